package cn.jaltevio.smarthome.mvp.utils;

/**
 * The Rx helpers of smarthome's presenters: commonsdk's RxUtil.
 */
public class RxUtils extends cn.com.jaltevio.commonsdk.utils.RxUtil {
}
