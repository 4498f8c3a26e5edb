/*
 * Binds the countdown screen's layout to fields of DeviceCountDownActivity and sends taps on two
 * containers to the activity's onViewClicked. The constructor finds each id under a root view and
 * stores the typed view in the activity. It also keeps its own reference to each clickable view,
 * so that unbind can later remove the listeners. unbind reverses everything, and it may run only
 * once after construction.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class DeviceCountDownActivity_ViewBinding implements Unbinder {
  private DeviceCountDownActivity target;

  private View rlLeftsureBlackView;

  private View rlRightsureBlackView;

  /**
   * Uses the window's decor view as the search root. The activity's content view must already be
   * set, or the first required lookup throws.
   */
  public DeviceCountDownActivity_ViewBinding(DeviceCountDownActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceCountDownActivity_ViewBinding(final DeviceCountDownActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent or the view has a different type, each required lookup throws an
    // IllegalStateException naming the quoted field.
    target.tvLeftsureBlack = Utils.findRequiredViewAsType(source, R.id.tv_leftsure_black, "field 'tvLeftsureBlack'", TextView.class);
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toobalSureBlack = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvTiming = Utils.findRequiredViewAsType(source, R.id.rv_timing, "field 'rvTiming'", RecyclerView.class);
    target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
    target.tvDsc = Utils.findRequiredViewAsType(source, R.id.tv_dsc, "field 'tvDsc'", TextView.class);
    // Clickable views are fetched untyped first. The same view can then be cast into the activity
    // field and also kept in rlLeftsureBlackView for unbind.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    // The debouncing listener suppresses rapid repeated taps. Both containers share onViewClicked,
    // which has to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onViewClicked'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    rlRightsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceCountDownActivity target = this.target;
    // target is cleared before anything else. A second unbind then fails here instead of working
    // on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toobalSureBlack = null;
    target.toolbar = null;
    target.rvTiming = null;
    target.ivLeftbackBlack = null;
    target.tvDsc = null;
    target.rlLeftsureBlack = null;
    target.rlRightsureBlack = null;

    // The anonymous listeners capture the activity. Detaching them stops these views from keeping
    // it reachable after unbind.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    rlRightsureBlackView.setOnClickListener(null);
    rlRightsureBlackView = null;
  }
}
