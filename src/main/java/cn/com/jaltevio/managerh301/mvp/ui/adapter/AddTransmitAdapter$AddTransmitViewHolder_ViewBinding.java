/*
 * Binds the holder's name text and time image to views found in the item layout, and clears both
 * fields on unbind.
 */
package cn.com.jaltevio.managerh301.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

public class AddTransmitAdapter$AddTransmitViewHolder_ViewBinding implements Unbinder {
  private AddTransmitAdapter.AddTransmitViewHolder target;

  public AddTransmitAdapter$AddTransmitViewHolder_ViewBinding(
      AddTransmitAdapter.AddTransmitViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.img_time, "field 'ivTime'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddTransmitAdapter.AddTransmitViewHolder target = this.target;
    // A second unbind call throws, because the target has already been nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivTime = null;
  }
}
