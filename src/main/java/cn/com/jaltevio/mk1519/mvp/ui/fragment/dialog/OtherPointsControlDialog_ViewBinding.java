/*
 * Connects the views of an OtherPointsControlDialog layout to that dialog's fields and click
 * handler, and later undoes that wiring. The constructor looks up each id under the given root
 * view and assigns the result to the dialog's field. For five clickable views it also installs a
 * listener that forwards to the dialog's onClickView, and keeps those views here so unbind can
 * detach the listeners. unbind clears the dialog's fields and the kept views, and a second call
 * throws.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;

public class OtherPointsControlDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private OtherPointsControlDialog target;

  /**
   * Kept only so unbind can detach the listener; the same holds for the four view fields below.
   */
  private View waveRateTwelveView;

  private View waveRateTwentyFourView;

  private View pointPanelView;

  private View closeView;

  private View pointBlankView;

  public OtherPointsControlDialog_ViewBinding(final OtherPointsControlDialog target, View source) {
    this.target = target;

    View view;
    // If the id is missing from source or is not a TextView, the lookup throws an exception naming
    // the quoted field, so binding fails on a layout that lacks any of these ids.
    target.tvSbValue = Utils.findRequiredViewAsType(source, R.id.tv_sb_value, "field 'tvSbValue'", TextView.class);
    target.sbMusicGain = Utils.findRequiredViewAsType(source, R.id.sb_music_gain, "field 'sbMusicGain'", SeekBar.class);
    // This view both fills a field and gets a click handler, so it is found once, then cast, and
    // the description names both uses.
    view = Utils.findRequiredView(source, R.id.tv_wave_rate_twelve, "field 'tvWaveRateTwelve' and method 'onClickView'");
    target.tvWaveRateTwelve = Utils.castView(view, R.id.tv_wave_rate_twelve, "field 'tvWaveRateTwelve'", TextView.class);
    waveRateTwelveView = view;
    // A debouncing listener ignores clicks on any debounced view until a reset it posts to the
    // main thread has run, so a quick double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wave_rate_twenty_four, "field 'tvWaveRateTwentyFour' and method 'onClickView'");
    target.tvWaveRateTwentyFour = Utils.castView(view, R.id.tv_wave_rate_twenty_four, "field 'tvWaveRateTwentyFour'", TextView.class);
    waveRateTwentyFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.flSlope = Utils.findRequiredView(source, R.id.fl_slope, "field 'flSlope'");
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.point_panel, "field 'pointPanel' and method 'onClickView'");
    target.pointPanel = view;
    pointPanelView = view;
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
    // The close and blank views are bound for clicks only, with no dialog field, so onClickView
    // must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_blank, "method 'onClickView'");
    pointBlankView = view;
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

    // Each anonymous listener captures the dialog, so removing it from the view keeps the old
    // views from holding the dialog.
    waveRateTwelveView.setOnClickListener(null);
    waveRateTwelveView = null;
    waveRateTwentyFourView.setOnClickListener(null);
    waveRateTwentyFourView = null;
    pointPanelView.setOnClickListener(null);
    pointPanelView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    pointBlankView.setOnClickListener(null);
    pointBlankView = null;
  }
}
