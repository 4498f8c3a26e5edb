/*
 * Edits one output setup in a full-screen, transparent side panel. The four volume levels live on
 * a sing-or-dance sub-entity; start level, start time, release time, compression ratio, channel
 * delays and channel mutes live on the MainOutputEntity. Tapping or focusing a row calls
 * setSelectTab, which shows the matching one of the twelve ViewPager pages built by setTurn: a
 * turntable, a sign toggle or a mute toggle. Typed values commit on focus loss, while turns and
 * toggles commit at once. Each path clamps the value, writes the entity, redraws the row text
 * through an on* method and notifies the listener. Views are bound in onActivityCreated, before
 * onStart builds the pages.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.R2;
import cn.com.jaltevio.effector.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.utils.AppPageFunctionUtil;
import cn.com.jaltevio.mk1519.app.utils.EqCoordinateTransferUtil;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;
import cn.com.jaltevio.effector.mvp.model.entity.MainOutputEntity;
import cn.com.jaltevio.effector.mvp.model.entity.MainSingOrDanceEntity;
import cn.com.jaltevio.effector.mvp.ui.widgets.EffectTurnTableCombinationLayout;
import cn.com.jaltevio.effector.mvp.ui.widgets.NoSlipViewPager;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.SafeKeyboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

/**
 * 主界面输出设置弹窗左侧显示界面
 */
public class MainOutputLeftControlDialog extends DialogFragment implements CustomAdapt {
    /**
     * Receives every committed change. It is null until setListener is called and is cleared in
     * onDetach, so each on* method checks it before calling.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so all inputs
     * travel through newInstance's arguments Bundle instead of constructor parameters.
     */
    public MainOutputLeftControlDialog() {
    }

    /**
     * The host must call this before changes are to be reported. The listener is not stored in the
     * arguments, so a fragment re-created by the system starts without one.
     */
    public void setListener(OnFragmentInteractionListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Bundle keys for the entity, the dance flag and the automatic flag, written by newInstance
     * and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * Either the dance or the sing sub-entity of mEntity, picked in onCreate. All four volume
     * settings and their sign flags are read from and written to this object, with each volume
     * stored at twice its slider value.
     */
    private MainSingOrDanceEntity mSingOrDanceEntity;
    /**
     * Holds the settings that do not depend on the sing or dance choice: start level, start time,
     * release time, compression ratio, channel delays and channel mutes.
     */
    private MainOutputEntity mEntity;
    /**
     * Taken from the third argument in onCreate, defaulting to false when the key is absent.
     */
    private boolean isAutomaticNoManualType;//是否为自动
    /**
     * Mirrors of the entity's mute flags. setTurn overwrites both from mEntity, and the mute click
     * handlers and onLeftChanel/onRightChanel read them to decide which state to report.
     */
    private boolean isLeftChanelMute = true;
    private boolean isRightChanelMute = true;
    /**
     * One flag per edit field. It is set when the field first gains focus and cleared when the
     * field loses focus. Only a loss of focus while the flag is set commits the typed value, so a
     * blur without a tracked focus leaves the entity unchanged.
     */
    private boolean isMusicVolumeInput = false;
    private boolean isReachesVolumeOfSoundInput = false;
    private boolean isEchoEffectVolumeInput = false;
    private boolean isReverberationEffectVolumeInput = false;
    private boolean isStartLevelInput = false;
    private boolean isStartTimeInput = false;
    private boolean isReleaseTimeInput = false;
    private boolean isPressureProportionInput = false;
    private boolean isLeftChanelDelayInput = false;
    private boolean isRightChanelDelayInput = false;

    /**
     * Packs the entity (as Serializable) and the two flags into the arguments, so they survive the
     * fragment being re-created. isDance later picks which sub-entity supplies the volumes.
     */
    public static MainOutputLeftControlDialog newInstance(MainOutputEntity entity, boolean isDance, boolean isAutomatic) {
        MainOutputLeftControlDialog fragment = new MainOutputLeftControlDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, entity);
        args.putBoolean(ARG_PARAM2, isDance);
        args.putBoolean(ARG_PARAM3, isAutomatic);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mEntity and mSingOrDanceEntity stay null while initView later reads
        // both, so the fragment is expected to be created through newInstance.
        if (getArguments() != null) {
            mEntity = (MainOutputEntity) getArguments().getSerializable(ARG_PARAM1);
            // Logs the entity at error level. This dereferences mEntity, so the first argument
            // must be present.
            Timber.e("mEntity :" + mEntity.toString());
            boolean isDance = getArguments().getBoolean(ARG_PARAM2, false);
            isAutomaticNoManualType = getArguments().getBoolean(ARG_PARAM3, false);
            // The flag is read only here. From now on, every volume read and write goes to the
            // chosen sub-entity.
            if (isDance) mSingOrDanceEntity = mEntity.getMainDanceEntity();
            else mSingOrDanceEntity = mEntity.getMainSingEntity();
        }
        //使用 DialogFragment的样式
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.effect_DialogFragment_LeftFullScreen);
        // Each instance starts with the dismiss guard off, so the keyboard check in the dialog's
        // dismiss applies until onDestroyView sets the guard.
        ignoreCondition = false;
    }

    /**
     * Returns a Dialog whose dismiss hides the custom keyboard instead of closing while the
     * keyboard still needs handling. A back press or outside tap therefore closes the keyboard
     * before it closes the panel.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // 创建Dialog并设置样式主题
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            public void dismiss() {

                // Set by onDestroyView: the fragment is tearing down, so the dialog must really
                // close and the keyboard check is skipped. The flag is cleared again on the way
                // through.
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                    return;
                }
                // When safeKeyboard.stillNeedOptManually(false) reports true, this call only hides
                // the keyboard and returns, leaving the dialog showing.
                if (safeKeyboard != null && safeKeyboard.stillNeedOptManually(false)) {
                    safeKeyboard.hideKeyboard();
                    return;
                }
                super.dismiss();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only inflates the layout. Binding happens in onActivityCreated against the dialog, after
        // its window is configured.
        return inflater.inflate(R.layout.effect_dialog_fragment_left_main_control_panel, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog can be null when the fragment is not shown as a dialog. In that case no window
        // setup, binding or keyboard creation happens, and the bound fields stay empty.
        Dialog dialog=getDialog();
        if(dialog!=null) {
            Window window = dialog.getWindow();
            if(window!=null) {
                window.setSoftInputMode(35);

                // Makes the dialog window cover the full screen in both directions instead of
                // wrapping the panel.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);



                WindowManager.LayoutParams params = window.getAttributes();

                // A dim amount of 0 turns off the darkening normally drawn behind a dialog.
                // Together with the color-0 background set below, which is fully transparent, the
                // screen behind stays visible unchanged around the panel.
                params.dimAmount = 0.0f;

                window.setAttributes(params);

                window.setBackgroundDrawable(new ColorDrawable(0));


                // Hands the window to AppPageFunctionUtil.navigationBarStatusBar for system bar
                // handling, after the layout and background changes above.
                AppPageFunctionUtil.navigationBarStatusBar(window);


                // Fills every @BindView field and wires the @OnClick handler from the dialog's
                // view tree. This must run before the SafeKeyboard constructor and the putEditText
                // calls below, which read bound fields, and before initView in onStart.
                unbinder =ButterKnife.bind(this,dialog);

                // The keyboard is created only once per instance and reused if this method runs
                // again. It is handed the keyboard holder, the keyboard layout and key view id,
                // the root layout and the panel.
                if(safeKeyboard==null){
                    safeKeyboard=new SafeKeyboard(dialog.getContext(), keyboardContainer, R.layout.effect_layout_keyboard_containor, R.id.safe_keyboard_letter, mainLayout, cvPanel);
                }
                //添加editText
                safeKeyboard.putEditText(tvMusicVolume);
                // Together with the call above, registers all ten numeric fields with the
                // keyboard, from music volume down to right delay. The two mute rows are plain
                // TextViews and are not registered.
                safeKeyboard.putEditText(tvReachesVolumeOfSound);
                safeKeyboard.putEditText(tvEchoEffectVolume);
                safeKeyboard.putEditText(tvReverberationEffectVolume);
                safeKeyboard.putEditText(tvStartLevel);
                safeKeyboard.putEditText(tvStartTime);
                safeKeyboard.putEditText(tvReleaseTime);
                safeKeyboard.putEditText(tvPressureLimitProportion);
                safeKeyboard.putEditText(tvLeftChannelDelay);
                safeKeyboard.putEditText(tvRightChannelDelay);
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebuilds the pages and the adapter and refills every field from the entities on each
        // start. Coming back to the panel therefore also returns the pager to the music volume
        // page.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies AndroidAutoSize density after resuming: first the global setting, then the
        // 1920-dp width basis that getSizeInDp and isBaseOnWidth also declare.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        float width = 1920f;
        AutoSizeCompat.autoConvertDensity(getResources(), width, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a switch to landscape re-applies the 1920-dp width scaling, here against the
        // activity. Other configuration changes leave the density as it was.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            float width = 1920f;
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), width, true);

        }
    }

    //PagerAdapter
    private PagerAdapter mPagerAdapter;
    /**
     * The twelve pages built by setTurn, in tab order: 0-3 are the volumes, 4 start level, 5 start
     * time, 6 release time, 7 compression ratio, 8 and 9 left and right delay, 10 and 11 left and
     * right mute. The indexes in setSelectTab refer to this order.
     */
    private List<View> mViewList;
    /**
     * Pager holding mViewList. Pages are switched from code through setSelectTab.
     */
    @BindView(R2.id.vp_turn_control)
    NoSlipViewPager mViewPager;
    /**
     * setTurn must fill mViewList before the adapter is attached, because getCount reads that
     * list. init only writes text with isTurn false, so it can run first without firing the
     * listener.
     */
    private void initView(){
        init();
        initEdit();//初始化输入框
        setTurn();//初始化viewPager
        // Adapter over fixed, prebuilt page views. A page is simply added to or removed from the
        // container, and the view itself is the page key, which is why isViewFromObject compares
        // identity.
        mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mViewList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are inflated without a parent, so each can be attached here. destroyItem
                // detaches it again, letting the pager re-add the same view when it comes back
                // into range.
                container.addView(mViewList.get(position));
                return mViewList.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(mViewList.get(position));
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
        // Opens on the music volume page and marks its row. Passing tvMusicVolume also selects all
        // of its text.
        setSelectTab(tvMusicVolume,0);
    }

    //输入框输入完成监听
    private void initEdit() {
        // Every field follows the same focus cycle: gaining focus switches to its page and starts
        // tracking, and losing focus reads, clamps and commits. Volumes are halved to a 0-100
        // slider scale and stored doubled. If the read gives 75.0, the result is 37, stored and
        // shown as 74. A read of 250.0 gives 125, which clamps to 100 and is stored as 200.
        tvMusicVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {//音乐音量
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Timber.e("music onFocusChange:");
                if (!isMusicVolumeInput && hasFocus) {
                    setSelectTab(v, 0);
                    isMusicVolumeInput = true;
                } else if (isMusicVolumeInput && !hasFocus) {
                    double doubleValue = EqCoordinateTransferUtil.onGainValueFormatDouble(tvMusicVolume.getText().toString());
                    // The cast applies to doubleValue before the division, so this is integer
                    // division: 75.0 becomes 75, then 37. An odd entry therefore drops to the even
                    // step below it.
                    int value=(int)doubleValue/2;
                    if (value < 0)
                        value = 0;
                    else if (value > 100)
                        value = 100;
                    mSingOrDanceEntity.setMusicVolume(value*2);
                    // Passing true also sends the doubled value to the listener, together with the
                    // entity's current sign flag.
                    onMusicVolume(value,true);
                    isMusicVolumeInput = false;
                } else {
                    // Reached on a focus gain while already tracking, or on a focus loss without
                    // tracking. It only resets the flag and leaves the entity untouched.
                    isMusicVolumeInput = false;
                }
            }
        });
        // Uses the same cycle and halving scale as the music volume, with page 1.
        tvReachesVolumeOfSound.setOnFocusChangeListener(new View.OnFocusChangeListener() {//音量达到值
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isReachesVolumeOfSoundInput && hasFocus) {
                    setSelectTab(v, 1);
                    isReachesVolumeOfSoundInput = true;
                } else if (isReachesVolumeOfSoundInput && !hasFocus) {
                    double doubleValue = EqCoordinateTransferUtil.onGainValueFormatDouble(tvReachesVolumeOfSound.getText().toString());
                    int value=(int)doubleValue/2;
                    if (value < 0)
                        value = 0;
                    else if (value > 100)
                        value = 100;
                    mSingOrDanceEntity.setReachesVolumeOfSound(value*2);
                    onReachesVolumeOfSound(value,true);
                    isReachesVolumeOfSoundInput = false;
                } else {
                    isReachesVolumeOfSoundInput = false;
                }
            }
        });
        // Same cycle and scale again, with page 2.
        tvEchoEffectVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {//回声效果音量
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isEchoEffectVolumeInput && hasFocus) {
                    setSelectTab(v, 2);
                    isEchoEffectVolumeInput = true;
                } else if (isEchoEffectVolumeInput && !hasFocus) {
                    double doubleValue = EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoEffectVolume.getText().toString());
                    int value=(int)doubleValue/2;
                    if (value < 0)
                        value = 0;
                    else if (value > 100)
                        value = 100;
                    mSingOrDanceEntity.setEchoEffectVolume(value*2);
                    onEchoEffectVolume(value,true);
                    isEchoEffectVolumeInput = false;
                } else {
                    isEchoEffectVolumeInput = false;
                }
            }
        });
        // Same cycle and scale again, with page 3.
        tvReverberationEffectVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {//混响效果音量
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isReverberationEffectVolumeInput && hasFocus) {
                    setSelectTab(v, 3);
                    isReverberationEffectVolumeInput = true;
                } else if (isReverberationEffectVolumeInput && !hasFocus) {
                    double doubleValue = EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationEffectVolume.getText().toString());
                    int value=(int)doubleValue/2;
                    if (value < 0)
                        value = 0;
                    else if (value > 100)
                        value = 100;
                    mSingOrDanceEntity.setReverberationEffectVolume(value*2);
                    onReverberationEffectVolume(value,true);
                    isReverberationEffectVolumeInput = false;
                } else {
                    isReverberationEffectVolumeInput = false;
                }
            }
        });
        // Start level is not halved. The truncated int is clamped to -20..14, so 20.7 becomes 20
        // and then 14, and -3.9 becomes -3.
        tvStartLevel.setOnFocusChangeListener(new View.OnFocusChangeListener() {//起机电平
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isStartLevelInput && hasFocus) {
                    setSelectTab(v, 4);
                    isStartLevelInput = true;
                } else if (isStartLevelInput && !hasFocus) {
                    double doubleValue = EqCoordinateTransferUtil.onGainValueFormatDouble(tvStartLevel.getText().toString());
                    int value=(int)doubleValue;
                    if (value > 14)
                        value = 14;
                    else if (value < -20)
                        value = -20;
                    // Written to mEntity rather than the sing-or-dance object, so this value does
                    // not depend on the isDance choice.
                    mEntity.setStartLevel(value);
                    onStartLevel(value,true);
                    isStartLevelInput = false;
                } else {
                    isStartLevelInput = false;
                }
            }
        });
        // Start time only takes values from the STARTUP_TIME table. The typed number is turned
        // into an index by HexConversionUtils.searchInsert, the table entry at that index is
        // stored, and onStartTime shows that same entry.
        tvStartTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {//启动时间
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isStartTimeInput && hasFocus) {
                    setSelectTab(v, 5);
                    isStartTimeInput = true;
                } else if (isStartTimeInput && !hasFocus) {
                    double doubleValue = EqCoordinateTransferUtil.onGainValueFormatDouble(tvStartTime.getText().toString());
                    int index = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, doubleValue);
                    mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[index]);
                    onStartTime(index,true);
                    isStartTimeInput = false;
                } else {
                    isStartTimeInput = false;
                }
            }
        });
        // Release time uses its own table in the same way. The entry is cast to int for the
        // entity, while onReleaseTime shows it with an "Atk x " prefix.
        tvReleaseTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {//释放时间
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isReleaseTimeInput && hasFocus) {
                    setSelectTab(v, 6);
                    isReleaseTimeInput = true;
                } else if (isReleaseTimeInput && !hasFocus) {
                    double doubleValue = EqCoordinateTransferUtil.onGainValueFormatDouble(tvReleaseTime.getText().toString());
                    int index = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, doubleValue);
                    mEntity.setReleaseTime((int)EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[index]);
                    onReleaseTime(index,true);
                    isReleaseTimeInput = false;
                } else {
                    isReleaseTimeInput = false;
                }
            }
        });
        // Compression ratio likewise snaps to the PRESSURE_LIMIT table entry at the searchInsert
        // index.
        tvPressureLimitProportion.setOnFocusChangeListener(new View.OnFocusChangeListener() {//压限比例
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isPressureProportionInput && hasFocus) {
                    setSelectTab(v, 7);
                    isPressureProportionInput = true;
                } else if (isPressureProportionInput && !hasFocus) {
                    double doubleValue = EqCoordinateTransferUtil.onGainValueFormatDouble(tvPressureLimitProportion.getText().toString());
                    int index = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, doubleValue);
                    mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[index]);
                    onPressureLimitProportion(index,true);
                    isPressureProportionInput = false;
                } else {
                    isPressureProportionInput = false;
                }
            }
        });
        // Delays are handled in tenths of a millisecond. The read value is multiplied by 10 and
        // clamped to 0-500, which is 0 to 50 ms.
        tvLeftChannelDelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {//左通道延时
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isLeftChanelDelayInput && hasFocus) {
                    setSelectTab(v, 8);
                    isLeftChanelDelayInput = true;
                } else if (isLeftChanelDelayInput && !hasFocus) {
                    double doubleValue = EqCoordinateTransferUtil.onGainValueFormatDouble(tvLeftChannelDelay.getText().toString())*10;
                    if (doubleValue < 0)
                        doubleValue = 0;
                    else if (doubleValue > 500)
                        doubleValue = 500;
                    // The entity gets the clamped value divided back by 10 without rounding, while
                    // the display and the listener get the truncated int tenths. A read of 12.34
                    // becomes about 123.4, so the entity keeps about 12.34, while 123 is shown as
                    // "12.3 ms" and reported as 12.3.
                    mEntity.setLeftChannelDelay(doubleValue/10);
                    onLeftChannelDelay((int)doubleValue,true);
                    isLeftChanelDelayInput = false;
                } else {
                    isLeftChanelDelayInput = false;
                }
            }
        });
        // Right delay uses the same tenths scale and 0-500 clamp as the left delay.
        tvRightChannelDelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {//右通道延时
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isRightChanelDelayInput && hasFocus) {
                    setSelectTab(v, 9);
                    isRightChanelDelayInput = true;
                } else if (isRightChanelDelayInput && !hasFocus) {
                    double doubleValue = EqCoordinateTransferUtil.onGainValueFormatDouble(tvRightChannelDelay.getText().toString())*10;
                    if (doubleValue < 0)
                        doubleValue = 0;
                    else if (doubleValue > 500)
                        doubleValue = 500;
                    mEntity.setRightChannelDelay(doubleValue/10);
                    onRightChannelDelay((int) doubleValue,true);
                    isRightChanelDelayInput = false;
                } else {
                    isRightChanelDelayInput = false;
                }
            }
        });
    }


    /**
     * Root layout, keyboard holder and panel. All three are passed to the SafeKeyboard
     * constructor, and taps on them go to onClickView.
     */
    @BindView(R2.id.main_left_layout)
    ConstraintLayout mainLayout;

    @BindView(R2.id.keyboard_place)
    CardView keyboardContainer;

    /**
     * A tap on the panel or on the keyboard holder only hides the keyboard, whereas a tap on
     * mainLayout closes the dialog.
     */
    @BindView(R2.id.dialog_fragment_left)
    LinearLayout cvPanel;


    /**
     * Custom keyboard shared by all ten numeric fields. It is created once in onActivityCreated,
     * and several handlers below call it without a null check.
     */
    private SafeKeyboard safeKeyboard;
    /**
     * Dismiss guard: true only between onDestroyView and the next dismiss, so teardown can close
     * the dialog without the keyboard check intercepting it.
     */
    private boolean ignoreCondition;

    /**
     * Each setting has a row container (tr...) whose selected state marks the current tab, and a
     * value field (tv...) shown in it. setSelectTab and noSelectTab change only the row
     * containers.
     */
    @BindView(R2.id.tv_music_volume)
    ViewGroup trMusicVolume;
    @BindView(R2.id.tv_music_volume_value)
    EditText tvMusicVolume;//音乐音量

    @BindView(R2.id.tv_reaches_volume_of_sound)
    ViewGroup trReachesVolumeOfSound;
    @BindView(R2.id.tv_reaches_volume_of_sound_value)
    EditText tvReachesVolumeOfSound;//音量达到值

    @BindView(R2.id.tv_echo_effect_volume)
    ViewGroup trEchoEffectVolume;
    @BindView(R2.id.tv_echo_effect_volume_value)
    EditText tvEchoEffectVolume;//回声音量效果

    @BindView(R2.id.tv_reverberation_effect_volume)
    ViewGroup trReverberationEffectVolume;
    @BindView(R2.id.tv_reverberation_effect_volume_value)
    EditText tvReverberationEffectVolume;//混响效果音量

    @BindView(R2.id.tv_start_level)
    ViewGroup trStartLevel;
    @BindView(R2.id.tv_start_level_value)
    EditText tvStartLevel;//起机电平

    @BindView(R2.id.tv_start_time)
    ViewGroup trStartTime;
    @BindView(R2.id.tv_start_time_value)
    EditText tvStartTime;//启动时间

    @BindView(R2.id.tv_release_time)
    ViewGroup trReleaseTime;
    @BindView(R2.id.tv_release_time_value)
    EditText tvReleaseTime;//释放时间

    @BindView(R2.id.tv_pressure_limit_proportion)
    ViewGroup trPressureLimitProportion;
    @BindView(R2.id.tv_pressure_limit_proportion_value)
    EditText tvPressureLimitProportion;//压限比例

    @BindView(R2.id.tv_left_channel_delay)
    ViewGroup trLeftChannelDelay;
    @BindView(R2.id.tv_left_channel_delay_value)
    EditText tvLeftChannelDelay;//左通道延迟

    @BindView(R2.id.tv_right_channel_delay)
    ViewGroup trRightChannelDelay;
    @BindView(R2.id.tv_right_channel_delay_value)
    EditText tvRightChannelDelay;//右通道延迟

    /**
     * The mute rows show a plain TextView label, holding the mute text or left empty, instead of
     * an editable field.
     */
    @BindView(R2.id.tv_left_chanel)
    ViewGroup trLeftChanel;
    @BindView(R2.id.tv_left_chanel_value)
    TextView tvLeftChanel;//左通道

    @BindView(R2.id.tv_right_chanel)
    ViewGroup trRightChanel;
    @BindView(R2.id.tv_right_chanel_value)
    TextView tvRightChanel;//右通道


    /**
     * Takes the halved slider value and shows and reports twice that: 37 appears as "74 %" and is
     * sent as 74. With isTurn false, as in init, only the text changes.
     */
    private void onMusicVolume(int value,boolean isTurn) {
        int musicVolume = value*2;
        tvMusicVolume.setText(String.valueOf(musicVolume).concat(" ").concat("%"));
        if(!isTurn) return;
        if (mListener != null)
            mListener.onMusicVolume(musicVolume, mSingOrDanceEntity.isMusicVolumeSymbol());
    }

    /**
     * 音量达到值
     */
    private void onReachesVolumeOfSound(int value,boolean isTurn) {
        // Uses the same doubling as onMusicVolume. The sign flag is read from the entity at call
        // time, so a toggle has to update the flag before calling here.
        int reachesVolumeOfSound = value*2;
        tvReachesVolumeOfSound.setText(String.valueOf(reachesVolumeOfSound).concat(" ").concat("%"));

        if(!isTurn) return;
        if (mListener != null)
            mListener.onReachesVolumeOfSound(reachesVolumeOfSound, mSingOrDanceEntity.isReachesVolumeOfSoundSymbol());
    }

    /**
     * 回声效果音量
     */
    private void onEchoEffectVolume(int value,boolean isTurn) {
        // Doubles and reports like the other volumes, with the echo sign flag.
        int echoEffectVolume = value*2;
        tvEchoEffectVolume.setText(String.valueOf(echoEffectVolume).concat(" ").concat("%"));

        if(!isTurn) return;
        if (mListener != null)
            mListener.onEchoEffectVolume(echoEffectVolume, mSingOrDanceEntity.isEchoEffectVolumeSymbol());
    }

    /**
     * 混响效果音量
     */
    private void onReverberationEffectVolume(int value,boolean isTurn) {
        // Doubles and reports like the other volumes, with the reverberation sign flag.
        int reverberationEffectVolume = value*2;
        tvReverberationEffectVolume.setText(String.valueOf(reverberationEffectVolume).concat(" ").concat("%"));

        if(!isTurn) return;
        if (mListener != null)
            mListener.onReverberationEffectVolume(reverberationEffectVolume, mSingOrDanceEntity.isReverberationEffectVolumeSymbol());
    }

    /**
     * 压限比例
     */
    private void onPressureLimitProportion(int index,boolean isTurn) {
        // An index one past the table end falls back to the last entry. Negative indexes are not
        // checked here, so callers clamp those themselves.
        if(index >= EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length)
            index = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;

        double pressureLimitProportion = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[index];
        // Shown as a float string with no unit, while the listener gets the double entry.
        tvPressureLimitProportion.setText(String.valueOf((float) pressureLimitProportion));

        if(!isTurn) return;
        if (mListener != null)
            mListener.onPressureLimitProportion(pressureLimitProportion);
    }

    /**
     * 右通道延迟
     */
    private void onRightChannelDelay(int value,boolean isTurn) {
        // value is in tenths: 123 gives 12.3, shown as "12.3 ms". A zero shows as "0.0 ms" because
        // String.valueOf of a double always prints a fractional part.
        double rightChannelDelay = value*1.0 / 10;
        tvRightChannelDelay.setText(String.valueOf(rightChannelDelay).concat(" ").concat("ms"));

        if(!isTurn) return;
        if (mListener != null)
            mListener.onRightChannelDelay(rightChannelDelay);
    }

    /**
     * 左通道延迟
     */
    private void onLeftChannelDelay(int value,boolean isTurn) {
        // Uses the same tenths-to-milliseconds conversion and text format as the right delay.
        double leftChannelDelay = value*1.0 / 10;
        tvLeftChannelDelay.setText(String.valueOf(leftChannelDelay).concat(" ").concat("ms"));

        if(!isTurn) return;
        if (mListener != null)
            mListener.onLeftChannelDelay(leftChannelDelay);
    }

    private void onStartLevel(int value,boolean isTurn) {
        // Start level is shown and reported unscaled with a dBu suffix, so -6 appears as "-6 dBu".
        tvStartLevel.setText(String.valueOf(value).concat(" " + "dBu"));

        if(!isTurn) return;
        if (mListener != null)
            mListener.onStartLevel(value);
    }

    /**
     * 启动时间
     */
    private void onStartTime(int index,boolean isTurn) {

        // Applies the same one-past-the-end cap as the compression ratio before reading the table.
        if(index >= EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length)
            index = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;

        double startTime = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[index];
        // Formatted through String.valueOf of the double, so a whole-number entry such as 10 would
        // read "10.0 ms".
        tvStartTime.setText(String.valueOf(startTime).concat(" ").concat("ms"));

        if(!isTurn) return;
        if (mListener != null)
            mListener.onStartTime(startTime);
    }

    /**
     * 释放值
     */
    private void onReleaseTime(int index,boolean isTurn) {

        if(index >= EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length)
            index = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;

        double releaseTime = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[index];
        // The release entry is cast to int for display, so an entry of 8 would read "Atk x 8". The
        // listener still gets the double.
        tvReleaseTime.setText("Atk x ".concat(String.valueOf((int) releaseTime)));

        if(!isTurn) return;
        if (mListener != null)
            mListener.onReleaseTime(releaseTime);
    }

    /**
     * Inflates the twelve pages in mViewList order and wires each one. Tapping a page's background
     * hides the keyboard, and the turntable's small and big wheels step the setting per reported
     * count. The volume pages also get a sign toggle. All views and listeners are new on every
     * call and replace those from any earlier onStart.
     */
    private void setTurn() {

        mViewList = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        // safeKeyboard is used without a null check, so setTurn relies on onActivityCreated having
        // created it.
        view.setOnClickListener(v -> {
            if (safeKeyboard.isShow())
                safeKeyboard.hideKeyboard();
        });
        EffectTurnTableCombinationLayout et_7 = view.findViewById(R.id.cl_turn);
        LinearLayout ll_7 = view.findViewById(R.id.ll_layout);
        TextView toggle7 = view.findViewById(R.id.effect_switch);
        // Only the volume pages make the sign row visible and mark the toggle selected. The toggle
        // text shows the current sign: "+" for a true flag, "-" for false.
        ll_7.setVisibility(View.VISIBLE);
        toggle7.setSelected(true);
        if (mSingOrDanceEntity.isMusicVolumeSymbol()) toggle7.setText("+");
        else toggle7.setText("-");
        // Flips the sign flag on the entity and re-sends the current volume, so the listener
        // learns the new sign even though the level is unchanged. A stored 74 goes out again as
        // 74.
        toggle7.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(!mSingOrDanceEntity.isMusicVolumeSymbol()){
                    toggle7.setText("+");
                    mSingOrDanceEntity.setMusicVolumeSymbol(true);
                    onMusicVolume(mSingOrDanceEntity.getMusicVolume()/2,true);
                }else {
                    toggle7.setText("-");
                    mSingOrDanceEntity.setMusicVolumeSymbol(false);
                    onMusicVolume(mSingOrDanceEntity.getMusicVolume()/2,true);
                }
            }
        });

        et_7.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        et_7.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int i) {

                // The stored volume is halved to the slider scale, stepped by four per count on
                // the small wheel, clamped to 0-100 and stored doubled. A stored 100 becomes 50; a
                // count of 1 gives 54, which is stored as 108 and shown as "108 %".
                int value = mSingOrDanceEntity.getMusicVolume()/2 + i*4;
                if(value < 0) value = 0;
                else if(value > 100)value = 100;

                mSingOrDanceEntity.setMusicVolume(value*2);
                onMusicVolume(value,true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int i) {
                // The big wheel steps by one per count. A stored 100 with a count of -2 gives 48,
                // which is stored as 96.
                int value = mSingOrDanceEntity.getMusicVolume()/2 + i;
                if(value < 0) value = 0;
                else if(value > 100)value = 100;

                mSingOrDanceEntity.setMusicVolume(value*2);
                onMusicVolume(value,true);
            }
        });

        mViewList.add(view);

        // Page 1, reached volume: same layout, sign toggle and wheel steps as page 0, applied to
        // the reaches-volume fields and flag.
        View view1 = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        view1.setOnClickListener(v -> {
            if (safeKeyboard.isShow())
                safeKeyboard.hideKeyboard();
        });
        LinearLayout ll_1 = view1.findViewById(R.id.ll_layout);
        TextView toggle1 = view1.findViewById(R.id.effect_switch);
        ll_1.setVisibility(View.VISIBLE);
        toggle1.setSelected(true);
        if (mSingOrDanceEntity.isReachesVolumeOfSoundSymbol()) toggle1.setText("+");
        else toggle1.setText("-");
        toggle1.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(!mSingOrDanceEntity.isReachesVolumeOfSoundSymbol()){
                    toggle1.setText("+");
                    mSingOrDanceEntity.setReachesVolumeOfSoundSymbol(true);
                    onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound()/2,true);
                }else {
                    toggle1.setText("-");
                    mSingOrDanceEntity.setReachesVolumeOfSoundSymbol(false);
                    onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound()/2,true);
                }
            }
        });

        EffectTurnTableCombinationLayout et_1 = view1.findViewById(R.id.cl_turn);
        et_1.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        et_1.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int i) {
                int value = mSingOrDanceEntity.getReachesVolumeOfSound()/2 + i*4;
                if(value < 0) value = 0;
                else if(value > 100)value = 100;

                mSingOrDanceEntity.setReachesVolumeOfSound(value*2);
                onReachesVolumeOfSound(value,true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int i) {
                int value = mSingOrDanceEntity.getReachesVolumeOfSound()/2 + i;
                if(value < 0) value = 0;
                else if(value > 100)value = 100;

                mSingOrDanceEntity.setReachesVolumeOfSound(value*2);
                onReachesVolumeOfSound(value,true);
            }
        });

        mViewList.add(view1);

        // Page 2, echo volume, wired like page 0.
        View view2 = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        view2.setOnClickListener(v -> {
            if (safeKeyboard.isShow())
                safeKeyboard.hideKeyboard();
        });

        LinearLayout ll_2 = view2.findViewById(R.id.ll_layout);
        TextView toggle2 = view2.findViewById(R.id.effect_switch);
        ll_2.setVisibility(View.VISIBLE);
        toggle2.setSelected(true);
        if (mSingOrDanceEntity.isEchoEffectVolumeSymbol()) toggle2.setText("+");
        else toggle2.setText("-");
        toggle2.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(!mSingOrDanceEntity.isEchoEffectVolumeSymbol()){
                    toggle2.setText("+");
                    mSingOrDanceEntity.setEchoEffectVolumeSymbol(true);
                    onEchoEffectVolume(mSingOrDanceEntity.getEchoEffectVolume()/2,true);
                }else {
                    toggle2.setText("-");
                    mSingOrDanceEntity.setEchoEffectVolumeSymbol(false);
                    onEchoEffectVolume(mSingOrDanceEntity.getEchoEffectVolume()/2,true);
                }
            }
        });

        EffectTurnTableCombinationLayout et_2 = view2.findViewById(R.id.cl_turn);
        et_2.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        et_2.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int i) {

                int value = mSingOrDanceEntity.getEchoEffectVolume()/2 + i*4;
                if(value < 0) value = 0;
                else if(value > 100)value = 100;

                mSingOrDanceEntity.setEchoEffectVolume(value*2);
                onEchoEffectVolume(value,true);

            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int i) {
                int value = mSingOrDanceEntity.getEchoEffectVolume()/2 + i;
                if(value < 0) value = 0;
                else if(value > 100)value = 100;

                mSingOrDanceEntity.setEchoEffectVolume(value*2);
                onEchoEffectVolume(value,true);
            }
        });

        mViewList.add(view2);

        // Page 3, reverberation volume, wired like page 0.
        View view3 = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        view3.setOnClickListener(v -> {
            if (safeKeyboard.isShow())
                safeKeyboard.hideKeyboard();
        });
        LinearLayout ll_3 = view3.findViewById(R.id.ll_layout);
        TextView toggle3 = view3.findViewById(R.id.effect_switch);
        ll_3.setVisibility(View.VISIBLE);
        toggle3.setSelected(true);
        if (mSingOrDanceEntity.isReverberationEffectVolumeSymbol()) toggle3.setText("+");
        else toggle3.setText("-");
        toggle3.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(!mSingOrDanceEntity.isReverberationEffectVolumeSymbol()){
                    toggle3.setText("+");
                    mSingOrDanceEntity.setReverberationEffectVolumeSymbol(true);
                    onReverberationEffectVolume(mSingOrDanceEntity.getReverberationEffectVolume()/2,true);
                }else {
                    toggle3.setText("-");
                    mSingOrDanceEntity.setReverberationEffectVolumeSymbol(false);
                    onReverberationEffectVolume(mSingOrDanceEntity.getReverberationEffectVolume()/2,true);
                }
            }
        });

        EffectTurnTableCombinationLayout et_3 = view3.findViewById(R.id.cl_turn);
        et_3.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        et_3.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int i) {
                int value = mSingOrDanceEntity.getReverberationEffectVolume()/2 + i*4;
                if(value < 0) value = 0;
                else if(value > 100)value = 100;

                mSingOrDanceEntity.setReverberationEffectVolume(value*2);
                onReverberationEffectVolume(value,true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int i) {
                int value = mSingOrDanceEntity.getReverberationEffectVolume()/2 + i;
                if(value < 0) value = 0;
                else if(value > 100)value = 100;

                mSingOrDanceEntity.setReverberationEffectVolume(value*2);
                onReverberationEffectVolume(value,true);
            }
        });

        mViewList.add(view3);

        // Page 4, start level: the sign row is never made visible here. The wheels step the raw
        // level by 4 or 1 per count and clamp to -20..14, so 12 with a small count of 1 gives 16
        // and then 14.
        View view4 = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        view4.setOnClickListener(v -> {
            if (safeKeyboard.isShow())
                safeKeyboard.hideKeyboard();
        });
        EffectTurnTableCombinationLayout et_4 = view4.findViewById(R.id.cl_turn);
        et_4.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        et_4.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int i) {
                int value = mEntity.getStartLevel() + i*4;

                if(value < -20) value = -20;
                else if(value > 14) value = 14;

                mEntity.setStartLevel(value);
                onStartLevel(value,true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int i) {
                int value = mEntity.getStartLevel()  + i;
                if(value < -20) value = -20;
                else if(value > 14) value = 14;

                mEntity.setStartLevel(value);
                onStartLevel(value,true);
            }
        });

        mViewList.add(view4);

        // Page 5, start time: each turn finds the current entry's table index, steps the index
        // rather than the value, clamps it to the table bounds and stores the entry found there. A
        // small-wheel count of 1 therefore moves four entries.
        View view5 = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        view5.setOnClickListener(v -> {
            if (safeKeyboard.isShow())
                safeKeyboard.hideKeyboard();
        });
        EffectTurnTableCombinationLayout et_5 = view5.findViewById(R.id.cl_turn);
        et_5.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        et_5.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int i) {
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE,mEntity.getStartTime());
                index += i*4;
                if(index < 0) index = 0;
                else if(index > EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length-1) index = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length-1;
                mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[index]);
                onStartTime(index,true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int i) {
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE,mEntity.getStartTime());
                index += i;
                if(index < 0) index = 0;
                else if(index > EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length-1) index = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length-1;
                mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[index]);
                onStartTime(index,true);
            }
        });

        mViewList.add(view5);

        View view6 = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        view6.setOnClickListener(v -> {
            if (safeKeyboard.isShow())
                safeKeyboard.hideKeyboard();
        });
        EffectTurnTableCombinationLayout et_6 = view6.findViewById(R.id.cl_turn);
        et_6.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        et_6.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int i) {
                // Release time steps two entries per small-wheel count instead of four, and one
                // per big-wheel count.
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE,mEntity.getReleaseTime());
                index += i*2;
                if(index < 0) index = 0;
                else if(index > EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length-1) index = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length-1;
                mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[index]);
                onReleaseTime(index,true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int i) {
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE,mEntity.getReleaseTime());
                index += i;
                if(index < 0) index = 0;
                else if(index > EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length-1) index = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length-1;
                mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[index]);
                onReleaseTime(index,true);
            }
        });

        mViewList.add(view6);

        // Page 7, compression ratio, stepped by table index like the start time, four entries per
        // small-wheel count.
        View view7 = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        view7.setOnClickListener(v -> {
            if (safeKeyboard.isShow())
                safeKeyboard.hideKeyboard();
        });
        EffectTurnTableCombinationLayout et_7_1 = view7.findViewById(R.id.cl_turn);
        et_7_1.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        et_7_1.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int i) {
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE,mEntity.getPressureLimitProportion());
                index += i*4;
                if(index < 0) index = 0;
                else if(index > EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length-1) index = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length-1;
                mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[index]);
                onPressureLimitProportion(index,true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int i) {
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE,mEntity.getPressureLimitProportion());
                index += i;
                if(index < 0) index = 0;
                else if(index > EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length-1) index = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length-1;
                mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[index]);
                onPressureLimitProportion(index,true);
            }
        });

        mViewList.add(view7);

        // Page 8, left delay: the entity value is scaled to tenths, stepped by 4 or 1 tenths per
        // count, clamped to 0-500 and stored divided by 10. 12.5 ms with a small count of 2 gives
        // 133, stored as 13.3 and shown as "13.3 ms".
        View view8 = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        view8.setOnClickListener(v -> {
            if (safeKeyboard.isShow())
                safeKeyboard.hideKeyboard();
        });
        EffectTurnTableCombinationLayout et_8 = view8.findViewById(R.id.cl_turn);
        et_8.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        et_8.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int i) {
                double value = mEntity.getLeftChannelDelay()*10 + i*4;
                if(value < 0) value = 0;
                else if(value > 500) value = 500;
                mEntity.setLeftChannelDelay(value/10);
                onLeftChannelDelay((int) value,true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int i) {
                double value = mEntity.getLeftChannelDelay()*10 + i;
                if(value < 0) value = 0;
                else if(value > 500) value = 500;
                mEntity.setLeftChannelDelay(value/10);
                onLeftChannelDelay((int) value,true);
            }
        });

        mViewList.add(view8);


        // Page 9, right delay, with the same tenths stepping and clamp as page 8.
        View view9 = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        view9.setOnClickListener(v -> {
            if (safeKeyboard.isShow())
                safeKeyboard.hideKeyboard();
        });
        EffectTurnTableCombinationLayout et_9 = view9.findViewById(R.id.cl_turn);
        et_9.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        et_9.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int i) {
                double value = mEntity.getRightChannelDelay()*10 + i*4;
                if(value < 0) value = 0;
                else if(value > 500) value = 500;
                mEntity.setRightChannelDelay(value/10);
                onRightChannelDelay((int) value,true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int i) {
                double value = mEntity.getRightChannelDelay()*10 + i;
                if(value < 0) value = 0;
                else if(value > 500) value = 500;
                mEntity.setRightChannelDelay(value/10);
                onRightChannelDelay((int) value,true);
            }
        });

        mViewList.add(view9);

        // Page 10, left mute: a single toggle whose selected state mirrors the mute flag. The row
        // label shows the mute text when muted and is empty otherwise.
        View view10 = inflater.inflate(R.layout.effect_dialog_select_single, null, false);
        view10.setOnClickListener(v -> {
            if (safeKeyboard.isShow())
                safeKeyboard.hideKeyboard();
        });
        TextView text10 = view10.findViewById(R.id.effect_dialog_single);

        if (mEntity.isLeftChanelMute()) {
            text10.setSelected(true);
            tvLeftChanel.setText("静音");
        } else {
            text10.setSelected(false);
            tvLeftChanel.setText("");
        }
        // Copies the entity flag into the field the click handler reads, replacing the initial
        // true.
        isLeftChanelMute = mEntity.isLeftChanelMute();
        // Each tap flips the flag on the field and on the entity together, updates the toggle and
        // the row label, then reports the new state through onLeftChanel.
        text10.setOnClickListener(v -> {
            if (!isLeftChanelMute) {
                text10.setSelected(true);
                tvLeftChanel.setText("静音");
                isLeftChanelMute = true;
                mEntity.setLeftChanelMute(true);
            } else {
                text10.setSelected(false);
                tvLeftChanel.setText("");
                isLeftChanelMute = false;
                mEntity.setLeftChanelMute(false);
            }
            onLeftChanel();
        });

        mViewList.add(view10);

        // Page 11, right mute, built and toggled like page 10 but reporting through onRightChanel.
        View view11 = inflater.inflate(R.layout.effect_dialog_select_single, null, false);
        view11.setOnClickListener(v -> {
            if (safeKeyboard.isShow())
                safeKeyboard.hideKeyboard();
        });
        TextView text11 = view11.findViewById(R.id.effect_dialog_single);

        if (mEntity.isRightChanelMute()) {
            text11.setSelected(true);
            tvRightChanel.setText("静音");
        } else {
            text11.setSelected(false);
            tvRightChanel.setText("");
        }
        isRightChanelMute = mEntity.isRightChanelMute();

        text11.setOnClickListener(v -> {
            if (!isRightChanelMute) {
                text11.setSelected(true);
                tvRightChanel.setText("静音");
                isRightChanelMute = true;
                mEntity.setRightChanelMute(true);
            } else {
                text11.setSelected(false);
                tvRightChanel.setText("");
                isRightChanelMute = false;
                mEntity.setRightChanelMute(false);
            }
            onRightChanel();
        });

        mViewList.add(view11);
    }

    /**
     * One handler for the row taps and the outer areas. While the keyboard is up, any tap only
     * hides it and returns, so reaching another row then takes a second tap.
     */
    @OnClick({2890, R2.id.tv_music_volume, R2.id.tv_reaches_volume_of_sound, R2.id.tv_echo_effect_volume,
            R2.id.tv_reverberation_effect_volume, R2.id.tv_start_level, R2.id.tv_start_time,
            R2.id.tv_release_time, R2.id.tv_pressure_limit_proportion, R2.id.tv_left_channel_delay,
            R2.id.tv_right_channel_delay, R2.id.main_left_layout, R2.id.dialog_fragment_left,
            R2.id.keyboard_place, R2.id.tv_right_chanel, R2.id.tv_left_chanel})
    public void onClickView(View view) {
        int viewId = view.getId();
        //判断键盘是否在显示
        if (safeKeyboard != null && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
            return;
        }

        // A tap on the root layout, or on the view with id space, closes through dismiss, which
        // again goes through the keyboard check in the dialog.
        if (viewId == R.id.space || viewId == R.id.main_left_layout) {
            dismiss();
        } else if (viewId == R.id.dialog_fragment_left || viewId == R.id.keyboard_place) {
            if (null == safeKeyboard) return;
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        } else if (viewId == R.id.tv_music_volume) {
            setSelectTab(view, 0);
        } else if (viewId == R.id.tv_reaches_volume_of_sound) {
            setSelectTab(view, 1);
        } else if (viewId == R.id.tv_echo_effect_volume) {
            setSelectTab(view, 2);
        } else if (viewId == R.id.tv_reverberation_effect_volume) {
            setSelectTab(view, 3);
        } else if (viewId == R.id.tv_start_level) {
            setSelectTab(view, 4);
        } else if (viewId == R.id.tv_start_time) {
            setSelectTab(view, 5);
        } else if (viewId == R.id.tv_release_time) {
            setSelectTab(view, 6);
        } else if (viewId == R.id.tv_pressure_limit_proportion) {
            setSelectTab(view, 7);
        } else if (viewId == R.id.tv_left_channel_delay) {
            setSelectTab(view, 8);
        } else if (viewId == R.id.tv_right_channel_delay) {
            setSelectTab(view, 9);
        } else if (viewId == R.id.tv_right_chanel) {
            // The mute rows map to pages 10 and 11, right after the ten numeric settings.
            setSelectTab(view, 11);
        } else if (viewId == R.id.tv_left_chanel) {
            setSelectTab(view, 10);
        }
    }

    /**
     * Switches the pager to page i and marks only the matching row. Indexes 10 and 11 select the
     * mute pages and also hide the keyboard, since those pages have nothing to type into. Any
     * other value outside 0-9 only refreshes the adapter.
     */
    private void setSelectTab(View view, int i) {
        if (i < 0 || i >= 10 ) {
            if(i == 10){
                mViewPager.setCurrentItem(10);
                noSelectTab();
                trLeftChanel.setSelected(true);
                if(safeKeyboard.isShow()) safeKeyboard.hideKeyboard();
            }else if(i == 11){
                mViewPager.setCurrentItem(11);
                noSelectTab();
                trRightChanel.setSelected(true);
                if(safeKeyboard.isShow()) safeKeyboard.hideKeyboard();
            }

            mPagerAdapter.notifyDataSetChanged();
            return;
        }
        if (i == 0) {
            mViewPager.setCurrentItem(0);
            noSelectTab();
            trMusicVolume.setSelected(true);
        } else if (i == 1) {
            mViewPager.setCurrentItem(1);
            noSelectTab();
            trReachesVolumeOfSound.setSelected(true);
        } else if (i == 2) {
            mViewPager.setCurrentItem(2);
            noSelectTab();
            trEchoEffectVolume.setSelected(true);
        } else if (i == 3) {
            mViewPager.setCurrentItem(3);
            noSelectTab();
            trReverberationEffectVolume.setSelected(true);
        } else if (i == 4) {
            mViewPager.setCurrentItem(4);
            noSelectTab();
            trStartLevel.setSelected(true);
        } else if (i == 5) {
            mViewPager.setCurrentItem(5);
            noSelectTab();
            trStartTime.setSelected(true);
        } else if (i == 6) {
            mViewPager.setCurrentItem(6);
            noSelectTab();
            trReleaseTime.setSelected(true);
        } else if (i == 7) {
            mViewPager.setCurrentItem(7);
            noSelectTab();
            trPressureLimitProportion.setSelected(true);
        } else if (i == 8) {
            mViewPager.setCurrentItem(8);
            noSelectTab();
            trLeftChannelDelay.setSelected(true);
        } else{
            // After the range check above, only index 9 reaches this branch.
            mViewPager.setCurrentItem(9);
            noSelectTab();
            trRightChannelDelay.setSelected(true);
        }

        // Selecting all text, now and on later focus, means the first typed digit replaces the
        // whole old value.
        if (view instanceof EditText) {
            EditText et = (EditText) view;
            et.setSelectAllOnFocus(true);
            et.selectAll();
        }

        // Focus is forced only while the keyboard is showing. requestFocus fires the field's
        // listener from initEdit, which starts tracking the edit, while the previously focused
        // field loses focus and commits if it was tracking.
        if (safeKeyboard.isShow()) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.requestFocusFromTouch();
        }
        // getItemPosition is not overridden, so the prebuilt pages keep their positions. This call
        // only makes the pager re-check its items.
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Clears all twelve rows, so exactly one row stays marked once setSelectTab selects its own.
     */
    private void noSelectTab() {
        trMusicVolume.setSelected(false);
        trReachesVolumeOfSound.setSelected(false);
        trEchoEffectVolume.setSelected(false);
        trReverberationEffectVolume.setSelected(false);
        trStartLevel.setSelected(false);
        trStartTime.setSelected(false);
        trReleaseTime.setSelected(false);
        trPressureLimitProportion.setSelected(false);
        trLeftChannelDelay.setSelected(false);
        trRightChannelDelay.setSelected(false);
        trLeftChanel.setSelected(false);
        trRightChanel.setSelected(false);
    }

    /*左通道静音监听*/
    private void onLeftChanel() {
        // Reports the mirror field, which the click handler has already flipped, so the listener
        // receives the new state: true means muted.
        if (!isLeftChanelMute) {
            if (mListener != null)
                mListener.onLeftChanel(false);
        } else {
            if (mListener != null)
                mListener.onLeftChanel(true);
        }
    }

    /*右通道静音监听*/
    private void onRightChanel() {
        // Reports the right mute mirror in the same way, after the click handler has flipped it.
        if (!isRightChanelMute) {
            if (mListener != null)
                mListener.onRightChanel(false);
        } else {
            if (mListener != null)
                mListener.onRightChanel(true);
        }
    }

    /**
     * Set by ButterKnife.bind in onActivityCreated. It stays null if no dialog or window was
     * available.
     */
    private Unbinder unbinder;

    @Override
    public void onDestroyView() {
        // Unbinding releases the bound views. Any exception is printed and ignored so the rest of
        // teardown still runs.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Must be set before super.onDestroyView, which dismisses the dialog. Otherwise the
        // overridden dismiss could just hide the keyboard and keep the dialog open during
        // teardown.
        ignoreCondition = true;
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Tells the host the panel is gone, then drops the listener so no further callback reaches
        // a detached host.
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    /**
     * Writes every field from the entities with isTurn false, so opening the panel shows the
     * stored values without echoing them back to the listener. Table-based settings are mapped to
     * an index first, so a stored value between entries is shown as the entry at the searchInsert
     * index.
     */
    private void init() {
        //起机电平
        onStartLevel(mEntity.getStartLevel(),false);
        //启动时间
        int index0 = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE,mEntity.getStartTime());
        onStartTime(index0,false);
        //释放时间
        int index1 = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE,mEntity.getReleaseTime());
        onReleaseTime(index1,false);
        //压限比例
        int index2 = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE,mEntity.getPressureLimitProportion());
        onPressureLimitProportion(index2,false);
        //音乐音量
        onMusicVolume(mSingOrDanceEntity.getMusicVolume()/2,false);
        //音量达到值
        onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound()/2,false);
        //回声效果音量
        onEchoEffectVolume(mSingOrDanceEntity.getEchoEffectVolume()/2,false);
        //混响效果音量
        onReverberationEffectVolume(mSingOrDanceEntity.getReverberationEffectVolume()/2,false);
        //左右通道延迟
        onLeftChannelDelay((int)(mEntity.getLeftChannelDelay()*10),false);
        onRightChannelDelay((int)(mEntity.getRightChannelDelay()*10),false);

        // The mute labels are filled from the entity here as well. setTurn sets them again
        // together with the toggle state.
        if (mEntity.isLeftChanelMute()) {
            tvLeftChanel.setText("静音");
        } else
            tvLeftChanel.setText("");

        if (mEntity.isRightChanelMute()) {
            tvRightChanel.setText("静音");
        } else
            tvRightChanel.setText("");
    }

    /**
     * AndroidAutoSize design width in dp for this screen, matching the 1920 used in onResume and
     * onConfigurationChanged.
     */
    @Override
    public float getSizeInDp() {
        return 1920f;
    }

    /**
     * Scales against that design size by width rather than by height.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * 此接口用于回调
     */
    public interface OnFragmentInteractionListener {
        /*音乐音量*/
        void onMusicVolume(int value, boolean symbol);
        /*音量达到值*/
        void onReachesVolumeOfSound(int value, boolean symbol);
        /*回声效果音量*/
        void onEchoEffectVolume(int value, boolean symbol);
        /*混响效果音量*/
        void onReverberationEffectVolume(int value, boolean symbol);
        /*压限比例*/
        void onPressureLimitProportion(double value);
        /*右通道延迟*/
        void onRightChannelDelay(double value);
        /*左通道延迟*/
        void onLeftChannelDelay(double value);
        /*起机电平值*/
        void onStartLevel(int value);
        /*启动时间*/
        void onStartTime(double value);
        /*释放时间*/
        void onReleaseTime(double value);
        /*左通道静音*/
        void onLeftChanel(boolean value);
        /*右通道静音*/
        void onRightChanel(boolean value);
        //关闭窗口
        void onDialogDismiss();
    }
}
