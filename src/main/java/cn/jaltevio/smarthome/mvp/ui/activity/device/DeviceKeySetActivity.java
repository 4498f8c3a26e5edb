/*
 * Lists the keys of one switch device and opens a settings screen for the tapped key. initData
 * reads the extras type, deviceId, deviceType and dominateCode and sets up the list. onResume then
 * asks the presenter's singleController for that deviceId's keys, and the singleController
 * callback replaces the adapter's rows. A tap opens DeviceSomeKeySetActivity when type is "0",
 * DeviceVirtualKeyStudyActivity for any other non-empty type, and does nothing when type is null
 * or empty.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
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
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceKeySetAdapter;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class DeviceKeySetActivity extends BaseSupportActivity<DevicePresenter> implements DeviceContract.View {
    @BindView(5569)
    RecyclerView rvKeySet;
    @BindView(5484)
    RelativeLayout rlLeftsureBlack;
    @BindView(5747)
    TextView toolbarTitleBlack;
    @BindView(5744)
    Toolbar toolbar;
    /**
     * The adapter starts with this empty list; item clicks read rows from the adapter's getData(),
     * not from this field.
     */
    private final List<SingleSwitchBean> mSingleSwitchBeanList = new ArrayList<>();
    /**
     * Holds the "type" extra: "0" routes taps to the key settings screen, other non-empty values
     * to the virtual key study screen, and null or empty disables taps.
     */
    private String type;
    private String deviceId;
    private String deviceType;
    private DeviceKeySetAdapter mDeviceKeySetAdapter;
    //dominateCode
    private String dominateCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject fills mPresenter; onResume checks it for null before loading keys.
        DaggerDeviceComponet
                .builder()
                .appComponent(appComponent)
                .deviceModule(new DeviceModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This layout must contain every view DeviceKeySetActivity_ViewBinding looks up, or
        // binding throws.
        return R.layout.smarthome_activity_device_key_set;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleBlack.setText(R.string.smarthome_device_key_set);
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        deviceId = intent.getStringExtra("deviceId");
        deviceType = intent.getStringExtra("deviceType");
        // A missing extra leaves its field null; a null dominateCode is still copied onto the
        // tapped bean.
        dominateCode = intent.getStringExtra("dominateCode");


        initRecycleView();

        InitImmersionbar();

    }


    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(DeviceKeySetActivity.this);
        rvKeySet.setLayoutManager(layoutManager);  //创建布局管理
        mDeviceKeySetAdapter = new DeviceKeySetAdapter(DeviceKeySetActivity.this, mSingleSwitchBeanList);

        rvKeySet.setAdapter(mDeviceKeySetAdapter);
        mDeviceKeySetAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes whatever data singleController last set on the adapter.
            SingleSwitchBean singleSwitchBean = mDeviceKeySetAdapter.getData().get(position);
            if (!TextUtils.isEmpty(type)) {
                if ("0".equals(type)) {
                    // This changes the bean held in the adapter's data, so the row keeps this
                    // dominateCode after the new screen opens.
                    singleSwitchBean.setDominateCode(dominateCode);
                    startActivity(new Intent(DeviceKeySetActivity.this, DeviceSomeKeySetActivity.class).putExtra("data", singleSwitchBean).putExtra("deviceType", deviceType));
                } else {
                    startActivity(new Intent(DeviceKeySetActivity.this, DeviceVirtualKeyStudyActivity.class).putExtra("data", singleSwitchBean).putExtra("deviceType", deviceType));
                }
            }
        });

    }

    @OnClick({5484})
    public void onViewClicked(View view) {
        // Only the back area is handled; tapping it closes this screen.
        if (view.getId() == R.id.rl_leftsure_black) {
            finish();
        }
    }


    /**
     * The first call places the status bar over the toolbar with a white navigation bar; on
     * devices with a navigation bar, the second call recolours it black.
     */
    private void InitImmersionbar() {
        ImmersionBar.with(this)
                .titleBar(toolbar)  //解决状态栏和布局重叠问题
                .navigationBarColorInt(Color.WHITE)
                .init();

        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)  //修改虚拟按键背景色
                    .init();

        }
    }


    @Override
    public void singleController(List<SingleSwitchBean> data) {
        // A null or empty result leaves the rows shown as they were.
        if (!Utils.isNullOrEmpty(data)) {
            mDeviceKeySetAdapter.setNewData(data);
        }
    }
    @Override
    protected void onResume() {
        // Loading here instead of in initData reloads the keys every time the screen returns to
        // the foreground, including after a per-key screen opened from a row closes.
        super.onResume();
        if (mPresenter != null) {
            mPresenter.singleController(deviceId, DeviceKeySetActivity.this);
        }
    }

    /**
     * This and the remaining DeviceContract.View callbacks below have empty bodies, so results
     * delivered through them do not change this screen.
     */
    @Override
    public void post(Runnable runnable) {

    }


    @Override
    public void getDeviceById(DeviceBySceneBean data) {

    }

    @Override
    public void getFloorList(List<FloorListBean> data) {

    }

    @Override
    public void getDeviceCmdsType(List<ScenePresetVO> data) {

    }

    @Override
    public void showWeather(Weather data) {

    }

    @Override
    public void openBind(LinkedHashMap<String, List<OpenBindConditionBean>> data) {

    }

    @Override
    public void linkDetailById(LinkageBean data) {

    }

    @Override
    public void wirController(List<WirSwitchBean> data) {

    }

    @Override
    public void setCollectDeviceSuccess(int requestCode, String resultMsg, boolean resultType) {

    }

    @Override
    public void sceneManager(SceneManagerBean data, String where) {

    }

    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> deviceBySceneBeans) {

    }

    @Override
    public void doorAuthorPassWord(DoorPassWordBean data) {

    }

    @Override
    public void longDistanceOpen(String messageType, String msg) {

    }

    @Override
    public void getDeviceType(List<SearchDeviceTypeBean> data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
