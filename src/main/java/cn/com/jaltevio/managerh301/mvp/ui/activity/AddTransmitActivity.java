/*
 * Screen that lets the user pick a remote-control layout (one, two, three, seven, nine or
 * twenty-five keys) and saves it through DevicePresenter. initData styles the status bar, then
 * initViews reads three intent extras and fills six TransmitCountBean rows with the first one
 * selected. It also wires the adapter's click listener to keep exactly one row selected and record
 * its index in positions. Tapping the save title view builds a map from that index and the device
 * code and hands it to addPutTeleControl; the activity closes when showMessage later receives the
 * success text. Most DeviceContract.View callbacks are left empty here.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.R2;
import cn.com.jaltevio.managerh301.di.component.DaggerDeviceComponent;
import cn.com.jaltevio.managerh301.mvp.contract.DeviceContract;
import cn.com.jaltevio.managerh301.mvp.model.entity.CentralDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.DeviceEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeH101Bean;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeH201Bean;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeH301Bean;
import cn.com.jaltevio.managerh301.mvp.model.entity.H101ReplaceBean;
import cn.com.jaltevio.managerh301.mvp.model.entity.H301AddSwitchEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.H501BackupsInfoBean;
import cn.com.jaltevio.managerh301.mvp.model.entity.ThirdDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.ThirdDeviceTypeEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.TransmitCountBean;
import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;
import cn.com.jaltevio.managerh301.mvp.ui.adapter.AddTransmitAdapter;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 添加透传
 */
public class AddTransmitActivity extends BaseActivity<DevicePresenter> implements DeviceContract.View, CustomAdapt {

    /**
     * Filled by the Dagger injection in setupActivityComponent and returned through
     * getRxPermissions.
     */
    @Inject
    RxPermissions mRxPermissions;
    @BindView(R2.id.rv_list) RecyclerView recyclerView;
    @BindView(R2.id.toolbar) ViewGroup toolbar;
    @BindView(R2.id.tv_title) TextView tvTitle;
    @BindView(R2.id.tv_property) TextView tvSave;

    /**
     * Keys for the extras read in initViews; the launching intent must put strings under them.
     */
    public static final String DOMINATE_CODE = "DominateCode";
    public static final String CLASS_CODE = "ClassCode";
    public static final String Device_CODE = "DeviceCode";

    private String mDominateCode;
    private String mClassCode;
    private String mDeviceCode;
    private List<TransmitCountBean> mList;
    private AddTransmitAdapter mAddTransmitAdapter;
    /**
     * Index of the selected row. It starts at 0, matching the row pre-selected in initViews, and
     * is the lookup key into the DominateCode maps on save.
     */
    private int positions;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter and mRxPermissions into this activity; the save handler and
        // getRxPermissions depend on them.
        DaggerDeviceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.managerh301_activity_add_transmit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(toolbar)//解决状态栏和布局重叠问题，任选其一
                .statusBarColor(R.color.public_white)
                .navigationBarColor(R.color.public_black)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .init();
        // initViews writes to tvTitle, tvSave and recyclerView, so the views must already be bound
        // when it runs.
        initViews();
    }

    private void initViews() {
        Intent intent = this.getIntent();
        // Without an intent nothing is set up: mList stays null and no adapter is attached.
        if (intent == null) {
            return;
        }
        mDominateCode = intent.getStringExtra(DOMINATE_CODE);
        mClassCode = intent.getStringExtra(CLASS_CODE);
        // getStringExtra returns null when the extra is absent, and that null is later sent as
        // deviceCode.
        mDeviceCode = intent.getStringExtra(Device_CODE);
        tvTitle.setText("选择遥控器");
        // The tv_property view doubles as the save button handled in onClickTitleViews.
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText("存储");
        mList = new ArrayList<>();
        TransmitCountBean transmitEntity = new TransmitCountBean();
        TransmitCountBean transmitEntity2 = new TransmitCountBean();
        TransmitCountBean transmitEntity3 = new TransmitCountBean();
        TransmitCountBean transmitEntity4 = new TransmitCountBean();
        TransmitCountBean transmitEntity5 = new TransmitCountBean();
        TransmitCountBean transmitEntity6 = new TransmitCountBean();
        transmitEntity.setTime("一键");
        transmitEntity2.setTime("二键");
        transmitEntity3.setTime("三键");
        transmitEntity4.setTime("七键");
        transmitEntity5.setTime("九键");
        transmitEntity6.setTime("二十五键");
        // Row order matters because the list index becomes positions and the save key; for
        // example, tapping "七键" gives position 3.
        mList.add(transmitEntity);
        mList.add(transmitEntity2);
        mList.add(transmitEntity3);
        mList.add(transmitEntity4);
        mList.add(transmitEntity5);
        mList.add(transmitEntity6);
        // Pre-selects the first row so that a save without any tap uses index 0, in step with
        // positions' default.
        mList.get(0).setStore(true);
        mAddTransmitAdapter = new AddTransmitAdapter(mList);
        recyclerView.setAdapter(mAddTransmitAdapter);
        mAddTransmitAdapter.setAddTransmitAdapterListener(new AddTransmitAdapter.AddTransmitAdapterListener() {
            @Override
            public void onClick(TransmitCountBean entity, int position) {
                // Tapping the row that is already selected changes nothing and skips the refresh.
                if(entity.isStore()){
                    return;
                }
                // Marks the tapped entity and clears every other row, so exactly one row stays
                // selected; the entity passed in is expected to be mList.get(position).
                for (int i = 0; i < mList.size(); i++) {
                    if (i == position) {
                        entity.setStore(true);
                    } else {
                        mList.get(i).setStore(false);
                    }
                }
                // A full refresh is used because up to two rows change state.
                mAddTransmitAdapter.notifyDataSetChanged();
                positions = position;
            }
        });
    }

    /**
     * The back view closes the screen; the save view sends the currently selected layout.
     */
    public void onClickTitleViews(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_property) {
            // If the presenter was never injected, the save is dropped without feedback.
            if (mPresenter == null) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            // The same positions value is looked up in both DominateCode maps, so the name and the
            // setting always come from the same index.
            map.put("deviceName", DominateCode.remoteControlNameMap.get(positions));
            map.put("deviceCode", mDeviceCode);
            map.put("classCode", "television");
            map.put("setting", DominateCode.remoteControlMap.get(positions));
            mPresenter.addPutTeleControl(map);
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Success is detected by exact text match, including the full-width tilde; any other
        // message only shows a toast, and the toast is shown in both cases.
        if(TextUtils.equals("存储成功～",message)){
            finish();
        }
        ToastUtil.show(this,message);
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth returning true, sizes are scaled against a design width of 375 dp.
        return 375;
    }

    /**
     * The remaining DeviceContract.View callbacks have no work on this screen and do nothing.
     */
    @Override
    public void H301addSwitch(List<H301AddSwitchEntity> list) {

    }

    @Override
    public void clearPageRecycler() {

    }

    @Override
    public void dataSendComplete() {

    }

    @Override
    public void deleteSuccessfulByTypeCode() {

    }

    @Override
    public void finishPage(String cno) {

    }

    @Override
    public void getH101Backup(H101ReplaceBean h101ReplaceBean) {

    }

    @Override
    public void onSuccessChangeH101Name(String changeMsg) {

    }

    @Override
    public void onSuccessChangeH201Name(String changeMsg) {

    }

    @Override
    public void onSuccessChangeH301Name(String changeMsg) {

    }

    @Override
    public void onSuccessDelDevice() {

    }

    @Override
    public void onSuccessFirmwareUpgradeH101Data(FirmwareUpgradeH101Bean firmwareUpgradeBean, int newCode) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH201Data(FirmwareUpgradeH201Bean firmwareUpgradeBean, int newCode) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH301Data(FirmwareUpgradeH301Bean firmwareUpgradeBean, int newCode) {

    }

    @Override
    public void onSuccessH501Backup(List<H501BackupsInfoBean> h501BackupList, int firmwareVer, int correspondLinkCode) {

    }

    @Override
    public void onSuccessNoFrockDeviceList(List<DeviceEntity> deviceEntities) {

    }

    @Override
    public void onSuccessSendUpgradeCmd() {

    }

    @Override
    public void onSuccessTransmitList(List<DeviceEntity> deviceEntities) {

    }

    @Override
    public void refreshCentralPage(CentralDeviceInfoEntity centralDeviceInfoEntity) {

    }

    @Override
    public void refreshNewDeviceList(List<ThirdDeviceInfoEntity> thirdDeviceInfoEntity) {

    }

    @Override
    public void refreshPage() {

    }

    @Override
    public void refreshThirdPage(ThirdDeviceInfoEntity thirdDeviceInfoEntity) {

    }

    @Override
    public void refreshThirdPage(List<ThirdDeviceInfoEntity> thirdDeviceInfoEntityList) {

    }

    @Override
    public void refreshThirdType(List<ThirdDeviceTypeEntity> list) {

    }

    @Override
    public void sendAsynchronousData(byte[] data) {

    }

    @Override
    public void sendThrottleData(byte[] data) {

    }

    @Override
    public void setH101Backup(String cno, String identifier) {

    }

    @Override
    public void updateH501Code(boolean isSuccess) {

    }
}
