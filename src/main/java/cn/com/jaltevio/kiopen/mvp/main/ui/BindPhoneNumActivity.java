/*
 * A phone-binding step for a third-party login that reuses the login layout, hides the third-party
 * login row and copies the third-party fields from the "map" bundle extra into thirdMap. Text
 * watchers turn on the code controls at 11 phone digits and the next button at exactly 6 code
 * digits. Tapping for a code checks the number and asks the presenter to send an SMS. The
 * presenter's loginSuccess stores the request id and starts the 60-second countdown. The next
 * button then adds the id, mobile and code to thirdMap for thirdLogin, and loginThirdSuccess saves
 * the session, user and house data to preferences before moving to the next screen.
 */
package cn.com.jaltevio.kiopen.mvp.main.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import cn.com.jaltevio.kiopen.mvp.main.model.constant.MyJson;
import cn.com.jaltevio.kiopen.mvp.mine.model.constant.HttpNetManager;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.AccountBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.HouseBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.LoginthridBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.UpdateAppBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.UserBean;
import cn.com.jaltevio.kiopen.mvp.main.presenter.LoginPresenter;
import cn.jaltevio.smarthome.mvp.http.entity.VersionBean;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class BindPhoneNumActivity extends BaseActivity<LoginPresenter> implements CustomAdapt, LoginContract.View {
    /**
     * Filled from the intent in initData; the next button only calls thirdLogin when this map is
     * non-empty.
     */
    private Map<String, Object> thirdMap = new HashMap<>();
    /**
     * Reused on every next tap and nested into thirdMap under "smsCodeRequest", so a retry
     * overwrites the previous mobile and code.
     */
    private Map<String, Object> smsCodeRequest = new HashMap<>();
    @BindView(R.id.button_next)
    Button buttonNext;
    @BindView(R.id.editText_yanzheng)
    KYEditText editTextVerify;
    @BindView(R.id.editText_mobile)
    KYEditText editTextMobile;
    @BindView(R.id.login_del1)
    ImageView loginDel1;
    @BindView(R.id.login_del2)
    ImageView loginDel2;
    @BindView(R.id.ll_yanzhnegma)
    LinearLayout llVerifyCode;
    @BindView(R.id.login_weibo)
    ImageView loginWeiBo;
    @BindView(R.id.login_QQ)
    ImageView loginQq;
    @BindView(R.id.login_wechat)
    ImageView loginWeChat;
    @BindView(R.id.ll_bind_iphone_title)
    LinearLayout llBindIphoneTitle;
    @BindView(R.id.ll_loginthrid)
    LinearLayout llLoginThird;
    @BindView(R.id.ll_tishikuang)
    LinearLayout llHintDialog;
    @BindView(R.id.tv_tishi)
    TextView tvHint;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    private Button btnVerifyCode;
    private TextView loginVerifyCode;
    /**
     * Set by loginSuccess after sendSms; it is still null if next is tapped before any code
     * request has succeeded.
     */
    private String requestBizId;
    /**
     * Created but not started in countDown, which initData calls, so initData has to run before
     * loginSuccess calls start.
     */
    private CountDownTimer timer;
    /**
     * Set on the first tick and cleared in onFinish, so the phone watcher does not re-enable the
     * code label while the countdown runs.
     */
    private boolean isCountDown;
    private String session, userId;
    AppManager appManager;
    private ImageHandler handler = new ImageHandler(this);

    @Override
    public void requestPermissionsSuccess() {

    }

    @Override
    public void loginResult(UserBean userBean) {


    }

    @Override
    public void loginSuccess(String requestBizId) {
        // The id is stored before the countdown starts so the next button can send it with the
        // code.
        this.requestBizId = requestBizId;
        timer.start();
    }

    @Override
    public void loginThirdResult(String response) {

        // Only the exact response "810" relaunches this screen with thirdMap as the "map" extra;
        // any other value, including null or empty, shows the binding error message.
        if (!TextUtils.isEmpty(response) && "810".equals(response)) {
            startActivity(new Intent(this, BindPhoneNumActivity.class).putExtra("map", (Serializable) thirdMap));
        } else {
            showMessage("该手机号已绑定其他账号，请先解绑或使用其他的手机号");
        }

    }

    @Override
    public void loginThirdSuccess(LoginthridBean bean) {
        List<HouseBean> houseList = bean.getHouseList();
        // Fills only the house preference keys that are still empty, taking each value from the
        // first house. Example: a stored houseId "h1" is kept, while an empty houseCode gets the
        // first house's code.
        if (!Utils.isNullOrEmpty(houseList)) {
            String houseId = SpUtils.getString("houseId", "");
            String houseCode = SpUtils.getString("houseCode", "");
            String houseName = SpUtils.getString("housename", "");
            if (TextUtils.isEmpty(houseId)) {
                SpUtils.saveString("houseId", houseList.get(0).getHouseId());
            }
            if (TextUtils.isEmpty(houseCode)) {
                SpUtils.saveString("houseCode", houseList.get(0).getHouseCode());
            }
            if (TextUtils.isEmpty(houseName)) {
                SpUtils.saveString("housename", houseList.get(0).getHouseName());
            }
        }
        session = bean.getToken();
        String nickName = bean.getName();
        userId = bean.getUserId();
        SpUtils.saveString("userId", userId);
        // A non-empty nickname is saved as userName; otherwise a stored, non-empty wechatName is
        // sent to the presenter as the new user name.
        if (!(nickName == null || "".equals(nickName))) {
            SpUtils.saveString("userName", nickName);
        }
        if (nickName == null || "".equals(nickName)) {
            String wechatName = SpUtils.getString("wechatName", "");
            if (mPresenter != null) {
                if (!CommonUtils.isNullOrEmpty(wechatName))
                    mPresenter.updateUserName(userId, wechatName);
            }
        }
        // Only the part before the first ";" is stored as the token, e.g. "abc;x=1" gives "abc".
        // A token without ";" is stored whole.
        if (!TextUtils.isEmpty(session = bean.getToken())) {
            int end = session.indexOf(";");
            SpUtils.saveString("token", end < 0 ? session : session.substring(0, end));
        }
        String userIcon = SpUtils.getString("userIcon", "");
        // The icon falls back to the stored wechatIcon only when no userIcon has been saved yet.
        if ("".equals(userIcon)) {
            SpUtils.saveString("userIcon", SpUtils.getString("wechatIcon", ""));
        }
        boolean isNotShareCode = bean.isFirst();
        SpUtils.saveBoolean("isNotShareCode", isNotShareCode);
        boolean mainWithHome = bean.isMainWithHome();
        SpUtils.saveBoolean("mainActivityType", mainWithHome);
        boolean hideShareCode = SpUtils.getBoolean("hideShareCode", false);
        // Example: isFirst true and hideShareCode false opens PromotionCodeActivity and closes
        // LoginActivity and this screen; any other combination opens MainActivity and closes every
        // other screen.
        if (isNotShareCode && !hideShareCode) {
            startActivity(new Intent(this, PromotionCodeActivity.class));
            AppManager.getAppManager().killActivity(LoginActivity.class);
            finish();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            // The field is not injected, so it is fetched on first use.
            if (appManager == null) appManager = AppManager.getAppManager();
            appManager.killAll(MainActivity.class);//关闭所有其他界面
        }

    }

    @Override
    public void getUserInfo(AccountBean bean) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the login component with this view and injects it, which is how mPresenter is set
        // before any presenter call.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // This is the shared login layout, so initData hides the sections this step does not use.
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        ImmersionBar.with(this).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.public_black).barColor(R.color.picture_color_transparent).init();
        // Without the extra, thirdMap stays empty and the next button never calls thirdLogin.
        Bundle map = getIntent().getBundleExtra("map");
        if (map != null) {
            for (String key : map.keySet()) {
                thirdMap.put(key, map.getSerializable(key));
            }
        }


        // These two views are looked up directly instead of through the bound fields.
        btnVerifyCode = findViewById(R.id.button_yanzhengma);
        loginVerifyCode = findViewById(R.id.login_yanzhengma);

        // The code row stays hidden until a code is requested, and the third-party login row is
        // not offered on this step.
        llVerifyCode.setVisibility(View.GONE);
        llBindIphoneTitle.setVisibility(View.VISIBLE);
        llLoginThird.setVisibility(View.GONE);
        //获取当前版本号

        String versionName = AppUtils.getVersionName(this);
        if (versionName != null)
            tvVersion.setText("".concat(versionName));
        // The timer must exist before a code request can succeed, and the watchers drive the
        // button states from here on.
        countDown();
        editphone();


    }

    @Override
    public void showMessage(String message) {
        ToastUtil.shortToast(this, message);
    }

    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }

    @Override
    public void isPromotionCodeSuccess() {

    }

    @Override
    public void getVersionModel(List<VersionBean> versionBeans) {


    }

    @Override
    public void updateApp(UpdateAppBean updateAppBean) {


    }

    @OnClick({R.id.button_next, R.id.login_yanzhengma,
            R.id.login_del1, R.id.login_del2, R.id.button_yanzhengma, 2131362968})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //验证
            case R.id.button_yanzhengma:
            case R.id.login_yanzhengma:
                // Ignores a tap that comes too soon after the previous one.
                if (CommonUtils.isFastDoubleClick()) return;
                // The layout changes before the number is checked, so even an invalid number
                // reveals the code row with next disabled.
                btnVerifyCode.setVisibility(View.GONE);
                buttonNext.setVisibility(View.VISIBLE);
                buttonNext.setEnabled(false);
                llVerifyCode.setVisibility(View.VISIBLE);
                Editable mobileText = editTextMobile.getText();
                if (mobileText == null) return;
                String string = mobileText.toString();
                boolean mobile = CommonUtils.isMobile(string);
                // An invalid number shows the hint and sends no SMS.
                if (!mobile) {
                    llHintDialog.setVisibility(View.VISIBLE);
                    tvHint.setText(R.string.public_phone_err);
                    return;
                }
                // The countdown starts later, only when the presenter reports success through
                // loginSuccess.
                editTextVerify.setEnabled(true);
                if (mPresenter != null) {
                    mPresenter.sendSms(string);
                }
                break;


            case R.id.button_next:
                if (CommonUtils.isFastDoubleClick()) return;
                Editable key1 = editTextVerify.getText();
                if (key1 == null) return;
                String string2 = key1.toString();
                Editable key2 = editTextMobile.getText();
                if (key2 == null) return;
                String string1 = key2.toString();
                // The mobile is saved whenever the code is non-empty and the number is valid, but
                // thirdLogin needs exactly 6 code characters and a non-empty thirdMap. Example:
                // code "12345" saves the mobile and sends nothing.
                if (!TextUtils.isEmpty(string2) && CommonUtils.isMobile(string1)) {
                    if (!TextUtils.isEmpty(string2) && string2.length() == 6) {
                        if (mPresenter != null) {

                            if (!CommonUtils.isNullOrEmpty(thirdMap)) {
                                smsCodeRequest.put("requestBizId", requestBizId);
                                smsCodeRequest.put("mobile", string1);
                                smsCodeRequest.put("smsCode", string2);
                                thirdMap.put("smsCodeRequest", smsCodeRequest);
                                mPresenter.thirdLogin(thirdMap);
                            }
                        }

                    }
                    SpUtils.saveString("mobile", string1);
                }

                break;
            case R.id.login_del1:
                // Clearing a field also hides any error hint.
                editTextMobile.setText("");
                llHintDialog.setVisibility(View.GONE);
                break;
            case R.id.login_del2:
                editTextVerify.setText("");
                llHintDialog.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    private void editphone() {

        // The phone watcher reads the field itself rather than the callback's text.
        editTextMobile.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Editable text1 = editTextMobile.getText();
                if (text1 == null) return;
                // At 11 or more characters the code button is enabled; a shorter non-empty number
                // disables it and also hides the delete icon, e.g. 10 digits.
                if (text1.length() > 0) {
                    loginDel1.setVisibility(View.VISIBLE);
                    llHintDialog.setVisibility(View.GONE);
                    if (text1.length() >= 11) {
                        btnVerifyCode.setEnabled(true);
                        btnVerifyCode.setBackgroundResource(R.drawable.bg_btn_round_17dp);
                    } else {
                        btnVerifyCode.setEnabled(false);
                        btnVerifyCode.setBackgroundResource(R.drawable.bg_btn_round_17dp);
                        loginDel1.setVisibility(View.GONE);
                    }
                }

                // The code label is enabled only at exactly 11 characters and outside a countdown;
                // at 12 characters the code button is enabled but the label and code field are
                // disabled.
                if (text1.length() == 0 || text1.length() != 11) {
                    loginVerifyCode.setTextColor(getResources().getColor(R.color.public_color_999999));
                    loginVerifyCode.setEnabled(false);
                    editTextVerify.setEnabled(false);
                } else {
                    if (!isCountDown) {
                        loginVerifyCode.setText(R.string.public_get_code);
                        loginVerifyCode.setTextColor(getResources().getColor(R.color.public_color_2BB462));
                        loginVerifyCode.setEnabled(true);
                        CommonUtils.hideSoftKeyboard(BindPhoneNumActivity.this);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });

        editTextVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (charSequence.length() > 0) {
                    loginDel2.setVisibility(View.VISIBLE);
                    llHintDialog.setVisibility(View.GONE);
                } else {
                    loginDel2.setVisibility(View.GONE);
                }

                // Next is enabled only at exactly 6 characters, and the keyboard is hidden at that
                // point.
                if (charSequence.length() == 0 || charSequence.length() != 6) {
                    buttonNext.setEnabled(false);
                    llHintDialog.setVisibility(View.GONE);
                } else {
                    buttonNext.setEnabled(true);
                    CommonUtils.hideSoftKeyboard(BindPhoneNumActivity.this);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }


    private void countDown() {
// 定义倒计时的总时间和每次减去的时间
        timer = new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                isCountDown = true;
                // The label stays unclickable for the whole countdown, whatever the phone watcher
                // does.
                loginVerifyCode.setClickable(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    loginVerifyCode.setTextColor(getResources().getColor(R.color.public_color_999999, null));
                } else {
                    loginVerifyCode.setTextColor(getResources().getColor(R.color.public_color_999999));
                }
                loginVerifyCode.setText("重新获取(" + millisUntilFinished / 1000 + ")");

            }

            public void onFinish() {
                isCountDown = false;
                // Restores the label to a clickable state and resets the flag so the phone watcher
                // can manage it again.
                loginVerifyCode.setEnabled(true);
                loginVerifyCode.setText(R.string.public_get_code_repeat);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    loginVerifyCode.setTextColor(getResources().getColor(R.color.public_color_999999, null));
                } else {
                    loginVerifyCode.setTextColor(getResources().getColor(R.color.public_color_999999));
                }
                loginVerifyCode.setClickable(true);
            }
        };

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from touching this screen's views after it is destroyed.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }


    @Override
    public RxPermissions getRxPermissions() {
        // Returns no permissions helper, so callers must expect null.
        return null;
    }

    @Override
    public void getHouseByUserId(List<cn.jaltevio.smarthome.mvp.http.entity.HouseBean> data) {

    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth false, sizes are scaled against a 667 dp screen height.
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    /**
     * Static with a weak reference, so queued messages do not keep a finished screen alive.
     */
    private static class ImageHandler extends Handler {
        private WeakReference<BindPhoneNumActivity> weakReference;

        ImageHandler(BindPhoneNumActivity bindPhoneNumActivity) {
            weakReference = new WeakReference<>(bindPhoneNumActivity);
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BindPhoneNumActivity activity = weakReference.get();
            // Dismisses the progress dialog before any parsing, so it closes even when the reply
            // is empty or cannot be used.
            DialogProgressHelper.getInstance(activity).dismissProgressDialog();
            String obj = (String) msg.obj;
            if (TextUtils.isEmpty(obj)) return;
            Map<String, Object> map = MyJson.parseObject(obj);
            if (CommonUtils.isNullOrEmpty(map)) return;
            String code = (String) map.get("code");
            switch (msg.what) {
                case HttpNetManager.PHOTO_ONE:
                    // Only a "200" code for PHOTO_ONE saves the "data" value as imgurl, and as
                    // userIcon too unless the screen is finishing.
                    if (TextUtils.isEmpty(code) || !"200".equals(code)) break;
                    String imgurl = (String) map.get("data");
                    SpUtils.saveString("imgurl", imgurl);
                    if (activity.isFinishing()) break;
                    SpUtils.saveString("userIcon", imgurl);
                    break;
                default:
                    break;
            }
        }

    }
}
