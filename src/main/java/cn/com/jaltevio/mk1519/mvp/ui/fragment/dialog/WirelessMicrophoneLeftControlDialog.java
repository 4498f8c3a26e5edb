/*
 * Full-screen left-side dialog fragment that edits seven settings of a microphone channel: FBE
 * type, high-pass frequency, start level, start time, release time, pressure-limit proportion and
 * volume. Each setting can be edited through a text field served by a SafeKeyboard and through a
 * rotary knob page in a NoSlipViewPager. Starting values go in through newInstance arguments,
 * onCreate reads them into fields, and init shows them without notifying anyone. Any edit, whether
 * a field losing focus or a knob turn, is clamped or snapped to a lookup table, stored back in the
 * fields, redisplayed and reported through OnFragmentInteractionListener. Views are bound to the
 * dialog in onActivityCreated before initView builds the UI, and onDestroyView releases them.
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
import cn.com.jaltevio.mk1519.mvp.model.entity.HpfOrLpfPointEntity;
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

import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE;

/**
 * Implements CustomAdapt so the AutoSize library takes this fragment's design size from
 * getSizeInDp and isBaseOnWidth rather than from its global setting.
 */
public class WirelessMicrophoneLeftControlDialog extends DialogFragment implements CustomAdapt {
    /**
     * Bundle keys for the seven newInstance values. The numbering follows the put calls in
     * newInstance, not its parameter order, so param2 holds startLevel and param6 holds the
     * high-pass entity.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";
    private static final String ARG_PARAM6 = "param6";
    private static final String ARG_PARAM7 = "param7";

    /**
     * Working copies of the channel settings. Once edited, fbeType stays within 0 to 3 and
     * startLevel within -34 to 0.
     */
    private int fbeType;
    private int startLevel;
    /**
     * startTime, releaseTime and pressureLimitProportion hold entries taken from their lookup
     * tables, not table indices. Every knob turn therefore maps them back to an index with
     * searchInsert before shifting.
     */
    private double startTime;
    private double releaseTime;
    /**
     * Holds the current high-pass frequency. Edits write the snapped table value in with
     * setFrequency, and the next knob turn reads it back with getFrequency, so it must be set
     * before the view is built.
     */
    private HpfOrLpfPointEntity mHpfPointEntity;
    private double pressureLimitProportion;
    /**
     * Volume that onWiredMicrophoneVolume keeps within 0 to 100; it is also the fallback when
     * typed volume text does not parse as an integer.
     */
    private int mTubeVoiceWiredVolume;

    /**
     * Set when ButterKnife binds to the dialog in onActivityCreated and unbound in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * Receives committed values; while it is null, edits only update the on-screen text.
     */
    private OnFragmentInteractionListener mListener;

    @BindView(R2.id.microphone_left_layout)
    ConstraintLayout microphoneLayout;

    @BindView(R2.id.dialog_fragment_left)
    LinearLayout cvPanel;

    @BindView(R2.id.et_microphone_volume_value)
    EditText etMicrophoneVolumeValue;//编辑输入框

    /**
     * Container the SafeKeyboard is built into; it is also a click target that hides the keyboard.
     */
    @BindView(R2.id.keyboard_place)
    CardView keyboardContainer;//键盘容器
    /**
     * Built once per view lifetime in onActivityCreated. Dismiss, clicks and page taps all check
     * it, and onDestroyView releases and clears it so the next view gets a fresh one.
     */
    private SafeKeyboard safeKeyboard;

    /**
     * Pages are added in tab order, so page index i matches the tab index that setSelectTab
     * receives.
     */
    @BindView(R2.id.vp_root)
    NoSlipViewPager mViewPager;

    @BindView(R2.id.tv_fbe_type)
    EditText tvFbeType;//动态滤波

    @BindView(R2.id.tv_mir_high_pass)
    EditText tvMirHighPass;//高通滤波频率

    @BindView(R2.id.tv_start_level)
    EditText tvStartLevel;//启动阈值

    @BindView(R2.id.tv_start_time)
    EditText tvStartTime;//启动时间比例

    @BindView(R2.id.tv_release_time)
    EditText tvReleaseTime;//释放时间比例

    @BindView(R2.id.tv_pressure_limit_proportion)
    EditText tvPressureLimitProportion;//压限比例

    @BindView(R2.id.tv_microphone_name)
    TextView tvMicrophoneName;//输入名称

    /**
     * Row containers whose selected state marks the active tab; noSelectTab clears all of them
     * before setSelectTab selects one.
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

    @BindView(R2.id.tr_microphone_volume)
    ViewGroup trMicrophoneVolume;

    /**
     * The seven knob pages built by setTurn, in the order FBE, high pass, start level, start time,
     * release time, pressure-limit proportion, volume.
     */
    private List<View> mViewList;
    private PagerAdapter mPagerAdapter;
    /**
     * When true, the next dismiss closes the dialog at once even with the keyboard up, and the
     * flag resets itself; onCreate starts it at false.
     */
    private boolean ignoreCondition;

    /**
     * Per-field latches for the focus listeners. Each is set on the first focus gain, after that
     * field's tab is selected. It is cleared when focus leaves, which commits the typed value, and
     * on any other focus change.
     */
    private boolean isFbeInput = false;
    private boolean isHighPassInput = false;
    private boolean isStartLevelInput = false;
    private boolean isStartTimeInput = false;
    private boolean isReleaseTimeInput = false;
    private boolean isPressureProportion = false;
    private boolean isWiredMicrophoneInput = false;

    public WirelessMicrophoneLeftControlDialog() {
    }

    /**
     * The host must call this to receive edits; onDetach calls onDialogDismiss on the listener and
     * then clears it.
     */
    public void setListener(OnFragmentInteractionListener listener) {
        mListener = listener;
    }

    /**
     * Packs the starting values into arguments so they survive fragment re-creation; onCreate
     * reads them back under the same keys.
     */
    public static WirelessMicrophoneLeftControlDialog newInstance(int fbeType, HpfOrLpfPointEntity entity,
                                                                  int startLevel, double startTime,
                                                                  double releaseTime, double pressureLimitProportion,
                                                                  int tubeVoiceWiredVolume) {
        WirelessMicrophoneLeftControlDialog fragment = new WirelessMicrophoneLeftControlDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, fbeType);
        args.putInt(ARG_PARAM2, startLevel);
        args.putDouble(ARG_PARAM3, startTime);
        args.putDouble(ARG_PARAM4, releaseTime);
        args.putDouble(ARG_PARAM5, pressureLimitProportion);
        args.putSerializable(ARG_PARAM6, entity);
        args.putInt(ARG_PARAM7, tubeVoiceWiredVolume);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every number stays at the Java default of zero and mHpfPointEntity
        // stays null.
        if (getArguments() != null) {
            fbeType = getArguments().getInt(ARG_PARAM1, 0);
            startLevel = getArguments().getInt(ARG_PARAM2, 0);
            startTime = getArguments().getDouble(ARG_PARAM3, 0);
            releaseTime = getArguments().getDouble(ARG_PARAM4, 0);
            pressureLimitProportion = getArguments().getDouble(ARG_PARAM5, 0);
            mHpfPointEntity = (HpfOrLpfPointEntity) getArguments().getSerializable(ARG_PARAM6);
            mTubeVoiceWiredVolume = getArguments().getInt(ARG_PARAM7, 0);
        }
        // Sets the no-title, left full-screen style here, before onCreateDialog reads it back
        // through getTheme.
        setStyle(STYLE_NO_TITLE, R.style.effect_DialogFragment_LeftFullScreen);//设置风格
        ignoreCondition = false;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The Dialog subclass overrides dismiss so that a back press or outside tap first closes
        // the custom keyboard. While the keyboard reports it still needs manual handling, dismiss
        // only hides it, and a later dismiss closes the dialog.
        Dialog dialog = new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                //可以排除一些情况，做相关事情,不需要弹出键盘的时候
                if (ignoreCondition) {
                    ignoreCondition = false;
                    //退出
                    super.dismiss();
                    return;
                }
                // safeKeyboard is null after onDestroyView, and then dismiss goes straight to the
                // normal close.
                if (safeKeyboard != null && safeKeyboard.stillNeedOptManually(false)) {
                    safeKeyboard.hideKeyboard();
                } else {
                    super.dismiss();
                }
            }
        };
        // The title feature has to be requested before any content is set, which is why it happens
        // while the dialog is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.mk1519_dialog_fragment_left_microphone_control_panel, container,
                false);
    }

    /**
     * Configures the dialog window, binds views, creates the keyboard and registers the fields,
     * then builds the UI. initView comes last because it uses the views bound here.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (window != null) {
                // ALWAYS_HIDDEN keeps the system soft keyboard from opening, since SafeKeyboard
                // supplies input; ADJUST_PAN pans the window instead of resizing it.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                        | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT);
                // A dimAmount of 0 together with the transparent background leaves whatever is
                // behind the panel visible and undimmed.
                WindowManager.LayoutParams params = window.getAttributes();
                //去除dialog背景
                params.dimAmount = 0f;
                window.setAttributes(params);

                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Applies the app's navigation-bar and status-bar handling to this dialog window.
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // Binds to the dialog rather than the fragment view. The bound keyboardContainer,
                // microphoneLayout and cvPanel are needed by the SafeKeyboard constructor just
                // below.
                unbinder = ButterKnife.bind(this, dialog);
                // Creates a keyboard only when none exists; onDestroyView clears it so a
                // re-created view builds a new one.
                if (null == safeKeyboard) {
                    safeKeyboard = new SafeKeyboard(dialog.getContext(), keyboardContainer,
                            R.layout.mk1519_layout_keyboard_containor, R.id.safe_keyboard_letter,
                            microphoneLayout, cvPanel);
                }
                // Registers every editable field with the custom keyboard so it serves all seven
                // inputs.
                safeKeyboard.putEditText(tvMirHighPass);
                safeKeyboard.putEditText(tvFbeType);
                safeKeyboard.putEditText(tvStartLevel);
                safeKeyboard.putEditText(tvStartTime);
                safeKeyboard.putEditText(tvReleaseTime);
                safeKeyboard.putEditText(tvPressureLimitProportion);
                safeKeyboard.putEditText(etMicrophoneVolumeValue);
            }
        }
        initView();
    }

    /**
     * Order matters. init fills the fields before initEdit attaches focus listeners, and setTurn
     * fills mViewList before the adapter reads it. setSelectTab runs last because it calls
     * notifyDataSetChanged on mPagerAdapter, which is only assigned here.
     */
    private void initView() {
        init();
        initEdit();
        setTurn();
        //处理vp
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
            public void destroyItem(@NonNull ViewGroup container, int position,
                                    @NonNull Object object) {
                // Removes the same view that instantiateItem added, so each page view in mViewList
                // can be added again when its page comes back.
                container.removeView(mViewList.get(position));
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
        // Opens on the FBE tab and page.
        setSelectTab(tvFbeType, 0);
    }

    /**
     * Attaches one focus listener per field, all with the same pattern. Gaining focus while the
     * latch is clear selects that field's tab and sets the latch. Losing focus while it is set
     * parses, clamps or snaps, stores, redisplays and reports the value, then clears the latch.
     * Any other combination just clears the latch, so a second focus gain with no loss in between
     * does not switch tabs.
     */
    private void initEdit() {
        tvFbeType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isFbeInput && hasFocus) {//未显示输入，依赖获取焦点显示
                    Timber.e("tvFbeType................1111111");
                    setSelectTab(v, 0);
                    isFbeInput = true;
                } else if (isFbeInput && !hasFocus) {//已显示输入，依赖失去焦点判断数据进行赋值
                    Timber.e("tvFbeType................22222222");
                    // The text goes through onGainValueFormatDouble and is truncated to int.
                    // Typing 5 gives 5, which is clamped to 3; typing -1 is clamped to 0.
                    double tvFbeTypeFormat =
                            EqCoordinateTransferUtil.onGainValueFormatDouble(tvFbeType.getText().toString());
                    fbeType = (int) tvFbeTypeFormat;
                    if (fbeType > 3) {
                        fbeType = 3;
                    } else if (fbeType < 0) {
                        fbeType = 0;
                    }
                    // send is true so the listener hears the committed value; onFbeType also
                    // rewrites the field text, replacing what was typed.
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
                    double tvMirHighPassFormat =
                            EqCoordinateTransferUtil.onGainValueFormatDouble(tvMirHighPass.getText().toString());
                    // Turns the typed frequency into the index searchInsert returns for the
                    // high-pass table, then stores the table entry at that index. The entity
                    // therefore holds a table frequency rather than the raw input.
                    int step = HexConversionUtils.searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE,
                            tvMirHighPassFormat);
                    mHpfPointEntity.setFrequency(EQ_HPF_LPF_CORRESPONDING_VALUE[step]);
                    setHpfFrequency(step, true);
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
                    double tvStartLevelFormat =
                            EqCoordinateTransferUtil.onGainValueFormatDouble(tvStartLevel.getText().toString());
                    // Start level is held to -34..0: typing 10 commits 0 and typing -50 commits
                    // -34.
                    startLevel = (int) tvStartLevelFormat;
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
                    double tvStartTimeFormat =
                            EqCoordinateTransferUtil.onGainValueFormatDouble(tvStartTime.getText().toString());
                    // As with high pass, the typed time becomes a table index. startTime keeps the
                    // table value at that index, and onStartTime receives the index.
                    int step = HexConversionUtils.searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE,
                            tvStartTimeFormat);
                    startTime = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[step];
                    onStartTime(step, true);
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
                    double tvReleaseTimeFormat =
                            EqCoordinateTransferUtil.onGainValueFormatDouble(tvReleaseTime.getText().toString());
                    int step = HexConversionUtils.searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE,
                            tvReleaseTimeFormat);
                    // releaseTime keeps the table entry, not the typed number, and onReleaseTime
                    // receives its index.
                    releaseTime = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[step];
                    onReleaseTime(step, true);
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
                    double tvPressureLimitProportionFormat =
                            EqCoordinateTransferUtil.onGainValueFormatDouble(tvPressureLimitProportion.getText().toString());
                    int step =
                            HexConversionUtils.searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE,
                                    tvPressureLimitProportionFormat);
                    // pressureLimitProportion keeps the table entry, and onPressureLimitProportion
                    // receives its index for display and reporting.
                    pressureLimitProportion = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[step];
                    onPressureLimitProportion(step, true);
                    isPressureProportion = false;
                } else {
                    Timber.e("tvPressureLimitProportion................");
                    isPressureProportion = false;
                }
            }
        });
        etMicrophoneVolumeValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isWiredMicrophoneInput && hasFocus) {
                    Timber.e("etMicrophoneVolumeValue................11111");
                    setSelectTab(v, 6);
                    isWiredMicrophoneInput = true;
                } else if (isWiredMicrophoneInput && !hasFocus) {
                    // Volume text is parsed as a plain integer rather than through
                    // onGainValueFormatDouble, so text like 12.5 or an empty field falls back to
                    // the current volume.
                    String etMicrophoneVolumeValueParse = etMicrophoneVolumeValue.getText().toString();
                    Timber.e("etMicrophoneVolumeValue................22222222222222 %s",
                            etMicrophoneVolumeValueParse);
                    int volume;
                    try {
                        volume = Integer.parseInt(etMicrophoneVolumeValueParse);
                    } catch (NumberFormatException e) {
                        // empty or invalid input keeps the current volume
                        volume = mTubeVoiceWiredVolume;
                    }
                    // onWiredMicrophoneVolume clamps to 0..100, so typing 150 commits and reports
                    // 100.
                    onWiredMicrophoneVolume(volume, true);
                    isWiredMicrophoneInput = false;
                } else {
                    Timber.e("etMicrophoneVolumeValue................");
                    isWiredMicrophoneInput = false;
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
        // Re-applies AutoSize density scaling on every resume, both globally and for this
        // fragment's resources, with the same 1920 design width that getSizeInDp returns.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), 1920, true);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only landscape changes rescale the activity density.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()),
                    1920, true);
        }
    }

    /**
     * Inflates seven pages from the same layout, one per setting, and wires each page's knob rings
     * to that setting. The small ring usually moves in coarse steps and the big ring in single
     * steps; value is added as a signed step count. Tapping a page body hides the custom keyboard
     * if it is shown.
     */
    private void setTurn() {
        mViewList = new ArrayList<>();
        LayoutInflater layoutInflater = getLayoutInflater();
        //FBE（动态滤波）旋钮
        View viewFbeType = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout,
                null, false);
        // Tapping the page outside a field closes the custom keyboard so the knob can be used.
        viewFbeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (safeKeyboard.isShow()) {
                    safeKeyboard.hideKeyboard();
                }
            }
        });
        EffectTurnTableCombinationLayout clTurnFbeType =
                viewFbeType.findViewById(R.id.cl_turn);
        clTurnFbeType.setTurnBackgroundResource(R.drawable.effect_shine_circle,
                R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        clTurnFbeType.setViewTouchListener(
                new EffectTurnTableCombinationLayout.ViewTouchListener() {
                    @Override
                    public void smallTurnTableRotationAngleCallBack(int value) {
                        //旋转角度回调
                        //0 1 2 3
                        int step = fbeType + value;
                        // Out-of-range turns are ignored rather than clamped. At fbeType 2, a turn
                        // of +1 gives 3 and is applied, while +2 gives 4 and leaves the value at
                        // 2.
                        if (step < 0 || step > 3) {
                            return;
                        }
                        fbeType = step;
                        onFbeType(fbeType, true);
                    }

                    @Override
                    public void bigTurnTableRotationAngleCallBack(int value) {
                        //旋转角度回调
                        //0 1 2 3
                        int step = fbeType + value;
                        // The big ring uses the same single step as the small ring, so both move
                        // FBE by one per unit of value.
                        if (step < 0 || step > 3) {
                            return;
                        }
                        fbeType = step;
                        onFbeType(fbeType, true);
                    }
                });
        //有线麦克风高通滤波频率
        View viewMirHighPass = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout,
                null, false);
        viewMirHighPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (safeKeyboard.isShow()) {
                    safeKeyboard.hideKeyboard();
                }
            }
        });
        EffectTurnTableCombinationLayout clTurnMirHighPass =
                viewMirHighPass.findViewById(R.id.cl_turn);
        clTurnMirHighPass.setTurnBackgroundResource(R.drawable.effect_shine_circle,
                R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        clTurnMirHighPass.setViewTouchListener(
                new EffectTurnTableCombinationLayout.ViewTouchListener() {
                    @Override
                    public void smallTurnTableRotationAngleCallBack(int value) {
                        //旋转角度回调，步进4
                        int step =
                                HexConversionUtils.searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE,
                                        mHpfPointEntity.getFrequency());
                        // The small ring moves four table entries per unit, from an index
                        // re-derived each turn from the entity's frequency. From index 10, a value
                        // of -3 gives -2, which lands on index 0.
                        int stepValue = step + value * 4;
                        if (stepValue < 1) {
                            stepValue = 0;
                        } else if (stepValue > EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
                            stepValue = EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
                        }
                        // Writing the table frequency back into the entity is what lets the next
                        // turn find the right index through getFrequency.
                        mHpfPointEntity.setFrequency(EQ_HPF_LPF_CORRESPONDING_VALUE[stepValue]);
                        setHpfFrequency(stepValue, true);
                    }

                    @Override
                    public void bigTurnTableRotationAngleCallBack(int value) {
                        //旋转角度回调，步进1
                        int step =
                                HexConversionUtils.searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE,
                                        mHpfPointEntity.getFrequency());
                        // The big ring moves one table entry per unit and clamps to the first and
                        // last index of the table.
                        int stepValue = step + value;
                        if (stepValue < 0) {
                            stepValue = 0;
                        } else if (stepValue > EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
                            stepValue = EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
                        }
                        mHpfPointEntity.setFrequency(EQ_HPF_LPF_CORRESPONDING_VALUE[stepValue]);
                        setHpfFrequency(stepValue, true);
                    }
                });
        //有线麦克风 启动门限旋钮
        View viewStartLevel = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout,
                null, false);
        viewStartLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (safeKeyboard.isShow()) {
                    safeKeyboard.hideKeyboard();
                }
            }
        });
        EffectTurnTableCombinationLayout clTurnStartLevel =
                viewStartLevel.findViewById(R.id.cl_turn);
        clTurnStartLevel.setTurnBackgroundResource(R.drawable.effect_shine_circle,
                R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        clTurnStartLevel.setViewTouchListener(
                new EffectTurnTableCombinationLayout.ViewTouchListener() {
                    @Override
                    public void smallTurnTableRotationAngleCallBack(int value) {
                        //旋转角度回调
                        // 范围：-34到0，步进3
                        int step = startLevel + value * 3;
                        // The small ring moves the level by 3 per unit, clamped to -34..0. At -2,
                        // a value of +1 gives 1, clamped to 0; at -32, a value of -1 gives -35,
                        // clamped to -34.
                        if (step > 0) {
                            step = 0;
                        } else if (step < -34) {
                            step = -34;
                        }
                        startLevel = step;
                        onStartLevel(startLevel, true);
                    }

                    @Override
                    public void bigTurnTableRotationAngleCallBack(int value) {
                        //旋转角度回调
                        // 范围：-34到0，步进1
                        Timber.e("viewStartLevel smallvalue=" + value);
                        // The big ring moves by 1 per unit, with the same clamp as the small ring.
                        int step = startLevel + value;
                        if (step > 0) {
                            step = 0;
                        } else if (step < -34) {
                            step = -34;
                        }
                        startLevel = step;
                        onStartLevel(startLevel, true);
                    }
                });
        //有线麦克风 启动时间比例
        View viewStartTime = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout,
                null, false);
        viewStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (safeKeyboard.isShow()) {
                    safeKeyboard.hideKeyboard();
                }
            }
        });
        EffectTurnTableCombinationLayout clTurnStartTime =
                viewStartTime.findViewById(R.id.cl_turn);
        clTurnStartTime.setTurnBackgroundResource(R.drawable.effect_shine_circle,
                R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        clTurnStartTime.setViewTouchListener(
                new EffectTurnTableCombinationLayout.ViewTouchListener() {
                    @Override
                    public void smallTurnTableRotationAngleCallBack(int value) {
                        //旋转角度回调，步进3
                        Timber.e("viewStartTime value=" + value);
                        // startTime is a table value, so its index is looked up first and then
                        // shifted three entries per unit.
                        int step = HexConversionUtils.searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime) + value * 3;
                        int stepValue = 0;
                        // Clamps the shifted index into the table. For a table of length 20, index
                        // 18 plus 3 is 21 and becomes 19.
                        if (step > STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                            stepValue = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                        } else if (step < 0) {
                            stepValue = 0;
                        } else {
                            stepValue = step;
                        }
                        // Stores the table value so the next turn can look up its index again.
                        startTime = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[stepValue];
                        onStartTime(stepValue, true);
                    }

                    @Override
                    public void bigTurnTableRotationAngleCallBack(int value) {
                        //旋转角度回调，逐值调节
                        Timber.e("viewStartTime smallvalue=" + value);
                        // The big ring shifts the start-time index by one entry per unit before
                        // the same clamp.
                        int step = HexConversionUtils.searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime) + value;
                        int stepValue = 0;
                        if (step > STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                            stepValue = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                        } else if (step < 0) {
                            stepValue = 0;
                        } else {
                            stepValue = step;
                        }
                        startTime = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[stepValue];
                        onStartTime(stepValue, true);
                    }
                });
        //有线麦克风 释放时间比例
        View viewReleaseTime = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout,
                null, false);
        viewReleaseTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (safeKeyboard.isShow()) {
                    safeKeyboard.hideKeyboard();
                }
            }
        });
        EffectTurnTableCombinationLayout clTurnReleaseTime =
                viewReleaseTime.findViewById(R.id.cl_turn);
        clTurnReleaseTime.setTurnBackgroundResource(R.drawable.effect_shine_circle,
                R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        clTurnReleaseTime.setViewTouchListener(
                new EffectTurnTableCombinationLayout.ViewTouchListener() {
                    @Override
                    public void smallTurnTableRotationAngleCallBack(int value) {
                        //旋转角度回调，步进3
                        Timber.e("viewReleaseTime value=" + value);
                        // Release time follows the start-time pattern with its own table: the
                        // index comes from the stored value and moves three entries per small-ring
                        // unit.
                        int step =
                                HexConversionUtils.searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE,
                                        releaseTime) + value * 3;
                        int stepValue = 0;
                        if (step > RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                            stepValue = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                        } else if (step < 0) {
                            stepValue = 0;
                        } else {
                            stepValue = step;
                        }
                        releaseTime =
                                RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[stepValue];
                        onReleaseTime(stepValue, true);
                    }

                    @Override
                    public void bigTurnTableRotationAngleCallBack(int value) {
                        //旋转角度回调，逐值调节
                        Timber.e("viewReleaseTime smallvalue=" + value);
                        // One release-time entry per big-ring unit, clamped into the table.
                        int step =
                                HexConversionUtils.searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE,
                                        releaseTime) + value;
                        int stepValue = 0;
                        if (step > RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                            stepValue = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                        } else if (step < 0) {
                            stepValue = 0;
                        } else {
                            stepValue = step;
                        }
                        releaseTime =
                                RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[stepValue];
                        onReleaseTime(stepValue, true);
                    }
                });
        //有线麦克风 压限比例
        View viewPressureLimitProportion =
                layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        viewPressureLimitProportion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (safeKeyboard.isShow()) {
                    safeKeyboard.hideKeyboard();
                }
            }
        });
        EffectTurnTableCombinationLayout clTurnPressureLimitProportion =
                viewPressureLimitProportion.findViewById(R.id.cl_turn);
        clTurnPressureLimitProportion.setTurnBackgroundResource(R.drawable.effect_shine_circle,
                R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        clTurnPressureLimitProportion.setViewTouchListener(
                new EffectTurnTableCombinationLayout.ViewTouchListener() {
                    @Override
                    public void smallTurnTableRotationAngleCallBack(int value) {
                        //旋转角度回调，步进3
                        int step =
                                HexConversionUtils.searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE,
                                        pressureLimitProportion) + value * 3;
                        // The clamp writes straight back into step here instead of into a separate
                        // stepValue; the resulting index range is the same.
                        if (step > PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                            step = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
                        } else if (step < 0) {
                            step = 0;
                        }
                        // Keeps the table entry so the next turn's searchInsert finds this index
                        // again.
                        pressureLimitProportion = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[step];
                        onPressureLimitProportion(step, true);
                    }

                    @Override
                    public void bigTurnTableRotationAngleCallBack(int value) {
                        //旋转角度回调，逐值调节
                        Timber.e("viewPressureLimitProportion smallvalue=" + value);
                        // The big ring shifts the pressure-limit index by one entry per unit
                        // before clamping.
                        int step =
                                HexConversionUtils.searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE,
                                        pressureLimitProportion) + value;
                        int stepValue = 0;
                        if (step > PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                            stepValue = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
                        } else if (step < 0) {
                            stepValue = 0;
                        } else {
                            stepValue = step;
                        }
                        pressureLimitProportion =
                                PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[stepValue];
                        onPressureLimitProportion(stepValue, true);
                    }
                });
        //有线麦克风 麦克风音量
        View viewMicrophoneVolume = layoutInflater.inflate(R.layout.mk1519_fragment_point_control_layout,
                null, false);
        viewMicrophoneVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (safeKeyboard.isShow()) {
                    safeKeyboard.hideKeyboard();
                }
            }
        });
        EffectTurnTableCombinationLayout clTurnMicrophoneVolume =
                viewMicrophoneVolume.findViewById(R.id.cl_turn);
        clTurnMicrophoneVolume.setTurnBackgroundResource(R.drawable.effect_shine_circle,
                R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        clTurnMicrophoneVolume.setViewTouchListener(
                new EffectTurnTableCombinationLayout.ViewTouchListener() {
                    @Override
                    public void bigTurnTableRotationAngleCallBack(int value) {
                        //旋转角度回调
                        //范围：0到100，步进1
                        mTubeVoiceWiredVolume += value;
                        if (mTubeVoiceWiredVolume > 100) {
                            mTubeVoiceWiredVolume = 100;
                        }
                        if (mTubeVoiceWiredVolume < 0) {
                            mTubeVoiceWiredVolume = 0;
                        }
                        onWiredMicrophoneVolume(mTubeVoiceWiredVolume, true);
                    }

                    @Override
                    public void smallTurnTableRotationAngleCallBack(int value) {
                        //旋转角度回调
                        //范围：0到100，步进2
                        mTubeVoiceWiredVolume += value * 2;
                        // The small ring moves volume by 2 per unit: at 97, a value of +2 gives
                        // 101, clamped to 100.
                        if (mTubeVoiceWiredVolume > 100) {
                            mTubeVoiceWiredVolume = 100;
                        }
                        if (mTubeVoiceWiredVolume < 0) {
                            mTubeVoiceWiredVolume = 0;
                        }
                        onWiredMicrophoneVolume(mTubeVoiceWiredVolume, true);
                    }
                });

        // The add order defines page indices 0 to 6, which setSelectTab and the focus listeners
        // rely on.
        mViewList.add(viewFbeType);
        mViewList.add(viewMirHighPass);
        mViewList.add(viewStartLevel);
        mViewList.add(viewStartTime);
        mViewList.add(viewReleaseTime);
        mViewList.add(viewPressureLimitProportion);
        mViewList.add(viewMicrophoneVolume);
    }

    /**
     * Shows the page for index, marks its row as the only selected one, and selects all text in v
     * when it is an EditText. When the custom keyboard is up, it also moves focus onto v. An index
     * outside 0 to 6 leaves the page and rows unchanged but still runs the selection and focus
     * steps.
     */
    private void setSelectTab(View v, int index) {
        Timber.e("点击了" + index);
        if (index == 0) {
            mViewPager.setCurrentItem(0);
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
        } else if (index == 6) {
            mViewPager.setCurrentItem(6);
            noSelectTab();
            trMicrophoneVolume.setSelected(true);
        }
        // Select-all lets keyboard input overwrite the old value instead of appending to it.
        if (v instanceof EditText) {
            ((EditText) v).setSelectAllOnFocus(true);
            ((EditText) v).selectAll();
        }
        // Focus is forced only while the keyboard is showing, so keyboard input goes to the field
        // of the chosen tab.
        if (safeKeyboard.isShow()) {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            v.requestFocusFromTouch();
        }
        // Refreshes the pager after the page switch.
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the selected state on all seven rows so that only one ends up selected.
     */
    private void noSelectTab() {
        trFbeType.setSelected(false);
        trMirHighPass.setSelected(false);
        trStartLevel.setSelected(false);
        trStartTime.setSelected(false);
        trReleaseTime.setSelected(false);
        trPressureLimitProportion.setSelected(false);
        trMicrophoneVolume.setSelected(false);
    }

    /**
     * Click handler for the panel, rows, keyboard area and spacer. Any click while the custom
     * keyboard is shown only hides it and returns, so the first tap outside a field never closes
     * the dialog.
     */
    @OnClick({R2.id.dialog_fragment_left, R2.id.tr_fbe_type, R2.id.tr_mir_high_pass,
            R2.id.tr_start_level, R2.id.tr_start_time, R2.id.tr_release_time,
            R2.id.tr_pressure_limit_proportion, R2.id.microphone_left_layout, R2.id.keyboard_place,
            R2.id.space,R2.id.tr_microphone_volume})
    public void onClickView(View v) {
        int vId = v.getId();
        if (null != safeKeyboard && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
            return;
        }
        // Clicks on the panel or keyboard area do nothing further when no keyboard exists.
        if ((vId == R.id.dialog_fragment_left || vId == R.id.keyboard_place) && null == safeKeyboard) {
            return;
        } else if (null != safeKeyboard && (vId == R.id.dialog_fragment_left || vId == R.id.keyboard_place) && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
        }
        // The spacer and outer layout close the dialog through the overridden Dialog.dismiss.
        if (vId == R.id.space || vId == R.id.microphone_left_layout) {
            dismiss();
        } else if (vId == R.id.tv_fbe_type) {
            setSelectTab(v, 0);
        } else if (vId == R.id.tv_mir_high_pass) {
            setSelectTab(v, 1);
        } else if (vId == R.id.tv_start_level) {
            setSelectTab(v, 2);
        } else if (vId == R.id.tv_start_time) {
            setSelectTab(v, 3);
        } else if (vId == R.id.tv_release_time) {
            setSelectTab(v, 4);
        } else if (vId == R.id.tv_pressure_limit_proportion) {
            setSelectTab(v, 5);
        }else if (vId == R.id.tr_microphone_volume) {
            setSelectTab(v, 6);
        }
    }

    /**
     * Releases the keyboard before unbinding, while its views are still bound, and nulls it so
     * onActivityCreated builds a new one for the next view. Any exception is printed and swallowed
     * so super.onDestroyView still runs.
     */
    @Override
    public void onDestroyView() {
        //Butterknife 解绑
        try {
            if (null != safeKeyboard) {
                safeKeyboard.release();
                safeKeyboard = null;
            }
            if (null != unbinder) {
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
        super.onDetach();
        // Reports onDialogDismiss on detach, then drops the listener so no later callback reaches
        // the host.
        if (null != mListener) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    /**
     * Callbacks carry committed values. FBE, start level and volume arrive as clamped integers;
     * high pass, start time, release time and pressure-limit proportion arrive as table entries
     * rather than indices. onDialogDismiss fires from onDetach.
     */
    public interface OnFragmentInteractionListener {
        void onDialogDismiss();

        void onFbeType(int fbeType);

        void onHighPass(double frequency);

        void onStartLevel(int startLevel);

        void onStartTime(double startTime);

        void onReleaseTime(double releaseTime);

        void onPressureLimitProportion(double pressureLimitProportion);

        void onMicrophoneVolume(int value);
    }

    /**
     * Fills every field from the starting values with send set to false, so opening the panel
     * sends nothing back. Table-based values are turned into indices first because their display
     * methods take an index.
     */
    private void init() {
        onFbeType(fbeType, false);
        setHpfFrequency(HexConversionUtils.searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE,
                mHpfPointEntity.getFrequency()), false);
        onStartLevel(startLevel, false);
        onStartTime(HexConversionUtils.searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE,
                startTime), false);
        onReleaseTime(HexConversionUtils.searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE,
                releaseTime), false);
        onPressureLimitProportion(HexConversionUtils.searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE,
                pressureLimitProportion), false);
        onWiredMicrophoneVolume(mTubeVoiceWiredVolume, false);
        // The name label is fixed text from resources and is not one of the edited settings.
        tvMicrophoneName.setText(getString(R.string.mk1519_tube_voice_wireless));
    }

    /**
     * Shows 0 as the off string and any other value as its number. The listener is called only
     * when send is true and a listener is set.
     */
    private void onFbeType(int fbeType, boolean send) {
        if (fbeType == 0) {
            tvFbeType.setText(getResources().getString(R.string.effect_music_off));
        } else {
            tvFbeType.setText(String.valueOf(fbeType));
        }
        if (null != mListener && send) {
            mListener.onFbeType(fbeType);
        }
    }

    /**
     * step indexes the high-pass table. Index 0 shows the off string and any other index shows the
     * table value followed by Hz. When sending, the listener gets the table value even at index 0.
     */
    private void setHpfFrequency(int step, boolean send) {
        if (step == 0) {
            tvMirHighPass.setText(getResources().getString(R.string.effect_music_off));
        } else {
            tvMirHighPass.setText(String.valueOf(EQ_HPF_LPF_CORRESPONDING_VALUE[step]).concat(" ").concat("Hz"));
        }
        if (null != mListener && send) {
            mListener.onHighPass(EQ_HPF_LPF_CORRESPONDING_VALUE[step]);
        }
    }

    /**
     * Appends the unit, so -12 shows as -12 dBu. With send false only the text changes and no
     * callback is made.
     */
    private void onStartLevel(int startLevel, boolean send) {
        tvStartLevel.setText(String.valueOf(startLevel).concat(
                " ".concat("dBu")));
        if (!send) {
            return;
        }
        if (null != mListener) {
            mListener.onStartLevel(startLevel);
        }
    }

    /**
     * An index at or past the table length returns without touching the text or the listener.
     * Otherwise the table entry is shown in ms and, when sending, reported.
     */
    private void onStartTime(int step, boolean send) {
        if (step >= STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            return;
        }
        // This local shadows the startTime field and is only used for display and reporting;
        // callers keep the field in step.
        double startTime = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[step];
        tvStartTime.setText(String.valueOf(startTime).concat(" ".concat("ms")));
        if (!send) {
            return;
        }
        if (null != mListener) {
            mListener.onStartTime(startTime);
        }
    }


    /**
     * Shows the release entry truncated to int after Atk x, so a table value of 2.5 would read Atk
     * x 2, while the listener still receives the full double.
     */
    private void onReleaseTime(int step, boolean send) {
        if (step >= RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            return;
        }
        double releaseTime = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[step];
        tvReleaseTime.setText("Atk x ".concat(String.valueOf((int) releaseTime)));
        if (!send) {
            return;
        }
        if (null != mListener) {
            mListener.onReleaseTime(releaseTime);
        }
    }

    /**
     * Same index guard as the time methods. The float cast shortens the printed text, so a double
     * such as 0.30000000000000004 prints as 0.3, while the listener gets the double.
     */
    private void onPressureLimitProportion(int step, boolean send) {
        if (step >= PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length) {
            return;
        }
        double proportion = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[step];
        tvPressureLimitProportion.setText(String.valueOf((float) proportion));
        if (!send) {
            return;
        }
        if (null != mListener) {
            mListener.onPressureLimitProportion(proportion);
        }
    }

    /**
     * Clamps into 0..100 and stores the result in mTubeVoiceWiredVolume, so both the knob path and
     * the text path leave the field in range before display and reporting.
     */
    private void onWiredMicrophoneVolume(int value, boolean send) {
        //范围：0到100
        if (value > 100) {
            value = 100;
        }
        if (value < 0) {
            value = 0;
        }
        mTubeVoiceWiredVolume = value;
        etMicrophoneVolumeValue.setText(String.valueOf(value));
        if (!send) {
            return;
        }
        if (null != mListener) {
            mListener.onMicrophoneVolume(value);
        }
    }

    /**
     * AutoSize design size for this fragment, matching the 1920 passed in onResume and
     * onConfigurationChanged.
     */
    @Override
    public float getSizeInDp() {
        //此处修改页面设计尺寸
        return 1920;
    }

    /**
     * Returning true makes AutoSize scale against screen width, which the 1920 from getSizeInDp
     * then describes.
     */
    @Override
    public boolean isBaseOnWidth() {
        //此处修改适配方向 如果出现页面宽度或高度适配错误，可通过变更此处布尔值进行处理
        return true;
    }
}
