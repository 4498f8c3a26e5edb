package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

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
import cn.com.jaltevio.mk1519.mvp.model.entity.CenterOutputEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.CenterSingOrDanceEntity;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.EffectTurnTableCombinationLayout;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.NoSlipViewPager;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.SafeKeyboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

/**
 * @Description : 居中输出对话框 左边控制面板
 */
public class CenterOutputLeftControlDialog extends DialogFragment implements CustomAdapt {

    /**
     * Bundle keys written by newInstance and read back in onCreate: the output entity, the flag
     * choosing the dance rather than the sing sub-entity, and a boolean stored in
     * isAutomaticNoManualType.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Receives every committed value. It may be null, in which case edits are still written into
     * the entities and shown in the fields but not forwarded; onDetach clears it after its last
     * callback.
     */
    private OnFragmentInteractionListener                    mListener;
    private Unbinder unbinder;

    /**
     * Output entity passed through the arguments. It holds start level, start time, release time,
     * pressure limit ratio, delay and mute, supplies the sing or dance sub-entity, and every edit
     * in this panel is written into it directly.
     */
    private CenterOutputEntity mEntity;

    /**
     * Mirror of the mute state used by the mute toggle; seeded from mEntity in setTurn and flipped
     * together with mEntity.setMute on every tap.
     */
    private boolean isMute;

    /**
     * Sub-entity holding the four volume values and their sign flags. Volumes are stored doubled:
     * a stored 120 corresponds to a half value of 60, which is what the clamps and turn tables
     * work in, and is displayed and reported as 120.
     */
    private CenterSingOrDanceEntity mSingOrDanceEntity;

    private boolean isAutomaticNoManualType;

    /**
     * Header rows, one per parameter. setSelectTab highlights the row for the chosen position
     * after noSelectTab has cleared all ten.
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
    /**
     * Pager holding the ten pages built in setTurn, in the same order as the positions 0 to 9 used
     * by setSelectTab and onClickView.
     */
    @BindView(R2.id.viewPager)
    NoSlipViewPager mViewPager;
    @BindView(R2.id.tv_delay)
    ViewGroup trDelay;
    @BindView(R2.id.tv_mute)
    ViewGroup trMute;

    /**
     * Editable value fields inside the header rows. Each is registered with safeKeyboard in
     * onActivityCreated and gets a focus listener from initEdit that commits its text when focus
     * leaves.
     */
    @BindView(R2.id.tvMusicVolume)
    EditText tvMusicVolume;
    @BindView(R2.id.tvReachesVolumeOfSound)
    EditText tvReachesVolumeOfSound;

    @BindView(R2.id.tvEchoEffectVolume)
    EditText tvEchoEffectVolume;
    @BindView(R2.id.tvReverberationEffectVolume)
    EditText tvReverberationEffectVolume;

    @BindView(R2.id.tvStartLevel)
    EditText tvStartLevel;
    @BindView(R2.id.tvStartTime)
    EditText tvStartTime;
    @BindView(R2.id.tvReleaseTime)
    EditText tvReleaseTime;
    @BindView(R2.id.tvPressureLimitProportion)
    EditText tvPressureLimitProportion;
    @BindView(R2.id.tvDelay)
    EditText tvDelay;
    /**
     * Plain label showing the mute text when muted and an empty string otherwise; it is not
     * registered with the keyboard and has no focus listener.
     */
    @BindView(R2.id.tvMute)
    TextView tvMute;

    /**
     * Adapter over mViewList, created in initView only after setTurn has filled the list, since
     * getCount reads its size.
     */
    private PagerAdapter mPagerAdapter;
    private List<View>   mViewList;

    /**
     * Container in which SafeKeyboard places its keys; passed together with centerLayout and
     * cvPanel into the SafeKeyboard constructor.
     */
    @BindView(R2.id.keyboard_place)
    CardView keyboardContainer;

    @BindView(R2.id.center_left_layout)
    ConstraintLayout centerLayout;
    @BindView(R2.id.dialog_fragment_left)
    LinearLayout cvPanel;

    /**
     * On-screen keyboard used in place of the system one. It is created once per fragment instance
     * in onActivityCreated and consulted by clicks, page background taps, setSelectTab and the
     * dialog's dismiss.
     */
    private SafeKeyboard safeKeyboard;

    /**
     * When true, the dialog's dismiss closes without consulting the keyboard. onDestroyView sets
     * it; onCreate and the dismiss that consumes it reset it to false.
     */
    private boolean ignoreCondition;

    // 是否已输入过音乐音量
    private boolean isMusicVolumeInput                  = false;
    /**
     * Each flag is set when its field gains focus and cleared on any later focus change. Only a
     * focus loss that follows a recorded gain parses and commits the text, so a loss without a
     * prior gain leaves the entity untouched.
     */
    private boolean isReachesVolumeOfSoundInput         = false;
    private boolean isEchoEffectVolumeInput             = false;
    private boolean isReverberationEffectVolumeInput    = false;
    private boolean isStartLevelInput                   = false;
    private boolean isStartTimeInput                    = false;
    private boolean isReleaseTimeInput                  = false;
    private boolean isPressureProportionInput           = false;
    private boolean isDelayInput                        = false;

    /**
     * Needed for fragment recreation; working instances come from newInstance so that onCreate
     * finds the arguments the entities depend on.
     */
    public CenterOutputLeftControlDialog() {
    }

    public void setListener(OnFragmentInteractionListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Packs the entity and both flags into the argument bundle, which the framework keeps across
     * recreation; param2 true selects the dance sub-entity in onCreate.
     */
    public static CenterOutputLeftControlDialog newInstance(CenterOutputEntity param1, boolean param2, boolean param3) {
        CenterOutputLeftControlDialog fragment = new CenterOutputLeftControlDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        args.putBoolean(ARG_PARAM2, param2);
        args.putBoolean(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mEntity and mSingOrDanceEntity stay null and initView would fail on
        // its first entity access, so the fragment has to be built through newInstance.
        if (getArguments() != null) {
            this.mEntity = (CenterOutputEntity) getArguments().getSerializable(ARG_PARAM1);
            // The caller passes isDanceNoSing, so true means dance.
            boolean isSingOrDance = getArguments().getBoolean(ARG_PARAM2, false);
            isAutomaticNoManualType = getArguments().getBoolean(ARG_PARAM3, false);
            if (isSingOrDance) {
                this.mSingOrDanceEntity = mEntity.getCenterDanceEntity();
            } else {
                this.mSingOrDanceEntity = mEntity.getCenterSingEntity();
            }
        }
        // No title bar, with the left full-screen dialog theme; getTheme in onCreateDialog returns
        // this style for the dialog it builds.
        setStyle(STYLE_NO_TITLE, R.style.effect_DialogFragment_LeftFullScreen);
        ignoreCondition = false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog overrides dismiss so that back presses and outside taps, which cancel and
        // thereby dismiss the dialog, first deal with the custom keyboard when it still needs
        // handling, leaving the dialog open.
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                // Teardown path: onDestroyView has set the flag, so this dismiss goes straight
                // through; the flag is cleared so any later dismiss goes back to the keyboard
                // check.
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                } else if (safeKeyboard != null && safeKeyboard.stillNeedOptManually(false)){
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
        // Inflated without attaching; the dialog window hosts this content, which is why
        // ButterKnife later binds against the dialog rather than against a root view.
        return inflater.inflate(R.layout.mk1519_dialog_fragment_left_center_control_panel, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        // With no dialog or window the method returns before binding, leaving the bound fields and
        // safeKeyboard unset.
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // The system soft keyboard is kept hidden and the window is never resized for it, since
        // all field input goes through SafeKeyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Full-screen, transparent and undimmed: dimAmount 0 and a transparent ColorDrawable leave
        // the activity behind the panel fully visible.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(0));
        AppPageFunctionUtil.navigationBarStatusBar(window);
        // Binding targets the dialog because the panel views live in its window; the returned
        // unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, dialog);
        // The keyboard is built only once per fragment instance, but every field is registered
        // again on each pass, so the registration always uses the currently bound views.
        if (safeKeyboard == null) {
            safeKeyboard = new SafeKeyboard(dialog.getContext(), keyboardContainer, R.layout.mk1519_layout_keyboard_containor,
                    R.id.safe_keyboard_letter, centerLayout, cvPanel);
        }
        safeKeyboard.putEditText(tvMusicVolume);
        safeKeyboard.putEditText(tvReachesVolumeOfSound);
        safeKeyboard.putEditText(tvEchoEffectVolume);
        safeKeyboard.putEditText(tvReverberationEffectVolume);
        safeKeyboard.putEditText(tvStartLevel);
        safeKeyboard.putEditText(tvStartTime);
        safeKeyboard.putEditText(tvReleaseTime);
        safeKeyboard.putEditText(tvPressureLimitProportion);
        safeKeyboard.putEditText(tvDelay);
    }

    @Override
    public void onStart() {
        // initView runs on every onStart, so returning to the dialog rebuilds pages, listeners and
        // adapter from the current entity values and jumps back to the music volume page.
        super.onStart();
        initView();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In landscape AutoSize recomputes the density from the 1920 dp design width declared in
        // getSizeInDp; other orientations keep the current density.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), getSizeInDp(), true);
        }
    }

    private void initView() {
        // Order matters: init fills the header fields without notifying, initEdit attaches the
        // focus listeners, setTurn builds mViewList, and only then can the adapter, whose getCount
        // reads mViewList, be attached.
        init();
        initEdit();
        setTurn();
        mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // Pages are the fixed views built in setTurn; the pager adds and removes those
                // same views instead of inflating new ones.
                return mViewList.size();
            }

            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(mViewList.get(position));
                return mViewList.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(mViewList.get(position));
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the key, so an identity check is
                // enough.
                return view == object;
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
        // Starts on page 0 with the music volume row highlighted and its text selected.
        setSelectTab(tvMusicVolume, 0);
    }



    /**
     * Every focus listener follows one cycle: on gaining focus it switches to its page and records
     * the gain; on losing focus after that it reads the text, clamps or snaps the number, writes
     * the entity, refreshes the field and notifies the listener.
     */
    private void initEdit() {
        tvMusicVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Timber.e("music onFocusChange:");
                if (!isMusicVolumeInput && hasFocus) {
                    setSelectTab(v, 0);
                    isMusicVolumeInput = true;
                } else if(isMusicVolumeInput && !hasFocus){
                    // The cast binds before the division, so the number returned for the text is
                    // truncated and then halved with integer division. Example: 61.0 gives 30,
                    // stored as 60 and shown as "60 %"; 250 gives 125, clamped to 100, stored 200;
                    // −10 gives −5, clamped to 0.
                    int musicVolumeValue = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvMusicVolume.getText().toString()) / 2;
                    if (musicVolumeValue < 0) {
                        musicVolumeValue = 0;
                    } else if (musicVolumeValue > 100) {
                        musicVolumeValue = 100;
                    }
                    // The entity keeps the doubled form; onMusicVolume takes the half value and
                    // doubles it again for the text and for the listener, together with the
                    // current sign flag.
                    mSingOrDanceEntity.setMusicVolume(musicVolumeValue * 2);
                    onMusicVolume(musicVolumeValue, true);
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
                } else if(isReachesVolumeOfSoundInput && !hasFocus){
                    // Same halving and 0 to 100 clamp as music volume: a parsed 37 becomes 18,
                    // stored and shown as 36.
                    int reachesVolumeValue = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvReachesVolumeOfSound.getText().toString()) / 2;
                    if (reachesVolumeValue < 0) {
                        reachesVolumeValue = 0;
                    } else if (reachesVolumeValue > 100) {
                        reachesVolumeValue = 100;
                    }
                    mSingOrDanceEntity.setReachesVolumeOfSound(reachesVolumeValue * 2);
                    onReachesVolumeOfSound(reachesVolumeValue, true);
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
                } else if(isEchoEffectVolumeInput && !hasFocus){
                    // Halved, clamped to 0..100 and stored doubled: a parsed 300 becomes 150, is
                    // clamped to 100 and stored as 200.
                    int echoEffectVolumeValue = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvEchoEffectVolume.getText().toString()) / 2;
                    if (echoEffectVolumeValue < 0) {
                        echoEffectVolumeValue = 0;
                    } else if (echoEffectVolumeValue > 100) {
                        echoEffectVolumeValue = 100;
                    }
                    mSingOrDanceEntity.setEchoEffectVolume(echoEffectVolumeValue * 2);
                    onEchoEffectVolume(echoEffectVolumeValue, true);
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
                } else if(isReverberationEffectVolumeInput && !hasFocus){
                    // Same conversion for the reverberation volume, so the stored and reported
                    // value is always an even number from 0 to 200.
                    int reverberationEffectValue = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvReverberationEffectVolume.getText().toString()) / 2;
                    if (reverberationEffectValue < 0) {
                        reverberationEffectValue = 0;
                    } else if (reverberationEffectValue > 100) {
                        reverberationEffectValue = 100;
                    }
                    mSingOrDanceEntity.setReverberationEffectVolume(reverberationEffectValue * 2);
                    onReverberationEffectVolume(reverberationEffectValue, true);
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
                } else if(isStartLevelInput && !hasFocus){
                    // Start level is a whole number from −20 to 14 with no halving. Example: a
                    // parsed 20.7 truncates to 20 and clamps to 14; −25 clamps to −20.
                    int startLevel = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvStartLevel.getText().toString());
                    if (startLevel > 14) {
                        startLevel = 14;
                    } else if (startLevel < -20) {
                        startLevel = -20;
                    }
                    mEntity.setStartLevel(startLevel);
                    onStartLevel(startLevel, true);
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
                } else if(isStartTimeInput && !hasFocus){
                    // The typed number is turned into an index of the start-time table through
                    // searchInsert; the entity receives the table entry at that index, so the
                    // field ends up showing that table value rather than the typed one.
                    double startTimeDouble = EqCoordinateTransferUtil.onGainValueFormatDouble(tvStartTime.getText().toString());
                    int startTimePosition = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTimeDouble);
                    mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[startTimePosition]);
                    // onStartTime takes the index, not the value, and pulls an index at or past
                    // the end of the table back to the last entry before reading it.
                    onStartTime(startTimePosition, true);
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
                } else if(isReleaseTimeInput && !hasFocus){
                    // Release time goes through its own table in the same way; the entity setter
                    // takes the entry cast to int, while the field shows it after the "Atk x "
                    // prefix.
                    double releaseTimeDouble = EqCoordinateTransferUtil.onGainValueFormatDouble(tvReleaseTime.getText().toString());
                    int releaseTimePosition = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTimeDouble);
                    mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[releaseTimePosition]);
                    onReleaseTime(releaseTimePosition, true);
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
                } else if(isPressureProportionInput && !hasFocus){
                    // The pressure limit ratio is snapped to the table entry at the searchInsert
                    // index; the field shows that entry as a float with no unit.
                    double pressureLimitProportionDouble = EqCoordinateTransferUtil.onGainValueFormatDouble(tvPressureLimitProportion.getText().toString());
                    int pressureLimitProportionPosition = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportionDouble);
                    mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[pressureLimitProportionPosition]);
                    onPressureLimitProportion(pressureLimitProportionPosition, true);
                    isPressureProportionInput = false;
                } else {
                    isPressureProportionInput = false;
                }
            }
        });
        tvDelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isDelayInput && hasFocus) {
                    setSelectTab(v, 8);
                    isDelayInput = true;
                } else if(isDelayInput && !hasFocus){
                    // Delay works in tenths: the number is multiplied by ten and clamped to
                    // 0..500, i.e. 0 to 50.0 on screen. Example: 7.25 gives 72.5, the entity gets
                    // 7.25, and onDelay receives the truncated 72, shows "7.2 ms" and reports 7.2.
                    double delay = EqCoordinateTransferUtil.onGainValueFormatDouble(tvDelay.getText().toString()) * 10;
                    if (delay < 0) {
                        delay = 0;
                    } else if (delay > 500) {
                        delay = 500;
                    }
                    mEntity.setDelay(delay / 10);
                    onDelay((int) delay, true);
                    isDelayInput = false;
                } else {
                    isDelayInput = false;
                }
            }
        });
    }

    /**
     * For positions 0 to 9 this moves the pager to that page and highlights only the matching
     * header row; any other position changes neither page nor row, while the text selection, focus
     * and refresh steps below run for every position.
     */
    private void setSelectTab(View v, int position) {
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
            trDelay.setSelected(true);
        } else if (position == 9) {
            mViewPager.setCurrentItem(9);
            noSelectTab();
            trMute.setSelected(true);
        }
        // Selecting all the text lets the next keys typed replace the old value instead of
        // appending to it.
        if (v instanceof EditText) {
            EditText editText = (EditText) v;
            editText.setSelectAllOnFocus(true);
            editText.selectAll();
        }
        // Only while SafeKeyboard is showing is focus moved to the chosen view, so that keyboard
        // input goes there; with the keyboard hidden, focus is left where it is.
        if (safeKeyboard.isShow()) {
            // 让EditText获取焦点
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            v.requestFocusFromTouch();
        }
        // The adapter keeps the default item positions, so this refresh does not recreate any page
        // views.
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the highlight on all ten header rows so that setSelectTab can mark one.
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
        trDelay.setSelected(false);
        trMute.setSelected(false);
    }

    /**
     * Builds the ten pages in the order used by setSelectTab: four signed volumes, start level,
     * start time, release time, pressure limit ratio, delay, then mute. Reordering the adds at the
     * end also changes which page each position in setSelectTab and onClickView opens.
     */
    private void setTurn() {
        mViewList = new ArrayList<>();
        LayoutInflater layoutInflater = getLayoutInflater();
        // 效果音乐音量
        View musicVolumView   = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        // Tapping the page background hides SafeKeyboard if it is showing; every turn-table page
        // gets the same handler.
        musicVolumView.setOnClickListener(view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout ll_layout   = musicVolumView.findViewById(R.id.ll_layout);
        final TextView tv_switch = musicVolumView.findViewById(R.id.effect_switch);
        // Volume pages show the sign switch row; the other turn-table pages leave ll_layout as
        // inflated. The switch is always drawn selected, and only its text shows the sign.
        ll_layout.setVisibility(View.VISIBLE);
        tv_switch.setSelected(true);
        if (mSingOrDanceEntity.isMusicVolumeSymbol()) {
            tv_switch.setText("+");
        } else {
            tv_switch.setText("-");
        }
        tv_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mSingOrDanceEntity.isMusicVolumeSymbol()) {
                    tv_switch.setText("+");
                    mSingOrDanceEntity.setMusicVolumeSymbol(true);
                    // Toggling the sign resends the unchanged magnitude with the new flag, since
                    // onMusicVolume reads the flag from the entity. Example: a stored 120 is
                    // halved to 60 and reported again as 120 with the flipped sign.
                    onMusicVolume(mSingOrDanceEntity.getMusicVolume()/2, true);
                } else {
                    tv_switch.setText("-");
                    mSingOrDanceEntity.setMusicVolumeSymbol(false);
                    onMusicVolume(mSingOrDanceEntity.getMusicVolume()/2, true);
                }
            }
        });
        EffectTurnTableCombinationLayout cl_turn = musicVolumView.findViewById(R.id.cl_turn);
        cl_turn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        cl_turn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // The small ring moves four half-units per angle step, i.e. 8 on screen. Example:
                // a stored 100 gives 50; an angle of 3 gives 62, stored 124 and shown "124 %"; an
                // angle of −20 gives −30, clamped to 0.
                int musicVolume = mSingOrDanceEntity.getMusicVolume()/2 + angle * 4;
                if (musicVolume < 0) {
                    musicVolume = 0;
                } else if (musicVolume > 100) {
                    musicVolume = 100;
                }
                mSingOrDanceEntity.setMusicVolume(musicVolume * 2);
                onMusicVolume(musicVolume, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                // The big ring moves one half-unit per step, i.e. 2 on screen: a stored 100 with
                // an angle of 3 gives 53, stored and shown as 106.
                int musicVolume = mSingOrDanceEntity.getMusicVolume()/2 + angle;
                if (musicVolume < 0) {
                    musicVolume = 0;
                } else if (musicVolume > 100) {
                    musicVolume = 100;
                }
                mSingOrDanceEntity.setMusicVolume(musicVolume * 2);
                onMusicVolume(musicVolume, true);
            }
        });

        // 效果声音到达量
        View reachesVolumeOfSoundView = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        reachesVolumeOfSoundView.setOnClickListener(view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout ll_layout_reaches   = reachesVolumeOfSoundView.findViewById(R.id.ll_layout);
        final TextView tv_switch_reaches = reachesVolumeOfSoundView.findViewById(R.id.effect_switch);
        ll_layout_reaches.setVisibility(View.VISIBLE);
        tv_switch_reaches.setSelected(true);
        if (mSingOrDanceEntity.isReachesVolumeOfSoundSymbol()) {
            tv_switch_reaches.setText("+");
        } else {
            tv_switch_reaches.setText("-");
        }
        tv_switch_reaches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sign toggle for the reach volume: the flag flips, the magnitude is halved
                // and doubled back unchanged, and the listener hears the new sign.
                if (!mSingOrDanceEntity.isReachesVolumeOfSoundSymbol()) {
                    tv_switch_reaches.setText("+");
                    mSingOrDanceEntity.setReachesVolumeOfSoundSymbol(true);
                    onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound()/2, true);
                } else {
                    tv_switch_reaches.setText("-");
                    mSingOrDanceEntity.setReachesVolumeOfSoundSymbol(false);
                    onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound()/2, true);
                }
            }
        });
        EffectTurnTableCombinationLayout cl_turn_reaches = reachesVolumeOfSoundView.findViewById(R.id.cl_turn);
        cl_turn_reaches.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        cl_turn_reaches.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Reach volume follows the music volume rule: four half-units per small-ring step
                // and one per big-ring step, clamped to 0..100 before being stored doubled.
                int reachesVolumeOfSound = mSingOrDanceEntity.getReachesVolumeOfSound()/2 + angle * 4;
                if (reachesVolumeOfSound < 0) {
                    reachesVolumeOfSound = 0;
                } else if (reachesVolumeOfSound > 100) {
                    reachesVolumeOfSound = 100;
                }
                mSingOrDanceEntity.setReachesVolumeOfSound(reachesVolumeOfSound * 2);
                onReachesVolumeOfSound(reachesVolumeOfSound, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int reachesVolumeOfSound = mSingOrDanceEntity.getReachesVolumeOfSound()/2 + angle;
                if (reachesVolumeOfSound < 0) {
                    reachesVolumeOfSound = 0;
                } else if (reachesVolumeOfSound > 100) {
                    reachesVolumeOfSound = 100;
                }
                mSingOrDanceEntity.setReachesVolumeOfSound(reachesVolumeOfSound * 2);
                onReachesVolumeOfSound(reachesVolumeOfSound, true);
            }
        });

        // 混响回声音量
        View echoEffectVolumeView = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        echoEffectVolumeView.setOnClickListener(view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout ll_layout_echo = echoEffectVolumeView.findViewById(R.id.ll_layout);
        final TextView tv_switch_echo = echoEffectVolumeView.findViewById(R.id.effect_switch);
        ll_layout_echo.setVisibility(View.VISIBLE);
        tv_switch_echo.setSelected(true);
        if (mSingOrDanceEntity.isEchoEffectVolumeSymbol()) {
            tv_switch_echo.setText("+");
        } else {
            tv_switch_echo.setText("-");
        }
        tv_switch_echo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Echo sign toggle: flips the flag on the sub-entity and resends the current echo
                // magnitude with it.
                if (!mSingOrDanceEntity.isEchoEffectVolumeSymbol()) {
                    tv_switch_echo.setText("+");
                    mSingOrDanceEntity.setEchoEffectVolumeSymbol(true);
                    onEchoEffectVolume(mSingOrDanceEntity.getEchoEffectVolume()/2, true);
                } else {
                    tv_switch_echo.setText("-");
                    mSingOrDanceEntity.setEchoEffectVolumeSymbol(false);
                    onEchoEffectVolume(mSingOrDanceEntity.getEchoEffectVolume()/2, true);
                }
            }
        });
        EffectTurnTableCombinationLayout cl_turn_echo = echoEffectVolumeView.findViewById(R.id.cl_turn);
        cl_turn_echo.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        cl_turn_echo.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Echo volume moves four half-units per small-ring step and one per big-ring step,
                // clamped to 0..100 and stored doubled.
                int echoEffectVolume = mSingOrDanceEntity.getEchoEffectVolume()/2 + angle * 4;
                if (echoEffectVolume < 0) {
                    echoEffectVolume = 0;
                } else if (echoEffectVolume > 100) {
                    echoEffectVolume = 100;
                }
                mSingOrDanceEntity.setEchoEffectVolume(echoEffectVolume * 2);
                onEchoEffectVolume(echoEffectVolume, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int echoEffectVolume = mSingOrDanceEntity.getEchoEffectVolume()/2 + angle;
                if (echoEffectVolume < 0) {
                    echoEffectVolume = 0;
                } else if (echoEffectVolume > 100) {
                    echoEffectVolume = 100;
                }
                mSingOrDanceEntity.setEchoEffectVolume(echoEffectVolume * 2);
                onEchoEffectVolume(echoEffectVolume, true);
            }
        });

        // 混响衰变音量
        View reverberationEffectVolumeView = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        reverberationEffectVolumeView.setOnClickListener(view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout ll_layout_reverberation = reverberationEffectVolumeView.findViewById(R.id.ll_layout);
        final TextView tv_switch_reverberation = reverberationEffectVolumeView.findViewById(R.id.effect_switch);
        ll_layout_reverberation.setVisibility(View.VISIBLE);
        tv_switch_reverberation.setSelected(true);
        if (mSingOrDanceEntity.isReverberationEffectVolumeSymbol()) {
            tv_switch_reverberation.setText("+");
        } else {
            tv_switch_reverberation.setText("-");
        }
        tv_switch_reverberation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reverberation sign toggle: flips the flag and resends the current magnitude so
                // the listener sees the new sign at once.
                if (!mSingOrDanceEntity.isReverberationEffectVolumeSymbol()) {
                    tv_switch_reverberation.setText("+");
                    mSingOrDanceEntity.setReverberationEffectVolumeSymbol(true);
                    onReverberationEffectVolume(mSingOrDanceEntity.getReverberationEffectVolume()/2, true);
                } else {
                    tv_switch_reverberation.setText("-");
                    mSingOrDanceEntity.setReverberationEffectVolumeSymbol(false);
                    onReverberationEffectVolume(mSingOrDanceEntity.getReverberationEffectVolume()/2, true);
                }
            }
        });
        EffectTurnTableCombinationLayout cl_turn_reverberation = reverberationEffectVolumeView.findViewById(R.id.cl_turn);
        cl_turn_reverberation.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        cl_turn_reverberation.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Reverberation volume uses the same steps and clamp as the other volumes; the
                // value shown after a small-ring step of 1 changes by 8.
                int reverberationEffectVolume = mSingOrDanceEntity.getReverberationEffectVolume()/2 + angle * 4;
                if (reverberationEffectVolume < 0) {
                    reverberationEffectVolume = 0;
                } else if (reverberationEffectVolume > 100) {
                    reverberationEffectVolume = 100;
                }
                mSingOrDanceEntity.setReverberationEffectVolume(reverberationEffectVolume * 2);
                onReverberationEffectVolume(reverberationEffectVolume, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int reverberationEffectVolume = mSingOrDanceEntity.getReverberationEffectVolume()/2 + angle;
                if (reverberationEffectVolume < 0) {
                    reverberationEffectVolume = 0;
                } else if (reverberationEffectVolume > 100) {
                    reverberationEffectVolume = 100;
                }
                mSingOrDanceEntity.setReverberationEffectVolume(reverberationEffectVolume * 2);
                onReverberationEffectVolume(reverberationEffectVolume, true);
            }
        });

        // 启动电平
        View startLevelView = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        startLevelView.setOnClickListener(view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout cl_turn_start_level = startLevelView.findViewById(R.id.cl_turn);
        cl_turn_start_level.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        cl_turn_start_level.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Start level steps directly in whole units: four per small-ring step, one per
                // big-ring step, clamped to −20..14. Example: −10 with a small angle of 2 gives
                // −2; 12 with a big angle of 5 gives 17, clamped to 14.
                int startLevel = mEntity.getStartLevel() + angle * 4;
                if (startLevel < -20) {
                    startLevel = -20;
                } else if (startLevel > 14) {
                    startLevel = 14;
                }
                mEntity.setStartLevel(startLevel);
                onStartLevel(startLevel, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int startLevel = mEntity.getStartLevel() + angle;
                if (startLevel < -20) {
                    startLevel = -20;
                } else if (startLevel > 14) {
                    startLevel = 14;
                }
                mEntity.setStartLevel(startLevel);
                onStartLevel(startLevel, true);
            }
        });

        // 启动时间
        View startTimeDelayView = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        startTimeDelayView.setOnClickListener(view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout cl_turn_start_time = startTimeDelayView.findViewById(R.id.cl_turn);
        cl_turn_start_time.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        cl_turn_start_time.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // The current index is looked up again from the entity value on every callback, so
                // the ring moves through table entries rather than raw times: four entries per
                // small step, one per big step, clamped to the first and last index. Example:
                // index 10 with an angle of −3 gives −2, clamped to 0.
                int startTimePosition = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime());
                startTimePosition = startTimePosition + angle * 4;
                if (startTimePosition < 0) {
                    startTimePosition = 0;
                } else if (startTimePosition > EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    startTimePosition = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[startTimePosition]);
                onStartTime(startTimePosition, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int startTimePosition = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime());
                startTimePosition = startTimePosition + angle;
                if (startTimePosition < 0) {
                    startTimePosition = 0;
                } else if (startTimePosition > EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    startTimePosition = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[startTimePosition]);
                onStartTime(startTimePosition, true);
            }
        });

        // 释放时间
        View releaseTimeView = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        releaseTimeView.setOnClickListener(view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout cl_turn_release = releaseTimeView.findViewById(R.id.cl_turn);
        cl_turn_release.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        cl_turn_release.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Release time moves two table entries per small-ring step rather than four, and
                // one per big-ring step; the entity receives the entry cast to int.
                int releaseTimePosition = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime());
                releaseTimePosition = releaseTimePosition + angle * 2;
                if (releaseTimePosition < 0) {
                    releaseTimePosition = 0;
                } else if (releaseTimePosition > EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    releaseTimePosition = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[releaseTimePosition]);
                onReleaseTime(releaseTimePosition, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int releaseTimePosition = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime());
                releaseTimePosition = releaseTimePosition + angle;
                if (releaseTimePosition < 0) {
                    releaseTimePosition = 0;
                } else if (releaseTimePosition > EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    releaseTimePosition = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[releaseTimePosition]);
                onReleaseTime(releaseTimePosition, true);
            }
        });

        // 压力限制比例
        View pressureLimitProportionView = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        pressureLimitProportionView.setOnClickListener(view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout cl_turn_pressure_limit = pressureLimitProportionView.findViewById(R.id.cl_turn);
        cl_turn_pressure_limit.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        cl_turn_pressure_limit.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Pressure limit ratio moves four table entries per small step and one per big
                // step, clamped to the table bounds before the entry is stored.
                int pressureLimitProportionPosition = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion());
                pressureLimitProportionPosition = pressureLimitProportionPosition + angle * 4;
                if (pressureLimitProportionPosition < 0) {
                    pressureLimitProportionPosition = 0;
                } else if (pressureLimitProportionPosition > EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    pressureLimitProportionPosition = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[pressureLimitProportionPosition]);
                onPressureLimitProportion(pressureLimitProportionPosition, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                int pressureLimitProportionPosition = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion());
                pressureLimitProportionPosition = pressureLimitProportionPosition + angle;
                if (pressureLimitProportionPosition < 0) {
                    pressureLimitProportionPosition = 0;
                } else if (pressureLimitProportionPosition > EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    pressureLimitProportionPosition = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[pressureLimitProportionPosition]);
                onPressureLimitProportion(pressureLimitProportionPosition, true);
            }
        });

        // 延时
        View delayView = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        delayView.setOnClickListener(view -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout cl_turn_delay = delayView.findViewById(R.id.cl_turn);
        cl_turn_delay.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        cl_turn_delay.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                // Delay is handled in tenths between 0 and 500: four tenths per small step, one
                // per big step. Example: a delay of 12.5 is 125; a big angle of 5 gives 130, the
                // entity gets 13.0 and the field shows "13.0 ms".
                double delay = mEntity.getDelay() * 10 + angle * 4;
                if (delay < 0) {
                    delay = 0;
                } else if (delay > 500) {
                    delay = 500;
                }
                mEntity.setDelay(delay / 10);
                onDelay((int) delay, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                double delay = mEntity.getDelay() * 10 + angle;
                if (delay < 0) {
                    delay = 0;
                } else if (delay > 500) {
                    delay = 500;
                }
                mEntity.setDelay(delay / 10);
                onDelay((int) delay, true);
            }
        });

        // 静音
        View muteView = layoutInflater.inflate(R.layout.mk1519_dialog_select_single, null, false);
        // The mute page is a single toggle rather than a turn table and has no background tap
        // handler.
        final TextView tv_mute = muteView.findViewById(R.id.effect_dialog_single);
        // isMute, the page toggle and the header label all start from the entity; each tap flips
        // all three together with the entity, and onMute then reports the new state.
        isMute = mEntity.isMute();
        if (mEntity.isMute()) {
            tv_mute.setSelected(true);
            tvMute.setText("静音");
        } else {
            tv_mute.setSelected(false);
            tvMute.setText("");
        }
        tv_mute.setOnClickListener(view -> {
            if (!isMute) {
                tv_mute.setSelected(true);
                tvMute.setText("静音");
                isMute = true;
                mEntity.setMute(true);
            } else {
                tv_mute.setSelected(false);
                tvMute.setText("");
                isMute = false;
                mEntity.setMute(false);
            }
            onMute();
        });



        // This order fixes page indices 0 to 9, which setSelectTab and onClickView depend on.
        mViewList.add(musicVolumView);
        mViewList.add(reachesVolumeOfSoundView);
        mViewList.add(echoEffectVolumeView);
        mViewList.add(reverberationEffectVolumeView);
        mViewList.add(startLevelView);
        mViewList.add(startTimeDelayView);
        mViewList.add(releaseTimeView);
        mViewList.add(pressureLimitProportionView);
        mViewList.add(delayView);
        mViewList.add(muteView);
    }

    /**
     * Routes header rows, the panel, the keyboard area and the two dismiss areas to one handler.
     */
    @OnClick({R2.id.space, R2.id.center_left_layout, R2.id.tv_music_volume, R2.id.tv_reaches_volume_of_sound, R2.id.tv_echo_effect_volume,
            R2.id.tv_reverberation_effect_volume, R2.id.tv_start_level, R2.id.tv_start_time, R2.id.tv_release_time, R2.id.dialog_fragment_left,
            R2.id.keyboard_place, R2.id.tv_pressure_limit_proportion, R2.id.tv_delay, R2.id.tv_mute})
    public void onClickView(View view) {
        int id=view.getId();
        // While the keyboard is showing, any of these clicks only hides it and does not switch
        // pages or dismiss, so closing the panel with the keyboard up takes two taps.
        if (safeKeyboard != null && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
            return;
        }
        // Taps on space or center_left_layout close the panel; they reach this point only with the
        // keyboard hidden.
        if (id == R.id.space || id == R.id.center_left_layout) {
            dismiss();
        } else if (id == R.id.dialog_fragment_left || id == R.id.keyboard_place) {
            if (safeKeyboard == null) {
                return;
            }
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        } else if (id == R.id.tv_music_volume) {
            Timber.e("sdadasdasd");
            setSelectTab(view, 0);
        } else if (id == R.id.tv_reaches_volume_of_sound) {
            // Header taps use the same positions as the focus listeners, so a tap and a focus gain
            // open the same page; tv_mute maps to 9, the only page without an editable field.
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
        } else if (id == R.id.tv_delay) {
            setSelectTab(view, 8);
        } else if (id == R.id.tv_mute) {
            setSelectTab(view, 9);
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding is guarded so that a failure there does not stop the rest of the teardown.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set before super.onDestroyView so that any dismiss of the dialog during teardown closes
        // it outright instead of only hiding the keyboard.
        ignoreCondition = true;
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        // The listener hears onDialogDismiss at most once per attach, and the reference is then
        // dropped so the detached fragment no longer holds it.
        super.onDetach();
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener=null;
    }

    /**
     * AutoSize scales layouts as if the screen were 1920 dp wide; isBaseOnWidth makes width the
     * basis of that scaling.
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
     * Callbacks receive values already converted: volumes as even numbers from 0 to 200 with their
     * sign flag, start level in whole units, table entries for start time, release time and
     * pressure ratio, the delay tenths divided by ten, and the mute state.
     */
    public interface OnFragmentInteractionListener {
        /**
         * 对话框消失
         */
        void onDialogDismiss();

        /**
         * 音乐音量
         * @param musicVolumeSymbol true 正号， false 负号
         */
        void onMusicVolume(int musicVolume, boolean musicVolumeSymbol);

        /**
         * 效果声音到达量
         * @param reachesVolumeOfSoundSymbol true 正号， false 负号
         */
        void onReachesVolumeOfSound(int reachesVolumeOfSound, boolean reachesVolumeOfSoundSymbol);

        /**
         * 混响回声量
         * @param echoEffectVolumeSymbol true 正号， false 负号
         */
        void onEchoEffectVolume(int echoEffectVolume, boolean echoEffectVolumeSymbol);

        /**
         * 混响衰变量
         * @param reverberationEffectVolumeSymbol true 正号， false 负号
         */
        void onReverberationEffectVolume(int reverberationEffectVolume, boolean reverberationEffectVolumeSymbol);

        /**
         * 压力限制比例
         */
        void onPressureLimitProportion(double pressureLimitProportion);

        /**
         * 延时
         */
        void onDelay(double delay);

        /**
         * 启动电平
         */
        void onStartLevel(int startLevel);

        /**
         * 启动时间
         */
        void onStartTime(double startTimeProportion);

        /**
         * 释放时间
         */
        void onReleaseTime(double releaseTimeProportion);

        /**
         * 静音
         */
        void onMute(boolean mute);
    }

    /**
     * Fills every header field from the entities with isNotify false, so opening or rebuilding the
     * panel sends nothing to the listener; table-based values are displayed through their
     * searchInsert index.
     */
    private void init() {
        onStartLevel(mEntity.getStartLevel(), false);
        int startTimePosition = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime());
        onStartTime(startTimePosition, false);
        int releaseTimePosition = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime());
        onReleaseTime(releaseTimePosition, false);
        int pressureLimitProportionPosition = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion());
        onPressureLimitProportion(pressureLimitProportionPosition, false);
        // Stored volumes are halved here because each display helper doubles its argument again.
        onMusicVolume(mSingOrDanceEntity.getMusicVolume()/2, false);
        onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound()/2, false);
        onEchoEffectVolume(mSingOrDanceEntity.getEchoEffectVolume()/2, false);
        onReverberationEffectVolume(mSingOrDanceEntity.getReverberationEffectVolume()/2, false);
        onDelay((int) (mEntity.getDelay() * 10), false);
        if (mEntity.isMute()) {
            tvMute.setText("静音");
        } else {
            tvMute.setText("");
        }
    }

    /**
     * Takes the half value, doubles it for the text and the callback, and notifies only when
     * isNotify is true. Example: 45 becomes "90 %" and 90 is reported with the current sign flag.
     */
    private void onMusicVolume(int musicVolume, boolean isNotify) {
        musicVolume = musicVolume * 2;
        tvMusicVolume.setText(String.valueOf(musicVolume).concat(" ").concat("%"));
        if (!isNotify) {
            return;
        }
        if (mListener != null) {
            mListener.onMusicVolume(musicVolume, mSingOrDanceEntity.isMusicVolumeSymbol());
        }
    }

    /**
     * Same doubling for the reach volume: 30 is shown as "60 %" and 60 is reported with its sign.
     */
    private void onReachesVolumeOfSound(int reachesVolumeOfSound, boolean isNotify) {
        reachesVolumeOfSound = reachesVolumeOfSound * 2;
        tvReachesVolumeOfSound.setText(String.valueOf(reachesVolumeOfSound).concat(" ").concat("%"));
        if (!isNotify) {
            return;
        }
        if (mListener != null) {
            mListener.onReachesVolumeOfSound(reachesVolumeOfSound, mSingOrDanceEntity.isReachesVolumeOfSoundSymbol());
        }
    }

    /**
     * Doubles the echo half value for the text and, when notifying, for the callback with the echo
     * sign flag.
     */
    private void onEchoEffectVolume(int echoEffectVolume, boolean isNotify) {
        echoEffectVolume = echoEffectVolume * 2;
        tvEchoEffectVolume.setText(String.valueOf(echoEffectVolume).concat(" ").concat("%"));
        if (!isNotify) {
            return;
        }
        if (mListener != null) {
            mListener.onEchoEffectVolume(echoEffectVolume, mSingOrDanceEntity.isEchoEffectVolumeSymbol());
        }
    }

    /**
     * Doubles the reverberation half value; the text and the reported value are always equal.
     */
    private void onReverberationEffectVolume(int reverberationEffectVolume, boolean isNotify) {
        reverberationEffectVolume = reverberationEffectVolume * 2;
        tvReverberationEffectVolume.setText(String.valueOf(reverberationEffectVolume).concat(" ").concat("%"));
        if (!isNotify) {
            return;
        }
        if (mListener != null) {
            mListener.onReverberationEffectVolume(reverberationEffectVolume, mSingOrDanceEntity.isReverberationEffectVolumeSymbol());
        }
    }

    /**
     * An index at or past the end of the table is pulled back to the last entry; the text and the
     * callback carry the table entry, not the index.
     */
    private void onPressureLimitProportion(int pressureLimitProportionPosition, boolean isNotify) {
        if (pressureLimitProportionPosition >= EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length) {
            pressureLimitProportionPosition = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        double pressureLimitProportion = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[pressureLimitProportionPosition];
        tvPressureLimitProportion.setText(String.valueOf((float) pressureLimitProportion));
        if (!isNotify) {
            return;
        }
        if (mListener != null) {
            mListener.onPressureLimitProportion(pressureLimitProportion);
        }
    }

    /**
     * Receives tenths and divides by 10.0: 128 becomes 12.8, shown as "12.8 ms" and reported as
     * 12.8.
     */
    private void onDelay(int delay, boolean isNotify) {
        double delayValue = delay / 10.0;
        tvDelay.setText(String.valueOf(delayValue).concat(" ").concat("ms"));
        if (!isNotify) {
            return;
        }
        if (mListener != null) {
            mListener.onDelay(delayValue);
        }
    }

    /**
     * Shows the level with a dBu suffix, for example −6 becomes "-6 dBu", and reports the same
     * whole number.
     */
    private void onStartLevel(int startLevel, boolean isNotify) {
        tvStartLevel.setText(String.valueOf(startLevel).concat(" ".concat("dBu")));
        if (!isNotify) {
            return;
        }
        if (mListener != null) {
            mListener.onStartLevel(startLevel);
        }
    }

    /**
     * Pulls an index at or past the end of the table back to the last entry, then shows the entry
     * with an "ms" suffix and reports that entry.
     */
    private void onStartTime(int startTimePosition, boolean isNotify) {
        if (startTimePosition >= EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            startTimePosition = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        double startTimeProportion = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[startTimePosition];
        tvStartTime.setText(String.valueOf(startTimeProportion).concat(" ").concat("ms"));
        if (!isNotify) {
            return;
        }
        if (mListener != null) {
            mListener.onStartTime(startTimeProportion);
        }
    }

    /**
     * Same end-of-table clamp; the text keeps only the whole part of the entry after "Atk x ",
     * while the listener receives the full double.
     */
    private void onReleaseTime(int releaseTimePosition, boolean isNotify) {
        if (releaseTimePosition >= EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            releaseTimePosition = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        double releaseTimeProportion = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[releaseTimePosition];
        tvReleaseTime.setText(String.valueOf("Atk x ").concat(String.valueOf((int) releaseTimeProportion)));
        if (!isNotify) {
            return;
        }
        if (mListener != null) {
            mListener.onReleaseTime(releaseTimeProportion);
        }
    }

    /**
     * Reports the current isMute; called only from the mute page toggle, after the state has been
     * flipped.
     */
    private void onMute() {
        if (!isMute) {
            if (mListener != null) {
                mListener.onMute(false);
            }
        } else {
            if (mListener != null) {
                mListener.onMute(true);
            }
        }
    }
}
