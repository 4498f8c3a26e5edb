/*
 * Connects an OtherPointsControlDialog to its inflated layout. The constructor looks up each view
 * by id in source and stores it in the dialog's fields. It gives five views a debouncing click
 * listener that forwards to the dialog's onClickView, and keeps its own references to those five
 * views so unbind can detach the listeners. unbind clears fields and listeners and may run only
 * once, since a second call finds target null and throws IllegalStateException.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;

public class OtherPointsControlDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private OtherPointsControlDialog target;

  /**
   * Each of these five fields holds a view that received a click listener, kept so unbind can
   * remove that listener.
   */
  private View viewTwelve;

  private View viewTwentyFour;

  private View viewPointPanel;

  /**
   * viewClose and viewPointBlank have no matching field on the dialog, so these are their only
   * stored references.
   */
  private View viewClose;

  private View viewPointBlank;

  public OtherPointsControlDialog_ViewBinding(final OtherPointsControlDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.tvSbValue = Utils.findRequiredViewAsType(source, R.id.tv_sb_value, "field 'tvSbValue'", TextView.class);
    target.sbMusicGain = Utils.findRequiredViewAsType(source, R.id.sb_music_gain, "field 'sbMusicGain'", SeekBar.class);
    // Lookup and cast are separate here because the same view both fills a field and gets a
    // listener, which is why the message names both.
    view = Utils.findRequiredView(source, R.id.tv_wave_rate_twelve, "field 'tvWaveRateTwelve' and method 'onClickView'");
    target.tvWaveRateTwelve = Utils.castView(view, R.id.tv_wave_rate_twelve, "field 'tvWaveRateTwelve'", TextView.class);
    viewTwelve = view;
    // Every listener in this constructor calls the same onClickView with the clicked view, so the
    // dialog must tell the five views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wave_rate_twenty_four, "field 'tvWaveRateTwentyFour' and method 'onClickView'");
    target.tvWaveRateTwentyFour = Utils.castView(view, R.id.tv_wave_rate_twenty_four, "field 'tvWaveRateTwentyFour'", TextView.class);
    viewTwentyFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // flSlope and flSubwoofer are taken as plain View, so no type check applies to them.
    target.flSlope = Utils.findRequiredView(source, R.id.fl_slope, "field 'flSlope'");
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.point_panel, "field 'pointPanel' and method 'onClickView'");
    target.pointPanel = view;
    viewPointPanel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.flSubwoofer = Utils.findRequiredView(source, R.id.fl_subwoofer, "field 'flSubwoofer'");
    target.spTypeGain = Utils.findRequiredViewAsType(source, R.id.sp_type_gain, "field 'spTypeGain'", Spinner.class);
    target.tvqValueName = Utils.findRequiredViewAsType(source, R.id.tv_q_value_name, "field 'tvqValueName'", TextView.class);
    target.tvqValue = Utils.findRequiredViewAsType(source, R.id.tv_q_value, "field 'tvqValue'", TextView.class);
    target.sbqGain = Utils.findRequiredViewAsType(source, R.id.sb_q_value, "field 'sbqGain'", SeekBar.class);
    target.ivMask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'ivMask'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_blank, "method 'onClickView'");
    viewPointBlank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OtherPointsControlDialog target = this.target;
    // Clearing this.target before anything else makes any later unbind fail at this check.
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

    // Removing the listeners drops the anonymous instances that still refer to the dialog through
    // target.
    viewTwelve.setOnClickListener(null);
    viewTwelve = null;
    viewTwentyFour.setOnClickListener(null);
    viewTwentyFour = null;
    viewPointPanel.setOnClickListener(null);
    viewPointPanel = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewPointBlank.setOnClickListener(null);
    viewPointBlank = null;
  }
}
