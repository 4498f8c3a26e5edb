/*
 * Full-screen dialog for editing one EQ point: gain through a vertical seek bar or typed text,
 * frequency and Q or shelf value through typed text and step buttons, and the filter type through
 * three selectable labels. The point arrives as a serialized EqPoints argument. Views are bound to
 * the dialog in onActivityCreated, and onStart then fills them from the point before attaching the
 * seek bar and focus listeners, so binding must come first. Each edit is snapped to an allowed
 * value, written back to its text field and reported to the registered
 * OnFragmentInteractionListener; the EqPoints itself is only read. A SafeKeyboard serves the three
 * text fields, and dismiss hides it first while it still needs handling.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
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

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;
import cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil;
import cn.jaltevio.fourinone.app.utils.EqDefaultConstant;
import cn.jaltevio.fourinone.mvp.model.entity.EqPoints;
import cn.jaltevio.fourinone.mvp.ui.widgets.SafeKeyboard;
import cn.jaltevio.fourinone.mvp.ui.widgets.VerticalSeekBar;

import java.util.Objects;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * CustomAdapt lets AutoSize scale this dialog by the values from getSizeInDp and isBaseOnWidth
 * rather than the global setting.
 */
public class PointsControlDialog extends DialogFragment implements CustomAdapt {
    private static final String ARG_PARAM1 = "param1";
    @BindView(R2.id.vsb_music_gain)
    VerticalSeekBar vsbMusicGain;
    @BindView(R2.id.ed_gain)
    EditText etGain;
    @BindView(R2.id.tv_p)
    TextView tvP;
    @BindView(R2.id.tv_ls)
    TextView tvLs;
    @BindView(R2.id.tv_hs)
    TextView tvHs;
    @BindView(R2.id.et_frequency)
    EditText etFrequency;
    @BindView(R2.id.iv_plus)
    ImageView ivPlus;
    @BindView(R2.id.iv_minus)
    ImageView ivMinus;
    @BindView(R2.id.et_q_value)
    EditText etqValue;
    @BindView(R2.id.point_blank)
    View pointBlank;
    @BindView(R2.id.point_panel)
    View pointPanel;
    @BindView(R2.id.keyboard_place)
    LinearLayout keyboardContainer;
    private Unbinder unbinder;
    private SafeKeyboard safeKeyboard;
    private boolean ignoreCondition;//为 true 时关闭对话框不再判断键盘状态
    private EqPoints eqUi;
    /**
     * Each flag is set when its field gains focus, and a value is committed only on a focus loss
     * that follows such a gain.
     */
    private boolean isGainInput = false;
    private boolean isFrequencyInput = false;
    private boolean isqValueInput = false;
    /**
     * The last peaking Q and the last shelf value are kept apart, so switching type brings back
     * the value of that type.
     */
    private double qValue;
    private double lhValue;
    private OnFragmentInteractionListener mListener;

    public PointsControlDialog() {
    }


    /**
     * Call setListener on the returned instance before showing it; events are dropped while no
     * listener is set.
     */
    public static PointsControlDialog newInstance(EqPoints param1) {
        PointsControlDialog fragment = new PointsControlDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnFragmentInteractionListener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The defaults are used when the argument bundle holds no point: peaking type, 20 Hz, 0
        // dB, Q 1.0, shelf value 0.4 and position 0.
        if (getArguments() != null) {
            eqUi = (EqPoints) getArguments().getSerializable(ARG_PARAM1);
            if (eqUi == null) {
                eqUi = new EqPoints();
                eqUi.setEqType(0);
                eqUi.setFrequency(20.0);
                eqUi.setGain(0.0);
                eqUi.setqValue(1.0);
                eqUi.setLhValue(0.4);
                eqUi.setPosition(0);
            }
        }
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.effect_DialogFragment_PointsFullScreen);
        ignoreCondition = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fourinone_dialog_fragment_points_control_panel, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Cancel and dismiss both pass through here, so the first close request hides the custom
        // keyboard when it still needs handling, and a later request closes the dialog.
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                // ignoreCondition forces one close past the keyboard check and is reset at once,
                // so the next dismiss checks the keyboard again.
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                    return;
                }
                if (safeKeyboard != null && safeKeyboard.stillNeedOptManually(false)) {
                    safeKeyboard.hideKeyboard();
                    return;
                }
                super.dismiss();
            }
        };
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null)
            return;
        Window window = dialog.getWindow();
        if (window == null)
            return;
        Rect outRect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(outRect);
        int height = outRect.height();
        // The height comes from the visible display frame; a zero height falls back to -1, which
        // is MATCH_PARENT, the same value the width uses.
        window.setLayout(-1, height == 0 ? -1 : height);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0f;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AppPageFunctionUtil.navigationBarStatusBar(window);
        // Every @BindView field stays null until this bind against the dialog runs, and
        // initDefaultValue in onStart depends on it.
        unbinder = ButterKnife.bind(this, dialog);
        // The keyboard is created only if absent; onDestroyView releases and clears it, so a newly
        // created view gets a new keyboard.
        if (safeKeyboard == null)
            safeKeyboard = new SafeKeyboard(dialog.getContext(), keyboardContainer, R.layout.fourinone_layout_keyboard_containor, R.id.safe_keyboard_letter, pointBlank, pointPanel);
        safeKeyboard.putEditText(etGain);
        safeKeyboard.putEditText(etFrequency);
        safeKeyboard.putEditText(etqValue);
        // Removes the show listener set on this dialog; cancel and dismiss are routed to
        // DialogFragment's own callbacks.
        dialog.setOnShowListener(null);
        dialog.setOnCancelListener(this);
        dialog.setOnDismissListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Defaults are applied before the listeners are attached, so the setProgress call in
        // initDefaultValue does not report a gain on the first start.
        initDefaultValue();
        init();
    }

    @OnClick({R2.id.iv_close, R2.id.tv_p, R2.id.tv_ls, R2.id.tv_hs, R2.id.iv_plus, R2.id.iv_minus, R2.id.point_blank, R2.id.point_panel, R2.id.keyboard_place})
    void onClickView(View view) {
        int i = view.getId();
        // The panel and the keyboard area have click handlers only so that their taps do nothing,
        // while the blank area around them closes the dialog.
        if (i == R.id.keyboard_place || i == R.id.point_panel)
            return;
        else if (i == R.id.iv_close || i == R.id.point_blank) {
            dismiss();
        } else if (i == R.id.tv_p) {
            // The type is selected first because onqValue reads the selection of tvP to choose the
            // Q or shelf table; flag 0 re-snaps the stored value of that type and reports it.
            onAudioType(0);
            onqValue(qValue, 0);
        } else if (i == R.id.tv_ls) {
            onAudioType(1);
            onqValue(lhValue, 0);
        } else if (i == R.id.tv_hs) {
            onAudioType(2);
            onqValue(lhValue, 0);
        } else if (i == R.id.iv_plus) {
            // Plus and minus step from the value currently typed in the field, not from the stored
            // value.
            onqValue(EqCoordinateTransferUtil.onGainValueFormatDouble(etqValue.getText().toString()), 1);
        } else if (i == R.id.iv_minus) {
            onqValue(EqCoordinateTransferUtil.onGainValueFormatDouble(etqValue.getText().toString()), 2);
        }
    }

    @Override
    public void onDestroyView() {
        if (safeKeyboard != null) {
            safeKeyboard.release();
            safeKeyboard = null;
        }
        try {
            if (unbinder != null)
                unbinder.unbind();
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

        // Dismissal is reported on detach, so it fires whenever the fragment leaves its activity;
        // the listener is dropped afterwards.
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    /**
     * 初始化
     */
    private void init() {
        setSeekBarListener();
        setKeyboardListeners();
    }

    /**
     * 初始化默认值
     */
    private void initDefaultValue() {
        vsbMusicGain.setMax(180);
        double gain = eqUi.getGain();
        // -24 to 12 dB maps onto progress 0 to 180 at five steps per dB; for example, 0 dB gives
        // (0 + 24) * 5 = 120.
        int progress = (int) Math.round((gain - -24) * 5);
        vsbMusicGain.setProgress(progress);
        etGain.setText(String.valueOf((float) gain).concat(" ").concat("dB"));
        setAudioTypeFalse();
        qValue = eqUi.getqValue();
        lhValue = eqUi.getLhValue();
        // Types 1 and 2 show the shelf value, and any other type is treated as peaking and shows
        // Q.
        if (eqUi.getEqType() == 1) {
            tvLs.setSelected(true);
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
     * 设置seekbar滑动监听
     */
    private void setSeekBarListener() {
        vsbMusicGain.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Any progress change, by drag or by setProgress, closes an open keyboard before
                // the gain is shown.
                if (safeKeyboard != null && safeKeyboard.isShow())
                    safeKeyboard.hideKeyboard();
                onSeekBarPressed(i);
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
     * 设置键盘输入监听
     */
    private void setKeyboardListeners() {
        // On commit the typed text is parsed, clamped and snapped by onGainValue, which also moves
        // the seek bar.
        etGain.setOnFocusChangeListener((view, hasFocus) -> {
            if (!isGainInput && hasFocus)
                isGainInput = true;
            else if (isGainInput && !hasFocus) {
                onGainValue(EqCoordinateTransferUtil.onGainValueFormatDouble(etGain.getText().toString()));
                isGainInput = false;
            } else
                isGainInput = false;
        });
        etFrequency.setOnFocusChangeListener((view, hasFocus) -> {
            if (!isFrequencyInput && hasFocus)
                isFrequencyInput = true;
            else if (isFrequencyInput && !hasFocus) {
                onFrequency(EqCoordinateTransferUtil.onGainValueFormatDouble(etFrequency.getText().toString()));
                isFrequencyInput = false;
            } else
                isFrequencyInput = false;
        });
        etqValue.setOnFocusChangeListener((view, hasFocus) -> {
            if (!isqValueInput && hasFocus)
                isqValueInput = true;
            else if (isqValueInput && !hasFocus) {
                onqValue(EqCoordinateTransferUtil.onGainValueFormatDouble(etqValue.getText().toString()), 0);
                isqValueInput = false;
            } else
                isqValueInput = false;
        });
    }


    /**
     * 音量调节seekbar按下
     */
    private void onSeekBarPressed(int progress) {
        // This is the inverse of the mapping in initDefaultValue: progress 120 gives (120 - 120) /
        // 5 = 0 dB, 0 gives -24 and 180 gives 12.
        double gain = (progress + -24 * 5) / 5.0;
        etGain.setText(EqCoordinateTransferUtil.onAddNegativeNumber(gain).concat(" ").concat("dB"));

        if (mListener == null)
            return;
        mListener.onSeekBarProgress(gain);
    }


    /**
     * gain值输入
     */
    private void onGainValue(double gainValue) {
        double gain;
        // Input outside -24 to 12 dB is clamped to the nearest end, and the upper end is shown
        // with an explicit plus sign.
        if (-24.0 > gainValue) {
            etGain.setText(String.valueOf(-24.0).concat(" ").concat("dB"));
            gain = -24.0;
        } else if (12.0 < gainValue) {
            etGain.setText("+".concat(String.valueOf(12.0)).concat(" ").concat("dB"));
            gain = 12.0;
        } else {
            // Snaps toward zero onto the 0.2 dB grid: 3.37 gives (int) 16.85 = 16, then 3.2, and
            // -1.13 gives -5 / 5.0 = -1.0.
            gain = (int) (gainValue * 5) / 5.0;
            etGain.setText(EqCoordinateTransferUtil.onAddNegativeNumber(gain).concat(" ").concat("dB"));
        }
        // When the progress changes, the seek bar listener runs onSeekBarPressed, which rewrites
        // the text and reports the gain; an unchanged progress reports nothing.
        vsbMusicGain.setProgress((int) Math.round((gain - -24.0) * 5));
    }

    /**
     * Audio Type
     */
    private void onAudioType(int type) {
        // All three labels are cleared first so that at most one stays selected.
        setAudioTypeFalse();
        if (type == 0)
            tvP.setSelected(true);
        else if (type == 1)
            tvLs.setSelected(true);
        else if (type == 2)
            tvHs.setSelected(true);

        if (mListener == null)
            return;
        mListener.onAudioType(type);
    }

    /**
     * frequency
     */
    private void onFrequency(double frequency) {
        // Input below 20 Hz snaps to index 1 and input above 20000 Hz to the last index; other
        // values take the index that HexConversionUtils.searchInsert returns for the table.
        int position = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1;
        if (20.0 > frequency) {
            position = 1;
        } else if (20000.0 < frequency) {
            position = position;
        } else {
            position = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, frequency);
        }
        etFrequency.setText(String.valueOf(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[position]).concat(" ").concat("Hz"));
        if (mListener == null)
            return;
        // The listener receives the table index, not the frequency in Hz.
        mListener.onFrequency(position);
    }

    /**
     * 标记：0 正常， 1 +1， 2 -1
     */
    private void onqValue(double value, int flag) {
        // Both start at the last index of their table and serve as the upper bounds for stepping
        // up.
        int qValuePosition = EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE.length - 1;
        int lhValuePosition = EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE.length - 1;
        // The lower clamp compares against the Q table whichever type is selected, and the clamped
        // cases ignore flag.
        if (value < EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[0])
            qValuePosition = 0;
        else if (value > EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[qValuePosition] && tvP.isSelected())
            qValuePosition = qValuePosition;
        else if (value > EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE[lhValuePosition] && !tvP.isSelected())
            qValuePosition = lhValuePosition;
        else {
            int position;
            if (tvP.isSelected())
                position = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE, value);
            else
                position = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE, value);
            // Flag 1 steps one index up unless the index is already the table's last, flag 2 steps
            // one down unless it is 0, and flag 0 keeps the found index; for example, with peaking
            // selected and searchInsert returning 3, plus gives 4 and minus gives 2.
            if (flag == 1) {
                if ((position < qValuePosition && tvP.isSelected()) || (position < lhValuePosition && !tvP.isSelected()))
                    qValuePosition = position + 1;
                else
                    qValuePosition = position;
            } else if (flag == 2 && position > 0)
                qValuePosition = position - 1;
            else
                qValuePosition = position;
        }
        // Only the stored value of the selected type changes, read from the Q table for peaking
        // and from the shelf table otherwise.
        if (tvP.isSelected())
            qValue = EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[qValuePosition];
        else
            lhValue = EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE[qValuePosition];
        etqValue.setText(String.valueOf(tvP.isSelected() ? qValue : lhValue));
        if (mListener == null)
            return;
        // Peaking reports the Q table entry, and the shelf types report the updated lhValue.
        if (tvP.isSelected())
            mListener.onqValue(EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[qValuePosition]);
        else
            mListener.onLhValue(lhValue);
    }

    private void setAudioTypeFalse() {
        tvP.setSelected(false);
        tvHs.setSelected(false);
        tvLs.setSelected(false);
    }

    /**
     * Together with isBaseOnWidth, this makes AutoSize lay out the dialog as if the screen were
     * 1920 dp wide.
     */
    @Override
    public float getSizeInDp() {
        return 1920.0F;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * The callbacks run from view events on the main thread; gain is given in dB and frequency as
     * a table index.
     */
    public interface OnFragmentInteractionListener {

        void onSeekBarProgress(double gainValue);

        void onAudioType(int type);

        void onFrequency(int type);

        void onqValue(double onqValuePosition);

        void onLhValue(double value);

        void onDialogDismiss();
    }
}
