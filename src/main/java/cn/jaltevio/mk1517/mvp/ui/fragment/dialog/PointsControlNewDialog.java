/*
 * A full-screen dialog that edits one EQ point's gain, frequency, Q (or LH) value and filter type.
 * Values are seeded from the EqPoints argument. They then change through rotary turntables on a
 * four-page pager, or through text typed with the SafeKeyboard. Each change is clamped and
 * rounded, written back to its EditText, and reported to the listener. The tvType label decides
 * whether the shared Q field is reported as a Q or an LH value. Dismissal first gives the keyboard
 * a chance to close itself, and ignoreCondition lets teardown close the dialog directly.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.jaltevio.commonres.dialog.BaseDialogFragment;
import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;
import cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil;
import cn.jaltevio.mk1517.mvp.model.entity.EqPoints;
import cn.jaltevio.mk1517.mvp.ui.widgets.EffectTurnTableCombinationLayout;
import cn.jaltevio.mk1517.mvp.ui.widgets.NoSlipViewPager;
import cn.jaltevio.fourinone.mvp.ui.widgets.SafeKeyboard;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 点控制dialog
 */
public class PointsControlNewDialog extends BaseDialogFragment implements CustomAdapt {
    /**
     * Bundle key under which newInstance stores the serialized EqPoints that onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R2.id.vp_turn_control)
    NoSlipViewPager mViewPager;

    @BindView(R2.id.tr_gain)
    ViewGroup trGain;
    @BindView(R2.id.tv_gain)
    EditText tvGain;

    @BindView(R2.id.tr_frequency)
    ViewGroup trFrequency;
    @BindView(R2.id.tv_frequency)
    EditText tvFrequency;

    @BindView(R2.id.tr_q_value)
    ViewGroup trQv;
    @BindView(R2.id.tv_q_value)
    EditText tvQv;

    @BindView(R2.id.tr_type)
    ViewGroup trType;
    @BindView(R2.id.tv_type)
    TextView tvType;

    @BindView(R2.id.point_blank)
    View pointBlank;
    @BindView(R2.id.point_panel)
    View pointPanel;
    @BindView(R2.id.keyboard_place)
    CardView keyboardContainer;

    private SafeKeyboard safeKeyboard;

    private Unbinder unbinder;

    private EqPoints eqUi;

    private PagerAdapter mPagerAdapter;

    private List<View> mViewList;

    /**
     * Set when the field gains focus and cleared once the typed text is committed on focus loss;
     * the same pattern is used for the next two flags.
     */
    private boolean isGainInput = false;       //输入或滑动增益
    private boolean isFrequencyInput = false;  //输入或滑动频率
    private boolean isqValueInput = false;     //输入或滑动q值

    /**
     * Working copies of the point; each change method updates and clamps these, not eqUi.
     */
    private double gain;                       //增益值
    private double frequency;                  //频率值
    private double qValue;                     //qValue
    private double lhValue;                    //lhValue
    /**
     * The integer frequency actually shown and reported; the double frequency field only seeds it.
     */
    private int mCalculateValue;
    /**
     * Scratch value in onqValue, loaded from qValue or lhValue depending on the selected type.
     */
    private double mOnqValue;

    /**
     * 忽略键盘条件，直接关闭
     */
    private boolean ignoreCondition;

    /**
     * May be null; every callback site checks it before calling.
     */
    private OnFragmentInteractionListener mListener;

    public PointsControlNewDialog() {
    }

    public void setListener(OnFragmentInteractionListener listener) {
        mListener = listener;
    }

    /**
     * Preferred way to create the dialog, so the point survives in the arguments Bundle.
     */
    public static PointsControlNewDialog newInstance(EqPoints eqUi) {

        PointsControlNewDialog fragment = new PointsControlNewDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, eqUi);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            eqUi = (EqPoints) getArguments().getSerializable(ARG_PARAM1);
            // Fallback when the Bundle exists but holds no point: type 0 (P), 20 Hz (the lower
            // frequency clamp), 0 dB, Q 1, LH 0.4, position 0.
            if (eqUi == null) {
                eqUi = new EqPoints();
                eqUi.setEqType(0);
                eqUi.setFrequency(20d);
                eqUi.setGain(0d);
                eqUi.setqValue(1d);
                eqUi.setLhValue(0.4d);
                eqUi.setPosition(0);
            }
        }
        setStyle(STYLE_NO_FRAME, R.style.effect_DialogFragment_PointsFullScreen);
        // Starts false so the first dismiss still goes through the keyboard check.
        ignoreCondition = false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Custom Dialog whose dismiss hides the keyboard instead of closing, while
        // SafeKeyboard.stillNeedOptManually(false) reports true; a blank-area tap or back press
        // then closes the keyboard first.
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                // One-shot bypass set by onDestroyView; it is reset here so it applies to a single
                // dismiss.
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                    return;
                }
                if (safeKeyboard != null) {
                    if (safeKeyboard.stillNeedOptManually(false)) {
                        safeKeyboard.hideKeyboard();
                        return;
                    }
                }
                super.dismiss();
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mk1517_dialog_fragment_points_control_new_panel, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before anything below touches the bound views.
        unbinder = ButterKnife.bind(this, view);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                // No dim and a transparent background, so the screen underneath stays visible
                // around the panel.
                lp.dimAmount = 0.0f;
                window.setAttributes(lp);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // Created once and reused across view recreations; it is given the keyboard
                // container plus the blank and panel views.
                if (safeKeyboard == null) {
                    safeKeyboard = new SafeKeyboard(dialog.getContext(), keyboardContainer, R.layout.mk1517_layout_keyboard_containor, R.id.safe_keyboard_letter, pointBlank, pointPanel);
                }
                // Registers the three editable fields so the keyboard serves them.
                safeKeyboard.putEditText(tvGain);
                safeKeyboard.putEditText(tvFrequency);
                safeKeyboard.putEditText(tvQv);
                // Removes show, cancel and dismiss listeners on the dialog at this point; the
                // fragment's listener is notified from onDetach instead.
                dialog.setOnShowListener(null);
                dialog.setOnCancelListener(null);
                dialog.setOnDismissListener(null);
            }
        }
        // Relies on the views being bound and safeKeyboard being set, because setSelectTab calls
        // safeKeyboard.isShow().
        initView();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            // Unbinder.unbind throws IllegalStateException when bindings are already cleared, so
            // the failure is caught and logged.
            try {
                unbinder.unbind();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Any dismiss during teardown then closes the dialog without consulting the keyboard.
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
        // The listener hears about closing here, then is dropped so no further callbacks reach it.
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    /**
     * AutoSize scales this dialog against a 1080 dp design size measured on height, since
     * isBaseOnWidth returns false.
     */
    @Override
    public float getSizeInDp() {
        return 1080;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @OnClick({
            R2.id.point_blank,
            R2.id.point_panel,
            R2.id.tr_gain,
            R2.id.tr_frequency,
            R2.id.tr_q_value,
            R2.id.tr_type,
            R2.id.keyboard_place,
            R2.id.vp_turn_control
    })
    public void onClickView(View view) {
        // Any tap while the keyboard is visible only hides it and does nothing else.
        int id = view.getId();
        if (safeKeyboard != null && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
            return;
        }
        // Past the check above, the keyboard is not visible; panel and keyboard-area taps stop
        // here only when no keyboard exists.
        if (id == R.id.point_panel || id == R.id.keyboard_place) {
            if (safeKeyboard == null) {
                return;
            }
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        }

        // The blank area closes the dialog through the overridden dismiss. Rows select pager pages
        // 0–3; other ids take no further action.
        if (id == R.id.point_blank) {
            dismiss();
        } else if (id == R.id.tr_gain) {
            setSelectTab(view, 0);
        } else if (id == R.id.tr_frequency) {
            setSelectTab(view, 1);
        } else if (id == R.id.tr_q_value) {
            setSelectTab(view, 2);
        } else if (id == R.id.tr_type) {
            setSelectTab(view, 3);
        }
    }

    /**
     * Order matters: values are seeded first, setTurn fills mViewList before the adapter reads it,
     * and setSelectTab needs mPagerAdapter to exist.
     */
    private void initView() {
        initDefaultValue();
        setKeyboardListeners();
        setTurn();
        mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // Always four pages, built by setTurn.
                return mViewList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pages are the same View objects from mViewList, added and removed rather than
                // recreated.
                container.addView(mViewList.get(position));
                return mViewList.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(mViewList.get(position));
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
        setSelectTab(tvGain, 0);
        // Pager taps go through onClickView, so touching the turntable area also hides the
        // keyboard.
        mViewPager.setOnClickEvent(() -> onClickView(mViewPager));
    }

    /**
     * 设置键盘输入事件
     */
    private void setKeyboardListeners() {
        //监听EditText获取焦点
        tvGain.setOnFocusChangeListener((v, hasFocus) -> {
            // Gaining focus selects the gain tab and marks typing. Losing focus commits the text
            // as an absolute value. With empty text the flag stays set and nothing changes.
            if (!isGainInput && hasFocus) {
                setSelectTab(v, 0);
                isGainInput = true;
            } else {
                if (isGainInput && !hasFocus) {
                    String gainS = tvGain.getText().toString();
                    if (gainS == null || "".equals(gainS)) {
                        return;
                    }
                    // The parsed value replaces gain, and onGainValue with a zero delta clamps,
                    // rounds, formats and reports it; a typed 30 becomes 12.
                    gain = EqCoordinateTransferUtil.onGainValueFormatDouble(gainS);
                    onGainValue(0, true);
                    isGainInput = false;
                } else {
                    isGainInput = false;
                }
            }
        });
        tvFrequency.setOnFocusChangeListener((v, hasFocus) -> {
            if (!isFrequencyInput && hasFocus) {
                setSelectTab(v, 1);
                isFrequencyInput = true;
            } else {
                if (isFrequencyInput && !hasFocus) {
                    String frequencyS = tvFrequency.getText().toString();
                    if (frequencyS == null || "".equals(frequencyS)) {
                        return;
                    }
                    // Parsed with the same helper, then truncated to int: 1234.7 becomes 1234
                    // before onFrequency clamps it to 20..20000.
                    frequency = EqCoordinateTransferUtil.onGainValueFormatDouble(frequencyS);
                    mCalculateValue = (int) frequency;
                    onFrequency(0, true);
                    isFrequencyInput = false;
                } else {
                    isFrequencyInput = false;
                }
            }
        });

        tvQv.setOnFocusChangeListener((v, hasFocus) -> {
            if (!isqValueInput && hasFocus) {
                setSelectTab(v, 2);
                isqValueInput = true;
            } else {
                if (isqValueInput && !hasFocus) {
                    String qValueS = tvQv.getText().toString();
                    if (qValueS == null || "".equals(qValueS)) {
                        return;
                    }
                    qValue = EqCoordinateTransferUtil.onGainValueFormatDouble(qValueS);
                    // Written to both stores so onqValue picks it up whichever type is selected.
                    lhValue = qValue;
                    mOnqValue = qValue;
                    onqValue(0, true);
                    isqValueInput = false;
                } else {
                    isqValueInput = false;
                }
            }
        });
    }

    /**
     * 初始化默认参数
     */
    private void initDefaultValue() {
        // Shows gain and frequency without callbacks; Q is shown later in setTurn, once tvType
        // holds the type label.
        gain = eqUi.getGain();
        frequency = eqUi.getFrequency();
        mCalculateValue = (int) frequency;
        qValue = eqUi.getqValue();
        lhValue = eqUi.getLhValue();
        onGainValue(0, false);
        onFrequency(0, false);
    }

    /**
     * 设置旋转的转盘
     */
    private void setTurn() {
        // Builds the four pager pages in the order gain, frequency, Q, type; the indices match
        // setSelectTab positions.
        mViewList = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        View gainView = inflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        EffectTurnTableCombinationLayout gainClTurn = gainView.findViewById(R.id.cl_turn);
        gainClTurn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        gainClTurn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                // Fine control: the angle is divided by 5, so 7 gives +1.4 dB. The small turntable
                // adds whole dB per unit.
                onGainValue((double) rotationAngle / 5, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                onGainValue(rotationAngle, true);
            }
        });

        View frequencyView = inflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        EffectTurnTableCombinationLayout frequencyClTurn = frequencyView.findViewById(R.id.cl_turn);
        frequencyClTurn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        frequencyClTurn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                // The big turntable moves 1 Hz per unit; the small one moves 200 Hz per unit, so 3
                // gives +600 Hz.
                onFrequency(rotationAngle, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                onFrequency(rotationAngle * 200, true);
            }
        });

        View qValueView = inflater.inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
        EffectTurnTableCombinationLayout qValueClTurn = qValueView.findViewById(R.id.cl_turn);
        qValueClTurn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        qValueClTurn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int rotationAngle) {
                // Fine control: the angle is divided by 1000, so 50 gives +0.05. The small
                // turntable adds whole units.
                onqValue((double) rotationAngle / 1000, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int rotationAngle) {
                onqValue(rotationAngle, true);
            }
        });

        View typeView = inflater.inflate(R.layout.mk1517_fragment_point_control_type_layout, null, false);
        TextView tvP = typeView.findViewById(R.id.tv_p);
        TextView tvLs = typeView.findViewById(R.id.tv_ls);
        TextView tvHs = typeView.findViewById(R.id.tv_hs);

        // Type 1 shows LS, type 2 shows HS, and any other value shows P.
        if (eqUi.getEqType() == 1) {
            tvType.setText("LS");
            tvLs.setSelected(true);
        } else if (eqUi.getEqType() == 2) {
            tvType.setText("HS");
            tvHs.setSelected(true);
        } else {
            tvType.setText("P");
            tvP.setSelected(true);
        }
        // Q is shown once the type label says whether it is the Q or the LH value.
        onqValue(0, false);

        // Each type button selects itself, updates the label, reports the type, then reruns
        // onqValue with no delta and no callback to refresh the Q field under the new label.
        tvP.setOnClickListener(v -> {
            tvP.setSelected(true);
            tvLs.setSelected(false);
            tvHs.setSelected(false);
            tvType.setText("P");
            onAudioType(0);
            onqValue(0, false);
        });

        tvLs.setOnClickListener(v -> {
            tvP.setSelected(false);
            tvLs.setSelected(true);
            tvHs.setSelected(false);
            tvType.setText("LS");
            onAudioType(1);
            onqValue(0, false);
        });

        tvHs.setOnClickListener(v -> {
            tvP.setSelected(false);
            tvLs.setSelected(false);
            tvHs.setSelected(true);
            tvType.setText("HS");
            onAudioType(2);
            onqValue(0, false);
        });

        // Insertion order defines the page indices used by setSelectTab.
        mViewList.add(gainView);
        mViewList.add(frequencyView);
        mViewList.add(qValueView);
        mViewList.add(typeView);
    }

    /**
     * 设置当前选中的tab
     *
     * @param view     视图
     * @param position 选中位置
     */
    private void setSelectTab(View view, int position) {
        // Switches the pager page and highlights exactly one row by clearing all rows first.
        if (position == 0) {
            mViewPager.setCurrentItem(0);
            noSelectTab();
            trGain.setSelected(true);
        } else if (position == 1) {
            mViewPager.setCurrentItem(1);
            noSelectTab();
            trFrequency.setSelected(true);
        } else if (position == 2) {
            mViewPager.setCurrentItem(2);
            noSelectTab();
            trQv.setSelected(true);
        } else if (position == 3) {
            mViewPager.setCurrentItem(3);
            noSelectTab();
            trType.setSelected(true);
        }

        // Selecting all text lets a new entry replace the old value.
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            editText.setSelectAllOnFocus(true);
            editText.selectAll();
        }
        // While the keyboard is up, moving focus to the tapped view makes it the keyboard's input
        // target.
        if (safeKeyboard.isShow()) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.requestFocusFromTouch();
        }

        // Needs mPagerAdapter, so this must not run before initView creates it.
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * 设置选中tab全部为未选中
     */
    private void noSelectTab() {
        trGain.setSelected(false);
        trFrequency.setSelected(false);
        trQv.setSelected(false);
        trType.setSelected(false);
    }

    /**
     * 改变增益
     *
     * @param changeGain   增益改变值
     * @param isBackSetUpE 是否回调
     */
    private void onGainValue(double changeGain, boolean isBackSetUpE) {
        // Adds the delta, clamps to -24..12 dB, and rounds to two decimals half-up; 11.5 plus 1.4
        // gives 12.9, clamped to 12.
        gain += changeGain;
        if (gain < -24) {
            gain = -24d;
        } else if (gain > 12) {
            gain = 12d;
        }
        // new BigDecimal(double) takes the exact binary value, so 2.675 rounds to 2.67, not 2.68.
        BigDecimal bg = new BigDecimal(gain);
        gain = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // Shown with a " dB" suffix; the listener gets the rounded number when isBackSetUpE is
        // true.
        tvGain.setText(EqCoordinateTransferUtil.onAddNegativeNumber(gain).concat(" ").concat("dB"));
        if (mListener != null && isBackSetUpE) {
            mListener.onSeekBarProgress(gain);
        }
    }

    /**
     * 改变频率
     *
     * @param changeFrequency 频率改变值
     * @param isBackSetUpE    是否回调
     */
    private void onFrequency(int changeFrequency, boolean isBackSetUpE) {
        // Integer step with clamping to 20..20000 Hz; 19900 plus 600 gives 20000.
        mCalculateValue += changeFrequency;
        if (mCalculateValue > 20000) {
            mCalculateValue = 20000;
        } else if (mCalculateValue < 20) {
            mCalculateValue = 20;
        }
        tvFrequency.setText(String.valueOf(mCalculateValue).concat(" ").concat("Hz"));
        if (mListener != null && isBackSetUpE) {
            mListener.onFrequency(mCalculateValue);
        }
    }

    /**
     * 改变qValue
     *
     * @param changeQValue q值改变值
     * @param isBackSetUpE 是否回调
     */
    private void onqValue(double changeQValue, boolean isBackSetUpE) {
        // The label decides the source: "P" uses qValue, LS and HS use lhValue.
        boolean isSelectP = "P".equals(tvType.getText().toString());
        if (isSelectP) {
            mOnqValue = qValue;
        } else {
            mOnqValue = lhValue;
        }

        // Clamped to 0.2..64, then rounded to three decimals; 0.25 minus 0.1 gives 0.15, raised to
        // 0.2.
        mOnqValue += changeQValue;
        if (mOnqValue > 64) {
            mOnqValue = 64d;
        } else if (mOnqValue < 0.2) {
            mOnqValue = 0.2d;
        }

        BigDecimal bg = new BigDecimal(mOnqValue);
        double roundedValue = bg.setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
        tvQv.setText(String.valueOf(roundedValue));
        // Both stores receive the rounded result, so they hold the same value after every call.
        qValue = roundedValue;
        lhValue = roundedValue;
        if (mListener != null && isBackSetUpE) {
            // P reports through onqValue; LS and HS report through onLhValue.
            if (isSelectP) {
                mListener.onqValue(roundedValue);
            } else {
                mListener.onLhValue(roundedValue);
            }
        }
    }

    /**
     * 改变频率模式 0:P 1:LS 2:HS
     *
     * @param audioType 模式
     */
    private void onAudioType(int audioType) {
        // Type changes are dropped when no listener is set.
        if (mListener == null) {
            return;
        }
        mListener.onAudioType(audioType);
    }

    /**
     * Receiver of every committed change: gain in dB, frequency in whole Hz, Q or LH value, type
     * index 0–2, and dismissal from onDetach.
     */
    public interface OnFragmentInteractionListener {
        void onSeekBarProgress(double eDouble);

        void onFrequency(int frequency);

        void onqValue(double qValue);

        void onLhValue(double eDouble);

        void onDialogDismiss();

        void onAudioType(int audioType);
    }
}
