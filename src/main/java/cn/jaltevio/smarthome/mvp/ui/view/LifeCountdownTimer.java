package cn.jaltevio.smarthome.mvp.ui.view;

/**
 * A ticking timer.
 */
public class LifeCountdownTimer {
}
