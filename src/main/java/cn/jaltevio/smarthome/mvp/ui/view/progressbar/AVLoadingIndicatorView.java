package cn.jaltevio.smarthome.mvp.ui.view.progressbar;

/**
 * A busy indicator.
 */
public class AVLoadingIndicatorView extends android.widget.ProgressBar {
}
