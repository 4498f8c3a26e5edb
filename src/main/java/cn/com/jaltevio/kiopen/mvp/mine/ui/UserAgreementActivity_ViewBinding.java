/*
 * Binds UserAgreementActivity's toolbar title, toolbar and WebView fields from the given root
 * view. It routes clicks on two ids, through debounced listeners, to onViewClicked. unbind can be
 * called once: it nulls those fields and detaches both listeners, so the views stop referencing
 * the activity.
 */
package cn.com.jaltevio.kiopen.mvp.mine.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

import com.tencent.smtt.sdk.WebView;

public class UserAgreementActivity_ViewBinding implements Unbinder {
  private UserAgreementActivity target;

  private View rlLeftsureBlackView;

  private View toobalSureBlackView;

  /**
   * Uses the window decor view, so it must run after the activity has set its content view, or the
   * required lookups throw.
   */
  public UserAgreementActivity_ViewBinding(UserAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserAgreementActivity_ViewBinding(final UserAgreementActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webview'", WebView.class);
    // These two views are click sources only; the activity has no field for them, so these
    // references are what unbind uses to remove their listeners.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "method 'onViewClicked'");
    rlLeftsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toobal_sure_black, "method 'onViewClicked'");
    toobalSureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserAgreementActivity target = this.target;
    // A null target marks an earlier unbind, so a second call throws instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.webview = null;

    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    toobalSureBlackView.setOnClickListener(null);
    toobalSureBlackView = null;
  }
}
