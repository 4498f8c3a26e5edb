/*
 * Binds DeviceConfigDetailsActivity's layout with ButterKnife. The constructor looks up fifteen
 * view fields and attaches clickListener to five views. Three of those five, rlFirmwareReplace,
 * llAddNew and rlFirmwareReplaceKangHui, are also activity fields. The other two are kept only
 * inside this binding. unbind nulls the fields and removes the five listeners, and it throws if it
 * is called a second time.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

public class DeviceConfigDetailsActivity_ViewBinding implements Unbinder {
  private DeviceConfigDetailsActivity target;

  /**
   * Holds the same view as the activity's field. A separate copy is kept because unbind nulls the
   * activity's field before it detaches the listener.
   */
  private View rlFirmwareReplace;

  private View llAddNew;

  private View rlFirmwareReplaceKangHui;

  /**
   * view_change_name_bg and rl_firmware_update get listeners but no activity field, so these
   * references are the only way to detach them.
   */
  private View viewChangeNameBg;

  private View rlFirmwareUpdate;

  public DeviceConfigDetailsActivity_ViewBinding(DeviceConfigDetailsActivity target) {
    // Requires the content view to be set already, because the lookups search the window decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceConfigDetailsActivity_ViewBinding(final DeviceConfigDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if toolbar is missing or is not a ViewGroup.
    // The same applies to every lookup below.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ViewGroup.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.rvDevices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'rvDevices'", RecyclerView.class);
    target.tvBurned = Utils.findRequiredViewAsType(source, R.id.tv_burned, "field 'tvBurned'", TextView.class);
    // In this activity fl_mask and tv_read are plain fields with no click listener. Their clicks
    // are not routed anywhere by this binding.
    target.flMask = Utils.findRequiredViewAsType(source, R.id.fl_mask, "field 'flMask'", ViewGroup.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvIdCode = Utils.findRequiredViewAsType(source, R.id.tv_id_code, "field 'tvIdCode'", TextView.class);
    // The description names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.rl_firmware_replace, "field 'rlFirmwareReplace' and method 'clickListener'");
    // castView throws IllegalStateException if the view is not a RelativeLayout. The listener is
    // attached to the same view either way.
    target.rlFirmwareReplace = Utils.castView(view, R.id.rl_firmware_replace, "field 'rlFirmwareReplace'", RelativeLayout.class);
    rlFirmwareReplace = view;
    // Every listener forwards to clickListener, so the activity has to branch on the clicked
    // view's id. Clicks are debounced until ButterKnife re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    target.tvReplace = Utils.findRequiredViewAsType(source, R.id.tv_replace, "field 'tvReplace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_new, "field 'llAddNew' and method 'clickListener'");
    target.llAddNew = Utils.castView(view, R.id.ll_add_new, "field 'llAddNew'", LinearLayout.class);
    llAddNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_firmware_replace_kang_hui, "field 'rlFirmwareReplaceKangHui' and method 'clickListener'");
    target.rlFirmwareReplaceKangHui = Utils.castView(view, R.id.rl_firmware_replace_kang_hui, "field 'rlFirmwareReplaceKangHui'", RelativeLayout.class);
    rlFirmwareReplaceKangHui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    target.cvUpdate = Utils.findRequiredViewAsType(source, R.id.cv_update, "field 'cvUpdate'", CardView.class);
    // Found without a type cast because it is only a click source and no field is stored.
    view = Utils.findRequiredView(source, R.id.view_change_name_bg, "method 'clickListener'");
    viewChangeNameBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_firmware_update, "method 'clickListener'");
    rlFirmwareUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceConfigDetailsActivity target = this.target;
    // The reference to the activity is cleared before the fields, so a second unbind fails here
    // and does not reach the listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvVersion = null;
    target.rvDevices = null;
    target.tvBurned = null;
    target.flMask = null;
    target.tvRead = null;
    target.tvSetting = null;
    target.tvDeviceName = null;
    target.tvIdCode = null;
    target.rlFirmwareReplace = null;
    target.tvReplace = null;
    target.llAddNew = null;
    target.rlFirmwareReplaceKangHui = null;
    target.cvUpdate = null;

    // Uses the binding's own copies of the views, since the activity's fields were already nulled
    // above.
    rlFirmwareReplace.setOnClickListener(null);
    rlFirmwareReplace = null;
    llAddNew.setOnClickListener(null);
    llAddNew = null;
    rlFirmwareReplaceKangHui.setOnClickListener(null);
    rlFirmwareReplaceKangHui = null;
    viewChangeNameBg.setOnClickListener(null);
    viewChangeNameBg = null;
    rlFirmwareUpdate.setOnClickListener(null);
    rlFirmwareUpdate = null;
  }
}
