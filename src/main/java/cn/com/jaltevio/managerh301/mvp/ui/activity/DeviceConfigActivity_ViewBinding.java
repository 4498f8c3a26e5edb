/*
 * Binds DeviceConfigActivity's layout with ButterKnife. The constructor assigns seven view fields
 * and routes clicks on eight views to the activity's onClickViews method. flMask is both a field
 * and a click source, so it is looked up once and then cast. For each clicked view, the binding
 * keeps its own reference so that unbind can remove the listener. unbind clears the activity's
 * fields and then every listener, and it may run only once.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

public class DeviceConfigActivity_ViewBinding implements Unbinder {
  private DeviceConfigActivity target;

  /**
   * The listeners hold the activity, so these references let unbind break that link when the
   * screen is torn down.
   */
  private View flMask;

  private View ivBack;

  private View ivScanDevice;

  private View tvInputConfirm;

  private View tvBurning;

  private View tvRead;

  private View tvSave;

  private View tvConfig;

  public DeviceConfigActivity_ViewBinding(DeviceConfigActivity target) {
    // The decor view is the search root, so this constructor only works after the content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceConfigActivity_ViewBinding(final DeviceConfigActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with the quoted name if tv_title is missing or is not a
    // TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'mRecyclerView'", RecyclerView.class);
    // rv_devices and rv_find_devices are separate RecyclerViews in the layout, held in two fields.
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.rv_find_devices, "field 'mRecyclerView2'", RecyclerView.class);
    target.edMsgInputName = Utils.findRequiredViewAsType(source, R.id.ed_msg_input_name, "field 'edMsgInputName'", EditText.class);
    target.tvBurned = Utils.findRequiredViewAsType(source, R.id.tv_burned, "field 'tvBurned'", TextView.class);
    // The view is found once and used for both roles. The description mentions the field and the
    // method so that a failed lookup names both.
    view = Utils.findRequiredView(source, R.id.fl_mask, "field 'flMask' and method 'onClickViews'");
    // castView throws IllegalStateException if fl_mask is not a ViewGroup. The listener below is
    // still set on the same view object.
    target.flMask = Utils.castView(view, R.id.fl_mask, "field 'flMask'", ViewGroup.class);
    flMask = view;
    // All eight listeners forward to onClickViews, so the activity has to tell the clicks apart by
    // the view's id. Each listener is debounced, which drops a click that comes before clicks are
    // re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    // Placing this lookup between the listener setups has no effect, because each lookup only
    // reads the already inflated tree.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // No activity field is set for iv_back; the view is kept here only so that unbind can detach
    // it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickViews'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_device, "method 'onClickViews'");
    ivScanDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_confirm, "method 'onClickViews'");
    tvInputConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_burning, "method 'onClickViews'");
    tvBurning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read, "method 'onClickViews'");
    tvRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClickViews'");
    tvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_config, "method 'onClickViews'");
    tvConfig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceConfigActivity target = this.target;
    // The reference to the activity is cleared before any field is nulled, so a repeated call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRecyclerView = null;
    target.mRecyclerView2 = null;
    target.edMsgInputName = null;
    target.tvBurned = null;
    target.flMask = null;
    target.tvVersion = null;

    // Each clickable view is detached and then forgotten, so no listener keeps the activity
    // reachable.
    flMask.setOnClickListener(null);
    flMask = null;
    ivBack.setOnClickListener(null);
    ivBack = null;
    ivScanDevice.setOnClickListener(null);
    ivScanDevice = null;
    tvInputConfirm.setOnClickListener(null);
    tvInputConfirm = null;
    tvBurning.setOnClickListener(null);
    tvBurning = null;
    tvRead.setOnClickListener(null);
    tvRead = null;
    tvSave.setOnClickListener(null);
    tvSave = null;
    tvConfig.setOnClickListener(null);
    tvConfig = null;
  }
}
