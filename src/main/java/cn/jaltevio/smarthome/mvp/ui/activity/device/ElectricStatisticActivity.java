/*
 * Shows a device's energy totals (all-time, last month, this month and this year) as list rows,
 * with a reset button in the footer. initData reads the device from the "map" extra and asks the
 * presenter for readings. The answer arrives in getDevicePower, which builds four rows padded to
 * eight characters and hands them to the adapter. A footer tap sends a reset request, and a "200"
 * message triggers a new request for readings. The right toolbar button opens a chart screen for
 * the same device.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import cn.jaltevio.smarthome.mvp.http.entity.ElectricStaticBean;
import cn.jaltevio.smarthome.mvp.presenter.ElectricSetPresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.ElectricStatisticAdapter;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class ElectricStatisticActivity extends BaseSupportActivity<ElectricSetPresenter> implements ElectricSetContract.View {
    @BindView(R2.id.img_right_black)
    ImageView imgRightBlack;
    @BindView(R2.id.rv_electric_energy)
    RecyclerView rvElectricEnergy;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    private String deviceId;
    /**
     * Sent with the reset request together with deviceId.
     */
    private String deviceCode;
    private DeviceBySceneBean mDeviceBySceneBean;
    /**
     * Rebuilt as a new list on each getDevicePower call and then given to the adapter.
     */
    private List<ElectricStaticBean> mChooseRepeatBeanList = new ArrayList<>();
    private ElectricStatisticAdapter electricStatisticAdapter;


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
        return R.layout.smarthome_activity_electric_statistic;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitleBlack.setText(R.string.smarthome_electric_statistic);
        imgRightBlack.setVisibility(View.VISIBLE);
        imgRightBlack.setImageResource(R.drawable.public_electric_bar_chat);

        // The caller must supply a DeviceBySceneBean under "map", because it is used without a
        // null check.
        mDeviceBySceneBean = (DeviceBySceneBean) getIntent().getSerializableExtra("map");
        deviceId = mDeviceBySceneBean.getDeviceId();
        deviceCode = mDeviceBySceneBean.getDeviceCode();
        if (mPresenter != null) {
            mPresenter.getDevicePower(this, deviceId);
        }

        // getDevicePower uses the adapter created here, so the reading must not be delivered
        // before this call runs.
        initRecycleView();
        InitImmersionbar();
    }

    private void initRecycleView() {
        LinearLayoutManager mLinearLayout = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(rvElectricEnergy, mLinearLayout);
        electricStatisticAdapter = new ElectricStatisticAdapter(mChooseRepeatBeanList, this);
        rvElectricEnergy.setAdapter(electricStatisticAdapter);

        // The reset request carries deviceId, deviceCode and eleReset set to true.
        View footerView = getFooterView(view -> {
            if (mPresenter != null) {
                Map<String, Object> map = new HashMap<>(2);
                map.put("deviceId", deviceId);
                map.put("deviceCode", deviceCode);
                map.put("eleReset", true);
                mPresenter.electricRest(map, this);
            }

        });
        electricStatisticAdapter.addFooterView(footerView);
    }

    private View getFooterView(View.OnClickListener onClickListener) {
        // Inflating against the RecyclerView's parent supplies layout params, while attachToRoot
        // false leaves the attaching to the adapter's footer.
        View inflate = getLayoutInflater().inflate(R.layout.smarthome_device_footer_view, (ViewGroup) rvElectricEnergy.getParent(), false);
        TextView textView = inflate.findViewById(R.id.btn_device_bottom_save);
        textView.setBackgroundResource(R.drawable.smarthome_bg_fa59a5_round_5dp);
        textView.setText(R.string.smarthome_restoration);
        // The listener goes on the footer's root view, not on the text button found above.
        inflate.setOnClickListener(onClickListener);
        return inflate;
    }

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
    public void showLoading() {
        // The loading state is shown with the shared progress dialog helper and dismissed in
        // hideLoading.
        DialogProgressHelper.getInstance(this).showProgressDialog(this);
    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(this).dismissProgressDialog();
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            // Only the exact message "200" does anything here: it requests the readings again.
            // Every other message is ignored.
            if ("200".equals(message)) {
                if (mPresenter != null) {
                    mPresenter.getDevicePower(this, deviceId);
                }
            }
        }

    }

    @OnClick({R2.id.rl_leftsure_black, R2.id.rl_rightsure_black})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.rl_leftsure_black) {
            finish();
        } else if (i == R.id.rl_rightsure_black) {
            // Opens the chart screen in "electric" mode for this device.
            Intent privacyPolicy = new Intent(this, DeviceEnvironBarDetailActivity.class);
            privacyPolicy.putExtra("type", "electric");
            privacyPolicy.putExtra("deviceId",deviceId);
            startActivity(privacyPolicy);
        }
    }

    /**
     * post and electricGetPrice do nothing on this screen.
     */
    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void getDevicePower(ElectricPriceBean bean) {
        Timber.d("data------%s", bean);
        // Appending "" turns each reading into its string form before padding.
        String totalEle = bean.getTotalEle() + "";
        String lastMonthEle = bean.getLastMonthEle() + "";
        String monthEle = bean.getMonthEle() + "";
        String yearEle = bean.getYearEle() + "";
        mChooseRepeatBeanList = new ArrayList<>();
        // Each value is left-padded with zeros to eight characters. For example, a total of 12.5
        // becomes "12.5", gets "0000" from getZero and shows as "000012.5". Values with eight or
        // more characters stay unchanged.
        mChooseRepeatBeanList.add(new ElectricStaticBean("totalEle", getZero(totalEle).concat(totalEle)));
        mChooseRepeatBeanList.add(new ElectricStaticBean("lastMonthEle", getZero(lastMonthEle).concat(lastMonthEle)));
        mChooseRepeatBeanList.add(new ElectricStaticBean("monthEle", getZero(monthEle).concat(monthEle)));
        mChooseRepeatBeanList.add(new ElectricStaticBean("yearEle", getZero(yearEle).concat(yearEle)));
        Timber.d("mChooseRepeatBeanList-----%s", mChooseRepeatBeanList);
        // The adapter receives the new four-row list in place of its previous data.
        electricStatisticAdapter.setNewData(mChooseRepeatBeanList);
    }

    @Override
    public void electricGetPrice(List<ElectricPriceBean> data) {

    }

    /**
     * Returns only the padding, not the padded string: it returns 8 minus the length in zeros, so
     * "123" gives "00000" and a string of length 8 or more gives an empty string.
     */
    public String getZero(String s) {
        Timber.d("getZero------0 %s", s);
        String f = "";
        for (int i = 0; i < 8 - s.length(); i++) {
            f = "0" + f;
        }
        Timber.d("getZero------1 %s", f);
        return f;
    }


}
