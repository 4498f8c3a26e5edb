/*
 * Turns a screen of remote-control buttons into EventBus messages. initEvent attaches a touch
 * listener to every button, each with its own position code from 0 to 32; while a button is held,
 * each touch event vibrates the phone and posts the position with a running count. On pause a
 * message with position CODE (-2) is posted under the same tag. The remaining ModelContract.View
 * methods are empty. Screen density is repeatedly forced to a 1080 dp width through AutoSize, with
 * a 1920 dp switch on landscape.
 */
package cn.jaltevio.fourinone.mvp.ui.activity;

import android.app.Service;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.app.EventBusMessageEventInfo;
import cn.jaltevio.fourinone.di.component.DaggerModelComponent;
import cn.jaltevio.fourinone.mvp.contract.ModelContract;
import cn.jaltevio.fourinone.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.jaltevio.fourinone.mvp.presenter.ModelPresenter;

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

public class RemoteControlActivity extends BaseActivity<ModelPresenter> implements CustomAdapt, ModelContract.View{

    /**
     * Injected with the presenter and handed out through getRxPermissions; cleared in onDestroy.
     */
    @Inject
    RxPermissions mRxPermissions;


    @BindView(R2.id.iv_up)
    ImageView ivUp;
    @BindView(R2.id.iv_play)
    ImageView ivPlay;
    @BindView(R2.id.iv_next)
    ImageView ivNext;
    @BindView(R2.id.tv_ktv)
    TextView tvKtv;
    @BindView(R2.id.tv_cinema)
    TextView tvCinema;
    @BindView(R2.id.tv_meeting)
    TextView tvMeeting;
    @BindView(R2.id.tv_ok)
    TextView tvOk;
    @BindView(R2.id.tv_back)
    TextView tvBack;
    @BindView(R2.id.iv_mute)
    ImageView ivMute;
    @BindView(R2.id.iv_mid_top)
    ImageView ivMidTop;
    @BindView(R2.id.iv_mid_left)
    ImageView ivMidLeft;
    @BindView(R2.id.iv_mid_right)
    ImageView ivMidRight;
    @BindView(R2.id.iv_mid_bottom)
    ImageView ivMidBottom;
    @BindView(R2.id.tv_music_add)
    TextView tvMusicAdd;
    @BindView(R2.id.tv_music_minus)
    TextView tvMusicMinus;
    @BindView(R2.id.tv_mir_add)
    TextView tvMirAdd;
    @BindView(R2.id.tv_mir_minus)
    TextView tvMirMinus;
    @BindView(R2.id.tv_main_music_add)
    TextView tvMainMusicAdd;
    @BindView(R2.id.tv_main_music_minus)
    TextView tvMainMusicMinus;
    @BindView(R2.id.tv_live_add)
    TextView tvLiveAdd;
    @BindView(R2.id.tv_echo_add)
    TextView tvEchoAdd;
    @BindView(R2.id.tv_reverberation_add)
    TextView tvReverberationAdd;
    @BindView(R2.id.tv_live_minus)
    TextView tvLiveMinus;
    @BindView(R2.id.tv_echo_minus)
    TextView tvEchoMinus;
    @BindView(R2.id.tv_reverberation_minus)
    TextView tvReverberationMinus;
    @BindView(R2.id.tv_dodge)
    TextView tvDodge;
    @BindView(R2.id.tv_file)
    TextView tvFile;
    @BindView(R2.id.tv_accompany)
    TextView tvAccompany;
    @BindView(R2.id.tv_original)
    TextView tvOriginal;
    @BindView(R2.id.tv_setting)
    TextView tvSetting;
    @BindView(R2.id.tv_menu)
    TextView tvMenu;
    @BindView(R2.id.tv_homepage)
    TextView tvHomepage;
    @BindView(R2.id.tv_power_supply)
    TextView tvPowerSupply;

    /**
     * 震动时间
     */
    private final int VIBRATOR_TIME = 50;
    /**
     * Set in initData before initEvent, so it exists before any touch listener can fire.
     */
    private Vibrator mVibrator;

    /**
     * Posted as the position on pause; it differs from every button code, which run 0 to 32.
     */
    public static final int CODE = -2;


    /**
     * Position codes handed to viewOnTouch; the subscriber of the posted message decides what each
     * one means.
     */
    private final byte   R_00    = 0;
    private final byte   R_01    = 1;
    private final byte   R_02    = 2;
    private final byte   R_03    = 3;
    private final byte   R_04    = 4;
    private final byte   R_05    = 5;
    private final byte   R_06    = 6;
    private final byte   R_07    = 7;
    private final byte   R_08    = 8;
    private final byte   R_09    = 9;
    private final byte   R_0A    = 10;
    private final byte   R_0B    = 11;
    private final byte   R_0C    = 12;
    private final byte   R_0D    = 13;
    private final byte   R_0E    = 14;
    private final byte   R_0F    = 15;
    private final byte   R_10    = 16;
    private final byte   R_11    = 17;
    private final byte   R_12    = 18;
    private final byte   R_13    = 19;
    private final byte   R_14    = 20;
    private final byte   R_15    = 21;
    private final byte   R_16    = 22;
    private final byte   R_17    = 23;
    private final byte   R_18    = 24;
    private final byte   R_19    = 25;
    private final byte   R_1A    = 26;
    private final byte   R_1B    = 27;
    private final byte   R_1C    = 28;
    private final byte   R_1D    = 29;
    private final byte   R_1E    = 30;
    private final byte   R_1F    = 31;
    private final byte   R_20    = 32;


    /**
     * One counter shared by all buttons: -1 means nothing held, and it climbs from 0 for each
     * event while any button is pressed.
     */
    private int mTouchNum = -1;




    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerModelComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.effect_color_3a4a60)
                .init();
        return R.layout.fourinone_activity_remote_control;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mVibrator = (Vibrator)getSystemService(Service.VIBRATOR_SERVICE);
        initEvent();
    }

    /**
     * Maps 33 views to codes R_00 through R_20 in one-to-one order; adding a button needs a new
     * code here and in the layout.
     */
    private void initEvent () {
        viewOnTouch(tvPowerSupply,R_00);
        viewOnTouch(ivMute,R_01);
        viewOnTouch(tvDodge,R_02);
        viewOnTouch(tvFile,R_03);
        viewOnTouch(tvAccompany,R_04);
        viewOnTouch(tvOriginal,R_05);
        viewOnTouch(tvHomepage,R_06);
        viewOnTouch(tvMenu,R_07);
        viewOnTouch(tvSetting,R_08);
        viewOnTouch(tvBack,R_09);
        viewOnTouch(tvOk,R_0A);
        viewOnTouch(ivMidTop,R_0B);
        viewOnTouch(ivMidLeft,R_0C);
        viewOnTouch(ivMidRight,R_0D);
        viewOnTouch(ivMidBottom,R_0E);
        viewOnTouch(tvMusicAdd,R_0F);
        viewOnTouch(tvMusicMinus,R_10);
        viewOnTouch(tvMirAdd,R_11);
        viewOnTouch(tvMirMinus,R_12);
        viewOnTouch(tvMainMusicAdd,R_13);
        viewOnTouch(tvMainMusicMinus,R_14);
        viewOnTouch(tvLiveAdd,R_15);
        viewOnTouch(tvEchoAdd,R_16);
        viewOnTouch(tvReverberationAdd,R_17);
        viewOnTouch(tvLiveMinus,R_18);
        viewOnTouch(tvEchoMinus,R_19);
        viewOnTouch(tvReverberationMinus,R_1A);
        viewOnTouch(ivUp,R_1B);
        viewOnTouch(ivPlay,R_1C);
        viewOnTouch(ivNext,R_1D);
        viewOnTouch(tvKtv,R_1E);
        viewOnTouch(tvCinema,R_1F);
        viewOnTouch(tvMeeting,R_20);
    }

    /**
     * position is captured by the anonymous listener, so each view always posts its own code.
     */
    private void viewOnTouch(View view, byte position) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every action except UP and CANCEL counts as pressing, including MOVE. Each one
                // vibrates and posts. Example: DOWN then two MOVE events post counts 0, 1, 2. UP
                // or CANCEL resets to -1 and posts nothing.
                if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    mTouchNum = -1;
                } else {
                    mTouchNum++;
                    // Vibrator.vibrate(long) takes milliseconds, so each event buzzes for 50 ms.
                    RemoteControlActivity.this.mVibrator.vibrate(VIBRATOR_TIME);
                    EventBusMessageEventInfo messageEventInfo = new EventBusMessageEventInfo("message_remote_control_tag");
                    messageEventInfo.setRemoteControlPosition(position);
                    messageEventInfo.setTouchDownNum(mTouchNum);
                    // Only subscribers registered under this tag string receive the message; the
                    // tag must match on both sides.
                    EventBus.getDefault().post(messageEventInfo , "cn.com.jaltevio.effector.major.audio.tag");
                }
                // Returning false leaves the event to the view's own handling, so the click
                // binding below still applies.
                return false;
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resets global density first, then applies the 1080 dp width base to this activity's
        // resources.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), 1080, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.mRxPermissions = null;
    }

    @Override
    public Resources getResources() {
        //主线程中按 1080 宽度重新适配
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 1080, true);
        }
        return super.getResources();
    }
    /**
     * Only landscape gets the 1920 dp base, with isBaseOnWidth false; portrait relies on the 1080
     * dp reapplied in getResources.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {//转屏时应调用
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(this, 1920, false);
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showMessage(String message) {
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Tells the subscriber the screen has left the foreground, using CODE as the position so
        // it is not mistaken for a button.
        EventBusMessageEventInfo messageEventInfo = new EventBusMessageEventInfo("message_remote_control_tag");
        messageEventInfo.setRemoteControlPosition((byte) CODE);
        EventBus.getDefault().post(messageEventInfo , "cn.com.jaltevio.effector.major.audio.tag");
    }

    /**
     * The handler is empty, but binding a click listener makes each view clickable, so after
     * onTouch returns false on DOWN the view still receives MOVE, UP and CANCEL, and mTouchNum
     * gets reset.
     */
    @OnClick({R2.id.tv_power_supply,R2.id.iv_mute,R2.id.tv_dodge,R2.id.tv_file,R2.id.tv_accompany,R2.id.tv_original,R2.id.tv_homepage,
            R2.id.tv_menu,R2.id.tv_setting,R2.id.tv_back,R2.id.tv_ok,R2.id.iv_mid_top,R2.id.iv_mid_left,R2.id.iv_mid_right,R2.id.iv_mid_bottom,R2.id.tv_music_add,
            R2.id.tv_music_minus,R2.id.tv_mir_add,R2.id.tv_mir_minus,R2.id.tv_main_music_add,R2.id.tv_main_music_minus,R2.id.tv_live_add,R2.id.tv_echo_add,R2.id.tv_reverberation_add,
            R2.id.tv_live_minus,R2.id.tv_echo_minus,R2.id.tv_reverberation_minus,R2.id.iv_up,R2.id.iv_play,R2.id.iv_next,R2.id.tv_ktv,R2.id.tv_cinema,R2.id.tv_meeting,})
    public void onClickListener(View view){
    }




    /**
     * The presenter callbacks from here down do nothing on this screen; ModelContract.View
     * requires them.
     */
    @Override
    public void addModelToCloudSuccess() {

    }

    @Override
    public void addShareEffectXomSuccessful(String names) {

    }

    @Override
    public void startLoadMore() {

    }
    @Override
    public void endLoadMore() {

    }

    @Override
    public void doingResultBack(boolean isHomePage, boolean success) {

    }

    @Override
    public void downloadModelToLocationSuccess() {

    }
    @Override
    public void doingSuccessAndClose() {

    }

    /**
     * Gives the presenter this activity as its FragmentActivity.
     */
    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    @Override
    public void recycleViewIsEmpty(boolean isEmpty) {

    }

    @Override
    public void queryPerModelList(List<String> modelNames, String modelName, long modelListPkid, String fileUrl) {

    }

    @Override
    public void onSuccessByPhoneToUser(ByPhoneToUserInfoBean byPhoneToUserInfoBean,String phone) {

    }
    /**
     * @return 是否为 适配机型宽度
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Design width in dp for AutoSize, the same 1080 used in onResume and getResources.
     */
    @Override
    public float getSizeInDp() {
        return 1080;
    }

}
