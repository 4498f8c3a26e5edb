package cn.jaltevio.fourinone.mvp.ui.activity;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.app.protocol.PrepareDataBeforeSending;
import cn.jaltevio.fourinone.app.protocol.ReviewDataAfterCompare;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;
import cn.jaltevio.fourinone.di.component.DaggerUserComponent;
import cn.jaltevio.fourinone.mvp.contract.UserContract;
import cn.jaltevio.fourinone.mvp.model.entity.CenterOutputEntity;
import cn.jaltevio.fourinone.mvp.model.entity.EffectorEntity;
import cn.jaltevio.fourinone.mvp.model.entity.GlobalEntity;
import cn.jaltevio.fourinone.mvp.model.entity.MainOutputEntity;
import cn.jaltevio.fourinone.mvp.model.entity.MicrophoneEntity;
import cn.jaltevio.fourinone.mvp.model.entity.MusicEntity;
import cn.jaltevio.fourinone.mvp.model.entity.RearOutputEntity;
import cn.jaltevio.fourinone.mvp.model.entity.SubwooferOutputEntity;
import cn.jaltevio.fourinone.mvp.model.entity.SystemEntity;
import cn.jaltevio.fourinone.mvp.presenter.MajorPresenter;
import cn.jaltevio.fourinone.mvp.ui.fragment.CenterOutputFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.MainOutputFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.RearOutputFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.SubwooferFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

/**
 * Main screen of the app. GlobalEntity is the single state object, and this activity pushes it
 * into the main, center, subwoofer and rear output fragments.
 */
public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View, SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare, CustomAdapt {

    private GlobalEntity mGlobalEntity;

    Bundle aRouterBundle;
    private BluetoothDevice mBluetoothDevice;
    private BluetoothDevice mPairBluetoothDevice;

    /**
     * Turns raw payload bytes into a protocol frame. It must be assigned before any setter is
     * called with isSend true, or the send step throws.
     */
    public PrepareDataBeforeSending beforeSending;

    @BindView(R2.id.tv_automatic)
    TextView tvAutomatic;
    @BindView(R2.id.tv_manual)
    TextView tvManual;
    @BindView(R2.id.tv_singing)
    TextView tvSinging;
    @BindView(R2.id.tv_dance)
    TextView tvDance;

    @BindView(R2.id.tv_bottomLayout6Btn0)
    TextView tvBottomLayout6Btn0;

    @BindView(R2.id.tv_bottomLayout6Btn1)
    TextView tvBottomLayout6Btn1;

    @BindView(R2.id.tv_bottomLayout6Btn2)
    TextView tvBottomLayout6Btn2;

    @BindView(R2.id.tv_effect_tag_select_music)
    TextView tvEffectTagSelectMusic;

    @BindView(R2.id.tv_effect_tag_select_mir)
    TextView tvEffectTagSelectMir;

    @BindView(R2.id.tv_effect_tag_select_effect)
    TextView tvEffectTagSelectEffect;

    @BindView(R2.id.music_fun_0)
    TextView musicFun0;
    @BindView(R2.id.music_fun_1)
    TextView musicFun1;
    @BindView(R2.id.music_fun_2)
    TextView musicFun2;
    @BindView(R2.id.music_fun_3)
    TextView musicFun3;
    @BindView(R2.id.music_fun_4)
    TextView musicFun4;
    @BindView(R2.id.music_fun_5)
    TextView musicFun5;

    @BindView(R2.id.microphone_fun_0)
    TextView microphoneFun0;
    @BindView(R2.id.microphone_fun_1)
    TextView microphoneFun1;
    @BindView(R2.id.microphone_fun_2)
    TextView microphoneFun2;
    @BindView(R2.id.microphone_fun_3)
    TextView microphoneFun3;
    @BindView(R2.id.microphone_fun_4)
    TextView microphoneFun4;
    @BindView(R2.id.microphone_fun_5)
    TextView microphoneFun5;

    @BindView(R2.id.effect_adjust_fun_0)
    TextView effectAdjustFun0;
    @BindView(R2.id.effect_adjust_fun_1)
    TextView effectAdjustFun1;
    @BindView(R2.id.effect_adjust_fun_2)
    TextView effectAdjustFun2;
    @BindView(R2.id.effect_adjust_fun_3)
    TextView effectAdjustFun3;
    @BindView(R2.id.effect_adjust_fun_4)
    TextView effectAdjustFun4;

    /**
     * Holds -1 until initBottomTag runs, so no bottom tab counts as chosen yet.
     */
    private int mBottomBtnRepetitionClick = -1;
    private RearOutputFragment rearOutputFragment;
    private SubwooferFragment subwooferFragment;
    private CenterOutputFragment centerOutputFragment;
    private MainOutputFragment mainOutputFragment;

    /**
     * 自动和手动
     * @param isAutomatic 是否选中自动 true是自动 false是手动
     * @param isSend 是否发送协议
     */
    public void setAutomaticNoManual(boolean isAutomatic, boolean isSend) {
        // The four output fragments are used without null checks, so they must exist before this
        // runs. The same holds for setDanceNoSing.
        tvAutomatic.setSelected(isAutomatic);
        tvManual.setSelected(!isAutomatic);

        // Sing and dance are only clickable in manual mode. Automatic mode disables both.
        if (isAutomatic) {
            unEnableSingAndDance();//禁用
        } else {
            enableSingAndDance();//启用
        }

        // The mode is stored before the fragments refresh, because their refresh calls take no
        // argument carrying the new value.
        mGlobalEntity.setAutomaticNoManualType(isAutomatic);

        mainOutputFragment.setAutomaticNoManualType();
        centerOutputFragment.setAutomaticNoManualType();
        subwooferFragment.setAutomaticNoManualType();
        rearOutputFragment.setAutomaticNoManualType();

        // With isSend false, only the screen and entity change. Nothing goes to the device.
        if (!isSend) {
            return;
        }
        // The payload has two 2-byte pairs. Pair one is the mode (0 automatic, 1 manual) and pair
        // two is the style (0 sing, 1 dance). The whole state is sent every time. For example,
        // manual with dance is {0x01,0x00,0x01,0x00}, and automatic with sing is all zeros.
        byte[] bytes = new byte[4];
        if (isAutomatic) {
            bytes[0] = 0x00;
            bytes[1] = 0x00;
        } else {
            bytes[0] = 0x01;
            bytes[1] = 0x00;
        }
        // The current sing/dance flag is sent unchanged, so a mode switch does not reset the style
        // on the device.
        if (isDanceNoSing()) {
            bytes[2] = 0x01;
            bytes[3] = 0x00;
        } else {
            bytes[2] = 0x00;
            bytes[3] = 0x00;
        }
        sendProtocolToStateMachine(beforeSending.getDataAutomaticOrManualAndSingOrDance(bytes));
    }

    /**
     * 唱歌和跳舞
     */
    public void setDanceNoSing(boolean isDance, boolean isSend) {
        tvSinging.setSelected(!isDance);
        tvDance.setSelected(isDance);

        // The flag is stored before the four fragments are rebound to the output entities.
        mGlobalEntity.setDanceNoSing(isDance);

        mainOutputFragment.setEntity(mGlobalEntity.getMainOutputEntity());
        centerOutputFragment.setEntity(mGlobalEntity.getCenterOutputEntity());
        subwooferFragment.setEntity(mGlobalEntity.getSubwooferOutputEntity());
        rearOutputFragment.setEntity(mGlobalEntity.getRearOutputEntity());

        if (!isSend) {
            return;
        }
        // Pair one is always 0x01, so this always reports manual mode along with the new
        // sing/dance choice.
        byte[] bytes = new byte[4];
        bytes[0] = 0x01;
        bytes[1] = 0x00;
        if (isDance) {
            bytes[2] = 0x01;
            bytes[3] = 0x00;
        } else {
            bytes[2] = 0x00;
            bytes[3] = 0x00;
        }
        sendProtocolToStateMachine(beforeSending.getDataAutomaticOrManualAndSingOrDance(bytes));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.fourinone_activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs before aRouterBundle is read below. aRouterBundle must be non-null by then, or the
        // get calls throw.
        ARouter.getInstance().inject(this);
        AppPageFunctionUtil.navigationBarStatusBar(getWindow());

        // Restores the entity after the activity is recreated. The key must match the one used
        // when saving state.
        if (savedInstanceState != null) {
            mGlobalEntity = (GlobalEntity) savedInstanceState.getSerializable("SaveInstanceStateForEntity");
        }

        // Builds a fresh entity with every sub-entity filled in, so the getters used by the
        // fragments and setters do not return null.
        if (mGlobalEntity == null) {
            mGlobalEntity = new GlobalEntity();
            SystemEntity systemEntity = new SystemEntity();
            mGlobalEntity.setSystemEntity(systemEntity);
            MusicEntity musicEntity = new MusicEntity();
            mGlobalEntity.setMusicEntity(musicEntity);
            MicrophoneEntity microphoneEntity = new MicrophoneEntity();
            mGlobalEntity.setMicrophoneEntity(microphoneEntity);
            EffectorEntity effectorEntity = new EffectorEntity();
            mGlobalEntity.setEffectorEntity(effectorEntity);
            MainOutputEntity mainOutputEntity = new MainOutputEntity();
            mGlobalEntity.setMainOutputEntity(mainOutputEntity);
            CenterOutputEntity centerOutputEntity = new CenterOutputEntity();
            mGlobalEntity.setCenterOutputEntity(centerOutputEntity);
            SubwooferOutputEntity subwooferOutputEntity = new SubwooferOutputEntity();
            mGlobalEntity.setSubwooferOutputEntity(subwooferOutputEntity);
            RearOutputEntity rearOutputEntity = new RearOutputEntity();
            mGlobalEntity.setRearOutputEntity(rearOutputEntity);
        }

        // "data" holds the connected device and "map" holds the paired one. Either may be absent,
        // and then the field is null.
        mBluetoothDevice = (BluetoothDevice) aRouterBundle.get("data");
        mPairBluetoothDevice = (BluetoothDevice) aRouterBundle.get("map");
        Timber.d("bluetoothDevice-----%s", mBluetoothDevice);
        Timber.d("mPairBluetoothDevice-----%s", mPairBluetoothDevice);
        initViews();
    }

    /**
     * 设置音乐、麦克风、效果三个标签的标题，-1 表示不改变
     */
    private void initEffectAdjustBottomTagTitle(int musicSelect, int microphoneSelect, int efficSelect) {
        // -1 leaves the title unchanged. Any value outside the listed cases also leaves it
        // unchanged without an error. Music and microphone accept 0–5, and the effect tag accepts
        // 0–4.
        if (musicSelect != -1) {
            if (musicSelect == 0) {
                tvEffectTagSelectMusic.setText("\u81ea\u5b9a\u4e49");
            } else if (musicSelect == 1) {
                tvEffectTagSelectMusic.setText("\u539f\u58f0");
            } else if (musicSelect == 2) {
                tvEffectTagSelectMusic.setText("\u5de5\u4f5c\u5ba4");
            } else if (musicSelect == 3) {
                tvEffectTagSelectMusic.setText("\u5f71\u9662");
            } else if (musicSelect == 4) {
                tvEffectTagSelectMusic.setText("\u5e7f\u573a");
            } else if (musicSelect == 5) {
                tvEffectTagSelectMusic.setText("\u97f3\u4e50\u5385");
            }
        }
        if (microphoneSelect != -1) {
            if (microphoneSelect == 0) {
                tvEffectTagSelectMir.setText("\u81ea\u5b9a\u4e49");
            } else if (microphoneSelect == 1) {
                tvEffectTagSelectMir.setText("\u539f\u58f0");
            } else if (microphoneSelect == 2) {
                tvEffectTagSelectMir.setText("\u78c1\u6027");
            } else if (microphoneSelect == 3) {
                tvEffectTagSelectMir.setText("\u660e\u4eae");
            } else if (microphoneSelect == 4) {
                tvEffectTagSelectMir.setText("\u9971\u6ee1");
            } else if (microphoneSelect == 5) {
                tvEffectTagSelectMir.setText("\u9ad8\u4ea2");
            }
        }
        if (efficSelect != -1) {
            if (efficSelect == 0) {
                tvEffectTagSelectEffect.setText("\u539f\u58f0");
            } else if (efficSelect == 1) {
                tvEffectTagSelectEffect.setText("\u5927\u5385");
            } else if (efficSelect == 2) {
                tvEffectTagSelectEffect.setText("\u4f1a\u8bae");
            } else if (efficSelect == 3) {
                tvEffectTagSelectEffect.setText("\u558a\u9ea6");
            } else if (efficSelect == 4) {
                tvEffectTagSelectEffect.setText("K\u6b4c");
            }
        }
    }

    /**
     * 设置底部标签页选中
     *
     * @param btn 0 1 2
     */
    private void initBottomTag(int btn) {
        // Records the chosen tab so a repeated click on it can be detected. A value outside 0–2
        // deselects all three buttons.
        mBottomBtnRepetitionClick = btn;
        tvBottomLayout6Btn0.setSelected(btn == 0);
        tvBottomLayout6Btn1.setSelected(btn == 1);
        tvBottomLayout6Btn2.setSelected(btn == 2);
    }

    /**
     * 调音页面五个小功能按钮的选中状态
     *
     * @param btn 0 1 2 3，其他值选中最后一个
     */
    private void initEffectAdjustBottomTag(int btn) {
        // Exactly one of the five buttons ends up selected. Any value other than 0–3, including
        // negatives, selects the last one.
        if (btn == 0) {
            this.effectAdjustFun0.setSelected(true);
            this.effectAdjustFun1.setSelected(false);
            this.effectAdjustFun2.setSelected(false);
            this.effectAdjustFun3.setSelected(false);
            this.effectAdjustFun4.setSelected(false);
        } else if (btn == 1) {
            this.effectAdjustFun0.setSelected(false);
            this.effectAdjustFun1.setSelected(true);
            this.effectAdjustFun2.setSelected(false);
            this.effectAdjustFun3.setSelected(false);
            this.effectAdjustFun4.setSelected(false);
        } else if (btn == 2) {
            this.effectAdjustFun0.setSelected(false);
            this.effectAdjustFun1.setSelected(false);
            this.effectAdjustFun2.setSelected(true);
            this.effectAdjustFun3.setSelected(false);
            this.effectAdjustFun4.setSelected(false);
        } else if (btn == 3) {
            this.effectAdjustFun0.setSelected(false);
            this.effectAdjustFun1.setSelected(false);
            this.effectAdjustFun2.setSelected(false);
            this.effectAdjustFun3.setSelected(true);
            this.effectAdjustFun4.setSelected(false);
        } else {
            this.effectAdjustFun0.setSelected(false);
            this.effectAdjustFun1.setSelected(false);
            this.effectAdjustFun2.setSelected(false);
            this.effectAdjustFun3.setSelected(false);
            this.effectAdjustFun4.setSelected(true);
        }
    }

    /**
     * 判断底部导航是否选中
     */
    public Boolean getMusicBottomTag() {
        // True only when the tab value is 1.
        return mGlobalEntity.getMajorEntity().getBottomTagSelect() == 1;
    }

    /**
     * 判断底部导航是否选中
     */
    public Boolean getEffectAdjustBottomTag() {
        int id = mGlobalEntity.getMajorEntity().getBottomTagSelect();
        // True for tab values 0, 1 and 2, and false for anything else.
        return id == 2 || id == 0 || id == 1;
    }

    /**
     * The music and microphone groups are set independently. Each group ends with exactly one of
     * its six buttons selected.
     */
    private void initMusicMirBottomTag(int btn1, int btn2) {//btn1为音乐的  btn2为麦克风的
        if (btn1 == 0) {
            musicFun0.setSelected(true);
            musicFun1.setSelected(false);
            musicFun2.setSelected(false);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            // Passes false in every branch, matching the isSend flags used elsewhere in this
            // class.
            clickSetMusicAndSend(0, false);
        } else if (btn1 == 1) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(true);
            musicFun2.setSelected(false);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(1, false);
        } else if (btn1 == 2) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(false);
            musicFun2.setSelected(true);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(2, false);
        } else if (btn1 == 3) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(false);
            musicFun2.setSelected(false);
            musicFun3.setSelected(true);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(3, false);
        } else if (btn1 == 4) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(false);
            musicFun2.setSelected(false);
            musicFun3.setSelected(false);
            musicFun4.setSelected(true);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(4, false);
        } else {
            musicFun0.setSelected(false);
            musicFun1.setSelected(false);
            musicFun2.setSelected(false);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(true);
            clickSetMusicAndSend(5, false);
        }


        if (btn2 == 0) {
            microphoneFun0.setSelected(true);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(0, false);
        } else if (btn2 == 1) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(true);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(1, false);
        } else if (btn2 == 2) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(true);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(2, false);
        } else if (btn2 == 3) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(true);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(3, false);
        } else if (btn2 == 4) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(true);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(4, false);
        } else {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(true);
            clickSetMicrophoneAndSend(5, false);
        }
    }

}
