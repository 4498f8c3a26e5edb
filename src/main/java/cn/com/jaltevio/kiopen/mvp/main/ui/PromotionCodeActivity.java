package cn.com.jaltevio.kiopen.mvp.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.com.jaltevio.commonres.widget.KYEditText;
import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.kiopen.R;
import cn.com.jaltevio.kiopen.di.component.DaggerLoginComponent;
import cn.com.jaltevio.kiopen.di.module.LoginModule;
import cn.com.jaltevio.kiopen.mvp.main.contract.LoginContract;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.AccountBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.LoginthridBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.UpdateAppBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.UserBean;
import cn.com.jaltevio.kiopen.mvp.main.presenter.LoginPresenter;
import cn.jaltevio.smarthome.mvp.http.entity.HouseBean;
import cn.jaltevio.smarthome.mvp.http.entity.VersionBean;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Invitation-code screen. It uses the login presenter only to send the code, so most of the
 * LoginContract.View callbacks are left empty.
 */
public class PromotionCodeActivity extends BaseActivity<LoginPresenter> implements CustomAdapt,
        LoginContract.View {

    @BindView(R.id.ll_promotion_code)
    LinearLayout llPromotionCode;
    @BindView(R.id.login_promotion_del)
    ImageView ivPromotionDel;
    @BindView(R.id.ll_prompt)
    LinearLayout llPrompt;
    @BindView(R.id.cb_no_again)
    ImageView cbNoAgain;

    KYEditText editPromotionCode;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_promotion_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.public_black)
                .barColor(R.color.picture_color_transparent).init();
        // The navigation bar colour is applied only on devices that report having one.
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }

        // This lookup must come before showPromotionCode, which attaches a watcher to the field.
        editPromotionCode = findViewById(R.id.editText_promotion_code);
        showPromotionCode();

        //不再提示激活码
        boolean notShareCode = SpUtils.getBoolean("isNotShareCode", false);
        // When the flag is absent or false, the screen forwards to MainActivity and closes at
        // once. It stays open only when "isNotShareCode" is stored as true.
        if (!notShareCode) {
            nextActivity();
        } else {
            cbNoAgain.setSelected(false);
        }
    }

    private void showPromotionCode() {
        // Shows the delete icon only while the field holds at least one character.
        editPromotionCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Guards against the field being missing when the watcher fires.
                if(editPromotionCode == null) return;

                Editable text = editPromotionCode.getText();
                if (text != null && text.length() > 0) {
                    ivPromotionDel.setVisibility(View.VISIBLE);
                } else {
                    ivPromotionDel.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    @Override
    public boolean isBaseOnWidth() {
        // AutoSize scales this screen by height against a 667 dp design height.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.shortToast(this, message);
    }

    /**
     * Finishing this screen means Back from MainActivity does not return here.
     */
    public void nextActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void requestPermissionsSuccess() {

    }

    @Override
    public void loginResult(UserBean bean) {

    }

    @Override
    public void updateApp(UpdateAppBean result) {

    }

    /**
     * api接口返回验证邀请码是否成功
     */
    @Override
    public void isPromotionCodeSuccess() {
        // Called by the presenter once the code is accepted, then continues the same way as the
        // skip button.
        ToastUtil.shortToast(this, "邀请码验证成功");
        nextActivity();
    }

    @Override
    public void getHouseByUserId(List<HouseBean> data) {

    }

    @Override
    public void getUserInfo(AccountBean result) {

    }

    @Override
    public void getVersionModel(List<VersionBean> data) {

    }

    @Override
    public void loginThirdResult(String msg) {

    }

    @Override
    public void loginSuccess(String phone) {
    }

    @Override
    public void loginThirdSuccess(LoginthridBean bean) {

    }

    /**
     * Routes clicks by view id.
     */
    public void onViewClickPromotion(View view) {
        switch (view.getId()) {
            case R.id.login_promotion_del:
                editPromotionCode.setText("");
                // Hides the icon directly as well as through the watcher.
                ivPromotionDel.setVisibility(View.GONE);
                break;
            case R.id.btn_promotion_ok:
                //api接口判断,是否成功
                if (CommonUtils.isFastDoubleClick()) {
                    break;
                }
                // A tap that the helper reports as a fast repeat is dropped.
                Editable text = editPromotionCode.getText();
                // Only null or zero-length input is rejected, so a code made only of spaces is
                // still sent.
                if(text == null || "".equals(text.toString())){
                    ToastUtil.shortToast(this, "推荐码不可为空");
                    break;
                }
                // Without a presenter nothing is sent and no message is shown.
                if (mPresenter != null) {
                    mPresenter.sendPromotionCode(text.toString());
                }
                break;
            case R.id.btn_promotion_next:
                nextActivity();
                break;
            case R.id.cb_no_again:
                // Flips the selected state and stores it under "hideShareCode".
                boolean notAgain = !cbNoAgain.isSelected();
                cbNoAgain.setSelected(notAgain);
                SpUtils.saveBoolean("hideShareCode", notAgain);
                break;
            default:
                break;
        }
    }
}
