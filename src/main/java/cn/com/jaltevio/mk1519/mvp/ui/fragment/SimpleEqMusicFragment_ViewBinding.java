/*
 * Binds SimpleEqMusicFragment's three turntable layouts by id into its fields and clears them
 * again in unbind. It sets no listeners here, because the fragment installs its own in
 * onActivityCreated. A second unbind throws.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.EffectTurnTableCombinationLayout;

public class SimpleEqMusicFragment_ViewBinding implements Unbinder {
  private SimpleEqMusicFragment target;

  public SimpleEqMusicFragment_ViewBinding(SimpleEqMusicFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not an
    // EffectTurnTableCombinationLayout.
    target.clHighPitch = Utils.findRequiredViewAsType(source, R.id.cl_high_pitch, "field 'clHighPitch'", EffectTurnTableCombinationLayout.class);
    target.clAltoVoice = Utils.findRequiredViewAsType(source, R.id.cl_alto_voice, "field 'clAltoVoice'", EffectTurnTableCombinationLayout.class);
    target.clBass = Utils.findRequiredViewAsType(source, R.id.cl_bass, "field 'clBass'", EffectTurnTableCombinationLayout.class);
  }

  @Override
  public void unbind() {
    SimpleEqMusicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any further unbind call fail at the check above.
    this.target = null;

    target.clHighPitch = null;
    target.clAltoVoice = null;
    target.clBass = null;
  }
}
