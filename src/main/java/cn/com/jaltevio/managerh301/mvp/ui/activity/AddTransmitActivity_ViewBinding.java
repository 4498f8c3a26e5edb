/*
 * ButterKnife binding that fills AddTransmitActivity's toolbar, title, save text view and
 * RecyclerView from a root view, and clears them in unbind. With the one-argument constructor the
 * root is the window's decor view, so the content view must already be set. Each lookup throws if
 * its id is missing or the view has another type.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

public class AddTransmitActivity_ViewBinding implements Unbinder {
  private AddTransmitActivity target;

  @UiThread
  public AddTransmitActivity_ViewBinding(AddTransmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTransmitActivity_ViewBinding(AddTransmitActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ViewGroup.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The save view is bound from R.id.tv_property, the same id onClickTitleViews checks before
    // saving.
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tvSave'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTransmitActivity target = this.target;
    // A second unbind throws, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.recyclerView = null;
  }
}
