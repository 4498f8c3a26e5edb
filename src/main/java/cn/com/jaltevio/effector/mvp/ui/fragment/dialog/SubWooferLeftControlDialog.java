/*
 * Shows a full-screen dialog for editing one subwoofer output: bass volume, ground-sound reach
 * volume, delay, start level, start time, release time, pressure-limit ratio and mute. Each
 * setting has an editable row on the left and a matching page in a ViewPager on the right, with
 * two turntables or a toggle. Typed text is committed when its field loses focus, and turntable
 * steps are applied at once. Both paths clamp the value, write it into the entity passed to
 * newInstance, refresh the row text and report the new value through
 * OnFragmentInteractionListener. A SafeKeyboard handles the text fields, and clicks and dismiss
 * requests first close it if it is showing.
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
import cn.com.jaltevio.effector.mvp.model.entity.SubwooferOutputEntity;
import cn.com.jaltevio.effector.mvp.model.entity.SubwooferSingOrDanceEntity;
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
 * A simple {@link Fragment} subclass.
 * Use the {@link SubWooferLeftControlDialog#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SubWooferLeftControlDialog extends DialogFragment implements CustomAdapt {

    /**
     * Argument keys written by newInstance and read back in onCreate: the entity, the dance/sing
     * choice and the automatic flag, in that order.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Outermost layout of the dialog; a click on it dismisses the dialog (see onClickView), and it
     * is also handed to SafeKeyboard.
     */
    @BindView(R2.id.subwoofer_left_layout)
    ConstraintLayout subWooferLayout;
    /**
     * Card that SafeKeyboard inflates its keyboard layout into; clicks on it are consumed without
     * dismissing.
     */
    @BindView(R2.id.keyboard_place)
    CardView keyboardContainer;
    /**
     * Left panel that holds the rows; clicks on it are consumed so they do not fall through to the
     * dismissing outer layout.
     */
    @BindView(R2.id.dialog_fragment_left)
    LinearLayout cvPanel;

    /**
     * Pages are added in setTurn in the order volume, reach volume, delay, start level, start
     * time, release time, pressure ratio, mute, so page index k matches setSelectTab index k.
     */
    @BindView(R2.id.viewPager)
    NoSlipViewPager mViewPager;

    /**
     * Row containers; exactly one is marked selected by setSelectTab to show which page the pager
     * is on.
     */
    @BindView(R2.id.tv_music_volume)
    ViewGroup trMusicVolume;
    @BindView(R2.id.tv_reaches_volume_of_sound)
    ViewGroup trReachesVolumeOfSound;
    @BindView(R2.id.tv_delay)
    ViewGroup trDelay;
    @BindView(R2.id.tv_start_level)
    ViewGroup trStartLevel;
    @BindView(R2.id.tv_start_time)
    ViewGroup trStartTime;
    @BindView(R2.id.tv_release_time)
    ViewGroup trReleaseTime;
    @BindView(R2.id.tv_pressure_limit_proportion)
    ViewGroup trPressureLimitProportion;
    @BindView(R2.id.tv_mute)
    ViewGroup trMute;

    /**
     * Shows the mute label when the entity is muted and is empty otherwise; kept in step by init
     * and the mute page toggle.
     */
    @BindView(R2.id.tv_mute_value)
    TextView tvMute;


    /**
     * Editable value fields, all registered with SafeKeyboard; each shows a formatted value with
     * its unit and is parsed back when it loses focus.
     */
    @BindView(R2.id.tv_music_volume_value)
    EditText tvMusicVolume;

    @BindView(R2.id.tv_reaches_volume_of_sound_value)
    EditText tvReachesVolumeOfSound;

    @BindView(R2.id.tv_delay_value)
    EditText tvDelay;

    @BindView(R2.id.tv_start_level_value)
    EditText tvStartLevel;

    @BindView(R2.id.tv_start_time_value)
    EditText tvStartTime;

    @BindView(R2.id.tv_release_time_value)
    EditText tvReleaseTime;

    @BindView(R2.id.tv_pressure_limit_proportion_value)
    EditText tvPressureLimitProportion;

    /**
     * 安全键盘
     */
    private SafeKeyboard safeKeyboard;

    /**
     * Entity shared with the caller; delay, start level, start time, release time, pressure ratio
     * and mute are read from and written to it directly.
     */
    private SubwooferOutputEntity mEntity;
    /**
     * Either the dance or the sing sub-entity of mEntity, chosen in onCreate; only the two volumes
     * and their +/- symbols live here, stored as twice the step value the turntables work in.
     */
    private SubwooferSingOrDanceEntity mSingOrDanceEntity;
    /**
     * Mirror of mEntity.isMute(), reloaded in setTurn and flipped by the mute toggle; onMute
     * reports it.
     */
    private boolean isMute = true;
    /**
     * One flag per text field, set when that field gains focus and cleared when it loses it, so a
     * commit only happens on a gain-then-lose sequence and not on a stray focus loss.
     */
    private boolean isMusicVolumeInput = false;
    private boolean isReachesVolumeOfSoundInput = false;
    private boolean isDelayInput = false;
    private boolean isStartLevelInput = false;
    private boolean isStartTimeInput = false;
    private boolean isReleaseTimeInput = false;
    private boolean isPressureProportionInput = false;

    private boolean isAutomaticNoManualType;

    /**
     * When true, the dialog's dismiss() closes the dialog even if the keyboard still wants
     * handling; set in onDestroyView and reset after one use.
     */
    private boolean ignoreCondition;
    private PagerAdapter mPagerAdapter;
    /**
     * Page views built by setTurn and served by mPagerAdapter; rebuilt on every onStart.
     */
    private List<View> mViewList;
    /**
     * Receiver for every value change and for onDialogDismiss; with no listener the UI still
     * updates but nothing is reported.
     */
    private OnFragmentInteractionListener mListener;
    private Unbinder unbinder;

    public SubWooferLeftControlDialog() {
    }

    /**
     * The listener is kept in a plain field, not in the arguments, so it must be set again on any
     * new instance of the dialog.
     */
    public void setListener(OnFragmentInteractionListener mListener) {
        this.mListener = mListener;
    }


    /**
     * Packs the entity and the two flags into the arguments Bundle; the entity must be
     * Serializable, since it goes through putSerializable.
     */
    public static SubWooferLeftControlDialog newInstance(SubwooferOutputEntity entity, boolean isDance, boolean isAutomaticNoManualType) {
        SubWooferLeftControlDialog fragment = new SubWooferLeftControlDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, entity);
        args.putBoolean(ARG_PARAM2, isDance);
        args.putBoolean(ARG_PARAM3, isAutomaticNoManualType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments both entities stay null, and initView dereferences them in onStart, so
        // newInstance is the expected way to create this dialog.
        if (getArguments() != null) {
            mEntity = (SubwooferOutputEntity) getArguments().getSerializable(ARG_PARAM1);
            boolean isDance = getArguments().getBoolean(ARG_PARAM2, false);
            isAutomaticNoManualType = getArguments().getBoolean(ARG_PARAM3, false);
            // isDance picks which sub-entity the volume pages edit; everything else always edits
            // mEntity itself.
            if (isDance) {
                mSingOrDanceEntity = mEntity.getSubwooferDanceEntity();
            } else {
                mSingOrDanceEntity = mEntity.getSubwooferSingEntity();
            }
        }
        // The style must be set in onCreate, before onCreateDialog reads getTheme(), for the left
        // full-screen theme to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.effect_DialogFragment_LeftFullScreen);
        ignoreCondition = false;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the dialog with the fragment's theme and overrides dismiss so that a back press
        // or outside dismiss first closes SafeKeyboard.
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                // Set only by onDestroyView; the flag is consumed here so that a later dismiss
                // goes through the keyboard check again.
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                } else if (safeKeyboard != null && safeKeyboard.stillNeedOptManually(false)) {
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
        // Inflated without attaching; the DialogFragment base class places this view in the
        // dialog.
        return inflater.inflate(R.layout.effect_dialog_fragment_left_subwoofer_control_panel, container, false);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Neither a missing dialog nor a missing window is an error here; setup, view binding and
        // keyboard creation are then all skipped.
        Dialog dialog = getDialog();
        if (dialog == null)
            return;
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // ADJUST_PAN keeps the layout size fixed when input appears, and ALWAYS_HIDDEN asks the
        // system soft keyboard to stay hidden while SafeKeyboard serves the fields.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Removes the dim behind the dialog; together with the transparent background and
        // MATCH_PARENT size, only the panel's own drawing is visible.
        layoutParams.dimAmount = 0.0f;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AppPageFunctionUtil.navigationBarStatusBar(window);

        // Binds the @BindView fields and @OnClick handler against the dialog; this must precede
        // initView in onStart, which uses those fields.
        unbinder = ButterKnife.bind(this, dialog);
        //初始化键盘
        if (safeKeyboard == null) {
            safeKeyboard = new SafeKeyboard(dialog.getContext(), keyboardContainer, R.layout.effect_layout_keyboard_containor, R.id.safe_keyboard_letter, subWooferLayout, cvPanel);
        }
        // Each field listed here is served by SafeKeyboard; a new EditText must be added here as
        // well as in initEdit.
        safeKeyboard.putEditText(tvMusicVolume);
        safeKeyboard.putEditText(tvReachesVolumeOfSound);
        safeKeyboard.putEditText(tvDelay);
        safeKeyboard.putEditText(tvStartLevel);
        safeKeyboard.putEditText(tvStartTime);
        safeKeyboard.putEditText(tvReleaseTime);
        safeKeyboard.putEditText(tvPressureLimitProportion);

    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the dialog re-reads the entities, rebuilds all
        // pages and reselects the volume tab.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();

        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), getSizeInDp(), true);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //解决横竖屏通配适配方法
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), getSizeInDp(), true);
        }
    }

    private void initView() {
        // Order matters: init fills the field texts, initEdit attaches focus listeners, and
        // setTurn builds mViewList, which the adapter reads in getCount once setAdapter is called.
        init();
        initEdit();
        setTurn();
        mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // Counts from mViewList, which has eight pages after setTurn.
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
                // instantiateItem returns the page view itself as the key, so identity comparison
                // is enough.
                return view == object;
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
        // Opens on the volume page with its row selected; the field is the view that setSelectTab
        // then selects all text in.
        setSelectTab(tvMusicVolume, 0);


    }

    /**
     * 监听
     */
    private void initEdit() {
        // Each field follows one pattern: gaining focus selects its tab, and losing focus after
        // that parses the text, clamps it, writes the entity and reports it.
        tvMusicVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Timber.e("music onFocusChange:");
                if (!isMusicVolumeInput && hasFocus) {
                    setSelectTab(v, 0);
                    isMusicVolumeInput = true;
                } else if (isMusicVolumeInput && !hasFocus) {
                    // The cast applies before the division, so parsed 150.0 gives 75; odd values
                    // round down, so 151 also gives 75 and the entity stores 150.
                    int onTouchValue = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvMusicVolume.getText().toString()) / 2;
                    // The step range is 0..100, so the stored volume is 0..200; typing 250 becomes
                    // step 100 and stored 200.
                    if (onTouchValue < 0) {
                        onTouchValue = 0;
                    } else if (onTouchValue > 100) {
                        onTouchValue = 100;
                    }
                    mSingOrDanceEntity.setMusicVolume(onTouchValue * 2);
                    onMusicVolume(onTouchValue, true);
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
                    // Same scale as the music volume: the entity stores twice the step, with the
                    // step clamped to 0..100.
                    int onTouchValue = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvReachesVolumeOfSound.getText().toString()) / 2;
                    if (onTouchValue < 0) {
                        onTouchValue = 0;
                    } else if (onTouchValue > 100) {
                        onTouchValue = 100;
                    }

                    mSingOrDanceEntity.setReachesVolumeOfSound(onTouchValue * 2);
                    onReachesVolumeOfSound(onTouchValue, true);
                    isReachesVolumeOfSoundInput = false;
                } else {
                    isReachesVolumeOfSoundInput = false;
                }
            }
        });
        tvDelay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isDelayInput && hasFocus) {
                    setSelectTab(v, 2);
                    isDelayInput = true;
                } else if (isDelayInput && !hasFocus) {
                    // Delay is handled in tenths: typing 12.34 gives 123.4, which is stored as
                    // 12.34 but shown as 12.3 ms because onDelay truncates to whole tenths; the
                    // range is 0..50 ms.
                    double onTouchValue = EqCoordinateTransferUtil.onGainValueFormatDouble(tvDelay.getText().toString()) * 10;
                    if (onTouchValue < 0) {
                        onTouchValue = 0;
                    } else if (onTouchValue > 500) {
                        onTouchValue = 500;
                    }
                    mEntity.setDelay(onTouchValue / 10);
                    onDelay((int) onTouchValue, true);

                    isDelayInput = false;
                } else {
                    isDelayInput = false;
                }
            }
        });
        tvStartLevel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isStartLevelInput && hasFocus) {
                    setSelectTab(v, 3);
                    isStartLevelInput = true;
                } else if (isStartLevelInput && !hasFocus) {
                    // Start level is a whole number clamped to -20..14; typing -30 becomes -20 and
                    // typing 20 becomes 14.
                    int onTouchValue = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvStartLevel.getText().toString());
                    if (onTouchValue > 14) {
                        onTouchValue = 14;
                    } else if (onTouchValue < -20) {
                        onTouchValue = -20;
                    }
                    mEntity.setStartLevel(onTouchValue);
                    onStartLevel(onTouchValue, true);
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
                    setSelectTab(v, 4);
                    isStartTimeInput = true;
                } else if (isStartTimeInput && !hasFocus) {
                    double onTouchValue = EqCoordinateTransferUtil.onGainValueFormatDouble(tvStartTime.getText().toString());
                    // The typed time is not stored as typed; searchInsert yields an index into the
                    // start-time table, and the table entry at that index is stored and shown.
                    int index = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, onTouchValue);
                    // An index at or past the table length is not clamped before this lookup; only
                    // onStartTime clamps its own copy of the index.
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
                    setSelectTab(v, 5);
                    isReleaseTimeInput = true;
                } else if (isReleaseTimeInput && !hasFocus) {
                    double onTouchValue = EqCoordinateTransferUtil.onGainValueFormatDouble(tvReleaseTime.getText().toString());
                    int index = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, onTouchValue);
                    // The release-time entry is cast to int before storing, so any fractional part
                    // of the table value is dropped in the entity.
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
                    setSelectTab(v, 6);
                    isPressureProportionInput = true;
                } else if (isPressureProportionInput && !hasFocus) {
                    double onTouchValue = EqCoordinateTransferUtil.onGainValueFormatDouble(tvPressureLimitProportion.getText().toString());
                    // Pressure ratio uses the same table-index scheme as start time, with its own
                    // table.
                    int index = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, onTouchValue);
                    mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[index]);
                    onPressureLimitProportion(index, true);
                    isPressureProportionInput = false;
                } else {
                    isPressureProportionInput = false;
                }
            }
        });

    }

    /**
     * Switches the pager to page index, highlights the matching row, selects the field's text and,
     * if the keyboard is up, moves focus to v; indexes outside 0..7 skip the switch but still run
     * the text and focus steps.
     */
    private void setSelectTab(View v, int index) {
        if (index == 0) {
            mViewPager.setCurrentItem(0);
            noSelectTab();
            trMusicVolume.setSelected(true);
        } else if (index == 1) {
            mViewPager.setCurrentItem(1);
            noSelectTab();
            trReachesVolumeOfSound.setSelected(true);
        } else if (index == 2) {
            mViewPager.setCurrentItem(2);
            noSelectTab();
            trDelay.setSelected(true);
        } else if (index == 3) {
            mViewPager.setCurrentItem(3);
            noSelectTab();
            trStartLevel.setSelected(true);
        } else if (index == 4) {
            mViewPager.setCurrentItem(4);
            noSelectTab();
            trStartTime.setSelected(true);
        } else if (index == 5) {
            mViewPager.setCurrentItem(5);
            noSelectTab();
            trReleaseTime.setSelected(true);
        } else if (index == 6) {
            mViewPager.setCurrentItem(6);
            noSelectTab();
            trPressureLimitProportion.setSelected(true);
        } else if (index == 7) {
            mViewPager.setCurrentItem(7);
            noSelectTab();
            trMute.setSelected(true);
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        }

        // Selecting all text lets the next key press replace the whole value instead of appending
        // to it.
        if (v instanceof EditText) {
            EditText editText = (EditText) v;
            editText.setSelectAllOnFocus(true);
            editText.selectAll();
        }

        // Focus is moved only while the keyboard is showing, so the keyboard follows to the newly
        // selected field.
        if (safeKeyboard.isShow()) {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            v.requestFocusFromTouch();
        }

        // Tells the pager the pages may have changed after the tab switch.
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the highlight on all eight rows so that only the caller's row ends up selected.
     */
    private void noSelectTab() {
        trMusicVolume.setSelected(false);
        trReachesVolumeOfSound.setSelected(false);
        trDelay.setSelected(false);
        trStartLevel.setSelected(false);
        trStartTime.setSelected(false);
        trReleaseTime.setSelected(false);
        trPressureLimitProportion.setSelected(false);
        trMute.setSelected(false);
    }

    /**
     * Builds the eight pages in tab order; seven inflate the same control layout with a turntable,
     * and the last is a single mute toggle.
     */
    private void setTurn() {
        mViewList = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        /*低音音量*/
        View musicVolumeView = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        // Tapping empty page area closes the keyboard without changing any value.
        musicVolumeView.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout musicLayout = musicVolumeView.findViewById(R.id.ll_layout);
        TextView addMusicVolume = musicVolumeView.findViewById(R.id.effect_switch);
        musicLayout.setVisibility(View.VISIBLE);
        addMusicVolume.setSelected(true);
        // The sign button shows the stored symbol, "+" when true and "-" when false.
        if (mSingOrDanceEntity.isMusicVolumeSymbol()) {
            addMusicVolume.setText("+");
        } else {
            addMusicVolume.setText("-");
        }
        addMusicVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the sign keeps the magnitude and resends it, so the listener receives
                // the same volume with the new symbol.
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
        EffectTurnTableCombinationLayout musicPressView = musicVolumeView.findViewById(R.id.cl_turn);
        musicPressView.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        // Small turntable steps move the value four steps at a time and big turntable steps move
        // it one step at a time; both paths clamp, store and report.
        musicPressView.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                // With a stored volume of 100 (step 50) and value 1, the step becomes 54, 108 is
                // stored and "108 %" is shown; with value -20 it clamps to 0.
                int onTouchValue = mSingOrDanceEntity.getMusicVolume() / 2 + value * 4;
                if (onTouchValue < 0) {
                    onTouchValue = 0;
                } else if (onTouchValue > 100) {
                    onTouchValue = 100;
                }
                mSingOrDanceEntity.setMusicVolume(onTouchValue * 2);
                onMusicVolume(onTouchValue, true);

            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                // Fine adjustment: one step per unit of value, so stored 100 plus value 3 gives
                // step 53 and stored 106.
                int onTouchValue = mSingOrDanceEntity.getMusicVolume() / 2 + value;
                if (onTouchValue < 0) {
                    onTouchValue = 0;
                } else if (onTouchValue > 100) {
                    onTouchValue = 100;
                }
                mSingOrDanceEntity.setMusicVolume(onTouchValue * 2);
                onMusicVolume(onTouchValue, true);
            }
        });


        /*地面声到达量*/
        View reachesVolumeOfSoundView = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        // This page follows the music volume page exactly but edits the reach volume and its own
        // symbol.
        reachesVolumeOfSoundView.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        LinearLayout reachesLayout = reachesVolumeOfSoundView.findViewById(R.id.ll_layout);
        TextView addReachesVolumeOfSound = reachesVolumeOfSoundView.findViewById(R.id.effect_switch);
        reachesLayout.setVisibility(View.VISIBLE);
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
        EffectTurnTableCombinationLayout reachesVolumePressView = reachesVolumeOfSoundView.findViewById(R.id.cl_turn);
        reachesVolumePressView.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        reachesVolumePressView.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                // The scale and clamping match the music volume: stored value = 2 × step, with the
                // step in 0..100.
                int onTouchValue = mSingOrDanceEntity.getReachesVolumeOfSound() / 2 + value * 4;
                if (onTouchValue < 0) {
                    onTouchValue = 0;
                } else if (onTouchValue > 100) {
                    onTouchValue = 100;
                }
                mSingOrDanceEntity.setReachesVolumeOfSound(onTouchValue * 2);
                onReachesVolumeOfSound(onTouchValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                int onTouchValue = mSingOrDanceEntity.getReachesVolumeOfSound() / 2 + value;
                if (onTouchValue < 0) {
                    onTouchValue = 0;
                } else if (onTouchValue > 100) {
                    onTouchValue = 100;
                }
                mSingOrDanceEntity.setReachesVolumeOfSound(onTouchValue * 2);
                onReachesVolumeOfSound(onTouchValue, true);
            }
        });


        /*延时*/
        View delayView = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        delayView.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout delayPressView = delayView.findViewById(R.id.cl_turn);
        delayPressView.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        delayPressView.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                // Delay is in tenths of a millisecond: 49.8 ms is 498, so value 1 passes the
                // guard, 498 + 4 = 502 clamps to 500 and 50.0 ms is stored; at 500, value 1 gives
                // 501 and the turn is ignored.
                double current = mEntity.getDelay() * 10;
                // a single step that already leaves 0..500 is ignored
                if (current + value < 0 || current + value > 500) {
                    return;
                }
                double onTouchValue = current + value * 4;
                if (onTouchValue < 0) {
                    onTouchValue = 0;
                } else if (onTouchValue > 500) {
                    onTouchValue = 500;
                }
                mEntity.setDelay(onTouchValue / 10);
                onDelay((int) onTouchValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                // A big step moves the delay by 0.1 ms per unit: 12.5 ms plus value 3 gives 128,
                // and 12.8 ms is stored.
                double onTouchValue = mEntity.getDelay() * 10 + value;
                if (onTouchValue < 0) {
                    onTouchValue = 0;
                } else if (onTouchValue > 500) {
                    onTouchValue = 500;
                }
                mEntity.setDelay(onTouchValue / 10);
                onDelay((int) onTouchValue, true);
            }
        });


        /*启动电平*/
        View startLevelView = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        startLevelView.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout startLevelPressView = startLevelView.findViewById(R.id.cl_turn);
        startLevelPressView.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        startLevelPressView.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                // Start level moves in whole units, four per small step, clamped to -20..14; 10
                // plus value 2 gives 18, which clamps to 14.
                int onTouchValue = mEntity.getStartLevel() + value * 4;
                if (onTouchValue < -20) {
                    onTouchValue = -20;
                } else if (onTouchValue > 14) {
                    onTouchValue = 14;
                }
                mEntity.setStartLevel(onTouchValue);
                onStartLevel(onTouchValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                int onTouchValue = mEntity.getStartLevel() + value;
                if (onTouchValue < -20) {
                    onTouchValue = -20;
                } else if (onTouchValue > 14) {
                    onTouchValue = 14;
                }
                mEntity.setStartLevel(onTouchValue);
                onStartLevel(onTouchValue, true);
            }
        });


        /*启动时间*/
        View startTimeView = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        startTimeView.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout startTimeEffectTurnTableCombinationLayout = startTimeView.findViewById(R.id.cl_turn);
        startTimeEffectTurnTableCombinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        startTimeEffectTurnTableCombinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                // The current table index is found from the stored time, then moved by four per
                // small step and clamped to a valid index before the lookup.
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime());
                // For example, index 3 with value -1 gives -1, which clamps to 0, so the first
                // table entry is stored.
                int onTouchValue = index + value * 4;
                if (onTouchValue < 0) {
                    onTouchValue = 0;
                } else if (onTouchValue > EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    onTouchValue = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;

                }
                mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[onTouchValue]);
                onStartTime(onTouchValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime());
                int onTouchValue = index + value;
                if (onTouchValue < 0) {
                    onTouchValue = 0;
                } else if (onTouchValue > EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    onTouchValue = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[onTouchValue]);
                onStartTime(onTouchValue, true);
            }
        });


        /*释放时间*/
        View releaseTimeView = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        releaseTimeView.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout releaseTimeEffectTurnTableCombinationLayout = releaseTimeView.findViewById(R.id.cl_turn);
        releaseTimeEffectTurnTableCombinationLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        releaseTimeEffectTurnTableCombinationLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime());
                // Release time moves two indexes per small step instead of four; index 5 with
                // value 2 gives index 9, clamped to the last index of the table.
                int onTouchValue = index + value * 2;
                if (onTouchValue < 0) {
                    onTouchValue = 0;
                } else if (onTouchValue > EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    onTouchValue = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[onTouchValue]);
                onReleaseTime(onTouchValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime());
                int onTouchValue = index + value;
                if (onTouchValue < 0) {
                    onTouchValue = 0;
                } else if (onTouchValue > EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    onTouchValue = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[onTouchValue]);
                onReleaseTime(onTouchValue, true);
            }
        });


        /*压限比*/
        View pressureLimitProportionView = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        pressureLimitProportionView.setOnClickListener(v -> {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        });
        EffectTurnTableCombinationLayout pressureLimitProportionTurnTable = pressureLimitProportionView.findViewById(R.id.cl_turn);
        pressureLimitProportionTurnTable.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        pressureLimitProportionTurnTable.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion());
                // Four indexes per small step over the pressure-ratio table, clamped to
                // 0..length-1 before the lookup.
                int onTouchValue = index + value * 4;
                if (onTouchValue < 0) {
                    onTouchValue = 0;
                } else if (onTouchValue > EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    onTouchValue = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;

                }
                mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[onTouchValue]);
                onPressureLimitProportion(onTouchValue, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion());
                int onTouchValue = index + value;
                if (onTouchValue < 0) {
                    onTouchValue = 0;
                } else if (onTouchValue > EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    onTouchValue = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
                }
                mEntity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[onTouchValue]);
                onPressureLimitProportion(onTouchValue, true);
            }
        });

        /*静音*/
        View mute = inflater.inflate(R.layout.effect_dialog_select_single, null, false);
        TextView muteTv = mute.findViewById(R.id.effect_dialog_single);
        // The toggle and the mute label both start from the entity's current mute state.
        isMute = mEntity.isMute();
        if (mEntity.isMute()) {
            muteTv.setSelected(true);
            tvMute.setText("静音");
        } else {
            muteTv.setSelected(false);
            tvMute.setText("");
        }
        // Each tap inverts isMute, writes it to the entity, updates both the toggle and the label,
        // then reports the state through onMute.
        muteTv.setOnClickListener(v -> {
            if (!isMute) {
                muteTv.setSelected(true);
                tvMute.setText("静音");
                isMute = true;
                mEntity.setMute(true);
            } else {
                muteTv.setSelected(false);
                tvMute.setText("");
                isMute = false;
                mEntity.setMute(false);
            }
            onMute();
        });

        // The order of this list is the page index used by setSelectTab and onClickView;
        // reordering it breaks the tab-to-page mapping.
        mViewList.add(musicVolumeView);
        mViewList.add(reachesVolumeOfSoundView);
        mViewList.add(delayView);
        mViewList.add(startLevelView);
        mViewList.add(startTimeView);
        mViewList.add(releaseTimeView);
        mViewList.add(pressureLimitProportionView);
        mViewList.add(mute);
    }


    /**
     * Handles clicks on the outer areas and on the row containers; row clicks select tabs, outer
     * clicks dismiss.
     */
    @OnClick({R2.id.space, R2.id.tv_music_volume, R2.id.tv_reaches_volume_of_sound, R2.id.tv_delay, R2.id.tv_start_level,
            R2.id.tv_start_time, R2.id.tv_release_time, R2.id.subwoofer_left_layout, R2.id.dialog_fragment_left, R2.id.keyboard_place,
            R2.id.tv_pressure_limit_proportion, R2.id.tv_mute})
    public void onClickView(View view) {
        int id = view.getId();
        // While the keyboard is showing, any of these clicks only hides it and is otherwise
        // ignored, so a click meant to dismiss or switch tabs must be repeated.
        if (safeKeyboard != null && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
            return;
        }
        // The spacer and the outer layout close the dialog through the overridden dismiss, which
        // at this point passes straight to the real dismiss unless the keyboard check still
        // applies.
        if (id == R.id.space || id == R.id.subwoofer_left_layout) {
            dismiss();
        } else if (id == R.id.tv_music_volume) {
            setSelectTab(view, 0);
        } else if (id == R.id.tv_reaches_volume_of_sound) {
            setSelectTab(view, 1);
        } else if (id == R.id.tv_delay) {
            setSelectTab(view, 2);
        } else if (id == R.id.tv_start_level) {
            setSelectTab(view, 3);
        } else if (id == R.id.tv_start_time) {
            setSelectTab(view, 4);
        } else if (id == R.id.tv_release_time) {
            setSelectTab(view, 5);
        } else if (id == R.id.tv_mute) {
            setSelectTab(view, 7);
        } else if (id == R.id.tv_pressure_limit_proportion) {
            setSelectTab(view, 6);
        } else if (id == R.id.dialog_fragment_left || id == R.id.keyboard_place) {
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the bound view references; any failure is only printed, so view
        // teardown still finishes.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set before super.onDestroyView, which dismisses the dialog, so that dismiss closes it
        // even if the keyboard still reports pending input.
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
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    /*********************************    UI赋值   ************************************/


    private void init() {
        // Fills every field from the entities with isSend false, so opening the dialog updates the
        // texts but reports nothing.
        onMusicVolume(mSingOrDanceEntity.getMusicVolume() / 2, false);
        onReachesVolumeOfSound(mSingOrDanceEntity.getReachesVolumeOfSound() / 2, false);
        // The delay is passed in tenths, matching onDelay: 12.3 ms becomes 123.
        onDelay((int) (mEntity.getDelay() * 10), false);
        onStartLevel(mEntity.getStartLevel(), false);
        // The three time and ratio fields are shown from the table entry at searchInsert's index,
        // not from the raw stored number.
        onStartTime(HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getStartTime()), false);
        onReleaseTime(HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, mEntity.getReleaseTime()), false);
        onPressureLimitProportion(HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, mEntity.getPressureLimitProportion()), false);
        if (mEntity.isMute()) {
            tvMute.setText("静音");
        } else {
            tvMute.setText("");
        }
    }

    /**
     * value is the step (0..100); the displayed and reported value is twice that, together with
     * the current +/- symbol.
     */
    private void onMusicVolume(int value, boolean isSend) {
        value = value * 2;
        Timber.e("sendValue :" + value);
        tvMusicVolume.setText(String.valueOf(value).concat(" ").concat("%"));
        if (!isSend) return;
        if (mListener != null) {
            mListener.onMusicVolume(value, mSingOrDanceEntity.isMusicVolumeSymbol());
        }
    }

    /**
     * Same as onMusicVolume: shows and reports 2 × step, with the reach-volume symbol.
     */
    private void onReachesVolumeOfSound(int value, boolean isSend) {
        value = value * 2;
        tvReachesVolumeOfSound.setText(String.valueOf(value).concat(" ").concat("%"));
        if (!isSend) return;
        if (mListener != null) {
            mListener.onReachesVolumeOfSound(value, mSingOrDanceEntity.isReachesVolumeOfSoundSymbol());
        }
    }

    private void onDelay(int value, boolean isSend) {
        // Dividing by 10.0 turns tenths back into milliseconds with one decimal, so 123 shows
        // "12.3 ms" and reports 12.3.
        double delay = value / 10.0;
        tvDelay.setText(String.valueOf(delay).concat(" ").concat("ms"));
        if (!isSend) return;
        if (mListener != null) {
            mListener.onDelay(delay);
        }
    }

    private void onPressureLimitProportion(int value, boolean isSend) {
        // An index past the end is pulled back to the last entry; a negative index is not clamped
        // here, so callers must pass 0 or more.
        if (value >= EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length) {
            value = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        double pressureLimitProportion = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[value];
        // Shown through a float conversion, with no unit.
        tvPressureLimitProportion.setText(String.valueOf((float) pressureLimitProportion));
        if (!isSend) return;
        if (mListener != null) {
            mListener.onPressureLimitProportion(pressureLimitProportion);
        }
    }

    private void onStartLevel(int value, boolean isSend) {
        // Whole-number level shown with a dBu suffix; the listener receives the same int.
        tvStartLevel.setText(String.valueOf(value).concat(" ".concat("dBu")));
        if (!isSend) return;
        if (mListener != null) {
            mListener.onStartLevel(value);
        }
    }

    private void onStartTime(int value, boolean isSend) {
        // Same end clamp as the other table lookups; the shown and reported value is the table
        // entry, not the index.
        if (value >= EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            value = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        double startTime = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[value];
        tvStartTime.setText(String.valueOf(startTime).concat(" ").concat("ms"));
        if (!isSend) return;
        if (mListener != null) {
            mListener.onStartTime(startTime);
        }
    }

    private void onReleaseTime(int value, boolean isSend) {
        if (value >= EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            value = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        double releaseTime = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[value];
        // Shown as "Atk x " followed by the entry truncated to an int, while the listener receives
        // the full double.
        tvReleaseTime.setText("Atk x ".concat(String.valueOf((int) releaseTime)));
        if (!isSend) return;
        if (mListener != null) {
            mListener.onReleaseTime(releaseTime);
        }
    }

    /**
     * 静音
     */
    private void onMute() {
        // Reports the state already stored in isMute; the caller updates the entity and isMute
        // before calling this.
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

    @Override
    public float getSizeInDp() {
        // AutoSize adapts this dialog as if its base dimension were 1920 dp; onResume and
        // onConfigurationChanged pass this value on.
        return 1920f;
    }

    @Override
    public boolean isBaseOnWidth() {
        // Makes AutoSize treat getSizeInDp as a width.
        return true;
    }

    /**
     * Callbacks for every value change; volumes come as twice the step with their sign flag, delay
     * in milliseconds, start level in dBu, and the times and ratio as table entries.
     */
    public interface OnFragmentInteractionListener {
        /*低音音量*/
        void onMusicVolume(int value, boolean symbol);

        /*地面声到达量*/
        void onReachesVolumeOfSound(int value, boolean symbol);

        /*延时*/
        void onDelay(double value);

        /*启动电平*/
        void onStartLevel(int value);

        /*启动时间*/
        void onStartTime(double value);

        /*释放时间*/
        void onReleaseTime(double value);

        /*压限比*/
        void onPressureLimitProportion(double value);

        /*静音*/
        void onMute(boolean symbol);


        /**
         * Called from onDetach, after the dialog has been torn down.
         */
        void onDialogDismiss();
    }
}
