/*
 * Shows one third-level panel device and its child rows, and reads and writes that panel's
 * configuration over USB. initViews reads the intent extras, builds the adapter and asks the
 * presenter for the server record. refreshThirdPage fills the row lists, then
 * initUsbConnectAndProtocol registers the USB listeners and one protocol handler for the page
 * type. readIntoConfigModel polls until the device confirms config mode, and the handlers then run
 * panel type, chip id and version reads. After that the code reads the device settings, writes
 * them with settingDeviceInfo, or first streams a firmware image in 1024-byte packets.
 * dataSendComplete reloads or uploads the lists, and the mCheckList snapshot drives the
 * unsaved-changes prompt on back.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonres.dialog.LifeDialogSure;
import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.R2;
import cn.com.jaltevio.managerh301.app.utils.DeviceUtils;
import cn.com.jaltevio.managerh301.app.utils.HexConversionUtils;
import cn.com.jaltevio.managerh301.app.utils.ListUtils;
import cn.com.jaltevio.managerh301.app.utils.ReceiveProtocolConstant;
import cn.com.jaltevio.managerh301.app.utils.SendProtocolConstant;
import cn.com.jaltevio.managerh301.app.utils.UsbControlUtils;
import cn.com.jaltevio.managerh301.app.utils.WriteOrReadJsonUtils;
import cn.com.jaltevio.managerh301.di.component.DaggerDeviceComponent;
import cn.com.jaltevio.managerh301.mvp.contract.DeviceContract;
import cn.com.jaltevio.managerh301.mvp.model.entity.CentralDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.DeviceEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeEb;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeH101Bean;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeH201Bean;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeH301Bean;
import cn.com.jaltevio.managerh301.mvp.model.entity.H101ReplaceBean;
import cn.com.jaltevio.managerh301.mvp.model.entity.H301AddSwitchEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.H501BackupsInfoBean;
import cn.com.jaltevio.managerh301.mvp.model.entity.ThirdDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.ThirdDeviceTypeEntity;
import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;
import cn.com.jaltevio.managerh301.mvp.ui.adapter.DeviceDetailsAdapter;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.ChangeNameDialogFragment;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.DeviceConfigDialogFragment;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.ResultChooseDialogFragment;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogTrue;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * <p>H301设备配置页</p>
 */
public class DeviceConfigDetailsActivity extends BaseActivity<DevicePresenter> implements DeviceContract.View {
    /**
     * Filled by the Dagger component built in setupActivityComponent and returned from
     * getRxPermissions, the accessor that DeviceContract.View requires.
     */
    @Inject
    RxPermissions mRxPermissions;
    @BindView(R2.id.toolbar)
    ViewGroup toolbar;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_version)
    TextView tvVersion;
    @BindView(R2.id.cv_update)
    CardView cvUpdate;
    @BindView(R2.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R2.id.tv_id_code)
    TextView tvIdCode;
    @BindView(R2.id.rv_devices)
    RecyclerView rvDevices;
    @BindView(R2.id.tv_setting)
    TextView tvSetting;
    @BindView(R2.id.tv_burned)
    TextView tvBurned;
    /**
     * Overlay that shows progress text. burningState shows it and schedules its hiding,
     * showMessage hides it in the replacement flow, and onClickViews swallows clicks on it so the
     * controls beneath stay blocked.
     */
    @BindView(R2.id.fl_mask)
    ViewGroup flMask;
    @BindView(R2.id.ll_add_new)
    LinearLayout llAddNew;
    @BindView(R2.id.rl_firmware_replace_kang_hui)
    RelativeLayout rlFirmwareReplaceKangHui;
    @BindView(R2.id.rl_firmware_replace)
    RelativeLayout rlFirmwareReplace;
    @BindView(R2.id.tv_replace)
    TextView tvReplace;
    @BindView(R2.id.tv_read)
    TextView tvRead;

    /**
     * Key for every presenter fetch and upload. It comes from the "thirdDeviceId" extra, and
     * initViews finishes the screen when it is null or empty. It is also copied into
     * deviceSecondId and sent to the activities opened from here as "deviceSecondId".
     */
    private String mThirdDeviceId;
    /**
     * 设备第二ID
     */
    private String deviceSecondId;
    /**
     * Starts as the "thirdDeviceType" extra and is overwritten by refreshThirdPage when the server
     * record has a type code. The DeviceUtils.isKongHui and isKongKai checks on this value choose
     * the row list, the protocol handler, the read frames and the write frames used below.
     */
    private String mTypeCode;
    /**
     * Last server record passed to refreshThirdPage. It supplies the ModBus address range for
     * ordinary rows and the id used for renaming and firmware upgrade. It stays null until the
     * first refresh, and those actions do nothing while it is null.
     */
    private ThirdDeviceInfoEntity mThirdDeviceEntity;
    private DeviceDetailsAdapter mAdapter;
    private ChangeNameDialogFragment mChangeNameDialogFragment;
    private String mDeviceName;

    /**
     * Rows the adapter displays. The adapter keeps this exact instance, so it is only ever cleared
     * and refilled, never replaced. For isKongHui types analysisKongHuiDevices rebuilds it as deep
     * copies of mKongHuiDeviceEntities without element 0.
     */
    private List<DeviceEntity> mDeviceEntities;
    /**
     * Full list for isKongHui panels, sorted by keySort. Element 0 is the bind-zone entry whose
     * code and ModBus address the typeKind 2 keys share. Elements 1 and up are keys, taken in
     * groups of three per physical panel.
     */
    private List<DeviceEntity> mKongHuiDeviceEntities;
    /**
     * Deep-copied snapshot of mDeviceEntities, taken on each server refresh. onClickTitleViews
     * compares against it to decide whether to warn about unsaved edits.
     */
    private List<DeviceEntity> mCheckList;

    /**
     * Taken from the "thirdPageType" extra. Value 5 and value 11 pick their own titles, adapter
     * modes, protocol handlers and write paths. Any other value follows the default path.
     */
    private int mPageType = 0;
    /**
     * Firmware version stored on the server record. The readVersion handlers paint the version
     * text in the warning colour when the device reports a lower number. A value of 0 switches
     * that comparison off.
     */
    private int mDeviceFirmware = 0;
    /**
     * Device code from the server record. The readChipId handlers compare the chip id read over
     * USB with it, so that a different physical device is rejected.
     */
    private String mChipCode;

    /**
     * Assigned only in initUsbConnectAndProtocol. Before that, sendAsynchronousData and
     * readDeviceVersion drop their frames without sending.
     */
    private UsbControlUtils usbControlUtils;

    /**
     * 是否处于固件烧写流程
     */
    private boolean isBurningState = false;

    /**
     * 是否首次进来，true:编辑操作，false:查询信息，反复进入此界面
     */
    private boolean isFirstInto = false;

    /**
     * Taken from the "kanghui" extra. When it is non-empty the screen is in the replacement flow:
     * a chip id mismatch may be accepted, showMessage shows a result dialog and then finishes, and
     * dataSendComplete skips the default upload. initViews sets it to "H301_Device" for isKongHui
     * panels opened without isFirstInto.
     */
    private String kangHuiReplace;
    /**
     * H301_DEVICE and H301Replace come from the intent, and kangHuiH301Replace is set by each tap
     * on tv_read. dataSendComplete uses all three to decide whether to call presenter.checkH301.
     */
    private String H301_DEVICE;
    private boolean H301Replace;
    private boolean kangHuiH301Replace;

    /**
     * Comes from the "typeNo" extra and is used only as an argument to checkH301.
     */
    private String secondDeviceCode;

    /**
     * 是否读取康辉面板绑定的地址，在底部操作栏按钮设置为可点击状态时，允许读取
     */
    private boolean isReadKongHuiDeviceAddress = false;

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    /**
     * Writes one frame straight to USB, bypassing the presenter's batch sending. The polling
     * threads call it, so it can run off the main thread. Frames are dropped until
     * initUsbConnectAndProtocol has run.
     */
    @Override
    public void sendAsynchronousData(byte[] data) {
        if (usbControlUtils != null) {
            usbControlUtils.send(data);
        }
    }

    @Override
    public void refreshPage() {
        // Reloads the server record. The answer comes back through refreshThirdPage, which also
        // restarts the USB session.
        if (null == mPresenter || mThirdDeviceId == null) {
            return;
        }
        mPresenter.getThirdDeviceInfoAndDevicesInfoById(mThirdDeviceId);
    }

    @Override
    public void refreshThirdPage(ThirdDeviceInfoEntity entity) {
        if (entity == null) {
            return;
        }
        this.mThirdDeviceEntity = entity;
        String tempData = entity.getDeviceCode();
        if (tempData != null) {
            mChipCode = tempData;
        }
        tempData = entity.getDeviceTypeCode();
        if (tempData != null) {
            mTypeCode = tempData;
        }
        tempData = entity.getDeviceName();
        if (tempData != null) {
            // The default title suffix is set first and then replaced for page types 5 and 11.
            tvTitle.setText(tempData.concat(getString(R.string.managerh301_h301_config)));
            // 这里将H501，H901的名称重新组装
            if (mPageType == 5) {
                tvTitle.setText(tempData.concat(getString(R.string.managerh301_h501_config)));
            } else if (mPageType == 11) {
                tvTitle.setText(tempData.concat(getString(R.string.managerh301_h901_config)));
            }
        }
        // Version text joins the boot and firmware numbers and leaves out any part that is 0. For
        // example, boot 3 with firmware 0 gives only the boot part. When both are 0 the view is
        // left as it was, and initViews hid it.
        tempData = "";
        int tempInt = entity.getDeviceBootloader();
        if (tempInt != 0) {
            tempData = tempData.concat("Boot版本号:").concat(String.valueOf(tempInt));
        }
        mDeviceFirmware = entity.getDeviceFirmware();
        if (mDeviceFirmware != 0) {
            tempData = tempData.concat(" 固件版本号:").concat(String.valueOf(mDeviceFirmware));
        }
        if (tvVersion != null && !tempData.isEmpty()) {
            tvVersion.setVisibility(View.VISIBLE);
            tvVersion.setText(tempData);
            tvVersion.setTextColor(getResources().getColor(R.color.public_color_575757));
        }
        mDeviceName = entity.getDeviceName();
        tvDeviceName.setText(mDeviceName);
        tvIdCode.setText(entity.getDeviceCode());
        List<DeviceEntity> list = entity.getDeviceEntities();
        if (list == null || list.isEmpty()) {
            return;
        }
        // 康辉H301面板
        if (DeviceUtils.isKongHui(mTypeCode)) {
            // After this sort analysisKongHuiDevices treats element 0 as the bind-zone entry and
            // drops it from the displayed rows.
            if (mKongHuiDeviceEntities != null) {
                mKongHuiDeviceEntities.clear();
                mKongHuiDeviceEntities.addAll(list);
                // 对面板排序
                Collections.sort(mKongHuiDeviceEntities, (deviceEntity, item) ->
                        Integer.compare(deviceEntity.getKeySort(), item.getKeySort()));
                analysisKongHuiDevices();

                // The snapshot is taken from mDeviceEntities after analysis rebuilt it, so the
                // back-press check compares displayed rows. It is a deep copy, so later in-place
                // edits do not leak into it. If the copy fails the snapshot stays empty, and back
                // then finishes without a prompt.
                if (mCheckList != null) {
                    mCheckList.clear();
                    try {
                        mCheckList.addAll(ListUtils.deepCopy(mDeviceEntities));
                    } catch (IOException | ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
            // 请求获取USB连接，寻找配对接收协议后，读取设备当前配置模式
            initUsbConnectAndProtocol();
            return;
        }
        if (mDeviceEntities == null) {
            return;
        }
        mDeviceEntities.clear();
        mDeviceEntities.addAll(list);
        // 升序
        if (mPageType == 5) {
            Collections.sort(mDeviceEntities, (deviceEntity, item) ->
                    Integer.compare(deviceEntity.getKeySort(), item.getKeySort()));
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (mCheckList != null) {
            mCheckList.clear();
            try {
                mCheckList.addAll(ListUtils.deepCopy(mDeviceEntities));
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        // 请求获取USB连接，寻找配对接收协议后，读取设备当前配置模式
        initUsbConnectAndProtocol();
    }

    @Override
    public void dataSendComplete() {
        // checkH301 is only reached in the replacement flow when the "H301_Device" extra is empty.
        // kangHuiH301Replace makes the call once per tv_read tap. H301Replace also clears
        // isBurningState and is not reset, so it applies on every completion.
        if (!TextUtils.isEmpty(kangHuiReplace) && TextUtils.isEmpty(H301_DEVICE)) {
            if (null != mPresenter && kangHuiH301Replace) {
                mPresenter.checkH301(secondDeviceCode, deviceSecondId);
                kangHuiH301Replace = false;
            }
            Timber.d("dataSendComplete-----%s", H301Replace);
            if (H301Replace) {
                isBurningState = false;
                mPresenter.checkH301(secondDeviceCode, deviceSecondId);
            }
        }
        Timber.d("dataSendComplete----------------------");
        // 发送数据结束，刷新页面
        if (isFirstInto) {
            refreshPage();
        } else {
            // isKongHui panels upload the full list, including element 0, not the displayed
            // copies.
            if (DeviceUtils.isKongHui(mTypeCode)) {
                if (mKongHuiDeviceEntities == null || mKongHuiDeviceEntities.isEmpty()) {
                    return;
                }
                if (null == mPresenter || mThirdDeviceId == null) {
                    return;
                }
                mPresenter.updateThirdDeviceInfo(mThirdDeviceId, mKongHuiDeviceEntities);
                return;
            }
            // H301，H501，H901
            if (null != mPresenter && mDeviceEntities != null && mThirdDeviceId != null && TextUtils.isEmpty(kangHuiReplace)) {
                mPresenter.updateThirdDeviceInfo(mThirdDeviceId, mDeviceEntities);
            }
        }
        isFirstInto = false;
    }

    @Override
    public void onSuccessChangeH301Name(String name) {
        ToastUtil.show(DeviceConfigDetailsActivity.this, "修改设备名成功～");
        Utils.setRefreshCentralDevice("DeviceConfigDetailsActivity");
        tvDeviceName.setText(name);
        if (mChangeNameDialogFragment != null) {
            mChangeNameDialogFragment.dismiss();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection runs before initView and initData, so mPresenter and mRxPermissions are set by
        // the time initViews uses them.
        DaggerDeviceComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }


    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.managerh301_activity_devcie_config_detials;
    }


    @Override
    public void initData(@Nullable Bundle bundle) {
        initViews();
    }


    @Override
    public void showMessage(@NonNull String msg) {
        if (TextUtils.isEmpty(kangHuiReplace)) {
            ToastUtil.longToast(DeviceConfigDetailsActivity.this, msg);
        } else {
            String content = getString(R.string.public_manager_h101_replace_sus);
            if (!TextUtils.isEmpty(msg) && !"200".equals(msg)) {
                content = getString(R.string.public_manager_h101_replace_filed);
            }
            DialogTrue dt = new DialogTrue(DeviceConfigDetailsActivity.this);
            if (!TextUtils.isEmpty(content)) {
                dt.getContentView().setText(content);
            }
            dt.getmTvSure().setOnClickListener(view -> {
                dt.dismiss();
                finish();
            });
            dt.show();
            if (flMask != null) {
                flMask.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 通过搜索不同设备成功后返回的 TypeCode，进而判断页面展示那种类型的数据
     */
    private void initViews() {
        // -----------------------------statusBarDarkFont模式下，欲改变状态栏上的文字颜色，需要声明此参数
        ImmersionBar.with(this).titleBar(toolbar).statusBarColor(R.color.public_white)
                .navigationBarColor(R.color.public_black).statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .init();
        // When the intent carries no extras, mThirdDeviceId stays null and the check below
        // finishes the screen. deviceSecondId always mirrors mThirdDeviceId.
        Intent intent = getIntent();
        if (intent != null) {
            mThirdDeviceId = intent.getStringExtra("thirdDeviceId");
            mTypeCode = intent.getStringExtra("thirdDeviceType");
            mPageType = intent.getIntExtra("thirdPageType", 0);
            isFirstInto = intent.getBooleanExtra("isFirstInto", false);

            kangHuiReplace = intent.getStringExtra("kanghui");
            secondDeviceCode = intent.getStringExtra("typeNo");

            H301Replace = intent.getBooleanExtra("H301", false);
            H301_DEVICE = intent.getStringExtra("H301_Device");
            deviceSecondId = mThirdDeviceId;
        }
        // Without an id nothing can be fetched, so the screen shows a toast with the type name and
        // closes.
        if (mThirdDeviceId == null || mThirdDeviceId.isEmpty()) {
            ToastUtil.longToast(this, DeviceUtils.getNameByDeviceType(mTypeCode).concat("设备信息获取异常"));
            finish();
            return;
        }
        // Labels are set to their default texts first; page types 5 and 11 then swap in their own.
        tvTitle.setText(getString(R.string.managerh301_h301_config));
        tvSetting.setText(getString(R.string.managerh301_h301_writing));
        tvReplace.setText(R.string.public_manager_h301_replace_title);
        int tempIntData;
        if (mPageType == 5) {
            // 这里将H501和H901的名称重新组装
            tvTitle.setText(getString(R.string.managerh301_h501_config));
            tvSetting.setText(getString(R.string.managerh301_h501_writing));
            tvReplace.setText(R.string.public_manager_h501_replace_title);
        } else if (mPageType == 11) {
            tvTitle.setText(getString(R.string.managerh301_h901_config));
            tvSetting.setText(getString(R.string.managerh301_h901_writing));
            tvReplace.setText(R.string.public_manager_h901_replace_title);
        }
        tvVersion.setVisibility(View.GONE);

        // The lists are created before the adapter because the adapter keeps the mDeviceEntities
        // reference, and all later code mutates it in place.
        mDeviceEntities = new ArrayList<>();
        mKongHuiDeviceEntities = new ArrayList<>();
        mCheckList = new ArrayList<>();
        // Mode passed to the adapter: 5 for page type 5, 1 for isKongHui, 11 for page type 11 and
        // 0 otherwise. Page type 5 wins even when the type code is isKongHui.
        if (mPageType == 5) {
            // H501
            tempIntData = 5;
        } else {
            if (DeviceUtils.isKongHui(mTypeCode)) {
                // 康辉H301面板
                tempIntData = 1;
                rlFirmwareReplace.setVisibility(View.VISIBLE);
                rlFirmwareReplaceKangHui.setVisibility(View.VISIBLE);
            } else if (mPageType == 11) {
                rlFirmwareReplace.setVisibility(View.GONE);
                tempIntData = 11;
            } else {
                // The add-new button is shown only for type code "0205" and only when
                // Utils.replaceUpdate is true.
                if (("0205".equals(mTypeCode)) && (Utils.replaceUpdate())) {
                    llAddNew.setVisibility(View.VISIBLE);
                }
                tempIntData = 0;
            }
        }
        Timber.d("kangHuiReplace---------%s", kangHuiReplace);
        // A non-first isKongHui entry forces the replacement marker. The adapter receives it,
        // showMessage then shows the result dialog, and dataSendComplete evaluates checkH301.
        if (!isFirstInto && mPageType != 5 && DeviceUtils.isKongHui(mTypeCode)) {
            kangHuiReplace = "H301_Device";
        }
        mAdapter = new DeviceDetailsAdapter(mDeviceEntities, tempIntData, kangHuiReplace);
        // Adapter positions index mDeviceEntities. For isKongHui that list lacks element 0 of
        // mKongHuiDeviceEntities, so position p refers to element p + 1 of the full list.
        mAdapter.setOnClickEvents(new DeviceDetailsAdapter.OnClickEvents() {
            @Override
            public void onSettingClick(DeviceEntity entity, int position) {
                devicesItemConfig(entity, position);
            }

            @Override
            public void changeKongHuiKingDevice(int kingPosition, int kind) {
                if (!DeviceUtils.isKongHui(mTypeCode)) {
                    return;
                }
                if (mKongHuiDeviceEntities == null || mKongHuiDeviceEntities.isEmpty()) {
                    return;
                }
                int count = mKongHuiDeviceEntities.size();
                for (int i = 0; i < count; i++) {
                    DeviceEntity entity = mKongHuiDeviceEntities.get(i);
                    // The loop reaches only element kingPosition + 1; for example, kingPosition 2
                    // changes element 3. Kind 1 makes the key a light and sets element 0's flag to
                    // false, and kind 2 makes it a bind key and sets the flag to true. The flag
                    // reflects only the latest change, and other kinds change nothing before the
                    // re-analysis.
                    if (i != (kingPosition + 1)) {
                        continue;
                    }
                    if (kind == 1) {
                        entity.setTypeKind(1);
                        mKongHuiDeviceEntities.get(0).setKongHuiDeviceCode(false);
                    } else if (kind == 2) {
                        entity.setTypeKind(2);
                        mKongHuiDeviceEntities.get(0).setKongHuiDeviceCode(true);
                    }
                    break;
                }
                analysisKongHuiDevices();
            }
        });
        rvDevices.setAdapter(mAdapter);

        // The first fetch happens here; the answer arrives in refreshThirdPage, which then opens
        // USB.
        if (null != this.mPresenter && this.mThirdDeviceId != null) {
            mPresenter.getThirdDeviceInfoAndDevicesInfoById(this.mThirdDeviceId);
        }
        // Both the write button and the read-address button stay disabled until readDeviceInfo
        // runs after a successful device handshake.
        setActionEnable(false);
        setReadKongHuiAddress(false);
        if (Utils.replaceUpdate()) {
            cvUpdate.setVisibility(View.VISIBLE);
        } else {
            cvUpdate.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 修改设备配置
     *
     * @param entity
     * @param position
     */
    private void devicesItemConfig(DeviceEntity entity, int position) {
        // Finds the allowed ModBus address range. Page type 5 uses the row's own limits, a
        // bind-switch code uses element 0 of the full list, and other rows use the server record.
        // When max is not above min, including both 0 because a source was missing, no dialog
        // opens.
        int minCode = 0, maxCode = 0;
        if (mPageType == 5) {
            minCode = entity.getModBusAddressMin();
            maxCode = entity.getModBusAddressMax();
        } else if (DeviceUtils.isKongHuiBindSwitch(entity.getDeviceCode())) {
            if (mKongHuiDeviceEntities != null && !mKongHuiDeviceEntities.isEmpty()) {
                DeviceEntity d = mKongHuiDeviceEntities.get(0);
                minCode = d.getModBusAddressMin();
                maxCode = d.getModBusAddressMax();
            }
        } else {
            if (mThirdDeviceEntity != null) {
                minCode = mThirdDeviceEntity.getModBusAddressMin();
                maxCode = mThirdDeviceEntity.getModBusAddressMax();
            }
        }
        if (maxCode <= minCode) {
            return;
        }
        // Lists every address in the range, inclusive. For example, min 1 and max 4 give count 4
        // and codes {1, 2, 3, 4}.
        int count = maxCode - minCode + 1;
        int[] codes = new int[count];
        for (int i = minCode; i <= maxCode; i++) {
            codes[i - minCode] = i;
        }
        DeviceConfigDialogFragment fragment = DeviceConfigDialogFragment.newInstance(entity, codes, mPageType);
        fragment.setCallBack(item -> {
            // The dialog hands back an edited row. A null result is ignored, and each branch
            // checks that position still exists before writing.
            if (item == null) {
                return;
            }
            int size;
            if (mPageType == 5) {
                // H501
                if (mDeviceEntities == null || mDeviceEntities.isEmpty()) {
                    return;
                }
                size = mDeviceEntities.size();
                if (size <= position) {
                    return;
                }
                int modBusAddress = item.getModBusAddress();
                // Page type 5 rows share an address within each group. For example, editing
                // position 1 to address 7 sets rows 0, 1 and 2 to 7, while positions 3 and 4 set
                // rows 3 and 4. Only the ModBus address is taken from the item.
                if (position < 3 && size >= 3) {
                    mDeviceEntities.get(0).setModBusAddress(modBusAddress);
                    mDeviceEntities.get(1).setModBusAddress(modBusAddress);
                    mDeviceEntities.get(2).setModBusAddress(modBusAddress);
                } else if (position >= 3 && size >= 5) {
                    mDeviceEntities.get(3).setModBusAddress(modBusAddress);
                    mDeviceEntities.get(4).setModBusAddress(modBusAddress);
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            } else if (!DeviceUtils.isKongHui(mTypeCode)) {
                // H301，H901
                if (mDeviceEntities == null || mDeviceEntities.isEmpty()) {
                    return;
                }
                size = mDeviceEntities.size();
                if (size <= position) {
                    return;
                }
                // The returned item replaces the row at position. For isKongKai types every row
                // also receives that row's ModBus address, so all rows stay equal.
                int modBusAddressOne = item.getModBusAddress();
                for (int i = 0; i < size; i++) {
                    if (i == position) {
                        mDeviceEntities.set(i, item);
                    }
                    // 控开默认设置一样
                    if (DeviceUtils.isKongKai(mTypeCode)) {
                        mDeviceEntities.get(i).setModBusAddress(modBusAddressOne);
                    }
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                if (mKongHuiDeviceEntities == null || mKongHuiDeviceEntities.isEmpty()) {
                    return;
                }
                // Adapter position + 1 is the index in the full list, so this check guards that
                // index.
                size = mKongHuiDeviceEntities.size();
                if (size <= (position + 1)) {
                    return;
                }
                long deviceAddress = item.getDeviceAddress();
                int modBusAddress = item.getModBusAddress();
                // A bind-kind result changes only element 0's ModBus address. Any other kind
                // changes the shared light address on every element from 1 to the end.
                if (item.getTypeKind() == 2) {
                    // 返回的是绑区公共位置
                    mKongHuiDeviceEntities.get(0).setModBusAddress(modBusAddress);
                } else {
                    // 返回的是灯公共位置
                    for (int i = 1; i < size; i++) {
                        mKongHuiDeviceEntities.get(i).setModBusAddress(modBusAddress);
                    }
                }
                // The device address is shared by the three keys of one panel, which sit at
                // full-list indices 1-3, 4-6 and 7-9. tempPosition % 3 locates the key within its
                // panel. For example, position 3 gives 4, and 4 % 3 = 1 updates 4, 5 and 6;
                // position 5 gives 6, and 6 % 3 = 0 updates 4, 5 and 6 as well.
                int tempPosition = position + 1;
                int temIntData = tempPosition % 3;
                if (tempPosition > 0) {
                    if (temIntData == 0) {
                        mKongHuiDeviceEntities.get(tempPosition).setDeviceAddress(deviceAddress);
                        mKongHuiDeviceEntities.get(tempPosition - 1).setDeviceAddress(deviceAddress);
                        mKongHuiDeviceEntities.get(tempPosition - 2).setDeviceAddress(deviceAddress);
                    } else if (temIntData == 1) {
                        mKongHuiDeviceEntities.get(tempPosition).setDeviceAddress(deviceAddress);
                        mKongHuiDeviceEntities.get(tempPosition + 1).setDeviceAddress(deviceAddress);
                        mKongHuiDeviceEntities.get(tempPosition + 2).setDeviceAddress(deviceAddress);
                    } else if (temIntData == 2) {
                        mKongHuiDeviceEntities.get(tempPosition - 1).setDeviceAddress(deviceAddress);
                        mKongHuiDeviceEntities.get(tempPosition).setDeviceAddress(deviceAddress);
                        mKongHuiDeviceEntities.get(tempPosition + 1).setDeviceAddress(deviceAddress);
                    }
                }
                // The full list was edited, so the displayed copies are rebuilt from it.
                analysisKongHuiDevices();
            }
        });
        fragment.show(getSupportFragmentManager(), "devicesItemConfigDeviceConfigDialogFragment");
    }

    /**
     * 标题栏点击事件，返回时若配置有改动则提示
     *
     * @param v
     */
    public void onClickTitleViews(View v) {
        // Back asks for confirmation only when both lists are non-empty, writing is enabled and
        // the sizes match. Otherwise it finishes at once. Rows are matched by device code, and any
        // difference in device address, ModBus address or typeKind counts as an unsaved change.
        int id = v.getId();
        if (id == R.id.iv_back) {
            if (mCheckList != null && !mCheckList.isEmpty() && null != mDeviceEntities && !mDeviceEntities.isEmpty()) {
                if (tvSetting.isEnabled()) {
                    int size = mCheckList.size();
                    int otherSize = mDeviceEntities.size();
                    if (size == otherSize) {
                        boolean modify = false; // 设置是否修改过,默认否
                        for (int i = 0; i < size; i++) {
                            DeviceEntity object = mCheckList.get(i);
                            for (int j = 0; j < otherSize; j++) {
                                DeviceEntity objectOther = mDeviceEntities.get(j);
                                if (objectOther.getDeviceCode().equals(object.getDeviceCode())) {
                                    if (object.getDeviceAddress() != objectOther.getDeviceAddress() ||
                                            object.getModBusAddress() != objectOther.getModBusAddress() ||
                                            (object.getTypeKind() != objectOther.getTypeKind())
                                    ) {
                                        modify = true;
                                        break;
                                    }
                                }
                            }
                            if (modify) {
                                break;
                            }
                        }
                        if (!modify) {
                            finish();
                            return;
                        }
                        // 结果选择弹窗
                        ResultChooseDialogFragment fragment = ResultChooseDialogFragment.newInstance("当前配置未存储，是否继续退出？");
                        // Confirm finishes the activity and closes the dialog; cancel only closes
                        // the dialog.
                        fragment.setChooseEventCallBack(new ResultChooseDialogFragment.ResultChooseEventCallBack() {
                            @Override
                            public void confirm() {
                                finish();
                                if (fragment != null) {
                                    fragment.dismiss();
                                }
                            }

                            @Override
                            public void cancel() {
                                if (fragment != null) {
                                    fragment.dismiss();
                                }
                            }
                        });
                        fragment.show(getSupportFragmentManager(), "FinishResultChooseDialogFragment");
                        return;
                    }
                }
            }
            finish();
        }
    }

    /**
     * 页面按钮点击事件
     *
     * @param v
     */
    public void onClickViews(View v) {
        // Clicks on the mask are swallowed. The read and write buttons are both guarded by
        // CommonUtils.isFastDoubleClick.
        int id = v.getId();
        if (id == R.id.fl_mask) {
            return;
        } else if (id == R.id.tv_read) {
            if (CommonUtils.isFastDoubleClick()) {
                ToastUtil.longToast(this, "请勿快速点击");
                return;
            }
            // The flag is set before the read dialog opens. dataSendComplete uses it up with a
            // single checkH301 call.
            kangHuiH301Replace = true;
            readKongHuiDeviceAddress();
        } else if (id == R.id.tv_setting) {
            if (CommonUtils.isFastDoubleClick()) {
                ToastUtil.longToast(this, "请勿快速点击");
                return;
            }
            settingDeviceInfo();
        }
    }

    /**
     * 初始化USB连接
     */
    private void initUsbConnectAndProtocol() {
        // Every call builds a new parser and replaces the USB connect listener on the
        // UsbControlUtils singleton. It then registers the burning handler, followed by the
        // handler for the page type. Reading starts right away when USB is already connected, and
        // otherwise when isConnect fires.
        ReceiveProtocolConstant receiveProtocolConstant = new ReceiveProtocolConstant();
        usbControlUtils = UsbControlUtils.getInstance(this);
        usbControlUtils.setUsbConnectEvent(new UsbControlUtils.UsbConnectEvent() {
            @Override
            public void isConnect() {
                // 读取设备是否处于新配置模式
                readIntoConfigModel();
            }

            @Override
            public void isDisconnect() {

            }

            @Override
            public void isConnectFailed() {

            }

            @Override
            public void receiveData(byte[] obj) {
                // This captured local is assigned above and never reassigned, so the check never
                // returns here.
                if (receiveProtocolConstant == null) {
                    return;
                }
                // Page type 5 traffic goes only to the H501 parser, so burning frames are never
                // parsed there. Other types go to the burning parser while isBurningState is set,
                // and always to their normal parser as well.
                if (mPageType == 5) {
                    receiveProtocolConstant.h501ReceiveProtocol(obj);
                    return;
                }
                // 固件烧写流程中
                if (isBurningState) {
                    receiveProtocolConstant.burningProgram(obj);
                }
                if (DeviceUtils.isKongHui(mTypeCode)) {
                    receiveProtocolConstant.h301KongHuiReceiveProtocol(obj);
                } else {
                    receiveProtocolConstant.h301CommonReceiveProtocol(obj);
                }
            }
        });

        // 用来监听升级包升级过程
        receiveProtocolConstant.setReceiveProtocolAnalysis(new ReceiveProtocolConstant.BurningProgramReceiveProtocolAnalysis() {
            // Each handler instance has its own work-mode poller and start time. The time is
            // volatile because the poller thread reads it.
            private Thread burningThread;
            private volatile long burningCurrentTime = 0;

            @Override
            public void readWorkModel() {
                burningState("准备OTA升级,切换Boot模式中！", true);
                burningCurrentTime = System.currentTimeMillis();
                this.burningThread = new Thread(() -> {
                    // 判断线程是否终止
                    while (!burningThread.isInterrupted()) {
                        try {
                            // 休眠1秒，读循环发送协议
                            Thread.sleep(1000);
                            DeviceConfigDetailsActivity.this.readWorkModel();
                        } catch (InterruptedException e) {
                            break;
                        }
                        if (System.currentTimeMillis() - burningCurrentTime > 12000) {
                            if (this.burningThread != null) {
                                this.burningThread.interrupt();
                            }
                            burningState("切换Boot模式失败", false);
                        }
                    }
                });
                this.burningThread.start();
            }

            @Override
            public void changeWorkModel() {
                // Asks the device to switch work mode. The false argument is passed straight to
                // SendProtocolConstant.changeWorkModel.
                sendAsynchronousData(SendProtocolConstant.changeWorkModel(false));
            }

            @Override
            public void startBurningProgram() {
                // Stops the work-mode poller before the download begins.
                if (this.burningThread != null) {
                    this.burningThread.interrupt();
                }
                burningState("准备OTA升级,开始下载程序！", true);
                startDownBin();
            }

            @Override
            public void burningProgramProgress(int position) {
                // The reported position plus one is the next packet to send. For example, with 5
                // packets a report of 4 gives 5, which equals the count, so the finish frame is
                // sent with the image's ModBus CRC and length.
                position += 1;
                if (position == deviceProgramNum) {
                    burningState("OTA完成", true);
                    sendAsynchronousData(SendProtocolConstant.otaWriteToSectorFinish(HexConversionUtils.
                            getModBusCRC(deviceProgram), deviceProgram.length));
                    return;
                }
                otaTransConversionBytes(position);
            }

            @Override
            public void burningProgramFinish(boolean status) {
                // On success the device restarts, so the handshake starts again from
                // readIntoConfigModel. With isBurningState still set, readVersion will then write
                // the settings.
                if (status) {
                    burningState("烧写成功,等待设备重启后，请重新连接设备再进行操作！", true);
                    // 再次读取设备进入的模式
                    readIntoConfigModel();
                } else {
                    burningState("烧写失败,请重新连接设备再进行操作！", false);
                }
            }

        });
        // The handler for page type 5 is registered after the burning handler on the same parser.
        if (mPageType == 5) {
            // H501单独定制协议回调、处理接口
            receiveProtocolConstant.setReceiveProtocolAnalysis(new ReceiveProtocolConstant.H501ReceiveProtocolAnalysis() {
                // readChipId depends on readPanelType having stored this value first.
                // readDeviceCode queues the panel-type read ahead of the chip-id read for that
                // reason.
                private int panelType;

                @Override
                public void readChipId(String chipId) {
                    Timber.d("chipId------%s", chipId);
                    if (this.panelType == 5) {
                        if (chipId.equals(mChipCode)) {
                            readDeviceVersion();
                        } else {
                            ToastUtil.longToast(DeviceConfigDetailsActivity.this, "当前连接的H501设备信息不匹配！");
                        }
                    } else {
                        ToastUtil.longToast(DeviceConfigDetailsActivity.this, "当前所连接的设备类型不是H501设备！");
                    }
                }

                @Override
                public void readPanelType(int panelType) {
                    this.panelType = panelType;
                }

                @Override
                public void readModel() {
                    if (thread != null) {
                        thread.interrupt();
                    }
                    burningState("设备配置模式切换成功，读取信息中！", false);
                    readDeviceCode();
                }

                @Override
                public void readVersion(int codeBoot, int codeFireware) {
                    String data = "";
                    if (codeBoot != 0) {
                        data = data.concat("Boot版本号:").concat(String.valueOf(codeBoot));
                    }
                    if (codeFireware != 0) {
                        data = data.concat(" 固件版本号:").concat(String.valueOf(codeFireware));
                    }
                    if (null != data && !data.isEmpty()) {
                        tvVersion.setVisibility(View.VISIBLE);
                        tvVersion.setText(data);
                        tvVersion.setTextColor(getResources().getColor(R.color.public_color_575757));
                    }
                    // Warning colour when the server's firmware is newer than the device's. For
                    // example, server 12 against device 10 turns red.
                    if (mDeviceFirmware != 0 && mDeviceFirmware > codeFireware) {
                        tvVersion.setTextColor(getResources().getColor(R.color.public_color_FA5945));
                    }
                    if (isFirstInto) {
                        // 设置设备数据
                        settingDeviceInfo();
                    } else {
                        // 读取设备信息
                        readDeviceInfo();
                    }
                }

                @Override
                public void readModBus(int addressGroupOne, int addressGroupTwo) {
                    if (mDeviceEntities == null || mDeviceEntities.isEmpty()) {
                        return;
                    }
                    int size = mDeviceEntities.size();
                    for (int i = 0; i < size; i++) {
                        DeviceEntity object = mDeviceEntities.get(i);
                        if (i < 3) {
                            object.setReadModBusAddress(addressGroupOne);
                        } else {
                            object.setReadModBusAddress(addressGroupTwo);
                        }
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void readDeviceIds(String[] array) {
                    if (array == null || array.length == 0) {
                        return;
                    }
                    if (mDeviceEntities == null || mDeviceEntities.isEmpty()) {
                        return;
                    }
                    int size = mDeviceEntities.size();
                    for (int i = 0; i < size; i++) {
                        DeviceEntity entity = mDeviceEntities.get(i);
                        if (entity == null) {
                            continue;
                        }
                        String str = entity.getDeviceCode();
                        if (str == null) {
                            continue;
                        }
                        for (String s : array) {
                            if (s.equals(str)) {
                                entity.setCodeExit(true);
                                break;
                            }
                        }
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }

                // The reply to readKongKaiNum is not used on this screen.
                @Override
                public void readKongKaiNum(int size) {

                }

            });
        } else if (DeviceUtils.isKongHui(mTypeCode)) {
            // 康辉H301定制协议回调、处理接口
            receiveProtocolConstant.setReceiveProtocolAnalysis(new ReceiveProtocolConstant.H301KongHuiReceiveProtocolAnalysis() {
                private int panelType;

                @Override
                public void readChipId(String chipId) {
                    if (this.panelType == 1) {
                        Timber.d("kangHuiReplace---------%s", kangHuiReplace);
                        if (!chipId.equals(mChipCode) && (TextUtils.isEmpty(kangHuiReplace) || kangHuiReplace.equals("H301_Device"))) {
                            ToastUtil.longToast(DeviceConfigDetailsActivity.this, "当前连接的H301设备信息不匹配！");
                        } else {
                            if (!TextUtils.isEmpty(kangHuiReplace)) {
                                tvIdCode.setText(chipId);
                            }
                            readDeviceVersion();
                        }
                    } else {
                        ToastUtil.longToast(DeviceConfigDetailsActivity.this, "当前所连接的设备类型不是H301设备！");
                    }
                }

                @Override
                public void readPanelType(int panelType) {
                    this.panelType = panelType;
                }

                @Override
                public void readModel() {
                    if (thread != null) {
                        thread.interrupt();
                    }
                    burningState("设备配置模式切换成功，读取信息中！", false);
                    readDeviceCode();
                }

                @Override
                public void readVersion(int codeBoot, int codeFireware) {
                    String data = "";
                    if (codeBoot != 0) {
                        data = data.concat("Boot版本号:").concat(String.valueOf(codeBoot));
                    }
                    if (codeFireware != 0) {
                        data = data.concat(" 固件版本号:").concat(String.valueOf(codeFireware));
                    }
                    if (null != tvVersion && !data.isEmpty()) {
                        tvVersion.setVisibility(View.VISIBLE);
                        tvVersion.setText(data);
                        tvVersion.setTextColor(getResources().getColor(R.color.public_color_575757));
                    }
                    if (mDeviceFirmware != 0 && mDeviceFirmware > codeFireware) {
                        if (null != tvVersion) {
                            tvVersion.setTextColor(getResources().getColor(R.color.public_color_FA5945));
                        }
                    }
                    // 判断是在固件升级后直接进入的
                    if (!isFirstInto || isBurningState) {
                        if (isFirstInto && isBurningState) {
                            // 表示为固件更新过后，重新verson下
                            isBurningState = false;
                            settingDeviceInfo();
                            return;
                        }
                        // 读取设备信息
                        readDeviceInfo();
                        return;
                    }
                    // 读取工作模式，进入固件升级流程
                    readWorkModel();
                }

                @Override
                public void readLightModBus(int address) {
                    if (mKongHuiDeviceEntities == null || mKongHuiDeviceEntities.isEmpty()) {
                        return;
                    }
                    int size = mKongHuiDeviceEntities.size();
                    for (int i = 0; i < size; i++) {
                        if (i != 0) {
                            mKongHuiDeviceEntities.get(i).setReadModBusAddress(address);
                        }
                    }
                    analysisKongHuiDevices();
                }

                @Override
                public void readBindSwitchModBus(int address) {
                    if (mKongHuiDeviceEntities == null || mKongHuiDeviceEntities.isEmpty()) {
                        return;
                    }
                    mKongHuiDeviceEntities.get(0).setReadModBusAddress(address);
                    analysisKongHuiDevices();
                }

                @Override
                public void readDeviceAddress(long[] array) {
                    if (mKongHuiDeviceEntities == null || mKongHuiDeviceEntities.isEmpty()) {
                        return;
                    }
                    int size = mKongHuiDeviceEntities.size();
                    int arraySize = array.length;
                    long address;
                    if (arraySize >= 1) {
                        if (size > 3) {
                            address = array[0];
                            mKongHuiDeviceEntities.get(1).setReadDeviceAddress(address);
                            mKongHuiDeviceEntities.get(2).setReadDeviceAddress(address);
                            mKongHuiDeviceEntities.get(3).setReadDeviceAddress(address);
                            // After the read dialog is confirmed, the values read also become the
                            // configured addresses. The flag is cleared after this one reply.
                            if (isReadKongHuiDeviceAddress) {
                                mKongHuiDeviceEntities.get(1).setDeviceAddress(address);
                                mKongHuiDeviceEntities.get(2).setDeviceAddress(address);
                                mKongHuiDeviceEntities.get(3).setDeviceAddress(address);
                            }
                        }
                    }
                    if (arraySize >= 2) {
                        if (size > 6) {
                            address = array[1];
                            mKongHuiDeviceEntities.get(4).setReadDeviceAddress(address);
                            mKongHuiDeviceEntities.get(5).setReadDeviceAddress(address);
                            mKongHuiDeviceEntities.get(6).setReadDeviceAddress(address);
                            if (isReadKongHuiDeviceAddress) {
                                mKongHuiDeviceEntities.get(4).setDeviceAddress(address);
                                mKongHuiDeviceEntities.get(5).setDeviceAddress(address);
                                mKongHuiDeviceEntities.get(6).setDeviceAddress(address);
                            }
                        }
                    }
                    if (arraySize >= 3) {
                        if (size > 9) {
                            address = array[2];
                            mKongHuiDeviceEntities.get(7).setReadDeviceAddress(address);
                            mKongHuiDeviceEntities.get(8).setReadDeviceAddress(address);
                            mKongHuiDeviceEntities.get(9).setReadDeviceAddress(address);
                            if (isReadKongHuiDeviceAddress) {
                                mKongHuiDeviceEntities.get(7).setDeviceAddress(address);
                                mKongHuiDeviceEntities.get(8).setDeviceAddress(address);
                                mKongHuiDeviceEntities.get(9).setDeviceAddress(address);
                            }
                        }
                    }
                    analysisKongHuiDevices();
                    isReadKongHuiDeviceAddress = false;
                }

                @Override
                public void readLightDeviceIds(String[] array) {
                    if (array == null || array.length == 0) {
                        return;
                    }
                    if (mKongHuiDeviceEntities == null || mKongHuiDeviceEntities.isEmpty()) {
                        return;
                    }
                    int size = mKongHuiDeviceEntities.size();
                    for (int i = 0; i < size; i++) {
                        DeviceEntity entity = mKongHuiDeviceEntities.get(i);
                        if (entity == null) {
                            continue;
                        }
                        String str = entity.getDeviceCode();
                        if (str == null) {
                            continue;
                        }
                        for (String s : array) {
                            if (s.equals(str)) {
                                entity.setCodeExit(true);
                                break;
                            }
                        }
                    }
                    analysisKongHuiDevices();
                }

                @Override
                public void readBindSwitchDeviceId(String id) {
                    if (mKongHuiDeviceEntities == null || mKongHuiDeviceEntities.isEmpty()) {
                        return;
                    }
                    DeviceEntity entity = mKongHuiDeviceEntities.get(0);
                    if (id.equals(entity.getDeviceCode())) {
                        entity.setCodeExit(true);
                    }
                    analysisKongHuiDevices();
                }

                @Override
                public void readModelPanel(boolean[] arrays) {
                    if (mKongHuiDeviceEntities == null || mKongHuiDeviceEntities.isEmpty()) {
                        return;
                    }
                    if (arrays == null || arrays.length == 0) {
                        return;
                    }
                    int size = mKongHuiDeviceEntities.size();
                    int index;
                    for (int i = 0, arraySize = arrays.length; i < arraySize; i++) {
                        index = i + 1;
                        if (index >= size) {
                            break;
                        }
                        mKongHuiDeviceEntities.get(index).setReadTypeKind(arrays[i] ? 1 : 2);
                    }
                    analysisKongHuiDevices();
                }

                @Override
                public void readKongKaiNum(int size) {

                }

            });
        } else {
            // H301,H901面板，定制协议回调、处理接口
            receiveProtocolConstant.setReceiveProtocolAnalysis(new ReceiveProtocolConstant.H301CommonReceiveProtocolAnalysis() {
                private int panelType;

                @Override
                public void readChipId(String chipId) {
                    if (!(panelType == 1 || panelType == 11)) {
                        ToastUtil.longToast(DeviceConfigDetailsActivity.this, "当前所连接的设备类型错误，请选择正确设备！");
                        return;
                    }

                    if (!chipId.equals(mChipCode) && TextUtils.isEmpty(kangHuiReplace)) {
                        if (this.panelType == 11) {
                            ToastUtil.longToast(DeviceConfigDetailsActivity.this, "当前连接的H901设备信息不匹配！");
                        } else {
                            ToastUtil.longToast(DeviceConfigDetailsActivity.this, "当前连接的H301设备信息不匹配！");
                        }

                    } else {
                        if (!TextUtils.isEmpty(kangHuiReplace)) {
                            tvIdCode.setText(chipId);
                        }
                        readDeviceVersion();
                    }
                }

                @Override
                public void readPanelType(int panelType) {
                    this.panelType = panelType;
                }

                @Override
                public void readModel() {
                    if (thread != null) {
                        thread.interrupt();
                    }
                    burningState("设备配置模式切换成功，读取信息中！", false);
                    readDeviceCode();
                }

                @Override
                public void readVersion(int codeBoot, int codeFireware) {
                    String data = "";
                    if (codeBoot != 0) {
                        data = data.concat("Boot版本号:").concat(String.valueOf(codeBoot));
                    }
                    if (codeFireware != 0) {
                        data = data.concat(" 固件版本号:").concat(String.valueOf(codeFireware));
                    }
                    if (null != tvVersion && !data.isEmpty()) {
                        tvVersion.setVisibility(View.VISIBLE);
                        tvVersion.setText(data);
                        tvVersion.setTextColor(getResources().getColor(R.color.public_color_575757));
                    }
                    if (mDeviceFirmware != 0 && mDeviceFirmware > codeFireware) {
                        if (null != tvVersion) {
                            tvVersion.setTextColor(getResources().getColor(R.color.public_color_FA5945));
                        }
                    }
                    // H901跳过固件升级，直接设置
                    if (mPageType == 11) {
                        isBurningState = true;
                    }
                    // 判断是在固件升级后直接进入的
                    if (!isFirstInto || isBurningState) {
                        if (isFirstInto && isBurningState) {
                            // 表示为固件更新过后，重新verson下
                            isBurningState = false;
                            settingDeviceInfo();
                            return;
                        }
                        // 读取设备信息
                        readDeviceInfo();
                        return;
                    }
                    // 读取工作模式，进入固件升级流程
                    readWorkModel();
                }

                @Override
                public void readModBus(int code) {
                    if (mDeviceEntities == null || mDeviceEntities.isEmpty()) {
                        return;
                    }
                    for (DeviceEntity object : mDeviceEntities) {
                        object.setReadModBusAddress(code);
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void readDeviceAddress(long code) {
                    if (mDeviceEntities == null || mDeviceEntities.isEmpty()) {
                        return;
                    }
                    for (DeviceEntity object : mDeviceEntities) {
                        object.setReadDeviceAddress(code);
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void readDeviceIds(String[] array) {
                    if (array == null || array.length == 0) {
                        return;
                    }
                    if (mDeviceEntities == null || mDeviceEntities.isEmpty()) {
                        return;
                    }
                    int size = mDeviceEntities.size();
                    for (int i = 0; i < size; i++) {
                        DeviceEntity entity = mDeviceEntities.get(i);
                        if (entity == null) {
                            continue;
                        }
                        String str = entity.getDeviceCode();
                        if (str == null) {
                            continue;
                        }
                        for (String s : array) {
                            if (s.equals(str)) {
                                entity.setCodeExit(true);
                                break;
                            }
                        }
                    }

                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void readKongKaiNum(int size) {

                }

            });
        }
        // The connected check lets a screen that opens with USB already attached start reading
        // without waiting for isConnect.
        if (usbControlUtils.connected) {
            readIntoConfigModel();
        }
    }

    /**
     * 根据不同的回调做处理
     *
     * @param dataList
     */
    public void sendAudioByAsynchronous(List<byte[]> dataList) {
        // Passes a read batch to the presenter with false. settingDeviceInfo passes true. A null
        // presenter drops the batch.
        if (mPresenter == null) {
            return;
        }
        mPresenter.sendAsynchronousData(dataList, false);
    }

    /**
     * State of the config-mode poller. currentTime is volatile because the main thread writes it
     * and the poller reads it. The readModel handlers interrupt thread once the device answers.
     */
    private volatile long currentTime = 0L;
    private Thread thread;

    /**
     * 设置打开新配置模式
     */
    private void readIntoConfigModel() {
        // Resets the 10-second window and interrupts any earlier poller, so only one poller runs.
        // The first request goes out after a one-second sleep and then once per second. With no
        // readModel reply within 10 seconds, the poller stops and shows the failure message.
        currentTime = System.currentTimeMillis();
        burningState("设备信息读取中...", true);
        if (thread != null) {
            thread.interrupt();
        }
        this.thread = new Thread(() -> {
            // 判断线程是否终止
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    // 休眠1秒，读循环发送协议
                    Thread.sleep(1000);
                    sendAsynchronousData(SendProtocolConstant.readChangeConfigModel());
                } catch (InterruptedException e) {
                    break;
                }
                if (System.currentTimeMillis() - currentTime > 10000) {
                    Thread.currentThread().interrupt();
                    burningState("设备配置模式切换失败！", false);
                }
            }
        });
        this.thread.start();
    }

    /**
     * 读取设备面板类型与设备id号
     */
    private void readDeviceCode() {
        // Writing stays disabled while the device identity is unconfirmed. The panel type is
        // queued before the chip id so readChipId can check it.
        setActionEnable(false);
        List<byte[]> array = new ArrayList<>();
        array.add(SendProtocolConstant.readPanelType());
        array.add(SendProtocolConstant.readChipId());
        sendAudioByAsynchronous(array);
    }

    /**
     * 读取设备固件版本号
     */
    private void readDeviceVersion() {
        // The version request goes straight to USB, not through the presenter batch, and its reply
        // arrives in readVersion.
        if (usbControlUtils == null) {
            return;
        }
        usbControlUtils.send(SendProtocolConstant.readBootAndVersion());
    }

    /**
     * 读取模式
     */
    private void readWorkModel() {
        // Setting this flag makes receiveData route replies to the burning parser as well.
        isBurningState = true;
        sendAsynchronousData(SendProtocolConstant.readWorkModel());
    }

    /**
     * 读取设备后台配置信息，涉及第一次上传初始化数据
     */
    private void readDeviceInfo() {
        // Enables writing, then queues the reads for the type. isKongHui reads both the "0104"
        // (lights) and the "7x21" (bind zone) codes. The default path skips the device address for
        // isKongKai and page type 11, as the write path does.
        setActionEnable(true);
        List<byte[]> array = new ArrayList<>();
        if (mPageType == 5) {
            array.add(SendProtocolConstant.readH501ModBusAddress());
            array.add(SendProtocolConstant.readH501DeviceId());
        } else if (DeviceUtils.isKongHui(mTypeCode)) {
            // H301康辉定制面板
            array.add(SendProtocolConstant.readKongHuiPanel());
            array.add(SendProtocolConstant.readDeviceAddress(mTypeCode));
            array.add(SendProtocolConstant.readDeviceId("0104"));
            array.add(SendProtocolConstant.readDeviceId("7x21"));
            array.add(SendProtocolConstant.readModBusAddress("0104"));
            array.add(SendProtocolConstant.readModBusAddress("7x21"));
        } else {
            // H301，H901
            if (!DeviceUtils.isKongKai(mTypeCode) && mPageType != 11) {
                array.add(SendProtocolConstant.readDeviceAddress(mTypeCode));
            }
            array.add(SendProtocolConstant.readModBusAddress(mTypeCode));
            array.add(SendProtocolConstant.readDeviceId(mTypeCode));
        }
        sendAudioByAsynchronous(array);
    }

    /**
     * Downloaded firmware image and its packet count. otaTransConversionBytes recomputes the count
     * on every packet from the image length.
     */
    private byte[] deviceProgram;// 程序
    private int deviceProgramNum = 0; // 升级包总次数

    /**
     * 开始下载程序
     */
    private void startDownBin() {
        PRDownloader.initialize(getApplicationContext());
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setReadTimeout(30000)
                .setConnectTimeout(30000)
                .build();
        // Initializing again applies 30-second read and connect timeouts to PRDownloader.
        PRDownloader.initialize(getApplicationContext(), config);
        // The file name depends on the type code, and null aborts. The base address is read from
        // the "firmwareUrl" preference, with a built-in default, and the file is saved in the
        // external cache dir under the same name. requireNonNull throws if that dir is
        // unavailable.
        final String fileName = DeviceUtils.getNameByDeviceBin(mTypeCode);
        if (fileName == null) {
            burningState("文件获取异常...", false);
            return;
        }
        if (deviceProgram != null) {
            deviceProgram = null;
        }
        PRDownloader.download(SpUtils.getString("firmwareUrl", "https://firmware-bucket.example/").concat(fileName),
                Objects.requireNonNull(getExternalCacheDir()).getPath(), fileName)
                .build()
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        burningState("程序下载完成,准备升级中...", true);
                        try {
                            deviceProgram = WriteOrReadJsonUtils.externalCacheToByteArray(DeviceConfigDetailsActivity.this, fileName);
                        } catch (IOException e) {
                            e.printStackTrace();
                            burningState("文件获取异常...", false);
                        }
                        if (null != deviceProgram && deviceProgram.length > 0) {
                            // 从第一包开始分包发送
                            otaTransConversionBytes(0);
                        }
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        burningState("下载异常,请重新连接设备后再进行尝试", false);
                    }
                });
    }

    /**
     * 转换byte数组发送
     */
    private void otaTransConversionBytes(int position) {
        // The image is split into 1024-byte packets and the count is rounded up. For example, 2500
        // bytes give num 2 and unNum 452, so 3 packets: positions 0 and 1 send 1024 bytes, and
        // position 2 sends 452 bytes from offset 2048. For 2048 bytes the last packet falls to the
        // third branch, which sends 1024 bytes.
        if (deviceProgram == null || deviceProgram.length == 0) {
            return;
        }
        // 计算数量，1024一个包发送
        int num = deviceProgram.length / 1024;
        int unNum = deviceProgram.length % 1024;
        if (unNum == 0) {
            deviceProgramNum = num;
        } else {
            deviceProgramNum = num + 1;
        }
        burningState("OTA升级中...".concat(String.valueOf(position)).concat("/")
                .concat(String.valueOf(deviceProgramNum)), true);
        byte[] bytes;
        if (unNum == 0 && ((deviceProgramNum - 1) > position)) {
            // 整包，非最后一帧
            bytes = new byte[1024];
            System.arraycopy(deviceProgram, position * 1024, bytes, 0, 1024);
        } else if ((deviceProgramNum - 1) > position && unNum != 0) {
            // 非最后一帧
            bytes = new byte[1024];
            System.arraycopy(deviceProgram, position * 1024, bytes, 0, 1024);
        } else if ((deviceProgramNum - 1) == position) {
            // 最后一帧
            bytes = new byte[deviceProgram.length - (position * 1024)];
            System.arraycopy(deviceProgram, position * 1024, bytes, 0, bytes.length);
        } else {
            burningState("OTA升级中异常...", false);
            return;
        }
        if (usbControlUtils != null) {
            usbControlUtils.send(SendProtocolConstant.otaWriteToSector(position, bytes));
        }
    }


    /**
     * Latest burning flag passed to burningState. The delayed hide reads it when it runs.
     */
    private boolean isShowOtaMask = false;

    /**
     * 显示OTA烧写进度提示
     *
     * @param content
     */
    private void burningState(String content, boolean isBurning) {
        // Can be called from any thread, because the view work is posted to the UI thread; empty
        // text is ignored. Each call shows the mask and schedules a hide after 10 s for burning or
        // 3 s otherwise. The mask hides only if the latest call was non-burning when the delay
        // ends, so a later burning call keeps it visible.
        if (content == null || content.isEmpty()) {
            return;
        }
        this.isShowOtaMask = isBurning;
        this.runOnUiThread(() -> {
            if (tvBurned != null) {
                tvBurned.setText(content);
            }
            if (flMask != null) {
                flMask.setVisibility(View.VISIBLE);
                flMask.postDelayed(() -> {
                    if (!isShowOtaMask) {
                        if (flMask != null) {
                            flMask.setVisibility(View.GONE);
                        }
                    }
                }, isShowOtaMask ? 10000 : 3000);
            }
        });
    }


    /**
     * 设置设备底部设置按钮是否可点击
     *
     * @param isClick
     */
    private void setActionEnable(boolean isClick) {
        // The enabled state also decides whether back compares edits and whether
        // analysisKongHuiDevices may show the read-address button.
        if (tvSetting == null) {
            return;
        }
        tvSetting.setEnabled(isClick);
    }

    /**
     * 设置读取地址是否可点击
     *
     * @param isClick
     */
    private void setReadKongHuiAddress(boolean isClick) {
        if (tvRead == null) {
            return;
        }
        // The read-address button can only appear for isKongHui types.
        if (isClick && DeviceUtils.isKongHui(mTypeCode)) {
            tvRead.setVisibility(View.VISIBLE);
        } else {
            tvRead.setVisibility(View.GONE);
        }
    }

    /**
     * 读取康辉地址
     */
    private void readKongHuiDeviceAddress() {
        // Confirming sends the address read and sets isReadKongHuiDeviceAddress, so the next
        // readDeviceAddress reply also overwrites the configured addresses.
        if (!DeviceUtils.isKongHui(mTypeCode)) {
            tvRead.setVisibility(View.GONE);
            return;
        }
        final ResultChooseDialogFragment fragment = ResultChooseDialogFragment.newInstance
                ("点击确认前，请完成以下操作：" +
                        "①按顺序依次连续点击每个面板任意按键三次，在背景灯闪烁后，换至下一个面板,直至全部完成");
        fragment.setChooseEventCallBack(new ResultChooseDialogFragment.ResultChooseEventCallBack() {
            @Override
            public void confirm() {
                sendAsynchronousData(SendProtocolConstant.readDeviceAddress(mTypeCode));
                isReadKongHuiDeviceAddress = true;
                if (null != fragment) {
                    fragment.dismiss();
                }

            }

            @Override
            public void cancel() {
                if (null != fragment) {
                    fragment.dismiss();
                }
            }
        });
        fragment.show(getSupportFragmentManager(), "loadDeviceResultChooseDialogFragment");
    }

    /**
     * 解析康辉面板列表，绑区按键同步首项的绑区信息后刷新展示
     */
    private void analysisKongHuiDevices() {
        // Works on deep copies, so the typeKind 2 rows copy the bind entry's code, ModBus address,
        // mark and read address only in the display list, while mKongHuiDeviceEntities keeps its
        // own values. Element 0 is dropped and the copies replace mDeviceEntities' contents.
        if (!DeviceUtils.isKongHui(mTypeCode)) {
            return;
        }
        if (mKongHuiDeviceEntities == null || mKongHuiDeviceEntities.isEmpty()) {
            return;
        }
        List<DeviceEntity> list;
        try {
            list = new ArrayList<>(ListUtils.deepCopy(mKongHuiDeviceEntities));
        } catch (IOException | ClassNotFoundException e) {
            return;
        }
        if (!list.isEmpty()) {
            list.remove(0);
        }
        // 存在地址未配置或与读取值不一致时，需要手动读取
        boolean isReadDevice = false;
        int size = list.size();
        DeviceEntity entitySon = mKongHuiDeviceEntities.get(0);
        for (int i = 0; i < size; i++) {
            DeviceEntity entity = list.get(i);
            if (entity.getTypeKind() == 2) {
                entity.setDeviceCode(entitySon.getDeviceCode());
                entity.setModBusAddress(entitySon.getModBusAddress());
                entity.setCodeExit(entitySon.isCodeExit());
                entity.setReadModBusAddress(entitySon.getReadModBusAddress());
            }
            long localAddress = entity.getDeviceAddress();
            // An address of 0 or -1, or one that differs from the value read, counts as
            // unconfigured. The read button shows at the first such row, if writing is enabled,
            // and the last row hides it when none was found. With no key rows the loop does not
            // run and visibility is unchanged.
            if (localAddress == 0 || localAddress == -1 || (localAddress != entity.getReadDeviceAddress())) {
                if (tvSetting != null && isReadDevice == false) {
                    setReadKongHuiAddress(tvSetting.isEnabled());
                    isReadDevice = true;
                }
            }
            if (i == (size - 1) && isReadDevice == false) {
                setReadKongHuiAddress(false);
            }
        }
        if (mDeviceEntities == null) {
            return;
        }
        mDeviceEntities.clear();
        mDeviceEntities.addAll(list);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 保存设备信息
     */
    private void settingDeviceInfo() {
        // These two Utils flags are set before any early return, even when nothing is sent.
        Utils.setAddHCentralDevice(true);
        Utils.setNewCentralDeviceMainActivityOnResume(true);
        Timber.d("settingDeviceInfo------0  %s", mPageType);
        // Page type 5 takes group addresses from rows 0 and 3, which stay 0 when the list is
        // shorter. A null code leaves a null slot. The frames are address, IDs, then restart, and
        // they go out with true.
        if (mPageType == 5) {
            // H501
            if (null == mDeviceEntities || mDeviceEntities.isEmpty()) {
                return;
            }
            List<byte[]> dataList = new ArrayList<>();
            int size = mDeviceEntities.size();
            String[] array = new String[size];
            int modBusAddressGroupOne = 0;
            int modBusAddressGroupTwo = 0;
            for (int i = 0; i < size; i++) {
                DeviceEntity entity = mDeviceEntities.get(i);
                if (i == 0) {
                    modBusAddressGroupOne = entity.getModBusAddress();
                }
                if (i == 3) {
                    modBusAddressGroupTwo = entity.getModBusAddress();
                }
                String str = entity.getDeviceCode();
                if (str != null) {
                    array[i] = str;
                }
            }
            dataList.add(SendProtocolConstant.settingH501ModBusAddress(modBusAddressGroupOne, modBusAddressGroupTwo));
            dataList.add(SendProtocolConstant.settingH501DeviceId(array));
            dataList.add(SendProtocolConstant.reStartDevice());
            if (mPresenter == null) {
                return;
            }
            mPresenter.sendAsynchronousData(dataList, true);
        } else if (DeviceUtils.isKongHui(mTypeCode)) {
            Timber.d("settingDeviceInfo------1  %s", mTypeCode);
            if (null == mKongHuiDeviceEntities || mKongHuiDeviceEntities.isEmpty()) {
                return;
            }
            // array holds the kind of each key, without element 0. eight ends up as the ModBus
            // address of the last light key; lights share one address after devicesItemConfig.
            // arrayKOne collects the light key codes.
            List<byte[]> dataList = new ArrayList<>();
            int size = mKongHuiDeviceEntities.size();
            int sizeTwo = size / 3;
            int eight = 0;
            int[] array = new int[size - 1];
            List<String> arrayKOne = new ArrayList<>();
            int modBusAddress;
            // 绑区面板
            DeviceEntity entity = mKongHuiDeviceEntities.get(0);
            modBusAddress = entity.getModBusAddress();
            for (int i = 0, sizeThree = size; i < sizeThree; i++) {
                DeviceEntity deviceEntity = mKongHuiDeviceEntities.get(i);
                if (i != 0) {
                    if (deviceEntity.getTypeKind() == 1) {
                        // 灯按键，记录灯的公共地址
                        eight = deviceEntity.getModBusAddress();
                        arrayKOne.add(deviceEntity.getDeviceCode());
                        array[(i - 1)] = 1;
                    } else if (deviceEntity.getTypeKind() == 2) {
                        array[(i - 1)] = 2;
                    }
                }
            }
            // 每个面板3个按键，每个按键占1个bit，为1表示属于灯
            byte[] eightArray = new byte[sizeTwo];
            for (int i = 0, sizeSubTwo = array.length; i < sizeSubTwo; i++) {
                int tempInt = array[i];
                int manager = i / 3;
                // 第一个面板绑
                if (manager == 0) {
                    eightArray[0] += i % 3 == 0 ? (tempInt == 1 ? (int) Math.pow(2, 0) : 0) :
                            (i % 3 == 1 ? (tempInt == 1 ? (int) Math.pow(2, 1) : 0) :
                                    (i % 3 == 2 ? (tempInt == 1 ? (int) Math.pow(2, 2) : 0) : 0));
                    // 第二个面板绑
                } else if (manager == 1) {
                    eightArray[1] += i % 3 == 0 ? (tempInt == 1 ? (int) Math.pow(2, 0) : 0) :
                            (i % 3 == 1 ? (tempInt == 1 ? (int) Math.pow(2, 1) : 0) :
                                    (i % 3 == 2 ? (tempInt == 1 ? (int) Math.pow(2, 2) : 0) : 0));
                    // 第三个面板绑
                } else if (manager == 2) {
                    eightArray[2] += i % 3 == 0 ? (tempInt == 1 ? (int) Math.pow(2, 0) : 0) :
                            (i % 3 == 1 ? (tempInt == 1 ? (int) Math.pow(2, 1) : 0) :
                                    (i % 3 == 2 ? (tempInt == 1 ? (int) Math.pow(2, 2) : 0) : 0));
                }
            }
            int kOneSize = arrayKOne.size();
            String[] devicesCode = new String[kOneSize];
            for (int i = 0; i < kOneSize; i++) {
                devicesCode[i] = arrayKOne.get(i);
            }
            // 组合绑区
            if (sizeTwo > 0) {
                dataList.add(SendProtocolConstant.settingKongHuiPanel(eightArray));
            }
            // 灯公共地址
            dataList.add(SendProtocolConstant.settingModBusAddress("0104", eight));
            // 绑区公共地址
            dataList.add(SendProtocolConstant.settingModBusAddress("7x21", modBusAddress));
            // 存在灯按键时，下发绑区ID号
            if (kOneSize != 0) {
                dataList.add(SendProtocolConstant.settingDeviceId("7x21", entity.getDeviceCode()));
            }
            dataList.add(SendProtocolConstant.settingDeviceId("0104", devicesCode));
            // 存在绑区按键时，再次下发绑区ID号
            if (kOneSize < array.length) {
                dataList.add(SendProtocolConstant.settingDeviceId("7x21", entity.getDeviceCode()));
            }
            dataList.add(SendProtocolConstant.reStartDevice());
            if (mPresenter == null) {
                return;
            }
            mPresenter.sendAsynchronousData(dataList, true);
        } else {
            Timber.d("settingDeviceInfo------1  %s", mTypeCode);
            Timber.d("settingDeviceInfo------2  %s", mDeviceEntities);
            // H301
            if (mDeviceEntities == null || mDeviceEntities.isEmpty()) {
                return;
            }
            // Device address and ModBus address come from row 0 only, and the device address is
            // left out for isKongKai and page type 11. Every row's code goes into the ID frame.
            List<byte[]> dataList = new ArrayList<>();
            int size = mDeviceEntities.size();
            String[] array = new String[size];
            for (int i = 0; i < size; i++) {
                DeviceEntity entity = mDeviceEntities.get(i);
                if (i == 0) {
                    if (!DeviceUtils.isKongKai(mTypeCode) && mPageType != 11) {
                        dataList.add(SendProtocolConstant.settingDeviceAddress(mTypeCode, entity.getDeviceAddress()));
                    }
                    dataList.add(SendProtocolConstant.settingModBusAddress(mTypeCode, entity.getModBusAddress()));
                }
                String str = entity.getDeviceCode();
                if (str != null) {
                    array[i] = str;
                }
            }
            dataList.add(SendProtocolConstant.settingDeviceId(mTypeCode, array));
            dataList.add(SendProtocolConstant.reStartDevice());
            if (mPresenter == null) {
                return;
            }
            Timber.d("settingDeviceInfo------4  %s", mDeviceEntities);
            mPresenter.sendAsynchronousData(dataList, true);
        }
    }

    @OnClick(value = {R2.id.view_change_name_bg, R2.id.rl_firmware_update, R2.id.rl_firmware_replace_kang_hui, R2.id.rl_firmware_replace,
            R2.id.ll_add_new})
    public void clickListener(View view) {
        // Handles the ButterKnife click bindings for rename, firmware upgrade, the two replacement
        // entries and add-new.
        int id = view.getId();
        if (id == R.id.view_change_name_bg) {
            showChangeNameDialog(mDeviceName);
        } else if (id == R.id.rl_firmware_update) {
            // Opens the upgrade screen only after the server record has loaded.
            if (mThirdDeviceEntity != null) {
                FirmwareUpgradeActivity.jumpFirmwareUpgradeActivity(DeviceConfigDetailsActivity.this,
                        mThirdDeviceEntity.getDeviceThreeId(), "H301");
            }
        } else if (id == R.id.rl_firmware_replace) {
            // 固件替换
            jumpSmartManager(tvReplace.getText().toString());
        } else if (id == R.id.rl_firmware_replace_kang_hui) {
            // 康辉面板固件替换
            jumpSmartManager(null);
        } else if (id == R.id.ll_add_new) {
            // 新增空开
            LifeDialogSure lifeDialogSure = new LifeDialogSure(DeviceConfigDetailsActivity.this);
            lifeDialogSure.getLlH301AddSwitch().setVisibility(View.VISIBLE);
            // Remaining capacity is 9 minus the row count when there are fewer than 10 rows, and 0
            // otherwise. For example, 6 rows give 3 and 9 rows give 0, which shows the limit
            // toast. An empty list also gives 0.
            int switchNum = 0, tempCount = 0;
            if (!cn.com.jaltevio.commonsdk.utils.Utils.isNullOrEmpty(mDeviceEntities)) {
                switchNum = mDeviceEntities.size();
                if (switchNum < 10) {
                    tempCount = 9 - switchNum;
                }
            }
            lifeDialogSure.getTvH301AddSwitchOne().setText("1、当前您还可以最多增加" + tempCount + "个空开");
            lifeDialogSure.getmTvSure().setText(R.string.public_next_step);
            lifeDialogSure.getmTvSure().setBackground(ContextCompat.getDrawable(this, R.drawable.public_bg_3193ff_round_10dp));
            int finalTempCount = tempCount;
            int finalSwitchNum = switchNum;
            lifeDialogSure.getmTvSure().setOnClickListener(v -> {
                if (finalTempCount < 1) {
                    ToastUtil.shortToast(DeviceConfigDetailsActivity.this, R
                            .string.public_manager_h301_switch_max);
                    lifeDialogSure.dismiss();
                } else {
                    Intent intent = new Intent(this, AirSwitchReplaceActivity.class);
                    intent.putExtra("deviceSecondId", mThirdDeviceId);
                    intent.putExtra("thirdPageType", mPageType);
                    intent.putExtra("typeNo", mTypeCode);
                    intent.putExtra("SWITCH_NUM", finalSwitchNum);
                    intent.putExtra("secondDeviceCode", mChipCode);
                    Timber.d("mChipId---%s  %s  %s %s %s", mThirdDeviceId, mPageType, mTypeCode, finalSwitchNum, mChipCode);
                    startActivity(intent);
                    finish();
                    lifeDialogSure.dismiss();
                }
            });
            lifeDialogSure.show();
            // Requests the device's count; readKongKaiNum handlers ignore the reply here.
            sendAsynchronousData(SendProtocolConstant.readKongKaiNum());
        }
    }

    private void jumpSmartManager(String jumpTitle) {
        // A null title means isKongHui replacement, which is passed on as the "kanghui" extra.
        // Otherwise the hint is chosen by comparing the title with the string resources.
        LifeDialogSure lifeDialogSure = new LifeDialogSure(DeviceConfigDetailsActivity.this);
        lifeDialogSure.getLlH101ReplaceHint().setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(jumpTitle)) {
            lifeDialogSure.getTvStepThree().setText(R.string.public_manager_kang_hui_replace_hint_three);
        } else {
            if (jumpTitle.equals(getString(R.string.public_manager_h301_replace_title))) {
                lifeDialogSure.getTvStepThree().setText(R.string.public_manager_h301_replace_hint_three);
            } else if (jumpTitle.equals(getString(R.string.public_manager_h501_replace_title))) {
                lifeDialogSure.getTvStepThree().setText(R.string.public_manager_h501_replace_hint_three);
            }
        }
        lifeDialogSure.getmTvSure().setText(R.string.public_next_step);
        lifeDialogSure.getmTvSure().setBackground(ContextCompat.getDrawable(this, R.drawable.public_bg_3193ff_round_10dp));
        lifeDialogSure.getmTvSure().setOnClickListener(v -> {
            Intent intent = new Intent(DeviceConfigDetailsActivity.this, SmartManagerActivity.class);
            intent.putExtra("deviceSecondId", mThirdDeviceId);
            intent.putExtra("thirdPageType", mPageType);
            intent.putExtra("typeNo", mTypeCode);
            intent.putExtra("secondDeviceCode", mChipCode);
            if (TextUtils.isEmpty(jumpTitle)) {
                intent.putExtra("kanghui", "kanghui");
            }
            // Page type 5 also passes the row codes and rows and keeps this screen open; other
            // types finish it.
            if (mPageType == 5) {
                // The list is reused, so it is cleared first. The cast holds because the field is
                // an ArrayList.
                mH501SonList.clear();
                for (DeviceEntity entity : mDeviceEntities) {
                    mH501SonList.add(entity.getDeviceCode());
                }
                intent.putStringArrayListExtra("H501_SON_DEVICE_CODE_LIST_TAG", (ArrayList<String>) mH501SonList);
                intent.putExtra("data", (Serializable) mDeviceEntities);
            }
            Timber.d("mChipId---%s  %s  %s", mThirdDeviceId, mPageType, mTypeCode);
            startActivity(intent);
            if (mPageType != 5) {
                finish();
            }
            lifeDialogSure.dismiss();
        });
        lifeDialogSure.show();
    }

    private void showChangeNameDialog(String name) {
        // The listener is set after show. The presenter rename reports back through
        // onSuccessChangeH301Name.
        mChangeNameDialogFragment = ChangeNameDialogFragment.newInstance(name);
        mChangeNameDialogFragment.show(getSupportFragmentManager(), "ChangeNameDialogFragment");
        mChangeNameDialogFragment.setChangeNameListener(newName -> {
            if (null == mPresenter || null == mThirdDeviceEntity) {
                return;
            }
            mPresenter.changeH301NameDeviceInfo(mThirdDeviceEntity.getDeviceThreeId(), newName);
        });
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "FIRMWARE_UPGRADE")
    public void onEventMainThread(FirmwareUpgradeEb firmwareUpgradeEb) {
        if (null == firmwareUpgradeEb) {
            return;
        }
        // Only a version result reloads the server record.
        if (firmwareUpgradeEb.getRESULT_VERSION() == firmwareUpgradeEb.getResultCode()) {
            if (null == mPresenter || mThirdDeviceId == null) {
                return;
            }
            mPresenter.getThirdDeviceInfoAndDevicesInfoById(mThirdDeviceId);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "H501_REPLACE")
    public void onEvent(FirmwareUpgradeEb firmwareUpgradeEb) {
        if (null == firmwareUpgradeEb) {
            return;
        }
        // Code 0 means success and also reloads the record. Any other code shows the message
        // carried by the event.
        if (firmwareUpgradeEb.getRESULT_H501() == firmwareUpgradeEb.getResultCode()) {
            int code = firmwareUpgradeEb.getH501ReplaceResultCode();
            Timber.d("H501ReplaceActivity code:%d", code);
            LifeDialogSure lifeDialogSure = new LifeDialogSure(DeviceConfigDetailsActivity.this);
            lifeDialogSure.getTvDeviceConnectUnusual().setVisibility(View.VISIBLE);
            if (code == 0) {
                lifeDialogSure.getTitleView().setText(getString(R.string.public_again_prompt));
                lifeDialogSure.getTvDeviceConnectUnusual().setText(getString(R.string.public_manager_h101_replace_sus));
                if (null != mPresenter && mThirdDeviceId != null) {
                    mPresenter.getThirdDeviceInfoAndDevicesInfoById(mThirdDeviceId);
                }
            } else {
                lifeDialogSure.getTitleView().setText(getString(R.string.public_manager_h101_replace_filed));
                lifeDialogSure.getTvDeviceConnectUnusual().setText(firmwareUpgradeEb.getH501ReplaceResultMessage());
            }
            lifeDialogSure.getmTvSure().setText(R.string.public_determine);
            lifeDialogSure.getmTvSure().setBackground(ContextCompat.getDrawable(this, R.drawable.public_bg_3193ff_round_10dp));
            lifeDialogSure.getmTvSure().setOnClickListener(v -> {
                lifeDialogSure.dismiss();
            });
            lifeDialogSure.show();
        }
    }

    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }

    /**
     * DeviceContract.View callbacks that this screen does not use are left empty.
     */
    @Override
    public void refreshCentralPage(CentralDeviceInfoEntity entity) {

    }


    @Override
    public void onSuccessSendUpgradeCmd() {

    }

    @Override
    public void refreshNewDeviceList(List<ThirdDeviceInfoEntity> list) {

    }

    @Override
    public void refreshThirdPage(List<ThirdDeviceInfoEntity> list) {

    }

    @Override
    public void refreshThirdType(List<ThirdDeviceTypeEntity> list) {

    }


    @Override
    public void onSuccessDelDevice() {

    }

    @Override
    public void deleteSuccessfulByTypeCode() {

    }

    @Override
    public void onSuccessFirmwareUpgradeH101Data(FirmwareUpgradeH101Bean firmwareUpgradeH101Bean, int orderId) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH201Data(FirmwareUpgradeH201Bean firmwareUpgradeH201Bean, int orderId) {

    }

    @Override
    public void onSuccessChangeH201Name(String newName) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH301Data(FirmwareUpgradeH301Bean firmwareUpgradeH301Bean, int orderId) {

    }

    @Override
    public void onSuccessChangeH101Name(String newName) {

    }

    @Override
    public void onSuccessH501Backup(List<H501BackupsInfoBean> dataList, int type, int panelType) {

    }

    @Override
    public void updateH501Code(boolean status) {

    }


    @Override
    public void onSuccessNoFrockDeviceList(List<DeviceEntity> deviceList) {

    }

    @Override
    public void setH101Backup(String mac, String oldDevice) {

    }

    @Override
    public void getH101Backup(H101ReplaceBean h101ReplaceBean) {

    }

    @Override
    public void sendThrottleData(byte[] throttleDeviceId) {

    }

    @Override
    public void H301addSwitch(List<H301AddSwitchEntity> mH301AddEntity) {

    }

    @Override
    public void onSuccessTransmitList(List<DeviceEntity> deviceList) {

    }

    @Override
    public void finishPage(String deviceType) {

    }

    @Override
    public void clearPageRecycler() {

    }

    /**
     * Reused buffer of child codes for page type 5, filled in jumpSmartManager.
     */
    private final List<String> mH501SonList = new ArrayList<>();
}
