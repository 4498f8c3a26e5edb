/*
 * Launch screen that first has the user accept the privacy terms, then, after a countdown, routes
 * to login, a gesture-password check or the main screen. initData decides what happens: without
 * the stored agreement flag it shows a consent dialog in several stages, driven by the current
 * text of its buttons; with the flag it styles the status bar and goes straight on. intHomeMain,
 * reached from either path, requests the stored user's info through the injected presenter and
 * starts a one-shot timer delayed by delaySecond. The timer's Disposable is kept so onDestroy can
 * cancel a pending navigation.
 */
package cn.com.jaltevio.kiopen.mvp.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.commonsdk.utils.Utils;
import cn.com.jaltevio.kiopen.R;
import cn.com.jaltevio.kiopen.app.AppLifecyclesImpl;
import cn.com.jaltevio.kiopen.di.component.DaggerLoginComponent;
import cn.com.jaltevio.kiopen.di.module.LoginModule;
import cn.com.jaltevio.kiopen.mvp.main.contract.LoginContract;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.AccountBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.LoginthridBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.UpdateAppBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.UserBean;
import cn.com.jaltevio.kiopen.mvp.main.presenter.LoginPresenter;
import cn.com.jaltevio.kiopen.mvp.mine.ui.GesturePasswordManagerActivity;
import cn.jaltevio.smarthome.mvp.http.entity.HouseBean;
import cn.jaltevio.smarthome.mvp.http.entity.VersionBean;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogUserPrivateAgree;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

public class SplashActivity extends BaseActivity<LoginPresenter> implements CustomAdapt, LoginContract.View {

    /**
     * Seconds before routing: 3 from the constructor, set to 0 once the user accepts the dialog.
     */
    private int delaySecond;

    /**
     * Held only so onDestroy can cancel the timer if the activity goes away before it fires.
     */
    private Disposable mTimerDisposable;

    public SplashActivity() {
        delaySecond = 3;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the login component with this activity as the LoginContract view and injects
        // mPresenter, which intHomeMain later uses.
        DaggerLoginComponent.builder().appComponent(appComponent).loginModule(new LoginModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The agreement flag defaults to false, so a first launch shows the dialog and waits;
        // routing then starts only from its accept button.
        if(!SpUtils.getBoolean("UserPrivateAgree",false)){
            DialogUserPrivateAgree dialogUserPrivateAgree = new DialogUserPrivateAgree(this);
            dialogUserPrivateAgree.show();
            // The cancel button moves through stages known by its own label. The not-agree label
            // switches to the second text and the not-agree-still label; not-agree-still switches
            // to the third text and the quit-app label; quit-app exits the application. Any other
            // label does nothing.
            dialogUserPrivateAgree.getCancelView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trimmed so that surrounding whitespace cannot break the comparison with the
                    // string resources.
                    String cancelTwo = dialogUserPrivateAgree.getCancelView().getText().toString().trim();
                    String noAgree = getString(R.string.smarthome_no_agree);
                    String noAgreeStill = getString(R.string.smarthome_no_agree_still);
                    String quitApp = getString(R.string.smarthome_quit_app);
                    Timber.d("cancelTwo----%s   %s   %s  ",cancelTwo,noAgree,noAgreeStill);
                    if (cancelTwo.equals(noAgree)){
                        dialogUserPrivateAgree.getCancelView().setText(R.string.smarthome_no_agree_still);
                        dialogUserPrivateAgree.getSureView().setText(R.string.smarthome_agree_continue);
                        dialogUserPrivateAgree.getContentView().setVisibility(View.GONE);
                        dialogUserPrivateAgree.getTvContentTwo().setVisibility(View.VISIBLE);
                        dialogUserPrivateAgree.getTvContentThree().setVisibility(View.GONE);
                    }else if (cancelTwo.equals(noAgreeStill)){
                        dialogUserPrivateAgree.getCancelView().setText(R.string.smarthome_quit_app);
                        dialogUserPrivateAgree.getSureView().setText(R.string.smarthome_again_select_privacy);
                        dialogUserPrivateAgree.getContentView().setVisibility(View.GONE);
                        dialogUserPrivateAgree.getTvContentTwo().setVisibility(View.GONE);
                        dialogUserPrivateAgree.getTvContentThree().setVisibility(View.VISIBLE);
                    }else if(quitApp.equals(cancelTwo)){
                        AppManager.getAppManager().appExit();
                    }
                }
            });
            // The sure button either restores the first stage, when it reads again-select-privacy,
            // or treats the tap as agreement.
            dialogUserPrivateAgree.getSureView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String sureTwo = dialogUserPrivateAgree.getSureView().getText().toString().trim();
                    if (getString(R.string.smarthome_again_select_privacy).equals(sureTwo)){
                        dialogUserPrivateAgree.getCancelView().setText(R.string.smarthome_no_agree);
                        dialogUserPrivateAgree.getSureView().setText(R.string.smarthome_agree);
                        dialogUserPrivateAgree.getContentView().setVisibility(View.VISIBLE);
                        dialogUserPrivateAgree.getTvContentTwo().setVisibility(View.GONE);
                        dialogUserPrivateAgree.getTvContentThree().setVisibility(View.GONE);
                    }else {
                        // Agreement counts only when the dialog's selection is set; otherwise a
                        // toast asks the user to choose and the dialog stays open.
                        if(dialogUserPrivateAgree.isSelect()){
                            dialogUserPrivateAgree.dismiss();
                            // Zeroing the delay makes the timer in intHomeMain fire at once, and
                            // the saved flag sends later launches to the else branch.
                            delaySecond =0;
                            SpUtils.saveBoolean("UserPrivateAgree",true);
                            // The app lifecycle setup on this path runs only after consent is
                            // recorded and before routing.
                            AppLifecyclesImpl appLifecycles=new AppLifecyclesImpl();
                            appLifecycles.initAppLifecycle(getApplication());
                            intHomeMain();
                        }else {
                            ToastUtil.shortToast(SplashActivity.this, R.string.smarthome_please_choose);
                        }
                    }
                }
            });
        }else {
            // Dark status-bar text on a transparent bar, applied only on the already-agreed path.
            ImmersionBar.with(this).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.public_black).barColor(R.color.picture_color_transparent).init();
            intHomeMain();
        }
    }

    private void intHomeMain() {
        // A missing presenter or an empty userId skips the info request; the timer below starts
        // either way.
        if (mPresenter != null) {
            String userId = SpUtils.getString("userId", "");
            if(!TextUtils.isEmpty(userId))
                this.mPresenter.getUserInfo(userId);
        }

        //显示3秒后进入系统
        mTimerDisposable = Observable.timer(delaySecond, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((count) -> {
                    // Runs once on the main thread after delaySecond seconds: with 3 it fires
                    // three seconds after intHomeMain, with 0 almost at once. isContainsTest is
                    // set each time it fires.
                    SpUtils.saveBoolean("isContainsTest", true);
                    String token = SpUtils.getString("token", "");
                    String mobile = SpUtils.getString("mobile", "");
                    // Either value missing counts as logged out; for example, a stored token with
                    // an empty mobile still goes to the login route.
                    if (TextUtils.isEmpty(token) || TextUtils.isEmpty(mobile)) {
                        Utils.navigation(this, "/app/LoginActivity");
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    } else {
                        // A stored gesture password routes through GesturePasswordManagerActivity
                        // with the extra splash=splash; otherwise the route goes straight to the
                        // main screen.
                        String password = SpUtils.getString("gesture_password", "");
                        // Only whether a password is set gets logged, never its value.
                        Timber.d("password---- " + (TextUtils.isEmpty(password) ? "empty" : "set"));
                        if (!TextUtils.isEmpty(password)) {
                            startActivity(new Intent(getApplicationContext(), GesturePasswordManagerActivity.class).putExtra("splash", "splash"));
                        } else {
                            Utils.navigation(this, "/app/MainActivity");
                        }
                        // Both branches finish the splash so Back does not return to it, and fade
                        // in place of the default transition.
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                });
        // Written as soon as intHomeMain runs, before the timer fires.
        SpUtils.saveBoolean("houseUpdateState", true);
    }

    @Override
    protected void onDestroy() {
        // Disposing an unfired timer stops its subscriber from navigating and finishing an
        // activity that is already destroyed.
        if (mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
            mTimerDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.shortToast(this, message);
    }

    @Override
    public FragmentActivity getBaseActivity() {
        return null;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    /**
     * The remaining LoginContract.View callbacks are empty, so results delivered here, including
     * the reply to the getUserInfo request made in intHomeMain, are not used by this screen.
     */
    @Override
    public void requestPermissionsSuccess() {

    }

    @Override
    public void loginResult(UserBean bean) {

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
    public void loginSuccess(String response) {
    }

    @Override
    public void loginThirdSuccess(LoginthridBean bean) {

    }

    @Override
    public void loginThirdResult(String response) {

    }

    @Override
    public void isPromotionCodeSuccess() {

    }

    @Override
    public void updateApp(UpdateAppBean result) {

    }
}
