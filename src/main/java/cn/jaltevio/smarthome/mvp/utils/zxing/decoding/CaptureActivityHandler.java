package cn.jaltevio.smarthome.mvp.utils.zxing.decoding;

/**
 * Hands camera frames to the decoder and the results to CaptureActivity.
 */
public final class CaptureActivityHandler extends android.os.Handler {
}
