/*
 * Shows the devices handed in through the launching Intent as one searchable list, asks the
 * presenter for their current details, and walks the user through adding the device they tap.
 * Wi-Fi rows go to ChooseWifiConfigActivity, either directly, after a confirm dialog when online,
 * or for type code "9048" only after the presenter's addTimingDevice callback. BLE rows are
 * checked against the phone's bonded devices and, if not bonded, the system Bluetooth settings are
 * opened and the bond is checked again on return. A "LifeEvents" Wi-Fi pairing event or a
 * confirmed bond marks the tapped row as added and registers it through the presenter. The scan
 * icon starts a zxing QR scan whose text is forwarded to ScanToWebActivity.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonres.dialog.LifeDialogSure;
import cn.com.jaltevio.commonsdk.utils.MacUtil;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.kiopen.R;
import cn.com.jaltevio.kiopen.app.eventbus.LifeEvents;
import cn.com.jaltevio.kiopen.app.utils.StateBarUtils;
import cn.com.jaltevio.kiopen.di.component.DaggerLifeComponent;
import cn.com.jaltevio.kiopen.mvp.life.contract.LifeContract;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceInfoEntity;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceTypeEntity;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceWifiInfo;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.MacBean;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.UserDeviceEntity;
import cn.com.jaltevio.kiopen.mvp.life.presentser.LifePresenter;
import cn.jaltevio.smarthome.mvp.http.entity.CloudDeviceRegisterBean;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;
import cn.jaltevio.smarthome.mvp.utils.Utils;
import cn.jaltevio.smarthome.mvp.utils.zxing.CaptureActivity;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 添加设备
 */
public class AddDeviceActivity extends BaseActivity<LifePresenter> implements LifeContract.View {

    /**
     * Rotated continuously by operatingAnim, started in initData and cleared in onDestroy.
     */
    @BindView(R.id.iv_search_device)
    ImageView searchDevice;
    /**
     * Shown in initData with the scanning drawable; tapping it starts the QR scan handled in
     * onClickViews.
     */
    @BindView(R.id.iv_scan_device)
    ImageView scanDevice;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;

    @BindView(R.id.tv_mask_content)
    TextView tvMaskContent;
    @BindView(R.id.fl_mask)
    View flMask;
    /**
     * Visible only when the merged device list is empty; otherwise rvDevices is shown instead.
     */
    @BindView(R.id.fl_search_box)
    FrameLayout searchBox;
    @BindView(R.id.rv_devices)
    RecyclerView rvDevices;
    /**
     * Holds edMsgInputName, whose text filters the list by device name.
     */
    @BindView(R.id.fl_input_box)
    FrameLayout inputBox;
    @BindView(R.id.ed_msg_input_name)
    EditText edMsgInputName;

    /**
     * Filled from the tapped row's BluetoothDevice address and sent to the presenter as "iei" for
     * type "9048".
     */
    private String timingDeviceMac;
    /**
     * Set from the tapped row's type name on the "9048" path and passed on as "deviceName" in
     * addTimingDevice.
     */
    private String timingDeviceName;
    /**
     * Bluetooth name of the tapped BLE row, spliced into the pairing dialog text when not empty.
     */
    private String btName;
    private List<UserDeviceEntity> mWifiEntityList;     //wifi设备
    private List<UserDeviceEntity> mBleEntityList;      //ble设备
    /**
     * Bundle key under which mPairedState survives recreation.
     */
    protected static final String DATA_PAIRED_STATE = "PairedState";
    protected static final String NEW_DEVICE_DIALOG_TAG = "FindNewWifiDeviceDialog";
    /**
     * Key the support library uses for saved fragment state; it is stripped from both incoming and
     * outgoing bundles so no fragments are restored.
     */
    private static final String BUNDLE_FRAGMENTS_KEY = "android:support:fragments";
    private Animation operatingAnim;

    @Inject
    List<DeviceInfoEntity> mEntityList;
    /**
     * Wi-Fi rows first, then BLE rows, in Intent order; the adapter starts out sharing this same
     * list object, so field changes made here show up on the next notify.
     */
    private List<UserDeviceEntity> mCurrentList;        //新建一个数组,存放wifi、ble设备
    private DevicesAdapter adapter;
    /**
     * Row last tapped in the list; addDeviceSuccessful and the Bluetooth settings result both act
     * on it, and both return early while it is null.
     */
    private UserDeviceEntity userDeviceEntity;
    /**
     * Reset to 0 on every row tap and carried across recreation through the saved-state methods.
     */
    private int mPairedState = 0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and fills the @Inject fields,
        // including mEntityList.
        DaggerLifeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Applies the immersive status bar before the layout id is returned for the base class to
        // inflate.
        StateBarUtils.setImmersionBar(getWindow());
        return R.layout.activity_add_device;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            // Removing the fragment state before it is used keeps old fragments from being
            // recreated with this activity.
            savedInstanceState.remove(BUNDLE_FRAGMENTS_KEY);
        }
        Intent intent = getIntent();
        if (intent != null) {
            // Either extra may be missing, leaving the list null; the merge below tolerates that.
            mWifiEntityList = intent.getParcelableArrayListExtra("wifiDeviceEntities");
            mBleEntityList = intent.getParcelableArrayListExtra("bleDeviceEntities");
        }
        //数组合并
        mCurrentList = new ArrayList<>();
        Timber.d("mBleEntityList----%s%s", mWifiEntityList, mBleEntityList);
        if (mWifiEntityList != null && !mWifiEntityList.isEmpty()) {
            mCurrentList.addAll(mWifiEntityList);
        }
        if (mBleEntityList != null && !mBleEntityList.isEmpty()) {
            mCurrentList.addAll(mBleEntityList);
        }
        Timber.d("mCurrentList----%s", mCurrentList);
        adapter = new DevicesAdapter(mCurrentList);
        rvDevices.setAdapter(adapter);

        // An empty merge shows the search box and sends no request to the presenter.
        if (mCurrentList.isEmpty()) {
            searchBox.setVisibility(View.VISIBLE);
            rvDevices.setVisibility(View.GONE);
        } else {
            searchBox.setVisibility(View.GONE);
            rvDevices.setVisibility(View.VISIBLE);
            if (mPresenter != null) {
                List<MacBean> macBeanList = new ArrayList<>();
                // Builds one MacBean per MAC for the info request; a BLE entry whose MAC equals a
                // Wi-Fi entry's MAC is dropped from mBleEntityList, so the shared MAC is requested
                // once. Example: Wi-Fi MACs A and BLE MACs A, B give MacBeans A then B.
                // mCurrentList was filled before this and still holds both A rows.
                if (!Utils.isNullOrEmpty(mWifiEntityList)) {
                    for (UserDeviceEntity userDeviceEntity : mWifiEntityList) {
                        String deviceMac = userDeviceEntity.getDeviceMac();
                        Timber.d("userDeviceEntity----%s", userDeviceEntity);
                        macBeanList.add(new MacBean(deviceMac, userDeviceEntity.getTypeCode(),userDeviceEntity.getTypeId()));
                        if (!Utils.isNullOrEmpty(mBleEntityList)) {
                            Iterator<UserDeviceEntity> iterator = mBleEntityList.iterator();
                            while (iterator.hasNext()) {
                                UserDeviceEntity next = iterator.next();
                                // Plain equals, so MACs differing only in letter case are both
                                // requested.
                                if (deviceMac.equals(next.getDeviceMac())) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                }
                Timber.d("mBleEntityList-----%s", mBleEntityList);
                if (!Utils.isNullOrEmpty(mBleEntityList)) {
                    for (UserDeviceEntity userDeviceEntity : mBleEntityList) {
                        macBeanList.add(new MacBean(userDeviceEntity.getDeviceMac(), userDeviceEntity.getTypeCode(),userDeviceEntity.getTypeId()));
                    }
                }
                Timber.d("macBeanList----%s", macBeanList);
                // Sends the deduplicated MAC list; device details for these rows arrive through
                // refreshDeviceInfo.
                mPresenter.getDeviceInfo(macBeanList);
            }
        }
        // The handler is static and lives until onDestroy clears its callbacks and nulls it.
        handler = new Handler();
        tvTitleContent.setVisibility(View.GONE);
        inputBox.setVisibility(View.VISIBLE);

        scanDevice.setVisibility(View.VISIBLE);
        scanDevice.setImageResource(R.drawable.scanning_device);
        operatingAnim = AnimationUtils.loadAnimation(this, R.anim.center_pivot);
        operatingAnim.setInterpolator(new LinearInterpolator());
        // The linear interpolator keeps the rotation at a steady speed across each repeat.
        searchDevice.startAnimation(operatingAnim);

        edMsgInputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A fresh list on each edit so the adapter never filters its own filtered output;
                // matching is always against the full mCurrentList.
                List<UserDeviceEntity> currentList = new ArrayList<>();
                if (mCurrentList != null && !mCurrentList.isEmpty()) {
                    for (UserDeviceEntity userDeviceEntity : mCurrentList) {
                        // Case-sensitive substring match; an empty field matches every row, so
                        // clearing the text shows the full list again.
                        if (userDeviceEntity.getDeviceName().contains(s)) {
                            currentList.add(userDeviceEntity);
                        }
                    }
                    // setList does not notify by itself, so the explicit notify is needed for the
                    // change to appear.
                    adapter.setList(currentList);
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the value written by onSaveInstanceState below.
        mPairedState = savedInstanceState.getInt(DATA_PAIRED_STATE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Same fragment-state removal as the one-argument overload, for the persistable variant.
        outState.remove(BUNDLE_FRAGMENTS_KEY);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 必须保存
        outState.remove(BUNDLE_FRAGMENTS_KEY);
        // Only mPairedState is carried across recreation; the device lists come back from the
        // Intent in initData.
        outState.putInt(DATA_PAIRED_STATE, mPairedState);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending callbacks before nulling the static handler.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (null != scanDevice) {
            scanDevice.clearAnimation();
        }
        // Cancels the rotation and releases it; scanDevice's animation is cleared first.
        if (null != operatingAnim) {
            operatingAnim.cancel();
            operatingAnim = null;
        }

    }

    @OnClick({R.id.iv_back_life, R.id.iv_scan_device})
    public void onClickViews(View view) {
        // Back closes the screen; the scan icon launches the zxing capture screen, whose result
        // comes back in onActivityResult under IntentIntegrator.REQUEST_CODE.
        switch (view.getId()) {
            case R.id.iv_back_life:
                finish();
                break;
            case R.id.iv_scan_device:
                IntentIntegrator integrator = new IntentIntegrator(this);
                integrator.setCaptureActivity(CaptureActivity.class);
                // Orientation unlocked and beep disabled for the custom CaptureActivity.
                integrator.setOrientationLocked(false);
                integrator.setBeepEnabled(false);
                integrator.initiateScan();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public boolean isOpenBluetooth() {
        // Always reports Bluetooth as closed to the presenter.
        return false;
    }

    @Override
    public void refreshBleDeviceInfo(List<UserDeviceEntity> deviceEntity) {

    }

    @Override
    public void bluetoothIsClose() {

    }

    @Override
    public void getPermissionBefore() {

    }

    @Override
    public RxPermissions getRxPermissions() {
        // No RxPermissions instance is supplied from here.
        return null;
    }

    @Override
    public FragmentActivity getBaseActivity() {
        // Gives the presenter this activity as its host for dialogs and UI-thread work.
        return AddDeviceActivity.this;
    }

    @Override
    public void getRxPermissionsSuccess() {

    }

    @Override
    public void refreshDeviceWifiState(List<DeviceWifiInfo> list) {

    }

    @Override
    public void doDeviceSuccessful() {
        // Shows the add-success text; tapping confirm closes the dialog and then this screen.
        LifeDialogSure lifeDialogSure = new LifeDialogSure(this);
        lifeDialogSure.getTvDeviceConnectUnusual().setVisibility(View.VISIBLE);
        lifeDialogSure.getTvDeviceConnectUnusual().setText(R.string.smarthome_device_add_success);
        lifeDialogSure.getmTvSure().setOnClickListener(view -> {
            lifeDialogSure.dismiss();
            this.finish();
        });
        lifeDialogSure.show();
    }

    @Override
    public void doDeviceFail() {
        // Posts the toast to the main thread so this callback may arrive on any thread.
        getBaseActivity().runOnUiThread(() -> ToastUtil.shortToast(getBaseActivity(), "操作失败"));
    }

    /**
     * Copies name, online flag, token, code and Bluetooth name from each returned entity onto
     * every row with the same MAC, so a Wi-Fi row and a BLE row sharing a MAC are both updated.
     */
    @Override
    public void refreshDeviceInfo(List<DeviceInfoEntity> entityList) {
        Timber.d("refreshDeviceInfo---%s", entityList);
        Timber.d("mCurrentList---%s", mCurrentList);
        if (mCurrentList != null && !mCurrentList.isEmpty()) {
            if (entityList != null && !entityList.isEmpty()) {
                DeviceInfoEntity deviceEntity = null;
                for (DeviceInfoEntity entity : entityList) {
                    deviceEntity = entity;
                    // A null entry ends the whole refresh, including the notify below, so rows
                    // updated before it stay unredrawn until the next change.
                    if (deviceEntity == null) return;
                    String mac = deviceEntity.getDeviceMac();
                    for (UserDeviceEntity entity1 : mCurrentList) {
                        // Calls equals on the returned MAC, so each returned entity must carry a
                        // MAC.
                        if (mac.equals(entity1.getDeviceMac())) {
                            entity1.setDeviceName(deviceEntity.getDeviceName());
                            entity1.setIsOnline(deviceEntity.getIsOnline());
                            entity1.setDeviceToken(deviceEntity.getDeviceToken());
                            entity1.setDeviceCode(deviceEntity.getDeviceCode());
                            entity1.setBtName(deviceEntity.getBtName());
                        }
                    }
                }
            }
            if (adapter == null)
                return;
            // Refreshes whichever list the adapter currently shows, full or filtered, since both
            // hold the same row objects.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getDeviceInfo(DeviceInfoEntity entity) {

    }

    @Override
    public void openModuleByToken(String data, String deviceMac, String userId) {

    }

    @Override
    public void refreshDeviceWifiState(String deviceName, String deviceMac) {

    }

    @Override
    public void wifiDeviceRegister(CloudDeviceRegisterBean register) {

    }

    @Override
    public void searchTimingDeviceStatus(String deviceMac, String status) {

    }

    @Override
    public void addTimingDevice(String deviceMac, String status) {
        // Ignores both parameters and uses bluetoothDevice and timingDeviceName saved when the
        // "9048" row was tapped.
        startActivity(new Intent(this, ChooseWifiConfigActivity.class)
                .putExtra("wifi_device_info", bluetoothDevice)
                .putExtra("deviceName", timingDeviceName)
                .putExtra("wifi_from_ADD", true));

    }

    @Override
    public void refreshDeviceType(String deviceType) {

    }

    @Override
    public void setList(List<DeviceTypeEntity> entity) {

    }

    /**
     * Binds device rows and owns the tap handling for Wi-Fi and BLE adding; it reads and writes
     * the outer activity's fields.
     */
    class DevicesAdapter extends RecyclerView.Adapter<DevicesAdapter.RecyclerHolder> {
        private List<UserDeviceEntity> list;


        DevicesAdapter(List<UserDeviceEntity> list) {
            this.list = list;
        }

        /**
         * Swaps the backing list only; callers must notify the adapter afterwards.
         */
        public void setList(List<UserDeviceEntity> list) {
            this.list = list;
        }

        @Override
        public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_life_add_device, parent, false);
            return new RecyclerHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerHolder holder, int position) {
            // Log line prints each bound entity for debugging.
            UserDeviceEntity entity = list.get(position);
            Timber.d("list--------%s", entity);
            // tv2 shows the type name and tv1 the device name.
            holder.tv2.setText(entity.getTypeName());
            holder.tv1.setText(entity.getDeviceName());
            holder.ivType.setSelected(entity.isWifiDevice());
            // Re-enabled on every bind because holders are recycled; rows already added are then
            // disabled below.
            holder.flContent.setEnabled(true);
            if (entity.isAddDevice()) {
                holder.tvCheck.setVisibility(View.VISIBLE);
                holder.flContent.setEnabled(false);
            }
            //在线显示---√
            if (TextUtils.isEmpty(entity.getIsOnline()) || !entity.getIsOnline().equals("1")) {
                holder.tvCheck.setVisibility(View.INVISIBLE);
            } else {
                holder.tvCheck.setVisibility(View.VISIBLE);
            }
            //非wifi隐藏
            if (!entity.isWifiDevice()) {
                holder.tvCheck.setVisibility(View.INVISIBLE);
            }
            String typeCode = entity.getTypeCode();
            // The listener captures this position's entity, so a tap always acts on the row as it
            // was bound.
            holder.flContent.setOnClickListener(v -> {
                userDeviceEntity = entity;
                // A new tap starts a fresh pairing attempt and clears the saved state.
                mPairedState = 0;
                if (entity.isWifiDevice()) {
                    // Type "9048" goes through the presenter first; the activity moves on only
                    // when addTimingDevice is called back.
                    if (!TextUtils.isEmpty(typeCode) && "9048".equals(typeCode)) {
                        // Ignores a second tap that arrives too quickly so two add requests are
                        // not sent.
                        if (Utils.isFastDoubleClick()) {
                            return;
                        }
                        if (mPresenter != null) {
                            // Kept in fields because addTimingDevice is called back later without
                            // the row.
                            bluetoothDevice = entity.getBluetoothDevice();
                            timingDeviceMac = bluetoothDevice.getAddress();
                            timingDeviceName = entity.getTypeName();
                            Map<String, Object> params = new HashMap<>(2);
                            params.put("iei", timingDeviceMac);
                            params.put("deviceType", "9048");
                            mPresenter.addTimingDevice(params, AddDeviceActivity.this);
                        }
                    } else {
                        // An online Wi-Fi device asks for confirmation before configuration; an
                        // offline one goes straight to ChooseWifiConfigActivity.
                        if (!TextUtils.isEmpty(entity.getIsOnline()) && entity.getIsOnline().equals("1")) {
                            DialogSureAndCancel dialog = new DialogSureAndCancel(AddDeviceActivity.this);
                            dialog.show();
                            dialog.getContentView().setText(R.string.public_life_sure_link_wifi);
                            dialog.getSureView().setTextColor(ContextCompat.getColor(AddDeviceActivity.this, R.color.public_color_F04F48));
                            dialog.getSureView().setOnClickListener(v1 -> {
                                jumpChooseWifiConfigActivity(entity);
                                dialog.dismiss();
                            });
                            dialog.getCancelView().setOnClickListener(v1 -> {
                                dialog.dismiss();
                            });
                        } else {
                            jumpChooseWifiConfigActivity(entity);
                        }
                    }

                } else {
                    btName = entity.getBtName();
                    //查看蓝牙是否配对
                    if (isBtPaired(entity.getDeviceMac())) {
                        addDeviceSuccessful(false);
                    } else {
                        cn.com.jaltevio.commonsdk.utils.Utils.setLifeSelectItem("ble_item");
                        DialogSureAndCancel dialogSureAndCancel = new DialogSureAndCancel(AddDeviceActivity.this);
                        // With no Bluetooth name the dialog keeps its default text.
                        if (!TextUtils.isEmpty(btName)) {
                            dialogSureAndCancel.getContentView().setText(getString(R.string.public_life_ble_one).concat(btName).concat(getString(R.string.public_life_ble_two)));
                        }
                        dialogSureAndCancel.getSureView().setTextColor(ContextCompat.getColor(AddDeviceActivity.this, R.color.public_color_F04F48));
                        dialogSureAndCancel.show();
                        dialogSureAndCancel.setCancelListener(v1 -> {
                            dialogSureAndCancel.dismiss();
                        });
                        dialogSureAndCancel.setSureListener(v1 -> {
                            // The settings screen returns under REQUEST_CODE_SETTING, where the
                            // bond is checked again for userDeviceEntity.
                            startActivityForResult(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS), REQUEST_CODE_SETTING);
                            dialogSureAndCancel.dismiss();
                        });
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // Counts the current list, full or filtered.
            return list.size();
        }

        class RecyclerHolder extends RecyclerView.ViewHolder {
            /**
             * tv1 and tv2 are set in onBindViewHolder; tvCheck is the online tick.
             */
            TextView tv1, tv2, tvCheck;                         //设备名、Wifi名，在线
            FrameLayout flContent;
            ImageView ivType;

            private RecyclerHolder(View itemView) {
                super(itemView);
                flContent = itemView.findViewById(R.id.fl_friends_content);
                tv1 = itemView.findViewById(R.id.tv_class_name);
                tv2 = itemView.findViewById(R.id.tv_name);
                tvCheck = itemView.findViewById(R.id.tv_check);
                ivType = itemView.findViewById(R.id.iv_device_type);


            }
        }
    }

    private static Handler handler;

    /**
     * Request code tying the Bluetooth settings screen to its result branch in onActivityResult.
     */
    static final int REQUEST_CODE_SETTING = 8562;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            // A cancelled scan leaves this screen open and does nothing.
            if (Activity.RESULT_OK != resultCode)
                return;
            if (null != data) {
                IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                Timber.tag(TAG).d("scanResult---%s", scanResult);
                // Passes the scanned text on and closes this screen.
                startActivity(new Intent(this, ScanToWebActivity.class).putExtra("scanResult", scanResult.getContents()));
                finish();
            }
        } else if (requestCode == REQUEST_CODE_SETTING) {
            // The row tapped before settings opened; with none there is nothing to check.
            if (null == userDeviceEntity) return;
            if (isBtPaired(userDeviceEntity.getDeviceMac())) {
                addDeviceSuccessful(false);
            } else {
                // The user came back from settings without a bond for this MAC.
                ToastUtil.shortToast(this, "蓝牙配对失败");
            }
        }
    }

    /**
     * BluetoothDevice of the last "9048" row tapped, read later by addTimingDevice.
     */
    private BluetoothDevice bluetoothDevice;

    private void jumpChooseWifiConfigActivity(UserDeviceEntity entity) {
        Timber.d("jumpChooseWifiConfigActivity----%s", entity);
        // Stores token, type code and type id in shared preferences before starting
        // ChooseWifiConfigActivity.
        SpUtils.saveString("deviceToken", entity.getDeviceToken());
        SpUtils.saveString("deviceTypeCode", entity.getTypeCode());
        SpUtils.saveString("typeId", entity.getTypeId());
        // wifi_from_ADD marks that configuration was started from this adding screen.
        startActivity(new Intent(this, ChooseWifiConfigActivity.class)
                .putExtra("wifi_device_info", entity.getBluetoothDevice())
                .putExtra("deviceName", entity.getTypeName())
                .putExtra("wifi_from_ADD", true));
    }


    /**
     * isWifi is true after the Wi-Fi pairing event (6001) and false after a Bluetooth bond.
     * Only the first row with the same MAC (ignoring case), the same Wi-Fi/BLE kind and not yet
     * added is marked. This means a repeated event does not register the device twice.
     */
    private void addDeviceSuccessful(boolean isWifi) {
        Timber.d("userDeviceEntity------------ %s%s", userDeviceEntity,isWifi);
        if (null == userDeviceEntity) return;
        if (null == mCurrentList || mCurrentList.size() == 0) return;
        if (null == mPresenter || null == adapter) return;
        // Row marked added is disabled and redrawn before any server call is made.
        for (int i = 0, size = mCurrentList.size(); i < size; i++) {
            UserDeviceEntity userDeviceEntity2 = mCurrentList.get(i);
            if (userDeviceEntity2.getDeviceMac().equalsIgnoreCase(userDeviceEntity.getDeviceMac())
                    && userDeviceEntity2.isWifiDevice() == userDeviceEntity.isWifiDevice()
                    && !userDeviceEntity2.isAddDevice()) {
                userDeviceEntity2.setAddDevice(true);
                adapter.notifyDataSetChanged();
                // Empty or "9048" type codes get no presenter call here, yet the refresh event
                // below is still posted.
                if (!TextUtils.isEmpty(userDeviceEntity.getTypeCode()) && !"9048".equals(userDeviceEntity.getTypeCode())) {
                    // A Wi-Fi pairing without a sequencer id registers as a user device; every
                    // other case, including BLE bonds, goes through addBleDevice.
                    if (isWifi && TextUtils.isEmpty(userDeviceEntity.getSequencerId())) {
                        mPresenter.addUserDevice(userDeviceEntity.getDeviceMac(), userDeviceEntity.getDeviceCode(), userDeviceEntity.getDeviceToken(), userDeviceEntity.getTypeId(), this);
                    } else {
                        mPresenter.addBleDevice(userDeviceEntity.getDeviceMac(), userDeviceEntity.getTypeCode(), userDeviceEntity.getTypeId(), this);
                    }
                }
                // Posts under the same "LifeEvents" tag this class subscribes to, but with
                // LIFE_REFRESH_RV, which onEventMainThread ignores.
                EventBus.getDefault().post(new LifeEvents(isWifi, LifeEvents.LIFE_REFRESH_RV), "LifeEvents");
                return;
            }
        }
    }

    /**
     * Runs on the main thread and reacts only to the Wi-Fi pairing-success state, acting on the
     * row in userDeviceEntity.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "LifeEvents")
    public void onEventMainThread(LifeEvents lifeEvents) {
        if (null == lifeEvents) return;
        if (LifeEvents.LIFE_WIFI_PAIRING_SUCCESS == lifeEvents.getEventState()) {
            Timber.e("WIFi配对成功");
            addDeviceSuccessful(true);
        }
    }

    //检查设备是否已与本机蓝牙配对
    private boolean isBtPaired(String macDevices) {
        // No Bluetooth adapter on the device means nothing can be bonded, so the answer is false.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (null == adapter) return false;
        // Compares against the phone's bonded list only; it says nothing about whether the device
        // is in range or connected.
        Set<BluetoothDevice> devices = adapter.getBondedDevices();
        if (null == devices) return false;
        Iterator<BluetoothDevice> iterator = devices.iterator();
        while (iterator.hasNext()) {
            // MAC comparison goes through MacUtil.compareMacIsSame rather than String.equals.
            if (MacUtil.compareMacIsSame(iterator.next().getAddress(), macDevices)) {
                return true;//如果已经配对
            }
        }
        return false;
    }
}
