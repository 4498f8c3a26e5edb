/*
 * Shows a full-screen dialog for editing one EQ point: its gain, frequency, Q value and filter
 * type (P, LS or HS). The starting values come from the EqPoints passed to newInstance. They can
 * be changed on four pager pages, three of them rotary dials and one a type chooser, or typed into
 * three text fields through SafeKeyboard. Each change goes through onGainValue, onFrequency or
 * onqValue. These clamp the value or snap it to a table entry, write it back to its field, and
 * report it to the registered listener only when the change came from the user. The dialog's
 * dismiss is overridden so that an open keyboard is closed first.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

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

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.jaltevio.commonres.dialog.BaseDialogFragment;
import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.utils.AppPageFunctionUtil;
import cn.com.jaltevio.mk1519.app.utils.EqCoordinateTransferUtil;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;
import cn.com.jaltevio.mk1519.mvp.model.entity.EqPoints;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.EffectTurnTableCombinationLayout;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.NoSlipViewPager;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.SafeKeyboard;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.internal.CustomAdapt;

@SuppressWarnings("all")
public class PointsControlNewDialog extends BaseDialogFragment implements CustomAdapt {

    /**
     * Bundle key under which newInstance stores the EqPoints and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    private Unbinder unbinder;

    @BindView(R2.id.tr_gain)
    ViewGroup trGain; // 增益tab
    @BindView(R2.id.tr_frequency)
    ViewGroup trFrequency;// 频率tab
    @BindView(R2.id.tr_q_value)
    ViewGroup trQv;// qValue tab
    @BindView(R2.id.tr_type)
    ViewGroup trType;

    @BindView(R2.id.tv_gain)
    EditText tvGain; // 增益 dB为单位
    @BindView(R2.id.tv_frequency)
    EditText tvFrequency; // 频率 Hz为单位
    @BindView(R2.id.tv_q_v)
    EditText tvQv; // Q值
    @BindView(R2.id.tv_type)
    TextView tvType; // P、HS 、LS

    @BindView(R2.id.mViewPager)
    NoSlipViewPager mViewPager;// 需要控制的类型(增益、频率、Q值、P、LS、HS)

    /**
     * Point being edited. It is only read at setup, by initDefaultValue and by setTurn for the
     * initial type; later edits live in the fields below.
     */
    private EqPoints eqUi;
    private PagerAdapter mPagerAdapter;
    private List<View> mViewList;

    /**
     * Working values that the control methods step from. gain and frequency hold the last clamped
     * or snapped value; qValue is the Q used for P filters and lhValue the one used for LS/HS.
     */
    private double gain;
    private double frequency;
    private double qValue;
    private double lhValue;

    @BindView(R2.id.keyboard_containor)
    CardView keyboardContainer;
    @BindView(R2.id.point_blank)
    View pointBlank;
    private SafeKeyboard safeKeyboard;

    /**
     * True while the matching text field holds focus. The focus listeners use it to tell a focus
     * gain, which selects the tab, from a focus loss, which applies the typed value.
     */
    private boolean isGainInput = false;
    private boolean isFrequencyInput = false;
    private boolean isqValueInput = false;
    @BindView(R2.id.point_panel)
    View pointPanel;
    /**
     * Set in onDestroyView so that a dismiss arriving after the view is gone closes the dialog at
     * once instead of only hiding the keyboard.
     */
    private boolean ignoreCondition;

    public PointsControlNewDialog() {
    }

    public static PointsControlNewDialog newInstance(EqPoints eqPoints) {
        PointsControlNewDialog fragment = new PointsControlNewDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, eqPoints);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnFragmentInteractionListener mListener) {
        this.mListener = mListener;
    }

    private OnFragmentInteractionListener mListener;

    /**
     * Callbacks for user edits. They fire only from paths that pass isClick true, or from the type
     * buttons, never from the initial display or from refreshes.
     */
    public interface OnFragmentInteractionListener {

        /**
         * Receives the clamped gain in dB, rounded to two decimals.
         */
        void onSeekBarProgress(double progressValue);

        /**
         * 选择EQ频率
         *
         * @param position
         */
        void onFrequency(int position);

        /**
         * P型时Q值变化
         *
         * @param rand
         */
        void onqValue(double rand);

        /**
         * L/S或H/S型时Q值变化
         *
         * @param rand
         */
        void onLhValue(double rand);

        /**
         * 音频类型
         *
         * @param position 0：P型 1:LS 2:HS
         */
        void onAudioType(int position);

        /**
         * Called from onDetach, after which the listener reference is dropped.
         */
        void onDialogDismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults apply only when arguments exist but hold no point; newInstance always sets
        // arguments.
        if (getArguments() != null) {
            eqUi = (EqPoints) getArguments().getSerializable(ARG_PARAM1);
            if (eqUi == null) {
                eqUi = new EqPoints();
                eqUi.setEqType(0);  //0是P滤波，1是LS，2是HS
                eqUi.setFrequency(19.7);
                eqUi.setGain(0);  //增益
                eqUi.setqValue(1.0);  //q值
                eqUi.setLhValue(0.4); //LH类型 q值
                eqUi.setPosition(0);//0是第一个点
            }
        }
        setStyle(STYLE_NO_FRAME, R.style.effect_DialogFragment_PointsFullScreen);

        ignoreCondition = false;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Each dismiss is routed through the keyboard state. When the keyboard still needs manual
        // handling, the first dismiss only hides it, and a second dismiss closes the dialog.
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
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
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mk1519_dialog_fragment_points_control_new_panel, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // No dimming and a transparent background, so only the inflated panel is drawn
                // over the screen behind it.
                params.dimAmount = 0;
                window.setAttributes(params);
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                AppPageFunctionUtil.navigationBarStatusBar(window);

                // The keyboard is built once and kept across view recreation. setSelectTab calls
                // it unconditionally, so it must exist before initView runs.
                if (safeKeyboard == null) {
                    safeKeyboard = new SafeKeyboard(dialog.getContext(),
                            keyboardContainer, R.layout.mk1519_layout_keyboard_containor, R.id.safe_keyboard_letter,
                            pointBlank, pointPanel);
                }

                safeKeyboard.putEditText(tvGain);
                safeKeyboard.putEditText(tvFrequency);
                safeKeyboard.putEditText(tvQv);

                // Clears any show, cancel or dismiss listeners the dialog was given, so closing
                // runs only through the overridden dismiss and the fragment lifecycle.
                dialog.setOnShowListener(null);
                dialog.setOnCancelListener(null);
                dialog.setOnDismissListener(null);
            }
        }

        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // Order matters. setTurn calls the control methods with zero offset, which read the fields
        // filled by initDefaultValue. The adapter reads mViewList built by setTurn. setSelectTab
        // calls notifyDataSetChanged on the adapter, so it can only run after setAdapter.
        initDefaultValue();
        setKeyboardListeners();
        setTurn();

        // Serves the four prebuilt pages from mViewList. Each page is the same View object it
        // returns, so isViewFromObject is an identity check.
        mPagerAdapter = new PagerAdapter() {

            @Override
            public int getCount() {
                return mViewList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(mViewList.get(position));
                return mViewList.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position,
                                    Object object) {
                container.removeView(mViewList.get(position));
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }

        };
        mViewPager.setAdapter(mPagerAdapter);

        setSelectTab(tvGain, 0);

        // A tap on the pager goes to onClickView, where its id matches no tab. Its only effect is
        // to hide an open keyboard.
        mViewPager.setOnClickEvent(() -> onClickView(mViewPager));
    }

    private void setKeyboardListeners() {
        // On focus gain the gain tab is selected and the flag is set. On focus loss the text is
        // parsed and passed through onGainValue with zero offset, which clamps it, rewrites the
        // field with " dB" and notifies the listener. Empty text returns with the flag still set,
        // so the next focus event only clears it.
        tvGain.setOnFocusChangeListener((v, hasFocus) -> {
            if (!isGainInput && hasFocus) {
                setSelectTab(v, 0);
                isGainInput = true;
            } else if (isGainInput && !hasFocus) {
                //失去焦点
                String progress = tvGain.getText().toString();
                if (progress == null
                        || "".equals(progress)) {
                    return;
                }
                gain = EqCoordinateTransferUtil.onGainValueFormatDouble(progress);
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
                //失去焦点
                String progress = tvFrequency.getText().toString();
                if (progress == null
                        || "".equals(progress)) {
                    return;
                }
                // Parsed the same way as gain. onFrequency then snaps it to the nearest table
                // position rather than using the typed number as is.
                frequency = EqCoordinateTransferUtil.onGainValueFormatDouble(progress);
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
                //失去焦点
                String progress = tvQv.getText().toString();
                if (progress == null
                        || "".equals(progress)) {
                    return;
                }
                // The typed Q goes to qValue or lhValue depending on the filter type currently
                // shown in tvType, mirroring the choice made in onqValue.
                if ("P".equals(tvType.getText().toString())) {
                    qValue = EqCoordinateTransferUtil.onGainValueFormatDouble(progress);
                } else {
                    lhValue = EqCoordinateTransferUtil.onGainValueFormatDouble(progress);
                }

                onqValue(0, true);
                isqValueInput = false;
            } else {
                isqValueInput = false;
            }
        });
    }

    /**
     * 初始化默认值
     */
    private void initDefaultValue() {
        // Gain is truncated toward zero here, so a stored 3.7 starts as 3.0 and -2.5 as -2.0.
        gain = ((int) eqUi.getGain());
        frequency = eqUi.getFrequency();
        qValue = eqUi.getqValue();
        lhValue = eqUi.getLhValue();
    }

    /**
     * 初始化圆盘布局
     */
    private void setTurn() {
        mViewList = new ArrayList<>();

        LayoutInflater inflater = getLayoutInflater();
        View viewA = inflater.inflate(R.layout.mk1519_fragment_point_control_layout,
                null, false);
        EffectTurnTableCombinationLayout turnA = viewA.findViewById(R.id.cl_turn);
        turnA.setTurnBackgroundResource(R.drawable.effect_shine_circle,// 高亮圆
                R.drawable.effect_big_circle, // 外轨道
                R.drawable.effect_little_circle);// 内轨道
        // The outer dial moves gain by the callback angle as is; the inner dial doubles it. For
        // example, an angle of 3 on the inner dial adds 6 before clamping.
        turnA.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                onGainValue(angle, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                onGainValue(angle * 2, true);
            }
        });
        View viewB = inflater.inflate(R.layout.mk1519_fragment_point_control_layout,
                null, false);
        EffectTurnTableCombinationLayout turnB = viewB.findViewById(R.id.cl_turn);
        turnB.setTurnBackgroundResource(R.drawable.effect_shine_circle,// 高亮圆
                R.drawable.effect_big_circle, // 外轨道
                R.drawable.effect_little_circle);// 内轨道
        // The frequency dial steps whole table positions. The outer dial moves one position per
        // angle unit; the inner dial moves five.
        turnB.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                onFrequency(angle, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                onFrequency(angle * 5, true);
            }
        });
        View viewQ = inflater.inflate(R.layout.mk1519_fragment_point_control_layout,
                null, false);
        EffectTurnTableCombinationLayout turnQ = viewQ.findViewById(R.id.cl_turn);
        turnQ.setTurnBackgroundResource(R.drawable.effect_shine_circle,// 高亮圆
                R.drawable.effect_big_circle, // 外轨道
                R.drawable.effect_little_circle);// 内轨道
        // The Q dial steps table positions, three per angle unit on the inner dial.
        turnQ.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
            @Override
            public void bigTurnTableRotationAngleCallBack(int angle) {
                onqValue(angle, true);
            }

            @Override
            public void smallTurnTableRotationAngleCallBack(int angle) {
                onqValue(angle * 3, true);
            }
        });
        View viewType = inflater.inflate(R.layout.mk1519_fragment_point_control_type_layout,
                null, false);
        TextView pView = viewType.findViewById(R.id.tv_p);
        TextView lsView = viewType.findViewById(R.id.tv_ls);
        TextView hsView = viewType.findViewById(R.id.tv_hs);

        // Any type other than 1 or 2 is shown as P. tvType's text then serves as the state that
        // onqValue and the Q focus listener read to choose between the P and LS/HS tables.
        if (eqUi.getEqType() == 1) {
            tvType.setText("LS");
            lsView.setSelected(true);
        } else if (eqUi.getEqType() == 2) {
            tvType.setText("HS");
            hsView.setSelected(true);
        } else {
            tvType.setText("P");
            pView.setSelected(true);
        }
        // Zero offset with isClick false only normalises the starting values and fills the text
        // fields; the listener is not told.
        onGainValue(0, false);
        onFrequency(0, false);
        onqValue(0, false);

        pView.setOnClickListener(v -> {
            pView.setSelected(true);
            lsView.setSelected(false);
            hsView.setSelected(false);
            tvType.setText("P");
            onAudioType(0);
            // Re-snaps the Q shown to the newly chosen type's table without notifying. Each type
            // keeps its own Q value, so switching back restores the earlier one.
            onqValue(0, false);
        });
        lsView.setOnClickListener(v -> {
            pView.setSelected(false);
            lsView.setSelected(true);
            hsView.setSelected(false);
            tvType.setText("LS");
            onAudioType(1);
            onqValue(0, false);
        });
        hsView.setOnClickListener(v -> {
            pView.setSelected(false);
            lsView.setSelected(false);
            hsView.setSelected(true);
            tvType.setText("HS");
            onAudioType(2);
            onqValue(0, false);
        });
        // 添加页卡视图
        mViewList.add(viewA);
        mViewList.add(viewB);
        mViewList.add(viewQ);
        mViewList.add(viewType);
    }

    @OnClick(
            {
                    R2.id.point_panel,
                    R2.id.point_blank
                    , R2.id.tr_gain
                    , R2.id.tr_frequency
                    , R2.id.tr_q_value
                    , R2.id.tr_type
                    , R2.id.keyboard_containor
                    , R2.id.mViewPager
            })
    public void onClickView(View view) {// 点击事件监听
        int i = view.getId();
        // While the keyboard is shown, any bound click only hides it. A tap on the blank area
        // therefore needs a second tap to dismiss.
        if (safeKeyboard != null && safeKeyboard.isShow()) {
            safeKeyboard.hideKeyboard();
            return;
        }
        if (i == R.id.point_panel || i == R.id.keyboard_place) {// 键盘
            if (safeKeyboard == null) {
                return;
            }
            if (safeKeyboard.isShow()) {
                safeKeyboard.hideKeyboard();
            }
        }
        if (i == R.id.point_blank) {
            // Goes through the overridden dismiss above.
            dismiss();
        } else if (i == R.id.tr_gain) {
            setSelectTab(view, 0);
        } else if (i == R.id.tr_frequency) {
            setSelectTab(view, 1);
        } else if (i == R.id.tr_q_value) {
            setSelectTab(view, 2);
        } else if (i == R.id.tr_type) {
            setSelectTab(view, 3);
        }
    }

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
        // Selects the whole text so that typing replaces it instead of appending to the unit
        // suffix.
        if (view instanceof EditText) {
            EditText et = (EditText) (view);
            et.setSelectAllOnFocus(true);
            et.selectAll();
        }
        // Focus is moved only while the keyboard is visible, so tab clicks alone do not pop it up.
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

    private void onGainValue(double f, boolean isClick) {// 增益控制
        // Adds the offset, clamps to -24 through 12 dB, then rounds half up to two decimals. For
        // example, gain 11.5 with offset 2 gives 13.5, clamped to 12.0.
        double tempGain = gain + f;
        if (tempGain < -24) {
            tempGain = -24;
        } else if (tempGain > 12) {
            tempGain = 12;
        }
        BigDecimal bd = new BigDecimal(tempGain);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        gain = bd.doubleValue();
        tvGain.setText(EqCoordinateTransferUtil.onAddNegativeNumber(gain)
                .concat(" ")
                .concat("dB"));
        if (mListener != null && isClick) {
            mListener.onSeekBarProgress(gain);
        }
    }

    private void onFrequency(int n, boolean isClick) {// 频率控制
        // Finds the current frequency's position in the table via HexConversionUtils.searchInsert,
        // then moves by n and clamps to the range 1 through the last index. Index 0 is never
        // chosen here. For example, position 3 with n of -5 gives -2, so position 1 is used.
        int index = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, frequency);
        int len = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1;
        if (index + n > len) {
            index = len;
        } else {
            if (index + n < 1) {
                index = 1;
            } else {
                index = index + n;
            }
        }
        frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[index];
        tvFrequency.setText(String.valueOf(frequency).concat(" ")
                .concat("Hz"));
        if (mListener != null && isClick) {
            // The listener receives the table index, not the frequency in Hz.
            mListener.onFrequency(index);
        }
    }

    private void onqValue(int n, boolean isClick) {// qValue控制

        int qLevelLen = EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE.length - 1;
        int qlhLevelLen = EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE.length - 1;
        double qvious;
        boolean isP;
        int indexQ = 0;
        // The active table is chosen from the type label: the P table for "P", the LS/HS table
        // otherwise.
        if ("P".equals(tvType.getText().toString())) {
            isP = true;
            qvious = qValue;
        } else {
            isP = false;
            qvious = lhValue;
        }

        // When the value is below the first P-table entry or above the active table's last entry,
        // the index is pinned to that end and n is ignored. Only values inside the range are
        // located by searchInsert and moved by n.
        if (qvious < EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[0]) {
            indexQ = 0;
        } else {
            if (qvious > EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[qLevelLen] && isP) {
                indexQ = qLevelLen;
            } else {
                if (qvious > EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE[qlhLevelLen] && !isP) {
                    indexQ = qlhLevelLen;
                } else {
                    int index = isP ? HexConversionUtils.searchInsert(EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE, qvious) :
                            HexConversionUtils.searchInsert(EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE, qvious);
                    indexQ = index + n;
                }
            }
        }
        // Clamps the stepped index to the active table's bounds, then stores the snapped entry in
        // the field for that type.
        if (isP) {
            if (indexQ <= qLevelLen) {
                if (indexQ < 0) {
                    indexQ = 0;
                }
                qValue = EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[indexQ];
            } else {
                indexQ = qLevelLen;

                qValue = EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[indexQ];
            }
        } else {
            if (indexQ <= qlhLevelLen) {
                if (indexQ < 0) {
                    indexQ = 0;
                }
                lhValue = EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE[indexQ];
            } else {
                indexQ = qlhLevelLen;
                lhValue = EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE[indexQ];
            }
        }

        tvQv.setText(String.valueOf(isP ? EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[indexQ]
                : EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE[indexQ]));
        if (mListener != null && isClick) {
            if (isP) {
                mListener.onqValue(qValue);
            } else {
                mListener.onLhValue(lhValue);
            }
        }
    }

    /**
     * Forwards the chosen type: 0 for P, 1 for LS, 2 for HS. Nothing happens without a listener.
     */
    private void onAudioType(int audioType) {// 音频类型：0:P型 1:LS 2:HS
        if (mListener == null) {
            return;
        }
        mListener.onAudioType(audioType);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        // Marks the view as gone before the base class tears down the dialog, so the dismiss
        // override closes it instead of trying to hide the keyboard.
        ignoreCondition = true;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    /**
     * With AndroidAutoSize, false means the layout is scaled against the screen height, using the
     * 1080 dp design size given below.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 1080;
    }
}
