/*
 * Shows a full-screen dialog panel with a transparent background for one wired microphone channel,
 * covering seven settings: FBE type, high-pass frequency, start level, start time, release time,
 * pressure limit proportion and volume. Starting values arrive through newInstance arguments and
 * are unpacked in onCreate. init writes them to the text fields once ButterKnife has bound the
 * views in onActivityCreated. Each setting has a row with an EditText and a matching
 * NoSlipViewPager page holding a turntable; focusing a field or turning a dial selects that tab
 * index, clamps or snaps the value, stores it in a field, refreshes the text and calls the
 * matching OnFragmentInteractionListener method. Frequency, time and proportion are kept as
 * entries of EqDefaultConstant tables and turned back into indices with
 * HexConversionUtils.searchInsert before each step. One SafeKeyboard serves all seven fields, and
 * page taps, listed clicks and dismiss requests hide an open keyboard before doing anything else.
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
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;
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

import static cn.com.jaltevio.mk1519.app.utils.EqCoordinateTransferUtil.onGainValueFormatDouble;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE;

/**
 * Implements CustomAdapt so the AutoSize library scales this fragment against a 1920 dp width, as
 * set by getSizeInDp and isBaseOnWidth below.
 */
public class MicrophoneLeftControlDialog extends DialogFragment implements CustomAdapt {

    /**
     * Bundle keys whose numbering does not follow the newInstance parameter order: param1 holds
     * fbeType, param2 startLevel, param3 startTime, param4 releaseTime, param5
     * pressureLimitProportion, param6 the high-pass entity and param7 the wired volume. onCreate
     * must read each value back with the same key.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";
    private static final String ARG_PARAM6 = "param6";
    private static final String ARG_PARAM7 = "param7";
    /**
     * Set to false in onCreate and cleared again by the dialog's dismiss override every time that
     * override lets a close go through on its account.
     */
    private boolean ignoreCondition;//忽视所有条件，强制隐藏

    /**
     * Receives every committed change and the dismiss notice. It is a plain field, so a fragment
     * recreated by the system has no listener until setListener is called again, and onDetach
     * clears it.
     */
    private OnFragmentInteractionListener mListener;

    @BindView(R2.id.cv_panel)
    LinearLayout cvPanel;
    @BindView(R2.id.keyboard_container)
    CardView keyboardContainer;
    @BindView(R2.id.microphone_left_layout)
    ConstraintLayout microphoneLayout;
    @BindView(R2.id.viewpager)
    NoSlipViewPager mViewPager;
    @BindView(R2.id.et_microphone_volume_value)
    EditText etMicrophoneVolumeValue;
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

    @BindView(R2.id.tv_microphone_name)
    TextView tvMicrophoneName;
    private Unbinder unbinder;
    /**
     * The seven pager pages built by setTurn. Their position in this list is the tab index used by
     * setSelectTab, the selected row and the pager adapter.
     */
    private List<View> mViewList;
    private PagerAdapter mPagerAdapter;
    /**
     * Created once per view in onActivityCreated, then released and nulled in onDestroyView, so a
     * rebuilt view gets a new keyboard bound to its own fields.
     */
    private SafeKeyboard safeKeyboard;
    /**
     * Its frequency is the high-pass setting and holds a table entry after any edit. Both dials
     * look its index up again from that frequency on every step.
     */
    private HpfOrLpfPointEntity mHpfPointEntity;
    /**
     * Current values. After any edit fbeType stays in 0..3 and startLevel in -34..0, while
     * startTime, releaseTime and pressureLimitProportion hold entries of their lookup tables
     * rather than indices.
     */
    private int fbeType;
    private int startLevel;
    private double pressureLimitProportion;
    private double startTime;
    private double releaseTime;
    /**
     * Per-field flags that pair a focus gain with the next focus loss. The gain sets the flag and
     * selects the tab, and only a loss while the flag is set commits the typed text.
     */
    private boolean isFbeInput = false;
    private boolean isHighPassInput = false;
    private boolean isStartLevelInput = false;
    private boolean isStartTimeInput = false;
    private boolean isReleaseTimeInput = false;
    private boolean isPressureProportion = false;
    /**
     * Wired microphone volume. onWiredMicrophoneVolume clamps it to 0..100 and writes the result
     * back here, so it stays in range after typed input as well as dial turns.
     */
    private int mTubeVoiceWiredVolume;
    private boolean isWiredMicrophoneInput = false;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them. Values go
     * in through newInstance.
     */
    public MicrophoneLeftControlDialog() {
    }

    public void setListener(OnFragmentInteractionListener listener) {
        mListener = listener;
    }


    /**
     * Packs the seven starting values into the argument bundle so they survive fragment
     * recreation. putSerializable requires HpfOrLpfPointEntity to be Serializable, and onCreate
     * reads it back from param6.
     */
    public static MicrophoneLeftControlDialog newInstance(int fbeType, HpfOrLpfPointEntity hpfPointEntity, int startLevel
            , double startTime, double releaseTime, double pressureLimitProportion, int gcvVolume) {
        MicrophoneLeftControlDialog fragment = new MicrophoneLeftControlDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, fbeType);
        args.putInt(ARG_PARAM2, startLevel);
        args.putDouble(ARG_PARAM3, startTime);
        args.putDouble(ARG_PARAM4, releaseTime);
        args.putDouble(ARG_PARAM5, pressureLimitProportion);
        args.putSerializable(ARG_PARAM6, hpfPointEntity);
        args.putInt(ARG_PARAM7, gcvVolume);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments every field keeps its Java default. When arguments are present, each
        // missing primitive key falls back to 0, and the entity is whatever the bundle holds under
        // param6.
        if (getArguments() != null) {
            fbeType = getArguments().getInt(ARG_PARAM1, 0);
            startLevel = getArguments().getInt(ARG_PARAM2, 0);
            startTime = getArguments().getDouble(ARG_PARAM3, 0);
            releaseTime = getArguments().getDouble(ARG_PARAM4, 0);
            pressureLimitProportion = getArguments().getDouble(ARG_PARAM5, 0);
            mHpfPointEntity = (HpfOrLpfPointEntity) getArguments().getSerializable(ARG_PARAM6);
            mTubeVoiceWiredVolume = getArguments().getInt(ARG_PARAM7, 0);
        }
        //设置对话框样式
        setStyle(STYLE_NO_TITLE, R.style.effect_DialogFragment_LeftFullScreen);
        // Starts each creation with the normal dismiss rules in force.
        ignoreCondition = false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The anonymous Dialog overrides dismiss so that a close request deals with the keyboard
        // first. With ignoreCondition set it clears the flag and closes. Otherwise, if
        // safeKeyboard reports stillNeedOptManually(false), it only hides the keyboard and the
        // dialog stays open. In every other case it closes. requireNonNull throws if the fragment
        // has no activity at this point.
        Dialog dialog = new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                } else if (safeKeyboard != null && safeKeyboard.stillNeedOptManually(false)) {
                    safeKeyboard.hideKeyboard();
                } else {
                    //其他条件的处理
                    super.dismiss();
                }
            }
        };
        // Window features must be requested before the content view is set, which the
        // DialogFragment does later with the view from onCreateView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout becomes the dialog's content, and ButterKnife later finds the bound
        // views there in onActivityCreated.
        return inflater.inflate(R.layout.mk1519_dialog_fragment_left_microphone_control_panel, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                //此方法用来设置软键盘不弹出。
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // Fills the whole screen. Together with dimAmount 0 and the transparent background
                // set below, whatever lies behind the panel stays visible and undimmed.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.dimAmount = 0f;//遮罩层
                window.setAttributes(layoutParams);
                //透明背景
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // Applies the app's shared navigation bar and status bar handling to this window.
                AppPageFunctionUtil.navigationBarStatusBar(window);

                // Binding comes after the dialog has its content and must come before SafeKeyboard
                // is built and before initView, since both read the bound views.
                unbinder = ButterKnife.bind(this, dialog);
                // Guarded so a repeated onActivityCreated on the same view keeps the existing
                // keyboard; onDestroyView nulls it so the next view creates a fresh one.
                if (safeKeyboard == null) {
                    safeKeyboard = new SafeKeyboard(dialog.getContext()
                            , keyboardContainer, R.layout.mk1519_layout_keyboard_containor, R.id.safe_keyboard_letter, microphoneLayout, cvPanel);
                }
                // Registers all seven fields with the keyboard. The focus listeners added in
                // initEdit decide when each typed value is committed.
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
     * Order matters here. init writes the starting text before initEdit attaches the focus
     * listeners. setTurn must fill mViewList before the adapter reads it. setSelectTab needs
     * mPagerAdapter assigned because it calls notifyDataSetChanged.
     */
    private void initView() {
        init();
        initEdit();
        setTurn();
        //page适配器
        mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // Seven once setTurn has run, one page per setting.
                return mViewList.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pages are the prebuilt views, so instantiation attaches the view and returns it
                // as its own key. destroyItem detaches it without discarding it, and a page shown
                // again keeps its dial listener and state.
                container.addView(mViewList.get(position));
                return mViewList.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(mViewList.get(position));
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Identity is enough because instantiateItem returns the page view itself as the
                // key object.
                return view == object;
            }
        };
        mViewPager.setAdapter(mPagerAdapter);

        // Opens with the FBE tab selected and its page showing.
        setSelectTab(tvFbeType, 0);
    }

    /***
     * 编辑
     */
    private void initEdit() {
        // ################FBE TAB################################################################
        tvFbeType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // On a loss after a gain, the text is parsed by onGainValueFormatDouble, clamped to
            // 0..3 and truncated, so 5 gives 3, -1 gives 0 and 2.6 gives 2. The result is stored,
            // shown and sent to the listener.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (isFbeInput == false && hasFocus) {
                    Timber.e("tvFbeType................1111111");
                    setSelectTab(v, 0);
                    isFbeInput = true;
                } else if (isFbeInput == true && hasFocus == false) {
                    Timber.e("tvFbeType................22222222");
                    double fbeType = onGainValueFormatDouble(tvFbeType.getText().toString());
                    if (fbeType > 3) {
                        fbeType = 3;
                    } else if (fbeType < 0) {
                        fbeType = 0;
                    }
                    MicrophoneLeftControlDialog.this.fbeType = (int) fbeType;
                    onFbeType((int) fbeType, true);
                    isFbeInput = false;
                } else {
                    // Any other focus event, such as a loss without a tracked gain, only resets
                    // the flag so the next gain starts a fresh edit.
                    Timber.e("tvFbeType................");
                    isFbeInput = false;
                }
            }
        });

        // ################高通滤波TAB################################################################
        tvMirHighPass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (isHighPassInput == false && hasFocus) {
                    Timber.e("tvMirHighPass................111111111111");
                    setSelectTab(v, 1);
                    isHighPassInput = true;
                } else if (isHighPassInput == true && hasFocus == false) {
                    Timber.e("tvMirHighPass................222222222222");
                    // The typed frequency is snapped to the table. searchInsert gives an index
                    // into EQ_HPF_LPF_CORRESPONDING_VALUE, the entity takes the entry at that
                    // index, and setHpfFrequency displays that entry, so the field can show a
                    // different number from the one typed. Index 0 shows as off.
                    double selectPosition = onGainValueFormatDouble(tvMirHighPass.getText().toString());
                    int searchInsert = HexConversionUtils.searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE, selectPosition);
                    mHpfPointEntity.setFrequency(EQ_HPF_LPF_CORRESPONDING_VALUE[searchInsert]);
                    setHpfFrequency(searchInsert, true);
                    isHighPassInput = false;
                } else {
                    Timber.e("tvMirHighPass................");
                    isHighPassInput = false;
                }
            }
        });

        // ################初始电平TAB################################################################
        tvStartLevel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (isStartLevelInput == false && hasFocus) {
                    Timber.e("tvStartLevel................11111111111111");
                    setSelectTab(v, 2);
                    isStartLevelInput = true;
                } else if (isStartLevelInput == true && hasFocus == false) {
                    Timber.e("tvStartLevel................2222222");
                    double startLevel = onGainValueFormatDouble(tvStartLevel.getText().toString());
                    // Clamps to -34..0 and truncates values in range: -40 gives -34, 5 gives 0 and
                    // -12.7 gives -12.
                    startLevel = startLevel > 0 ? 0 : startLevel < -34 ? -34 : (int) startLevel;

                    MicrophoneLeftControlDialog.this.startLevel = (int) startLevel;
                    onStartLevel((int) startLevel, true);
                    isStartLevelInput = false;
                } else {
                    Timber.e("tvStartLevel................");
                    isStartLevelInput = false;
                }
            }
        });


        // ###############################启动时间TAB################################################################
        tvStartTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (isStartTimeInput == false && hasFocus) {
                    Timber.e("tvStartTime................11111111111111");
                    setSelectTab(v, 3);
                    isStartTimeInput = true;
                } else if (isStartTimeInput == true && hasFocus == false) {
                    Timber.e("tvStartTime................222222222");
                    double selectPosition = onGainValueFormatDouble(tvStartTime.getText().toString());
                    // Like the high-pass field, the typed time is snapped to a STARTUP_TIME table
                    // entry through searchInsert. startTime keeps the entry rather than the index,
                    // and onStartTime shows it followed by ms.
                    int searchInsert = HexConversionUtils.searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, selectPosition);
                    startTime = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[searchInsert];
                    onStartTime(searchInsert, true);
                    isStartTimeInput = false;
                } else {
                    Timber.e("tvStartTime................");
                    isStartTimeInput = false;
                }
            }
        });

        // ###############################释放时间TAB################################################################
        tvReleaseTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (isReleaseTimeInput == false && hasFocus) {
                    Timber.e("tvReleaseTime................11111111111");
                    setSelectTab(v, 4);
                    isReleaseTimeInput = true;
                } else if (isReleaseTimeInput == true && hasFocus == false) {
                    Timber.e("tvReleaseTime................222222222222");
                    double selectPosition = onGainValueFormatDouble(tvReleaseTime.getText().toString());
                    // Same snapping against the release table. releaseTime stores the entry, and
                    // onReleaseTime shows it as an integer after Atk x.
                    int searchInsert = HexConversionUtils.searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, selectPosition);
                    releaseTime = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[searchInsert];
                    onReleaseTime(searchInsert, true);
                    isReleaseTimeInput = false;
                } else {
                    Timber.e("tvReleaseTime................");
                    isReleaseTimeInput = false;
                }
            }
        });

        // ###############################压限比例TAB################################################################
        tvPressureLimitProportion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (isPressureProportion == false && hasFocus) {
                    Timber.e("tvPressureLimitProportion................11111");
                    setSelectTab(v, 5);
                    isPressureProportion = true;
                } else if (isPressureProportion == true && hasFocus == false) {
                    Timber.e("tvPressureLimitProportion................22222222222222");
                    double selectPosition = onGainValueFormatDouble(tvPressureLimitProportion.getText().toString());
                    // Snaps to a pressure limit table entry. The field keeps the table value,
                    // which the dials convert back into an index on their next step.
                    int searchInsert = HexConversionUtils.searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, selectPosition);
                    pressureLimitProportion = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[searchInsert];
                    onPressureLimitProportion(searchInsert, true);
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
                    setSelectTab(v, 6);
                    isWiredMicrophoneInput = true;
                } else if (isWiredMicrophoneInput && !hasFocus) {
                    // The text is parsed as a whole number, and onWiredMicrophoneVolume then
                    // clamps it, so 250 shows and is sent as 100. Text that is not an integer,
                    // such as 12.5, lands in the catch below, which sends nothing.
                    String text = etMicrophoneVolumeValue.getText().toString();
                    try {
                        onWiredMicrophoneVolume(Integer.parseInt(text), true);
                    } catch (NumberFormatException e) {
                        // Empty or invalid input: show the current volume again
                        onWiredMicrophoneVolume(mTubeVoiceWiredVolume, false);
                    }
                    isWiredMicrophoneInput = false;
                } else {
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
        //在每个页面入口需要加以下代码
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        // Converts the global resources first, then reapplies the 1920-width density on each
        // resume, so the panel is scaled again when it comes back to the front.
        AutoSizeCompat.autoConvertDensity(getResources(), 1920, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a change to landscape triggers a new conversion; a change to portrait keeps the
        // density already in place.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920, true);
        }
    }

    /**
     * Turn的Toch事件
     */
    private void setTurn() {
        // Builds all seven pages from one shared layout, each with its own turntable and
        // listeners, and appends them to mViewList in tab order at the end. For every setting
        // except FBE, the small turntable moves in larger steps than the big one.
        mViewList = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        // 激励转盘
        View viewFbeType = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        // Tapping a page's background hides an open keyboard. safeKeyboard must exist by then,
        // which onActivityCreated arranges before it calls initView.
        viewFbeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (safeKeyboard.isShow()) {
                    safeKeyboard.hideKeyboard();
                }
            }
        });
        EffectTurnTableCombinationLayout ctFbeType = viewFbeType.findViewById(R.id.cl_turn);
        ctFbeType.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        ctFbeType.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {

            @Override
            public void smallTurnTableRotationAngleCallBack(final int value) {
                // Both FBE dials step by one. A move that would leave 0..3 is dropped rather than
                // clamped, so at 2 a value of +3 leaves fbeType at 2 and nothing is sent.
                int i = fbeType + value;
                if (i >= 0 && i <= 3) {
                    fbeType = i;
                    onFbeType(fbeType, true);
                }

            }

            @Override
            public void bigTurnTableRotationAngleCallBack(final int value) {
                int i = fbeType + value;
                if (i >= 0 && i <= 3) {
                    fbeType = i;
                    onFbeType(fbeType, true);
                }
            }
        });
        // 高通滤波
        View viewPagerHighPass = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        viewPagerHighPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (safeKeyboard.isShow()) {
                    safeKeyboard.hideKeyboard();
                }
            }
        });
        EffectTurnTableCombinationLayout ctHighPass = viewPagerHighPass.findViewById(R.id.cl_turn);
        ctHighPass.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        ctHighPass.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {

            @Override
            public void bigTurnTableRotationAngleCallBack(final int value) {
                // Looks up the index of the current frequency afresh, moves it by the dial value
                // and clamps it to the table. Any result below 1 becomes 0, which shows as off.
                int searchInsert = HexConversionUtils.searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE, mHpfPointEntity.getFrequency());
                int v = searchInsert + value;
                if (v < 1) {
                    v = 0;
                } else if (v > EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
                    v = EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
                }
                mHpfPointEntity.setFrequency(EQ_HPF_LPF_CORRESPONDING_VALUE[v]);
                setHpfFrequency(v, true);
            }


            @Override
            public void smallTurnTableRotationAngleCallBack(final int value) {
                int searchInsert = HexConversionUtils.searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE, mHpfPointEntity.getFrequency());
                // The small dial moves four table entries per unit, so index 10 with value -3 goes
                // to -2 and is clamped to 0.
                int v = searchInsert + value * 4;
                if (v < 1) {
                    v = 0;
                } else if (v > EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
                    v = EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
                }
                mHpfPointEntity.setFrequency(EQ_HPF_LPF_CORRESPONDING_VALUE[v]);
                setHpfFrequency(v, true);
            }

        });

        // 初始电平转盘
        View viewStartLevel = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        viewStartLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (safeKeyboard.isShow()) {
                    safeKeyboard.hideKeyboard();
                }
            }
        });
        EffectTurnTableCombinationLayout cvStartLevel = viewStartLevel.findViewById(R.id.cl_turn);
        cvStartLevel.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        cvStartLevel.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {


            @Override
            public void bigTurnTableRotationAngleCallBack(final int value) {
                Timber.e("viewStartLevel smallvalue=" + value);
                // The big dial moves start level by one per unit within -34..0. At -10, a value of
                // +15 gives 5, which becomes 0, and a value of -30 gives -40, which becomes -34.
                startLevel = startLevel + value <= 0 ? (startLevel + value < -34 ? -34 : (startLevel + value)) : 0;
                onStartLevel(startLevel, true);
            }

            // The small dial moves three per unit: at -10, a value of -10 gives -40, clamped to
            // -34, and a value of +4 gives 2, clamped to 0.
            @Override
            public void smallTurnTableRotationAngleCallBack(final int value) {
                //三倍的smallvalue
                startLevel = startLevel + value * 3 > 0 ? 0 : (startLevel + value * 3 < -34 ? -34 : startLevel + value * 3);
                onStartLevel(startLevel, true);
            }
        });

        // 启动时间转盘
        View viewStartTime = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        viewStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (safeKeyboard.isShow()) {
                    safeKeyboard.hideKeyboard();
                }
            }
        });
        EffectTurnTableCombinationLayout cvStartTime = viewStartTime.findViewById(R.id.cl_turn);
        cvStartTime.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);

        cvStartTime.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {

            @Override
            public void bigTurnTableRotationAngleCallBack(final int value) {
                Timber.e("viewStartTime smallvalue=" + value);
                int select = 0;
                // The index is recovered from the stored time on each step, moved by the value and
                // clamped to the table bounds. The entry at the result is stored back, and its
                // index is passed to onStartTime.
                int position = HexConversionUtils.searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime) + value;
                if (position > STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    select = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                } else if (position < 0) {
                    select = 0;
                } else {
                    select = position;
                }
                startTime = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[select];
                onStartTime(select, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(final int value) {
                int select = 0;
                //三倍的smallvalue
                Timber.e("viewStartTime value=" + value);
                // Three entries per unit. Index 4 with value 2 goes to 10, or to the last index
                // when the table is shorter than that.
                final int position = HexConversionUtils.searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime) + value * 3;
                if (position > STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    select = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                } else if (position < 0) {
                    select = 0;
                } else {
                    select = position;
                }
                startTime = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[select];
                onStartTime(select, true);
            }
        });


        // 释放时间转盘

        View viewReleaseTime = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        viewReleaseTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (safeKeyboard.isShow()) {
                    safeKeyboard.hideKeyboard();
                }
            }
        });
        EffectTurnTableCombinationLayout cvReleaseTime = viewReleaseTime.findViewById(R.id.cl_turn);
        cvReleaseTime.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        cvReleaseTime.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {

            @Override
            public void bigTurnTableRotationAngleCallBack(final int value) {
                Timber.e("viewReleaseTime smallvalue=" + value);
                int select = 0;
                int position = HexConversionUtils.searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime) + value;
                if (position > RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    select = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                } else if (position < 0) {
                    select = 0;
                } else {
                    select = position;
                }
                releaseTime = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[select];
                onReleaseTime(select, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(final int value) {
                Timber.e("viewReleaseTime value=" + value);
                //三倍的smallvalue
                int select = 0;
                // The small dial moves three release-table entries per unit, clamped at both ends,
                // and stores the entry it lands on.
                final int position = HexConversionUtils.searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime) + value * 3;
                if (position > RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    select = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                } else if (position < 0) {
                    select = 0;
                } else {
                    select = position;
                }
                releaseTime = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[select];
                onReleaseTime(select, true);
            }
        });


        // 压线比例转盘
        View viewPressureLimitProportion = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        viewPressureLimitProportion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (safeKeyboard.isShow()) {
                    safeKeyboard.hideKeyboard();
                }
            }
        });
        EffectTurnTableCombinationLayout cvPressureLimitProportion = viewPressureLimitProportion.findViewById(R.id.cl_turn);
        cvPressureLimitProportion.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        cvPressureLimitProportion.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {


            @Override
            public void bigTurnTableRotationAngleCallBack(final int value) {
                Timber.e("viewPressureLimitProportion smallvalue=" + value);
                int select = 0;
                // Same index walk as the time dials, against the pressure limit table, one entry
                // per unit.
                int position = HexConversionUtils.searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion) + value;
                if (position > PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    select = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
                } else if (position < 0) {
                    select = 0;
                } else {
                    select = position;
                }
                pressureLimitProportion = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[select];
                onPressureLimitProportion(select, true);
            }


            @Override
            public void smallTurnTableRotationAngleCallBack(final int value) {
                //三倍的smallvalue
                int select = 0;
                // Three pressure-limit entries per unit, with the same clamping at index 0 and at
                // the last index.
                int position = HexConversionUtils.searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion) + value * 3;
                if (position > PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    select = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
                } else if (position < 0) {
                    select = 0;
                } else {
                    select = position;
                }
                pressureLimitProportion = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[select];
                onPressureLimitProportion(select, true);
            }
        });
        View viewMicrophoneVolume = inflater.inflate(R.layout.mk1519_fragment_point_control_layout, null, false);
        viewMicrophoneVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (safeKeyboard.isShow()) {
                    safeKeyboard.hideKeyboard();
                }
            }
        });
        EffectTurnTableCombinationLayout cvMicrophoneVolume = viewMicrophoneVolume.findViewById(R.id.cl_turn);
        cvMicrophoneVolume.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        cvMicrophoneVolume.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {


            @Override
            public void bigTurnTableRotationAngleCallBack(final int value) {
                // The big dial adds the value directly and clamps to 0..100 before the display and
                // listener update.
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
            public void smallTurnTableRotationAngleCallBack(final int value) {
                // The small dial moves two per unit: 98 with value 3 gives 104, clamped to 100.
                mTubeVoiceWiredVolume += value * 2;
                if (mTubeVoiceWiredVolume > 100) {
                    mTubeVoiceWiredVolume = 100;
                }
                if (mTubeVoiceWiredVolume < 0) {
                    mTubeVoiceWiredVolume = 0;
                }
                onWiredMicrophoneVolume(mTubeVoiceWiredVolume, true);
            }
        });


        // The append order fixes page indices 0 to 6, which setSelectTab and the row highlights
        // rely on. All pages must be added before initView creates the adapter.
        mViewList.add(viewFbeType);
        mViewList.add(viewPagerHighPass);
        mViewList.add(viewStartLevel);
        mViewList.add(viewStartTime);
        mViewList.add(viewReleaseTime);
        mViewList.add(viewPressureLimitProportion);
        mViewList.add(viewMicrophoneVolume);
    }

    /**
     * Shows page myItem, clears every row's selected state and marks the matching row, so one row
     * appears selected for indices 0..6; any other index changes neither page nor rows. An
     * EditText also gets its whole text selected so typing replaces it. While the keyboard is
     * showing, the view is made focusable and requests focus, including from touch.
     */
    private void setSelectTab(View v, int myItem) {
        Timber.e("点击了" + myItem);
        if (myItem == 0) {
            mViewPager.setCurrentItem(0);
            noSelectTab();
            trFbeType.setSelected(true);
        } else if (myItem == 1) {
            mViewPager.setCurrentItem(1);
            noSelectTab();
            trMirHighPass.setSelected(true);
        } else if (myItem == 2) {
            mViewPager.setCurrentItem(2);
            noSelectTab();
            trStartLevel.setSelected(true);
        } else if (myItem == 3) {
            mViewPager.setCurrentItem(3);
            noSelectTab();
            trStartTime.setSelected(true);
        } else if (myItem == 4) {
            mViewPager.setCurrentItem(4);
            noSelectTab();
            trReleaseTime.setSelected(true);
        } else if (myItem == 5) {
            mViewPager.setCurrentItem(5);
            noSelectTab();
            trPressureLimitProportion.setSelected(true);
        } else if (myItem == 6) {
            mViewPager.setCurrentItem(6);
            noSelectTab();
            trMicrophoneVolume.setSelected(true);
        }
        if (v instanceof EditText) {
            EditText tv = (EditText) v;
            tv.setSelectAllOnFocus(true);
            tv.selectAll();
        }
        if (safeKeyboard.isShow()) {
            //软键盘相关
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            v.requestFocusFromTouch();
        }
        // Refreshes the pager after the switch. mPagerAdapter must be assigned first, which
        // initView does before its first call here.
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Clears all seven rows so setSelectTab can mark exactly one.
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
     * 点击事件
     */
    @OnClick({R2.id.dialog_fragment_left, R2.id.tr_fbe_type, R2.id.tr_mir_high_pass
            , R2.id.tr_start_level, R2.id.tr_start_time, R2.id.tr_release_time
            , R2.id.tr_pressure_limit_proportion, R2.id.microphone_left_layout
            , R2.id.cv_panel, R2.id.keyboard_container, R2.id.tr_microphone_volume})
    public void onClickView(View v) {
        // While the keyboard is open, any listed click only hides it and returns, so a tap meant
        // to dismiss or switch tabs takes a second tap.
        int id = v.getId();
        if (safeKeyboard != null && safeKeyboard.isShow()) {
            //存在键盘，隐藏即可
            safeKeyboard.hideKeyboard();
            return;
        }
        if (id == R.id.dialog_fragment_left || id == R.id.keyboard_place) {
            //隐藏键盘弹出框
            if (safeKeyboard == null) return;
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        }

        // A tap on the outer microphone layout closes the dialog. tr_microphone_volume opens page
        // 6, and the other branches compare the clicked id against the field ids to pick tabs 0 to
        // 5.
        if (id == R.id.space || id == R.id.microphone_left_layout) {
            //点击其他地方消失
            this.dismiss();
        } else if (id == R.id.tv_fbe_type) {
            setSelectTab(v, 0);
        } else if (id == R.id.tv_mir_high_pass) {
            setSelectTab(v, 1);
        } else if (id == R.id.tv_start_level) {
            setSelectTab(v, 2);
        } else if (id == R.id.tv_start_time) {
            setSelectTab(v, 3);
        } else if (id == R.id.tv_release_time) {
            setSelectTab(v, 4);
        } else if (id == R.id.tv_pressure_limit_proportion) {
            setSelectTab(v, 5);
        } else if (id == R.id.tr_microphone_volume) {
            setSelectTab(v, 6);
        }
    }


    @Override
    public void onDestroyView() {
        // Releases the keyboard and unbinds the views before calling super. Any exception from
        // these steps is printed and swallowed, so super.onDestroyView still runs.
        try {
            if (safeKeyboard != null) {
                safeKeyboard.release();
                safeKeyboard = null;
            }
            if (unbinder != null) {
                //noinspection ConstantConditions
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
        // Tells the listener the dialog has gone, then drops the reference so no later callbacks
        // reach the host.
        super.onDetach();
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    /**
     * Host callbacks for committed values: FBE type in 0..3, start level in -34..0, start time,
     * release time and proportion as table entries, high-pass as a frequency table entry, volume
     * in 0..100, plus a dismiss notice sent from onDetach.
     */
    public interface OnFragmentInteractionListener {

        void onFbeType(int value);

        void onStartLevel(int value);

        void onStartTime(double value);

        void onReleaseTime(double value);

        void onPressureLimitProportion(double value);

        void onHighPass(double value);

        void onDialogDismiss();

        void onMicrophoneVolume(int volume);

    }


    /******************************** 界面数据显示 *********************************************/
    private void init() {
        // Fills every field from the stored values with notify false, so opening the panel sends
        // nothing to the listener. Table-backed values are turned into indices first because the
        // display methods take indices.
        onFbeType(fbeType, false);
        setHpfFrequency(HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, mHpfPointEntity.getFrequency()), false);
        onStartLevel(startLevel, false);

        onStartTime(HexConversionUtils.searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime), false);
        onReleaseTime(HexConversionUtils.searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime), false);
        onPressureLimitProportion(HexConversionUtils.searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion), false);

        onWiredMicrophoneVolume(mTubeVoiceWiredVolume, false);
        tvMicrophoneName.setText(getString(R.string.mk1519_tube_voice_wired));
    }

    /**
     * Zero shows the off string and other values show their number. With notify false, only the
     * text changes.
     */
    private void onFbeType(int value, boolean notify) {
        if (value == 0) {
            tvFbeType.setText(getResources().getString(R.string.effect_music_off));
        } else {
            tvFbeType.setText(String.valueOf(value));
        }
        if (mListener != null && notify) {
            mListener.onFbeType(value);
        }
    }

    // High-pass filter
    private void setHpfFrequency(int item, boolean notify) {
        // Index 0 shows the off string, and other indices show the table entry followed by Hz.
        // With notify true, the listener receives the table entry even for index 0.
        if (item == 0) {
            tvMirHighPass.setText(getResources().getString(R.string.effect_music_off));
        } else {
            tvMirHighPass.setText(String.valueOf(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[item]).concat(" ").concat("Hz"));
        }
        if (mListener != null && notify) {
            mListener.onHighPass(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[item]);
        }
    }

    private void onStartLevel(int value, boolean notify) {
        // Appends dBu, so -12 reads as -12 dBu.
        tvStartLevel.setText(String.valueOf(value).concat(" ".concat("dBu")));
        if (!notify) {
            return;
        }
        if (mListener != null) {
            mListener.onStartLevel(value);
        }
    }

    private void onStartTime(int value, boolean notify) {
        // An index at or past the table end leaves the field unchanged and sends nothing, so a
        // searchInsert result equal to the table length has no effect.
        if (value >= STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            return;
        }
        double v = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[value];
        // String.valueOf on a double keeps the decimal part, so an entry of 5 shows as 5.0 ms.
        tvStartTime.setText(String.valueOf(v).concat(" ".concat("ms")));
        if (!notify) {
            return;
        }
        if (mListener != null) {
            mListener.onStartTime(v);
        }
    }

    private void onReleaseTime(int value, boolean notify) {
        if (value >= RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            return;
        }
        double v = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[value];
        // The int cast drops any fraction, so an entry of 4.0 reads as Atk x 4 while the listener
        // still gets 4.0.
        tvReleaseTime.setText("Atk x ".concat(String.valueOf((int) v)));
        if (!notify) {
            return;
        }
        if (mListener != null) {
            mListener.onReleaseTime(v);
        }
    }

    private void onPressureLimitProportion(int value, boolean notify) {
        if (value >= PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length) {
            return;
        }
        double v = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[value];
        // Printed through a float, so the text uses float's shortest form of the entry, while the
        // listener gets the double.
        tvPressureLimitProportion.setText(String.valueOf((float) (v)));
        if (!notify) {
            return;
        }
        if (mListener != null) {
            mListener.onPressureLimitProportion(v);
        }
    }

    private void onWiredMicrophoneVolume(int volume, boolean notify) {
        // Clamps to 0..100 and stores the result, so a raw typed or summed value corrects the
        // field as well: 104 becomes 100 and -3 becomes 0.
        volume = volume > 100 ? 100 : volume;
        volume = volume < 0 ? 0 : volume;
        mTubeVoiceWiredVolume = volume;
        etMicrophoneVolumeValue.setText(String.valueOf(volume));
        if (!notify) {
            return;
        }
        if (mListener != null) {
            mListener.onMicrophoneVolume(volume);
        }
    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth returning true, AutoSize treats the screen width as 1920 dp for this
        // fragment, the same width passed in onResume and onConfigurationChanged.
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

}
