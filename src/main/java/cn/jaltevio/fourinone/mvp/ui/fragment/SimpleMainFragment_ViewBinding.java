/*
 * Links a SimpleMainFragment to its inflated view by storing the music, microphone and effect dial
 * layouts in the fragment's fields. unbind nulls them again and may run only once.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.mvp.ui.widgets.EffectTurnTableCombinationLayout;

public class SimpleMainFragment_ViewBinding implements Unbinder {
  private SimpleMainFragment target;

  public SimpleMainFragment_ViewBinding(SimpleMainFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three dials.
    target.clMusic = Utils.findRequiredViewAsType(source, R.id.cl_music, "field 'clMusic'", EffectTurnTableCombinationLayout.class);
    target.clMicro = Utils.findRequiredViewAsType(source, R.id.cl_micro, "field 'clMicro'", EffectTurnTableCombinationLayout.class);
    target.clEffect = Utils.findRequiredViewAsType(source, R.id.cl_effect, "field 'clEffect'", EffectTurnTableCombinationLayout.class);
  }

  @Override
  public void unbind() {
    SimpleMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clMusic = null;
    target.clMicro = null;
    target.clEffect = null;
  }
}
