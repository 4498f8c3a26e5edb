/*
 * Looks up seven views of NewCentralDeviceMainActivity and assigns them to its fields: the
 * toolbar, the title and property texts, the secondary device list, the connect button, and the
 * add and setting icons. unbind sets all seven back to null.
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

public class NewCentralDeviceMainActivity_ViewBinding implements Unbinder {
  private NewCentralDeviceMainActivity target;

  public NewCentralDeviceMainActivity_ViewBinding(NewCentralDeviceMainActivity target) {
    // The single-argument form binds against the activity's decor view, so it only works after the
    // layout has been placed in the window.
    this(target, target.getWindow().getDecorView());
  }

  public NewCentralDeviceMainActivity_ViewBinding(NewCentralDeviceMainActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ViewGroup.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvProperty = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tvProperty'", TextView.class);
    target.rvSecondDevices = Utils.findRequiredViewAsType(source, R.id.rv_second_devices, "field 'rvSecondDevices'", RecyclerView.class);
    target.fabConnect = Utils.findRequiredViewAsType(source, R.id.fab_connect, "field 'fabConnect'", FloatingActionButton.class);
    // Field names differ from the ids here: ivTitleRightAdd takes iv_add and ivTitleRightSetting
    // takes iv_setting.
    target.ivTitleRightAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivTitleRightAdd'", ImageView.class);
    target.ivTitleRightSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivTitleRightSetting'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewCentralDeviceMainActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvProperty = null;
    target.rvSecondDevices = null;
    target.fabConnect = null;
    target.ivTitleRightAdd = null;
    target.ivTitleRightSetting = null;
  }
}
