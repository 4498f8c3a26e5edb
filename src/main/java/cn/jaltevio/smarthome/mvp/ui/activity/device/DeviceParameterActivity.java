/*
 * Android screen that edits one smart-home device's thresholds, calibration offset, sensitivity,
 * delay or curtain limits, and sends the chosen values over the websocket layer. The "type" extra
 * picks which card is shown, and the device's stored JSON setting primes the sliders and fields. A
 * websocket callback keeps the view in step with state reported for the same device code; it is
 * registered at the end of initData and removed in onDestroy. Shared fields are written by the
 * initial parse, socket updates and slider listeners, then read by the save handler. That handler
 * builds a desired-state message, sends it and closes the screen.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.app.websocket.WsCommonMsg;
import cn.jaltevio.smarthome.app.websocket.WsMessageManager;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.SeekBarView;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.gyf.immersionbar.ImmersionBar;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jess.arms.di.component.AppComponent;

import java.math.BigDecimal;
import java.util.List;

import timber.log.Timber;

/**
 * Supplies its layout through initView and does all setup in initData. The two empty overrides at
 * the end only satisfy the base class.
 */
public class DeviceParameterActivity extends BaseSupportActivity {
    @BindView(R.id.toolbarTitle_black)
    TextView toolbarTitleBlack;
    @BindView(R.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R.id.rl_title_black)
    RelativeLayout rlTitleBlack;
    /**
     * Two-thumb slider used only in "parameter" mode; its left and right thumbs map to leftValus
     * and rightValus.
     */
    @BindView(R.id.rsb_view)
    RangeSeekBar rsbView;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.img_calibration)
    ImageView imgCalibration;
    @BindView(R.id.tv_calibration_des)
    TextView tvCalibrationDes;
    @BindView(R.id.btn_calition_reset)
    Button btnCalitionReset;
    /**
     * Single slider for the calibration offset; each slide writes its progress into check and
     * resetCheck.
     */
    @BindView(R.id.rsb_single_view)
    SeekBarView rsbSingleView;
    @BindView(R.id.cd_parameter)
    CardView cdParameter;
    @BindView(R.id.cd_calibration)
    CardView cdCalibration;
    @BindView(R.id.calibration_title)
    TextView calibrationTitle;
    /**
     * This field has the same name as its type, so inside method bodies "RangeSeekBar.xxx" calls
     * go to this bound view, while the listener parameter types still resolve to the class. It is
     * the one-value slider for sensitivity and delay, read through its left thumb.
     */
    @BindView(R.id.RangeSeekBar)
    RangeSeekBar RangeSeekBar;
    @BindView(R.id.calibration_seekbar)
    SeekBar calibrationSeekbar;
    @BindView(R.id.tv_calibration_value)
    TextView tvCalibrationValue;
    /**
     * Curtain over-time input; changeContent accepts 0 to 255 and shows a toast otherwise.
     */
    @BindView(R.id.et_window_over)
    EditText etWindowOver;
    /**
     * Curtain current input; changeContent accepts 0 to 65535.
     */
    @BindView(R.id.et_window_electric)
    EditText etWindowElectric;
    @BindView(R.id.et_window_rotationtime)
    EditText etWindowRotationtime;
    /**
     * Shows the reported rotation time with an "S" suffix; unlike the two inputs, it is never sent
     * back.
     */
    @BindView(R.id.tv_window_rotationTime)
    TextView tvWindowRotationTime;
    @BindView(R.id.ll_window_parameter)
    LinearLayout llWindowParamter;
    @BindView(R.id.tv_window_calibration)
    TextView tvWindowCalibration;
    @BindView(R.id.ll_window_calibration)
    LinearLayout llWindowCalibration;
    /**
     * 低
     */
    private double leftValus;
    /**
     * 高
     */
    private double rightValus;

    /**
     * Sensitivity chosen on the sensitivity slider, seeded from the setting or a reported message,
     * and sent as-is on save.
     */
    private int sensitivity;
    /**
     * Delay in seconds, filled the same way as sensitivity and sent on save in "delay" mode.
     */
    private int delaySecond;
    /**
     * Calibration offset currently chosen. It is seeded from the setting's checkX, replaced by
     * rsbSingleView progress, cleared by the calibration reset button and sent as checkX on save.
     */
    private double check;
    /**
     * Integer copy of the offset that the calibration reset subtracts from now. A seeded check of
     * 2.5 becomes 2 here.
     */
    private int resetCheck;
    /**
     * Current reading as text, shown in tvCalibrationDes. initCalibRation parses it once to find
     * the uncalibrated baseline.
     */
    private String now;
    private String dominateCode;
    /**
     * Stored device state as JSON. For soil sensors it is replaced by the humidity or temperature
     * sub-property value, so later parsing reads flat fields.
     */
    private String setting;
    private String houseId;
    private String deviceCode;
    /**
     * Suffix appended to the range indicators. It starts as calibrationName and is overridden with
     * "℃" or "lux" for temperature and light devices.
     */
    private String unit;
    private String deviceId;
    private String type;
    private DeviceBySceneBean deviceBySceneBean;
    /**
     * Device state last parsed from setting or last received from the socket; each reported
     * message replaces it.
     */
    private TbDevice tbDevice;

    /**
     * Text from DominateCode.calibrationNameMap that is appended after every displayed reading.
     * Soil sensors use the humidityProbe or temperatureProbe entry instead of their own code.
     */
    private String calibrationName;

    /**
     * Left, middle and right tick labels of rsbView, set per device in initSetting.
     */
    private String adjusted1;
    private String adjusted2;
    private String adjusted3;

    // true == 湿度, false == 泥土温度
    private boolean isHumidityElseTemperature;
    /**
     * Entries of the bean's extra-info list whose property name is "humidity" or "temp". If the
     * list repeats a name, the last match is kept.
     */
    private DeviceBySceneBean.DeviceExInfoVo humidityDeviceExInfo;
    private DeviceBySceneBean.DeviceExInfoVo tempDeviceExInfo;

    @Override
    public int initView(final Bundle savedInstanceState) {
        return R.layout.smarthome_activity_device_parameter;
    }

    @Override
    public void initData(final Bundle savedInstanceState) {

        // Both extras come from the launching screen. A missing "type" falls through to the
        // calibration-card branch below.
        type = getIntent().getStringExtra("type");
        deviceBySceneBean = (DeviceBySceneBean) getIntent().getSerializableExtra("data");
        // Device fields are filled only when a bean arrived. Without one they stay null, so every
        // dominateCode comparison later is false and no per-device branch runs.
        if (!Utils.isNullOrEmpty(deviceBySceneBean)) {
            Timber.d("参数校准deviceBySceneBean --" + deviceBySceneBean.toString());
            deviceCode = deviceBySceneBean.getDeviceCode();
            deviceId = deviceBySceneBean.getDeviceId();
            dominateCode = deviceBySceneBean.getDominateCode();
            // houseId is read from shared preferences but is not used anywhere else in this class.
            houseId = SpUtils.getString("houseId", "");
            setting = deviceBySceneBean.getSetting();

            // A soil sensor carries two probes. The "isHumidity" extra chooses one, and that
            // probe's property value becomes the setting the rest of the screen parses.
            if ("soilSensor".equals(dominateCode)) {
                isHumidityElseTemperature = getIntent().getBooleanExtra("isHumidity", false);
                if (deviceBySceneBean != null) {
                    List<DeviceBySceneBean.DeviceExInfoVo> deviceExInfoVoList
                            = deviceBySceneBean.getDeviceExInfoVoList();
                    if (deviceExInfoVoList != null && !deviceExInfoVoList.isEmpty()) {
                        for (DeviceBySceneBean.DeviceExInfoVo deviceExInfoVo : deviceExInfoVoList) {
                            if ("humidity".equals(deviceExInfoVo.getDeviceExPropertyName())) {
                                humidityDeviceExInfo = deviceExInfoVo;
                            } else if ("temp".equals(deviceExInfoVo.getDeviceExPropertyName())) {
                                tempDeviceExInfo = deviceExInfoVo;
                            }
                        }
                    }
                }

                // If the chosen entry is missing, setting keeps the bean's own setting string.
                if (isHumidityElseTemperature) {
                     if (humidityDeviceExInfo != null) {
                         setting = humidityDeviceExInfo.getPropertyValue();
                     }
                } else  {
                    if (tempDeviceExInfo != null) {
                        setting = tempDeviceExInfo.getPropertyValue();
                    }
                }

            }

            // Soil sensors borrow the name of the matching stand-alone probe, so a soil humidity
            // reading is labelled like a humidity probe reading.
            if ("soilSensor".equals(dominateCode)) {
                if (isHumidityElseTemperature) {// false == 泥土温度
                    calibrationName = DominateCode.calibrationNameMap.get("humidityProbe");
                } else {
                    calibrationName = DominateCode.calibrationNameMap.get("temperatureProbe");
                }
            } else {
                calibrationName = DominateCode.calibrationNameMap.get(dominateCode);
            }

        }

        // Three layouts share this screen: the threshold range card, the curtain parameter block,
        // and the calibration card used for calibration, sensitivity and delay.
        if ("parameter".equals(type)) {
            toolbarTitleBlack.setText(R.string.smarthome_control_parameter);
            cdParameter.setVisibility(View.VISIBLE);
            cdCalibration.setVisibility(View.GONE);
            llWindowParamter.setVisibility(View.GONE);
            // initSetting must run first because initRsbView reads the leftValus, rightValus, unit
            // and tick labels it fills.
            initSetting("parameter");
            //开启参数校准页面
            initRsbView();
        } else if ("windowController".equals(type)) {//窗帘
            cdParameter.setVisibility(View.GONE);
            cdCalibration.setVisibility(View.GONE);
            llWindowParamter.setVisibility(View.VISIBLE);
            toolbarTitleBlack.setText(R.string.smarthome_control_parameter);
            initSetting("windowController");
        } else {
            //根据type区分类型
            if ("calibration".equals(type)) {
                toolbarTitleBlack.setText(R.string.smarthome_control_calibration);
                RangeSeekBar.setVisibility(View.GONE);
                rsbSingleView.setVisibility(View.VISIBLE);
                initCalibration();
            } else if ("sensitivity".equals(type)) {
                tvCalibrationDes.setVisibility(View.GONE);
                toolbarTitleBlack.setText(R.string.smarthome_device_sensitivity_title);
                RangeSeekBar.setVisibility(View.VISIBLE);
                rsbSingleView.setVisibility(View.GONE);
            } else if ("delay".equals(type)) {
                tvCalibrationDes.setVisibility(View.GONE);
                toolbarTitleBlack.setText(R.string.smarthome_device_delay_title);
                RangeSeekBar.setVisibility(View.VISIBLE);
                rsbSingleView.setVisibility(View.GONE);
            }
            // initDevice must come before initCalibRation, which captures now and check to compute
            // its baseline.
            initDevice();
            //开启设备校准页面
            cdParameter.setVisibility(View.GONE);
            cdCalibration.setVisibility(View.VISIBLE);
            llWindowParamter.setVisibility(View.GONE);
            initCalibRation();
        }
        toobalSureBlack.setText(R.string.public_storage);
        toobalSureBlack.setVisibility(View.VISIBLE);
        InitImmersionbar();
        initEditText();
        // Registered last so every view and field the callback touches is already set up.
        setMessageManager();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setMessageManager() {
        // The callback is keyed by this class's canonical name, and onDestroy removes it under the
        // same key.
        WsMessageManager.getSingleton(getApplicationContext()).addMessage(DeviceParameterActivity.class.getCanonicalName(),
                new WsMessageManager.StateMachineCallBack() {
                    @Override
                    public <T> void onMessage(T data) {

                        // Socket messages may arrive off the main thread, so all view work is
                        // posted to the UI thread.
                        runOnUiThread(() -> {

                            // The progress dialog is dismissed for every message, before the
                            // device-code filter runs.
                            DialogProgressHelper.getInstance(DeviceParameterActivity.this).dismissProgressDialog();
                            if (data instanceof WsCommonMsg) {

                                WsCommonMsg ws = ((WsCommonMsg) data);
                                // Messages for other devices are ignored. deviceCode is passed
                                // through String.valueOf before comparison.
                                if (!ws.getDeviceCode().equals(String.valueOf(deviceCode))) {
                                    return;
                                }

                                if (null != ((WsCommonMsg) data).getReported()) {
                                    // The reported part is treated as a TbDevice; the branches
                                    // below follow the same type layout as initData.
                                    tbDevice = (TbDevice) ((WsCommonMsg) data).getReported();
                                    Timber.d("DeviceParameterActivity td---" + String.valueOf(tbDevice));
                                    // Parameter mode refreshes the thresholds from fields matching
                                    // the device kind. Each pair is taken only when its text form
                                    // is present, otherwise the old values stay.
                                    if ("parameter".equals(type)) {
                                        // 参数校准
                                        if ("soilSensor".equals(dominateCode)) {
                                            // In reported messages, soil values sit in nested
                                            // humidity or temp objects. Both low and high text
                                            // must be present before either is taken.
                                            if (isHumidityElseTemperature) {// false == 泥土温度
                                                TbDevice humidity = tbDevice.getHumidity();
                                                if (humidity != null && !TextUtils.isEmpty(humidity.getlowX()) && !TextUtils.isEmpty(humidity.gethightX())) {
                                                    leftValus = humidity.getLow();
                                                    rightValus = humidity.getHight();
                                                }
                                            } else {
                                                TbDevice temp = tbDevice.getTemp();
                                                if (temp != null && !TextUtils.isEmpty(temp.getlowX()) && !TextUtils.isEmpty(temp.gethightX())) {
                                                    rightValus = temp.getHight();
                                                    leftValus = temp.getLow();
                                                }
                                            }
                                        } else if ("temperatureProbe".equals(dominateCode) || "windController".equals(dominateCode)) {
                                            // 温度探头、风控
                                            if (!TextUtils.isEmpty(tbDevice.getlowX())) {
                                                rightValus = tbDevice.getHight();
                                                leftValus = tbDevice.getLow();
                                            }
                                        } else if ("humidityProbe".equals(dominateCode)) {
                                            // 湿度探头
                                            if (!TextUtils.isEmpty(tbDevice.getDampX())) {
                                                leftValus = tbDevice.getDamp();//潮湿
                                                rightValus = tbDevice.getDry();//干燥
                                            }
                                        } else if ("illuminanceProbe".equals(dominateCode)) {
                                            //光照探头
                                            if (!TextUtils.isEmpty(tbDevice.getBrightX())) {
                                                rightValus = tbDevice.getBright();
                                                leftValus = tbDevice.getDim();
                                            }
                                        } else if ("airQualityprobe".equals(dominateCode)) {// 空气探头
                                            if (!TextUtils.isEmpty(tbDevice.getExcellentX())) {
                                                leftValus = tbDevice.getExcellent();//优
                                                rightValus = tbDevice.getSerious();//差
                                            }
                                        }
                                        // Reported values go straight to the slider, without the
                                        // swap and clamping that initRsbView applies. Indicators
                                        // truncate, so 25.7 shows as 25.
                                        rsbView.setProgress((float) leftValus, (float) rightValus);
                                        rsbView.getLeftSeekBar().setIndicatorText((int) leftValus + unit);
                                        rsbView.getRightSeekBar().setIndicatorText((int) rightValus + unit);

                                    } else if ("calibration".equals(type)) {
                                        //校准
                                        double doubleNow = 0;

                                        if (!TextUtils.isEmpty(tbDevice.getCheckX())) {//获取校准值
                                            // This local check hides the field, so the field is
                                            // reached as DeviceParameterActivity.this.check. With
                                            // a reported now of 25.0, a device check of 2 and a
                                            // local check of 3, the result is 26.0.
                                            double check = tbDevice.getCheck();
                                            doubleNow = tbDevice.getNow() - check + DeviceParameterActivity.this.check;
                                            now = doubleNow + "";
                                        } else if (!TextUtils.isEmpty(tbDevice.getSensitivityX())) {//设置和显示灵敏度
                                            sensitivity = tbDevice.getSensitivity();
                                            RangeSeekBar.setProgress(sensitivity);
                                            RangeSeekBar.setIndicatorText(sensitivity + "");
                                        } else if (!TextUtils.isEmpty(tbDevice.getDelaySecondX())) {//延迟复位
                                            delaySecond = tbDevice.getDelaySecond();
                                            RangeSeekBar.setProgress(delaySecond);
                                            RangeSeekBar.setIndicatorText(delaySecond + "");
                                        } else if ("soilSensor".equals(dominateCode)) {
                                            double fromDp = 0;
                                            double toDp = 0;
                                            if (isHumidityElseTemperature) {// false == 泥土温度
                                                TbDevice humidity = tbDevice.getHumidity();
                                                if (!Utils.isNullOrEmpty(humidity)) {
                                                    fromDp = humidity.getCheck();
                                                    toDp = humidity.getNow();
                                                }
                                            } else {
                                                TbDevice temp = tbDevice.getTemp();
                                                if (!Utils.isNullOrEmpty(temp)) {
                                                    fromDp = temp.getCheck();
                                                    toDp = temp.getNow();
                                                }
                                            }
                                            double doubleNow1 = toDp - fromDp + check;
                                            now = doubleNow1 + "";
                                        }
                                        Timber.d("tbDevice.getNowX() 123" + check + now);

                                        // Wind controllers always show the reported wind speed
                                        // text, overriding any value computed above.
                                        if ("windController".equals(dominateCode)) {
                                            now = tbDevice.getwindSpeedX();
                                        }

                                        // If no branch above set now, the previous reading is
                                        // shown again; an empty value shows the no-data text.
                                        if ("soilSensor".equals(dominateCode)) {
                                            if (isHumidityElseTemperature) {// true == 湿度
                                                tvCalibrationDes.setText(
                                                        !TextUtils.isEmpty(now) ? "当前湿度：" + now + calibrationName : "无数据"
                                                );
                                            } else {
                                                tvCalibrationDes.setText(
                                                        !TextUtils.isEmpty(now) ? "当前温度：" + now + calibrationName : "无数据"
                                                );
                                            }
                                        } else {
                                            tvCalibrationDes.setText(
                                                    !TextUtils.isEmpty(now) ? DominateCode.calibrationCurrentMap.get(dominateCode) + now + calibrationName : "无数据"
                                            );
                                        }
                                    } else if ("sensitivity".equals(type)) {
                                        if (!TextUtils.isEmpty(tbDevice.getSensitivityX())) {//设置和显示灵敏度
                                            sensitivity = tbDevice.getSensitivity();
                                            RangeSeekBar.setProgress(sensitivity);
                                            RangeSeekBar.setIndicatorText(sensitivity + "");
                                        } else if (!TextUtils.isEmpty(tbDevice.getDelaySecondX())) {//延迟复位
                                            delaySecond = tbDevice.getDelaySecond();
                                            RangeSeekBar.setProgress(delaySecond);
                                            RangeSeekBar.setIndicatorText(delaySecond + "");
                                        }
                                    } else if ("windowController".equals(type)) {
                                        String time = tbDevice.getOverTime();
                                        String electric = tbDevice.getElectric();
                                        String rotationTime = tbDevice.getRotationTime();
                                        if (!TextUtils.isEmpty(time)) {
                                            etWindowOver.setText(time);
                                        }
                                        if (!TextUtils.isEmpty(electric)) {
                                            etWindowElectric.setText(electric);
                                        }
                                        if (!TextUtils.isEmpty(rotationTime)) {
                                            tvWindowRotationTime.setText(rotationTime + "S");
                                        }

                                    }


                                }

                            }
                        });
                    }

                });
    }

    /**
     * Passes 0 and a per-device second value to the offset slider: 40 for humidity-type and air
     * probes, 20 for temperature, 800 for light and 10 for wind. Other devices leave the slider as
     * the layout defines it.
     */
    private void initCalibration() {
        Timber.d("initCalibration() " + String.valueOf(dominateCode));
        if ("soilSensor".equals(dominateCode)) {
            if (isHumidityElseTemperature) {// false == 泥土温度
                rsbSingleView.setProgress(0, 40);
            } else {
                rsbSingleView.setProgress(0, 20);
            }
        } else if ("temperatureProbe".equals(dominateCode)) {
            rsbSingleView.setProgress(0, 20);
        } else if ("humidityProbe".equals(dominateCode)) {
            rsbSingleView.setProgress(0, 40);
        } else if ("illuminanceProbe".equals(dominateCode)) {
            rsbSingleView.setProgress(0, 800);

        } else if ("airQualityprobe".equals(dominateCode)) {
            rsbSingleView.setProgress(0, 40);
        } else if ("windController".equals(dominateCode)) {
            rsbSingleView.setProgress(0, 10);
        }
    }

    private void initEditText() {

        // Validation runs on every keystroke, so an out-of-range value raises a toast while
        // typing, before save is pressed.
        etWindowOver.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                String content = s.toString();
                changeContent(content, "overTime");
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });

        // On touch-down the cursor is shown and moved to the end of the text. Returning false lets
        // the EditText still handle the touch normally.
        etWindowOver.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    etWindowOver.setCursorVisible(true);
                    etWindowOver.setSelection(etWindowOver.getText().length());
                }
                return false;
            }
        });

        etWindowElectric.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before,
                                      final int count) {
                String content = s.toString();
                changeContent(content, "electric");
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                          final int after) {

            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });
        etWindowElectric.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    etWindowElectric.setCursorVisible(true);
                    etWindowElectric.setSelection(etWindowElectric.getText().length());
                }
                return false;
            }
        });
    }

    /**
     * Returns null when the text is empty or within range, otherwise the toast message it has
     * already shown. The save handler treats a non-null result as a reason to stop.
     */
    private String changeContent(String content, String key) {
        String toastStr = null;
        if (!TextUtils.isEmpty(content)) {
            Timber.d("current---" + content);
            // Text that is not a plain integer, or that exceeds int range, makes parseInt throw
            // NumberFormatException; nothing in this method catches it.
            int currentNumber = Integer.parseInt(content);
            if (key.equals("overTime")) {
                // For overTime, "300" fails because it is above 255. "0" and "255" both pass.
                if (currentNumber < 0 || currentNumber > 255) {
                    toastStr = "请输入0~255范围的数字";
                }
            } else if (key.equals("electric")) {
                if (currentNumber < 0 || currentNumber > 65535) {
                    toastStr = "请输入0~65535范围的数字";

                }
            }
            if (!TextUtils.isEmpty(toastStr)) {
                ToastUtil.shortToast(this, toastStr);

            }


        }
        // An empty field returns null, so save goes ahead and sends an empty string for that
        // field.
        return toastStr;
    }

    /**
     * Nothing happens when setting is empty. tbDevice then stays null, leftValus and rightValus
     * stay 0, and the labels stay unset.
     */
    private void initSetting(String key) {
        if (!TextUtils.isEmpty(setting)) {
            // For soil sensors this parses the sub-property JSON chosen in initData, which is why
            // the soil branch reads flat low and high fields.
            tbDevice = MyJson.gson.fromJson(setting, TbDevice.class);

            if ("parameter".equals(key)) {
                // Middle tick label shared by most devices; the air and wind branches replace it.
                adjusted2 = "舒适";
                unit = calibrationName;
                tvContent.setText(DominateCode.parameterContentMap.get(dominateCode));
                if ("soilSensor".equals(dominateCode)) {
                    // 泥土探头
                    if (isHumidityElseTemperature) {// false == 泥土温度
                        adjusted3 = "潮湿";
                        adjusted1 = "干燥";
                        // Both bounds are read only when the low text is present, so a setting
                        // missing it keeps both values at 0.
                        if (!TextUtils.isEmpty(tbDevice.getlowX())) {
                            leftValus = tbDevice.getLow();
                            rightValus = tbDevice.getHight();
                        }
                    } else {
                        adjusted1 = "寒冷";
                        adjusted3 = "炎热";
                        unit = "℃";
                        if (!TextUtils.isEmpty(tbDevice.getlowX())) {
                            rightValus = tbDevice.getHight();
                            leftValus = tbDevice.getLow();
                        }
                    }
                } else if ("temperatureProbe".equals(dominateCode)) {
                    //温度探头
                    adjusted1 = "寒冷";
                    adjusted3 = "炎热";
                    unit = "℃";
                    if (!TextUtils.isEmpty(tbDevice.getlowX())) {
                        rightValus = tbDevice.getHight();
                        leftValus = tbDevice.getLow();
                    }
                } else if ("humidityProbe".equals(dominateCode)) {
                    //湿度探头
                    adjusted3 = "潮湿";
                    adjusted1 = "干燥";
                    // For humidity the left thumb is the damp limit and the right thumb the dry
                    // limit; save sends them back in the same order.
                    if (!TextUtils.isEmpty(tbDevice.getDampX())) {
                        leftValus = tbDevice.getDamp();
                        rightValus = tbDevice.getDry();
                    }
                } else if ("illuminanceProbe".equals(dominateCode)) {
                    //光照探头
                    adjusted3 = "过亮";
                    adjusted1 = "过暗";
                    unit = "lux";
                    if (!TextUtils.isEmpty(tbDevice.getBrightX())) {
                        rightValus = tbDevice.getBright();//过亮
                        leftValus = tbDevice.getDim();//过暗
                    }
                } else if ("airQualityprobe".equals(dominateCode)) {
                    //空气探头
                    adjusted1 = "优";
                    adjusted2 = "良";
                    adjusted3 = "差";
                    if (!TextUtils.isEmpty(tbDevice.getExcellentX())) {
                        leftValus = tbDevice.getExcellent();
                        rightValus = tbDevice.getSerious();
                    }
                } else if ("windController".equals(dominateCode)) {
                    //风控
                    if (!TextUtils.isEmpty(tbDevice.getlowX())) {
                        rightValus = tbDevice.getHight();
                        leftValus = tbDevice.getLow();
                    }

                    adjusted1 = "微风";
                    adjusted2 = "强风";
                    adjusted3 = "大风";
                }


            } else if ("windowController".equals(key)) {
                String time = tbDevice.getOverTime();
                String electric = tbDevice.getElectric();
                String rotationTime = tbDevice.getRotationTime();
                if (!TextUtils.isEmpty(time)) {
                    etWindowOver.setText(time);
                }
                if (!TextUtils.isEmpty(electric)) {
                    etWindowElectric.setText(electric);
                }
                if (!TextUtils.isEmpty(rotationTime)) {
                    tvWindowRotationTime.setText(rotationTime + "S");
                }
            }

        }

    }

    /**
     * 设备校准
     */
    private void initDevice() {
        // Used by the calibration, sensitivity and delay modes. It parses setting again,
        // independently of initSetting, which those modes do not call.
        Timber.d("setting--- " + String.valueOf(setting));
        if (!TextUtils.isEmpty(setting)) {
            tbDevice = MyJson.gson.fromJson(setting, TbDevice.class);
        }
        Timber.d("tbDevice--- " + String.valueOf(tbDevice));
        // Sensitivity and delay share a 0 to 100 scale. Only the two delay cases below widen it.
        RangeSeekBar.setRange(0, 100);
        RangeSeekBar.getLeftSeekBar().setThumbDrawableId(R.drawable.slide_btn_blue,
                RangeSeekBar.getLeftSeekBar().getThumbWidth(), RangeSeekBar.getLeftSeekBar().getThumbHeight());

        // With no parsed state, the slider keeps its range but no progress or description text is
        // set.
        if (!TextUtils.isEmpty(type) && !Utils.isNullOrEmpty(tbDevice)) {
            if (type.equals("sensitivity")) {
                calibrationTitle.setText(R.string.smarthome_device_sensitivity);
                if (!TextUtils.isEmpty(tbDevice.getSensitivityX())) {
                    sensitivity = tbDevice.getSensitivity();
                    RangeSeekBar.setProgress(sensitivity);
                }

            } else if (type.equals("delay")) {
                calibrationTitle.setText(R.string.smarthome_device_delay);
                if (!TextUtils.isEmpty(tbDevice.getDelaySecondX())) {
                    // The wider 0 to 600 second range applies only when the setting already holds
                    // a delay value.
                    if ("rainController".equals(dominateCode)) {
                        RangeSeekBar.setRange(0, 600);
                    } else if ("humanBodySensorController".equals(dominateCode)) {//人体传感器
                        RangeSeekBar.setRange(0, 600);
                    }
                    delaySecond = tbDevice.getDelaySecond();
                    RangeSeekBar.setProgress(delaySecond);
                }
            } else {
                //校准
                if (!TextUtils.isEmpty(tbDevice.getCheckX())) {
                    check = tbDevice.getCheck();
                }
                // The cast truncates toward zero, so a stored check of 2.5 gives a slider position
                // and reset amount of 2.
                resetCheck = (int) check;
                rsbSingleView.setProgress(resetCheck);
            }

            // The reading is shown in every mode of the calibration card, including sensitivity
            // and delay.
            now = tbDevice.getNowX();
            if ("windController".equals(dominateCode)) {//风控

                now = tbDevice.getwindSpeedX();
            }

            // Soil labels are built from the probe entries directly, so they match the text the
            // offset slider writes later.
            if ("soilSensor".equals(dominateCode)) {
                if (isHumidityElseTemperature) {// false == 泥土温度
                    tvCalibrationDes.setText(!TextUtils.isEmpty(now) ? DominateCode.calibrationCurrentMap.get("humidityProbe") + now + DominateCode.calibrationNameMap.get("humidityProbe") : "无数据");
                } else {
                    tvCalibrationDes.setText(!TextUtils.isEmpty(now) ? DominateCode.calibrationCurrentMap.get("temperatureProbe") + now + DominateCode.calibrationNameMap.get("temperatureProbe") : "无数据");

                }
            } else {
                tvCalibrationDes.setText(!TextUtils.isEmpty(now) ? DominateCode.calibrationCurrentMap.get(dominateCode) + now + calibrationName : "无数据");
            }
        }
        // Indicator text has no decimals, matching the integer values stored by the listener
        // below.
        RangeSeekBar.setIndicatorTextDecimalFormat("0");
    }


    /**
     * Wires both calibration-card sliders. The offset listener relies on now and check already
     * holding the values from the setting.
     */
    private void initCalibRation() {
        RangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

                // Only the left thumb is used. Its float position is truncated, so 42.9 becomes
                // 42.
                if (!TextUtils.isEmpty(type)) {
                    if (type.equals("sensitivity")) // 灵敏度
                        sensitivity = (int) leftValue;
                    else if (type.equals("delay")) // 延迟秒数
                        delaySecond = (int) leftValue;
                }
                view.getLeftSeekBar().setIndicatorText(String.valueOf((int) leftValue));
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        // The uncalibrated baseline is fixed once here. Later readings from the socket do not
        // change the base the offset slider adds to.
        double doubleNow = 0;
        if (!TextUtils.isEmpty(now)) {
            doubleNow = Double.parseDouble(now);
        }
        // With now "23.4" and check 2, the baseline is 21.4. Sliding to 5 then shows 26.4.
        final double finalDoubleNow = doubleNow - check;
        Timber.d("doubleNow--- " + doubleNow + "-----check " + check);
        rsbSingleView.setSlideListener(new SeekBarView.SlideListener() {
            @Override
            public void onSlideListener(int progress) {
                if (!TextUtils.isEmpty(type)) {
                    // The slider position replaces the offset outright rather than adding to it.
                    check = progress;
                    resetCheck = progress;
                    double finalNow = finalDoubleNow + check;
                    BigDecimal currentNow = BigDecimal.valueOf(finalNow);
                    //保留1位小数，远离零方向进位
                    finalNow = currentNow.setScale(1, BigDecimal.ROUND_UP).doubleValue();
                    now = finalNow + "";
                    Timber.d("finalDoubleNow-- " + finalDoubleNow + " ------check-- " + check + "-----now--- " + now);
                    if ("soilSensor".equals(dominateCode)) {
                        if (isHumidityElseTemperature) {// false == 泥土温度
                            tvCalibrationDes.setText(
                                    !TextUtils.isEmpty(now) ? "当前湿度：" + now + calibrationName : "无数据"
                            );
                        } else {
                            tvCalibrationDes.setText(
                                    !TextUtils.isEmpty(now) ? "当前温度：" + now + calibrationName : "无数据"
                            );
                        }
                    } else {
                        tvCalibrationDes.setText(
                                !TextUtils.isEmpty(now) ? DominateCode.calibrationCurrentMap.get(dominateCode) + now + calibrationName : "无数据"
                        );
                    }

                }

            }
        });
    }

    /**
     * Sets the range for the device kind, then forces the stored pair into order and into range
     * before drawing it.
     */
    private void initRsbView() {
        if ("soilSensor".equals(dominateCode)) {
            if (isHumidityElseTemperature) {// false == 泥土温度
                rsbView.setRange(0, 100);
            } else {
                rsbView.setRange(8, 40);
            }
        } else if ("temperatureProbe".equals(dominateCode)) {//温度探头
            rsbView.setRange(8, 40);
        } else if ("humidityProbe".equals(dominateCode)) {//湿度探头
            rsbView.setRange(0, 100);
        } else if ("illuminanceProbe".equals(dominateCode)) {//光照探头
            rsbView.setRange(0, 2000);
        } else if ("airQualityprobe".equals(dominateCode)) {// 空气探头
            rsbView.setRange(0, 1000);
        } else if ("windController".equals(dominateCode)) {//风控
            rsbView.setRange(0, 50);
        }
        // Stored values can arrive reversed. A low of 30 and high of 5 become 5 and 30.
        double left = leftValus;
        double right = rightValus;
        if (left > right) {
            rightValus = left;
            leftValus = right;
        }
        Timber.e("initRsbView:%s,%s,", leftValus, rightValus);
        // Soil temperature and temperature probes get a floor of 8. After the swap, a temperature
        // probe pair of 5 and 30 becomes 8 and 30.
        if ("soilSensor".equals(dominateCode)) {//泥土探头
            if (!isHumidityElseTemperature) {// false == 泥土温度
                if (leftValus < 8) {
                    leftValus = 8;
                }
                if (rightValus > 50) {
                    rightValus = 50;
                } else if (rightValus < leftValus) {
                    rightValus = leftValus;
                }
            }
        } else if ("temperatureProbe".equals(dominateCode)) {
            if (leftValus < 8) {
                leftValus = 8;
            }
            if (rightValus > 40) {
                rightValus = 40;
            }

        }

        // Final clamp to whatever range the slider now has. This also covers devices with no
        // explicit clamp above, such as 2500 lux becoming 2000.
        float min = rsbView.getMinProgress();
        float max = rsbView.getMaxProgress();
        Timber.d("rsbView.getMinInterval(2); " + rsbView.getMinProgress());
        Timber.d("rsbView.getMinInterval(3); " + rsbView.getMaxProgress());
        if (leftValus < min) {
            leftValus = min;
        }
        if (rightValus > max) {
            rightValus = max;
        }
        rsbView.setProgress((float) leftValus, (float) rightValus);
        rsbView.getLeftSeekBar().setIndicatorText((int) leftValus + unit);
        rsbView.getRightSeekBar().setIndicatorText((int) rightValus + unit);
        // The left thumb is drawn at half the right thumb's height.
        rsbView.getLeftSeekBar().setThumbDrawableId(R.drawable.moduanzuoyouzhankai_blue, rsbView.getLeftSeekBar().getThumbWidth(),
                rsbView.getLeftSeekBar().getThumbHeight() / 2);
        rsbView.getRightSeekBar().setThumbDrawableId(R.drawable.moduanzuoyouzhankai_yellow, rsbView.getRightSeekBar().getThumbWidth(),
                rsbView.getRightSeekBar().getThumbHeight());
        // Concatenating with "" turns a label that was never set into the text "null".
        rsbView.setTickMarkTextArray(new String[]{"" + adjusted1, "" + adjusted2, "" + adjusted3});
        rsbView.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                view.getLeftSeekBar().setIndicatorText(String.valueOf((int) leftValue).concat("" + unit));
                view.getRightSeekBar().setIndicatorText(String.valueOf((int) rightValue).concat("" + unit));
                // Going through String.valueOf keeps the float's short decimal form, so 25.3f is
                // stored as 25.3 and not 25.299999237….
                leftValus = Double.valueOf(String.valueOf(leftValue));
                rightValus = Double.valueOf(String.valueOf(rightValue));
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });

    }

    /**
     * One handler for back, save, threshold reset, calibration reset and curtain calibration.
     */
    @OnClick({R.id.rl_leftsure_black, R.id.rl_rightsure_black, R.id.btn_reset, R.id.btn_calition_reset, R.id.ll_window_calibration})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Restores the factory range and default pair for the device kind, for example 8 to 40
        // with 16 and 26 ℃ for temperature. It does not send anything.
        if (id == R.id.btn_reset) {
            if ("soilSensor".equals(dominateCode)) {
                if (isHumidityElseTemperature) {// false == 泥土温度
                    parameterSetValue(0, 100, 30, 60, "%");
                } else {
                    parameterSetValue(8, 40, 16, 26, "℃");
                }
            } else if ("temperatureProbe".equals(dominateCode)) {
                //温度探头
                parameterSetValue(8, 40, 16, 26, "℃");
            } else if ("humidityProbe".equals(dominateCode)) {
                //湿度探头
                parameterSetValue(0, 100, 30, 60, "%");
            } else if ("illuminanceProbe".equals(dominateCode)) {
                //光照探头
                parameterSetValue(0, 2000, 100, 300, "lux");

            } else if ("airQualityprobe".equals(dominateCode)) {
                // 空气探头
                parameterSetValue(0, 1000, 100, 200, "");
            } else if ("windController".equals(dominateCode)) {
                // 风控
                parameterSetValue(0, 50, 10, 20, "m/s");
            }
        } else if (id == R.id.btn_calition_reset) {
            // Nothing to undo when no offset is applied.
            if (check == 0) {
                return;
            }
            try {
                // Removes the last slider offset from the shown reading, so 26.4 with resetCheck 5
                // shows 21.4. If now is null or not a number, the display is left as is, but the
                // slider and check are still cleared below.
                double doubleNow = Double.parseDouble(now);
                double finalNow = doubleNow - resetCheck;
                BigDecimal currentNow = BigDecimal.valueOf(finalNow);
                //保留1位小数，远离零方向进位
                finalNow = currentNow.setScale(1, BigDecimal.ROUND_UP).doubleValue();
                now = finalNow + "";
                Timber.d("now----- " + now);
                if ("soilSensor".equals(dominateCode)) {
                    if (isHumidityElseTemperature) {// false == 泥土温度
                        tvCalibrationDes.setText(
                                !TextUtils.isEmpty(now) ? "当前湿度：" + now + calibrationName : "无数据"
                        );
                    } else {
                        tvCalibrationDes.setText(
                                !TextUtils.isEmpty(now) ? "当前温度：" + now + calibrationName : "无数据"
                        );
                    }
                } else {
                    tvCalibrationDes.setText(
                            !TextUtils.isEmpty(now) ? DominateCode.calibrationCurrentMap.get(dominateCode) + now + calibrationName : "无数据"
                    );
                }
            } catch (Throwable ex) {
            }
            rsbSingleView.setProgress(0);
            check = 0;
        } else if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.rl_rightsure_black) {
            // Save builds a desired-state message whose content depends on the mode, then sends
            // it.
            WsCommonMsg<TbDevice, TbDevice> ws = new WsCommonMsg<>();
            ws.setDeviceCode(deviceCode);
            TbDevice header = new TbDevice();
            if ("windowController".equals(type)) {
                String time = etWindowOver.getText().toString().trim();
                // changeContent has already shown the toast. Returning here keeps the screen open
                // for correction.
                String change = changeContent(time, "overTime");
                if (!TextUtils.isEmpty(change)) {
                    return;
                }
                String electric = etWindowElectric.getText().toString().trim();
                String changeElectric = changeContent(electric, "electric");
                if (!TextUtils.isEmpty(changeElectric)) {
                    return;
                }
                header.setOverTime(time);
                header.setElectric(electric);
            } else if ("parameter".equals(type)) {
                if ("soilSensor".equals(dominateCode)) {
                    // Soil values go in the same nested humidity or temp object that reported
                    // messages use.
                    TbDevice head = new TbDevice();
                    head.setLow(leftValus);
                    head.setHight(rightValus);
                    if (isHumidityElseTemperature) {// false == 泥土温度
                        header.setHumidity(head);
                    } else {
                        header.setTemp(head);
                    }
                } else if ("temperatureProbe".equals(dominateCode) || "windController".equals(dominateCode)) {
                    //温度探头、风控
                    header.setLow(leftValus);
                    header.setHight(rightValus);
                } else if ("humidityProbe".equals(dominateCode)) {//湿度探头
                    header.setDampX(leftValus);
                    header.setDryX(rightValus);
                } else if ("illuminanceProbe".equals(dominateCode)) {//光照探头
                    header.setDimX(leftValus);
                    header.setBrightX(rightValus);
                } else if ("airQualityprobe".equals(dominateCode)) {// 空气探头
                    header.setExcellentX(leftValus);
                    header.setSeriousX(rightValus);
                }
            } else if ("calibration".equals(type)) {
                if ("soilSensor".equals(dominateCode)) {
                    TbDevice head = new TbDevice();
                    head.setCheckX(check);
                    if (isHumidityElseTemperature) {// false == 泥土温度
                        header.setHumidity(head);
                    } else {
                        header.setTemp(head);
                    }
                } else {
                    header.setCheckX(check);
                }
            } else if (type.equals("sensitivity")) {
                header.setSensitivity(sensitivity);
            } else if (type.equals("delay")) {
                header.setDelaySecond(delaySecond);
            } else {
                header.setCheckX(check);
            }
            ws.setDesired(header);
            // Sent with both the device code and the device id.
            WsMessageManager.getSingleton(getApplicationContext()).sendTypeDevice(ws, deviceCode, deviceId);
            // The screen closes right after sending, without waiting for the device's reported
            // reply.
            finish();
        } else if (id == R.id.ll_window_calibration) {
            //校准
            WsCommonMsg<TbDevice, TbDevice> windowCalibration = new WsCommonMsg<>();
            TbDevice windowResult = new TbDevice();
            windowResult.setCheck("ON");
            windowCalibration.setDesired(windowResult);
            WsMessageManager.getSingleton(getApplicationContext()).sendTypeDevice(windowCalibration, deviceCode, deviceId);
        }
    }

    /**
     * Applies the range first so the default pair is placed within the new bounds. The suffix is
     * appended to both indicators.
     */
    private void parameterSetValue(int min, int max, int left, int right, String s) {
        rsbView.setRange(min, max);
        rsbView.setProgress(left, right);
        rsbView.getLeftSeekBar().setIndicatorText(left + s);
        rsbView.getRightSeekBar().setIndicatorText(right + s);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the socket callback so messages no longer reach this finished screen.
        WsMessageManager.getSingleton(getApplicationContext()).removeMessage(
                DeviceParameterActivity.class.getCanonicalName());
        super.onDestroy();
    }

    /**
     * Makes the toolbar the status-bar area with a white navigation bar. On devices that have a
     * navigation bar, it reapplies with black.
     */
    private void InitImmersionbar() {
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColorInt(Color.WHITE).init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }
    }

    @Override
    public void post(Runnable runnable) {
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }
}
