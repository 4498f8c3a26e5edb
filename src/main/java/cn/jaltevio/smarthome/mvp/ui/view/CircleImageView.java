package cn.jaltevio.smarthome.mvp.ui.view;

/**
 * An image view for round pictures.
 */
public class CircleImageView extends androidx.appcompat.widget.AppCompatImageView {
}
