/*
 * Binds AddDeviceActivity's view fields to layout views by id and sends clicks on the scan icon
 * and the back icon to onClickViews. unbind clears every field and listener again. The
 * one-argument constructor uses the window's decor view as the lookup root. The two-argument
 * constructor does the lookups, which throw if a required view is missing or has the wrong type.
 * Only the two clickable views are kept in fields, so that unbind can detach their listeners.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

public class AddDeviceActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private AddDeviceActivity target;

  private View scanDeviceClick;

  private View backLifeClick;

  @UiThread
  public AddDeviceActivity_ViewBinding(AddDeviceActivity target) {
    // The decor view holds the content set by setContentView, so binding has to happen after the
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeviceActivity_ViewBinding(AddDeviceActivity target, View source) {
    this.target = target;

    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.inputBox = Utils.findRequiredViewAsType(source, R.id.fl_input_box, "field 'inputBox'", FrameLayout.class);
    View view;
    // One lookup serves both the scanDevice field and its click binding, and the view is cast to
    // ImageView afterwards.
    view = Utils.findRequiredView(source, R.id.iv_scan_device, "field 'scanDevice' and method 'onClickViews'");
    target.scanDevice = Utils.castView(view, R.id.iv_scan_device, "field 'scanDevice'", ImageView.class);
    scanDeviceClick = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks before forwarding the
    // view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    target.edMsgInputName = Utils.findRequiredViewAsType(source, R.id.ed_msg_input_name, "field 'edMsgInputName'", EditText.class);
    target.searchBox = Utils.findRequiredViewAsType(source, R.id.fl_search_box, "field 'searchBox'", FrameLayout.class);
    target.searchDevice = Utils.findRequiredViewAsType(source, R.id.iv_search_device, "field 'searchDevice'", ImageView.class);
    target.rvDevices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'rvDevices'", RecyclerView.class);
    target.flMask = Utils.findRequiredView(source, R.id.fl_mask, "field 'flMask'");
    target.tvMaskContent = Utils.findRequiredViewAsType(source, R.id.tv_mask_content, "field 'tvMaskContent'", TextView.class);
    // The back icon gets no field; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_back_life, "method 'onClickViews'");
    backLifeClick = view;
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
    AddDeviceActivity target = this.target;
    // A second unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleContent = null;
    target.inputBox = null;
    target.scanDevice = null;
    target.edMsgInputName = null;
    target.searchBox = null;
    target.searchDevice = null;
    target.rvDevices = null;
    target.flMask = null;
    target.tvMaskContent = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    scanDeviceClick.setOnClickListener(null);
    scanDeviceClick = null;
    backLifeClick.setOnClickListener(null);
    backLifeClick = null;
  }
}
