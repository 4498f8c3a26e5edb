/*
 * Wires HomeCollectionActivity's toolbar and title fields to views in its layout and routes
 * back-container clicks to onClickViews. unbind undoes all of this and may run only once.
 */
package cn.jaltevio.smarthome.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class HomeCollectionActivity_ViewBinding implements Unbinder {
  private HomeCollectionActivity target;

  private View rlLeftSureBlackView;

  @UiThread
  public HomeCollectionActivity_ViewBinding(HomeCollectionActivity target) {
    // The window's decor view is the search root, so the content view must already be set when
    // binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeCollectionActivity_ViewBinding(final HomeCollectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, naming the
    // field in its message.
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "method 'onClickViews'");
    rlLeftSureBlackView = view;
    // The debouncing listener drops further clicks until it re-enables on the view's next post, so
    // a double tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeCollectionActivity target = this.target;
    // A second unbind throws instead of passing silently, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleBlack = null;
    target.toolbar = null;

    // The view is kept in its own field because the activity has none for it; clearing the
    // listener drops that listener's reference to the activity.
    rlLeftSureBlackView.setOnClickListener(null);
    rlLeftSureBlackView = null;
  }
}
