/*
 * Connects VolumeAdjustFragment's three dial fields to views in an inflated layout and clears them
 * on unbind; the constructor looks them up and unbind releases them once.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.mvp.ui.widgets.EffectTurnTableCombinationLayout;

public class VolumeAdjustFragment_ViewBinding implements Unbinder {
  private VolumeAdjustFragment target;

  /**
   * Each lookup throws, naming the field, when the id is missing or the view has another type.
   */
  public VolumeAdjustFragment_ViewBinding(VolumeAdjustFragment target, View source) {
    this.target = target;

    target.clAdjustMain = Utils.findRequiredViewAsType(source, R.id.cl_adjust_main, "field 'clAdjustMain'", EffectTurnTableCombinationLayout.class);
    target.clMusicVolume = Utils.findRequiredViewAsType(source, R.id.cl_music_volume, "field 'clMusicVolume'", EffectTurnTableCombinationLayout.class);
    target.clLiveVolume = Utils.findRequiredViewAsType(source, R.id.cl_live_volume, "field 'clLiveVolume'", EffectTurnTableCombinationLayout.class);
  }

  @Override
  public void unbind() {
    VolumeAdjustFragment target = this.target;
    // Clearing target first makes any repeat unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clAdjustMain = null;
    target.clMusicVolume = null;
    target.clLiveVolume = null;
  }
}
