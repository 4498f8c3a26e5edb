/*
 * Binds the pager and tab views of a ModelCloudActivity by id and clears them again on unbind. The
 * one-argument constructor searches the window's decor view, and unbind may run only once per
 * binding object.
 */
package cn.jaltevio.mk1517.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;

import com.google.android.material.tabs.TabLayout;

public class ModelCloudActivity_ViewBinding implements Unbinder {
  private ModelCloudActivity target;

  @UiThread
  public ModelCloudActivity_ViewBinding(ModelCloudActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModelCloudActivity_ViewBinding(ModelCloudActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is not found or the
    // view has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ModelCloudActivity target = this.target;
    // The first unbind cleared the target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabs = null;
  }
}
