package cn.jaltevio.smarthome.mvp.utils;

/**
 * The Rx helpers of commonsdk.
 */
public class RxUtils extends cn.com.jaltevio.commonsdk.utils.RxUtil {
}
