package cn.jaltevio.smarthome.mvp.ui.view.dialog;

/**
 * A sheet of actions at the bottom of the screen.
 */
public class ActionSheetDialog {
}
