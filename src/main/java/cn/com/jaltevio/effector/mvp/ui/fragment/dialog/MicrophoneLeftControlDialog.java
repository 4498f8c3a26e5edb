/*
 * Shows a full-screen, transparent side panel for six microphone settings, each reachable both as
 * a text field and as a turntable page. newInstance stores the starting values in the fragment
 * arguments and onCreate reads them back into fields. onActivityCreated binds the views, builds a
 * SafeKeyboard over the six fields, and then initView fills in the texts without notifying anyone
 * and builds a non-swiping pager of turntables. Rotating a turntable or typing into a field and
 * leaving it clamps or snaps the value, writes it back into the shared field, refreshes the text
 * and reports it to the listener. The listener set through setListener receives every later
 * change, and it gets onDialogDismiss when the fragment detaches.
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
import cn.com.jaltevio.effector.mvp.model.entity.HpfOrLpfPointEntity;
import cn.com.jaltevio.effector.mvp.ui.activity.MajorActivity;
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

import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE;

/**
 * 麦克风 -- 左耳  点击功能名称弹出的功能面板
 */
/*
 * 使用方法
 * 使用 newInstance() 获取实例
 * 调用setListener()监听数据变化
 */
public class MicrophoneLeftControlDialog extends DialogFragment implements CustomAdapt {

    /**
     * Keys under which newInstance stores the six panel values and onCreate reads them back:
     * PARAM1 and PARAM2 hold ints, PARAM3 to PARAM5 hold doubles, and PARAM6 holds the
     * serializable high-pass point.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";
    private static final String ARG_PARAM6 = "param6";

    /**
     * Pager that holds the six turntable pages. setSelectTab moves it by index, so the page order
     * built in setTurn must match the tab indices 0 to 5.
     */
    @BindView(R2.id.pager)
    NoSlipViewPager mViewPager;

    /**
     * Clickable rows for the six settings. noSelectTab clears their selected state and
     * setSelectTab then marks a single row, so at most one row looks active at a time.
     */
    @BindView(R2.id.tr_fbe_type)
    ViewGroup trFbeType;
    @BindView(R2.id.tr_mir_high_pass)
    ViewGroup trMirHighPass;
    @BindView(R2.id.tr_start_level)
    ViewGroup trStartLevel;
    @BindView(R2.id.tr_start_time)
    ViewGroup trStartTime;
    @BindView(R2.id.tr_release_time)
    ViewGroup trReleaseTime;
    @BindView(R2.id.tr_pressure_limit_proportion)
    ViewGroup trPressureLimitProportion;

    /**
     * Value fields, all registered with safeKeyboard. The on* display methods rewrite their text,
     * and the focus listeners read it back when a field loses focus.
     */
    @BindView(R2.id.tv_fbe_type)
    EditText tvFbeType;
    @BindView(R2.id.tv_mir_high_pass)
    EditText tvMirHighPass;
    @BindView(R2.id.tv_start_level)
    EditText tvStartLevel;
    @BindView(R2.id.tv_start_time)
    EditText tvStartTime;
    @BindView(R2.id.tv_release_time)
    EditText tvReleaseTime;
    @BindView(R2.id.tv_pressure_limit_proportion)
    EditText tvPressureLimitProportion;
    /**
     * keyboardContainer, cvPanel and microphoneLayout are passed to the SafeKeyboard constructor,
     * so they must be bound before the keyboard is built.
     */
    @BindView(R2.id.keyboard_container)
    CardView keyboardContainer;
    @BindView(R2.id.cv_panel)
    LinearLayout cvPanel;
    @BindView(R2.id.microphone_left_layout)
    ConstraintLayout microphoneLayout;

    /**
     * One flag per field marks that a focus session was opened by that field's listener. A focus
     * loss commits the typed value only while the flag is true, and the flag is then reset, so
     * each edit is committed at most once.
     */
    private boolean isFbeInput = false;
    private boolean isHighPassInput = false;
    private boolean isStartLevelInput = false;
    private boolean isStartTimeInput = false;
    private boolean isReleaseTimeInput = false;
    private boolean isPressureProportion = false;

    /**
     * Current virtual-space level. Both the typed-entry path and the turntable path keep it within
     * 0 to 3.
     */
    private int fbeType;
    /**
     * Current start level. Both input paths keep it within -34 to 0.
     */
    private int startLevel;

    /**
     * Current values taken from their constant tables. The turntable callbacks look these values
     * up in their table again to find the index they step from.
     */
    private double startTime;
    private double releaseTime;
    private double pressureLimitProportion;
    /**
     * High-pass point whose setFrequency is called on every high-pass change. Turntable steps
     * start from its current frequency.
     */
    private HpfOrLpfPointEntity mHpfPointEntity;

    /**
     * Receiver for value changes. It may be null, and then changes only update the panel text.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Custom on-screen keyboard. It is created in onActivityCreated, and onDestroyView releases it
     * and sets it back to null.
     */
    private SafeKeyboard safeKeyboard;
    private Unbinder unbinder;

    //设置监听
    public void setListener(OnFragmentInteractionListener listener) {
        // Only the latest listener is kept. It receives changes made after it is set and is
        // cleared in onDetach.
        this.mListener = listener;
    }

    /**
     * The public no-argument constructor lets the fragment framework re-create the dialog. The
     * values travel through the arguments bundle, not through constructor parameters.
     */
    public MicrophoneLeftControlDialog() {
    }

    /**
     * 获取当前的实例
     *
     * @param fbeType                  虚拟空间
     * @param hpfPointEntity           高通角频率
     * @param startLevel               录音电平检测
     * @param startTime                启动起始时间
     * @param releaseTime              发布时间
     * @param pressureLimitProportion  压力极限比例
     * @return 麦克风 -- 左耳  点击左右的功能弹出的功能面板对话窗
     */
    public static MicrophoneLeftControlDialog newInstance(int fbeType,// 虚拟空间
                                                          HpfOrLpfPointEntity hpfPointEntity,
                                                          int startLevel,// 录音电平检测
                                                          double startTime,   // 启动起始时间
                                                          double releaseTime, // 发布时间
                                                          double pressureLimitProportion // 压力极限比例
    ) {
        // The values go into the arguments bundle rather than into fields so that they come back
        // when the framework re-creates the fragment.
        MicrophoneLeftControlDialog fragment = new MicrophoneLeftControlDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, fbeType);
        args.putInt(ARG_PARAM2, startLevel);
        args.putDouble(ARG_PARAM3, startTime);
        args.putDouble(ARG_PARAM4, releaseTime);
        args.putDouble(ARG_PARAM5, pressureLimitProportion);
        args.putSerializable(ARG_PARAM6, hpfPointEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, every numeric field keeps the Java default of zero and
        // mHpfPointEntity stays null.
        if (getArguments() != null) {
            fbeType = getArguments().getInt(ARG_PARAM1, 0);
            startLevel = getArguments().getInt(ARG_PARAM2, 0);
            startTime = getArguments().getDouble(ARG_PARAM3, 0);
            releaseTime = getArguments().getDouble(ARG_PARAM4, 0);
            pressureLimitProportion = getArguments().getDouble(ARG_PARAM5, 0);
            mHpfPointEntity = (HpfOrLpfPointEntity) getArguments().getSerializable(ARG_PARAM6);
        }
        // The style and theme are set here because onCreateDialog reads getTheme() afterwards.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.effect_DialogFragment_LeftFullScreen);
        // Resets the flag so the custom dismiss in onCreateDialog starts in its keyboard-aware
        // mode.
        ignoreCondition = false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The anonymous Dialog overrides dismiss. While safeKeyboard reports
        // stillNeedOptManually(false) as true, a dismiss only hides the keyboard and a later
        // dismiss closes the dialog. When ignoreCondition is true, the next dismiss closes at once
        // and clears the flag.
        Dialog dialog = new Dialog((Objects.requireNonNull(getActivity())), getTheme()) {
            @Override
            public void dismiss() {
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
        // requestWindowFeature has to run before the dialog gets content, so it is done while the
        // dialog is built, ahead of any view inflation.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.effect_dialog_fragment_left_microphone_control_panel, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Keeps the system soft keyboard hidden and pans the window instead of resizing it
                // when input appears.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // A dim amount of zero, together with the transparent background set below, leaves
                // the screen behind the panel undimmed.
                layoutParams.dimAmount = 0.0f;
                window.setAttributes(layoutParams);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // The views are bound against the dialog because the inflated layout lives in the
                // dialog's window. Binding must come before the SafeKeyboard constructor and
                // before initView, because both use the bound views.
                unbinder = ButterKnife.bind(MicrophoneLeftControlDialog.this, dialog);
                // Reuses an existing keyboard rather than building a second one if this runs again
                // before onDestroyView has released the first.
                if (null == safeKeyboard) {
                    safeKeyboard = new SafeKeyboard(dialog.getContext(), keyboardContainer, R.layout.effect_layout_keyboard_containor, R.id.safe_keyboard_letter, microphoneLayout, cvPanel);
                }
                // All six value fields are registered with the custom keyboard, so each of them
                // can take keyboard input.
                safeKeyboard.putEditText(tvMirHighPass);
                safeKeyboard.putEditText(tvFbeType);
                safeKeyboard.putEditText(tvStartLevel);
                safeKeyboard.putEditText(tvStartTime);
                safeKeyboard.putEditText(tvReleaseTime);
                safeKeyboard.putEditText(tvPressureLimitProportion);
            }
        }
        // initView comes after binding because init writes into the bound text fields.
        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // init fills every field with isSend set to false, so opening the panel reports nothing to
        // the listener.
        init();

        initEdit();

        // setTurn must run before the adapter is created, because getCount and instantiateItem
        // read mViewList.
        setTurn();

        // Adapter over the fixed list of pages. instantiateItem adds the stored view to the
        // container and returns that view as the page key, and isViewFromObject compares the two
        // by identity.
        mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mViewList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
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
        mViewPager.setAdapter(mPagerAdapter);
        // Opens on page 0 with the virtual-space row selected. mPagerAdapter must already be set,
        // because setSelectTab calls notifyDataSetChanged on it.
        setSelectTab(tvFbeType, 0);
    }

    /**
     * Installs one focus listener per field. A focus gain opens an edit session and selects the
     * field's page. The matching focus loss parses the text with onGainValueFormatDouble, clamps
     * it or snaps it to a table entry, stores the result and sends it.
     */
    private void initEdit() {
        tvFbeType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The first focus gain selects page 0 and marks the edit session as open.
                if (!isFbeInput && hasFocus) {
                    Timber.e("tvFbeType................1111111");
                    setSelectTab(v, 0);
                    isFbeInput = true;
                } else if (isFbeInput && !hasFocus) {
                    Timber.e("tvFbeType................22222222");
                    // Example: "5" becomes 5 and is clamped to 3, while "-2" is raised to 0. A
                    // fractional value is truncated by the int cast, so "2.9" becomes 2.
                    double number = EqCoordinateTransferUtil.onGainValueFormatDouble(tvFbeType.getText().toString());
                    fbeType = (int) number;
                    if (fbeType > 3) {
                        fbeType = 3;
                    } else if (fbeType < 0) {
                        fbeType = 0;
                    }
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
                if (!isHighPassInput && hasFocus) {
                    Timber.e("tvMirHighPass................111111111111");
                    setSelectTab(v, 1);
                    isHighPassInput = true;
                } else if (isHighPassInput && !hasFocus) {
                    Timber.e("tvMirHighPass................222222222222");
                    double number = EqCoordinateTransferUtil.onGainValueFormatDouble(tvMirHighPass.getText().toString());
                    // The typed frequency is replaced by the table entry at the index found by
                    // searchInsert. That entry, not the typed number, is stored in the entity and
                    // shown.
                    int index = HexConversionUtils.searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE, number);
                    mHpfPointEntity.setFrequency((EQ_HPF_LPF_CORRESPONDING_VALUE[index]));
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
                    double number = EqCoordinateTransferUtil.onGainValueFormatDouble(tvStartLevel.getText().toString());
                    // The int cast truncates toward zero, so "-12.7" becomes -12. The result is
                    // then clamped into -34 to 0, so "-50" becomes -34 and "3" becomes 0.
                    startLevel = (int) number;
                    if (startLevel > 0) {
                        startLevel = 0;
                    } else if (startLevel < -34) {
                        startLevel = -34;
                    }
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
                    // The typed time is replaced by the table entry at the found index. startTime
                    // therefore always holds a table value, and the turntable can find that value
                    // again.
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
                } else if (isReleaseTimeInput && !hasFocus) {
                    Timber.e("tvReleaseTime................222222222222");
                    double value = EqCoordinateTransferUtil.onGainValueFormatDouble(tvReleaseTime.getText().toString());
                    // The typed value is snapped to a release-time table entry, in the same way as
                    // the start time, before it is stored and shown.
                    int index = HexConversionUtils.searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, value);
                    releaseTime = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[index];
                    onReleaseTime(index, true);
                    isReleaseTimeInput = false;
                } else {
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
                    // The typed proportion is snapped to a table entry. pressureLimitProportion
                    // keeps that entry so the turntable can step from it later.
                    int index = HexConversionUtils.searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, value);
                    pressureLimitProportion = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[index];
                    onPressureLimitProportion(index, true);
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
        // Re-applies AutoSize density on resume: the global conversion first, then this screen at
        // a width of 1920 dp. This matches getSizeInDp and isBaseOnWidth.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), 1920, true);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Density is recomputed only when the new orientation is landscape. Other orientation
        // changes keep the previous scaling.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920, true);
        }
    }

    /**
     * 设置转盘
     */
    private void setTurn() {
        // Builds six pages from the same layout, one per setting, each with its own turntable. In
        // list order, index 0 is virtual space, 1 high-pass, 2 start level, 3 start time, 4
        // release time and 5 pressure proportion.
        mViewList = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        // Tapping a page's background hides the custom keyboard if it is showing. Each of the six
        // pages gets the same handler.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (safeKeyboard.isShow()){
                    safeKeyboard.hideKeyboard();
                }
            }
        });
        // 虚拟空间
        EffectTurnTableCombinationLayout fbeTypeTurnLayout = view.findViewById(R.id.cl_turn);
        fbeTypeTurnLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        fbeTypeTurnLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int smallValue) {
                // The small and big rings both move fbeType by one per unit. A step that would
                // leave 0 to 3 is ignored rather than clamped: for example, 3 plus 1 leaves 3 and
                // sends nothing.
                int num = fbeType + smallValue;
                if (num >= 0 && num <= 3) {
                    fbeType = num;
                    onFbeType(fbeType, true);
                }
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int bigValue) {
                int num = fbeType + bigValue;
                if (num >= 0 && num <= 3) {
                    fbeType = num;
                    onFbeType(fbeType, true);
                }
            }
        });
        View view1 = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (safeKeyboard.isShow()){
                    safeKeyboard.hideKeyboard();
                }
            }
        });
        // 高通角频率
        EffectTurnTableCombinationLayout hpfTurnLayout = view1.findViewById(R.id.cl_turn);
        hpfTurnLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        hpfTurnLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int smallValue) {
                // The small ring moves four table entries per unit. The index is found from the
                // entity's current frequency and clamped to 1 through length-1. Example: index 10
                // with smallValue -1 gives 6, and index 2 with -1 gives -2, which is raised to 1.
                int index = HexConversionUtils.searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE, mHpfPointEntity.getFrequency());
                index = index + 4 * smallValue;
                if (index < 1) {
                    index = 1;
                } else if (index > EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
                    index = EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
                }
                mHpfPointEntity.setFrequency((EQ_HPF_LPF_CORRESPONDING_VALUE[index]));
                setHpfFrequency(index, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int bigValue) {
                // The big ring moves one table entry per unit. It uses the same clamp to 1 through
                // length-1, so it never reaches index 0 either.
                int index = HexConversionUtils.searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE, mHpfPointEntity.getFrequency());
                index = index + bigValue;
                if (index < 1) {
                    index = 1;
                } else if (index > EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
                    index = EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
                }
                mHpfPointEntity.setFrequency((EQ_HPF_LPF_CORRESPONDING_VALUE[index]));
                setHpfFrequency(index, true);
            }
        });
        View view2 = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (safeKeyboard.isShow()){
                    safeKeyboard.hideKeyboard();
                }
            }
        });
        //录音电平检测
        EffectTurnTableCombinationLayout recordingLevelDetectionTurnLayout = view2.findViewById(R.id.cl_turn);
        recordingLevelDetectionTurnLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        recordingLevelDetectionTurnLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int smallValue) {
                // The small ring moves three units per step and clamps out-of-range results, which
                // are still sent. Example: -10 plus 3 gives -7, -2 plus 3 gives 1 and becomes 0,
                // and -33 minus 3 gives -36 and becomes -34.
                int num = startLevel + 3 * smallValue;
                if (num > 0) {
                    num = 0;
                } else if (num < -34) {
                    num = -34;
                }
                startLevel = num;
                onStartLevel(startLevel, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int bigValue) {

                Timber.e("viewStartLevel smallvalue=" + bigValue);
                // The big ring moves one unit per step, with the same clamp into -34 to 0.
                int num = startLevel + bigValue;
                if (num > 0) {
                    num = 0;
                } else if (num < -34) {
                    num = -34;
                }
                startLevel = num;
                onStartLevel(startLevel, true);
            }
        });
        View view3 = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (safeKeyboard.isShow()){
                    safeKeyboard.hideKeyboard();
                }
            }
        });
        //启动时间
        EffectTurnTableCombinationLayout startTimeTurnLayout = view3.findViewById(R.id.cl_turn);
        startTimeTurnLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        startTimeTurnLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int smallValue) {
                Timber.e("viewStartTime value=" + smallValue);
                // The small ring moves three table entries per unit, starting from the index of
                // the current startTime. Example: index 5 with +1 gives 8. The result is clamped
                // to 0 through length-1, and the new entry is stored so the next rotation starts
                // from it.
                int index = HexConversionUtils.searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime);
                int value = index + 3 * smallValue;
                if (value > STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    value = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                } else if (value < 0) {
                    value = 0;
                }
                startTime = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[value];
                onStartTime(value, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int bigValue) {
                Timber.e("viewStartTime smallvalue=" + bigValue);
                // The big ring moves one table entry per unit, with the same clamp and store steps
                // as the small ring.
                int index = HexConversionUtils.searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime);
                int value = index + bigValue;
                if (value > STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    value = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                } else if (value < 0) {
                    value = 0;
                }
                startTime = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[value];
                onStartTime(value, true);
            }
        });
        View view4 = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (safeKeyboard.isShow()){
                    safeKeyboard.hideKeyboard();
                }
            }
        });
        //释放时间
        EffectTurnTableCombinationLayout releaseTimeTurnLayout = view4.findViewById(R.id.cl_turn);
        releaseTimeTurnLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        releaseTimeTurnLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int smallValue) {
                Timber.e("viewReleaseTime value=" + smallValue);
                // The release-time small ring follows the start-time rule: three entries per unit
                // from the current value's index, clamped to the table.
                int index = HexConversionUtils.searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime);
                int value = index + 3 * smallValue;
                if (value > RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    value = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                } else if (value < 0) {
                    value = 0;
                }
                releaseTime = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[value];
                onReleaseTime(value, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int bigValue) {
                Timber.e("viewReleaseTime smallvalue=" + bigValue);
                // The big ring moves one release-time entry per unit, clamped to 0 through
                // length-1.
                int index = HexConversionUtils.searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime);
                int value = index + bigValue;
                if (value > RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    value = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                } else if (value < 0) {
                    value = 0;
                }
                releaseTime = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[value];
                onReleaseTime(value, true);
            }
        });
        View view5 = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (safeKeyboard.isShow()){
                    safeKeyboard.hideKeyboard();
                }
            }
        });

        //压力极限比例
        EffectTurnTableCombinationLayout pressureLimitProportionTurnLayout = view5.findViewById(R.id.cl_turn);
        pressureLimitProportionTurnLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        pressureLimitProportionTurnLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int smallValue) {
                // The pressure small ring moves three entries per unit. Example: index 0 with -1
                // gives -3, which is raised to 0, so the lowest entry is sent again.
                int index = HexConversionUtils.searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion);
                index = index + 3 * smallValue;
                if (index > PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    index = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
                } else if (index < 0) {
                    index = 0;
                }
                pressureLimitProportion = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[index];
                onPressureLimitProportion(index, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int bigValue) {
                Timber.e("viewPressureLimitProportion smallvalue=" + bigValue);
                // The big ring moves one pressure entry per unit, clamped to the table bounds.
                int index = HexConversionUtils.searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion);
                int value = index + bigValue;
                if (value > PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    value = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
                } else if (value < 0) {
                    value = 0;
                }
                pressureLimitProportion = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[value];
                onPressureLimitProportion(value, true);
            }
        });
        // The insertion order fixes the page indices, and these must line up with the cases in
        // setSelectTab and the tab rows.
        mViewList.add(view);
        mViewList.add(view1);
        mViewList.add(view2);
        mViewList.add(view3);
        mViewList.add(view4);
        mViewList.add(view5);
    }

    /**
     * mViewList is filled in setTurn and mPagerAdapter is created in initView. Both must exist
     * before the first call to setSelectTab.
     */
    private PagerAdapter mPagerAdapter;
    private List<View> mViewList;

    /**
     * Switches to the page, marks the matching row, and selects the field's text so the next key
     * press replaces it. An index outside 0 to 5 changes neither the page nor the rows, but the
     * text and focus steps still run.
     */
    private void setSelectTab(View v, int index) {
        Timber.e("点击了" + index);
        //当点击内容后 自动显示内容页面
        switch (index) {
            case 0:
                mViewPager.setCurrentItem(0);
                noSelectTab();
                trFbeType.setSelected(true);
                break;
            case 1:
                mViewPager.setCurrentItem(1);
                noSelectTab();
                trMirHighPass.setSelected(true);
                break;
            case 2:
                mViewPager.setCurrentItem(2);
                noSelectTab();
                trStartLevel.setSelected(true);
                break;
            case 3:
                mViewPager.setCurrentItem(3);
                noSelectTab();
                trStartTime.setSelected(true);
                break;
            case 4:
                mViewPager.setCurrentItem(4);
                noSelectTab();
                trReleaseTime.setSelected(true);
                break;
            case 5:
                mViewPager.setCurrentItem(5);
                noSelectTab();
                trPressureLimitProportion.setSelected(true);
                break;
        }
        // v can be a row view rather than a field, so text selection is applied only to an
        // EditText.
        if (v instanceof EditText) {
            EditText editText = (EditText) v;
            editText.setSelectAllOnFocus(true);
            editText.selectAll();
        }
        // Focus is forced onto v only while the keyboard is showing, so keys from the custom
        // keyboard go to the newly chosen view.
        if (safeKeyboard.isShow()) {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            v.requestFocusFromTouch();
        }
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

    /**
     * When true, the next dismiss closes the dialog without checking the keyboard first. The
     * custom dismiss clears the flag again.
     */
    private boolean ignoreCondition;

    /**
     * Handles taps on the outer space, the six rows, the root layout, the panel and the keyboard
     * container.
     */
    @OnClick({R2.id.space, R2.id.tr_fbe_type, R2.id.tr_mir_high_pass, R2.id.tr_start_level, R2.id.tr_start_time, R2.id.tr_release_time, R2.id.tr_pressure_limit_proportion, R2.id.microphone_left_layout, R2.id.cv_panel, R2.id.keyboard_container })
    public void onClickView(View v) {
        int viewId = v.getId();
        // While the keyboard is showing, any tap only hides it and returns, so the tap's own
        // action is dropped. For example, tapping the space with the keyboard open hides the
        // keyboard, and a second tap closes the panel.
        if (null != safeKeyboard && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
            return;
        }
        if (viewId == R.id.dialog_fragment_left || viewId == R.id.keyboard_place) {
            if (null == safeKeyboard) {
                return;
            }
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        }
        // Taps on the space or the root layout close the panel through dismiss, which still passes
        // through the keyboard check in the custom Dialog.
        if (viewId == R.id.space || viewId == R.id.microphone_left_layout) {
            dismiss();
        } else if (viewId == R.id.tv_fbe_type) { //虚拟空间
            setSelectTab(v, 0);
        } else if (viewId == R.id.tv_mir_high_pass) { //高通角频率
            setSelectTab(v, 1);
        } else if (viewId == R.id.tv_start_level) { //录音电平检测
            setSelectTab(v, 2);
        } else if (viewId == R.id.tv_start_time) {   //启动时间
            setSelectTab(v, 3);
        } else if (viewId == R.id.tv_release_time) { //释放时间
            setSelectTab(v, 4);
        } else if (viewId == R.id.tv_pressure_limit_proportion) { //压力极限比例
            setSelectTab(v, 5);
        }
    }

    @Override
    public void onDestroyView() {
        // The try block keeps a failure in release or unbind from stopping super.onDestroyView.
        try {
            if (null != safeKeyboard) {
                safeKeyboard.release();
                // Cleared so that onActivityCreated builds a fresh keyboard for the next view.
                safeKeyboard = null;
            }
            if (unbinder != null) {
                unbinder.unbind();
            }
        }catch (Exception e){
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
        super.onDetach();
        // The host gets onDialogDismiss on detach, and then the reference is cleared so no further
        // callbacks reach it.
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    private void init() {
        // The activity is only null-checked here, but the cast requires the host to be a
        // MajorActivity. When there is no activity, the fields keep their layout text.
        MajorActivity mAppCompatActivity = (MajorActivity) getActivity();
        if (mAppCompatActivity == null) {
            return;
        }
        onFbeType(fbeType, false);
        // The high-pass, time and proportion values are turned back into table indices because
        // their display methods take indices. fbeType and startLevel are passed directly.
        int index1 = HexConversionUtils.searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE, mHpfPointEntity.getFrequency());
        setHpfFrequency(index1, false);
        onStartLevel(startLevel, false);
        int index2 = HexConversionUtils.searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime);
        onStartTime(index2, false);
        int index3 = HexConversionUtils.searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime);
        onReleaseTime(index3, false);
        int index4 = HexConversionUtils.searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion);
        onPressureLimitProportion(index4, false);
    }

    /**
     * 虚拟空间
     *
     * @param num 0~3, 0 显示为关闭
     */
    private void onFbeType(int num, boolean isSend) {
        // 0 shows the off string and 1 to 3 show as digits. Because the listener is called only
        // when isSend is true, init can fill the text silently.
        if (num == 0) {
            tvFbeType.setText(getResources().getString(R.string.effect_music_off));
        } else {
            tvFbeType.setText(String.valueOf(num));
        }
        if (mListener != null && isSend) {
            mListener.onFbeType(num);
        }
    }

    /**
     * 高通角频率
     *
     * @param name 频率表中的下标
     */
    private void setHpfFrequency(int index, boolean isSend) {
        // Entries up to 19.7 Hz (0 and 19.7) show the "off" text instead of a frequency, though the
        // listener still gets the table value at that index.
        if (EQ_HPF_LPF_CORRESPONDING_VALUE[index] <= 19.7) {
            tvMirHighPass.setText(getResources().getString(R.string.effect_music_off));
        } else {
            // Entries above the off limit are shown with a Hz suffix, for example 20.0 becomes
            // "20.0 Hz". The listener receives the table value, not the index.
            tvMirHighPass.setText(String.valueOf(EQ_HPF_LPF_CORRESPONDING_VALUE[index]).concat(" ").concat("Hz"));
        }
        if (mListener != null && isSend) {
            mListener.onHighPass(EQ_HPF_LPF_CORRESPONDING_VALUE[index]);
        }
    }

    /**
     * 录音电平检测
     *
     * @param startLevel -34 ~0
     */
    private void onStartLevel(int startLevel, boolean isSend) {
        // Example: -12 becomes "-12 dBu". The text is always updated, but the listener is called
        // only when isSend is true.
        tvStartLevel.setText(String.valueOf(startLevel).concat(" ".concat("dBu")));
        if (!isSend) {
            return;
        }
        if (mListener != null) {
            mListener.onStartLevel(startLevel);
        }
    }

    /**
     * 启动时间
     *
     * @param index 传入进来的index
     */
    private void onStartTime(int index, boolean isSend) {
        // An index at or beyond the table length leaves both the text and the listener untouched.
        if (index >= STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            return;
        }
        double value = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[index];
        // Example: an entry of 10.0 shows as "10.0 ms". The listener receives the table value, not
        // the index.
        tvStartTime.setText(String.valueOf(value).concat(" ").concat("ms"));
        if (!isSend) {
            return;
        }
        if (mListener != null) {
            mListener.onStartTime(value);
        }
    }

    /**
     * 发布时间
     *
     * @param index0 传入进来的index
     */
    private void onReleaseTime(int index0, boolean isSend) {
        // An index at or beyond the release table length returns before the text or the listener
        // is touched.
        if (index0 >= RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            return;
        }
        double value = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[index0];
        // The value is truncated to an int for display only, so 4.0 shows as "Atk x 4", while the
        // listener receives the full double.
        tvReleaseTime.setText("Atk x ".concat(String.valueOf((int) value)));
        if (!isSend) {
            return;
        }
        if (mListener != null) {
            mListener.onReleaseTime(value);
        }
    }

    /**
     * 压力极限比例
     *
     * @param index 比例表中的下标
     */
    private void onPressureLimitProportion(int index, boolean isSend) {
        // An index at or beyond the pressure table length returns before the text or the listener
        // is touched.
        if (index >= PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length) {
            return;
        }
        double value = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[index];
        // The value is shown in float form, for example 2.5 shows as "2.5". The listener still
        // receives the double.
        tvPressureLimitProportion.setText(String.valueOf((float) value));
        if (!isSend) {
            return;
        }
        if (mListener != null) {
            mListener.onPressureLimitProportion(value);
        }
    }

    /**
     * As a CustomAdapt, the screen tells AutoSize to scale by width against a 1920 dp design size.
     * onResume and onConfigurationChanged pass the same figure.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 1920;
    }

    /**
     * 通过 setListener() 设置, 用于接收面板中数值的变化
     */
    public interface OnFragmentInteractionListener {

        /**
         * 虚拟空间数值发生变化
         */
        void onFbeType(int num);

        /**
         * 高通角频率数值发生变化
         */
        void onHighPass(double frequency);

        /**
         * 录音电平检测
         */
        void onStartLevel(int value);

        /**
         * 启动时间数值发生变化
         */
        void onStartTime(double value);

        /**
         * 发布时间数值发生变化
         */
        void onReleaseTime(double value);

        /**
         * 压力极限比例数值发生变化
         */
        void onPressureLimitProportion(double value);

        /**
         * 弹出框消失的回调
         */
        void onDialogDismiss();
    }

}
