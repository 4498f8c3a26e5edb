/*
 * Finds the master, music and live dial views of VolumeAdjustFragment in the inflated layout,
 * assigns them to its fields, and nulls them again on unbind.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.mvp.ui.widgets.EffectTurnTableCombinationLayout;

public class VolumeAdjustFragment_ViewBinding implements Unbinder {
  private VolumeAdjustFragment target;

  @UiThread
  public VolumeAdjustFragment_ViewBinding(VolumeAdjustFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the dial type, naming the field in
    // the message.
    target.clAdjustMain = Utils.findRequiredViewAsType(source, R.id.cl_adjust_main, "field 'clAdjustMain'", EffectTurnTableCombinationLayout.class);
    target.clMusicVolume = Utils.findRequiredViewAsType(source, R.id.cl_music_volume, "field 'clMusicVolume'", EffectTurnTableCombinationLayout.class);
    target.clLiveVolume = Utils.findRequiredViewAsType(source, R.id.cl_live_volume, "field 'clLiveVolume'", EffectTurnTableCombinationLayout.class);
  }

  @Override
  public void unbind() {
    VolumeAdjustFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clAdjustMain = null;
    target.clMusicVolume = null;
    target.clLiveVolume = null;
  }
}
