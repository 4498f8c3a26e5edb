/*
 * Shows a full-screen, frameless dialog for editing one equalizer point: its gain on a vertical
 * seekbar and a text field, its filter type among three toggles, its frequency and its Q value.
 * The point arrives serialized in the arguments and is written into the views in onStart. Each
 * edit is snapped to a fixed step or to a lookup table and sent to OnFragmentInteractionListener
 * one value at a time, so the dialog never hands back a whole EqPoints. Text fields are typed
 * through a SafeKeyboard and commit only when they lose focus. The views must be bound in
 * onActivityCreated before onStart runs, and the listener is set through setListener.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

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
import cn.com.jaltevio.effector.mvp.model.entity.EqPoints;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.SafeKeyboard;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.VerticalSeekBar;

import java.util.Objects;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * @Desc 均衡器点控制弹窗
 */
public class PointsControlDialog extends DialogFragment implements CustomAdapt {

    /**
     * Set when the matching field gains focus and cleared when it loses focus. Only a loss of
     * focus that follows a gain commits the typed text, so a field that never held focus is not
     * parsed again.
     */
    private boolean isGainInput = false;
    private boolean isFrequencyInput = false;
    private boolean isqValueInput = false;
    /**
     * Holds the last Q committed for peak mode, with lhValue holding the one for LS/HS. They are
     * kept apart so that switching the type puts that mode's own value back into the shared Q
     * field.
     */
    private double qValue;
    private double lhValue;

    private static final String ARG_PARAM1 = "param1";

    /**
     * The point being edited. It is set in onCreate and read only by initDefaultValue; edits never
     * write back into it.
     */
    private EqPoints eqUi;
    @BindView(R2.id.vsb_music_gain)
    VerticalSeekBar vsbMusicGain;//纵向调节条
    @BindView(R2.id.ed_gain)
    EditText etGain;//增益
    @BindView(R2.id.tv_p)
    TextView tvP;//P
    @BindView(R2.id.tv_ls)
    TextView tvLs;//LS
    @BindView(R2.id.tv_hs)
    TextView tvHs;//HS
    @BindView(R2.id.et_frequency)
    EditText etFrequency;//频率
    @BindView(R2.id.iv_plus)
    ImageView ivPlus;//Q 值递增
    @BindView(R2.id.iv_minus)
    ImageView ivMinus;//Q 值递减
    @BindView(R2.id.et_q_value)
    EditText etqValue;//Q 值
    @BindView(R2.id.point_blank)
    View pointBlank;//空白处
    @BindView(R2.id.point_panel)
    View pointPanel;//面板
    @BindView(R2.id.keyboard_place)
    LinearLayout keyboardContainer;//仅触发进入键盘

    /**
     * Receives every edit. It is cleared in onDetach, right after it is told that the dialog
     * closed.
     */
    private OnFragmentInteractionListener mListener;
    private Unbinder unbinder;
    /**
     * When true, the next dismiss closes the dialog without checking the keyboard first, and the
     * flag resets itself.
     */
    private boolean ignoreCondition;
    /**
     * Built once per view in onActivityCreated, then released and nulled in onDestroyView.
     */
    private SafeKeyboard safeKeyboard;

    public PointsControlDialog() {
    }

    /**
     * Use this factory method to create a new instance of this fragment using the provided parameters.
     *
     * @return A new instance of fragment PointsControlDialog.
     */
    public static PointsControlDialog newInstance(EqPoints eq) {
        PointsControlDialog fragment = new PointsControlDialog();
        Bundle args = new Bundle();
        // EqPoints travels as a Serializable, and onCreate reads it back under the same key.
        args.putSerializable(ARG_PARAM1, eq);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnFragmentInteractionListener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            EqPoints eq = (EqPoints) getArguments().getSerializable(ARG_PARAM1);
            // A missing point is replaced by a default: 19.7 Hz, 0 dB, Q 1.0, LS/HS value 0.4,
            // position 0.
            if (eq == null) {
                eq = new EqPoints();
                eq.setEqType(0);// 模式(0PEAK，1:LS，2:HS)
                eq.setFrequency(19.7);
                eq.setGain(0.0);
                eq.setqValue(1.0);
                eq.setLhValue(0.4);
                eq.setPosition(0);
            }
            eqUi = eq;
        }
        // The theme given here reaches the dialog through getTheme() in onCreateDialog.
        setStyle(STYLE_NO_FRAME, R.style.effect_DialogFragment_PointsFullScreen);

        ignoreCondition = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.effect_dialog_fragment_points_control_panel, container, false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog's dismiss hides an open keyboard instead of closing when
        // safeKeyboard.stillNeedOptManually(false) returns true, so one close request hides the
        // keyboard and the next one closes the dialog. With no keyboard, or with ignoreCondition
        // set, it closes at once.
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                } else {
                    if (safeKeyboard != null) {
                        if (safeKeyboard.stillNeedOptManually(false)) {
                            safeKeyboard.hideKeyboard();
                        } else super.dismiss();
                    } else super.dismiss();
                }
            }
        };
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after super.onActivityCreated, which places the view from onCreateView into the
        // dialog, so ButterKnife can then find the views through the dialog.
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null) return;
        final Window window = dialog.getWindow();
        if (window == null) return;
        final Rect displayFrame = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(displayFrame);
        // The height follows the visible display frame, and falls back to MATCH_PARENT when that
        // frame reports a height of 0.
        int displayHeight = displayFrame.height();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, displayHeight == 0 ? WindowManager.LayoutParams.MATCH_PARENT : displayHeight);//设置弹窗的宽度和高度
        // 除去dialog的蒙层背景
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0;
        window.setAttributes(lp);
        final Drawable d = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(d);
        AppPageFunctionUtil.navigationBarStatusBar(window);
        unbinder = ButterKnife.bind(this, dialog);
        // The keyboard is kept across repeated calls, but the three fields are registered with it
        // on every call.
        if (safeKeyboard == null) {
            safeKeyboard = new SafeKeyboard(dialog.getContext(), keyboardContainer, R.layout.effect_layout_keyboard_containor,
                    R.id.safe_keyboard_letter, pointBlank, pointPanel);
        }
        safeKeyboard.putEditText(etGain);
        safeKeyboard.putEditText(etFrequency);
        safeKeyboard.putEditText(etqValue);
        // Clears the show listener; cancel and dismiss go to DialogFragment's own callbacks, which
        // remove the fragment, and the listener is told about closing from onDetach.
        dialog.setOnShowListener(null);
        dialog.setOnCancelListener(this);
        dialog.setOnDismissListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Defaults are written before init attaches the listeners, so on the first start the
        // initial setProgress and setText calls reach no listener. Each start rewrites the views
        // from eqUi, which edits never change.
        initDefaultValue();
        init();
    }

    /**
     * Clicks arrive here through the DebouncingOnClickListener set by the bindings.
     */
    @OnClick({R2.id.iv_close, R2.id.keyboard_place, R2.id.point_blank, R2.id.point_panel, R2.id.tv_p, R2.id.tv_ls,
            R2.id.tv_hs, R2.id.iv_plus, R2.id.iv_minus})
    void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.keyboard_place || id == R.id.point_panel) {
            //空方法阻止向下传递
        } else if (id == R.id.iv_close || id == R.id.point_blank) {
            dismiss();
        } else if (id == R.id.tv_p) {
            // The type is selected first because onqValue picks its table from the selected state
            // of tvP. The remembered value for the new mode is then snapped, shown and reported.
            onAudioType(0);
            onqValue(qValue, 0);
        } else if (id == R.id.tv_ls) {
            onAudioType(1);
            onqValue(lhValue, 0);
        } else if (id == R.id.tv_hs) {
            onAudioType(2);
            onqValue(lhValue, 0);
        } else if (id == R.id.iv_plus) {
            // Parses the Q field's current text and moves it one table step up; the value 2 below
            // moves it one step down.
            onqValue(EqCoordinateTransferUtil.onGainValueFormatDouble(etqValue.getText().toString()), 1);
        } else if (id == R.id.iv_minus) {
            onqValue(EqCoordinateTransferUtil.onGainValueFormatDouble(etqValue.getText().toString()), 2);
        }
    }

    @Override
    public void onDestroyView() {
        if (safeKeyboard != null) {
            safeKeyboard.release();
            // Nulled so that the next onActivityCreated builds a fresh keyboard for the new views.
            safeKeyboard = null;
        }
        // unbind throws IllegalStateException when the bindings are already cleared; this catch
        // keeps that from ending the teardown.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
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
        // The close is reported here rather than from a dismiss listener. The listener is then
        // dropped, so setListener is needed again before any later attach.
        super.onDetach();
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    private void init() {
        setSeekBarListener();
        setKeyboardListeners();
    }

    private void initDefaultValue() {
        // Gain spans -24 to +12 dB in 0.2 dB steps, with progress = (gain + 24) * 5, which runs
        // from 0 to 180. For example, 3.0 dB gives progress 135.
        vsbMusicGain.setMax(180);
        double gain = eqUi.getGain();
        vsbMusicGain.setProgress((int) Math.round((gain - -24.0) * 5));
        etGain.setText(String.valueOf((float) gain).concat(" ").concat("dB"));
        setAudioTypeFalse();
        qValue = eqUi.getqValue();
        lhValue = eqUi.getLhValue();
        if (eqUi.getEqType() == 1) {
            tvLs.setSelected(true);
            // LS and HS both show the shared lhValue; any other type falls through to peak and
            // shows qValue.
            etqValue.setText(String.valueOf((float) lhValue));
        } else if (eqUi.getEqType() == 2) {
            tvHs.setSelected(true);
            etqValue.setText(String.valueOf((float) lhValue));
        } else {
            tvP.setSelected(true);
            etqValue.setText(String.valueOf((float) qValue));
        }
        etFrequency.setText(String.valueOf((float) eqUi.getFrequency()).concat(" ").concat("Hz"));
    }

    /**
     * 增益调节条监听设置
     */
    private void setSeekBarListener() {
        vsbMusicGain.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Any movement of the bar, by the user or by code, first hides an open keyboard
                // and then rewrites and reports the gain.
                if (safeKeyboard != null && safeKeyboard.isShow()) {
                    safeKeyboard.hideKeyboard();
                }
                onSeekBarPressed(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * 键盘框显示隐藏监听
     */
    private void setKeyboardListeners() {
        // Each of the three fields commits on losing focus after having gained it. Its text is
        // parsed by EqCoordinateTransferUtil.onGainValueFormatDouble, which is used for gain,
        // frequency and Q alike.
        etGain.setOnFocusChangeListener((v, hasFocus) -> {
            if (!isGainInput && hasFocus) {
                isGainInput = true;
            } else if (isGainInput && !hasFocus) {
                onGainValue(EqCoordinateTransferUtil.onGainValueFormatDouble(etGain.getText().toString()));
                isGainInput = false;
            } else {
                isGainInput = false;
            }
        });
        etFrequency.setOnFocusChangeListener((v, hasFocus) -> {
            if (!isFrequencyInput && hasFocus) {
                isFrequencyInput = true;
            } else if (isFrequencyInput && !hasFocus) {
                onFrequency(EqCoordinateTransferUtil.onGainValueFormatDouble(etFrequency.getText().toString()));
                isFrequencyInput = false;
            } else {
                isFrequencyInput = false;
            }
        });
        etqValue.setOnFocusChangeListener((v, hasFocus) -> {
            if (!isqValueInput && hasFocus) {
                isqValueInput = true;
            } else if (isqValueInput && !hasFocus) {
                onqValue(EqCoordinateTransferUtil.onGainValueFormatDouble(etqValue.getText().toString()), 0);
                isqValueInput = false;
            } else {
                isqValueInput = false;
            }
        });
    }

    /**
     * 纵向滑条变更
     *
     * @param progress 滑条值
     */
    private void onSeekBarPressed(int progress) {
        // Reverses the progress mapping: progress 135 gives (135 - 120) / 5 = 3.0 dB, and progress
        // 0 gives -24 dB. This is the only path that sends gain to the listener.
        double value = (progress + -120.0) / 5.0;
        etGain.setText(EqCoordinateTransferUtil.onAddNegativeNumber(value).concat(" ").concat("dB"));
        if (mListener == null) return;
        mListener.onSeekBarProgress(value);
    }

    /**
     * 增益值变更
     *
     * @param value 增益值
     */
    private void onGainValue(double value) {
        double value2 = value;
        // Typed gain is clamped to -24..12 dB. Inside that range it is cut toward zero to a 0.2 dB
        // step: 3.37 becomes (int) 16.85 = 16, which gives 3.2, and -3.37 gives -3.2.
        if (-24.0 > value) {
            value2 = -24.0;
            etGain.setText(String.valueOf(value2).concat(" ").concat("dB"));
        } else if (12.0 < value2) {
            value2 = 12.0;
            // The upper clamp is written with an explicit plus sign.
            etGain.setText("+".concat(String.valueOf(value2)).concat(" ").concat("dB"));
        } else {
            value2 = (int) (value2 * 5.0) / 5.0;
            etGain.setText(EqCoordinateTransferUtil.onAddNegativeNumber(value2).concat(" ").concat("dB"));
        }
        // Moves the bar to match. This method never calls the listener itself; the gain reaches
        // the listener only through the bar's change callback, which runs onSeekBarPressed.
        vsbMusicGain.setProgress((int) Math.round((value2 - -24.0) * 5));
    }

    /**
     * 音频类型变更
     *
     * @param type 音频类型 0P 1LS 2HS
     */
    private void onAudioType(int type) {
        // Clears all three toggles first, so exactly one ends up selected for types 0 to 2. Any
        // other value leaves none selected but is still reported.
        setAudioTypeFalse();
        if (type == 0) {
            tvP.setSelected(true);
        } else if (type == 1) {
            tvLs.setSelected(true);
        } else if (type == 2) {
            tvHs.setSelected(true);
        }
        if (mListener == null) return;
        mListener.onAudioType(type);
    }

    /**
     * 频率变更
     *
     * @param frequency 频率
     */
    private void onFrequency(double frequency) {
        // Frequency is snapped to an entry of EQ_FREQUENCY_CORRESPONDING_VALUE, and the listener
        // receives that index, not the Hz value. Above 20600 Hz the index is the last one; between
        // the bounds, HexConversionUtils.searchInsert picks it.
        int has = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1;
        int has1 = 1;
        if (19.7 > frequency) {
            // 低于下限，保持下标 1
        } else if (20600.0 < frequency) {
            has1 = has;
        } else {
            has1 = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, frequency);
        }
        // The field shows the snapped table entry, which replaces the typed text.
        etFrequency.setText(String.valueOf(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[has1]).concat(" ").concat("Hz"));
        if (mListener == null) return;
        mListener.onFrequency(has1);
    }

    /**
     * 品质因数变更
     *
     * @param qValue 品质因数
     * @param upDow  1递增 2递减 0无操作
     */
    private void onqValue(double qValue, int upDow) {
        // Peak mode uses EQ_Q_CORRESPONDING_VALUE and LS/HS use EQ_Q_LH_CORRESPONDING_VALUE. Which
        // one applies follows the selected state of tvP, so a type change must call onAudioType
        // before this method.
        int has = EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE.length - 1;
        int has1 = EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE.length - 1;
        // P模式
        if (EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[0] > qValue) {
            // The lower bound is checked against the first entry of the peak table in every mode,
            // and gives index 0.
            has = 0;
        } else if (qValue > EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[has] && tvP.isSelected()) {
            // 超出上限，保持最后一位
        } else if (qValue > EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE[has1] && !tvP.isSelected()) {
            // Above the top of the active table the index stays at its last entry. Steps from
            // upDow are applied only in the in-range branch below.
            has = has1;
        } else {// 区间值
            if (tvP.isSelected())
                has = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE, qValue);
            else
                has = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE, qValue);

            // Plus stops at the last index of the active table and minus stops at 0. For example,
            // if the search gives index 3, plus yields 4 and the field shows that entry.
            if (upDow == 1) {// 点击递增
                if ((has < EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE.length - 1 &&
                        tvP.isSelected()) || (has < has1 &&
                        !tvP.isSelected())) {
                    has = has + 1;
                }
            } else if (upDow == 2 && has > 0) {// 点击递减
                has = has - 1;
            }
        }
        // The snapped value is stored for its mode, shown in the field, then sent through onqValue
        // for peak or onLhValue for LS/HS.
        if (tvP.isSelected()) {
            this.qValue = EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[has];
        } else {
            lhValue = EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE[has];
        }
        if (tvP.isSelected()) {
            etqValue.setText(String.valueOf(EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[has]));
        } else {
            etqValue.setText(String.valueOf(EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE[has]));
        }
        if (mListener == null) return;
        if (tvP.isSelected()) {
            mListener.onqValue(EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[has]);
        } else {
            mListener.onLhValue(EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE[has]);
        }
    }

    /**
     * 设置音频类型选择为false
     */
    private void setAudioTypeFalse() {
        tvP.setSelected(false);
        tvHs.setSelected(false);
        tvLs.setSelected(false);
    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth true, AndroidAutoSize scales this dialog's layout against a design
        // width of 1920 dp.
        return 1920f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * 点控制操作回调
     */
    public interface OnFragmentInteractionListener {

        /**
         * 滑动滑条改变增益值
         *
         * @param value 变化值
         */
        void onSeekBarProgress(double value);

        /**
         * q 值变更
         *
         * @param value q 值
         */
        void onqValue(double value);

        /**
         * 频率变更
         *
         * @param value 频率下标
         */
        void onFrequency(int value);

        /**
         * 语音类型 : 0PEAK，1:LS，2:HS
         *
         * @param value 语音类型
         */
        void onAudioType(int value);

        /**
         * LS/HS 模式下的 Q 值变更
         *
         * @param value LS/HS 模式下的 Q 值
         */
        void onLhValue(double value);

        /**
         * 销毁对话框
         */
        void onDialogDismiss();
    }
}
