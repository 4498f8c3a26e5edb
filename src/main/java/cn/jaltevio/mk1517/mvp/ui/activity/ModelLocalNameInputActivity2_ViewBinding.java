/*
 * Butterknife binding that looks up the card and text field of a ModelLocalNameInputActivity2 by
 * id and clears both again on unbind.
 */
package cn.jaltevio.mk1517.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;

public class ModelLocalNameInputActivity2_ViewBinding implements Unbinder {
  private ModelLocalNameInputActivity2 target;

  @UiThread
  public ModelLocalNameInputActivity2_ViewBinding(ModelLocalNameInputActivity2 target) {
    // Searches from the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModelLocalNameInputActivity2_ViewBinding(ModelLocalNameInputActivity2 target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type.
    target.cvInputName = Utils.findRequiredViewAsType(source, R.id.cv_input_name, "field 'cvInputName'", CardView.class);
    target.edInput = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'edInput'", EditText.class);
  }

  @Override
  public void unbind() {
    ModelLocalNameInputActivity2 target = this.target;
    // A second unbind throws, since the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvInputName = null;
    target.edInput = null;
  }
}
