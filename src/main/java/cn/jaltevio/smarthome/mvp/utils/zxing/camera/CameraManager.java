package cn.jaltevio.smarthome.mvp.utils.zxing.camera;

/**
 * Opens the camera for the scanner.
 */
public final class CameraManager {
}
