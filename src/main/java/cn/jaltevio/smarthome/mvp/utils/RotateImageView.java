package cn.jaltevio.smarthome.mvp.utils;

/**
 * An image view that turns while an action runs.
 */
public class RotateImageView extends androidx.appcompat.widget.AppCompatImageView {
}
