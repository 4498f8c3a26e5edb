package cn.jaltevio.smarthome.mvp.utils;

/**
 * An on/off switch drawn as a track and a thumb.
 */
public class SwitchButton extends android.widget.CompoundButton {
}
