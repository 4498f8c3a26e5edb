/*
 * Looks up the view with id nav_view, by default from the window's decor view, and keeps it in
 * MainWithoutHomeActivity.navView until unbind clears it. A second unbind throws
 * IllegalStateException.
 */
package cn.com.jaltevio.kiopen.mvp.main.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainWithoutHomeActivity_ViewBinding implements Unbinder {
  private MainWithoutHomeActivity target;

  public MainWithoutHomeActivity_ViewBinding(MainWithoutHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainWithoutHomeActivity_ViewBinding(MainWithoutHomeActivity target, View source) {
    this.target = target;

    // Fails with IllegalStateException when nav_view is absent or is not a BottomNavigationView.
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    MainWithoutHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navView = null;
  }
}
