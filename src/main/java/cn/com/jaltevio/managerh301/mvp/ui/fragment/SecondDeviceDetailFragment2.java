/*
 * Lists the devices under one central unit, whose id comes from the fragment arguments, and sends
 * a tap to a device-specific screen and a long press to a delete confirmation. Loading always goes
 * through the presenter's getNoFrockDeviceInfoByCentralId, whose answer comes back in
 * onSuccessNoFrockDeviceList; that callback refills the one list the adapter holds and then
 * redraws either a single row or the whole list. The two instance flags, together with the static
 * flags in Utils, decide whether onResume reloads and how the result is redrawn. initViews reads
 * recyclerView, so it must run after ButterKnife has bound the layout in initView.
 */
package cn.com.jaltevio.managerh301.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;
import cn.com.jaltevio.managerh301.mvp.ui.activity.TransmitActivity;
import cn.com.jaltevio.managerh301.mvp.ui.adapter.CentralMainDevicesAdapter;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.JumpDevicesUtils;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Of the DeviceContract.View callbacks, only those for the device list, deletion, page refresh,
 * messages and the activity and permissions accessors act on this screen.
 */
public class SecondDeviceDetailFragment2 extends BaseFragment<DevicePresenter> implements DeviceContract.View {


    /**
     * Set by ButterKnife.bind in initView and null before that.
     */
    @BindView(R2.id.rv_third_devices)
    RecyclerView recyclerView;

    /**
     * The adapter is given this same instance, so it is only ever refilled in place; assigning a
     * new list here would leave the adapter showing the old one.
     */
    private List<DeviceEntity> mDeviceEntityList = new ArrayList<>();

    private CentralMainDevicesAdapter centralMainDevicesAdapter;

    /**
     * Row last tapped or long-pressed, used by notifyItemChanged when the reload after a tap comes
     * back.
     */
    private int adapterPosition;

    /**
     * Set on each tap. onResume reads it to reload and onSuccessNoFrockDeviceList clears it, so it
     * stays set until a list actually arrives.
     */
    private boolean onClickRefresh;

    /**
     * Set at creation and on each long press, and cleared only when a list arrives. While it is
     * set, onResume reloads and the result gets a full redraw.
     */
    private boolean onLongClickRefresh;

    /**
     * The id is stored under CENTRAL_ID and read back in onCreate. A null id is stored and later
     * passed to the presenter unchanged.
     */
    public static SecondDeviceDetailFragment2 newInstance(String centralId) {
        SecondDeviceDetailFragment2 fragment = new SecondDeviceDetailFragment2();
        Bundle bundle = new Bundle();
        bundle.putString(CENTRAL_ID, centralId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static final String CENTRAL_ID = "centralId";
    private String mCentralId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starting as true makes the first onResume load the list and makes the first result
        // redraw the whole list.
        this.onLongClickRefresh = true;
        Bundle arguments = getArguments();
        // Without arguments mCentralId stays null, and that null is what every later load request
        // sends.
        if (arguments != null) {
            mCentralId = arguments.getString(CENTRAL_ID);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects mPresenter and
        // mRxPermissions.
        DaggerDeviceComponent
                .builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.managerh301_fragment_second_device_detial2, container, false);
        // Binding before returning the view is what makes recyclerView non-null by the time
        // initViews runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A reload happens either after a tap when the room-refresh flag in Utils is set, or when
        // a long press, first showing or the add-central flag asks for one; otherwise resuming
        // leaves the list alone. The flags are not cleared here, so a missing presenter leaves
        // them set for the next resume.
        if (this.onClickRefresh && Utils.isRefreshRoomFragment()) {
            if (null != mPresenter) {
                mPresenter.getNoFrockDeviceInfoByCentralId(mCentralId);
            }
        } else if (this.onLongClickRefresh || Utils.isAddCentralDevice()) {
            if (null != mPresenter) mPresenter.getNoFrockDeviceInfoByCentralId(mCentralId);
        }
    }

    private void initViews() {
        // The adapter shares mDeviceEntityList, so a later clear and addAll change what it shows.
        centralMainDevicesAdapter = new CentralMainDevicesAdapter(mDeviceEntityList, getContext());
        recyclerView.setAdapter(centralMainDevicesAdapter);
        centralMainDevicesAdapter.setOnClickListenerDeviceAdapter(new CentralMainDevicesAdapter.OnClickListenerDeviceAdapter() {
            @Override
            public void onItemClick(final DeviceEntity deviceEntity, int adapterPosition) {
                Timber.d("centralMainDevicesAdapter-----%s", deviceEntity);
                // The flag and position are recorded before leaving, so that coming back can
                // reload and rebind only this row.
                SecondDeviceDetailFragment2.this.onClickRefresh = true;
                SecondDeviceDetailFragment2.this.adapterPosition = adapterPosition;
                String dominateCode = deviceEntity.getDominateCode();
                // Gives null when the code is not in the map. All four name checks then fail, and
                // the code itself picks one of the later branches.
                String controlName = DominateCode.deviceControlNameMap.get(dominateCode);
                // Wireless and infrared forwarders open the transmit page
                if (TextUtils.equals("\u65e0\u7ebf\u8f6c\u53d1\u5668", controlName)
                        || TextUtils.equals("\u7ea2\u5916\u8f6c\u53d1\u5668", controlName)
                        || TextUtils.equals("\u65e0\u7ebf\u8f6c\u53d1\u56682", controlName)
                        || TextUtils.equals("\u7ea2\u5916\u8f6c\u53d1\u56682", controlName)) {
                    Intent intent = new Intent(getContext(), TransmitActivity.class);
                    // This branch hands the page separate fields: device code, looked-up control
                    // name, dominate code and class code.
                    intent.putExtra("code", deviceEntity.getDeviceCode());
                    intent.putExtra("name", controlName);
                    intent.putExtra("dCode", deviceEntity.getDominateCode());
                    intent.putExtra("classCode", deviceEntity.getClassCode());
                    SecondDeviceDetailFragment2.this.startActivity(intent);
                } else if ("daikinAirConditioner".equals(dominateCode)) {
                    // Daikin air conditioners have no detail page here
                } else if ("airConditioningController".equals(dominateCode)) {
                    Intent intent = new Intent(getContext(), TransmitActivity.class);
                    // Unlike the branch above, this one passes the whole entity under "data", with
                    // a type tag, to the same activity.
                    intent.putExtra("data", deviceEntity);
                    intent.putExtra("type", "airConditioningController");
                    SecondDeviceDetailFragment2.this.startActivity(intent);
                } else {
                    // Every other device goes through jumpDevices2 with its fields passed by
                    // position, so this argument order has to match that method's parameter list.
                    JumpDevicesUtils.jumpDevices2(getContext(),
                            getActivity(),
                            deviceEntity.getDeviceId(),
                            deviceEntity.getDeviceCode(),
                            deviceEntity.getHouseId(),
                            deviceEntity.getRoomId(),
                            deviceEntity.getRoomName(),
                            deviceEntity.getRoomPictureUrl(),
                            deviceEntity.getDeviceName(),
                            deviceEntity.getClassCode(),
                            deviceEntity.getClassName(),
                            deviceEntity.getDominateCode(),
                            deviceEntity.getDeviceDominateId(),
                            deviceEntity.getSetting(),
                            deviceEntity.getMaxOpenTime(),
                            deviceEntity.getCountdownTime(),
                            deviceEntity.isStore(),
                            deviceEntity.getDevicePictureUrl(),
                            deviceEntity.getStatus(),
                            deviceEntity.getVersion(),
                            deviceEntity.isDeleted(),
                            deviceEntity.getCreateTime(),
                            deviceEntity.getUpdateTime(),
                            deviceEntity.isStore(),
                            deviceEntity.isDeleted(),
                            deviceEntity.getDeviceClassCode(),
                            deviceEntity.isOnline(),
                            deviceEntity.getTimePosition(),
                            deviceEntity.getRegionPosition(),
                            deviceEntity.getDelay(),
                            deviceEntity.getOrderNumber(),
                            deviceEntity.getRelativeTime(),
                            deviceEntity.getAbsoluteTime(),
                            deviceEntity.getResetState(),
                            deviceEntity.getCurrentCommandDesc(),
                            deviceEntity.getCommandDesc(),
                            deviceEntity.isLock(),
                            deviceEntity.getSeekbarTime(),
                            deviceEntity.getDeviceZuHeId(),
                            deviceEntity.getDeviceType(),
                            deviceEntity.getKeyNum(),
                            deviceEntity.getFunctionTime(),
                            deviceEntity.getH201Version(),
                            deviceEntity.getH301Version());

                }
            }

            @Override
            public void onItemLongClick(DeviceEntity data, int adapterPosition) {
                // Setting this flag makes the reload after a deletion redraw the whole list, since
                // removing a row shifts the positions of the rows below it.
                SecondDeviceDetailFragment2.this.onLongClickRefresh = true;
                SecondDeviceDetailFragment2.this.adapterPosition = adapterPosition;
                // String.concat throws a NullPointerException when its argument is null, so a
                // device with a null name or code fails here before the dialog is built.
                final ResultChooseDialogFragment fragment = ResultChooseDialogFragment.newInstance("\u662f\u5426\u5220\u9664".concat(data.getDeviceName())
                        .concat("?\n\n").concat("ID:").concat(data.getDeviceCode()));
                fragment.setChooseEventCallBack(new ResultChooseDialogFragment.ResultChooseEventCallBack() {
                    @Override
                    public void confirm() {
                        if (null != mPresenter) {
                            // Deletion is keyed by the dominate id rather than the device id. A
                            // successful deletion arrives in onSuccessDelDevice, which reloads the
                            // list.
                            mPresenter.delController(data.getDeviceDominateId());
                        }
                        // The dialog closes even when there is no presenter and nothing was sent.
                        fragment.dismiss();
                    }

                    @Override
                    public void cancel() {

                        fragment.dismiss();
                    }
                });
                // Shown in the child fragment manager, so it is tied to this fragment's lifecycle
                // rather than to the activity's.
                fragment.show(getChildFragmentManager(), "DeleteResultChooseDialogFragment");
            }

            @Override
            public void onItemRecover(String deviceId, int adapterPosition) {

            }
        });
        // First load. onLongClickRefresh is still true from onCreate at this point, so unless the
        // tap branch applies, the result is redrawn in full.
        if (null != mPresenter) mPresenter.getNoFrockDeviceInfoByCentralId(mCentralId);

    }

    @Override
    public void refreshCentralPage(CentralDeviceInfoEntity list) {

    }

    @Override
    public void clearPageRecycler() {

    }

    @Override
    public void sendThrottleData(byte[] data) {

    }

    @Override
    public void sendAsynchronousData(byte[] data) {

    }

    @Override
    public void refreshThirdPage(List<ThirdDeviceInfoEntity> list) {

    }

    @Override
    public void refreshNewDeviceList(List<ThirdDeviceInfoEntity> list) {

    }

    @Override
    public void refreshThirdType(List<ThirdDeviceTypeEntity> list) {

    }

    @Override
    public void refreshThirdPage(ThirdDeviceInfoEntity deviceInfoEntity) {

    }

    @Override
    public void onSuccessChangeH201Name(String name) {

    }

    @Override
    public void onSuccessChangeH301Name(String name) {

    }

    @Override
    public void onSuccessChangeH101Name(String name) {

    }

    @Override
    public void H301addSwitch(List<H301AddSwitchEntity> item) {

    }

    @Override
    public void getH101Backup(H101ReplaceBean replaceBean) {

    }

    @Override
    public void setH101Backup(String item, String name) {

    }

    @Override
    public void onSuccessH501Backup(List<H501BackupsInfoBean> list, int status, int number) {

    }

    @Override
    public void updateH501Code(boolean isSuccess) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public FragmentActivity getBaseActivity() {
        // May be null while the fragment is detached, and showMessage passes the result straight
        // to the toast helper.
        return getActivity();
    }

    @Override
    public void finishPage(String message) {

    }

    @Override
    public void refreshPage() {
        // Reloads without touching the flags; their state when the answer arrives decides how it
        // is redrawn.
        if (null != mPresenter) mPresenter.getNoFrockDeviceInfoByCentralId(mCentralId);
    }

    @Override
    public void onSuccessNoFrockDeviceList(List<DeviceEntity> item) {
        // Contents are replaced in place on the shared list. A null item makes addAll throw a
        // NullPointerException after the list has already been cleared.
        this.mDeviceEntityList.clear();
        this.mDeviceEntityList.addAll(item);
        // If the adapter is not built yet, the list is still filled, and the adapter shows that
        // data once initViews creates it.
        if (null == centralMainDevicesAdapter) return;
        // When neither flag is set, the whole list is redrawn. Each flag branch clears the flags
        // it consumed.
        if (this.onClickRefresh && Utils.isRefreshRoomFragment()) {
            this.onClickRefresh = false;
            Utils.setRefreshRoomFragment(false);
            // Example: after tapping row 3 and coming back with the room-refresh flag set, only
            // row 3 is rebound. The static flag is cleared as well, so the next resume does not
            // reload again.
            centralMainDevicesAdapter.notifyItemChanged(adapterPosition);
        } else if (this.onLongClickRefresh || Utils.isAddCentralDevice()) {
            this.onLongClickRefresh = false;
            // Clears the shared add-central flag, so other screens reading it see it as handled.
            Utils.setAddCentralDevice(false);
            centralMainDevicesAdapter.notifyDataSetChanged();
        } else {
            centralMainDevicesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteSuccessfulByTypeCode() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the message as a long toast on the host activity.
        ToastUtil.longToast(getBaseActivity(), message);
    }

    @Override
    public RxPermissions getRxPermissions() {
        // The instance injected into mRxPermissions, so it stays null until injection has run.
        return mRxPermissions;
    }

    @Override
    public void onSuccessSendUpgradeCmd() {

    }

    @Override
    public void onSuccessDelDevice() {
        // Example: a long press sets onLongClickRefresh and the user confirms; this reload then
        // reaches the second branch of onSuccessNoFrockDeviceList, which redraws everything and
        // clears the flag.
        ToastUtil.show(getContext(), "\u5220\u9664\u8bbe\u5907\u6210\u529f\uff5e");
        if (null != mPresenter) mPresenter.getNoFrockDeviceInfoByCentralId(mCentralId);
    }

    @Override
    public void onSuccessFirmwareUpgradeH201Data(FirmwareUpgradeH201Bean firmwareUpgradeBean, int position) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH101Data(FirmwareUpgradeH101Bean firmwareUpgradeBean, int position) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH301Data(FirmwareUpgradeH301Bean firmwareUpgradeBean, int position) {

    }

    @Override
    public void onSuccessTransmitList(List<DeviceEntity> entities) {

    }

    @Override
    public void dataSendComplete() {

    }

    /**
     * Left at package access so the members injector can assign it directly.
     */
    @Inject
    RxPermissions mRxPermissions;


}
