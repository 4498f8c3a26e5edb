/*
 * Screen that asks the presenter for a door-lock password for one device and shows its characters
 * in a row. initData reads the device from the "data" extra and sends the request right away; the
 * "create" button sends the same request again. The presenter returns the result through
 * doorAuthorPassWord, which splits the text into single characters, hands them to the adapter, and
 * compares the new value with the first one received. Every other DeviceContract.View callback is
 * empty here.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.di.component.DaggerDeviceComponet;
import cn.jaltevio.smarthome.di.module.DeviceModule;
import cn.jaltevio.smarthome.mvp.contract.DeviceContract;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.DoorPassWordBean;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;
import cn.jaltevio.smarthome.mvp.http.entity.OpenBindConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneManagerBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.SearchDeviceTypeBean;
import cn.jaltevio.smarthome.mvp.http.entity.SingleSwitchBean;
import cn.jaltevio.smarthome.mvp.http.entity.Weather;
import cn.jaltevio.smarthome.mvp.http.entity.WirSwitchBean;
import cn.jaltevio.smarthome.mvp.presenter.DevicePresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.DoorRandomAdapter;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * 随机密码
 */
public class DoorAuthorOpenActivity extends BaseActivity<DevicePresenter> implements DeviceContract.View {
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.recycleview)
    RecyclerView recycleview;
    @BindView(R2.id.btn_check_password)
    Button btnCheckPassword;
    @BindView(R2.id.btn_create_password)
    Button btnCreatePassword;
    /**
     * Taken from the extra in initData and sent as the only request parameter; it stays null when
     * the extra has no device.
     */
    private String deviceId;//设备id
    private DoorRandomAdapter mDoorRandomAdapter;
    /**
     * Starts as the empty list the adapter is built with; doorAuthorPassWord later points this
     * field at the split result, but the adapter is given a separate filtered list.
     */
    private List<String> passWordList = new ArrayList<>();
    private DeviceBySceneBean mDeviceBySceneBean;
    /**
     * First non-empty password received while this screen is open; later results are compared with
     * it and never replace it.
     */
    private String passwords;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the device component with a module that wraps this view, then injects the
        // presenter into this activity.
        DaggerDeviceComponet
                .builder()
                .appComponent(appComponent)
                .deviceModule(new DeviceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.smarthome_activity_door_author_open;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitleBlack.setText(R.string.smarthome_random_password);
        mDeviceBySceneBean = (DeviceBySceneBean) getIntent().getSerializableExtra("data");
        // When the bean is missing, deviceId stays null and the request below still goes out with
        // a null "deviceId".
        if (!Utils.isNullOrEmpty(mDeviceBySceneBean)) {
            deviceId = mDeviceBySceneBean.getDeviceId();
        }
        // Without an injected presenter, no request is sent and the list stays empty.
        if (mPresenter != null) {
            Map<String, Object> params = new HashMap<>(1);
            params.put("deviceId", deviceId);
            mPresenter.doorAuthorPassWord(params, this);
        }
        // The adapter is created after the first request is sent, so the row has its empty list
        // until the result comes back.
        initRecycleView();
        InitImmersionbar();
    }

    private void InitImmersionbar() {
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColorInt(Color.WHITE).init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }
    }

    private void initRecycleView() {
        // Scrolling is blocked so the row of password characters stays fixed in place.
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() { // 禁止横向滑动
                return false;
            }
        };
        recycleview.setLayoutManager(manager);
        ArmsUtils.configRecyclerView(recycleview, manager);
        mDoorRandomAdapter = new DoorRandomAdapter(passWordList);
        recycleview.setAdapter(mDoorRandomAdapter);
    }

    /**
     * The check-password branch below has no action; back closes the screen, and create asks for a
     * new password.
     */
    @OnClick({R2.id.rl_leftsure_black, R2.id.btn_check_password, R2.id.btn_create_password})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.btn_check_password) {

        } else if (id == R.id.btn_create_password) {
            // Uses the same request as initData, so the reply again goes through
            // doorAuthorPassWord.
            if (mPresenter != null) {
                Map<String, Object> params = new HashMap<>(1);
                params.put("deviceId", deviceId);
                mPresenter.doorAuthorPassWord(params, this);
            }
        }
    }


    @Override
    public void showMessage(String message) {

    }

    @Override
    public void doorAuthorPassWord(DoorPassWordBean doorPassWordBean) {
            // An empty response is ignored and the current row is left as it is.
            if(Utils.isNullOrEmpty(doorPassWordBean)){
                return;
            }
            String validData = doorPassWordBean.getValidData();
            if (!TextUtils.isEmpty(validData)) {
                // split("") breaks the text into single characters, and the loop drops any empty
                // piece; for example "4821" becomes ["4","8","2","1"], and the log shows length 4.
                passWordList= Arrays.asList(validData.split(""));
                List<String> password = new ArrayList<>();
                for (String s : passWordList){
                    if (!TextUtils.isEmpty(s)){
                        password.add(s);
                    }
                }
                Timber.d("pass------ length " + password.size());
                // The adapter gets the same filtered list twice, as its display data and through
                // setPassWord.
                mDoorRandomAdapter.setNewData(password);
                mDoorRandomAdapter.setPassWord(password);
                // Only the first value is stored. If passwords is "1234", a later "1234" shows the
                // toast, while a later "5678" shows no toast and passwords stays "1234".
                if (TextUtils.isEmpty(passwords)) {
                    passwords=validData;
                } else if (passwords.equals(validData)) {
                    ToastUtil.shortToast(this, R.string.smarthome_door_password_five);
                }
            }

    }

    @Override
    public void showLoading() {
        // DialogProgressHelper.getInstance is used for both showing and hiding, so both calls
        // reach the same progress dialog.
        DialogProgressHelper.getInstance(this).showProgressDialog(this);
    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(this).dismissProgressDialog();
    }

    /**
     * This callback and the ones after it are part of DeviceContract.View but have no use on this
     * screen.
     */
    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> list) {

    }

    @Override
    public void getDeviceCmdsType(List<ScenePresetVO> list) {

    }

    @Override
    public void showWeather(Weather weather) {

    }

    @Override
    public void longDistanceOpen(String secretId, String tempSecretKey) {

    }

    @Override
    public void setCollectDeviceSuccess(int jumpType, String datas, boolean first) {

    }

    @Override
    public void openBind(LinkedHashMap<String, List<OpenBindConditionBean>> map) {

    }

    @Override
    public void singleController(List<SingleSwitchBean> singleSwitchBeans) {

    }

    @Override
    public void wirController(List<WirSwitchBean> wirSwitchBeans) {

    }

    @Override
    public void getDeviceById(DeviceBySceneBean bean) {

    }

    @Override
    public void getDeviceType(List<SearchDeviceTypeBean> list) {

    }

    @Override
    public void getFloorList(List<FloorListBean> list) {

    }

    @Override
    public void linkDetailById(LinkageBean linkageBean) {

    }

    @Override
    public void sceneManager(SceneManagerBean bean, String method) {

    }
}
