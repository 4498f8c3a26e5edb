/*
 * Collects shared constants: key strings for extras and data fields, device type and model codes,
 * response codes, English error fragments, and Chinese display texts and units. Because this is an
 * interface, each field is implicitly public static final, and the nested interfaces group a few
 * keys under a qualified name such as User.ID. The String and int literals are compile-time
 * constants that the compiler copies into each class that reads them, so a changed value reaches a
 * caller only after that caller is recompiled. Many names hold the same text, so rely on the
 * literal value rather than the name.
 */
package cn.jaltevio.smarthome.mvp.utils;

/**
 * Describe:常量
 */
public interface AppConstant {


    /**
     * Holds a whole header line, with the header name and the value joined by a colon, not just
     * the media type; splitting at the first colon gives Content-Type and
     * application/json;charset=UTF-8.
     */
    String HEADER_API = "Content-Type:application/json;charset=UTF-8";
    /**
     * Differs from BASEURL ("baseurl") only in letter case; String.equals is case-sensitive, so
     * the two keys never match each other.
     */
    String baseUrl = "baseUrl";
    /**
     * Nested interfaces are implicitly public and static, so their fields are read as Api.TOKEN,
     * or as Api's members through the nested name in a class that implements AppConstant.
     */
    interface Api {
        String TOKEN = "token";


    }

    interface Image {

        String FILE_PROVIDER = "com.zack.shop.FileProvider";
    }

    /**
     * User.ID is "userId", while the top-level ID is "id"; in a class implementing AppConstant an
     * unqualified ID resolves to the top-level field, so the user key always needs the User
     * prefix.
     */
    interface User {
        String USERNAME = "userName";
        String USERICON = "userIcon";
        String ID = "userId";
        String INFO = "userInfo";
        String HOSTUSERID = "hostUserId";
        String GUESTUSERID = "guestUserId";
    }

    /**
     * The values mix lower-case keys (user_bean, product_bean) with upper-case ones equal to their
     * own names (PRODUCT_IDS, BEAN); a sender and a receiver match only when both use the same
     * constant.
     */
    interface ActivityIntent {
        String USER_BEAN = "user_bean";
        String PRODUCT_BEAN = "product_bean";
        String PRODUCT_IDS = "PRODUCT_IDS";
        String SEARCH_CONTENT = "SEARCH_CONTENT";
        String ORDER_STATUS = "ORDER_STATUS";
        String IMAGE_URL = "IMAGE_URL";
        String BEAN = "BEAN";      // 传入通用的bean对象

    }

    String AUTH = "auth";

    /**
     * Same text as WIND_SPEED; equal string literals are interned by the JVM, so the two fields
     * refer to one String object and compare equal with both == and equals.
     */
    String METERPERSECOND = "m/s";
    String AIR_CONDITION = "COK-H1001";
    String BRIGHTNESS = "brightness";//亮度
    String WIRELESS_CODE = "9041";
    /**
     * These prefixes end in a full-width colon, so a reading can be concatenated directly:
     * CURRENTTEMPERATURE + "25" yields "当前温度：25".
     */
    String CURRENTTEMPERATURE = "当前温度：";
    String CURRENTHUMIDITY = "当前湿度：";
    String CURRENTAIRQUALITY = "当前空气质量度：";
    String CURRENTILLUMINAMCE = "当前光照度：";
    String CURRENTWINDSPEED = "当前风速：";
    String AIRCONDITIONER = "airConditioner";
    String AIRCONDITIONERIN = "airConditionerIn";
    String DAIKINAIRCONDITIONER = "daikinAirConditioner";
    String INFRAREDTRANSPONDER = "infraredTransponder";
    String INFRAREDTRANSPONDER2 = "infraredTransponder2";
    String DESIRED = "desired";
    String AIR_CODE = "airCode";
    /**
     * ASTERISK and QUESTION_MARK are regex metacharacters; passing them to String.split or
     * replaceAll as they stand throws PatternSyntaxException, so wrap them with Pattern.quote or
     * use String.replace.
     */
    String ASTERISK = "*";
    String  SHOW_EXTERNAL = "showExternal";
    String QUESTION_MARK = "?";
    String APP = "APP";   //手机APP
    String BUTTON_DISPLAY = "buttonDisplay";
    String BUTTON_DISPLAY_SHOW = "isShow";
    String TIMING_DEVICE = "timing_device";
    String SEQNUM = "seqNum";
    String AIR_CONDITIONING_CONTROLLER = "airConditioningController";
    String HOUR = "小时";
    /**
     * The dashed codes compose from smaller constants: TWO_SHORT + ZERO is "2-" + "0", which
     * equals TWO_SHORT_ZERO; a concatenation of constants is itself a compile-time constant.
     */
    String ONE_SHORT_ZERO = "1-0";
    String TWO_SHORT_ZERO = "2-0";
    /**
     * Response codes are kept as text, so an int code must be converted before comparing:
     * String.valueOf(200).equals(SUCCESS_CODE) is true, but the int 200 never equals this String.
     */
    String SUCCESS_CODE = "200";
    String TWO_HUNDRED_TEN_CODE = "210";
    String DELAY = "delay";
    String SECOND = "秒钟";
    /**
     * SECONDLOWER and SECONDCAPTIAL differ only in case, and SCAPITAL holds the same "S" as
     * SECONDCAPTIAL; equalsIgnoreCase would treat all three as one.
     */
    String SECONDLOWER = "s";
    String SECONDCAPTIAL = "S";
    String SECONDS = "秒";
    /**
     * CURRENT_AIR_QULITY and CURRENT_WIND_SPEED end in an ASCII colon, while the other prefixes
     * here use the full-width colon, so splitting on one kind of colon does not find the other.
     */
    String CURRENT_TEMPERATURE = "当前空调温度：";
    String CURRENT_INDOOR_TEMPERATURE = "当前室内温度：";
    String CURRENT_AIR_QULITY = "当前空气质量:";
    /**
     * Same text as CURRENTILLUMINAMCE, so a comparison cannot tell which of the two produced a
     * label.
     */
    String CURRENT_BRIGHT = "当前光照度：";
    String CURRENT_WIND_SPEED = "当前风量:";
    String MINUTE = "分钟";
    String HAVE_RAIN = "有雨";
    String NO_RAIN = "无雨";
    String INTERVAL = "间隔";
    String SECTION = "区间";
    /**
     * CURRENTS and POWER carry the same values as BUTTON_CURRENTS and BUTTON_POWER, so either name
     * matches the same key.
     */
    String CURRENTS = "currents";
    String POWER = "power";
    String LOW = "low";
    String SWITCH = "switch";
    /**
     * Same value as H201, so a model check against either constant gives the same result.
     */
    String COK_H201_W = "H201";
    String COK_H201_CODE = "9901";
    String POWER_UNIT = "W";
    String AMPERE = "ampere";
    String AMPERE_UNIT = "A";
    /**
     * Unlike the AMPERE pair above, the _UNIT name here holds the key word "voltage", and the
     * plain name holds the unit letter "V"; choose the field by its value.
     */
    String VOLTAGE_UNIT = "voltage";
    String VOLTAGE = "V";
    String EVERYDAY = "每天";  //定时器设置
    String ONLY = "执行一次";
    String REPEAT_ONLY = "重复执行";
    String USERTOREFRESH = "usertorefresh";

    /**
     * Ends with an ASCII comma followed by 每, so appending a weekday gives REPEAT + MONDAY =
     * "重复,每周一"; splitting that text on COMMA yields "重复" and "每周一".
     */
    String REPEAT = "重复,每";
    String MONDAY = "周一";
    String NOW = "now";
    String TEXT_STOP = "停止";
    String STOP = "stop";
    String STOP_CAPTIAL = "STOP";
    /**
     * In a String.format pattern a bare % starts a conversion, so PERCENT must be written as %%
     * there; PERCENTCAPITAL below carries a trailing space, and trim() removes it.
     */
    String PERCENT = "%";
    String PERCENTCAPITAL = "percent ";
    String TUESDAY = "周二";
    String SINGLE_KEY_NAME = "single_key_name";
    String SINGLE_ROOM_ID = "single_room_id";
    String SINGLE_ROOM_NAME = "single_room_name";
    String WEDNESDAY = "周三";
    String THURSDAY = "周四";
    String FRIDAY = "周五";
    String SATURDAY = "周六";
    String SUNDAY = "周日";
    String FIFTEENMINUTE = "15分钟";
    String HALFHOUR = "30分钟";
    String SMART_HOME_ROOM_NAME = "smart_home_room_name";
    String OPEN = "打开";
    String CLOSE = "关闭";
    /**
     * ATONCE ends in two spaces, ATONCEOPEN has one space inside, and ATONCES has none;
     * ATONCE.trim() equals ATONCES, but the untrimmed forms are all distinct.
     */
    String ATONCE = "立即  ";
    String ATONCEOPEN = "立即 打开";
    String TWELVEHOUR = "12小时";
    String HIDEBACK = "hideback";
    String CHANGETO = "变为";
    String ONE_KEY = "一键";
    String TWO_KEY = "二键";
    String THREE_KEY = "三键";
    String LINKEVENT = "联动动作";
    String SUCCESS = "SUCCESS";
    String INFRAREDTRANSPONDERNAME = "红外转发器";
    String WIRELESSREPEATERNAME = "无线转发器";

    /**
     * TWENTYFIVEKEY has six characters, while ONEKEY, TWOKEY, THREEKEY, SEVENKEY and NINEKEY have
     * five, so compare these codes with equals rather than by a fixed length.
     */
    String NINEKEY = "A0009";
    String TWENTYFIVEKEY = "A00025";
    String KEYNUM = "keyNum";
    String MONTHLY_POWER_CONSUMPTION = "monthlyPower";
    String WEEKLY_POWER_CONSUMPTION = "weeklyPower";
    String DAILY_POWER_CONSUMPTION = "dailyPower";
    String ANNUAL_POWER_CONSUMPTION = "annualPower";
    String ANNUAL_ELECTRICITY_BILL = "annualBill";
    String EXAMPLEID = "exampleId";
    String COMMANDDESC = "commandDesc";
    String COMMAND = "command";
    String NAME = "name";
    String OTA = "ota";
    String FIRST_OPEN = "FIRST_OPEN";
    /**
     * Several ints have String twins with the same digits, e.g. Integer.parseInt(TWO) == TWO_INT;
     * the twins are separate constants, so changing one does not change the other.
     */
    int THREE_INT = 3;
    int TWO_INT = 2;
    int FOUR_INT = 4;
    int EIGHT_INT = 8;
    int FIFTY_INT = 50;
    int FORTY_FIVE_INT = 14;
    int TWENTY_THREE_INT = 23;
    int ONE_INT = 1;
    String TWO = "2";
    String EIGHT = "8";
    String THREE = "3";
    String ZERO = "0";
    String FOUR = "4";
    String FIFTY = "50";
    int SIX_INT = 6;
    String SIX = "6";
    int ZERO_INT = 0;
    String FOURTEEN = "14";
    String TWENTYTHREE = "23";
    String ONE = "1";
    int REQUEST_CODE_SIX = 666;
    int ONE_HUNDRED_SIXTY_FIVE = 175;
    String TWO_SHORT = "2-";
    String THREE_SHORT = "3-";
    int SEVEN_INT = 7;
    int TEN_INT = 10;
    /**
     * Holds the word "empty", not a zero-length string: EMPTY.isEmpty() is false, and
     * "".equals(EMPTY) is false.
     */
    String EMPTY = "empty";
    String TIME_OF_DAY_END = "23:59";
    /**
     * "24:00" is outside the 00–23 hour range of java.time.LocalTime, so
     * LocalTime.parse(TIME_OF_DAY_HOUR) throws DateTimeParseException, while TIME_OF_DAY_END
     * parses.
     */
    String TIME_OF_DAY_HOUR = "24:00";
    String WIND_SPEED = "m/s";
    String HUMIDITY = "humidity";
    String IS_HUMIDITY = "isHumidity";
    String DOUBLEZERO = "00";
    /**
     * Integer.parseInt(NEGATIVEONE) gives -1, and NEGATIVETWO parses to -2; both stay Strings
     * until parsed.
     */
    String NEGATIVEONE = "-1";
    /**
     * Composes as SUCCESS_CODE + SHORT_LINE + ONE: "200" + "-" + "1" = "200-1".
     */
    String SUCCESS_CODE_SHORT_ONE = "200-1";
    int TWENTY_ONE_INT = 21;
    int TWO_THOUSAND = 2000;
    String ELECTRICITY = "electricity";

    String FOUR_ZERO_ONE = "401";
    String FOUR_ZERO_TWO = "402";
    String FOUR_ONE_FIVE_CODE = "415";
    /**
     * 65535 is the largest unsigned 16-bit value; this is only prompt text, and no range check is
     * made here.
     */
    String ELECTRICTIPS = "请输入0~65535范围的数字";
    String SMARTHOME = "智慧家庭";
    int REQUEST_CODE_SEVEN = 777;
    String MANUALHOUSE = "manualhouse";
    String MANUAL = "手动";
    String EVENTS = "events";
    String OTHER = "其他";
    String TIMING_INTERVAL = "intervala";
    String TIMING_TYPE = "timingType";
    int TWO_HUNDRED_FORTY_TWO = 260;
    int TWENTY_FOUR_INT = 24;
    int TWENTY_FIVE_INT = 15;
    String PLUGSCONTROLLER = "plugsController";
    String ONSETTIMER = "onSetTimer";
    String HEARTBEAT = "heartBeat";
    String NEWWINDCONTROLLER = "newWindController";
    String IOT_CLOUD = "iot-cloud";
    String HOUSEADD = "添加房屋";
    String ADDHOUSE = "addHouse";
    String WINDPOWER = "风力:";
    String HAVEHUMAN = "have";
    String UNDER_VOLTAGE = "undervoltage";
    String OVER_CURRENT = "overcurrent";
    String OVER_PRESSURE = "overpressure";
    int EIGHTEEN_INT = 18;
    String FORBIDDEN_SCENE = "forbiddenScene";
    String SCENE_DEL = "scene_del";
    String SECOND_DEVICE_INFO_CONFIG_ACTIVITY_DEL = "SecondDeviceInfoConfigActivity_del";
    String TARGET = "target";
    String LINK_START = "link_start";
    /**
     * ON and OFF are upper case; ONOFF is a separate single token, and the Chinese ON_OFF label
     * uses a slash.
     */
    String ON = "ON";
    String OFF = "OFF";
    String REFRESH = "refresh";
    String ADD = "add";
    String LINKAGE = "linkage";
    String SCENE = "scene";
    String LAMP = "lamp";
    String KEY_FREQUENCY = "key_frequency";
    /**
     * THREE_SHORT + ZERO equals THREE_SHORT_ZERO, the same composition as the "1-0" and "2-0"
     * codes.
     */
    String  TEN = "10";
    String  THREE_SHORT_ZERO = "3-0";
    String H201 = "H201";
    String H901 = "H901";
    String H301 = "H301";
    String H501 = "H501";
    String H101 = "H101";
    String H301_DEVICE = "H301_Device";

    String SCENE_RESET = "sceneReset";
    String SCENE_START = "scene_start";
    String SEVEN = "7";
    String RESET_STATE  = "resetState";
    String ELE_RESET = "eleReset";
    String CLOUD_ONE_KH_SWITCH = "cloudKHSwitch";
    String CLOUD_ONE_KH_SWITCH_NAME = "一键智能康汇开关";
    String CLOUD_TWO_KH_SWITCH = "cloudTwoKHSwitch";
    String CLOUD_TWO_KH_SWITCH_NAME = "二键智能康汇开关";
    String CLOUD_THREE_KH_SWITCH = "cloudThreeKHSwitch";
    String CLOUD_THREE_KH_SWITCH_NAME = "三键智能康汇开关";
    String CLOUD_FOUR_KH_SWITCH = "cloudFourKHSwitch";
    String CLOUD_FOUR_KH_SWITCH_NAME = "四键智能康汇开关";
    String CLOUD_AIR_SWITCH = "cloudAirSwitch";
    String CLOUD_AIR_SWITCH_NAME = "智能空开";
    String CLOUD_WATER_VALVE = "cloudWaterValve";
    String CLOUD_WATER_VALVE_NAME = "智能水阀";
    String KANGHUI = "kanghui";
    String ADMIN = "ADMIN";
    String IS_STUDY = "is_study";
    String ON_RESULT = "onResult";
    String ON_CREATE  = "onCreate";
    String FIVEMINUTE = "5分钟";
    String TENMINUTE = "10分钟";
    String VOLPROTECT = "volProtect";
    String KEYNAME  = "keyName";
    /**
     * PCAPITAL and OPENBIND hold the same "P", so a check against any of the three matches the
     * same input.
     */
    String P = "P";   //判断预处理
    String ZEROTWO = "02";
    String ZEROONE = "01";
    String XTYPE = "X-";
    /**
     * The name says line, but the value is "#"; it has no special meaning in a regex unless the
     * COMMENTS flag is set.
     */
    String CROSSLINE = "#";
    String INSTALLED = "install";
    String UNINSTALLED = "uninstalled";
    String SUOSHUCHANGJING = "所属场景";
    String SUOSHULIANDONG = "所属联动";
    String PNAME = "P开关";
    String STORE = "store";
    String RecordsSTATE  = "RecordsSTATE";
    String CIRCULAR = "circular";
    String RecordsUSERSTATE  = "RecordsUserSTATE";
    String COLLECTSHOW = "collectshow";
    String ONEMINUTE = "1分钟";
    String TWOMINUTE = "2分钟";
    String THREEMINUTE = "3分钟";
    String FOURMINUTE = "4分钟";
    String FIVETEEN = "15";
    String THREEKEY = "A0003";
    String TWENTYONE = "21";
    String DOMAINTYPE = "domainType";
    String DOMAINID = "domainId";
    String FIVESWITCHCONTROLLER = "fiveSwitchController";
    String ONESWITCHCONTROLLER = "oneSwitchController";
    String TWOSWITCHCONTROLLER = "twoSwitchController";
    String THRSWITCHCONTROLLER = "thrSwitchController";
    String FOURSWITCHCONTROLLER = "fourSwitchController";
    String SIXSWITCHCONTROLLER = "sixSwitchController";
    String HUMANBODYSENSORCONTROLLER = "humanBodySensorController";
    String RAINCONTROLLER = "rainController";
    String SWITCH_ZER_CONTROLLER = "zeroController";
    String WINDCONTROLLER = "windController";
    String LIGHTCONTROLLER = "lightController";
    String WIRSWITCHCONTROLLER = "wirSwitchController";
    String CURTAIN = "curtain";
    String ELECTRIC = "electric";
    String LIGHTDIMMER = "lightDimmer";
    String WINDOWCONTROLLER = "windowController";
    String WINDOWCONTROLLERHALF = "windowControllerHalf";
    String CLASSCODE = "classCode";
    String CALIBRATION_NAME = "calibrationName";
    String CALIBRATIONNAME = "校准值:";
    String WATERVALVECONTROLLER = "waterValveController";
    String HUMIDITYPROBE = "humidityProbe";
    String TEMPERATUREPROBE = "temperatureProbe";
    String ILLUMINANCEPROBE = "illuminanceProbe";
    String AIRQUALITYPROBE = "airQualityprobe";
    String WINDSPEED = "windSpeed";
    String START_TIME = "startTime";
    String END_TIME = "endTime";
    String SOILSENSOR = "soilSensor";
    /**
     * Kept as text like the other response codes, so compare it with equals against a String code.
     */
    String FREQUENT_CODE = "510";
    String GE = "个";
    String TOO_BRIGHT = "过亮";
    String TOO_DARK  = "过暗";
    String GOOD = "良";
    String BAD = "差";
    String EXCELLENT  = "优";
    String AVERAGE = "平均";
    String COMFORT = "舒适";
    String PROJECTION = "projection";
    String DCAPITAL = "D";
    String LOWWIND = "微风";
    String MIDDLEWIND = "强风";
    String HEIGHTWIND = "大风";
    String RAINY = "有雨雪";
    String NORAINY = "无雨雪";
    String TIMEOUT = "timeout";
    String SOMEONE = "有人";
    String NODODY = "没人";
    String MINIUTER = "分钟";
    String SCAPITAL = "S";
    String TIMINGID = "timingId";
    String CRON_EXPRESSION = "cronExpression";
    String GEOGRAPHICALPOSITION = "geographicalPosition";
    String COUNTSOWNTIMENOSET = "不设倒计时";
    String MAXOPENTIMENOSET = "不设最长开启时间";
    String MAXOPENTIME = "最长开启";
    String NOTSETROOM = "不设房间";
    String SETTING = "setting";
    String FAMILY = "FAMILY";
    String EXITID = "exitId";
    String HOUSECHANGE = "切换房屋";


    /**
     * Inside this nested interface the simple name HUMIDITY means the nested field, and outside it
     * means the top-level one; both hold "humidity", so the result is the same either way, and
     * TEMPERATURE equals the top-level TEMP.
     */
    interface DeviceEnvironmentType {
        String TEMPERATURE = "temp";//温度
        String HUMIDITY = "humidity";//湿度
    }
    /**
     * SHORT_LINE_BOTTOM and UNDERLINE share "_", while SHORT_LINE is the ASCII hyphen and differs
     * from the full-width SHORTLINE tilde.
     */
    String SHORT_LINE = "-";
    String SHORT_LINE_BOTTOM = "_";
    String RIGHTHOUR = "8小时";
    String DATETYPE = "type";
    String QUITHOSUSE = "quitHosuse";
    String FIXED_PRICE = "fixedPrice";
    String PEAK_VALLEY_PRICE = "peakValleyPrice";
    String CUSTOMIZEDTELECONTROL = "customizedTelecontrol";
    String BUTTON_POWER = "power";
    String BUTTON_CURRENTS = "currents";
    String BUTTON_VOLTAGE = "voltage";
    /**
     * OVER_TIME ends in an ASCII colon, like CALIBRATIONNAME, so a value appended directly follows
     * ":".
     */
    String OVER_TIME = "超时时间:";
    String DATE = "date";
    String SET_TOP_BOX = "set_top_box";
    String EXTERNAL_TYPE = "externalType";
    String NEWCENTRAL_CODE = "newCentralCode";
    String CENTRAL_CODE = "centralCode";
    String CENTRAL_ID = "centralId";
    String OVERTIME = "overTime";
    String IOT_CLOUD_UPDATE = "IOT_CLOUD_UPDATE";
    String NEWDATE = "newdate";
    String COMMANDS = "commands";
    String AIRSWITCHCONTROLLER = "airSwitchController";
    String STATUS = "status";
    String CODE = "code";
    String HOUSECODE = "houseCode";
    String MESSAGE = "message";
    /**
     * This top-level "id" is the one an implementing class sees as ID, and IDCAPITAL is a display
     * prefix with a colon, not a key.
     */
    String ID = "id";
    String IDCAPITAL = "ID:";
    String TERMINALID = "terminalId";
    String DEVICECODE = "deviceCode";
    String DOMINATECODE = "dominateCode";

    String TIME = "time";
    String POSITION = "position";
    String HOUSEBEAN = "houseBean";
    String COORDID = "coordId";
    String DEVICETYPE = "deviceType";
    /**
     * HOUSE, FLOOR and ROOM are upper case, while DEVICE is lower case; the upper-case "DEVICE" is
     * DEVICECAPITAL, and HOUSE_CAPITAL repeats HOUSE.
     */
    String HOUSE = "HOUSE";
    String FLOOR = "FLOOR";
    String ROOM = "ROOM";
    String DEVICE = "device";
    String SCENEDATA = "sceneData";
    String CHECK = "check";
    String DATA = "data";
    String DATA_TEL = "data_tel";
    String DATA_WIRELESS = "data_wireless";
    String DATA_SWITCH = "data_switch";
    String DATA_SINGLE = "data_single";
    String PHOTOGRAPH = "拍照";
    String PHOTOALBUM = "从相册选择";
    String TWOHUNDREDCODE = "201";
    String UNDERLINE = "_";
    String PCAPITAL = "P";
    String SCENESETACTIVITY = "SceneSetActivity";
    String ROOMSETACTIVITY = "RoomSetActivity";
    String SCENETEXT = "场景";
    String DEVICETEXT = "设备";
    String SCENENAME = "sceneName";
    String DATA_LIST = "data_list";
    String CHOOSETIME = "choosetime";
    String CHOOSETYPE = "choosetype";
    String ROOMID = "roomId";
    String ROOMNAME = "roomName";
    String SCENEID = "sceneId";
    String ROOMSHOW = "roomshow";
    String HIGHT = "hight";
    String COMMOND = "commond";
    String SCENEROOMTIMMINGNUM = "sceneroomtimmingnum";
    /**
     * "a,b".split(COMMA) yields "a" and "b"; a comma has no regex meaning, so it can be passed to
     * split as it stands.
     */
    String COMMA = ",";
    String SCENETIMMINGNUM = "scenetimmingnum";
    String HUMID = "潮湿";
    String DRY = "干燥";
    String COLD = "寒冷";
    String HOT = "炎热";
    String LUMINANCE = "亮度 ";
    String ADDTIME = "AddTime";
    String COUNTDOWNSET = "倒计时";
    String COUNTDOWNNOSET = "未设置倒计时";
    String COUNTDOWNTIME = "countdownTime";
    String OPENOVERTIMETIME = "openOvertimeTime";
    String LONGESTOPEN = "longestopen";
    String CLOSEOVERTIMETIME = "closeOvertimeTime";
    /**
     * 255 is the largest unsigned 8-bit value; like ELECTRICTIPS this is only a prompt, and the
     * range is checked elsewhere if at all.
     */
    String OVERTIMETIPS = "请输入0~255范围的数字";
    String LINKAGEID = "linkageId";
    String LAST_MONTH_ELE = "lastMonthEle";
    String MONTH_ELE = "monthEle";
    String TOTAL_ELE = "totalEle";
    String YEAR_ELE = "yearEle";
    /**
     * These status values equal ONE, TWO and ZERO, so a raw "1" matches WIFI_ONLINE whichever
     * constant the caller used.
     */
    String WIFI_ONLINE = "1";
    String WIFI_OCCUPY = "2";
    String WIFI_OFFLINE = "0";
    String FLOORNOTSET = "未设置楼层";
    String MINTERLOWER0 = "0m";
    String MINTERLOWER = "m";
    String NOTDATA = "无数据";
    /**
     * TIMESTART and TIMEEND are zero-padded HH:mm, so compareTo on such strings follows clock
     * order: "09:30".compareTo(TIMEEND) is negative; unpadded text such as "9:30" would sort after
     * "23:59".
     */
    String TIMESTART = "00:00";
    String TIMEEND= "23:59";
    String HOSUENAME = "房屋名称";
    String OTHERS = "OTHER";
    String REPEATZERO = "00";
    /**
     * Full-width tilde, a different character from the ASCII hyphen in SHORT_LINE, so splitting on
     * one never finds the other.
     */
    String SHORTLINE = "～";
    String FLOORNAME = "floorName";
    String FLOORID = "floorId";
    String HOUSEID = "houseId";
    String EIGHTEEN = "18";
    String HOUSEALL = "全部";
    /**
     * Seven characters, the same length as SEVENZERO, and the same count as the MONDAY through
     * SUNDAY labels.
     */
    String REPEATTYPE = "1111111";
    String LINKADD = "添加联动";
    String SCENEADD = "添加场景";
    String LINKTEXT = "联动";
    String HOUSE_CAPITAL = "HOUSE";
    String DOMINATEID = "dominateId";
    String BE_VIEWED_USER_HEAD_IMG = "be_viewed_user_head_img";
    String BE_VIEWED_USER_NAME = "be_viewed_user_name";
    String BE_VIEWED_USER_MOB = "be_viewed_user_mob";
    String BE_VIEWED_ROLE = "be_viewed_role";
    String ACTIVITY_USER_ROLE = "activity_user_role";
    String ACTIVITY_USER_MOB = "activity_user_mob";
    String MOBILE = "mobile";
    String KICHINAINVITE = "jaltevio_invite";

    String ACTIVITYURL = "url";
    String ADCODE = "adCode";
    String ADDDEVICE = "addDevice";
    String ADDRESS = "address";
    String ADD_SUCCESS = "addSuccess";
    String AIR_PANELBEANS = "airPanelBeans";
    String ALARMDATE = "alarmdate";
    String ALARMTIME = "alarmtime";
    String ALI_YUN_GATE_WAY = "aliyunGateway";
    String ALI_YUN_GATE_WAY_NAME = "网关";
    String ALLHOUSE = "未设置房间";
    String ALREADY_OFF = "已关闭";
    String ALREADY_ON = "已开启";
    String ATONCES = "立即";
    /**
     * Equals ZERO + HOUR + ZERO + MINUTE + ZERO + SECONDS, the labels above with zeros in front.
     */
    String ATONCE_TIME = "0小时0分钟0秒";
    String AUTOHOUSE = "autohouse";
    String AUTOMATIC = "自动";
    String BASEURL = "baseurl";
    String BEGIN = "begin";
    String BEGIN_TIME = "beginTime";
    String BINDID = "bindId";
    /**
     * BLE_SINGLE and BLE_ZERO hold the same model text, so a value check alone cannot tell the two
     * apart.
     */
    String BLE_SINGLE = "H801";
    String BLE_ZERO = "H801";
    String BRACKET_LEFT = "(";
    String BRACKET_RIGHT = ")";
    String BRANDID = "brandId";
    String CALIBRATION = "calibration";
    String CANCLE = "取消";
    String COLON = ":";
    String CONDITION = "condition";
    String CONDITIONADDTIME = "conditionaddtime";
    String CONDITIONALARMTIME = "conditionalarmtime";
    String CONDITIONID = "conditionId";
    String CONDITIONS = "conditions";
    String CONDITIONTIME = "conditiontime";
    String CONFIRM = "确定";
    String COUNTDOWN = "countdown";
    String CUSTOM = "自定义";
    /**
     * These English fragments are compared case-sensitively by any String method, unlike the
     * Chinese texts around them, so a message whose case differs will not match.
     */
    String ConnectionClosedByPeer = "Connection closed by peer";
    String DAILY_ELECTRICITY_BILL = "dailyBill";
    /**
     * A format pattern rather than a key: String.format(DATE_PICKVIEW, 7) yields "07", and 12
     * yields "12".
     */
    String DATE_PICKVIEW = "%02d";
    /**
     * A single Celsius sign character; SIXTEEN_DEGREE is SIXTEEN + DEGREE, and TWENTY_RIGHT_DEGREE
     * holds "28" followed by the same sign.
     */
    String DEGREE = "℃";
    String DELSUCCESS = "delSuccess";
    String DEVICEBUFFERRESPONSEMODELLIST = "deviceEntities";
    String DEVICECAPITAL = "DEVICE";
    String DEVICECLASSCODE = "deviceClassCode";
    String DEVICECLASSNAME = "deviceClassName";
    String DEVICECLOCKCODE = "757";
    String DEVICECLOSE = "关闭设备";
    String DEVICEDATA = "deviceData";
    String DEVICEDOMINATEID = "deviceDominateId";
    String DEVICEID = "deviceId";
    String DEVICEIDLIST = "deviceIdList";
    String DEVICELIST = "DeviceList";
    String DEVICELISTRUSHTEXT = "刷新设备列表";
    String DEVICELOCK = "lock";
    String DEVICENAME = "deviceName";
    String DEVICEROOMACTIVITY = "DeviceRoomActivity";
    String DEVICES = "devices";
    String DEVICEWIRBINDACTIVITY = "DeviceWirBindActivity";
    String DEVICE_ATTR = "deviceAttr";
    String DEVICE_BIND_SWITCH = "device_bind_switch";
    String DEVICE_CLOSE = "动作为关闭";
    String DEVICE_OPEN = "动作为打开";
    String DEVICE_SECOND_ID = "deviceSecondId";
    String DEVICE_THREE_ID = "deviceThreeId";
    String DISCONNECT = "disconnect";
    String DISPLAYMODE = "displayMode";
    String DOMAINDEVICE = "domainDevice";
    String DOMAINLINK = "domainLink";
    String DOMAINSCENE = "domainScene";
    String DONECAPITAL = "D1";
    String DOOR_LOCK = "doorLock";
    String DOOR_LOCK_NAME = "门锁控制器";
    /**
     * Differs from DOOR_LOCK by the trailing dashes, so the two never compare equal, although
     * DOOR_LOOK_NAME and DOOR_LOCK_NAME share one label.
     */
    String DOOR_LOOK = "doorLock------";
    String DOOR_LOOK_NAME = "门锁控制器";
    String DTWOCAPITAL = "D2";
    /**
     * EIGHTZERO is eight zeros and SEVENZERO below is seven; with leading zeros they are strings,
     * and parseInt of either gives 0.
     */
    String EIGHTZERO = "00000000";
    String ELEVEN = "11";
    String END = "end";
    String ENVIRONMENT = "environment";
    String ERROR_MSG = "errorMsg";
    String EXECUTE = "执行";
    /**
     * Boolean.parseBoolean(TRUE) is true, and any other text, including FALSE, parses to false.
     */
    String FALSE = "false";
    String FIRM_WARE_TYPE = "firmwareType";
    String FISHFEEDCONTROLLER = "fishfeedController";
    String FISHFEEDNAME = "喂鱼器";
    String FISH_FEED_DEVICE_ID = "fish_feed_device_id";
    String FISH_FEED_DEVICE_NAME = "fish_feed_device_name";
    String FISH_FEED_ROOM_ID = "fish_feed_room_id";
    String FISH_FEED_ROOM_NAME = "fish_feed_room_name";
    String FIVE = "5";
    String FLOORISCHECKET = "floorischecket";
    String FOURHOUR = "4小时";
    String FOURTYFIVEMINUTER = "45分钟";
    String GET_CURRENT = "getCurrent";
    String HOUSEALLDATA = "houseAllData";
    String HOUSENAME = "housename";
    String HOUSENAMECAPITAL = "houseName";
    String HOUSESCENE = "housescene";
    String HTTPBADGATEWAY = "Bad Gateway";
    String HTTPERRORCODE = "错误码:";
    String HTTPERRORMESSAGE = "网络连接开小差,请稍后再试";
    String HTTP_NOT_FOUND = "HTTP 404";
    String IMGURL = "imgurl";
    String INPUT_IMPOSE = "只能输入汉字,英文，数字";
    String IOERRORDURING = "I/O error during system call";
    String IOT_CLOUD_UPDATE_SUS = "IOT_CLOUD_UPDATE_SUS";
    String IRCODE = "ircode";
    String ISAUTOCHANGE = "isAutoChange";
    /**
     * ISDATASCENEDOUBLE and ISDataSCENEDOUBLE hold the same key, so a value written under one name
     * is read back under the other.
     */
    String ISDATASCENEDOUBLE = "isDataSceneDouble";
    String ISDEVICEBELONGSCENR = "isdevicebelongscenr";
    String ISDEVICEZUHELISTTYPE = "isDEviceZuHeListType";
    String ISDataSCENEDOUBLE = "isDataSceneDouble";
    String ISLINKBELONGDOUBLE = "isLinkBelongDouble";
    String ISLINKDOUBLE = "isLinkDouble";
    String ISONLINE = "isOnline";
    String ISSCENEDOUBLE = "isSceneDouble";
    String ISSENDTIMMING = "isSendTimming";
    String IS_SHOW_SHORTCUT = "isShowShortcut";
    String JUSTATTHISTIME = "处于";
    String KEYS = "keys";
    String KEYSTUDY = "按键学习中,请按下要学习按键";
    String KEY_NAME_NOT_EMPTY = "按键名称不能为空";
    String LABEL = "label";
    String LATITUDE = "latitude";
    String LIGHTSTATE = "lightState";
    String LIGHTTONER = "lightToner";
    String LIKEADD = "新建联动";
    String LINKAGENAME = "linkageName";
    String LOCK_ID = "lockId";
    String LOCK_TYPE = "lockType";
    String LONGITUDE = "longitude";
    String LONGITUDEANDLATITUDE = "longitudeAndLatitude";
    String LUX = "lux";
    String MAC = "MAC:";
    String MAP = "map";
    String MCONDITIONSADAPTER = "mConditionsAdapter";
    String MDEVICESADAPTER = "mDevicesAdapter";
    String MESSAGELIST = "messageList";
    /**
     * Equals ZERO + MINUTE, the zero reading in the same unit as the other minute labels.
     */
    String MINIUTER0 = "0分钟";
    String MODE = "mode";
    String MONTHLY_ELECTRICITY_BILL = "monthlyBill";
    String NEGATIVETWO = "-2";
    String NINE = "9";
    String NINETEEN = "19";
    String NINE_KEY = "九键";
    String ONEHOUR = "1小时";
    String ONEHUNDRED = "100";
    String ONEKEY = "A0001";
    /**
     * 24 hours × 3600 seconds = 86400.
     */
    int ONE_DAY_SECOND = 86400;
    /**
     * 60 minutes × 60 seconds = 3600; ONE_DAY_SECOND / ONE_HOUR_SECOND is 24.
     */
    int ONE_HOUR_SECOND = 3600;
    String ONLY_OFF = "仅关";
    String ONLY_ON = "仅开";
    String ONOFF = "ONOFF";
    String ON_OFF = "开/关";
    String OPENBIND = "P";
    String OPENBINDACTIVITY = "OpenBindActivity";
    String OPERATOR = "operator";
    String OPERATORID = "operatorId";
    String OPERATORSECRET = "operatorSecret";
    String OPERATORSOURCE = "operatorSource";
    String OWNER = "OWNER";
    String PARAMETER = "parameter";
    String PLUGCONTROLLER = "plugController";
    String PRODUCT_CODE = "productCode";
    String REFRESH_HOME_FAST = "REFRESH_HOME_FAST";
    String REPLACE_TAG = "replaceTag";
    String REQUESTBIZLD = "requestBizId";
    String REQUESTID = "requestId";
    String RESPONSE_MSG = "responseMsg";
    String RESULT = "result";
    String ROOMSCENE = "roomscene";
    String SCENECAPITAL = "SCENE";
    String SCENEINSCENERELATIONVOS = "sceneInSceneRelationVOS";
    String SCENEPROHIBITSTATE = "sceneProhibitState";
    String SCENETIMINGACTIVITYTIMESIZE = "SceneTimingActivityTimeSize";
    String SCENETYPE = "scenetype";
    String SCREEN_STATE = "ScreenState";
    /**
     * Equals ZERO + SECONDLOWER, and MINTERLOWER0 follows the same pattern as ZERO + MINTERLOWER.
     */
    String SECONDLOWER0 = "0s";
    String SECOND_DEVICE_CODE = "secondDeviceCode";
    String SECURITY = "security";
    String SENSITIVITY = "sensitivity";
    String SETTINGTEXT = "设置";
    String SEVENKEY = "A0007";
    String SEVENTEEN = "17";
    String SEVENZERO = "0000000";
    String SEVEN_KEY = "七键";
    String SHARE_CANCLE = "取消了";
    String SHARE_FAILED = "失败了";
    String SHARE_SUS = "成功了";
    String SH_DEVICE_SECOND_ID = "shDeviceSecondId";
    String SIXTEEN = "16";
    String SIXTEEN_DEGREE = "16℃";
    String SMART_HOME_TITLE = "一起来用智能家居";
    String SOILSENSORNAME = "土壤传感器";
    String ST = "ST";
    String STATE = "state";
    String STUDY = "study";
    String STUDYSUCCESS = "studysuccess";
    String SWITCH_NUM = "SWITCH_NUM";
    String SYSTEM = "system";
    String TEAIRCONDITIONER = "airconditioner";
    String TELECONTROL = "telecontrol";
    String TELECONTROLINPUTNAME = "请输入按键名称";
    String TELEVISION = "television";
    String TEMP = "temp";
    String TESTBENCH = "testbench";
    String TEXT = "text";
    String THIRTEEN = "13";
    String THIRTYSECOND = "30秒钟";
    String THRESHOLD = "threshold";
    String TIMING_DEVICE_CODE = "timeSequencer";
    String TIMING_DEVICE_NAME = "时序器";
    String TIMING_IEI = "iei";
    String TITLE = "title";
    String TRUE = "true";
    String TUYA_LOCK = "COK Lock";
    String TWELVE = "12";
    String TWENTY = "20";
    String TWENTYFIVE = "25";
    String TWENTYFOUR = "24";
    String TWENTYSECOND = "20秒钟";
    String TWENTYTWO = "22";
    String TWENTY_FIVE_KEY = "二十五键";
    String TWENTY_RIGHT_DEGREE = "28℃";
    String TWOHOUR = "2小时";
    String TWOKEY = "A0002";
    String TYPE = "type";
    String TYPEID = "typeId";
    String TYPENO = "typeNo";
    String UMMIN = "https://www.baidu.com";
    String UNABLETORESOLVEHOST = "Unable to resolve host";
    String UPDATEHOUSE = "updateHouse";
    String UPDATESCENENAME = "修改场景名称";
    String UPDATING = "UPDATING";
    String UP_GRADE_RATE = "upgradeRate";
    String UP_GRADE_TAG = "upgradeTag";
    String WAITING = "WAITING";
    String WEEK = "week";
    String WEEKLY_ELECTRICITY_BILL = "weeklyBill";
    String WHOLEHOUSE = "全屋";
    String WINDDIRECTION = "windDirection";
    String WIRELESSREPEATER = "wirelessRepeater";
    String WIRELESSREPEATER2 = "wirelessRepeater2";
    String WS = "ws";
    String ZERO_FOUR = "04";
    String ZERO_THREE = "03";
    String airPanelNumber = "airPanelNumber";
    /**
     * The Chinese labels here and in LINKADD, LIKEADD and LINKEVENT differ by a word or two;
     * compare them whole with equals.
     */
    String link_add_condition = "添加联动条件";
    String link_add_event = "添加联动动作";

}
