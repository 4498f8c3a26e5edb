/*
 * Connects FeedBackActivity's annotated fields and click handler to the views of its window. The
 * constructor looks up five field views by id in source, casts them and assigns them. It gives
 * four clickable views (forward, the back row, the toolbar confirm view and the back button)
 * listeners that drop rapid repeat clicks and forward to onViewClicked. Only goNext is both a
 * field and a click target. unbind clears the fields, detaches all four listeners and throws on a
 * second call.
 */
package cn.com.jaltevio.kiopen.mvp.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

import com.tencent.smtt.sdk.WebView;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View goNextView;

  private View rlLeftsureBlackView;

  private View toobalSureBlackView;

  private View goBackView;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The cast targets the WebView type of the library in use, so a layout that uses the platform
    // WebView for this id fails here.
    target.webview = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webview'", WebView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.operate_layout, "field 'layout'", RelativeLayout.class);
    View view = Utils.findRequiredView(source, R.id.go_next, "field 'goNext' and method 'onViewClicked'");
    target.goNext = Utils.castView(view, R.id.go_next, "field 'goNext'", ImageView.class);
    goNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These click-only views have no activity field. The binding keeps the only reference to them,
    // so that unbind can detach their listeners.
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
    view = Utils.findRequiredView(source, R.id.go_back, "method 'onViewClicked'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // Nulling target before the field resets makes a repeated unbind fail immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.webview = null;
    target.layout = null;
    target.goNext = null;

    // Detaching each listener removes the last path from these views back to the activity.
    goNextView.setOnClickListener(null);
    goNextView = null;
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    toobalSureBlackView.setOnClickListener(null);
    toobalSureBlackView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
