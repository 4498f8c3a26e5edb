/*
 * Connects an OtherPointsControlDialog to the views of its layout and later disconnects it. The
 * constructor finds each required view by id under the given root and stores it in the dialog's
 * fields. Five clickable views get a debounced click listener that calls the dialog's onClickView.
 * Those five views are also kept in this object's own fields so unbind can detach their listeners.
 * unbind clears the dialog's fields and may run only once per binding.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;

public class OtherPointsControlDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private OtherPointsControlDialog target;

  /**
   * Kept only so unbind can remove the click listener from this view; the same holds for the other
   * View fields below.
   */
  private View viewWaveRateTwelve;

  private View viewWaveRateTwentyFour;

  private View viewPointPanel;

  private View viewClose;

  private View viewPointBlank;

  public OtherPointsControlDialog_ViewBinding(final OtherPointsControlDialog target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is missing under source,
    // so a layout that drops one of these ids fails here instead of leaving a null field.
    target.tvSbValue = Utils.findRequiredViewAsType(source, R.id.tv_sb_value, "field 'tvSbValue'", TextView.class);
    target.sbMusicGain = Utils.findRequiredViewAsType(source, R.id.sb_music_gain, "field 'sbMusicGain'", SeekBar.class);
    // Clickable views are first looked up as plain View so one reference can be cast for the
    // field, remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_wave_rate_twelve, "field 'tvWaveRateTwelve' and method 'onClickView'");
    target.tvWaveRateTwelve = Utils.castView(view, R.id.tv_wave_rate_twelve, "field 'tvWaveRateTwelve'", TextView.class);
    viewWaveRateTwelve = view;
    // The debouncing listener ignores rapid repeated taps; every clickable view calls the same
    // onClickView method, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wave_rate_twenty_four, "field 'tvWaveRateTwentyFour' and method 'onClickView'");
    target.tvWaveRateTwentyFour = Utils.castView(view, R.id.tv_wave_rate_twenty_four, "field 'tvWaveRateTwentyFour'", TextView.class);
    viewWaveRateTwentyFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Stored as plain View, so no type cast is checked for this field.
    target.flSlope = Utils.findRequiredView(source, R.id.fl_slope, "field 'flSlope'");
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.point_panel, "field 'pointPanel' and method 'onClickView'");
    target.pointPanel = view;
    viewPointPanel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.flSubwoofer = Utils.findRequiredView(source, R.id.fl_subwoofer, "field 'flSubwoofer'");
    target.spTypeGain = Utils.findRequiredViewAsType(source, R.id.sp_type_gain, "field 'spTypeGain'", Spinner.class);
    target.tvqValueName = Utils.findRequiredViewAsType(source, R.id.tv_q_value_name, "field 'tvqValueName'", TextView.class);
    target.tvqValue = Utils.findRequiredViewAsType(source, R.id.tv_q_value, "field 'tvqValue'", TextView.class);
    target.sbqGain = Utils.findRequiredViewAsType(source, R.id.sb_q_value, "field 'sbqGain'", SeekBar.class);
    target.ivMask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'ivMask'", ImageView.class);
    // The close and blank views get listeners but no dialog field; only this binding holds
    // references to them.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_blank, "method 'onClickView'");
    viewPointBlank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    OtherPointsControlDialog target = this.target;
    // A second unbind is treated as an error, not silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSbValue = null;
    target.sbMusicGain = null;
    target.tvWaveRateTwelve = null;
    target.tvWaveRateTwentyFour = null;
    target.flSlope = null;
    target.tvTypeName = null;
    target.pointPanel = null;
    target.flSubwoofer = null;
    target.spTypeGain = null;
    target.tvqValueName = null;
    target.tvqValue = null;
    target.sbqGain = null;
    target.ivMask = null;

    // Removing the listeners stops later taps from reaching a dialog whose view fields are now
    // null.
    viewWaveRateTwelve.setOnClickListener(null);
    viewWaveRateTwelve = null;
    viewWaveRateTwentyFour.setOnClickListener(null);
    viewWaveRateTwentyFour = null;
    viewPointPanel.setOnClickListener(null);
    viewPointPanel = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewPointBlank.setOnClickListener(null);
    viewPointBlank = null;
  }
}
