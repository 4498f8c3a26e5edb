/*
 * Binds the mName field of TimingAddChooseSceneAdapter's item holder to the tv_name TextView in
 * the row's view, and sets it back to null on unbind. Unbind may run only once.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class TimingAddChooseSceneAdapter$TimingAddChooseSceneItemHolder_ViewBinding implements Unbinder {
  private TimingAddChooseSceneAdapter.TimingAddChooseSceneItemHolder target;

  public TimingAddChooseSceneAdapter$TimingAddChooseSceneItemHolder_ViewBinding(TimingAddChooseSceneAdapter.TimingAddChooseSceneItemHolder target,
      View source) {
    this.target = target;

    // Throws if tv_name is missing from the source view or is not a TextView.
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
  }

  @Override
  public void unbind() {
    TimingAddChooseSceneAdapter.TimingAddChooseSceneItemHolder target = this.target;
    // A second unbind call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
  }
}
