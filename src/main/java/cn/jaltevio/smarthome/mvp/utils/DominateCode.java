/*
 * Holds lookup tables for the app. Every map field is a public static HashMap, filled once by the
 * static block when the class is first initialized. Other code reads them to turn device-type
 * strings, picker indexes, server codes and state strings into display text, numeric codes, or
 * R.drawable and R.string values. Many tables come in pairs or sets of four over the same data,
 * one direction for display and another for the way back, so an entry added to one side needs its
 * partners added too. No map field is final and none is wrapped, so a write by any caller changes
 * what every later reader sees.
 */
package cn.jaltevio.smarthome.mvp.utils;

import cn.jaltevio.smarthome.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Has only static members, so callers use fields such as DominateCode.devicePicMap directly; an
 * instance of the class carries nothing.
 */
public class DominateCode {
    public static Map<String, Object> airconditionerWindSpeedMap;
    public static Map<String, Object> airconditionerWindSpeededMap;
    public static Map<Integer, Integer> versionBeanMap = new HashMap<>();
    public static Map<String, String> sunModeMap = new HashMap<>();
    public static Map<String, String> sunModeNumMap = new HashMap<>();
    public static Map<String, String> keyCodeForName = new HashMap<>();
    /**
     * Keyed by device-type strings, with autoboxed R.drawable values. The 40 passed to HashMap is
     * only an initial capacity, not a limit. A get on a type with no entry returns null, and
     * assigning that straight to an int throws NullPointerException, so callers need a null check
     * or a default.
     */
    public static Map<String, Integer> devicePicMap = new HashMap<>(40);
    public static Map<String, String> deviceControlNameMap = new HashMap<>(40);
    /**
     * This map and deviceDetailOffPicMap are declared with Object values although only Integer
     * R.drawable values are put in, so a reader must cast. Both cover the same three device types,
     * one for the on state and one for off.
     */
    public static Map<String, Object> deviceDetailOnPicMap = new HashMap<>(3);
    public static Map<String, Object> deviceDetailOffPicMap = new HashMap<>(3);
    /**
     * Wind speed keys "1" to "4". windSpeededPicMap below uses the same keys for a second drawable
     * set, so a view picks one map or the other for the same speed.
     */
    public static Map<String, Object> windSpeedPicMap = new HashMap<>(4);
    public static Map<String, Object> windSpeededPicMap = new HashMap<>(4);
    public static Map<String, Integer> linkageDomiSetIdMap = new HashMap<>(4);
    /**
     * Each template is the text of a JSON object with a brandId and a keys array whose entries
     * carry id, ircode, type and label. Every entry starts with ircode "-1", and type is one of
     * rectangle, circular or sliver. The templates one, three, seven, nine, fourteen and
     * twentyfive end with a newline character that is part of the string value.
     */
    private static final String one = "{\"brandId\":\"A0001\",\"keys\":[{\"id\":\"1\",\"ircode\":\"-1\",\"type\":\"rectangle\",\"label\":\"自定义\"}]}\n";
    private static final String two = "{\"brandId\":\"A0002\",\"keys\":[{\"id\":\"1\",\"ircode\":\"-1\",\"type\":\"rectangle\",\"label\":\"ON\"},{\"id\":\"2\",\"ircode\":\"-1\",\"type\":\"rectangle\",\"label\":\"OFF\"}]}";
    private static final String three = "{\"brandId\":\"A0003\",\"keys\":[{\"id\":\"1\",\"ircode\":\"-1\",\"type\":\"rectangle\",\"label\":\"自定义\"},{\"id\":\"2\",\"ircode\":\"-1\",\"type\":\"rectangle\",\"label\":\"自定义\"},{\"id\":\"3\",\"ircode\":\"-1\",\"type\":\"rectangle\",\"label\":\"自定义\"}]}\n";
    /**
     * Seven keys with ids 1 to 7: two circular keys, four sliver keys, then a circular key.
     */
    private static final String seven = "{\"brandId\":\"A0007\",\"keys\":[{\"id\":\"1\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"电源\"},{\"id\":\"2\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"菜单\"},{\"id\":\"3\",\"ircode\":\"-1\",\"type\":\"sliver\",\"label\":\"上键\"},{\"id\":\"4\",\"ircode\":\"-1\",\"type\":\"sliver\",\"label\":\"右键\"},{\"id\":\"5\",\"ircode\":\"-1\",\"type\":\"sliver\",\"label\":\"下键\"},{\"id\":\"6\",\"ircode\":\"-1\",\"type\":\"sliver\",\"label\":\"左键\"},{\"id\":\"7\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"OK键\"}]}\n";
    /**
     * Ids here run from 0 to 9, while the other templates start at 1. The + joins two literals,
     * and because both are constants the result is still one compile-time constant string.
     */
    private static final String nine = "{\"brandId\":\"A0009\",\"keys\":[{\"id\":\"0\",\"ircode\":\"-1\",\"type\":\"rectangle\",\"label\":\"自定义\"},{\"id\":\"1\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"自定义\"},{\"id\":\"2\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"自定义\"},{\"id\":\"3\",\"ircode\":\"-1\",\"type\":\"sliver\",\"label\":\"自定义\"}," +
            "{\"id\":\"4\",\"ircode\":\"-1\",\"type\":\"sliver\",\"label\":\"自定义\"},{\"id\":\"5\",\"ircode\":\"-1\",\"type\":\"sliver\",\"label\":\"自定义\"},{\"id\":\"6\",\"ircode\":\"-1\",\"type\":\"sliver\",\"label\":\"自定义\"},{\"id\":\"7\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"自定义\"},{\"id\":\"8\",\"ircode\":\"-1\",\"type\":\"rectangle\",\"label\":\"自定义\"},{\"id\":\"9\",\"ircode\":\"-1\",\"type\":\"rectangle\",\"label\":\"电源\"}]}\n";
    private static final String fourteen = "{\"brandId\":\"A00014\",\"keys\":[{\"id\":\"1\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"switch\"},{\"id\":\"2\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"mute\"},{\"id\":\"3\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"vol+\"},{\"id\":\"4\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"vol-\"},{\"id\":\"5\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"channel+\"},{\"id\":\"6\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"channel-\"},{\"id\":\"7\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"home\"},{\"id\":\"8\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"vol-\"},{\"id\":\"9\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"back\"},{\"id\":\"10\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"list\"},{\"id\":\"11\",\"ircode\":\"-1\",\"type\":\"sliver\",\"label\":\"up\"},{\"id\":\"12\",\"ircode\":\"-1\",\"type\":\"sliver\",\"label\":\"down\"},{\"id\":\"13\",\"ircode\":\"-1\",\"type\":\"sliver\",\"label\":\"left\"},{\"id\":\"14\",\"ircode\":\"-1\",\"type\":\"sliver\",\"label\":\"right\"}]}\n";
    /**
     * Ids run from 1 to 25 across the two joined literals. Labels 15 to 24 are the digits 1 to 9
     * followed by 0.
     */
    private static final String twentyfive = "{\"brandId\":\"A00025\",\"keys\":[{\"id\":\"1\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"电源\"},{\"id\":\"2\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"静音\"},{\"id\":\"3\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"音量+\"},{\"id\":\"4\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"音量-\"},{\"id\":\"5\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"频道+\"},{\"id\":\"6\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"频道-\"},{\"id\":\"7\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"home\"},{\"id\":\"8\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"返回\"},{\"id\":\"9\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"菜单\"},{\"id\":\"10\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"上\"},{\"id\":\"11\",\"ircode\":\"-1\",\"type\":\"sliver\",\"label\":\"右\"},{\"id\":\"12\",\"ircode\":\"-1\",\"type\":\"sliver\",\"label\":\"下\"},{\"id\":\"13\",\"ircode\":\"-1\",\"type\":\"sliver\",\"label\":\"左\"},{\"id\":\"14\",\"ircode\":\"-1\",\"type\":\"sliver\",\"label\":\"OK\"},{\"id\":\"15\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"1\"},{\"id\":\"16\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"2\"},{\"id\":\"17\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"3\"}," +
            "{\"id\":\"18\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"4\"},{\"id\":\"19\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"5\"},{\"id\":\"20\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"6\"},{\"id\":\"21\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"7\"},{\"id\":\"22\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"8\"},{\"id\":\"23\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"9\"},{\"id\":\"24\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"0\"},{\"id\":\"25\",\"ircode\":\"-1\",\"type\":\"circular\",\"label\":\"刷新\"}]}\n";
    /**
     * Both remote-control maps share the integer keys 0 to 5. Index i gives a key-layout template
     * from remoteControlMap and its display name from remoteControlNameMap, so a new layout needs
     * an entry in both under the same index.
     */
    public static Map<Integer, Object> remoteControlMap = new HashMap<>(6);
    public static Map<Integer, Object> remoteControlNameMap = new HashMap<>(6);
    public static Map<Integer, String> linkageAddFirstConditionsMap = new HashMap<>(4);
    public static Map<Integer, String> linkageAddSecondConditionsMap = new HashMap<>(9);
    public static Map<Integer, Object> linkageAddImgMap = new HashMap<>(8);
    public static Map<String, Object> linkageAddTypeImgMap = new HashMap<>(8);
    public static Map<Integer, Object> linkageConditionMap = new HashMap<>(6);
    public static Map<String, String> linkagedeviceMap = new HashMap<>(4);
    public static Map<Integer, Object> linkageConditionTypeMap = new HashMap<>(10);
    public static Map<Integer, Integer> countDownTimeMap = new HashMap<>(50);
    public static Map<String, String> linkageTemptureMap = new HashMap<>(3);
    public static Map<Integer, String> linkageTemptureIntMap = new HashMap<>(3);
    public static Map<String, Integer> linkageTemptureStringMap = new HashMap<>(3);
    public static Map<String, String> linkageTemptureNumMap = new HashMap<>(3);
    public static Map<String, String> linkageHumityMap = new HashMap<>(3);
    public static Map<String, String> linkageHumityNumMap = new HashMap<>(3);
    public static Map<String, String> linkageAirMap = new HashMap<>(3);
    public static Map<String, String> linkageAirNumMap = new HashMap<>(3);
    public static Map<String, String> linkageSunMap = new HashMap<>(3);
    public static Map<String, String> linkageSunNumMap = new HashMap<>(3);
    public static Map<String, String> linkageWeatherMap = new HashMap<>(25);
    public static Map<String, String> linkageWindMap = new HashMap<>(3);
    public static Map<String, String> linkageWindNumMap = new HashMap<>(3);
    public static Map<String, String> linkageRainMap = new HashMap<>(2);
    public static Map<String, String> linkageRainNumMap = new HashMap<>(2);
    public static Map<String, String> linkageHumanMap = new HashMap<>(2);
    public static Map<String, String> linkageHumanNumMap = new HashMap<>(2);
    public static Map<Integer, String> linkageWeatherIntMap = new HashMap<>(4);
    public static Map<String, Integer> linkageDeviceMinuteMap = new HashMap<>(45);
    public static Map<String, Integer> linkageScenceMinuteMap = new HashMap<>();
    public static Map<Integer, String> linkageScenceMinuteIntMap = new HashMap<>();
    public static Map<Integer, String> linkageDeviceMinuteIntMap = new HashMap<>(25);
    public static Map<String, String> linkageSwitchMap = new HashMap<>();
    public static Map<String, String> linkageSwitchsMap = new HashMap<>();
    public static Map<String, String> linkageIsStartMap = new HashMap<>();
    public static Map<Integer, String> linkageIsStartIntMap = new HashMap<>();
    public static Map<Integer, String> linkageWeekMap = new HashMap<>();
    public static Map<String, String> linkageWeatherNumMap = new HashMap<>(25);
    public static Map<String, Integer> linkageWeatherStringMap = new HashMap<>(25);
    public static Map<String, String> memberRoleName = new HashMap<>();
    public static Map<String, String> homeAirQualityName = new HashMap<>();
    public static Map<String, Integer> homeAirQualityIcon = new HashMap<>();
    public static Map<String, Integer> homeWeatherIcon = new HashMap<>(50);
    public static Map<String, String> domainNameMap = new HashMap<>();
    public static Map<String, String> deviceListWindMap = new HashMap<>();
    public static Map<String, String> deviceRainMap = new HashMap<>();
    public static Map<String, String> deviceHumanMap = new HashMap<>();
    public static Map<Integer, String> timeSelectMap = new HashMap<>();
    public static Map<Integer, String> timeSelectMaxOpenMap = new HashMap<>();
    public static Map<Integer, String> timeSelectWeekMap = new HashMap<>();
    public static Map<String, String> parameterContentMap = new HashMap<>();
    public static Map<String, String> calibrationNameMap = new HashMap<>();
    public static Map<String, String> calibrationCurrentMap = new HashMap<>();
    public static Map<String, Object> calibrationImgMap = new HashMap<>();
    public static Map<String, Integer> telecontrolNotLearn = new HashMap<>();
    public static Map<String, Integer> telecontrolLearn = new HashMap<>();
    public static Map<String, String> airConditionTvModeMap = new HashMap<>();
    public static Map<String, Integer> airConditionImgModeMap = new HashMap<>();
    public static Map<String, Integer> airConditionImgNormalModeMap = new HashMap<>();
    public static Map<String, String> airConditionTvWindMap = new HashMap<>();
    public static Map<String, Integer> airConditionImgWindMap = new HashMap<>();
    public static Map<String, Integer> airConditionImgNormalWindMap = new HashMap<>();
    public static Map<String, String> airConditionTvWindDirectionMap = new HashMap<>();
    public static Map<String, Integer> airConditionImgWindDirectionMap = new HashMap<>();
    public static Map<String, Integer> airConditionImgNormalWindDirectionMap = new HashMap<>();
    public static Map<Integer, String> timeWeekDecribe = new HashMap<>();
    public static Map<String, String> switchOpen = new HashMap<>();
    public static Map<String, Integer> switchOpenPicMap = new HashMap<>();
    public static Map<String, String> switchVirtualStatus = new HashMap<>();
    public static Map<String, Integer> deviceReloadElectricMap = new HashMap<>();
    public static Map<String, String> electricButtonTypeMap = new HashMap<>(2);
    public static Map<String, String> electricButtonUnitMap = new HashMap<>(2);
    public static Map<String, String> electricButtonNameTypeMap = new HashMap<>(2);
    public static Map<String, Integer> electricPriceSetMap = new HashMap<>(2);
    public static Map<String, String> electricPriceDateType = new HashMap<>(2);
    public static Map<String, Integer> updateMap = new HashMap<>(3);


    static {
        // Runs once, when the class is first initialized. The map fields above were already
        // created by their initializers, which execute in textual order before this block, so each
        // put lands in an existing map. Some device types share one icon: airSwitchController and
        // cloudAirSwitch both get the power_swich drawable, and infraredTransponder and
        // infraredTransponder2 share one as well.
        devicePicMap.put("lightDimmer", R.drawable.smarthome_dieve_icon_collect_light_dimming);
        devicePicMap.put("lightToner", R.drawable.smarthome_dieve_icon_collect_light_color);
        devicePicMap.put("lightController", R.drawable.smarthome_dieve_icon_collect_light_spot);
        devicePicMap.put("airSwitchController", R.drawable.smarthome_dieve_icon_collect_power_swich);
        devicePicMap.put("cloudAirSwitch", R.drawable.smarthome_dieve_icon_collect_power_swich);
        devicePicMap.put("plugController", R.drawable.smarthome_dieve_icon_collect_power_socket);
        devicePicMap.put("plugsController", R.drawable.smarthome_dieve_icon_collect_power_strip);
        devicePicMap.put("waterValveController", R.drawable.smarthome_dieve_icon_collect_water_valou);
        devicePicMap.put("temperatureProbe", R.drawable.smarthome_dieve_icon_collect_temperature);
        devicePicMap.put("humidityProbe", R.drawable.smarthome_dieve_icon_collect_envir_shidu);
        devicePicMap.put("illuminanceProbe", R.drawable.smarthome_dieve_icon_collect_sun);
        devicePicMap.put("airQualityprobe", R.drawable.smarthome_dieve_icon_collect_air);
        devicePicMap.put("airConditionerIn", R.drawable.smarthome_dieve_icon_collect_envir_aricontrol);
        devicePicMap.put("airConditioningController", R.drawable.smarthome_dieve_icon_collect_envir_aricontrol);
        devicePicMap.put("infraredTransponder", R.drawable.smarthome_dieve_icon_collect_project);
        devicePicMap.put("infraredTransponder2", R.drawable.smarthome_dieve_icon_collect_project);
        devicePicMap.put("wirelessRepeater", R.drawable.smarthome_dieve_icon_collect_hongwai);
        devicePicMap.put("wirelessRepeater2", R.drawable.smarthome_dieve_icon_collect_hongwai);
        devicePicMap.put("curtain", R.drawable.smarthome_dieve_icon_collect_curtain);
        devicePicMap.put("humanBodySensorController", R.drawable.device_body_valou_icon);
        devicePicMap.put("windController", R.drawable.device_wind_valou_icon);
        devicePicMap.put("rainController", R.drawable.device_rainsnow_icon);
        devicePicMap.put("waterValveController", R.drawable.device_water_valou_icon);
        devicePicMap.put("windowController", R.drawable.devivice_window_icon);
        devicePicMap.put("windowControllerHalf", R.drawable.devivice_window_icon);
        devicePicMap.put("daikinAirConditioner", R.drawable.device_daikin_icon);
        devicePicMap.put("fishfeedController", R.drawable.device_feed_fish_icon);
        devicePicMap.put("soilSensor", R.drawable.device_soil_icon);
        devicePicMap.put("wirSwitchController", R.drawable.device_switch_wifi);
        // The key count in the type picks the icon. oneSwitchController and cloudKHSwitch both map
        // to device_switch_onep, and the two-, three- and four-key types pair up the same way
        // below.
        devicePicMap.put("oneSwitchController", R.drawable.device_switch_onep);
        devicePicMap.put("twoSwitchController", R.drawable.device_switch_twop);
        devicePicMap.put("thrSwitchController", R.drawable.device_switch_threep);
        devicePicMap.put("fourSwitchController", R.drawable.device_switch_four);
        devicePicMap.put("cloudKHSwitch", R.drawable.device_switch_onep);
        devicePicMap.put("cloudTwoKHSwitch", R.drawable.device_switch_twop);
        devicePicMap.put("cloudThreeKHSwitch", R.drawable.device_switch_threep);
        devicePicMap.put("cloudFourKHSwitch", R.drawable.device_switch_four);
        devicePicMap.put("P", R.drawable.device_switch);
        // A lookup must use this key exactly as written, dashes included; it gets the same icon as
        // doorLock.
        devicePicMap.put("doorLock------", R.drawable.device_wireless_smart_lock);
        devicePicMap.put("doorLock", R.drawable.device_wireless_smart_lock);
        devicePicMap.put("timeSequencer", R.drawable.device_timer);
        devicePicMap.put("cloudWaterValve", R.drawable.smart_water_value);
        devicePicMap.put("aliyunGateway", R.drawable.smart_aliyun_gateway);

        // Display names keyed by the same device-type strings as devicePicMap, but the two key
        // sets are built separately. A type present in only one of them gets null from the other,
        // so look up both with a fallback.
        deviceControlNameMap.put("lightDimmer", "灯光调光器");
        deviceControlNameMap.put("lightToner", "灯光调色器");
        deviceControlNameMap.put("lightController", "灯光控制器");
        deviceControlNameMap.put("airSwitchController", "空开控制器");
        deviceControlNameMap.put("plugController", "插座控制器");
        deviceControlNameMap.put("plugsController", "插排控制器");
        deviceControlNameMap.put("waterValveController", "水阀控制器");
        deviceControlNameMap.put("temperatureProbe", "温度传感器");
        deviceControlNameMap.put("humidityProbe", "湿度传感器");
        deviceControlNameMap.put("illuminanceProbe", "光照传感器");
        deviceControlNameMap.put("airQualityprobe", "空气质量传感器");
        deviceControlNameMap.put("airConditionerIn", "中央空调室内控制器");
        deviceControlNameMap.put("airConditioningController", "智能空调控制器");
        deviceControlNameMap.put("infraredTransponder", "红外转发器");
        deviceControlNameMap.put("infraredTransponder2", "红外转发器");
        deviceControlNameMap.put("wirelessRepeater", "无线转发器");
        deviceControlNameMap.put("wirelessRepeater2", "无线转发器");
        deviceControlNameMap.put("P", "P开关控制器");
        deviceControlNameMap.put("waterValveController", "水阀控制器");
        deviceControlNameMap.put("windController", "风传感器");
        deviceControlNameMap.put("rainController", "雨雪传感器");
        deviceControlNameMap.put("humanBodySensorController", "人体感应器");
        deviceControlNameMap.put("windowController", "电机控制器");
        deviceControlNameMap.put("windowControllerHalf", "电机控制器(半开)");
        deviceControlNameMap.put("daikinAirConditioner", "大金空调控制器");
        deviceControlNameMap.put("fishfeedController", "喂鱼器");
        deviceControlNameMap.put("wirSwitchController", "无线开关绑定");
        deviceControlNameMap.put("oneSwitchController", "一键单火开关");
        deviceControlNameMap.put("twoSwitchController", "二键单火开关");
        deviceControlNameMap.put("thrSwitchController", "三键单火开关");
        deviceControlNameMap.put("fourSwitchController", "四键单火开关");
        deviceControlNameMap.put("P", "P开关控制器");
        deviceControlNameMap.put("soilSensor", "土壤传感器");
        deviceControlNameMap.put("doorLock------", "门锁控制器");
        deviceControlNameMap.put("doorLock", "门锁控制器");
        deviceControlNameMap.put("timeSequencer", "时序器");
        deviceControlNameMap.put("cloudAirSwitch", "智能空开");
        deviceControlNameMap.put("cloudWaterValve", "智能水阀");
        deviceControlNameMap.put("cloudKHSwitch", "一键智能康汇开关");
        deviceControlNameMap.put("cloudTwoKHSwitch", "二键智能康汇开关");
        deviceControlNameMap.put("cloudThreeKHSwitch", "三键智能康汇开关");
        deviceControlNameMap.put("cloudFourKHSwitch", "四键智能康汇开关");


        // Only three device types have on/off detail images. A get for any other type returns null
        // from both maps, and the caller must handle that before casting the Object to an Integer.
        deviceDetailOnPicMap.put("airSwitchController", R.drawable.device_airpower_on);
        deviceDetailOnPicMap.put("plugController", R.drawable.device_socket_on);
        deviceDetailOnPicMap.put("plugsController", R.drawable.device_strip_on);

        deviceDetailOffPicMap.put("airSwitchController", R.drawable.device_airpower_off);
        deviceDetailOffPicMap.put("plugController", R.drawable.device_socket_off);
        deviceDetailOffPicMap.put("plugsController", R.drawable.device_strip_off);

        // Speed "4" uses the airconditioner_auto drawable in both sets. The keys are strings, so a
        // numeric speed must be turned into text first; for example, String.valueOf(2) gives "2",
        // which selects the middle drawable.
        windSpeedPicMap.put("1", R.drawable.airconditioner_low);
        windSpeedPicMap.put("2", R.drawable.airconditioner_middle);
        windSpeedPicMap.put("3", R.drawable.airconditioner_hight);
        windSpeedPicMap.put("4", R.drawable.airconditioner_auto);

        windSpeededPicMap.put("1", R.drawable.airconditioner_lowed);
        windSpeededPicMap.put("2", R.drawable.airconditioner_middled);
        windSpeededPicMap.put("3", R.drawable.airconditioner_highted);
        windSpeededPicMap.put("4", R.drawable.airconditioner_autoed);

        // Assigns the numbers 8 to 11 to the four probe types in the order temperature, humidity,
        // illuminance, air quality. Any other device type returns null.
        linkageDomiSetIdMap.put("temperatureProbe", 8);
        linkageDomiSetIdMap.put("humidityProbe", 9);
        linkageDomiSetIdMap.put("illuminanceProbe", 10);
        linkageDomiSetIdMap.put("airQualityprobe", 11);

        // Indexes 0 to 5 hold the template constants one, two, three, seven, nine and twentyfive,
        // in that order.
        remoteControlMap.put(0, one);
        remoteControlMap.put(1, two);
        remoteControlMap.put(2, three);
        remoteControlMap.put(3, seven);
        remoteControlMap.put(4, nine);
        remoteControlMap.put(5, twentyfive);

        // Label i names the layout stored at index i of remoteControlMap; for example, index 5 is
        // "二十五键" for the twentyfive template.
        remoteControlNameMap.put(0, "一键");
        remoteControlNameMap.put(1, "二键");
        remoteControlNameMap.put(2, "三键");
        remoteControlNameMap.put(3, "七键");
        remoteControlNameMap.put(4, "九键");
        remoteControlNameMap.put(5, "二十五键");

        // Top-level condition categories for adding a linkage, at indexes 0 to 3: system time,
        // outside climate, leaving or arriving at a place, and device.
        linkageAddFirstConditionsMap.put(0, "系统时间");
        linkageAddFirstConditionsMap.put(1, "外界气候条件");
        linkageAddFirstConditionsMap.put(2, "离开或到达某地");
        linkageAddFirstConditionsMap.put(3, "设备");

        // Second-level indexes line up with linkageConditionTypeMap: index 3 is outside
        // temperature here and "T" there, and index 8 is arriving somewhere here and "AL" there.
        // Index 9 is not filled in this map, while linkageConditionTypeMap gives it "D". Index 10
        // is the fixed interval, "I".
        linkageAddSecondConditionsMap.put(0, "系统时间");
        linkageAddSecondConditionsMap.put(1, "日出");
        linkageAddSecondConditionsMap.put(2, "日落");
        linkageAddSecondConditionsMap.put(3, "外界温度");
        linkageAddSecondConditionsMap.put(4, "外界湿度");
        linkageAddSecondConditionsMap.put(5, "空气质量");
        linkageAddSecondConditionsMap.put(6, "天气");
        linkageAddSecondConditionsMap.put(7, "离开某地");
        linkageAddSecondConditionsMap.put(8, "到达某地");
        linkageAddSecondConditionsMap.put(10, "固定间隔");

        // Image per second-level index, filled for 0 to 8. Sunrise and sunset (1 and 2) share
        // linkage_sun, and leaving and arriving (7 and 8) share linkage_location. Values are boxed
        // Integers under an Object type.
        linkageAddImgMap.put(0, R.drawable.linkage_systemtime);
        linkageAddImgMap.put(1, R.drawable.linkage_sun);
        linkageAddImgMap.put(2, R.drawable.linkage_sun);
        linkageAddImgMap.put(3, R.drawable.linkage_tempure);
        linkageAddImgMap.put(4, R.drawable.linkage_shidu);
        linkageAddImgMap.put(5, R.drawable.linkage_air);
        linkageAddImgMap.put(6, R.drawable.linkage_weather);
        linkageAddImgMap.put(7, R.drawable.linkage_location);
        linkageAddImgMap.put(8, R.drawable.linkage_location);

        // The same images keyed by condition type code instead of index, plus "I" for interval, so
        // a saved condition that carries only its code can still find its icon. For example,
        // linkageConditionTypeMap.get(6) gives "W", and "W" here gives linkage_weather, the same
        // drawable as linkageAddImgMap.get(6). Neither image map has an entry for "D".
        linkageAddTypeImgMap.put("ST", R.drawable.linkage_systemtime);
        linkageAddTypeImgMap.put("SRISE", R.drawable.linkage_sun);
        linkageAddTypeImgMap.put("SAS", R.drawable.linkage_sun);
        linkageAddTypeImgMap.put("T", R.drawable.linkage_tempure);
        linkageAddTypeImgMap.put("H", R.drawable.linkage_shidu);
        linkageAddTypeImgMap.put("A", R.drawable.linkage_air);
        linkageAddTypeImgMap.put("W", R.drawable.linkage_weather);
        linkageAddTypeImgMap.put("LL", R.drawable.linkage_location);
        linkageAddTypeImgMap.put("AL", R.drawable.linkage_location);
        linkageAddTypeImgMap.put("I", R.drawable.linkage_interval);

        // Condition text per second-level index. Indexes 1 and 2 both give the full-day window
        // 00:00 to 23:59, while 3 to 6 give the first choice of the temperature, humidity, air and
        // weather tables; for example, index 3 gives "寒冷", which linkageTemptureMap turns into
        // "01".
        linkageConditionMap.put(1, "此时正好 00:00至23:59");
        linkageConditionMap.put(2, "此时正好 00:00至23:59");
        linkageConditionMap.put(3, "寒冷");
        linkageConditionMap.put(4, "干燥");
        linkageConditionMap.put(5, "优");
        linkageConditionMap.put(6, "晴");

        // Level text per probe type. The strings are matched as text against the level maps below;
        // for example, "过暗" for illuminanceProbe is a key of linkageSunMap and gives "01".
        linkagedeviceMap.put("temperatureProbe", "寒冷");
        linkagedeviceMap.put("humidityProbe", "干燥");
        linkagedeviceMap.put("illuminanceProbe", "过暗");
        linkagedeviceMap.put("airQualityprobe", "严重污染");


        linkageConditionTypeMap.put(0, "ST");
        linkageConditionTypeMap.put(1, "SRISE");
        linkageConditionTypeMap.put(2, "SAS");
        linkageConditionTypeMap.put(3, "T");
        linkageConditionTypeMap.put(4, "H");
        linkageConditionTypeMap.put(5, "A");
        linkageConditionTypeMap.put(6, "W");
        linkageConditionTypeMap.put(7, "LL");
        linkageConditionTypeMap.put(8, "AL");
        linkageConditionTypeMap.put(9, "D");
        linkageConditionTypeMap.put(10, "I");

        // Maps a picker index to the amount within its unit, paired with linkageDeviceMinuteMap,
        // whose labels show the unit. Indexes 0 to 12 are seconds, 13 to 17 minutes, and 18 to 41
        // hours. The unit is not stored, so a caller must derive it from the index range. For
        // example, "2分钟" gives index 14, and index 14 gives 2, which means two minutes, not two
        // seconds.
        countDownTimeMap.put(0, 0);
        countDownTimeMap.put(1, 1);
        countDownTimeMap.put(2, 2);
        countDownTimeMap.put(3, 3);
        countDownTimeMap.put(4, 4);
        countDownTimeMap.put(5, 5);
        countDownTimeMap.put(6, 6);
        countDownTimeMap.put(7, 7);
        countDownTimeMap.put(8, 8);
        countDownTimeMap.put(9, 9);
        countDownTimeMap.put(10, 10);
        // After 10 the seconds step to 20 and 30, so from here on the value no longer equals the
        // index.
        countDownTimeMap.put(11, 20);
        countDownTimeMap.put(12, 30);
        // Indexes 13 to 17 restart the count at 1 for minutes; the value is the index minus 12.
        countDownTimeMap.put(13, 1);
        countDownTimeMap.put(14, 2);
        countDownTimeMap.put(15, 3);
        countDownTimeMap.put(16, 4);
        countDownTimeMap.put(17, 5);
        // From here the amounts are hours and equal the index minus 17: 18 is 1 hour, 27 is 10
        // hours and 41 is 24 hours.
        countDownTimeMap.put(18, 1);
        countDownTimeMap.put(19, 2);
        countDownTimeMap.put(20, 3);
        countDownTimeMap.put(21, 4);
        countDownTimeMap.put(22, 5);
        countDownTimeMap.put(23, 6);
        countDownTimeMap.put(24, 7);
        countDownTimeMap.put(25, 8);
        countDownTimeMap.put(26, 9);
        countDownTimeMap.put(27, 10);

        countDownTimeMap.put(28, 11);
        countDownTimeMap.put(29, 12);
        countDownTimeMap.put(30, 13);
        countDownTimeMap.put(31, 14);
        countDownTimeMap.put(32, 15);
        countDownTimeMap.put(33, 16);
        countDownTimeMap.put(34, 17);
        countDownTimeMap.put(35, 18);
        countDownTimeMap.put(36, 19);
        countDownTimeMap.put(37, 20);
        countDownTimeMap.put(38, 21);
        countDownTimeMap.put(39, 22);
        countDownTimeMap.put(40, 23);
        countDownTimeMap.put(41, 24);

        // Temperature levels use four maps over one set of three codes: label to code here, then
        // index to code, code to index and code to label below. For indexes 0 to 2 the code is the
        // index plus one, written with two digits. So picker index 1 gives "02", and
        // linkageTemptureNumMap turns "02" back into "舒适".
        linkageTemptureMap.put("寒冷", "01");
        linkageTemptureMap.put("舒适", "02");
        linkageTemptureMap.put("炎热", "03");

        linkageTemptureIntMap.put(0, "01");
        linkageTemptureIntMap.put(1, "02");
        linkageTemptureIntMap.put(2, "03");

        // Reverse of linkageTemptureIntMap, turning a stored code back into a picker row. An
        // unknown code returns null.
        linkageTemptureStringMap.put("01", 0);
        linkageTemptureStringMap.put("02", 1);
        linkageTemptureStringMap.put("03", 2);

        linkageTemptureNumMap.put("01", "寒冷");
        linkageTemptureNumMap.put("02", "舒适");
        linkageTemptureNumMap.put("03", "炎热");

        // Humidity, air quality and illuminance each keep a label-to-code map and its
        // code-to-label inverse, with codes "01" to "03". A label must match the full Chinese text
        // exactly to find its code.
        linkageHumityMap.put("干燥", "01");
        linkageHumityMap.put("舒适", "02");
        linkageHumityMap.put("潮湿", "03");

        linkageHumityNumMap.put("01", "干燥");
        linkageHumityNumMap.put("02", "舒适");
        linkageHumityNumMap.put("03", "潮湿");

        // These air-quality codes are a separate scale from homeAirQualityName further down. Here
        // "01" is "优" and "03" is "重度污染", while in homeAirQualityName "01" is "良" and "04" is
        // "重度污染", so codes from one table cannot be read with the other.
        linkageAirMap.put("优", "01");
        linkageAirMap.put("良", "02");
        linkageAirMap.put("重度污染", "03");

        linkageAirNumMap.put("01", "优");
        linkageAirNumMap.put("02", "良");
        linkageAirNumMap.put("03", "重度污染");

        // The puts run from bright to dark, but insertion order has no effect on a HashMap: "01"
        // is still "过暗" and "03" is "过亮", as in linkageSunNumMap.
        linkageSunMap.put("过亮", "03");
        linkageSunMap.put("舒适", "02");
        linkageSunMap.put("过暗", "01");

        linkageSunNumMap.put("01", "过暗");
        linkageSunNumMap.put("02", "舒适");
        linkageSunNumMap.put("03", "过亮");

        // Weather label to code. Codes 00 to 20 run in sequence, then jump to 29, 30, 31 and 53,
        // and "有雨" and "无雨" use the three-digit codes 401 and 402. That makes 27 entries, and
        // linkageWeatherNumMap holds the inverse of all of them.
        linkageWeatherMap.put("晴", "00");
        linkageWeatherMap.put("多云", "01");
        linkageWeatherMap.put("阴天", "02");
        linkageWeatherMap.put("阵雨", "03");
        linkageWeatherMap.put("雷阵雨", "04");
        linkageWeatherMap.put("雷阵雨伴有冰雹", "05");
        linkageWeatherMap.put("雨夹雪", "06");
        linkageWeatherMap.put("小雨", "07");
        linkageWeatherMap.put("中雨", "08");
        linkageWeatherMap.put("大雨", "09");
        linkageWeatherMap.put("暴雨", "10");
        linkageWeatherMap.put("大暴雨", "11");
        linkageWeatherMap.put("特大暴雨", "12");
        linkageWeatherMap.put("阵雪", "13");
        linkageWeatherMap.put("小雪", "14");
        linkageWeatherMap.put("中雪", "15");
        linkageWeatherMap.put("大雪", "16");
        linkageWeatherMap.put("暴雪", "17");
        linkageWeatherMap.put("雾", "18");
        linkageWeatherMap.put("冻雨", "19");
        linkageWeatherMap.put("沙尘暴", "20");
        linkageWeatherMap.put("浮尘", "29");
        linkageWeatherMap.put("扬沙", "30");
        linkageWeatherMap.put("强沙尘暴", "31");
        linkageWeatherMap.put("霾", "53");
        linkageWeatherMap.put("有雨", "401");
        linkageWeatherMap.put("无雨", "402");

        // Wind, rain and human-presence levels use the same label/code pair layout with codes
        // counting up from "01". Rain and presence have only "01" and "02".
        linkageWindMap.put("微风", "01");
        linkageWindMap.put("强风", "02");
        linkageWindMap.put("大风", "03");

        linkageWindNumMap.put("01", "微风");
        linkageWindNumMap.put("02", "强风");
        linkageWindNumMap.put("03", "大风");

        linkageRainMap.put("有", "01");
        linkageRainMap.put("没有", "02");

        linkageRainNumMap.put("01", "有");
        linkageRainNumMap.put("02", "没有");

        linkageHumanMap.put("有人", "01");
        linkageHumanMap.put("没人", "02");

        linkageHumanNumMap.put("01", "有人");
        linkageHumanNumMap.put("02", "没人");

        // Only picker indexes 21 to 24 need this table, because those rows carry the
        // non-sequential codes 29, 30, 31 and 53; for indexes 0 to 20 the code is the index
        // written with two digits. It is the partial inverse of linkageWeatherStringMap below; for
        // example, 22 gives "30" here and "30" gives 22 there.
        linkageWeatherIntMap.put(21, "29");
        linkageWeatherIntMap.put(22, "30");
        linkageWeatherIntMap.put(23, "31");
        linkageWeatherIntMap.put(24, "53");

        // Label to picker index for device delays; the index is the key into countDownTimeMap. The
        // label for no delay is "立即" followed by two spaces, and a lookup without those spaces
        // returns null.
        linkageDeviceMinuteMap.put("立即  ", 0);
        linkageDeviceMinuteMap.put("1秒钟", 1);
        linkageDeviceMinuteMap.put("2秒钟", 2);
        linkageDeviceMinuteMap.put("3秒钟", 3);
        linkageDeviceMinuteMap.put("4秒钟", 4);
        linkageDeviceMinuteMap.put("5秒钟", 5);
        linkageDeviceMinuteMap.put("6秒钟", 6);
        linkageDeviceMinuteMap.put("7秒钟", 7);
        linkageDeviceMinuteMap.put("8秒钟", 8);
        linkageDeviceMinuteMap.put("9秒钟", 9);
        linkageDeviceMinuteMap.put("10秒钟", 10);
        linkageDeviceMinuteMap.put("20秒钟", 11);
        linkageDeviceMinuteMap.put("30秒钟", 12);
        linkageDeviceMinuteMap.put("1分钟", 13);
        linkageDeviceMinuteMap.put("2分钟", 14);
        linkageDeviceMinuteMap.put("3分钟", 15);
        linkageDeviceMinuteMap.put("4分钟", 16);
        linkageDeviceMinuteMap.put("5分钟", 17);
        linkageDeviceMinuteMap.put("1小时", 18);
        linkageDeviceMinuteMap.put("2小时", 19);
        linkageDeviceMinuteMap.put("3小时", 20);
        linkageDeviceMinuteMap.put("4小时", 21);
        linkageDeviceMinuteMap.put("5小时", 22);
        linkageDeviceMinuteMap.put("6小时", 23);
        linkageDeviceMinuteMap.put("7小时", 24);
        linkageDeviceMinuteMap.put("8小时", 25);
        linkageDeviceMinuteMap.put("9小时", 26);
        linkageDeviceMinuteMap.put("10小时", 27);

        linkageDeviceMinuteMap.put("11小时", 28);
        linkageDeviceMinuteMap.put("12小时", 29);
        linkageDeviceMinuteMap.put("13小时", 30);
        linkageDeviceMinuteMap.put("14小时", 31);
        linkageDeviceMinuteMap.put("15小时", 32);
        linkageDeviceMinuteMap.put("16小时", 33);
        linkageDeviceMinuteMap.put("17小时", 34);
        linkageDeviceMinuteMap.put("18小时", 35);
        linkageDeviceMinuteMap.put("19小时", 36);
        linkageDeviceMinuteMap.put("20小时", 37);
        linkageDeviceMinuteMap.put("21小时", 38);
        linkageDeviceMinuteMap.put("22小时", 39);
        linkageDeviceMinuteMap.put("23小时", 40);
        linkageDeviceMinuteMap.put("24小时", 41);

        // Scene delays have six choices, from immediate to 5 minutes. The index equals the number
        // of minutes, so no separate amount table is needed. linkageScenceMinuteIntMap below is
        // its exact inverse.
        linkageScenceMinuteMap.put("立即  ", 0);
        linkageScenceMinuteMap.put("1分钟", 1);
        linkageScenceMinuteMap.put("2分钟", 2);
        linkageScenceMinuteMap.put("3分钟", 3);
        linkageScenceMinuteMap.put("4分钟", 4);
        linkageScenceMinuteMap.put("5分钟", 5);

        linkageScenceMinuteIntMap.put(0, "立即  ");
        linkageScenceMinuteIntMap.put(1, "1分钟");
        linkageScenceMinuteIntMap.put(2, "2分钟");
        linkageScenceMinuteIntMap.put(3, "3分钟");
        linkageScenceMinuteIntMap.put(4, "4分钟");
        linkageScenceMinuteIntMap.put(5, "5分钟");

        // Index to label for device delays. It is the inverse of linkageDeviceMinuteMap for
        // indexes 0 to 17 only, the seconds and minutes rows, so a get with an hour index from 18
        // to 41 returns null.
        linkageDeviceMinuteIntMap.put(0, "立即  ");
        linkageDeviceMinuteIntMap.put(1, "1秒钟");
        linkageDeviceMinuteIntMap.put(2, "2秒钟");
        linkageDeviceMinuteIntMap.put(3, "3秒钟");
        linkageDeviceMinuteIntMap.put(4, "4秒钟");
        linkageDeviceMinuteIntMap.put(5, "5秒钟");
        linkageDeviceMinuteIntMap.put(6, "6秒钟");
        linkageDeviceMinuteIntMap.put(7, "7秒钟");
        linkageDeviceMinuteIntMap.put(8, "8秒钟");
        linkageDeviceMinuteIntMap.put(9, "9秒钟");
        linkageDeviceMinuteIntMap.put(10, "10秒钟");
        linkageDeviceMinuteIntMap.put(11, "20秒钟");
        linkageDeviceMinuteIntMap.put(12, "30秒钟");
        linkageDeviceMinuteIntMap.put(13, "1分钟");
        linkageDeviceMinuteIntMap.put(14, "2分钟");
        linkageDeviceMinuteIntMap.put(15, "3分钟");
        linkageDeviceMinuteIntMap.put(16, "4分钟");
        linkageDeviceMinuteIntMap.put(17, "5分钟");

        // Two inverse maps between the Chinese on/off labels and the values "ON" and "OFF". Other
        // switch-state tables in this class, such as switchOpen and deviceRainMap, are keyed by
        // the same "ON" and "OFF" strings.
        linkageSwitchMap.put("打开", "ON");
        linkageSwitchMap.put("关闭", "OFF");
        linkageSwitchsMap.put("ON", "打开");
        linkageSwitchsMap.put("OFF", "关闭");

        // Label to flag: "变为" gives "0" and "此时正好" gives "1". linkageIsStartIntMap is keyed by
        // picker index and reverses the order, so row 0 yields "1" and row 1 yields "0". A list
        // must show "此时正好" first for the two maps to agree.
        linkageIsStartMap.put("变为", "0");
        linkageIsStartMap.put("此时正好", "1");
        linkageIsStartIntMap.put(0, "1");
        linkageIsStartIntMap.put(1, "0");


        // Sunday-first day names at 0 to 6. timeSelectWeekMap below numbers the same days 1 to 7
        // with Monday first, and timeWeekDecribe puts Monday at 2, so each index must be used with
        // its own table.
        linkageWeekMap.put(0, "周日");
        linkageWeekMap.put(1, "周一");
        linkageWeekMap.put(2, "周二");
        linkageWeekMap.put(3, "周三");
        linkageWeekMap.put(4, "周四");
        linkageWeekMap.put(5, "周五");
        linkageWeekMap.put(6, "周六");

        // Inverse of linkageWeatherMap over all 27 codes, including the 401 and 402 rain entries.
        linkageWeatherNumMap.put("00", "晴");
        linkageWeatherNumMap.put("01", "多云");
        linkageWeatherNumMap.put("02", "阴天");
        linkageWeatherNumMap.put("03", "阵雨");
        linkageWeatherNumMap.put("04", "雷阵雨");
        linkageWeatherNumMap.put("05", "雷阵雨伴有冰雹");
        linkageWeatherNumMap.put("06", "雨夹雪");
        linkageWeatherNumMap.put("07", "小雨");
        linkageWeatherNumMap.put("08", "中雨");
        linkageWeatherNumMap.put("09", "大雨");
        linkageWeatherNumMap.put("10", "暴雨");
        linkageWeatherNumMap.put("11", "大暴雨");
        linkageWeatherNumMap.put("12", "特大暴雨");
        linkageWeatherNumMap.put("13", "阵雪");
        linkageWeatherNumMap.put("14", "小雪");
        linkageWeatherNumMap.put("15", "中雪");
        linkageWeatherNumMap.put("16", "大雪");
        linkageWeatherNumMap.put("17", "暴雪");
        linkageWeatherNumMap.put("18", "雾");
        linkageWeatherNumMap.put("19", "冻雨");
        linkageWeatherNumMap.put("20", "沙尘暴");
        linkageWeatherNumMap.put("29", "浮尘");
        linkageWeatherNumMap.put("30", "扬沙");
        linkageWeatherNumMap.put("31", "强沙尘暴");
        linkageWeatherNumMap.put("53", "霾");
        linkageWeatherNumMap.put("401", "有雨");
        linkageWeatherNumMap.put("402", "无雨");

        // Code to picker index. "00" to "20" give 0 to 20, then "29", "30", "31" and "53" are
        // packed into 21 to 24 so the rows stay contiguous. "401" and "402" have no row and return
        // null.
        linkageWeatherStringMap.put("00", 0);
        linkageWeatherStringMap.put("01", 1);
        linkageWeatherStringMap.put("02", 2);
        linkageWeatherStringMap.put("03", 3);
        linkageWeatherStringMap.put("04", 4);
        linkageWeatherStringMap.put("05", 5);
        linkageWeatherStringMap.put("06", 6);
        linkageWeatherStringMap.put("07", 7);
        linkageWeatherStringMap.put("08", 8);
        linkageWeatherStringMap.put("09", 9);
        linkageWeatherStringMap.put("10", 10);
        linkageWeatherStringMap.put("11", 11);
        linkageWeatherStringMap.put("12", 12);
        linkageWeatherStringMap.put("13", 13);
        linkageWeatherStringMap.put("14", 14);
        linkageWeatherStringMap.put("15", 15);
        linkageWeatherStringMap.put("16", 16);
        linkageWeatherStringMap.put("17", 17);
        linkageWeatherStringMap.put("18", 18);
        linkageWeatherStringMap.put("19", 19);
        linkageWeatherStringMap.put("20", 20);
        linkageWeatherStringMap.put("29", 21);
        linkageWeatherStringMap.put("30", 22);
        linkageWeatherStringMap.put("31", 23);
        linkageWeatherStringMap.put("53", 24);

        // Role strings to display names; an unknown role returns null.
        memberRoleName.put("OWNER", "户主");
        memberRoleName.put("FAMILY", "普通成员");
        memberRoleName.put("ADMIN", "管理员");

        // Home-screen air quality over five codes, "00" to "04"; homeAirQualityIcon uses the same
        // keys for its icons.
        homeAirQualityName.put("00", "优");
        homeAirQualityName.put("01", "良");
        homeAirQualityName.put("02", "轻度污染");
        homeAirQualityName.put("03", "中度污染");
        homeAirQualityName.put("04", "重度污染");

        homeAirQualityIcon.put("00", R.drawable.smarthome_home_air_excellent_icon);
        homeAirQualityIcon.put("01", R.drawable.smarthome_home_air_good_icon);
        homeAirQualityIcon.put("02", R.drawable.smarthome_home_air_bad_icon);
        homeAirQualityIcon.put("03", R.drawable.smarthome_home_air_poor_icon);
        homeAirQualityIcon.put("04", R.drawable.smarthome_home_air_severe_icon);

        // Weather code to home-screen icon. The number in a drawable name does not always match
        // the key: "08" to "12" reuse the 021 to 025 icons that "21" to "25" also use, and "18",
        // "57" and "58" share the 032 icon.
        homeWeatherIcon.put("00", R.drawable.smarthome_home_weather_000_icon);
        homeWeatherIcon.put("01", R.drawable.smarthome_home_weather_001_icon);
        homeWeatherIcon.put("02", R.drawable.smarthome_home_weather_002_icon);
        homeWeatherIcon.put("03", R.drawable.smarthome_home_weather_003_icon);
        homeWeatherIcon.put("04", R.drawable.smarthome_home_weather_004_icon);
        homeWeatherIcon.put("05", R.drawable.smarthome_home_weather_005_icon);
        homeWeatherIcon.put("06", R.drawable.smarthome_home_weather_006_icon);
        homeWeatherIcon.put("07", R.drawable.smarthome_home_weather_007_icon);
        homeWeatherIcon.put("08", R.drawable.smarthome_home_weather_021_icon);
        homeWeatherIcon.put("09", R.drawable.smarthome_home_weather_022_icon);
        homeWeatherIcon.put("10", R.drawable.smarthome_home_weather_023_icon);
        homeWeatherIcon.put("11", R.drawable.smarthome_home_weather_024_icon);
        homeWeatherIcon.put("12", R.drawable.smarthome_home_weather_025_icon);
        homeWeatherIcon.put("13", R.drawable.smarthome_home_weather_013_icon);
        homeWeatherIcon.put("14", R.drawable.smarthome_home_weather_014_icon);
        homeWeatherIcon.put("15", R.drawable.smarthome_home_weather_015_icon);
        homeWeatherIcon.put("16", R.drawable.smarthome_home_weather_016_icon);
        homeWeatherIcon.put("17", R.drawable.smarthome_home_weather_017_icon);
        homeWeatherIcon.put("18", R.drawable.smarthome_home_weather_032_icon);
        homeWeatherIcon.put("19", R.drawable.smarthome_home_weather_019_icon);
        homeWeatherIcon.put("20", R.drawable.smarthome_home_weather_031_icon);
        homeWeatherIcon.put("21", R.drawable.smarthome_home_weather_021_icon);
        homeWeatherIcon.put("22", R.drawable.smarthome_home_weather_022_icon);
        homeWeatherIcon.put("23", R.drawable.smarthome_home_weather_023_icon);
        homeWeatherIcon.put("24", R.drawable.smarthome_home_weather_024_icon);
        homeWeatherIcon.put("25", R.drawable.smarthome_home_weather_025_icon);
        homeWeatherIcon.put("26", R.drawable.smarthome_home_weather_015_icon);
        homeWeatherIcon.put("27", R.drawable.smarthome_home_weather_016_icon);
        homeWeatherIcon.put("28", R.drawable.smarthome_home_weather_017_icon);
        homeWeatherIcon.put("29", R.drawable.smarthome_home_weather_029_icon);
        homeWeatherIcon.put("30", R.drawable.smarthome_home_weather_030_icon);
        homeWeatherIcon.put("31", R.drawable.smarthome_home_weather_031_icon);
        homeWeatherIcon.put("53", R.drawable.smarthome_home_weather_053_icon);
        homeWeatherIcon.put("54", R.drawable.smarthome_home_weather_054_icon);
        homeWeatherIcon.put("55", R.drawable.smarthome_home_weather_055_icon);
        homeWeatherIcon.put("56", R.drawable.smarthome_home_weather_056_icon);
        homeWeatherIcon.put("57", R.drawable.smarthome_home_weather_032_icon);
        homeWeatherIcon.put("58", R.drawable.smarthome_home_weather_032_icon);
        // "99" maps to the integer 0 instead of an R.drawable value. A caller gets 0 for it but
        // null for a code with no entry, so the two cases must be told apart with containsKey or a
        // null check.
        homeWeatherIcon.put("99", 0);

        // Codes 301 and 302 have their own icons and no entry in linkageWeatherNumMap.
        homeWeatherIcon.put("301", R.drawable.smarthome_home_weather_301_icon);
        homeWeatherIcon.put("302", R.drawable.smarthome_home_weather_302_icon);

        // Scope names for HOUSE, FLOOR and ROOM.
        domainNameMap.put("HOUSE", "全宅");
        domainNameMap.put("FLOOR", "楼层");
        domainNameMap.put("ROOM", "房间");

        // Wind direction codes: "1" south, "2" west, "3" east and "4" north. A two-digit code
        // joins two of them, lower digit first; for example, "13" is south plus east, "东南风". A
        // code with the digits the other way round, such as "31", has no entry and returns null.
        deviceListWindMap.put("1", "南风");
        deviceListWindMap.put("2", "西风");
        deviceListWindMap.put("3", "东风");
        deviceListWindMap.put("4", "北风");
        deviceListWindMap.put("12", "西南风");
        deviceListWindMap.put("13", "东南风");
        deviceListWindMap.put("24", "西北风");
        deviceListWindMap.put("34", "东北风");

        // The rain/snow and presence tables turn an "ON"/"OFF" state into a status line that
        // already carries the "当前：" prefix.
        deviceRainMap.put("ON", "当前：有雨雪");
        deviceRainMap.put("OFF", "当前：无雨雪");

        deviceHumanMap.put("ON", "当前：有人");
        deviceHumanMap.put("OFF", "当前：没人");

        // Keys are seconds and values the label for that length: 60 is "1分钟", 3600 is "1小时" and
        // 14400 is "4小时". Key 0 maps to an empty string, so a caller gets "" for it but null for a
        // value with no entry.
        timeSelectMap.put(0, "");
        timeSelectMap.put(60, "1分钟");
        timeSelectMap.put(300, "5分钟");
        timeSelectMap.put(900, "15分钟");
        timeSelectMap.put(1800, "30分钟");
        timeSelectMap.put(3600, "1小时");
        timeSelectMap.put(7200, "2小时");
        timeSelectMap.put(14400, "4小时");

        // Also keyed by seconds. Key 0 is the label for no maximum open time, and the largest
        // choice, 43200, is 12 hours (43200 / 3600).
        timeSelectMaxOpenMap.put(0, "不设最长开启时间");
        timeSelectMaxOpenMap.put(180, "3分钟");
        timeSelectMaxOpenMap.put(300, "5分钟");
        timeSelectMaxOpenMap.put(600, "10分钟");
        timeSelectMaxOpenMap.put(900, "15分钟");
        timeSelectMaxOpenMap.put(1800, "30分钟");
        timeSelectMaxOpenMap.put(2700, "45分钟");
        timeSelectMaxOpenMap.put(3600, "1小时");
        timeSelectMaxOpenMap.put(14400, "4小时");
        timeSelectMaxOpenMap.put(28800, "8小时");
        timeSelectMaxOpenMap.put(43200, "12小时");

        // Monday-first numbering from 1 to 7, with Sunday at 7.
        timeSelectWeekMap.put(1, "周一");
        timeSelectWeekMap.put(2, "周二");
        timeSelectWeekMap.put(3, "周三");
        timeSelectWeekMap.put(4, "周四");
        timeSelectWeekMap.put(5, "周五");
        timeSelectWeekMap.put(6, "周六");
        timeSelectWeekMap.put(7, "周日");

        // Four calibration tables share five keys, the four probe types plus windController: a
        // range label here, the unit in calibrationNameMap, the current-value caption in
        // calibrationCurrentMap and an image in calibrationImgMap. For "illuminanceProbe" they
        // give "自定义光照度区间", "lux", "当前光照度：" and device_detail_sun.
        parameterContentMap.put("temperatureProbe", "自定义温度区间");
        parameterContentMap.put("humidityProbe", "自定义湿度区间");
        parameterContentMap.put("illuminanceProbe", "自定义光照度区间");
        parameterContentMap.put("airQualityprobe", "自定义空气质量区间");
        parameterContentMap.put("windController", "自定义风速区间");

        // Humidity and air quality both use "%"; wind uses "m/s".
        calibrationNameMap.put("temperatureProbe", "℃");
        calibrationNameMap.put("humidityProbe", "%");
        calibrationNameMap.put("illuminanceProbe", "lux");
        calibrationNameMap.put("airQualityprobe", "%");
        calibrationNameMap.put("windController", "m/s");

        calibrationCurrentMap.put("temperatureProbe", "当前温度：");
        calibrationCurrentMap.put("humidityProbe", "当前湿度：");
        calibrationCurrentMap.put("illuminanceProbe", "当前光照度：");
        calibrationCurrentMap.put("airQualityprobe", "当前空气质量度：");
        calibrationCurrentMap.put("windController", "当前风速：");

        calibrationImgMap.put("temperatureProbe", R.drawable.device_detail_temperature);
        calibrationImgMap.put("humidityProbe", R.drawable.device_detail_water);
        calibrationImgMap.put("illuminanceProbe", R.drawable.device_detail_sun);
        calibrationImgMap.put("airQualityprobe", R.drawable.device_detail_air);
        calibrationImgMap.put("windController", R.drawable.device_wind_valou_icon);

        // Two parallel icon sets over keys "1" to "9", one with not_learn in each drawable name
        // and one without. A key must exist in both for a caller that switches between them to get
        // a drawable from each.
        telecontrolNotLearn.put("1", R.drawable.remotecontrol_closp_not_learn);
        telecontrolNotLearn.put("2", R.drawable.remotecontrol_slient_not_learn);
        telecontrolNotLearn.put("3", R.drawable.remotecontrol_add_not_learn);
        telecontrolNotLearn.put("4", R.drawable.remotecontrol_reduce_not_learn);
        telecontrolNotLearn.put("5", R.drawable.remotecontrol_up_not_learn);
        telecontrolNotLearn.put("6", R.drawable.remotecontrol_down_not_learn);
        telecontrolNotLearn.put("7", R.drawable.remotecontrol_home_not_learn);
        telecontrolNotLearn.put("8", R.drawable.remotecontrol_back_not_learn);
        telecontrolNotLearn.put("9", R.drawable.remotecontrol_menu_not_learn);


        telecontrolLearn.put("1", R.drawable.remotecontrol_closp);
        telecontrolLearn.put("2", R.drawable.remotecontrol_slient);
        telecontrolLearn.put("3", R.drawable.remotecontrol_add);
        telecontrolLearn.put("4", R.drawable.remotecontrol_reduce);
        telecontrolLearn.put("5", R.drawable.remotecontrol_up);
        telecontrolLearn.put("6", R.drawable.remotecontrol_down);
        telecontrolLearn.put("7", R.drawable.remotecontrol_home);
        telecontrolLearn.put("8", R.drawable.remotecontrol_back);
        telecontrolLearn.put("9", R.drawable.remotecontrol_menu);

        // Air-conditioner modes "0" to "4" as text. The two image maps also have "7", which reuses
        // the dehumidification drawables of "4", while this text map has no "7".
        airConditionTvModeMap.put("0", "送风");
        airConditionTvModeMap.put("1", "制热");
        airConditionTvModeMap.put("2", "制冷");
        airConditionTvModeMap.put("3", "自动");
        airConditionTvModeMap.put("4", "除湿");

        // Each air-conditioner setting has one image map and one _normal image map with the same
        // keys, so a view can pick the plain or the _normal drawable for a mode code with a single
        // lookup.
        airConditionImgModeMap.put("0", R.drawable.device_mode_wind);
        airConditionImgModeMap.put("1", R.drawable.device_mode_sun);
        airConditionImgModeMap.put("2", R.drawable.device_mode_snow);
        airConditionImgModeMap.put("3", R.drawable.device_mode_auto);
        airConditionImgModeMap.put("4", R.drawable.device_mode_dehumidification);
        airConditionImgModeMap.put("7", R.drawable.device_mode_dehumidification);

        airConditionImgNormalModeMap.put("0", R.drawable.device_mode_wind_normal);
        airConditionImgNormalModeMap.put("1", R.drawable.device_mode_sun_normal);
        airConditionImgNormalModeMap.put("2", R.drawable.device_mode_snow_normal);
        airConditionImgNormalModeMap.put("3", R.drawable.device_mode_auto_normal);
        airConditionImgNormalModeMap.put("4", R.drawable.device_mode_dehumidification_normal);
        airConditionImgNormalModeMap.put("7", R.drawable.device_mode_dehumidification_normal);

        // Wind speed levels "1" to "5", one text table and two image sets over the same keys.
        airConditionTvWindMap.put("1", "风速一级");
        airConditionTvWindMap.put("2", "风速二级");
        airConditionTvWindMap.put("3", "风速三级");
        airConditionTvWindMap.put("4", "风速四级");
        airConditionTvWindMap.put("5", "风速五级");

        airConditionImgWindMap.put("1", R.drawable.device_wind_speed_sone);
        airConditionImgWindMap.put("2", R.drawable.device_wind_speed_stwo);
        airConditionImgWindMap.put("3", R.drawable.device_wind_speed_sthree);
        airConditionImgWindMap.put("4", R.drawable.device_wind_speed_sfour);
        airConditionImgWindMap.put("5", R.drawable.device_wind_speed_sfive);

        airConditionImgNormalWindMap.put("1", R.drawable.device_wind_speed_sone_normal);
        airConditionImgNormalWindMap.put("2", R.drawable.device_wind_speed_stwo_normal);
        airConditionImgNormalWindMap.put("3", R.drawable.device_wind_speed_sthree_normal);
        airConditionImgNormalWindMap.put("4", R.drawable.device_wind_speed_sfour_normal);
        airConditionImgNormalWindMap.put("5", R.drawable.device_wind_speed_sfive_normal);

        // Wind direction text covers "0" to "7": positions P0 to P4, then stop, swing and auto.
        // The image maps stop at "6", so "7" has text but a get in either image map returns null.
        airConditionTvWindDirectionMap.put("0", "P0");
        airConditionTvWindDirectionMap.put("1", "P1");
        airConditionTvWindDirectionMap.put("2", "P2");
        airConditionTvWindDirectionMap.put("3", "P3");
        airConditionTvWindDirectionMap.put("4", "P4");
        airConditionTvWindDirectionMap.put("5", "停止");
        airConditionTvWindDirectionMap.put("6", "摇摆");
        airConditionTvWindDirectionMap.put("7", "自动");

        airConditionImgWindDirectionMap.put("0", R.drawable.device_wind_direction_pzero);
        airConditionImgWindDirectionMap.put("1", R.drawable.device_wind_direction_pone);
        airConditionImgWindDirectionMap.put("2", R.drawable.device_wind_direction_ptwo);
        airConditionImgWindDirectionMap.put("3", R.drawable.device_wind_direction_pthree);
        airConditionImgWindDirectionMap.put("4", R.drawable.device_wind_direction_pfour);
        airConditionImgWindDirectionMap.put("5", R.drawable.device_wind_direction_stop);
        airConditionImgWindDirectionMap.put("6", R.drawable.device_wind_direction_swing);

        airConditionImgNormalWindDirectionMap.put("0", R.drawable.device_wind_direction_pzero_normal);
        airConditionImgNormalWindDirectionMap.put("1", R.drawable.device_wind_direction_pone_normal);
        airConditionImgNormalWindDirectionMap.put("2", R.drawable.device_wind_direction_ptwo_normal);
        airConditionImgNormalWindDirectionMap.put("3", R.drawable.device_wind_direction_pthree_normal);
        airConditionImgNormalWindDirectionMap.put("4", R.drawable.device_wind_direction_pfour_normal);
        airConditionImgNormalWindDirectionMap.put("5", R.drawable.device_wind_direction_stop_normal);
        airConditionImgNormalWindDirectionMap.put("6", R.drawable.device_wind_direction_swing_normal);

        // Only keys 2 to 7 are filled, for Monday to Saturday. This follows the numbering of
        // java.util.Calendar's day constants, where MONDAY is 2.
        timeWeekDecribe.put(2, "周一");
        timeWeekDecribe.put(3, "周二");
        timeWeekDecribe.put(4, "周三");
        timeWeekDecribe.put(5, "周四");
        timeWeekDecribe.put(6, "周五");
        timeWeekDecribe.put(7, "周六");

        // Switch state text for "ON" and "OFF"; switchOpenPicMap gives the matching single-switch
        // icons.
        switchOpen.put("ON", "已开启");
        switchOpen.put("OFF", "已关闭");

        switchOpenPicMap.put("ON", R.drawable.device_single_on);
        switchOpenPicMap.put("OFF", R.drawable.device_single_off);

        // "ONOFF" maps to itself, so only "ON" and "OFF" are translated, into their only-on and
        // only-off labels.
        switchVirtualStatus.put("ON", "仅开");
        switchVirtualStatus.put("OFF", "仅关");
        switchVirtualStatus.put("ONOFF", "ONOFF");

        // Sun-timing codes "01" to "04" for before and after sunrise and sunset. sunModeNumMap
        // below is the exact inverse; for example, "日落前" gives "03".
        sunModeMap.put("01", "日出前");
        sunModeMap.put("02", "日出后");
        sunModeMap.put("03", "日落前");
        sunModeMap.put("04", "日落后");

        sunModeNumMap.put("日出前", "01");
        sunModeNumMap.put("日出后", "02");
        sunModeNumMap.put("日落前", "03");
        sunModeNumMap.put("日落后", "04");


        // The values here are R.string values rather than drawables, so they go through a string
        // lookup, not an image setter.
        deviceReloadElectricMap.put("1", R.string.smarthome_device_close);
        deviceReloadElectricMap.put("2", R.string.smarthome_device_open);
        deviceReloadElectricMap.put("3", R.string.smarthome_device_roll_back);
        deviceReloadElectricMap.put("4", R.string.smarthome_device_roll_back_default);

        // Maps key names to fixed code strings. "K1" to "K6" take the consecutive values "9060" to
        // "9065", and "H1001" takes "3170". A name outside these seven returns null.
        keyCodeForName.put("K1", "9060");
        keyCodeForName.put("K2", "9061");
        keyCodeForName.put("K3", "9062");
        keyCodeForName.put("K4", "9063");
        keyCodeForName.put("K5", "9064");
        keyCodeForName.put("K6", "9065");
        keyCodeForName.put("H1001", "3170");


        // Electric measurement type to label. electricButtonUnitMap gives the unit, and
        // electricButtonNameTypeMap maps from label back to type, so the three maps must keep the
        // same eleven entries. For example, "monthlyBill" gives "月电费" and "元", and "月电费" gives
        // "monthlyBill" again.
        electricButtonTypeMap.put("power", "功率");
        electricButtonTypeMap.put("dailyPower", "日耗电");
        electricButtonTypeMap.put("weeklyPower", "周耗电");
        electricButtonTypeMap.put("monthlyPower", "月耗电");
        electricButtonTypeMap.put("annualPower", "年耗电");
        electricButtonTypeMap.put("dailyBill", "日电费");
        electricButtonTypeMap.put("weeklyBill", "周电费");
        electricButtonTypeMap.put("monthlyBill", "月电费");
        electricButtonTypeMap.put("annualBill", "年电费");
        electricButtonTypeMap.put("voltage", "电压");
        electricButtonTypeMap.put("currents", "电流");


        // Units: "W" for power, "度" for the four energy totals, "元" for the four bills, and "V"
        // and "A" for voltage and currents. The key is spelled "currents", with the s.
        electricButtonUnitMap.put("power", "W");
        electricButtonUnitMap.put("dailyPower", "度");
        electricButtonUnitMap.put("weeklyPower", "度");
        electricButtonUnitMap.put("monthlyPower", "度");
        electricButtonUnitMap.put("annualPower", "度");
        electricButtonUnitMap.put("dailyBill", "元");
        electricButtonUnitMap.put("weeklyBill", "元");
        electricButtonUnitMap.put("monthlyBill", "元");
        electricButtonUnitMap.put("annualBill", "元");
        electricButtonUnitMap.put("voltage", "V");
        electricButtonUnitMap.put("currents", "A");

        electricButtonNameTypeMap.put("功率", "power");
        electricButtonNameTypeMap.put("日耗电", "dailyPower");
        electricButtonNameTypeMap.put("周耗电", "weeklyPower");
        electricButtonNameTypeMap.put("月耗电", "monthlyPower");
        electricButtonNameTypeMap.put("年耗电", "annualPower");
        electricButtonNameTypeMap.put("日电费", "dailyBill");
        electricButtonNameTypeMap.put("周电费", "weeklyBill");
        electricButtonNameTypeMap.put("月电费", "monthlyBill");
        electricButtonNameTypeMap.put("年电费", "annualBill");
        electricButtonNameTypeMap.put("电压", "voltage");
        electricButtonNameTypeMap.put("电流", "currents");

        // Setting keys to R.string values for their labels; a caller needs a resource lookup to
        // get the text.
        electricPriceSetMap.put("fixedPrice", R.string.smarthome_fixed_price);
        electricPriceSetMap.put("peakValleyPrice", R.string.smarthome_time_of_use_price);
        electricPriceSetMap.put("totalEle", R.string.smarthome_total_power);
        electricPriceSetMap.put("lastMonthEle", R.string.smarthome_last_month_power);
        electricPriceSetMap.put("monthEle", R.string.smarthome_current_month_power);
        electricPriceSetMap.put("yearEle", R.string.smarthome_current_year_power);

        // Period codes DAY, WEEK, MONTH and YEAR map to a usage caption that already states the
        // kwh unit.
        electricPriceDateType.put("DAY", "本日用电量(kwh)");
        electricPriceDateType.put("WEEK", "本周用电量(kwh)");
        electricPriceDateType.put("MONTH", "本月用电量(kwh)");
        electricPriceDateType.put("YEAR", "本年用电量(kwh)");

        // Update status strings OTHER, UPDATING and WAITING map to R.string values; any other
        // status returns null.
        updateMap.put("OTHER", R.string.smarthome_life_null);
        updateMap.put("UPDATING", R.string.smarthome_life_update);
        updateMap.put("WAITING", R.string.smarthome_life_can_update);
    }
}
