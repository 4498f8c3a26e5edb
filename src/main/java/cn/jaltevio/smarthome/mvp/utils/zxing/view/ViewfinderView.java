package cn.jaltevio.smarthome.mvp.utils.zxing.view;

/**
 * The frame over the camera preview.
 */
public final class ViewfinderView extends android.view.View {
}
