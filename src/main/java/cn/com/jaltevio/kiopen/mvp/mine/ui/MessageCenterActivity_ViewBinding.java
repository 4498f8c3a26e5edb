/*
 * Connects MessageCenterActivity to its layout. It looks up five views by id into the activity's
 * fields and gives four clickable views a debouncing listener that forwards to onViewClicked.
 * unbind reverses this once, clearing the fields and detaching the listeners, and refuses a second
 * call. The click views are kept in fields so unbind can remove their listeners.
 */
package cn.com.jaltevio.kiopen.mvp.mine.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  private View rlLeftsureBlackView;

  private View toobalSureBlackView;

  private View tvHideNotificationView;

  private View tvOpenNotificationView;

  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    // With no separate root, the window's decor view is searched, so every id must exist somewhere
    // in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted text names the field in that error.
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.flSetNotification = Utils.findRequiredViewAsType(source, R.id.fl_set_notification, "field 'flSetNotification'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "method 'onViewClicked'");
    rlLeftsureBlackView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding. All four
    // listeners call the same onViewClicked, which tells them apart by view id.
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
    view = Utils.findRequiredView(source, R.id.tv_hide_notification, "method 'onViewClicked'");
    tvHideNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_notification, "method 'onViewClicked'");
    tvOpenNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageCenterActivity target = this.target;
    // A second unbind throws here because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.flSetNotification = null;

    // Listeners are removed so these views no longer reach the activity through them.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    toobalSureBlackView.setOnClickListener(null);
    toobalSureBlackView = null;
    tvHideNotificationView.setOnClickListener(null);
    tvHideNotificationView = null;
    tvOpenNotificationView.setOnClickListener(null);
    tvOpenNotificationView = null;
  }
}
