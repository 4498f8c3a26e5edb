package cn.com.jaltevio.commonsdk.utils;

/**
 * The same toasts as smarthome's {@link cn.jaltevio.smarthome.mvp.utils.ToastUtil}, under the name
 * the other modules import.
 */
public class ToastUtil extends cn.jaltevio.smarthome.mvp.utils.ToastUtil {
}
