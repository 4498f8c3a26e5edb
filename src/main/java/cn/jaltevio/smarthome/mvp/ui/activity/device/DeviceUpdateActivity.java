/*
 * Screen for renaming one item and saving the new name. The item can be an infrared remote key's
 * label or hint text, a wireless switch key, a single switch key, a virtual single item, a scene
 * device, or a fish-feeder device. initData reads whichever of these the launching Intent carries
 * and sets the title, input length and starting text. onViewClicked later picks the matching
 * presenter request for the same kind. The presenter answers through showMessage: on SUCCESS it
 * broadcasts EventBus events or opens the feeder settings route, and on studysuccess it returns
 * the edited key list to the caller.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.CalculationBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.FirmWareBean;
import cn.jaltevio.smarthome.mvp.http.entity.FishFeedBean;
import cn.jaltevio.smarthome.mvp.http.entity.LineDataVO;
import cn.jaltevio.smarthome.mvp.http.entity.QueryPeodeDataBean;
import cn.jaltevio.smarthome.mvp.http.entity.SingleSwitchBean;
import cn.jaltevio.smarthome.mvp.http.entity.SingleVirtualBean;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;
import cn.jaltevio.smarthome.mvp.http.entity.WirSwitchBean;
import cn.jaltevio.smarthome.mvp.http.event.DeviceFragmentRefreshEvent;
import cn.jaltevio.smarthome.mvp.http.event.DeviceTimingEvent;
import cn.jaltevio.smarthome.mvp.http.event.SingleEvent;
import cn.jaltevio.smarthome.mvp.http.event.SingleVirtualEvent;
import cn.jaltevio.smarthome.mvp.http.event.SwitchEvent;
import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;
import cn.jaltevio.smarthome.mvp.ui.view.KYEditText;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DeviceUpdateActivity extends BaseSupportActivity<DeviceTypePresenter> implements DeviceTypeContract.View {

    @BindView(R2.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.et_scenename)
    KYEditText etScenename;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;

    private SingleSwitchBean mSingleSwitchBean;
    private WirSwitchBean mWirSwitchBean;

    /**
     * deviceName first holds the starting text. After a save click it holds the entered text that
     * showMessage broadcasts or stores.
     */
    private String deviceName;
    private String deviceId;
    private String brandId;

    /**
     * initData replaces this with the data_tel extra, which leaves it null when that extra is
     * absent. The save path writes the edited key back into this same list.
     */
    private List<TbDevice.KeysBean> keysBeanList = new ArrayList<>();
    /**
     * Index into keysBeanList of the key being edited, read from the position extra with a default
     * of 0.
     */
    private int positionTel;
    /**
     * A non-empty keyName means the key's label is edited; an empty or null one means its remark
     * (hint) is edited.
     */
    private String keyName;
    private TbDevice.KeysBean mKeysBean = new TbDevice.KeysBean();

    @BindView(R2.id.tv_content)
    TextView tvDeviceContent;

    /**
     * Read only in the non-infrared branch of initData, so it stays null whenever a key list was
     * passed.
     */
    private SingleVirtualBean mSingleVirtualBean;

    private DeviceBySceneBean deviceBySceneBean;

    /**
     * Filled by ARouter.inject from a JSON string extra; a non-null value marks the fish-feeder
     * flow in both initData and showMessage.
     */
    @Autowired
    FishFeedBean fish_feed_name;
    private String className;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects mPresenter,
        // which every save request in onViewClicked goes through.
        DaggerDeviceTypeComponet //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .deviceTypeModule(new DeviceTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.smarthome_activity_device_update;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before fish_feed_name is read further down; until then the field is still null.
        ARouter.getInstance().inject(this);
        toolbarTitleBlack.setText(R.string.public_change_name);
        toobalSureBlack.setVisibility(View.VISIBLE);
        toobalSureBlack.setText(R.string.public_storage);
        deviceBySceneBean = (DeviceBySceneBean) getIntent().getSerializableExtra("data");
        mSingleSwitchBean = (SingleSwitchBean) getIntent().getSerializableExtra("data_single");
        mWirSwitchBean = (WirSwitchBean) getIntent().getSerializableExtra("data_wireless");
        keysBeanList = (List<TbDevice.KeysBean>) getIntent().getSerializableExtra("data_tel");
        // Default limit is 8 characters. The hint branch below swaps in a 12-character filter,
        // since setFilters replaces the whole array.
        etScenename.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        if (!Utils.isNullOrEmpty(keysBeanList)) {
            positionTel = getIntent().getIntExtra("position", 0);
            keyName = getIntent().getStringExtra("keyName");
            // positionTel must be a valid index into the list; with no position extra it is 0, so
            // the first key is edited.
            mKeysBean = keysBeanList.get(positionTel);
            deviceId = getIntent().getStringExtra("deviceId");
            brandId = getIntent().getStringExtra("brandId");
            if (!TextUtils.isEmpty(keyName)) {//修改红外按键名称
                toolbarTitleBlack.setText(R.string.public_rename);
                deviceName = mKeysBean.getLabel();
                tvDeviceContent.setText(R.string.smarthome_tel_key_rename);
                etScenename.setHint(R.string.smarthome_tel_key_rename);
            } else {//设置红外提示名称
                toolbarTitleBlack.setText(R.string.smarthome_tel_tips);
                // Hint mode starts from the key's remark and allows up to 12 characters.
                deviceName = mKeysBean.getRemark();
                etScenename.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                tvDeviceContent.setText(R.string.smarthome_tel_key_tips_rename);
                etScenename.setHint(R.string.smarthome_tel_key_tips_rename);
            }
        } else {
            // Later checks overwrite deviceName, so the last present source wins: wireless key,
            // then single switch, then virtual item, then scene device or feeder. For example, an
            // Intent carrying both data_single and data_list starts the field with the virtual
            // item's name.
            if (!Utils.isNullOrEmpty(mWirSwitchBean)) {
                deviceName = mWirSwitchBean.getKeyName();
            }
            if (!Utils.isNullOrEmpty(mSingleSwitchBean)) {
                deviceName = mSingleSwitchBean.getKeyName();
            }
            mSingleVirtualBean = (SingleVirtualBean) getIntent().getSerializableExtra("data_list");
            if (!Utils.isNullOrEmpty(mSingleVirtualBean)) {
                deviceName = mSingleVirtualBean.getName();
            }
            if (!Utils.isNullOrEmpty(deviceBySceneBean)) {
                deviceName = deviceBySceneBean.getDeviceName();
                // When the device has no name of its own, the name falls back to the entry in
                // DominateCode.deviceControlNameMap for its dominate code. deviceId is kept for
                // the plain device rename request.
                String name = DominateCode.deviceControlNameMap.get(deviceBySceneBean.getDominateCode());
                deviceName = !TextUtils.isEmpty(deviceName) ? deviceName : name;
                deviceId = deviceBySceneBean.getDeviceId();
            }else if(!Utils.isNullOrEmpty(fish_feed_name)){
                deviceName=fish_feed_name.getDeviceName();
                deviceId=fish_feed_name.getDeviceId();
            }
        }
        // deviceName is still null here if the Intent carried none of the beans, which leaves the
        // field empty.
        etScenename.setText(deviceName);
        InitImmersionbar();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // SUCCESS follows a rename. The bean kinds are tested in a different order than in
        // onViewClicked, with the feeder checked first.
        if ("SUCCESS".equals(message)) {
            if(!Utils.isNullOrEmpty(fish_feed_name)){
                // The new name is stored under fish_feed_device_name and then passed as the
                // deviceName parameter to the feeder settings route.
                SpUtils.saveString("fish_feed_device_name",deviceName);
                cn.com.jaltevio.commonsdk.utils.Utils.navigationParamsString(this,"/feed_fish/FishFeedDeviceSetActivity","deviceName",deviceName);
            }else if (!Utils.isNullOrEmpty(mSingleSwitchBean)) {
                // The single switch gets two events: a SingleEvent with the name, and a
                // SwitchEvent that also carries the key's seqNum.
                EventBus.getDefault().post(new SingleEvent(null, deviceName));
                EventBus.getDefault().post(new SwitchEvent(null, deviceName,null,mSingleSwitchBean.getSeqNum()));

            } else if (!Utils.isNullOrEmpty(mSingleVirtualBean)) {
                EventBus.getDefault().post(new SingleVirtualEvent(null, deviceName));
            }else {
                // The plain device rename lands here, and so does a wireless key, because
                // mWirSwitchBean has no branch of its own. Only this path shows a toast.
                EventBus.getDefault().post(new DeviceTimingEvent(deviceName, 3));
                EventBus.getDefault().post(new DeviceFragmentRefreshEvent("DeviceRoomActivity",""));
                EventBus.getDefault().post(new SwitchEvent("data_wireless", deviceName,null,null));
                ToastUtil.shortToast(this, R.string.smarthome_operate_success);
            }
            finish();
        } else if ("studysuccess".equals(message)) {
            ToastUtil.shortToast(this, R.string.smarthome_operate_success);
            Intent intent = new Intent();
            intent.putExtra("data_tel", (Serializable) keysBeanList);
            setResult(15, intent);
            finish();

        }
    }

    @OnClick({R2.id.rl_leftsure_black, R2.id.toobal_sure_black})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.toobal_sure_black) {
            // The text is not trimmed, so the emptiness check below treats a name made only of
            // spaces as filled.
            deviceName = etScenename.getText().toString();

            // An empty infrared hint name is allowed; every other name is required
            if (!TextUtils.isEmpty(keyName) || Utils.isNullOrEmpty(keysBeanList)) {
                if (TextUtils.isEmpty(deviceName)) {
                    ToastUtil.shortToast(this, R.string.smarthome_device_name_not_null);
                    return;
                }
            }

            // The infrared branch takes priority over every other bean. The edited key is put back
            // at positionTel and the whole list is sent, not just the one key.
            if (!Utils.isNullOrEmpty(keysBeanList)) {
                if (!TextUtils.isEmpty(keyName)) {
                    mKeysBean.setLabel(deviceName);
                } else {
                    mKeysBean.setRemark(deviceName);
                }
                keysBeanList.set(positionTel, mKeysBean);
                // Two-level payload: brandId and keys are serialized together by MyJson.bean2Json
                // into one string, which then travels as the setting value next to deviceId.
                Map<String, Object> map = new HashMap<>(2);
                map.put("brandId", brandId);
                map.put("keys", keysBeanList);
                String json = MyJson.bean2Json(map);
                map = new HashMap<>(2);
                map.put("setting", json);
                map.put("deviceId", deviceId);
                // Every branch sends only when mPresenter is set; otherwise the click ends with no
                // request and no message.
                if (mPresenter != null) {
                    mPresenter.saveStudyResult(map);
                }
            } else if (!Utils.isNullOrEmpty(mWirSwitchBean)) {
                if (mPresenter != null) {
                    // A wireless key is addressed by its dominateId together with its seqNum.
                    Map<String, Object> map = new HashMap<>(3);
                    map.put("dominateId", mWirSwitchBean.getDominateId());
                    map.put("keyName", deviceName);
                    map.put("seqNum", mWirSwitchBean.getSeqNum());
                    mPresenter.updateWirKeyName(map, this);
                }
            } else if (!Utils.isNullOrEmpty(mSingleVirtualBean)) {
                if (mPresenter != null) {
                    Map<String, Object> map = new HashMap<>(2);
                    map.put("id", mSingleVirtualBean.getId());
                    map.put("name", deviceName);
                    mPresenter.updateSingleVirtualName(map, this);
                }
            } else if (!Utils.isNullOrEmpty(mSingleSwitchBean)) {
                if (mPresenter != null) {
                    // A single switch key is addressed by its id alone. showMessage still reuses
                    // the bean's seqNum in its SwitchEvent.
                    Map<String, Object> map = new HashMap<>(2);
                    map.put("id", mSingleSwitchBean.getId());
                    map.put("keyName", deviceName);
                    mPresenter.updateSingleName(map, this);
                }
            } else {
                if (mPresenter != null) {
                    // Fallback rename by deviceId, used for the scene device and the feeder.
                    // deviceId is null here when the Intent carried neither.
                    Map<String, Object> map = new HashMap<>();
                    map.put("deviceId", deviceId);
                    map.put("deviceName", deviceName);
                    mPresenter.updateDeviceName(map);
                }
            }
        }
    }

    /**
     * Keeps the toolbar below the status bar and sets a white navigation bar. On devices that
     * report a navigation bar, a second ImmersionBar call recolors it with R.color.black.
     */
    private void InitImmersionbar() {
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }
    }

    @Override
    public void showLoading() {
        // The progress dialog covers the presenter's request; hideLoading dismisses it through the
        // same helper instance lookup.
        DialogProgressHelper.getInstance(this).showProgressDialog(this);
    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(this).dismissProgressDialog();
    }

    /**
     * This and the remaining DeviceTypeContract.View callbacks have empty bodies; this screen
     * reacts only through showMessage and the loading hooks.
     */
    @Override
    public void calculationSize(CalculationBean calculationBean) {

    }

    @Override
    public void deviceReset(String msg) {

    }

    @Override
    public void setCollectDeviceSuccess(int position, String msg, boolean isFrom) {

    }

    @Override
    public void getLinkByDeviceId(List<DeviceBelongBean> deviceBelongBeanList) {

    }

    @Override
    public void getSceneByDeviceId(List<DeviceBelongBean> deviceBelongBeanList) {

    }

    @Override
    public void getCenterContent(FirmWareBean firmwareBean) {

    }

    @Override
    public void getDeviceByClassCode(List<DeviceBySceneBean> deviceBySceneBeanList) {

    }

    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> deviceBySceneBeanList) {

    }

    @Override
    public void getDeviceById(DeviceBySceneBean deviceBySceneBean) {

    }

    @Override
    public void usableIrcode(List<String> stringList) {

    }

    @Override
    public void queryProbe(QueryPeodeDataBean percentBean) {

    }

    @Override
    public void queryProbeVo(LineDataVO voBean) {

    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void timingListByType(List<TimingBean> timingBeanList) {

    }
}
