/*
 * Looks up the card, rating bar and edit text of a ModelCommentsInputActivity by id, stores them
 * in its fields and clears them again on unbind. A missing or wrongly typed view throws when
 * binding, and a second unbind throws.
 */
package cn.jaltevio.mk1517.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;

public class ModelCommentsInputActivity_ViewBinding implements Unbinder {
  private ModelCommentsInputActivity target;

  public ModelCommentsInputActivity_ViewBinding(ModelCommentsInputActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ModelCommentsInputActivity_ViewBinding(ModelCommentsInputActivity target, View source) {
    this.target = target;

    target.cvInputComments = Utils.findRequiredViewAsType(source, R.id.cv_input_comments, "field 'cvInputComments'", CardView.class);
    target.rbScore = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'rbScore'", RatingBar.class);
    target.edInputComments = Utils.findRequiredViewAsType(source, R.id.ed_input_comments, "field 'edInputComments'", EditText.class);
  }

  @Override
  public void unbind() {
    ModelCommentsInputActivity target = this.target;
    // Nulling target first turns any repeated unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvInputComments = null;
    target.rbScore = null;
    target.edInputComments = null;
  }
}
