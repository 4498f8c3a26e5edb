/*
 * Connects ten views of BottomSelectDialogActivity to onClickViews with debounced listeners and
 * assigns no activity fields. The views are the content area, the blank backdrop, and an icon and
 * a text for each of edit, delete, share and offline. The one-argument constructor uses the
 * window's decor view as the lookup root. Each clicked view is stored so that unbind can detach
 * its listener.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

public class BottomSelectDialogActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and any later call sees null and throws.
   */
  private BottomSelectDialogActivity target;

  /**
   * One field per clickable view; these are the only references unbind has for removing the
   * listeners.
   */
  private View llBottomContentClick;

  private View clBottomBlankClick;

  private View ivBottomEditClick;

  private View ivBottomDeleteClick;

  private View ivBottomShareClick;

  private View ivBottomOfflineClick;

  private View tvBottomEditClick;

  private View tvBottomDeleteClick;

  private View tvBottomShareClick;

  private View tvBottomOfflineClick;

  @UiThread
  public BottomSelectDialogActivity_ViewBinding(BottomSelectDialogActivity target) {
    // The decor view contains the content set by setContentView, so binding must happen after the
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BottomSelectDialogActivity_ViewBinding(BottomSelectDialogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the method in its message, if the layout has no view with
    // this id.
    view = Utils.findRequiredView(source, R.id.ll_bottom_content, "method 'onClickViews'");
    llBottomContentClick = view;
    // The content area also gets a listener, although onClickViews has no case for it, so tapping
    // it does nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_bottom_blank, "method 'onClickViews'");
    clBottomBlankClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    // The icon and the text of each action are bound separately and reach the same case in
    // onClickViews.
    view = Utils.findRequiredView(source, R.id.iv_bottom_edit, "method 'onClickViews'");
    ivBottomEditClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottom_delete, "method 'onClickViews'");
    ivBottomDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottom_share, "method 'onClickViews'");
    ivBottomShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottom_offline, "method 'onClickViews'");
    ivBottomOfflineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_edit, "method 'onClickViews'");
    tvBottomEditClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_delete, "method 'onClickViews'");
    tvBottomDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_share, "method 'onClickViews'");
    tvBottomShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_offline, "method 'onClickViews'");
    tvBottomOfflineClick = view;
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
    BottomSelectDialogActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every listener releases the anonymous classes that hold the activity as target.
    llBottomContentClick.setOnClickListener(null);
    llBottomContentClick = null;
    clBottomBlankClick.setOnClickListener(null);
    clBottomBlankClick = null;
    ivBottomEditClick.setOnClickListener(null);
    ivBottomEditClick = null;
    ivBottomDeleteClick.setOnClickListener(null);
    ivBottomDeleteClick = null;
    ivBottomShareClick.setOnClickListener(null);
    ivBottomShareClick = null;
    ivBottomOfflineClick.setOnClickListener(null);
    ivBottomOfflineClick = null;
    tvBottomEditClick.setOnClickListener(null);
    tvBottomEditClick = null;
    tvBottomDeleteClick.setOnClickListener(null);
    tvBottomDeleteClick = null;
    tvBottomShareClick.setOnClickListener(null);
    tvBottomShareClick = null;
    tvBottomOfflineClick.setOnClickListener(null);
    tvBottomOfflineClick = null;
  }
}
