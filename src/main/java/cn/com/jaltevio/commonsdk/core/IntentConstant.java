/*
 * Declares fifteen distinct string constants used as shared key and action names. As interface
 * fields they are implicitly public static final compile-time constants, so callers inline the
 * values and must be recompiled when a value changes.
 */
package cn.com.jaltevio.commonsdk.core;

public interface IntentConstant {
    /**
     * Its value is the bare "aRouterBundle", which stays distinct from the longer
     * "aRouterBundle..." keys below.
     */
    String ROUTER_BUNDLE_INFO_EFFECT = "aRouterBundle";
    String ROUTER_BUNDLE_DEVICE_STATUS = "aRouterDeviceStatusBundle";
    String ROUTER_BUNDLE_DEVICE_TYPE_ID = "aRouterDeviceTypeIdBundle";
    String ROUTER_BUNDLE_DEVICE_NAME = "aRouterDeviceNameBundle";
    String ROUTER_BUNDLE_INFO_HOME_CODE = "aRouterHomeBundle";
    String ROUTER_BUNDLE_DEVICE_CODE = "aRouterDeviceBundle";
    String ROUTER_BUNDLE_CONNECT_TO_EFFECT = "aRouterBundleConnectType";
    String ROUTER_BUNDLE_MAC_STRING_TO_EFFECT = "aRouterBundleMacStr";
    String ROUTER_BUNDLE_BT_TO_EFFECT = "aRouterBtStr";
    String ROUTER_BUNDLE_BLE_TO_EFFECT = "aRouterBleStr";
    String ROUTER_BUNDLE_TOKEN_TO_EFFECT = "aRouterBundleTokenStr";
    String ROUTER_BUNDLE_USER_TO_EFFECT = "aRouterUserIdStr";
    String ROUTER_BUNDLE_DEVICE_LATEST_VERSION = "aRouterDeviceLatestVersionBundle";
    String ROUTER_BUNDLE_DEVICE_CURRENT_VERSION = "aRouterDeviceCurrentVersionBundle";
    String INTENT_LOGOUT_ACTION = "intentLogoutAction";
}
