/*
 * Connects the activity's annotated fields and its click handler to views in the layout. The
 * constructor looks up each id under a root view and assigns the activity's fields. It throws if a
 * required view is missing or of the wrong type. Clicks on the back area and the next button are
 * routed to onClick through debouncing listeners. unbind reverses this exactly once: it clears the
 * fields and listeners and drops the target.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

@SuppressWarnings("ALL")
public class H101ReplaceSketchActivity_ViewBinding implements Unbinder {
  private H101ReplaceSketchActivity target;

  /**
   * These views are kept so that unbind can remove the listeners from the same views.
   */
  private View rlLeftsureBlackView;

  private View btnNextStepView;

  @UiThread
  public H101ReplaceSketchActivity_ViewBinding(H101ReplaceSketchActivity target) {
    // With only the activity given, the window's decor view is the search root, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H101ReplaceSketchActivity_ViewBinding(final H101ReplaceSketchActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onClick'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    // The debouncing listener drops a click that comes right after another, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
    target.imgSketchIcon = Utils.findRequiredViewAsType(source, R.id.img_sketch_icon, "field 'imgSketchIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    H101ReplaceSketchActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.btnNextStep = null;
    target.tvTitle = null;
    target.tvContentTitle = null;
    target.imgSketchIcon = null;

    // Removing the listeners drops their hold on the activity, which each one captures to call
    // onClick.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}
