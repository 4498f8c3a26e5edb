/*
 * Full-screen dialog that edits one output's mixer settings. The four volumes and their +/- signs
 * come from the sing or dance sub-entity chosen at creation; start level, start time, release
 * time, pressure-limit proportion, both channel delays and both mutes are read from and written to
 * the output entity itself. Twelve tab rows drive a twelve-page pager built by setTurn: ten pages
 * carry a turntable control and two carry a mute switch, and ten editable fields served by a
 * SafeKeyboard commit typed text when they lose focus. Every edit path clamps or snaps its value,
 * writes it to the entity, refreshes the field text through a matching on... helper and forwards
 * it to OnFragmentInteractionListener. onActivityCreated binds the views and creates the keyboard
 * before onStart rebuilds the pages, so that order must hold.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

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

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.mk1517.mvp.model.entity.MainOutputEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MainSingOrDanceEntity;
import cn.jaltevio.mk1517.mvp.ui.widgets.EffectTurnTableCombinationLayout;
import cn.jaltevio.mk1517.mvp.ui.widgets.NoSlipViewPager;
import cn.jaltevio.fourinone.mvp.ui.widgets.SafeKeyboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

import static cn.jaltevio.mk1517.app.protocol.HexConversionUtils.searchInsert;
import static cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil.navigationBarStatusBar;
import static cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil.onGainValueFormatDouble;
import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE;
import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE;
import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE;

/**
 * Implements CustomAdapt so AutoSize scales this dialog against the width returned by getSizeInDp
 * rather than the app-wide default.
 */
public class MainOutputLeftControlDialog extends DialogFragment implements CustomAdapt {

    /**
     * Bundle keys that newInstance writes and onCreate reads: the serialized output entity, the
     * flag that picks the dance sub-entity over the sing one, and the flag kept in
     * isAutomaticNoManualType.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * The root layout and the panel are click targets in onClickView and are also passed to the
     * SafeKeyboard constructor, together with keyboardContainer and the keyboard layout resource.
     */
    @BindView(R2.id.main_left_layout)
    ConstraintLayout mainLayout;
    @BindView(R2.id.dialog_fragment_left)
    LinearLayout cvPanel;
    @BindView(R2.id.keyboard_place)
    CardView keyboardContainer;

    /**
     * Output entity taken from the arguments. The start level, times, pressure limit, delays and
     * mute flags are read from it and written back to it directly.
     */
    private MainOutputEntity mEntity;
    /**
     * The dance or the sing sub-entity of mEntity, picked once in onCreate. All four volumes and
     * their +/- symbol flags are read from and written to this object.
     */
    private MainSingOrDanceEntity mSingOrDanceEntity;
    /**
     * Read from the third argument in onCreate.
     */
    private boolean isAutomaticNoManualType;

    /**
     * Host callback target, set through setListener. Every report checks it for null, so edits
     * made before it is set update the entity and the text but are not forwarded.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Local copies of each channel's mute state. setTurn replaces the initial true with the value
     * from mEntity, and the switch handlers flip them before onLeftChanel or onRightChanel reports
     * them.
     */
    private boolean isLeftChanelMute = true;
    private boolean isRightChanelMute = true;
    /**
     * One flag per editable field. The flag is armed when the field gains focus, and typed text is
     * committed only on a focus loss that happens while the flag is armed.
     */
    private boolean isMusicVolumeInput = false, isReachesVolumeOfSoundInput = false, isEchoEffectVolumeInput = false, isReverberationEffectVolumeInput = false,
            isStartLevelInput = false, isStartTimeInput = false, isReleaseTimeInput = false, isPressureProportionInput = false, isLeftChanelDelayInput = false,
            isRightChanelDelayInput = false;
    /**
     * tab切换
     */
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
    @BindView(R2.id.tv_release_time)
    ViewGroup trReleaseTime;
    @BindView(R2.id.tv_pressure_limit_proportion)
    ViewGroup trPressureLimitProportion;
    @BindView(R2.id.tv_left_channel_delay)
    ViewGroup trLeftChannelDelay;
    @BindView(R2.id.tv_right_channel_delay)
    ViewGroup trRightChannelDelay;
    /**
     * The mute rows are tabs 10 and 11. Selecting one hides the keyboard instead of focusing a
     * field, because their pages hold only a switch.
     */
    @BindView(R2.id.tv_left_chanel)
    ViewGroup trLeftChanel;
    @BindView(R2.id.tv_right_chanel)
    ViewGroup trRightChanel;

    /**
     * 调音台参数编辑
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
    @BindView(R2.id.tv_left_channel_delay_value)
    EditText tvLeftChannelDelay;
    @BindView(R2.id.tv_right_channel_delay_value)
    EditText tvRightChannelDelay;
    /**
     * The mute rows show a label rather than an editable field, so they are not registered with
     * SafeKeyboard in onActivityCreated.
     */
    @BindView(R2.id.tv_left_chanel_value)
    TextView tvLeftChanel;
    @BindView(R2.id.tv_right_chanel_value)
    TextView tvRightChanel;
    /**
     * 虚拟键盘
     */
    private SafeKeyboard safeKeyboard;
    /**
     * Returned by ButterKnife.bind in onActivityCreated and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Adapter over mViewList, recreated by initView on every onStart.
     */
    private PagerAdapter mPagerAdapter;
    /**
     * The twelve page views built by setTurn. A page's position in this list matches its tab
     * index.
     */
    private List<View> mViewList;
    /**
     * 会忽略掉外部的条件,直接返回父类的dismiss方法
     */
    private boolean ignoreCondition;
    /**
     * Pager for the selected tab's page. Only setSelectTab changes its current item.
     */
    @BindView(R2.id.vp_turn_control)
    NoSlipViewPager mViewPager;

    /**
     * The framework needs an empty constructor to recreate the fragment; all state arrives through
     * the arguments set in newInstance.
     */
    public MainOutputLeftControlDialog() {
    }

    /**
     * The listener is held only in a field, not in the arguments bundle, so a recreated instance
     * has none until this is called again. onDetach calls onDialogDismiss on it and then clears
     * it.
     */
    public void setListener(OnFragmentInteractionListener onFragmentInteractionListener) {
        mListener = onFragmentInteractionListener;
    }

    /**
     * Packs the entity and both flags into the arguments. For example, isDance true makes onCreate
     * use getMainDanceEntity for all volume controls.
     */
    public static MainOutputLeftControlDialog newInstance(MainOutputEntity entity, boolean isDance, boolean isAutomaticNoManualType) {
        MainOutputLeftControlDialog fragment = new MainOutputLeftControlDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, entity);
        args.putBoolean(ARG_PARAM2, isDance);
        args.putBoolean(ARG_PARAM3, isAutomaticNoManualType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Unpacks the arguments before any view exists. Without arguments both entity fields stay
        // null, so the dialog has to be created through newInstance.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mEntity = (MainOutputEntity) getArguments().getSerializable(ARG_PARAM1);
            Timber.e("mEntity :" + mEntity.toString());
            // Second argument: true selects the dance sub-entity for the volume controls, false
            // the sing one; a missing key counts as false.
            boolean type =  getArguments().getBoolean(ARG_PARAM2, false);
            isAutomaticNoManualType = getArguments().getBoolean(ARG_PARAM3, false);
            if (type) {
                mSingOrDanceEntity = mEntity.getMainDanceEntity();
            } else {
                mSingOrDanceEntity = mEntity.getMainSingEntity();
            }
        }
        // Uses the no-title style with the full-screen theme; getTheme in onCreateDialog then
        // returns this theme.
        setStyle(STYLE_NO_TITLE, R.style.effect_DialogFragment_LeftFullScreen);
        // Each creation starts on the guarded dismiss path.
        ignoreCondition = false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Returns a Dialog whose dismiss is guarded. Unless ignoreCondition is set, SafeKeyboard
        // is asked first: when stillNeedOptManually(false) returns true, only the keyboard is
        // hidden and the dialog stays open, so a dismiss request can close the keyboard first and
        // the dialog only on a later request.
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                // Once onDestroyView has set the flag, a dismiss goes straight through and clears
                // the flag, so keyboard state cannot block teardown.
                if (ignoreCondition) {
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
        // The layout is inflated without attaching it; DialogFragment places it in the dialog,
        // which ButterKnife binds against later.
        return inflater.inflate(R.layout.mk1517_dialog_fragment_left_main_control_panel, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Window setup needs the dialog and its window. If either is null the method returns
        // early, leaving the views unbound and the keyboard uncreated.
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // Keeping the soft input always hidden keeps the system keyboard off the EditTexts, which
        // are registered with SafeKeyboard below; adjust-pan pans the window instead of resizing
        // it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
        window.setLayout(-1, -1);
        WindowManager.LayoutParams params = window.getAttributes();
        // Zero dim, together with the transparent background below, leaves whatever lies behind
        // the dialog visible around the panel.
        params.dimAmount = 0.f;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        navigationBarStatusBar(window);
        // Binding runs against the dialog, so every @BindView and @OnClick target has to be in the
        // dialog's view tree by this point. The returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, dialog);
        // The keyboard is created once per fragment instance and reused if the view is rebuilt.
        // The fields registered below are always the newly bound ones.
        if (safeKeyboard == null) {
            safeKeyboard = new SafeKeyboard(dialog.getContext(), keyboardContainer, R.layout.mk1517_layout_keyboard_containor, R.id.safe_keyboard_letter, mainLayout, cvPanel);
        }
        // Registers all ten numeric fields with the keyboard, from music volume through right
        // channel delay.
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

    @Override
    public void onStart() {
        // initView runs on every start, not only the first, so coming back to the dialog rebuilds
        // all pages from the current entity values and selects tab 0 again.
        super.onStart();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-applies AutoSize density, first globally and then for a 1920 width based
        // on width, the same figures as getSizeInDp and isBaseOnWidth.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), 1920, true);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a change to landscape re-applies the density, through the activity; other
        // orientation changes leave the scaling as it is.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920, true);
        }
    }

    /**
     * One handler serves the dismiss area, the root, the panel, the keyboard container and all
     * twelve tab rows.
     */
    @OnClick({R2.id.space, R2.id.tv_music_volume, R2.id.tv_reaches_volume_of_sound, R2.id.tv_echo_effect_volume, R2.id.tv_reverberation_effect_volume, R2.id.tv_start_level, R2.id.tv_start_time, R2.id.tv_release_time, R2.id.tv_pressure_limit_proportion, R2.id.tv_left_channel_delay, R2.id.tv_right_channel_delay, R2.id.main_left_layout, R2.id.dialog_fragment_left, R2.id.keyboard_place, R2.id.tv_right_chanel, R2.id.tv_left_chanel})
    public void onClickView(View view) {
        int id = view.getId();

        // While the keyboard is showing, any of these clicks only hides it and returns, so a tab
        // switch or a dismiss takes a second click.
        if (safeKeyboard != null && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
            return;
        }

        // space and the root layout dismiss, which goes through the guarded dismiss in
        // onCreateDialog.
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
            // A tab row passes its own ViewGroup, not the EditText, so setSelectTab skips
            // select-all for it.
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
        } else if (id == R.id.tv_right_chanel){
            // Right mute maps to 11 and left mute to 10, matching the positions of view15 and
            // view14 in mViewList.
            setSelectTab(view, 11);
        } else if (id == R.id.tv_left_chanel){
            setSelectTab(view, 10);
        }
    }

    /**
     * The order matters: init fills the field texts, initEdit installs the focus listeners, and
     * setTurn fills mViewList, which the adapter's getCount reads as soon as it is set on the
     * pager.
     */
    private void initView() {
        init();
        initEdit();
        setTurn();
        mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mViewList.size();
            }

            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pages live in mViewList and the pager only attaches and detaches them, so each
                // page keeps its listeners and state while it is off screen.
                container.addView(mViewList.get(position));
                return mViewList.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(mViewList.get(position));
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Pages are matched by identity, because instantiateItem returns the page view
                // itself as the key.
                return view == object;
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
        // Opens on tab 0 with the music-volume field as the view, which also selects all of its
        // text.
        setSelectTab(tvMusicVolume, 0);
    }

    private void initEdit() {
        // Each of the ten fields gets the same focus state machine with its own flag. Gaining
        // focus while disarmed selects the field's tab and arms the flag; losing focus while armed
        // commits the text; any other change only disarms.
        tvMusicVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Timber.e("music onFocusChange:");
                // Arming happens after setSelectTab, so focus requests made inside setSelectTab
                // find the flag still clear.
                if (!isMusicVolumeInput && hasFocus) {
                    setSelectTab(v, 0);
                    isMusicVolumeInput = true;
                } else if (isMusicVolumeInput && !hasFocus) {
                    // Commit: the parsed value is truncated, halved by integer division, clamped
                    // to 0..100 and doubled, so stored and shown values are even numbers in
                    // 0..200. Typing 151 gives 75 and stores 150, typing 500 clamps to 100 and
                    // stores 200, and typing -4 stores 0.
                    double p = onGainValueFormatDouble(tvMusicVolume.getText().toString());
                    int pro = (int) p / 2;
                    if (pro < 0) {
                        pro = 0;
                    } else if (pro > 100) {
                        pro = 100;
                    }
                    mSingOrDanceEntity.setMusicVolume(pro * 2);
                    onMusicVolume(pro, true);
                    isMusicVolumeInput = false;
                } else {
                    // Reached when focus returns while armed or leaves while disarmed; nothing is
                    // committed.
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
                    // Same halve, clamp and double steps as music volume, stored in the
                    // sub-entity's reaches volume.
                    double p = onGainValueFormatDouble(tvReachesVolumeOfSound.getText().toString());
                    int pro = (int) p / 2;
                    if (pro < 0) {
                        pro = 0;
                    } else if (pro > 100) {
                        pro = 100;
                    }
                    mSingOrDanceEntity.setReachesVolumeOfSound(pro * 2);
                    onReachesVolumeOfSound(pro, true);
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
                    // Same halve, clamp and double steps as music volume, applied to the echo
                    // effect volume.
                    double p = onGainValueFormatDouble(tvEchoEffectVolume.getText().toString());
                    int pro = (int) p / 2;
                    if (pro < 0) {
                        pro = 0;
                    } else if (pro > 100) {
                        pro = 100;
                    }
                    mSingOrDanceEntity.setEchoEffectVolume(pro * 2);
                    onEchoEffectVolume(pro, true);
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
                    // Same halve, clamp and double steps as music volume, applied to the
                    // reverberation effect volume.
                    double p = onGainValueFormatDouble(tvReverberationEffectVolume.getText().toString());
                    int pro = (int) p / 2;
                    if (pro < 0) {
                        pro = 0;
                    } else if (pro > 100) {
                        pro = 100;
                    }
                    mSingOrDanceEntity.setReverberationEffectVolume(pro * 2);
                    onReverberationEffectVolume(pro, true);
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
                    // Start level is truncated to an int and clamped to -20..14 without halving.
                    // Typing 20 stores 14, and typing -7.9 truncates to -7.
                    double p = onGainValueFormatDouble(tvStartLevel.getText().toString());
                    int pro = (int) p;
                    if (pro > 14) {
                        pro = 14;
                    } else if (pro < -20) {
                        pro = -20;
                    }
                    mEntity.setStartLevel(pro);
                    onStartLevel(pro, true);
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
                    double p = onGainValueFormatDouble(tvStartTime.getText().toString());
                    // The typed start time becomes a table index through searchInsert. The entity
                    // stores the table entry at that index, not the typed number, and onStartTime
                    // receives the index.
                    int pro = searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, p);
                    mEntity.setStartTime(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[pro]);
                    onStartTime(pro, true);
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
                    double p = onGainValueFormatDouble(tvReleaseTime.getText().toString());
                    // As with start time, the release time snaps to a table entry, but it is cast
                    // to int before it is stored.
                    int pro = searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, p);
                    mEntity.setReleaseTime((int) RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[pro]);
                    onReleaseTime(pro, true);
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
                    double p = onGainValueFormatDouble(tvPressureLimitProportion.getText().toString());
                    // The pressure-limit proportion snaps the same way to an entry of its table,
                    // stored as read.
                    int pro = searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, p);
                    mEntity.setPressureLimitProportion(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[pro]);
                    onPressureLimitProportion(pro, true);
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
                    // Delay works in tenths: the text times 10 is clamped to 0..500 and the entity
                    // gets that divided by 10, so 0..50. The display and the listener get the
                    // tenths truncated to an int, so typing 12.34 stores 12.34 but shows and sends
                    // 12.3, and typing 80 stores 50.
                    double p = onGainValueFormatDouble(tvLeftChannelDelay.getText().toString());
                    p = p * 10;
                    if (p < 0) {
                        p = 0;
                    } else if (p > 500) {
                        p = 500;
                    }
                    mEntity.setLeftChannelDelay(p / 10);
                    onLeftChannelDelay((int) p, true);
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
                    // Same tenths scaling and 0..500 clamp as the left delay.
                    double p = onGainValueFormatDouble(tvRightChannelDelay.getText().toString());
                    p = p * 10;
                    if (p < 0) {
                        p = 0;
                    } else if (p > 500) {
                        p = 500;
                    }
                    mEntity.setRightChannelDelay(p / 10);
                    onRightChannelDelay((int) p, true);
                    isRightChanelDelayInput = false;
                } else {
                    isRightChanelDelayInput = false;
                }
            }
        });
    }

    /**
     * Moves the pager and the tab highlight together, and for indices 0..9 also prepares the
     * field. The view argument may be an EditText (from the focus listeners and initView) or a tab
     * row (from onClickView).
     */
    private void setSelectTab(View view, int index) {
        if (index >= 0 && index < 10){
            if (index == 0) {
                mViewPager.setCurrentItem(0);
                // noSelectTab clears all twelve rows before the chosen one is marked, so only one
                // row stays selected.
                noSelectTab();
                trMusicVolume.setSelected(true);
            }  else if (index == 1) {
                mViewPager.setCurrentItem(1);
                noSelectTab();
                trReachesVolumeOfSound.setSelected(true);
            } else if (index == 2) {
                mViewPager.setCurrentItem(2);
                noSelectTab();
                trEchoEffectVolume.setSelected(true);
            } else if (index == 3) {
                mViewPager.setCurrentItem(3);
                noSelectTab();
                trReverberationEffectVolume.setSelected(true);
            } else if (index == 4) {
                mViewPager.setCurrentItem(4);
                noSelectTab();
                trStartLevel.setSelected(true);
            } else if (index == 5) {
                mViewPager.setCurrentItem(5);
                noSelectTab();
                trStartTime.setSelected(true);
            } else if (index == 6) {
                mViewPager.setCurrentItem(6);
                noSelectTab();
                trReleaseTime.setSelected(true);
            } else if (index == 7) {
                mViewPager.setCurrentItem(7);
                noSelectTab();
                trPressureLimitProportion.setSelected(true);
            } else if (index == 8){
                mViewPager.setCurrentItem(8);
                noSelectTab();
                trLeftChannelDelay.setSelected(true);
            } else {
                // Inside the 0..9 range this last branch handles index 9, the right channel delay.
                mViewPager.setCurrentItem(9);
                noSelectTab();
                trRightChannelDelay.setSelected(true);
            }
            // Only an EditText gets select-all, so typing on the safe keyboard replaces its whole
            // text.
            if (view instanceof EditText){
                ((EditText) view).setSelectAllOnFocus(true);
                ((EditText) view).selectAll();
            }
            // With the keyboard already showing, focus moves to the given view so input follows
            // the selected control. For a tab row this focuses the row itself rather than its
            // field.
            if (safeKeyboard.isShow()) {
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                view.requestFocus();
                view.requestFocusFromTouch();
            }
        } else if (index == 10){
            // The mute pages have no field to type into, so an open keyboard is hidden.
            mViewPager.setCurrentItem(10);
            noSelectTab();
            trLeftChanel.setSelected(true);
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        } else if (index == 11){
            mViewPager.setCurrentItem(11);
            noSelectTab();
            trRightChanel.setSelected(true);
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        }
        // Any index outside 0..11 changes nothing except this adapter refresh.
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the selected state of all twelve tab rows; setSelectTab then marks one.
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
    private void setTurn() {
        // Rebuilds the twelve pages in tab order from the current entity values. On every page, a
        // click on the page root hides an open keyboard. Page 0, built first, is music volume.
        mViewList = new ArrayList<>();
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        view.setOnClickListener((v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        }));
        EffectTurnTableCombinationLayout turnTableCombinationLayout1 = view.findViewById(R.id.cl_turn);
        LinearLayout layout = view.findViewById(R.id.ll_layout);
        TextView tvSwitch = view.findViewById(R.id.effect_switch);
        // ll_layout holds the +/- switch row. Only the four volume pages make it visible; the
        // other turntable pages leave it as inflated.
        layout.setVisibility(View.VISIBLE);
        tvSwitch.setSelected(true);
        // The label mirrors the stored symbol: + for true and - for false.
        if (mSingOrDanceEntity.isMusicVolumeSymbol()){
            tvSwitch.setText("+");
        } else {
            tvSwitch.setText("-");
        }
        // Toggling flips the symbol and resends the current volume so the listener hears the new
        // sign. It passes getMusicVolume()/2 to onMusicVolume, which doubles it, so an even stored
        // value is resent exactly while an odd stored 151 would show and send 150.
        tvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mSingOrDanceEntity.isMusicVolumeSymbol()) {
                    tvSwitch.setText("+");
                    mSingOrDanceEntity.setMusicVolumeSymbol(true);
                    onMusicVolume(mSingOrDanceEntity.getMusicVolume() / 2, true);
                } else {
                    tvSwitch.setText("-");
                    mSingOrDanceEntity.setMusicVolumeSymbol(false);
                    onMusicVolume(mSingOrDanceEntity.getMusicVolume() / 2, true);
                }
            }
        });
        turnTableCombinationLayout1.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        turnTableCombinationLayout1.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                // The small turntable moves four steps per unit of angle, the big one a single
                // step, and one step is 2 in stored units. From a stored 100 (step 50), a small
                // angle of 3 gives 62 and stores 124; the clamp keeps steps in 0..100, that is
                // 0..200 stored.
                int pro = mSingOrDanceEntity.getMusicVolume() / 2 + rotationAngle * 4;
                if (pro < 0) {
                    pro = 0;
                } else if (pro > 100) {
                    pro = 100;
                }
                mSingOrDanceEntity.setMusicVolume(pro * 2);
                onMusicVolume(pro, true);
            }
            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                int pro = mSingOrDanceEntity.getMusicVolume() / 2 + rotationAngle;
                if (pro < 0) {
                    pro = 0;
                } else if (pro > 100) {
                    pro = 100;
                }
                mSingOrDanceEntity.setMusicVolume(pro * 2);
                onMusicVolume(pro, true);
            }
        });

        // Page 1, reaches volume, is wired like the music page with its own symbol, switch and
        // turntable arithmetic.
        View view2 = layoutInflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        view2.setOnClickListener(view1 -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout layout2 = view2.findViewById(R.id.ll_layout);
        TextView switchView2 = view2.findViewById(R.id.effect_switch);
        layout2.setVisibility(View.VISIBLE);
        switchView2.setSelected(true);
        if (mSingOrDanceEntity.isReachesVolumeOfSoundSymbol()){
            switchView2.setText("+");
        }  else {
            switchView2.setText("-");
        }
        switchView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mSingOrDanceEntity.isReachesVolumeOfSoundSymbol()) {
                    switchView2.setText("+");
                    mSingOrDanceEntity.setReachesVolumeOfSoundSymbol(true);
                    onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound() / 2, true);
                } else {
                    switchView2.setText("-");
                    mSingOrDanceEntity.setReachesVolumeOfSoundSymbol(false);
                    onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound() / 2, true);
                }
            }
        });
        EffectTurnTableCombinationLayout turnTableCombinationLayout2 = view2.findViewById(R.id.cl_turn);
        turnTableCombinationLayout2.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        turnTableCombinationLayout2.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                int pro = mSingOrDanceEntity.getReachesVolumeOfSound() / 2 + rotationAngle * 4;
                if (pro < 0) {
                    pro = 0;
                } else if (pro > 100) {
                    pro = 100;
                }
                mSingOrDanceEntity.setReachesVolumeOfSound(pro * 2);
                onReachesVolumeOfSound(pro, true);
            }
            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                int pro = mSingOrDanceEntity.getReachesVolumeOfSound() / 2 + rotationAngle;
                if (pro < 0) {
                    pro = 0;
                } else if (pro > 100) {
                    pro = 100;
                }
                mSingOrDanceEntity.setReachesVolumeOfSound(pro * 2);
                onReachesVolumeOfSound(pro, true);
            }
        });

        // Page 2, echo effect volume, uses the same switch and turntable scheme as music volume.
        View view4 = layoutInflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        view4.setOnClickListener(view1 -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout layout4 = view4.findViewById(R.id.ll_layout);
        TextView switchView4 = view4.findViewById(R.id.effect_switch);
        layout4.setVisibility(View.VISIBLE);
        switchView4.setSelected(true);
        if (mSingOrDanceEntity.isEchoEffectVolumeSymbol()){
            switchView4.setText("+");
        }  else {
            switchView4.setText("-");
        }
        switchView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mSingOrDanceEntity.isEchoEffectVolumeSymbol()) {
                    switchView4.setText("+");
                    mSingOrDanceEntity.setEchoEffectVolumeSymbol(true);
                    onEchoEffectVolume(mSingOrDanceEntity.getEchoEffectVolume() / 2, true);
                } else {
                    switchView4.setText("-");
                    mSingOrDanceEntity.setEchoEffectVolumeSymbol(false);
                    onEchoEffectVolume(mSingOrDanceEntity.getEchoEffectVolume() / 2, true);
                }
            }
        });
        EffectTurnTableCombinationLayout turnTableCombinationLayout4 = view4.findViewById(R.id.cl_turn);
        turnTableCombinationLayout4.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        turnTableCombinationLayout4.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                int pro = mSingOrDanceEntity.getEchoEffectVolume() / 2 + rotationAngle * 4;
                if (pro < 0) {
                    pro = 0;
                } else if (pro > 100) {
                    pro = 100;
                }
                mSingOrDanceEntity.setEchoEffectVolume(pro * 2);
                onEchoEffectVolume(pro, true);
            }
            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                int pro = mSingOrDanceEntity.getEchoEffectVolume() / 2 + rotationAngle;
                if (pro < 0) {
                    pro = 0;
                } else if (pro > 100) {
                    pro = 100;
                }
                mSingOrDanceEntity.setEchoEffectVolume(pro * 2);
                onEchoEffectVolume(pro, true);
            }
        });

        // Page 3, reverberation effect volume, uses the same switch and turntable scheme as music
        // volume.
        View view6 = layoutInflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        view6.setOnClickListener(view1 -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout layout6 = view6.findViewById(R.id.ll_layout);
        TextView switchView6 = view6.findViewById(R.id.effect_switch);
        layout6.setVisibility(View.VISIBLE);
        switchView6.setSelected(true);
        if (mSingOrDanceEntity.isReverberationEffectVolumeSymbol()){
            switchView6.setText("+");
        }  else {
            switchView6.setText("-");
        }
        switchView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mSingOrDanceEntity.isReverberationEffectVolumeSymbol()) {
                    switchView6.setText("+");
                    mSingOrDanceEntity.setReverberationEffectVolumeSymbol(true);
                    onReverberationEffectVolume(mSingOrDanceEntity.getReverberationEffectVolume() / 2, true);
                } else {
                    switchView6.setText("-");
                    mSingOrDanceEntity.setReverberationEffectVolumeSymbol(false);
                    onReverberationEffectVolume(mSingOrDanceEntity.getReverberationEffectVolume() / 2, true);
                }
            }
        });
        EffectTurnTableCombinationLayout turnTableCombinationLayout6 = view6.findViewById(R.id.cl_turn);
        turnTableCombinationLayout6.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        turnTableCombinationLayout6.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                int pro = mSingOrDanceEntity.getReverberationEffectVolume() / 2 + rotationAngle * 4;
                if (pro < 0) {
                    pro = 0;
                } else if (pro > 100) {
                    pro = 100;
                }
                mSingOrDanceEntity.setReverberationEffectVolume(pro * 2);
                onReverberationEffectVolume(pro, true);
            }
            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                int pro = mSingOrDanceEntity.getReverberationEffectVolume() / 2 + rotationAngle;
                if (pro < 0) {
                    pro = 0;
                } else if (pro > 100) {
                    pro = 100;
                }
                mSingOrDanceEntity.setReverberationEffectVolume(pro * 2);
                onReverberationEffectVolume(pro, true);
            }
        });

        // Page 4, start level, has no switch row. The level moves directly by four per unit of
        // small angle and one per unit of big angle, clamped to -20..14; from 0, a small angle of
        // -6 gives -24, which clamps to -20.
        View view8 = layoutInflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        view8.setOnClickListener(view1 -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turnTableCombinationLayout8 = view8.findViewById(R.id.cl_turn);
        turnTableCombinationLayout8.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        turnTableCombinationLayout8.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                int level = mEntity.getStartLevel() + rotationAngle * 4;
                if (level < -20) {
                    level = -20;
                } else if (level > 14) {
                    level = 14;
                }
                mEntity.setStartLevel(level);
                onStartLevel(level, true);
            }
            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                int level = mEntity.getStartLevel() + rotationAngle;
                if (level < -20) {
                    level = -20;
                } else if (level > 14) {
                    level = 14;
                }
                mEntity.setStartLevel(level);
                onStartLevel(level, true);
            }
        });
        // Page 5, start time.
        View view9 = layoutInflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        view9.setOnClickListener(view1 -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turnTableCombinationLayout9 = view9.findViewById(R.id.cl_turn);
        turnTableCombinationLayout9.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        turnTableCombinationLayout9.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                // Turns step through the table by index: the stored time is mapped to an index
                // with searchInsert, moved by the angle, clamped to the table bounds and stored as
                // that table entry.
                int pro = searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime()) + rotationAngle * 4;
                if (pro < 0) {
                    pro = 0;
                } else if (pro > STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    pro = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setStartTime(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[pro]);
                onStartTime(pro, true);
            }
            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                int pro = searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime()) + rotationAngle;
                if (pro < 0) {
                    pro = 0;
                } else if (pro > STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    pro = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setStartTime(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[pro]);
                onStartTime(pro, true);
            }
        });

        // Page 6, release time.
        View view10 = layoutInflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        view10.setOnClickListener(view1 -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turnTableCombinationLayout10 = view10.findViewById(R.id.cl_turn);
        turnTableCombinationLayout10.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        turnTableCombinationLayout10.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                // The small turntable moves two index steps per unit of angle here, not the four
                // used on the other pages; the entry is cast to int before it is stored.
                int pro = searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime()) + rotationAngle * 2;
                if (pro < 0) {
                    pro = 0;
                } else if (pro > RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    pro = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setReleaseTime((int) RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[pro]);
                onReleaseTime(pro, true);
            }
            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                int pro = searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime()) + rotationAngle;
                if (pro < 0) {
                    pro = 0;
                } else if (pro > RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    pro = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setReleaseTime((int) RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[pro]);
                onReleaseTime(pro, true);
            }
        });

        // Page 7, pressure-limit proportion, indexes its table the same way as start time, with
        // four steps per unit of small angle.
        View view11 = layoutInflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        view11.setOnClickListener(view1 -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turnTableCombinationLayout11 = view11.findViewById(R.id.cl_turn);
        turnTableCombinationLayout11.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        turnTableCombinationLayout11.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                int pro = searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion()) + rotationAngle * 4;
                if (pro < 0) {
                    pro = 0;
                } else if (pro > PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    pro = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setPressureLimitProportion(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[pro]);
                onPressureLimitProportion(pro, true);
            }
            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                int pro = searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion()) + rotationAngle;
                if (pro < 0) {
                    pro = 0;
                } else if (pro > PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    pro = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setPressureLimitProportion(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[pro]);
                onPressureLimitProportion(pro, true);
            }
        });

        // Page 8, left channel delay.
        View view12 = layoutInflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        view12.setOnClickListener(view1 -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turnTableCombinationLayout12 = view12.findViewById(R.id.cl_turn);
        turnTableCombinationLayout12.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        turnTableCombinationLayout12.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                // Works in tenths like the field: a stored 12.5 becomes 125, a small angle of 2
                // adds 8 for 133, and 13.3 is stored; the range is 0..500 tenths.
                double pro = mEntity.getLeftChannelDelay() * 10 + rotationAngle * 4;
                if (pro < 0) {
                    pro = 0;
                } else if (pro > 500) {
                    pro = 500;
                }
                mEntity.setLeftChannelDelay(pro / 10);
                onLeftChannelDelay((int) pro, true);
            }
            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                double pro = mEntity.getLeftChannelDelay() * 10 + rotationAngle;
                if (pro < 0) {
                    pro = 0;
                } else if (pro > 500) {
                    pro = 500;
                }
                mEntity.setLeftChannelDelay(pro / 10);
                onLeftChannelDelay((int) pro, true);
            }
        });

        // Page 9, right channel delay, uses the same tenths arithmetic and 0..500 clamp as the
        // left delay.
        View view13 = layoutInflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        view13.setOnClickListener(view1 -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout turnTableCombinationLayout13 = view13.findViewById(R.id.cl_turn);
        turnTableCombinationLayout13.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        turnTableCombinationLayout13.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                double pro = mEntity.getRightChannelDelay() * 10 + rotationAngle * 4;
                if (pro < 0) {
                    pro = 0;
                } else if (pro > 500) {
                    pro = 500;
                }
                mEntity.setRightChannelDelay(pro / 10);
                onRightChannelDelay((int) pro, true);
            }
            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                double pro = mEntity.getRightChannelDelay() * 10 + rotationAngle;
                if (pro < 0) {
                    pro = 0;
                } else if (pro > 500) {
                    pro = 500;
                }
                mEntity.setRightChannelDelay(pro / 10);
                onRightChannelDelay((int) pro, true);
            }
        });

        // Page 10, left mute, uses the single-select layout. The switch's selected state, the
        // tvLeftChanel label and isLeftChanelMute are all seeded from mEntity here.
        View view14 =  layoutInflater.inflate(R.layout.mk1517_dialog_select_single, null, false);
        view14.setOnClickListener(view1 -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        TextView switchView14 = view14.findViewById(R.id.effect_dialog_single);
        if (mEntity.isLeftChanelMute()){
            switchView14.setSelected(true);
            tvLeftChanel.setText("静音");
        } else {
            switchView14.setSelected(false);
            tvLeftChanel.setText("");
        }
        isLeftChanelMute = mEntity.isLeftChanelMute();
        // Each click flips the local flag, the switch, the label and mEntity together, then
        // reports the new state through onLeftChanel.
        switchView14.setOnClickListener(view3 -> {
            if (!isLeftChanelMute) {
                switchView14.setSelected(true);
                tvLeftChanel.setText("静音");
                isLeftChanelMute = true;
                mEntity.setLeftChanelMute(true);
            } else {
                switchView14.setSelected(false);
                tvLeftChanel.setText("");
                isLeftChanelMute = false;
                mEntity.setLeftChanelMute(false);
            }
            onLeftChanel();
        });

        // Page 11, right mute, is built and toggled like the left mute page, using the
        // right-channel fields.
        View view15 =  layoutInflater.inflate(R.layout.mk1517_dialog_select_single, null, false);
        view15.setOnClickListener(view1 -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        TextView switchView15 = view15.findViewById(R.id.effect_dialog_single);
        if (mEntity.isRightChanelMute()){
            switchView15.setSelected(true);
            tvRightChanel.setText("静音");
        } else {
            switchView15.setSelected(false);
            tvRightChanel.setText("");
        }
        isRightChanelMute = mEntity.isRightChanelMute();
        switchView15.setOnClickListener(view3 -> {
            if (!isRightChanelMute) {
                switchView15.setSelected(true);
                tvRightChanel.setText("静音");
                isRightChanelMute = true;
                mEntity.setRightChanelMute(true);
            } else {
                switchView15.setSelected(false);
                tvRightChanel.setText("");
                isRightChanelMute = false;
                mEntity.setRightChanelMute(false);
            }
            onRightChanel();
        });

        // The insertion order sets the page indices 0..11 and has to match the tab indices in
        // setSelectTab and onClickView. The numbers in the local view names skip values and are
        // not the indices.
        mViewList.add(view);
        mViewList.add(view2);
        mViewList.add(view4);
        mViewList.add(view6);
        mViewList.add(view8);
        mViewList.add(view9);
        mViewList.add(view10);
        mViewList.add(view11);
        mViewList.add(view12);
        mViewList.add(view13);
        mViewList.add(view14);
        mViewList.add(view15);
    }

    @Override
    public void onDestroyView() {
        // Unbinding is wrapped so that an exception from it is only printed and teardown
        // continues.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        // Set before super.onDestroyView, which dismisses the dialog, so that dismiss is not
        // turned into a keyboard hide.
        ignoreCondition = true;
        super.onDestroyView();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        // Detach is where the host learns the dialog has gone. The listener is cleared afterwards
        // so the fragment no longer holds it.
        super.onDetach();
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    /**
     * AutoSize reads this together with isBaseOnWidth: a 1920 dp design width, the same figure
     * used in onResume.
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
     * Fills every field from the entities with flag false, so nothing is reported. Table-backed
     * values are turned into indices with searchInsert, volumes are halved and delays multiplied
     * by 10, because each display helper expects that form.
     */
    private void init() {
        onStartLevel(mEntity.getStartLevel(), false);
        onStartTime(searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime()), false);
        onReleaseTime(searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime()), false);
        onPressureLimitProportion(searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion()), false);
        onMusicVolume(mSingOrDanceEntity.getMusicVolume() / 2, false);
        onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound() / 2, false);
        onEchoEffectVolume(mSingOrDanceEntity.getEchoEffectVolume() / 2, false);
        onReverberationEffectVolume(mSingOrDanceEntity.getReverberationEffectVolume() / 2, false);
        onLeftChannelDelay((int) (mEntity.getLeftChannelDelay() * 10), false);
        onRightChannelDelay((int) (mEntity.getRightChannelDelay() * 10), false);
        // The mute labels are filled from mEntity here as well as in setTurn, so they are correct
        // even before the mute pages exist.
        if (mEntity.isLeftChanelMute()){
            tvLeftChanel.setText("静音");
        } else {
            tvLeftChanel.setText("");
        }
        if (mEntity.isRightChanelMute()){
            tvRightChanel.setText("静音");
        } else {
            tvRightChanel.setText("");
        }
    }

    /**
     * Shows value*2 followed by a space and a percent sign. Only when flag is true and a listener
     * is set does it report the doubled value with the current symbol, so a value of 62 shows "124
     * %" and sends 124.
     */
    private void onMusicVolume(int value, boolean flag) {
        //显示范围为0-100,所以这里需要乘以2
        int pro = value * 2;
        tvMusicVolume.setText(String.valueOf(pro).concat(" ").concat("%"));
        if (!flag) {
            return;
        }
        if (mListener != null) {
            mListener.onMusicVolume(pro, mSingOrDanceEntity.isMusicVolumeSymbol());
        }
    }

    /**
     * Same doubling and reporting as onMusicVolume, for the reaches volume and its symbol.
     */
    private void onReachesVolumeOfSound(int value, boolean flag) {
        int pro = value * 2;
        tvReachesVolumeOfSound.setText(String.valueOf(pro).concat(" ").concat("%"));
        if (!flag) {
            return;
        }
        if (mListener != null) {
            mListener.onReachesVolumeOfSound(pro, mSingOrDanceEntity.isReachesVolumeOfSoundSymbol());
        }
    }

    /**
     * Same doubling and reporting as onMusicVolume, for the echo effect volume and its symbol.
     */
    private void onEchoEffectVolume(int value, boolean flag) {
        int pro = value * 2;
        tvEchoEffectVolume.setText(String.valueOf(pro).concat(" ").concat("%"));
        if (!flag) {
            return;
        }
        if (mListener != null) {
            mListener.onEchoEffectVolume(pro, mSingOrDanceEntity.isEchoEffectVolumeSymbol());
        }
    }

    /**
     * Same doubling and reporting as onMusicVolume, for the reverberation effect volume and its
     * symbol.
     */
    private void onReverberationEffectVolume(int value, boolean flag) {
        int pro = value * 2;
        tvReverberationEffectVolume.setText(String.valueOf(pro).concat(" ").concat("%"));
        if (!flag) {
            return;
        }
        if (mListener != null) {
            mListener.onReverberationEffectVolume(pro, mSingOrDanceEntity.isReverberationEffectVolumeSymbol());
        }
    }

    /**
     * Takes a table index. An index at or past the end is pulled back to the last entry before the
     * lookup, and the entry is shown as a float and sent as a double.
     */
    private void onPressureLimitProportion(int value, boolean flag) {
        value = value >= PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length ? PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1 : value;
        double pro = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[value];
        tvPressureLimitProportion.setText(String.valueOf((float) pro));
        if (!flag) {
            return;
        }
        if (mListener != null) {
            mListener.onPressureLimitProportion(pro);
        }
    }

    /**
     * Takes tenths and shows them divided by 10 with "ms": 133 shows "13.3 ms" and sends 13.3.
     */
    private void onRightChannelDelay(int value, boolean flag) {
        double pro = value / (double) 10;
        tvRightChannelDelay.setText(String.valueOf(pro).concat(" ").concat("ms"));
        if (!flag) {
            return;
        }
        if (mListener != null) {
            mListener.onRightChannelDelay(pro);
        }
    }

    /**
     * Same tenths conversion as onRightChannelDelay, for the left field and callback.
     */
    private void onLeftChannelDelay(int value, boolean flag) {
        double pro = value / (double) 10;
        tvLeftChannelDelay.setText(String.valueOf(pro).concat(" ").concat("ms"));
        if (!flag) {
            return;
        }
        if (mListener != null) {
            mListener.onLeftChannelDelay(pro);
        }
    }

    /**
     * Shows the level followed by "dBu" and reports the plain int.
     */
    private void onStartLevel(int value, boolean flag) {
        tvStartLevel.setText(String.valueOf(value).concat(" ".concat("dBu")));
        if (!flag) {
            return;
        }
        if (mListener != null) {
            mListener.onStartLevel(value);
        }
    }

    /**
     * Takes a table index, pulls an index past the end back to the last entry, and shows and sends
     * that entry in ms.
     */
    private void onStartTime(int value, boolean flag) {
        value = value >= STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length ? STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 : value;
        double pro = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[value];
        tvStartTime.setText(String.valueOf(pro).concat(" ").concat("ms"));
        if (!flag) {
            return;
        }
        if (mListener != null) {
            mListener.onStartTime(pro);
        }
    }

    /**
     * Takes a table index with the same end clamp. It shows "Atk x " with the entry truncated to
     * int, while the listener gets the entry as a double.
     */
    private void onReleaseTime(int value, boolean flag) {
        value = value >= RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length ? RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 : value;
        double pro = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[value];
        tvReleaseTime.setText("Atk x ".concat(String.valueOf((int) pro)));
        if (!flag) {
            return;
        }
        if (mListener != null) {
            mListener.onReleaseTime(pro);
        }
    }

    /**
     * Reports isLeftChanelMute rather than reading mEntity, so the two must change together, as
     * the switch handler does. Without a listener the event is dropped.
     */
    private void onLeftChanel(){
        if (!isLeftChanelMute){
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
     * Reports isRightChanelMute in the same way, again only when a listener is set.
     */
    private void onRightChanel(){
        if (!isRightChanelMute){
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
     * Host callbacks. The value methods fire only after a user edit (a turntable turn, a field
     * commit, or a symbol or mute switch) and never from init; onDialogDismiss fires from
     * onDetach.
     */
    public interface OnFragmentInteractionListener {

        /**
         * Level in -20..14.
         */
        void onStartLevel(int value);

        /**
         * An entry of the start-time table.
         */
        void onStartTime(double value);

        /**
         * Delay in 0..50 with one decimal, produced as tenths divided by 10.
         */
        void onLeftChannelDelay(double value);

        void onRightChannelDelay(double value);

        /**
         * Volume in 0..200 in even steps, plus the page's +/- symbol flag.
         */
        void onMusicVolume(int value, boolean symbol);

        void onReachesVolumeOfSound(int value, boolean symbol);

        void onEchoEffectVolume(int value, boolean symbol);

        void onReverberationEffectVolume(int value, boolean symbol);

        /**
         * An entry of the pressure-limit table.
         */
        void onPressureLimitProportion(double value);

        /**
         * An entry of the release-time table, as a double, even though the entity stores it
         * truncated to int.
         */
        void onReleaseTime(double value);

        /**
         * The new value of isLeftChanelMute after a switch click.
         */
        void onLeftChanel(boolean mLeftChanel);

        void onRightChanel(boolean mRightChanel);

        /**
         * Called from onDetach, once per detach, if a listener is set.
         */
        void onDialogDismiss();
    }
}
