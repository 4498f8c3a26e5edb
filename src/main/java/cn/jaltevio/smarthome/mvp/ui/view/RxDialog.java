package cn.jaltevio.smarthome.mvp.ui.view;

/**
 * The dialog base of commonres.
 */
public class RxDialog extends cn.com.jaltevio.commonres.dialog.RxDialog {
}
