/*
 * Connects DeviceShareUserActivity to its layout. The constructor looks up each required view in
 * the source view, stores five of them in the activity's fields, and gives the four clickable ones
 * a debouncing listener that forwards to onClick. unbind reverses this by clearing the fields and
 * listeners. It can run only once, since a second call finds target null and throws.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

public class DeviceShareUserActivity_ViewBinding implements Unbinder {
  private DeviceShareUserActivity target;

  private View rlLeftsureBlackView;

  private View llLifeWechatView;

  private View llLifeCokView;

  private View btnDeterMineView;

  public DeviceShareUserActivity_ViewBinding(DeviceShareUserActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceShareUserActivity_ViewBinding(final DeviceShareUserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onClick'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    // The debouncing listener drops clicks that arrive too close together, so rapid taps reach
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_life_wechat, "field 'llLifeWechat' and method 'onClick'");
    target.llLifeWechat = Utils.castView(view, R.id.ll_life_wechat, "field 'llLifeWechat'", LinearLayout.class);
    llLifeWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_life_cok, "field 'llLifeCok' and method 'onClick'");
    target.llLifeCok = Utils.castView(view, R.id.ll_life_cok, "field 'llLifeCok'", LinearLayout.class);
    llLifeCokView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_deter_mine gets a listener but no activity field, so only its view is kept here, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_deter_mine, "method 'onClick'");
    btnDeterMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceShareUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the exception above instead of touching
    // the views again.
    this.target = null;

    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.llLifeWechat = null;
    target.llLifeCok = null;

    // The listeners are removed so the views no longer reach the activity through the listener's
    // captured target.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    llLifeWechatView.setOnClickListener(null);
    llLifeWechatView = null;
    llLifeCokView.setOnClickListener(null);
    llLifeCokView = null;
    btnDeterMineView.setOnClickListener(null);
    btnDeterMineView = null;
  }
}
