/*
 * Holds the app's server result codes as strings, module package names, storage settings and the
 * helpers that build the HTTP and WebSocket addresses. Each address helper reads stored settings
 * through SpUtils on every call and falls back to built-in hosts. OFFICIAL_BASE_URL is the
 * exception, because it is computed once. getBaseUrlWsUrl supplies the host for both
 * getServerHttpUrl and getServerWsUrl, and the stored "http" setting picks the secure or plain
 * scheme for both.
 */
package cn.com.jaltevio.commonsdk.http;

import cn.com.jaltevio.commonsdk.utils.SpUtils;

import timber.log.Timber;

public interface Api {

    String OFFICIAL_BASE_URL_API = "s0.appserver.example";
    /**
     * Codes are strings so they can be compared with equals against a reply's "code" field. Some
     * values appear under two names: 200, 1001, 1002, 1003, 1004, 1005 and 1006 each do. A check
     * against one of those names therefore also matches the other.
     */
    String COMMO_CLASS_RE = "1006";
    String COMMO_TRADEMARK_RE = "1007";            //商品名字重复
    String LOGISTICS_TEMPLATE_RE = "1008";            //运费模板模板名称重复
    String COMMO_ATTRIBUTE_RE = "1009";            //自定义商品属性重复
    String COMMO_TRANDMARK_DELETE = "1013";
    String COMMO_CLASS_DELETE = "1012";
    String COMMO_STORE_OFF = "1014";          //店铺未营业
    String WS_SEND_SUCCESS = "210";           //websocket send success
    String USER_FORBIDDEN = "1015";
    String USER_NOT_REGISTER = "1010";//用户尚未注册
    String ERROR_PHONE_EXIST = "1019";//手机号已被注册
    String IDCARDEXIT = "1038";               //身份证号存在
    String NOT_PERMISSIONS = "403";                   //请求被服务器拒绝
    String SERIVENULL = "1044";             //客服编号为空
    String BANKREPETION = "1074";             //银行绑定信息重复
    String NOT_PERMISSION = "758";                   //无操作设备权限
    String LIMITMESSAGE = "1082";             //发送短信过于频繁
    String MODIFICOUNTTHREE = "1026";               //绑定手机号错误次数超过3次需要扫码来绑定
    String ONLY_FIVE_OPERATION = "1024";
    String ERROR_USER_INCORRECT = "1001";
    /**
     * Interface fields are static and final, so this runs once, when Api is first initialized, and
     * keeps the "companyBaseUrl" stored at that moment. URL_BASIC is reached through Api, so the
     * forward reference compiles, and as a constant its value is already set. With nothing stored
     * the result is "s0" + ".appserver.example" = "s0.appserver.example".
     */
    String OFFICIAL_BASE_URL = getCompanyBaseUrl() + Api.URL_BASIC;
    String URL_TEST_S10 = "s10.appserver.example";
    String URL_TEST_S11 = "s11.appserver.example";
    String URL_TEST = "s20.appserver.example";
    String URL_BASIC = ".appserver.example";
    /**
     * Ends with a dot, so a final address part must be appended to form a full local address.
     */
    String LOCATION_BASE_URL = "192.168.10.";
    String WEB_URL = "https://s.appserver.example/";
    String RECEIVEHEART = "230";              //接收心跳
    String AUTHSUCCESS = "220";              //认证成功
    String CONNECTSUCCESS = "200";           //连接成功
    String CODEEXIT = "1029";                 //二维码已存在
    String NO_DEAL = "1081";                  //今日没有可成交的订单
    String BINDPHONELIKE = "1025";                  //绑定手机号、更换绑定手机号和简易模式密码修改，重试次数过多
    String TIMEOUTERRCODE = "1003";      //http请求超时
    String COMPANYNAMEEXIT = "1030";                  //公司名称重复
    String REPETITION = "1032";                  //收货地址重复
    String ONLINE = "755";                  //在线
    String UNABLETORESOLVEHOST = "1001";      //http请求找不到主机，网络原因
    String BADGATEWAY = "1004";
    String OFFLINE = "750";                  //离线
    String RECERTIFICATION = "754";                  //重新认证
    String PWD_NOT_LIKE = "1053";                  //密码输入错误
    String PASSOWRDINCOREECT = "1055";                  //修改密码旧密码输入错误
    String DEVICECLOCKCODE = "757";                 //设备闹钟编号错误
    String DEVICE_OFFLINE = "756";                  //设备离线
    String VADATION_INCORRECT = "1002";      //提交参数错误
    String VALIDATION_OVERTIME = "1020";                 //验证码过期

    String IOERRORDURINGCODE = "1002";                 //IO错误
    String FIRST_STOP_AFTER_DELETE = "1003";                 //修改编辑删除的店铺编码
    String STORENAMEEXIT = "1028";                 //店铺名称存在
    String HTTP_NOT_FOUND = "1006";      //http请求没找到资源
    String CLOSE_BY_PEER = "1005";      //http连接被关闭
    String EDIT_COMMO_LEVEL = "1005";                //编辑物品等级过多
    String NOTMATCHIMGBANKCARD = "1041";                  //银行卡和卡号不匹配
    String RN_SMART_CLOUD_KH = "cn.jaltevio.smartswitch_kanghui_1.0.0";
    String RN_SMART_CLOUD_WATER = "cn.jaltevio.smartswitch_watervalue_1.0.0";
    String RN_SMART_AIR = "cn.jaltevio.smartairconditioner";
    String RN_SMART_AIR_DEVICE_ELECTRIC = "cn.jaltevio.smartairswitch_1.0.0";
    String RN_SMART_AIR_DEVICE = "cn.jaltevio.smartairconditionerdevice_1.0.0";
    String RN_SMART_LOCK = "cn.jaltevio.smartlockscrawl_1.0.0";
    String RN_SMART_DOOR_LOCK = "cn.jaltevio.smartdoorlock_1.0.0";
    String RN_SMART_TIMING = "cn.jaltevio.smarttiming_1.2.0";
    String RN_SWITCH = "cn.jaltevio.smartswitch_1.4.0";
    String API_WAITING = "201";
    String REQUEST_PARAM_INCORRECT = "1000";
    String REQUEST_SUCCESS = "200";
    String FIVE_ERR_PWDD = "1016";
    String PHONENOTBIND_CODE = "810";//请求的手机号没有绑定任何设备分享或者管理员
    String USER_ALREADY_ADD = "1011";//用户已经被添加了
    String API_EXCPTION = "500";
    String FOURHUNDRED = "400";//客户端数据解析错误
    String NOTLOGININ = "401";//未登录
    String TIMING_OUT = "458";//请求超时
    String API_MANUAL = "501";//您的操作较为频繁
    String NAME_ONE_MODIFICATION = "1017";//名字1个月只能修改一次
    String NAME_EXIST = "1018";//用户名已存在
    String NOTINSTALLED = "2008";
    String ALI_OSS_ENDPOINT = "http://oss-cn-beijing.aliyuncs.com";
    String ALI_OSS_BUCKET_NAME = "ki2019";
    String DEL_HOUSE_FAIL = "504";//成功加入家庭后删除家庭失败
    String HTTPS = "https";

    String UPLOADING_FILE_OVERSIZE = "1004";//上传文件过大
    String MODIFIPHONEOVERTHREE = "1027";

    public static String getServerHttpUrl() {
        return String.format("%s://%s/", SpUtils.getString("http", HTTPS), getBaseUrlWsUrl());
    }

    /**
     * The object storage's endpoint: the setting "ossEndpoint", else ALI_OSS_ENDPOINT.
     */
    static String getAliOssEndpoint() {
        return SpUtils.getString("ossEndpoint", ALI_OSS_ENDPOINT);
    }

    /**
     * Supplies only the host prefix; OFFICIAL_BASE_URL appends URL_BASIC to it.
     */
    static String getCompanyBaseUrl() {
        return SpUtils.getString("companyBaseUrl", "s0");
    }

    /**
     * A stored "baseurl" overrides the computed default host. MyGlobalHttpHandler writes the same
     * key back after a logout wipe.
     */
    static String getBaseUrlWsUrl() {
        return SpUtils.getString("baseurl", OFFICIAL_BASE_URL);
    }

    public static String getServerWsUrl() {
        String scheme = HTTPS.equals(SpUtils.getString("http", HTTPS)) ? "wss" : "ws";
        String format = scheme + "://" + getBaseUrlWsUrl() + "/WsCoreServer/app";
        Timber.d("WsUrl------%s", format);
        return format;
    }
}
