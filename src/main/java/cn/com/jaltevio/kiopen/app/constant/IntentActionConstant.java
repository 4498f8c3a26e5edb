/*
 * Collects shared string constants used as keys, so code that stores a value under a key and code
 * that reads it back refer to one constant instead of retyping the text.
 */
package cn.com.jaltevio.kiopen.app.constant;

public interface IntentActionConstant {
    String INTENT_DEVICE_ENTITY_MAC = "userDeviceMacOrDeviceId";
    String INTENT_TYPE_NAME = "typeName";
    String INTENT_DEVICE_ENTITY_ACTION = "userDeviceAction";
    String INTENT_DEVICE_ENTITY_ID = "deviceId";
    String INTENT_USER_DEVICE_ENTITY_ID = "userDeviceId";
    String INTENT_DEVICE_SHARE_ID = "userDeviceShareId";
    String INTENT_DEVICE_TYPE_ID = "device_type_id";
    /**
     * INTENT_DEVICE_ID ("device_id") and INTENT_DEVICE_ENTITY_ID ("deviceId") are distinct keys,
     * so a value stored under one is not found under the other.
     */
    String INTENT_DEVICE_CODE = "device_code";
    String INTENT_DEVICE_ID = "device_id";
    String INTENT_DEVICE_IS_MASTER = "isDeviceMaster";
    String INTENT_DEVICE_IS_WIFI = "isWifiDevice";
    String INTENT_WIFI_DEVICE_ENTITIES = "wifiDeviceEntities";
    String INTENT_BLE_DEVICE_ENTITIES = "bleDeviceEntities";
    String INTENT_DEVICE_TYPE_ENTITY = "deviceTypeEntity";
    String INTENT_DEVICE_TOKEN = "userDeviceToken";
    String INTENT_DEVICE_NAME = "deviceName";
    String INTENT_DEVICE_DOMINATE_ID = "device_dominate_id";
    String INTENT_APP_MODULE_ENTITY = "appModuleEntity";
    /**
     * The key text is stored exactly as written here, so readers must use this constant rather
     * than a spelling derived from its name.
     */
    String INTENT_DEVICE_BIND_USER = "deviceBingUserId";
    String INTENT_USER_DEVICE_BUNDLE = "userDeviceBundle";

    String EXTRA_ACTIVITY_LIFE_DEVICE_MAC = "LifeDeviceMac";
    String EXTRA_ACTIVITY_LIFE_DEVICE_NAME = "LifeDeviceName";
    String EXTRA_ACTIVITY_MSG_DIALOG_TITLE = "MessageDialogTitle";
    String EXTRA_ACTIVITY_MSG_DIALOG_CONTENT = "MessageDialogContent";
    String EXTRA_ACTIVITY_MSG_DIALOG_DA_ACTION = "MessageDialogDoAction";
    String EXTRA_ACTIVITY_MSG_DIALOG_TYPE = "MessageDialogType";

}
