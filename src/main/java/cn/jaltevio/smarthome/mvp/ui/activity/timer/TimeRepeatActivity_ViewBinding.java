/*
 * Connects TimeRepeatActivity to its layout. Each constructor looks up the five views by id under
 * the given root and stores them in the activity's fields. It also routes taps on the back and
 * save layouts to onViewClicked through debouncing listeners. unbind undoes this by clearing the
 * fields and listeners, and it can be called only once.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.timer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class TimeRepeatActivity_ViewBinding implements Unbinder {
  private TimeRepeatActivity target;

  private View rlLeftsureBlackView;
  private View rlUpdateTimingView;

  @UiThread
  public TimeRepeatActivity_ViewBinding(TimeRepeatActivity target) {
    // Uses the window's decor view as the root, so the activity's layout has to be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeRepeatActivity_ViewBinding(final TimeRepeatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    // DebouncingOnClickListener filters rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_update_timing, "field 'rlUpdateTiming' and method 'onViewClicked'");
    target.rlUpdateTiming = Utils.castView(view, R.id.rl_update_timing, "field 'rlUpdateTiming'", RelativeLayout.class);
    rlUpdateTimingView = view;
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
    TimeRepeatActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.recycleview = null;
    target.rlUpdateTiming = null;

    // Removing the listeners means the views no longer hold the activity through them.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    rlUpdateTimingView.setOnClickListener(null);
    rlUpdateTimingView = null;
  }
}
