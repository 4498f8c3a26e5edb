/*
 * Finds the name card and text field of ModelLocalNameInputActivity2 in a view tree and assigns
 * them to the activity; the tree defaults to the window's decor view. unbind nulls both fields and
 * the target reference.
 */
package cn.com.jaltevio.effector.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.effector.R;

public class ModelLocalNameInputActivity2_ViewBinding implements Unbinder {
  private ModelLocalNameInputActivity2 target;

  @UiThread
  public ModelLocalNameInputActivity2_ViewBinding(ModelLocalNameInputActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModelLocalNameInputActivity2_ViewBinding(ModelLocalNameInputActivity2 target, View source) {
    this.target = target;

    // Throws if either id is missing or its view has another type, so the layout must define both
    // views.
    target.cvInputName = Utils.findRequiredViewAsType(source, R.id.cv_input_name, "field 'cvInputName'", CardView.class);
    target.edInput = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'edInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelLocalNameInputActivity2 target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvInputName = null;
    target.edInput = null;
  }
}
