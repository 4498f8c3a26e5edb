/*
 * Shows a full-screen dialog for one filter point: its frequency, slope, filter type and Q.
 * newInstance packs the page type, the point entity and a UI type into the arguments, and onCreate
 * reads them back. onActivityCreated sizes the window and binds the views. Each onStart then runs
 * init, which shapes the panel by UI type, loads the controls from the entity, picks the frequency
 * table and label by page type and attaches listeners. User changes go to the
 * OnFragmentInteractionListener set through setListener. onDetach reports the dismissal.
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

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.utils.AppPageFunctionUtil;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;
import cn.com.jaltevio.mk1519.mvp.model.entity.HpfOrLpfPointEntity;

import java.util.Objects;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 功能描述: 其他弹窗（高通/低通滤波器设置）
 */
public class OtherPointsControlDialog extends DialogFragment implements CustomAdapt {

    /**
     * Its height is set in init by UI type. It is also in the click list, so taps on the panel
     * itself are caught and ignored.
     */
    @BindView(R.id.point_panel)
    View pointPanel;
    /**
     * Made visible only when the UI type is neither 1 nor 2.
     */
    @BindView(R.id.rl_slope)
    View flSlope;
    /**
     * Made visible only for UI type 2.
     */
    @BindView(R.id.fl_subwoofer_hpf_lpf)
    View flSubwoofer;

    /**
     * Frequency bar. Its progress is an index into one of three frequency tables, and mPageType
     * chooses the table.
     */
    @BindView(R.id.sb_music_gain)
    SeekBar sbMusicGain;
    @BindView(R.id.tv_sb_value)
    TextView tvSbValue;
    @BindView(R.id.tv_type_hz)
    TextView tvTypeName;
    /**
     * Filter type list. The selected index drives the Q mask and is forwarded to the listener.
     */
    @BindView(R.id.sp_type_gain)
    Spinner spTypeGain;

    @BindView(R.id.tv_wave_rate_twelve)
    TextView tvWaveRateTwelve;
    @BindView(R.id.tv_wave_rate_twenty_four)
    TextView tvWaveRateTwentyFour;

    @BindView(R.id.sb_q_gain)
    SeekBar sbqGain;
    @BindView(R.id.tv_q_value)
    TextView tvqValue;
    /**
     * Shown over the Q bar whenever the bar is disabled, meaning the selected type is not 3 or 4.
     */
    @BindView(R.id.iv_mask)
    ImageView ivMask;
    @BindView(R.id.tv_q_value_name)
    TextView tvqValueName;


    /**
     * Argument keys shared by newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Chooses the label, the frequency table and the display rules. It is "HPF" when the key is
     * missing from the arguments.
     */
    private String mPageType;
    private HpfOrLpfPointEntity hpfOrLpfPointEntity;
    /**
     * 1 gives a short panel, 2 shows the subwoofer section, and any other value shows the slope
     * section.
     */
    private int mUiType;
    /**
     * Stays null when there was no dialog or window to bind against, so onDestroyView checks it.
     */
    private Unbinder unbinder;
    /**
     * Not kept in the arguments, so a fragment recreated by the framework has no listener until
     * setListener is called again.
     */
    private OnFragmentInteractionListener mListener;


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. State
     * comes only through the arguments.
     */
    public OtherPointsControlDialog() {
    }

    public void setListener(OnFragmentInteractionListener listener) {
        mListener = listener;
    }

    /**
     * 请使用此方法将进行正确的初始化
     */
    public static OtherPointsControlDialog newInstance(String pageType, HpfOrLpfPointEntity hpfOrLpfPointEntity, int uiType) {
        // The entity goes into the Bundle as a Serializable. init reads it with no null check, so
        // it must not be null.
        OtherPointsControlDialog fragment = new OtherPointsControlDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, pageType);
        args.putSerializable(ARG_PARAM2, hpfOrLpfPointEntity);
        args.putInt(ARG_PARAM3, uiType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPageType = getArguments().getString(ARG_PARAM1, "HPF");
            hpfOrLpfPointEntity = (HpfOrLpfPointEntity) getArguments().getSerializable(ARG_PARAM2);
            mUiType = getArguments().getInt(ARG_PARAM3, 0);
        }
        // The style must be set before the dialog is created, which is why this happens in
        // onCreate.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NO_TITLE, R.style.effect_DialogFragment_PointsFullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container, because the dialog window hosts the view.
        return inflater.inflate(R.layout.mk1519_dialog_fragment_hpf_control_panel, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sizes the window to the visible display frame. The value -1 is MATCH_PARENT, and it is
        // used for the width and whenever the measured height is 0. With zero dim and a
        // transparent background, only the layout's own drawing shows. Views are bound against the
        // dialog here, before onStart, because init depends on them.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                final Rect rect = new Rect();
                final View view = window.getDecorView();
                view.getWindowVisibleDisplayFrame(rect);
                int height = rect.height();
                window.setLayout(-1, height == 0 ? -1 : height);
                final WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.dimAmount = 0.0F;
                window.setAttributes(layoutParams);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                AppPageFunctionUtil.navigationBarStatusBar(window);
                unbinder = ButterKnife.bind(this, dialog);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start. Each run reloads the controls from the entity and reattaches fresh
        // listeners.
        init();
    }

    @OnClick({R.id.iv_close, R.id.tv_wave_rate_twelve, R.id.tv_wave_rate_twenty_four, R.id.point_blank, R.id.point_panel})
    void onClickView(View view) {
        // The panel id returns early, so only the close icon or the blank area around the panel
        // dismisses the dialog.
        int id = view.getId();
        if (id == R.id.point_panel) {
            return;
        }
        if (id == R.id.iv_close || id == R.id.point_blank) {
            dismiss();
        } else if (id == R.id.tv_wave_rate_twelve) {
            onWaveRateOfSlope(12);
        } else if (id == R.id.tv_wave_rate_twenty_four) {
            onWaveRateOfSlope(24);
        }
    }

    @Override
    public void onDestroyView() {
        // Any exception from unbind, such as a repeated unbind, is printed and ignored, so the
        // view teardown still goes ahead.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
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
        // Reports a dismissal on every detach, and then drops the listener.
        if (null != mListener) {
            mListener.onDialogDismiss();
        }
        mListener = null;
    }


    private void init() {
        ViewGroup.LayoutParams layoutParams = pointPanel.getLayoutParams();
        // The cast requires the panel's parent to be a FrameLayout. Heights are set in pixels: 250
        // for UI type 1, 500 for type 2 and 350 otherwise.
        FrameLayout.LayoutParams linearLayoutParams = (FrameLayout.LayoutParams) layoutParams;
        if (mUiType == 1) {
            linearLayoutParams.height = 250;
        } else if (mUiType == 2) {
            flSubwoofer.setVisibility(View.VISIBLE);
            linearLayoutParams.height = 500;
        } else {
            flSlope.setVisibility(View.VISIBLE);
            linearLayoutParams.height = 350;
        }
        pointPanel.setLayoutParams(linearLayoutParams);

        // A stored slope of 24 selects the 24 dB button. Any other value selects 12 dB.
        if (hpfOrLpfPointEntity.getHpfSlope() == 24) {
            tvWaveRateTwelve.setSelected(false);
            tvWaveRateTwentyFour.setSelected(true);
        } else {
            tvWaveRateTwelve.setSelected(true);
            tvWaveRateTwentyFour.setSelected(false);
        }

        // The spinner positions are the type codes that go to onqType. Only positions 3 and 4 (the
        // two USER entries) enable the Q bar.
        String[] items = new String[5];
        items[0] = "Bessel 24dB";
        items[1] = "Butterworth 24dB";
        items[2] = "Link Riley 24dB";
        items[3] = "USER 12dB";
        items[4] = "USER 24dB";

        ArrayAdapter<String> adapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()), R.layout.mk1519_simple_spinner_item, items);
        spTypeGain.setAdapter(adapter);
        int gainType = hpfOrLpfPointEntity.getGainType();
        spTypeGain.setSelection(gainType);
        adapter.notifyDataSetChanged();

        // The stored Q index is clamped to 0..LENGTH-1, which is also the bar's range.
        int getqValue = hpfOrLpfPointEntity.getqValue();
        sbqGain.setMax(EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1);
        if (getqValue >= EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH) {
            getqValue = EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1;
        }
        if (getqValue < 0) {
            getqValue = 0;
        }
        sbqGain.setProgress(getqValue);
        // The label shows the table value at the clamped index, not the index itself.
        tvqValue.setText(String.valueOf(EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[getqValue]));

        // Every case sets the type label and loads the frequency bar. The two ECHO cases use their
        // own tables, and the two SUBWOOFER cases also rename the Q label. An unknown page type
        // leaves both the label and the bar as they are.
        switch (mPageType) {
            case "MUSIC_HPF":
                tvTypeName.setText(getResources().getString(R.string.effect_music_hpf));
                setCommonFrequency(hpfOrLpfPointEntity.getFrequency());
                break;
            case "MUSIC":
                tvTypeName.setText(getResources().getString(R.string.effect_microphone_hpf));
                setCommonFrequency(hpfOrLpfPointEntity.getFrequency());
                break;
            case "HPF":
                tvTypeName.setText(getResources().getString(R.string.effect_hpf));
                setCommonFrequency(hpfOrLpfPointEntity.getFrequency());
                break;
            case "LPF":
                tvTypeName.setText(getResources().getString(R.string.effect_lpf));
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
                tvqValueName.setText(getResources().getString(R.string.effect_lpf_e).concat(" ").concat(getResources().getString(R.string.effect_q)).concat(":"));
                tvTypeName.setText(getResources().getString(R.string.effect_lpf));
                setCommonFrequency(hpfOrLpfPointEntity.getFrequency());
                break;
            case "SUBWOOFER_HPF":
                tvqValueName.setText(getResources().getString(R.string.effect_hpf_e).concat(" ").concat(getResources().getString(R.string.effect_q)).concat(":"));
                tvTypeName.setText(getResources().getString(R.string.effect_hpf));
                setCommonFrequency(hpfOrLpfPointEntity.getFrequency());
                break;
            default:
                break;
        }

        // The listeners are attached after the initial values are set. The fromUser flag then
        // keeps changes made in code from reaching the dialog's listener.
        sbMusicGain.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                onButtonPressed(i, b);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        spTypeGain.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Runs for any selection, including one made in code, and always forwards the
                // type.
                onqType(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        sbqGain.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                onqValue(i, b);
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
     * 设置qType相关控件
     */
    private void setQTypeMask(int qType) {
        // Types 3 and 4 enable the Q bar and hide the mask. Every other value, unknown ones
        // included, disables the bar and shows the mask.
        switch (qType) {
            case 3:
            case 4:
                sbqGain.setEnabled(true);
                ivMask.setVisibility(View.GONE);
                break;
            case 0:
            case 1:
            case 2:
            default:
                sbqGain.setEnabled(false);
                ivMask.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 设置拖动条，和文字内容
     */
    private void setCommonFrequency(double frequency) {
        // The bar's range covers every table index. Index 0 shows the "off" text in place of a
        // frequency, and any other index shows the table value in Hz.
        sbMusicGain.setMax(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1);
        int searchInsert = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, frequency);
        if (searchInsert == 0) {
            sbMusicGain.setProgress(0);
            tvSbValue.setText(getResources().getString(R.string.effect_music_off));
        } else {
            sbMusicGain.setProgress(searchInsert);
            double value = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[searchInsert];
            tvSbValue.setText(String.valueOf(value).concat(" ").concat("Hz"));
        }
    }

    /**
     * 设置拖动条，和文字内容
     */
    private void setEchoHpfFrequency(double frequency) {
        sbMusicGain.setMax(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1);
        int searchInsert = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, frequency);
        if (searchInsert == 0) {
            sbMusicGain.setProgress(0);
            tvSbValue.setText(getResources().getString(R.string.effect_music_off));
        } else {
            sbMusicGain.setProgress(searchInsert);
            double value = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[searchInsert];
            tvSbValue.setText(String.valueOf(value).concat(" ").concat("Hz"));
        }
    }

    /**
     * 设置拖动条，和文字内容
     */
    private void setEchoLpfFrequency(double frequency) {
        // Unlike the high-pass tables, this one has no "off" position, so even index 0 is shown in
        // Hz.
        sbMusicGain.setMax(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1);
        int searchInsert = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, frequency);
        sbMusicGain.setProgress(searchInsert);
        double value = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[searchInsert];
        tvSbValue.setText(String.valueOf(value).concat(" ").concat("Hz"));
    }


    /**
     * The table is chosen from mPageType, matching the setters used in init. The "off" text is the
     * default and is replaced by Hz unless the index is 0 on a table that has an "off" position.
     * The value at the index, even at 0, is sent to the listener only for user changes.
     */
    private void onButtonPressed(int index, boolean b) {
        double value;
        String string = getResources().getString(R.string.effect_music_off);
        if (mPageType.equals("ECHO_HPF")) {
            value = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[index];
            if (index > 0) {
                string = String.valueOf(value).concat(" ").concat("Hz");
            }
        } else if (mPageType.equals("ECHO_LPF")) {
            value = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[index];
            string = String.valueOf(value).concat(" ").concat("Hz");
        } else {
            value = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[index];
            if (index > 0) {
                string = String.valueOf(value).concat(" ").concat("Hz");
            }
        }
        tvSbValue.setText(string);
        if (null != mListener && b) {
            mListener.onSeekBarProgress(value);
        }
    }

    /**
     * Only 12 or 24 arrive from onClickView. The two buttons act as a radio pair, and the listener
     * receives the slope in dB.
     */
    private void onWaveRateOfSlope(int index) {
        if (index == 12) {
            tvWaveRateTwelve.setSelected(true);
            tvWaveRateTwentyFour.setSelected(false);
        } else if (index == 24) {
            tvWaveRateTwelve.setSelected(false);
            tvWaveRateTwentyFour.setSelected(true);
        }
        if (null != mListener && index != 0) {
            mListener.onWaveRateOfSlope(index);
        }
    }

    private void onqType(int index) {
        setQTypeMask(index);
        if (null != mListener) {
            mListener.onqType(index);
        }
    }

    /**
     * The index is clamped to the table, whose last index is also the bar's max. The listener
     * gets the index, not the Q value that is shown.
     */
    private void onqValue(int index, boolean b) {
        if (index < 0) {
            index = 0;
        }
        if (index >= EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH) {
            index = EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1;
        }
        // The listener gets the index. The table value is only displayed.
        double value = EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[index];
        tvqValue.setText(String.valueOf(value));
        if (null != mListener && b) {
            mListener.onqValue(index);
        }
    }

    /**
     * Callbacks to the host. onSeekBarProgress receives a frequency table value, onWaveRateOfSlope
     * receives 12 or 24, onqType receives a spinner position, and onqValue receives a Q table
     * index.
     */
    public interface OnFragmentInteractionListener {
        void onDialogDismiss();

        void onSeekBarProgress(double value);

        void onWaveRateOfSlope(int wave);

        void onqType(int i);

        void onqValue(int value);
    }

    /**
     * For AutoSize scaling, the layout is designed against a 1920 dp size measured along the
     * screen width.
     */
    @Override
    public float getSizeInDp() {
        return 1920.0F;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

}
