/*
 * Binds HomeMineActivity's toolbar and title fields to its layout and sends back-container clicks
 * to onClickViews. unbind clears the fields and the listener, and a second call throws.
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

public class HomeMineActivity_ViewBinding implements Unbinder {
  private HomeMineActivity target;

  private View rlLeftSureBlackView;

  @UiThread
  public HomeMineActivity_ViewBinding(HomeMineActivity target) {
    // Binding searches the decor view, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeMineActivity_ViewBinding(final HomeMineActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes this throw, with the field named in the message.
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "method 'onClickViews'");
    rlLeftSureBlackView = view;
    // Repeat clicks that arrive before the listener re-enables itself on the view's next post are
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeMineActivity target = this.target;
    // target is nulled right after this check, so any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleBlack = null;
    target.toolbar = null;

    // Detaching the listener removes the anonymous class's reference to the activity.
    rlLeftSureBlackView.setOnClickListener(null);
    rlLeftSureBlackView = null;
  }
}
