/*
 * ButterKnife binding for UserAgreeMentActivity. The constructor finds each view by id under the
 * source view, casts it and assigns it to the activity's fields. It also gives four views
 * debouncing click listeners that all forward to onViewClicked. unbind reverses this by clearing
 * the fields and listeners, and it may run only once.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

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

import com.tencent.smtt.sdk.WebView;

public class UserAgreeMentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bindings are active; unbind nulls it to detect a second call.
   */
  private UserAgreeMentActivity target;

  private View goBackClickView;
  private View goNextClickView;
  /**
   * iv_leftback_black and toobal_sure_black have no activity field, so these references exist only
   * to detach their listeners in unbind.
   */
  private View ivLeftbackView;
  private View toobalSureView;

  @UiThread
  public UserAgreeMentActivity_ViewBinding(UserAgreeMentActivity target) {
    // With no source given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAgreeMentActivity_ViewBinding(final UserAgreeMentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type, and the quoted
    // description goes into that error message.
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", ImageView.class);
    goBackClickView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_next, "field 'goNext' and method 'onViewClicked'");
    target.goNext = Utils.castView(view, R.id.go_next, "field 'goNext'", ImageView.class);
    goNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_2 = Utils.findRequiredViewAsType(source, R.id.operate_layout, "field 'layout'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_leftback_black, "method 'onViewClicked'");
    ivLeftbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toobal_sure_black, "method 'onViewClicked'");
    toobalSureView = view;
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
    UserAgreeMentActivity target = this.target;
    // Calling unbind twice fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.goBack = null;
    target.goNext = null;
    target.layout_2 = null;
    target.webView = null;

    // Clears the listeners so the views no longer hold the anonymous classes that reference the
    // activity.
    goBackClickView.setOnClickListener(null);
    goBackClickView = null;
    goNextClickView.setOnClickListener(null);
    goNextClickView = null;
    ivLeftbackView.setOnClickListener(null);
    ivLeftbackView = null;
    toobalSureView.setOnClickListener(null);
    toobalSureView = null;
  }
}
