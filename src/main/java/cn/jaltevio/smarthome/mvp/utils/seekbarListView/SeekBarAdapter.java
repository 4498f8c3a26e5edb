package cn.jaltevio.smarthome.mvp.utils.seekbarListView;

/**
 * Adapter of a SeekBarListView.
 */
public class SeekBarAdapter {
}
