/*
 * Connects MusicLeftControlDialog to its layout. The constructor looks up twelve views in the
 * source hierarchy and stores them in the target's fields, casting to CardView, ViewGroup,
 * NoSlipViewPager, TextView or EditText where the field needs it. Seven of those views also get
 * click listeners that all route to target.onClickView, and each of the seven is kept in a local
 * field. unbind undoes this exactly once: it clears the target's fields and then removes and drops
 * the seven listeners.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.mvp.ui.widgets.NoSlipViewPager;

/** 描述: MusicLeftControlDialog ViewBinding */
public class MusicLeftControlDialog_ViewBinding implements Unbinder {
  /**
   * Holds the target until unbind runs; setting it to null is how a second unbind call is
   * detected.
   */
  private MusicLeftControlDialog target;

  /**
   * Keeps each view that has a click listener so that unbind can detach it, even after the
   * target's own field has been cleared.
   */
  private View musicLeftLayoutView;
  private View keyboardPlaceView;
  private View dialogPanelView;
  private View musicInputView;
  private View musicInputGainView;
  private View trTypeHzView;
  private View waveRateView;

  public MusicLeftControlDialog_ViewBinding(MusicLeftControlDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source, and puts this description into
    // the error message.
    view = Utils.findRequiredView(source, R.id.music_left_layout, "field 'musicLayout' and method 'onClickView'");
    target.musicLayout = view;
    musicLeftLayoutView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so fast repeated taps reach onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_place, "field 'keyboardContainer' and method 'onClickView'");
    // castView checks the found view against CardView and fails with the field description on a
    // mismatch. The uncast view is still the one that receives the listener.
    target.keyboardContainer = Utils.castView(view, R.id.keyboard_place, "field 'keyboardContainer'", CardView.class);
    keyboardPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_fragment_left, "field 'cvPanel' and method 'onClickView'");
    target.cvPanel = view;
    dialogPanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The pager is bound as a field only and gets no click handler.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_music_input, "field 'trMusicInput' and method 'onClickView'");
    target.trMusicInput = Utils.castView(view, R.id.tv_music_input, "field 'trMusicInput'", ViewGroup.class);
    musicInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvMusicInput = Utils.findRequiredViewAsType(source, R.id.tv_music_input_value, "field 'tvMusicInput'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_music_input_gain, "field 'trMusicInputGain' and method 'onClickView'");
    target.trMusicInputGain = Utils.castView(view, R.id.tv_music_input_gain, "field 'trMusicInputGain'", ViewGroup.class);
    musicInputGainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvMusicInputGain = Utils.findRequiredViewAsType(source, R.id.tv_music_input_gain_value, "field 'tvMusicInputGain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_type_hz, "field 'trTypeName' and method 'onClickView'");
    target.trTypeName = Utils.castView(view, R.id.tv_type_hz, "field 'trTypeName'", ViewGroup.class);
    trTypeHzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // This value view is bound as an EditText, while the other value views are TextViews.
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_hz_value, "field 'tvTypeName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_wave_rate, "field 'trWaveRateTwelve' and method 'onClickView'");
    target.trWaveRateTwelve = Utils.castView(view, R.id.tv_wave_rate, "field 'trWaveRateTwelve'", ViewGroup.class);
    waveRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvWaveRateTwelve = Utils.findRequiredViewAsType(source, R.id.tv_wave_rate_value, "field 'tvWaveRateTwelve'", TextView.class);
  }

  @Override
  public void unbind() {
    MusicLeftControlDialog target = this.target;
    // A second unbind call fails here rather than clearing already null fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.musicLayout = null;
    target.keyboardContainer = null;
    target.cvPanel = null;
    target.mViewPager = null;
    target.trMusicInput = null;
    target.tvMusicInput = null;
    target.trMusicInputGain = null;
    target.tvMusicInputGain = null;
    target.trTypeName = null;
    target.tvTypeName = null;
    target.trWaveRateTwelve = null;
    target.tvWaveRateTwelve = null;

    // Removing the listeners releases the anonymous classes, which hold the now-null target
    // captured at bind time.
    musicLeftLayoutView.setOnClickListener(null);
    musicLeftLayoutView = null;
    keyboardPlaceView.setOnClickListener(null);
    keyboardPlaceView = null;
    dialogPanelView.setOnClickListener(null);
    dialogPanelView = null;
    musicInputView.setOnClickListener(null);
    musicInputView = null;
    musicInputGainView.setOnClickListener(null);
    musicInputGainView = null;
    trTypeHzView.setOnClickListener(null);
    trTypeHzView = null;
    waveRateView.setOnClickListener(null);
    waveRateView = null;
  }
}
