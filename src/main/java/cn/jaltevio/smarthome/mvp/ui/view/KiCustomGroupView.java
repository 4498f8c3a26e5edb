package cn.jaltevio.smarthome.mvp.ui.view;

/**
 * A switch whose listener is told whether the user or the code changed it.
 */
public class KiCustomGroupView extends cn.jaltevio.smarthome.mvp.utils.SwitchButton {
}
