/*
 * Generated ButterKnife binder for FeedRecordActivity. The constructor finds each required view
 * under the source view, stores it in the activity's fields and routes clicks on the back area to
 * onViewClicked; unbind nulls those fields and removes the listener, and may run only once.
 */
package com.ixdavex.fage.mvp.main.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdavex.fage.R;

/**
 * View bindings for the feed record activity
 */
public class FeedRecordActivity_ViewBinding implements Unbinder {
  private FeedRecordActivity target;

  private View rlLeftsureBlackView;

  public FeedRecordActivity_ViewBinding(FeedRecordActivity target) {
    // Uses the window's decor view as the root so lookups cover the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public FeedRecordActivity_ViewBinding(final FeedRecordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing; the text names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    // Kept so unbind can remove the click listener.
    rlLeftsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeedRecordActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.recycleview = null;

    // Removing the listener drops its reference to the activity.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
  }
}
