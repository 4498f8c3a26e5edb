/*
 * Connects the four dial fields of SimpleMusicVolumeFragment to views in its inflated layout, and
 * clears them again. The constructor looks up each id and assigns the view to the fragment's
 * field. unbind nulls those fields exactly once.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.EffectTurnTableCombinationLayout;

public class SimpleMusicVolumeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the binding as already cleared.
   */
  private SimpleMusicVolumeFragment target;

  public SimpleMusicVolumeFragment_ViewBinding(SimpleMusicVolumeFragment target, View source) {
    this.target = target;

    // Throws with the named field in its message if the id is missing from the layout or the view
    // is not an EffectTurnTableCombinationLayout.
    target.clMusicVolumeMain = Utils.findRequiredViewAsType(source, R.id.cl_music_volume_main, "field 'clMusicVolumeMain'", EffectTurnTableCombinationLayout.class);
    target.clMusicVolume = Utils.findRequiredViewAsType(source, R.id.cl_music_volume, "field 'clMusicVolume'", EffectTurnTableCombinationLayout.class);
    target.clLeftChannelVolume = Utils.findRequiredViewAsType(source, R.id.cl_music_front_left_channel_volume, "field 'clLeftChannelVolume'", EffectTurnTableCombinationLayout.class);
    target.clRightChannelVolume = Utils.findRequiredViewAsType(source, R.id.cl_music_front_right_channel_volume, "field 'clRightChannelVolume'", EffectTurnTableCombinationLayout.class);
  }

  @Override
  public void unbind() {
    SimpleMusicVolumeFragment target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed views.
    target.clMusicVolumeMain = null;
    target.clMusicVolume = null;
    target.clLeftChannelVolume = null;
    target.clRightChannelVolume = null;
  }
}
