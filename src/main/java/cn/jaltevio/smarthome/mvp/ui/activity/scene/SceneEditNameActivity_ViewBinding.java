/*
 * Connects the activity to its layout. The constructor looks up each view by id and stores it in
 * the matching activity field, failing if a view is missing or has another type. It gives the
 * confirm, clear and back views a debouncing click listener that forwards to onViewClicked. unbind
 * undoes all of this, and it can run only once.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.scene;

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

public class SceneEditNameActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the guard against a second unbind.
   */
  private SceneEditNameActivity target;

  /**
   * Held here so unbind can remove the click listeners after the activity's own fields have been
   * cleared.
   */
  private View toobalSureBlackView;

  private View iconDelView;

  private View rlLeftsureBlackView;

  @UiThread
  public SceneEditNameActivity_ViewBinding(SceneEditNameActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneEditNameActivity_ViewBinding(final SceneEditNameActivity target, View source) {
    this.target = target;

    View view;
    target.etScenename = Utils.findRequiredViewAsType(source, R.id.et_scenename, "field 'etScenename'", KYEditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    // Clickable views are fetched as plain View first, because the listener goes on the View and
    // the cast result goes into the field.
    view = Utils.findRequiredView(source, R.id.toobal_sure_black, "field 'toobalSureBlack' and method 'onViewClicked'");
    target.toobalSureBlack = Utils.castView(view, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
    toobalSureBlackView = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // has run; onViewClicked also applies its own fast-double-click check for confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitleBlack = Utils.findRequiredViewAsType(source, R.id.rl_title_black, "field 'rlTitleBlack'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.icon_del, "field 'iconDel' and method 'onViewClicked'");
    target.iconDel = Utils.castView(view, R.id.icon_del, "field 'iconDel'", ImageView.class);
    iconDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SceneEditNameActivity target = this.target;
    // A second unbind fails fast instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etScenename = null;
    target.toolbar = null;
    target.ivLeftbackBlack = null;
    target.toolbarTitleBlack = null;
    target.toobalSureBlack = null;
    target.rlTitleBlack = null;
    target.iconDel = null;
    target.rlLeftsureBlack = null;

    // Removing the listeners lets the views stop holding anonymous listeners that refer to the
    // activity.
    toobalSureBlackView.setOnClickListener(null);
    toobalSureBlackView = null;
    iconDelView.setOnClickListener(null);
    iconDelView = null;
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
  }
}
