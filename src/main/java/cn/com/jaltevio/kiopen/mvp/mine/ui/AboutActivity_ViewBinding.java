/*
 * Connects AboutActivity's annotated fields and click handler to the views of its window. The
 * constructor finds each view by id in source (the decor view when only the activity is passed),
 * casts it to the field's type and assigns it. It gives the update row and the back row click
 * listeners that drop rapid repeat clicks and forward to onViewClicked. unbind undoes this once:
 * it clears the fields, detaches both listeners and throws if it is called again.
 */
package cn.com.jaltevio.kiopen.mvp.mine.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View flUpdateView;

  private View rlLeftsureBlackView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A required lookup fails at once when the layout has no view with this id. A missing view is
    // therefore caught here rather than later as a null field.
    View view = Utils.findRequiredView(source, R.id.fl_update, "field 'flUpdate' and method 'onViewClicked'");
    target.flUpdate = Utils.castView(view, R.id.fl_update, "field 'flUpdate'", FrameLayout.class);
    // The view reference is kept only so that unbind can remove the listener after the field has
    // been cleared.
    flUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // Clearing target first makes a second unbind call fail instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftbackBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.flUpdate = null;
    target.tvVersion = null;
    target.tvUpdate = null;
    target.rlLeftsureBlack = null;

    // Removing the listeners stops the views from holding a reference back to the activity after
    // unbinding.
    flUpdateView.setOnClickListener(null);
    flUpdateView = null;
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
  }
}
