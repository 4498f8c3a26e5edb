/*
 * Binds the logout screen's message text and its two buttons from a root view into
 * LogoutActivity's fields, and sends clicks on both buttons to onViewClicked, which tells them
 * apart by id. A lookup throws IllegalStateException if an id is missing or has the wrong type.
 * unbind clears the fields and listeners once and throws if called again.
 */
package cn.com.jaltevio.kiopen.mvp.main.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

public class LogoutActivity_ViewBinding implements Unbinder {
  private LogoutActivity target;

  /**
   * Held only so unbind can remove this button's listener. buttonBackView below is held for the
   * same reason.
   */
  private View buttonFinishView;

  private View buttonBackView;

  public LogoutActivity_ViewBinding(LogoutActivity target) {
    // The decor view is the search root, so ids are found anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  public LogoutActivity_ViewBinding(final LogoutActivity target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_finish, "field 'buttonFinish' and method 'onViewClicked'");
    target.buttonFinish = Utils.castView(view, R.id.button_finish, "field 'buttonFinish'", Button.class);
    buttonFinishView = view;
    // A debounced listener: a click that arrives before the previous one has been handled is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_back, "field 'buttonBack' and method 'onViewClicked'");
    target.buttonBack = Utils.castView(view, R.id.button_back, "field 'buttonBack'", Button.class);
    buttonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails at the check above.
    this.target = null;

    target.tvMessage = null;
    target.buttonFinish = null;
    target.buttonBack = null;

    buttonFinishView.setOnClickListener(null);
    buttonFinishView = null;
    buttonBackView.setOnClickListener(null);
    buttonBackView = null;
  }
}
