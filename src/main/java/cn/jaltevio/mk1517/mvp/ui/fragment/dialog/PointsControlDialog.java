/*
 * Shows one EQ point's settings in a full-screen, undimmed dialog and turns user edits into calls
 * on OnFragmentInteractionListener. The point arrives as a serialized EqPoints argument. onStart
 * copies its gain, filter type, Q or shelf value and frequency into the views, and only then
 * attaches the seek bar and focus listeners. Gain moves between the vertical seek bar and its text
 * field on a fixed 0.2 dB grid, while frequency and Q text is snapped to entries of
 * EqDefaultConstant tables. A SafeKeyboard serves the three text fields, and dismissing the dialog
 * first hides that keyboard when it still needs hiding.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;
import cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil;
import cn.jaltevio.mk1517.app.utils.EqDefaultConstant;
import cn.jaltevio.mk1517.mvp.model.entity.EqPoints;
import cn.jaltevio.fourinone.mvp.ui.widgets.SafeKeyboard;
import cn.jaltevio.fourinone.mvp.ui.widgets.VerticalSeekBar;

import java.util.Objects;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * EQ 点参数控制对话框
 */
public class PointsControlDialog extends DialogFragment implements CustomAdapt {
    @BindView(R2.id.vsb_music_gain)
    VerticalSeekBar vsbMusicGain;
    @BindView(R2.id.iv_plus)
    ImageView ivPlus;
    @BindView(R2.id.iv_minus)
    ImageView ivMinus;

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
    @BindView(R2.id.et_q_value)
    EditText etqValue;

    /**
     * Bundle key under which newInstance stores the point and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Point used to fill the views on start; the shown code only reads it, so edits made in the
     * dialog are not written back into it.
     */
    private EqPoints eqUi;
    private OnFragmentInteractionListener mListener;
    private SafeKeyboard safeKeyboard;
    private Unbinder unbinder;
    /**
     * When true, the next dismiss closes the dialog even with the keyboard open; both onCreate and
     * that dismiss clear it.
     */
    private boolean ignoreCondition;
    /**
     * These three flags are true while the matching field holds focus it gained through its focus
     * listener; a change from true to lost focus commits the typed value.
     */
    private boolean isGainInput = false;
    private boolean isFrequencyInput = false;
    private boolean isqValueInput = false;

    /**
     * Last Q snapped from the peaking table, kept apart from lhValue so each filter type gets its
     * own value back when its button is pressed again.
     */
    private double qValue;
    /**
     * Last value snapped from the shelf table, shared by the LS and HS types.
     */
    private double lhValue;

    @BindView(R2.id.keyboard_place)
    LinearLayout keyboardContainer;
    @BindView(R2.id.point_blank)
    View pointBlank;
    @BindView(R2.id.point_panel)
    View pointPanel;

    public PointsControlDialog() {
    }

    /**
     * The point travels as a Serializable argument so it survives fragment re-creation; the
     * listener is not in the arguments and must be set with setListener.
     */
    public static PointsControlDialog newInstance(EqPoints eqPoints) {
        PointsControlDialog fragment = new PointsControlDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, eqPoints);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnFragmentInteractionListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If arguments exist but hold no point, a default peaking point is used: 20 Hz, 0 dB, Q 1,
        // shelf value 0.4, position 0.
        if (getArguments() != null) {
            eqUi = (EqPoints) getArguments().getSerializable(ARG_PARAM1);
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
        // The style has to be set here, before onCreateDialog reads getTheme().
        setStyle(STYLE_NO_FRAME, R.style.effect_DialogFragment_PointsFullScreen);
        ignoreCondition = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mk1517_dialog_fragment_points_control_panel, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                // Otherwise, while the keyboard reports that it still needs manual handling,
                // dismiss only hides the keyboard and leaves the dialog open.
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                } else {
                    // 是否仍需要主动隐藏键盘
                    if (null != safeKeyboard && safeKeyboard.stillNeedOptManually(false)) {
                        safeKeyboard.hideKeyboard();
                    } else {
                        super.dismiss();
                    }
                }
            }
        };
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                Rect rect = new Rect();
                window.getDecorView().getWindowVisibleDisplayFrame(rect);
                // Height comes from the window's visible display frame; a zero height, as before
                // the window is laid out, falls back to MATCH_PARENT.
                int totalHeight = rect.height();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        totalHeight == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : totalHeight);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.dimAmount = 0.0f; // 去掉遮罩层;
                window.setAttributes(layoutParams);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 去掉背影
                AppPageFunctionUtil.navigationBarStatusBar(window);

                // Binding uses the dialog because super.onActivityCreated has just made the
                // inflated layout its content, so the binding must come after that call.
                unbinder = ButterKnife.bind(this, dialog);
                // The keyboard is built once and then registered with the gain, frequency and Q
                // fields.
                if (null == safeKeyboard) {
                    safeKeyboard = new SafeKeyboard(dialog.getContext(),
                            keyboardContainer, R.layout.mk1517_layout_keyboard_containor, R.id.safe_keyboard_letter, pointBlank, pointPanel);
                }
                safeKeyboard.putEditText(etGain);
                safeKeyboard.putEditText(etFrequency);
                safeKeyboard.putEditText(etqValue);

                // Runs after super.onActivityCreated: the show listener is removed, and cancel and
                // dismiss are routed to DialogFragment's own callbacks.
                dialog.setOnShowListener(null);
                dialog.setOnCancelListener(this);
                dialog.setOnDismissListener(this);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Values are written before the listeners are attached, so setting the initial seek bar
        // progress reports no gain change to the listener.
        initDefaultValue();
        init();
    }

    @OnClick({R2.id.iv_close, R2.id.tv_p, R2.id.tv_ls, R2.id.tv_hs, R2.id.iv_plus, R2.id.iv_minus, R2.id.point_blank,
            R2.id.point_panel, R2.id.keyboard_place})
    void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.point_blank || id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_p) {
            onAudioType(0);
            onqValue(qValue, 0);
        } else if (id == R.id.tv_ls) {
            onAudioType(1);
            onqValue(lhValue, 0);
        } else if (id == R.id.tv_hs) {
            onAudioType(2);
            onqValue(lhValue, 0);
        } else if (id == R.id.iv_plus) {
            // Plus and minus parse the shown Q text and move one table entry up (1) or down (2).
            onqValue(EqCoordinateTransferUtil.onGainValueFormatDouble(etqValue.getText().toString()), 1);
        } else if (id == R.id.iv_minus) {
            onqValue(EqCoordinateTransferUtil.onGainValueFormatDouble(etqValue.getText().toString()), 2);
        }
    }

    @Override
    public void onDestroyView() {
        // The keyboard is released while the views passed to it are still bound.
        if (null != safeKeyboard) {
            safeKeyboard.release();
            safeKeyboard = null;
        }
        // unbind throws IllegalStateException when the bindings are already cleared; the catch
        // stops a repeated teardown from crashing.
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
        super.onDetach();
        // The owner hears of the dismissal here, on detach; the listener is dropped afterwards.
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
        // Progress 0..180 covers -24..+12 dB at five steps per dB; for example, gain 0 gives
        // round((0 + 24) * 5) = 120.
        vsbMusicGain.setMax(180);
        double vsbMusicGainState = eqUi.getGain();
        vsbMusicGain.setProgress((int) Math.round((vsbMusicGainState - -24.0) * 5));
        etGain.setText(String.valueOf((float) vsbMusicGainState).concat(" ").concat("dB"));
        setAudioTypeFalse();
        qValue = eqUi.getqValue();
        lhValue = eqUi.getLhValue();
        // Type 1 selects LS and type 2 selects HS, with the shelf value shown; any other type
        // selects P and shows qValue.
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

    private void setSeekBarListener() {
        vsbMusicGain.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Any progress change, including one set from onGainValue, hides an open keyboard;
                // fromUser is not checked.
                if (null != safeKeyboard && safeKeyboard.isShow()) {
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

    private void setKeyboardListeners() {
        etGain.setOnFocusChangeListener((v, hasFocus) -> {
            // Gaining focus sets the flag; losing it while the flag is set parses and commits the
            // text. Any other change only clears the flag.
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

    private void onSeekBarPressed(int progress) {
        // Reverses the mapping in initDefaultValue: progress 120 gives (120 - 120) / 5 = 0 dB, 0
        // gives -24 dB, and 136 gives 3.2 dB.
        double seekBarValue = progress + -24.0 * 5;
        double gainValue = seekBarValue / 5;
        etGain.setText(EqCoordinateTransferUtil.onAddNegativeNumber(gainValue)
                .concat(" ").concat("dB"));
        // The listener hears of gain changes only here.
        if (null == mListener) {
            return;
        }
        mListener.onSeekBarProgress(gainValue);
    }

    private void onGainValue(double progress) {
        double value = 0d;
        // Typed gain is clamped to -24..+12. Values inside the range are truncated toward zero
        // onto the 0.2 dB grid: 3.37 gives (int) 16.85 = 16, which is 3.2, and -3.37 gives -3.2.
        // No listener call is made here; setting the progress lets the seek bar's change callback
        // report the gain.
        if (-24.0 > progress) {
            etGain.setText(String.valueOf(-24.0).concat(" ").concat("dB"));
            value = -24.0;
        } else if (12.0 < progress) {
            etGain.setText("+".concat(String.valueOf(12.0)).concat(" ").concat("dB"));
            value = 12.0;
        } else {
            value = (int) (progress * 5) / 5d;
            etGain.setText(EqCoordinateTransferUtil.onAddNegativeNumber(value).concat(" ").concat("dB"));
        }
        double vsbMusicGainValue = (value - -24.0) * 5;
        vsbMusicGain.setProgress((int) Math.round(vsbMusicGainValue));
    }

    private void onAudioType(int index) {
        // All three buttons are cleared first, so exactly one stays selected for indices 0 to 2.
        setAudioTypeFalse();
        if (index == 0) {
            tvP.setSelected(true);
        } else if (index == 1) {
            tvLs.setSelected(true);
        } else if (index == 2) {
            tvHs.setSelected(true);
        }
        if (null == mListener) {
            return;
        }
        mListener.onAudioType(index);
    }

    private void onFrequency(double progress) {
        int position;
        // Values below 20 map to index 1 and values above 20000 to the last index; the rest go
        // through searchInsert. The field shows the table value at that index, and the listener
        // receives the index, not the frequency.
        if (20.0 > progress) {
            position = 1;
        } else if (20000.0 < progress) {
            position = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1;
        } else {
            position = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, progress);
        }
        etFrequency.setText(String.valueOf(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[position])
                .concat(" ").concat("Hz"));
        if (null == mListener) {
            return;
        }
        mListener.onFrequency(position);
    }

    private void onqValue(double progress, int click) {
        int position;
        // Any value below the peaking table's first entry maps to index 0 in whichever table is
        // active. A value above the active table's last entry maps to that table's last index and
        // skips stepping.
        if (EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[0] > progress) {
            position = 0;
        } else if (EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE.length - 1] < progress
                && tvP.isSelected()) {
            position = EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE.length - 1;
        } else if (EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE[EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE.length - 1] < progress
                && !tvP.isSelected()) {
            position = EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE.length - 1;
        } else {
            if (tvP.isSelected()) {
                position = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE, progress);
            } else {
                position = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE, progress);
            }
            // Stepping comes after the search and is bounded: click 1 adds one unless the index is
            // already last, click 2 subtracts one unless it is 0, and click 0 keeps the index.
            if (click == 1) {
                if ((position < EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE.length - 1 && tvP.isSelected())
                        || (position < EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE.length - 1 && !tvP.isSelected()))
                    position = position + 1;
            } else if (click == 2 && position > 0) {
                position = position - 1;
            }
        }
        // In P mode the value is stored and reported through onqValue; in shelf modes it is
        // reported through onLhValue.
        if (tvP.isSelected()) {
            qValue = EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[position];
        } else {
            lhValue = EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE[position];
        }
        etqValue.setText(String.valueOf(tvP.isSelected() ? qValue : lhValue));
        if (null == mListener) {
            return;
        }
        if (tvP.isSelected()) {
            mListener.onqValue(EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[position]);
        } else {
            mListener.onLhValue(lhValue);
        }
    }

    private void setAudioTypeFalse() {
        tvP.setSelected(false);
        tvHs.setSelected(false);
        tvLs.setSelected(false);
    }


    @Override
    public float getSizeInDp() {
        // AndroidAutoSize scales this dialog against a design width of 1920 dp, measured on the
        // width as isBaseOnWidth returns.
        return 1920f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * 音效调节
     */
    public interface OnFragmentInteractionListener {
        /**
         * 拖动滚动条
         */
        void onSeekBarProgress(double vsbMusicGainProgress);

        /**
         * 对话框消除
         */
        void onDialogDismiss();

        /**
         * 调音类型
         */
        void onAudioType(int position);

        /**
         * 频率
         */
        void onFrequency(int position);

        /**
         * qValue
         */
        void onqValue(double position);

        /**
         * lhValue
         */
        void onLhValue(double position);
    }


}
