/*
 * Wires a DeviceConfigDialogFragment to the views of a given root. The constructor stores six
 * views in the fragment: the code label, the bus-address spinner, the device-address field, the
 * two read-value labels and the device-address row. It also attaches click listeners to confirm,
 * cancel, the content card and the back icon, each routing to onClickViews. Each clicked view is
 * kept in its own field, so unbind can detach its listener and release it together with the
 * fragment's view references.
 */
package cn.com.jaltevio.managerh301.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

public class DeviceConfigDialogFragment_ViewBinding implements Unbinder {
  private DeviceConfigDialogFragment target;

  private View view2131231209;

  private View view2131231205;

  private View view2131230851;

  private View view2131230945;

  @UiThread
  public DeviceConfigDialogFragment_ViewBinding(final DeviceConfigDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if a view is missing or has the wrong type, so
    // each of these ids must exist in the dialog layout.
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", TextView.class);
    target.edBusAddress = Utils.findRequiredViewAsType(source, R.id.sp_bus_address, "field 'edBusAddress'", Spinner.class);
    target.edDeviceAddress = Utils.findRequiredViewAsType(source, R.id.ed_device_address, "field 'edDeviceAddress'", EditText.class);
    target.tvOtherDeviceAddress = Utils.findRequiredViewAsType(source, R.id.tv_other_device_address, "field 'tvOtherDeviceAddress'", TextView.class);
    target.tvOtherBusAddress = Utils.findRequiredViewAsType(source, R.id.tv_other_bus_address, "field 'tvOtherBusAddress'", TextView.class);
    // The device-address row is bound as a plain ViewGroup, since initViews only toggles its
    // visibility.
    target.llDeviceAddress = Utils.findRequiredViewAsType(source, R.id.ll_device_address, "field 'llDeviceAddress'", ViewGroup.class);
    // These four views are click targets only. They get no fragment field and are kept here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClickViews'");
    view2131231209 = view;
    // Debouncing ignores a click that arrives right after another, so a quick double tap on
    // confirm reaches onClickViews once and the callback fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickViews'");
    view2131231205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    // The content card is bound too, so its taps go to onClickViews, which ignores them.
    view = Utils.findRequiredView(source, R.id.cv_content, "method 'onClickViews'");
    view2131230851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickViews'");
    view2131230945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceConfigDialogFragment target = this.target;
    // Unbinding works only once. Target is nulled first, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edCode = null;
    target.edBusAddress = null;
    target.edDeviceAddress = null;
    target.tvOtherDeviceAddress = null;
    target.tvOtherBusAddress = null;
    target.llDeviceAddress = null;

    // Listeners are detached before the views are dropped, so clicks cannot reach the fragment
    // after its view is destroyed.
    view2131231209.setOnClickListener(null);
    view2131231209 = null;
    view2131231205.setOnClickListener(null);
    view2131231205 = null;
    view2131230851.setOnClickListener(null);
    view2131230851 = null;
    view2131230945.setOnClickListener(null);
    view2131230945 = null;
  }
}
