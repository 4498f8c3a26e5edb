/*
 * Binds an EffectAdjustFragment's two turn table layouts by id and throws if either is missing or
 * has another type. No listeners are attached, so unbind only nulls the two fields; it clears
 * target first, so a second call throws.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.mvp.ui.widgets.EffectTurnTableCombinationLayout;

public class EffectAdjustFragment_ViewBinding implements Unbinder {
  private EffectAdjustFragment target;

  public EffectAdjustFragment_ViewBinding(EffectAdjustFragment target, View source) {
    this.target = target;

    target.adjustMain = Utils.findRequiredViewAsType(source, R.id.cl_adjust_main, "field 'adjustMain'", EffectTurnTableCombinationLayout.class);
    target.tubeWireless = Utils.findRequiredViewAsType(source, R.id.cl_tube_wireless, "field 'tubeWireless'", EffectTurnTableCombinationLayout.class);
  }

  @Override
  public void unbind() {
    EffectAdjustFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adjustMain = null;
    target.tubeWireless = null;
  }
}
