/*
 * Binds FishFeedTimingActivity's annotated view fields by id and routes clicks on the two
 * title-bar layouts to onViewClicked. The constructor looks up each required view in source, with
 * the quoted field name used for the error if a view is missing, and keeps the two clickable views
 * so that unbind can remove their listeners. unbind clears every binding and works once only;
 * calling it again throws IllegalStateException.
 */
package com.ixdavex.fage.mvp.main.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdavex.fage.R;

public class FishFeedTimingActivity_ViewBinding implements Unbinder {
  private FishFeedTimingActivity target;

  private View viewaa8;

  private View viewaa9;

  public FishFeedTimingActivity_ViewBinding(FishFeedTimingActivity target) {
    // The window's decor view is the search root, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FishFeedTimingActivity_ViewBinding(final FishFeedTimingActivity target, View source) {
    this.target = target;

    View view;
    target.timingRecycle = Utils.findRequiredViewAsType(source, R.id.timing_recycle, "field 'timingRecycle'", RecyclerView.class);
    target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.imgRightBlack = Utils.findRequiredViewAsType(source, R.id.img_right_black, "field 'imgRightBlack'", ImageView.class);
    target.rlTitleBlack = Utils.findRequiredViewAsType(source, R.id.rl_title_black, "field 'rlTitleBlack'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    viewaa8 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it calls the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onViewClicked'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    viewaa9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FishFeedTimingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timingRecycle = null;
    target.ivLeftbackBlack = null;
    target.toolbarTitleBlack = null;
    target.imgRightBlack = null;
    target.rlTitleBlack = null;
    target.toolbar = null;
    target.rlLeftsureBlack = null;
    target.rlRightsureBlack = null;

    // The listeners are removed so that the views no longer reach the activity through them.
    viewaa8.setOnClickListener(null);
    viewaa8 = null;
    viewaa9.setOnClickListener(null);
    viewaa9 = null;
  }
}
