/*
 * Screen for naming a house: without a 'houseBean' intent extra it adds a new house, and with one
 * it renames that house. initData picks the mode, limits the name field to 8 characters and sets
 * the title; the toolbar save tap sends a name map to the injected HousePresenter's addHouse or
 * updateHouse. The presenter answers through showMessage, and only the message 'SUCCESS' shows a
 * toast, posts a HouseNameEvent on EventBus and closes the screen. houseBean, houseId and
 * ethousername carry state between these steps, and the other HouseContract.View callbacks do
 * nothing.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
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
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.di.component.DaggerHouseComponet;
import cn.jaltevio.smarthome.di.module.HouseModule;
import cn.jaltevio.smarthome.mvp.contract.HouseContract;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseBean;
import cn.jaltevio.smarthome.mvp.http.entity.MemberBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoleBean;
import cn.jaltevio.smarthome.mvp.http.event.HouseNameEvent;
import cn.jaltevio.smarthome.mvp.presenter.HousePresenter;
import cn.jaltevio.smarthome.mvp.ui.view.KYEditText;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加或修改房屋名称
 *
 */

public class HouseUpdateActivity extends BaseSupportActivity<HousePresenter> implements HouseContract.View {


    /**
     * Views bound by id; only the left and right RelativeLayouts are wired to onViewClicked.
     */
    @BindView(R.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_housename)
    KYEditText etHousename;

    /**
     * Toolbar title chosen in initData from the mode.
     */
    private String title;
    private String houseId;
    /**
     * Current name from the 'map' extra, read only in rename mode to prefill the field.
     */
    private String houseName;
    /**
     * Null or empty means add mode; initData, showMessage and onViewClicked each test it, so all
     * three must see the same value.
     */
    private HouseBean houseBean;
    /**
     * Trimmed name from the last save tap; after a successful rename showMessage posts it in the
     * HouseNameEvent.
     */
    private String ethousername;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the HouseModule's view; inject then
        // sets mPresenter.
        DaggerHouseComponet
                .builder()
                .appComponent(appComponent)
                .houseModule(new HouseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout holding the toolbar and the et_housename field used below.
        return R.layout.smarthome_activity_house_update;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // getSerializableExtra returns null when the extra is absent, which selects add mode
        // below.
        houseBean = (HouseBean) getIntent().getSerializableExtra("houseBean");

        // Looks both views up again by id in the current content view.
        toolbarTitleBlack = findViewById(R.id.toolbar_title_black);
        etHousename = findViewById(R.id.et_housename);
        //限制房屋名称输入框最多8个字
        etHousename.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        // In add mode houseId and houseName stay null and the field starts empty.
        if (Utils.isNullOrEmpty(houseBean)) {
            title = "添加房屋";
        } else {
            // Rename mode: for example, a bean with id 'h1' and the extra 'map' set to 'Home'
            // prefills 'Home', and a later save sends houseId 'h1'.
            houseName = getIntent().getStringExtra("map");
            houseId = houseBean.getHouseId();
            etHousename.setText(houseName);
            title = "房屋名称";
        }
        toolbarTitleBlack.setText(title);
        // The right toolbar text is shown as the save label in both modes.
        toobalSureBlack.setVisibility(View.VISIBLE);
        toobalSureBlack.setText(R.string.public_storage);

        InitImmersionbar();

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Any other message, null included, is ignored, so the screen stays open with no feedback.
        if ("SUCCESS".equals(message)) {
            if (!Utils.isNullOrEmpty(houseBean)) {
                ToastUtil.shortToast(HouseUpdateActivity.this, R.string.smarthome_updatehouse_success);
                // Subscribers receive the new name after a rename; after an add they receive the
                // fixed string 'addHouse' instead of a name.
                EventBus.getDefault().post(new HouseNameEvent(ethousername));

            } else {
                ToastUtil.shortToast(HouseUpdateActivity.this, R.string.smarthome_addhouse_success);
                EventBus.getDefault().post(new HouseNameEvent("addHouse"));
            }
            finish();
        }
    }

    @Override
    public void post(Runnable runnable) {

    }

    /**
     * 初始化 状态栏
     */

    private void InitImmersionbar() {
        // Pads the toolbar for the status bar and sets a white navigation bar.
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();

        // On devices with a navigation bar, a second init replaces that colour with R.color.black.
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }
    }


    @OnClick({R.id.rl_leftsure_black, R.id.rl_rightsure_black})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.rl_leftsure_black) {
            finish();
        } else if (i == R.id.rl_rightsure_black) {//保存修改
            // A quick repeat tap returns here, so the same save is not sent twice.
            if (Utils.isFastDoubleClick()) {
                return;
            }
            ethousername = etHousename.getText().toString().trim();
            // A name made only of spaces trims to empty and gets the toast below.
            if (!TextUtils.isEmpty(ethousername)) {
                Map<String, Object> map = new HashMap<>();
                map.put("houseName", ethousername);
                if (!Utils.isNullOrEmpty(houseBean)) {
                    // Rename sends houseName plus houseId; the null third argument is passed on to
                    // the presenter as is.
                    map.put("houseId", houseId);
                    if (mPresenter != null) {
                        mPresenter.updateHouse(map, HouseUpdateActivity.this, null);
                    }

                } else {
                    if (mPresenter != null) {
                        // Add sends houseName plus the userId stored in SpUtils, or an empty
                        // string if none is stored.
                        map.put("userId", SpUtils.getString("userId", ""));
                        mPresenter.addHouse(map);
                    }

                }
            } else {
                ToastUtil.shortToast(HouseUpdateActivity.this, R.string.smarthome_housename_not_empty);
            }


        }
    }

    /**
     * These HouseContract.View callbacks are empty; this screen reacts only through showMessage.
     */
    @Override
    public void refreshHouse(List<HouseBean> houseBeans) {

    }

    @Override
    public void roleData(RoleBean roleBean) {

    }

    @Override
    public void loginSuccess(String result) {

    }

    @Override
    public void refreshMember(List<MemberBean> memberBeans) {

    }

    @Override
    public void refreshHouseData(HouseBean houseBean) {

    }

    @Override
    public void getDeviceByHouseId(List<DeviceAddBean> addDeviceBeans) {

    }
}
