/*
 * Binds the input card, rating bar and text field of a ModelCommentsInputActivity to views found
 * by id under a root view, by default the window's decor view, and clears them in unbind. A
 * missing or mistyped view makes the constructor throw, with the field name in the message. unbind
 * throws if it is called a second time.
 */
package cn.jaltevio.fourinone.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;

public class ModelCommentsInputActivity_ViewBinding implements Unbinder {
    private ModelCommentsInputActivity target;

    public ModelCommentsInputActivity_ViewBinding(ModelCommentsInputActivity target) {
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail the null check above.
        this.target = null;

        target.cvInputComments = null;
        target.rbScore = null;
        target.edInputComments = null;
    }
}
