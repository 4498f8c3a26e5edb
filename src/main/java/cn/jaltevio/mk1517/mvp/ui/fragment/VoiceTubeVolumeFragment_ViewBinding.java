/*
 * Looks up the three dial views of VoiceTubeVolumeFragment in the inflated layout and assigns them
 * to its fields, then clears them again on unbind.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.mvp.ui.widgets.EffectTurnTableCombinationLayout;

public class VoiceTubeVolumeFragment_ViewBinding implements Unbinder {
  private VoiceTubeVolumeFragment target;

  @UiThread
  public VoiceTubeVolumeFragment_ViewBinding(VoiceTubeVolumeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the dial type, naming the field
    // in the message.
    target.clTubeWired = Utils.findRequiredViewAsType(source, R.id.cl_tube_wired, "field 'clTubeWired'", EffectTurnTableCombinationLayout.class);
    target.clTubeWireless = Utils.findRequiredViewAsType(source, R.id.cl_tube_wireless, "field 'clTubeWireless'", EffectTurnTableCombinationLayout.class);
    target.clTubeWiredMain = Utils.findRequiredViewAsType(source, R.id.cl_tube_wired_main, "field 'clTubeWiredMain'", EffectTurnTableCombinationLayout.class);
  }

  @Override
  public void unbind() {
    VoiceTubeVolumeFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clTubeWired = null;
    target.clTubeWireless = null;
    target.clTubeWiredMain = null;
  }
}
