/*
 * Connects ChooseWifiConfigActivity to its inflated layout. The constructor looks up views by id
 * from a root view, stores ten of them in the activity's fields, and gives five views a click
 * listener that forwards to the activity's onClickViews. unbind reverses this by nulling the
 * fields and detaching the listeners, and it may run only once per binding. Every lookup is
 * required, so a missing id or a view of the wrong type makes construction throw, and the quoted
 * field or method text names what failed.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.wifi;

import android.view.View;
import android.widget.FrameLayout;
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

public class ChooseWifiConfigActivity_ViewBinding implements Unbinder {
  private ChooseWifiConfigActivity target;

  private View rlTitleBlackClick;

  private View tvAvoidPwClick;

  private View rlRightSureBlackClick;

  private View tvOtherIntelClick;

  private View tvAgainSearchWifiClick;

  @UiThread
  public ChooseWifiConfigActivity_ViewBinding(ChooseWifiConfigActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseWifiConfigActivity_ViewBinding(final ChooseWifiConfigActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    // This view is both a field and a click target: it is looked up once, cast for the field, and
    // kept in rlTitleBlackClick so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_title_black, "field 'rlTitleBlack' and method 'onClickViews'");
    target.rlTitleBlack = Utils.castView(view, R.id.rl_title_black, "field 'rlTitleBlack'", RelativeLayout.class);
    rlTitleBlackClick = view;
    // The debouncing listener ignores clicks that arrive before the previous click's re-enable has
    // run on the main thread, so a fast double tap reaches onClickViews once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitleHelp = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'tvTitleHelp'", TextView.class);
    target.flOldPsRecord = Utils.findRequiredViewAsType(source, R.id.fl_old_pw_record, "field 'flOldPsRecord'", FrameLayout.class);
    target.rvWifi = Utils.findRequiredViewAsType(source, R.id.rv_wifi, "field 'rvWifi'", RecyclerView.class);
    target.flWifiEmpty = Utils.findRequiredViewAsType(source, R.id.fl_wifi_empty, "field 'flWifiEmpty'", FrameLayout.class);
    target.tvOldWifiName = Utils.findRequiredViewAsType(source, R.id.tv_old_wifi_name, "field 'tvOldWifiName'", TextView.class);
    target.tvOldWifiPrompt = Utils.findRequiredViewAsType(source, R.id.tv_old_wifi_prompt, "field 'tvOldWifiPrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_avoid_pw, "field 'tvAvoidPw' and method 'onClickViews'");
    target.tvAvoidPw = Utils.castView(view, R.id.tv_avoid_pw, "field 'tvAvoidPw'", TextView.class);
    tvAvoidPwClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    // Views bound only to the click method are not stored on the activity; the private field
    // exists solely so unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "method 'onClickViews'");
    rlRightSureBlackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other_intel, "method 'onClickViews'");
    tvOtherIntelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_again_search_wifi, "method 'onClickViews'");
    tvAgainSearchWifiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseWifiConfigActivity target = this.target;
    // Because target is copied and nulled before anything is cleared, a second unbind throws here
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleBlack = null;
    target.rlTitleBlack = null;
    target.toolbar = null;
    target.tvTitleHelp = null;
    target.flOldPsRecord = null;
    target.rvWifi = null;
    target.flWifiEmpty = null;
    target.tvOldWifiName = null;
    target.tvOldWifiPrompt = null;
    target.tvAvoidPw = null;

    // Each anonymous listener captures the activity, so the listeners are removed as well as the
    // fields; otherwise these views would keep the activity reachable.
    rlTitleBlackClick.setOnClickListener(null);
    rlTitleBlackClick = null;
    tvAvoidPwClick.setOnClickListener(null);
    tvAvoidPwClick = null;
    rlRightSureBlackClick.setOnClickListener(null);
    rlRightSureBlackClick = null;
    tvOtherIntelClick.setOnClickListener(null);
    tvOtherIntelClick = null;
    tvAgainSearchWifiClick.setOnClickListener(null);
    tvAgainSearchWifiClick = null;
  }
}
