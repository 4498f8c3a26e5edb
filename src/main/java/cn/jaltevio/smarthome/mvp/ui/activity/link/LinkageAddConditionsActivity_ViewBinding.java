/*
 * Finds LinkageAddConditionsActivity's views by id, stores them in its @BindView fields, and
 * routes clicks on four of them to onViewClicked. The four clickable views are the left and right
 * toolbar areas and the scene and device headers. Their references are kept in private fields so
 * that unbind can remove the listeners. The one-argument constructor searches the activity's
 * window decor view. unbind nulls every bound field, detaches the listeners, and may run only
 * once.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.link;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class LinkageAddConditionsActivity_ViewBinding implements Unbinder {
  private LinkageAddConditionsActivity target;

  /**
   * Each of these four private fields remembers one clickable view, used only so unbind can clear
   * its listener.
   */
  private View view7f090345;

  private View view7f09035c;

  private View view7f0900cd;

  private View view7f0900af;

  public LinkageAddConditionsActivity_ViewBinding(LinkageAddConditionsActivity target) {
    // The decor view spans the whole window, so lookups cover the full inflated content.
    this(target, target.getWindow().getDecorView());
  }

  public LinkageAddConditionsActivity_ViewBinding(final LinkageAddConditionsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout or the view is not of the
    // given class. The quoted text names the field for that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitle'", TextView.class);
    target.toolbarSure = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toolbarSure'", TextView.class);
    // mRecyclerView is bound to the first-level condition list id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_conditions_first, "field 'mRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One lookup serves both the rlLeftsureBlack field and its click handler. castView then checks
    // that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    view7f090345 = view;
    // The debouncing listener ignores repeated clicks until the current one is handled, so one tap
    // produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right-hand toolbar area is bound the same way and sent to the same handler, which has to
    // tell the two apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onViewClicked'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    view7f09035c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitleBlack = Utils.findRequiredViewAsType(source, R.id.rl_title_black, "field 'rlTitleBlack'", RelativeLayout.class);
    // This image sits beside the scene section header, which is bound next as a clickable layout.
    target.imSceneIsOpen = Utils.findRequiredViewAsType(source, R.id.im_scene_is_open, "field 'imSceneIsOpen'", ImageView.class);
    // The scene header is clickable, and its click goes to onViewClicked like the toolbar areas.
    view = Utils.findRequiredView(source, R.id.ll_all_scene, "field 'llAllScene' and method 'onViewClicked'");
    target.llAllScene = Utils.castView(view, R.id.ll_all_scene, "field 'llAllScene'", LinearLayout.class);
    view7f0900cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recycleScene is bound as a plain field with no listener; any click handling for its rows
    // comes from its adapter.
    target.recycleScene = Utils.findRequiredViewAsType(source, R.id.recycle_scene, "field 'recycleScene'", RecyclerView.class);
    target.imDeviceIsOpen = Utils.findRequiredViewAsType(source, R.id.im_device_is_open, "field 'imDeviceIsOpen'", ImageView.class);
    // The device header follows the same pattern as the scene header, with its own image and list
    // bound around it.
    view = Utils.findRequiredView(source, R.id.ll_all_devices, "field 'llAllDevices' and method 'onViewClicked'");
    target.llAllDevices = Utils.castView(view, R.id.ll_all_devices, "field 'llAllDevices'", LinearLayout.class);
    view7f0900af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleDevice = Utils.findRequiredViewAsType(source, R.id.recycle_device, "field 'recycleDevice'", RecyclerView.class);
    // llMovement and rvLinkMovement are found but get no click listener.
    target.llMovement = Utils.findRequiredViewAsType(source, R.id.ll_movement, "field 'llMovement'", LinearLayout.class);
    target.rvLinkMovement = Utils.findRequiredViewAsType(source, R.id.rv_link_movement, "field 'rvLinkMovement'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LinkageAddConditionsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to the constructor needs a
    // matching line here, or the activity keeps a stale view.
    target.toolbarTitle = null;
    target.toolbarSure = null;
    target.mRecyclerView = null;
    target.toolbar = null;
    target.rlLeftsureBlack = null;
    target.rlRightsureBlack = null;
    target.rlTitleBlack = null;
    target.imSceneIsOpen = null;
    target.llAllScene = null;
    target.recycleScene = null;
    target.imDeviceIsOpen = null;
    target.llAllDevices = null;
    target.recycleDevice = null;
    target.llMovement = null;
    target.rvLinkMovement = null;

    // Removing the listeners drops their references to the activity held by the anonymous classes.
    view7f090345.setOnClickListener(null);
    view7f090345 = null;
    view7f09035c.setOnClickListener(null);
    view7f09035c = null;
    view7f0900cd.setOnClickListener(null);
    view7f0900cd = null;
    view7f0900af.setOnClickListener(null);
    view7f0900af = null;
  }
}
