/*
 * Binds the toolbar, title, WebView and error text of ScanToWebActivity by id, and sends clicks on
 * the two toolbar buttons to onViewClicked. unbind reverses this once by clearing the fields and
 * removing both listeners.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

import com.tencent.smtt.sdk.WebView;

public class ScanToWebActivity_ViewBinding implements Unbinder {
  private ScanToWebActivity target;

  private View rlLeftsureBlackView;

  private View toobalSureBlackView;

  public ScanToWebActivity_ViewBinding(ScanToWebActivity target) {
    // The search starts from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ScanToWebActivity_ViewBinding(final ScanToWebActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout that lacks
    // any of these views fails at bind time.
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webview'", WebView.class);
    target.tvLoadingError = Utils.findRequiredViewAsType(source, R.id.tv_loading_error, "field 'tvLoadingError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "method 'onViewClicked'");
    rlLeftsureBlackView = view;
    // Debouncing ignores rapid repeat taps, so a quick double tap does not call onViewClicked
    // twice.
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
    ScanToWebActivity target = this.target;
    // A second call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleBlack = null;
    target.toolbar = null;
    // If unbind runs before the activity's onDestroy, onDestroy finds webview null and skips its
    // WebView teardown.
    target.webview = null;
    target.tvLoadingError = null;

    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    toobalSureBlackView.setOnClickListener(null);
    toobalSureBlackView = null;
  }
}
