/*
 * Shows one second-level device as a card with a background image and a list of the third-level
 * devices and controllers under it, and sends taps on that list to detail, edit, forwarder, delete
 * or recover actions. The entity and position come in through newInstance arguments, Dagger then
 * supplies the presenter, and initViews starts the first load with
 * getThirdDeviceInfoAndDevicesInfoBySecondId, which the presenter answers through
 * refreshThirdPage. Click handlers record adapterPosition and set one of four flags. onResume and
 * refreshThirdPage read those flags and the shared Utils markers to choose between reloading,
 * redrawing one row or redrawing the whole list.
 */
package cn.com.jaltevio.managerh301.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.R2;
import cn.com.jaltevio.managerh301.app.utils.ModuleConstant;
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
import cn.com.jaltevio.managerh301.mvp.model.entity.SecondDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.ThirdDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.ThirdDeviceTypeEntity;
import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;
import cn.com.jaltevio.managerh301.mvp.ui.activity.DeviceConfigDetailsActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.DeviceConfigDetailsBleActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.EditThirdDeviceActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.SecondDeviceInfoConfigActivity;
import cn.com.jaltevio.managerh301.mvp.ui.activity.TransmitActivity;
import cn.com.jaltevio.managerh301.mvp.ui.adapter.ThirdDevicesAdapter;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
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

public class SecondDeviceDetailFragment extends BaseFragment<DevicePresenter> implements DeviceContract.View {
    /**
     * Filled by the Dagger injection in setupFragmentComponent and handed to the presenter through
     * getRxPermissions.
     */
    @Inject
    RxPermissions mRxPermissions;
    /**
     * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private SecondDeviceInfoEntity mInfoEntity;
    /**
     * Index of this card among its siblings; initViews uses it only to pick the background image.
     */
    private int mPosition = 0;
    private ThirdDevicesAdapter mAdapter;
    /**
     * The list passed to the adapter; refreshThirdPage clears and refills this same object rather
     * than replacing it.
     */
    private List<ThirdDeviceInfoEntity> mEntities;
    /**
     * Set by deviceClick; when Utils also reports a room refresh, onResume reloads and
     * refreshThirdPage redraws only the row at adapterPosition.
     */
    private boolean onClickRefresh;
    /**
     * Set by onResume when the detail screen leaves the "DeviceConfigDetailsActivity" marker;
     * refreshThirdPage clears it after redrawing one row.
     */
    private boolean onClickControlRefresh;
    /**
     * Set before the delete dialog opens so that the reload after a delete redraws only the
     * touched row.
     */
    private boolean onLongClickRefresh;
    private boolean onLongClickControlRefresh;
    /**
     * Last adapter row touched by any click callback, used as the target of notifyItemChanged.
     */
    private int adapterPosition;
    @BindView(R2.id.tv_second_devices_name)
    TextView tvSecondDevicesName;
    @BindView(R2.id.rv_third_devices)
    RecyclerView rvThirdDevices;
    @BindView(R2.id.fl_second_device)
    ViewGroup flSecondDevice;

    /**
     * Stores the entity as Serializable and the position in the arguments bundle, so both are
     * restored when the system recreates the fragment.
     */
    public static SecondDeviceDetailFragment newInstance(SecondDeviceInfoEntity infoEntity, int position) {
        SecondDeviceDetailFragment fragment = new SecondDeviceDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, infoEntity);
        args.putInt(ARG_PARAM2, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mInfoEntity stays null; onResume then hides the card and no load is
        // requested.
        if (getArguments() != null) {
            mInfoEntity = (SecondDeviceInfoEntity) getArguments().getSerializable(ARG_PARAM1);
            mPosition = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public void setupFragmentComponent(@Nullable AppComponent appComponent) {
        // Builds the device component with this fragment as the contract view and injects the
        // @Inject fields, so it must run before the presenter or mRxPermissions are used.
        DaggerDeviceComponent
                .builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.managerh301_fragment_second_device_detial, container, false);
        // Binds the @BindView fields to the inflated layout; initViews relies on them being
        // non-null.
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
        // A fragment created without an entity has nothing to show, so the whole card is hidden.
        if (null == mInfoEntity) {
            flSecondDevice.setVisibility(View.GONE);
        }
        // Reloads after returning from a device screen opened by deviceClick, but only when Utils
        // also reports that rooms need refreshing; both flags are cleared later in
        // refreshThirdPage.
        if (onClickRefresh && Utils.isRefreshRoomFragment()) {
            if (null != mPresenter && null != mInfoEntity) {
                mPresenter.getThirdDeviceInfoAndDevicesInfoBySecondId(mInfoEntity.getDeviceSecondId());
            }
        }

        // A newly added central device triggers a reload; refreshThirdPage clears this marker once
        // the non-empty result arrives.
        if (Utils.isAddHCentralDevice()) {
            if (null != mPresenter && null != mInfoEntity) {
                mPresenter.getThirdDeviceInfoAndDevicesInfoBySecondId(mInfoEntity.getDeviceSecondId());
            }
        }

        String stringValue = Utils.getRefreshCentralDevice();
        if (!TextUtils.isEmpty(stringValue)) {
            // The marker is cleared here and turned into onClickControlRefresh, so
            // refreshThirdPage redraws only the row at adapterPosition.
            if ("DeviceConfigDetailsActivity".equals(stringValue)) {
                onClickControlRefresh = true;
                Utils.setRefreshCentralDevice(null);
                if (null != mPresenter && null != mInfoEntity) {
                    mPresenter.getThirdDeviceInfoAndDevicesInfoBySecondId(mInfoEntity.getDeviceSecondId());
                }
            } else if ("EditThirdDeviceActivity_del".equals(stringValue)) {
                if (null != mPresenter && null != mInfoEntity) {
                    mPresenter.getThirdDeviceInfoAndDevicesInfoBySecondId(mInfoEntity.getDeviceSecondId());
                }
            }
        }
    }

    private void initViews() {
        // 设置二级设备名称
        mEntities = new ArrayList<>();
        // The label is the fixed prefix with the device name appended without a separator, so a
        // name "Hall" shows as "H201Hall"; with no entity or no name the label is just the prefix.
        String secondDeviceName = "H201";
        if (null != mInfoEntity) {
            if (null != mInfoEntity.getDeviceName()) {
                secondDeviceName = secondDeviceName.concat(mInfoEntity.getDeviceName());
            }
            // 查询三级设备入网消息
            if (null != mPresenter)
                mPresenter.getThirdDeviceInfoAndDevicesInfoBySecondId(mInfoEntity.getDeviceSecondId());
        }
        tvSecondDevicesName.setText(secondDeviceName);
        // 设置二级设备背景图
        int[] tType = ModuleConstant.SECOND_DEVICE_BIG_IMAGE;
        int size = tType.length;
        // The position wraps around the image table: with 4 images, position 6 gives index 2. The
        // range check skips the background when a negative position gives a negative remainder.
        int index = mPosition % size;

        if (index < size && index >= 0) {
            flSecondDevice.setBackgroundResource(tType[index]);
        }

        mAdapter = new ThirdDevicesAdapter(mEntities, getContext());
        mAdapter.setOnClickEventCallBack(new ThirdDevicesAdapter.OnClickEventCallBack() {
            @Override
            public void itemLongClick(ThirdDeviceInfoEntity newInfoEntity, int oldPosition) {
                // The flag is set before the null check, so it stays set even when no edit screen
                // opens.
                onLongClickControlRefresh = true;
                adapterPosition = oldPosition;
                if (null == newInfoEntity)
                    return;
                startActivity(new Intent(getBaseActivity(), EditThirdDeviceActivity.class)
                        .putExtra("thirdDeviceInfo", newInfoEntity));
            }

            @Override
            public void itemClick(ThirdDeviceInfoEntity newInfoEntity, int oldPosition) {
                adapterPosition = oldPosition;
                if (null == newInfoEntity)
                    return;
                String deviceThreeId = newInfoEntity.getDeviceThreeId();
                String deviceTypeCode = newInfoEntity.getDeviceTypeCode();
                String controlTypeCode = newInfoEntity.getControlTypeCode();

                // Rows without an id or type code cannot be opened, so the tap is ignored.
                if (null == deviceThreeId || null == deviceTypeCode)
                    return;
                // Routing is by substring of the control type code, checked in this order: a code
                // containing "801" opens the BLE detail screen with page type 8. Otherwise "501"
                // gives 5 and "901" gives 11, and any other code sends no page type. A code
                // "501,801" therefore goes to the BLE screen.
                if (!(null == controlTypeCode) && controlTypeCode.contains(String.valueOf(801))) {
                    Intent intent = new Intent(getBaseActivity(), DeviceConfigDetailsBleActivity.class);
                    intent.putExtra("thirdDeviceId", deviceThreeId);
                    intent.putExtra("thirdDeviceType", deviceTypeCode);
                    intent.putExtra("thirdPageType", 8);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getBaseActivity(), DeviceConfigDetailsActivity.class);
                    intent.putExtra("thirdDeviceId", deviceThreeId);
                    intent.putExtra("thirdDeviceType", deviceTypeCode);
                    if (!(null == controlTypeCode) && controlTypeCode.contains(String.valueOf(501))) {
                        intent.putExtra("thirdPageType", 5);
                    } else if (!(null == controlTypeCode) && controlTypeCode.contains(String.valueOf(901))) {
                        intent.putExtra("thirdPageType", 11);
                    }
                    startActivity(intent);
                }
            }

            @Override
            public void deviceClick(DeviceEntity entity, int position) {
                // Marks this as a device-control visit so the reload in onResume redraws only this
                // row.
                onClickRefresh = true;
                adapterPosition = position;
                String dominateCode = entity.getDominateCode();
                // The dominate code is mapped to a display name. Any of the four names listed on
                // the next line opens TransmitActivity; every other device goes through
                // JumpDevicesUtils with all of its fields.
                String name = DominateCode.deviceControlNameMap.get(dominateCode);
                if (TextUtils.equals("无线转发器", name) || TextUtils.equals("红外转发器", name) || TextUtils.equals("无线转发器2", name) || TextUtils.equals("红外转发器2", name)) {
                    Intent intent = new Intent(getContext(), TransmitActivity.class);
                    intent.putExtra("code", entity.getDeviceCode());
                    intent.putExtra("name", name);
                    intent.putExtra("dCode", entity.getDominateCode());
                    intent.putExtra("classCode", entity.getClassCode());
                    startActivity(intent);
                } else {
                    JumpDevicesUtils.jumpDevices2(getContext(), getActivity(), entity.getDeviceId(), entity.getDeviceCode(),
                            entity.getHouseId(), entity.getRoomId(), entity.getRoomName(), entity.getRoomPictureUrl(),
                            entity.getDeviceName(), entity.getClassCode(), entity.getClassName(), entity.getDominateCode(),
                            entity.getDeviceDominateId(), entity.getSetting(), entity.getMaxOpenTime(),
                            entity.getCountdownTime(), entity.isStore(), entity.getDevicePictureUrl(), entity.getStatus(),
                            entity.getVersion(), entity.isDeleted(), entity.getCreateTime(), entity.getUpdateTime(),
                            entity.isStore(), entity.isDeleted(), entity.getDeviceClassCode(), entity.isOnline(),
                            entity.getTimePosition(), entity.getRegionPosition(), entity.getDelay(),
                            entity.getOrderNumber(), entity.getRelativeTime(), entity.getAbsoluteTime(),
                            entity.getResetState(), entity.getCurrentCommandDesc(), entity.getCommandDesc(),
                            entity.isLock(), entity.getSeekbarTime(), entity.getDeviceZuHeId(), entity.getDeviceType(),
                            entity.getKeyNum(), entity.getFunctionTime(), entity.getH201Version(),
                            entity.getH301Version());
                }
            }

            @Override
            public void itemLongDelDevice(DeviceEntity data, int position) {
                // The row is remembered before the dialog opens, so the reload that follows a
                // confirmed delete can redraw just this position.
                onLongClickRefresh = true;
                adapterPosition = position;
                // The prompt joins the device name and code, for example "...Lamp?\n\nID:A1"; it
                // uses the device name and code directly without a null check.
                ResultChooseDialogFragment fragment = ResultChooseDialogFragment.newInstance("是否删除"
                        .concat(data.getDeviceName()).concat("?\n\n")
                        .concat("ID:").concat(data.getDeviceCode()));
                fragment.setChooseEventCallBack(new ResultChooseDialogFragment.ResultChooseEventCallBack() {
                    @Override
                    public void confirm() {
                        if (null != mPresenter) {
                            // Deletes by the dominate id, not the device code; success arrives in
                            // onSuccessDelDevice, which reloads the list.
                            mPresenter.delController(data.getDeviceDominateId());
                        }
                        fragment.dismiss();
                    }

                    @Override
                    public void cancel() {
                        fragment.dismiss();
                    }
                });
                fragment.show(getChildFragmentManager(), "DeleteResultChooseDialogFragment");
            }

            @Override
            public void onItemRecover(String deviceCode) {
                Timber.d("deviceCode---%s", deviceCode);
                if (null != mPresenter) {
                    // The progress dialog opened here is dismissed in showMessage when the
                    // presenter reports "bindUserId".
                    DialogProgressHelper.getInstance(getContext())
                            .showProgressDialog(getContext());
                    mPresenter.recoverDevice(deviceCode, getContext());
                }
            }
        });

        rvThirdDevices.setAdapter(mAdapter);
    }


    @Override
    public FragmentActivity getBaseActivity() {
        return getActivity();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void refreshPage() {
        if (null != mPresenter) {
            if (null != mInfoEntity) {
                mPresenter.getThirdDeviceInfoAndDevicesInfoBySecondId(mInfoEntity.getDeviceSecondId());
            }
        }
    }

    @Override
    public void refreshThirdPage(List<ThirdDeviceInfoEntity> list) {
        // mEntities is only null before initViews runs, so the adapter, if any, is just redrawn.
        if (null == mEntities) {
            if (null != mAdapter)
                mAdapter.notifyDataSetChanged();
            return;
        }
        mEntities.clear();
        if (null != list && !list.isEmpty())
            mEntities.addAll(list);

        // An empty result always redraws the whole list and leaves every flag and marker untouched
        // for the next non-empty load.
        if (Utils.isNullOrEmpty(mEntities)) {
            if (null != mAdapter)
                mAdapter.notifyDataSetChanged();
            return;
        }
        String stringValue = Utils.getRefreshCentralDevice();
        // After a delete from the edit screen, the marker is consumed here and the whole list is
        // redrawn, because positions have shifted.
        if (!TextUtils.isEmpty(stringValue) && stringValue.equals("EditThirdDeviceActivity_del")) {
            Utils.setRefreshCentralDevice(null);
            if (null != mAdapter)
                mAdapter.notifyDataSetChanged();
            return;
        }
        Timber.d("refreshThirdPage----- %s", adapterPosition);
        // The order of these checks matters: a device-control return is handled first and consumes
        // both its local flag and the global room flag.
        if (onClickRefresh && Utils.isRefreshRoomFragment()) {
            onClickRefresh = false;
            Utils.setRefreshRoomFragment(false);
            if (null != mAdapter)
                mAdapter.notifyItemChanged(adapterPosition);
            return;
        }

        // A control-screen return or a confirmed delete redraws only the row recorded in
        // adapterPosition and clears both flags.
        if (onClickControlRefresh || onLongClickRefresh) {
            onClickControlRefresh = false;
            onLongClickRefresh = false;
            if (null != mAdapter)
                mAdapter.notifyItemChanged(adapterPosition);
            return;
        }

        if (onLongClickControlRefresh && onClickControlRefresh) {
            onClickControlRefresh = false;
            onLongClickControlRefresh = false;
            if (null != mAdapter)
                mAdapter.notifyDataSetChanged();
            return;
        }

        // Consumes the add-central-device marker set elsewhere so onResume does not reload again
        // on the next resume.
        if (Utils.isAddHCentralDevice()) {
            Utils.setAddHCentralDevice(false);
            if (null != mAdapter)
                mAdapter.notifyDataSetChanged();
            return;
        }

        // Any other load, including the first one from initViews, redraws the whole list.
        if (null != mAdapter)
            mAdapter.notifyDataSetChanged();
    }


    /**
     * Left empty: this card only lists the third-level devices of its own second-level device and
     * takes no action on this contract callback.
     */
    @Override
    public void refreshNewDeviceList(List<ThirdDeviceInfoEntity> infoEntities) {

    }

    @Override
    public void refreshThirdType(List<ThirdDeviceTypeEntity> entities) {

    }

    @Override
    public void refreshCentralPage(CentralDeviceInfoEntity infoEntity) {

    }

    @Override
    public void refreshThirdPage(ThirdDeviceInfoEntity entity) {

    }

    @Override
    public void onSuccessDelDevice() {
        ToastUtil.show(getContext(), "删除设备成功～");
        // Sets a marker for other screens. onResume here acts only on the two other marker values,
        // so this one triggers no reload in this fragment.
        Utils.setRefreshCentralDevice("CentralMainDevicesAdapter");
        if (null != mPresenter) {
            if (null != mInfoEntity) {
                mPresenter.getThirdDeviceInfoAndDevicesInfoBySecondId(mInfoEntity.getDeviceSecondId());
            }
        }
    }

    @Override
    public void showMessage(String s) {
        if (!TextUtils.isEmpty(s)) {
            // "bindUserId" is a signal rather than text to display: it ends the recover progress
            // dialog and reloads the list. Any other non-empty message is shown as a long toast.
            if ("bindUserId".equals(s)) {
                DialogProgressHelper.getInstance(getContext()).dismissProgressDialog();
                if (null != mPresenter) {
                    if (null != mInfoEntity) {
                        mPresenter.getThirdDeviceInfoAndDevicesInfoBySecondId(mInfoEntity.getDeviceSecondId());
                    }
                }
            } else {
                ToastUtil.longToast(getBaseActivity(), s);
            }
        }
    }

    /**
     * Empty: deletes on this screen go through onSuccessDelDevice instead.
     */
    @Override
    public void deleteSuccessfulByTypeCode() {

    }

    @Override
    public void finishPage(String s) {

    }

    @Override
    public void setData(Object o) {

    }

    @OnClick({R2.id.fl_second_device})
    public void onClickViews(View view) {
        // Tapping the card opens the second-level device settings with isFirstInto set to false;
        // nothing happens if the entity or its device code is missing.
        if (view.getId() == R.id.fl_second_device) {
            if (null != mInfoEntity) {
                if (null != mInfoEntity.getDeviceCode()) {
                    Intent intent = new Intent(getContext(), SecondDeviceInfoConfigActivity.class)
                            .putExtra("deviceCode", mInfoEntity.getDeviceCode())
                            .putExtra("isFirstInto", false);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onSuccessNoFrockDeviceList(List<DeviceEntity> entities) {

    }

    @Override
    public void onSuccessTransmitList(List<DeviceEntity> list) {

    }

    /**
     * Left empty like the other upgrade, backup and rename callbacks below; this fragment takes no
     * part in those flows.
     */
    @Override
    public void H301addSwitch(List<H301AddSwitchEntity> socketConfigs) {

    }

    @Override
    public void updateH501Code(boolean setH501) {

    }

    @Override
    public void dataSendComplete() {

    }

    /**
     * Empty: this screen sends no device data of its own, so both send hooks do nothing.
     */
    @Override
    public void sendThrottleData(byte[] bytes) {

    }

    @Override
    public void sendAsynchronousData(byte[] array) {

    }

    @Override
    public void clearPageRecycler() {

    }

    @Override
    public void onSuccessSendUpgradeCmd() {

    }

    @Override
    public void onSuccessFirmwareUpgradeH101Data(FirmwareUpgradeH101Bean bean, int count) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH201Data(FirmwareUpgradeH201Bean bean, int count) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH301Data(FirmwareUpgradeH301Bean bean, int count) {

    }

    @Override
    public void setH101Backup(String type, String doData) {

    }

    @Override
    public void getH101Backup(H101ReplaceBean data) {

    }

    /**
     * Empty: backup results are not shown on this card.
     */
    @Override
    public void onSuccessH501Backup(List<H501BackupsInfoBean> data, int down, int channelSum) {

    }

    @Override
    public void onSuccessChangeH101Name(String homeH101Name) {

    }

    @Override
    public void onSuccessChangeH201Name(String homeH201Name) {

    }

    /**
     * Empty: renames do not update this card's label until initViews runs again.
     */
    @Override
    public void onSuccessChangeH301Name(String homeH301Name) {

    }
}
