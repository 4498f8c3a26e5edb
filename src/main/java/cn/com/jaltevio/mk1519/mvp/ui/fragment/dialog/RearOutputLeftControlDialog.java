/*
 * Shows a full-screen side dialog, with no dimming and a transparent background, for one
 * rear-output set of audio settings: music and microphone volume with a sign toggle, left and
 * right channel volume, start level, start time, release time, pressure-limit ratio, per-channel
 * delay and per-channel mute. Each setting has a tappable row with an EditText, and a matching
 * ViewPager page holding either a two-ring turn-table knob or a single mute button; setSelectTab
 * keeps row, page and focus in step using one index 0–11. Knobs, text commits and buttons all feed
 * the on* helper methods, which clamp or look up the value, update the text and, when asked,
 * forward it to OnFragmentInteractionListener. Values live in the RearOutputEntity from the
 * arguments plus four volume fields, so each knob step continues from the last value. A
 * SafeKeyboard handles text entry; a tap first closes an open keyboard, and a dismiss request may
 * close the keyboard instead of the dialog.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.utils.AppPageFunctionUtil;
import cn.com.jaltevio.mk1519.app.utils.EqCoordinateTransferUtil;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;
import cn.com.jaltevio.mk1519.mvp.model.entity.RearOutputEntity;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.EffectTurnTableCombinationLayout;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.NoSlipViewPager;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.SafeKeyboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

/**
 * 后级输出 ---- 双通道  -----   弹窗界面    ---- 左边窗口
 */
public class RearOutputLeftControlDialog extends DialogFragment implements CustomAdapt {

    /**
     * Bundle keys written by newInstance and read back in onCreate: the serialized
     * RearOutputEntity, then the left and right channel volumes. Because they sit in the fragment
     * arguments, the values come back when the framework re-creates the fragment.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Pager holding the twelve pages built by setTurn; setSelectTab moves it to the same index as
     * the row it selects, and NoSlipViewPager is the only way pages change here.
     */
    @BindView(R2.id.vp_turn_control)
    NoSlipViewPager mViewPager;
    @BindView(5707)
    ConstraintLayout mainLayout;
    /**
     * Row for the left mute page, tab 10; the right mute row is tab 11.
     */
    @BindView(R2.id.tv_left_chanel)
    ViewGroup trLeftChanel;
    /**
     * Labels beside the mute rows: they show the fourinone_remote_control_mute string while the
     * channel is muted and are empty otherwise, set both in init and by the switch pages.
     */
    @BindView(R2.id.tv_right_chanel_value)
    TextView tvRightChanel;
    @BindView(R2.id.tv_left_chanel_value)
    TextView tvLeftChanel;
    @BindView(R2.id.tv_right_chanel)
    ViewGroup trRightChanel;
    @BindView(5449)
    CardView keyboardContainer;
    @BindView(4999)
    LinearLayout cvPanel;


    /**
     * Settings being edited, filled from the arguments in onCreate. Knobs and text commits write
     * start level, times, ratio, delays, signs and mute back into it, so the next knob step starts
     * from the stored value.
     */
    private RearOutputEntity mEntity;
    /**
     * Receiver of every change the user makes; it may be null, and each forwarding call checks for
     * that. onDetach clears it after reporting the dismissal.
     */
    private OnFragmentInteractionListener mListener;

    private PagerAdapter mPagerAdapter;
    /**
     * Page views in tab order; the adapter only adds and removes these prebuilt views, so the list
     * must be filled before the adapter is set.
     */
    private List<View> mViewList;

    // 用于记录当前的左声道的音量和右声道的音量，并向ui更新
    private int mLeftChannelVolume;
    private int mRightChannelVolume;
    // Current music and microphone volumes, which the knobs and sign buttons continue from.
    private int mMusicVolume;
    private int mMicrophoneVolume;

    /**
     * Mirrors of the entity's mute flags for the switch pages; setTurn overwrites the initial true
     * with mEntity's value before any click can happen, and onLeftChanel and onRightChanel report
     * from these fields.
     */
    private boolean isLeftChanelMute = true;//false：取消静音   true：静音
    private boolean isRightChanelMute = true;//false：取消静音   true：静音

    /**
     * Custom on-screen keyboard shared by all ten EditTexts; created once in onActivityCreated and
     * consulted by dismiss, setSelectTab, the page click listeners and onClickView.
     */
    private SafeKeyboard safeKeyboard;
    private Unbinder unbinder;
    /**
     * When true, the dialog's dismiss skips the keyboard check and closes at once. onDestroyView
     * sets it, dismiss clears it after one use, and onCreate starts it at false.
     */
    private boolean ignoreCondition;

    /**
     * Public no-argument constructor so the framework can re-create the fragment; its values
     * arrive through the arguments that newInstance sets.
     */
    public RearOutputLeftControlDialog() {
    }


    public void setListener(OnFragmentInteractionListener listener) {
        // The listener is kept only in this field, not in the arguments, so a re-created fragment
        // has a null listener until this is called again.
        this.mListener = listener;
    }


    /**
     * @param entity             音频数据信息
     * @param leftChannelVolume  左边声道的音量
     * @param rightChannelVolume 右边声道的音量
     */
    public static RearOutputLeftControlDialog newInstance(RearOutputEntity entity, int leftChannelVolume, int rightChannelVolume) {
        // Values go into the argument Bundle rather than into fields so they survive re-creation;
        // putSerializable takes a Serializable, so RearOutputEntity is one.
        RearOutputLeftControlDialog fragment = new RearOutputLeftControlDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, entity);
        args.putInt(ARG_PARAM2, leftChannelVolume);
        args.putInt(ARG_PARAM3, rightChannelVolume);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, mEntity stays null and both channel volumes stay 0.
        if (getArguments() != null) {
            mEntity = (RearOutputEntity) getArguments().getSerializable(ARG_PARAM1);
            mLeftChannelVolume = getArguments().getInt(ARG_PARAM2);
            mRightChannelVolume = getArguments().getInt(ARG_PARAM3);
        }
        // The style is set here, before the dialog exists, so onCreateDialog picks up the no-title
        // left full-screen theme through getTheme().
        setStyle(STYLE_NO_TITLE, R.style.effect_DialogFragment_LeftFullScreen);
        ignoreCondition = false;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Dialog subclass whose dismiss chooses between closing the keyboard and closing the
        // dialog; Dialog.cancel, used by back press and outside touches, ends in this same
        // dismiss.
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                // After onDestroyView has set the flag, the dialog closes without asking the
                // keyboard, and the flag is cleared so it covers only this one dismiss.
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                    return;
                }
                // 键盘仍需手动处理时，先关闭键盘而不关闭弹窗
                if (null != safeKeyboard && safeKeyboard.stillNeedOptManually(false)) {
                    //关闭键盘
                    safeKeyboard.hideKeyboard();
                    return;
                }
                // 从这里关闭了弹窗
                super.dismiss();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to a parent; DialogFragment places the returned view into the
        // dialog itself.
        return inflater.inflate(R.layout.mk1519_dialog_fragment_left_main_control_panel, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Window setup runs here because the dialog and its window exist by now; if either is
        // null, all of it is skipped, including view binding and keyboard setup.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Keeps the system soft keyboard hidden, since input goes through SafeKeyboard,
                // and pans the window instead of resizing it when room is needed.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                // Full-screen window with zero dim and a transparent background, so only the
                // panel's own layout shows over the activity behind it.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                WindowManager.LayoutParams params = window.getAttributes();
                //调节灰度透明度[0-1]
                params.dimAmount = 0f;
                //设置window属性
                window.setAttributes(params);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                //设置   导航栏，状态栏
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // Binds the @BindView fields and the @OnClick handler against the dialog, whose
                // window holds the layout after super.onActivityCreated; the Unbinder is released
                // in onDestroyView.
                unbinder = ButterKnife.bind(this, dialog);
                //初始化键盘
                if (safeKeyboard == null) {
                    // Created only once per fragment instance and reused if the view is rebuilt;
                    // it is handed the keyboard container, the keyboard layout and its id, and the
                    // main and panel layouts.
                    safeKeyboard = new SafeKeyboard(dialog.getContext(), keyboardContainer, R.layout.mk1519_layout_keyboard_containor,
                            R.id.safe_keyboard_letter, mainLayout, cvPanel);
                }
                // Registers all ten value EditTexts with the keyboard; this runs every time
                // onActivityCreated does, even when the keyboard object is reused.
                safeKeyboard.putEditText(tvMusicVolume);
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
        // initView runs on every onStart, so each time the dialog becomes visible again the texts,
        // pages and adapter are rebuilt from current state and the first tab is selected.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // AutoSize density is reapplied on each resume: first the global setting, then a
        // conversion based on a 1920 design width, the same figures getSizeInDp and isBaseOnWidth
        // give.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        //宽度 则按宽度适配
        AutoSizeCompat.autoConvertDensity(getResources(), 1920, true);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a change to landscape triggers the width-based 1920 conversion against the
        // activity; any other orientation leaves density as it is.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920, true);
        }
    }

    private void initView() {
        // Order matters: init fills texts and volume fields, initEdit attaches the focus
        // listeners, and setTurn builds mViewList before the adapter is made, because getCount
        // reads that list. setSelectTab runs last because it calls notifyDataSetChanged on the
        // adapter.
        init();

        initEdit();

        setTurn();

        // Minimal adapter over the prebuilt pages: each page object is its own view,
        // instantiateItem adds the stored view to the pager and destroyItem removes it, so pages
        // are reused rather than inflated again.
        mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mViewList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(mViewList.get(position));
                return mViewList.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(mViewList.get(position));
            }

        };
        mViewPager.setAdapter(mPagerAdapter);

        // Starts on tab and page 0, the music volume.
        setSelectTab(tvMusicVolume, 0);

    }

    /**
     * Per-field flags that pair a focus gain with the focus loss that follows: set when a field
     * first gains focus, then checked on focus loss to decide whether to commit the typed text.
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

    private void initEdit() {

        // Each listener below follows the same pattern: a first focus gain selects the field's
        // tab; losing focus after such a gain reads the text, converts and clamps it, stores it
        // and reports it through the matching on* method; any other combination only resets the
        // flag.
        tvMusicVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Timber.e("music onFocusChange:");
                if (!isMusicVolumeInput && hasFocus) {
                    //获取焦点
                    setSelectTab(v, 0);
                    isMusicVolumeInput = true;
                } else if (isMusicVolumeInput && !hasFocus) {
                    //失去焦点
                    String input = tvMusicVolume.getText().toString();
                    // The text is converted by EqCoordinateTransferUtil.onGainValueFormatDouble
                    // and truncated to int; onMusicVolume then clamps it to 0..100 and reports it
                    // with the current sign. Only mMusicVolume changes here, not the entity.
                    int gain = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(input);
                    onMusicVolume(gain, true);
                    isMusicVolumeInput = false;
                } else {
                    isMusicVolumeInput = false;
                }

            }
        });

        tvReachesVolumeOfSound.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isReachesVolumeOfSoundInput && hasFocus) {
                    //获取焦点
                    setSelectTab(v, 1);
                    isReachesVolumeOfSoundInput = true;
                } else if (isReachesVolumeOfSoundInput && !hasFocus) {
                    //失去焦点
                    String input = tvReachesVolumeOfSound.getText().toString();
                    // Committed microphone text goes through the same conversion and the clamp in
                    // onMicrophoneVolume; only mMicrophoneVolume is updated, not the entity.
                    int gain = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(input);
                    onMicrophoneVolume(gain, true);
                    isReachesVolumeOfSoundInput = false;
                } else {
                    isReachesVolumeOfSoundInput = false;
                }
            }
        });

        tvEchoEffectVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isEchoEffectVolumeInput && hasFocus) {
                    //获取焦点
                    setSelectTab(v, 2);
                    isEchoEffectVolumeInput = true;
                } else if (isEchoEffectVolumeInput && !hasFocus) {
                    //失去焦点
                    String input = tvEchoEffectVolume.getText().toString();
                    // The echo-effect field holds the left channel volume: its committed text
                    // becomes mLeftChannelVolume through onLeftChannelVolume, which clamps to
                    // 0..100.
                    int gain = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(input);
                    onLeftChannelVolume(gain, true);
                    isEchoEffectVolumeInput = false;
                } else {
                    isEchoEffectVolumeInput = false;
                }
            }
        });

        tvReverberationEffectVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isReverberationEffectVolumeInput && hasFocus) {
                    //获取焦点
                    setSelectTab(v, 3);
                    isReverberationEffectVolumeInput = true;
                } else if (isReverberationEffectVolumeInput && !hasFocus) {
                    //失去焦点
                    String input = tvReverberationEffectVolume.getText().toString();
                    // Likewise, the reverberation field holds the right channel volume.
                    int gain = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(input);
                    onRightChannelVolume(gain, true);
                    isReverberationEffectVolumeInput = false;
                } else {
                    isReverberationEffectVolumeInput = false;
                }
            }
        });

        tvStartLevel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isStartLevelInput && hasFocus) {
                    //获取焦点
                    setSelectTab(v, 4);
                    isStartLevelInput = true;
                } else if (isStartLevelInput && !hasFocus) {
                    //失去焦点
                    String input = tvStartLevel.getText().toString();
                    int gain = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(input);
                    // Start level is clamped to -20..14 before it is stored; a typed 20 becomes 14
                    // and -30 becomes -20, and that clamped value is what is shown and reported.
                    gain = gain > 14 ? 14 : gain < -20 ? -20 : gain;
                    mEntity.setStartLevel(gain);
                    onStartLevel(gain, true);
                    isStartLevelInput = false;
                } else {
                    isStartLevelInput = false;
                }

            }
        });


        tvStartTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isStartTimeInput && hasFocus) {
                    //获取焦点
                    setSelectTab(v, 5);
                    isStartTimeInput = true;
                } else if (isStartTimeInput && !hasFocus) {
                    //失去焦点
                    String input = tvStartTime.getText().toString();
                    double gain = EqCoordinateTransferUtil.onGainValueFormatDouble(input);
                    // Start time snaps to the table: the index searchInsert returns for the typed
                    // value selects the entry that is stored, and onStartTime shows and reports
                    // that entry, so this path stores only table values.
                    int index = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, gain);
                    mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[index]);
                    onStartTime(index, true);
                    isStartTimeInput = false;
                } else {
                    isStartTimeInput = false;
                }

            }
        });


        tvReleaseTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isReleaseTimeInput && hasFocus) {
                    //获取焦点
                    setSelectTab(v, 6);
                    isReleaseTimeInput = true;
                } else if (isReleaseTimeInput && !hasFocus) {
                    //失去焦点
                    String input = tvReleaseTime.getText().toString();
                    double gain = EqCoordinateTransferUtil.onGainValueFormatDouble(input);
                    // Release time uses the same snap-to-table step, and the chosen entry is
                    // truncated to int before it goes into the entity.
                    int index = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, gain);
                    mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[index]);
                    onReleaseTime(index, true);
                    isReleaseTimeInput = false;
                } else {
                    isReleaseTimeInput = false;
                }
            }
        });

        tvPressureLimitProportion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isPressureProportionInput && hasFocus) {
                    //获取焦点
                    setSelectTab(v, 7);
                    isPressureProportionInput = true;
                } else if (isPressureProportionInput && !hasFocus) {
                    //失去焦点
                    String input = tvPressureLimitProportion.getText().toString();
                    double gain = EqCoordinateTransferUtil.onGainValueFormatDouble(input);
                    // The pressure-limit ratio snaps to its table the same way, and the entry is
                    // stored as a double.
                    int index = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, gain);
                    mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[index]);
                    onPressureLimitProportion(index, true);
                    isPressureProportionInput = false;
                } else {
                    isPressureProportionInput = false;
                }
            }
        });

        tvLeftChannelDelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isLeftChanelDelayInput && hasFocus) {
                    //获取焦点
                    setSelectTab(v, 8);
                    isLeftChanelDelayInput = true;
                } else if (isLeftChanelDelayInput && !hasFocus) {
                    //失去焦点
                    String input = tvLeftChannelDelay.getText().toString();
                    // Delays are handled in tenths of a millisecond: the typed value times 10 is
                    // clamped to 0..500, which is 0.0 to 50.0 ms. A typed 75 gives 750, clamped to
                    // 500, stored as 50.0 and shown as 50.0 ms; the cast to int for display
                    // truncates, so 12.34 shows as 12.3 ms.
                    double byteInt = EqCoordinateTransferUtil.onGainValueFormatDouble(input) * 10.0;
                    byteInt = byteInt < 0.0 ? 0.0 : byteInt > 500.0 ? 500.0 : byteInt;
                    mEntity.setLeftChannelDelay(byteInt / 10.0);
                    onLeftChannelDelay((int) byteInt, true);
                    isLeftChanelDelayInput = false;
                } else {
                    isLeftChanelDelayInput = false;
                }
            }
        });

        tvRightChannelDelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isRightChanelDelayInput && hasFocus) {
                    //获取焦点
                    setSelectTab(v, 9);
                    isRightChanelDelayInput = true;
                } else if (isRightChanelDelayInput && !hasFocus) {
                    //失去焦点
                    String input = tvRightChannelDelay.getText().toString();
                    // Same tenths handling and 0..500 clamp for the right channel delay.
                    double byteInt = EqCoordinateTransferUtil.onGainValueFormatDouble(input) * 10.0;
                    byteInt = byteInt < 0.0 ? 0.0 : byteInt > 500.0 ? 500.0 : byteInt;
                    mEntity.setRightChannelDelay(byteInt / 10.0);
                    onRightChannelDelay((int) byteInt, true);
                    isRightChanelDelayInput = false;
                } else {
                    isRightChanelDelayInput = false;
                }
            }
        });

    }

    /**
     * index is the view that started the selection and position the tab: 0–9 are the value fields,
     * in the same order as the pages in mViewList, and 10 and 11 are the left and right mute
     * pages. Each branch clears every row with noSelectTab before selecting one, so one row stays
     * selected; any other position only refreshes the adapter.
     */
    private void setSelectTab(View index, int position) {
        if (position >= 0 && position < 10) {
            if (position == 0) {
                mViewPager.setCurrentItem(0);
                noSelectTab();
                trMusicVolume.setSelected(true);
            } else if (position == 1) {
                mViewPager.setCurrentItem(1);
                noSelectTab();
                trReachesVolumeOfSound.setSelected(true);
            } else if (position == 2) {
                mViewPager.setCurrentItem(2);
                noSelectTab();
                trEchoEffectVolume.setSelected(true);
            } else if (position == 3) {
                mViewPager.setCurrentItem(3);
                noSelectTab();
                trReverberationEffectVolume.setSelected(true);
            } else if (position == 4) {
                mViewPager.setCurrentItem(4);
                noSelectTab();
                trStartLevel.setSelected(true);
            } else if (position == 5) {
                mViewPager.setCurrentItem(5);
                noSelectTab();
                trStartTime.setSelected(true);
            } else if (position == 6) {
                mViewPager.setCurrentItem(6);
                noSelectTab();
                trReleaseTime.setSelected(true);
            } else if (position == 7) {
                mViewPager.setCurrentItem(7);
                noSelectTab();
                trPressureLimitProportion.setSelected(true);
            } else if (position == 8) {
                mViewPager.setCurrentItem(8);
                noSelectTab();
                trLeftChannelDelay.setSelected(true);
            } else {
                mViewPager.setCurrentItem(9);
                noSelectTab();
                trRightChannelDelay.setSelected(true);
            }
            // Selecting all text on focus lets the next key press replace the value instead of
            // appending to it.
            if (index instanceof EditText) {
                EditText editText = ((EditText) index);
                editText.setSelectAllOnFocus(true);
                editText.selectAll();
            }

            // 键盘显示时，让对应的view获得焦点
            if (safeKeyboard.isShow()) {
                //该view，可获得焦点
                index.setFocusable(true);
                //该view，通过触摸，可获得焦点
                index.setFocusableInTouchMode(true);
                //请求焦点
                index.requestFocus();
                //请求焦点
                index.requestFocusFromTouch();
            }
        } else if (position == 10) {
            // The mute pages take no typed input, so an open keyboard is closed.
            mViewPager.setCurrentItem(10);
            noSelectTab();
            trLeftChanel.setSelected(true);
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        } else if (position == 11) {
            mViewPager.setCurrentItem(11);
            noSelectTab();
            trRightChanel.setSelected(true);
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        }

        // Runs for every position, including out-of-range ones.
        mPagerAdapter.notifyDataSetChanged();
    }


    /**
     * Clears all twelve rows; setSelectTab calls this before marking a single row.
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

    /**
     * Each setting has a row ViewGroup, tr*, used as its tab, and an EditText, tv*, showing its
     * value; the ten EditTexts are the ones registered with the keyboard in onActivityCreated.
     */
    @BindView(6411)
    ViewGroup trEchoEffectVolume;
    @BindView(6412)
    EditText tvEchoEffectVolume;
    @BindView(R2.id.tv_reverberation_effect_volume)
    ViewGroup trReverberationEffectVolume;
    @BindView(R2.id.tv_reverberation_effect_volume_value)
    EditText tvReverberationEffectVolume;
    @BindView(R2.id.tv_start_level)
    ViewGroup trStartLevel;
    @BindView(R2.id.tv_start_level_value)
    EditText tvStartLevel;
    @BindView(R2.id.tv_start_time)
    ViewGroup trStartTime;
    @BindView(R2.id.tv_start_time_value)
    EditText tvStartTime;
    @BindView(R2.id.tv_release_time)
    ViewGroup trReleaseTime;
    @BindView(R2.id.tv_release_time_value)
    EditText tvReleaseTime;
    @BindView(R2.id.tv_pressure_limit_proportion)
    ViewGroup trPressureLimitProportion;
    @BindView(R2.id.tv_pressure_limit_proportion_value)
    EditText tvPressureLimitProportion;
    @BindView(R2.id.tv_left_channel_delay)
    ViewGroup trLeftChannelDelay;
    @BindView(R2.id.tv_left_channel_delay_value)
    EditText tvLeftChannelDelay;
    @BindView(R2.id.tv_right_channel_delay)
    ViewGroup trRightChannelDelay;
    @BindView(R2.id.tv_right_channel_delay_value)
    EditText tvRightChannelDelay;
    @BindView(R2.id.tv_music_volume)
    ViewGroup trMusicVolume;
    @BindView(R2.id.tv_music_volume_value)
    EditText tvMusicVolume;
    @BindView(R2.id.tv_reaches_volume_of_sound)
    ViewGroup trReachesVolumeOfSound;
    @BindView(R2.id.tv_reaches_volume_of_sound_value)
    EditText tvReachesVolumeOfSound;

    /**
     * 初始化的滚轮，控制音量之类的
     */
    private void setTurn() {
        // Builds the twelve pages in tab order: ten knob pages from the same point-control layout
        // and two single-button mute pages. Views are inflated with no parent and attached later
        // by the pager adapter; the list is replaced on each call, since initView runs this on
        // every onStart.
        mViewList = new ArrayList<>();
        LayoutInflater layoutInflater = getLayoutInflater();
        View musicVolumeControlView = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        // 点击空白处关闭键盘
        musicVolumeControlView.setOnClickListener((View.OnClickListener) view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        // Only the music and microphone pages make ll_layout visible and wire the effect_switch
        // sign button.
        LinearLayout lLLayout1 = musicVolumeControlView.findViewById(R.id.ll_layout);
        TextView tvMusicVolumeControlViewSwitch = musicVolumeControlView.findViewById(R.id.effect_switch);
        lLLayout1.setVisibility(View.VISIBLE);
        tvMusicVolumeControlViewSwitch.setSelected(true);
        // The button text mirrors the entity's sign flag: + when true, - when false.
        if (mEntity.isMusicVolumeSymbol()) {
            tvMusicVolumeControlViewSwitch.setText("+");
        } else {
            tvMusicVolumeControlViewSwitch.setText("-");
        }
        // 切换正负号的按钮
        tvMusicVolumeControlViewSwitch.setOnClickListener(view -> {
            if (!mEntity.isMusicVolumeSymbol()) {
                tvMusicVolumeControlViewSwitch.setText("+");
                mEntity.setMusicVolumeSymbol(true);
            } else {
                tvMusicVolumeControlViewSwitch.setText("-");
                mEntity.setMusicVolumeSymbol(false);
            }
            // Sends the current volume again so the listener gets the new sign at once; the volume
            // itself is unchanged.
            onMusicVolume(mMusicVolume, true);
        });

        EffectTurnTableCombinationLayout musicVolumeControlViewCl = musicVolumeControlView.findViewById(R.id.cl_turn);
        // Every knob page gets the same three ring drawables.
        musicVolumeControlViewCl.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        //设置滑动的操作函数
        musicVolumeControlViewCl.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                // 小转盘按旋转角度的2倍调节
                int temp = mMusicVolume + rotationAngle * 2;
                // Clamped to 0..100 before onMusicVolume, which clamps again: at 90, a small-ring
                // turn of 7 gives 90 + 14 = 104, sent as 100. mMusicVolume is updated inside
                // onMusicVolume, so the next turn starts from 100.
                int byteInt = temp > 100 ? 100 : temp;
                byteInt = byteInt < 0 ? 0 : byteInt;
                onMusicVolume(byteInt, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                // The big ring adds the angle one to one; at 3, a turn of -5 gives -2, sent as 0.
                int temp = mMusicVolume + rotationAngle;
                int byteInt = temp > 100 ? 100 : temp;
                byteInt = byteInt < 0 ? 0 : byteInt;
                onMusicVolume(byteInt, true);
            }
        });


        View microphoneVolumeControlView = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        // 点击空白处关闭键盘
        microphoneVolumeControlView.setOnClickListener((View.OnClickListener) view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });

        LinearLayout lLLayout2 = microphoneVolumeControlView.findViewById(R.id.ll_layout);
        TextView tvMicrophoneVolumeControlViewSwitch = microphoneVolumeControlView.findViewById(R.id.effect_switch);
        lLLayout2.setVisibility(View.VISIBLE);
        tvMicrophoneVolumeControlViewSwitch.setSelected(true);
        if (mEntity.isMicrophoneVolumeSymbol()) {
            tvMicrophoneVolumeControlViewSwitch.setText("+");
        } else {
            tvMicrophoneVolumeControlViewSwitch.setText("-");
        }
        // 切换正负号的按钮
        tvMicrophoneVolumeControlViewSwitch.setOnClickListener(view -> {
            if (!mEntity.isMicrophoneVolumeSymbol()) {
                tvMicrophoneVolumeControlViewSwitch.setText("+");
                mEntity.setMicrophoneVolumeSymbol(true);
            } else {
                tvMicrophoneVolumeControlViewSwitch.setText("-");
                mEntity.setMicrophoneVolumeSymbol(false);
            }
            onMicrophoneVolume(mMicrophoneVolume, true);
        });


        EffectTurnTableCombinationLayout microphoneVolumeControlViewCl = microphoneVolumeControlView.findViewById(R.id.cl_turn);
        microphoneVolumeControlViewCl.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        //设置滑动的操作函数
        microphoneVolumeControlViewCl.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                // The microphone knob mirrors the music knob: the small ring doubles the angle,
                // the big ring adds it, the result is clamped to 0..100, and mMicrophoneVolume is
                // updated through onMicrophoneVolume.
                int temp = mMicrophoneVolume + rotationAngle * 2;
                int byteInt = temp > 100 ? 100 : temp;
                byteInt = byteInt < 0 ? 0 : byteInt;
                onMicrophoneVolume(byteInt, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                int temp = mMicrophoneVolume + rotationAngle;
                int byteInt = temp > 100 ? 100 : temp;
                byteInt = byteInt < 0 ? 0 : byteInt;
                onMicrophoneVolume(byteInt, true);
            }
        });

        View echoEffectVolumControlView = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        echoEffectVolumControlView.setOnClickListener((View.OnClickListener) view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout echoEffectVolumControlViewCl = echoEffectVolumControlView.findViewById(R.id.cl_turn);
        echoEffectVolumControlViewCl.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        echoEffectVolumControlViewCl.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                // This page adjusts the left channel volume, writing the clamped sum straight into
                // mLeftChannelVolume before reporting it; the big ring adds the angle and the
                // small ring twice the angle.
                mLeftChannelVolume = mLeftChannelVolume + rotationAngle;
                mLeftChannelVolume = mLeftChannelVolume > 100 ? 100 : mLeftChannelVolume;
                mLeftChannelVolume = mLeftChannelVolume < 0 ? 0 : mLeftChannelVolume;
                onLeftChannelVolume(mLeftChannelVolume, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                mLeftChannelVolume = mLeftChannelVolume + rotationAngle * 2;
                mLeftChannelVolume = mLeftChannelVolume > 100 ? 100 : mLeftChannelVolume;
                mLeftChannelVolume = mLeftChannelVolume < 0 ? 0 : mLeftChannelVolume;
                onLeftChannelVolume(mLeftChannelVolume, true);

            }
        });

        View reverberationEffectVolumView = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        // 点击空白处关闭键盘
        reverberationEffectVolumView.setOnClickListener((View.OnClickListener) view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout reverberationEffectVolumViewCl = reverberationEffectVolumView.findViewById(R.id.cl_turn);
        reverberationEffectVolumViewCl.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        reverberationEffectVolumViewCl.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                // Same for the right channel volume, kept in mRightChannelVolume.
                mRightChannelVolume = mRightChannelVolume + rotationAngle;
                mRightChannelVolume = mRightChannelVolume > 100 ? 100 : mRightChannelVolume;
                mRightChannelVolume = mRightChannelVolume < 0 ? 0 : mRightChannelVolume;
                onRightChannelVolume(mRightChannelVolume, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                mRightChannelVolume = mRightChannelVolume + rotationAngle * 2;
                mRightChannelVolume = mRightChannelVolume > 100 ? 100 : mRightChannelVolume;
                mRightChannelVolume = mRightChannelVolume < 0 ? 0 : mRightChannelVolume;
                onRightChannelVolume(mRightChannelVolume, true);
            }
        });

        // 起始电平
        View startLevelControl = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        // 点击空白处关闭键盘
        startLevelControl.setOnClickListener((View.OnClickListener) view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout startLevelControlCl = startLevelControl.findViewById(R.id.cl_turn);
        startLevelControlCl.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        startLevelControlCl.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                // The start level small ring steps four units per angle unit, clamped to -20..14:
                // at 10, a turn of 2 gives 18, stored and reported as 14. The big ring steps one
                // unit per angle unit.
                int byteInt = mEntity.getStartLevel() + rotationAngle * 4;
                byteInt = byteInt < -20 ? -20 : byteInt > 14 ? 14 : byteInt;
                mEntity.setStartLevel(byteInt);
                onStartLevel(byteInt, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                int byteInt = mEntity.getStartLevel() + rotationAngle;
                byteInt = byteInt < -20 ? -20 : byteInt > 14 ? 14 : byteInt;
                mEntity.setStartLevel(byteInt);
                onStartLevel(byteInt, true);
            }
        });
        // 起始电平 结束

        // 启动时间
        View startUpDelayControl = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        // 点击空白处关闭键盘
        startUpDelayControl.setOnClickListener((View.OnClickListener) view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout startUpDelayControlCl = startUpDelayControl.findViewById(R.id.cl_turn);
        startUpDelayControlCl.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        startUpDelayControlCl.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                // The start time knob works on table indexes: the entity's value is mapped back to
                // its index, moved four per angle unit on the small ring or one on the big ring,
                // clamped to 0..length-1, and the entry at the new index is stored and reported.
                int byteInt = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime()) + rotationAngle * 4;
                byteInt = byteInt < 0 ? 0 : byteInt > EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 ? EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 : byteInt;
                mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[byteInt]);
                onStartTime(byteInt, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                int byteInt = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime()) + rotationAngle;
                byteInt = byteInt < 0 ? 0 : byteInt > EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 ? EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 : byteInt;
                mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[byteInt]);
                onStartTime(byteInt, true);
            }
        });
        // 启动时间 结束

        // 释放时间
        View releaseControl = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        // 点击空白处关闭键盘
        releaseControl.setOnClickListener((View.OnClickListener) view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout releaseControlCl = releaseControl.findViewById(R.id.cl_turn);
        releaseControlCl.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        releaseControlCl.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                // The release time knob steps indexes the same way, but the small ring moves two
                // per angle unit; the entry is truncated to int when stored and mapped back to an
                // index on the next turn.
                int byteInt = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime()) + rotationAngle * 2;
                byteInt = byteInt < 0 ? 0 : byteInt > EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 ? EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 : byteInt;
                mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[byteInt]);
                onReleaseTime(byteInt, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                int byteInt = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime()) + rotationAngle;
                byteInt = byteInt < 0 ? 0 : byteInt > EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 ? EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 : byteInt;
                mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[byteInt]);
                onReleaseTime(byteInt, true);
            }
        });
        // 释放时间 结束

        // 限压比例
        View pressureLimitProportionControl = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        // 点击空白处关闭键盘
        pressureLimitProportionControl.setOnClickListener((View.OnClickListener) view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout pressureLimitProportionControlCl = pressureLimitProportionControl.findViewById(R.id.cl_turn);
        pressureLimitProportionControlCl.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        pressureLimitProportionControlCl.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                // The pressure-limit ratio knob steps indexes like start time, four per angle unit
                // on the small ring and one on the big ring, and stores the entry as a double.
                int byteInt = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion()) + rotationAngle * 4;
                byteInt = byteInt < 0 ? 0 : byteInt > EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1 ? EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1 : byteInt;
                mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[byteInt]);
                onPressureLimitProportion(byteInt, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                int byteInt = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion()) + rotationAngle;
                byteInt = byteInt < 0 ? 0 : byteInt > EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1 ? EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1 : byteInt;
                mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[byteInt]);
                onPressureLimitProportion(byteInt, true);
            }
        });
        // 限压比例 结束

        // 左声道延时
        View leftChannelDelayControl = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        // 点击空白处关闭键盘
        leftChannelDelayControl.setOnClickListener((View.OnClickListener) view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout leftChannelDelayControlCl = leftChannelDelayControl.findViewById(R.id.cl_turn);
        leftChannelDelayControlCl.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        leftChannelDelayControlCl.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                // The delay knob works in tenths: stored milliseconds times 10, plus four per
                // angle unit on the small ring, clamped to 0..500. From 12.3 ms, a small-ring turn
                // of 2 gives 123 + 8 = 131 tenths, stored as 13.1 ms and shown as 13.1 ms.
                double byteInt = mEntity.getLeftChannelDelay() * 10.0 + rotationAngle * 4;
                byteInt = byteInt < 0.0 ? 0.0 : byteInt > 500.0 ? 500.0 : byteInt;
                mEntity.setLeftChannelDelay(byteInt / 10.0);
                onLeftChannelDelay((int) byteInt, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                // The big ring moves one tenth of a millisecond per angle unit.
                double byteInt = mEntity.getLeftChannelDelay() * 10.0 + rotationAngle;
                byteInt = byteInt < 0.0 ? 0.0 : byteInt > 500.0 ? 500.0 : byteInt;
                mEntity.setLeftChannelDelay(byteInt / 10.0);
                onLeftChannelDelay((int) byteInt, true);
            }
        });
        // 左声道延时 结束

        // 右声道延时
        View rightChannelDelayControl = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        // 点击空白处关闭键盘
        rightChannelDelayControl.setOnClickListener((View.OnClickListener) view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout rightChannelDelayControlCl = rightChannelDelayControl.findViewById(R.id.cl_turn);
        rightChannelDelayControlCl.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        rightChannelDelayControlCl.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                // The right delay knob follows the left one, reading and writing the entity's
                // right channel delay.
                double byteInt = mEntity.getRightChannelDelay() * 10.0 + rotationAngle * 4;
                byteInt = byteInt < 0.0 ? 0.0 : byteInt > 500.0 ? 500.0 : byteInt;
                mEntity.setRightChannelDelay(byteInt / 10.0);
                onRightChannelDelay((int) byteInt, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                double byteInt = mEntity.getRightChannelDelay() * 10.0 + rotationAngle;
                byteInt = byteInt < 0.0 ? 0.0 : byteInt > 500.0 ? 500.0 : byteInt;
                mEntity.setRightChannelDelay(byteInt / 10.0);
                onRightChannelDelay((int) byteInt, true);
            }
        });
        // 右声道延时 结束

        // 左声道开关 开始
        View leftChanelSwitch = layoutInflater.inflate(R.layout.mk1519_dialog_select_single, null, false);
        // The mute button's selected state and the row label start from the entity's flag, and
        // isLeftChanelMute copies it so the click handler toggles from the current state.
        TextView tvLeftChanelSwitch = leftChanelSwitch.findViewById(R.id.effect_dialog_single);
        if (mEntity.isLeftChanelMute()) {
            tvLeftChanelSwitch.setSelected(true);
            tvLeftChanel.setText(R.string.fourinone_remote_control_mute);
        } else {
            tvLeftChanelSwitch.setSelected(false);
            tvLeftChanel.setText("");
        }
        isLeftChanelMute = mEntity.isLeftChanelMute();
        // Each click flips the mute state and updates the button, label, field and entity
        // together; onLeftChanel then reports the new state.
        tvLeftChanelSwitch.setOnClickListener(v -> {
            if (!isLeftChanelMute) {
                tvLeftChanelSwitch.setSelected(true);
                tvLeftChanel.setText(R.string.fourinone_remote_control_mute);
                isLeftChanelMute = true;
                mEntity.setLeftChanelMute(true);
            } else {
                tvLeftChanelSwitch.setSelected(false);
                tvLeftChanel.setText("");
                isLeftChanelMute = false;
                mEntity.setLeftChanelMute(false);
            }
            onLeftChanel();
        });
        // 左声道开关 结束

        // 右声道开关 开始
        View rightChanelSwitch = layoutInflater.inflate(R.layout.mk1519_dialog_select_single, null, false);
        // The right mute page works the same, using isRightChanelMute, tvRightChanel and the
        // entity's right mute flag.
        TextView tvRightChanelSwitch = rightChanelSwitch.findViewById(R.id.effect_dialog_single);
        if (mEntity.isRightChanelMute()) {
            tvRightChanelSwitch.setSelected(true);
            tvRightChanel.setText(R.string.fourinone_remote_control_mute);
        } else {
            tvRightChanelSwitch.setSelected(false);
            tvRightChanel.setText("");
        }
        isRightChanelMute = mEntity.isRightChanelMute();
        tvRightChanelSwitch.setOnClickListener(v -> {
            if (!isRightChanelMute) {
                tvRightChanelSwitch.setSelected(true);
                tvRightChanel.setText(R.string.fourinone_remote_control_mute);
                isRightChanelMute = true;
                mEntity.setRightChanelMute(true);
            } else {
                tvRightChanelSwitch.setSelected(false);
                tvRightChanel.setText("");
                isRightChanelMute = false;
                mEntity.setRightChanelMute(false);
            }
            onRightChanel();
        });
        // 右声道开关 结束

        mViewList.add(musicVolumeControlView);
        // Order of the adds sets each page index and must match the positions used in setSelectTab
        // and onClickView: 0 music, 1 microphone, 2 left volume, 3 right volume, 4 start level, 5
        // start time, 6 release time, 7 pressure ratio, 8 and 9 the delays, 10 and 11 the mute
        // pages.
        mViewList.add(microphoneVolumeControlView);
        mViewList.add(echoEffectVolumControlView);
        mViewList.add(reverberationEffectVolumView);
        mViewList.add(startLevelControl);
        mViewList.add(startUpDelayControl);
        mViewList.add(releaseControl);
        mViewList.add(pressureLimitProportionControl);
        mViewList.add(leftChannelDelayControl);
        mViewList.add(rightChannelDelayControl);
        mViewList.add(leftChanelSwitch);
        mViewList.add(rightChanelSwitch);
    }

    /**
     * One handler for the row taps and several layout ids. An open keyboard is closed first and
     * the tap ends there, so a row tap while typing only hides the keyboard and a second tap
     * selects. Otherwise space and main_left_layout dismiss the dialog and each row selects its
     * tab.
     */
    @OnClick({6168, R2.id.tv_music_volume, R2.id.tv_reaches_volume_of_sound, 6411, R2.id.tv_reverberation_effect_volume, R2.id.tv_start_level, R2.id.tv_start_time, R2.id.tv_release_time, R2.id.tv_pressure_limit_proportion, R2.id.tv_left_channel_delay, R2.id.tv_right_channel_delay, R2.id.space, 4999, 5449, R2.id.tv_right_chanel, R2.id.tv_left_chanel})
    public void onClickView(View view) {
        int vid = view.getId();
        if (null != safeKeyboard && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
            return;
        }
        if (vid == R.id.space || vid == R.id.main_left_layout) {
            dismiss();
        } else if (vid == R.id.dialog_fragment_left || vid == R.id.keyboard_place) {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        } else if (vid == R.id.tv_music_volume) {
            setSelectTab(view, 0);
        } else if (vid == R.id.tv_reaches_volume_of_sound) {
            setSelectTab(view, 1);
        } else if (vid == R.id.tv_echo_effect_volume) {
            setSelectTab(view, 2);
        } else if (vid == R.id.tv_reverberation_effect_volume) {
            setSelectTab(view, 3);
        } else if (vid == R.id.tv_start_level) {
            setSelectTab(view, 4);
        } else if (vid == R.id.tv_start_time) {
            setSelectTab(view, 5);
        } else if (vid == R.id.tv_release_time) {
            setSelectTab(view, 6);
        } else if (vid == R.id.tv_pressure_limit_proportion) {
            setSelectTab(view, 7);
        } else if (vid == R.id.tv_left_channel_delay) {
            setSelectTab(view, 8);
        } else if (vid == R.id.tv_right_channel_delay) {
            setSelectTab(view, 9);
        } else if (vid == R.id.tv_right_chanel) {
            setSelectTab(view, 11);
        } else if (vid == R.id.tv_left_chanel) {
            setSelectTab(view, 10);
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding releases the bound view fields; any exception is only printed, so the teardown
        // continues.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set before the super call, so a dismiss that arrives after the view is torn down closes
        // the dialog without asking the keyboard.
        ignoreCondition = true;
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        // Reports the dismissal once the fragment is fully detached, then drops the listener so no
        // later change reaches it.
        super.onDetach();
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    /**
     * 用来初始化界面
     */
    private void init() {

        // Nothing is filled in when there is no entity. Otherwise every value is written with
        // callback false, so texts and volume fields are set without reporting anything to the
        // listener.
        if (mEntity == null) {
            return;
        }

        onMusicVolume(mEntity.getMusicVolume(), false);
        onMicrophoneVolume(mEntity.getMicrophoneVolume(), false);
        onLeftChannelVolume(mLeftChannelVolume, false);
        onRightChannelVolume(mRightChannelVolume, false);

        onStartLevel(mEntity.getStartLevel(), false);
        // Table-based values are shown by index: each stored value is turned back into an index
        // with searchInsert, and the on* method reads the table entry at that index.
        onStartTime(HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime()), false);
        onReleaseTime(HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime()), false);
        onPressureLimitProportion(HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion()), false);
        // Delays go in as truncated tenths: 12.37 ms becomes 123 and shows as 12.3 ms.
        onLeftChannelDelay((int) (mEntity.getLeftChannelDelay() * 10), false);
        onRightChannelDelay((int) (mEntity.getRightChannelDelay() * 10), false);

        if (mEntity.isLeftChanelMute()) {
            tvLeftChanel.setText(R.string.fourinone_remote_control_mute);
        } else {
            tvLeftChanel.setText("");
        }

        if (mEntity.isRightChanelMute()) {
            tvRightChanel.setText(R.string.fourinone_remote_control_mute);
        } else {
            tvRightChanel.setText("");
        }
    }

    /**
     * 设备的话音量
     */
    private void onMusicVolume(int volume, boolean callback) {
        // Volume is clamped to 0..100 and shown as a percentage. With callback false, only the
        // text and mMusicVolume change.
        volume = volume > 100 ? 100 : volume;
        volume = volume < 0 ? 0 : volume;
        mMusicVolume = volume;
        tvMusicVolume.setText(String.valueOf(volume).concat(" ").concat("%"));
        if (!callback) {
            return;
        }
        if (mListener != null) {
            // The entity's sign flag is sent along with the 0..100 magnitude.
            mListener.onMusicVolume(volume, mEntity.isMusicVolumeSymbol());
        }
    }


    /**
     * 麦克风的音量
     */
    private void onMicrophoneVolume(int volume, boolean callback) {
        // Same clamp, field update and percentage text as onMusicVolume, but reporting with the
        // microphone sign flag.
        volume = volume > 100 ? 100 : volume;
        volume = volume < 0 ? 0 : volume;
        mMicrophoneVolume = volume;
        tvReachesVolumeOfSound.setText(String.valueOf(volume).concat(" ").concat("%"));
        if (!callback) {
            return;
        }
        if (mListener != null) {
            mListener.onMicrophoneVolume(volume, mEntity.isMicrophoneVolumeSymbol());
        }
    }


    /**
     * 控制混响的音量， 实际上控制的是左声道的音量
     */
    private void onLeftChannelVolume(int leftChannelVolume, boolean callback) {
        // Clamped to 0..100 and stored in mLeftChannelVolume, which the knob and the text commit
        // continue from; shown as a plain number without a percent sign.
        leftChannelVolume = leftChannelVolume > 100 ? 100 : leftChannelVolume;
        leftChannelVolume = leftChannelVolume < 0 ? 0 : leftChannelVolume;
        mLeftChannelVolume = leftChannelVolume;
        tvEchoEffectVolume.setText(String.valueOf(leftChannelVolume));
        if (!callback) {
            return;
        }
        if (mListener != null) {
            mListener.onLeftChannelVolume(leftChannelVolume);
        }
    }


    /**
     * 控制混响的音量， 实际上控制的是右声道的音量
     */
    private void onRightChannelVolume(int rightChannelVolume, boolean callback) {
        // Right channel counterpart, clamped the same way and shown in the reverberation field.
        rightChannelVolume = rightChannelVolume > 100 ? 100 : rightChannelVolume;
        rightChannelVolume = rightChannelVolume < 0 ? 0 : rightChannelVolume;
        mRightChannelVolume = rightChannelVolume;
        tvReverberationEffectVolume.setText(String.valueOf(rightChannelVolume));
        if (!callback) {
            return;
        }
        if (mListener != null) {
            mListener.onRightChannelVolume(rightChannelVolume);
        }
    }
    /**
     * 限压比例
     */
    private void onPressureLimitProportion(int i, boolean callback) {
        // An index past the table end is pulled back to the last entry; the entry is shown as a
        // float and reported as a double.
        i = i >= EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length ?
                EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length -1: i;
        double ratio = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[i];
        tvPressureLimitProportion.setText(String.valueOf((float) ratio));
        if (!callback) {
            return;
        }
        if (mListener != null) {
            mListener.onPressureLimitProportion(ratio);
        }
    }
    /**
     * 设置右声道延时
     */
    private void onRightChannelDelay(int i, boolean callback) {
        // i is in tenths of a millisecond: 131 shows as 13.1 ms and reports 13.1.
        double delay = i / 10.0;
        tvRightChannelDelay.setText(String.valueOf(delay).concat(" ").concat("ms"));
        if (!callback) {
            return;
        }
        if (mListener != null) {
            mListener.onRightChannelDelay(delay);
        }
    }

    /**
     * 设置左声道延时
     */
    private void onLeftChannelDelay(int i, boolean callback) {
        // Same tenths conversion for the left channel delay.
        double delay = i / 10.0;
        tvLeftChannelDelay.setText(String.valueOf(delay).concat(" ").concat("ms"));
        if (!callback) {
            return;
        }
        if (mListener != null) {
            mListener.onLeftChannelDelay(delay);
        }
    }
    /**
     * 起始电平
     */
    private void onStartLevel(int i, boolean callback) {
        // Shown as an integer with a dBu suffix, for example 14 dBu; nothing is clamped here,
        // while the focus and knob paths clamp to -20..14 before calling.
        tvStartLevel.setText(String.valueOf(i).concat(" ".concat("dBu")));
        if (!callback) {
            return;
        }
        if (mListener != null) {
            mListener.onStartLevel(i);
        }
    }

    private void onStartTime(int i, boolean callback) {
        // Same upper-bound guard as the other table lookups; the entry is shown with an ms suffix.
        i = i >= EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length ?
                EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length -1: i;
        double startTime = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[i];
        tvStartTime.setText(String.valueOf(startTime).concat(" ").concat("ms"));
        if (!callback) {
            return;
        }
        if (mListener != null) {
            mListener.onStartTime(startTime);
        }
    }
    /**
     * 释放时间
     */
    private void onReleaseTime(int i, boolean callback) {
        // Shown as Atk x followed by the entry truncated to int, while the listener receives the
        // full double.
        i = i >= EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length ?
                EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length -1: i;
        double releaseTime = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[i];
        tvReleaseTime.setText("Atk x ".concat(String.valueOf((int) releaseTime)));
        if (!callback) {
            return;
        }
        if (mListener != null) {
            mListener.onReleaseTime(releaseTime);
        }
    }



    private void onLeftChanel() {
        // Reports the mute state in the field, which the click handler has already flipped.
        if (!isLeftChanelMute) {
            if (mListener != null) {
                mListener.onLeftChanel(false);
            }
        } else {
            if (mListener != null) {
                mListener.onLeftChanel(true);
            }
        }
    }

    private void onRightChanel() {
        // Same for the right channel, reporting isRightChanelMute.
        if (!isRightChanelMute) {
            if (mListener != null) {
                mListener.onRightChanel(false);
            }
        } else {
            if (mListener != null) {
                mListener.onRightChanel(true);
            }
        }
    }

    @Override
    public float getSizeInDp() {
        // Together with isBaseOnWidth, makes AutoSize scale this fragment against a 1920 dp design
        // width, the same figures used in onResume.
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }


    /**
     * Callbacks the host implements to receive each change made in the dialog: volumes as 0..100
     * ints, with a sign flag for music and microphone, table values as doubles, delays in
     * milliseconds, mute flags as booleans, and one onDialogDismiss from onDetach.
     */
    public interface OnFragmentInteractionListener {
        void onDialogDismiss();

        void onMusicVolume(int musicVolume, boolean isMusicVolumeSymbol);

        void onMicrophoneVolume(int microphoneVolume, boolean isMicrophoneVolumeSymbol);

        void onLeftChannelVolume(int leftChannelVolume);

        void onRightChannelVolume(int rightChannelVolume);

        void onStartLevel(int startLevel);

        void onStartTime(double startTime);

        void onLeftChanel(boolean mute);

        void onRightChanel(boolean mute);

        void onPressureLimitProportion(double ves);

        void onReleaseTime(double releaseTime);

        void onLeftChannelDelay(double delay);

        void onRightChannelDelay(double delay);

    }


}
