/*
 * Connects the activity's view fields to the layout by id. It also attaches click listeners to the
 * back area and the write button, and both forward to onClick. The constructor must run after the
 * content view is set; unbind clears the fields and listeners and may run only once.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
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

import cn.com.jaltevio.managerh301.R;

public class H301AddSwitchActivity_ViewBinding implements Unbinder {
  private H301AddSwitchActivity target;

  private View rlLeftsureBlackView;

  private View btnWriteH301View;

  @UiThread
  public H301AddSwitchActivity_ViewBinding(H301AddSwitchActivity target) {
    // With only the activity given, the window's decor view is the root used for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H301AddSwitchActivity_ViewBinding(final H301AddSwitchActivity target, View source) {
    this.target = target;

    View view;
    // A missing view throws; the message names the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onClick'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    // The raw view is kept so unbind can remove its click listener.
    rlLeftsureBlackView = view;
    // The debouncing listener drops repeated clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvH301AddSwitch = Utils.findRequiredViewAsType(source, R.id.rv_h301_add_switch, "field 'rvH301AddSwitch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_write_H301, "field 'btnWriteH301' and method 'onClick'");
    target.btnWriteH301 = Utils.castView(view, R.id.btn_write_H301, "field 'btnWriteH301'", Button.class);
    btnWriteH301View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flMask = Utils.findRequiredViewAsType(source, R.id.fl_mask, "field 'flMask'", FrameLayout.class);
    target.tvBurned = Utils.findRequiredViewAsType(source, R.id.tv_burned, "field 'tvBurned'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H301AddSwitchActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call fails instead of working on stale views.
    this.target = null;

    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.rvH301AddSwitch = null;
    target.btnWriteH301 = null;
    target.flMask = null;
    target.tvBurned = null;

    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    btnWriteH301View.setOnClickListener(null);
    btnWriteH301View = null;
  }
}
