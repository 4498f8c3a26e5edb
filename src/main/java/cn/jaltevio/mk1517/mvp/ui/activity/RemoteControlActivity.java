/*
 * Remote control screen that turns presses on 33 buttons into EventBus messages for the audio
 * side. initEvent pairs every button with a byte code from 0x00 to 0x20 through viewOnTouch, whose
 * touch listener vibrates and posts that code with a running touch count while a finger is down.
 * Pausing the screen posts the separate CODE value instead. The activity also keeps AutoSize
 * density conversion applied: 1080 dp width-based on the main thread, and 1920 height-based after
 * a switch to landscape.
 */
package cn.jaltevio.mk1517.mvp.ui.activity;

import android.annotation.SuppressLint;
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

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.mk1517.app.EventBusMessageEventInfo;
import cn.jaltevio.mk1517.di.component.DaggerModelComponent;
import cn.jaltevio.mk1517.mvp.contract.ModelContract;
import cn.jaltevio.fourinone.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.jaltevio.mk1517.mvp.presenter.ModelPresenter;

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
     * Injected by Dagger and cleared in onDestroy; getRxPermissions hands it out and returns null
     * after destroy.
     */
    @Inject
    RxPermissions mRxPermissions;

    @BindView(R2.id.tv_powerSupply)
    TextView tvPowerSupply;
    @BindView(R2.id.iv_mute)
    ImageView ivMute;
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
    @BindView(R2.id.tv_ok)
    TextView tvOk;
    @BindView(R2.id.iv_mid_top)
    ImageView ivMidTop;
    @BindView(R2.id.iv_mid_left)
    ImageView ivMidLeft;
    @BindView(R2.id.iv_mid_right)
    ImageView ivMidRight;
    @BindView(R2.id.iv_mid_bottom)
    ImageView ivMidBottom;
    @BindView(R2.id.tv_musicAdd)
    TextView tvMusicAdd;
    @BindView(R2.id.tv_musicMinus)
    TextView tvMusicMinus;
    @BindView(R2.id.tv_MirAdd)
    TextView tvMirAdd;
    @BindView(R2.id.tv_MirMinus)
    TextView tvMirMinus;
    @BindView(R2.id.tv_mainMusicAdd)
    TextView tvMainMusicAdd;
    @BindView(R2.id.tv_mainMusicMinus)
    TextView tvMainMusicMinus;
    @BindView(R2.id.tv_liveAdd)
    TextView tvLiveAdd;
    @BindView(R2.id.tv_echoAdd)
    TextView tvEchoAdd;
    @BindView(R2.id.tv_reverberationAdd)
    TextView tvReverberationAdd;
    @BindView(R2.id.tv_liveMinus)
    TextView tvLiveMinus;
    @BindView(R2.id.tv_echoMinus)
    TextView tvEchoMinus;
    @BindView(R2.id.tv_reverberationMinus)
    TextView tvReverberationMinus;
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

    /**
     * Milliseconds per Vibrator.vibrate call, made once for every message a touch sends.
     */
    private final int VIBRATOR_TIME = 50; // 振动时间
    private Vibrator mVibrator;

    /**
     * Cast to byte (-2) and sent as the position in onPause, outside the 0x00–0x20 button range.
     */
    public static final int CODE = -2; // 控制 退出的响应码
    /*
     * 电源按钮     0x0000
     * 静音按钮     0x0001
     */
    private final byte R_00=0x00;
    private final byte R_01=0x01;
    private final byte R_02=0x02;
    private final byte R_03=0x03;
    private final byte R_04=0x04;
    private final byte R_05=0x05;
    private final byte R_06=0x06;
    private final byte R_07=0x07;
    private final byte R_08=0x08;
    private final byte R_09=0x09;
    private final byte R_0A=0x0A;
    private final byte R_0B=0x0B;
    private final byte R_0C=0x0C;
    private final byte R_0D=0x0D;
    private final byte R_0E=0x0E;
    private final byte R_0F=0x0F;
    private final byte R_10=0x10;
    private final byte R_11=0x11;
    private final byte R_12=0x12;
    private final byte R_13=0x13;
    private final byte R_14=0x14;
    private final byte R_15=0x15;
    private final byte R_16=0x16;
    private final byte R_17=0x17;
    private final byte R_18=0x18;
    private final byte R_19=0x19;
    private final byte R_1A=0x1A;
    private final byte R_1B=0x1B;
    private final byte R_1C=0x1C;
    private final byte R_1D=0x1D;
    private final byte R_1E=0x1E;
    private final byte R_1F=0x1F;
    private final byte R_20=0x20;
    /**
     * One counter shared by all buttons; -1 means no finger down, so the first DOWN makes it 0.
     */
    private int mTouchNum =-1;// 监听view触摸次数

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerModelComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.effect_color_3a4a60).init();
        return R.layout.mk1517_activity_remote_control;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must be set before any touch arrives, since every sent message also vibrates.
        mVibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        initEvent();
    }

    private void initEvent() {
        // Each call replaces the view's touch listener, so a view bound twice would keep only its
        // last code.
        viewOnTouch(tvPowerSupply, R_00);// 电源
        viewOnTouch(ivMute, R_01);//静音
        viewOnTouch(tvDodge, R_02);//闪避

        viewOnTouch(tvFile, R_03);//文件
        viewOnTouch(tvAccompany, R_04);//伴奏
        viewOnTouch(tvOriginal, R_05);//原唱

        viewOnTouch(tvHomepage, R_06);//主页
        viewOnTouch(tvMenu, R_07);//菜单
        viewOnTouch(tvSetting, R_08);//设置

        viewOnTouch(tvBack, R_09);//返回
        viewOnTouch(tvOk, R_0A);//确定

        viewOnTouch(ivMidTop, R_0B);//向上
        viewOnTouch(ivMidLeft, R_0C);//向左
        viewOnTouch(ivMidRight, R_0D);//向右
        viewOnTouch(ivMidBottom, R_0E);//向下

        viewOnTouch(tvMusicAdd, R_0F);//音乐+
        viewOnTouch(tvMusicMinus, R_10);//音乐-

        viewOnTouch(tvMirAdd, R_11);//话筒+
        viewOnTouch(tvMirMinus, R_12);//话筒-

        viewOnTouch(tvMainMusicAdd, R_13);//主音乐+
        viewOnTouch(tvMainMusicMinus, R_14);//主音乐-

        viewOnTouch(tvLiveAdd, R_15);//live+
        viewOnTouch(tvEchoAdd, R_16);//回声+
        viewOnTouch(tvReverberationAdd, R_17);//混响+

        viewOnTouch(tvLiveMinus, R_18);//live-
        viewOnTouch(tvEchoMinus, R_19);//回声-
        viewOnTouch(tvReverberationMinus, R_1A);//混响-

        viewOnTouch(ivUp, R_1B);//上一首
        viewOnTouch(ivPlay, R_1C);//播放/暂停
        viewOnTouch(ivNext, R_1D);//下一首

        viewOnTouch(tvKtv, R_1E);// k歌
        viewOnTouch(tvCinema, R_1F);//影院
        viewOnTouch(tvMeeting, R_20);
    }

    private void viewOnTouch(View v, byte level) {
        // Each button gets its own listener holding its code, while the count lives in the shared
        // field.
        v.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                int action = motionEvent.getAction();
                // Only ACTION_UP and ACTION_CANCEL reset the counter and send nothing. DOWN, MOVE
                // and every other action post a message and vibrate, so holding a button sends a
                // stream of messages. For example: DOWN sends 0, two MOVEs send 1 and 2, then UP
                // resets to -1.
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL){ // up 复原
                	mTouchNum = -1;
				}else {
					mTouchNum +=1;
					mVibrator.vibrate(VIBRATOR_TIME); // 震动
					// Every message carries the same tag string; only position and count differ
					// between buttons and touches.
					EventBusMessageEventInfo message = new EventBusMessageEventInfo("message_remote_control_tag");
					message.setRemoteControlPosition(level);
					message.setTouchDownNum(mTouchNum);
					// Posted under a named tag, so only subscribers registered for that tag
					// receive it.
					EventBus.getDefault().post(message, "cn.com.jaltevio.effector.major.audio.tag");
				}
                // Not consuming the event leaves the view's normal handling in place, so pressed
                // states and the click callback below still run.
                return false;
            }
        });
    }

    /**
     * Bound to the same 33 ids as the touch listeners; with an empty body, clicks add nothing to
     * what the touch listener already sent.
     */
    @OnClick({R2.id.tv_powerSupply, R2.id.iv_mute, R2.id.tv_dodge, R2.id.tv_file, R2.id.tv_accompany,
            R2.id.tv_original, R2.id.tv_homepage, R2.id.tv_menu, R2.id.tv_setting,
            R2.id.tv_back, R2.id.tv_ok, R2.id.iv_mid_top, R2.id.iv_mid_left,
            R2.id.iv_mid_right, R2.id.iv_mid_bottom, R2.id.tv_musicAdd, R2.id.tv_musicMinus,
            R2.id.tv_MirAdd, R2.id.tv_MirMinus, R2.id.tv_mainMusicAdd, R2.id.tv_mainMusicMinus,
            R2.id.tv_liveAdd, R2.id.tv_echoAdd, R2.id.tv_reverberationAdd, R2.id.tv_liveMinus,
            R2.id.tv_echoMinus, R2.id.tv_reverberationMinus, R2.id.iv_up, R2.id.iv_play,
            R2.id.iv_next, R2.id.tv_ktv, R2.id.tv_cinema, R2.id.tv_meeting})
    public void onClickListener(View view) {

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies AutoSize on return to the screen, first globally and then on these resources
        // at 1080 dp, width-based.
        AutoSizeCompat.autoConvertDensityOfGlobal((getResources()));
        AutoSizeCompat.autoConvertDensity(this.getResources(), 1080, true);
    }

    @Override
    public void addModelToCloudSuccess() {

    }

    @Override
    public void downloadModelToLocationSuccess() {

    }

    @Override
    public void queryPerModelList(List<String> modelNames, String modelName, long modelListPkid, String fileUrl) {

    }

    @Override
    public void addShareEffectXomSuccessful(String url) {

    }

    /**
     * 摧毁视图
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();

        this.mRxPermissions = null;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return this.mRxPermissions;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    @Override
    public Resources getResources() {
        // On the main thread every resource lookup recomputes density at 1080 dp wide; other
        // threads get the resources unchanged.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            // 主线程获取资源时按 1080 宽度重新适配
            AutoSizeCompat.autoConvertDensity( super.getResources(), 1080f, true);
        }
        return super.getResources();
    }

    /**
     * 横竖屏  切换后
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only landscape is handled, and false bases the 1920 value on screen height; later
        // main-thread getResources calls apply the 1080-width setting again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(this, 1920f, false);
        }

    }

    /**
     * AutoSize's design size for this activity: 1080 dp, measured on width as isBaseOnWidth says.
     */
    @Override
    public float getSizeInDp() {
        return 1080;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * The presenter callbacks from here down are empty; this screen sends its commands only
     * through EventBus.
     */
    @Override
    public void doingResultBack(boolean success, boolean flag) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void recycleViewIsEmpty(boolean isempty) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onSuccessByPhoneToUser(ByPhoneToUserInfoBean infoBean,String message) {

    }

    @Override
    public void doingSuccessAndClose() {

    }

	@Override
	protected void onPause() {
		// Runs on every pause, not only on exit, so going to the background also sends CODE; no
		// touch count is set on this message.
		super.onPause();
		EventBusMessageEventInfo message = new EventBusMessageEventInfo("message_remote_control_tag");
		message.setRemoteControlPosition((byte) CODE);
		EventBus.getDefault().post( message,"cn.com.jaltevio.effector.major.audio.tag");
	}
}
