/*
 * Full-screen dialog panel for editing one high-pass, low-pass or music filter point. newInstance
 * packs the page type, the point entity and a UI type into arguments. onCreate reads them back,
 * onActivityCreated sizes the window and binds the views, and onStart runs init, which fills the
 * frequency and Q bars, the slope buttons and the filter-type spinner from the entity and then
 * attaches listeners. User edits are reported through OnFragmentInteractionListener, and detaching
 * the fragment reports the dismiss. mPageType decides which frequency table the frequency bar
 * indexes, both in init and in onButtonPressed.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;
import cn.jaltevio.fourinone.app.utils.EqDefaultConstant;
import cn.jaltevio.fourinone.mvp.model.entity.HpfOrLpfPointEntity;

import java.util.Objects;

import me.jessyan.autosize.internal.CustomAdapt;

/** 描述: 高通滤波、低通滤波、音乐频率控制面板 */
public class OtherPointsControlDialog extends DialogFragment implements CustomAdapt {

  @BindView(R2.id.point_panel)
  View pointPanel;

  @BindView(R2.id.iv_mask)
  ImageView ivMask;

  @BindView(R2.id.tv_type_name)
  TextView tvTypeName;

  @BindView(R2.id.tv_qvalue_name)
  TextView tvqValueName;

  @BindView(R2.id.tv_sb_value)
  TextView tvSbValue;

  @BindView(R2.id.tv_qvalue)
  TextView tvqValue;

  @BindView(R2.id.tv_wave_rate_twelve)
  TextView tvWaveRateTwelve;

  @BindView(R2.id.tv_wave_rate_twenty_four)
  TextView tvWaveRateTwentyFour;

  @BindView(R2.id.sp_type_gain)
  Spinner spTypeGain;

  @BindView(R2.id.sb_music_gain)
  SeekBar sbMusicGain;

  @BindView(R2.id.sb_q_gain)
  SeekBar sbqGain;

  @BindView(R2.id.fl_sub_wave_twelve)
  View flSubwoofer;

  @BindView(R2.id.fl_slope)
  View flSlope;

  /**
   * Argument keys that newInstance writes and onCreate reads. The two sides must use the same keys
   * for state to survive recreation.
   */
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";
  private static final String ARG_PARAM3 = "param3";

  /**
   * mPageType chooses the title and the frequency table. mUiType chooses the panel height and
   * which optional section is shown.
   */
  private String mPageType;
  private int mUiType;
  private HpfOrLpfPointEntity hpfOrLpfPointEntity;

  private Unbinder unbinder;
  private OnFragmentInteractionListener mListener;

  /**
   * Only one listener is held. It is cleared in onDetach, so it must be set again for each new
   * attach.
   */
  public void setListener(OnFragmentInteractionListener listener) {
    mListener = listener;
  }

  /**
   * Callers create instances through newInstance, which puts all state into the arguments
   * bundle.
   */
  public OtherPointsControlDialog() {}
  /**
   * 描述： newInstance
   *
   * @param pageType 页面类型
   * @param hpfOrLpfPointEntity 点参数集合
   * @param uiType 界面类型
   * @return cn.jaltevio.fourinone.mvp.ui.fragment.dialog.OtherPointsControlDialog
   */
  public static OtherPointsControlDialog newInstance(
      String pageType, HpfOrLpfPointEntity hpfOrLpfPointEntity, int uiType) {
    OtherPointsControlDialog fragment = new OtherPointsControlDialog();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, pageType);
    // The entity goes in as Serializable, so HpfOrLpfPointEntity must implement it.
    args.putSerializable(ARG_PARAM2, hpfOrLpfPointEntity);
    args.putInt(ARG_PARAM3, uiType);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      // If the key is missing, the page type falls back to "HPF", and mUiType falls back to 0,
      // which selects the slope layout in init.
      mPageType = getArguments().getString(ARG_PARAM1, "HPF");
      hpfOrLpfPointEntity = (HpfOrLpfPointEntity) getArguments().getSerializable(ARG_PARAM2);
      mUiType = getArguments().getInt(ARG_PARAM3, 0);
    }
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.effect_DialogFragment_PointsFullScreen);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(
        R.layout.fourinone_dialog_fragment_hpf_control_panel, container, false);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        Rect rect = new Rect();
        View view = window.getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        int height = rect.height();
        // Uses the visible display frame height, so the window excludes the system bars. A height
        // of 0 becomes -1, which equals MATCH_PARENT.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height == 0 ? -1 : height);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // A dim of 0 and a transparent background leave the area around the panel see-through.
        // Taps there land on point_blank, which dismisses the dialog.
        attributes.dimAmount = 0f;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AppPageFunctionUtil.navigationBarStatusBar(window);
        // Binding runs only when both the dialog and its window exist. Otherwise unbinder stays
        // null and onDestroyView skips the unbind.
        unbinder = ButterKnife.bind(this, dialog);
      }
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // init runs on every start, so the adapter, the bar values and the listeners are all set again
    // each time the dialog becomes visible.
    init();
  }

  @OnClick({R2.id.iv_close, R2.id.tv_wave_rate_twelve, R2.id.tv_wave_rate_twenty_four, R2.id.point_blank, R2.id.point_panel})
  void onClickView(View view) {
    int i = view.getId();
    // point_panel has its own empty branch so that taps inside the panel are consumed and do not
    // fall through to point_blank.
    if (i == R.id.iv_close || i == R.id.point_blank) {
      dismiss();
    } else if (i == R.id.point_panel) {
      // 点击面板本身不关闭
    } else if (i == R.id.tv_wave_rate_twelve) {
      onWaveRateOfSlope(12);
    } else if (i == R.id.tv_wave_rate_twenty_four) {
      onWaveRateOfSlope(24);
    }
  }

  @Override
  public void onDestroyView() {
    try {
      // Exceptions from unbind, such as a repeated unbind, are printed instead of being thrown.
      if (unbinder != null) unbinder.unbind();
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
    // Closing the dialog through dismiss reaches this point too, so onDialogDismiss fires
    // whichever way the fragment goes away.
    if (mListener != null) {
      mListener.onDialogDismiss();
    }
    mListener = null;
  }

  /** 描述： 视图初始化 */
  private void init() {
    FrameLayout.LayoutParams layoutParams =
        (FrameLayout.LayoutParams) pointPanel.getLayoutParams();
    // Heights are in pixels: 250 for type 1, and 500 for type 2, which also shows the subwoofer
    // section. Any other type gets 350 and the slope section.
    if (mUiType == 1) {
      layoutParams.height = 250;
    } else if (mUiType == 2) {
      flSubwoofer.setVisibility(View.VISIBLE);
      layoutParams.height = 500;
    } else {
      flSlope.setVisibility(View.VISIBLE);
      layoutParams.height = 350;
    }
    pointPanel.setLayoutParams(layoutParams);
    // The selected slope button comes only from getHpfSlope. Any value other than 24 selects 12.
    if (hpfOrLpfPointEntity.getHpfSlope() == 24) {
      tvWaveRateTwelve.setSelected(false);
      tvWaveRateTwentyFour.setSelected(true);
    } else {
      // 默认是12dB
      tvWaveRateTwelve.setSelected(true);
      tvWaveRateTwentyFour.setSelected(false);
    }
    // The positions here are the gain types: setSelection uses the entity's gainType as the index,
    // and setQTypeMask enables Q editing only for 3 and 4, the two USER entries.
    String[] types = {"Bessel 24dB", "Butterworth 24dB", "Link Riley 24dB", "USER 12dB", "USER 24dB"};
    ArrayAdapter<String> arrayAdapter =
        new ArrayAdapter<>(
            Objects.requireNonNull(getActivity()), R.layout.fourinone_simple_spinner_item, types);
    spTypeGain.setAdapter(arrayAdapter);
    int gainType = hpfOrLpfPointEntity.getGainType();
    spTypeGain.setSelection(gainType);
    arrayAdapter.notifyDataSetChanged();

    // Example: a stored Q of -3 becomes 0, and the label shows the first entry of the Q table.
    int qValue = hpfOrLpfPointEntity.getqValue();
    // The max is LENGTH - 1, and the start position is clamped to the same range.
    sbqGain.setMax(EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1);
    if (qValue >= EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH) {
      qValue = EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1;
    }
    if (qValue < 0) {
      qValue = 0;
    }
    sbqGain.setProgress(qValue);
    tvqValue.setText(String.valueOf(EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[qValue]));
    // 根据界面不同设置标题，设置频率
    switch (mPageType) {
      case "HPF":
        {
          tvTypeName.setText(getResources().getString(R.string.effect_hpf));
          setCommonFrequency(hpfOrLpfPointEntity.getFrequency());
          break;
        }
      case "LPF":
        {
          tvTypeName.setText(getResources().getString(R.string.effect_lpf));
          setCommonFrequency(hpfOrLpfPointEntity.getFrequency());
          break;
        }
      case "MUSIC":
        {
          tvTypeName.setText(getResources().getString(R.string.effect_microphone_hpf));
          setCommonFrequency(hpfOrLpfPointEntity.getFrequency());
          break;
        }
      case "MUSIC_HPF":
        {
          tvTypeName.setText(getResources().getString(R.string.effect_music_hpf));
          setCommonFrequency(hpfOrLpfPointEntity.getFrequency());
          break;
        }
      case "ECHO_LPF":
        {
          tvTypeName.setText(getResources().getString(R.string.effect_echo_lpf));
          setEchoLpfFrequency(hpfOrLpfPointEntity.getFrequency());
          break;
        }
      case "ECHO_HPF":
        {
          tvTypeName.setText(getResources().getString(R.string.effect_echo_hpf));
          setEchoHpfFrequency(hpfOrLpfPointEntity.getFrequency());
          break;
        }
      case "SUBWOOFER_LPF":
        {
          tvqValueName.setText(
              getResources()
                  .getString(R.string.effect_lpf_e)
                  .concat(" ")
                  .concat(getResources().getString(R.string.effect_q))
                  .concat(":"));
          tvTypeName.setText(getResources().getString(R.string.effect_lpf));
          setCommonFrequency(hpfOrLpfPointEntity.getFrequency());
          break;
        }
      case "SUBWOOFER_HPF":
        {
          tvqValueName.setText(
              getResources()
                  .getString(R.string.effect_hpf_e)
                  .concat(" ")
                  .concat(getResources().getString(R.string.effect_q))
                  .concat(":"));
          tvTypeName.setText(getResources().getString(R.string.effect_hpf));
          setCommonFrequency(hpfOrLpfPointEntity.getFrequency());
          break;
        }
    }

    // Listeners are attached after the initial setProgress calls, so those calls do not reach
    // onButtonPressed. Later programmatic changes are filtered by fromUser.
    sbMusicGain.setOnSeekBarChangeListener(
        new SeekBar.OnSeekBarChangeListener() {
          public void onProgressChanged(SeekBar seekBar, int i, boolean flag) {
            onButtonPressed(i, flag);
          }

          public void onStartTrackingTouch(SeekBar seekBar) {}

          public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    spTypeGain.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          public void onItemSelected(AdapterView<?> adapterview, View view, int i, long l){onqType(i);}

          public void onNothingSelected(AdapterView<?> adapterview) {}
        });
    sbqGain.setOnSeekBarChangeListener(
        new SeekBar.OnSeekBarChangeListener() {
          public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            onqValue(progress, fromUser);
          }

          public void onStartTrackingTouch(SeekBar seekbar) {}

          public void onStopTrackingTouch(SeekBar seekbar) {}
        });
  }

  /**
   * 描述： setQTypeMask
   *
   * @param type
   */
  private void setQTypeMask(int type) {
    // An ImageView mask covers the Q bar while it is disabled.
    if (type == 3 || type == 4) {
      sbqGain.setEnabled(true);
      ivMask.setVisibility(View.GONE);
    } else {
      sbqGain.setEnabled(false);
      ivMask.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 描述： setCommonFrequency
   *
   * @param frequency
   * @return void
   */
  private void setCommonFrequency(double frequency) {
    sbMusicGain.setMax(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1);
    // The index from searchInsert is used both as the bar position and as the index into the same
    // table, so the text always matches the bar.
    int checkedAudio = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, frequency);
    // Index 0 of the common table is shown with the off label instead of a frequency.
    if (checkedAudio == 0) {
      sbMusicGain.setProgress(0);
      tvSbValue.setText(getResources().getString(R.string.effect_music_off));
    } else {
      sbMusicGain.setProgress(checkedAudio);
      tvSbValue.setText(
          (String.valueOf(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[checkedAudio]))
              .concat(" ")
              .concat("Hz"));
    }
  }

  /**
   * 描述： setEchoHpfFrequency
   *
   * @param frequency
   * @return void
   */
  private void setEchoHpfFrequency(double frequency) {
    sbMusicGain.setMax(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1);
    int checkedAudio =
        HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, frequency);
    if (checkedAudio == 0) {
      sbMusicGain.setProgress(0);
      tvSbValue.setText(getResources().getString(R.string.effect_music_off));
    } else {
      sbMusicGain.setProgress(checkedAudio);
      tvSbValue.setText(
          (String.valueOf(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[checkedAudio]))
              .concat(" ")
              .concat("Hz"));
    }
  }

  /**
   * 描述： setEchoLpfFrequency
   *
   * @param frequency
   * @return void
   */
  private void setEchoLpfFrequency(double frequency) {
    sbMusicGain.setMax(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1);
    int checkedAudio =
        HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, frequency);
    // Unlike the other two setters, index 0 of the echo low-pass table shows its Hz value rather
    // than the off label.
    sbMusicGain.setProgress(checkedAudio);
    tvSbValue.setText(
        (String.valueOf(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[checkedAudio]))
            .concat(" ")
            .concat("Hz"));
  }

  /**
   * 描述： 频率seekBar 选中
   *
   * @param progress seekBar 新值
   * @return void
   */
  private void onButtonPressed(int progress, boolean fromUser) {
    String frequencyValueString = "";
    double frequencyValueNumber;
    // The branch order must match the tables chosen in init. Otherwise the same progress would
    // index a different table than the one that set the bar's max.
    if (mPageType.equals("ECHO_HPF")) {
      frequencyValueNumber = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[progress];
      if (progress > 0) {
        // String.valueOf of a double gives text such as "100.0 Hz".
        frequencyValueString =
            (String.valueOf(frequencyValueNumber)).concat(" ").concat("Hz");
      } else {
        frequencyValueString = getResources().getString(R.string.effect_music_off);
      }
    } else if (mPageType.equals("ECHO_LPF")) {
      frequencyValueNumber = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[progress];
      frequencyValueString =
          (String.valueOf(frequencyValueNumber)).concat(" ").concat("Hz");
    } else {
      frequencyValueNumber = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[progress];
      if (progress > 0) {
        frequencyValueString =
            (String.valueOf(frequencyValueNumber)).concat(" ").concat("Hz");
      } else {
        frequencyValueString =
            getResources().getString(R.string.effect_music_off);
      }
    }
    tvSbValue.setText(frequencyValueString);
    // Only user drags are forwarded, and what is sent is the frequency from the table, not the bar
    // index.
    if (mListener != null && fromUser) {
      mListener.onSeekBarProgress(frequencyValueNumber);
    }
  }

  /**
   * 描述： 波率
   *
   * @param waveRate 12/24
   * @return void
   */
  private void onWaveRateOfSlope(int waveRate) {
    if (waveRate == 12) {
      tvWaveRateTwelve.setSelected(true);
      tvWaveRateTwentyFour.setSelected(false);
    } else if (waveRate == 24) {
      tvWaveRateTwelve.setSelected(false);
      tvWaveRateTwentyFour.setSelected(true);
    }
    // The selected state is updated before the listener is told. The non-zero check only guards
    // the listener call.
    if (mListener != null && waveRate != 0) {
      mListener.onWaveRateOfSlope(waveRate);
    }
  }

  /**
   * Runs on every spinner selection, so the Q mask follows the spinner even when no listener is
   * set.
   */
  private void onqType(int i) {
    setQTypeMask(i);
    if (mListener != null) {
      mListener.onqType(i);
    }
  }

  /**
   * 描述： Q值seekBar 选中
   *
   * @param progress seekBar 新值
   * @return void
   */
  private void onqValue(int progress, boolean fromUser) {
    if (progress < 0) {
      progress = 0;
    }
    // The index is clamped to LENGTH - 1, which is also the bar's max.
    if (progress >= EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH) {
      progress = EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1;
    }
    tvqValue.setText(String.valueOf(EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[progress]));
    if (mListener != null && fromUser) {
      // The listener receives the clamped bar index, not the Q value shown in the label.
      mListener.onqValue(progress);
    }
  }

  /** 面板操作回调，通过 setListener 设置。 */
  public interface OnFragmentInteractionListener {
    void onSeekBarProgress(double hz);

    void onWaveRateOfSlope(int waveRate);

    void onqType(int type);

    void onqValue(int progress);

    void onDialogDismiss();
  }

  @Override
  public float getSizeInDp() {
    // AndroidAutoSize scales this fragment's layout as if the screen width were 1920 dp, because
    // isBaseOnWidth returns true.
    return 1920f;
  }

  @Override
  public boolean isBaseOnWidth() {
    return true;
  }
}
