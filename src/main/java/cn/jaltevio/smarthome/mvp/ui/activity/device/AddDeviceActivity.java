/*
 * Saves a television remote-control device with a chosen key layout. initData reads a
 * DeviceManagerBean passed in the intent under "data". It then fills a list with six key-count
 * options (one, two, three, seven, nine and twenty-five keys), marks the first one, and shows the
 * list in a RecyclerView. A tap on an option keeps exactly one option marked and stores its index
 * in positions. A tap on the right toolbar action builds a request map from positions and the
 * device's dominate code and passes it to the injected presenter's putTeleControl. The result
 * comes back through showMessage, which either closes the screen with a success notice or shows a
 * failure toast.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.di.component.DaggerDeviceManagerComponet;
import cn.jaltevio.smarthome.di.module.DeviceManagerModule;
import cn.jaltevio.smarthome.mvp.contract.DeviceManagerContract;
import cn.jaltevio.smarthome.mvp.http.entity.CloudDeviceRegisterBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceCountBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceManagerBean;
import cn.jaltevio.smarthome.mvp.http.entity.OpenBindConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.SingleVirtualBean;
import cn.jaltevio.smarthome.mvp.http.entity.TelevisionBean;
import cn.jaltevio.smarthome.mvp.http.entity.WirSwitchBean;
import cn.jaltevio.smarthome.mvp.http.event.ManualEvent;
import cn.jaltevio.smarthome.mvp.presenter.DeviceManagerPresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceCountDounAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.KYEditText;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Implements the contract's view interface so the presenter can call back into this screen. Of
 * those callbacks, only showMessage changes what the user sees here.
 */
public class AddDeviceActivity extends BaseSupportActivity<DeviceManagerPresenter> implements DeviceManagerContract.View {

    @BindView(R2.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    /**
     * Comes from the launching intent. Its dominate code is sent as deviceCode in the save
     * request.
     */
    private DeviceManagerBean deviceManagerBean;
    private String deviceCode;
    private String deviceDominateName;
    private List<TelevisionBean.KeysBean> keysBeanList = new ArrayList<>();
    /**
     * Backs the adapter directly. The click handler changes the store flags of these same objects
     * and then hands the same list back to the adapter.
     */
    private List<DeviceCountBean> deviceCountBeanList = new ArrayList<>();
    private DeviceCountDounAdapter adapter;
    /**
     * Index of the marked option. It starts at 0 to match the first option, which initRecycle
     * marks in advance, and it is used as the key into the DominateCode name and setting maps when
     * saving.
     */
    private int positions;//设备控制的类型
    private DeviceCountBean deviceCountBean;


    @BindView(R2.id.adddevice_rv)
    RecyclerView adddeviceRv;
    @BindView(R2.id.et_scenename)
    KYEditText etScenename;
    @BindView(R2.id.tv_controlname)
    TextView tvControlname;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDeviceManagerComponet
                .builder()
                .appComponent(appComponent)
                .deviceManagerModule(new DeviceManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.smarthome_activity_add_device;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Shows the right-hand toolbar text, which is hidden by default in the shared toolbar
        // layout, and labels it as the save action.
        toobalSureBlack.setVisibility(View.VISIBLE);
        toobalSureBlack.setText(R.string.cunchu);
        toolbarTitleBlack.setText(R.string.smarthome_device_add);
        // The caller must put a DeviceManagerBean under "data". Without it the cast yields null
        // and the next line throws NullPointerException.
        deviceManagerBean = (DeviceManagerBean) getIntent().getSerializableExtra("data");
        deviceCode = deviceManagerBean.getDeviceDominateCode();
        initRecycle();
        InitImmersionbar();
    }

    /**
     * Order matters: the options are added in display order, and the index of each option is the
     * value that ends up in positions. For example, "七键" is at index 3.
     */
    private void initRecycle() {
        DeviceCountBean oneKeyBean = new DeviceCountBean();
        DeviceCountBean twoKeyBean = new DeviceCountBean();
        DeviceCountBean threeKeyBean = new DeviceCountBean();
        DeviceCountBean sevenKeyBean = new DeviceCountBean();
        DeviceCountBean nineKeyBean = new DeviceCountBean();
        DeviceCountBean twentyFiveKeyBean = new DeviceCountBean();
        oneKeyBean.setTime("一键");
        twoKeyBean.setTime("二键");
        threeKeyBean.setTime("三键");
        sevenKeyBean.setTime("七键");
        nineKeyBean.setTime("九键");
        twentyFiveKeyBean.setTime("二十五键");
        deviceCountBeanList.add(oneKeyBean);
        deviceCountBeanList.add(twoKeyBean);
        deviceCountBeanList.add(threeKeyBean);
        deviceCountBeanList.add(sevenKeyBean);
        deviceCountBeanList.add(nineKeyBean);
        deviceCountBeanList.add(twentyFiveKeyBean);
        // Marks the first option at start so the list matches the default positions value of 0.
        deviceCountBeanList.get(0).setStore(true);
        adapter = new DeviceCountDounAdapter(deviceCountBeanList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        adddeviceRv.setLayoutManager(manager);
        adddeviceRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The handler's adapter parameter hides the field, but both wrap the same list, so
                // the index i refers to the same object in deviceCountBeanList.
                deviceCountBean = (DeviceCountBean) adapter.getData().get(i);
                // Tapping the option that is already marked returns early. No redraw happens and
                // positions stays the same.
                if (deviceCountBean.isStore()){
                    return;
                }
                // Clears every flag before setting the tapped one, so exactly one option is marked
                // at a time.
                for (int i1 = 0; i1 < deviceCountBeanList.size(); i1++) {
                    deviceCountBeanList.get(i1).setStore(false);
                }
                deviceCountBeanList.get(i).setStore(true);
                // Passes the same list back to the adapter so the rows redraw with their new
                // flags.
                adapter.setNewData(deviceCountBeanList);
                // Tapping the fifth row, "九键", sets positions to 4. The save then looks up key 4
                // in both DominateCode maps.
                positions = i;
            }
        });
    }


        /**
         * 初始化沉浸式
         */
    private void InitImmersionbar() {
        // Pads the toolbar below the status bar and makes the navigation bar white. When the
        // device has a navigation bar, the second init overrides that white with black.
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }

    }

    @Override
    public void showMessage(String message) {
        // The match is exact and case-sensitive. Any other text, including null, leads to the
        // failure toast.
        if ("SUCCESS".equals(message)) {
            // The "addDevice" event is posted before finish() so that subscribers can refresh
            // while this screen closes.
            EventBus.getDefault().post(new ManualEvent("addDevice"));
            finish();
            ToastUtil.shortToast(this, R.string.smarthome_device_add_sus);
        } else {
            ToastUtil.shortToast(this, R.string.smarthome_device_add_fail);
        }

    }


    @Override
    public void openBind(LinkedHashMap<String, List<OpenBindConditionBean>> conditionMap) {

    }

    @Override
    public void switchBindDevice(List<DeviceBySceneBean> beanList) {

    }

    @Override
    public void switchBindDeviceList(List<DeviceBySceneBean> devScList) {

    }

    @Override
    public void wirController(List<WirSwitchBean> wirSwitchList) {

    }

    @Override
    public void singleVirtualKey(List<SingleVirtualBean> singleVirtualBeanList) {

    }

    @Override
    public void getSingleBindStatus(String deviceCode, String status) {

    }

    @Override
    public void addSingleDevice(String deviceCode, String devName) {

    }

    @Override
    public void searchDoorStatus(String deviceCode, String status) {

    }

    @Override
    public void addDoorDevice(String deviceCode, String doorName) {

    }

    @Override
    public void searchTimingDeviceStatus(String deviceCode, String status) {

    }

    @Override
    public void addTimingDevice(String deviceCode, String timingName) {

    }

    @Override
    public void showErrMessage(String msg) {

    }

    @Override
    public void showFalidMessage(String msg) {

    }

    @Override
    public void switchBindDelDevice(LinkedHashMap<String, List<OpenBindConditionBean>> conditionMap) {

    }

    @Override
    public void getDeviceList(List<DeviceManagerBean> deviceManagerBeanList) {

    }

    @Override
    public void getDeviceCmdsType(List<ScenePresetVO> beanList) {

    }

    @Override
    public void cloudDeviceRegister(CloudDeviceRegisterBean bean) {

    }

    @Override
    public void cloudDeviceRegisterStatus(String deviceCode, boolean devStatus) {
    }

    @Override
    public void post(Runnable runnable) {

    }

    /**
     * Receives taps both from this annotation and from the view binding's listeners, and tells
     * them apart by view id.
     */
    @OnClick({R2.id.rl_leftsure_black, R2.id.rl_rightsure_black, R2.id.tv_controlname})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.rl_rightsure_black) {
            // A second tap in quick succession is ignored, so only one save request is sent.
            if (Utils.isFastDoubleClick()) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            // deviceName and setting are both looked up by the marked index, and classCode is
            // always "television". The map is logged before sending.
            map.put("deviceName", DominateCode.remoteControlNameMap.get(positions));
            map.put("deviceCode", deviceManagerBean.getDeviceDominateCode());
            map.put("classCode", "television");
            map.put("setting", DominateCode.remoteControlMap.get(positions));
            Timber.tag(TAG).d("map--" + map.toString());
            // If injection has not filled mPresenter, the tap sends nothing and shows no feedback.
            if (mPresenter != null) {
                mPresenter.putTeleControl(map);
            }
        } else if (id == R.id.tv_controlname) {
        }
    }


}
