/*
 * Shows a frameless, full-screen panel for editing one EQ point: gain through a vertical seek bar
 * or a text field, one of three filter types, frequency, and a Q or shelf value stepped by plus
 * and minus buttons. The point arrives serialized in the arguments, is read in onCreate, and is
 * written into the views by onStart once per created view, before the seek bar and focus listeners
 * are attached. Each edit is clamped or snapped to a value table, written back into its field, and
 * reported through OnFragmentInteractionListener, with frequency reported as a table index and
 * gain and Q as values. A SafeKeyboard serves the three text fields, and the dialog's dismiss
 * first hides that keyboard while it still needs closing.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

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

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.utils.AppPageFunctionUtil;
import cn.com.jaltevio.mk1519.app.utils.EqCoordinateTransferUtil;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;
import cn.com.jaltevio.mk1519.mvp.model.entity.EqPoints;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.SafeKeyboard;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.VerticalSeekBar;

import java.util.Objects;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 频率点控制对话框（全屏版本）
 * Use the {@link PointsControlDialog#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PointsControlDialog extends DialogFragment implements CustomAdapt {
    /**
     * Bundle key under which newInstance stores the serialized EqPoints and onCreate reads it
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Set by ButterKnife.bind in onActivityCreated and released in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * 忽略外界条件是否满足，无需先主动隐藏键盘，即可dismiss
     */
    private boolean ignoreCondition;

    /**
     * 本Dialog关闭的监听器
     */
    private OnFragmentInteractionListener mListener;

    //SeekBar 控制增益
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

    /**
     * Clicking it dismisses the dialog; it is also passed to SafeKeyboard.
     */
    @BindView(R2.id.point_blank)
    View pointBlank;

    /**
     * 为防止事件穿透
     */
    @BindView(R2.id.point_panel)
    View pointPanel;
    /**
     * Passed to SafeKeyboard together with the keyboard layout id.
     */
    @BindView(R2.id.keyboard_place)
    LinearLayout keyboardContainer;


    /**
     * Only read for initial values in initDefaultValue; edits are reported through mListener and
     * not written back into this object.
     */
    private EqPoints eqUi;
    private SafeKeyboard safeKeyboard;
    /**
     * Each flag is set when its field gains focus, so only a focus loss that follows a real focus
     * gain commits the typed value.
     */
    private boolean isGainInput = false;
    private boolean isFrequencyInput = false;
    private boolean isqValueInput = false;
    /**
     * The peak Q (qValue) and shelf value (lhValue) are kept apart, so switching between P and
     * LS/HS re-applies each type's own last value.
     */
    private double qValue;
    private double lhValue;
    /**
     * Guards onStart so the views are filled and listeners attached once per created view;
     * onDestroyView clears it.
     */
    private boolean valuesShown;

    /**
     * Stores the point in the arguments so the framework can hand it back when it recreates the
     * fragment.
     */
    public static PointsControlDialog newInstance(EqPoints points) {
        PointsControlDialog fragment = new PointsControlDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, points);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Empty public constructor the framework needs to recreate the fragment; callers use
     * newInstance.
     */
    public PointsControlDialog() {
    }

    /**
     * The listener is not kept in the arguments, so after recreation it stays null until set
     * again, and every callback below is skipped while it is null.
     */
    public void setListener(OnFragmentInteractionListener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments eqUi stays unset; with arguments but no stored point, a default point
        // is built below.
        if (getArguments() != null) {
            eqUi = (EqPoints) getArguments().getSerializable(ARG_PARAM1);
            if (eqUi == null) {
                eqUi = new EqPoints();
                //默认参数
                eqUi.setEqType(0);
                eqUi.setFrequency(19.7);
                eqUi.setGain(0.0);
                eqUi.setqValue(1.0);
                eqUi.setLhValue(0.4);
                eqUi.setPosition(0);
            }
        }
        // ignoreCondition starts false, so dismiss keeps its keyboard check.
        setStyle(STYLE_NO_FRAME, R.style.effect_DialogFragment_PointsFullScreen);
        ignoreCondition = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mk1519_dialog_fragment_points_control_panel, container, false);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // While safeKeyboard.stillNeedOptManually(false) is true, a dismiss request from the close
        // icon, the blank area or a cancel only hides the keyboard, and a later request closes the
        // dialog.
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                // The flag bypasses the keyboard check for one dismiss and is cleared, so the next
                // dismiss checks again.
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                    return;
                }

                if (safeKeyboard != null && safeKeyboard.stillNeedOptManually(false)) {
                    safeKeyboard.hideKeyboard();
                } else {
                    super.dismiss();
                }
            }
        };

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        //设置Dialog铺满全屏
        final Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        //使其不覆盖StatusBar
        Rect rect = new Rect();
        View decorView = window.getDecorView();
        decorView.getWindowVisibleDisplayFrame(rect);
        int height = rect.height();
        // A zero height from the visible frame falls back to MATCH_PARENT.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height != 0 ? height : WindowManager.LayoutParams.MATCH_PARENT);

        //设置Dialog外围的灰度值,该值为0.0~1.0
        WindowManager.LayoutParams params = window.getAttributes();
        // 0 turns off dimming behind the dialog; with the transparent background set below, only
        // the layout itself is drawn.
        params.dimAmount = 0f;
        window.setAttributes(params);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AppPageFunctionUtil.navigationBarStatusBar(window);

        // Binds against the dialog rather than a fragment view, so every @BindView field is null
        // until this line runs.
        unbinder = ButterKnife.bind(this, dialog);

        // The keyboard is built once per view and only rebuilt after onDestroyView has released
        // it.
        if (safeKeyboard == null) {
            Context ctx = dialog.getContext();
            safeKeyboard = new SafeKeyboard(ctx, keyboardContainer,
                    R.layout.mk1519_layout_keyboard_containor, R.id.safe_keyboard_letter, pointBlank, pointPanel);
        }

        safeKeyboard.putEditText(etGain);
        safeKeyboard.putEditText(etFrequency);
        safeKeyboard.putEditText(etqValue);

        // Cancel and dismiss are routed back to this fragment, which implements both listener
        // interfaces through DialogFragment.
        dialog.setOnShowListener(null);

        dialog.setOnCancelListener(this);

        dialog.setOnDismissListener(this);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Values are written before the listeners are attached, so on the first start filling the
        // fields does not call mListener. Later starts keep the fields as the user left them.
        if (!valuesShown) {
            valuesShown = true;
            initDefaultValue();
            init();
        }
    }

    /**
     * Type labels first select the type, then rerun onqValue with that type's stored value and
     * step 0, so the value is snapped to the type's table and reported. Plus and minus parse the
     * field text and step one table entry. point_panel and keyboard_place match no branch;
     * registering them only consumes their clicks.
     */
    @OnClick({R2.id.iv_close,
            R2.id.tv_p,
            R2.id.tv_ls,
            R2.id.tv_hs,
            R2.id.iv_plus,
            R2.id.iv_minus,
            R2.id.point_blank,
            R2.id.point_panel,
            R2.id.keyboard_place
    })
    void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.iv_close || id == R.id.point_blank) {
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
            // Step code 1 moves one entry up and step code 2 moves one entry down in the current
            // table.
            onqValue(EqCoordinateTransferUtil.onGainValueFormatDouble(etqValue.getText().toString()), 1);
        } else if (id == R.id.iv_minus) {
            onqValue(EqCoordinateTransferUtil.onGainValueFormatDouble(etqValue.getText().toString()), 2);
        }

    }


    @Override
    public void onDestroyView() {
        if (safeKeyboard != null) {
            safeKeyboard.release();
            safeKeyboard = null;
        }
        // Resetting this makes the next onStart refill the new views and attach fresh listeners.
        valuesShown = false;
        // unbind throws IllegalStateException when called a second time; the catch lets teardown
        // continue.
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
        // The dismiss callback fires on detach, and the listener is dropped afterwards, so it is
        // called at most once for each listener that is set.
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    /**
     * For AutoSize's CustomAdapt, the layout is scaled as though the screen were 1920 dp wide.
     */
    @Override
    public float getSizeInDp() {
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }


    /**
     * Attaches the seek bar listener and the three focus listeners; a second call only replaces
     * them.
     */
    private void init() {
        setSeekBarListener();
        setKeyboardListeners();
    }

    private void initDefaultValue() {
        // Range 0..180 covers -24..+12 dB in 0.2 dB steps, with progress = (gain + 24) * 5, so 0
        // dB gives 120 and +6 dB gives 150.
        vsbMusicGain.setMax(180);
        double gain = eqUi.getGain();
        vsbMusicGain.setProgress((int) Math.round((gain - -24) * 5));
        etGain.setText(String.valueOf((float) gain).concat(" ").concat("dB"));
        // All three labels are cleared first; any type other than 1 or 2 shows as P with the peak
        // Q.
        setAudioTypeFalse();
        qValue = eqUi.getqValue();
        lhValue = eqUi.getLhValue();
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
        // Fires both for user drags and for setProgress calls from onGainValue; in both cases an
        // open keyboard is hidden and the new gain is reported.
        vsbMusicGain.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (safeKeyboard != null && safeKeyboard.isShow()) {
                    safeKeyboard.hideKeyboard();
                }
                onSeekBarPressed(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // do nothing
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // do nothing
            }
        });
    }


    private void setKeyboardListeners() {

        // Focus gain sets the flag, a focus loss with the flag set parses and commits the text,
        // and any other transition only clears the flag; the same pattern repeats for the other
        // two fields.
        etGain.setOnFocusChangeListener((view, hasFocus) -> {
            //控件焦点判断，防止重复遍历数据
            if (!isGainInput && hasFocus) {
                isGainInput = true;
            } else if (isGainInput && !hasFocus) {
                onGainValue(EqCoordinateTransferUtil.onGainValueFormatDouble(etGain.getText().toString()));
                isGainInput = false;
            } else {
                isGainInput = false;
            }
        });

        etFrequency.setOnFocusChangeListener((view, hasFocus) -> {
            if (!isFrequencyInput && hasFocus) {
                isFrequencyInput = true;
            } else if (isFrequencyInput && !hasFocus) {
                onFrequency(EqCoordinateTransferUtil.onGainValueFormatDouble(etFrequency.getText().toString()));
                isFrequencyInput = false;
            } else {
                isFrequencyInput = false;
            }
        });
        etqValue.setOnFocusChangeListener((view, hasFocus) -> {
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
        //先设置小数，再设置单位
        double gain = (progress + -120.0) / 5.0;
        etGain.setText(EqCoordinateTransferUtil.onAddNegativeNumber(gain).concat(" ").concat("dB"));
        if (mListener == null) {
            return;
        }
        // Also reported when the change came from setProgress rather than the user.
        mListener.onSeekBarProgress(gain);
    }

    /**
     * Clamps to -24..+12 dB and truncates toward zero onto the 0.2 dB grid, so 3.37 becomes 3.2
     * and -3.37 becomes -3.2. v starts at 12.0 because the upper clamp branch assigns no value of
     * its own.
     */
    private void onGainValue(double value) {
        double v = 12.0;
        if (-24 > value) {
            etGain.setText(String.valueOf(-24.0).concat(" ").concat("dB"));
            v = -24.0;
        } else if (12 < value) {
            etGain.setText("+".concat(String.valueOf(12.0)).concat(" ").concat("dB"));
        } else {
            v = (int) (value * 5) / 5.0;
            etGain.setText(EqCoordinateTransferUtil.onAddNegativeNumber(v).concat(" ").concat("dB"));
        }
        // Moving the seek bar lets its listener rewrite the text in its own format and notify
        // mListener.
        vsbMusicGain.setProgress((int) Math.round((v - -24.0) * 5));
    }

    /**
     * Exactly one label ends up selected for 0, 1 or 2, and other values leave none selected;
     * tvP's state later decides which Q table onqValue uses.
     */
    private void onAudioType(int value) {
        setAudioTypeFalse();
        if (value == 0) {
            tvP.setSelected(true);
        } else if (value == 1) {
            tvLs.setSelected(true);
        } else if (value == 2) {
            tvHs.setSelected(true);
        }
        if (mListener == null) {
            return;
        }
        mListener.onAudioType(value);
    }

    private void onFrequency(double value) {
        int result;
        // Below 19.7 Hz gives index 1, above 20600 Hz gives the last index, and otherwise
        // HexConversionUtils.searchInsert picks the index. The field shows the table entry at that
        // index and the listener gets the index, so typing 5 shows entry 1 and reports 1.
        if (19.7 > value) {
            result = 1;
        } else if (20600 < value) {
            result = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1;
        } else {
            result = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, value);
        }
        etFrequency.setText(String.valueOf(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[result]).concat(" ").concat("Hz"));
        if (mListener == null) {
            return;
        }
        mListener.onFrequency(result);
    }

    /**
     * Step code 0 only snaps; codes 1 and 2 step up or down. The peak table is used while tvP is
     * selected, otherwise the shelf table. Out-of-range values clamp and skip stepping: below the
     * peak table's first entry gives index 0 in either table, and above the current table's last
     * entry gives that last index.
     */
    private void onqValue(double value, int type) {
        int result;

        int last = EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE.length - 1;
        int eqLastLs = EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE.length - 1;
        if (value < EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[0]) {
            result = 0;
        } else if (value > EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[last] && tvP.isSelected()) {
            result = last;
        } else if (value > EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE[eqLastLs] && !tvP.isSelected()) {
            result = eqLastLs;
        } else {
            if (tvP.isSelected()) {
                result = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE, value);
            } else {
                result = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE, value);
            }
            //存在位移，判断数组越界问题
            if (type == 1) {
                if ((result < last && tvP.isSelected()) || (result < eqLastLs && !tvP.isSelected())) {
                    result++;
                }
            } else if (type == 2) {
                if (result > 0) {
                    result--;
                }
            }
        }
        // The snapped value is stored for the current type, so a later switch back to this type
        // reuses it.
        if (tvP.isSelected()) {
            qValue = EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[result];
            etqValue.setText(String.valueOf(EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[result]));
        } else {
            lhValue = EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE[result];
            etqValue.setText(String.valueOf(EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE[result]));
        }
        if (mListener == null) {
            return;
        }
        // Peak mode reports through onqValue, and the shelf modes report through onLhValue.
        if (tvP.isSelected()) {
            mListener.onqValue(EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[result]);
        } else {
            mListener.onLhValue(EqDefaultConstant.EQ_Q_LH_CORRESPONDING_VALUE[result]);
        }
    }

    /**
     * Leaves no type selected; callers select one afterwards.
     */
    private void setAudioTypeFalse() {
        tvP.setSelected(false);
        tvHs.setSelected(false);
        tvLs.setSelected(false);
    }

    /**
     * 本Dialog关闭的监听器
     */
    public interface OnFragmentInteractionListener {
        // 当滑动PointsControlDialog增益SeekBar时
        void onSeekBarProgress(double value);

        /**
         * Receives 0 for P, 1 for LS and 2 for HS.
         */
        void onAudioType(int value);

        /**
         * Receives an index into EQ_FREQUENCY_CORRESPONDING_VALUE, not a frequency in Hz.
         */
        void onFrequency(int value);

        /**
         * Called in peak mode with an entry of EQ_Q_CORRESPONDING_VALUE.
         */
        void onqValue(double value);

        /**
         * Called in LS or HS mode with an entry of EQ_Q_LH_CORRESPONDING_VALUE.
         */
        void onLhValue(double value);

        // 当关闭PointsControlDialog时
        void onDialogDismiss();

    }
}
