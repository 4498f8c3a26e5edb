package cn.jaltevio.smarthome.mvp.ui.view.seekbar;

/**
 * A seek bar standing upright.
 */
public class VerticalSeekBar extends androidx.appcompat.widget.AppCompatSeekBar {
}
