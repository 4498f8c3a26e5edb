/*
 * Shows a full-screen, transparent panel for editing one output's parameters: four effect volumes
 * with a +/- sign, start level, start time, release time, pressure-limit proportion, two channel
 * delays and two channel mutes. Tapping a row picks one of twelve pager pages. Each of the first
 * ten pages has a two-ring turntable, and each editor field can also be typed into through
 * SafeKeyboard, with the value committed when the field loses focus. Every change is clamped,
 * written to the output entity or its sing/dance sub-entity, shown as text and passed to the
 * listener if one is set. Arguments must come from newInstance, and onActivityCreated must bind
 * the views and create the keyboard before onStart builds the pages.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment.dialog;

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

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;
import cn.jaltevio.fourinone.app.utils.EqDefaultConstant;
import cn.jaltevio.fourinone.mvp.model.entity.MainOutputEntity;
import cn.jaltevio.fourinone.mvp.model.entity.MainSingOrDanceEntity;
import cn.jaltevio.fourinone.mvp.ui.widgets.EffectTurnTableCombinationLayout;
import cn.jaltevio.fourinone.mvp.ui.widgets.NoSlipViewPager;
import cn.jaltevio.fourinone.mvp.ui.widgets.SafeKeyboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

import static cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil.onGainValueFormatDouble;

/**
 * Implements CustomAdapt so the AutoSize library sizes this fragment against the width of 1920
 * that getSizeInDp and isBaseOnWidth return.
 */
public class MainOutputLeftControlDialog extends DialogFragment implements CustomAdapt {

    /**
     * Argument keys: ARG_PARAM1 holds the serialized MainOutputEntity, ARG_PARAM2 says whether the
     * dance sub-entity is edited instead of the sing one, and ARG_PARAM3 fills
     * isAutomaticNoManualType.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * Row containers for the twelve selectable entries. setSelectTab first clears them all through
     * noSelectTab and then marks the row that matches the pager page it switches to, so the
     * highlight follows the visible page.
     */
    @BindView(R2.id.main_left_layout)
    ConstraintLayout mainLayout;
    @BindView(R2.id.vp_turn)
    NoSlipViewPager mViewPager;
    @BindView(R2.id.dialog_fragment_left)
    LinearLayout cvPanel;
    @BindView(R2.id.tv_music_volume)
    ViewGroup trMusicVolume;
    @BindView(R2.id.tv_reaches_volume_of_sound)
    ViewGroup trReachesVolumeOfSound;
    @BindView(R2.id.tv_echo_effect_volume)
    ViewGroup trEchoEffectVolume;
    @BindView(R2.id.tv_reverberation_effect_volume)
    ViewGroup trReverberationEffectVolume;
    @BindView(R2.id.tv_start_level)
    ViewGroup trStartLevel;
    @BindView(R2.id.tv_start_time)
    ViewGroup trStartTime;
    @BindView(R2.id.tv_left_channel_delay)
    ViewGroup trLeftChannelDelay;
    @BindView(R2.id.tv_release_time)
    ViewGroup trReleaseTime;
    @BindView(R2.id.tv_pressure_limit_proportion)
    ViewGroup trPressureLimitProportion;
    @BindView(R2.id.tv_right_channel_delay)
    ViewGroup trRightChannelDelay;
    @BindView(R2.id.tv_right_chanel)
    ViewGroup trRightChanel;
    @BindView(R2.id.tv_left_chanel)
    ViewGroup trLeftChanel;
    /**
     * Value editors bound by numeric ids. The ten EditText fields are registered with SafeKeyboard
     * and committed in their focus listeners. The two channel TextViews only show the mute label.
     */
    @BindView(3268)
    EditText tvMusicVolume;
    @BindView(3171)
    TextView tvLeftChanel;
    @BindView(3315)
    TextView tvRightChanel;
    @BindView(3289)
    EditText tvReachesVolumeOfSound;
    @BindView(3110)
    EditText tvEchoEffectVolume;
    @BindView(3302)
    EditText tvReverberationEffectVolume;
    @BindView(3333)
    EditText tvStartLevel;
    @BindView(3336)
    EditText tvStartTime;
    @BindView(3296)
    EditText tvReleaseTime;
    @BindView(3280)
    EditText tvPressureLimitProportion;
    @BindView(3173)
    EditText tvLeftChannelDelay;
    @BindView(3317)
    EditText tvRightChannelDelay;
    /**
     * Passed to SafeKeyboard as its container, together with the keyboard layout id and the two
     * panels it is given in onActivityCreated.
     */
    @BindView(R2.id.keyboard_place)
    CardView keyboardContainer;
    /**
     * mEntity holds the start level, times, pressure limit, delays and mutes. mSingOrDanceEntity
     * is picked from it in onCreate and holds the four effect volumes and their sign flags.
     * Volumes are stored at twice the 0..100 step value that the turntables and text parsing work
     * in.
     */
    private MainOutputEntity mEntity;
    private MainSingOrDanceEntity mSingOrDanceEntity;
    private OnFragmentInteractionListener mListener;
    /**
     * Local copies of the mute flags. setTurn reloads them from mEntity, so the initial true only
     * holds until the pages are built. The click handlers on the two mute pages flip them, and
     * onLeftChanel/onRightChanel report them.
     */
    private boolean isLeftChanelMute = true;
    private boolean isRightChanelMute = true;
    /**
     * One flag per editor. It is set when the field gains focus, so the later loss of focus is
     * recognised as the end of an edit and the typed text is parsed and committed. Any other focus
     * combination only resets the flag, so a focus loss with no prior gain commits nothing.
     */
    private boolean isMusicVolumeInput = false;//是否编辑
    private boolean isReachesVolumeOfSoundInput = false;//是否编辑
    private boolean isEchoEffectVolumeInput = false;//是否编辑
    private boolean isReverberationEffectVolumeInput = false;//是否编辑
    private boolean isStartLevelInput = false;//是否编辑
    private boolean isStartTimeInput = false;//是否编辑
    private boolean isReleaseTimeInput = false;//是否编辑
    private boolean isPressureProportionInput = false;//是否编辑
    private boolean isLeftChanelDelayInput = false;//是否编辑
    private boolean isRightChanelDelayInput = false;//是否编辑
    /**
     * mViewList holds the twelve page views in tab order 0..11, and mPagerAdapter serves them to
     * mViewPager. initView rebuilds both on every onStart.
     */
    private PagerAdapter mPagerAdapter;
    private List<View> mViewList;
    private boolean isAutomaticNoManualType;
    /**
     * Returned by the ButterKnife bind in onActivityCreated and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Created once in onActivityCreated. setSelectTab, the page click handlers, onClickView and
     * the dismiss override all query it, so it must exist before onStart runs initView.
     */
    private SafeKeyboard safeKeyboard;
    /**
     * Set in onDestroyView so that a dismiss during teardown skips the keyboard check and closes
     * the dialog at once. The dismiss override clears it again, and onCreate starts it as false.
     */
    private boolean ignoreCondition;

    /**
     * The listener receives every committed value and the dismiss notification. onDetach clears it
     * after calling onDialogDismiss.
     */
    public void setListener(OnFragmentInteractionListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Empty public constructor so the framework can recreate the fragment. State comes only from
     * the arguments that newInstance sets.
     */
    public MainOutputLeftControlDialog() {

    }

    /**
     * Packs the entity and both flags into the argument bundle that onCreate reads back. isDance
     * chooses which sub-entity the four volume pages edit.
     */
    public static MainOutputLeftControlDialog newInstance(MainOutputEntity outputEntity,
                                                          boolean isDance,
                                                          boolean isAutomaticNoManualType) {
        MainOutputLeftControlDialog fragment = new MainOutputLeftControlDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, outputEntity);
        args.putBoolean(ARG_PARAM2, isDance);
        args.putBoolean(ARG_PARAM3, isAutomaticNoManualType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The rest of the dialog reads mEntity and mSingOrDanceEntity without null checks, so
        // arguments from newInstance are a precondition for opening it.
        if (getArguments() != null) {
            mEntity = (MainOutputEntity) getArguments().getSerializable(ARG_PARAM1);
            Timber.e("mEntity :" + mEntity.toString());
            boolean isDance = getArguments().getBoolean(ARG_PARAM2, false);
            isAutomaticNoManualType = getArguments().getBoolean(ARG_PARAM3, false);
            // true selects getMainDanceEntity. false, which is also the default when the key is
            // absent, selects getMainSingEntity.
            if (isDance) {
                mSingOrDanceEntity = mEntity.getMainDanceEntity();
            } else {
              mSingOrDanceEntity = mEntity.getMainSingEntity();
            }
        }
        // Sets a no-title style. Together with the window setup in onActivityCreated, this gives
        // the panel its full-screen, undimmed, transparent window.
        setStyle(STYLE_NO_TITLE, R.style.effect_DialogFragment_LeftFullScreen);
        ignoreCondition = false;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Dialog cancel paths such as back or an outside tap end in dismiss. Overriding it lets
        // the panel close SafeKeyboard first while stillNeedOptManually(false) reports true. A
        // later dismiss closes the dialog once that check no longer holds.
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                // During teardown, onDestroyView has already unbound the views and raised this
                // flag. So the flag is reset and the dialog closes without asking the keyboard.
                if (ignoreCondition){
                    ignoreCondition = false;
                    super.dismiss();
                    return;
                }
                if (safeKeyboard != null && safeKeyboard.stillNeedOptManually(false)) {
                    safeKeyboard.hideKeyboard();
                } else {
                    super.dismiss();
                }
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without being attached. DialogFragment installs it as the dialog's
        // content, which is why onActivityCreated binds ButterKnife against the dialog rather than
        // the view.
        return inflater.inflate(R.layout.fourinone_dialog_fragment_left_main_control_panel, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a dialog, nothing is bound and the keyboard is not created.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // Keeps the system soft input hidden, because the fields are typed through
            // SafeKeyboard. The window pans instead of resizing when input appears.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            //设置宽高
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            //设置窗口背景透明度
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // A zero dim amount plus a transparent background leaves the activity behind fully
            // visible around the panel.
            layoutParams.dimAmount = 0F;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            AppPageFunctionUtil.navigationBarStatusBar(window);
            //用dialog对象绑定ButterKnife
            unbinder = ButterKnife.bind(this, dialog);

            // The keyboard is created only the first time. The layout, key view id and the two
            // panels passed in are the ones bound just above.
            if(safeKeyboard ==null){
                safeKeyboard = new SafeKeyboard(dialog.getContext(), keyboardContainer,
                        R.layout.fourinone_layout_keyboard_containor, R.id.safe_keyboard_letter, mainLayout, cvPanel);
            }
            //添加编辑框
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

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so page views, adapter and listeners are rebuilt and all texts are
        // refilled from the entities each time the dialog becomes visible.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reapplies the global density conversion and then the width-based conversion
        // for a design width of 1920.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), 1920f, true);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a switch to landscape re-runs the width-based conversion on the activity. Other
        // orientation changes leave the density as it is.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920f, true);
        }
    }

    /**
     * The order matters. init writes the texts, initEdit attaches the commit listeners, setTurn
     * fills mViewList, and the adapter reads mViewList. setSelectTab calls
     * mPagerAdapter.notifyDataSetChanged, so it must run after the adapter is set. Page 0, music
     * volume, is selected at start.
     */
    private void initView() {
        init();
        initEdit();
        setTurn();
        // Adapter over the prebuilt page views. instantiateItem returns the view itself as the
        // page key, and isViewFromObject compares by identity, so no other key object is needed.
        mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mViewList.size();
            }

            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Views are added rather than created. destroyItem removes the same instance, so
                // each page view has at most one parent at a time.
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
        setSelectTab(tvMusicVolume, 0);
    }

    /**
     * Focus listeners turn SafeKeyboard typing into committed values. Gaining focus selects the
     * field's page. Losing focus afterwards parses the text, clamps it, stores it in the entity
     * and redraws it through the matching on* method with redraw=true, so the listener is told
     * too.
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
                    // The parsed value is cast to int before halving, which gives the 0..100 step
                    // the entity stores at double. Typing 75 gives 75/2 = 37, stored as 74 and
                    // shown as 74 %. Typing 250 gives 125, clamped to 100, stored as 200 and shown
                    // as 200 %.
                    int music = (int) onGainValueFormatDouble(tvMusicVolume.getText().toString()) / 2;
                    if (music < 0) {
                        music = 0;
                    } else if (music > 100) {
                        music = 100;
                    }
                    mSingOrDanceEntity.setMusicVolume(music * 2);
                    // onMusicVolume doubles the step again for the text and for the listener, and
                    // sends the current sign flag with it.
                    onMusicVolume(music, true);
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
                    // Same half-step conversion and clamp as music volume, applied to the reaches
                    // volume in the sing/dance sub-entity.
                    int volumeOfSound = (int) onGainValueFormatDouble(tvReachesVolumeOfSound.getText().toString()) / 2;
                    if (volumeOfSound < 0) {
                        volumeOfSound = 0;
                    } else if (volumeOfSound > 100) {
                        volumeOfSound = 100;
                    }
                    mSingOrDanceEntity.setReachesVolumeOfSound(volumeOfSound * 2);
                    onReachesVolumeOfSound(volumeOfSound, true);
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
                    setSelectTab(v, 2);
                    isEchoEffectVolumeInput = true;
                } else if (isEchoEffectVolumeInput && !hasFocus) {
                    // Same half-step conversion and clamp, for the echo volume.
                    int echoEffect = (int) onGainValueFormatDouble(tvEchoEffectVolume.getText().toString()) / 2;
                    if (echoEffect < 0) {
                        echoEffect = 0;
                    } else if (echoEffect > 100) {
                        echoEffect = 100;
                    }
                    mSingOrDanceEntity.setEchoEffectVolume(echoEffect * 2);
                    onEchoEffectVolume(echoEffect, true);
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
                    // Same half-step conversion and clamp, for the reverberation volume.
                    int reverberes = (int) onGainValueFormatDouble(tvReverberationEffectVolume.getText().toString()) / 2;
                    if (reverberes < 0) {
                        reverberes = 0;
                    } else if (reverberes > 100) {
                        reverberes = 100;
                    }
                    mSingOrDanceEntity.setReverberationEffectVolume(reverberes * 2);
                    onReverberationEffectVolume(reverberes, true);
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
                    // Start level is kept in whole units from -20 to 14, directly on mEntity. The
                    // int cast drops the fraction toward zero, so -20.7 becomes -20. Typing 20
                    // becomes 14, and -30 becomes -20.
                    int level = (int) onGainValueFormatDouble(tvStartLevel.getText().toString());
                    if (level > 14) {
                        level = 14;
                    } else if (level < -20) {
                        level = -20;
                    }
                    mEntity.setStartLevel(level);
                    onStartLevel(level, true);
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
                    // Start time is chosen from a fixed table. searchInsert turns the typed value
                    // into a table index. The entity stores the table entry at that index, not the
                    // typed value, and the index is passed on for display.
                    double startTime = onGainValueFormatDouble(tvStartTime.getText().toString());
                    int searchInsert = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime);
                    mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[searchInsert]);
                    onStartTime(searchInsert, true);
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
                    double releaseTime = onGainValueFormatDouble(tvReleaseTime.getText().toString());
                    int searchInsert = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime);
                    // Same table lookup for release time. The entry is truncated to int before it
                    // is stored.
                    mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[searchInsert]);
                    onReleaseTime(searchInsert, true);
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
                    double pressure = onGainValueFormatDouble(tvPressureLimitProportion.getText().toString());
                    // Same table lookup for the pressure-limit proportion. The entity stores the
                    // table entry and the display gets the index.
                    int searchInsert = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressure);
                    mEntity.setPressureLimitProportion(
                            EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[searchInsert]);
                    onPressureLimitProportion(searchInsert, true);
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
                    // Delays are handled in tenths. The typed value times 10 is clamped to 0..500,
                    // divided back for the entity, and the int tenths go to onLeftChannelDelay.
                    // Typing 12.34 gives 123.4, stored as 12.34 and shown as 12.3 ms. Typing 80
                    // gives 800, clamped to 500 and stored as 50.0.
                    double delay = onGainValueFormatDouble(tvLeftChannelDelay.getText().toString()) * 10;
                    if (delay < 0) {
                        delay = 0;
                    } else if (delay > 500) {
                        delay = 500;
                    }
                    mEntity.setLeftChannelDelay(delay / 10);
                    onLeftChannelDelay((int) delay, true);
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
                    // Mirror of the left delay commit, for the right channel.
                    double delay = onGainValueFormatDouble(tvRightChannelDelay.getText().toString()) * 10;
                    if (delay < 0) {
                        delay = 0;
                    } else if (delay > 500) {
                        delay = 500;
                    }
                    mEntity.setRightChannelDelay(delay / 10);
                    onRightChannelDelay((int) delay, true);
                    isRightChanelDelayInput = false;
                } else {
                    isRightChanelDelayInput = false;
                }
            }
        });
    }

    /**
     * Switches the pager to a page and highlights its row. Positions 0..9 are editor pages: the
     * EditText selects all its text, and while SafeKeyboard is showing it takes focus so typing
     * goes to it. Positions 10 and 11 are the mute pages, which have no editor, so the keyboard is
     * hidden. Any other position only triggers the adapter notification.
     */
    private void setSelectTab(View view, int position) {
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
            if (view instanceof EditText) {
                EditText temp = (EditText) view;
                temp.setSelectAllOnFocus(true);
                temp.selectAll();
            }

            // Focus is moved only while the keyboard is up. If the field gains focus, its listener
            // runs setSelectTab once more for the same position and then sets its input flag, so
            // the next focus loss commits.
            if (safeKeyboard.isShow()) {
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                view.requestFocus();
                view.requestFocusFromTouch();
            }


        } else if (position == 10) {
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
        // Runs for every position, including those outside 0..11.
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Clears all twelve row highlights, so exactly one remains after the caller marks its row.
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
     * Builds the twelve pages in tab order. Tabs 0..3 edit a sub-entity volume and have a +/- sign
     * switch. Tabs 4..9 edit mEntity values with a turntable only. Tabs 10 and 11 toggle a channel
     * mute. Tapping any page's root hides SafeKeyboard.
     */
    private void setTurn() {
        mViewList = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        View view1 = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        view1.setOnClickListener(v->{
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turnMusic = view1.findViewById(R.id.cl_turn);
        LinearLayout dlMusic = view1.findViewById(R.id.ll_layout);
        TextView switchMusicVolume = view1.findViewById(R.id.effect_switch);
        dlMusic.setVisibility(View.VISIBLE);
        // The sign switch is always drawn as selected. Only its text, taken from the entity's sign
        // flag, shows the sign.
        switchMusicVolume.setSelected(true);
        if (mSingOrDanceEntity.isMusicVolumeSymbol()) {
            switchMusicVolume.setText("+");
        } else {
            switchMusicVolume.setText("-");
        }
        // Toggling the sign keeps the stored magnitude but sends it again, because the listener
        // receives magnitude and sign together.
        switchMusicVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mSingOrDanceEntity.isMusicVolumeSymbol()) {
                    switchMusicVolume.setText("+");
                    mSingOrDanceEntity.setMusicVolumeSymbol(true);
                    onMusicVolume(mSingOrDanceEntity.getMusicVolume() / 2, true);
                } else {
                    switchMusicVolume.setText("-");
                    mSingOrDanceEntity.setMusicVolumeSymbol(false);
                    onMusicVolume(mSingOrDanceEntity.getMusicVolume() / 2, true);
                }
            }
        });
        turnMusic.setTurnBackgroundResource(
                R.drawable.effect_shine_circle,
                R.drawable.fourinone_big_circle,
                R.drawable.effect_little_circle);
        // Rotation is applied to the stored value. The small ring moves 4 steps per unit of angle
        // and the big ring 1 step, clamped to 0..100 steps. Stored 80 is step 40: a small-ring
        // angle of 2 gives 48, stored as 96 and shown as 96 %. A big-ring angle of -50 gives -10,
        // clamped to 0.
        turnMusic.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                int volume = mSingOrDanceEntity.getMusicVolume() / 2 + angle * 4;
                if (volume < 0) {
                    volume = 0;
                } else if (volume > 100) {
                    volume = 100;
                }
                mSingOrDanceEntity.setMusicVolume(volume * 2);
                onMusicVolume(volume, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int volume = mSingOrDanceEntity.getMusicVolume() / 2 + angle;
                if (volume < 0) {
                    volume = 0;
                } else if (volume > 100) {
                    volume = 100;
                }
                mSingOrDanceEntity.setMusicVolume(volume * 2);

                onMusicVolume(volume, true);
            }
        });

        // Same layout and handlers as the music page, bound to the reaches volume and its sign
        // flag.
        View view2 = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        view2.setOnClickListener(v->{
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout dlReaches = view2.findViewById(R.id.ll_layout);
        TextView switchReachesVolumeOfSound = view2.findViewById(R.id.effect_switch);
        dlReaches.setVisibility(View.VISIBLE);
        switchReachesVolumeOfSound.setSelected(true);
        if (mSingOrDanceEntity.isReachesVolumeOfSoundSymbol()) {
            switchReachesVolumeOfSound.setText("+");
        } else {
            switchReachesVolumeOfSound.setText("-");
        }
        switchReachesVolumeOfSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mSingOrDanceEntity.isReachesVolumeOfSoundSymbol()) {
                    switchReachesVolumeOfSound.setText("+");
                    mSingOrDanceEntity.setReachesVolumeOfSoundSymbol(true);
                    onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound() / 2, true);
                } else {
                    switchReachesVolumeOfSound.setText("-");
                    mSingOrDanceEntity.setReachesVolumeOfSoundSymbol(false);
                    onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound() / 2, true);
                }
            }
        });
        EffectTurnTableCombinationLayout turnReaches = view2.findViewById(R.id.cl_turn);
        turnReaches.setTurnBackgroundResource(
                R.drawable.effect_shine_circle,
                R.drawable.fourinone_big_circle,
                R.drawable.effect_little_circle);
        turnReaches.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                int volume = mSingOrDanceEntity.getReachesVolumeOfSound() / 2 + angle * 4;
                if (volume < 0) {
                    volume = 0;
                } else if (volume > 100) {
                    volume = 100;
                }
                mSingOrDanceEntity.setReachesVolumeOfSound(volume * 2);
                onReachesVolumeOfSound(volume, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int volume = mSingOrDanceEntity.getReachesVolumeOfSound() / 2 + angle;
                if (volume < 0) {
                    volume = 0;
                } else if (volume > 100) {
                    volume = 100;
                }
                mSingOrDanceEntity.setReachesVolumeOfSound(volume * 2);
                onReachesVolumeOfSound(volume, true);
            }
        });

        // Same layout and handlers as the music page, bound to the echo volume and its sign flag.
        View view3 = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        view3.setOnClickListener(v->{
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout dlEcho = view3.findViewById(R.id.ll_layout);
        TextView switchEchoEffectVolume = view3.findViewById(R.id.effect_switch);
        dlEcho.setVisibility(View.VISIBLE);
        switchEchoEffectVolume.setSelected(true);
        if (mSingOrDanceEntity.isEchoEffectVolumeSymbol()) {
            switchEchoEffectVolume.setText("+");
        } else {
            switchEchoEffectVolume.setText("-");
        }
        switchEchoEffectVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mSingOrDanceEntity.isEchoEffectVolumeSymbol()) {
                    switchEchoEffectVolume.setText("+");
                    mSingOrDanceEntity.setEchoEffectVolumeSymbol(true);
                    onEchoEffectVolume(mSingOrDanceEntity.getEchoEffectVolume() / 2, true);
                } else {
                    switchEchoEffectVolume.setText("-");
                    mSingOrDanceEntity.setEchoEffectVolumeSymbol(false);
                    onEchoEffectVolume(mSingOrDanceEntity.getEchoEffectVolume() / 2, true);
                }
            }
        });
        EffectTurnTableCombinationLayout turnEcho = view3.findViewById(R.id.cl_turn);
        turnEcho.setTurnBackgroundResource(
                R.drawable.effect_shine_circle,
                R.drawable.fourinone_big_circle,
                R.drawable.effect_little_circle);
        turnEcho.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                int volume = mSingOrDanceEntity.getEchoEffectVolume() / 2 + angle * 4;
                if (volume < 0) {
                    volume = 0;
                } else if (volume > 100) {
                    volume = 100;
                }
                mSingOrDanceEntity.setEchoEffectVolume(volume * 2);
                onEchoEffectVolume(volume, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int volume = mSingOrDanceEntity.getEchoEffectVolume() / 2 + angle;
                if (volume < 0) {
                    volume = 0;
                } else if (volume > 100) {
                    volume = 100;
                }
                mSingOrDanceEntity.setEchoEffectVolume(volume * 2);
                onEchoEffectVolume(volume, true);
            }
        });

        // Same layout and handlers as the music page, bound to the reverberation volume and its
        // sign flag.
        View view4 = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        view4.setOnClickListener(v->{
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout dlReverberation = view4.findViewById(R.id.ll_layout);
        TextView switchReverberationEffectVolume = view4.findViewById(R.id.effect_switch);
        dlReverberation.setVisibility(View.VISIBLE);
        switchReverberationEffectVolume.setSelected(true);
        if (mSingOrDanceEntity.isReverberationEffectVolumeSymbol()) {
            switchReverberationEffectVolume.setText("+");
        } else {
            switchReverberationEffectVolume.setText("-");
        }
        switchReverberationEffectVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mSingOrDanceEntity.isReverberationEffectVolumeSymbol()) {
                    switchReverberationEffectVolume.setText("+");
                    mSingOrDanceEntity.setReverberationEffectVolumeSymbol(true);

                    onReverberationEffectVolume(mSingOrDanceEntity.getReverberationEffectVolume() / 2, true);
                } else {
                    switchReverberationEffectVolume.setText("-");
                    mSingOrDanceEntity.setReverberationEffectVolumeSymbol(false);
                    onReverberationEffectVolume(mSingOrDanceEntity.getReverberationEffectVolume() / 2, true);
                }
            }
        });
        EffectTurnTableCombinationLayout turnReverberation = view4.findViewById(R.id.cl_turn);
        turnReverberation.setTurnBackgroundResource(
                R.drawable.effect_shine_circle,
                R.drawable.fourinone_big_circle,
                R.drawable.effect_little_circle);
        turnReverberation.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                int volume = mSingOrDanceEntity.getReverberationEffectVolume() / 2 + angle * 4;
                if (volume < 0) {
                    volume = 0;
                } else if (volume > 100) {
                    volume = 100;
                }
                mSingOrDanceEntity.setReverberationEffectVolume(volume * 2);
                onReverberationEffectVolume(volume, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int volume = mSingOrDanceEntity.getReverberationEffectVolume() / 2 + angle;
                if (volume < 0) {
                    volume = 0;
                } else if (volume > 100) {
                    volume = 100;
                }
                mSingOrDanceEntity.setReverberationEffectVolume(volume * 2);
                onReverberationEffectVolume(volume, true);
            }
        });

        // The start-level page has no sign switch, and only the volume pages make ll_layout
        // visible. The small ring moves 4 units per angle and the big ring 1, clamped to -20..14.
        // Level 10 with a small-ring angle of 2 gives 18, which is clamped to 14.
        View view5 = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        view5.setOnClickListener(v->{
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turnStartLevel = view5.findViewById(R.id.cl_turn);
        turnStartLevel.setTurnBackgroundResource(
                R.drawable.effect_shine_circle,
                R.drawable.fourinone_big_circle,
                R.drawable.effect_little_circle);
        turnStartLevel.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                int level = mEntity.getStartLevel() + angle * 4;
                if (level < -20) {
                    level = -20;
                } else if (level > 14) {
                    level = 14;
                }
                mEntity.setStartLevel(level);
                onStartLevel(level, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int level = mEntity.getStartLevel() + angle;
                if (level < -20) {
                    level = -20;
                } else if (level > 14) {
                    level = 14;
                }
                mEntity.setStartLevel(level);
                onStartLevel(level, true);
            }
        });

        View view6 = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        view6.setOnClickListener(v->{
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turnStartTime = view6.findViewById(R.id.cl_turn);
        turnStartTime.setTurnBackgroundResource(
                R.drawable.effect_shine_circle,
                R.drawable.fourinone_big_circle,
                R.drawable.effect_little_circle);
        // Time pages step through the table index rather than the value. searchInsert maps the
        // stored value to an index. The small ring moves it 4 per angle and the big ring 1, it is
        // clamped to the table bounds, and the entry at the new index is stored. Index 3 with a
        // small-ring angle of 2 becomes 11, or the last index if the table is shorter.
        turnStartTime.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                int time = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime()) + 4 * angle;
                if (time < 0) {
                    time = 0;
                } else if (time > EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    time = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[time]);
                onStartTime(time, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int time = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime()) + angle;
                if (time < 0) {
                    time = 0;
                } else if (time > EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    time = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[time]);
                onStartTime(time, true);
            }
        });

        View view7 = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        view7.setOnClickListener(v->{
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turnReleaseTime = view7.findViewById(R.id.cl_turn);
        turnReleaseTime.setTurnBackgroundResource(
                R.drawable.effect_shine_circle,
                R.drawable.fourinone_big_circle,
                R.drawable.effect_little_circle);
        turnReleaseTime.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Release time moves 2 indexes per angle on the small ring instead of 4. Entries
                // are truncated to int when stored, as in the typed commit.
                int time = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime()) + 2 * angle;
                if (time < 0) {
                    time = 0;
                } else if (time > EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    time = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[time]);
                onReleaseTime(time, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int time = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime()) + angle;
                if (time < 0) {
                    time = 0;
                } else if (time > EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    time = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[time]);
                onReleaseTime(time, true);
            }
        });

        View view8 = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        view8.setOnClickListener(v->{
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turnPressureLimit = view8.findViewById(R.id.cl_turn);
        turnPressureLimit.setTurnBackgroundResource(
                R.drawable.effect_shine_circle,
                R.drawable.fourinone_big_circle,
                R.drawable.effect_little_circle);
        turnPressureLimit.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Same index stepping over the pressure-limit table: 4 per angle on the small ring
                // and 1 on the big ring, kept within the table bounds.
                int pressure = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE
                        , mEntity.getPressureLimitProportion()) + 4 * angle;
                if (pressure < 0) {
                    pressure = 0;
                } else if (pressure > EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    pressure = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }

                mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[pressure]);
                onPressureLimitProportion(pressure, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int pressure = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE
                        , mEntity.getPressureLimitProportion()) + angle;
                if (pressure < 0) {
                    pressure = 0;
                } else if (pressure > EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    pressure = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[pressure]);
                onPressureLimitProportion(pressure, true);
            }
        });

        View view9 = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        view9.setOnClickListener(v->{
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turnLeftDelay = view9.findViewById(R.id.cl_turn);
        turnLeftDelay.setTurnBackgroundResource(
                R.drawable.effect_shine_circle,
                R.drawable.fourinone_big_circle,
                R.drawable.effect_little_circle);
        // Delay pages step in tenths. A stored 12.3 becomes 123 tenths. A small-ring angle of 3
        // adds 12 to give 135, stored as 13.5 and shown as 13.5 ms. The result is clamped to
        // 0..500 tenths.
        turnLeftDelay.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                double delay = mEntity.getLeftChannelDelay() * 10 + 4 * angle;
                if (delay < 0) {
                    delay = 0;
                } else if (delay > 500) {
                    delay = 500;
                }
                mEntity.setLeftChannelDelay(delay / 10);
                onLeftChannelDelay((int) delay, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                double delay = mEntity.getLeftChannelDelay() * 10 + angle;
                if (delay < 0) {
                    delay = 0;
                } else if (delay > 500) {
                    delay = 500;
                }
                mEntity.setLeftChannelDelay(delay / 10);
                onLeftChannelDelay((int) delay, true);
            }
        });

        View view10 = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        view10.setOnClickListener(v->{
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turnRightDelay = view10.findViewById(R.id.cl_turn);
        turnRightDelay.setTurnBackgroundResource(
                R.drawable.effect_shine_circle,
                R.drawable.fourinone_big_circle,
                R.drawable.effect_little_circle);
        // Mirror of the left delay page, for the right channel.
        turnRightDelay.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                double delay = mEntity.getRightChannelDelay() * 10 + 4 * angle;
                if (delay < 0) {
                    delay = 0;
                } else if (delay > 500) {
                    delay = 500;
                }
                mEntity.setRightChannelDelay(delay / 10);
                onRightChannelDelay((int) delay, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                double delay = mEntity.getRightChannelDelay() * 10 + angle;
                if (delay < 0) {
                    delay = 0;
                } else if (delay > 500) {
                    delay = 500;
                }
                mEntity.setRightChannelDelay(delay / 10);
                onRightChannelDelay((int) delay, true);
            }
        });

        // Mute pages use one selectable item whose selected state mirrors the channel's mute flag.
        // The row TextView shows a fixed label while the channel is muted and is empty otherwise.
        View view11 = inflater.inflate(R.layout.fourinone_dialog_select_single, null, false);
        view11.setOnClickListener(v->{
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        });
        TextView effectDialogSingle = view11.findViewById(R.id.effect_dialog_single);
        if (mEntity.isLeftChanelMute()) {
            effectDialogSingle.setSelected(true);
            tvLeftChanel.setText("\u9759\u97f3");
        } else {
            effectDialogSingle.setSelected(false);
            tvLeftChanel.setText("");
        }
        isLeftChanelMute = mEntity.isLeftChanelMute();
        // Each click flips the local flag and the entity together, updates both views, then
        // reports the new state through onLeftChanel.
        effectDialogSingle.setOnClickListener(v -> {
            if (!isLeftChanelMute) {
                effectDialogSingle.setSelected(true);
                tvLeftChanel.setText("\u9759\u97f3");
                isLeftChanelMute = true;
                mEntity.setLeftChanelMute(true);
            } else {
                effectDialogSingle.setSelected(false);
                tvLeftChanel.setText("");
                isLeftChanelMute = false;
                mEntity.setLeftChanelMute(false);
            }
            onLeftChanel();
        });

        View view12 = inflater.inflate(R.layout.fourinone_dialog_select_single, null, false);
        view12.setOnClickListener(v->{
            if(safeKeyboard.isShow()){
                safeKeyboard.hideKeyboard();
            }
        });
        TextView effectDialogSingle1 = view12.findViewById(R.id.effect_dialog_single);
        if (mEntity.isRightChanelMute()) {
            effectDialogSingle1.setSelected(true);
            tvRightChanel.setText("\u9759\u97f3");
        } else {
            effectDialogSingle1.setSelected(false);
            tvRightChanel.setText("");
        }
        isRightChanelMute = mEntity.isRightChanelMute();
        // Right-channel mirror of the left mute toggle, reporting through onRightChanel.
        effectDialogSingle1.setOnClickListener(v -> {
            if (!isRightChanelMute) {
                effectDialogSingle1.setSelected(true);
                tvRightChanel.setText("\u9759\u97f3");
                isRightChanelMute = true;
                mEntity.setRightChanelMute(true);
            } else {
                effectDialogSingle1.setSelected(false);
                tvRightChanel.setText("");
                isRightChanelMute = false;
                mEntity.setRightChanelMute(false);
            }
            onRightChanel();
        });

        // Insertion order sets page positions 0..11, which setSelectTab and onClickView rely on.
        // Changing it breaks the row-to-page mapping.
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
        mViewList.add(view12);
    }

    /**
     * Shared click handler for the rows, the backdrop areas and the keyboard container. While
     * SafeKeyboard is showing, any of these clicks only hides it and returns. So a tap on another
     * row first closes the keyboard, and a second tap switches rows.
     */
    @OnClick({R2.id.space, R2.id.tv_music_volume, R2.id.tv_reaches_volume_of_sound,
            R2.id.tv_echo_effect_volume, R2.id.tv_reverberation_effect_volume, R2.id.tv_start_level,
            R2.id.tv_start_time, R2.id.tv_release_time, R2.id.tv_pressure_limit_proportion, R2.id.tv_left_channel_delay,
            R2.id.tv_right_channel_delay, R2.id.main_left_layout, R2.id.dialog_fragment_left,
            R2.id.keyboard_place, R2.id.tv_right_chanel, R2.id.tv_left_chanel})
    public void onClickView(View view) {
        int id = view.getId();
        if (safeKeyboard != null && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
            return;
        }
        // Tapping the space or the outer layout goes through the dismiss override, so a keyboard
        // that still needs handling is closed before the dialog.
        if (id == R.id.space || id == R.id.main_left_layout) {
            dismiss();
        } else if (id == R.id.dialog_fragment_left || id == R.id.keyboard_place) {
            if (safeKeyboard == null) {
                return;
            }
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        } else if (id == R.id.tv_music_volume) {
            setSelectTab(view, 0);
        } else if (id == R.id.tv_reaches_volume_of_sound) {
            setSelectTab(view, 1);
        } else if (id == R.id.tv_echo_effect_volume) {
            setSelectTab(view, 2);
        } else if (id == R.id.tv_reverberation_effect_volume) {
            setSelectTab(view, 3);
        } else if (id == R.id.tv_start_level) {
            setSelectTab(view, 4);
        } else if (id == R.id.tv_start_time) {
            setSelectTab(view, 5);
        } else if (id == R.id.tv_release_time) {
            setSelectTab(view, 6);
        } else if (id == R.id.tv_pressure_limit_proportion) {
            setSelectTab(view, 7);
        } else if (id == R.id.tv_left_channel_delay) {
            setSelectTab(view, 8);
        } else if (id == R.id.tv_right_channel_delay) {
            setSelectTab(view, 9);
        } else if (id == R.id.tv_right_chanel) {
            setSelectTab(view, 11);
        } else if (id == R.id.tv_left_chanel) {
            setSelectTab(view, 10);
        }

    }

    @Override
    public void onDestroyView() {
        // Unbinding failures are printed and swallowed, so the rest of teardown still runs.
        try {
            if (this.unbinder != null) {
                this.unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // super.onDestroyView dismisses the dialog. The flag raised just before lets that dismiss
        // go straight through, without touching the keyboard or the unbound views.
        ignoreCondition = true;
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Detaching is when the listener gets onDialogDismiss. The reference is then dropped, so later
     * value callbacks, which all check for null, send nothing.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    /**
     * Fills every value text from the entities with redraw=false, so opening or restarting the
     * dialog shows the current values without echoing them to the listener. Table values become
     * indexes through searchInsert, volumes are halved and delays are multiplied by 10, to match
     * what each on* method expects.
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
            tvLeftChanel.setText("\u9759\u97f3");
        } else {
            tvLeftChanel.setText("");
        }

        if (mEntity.isRightChanelMute()) {
            tvRightChanel.setText("\u9759\u97f3");
        } else {
            tvRightChanel.setText("");
        }
    }

    /**
     * Takes the half-scale step and doubles it for display, so step 37 shows 74 %. With redraw
     * true, the doubled value and the current sign flag go to the listener. With redraw false,
     * only the text changes.
     */
    private void onMusicVolume(int progress, boolean redraw) {
        progress *= 2;
        tvMusicVolume.setText(String.valueOf(progress).concat(" ").concat("%"));
        if (!redraw) {
            return;
        }
        if (mListener != null) {
            mListener.onMusicVolume(progress, mSingOrDanceEntity.isMusicVolumeSymbol());
        }
    }

    /**
     * Same doubling and reporting as onMusicVolume, for the reaches volume and its sign flag.
     */
    private void onReachesVolumeOfSound(int progress, boolean redraw) {
        progress *= 2;
        tvReachesVolumeOfSound.setText(String.valueOf(progress).concat(" ").concat("%"));
        if (!redraw) {
            return;
        }
        if (mListener != null) {
            mListener.onReachesVolumeOfSound(progress, mSingOrDanceEntity.isReachesVolumeOfSoundSymbol());
        }
    }

    /**
     * Same doubling and reporting as onMusicVolume, for the echo volume and its sign flag.
     */
    private void onEchoEffectVolume(int progress, boolean redraw) {
        progress *= 2;
        tvEchoEffectVolume.setText(String.valueOf(progress).concat(" ").concat("%"));
        if (!redraw) {
            return;
        }
        if (mListener != null) {
            mListener.onEchoEffectVolume(progress, mSingOrDanceEntity.isEchoEffectVolumeSymbol());
        }

    }

    /**
     * Same doubling and reporting as onMusicVolume, for the reverberation volume and its sign
     * flag.
     */
    private void onReverberationEffectVolume(int progress, boolean redraw) {
        progress *= 2;
        tvReverberationEffectVolume.setText(String.valueOf(progress).concat(" ").concat("%"));
        if (!redraw) {
            return;
        }
        if (mListener != null) {
            mListener.onReverberationEffectVolume(progress, mSingOrDanceEntity.isReverberationEffectVolumeSymbol());
        }

    }

    /**
     * Takes a table index. An index at or past the end is pulled back to the last entry, so
     * callers must pass an index that is not negative. The entry is shown as a float, and the
     * entry itself, not the index, goes to the listener.
     */
    private void onPressureLimitProportion(int progress, boolean redraw) {
        if (progress >= EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length) {
            progress = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        double temp = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[progress];
        tvPressureLimitProportion.setText(String.valueOf((float) temp));
        if (!redraw) {
            return;
        }
        if (mListener != null) {
            mListener.onPressureLimitProportion(temp);
        }
    }

    /**
     * Takes tenths and divides by 10, so 123 shows 12.3 ms and reports 12.3.
     */
    private void onRightChannelDelay(int progress, boolean redraw) {
        double level = ((double) progress) / 10;
        tvRightChannelDelay.setText(String.valueOf(level).concat(" ").concat("ms"));
        if (!redraw) {
            return;
        }
        if (mListener != null) {
            mListener.onRightChannelDelay(level);
        }
    }

    /**
     * Same tenths-to-value conversion as the right channel, for the left delay text and callback.
     */
    private void onLeftChannelDelay(int progress, boolean redraw) {
        double level = ((double) progress) / 10;
        tvLeftChannelDelay.setText(String.valueOf(level).concat(" ").concat("ms"));
        if (!redraw) {
            return;
        }
        if (mListener != null) {
            mListener.onLeftChannelDelay(level);
        }
    }

    /**
     * Start level needs no conversion. The value is shown with its unit and reported as it is.
     */
    private void onStartLevel(int progress, boolean redraw) {
        tvStartLevel.setText(String.valueOf(progress).concat(" ".concat("dBu")));
        if (!redraw) {
            return;
        }
        if (mListener != null) {
            mListener.onStartLevel(progress);
        }
    }

    /**
     * Index into the startup-time table, capped at the last entry like the pressure index. The
     * entry is shown in ms and reported as a double.
     */
    private void onStartTime(int progress, boolean redraw) {
        if (progress >= EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            progress = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        double level = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[progress];
        tvStartTime.setText(String.valueOf(level).concat(" ").concat("ms"));
        if (!redraw) {
            return;
        }
        if (mListener != null) {
            mListener.onStartTime(level);
        }
    }

    /**
     * Same table lookup for release time. The entry is shown truncated to int after a fixed
     * prefix, but reported untruncated as a double.
     */
    private void onReleaseTime(int progress, boolean redraw) {
        if (progress >= EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            progress = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        double level = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[progress];
        tvReleaseTime.setText("Atk x ".concat(String.valueOf((int) level)));
        if (!redraw) {
            return;
        }
        if (mListener != null) {
            mListener.onReleaseTime(level);
        }
    }

    /**
     * Forwards the current local mute flag. The mute page's click handler updates that flag before
     * calling here.
     */
    private void onLeftChanel() {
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

    /**
     * Forwards the current right mute flag in the same way.
     */
    private void onRightChanel() {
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


    /**
     * Design width for AutoSize's CustomAdapt. Because isBaseOnWidth returns true, the screen
     * width is treated as 1920 dp for this fragment.
     */
    @Override
    public float getSizeInDp() {
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Callbacks for committed edits. Volumes arrive doubled, 0..200 after the clamps, together
     * with their sign flag. Start level arrives in whole units, times and pressure as table
     * entries, delays converted from tenths, and mutes as the new state. onDialogDismiss comes
     * from onDetach.
     */
    public interface OnFragmentInteractionListener {
        void onDialogDismiss();

        void onLeftChanel(boolean mute);

        void onRightChanel(boolean mute);

        void onStartLevel(int db);

        void onStartTime(double time);

        void onReleaseTime(double time);

        void onPressureLimitProportion(double proportion);

        void onLeftChannelDelay(double delay);

        void onRightChannelDelay(double delay);

        void onReverberationEffectVolume(int volume, boolean reverberationEffectVolumeSymbol);

        void onEchoEffectVolume(int volume, boolean echoEffectVolumeSymbol);

        void onMusicVolume(int musicVolume, boolean musicVolumeSymbol);

        void onReachesVolumeOfSound(int progress, boolean reachesVolumeOfSoundSymbol);
    }
}
