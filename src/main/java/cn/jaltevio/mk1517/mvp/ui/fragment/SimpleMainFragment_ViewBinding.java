/*
 * Looks up the three knob layouts by id and assigns them to the fragment's fields. unbind nulls
 * them and throws on a second call, which is why the fragment discards its Unbinder after using
 * it.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.mvp.ui.widgets.EffectTurnTableCombinationLayout;

public class SimpleMainFragment_ViewBinding implements Unbinder {
  private SimpleMainFragment target;

  public SimpleMainFragment_ViewBinding(SimpleMainFragment target, View source) {
    this.target = target;

    // Fails, naming the quoted field, if the view is missing or has another type.
    target.clMusic = Utils.findRequiredViewAsType(source, R.id.cl_music, "field 'clMusic'", EffectTurnTableCombinationLayout.class);
    target.clMicro = Utils.findRequiredViewAsType(source, R.id.cl_micro, "field 'clMicro'", EffectTurnTableCombinationLayout.class);
    target.clEffect = Utils.findRequiredViewAsType(source, R.id.cl_effect, "field 'clEffect'", EffectTurnTableCombinationLayout.class);
  }

  @Override
  public void unbind() {
    SimpleMainFragment target = this.target;
    // The first call clears target, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clMusic = null;
    target.clMicro = null;
    target.clEffect = null;
  }
}
