/*
 * Full-screen, transparent dialog for editing one rear output's settings: four volumes taken from
 * the sing or dance sub-entity, plus start level, start time, release time, pressure limit
 * proportion, two channel delays and two channel mutes taken from the rear output entity itself.
 * Each setting has a row on the left and a page in a pager, and tapping or focusing a row calls
 * setSelectTab, which shows the matching page and highlights that row. A value changes when the
 * user types into the row's field with the in-dialog SafeKeyboard and leaves it, turns the small
 * or large ring of a page's turntable, or toggles a sign or mute button. Every change is clamped
 * or snapped to a table entry, written back into the entity, redrawn by one of the onXxx display
 * methods and, when isControl is true, forwarded to OnFragmentInteractionListener. The dialog
 * relies on the arguments put in place by newInstance, and each notification is skipped while its
 * listener is null.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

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

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.R2;
import cn.com.jaltevio.effector.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.utils.AppPageFunctionUtil;
import cn.com.jaltevio.mk1519.app.utils.EqCoordinateTransferUtil;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;
import cn.com.jaltevio.effector.mvp.model.entity.RearOutputEntity;
import cn.com.jaltevio.effector.mvp.model.entity.RearSingOrDanceEntity;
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
 * Implements CustomAdapt so AutoSize scales this dialog against a 1920 dp design width, the value
 * returned by getSizeInDp, with isBaseOnWidth returning true.
 */
public class RearOutputLeftControlDialog extends DialogFragment implements CustomAdapt {
    /**
     * Bundle keys written by newInstance and read back in onCreate: PARAM1 carries the
     * serializable rear output entity, PARAM2 the dance flag and PARAM3 the automatic flag.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Rear output state edited in place: start level, start time, release time, pressure limit
     * proportion, both channel delays and both mute flags are read from it and written back to it,
     * and it also supplies the sing and dance sub-entities.
     */
    private RearOutputEntity mEntity;
    /**
     * Receives every committed change; it is null until setListener is called and is reset to null
     * in onDetach, and each notify method checks it before calling.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Notified when the reaches volume of sound value is committed from its text field, or when a
     * lift callback comes from either ring of that page's turntable.
     */
    private ReachesVolumeOfSoundUp mReachesVolumeOfSoundUp;
    /**
     * ButterKnife binding created in onActivityCreated and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * The ten EditText fields from here on show the current values with their units and are
     * registered with safeKeyboard; the focus listeners attached in initEdit parse, clamp and
     * commit whatever was typed.
     */
    @BindView(R2.id.tv_music_volume_value)
    EditText tvMusicVolume;
    @BindView(R2.id.tv_reaches_volume_of_sound_value)
    EditText tvReachesVolumeOfSound;
    @BindView(R2.id.tv_echo_effect_volume_value)
    EditText tvEchoEffectVolume;
    @BindView(R2.id.tv_reverberation_effect_volume_value)
    EditText tvReverberationEffectVolume;
    @BindView(R2.id.tv_start_level_value)
    EditText tvStartLevel;
    @BindView(R2.id.tv_start_time_value)
    EditText tvStartTime;
    @BindView(R2.id.tv_release_time_value)
    EditText tvReleaseTime;
    @BindView(R2.id.tv_pressure_limit_proportion_value)
    EditText tvPressureLimitProportion;
    @BindView(R2.id.tv_right_channel_delay_value)
    EditText tvRightChannelDelay;
    @BindView(R2.id.tv_left_channel_delay_value)
    EditText tvLeftChannelDelay;
    /**
     * The two mute rows show plain text labels rather than input fields, so they are never
     * registered with the keyboard and change only through the checkbox pages.
     */
    @BindView(R2.id.tv_right_chanel_value)
    TextView tvRightChanel;
    @BindView(R2.id.tv_left_chanel_value)
    TextView tvLeftChanel;
    /**
     * This panel, the keyboard container and the main layout are handed to the SafeKeyboard
     * constructor in onActivityCreated.
     */
    @BindView(R2.id.dialog_fragment_left)
    LinearLayout cvPanel;
    @BindView(R2.id.keyboard_place)
    CardView keyboardContainer;
    @BindView(R2.id.main_left_layout)
    ConstraintLayout mainLayout;
    //是否忽略判断条件
    private boolean ignoreCondition;
    /**
     * In-dialog keyboard created once in onActivityCreated; the dialog's dismiss, the page
     * background clicks, onClickView and setSelectTab all consult isShow to hide it or to move
     * focus.
     */
    private SafeKeyboard safeKeyboard;

    /**
     * Mirrors of the entity's mute flags that the checkbox click handlers toggle; the initial true
     * values are overwritten from the entity in setTurn before any click can reach them.
     */
    private boolean isLeftChanelMute = true;
    private boolean isRightChanelMute = true;
    /**
     * One flag per text field, set true when the field gains focus and cleared when it loses
     * focus; only a focus loss that follows a recorded gain commits the typed value.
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
     * Row containers for the settings; setSelectTab marks one of them selected after noSelectTab
     * has cleared all twelve.
     */
    @BindView(R2.id.tv_left_chanel)
    ViewGroup trLeftChanel;
    @BindView(R2.id.tv_echo_effect_volume)
    ViewGroup trEchoEffectVolume;
    @BindView(R2.id.tv_reverberation_effect_volume)
    ViewGroup trReverberationEffectVolume;
    @BindView(R2.id.tv_start_level)
    ViewGroup trStartLevel;
    @BindView(R2.id.tv_start_time)
    ViewGroup trStartTime;
    @BindView(R2.id.tv_release_time)
    ViewGroup trReleaseTime;
    @BindView(R2.id.tv_pressure_limit_proportion)
    ViewGroup trPressureLimitProportion;
    @BindView(R2.id.tv_left_channel_delay)
    ViewGroup trLeftChannelDelay;
    @BindView(R2.id.tv_right_chanel)
    ViewGroup trRightChanel;
    @BindView(R2.id.tv_right_channel_delay)
    ViewGroup trRightChannelDelay;
    /**
     * Pager that shows one control page per setting; a page index equals its setSelectTab position
     * because mViewList is filled in that same order.
     */
    @BindView(R2.id.vp_turn_control)
    NoSlipViewPager mViewPager;
    /**
     * Twelve pages built by setTurn, at positions 0 to 11: four volumes, start level, start time,
     * release time, pressure limit proportion, left and right delay, then left and right mute.
     */
    private List<View> mViewList;
    private PagerAdapter mPagerAdapter;

    /**
     * The fragment framework needs an empty public constructor to recreate the dialog; all inputs
     * arrive through the arguments set by newInstance.
     */
    public RearOutputLeftControlDialog() {
    }


    @BindView(R2.id.tv_music_volume)
    ViewGroup trMusicVolume;
    @BindView(R2.id.tv_reaches_volume_of_sound)
    ViewGroup trReachesVolumeOfSound;
    /**
     * Sing or dance sub-entity holding the four volumes and their sign flags, chosen in onCreate
     * from the dance flag.
     */
    private RearSingOrDanceEntity mSingOrDanceEntity;
    private boolean isAutomaticNoManualType;

    /**
     * Should be set before the user makes a change; while it is null, every notify method only
     * redraws text and sends nothing.
     */
    public void setListener(OnFragmentInteractionListener listener) {
        mListener = listener;
    }

    /**
     * Optional; a null value makes both the commit path and the lift callbacks skip the signal.
     */
    public void setReachesVolumeOfSoundUp(ReachesVolumeOfSoundUp reachesVolumeOfSoundUp) {
        mReachesVolumeOfSoundUp = reachesVolumeOfSoundUp;
    }


    /**
     * Use this factory method to create a new instance of
     * this dialog using the provided parameters.
     *
     * @return A new instance of RearOutputLeftControlDialog.
     */
    public static RearOutputLeftControlDialog newInstance(RearOutputEntity rearOutputEntity,boolean isDance,boolean isAutomaticNoManual) {
        // Arguments travel in a Bundle so they survive fragment recreation, which is why the
        // entity goes in through putSerializable.
        RearOutputLeftControlDialog fragment = new RearOutputLeftControlDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, rearOutputEntity);
        args.putBoolean(ARG_PARAM2, isDance);
        args.putBoolean(ARG_PARAM3, isAutomaticNoManual);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Restores the arguments, chooses which sub-entity the volume controls edit, and applies the
     * no-title left full-screen style before the dialog is built.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mEntity = (RearOutputEntity) getArguments().getSerializable(ARG_PARAM1);
            boolean isDance = getArguments().getBoolean(ARG_PARAM2, false);
            isAutomaticNoManualType = getArguments().getBoolean(ARG_PARAM3, false);
            if (isDance) {
                // Dance mode edits the dance volume set and any other mode the sing set; start
                // level, times, proportion, delays and mutes are always edited on the shared rear
                // output entity, whichever set is chosen.
                mSingOrDanceEntity = mEntity.getRearDanceEntity();
            } else {
                mSingOrDanceEntity = mEntity.getRearSingEntity();
            }
        }
        setStyle(STYLE_NO_TITLE, R.style.effect_DialogFragment_LeftFullScreen);
        // Starts false so that, while the view is alive, dismiss first checks the keyboard.
        ignoreCondition = false;
    }

    /**
     * Builds a plain Dialog whose dismiss hides the custom keyboard instead of closing when the
     * keyboard still needs handling, so a back press or outside tap with the keyboard open closes
     * only the keyboard.
     */
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        //设置背景样式，这会影响到全屏样式
        Dialog dialog = new Dialog(Objects.requireNonNull(getActivity()),
                getTheme()) {
            @Override
            public void dismiss() {
                // After onDestroyView sets the flag, one dismiss goes straight through and clears
                // the flag so that later dismiss calls check the keyboard again.
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                    return;
                }
                // safeKeyboard is null before onActivityCreated, and in that case dismiss is never
                // held back.
                if (safeKeyboard != null && safeKeyboard.stillNeedOptManually(false)) {
                    safeKeyboard.hideKeyboard();
                } else {
                    super.dismiss();
                }
            }
        };
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.effect_dialog_fragment_left_main_control_panel, container, false);
    }

    /**
     * Configures the dialog window and binds the views; it runs after the content view is
     * attached, so the ButterKnife lookups through the dialog find the inflated layout.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                // ALWAYS_HIDDEN keeps the system soft keyboard away because input goes through
                // SafeKeyboard, and ADJUST_PAN pans the window rather than resizing it.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                        | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // A match-parent size, zero dim and a transparent background let the window cover
                // the screen without darkening what lies behind the panel.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT);
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = 0.0f;
                window.setAttributes(params);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                AppPageFunctionUtil.navigationBarStatusBar(window);

                // Binds against the dialog rather than a fragment view; the unbinder is released
                // in onDestroyView.
                unbinder = ButterKnife.bind(this, dialog);
                // Created only once, so a repeated onActivityCreated reuses the existing keyboard
                // with its container and layouts.
                if (null == safeKeyboard) {
                    safeKeyboard = new SafeKeyboard(dialog.getContext(), keyboardContainer, R.layout.effect_layout_keyboard_containor,
                            R.id.safe_keyboard_letter, mainLayout, cvPanel);
                }

                // Registers the ten numeric fields with the keyboard; the two mute labels are left
                // out.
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

    /**
     * Calls initView on every start, so the pages, adapter and field texts are rebuilt from the
     * entities each time the dialog becomes visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        initView();
    }

    /**
     * Reapplies AutoSize density, first with the global settings and then against a 1920 width
     * base that matches getSizeInDp, so layout scaling still holds when the dialog resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        //以下代码为适配横竖屏
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());//如果没有自定义需求用这个方法
        AutoSizeCompat.autoConvertDensity(getResources(), 1920f, true);//如果有自定义需求就用这个方法
    }


    /**
     * Only a switch to landscape recomputes density, against the activity, using the same 1920
     * width base.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果是横屏
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920f, true);//如果有自定义需求就用这个方法适配
        }

    }


    /**
     * Order matters here: init fills the field texts, initEdit attaches the focus listeners,
     * setTurn builds mViewList, and only then can the adapter read mViewList and the pager be set
     * up, ending with position 0 selected.
     */
    private void initView() {
        init();
        initEdit();
        setTurn();
        // Adapter over the fixed mViewList; each page is its own key object, so isViewFromObject
        // compares by identity.
        mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mViewList.size();
            }

            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Adds the prebuilt page on demand and returns it as the key; destroyItem only
                // detaches it, so the page keeps its listeners and can be added again later.
                container.addView(mViewList.get(position));
                return mViewList.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(mViewList.get(position));
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
        // Opens on the music volume page with that row highlighted.
        setSelectTab(tvMusicVolume,0);

    }

    /**
     * Attaches a focus listener to each of the ten fields. Gaining focus selects the matching
     * page; losing focus parses the text, clamps or snaps the value, stores it in the entity and
     * sends it through the matching onXxx method with isControl true.
     */
    private void initEdit() {

        tvMusicVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Timber.e("music onFocusChange:");
                if (!isMusicVolumeInput && hasFocus) {
                    setSelectTab(v, 0);
                    isMusicVolumeInput = true;
                } else if (isMusicVolumeInput && !hasFocus) {
                    // The cast applies before the division, so a parsed 151.7 becomes 151 and then
                    // 75 by integer division; the value is handled in half-units 0 to 100 and
                    // stored doubled, here as 150.
                    int value = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvMusicVolume.getText().toString()) / 2;

                    // Clamps to 0..100 half-units, so a typed 300 gives 150, is capped at 100 and
                    // is stored and shown as 200 %.
                    if (value < 0) {
                        value = 0;
                    } else if (value > 100) {
                        value = 100;
                    }
                    // Stored in full units; onMusicVolume doubles the half value again for the
                    // display and the listener.
                    mSingOrDanceEntity.setMusicVolume(value * 2);
                    onMusicVolume(value, true);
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
                    setSelectTab(v, 1);
                    isReachesVolumeOfSoundInput = true;
                } else if (isReachesVolumeOfSoundInput && !hasFocus) {
                    // Same half-unit parsing and 0..100 clamp as the music field.
                    int value = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvReachesVolumeOfSound.getText().toString()) / 2;

                    if (value < 0) {
                        value = 0;
                    } else if (value > 100) {
                        value = 100;
                    }
                    mSingOrDanceEntity.setReachesVolumeOfSound(value * 2);
                    onReachesVolumeOfSound(value, true);
                    isReachesVolumeOfSoundInput = false;
                    // After the commit the reaches volume of sound up callback fires as well, the
                    // same signal sent when a finger lifts from this page's turntable.
                    if (mReachesVolumeOfSoundUp != null) {
                        mReachesVolumeOfSoundUp.onReachesVolumeOfSoundUp();
                    }
                } else {
                    isReachesVolumeOfSoundInput = false;
                }
            }
        });

        tvEchoEffectVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isEchoEffectVolumeInput && hasFocus) {
                    setSelectTab(v, 2);
                    isEchoEffectVolumeInput = true;
                } else if (isEchoEffectVolumeInput && !hasFocus) {
                    int value = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoEffectVolume.getText().toString()) / 2;

                    if (value < 0) {
                        value = 0;
                    } else if (value > 100) {
                        value = 100;
                    }
                    mSingOrDanceEntity.setEchoEffectVolume(value * 2);
                    onEchoEffectVolume(value, true);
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
                    setSelectTab(v, 3);
                    isReverberationEffectVolumeInput = true;
                } else if (isReverberationEffectVolumeInput && !hasFocus) {
                    int value = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationEffectVolume.getText().toString()) / 2;

                    if (value < 0) {
                        value = 0;
                    } else if (value > 100) {
                        value = 100;
                    }
                    mSingOrDanceEntity.setReverberationEffectVolume(value * 2);
                    onReverberationEffectVolume(value, true);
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
                    setSelectTab(v, 4);
                    isStartLevelInput = true;
                } else if (isStartLevelInput && !hasFocus) {
                    // Start level is stored as a whole number without halving; the cast truncates
                    // toward zero, so -20.9 becomes -20, and 15.5 becomes 15 before the clamp
                    // brings it down to 14.
                    int value = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvStartLevel.getText().toString());

                    // The range is -20 to 14, the same bounds the turntable handlers in setTurn
                    // use.
                    if (value > 14) {
                        value = 14;
                    } else if (value < -20) {
                        value = -20;
                    }
                    mEntity.setStartLevel(value);
                    onStartLevel(value, true);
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
                    setSelectTab(v, 5);
                    isStartTimeInput = true;
                } else if (isStartTimeInput && !hasFocus) {
                    // Start time is snapped to a table entry instead of clamped: searchInsert
                    // gives an index into STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, the entity
                    // gets the entry and onStartTime receives the index.
                    double value = EqCoordinateTransferUtil.onGainValueFormatDouble(tvStartTime.getText().toString());

                    int index = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, value);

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
                    setSelectTab(v, 6);
                    isReleaseTimeInput = true;
                } else if (isReleaseTimeInput && !hasFocus) {
                    double value = EqCoordinateTransferUtil.onGainValueFormatDouble(tvReleaseTime.getText().toString());

                    int index = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, value);
                    // Release time is stored as the table entry cast to int, while onReleaseTime
                    // is given the index.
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
                    setSelectTab(v, 7);
                    isPressureProportionInput = true;
                } else if (isPressureProportionInput && !hasFocus) {
                    double value = EqCoordinateTransferUtil.onGainValueFormatDouble(tvPressureLimitProportion.getText().toString());

                    // Same table snapping as start time, using the pressure limit proportion
                    // table; the entity keeps the double entry.
                    int index = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, value);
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
                    setSelectTab(v, 8);
                    isLeftChanelDelayInput = true;
                } else if (isLeftChanelDelayInput && !hasFocus) {
                    // Delay is handled in tenths: a parsed 12.34 becomes 123.4, and the 0..500
                    // clamp means 0 to 50 ms; the entity gets 12.34 while onLeftChannelDelay
                    // receives 123 and shows 12.3 ms.
                    double value = EqCoordinateTransferUtil.onGainValueFormatDouble(tvLeftChannelDelay.getText().toString()) * 10;

                    if (value < 0) {
                        value = 0;
                    } else if (value > 500) {
                        value = 500;
                    }
                    mEntity.setLeftChannelDelay(value / 10);
                    onLeftChannelDelay((int) value, true);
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
                    setSelectTab(v, 9);
                    isRightChanelDelayInput = true;
                } else if (isRightChanelDelayInput && !hasFocus) {
                    double value = EqCoordinateTransferUtil.onGainValueFormatDouble(tvRightChannelDelay.getText().toString()) * 10;

                    if (value < 0) {
                        value = 0;
                    } else if (value > 500) {
                        value = 500;
                    }
                    // Same tenths scaling and 0 to 50 ms range as the left channel.
                    mEntity.setRightChannelDelay(value / 10);
                    onRightChannelDelay((int) value, true);
                    isRightChanelDelayInput = false;
                } else {
                    isRightChanelDelayInput = false;
                }
            }
        });
    }


    /**
     * Positions 0 to 9 are the text rows and 10 and 11 the mute rows; the pager moves to the same
     * index and only the matching row stays selected. Any other position leaves the selection as
     * it is and only refreshes the adapter.
     */
    private void setSelectTab(View view, int postion) {

        if (postion >= 0 && postion < 10) {

            if (postion == 0) {
                mViewPager.setCurrentItem(0);
                noSelectTab();
                trMusicVolume.setSelected(true);
            } else if (postion == 1) {
                mViewPager.setCurrentItem(1);
                noSelectTab();
                trReachesVolumeOfSound.setSelected(true);
            } else if (postion == 2) {
                mViewPager.setCurrentItem(2);
                noSelectTab();
                trEchoEffectVolume.setSelected(true);
            } else if (postion == 3) {
                mViewPager.setCurrentItem(3);
                noSelectTab();
                trReverberationEffectVolume.setSelected(true);
            } else if (postion == 4) {
                mViewPager.setCurrentItem(4);
                noSelectTab();
                trStartLevel.setSelected(true);
            } else if (postion == 5) {
                mViewPager.setCurrentItem(5);
                noSelectTab();
                trStartTime.setSelected(true);
            } else if (postion == 6) {
                mViewPager.setCurrentItem(6);
                noSelectTab();
                trReleaseTime.setSelected(true);
            } else if (postion == 7) {
                mViewPager.setCurrentItem(7);
                noSelectTab();
                trPressureLimitProportion.setSelected(true);
            } else if (postion == 8) {
                mViewPager.setCurrentItem(8);
                noSelectTab();
                trLeftChannelDelay.setSelected(true);
            } else {
                mViewPager.setCurrentItem(9);
                noSelectTab();
                trRightChannelDelay.setSelected(true);
            }

            // Selecting all the text means the next keystroke replaces the old value, including
            // the unit suffix the display methods append.
            if (view instanceof EditText) {
                EditText editText = (EditText) view;
                editText.setSelectAllOnFocus(true);
                editText.selectAll();
            }
            // When the keyboard is already showing, focus moves to the passed view so that input
            // continues there; when it is hidden, focus is left alone.
            if (safeKeyboard.isShow()) {
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                view.requestFocus();
                view.requestFocusFromTouch();
            }


        } else if (postion == 10) {
            mViewPager.setCurrentItem(10);
            noSelectTab();
            trLeftChanel.setSelected(true);
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        } else if (postion == 11) {
            mViewPager.setCurrentItem(11);
            noSelectTab();
            trRightChanel.setSelected(true);
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        }
        // Refreshes the pager after the page change; the set of pages itself stays the same.
        mPagerAdapter.notifyDataSetChanged();

    }

    /**
     * Clears all twelve rows so that setSelectTab can leave exactly one selected.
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
     * Inflates twelve pages and wires them to the entities. Volume pages add a sign button, each
     * turntable page gives its small ring a larger step than its large ring, and all of them clamp
     * to the same ranges as the text fields; the pages are appended in the order setSelectTab
     * uses.
     */
    private void setTurn() {
        mViewList = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();

        View musicVolumePanel = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        // A tap on empty page area hides the keyboard; the same handler is set on every turntable
        // page.
        musicVolumePanel.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout musicLinearLayout = musicVolumePanel.findViewById(R.id.ll_layout);

        TextView addMusicVolume = musicVolumePanel.findViewById(R.id.effect_switch);
        // The sign switch row is made visible on each of the four volume pages; the other pages
        // reuse the same layout and never touch it.
        musicLinearLayout.setVisibility(View.VISIBLE);
        addMusicVolume.setSelected(true);
        // The button text mirrors the stored sign flag: + when isMusicVolumeSymbol is true and -
        // otherwise.
        if (mSingOrDanceEntity.isMusicVolumeSymbol()) {
            addMusicVolume.setText("+");
        } else {
            addMusicVolume.setText("-");
        }
        addMusicVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the sign flag and resends the unchanged magnitude, so the listener gets
                // the same volume with the new isPlus value.
                if (!mSingOrDanceEntity.isMusicVolumeSymbol()) {
                    addMusicVolume.setText("+");
                    mSingOrDanceEntity.setMusicVolumeSymbol(true);
                    onMusicVolume(mSingOrDanceEntity.getMusicVolume() / 2, true);
                } else {
                    addMusicVolume.setText("-");
                    mSingOrDanceEntity.setMusicVolumeSymbol(false);
                    onMusicVolume(mSingOrDanceEntity.getMusicVolume() / 2, true);
                }
            }
        });

        EffectTurnTableCombinationLayout musicTurnTableCombinationLayout = musicVolumePanel.findViewById(R.id.cl_turn);
        musicTurnTableCombinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        musicTurnTableCombinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Works in half-units: a stored 100 gives 50, a small ring angle of 3 adds 12 for
                // 62, which is stored as 124 and shown as 124 %; the large ring adds the angle
                // unscaled.
                int volumeValue = mSingOrDanceEntity.getMusicVolume() / 2 + angle * 4;
                if (volumeValue < 0) {
                    volumeValue = 0;
                } else if (volumeValue > 100) {
                    volumeValue = 100;
                }
                mSingOrDanceEntity.setMusicVolume(volumeValue * 2);
                onMusicVolume(volumeValue, true);

            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {

                int volumeValue = mSingOrDanceEntity.getMusicVolume() / 2 + angle;
                if (volumeValue < 0) {
                    volumeValue = 0;
                } else if (volumeValue > 100) {
                    volumeValue = 100;
                }
                mSingOrDanceEntity.setMusicVolume(volumeValue * 2);
                onMusicVolume(volumeValue, true);
            }
        });

        View reachesVolumePanel = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        reachesVolumePanel.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout reachesLinearLayout = reachesVolumePanel.findViewById(R.id.ll_layout);

        TextView addReachesVolumeOfSound = reachesVolumePanel.findViewById(R.id.effect_switch);
        reachesLinearLayout.setVisibility(View.VISIBLE);
        addReachesVolumeOfSound.setSelected(true);
        if (mSingOrDanceEntity.isReachesVolumeOfSoundSymbol()) {
            addReachesVolumeOfSound.setText("+");
        } else {
            addReachesVolumeOfSound.setText("-");
        }
        addReachesVolumeOfSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mSingOrDanceEntity.isReachesVolumeOfSoundSymbol()) {
                    addReachesVolumeOfSound.setText("+");
                    mSingOrDanceEntity.setReachesVolumeOfSoundSymbol(true);
                    onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound() / 2, true);
                } else {
                    addReachesVolumeOfSound.setText("-");
                    mSingOrDanceEntity.setReachesVolumeOfSoundSymbol(false);
                    onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound() / 2, true);
                }
            }
        });

        EffectTurnTableCombinationLayout reachesTurnTableCombinationLayout = reachesVolumePanel.findViewById(R.id.cl_turn);
        reachesTurnTableCombinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        reachesTurnTableCombinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Same half-unit stepping as the music turntable: four half-units per step on the
                // small ring and one on the large.
                int volumeValue = mSingOrDanceEntity.getReachesVolumeOfSound() / 2 + angle * 4;
                if (volumeValue < 0) {
                    volumeValue = 0;
                } else if (volumeValue > 100) {
                    volumeValue = 100;
                }
                mSingOrDanceEntity.setReachesVolumeOfSound(volumeValue * 2);
                onReachesVolumeOfSound(volumeValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {

                int volumeValue = mSingOrDanceEntity.getReachesVolumeOfSound() / 2 + angle;
                if (volumeValue < 0) {
                    volumeValue = 0;
                } else if (volumeValue > 100) {
                    volumeValue = 100;
                }
                mSingOrDanceEntity.setReachesVolumeOfSound(volumeValue * 2);
                onReachesVolumeOfSound(volumeValue, true);
            }
        });
        // Lift callbacks from either ring fire the reaches volume of sound up signal, separately
        // from the per-step listener updates above.
        reachesTurnTableCombinationLayout.setViewTouchUpListener(new EffectTurnTableCombinationLayout.ViewTouchUpListener() {


            @Override
            public void bigTurnTableRotationAngleUpCallBack() {
                if (mReachesVolumeOfSoundUp != null) {
                    mReachesVolumeOfSoundUp.onReachesVolumeOfSoundUp();
                }
            }

            @Override
            public void smallTurnTableRotationAngleUpCallBack() {
                if (mReachesVolumeOfSoundUp != null) {
                    mReachesVolumeOfSoundUp.onReachesVolumeOfSoundUp();
                }
            }
        });



        View echoEffectVolumePanel = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        echoEffectVolumePanel.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout echoEffectLinearLayout = echoEffectVolumePanel.findViewById(R.id.ll_layout);

        TextView addEchoEffectVolume = echoEffectVolumePanel.findViewById(R.id.effect_switch);
        echoEffectLinearLayout.setVisibility(View.VISIBLE);
        addEchoEffectVolume.setSelected(true);
        if (mSingOrDanceEntity.isEchoEffectVolumeSymbol()) {
            addEchoEffectVolume.setText("+");
        } else {
            addEchoEffectVolume.setText("-");
        }
        addEchoEffectVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mSingOrDanceEntity.isEchoEffectVolumeSymbol()) {
                    addEchoEffectVolume.setText("+");
                    mSingOrDanceEntity.setEchoEffectVolumeSymbol(true);
                    onEchoEffectVolume(mSingOrDanceEntity.getEchoEffectVolume() / 2, true);
                } else {
                    addEchoEffectVolume.setText("-");
                    mSingOrDanceEntity.setEchoEffectVolumeSymbol(false);
                    onEchoEffectVolume(mSingOrDanceEntity.getEchoEffectVolume() / 2, true);
                }
            }
        });
        EffectTurnTableCombinationLayout echoEffectTurnTableCombinationLayout = echoEffectVolumePanel.findViewById(R.id.cl_turn);
        echoEffectTurnTableCombinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        echoEffectTurnTableCombinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Same stepping and 0..100 half-unit clamp as the music turntable.
                int volumeValue = mSingOrDanceEntity.getEchoEffectVolume() / 2 + angle * 4;
                if (volumeValue < 0) {
                    volumeValue = 0;
                } else if (volumeValue > 100) {
                    volumeValue = 100;
                }
                mSingOrDanceEntity.setEchoEffectVolume(volumeValue * 2);
                onEchoEffectVolume(volumeValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {

                int volumeValue = mSingOrDanceEntity.getEchoEffectVolume() / 2 + angle;
                if (volumeValue < 0) {
                    volumeValue = 0;
                } else if (volumeValue > 100) {
                    volumeValue = 100;
                }
                mSingOrDanceEntity.setEchoEffectVolume(volumeValue * 2);
                onEchoEffectVolume(volumeValue, true);
            }
        });


        View reverberationEffectVolumePanel = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        reverberationEffectVolumePanel.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout reverberationLinearLayout = reverberationEffectVolumePanel.findViewById(R.id.ll_layout);

        TextView addReverberationEffectVolume = reverberationEffectVolumePanel.findViewById(R.id.effect_switch);
        reverberationLinearLayout.setVisibility(View.VISIBLE);
        addReverberationEffectVolume.setSelected(true);
        if (mSingOrDanceEntity.isReverberationEffectVolumeSymbol()) {
            addReverberationEffectVolume.setText("+");
        } else {
            addReverberationEffectVolume.setText("-");
        }
        addReverberationEffectVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mSingOrDanceEntity.isReverberationEffectVolumeSymbol()) {
                    addReverberationEffectVolume.setText("+");
                    mSingOrDanceEntity.setReverberationEffectVolumeSymbol(true);
                    onReverberationEffectVolume(mSingOrDanceEntity.getReverberationEffectVolume() / 2, true);
                } else {
                    addReverberationEffectVolume.setText("-");
                    mSingOrDanceEntity.setReverberationEffectVolumeSymbol(false);
                    onReverberationEffectVolume(mSingOrDanceEntity.getReverberationEffectVolume() / 2, true);
                }
            }
        });
        EffectTurnTableCombinationLayout reverberationEffectTurnTableCombinationLayout = reverberationEffectVolumePanel.findViewById(R.id.cl_turn);
        reverberationEffectTurnTableCombinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        reverberationEffectTurnTableCombinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Same stepping and clamp as the other volume turntables.
                int volumeValue = mSingOrDanceEntity.getReverberationEffectVolume() / 2 + angle * 4;
                if (volumeValue < 0) {
                    volumeValue = 0;
                } else if (volumeValue > 100) {
                    volumeValue = 100;
                }
                mSingOrDanceEntity.setReverberationEffectVolume(volumeValue * 2);
                onReverberationEffectVolume(volumeValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {

                int volumeValue = mSingOrDanceEntity.getReverberationEffectVolume() / 2 + angle;
                if (volumeValue < 0) {
                    volumeValue = 0;
                } else if (volumeValue > 100) {
                    volumeValue = 100;
                }
                mSingOrDanceEntity.setReverberationEffectVolume(volumeValue * 2);
                onReverberationEffectVolume(volumeValue, true);
            }
        });

        View startLevelPanel = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        startLevelPanel.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout startLevelTurnTableCombinationLayout = startLevelPanel.findViewById(R.id.cl_turn);
        startLevelTurnTableCombinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        startLevelTurnTableCombinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Adds to the stored level directly: a level of 0 with small ring angle 2 gives 8,
                // while a level of 10 with angle 2 gives 18 and is clamped to 14.
                int volumeValue = mEntity.getStartLevel() + angle * 4;
                if (volumeValue < -20) {
                    volumeValue = -20;
                } else if (volumeValue > 14) {
                    volumeValue = 14;
                }

                mEntity.setStartLevel(volumeValue);
                onStartLevel(volumeValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {

                int volumeValue = mEntity.getStartLevel() + angle;
                if (volumeValue < -20) {
                    volumeValue = -20;
                } else if (volumeValue > 14) {
                    volumeValue = 14;
                }
                mEntity.setStartLevel(volumeValue);
                onStartLevel(volumeValue, true);
            }
        });

        View startTimePanel = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        startTimePanel.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout startTimeTurnTableCombinationLayout = startTimePanel.findViewById(R.id.cl_turn);
        startTimeTurnTableCombinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        startTimeTurnTableCombinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Finds the current start time's index in the table, steps it by the angle, four
                // per step on the small ring, clamps it to the table bounds and stores the entry,
                // so the turntable moves across table entries rather than raw values.
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime());
                index = index + angle * 4;
                if (index < 0) {
                    index = 0;
                } else if (index > EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    index = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }

                mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[index]);
                onStartTime(index, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime());

                index = index + angle;
                if (index < 0) {
                    index = 0;
                } else if (index > EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    index = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }

                mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[index]);
                onStartTime(index, true);
            }
        });

        View releasePanel = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        releasePanel.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout releaseTurnTableCombinationLayout = releasePanel.findViewById(R.id.cl_turn);
        releaseTurnTableCombinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        releaseTurnTableCombinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime());
                // Release time steps by twice the angle on the small ring, unlike the factor of 4
                // used on the other pages.
                index = index + angle * 2;
                if (index < 0) {
                    index = 0;
                } else if (index > EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    index = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[index]);
                onReleaseTime(index, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {

                int index = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime());

                index = index + angle;
                if (index < 0) {
                    index = 0;
                } else if (index > EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    index = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[index]);
                onReleaseTime(index, true);
            }
        });

        View pressureLimitProportionPanel = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        pressureLimitProportionPanel.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout pressureLimitProportionTurnTableCombinationLayout = pressureLimitProportionPanel.findViewById(R.id.cl_turn);
        pressureLimitProportionTurnTableCombinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        pressureLimitProportionTurnTableCombinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Same index stepping and bounds as the start time page, over the pressure limit
                // proportion table.
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion());
                index = index + angle * 4;
                if (index < 0) {
                    index = 0;
                } else if (index > EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    index = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[index]);
                onPressureLimitProportion(index, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {

                int index = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion());

                index = index + angle;
                if (index < 0) {
                    index = 0;
                } else if (index > EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    index = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[index]);
                onPressureLimitProportion(index, true);
            }


        });

        View leftChannelDelayPanel = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        leftChannelDelayPanel.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout leftChannelDelayTurnTableCombinationLayout = leftChannelDelayPanel.findViewById(R.id.cl_turn);
        leftChannelDelayTurnTableCombinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        leftChannelDelayTurnTableCombinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // The stored delay is scaled to tenths: 2.5 with small ring angle 3 becomes 25 +
                // 12 = 37, which is stored as 3.7 and shown as 3.7 ms.
                double volumeValue = mEntity.getLeftChannelDelay() * 10 + angle * 4;
                if (volumeValue < 0) {
                    volumeValue = 0;
                } else if (volumeValue > 500) {
                    volumeValue = 500;
                }
                mEntity.setLeftChannelDelay(volumeValue / 10);
                onLeftChannelDelay((int) volumeValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {

                double volumeValue = mEntity.getLeftChannelDelay() * 10 + angle;
                if (volumeValue < 0) {
                    volumeValue = 0;
                } else if (volumeValue > 500) {
                    volumeValue = 500;
                }
                mEntity.setLeftChannelDelay(volumeValue / 10);
                onLeftChannelDelay((int) volumeValue, true);
            }
        });

        View rightChannelDelayPanel = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        rightChannelDelayPanel.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout rightChannelDelayTurnTableCombinationLayout = rightChannelDelayPanel.findViewById(R.id.cl_turn);
        rightChannelDelayTurnTableCombinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        rightChannelDelayTurnTableCombinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Same tenths arithmetic and 0..500 bound as the left channel delay.
                double volumeValue = mEntity.getRightChannelDelay() * 10 + angle * 4;
                if (volumeValue < 0) {
                    volumeValue = 0;
                } else if (volumeValue > 500) {
                    volumeValue = 500;
                }
                mEntity.setRightChannelDelay(volumeValue / 10);
                onRightChannelDelay((int) volumeValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {

                double volumeValue = mEntity.getRightChannelDelay() * 10 + angle;
                if (volumeValue < 0) {
                    volumeValue = 0;
                } else if (volumeValue > 500) {
                    volumeValue = 500;
                }

                mEntity.setRightChannelDelay(volumeValue / 10);
                onRightChannelDelay((int) volumeValue, true);
            }
        });

        // The mute pages use a single checkbox layout instead of a turntable; the row label shows
        // the mute text when the entity flag is set and is empty otherwise.
        View leftChanelCheckBoxPanel = inflater.inflate(R.layout.effect_dialog_select_single, null, false);

        TextView leftChanelCheckBox = leftChanelCheckBoxPanel.findViewById(R.id.effect_dialog_single);
        if (mEntity.isLeftChanelMute()) {
            leftChanelCheckBox.setSelected(true);
            tvLeftChanel.setText("静音");
        } else {
            leftChanelCheckBox.setSelected(false);
            tvLeftChanel.setText("");
        }
        // Seeds the field from the entity, because the click handler below decides what to do from
        // the field.
        isLeftChanelMute = mEntity.isLeftChanelMute();
        // Each click flips the checkbox, the label, the field and the entity flag together, then
        // forwards the new state through onLeftChanel.
        leftChanelCheckBox.setOnClickListener(v -> {
            if (!isLeftChanelMute) {
                leftChanelCheckBox.setSelected(true);
                tvLeftChanel.setText("静音");
                isLeftChanelMute = true;
                mEntity.setLeftChanelMute(true);
            } else {
                leftChanelCheckBox.setSelected(false);
                tvLeftChanel.setText("");
                isLeftChanelMute = false;
                mEntity.setLeftChanelMute(false);
            }
            onLeftChanel();
        });


        View rightChanelCheckBoxPanel = inflater.inflate(R.layout.effect_dialog_select_single, null, false);

        TextView rightChanelCheckBox = rightChanelCheckBoxPanel.findViewById(R.id.effect_dialog_single);
        if (mEntity.isRightChanelMute()) {
            rightChanelCheckBox.setSelected(true);
            tvRightChanel.setText("静音");
        } else {
            rightChanelCheckBox.setSelected(false);
            tvRightChanel.setText("");
        }
        // Seeded from the entity for the same reason as the left channel.
        isRightChanelMute = mEntity.isRightChanelMute();

        rightChanelCheckBox.setOnClickListener(v -> {
            if (!isRightChanelMute) {
                rightChanelCheckBox.setSelected(true);
                tvRightChanel.setText("静音");
                isRightChanelMute = true;
                mEntity.setRightChanelMute(true);
            } else {
                rightChanelCheckBox.setSelected(false);
                tvRightChanel.setText("");
                isRightChanelMute = false;
                mEntity.setRightChanelMute(false);
            }
            onRightChanel();
        });


        // The insertion order fixes the page indexes that setSelectTab uses; reordering it would
        // show the wrong page for a row.
        mViewList.add(musicVolumePanel);
        mViewList.add(reachesVolumePanel);
        mViewList.add(echoEffectVolumePanel);
        mViewList.add(reverberationEffectVolumePanel);
        mViewList.add(startLevelPanel);
        mViewList.add(startTimePanel);
        mViewList.add(releasePanel);
        mViewList.add(pressureLimitProportionPanel);
        mViewList.add(leftChannelDelayPanel);
        mViewList.add(rightChannelDelayPanel);
        mViewList.add(leftChanelCheckBoxPanel);
        mViewList.add(rightChanelCheckBoxPanel);

    }

    /**
     * Handles taps on the rows and the background. If the keyboard is visible, the tap only hides
     * it; otherwise a tap on the outer layout or space dismisses the dialog and a tap on a row
     * selects its page through setSelectTab.
     */
    @OnClick({2890, R2.id.tv_music_volume, R2.id.tv_reaches_volume_of_sound, R2.id.tv_echo_effect_volume,
            R2.id.tv_reverberation_effect_volume, R2.id.tv_start_level, R2.id.tv_start_time,
            R2.id.tv_release_time, R2.id.tv_pressure_limit_proportion, R2.id.tv_left_channel_delay,
            R2.id.tv_right_channel_delay, R2.id.main_left_layout, R2.id.dialog_fragment_left,
            R2.id.keyboard_place, R2.id.tv_right_chanel, R2.id.tv_left_chanel})
    public void onClickView(View view) {
        int id = view.getId();
        // Returning here means the first tap while typing only closes the keyboard, so a tap
        // elsewhere never switches the page and closes the keyboard at the same time.
        if (safeKeyboard != null && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
            return;
        }
        // Taps on the panel itself or on the keyboard area reach their branches only with the
        // keyboard already hidden, so they do nothing further.
        if (id == R.id.space) {
            dismiss();
        } else if (id == R.id.main_left_layout) {
            dismiss();
        } else if (id == R.id.dialog_fragment_left) {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
                return;
            }
        } else if (id == R.id.keyboard_place) {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
                return;
            }
        } else if (id == R.id.tv_music_volume) {
            //音乐音量
            setSelectTab(view, 0);

        } else if (id == R.id.tv_reaches_volume_of_sound) {
            //话筒音量
            setSelectTab(view, 1);

        } else if (id == R.id.tv_echo_effect_volume) {
            //回声效果音量
            setSelectTab(view, 2);

        } else if (id == R.id.tv_reverberation_effect_volume) {
            //混响效果音量
            setSelectTab(view, 3);

        } else if (id == R.id.tv_start_level) {
            //起音电平
            setSelectTab(view, 4);

        } else if (id == R.id.tv_start_time) {
            //起音时间
            setSelectTab(view, 5);

        } else if (id == R.id.tv_release_time) {
            //释放时间
            setSelectTab(view, 6);

        } else if (id == R.id.tv_pressure_limit_proportion) {
            //压限比例
            setSelectTab(view, 7);

        } else if (id == R.id.tv_left_channel_delay) {
            //左声道延迟
            setSelectTab(view, 8);

        } else if (id == R.id.tv_right_channel_delay) {
            //右声道延迟
            setSelectTab(view, 9);

        } else if (id == R.id.tv_right_chanel) {
            //右声道静音
            setSelectTab(view, 11);

        } else if (id == R.id.tv_left_chanel) {
            //左声道静音
            setSelectTab(view, 10);

        }

    }


    /**
     * Releases the bindings, then sets ignoreCondition so that a dismiss arriving after the view
     * is gone closes the dialog without consulting the keyboard. Any exception from unbinding is
     * printed and ignored so that teardown continues.
     */
    @Override
    public void onDestroyView() {
        try {
            if (null != unbinder)
                unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ignoreCondition = true;
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Tells the listener the dialog is gone, then drops the reference so it is not kept after
     * detachment.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (null != mListener) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    /**
     * Pushes the stored values into the row fields with isControl false, so opening the dialog
     * only redraws and sends nothing to the listener. Table settings are turned back into indexes
     * with searchInsert, volumes are halved and delays scaled by ten to match each display
     * method's input.
     */
    private void init() {
        onStartLevel(mEntity.getStartLevel(), false);
        onStartTime(HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime()), false);
        onReleaseTime(HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime()), false);
        onPressureLimitProportion(HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion()), false);
        onMusicVolume(mSingOrDanceEntity.getMusicVolume() / 2, false);
        onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound() / 2, false);
        onEchoEffectVolume(mSingOrDanceEntity.getEchoEffectVolume() / 2, false);
        onReverberationEffectVolume(mSingOrDanceEntity.getReverberationEffectVolume() / 2, false);
        onLeftChannelDelay((int) (mEntity.getLeftChannelDelay() * 10), false);
        onRightChannelDelay((int) (mEntity.getRightChannelDelay() * 10), false);
        if (mEntity.isLeftChanelMute()) {
            tvLeftChanel.setText("静音");
        } else {
            tvLeftChanel.setText("");
        }
        if (mEntity.isRightChanelMute()) {
            tvRightChanel.setText("静音");
        } else {
            tvRightChanel.setText("");
        }

    }


    /**
     * Takes the half-unit value and doubles it, so 75 is shown as 150 % and the listener gets 150
     * together with the current sign flag; with isControl false only the text changes.
     */
    private void onMusicVolume(int value, boolean isControl) {
        int volumeValue = value * 2;
        tvMusicVolume.setText(String.valueOf(volumeValue).concat(" ").concat("%"));
        if (!isControl) {
            return;
        }
        //进行控制
        if (null != mListener) {
            mListener.onMusicVolume(volumeValue, mSingOrDanceEntity.isMusicVolumeSymbol());
        }
    }

    /**
     * Same doubling as onMusicVolume, with the reaches volume of sound sign flag.
     */
    private void onReachesVolumeOfSound(int value, boolean isControl) {
        int volumeValue = value * 2;
        tvReachesVolumeOfSound.setText(String.valueOf(volumeValue).concat(" ").concat("%"));
        if (!isControl) {
            return;
        }

        if (null != mListener) {
            mListener.onReachesVolumeOfSound(volumeValue, mSingOrDanceEntity.isReachesVolumeOfSoundSymbol());
        }
    }

    /**
     * Same doubling, paired with the echo effect sign flag.
     */
    private void onEchoEffectVolume(int value, boolean isControl) {
        int volumeValue = value * 2;
        tvEchoEffectVolume.setText(String.valueOf(volumeValue).concat(" ").concat("%"));
        if (!isControl) {
            return;
        }

        if (null != mListener) {
            mListener.onEchoEffectVolume(volumeValue, mSingOrDanceEntity.isEchoEffectVolumeSymbol());
        }
    }

    /**
     * Same doubling, paired with the reverberation effect sign flag.
     */
    private void onReverberationEffectVolume(int value, boolean isControl) {
        int volumeValue = value * 2;
        tvReverberationEffectVolume.setText(String.valueOf(volumeValue).concat(" ").concat("%"));
        if (!isControl) {
            return;
        }

        if (null != mListener) {
            mListener.onReverberationEffectVolume(volumeValue, mSingOrDanceEntity.isReverberationEffectVolumeSymbol());
        }

    }

    /**
     * Turns a table index into its entry; an index at or past the end shows the last entry. The
     * entry is cast to float before formatting, while the listener gets the double.
     */
    private void onPressureLimitProportion(int index, boolean isControl) {
        double value;
        if (index >= EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length) {
            value = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1];
        } else {
            value = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[index];
        }

        tvPressureLimitProportion.setText(String.valueOf((float) value));

        if (!isControl) {
            return;
        }

        if (null != mListener) {
            mListener.onPressureLimitProportion(value);
        }

    }

    /**
     * The input is in tenths: 123 gives 12.3, which is shown with ms and sent as a double.
     */
    private void onRightChannelDelay(int value, boolean isControl) {
        double valueD = value / 10.0;
        tvRightChannelDelay.setText(String.valueOf(valueD).concat(" ").concat("ms"));
        if (!isControl) {
            return;
        }

        if (null != mListener) {
            mListener.onRightChannelDelay(valueD);
        }

    }

    /**
     * Same tenths conversion as the right channel: 500 gives 50.0 ms.
     */
    private void onLeftChannelDelay(int value, boolean isControl) {

        double valueD = value / 10.0;
        tvLeftChannelDelay.setText(String.valueOf(valueD).concat(" ").concat("ms"));
        if (!isControl) {
            return;
        }

        if (null != mListener) {
            mListener.onLeftChannelDelay(valueD);
        }

    }


    /**
     * Shows the level with the dBu unit and sends the same integer.
     */
    private void onStartLevel(int value, boolean isControl) {
        tvStartLevel.setText(String.valueOf(value).concat(" ".concat("dBu")));
        if (!isControl) {
            return;
        }

        if (null != mListener) {
            mListener.onStartLevel(value);
        }

    }


    /**
     * Takes an index, not a time: an index past the upper end falls back to the last entry, which
     * is then shown in ms and sent as the table value.
     */
    private void onStartTime(int value, boolean isControl) {
        double valueD;
        if (value >= EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            valueD = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1];
        } else {
            valueD = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[value];
        }
        tvStartTime.setText(String.valueOf(valueD).concat(" ").concat("ms"));

        if (!isControl) {
            return;
        }

        if (null != mListener) {
            mListener.onStartTime(valueD);
        }

    }

    /**
     * Shows the table entry truncated to an integer after an Atk x prefix, while the listener gets
     * the full double.
     */
    private void onReleaseTime(int value, boolean isControl) {
        double valueD;
        if (value >= EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            valueD = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1];
        } else {
            valueD = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[value];
        }
        tvReleaseTime.setText("Atk x ".concat(String.valueOf((int) valueD)));

        if (!isControl) {
            return;
        }

        if (null != mListener) {
            mListener.onReleaseTime(valueD);
        }

    }


    /**
     * Forwards the current field state, so it must run after the click handler has updated
     * isLeftChanelMute.
     */
    private void onLeftChanel() {
        if (isLeftChanelMute) {
            if (null != mListener) {
                mListener.onLeftChanel(true);
            }
        } else {
            if (null != mListener) {
                mListener.onLeftChanel(false);
            }
        }

    }


    /**
     * Forwards isRightChanelMute, which the right checkbox handler updates just before calling
     * this method.
     */
    private void onRightChanel() {
        if (isRightChanelMute) {
            if (null != mListener) {
                mListener.onRightChanel(true);
            }
        } else {
            if (null != mListener) {
                mListener.onRightChanel(false);
            }
        }
    }


    /**
     * Design width in dp for AutoSize; it matches the 1920 passed in onResume and
     * onConfigurationChanged.
     */
    @Override
    public float getSizeInDp() {
        return 1920;
    }

    /**
     * Scales by screen width rather than height.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Callbacks for committed changes. Volumes arrive in full units 0 to 200 with isPlus taken
     * from the sign flag; times, the proportion and the delays arrive as doubles; onDialogDismiss
     * comes from onDetach.
     */
    public interface OnFragmentInteractionListener {
        void onDialogDismiss();

        /**
         * Receives the table entry, not the index used by the turntable.
         */
        void onStartTime(double startTime);

        void onStartLevel(int startLevel);

        void onReleaseTime(double releaseTime);

        void onPressureLimitProportion(double pressureLimitProportion);

        void onMusicVolume(int value, boolean isPlus);

        void onReachesVolumeOfSound(int value, boolean isPlus);

        void onEchoEffectVolume(int value, boolean isPlus);

        void onReverberationEffectVolume(int value, boolean isPlus);

        void onLeftChannelDelay(double leftChannelDelay);

        void onRightChannelDelay(double rightChannelDelay);


        /**
         * true means the channel is now muted.
         */
        void onLeftChanel(boolean isMute);

        void onRightChanel(boolean isMute);
    }

    /**
     * Single callback signalling that a reaches volume of sound adjustment has ended, sent from
     * the text field commit and from turntable lift callbacks.
     */
    public interface ReachesVolumeOfSoundUp {

        void onReachesVolumeOfSoundUp();
    }
}
