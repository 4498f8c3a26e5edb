/*
 * Looks up the card, rating bar and text field of ModelCommentsInputActivity in a view tree and
 * stores them in the activity's fields, then clears them again in unbind. The one-argument
 * constructor uses the window's decor view as that tree. unbind may run only once, because it
 * nulls target and a second call throws.
 */
package cn.com.jaltevio.effector.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.effector.R;

public class ModelCommentsInputActivity_ViewBinding implements Unbinder {
  private ModelCommentsInputActivity target;

  @UiThread
  public ModelCommentsInputActivity_ViewBinding(ModelCommentsInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModelCommentsInputActivity_ViewBinding(ModelCommentsInputActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout must hold all three views.
    target.cvInputComments = Utils.findRequiredViewAsType(source, R.id.cv_input_comments, "field 'cvInputComments'", CardView.class);
    target.rbScore = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'rbScore'", RatingBar.class);
    target.edInputComments = Utils.findRequiredViewAsType(source, R.id.ed_input_comments, "field 'edInputComments'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelCommentsInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvInputComments = null;
    target.rbScore = null;
    target.edInputComments = null;
  }
}
