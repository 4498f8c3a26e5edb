/*
 * Runs the main screen for one central device. It takes the central code from the route extra or
 * from saved preferences, asks the presenter for that device's second- and third-level devices,
 * and shows the second-level list beside a detail fragment for the selected entry. Device
 * discovery runs on two paths side by side: a USB OTG link, where readDevice sends mode,
 * panel-type and chip-id reads and the receive parser reports results back through callbacks, and
 * a Bluetooth LE scan that reacts only to devices named BLUFI_H801. Both paths compare the found
 * code or MAC against the presenter-supplied lists, then either offer to add a new device or ask
 * to open its configuration page. The lookups read the shared lists mSecondEntities and
 * mAllThirdEntities, which only the presenter's refresh callbacks fill, so discovery results
 * depend on those callbacks having arrived first.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.jaltevio.commonsdk.utils.BleSearchUtils;
import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.R2;
import cn.com.jaltevio.managerh301.app.utils.ReceiveProtocolConstant;
import cn.com.jaltevio.managerh301.app.utils.SendProtocolConstant;
import cn.com.jaltevio.managerh301.app.utils.UsbControlUtils;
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
import cn.com.jaltevio.managerh301.mvp.ui.adapter.SecondDevicesAdapter;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.FindNewDeviceChooseDialogFragment;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.ResultChooseDialogFragment;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.SecondDeviceDetailFragment;
import cn.com.jaltevio.managerh301.mvp.utils.Utils;
import com.xujiaji.happybubble.BubbleDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xujiaji.happybubble.Auto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

/**
 * Of the view-contract callbacks, refreshCentralPage and refreshNewDeviceList drive this screen,
 * and many others have empty bodies; CustomAdapt makes AutoSize scale this page against a fixed
 * design width.
 */
public class CentralDeviceMainActivity extends BaseActivity<DevicePresenter> implements DeviceContract.View, CustomAdapt {

    @BindView(R2.id.tv_property)
    TextView tvProperty;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.iv_title_right_add)
    ImageView ivTitleRightAdd;
    @BindView(R2.id.rv_second_devices)
    RecyclerView rvSecondDevices;
    @BindView(R2.id.toolbar)
    ViewGroup toolbar;
    @BindView(R2.id.fab_connect)
    FloatingActionButton fabConnect;

    // filled by ARouter injection
    String aRouterHomeBundle;
    /**
     * Assigned in initUsbConnectAndProtocol and null until the first discovery attempt, which is
     * why every use checks for null; onDestroy disconnects it and clears it again.
     */
    private UsbControlUtils usbControlUtils;
    /**
     * Last central info passed to refreshCentralPage; the property page receives it only once it
     * has been stored.
     */
    private CentralDeviceInfoEntity mCentralEntity;
    /**
     * The same list object backs the second-level adapter, so it is refilled in place and never
     * reassigned after initViews.
     */
    private List<SecondDeviceInfoEntity> mSecondEntities;
    private SecondDevicesAdapter secondDevicesAdapter;
    private final BubbleDialog.Position mPosition = BubbleDialog.Position.BOTTOM;
    private BubbleDialog mCurrentDialog;
    private Auto mAuto;
    /**
     * All third-level devices under this central code; readChipId looks them up by device code and
     * refreshModuleDevice looks them up by MAC.
     */
    private List<ThirdDeviceInfoEntity> mAllThirdEntities;
    private String mCentralCode;
    /**
     * Created by initBluetooth and null until a scan is first requested.
     */
    private BleSearchUtils bleSearchUtils;
    /**
     * Addresses already handled in the current scan, so a device the scanner reports repeatedly
     * opens at most one dialog; cleared before each new scan.
     */
    private Map<String, BluetoothDevice> mBleMaps;
    @Inject
    RxPermissions mRxPermissions;

    /**
     * refreshModuleDevice ignores any BLE device whose name is not exactly this one and treats the
     * rest as panel type 8.
     */
    private static final String H801_BLE_NAME = "BLUFI_H801";
    private static final int LOCATION_PERMISSION = 131200;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, which supplies mPresenter
        // and mRxPermissions.
        DaggerDeviceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.managerh301_activity_centrol_device_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before initViews, because initViews copies aRouterHomeBundle into mCentralCode.
        ARouter.getInstance().inject(this);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading the code and requesting both lists on every resume makes changes made on
        // pages opened from here appear when the user returns.
        mCentralCode = SpUtils.getString("centralCode", "");
        if (null != mPresenter) {
            mPresenter.getAllThirdDeviceAndSecondDevicesByCentralCode(mCentralCode);
            mPresenter.getCentralDeviceInfoByCentralCode(mCentralCode);
        }
        // If a USB link is still up, the connect button is shown again.
        if (null != usbControlUtils) {
            if (usbControlUtils.connected) {
                fabConnect.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the scan while the page is hidden; stopBleScan also shows the connect button
        // again.
        stopBleScan();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != usbControlUtils) {
            usbControlUtils.disconnect();
            usbControlUtils = null;
        }
    }

    /**
     * Swaps the detail pane container; commit is asynchronous, so the new fragment is attached
     * later on the main thread.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fcv_devices, fragment);
        transaction.commit();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void sendAsynchronousData(byte[] sendData) {
        // Writes one command over USB; with no link object the bytes are dropped.
        if (null != usbControlUtils) {
            usbControlUtils.send(sendData);
        }
    }

    @Override
    public void sendThrottleData(byte[] sendData) {

    }

    @Override
    public void dataSendComplete() {

    }

    @Override
    public void deleteSuccessfulByTypeCode() {

    }

    @Override
    public void refreshPage() {
        // Performs the same reload as onResume, at the presenter's request.
        mCentralCode = SpUtils.getString("centralCode", "");
        if (null != mPresenter) {
            mPresenter.getAllThirdDeviceAndSecondDevicesByCentralCode(mCentralCode);
            mPresenter.getCentralDeviceInfoByCentralCode(mCentralCode);
        }
    }

    @Override
    public void refreshThirdPage(List<ThirdDeviceInfoEntity> deviceList) {

    }

    @Override
    public void refreshThirdPage(ThirdDeviceInfoEntity entity) {

    }

    @Override
    public void refreshCentralPage(CentralDeviceInfoEntity centralEntity) {
        // A null info leaves the page unchanged.
        if (null == centralEntity) return;
        mCentralEntity = centralEntity;

        String houseName = centralEntity.getHouseName();
        if (null != houseName && !houseName.isEmpty()) {
            // The title becomes the house name followed by the device-name string; a null or empty
            // house name keeps the default title from initViews.
            tvTitle.setText(houseName.concat(getString(R.string.managerh301_h101_name)));
        }
        // Returns early if this callback arrives before initViews has created the list.
        if (null == mSecondEntities) return;
        // Cleared and refilled rather than replaced, because the adapter holds this very list.
        mSecondEntities.clear();
        List<SecondDeviceInfoEntity> secondDeviceList = centralEntity.getSecondDeviceList();
        if (null != secondDeviceList && !secondDeviceList.isEmpty()) {
            mSecondEntities.addAll(secondDeviceList);
        }

        if (null != mSecondEntities && !mSecondEntities.isEmpty()) {
            // Entry 0 becomes selected both in the adapter highlight and in the detail pane at
            // position 0; with no entries the pane gets a fragment built from null.
            SecondDeviceInfoEntity secondDeviceInfoEntity = mSecondEntities.get(0);
            secondDeviceInfoEntity.setSelected(true);
            replaceFragment(SecondDeviceDetailFragment.newInstance(secondDeviceInfoEntity, 0));
        } else {
            replaceFragment(SecondDeviceDetailFragment.newInstance(null, 0));
        }
        if (null != secondDevicesAdapter) {
            secondDevicesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshThirdType(List<ThirdDeviceTypeEntity> listThirdType) {

    }

    @Override
    public void H301addSwitch(List<H301AddSwitchEntity> listSwitch) {

    }

    @Override
    public void refreshNewDeviceList(List<ThirdDeviceInfoEntity> deviceList) {
        // A null list is ignored and discovery does not start.
        if (null == deviceList) return;
        if (null != mAllThirdEntities) {
            mAllThirdEntities.clear();
            // The arrival of the full third-level list is what starts discovery, so both USB and
            // BLE lookups compare against fresh data.
            mAllThirdEntities.addAll(deviceList);
            //发现新设备
            initUsbConnectAndProtocol();

            if (null != mBleMaps)
                mBleMaps.clear();
            // A new scanner is created when none exists or its Bluetooth status is off, then a
            // scan starts.
            if (null != bleSearchUtils && bleSearchUtils.isBluetoothStatus()) {
                startBleScan();
            } else {
                initBluetooth();
                startBleScan();
            }
        }
    }

    @Override
    public void onSuccessTransmitList(List<DeviceEntity> mData) {

    }

    @Override
    public void clearPageRecycler() {

    }

    @Override
    public void onSuccessDelDevice() {

    }

    @Override
    public void getH101Backup(H101ReplaceBean bean) {

    }

    @Override
    public void setH101Backup(String monitorCode, String houseCode) {

    }

    @Override
    public void onSuccessChangeH101Name(String name) {

    }

    @Override
    public void onSuccessChangeH201Name(String name) {

    }

    @Override
    public void onSuccessChangeH301Name(String name) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH101Data(FirmwareUpgradeH101Bean bean, int type) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH201Data(FirmwareUpgradeH201Bean bean, int type) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH301Data(FirmwareUpgradeH301Bean bean, int type) {

    }

    @Override
    public void onSuccessSendUpgradeCmd() {

    }


    @Override
    public void onSuccessNoFrockDeviceList(List<DeviceEntity> mData) {

    }

    @Override
    public void onSuccessH501Backup(List<H501BackupsInfoBean> list, int position, int total) {

    }

    @Override
    public void updateH501Code(boolean success) {

    }

    @Override
    public void finishPage(String message) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth true, layouts scale against a 375 dp design width.
        return 375;
    }

    public void onClickTitleViews(View view) {
        int id = view.getId();
        // Back closes the page, the property text or icon opens the central info page, and the add
        // icon opens the bubble menu.
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_property || id == R.id.iv_property) {
            Intent intent = new Intent(this, CentralDeviceInfoActivity.class);
            if (null != mCentralEntity) {
                intent.putExtra("centralInfo", mCentralEntity);
            }
            startActivity(intent);
        } else if (id == R.id.iv_add) {
            initListDialog();
        }
    }

    private void initListDialog() {
        // Every menu entry ignores rapid repeat taps, starts its target page, then dismisses the
        // dialog; mCurrentDialog is assigned before show, so it is set by the time any click runs.
        View rootView = LayoutInflater.from(this).inflate(R.layout.managerh301_dialog_device_manager_list, null);
        rootView.findViewById(R.id.tv_installation).setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            startActivity(new Intent(CentralDeviceMainActivity.this, ProjectInstallActivity.class));
            mCurrentDialog.dismiss();
        });
        rootView.findViewById(R.id.tv_smart).setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // Routes by path with a "type" string parameter set to "addDevice".
            cn.com.jaltevio.commonsdk.utils.Utils.navigationParamsString(CentralDeviceMainActivity.this, "/smart_home/ChooseWifiDeviceActivity", "type", "addDevice");
            mCurrentDialog.dismiss();
        });
        rootView.findViewById(R.id.tv_saomiao).setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            cn.com.jaltevio.commonsdk.utils.Utils.navigation(this, "/smart_home/ZxingActivity");
            mCurrentDialog.dismiss();
        });
        rootView.findViewById(R.id.tv_manual).setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            cn.com.jaltevio.commonsdk.utils.Utils.navigation(this, "/smart_home/ManualActivity");
            mCurrentDialog.dismiss();
        });
        // The bubble is anchored below the add icon.
        mCurrentDialog = new BubbleDialog(this)
                .setBubbleContentView(rootView)
                .setClickedView(ivTitleRightAdd)
                .setPosition(mPosition)
                .autoPosition(mAuto)
                .setThroughEvent(false, true);
        mCurrentDialog.show();
    }


    public void onClickViews(View view) {
        int id = view.getId();
        if (id == R.id.fab_connect) {
            // A fast second tap only shows a toast.
            if (CommonUtils.isFastDoubleClick()) {
                ToastUtil.longToast(this, "请勿快速点击");
                return;
            }
            // With the link up the read commands are sent again; otherwise the link is set up, and
            // its connect callback performs the read.
            if (null != usbControlUtils && usbControlUtils.connected) {
                //已连接
                readDevice();
            } else {
                //连接OTG
                initUsbConnectAndProtocol();
            }
            // Clearing handled addresses lets H801 devices seen in an earlier scan prompt again.
            if (null != mBleMaps) {
                mBleMaps.clear();
            }
            if (null != bleSearchUtils && bleSearchUtils.isBluetoothStatus()) {
                startBleScan();
            } else {
                initBluetooth();
                startBleScan();
            }
        }
    }

    private void initViews() {
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .statusBarColor(R.color.public_white)
                .navigationBarColor(R.color.public_black)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .init();
        // getIntent is non-null for a started activity, so mCentralCode takes the route extra,
        // which is null when none was supplied; a null code leaves the saved value untouched, and
        // onResume reads whichever value is saved.
        if (null != getIntent()) {
            mCentralCode = aRouterHomeBundle;
        }
        if (null != mCentralCode) {
            SpUtils.saveString("centralCode", mCentralCode);
        }
        tvProperty.setVisibility(View.VISIBLE);
        tvProperty.setText("配置");
        tvTitle.setText(getString(R.string.managerh301_h101_name));
        ivTitleRightAdd.setVisibility(View.VISIBLE);

        // All three lists are created only here and refilled afterwards, since the adapter and
        // callbacks keep these references.
        mBleMaps = new HashMap<>();
        mSecondEntities = new ArrayList<>();
        mAllThirdEntities = new ArrayList<>();
        secondDevicesAdapter = new SecondDevicesAdapter(mSecondEntities);
        // Only the tapped item stays selected: the loop clears every other entry and sets the
        // tapped one, so tapping position 2 of 4 clears 0, 1 and 3. The detail pane then shows
        // that entry.
        secondDevicesAdapter.setOnItemClickListener((DefaultAdapter.OnRecyclerViewItemClickListener<SecondDeviceInfoEntity>) (view, viewType, data, position) -> {
            int size = mSecondEntities.size();
            for (int i = 0; i < size; i++) {
                if (i == position) {
                    data.setSelected(true);
                } else {
                    mSecondEntities.get(i).setSelected(false);
                }
            }
            secondDevicesAdapter.notifyDataSetChanged();
            replaceFragment(SecondDeviceDetailFragment.newInstance(data, position));
        });
        rvSecondDevices.setAdapter(secondDevicesAdapter);
        // At startup this only checks Bluetooth, location permission and the location switch;
        // scanning starts later.
        initBluetoothAdapter();
    }

    private void initUsbConnectAndProtocol() {
        // Each call makes a new parser and registers fresh listeners, so panelType starts again at
        // 0.
        ReceiveProtocolConstant protocolConstant = new ReceiveProtocolConstant();
        usbControlUtils = UsbControlUtils.getInstance(this);
        // On connect the button appears and the read commands go out; incoming bytes go to the
        // parser, which calls the analysis callbacks below.
        usbControlUtils.setUsbConnectEvent(new UsbControlUtils.UsbConnectEvent() {

            @Override
            public void isConnect() {
                if (null != fabConnect) {
                    fabConnect.setVisibility(View.VISIBLE);
                }
                readDevice();
            }

            @Override
            public void receiveData(byte[] data) {
                if (null != protocolConstant) {
                    protocolConstant.mainPageReceiveProtocol(data);
                }
            }

            @Override
            public void isConnectFailed() {

            }

            @Override
            public void isDisconnect() {

            }
        });
        protocolConstant.setReceiveProtocolAnalysis(new ReceiveProtocolConstant.MainPageReceiveProtocolAnalysis() {

            // readChipId acts on the panel type last reported, so the panel-type reply must be
            // handled before the chip-id reply; if none has arrived it stays 0 and the code is
            // treated as an H201.
            private int panelType = 0;

            @Override
            public void readChipId(String deviceCode) {
                // Type 0 is matched against second-level devices, types 1, 5 and 11 against
                // third-level devices, and every other type is ignored.
                switch (panelType) {
                    case 0:
                        //内开关(H201)
                        boolean isExistSecond = isExistForSecondDeviceList(mSecondEntities, deviceCode);
                        // An unknown code offers to add the device; a known code asks to open its
                        // config.
                        if (!isExistSecond) {
                            //没有列表中没有该设备
                            FindNewDeviceChooseDialogFragment.newInstance(deviceCode, panelType).show(getSupportFragmentManager(), "FindNewDeviceChooseDialogFragment");
                        } else {
                            //进入内开关详情页面
                            intoSecondConfig(deviceCode);
                        }
                        break;
                    case 1:
                    case 5:
                    case 11:
                        //H301,5 -- H501,11 -- H901
                        boolean isExistThird = isExistForThirdDeviceList(mAllThirdEntities, deviceCode);
                        if (!isExistThird) {
                            //没有列表中没有该设备
                            if (null == mSecondEntities || mSecondEntities.isEmpty()) {
                                String tips = "H301";
                                if (panelType == 5) {
                                    tips = "H501";
                                } else if (panelType == 8) {
                                    tips = "H801";
                                } else if (panelType == 11) {
                                    tips = "H901";
                                }
                                ToastUtil.longToast(CentralDeviceMainActivity.this, "发现".concat(tips).concat("新设备,但当前H201设备为空,请添加H201后在进行操作"));
                                return;
                            }
                            FindNewDeviceChooseDialogFragment.newInstance(deviceCode, panelType).show(getSupportFragmentManager(), "FindNewDeviceChooseDialogFragment");
                        } else {
                            //进入设备配置详情页面
                            if (null == mAllThirdEntities || mAllThirdEntities.isEmpty())
                                return;
                            // Finds the first entity with the same code and opens its config
                            // prompt; a null type code ends readChipId without any prompt.
                            int size = mAllThirdEntities.size();
                            for (int i = 0; i < size; i++) {
                                ThirdDeviceInfoEntity data = mAllThirdEntities.get(i);
                                if (null != data) {
                                    String deviceCodeStr = data.getDeviceCode();
                                    if (deviceCode.equals(deviceCodeStr)) {
                                        String deviceThreeId = data.getDeviceThreeId();
                                        String deviceTypeCode = data.getDeviceTypeCode();
                                        if (null == deviceTypeCode) return;
                                        intoThirdConfig(deviceThreeId, deviceTypeCode, panelType, null);
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            }


            @Override
            public void readPanelType(int type) {
                panelType = type;
            }

            @Override
            public void readKongKaiNum(int num) {

            }
        });

        // Handles a link that is already connected by reading right away instead of waiting for
        // isConnect.
        if (null != usbControlUtils && usbControlUtils.connected) {
            fabConnect.setVisibility(View.VISIBLE);
            readDevice();
        }
    }

    public void sendAudioByAsynchronous(List<byte[]> commandList) {
        // Does nothing until the presenter has been injected.
        if (null == mPresenter) return;
        mPresenter.sendAsynchronousData(commandList, false);
    }

    /**
     * 查看二级设备列表中有没有该设备
     */
    private boolean isExistForSecondDeviceList(List<SecondDeviceInfoEntity> secondEntities, String deviceCode) {
        boolean result = false;
        // A null or empty list counts as not found and null entries are skipped; deviceCode must
        // be non-null because equals is called on it.
        if (null == secondEntities || secondEntities.isEmpty()) return false;
        int size = secondEntities.size();
        for (int i = 0; i < size; i++) {
            SecondDeviceInfoEntity secondDeviceInfoEntity = secondEntities.get(i);
            if (null == secondDeviceInfoEntity) continue;
            String deviceCodeStr = secondDeviceInfoEntity.getDeviceCode();
            if (deviceCode.equals(deviceCodeStr)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * 查看当前的所有设备机构列表中有没有设备
     */
    private boolean isExistForThirdDeviceList(List<ThirdDeviceInfoEntity> allThirdEntities, String deviceCode) {
        boolean result = false;
        // Uses the same exact, case-sensitive code match as the second-level lookup, run over the
        // third-level list.
        if (null == allThirdEntities || allThirdEntities.isEmpty()) return false;
        int size = allThirdEntities.size();
        for (int i = 0; i < size; i++) {
            ThirdDeviceInfoEntity thirdDeviceInfoEntity = allThirdEntities.get(i);
            if (null == thirdDeviceInfoEntity) continue;
            String deviceCodeStr = thirdDeviceInfoEntity.getDeviceCode();
            if (deviceCode.equals(deviceCodeStr)) {
                result = true;
                break;
            }
        }
        return result;
    }

    private void readDevice() {
        List<byte[]> listCmd = new ArrayList<>();
        // Panel type is requested before chip id, so readChipId sees the matching panelType when
        // replies come back in the same order.
        listCmd.add(SendProtocolConstant.readChangeConfigModel());
        listCmd.add(SendProtocolConstant.readPanelType());
        listCmd.add(SendProtocolConstant.readChipId());
        sendAudioByAsynchronous(listCmd);
    }

    private void intoThirdConfig(String deviceThreeId, String deviceTypeCode, int panelType, BluetoothDevice device) {
        // The prompt names the model from panelType: 5 gives H501, 8 gives H801, 11 gives H901,
        // and any other value falls back to H301.
        String tips = "H301";
        if (panelType == 5) {
            tips = "H501";
        } else if (panelType == 8) {
            tips = "H801";
        } else if (panelType == 11) {
            tips = "H901";
        }
        ResultChooseDialogFragment fragment = ResultChooseDialogFragment.newInstance("发现".concat(tips).concat("设备,是否对其进行配置？"));
        fragment.setChooseEventCallBack(new ResultChooseDialogFragment.ResultChooseEventCallBack() {

            @Override
            public void confirm() {
                if (null != fragment) {
                    fragment.dismiss();
                }
                //进入配置详情页面
                if (panelType == 8) {
                    Intent intent = new Intent(getBaseActivity(), DeviceConfigDetailsBleActivity.class);
                    intent.putExtra("thirdDeviceId", deviceThreeId);
                    intent.putExtra("thirdDeviceType", deviceTypeCode);
                    intent.putExtra("thirdPageType", panelType);
                    startActivity(intent);
                    return;
                }
                startActivity(new Intent(getBaseActivity(), DeviceConfigDetailsActivity.class)
                        .putExtra("thirdDeviceId", deviceThreeId)
                        .putExtra("thirdDeviceType", deviceTypeCode)
                        .putExtra("thirdPageType", panelType));
            }

            @Override
            public void cancel() {
                if (null != fragment) {
                    fragment.dismiss();
                }
            }
        });
        fragment.show(getSupportFragmentManager(), "ResultChooseDialogFragment");

    }


    private void intoSecondConfig(String deviceCode) {
        // After confirmation opens the H201 config page for this code with isFirstInto set to
        // false.
        ResultChooseDialogFragment fragment = ResultChooseDialogFragment.newInstance("发现H201设备,是否对其进行配置？");
        fragment.setChooseEventCallBack(new ResultChooseDialogFragment.ResultChooseEventCallBack() {

            @Override
            public void confirm() {
                startActivity(new Intent(CentralDeviceMainActivity.this, SecondDeviceInfoConfigActivity.class)
                        .putExtra("deviceCode", deviceCode)
                        .putExtra("isFirstInto", false));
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
        fragment.show(getSupportFragmentManager(), "ResultChooseDialogFragment");
    }


    private void initBluetoothAdapter() {
        // enable returns at once and the adapter turns on asynchronously, so Bluetooth may not be
        // ready right after this.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (null == bluetoothAdapter) {
            ToastUtil.longToast(this, "该设备没有蓝牙模块");
        } else {
            if (!bluetoothAdapter.isEnabled()) {
                bluetoothAdapter.enable();//蓝牙打开
            }
        }

        // On Android 6.0 and later, BLE scan results require location permission, so coarse and
        // fine location are requested together when fine location is not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,}, LOCATION_PERMISSION);
            }
        }
        Object systemLocation = getSystemService(Context.LOCATION_SERVICE);
        if (null == systemLocation) {
            ToastUtil.longToast(this, "请确认该设备是否安装有位置模块，或检查位置权限是否开启");
        } else {
            // Only warns; scanning is not blocked when the location switch is off.
            if (!isLocationEnabled()) {
                ToastUtil.longToast(this, "请打开位置信息开关");
            }
        }
    }

    //判断是否打开定位开关
    private boolean isLocationEnabled() {
        boolean locationEnabled = false;
        try {
            // Any mode other than off counts as enabled, and a missing setting counts as disabled.
            int locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
            locationEnabled = locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return locationEnabled;
    }

    private void initBluetooth() {
        // Each call creates a new scanner and routes every scan result to refreshModuleDevice.
        bleSearchUtils = BleSearchUtils.newInstance();
        bleSearchUtils.setBleSearchCallBack(device -> refreshModuleDevice(device));
    }

    private void startBleScan() {
        if (null != bleSearchUtils) {
            bleSearchUtils.startBleScan();
        }
    }

    private void stopBleScan() {
        // Does nothing to the scan when no scanner exists, but the connect button is still shown.
        if (null != bleSearchUtils) {
            bleSearchUtils.stopBleScan();
        }
        if (null != fabConnect) {
            fabConnect.setVisibility(View.VISIBLE);
        }
    }

    private void refreshModuleDevice(BluetoothDevice device) {
        if (device == null) return;
        String addressStr = device.getAddress();
        String nameStr = device.getName();
        // Results with no address, or with a name other than BLUFI_H801, are dropped before
        // anything is logged.
        if (addressStr == null || "".equals(addressStr)) return;
        if (!H801_BLE_NAME.equals(nameStr)) return;
        String log = String.valueOf(device);
        Timber.e(log.concat(":").concat(nameStr));
        // An address already handled in this scan is not handled again.
        if (null != mBleMaps && mBleMaps.containsKey(addressStr)) return;
        if (null == mAllThirdEntities) return;
        int size = mAllThirdEntities.size();
        // With no third-level devices every H801 is new, so it is offered for adding and the scan
        // stops.
        if (size == 0) {
            if (null != mBleMaps) {
                mBleMaps.put(addressStr, device);
            }
            FindNewDeviceChooseDialogFragment.newInstance(device, 8).show(getSupportFragmentManager(), "FindNewDeviceBleChooseDialogFragment");
            stopBleScan();
            return;
        }

        for (int i = 0; i < size; i++) {
            ThirdDeviceInfoEntity data = mAllThirdEntities.get(i);
            String deviceMacStr = data.getDeviceMac();
            // MACs are compared ignoring case; a match asks to open that device's config as type 8
            // and the scan keeps running.
            if (addressStr.equalsIgnoreCase(deviceMacStr)) {
                if (null != mBleMaps) {
                    mBleMaps.put(addressStr, device);
                }
                intoThirdConfig(data.getDeviceThreeId(), data.getDeviceTypeCode(), 8, device);
                break;
            }
            // The new-device dialog shows only at the last index, after every earlier entry failed
            // to match; for example, with 3 entities and no match, i reaches 2, the dialog opens
            // and the scan stops.
            if (i == size - 1) {
                if (null != mBleMaps) {
                    mBleMaps.put(addressStr, device);
                }
                FindNewDeviceChooseDialogFragment.newInstance(device, 8).show(getSupportFragmentManager(), "FindNewDeviceBleChooseDialogFragment");
                stopBleScan();
            }
        }
    }
}
