/*
 * Butter Knife binding for OverCurrentActivity's title bar, list and confirm label. The
 * constructor looks up each required view under the given root and assigns it to the activity. It
 * also sets debounced listeners on the left and right title-bar areas, both calling onClick.
 * unbind nulls every bound field, removes both listeners, and works only once.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class OverCurrentActivity_ViewBinding implements Unbinder {
  private OverCurrentActivity target;

  private View viewLeftsure;

  private View viewRightsure;

  @UiThread
  public OverCurrentActivity_ViewBinding(OverCurrentActivity target) {
    // Defaults the root to the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OverCurrentActivity_ViewBinding(final OverCurrentActivity target, View source) {
    this.target = target;

    View view;
    // Views that also carry a click handler are found untyped first and then cast, so the error
    // text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onClick'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    viewLeftsure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onClick'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    viewRightsure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The list is typed as a RecyclerView; if the layout uses another widget for this id, binding
    // throws here.
    target.rvOverCurrent = Utils.findRequiredViewAsType(source, R.id.rv_over_current, "field 'rvOverCurrent'", RecyclerView.class);
    target.toobalSureBlack = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
  }

  @Override
  public void unbind() {
    OverCurrentActivity target = this.target;
    // A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.rlRightsureBlack = null;
    target.toolbar = null;
    target.rvOverCurrent = null;
    target.toobalSureBlack = null;

    // Detaching the listeners drops the anonymous objects that hold a reference to the activity.
    viewLeftsure.setOnClickListener(null);
    viewLeftsure = null;
    viewRightsure.setOnClickListener(null);
    viewRightsure = null;
  }
}
