/*
 * Connects H101ReplaceProgressActivity's annotated view fields and its onClick method to the views
 * of a layout. The constructor finds each required view by id under a root view, casts it and
 * assigns it to the matching activity field. It also gives the back area and the replace button
 * listeners that forward to onClick. unbind reverses this by nulling the fields and removing those
 * listeners. unbind can run once per binding: a second call finds target null and throws
 * IllegalStateException.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

public class H101ReplaceProgressActivity_ViewBinding implements Unbinder {
  private H101ReplaceProgressActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields have been nulled.
   */
  private View rlLeftsureBlackView;

  private View btnReplaceView;

  @UiThread
  public H101ReplaceProgressActivity_ViewBinding(H101ReplaceProgressActivity target) {
    // With only the activity given, its window's decor view is the search root, so any view in the
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H101ReplaceProgressActivity_ViewBinding(final H101ReplaceProgressActivity target,
      View source) {
    this.target = target;

    View view;
    // The description text names the field and the method; it is used in the error raised when no
    // view with this id exists.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onClick'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession before calling doClick,
    // so a double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgReplace = Utils.findRequiredViewAsType(source, R.id.img_replace, "field 'imgReplace'", ImageView.class);
    target.tvReplace = Utils.findRequiredViewAsType(source, R.id.tv_replace, "field 'tvReplace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_replace, "field 'btnReplace' and method 'onClick'");
    target.btnReplace = Utils.castView(view, R.id.btn_replace, "field 'btnReplace'", Button.class);
    btnReplaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llReplaceResult = Utils.findRequiredViewAsType(source, R.id.ll_replace_result, "field 'llReplaceResult'", LinearLayout.class);
    target.llReplaceIng = Utils.findRequiredViewAsType(source, R.id.ll_replace_ing, "field 'llReplaceIng'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H101ReplaceProgressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind fails at the check above.
    this.target = null;

    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.imgReplace = null;
    target.tvReplace = null;
    target.btnReplace = null;
    target.llReplaceResult = null;
    target.llReplaceIng = null;
    target.progressBar = null;

    // Removing the listeners means the views no longer hold inner listeners that refer to the
    // activity.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    btnReplaceView.setOnClickListener(null);
    btnReplaceView = null;
  }
}
