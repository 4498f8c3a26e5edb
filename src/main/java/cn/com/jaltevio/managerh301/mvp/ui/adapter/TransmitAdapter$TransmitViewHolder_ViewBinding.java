/*
 * Connects a TransmitAdapter.TransmitViewHolder to its row layout. The constructor looks up the
 * name, icon and description views inside the given row view and stores them in the holder's
 * fields. Unbind later clears those fields and drops the held target, so the row views are no
 * longer referenced.
 */
package cn.com.jaltevio.managerh301.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

public class TransmitAdapter$TransmitViewHolder_ViewBinding implements Unbinder {
  private TransmitAdapter.TransmitViewHolder target;

  @UiThread
  public TransmitAdapter$TransmitViewHolder_ViewBinding(TransmitAdapter.TransmitViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransmitAdapter.TransmitViewHolder target = this.target;
    // Unbinding works only once. Target is nulled on the first call, so a second call fails here
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivIcon = null;
    target.tvDes = null;
  }
}
