/*
 * Shows a full-screen, undimmed panel for editing one high-pass or low-pass filter point: a
 * frequency slider, a Q-type spinner, a Q slider and a 12/24 dB slope choice. newInstance stores a
 * page type, the point entity and a UI type in the arguments, and onCreate reads them back.
 * onActivityCreated sizes the window and binds views to the dialog, then init in onStart fills the
 * controls from the entity and attaches listeners. User edits become table values or indexes and
 * are reported through OnFragmentInteractionListener, which is also told when the fragment
 * detaches.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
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

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;
import cn.jaltevio.mk1517.app.utils.EqDefaultConstant;
import cn.jaltevio.mk1517.mvp.model.entity.HpfOrLpfPointEntity;

import java.util.Objects;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * <p>高通/低通点位控制弹窗<p>
 */
public class OtherPointsControlDialog extends DialogFragment implements CustomAdapt {


    /**
     * Argument keys for the page type string, the serialized point entity and the UI type int, in
     * the order of newInstance's parameters.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * Covers the Q slider whenever the selected Q type is not a USER entry; see setQTypeMask.
     */
    @BindView(R2.id.iv_mask)
    ImageView ivMask;

    private String mPageType;
    private HpfOrLpfPointEntity hpfOrLpfPointEntity;
    /**
     * Picks the panel height and which optional block init shows: 1, 2, or any other value.
     */
    private int mUiType;

    public OtherPointsControlDialog() {
    }

    /**
     * Set only when onActivityCreated finds a dialog window; it can stay null, which onDestroyView
     * tolerates.
     */
    private Unbinder unbinder;
    @BindView(R2.id.point_panel)
    View pointPanel;
    @BindView(R2.id.fl_subwoofer)
    View flSubwoofer;
    @BindView(R2.id.fl_slope)
    View flSlope;
    @BindView(R2.id.tv_wave_rate_twelve)
    TextView tvWaveRateTwelve;
    @BindView(R2.id.tv_wave_rate_twenty_four)
    TextView tvWaveRateTwentyFour;
    @BindView(R2.id.sb_qgain)
    SeekBar sbqGain;
    @BindView(R2.id.sp_type_gain)
    Spinner spTypeGain;
    @BindView(R2.id.tv_qvalue_name)
    TextView tvqValueName;
    @BindView(R2.id.tv_q_value)
    TextView tvqValue;
    @BindView(R2.id.tv_sb_value)
    TextView tvSbValue;
    @BindView(R2.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R2.id.sb_music_gain)
    SeekBar sbMusicGain;

    /**
     * Create the dialog through this method. init dereferences both the page type and the entity,
     * so a fragment without these arguments fails when started.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key falls back to "HPF" and UI type 0; the entity has no fallback.
            mPageType = getArguments().getString(ARG_PARAM1, "HPF");
            hpfOrLpfPointEntity = (HpfOrLpfPointEntity) getArguments().getSerializable(ARG_PARAM2);
            mUiType = getArguments().getInt(ARG_PARAM3, 0);
        }
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.effect_DialogFragment_PointsFullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mk1517_dialog_fragment_hpf_control_panel, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                Rect visibleDisplayFrame = new Rect();
                dialogWindow.getDecorView().getWindowVisibleDisplayFrame(visibleDisplayFrame);
                int height = visibleDisplayFrame.height();
                // The visible frame can be empty before layout. A height of 0 falls back to
                // MATCH_PARENT instead of collapsing the window.
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : height);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // No dimming and a transparent background, so whatever is outside the panel shows
                // through.
                lp.dimAmount = 0.0f;
                dialogWindow.setAttributes(lp);
                dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                AppPageFunctionUtil.navigationBarStatusBar(dialogWindow);
                // Views are bound against the dialog, and only once its window exists. init reads
                // these fields, and Android runs onActivityCreated before onStart.
                unbinder = ButterKnife.bind(this, dialog);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run again when the dialog comes back to the foreground. Each run of init
        // re-reads the entity and replaces the adapter and all listeners.
        init();
    }

    @OnClick({R2.id.iv_close, R2.id.tv_wave_rate_twelve, R2.id.tv_wave_rate_twenty_four, R2.id.point_blank, R2.id.point_panel})
    void onClickView(final View view) {
        int id = view.getId();
        // Because the panel has a click handler, it consumes its own taps, and tapping inside it
        // never reaches the dismiss branch.
        if (id == R.id.point_panel) {
            //点击面板本身不做处理
        } else if (id == R.id.iv_close || id == R.id.point_blank) {
            //关闭点位控制面板
            dismiss();
        } else if (id == R.id.tv_wave_rate_twelve) {
            //12dB斜率
            onWaveRateOfSlope(12);
        } else if (id == R.id.tv_wave_rate_twenty_four) {
            //24dB斜率
            onWaveRateOfSlope(24);
        }
    }

    @Override
    public void onDestroyView() {
        // ButterKnife binders throw IllegalStateException when unbound twice. Any exception is
        // printed here so teardown still reaches super.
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
        // The host learns of the dismissal here, on detach, and the listener is then dropped.
        if (mListener != null) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }

    /**
     * Every setProgress and setSelection below runs before any listener is attached, so filling
     * the controls makes no callbacks to mListener; only later changes do.
     */
    private void init() {
        //设置高度
        FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) pointPanel.getLayoutParams();
        // Heights go straight into layout params, so they are pixels. UI type 1 gives 250 and
        // shows neither optional block here. Type 2 shows the subwoofer block at 500, and any
        // other type shows the slope block at 350.
        if (mUiType == 1) {
            param.height = 250;
        } else if (mUiType == 2) {
            //低音
            flSubwoofer.setVisibility(View.VISIBLE);
            param.height = 500;
        } else {
            param.height = 350;
            flSlope.setVisibility(View.VISIBLE);
        }
        pointPanel.setLayoutParams(param);
        //初始化斜率UI
        if (hpfOrLpfPointEntity.getHpfSlope() == 24) {
            // The slope is read from getHpfSlope whatever the page type; any value other than 24
            // selects the 12 button instead.
            tvWaveRateTwelve.setSelected(false);
            tvWaveRateTwentyFour.setSelected(true);
        } else {
            tvWaveRateTwelve.setSelected(true);
            tvWaveRateTwentyFour.setSelected(false);
        }
        //Spinner
        String[] ss = new String[]{"Bessel 24dB", "Butterworth 24dB",
                "Link Riley 24dB", "USER 12dB", "USER 24dB"};
        final ArrayAdapter<String> adapter =
                new ArrayAdapter<>(Objects.requireNonNull(getActivity()), R.layout.mk1517_simple_spinner_item, ss);
        spTypeGain.setAdapter(adapter);
        int gainType = hpfOrLpfPointEntity.getGainType();
        // The stored gain type is the spinner position, so 0 to 4 map to the five entries above in
        // order.
        spTypeGain.setSelection(gainType);
        adapter.notifyDataSetChanged();
        //q值初始化
        int getqValue = hpfOrLpfPointEntity.getqValue();
        // Max is the last index (length - 1), and the start position is clamped to the same range.
        sbqGain.setMax(EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1);
        // Example: with a table length of 10, max is 9, a stored 15 shows position 9 and a stored
        // -2 shows position 0. This keeps the array index below in bounds.
        if (getqValue >= EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH) {
            getqValue = EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1;
        }
        if (getqValue < 0) {
            getqValue = 0;
        }
        sbqGain.setProgress(getqValue);
        tvqValue.setText(String.valueOf(EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[getqValue]));
        //高低频初始化
        switch (mPageType) {
            // Each case sets the title and picks the frequency table, and the two SUBWOOFER cases
            // also relabel the Q caption. An unknown page type leaves the frequency slider's range
            // and text unset.
            case "MUSIC_HPF":
                tvTypeName.setText(getResources().getString(R.string.effect_music_hpf));
                setCommonFrequency(
                        hpfOrLpfPointEntity.getFrequency());
                break;
            case "HPF":
                tvTypeName.setText(getResources().getString(R.string.effect_hpf));
                setCommonFrequency(
                        hpfOrLpfPointEntity.getFrequency());
                break;
            case "LPF":
                tvTypeName.setText(getResources().getString(R.string.effect_lpf));
                setCommonFrequency(
                        hpfOrLpfPointEntity.getFrequency());
                break;
            case "MUSIC":
                tvTypeName.setText(getResources().getString(R.string.effect_microphone_hpf));
                setCommonFrequency(
                        hpfOrLpfPointEntity.getFrequency());
                break;
            case "ECHO_HPF":
                tvTypeName.setText(getResources().getString(R.string.effect_echo_hpf));
                setEchoHpfFrequency(hpfOrLpfPointEntity.getFrequency());
                break;
            case "ECHO_LPF":
                tvTypeName.setText(getResources().getString(R.string.effect_echo_lpf));
                setEchoLpfFrequency(hpfOrLpfPointEntity.getFrequency());
                break;
            case "SUBWOOFER_LPF":
                tvqValueName.setText(
                        getResources().getString(R.string.effect_lpf_e)
                                .concat(" ")
                                .concat(getResources().getString(R.string.effect_q)
                                        .concat(":")));
                tvTypeName.setText(getResources().getString(R.string.effect_lpf));
                setCommonFrequency(
                        hpfOrLpfPointEntity.getFrequency());
                break;
            case "SUBWOOFER_HPF":
                tvqValueName.setText(
                        getResources().getString(R.string.effect_hpf_e)
                                .concat(" ")
                                .concat(getResources().getString(R.string.effect_q)
                                        .concat(":")));
                tvTypeName.setText(getResources().getString(R.string.effect_hpf));
                setCommonFrequency(
                        hpfOrLpfPointEntity.getFrequency());
                break;
            default:
                break;
        }
        //频率值
        sbMusicGain.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, final int i, final boolean b) {
                // The second argument is the fromUser flag, which onButtonPressed uses to report
                // only user drags.
                onButtonPressed(i,b);
            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {

            }
        });
        //Q值类型
        spTypeGain.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> adapterView, final View view, final int i, final long l) {
                // A selection both updates the Q mask and notifies the host. The mask is changed
                // only through this callback, not directly by init.
                onqType(i);
            }

            @Override
            public void onNothingSelected(final AdapterView<?> adapterView) {

            }
        });
        //Q值
        sbqGain.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, final int i, final boolean b) {
                onqValue(i,b);
            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {

            }
        });

    }

    /**
     * 非USER类型时灰置Q值
     */
    private void setQTypeMask(final int i) {
        // Positions 3 and 4 hold "USER 12dB" and "USER 24dB" in init's spinner array; only these
        // leave Q adjustable.
        if (i == 3 || i == 4) {
            sbqGain.setEnabled(true);
            ivMask.setVisibility(View.GONE);
        } else {
            sbqGain.setEnabled(false);
            ivMask.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Slider positions are indexes into the shared table. Max is its last index, and searchInsert
     * turns the stored frequency into a position. Position 0 is shown as off rather than as a
     * frequency.
     */
    private void setCommonFrequency(final double frequency) {
        sbMusicGain.setMax(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1);
        int position = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, frequency);

        //如果值为0 则显示off
        if (position == 0) {
            sbMusicGain.setProgress(0);
            tvSbValue.setText(getResources().getString(R.string.effect_music_off));
        } else {
            sbMusicGain.setProgress(position);
            // The text shows the table entry at that position, not the stored frequency, followed
            // by " Hz".
            tvSbValue.setText(String.valueOf(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[position]).concat(" ").concat("Hz"));
        }
    }



    /**
     * Works like setCommonFrequency, but over the reverb high-pass table, and position 0 again
     * shows as off.
     */
    private void setEchoHpfFrequency(final double frequency) {
        //设置混响
        sbMusicGain.setMax(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1);
        int position = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, frequency);
        //如果值为0 则显示off
        if (position == 0) {
            sbMusicGain.setProgress(0);
            tvSbValue.setText(getResources().getString(R.string.effect_music_off));
        } else {
            sbMusicGain.setProgress(position);
            tvSbValue.setText(String.valueOf(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[position]).concat(" ").concat("Hz"));
        }
    }

    /**
     * Here position 0 is shown as a frequency with " Hz", not as off. onButtonPressed's ECHO_LPF
     * branch does the same.
     */
    private void setEchoLpfFrequency(final double frequency) {
        //设置混响
        sbMusicGain.setMax(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1);
        int position = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, frequency);
        sbMusicGain.setProgress(position);
        tvSbValue.setText(String.valueOf(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[position]).concat(" ").concat("Hz"));
    }

    /**
     * 拖动滑块 针对响应进行处理
     */
    private void onButtonPressed(int i, boolean b) {
        // The off text is the default and is replaced only when a branch has a frequency to show.
        String controlZone = getResources().getString(R.string.effect_music_off);
        double frequency;

        // The page type picks the table that the slider index reads from, matching the table init
        // used to set max. Example: on an HPF page, index 0 shows off, but a user drag still sends
        // table entry 0 to the listener.
        if (mPageType.equals("ECHO_HPF")) {
            frequency = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[i];
            if (i > 0) {
                controlZone = String.valueOf(frequency).concat(" ").concat("Hz");
            }
        } else if (mPageType.equals("ECHO_LPF")) {
            frequency = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[i];
            controlZone = String.valueOf(frequency).concat(" ").concat("Hz");
        } else {
            frequency = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[i];
            if (i > 0) {
                controlZone = String.valueOf(frequency).concat(" ").concat("Hz");
            }
        }
        tvSbValue.setText(controlZone);
        // The text follows every progress change, programmatic ones included, but the host hears
        // only about changes where b, the fromUser flag, is true.
        if (mListener != null && b) {
            mListener.onSeekBarProgress(frequency);
        }
    }


    /**
     * 选中斜率通道
     *
     * @param rate
     *         斜率 (12 或 24)
     */
    private void onWaveRateOfSlope(final int rate) {
        // Only 12 and 24 change the selection, and onClickView passes no other value.
        if (rate == 12) {
            tvWaveRateTwelve.setSelected(true);
            tvWaveRateTwentyFour.setSelected(false);
        } else if (rate == 24) {
            tvWaveRateTwelve.setSelected(false);
            tvWaveRateTwentyFour.setSelected(true);
        }
        // A rate of 0 is never sent to the host; any other rate is sent, even one that changed no
        // button.
        if (mListener != null && rate != 0) {
            mListener.onWaveRateOfSlope(rate);
        }
    }


    /**
     * Q值类型
     *
     * @param i
     *         下拉框选中位置
     */
    private void onqType(final int i) {
        //设置Q值是否可调
        setQTypeMask(i);
        if (mListener != null) {
            mListener.onqType(i);
        }
    }

    /**
     * Q值
     *
     */
    private void onqValue(final int qValue, final boolean b) {
        //限制Q值范围
        int position = qValue;
        // The index is clamped to length - 1, which is also the slider's max.
        if (qValue < 0) {
            position = 0;
        }
        if (qValue >= EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH) {
            position = EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1;
        }
        tvqValue.setText(String.valueOf(EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[position]));
        // The host gets the table position, not the Q value shown in the text, and only for user
        // drags.
        if (mListener != null && b) {
            mListener.onqValue(position);
        }
    }

    //监听事件
    private OnFragmentInteractionListener mListener;

    /**
     * Optional: every call site checks it for null, and onDetach clears it, so it must be set
     * again for each new showing.
     */
    public void setListener(OnFragmentInteractionListener listener) {
        this.mListener = listener;
    }

    /**
     * Host callbacks: dismissal on detach, a slope of 12 or 24, the spinner position, the Q table
     * position, and a frequency taken from the active table.
     */
    public interface OnFragmentInteractionListener {
        void onDialogDismiss();

        void onWaveRateOfSlope(final int rate);

        void onqType(final int qType);

        void onqValue(final int qValue);

        void onSeekBarProgress(final double frequency);
    }

    /**
     * For AndroidAutoSize, with isBaseOnWidth returning true, the layout is scaled so that the
     * screen width counts as 1920 dp.
     */
    @Override
    public float getSizeInDp() {
        return 1920.0f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
