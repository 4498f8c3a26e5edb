package cn.jaltevio.smarthome.mvp.ui.view;

/**
 * The edit text of commonres.
 */
public class KYEditText extends cn.com.jaltevio.commonres.widget.KYEditText {
}
