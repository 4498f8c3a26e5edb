/*
 * Acts as a confirm dialog for renaming a device (type 1) or deleting it (type 0 or any other
 * value), driven entirely by extras on the launching Intent. initData copies the extras into
 * fields and shows or hides views for the chosen type. The action button then picks a
 * LifePresenter call from the type, whether a device code is present, and the wifi flag. The
 * presenter reports back through doDeviceSuccessful, which posts a LifeEvents on the "LifeEvents"
 * tag and closes the dialog, or through doDeviceFail, which only shows a toast. Most of the other
 * LifeContract.View callbacks have empty bodies here.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.kiopen.R;
import cn.com.jaltevio.kiopen.app.eventbus.LifeEvents;
import cn.com.jaltevio.kiopen.app.utils.StateBarUtils;
import cn.com.jaltevio.kiopen.di.component.DaggerLifeComponent;
import cn.com.jaltevio.kiopen.mvp.life.contract.LifeContract;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceInfoEntity;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceTypeEntity;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceWifiInfo;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.UserDeviceEntity;
import cn.com.jaltevio.kiopen.mvp.life.presentser.LifePresenter;
import cn.jaltevio.smarthome.mvp.http.entity.CloudDeviceRegisterBean;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class MessageDialogActivity extends BaseActivity<LifePresenter> implements
        LifeContract.View {


    @BindView(R.id.cv_msg_content)
    CardView cvMsgContent;
    @BindView(R.id.tv_msg_title)
    TextView tvMsgTitle;
    @BindView(R.id.tv_msg_content)
    TextView tvMsgContent;
    @BindView(R.id.ed_msg_input_name)
    EditText edMsgInputName;
    @BindView(R.id.iv_msg_edit_clear)
    ImageView ivMsgEditClear;
    @BindView(R.id.tv_msg_do_action)
    TextView tvMsgDoAction;
    /**
     * Read from "deviceId", defaulting to 0 when the extra is absent.
     */
    private long mDeviceId;
    /**
     * Id sent to deleteBleDevice when the dialog deletes a device that is neither coded nor wifi.
     */
    private String mUserDeviceId;
    private String mBindUserId;
    /**
     * A non-empty code moves both rename and delete onto the calls keyed by sequencerId.
     */
    private String code;
    /**
     * Read from "device_id"; this is the id sent for rename and delete when code is non-empty.
     */
    private String sequencerId;
    private String dominateId;

    /**
     * 用于标识当前显示哪种弹框 0:删除设备 1:重命名
     */
    private int messageDialogType = 0;

    /**
     * 是否为wifi设备
     */
    private boolean isWifiDevice = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects mPresenter through
        // MessageDialogActivity_MembersInjector.
        DaggerLifeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StateBarUtils.setImmersionBar(getWindow());
        return R.layout.activity_message_dialog;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //接收数据
        Intent intent = getIntent();
        // Any value other than 1 gets the delete layout and the delete requests.
        messageDialogType = intent.getIntExtra("MessageDialogType", 0);
        String titleStr = intent.getStringExtra("MessageDialogTitle");
        String contentStr = intent.getStringExtra("MessageDialogContent");
        String inputNameStr = intent.getStringExtra("deviceName");
        String doActionStr = intent.getStringExtra("MessageDialogDoAction");
        code = intent.getStringExtra("device_code");
        sequencerId = intent.getStringExtra("device_id");
        dominateId = intent.getStringExtra("device_dominate_id");

        // These three feed updateDeviceName and deleteUserDevice. They are declared further down
        // the class, but they are ordinary instance fields set here.
        deviceMac = intent.getStringExtra("userDeviceMacOrDeviceId");
        shareId = intent.getStringExtra("userDeviceShareId");
        deviceToken = intent.getStringExtra("userDeviceToken");

        Timber.d("deviceMac-----%s--%s", deviceMac, shareId);

        // Each null check keeps the layout's own text when that extra is missing.
        if (titleStr != null) {
            tvMsgTitle.setText(titleStr);
        }
        if (contentStr != null) {
            tvMsgContent.setText(contentStr);
        }
        if (doActionStr != null) {
            tvMsgDoAction.setText(doActionStr);
        }

        mDeviceId = intent.getLongExtra("deviceId", 0);
        mUserDeviceId = intent.getStringExtra("userDeviceId");
        mBindUserId = intent.getStringExtra("deviceBingUserId");
        // Decides between the wifi delete path and the BLE delete path when no code is present.
        isWifiDevice = intent.getBooleanExtra("isWifiDevice", false);
        if (messageDialogType == 1) {
            tvMsgTitle.setVisibility(View.VISIBLE);
            edMsgInputName.setVisibility(View.VISIBLE);
            ivMsgEditClear.setVisibility(View.VISIBLE);
            tvMsgContent.setVisibility(View.GONE);
            // A missing or empty name leaves the input as the layout defines it.
            if (inputNameStr != null && !inputNameStr.isEmpty()) {
                edMsgInputName.setText(inputNameStr);
            }
            edMsgInputName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                    // Reads the field rather than s; both hold the same text.
                    String etStr = edMsgInputName.getText().toString();
                    if (!TextUtils.isEmpty(etStr)) {
                        int len = etStr.length();
                        // For example, pasting 20 characters keeps the first 18, moves the cursor
                        // to 18 and shows a toast. The setText call runs this watcher again, but
                        // the text is now 18 long and the check does not fire, so it does not
                        // loop.
                        if (len > 18) {
                            edMsgInputName.setText(etStr.substring(0, 18));
                            edMsgInputName.setSelection(18);
                            ToastUtil.shortToast(MessageDialogActivity.this, R.string.smarthome_name_max_18);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else {
            // The delete layout shows the message text and hides the title, input and clear icon.
            tvMsgContent.setVisibility(View.VISIBLE);
            tvMsgTitle.setVisibility(View.GONE);
            edMsgInputName.setVisibility(View.GONE);
            ivMsgEditClear.setVisibility(View.GONE);
        }
    }

    /**
     * Fields set in initData from the Intent extras, kept until a click reads them.
     */
    private String deviceMac = null;
    private String shareId = null;
    private String deviceToken = null;

    @Override
    public void wifiDeviceRegister(CloudDeviceRegisterBean data) {

    }

    @Override
    public void refreshDeviceInfo(List<DeviceInfoEntity> mListInfo) {

    }

    @Override
    public void refreshBleDeviceInfo(List<UserDeviceEntity> data) {

    }

    @Override
    public void refreshDeviceType(String userDeviceList) {

    }

    @Override
    public void refreshDeviceWifiState(List<DeviceWifiInfo> wifiInfos) {

    }

    @Override
    public void addTimingDevice(String deviceName, String startTime) {

    }

    @Override
    public void searchTimingDeviceStatus(String deviceId, String status) {

    }

    @Override
    public void getDeviceInfo(DeviceInfoEntity deviceInfoEntity) {

    }

    @Override
    public void setList(List<DeviceTypeEntity> findList) {

    }

    @Override
    public void refreshDeviceWifiState(String smarthome, String offLine) {

    }

    @Override
    public void openModuleByToken(String token, String smartDeviceId, String deviceTypeCode) {

    }

    @Override
    public void bluetoothIsClose() {

    }

    @Override
    public boolean isOpenBluetooth() {
        // This screen always reports bluetooth as not open.
        return false;
    }

    @Override
    public void getRxPermissionsSuccess() {

    }

    @Override
    public void getPermissionBefore() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public FragmentActivity getBaseActivity() {
        return MessageDialogActivity.this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        // This screen supplies no RxPermissions instance.
        return null;
    }


    /**
     * cv_msg_content is registered but reaches default, so a tap on the card does nothing, while a
     * tap on the blank area cl_msg_blank closes the dialog.
     */
    @OnClick({R.id.cv_msg_content, R.id.cl_msg_blank, R.id.tv_msg_cancel, R.id.tv_msg_do_action, R.id.iv_msg_edit_clear})
    public void onClickViews(View view) {
        switch (view.getId()) {
            case R.id.tv_msg_cancel:
            case R.id.cl_msg_blank:
                finish();
                break;
            case R.id.tv_msg_do_action:
                // Without a presenter the action does nothing and the dialog stays open.
                if (mPresenter == null) break;
                //判断弹窗类型 如果为重命名弹窗 则执行请求重命名接口操作 否则执行删除请求
                if (messageDialogType == 1) {
                    Editable text = edMsgInputName.getText();
                    // An empty name sends no request and keeps the dialog open.
                    if (TextUtils.isEmpty(text)) break;
                    // With a code, rename goes through updateTimingName with a two-entry map;
                    // without one it goes through updateDeviceName keyed by deviceMac.
                    if (!TextUtils.isEmpty(code)) {
                        Map<String, Object> map = new HashMap<>(2);
                        map.put("deviceId", sequencerId);
                        map.put("deviceName", text.toString());
                        mPresenter.updateTimingName(map);
                    } else {
                        mPresenter.updateDeviceName(deviceMac, text.toString());
                    }
                } else {
                    // Delete order: a code comes first, then wifi by share id and token, and
                    // otherwise BLE by user device id.
                    if (!TextUtils.isEmpty(code)) {
                        if (mPresenter != null) mPresenter.delController(sequencerId, this);
                    } else if (isWifiDevice) {
                        mPresenter.deleteUserDevice(shareId, deviceToken);
                    } else {
                        mPresenter.deleteBleDevice(mUserDeviceId);
                    }
                }
                break;
            case R.id.iv_msg_edit_clear:
                // Clearing fires the watcher, which ignores empty text.
                edMsgInputName.setText("");
                break;
            default:
                break;
        }
    }


    @Override
    public void doDeviceSuccessful() {
        // Notifies subscribers on the "LifeEvents" tag before the dialog closes.
        EventBus.getDefault().post(new LifeEvents(true), "LifeEvents");
        ToastUtil.shortToast(MessageDialogActivity.this, "操作设备成功");
        finish();
    }

    @Override
    public void doDeviceFail() {
        // The dialog stays open after a failure, so the user can try again or cancel.
        ToastUtil.shortToast(getBaseActivity(), "操作失败");
    }
}
