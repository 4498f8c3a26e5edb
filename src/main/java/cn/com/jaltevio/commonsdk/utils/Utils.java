package cn.com.jaltevio.commonsdk.utils;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Routing between the modules (ARouter paths) and the shell's shared flags, beside the helpers of
 * smarthome's Utils.
 */
public class Utils extends cn.jaltevio.smarthome.mvp.utils.Utils {

    private static String lifeSelectItem = "wifi_item";
    private static String deviceNetWorkFiled = "";

    public static void navigation(Context context, String path) {
        ARouter.getInstance().build(path).navigation(context);
    }

    public static void navigationParamsString(Context context, String path, String key, String value) {
        ARouter.getInstance().build(path).withString(key, value).navigation(context);
    }

    /**
     * The value goes as JSON through the ARouter SerializationService: the routes' @Autowired
     * classes read these keys ("device", "fish_feed_name") as JSON strings.
     */
    public static void navigationParamsParcelable(Context context, String path, String key, Object value) {
        ARouter.getInstance().build(path).withObject(key, value).navigation(context);
    }

    public static void navigationParamsBundle(Context context, String path, String key, Bundle value) {
        ARouter.getInstance().build(path).withBundle(key, value).navigation(context);
    }

    /**
     * The Life tab's selected list, "wifi_item" or "ble_item".
     */
    public static String getLifeSelectItem() {
        return lifeSelectItem;
    }

    public static void setLifeSelectItem(String item) {
        lifeSelectItem = item;
    }

    /**
     * "device_network_offline" once a provisioned device was reported offline, else empty.
     */
    public static String getDeviceNetWorkFiled() {
        return deviceNetWorkFiled;
    }

    public static void setDeviceNetWorkFiled(String filed) {
        deviceNetWorkFiled = filed;
    }
}
