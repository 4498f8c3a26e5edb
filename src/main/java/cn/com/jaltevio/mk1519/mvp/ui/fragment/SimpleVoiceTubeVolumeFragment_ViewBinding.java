/*
 * Links SimpleVoiceTubeVolumeFragment to its layout. The constructor finds the master, wired and
 * wireless dial views by id in the root view and stores them in the fragment, and unbind sets
 * those three fields back to null.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.EffectTurnTableCombinationLayout;

public class SimpleVoiceTubeVolumeFragment_ViewBinding implements Unbinder {
  private SimpleVoiceTubeVolumeFragment target;

  public SimpleVoiceTubeVolumeFragment_ViewBinding(SimpleVoiceTubeVolumeFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, naming the field, so
    // construction leaves no field null.
    target.clTubeVoiceMain = Utils.findRequiredViewAsType(source, R.id.cl_tube_voice_main, "field 'clTubeVoiceMain'", EffectTurnTableCombinationLayout.class);
    target.clTubeVoiceWired = Utils.findRequiredViewAsType(source, R.id.cl_tube_voice_wired, "field 'clTubeVoiceWired'", EffectTurnTableCombinationLayout.class);
    target.clTubeVoiceWireless = Utils.findRequiredViewAsType(source, R.id.cl_tube_voice_wireless, "field 'clTubeVoiceWireless'", EffectTurnTableCombinationLayout.class);
  }

  @Override
  public void unbind() {
    SimpleVoiceTubeVolumeFragment target = this.target;
    // Clearing the target first makes a repeated unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clTubeVoiceMain = null;
    target.clTubeVoiceWired = null;
    target.clTubeVoiceWireless = null;
  }
}
