/*
 * Screen for inviting a member to the current house by mobile number. initData reads the house id
 * from SpUtils and watches the number field, changing the invite button's background once the
 * trimmed text reaches 11 characters. Tapping invite checks the number with Utils.isMobile and
 * requires a trimmed length of at least 11, then sends houseId and mobile to the injected
 * HousePresenter's inviteMember. The presenter answers through showMessage: '200' shows a success
 * toast and closes the screen, and any other non-empty message shows the permission toast. The
 * other HouseContract.View callbacks do nothing.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import cn.jaltevio.smarthome.mvp.presenter.HousePresenter;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加成员
 *
 */

public class MemberAddActivity extends BaseSupportActivity<HousePresenter> implements HouseContract.View {

    @BindView(R.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.btn_sen_invite)
    Button btnSenInvite;
    @BindView(R.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;

    /**
     * Read from SpUtils in initData; it is an empty string when nothing is stored, and it is sent
     * unchanged.
     */
    private String houseId;
    private String houseName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the HouseModule's view; inject then
        // sets mPresenter.
        DaggerHouseComponet.builder()
                .appComponent(appComponent)
                .houseModule(new HouseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_member_add;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleBlack.setText(R.string.smarthome_member_invite);
        // The house to invite into comes from stored preferences, not from the intent.
        houseId = SpUtils.getString("houseId", "");
        houseName = getIntent().getStringExtra("housename");
        etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: '1380000000' trims to 10 characters and keeps the second background;
                // typing an 11th digit switches to the first.
                String str = etMobile.getText().toString().trim();
                if (str.length() >= 11) {
                    // Only the background changes; the button stays clickable below 11 characters,
                    // so onViewClicked has to validate again.
                    btnSenInvite.setBackgroundResource(R.drawable.smarthome_bg_4ba0ff_round_5dp);

                } else {
                    btnSenInvite.setBackgroundResource(R.drawable.smarthome_bg_4ba0ff50_round_5dp);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        InitImmersionbar();
    }

    @OnClick({R.id.rl_leftsure_black, R.id.btn_sen_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_leftsure_black:
                finish();
                break;
            case R.id.btn_sen_invite: {
                // The untrimmed text is both validated and sent to the presenter.
                String mobile = etMobile.getText().toString();
                //验证手机号码是否合法
                if (!Utils.isMobile(mobile) || mobile.trim().length() < 11) {
                    // If either test fails, the toast shows and nothing is sent.
                    ToastUtil.shortToast(MemberAddActivity.this, R.string.smarthome_phone_correct);
                    return;
                }

                // With no presenter the tap does nothing and shows no toast.
                if (mPresenter != null) {
                    Map<String, Object> map = new HashMap<>(2);
                    map.put("houseId", houseId);
                    map.put("mobile", mobile);

                    mPresenter.inviteMember(map, MemberAddActivity.this);
                }

            }
            // The invite case has no break, so it continues into default, which only breaks.
            default:
                break;
        }
    }

    /**
     * These HouseContract.View callbacks are empty; this screen reacts only through showMessage.
     */
    @Override
    public void loginSuccess(String result) {

    }

    @Override
    public void refreshMember(List<MemberBean> memberBeans) {

    }

    @Override
    public void roleData(RoleBean roleBean) {

    }

    @Override
    public void refreshHouse(List<HouseBean> houseBeans) {

    }

    @Override
    public void refreshHouseData(HouseBean houseBean) {

    }

    @Override
    public void getDeviceByHouseId(List<DeviceAddBean> addDeviceBeans) {

    }
    @Override
    public void post(Runnable runnable) {

    }
    /**
     * 初始化 状态栏
     */

    private void InitImmersionbar() {
        // Pads the toolbar for the status bar and sets a white navigation bar; on devices with a
        // navigation bar, the second init below switches it to R.color.black.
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
    public void showMessage(@NonNull String message) {
        // A null or empty message is ignored.
        if (!TextUtils.isEmpty(message)) {
            // Only '200' counts as success; every other non-empty reply shows the permission toast
            // and the screen stays open.
            if (message.equals("200")) {
                ToastUtil.shortToast(MemberAddActivity.this, R.string.smarthome_invite_success);
                finish();
            } else {
                ToastUtil.shortToast(MemberAddActivity.this, R.string.smarthome_member_add_permission);
            }
        }
    }

}
