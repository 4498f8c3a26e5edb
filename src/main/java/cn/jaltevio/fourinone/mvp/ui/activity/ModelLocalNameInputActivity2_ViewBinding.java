/*
 * Looks up the two views ModelLocalNameInputActivity2 edits, the name card and the text field, and
 * stores them in its fields; unbind clears them again.
 */
package cn.jaltevio.fourinone.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;

public class ModelLocalNameInputActivity2_ViewBinding implements Unbinder {
  private ModelLocalNameInputActivity2 target;

  public ModelLocalNameInputActivity2_ViewBinding(ModelLocalNameInputActivity2 target) {
    // Uses the window's decor view as the root to search, so it works once the layout has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ModelLocalNameInputActivity2_ViewBinding(ModelLocalNameInputActivity2 target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a CardView, naming the field in the message.
    target.cvInputName = Utils.findRequiredViewAsType(source, R.id.cv_input_name, "field 'cvInputName'", CardView.class);
    target.edInput = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'edInput'", EditText.class);
  }

  @Override
  public void unbind() {
    ModelLocalNameInputActivity2 target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvInputName = null;
    target.edInput = null;
  }
}
