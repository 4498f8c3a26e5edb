/*
 * Runs the phone-number login screen, where the user either logs in with an SMS code or authorizes
 * through WeChat, QQ or Weibo and finishes with a bound phone number. Click handlers check the
 * input and call the injected LoginPresenter, which calls back into the LoginContract.View methods
 * here: loginSuccess receives the SMS biz id, loginResult and loginThirdSuccess receive the
 * logged-in user, and loginThirdResult handles a third-party login that could not finish. Both
 * success callbacks write user, house and token data to SpUtils, then open either the
 * promotion-code page or MainActivity and finish this activity. thirdMap carries the third-party
 * authorization from authorization into later thirdLogin calls, so once it is filled the Next
 * button takes the thirdLogin path instead of a plain login.
 */
package cn.com.jaltevio.kiopen.mvp.main.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonres.utils.DialogProgressHelper;
import cn.com.jaltevio.commonres.widget.KYEditText;
import cn.com.jaltevio.commonsdk.utils.AppUtils;
import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.commonsdk.utils.Utils;
import cn.com.jaltevio.kiopen.R;
import cn.com.jaltevio.kiopen.di.component.DaggerLoginComponent;
import cn.com.jaltevio.kiopen.di.module.LoginModule;
import cn.com.jaltevio.kiopen.mvp.main.contract.LoginContract;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.AccountBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.HouseBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.LoginthridBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.UpdateAppBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.UserBean;
import cn.com.jaltevio.kiopen.mvp.main.presenter.LoginPresenter;
import cn.jaltevio.smarthome.mvp.http.entity.VersionBean;

import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

/**
 * @describe 登录页面
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements CustomAdapt, LoginContract.View, OnButtonClickListener {
    /**
     * Other-login area, made visible in initData.
     */
    @BindView(R.id.ll_other)
    ViewGroup ll_other;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.login_wechat)
    ImageView loginWechat;
    @BindView(R.id.login_QQ)
    ImageView loginQQ;
    @BindView(R.id.login_weibo)
    ImageView loginWeibo;
    @BindView(R.id.editText_mobile)
    KYEditText editTextMobile;
    @BindView(R.id.login_del1)
    ImageView loginDel1;
    /**
     * Label that sends the SMS code and shows the countdown; it is looked up in initData rather
     * than bound, so it is null until then, and the watchers and timer callbacks all use it.
     */
    private TextView loginYanzhengma;
    @BindView(R.id.editText_yanzheng)
    KYEditText editTextYanzheng;
    @BindView(R.id.button_next)
    Button buttonNext;
    @BindView(R.id.button_oauth)
    Button buttonOauth;
    @BindView(R.id.login_del2)
    ImageView loginDel2;
    @BindView(R.id.ll_loginthrid)
    LinearLayout loginThrid;
    @BindView(R.id.ll_yanzhnegma)
    LinearLayout llYanzhnegma;
    /**
     * Looked up in initData like loginYanzhengma; the mobile watcher and the clear button toggle
     * its enabled state.
     */
    private Button button_yanzhengma;

    @BindView(R.id.ll_tishikuang)
    LinearLayout llTishikuang;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    /**
     * Raw token from the last login response; only the part before the first ';' is saved as
     * "token".
     */
    private String session;
    private String mobile;
    private String houseId;
    private String userId;
    private String userName;
    private List<HouseBean> houseList;
    private String houseCode;
    private String houseName;
    /**
     * 60-second resend countdown, created once by countDown and started only by loginSuccess.
     */
    private CountDownTimer timer;
    /**
     * Third-party login request: "type", "rememberMe", "authonJson" and "smsCodeRequest". It is
     * empty until authorization completes, and the Next and oauth buttons check for that to choose
     * login or thirdLogin; onDestroy replaces it with an empty map.
     */
    private Map<String, Object> thirdMap = new HashMap<>();
    /**
     * Reused for each third-party request; it is filled with the biz id, mobile and code, then
     * stored under "smsCodeRequest" in thirdMap.
     */
    private final Map<String, Object> smsCodeRequest = new HashMap<>();
    /**
     * Biz id returned when an SMS was sent; Next only logs in once this is non-empty.
     */
    private String requestBizId;
    /**
     * True while the timer is running, so the mobile watcher leaves the countdown label alone.
     */
    private boolean isCountDown;

    private DownloadManager manager;

    // 五次点击打开调试页面
    private final int CLICK_NUM = 5;//点击次数
    private final int CLICK_INTERVER_TIME = 5000;//间隔时间
    /**
     * 0 means no tap sequence is in progress; fiveClick compares taps against it.
     */
    private long lastClickTime = 0;
    /**
     * Shared by the title and version taps, so taps on either count toward the same five.
     */
    private int clickNum = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a LoginModule bound to this view and injects it, which
        // sets mPresenter.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Dark status-bar text over a transparent bar; the navigation bar is set to black only
        // when the device has one.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .barColor(R.color.picture_color_transparent)
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }
        // Results are only logged, so login goes ahead whether or not anything is granted.
        requestPermissions();//权限检测
        llTitle.setVisibility(View.VISIBLE);
        // Must run before editphone and countDown, because both install callbacks that use these
        // two views.
        loginYanzhengma = (TextView) findViewById(R.id.login_yanzhengma);
        button_yanzhengma = (Button) findViewById(R.id.button_yanzhengma);
        // The code row stays hidden until a valid number is submitted for an SMS.
        llYanzhnegma.setVisibility(View.GONE);
        ll_other.setVisibility(View.VISIBLE);
        //获取VersionName
        String versionName = AppUtils.getVersionName(this);
        if (versionName != null)
            tvVersion.setText(versionName);
        // Creates the timer that loginSuccess later starts; without this call, timer is null when
        // loginSuccess runs.
        countDown();
        editphone();//填写手机号
    }


    /**
     * Handles every clickable view on the screen; most branches first drop fast repeat taps and
     * check the number with CommonUtils.isMobile.
     */
    @OnClick({R.id.login_del1, R.id.login_del2, R.id.login_yanzhengma, R.id.button_yanzhengma, R.id.button_next, R.id.button_oauth,
            R.id.login_wechat, R.id.login_QQ, R.id.login_weibo, R.id.ll_title, R.id.tv_version})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_del1:
                // Clearing the number also disables both buttons, because clearing to empty skips
                // the mobile watcher's enable/disable branch.
                editTextMobile.setText("");//清除编辑框
                llTishikuang.setVisibility(View.GONE);//不显示错误提示
                loginDel1.setVisibility(View.GONE);//隐藏清除按钮
                button_yanzhengma.setEnabled(false);//按钮不可点击
                buttonOauth.setEnabled(false);//按钮不可点击
                break;
            case R.id.login_del2:
                editTextYanzheng.setText("");//清除编辑框
                llTishikuang.setVisibility(View.GONE);//不显示错误提示
                loginDel2.setVisibility(View.GONE);//隐藏清除按钮
                buttonNext.setEnabled(false);//按钮不可点击
                break;
            case R.id.button_yanzhengma:
            case R.id.login_yanzhengma:
                if (CommonUtils.isFastDoubleClick()) { //防抖
                    return;
                }
                mobile = editTextMobile.getText().toString();//获取手机号
                if (!CommonUtils.isMobile(mobile)) {//手机号格式不正确，提示并return
                    llTishikuang.setVisibility(View.VISIBLE);//显示错误提示框
                    tvTishi.setText(R.string.public_phone_err);
                    return;
                }
                // Changes the screen from entering the number to entering the code before the SMS
                // request goes out, so the layout changes even when the request later fails.
                button_yanzhengma.setVisibility(View.GONE);//隐藏获取验证码按钮
                buttonNext.setVisibility(View.VISIBLE);//显示下一步按钮
                llYanzhnegma.setVisibility(View.VISIBLE);//显示验证码输入框
                editTextYanzheng.setEnabled(true);
                if (mPresenter != null)
                    mPresenter.sendSms(mobile);
                break;
            case R.id.button_next:
                if (CommonUtils.isFastDoubleClick()) { //防抖
                    return;
                }
                String yanzheng = editTextYanzheng.getText().toString();
                mobile = editTextMobile.getText().toString();//获取手机号
                if (!CommonUtils.isMobile(mobile)) {//手机号格式不正确，提示并return
                    ToastUtil.shortToast(this, R.string.public_phone_err);
                    return;
                }
                // The code must be exactly six characters; for example, "12345" is refused with a
                // toast before any request.
                if (TextUtils.isEmpty(yanzheng) || yanzheng.length() != 6) {
                    ToastUtil.shortToast(this, R.string.public_yanzheng_err);
                    return;
                }
                // Nothing is sent until loginSuccess has stored a biz id, but the mobile below is
                // saved either way.
                if (mPresenter != null && !TextUtils.isEmpty(requestBizId)) {
                    // An empty thirdMap means a plain SMS login; otherwise the code is attached to
                    // the stored third-party authorization and sent through thirdLogin.
                    if (CommonUtils.isNullOrEmpty(thirdMap))
                        mPresenter.login(mobile, yanzheng, requestBizId);
                    else {
                        smsCodeRequest.put("requestBizId", requestBizId);
                        smsCodeRequest.put("mobile", mobile);
                        smsCodeRequest.put("smsCode", yanzheng);
                        thirdMap.put("smsCodeRequest", smsCodeRequest);
                        mPresenter.thirdLogin(thirdMap);
                    }
                }
                SpUtils.saveString("mobile", mobile);
                break;
            case R.id.button_oauth:
                if (CommonUtils.isFastDoubleClick()) { //防抖
                    return;
                }
                // Logs in without sending an SMS, using the fixed code "123456" and, for a plain
                // login, the fixed biz id "1234567890".
                String mobile2 = editTextMobile.getText().toString();//获取手机号
                if (!CommonUtils.isMobile(mobile2)) {//手机号格式不正确，提示并return
                    ToastUtil.shortToast(this, R.string.public_phone_err);
                    return;
                }
                if (mPresenter != null) {
                    if (CommonUtils.isNullOrEmpty(thirdMap))
                        mPresenter.login(mobile2, "123456", "1234567890");
                    else {
                        // Uses whatever requestBizId holds, which is null if no SMS has been sent
                        // yet.
                        smsCodeRequest.put("requestBizId", requestBizId);
                        smsCodeRequest.put("mobile", mobile2);
                        smsCodeRequest.put("smsCode", "123456");
                        thirdMap.put("smsCodeRequest", smsCodeRequest);
                        mPresenter.thirdLogin(thirdMap);
                    }
                }
                SpUtils.saveString("mobile", mobile2);
                break;
            case R.id.login_wechat:
                if (CommonUtils.isFastDoubleClick()) { //防抖
                    return;
                }
                //获取用户信息时需要授权
                UMShareConfig config = new UMShareConfig();
                // The share SDK is set to request authorization when it fetches user info; this is
                // done only for WeChat.
                config.isNeedAuthOnGetUserInfo(true);
                UMShareAPI.get(this).setShareConfig(config);
                // The second argument is stored as "type" in thirdMap: 0 for WeChat, 2 for QQ, 1
                // for Weibo.
                authorization(SHARE_MEDIA.WEIXIN, 0);
                break;
            case R.id.login_QQ:
                if (CommonUtils.isFastDoubleClick()) { //防抖
                    return;
                }
                authorization(SHARE_MEDIA.QQ, 2);
                break;
            case R.id.login_weibo:
                authorization(SHARE_MEDIA.SINA, 1);

                break;
            case R.id.ll_title:
                // Only the title taps pass "mTitle" to the debug page; the version taps pass
                // nothing.
                fiveClick("mTitle");
                break;
            case R.id.tv_version:
                fiveClick(null);
                break;
        }
    }

    @Override
    public void hideLoading() {
        // Loading display goes through the shared progress dialog helper created for this
        // activity.
        DialogProgressHelper.getInstance(this).dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.shortToast(this, message);
    }

    @Override
    public void showLoading() {
        DialogProgressHelper.getInstance(this).showProgressDialog(this);
    }

    @Override
    public void loginResult(UserBean bean) {
        // Closes the progress dialog directly instead of waiting for hideLoading.
        DialogProgressHelper.getInstance(this).dismissProgressDialog();
        session = bean.getToken();
        userId = bean.getUserId();
        userName = bean.getName();
        houseList = bean.getHouseList();
        // Values from the response are saved first, then any cached house values are read back.
        SpUtils.saveBoolean("is_work", bean.isWork());//保存工作人员标记
        houseId = SpUtils.getString("houseId", "");//获取缓存的houseId用于判断
        houseCode = SpUtils.getString("houseCode", "");//获取缓存的houseCode用于判断
        houseName = SpUtils.getString("housename", "");
        // Each of houseId, houseCode and housename is filled from the first house only if its own
        // cached value is empty, so the three are set independently and values already cached are
        // kept.
        if (!Utils.isNullOrEmpty(houseList)) {
            //缓存为空时，使用houseList的第一个房屋
            if (TextUtils.isEmpty(houseId))
                SpUtils.saveString("houseId", houseList.get(0).getHouseId());
            if (TextUtils.isEmpty(houseCode))
                SpUtils.saveString("houseCode", houseList.get(0).getHouseCode());
            if (TextUtils.isEmpty(houseName)) {
                SpUtils.saveString("housename", houseList.get(0).getHouseName());
            }
        }
        String userIcon = bean.getUserIcon();
        SpUtils.saveString("userId", userId);
        if (!TextUtils.isEmpty(userName))
            SpUtils.saveString("userName", userName);
        if (!TextUtils.isEmpty(userIcon))
            SpUtils.saveString("userIcon", userIcon);
        if (!TextUtils.isEmpty(session)) {
            // Keeps the text before the first ';', e.g. "abc;Path=/" is saved as "abc"; a token
            // without ';' is saved whole.
            int end = session.indexOf(";");
            SpUtils.saveString("token", end < 0 ? session : session.substring(0, end));
        }
        //设置是否是一级菜单主页
        SpUtils.saveBoolean("mainActivityType", bean.isMainWithHome());
        boolean hideShareCode = SpUtils.getBoolean("hideShareCode", false);//是否隐藏邀请码页面
        boolean first = bean.isFirst();
        SpUtils.saveBoolean("isNotShareCode", first);//保存是否是第一次登录
        // A first login goes to the promotion-code page unless "hideShareCode" is set; every other
        // case goes to MainActivity, and this activity finishes in both cases.
        if (first && !hideShareCode) {
            startActivity(new Intent(this, PromotionCodeActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void loginSuccess(String bizId) {
        // An empty biz id means the SMS was not sent: a toast is shown and the timer does not
        // start, so the label stays clickable.
        if (!TextUtils.isEmpty(bizId)) {
            requestBizId = bizId;
            timer.start();
        } else {
            ToastUtil.shortToast(this, R.string.public_sms_access_faile);
        }
    }

    @Override
    public void getVersionModel(List<VersionBean> beans) {

    }

    @Override
    public void getUserInfo(AccountBean bean) {

    }

    @Override
    public void getHouseByUserId(List<cn.jaltevio.smarthome.mvp.http.entity.HouseBean> list) {

    }

    @Override
    public void isPromotionCodeSuccess() {

    }

    @Override
    public void loginThirdSuccess(LoginthridBean bean) {
        // Repeats the steps of loginResult for a third-party login, except that a cached house
        // value is read only when the house list is non-empty.
        if (CommonUtils.isNullOrEmpty(bean)) return;
        houseList = bean.getHouseList();
        if (!cn.jaltevio.smarthome.mvp.utils.Utils.isNullOrEmpty(houseList)) {
            houseId = SpUtils.getString("houseId", "");
            houseCode = SpUtils.getString("houseCode", "");
            houseName = SpUtils.getString("housename", "");
            if (TextUtils.isEmpty(houseId))
                SpUtils.saveString("houseId", houseList.get(0).getHouseId());
            if (TextUtils.isEmpty(houseCode))
                SpUtils.saveString("houseCode", houseList.get(0).getHouseCode());
            if (TextUtils.isEmpty(houseName)) {
                // Logs the empty house name before it is replaced by the first house's name.
                Timber.d("BindPhoneNumActivity houseName----" + houseName);
                SpUtils.saveString("housename", houseList.get(0).getHouseName());
            }
        }
        SpUtils.saveBoolean("is_work", bean.isWork());//保存工作人员标记
        Timber.d("loginThridSuccess----" + bean.toString());
        session = bean.getToken();
        userName = bean.getName();
        userId = bean.getUserId();
        String userIcon = bean.getUserIcon();
        SpUtils.saveString("userId", userId);
        if (!TextUtils.isEmpty(userName))
            SpUtils.saveString("userName", userName);
        if (!TextUtils.isEmpty(session)) {
            int end = session.indexOf(";");
            // Same token trimming as in loginResult: only the part before the first ';' is saved.
            SpUtils.saveString("token", end < 0 ? session : session.substring(0, end));
        }
        if (!TextUtils.isEmpty(userIcon))
            SpUtils.saveString("userIcon", userIcon);
        boolean first = bean.isFirst();
        SpUtils.saveBoolean("isNotShareCode", first);//保存是否是第一次登录
        //设置是否是一级菜单主页
        SpUtils.saveBoolean("mainActivityType", bean.isMainWithHome());
        boolean hideShareCode = SpUtils.getBoolean("hideShareCode", false);//是否隐藏邀请码页面
        if (first && !hideShareCode) {
            startActivity(new Intent(this, PromotionCodeActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void loginThirdResult(String result) {
        // On "810", every thirdMap entry is copied into a Bundle and BindPhoneNumActivity opens
        // with it under "map"; this activity stays open, unlike on a successful login.
        if (!TextUtils.isEmpty(result) && "810".equals(result)) {
            Bundle bundle = new Bundle();
            // Each value is cast to Serializable because Bundle.putSerializable requires it.
            for (String key : thirdMap.keySet()) {
                bundle.putSerializable(key, (Serializable) thirdMap.get(key));
            }
            startActivity(new Intent(this, BindPhoneNumActivity.class).putExtra("map", bundle));
        } else {
            showMessage("该手机号已绑定其他账号，请先解绑或使用其他的手机号");
        }
    }

    private void editphone() {
        // Updates the number hint, both buttons, the code label and the code input on every edit.
        editTextMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself rather than s; both hold the same text.
                Editable editable = editTextMobile.getText();
                if (editable != null && editable.length() > 0) {
                    loginDel1.setVisibility(View.VISIBLE);
                    llTishikuang.setVisibility(View.GONE);
                    // At 11 or more characters the number is validated; an invalid one shows the
                    // error and returns early, which also skips the label update below. For
                    // example, 10 digits disables both buttons.
                    if (editable.length() >= 11) {
                        if (!CommonUtils.isMobile(editable.toString())) {
                            llTishikuang.setVisibility(View.VISIBLE);
                            tvTishi.setText(R.string.public_phone_err);
                            return;
                        }
                        button_yanzhengma.setEnabled(true);
                        buttonOauth.setEnabled(true);
                    } else {
                        button_yanzhengma.setEnabled(false);
                        buttonOauth.setEnabled(false);
                    }
                }
                // Only exactly 11 characters enable the label and the code input and close the
                // keyboard, and only when no countdown is running. Any other length, including
                // empty, disables them.
                if (editable != null && editable.length() != 0 && editable.length() == 11) {
                    if (!isCountDown) {
                        loginYanzhengma.setText(getResources().getString(R.string.public_get_security_code));//设置获取验证码
                        loginYanzhengma.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.public_color_999999));
                        loginYanzhengma.setEnabled(true);
                        editTextYanzheng.setEnabled(true);
                        CommonUtils.hideSoftKeyboard(LoginActivity.this);//收起键盘
                    }
                } else {
                    loginYanzhengma.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.public_color_999999));
                    loginYanzhengma.setEnabled(false);
                    editTextYanzheng.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
        // The Next button and the clear icon follow whether the code field is empty; the keyboard
        // closes once six characters are typed.
        editTextYanzheng.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = editTextYanzheng.getText().toString();
                if (editable.length() > 0) {
                    loginDel2.setVisibility(View.VISIBLE);
                    llTishikuang.setVisibility(View.GONE);
                    buttonNext.setEnabled(true);
                } else {
                    buttonNext.setEnabled(false);
                    loginDel2.setVisibility(View.GONE);
                }
                // Any length other than six hides the error hint again.
                if (editable.length() == 0 || editable.length() != 6) {
                    llTishikuang.setVisibility(View.GONE);
                } else {
                    CommonUtils.hideSoftKeyboard(LoginActivity.this);//收起键盘
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
    }

    private void countDown() {
        // Counts down 60000 ms in 1000 ms steps; onTick shows the remaining whole seconds, e.g.
        // 42000 ms left shows "(42)".
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // Set on each tick so the mobile watcher knows a countdown is running and does not
                // reset the label text.
                isCountDown = true;
                loginYanzhengma.setClickable(false);
                loginYanzhengma.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.public_color_999999));
                loginYanzhengma.setText("重新获取(" + l / 1000 + ")");//设置重新获取
            }

            @Override
            public void onFinish() {//可以重新发验证码
                // Clearing the flag and re-enabling the label lets the user request a new code.
                isCountDown = false;
                loginYanzhengma.setEnabled(true);
                loginYanzhengma.setText(R.string.public_get_code_repeat);//设置重新获取
                loginYanzhengma.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.public_color_999999));
                loginYanzhengma.setClickable(true);
            }
        };
    }

    private void authorization(SHARE_MEDIA platform, int type) {
        // Asks the share SDK for the user's profile on the given platform; on success the data is
        // stored in thirdMap and sent through thirdLogin.
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The name and icon are saved under the wechat* keys whatever the platform is.
                String nickname = data.get("name");
                String wechatIcon = data.get("iconurl");
                SpUtils.saveString("wechatName", nickname);
                SpUtils.saveString("wechatIcon", wechatIcon);
                // The platform data goes under "authonJson", and "smsCodeRequest" is set to null;
                // this makes thirdMap non-empty, so later Next and oauth taps call thirdLogin.
                thirdMap.put("type", type);
                thirdMap.put("rememberMe", "yes");//是否选择自动登陆
                thirdMap.put("authonJson", data);
                thirdMap.put("smsCodeRequest", null);
                if (mPresenter != null)
                    mPresenter.thirdLogin(thirdMap);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Matches on the Throwable's text; text containing "2008" shows the not-installed
                // message, and any other error text is shown as is.
                String error = t + "";
                if (error.contains("2008"))
                    ToastUtil.shortToast(LoginActivity.this, R.string.public_not_isstalled);
                else
                    ToastUtil.shortToast(LoginActivity.this, error);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the share SDK so it can finish the authorization started in
        // authorization.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    //权限申请
    @SuppressLint("CheckResult")
    private void requestPermissions() {
        // requestEach gives one result per permission, and each result is only logged.
        new RxPermissions(this)
                .requestEach(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.READ_CALL_LOG,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_SMS,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.SEND_SMS,
                        Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        Timber.e("%s is granted.", permission.name);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        Timber.d("%s is denied. More info should be provided.", permission.name);
                    } else {
                        Timber.e("%s is denied.", permission.name);
                    }
                });
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth false, AutoSize scales this screen to a design height of 667 dp.
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public void requestPermissionsSuccess() {

    }

    @Override
    public void onButtonClick(int id) {

    }

    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    public void fiveClick(String string) {
        // uptimeMillis does not change when the wall clock is changed, so the 5-second gap is
        // measured reliably.
        long currentTime = SystemClock.uptimeMillis();
        // A gap of more than 5000 ms restarts the count: that tap counts as 1, and lastClickTime
        // is reset to 0 so the next tap is not timed against it. For example, taps at 0, 1, 2, 3
        // and 4 seconds open the page on the fifth tap.
        if (currentTime - lastClickTime > CLICK_INTERVER_TIME && lastClickTime != 0) {
            clickNum = 1;
            lastClickTime = 0;
            return;
        }
        lastClickTime = currentTime;
        clickNum++;
        // On the fifth tap the counter is reset before the debug page opens, so another five taps
        // are needed to open it again.
        if (clickNum == CLICK_NUM) {
            clickNum = 0;
            lastClickTime = 0;
            Intent intent = new Intent(this, ProjectDebugActivity.class);
            if (!TextUtils.isEmpty(string)) {
                intent.putExtra("mTitle", string);
            }
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from reaching the views after the activity is
        // destroyed.
        if (timer != null)
            timer.cancel();
        // Replacing the map drops the stored third-party authorization.
        thirdMap = new HashMap<>();
    }

    @Override
    public void updateApp(UpdateAppBean bean) {

    }
}
