package cn.jaltevio.smarthome.mvp.utils.zxing.decoding;

/**
 * Closes the scanner after a while without use.
 */
public final class InactivityTimer {
}
