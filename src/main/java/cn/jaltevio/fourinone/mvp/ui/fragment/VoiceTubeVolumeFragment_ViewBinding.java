/*
 * Connects VoiceTubeVolumeFragment's three dial fields to views in an inflated layout and clears
 * them again; the constructor does the lookups and unbind undoes them once.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.mvp.ui.widgets.EffectTurnTableCombinationLayout;

public class VoiceTubeVolumeFragment_ViewBinding implements Unbinder {
  private VoiceTubeVolumeFragment target;

  /**
   * Each lookup throws, naming the field, if the id is absent or the view is not an
   * EffectTurnTableCombinationLayout, so a layout mismatch shows up at bind time.
   */
  public VoiceTubeVolumeFragment_ViewBinding(VoiceTubeVolumeFragment target, View source) {
    this.target = target;

    target.clTubeWired = Utils.findRequiredViewAsType(source, R.id.cl_tube_wired, "field 'clTubeWired'", EffectTurnTableCombinationLayout.class);
    target.clTubeWireless = Utils.findRequiredViewAsType(source, R.id.cl_tube_wireless, "field 'clTubeWireless'", EffectTurnTableCombinationLayout.class);
    target.clTubeWiredMain = Utils.findRequiredViewAsType(source, R.id.cl_tube_wired_main, "field 'clTubeWiredMain'", EffectTurnTableCombinationLayout.class);
  }

  @Override
  public void unbind() {
    VoiceTubeVolumeFragment target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clTubeWired = null;
    target.clTubeWireless = null;
    target.clTubeWiredMain = null;
  }
}
