/*
 * Looks up eight views of a ModelCommentsActivity by resource id and stores them in that
 * activity's fields, then clears the same fields when unbound. Each lookup fails at once with an
 * exception if the id is missing or the view has a different type. So a layout change that drops
 * or retypes one of these ids breaks screen creation, not a later click. unbind may run only once
 * per binding.
 */
package cn.jaltevio.mk1517.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;

public class ModelCommentsActivity_ViewBinding implements Unbinder {
  private ModelCommentsActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public ModelCommentsActivity_ViewBinding(ModelCommentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModelCommentsActivity_ViewBinding(ModelCommentsActivity target, View source) {
    this.target = target;

    // The quoted field description is only used in the exception message ButterKnife raises when
    // this id is absent or the view cannot be cast to CardView.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cv_input_comments, "field 'cardView'", CardView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvModelName = Utils.findRequiredViewAsType(source, R.id.tv_model_name, "field 'tvModelName'", TextView.class);
    target.tvModelAuthor = Utils.findRequiredViewAsType(source, R.id.tv_model_author, "field 'tvModelAuthor'", TextView.class);
    target.tvModelComments = Utils.findRequiredViewAsType(source, R.id.tv_model_comments, "field 'tvModelComments'", TextView.class);
    target.rvModelComments = Utils.findRequiredViewAsType(source, R.id.rv_model_comments, "field 'rvModelComments'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvInputComments = Utils.findRequiredViewAsType(source, R.id.tv_input_comments, "field 'tvInputComments'", TextView.class);
  }

  @Override
  public void unbind() {
    ModelCommentsActivity target = this.target;
    // Clearing target before nulling the views makes a second unbind call throw instead of
    // silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.toolbar = null;
    target.tvModelName = null;
    target.tvModelAuthor = null;
    target.tvModelComments = null;
    target.rvModelComments = null;
    target.tvEmpty = null;
    target.tvInputComments = null;
  }
}
