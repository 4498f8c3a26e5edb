/*
 * Looks up the three dial views by id in the fragment's root view and assigns them to its fields.
 * unbind clears those fields and forgets the fragment.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.EffectTurnTableCombinationLayout;

public class SimpleEqWirelessVoiceTubeFragment_ViewBinding implements Unbinder {
  private SimpleEqWirelessVoiceTubeFragment target;

  @UiThread
  public SimpleEqWirelessVoiceTubeFragment_ViewBinding(SimpleEqWirelessVoiceTubeFragment target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is of another type; the quoted field name labels
    // that error.
    target.clHighPitch = Utils.findRequiredViewAsType(source, R.id.cl_high_pitch, "field 'clHighPitch'", EffectTurnTableCombinationLayout.class);
    target.clAltoVoice = Utils.findRequiredViewAsType(source, R.id.cl_alto_voice, "field 'clAltoVoice'", EffectTurnTableCombinationLayout.class);
    target.clBass = Utils.findRequiredViewAsType(source, R.id.cl_bass, "field 'clBass'", EffectTurnTableCombinationLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleEqWirelessVoiceTubeFragment target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clHighPitch = null;
    target.clAltoVoice = null;
    target.clBass = null;
  }
}
