/*
 * Fragment that shows the current house's name, picture and device count, and a menu of entries
 * that open management screens, the route to a device manager, or a QR scan. On initData it reads
 * the house id and code from preferences and asks the presenter for the house and its devices. The
 * presenter answers through the HouseContract.View callbacks refreshHouseData and
 * getDeviceByHouseId, which fill the fields the click and scan paths read later. A completed scan
 * sends the scanned code, houseCode and the serialized device list to the test-bench login, and
 * the reply comes back through handler as a toast. A shortcut switch posts the user-common
 * setting, and a PersonalEvent with a device name reloads the house info.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportFragment;
import cn.jaltevio.smarthome.di.component.DaggerHouseComponet;
import cn.jaltevio.smarthome.di.module.HouseModule;
import cn.jaltevio.smarthome.mvp.contract.HouseContract;
import cn.jaltevio.smarthome.mvp.http.constant.HttpNetManager;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseBean;
import cn.jaltevio.smarthome.mvp.http.entity.MemberBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoleBean;
import cn.jaltevio.smarthome.mvp.http.event.PersonalEvent;
import cn.jaltevio.smarthome.mvp.presenter.HousePresenter;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.AboutActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.CenterControlActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.DeviceManagerActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.FloorManagerActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.HouseActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.MemberManagerActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.RoomManagerActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.UserAgreeMentActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.record.WsRecordActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.share.ShareDeviceActivity;
import cn.jaltevio.smarthome.mvp.ui.view.CircleImageView;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.SwitchButton;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;
import cn.jaltevio.smarthome.mvp.utils.zxing.CaptureActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * mPresenter is inherited from BaseSupportFragment and is set when setupFragmentComponent injects
 * this fragment; every presenter call below checks it for null first.
 */
public class PersonalFragment extends BaseSupportFragment<HousePresenter> implements HouseContract.View {


    @BindView(R2.id.person_icon)
    CircleImageView personIcon;

    @BindView(R2.id.person_house)
    TextView personHouse;
    @BindView(R2.id.person_device)
    TextView personDevice;
    @BindView(R2.id.tv_my_fans)
    TextView tvMyFans;
    @BindView(R2.id.tv_my_collect)
    TextView tvMyCollect;
    @BindView(R2.id.tv_myhourse)
    TextView tvMyhourse;
    @BindView(R2.id.ll_myhouse)
    LinearLayout llMyhouse;
    @BindView(R2.id.ll_room)
    LinearLayout llRoom;
    @BindView(R2.id.ll_floor)
    LinearLayout llFloor;
    @BindView(R2.id.ll_device)
    LinearLayout llDevice;
    @BindView(R2.id.ll_habit)
    LinearLayout llHabit;
    @BindView(R2.id.ll_speech)
    LinearLayout llSpeech;
    @BindView(R2.id.ll_help)
    LinearLayout llHelp;
    @BindView(R2.id.ll_useragreement)
    LinearLayout llUseragreement;
    @BindView(R2.id.ll_about)
    LinearLayout llAbout;
    @BindView(R2.id.ll_account)
    LinearLayout llAccount;
    @BindView(R2.id.ll_testbench)
    LinearLayout llTestbench;
    @BindView(R2.id.ll_member_manager)
    LinearLayout llMemberManager;
    @BindView(R2.id.ll_ws_record)
    LinearLayout llWsRecord;
    @BindView(R2.id.s_b_check)
    SwitchButton sbCheck;
    @BindView(R2.id.mSwitchButton)
    SwitchButton mSwitchButton;
    @BindView(R2.id.ll_device_manager)
    ViewGroup llDeviceManager;

    /**
     * Read once in initData; all presenter requests and the shortcut setting use this id.
     */
    private String houseId;
    private final List<Map<String, Object>> data = new ArrayList<>();
    /**
     * A non-empty value shows the test-bench entry and makes onResume refetch devices.
     */
    private String testBench;
    /**
     * Scratch list for building the device JSON; it is emptied after each serialization, so
     * callbacks do not add to earlier results.
     */
    private final List<Map<String, Object>> device = new ArrayList<>();
    private String houseCode;
    private Map<String, Object> settingMap;
    /**
     * JSON of the last non-empty device list; it stays null until the first such list arrives, and
     * it is sent with each test-bench scan.
     */
    private String devices;
    /**
     * Last house passed to refreshHouseData; it goes as the "data" extra to HouseActivity and
     * CenterControlActivity and is null until the first callback.
     */
    private HouseBean mHouseBean;
    private String houseName;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the module's view; inject(this)
        // supplies the presenter.
        DaggerHouseComponet
                .builder()
                .appComponent(appComponent)
                .houseModule(new HouseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.smarthome_fragment_personal, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Missing preferences yield empty strings, and those are still passed to the presenter.
        this.houseId = SpUtils.getString("houseId", "");
        this.houseCode = SpUtils.getString("houseCode", "");
        if (mPresenter != null) {
            mPresenter.getHouseByHouseId(houseId);
            mPresenter.getDeviceByHouseId(houseId);
        }
        this.testBench = SpUtils.getString("testbench", "");
        if (!TextUtils.isEmpty(testBench)) {
            llTestbench.setVisibility(View.VISIBLE);
        } else {
            llTestbench.setVisibility(View.GONE);
        }
        // Sets the initial state without firing a change event, and before the listener is
        // attached, so showing the screen posts no setting.
        mSwitchButton.setCheckedImmediatelyNoEvent(Utils.isUserCommonShow());
        mSwitchButton.setOnCheckedChangeListener((view, isChecked) -> {
            if (mPresenter != null) {
                // Request body: this house as the domain, of type HOUSE, and the new shortcut
                // visibility.
                Map<String,Object> map = new HashMap<>(2);
                map.put("domainId",houseId);
                map.put("domainType","HOUSE");
                map.put("isShowShortcut",isChecked);
                mPresenter.setUserCommon(map,getContext());
            }
        });
    }

    @Override
    public void showLoading() {
        DialogProgressHelper.getInstance(getContext())
                .showProgressDialog(getContext());
    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(getContext())
                .dismissProgressDialog();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void refreshHouseData(HouseBean houseBean) {
        // A null or empty bean is ignored, so the previous name, picture and houseCode stay in
        // place.
        if (!Utils.isNullOrEmpty(houseBean)) {
            this.mHouseBean = houseBean;
            this.personHouse.setText(houseBean.getHouseName());
            this.houseName = this.mHouseBean.getHouseName();
            // For example, a device count of 5 displays "5个智能设备".
            this.personDevice.setText(houseBean.getDeviceNum() + "个智能设备");
            // Both preferences and the houseCode field are updated here; jumpModule reads
            // preferences and so sees the new value.
            SpUtils.saveString("houseCode", houseBean.getHouseCode());
            this.houseCode = houseBean.getHouseCode();
            // One default image covers the loading placeholder, a null URL (fallback) and a failed
            // load.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.default_img)
                    .fallback(R.drawable.default_img)
                    .error(R.drawable.default_img);
            Glide.with(getActivity()).load(houseBean.getHousePictureUrl()).apply(options).into(personIcon);
        }
    }

    /**
     * A single handler for every bound id, told apart by R.id; the icon, account, habit and speech
     * ids fall into empty branches and do nothing.
     */
    @OnClick({R2.id.person_icon, R2.id.ll_myhouse, R2.id.ll_room, R2.id.ll_floor, R2.id.ll_device, R2.id.ll_habit, R2.id.ll_speech, R2.id.ll_help, R2.id.ll_useragreement, R2.id.ll_about, R2.id.ll_account, R2.id.ll_testbench, R2.id.ll_member_manager, R2.id.ll_ws_record, R2.id.ll_share, R2.id.ll_bind_home, R2.id.ll_device_manager})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.person_icon) {
        } else if (view.getId() == R.id.ll_myhouse) {
            // Request code 666; onActivityResult here reacts only to the scanner's request code.
            startActivityForResult(new Intent(getContext(), HouseActivity.class).putExtra("data", mHouseBean), 666);
        } else if (view.getId() == R.id.ll_account) {

        } else if (view.getId() == R.id.ll_room) {
            startActivity(new Intent(getContext(), RoomManagerActivity.class));
        } else if (view.getId() == R.id.ll_floor) {
            startActivity(new Intent(getContext(), FloorManagerActivity.class));
        } else if (view.getId() == R.id.ll_device) {
            startActivity(new Intent(getContext(), DeviceManagerActivity.class));
        } else if (view.getId() == R.id.ll_share) {
            startActivity(new Intent(getContext(), ShareDeviceActivity.class));
        } else if (view.getId() == R.id.ll_habit || view.getId() == R.id.ll_speech) {

        } else if (view.getId() == R.id.ll_useragreement) {
            startActivity(new Intent(getContext(), UserAgreeMentActivity.class));
        } else if (view.getId() == R.id.ll_about) {
            startActivity(new Intent(getContext(), AboutActivity.class));
        } else if (view.getId() == R.id.ll_testbench) {
            // forSupportFragment delivers the scan result to this fragment's onActivityResult
            // under IntentIntegrator.REQUEST_CODE, using the app's own CaptureActivity with free
            // orientation and no beep.
            IntentIntegrator integrator = IntentIntegrator.forSupportFragment(this);
            integrator.setCaptureActivity(CaptureActivity.class);
            integrator.setOrientationLocked(false);
            integrator.setBeepEnabled(false);
            integrator.initiateScan();
        }else if (view.getId() == R.id.ll_member_manager) {
            startActivity(new Intent(getActivity(), MemberManagerActivity.class)
                    .putExtra("housename",houseName)
            );
        }else if ( view.getId() == R.id.ll_ws_record){
            startActivity(new Intent(getContext(), WsRecordActivity.class));
        }else if (view.getId() == R.id.ll_bind_home ){
            startActivity(new Intent(getActivity(), CenterControlActivity.class)
                    .putExtra("data",mHouseBean)
            );
        }else if (view.getId() == R.id.ll_device_manager){
            // The route carries the houseCode from preferences, which refreshHouseData keeps up to
            // date.
            jumpModule("/managerh301/NewCentralDeviceMainActivity");
        }

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void loginSuccess(String name) {

    }

    @Override
    public void refreshHouse(List<HouseBean> houseBeans) {

    }

    @Override
    public void refreshMember(List<MemberBean> data) {

    }

    @Override
    public void getDeviceByHouseId(List<DeviceAddBean> deviceBeans) {
        // A null or empty list leaves devices unchanged.
        if (!Utils.isNullOrEmpty(deviceBeans)) {
            if (!Utils.isNullOrEmpty(deviceBeans)) {
                // Each device becomes one map: deviceId, id from the device code, name, isOnline,
                // and setting parsed from the device's setting string; two devices, for example,
                // give a JSON array of two such objects.
                for (int i = 0; i < deviceBeans.size(); i++) {
                    Map<String, Object> map = new HashMap<>(3);
                    map.put("deviceId", deviceBeans.get(i).getDeviceId());
                    map.put("id", deviceBeans.get(i).getDeviceCode());
                    map.put("name", deviceBeans.get(i).getDeviceName());
                    map.put("isOnline", deviceBeans.get(i).isOnline());
                    this.settingMap = MyJson.parseObject(deviceBeans.get(i).getSetting());
                    map.put("setting", this.settingMap);
                    device.add(map);
                }
                this.devices = MyJson.list2Json(device);
                // Only the serialized string is kept; clearing lets the next callback start from
                // an empty list.
                device.clear();

            }
        }
    }


    @Override
    public void roleData(RoleBean houseBeans) {

    }

    @Override
    public void post(Runnable r) {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Devices are refetched on each resume only when a test bench is configured, so the JSON
        // sent with the next scan reflects the latest list.
        if (mPresenter != null && !TextUtils.isEmpty(testBench)) {
            mPresenter.getDeviceByHouseId(houseId);
        }
    }

    /**
     * EventBus delivers this on the main thread; events with an empty device name are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PersonalEvent event) {
        if (!TextUtils.isEmpty(event.getDeviceName())) {
            if (mPresenter != null) {
                //房屋信息
                mPresenter.getHouseByHouseId(houseId);
            }
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Status bar colour is set white on the activity, then dark status-bar text and dark
        // navigation icons are applied.
        ImmersionBar.with(getActivity()).statusBarColor(R.color.white).init();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .navigationBarDarkIcon(true)
                .init();
    }

    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment; it
     * receives the loginTestBench reply.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The progress dialog is dismissed for every message, before the result is checked.
            DialogProgressHelper.getInstance(getContext()).dismissProgressDialog();
            String result = (String) msg.obj;
            if (!TextUtils.isEmpty(result)) {
                MyJson.parseObject(result);
                // Only LOGINTESTBENCH replies with a non-empty result produce a toast; other
                // message codes just close the dialog.
                switch (msg.what) {
                    case HttpNetManager.LOGINTESTBENCH:
                        ToastUtil.shortToast(getContext(), "" + result);
                        break;
                }
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request code used by IntentIntegrator for scan results
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            // A cancelled or failed scan returns without sending anything.
            if (Activity.RESULT_OK != resultCode) {
                return;
            }
            if (data != null) {
                IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                String scanCode = result.getContents();
                // Sends the scanned code with the current houseCode and the devices JSON.
                // devices is null if no device list has arrived yet. The reply is posted to
                // handler.
                HttpNetManager.getInstance().loginTestBench(scanCode, houseCode, devices, handler);
                Timber.d("devices----" + devices);
            }
        }
    }


    /**
     * Opens the given route path through the common SDK helper, passing the houseCode from
     * preferences under the key "aRouterHomeBundle".
     */
    private void jumpModule(String path){
        cn.com.jaltevio.commonsdk.utils.Utils.navigationParamsString(getContext(),path,"aRouterHomeBundle",SpUtils.getString("houseCode",""));
    }
}
