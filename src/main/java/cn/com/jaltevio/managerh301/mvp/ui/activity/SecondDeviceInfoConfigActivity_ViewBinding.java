/*
 * Connects the views of a SecondDeviceInfoConfigActivity layout to the activity's fields and
 * routes four of them to its clickListener method. The constructor looks up each id in the given
 * root, casts it to the declared type and stores it; four views also get a debouncing click
 * listener and are kept in this object's own fields. unbind reverses both steps once: it nulls
 * every field it set on the activity, then detaches the four listeners.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

public class SecondDeviceInfoConfigActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private SecondDeviceInfoConfigActivity target;

  /**
   * Views that carry click listeners, held here only so unbind can detach them; three of them have
   * no field on the activity.
   */
  private View llFirmwareReplaceView;

  private View viewChangeNameBg;

  private View flUpdateName;

  private View llFirmwareUpdate;

  public SecondDeviceInfoConfigActivity_ViewBinding(SecondDeviceInfoConfigActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SecondDeviceInfoConfigActivity_ViewBinding(SecondDeviceInfoConfigActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ViewGroup.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvProperty = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tvProperty'", TextView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", TextView.class);
    target.tvBootloader = Utils.findRequiredViewAsType(source, R.id.tv_bootloader, "field 'tvBootloader'", TextView.class);
    target.tvFirmware = Utils.findRequiredViewAsType(source, R.id.tv_firmware, "field 'tvFirmware'", TextView.class);
    target.ivBootloaderHint = Utils.findRequiredViewAsType(source, R.id.iv_bootloader_hint, "field 'ivBootloaderHint'", ImageView.class);
    target.ivFirmwareHint = Utils.findRequiredViewAsType(source, R.id.iv_firmware_hint, "field 'ivFirmwareHint'", ImageView.class);
    target.tvIp = Utils.findRequiredViewAsType(source, R.id.tv_ip, "field 'tvIp'", EditText.class);
    target.tvPort = Utils.findRequiredViewAsType(source, R.id.tv_port, "field 'tvPort'", EditText.class);
    target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    target.ivIpHint = Utils.findRequiredViewAsType(source, R.id.iv_ip_hint, "field 'ivIpHint'", ImageView.class);
    target.ivPortHint = Utils.findRequiredViewAsType(source, R.id.iv_port_hint, "field 'ivPortHint'", ImageView.class);
    target.ivSwitchHint = Utils.findRequiredViewAsType(source, R.id.iv_switch_hint, "field 'ivSwitchHint'", ImageView.class);
    target.edSsId = Utils.findRequiredViewAsType(source, R.id.tv_ss_id, "field 'edSsId'", EditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    target.ivSsIdHint = Utils.findRequiredViewAsType(source, R.id.iv_ss_id_hint, "field 'ivSsIdHint'", ImageView.class);
    target.ivPasswordHint = Utils.findRequiredViewAsType(source, R.id.iv_password_hint, "field 'ivPasswordHint'", ImageView.class);
    target.ivShowPs = Utils.findRequiredViewAsType(source, R.id.iv_show_ps, "field 'ivShowPs'", ImageView.class);
    target.flSsId = Utils.findRequiredViewAsType(source, R.id.fl_ss_id, "field 'flSsId'", ViewGroup.class);
    target.flSsPs = Utils.findRequiredViewAsType(source, R.id.fl_ss_ps, "field 'flSsPs'", ViewGroup.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvIdCode = Utils.findRequiredViewAsType(source, R.id.tv_id_code, "field 'tvIdCode'", TextView.class);
    // The field tvIdCodeText is bound to the id tv_id, while tvIdCode takes tv_id_code.
    target.tvIdCodeText = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvIdCodeText'", TextView.class);
    // Stored as a plain View, with no cast.
    target.viewIdBg = Utils.findRequiredView(source, R.id.view_id_bg, "field 'viewIdBg'");
    // One lookup serves both the field and the listener: the view is found untyped, then cast, and
    // the message names both uses.
    View view = Utils.findRequiredView(source, R.id.ll_firmware_replace, "field 'llFirmwareReplace' and method 'clickListener'");
    target.llFirmwareReplace = Utils.castView(view, R.id.ll_firmware_replace, "field 'llFirmwareReplace'", LinearLayout.class);
    llFirmwareReplaceView = view;
    // The debouncing listener drops a click that arrives while an earlier one through such a
    // listener is still pending, so a rapid double tap reaches clickListener once; the clicked
    // view is passed on so the one handler can tell the four sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    target.llFirmwareSet = Utils.findRequiredViewAsType(source, R.id.ll_firmware_set, "field 'llFirmwareSet'", LinearLayout.class);
    // These views are bound only for clicks; view is reused as a scratch variable, and the target
    // gets no field for them.
    view = Utils.findRequiredView(source, R.id.view_change_name_bg, "method 'clickListener'");
    viewChangeNameBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_update_name, "method 'clickListener'");
    flUpdateName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_firmware_update, "method 'clickListener'");
    llFirmwareUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecondDeviceInfoConfigActivity target = this.target;
    // A second unbind throws here instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set on the activity, so later use of them there sees
    // null.
    target.toolbar = null;
    target.tvTitle = null;
    target.tvProperty = null;
    target.edName = null;
    target.tvBootloader = null;
    target.tvFirmware = null;
    target.ivBootloaderHint = null;
    target.ivFirmwareHint = null;
    target.tvIp = null;
    target.tvPort = null;
    target.ivSwitch = null;
    target.ivIpHint = null;
    target.ivPortHint = null;
    target.ivSwitchHint = null;
    target.edSsId = null;
    target.edPassword = null;
    target.ivSsIdHint = null;
    target.ivPasswordHint = null;
    target.ivShowPs = null;
    target.flSsId = null;
    target.flSsPs = null;
    target.tvRead = null;
    target.tvSetting = null;
    target.tvDeviceName = null;
    target.tvIdCode = null;
    target.tvIdCodeText = null;
    target.viewIdBg = null;
    target.llFirmwareReplace = null;
    target.llFirmwareSet = null;

    // Detaching the listeners matters because each anonymous listener holds the activity through
    // the captured target; the view fields here are then nulled too.
    llFirmwareReplaceView.setOnClickListener(null);
    llFirmwareReplaceView = null;
    viewChangeNameBg.setOnClickListener(null);
    viewChangeNameBg = null;
    flUpdateName.setOnClickListener(null);
    flUpdateName = null;
    llFirmwareUpdate.setOnClickListener(null);
    llFirmwareUpdate = null;
  }
}
