/*
 * Binds the two effect turntable layouts of an EffectAdjustFragment by id and clears them on
 * unbind. No click listeners are set here, because turning input is wired by the fragment itself.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.mvp.ui.widgets.EffectTurnTableCombinationLayout;

/**
 * @Description 效果调整
 */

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
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adjustMain = null;
    target.tubeWireless = null;
  }
}
