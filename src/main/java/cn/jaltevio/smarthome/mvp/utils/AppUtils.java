package cn.jaltevio.smarthome.mvp.utils;

/**
 * App information.
 */
public class AppUtils {
}
