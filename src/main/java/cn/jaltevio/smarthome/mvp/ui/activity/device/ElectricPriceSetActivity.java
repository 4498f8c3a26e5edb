/*
 * Shows which electricity pricing method, fixed or time-of-use, is selected for one device, and
 * opens the editor for either method. initData reads a DeviceBySceneBean from the "map" extra and
 * marks the current method. Each onResume asks the presenter for the price list, which arrives in
 * electricGetPrice and is kept for the next jump. A row click passes the device id and that list
 * to the chosen editor, and an ElectricPriceBean event delivered on the main thread updates the
 * marker.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.di.component.DaggerElectricSetComponet;
import cn.jaltevio.smarthome.di.module.ElectricSetModule;
import cn.jaltevio.smarthome.mvp.contract.ElectricSetContract;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ElectricPriceBean;
import cn.jaltevio.smarthome.mvp.presenter.ElectricSetPresenter;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class ElectricPriceSetActivity extends BaseSupportActivity<ElectricSetPresenter> implements ElectricSetContract.View {


    @BindView(R2.id.rl_device)
    RelativeLayout rlDevice;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.rl_room)
    RelativeLayout rlRoom;
    @BindView(R2.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.tv_time_of_use)
    TextView tvTimeOfUse;
    @BindView(R2.id.tv_fixed_price)
    TextView tvFixedPrice;

    private String deviceId;
    /**
     * Starts empty and is replaced on every electricGetPrice, so a row tapped before the first
     * response passes an empty list.
     */
    private List<ElectricPriceBean> mElectricPriceBeanList = new ArrayList<>();
    private DeviceBySceneBean mDeviceBySceneBean;
    private String valMethod;


    /**
     * Builds the Dagger component with a module that holds this view and injects the presenter,
     * which onResume relies on.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerElectricSetComponet //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .electricSetModule(new ElectricSetModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.smarthome_activity_electric_price_set;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        toolbarTitleBlack.setText(R.string.smarthome_electric_price_set);

        toobalSureBlack.setTextColor(ContextCompat.getColor(this, R.color.public_color_3193FF));

        // The caller must put a DeviceBySceneBean under "map", because it is dereferenced right
        // away with no null check.
        mDeviceBySceneBean = (DeviceBySceneBean) getIntent().getSerializableExtra("map");
        valMethod = mDeviceBySceneBean.getValMethod();


        deviceId = mDeviceBySceneBean.getDeviceId();

        setValMethod(valMethod);

        InitImmersionbar();
    }

    /**
     * Exactly "fixedPrice" marks the fixed row and blanks the other one. Any other non-empty
     * value, for example "peakValleyPrice", marks the time-of-use row. A null or empty value
     * leaves both labels as they were.
     */
    private void setValMethod(String valMethod) {
        Timber.d("valMethod-----%s", valMethod);
        if (!TextUtils.isEmpty(valMethod)) {
            if (valMethod.equals("fixedPrice")) {
                tvFixedPrice.setText(R.string.smarthome_price_choose);
                tvTimeOfUse.setText("");
            } else {
                tvTimeOfUse.setText(R.string.smarthome_price_choose);
                tvFixedPrice.setText("");
            }
        }
    }

    /**
     * Applies the immersive style with the toolbar as the title bar and a white navigation bar. On
     * devices that have a navigation bar, a second init then sets it to black, overriding the
     * white.
     */
    private void InitImmersionbar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {
            //设置底部导航栏颜色
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the list after the user returns from an editor
        // screen.
        if (mPresenter != null) {
            mPresenter.electricGetPrice(this);

        }
    }

    /**
     * rl_device opens the fixed-price editor and rl_room opens the time-of-use editor, using the
     * two names that jumpActivity expects.
     */
    @OnClick({R2.id.rl_leftsure_black, R2.id.rl_device, R2.id.rl_room})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.rl_leftsure_black) {
            finish();
        } else if (i == R.id.rl_device) {
            jumpActivity("fixedPrice");

        } else if (i == R.id.rl_room) {
            jumpActivity("peakValleyPrice");

        }
    }

    private void jumpActivity(String name) {
        Intent intent = new Intent();
        // Only "fixedPrice" and "peakValleyPrice" choose a target class, and onClick passes
        // nothing else.
        if ("fixedPrice".equals(name)) {
            intent = new Intent(this, ElectricPriceFixedActivity.class);
        } else if ("peakValleyPrice".equals(name)) {
            intent = new Intent(this, ElectricTimeOfUseActivity.class);
        }
        intent.putExtra("deviceId", deviceId);
        // The cast compiles because the field always holds an ArrayList, which is Serializable.
        intent.putExtra("data_list", (Serializable) mElectricPriceBeanList);
        startActivity(intent);
    }


    /**
     * The loading, message and post callbacks of the contract do nothing on this screen.
     */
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
    public void post(Runnable runnable) {

    }

    /**
     * Power readings are not used on this screen.
     */
    @Override
    public void getDevicePower(ElectricPriceBean bean) {
    }

    @Override
    public void electricGetPrice(List<ElectricPriceBean> data) {

        // The list is replaced rather than appended to, so each response fully supersedes the old
        // one; data that Utils.isNullOrEmpty flags leaves the list empty.
        mElectricPriceBeanList = new ArrayList<>();
        if (!Utils.isNullOrEmpty(data)) {
            mElectricPriceBeanList.addAll(data);
        }
    }

    /**
     * Only a non-empty valMethod changes the labels; the parameter shadows the list field, which
     * this handler does not touch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ElectricPriceBean mElectricPriceBeanList) {
        if (!TextUtils.isEmpty(mElectricPriceBeanList.getValMethod())){
            setValMethod(mElectricPriceBeanList.getValMethod());
        }
    }
}
