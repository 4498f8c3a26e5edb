/*
 * Holds shared string keys, labels and a few numeric values used across the app. Related constants
 * are grouped in nested interfaces such as App, User, Wifi and Device, with general keys at the
 * top level. Fields in an interface are implicitly public, static and final, so each one is a
 * compile-time constant that callers read directly.
 */
package cn.com.jaltevio.commonsdk.utils;

public interface AppConstant {

    /**
     * Keys for app-level values, such as the version name, the version code, the OS and a
     * first-loading flag.
     */
    interface App {

        /**
         * 版本名称
         */
        String VERSION_NAME = "version";

        /**
         * 版本号
         */
        String VERSION_CODE = "revision";
        /**
         * VERSION_CODE is stored under "revision", not "version"; "version" is the key of
         * VERSION_NAME.
         */
        String OS = "os";
        String FIRST_LOADING = "isNoFirstLoading";

    }

    interface Api {
        String HTTP = "http";
        String TOKEN = "token";
    }

    /**
     * Keys for user data: identity, profile, local password and gesture state, sharing and WeChat
     * profile fields.
     */
    interface User {
        String ID = "userId";
        String INFO = "userInfo";
        String USER_PRIVATE_AGREE = "UserPrivateAgree";
        String USERNAME = "userName";
        String USERICON = "userIcon";
        String TMP_PASSWORD = "tmp_password";
        String ERROR_COUNT = "error_count";
        String GESTURE_PASSWORD = "gesture_password";
        String SHARE_CODE = "shareCode";
        String HOST_USERID = "hostUserId";
        String WECHAT_NAME = "wechatName";
        String WECHAT_ICON = "wechatIcon";
    }

    /**
     * Top-level keys, mostly plain strings. Several values differ from their names, so callers
     * must use the constant rather than retype the text.
     */
    String BASEURL = "baseurl";
    String COMPANY_BASE_URL = "companyBaseUrl";
    String TESTBENCH = "testbench";
    String BETA = "beta";
    String PREVIEW = "preview";
    String MINIRELEASE = "minirelease";
    String SPLASH = "splash";
    String YES = "yes";
    String TITLE = "mTitle";
    String SMSCODEREQUEST = "smsCodeRequest";
    String SMSCODE = "smsCode";
    String ISUPDATE = "isupdate";
    String DATA = "data";
    String CODE = "code";
    String MESSAGE = "message";
    String REQUESTBIZID = "requestBizId";
    String REMEMBERME = "rememberMe";
    String PULLTOREFRESH = "pullToRefresh";
    String CHIP_CODE = "deviceCode";
    String IS_FIRST_SHARE_CODE = "isNotShareCode";
    String DEVICE_NETWORK_OFFLINE = "device_network_offline";
    /**
     * AGREE and DISAGREE hold Chinese display text ("agree" and "refuse"), not keys, so compare
     * them with shown labels.
     */
    String AGREE = "同意";
    String DISAGREE = "拒绝";
    String MAIN_ACTIVITY_TYPE = "mainActivityType";
    String VERSION_MODULE = "version_module";
    /**
     * An int, unlike most entries here, kept as a shared literal for -1.
     */
    int NEGATIVE_ONE_INT = -1;
    String USER_HOUSEID = "user_houseId";
    String THIRD_CODE = "thirdDeviceInfoCode";
    String SECOND_ID = "secondDeviceId";
    String THIRD_PAGE_TYPE = "thirdPageType";
    String SECOND_INFO = "secondDeviceInfo";
    String THIRD_INFO = "thirdDeviceInfo";
    String THIRD_ID = "thirdDeviceId";
    String THIRD_TYPE_CODE = "thirdDeviceType";
    String CENTRAL_MAIN_DEVICES_ADAPTER = "CentralMainDevicesAdapter";
    String MOBILE = "mobile";
    String CENTRAL_CODE = "centralCode";
    String CENTRAL_INFO = "centralInfo";
    String CENTRAL_IP = "centralIp";
    String CENTRAL_ID = "centralId";
    String REPLACE_TAG = "replaceTag";
    String ISREPORTED = "isreported";
    String COMPANY_SIGN = "companySign";
    String OLD_HOUSE_CODE = "oldHouseCode";
    String HOUSEID = "houseId";
    /**
     * The name says timing device, but the stored value is "BLUFI_DEVICE".
     */
    String TIMING_DEVICE = "BLUFI_DEVICE";
    String IS_ASC = "isAsc";
    String CREATE_TIME = "createTime";
    String ACTIVITY_ACOUNT = "activity_acount";
    String AUTHONJSON = "authonJson";
    String HOUSECODE = "houseCode";
    String IS_WORK = "is_work";
    String SIZE = "size";
    String PAGE = "page";
    String CENTRAL_DEVICE_INFO_ACTIVITY = "CentralDeviceInfoActivity";
    String SECOND_DEVICE_INFO_CONFIG_ACTIVITY = "SecondDeviceInfoConfigActivity";
    String DEVICE_CONFIG_DETAILS_ACTIVITY = "DeviceConfigDetailsActivity";
    String EDIT_THIRD_DEVICE_ACTIVITY_DEL = "EditThirdDeviceActivity_del";
    String HOUSENAME = "housename";
    String CLOUD = "cloud";
    String MINIPROGRAM = "miniprogram";
    String IMGURL = "imgurl";
    String HIDE_SHARE_CODE = "hideShareCode";
    /**
     * HOST_IP and HOST_NAMES use the short uppercase values "IP" and "NAME". HOST_IP_ADD and
     * HOST_NAME below are separate lowercase keys.
     */
    String HOST_IP = "IP";
    String HOST_NAMES = "NAME";
    String ICONURL = "iconurl";
    String ALL_USE = "全部启用";
    String HOST_IP_OR_NAME = "ip_or_name";
    String HOST_IP_ADD = "host_ip_addr";
    String HOST_NAME = "host_name";
    String HOST_PORT = "port";
    /**
     * The port value is a String, not an int, so code that needs a number must parse it.
     */
    String HOST_PORT_VALUE = "18898";
    /**
     * Shared int literals 2 and 4.
     */
    int TWO_INT = 2;
    int FOUR_INT = 4;
    String ISFIXED = "is_fixed";
    String IS_FIRST_INTO = "isFirstInto";
    String ISFIRST = "isfirst";
    String LOW_PITCH = "低音";
    String MIDDLE_PITCH = "中音";
    String HEIGHT_PITCH = "高音";
    /**
     * A single "/" used as a separator.
     */
    String SPRIT = "/";
    String ACTIVE_REDUNDANCY = "主动下发备份请求";

    /**
     * Mobile-related keys. PHONE_ISBIND is the one exception: it holds a full Chinese user-facing
     * message rather than a key.
     */
    interface Mobile {

        /**
         * 手机号已绑定其他账号，请先解绑或使用其他的手机号
         */
        String PHONE_ISBIND = "该手机号已绑定其他账号，请先解绑或使用其他的手机号";

        /**
         * 厂商品牌
         */
        String DEVICE_BRAND = "device_brand";
        /**
         * 设备类型
         */
        String DEVICE_TYPE = "device_type";

        String DEVICE_TOKEN = "device_token";
    }

    /**
     * Keys for cached values, plus the one-hour span used with them.
     */
    interface Cache {
        /**
         * 天气刷新时间
         */
        String WEATHER_REFRESH_TIME = "weatherRefreshTime";
        String HOUSE_UPDATE_STATE = "houseUpdateState";
        /**
         * 1000L makes the product a long: 1000 * 60 * 60 = 3,600,000 milliseconds in one hour.
         */
        long HOUR_TIME_VALUE = 1000L * 60 * 60;
    }

    /**
     * Wi-Fi keys for the general flow and the separate fish-feeder flow. WIFI_UNKNOWN_SSID is a
     * value to compare an SSID against, not a storage key.
     */
    interface Wifi {
        /**
         * 未知
         */
        String WIFI_UNKNOWN_SSID = "unknown ssid";
        /**
         * wifi名
         */
        String WIFI_SSID = "wifi_ssid";
        /**
         * wifi密码
         */
        String WIFI_PASSWORD = "wifi_password";
        /**
         * 夏眠喂鱼器连接WIFI的名字
         */
        String FISHFEED_WIFI_SSID = "fishfeed_wifi_ssid";
        /**
         * 夏眠喂鱼器连接WIFI的密码
         */
        String FISHFEED_WIFI_PASSWORD = "fishfeed_wifi_password";
        /**
         * 夏眠喂鱼器是否保存Wi-Fi信息
         */
        String FISHFEED_IS_SAVE_WIFI = "fishfeed_is_save_wifi";
        /**
         * 是否保存wifi
         */
        String IS_SAVE_WIFI = "is_save_wifi";
        String WIFI_INFO = "wifi_info";
        String WIFI_DEVICE_INFO = "wifi_device_info";
        String WIFI_ITEM = "wifi_item";
        String BLE_ITEM = "ble_item";
        String WIFI_PARAMS = "wifi_params";
        String WIFI_FROM_ADD = "wifi_from_ADD";
    }

    /**
     * Flags keyed by whether a test or fish-feed module is included.
     */
    interface Module {
        String IS_CONTAINS_TEST = "isContainsTest";
        String IS_CONTAINS_FEED_FISH = "isContainsFeedFish";
    }

    /**
     * 屏幕的宽高
     */
    interface Screen {
        /**
         * 宽
         */
        int SCREEN_WIDTH = 375;
        /**
         * 高
         */
        int SCREEN_HEIGHT = 667;
    }

    /**
     * Keys for device data. TYPEID and TYPE_ID hold the same string "typeId", so either one reads
     * the same stored entry.
     */
    interface Device {
        String CODE = "deviceCode";
        String TYPEID = "typeId";
        String USER_DEVICE_ID = "userDeviceId";
        String MAC = "mac";
        String NAME = "deviceName";
        /**
         * These three values end in ":", so they read as prefixes to be joined with a value rather
         * than as whole keys.
         */
        String DEVICE_EXAMPLE_ID = "deviceExampleId:";
        String DEVICE_SECRET = "deviceSecret:";
        String PRODUCT_KEY = "productKey:";
        String INFO = "deviceInfo";
        String TYPE_NAME = "typeName";
        String TYPE_ID = "typeId";
        String TYPE_CODE = "deviceTypeCode";
        String ID = "deviceId";
        String BIND_WIFI_MAC = "deviceBindWifiMac";
        String DEVICE_MAC = "deviceMac";
        String BLE_NAME = "deviceBleName";
        String DEVICE_TYPE_ID = "device_type_id";
        String DEVICE_TYPE = "deviceType";
        String BIND_USER = "bindUserId";
        String SUNRISE = "sunRise";
        String SUNSET = "sunSet";
        /**
         * Type codes are kept as strings; "0516" would lose its leading zero as an int.
         */
        String TIMING_TYPE = "9048";
        String LOCK_TYPE = "0516";
        String DEVICE_TYPE_MAC = "userDeviceMacOrDeviceId";
        String SHARE_ID = "shareId";
        String DEVICETOKEN = "deviceToken";
        String DOMINATE_CODE = "dominateCode";

    }

}
