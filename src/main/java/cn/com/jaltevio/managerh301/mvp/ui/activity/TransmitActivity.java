/*
 * Shows either the devices under one transmitter or, in air-condition mode, the panel rows of one
 * air-conditioning device that can be flagged and saved. initViews picks the mode from the "type"
 * extra, and airConditioningController is the mode switch that onResume, onSuccessTransmitList,
 * showLoading and hideLoading all check. In transmitter mode, onResume asks the presenter for the
 * list under mCode, and onSuccessTransmitList builds a TransmitAdapter whose tap opens a device
 * page and whose long press asks before deleting. In air-condition mode the presenter is asked for
 * rows under airCode, taps toggle flags in the list, and the tv_property action sends the rows
 * back.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.commonsdk.utils.Utils;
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
import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;
import cn.com.jaltevio.managerh301.mvp.ui.adapter.AirConditionAdapter;
import cn.com.jaltevio.managerh301.mvp.ui.adapter.TransmitAdapter;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.ResultChooseDialogFragment;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.JumpDevicesUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

import timber.log.Timber;

/**
 * View side of DeviceContract; it also sets its scaling through CustomAdapt, and its presenter and
 * RxPermissions are set during setupActivityComponent.
 */
public class TransmitActivity extends BaseActivity<DevicePresenter> implements DeviceContract.View, CustomAdapt {
    /**
     * Intent extra keys read in transmitter mode; a caller must put the transmitter code under
     * CODE_TAG for any list to load.
     */
    public static final String NAME_TAG = "name";
    public static final String CODE_TAG = "code";
    public static final String DOMINATE_CODE_TAG = "dCode";
    public static final String CLASS_CODE_TAG = "classCode";

    @BindView(R2.id.toolbar)
    ViewGroup toolbar;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R2.id.rv_airCondition)
    RecyclerView rvAirCondition;
    @BindView(R2.id.tv_property)
    TextView tvProperty;
    @BindView(R2.id.iv_add)
    ImageView ivAdd;
    @Inject
    RxPermissions mRxPermissions;
    /**
     * Transmitter device code; it is null in air-condition mode, where onResume does not use it.
     */
    private String mCode;
    private String mDominateCode;
    private String mClassCode;
    /**
     * Holds the "type" extra; an empty or null value means transmitter mode.
     */
    private String airConditioningController; //空调中央控制器
    private DeviceEntity deviceEntity;
    /**
     * Backing list handed to the air-condition adapter before any rows arrive, so the adapter
     * starts empty.
     */
    private List<DeviceEntity> airConditionList = new ArrayList<>();
    private AirConditionAdapter airConditionAdapter;
    /**
     * Device code of the air-condition device, used both to load its rows and as the "airCode" key
     * when saving.
     */
    private String airCode;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Building the component with this view and injecting fills mPresenter and mRxPermissions;
        // every later mPresenter use still checks for null.
        DaggerDeviceComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.managerh301_activity_transmit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The toolbar is treated as the title bar so it sits below the status bar, which uses
        // white with dark icons.
        ImmersionBar.with(this).titleBar(toolbar)
                .statusBarColor(R.color.public_white)
                .navigationBarColor(R.color.public_black).statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .init();
        initViews();
    }

    /**
     * 初始化view
     */
    private void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            // A non-empty "type" extra selects air-condition mode; the "data" extra must then hold
            // the DeviceEntity whose code is read below.
            airConditioningController = intent.getStringExtra("type");
            if (!TextUtils.isEmpty(airConditioningController)) {
                deviceEntity = (DeviceEntity) getIntent().getSerializableExtra("data");
                Timber.d("deviceEntity-----%s", deviceEntity);
                recyclerView.setVisibility(View.GONE);
                rvAirCondition.setVisibility(View.VISIBLE);
                tvProperty.setVisibility(View.VISIBLE);
                tvProperty.setText(getString(R.string.cunchu));
                tvProperty.setTextSize(15);
                tvTitle.setText(R.string.smarthome_device_stop_to_enable);
                // The adapter and click listener are set up before the request, so
                // onSuccessTransmitList can later swap data into it.
                initRecycleView(airConditionList);
                airCode = deviceEntity.getDeviceCode();
                if (mPresenter != null) {
                    mPresenter.getAirConditionList(this, airCode);     //查询对应电器属性
                }
            } else {
                // Transmitter mode only stores the extras; loading waits for onResume, which runs
                // after creation as well as on return.
                mCode = intent.getStringExtra(CODE_TAG);
                String name = intent.getStringExtra(NAME_TAG);
                mDominateCode = intent.getStringExtra(DOMINATE_CODE_TAG);
                mClassCode = intent.getStringExtra(CLASS_CODE_TAG);
                tvTitle.setText(name);
                ivAdd.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                rvAirCondition.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 初始化RecycleView
     */
    private void initRecycleView(List<DeviceEntity> beanList) {
        airConditionAdapter = new AirConditionAdapter(beanList);
        rvAirCondition.setAdapter(airConditionAdapter);
        airConditionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Row 0 is the "all" entry, and its deleted flag ends up true exactly when some
                // other row is flagged.
                List<DeviceEntity> list = adapter.getData();
                // Tapping row 0 does nothing unless it is flagged; if it is, every row is cleared.
                // Example: rows [all, A, B] with A flagged, so tapping row 0 clears A and the
                // "all" row.
                if (position == 0) {
                    if (!list.get(0).isDeleted()) {
                        return;
                    }
                    for (DeviceEntity bean : list) {
                        bean.setDeleted(false);
                    }
                } else {
                    // Row 0 is cleared first, then the tapped row is toggled, then the scan sets
                    // row 0 again if any row is still flagged. Example: all clear, tap A, so A and
                    // row 0 are flagged; tap A again, so nothing is flagged and row 0 stays clear.
                    DeviceEntity bean0 = list.get(0);
                    bean0.setDeleted(false);
                    list.set(0, bean0);
                    DeviceEntity bean = list.get(position);
                    bean.setDeleted(!bean.isDeleted());
                    list.set(position, bean);
                    for (DeviceEntity abean : list) {
                        if (abean.isDeleted()) {
                            DeviceEntity allBean = list.get(0);
                            allBean.setDeleted(true);
                            list.set(0, allBean);
                            break;
                        }
                    }
                }
                Timber.d("airConditionAdapter-----%s", list);
                Timber.d("airConditionAdapter-----0%s", list.size());
                // Hands the same mutated list back so the adapter redraws every row.
                airConditionAdapter.setNewData(list);
            }
        });
    }

    /**
     * 业务申述：返回从添加页面返回，确保数据是最新的
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Only transmitter mode reloads here, so returning from AddTransmitActivity shows newly
        // added devices.
        if (mPresenter != null && TextUtils.isEmpty(airConditioningController)) {
            mPresenter.getTransmitList(mCode);
        }
    }

    /**
     * Handles the back, add and tv_property views by id and ignores every other view.
     */
    public void onClickTitleViews(View view) {
        if (view == null) {
            return;
        }

        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.iv_add) {
            Intent intent = new Intent(this, AddTransmitActivity.class);
            // These keys differ from the ones this screen reads; they must match what
            // AddTransmitActivity reads.
            intent.putExtra("DominateCode", mDominateCode);
            intent.putExtra("ClassCode", mClassCode);
            intent.putExtra("DeviceCode", mCode);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_property) {
            if (mPresenter != null) {
                // The request body holds the device code under "airCode" and the panel rows under
                // "airPanelBeans".
                Map<String, Object> obj = new HashMap<>();
                obj.put("airCode", airCode);
                List<DeviceEntity> list = new ArrayList<>(airConditionAdapter.getData());
                // A row 0 with no device id is the "all" entry, not a panel, so it is dropped from
                // a copy before the list is saved, and the rows shown keep it. Rows with a device
                // id are all sent.
                if (!Utils.isNullOrEmpty(list) && Utils.isNullOrEmpty(list.get(0).getDeviceId())) {
                    list.remove(0);
                }
                obj.put("airPanelBeans", list);
                mPresenter.setAirConditionList(obj);
            }
        }
    }

    /**
     * 删除设备时选择界面，点击确认后，刷新转发器的数据
     */
    @Override
    public void onSuccessDelDevice() {
        // After a delete, the list is fetched again instead of removing the row locally.
        ToastUtil.show(TransmitActivity.this, "删除设备成功～");
        if (mPresenter != null) {
            mPresenter.getTransmitList(mCode);
        }
    }

    @Override
    public void onSuccessTransmitList(List<DeviceEntity> beanList) {
        Timber.d("onSuccessTransmitList----%s", beanList);
        // A null result leaves whatever is on screen unchanged; an empty one clears the list.
        if (beanList == null) return;
        // The same callback serves both modes, and the mode flag decides which list receives the
        // rows.
        if (!TextUtils.isEmpty(airConditioningController)) {
            airConditionAdapter.setNewData(beanList);
        } else {
            // The wireless flag comes from comparing the on-screen title, taken from the NAME_TAG
            // extra, with a fixed transmitter name, so a caller must pass that exact name for
            // wireless handling.
            boolean isWireless = TextUtils.equals("无线转发器", tvTitle.getText().toString());
            // A new adapter and listener are built on every result, so each reload replaces the
            // whole list.
            TransmitAdapter mTransmitAdapter = new TransmitAdapter(beanList, isWireless);
            recyclerView.setAdapter(mTransmitAdapter);
            mTransmitAdapter.setTransmitAdapterListener(new TransmitAdapter.TransmitAdapterListener() {
                @Override
                public void onItemLongClickListener(DeviceEntity data) {
                    // The prompt shows the device name and its code.
                    ResultChooseDialogFragment fragment = ResultChooseDialogFragment.newInstance("是否删除".concat(data.getDeviceName()).concat("?\n\n").concat("ID:").concat(data.getDeviceCode()));
                    fragment.setChooseEventCallBack(new ResultChooseDialogFragment.ResultChooseEventCallBack() {
                        @Override
                        public void confirm() {
                            // Deletes by device id; onSuccessDelDevice then refetches the list
                            // when it is called.
                            if (mPresenter != null)
                                mPresenter.delDeviceByDeviceId(data.getDeviceId());
                            fragment.dismiss();
                        }

                        @Override
                        public void cancel() {
                            fragment.dismiss();
                        }
                    });
                    fragment.show(getSupportFragmentManager(), "DeleteResultChooseDialogFragment");
                }

                @Override
                public void onItemClickListener(DeviceEntity data) {
                    // Arguments are positional and several types repeat, so their order must match
                    // the jumpDevices2 signature exactly.
                    JumpDevicesUtils.jumpDevices2(TransmitActivity.this, TransmitActivity.this, data.getDeviceId(), data.getDeviceCode(), data.getHouseId(), data.getRoomId(), data.getRoomName(),
                            data.getRoomPictureUrl(), data.getDeviceName(), data.getClassCode(), data.getClassName(), data.getDominateCode(), data.getDeviceDominateId(),
                            data.getSetting(), data.getMaxOpenTime(), data.getCountdownTime(), data.isStore(), data.getDevicePictureUrl(), data.getStatus(), data.getVersion(),
                            data.isDeleted(), data.getCreateTime(), data.getUpdateTime(), data.isStore(), data.isDeleted(), data.getDeviceClassCode(), data.isOnline(),
                            data.getTimePosition(), data.getRegionPosition(), data.getDelay(), data.getOrderNumber(), data.getRelativeTime(), data.getAbsoluteTime(),
                            data.getResetState(), data.getCurrentCommandDesc(), data.getCommandDesc(), data.isLock(), data.getSeekbarTime(),
                            data.getDeviceZuHeId(), data.getDeviceType(), data.getKeyNum(), data.getFunctionTime(), data.getH201Version(), data.getH301Version());
                }
            });
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showLoading() {
        // The progress dialog is shown only in air-condition mode; transmitter loads run without
        // one.
        if (!TextUtils.isEmpty(airConditioningController))
            DialogProgressHelper.getInstance(this).showProgressDialog(this);
    }

    @Override
    public void hideLoading() {
        if (!TextUtils.isEmpty(airConditioningController))
            DialogProgressHelper.getInstance(this).dismissProgressDialog();
    }

    @Override
    public void showMessage(String message) {
        // The message "airCode" closes the screen instead of being shown as a toast.
        if ("airCode".equals(message)) {
            finish();
        } else
            ToastUtil.show(this, message);
    }

    /**
     * This and the callbacks below are left empty; this screen does nothing when they are called.
     */
    @Override
    public void finishPage(String message) {

    }

    @Override
    public void onSuccessH501Backup(List<H501BackupsInfoBean> datas, int totalPage, int pageNo) {

    }

    @Override
    public void onSuccessChangeH301Name(String deviceCode) {

    }

    @Override
    public void deleteSuccessfulByTypeCode() {

    }

    @Override
    public void onSuccessNoFrockDeviceList(List<DeviceEntity> dataList) {

    }

    @Override
    public void refreshThirdPage(List<ThirdDeviceInfoEntity> dataList) {

    }

    @Override
    public void onSuccessChangeH101Name(String deviceCode) {

    }

    @Override
    public void onSuccessChangeH201Name(String deviceCode) {

    }

    @Override
    public void getH101Backup(H101ReplaceBean replaceBean) {

    }

    @Override
    public void setH101Backup(String deviceCode, String newDeviceCode) {

    }

    @Override
    public void H301addSwitch(List<H301AddSwitchEntity> h301AddSwitchEntities) {

    }

    @Override
    public void refreshCentralPage(CentralDeviceInfoEntity device) {

    }

    @Override
    public void refreshThirdType(List<ThirdDeviceTypeEntity> typeEntities) {

    }

    @Override
    public void refreshNewDeviceList(List<ThirdDeviceInfoEntity> thirdDeviceInfoEntities) {

    }

    @Override
    public void dataSendComplete() {

    }

    @Override
    public void sendAsynchronousData(byte[] data) {

    }

    @Override
    public void sendThrottleData(byte[] data) {

    }

    @Override
    public void clearPageRecycler() {

    }

    @Override
    public void refreshThirdPage(ThirdDeviceInfoEntity deviceBean) {

    }

    @Override
    public void refreshPage() {

    }

    @Override
    public void updateH501Code(boolean isSuccess) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH101Data(FirmwareUpgradeH101Bean responseDeviceInfo, int totalPage) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH201Data(FirmwareUpgradeH201Bean responseDeviceInfo, int totalPage) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH301Data(FirmwareUpgradeH301Bean responseDeviceInfo, int totalPage) {

    }

    @Override
    public void onSuccessSendUpgradeCmd() {

    }

    /**
     * Gives the presenter this activity as the FragmentActivity it works with.
     */
    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }

    /**
     * AutoSize scales this screen by width against a 375 dp design width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }
}
