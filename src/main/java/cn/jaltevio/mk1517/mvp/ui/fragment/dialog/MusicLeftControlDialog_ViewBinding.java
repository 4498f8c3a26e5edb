/*
 * Binds the views of MusicLeftControlDialog's layout to its fields and sends clicks on seven of
 * them to its onClickView method. The constructor finds each view by id in the source view, casts
 * it where the field's type needs it, and attaches a debounced click listener. Views that get a
 * listener are also kept in private fields. unbind clears the target's fields and removes those
 * listeners, and a second call throws.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.mvp.ui.widgets.NoSlipViewPager;

/**
 * Holds the dialog and the clickable views only from construction until unbind, which sets every
 * reference here to null.
 */
public class MusicLeftControlDialog_ViewBinding implements Unbinder {
  private MusicLeftControlDialog target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in
   * target.musicLayout.
   */
  private View musicLeftLayoutView;

  private View keyboardPlaceView;

  private View cvPanelView;

  private View tvMusicInputView;

  private View tvMusicInputGainView;

  private View trTypeNameView;

  private View trWaveRateTwelveView;

  /**
   * Every lookup is required: ButterKnife throws at bind time on a missing id or a view of the
   * wrong class, with the quoted field description in the message. Layout changes must keep these
   * ids and types.
   */
  public MusicLeftControlDialog_ViewBinding(final MusicLeftControlDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.music_left_layout, "field 'musicLayout' and method 'onClickView'");
    target.musicLayout = view;
    musicLeftLayoutView = view;
    // The debounced listener ignores rapid repeat taps. All seven listeners call the same
    // onClickView, so the dialog must tell the source apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_place, "field 'keyboardContainer' and method 'onClickView'");
    // The found view is used twice: cast to CardView for the field, and kept untyped for the
    // listener.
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
    cvPanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The pager gets no click handler, so no private reference is kept and unbind only nulls the
    // target's field.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_music_input, "field 'trMusicInput' and method 'onClickView'");
    target.trMusicInput = Utils.castView(view, R.id.tv_music_input, "field 'trMusicInput'", ViewGroup.class);
    tvMusicInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvMusicInput = Utils.findRequiredViewAsType(source, R.id.tv_music_input_value, "field 'tvMusicInput'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_music_input_gain, "field 'trMusicInputGain' and method 'onClickView'");
    target.trMusicInputGain = Utils.castView(view, R.id.tv_music_input_gain, "field 'trMusicInputGain'", ViewGroup.class);
    tvMusicInputGainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvMusicInputGain = Utils.findRequiredViewAsType(source, R.id.tv_music_input_gain_value, "field 'tvMusicInputGain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_type_hz, "field 'trTypeName' and method 'onClickView'");
    target.trTypeName = Utils.castView(view, R.id.tv_type_hz, "field 'trTypeName'", ViewGroup.class);
    trTypeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // This value field is an EditText, unlike the others; a plain TextView in the layout would
    // fail this type check.
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_hz_value, "field 'tvTypeName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_wave_rate, "field 'trWaveRateTwelve' and method 'onClickView'");
    target.trWaveRateTwelve = Utils.castView(view, R.id.tv_wave_rate, "field 'trWaveRateTwelve'", ViewGroup.class);
    trWaveRateTwelveView = view;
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
    // This is reached on a second unbind, because the first call set target to null.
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

    // Each anonymous listener captures target, so removing the listeners stops these views from
    // keeping the dialog reachable.
    musicLeftLayoutView.setOnClickListener(null);
    musicLeftLayoutView = null;
    keyboardPlaceView.setOnClickListener(null);
    keyboardPlaceView = null;
    cvPanelView.setOnClickListener(null);
    cvPanelView = null;
    tvMusicInputView.setOnClickListener(null);
    tvMusicInputView = null;
    tvMusicInputGainView.setOnClickListener(null);
    tvMusicInputGainView = null;
    trTypeNameView.setOnClickListener(null);
    trTypeNameView = null;
    trWaveRateTwelveView.setOnClickListener(null);
    trWaveRateTwelveView = null;
  }
}
