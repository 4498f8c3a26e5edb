/*
 * Hosts two tabs in a ViewPager, with titles from the share-device and received-device strings,
 * whose pages come from ShareDeviceTabAdapter. initData styles the status bar, sets the toolbar
 * title and connects the back controls. The presenter is injected through the contract, but every
 * contract callback here is empty, so showMessage, which shows a toast, is the only one with an
 * effect.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.share;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.di.component.DaggerShareDeviceComponent;
import cn.jaltevio.smarthome.di.module.ShareDeviceModule;
import cn.jaltevio.smarthome.mvp.contract.ShareDeviceContract;
import cn.jaltevio.smarthome.mvp.http.entity.ShareDeviceBean;
import cn.jaltevio.smarthome.mvp.presenter.ShareDevicePresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.ShareDeviceTabAdapter;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

public class ShareDeviceActivity extends BaseActivity<ShareDevicePresenter> implements ShareDeviceContract.View {

    public static final String EFFECT_X5_TYPE = "ylController";
    public static final String EFFECT_4IN1_TYPE = "oneSwitchController";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * This field is not bound by ButterKnife; initData looks it up and must run before anything
     * uses it.
     */
    TextView title;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerShareDeviceComponent.builder()
                .appComponent(appComponent)
                .shareDeviceModule(new ShareDeviceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.smarthome_activity_share_device;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .barColor(R.color.picture_color_transparent)
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }
        title = findViewById(R.id.toolbar_title_black);
        // rl_leftsure_black closes the screen from here, while iv_leftback_black closes it through
        // the onViewClicked binding.
        findViewById(R.id.rl_leftsure_black).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TabLayout tabLayout = findViewById(R.id.tab_share);
        ViewPager viewPager = findViewById(R.id.view_pager);

        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        Resources resources = getResources();
        // The order of this array fixes the tab order: the share-device title first, then the
        // received-device title.
        String[] titles = new String[]{resources.getString(R.string.smarthome_share_device_text),
                resources.getString(R.string.smarthome_received_device_text)};
        viewPager.setAdapter(new ShareDeviceTabAdapter(getSupportFragmentManager(), titles));
        // setupWithViewPager rebuilds the tab strip from the adapter's pages and titles and keeps
        // tab selection and paging in step.
        tabLayout.setupWithViewPager(viewPager);

        title.setVisibility(View.VISIBLE);
        title.setText(resources.getString(R.string.smarthome_share_device_title));
    }

    @Override
    public void showMessage(String message) {
        // This is the only contract callback with an effect here; it shows the message as a toast.
        ToastUtil.show(this, message);
    }

    /**
     * The binding class attaches this handler to iv_leftback_black; the id check finishes the
     * screen only for that view.
     */
    @OnClick({R.id.iv_leftback_black})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_leftback_black) {
            finish();
        }
    }

    /**
     * The list callbacks below have no effect on this tabbed screen.
     */
    @Override
    public void onErrorRefreshShareDevices() {
    }

    @Override
    public void onErrorReceivedShareDevices() {
    }

    @Override
    public void refreshShareDevices(List<ShareDeviceBean> shareDeviceBeans) {

    }

    @Override
    public void refreshReceivedShareDevices(List<ShareDeviceBean> shareDeviceBeans) {

    }

    @Override
    public void onSuccessReceivedShareDevice() {

    }

    @Override
    public void onSuccessDelReceivedShareDevice() {

    }

    @Override
    public void delReceivedShareDevices(int position) {

    }

    @Override
    public void refreshReceivedShareUsers(List<ShareDeviceBean> shareDeviceBeans) {

    }

    @Override
    public void delReceivedShareusers(int position) {

    }

    @Override
    public void onErrorReceiveShareUser() {

    }
}
