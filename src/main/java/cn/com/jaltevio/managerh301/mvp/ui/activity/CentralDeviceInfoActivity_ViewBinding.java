/*
 * Connects CentralDeviceInfoActivity to its layout with ButterKnife. The constructor looks up ten
 * views, stores them in the activity's fields, and routes clicks on three more views to the
 * activity's clickListener method. The binding keeps a reference to the activity and to each
 * clickable view. unbind uses those references to clear the activity's fields and detach the
 * listeners. The constructor has to run before the activity reads its view fields, and unbind can
 * be called only once.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

public class CentralDeviceInfoActivity_ViewBinding implements Unbinder {
  private CentralDeviceInfoActivity target;

  /**
   * Kept only so that unbind can detach the listener, because the activity has no field for this
   * view.
   */
  private View viewChangeNameBg;

  private View rlFirmwareUpdate;

  private View rlFirmwareReplace;

  public CentralDeviceInfoActivity_ViewBinding(CentralDeviceInfoActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public CentralDeviceInfoActivity_ViewBinding(final CentralDeviceInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the tree or
    // the view is not of the given class. The quoted description names the member in that error
    // message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ViewGroup.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivProperty = Utils.findRequiredViewAsType(source, R.id.iv_property, "field 'ivProperty'", ImageView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvIp = Utils.findRequiredViewAsType(source, R.id.tv_ip, "field 'tvIp'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvFirmwareUpdate = Utils.findRequiredViewAsType(source, R.id.tv_firmware_update, "field 'tvFirmwareUpdate'", TextView.class);
    target.cvFirmwareUpdate = Utils.findRequiredViewAsType(source, R.id.cv_firmware_update, "field 'cvFirmwareUpdate'", CardView.class);
    view = Utils.findRequiredView(source, R.id.view_change_name_bg, "method 'clickListener'");
    viewChangeNameBg = view;
    // A second click that arrives before ButterKnife re-enables clicks on the main thread is
    // dropped. The anonymous listener captures target, which is why the constructor parameter is
    // final.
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
    view = Utils.findRequiredView(source, R.id.rl_firmware_replace, "method 'clickListener'");
    rlFirmwareReplace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CentralDeviceInfoActivity target = this.target;
    // target is cleared first, so a second unbind call hits this check and throws instead of
    // touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.ivProperty = null;
    target.tvId = null;
    target.tvVersion = null;
    target.tvIp = null;
    target.tvDelete = null;
    target.tvDeviceName = null;
    target.tvFirmwareUpdate = null;
    target.cvFirmwareUpdate = null;

    // Removing the listener drops the view's reference to the anonymous class and, through it, to
    // the activity.
    viewChangeNameBg.setOnClickListener(null);
    viewChangeNameBg = null;
    rlFirmwareUpdate.setOnClickListener(null);
    rlFirmwareUpdate = null;
    rlFirmwareReplace.setOnClickListener(null);
    rlFirmwareReplace = null;
  }
}
