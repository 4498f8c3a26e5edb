/*
 * Connects the scene settings screen's layout to a SceneSetActivity: the constructor looks up each
 * view by resource id, stores it in the activity's fields, and attaches debounced click listeners
 * to twelve views, all of which route to the activity's single onViewClicked(View). The binding
 * keeps the activity and each clickable view so that unbind() can later null the 28 activity
 * fields and detach every listener. Binding must happen after the layout exists, and unbind() may
 * run only once.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.scene;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.utils.SwitchButton;

/**
 * Implements ButterKnife's Unbinder so the owner can release views through one unbind() call; all
 * state needed for that release lives in the fields below.
 */
public class SceneSetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a second call.
   */
  private SceneSetActivity target;

  /**
   * Each of these fields keeps a view that got a click listener, including ll_linkage, which has
   * no field on the activity, so unbind() can still reach and detach it.
   */
  private View tvScenenameClick;

  private View tvSetgroupClick;

  private View btnScenedelClick;

  private View rlLeftsureBlackClick;

  private View llSceneTimmingClick;

  private View llSceneBindSwitchClick;

  private View btnSceneStopClick;

  private View llSceneExceptionClick;

  private View llSceneChildClick;

  private View tvStartUseClick;

  private View tvForbiddenClick;

  private View llLinkageClick;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; this only succeeds once the activity has set its content view, otherwise the first
   * required lookup throws.
   */
  public SceneSetActivity_ViewBinding(SceneSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in a fixed sequence and fails fast: any missing id or a view of the wrong
   * class makes the ButterKnife Utils call throw IllegalStateException, with the quoted
   * description string naming the field or method in the message, leaving the activity partly
   * bound.
   */
  public SceneSetActivity_ViewBinding(final SceneSetActivity target, View source) {
    this.target = target;

    // Views that only need a reference are found and cast in one call; those that also take a
    // click listener are found first into the shared local below so the same view can be kept for
    // unbind().
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_scenename, "field 'tvScenename' and method 'onViewClicked'");
    target.tvScenename = Utils.castView(view, R.id.tv_scenename, "field 'tvScenename'", TextView.class);
    tvScenenameClick = view;
    // The anonymous listener captures target, so while attached it keeps the activity reachable
    // from this view; unbind() removes it for that reason.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view itself, so onViewClicked must tell the twelve
        // sources apart, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    target.tvSettiming = Utils.findRequiredViewAsType(source, R.id.tv_settiming, "field 'tvSettiming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setgroup, "field 'tvSetgroup' and method 'onViewClicked'");
    target.tvSetgroup = Utils.castView(view, R.id.tv_setgroup, "field 'tvSetgroup'", TextView.class);
    tvSetgroupClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scenedel, "field 'btnScenedel' and method 'onViewClicked'");
    target.btnScenedel = Utils.castView(view, R.id.btn_scenedel, "field 'btnScenedel'", Button.class);
    btnScenedelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain references like these three title-bar views get no listener here; the title bar's
    // clickable part is rl_leftsure_black below.
    target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.rlTitleBlack = Utils.findRequiredViewAsType(source, R.id.rl_title_black, "field 'rlTitleBlack'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDeviceTimnum = Utils.findRequiredViewAsType(source, R.id.tv_device_timnum, "field 'tvDeviceTimnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_scene_timming, "field 'llSceneTimming' and method 'onViewClicked'");
    target.llSceneTimming = Utils.castView(view, R.id.ll_scene_timming, "field 'llSceneTimming'", LinearLayout.class);
    llSceneTimmingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scene_bind_switch, "field 'llSceneBindSwitch' and method 'onViewClicked'");
    target.llSceneBindSwitch = Utils.castView(view, R.id.ll_scene_bind_switch, "field 'llSceneBindSwitch'", LinearLayout.class);
    llSceneBindSwitchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSceneBindSwitchNum = Utils.findRequiredViewAsType(source, R.id.tv_scene_bind_switch_num, "field 'tvSceneBindSwitchNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_scene_stop, "field 'btnSceneStop' and method 'onViewClicked'");
    target.btnSceneStop = Utils.castView(view, R.id.btn_scene_stop, "field 'btnSceneStop'", Button.class);
    btnSceneStopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scene_exception, "field 'llSceneException' and method 'onViewClicked'");
    target.llSceneException = Utils.castView(view, R.id.ll_scene_exception, "field 'llSceneException'", LinearLayout.class);
    llSceneExceptionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scene_child, "field 'llSceneChild' and method 'onViewClicked'");
    target.llSceneChild = Utils.castView(view, R.id.ll_scene_child, "field 'llSceneChild'", LinearLayout.class);
    llSceneChildClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSceneChild = Utils.findRequiredViewAsType(source, R.id.tv_scene_child, "field 'tvSceneChild'", TextView.class);
    target.llSceneForbidden = Utils.findRequiredViewAsType(source, R.id.ll_scene_forbidden, "field 'llSceneForbidden'", LinearLayout.class);
    // SwitchButton is the app's own widget class; only its type is checked here, and no listener
    // is set for it by this binding.
    target.sbCheck = Utils.findRequiredViewAsType(source, R.id.sb_check, "field 'sbCheck'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_start_use, "field 'tvStartUse' and method 'onViewClicked'");
    target.tvStartUse = Utils.castView(view, R.id.tv_start_use, "field 'tvStartUse'", TextView.class);
    tvStartUseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forbidden, "field 'tvForbidden' and method 'onViewClicked'");
    target.tvForbidden = Utils.castView(view, R.id.tv_forbidden, "field 'tvForbidden'", TextView.class);
    tvForbiddenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sbHomeFastCheck = Utils.findRequiredViewAsType(source, R.id.sb_check_fast, "field 'sbHomeFastCheck'", SwitchButton.class);
    // These views are bound as plain View, so no cast or type check is made beyond the id lookup.
    target.viewSceneTimMing = Utils.findRequiredView(source, R.id.view_scene_timming, "field 'viewSceneTimMing'");
    target.viewSceneBindSwitch = Utils.findRequiredView(source, R.id.view_scene_bind_switch, "field 'viewSceneBindSwitch'");
    target.llHomepageShortcut = Utils.findRequiredViewAsType(source, R.id.ll_homepage_shortcut, "field 'llHomepageShortcut'", LinearLayout.class);
    target.viewSceneSet = Utils.findRequiredView(source, R.id.view_scene_set, "field 'viewSceneSet'");
    target.viewSceneException = Utils.findRequiredView(source, R.id.view_scene_exception, "field 'viewSceneException'");
    target.viewSceneChild = Utils.findRequiredView(source, R.id.view_scene_child, "field 'viewSceneChild'");
    // This view is only wired for clicks: its description names just the method, and nothing is
    // stored on the activity, so llLinkageClick is its only reference.
    view = Utils.findRequiredView(source, R.id.ll_linkage, "method 'onViewClicked'");
    llLinkageClick = view;
    // DebouncingOnClickListener drops clicks that arrive before its reset is posted back to the
    // main thread; its enabled flag is shared by all instances, so a quick tap on a second bound
    // view right after the first can also be ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of the method can
    // still reach the activity.
    SceneSetActivity target = this.target;
    // A second unbind() call finds target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means that if anything below throws, a retry still reports the
    // bindings as cleared rather than running twice.
    this.target = null;

    // Nulling each field drops the activity's references to views of a layout that may be
    // discarded; afterwards any use of these fields in the activity gets null.
    target.toolbar = null;
    target.tvScenename = null;
    target.tvSettiming = null;
    target.tvSetgroup = null;
    target.btnScenedel = null;
    target.ivLeftbackBlack = null;
    target.toolbarTitleBlack = null;
    target.rlTitleBlack = null;
    target.rlLeftsureBlack = null;
    target.tvDeviceTimnum = null;
    target.llSceneTimming = null;
    target.llSceneBindSwitch = null;
    target.tvSceneBindSwitchNum = null;
    target.btnSceneStop = null;
    target.llSceneException = null;
    target.llSceneChild = null;
    target.tvSceneChild = null;
    target.llSceneForbidden = null;
    target.sbCheck = null;
    target.tvStartUse = null;
    target.tvForbidden = null;
    target.sbHomeFastCheck = null;
    target.viewSceneTimMing = null;
    target.viewSceneBindSwitch = null;
    target.llHomepageShortcut = null;
    target.viewSceneSet = null;
    target.viewSceneException = null;
    target.viewSceneChild = null;

    // Listeners are removed before each reference is dropped, because the listener would otherwise
    // keep the activity alive through the view; these calls assume the constructor finished, since
    // a click field left null there would throw here.
    tvScenenameClick.setOnClickListener(null);
    tvScenenameClick = null;
    tvSetgroupClick.setOnClickListener(null);
    tvSetgroupClick = null;
    btnScenedelClick.setOnClickListener(null);
    btnScenedelClick = null;
    rlLeftsureBlackClick.setOnClickListener(null);
    rlLeftsureBlackClick = null;
    llSceneTimmingClick.setOnClickListener(null);
    llSceneTimmingClick = null;
    llSceneBindSwitchClick.setOnClickListener(null);
    llSceneBindSwitchClick = null;
    btnSceneStopClick.setOnClickListener(null);
    btnSceneStopClick = null;
    llSceneExceptionClick.setOnClickListener(null);
    llSceneExceptionClick = null;
    llSceneChildClick.setOnClickListener(null);
    llSceneChildClick = null;
    tvStartUseClick.setOnClickListener(null);
    tvStartUseClick = null;
    tvForbiddenClick.setOnClickListener(null);
    tvForbiddenClick = null;
    // ll_linkage is released the same way even though the activity never held it, because its
    // listener still captures the activity.
    llLinkageClick.setOnClickListener(null);
    llLinkageClick = null;
  }
}
