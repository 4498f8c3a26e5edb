/*
 * Shows the settings for one key of a device, in one of two modes picked from the launching
 * Intent. Single-switch mode is driven by a SingleSwitchBean in the "data" extra. Remote-control
 * mode is driven by a KeysBean list in "data_list" plus an index. initData picks the mode and
 * fills the views. onViewClicked opens editor screens, and onActivityResult (result codes 15 and
 * 10) takes back an edited key list and re-reads the key at the same index. A single-switch rename
 * arrives instead as a SingleEvent on the main thread. Each onResume asks the injected presenter
 * for a timing count, which comes back through calculationSize into tvTiming; every other contract
 * callback here has an empty body.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.di.component.DaggerDeviceTypeComponet;
import cn.jaltevio.smarthome.di.module.DeviceTypeModule;
import cn.jaltevio.smarthome.mvp.contract.DeviceTypeContract;
import cn.jaltevio.smarthome.mvp.http.entity.CalculationBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.FirmWareBean;
import cn.jaltevio.smarthome.mvp.http.entity.LineDataVO;
import cn.jaltevio.smarthome.mvp.http.entity.QueryPeodeDataBean;
import cn.jaltevio.smarthome.mvp.http.entity.SingleSwitchBean;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;
import cn.jaltevio.smarthome.mvp.http.event.SingleEvent;
import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneTimingActivity;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class DeviceSomeKeySetActivity extends BaseSupportActivity<DeviceTypePresenter> implements DeviceTypeContract.View {
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_update_device_name)
    TextView tvUpdateDeviceName;
    @BindView(R2.id.rl_update_device_name)
    RelativeLayout rlUpdateDeviceName;
    @BindView(R2.id.tv_update_room_name)
    TextView tvUpdateRoomName;
    @BindView(R2.id.rl_update_room_name)
    RelativeLayout rlUpdateRoomName;
    @BindView(R2.id.tv_timing)
    TextView tvTiming;
    @BindView(R2.id.rl_update_timing)
    RelativeLayout rlUpdateTiming;
    @BindView(R2.id.ll_single_key_set)
    LinearLayout llSingleKeySet;
    @BindView(R2.id.tv_update_tel_name)
    TextView tvUpdateTelName;
    @BindView(R2.id.rl_update_tel_name)
    RelativeLayout rlUpdateTelName;
    @BindView(R2.id.view_rl_tel_key_type)
    View viewRlTelKeyType;
    @BindView(R2.id.tv_tel_key_type)
    TextView tvTelKeyType;
    @BindView(R2.id.rl_tel_key_type)
    RelativeLayout rlTelKeyType;
    @BindView(R2.id.view_tel_tips)
    View viewTelTips;
    @BindView(R2.id.tv_tel_tips)
    TextView tvTelTips;
    @BindView(R2.id.rl_tel_tips)
    RelativeLayout rlTelTips;
    @BindView(R2.id.ll_tel_key_set)
    LinearLayout llTelKeySet;
    @BindView(R2.id.view_frequency)
    View viewFrequency;
    @BindView(R2.id.rl_tel_frequency)
    RelativeLayout rlTelFrequency;
    /**
     * Set in initData from the "data" extra; single-switch mode is chosen only when
     * Utils.isNullOrEmpty reports it as present.
     */
    private SingleSwitchBean mSingleSwitchBean;
    private String deviceId;
    private String deviceCode;
    private String resetStatus;
    private String keyName;
    private String keyNum;
    private String roomName;
    private String deviceType;
    private String dominateCode;
    private String brandId;
    private boolean isShowKeyName;
    private String remark;
    private String properties;
    /**
     * Repeat count shown for loop-type keys (properties "3"); read from the selected key and again
     * after a type edit.
     */
    private int sendTimes;
    /**
     * Remote-control keys from the "data_list" extra; the whole list is replaced by the one each
     * editor returns.
     */
    private List<TbDevice.KeysBean> keysBeanList = new ArrayList<>();
    private TbDevice.KeysBean mKeysBean = new TbDevice.KeysBean();
    /**
     * Index into keysBeanList from the "position" extra (default -1); the same index is sent to
     * every editor and used to re-read the key after a result.
     */
    private int position;

    /**
     * Defaults of key type "1" and one send, kept unless initTelControl or a type-edit result
     * overwrites them.
     */
    public DeviceSomeKeySetActivity() {
        this.properties = "1";
        this.sendTimes = 1;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDeviceTypeComponet
                .builder()
                .appComponent(appComponent)
                .deviceTypeModule(new DeviceTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_device_some_key_set;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mSingleSwitchBean = (SingleSwitchBean) getIntent().getSerializableExtra("data");
        deviceType = getIntent().getStringExtra("deviceType");
        // Single-switch mode: deviceId here is the bean's typeId, and keyNum its sequence number;
        // onResume later sends both to the presenter.
        if (!Utils.isNullOrEmpty(mSingleSwitchBean)) {
            Timber.d("mSingleSwitchBean== %s", mSingleSwitchBean);
            keyName = mSingleSwitchBean.getKeyName();
            keyNum = mSingleSwitchBean.getSeqNum();
            deviceId = mSingleSwitchBean.getTypeId();

            // An empty name is replaced by a fixed placeholder so the title and the name row are
            // never blank.
            if (TextUtils.isEmpty(keyName)) {
                keyName = "未设置按键名称";
            }
            toolbarTitleBlack.setText(keyName);
            tvUpdateDeviceName.setText(keyName);

            roomName = mSingleSwitchBean.getRoomName();
            tvUpdateRoomName.setText(roomName);

            deviceCode = mSingleSwitchBean.getTypeNo();
            resetStatus = mSingleSwitchBean.getResetState();
        } else {
            // Remote mode swaps the single-switch panel for the remote panel for any non-empty
            // deviceType, but keys are loaded only for "telecontrol"; with no bean and no
            // deviceType both panels keep their layout visibility.
            if (!TextUtils.isEmpty(deviceType)) {
                llTelKeySet.setVisibility(View.VISIBLE);
                llSingleKeySet.setVisibility(View.GONE);
                if ("telecontrol".equals(deviceType)) {
                    initTelControl();
                }
            }
        }

        InitImmersionbar();
    }

    /**
     * Loads the remote's keys and selects the one at position. For example, position 2 in a
     * three-key list selects the third key, and the title becomes its label followed by the
     * key-set string. The label, the remark and, for telElectric codes, the key type all come from
     * that key.
     */
    private void initTelControl() {
        deviceId = getIntent().getStringExtra("deviceId");
        dominateCode = getIntent().getStringExtra("dominateCode");
        brandId = getIntent().getStringExtra("brandId");
        // The boolean "keyName" extra only decides whether the rename row is shown.
        isShowKeyName = getIntent().getBooleanExtra("keyName", false);
        keysBeanList = (List<TbDevice.KeysBean>) getIntent().getSerializableExtra("data_list");
        Timber.d("keysBeanList-----%s", keysBeanList);
        position = getIntent().getIntExtra("position", -1);
        mKeysBean = keysBeanList.get(position);
        sendTimes = mKeysBean.getSendTimes();

        String label = mKeysBean.getLabel();
        toolbarTitleBlack.setText(label.concat(getString(R.string.smarthome_device_key_set)));

        if (isShowKeyName) {
            rlUpdateTelName.setVisibility(View.VISIBLE);
            tvUpdateTelName.setText(label);
        }

        // Only when Utils.telElectric accepts the dominate code are the type and frequency rows
        // shown and the key's own properties used instead of the default "1".
        if (Utils.telElectric(dominateCode)) {
            properties = mKeysBean.getProperties();
            rlTelKeyType.setVisibility(View.VISIBLE);
            viewFrequency.setVisibility(View.VISIBLE);
            rlTelFrequency.setVisibility(View.VISIBLE);
            setTelKeyType(properties);
        }

        remark = mKeysBean.getRemark();
        tvTelTips.setText(remark);
    }

    /**
     * Maps "1", "2" and "3" to their display strings; an empty or any other value leaves the
     * previous text in place. For "3" the text is the once-string, then sendTimes, then the time
     * string; a stored 0 is raised to 1 first, so it shows as 1.
     */
    private void setTelKeyType(String properties) {
        Timber.d("setTelKeyType---%s", properties);
        if (!TextUtils.isEmpty(properties)) {
            if ("1".equals(properties)) { //普通按钮
                tvTelKeyType.setText(getString(R.string.smarthome_tel_switch));
            } else if ("2".equals(properties)) {//音量按钮
                tvTelKeyType.setText(getString(R.string.smarthome_tel_volume));
            } else if ("3".equals(properties)) {//循环按钮
                if (sendTimes == 0) {
                    sendTimes = 1;
                }
                tvTelKeyType.setText(getString(R.string.smarthome_tel_once) + sendTimes + getString(R.string.public_time));
            }
        }

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void usableIrcode(List<String> data) {

    }

    @Override
    public void getSceneByDeviceId(List<DeviceBelongBean> data) {

    }

    @Override
    public void getDeviceById(DeviceBySceneBean data) {

    }

    @Override
    public void getCenterContent(FirmWareBean data) {

    }

    @Override
    public void deviceReset(String data) {

    }

    /**
     * Receives the result of the request made in onResume; null or empty data leaves the previous
     * count on screen.
     */
    @Override
    public void calculationSize(CalculationBean data) {
        if (!Utils.isNullOrEmpty(data)) {
            tvTiming.setText(data.getTimingCount() + "");

        }
    }

    @Override
    public void getLinkByDeviceId(List<DeviceBelongBean> data) {

    }

    @Override
    public void timingListByType(List<TimingBean> data) {

    }

    @Override
    public void setCollectDeviceSuccess(int position, String id, boolean collectFlag) {

    }

    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> data) {

    }

    @Override
    public void getDeviceByClassCode(List<DeviceBySceneBean> data) {

    }

    @Override
    public void queryProbe(QueryPeodeDataBean data) {

    }

    @Override
    public void queryProbeVo(LineDataVO data) {

    }

    @Override
    public void post(Runnable runnable) {

    }

    /**
     * All seven clickable rows route here and are told apart by id. The annotation lists R2 ids,
     * but the bound views carry R.id values, so the comparisons use R.id.
     */
    @OnClick({R2.id.rl_leftsure_black, R2.id.rl_update_tel_name, R2.id.rl_tel_key_type, R2.id.rl_tel_tips, R2.id.rl_update_device_name, R2.id.rl_update_room_name, R2.id.rl_update_timing})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_leftsure_black) {
            finish();
        } else if (view.getId() == R.id.rl_update_device_name) {//修改设备名称
            startActivity(new Intent(this, DeviceUpdateActivity.class)
                    .putExtra("data_single", mSingleSwitchBean));
        } else if (view.getId() == R.id.rl_update_room_name) {//修改设备所在房间
            // Non-empty values stored under single_room_name, single_room_id and single_key_name
            // overwrite the bean before the room picker opens. The picker therefore starts from
            // the locally saved room and name rather than those in the launching Intent.
            String single_room_name = SpUtils.getString("single_room_name","");
            String single_room_id = SpUtils.getString("single_room_id","");
            String single_key_name = SpUtils.getString("single_key_name","");
            if (!TextUtils.isEmpty(single_room_name)){
                mSingleSwitchBean.setRoomName(single_room_name);
            }
            if (!TextUtils.isEmpty(single_room_id)){
                mSingleSwitchBean.setRoomId(single_room_id);
            }
            if (!TextUtils.isEmpty(single_key_name)){
                mSingleSwitchBean.setKeyName(single_key_name);
            }

            startActivity(new Intent(this, DeviceRoomActivity.class)
                            .putExtra("map", mSingleSwitchBean)
            );
        } else if (view.getId() == R.id.rl_update_timing) {//定时
            startActivity(new Intent(this, SceneTimingActivity.class)
                    .putExtra("data_single", mSingleSwitchBean).putExtra("deviceType",deviceType)
            );
        } else if (view.getId() == R.id.rl_update_tel_name) {//微调按键名称
            // The three remote editors all get the full key list and position under request code
            // 666. onActivityResult then tells the kind of edit apart by result code, not request
            // code.
            startActivityForResult(new Intent(this, DeviceUpdateActivity.class)
                    .putExtra("data_tel", (Serializable) keysBeanList)
                    .putExtra("deviceId", deviceId)
                    .putExtra("brandId", brandId)
                    .putExtra("keyName", "keyName")
                    .putExtra("position", position), 666);
        } else if (view.getId() == R.id.rl_tel_key_type) {//微调按键类型
            startActivityForResult(new Intent(this, DeviceTelSetActivity.class)
                    .putExtra("data_list", (Serializable) keysBeanList)
                    .putExtra("deviceId", deviceId)
                    .putExtra("brandId", brandId)
                    .putExtra("position", position), 666);
        } else if (view.getId() == R.id.rl_tel_tips) {//微调按键备注
            startActivityForResult(new Intent(this, DeviceUpdateActivity.class)
                    .putExtra("data_tel", (Serializable) keysBeanList)
                    .putExtra("deviceId", deviceId)
                    .putExtra("brandId", brandId)
                    .putExtra("position", position), 666);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 15 (name or remark edit): the returned list replaces ours and both label and
        // remark are refreshed from the key at the same index.
        if (resultCode == 15) {//修改微调按键名称、备注
            Timber.d("onActivityResult---- %s", data.getSerializableExtra("data_tel"));
            keysBeanList = (List<TbDevice.KeysBean>) data.getSerializableExtra("data_tel");
            mKeysBean = keysBeanList.get(position);
            tvUpdateTelName.setText(mKeysBean.getLabel());
            tvTelTips.setText(mKeysBean.getRemark());
        } else if (resultCode == 10) {//修改微调按键类型
            Timber.d("onActivityResult---- %s", data.getSerializableExtra("data_tel"));
            keysBeanList = (List<TbDevice.KeysBean>) data.getSerializableExtra("data_tel");
            mKeysBean = keysBeanList.get(position);
            properties = mKeysBean.getProperties();
            sendTimes = mKeysBean.getSendTimes();
            setTelKeyType(properties);
        }
    }

    /**
     * 设备恢复默认
     */
    private Map<String, Object> setDeviceReset() {
        Map<String, Object> params = new HashMap<>(4);
        params.put("deviceId", deviceId);
        params.put("deviceCode", deviceCode);
        params.put("userId", SpUtils.getString("userId", ""));
        params.put("resetState", resetStatus);
        return params;
    }

    //修改设备名称成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SingleEvent event) {
        String keyName = event.getDeviceName();
        if (!TextUtils.isEmpty(keyName)) {
            tvUpdateDeviceName.setText(keyName);
            toolbarTitleBlack.setText(keyName);
            mSingleSwitchBean.setKeyName(keyName);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the timing count refreshes after returning from the timing
        // screen; the request is skipped if no presenter was injected.
        if (mPresenter != null) {
            Map<String, Object> params = new HashMap<>(2);
            params.put("typeId", deviceId);
            params.put("keyNum", keyNum);
            params.put("type", "DEVICE");
            mPresenter.calculationSize(params, this);
        }
    }

    /**
     * Sets up the status bar padding for the toolbar with a white navigation bar. On devices that
     * have a navigation bar, a second init switches it to black.
     */
    private void InitImmersionbar() {
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }
    }
}
