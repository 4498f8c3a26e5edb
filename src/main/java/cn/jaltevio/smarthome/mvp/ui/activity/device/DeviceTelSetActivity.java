/*
 * Edits how one learned remote key is sent, or picks a remote's radio frequency, depending on how
 * the screen was launched. A non-empty "key_frequency" extra shows only the frequency panel, and
 * saving returns the chosen value (433, 315 or 0) with RESULT_OK. Otherwise initData reads the
 * device id, brand id, key list and position from the intent and preselects a mode from the key's
 * properties ("1" switch, "2" volume, "3" or empty once with a send count of 1 to 3). Saving
 * writes that choice back into the list, turns brandId plus keys into JSON and hands it to the
 * presenter's saveStudyResult. The presenter's showMessage("studysuccess") then returns the
 * updated list with result code 10 and closes the screen.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.di.component.DaggerDeviceTypeComponet;
import cn.jaltevio.smarthome.di.module.DeviceTypeModule;
import cn.jaltevio.smarthome.mvp.contract.DeviceTypeContract;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.CalculationBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.FirmWareBean;
import cn.jaltevio.smarthome.mvp.http.entity.LineDataVO;
import cn.jaltevio.smarthome.mvp.http.entity.QueryPeodeDataBean;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;
import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.gyf.immersionbar.ImmersionBar;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jess.arms.di.component.AppComponent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the whole DeviceTypeContract.View, but only showMessage acts on a presenter callback;
 * the other callbacks at the end of the class are empty.
 */
public class DeviceTelSetActivity extends BaseSupportActivity<DeviceTypePresenter> implements DeviceTypeContract.View {
    @BindView(R2.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R2.id.iv_volume)
    ImageView ivVolume;
    @BindView(R2.id.iv_once)
    ImageView ivOnce;
    @BindView(R2.id.sb_range)
    RangeSeekBar sbRange;
    @BindView(R2.id.ll_key_set_num)
    LinearLayout llKeySetNum;
    @BindView(R2.id.img_433mHz)
    ImageView img433mHz;
    @BindView(R2.id.ll_433mHz)
    RelativeLayout ll433mHz;
    @BindView(R2.id.img_315mHz)
    ImageView img315mHz;
    @BindView(R2.id.ll_315mHz)
    RelativeLayout ll315mHz;
    @BindView(R2.id.img_not_sure)
    ImageView imgNotSure;
    @BindView(R2.id.ll_not_sure)
    RelativeLayout llNotSure;
    @BindView(R2.id.ll_frequency)
    LinearLayout llFrequency;
    /**
     * Stays 0 until a frequency row is tapped, so saving without a tap returns 0, the same value
     * the "not sure" row sets.
     */
    private float frequencyHz;
    /**
     * Only filled in key mode; both go into the map sent to saveStudyResult.
     */
    private String brandId, deviceId;
    /**
     * In key mode this is replaced by the intent's list; the edited key is written back at
     * position, and the whole list is both saved and returned to the caller.
     */
    private List<TbDevice.KeysBean> keysBeanList = new ArrayList<>();
    /**
     * Its presence decides the mode both in initData and when save is tapped.
     */
    private String keyFrequency;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDeviceTypeComponet //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .deviceTypeModule(new DeviceTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_device_tel_set; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read first because it decides which panel is shown and whether the key extras are read
        // at all.
        keyFrequency = getIntent().getStringExtra("key_frequency");
        toobalSureBlack.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(keyFrequency)) {
            toolbarTitleBlack.setText(R.string.smarthome_tel_frequency);
            llKeySetNum.setVisibility(View.GONE);
            llFrequency.setVisibility(View.VISIBLE);
        } else {
            // Sets up the 1 to 3 range and its listener before the stored send count is applied to
            // the slider further down.
            initRang();
            toolbarTitleBlack.setText(R.string.smarthome_switch_key_set);
            deviceId = getIntent().getStringExtra("deviceId");
            brandId = getIntent().getStringExtra("brandId");
            keysBeanList = (List<TbDevice.KeysBean>) getIntent().getSerializableExtra("data_list");
            position = getIntent().getIntExtra("position", -1);
            if (!Utils.isNullOrEmpty(keysBeanList)) {
                // The element itself is taken from the list, so the setters called on save change
                // the list entry directly.
                mKeysBean = keysBeanList.get(position);
                // An empty value keeps the field default "3", the once mode.
                if (!TextUtils.isEmpty(mKeysBean.getProperties())) {
                    properties = mKeysBean.getProperties();
                }
                sendTimes = mKeysBean.getSendTimes();
            }
            // Any value other than "1", "2", "3" or empty leaves all three mode icons unselected.
            if ("1".equals(properties)) {
                ivSwitch.setSelected(true);
            } else if ("2".equals(properties)) {
                ivVolume.setSelected(true);
            } else if (TextUtils.isEmpty(properties) || "3".equals(properties)) {
                ivOnce.setSelected(true);
                // Clamps the stored count to the slider range, e.g. 0 becomes 1 and 5 becomes 3,
                // before it is shown.
                if (sendTimes < 1) {
                    sendTimes = 1;
                }
                if (sendTimes > 3) {
                    sendTimes = 3;
                }
                sbRange.setProgress(sendTimes);
                sbRange.getLeftSeekBar().setIndicatorText(sendTimes + getString(R.string.public_time));
                sbRange.setEnabled(true);
            }
        }
        InitImmersionbar();
    }

    /**
     * Sets up the send count slider: range 1 to 3 shown without decimals, the live value goes into
     * sendTimes, and the thumb snaps to a whole number when released.
     */
    private void initRang() {
        // A one-element array because the anonymous listener can only use effectively final locals
        // but must record the last dragged value for the release handler.
        final float[] maxProgress = new float[1];
        sbRange.setEnabled(true);
        sbRange.getLeftSeekBar().setIndicatorText("1" + getString(R.string.public_time));
        sbRange.setRange(1f, 3f);
        sbRange.setIndicatorTextDecimalFormat("0");
        sbRange.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                maxProgress[0] = leftValue;
                // The cast truncates, so a drag to 2.7 shows and stores 2 until the release snap
                // runs.
                sendTimes = (int) leftValue;
                sbRange.getLeftSeekBar().setIndicatorText((int) leftValue + getString(R.string.public_time));
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                // Rounds to the nearest whole step: 1.4 snaps to 1, 2.0 to 2, 2.6 to 3.
                if (maxProgress[0] < 1.5) {
                    sbRange.setProgress(1f);
                } else if (maxProgress[0] >= 1.5 && maxProgress[0] < 2.5) {
                    sbRange.setProgress(2f);
                } else {
                    sbRange.setProgress(3f);
                }
            }
        });
    }

    /**
     * Only "studysuccess" is acted on; any other message is ignored and the screen stays open.
     */
    @Override
    public void showMessage(@NonNull String message) {
        if ("studysuccess".equals(message)) {
            //存储成功
            ToastUtil.shortToast(this, R.string.smarthome_operate_success);
            Intent intent = new Intent();
            intent.putExtra("data_tel", (Serializable) keysBeanList);
            // Result code 10 rather than RESULT_OK, so the caller must check for 10 to pick up
            // "data_tel".
            setResult(10, intent);
            finish();
        }
    }

    /**
     * Pads the toolbar below the status bar. The navigation bar is opaque white, which is
     * replaced by black only when the device has a navigation bar.
     */
    private void InitImmersionbar() {
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColorInt(Color.WHITE).init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }
    }

    /**
     * Only calls through to the base class.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * One handler for all eight click targets; the annotation uses R2 ids while the comparisons
     * below use R ids for the same views.
     */
    @OnClick({R2.id.rl_leftsure_black, R2.id.rl_rightsure_black, R2.id.iv_switch, R2.id.iv_volume, R2.id.iv_once,
            R2.id.ll_433mHz, R2.id.ll_315mHz, R2.id.ll_not_sure})
    public void onClick(View view) {
        if (view.getId() == R.id.rl_leftsure_black) {//返回
            finish();
        } else if (view.getId() == R.id.rl_rightsure_black) {//保存
            // Frequency mode ends here and never touches mKeysBean or the presenter.
            if (!TextUtils.isEmpty(keyFrequency)) {
                Intent intent = new Intent();
                intent.putExtra("key_frequency", frequencyHz);
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
            // Modes other than "3" always save a send count of 1, e.g. switch mode with the slider
            // at 3 still saves 1.
            mKeysBean.setProperties(properties);
            if ("3".equals(properties)) {
                mKeysBean.setSendTimes(sendTimes);
            } else {
                mKeysBean.setSendTimes(1);
            }
            mKeysBean.setIrcodeNum(mKeysBean.getIrcode());
            // Writes the same object back; the entry was already changed through mKeysBean.
            keysBeanList.set(position, mKeysBean);
            Map<String, Object> mapKeys = new HashMap<>(2);
            mapKeys.put("brandId", brandId);
            mapKeys.put("keys", keysBeanList);
            // The key list goes out as a JSON string inside the outer map, next to deviceId.
            String setting = MyJson.bean2Json(mapKeys);
            Map<String, Object> map = new HashMap<>(2);
            map.put("setting", setting);
            map.put("deviceId", deviceId);
            // Without a presenter nothing is sent and the screen does not close.
            if (mPresenter != null) {
                mPresenter.saveStudyResult(map);
            }
        } else if (view.getId() == R.id.iv_switch) {
            ivSwitch.setSelected(true);
            ivVolume.setSelected(false);
            ivOnce.setSelected(false);
            // Switch and volume disable the slider because their send count is fixed at 1 on save.
            sbRange.setEnabled(false);
            properties = "1";
        } else if (view.getId() == R.id.iv_volume) {
            ivSwitch.setSelected(false);
            ivVolume.setSelected(true);
            ivOnce.setSelected(false);
            sbRange.setEnabled(false);
            properties = "2";
        } else if (view.getId() == R.id.iv_once) {
            ivSwitch.setSelected(false);
            ivVolume.setSelected(false);
            ivOnce.setSelected(true);
            sbRange.setEnabled(true);
            properties = "3";
        } else if (view.getId() == R.id.ll_433mHz) {//433mHZ
            // Each frequency row shows only its own check mark and hides the other two.
            frequencyHz = 433f;
            img433mHz.setVisibility(View.VISIBLE);
            img315mHz.setVisibility(View.INVISIBLE);
            imgNotSure.setVisibility(View.INVISIBLE);
        } else if (view.getId() == R.id.ll_315mHz) {//315mHZ
            frequencyHz = 315f;
            img433mHz.setVisibility(View.INVISIBLE);
            img315mHz.setVisibility(View.VISIBLE);
            imgNotSure.setVisibility(View.INVISIBLE);
        } else if (view.getId() == R.id.ll_not_sure) {//不确定
            frequencyHz = 0;
            img433mHz.setVisibility(View.INVISIBLE);
            img315mHz.setVisibility(View.INVISIBLE);
            imgNotSure.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Their initializers run at construction, before initData, so key mode starts from properties
     * "3", sendTimes 1 and position 0 until the intent overrides them.
     */
    private TbDevice.KeysBean mKeysBean = new TbDevice.KeysBean();
    private String properties = "3";
    private int sendTimes = 1;
    private int position;


    @Override
    public void deviceReset(String result) {

    }

    @Override
    public void usableIrcode(List<String> ircodes) {

    }

    /**
     * The runnable is neither run nor queued.
     */
    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void calculationSize(CalculationBean calculationBean) {

    }

    @Override
    public void getDeviceById(DeviceBySceneBean deviceBySceneBean) {

    }

    @Override
    public void getDeviceByClassCode(List<DeviceBySceneBean> devices) {

    }

    @Override
    public void queryProbe(QueryPeodeDataBean queryPeodeDataBean) {

    }

    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> devices) {

    }

    @Override
    public void getSceneByDeviceId(List<DeviceBelongBean> belongs) {

    }

    @Override
    public void getLinkByDeviceId(List<DeviceBelongBean> belongs) {

    }

    @Override
    public void timingListByType(List<TimingBean> timings) {

    }

    @Override
    public void queryProbeVo(LineDataVO lineDataVO) {

    }

    @Override
    public void getCenterContent(FirmWareBean firmWareBean) {

    }

    @Override
    public void setCollectDeviceSuccess(int flag, String collectId, boolean beCollect) {

    }
}
