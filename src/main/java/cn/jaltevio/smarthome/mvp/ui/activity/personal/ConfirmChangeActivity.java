/*
 * Confirms a house transfer to another phone number through SMS verification. Text watchers enable
 * the code controls once the mobile field holds 11 characters. The get-code action validates the
 * number, reveals the code row, starts a 60-second countdown and asks the presenter to send an
 * SMS. loginSuccess stores the returned string as requestBizId. Next sends that value back
 * together with the mobile number, the 6-character code and the stored houseId through
 * changeHouse. A "SUCCESS" message clears the stored house state and caches, opens
 * HouseChangeActivity, and closes the other activities.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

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
import cn.jaltevio.smarthome.mvp.ui.activity.house.HouseChangeActivity;
import cn.jaltevio.smarthome.mvp.ui.view.KYEditText;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ConfirmChangeActivity extends BaseSupportActivity<HousePresenter> implements HouseContract.View, View.OnClickListener {

    private KYEditText editTextMobile;
    private KYEditText editTextYanzheng;
    private Button buttonYanZheng;
    private Button buttonNext;
    // 输入的手机号
    private String mobile;
    // 发送短信验证码后返回的RequestBizId
    private String requestBizId;
    // 记录是否正在倒计时
    private boolean isCountDown;
    // 记录60s倒计时的cd
    private CountDownTimer timer;
    // 验证码发送map
    private Map<String, Object> smsCodeRequest = new HashMap<>();

    private ImageView loginDel1;//手机号清除
    private ImageView loginDel2;//验证码清除
    private LinearLayout llTishikuang;//验证码错误提示框
    private TextView tvTishi;//验证码错误提示
    private LinearLayout lLYanZhnegma;
    /**
     * Injected by ConfirmChangeActivity_MembersInjector. The success path in showMessage only runs
     * when this is non-null.
     */
    @Inject
    AppManager appManager;
    private RelativeLayout rlLeftsureBlack;
    private TextView toolbarTitleBlack;
    private Toolbar toolbar;

    private TextView loginYanzhengma;
    /**
     * Request body for changeHouse. It is reused across clicks, so each Next press overwrites
     * houseId and smsCodeRequest instead of adding entries.
     */
    private Map<String, Object> map = new HashMap<>();


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a HouseModule tied to this view and injects mPresenter
        // and appManager.
        DaggerHouseComponet
                .builder()
                .appComponent(appComponent)
                .houseModule(new HouseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savadInstanceState) {
        return R.layout.smarthome_activity_confirm_change;
    }

    @Override
    public void initData(@Nullable Bundle savadInstanceState) {
        lLYanZhnegma = findViewById(R.id.ll_yanzhnegma);
        // The code-entry row stays hidden until a valid number is submitted through a get-code
        // control.
        lLYanZhnegma.setVisibility(View.GONE);
        rlLeftsureBlack = findViewById(R.id.rl_leftsure_black);
        rlLeftsureBlack.setOnClickListener(this);
        editTextMobile = (KYEditText) findViewById(R.id.editText_mobile);// 输入的手机号
        editTextYanzheng = (KYEditText) findViewById(R.id.editText_yanzheng); // 输入的验证码
        buttonYanZheng = (Button) findViewById(R.id.button_yanzhengma); // 获取验证码
        buttonYanZheng.setOnClickListener(this);
        buttonNext = (Button) findViewById(R.id.button_next); // 下一步
        buttonNext.setOnClickListener(this);
        toolbarTitleBlack = findViewById(R.id.toolbar_title_black);
        loginDel1 = (ImageView) findViewById(R.id.login_del1);
        loginDel1.setOnClickListener(this);
        llTishikuang = findViewById(R.id.ll_tishikuang);
        loginYanzhengma = findViewById(R.id.login_yanzhengma);
        loginYanzhengma.setOnClickListener(this);
        toolbar = findViewById(R.id.toolbar);
        tvTishi = findViewById(R.id.tv_tishi);
        loginDel2 = (ImageView) findViewById(R.id.login_del2);
        loginDel2.setOnClickListener(this);
        toolbarTitleBlack.setText(R.string.smarthome_confirm_changename);
        // countDown only creates the timer; onClick starts it. It must run here because onClick
        // calls timer.start without a null check.
        countDown();
        editphone();
        InitImmersionbar();
    }

    private void editphone() {
        editTextMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = editTextMobile.getText();
                int len = editable.length();
                if (len > 0) {
                    loginDel1.setVisibility(View.VISIBLE);
                    llTishikuang.setVisibility(View.INVISIBLE);
                    // The first button needs at least 11 characters; for example, 10 digits leave
                    // it disabled with the faded background.
                    if (len >= 11) {
                        buttonYanZheng.setEnabled(true);
                        buttonYanZheng.setBackgroundResource(R.drawable.bg_c3d7cff_round_18dp);
                    } else {
                        buttonYanZheng.setEnabled(false);
                        buttonYanZheng.setBackgroundResource(R.drawable.smarthome_bg_b33d7cff_17dp);
                    }

                } else {
                    loginDel1.setVisibility(View.GONE);
                }
                // The second check needs exactly 11 characters. Any other length disables
                // loginYanzhengma and the code field, so editing the number forces the user to
                // request again.
                if (len != 0 && len == 11) {
                    // 判断是否在倒计时中
                    if (!isCountDown) {
                        loginYanzhengma.setText("获取验证码");
                        loginYanzhengma.setTextColor(getResources().getColor(R.color.c2bb462));
                        loginYanzhengma.setEnabled(true);
                        Utils.hideSoftKeyboard(ConfirmChangeActivity.this);
                    }
                } else {
                    loginYanzhengma.setTextColor(getResources().getColor(R.color.c999999));
                    loginYanzhengma.setEnabled(false);
                    editTextYanzheng.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editTextYanzheng.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = editTextYanzheng.getText();
                int len = editable.length();
                // Any non-empty code enables Next; the exact length of 6 is checked only when Next
                // is clicked.
                if (len > 0) {
                    loginDel2.setVisibility(View.VISIBLE);
                    llTishikuang.setVisibility(View.INVISIBLE);
                    buttonNext.setEnabled(true);
                    buttonNext.setBackgroundResource(R.drawable.bg_c3d7cff_round_18dp);
                } else {
                    loginDel2.setVisibility(View.GONE);
                    buttonNext.setEnabled(false);
                    buttonNext.setBackgroundResource(R.drawable.smarthome_bg_b33d7cff_17dp);
                }
                // At 6 characters the keyboard is hidden. Any other length resets the error box
                // and the get-code button background.
                if (len != 0 && len == 6) {
                    Utils.hideSoftKeyboard(ConfirmChangeActivity.this);
                } else {
                    buttonYanZheng.setBackgroundResource(R.drawable.bg_c3d7cff_round_18dp);
                    llTishikuang.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void countDown() {
        // 记录60s倒计时的cd
        timer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The countdown flag is set on each tick, which keeps the mobile watcher from
                // overwriting the label while counting.
                isCountDown = true;
                loginYanzhengma.setClickable(false);
                loginYanzhengma.setTextColor(getResources().getColor(R.color.c999999));
                loginYanzhengma.setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                // Clears the countdown flag and makes the label usable again, so the watcher may
                // restore "获取验证码" on the next edit.
                isCountDown = false;
                loginYanzhengma.setEnabled(true);
                loginYanzhengma.setText("重新获取验证码");
                loginYanzhengma.setTextColor(getResources().getColor(R.color.c999999));
                loginYanzhengma.setClickable(true);
            }
        };
    }


    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void loginSuccess(String data) {
        // Keeps whatever string arrives here as the requestBizId sent with the next changeHouse
        // call. It stays null until this method runs.
        this.requestBizId = data;
    }

    @Override
    public void showMessage(String content) {
        // Only the exact, case-sensitive text "SUCCESS" counts as a completed transfer; any other
        // text is shown as a toast.
        if (content.equals("SUCCESS")) {
            ToastUtil.shortToast(this, R.string.smarthome_confirm_changename_success);
            if (appManager != null) {
                // Flags that the house data changed and removes the stored houseId, so later
                // screens no longer see the transferred house.
                SpUtils.saveBoolean("houseUpdateState", true);
                SpUtils.clearDataByKey(this, "houseId");
                clearCache();
                PictureFileUtils.deleteAllCacheDirFile(mContext);
                startActivity(new Intent(ConfirmChangeActivity.this, HouseChangeActivity.class));
                // AppManager.killAll with a class argument closes every tracked activity except
                // HouseChangeActivity, including this one.
                appManager.killAll(HouseChangeActivity.class);
            }

        } else {
            ToastUtil.shortToast(this, content);
        }
    }

    private void clearCache() {
        // 清空图片缓存，没有存储权限时先申请权限
        if (PermissionChecker.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(mContext);
        } else {
            PermissionChecker.requestPermissions(mContext,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clearing the mobile number also disables Next, even if a code was already typed.
        if (id == R.id.login_del1) {
            editTextMobile.setText("");
            loginDel1.setVisibility(View.INVISIBLE);
            llTishikuang.setVisibility(View.INVISIBLE);
            buttonNext.setEnabled(false);
            buttonNext.setBackgroundResource(R.drawable.smarthome_bg_b33d7cff_17dp);
        } else if (id == R.id.login_del2) {
            editTextYanzheng.setText("");
            llTishikuang.setVisibility(View.INVISIBLE);
            buttonNext.setEnabled(false);
            buttonNext.setBackgroundResource(R.drawable.smarthome_bg_b33d7cff_17dp);
        } else if (id == R.id.button_yanzhengma || id == R.id.login_yanzhengma) {
            mobile = editTextMobile.getText().toString();
            // 简单验证手机号
            if (!Utils.isMobile(mobile)) {
                ToastUtil.shortToast(this, R.string.public_phone_err);
                return;
            }
            // The code row is revealed before the double-click check, so a rapid second tap still
            // shows the row but sends nothing.
            buttonYanZheng.setVisibility(View.GONE);
            buttonNext.setVisibility(View.VISIBLE);
            lLYanZhnegma.setVisibility(View.VISIBLE);
            // 防止快速点击
            if (Utils.isFastDoubleClick()) {
                return;
            }

            editTextYanzheng.setEnabled(true);
            // The countdown starts just before the SMS request, and neither happens when no
            // presenter was injected.
            if (mPresenter != null){
                timer.start();
                mPresenter.sendSms(mobile);
            }
        } else if (id == R.id.button_next) {
            // 防止快速点击
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // 用户输入的验证码
            String yanzhengma = editTextYanzheng.getText().toString();
            mobile = editTextMobile.getText().toString();
            // 验证用户手机号及短信验证码
            if (!Utils.isMobile(mobile)) {
                ToastUtil.shortToast(this, R.string.smarthome_phone_err);
                return;
            }

            // The code must be exactly 6 characters; an empty field or a length of 5 or 7 shows
            // the error toast.
            if (TextUtils.isEmpty(yanzhengma) || yanzhengma.length() != 6) {
                ToastUtil.shortToast(this, R.string.smarthome_yanzhengma_err);
                return;
            }

            // Reads houseId from shared preferences and falls back to an empty string when none is
            // stored.
            map.put("houseId", SpUtils.getString("houseId", ""));

            smsCodeRequest.put("requestBizId", requestBizId);
            smsCodeRequest.put("mobile", mobile);
            smsCodeRequest.put("smsCode", yanzhengma);

            // Nests the SMS fields inside the request map under smsCodeRequest.
            map.put("smsCodeRequest", smsCodeRequest);
            if (mPresenter != null) {
                mPresenter.changeHouse(map);
            }

        } else if (id == R.id.rl_leftsure_black) {
            finish();
        }
    }

    private void InitImmersionbar() {
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }
    }

    /**
     * This and the following HouseContract.View callbacks are left empty because this screen only
     * uses loginSuccess and showMessage.
     */
    @Override
    public void refreshHouse(List<HouseBean> datas) {

    }

    @Override
    public void roleData(RoleBean data) {

    }

    @Override
    public void refreshMember(List<MemberBean> datas) {

    }

    @Override
    public void getDeviceByHouseId(List<DeviceAddBean> data) {

    }

    @Override
    public void refreshHouseData(HouseBean data) {

    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so ticks no longer update views after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
