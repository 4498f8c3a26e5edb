/*
 * Butter Knife binder for the comment input screen. It finds the card, rating bar and text field
 * under a root view and assigns them to the activity, and unbind clears them again. The
 * one-argument form searches the window's decor view.
 */
package cn.com.jaltevio.mk1519.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;

public class ModelCommentsInputActivity_ViewBinding implements Unbinder {
    private ModelCommentsInputActivity target;

    @UiThread
    public ModelCommentsInputActivity_ViewBinding(ModelCommentsInputActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModelCommentsInputActivity_ViewBinding(ModelCommentsInputActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws here, and the exception names the field.
        target.cvInputComments = Utils.findRequiredViewAsType(source, R.id.cv_input_comments, "field 'cvInputComments'", CardView.class);
        target.rbScore = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'rbScore'", RatingBar.class);
        target.edInputComments = Utils.findRequiredViewAsType(source, R.id.ed_input_comments, "field 'edInputComments'", EditText.class);
    }

    @Override
    public void unbind() {
        ModelCommentsInputActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw instead of running twice.
        this.target = null;

        target.cvInputComments = null;
        target.rbScore = null;
        target.edInputComments = null;
    }
}
