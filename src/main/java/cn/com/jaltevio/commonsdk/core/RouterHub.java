/*
 * Defines path strings by joining a group prefix with a page segment, giving routes such as
 * "/app/SplashActivity". Each group also gets service paths of the form prefix + "/service/" +
 * name. Every operand is a constant, so each concatenation is a compile-time constant usable where
 * constant expressions are required, such as annotation values. All full paths here are distinct,
 * even where segments repeat, because each group prefix differs.
 */
package cn.com.jaltevio.commonsdk.core;

public interface RouterHub {
    String APP = "/app";
    String APP_SPLASHACTIVITY = APP + "/SplashActivity";
    String APP_MAINACTIVITY = APP + "/MainActivity";
    String APP_LOGIN = APP + "/LoginActivity";
    String APP_LOGOUT = APP + "/LogoutActivity";
    String APP_RN_DYNAMIC_ACTIVITY = APP + "/RNDynamicActivity";
    String APP_MAIN_WITHOUT_HOME_ACTIVITY = APP + "/MainWithoutHomeActivity";

    String SERVICE = "/service";

    String EFFECT = "/effect";
    String EFFECT_MAJOR_ACTIVITY = EFFECT + "/MajorActivity";
    /**
     * Yields "/effect/service/EffectInfoService". The same trailing name reappears under
     * "/mk1519", "/mk1517" and "/fourinone", so those paths stay unique only while their prefixes
     * differ.
     */
    String EFFECT_SERVICE_INFO_SERVICE = EFFECT + "/service/" + "EffectInfoService";

    String SMART_PROTOCOL = "/protocol";
    String SMART_PROTOCOL_MAIN_ACTIVITY = SMART_PROTOCOL + "/MainActivity";
    String SMART_PROTOCOL_SERVICE_INFO_SERVICE = SMART_PROTOCOL + "/service/" + "SmartProtocolInfoService";

    String FEED_FISH = "/feed_fish";
    String FEED_FISH_MAIN_ACTIVITY = FEED_FISH + "/FishFeedMainActivity";
    String FEED_FISH_DEVICESMARTADD_ACTIVITY = FEED_FISH + "/FishFeedDeviceSmartAddActivity";
    String FEED_FISH_DEVICESETACTIVITY = FEED_FISH + "/FishFeedDeviceSetActivity";
    String FEED_FISH_SERVICE_INFO_SERVICE = FEED_FISH + "/service/" + "FishFeedInfoService";
    /**
     * Yields "/feed_fish/service/json", following the service-path shape with the segment "json".
     */
    String FEED_FISH_JSON =  FEED_FISH + "/service/" + "json";

    String DEVICE_MANAGER = "/managerh301";
    String MANAGER_MAIN_ACTIVITY = DEVICE_MANAGER + "/NewCentralDeviceMainActivity";
    String MANAGER_BING_HOME_ACTIVITY = DEVICE_MANAGER + "/ManagerBindActivity";
    String MANAGER_SERVICE_INFO_SERVICE = DEVICE_MANAGER + "/service/" + "DeviceManagerInfoService";

    String TEST_COMPONET = "/test_componet";
    String TEST_COMPONET_MAIN_ACTIVITY = TEST_COMPONET + "/TestComponetMainActivity";
    String TEST_COMPONET_SERVICE_INFO_SERVICE = TEST_COMPONET + "/service/" + "TestComponetInfoServiceImpl";

    String SMART_HOME = "/smart_home";
    /**
     * Points at the "/SplashActivity" segment, giving "/smart_home/SplashActivity", which differs
     * from APP_SPLASHACTIVITY only by its prefix.
     */
    String SMART_HOME_MAJOR_ACTIVITY = SMART_HOME + "/SplashActivity";
    String SMART_HOME_DEVICEROOMACTIVITY = SMART_HOME + "/DeviceRoomActivity";
    String SMART_HOME_CHOOSEWIFIDEVICEACTIVITY = SMART_HOME + "/ChooseWifiDeviceActivity";
    String SMART_HOME_ZXINGACTIVITY = SMART_HOME + "/ZxingActivity";
    String SMART_HOME_MANUALACTIVITY = SMART_HOME + "/ManualActivity";
    String SMART_HOME_DEVICEMANAGER_ACTIVITY = SMART_HOME + "/DeviceManagerActivity";
    String SMART_HOME_DEVICEUPDATEACTIVITY = SMART_HOME + "/DeviceUpdateActivity";
    /**
     * Ends in "SmartProtocolInfoService" like SMART_PROTOCOL_SERVICE_INFO_SERVICE, but resolves to
     * "/smart_home/service/SmartProtocolInfoService", distinct from
     * "/protocol/service/SmartProtocolInfoService".
     */
    String SMART_HOME_SERVICE_INFO_SERVICE = SMART_HOME + "/service/" + "SmartProtocolInfoService";

    /**
     * mk1519  模块的主页面
     */
    String MK_1519 = "/mk1519";
    String MK_1519_MAJOR_ACTIVITY = MK_1519 + "/MajorActivity";
    String MK_1519_SERVICE_INFO_SERVICE = MK_1519 + "/service/" + "EffectInfoService";

    String MK_1517 = "/mk1517";
    String MK_1517_MAJOR_ACTIVITY = MK_1517 + "/MajorActivity";
    String MK_1517_SERVICE_INFO_SERVICE = MK_1517 + "/service/" + "EffectInfoService";

    String FOUR_IN_ONE = "/fourinone";
    String FOUR_IN_ONE_MAJOR_ACTIVITY = FOUR_IN_ONE + "/MajorActivity";
    String FOUR_IN_ONE_SERVICE_INFO_SERVICE = FOUR_IN_ONE + "/service/" + "EffectInfoService";

    /**
     * 智能麦module name：smart_mic
     * Router: /smart_mic
     */
    String SMART_MIC = "/smart_mic";
    /**
     * Resolves to "/smart_mic/HomeActivity"; this group's main page segment is HomeActivity rather
     * than the MajorActivity used by other groups.
     */
    String SMART_MIC_MAJOR_ACTIVITY = SMART_MIC + "/HomeActivity";
    String SMART_MIC_SERVICE_INFO_SERVICE = SMART_MIC + "/service/" + "SmartMicInfoService";
}
