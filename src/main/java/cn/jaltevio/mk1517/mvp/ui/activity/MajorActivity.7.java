package cn.jaltevio.mk1517.mvp.ui.activity;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.mk1517.app.protocol.PrepareDataBeforeSending;
import cn.jaltevio.mk1517.app.protocol.ReviewDataAfterCompare;
import cn.jaltevio.mk1517.app.utils.AppPageFunctionUtil;
import cn.jaltevio.mk1517.di.component.DaggerUserComponent;
import cn.jaltevio.mk1517.mvp.contract.UserContract;
import cn.jaltevio.mk1517.mvp.model.entity.CenterOutputEntity;
import cn.jaltevio.mk1517.mvp.model.entity.EffectorEntity;
import cn.jaltevio.mk1517.mvp.model.entity.GlobalEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MainOutputEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MicrophoneEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MusicEntity;
import cn.jaltevio.mk1517.mvp.model.entity.RearOutputEntity;
import cn.jaltevio.mk1517.mvp.model.entity.SubwooferOutputEntity;
import cn.jaltevio.mk1517.mvp.model.entity.SystemEntity;
import cn.jaltevio.mk1517.mvp.presenter.MajorPresenter;
import cn.jaltevio.mk1517.mvp.ui.fragment.CenterOutputFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.MainOutputFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.RearOutputFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.SubwooferFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

/**
 * Main screen. Holds one GlobalEntity as the shared state, shows the mode and preset selections,
 * and hands each output entity to its fragment.
 */
public class MajorActivity extends BaseActivity<MajorPresenter> implements
        UserContract.View, SwipeRefreshLayout.OnRefreshListener,
        ReviewDataAfterCompare, CustomAdapt {

    private GlobalEntity mGlobalEntity;

    public PrepareDataBeforeSending beforeSending;

    @BindView(R2.id.tv_singing)
    TextView tvSinging;

    @BindView(R2.id.tv_dance)
    TextView tvDance;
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

    @BindView(R2.id.tv_effect_tag_select_music)
    TextView tvEffectTagSelectMusic;
    @BindView(R2.id.tv_effect_tag_select_mir)
    TextView tvEffectTagSelectMir;
    @BindView(R2.id.tv_effect_tag_select_effect)
    TextView tvEffectTagSelectEffect;


    //当前选中的底部按钮,-1为未选中
    private int mBottomBtnRepetitionClick = -1;

    private MainOutputFragment mainOutputFragment;
    private CenterOutputFragment centerOutputFragment;
    private SubwooferFragment subwooferFragment;
    private RearOutputFragment rearOutputFragment;

    Bundle aRouterBundle;

    /**
     * Switches between dance (flag true) and sing (flag false). The entity and the four fragments
     * must already exist, because none of them is null-checked here.
     */
    public void setDanceNoSing(boolean flag, boolean isDataAfterCompare) {
        tvSinging.setSelected(!flag);
        tvDance.setSelected(flag);
        mGlobalEntity.setDanceNoSing(flag);
        // The four output entities are read again after setDanceNoSing, so each fragment gets
        // whatever the entity holds for the new mode.
        mainOutputFragment.setEntity(mGlobalEntity.getMainOutputEntity());
        centerOutputFragment.setEntity(mGlobalEntity.getCenterOutputEntity());
        subwooferFragment.setEntity(mGlobalEntity.getSubwooferOutputEntity());
        rearOutputFragment.setEntity(mGlobalEntity.getRearOutputEntity());
        // When isDataAfterCompare is false, only the local UI and entity change and nothing is
        // sent. Pass false when applying state that should not be sent back out.
        if(!isDataAfterCompare) {
            return;
        }
        // Payload is 4 bytes. Bytes 0 and 1 are always 1 and 0. Dance gives {1,0,1,0} and sing
        // gives {1,0,0,0}, so only byte 2 differs between modes.
        byte[] array = new byte[4];
        array[0] = 1;
        array[1] = 0;
        if (flag) {
            array[2] = 1;
            array[3] = 0;
        } else {
            array[2] = 0;
            array[3] = 0;
        }
        // beforeSending must be set before any call with isDataAfterCompare true, or this line
        // throws.
        sendProtocolToStateMachine(beforeSending.getDataAutomaticOrManualAndSingOrDance(array));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mk1517_activity_main; //初始化布局
    }

    private BluetoothDevice mBluetoothDevice;
    private BluetoothDevice mPairBluetoothDevice;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before aRouterBundle is read below.
        ARouter.getInstance().inject(this);
        AppPageFunctionUtil.navigationBarStatusBar(getWindow());

        if (savedInstanceState != null) {  //恢复意外退出时保存的数据
            // getSerializable returns null when the key is absent, and the cast expects a
            // GlobalEntity under this key. A null result falls through to the default build below.
            mGlobalEntity = (GlobalEntity) savedInstanceState.getSerializable("SaveInstanceStateForEntity");
        }
        // Builds each sub-entity so that later getters on mGlobalEntity return non-null objects on
        // a fresh start.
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


        // aRouterBundle is dereferenced without a check, so it must be populated before initData
        // runs. A missing key yields a null device, which is only logged here.
        mBluetoothDevice = (BluetoothDevice) aRouterBundle.get("data");
        mPairBluetoothDevice = (BluetoothDevice) aRouterBundle.get("map");
        Timber.d("bluetoothDevice-----%s", mBluetoothDevice);
        Timber.d("mPairBluetoothDevice-----%s", mPairBluetoothDevice);

        // Called last, so the views see the restored or default entity and the two devices.
        initViews();
    }


    /**
     * Each argument is a preset index for one label, and -1 leaves that label unchanged. Music and
     * microphone accept 0–5, effect accepts 0–4. Any other value also leaves the text as it was.
     */
    private void initEffectAdjustBottomTagTitle(int tvEffectTagSelectMusic_,
                                                int tvEffectTagSelectMir_,
                                                int tvEffectTagSelectEffect_) {
        if (tvEffectTagSelectMusic_ != -1) {
            if (tvEffectTagSelectMusic_ == 0) {
                tvEffectTagSelectMusic.setText("自定义");
            } else if (tvEffectTagSelectMusic_ == 1) {
                tvEffectTagSelectMusic.setText("原声");
            } else if (tvEffectTagSelectMusic_ == 2) {
                tvEffectTagSelectMusic.setText("工作室");
            } else if (tvEffectTagSelectMusic_ == 3) {
                tvEffectTagSelectMusic.setText("影院");
            } else if (tvEffectTagSelectMusic_ == 4) {
                tvEffectTagSelectMusic.setText("广场");
            } else if (tvEffectTagSelectMusic_ == 5) {
                tvEffectTagSelectMusic.setText("音乐厅");
            }
        }

        if (tvEffectTagSelectMir_ != -1) {
            if (tvEffectTagSelectMir_ == 0) {
                tvEffectTagSelectMir.setText("自定义");
            } else if (tvEffectTagSelectMir_ == 1) {
                tvEffectTagSelectMir.setText("原声");
            } else if (tvEffectTagSelectMir_ == 2) {
                tvEffectTagSelectMir.setText("磁性");
            } else if (tvEffectTagSelectMir_ == 3) {
                tvEffectTagSelectMir.setText("明亮");
            } else if (tvEffectTagSelectMir_ == 4) {
                tvEffectTagSelectMir.setText("饱满");
            } else if (tvEffectTagSelectMir_ == 5) {
                tvEffectTagSelectMir.setText("高亢");
            }
        }

        if (tvEffectTagSelectEffect_ != -1) {
            if (tvEffectTagSelectEffect_ == 0) {
                tvEffectTagSelectEffect.setText("原声");
            } else if (tvEffectTagSelectEffect_ == 1) {
                tvEffectTagSelectEffect.setText("大厅");
            } else if (tvEffectTagSelectEffect_ == 2) {
                tvEffectTagSelectEffect.setText("会议");
            } else if (tvEffectTagSelectEffect_ == 3) {
                tvEffectTagSelectEffect.setText("喊麦");
            } else if (tvEffectTagSelectEffect_ == 4) {
                tvEffectTagSelectEffect.setText("K歌");
            }
        }
    }

    @BindView(R2.id.tv_bottom_layout_6_btn_0)
    TextView tvBottomLayout6Btn0;
    @BindView(R2.id.tv_bottom_layout_6_btn_1)
    TextView tvBottomLayout6Btn1;
    @BindView(R2.id.tv_bottom_layout_6_btn_2)
    TextView tvBottomLayout6Btn2;

    /**
     * Records the index as the current bottom button. -1 or any value outside 0–2 leaves all three
     * buttons unselected.
     */
    private void initBottomTag(int index) {
        mBottomBtnRepetitionClick = index;
        tvBottomLayout6Btn0.setSelected(index == 0); /*初始化底部按钮*/
        tvBottomLayout6Btn1.setSelected(index == 1);
        tvBottomLayout6Btn2.setSelected(index == 2);
    }

    private void initEffectAdjustBottomTag(int effectAdjustBottomTag) {
        // Exactly one of the five buttons ends up selected. Any value other than 0–3, including
        // -1, selects button 4.
        if (effectAdjustBottomTag == 0) {
            effectAdjustFun0.setSelected(true);
            effectAdjustFun1.setSelected(false);
            effectAdjustFun2.setSelected(false);
            effectAdjustFun3.setSelected(false);
            effectAdjustFun4.setSelected(false);
        } else if (effectAdjustBottomTag == 1) {
            effectAdjustFun0.setSelected(false);
            effectAdjustFun1.setSelected(true);
            effectAdjustFun2.setSelected(false);
            effectAdjustFun3.setSelected(false);
            effectAdjustFun4.setSelected(false);
        } else if (effectAdjustBottomTag == 2) {
            effectAdjustFun0.setSelected(false);
            effectAdjustFun1.setSelected(false);
            effectAdjustFun2.setSelected(true);
            effectAdjustFun3.setSelected(false);
            effectAdjustFun4.setSelected(false);
        } else if (effectAdjustBottomTag == 3) {
            effectAdjustFun0.setSelected(false);
            effectAdjustFun1.setSelected(false);
            effectAdjustFun2.setSelected(false);
            effectAdjustFun3.setSelected(true);
            effectAdjustFun4.setSelected(false);
        } else {
            effectAdjustFun0.setSelected(false);
            effectAdjustFun1.setSelected(false);
            effectAdjustFun2.setSelected(false);
            effectAdjustFun3.setSelected(false);
            effectAdjustFun4.setSelected(true);
        }
    }

    /**
     * True only when the stored bottom tag is 1. The result is boxed, but it is never null.
     */
    public Boolean getMusicBottomTag() {
        boolean musicBottomTag = (mGlobalEntity.getMajorEntity().getBottomTagSelect() == 1);
        return musicBottomTag;
    }

    /**
     * True for bottom tag 0, 1 or 2. Any other value, including -1, gives false.
     */
    public Boolean getEffectAdjustBottomTag() {
        int entity = mGlobalEntity.getMajorEntity().getBottomTagSelect();
        boolean EffectAdjustBottomTag = entity == 2 || entity == 0 || entity == 1;
        return EffectAdjustBottomTag;
    }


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

    /**
     * Selects exactly one music button and one microphone button. The same index is passed to the
     * matching clickSet…AndSend call, always with false. Any index outside 0–4 falls through to
     * button 5 and index 5. For example, -1 selects musicFun5 and calls clickSetMusicAndSend(5,
     * false).
     */
    private void initMusicMirBottomTag(int bottomfun0Index, int bottomfun1Index) {
        if (bottomfun0Index == 0) {
            musicFun0.setSelected(true);
            musicFun1.setSelected(false);
            musicFun2.setSelected(false);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(0, false);
        } else if (bottomfun0Index == 1) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(true);
            musicFun2.setSelected(false);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(1, false);
        } else if (bottomfun0Index == 2) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(false);
            musicFun2.setSelected(true);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(2, false);
        } else if (bottomfun0Index == 3) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(false);
            musicFun2.setSelected(false);
            musicFun3.setSelected(true);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(3, false);
        } else if (bottomfun0Index == 4) {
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

        // Same rule for the microphone row: exactly one button is selected, and values outside 0–4
        // map to microphoneFun5 and index 5.
        if (bottomfun1Index == 0) {
            microphoneFun0.setSelected(true);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(0, false);
        } else if (bottomfun1Index == 1) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(true);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(1, false);
        } else if (bottomfun1Index == 2) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(true);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(2, false);
        } else if (bottomfun1Index == 3) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(true);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(3, false);
        } else if (bottomfun1Index == 4) {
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
