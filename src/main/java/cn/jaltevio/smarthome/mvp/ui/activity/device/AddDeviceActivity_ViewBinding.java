/*
 * Connects AddDeviceActivity's view fields to views found under a root view. It attaches debounced
 * click listeners to the back area, the right toolbar action and the control-name text, and each
 * listener forwards the tapped view to onViewClicked. Those three views are kept here so that
 * unbind can clear their listeners after nulling the activity's fields. Call unbind only once; a
 * second call throws.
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
import cn.jaltevio.smarthome.mvp.ui.view.KYEditText;

public class AddDeviceActivity_ViewBinding implements Unbinder {
  private AddDeviceActivity target;

  private View rlLeftsureBlackView;

  private View rlRightsureBlackView;

  private View tvControlnameView;

  /**
   * Searches from the window's decor view, so the activity's layout must be set before this runs.
   */
  public AddDeviceActivity_ViewBinding(AddDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddDeviceActivity_ViewBinding(final AddDeviceActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup fails with an exception naming the field if the id is missing or the view has a
    // different class.
    target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    // The right-hand toolbar text is only bound. Taps on the save action arrive through
    // rl_rightsure_black instead.
    target.toobalSureBlack = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onViewClicked'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    rlRightsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.adddeviceRv = Utils.findRequiredViewAsType(source, R.id.adddevice_rv, "field 'adddeviceRv'", RecyclerView.class);
    // The layout must use the custom KYEditText class at this id, or the cast fails.
    target.etScenename = Utils.findRequiredViewAsType(source, R.id.et_scenename, "field 'etScenename'", KYEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_controlname, "field 'tvControlname' and method 'onViewClicked'");
    target.tvControlname = Utils.castView(view, R.id.tv_controlname, "field 'tvControlname'", TextView.class);
    tvControlnameView = view;
    // The listener captures the activity, so the view keeps it reachable until unbind removes the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddDeviceActivity target = this.target;
    // The target is set to null after the first unbind, so a repeated call throws instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftbackBlack = null;
    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toobalSureBlack = null;
    target.rlRightsureBlack = null;
    target.toolbar = null;
    target.adddeviceRv = null;
    target.etScenename = null;
    target.tvControlname = null;

    // Clears each listener so the views stop holding the captured activity, then drops the stored
    // views.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    rlRightsureBlackView.setOnClickListener(null);
    rlRightsureBlackView = null;
    tvControlnameView.setOnClickListener(null);
    tvControlnameView = null;
  }
}
