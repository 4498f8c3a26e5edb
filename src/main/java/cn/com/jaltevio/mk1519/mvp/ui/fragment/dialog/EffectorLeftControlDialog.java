/*
 * Shows a full-screen dialog for editing eleven echo and reverb parameters held in an
 * EffectorEntity that newInstance passes in the arguments. Each parameter has three parts: an
 * EditText filled through a SafeKeyboard, a selectable row, and a pager page whose turntable wheel
 * nudges the value. Typed input is committed when the field loses focus. Every edit writes the
 * result into the entity, then a private on* helper rewrites the field text and, when a listener
 * is set, reports the value through OnFragmentInteractionListener. Setup follows the lifecycle:
 * the entity is read in onCreate, the window and views in onActivityCreated, then fields, focus
 * listeners and pages again on each onStart.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import cn.com.jaltevio.mk1519.mvp.model.entity.EffectorEntity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.EffectTurnTableCombinationLayout;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.NoSlipViewPager;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.SafeKeyboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 混响-效果器左侧控制面板
 */
public class EffectorLeftControlDialog extends DialogFragment implements CustomAdapt {
    /**
     * Root layout of the panel; it is passed to the SafeKeyboard constructor with cvPanel. It is
     * also one of the click targets bound by onClickView.
     */
    @BindView(R2.id.effect_layout)
    ConstraintLayout effectLayout;

    /**
     * Panel holding the parameter rows. It is passed to SafeKeyboard as its last constructor
     * argument and is also a bound click target.
     */
    @BindView(R2.id.cv_panel)
    LinearLayout cvPanel;
    /**
     * Card that SafeKeyboard is built into, together with the keyboard layout and letter keyboard
     * id given in onActivityCreated.
     */
    @BindView(R2.id.keyboard_container)
    CardView keyboardContainer;//安全键盘容器

    /**
     * 输入框
     */
    @BindView(R2.id.tv_echo_effect_volume)
    EditText tvEchoEffectVolume;
    /**
     * The eleven fields below are registered with SafeKeyboard and show a value plus a unit. Each
     * commits on focus loss through its own listener in initEdit. This one, the echo arrival
     * volume, is clamped to 0–100 and shows "N %".
     */
    @BindView(R2.id.tv_echo_reaches_volume_of_sound)
    EditText tvEchoReachesVolumeOfSound;
    /**
     * Echo pre-delay is shown in ms as twice an internal step; the step is clamped to 0–125, so
     * shown values run from 0 to 250 ms in even numbers.
     */
    @BindView(R2.id.tv_echo_pre_delay)
    EditText tvEchoPreDelay;
    /**
     * Echo delay time is kept in plain ms and clamped to 0–250 without scaling.
     */
    @BindView(R2.id.tv_echo_delay_time)
    EditText tvEchoDelayTime;
    /**
     * Echo repetition rate is shown as "N %" and clamped to 0–90, a lower ceiling than the volume
     * fields.
     */
    @BindView(R2.id.tv_echo_repetition_rate)
    EditText tvEchoRepetitionRate;
    /**
     * Reverb effect volume is shown as "N %" and clamped to 0–100; its page carries a +/- sign
     * switch.
     */
    @BindView(R2.id.tv_reverberation_effect_volume)
    EditText tvReverberationEffectVolume;
    /**
     * Reverb direct volume is shown as "N %" and clamped to 0–100; its page also carries a +/-
     * sign switch.
     */
    @BindView(R2.id.tv_reverberation_direct_volume_of_sound)
    EditText tvReverberationDirectVolumeOfSound;
    /**
     * High-pass shows a Hz entry from REVERBERATION_HIGH_PASS_VALUE, or "OFF" when that entry is
     * below 1.
     */
    @BindView(R2.id.tv_reverberation_high_pass)
    EditText tvReverberationHighPass;
    /**
     * Low-pass shows a Hz entry from REVERBERATION_LOW_PASS_VALUE; it has no "OFF" case.
     */
    @BindView(R2.id.tv_reverberation_low_pass)
    EditText tvReverberationLowPass;
    /**
     * Reverb pre-delay, like echo pre-delay, is shown as twice a step, but the step is clamped to
     * 0–100, so it reaches at most 200 ms.
     */
    @BindView(R2.id.tv_reverberation_pre_delay)
    EditText tvReverberationPreDelay;
    /**
     * Reverb time is shown in ms; typed input and wheel turns reach the shown value in different
     * ways (see onReverberationTime).
     */
    @BindView(R2.id.tv_reverberation_time)
    EditText tvReverberationTime;

    /**
     * 容器
     */
    @BindView(R2.id.tr_echo_effect_volume)
    ViewGroup trEchoEffectVolume;
    /**
     * The eleven rows below take the selected state in setSelectTab. noSelectTab clears all of
     * them first, so at most one row shows as selected at a time.
     */
    @BindView(R2.id.tr_echo_reaches_volume_of_sound)
    ViewGroup trEchoReachesVolumeOfSound;
    @BindView(R2.id.tr_echo_pre_delay)
    ViewGroup trEchoPreDelay;
    @BindView(R2.id.tr_echo_delay_time)
    ViewGroup trEchoDelayTime;
    @BindView(R2.id.tr_echo_repetition_rate)
    ViewGroup trEchoRepetitionRate;
    @BindView(R2.id.tr_reverberation_direct_volume_of_sound)
    ViewGroup trReverberationDirectVolumeOfSound;
    @BindView(R2.id.tr_reverberation_effect_volume)
    ViewGroup trReverberationEffectVolume;
    @BindView(R2.id.tr_reverberation_high_pass)
    ViewGroup trReverberationHighPass;
    @BindView(R2.id.tr_reverberation_low_pass)
    ViewGroup trReverberationLowPass;
    @BindView(R2.id.tr_reverberation_pre_delay)
    ViewGroup trReverberationPreDelay;
    @BindView(R2.id.tr_reverberation_time)
    ViewGroup trReverberationTime;

    /**
     * Pager whose page index equals the parameter index 0–10. The pages come from setTurn, and
     * within this class only setSelectTab changes the current page.
     */
    @BindView(R2.id.view_page)
    NoSlipViewPager mViewPager;

    /**
     * The eleven pages in parameter order. setTurn replaces this list, and the adapter reads its
     * size and items, so it must be filled before the adapter is attached.
     */
    private List<View> mViewList;
    /**
     * Adapter created in initView. setSelectTab calls notifyDataSetChanged on it, so it must exist
     * before the first setSelectTab call; initView creates it before the call that opens page 0.
     */
    private PagerAdapter mPagerAdapter;
    /**
     * Handle returned by ButterKnife.bind in onActivityCreated; onDestroyView releases it.
     */
    private Unbinder unbinder;
    /**
     * Receives each committed value. While it is null, edits still update the entity and the field
     * text but are reported to nobody. onDetach clears it after sending onDialogDismiss.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * When true, the next dismiss skips the keyboard check. onDestroyView sets it; onCreate and
     * the dismiss it lets through reset it to false.
     */
    private boolean ignoreCondition;
    /**
     * Bundle key under which newInstance stores the entity and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Working state for the eleven values and the four sign flags. Each handler reads the current
     * value here, writes the clamped result back, then calls its on* helper.
     */
    private EffectorEntity effectorEntity;
    /**
     * 安全键盘
     */
    private SafeKeyboard safeKeyboard;

    /**
     * The listener should be set before the user edits anything; a change made while it is null is
     * never resent later.
     */
    public void setListener(OnFragmentInteractionListener listener) {
        this.mListener = listener;
    }

    /**
     * No-argument constructor, as fragments require, so the framework can recreate the instance;
     * newInstance is the path that supplies the entity.
     */
    public EffectorLeftControlDialog() {

    }

    /**
     * Stores the entity in the argument Bundle as a Serializable, which lets onCreate restore it
     * for this fragment.
     */
    public static EffectorLeftControlDialog newInstance(EffectorEntity param1) {
        EffectorLeftControlDialog fragment = new EffectorLeftControlDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Restores the entity and sets the dialog style; both must happen before onCreateDialog, which
     * reads the theme.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an instance built through newInstance carries the entity, and nearly every handler
        // below reads effectorEntity.
        if (getArguments() != null) {
            effectorEntity = (EffectorEntity) getArguments().getSerializable(ARG_PARAM1);
        }
        // Sets a title-less style with a theme from resources; getTheme in onCreateDialog then
        // returns that theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.effect_DialogFragment_LeftFullScreen);
        // Each creation starts with the keyboard check active for dismiss.
        ignoreCondition = false;
    }

    /**
     * Builds the dialog with a dismiss override, so any dismiss request, including one from
     * outside this class, passes through the keyboard check first.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Result: while the keyboard still needs handling, one dismiss request only hides it, and
        // a second request closes the dialog.
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                // Once onDestroyView has set the flag, one dismiss passes straight through and
                // clears it; by then the bound views have already been unbound.
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                    return;
                }
                // stillNeedOptManually(false) decides whether the keyboard claims this dismiss. If
                // it does, the keyboard is hidden and the dialog stays open.
                if (safeKeyboard != null && safeKeyboard.stillNeedOptManually(false)) {
                    safeKeyboard.hideKeyboard();
                    return;
                }
                super.dismiss();
            }
        };
    }

    /**
     * Inflates the panel layout; the views are bound later, against the dialog, in
     * onActivityCreated.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container; the dialog hosts it
        // instead.
        return inflater.inflate(R.layout.mk1519_dialog_fragment_left_effector_control_panel, container, false);
    }

    /**
     * Window setup, view binding and keyboard setup happen here. super.onActivityCreated runs
     * first, so the dialog's window and content exist by this point.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The system soft keyboard stays hidden and the window pans rather than resizes;
                // text goes in through SafeKeyboard instead.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // The window fills the screen, and the visible panel is laid out inside it.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // A dimAmount of 0 turns off the dim behind the dialog. The attributes are changed
                // in place, so setAttributes on the next line is needed to apply them.
                window.getAttributes().dimAmount = 0F;
                window.setAttributes(window.getAttributes());
                // A transparent background lets the area outside the panel show what lies beneath.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // Binds the @BindView fields and @OnClick handlers against the dialog's views.
                // Every field access below depends on this call.
                unbinder = ButterKnife.bind(this, dialog);
                // The keyboard is built only once per fragment instance, using the views bound on
                // this first pass.
                if (safeKeyboard == null) {
                    safeKeyboard = new SafeKeyboard(dialog.getContext(), keyboardContainer
                            , R.layout.mk1519_layout_keyboard_containor
                            , R.id.safe_keyboard_letter
                            , effectLayout
                            , cvPanel
                    );
                }
                // Registers all eleven fields with the keyboard. This runs on every
                // onActivityCreated call, not only when the keyboard is first built.
                safeKeyboard.putEditText(tvEchoEffectVolume);
                safeKeyboard.putEditText(tvEchoReachesVolumeOfSound);
                safeKeyboard.putEditText(tvEchoPreDelay);
                safeKeyboard.putEditText(tvEchoDelayTime);
                safeKeyboard.putEditText(tvEchoRepetitionRate);
                safeKeyboard.putEditText(tvReverberationEffectVolume);
                safeKeyboard.putEditText(tvReverberationDirectVolumeOfSound);
                safeKeyboard.putEditText(tvReverberationHighPass);
                safeKeyboard.putEditText(tvReverberationLowPass);
                safeKeyboard.putEditText(tvReverberationPreDelay);
                safeKeyboard.putEditText(tvReverberationTime);
            }
        }
    }

    /**
     * One flag per field. It is set when the field gains focus through its listener and cleared
     * when focus leaves, so a value is committed only on the loss that follows such a gain.
     */
    private boolean isEchoEffectVolumeInput = false;
    private boolean isEchoReachesVolumeOfSoundInput = false;
    private boolean isEchoPreDelayInput = false;
    private boolean isEchoDelayTimeInput = false;
    private boolean isEchoRepetitionRateInput = false;
    private boolean isEchoRightChannelPreDelayInput = false;
    private boolean isEchoRightChannelDelayInput = false;
    private boolean isReverberationEffectVolumeInput = false;
    private boolean isReverberationDirectVolumeOfSoundInput = false;
    private boolean isReverberationHighPassInput = false;
    private boolean isReverberationLowPassInput = false;
    private boolean isReverberationPreDelayInput = false;
    private boolean isReverberationTimeInput = false;

    /**
     * Calls initView on every start, so returning to the dialog refills the fields from the entity
     * and rebuilds the pages and listeners.
     */
    @Override
    public void onStart() {
        super.onStart();
        initView();
    }

    /**
     * Reapplies AutoSize density each time the dialog resumes: first the global conversion, then
     * one based on a width of 1920.
     */
    @Override
    public void onResume() {
        super.onResume();
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), 1920, true);
    }

    /**
     * Only a change to landscape reapplies the 1920-width density conversion to the host activity;
     * other orientation changes leave it untouched.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920, true);
        }
    }

    /**
     * Three setup steps run in this order: init fills the fields from the entity, initEdit
     * attaches the focus listeners, and setTurn fills mViewList. The adapter reads that list, so
     * setTurn must come first.
     */
    private void initView() {
        init();
        initEdit();
        setTurn();

        // Adapter over fixed views. Each page is added to the container when instantiated and
        // removed when destroyed, and the page object is the view itself, so isViewFromObject is
        // an identity check.
        mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mViewList.size();
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(mViewList.get(position));
                return mViewList.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(mViewList.get(position));
            }
        };

        // 绑定适配器
        mViewPager.setAdapter(mPagerAdapter);
        // Opens on echo effect volume, page 0, with its row selected and its text highlighted.
        setSelectTab(tvEchoEffectVolume, 0);
    }

    /**
     * Attaches one focus listener per field. Each listener follows the same three branches: a gain
     * while unarmed selects the tab and arms the flag; a loss while armed parses, limits, stores
     * and reports the value; any other change disarms.
     */
    private void initEdit() {
        tvEchoEffectVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus opens page 0 and arms the flag, so the loss that follows commits
                // the text.
                if (!isEchoEffectVolumeInput && hasFocus) {
                    setSelectTab(v, 0);
                    isEchoEffectVolumeInput = true;
                } else if (isEchoEffectVolumeInput && !hasFocus) {
                    // The parsed number is truncated to int and clamped to 0–100; for example, 130
                    // becomes 100 and -5 becomes 0.
                    int echoEffectVolume = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoEffectVolume.getText().toString());
                    if (echoEffectVolume < 0) {
                        echoEffectVolume = 0;
                    } else if (echoEffectVolume > 100) {
                        echoEffectVolume = 100;
                    }
                    // The entity keeps the clamped number. The helper then rewrites the field
                    // (typed 130 shows "100 %") and reports it with the stored sign flag.
                    effectorEntity.setEchoEffectVolume(echoEffectVolume);
                    onEchoEffectVolume(echoEffectVolume, true);
                    isEchoEffectVolumeInput = false;
                } else {
                    isEchoEffectVolumeInput = false;
                }
            }
        });

        tvEchoReachesVolumeOfSound.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isEchoReachesVolumeOfSoundInput && hasFocus) {
                    setSelectTab(v, 1);
                    isEchoReachesVolumeOfSoundInput = true;
                } else if (isEchoReachesVolumeOfSoundInput && !hasFocus) {
                    // Same rule for echo arrival volume: truncate, clamp to 0–100, store, rewrite
                    // the text and report with its own sign flag.
                    int echoReachesVolumeOfSound = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoReachesVolumeOfSound.getText().toString());
                    if (echoReachesVolumeOfSound < 0) {
                        echoReachesVolumeOfSound = 0;
                    } else if (echoReachesVolumeOfSound > 100) {
                        echoReachesVolumeOfSound = 100;
                    }
                    effectorEntity.setEchoReachesVolumeOfSound(echoReachesVolumeOfSound);
                    onEchoReachesVolumeOfSound(echoReachesVolumeOfSound, true);
                    isEchoReachesVolumeOfSoundInput = false;
                } else {
                    isEchoReachesVolumeOfSoundInput = false;
                }
            }
        });

        tvEchoPreDelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isEchoPreDelayInput && hasFocus) {
                    setSelectTab(v, 2);
                    isEchoPreDelayInput = true;
                } else if (isEchoPreDelayInput && !hasFocus) {
                    // The cast applies before the division, so 151.7 becomes 151, which gives step
                    // 75. The entity then stores 150, and the field shows "150 ms".
                    int echoPreDelay = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoPreDelay.getText().toString()) / 2;
                    if (echoPreDelay < 0) {
                        echoPreDelay = 0;
                    } else if (echoPreDelay > 125) {
                        // A step of 125 is the ceiling, so typing 400 ends as 250 ms in both the
                        // entity and the text.
                        echoPreDelay = 125;
                    }
                    effectorEntity.setEchoPreDelay(echoPreDelay * 2);
                    onEchoPreDelay(echoPreDelay, true);
                    isEchoPreDelayInput = false;
                } else {
                    isEchoPreDelayInput = false;
                }
            }
        });

        tvEchoDelayTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isEchoDelayTimeInput && hasFocus) {
                    setSelectTab(v, 3);
                    isEchoDelayTimeInput = true;
                } else if (isEchoDelayTimeInput && !hasFocus) {
                    // Delay time uses the parsed ms directly, clamped to 0–250; for example, typed
                    // 300 becomes 250.
                    int echoDelayTime = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoDelayTime.getText().toString());
                    if (echoDelayTime < 0) {
                        echoDelayTime = 0;
                    } else if (echoDelayTime > 250) {
                        echoDelayTime = 250;
                    }
                    effectorEntity.setEchoDelayTime(echoDelayTime);
                    onEchoDelayTime(echoDelayTime, true);
                    isEchoDelayTimeInput = false;
                } else {
                    isEchoDelayTimeInput = false;
                }
            }
        });

        tvEchoRepetitionRate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isEchoRepetitionRateInput && hasFocus) {
                    setSelectTab(v, 4);
                    isEchoRepetitionRateInput = true;
                } else if (isEchoRepetitionRateInput && !hasFocus) {
                    // Repetition rate is clamped to 0–90; for example, typed 95 becomes 90.
                    int echoRepetitionRate = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoRepetitionRate.getText().toString());
                    if (echoRepetitionRate < 0) {
                        echoRepetitionRate = 0;
                    } else if (echoRepetitionRate > 90) {
                        echoRepetitionRate = 90;
                    }
                    effectorEntity.setEchoRepetitionRate(echoRepetitionRate);
                    onEchoRepetitionRate(echoRepetitionRate, true);
                    isEchoRepetitionRateInput = false;
                } else {
                    isEchoRepetitionRateInput = false;
                }
            }
        });

        tvReverberationEffectVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isReverberationEffectVolumeInput && hasFocus) {
                    setSelectTab(v, 5);
                    isReverberationEffectVolumeInput = true;
                } else if (isReverberationEffectVolumeInput && !hasFocus) {
                    // Reverb effect volume follows the 0–100 rule and is reported with its own
                    // sign flag.
                    int reverberationEffectVolume = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationEffectVolume.getText().toString());
                    if (reverberationEffectVolume < 0) {
                        reverberationEffectVolume = 0;
                    } else if (reverberationEffectVolume > 100) {
                        reverberationEffectVolume = 100;
                    }
                    effectorEntity.setReverberationEffectVolume(reverberationEffectVolume);
                    onReverberationEffectVolume(reverberationEffectVolume, true);
                    isReverberationEffectVolumeInput = false;
                } else {
                    isReverberationEffectVolumeInput = false;
                }
            }
        });

        tvReverberationDirectVolumeOfSound.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isReverberationDirectVolumeOfSoundInput && hasFocus) {
                    setSelectTab(v, 6);
                    isReverberationDirectVolumeOfSoundInput = true;
                } else if (isReverberationDirectVolumeOfSoundInput && !hasFocus) {
                    // Reverb direct volume follows the same 0–100 rule and is reported with its
                    // own sign flag.
                    int reverberationDirectVolumeOfSound = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationDirectVolumeOfSound.getText().toString());
                    if (reverberationDirectVolumeOfSound < 0) {
                        reverberationDirectVolumeOfSound = 0;
                    } else if (reverberationDirectVolumeOfSound > 100) {
                        reverberationDirectVolumeOfSound = 100;
                    }
                    effectorEntity.setReverberationDirectVolumeOfSound(reverberationDirectVolumeOfSound);
                    onReverberationDirectVolumeOfSound(reverberationDirectVolumeOfSound, true);
                    isReverberationDirectVolumeOfSoundInput = false;
                } else {
                    isReverberationDirectVolumeOfSoundInput = false;
                }
            }
        });

        tvReverberationHighPass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isReverberationHighPassInput && hasFocus) {
                    setSelectTab(v, 7);
                    isReverberationHighPassInput = true;
                } else if (isReverberationHighPassInput && !hasFocus) {
                    // High-pass text is parsed to a double and mapped by searchInsert to an index
                    // into REVERBERATION_HIGH_PASS_VALUE. The entity stores that table entry, not
                    // the typed number.
                    double reverberationHighPass = EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationHighPass.getText().toString());
                    int highPassIndex = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, reverberationHighPass);
                    effectorEntity.setReverberationHighPass(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[highPassIndex]);
                    // The helper receives the index, not the Hz value, and looks up the entry
                    // again for display and reporting.
                    onReverberationHighPass(highPassIndex, true);
                    isReverberationHighPassInput = false;
                } else {
                    isReverberationHighPassInput = false;
                }
            }
        });

        tvReverberationLowPass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isReverberationLowPassInput && hasFocus) {
                    setSelectTab(v, 8);
                    isReverberationLowPassInput = true;
                } else if (isReverberationLowPassInput && !hasFocus) {
                    // Low-pass works the same way with REVERBERATION_LOW_PASS_VALUE: typed Hz to
                    // index, the table entry to the entity, and the index to the helper.
                    double reverberationLowPass = EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationLowPass.getText().toString());
                    int lowPassIndex = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, reverberationLowPass);
                    effectorEntity.setReverberationLowPass(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[lowPassIndex]);
                    onReverberationLowPass(lowPassIndex, true);
                    isReverberationLowPassInput = false;
                } else {
                    isReverberationLowPassInput = false;
                }
            }
        });

        tvReverberationPreDelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isReverberationPreDelayInput && hasFocus) {
                    setSelectTab(v, 9);
                    isReverberationPreDelayInput = true;
                } else if (isReverberationPreDelayInput && !hasFocus) {
                    // The parsed ms is halved by integer division; for example, 77 gives step 38,
                    // which is stored and shown as 76 ms.
                    int reverberationPreDelay = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationPreDelay.getText().toString());
                    reverberationPreDelay = reverberationPreDelay / 2;
                    if (reverberationPreDelay < 0) {
                        reverberationPreDelay = 0;
                    } else if (reverberationPreDelay > 100) {
                        // A step of 100 is the ceiling, so reverb pre-delay tops out at 200 ms.
                        reverberationPreDelay = 100;
                    }
                    effectorEntity.setReverberationPreDelay(reverberationPreDelay * 2);
                    onReverberationPreDelay(reverberationPreDelay, true);
                    isReverberationPreDelayInput = false;
                } else {
                    isReverberationPreDelayInput = false;
                }
            }
        });

        tvReverberationTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isReverberationTimeInput && hasFocus) {
                    setSelectTab(v, 10);
                    isReverberationTimeInput = true;
                } else if (isReverberationTimeInput && !hasFocus) {
                    // Typed ms are truncated to int before being turned into a step of 62.5 ms.
                    int reverberationTime = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationTime.getText().toString());

                    // The step comes from rounded division: 1030 / 62.5 = 16.48 rounds to 16. The
                    // step is then clamped to 0–80.
                    int reverberationTimeValue = (int) Math.round(reverberationTime / 62.5);
                    if (reverberationTimeValue < 0) {
                        reverberationTimeValue = 0;
                    } else if (reverberationTimeValue > 80) {
                        reverberationTimeValue = 80;
                    }
                    // The entity stores the table entry for the step, not step × 62.5.
                    double time = EqDefaultConstant.REVERBERATION_TIME_DEFAULT_VALUE_ARRAY[reverberationTimeValue];
                    effectorEntity.setReverberationTime(time);

                    // Non-empty text makes onReverberationTime show and report the same table
                    // entry that was just stored.
                    onReverberationTime(reverberationTimeValue, true,"" + reverberationTimeValue);
                    isReverberationTimeInput = false;
                } else {
                    isReverberationTimeInput = false;
                }
            }
        });
    }

    /**
     * 设置选择的选项卡
     *
     * @param view:控件
     * @param index:第几个选项卡，回响音量0，声音到达音量1，嗯反射声发生机会2，延迟时间3，重复率4，混响音量5，直达声音量6，高通7，低通8，反射声发生机会9，混响时间10
     */
    private void setSelectTab(View view, int index) {
        // Page, row and index share one numbering. An index outside 0–10 changes neither the page
        // nor the row, but the text selection and pager refresh below still run.
        if (index == 0) {
            mViewPager.setCurrentItem(0);
            // Clearing all rows before selecting one keeps exactly one row selected.
            noSelectTab();
            trEchoEffectVolume.setSelected(true);
        } else if (index == 1) {
            mViewPager.setCurrentItem(1);
            noSelectTab();
            trEchoReachesVolumeOfSound.setSelected(true);
        } else if (index == 2) {
            mViewPager.setCurrentItem(2);
            noSelectTab();
            trEchoPreDelay.setSelected(true);
        } else if (index == 3) {
            mViewPager.setCurrentItem(3);
            noSelectTab();
            trEchoDelayTime.setSelected(true);
        } else if (index == 4) {
            mViewPager.setCurrentItem(4);
            noSelectTab();
            trEchoRepetitionRate.setSelected(true);
        } else if (index == 5) {
            mViewPager.setCurrentItem(5);
            noSelectTab();
            trReverberationEffectVolume.setSelected(true);
        } else if (index == 6) {
            mViewPager.setCurrentItem(6);
            noSelectTab();
            trReverberationDirectVolumeOfSound.setSelected(true);
        } else if (index == 7) {
            mViewPager.setCurrentItem(7);
            noSelectTab();
            trReverberationHighPass.setSelected(true);
        } else if (index == 8) {
            mViewPager.setCurrentItem(8);
            noSelectTab();
            trReverberationLowPass.setSelected(true);
        } else if (index == 9) {
            mViewPager.setCurrentItem(9);
            noSelectTab();
            trReverberationPreDelay.setSelected(true);
        } else if (index == 10) {
            mViewPager.setCurrentItem(10);
            noSelectTab();
            trReverberationTime.setSelected(true);
        }

        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            // The whole shown value, unit included, is highlighted now and again whenever the
            // field regains focus.
            editText.setSelectAllOnFocus(true);
            editText.selectAll();
        }

        // While the keyboard is up, focus is pulled to this view so it becomes the focused field.
        // This relies on safeKeyboard having been built in onActivityCreated, which runs before
        // onStart.
        if (safeKeyboard.isShow()) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.requestFocusFromTouch();
        }

        // Refreshes the pager after the page switch.
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * 设置没有被选择的选项卡
     */
    private void noSelectTab() {
        // Clears the selected state of all eleven rows; setSelectTab then selects one of them.
        trEchoEffectVolume.setSelected(false);
        trEchoDelayTime.setSelected(false);
        trEchoPreDelay.setSelected(false);
        trEchoReachesVolumeOfSound.setSelected(false);
        trEchoRepetitionRate.setSelected(false);
        trReverberationDirectVolumeOfSound.setSelected(false);
        trReverberationEffectVolume.setSelected(false);
        trReverberationHighPass.setSelected(false);
        trReverberationLowPass.setSelected(false);
        trReverberationPreDelay.setSelected(false);
        trReverberationTime.setSelected(false);
    }

    /**
     * Builds eleven pages from one layout, each with a turntable whose two callbacks add a count i
     * to the stored value. The small wheel moves four units per count, the big wheel one. Pages 0,
     * 1, 5 and 6 also get a +/- sign switch.
     */
    private void setTurn() {
        mViewList = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        View view1 = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        // Tapping the empty part of a page hides the keyboard if it is showing; each page below
        // repeats this handler.
        view1.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout etv = view1.findViewById(R.id.cl_turn);
        LinearLayout llLayout = view1.findViewById(R.id.ll_layout);
        TextView textView = view1.findViewById(R.id.effect_switch);
        // The switch area is made visible on this page, and its text mirrors the entity's echo
        // volume sign flag: "+" for true, "-" for false.
        llLayout.setVisibility(View.VISIBLE);
        textView.setSelected(true);//设置为选中状态并显示
        if (effectorEntity.isEchoEffectVolumeSymbol()) {
            textView.setText("+");
        } else {
            textView.setText("-");
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the sign flag, stores it, and resends the unchanged volume so the listener
                // receives the new sign.
                if (!effectorEntity.isEchoEffectVolumeSymbol()) {
                    textView.setText("+");
                    effectorEntity.setEchoEffectVolumeSymbol(true);
                    onEchoEffectVolume(effectorEntity.getEchoEffectVolume(), true);
                } else {
                    textView.setText("-");
                    effectorEntity.setEchoEffectVolumeSymbol(false);
                    onEchoEffectVolume(effectorEntity.getEchoEffectVolume(), true);
                }
            }
        });
        // Each wheel gets the same three drawables; every later page repeats this call.
        etv.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        etv.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int i) {
                // The small wheel moves four units per count: 50 with i = 2 becomes 58, and 50
                // with i = 15 becomes 110, clamped to 100.
                int echoEffectVolume = effectorEntity.getEchoEffectVolume() + (i * 4);
                if (echoEffectVolume < 0) {
                    echoEffectVolume = 0;
                } else if (echoEffectVolume > 100) {
                    echoEffectVolume = 100;
                }
                effectorEntity.setEchoEffectVolume(echoEffectVolume);
                onEchoEffectVolume(echoEffectVolume, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int i) {
                // The big wheel moves one unit per count: 50 with i = -3 becomes 47, and 2 with i
                // = -5 is clamped to 0.
                int echoEffectVolume = effectorEntity.getEchoEffectVolume() + i;
                if (echoEffectVolume < 0) {
                    echoEffectVolume = 0;
                } else if (echoEffectVolume > 100) {
                    echoEffectVolume = 100;
                }
                effectorEntity.setEchoEffectVolume(echoEffectVolume);
                onEchoEffectVolume(echoEffectVolume, true);
            }
        });

        View view2 = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        view2.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout etv2 = view2.findViewById(R.id.cl_turn);
        LinearLayout llLayout2 = view2.findViewById(R.id.ll_layout);
        TextView tv2 = view2.findViewById(R.id.effect_switch);
        llLayout2.setVisibility(View.VISIBLE);
        tv2.setSelected(true);//设置为选中状态并显示
        // Page 1 shows the echo arrival volume sign taken from the entity, using the same "+"/"-"
        // convention.
        if (effectorEntity.isEchoReachesVolumeOfSoundSymbol()) {
            tv2.setText("+");
        } else {
            tv2.setText("-");
        }
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the arrival volume sign and resends the current value with it.
                if (!effectorEntity.isEchoReachesVolumeOfSoundSymbol()) {
                    tv2.setText("+");
                    effectorEntity.setEchoReachesVolumeOfSoundSymbol(true);
                    onEchoReachesVolumeOfSound(effectorEntity.getEchoReachesVolumeOfSound(), true);
                } else {
                    tv2.setText("-");
                    effectorEntity.setEchoReachesVolumeOfSoundSymbol(false);
                    onEchoReachesVolumeOfSound(effectorEntity.getEchoReachesVolumeOfSound(), true);
                }
            }
        });
        etv2.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        etv2.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int i) {
                // Echo arrival volume follows the 0–100 rule, four units per small-wheel count.
                int echoReachesVolumeOfSound = effectorEntity.getEchoReachesVolumeOfSound() + (i * 4);
                if (echoReachesVolumeOfSound < 0) {
                    echoReachesVolumeOfSound = 0;
                } else if (echoReachesVolumeOfSound > 100) {
                    echoReachesVolumeOfSound = 100;
                }
                effectorEntity.setEchoReachesVolumeOfSound(echoReachesVolumeOfSound);
                onEchoReachesVolumeOfSound(echoReachesVolumeOfSound, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int i) {
                int echoReachesVolumeOfSound = effectorEntity.getEchoReachesVolumeOfSound() + i;
                if (echoReachesVolumeOfSound < 0) {
                    echoReachesVolumeOfSound = 0;
                } else if (echoReachesVolumeOfSound > 100) {
                    echoReachesVolumeOfSound = 100;
                }
                effectorEntity.setEchoReachesVolumeOfSound(echoReachesVolumeOfSound);
                onEchoReachesVolumeOfSound(echoReachesVolumeOfSound, true);
            }
        });

        View view3 = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        view3.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout etv3 = view3.findViewById(R.id.cl_turn);
        etv3.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        etv3.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int i) {
                // Stored ms are halved to a step, moved, clamped to 0–125, and stored doubled. For
                // example, 100 ms with small i = 1 gives 50 + 4 = 54, so 108 ms.
                int echoPreDelay = effectorEntity.getEchoPreDelay() / 2 + (i * 4);
                if (echoPreDelay < 0) {
                    echoPreDelay = 0;
                } else if (echoPreDelay > 125) {
                    echoPreDelay = 125;
                }
                effectorEntity.setEchoPreDelay(echoPreDelay * 2);
                onEchoPreDelay(echoPreDelay, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int i) {
                // The big wheel moves the step by one, which is 2 ms per count.
                int echoPreDelay = effectorEntity.getEchoPreDelay() / 2 + i;
                if (echoPreDelay < 0) {
                    echoPreDelay = 0;
                } else if (echoPreDelay > 125) {
                    echoPreDelay = 125;
                }
                effectorEntity.setEchoPreDelay(echoPreDelay * 2);
                onEchoPreDelay(echoPreDelay, true);
            }
        });

        View view4 = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        view4.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout etv4 = view4.findViewById(R.id.cl_turn);
        etv4.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        etv4.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int i) {
                // Delay time moves in plain ms: four per small-wheel count, clamped to 0–250.
                int echoDelayTime = effectorEntity.getEchoDelayTime() + (i * 4);
                if (echoDelayTime < 0) {
                    echoDelayTime = 0;
                } else if (echoDelayTime > 250) {
                    echoDelayTime = 250;
                }
                effectorEntity.setEchoDelayTime(echoDelayTime);
                onEchoDelayTime(echoDelayTime, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int i) {
                // One ms per big-wheel count; for example, 249 with i = 3 is clamped to 250.
                int echoDelayTime = effectorEntity.getEchoDelayTime() + i;
                if (echoDelayTime < 0) {
                    echoDelayTime = 0;
                } else if (echoDelayTime > 250) {
                    echoDelayTime = 250;
                }
                effectorEntity.setEchoDelayTime(echoDelayTime);
                onEchoDelayTime(echoDelayTime, true);
            }
        });

        View view5 = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        view5.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout etv5 = view5.findViewById(R.id.cl_turn);
        etv5.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        etv5.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int i) {
                // Repetition rate moves four per small-wheel count, clamped to 0–90.
                int echoRepetitionRate = effectorEntity.getEchoRepetitionRate() + (i * 4);
                if (echoRepetitionRate < 0) {
                    echoRepetitionRate = 0;
                } else if (echoRepetitionRate > 90) {
                    echoRepetitionRate = 90;
                }
                effectorEntity.setEchoRepetitionRate(echoRepetitionRate);
                onEchoRepetitionRate(echoRepetitionRate, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int i) {
                // One unit per big-wheel count, with the same 0–90 limits.
                int echoRepetitionRate = effectorEntity.getEchoRepetitionRate() + i;
                if (echoRepetitionRate < 0) {
                    echoRepetitionRate = 0;
                } else if (echoRepetitionRate > 90) {
                    echoRepetitionRate = 90;
                }
                effectorEntity.setEchoRepetitionRate(echoRepetitionRate);
                onEchoRepetitionRate(echoRepetitionRate, true);
            }
        });

        View view6 = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        view6.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout etv6 = view6.findViewById(R.id.cl_turn);
        LinearLayout llLayout6 = view6.findViewById(R.id.ll_layout);
        TextView tv6 = view6.findViewById(R.id.effect_switch);
        llLayout6.setVisibility(View.VISIBLE);
        tv6.setSelected(true);//设置为选中状态并显示
        // Page 5 shows the reverb effect volume sign from the entity.
        if (effectorEntity.isReverberationEffectVolumeSymbol()) {
            tv6.setText("+");
        } else {
            tv6.setText("-");
        }
        tv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the reverb effect volume sign and resends the current value.
                if (!effectorEntity.isReverberationEffectVolumeSymbol()) {
                    tv6.setText("+");
                    effectorEntity.setReverberationEffectVolumeSymbol(true);
                    onReverberationEffectVolume(effectorEntity.getReverberationEffectVolume(), true);
                } else {
                    tv6.setText("-");
                    effectorEntity.setReverberationEffectVolumeSymbol(false);
                    onReverberationEffectVolume(effectorEntity.getReverberationEffectVolume(), true);
                }
            }
        });
        etv6.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        etv6.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int i) {
                // Reverb effect volume follows the 0–100 rule, four per small-wheel count.
                int echoEffectVolume = effectorEntity.getReverberationEffectVolume() + (i * 4);
                if (echoEffectVolume < 0) {
                    echoEffectVolume = 0;
                } else if (echoEffectVolume > 100) {
                    echoEffectVolume = 100;
                }
                effectorEntity.setReverberationEffectVolume(echoEffectVolume);
                onReverberationEffectVolume(echoEffectVolume, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int i) {
                // One unit per big-wheel count for reverb effect volume, clamped to 0–100.
                int echoEffectVolume = effectorEntity.getReverberationEffectVolume() + i;
                if (echoEffectVolume < 0) {
                    echoEffectVolume = 0;
                } else if (echoEffectVolume > 100) {
                    echoEffectVolume = 100;
                }
                effectorEntity.setReverberationEffectVolume(echoEffectVolume);
                onReverberationEffectVolume(echoEffectVolume, true);
            }
        });

        View view7 = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        view7.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout etv7 = view7.findViewById(R.id.cl_turn);
        LinearLayout llLayout7 = view7.findViewById(R.id.ll_layout);
        TextView tv7 = view7.findViewById(R.id.effect_switch);
        llLayout7.setVisibility(View.VISIBLE);
        tv7.setSelected(true);//设置为选中状态并显示
        // Page 6 shows the reverb direct volume sign from the entity.
        if (effectorEntity.isReverberationDirectVolumeOfSoundSymbol()) {
            tv7.setText("+");
        } else {
            tv7.setText("-");
        }
        tv7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the reverb direct volume sign and resends the current value.
                if (!effectorEntity.isReverberationDirectVolumeOfSoundSymbol()) {
                    tv7.setText("+");
                    effectorEntity.setReverberationDirectVolumeOfSoundSymbol(true);
                    onReverberationDirectVolumeOfSound(effectorEntity.getReverberationDirectVolumeOfSound(), true);
                } else {
                    tv7.setText("-");
                    effectorEntity.setReverberationDirectVolumeOfSoundSymbol(false);
                    onReverberationDirectVolumeOfSound(effectorEntity.getReverberationDirectVolumeOfSound(), true);
                }
            }
        });
        etv7.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        etv7.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int i) {
                // Reverb direct volume follows the 0–100 rule, four per small-wheel count.
                int echoEffectVolume = effectorEntity.getReverberationDirectVolumeOfSound() + (i * 4);
                if (echoEffectVolume < 0) {
                    echoEffectVolume = 0;
                } else if (echoEffectVolume > 100) {
                    echoEffectVolume = 100;
                }
                effectorEntity.setReverberationDirectVolumeOfSound(echoEffectVolume);
                onReverberationDirectVolumeOfSound(echoEffectVolume, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int i) {
                // One unit per big-wheel count for reverb direct volume.
                int echoEffectVolume = effectorEntity.getReverberationDirectVolumeOfSound() + i;
                if (echoEffectVolume < 0) {
                    echoEffectVolume = 0;
                } else if (echoEffectVolume > 100) {
                    echoEffectVolume = 100;
                }
                effectorEntity.setReverberationDirectVolumeOfSound(echoEffectVolume);
                onReverberationDirectVolumeOfSound(echoEffectVolume, true);
            }
        });

        View view8 = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        view8.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout etv8 = view8.findViewById(R.id.cl_turn);
        etv8.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        etv8.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int i) {
                // The stored Hz is mapped back to its table index, moved by four per count, and
                // kept within the table. For example, index 3 with i = -1 gives -1, which becomes
                // 0.
                int highPass = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, effectorEntity.getReverberationHighPass());
                int highPassIndex = highPass + (i * 4);
                if (highPassIndex < 1) {
                    highPassIndex = 0;
                } else if (highPassIndex > EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1) {
                    highPassIndex = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1;
                }

                // The entity gets the table entry; the helper gets the index.
                effectorEntity.setReverberationHighPass(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[highPassIndex]);
                onReverberationHighPass(highPassIndex, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int i) {
                // The big wheel moves one table entry per count. An index past the end becomes the
                // last index.
                int highPass = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, effectorEntity.getReverberationHighPass());
                int highPassIndex = highPass + i;
                if (highPassIndex < 1) {
                    highPassIndex = 0;
                } else if (highPassIndex > EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1) {
                    highPassIndex = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1;
                }

                effectorEntity.setReverberationHighPass(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[highPassIndex]);
                onReverberationHighPass(highPassIndex, true);
            }
        });

        View view9 = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        view9.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout etv9 = view9.findViewById(R.id.cl_turn);
        etv9.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        etv9.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int i) {
                // Low-pass works the same way: stored Hz to index, plus four per count, kept
                // within REVERBERATION_LOW_PASS_VALUE.
                int lowPass = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, effectorEntity.getReverberationLowPass());
                int lowPassIndex = lowPass + (i * 4);
                if (lowPassIndex < 1) {
                    lowPassIndex = 0;
                } else if (lowPassIndex > EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1) {
                    lowPassIndex = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1;
                }

                // The entity stores the low-pass entry; the helper gets the index.
                effectorEntity.setReverberationLowPass(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[lowPassIndex]);
                onReverberationLowPass(lowPassIndex, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int i) {
                // One low-pass table entry per big-wheel count.
                int lowPass = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, effectorEntity.getReverberationLowPass());
                int lowPassIndex = lowPass + i;
                if (lowPassIndex < 1) {
                    lowPassIndex = 0;
                } else if (lowPassIndex > EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1) {
                    lowPassIndex = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1;
                }

                effectorEntity.setReverberationLowPass(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[lowPassIndex]);
                onReverberationLowPass(lowPassIndex, true);
            }
        });

        View view10 = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        view10.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout etv10 = view10.findViewById(R.id.cl_turn);
        etv10.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        etv10.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int i) {
                // Stored ms are halved, moved, clamped to 0–100 steps, and stored doubled, so at
                // most 200 ms. For example, 40 ms with small i = 1 gives 20 + 4 = 24, so 48 ms.
                int reverberationPreDelay = effectorEntity.getReverberationPreDelay() / 2 + (i * 4);

                if (reverberationPreDelay < 0) {
                    reverberationPreDelay = 0;
                } else if (reverberationPreDelay > 100) {
                    reverberationPreDelay = 100;
                }
                effectorEntity.setReverberationPreDelay(reverberationPreDelay * 2);
                onReverberationPreDelay(reverberationPreDelay, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int i) {
                // One step, or 2 ms, per big-wheel count: 40 ms with i = 5 gives 25, so 50 ms.
                int reverberationPreDelay = effectorEntity.getReverberationPreDelay() / 2 + i;

                if (reverberationPreDelay < 0) {
                    reverberationPreDelay = 0;
                } else if (reverberationPreDelay > 100) {
                    reverberationPreDelay = 100;
                }
                effectorEntity.setReverberationPreDelay(reverberationPreDelay * 2);
                onReverberationPreDelay(reverberationPreDelay, true);
            }
        });

        View view11 = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        view11.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout etv11 = view11.findViewById(R.id.cl_turn);
        etv11.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        etv11.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int i) {
                // The stored time is turned back into a step by rounded division. Wheel moves
                // pass null text, so onReverberationTime shows step × 62.5, e.g. step 16 → 1000
                // ms.
                int reverberationPreDelay = (int) Math.round(effectorEntity.getReverberationTime() / 62.5) + (i * 4);

                // The reverb time step is clamped to 0–80.
                if (reverberationPreDelay < 0) {
                    reverberationPreDelay = 0;
                } else if (reverberationPreDelay > 80) {
                    reverberationPreDelay = 80;
                }
                // The entity stores step × 62.5 truncated to int: step 3 becomes 187. On the next
                // turn, rounding 187 / 62.5 = 2.992 recovers step 3.
                effectorEntity.setReverberationTime((int) (reverberationPreDelay * 62.5));
                onReverberationTime(reverberationPreDelay, true,null);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int i) {
                // One step per big-wheel count: step 16 with i = 2 becomes 18, and the entity then
                // stores 1125.
                int reverberationPreDelay = (int) Math.round(effectorEntity.getReverberationTime() / 62.5) + i;

                if (reverberationPreDelay < 0) {
                    reverberationPreDelay = 0;
                } else if (reverberationPreDelay > 80) {
                    reverberationPreDelay = 80;
                }
                effectorEntity.setReverberationTime((int) (reverberationPreDelay * 62.5));
                onReverberationTime(reverberationPreDelay, true,null);
            }
        });

        // The order of insertion fixes the page indices 0–10 that setSelectTab and the focus
        // listeners use.
        mViewList.add(view1);
        mViewList.add(view2);
        mViewList.add(view3);
        mViewList.add(view4);
        mViewList.add(view5);
        mViewList.add(view6);
        mViewList.add(view7);
        mViewList.add(view8);
        mViewList.add(view9);
        mViewList.add(view10);
        mViewList.add(view11);
    }

    /**
     * 各种控件点击
     *
     * @param view 控件
     */
    @OnClick({R2.id.space, R2.id.tr_echo_effect_volume, R2.id.tr_echo_reaches_volume_of_sound, R2.id.tr_echo_pre_delay
            , R2.id.tr_echo_delay_time, R2.id.tr_echo_repetition_rate, R2.id.tr_reverberation_effect_volume
            , R2.id.tr_reverberation_direct_volume_of_sound, R2.id.tr_reverberation_high_pass
            , R2.id.tr_reverberation_low_pass, R2.id.effect_layout, R2.id.cv_panel, R2.id.keyboard_container
            , R2.id.tr_reverberation_pre_delay, R2.id.tr_reverberation_time})
    public void onClickView(View view) {
        // A click on any bound view while the keyboard is showing only hides the keyboard and
        // returns; the id checks run only when it is hidden.
        int id = view.getId();
        if (safeKeyboard != null && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
            return;
        }
        // A click on the space view, or on the other listed layout id, dismisses the dialog
        // through the overridden dismiss above.
        if (id == R.id.space || id == R.id.microphone_left_layout) {
            dismiss();
        } else if (id == R.id.dialog_fragment_left || id == R.id.keyboard_place) {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        } else if (id == R.id.tv_echo_effect_volume) {//0
            // Each field id maps to the same index that its focus listener passes to setSelectTab.
            setSelectTab(view, 0);
        } else if (id == R.id.tv_echo_reaches_volume_of_sound) {//1
            setSelectTab(view, 1);
        } else if (id == R.id.tv_echo_pre_delay) {//2
            setSelectTab(view, 2);
        } else if (id == R.id.tv_echo_delay_time) {//3
            setSelectTab(view, 3);
        } else if (id == R.id.tv_echo_repetition_rate) {//4
            setSelectTab(view, 4);
        } else if (id == R.id.tv_reverberation_effect_volume) {//5
            setSelectTab(view, 5);
        } else if (id == R.id.tv_reverberation_direct_volume_of_sound) {//6
            setSelectTab(view, 6);
        } else if (id == R.id.tv_reverberation_high_pass) {//7
            setSelectTab(view, 7);
        } else if (id == R.id.tv_reverberation_low_pass) {//8
            setSelectTab(view, 8);
        } else if (id == R.id.tv_reverberation_pre_delay) {//9
            setSelectTab(view, 9);
        } else if (id == R.id.tv_reverberation_time) {//10
            setSelectTab(view, 10);
        }
    }

    /**
     * Releases the ButterKnife binding and arms the dismiss bypass before the view goes away.
     */
    @Override
    public void onDestroyView() {
        // An unbind failure is printed and ignored so that teardown continues.
        try {
            if (unbinder != null)
                unbinder.unbind();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Lets the dismiss that follows teardown skip the keyboard check, because the keyboard's
        // views are already unbound.
        ignoreCondition = true;
        super.onDestroyView();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaching is reported as the end of the dialog, then the listener is dropped so no later
        // callback reaches it.
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    private void init() {
        // The cast requires a MajorActivity host. With no activity attached, the method returns
        // before any field is filled.
        MajorActivity activity = (MajorActivity) getActivity();
        if (activity == null) {
            return;
        }


        // isCallBack is false, so the fields show the entity's values with units, but nothing is
        // sent to the listener on opening.
        onEchoEffectVolume(effectorEntity.getEchoEffectVolume(), false);
        onReverberationEffectVolume(effectorEntity.getReverberationEffectVolume(), false);
        onEchoReachesVolumeOfSound(effectorEntity.getEchoReachesVolumeOfSound(), false);
        onReverberationDirectVolumeOfSound(effectorEntity.getReverberationDirectVolumeOfSound(), false);
        // Pre-delays are stored in ms and passed as half, because the helpers double them for
        // display.
        onEchoPreDelay(effectorEntity.getEchoPreDelay() / 2, false);
        onEchoDelayTime(effectorEntity.getEchoDelayTime(), false);
        onEchoRepetitionRate(effectorEntity.getEchoRepetitionRate(), false);
        // Stored Hz values are turned back into table indices, since the filter helpers take an
        // index.
        onReverberationHighPass(HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, effectorEntity.getReverberationHighPass()), false);
        onReverberationLowPass(HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, effectorEntity.getReverberationLowPass()), false);
        onReverberationPreDelay((effectorEntity.getReverberationPreDelay() / 2), false);
        // The initial step is taken by rounded division, and null text is passed, so the field
        // opens showing step × 62.5 rather than a table entry.
        onReverberationTime((int) Math.round(effectorEntity.getReverberationTime() / 62.5), false, null);
    }

        /**
         * 回传接口
         */
    public interface OnFragmentInteractionListener {

        /**
         * Called from onDetach whether or not any value changed.
         */
        void onDialogDismiss();//对话框销毁

        /**
         * 回响音量
         */
        void onEchoEffectVolume(int positiveValue, boolean isPositive);

        /**
         * 声音到达音量
         */
        void onEchoReachesVolumeOfSound(int positiveValue, boolean isPositive);

        /**
         * 反射声发生机会
         */
        void onEchoPreDelay(int degree);

        /**
         * 延迟时间
         */
        void onEchoDelayTime(int degree);

        /**
         * 重复率
         */
        void onEchoRepetitionRate(int value);

        /**
         * 混响音量
         */
        void onReverberationEffectVolume(int positiveValue, boolean isPositive);

        /**
         * 直达声量
         */
        void onReverberationDirectVolumeOfSound(int positiveValue, boolean isPositive);

        /**
         * 高通
         */
        void onReverberationHighPass(double value);

        /**
         * 低通
         */
        void onReverberationLowPass(double value);

        /**
         * 反射声发生机会
         */
        void onReverberationPreDelay(int degree);

        /**
         * 混响时间
         */
        void onReverberationTime(double degree);
    }

    /**
     * 加载数据
     *
     * @param positiveValue:正值
     */
    private void onEchoEffectVolume(int positiveValue, boolean isCallBack) {
        // Shows the value as "N %". With isCallBack, it also reports the value together with the
        // entity's current sign flag; for example, 58 with false when the switch shows "-".
        tvEchoEffectVolume.setText(String.valueOf(positiveValue) + " " +  "%");
        if (!isCallBack) {
            return;
        }
        if (mListener != null) {
            mListener.onEchoEffectVolume(positiveValue, effectorEntity.isEchoEffectVolumeSymbol());
        }
    }

    private void onReverberationEffectVolume(int positiveValue, boolean isCallBack) {
        // Same as the echo volume helper, but pairs the value with the reverb effect volume sign
        // flag.
        tvReverberationEffectVolume.setText(String.valueOf(positiveValue) + " " +  "%");
        if (!isCallBack) {
            return;
        }
        if (mListener != null) {
            mListener.onReverberationEffectVolume(positiveValue, effectorEntity.isReverberationEffectVolumeSymbol());
        }
    }

    private void onEchoReachesVolumeOfSound(int positiveValue, boolean isCallBack) {
        // Shows "N %" and, when asked, reports the value with the echo arrival sign flag.
        tvEchoReachesVolumeOfSound.setText(String.valueOf(positiveValue) + " " +  "%");
        if (!isCallBack) {
            return;
        }
        if (mListener != null) {
            mListener.onEchoReachesVolumeOfSound(positiveValue, effectorEntity.isEchoReachesVolumeOfSoundSymbol());
        }
    }

    private void onReverberationDirectVolumeOfSound(int positiveValue, boolean isCallBack) {
        // Shows "N %" and, when asked, reports the value with the reverb direct sign flag.
        tvReverberationDirectVolumeOfSound.setText(String.valueOf(positiveValue) + " " +  "%");
        if (!isCallBack) {
            return;
        }
        if (mListener != null) {
            mListener.onReverberationDirectVolumeOfSound(positiveValue, effectorEntity.isReverberationDirectVolumeOfSoundSymbol());
        }
    }

    private void onEchoPreDelay(int positiveValue, boolean isCallBack) {
        // Takes a step; both the text and the listener use step × 2 ms. For example, 75 shows "150
        // ms" and reports 150.
        tvEchoPreDelay.setText(String.valueOf(positiveValue * 2) + " " + "ms");
        if (!isCallBack) {
            return;
        }
        if (mListener != null) {
            mListener.onEchoPreDelay(positiveValue * 2);
        }
    }

    private void onEchoDelayTime(int positiveValue, boolean isCallBack) {
        // Delay time is shown and reported unscaled, as "N ms".
        tvEchoDelayTime.setText(String.valueOf(positiveValue) + " " +  "ms");
        if (!isCallBack) {
            return;
        }
        if (mListener != null) {
            mListener.onEchoDelayTime(positiveValue);
        }
    }

    private void onReverberationHighPass(int positiveValue, boolean isCallBack) {
        // Caps the index at the last table entry, so a result past the end still reads a valid
        // entry.
        if (positiveValue > EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1) {
            positiveValue = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1;
        }
        double value = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[positiveValue];
        // A table entry below 1 is displayed as "OFF"; the listener still receives the raw entry.
        if (value < 1) {
            tvReverberationHighPass.setText("OFF");
        } else {
            tvReverberationHighPass.setText(String.valueOf(value) + " " + "Hz");
        }
        if (!isCallBack) {
            return;
        }
        if (mListener != null) {
            // The listener receives the Hz value, not the index.
            mListener.onReverberationHighPass(value);
        }
    }

    private void onReverberationLowPass(int positiveValue, boolean isCallBack) {
        // Same cap as high-pass, written as >= length; every low-pass entry is shown in Hz.
        if (positiveValue >= EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length) {
            positiveValue = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1;
        }
        double value = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[positiveValue];
        tvReverberationLowPass.setText(String.valueOf(value) + " " + "Hz");

        if (!isCallBack) {
            return;
        }
        if (mListener != null) {
            // The listener receives the low-pass Hz value.
            mListener.onReverberationLowPass(value);
        }
    }

    private void onEchoRepetitionRate(int positiveValue, boolean isCallBack) {
        // Repetition rate is shown as "N %" and reported unscaled.
        tvEchoRepetitionRate.setText(String.valueOf(positiveValue) + " " +  "%");
        if (!isCallBack) {
            return;
        }
        if (mListener != null) {
            mListener.onEchoRepetitionRate(positiveValue);
        }
    }

    private void onReverberationPreDelay(int positiveValue, boolean isCallBack) {
        // Takes a step and uses step × 2 ms for both the text and the report; for example, 38
        // shows "76 ms".
        tvReverberationPreDelay.setText(String.valueOf(positiveValue * 2) + " " + "ms");
        if (!isCallBack) {
            return;
        }
        if (mListener != null) {
            mListener.onReverberationPreDelay(positiveValue * 2);
        }
    }

    private void onReverberationTime(int positiveValue, boolean isCallBack,String text) {
        double value;
        // Empty text selects the computed value of 62.5 × step: step 3 gives 187.5 ms. Non-empty
        // text, which only the typed path passes, selects the table entry at the step.
        if(TextUtils.isEmpty(text)){
            value = 62.5 * positiveValue;
        }else{
            value = EqDefaultConstant.REVERBERATION_TIME_DEFAULT_VALUE_ARRAY[positiveValue];
        }


        tvReverberationTime.setText(String.valueOf(value) + " " + "ms");
        if (!isCallBack) {
            return;
        }
        if (mListener != null) {
            // The listener receives the same ms value that the field shows.
            mListener.onReverberationTime(value);
        }
    }


    @Override
    public float getSizeInDp() {
        // AutoSize design size of 1920, the same value used in onResume and
        // onConfigurationChanged.
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        // Sizes are adapted against the screen width.
        return true;
    }
}
