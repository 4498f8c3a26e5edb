/*
 * Shows a full-screen dialog for editing one EQ point's gain, frequency, Q/LH value and type (P,
 * LS or HS), and reports each change to an OnFragmentInteractionListener. Values come either from
 * three EditTexts typed on a SafeKeyboard or from rotary turntables on a four-page
 * NoSlipViewPager. Both paths funnel into onGainValue, onFrequency and onqValue, which clamp or
 * snap the shared gain, frequency, qValue and lhValue fields, redraw the text and optionally
 * notify the listener. The text of tvType decides whether Q or LH is being edited. Arguments are
 * read in onCreate, views are bound and the keyboard built in onViewCreated, and only then is
 * initView run.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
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
import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.R2;
import cn.com.jaltevio.effector.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.utils.AppPageFunctionUtil;
import cn.com.jaltevio.mk1519.app.utils.EqCoordinateTransferUtil;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;
import cn.com.jaltevio.effector.mvp.model.entity.EqPoints;
import cn.com.jaltevio.effector.mvp.ui.widgets.EffectTurnTableCombinationLayout;
import cn.com.jaltevio.effector.mvp.ui.widgets.NoSlipViewPager;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.SafeKeyboard;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.internal.CustomAdapt;

public class PointsControlNewDialog extends BaseDialogFragment implements CustomAdapt {
    /**
     * Bundle key under which newInstance stores the serialized EqPoints that onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Set through setListener; onDetach notifies it with onDialogDismiss and then drops it, so
     * later value changes report nothing.
     */
    private OnFragmentInteractionListener mListener;

    private EqPoints eqUi;

    @BindView(R2.id.point_panel)
    View pointPanel;
    @BindView(R2.id.point_blank)
    View pointBlank;
    @BindView(R2.id.keyboard_container)
    CardView keyboardContainer;
    @BindView(R2.id.view_pager)
    NoSlipViewPager mViewPager;
    @BindView(R2.id.tv_gain)
    EditText tvGain;
    @BindView(R2.id.tv_frequency)
    EditText tvFrequency;
    @BindView(R2.id.tv_q_v)
    EditText tvQv;
    @BindView(R2.id.tv_type)
    TextView tvType;
    @BindView(R2.id.tr_gain)
    ViewGroup trGain;
    @BindView(R2.id.tr_frequency)
    ViewGroup trFrequency;
    @BindView(R2.id.tr_q_value)
    ViewGroup trQv;
    @BindView(R2.id.tr_type)
    ViewGroup trType;

    private PagerAdapter mPagerAdapter;
    private Unbinder unbinder;
    private SafeKeyboard safeKeyboard;
    /**
     * These three flags mark which EditText currently holds focus for typing, so that losing focus
     * commits its text only after a matching focus gain.
     */
    private boolean isGainInput = false;
    private boolean isFrequencyInput = false;
    private boolean isqValueInput = false;
    /**
     * The working values: gain stays within -24..12 rounded to two decimals, while frequency,
     * qValue and lhValue are always replaced by entries of the EqDefaultConstant tables.
     */
    private double gain;
    private double frequency;
    private double qValue;
    private double lhValue;
    /**
     * Pager pages in the order gain, frequency, Q/LH, type, matching the indexes 0 to 3 used by
     * setSelectTab.
     */
    private List<View> mViewList;
    //忽略条件
    private boolean ignoreCondition;

    public PointsControlNewDialog() {}

    public static PointsControlNewDialog newInstance(EqPoints eqUi) {
        PointsControlNewDialog fragment = new PointsControlNewDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, eqUi);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnFragmentInteractionListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fallback point is built only when arguments exist but carry no EqPoints.
        if (getArguments() != null) {
            eqUi = (EqPoints) getArguments().getSerializable(ARG_PARAM1);
            if (null == eqUi) {
                eqUi = new EqPoints();
                eqUi.setEqType(0);
                eqUi.setFrequency(19.7);
                eqUi.setGain(0);
                eqUi.setqValue(1);
                eqUi.setLhValue(0.4);
                eqUi.setPosition(0);
            }
        }
        // The style must be set here, before onCreateDialog runs, for the theme returned by
        // getTheme to apply.
        setStyle(STYLE_NO_FRAME, R.style.effect_DialogFragment_PointsFullScreen);
        ignoreCondition = false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The overridden dismiss lets a back press or outside tap close an open keyboard first:
        // when SafeKeyboard.stillNeedOptManually(false) returns true, the call only hides the
        // keyboard and the dialog stays up.
        Dialog pointsDialog = new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                    return;
                }
                //先判断键盘是否打开，再做dismiss
                if (safeKeyboard != null) {
                    if (safeKeyboard.stillNeedOptManually(false)) {
                        safeKeyboard.hideKeyboard();
                        return;
                    }
                }
                super.dismiss();
            }
        };
        return pointsDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.effect_dialog_fragment_points_control_new_panel, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                //设置窗口背景灰度
                WindowManager.LayoutParams windowParams = window.getAttributes();
                // A zero dim amount leaves the screen behind the dialog undarkened, and the
                // transparent drawable removes the default window background.
                windowParams.dimAmount = 0.00f;
                window.setAttributes(windowParams);
                window.setBackgroundDrawable(new ColorDrawable(0));
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // The keyboard is created once per fragment instance and reused if the view is
                // recreated; it is given the blank and panel views along with the container.
                if (safeKeyboard == null) {
                    safeKeyboard = new SafeKeyboard(dialog.getContext(), keyboardContainer, R.layout.effect_layout_keyboard_containor, R.id.safe_keyboard_letter, pointBlank, pointPanel);//初始化键盘
                }
                safeKeyboard.putEditText(tvGain); //增益
                safeKeyboard.putEditText(tvFrequency); //频率
                safeKeyboard.putEditText(tvQv); //Q值
                // Listeners on the Dialog itself are cleared; the fragment reports closing through
                // onDetach instead.
                dialog.setOnShowListener(null);
                dialog.setOnCancelListener(null);
                dialog.setOnDismissListener(null);
            }
        }

        // initView must run after binding and keyboard creation, because setSelectTab dereferences
        // both the bound views and safeKeyboard.
        initView();
    }

    @Override
    public void onDestroyView() {
        try {
            if (null != unbinder) unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Marks the view as gone so that any dismiss issued during teardown skips the keyboard
        // check.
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
        if (null != mListener) mListener.onDialogDismiss();
        this.mListener = null;
    }


    @OnClick({R2.id.point_blank, R2.id.point_panel, R2.id.tr_gain,
            R2.id.tr_frequency, R2.id.tr_q_value, R2.id.tr_type,
            R2.id.keyboard_container, R2.id.view_pager})
    public void onClickView(View view) {
        int id = view.getId();
        // While the keyboard is showing, any of these clicks only hides it and is otherwise
        // ignored, so a tap outside needs a second tap to dismiss.
        if (safeKeyboard != null && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
            return; //键盘打开时先将其隐藏
        } else {
            if (id == R.id.point_panel || id == R.id.keyboard_place) {
                if (safeKeyboard == null) return;
                if (safeKeyboard.isShow()) {
                    safeKeyboard.hideKeyboard();
                }
            }
        }

        // Tapping the blank area closes the dialog; tapping a row switches the pager page and
        // highlights that row.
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
     * The order matters: values must be loaded before setTurn, which renders them, and the adapter
     * must exist before setSelectTab calls notifyDataSetChanged.
     */
    private void initView() {
        initDefaultValue();
        setKeyboardListeners();
        setTurn();
        // Each page view doubles as its own key object, so isViewFromObject is an identity check.
        mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mViewList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
                return arg0 == arg1;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(mViewList.get(position));
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(mViewList.get(position));
                return mViewList.get(position);
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
        setSelectTab(tvGain, 0);
        // Clicks on the pager are routed into onClickView so that tapping a page also hides an
        // open keyboard.
        mViewPager.setOnClickEvent(() -> onClickView(mViewPager));
    }

    private void setKeyboardListeners() { //增益，频率， Q/LH
        // Gaining focus selects the gain page; losing focus parses the typed text and commits it
        // through onGainValue with a zero delta, which clamps, rounds, redraws and notifies. For
        // example, typing 30 ends as 12. Empty text returns early and leaves the flag set.
        tvGain.setOnFocusChangeListener((view, b) -> {
            if (!isGainInput && b) {
                setSelectTab(view, 0);
                isGainInput = true;
            } else if (isGainInput && !b) {
                String et = tvGain.getText().toString();
                if (et == null || "".equals(et)) {
                    return;
                }
                gain = EqCoordinateTransferUtil.onGainValueFormatDouble(et);
                onGainValue(0, true);
                isGainInput = false;
            } else {
                isGainInput = false;
            }
        });
        tvFrequency.setOnFocusChangeListener((view, b) -> {
            if (!isFrequencyInput && b) {
                setSelectTab(view, 1);
                isFrequencyInput = true;
            } else if (isFrequencyInput && !b) {
                String et = tvFrequency.getText().toString();
                if (et == null || "".equals(et)) {
                    return;
                }

                // Frequency text goes through the same number parser, and onFrequency(0, true)
                // then replaces it with the table entry at the index found by searchInsert, so an
                // arbitrary typed value becomes a table value.
                frequency = EqCoordinateTransferUtil.onGainValueFormatDouble(et);
                onFrequency(0, true);
                isFrequencyInput = false;
            } else {
                isFrequencyInput = false;
            }
        });
        tvQv.setOnFocusChangeListener((view, b) -> {
            if (!isqValueInput && b) {
                setSelectTab(view, 2);
                isqValueInput = true;
            } else if (isqValueInput && !b) {
                String et = tvQv.getText().toString();
                if (et == null || "".equals(et)) {
                    return;
                }
                // The current type label decides which field receives the typed number: qValue for
                // P, lhValue for LS or HS.
                if ("P".equals(tvType.getText().toString())) {
                    qValue = EqCoordinateTransferUtil.onGainValueFormatDouble(et);
                } else {
                    lhValue = EqCoordinateTransferUtil.onGainValueFormatDouble(et);
                }
                onqValue(0, true);
                isqValueInput = false;
            } else {
                isqValueInput = false;
            }
        });
    }

    private void initDefaultValue() {
        gain = eqUi.getGain();
        frequency = eqUi.getFrequency();
        qValue = eqUi.getqValue();
        lhValue = eqUi.getLhValue();
    }


    /**
     * Builds the four pager pages. The three turntable pages share one layout but scale the
     * reported angles differently. Gain: the big wheel adds angle/5 dB and the small wheel adds
     * angle dB, so a big-wheel angle of 10 adds 2.0 dB. Frequency: the big wheel moves angle table
     * steps and the small wheel moves angle*5 steps. Q/LH: the big wheel moves angle steps and the
     * small wheel moves angle*3 steps.
     */
    private void setTurn() {
        mViewList = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        //增益，频率， Q/LH， 类型
        View view = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        EffectTurnTableCombinationLayout layout = (EffectTurnTableCombinationLayout) view.findViewById(R.id.cl_turn);
        layout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        layout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                onGainValue((double) angle / 5, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                onGainValue(angle, true);
            }
        });
        View view2 = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        EffectTurnTableCombinationLayout layout2 = (EffectTurnTableCombinationLayout) view2.findViewById(R.id.cl_turn);
        layout2.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        layout2.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) { //频率
                onFrequency(angle, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                onFrequency(angle * 5, true);
            }
        });
        View view3 = inflater.inflate(R.layout.effect_fragment_point_control_layout, null, false);
        EffectTurnTableCombinationLayout layout3 = (EffectTurnTableCombinationLayout) view3.findViewById(R.id.cl_turn);
        layout3.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.effect_big_circle, R.drawable.effect_little_circle);
        layout3.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) { //Q/LH
                onqValue(angle, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                onqValue(angle * 3, true);
            }
        });
        View view4 = inflater.inflate(R.layout.effect_fragment_point_control_type_layout, null, false);
        TextView tvP = view4.findViewById(R.id.tv_p);
        TextView tvLs = view4.findViewById(R.id.tv_ls);
        TextView tvHs = view4.findViewById(R.id.tv_hs);
        // An eqType of 1 maps to LS, 2 to HS and anything else to P. tvType must be set here,
        // before onqValue below reads it to pick the table.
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

        // Zero deltas with isCall false normalize and display the starting values without
        // notifying the listener.
        onGainValue(0, false);
        onFrequency(0, false);
        onqValue(0, false);
        // Switching type reports the new type index and redisplays the value from the other table,
        // such as qValue for P, without sending it.
        tvP.setOnClickListener(view5 -> {
            tvP.setSelected(true);
            tvLs.setSelected(false);
            tvHs.setSelected(false);
            tvType.setText("P");
            onAudioType(0);
            onqValue(0, false);
        });

        tvLs.setOnClickListener(view5 -> {
            tvP.setSelected(false);
            tvLs.setSelected(true);
            tvHs.setSelected(false);
            tvType.setText("LS");
            onAudioType(1);
            onqValue(0, false);
        });

        tvHs.setOnClickListener(view5 -> {
            tvP.setSelected(false);
            tvLs.setSelected(false);
            tvHs.setSelected(true);
            tvType.setText("HS");
            onAudioType(2);
            onqValue(0, false);
        });

        mViewList.add(view);
        mViewList.add(view2);
        mViewList.add(view3);
        mViewList.add(view4);
    }

    /**
     * Shows page index, highlights only the matching row, and selects all text when the tab is an
     * EditText. Focus is moved to the tab only while the keyboard is showing. Requires both
     * safeKeyboard and mPagerAdapter to be set.
     */
    private void setSelectTab(View tab, int index) {
        if (0 == index) {
            mViewPager.setCurrentItem(0);
            noSelectTab();
            trGain.setSelected(true);
        } else if (1 == index) {
            mViewPager.setCurrentItem(1);
            noSelectTab();
            trFrequency.setSelected(true);
        } else if (2 == index) {
            mViewPager.setCurrentItem(2);
            noSelectTab();
            trQv.setSelected(true);
        } else if (3 == index) {
            mViewPager.setCurrentItem(3);
            noSelectTab();
            trType.setSelected(true);
        }
        if (tab instanceof EditText) {
            EditText editText = (EditText) tab;
            editText.setSelectAllOnFocus(true);
            editText.selectAll();
        }

        if (safeKeyboard.isShow()) {
            tab.setFocusable(true);
            tab.setFocusableInTouchMode(true);
            tab.requestFocus();
            tab.requestFocusFromTouch();
        }
        mPagerAdapter.notifyDataSetChanged();
    }

    private void noSelectTab() {
        trGain.setSelected(false);
        trFrequency.setSelected(false);
        trQv.setSelected(false);
        trType.setSelected(false);
    }

    /**
     * The argument is a delta added to the stored gain, not a new value. The sum is clamped to
     * -24..12 and rounded half-up to two decimals: 11.5 + 1.0 gives 12.5, which is clamped to 12,
     * and -3.456 + 0 gives -3.46.
     */
    private void onGainValue(double gain, boolean isCall) {
        gain = this.gain + gain;
        if (gain < -24) {
            gain = -24;
        } else if (gain > 12) {
            gain = 12;
        }

        this.gain = new BigDecimal(gain).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        tvGain.setText(EqCoordinateTransferUtil.onAddNegativeNumber(this.gain).concat(" ").concat("dB"));
        if (null != mListener && isCall) {
            mListener.onSeekBarProgress(this.gain);
        }
    }


    /**
     * The parameter named gain is a step count in the frequency table. The current frequency is
     * located with searchInsert, shifted, and clamped to 1..length-1, so entry 0 is never chosen.
     * The listener receives the table index, not the Hz value.
     */
    private void onFrequency(int gain, boolean isCall) { //频率
        int framebroot = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1;
        int index = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, frequency);
        index += gain;
        if (index > framebroot) {
            index = framebroot;
        } else if (index < 1) {
            index = 1;
        }
        frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[index];
        tvFrequency.setText(String.valueOf(frequency).concat(" ").concat("Hz"));
        if (null != mListener && isCall) {
            mListener.onFrequency(index);
        }
    }

    /**
     * Uses EQ_Q_CORRESPONDING_VALUE for type P and EQ_Q_LH_CORRESPONDING_VALUE otherwise, and
     * stores the chosen entry back into qValue or lhValue.
     */
    private void onqValue(int gain, boolean isCall) {
        int qRangeIndex = EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE.length - 1;
        int lhRangeIndex = EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE.length - 1;
        int index;
        boolean isP = "P".equals(tvType.getText().toString());

        double v = isP ? qValue : lhValue;
        // The lower bound is always checked against the first Q entry, even for LH. Values outside
        // the range jump straight to an end index with the step delta ignored; only in-range
        // values are located with searchInsert and shifted.
        if (v < EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[0]) {
            index = 0;
        } else if (v > EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[qRangeIndex] && isP) {
            index = qRangeIndex;
        } else if (v > EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE[lhRangeIndex] && !isP) {
            index = lhRangeIndex;
        } else {

            if (isP) {
                index = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE, v);
            } else {
                index = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE, v);
            }
            index += gain;
        }

        // The shifted index is clamped to the valid range of the active table before lookup, so a
        // large wheel turn stops at the first or last entry.
        if (isP) {
            if (index > qRangeIndex) {
                index = qRangeIndex;
            } else if (index < 0) {
                index = 0;
            }
            qValue = EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[index];
        } else {
            if (index > lhRangeIndex) {
                index = lhRangeIndex;
            } else if (index < 0) {
                index = 0;
            }
            lhValue = EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE[index];
        }
        // The value is displayed as a bare number, without the unit suffix used for gain and
        // frequency.
        tvQv.setText(String.valueOf(isP ? qValue : lhValue));
        if (null != mListener && isCall) {
            if (isP) {
                mListener.onqValue(qValue);
            } else {
                mListener.onLhValue(lhValue);
            }
        }
    }

    /**
     * Does nothing when no listener has been set.
     */
    private void onAudioType(int index) { //音效 0是P， 1是LS， 2是Hs
        if (null == mListener) return;
        mListener.onAudioType(index);
    }

    /**
     * Callbacks carry gain in dB, frequency as a table index, Q and LH as separate table values,
     * the type index, and dialog closing.
     */
    public interface OnFragmentInteractionListener {
        void onSeekBarProgress(double progress);

        void onFrequency(int progress);

        void onqValue(double qValue);

        void onLhValue(double qValue);

        void onDialogDismiss();

        void onAudioType(int audioType);
    }

    @Override
    public float getSizeInDp() {
        return 1080;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
