/*
 * Binds SceneManagerActivity's view fields to views found by id under a root view, and sends taps
 * on the two RelativeLayouts to the activity's onClick. The constructor does all lookups and
 * listener setup. unbind reverses them and clears the target, so it can run only once per binding.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.scene;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class SceneManagerActivity_ViewBinding implements Unbinder {
  private SceneManagerActivity target;

  /**
   * The two click views are kept here so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View rlLeftsureBlackView;

  private View rlRightsureBlackView;

  public SceneManagerActivity_ViewBinding(SceneManagerActivity target) {
    // The window's decor view is used as the lookup root, so every id below must exist somewhere
    // in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public SceneManagerActivity_ViewBinding(final SceneManagerActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into ButterKnife's error message when the id is not found, so a
    // missing view fails here instead of later.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onClick'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    // The anonymous listener captures target, which stays reachable from the view until unbind
    // clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerviewAllHouse = Utils.findRequiredViewAsType(source, R.id.recyclerview_all_house, "field 'recyclerviewAllHouse'", RecyclerView.class);
    target.tvAllHouse = Utils.findRequiredViewAsType(source, R.id.tv_all_house, "field 'tvAllHouse'", TextView.class);
    target.toobalSureBlack = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onClick'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    rlRightsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SceneManagerActivity target = this.target;
    // target is nulled right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.recyclerviewAllHouse = null;
    target.tvAllHouse = null;
    target.toobalSureBlack = null;
    target.rlRightsureBlack = null;

    // Clearing the listeners drops the listeners' captured references to the activity.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    rlRightsureBlackView.setOnClickListener(null);
    rlRightsureBlackView = null;
  }
}
