/*
 * Connects a ChooseWifiConfigActivity to its layout. The constructor looks up seven views by id
 * into the activity's fields and gives five clickable views a debouncing listener that forwards to
 * onClickViews. Each clickable view is also kept in a field of this binder so that unbind can
 * later detach its listener. unbind clears the activity's view fields and those listeners, and it
 * works only once per binder: a second call throws IllegalStateException.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

public class ChooseWifiConfigActivity_ViewBinding implements Unbinder {
  private ChooseWifiConfigActivity target;

  private View view2131361986;

  private View view2131362893;

  private View view2131362894;

  private View view2131362895;

  private View view2131362923;

  /**
   * With no source view given, lookups search the whole window through its decor view, so the
   * activity's content view must already be set or the required lookups fail.
   */
  public ChooseWifiConfigActivity_ViewBinding(ChooseWifiConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseWifiConfigActivity_ViewBinding(final ChooseWifiConfigActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type. The quoted
    // text only names the field or method in that error message.
    target.tvTitleHelp = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'tvTitleHelp'", TextView.class);
    target.flOldPsRecord = Utils.findRequiredViewAsType(source, R.id.fl_old_pw_record, "field 'flOldPsRecord'", FrameLayout.class);
    target.rvWifi = Utils.findRequiredViewAsType(source, R.id.rv_wifi, "field 'rvWifi'", RecyclerView.class);
    target.flWifiEmpty = Utils.findRequiredViewAsType(source, R.id.fl_wifi_empty, "field 'flWifiEmpty'", FrameLayout.class);
    target.tvOldWifiName = Utils.findRequiredViewAsType(source, R.id.tv_old_wifi_name, "field 'tvOldWifiName'", TextView.class);
    target.tvOldWifiPrompt = Utils.findRequiredViewAsType(source, R.id.tv_old_wifi_prompt, "field 'tvOldWifiPrompt'", TextView.class);
    // tv_avoid_pw is both a field and a click target. It is found once, cast for the field, and
    // the same view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_avoid_pw, "field 'tvAvoidPw' and method 'onClickViews'");
    target.tvAvoidPw = Utils.castView(view, R.id.tv_avoid_pw, "field 'tvAvoidPw'", TextView.class);
    view2131361986 = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself, so a
    // quick double tap reaches onClickViews once. All five views share that one handler and pass
    // the clicked view in as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "method 'onClickViews'");
    view2131362893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "method 'onClickViews'");
    view2131362894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other_intel, "method 'onClickViews'");
    view2131362923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_again_search_wifi, "method 'onClickViews'");
    view2131362895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseWifiConfigActivity target = this.target;
    // Clearing this.target first makes the binder single-use: a repeated unbind fails here instead
    // of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleHelp = null;
    target.flOldPsRecord = null;
    target.rvWifi = null;
    target.flWifiEmpty = null;
    target.tvOldWifiName = null;
    target.tvOldWifiPrompt = null;
    target.tvAvoidPw = null;

    // Removing the listeners drops the references they hold to the activity, since each anonymous
    // listener captured target.
    view2131361986.setOnClickListener(null);
    view2131361986 = null;
    view2131362893.setOnClickListener(null);
    view2131362893 = null;
    view2131362894.setOnClickListener(null);
    view2131362894 = null;
    view2131362923.setOnClickListener(null);
    view2131362923 = null;
    view2131362895.setOnClickListener(null);
    view2131362895 = null;
  }
}
