/*
 * Links SimpleVoiceTubeEffectFragment to its layout. The constructor finds the four dial views by
 * id in the given root view and stores them in the fragment's fields, and unbind sets those fields
 * back to null. The binding keeps its fragment only until unbind clears that reference.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.EffectTurnTableCombinationLayout;

public class SimpleVoiceTubeEffectFragment_ViewBinding implements Unbinder {
  private SimpleVoiceTubeEffectFragment target;

  public SimpleVoiceTubeEffectFragment_ViewBinding(SimpleVoiceTubeEffectFragment target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // construction leaves no dial field null.
    target.clWiredReverberation = Utils.findRequiredViewAsType(source, R.id.cl_tube_effect_wired_reverberation, "field 'clWiredReverberation'", EffectTurnTableCombinationLayout.class);
    target.clWiredEcho = Utils.findRequiredViewAsType(source, R.id.cl_tube_effect_wired_echo, "field 'clWiredEcho'", EffectTurnTableCombinationLayout.class);
    target.clWirelessReverberation = Utils.findRequiredViewAsType(source, R.id.cl_tube_effect_wireless_reverberation, "field 'clWirelessReverberation'", EffectTurnTableCombinationLayout.class);
    target.clWirelessEcho = Utils.findRequiredViewAsType(source, R.id.cl_tube_effect_wireless_echo, "field 'clWirelessEcho'", EffectTurnTableCombinationLayout.class);
  }

  @Override
  public void unbind() {
    SimpleVoiceTubeEffectFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clWiredReverberation = null;
    target.clWiredEcho = null;
    target.clWirelessReverberation = null;
    target.clWirelessEcho = null;
  }
}
