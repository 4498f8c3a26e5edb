/*
 * Binds the pager and tab views of a ModelCloudActivity by id from a root view and clears them
 * again on unbind. Utils.findRequiredViewAsType throws if a view is absent or of the wrong type.
 */
package cn.jaltevio.fourinone.mvp.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;

import com.google.android.material.tabs.TabLayout;

public class ModelCloudActivity_ViewBinding implements Unbinder {
  private ModelCloudActivity target;

  public ModelCloudActivity_ViewBinding(ModelCloudActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ModelCloudActivity_ViewBinding(ModelCloudActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ModelCloudActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabs = null;
  }
}
