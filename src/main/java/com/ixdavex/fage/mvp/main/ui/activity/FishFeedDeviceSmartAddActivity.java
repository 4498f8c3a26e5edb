/*
 * Screen that adds a fish feeder over Wi-Fi pairing. initData logs in through the
 * FFSingleUserManage singleton and fills the SSID and password from the current connection and
 * saved settings. A click on the config button starts EsptouchAsyncTask4, which sends the SSID,
 * BSSID and password to nearby devices. Each device the task reports reaches myListener, then
 * onEsptoucResultAddedPerform on the UI thread, then configureDevice. configureDevice registers
 * the device with the user manager, waits, posts FreeMainRushEvent and closes the screen. mTask
 * holds the running task, so a new click or onDestroy can cancel it.
 */
package com.ixdavex.fage.mvp.main.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonres.utils.DialogProgressHelper;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixdavex.fage.R;
import com.ixdavex.fage.R2;
import com.ixdavex.fage.base.FFSingleDevListManage;
import com.ixdavex.fage.base.FFSingleUserManage;
import com.ixdavex.fage.di.componet.DaggerFishFeedComponet;
import com.ixdavex.fage.di.module.FishFeedModule;
import com.ixdavex.fage.mvp.contract.FishFeedContract;
import cn.com.jaltevio.commonsdk.esptouch.EsptouchTask;
import cn.com.jaltevio.commonsdk.esptouch.IEsptouchListener;
import cn.com.jaltevio.commonsdk.esptouch.IEsptouchResult;
import cn.com.jaltevio.commonsdk.esptouch.IEsptouchTask;
import cn.com.jaltevio.commonsdk.esptouch.util.ByteUtil;

import cn.com.jaltevio.commonsdk.esptouch.util.TouchNetUtil;
import com.ixdavex.fage.mvp.main.bean.FreeMainRushEvent;
import com.ixdavex.fage.mvp.presenter.FishFeedPresenter;
import com.ixdavex.fage.mvp.utils.PreferencesUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**\
 * 智能链接页面
 */
public class FishFeedDeviceSmartAddActivity extends BaseActivity<FishFeedPresenter> implements View.OnClickListener, FishFeedContract.View {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    private TextView tvConfigNet;
    private EditText etWifiInputPw;
    @BindView(R2.id.tv_wifi_input_name)
    TextView tvWifiInputName;
    /**
     * Activity-level wait dialog that only configureDevice uses, separate from the pairing task's
     * own dialog of the same name.
     */
    public ProgressDialog mProgressDialog = null;
    public TableLayout mSearchTable;
    /**
     * Pairing task now running, or null. Each config click replaces it, onDestroy cancels it, and
     * onPostExecute clears it when it gets a non-null result.
     */
    public EsptouchAsyncTask4 mTask;
    private ImageView ivWifiRecordPw;
    @BindView(R2.id.cv_wifi_content)
    CardView cvWifiContent;
    private ImageView tvWifiPwShow;
    @Autowired
    String deviceId;
    private ImageView tvWifiClearPw;
    /**
     * Whether the SSID and password are written to SpUtils on the next config click. The record
     * icon toggles it, and a saved matching network restores it.
     */
    private boolean isWifiRecord;

    /**
     * 密码至少8位的判断条件
     **/
    private final static int WIFI_PASSWORD_MIN_LENGTH = 8;
    /**
     * Device count sent as text bytes to the pairing task, which parses it back to the int 1.
     */
    private static String one = "1";
    /**
     * BSSID of the current connection, kept from initData so onClick can turn it into bytes with
     * parseBssid2bytes.
     */
    private String bssid;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a FishFeedModule for this view and injects the
        // activity, which sets the presenter through
        // FishFeedDeviceSmartAddActivity_MembersInjector.
        DaggerFishFeedComponet
                .builder()
                .appComponent(appComponent)
                .fishFeedModule(new FishFeedModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource used for this screen.
        return R.layout.fishfeed_activity_device_smart_add;
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs the generated Autowired class, which copies the "deviceId" extra into deviceId.
        ARouter.getInstance().inject(this);
        // The feeder is bound through the user connection, so this screen logs in as the home does.
        initLogin();
        // Must run before the Wi-Fi code below, which writes to etWifiInputPw and ivWifiRecordPw,
        // and initViews is what looks those views up.
        initViews();
        //获取当前wifi名称
        WifiInfo wifiInfo = ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        bssid = wifiInfo.getBSSID();
        // A missing BSSID, or one of six characters or fewer, is swapped for a fixed fallback
        // string so parseBssid2bytes always gets a value. A normal "aa:bb:cc:dd:ee:ff" is kept.
        if (TextUtils.isEmpty(bssid) || bssid.length() <= 6) {
            bssid = "123456";
        }
        String wifiSSID = wifiInfo.getSSID();
        Timber.d("ssid " + wifiSSID + "------connectionInfo---" + wifiInfo);
        // Android reports "<unknown ssid>" when it can't give the name, so the connection info is
        // read once more. A name found that way looks up its password in PreferencesUtils, keyed
        // by the SSID itself.
        if (wifiSSID == null || wifiSSID.contains("unknown ssid")) {
            String ssid2 = ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getSSID();
            Timber.d("ssid2----" + ssid2);
            if (ssid2 != null && ssid2.contains("\"")) {
                ssid2 = ssid2.replace("\"", "");
            }
            if (ssid2 != null && ssid2.length() > 0 && !ssid2.contains("unknown ssid")) {
                tvWifiInputName.setText(ssid2);
                if (PreferencesUtils.contains(this, ssid2)) {
                    String pw = PreferencesUtils.getString(this, ssid2);
                    if (pw != null && pw.length() > 0) {
                        etWifiInputPw.setText(pw);
                    }
                }
            }
        } else {
            // Android wraps a readable SSID in quotes, so "\"HomeNet\"" becomes "HomeNet" before
            // it is shown and compared with the saved name.
            if (wifiSSID != null && wifiSSID.contains("\"")) {
                wifiSSID = wifiSSID.replace("\"", "");
            }
            if (wifiSSID != null && wifiSSID.length() > 0) {
                tvWifiInputName.setText(wifiSSID);
                //获取保存的wifi密码
                if (SpUtils.getBoolean("fishfeed_is_save_wifi", false)) {
                    String savedWifiName = SpUtils.getString("fishfeed_wifi_ssid", "");
                    if (!TextUtils.isEmpty(savedWifiName) && savedWifiName.equals(wifiSSID)) {
                        String savedWifiPassWord = SpUtils.getString("fishfeed_wifi_password", "");
                        if (!TextUtils.isEmpty(savedWifiPassWord)) {
                            etWifiInputPw.setText(savedWifiPassWord);
                            ivWifiRecordPw.setSelected(true);
                            isWifiRecord = true;
                        } else {
                            ivWifiRecordPw.setSelected(false);
                        }
                    }
                }
            }
        }
    }

    private void initLogin() {
        // Resets the user manager's zone and context and stops any running server before setting
        // the new server and login parameters. mLoginHandler is registered before StartServer(0)
        // is called.
        FFSingleUserManage.getInstance().setZoneIndex(0);
        FFSingleUserManage.getInstance().setmContent(this);
        FFSingleUserManage.getInstance().StopServer();
        FFSingleUserManage.getInstance().SetServerParam();
        FFSingleUserManage.getInstance().SetLoginParam(FFSingleUserManage.getInstance().getUserZone() + "13000000000", "PASSWORD_PLACEHOLDER");
        FFSingleUserManage.getInstance().setHandle(mLoginHandler);
        long code = FFSingleUserManage.getInstance().StartServer(0);
        // -1099 is the one return code handled here, and it shows the login-failure toast. Any
        // other code leaves the outcome to mLoginHandler.
        if (code == -1099L) {
            ToastUtil.shortToast(this, R.string.fishfeed_login_faile_status);
        }
    }

    private void initViews() {
        tvWifiPwShow = findViewById(R.id.tv_wifi_pw_show);
        etWifiInputPw = findViewById(R.id.et_wifi_input_pw);
        tvWifiInputName = findViewById(R.id.tv_wifi_input_name);
        tvConfigNet = findViewById(R.id.tv_config_net);
        tvConfigNet.setOnClickListener(this);
        ivWifiRecordPw = findViewById(R.id.iv_wifi_record_pw);
        ivWifiRecordPw.setOnClickListener(this);
        tvWifiPwShow.setOnClickListener(this);
        tvWifiClearPw = findViewById(R.id.tv_wifi_clear_pw);
        tvWifiClearPw.setOnClickListener(this);
        toolbarTitleBlack.setText(R.string.fishfeed_device_add);
        // Enables the config button only for passwords of at least WIFI_PASSWORD_MIN_LENGTH
        // characters, so length 7 disables it and length 8 enables it. The clear icon appears on
        // any input, and only a click on it hides it again.
        etWifiInputPw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) return;
                if (s.length() > 0) {
                    tvWifiClearPw.setVisibility(View.VISIBLE);
                }
                if (s.length() >= WIFI_PASSWORD_MIN_LENGTH) {
                    tvConfigNet.setEnabled(true);
                    tvConfigNet.setSelected(true);
                } else {
                    tvConfigNet.setEnabled(false);
                    tvConfigNet.setSelected(false);
                }
            }
        });
    }

    @OnClick({R2.id.rl_leftsure_black})
    public void onViewClicked(View view) {
        // The toolbar's back area is the only view bound here, and it closes the screen.
        if (view.getId() == R.id.rl_leftsure_black) {
            finish();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onClick(View v) {
        // Checks run in order: a 5 GHz connection is refused first, then a blank SSID or password
        // after trimming, where spaces alone count as blank. Otherwise any earlier task is
        // cancelled, so its dialogs close and its broadcast stops before a new one starts.
        if (v.getId() == R.id.tv_config_net) {
            WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            int frequency = wifi.getConnectionInfo().getFrequency();
            if (is5gHz(frequency)) {
                ToastUtil.shortToast(this, "该设备不支持5G WI-FI");
                return;
            }
            if (TextUtils.isEmpty(tvWifiInputName.getText().toString().trim())) {
                Toast.makeText(this, R.string.fishfeed_change_wifi_network, Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(etWifiInputPw.getText().toString().trim())) {
                Toast.makeText(this, R.string.fishfeed_change_wifi_network, Toast.LENGTH_SHORT).show();
            } else {
                if (mTask != null) {
                    mTask.cancelEsptouch();
                }
                mTask = new EsptouchAsyncTask4(FishFeedDeviceSmartAddActivity.this);
                byte[] apSsid = ByteUtil.getBytesByString(tvWifiInputName.getText().toString());
                byte[] apPassword = ByteUtil.getBytesByString(etWifiInputPw.getText().toString());
                byte[] apBssid = TouchNetUtil.parseBssid2bytes(bssid);
                byte[] deviceCount = one.getBytes();
                // The argument order (SSID, BSSID, password, count) must match the indexes that
                // doInBackground reads from params.
                mTask.execute(apSsid, apBssid, apPassword, deviceCount);

                String wifiName = tvWifiInputName.getText().toString();
                //保存输入的wifi密码
                final String inputPw = etWifiInputPw.getText().toString();
                // Saving runs after the task starts. With recording off, all three keys are
                // cleared, so the next visit restores nothing.
                if (isWifiRecord) {
                    SpUtils.saveString("fishfeed_wifi_ssid", wifiName);
                    SpUtils.saveString("fishfeed_wifi_password", inputPw);
                    SpUtils.saveBoolean("fishfeed_is_save_wifi", true);
                } else {
                    SpUtils.clearDataByKey("fishfeed_wifi_ssid",
                            "fishfeed_wifi_password",
                            "fishfeed_is_save_wifi");
                }
            }
        }else if (v.getId() == R.id.iv_wifi_record_pw) {
            // Flips from the icon's current selected state, so the icon and isWifiRecord stay in
            // step.
            isWifiRecord = !ivWifiRecordPw.isSelected();
            ivWifiRecordPw.setSelected(isWifiRecord);
        } else if (v.getId() == R.id.tv_wifi_clear_pw) {
            etWifiInputPw.setText("");
            tvWifiClearPw.setVisibility(View.GONE);
        } else if (v.getId() == R.id.tv_wifi_pw_show) {
            // Selected shows the password as plain text, and unselected masks it again.
            boolean selected = !tvWifiPwShow.isSelected();
            tvWifiPwShow.setSelected(selected);
            if (selected) {
                etWifiInputPw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                etWifiInputPw.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }

    /**
     * Handles the login result for initLogin. what 0 means success, with the nickname in msg.obj,
     * so obj must be non-null in that case. On success it stores the account fields and
     * auto-connect flag, calls removeHandle, and records the account in SpUtils.
     */
    private Handler mLoginHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Timber.d("message---" + msg.what);
            if (msg.what == 0) {
                FFSingleUserManage.getInstance().SetIsAutoConnect(1);
                FFSingleUserManage.getInstance().setUserNickName(msg.obj.toString());
                FFSingleUserManage.getInstance().setUserPhone("13000000000");
                FFSingleUserManage.getInstance().setUserPassword("PASSWORD_PLACEHOLDER");
                FFSingleUserManage.getInstance().removeHandle(); // 移除句柄
                SpUtils.saveBoolean("13000000000", true);
            } else if (msg.what == 1) { // 连接服务器失败
                ToastUtil.shortToast(FishFeedDeviceSmartAddActivity.this, R.string.fishfeed_unconnected_server);
            } else { // 登录失败
                ToastUtil.shortToast(FishFeedDeviceSmartAddActivity.this, R.string.fishfeed_username_password_error);
            }
        }
    };

    /**
     * Static nested class that holds the activity only through a WeakReference, so the running
     * task does not keep the activity reachable by itself.
     */
    private static class EsptouchAsyncTask4 extends AsyncTask<byte[], Void, List<IEsptouchResult>> {
        /**
         * Guards mEsptouchTask. The dialog's cancel paths interrupt either before the task exists
         * or after its listener is set, never partway through doInBackground's setup.
         */
        public final Object mLock = new Object();
        private WeakReference<FishFeedDeviceSmartAddActivity> mActivity;
        public IEsptouchTask mEsptouchTask;
        private AlertDialog mResultDialog;
        private ProgressDialog mProgressDialog;

        EsptouchAsyncTask4(FishFeedDeviceSmartAddActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        /**
         * Stops the AsyncTask, closes both dialogs and interrupts the Esptouch task, if each
         * exists.
         */
        public void cancelEsptouch() {
            cancel(true);
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            if (mResultDialog != null) {
                mResultDialog.dismiss();
            }
            if (mEsptouchTask != null) {
                mEsptouchTask.interrupt();
            }
        }

        @Override
        public void onPreExecute() {
            Activity activity = mActivity.get();
            mProgressDialog = new ProgressDialog(activity);
            // Both a cancel gesture and the negative button interrupt the Esptouch task under
            // mLock. Touching outside the dialog does not cancel it.
            mProgressDialog.setMessage(FFSingleUserManage.getInstance().getString(R.string.fishfeed_wait_for_matching));
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    synchronized (mLock) {
                        if (mEsptouchTask != null) {
                            mEsptouchTask.interrupt();
                        }
                    }
                }
            });
            mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getText(R.string.hms_cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            synchronized (mLock) {
                                if (mEsptouchTask != null) {
                                    mEsptouchTask.interrupt();
                                }
                            }
                        }
                    });
            mProgressDialog.show();
        }

        @Override
        public List<IEsptouchResult> doInBackground(byte[]... params) {
            FishFeedDeviceSmartAddActivity activity = mActivity.get();
            int taskResultCount;
            synchronized (mLock) {
                byte[] apSsid = params[0];
                byte[] apBssid = params[1];
                byte[] apPassword = params[2];
                byte[] deviceCountData = params[3];
                // Reads the count bytes back as text. The bytes of "1" give 1, and an empty array
                // gives -1, which is passed on as it is.
                taskResultCount = deviceCountData.length == 0 ? -1 : Integer.parseInt(new String(deviceCountData));
                mEsptouchTask = new EsptouchTask(apSsid, apBssid, apPassword, activity.getApplicationContext());
                mEsptouchTask.setEsptouchListener(activity.myListener);
            }
            // Runs outside the lock so the cancel listeners can take mLock and interrupt while the
            // search is in progress.
            return mEsptouchTask.executeForResults(taskResultCount);
        }

        @Override
        public void onPostExecute(List<IEsptouchResult> result) {
            FishFeedDeviceSmartAddActivity activity = mActivity.get();
            mProgressDialog.dismiss();
            mResultDialog = new AlertDialog.Builder(activity)
                    .setPositiveButton(R.string.fishfeed_cancel, null)
                    .create();
            mResultDialog.setCanceledOnTouchOutside(false);
            // A null result shows the retry dialog and leaves activity.mTask set. Any other result
            // just clears it, because found devices were already handled through myListener.
            if (result == null) {
                mResultDialog.setMessage(FFSingleUserManage.getInstance().getString(R.string.fishfeed_macth_faile_try));
                mResultDialog.show();
                return;
            }
            activity.mTask = null;
        }
    }

    /**
     * Passed to each EsptouchTask in doInBackground. It forwards each reported device to
     * onEsptoucResultAddedPerform, which moves the work onto the UI thread.
     */
    public IEsptouchListener myListener = new IEsptouchListener() {
        @Override
        public void onEsptouchResultAdded(final IEsptouchResult result) {
            Timber.d("wifi配置  onEsptouchResultAdded");
            onEsptoucResultAddedPerform(result);
        }
    };

    public void onEsptoucResultAddedPerform(final IEsptouchResult result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A successful result stores its BSSID as the current search device ID, which
                // configureDevice then reads back. A failed one only shows a toast.
                if (result.isSuc()) {
                    Timber.d("wifi配置  onEsptoucResultAddedPerform" );
                    FFSingleUserManage.getInstance().setCurSearchDevID(result.getBssid());
                    configureDevice();
                } else {
                    Toast.makeText(FishFeedDeviceSmartAddActivity.this, getString(R.string.fishfeed_search_dev_faile), Toast.LENGTH_LONG).show();
                }
            }

        });
    }

    private void configureDevice() {
        // Posted 200 ms later on mHandler. A posted Runnable runs directly and never goes through
        // mHandler.handleMessage.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String phone = FFSingleUserManage.getInstance().getUserZone() + "13000000000";
                String searchDevId = FFSingleUserManage.getInstance().getCurSearchDevID();
                Log.d("configureDevice--", "phone---" + phone + "---searchDevId --" + searchDevId);
                long code = FFSingleUserManage.getInstance()
                        .addDeviceWithdevIDAndNotGroup(phone,
                                searchDevId,
                                "喂鱼器", 1, 0, 8, 0);
                DialogProgressHelper.getInstance(FishFeedDeviceSmartAddActivity.this).dismissProgressDialog();
                // Code 1 is success. It shows the activity's wait dialog, which is built only
                // while the field is null, and 8000 ms later it dismisses it, flags the device
                // list for refresh, posts FreeMainRushEvent and finishes the screen.
                if (code == 1) {
                    DialogProgressHelper.getInstance(FishFeedDeviceSmartAddActivity.this).dismissProgressDialog();
                    if (mProgressDialog == null) {
                    mProgressDialog = new ProgressDialog(FishFeedDeviceSmartAddActivity.this);
                    mProgressDialog.setMessage(FFSingleUserManage.getInstance().getString(R.string.fishfeed_wait_for_config));
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.show();
                    }
                    //延迟关闭，添加成功
                    new Handler().postDelayed(new Runnable(){
                        public void run() {
                            mProgressDialog.dismiss();
                            FFSingleDevListManage.getInstance().isNeedRefrsh = true;
                            Toast.makeText(FishFeedDeviceSmartAddActivity.this, R.string.fishfeed_add_dev_success, Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new FreeMainRushEvent());
                            finish();
                        }
                    }, 8000);
                } else if (code == 16) {
                    AlertDialog mDialog = new AlertDialog.Builder(FishFeedDeviceSmartAddActivity.this)
                            .setPositiveButton(R.string.fishfeed_device_add, null)
                            .create();
                    mDialog.setCanceledOnTouchOutside(false);
                    mDialog.setMessage("设备" + FFSingleUserManage.getInstance().getCurSearchDevID() + "已经被别的用户绑定，添加失败！");
                    mDialog.show();
                } else {
                    Toast.makeText(FishFeedDeviceSmartAddActivity.this, R.string.fishfeed_add_dev_faile, Toast.LENGTH_SHORT).show();
                }
            }
        }, 200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Cancels the pairing so its dialogs are dismissed and the search is interrupted before
        // the activity goes away.
        if (mTask != null) {
            mTask.cancelEsptouch();
            mTask = null;
        }
        super.onDestroy();
    }

    /**
     * 切换Fragment
     * @param containerId  产生影响的fragment控件id
     * @param clazz        完成替换的Fragment的class对象
     */
    public void replaceFragment(int containerId, Class<? extends Fragment> clazz) {
        // Reuses a fragment found under its class name as tag, or else creates one by reflection,
        // which needs a public no-argument constructor. Any failure is logged, and the transaction
        // is then not committed.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        try {
            // 如果之前没有添加过
            Fragment fragment = fragmentManager.findFragmentByTag(clazz.getName());
            if (fragment == null) {
                fragment = clazz.newInstance();
            }
            //设置Fragment切换动画
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            transaction.replace(containerId, fragment, clazz.getName())
                    .show(fragment)
                    .commit();
        } catch (Exception e) {
            Timber.e(e, "replaceFragment failed");
        }
    }

    /**
     * Created with the activity, so it is bound to the main looper. Any message dismisses the
     * shared DialogProgressHelper dialog.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            DialogProgressHelper.getInstance(FishFeedDeviceSmartAddActivity.this).dismissProgressDialog();
        }
    };

    /**
     * WifiInfo reports frequency in MHz, and the bounds are exclusive, so 2437 gives false and
     * 5180 gives true.
     */
    public static boolean is5gHz(int freq) {
        return freq > 4900 && freq < 5900;
    }


}
