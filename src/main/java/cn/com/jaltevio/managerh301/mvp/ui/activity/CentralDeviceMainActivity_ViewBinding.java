/*
 * Binds six views of CentralDeviceMainActivity's layout to fields with ButterKnife. No click
 * listeners are attached, so unbind only nulls the fields after clearing its own reference to the
 * activity. A second unbind throws.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CentralDeviceMainActivity_ViewBinding implements Unbinder {
  private CentralDeviceMainActivity target;

  public CentralDeviceMainActivity_ViewBinding(CentralDeviceMainActivity target) {
    // Looks the views up under the window decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public CentralDeviceMainActivity_ViewBinding(CentralDeviceMainActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view has a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ViewGroup.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvProperty = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tvProperty'", TextView.class);
    target.rvSecondDevices = Utils.findRequiredViewAsType(source, R.id.rv_second_devices, "field 'rvSecondDevices'", RecyclerView.class);
    target.fabConnect = Utils.findRequiredViewAsType(source, R.id.fab_connect, "field 'fabConnect'", FloatingActionButton.class);
    // The field name ivTitleRightAdd does not match the layout id iv_add. Renaming either one must
    // keep this pairing.
    target.ivTitleRightAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivTitleRightAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    CentralDeviceMainActivity target = this.target;
    // The reference to the activity is nulled right after this check, which makes unbind usable
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvProperty = null;
    target.rvSecondDevices = null;
    target.fabConnect = null;
    target.ivTitleRightAdd = null;
  }
}
