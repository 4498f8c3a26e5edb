/*
 * Main screen for one central device. It asks the presenter for the device data of a central code
 * kept in shared preferences and lists the second-level devices, plus one extra footer entry, in a
 * RecyclerView. Picking a row swaps the detail fragment. Once the third-level list arrives, it
 * connects to a USB panel, sends read commands and turns the panel's chip-id reply into a setup
 * dialog for a new or known device. It also scans BLE for H801 modules and matches their MAC
 * against the third-level list. The lists, the selected positions and the refresh marker read from
 * Utils in onResume are shared by these paths.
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import cn.com.jaltevio.managerh301.mvp.ui.fragment.SecondDeviceDetailFragment2;
import com.xujiaji.happybubble.BubbleDialog;
import cn.jaltevio.smarthome.mvp.utils.Utils;
import cn.jaltevio.smarthome.mvp.utils.zxing.CaptureActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.zxing.integration.android.IntentIntegrator;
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
 * Implements the presenter's view contract, so the presenter drives the lists through
 * refreshCentralPage and refreshNewDeviceList and can push bytes out through sendAsynchronousData.
 */
public class NewCentralDeviceMainActivity extends BaseActivity<DevicePresenter> implements DeviceContract.View, CustomAdapt {

    /**
     * Device name given to the synthetic entry that refreshCentralPage appends as the last row of
     * the second-level list.
     */
    public static final String ADAPTER_FOOTER = "其他设备";
    /**
     * refreshModuleDevice considers only BLE devices whose advertised name equals this exactly.
     */
    private static final String H801_BLE_NAME = "BLUFI_H801";

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.iv_title_right_add)
    ImageView ivTitleRightAdd;
    @BindView(R2.id.iv_title_right_setting)
    ImageView ivTitleRightSetting;
    @BindView(R2.id.rv_secondDevices)
    RecyclerView rvSecondDevices;
    @BindView(R2.id.fab_connect)
    FloatingActionButton fabConnect;
    @BindView(R2.id.tv_property)
    TextView tvProperty;
    @BindView(R2.id.toolbar)
    ViewGroup toolbar;

    /**
     * Last central device from the presenter, or null until the first non-null refreshCentralPage;
     * it is passed on when CentralDeviceInfoActivity is opened.
     */
    private CentralDeviceInfoEntity mCentralEntity;
    /**
     * Built once around mSecondEntities, so that list is cleared and refilled in place and never
     * reassigned.
     */
    private SecondDevicesAdapter secondDevicesAdapter;
    private List<SecondDeviceInfoEntity> mSecondEntities;
    /**
     * Third-level devices of the central, replaced in place by refreshNewDeviceList; USB chip ids
     * and BLE MACs are looked up here.
     */
    private List<ThirdDeviceInfoEntity> mAllThirdEntities;
    /**
     * Taken from the route extra in initViews, saved to preferences, then re-read from preferences
     * by getData and refreshPage.
     */
    private String mCentralCode;
    /**
     * Position of the last tapped row, whether the tap hit the settings icon or the row body;
     * refreshCentralPage clamps it to the rebuilt list.
     */
    private int mSecondEntitiesPosition;
    /**
     * Position of the last row-body tap, i.e. the row chosen to show details; it is re-marked
     * selected after returning from a config screen.
     */
    private int mSecondSetEntitiesPosition;
    /**
     * Screen name that asked for a refresh, copied from Utils in onResume; it keeps its value
     * after Utils is cleared, so refreshCentralPage can still branch on it.
     */
    private String refreshCentralDevice;
    /**
     * Receives raw USB bytes from the receive callback and reports the parsed panel type and chip
     * id to the analysis set in initUsbConnectAndProtocol.
     */
    private final ReceiveProtocolConstant protocolConstant = new ReceiveProtocolConstant();
    @Inject
    RxPermissions mRxPermissions;
    /**
     * Written by the generated ARouter injector from the launch extra, which is why it is
     * package-visible rather than private.
     */
    String aRouterHomeBundle;
    /**
     * BLE devices already handled in the current scan, keyed by address, so repeated scan reports
     * of one device are processed once; it is cleared before each new scan.
     */
    private Map<String, BluetoothDevice> mBleMaps;
    private BleSearchUtils bleSearchUtils;
    /**
     * Request code passed to requestPermissions for the location permissions.
     */
    private static final int LOCATION_PERMISSION = 128 * 1025;
    /**
     * Selection state of the tapped row as it was before the tap; used to restore that row when
     * coming back from SecondDeviceInfoConfigActivity.
     */
    private boolean itemSelected;
    /**
     * Null until initUsbConnectAndProtocol runs; onDestroy disconnects it and drops it.
     */
    private UsbControlUtils usbControlUtils;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger wires the presenter and mRxPermissions into this activity and hands the activity
        // to the graph as the contract view.
        DaggerDeviceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout whose views are bound by the @BindView fields and whose fcv_devices container
        // hosts the detail fragment.
        return R.layout.managerh301_activity_centrol_device_main_new;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come before initViews, because initViews reads aRouterHomeBundle, which only this
        // injection fills.
        ARouter.getInstance().inject(this);
        initViews();

        if (SpUtils.getBoolean("is_work", false)) {
            fabConnect.setVisibility(View.GONE);
        } else {
            fabConnect.setVisibility(View.GONE);
        }

    }

    /**
     * Reloads both the device lists and the central info for the code stored in preferences;
     * initViews saves the route code there first.
     */
    private void getData() {
        mCentralCode = SpUtils.getString("centralCode", "");

        if (mPresenter != null) {
            mPresenter.getAllThirdDeviceAndSecondDevicesByCentralCode(mCentralCode);
            mPresenter.getCentralDeviceInfoByCentralCode(mCentralCode);
        }

        // When a USB link already exists, the connect button stays hidden.
        if (usbControlUtils != null) {
            if (usbControlUtils.connected) {
                fabConnect.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        Timber.d("onResume-------0");

        refreshCentralDevice = Utils.getRefreshCentralDevice();
        if (!TextUtils.isEmpty(refreshCentralDevice) || Utils.isAddCentralDevice()) {
            if (!TextUtils.isEmpty(refreshCentralDevice) && refreshCentralDevice.equals("DeviceConfigDetailsActivity")) {
                mPresenter.getAllThirdDeviceAndSecondDevicesByCentralCode(mCentralCode);
            } else {
                Utils.setAddCentralDevice(false);
                // getData runs before the Utils marker is cleared, but the field copy read above
                // still holds it for refreshCentralPage.
                getData();
                Utils.setRefreshCentralDevice(null);
            }
        } else {
            if (Utils.isNewCentralDeviceMainActivityOnResume()) {
                Utils.setNewCentralDeviceMainActivityOnResume(false);
                mPresenter.getAllThirdDeviceAndSecondDevicesByCentralCode(mCentralCode);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopBleScan();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (usbControlUtils != null) {
            usbControlUtils.disconnect();
            usbControlUtils = null;
        }
    }

    /**
     * Swaps the detail pane in fcv_devices. It uses a plain commit, so it is meant to be called
     * while the activity state is not yet saved.
     */
    private void replaceFragment(Fragment fragment) {

        Timber.d("NewCentralDeviceMainActivity------11111");

        FragmentManager fm1 = getSupportFragmentManager();
        FragmentTransaction transaction1 = fm1.beginTransaction();
        transaction1.replace(R.id.fcv_devices, fragment);
        transaction1.commit();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void sendAsynchronousData(byte[] data) {
        if (usbControlUtils != null) {
            usbControlUtils.send(data);
        }
    }

    @Override
    public void refreshPage() {
        Timber.d("NewCentralDeviceMainActivity---------0000");

        mCentralCode = SpUtils.getString("centralCode", "");
        if (mPresenter != null) {
            mPresenter.getAllThirdDeviceAndSecondDevicesByCentralCode(mCentralCode);
            mPresenter.getCentralDeviceInfoByCentralCode(mCentralCode);
        }
    }

    @Override
    public void refreshCentralPage(CentralDeviceInfoEntity mCentralEntity) {
        if (mCentralEntity == null) {
            return;
        }

        Timber.d("NewCentralDeviceMainActivity---------2222 %s", refreshCentralDevice);

        this.mCentralEntity = mCentralEntity;

        // Cleared rather than replaced because the adapter holds this exact list instance.
        mSecondEntities.clear();
        List<SecondDeviceInfoEntity> secondDeviceList = mCentralEntity.getSecondDeviceList();
        if (secondDeviceList != null && !secondDeviceList.isEmpty()) {
            mSecondEntities.addAll(secondDeviceList);
        }

        // footer entry listing the remaining devices
        SecondDeviceInfoEntity secondDeviceInfoEntity = new SecondDeviceInfoEntity();
        secondDeviceInfoEntity.setDeviceName(ADAPTER_FOOTER);
        secondDeviceInfoEntity.setCentralId(this.mCentralEntity.getCentralId());
        mSecondEntities.add(secondDeviceInfoEntity);
        // Example: position 4 was saved, but the central now has 2 devices, so the list is 2 +
        // footer = 3 rows and both positions drop to 2, the footer.
        if (mSecondEntitiesPosition >= mSecondEntities.size()) {
            mSecondEntitiesPosition = mSecondEntities.size() - 1;
        }
        if (mSecondSetEntitiesPosition >= mSecondEntities.size()) {
            mSecondSetEntitiesPosition = mSecondEntities.size() - 1;
        }

        // When returning from CentralDeviceInfoActivity the title changes and the selection is
        // re-marked and redrawn. The detail fragment is left untouched.
        if (!TextUtils.isEmpty(refreshCentralDevice) && "CentralDeviceInfoActivity".equals(refreshCentralDevice)) {
            setTvTitle(mCentralEntity);
            mSecondEntities.get(mSecondSetEntitiesPosition).setSelected(true);
            if (secondDevicesAdapter != null) {
                secondDevicesAdapter.notifyDataSetChanged();
            }
            return;
        }

        Timber.d("NewCentralDeviceMainActivity---------3333 %s", itemSelected);
        setTvTitle(mCentralEntity);
        if (mSecondEntities == null) {
            return;
        }
        // The settings-icon tap recorded mSecondEntitiesPosition without changing selection, so
        // that row gets back its previous state, and the row whose details are showing is marked
        // again.
        if ("SecondDeviceInfoConfigActivity".equals(refreshCentralDevice)) {
            mSecondEntities.get(mSecondEntitiesPosition).setSelected(itemSelected);
            mSecondEntities.get(mSecondSetEntitiesPosition).setSelected(true);
            if (secondDevicesAdapter != null) {
                secondDevicesAdapter.notifyItemChanged(mSecondEntitiesPosition);
            }
        } else {

            // Default path: mark the saved row and show its details. The footer shows the
            // central-wide fragment, with "0" standing in when the footer has no central id.
            if (mSecondEntities != null && !mSecondEntities.isEmpty()) {
                SecondDeviceInfoEntity infoEntity = mSecondEntities.get(mSecondEntitiesPosition);
                infoEntity.setSelected(true);
                if (mSecondEntitiesPosition == mSecondEntities.size() - 1) {
                    // footer entry
                    if (TextUtils.isEmpty(mSecondEntities.get(mSecondEntitiesPosition).getCentralId())) {
                        replaceFragment(SecondDeviceDetailFragment2.newInstance("0"));
                    } else {
                        replaceFragment(SecondDeviceDetailFragment2.newInstance(mSecondEntities.get(mSecondEntitiesPosition).getCentralId()));
                    }
                } else {
                    replaceFragment(SecondDeviceDetailFragment.newInstance(infoEntity, 0));
                }

            } else {
                replaceFragment(SecondDeviceDetailFragment.newInstance(null, 0));
            }

            if (secondDevicesAdapter != null) {
                secondDevicesAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Title is house name + central name + a fixed suffix, with a default resource name when the
     * central name is empty. The title is left unchanged when there is no house name.
     */
    private void setTvTitle(CentralDeviceInfoEntity mCentralEntity) {
        String homeName = mCentralEntity.getHouseName();
        String centralDeviceName = mCentralEntity.getCentralName();
        if (TextUtils.isEmpty(centralDeviceName)) {
            centralDeviceName = getString(R.string.managerh301_h101_name);
        }
        if (!TextUtils.isEmpty(homeName)) {
            tvTitle.setText(homeName.concat(centralDeviceName).concat(getString(R.string.managerh301_control_name)));

        }
    }

    @Override
    public void refreshNewDeviceList(List<ThirdDeviceInfoEntity> newDevice) {
        if (newDevice == null) {
            return;
        }
        if (mAllThirdEntities != null) {
            mAllThirdEntities.clear();
            mAllThirdEntities.addAll(newDevice);

            initUsbConnectAndProtocol();

            // Forgetting previously handled addresses lets modules already seen be offered again
            // in this scan.
            if (mBleMaps != null) {
                mBleMaps.clear();
            }
            // A new BLE helper is made when none exists or when its Bluetooth status reads false,
            // so the scan below has a helper to run on.
            if (bleSearchUtils != null && bleSearchUtils.isBluetoothStatus()) {
                startBleScan();
            } else {
                initBluetooth();
                startBleScan();
            }
        }
    }


    @Override
    public void showMessage(@NonNull String message) {

        ToastUtil.show(this, message);
    }


    /**
     * Back finishes. The property views and the settings icon both open CentralDeviceInfoActivity,
     * with the loaded central entity when there is one; only the settings icon is guarded against
     * rapid repeat taps. The add icon opens the popup menu.
     */
    public void onClickTitleViews(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.tv_property || viewId == R.id.iv_property) {
            Intent intent = new Intent(this, CentralDeviceInfoActivity.class);
            if (mCentralEntity != null) {
                intent.putExtra("centralInfo", mCentralEntity);
            }
            startActivity(intent);
        } else if (viewId == R.id.iv_add) {
            initListDialog();
        } else if (viewId == R.id.iv_setting) {

            if (CommonUtils.isFastDoubleClick()) {
                ToastUtil.shortToast(this, getString(R.string.managerh301_no_a_quick_click));
                return;
            }

            Intent intent = new Intent(this, CentralDeviceInfoActivity.class);
            if (mCentralEntity != null) {
                intent.putExtra("centralInfo", mCentralEntity);
            }
            startActivity(intent);
        }
    }

    /**
     * Popup menu currently shown; each menu action dismisses it after launching its target.
     */
    private BubbleDialog mCurrentDialog;
    private final BubbleDialog.Position mPosition = BubbleDialog.Position.BOTTOM;
    private Auto mAuto;

    /**
     * Builds the bubble menu anchored below the add icon. Each of its four entries ignores rapid
     * repeat taps, starts its screen or the scanner, then dismisses the menu.
     */
    private void initListDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.managerh301_dialog_device_manager_list, null);

        inflate.findViewById(R.id.tv_installation).setOnClickListener(v -> {
            if (cn.com.jaltevio.managerh301.mvp.utils.Utils.isFastDoubleClick()) {
                return;
            }
            startActivity(new Intent(this, ProjectInstallActivity.class));

            mCurrentDialog.dismiss();
        });

        inflate.findViewById(R.id.tv_smart).setOnClickListener(v -> {
            if (cn.com.jaltevio.managerh301.mvp.utils.Utils.isFastDoubleClick()) {
                return;
            }
            cn.com.jaltevio.commonsdk.utils.Utils.navigationParamsString(this, "/smart_home/ChooseWifiDeviceActivity", "type", "addDevice");
            mCurrentDialog.dismiss();
        });

        inflate.findViewById(R.id.tv_saomiao).setOnClickListener(v -> {
            if (cn.com.jaltevio.managerh301.mvp.utils.Utils.isFastDoubleClick()) {
                return;
            }
            // Starts a ZXing scan with the app's CaptureActivity; the scanned text comes back
            // through onActivityResult.
            IntentIntegrator integrator = new IntentIntegrator(this);
            integrator.setCaptureActivity(CaptureActivity.class);
            integrator.setOrientationLocked(false);
            integrator.setBeepEnabled(false);
            integrator.initiateScan();

            mCurrentDialog.dismiss();
        });

        inflate.findViewById(R.id.tv_manual).setOnClickListener(v -> {
            if (cn.com.jaltevio.managerh301.mvp.utils.Utils.isFastDoubleClick()) {
                return;
            }
            cn.com.jaltevio.commonsdk.utils.Utils.navigation(this, "/smart_home/ManualActivity");

            mCurrentDialog.dismiss();
        });


        mCurrentDialog = new BubbleDialog(this)
                .setBubbleContentView(inflate)
                .setClickedView(ivTitleRightAdd)
                .setPosition(mPosition)
                .autoPosition(mAuto)
                .setThroughEvent(false, true);
        mCurrentDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            if (RESULT_OK == resultCode) {
                if (null != intent) {
                    String code = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent).getContents().trim();

                    if (mPresenter != null) {
                        // Sized for the two entries put below.
                        Map<String, Object> map = new HashMap<>(2);
                        map.put("houseId", SpUtils.getString("houseId", ""));
                        map.put("deviceCode", code);
                        mPresenter.addDevice(map);
                    }
                }
            }
        }
    }

    /**
     * Connect button: with a live USB link it queries the panel at once; otherwise it sets USB up,
     * and the query follows when the link connects. In both cases it then restarts the BLE scan
     * with an empty seen-set.
     */
    public void onClickViews(View view) {
        int viewId = view.getId();
        if (viewId == R.id.fab_connect) {

            if (CommonUtils.isFastDoubleClick()) {
                ToastUtil.longToast(this, "请勿快速点击");
                return;
            }

            if (usbControlUtils != null && usbControlUtils.connected) {
                readDevice();
            } else {
                initUsbConnectAndProtocol();
            }

            if (mBleMaps != null) {
                mBleMaps.clear();
            }
            if (bleSearchUtils != null && bleSearchUtils.isBluetoothStatus()) {
                startBleScan();
            } else {
                initBluetooth();
                startBleScan();
            }
        }
    }

    /**
     * Order matters here: the route code is saved to preferences before getData reads it back. The
     * list and adapter are then created and attached, and Bluetooth and location are checked last.
     */
    private void initViews() {

        ImmersionBar.with(this).titleBar(toolbar).statusBarColor(R.color.public_white)
                .navigationBarColor(R.color.public_black)
                .statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.public_black).init();

        if (getIntent() != null) {
            mCentralCode = aRouterHomeBundle;
        }

        // A launch without the extra leaves the stored code as it was, so the last central used is
        // shown again.
        if (mCentralCode != null) {
            SpUtils.saveString("centralCode", mCentralCode);
        }
        getData();

        ivTitleRightAdd.setVisibility(View.VISIBLE);
        ivTitleRightSetting.setVisibility(View.VISIBLE);
        mBleMaps = new HashMap<>(5);
        mSecondEntities = new ArrayList<>();
        mAllThirdEntities = new ArrayList<>();
        secondDevicesAdapter = new SecondDevicesAdapter(mSecondEntities);
        // A settings-icon tap opens config for that second device, but only if it has a device
        // code, which the footer entry lacks. Any other tap selects the row and swaps the detail
        // fragment. Tapping a row that is already selected only records the positions.
        secondDevicesAdapter.setOnItemClickListener((DefaultAdapter.OnRecyclerViewItemClickListener<SecondDeviceInfoEntity>) (view, viewType, data, position) -> {

            // Captured before anything changes, for use by refreshCentralPage after the config
            // screen returns.
            itemSelected = mSecondEntities.get(position).isSelected();
            mSecondEntitiesPosition = position;

            // Makes the next onResume reload the lists, whichever screen is opened from here.
            Utils.setNewCentralDeviceMainActivityOnResume(true);

            if (view.getId() == R.id.iv_setting) {
                if (data.getDeviceCode() != null) {
                    startActivity(new Intent(this, SecondDeviceInfoConfigActivity.class)
                            .putExtra("deviceCode", data.getDeviceCode())
                            .putExtra("secondDeviceId", data.getDeviceSecondId())
                            .putExtra("isFirstInto", false));
                }
            } else {

                mSecondSetEntitiesPosition = position;

                if (mSecondEntities.get(position).isSelected()) {
                    return;
                }

                // select only the clicked item
                int size = mSecondEntities.size();
                // Clears every other row, so at most one row is selected.
                for (int i = 0; i < size; i++) {
                    if (i == position) {
                        data.setSelected(true);
                    } else {
                        mSecondEntities.get(i).setSelected(false);
                    }
                }

                // The last index is always the footer entry appended by refreshCentralPage.
                if (position == mSecondEntities.size() - 1) {
                    // footer entry
                    if (TextUtils.isEmpty(data.getCentralId())) {
                        replaceFragment(SecondDeviceDetailFragment2.newInstance("0"));
                    } else {
                        replaceFragment(SecondDeviceDetailFragment2.newInstance(data.getCentralId()));
                    }
                } else {
                    replaceFragment(SecondDeviceDetailFragment.newInstance(data, position));
                }

                secondDevicesAdapter.notifyDataSetChanged();
            }
        });
        rvSecondDevices.setAdapter(secondDevicesAdapter);
        initBluetoothAdapter();
    }

    /**
     * Gets the USB helper and replaces its connect and receive listeners and the parser's analysis
     * on every call, since this runs after each list refresh and each connect tap. If the link is
     * already up, it hides the button and queries the panel right away instead of waiting for
     * isConnect.
     */
    private void initUsbConnectAndProtocol() {
        usbControlUtils = UsbControlUtils.getInstance(this);
        usbControlUtils.setUsbConnectEvent(new UsbControlUtils.UsbConnectEvent() {
            @Override
            public void isConnect() {
                // The listener can fire after the views are unbound, hence the null check.
                if (fabConnect != null) {
                    fabConnect.setVisibility(View.GONE);
                }
                readDevice();
            }

            @Override
            public void isConnectFailed() {

            }

            @Override
            public void isDisconnect() {

            }

            @Override
            public void receiveData(byte[] data) {
                if (protocolConstant != null) {
                    protocolConstant.mainPageReceiveProtocol(data);
                }
            }
        });
        protocolConstant.setReceiveProtocolAnalysis(new ReceiveProtocolConstant.MainPageReceiveProtocolAnalysis() {
            // Last panel type reported by readPanelType; 0 until a reply arrives. readDevice
            // requests the panel type ahead of the chip id, so readChipId works with the type from
            // the earlier reply.
            private int panelType = 0;

            @Override
            public void readChipId(String deviceCode) {
                // Type 0 is an H201, i.e. a second-level device. An unknown code opens the
                // new-device chooser; a listed code asks whether to open its config.
                // commitAllowingStateLoss lets a late USB reply add the dialog even after the
                // activity state was saved.
                if (panelType == 0) {//H201
                    if (!isExistForSecondDeviceList(mSecondEntities, deviceCode)) {
                        FragmentManager fm = getSupportFragmentManager();
                        FindNewDeviceChooseDialogFragment findNewDeviceChooseDialogFragment =
                                FindNewDeviceChooseDialogFragment.newInstance(deviceCode, panelType);
                        FragmentTransaction ft = fm.beginTransaction();
                        ft.add(findNewDeviceChooseDialogFragment, "FindNewDeviceChooseDialogFragment");
                        ft.commitAllowingStateLoss();
                    } else {
                        intoSecondConfig(deviceCode);
                    }
                } else if (panelType == 1 || panelType == 5 || panelType == 11) {//H301,H501,H901
                    if (!isExistForThirdDeviceList(mAllThirdEntities, deviceCode)) {
                        // a new device needs an H201 to be attached to
                        if (mSecondEntities == null || mSecondEntities.size() <= 1) {
                            String deviceTypeCodeStr;
                            if (panelType == 5) {//H501
                                deviceTypeCodeStr = "H501";
                            } else if (panelType == 8) {//H801
                                deviceTypeCodeStr = "H801";
                            } else if (panelType == 11) {//H901
                                deviceTypeCodeStr = "H901";
                            } else {//H301
                                deviceTypeCodeStr = "H301";
                            }
                            ToastUtil.longToast(NewCentralDeviceMainActivity.this,
                                    "发现".concat(deviceTypeCodeStr)
                                            .concat("新设备,但当前H201设备为空,请添加H201后在进行操作"));
                            return;
                        }
                        Timber.d("FindNewDeviceChooseDialogFragment----1");
                        if (panelType != 8) {
                            FindNewDeviceChooseDialogFragment findNewDeviceChooseDialogFragment =
                                    FindNewDeviceChooseDialogFragment.newInstance(deviceCode, panelType);
                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            ft.add(findNewDeviceChooseDialogFragment, "FindNewDeviceChooseDialogFragment");
                            ft.commitAllowingStateLoss();
                        }
                    } else {
                        // Known panel: find the matching entry and offer its config screen. If the
                        // matching entry has no type code, nothing is shown.
                        if (mAllThirdEntities == null || mAllThirdEntities.isEmpty()) {
                            return;
                        }
                        int size = mAllThirdEntities.size();
                        for (int i = 0; i < size; i++) {
                            ThirdDeviceInfoEntity deviceInfoEntity = mAllThirdEntities.get(i);
                            if (deviceInfoEntity == null) {
                                continue;
                            }
                            if (deviceCode.equals(deviceInfoEntity.getDeviceCode())) {
                                String deviceTypeCode = deviceInfoEntity.getDeviceTypeCode();
                                if (deviceTypeCode == null) {
                                    return;
                                }
                                // The third-level id is passed as the first argument, which
                                // intoThirdConfig sends on as "thirdDeviceId".
                                intoThirdConfig(deviceInfoEntity.getDeviceThreeId(),
                                        deviceTypeCode, panelType, deviceInfoEntity.getDeviceThreeId(),
                                        null);
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void readPanelType(int panelType) {
                this.panelType = panelType;
            }

            @Override
            public void readKongKaiNum(int kongKaiNum) {

            }
        });

        if (usbControlUtils != null && usbControlUtils.connected) {
            fabConnect.setVisibility(View.GONE);
            readDevice();
        }
    }


    /**
     * Hands a batch of packets to the presenter (flag false); it is ignored until the presenter is
     * injected.
     */
    public void sendAudioByAsynchronous(List<byte[]> data) {
        if (mPresenter == null) {
            return;
        }

        mPresenter.sendAsynchronousData(data, false);
    }

    /**
     * Linear search by device code. Null entries are skipped, and the footer entry has no code
     * set, so it cannot match. deviceCode must be non-null because equals is called on it.
     */
    private boolean isExistForSecondDeviceList(List<SecondDeviceInfoEntity> secondEntity, String deviceCode) {
        boolean isExistence = false;
        if (secondEntity != null && !secondEntity.isEmpty()) {
            int size = secondEntity.size();
            for (int i = 0; i < size; i++) {
                SecondDeviceInfoEntity secondDeviceInfoEntity = secondEntity.get(i);
                if (secondDeviceInfoEntity == null) {
                    continue;
                }
                if (deviceCode.equals(secondDeviceInfoEntity.getDeviceCode())) {
                    isExistence = true;
                    break;
                }
            }
        }
        return isExistence;
    }

    /**
     * Same search as above, but over third-level entries by device code.
     */
    private boolean isExistForThirdDeviceList(List<ThirdDeviceInfoEntity> secondEntity, String deviceCode) {
        boolean isExistence = false;
        if (secondEntity != null && !secondEntity.isEmpty()) {
            int size = secondEntity.size();
            for (int i = 0; i < size; i++) {
                ThirdDeviceInfoEntity secondDeviceInfoEntity = secondEntity.get(i);
                if (secondDeviceInfoEntity == null) {
                    continue;
                }
                if (deviceCode.equals(secondDeviceInfoEntity.getDeviceCode())) {
                    isExistence = true;
                    break;
                }
            }
        }
        return isExistence;
    }


    /**
     * Queues three read commands in this order: config mode, panel type, chip id. The parser's
     * replies then drive readPanelType and readChipId.
     */
    private void readDevice() {
        List<byte[]> list = new ArrayList<>();
        list.add(SendProtocolConstant.readChangeConfigModel());
        list.add(SendProtocolConstant.readPanelType());
        list.add(SendProtocolConstant.readChipId());

        sendAudioByAsynchronous(list);
    }

    /**
     * Maps the panel type to a label (5 H501, 8 H801, 11 H901, anything else H301) and asks the
     * user to confirm. Confirming opens the BLE config screen for type 8, which comes from the BLE
     * scan, and the serial config screen otherwise, passing the id, type code and panel type.
     */
    private void intoThirdConfig(String deviceCode, String deviceTypeCode, int panelType, String deviceThreeId,
                                 BluetoothDevice member) {
        String deviceTypeCodeStr;
        if (panelType == 5) {//H501
            deviceTypeCodeStr = "H501";
        } else if (panelType == 8) {//H801
            deviceTypeCodeStr = "H801";
        } else if (panelType == 11) {//H901
            deviceTypeCodeStr = "H901";
        } else {//H301
            deviceTypeCodeStr = "H301";
        }
        ResultChooseDialogFragment resultChooseConfirmDialogFragment =
                ResultChooseDialogFragment.newInstance("发现".concat(deviceTypeCodeStr)
                        .concat("设备,是否对其进行配置？"));
        resultChooseConfirmDialogFragment.setChooseEventCallBack(new ResultChooseDialogFragment.ResultChooseEventCallBack() {
            @Override
            public void confirm() {
                if (resultChooseConfirmDialogFragment != null) {
                    resultChooseConfirmDialogFragment.dismiss();
                }

                if (panelType == 8) {
                    Intent intent = new Intent(getBaseActivity(), DeviceConfigDetailsBleActivity.class);
                    intent.putExtra("thirdDeviceId", deviceCode);
                    intent.putExtra("thirdDeviceType", deviceTypeCode);
                    intent.putExtra("thirdPageType", panelType);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getBaseActivity(), DeviceConfigDetailsActivity.class)
                            .putExtra("thirdDeviceId", deviceCode)
                            .putExtra("thirdDeviceType", deviceTypeCode)
                            .putExtra("thirdPageType", panelType));
                }
            }

            @Override
            public void cancel() {
                if (resultChooseConfirmDialogFragment != null) {
                    resultChooseConfirmDialogFragment.dismiss();
                }
            }
        });
        resultChooseConfirmDialogFragment.show(getSupportFragmentManager(), "ResultChooseDialogFragment");
    }

    /**
     * Confirming sets the onResume flag, so the lists reload after SecondDeviceInfoConfigActivity
     * returns, and then opens that screen for the chip's code.
     */
    private void intoSecondConfig(String deviceCode) {
        ResultChooseDialogFragment resultChooseConfirmDialogFragment =
                ResultChooseDialogFragment.newInstance("发现H201设备,是否对其进行配置？");
        resultChooseConfirmDialogFragment.setChooseEventCallBack(new ResultChooseDialogFragment.ResultChooseEventCallBack() {
            @Override
            public void confirm() {
                Utils.setNewCentralDeviceMainActivityOnResume(true);

                startActivity(new Intent(NewCentralDeviceMainActivity.this,
                        SecondDeviceInfoConfigActivity.class)
                        .putExtra("deviceCode", deviceCode)
                        .putExtra("isFirstInto", false));
                if (resultChooseConfirmDialogFragment != null) {
                    resultChooseConfirmDialogFragment.dismiss();
                }
            }

            @Override
            public void cancel() {
                if (resultChooseConfirmDialogFragment != null) {
                    resultChooseConfirmDialogFragment.dismiss();
                }
            }
        });
        resultChooseConfirmDialogFragment.show(getSupportFragmentManager(), "ResultChooseDialogFragment");
    }

    /**
     * Turns Bluetooth on if it is off. On Android M and above it also requests location permission
     * when fine location is not granted, as BLE scans report results only with location access. It
     * then warns when there is no location service or location is switched off.
     */
    private void initBluetoothAdapter() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            ToastUtil.longToast(this, "该设备没有蓝牙模块");
        } else {
            if (!bluetoothAdapter.isEnabled()) {
                bluetoothAdapter.enable();
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkCallPhonePermission =
                    checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION);
                }
            }
        }

        if (getSystemService(Context.LOCATION_SERVICE) == null) {
            ToastUtil.longToast(this, "请确认该设备是否安装有位置模块，或检查位置权限是否开启");
            return;
        }

        if (!isLocationEnabled()) {
            ToastUtil.longToast(this, "请打开位置信息开关");
        }
    }

    /**
     * Creates a fresh helper on each call and routes every found device to refreshModuleDevice.
     */
    private void initBluetooth() {
        bleSearchUtils = BleSearchUtils.newInstance();
        bleSearchUtils.setBleSearchCallBack(this::refreshModuleDevice);
    }

    private void startBleScan() {
        if (bleSearchUtils != null) {
            bleSearchUtils.startBleScan();
        }
    }

    /**
     * Also hides the connect button, so pausing or ending a scan always leaves it hidden.
     */
    private void stopBleScan() {
        if (bleSearchUtils != null) {
            bleSearchUtils.stopBleScan();
        }

        if (fabConnect != null) {
            fabConnect.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the secure LOCATION_MODE setting; any mode other than off counts as enabled, and a
     * missing setting counts as disabled.
     */
    private boolean isLocationEnabled() {
        boolean locationEnabled = false;
        try {
            int locationMode = Settings.Secure.getInt(getContentResolver(),
                    Settings.Secure.LOCATION_MODE);
            locationEnabled = locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        return locationEnabled;
    }

    /**
     * Handles one scan result. It drops nulls, empty addresses, names other than the H801 name,
     * and addresses already seen. It then compares the address case-insensitively with each
     * third-level MAC: a match is remembered and offered for config as panel type 8, and scanning
     * continues. Example: 3 known entries and no match, so at i = 2 the address is remembered and
     * the scan stops.
     */
    private void refreshModuleDevice(BluetoothDevice member) {
        if (member == null) {
            return;
        }
        final String address = member.getAddress();
        final String name = member.getName();
        if (address == null || "".equals(address)) {
            return;
        }

        if (!H801_BLE_NAME.equals(name)) {
            return;
        }

        Timber.e(member + ":" + name);

        if (mBleMaps != null && mBleMaps.containsKey(address)) {
            return;
        }

        if (mAllThirdEntities == null) {
            return;
        }

        int size = mAllThirdEntities.size();
        // no known third-level devices yet
        if (size == 0) {
            if (mBleMaps != null) {
                mBleMaps.put(address, member);
            }
            Timber.d("FindNewDeviceChooseDialogFragment----2");
            stopBleScan();
            return;
        }

        for (int i = 0; i < size; i++) {
            ThirdDeviceInfoEntity deviceInfoEntity = mAllThirdEntities.get(i);
            if (address.equalsIgnoreCase(deviceInfoEntity.getDeviceMac())) {
                if (mBleMaps != null) {
                    mBleMaps.put(address, member);
                }
                intoThirdConfig(deviceInfoEntity.getDeviceThreeId(), deviceInfoEntity.getDeviceTypeCode(), 8,
                        deviceInfoEntity.getDeviceThreeId(), member);
                break;
            }

            if (i == size - 1) {
                if (mBleMaps != null) {
                    mBleMaps.put(address, member);
                }
                Timber.d("FindNewDeviceChooseDialogFragment----3");
                stopBleScan();
            }
        }
    }

    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }

    /**
     * This and the remaining empty contract callbacks have no effect on this screen.
     */
    @Override
    public void getH101Backup(H101ReplaceBean bean) {

    }

    @Override
    public void setH101Backup(String backUpName, String centralCode) {

    }


    @Override
    public void dataSendComplete() {

    }

    @Override
    public void onSuccessDelDevice() {

    }

    @Override
    public void updateH501Code(boolean isDeviceChip) {

    }

    @Override
    public void onSuccessNoFrockDeviceList(List<DeviceEntity> data) {

    }

    @Override
    public void onSuccessTransmitList(List<DeviceEntity> data) {

    }


    @Override
    public void finishPage(String operateName) {

    }


    /**
     * AutoSize scales this screen's layout by width against a 375 dp design width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public void onSuccessFirmwareUpgradeH201Data(FirmwareUpgradeH201Bean data, int fireId) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH101Data(FirmwareUpgradeH101Bean data, int fireId) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH301Data(FirmwareUpgradeH301Bean data, int fireId) {

    }

    @Override
    public void sendThrottleData(byte[] data) {

    }

    @Override
    public void onSuccessChangeH101Name(String device) {

    }

    @Override
    public void onSuccessChangeH201Name(String device) {

    }

    @Override
    public void onSuccessChangeH301Name(String device) {

    }

    @Override
    public void refreshThirdPage(ThirdDeviceInfoEntity entity) {

    }

    @Override
    public void refreshThirdPage(List<ThirdDeviceInfoEntity> allThirdDevice) {

    }

    @Override
    public void refreshThirdType(List<ThirdDeviceTypeEntity> allThirdDevice) {

    }

    @Override
    public void H301addSwitch(List<H301AddSwitchEntity> switchEntity) {

    }

    @Override
    public void clearPageRecycler() {

    }

    @Override
    public void deleteSuccessfulByTypeCode() {

    }

    @Override
    public void onSuccessSendUpgradeCmd() {

    }

    @Override
    public void onSuccessH501Backup(List<H501BackupsInfoBean> mList, int newLogList, int oldLogList) {

    }
}
