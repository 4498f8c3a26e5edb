/*
 * Routes a tap on a device to the screen that controls it. jumpDevices2 copies its many arguments
 * into one DeviceBySceneBean, then walks an ordered chain of checks on dominateCode and
 * deviceClassCode. Some devices open a native activity with the bean as the "data" extra, and some
 * go through a router path. Others are handed to deliveryData, which bundles the stored token and
 * device fields as JSON and downloads a named JS bundle module before opening it. The first
 * matching branch wins, and a few branches end without opening anything.
 */
package cn.jaltevio.smarthome.mvp.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.com.jaltevio.commonsdk.http.Api;
import cn.com.jaltevio.commonsdk.utils.DownloadJsBundleFileUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.FishFeedBean;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceEnvironBarDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceEnvironConditionerDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceEnvironHumidityDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceSecurityActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceSwitchActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceTelCustomActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceTelecontrolActivity;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class JumpDevicesUtils {


    /**
     * @param deviceId                  设备id
     * @param deviceCode                设备code
     * @param houseId                   所属家庭Id
     * @param roomId                    所属房间Id
     * @param roomName                  房间名称
     * @param roomPictureUrl            房间
     * @param deviceName                设备名
     * @param classCode                 主类型code
     * @param className                 主类型名称
     * @param dominateCode              设备类型
     * @param deviceDominateId          设备类型
     * @param maxOpenTime               设备最大开启时间
     * @param countdownTime             设备最大关闭时间
     * @param store                     是否收藏 true 收藏 false 未收藏
     * @param devicePictureUrl          设备图标
     * @param status                    状态 0：禁用，1：启用
     * @param createTime                创建时间
     * @param updateTime                更新时间
     * @param applyDevice               是否为使用设备 true 使用设备 false 不是
     * @param deleted                   是否被删除 true 删除 false 没删除
     * @param deviceClassCode           设备分类Code
     * @param onLine                    是否在线
     * @param timePosition              延时插座定时任务
     * @param regionPosition            延时插座左右选项位置
     * @param orderNumber               海尔网关设备序列号
     * @param relativeTime              相对时间戳
     * @param absoluteTime              绝对时间戳
     * @param resetState                重置状态 是否进行重置吗
     * @param currentCommandDesc        当前执行命令描述
     * @param commandDesc               固件执行命令描述
     * @param lock                      是否禁用
     * @param functionTime              如果窗帘暂停是哪种状态点开页面 需要根据之前保存的数据 去计算按钮文字是 全开还是全关
     * @param setting                   设备配置信息
     * @param deviceZuHeId              组和设备Id
     * @param deviceType                设备分类
     * @param keyNum                    按键数量
     * @param seekbarTime               拖动条当前的时间
     */

    public static void jumpDevices2(Context context, Activity activity, String deviceId, String deviceCode, String houseId, String roomId, String roomName, String roomPictureUrl, String deviceName, String classCode, String className, String dominateCode, String deviceDominateId, String setting, int maxOpenTime, int countdownTime, boolean store, String devicePictureUrl, Integer status, int version, boolean deleted, long createTime, long updateTime, boolean applyDevice, boolean deviceClassCodeTop, String deviceClassCode, boolean onLine, String timePosition, String regionPosition, String delay, String orderNumber, String relativeTime, String absoluteTime, String resetState, String currentCommandDesc, String commandDesc, boolean lock, String seekbarTime, String deviceZuHeId, String deviceType, String keyNum, String functionTime, String h201Version, String h301Version) {
        // The bean is built before any branch so that every native screen and the fish-feed page
        // read from the same object; the fallback detail screen and deliveryData use the raw
        // arguments instead.
        DeviceBySceneBean deviceBySceneBean = new DeviceBySceneBean();
        deviceBySceneBean.setDeviceId(deviceId);
        deviceBySceneBean.setDeviceCode(deviceCode);
        deviceBySceneBean.setHouseId(houseId);
        deviceBySceneBean.setRoomId(roomId);
        deviceBySceneBean.setRoomName(roomName);
        deviceBySceneBean.setRoomPictureUrl(roomPictureUrl);
        deviceBySceneBean.setDeviceName(deviceName);
        deviceBySceneBean.setClassCode(classCode);
        deviceBySceneBean.setClassName(className);
        deviceBySceneBean.setDominateCode(dominateCode);
        deviceBySceneBean.setDeviceDominateId(deviceDominateId);
        deviceBySceneBean.setSetting(setting);
        deviceBySceneBean.setMaxOpenTime(maxOpenTime);
        deviceBySceneBean.setCountdownTime(countdownTime);
        deviceBySceneBean.setStore(store);
        deviceBySceneBean.setDevicePictureUrl(devicePictureUrl);
        deviceBySceneBean.setStatus(status);
        deviceBySceneBean.setVersion(version);
        deviceBySceneBean.setDeleted(deleted);
        deviceBySceneBean.setCreateTime(createTime);
        deviceBySceneBean.setUpdateTime(updateTime);
        deviceBySceneBean.setStore(applyDevice);
        deviceBySceneBean.setDeleted(deviceClassCodeTop);
        deviceBySceneBean.setDeviceClassCode(deviceClassCode);
        deviceBySceneBean.setOnLine(onLine);
        deviceBySceneBean.setTimePosition(timePosition);
        deviceBySceneBean.setRegionPosition(regionPosition);
        deviceBySceneBean.setDelay(delay);
        deviceBySceneBean.setOrderNumber(orderNumber);
        deviceBySceneBean.setRelativeTime(relativeTime);
        deviceBySceneBean.setAbsoluteTime(absoluteTime);
        deviceBySceneBean.setResetState(resetState);
        deviceBySceneBean.setCurrentCommandDesc(currentCommandDesc);
        deviceBySceneBean.setCommandDesc(commandDesc);
        deviceBySceneBean.setLock(lock);
        deviceBySceneBean.setSeekbarTime(seekbarTime);
        deviceBySceneBean.setDeviceZuHeId(deviceZuHeId);
        deviceBySceneBean.setDeviceType(deviceType);
        deviceBySceneBean.setKeyNum(keyNum);
        deviceBySceneBean.setFunctionTime(functionTime);
        deviceBySceneBean.setH201Version(h201Version);
        deviceBySceneBean.setH301Version(h301Version);

        // Branch order matters: the fish-feed check runs first, and both class checks
        // (environment, telecontrol) run before all the other dominateCode checks, so a device
        // whose class is environment never reaches, for example, the doorLock branch.
        if (dominateCode.equals("fishfeedController")) {
            // exitId picks between the add page and the main page; it stays empty when setting is
            // blank or has no exitId entry, since map.get then returns null and TextUtils.isEmpty
            // treats null as empty.
            String exitId = "";
            if (!TextUtils.isEmpty(setting)) {
                Gson gson = MyJson.gson;
                // setting is parsed as a loose JSON object, and only its exitId entry is read.
                Map map = gson.fromJson(setting, Map.class);
                exitId = (String) map.get("exitId");
            }
            if (TextUtils.isEmpty(exitId)) {
                // Below Android 6.0 there are no runtime permissions, so the add page opens
                // directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    cn.com.jaltevio.commonsdk.utils.Utils.navigationParamsString(context, "/feed_fish/FishFeedDeviceSmartAddActivity", "deviceId", deviceId);
                } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {//  权限未授予
                    // When any of the three checked permissions is missing, a request for fine
                    // location and Wi-Fi state goes out with request code 200 and nothing opens
                    // now; the activity's permission result callback receives code 200, and the
                    // add page opens only on a later call once all three are granted.
                    ActivityCompat
                            .requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE}, 200);
                } else {
                    cn.com.jaltevio.commonsdk.utils.Utils.navigationParamsString(context, "/feed_fish/FishFeedDeviceSmartAddActivity", "deviceId", deviceId);
                }
            } else {
                // With an exitId set, the feeder's main page gets a parcelable FishFeedBean built
                // from the ids, names, dominateCode and that exitId.
                cn.com.jaltevio.commonsdk.utils.Utils.navigationParamsParcelable(context, "/feed_fish/FishFeedMainActivity", "device", new FishFeedBean(deviceId, deviceBySceneBean.getDeviceCode(), houseId, deviceBySceneBean.getRoomId(), deviceBySceneBean.getRoomName(), deviceBySceneBean.getDeviceName(), deviceBySceneBean.getDominateCode(), exitId));
            }

        } else if (!TextUtils.isEmpty(deviceClassCode) && "environment".equals(deviceClassCode)) {
            // Three air conditioner codes share one screen, which gets no deviceClassCode extra.
            if ("airConditionerIn".equals(dominateCode) || "airConditioner".equals(dominateCode) || "daikinAirConditioner".equals(dominateCode)) {
                context.startActivity(new Intent(context, DeviceEnvironConditionerDetailActivity.class)
                        .putExtra("data", deviceBySceneBean)
                        .putExtra("deviceId", deviceId));
            } else if ("windController".equals(dominateCode)) {
                // Wind controllers and soil sensors open the same humidity screen with the same
                // three extras.
                context.startActivity(new Intent(context, DeviceEnvironHumidityDetailActivity.class)
                        .putExtra("data", deviceBySceneBean)
                        .putExtra("deviceClassCode", deviceClassCode)
                        .putExtra("deviceId", deviceId));
            } else if ("rainController".equals(dominateCode)) {
                // Rain controllers use the bar screen and get no deviceId extra; the id travels
                // only inside the bean.
                context.startActivity(new Intent(context, DeviceEnvironBarDetailActivity.class)
                        .putExtra("data", deviceBySceneBean)
                        .putExtra("deviceClassCode", deviceClassCode));
            } else if ("soilSensor".equals(dominateCode)) {
                context.startActivity(new Intent(context, DeviceEnvironHumidityDetailActivity.class)
                        .putExtra("data", deviceBySceneBean)
                        .putExtra("deviceClassCode", deviceClassCode)
                        .putExtra("deviceId", deviceId));
            } else {
                // Any other environment device falls back to the humidity screen, without the
                // deviceClassCode extra.
                context.startActivity(new Intent(context, DeviceEnvironHumidityDetailActivity.class)
                        .putExtra("data", deviceBySceneBean)
                        .putExtra("deviceId", deviceId));
            }
        } else if (!TextUtils.isEmpty(deviceClassCode) && "telecontrol".equals(deviceClassCode)) {
            // brandId comes from the setting JSON read as a TbDevice; if setting is null or empty,
            // or the parsed brand id is empty, the whole telecontrol branch opens nothing.
            String brandId = "";
            if (!Utils.isNullOrEmpty(setting)) {
                TbDevice tbDevice = MyJson.gson.fromJson(setting, TbDevice.class);
                brandId = tbDevice.getBrandId();
                Timber.d("收藏 tbDevice===" + tbDevice);
            }

            if (!TextUtils.isEmpty(brandId)) {

                // Brand id A00025 opens the standard remote screen; every other non-empty brand id
                // opens the custom remote screen.
                if (brandId.equals("A00025")) {
                    context.startActivity(new Intent(context, DeviceTelecontrolActivity.class)
                            .putExtra("data", deviceBySceneBean)
                            .putExtra("deviceId", deviceId));
                } else {
                    context.startActivity(new Intent(context, DeviceTelCustomActivity.class)
                            .putExtra("data", deviceBySceneBean)
                            .putExtra("deviceId", deviceId));
                }
            }
        } else if (!TextUtils.isEmpty(dominateCode) && dominateCode.equals("humanBodySensorController")) {
            // Human body sensors reuse the bar detail screen, here with both the deviceClassCode
            // and deviceId extras.
            context.startActivity(new Intent(context, DeviceEnvironBarDetailActivity.class)
                    .putExtra("data", deviceBySceneBean)
                    .putExtra("deviceClassCode", deviceClassCode)
                    .putExtra("deviceId", deviceId));
        } else if ("windowControllerHalf".equals(dominateCode) || "windowController".equals(dominateCode)) {
            // Both window controller codes open the security screen with the bean, class code and
            // id.
            context.startActivity(new Intent(context, DeviceSecurityActivity.class)
                    .putExtra("data", deviceBySceneBean)
                    .putExtra("deviceClassCode", deviceClassCode)
                    .putExtra("deviceId", deviceId));
        } else if ("P".equals(dominateCode) || dominateCode.equals("wirSwitchController")) {
            // Codes P and wirSwitchController open the switch screen with only the bean and the
            // id.
            Intent jumpIntent = new Intent(context, DeviceSwitchActivity.class);
            jumpIntent.putExtra("data", deviceBySceneBean);
            jumpIntent.putExtra("deviceId", deviceId);
            context.startActivity(jumpIntent);
        } else if ("doorLock------".equals(dominateCode)) {
            // Each deliveryData branch names the JS bundle module to download for that device
            // type; the module strings are passed through unchanged, and roomName goes in as the
            // houseName argument.
            deliveryData(context, "cn.jaltevio.smartlockscrawl_1.0.0", deviceId, deviceName, deviceCode, roomName);
        } else if ("timeSequencer".equals(dominateCode)) {//定时器
            deliveryData(context, "cn.jaltevio.smarttiming_1.2.0", deviceId, deviceName, deviceCode, roomName);
        } else if (TextUtils.equals("zeroController", dominateCode) || Utils.singleSwitchElectric(dominateCode)) { //单火线
            // zeroController and any code that Utils.singleSwitchElectric accepts share the same
            // switch module.
            deliveryData(context, "cn.jaltevio.smartswitch_1.4.0", deviceId, deviceName, deviceCode, roomName);
        } else if ("airConditioningController".equals(dominateCode)) {
            deliveryData(context, "cn.jaltevio.smartairconditioner", deviceId, deviceName, deviceCode, roomName);
        } else if ("cloudAirSwitch".equals(dominateCode)) {
            deliveryData(context, "cn.jaltevio.smartairswitch_1.0.0", deviceId, deviceName, deviceCode, roomName);
        } else if ("cloudWaterValve".equals(dominateCode)) {
            deliveryData(context, "cn.jaltevio.smartswitch_watervalue_1.0.0", deviceId, deviceName, deviceCode, roomName);
        } else if ("aliyunGateway".equals(dominateCode)) {
            // 网关不跳转
        } else if ("doorLock".equals(dominateCode)) {
            // Plain doorLock lands here; the earlier doorLock------ check only matches that exact
            // longer string.
            deliveryData(context, "cn.jaltevio.smartdoorlock_1.0.0", deviceId, deviceName, deviceCode, roomName);
        } else if (Utils.isSmartKH(dominateCode)) {
            deliveryData(context, "cn.jaltevio.smartswitch_kanghui_1.0.0", deviceId, deviceName, deviceCode, roomName);
        } else {
            // Anything unmatched opens the generic detail screen, which gets only the class code
            // and the id, not the bean.
            context.startActivity(new Intent(context, DeviceDetailActivity.class)
                    .putExtra("deviceClassCode", deviceClassCode)
                    .putExtra("deviceId", deviceId));
        }

    }

    /**
     * Builds the start parameters for a JS bundle screen and hands them to
     * DownloadJsBundleFileUtils. The callback receives the utility instance and a string s, and
     * goToRnActivity opens the module with s and the JSON parameters.
     */
    private static void deliveryData(Context context, String moduleName, String deviceId, String deviceName, String deviceCode, String houseName) {
        Map<String, String> moduleData = new HashMap<>(8);
        String token = SpUtils.getString("token", "");
        // A missing token, or one shorter than 15 characters, stops here silently before any
        // download, so no screen opens.
        if (TextUtils.isEmpty(token) || token.length() < 15) {
            return;
        }
        // The stored token is cut with Utils.subStrings from position 12 to its end; for a
        // 40-character token that is the range 12 to 40.
        moduleData.put("token", Utils.subStrings(token, 12, token.length()));
        // When no house id is stored, the fixed fallback 123 is sent.
        moduleData.put("houseId", SpUtils.getString("houseId", "123"));
        // The name is blanked when it is empty or equals the all-houses label, so that label never
        // reaches the module.
        moduleData.put("houseName", TextUtils.isEmpty(houseName) || context.getString(R.string.public_all_house).equals(houseName) ? "" : houseName);
        moduleData.put("deviceId", deviceId);
        moduleData.put("deviceName", deviceName);
        moduleData.put("deviceCode", deviceCode);
        // baseUrl gives the module the same server address the app uses.
        moduleData.put("baseUrl", Api.getServerHttpUrl());
        // The JSON string is built once here and captured by the callback lambda, so the
        // parameters are fixed at call time even if the callback runs later.
        String moduleDataString = MyJson.gson.toJson(moduleData);
        DownloadJsBundleFileUtils.getInstance().downFile(context, moduleName, (downloadJsBundleFileUtils, s) -> downloadJsBundleFileUtils.goToRnActivity(context, s, moduleDataString));
    }

}
