package cn.jaltevio.smarthome.mvp.ui.activity.device;

/**
 * Sets which buttons of a device show.
 */
public class ButtonShowActivity {
}
