/*
 * Shows a full-screen, transparent dialog for editing six microphone settings: FBE type, high-pass
 * frequency, start level, start time, release time and pressure-limit proportion. Values arrive as
 * fragment arguments and are shown in six EditText rows. Each row is paired with a turntable page
 * in a ViewPager. A value changes in one of two ways: by typing through the in-app SafeKeyboard,
 * which commits when the row loses focus, or by turning the small or big dial on its page. Either
 * way the value is clamped or snapped to its range or lookup table, the row text is rewritten and
 * the listener is told. Views are bound to the dialog in onActivityCreated, so initView and all it
 * calls must run after that binding.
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
import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;
import cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil;
import cn.jaltevio.mk1517.mvp.model.entity.HpfOrLpfPointEntity;
import cn.jaltevio.mk1517.mvp.ui.activity.MajorActivity;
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

import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE;
import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE;
import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE;
import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE;

/**
 * 麦克风左值观视图
 */
public class MicrophoneLeftControlDialog extends DialogFragment implements CustomAdapt {
    /**
     * Bundle keys. newInstance and onCreate pair them as follows: param1 is the FBE type, param2
     * the start level, param3 the start time, param4 the release time, param5 the pressure-limit
     * proportion and param6 the high-pass point entity. This order differs from the order of
     * newInstance's parameters.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";
    private static final String ARG_PARAM6 = "param6";
    /**
     * Holds the ButterKnife binding made against the dialog, so onDestroyView can release the
     * bound views.
     */
    private Unbinder unbinder;
    @BindView(R2.id.cv_panel)
    LinearLayout cvPanel;
    @BindView(R2.id.keyboard_container)
    CardView keyboardContainer;
    /**
     * Each setting has a row container, prefixed tr, whose selected state marks the active tab,
     * and an EditText, prefixed tv, that holds the shown value. The row binds the id without
     * _value and the EditText binds the id with _value.
     */
    @BindView(R2.id.tv_fbe_type)
    ViewGroup trFbeType;
    @BindView(R2.id.tv_fbe_type_value)
    EditText tvFbeType;
    @BindView(R2.id.tv_mir_high_pass)
    ViewGroup trMirHighPass;
    @BindView(R2.id.tv_mir_high_pass_value)
    EditText tvMirHighPass;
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
    /**
     * Receives each committed change. While it is null, changes only update the texts.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Current values. Text edits and dial turns write here first, so the next dial step starts
     * from them. The edit and dial paths keep fbeType within 0..3 and startLevel within -34..0.
     */
    private int fbeType;
    /**
     * High-pass point whose frequency is read back to find the current table index. It is changed
     * in place on each high-pass update and must be non-null before init runs.
     */
    private HpfOrLpfPointEntity mHpfPointEntity;
    private int startLevel;
    private double startTime;
    private double releaseTime;
    private double pressureLimitProportion;
    @BindView(R2.id.microphone_left_layout)
    ConstraintLayout microphoneLayout;
    @BindView(R2.id.vp_viewpager)
    NoSlipViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    /**
     * Six pages, one per setting, in the same order as setSelectTab's indices 0..5. setTurn builds
     * the list, and it must exist before the adapter is attached.
     */
    private List<View> mViewList;
    /**
     * In-app keyboard for the six EditTexts. It is created once per view in onActivityCreated,
     * then released and nulled in onDestroyView.
     */
    private SafeKeyboard safeKeyboard;
    /**
     * When true, the next dismiss closes the dialog directly and clears the flag. Otherwise
     * dismiss may first only hide the SafeKeyboard.
     */
    private boolean ignoreCondition;//忽略条件
    /**
     * Per-field edit-session flags. Each is set when its field gains focus, so only a later loss
     * of focus commits the typed text; every other focus change clears it.
     */
    private boolean isFbeInput = false;
    private boolean isHighPassInput = false;
    private boolean isStartLevelInput = false;
    private boolean isStartTimeInput = false;
    private boolean isReleaseTimeInput = false;
    private boolean isPressureProportion = false;

    public MicrophoneLeftControlDialog() {
    }

    /**
     * Set this before showing the dialog so changes reach the caller. onDetach calls
     * onDialogDismiss on it and then clears it.
     */
    public void setListener(OnFragmentInteractionListener listener) {
        this.mListener = listener;
    }

    /**
     * Use this factory method to create a new instance of
     * this dialog fragment using the provided parameters.
     *
     * @param hpfOrLpfPointEntity 高通
     * @return A new instance of MicrophoneLeftControlDialog.
     */
    public static MicrophoneLeftControlDialog newInstance(int fbeType, HpfOrLpfPointEntity hpfOrLpfPointEntity, int startLevel, double startUpTime, double releaseTime, double pressureLimitProportion) {
        MicrophoneLeftControlDialog dialogFragment = new MicrophoneLeftControlDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, fbeType);
        args.putInt(ARG_PARAM2, startLevel);
        args.putDouble(ARG_PARAM3, startUpTime);
        args.putDouble(ARG_PARAM4, releaseTime);
        args.putDouble(ARG_PARAM5, pressureLimitProportion);
        args.putSerializable(ARG_PARAM6, hpfOrLpfPointEntity);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every value stays 0 and mHpfPointEntity stays null, while init reads
        // its frequency. The dialog therefore has to be created through newInstance.
        if (getArguments() != null) {
            fbeType = getArguments().getInt(ARG_PARAM1, 0);
            startLevel = getArguments().getInt(ARG_PARAM2, 0);
            startTime = getArguments().getDouble(ARG_PARAM3, 0);
            releaseTime = getArguments().getDouble(ARG_PARAM4, 0);
            pressureLimitProportion = getArguments().getDouble(ARG_PARAM5, 0);
            mHpfPointEntity = (HpfOrLpfPointEntity) getArguments().getSerializable(ARG_PARAM6);
        }

        // setStyle must run before the dialog is built in onCreateDialog for the left full-screen
        // theme to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.effect_DialogFragment_LeftFullScreen);
        ignoreCondition = false;
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Overrides dismiss so that a close request, such as a back press or spacer tap, first
        // only hides the keyboard while stillNeedOptManually(false) reports true. A later dismiss
        // then closes the dialog.
        Dialog dialog = new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                // The flag is reset before closing, so it bypasses the keyboard check for one
                // dismiss only.
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                } else {
                    if (safeKeyboard != null && safeKeyboard.stillNeedOptManually(false)) {
                        safeKeyboard.hideKeyboard();
                    } else {
                        super.dismiss();
                    }
                }
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching. DialogFragment places this view in the dialog it created.
        return inflater.inflate(R.layout.mk1517_dialog_fragment_left_microphone_control_panel, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Pans instead of resizing and keeps the system soft keyboard hidden, since input
                // comes from the SafeKeyboard inside the layout.
                int mode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
                window.setSoftInputMode(mode);
                // Full-screen, undimmed and transparent, so only the layout's own panels are
                // visible over the activity.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = 0f;
                window.setAttributes(params);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // Views are looked up through the dialog, so the bound fields become usable only
                // from here. initView below depends on them.
                unbinder = ButterKnife.bind(this, dialog);
                // The null guard keeps one keyboard instance if this runs again before
                // onDestroyView releases it.
                if (safeKeyboard == null) {
                    safeKeyboard = new SafeKeyboard(dialog.getContext(), keyboardContainer, R.layout.mk1517_layout_keyboard_containor, R.id.safe_keyboard_letter, microphoneLayout, cvPanel);
                }

                // Registers all six EditTexts so their input comes from SafeKeyboard.
                safeKeyboard.putEditText(tvMirHighPass);  //高通滤波
                safeKeyboard.putEditText(tvFbeType);
                safeKeyboard.putEditText(tvStartLevel); //门起调电平
                safeKeyboard.putEditText(tvStartTime); //门起调时间
                safeKeyboard.putEditText(tvReleaseTime); //释放时间
                safeKeyboard.putEditText(tvPressureLimitProportion); //压限比例
            }
        }
        // Runs after binding so that init, initEdit and setTurn find their views.
        initView();
    }

    /**
     * Order matters. init writes the starting texts with listener calls suppressed, initEdit
     * attaches the focus listeners, and setTurn fills mViewList. The adapter needs that list, and
     * setSelectTab needs the adapter because it calls notifyDataSetChanged.
     */
    private void initView() {
        init();
        initEdit();
        setTurn();
        // Serves the six prebuilt pages directly. instantiateItem adds the stored view and returns
        // it as its own key, destroyItem removes it, and isViewFromObject compares identity, so
        // pages are reused rather than rebuilt.
        mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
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
                return view == object;
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
        // Opens on the FBE page with its row marked selected.
        setSelectTab(tvFbeType, 0);
    }

    /**
     * All six fields follow the same focus rule. Gaining focus with the flag clear switches to the
     * field's page and sets the flag. Losing focus with the flag set reads the text, clamps or
     * snaps it, stores it, rewrites the text and notifies the listener.
     */
    private void initEdit() {
        tvFbeType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isFbeInput && hasFocus) {
                    Timber.e("tvFbeType................1111111");
                    setSelectTab(v, 0);
                    isFbeInput = true;
                } else if (isFbeInput && !hasFocus) {
                    Timber.e("tvFbeType................22222222");
                    // The parsed double is truncated toward zero and clamped to 0..3. For example,
                    // typed 5 becomes 3, -2 becomes 0 and 2.7 becomes 2.
                    double value = EqCoordinateTransferUtil.onGainValueFormatDouble(tvFbeType.getText().toString());
                    fbeType = (int) value;
                    if (fbeType > 3) fbeType = 3;
                    else if (fbeType < 0) fbeType = 0;
                    // Passing true means the listener receives the clamped type, and the text is
                    // rewritten so an out-of-range entry shows its clamped form.
                    onFbeType(fbeType, true);
                    isFbeInput = false;
                } else {
                    Timber.e("tvFbeType................");
                    isFbeInput = false;
                }
            }
        });
        tvMirHighPass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //返回值固定 是频率
                if (!isHighPassInput && hasFocus) {
                    Timber.e("tvMirHighPass................111111111111");
                    setSelectTab(v, 1);
                    isHighPassInput = true;
                } else if (isHighPassInput && !hasFocus) {
                    Timber.e("tvMirHighPass................222222222222");
                    double value = EqCoordinateTransferUtil.onGainValueFormatDouble(tvMirHighPass.getText().toString());
                    // The typed frequency is replaced by the table entry at the index searchInsert
                    // returns. The stored and shown value is therefore a table value, and the
                    // dials later find the same index from it.
                    int index = HexConversionUtils.searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE, value);
                    mHpfPointEntity.setFrequency(EQ_HPF_LPF_CORRESPONDING_VALUE[index]);
                    setHpfFrequency(index, true);
                    isHighPassInput = false;
                } else {
                    Timber.e("tvMirHighPass................");
                    isHighPassInput = false;
                }
            }
        });
        tvStartLevel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isStartLevelInput && hasFocus) {
                    Timber.e("tvStartLevel................11111111111111");
                    setSelectTab(v, 2);
                    isStartLevelInput = true;
                } else if (isStartLevelInput && !hasFocus) {
                    Timber.e("tvStartLevel................2222222");
                    double value = EqCoordinateTransferUtil.onGainValueFormatDouble(tvStartLevel.getText().toString());
                    // Truncated, then clamped to -34..0. For example, typed -40 gives -34, typed 3
                    // gives 0 and typed -12.6 gives -12.
                    startLevel = (int) value;
                    if (startLevel > 0) startLevel = 0;
                    else if (startLevel < -34) startLevel =  -34;
                    onStartLevel(startLevel, true);
                    isStartLevelInput = false;
                } else {
                    Timber.e("tvStartLevel................");
                    isStartLevelInput = false;
                }
            }
        });
        tvStartTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isStartTimeInput && hasFocus) {
                    Timber.e("tvStartTime................11111111111111");
                    setSelectTab(v, 3);
                    isStartTimeInput = true;
                } else if (isStartTimeInput && !hasFocus) {
                    Timber.e("tvStartTime................222222222");
                    double value = EqCoordinateTransferUtil.onGainValueFormatDouble(tvStartTime.getText().toString());
                    // Snapped to a startup-time table entry. startTime keeps that entry, so the
                    // dials' own searchInsert call lands on the same index.
                    int index = HexConversionUtils.searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, value);
                    startTime = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[index];
                    onStartTime(index, true);
                    isStartTimeInput = false;
                } else {
                    Timber.e("tvStartTime................");
                    isStartTimeInput = false;
                }
            }
        });
        tvReleaseTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isReleaseTimeInput && hasFocus) {
                    Timber.e("tvReleaseTime................11111111111");
                    setSelectTab(v, 4);
                    isReleaseTimeInput = true;
                } else if (isReleaseTimeInput&&!hasFocus) {
                    Timber.e("tvReleaseTime................222222222222");
                    double value = EqCoordinateTransferUtil.onGainValueFormatDouble(tvReleaseTime.getText().toString());
                    // Same snapping against the release-time table. releaseTime keeps the entry
                    // and the index goes to onReleaseTime for display.
                    int index = HexConversionUtils.searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, value);
                    releaseTime = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[index];
                    onReleaseTime(index, true);
                    isReleaseTimeInput = false;
                }else {
                    Timber.e("tvReleaseTime................");
                    isReleaseTimeInput = false;
                }

            }
        });
        tvPressureLimitProportion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isPressureProportion && hasFocus) {
                    Timber.e("tvPressureLimitProportion................11111");
                    setSelectTab(v, 5);
                    isPressureProportion = true;
                } else if (isPressureProportion && !hasFocus) {
                    Timber.e("tvPressureLimitProportion................22222222222222");
                    double value = EqCoordinateTransferUtil.onGainValueFormatDouble(tvPressureLimitProportion.getText().toString());
                    // Same snapping against the pressure-proportion table. The stored value is the
                    // entry, not the typed number.
                    int position = HexConversionUtils.searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, value);
                    pressureLimitProportion = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[position];
                    onPressureLimitProportion(position, true);
                    isPressureProportion = false;
                } else {
                    Timber.e("tvPressureLimitProportion................");
                    isPressureProportion = false;
                }

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies AutoSize density on each resume, globally and then with a 1920 dp width base.
        // This matches getSizeInDp and isBaseOnWidth.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), 1920, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Density is recomputed only when the new orientation is landscape. Other changes leave it
        // as it was.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) { // 转屏
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920, true);
        }
    }

    /**
     * Builds the six turntable pages from one layout, each with the same three drawables. Each
     * page has a tap handler that only hides a showing SafeKeyboard, and dial listeners that
     * change only that page's setting. For table-based settings the small dial moves three or four
     * entries per unit and the big dial one; for FBE both dials move by one.
     */
    private void setTurn() {
        mViewList = new ArrayList<>();
        View fbeTypeView = getLayoutInflater().inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        fbeTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (safeKeyboard.isShow()) {
                    safeKeyboard.hideKeyboard();
                }
            }
        });
        EffectTurnTableCombinationLayout viewFbeType = fbeTypeView.findViewById(R.id.cl_turn);
        viewFbeType.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        viewFbeType.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int smallvalue) {
                // A step that would leave 0..3 is dropped, not clamped. For example, at fbeType 3
                // a +1 turn changes nothing.
                int tempSmallType = fbeType + smallvalue;
                if (tempSmallType >= 0 && tempSmallType <= 3) {
                    fbeType = tempSmallType;
                    onFbeType(fbeType, true);
                }
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                int tempTopType = fbeType + value;
                if (tempTopType >= 0 && tempTopType <= 3) {
                    fbeType = tempTopType;
                    onFbeType(fbeType, true);
                }
            }
        });
        View viewSt = getLayoutInflater().inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        viewSt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (safeKeyboard.isShow()) {
                    safeKeyboard.hideKeyboard();
                }
            }
        });
        EffectTurnTableCombinationLayout viewMk1517Ff = viewSt.findViewById(R.id.cl_turn);
        viewMk1517Ff.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        viewMk1517Ff.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int smallvalue) {
                // Finds the current index from the stored frequency, moves four entries per
                // small-dial unit and clamps to 1..last, so the dials never reach index 0. For
                // example, at index 3 a -1 turn gives -1, which clamps to 1.
                int tempIndex = HexConversionUtils.searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE, mHpfPointEntity.getFrequency());
                tempIndex += smallvalue *4;
                if (tempIndex < 1) {
                    tempIndex = 1;
                } else if (tempIndex > EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
                    tempIndex = EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
                }
                mHpfPointEntity.setFrequency(EQ_HPF_LPF_CORRESPONDING_VALUE[tempIndex]);
                setHpfFrequency(tempIndex, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                // Same as the small dial, but one entry per unit.
                int tempIndex = HexConversionUtils.searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE, mHpfPointEntity.getFrequency());
                tempIndex += value;
                if (tempIndex < 1) {
                    tempIndex = 1;
                } else if (tempIndex > EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
                    tempIndex = EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
                }
                mHpfPointEntity.setFrequency(EQ_HPF_LPF_CORRESPONDING_VALUE[tempIndex]);
                setHpfFrequency(tempIndex, true);
            }
        });
        View viewStartLevel = getLayoutInflater().inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        viewStartLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (safeKeyboard.isShow()) {
                    safeKeyboard.hideKeyboard();
                }
            }
        });
        EffectTurnTableCombinationLayout layoutStartLevel = viewStartLevel.findViewById(R.id.cl_turn);
        layoutStartLevel.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        layoutStartLevel.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            // The small dial moves the start level 3 dB per unit, clamped to -34..0. For example,
            // at -2 a +1 turn gives 1, clamped to 0; at -30 a -2 turn gives -36, clamped to -34.
            @Override
            public void smallTurnTableRotationAngleCallBack(int smallvalue) {
                //限制数据范围 在范围内取值
                startLevel = (smallvalue *3) + startLevel > 0 ? 0 : ((smallvalue *3) + startLevel >= -34 ? (smallvalue *3) + startLevel : -34);
                onStartLevel(startLevel, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                Timber.e("viewStartLevel smallvalue=" + value);
                // The big dial moves 1 dB per unit with the same -34..0 clamp.
                startLevel = startLevel + value > 0 ? 0 : (startLevel + value < -34 ? -34 : startLevel + value);
                onStartLevel(startLevel, true);
            }
        });
        View viewStartTime = getLayoutInflater().inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        viewStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (safeKeyboard.isShow()) {
                    safeKeyboard.hideKeyboard();
                }
            }
        });
        EffectTurnTableCombinationLayout layoutStartTime = viewStartTime.findViewById(R.id.cl_turn);
        layoutStartTime.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        layoutStartTime.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                Timber.e("viewStartTime value=" + value);
                // Starts from the index of the current startTime, moves three entries per unit and
                // clamps to 0..last. For example, at index 2 a -1 turn gives -1, which clamps to
                // 0.
                int index = HexConversionUtils.searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime);
                index = index + 3 * value > STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 ? STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 : ((index + 3 * value >= 0) ? index + value *3 : 0);
                startTime = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[index];
                onStartTime(index, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                Timber.e("viewStartTime smallvalue=" + value);
                int index = HexConversionUtils.searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime);
                // One entry per unit, with the same 0..last clamp.
                index = index + value > STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 ? STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 : ((index + value >= 0) ? index + value : 0);
                startTime = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[index];
                onStartTime(index, true);
            }
        });
        View viewReleaseTime = getLayoutInflater().inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        viewReleaseTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (safeKeyboard.isShow()) {
                    safeKeyboard.hideKeyboard();
                }
            }
        });
        EffectTurnTableCombinationLayout layoutReleaseTime = viewReleaseTime.findViewById(R.id.cl_turn);
        layoutReleaseTime.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        layoutReleaseTime.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int value) {
                Timber.e("viewReleaseTime value=" + value);
                // Three release-time entries per unit, clamped to 0..last. For example, one below
                // the last index plus a +1 turn gives last+2, which clamps to last.
                int index = HexConversionUtils.searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime);
                index = index + value * 3 > RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 ? RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 : ((index + value * 3 >= 0) ? index + value * 3 : 0);
                releaseTime = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[index];
                onReleaseTime(index, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                Timber.e("viewReleaseTime smallvalue=" + value);
                // One entry per unit, with the same clamp; releaseTime then holds the new table
                // entry.
                int index = HexConversionUtils.searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime);
                index = index + value > RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 ? RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 : ((index + value >= 0) ? index + value : 0);
                releaseTime = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[index];
                onReleaseTime(index, true);
            }
        });
        View viewPressureLimitProportion = getLayoutInflater().inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        viewPressureLimitProportion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (safeKeyboard.isShow()) {
                    safeKeyboard.hideKeyboard();
                }
            }
        });
        EffectTurnTableCombinationLayout LayoutPressureProportion = viewPressureLimitProportion.findViewById(R.id.cl_turn);
        LayoutPressureProportion.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        LayoutPressureProportion.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int smallvalue) {
                // Three entries per unit against the pressure table, clamped to 0..last; the
                // stored proportion is the chosen entry.
                int index = HexConversionUtils.searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion);
                index = index + smallvalue * 3 > PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1 ? PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1 : ((index + smallvalue * 3 < 0) ? 0 : index + smallvalue * 3);
                pressureLimitProportion = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[index];
                onPressureLimitProportion(index, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                Timber.e("viewPressureLimitProportion smallvalue=" + value);
                int index = HexConversionUtils.searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion);
                // One entry per unit, with the same clamp.
                index = index + value > PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1 ? PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1 : ((index + value >= 0) ? index + value : 0);
                pressureLimitProportion = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[index];
                onPressureLimitProportion(index, true);
            }
        });
        // This adding order fixes the page index each setting uses in setSelectTab and in the
        // ViewPager.
        mViewList.add(fbeTypeView);
        mViewList.add(viewSt);
        mViewList.add(viewStartLevel);
        mViewList.add(viewStartTime);
        mViewList.add(viewReleaseTime);
        mViewList.add(viewPressureLimitProportion);
    }

    /**
     * Index 0..5 picks both the page and the row. Any other index changes neither, but the text
     * and focus steps below still run.
     */
    private void setSelectTab(View v, int index) {
        Timber.e("点击了" + index);
        if (index == 0) {
            mViewPager.setCurrentItem(0);
            // All six rows are cleared before the chosen one is set, so exactly one row shows as
            // selected.
            noSelectTab();
            trFbeType.setSelected(true);
        } else if (index == 1) {
            mViewPager.setCurrentItem(1);
            noSelectTab();
            trMirHighPass.setSelected(true);
        } else if (index == 2) {
            mViewPager.setCurrentItem(2);
            noSelectTab();
            trStartLevel.setSelected(true);
        } else if (index == 3) {
            mViewPager.setCurrentItem(3);
            noSelectTab();
            trStartTime.setSelected(true);
        } else if (index == 4) {
            mViewPager.setCurrentItem(4);
            noSelectTab();
            trReleaseTime.setSelected(true);
        } else if (index == 5) {
            mViewPager.setCurrentItem(5);
            noSelectTab();
            trPressureLimitProportion.setSelected(true);
        }
        // Selecting all the text lets the next keyboard input replace the shown value instead of
        // adding to it.
        if (v instanceof EditText) {
            EditText editText = (EditText) v;
            editText.setSelectAllOnFocus(true);
            editText.selectAll();
        }
        // Focus moves only while SafeKeyboard is showing. If the target was not already focused,
        // this fires its focus listener, and the field that loses focus commits its text.
        if (safeKeyboard.isShow()) {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            v.requestFocusFromTouch();
        }

        // Refreshes the adapter; the set of pages itself does not change.
        mPagerAdapter.notifyDataSetChanged();
    }

    private void noSelectTab() {
        trFbeType.setSelected(false);
        trMirHighPass.setSelected(false);
        trStartLevel.setSelected(false);
        trStartTime.setSelected(false);
        trReleaseTime.setSelected(false);
        trPressureLimitProportion.setSelected(false);
    }

    @OnClick({R2.id.space, R2.id.tv_fbe_type, R2.id.tv_mir_high_pass, R2.id.tv_start_level,
            R2.id.tv_start_time, R2.id.tv_release_time, R2.id.tv_pressure_limit_proportion,
            R2.id.microphone_left_layout, R2.id.cv_panel, R2.id.keyboard_container})
    public void onClickView(View view) {
        int id = view.getId();
        // While SafeKeyboard is showing, any bound click only hides it and returns. A tap meant to
        // close the keyboard therefore never also switches tabs or closes the dialog.
        if (safeKeyboard != null && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
            return;
        }
        if (id == R.id.dialog_fragment_left
                || id == R.id.keyboard_place) {
            if (safeKeyboard == null) return;
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        }
        // The spacer and the root layout close the dialog through the overridden dismiss. Row taps
        // select their page.
        if (id == R.id.space
                || id == R.id.microphone_left_layout) {
            dismiss();
        } else if (id == R.id.tv_fbe_type) {
            setSelectTab(view, 0);
        } else if (id == R.id.tv_mir_high_pass) {
            setSelectTab(view, 1);
        } else if (id == R.id.tv_start_level) {
            setSelectTab(view, 2);
        } else if (id == R.id.tv_start_time) {
            setSelectTab(view, 3);
        } else if (id == R.id.tv_release_time) {
            setSelectTab(view, 4);
        } else if (id == R.id.tv_pressure_limit_proportion) {
            setSelectTab(view, 5);
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the keyboard and the bindings. Exceptions are printed so that
        // super.onDestroyView still runs. Nulling safeKeyboard lets a recreated view build a new
        // one.
        try {
            if (safeKeyboard != null) {
                safeKeyboard.release();
                safeKeyboard = null;
            }
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        // Tells the listener the dialog is gone, then drops the reference so the fragment does not
        // hold it after detach.
        super.onDetach();
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    /**
     * Fills all six texts from the stored values with isTrigger false, so opening the dialog shows
     * the values without sending them back to the listener. Table-based values are turned into
     * indices with searchInsert first. Nothing is filled when no activity is attached.
     */
    private void init() {
        MajorActivity mMajorActivity;
        mMajorActivity = (MajorActivity) getActivity();
        if (mMajorActivity == null) {
            return;
        }
        onFbeType(fbeType, false);
        int index = HexConversionUtils.searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE, mHpfPointEntity.getFrequency());
        setHpfFrequency(index, false);
        onStartLevel(startLevel, false);
        int index1 = HexConversionUtils.searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime);
        onStartTime(index1, false);
        int index2 = HexConversionUtils.searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime);
        onReleaseTime(index2, false);
        int index3 = HexConversionUtils.searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion);
        onPressureLimitProportion(index3, false);
    }

    /**
     * 0 shows the off string and any other value shows its number; for example, 2 shows as 2. The
     * listener is called only when isTrigger is true.
     */
    private void onFbeType(int value, boolean isTrigger) {
        if (value == 0) {
            tvFbeType.setText(getResources().getString(R.string.effect_music_off));
        } else {
            tvFbeType.setText(String.valueOf(value));
        }
        if (mListener != null && isTrigger) {
            mListener.onFbeType(value);
        }
    }

    private void setHpfFrequency(int value, boolean isTrigger) {
        // Table frequencies at or below 20 show as off; others show the table value followed by a
        // space and Hz. The listener gets the table value, not the index.
        if (EQ_HPF_LPF_CORRESPONDING_VALUE[value] <= 20.0) {
            tvMirHighPass.setText(getResources().getString(R.string.effect_music_off));
        } else {
            tvMirHighPass.setText(String.valueOf(EQ_HPF_LPF_CORRESPONDING_VALUE[value]).concat(" ").concat("Hz"));
        }
        if (mListener != null && isTrigger) {
            mListener.onHighPass(EQ_HPF_LPF_CORRESPONDING_VALUE[value]);
        }
    }

    private void onStartLevel(int value, boolean isTrigger) {
        // For example, -10 shows as -10 dBu. With isTrigger false only the text changes.
        tvStartLevel.setText(String.valueOf(value).concat(" ".concat("dBu")));
        if ( ! isTrigger){
            return;
        }
        if (mListener != null) {
            mListener.onStartLevel(value);
        }
    }

    private void onStartTime(int index, boolean isTrigger) {
        // An index at or past the table end leaves both the text and the listener untouched.
        if (index >= STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length) return;
        double value = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[index];
        tvStartTime.setText(String.valueOf(value).concat(" ").concat("ms"));
        if ( ! isTrigger){
            return;
        }
        if (mListener != null) {
            mListener.onStartTime(value);
        }
    }

    private void onReleaseTime(int index, boolean isTrigger) {
        if (index >= RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length) return;
        double value = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[index];
        // Shows the value truncated to an int after Atk x, so 4.0 appears as Atk x 4. The listener
        // still gets the full double.
        tvReleaseTime.setText("Atk x ".concat(String.valueOf((int) value)));
        if ( ! isTrigger){
            return;
        }
        if (mListener != null) {
            mListener.onReleaseTime(value);
        }
    }

    private void onPressureLimitProportion(int index, boolean isTrigger) {
        if (index >= PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length) return;
        double value = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[index];
        // Shown through a float cast, so 2.5 appears as 2.5. The listener still receives the
        // double table entry.
        tvPressureLimitProportion.setText(String.valueOf((float) value));
        if ( ! isTrigger){
            return;
        }

        if (mListener != null) {
            mListener.onPressureLimitProportion(value);
        }
    }

    /**
     * AutoSize design size is 1920 dp, measured along the screen width because isBaseOnWidth
     * returns true.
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
     * Callbacks for each committed change. High-pass, start-time, release-time and
     * pressure-proportion values are table entries; FBE type and start level are clamped ints.
     * onDialogDismiss comes from onDetach.
     */
    public interface OnFragmentInteractionListener {
        void onFbeType(int value);
        void onHighPass(double value);
        void onDialogDismiss();
        void onStartLevel(int value);
        void onStartTime(double value);
        void onReleaseTime(double value);
        void onPressureLimitProportion(double value);

    }

}
