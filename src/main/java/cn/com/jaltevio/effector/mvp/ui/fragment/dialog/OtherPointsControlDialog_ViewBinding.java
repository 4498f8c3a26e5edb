/*
 * Binds the views of an OtherPointsControlDialog layout onto the dialog's fields and wires five
 * clickable views to its onClickView method. unbind undoes all of it by clearing those fields and
 * detaching the click listeners. The constructor looks each view up by id in the given source
 * view, so that layout must already be inflated. An instance can be unbound only once, because the
 * first call sets target to null.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.effector.R;

public class OtherPointsControlDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled; unbind sets this to null, which makes a second unbind call
   * throw.
   */
  private OtherPointsControlDialog target;

  /**
   * These five View fields keep each clicked view so unbind can remove its listener, including the
   * close and blank views that have no field on the dialog.
   */
  private View viewWaveRateTwelve;

  private View viewWaveRateTwentyFour;

  private View viewPointPanel;

  private View viewIvClose;

  private View viewPointBlank;

  /**
   * Every lookup uses the Butter Knife Utils helpers, which throw an IllegalStateException naming
   * the quoted field or method when the id is missing from source or the view has the wrong type.
   */
  public OtherPointsControlDialog_ViewBinding(OtherPointsControlDialog target, View source) {
    this.target = target;

    target.tvSbValue = Utils.findRequiredViewAsType(source, R.id.tv_sb_value, "field 'tvSbValue'", TextView.class);
    target.sbMusicGain = Utils.findRequiredViewAsType(source, R.id.sb_music_gain, "field 'sbMusicGain'", SeekBar.class);
    // A view that both fills a field and takes a click is found once as a plain View and cast
    // separately, so one reference gets the listener and is kept for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_wave_rate_twelve, "field 'tvWaveRateTwelve' and method 'onClickView'");
    target.tvWaveRateTwelve = Utils.castView(view, R.id.tv_wave_rate_twelve, "field 'tvWaveRateTwelve'", TextView.class);
    viewWaveRateTwelve = view;
    // DebouncingOnClickListener filters rapid repeat clicks before passing the view to
    // onClickView, the one handler all five clickable views share.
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
    // The close and blank views are looked up only to attach the click handler; no dialog field
    // receives them.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
    viewIvClose = view;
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

    // Removing the listeners drops the anonymous listeners, each of which captures the dialog
    // through target.
    viewWaveRateTwelve.setOnClickListener(null);
    viewWaveRateTwelve = null;
    viewWaveRateTwentyFour.setOnClickListener(null);
    viewWaveRateTwentyFour = null;
    viewPointPanel.setOnClickListener(null);
    viewPointPanel = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewPointBlank.setOnClickListener(null);
    viewPointBlank = null;
  }
}
