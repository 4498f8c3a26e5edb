/*
 * Connects the three dial fields of SimplePostPositionVolumeFragment to views in its layout, and
 * clears them again. The constructor looks up each id and assigns the view. unbind nulls the
 * fields once and throws on any later call.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.EffectTurnTableCombinationLayout;

public class SimplePostPositionVolumeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  private SimplePostPositionVolumeFragment target;

  public SimplePostPositionVolumeFragment_ViewBinding(SimplePostPositionVolumeFragment target,
      View source) {
    this.target = target;

    // Throws naming the field if the id is missing or the view has the wrong type.
    target.clRearLeftChannelVolume = Utils.findRequiredViewAsType(source, R.id.cl_rear_left_channel_volume, "field 'clRearLeftChannelVolume'", EffectTurnTableCombinationLayout.class);
    target.clRearRightChannelVolume = Utils.findRequiredViewAsType(source, R.id.cl_rear_right_channel_volume, "field 'clRearRightChannelVolume'", EffectTurnTableCombinationLayout.class);
    target.clLiveVolume = Utils.findRequiredViewAsType(source, R.id.cl_live_volume, "field 'clLiveVolume'", EffectTurnTableCombinationLayout.class);
  }

  @Override
  public void unbind() {
    SimplePostPositionVolumeFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clRearLeftChannelVolume = null;
    target.clRearRightChannelVolume = null;
    target.clLiveVolume = null;
  }
}
