/*
 * Binds three views of a ProjectInstallActivity layout to its fields and clears them again. The
 * one-argument constructor searches the window's decor view, the two-argument form searches any
 * given root, and either fails if an id is missing or has the wrong type.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ProjectInstallActivity_ViewBinding implements Unbinder {
  private ProjectInstallActivity target;

  public ProjectInstallActivity_ViewBinding(ProjectInstallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectInstallActivity_ViewBinding(ProjectInstallActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ViewGroup.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.fabConnect = Utils.findRequiredViewAsType(source, R.id.fab_connect, "field 'fabConnect'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ProjectInstallActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.fabConnect = null;
  }
}
