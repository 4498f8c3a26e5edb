/*
 * Binds DeviceUpdateActivity's seven annotated views from its layout. Clicks on both the save text
 * (toobal_sure_black) and the back container (rl_leftsure_black) go to the same onViewClicked,
 * which tells them apart by view id. The single-argument constructor searches the window's decor
 * view, and each lookup throws if its id is missing or has the wrong type, so the layout must
 * contain all seven. unbind may run only once: it clears every bound field and detaches both click
 * listeners.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.ui.view.KYEditText;

public class DeviceUpdateActivity_ViewBinding implements Unbinder {
  private DeviceUpdateActivity target;

  /**
   * Both clickable views are kept in their own fields so unbind can detach their listeners after
   * the target reference is dropped.
   */
  private View toobalSureBlackView;

  private View rlLeftsureBlackView;

  @UiThread
  public DeviceUpdateActivity_ViewBinding(DeviceUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceUpdateActivity_ViewBinding(final DeviceUpdateActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toobal_sure_black, "field 'toobalSureBlack' and method 'onViewClicked'");
    target.toobalSureBlack = Utils.castView(view, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
    toobalSureBlackView = view;
    // Debounced clicks mean a fast double tap on save reaches onViewClicked once rather than
    // sending two presenter requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etScenename = Utils.findRequiredViewAsType(source, R.id.et_scenename, "field 'etScenename'", KYEditText.class);
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDeviceContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvDeviceContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceUpdateActivity target = this.target;
    // A second unbind lands here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftbackBlack = null;
    target.toolbarTitleBlack = null;
    target.toobalSureBlack = null;
    target.toolbar = null;
    target.etScenename = null;
    target.rlLeftsureBlack = null;
    target.tvDeviceContent = null;

    toobalSureBlackView.setOnClickListener(null);
    toobalSureBlackView = null;
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
  }
}
