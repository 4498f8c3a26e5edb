package cn.jaltevio.smarthome.mvp.ui.view;

/**
 * A progress bar the user drags.
 */
public class EasyProgress extends android.view.View {
}
