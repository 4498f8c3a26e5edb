/*
 * Shows a full-screen dialog window for editing six microphone values: feedback suppression mode,
 * high-pass frequency, start level, start time, release time and limiter ratio. Starting values
 * arrive through the argument bundle built by newInstance and are kept in fields. The user changes
 * them either by typing into six EditTexts through a SafeKeyboard or by turning the dial on the
 * matching ViewPager page. Both paths clamp the value to a range or snap it to a lookup table in
 * EqDefaultConstant, rewrite the field text and report the change through
 * OnFragmentInteractionListener. onActivityCreated must bind the views and build the keyboard
 * before initView runs, because initView and its handlers use both.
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;
import cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil;
import cn.jaltevio.fourinone.app.utils.EqDefaultConstant;
import cn.jaltevio.fourinone.mvp.model.entity.HpfOrLpfPointEntity;
import cn.jaltevio.fourinone.mvp.ui.activity.MajorActivity;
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

import static cn.jaltevio.fourinone.app.utils.EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE;
import static cn.jaltevio.fourinone.app.utils.EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE;
import static cn.jaltevio.fourinone.app.utils.EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE;
import static cn.jaltevio.fourinone.app.utils.EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE;

/*麦克风控制参数的dialog*/
public class MicrophoneLeftControlDialog extends DialogFragment implements CustomAdapt {

    /**
     * Bundle keys for the six values. newInstance stores them and onCreate reads them back, so
     * each key must match between the two methods.
     */
    private static final String ARG_PARAM1 = "param1";//反馈抑制（0~3）
    private static final String ARG_PARAM2 = "param2";//启动电平
    private static final String ARG_PARAM3 = "param3";//启动时间
    private static final String ARG_PARAM4 = "param4";//释放时间
    private static final String ARG_PARAM5 = "param5";//压限比
    private static final String ARG_PARAM6 = "param6";//麦克风高通
    /**
     * Each write, whether from text or a dial, keeps this within 0..3 before onFbeType shows or
     * reports it.
     */
    private int fbeType; //反馈抑制模式    0~3
    /**
     * Both the text path and the dials clamp this to the range in the comment. A value of 0 is
     * shown as "0 dBu", not as an off label.
     */
    private int startLevel;//启动电平 -34~0
    /**
     * Holds the table value, not its index. Each dial turn converts it back to an index with
     * searchInsert before stepping.
     */
    private double startTime;//启动时间值
    /**
     * Like startTime, this is a table value that is turned back into an index on every dial turn.
     */
    private double releaseTime;//释放时间
    /**
     * Holds a table value; the text path and the dials both replace it with an entry of the
     * limiter table.
     */
    private double pressureLimitProportion;//压限比
    /**
     * The text path and the dials write a table frequency into this with setFrequency. init and
     * the dial handlers call getFrequency on it, so it must be non-null by then.
     */
    private HpfOrLpfPointEntity mHpfPointEntity;//麦克风高通

    /**
     * Set by ButterKnife.bind in onActivityCreated and unbound in onDestroyView. It stays null if
     * the dialog window was never available.
     */
    private Unbinder unbinder;


    /**
     * When true, the next dismiss closes the dialog at once and clears the flag. Otherwise dismiss
     * first checks the keyboard. onCreate resets it to false.
     */
    private boolean ignoreCondition;


    /**
     * Built in initView only after setTurn has filled mViewList, so getCount never reads a null
     * list.
     */
    private PagerAdapter mPagerAdapter;
    /**
     * Holds the six dial pages in a fixed order. A page's position equals the indx that
     * setSelectTab uses for its field, from 0 for feedback suppression to 5 for the limiter ratio.
     */
    private List<View> mViewList;
    /**
     * Custom keyboard for the six EditTexts. It is built once in onActivityCreated and released
     * and nulled in onDestroyView. Page click handlers and setSelectTab dereference it without a
     * null check, so they depend on it being created first.
     */
    private SafeKeyboard mSafeKeyboard;
    //******************************************************此处是视图**********************************************************

    @BindView(2640)
    LinearLayout cvPanel;
    /**
     * This view, cvPanel and keyboardContainer are handed to the SafeKeyboard constructor in
     * onActivityCreated.
     */
    @BindView(2842)
    ConstraintLayout microphoneLayout;
    @BindView(2775)
    CardView keyboardContainer;


    /**
     * Each row ViewGroup pairs with the EditText after it. setSelectTab marks one row selected
     * after noSelectTab clears all six.
     */
    @BindView(3155)
    ViewGroup trFbeType;
    @BindView(3156)
    EditText tvFbeType;
    @BindView(3222)
    ViewGroup trMirHighPass;
    @BindView(3223)
    EditText tvMirHighPass;
    @BindView(3332)
    ViewGroup trStartLevel;
    @BindView(3333)
    EditText tvStartLevel;
    @BindView(3335)
    ViewGroup trStartTime;
    @BindView(3336)
    EditText tvStartTime;
    @BindView(3295)
    ViewGroup trReleaseTime;
    @BindView(3296)
    EditText tvReleaseTime;
    @BindView(3279)
    ViewGroup trPressureLimitProportion;
    @BindView(3280)
    EditText tvPressureLimitProportion;

    /**
     * This class moves the pager only through setSelectTab.
     */
    @BindView(3410)
    NoSlipViewPager mViewPager;
    // ****************************************************************************************************************************
    private OnFragmentInteractionListener mListener;

    /**
     * Per-field edit flags. A flag is set when its EditText gains focus and cleared on the next
     * focus change. The typed value is committed only on a focus loss that follows such a gain.
     */
    private boolean isFbeInput = false;
    private boolean isHighPassInput = false;
    private boolean isStartLevelInput = false;
    private boolean isStartTimeInput = false;
    private boolean isReleaseTimeInput = false;
    private boolean isPressureProportion = false;

    /**
     * The framework needs this empty public constructor to recreate the fragment; the values
     * travel in the argument bundle instead.
     */
    public MicrophoneLeftControlDialog() {
    }

    //通知麦克风相关参数的改变的回调
    public void setListener(OnFragmentInteractionListener listener) {
        // Only one listener is kept, so a later call replaces it. onDetach sends onDialogDismiss
        // to it and then clears it.
        this.mListener = listener;
    }


    /**
     * Packs the starting values into the argument bundle so they survive fragment recreation. The
     * entity is the second parameter but is stored under ARG_PARAM6.
     */
    public static MicrophoneLeftControlDialog newInstance(
            int fbeType, HpfOrLpfPointEntity mHpfPointEntity, int startLevel, double startTime,
            double releaseTime, double pressureLimitProportion) {

        MicrophoneLeftControlDialog fragment = new MicrophoneLeftControlDialog();

        Bundle args = new Bundle();
        //反馈抑制
        args.putInt(ARG_PARAM1, fbeType);
        //启动电平
        args.putInt(ARG_PARAM2, startLevel);
        //启动时间
        args.putDouble(ARG_PARAM3, startTime);
        //释放时间
        args.putDouble(ARG_PARAM4, releaseTime);
        //压缩比
        args.putDouble(ARG_PARAM5, pressureLimitProportion);
        //麦克风高通
        args.putSerializable(ARG_PARAM6, mHpfPointEntity);

        // Arguments must be set before the fragment is attached; onCreate reads them back.
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the numeric fields keep their zero defaults and mHpfPointEntity stays
        // null. init and the high-pass handlers expect a non-null entity.
        if (getArguments() != null) {
            //反馈抑制
            this.fbeType = getArguments().getInt(ARG_PARAM1,0);
            //启动电平
            startLevel = getArguments().getInt(ARG_PARAM2,0);
            //启动时间
            startTime = getArguments().getDouble(ARG_PARAM3,0d);
            //释放时间
            releaseTime = getArguments().getDouble(ARG_PARAM4,0d);
            //压缩比
            pressureLimitProportion = getArguments().getDouble(ARG_PARAM5,0d);
            //麦克风高通
            mHpfPointEntity = (HpfOrLpfPointEntity) getArguments().getSerializable(ARG_PARAM6);

        }
        // getTheme in onCreateDialog returns the theme set here, so this call must come before the
        // dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.effect_DialogFragment_LeftFullScreen);
        // The flag starts cleared, so the first dismiss goes through the keyboard check.
        ignoreCondition = false;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Dialog.cancel also ends in dismiss, so back presses and outside taps reach this override
        // as well. When the keyboard reports stillNeedOptManually(false) as true, the call only
        // hides the keyboard and the dialog stays open.
        Dialog dialog = new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                // The flag bypasses the keyboard check once. It is cleared first so later dismiss
                // calls go through the check again.
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                    return;
                }
                // The null check covers a dismiss that arrives after onDestroyView has released
                // and nulled the keyboard; in that case the dialog simply closes.
                if (mSafeKeyboard != null && mSafeKeyboard.stillNeedOptManually(false)) {
                    mSafeKeyboard.hideKeyboard();
                } else super.dismiss();
            }
        };
        /* 去掉Dialog默认的Title */
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching. Binding in onActivityCreated goes through the dialog, whose
        // content is this view once DialogFragment installs it.
        return inflater.inflate(R.layout.fourinone_dialog_fragment_left_microphone_control_panel, container, false);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog lDialog = getDialog();
        if (lDialog != null) {
            Window window = lDialog.getWindow();
            if (window != null) {

                // Keeps the system soft keyboard hidden while SafeKeyboard serves the EditTexts.
                // ADJUST_PAN pans the window instead of resizing it.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // 隐藏阴影,dimAmount传0
                WindowManager.LayoutParams windowParams = window.getAttributes();
                // With zero dim and the transparent background set below, the activity behind
                // stays fully visible around the panel.
                windowParams.dimAmount = 0.0f;
                window.setAttributes(windowParams);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // Binding needs the dialog, so it runs only when both the dialog and its window
                // exist. Every bound field used from here on depends on it.
                unbinder = ButterKnife.bind(this, lDialog);
                //init the keyboard
                if (mSafeKeyboard == null) {
                    mSafeKeyboard = new SafeKeyboard(lDialog.getContext(), keyboardContainer,
                            R.layout.fourinone_layout_keyboard_containor, R.id.safe_keyboard_letter, microphoneLayout, cvPanel);
                }
                // Registers all six EditTexts with the keyboard. The order here differs from the
                // tab order; setSelectTab passes explicit indexes and does not depend on it.
                mSafeKeyboard.putEditText(tvMirHighPass);//麦克风高通
                mSafeKeyboard.putEditText(tvFbeType);//反馈抑制
                mSafeKeyboard.putEditText(tvStartLevel);//启动电平
                mSafeKeyboard.putEditText(tvStartTime);//启动时间
                mSafeKeyboard.putEditText(tvReleaseTime);//释放时间
                mSafeKeyboard.putEditText(tvPressureLimitProportion);//压限比
            }
        }
        // Must follow binding and keyboard creation. initView writes into the bound fields, and
        // its focus and click handlers use mSafeKeyboard.
        initView();

    }


    /**
     * Order matters. init fills the field texts before initEdit attaches the focus listeners, and
     * setTurn builds mViewList. Only then can the adapter be created and setSelectTab open page 0,
     * which also calls notifyDataSetChanged on that adapter.
     */
    private void initView(){
        init();
        initEdit();
        setTurn();
        /*tab标签页*/
        mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // Always six once setTurn has run.
                return mViewList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a pre-inflated view that doubles as its own key object, which
                // isViewFromObject compares by identity.
                container.addView(mViewList.get(position));
                return mViewList.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(mViewList.get(position));
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
        // Opens the feedback suppression page and marks its row selected on first display.
        setSelectTab(tvFbeType, 0);
    }

    /**
     * Attaches one focus listener to each EditText, all following the same two-step cycle. Gaining
     * focus selects the field's tab and sets its flag. Losing focus while the flag is set parses
     * the text, clamps or snaps it, stores it, redraws the text and notifies the listener. Any
     * other focus change only clears the flag.
     */
    private void initEdit(){
        /*反馈抑制*/
        tvFbeType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isFbeInput && hasFocus) {
                    Timber.e("tvFbeType................1111111");
                    setSelectTab(v, 0);
                    isFbeInput = true;
                } else if (isFbeInput && !hasFocus) {
                    Timber.e("tvFbeType................22222222");
                    // The int cast truncates toward zero before the clamp. If the parse yields 2.7
                    // the mode becomes 2, and 7 becomes 3.
                    double frequency = EqCoordinateTransferUtil.onGainValueFormatDouble(tvFbeType.getText().toString());
                    fbeType = (int) frequency;
                    if (fbeType > 3) {
                        fbeType = 3;
                    } else if (fbeType < 0) {
                        fbeType = 0;
                    }
                    // Redraws the text, so a clamped entry such as 7 reads 3 and 0 reads as the
                    // off label.
                    onFbeType(fbeType, true);
                    isFbeInput = false;
                } else {
                    Timber.e("tvFbeType................");
                    isFbeInput = false;
                }
            }
        });

        /*麦克风高通*/
        tvMirHighPass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isHighPassInput && hasFocus) {
                    Timber.e("tvMirHighPass................111111111111");
                    setSelectTab(v, 1);
                    isHighPassInput = true;
                } else if (isHighPassInput && !hasFocus) {
                    Timber.e("tvMirHighPass................222222222222");
                    // The typed value is turned into a high-pass table index with searchInsert,
                    // and the stored frequency becomes the entry at that index. The dials clamp
                    // their index to 1 or more, but this path does not.
                    double value = EqCoordinateTransferUtil.onGainValueFormatDouble(tvMirHighPass.getText().toString());
                    int index = HexConversionUtils.searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE, value);
                    // The entity is updated before the text is redrawn, so the next dial turn
                    // starts from the typed frequency.
                    mHpfPointEntity.setFrequency(EQ_HPF_LPF_CORRESPONDING_VALUE[index]);
                    setHpfFrequency(index, true);
                    isHighPassInput = false;
                } else {
                    Timber.e("tvMirHighPass................");
                    isHighPassInput = false;
                }
            }
        });

        /*麦克风 启动电平*/
        tvStartLevel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isStartLevelInput && hasFocus) {
                    Timber.e("tvStartLevel................11111111111111");
                    setSelectTab(v, 2);
                    isStartLevelInput = true;
                } else if (isStartLevelInput && !hasFocus) {
                    Timber.e("tvStartLevel................2222222");
                    double frequency = EqCoordinateTransferUtil.onGainValueFormatDouble(tvStartLevel.getText().toString());
                    // The value is truncated, then clamped to -34..0. A parse of -40.5 casts to
                    // -40 and clamps to -34, while 5 clamps to 0.
                    startLevel = (int) frequency;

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

        /*麦克风 启动时间*/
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
                    // Snaps to the start-time table the same way as the high-pass field, storing
                    // the table value instead of the typed one.
                    int index = HexConversionUtils.searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, value);
                    startTime = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[index];
                    // onStartTime leaves the text and listener alone if the index is at or past
                    // the table length.
                    onStartTime(index, true);
                    isStartTimeInput = false;
                } else {
                    Timber.e("tvStartTime................");
                    isStartTimeInput = false;
                }
            }
        });

        /*麦克风 释放时间*/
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
                    int index = HexConversionUtils.searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, value);
                    // The release time is snapped to its table the same way, and the entry at that
                    // index becomes the field.
                    releaseTime = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[index];
                    onReleaseTime(index, true);
                    isReleaseTimeInput = false;
                } else {
                    Timber.e("tvReleaseTime................");
                    isReleaseTimeInput = false;
                }
            }
        });

        /*麦克风 压限比*/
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
                    // The limiter ratio is snapped to its table the same way, and the entry at
                    // that index becomes the field.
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
        // Re-applies AutoSize density on every resume, first globally and then with the 1920 dp
        // width basis from getSizeInDp and isBaseOnWidth.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), getSizeInDp(), isBaseOnWidth());

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a change to landscape re-applies the density; other orientation changes leave it as
        // it is.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), getSizeInDp(), isBaseOnWidth());
        }
    }

    /**
     * 设置viewpager
     */
    private void setTurn() {
        // Builds six pages from the same dial layout, each with its own touch listener that edits
        // one field. The order they are added in must match the indexes setSelectTab uses.
        mViewList = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();

        // 反馈抑制
        View fbePage = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        // Tapping a page outside its dial closes the keyboard if it is showing. mSafeKeyboard is
        // dereferenced directly, so it must already exist.
        fbePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ( mSafeKeyboard.isShow()){
                    mSafeKeyboard.hideKeyboard();
                }
            }
        });
        EffectTurnTableCombinationLayout mbe = fbePage.findViewById(R.id.cl_turn);
        // Every dial uses the same three drawables; only the touch listener differs between pages.
        mbe.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        // Both dial sizes move the mode by their delta. A step that would leave 0..3 is ignored
        // rather than clamped: at mode 2, a delta of +2 gives 4, so nothing changes.
        mbe.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int smallvalue) {
                int level = fbeType + smallvalue;
                if (level >= 0 && level <= 3) {
                    fbeType = level;
                    onFbeType(fbeType, true);
                }
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                int level = fbeType + value;
                if (level >= 0 && level <= 3) {
                    fbeType = level;
                    onFbeType(fbeType, true);
                }
            }
        });


        // 麦克风高通滤波器频率
        View highPassPage = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        highPassPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ( mSafeKeyboard.isShow()){
                    mSafeKeyboard.hideKeyboard();
                }
            }
        });
        EffectTurnTableCombinationLayout viewHpfFrequency = highPassPage.findViewById(R.id.cl_turn);
        viewHpfFrequency.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        viewHpfFrequency.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            // The small dial moves four table entries per unit. The result is clamped to
            // 1..length-1, so the dials never choose index 0. At index 3, a delta of -1 gives 3 -
            // 4 = -1, which is clamped to 1.
            @Override
            public void smallTurnTableRotationAngleCallBack(int smallvalue) {
                //获取当时的频率对应的下标
                int index = HexConversionUtils.searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE, mHpfPointEntity.getFrequency()) + smallvalue * 4;

                if (index < 1) {
                    index = 1;
                } else if (index > EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
                    index = EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
                }
                // Writes the table value back to the entity so the next turn starts from it.
                mHpfPointEntity.setFrequency(EQ_HPF_LPF_CORRESPONDING_VALUE[index]);
                setHpfFrequency(index, true);
            }

            // Works like the small dial but moves one table entry per unit, with the same
            // 1..length-1 clamp.
            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                //获取当时的频率对应的下标
                int index = HexConversionUtils.searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE, mHpfPointEntity.getFrequency()) + value;
                if (index < 1) {
                    index = 1;
                } else if (index > EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
                    index = EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
                }
                mHpfPointEntity.setFrequency(EQ_HPF_LPF_CORRESPONDING_VALUE[index]);
                setHpfFrequency(index, true);
            }
        });

        //启动电平
        View startLevelPage = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        startLevelPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ( mSafeKeyboard.isShow()){
                    mSafeKeyboard.hideKeyboard();
                }
            }
        });
        EffectTurnTableCombinationLayout viewStartLevel = startLevelPage.findViewById(R.id.cl_turn);
        viewStartLevel.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        viewStartLevel.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int smallvalue) {
                // The small dial steps by 3 per unit, clamped to -34..0. From -33, a delta of -1
                // gives -36, clamped to -34. From -2, a delta of +1 gives 1, clamped to 0.
                startLevel = (startLevel + smallvalue * 3) > 0 ? 0 : (startLevel + smallvalue * 3) < -34 ? -34 : startLevel + smallvalue * 3;
                onStartLevel(startLevel, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                Timber.e("viewStartLevel smallvalue=" + value);
                // The big dial steps by 1 per unit with the same clamp. From -34, a delta of -1
                // stays at -34.
                startLevel = (startLevel + value) > 0 ? 0 : (startLevel + value) < -34 ? -34 : startLevel + value;
                onStartLevel(startLevel, true);
            }
        });

        //启动时间
        View startTimePage = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        startTimePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ( mSafeKeyboard.isShow()){
                    mSafeKeyboard.hideKeyboard();
                }
            }
        });
        EffectTurnTableCombinationLayout viewStartTime = startTimePage.findViewById(R.id.cl_turn);
        viewStartTime.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        viewStartTime.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int smallvalue) {
                Timber.e("viewStartTime value=" + smallvalue);
                //转化当前的时间对应的下标
                int index = 0;
                // Starts from the stored time's index, moves 3 entries per unit and clamps. Past
                // the end gives the last index, and below zero leaves the index at 0. With a
                // 20-entry table, index 18 plus 3 is 21, which becomes 19.
                int begin = HexConversionUtils.searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime) + smallvalue * 3;
                if (begin > STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    index = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                } else if (begin >= 0) {
                    index = begin;
                }
                startTime = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[index];
                onStartTime(index, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                Timber.e("viewStartTime smallvalue=" + value);
                //转化当前的时间对应的下标
                int index = 0;
                // Same clamp as the small dial, but one entry per unit of value.
                int begin = HexConversionUtils.searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime) + value;
                if (begin > STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    index = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                } else if (begin >= 0) {
                    index = begin;
                }
                startTime = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[index];
                onStartTime(index, true);
            }
        });

        //释放时间
        View releaseTimePage = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        releaseTimePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ( mSafeKeyboard.isShow()){
                    mSafeKeyboard.hideKeyboard();
                }
            }
        });
        EffectTurnTableCombinationLayout viewReleaseTime = releaseTimePage.findViewById(R.id.cl_turn);
        viewReleaseTime.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        viewReleaseTime.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int smallvalue) {
                Timber.e("viewReleaseTime value=" + smallvalue);
                int index = 0;
                // Release time uses the same three-per-unit step and clamp as start time, working
                // on its own table.
                int begin = HexConversionUtils.searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime) + smallvalue * 3;
                if (begin > RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    index = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                } else if (begin >= 0) {
                    index = begin;
                }
                releaseTime = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[index];
                onReleaseTime(index, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                Timber.e("viewReleaseTime smallvalue=" + value);
                //转化当前的时间对应的下标
                int index = 0;
                // Moves one release-time entry per unit, clamped to the table bounds.
                int begin = HexConversionUtils.searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime) + value;
                if (begin > RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    index = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
                } else if (begin >= 0) {
                    index = begin;
                }
                releaseTime = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[index];
                onReleaseTime(index, true);
            }
        });

        //压限比
        View pressurePage = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        pressurePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ( mSafeKeyboard.isShow()){
                    mSafeKeyboard.hideKeyboard();
                }
            }
        });
        EffectTurnTableCombinationLayout viewPressureLimitProportion = pressurePage.findViewById(R.id.cl_turn);
        viewPressureLimitProportion.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        viewPressureLimitProportion.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void smallTurnTableRotationAngleCallBack(int smallvalue) {
                // Moves three entries per unit, clamped to 0..length-1 with an explicit lower
                // bound instead of a default index.
                int index = HexConversionUtils.searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, MicrophoneLeftControlDialog.this.pressureLimitProportion) + smallvalue * 3;

                if (index > PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    index = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
                } else if (index < 0) {
                    index = 0;
                }
                MicrophoneLeftControlDialog.this.pressureLimitProportion = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[index];
                onPressureLimitProportion(index, true);
            }

            @Override
            public void bigTurnTableRotationAngleCallBack(int value) {
                Timber.e("viewPressureLimitProportion smallvalue=" + value);
                //转化当前的压限比对应的下标
                int index = 0;
                // Moves one limiter entry per unit. Below zero leaves the index at its default of
                // 0.
                int begin = HexConversionUtils.searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion) + value;
                if (begin > PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1) {
                    index = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
                } else if (begin >= 0) {
                    index = begin;
                }
                pressureLimitProportion = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[index];
                onPressureLimitProportion(index, true);
            }
        });

        // Positions 0..5 in this order are what setSelectTab and the row clicks rely on.
        mViewList.add(fbePage);
        mViewList.add(highPassPage);
        mViewList.add(startLevelPage);
        mViewList.add(startTimePage);
        mViewList.add(releaseTimePage);
        mViewList.add(pressurePage);

    }

    /**
     * Moves the pager to the page for indx, clears every row and selects the matching one. An indx
     * outside 0..5 changes neither the pager nor the rows. For an EditText it then selects all the
     * text so typing replaces the old value. While the keyboard is shown it also moves focus to
     * the view, which can fire that view's focus listener.
     */
    private void setSelectTab(View v, int indx) {
        Timber.e("点击了" + indx);

        if (indx == 0) {
            mViewPager.setCurrentItem(0);
            noSelectTab();
            trFbeType.setSelected(true);
        } else if (indx == 1) {
            mViewPager.setCurrentItem(1);
            noSelectTab();
            trMirHighPass.setSelected(true);
        } else if (indx == 2) {
            mViewPager.setCurrentItem(2);
            noSelectTab();
            trStartLevel.setSelected(true);
        } else if (indx == 3) {
            mViewPager.setCurrentItem(3);
            noSelectTab();
            trStartTime.setSelected(true);
        } else if (indx == 4) {
            mViewPager.setCurrentItem(4);
            noSelectTab();
            trReleaseTime.setSelected(true);
        } else if (indx == 5) {
            mViewPager.setCurrentItem(5);
            noSelectTab();
            trPressureLimitProportion.setSelected(true);
        }
        if (v instanceof EditText) {
            EditText et = (EditText) v;
            et.setSelectAllOnFocus(true);
            et.selectAll();
        }
        if (mSafeKeyboard.isShow()) {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            v.requestFocusFromTouch();
        }

        // Refreshes the adapter after the page change. The six pages themselves are unchanged.
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Clears all six rows so that only the row set right after stays selected.
     */
    private void noSelectTab() {
        trFbeType.setSelected(false);
        trMirHighPass.setSelected(false);
        trStartLevel.setSelected(false);
        trStartTime.setSelected(false);
        trReleaseTime.setSelected(false);
        trPressureLimitProportion.setSelected(false);

    }



    @Override
    public float getSizeInDp() {
        // Design width for AutoSize. With isBaseOnWidth returning true, layouts are scaled so that
        // the screen width counts as 1920 dp.
        return 1920f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Handles clicks on the rows and container views listed by id. If the keyboard is showing, any
     * of these clicks only hides it and returns. A single click therefore never both closes the
     * keyboard and switches tab or dismisses the dialog.
     */
    @OnClick({2984, 3155, 3222, 3332, 3335, 3295, 3279,2842,2640,2775})
    public void onClickView(View view) {

        int id = view.getId();
        if (mSafeKeyboard != null && mSafeKeyboard.isShow()) {
            mSafeKeyboard.hideKeyboard();
            return;
        }

        if (id == R.id.dialog_fragment_left || id == R.id.keyboard_place) {
            // With no keyboard, clicks on these two views go no further.
            if (mSafeKeyboard == null) return;
            if (mSafeKeyboard.isShow()) {
                mSafeKeyboard.hideKeyboard();
            }
        }

        // The two outer areas close the dialog through the overridden dismiss. The row clicks
        // below select the matching tab and page.
        if (id == R.id.space | id == R.id.microphone_left_layout) {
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
        // Releases the keyboard and unbinds the views. An Exception here is printed and swallowed,
        // so it does not stop super.onDestroyView.
        try {
            if (mSafeKeyboard != null) mSafeKeyboard.release();
            // Nulled so that a recreated view builds a fresh keyboard in onActivityCreated.
            mSafeKeyboard = null;
            if (unbinder != null) unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The dismiss notice is sent on detach rather than on dismiss. The listener is then
        // dropped, so no later callback reaches it.
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }


    //数值的回调
    public interface OnFragmentInteractionListener {
        /**
         * Receives only clamped or table values, and only for user changes where isNotify is true.
         * The initial fill in init never calls it.
         */
        void onFbeType(int fbeType);//反馈抑制

        void onHighPass(double value);//麦克风高通

        void onStartLevel(int value);//启动电平

        void onStartTime(double fbeStartTime);//启动时间

        void onReleaseTime(double fbeReleaseTime);//释放时间

        void onPressureLimitProportion(double pressureLimitProportion);//压限比

        /**
         * Sent once from onDetach, if a listener is set.
         */
        void onDialogDismiss();
    }

    /**
     * Shows the starting values without notifying the listener. The table-based fields are turned
     * into indexes with searchInsert, and the text then shows the entry at that index. Before the
     * fragment has a host activity, nothing is filled in.
     */
    private void init() {
        //未附加到Activity时不初始化
        if ((MajorActivity) getActivity() == null) return;

        onFbeType(fbeType, false);
        setHpfFrequency(HexConversionUtils.searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE, mHpfPointEntity.getFrequency()), false);
        onStartLevel(startLevel, false);
        onStartTime(HexConversionUtils.searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime), false);
        onReleaseTime(HexConversionUtils.searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime), false);
        onPressureLimitProportion(HexConversionUtils.searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion), false);
    }


    /**
     * Mode 0 shows the off label and any other mode shows its number. The parameter shadows the
     * field, so callers pass the value to display.
     */
    private void onFbeType(int fbeType, boolean isNotify) {
        if (fbeType == 0) {
            tvFbeType.setText(getResources().getString(R.string.effect_music_off));
        } else {
            tvFbeType.setText(String.valueOf(fbeType));
        }
        if (mListener != null && isNotify) {
            mListener.onFbeType(fbeType);
        }
    }


    /**
     * Takes a table index, not a frequency. The index is used directly, so callers must pass one
     * inside the table.
     */
    private void setHpfFrequency(int value, boolean isNotify) {
        // Entries of 20 Hz and below (0 and 19.7) show the off label, while the listener still
        // receives the table entry at that index.
        if (EQ_HPF_LPF_CORRESPONDING_VALUE[value] <= 20f) {
            tvMirHighPass.setText(getResources().getString(R.string.effect_music_off));
        } else {
            String hpfValue = (String.valueOf(EQ_HPF_LPF_CORRESPONDING_VALUE[value]) + " " + "Hz");
            //高通滤波器的频率
            tvMirHighPass.setText(hpfValue);
        }
        if (mListener != null && isNotify) {
            mListener.onHighPass(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[value]);
        }
    }

    /**
     * Adds a dBu suffix, so -12 shows as "-12 dBu". Nothing is clamped here; callers clamp first.
     */
    private void onStartLevel(int value, boolean isNotify) {
        String level = String.valueOf(value) + " " + "dBu";

        tvStartLevel.setText(level);

        if (!isNotify) return;
        if (mListener != null) {
            mListener.onStartLevel(value);
        }
    }

    private void onStartTime(int index, boolean isNotify) {
        // An index at or past the end leaves the text and listener untouched. Callers supply
        // indexes of 0 or more.
        if (index >= STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length) return;//下标越界时直接返回
        double value = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[index];
        // A table value of 5.0 shows as "5.0 ms".
        String time = String.valueOf(value) + " " + "ms";
        tvStartTime.setText(time);

        if (!isNotify) return;
        if (mListener != null) {
            mListener.onStartTime(value);
        }
    }

    private void onReleaseTime(int index, boolean isNotify) {
        if (index >= RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length) return;//下标越界时直接返回
        double value = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[index];
        // Shown as a multiplier with the fraction cut off: a table value of 4.0 or 4.9 both read
        // "Atk x 4". The listener still gets the full double.
        String time = "Atk x " + String.valueOf((int) value);

        tvReleaseTime.setText(time);

        if (!isNotify) return;
        if (mListener != null) {
            mListener.onReleaseTime(value);
        }
    }

    private void onPressureLimitProportion(int index, boolean isNotify) {
        if (index >= PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length) return;//下标越界时直接返回
        double value = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[index];
        // Narrowed to float before printing, so the text follows float formatting; a table value
        // of 2.5 shows as "2.5".
        String pressure = String.valueOf((float) value);

        tvPressureLimitProportion.setText(pressure);

        if (!isNotify) return;
        if (mListener != null) {
            mListener.onPressureLimitProportion(value);
        }
    }
}
