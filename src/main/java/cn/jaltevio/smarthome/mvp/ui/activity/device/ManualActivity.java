/*
 * Lets the user type a device ID by hand, then either registers it directly or passes it on to
 * Wi-Fi setup. Dagger builds the DeviceManagerPresenter and the AppManager in
 * setupActivityComponent. initView supplies the layout, and initData fills the toolbar and reads
 * the "type" and "roomId" extras. The confirm button checks the trimmed ID: ten characters go to
 * the presenter's addDevice, and fifteen characters open WifiPasswordConfigActivity. The presenter
 * answers through showMessage, where "addDevice" posts three EventBus events and closes the scan
 * screen and this one. Errors arrive through showErrMessage as toasts.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.di.component.DaggerDeviceManagerComponet;
import cn.jaltevio.smarthome.di.module.DeviceManagerModule;
import cn.jaltevio.smarthome.mvp.contract.DeviceManagerContract;
import cn.jaltevio.smarthome.mvp.http.entity.CloudDeviceRegisterBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceManagerBean;
import cn.jaltevio.smarthome.mvp.http.entity.OpenBindConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.SingleVirtualBean;
import cn.jaltevio.smarthome.mvp.http.entity.WirSwitchBean;
import cn.jaltevio.smarthome.mvp.http.event.DeviceZuheEvent;
import cn.jaltevio.smarthome.mvp.http.event.ManualEvent;
import cn.jaltevio.smarthome.mvp.http.event.SceneAddDeviceEvent;
import cn.jaltevio.smarthome.mvp.presenter.DeviceManagerPresenter;
import cn.jaltevio.smarthome.mvp.ui.activity.wifi.WifiPasswordConfigActivity;
import cn.jaltevio.smarthome.mvp.ui.view.KYEditText;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;
import cn.jaltevio.smarthome.mvp.utils.zxing.CaptureActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * description ：手动输入
 */
public class ManualActivity extends BaseSupportActivity<DeviceManagerPresenter> implements DeviceManagerContract.View {
    @BindView(R2.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.rl_title_black)
    RelativeLayout rlTitleBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.et_device_id)
    KYEditText etDeviceId;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    /**
     * Injected by ManualActivity_MembersInjector; used here only to close CaptureActivity after a
     * device has been added.
     */
    @Inject
    AppManager manager;

    /**
     * Intent extras read in initData. type acts only as a flag deciding whether roomId goes into
     * the add request, and either may be null when the caller omits it.
     */
    private String type;
    private String roomId;

    /**
     * Must run before the injected fields are used: it creates the component with a module bound
     * to this view, and inject fills mPresenter and manager.
     */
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
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_manual;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The confirm label is made visible here because this screen submits the ID through it.
        toolbarTitleBlack.setText(R.string.smarthome_manual);
        toobalSureBlack.setText(R.string.public_determine);
        toobalSureBlack.setVisibility(View.VISIBLE);

        type = getIntent().getStringExtra("type");
        roomId = getIntent().getStringExtra("roomId");

        InitImmersionbar();
    }

    /**
     * Both title-bar areas reach this method through the debounced listeners set up by the view
     * binding; the left one only closes the screen.
     */
    @OnClick({R2.id.rl_rightsure_black, R2.id.rl_leftsure_black})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.rl_rightsure_black) {
            // Leading and trailing whitespace is dropped before any check, so an entry of two
            // spaces, AB12 and two spaces counts as four characters.
            String trim = etDeviceId.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                // Only lengths 10 and 15 pass; for example, a 12-character ID falls to the else
                // branch and shows the ID error toast. With no presenter, nothing happens for
                // either valid length, not even the 15-character hand-off.
                if (trim.length() == 10 || trim.length() == 15) {
                    if (mPresenter != null) {
                        // Request body for addDevice. houseId comes from shared preferences and
                        // falls back to an empty string when none is stored.
                        Map<String, Object> map = new HashMap<>(4);
                        map.put("houseId", SpUtils.getString("houseId", ""));
                        // roomId is added only when the type extra is non-empty; the check is on
                        // type, not on roomId.
                        if (!TextUtils.isEmpty(type)) {
                            map.put("roomId", roomId);
                        }
                        if (trim.length() == 10) {
                            // A ten-character ID must also pass Utils.limitedCode; otherwise the
                            // ID error toast is shown and the method returns before any request is
                            // made.
                            if (Utils.limitedCode(trim)) {
                                map.put("deviceCode", trim);
                            } else {
                                ToastUtil.shortToast(ManualActivity.this, R.string.smarthome_device_id_error);
                                return;
                            }
                            // The result comes back later through showMessage or showErrMessage.
                            mPresenter.addDevice(map, this);
                        } else if (trim.length() == 15) {
                            // Fifteen-character IDs skip the server call: the ID and a fixed type
                            // label go to the Wi-Fi password screen, and this screen finishes so
                            // Back does not return to it.
                            startActivity(new Intent(ManualActivity.this, WifiPasswordConfigActivity.class)
                                    .putExtra("deviceId", trim)
                                    .putExtra("type", "门锁控制器"));
                            finish();
                        }
                    }
                } else {
                    ToastUtil.shortToast(ManualActivity.this, R.string.smarthome_device_id_error);
                }
            } else {
                ToastUtil.shortToast(ManualActivity.this, R.string.smarthome_device_id_not_empty);
            }
        } else if (i == R.id.rl_leftsure_black) {
            finish();
        }
    }

    /**
     * Shows the presenter's error text unchanged as a short toast.
     */
    @Override
    public void showErrMessage(String errMessage) {
        ToastUtil.shortToast(ManualActivity.this, errMessage);
    }

    @Override
    public void showFalidMessage(String message) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only the "addDevice" tag is handled; any other message is ignored.
        if ("addDevice".equals(message)) {
            // Other screens learn of the new device from these three events. The scene event
            // carries nulls for its first two values and a SUCCESS status.
            EventBus.getDefault().post(new ManualEvent(message));
            EventBus.getDefault().post(new SceneAddDeviceEvent(null, null, "SUCCESS"));
            EventBus.getDefault().post(new DeviceZuheEvent("SUCCESS"));
            ToastUtil.shortToast(ManualActivity.this, R.string.smarthome_add_success);
            // Any open CaptureActivity is closed as well, so finishing here does not lead back to
            // scanning.
            manager.killActivity(CaptureActivity.class);
            finish();
        }
    }

    /**
     * This callback and the other empty contract callbacks below have no effect on this screen.
     */
    @Override
    public void wirController(@NotNull List<WirSwitchBean> bean) {
    }

    @Override
    public void addDoorDevice(@NotNull String deviceAddr, @NotNull String model) {

    }

    @Override
    public void switchBindDevice(@NotNull List<DeviceBySceneBean> arrayList) {

    }

    @Override
    public void getDeviceCmdsType(@NotNull List<ScenePresetVO> scenePresetVOList) {

    }

    @Override
    public void cloudDeviceRegister(@Nullable CloudDeviceRegisterBean data) {
    }

    @Override
    public void addTimingDevice(@NotNull String deviceAddr, @NotNull String model) {

    }

    @Override
    public void addSingleDevice(@NotNull String deviceAddr, @NotNull String model) {

    }

    @Override
    public void getDeviceList(@NotNull List<DeviceManagerBean> list) {

    }

    @Override
    public void getSingleBindStatus(@NotNull String mac, @NotNull String bindStatus) {

    }

    @Override
    public void singleVirtualKey(@NotNull List<SingleVirtualBean> beanList) {

    }

    @Override
    public void openBind(@NotNull LinkedHashMap<String, List<OpenBindConditionBean>> deviceBySceneBeanLinkedHashMap) {

    }

    @Override
    public void switchBindDeviceList(@NotNull List<DeviceBySceneBean> arrayList) {

    }

    @Override
    public void switchBindDelDevice(@NotNull LinkedHashMap<String, List<OpenBindConditionBean>> deviceBySceneBeanLinkedHashMap) {

    }

    @Override
    public void cloudDeviceRegisterStatus(@NotNull String mac, boolean autoRegister) {

    }

    @Override
    public void searchTimingDeviceStatus(@NotNull String addr, @NotNull String status) {

    }

    @Override
    public void searchDoorStatus(@NotNull String mac, @NotNull String doorStatus) {

    }


    /**
     * Sets up the immersive bar with the toolbar as the title bar and a white navigation bar. On
     * devices that report a navigation bar, a second init then sets it to black, so the later call
     * decides the final colour.
     */
    private void InitImmersionbar() {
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
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Empty; the given runnable is not run.
     */
    @Override
    public void post(@NotNull Runnable runnable) {

    }
}
