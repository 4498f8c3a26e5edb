/*
 * A full-screen, transparent dialog that edits one filter point: its frequency, its 12 or 24
 * slope, its filter type and its Q. newInstance stores a page type string, a HpfOrLpfPointEntity
 * and a UI type in the arguments, and onCreate reads them back. onActivityCreated sizes the window
 * and binds the views to the dialog. The first onStart of each view then runs init, which lays out
 * the panel, loads the entity's values into the controls and afterwards attaches the control
 * listeners. User changes go out through OnFragmentInteractionListener, and onDetach reports the
 * dismissal and drops the listener.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.R2;
import cn.com.jaltevio.effector.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.utils.AppPageFunctionUtil;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;
import cn.com.jaltevio.effector.mvp.model.entity.HpfOrLpfPointEntity;

import java.util.Objects;

import me.jessyan.autosize.internal.CustomAdapt;

public class OtherPointsControlDialog extends DialogFragment implements CustomAdapt {

    ///////////////////////////////////////////////////////////////////////////
    // 常量
    ///////////////////////////////////////////////////////////////////////////
    private static final String ARG_PARAM1 = "param1";
    /**
     * ARG_PARAM2 holds the Serializable point entity and ARG_PARAM3 the UI type that init uses to
     * pick the panel height and the extra section.
     */
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    ///////////////////////////////////////////////////////////////////////////
    // 控件
    ///////////////////////////////////////////////////////////////////////////
    @BindView(R2.id.iv_mask)
    ImageView ivMask;
    /**
     * init sets this panel's height. It is also listed in onClickView, where its clicks are taken
     * without any action.
     */
    @BindView(R2.id.point_panel)
    View pointPanel;
    @BindView(R2.id.fl_slope)
    View flSlope;
    @BindView(R2.id.fl_subwoofer)
    View flSubwoofer;
    @BindView(R2.id.sb_music_gain)
    SeekBar sbMusicGain;
    @BindView(R2.id.tv_sb_value)
    TextView tvSbValue;
    @BindView(R2.id.sp_type_gain)
    Spinner spTypeGain;
    @BindView(R2.id.sb_gain)
    SeekBar sbqGain;
    @BindView(R2.id.tv_q_value)
    TextView tvqValue;
    @BindView(R2.id.tv_q_value_name)
    TextView tvqValueName;
    @BindView(R2.id.tv_type_hz)
    TextView tvTypeName;
    @BindView(R2.id.tv_wave_rate_twelve)
    TextView tvWaveRateTwelve;
    @BindView(R2.id.tv_wave_rate_twenty_four)
    TextView tvWaveRateTwentyFour;

    ///////////////////////////////////////////////////////////////////////////
    // 变量
    ///////////////////////////////////////////////////////////////////////////
    private Unbinder unbinder;
    /**
     * 当前页面类型
     */
    private String mPageType;
    /**
     * 数据实体
     */
    private HpfOrLpfPointEntity hpfOrLpfPointEntity;
    /**
     * 对话框UI切换
     */
    private int mUiType;
    /**
     * Whether init() has run for the current view
     */
    private boolean mInitialized;

    ///////////////////////////////////////////////////////////////////////////
    // 初始化
    ///////////////////////////////////////////////////////////////////////////
    public OtherPointsControlDialog() {

    }


    ///////////////////////////////////////////////////////////////////////////
    // 接口回调
    ///////////////////////////////////////////////////////////////////////////
    private OnFragmentInteractionListener mListener;

    /**
     * The listener is not stored in the arguments, so it must be set again on any new instance.
     * Every callback site checks it for null first.
     */
    public void setListener(OnFragmentInteractionListener mListener) {
        this.mListener = mListener;
    }

    /**
     * param1 should be one of the page type strings matched in init. param2 is read directly by
     * init. param3 selects the layout: 1, 2, or any other value.
     */
    public static OtherPointsControlDialog newInstance(String param1, HpfOrLpfPointEntity param2, int param3) {
        OtherPointsControlDialog fragment = new OtherPointsControlDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putSerializable(ARG_PARAM2, param2);
        args.putInt(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 生命周期
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getString with a default returns "HPF" only when the key is missing or holds null.
            mPageType = getArguments().getString(ARG_PARAM1, "HPF");
            hpfOrLpfPointEntity = (HpfOrLpfPointEntity) getArguments().getSerializable(ARG_PARAM2);
            mUiType = getArguments().getInt(ARG_PARAM3, 0);
        }
        // setStyle has to be called before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.effect_DialogFragment_PointsFullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the DialogFragment places the view in its dialog.
        return inflater.inflate(R.layout.effect_dialog_fragment_hpf_control_panel, container, false);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                Rect rect = new Rect();
                View view = window.getDecorView();
                // Uses the visible display frame height of the window. A frame that has not been
                // measured yet gives 0, which falls back to MATCH_PARENT.
                view.getWindowVisibleDisplayFrame(rect);
                int height = rect.height();
                if (height == 0) {
                    height = WindowManager.LayoutParams.MATCH_PARENT;
                }
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
                WindowManager.LayoutParams params = window.getAttributes();
                // A zero dim amount and a transparent background leave only the inflated layout
                // visible over the screen below.
                params.dimAmount = 0f;
                window.setAttributes(params);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                AppPageFunctionUtil.navigationBarStatusBar(window);   //设置隐藏状态栏和导航栏
                // The views are bound against the dialog, not the fragment view, and only when
                // both the dialog and its window exist. Otherwise unbinder stays null, which
                // onDestroyView checks for.
                unbinder = ButterKnife.bind(this, dialog);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // init() runs on the first onStart of each view. Returning to the dialog keeps the current
        // controls and listeners.
        if (!mInitialized) {
            mInitialized = true;
            init();
        }
    }

    @OnClick(value = {R2.id.iv_close, R2.id.point_blank, R2.id.point_panel, R2.id.tv_wave_rate_twelve, R2.id.tv_wave_rate_twenty_four})
    void onClickView(View view) {
        int id = view.getId();
        // Both the close icon and the blank area dismiss the dialog. A click on point_panel is
        // caught by its own listener and ignored, so tapping the panel does not close it.
        if (id == R.id.iv_close || id == R.id.point_blank) {
            dismiss();
        } else if (id == R.id.point_panel) {
            return;
        } else if (id == R.id.tv_wave_rate_twelve) {
            // The slope buttons pass 12 or 24. These are the only values onWaveRateOfSlope selects
            // on.
            onWaveRateOfSlope(12);
        } else if (id == R.id.tv_wave_rate_twenty_four) {
            onWaveRateOfSlope(24);
        }
    }

    @Override
    public void onDestroyView() {
        // unbind throws IllegalStateException when the bindings are already cleared. That
        // exception and any other are caught and printed here.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reset before the view goes away, so the next view's first onStart runs init again.
        mInitialized = false;
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        // The dismissal is reported on each detach, and the listener is then dropped. A reused
        // instance needs setListener called again.
        super.onDetach();
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 初始化
    ///////////////////////////////////////////////////////////////////////////
    private void init() {
        // The cast assumes the panel's parent is a FrameLayout. Heights are raw pixel values: UI
        // type 1 gives 250 with no extra section, 2 shows the subwoofer section at 500, and any
        // other type, such as the default 0, shows the slope section at 350.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) pointPanel.getLayoutParams();
        if (mUiType == 1) {
            params.height = 250;
        } else {
            if (mUiType == 2) {
                flSubwoofer.setVisibility(View.VISIBLE);
                params.height = 500;
            } else {
                flSlope.setVisibility(View.VISIBLE);
                params.height = 350;
            }
        }
        pointPanel.setLayoutParams(params);
        // A slope of 24 selects the 24 button. Any other value, including 0, selects the 12
        // button.
        if (hpfOrLpfPointEntity.getHpfSlope() == 24) {
            tvWaveRateTwelve.setSelected(false);
            tvWaveRateTwentyFour.setSelected(true);
        } else {
            tvWaveRateTwelve.setSelected(true);
            tvWaveRateTwentyFour.setSelected(false);
        }

        // Positions 0 to 4 of this list are the type indices sent to onqType. Only positions 3 and
        // 4 (the USER entries) unlock the Q seek bar in setQTypeMask.
        String[] types = {"Bessel 24dB", "Butterworth 24dB", "Link Riley 24dB", "USER 12dB", "USER 24dB"};
        ArrayAdapter<String> hubSpinnerAdapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()), R.layout.effect_simple_spinner_item, types);
        spTypeGain.setAdapter(hubSpinnerAdapter);
        int gainType = hpfOrLpfPointEntity.getGainType();
        // The stored gain type is used directly as the spinner position.
        spTypeGain.setSelection(gainType);
        hubSpinnerAdapter.notifyDataSetChanged();

        // Clamps the stored Q index into 0 to LENGTH - 1. For example, with a length of 10, a
        // stored 12 becomes 9 and -3 becomes 0.
        int getqValue = hpfOrLpfPointEntity.getqValue();
        // Max is the highest index, LENGTH - 1, so every position maps to its own Q.
        sbqGain.setMax(EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1);
        if(getqValue >= EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH){
            getqValue = EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1;
        }
        if(getqValue < 0 ){
            getqValue = 0;
        }
        // The Q listener is attached later in init(), so this call does not reach the listener;
        // tvqValue is set directly.
        sbqGain.setProgress(getqValue);
        tvqValue.setText(String.valueOf(EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[getqValue]));

        // The page type picks the label and the frequency table. ECHO_LPF and ECHO_HPF use the
        // reverberation tables, and all other matched types use the common HPF/LPF table. An
        // unmatched string leaves both the label and the frequency seek bar unset.
        switch (mPageType) {
            case "HPF":
                tvTypeName.setText(getResources().getString(R.string.effect_hpf));
                setCommonFrequency(hpfOrLpfPointEntity.getFrequency());
                break;
            case "LPF":
                tvTypeName.setText(getResources().getString(R.string.effect_lpf));
                setCommonFrequency(hpfOrLpfPointEntity.getFrequency());
                break;
            case "MUSIC_HPF":
                tvTypeName.setText(getResources().getString(R.string.effect_music_hpf));
                setCommonFrequency(hpfOrLpfPointEntity.getFrequency());
                break;
            case "MUSIC":
                tvTypeName.setText(getResources().getString(R.string.effect_microphone_hpf));
                setCommonFrequency(hpfOrLpfPointEntity.getFrequency());
                break;
            case "ECHO_LPF":
                tvTypeName.setText(getResources().getString(R.string.effect_echo_lpf));
                setEchoLpfFrequency(hpfOrLpfPointEntity.getFrequency());
                break;
            case "ECHO_HPF":
                tvTypeName.setText(getResources().getString(R.string.effect_echo_hpf));
                setEchoHpfFrequency(hpfOrLpfPointEntity.getFrequency());
                break;
            case "SUBWOOFER_LPF":
                // The subwoofer pages also rename the Q label, for example to "<effect_lpf_e>
                // <effect_q>:".
                tvqValueName.setText(getResources().getString(R.string.effect_lpf_e).concat(" ").concat(getResources().getString(R.string.effect_q).concat(":")));
                tvTypeName.setText(getResources().getString(R.string.effect_lpf));
                setCommonFrequency(hpfOrLpfPointEntity.getFrequency());
                break;
            case "SUBWOOFER_HPF":
                tvqValueName.setText(getResources().getString(R.string.effect_hpf_e).concat(" ").concat(getResources().getString(R.string.effect_q).concat(":")));
                tvTypeName.setText(getResources().getString(R.string.effect_hpf));
                setCommonFrequency(hpfOrLpfPointEntity.getFrequency());
                break;
            default:
                break;
        }
        // Attached after the initial setProgress, so loading the stored frequency does not call
        // onButtonPressed.
        sbMusicGain.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                onButtonPressed(progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Each selection goes through onqType, which updates the Q mask and forwards the index.
        // That call has no fromUser filter.
        spTypeGain.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onqType(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        sbqGain.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                onqValue(progress, fromUser);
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
     * 禁止拖动q
     *
     * @param type
     */
    private void setQTypeMask(int type) {
        // Types 3 and 4 enable the Q seek bar and hide the mask. Every other type disables the
        // seek bar and shows ivMask over it.
        if (type == 3 || type == 4) {
            sbqGain.setEnabled(true);
            ivMask.setVisibility(View.GONE);
        } else {
            sbqGain.setEnabled(false);
            ivMask.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 设置HPF与LPF的频率
     *
     * @param selectedY
     */
    private void setCommonFrequency(double selectedY) {
        // Max is length - 1, so every seek bar position indexes one table entry. The position from
        // searchInsert serves as both the progress and the table index. Position 0 is shown as the
        // off text instead of a frequency.
        sbMusicGain.setMax(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1);
        int position = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, selectedY);
        if (position == 0) {
            sbMusicGain.setProgress(0);
            tvSbValue.setText(getResources().getString(R.string.effect_music_off));
        } else {
            sbMusicGain.setProgress(position);
            tvSbValue.setText(String.valueOf(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[position])
                    .concat(" ")
                    .concat("Hz"));
        }
    }

    /**
     * Same as setCommonFrequency, but it uses the reverberation high-pass table, whose position 0
     * also shows the off text.
     */
    private void setEchoHpfFrequency(double selectedY) {
        sbMusicGain.setMax(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1);
        int position = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, selectedY);
        if (position == 0) {
            sbMusicGain.setProgress(0);
            tvSbValue.setText(getResources().getString(R.string.effect_music_off));
        } else {
            sbMusicGain.setProgress(position);
            tvSbValue.setText(String.valueOf(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[position])
                    .concat(" ")
                    .concat("Hz"));
        }
    }

    private void setEchoLpfFrequency(double selectedY) {
        sbMusicGain.setMax(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1);
        int position = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, selectedY);
        // The echo low-pass table has no off case: position 0 shows its frequency like any other
        // position.
        sbMusicGain.setProgress(position);
        tvSbValue.setText(String.valueOf(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[position])
                .concat(" ")
                .concat("Hz"));
    }

    ///////////////////////////////////////////////////////////////////////////
    // 点击事件回调
    ///////////////////////////////////////////////////////////////////////////
    private void onButtonPressed(int progress, boolean fromUser) {
        // Matches the set*Frequency rules. Position 0 shows the off text for ECHO_HPF and the
        // common table, while ECHO_LPF always shows a frequency. x is always the table value at
        // progress, even when the text says off.
        double x = 0;
        String selectedValue = getResources().getString(R.string.effect_music_off);
        if (mPageType.equals("ECHO_HPF")) {
            x = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[progress];
            if (progress > 0) {
                selectedValue = String.valueOf(x)
                        .concat(" ")
                        .concat("Hz");
            }
        } else {
            if (mPageType.equals("ECHO_LPF")) {
                x = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[progress];
                selectedValue = String.valueOf(x)
                        .concat(" ")
                        .concat("Hz");
            } else {
                x = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[progress];
                if (progress > 0) {
                    selectedValue = String.valueOf(x)
                            .concat(" ")
                            .concat("Hz");
                }
            }
        }
        tvSbValue.setText(selectedValue);
        // Only user drags are reported. Programmatic setProgress calls update the text alone.
        if (mListener != null && fromUser) {
            mListener.onSeekBarProgress(x);
        }
    }

    /**
     * 设置斜率
     *
     * @param waveRate
     */
    private void onWaveRateOfSlope(int waveRate) {
        // Only 12 and 24 change the selection. Any other non-zero value is still forwarded without
        // changing it, and 0 is never forwarded.
        if (waveRate == 12) {
            tvWaveRateTwelve.setSelected(true);
            tvWaveRateTwentyFour.setSelected(false);
        } else if (waveRate == 24) {
            tvWaveRateTwelve.setSelected(false);
            tvWaveRateTwentyFour.setSelected(true);
        }
        if (mListener != null && waveRate != 0) {
            mListener.onWaveRateOfSlope(waveRate);
        }
    }

    private void onqType(int type) {
        // The mask is updated before the listener hears about the new type, so the Q control state
        // always follows the last selected position.
        setQTypeMask(type);
        if (mListener != null) {
            mListener.onqType(type);
        }
    }

    /**
     * q变化
     *
     * @param qValue
     */
    private void onqValue(int qValue, boolean fromUser) {
        // Applies the same clamping as init, so the table lookup stays within its bounds.
        if(qValue < 0){
            qValue = 0;
        }
        if(qValue >= EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH){
            qValue = EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1;
        }
        tvqValue.setText(String.valueOf(EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[qValue]));
        if (mListener != null && fromUser) {
            // The listener receives the clamped index, not the Q value shown in tvqValue.
            mListener.onqValue(qValue);
        }
    }

    @Override
    public float getSizeInDp() {
        // For AutoSize, this screen is scaled as if its width were 1920 dp, since isBaseOnWidth
        // returns true.
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Every callback is made from a view listener in this dialog, except onDialogDismiss, which
     * comes from onDetach.
     */
    public interface OnFragmentInteractionListener {
        /**
         * HPF/LPF设置斜率
         *
         * @param slope
         */
        void onWaveRateOfSlope(int slope);

        /**
         * HPF/LPF seekBar值变化回调
         *
         * @param fre
         */
        void onSeekBarProgress(double fre);

        /**
         * HPF/LPF 滤波器类型
         *
         * @param type index
         */
        void onqType(int type);

        /**
         * HPF/LPF 滤波器q值变化
         *
         * @param q
         */
        void onqValue(int q);

        /**
         * 对话框消失回调
         */
        void onDialogDismiss();
    }
}
