/*
 * Connects ModelCloudActivity's viewPager and tabs fields to views found by id. unbind nulls those
 * fields and fails if called a second time.
 */
package cn.com.jaltevio.mk1519.mvp.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;

import com.google.android.material.tabs.TabLayout;

public class ModelCloudActivity_ViewBinding implements Unbinder {
  private ModelCloudActivity target;

  public ModelCloudActivity_ViewBinding(ModelCloudActivity target) {
    // Without an explicit source, views are searched under the window's decor view.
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
    // The target is cleared first, so any repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabs = null;
  }
}
