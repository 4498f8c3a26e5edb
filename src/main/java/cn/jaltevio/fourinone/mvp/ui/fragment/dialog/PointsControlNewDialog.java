/*
 * Shows a frameless dialog for editing one EQ point's gain, frequency, Q or LH value and type,
 * seeded from the EqPoints given to newInstance. Four rows each select one of four pages in a
 * NoSlipViewPager: three turntable pages, whose rotation callbacks add offsets to the current
 * value, and a type page with P, LS and HS buttons. The three EditTexts take typed values through
 * SafeKeyboard and commit them when they lose focus. Each change is clamped, rounded and written
 * back to its text field; user-driven changes are also reported through
 * OnFragmentInteractionListener. An overridden Dialog.dismiss can hide the keyboard instead of
 * closing the dialog.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment.dialog;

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
import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;
import cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil;
import cn.jaltevio.fourinone.mvp.model.entity.EqPoints;
import cn.jaltevio.fourinone.mvp.ui.widgets.EffectTurnTableCombinationLayout;
import cn.jaltevio.fourinone.mvp.ui.widgets.NoSlipViewPager;
import cn.jaltevio.fourinone.mvp.ui.widgets.SafeKeyboard;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * ================================================
 * 片段、对话框：点设置
 * ================================================
 */
public class PointsControlNewDialog extends BaseDialogFragment implements CustomAdapt {
    /**
     * Bundle key under which newInstance stores the EqPoints and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Point being edited; read only by initDefaultValue and the type-page setup, so later edits
     * live in the fields below rather than in this object.
     */
    private EqPoints eqUi;

    private OnFragmentInteractionListener mListener;
    private Unbinder unbinder;

    @BindView(R2.id.vp_turn_control)
    NoSlipViewPager mViewPager;
    @BindView(R2.id.tr_gain)
    ViewGroup trGain;
    @BindView(R2.id.tr_frequency)
    ViewGroup trFrequency;
    @BindView(R2.id.tr_q_value)
    ViewGroup trQv;
    @BindView(R2.id.tr_type)
    ViewGroup trType;
    @BindView(R2.id.tv_gain)
    EditText tvGain;
    @BindView(R2.id.tv_frequency)
    EditText tvFrequency;
    @BindView(R2.id.tv_q_value)
    EditText tvQv;
    @BindView(R2.id.tv_type)
    TextView tvType;
    @BindView(R2.id.point_blank)
    View pointBlank;
    @BindView(R2.id.point_panel)
    View pointPanel;
    @BindView(R2.id.keyboard_place)
    CardView keyboardContainer;
    private PagerAdapter mPagerAdapter;
    private List<View> mViewList;
    private SafeKeyboard safeKeyboard;
    /**
     * Each flag is set when its EditText gains focus and cleared when focus leaves, so only a
     * focus loss that follows a tracked focus gain commits the typed text.
     */
    private boolean isGainInput = false, isFrequencyInput = false, isqValueInput = false;
    /**
     * Working values for the point. The gain is clamped to [-24, 12] dB and both qValue and
     * lhValue to [0.2, 60]; frequency is only copied into mCalculateValue, which is the value
     * actually edited.
     */
    private double gain, frequency, qValue, lhValue;
    /**
     * Frequency in whole Hz, kept within [20, 20000] by onFrequency; text input is truncated to an
     * int before it lands here.
     */
    private int mCalculateValue;
    private double mOnqValue;
    /**
     * Set by onDestroyView so that the next dismiss closes the dialog without consulting the
     * keyboard, then reset by that dismiss.
     */
    private boolean ignoreCondition;

    public PointsControlNewDialog() {
    }

    /**
     * The point travels as a Serializable argument, so it is restored with the fragment's
     * arguments when the fragment is recreated.
     */
    public static PointsControlNewDialog newInstance(EqPoints eqUi) {
        PointsControlNewDialog fragment = new PointsControlNewDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, eqUi);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The listener is held only in this field, not in the arguments, and onDetach clears it.
     */
    public void setListener(OnFragmentInteractionListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            eqUi = (EqPoints) getArguments().getSerializable(ARG_PARAM1);
            // A null EqPoints under the key falls back to a P-type point at 20 Hz, 0 dB, Q 1 and
            // LH 0.4.
            if (eqUi == null) {
                eqUi = new EqPoints();
                eqUi.setEqType(0);
                eqUi.setFrequency(20);
                eqUi.setGain(0);
                eqUi.setqValue(1);
                eqUi.setLhValue(0.4);
                eqUi.setPosition(0);
            }
        }
        // DialogFragment reads the style when it builds the dialog, so this must run before
        // onCreateDialog.
        setStyle(BaseDialogFragment.STYLE_NO_FRAME, R.style.effect_DialogFragment_PointsFullScreen);
        ignoreCondition = false;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The anonymous Dialog overrides dismiss, so every close path, including back and outside
        // touches that end in dismiss, passes through this check.
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                } else if (!(safeKeyboard != null && safeKeyboard.stillNeedOptManually(false))) {
                    super.dismiss();
                } else {
                    safeKeyboard.hideKeyboard();
                }
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fourinone_dialog_fragment_points_control_new_panel, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams wmLayoutParams = dialogWindow.getAttributes();
                //dialog的背景透明
                wmLayoutParams.dimAmount = 0;
                dialogWindow.setAttributes(wmLayoutParams);
                dialogWindow.setBackgroundDrawable(new ColorDrawable(0x0000_0000));
                AppPageFunctionUtil.navigationBarStatusBar(dialogWindow);
                // The keyboard is created only once per fragment instance; later view creations
                // just register the three EditTexts again.
                if (safeKeyboard == null) {
                    safeKeyboard = new SafeKeyboard(dialog.getContext(), keyboardContainer,
                            R.layout.fourinone_layout_keyboard_containor, R.id.safe_keyboard_letter, pointBlank, pointPanel);
                }
                safeKeyboard.putEditText(tvGain);
                safeKeyboard.putEditText(tvFrequency);
                safeKeyboard.putEditText(tvQv);
                dialog.setOnShowListener(null);
                dialog.setOnCancelListener(null);
                dialog.setOnDismissListener(null);
            }
        }
        // Runs after ButterKnife.bind, because initView writes to the bound EditTexts and the view
        // pager.
        initView();
    }

    @Override
    public void onDestroyView() {
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Lets the dismiss that follows view destruction close the dialog directly.
        ignoreCondition = true;
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mListener != null) {
            // Fires once per attach, because the listener is dropped right after.
            mListener.onDialogDismiss();
        }
        this.mListener = null;
    }

    @OnClick({R2.id.point_blank, R2.id.point_panel, R2.id.tr_gain, R2.id.tr_frequency, R2.id.tr_q_value, R2.id.tr_type, R2.id.keyboard_place, R2.id.vp_turn_control})
    public void onClickView(View view) {
        int id = view.getId();
        // While the keyboard is showing, any bound click only hides it and is consumed, so a first
        // tap on the blank area closes the keyboard and a second tap closes the dialog.
        if (safeKeyboard != null && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
            return;
        }
        if (id == R.id.point_panel || id == R.id.keyboard_place) {
            if (safeKeyboard == null) return;
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        }
        // Row ids map to pager indexes 0 to 3; the pager's own id and the panel ids match none, so
        // those clicks do nothing more.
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

    private void initView() {
        // Order matters: defaults must be loaded before setTurn shows the Q value, and
        // mPagerAdapter must exist before setSelectTab, which calls notifyDataSetChanged on it.
        initDefaultValue();
        setKeyboardListeners();
        setTurn();
        // Serves the four fixed views from mViewList; each page object is the view itself, which
        // is why isViewFromObject compares identity.
        mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mViewList.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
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
        setSelectTab(tvGain, 0);
        // Clicks on the pager are routed into onClickView with the pager as the view, so they only
        // hide an open keyboard.
        mViewPager.setOnClickEvent(() -> onClickView(mViewPager));
    }

    private void setKeyboardListeners() {
        tvGain.setOnFocusChangeListener((v, hasFocus) -> {
            // An empty field returns before the flag is cleared, so the next focus gain takes the
            // else branch and only clears the flag without selecting the tab.
            if (!isGainInput && hasFocus) {
                setSelectTab(v, 0);
                isGainInput = true;
            } else if (isGainInput && !hasFocus) {
                String gainStr = tvGain.getText().toString();
                if (gainStr == null || "".equals(gainStr)) {
                    return;
                }
                // The typed text is parsed through
                // EqCoordinateTransferUtil.onGainValueFormatDouble and becomes the new base;
                // onGainValue with a zero offset then clamps it, rounds it, rewrites the field and
                // notifies the listener.
                gain = Double.valueOf(EqCoordinateTransferUtil.onGainValueFormatDouble(gainStr));
                onGainValue(0, true);
                isGainInput = false;
            } else {
                isGainInput = false;
            }
        });

        tvFrequency.setOnFocusChangeListener((v, hasFocus) -> {
            if (!isFrequencyInput && hasFocus) {
                setSelectTab(v, 1);
                isFrequencyInput = true;
            } else if (isFrequencyInput && !hasFocus) {

                String frequencyStr = tvFrequency.getText().toString();
                if (frequencyStr == null || "".equals(frequencyStr)) {
                    return;
                }
                frequency = Double.valueOf(EqCoordinateTransferUtil.onGainValueFormatDouble(frequencyStr));
                // Truncated to whole Hz; for example, 1234.9 becomes 1234 and is then clamped to
                // [20, 20000] by onFrequency.
                mCalculateValue = (int) frequency;
                onFrequency(0, true);
                isFrequencyInput = false;
            } else {
                isFrequencyInput = false;
            }
        });

        tvQv.setOnFocusChangeListener((v, hasFocus) -> {
            if (!isqValueInput && hasFocus) {
                setSelectTab(v, 2);
                isqValueInput = true;
            } else if (isqValueInput && !hasFocus) {
                String qValueStr = tvQv.getText().toString();
                if (qValueStr == null || "".equals(qValueStr)) {
                    return;
                }
                double typedQ = Double.valueOf(EqCoordinateTransferUtil.onGainValueFormatDouble(qValueStr));
                // The type label decides which field the typed number replaces, matching the field
                // that onqValue reads for the same label.
                if ("P".equals(tvType.getText().toString())) {
                    qValue = typedQ;
                } else {
                    lhValue = typedQ;
                }
                mOnqValue = typedQ;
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
        mCalculateValue = (int) frequency;
        qValue = eqUi.getqValue();
        lhValue = eqUi.getLhValue();
        onGainValue(0, false);
        onFrequency(0, false);
    }

    /**
     * Builds the four pages in the order gain, frequency, Q and type; that order must match the
     * indexes used by setSelectTab and onClickView.
     */
    private void setTurn() {
        mViewList = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();

        //增益
        View gainView = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        EffectTurnTableCombinationLayout gainLayout = gainView.findViewById(R.id.cl_turn);
        gainLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        gainLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                // Gain sensitivity: each big-dial unit adds 0.2 dB and each small-dial unit adds 1
                // dB. For example, 11.5 dB plus an angle of 7 gives 12.9 dB, which is clamped to
                // 12.
                double gainFloat = ((double) angle) / 5;
                onGainValue(gainFloat, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                onGainValue(angle, true);
            }
        });

        //频率
        View frequencyView = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        EffectTurnTableCombinationLayout frequencyLayout = frequencyView.findViewById(R.id.cl_turn);
        frequencyLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        frequencyLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {

                // Frequency sensitivity: each big-dial unit adds 1 Hz and each small-dial unit
                // adds 200 Hz. For example, 19950 Hz plus 2 small-dial units gives 20350 Hz, which
                // is clamped to 20000.
                onFrequency(angle, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int i) {

                onFrequency(i * 200, true);
            }
        });

        //q值
        View qValueView = inflater.inflate(R.layout.fourinone_fragment_point_control_layout, null, false);
        EffectTurnTableCombinationLayout qValueLayout = qValueView.findViewById(R.id.cl_turn);
        qValueLayout.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);
        qValueLayout.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {

                // Q sensitivity: each big-dial unit adds 0.1 and each small-dial unit adds 1,
                // applied to qValue or lhValue depending on the type label.
                double qValueFloat = ((double) angle) / 10;
                onqValue(qValueFloat, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                onqValue(angle, true);
            }
        });

        //类型
        View typeView = inflater.inflate(R.layout.fourinone_fragment_point_control_type_layout, null, false);
        TextView tvP = typeView.findViewById(R.id.tv_p);
        TextView tvLs = typeView.findViewById(R.id.tv_ls);
        TextView tvHs = typeView.findViewById(R.id.tv_hs);

        // eqType 1 maps to LS and 2 to HS; any other value shows P.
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

        tvP.setOnClickListener(v -> {
            tvP.setSelected(true);
            tvLs.setSelected(false);
            tvHs.setSelected(false);
            tvType.setText("P");
            // Reports the type code 0, 1 or 2 to the listener, then redisplays the Q field from
            // the value that belongs to the new type, without a Q callback.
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

        mViewList.add(gainView);
        mViewList.add(frequencyView);
        mViewList.add(qValueView);
        mViewList.add(typeView);
    }

    /**
     * Indexes outside 0 to 3 change neither the page nor the highlighted row, but the text
     * selection, focus and adapter refresh below still run.
     */
    private void setSelectTab(View view, int index) {
        if (index == 0) {
            mViewPager.setCurrentItem(0);
            noSelectTab();
            trGain.setSelected(true);
        } else if (index == 1) {
            mViewPager.setCurrentItem(1);
            noSelectTab();
            trFrequency.setSelected(true);
        } else if (index == 2) {
            mViewPager.setCurrentItem(2);
            noSelectTab();
            trQv.setSelected(true);
        } else if (index == 3) {
            mViewPager.setCurrentItem(3);
            noSelectTab();
            trType.setSelected(true);
        }
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            editText.setSelectAllOnFocus(true);
            editText.selectAll();
        }
        // Focus is moved only while the keyboard is showing, so choosing a row with the keyboard
        // closed does not open it through focus.
        if (safeKeyboard.isShow()) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.requestFocusFromTouch();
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
     * 增益
     *
     * @param i 偏差值
     */
    private void onGainValue(double i, boolean isGetValue) {
        // The offset is added to the stored gain, so 0 just re-clamps and redisplays the current
        // value. An offset of -30 from 0 dB gives -30, which becomes -24.
        double result = gain + i;

        if (result < -24) {
            result = -24;
        } else if (result > 12) {
            result = 12;
        }
        // new BigDecimal(double) takes the exact binary value of the double, so the half-up
        // rounding to two decimals works on that value rather than on the decimal text.
        gain = new BigDecimal(result).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        String gainStr = EqCoordinateTransferUtil.onAddNegativeNumber(gain) + " " + "dB";
        tvGain.setText(gainStr);
        // Callers pass false while loading defaults, so the initial display does not echo values
        // back to the listener.
        if (mListener != null && isGetValue) {
            mListener.onSeekBarProgress(gain);
        }
    }

    /**
     * 频率
     *
     * @param i 偏差值
     */
    private void onFrequency(int i, boolean isGetValue) {
        // Integer arithmetic on whole Hz, clamped after the offset is added; a frequency typed as
        // 5 is raised to 20.
        mCalculateValue += i;
        if (mCalculateValue > 20000) {
            mCalculateValue = 20000;
        } else if (mCalculateValue < 20) {
            mCalculateValue = 20;
        }
        String frequencyStr = String.valueOf(mCalculateValue);
        tvFrequency.setText(frequencyStr + " " + "Hz");
        if (mListener != null && isGetValue) {
            mListener.onFrequency(mCalculateValue);
        }
    }

    /**
     * Q值
     *
     * @param i 偏差值
     */
    private void onqValue(double i, boolean isGetValue) {
        // The shown type picks the base: P edits qValue, LS and HS edit lhValue. Afterwards that
        // same field holds the clamped result, and only the listener call for the current type
        // fires.
        boolean isPType = "P".equals(tvType.getText().toString());
        if (isPType) {
            mOnqValue = qValue;
        } else {
            mOnqValue = lhValue;
        }
        mOnqValue += i;
        // Example: a Q of 0.3 with a big-dial angle of -3 gives 0.0, which is raised to 0.2; 59.5
        // plus 1 becomes 60.
        if (mOnqValue > 60) {
            mOnqValue = 60;
        } else if (mOnqValue < 0.2) {
            mOnqValue = 0.2;
        }
        double result = new BigDecimal(mOnqValue).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        tvQv.setText(String.valueOf(result));
        if (isPType) {
            qValue = result;
        } else {
            lhValue = result;
        }
        if (mListener != null && isGetValue) {
            if (isPType) {
                mListener.onqValue(result);
            } else {
                mListener.onLhValue(result);
            }
        }
    }

    /**
     * 类型
     *
     * @param i 类型
     */
    private void onAudioType(int i) {
        // Type changes are silently ignored for reporting when no listener is set, though the
        // label and buttons have already changed.
        if (mListener == null) return;
        mListener.onAudioType(i);
    }

    @Override
    public float getSizeInDp() {
        return 1080;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    /**
     * The value callbacks fire only for user-driven changes (isGetValue true) and type clicks;
     * onDialogDismiss fires from onDetach.
     */
    public interface OnFragmentInteractionListener {
        void onSeekBarProgress(double progress);

        void onFrequency(int frequency);

        void onqValue(double value);

        void onLhValue(double value);

        void onAudioType(int type);

        void onDialogDismiss();
    }
}
