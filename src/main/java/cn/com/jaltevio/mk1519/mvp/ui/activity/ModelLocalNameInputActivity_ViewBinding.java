/*
 * Binds the cv_input_name card and the ed_input text field of ModelLocalNameInputActivity to its
 * fields, searching under a root view. unbind releases both fields and the activity.
 */
package cn.com.jaltevio.mk1519.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;

public class ModelLocalNameInputActivity_ViewBinding implements Unbinder {
  private ModelLocalNameInputActivity target;

  @UiThread
  public ModelLocalNameInputActivity_ViewBinding(ModelLocalNameInputActivity target) {
    // The window's decor view is the default search root, so this needs the activity's layout to
    // be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModelLocalNameInputActivity_ViewBinding(ModelLocalNameInputActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or the found view has another type, and the
    // field name appears in the message.
    target.cvInputName = Utils.findRequiredViewAsType(source, R.id.cv_input_name, "field 'cvInputName'", CardView.class);
    target.edInput = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'edInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelLocalNameInputActivity target = this.target;
    // target is cleared first, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvInputName = null;
    target.edInput = null;
  }
}
