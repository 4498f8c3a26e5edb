/*
 * On-screen remote pad that turns button presses into EventBus messages. initData gets the
 * vibrator, and initEvent gives each of 33 buttons its own byte code from 0x00 to 0x20 through
 * viewOnTouch. Every touch event on a button other than a release or cancel vibrates and posts
 * that code with a running count under the audio tag. The listener leaves events unconsumed, so
 * the @OnClick handler still runs, but it acts only for the back arrow. onPause posts CODE in
 * place of a button code, and onResume, getResources and onConfigurationChanged keep the AutoSize
 * density applied.
 */
package cn.com.jaltevio.mk1519.mvp.ui.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.EventBusMessageEventInfo;
import cn.com.jaltevio.mk1519.di.component.DaggerModelComponent;
import cn.com.jaltevio.mk1519.mvp.contract.ModelContract;
import cn.com.jaltevio.mk1519.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.com.jaltevio.mk1519.mvp.presenter.ModelPresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

import org.simple.eventbus.EventBus;

public class RemoteControlActivity extends BaseActivity<ModelPresenter> implements CustomAdapt, ModelContract.View {

    /**
     * Vibration length, in milliseconds, for each posted touch event.
     */
    private final int VIBRATOR_TIME = 50;
    private final int REMOTE_CONTROL = 0xFC;
    /**
     * Button codes from R_00 to R_20; initEvent gives each one to exactly one view.
     */
    private final byte R_00 = 0x00;
    private final byte R_01 = 0x01;
    private final byte R_02 = 0x02;
    private final byte R_03 = 0x03;
    private final byte R_04 = 0x04;
    private final byte R_05 = 0x05;
    private final byte R_06 = 0x06;
    private final byte R_07 = 0x07;
    private final byte R_08 = 0x08;
    private final byte R_09 = 0x09;
    private final byte R_0A = 0x0A;
    private final byte R_0B = 0x0B;
    private final byte R_0C = 0x0C;
    private final byte R_0D = 0x0D;
    private final byte R_0E = 0x0E;
    private final byte R_0F = 0x0F;
    private final byte R_10 = 0x10;
    private final byte R_11 = 0x11;
    private final byte R_12 = 0x12;
    private final byte R_13 = 0x13;
    private final byte R_14 = 0x14;
    private final byte R_15 = 0x15;
    private final byte R_16 = 0x16;
    private final byte R_17 = 0x17;
    private final byte R_18 = 0x18;
    private final byte R_19 = 0x19;
    private final byte R_1A = 0x1A;
    private final byte R_1B = 0x1B;
    private final byte R_1C = 0x1C;
    private final byte R_1D = 0x1D;
    private final byte R_1E = 0x1E;
    private final byte R_1F = 0x1F;
    private final byte R_20 = 0x20;
    /**
     * onPause posts this as the position. Cast to byte it is -2, which is outside the 0x00 to 0x20
     * range of the button codes.
     */
    public static final int CODE = -2;

    @BindView(R2.id.iv_mid_bottom)
    ImageView ivMidBottom;
    @BindView(R2.id.iv_mid_left)
    ImageView ivMidLeft;
    @BindView(R2.id.iv_mid_right)
    ImageView ivMidRight;
    @BindView(R2.id.iv_mid_top)
    ImageView ivMidTop;
    @BindView(R2.id.tv_dodge)
    TextView tvDodge;
    @BindView(R2.id.tv_file)
    TextView tvFile;
    @BindView(R2.id.tv_accompany)
    TextView tvAccompany;
    @BindView(R2.id.tv_original)
    TextView tvOriginal;
    @BindView(R2.id.tv_homepage)
    TextView tvHomepage;
    @BindView(R2.id.tv_menu)
    TextView tvMenu;
    @BindView(R2.id.tv_setting)
    TextView tvSetting;
    @BindView(R2.id.tv_back)
    TextView tvBack;
    @BindView(R2.id.iv_up)
    ImageView ivUp;
    @BindView(R2.id.iv_play)
    ImageView ivPlay;
    @BindView(R2.id.iv_next)
    ImageView ivNext;
    @BindView(R2.id.tv_ok)
    TextView tvOk;
    @BindView(R2.id.tv_power_supply)
    TextView tvPowerSupply;
    @BindView(R2.id.tv_echo_add)
    TextView tvEchoAdd;
    @BindView(R2.id.tv_music_add)
    TextView tvMusicAdd;
    @BindView(R2.id.tv_reverberation_add)
    TextView tvReverberationAdd;
    @BindView(R2.id.tv_echo_minus)
    TextView tvEchoMinus;
    @BindView(R2.id.tv_music_minus)
    TextView tvMusicMinus;
    @BindView(R2.id.tv_reverberation_minus)
    TextView tvReverberationMinus;
    @BindView(R2.id.tv_main_music_add)
    TextView tvMainMusicAdd;
    @BindView(R2.id.tv_main_music_minus)
    TextView tvMainMusicMinus;
    @BindView(R2.id.iv_mute)
    ImageView ivMute;
    @BindView(R2.id.tv_mir_add)
    TextView tvMirAdd;
    @BindView(R2.id.tv_mir_minus)
    TextView tvMirMinus;
    @BindView(R2.id.tv_live_add)
    TextView tvLiveAdd;
    @BindView(R2.id.tv_live_minus)
    TextView tvLiveMinus;
    @BindView(R2.id.tv_ktv)
    TextView tvKtv;
    @BindView(R2.id.tv_cinema)
    TextView tvCinema;
    @BindView(R2.id.tv_meeting)
    TextView tvMeeting;
    @Inject
    RxPermissions mRxPermissions;

    /**
     * Set in initData; the touch listener calls it directly, so initData must run before any touch
     * arrives.
     */
    private Vibrator mVibrator;
    /**
     * One counter shared by all buttons, not one per button. -1 means no press is in progress, so
     * the first posted event of a press carries 0.
     */
    private int mTouchNum = -1;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerModelComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.effect_color_3a4a60)
                .init();

        return R.layout.mk1519_activity_remote_control;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        initEvent();
    }

    /**
     * Only the pairing of each view with its code matters, not the order of these calls: a view's
     * events always post the code given to it here.
     */
    private void initEvent() {
        viewOnTouch(tvPowerSupply, R_00);
        viewOnTouch(ivMute, R_01);
        viewOnTouch(tvDodge, R_02);
        viewOnTouch(tvFile, R_03);
        viewOnTouch(tvAccompany, R_04);
        viewOnTouch(tvOriginal, R_05);

        viewOnTouch(tvHomepage, R_06);
        viewOnTouch(tvMenu, R_07);
        viewOnTouch(tvSetting, R_08);
        viewOnTouch(tvBack, R_09);
        viewOnTouch(tvOk, R_0A);
        viewOnTouch(ivMidTop, R_0B);
        viewOnTouch(ivMidLeft, R_0C);
        viewOnTouch(ivMidRight, R_0D);
        viewOnTouch(ivMidBottom, R_0E);

        viewOnTouch(tvMusicAdd, R_0F);
        viewOnTouch(tvMusicMinus, R_10);
        viewOnTouch(tvMirAdd, R_11);
        viewOnTouch(tvMirMinus, R_12);
        viewOnTouch(tvMainMusicAdd, R_13);

        viewOnTouch(tvMainMusicMinus, R_14);
        viewOnTouch(tvLiveAdd, R_15);
        viewOnTouch(tvEchoAdd, R_16);
        viewOnTouch(tvReverberationAdd, R_17);
        viewOnTouch(tvLiveMinus, R_18);

        viewOnTouch(tvEchoMinus, R_19);
        viewOnTouch(tvReverberationMinus, R_1A);
        viewOnTouch(ivUp, R_1B);
        viewOnTouch(ivPlay, R_1C);
        viewOnTouch(ivNext, R_1D);

        viewOnTouch(tvKtv, R_1E);
        viewOnTouch(tvCinema, R_1F);
        viewOnTouch(tvMeeting, R_20);


    }

    /**
     * Replaces any touch listener already on the view. The anonymous listener keeps position and
     * posts it for every non-release event on that view.
     */
    private void viewOnTouch(View view, byte position) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every event other than UP and CANCEL, including MOVE, vibrates and posts again.
                // A press with two moves posts counts 0, 1 and 2, then UP or CANCEL resets the
                // count to -1 and posts nothing.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    mTouchNum = -1;
                } else {
                    mTouchNum++;
                    mVibrator.vibrate(VIBRATOR_TIME); //震动

                    EventBusMessageEventInfo messageEventInfo = new EventBusMessageEventInfo("message_remote_control_tag");
                    messageEventInfo.setRemoteControlPosition(position);
                    messageEventInfo.setTouchDownNum(mTouchNum);
                    // Posted with a tag, so only subscribers registered for that tag receive it.
                    // The message holds the message_remote_control_tag name, the button code and
                    // the current count.
                    EventBus.getDefault().post(messageEventInfo, "cn.com.jaltevio.effector.major.audio.tag");
                }
                // Returning false passes the event on to the view's own handling, so the pressed
                // state and the @OnClick click still happen.
                return false;
            }
        });
    }


    /**
     * Every remote button id is listed here. Apart from iv_back, each id reaches the method and
     * does nothing, because its work is done by the touch listener.
     */
    @OnClick({R2.id.iv_back, R2.id.tv_power_supply, R2.id.iv_mute, R2.id.tv_dodge, R2.id.tv_file, R2.id.tv_accompany,
            R2.id.tv_original, R2.id.tv_homepage, R2.id.tv_menu, R2.id.tv_setting, R2.id.tv_back, R2.id.tv_ok,
            R2.id.iv_mid_top, R2.id.iv_mid_left, R2.id.iv_mid_right, R2.id.iv_mid_bottom, R2.id.tv_music_add,
            R2.id.tv_music_minus, R2.id.tv_mir_add, R2.id.tv_mir_minus, R2.id.tv_main_music_add, R2.id.tv_main_music_minus,
            R2.id.tv_live_add, R2.id.tv_echo_add, R2.id.tv_reverberation_add, R2.id.tv_live_minus, R2.id.tv_echo_minus,
            R2.id.tv_reverberation_minus, R2.id.iv_up, R2.id.iv_play, R2.id.iv_next, R2.id.tv_ktv, R2.id.tv_cinema,
            R2.id.tv_meeting})
    public void onClickListener(View view) {
        if (R.id.iv_back == view.getId()) {
            finish(); // 返回
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 将框架切换回 AutoSize 方案
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        // Each time the screen comes back to the front, the density is set again with a 1080 dp
        // width base.
        AutoSizeCompat.autoConvertDensity(getResources(), 1080.0F, true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so getRxPermissions returns null afterwards.
        this.mRxPermissions = null;
    }

    @Override
    public Resources getResources() {
        // 只在主线程中重新适配
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            // Each call on the main thread applies the 1080 dp width density to the base resources
            // before returning them. Calls from other threads get the resources without that step.
            AutoSizeCompat.autoConvertDensity(super.getResources(), 1080.0F, true);
        }
        return super.getResources();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 横屏时以 1920 作为参考值
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The width flag is false, so in landscape the 1920 dp design size is applied against
            // the screen height instead of the width.
            AutoSize.autoConvertDensity(this, 1920, false);
        }

    }

    @Override
    public void downloadModelToLocationSuccess() {

    }

    @Override
    public void addModelToCloudSuccess() {

    }

    @Override
    public void addShareEffectXomSuccessful(String effectId) {

    }

    @Override
    public void doingSuccessAndClose() {

    }

    @Override
    public void queryPerModelList(List<String> modelNames, String modelName, long modelId, String fileUrl) {

    }

    @Override
    public void onSuccessByPhoneToUser(ByPhoneToUserInfoBean byPhoneToUserInfoBean, String phone) {

    }

    @Override
    public void doingResultBack(boolean b, boolean b1) {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void recycleViewIsEmpty(boolean b) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showMessage(@NonNull String s) {

    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    @Override
    public boolean isBaseOnWidth() {
        // These values match the ones used in onResume and getResources: a width base with a 1080
        // dp design size.
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 1080;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Posted on every pause, whether or not a press is active. Subscribers on the audio tag
        // get the non-button position CODE, and no touch count is set on the message.
        EventBusMessageEventInfo messageEventInfo = new EventBusMessageEventInfo("message_remote_control_tag");
        messageEventInfo.setRemoteControlPosition((byte) CODE);
        EventBus.getDefault().post(messageEventInfo,"cn.com.jaltevio.effector.major.audio.tag");
    }
}
