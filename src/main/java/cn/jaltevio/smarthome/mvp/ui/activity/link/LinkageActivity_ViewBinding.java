/*
 * Finds the activity's views by id, stores them in its @BindView fields, and attaches click
 * listeners that forward to onClickViews. The one-argument constructor searches the activity's
 * window decor view. unbind clears the fields and listeners and may run only once.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.link;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class LinkageActivity_ViewBinding implements Unbinder {
  private LinkageActivity target;

  /**
   * Kept only so unbind can remove its listener. The next field serves the same purpose for the
   * back area.
   */
  private View view7f090328;

  private View view7f090345;

  public LinkageActivity_ViewBinding(LinkageActivity target) {
    // The decor view holds the whole inflated window, so every bound id is searched for across the
    // full content.
    this(target, target.getWindow().getDecorView());
  }

  public LinkageActivity_ViewBinding(final LinkageActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitle'", TextView.class);
    // One lookup serves both the toolbarSure field and its click handler, so the view is found
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.toobal_sure_black, "field 'toolbarSure' and method 'onClickViews'");
    target.toolbarSure = Utils.castView(view, R.id.toobal_sure_black, "field 'toolbarSure'", TextView.class);
    view7f090328 = view;
    // A debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap calls onClickViews only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_linkage, "field 'mRecyclerView'", RecyclerView.class);
    // The back area has no field in the activity and is looked up only to attach its listener.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "method 'onClickViews'");
    view7f090345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LinkageActivity target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarSure = null;
    target.mRecyclerView = null;

    // Clearing the listeners drops their hold on the activity through the anonymous classes.
    view7f090328.setOnClickListener(null);
    view7f090328 = null;
    view7f090345.setOnClickListener(null);
    view7f090345 = null;
  }
}
