/*
 * Binds eight view fields of a ModelCommentsActivity to views found by id under a root view, and
 * clears them again in unbind. The one-argument constructor uses the activity window's decor view
 * as that root, so the layout must already be set when it runs. Each lookup is required, so a
 * missing id or a view of the wrong type makes the constructor throw, and the quoted field name is
 * given in the message. An instance can be unbound only once.
 */
package cn.jaltevio.fourinone.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;

public class ModelCommentsActivity_ViewBinding implements Unbinder {
    private ModelCommentsActivity target;

    public ModelCommentsActivity_ViewBinding(ModelCommentsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Assigns every field before returning, so a failure on any lookup stops the constructor
     * before later fields are set.
     */
    public ModelCommentsActivity_ViewBinding(ModelCommentsActivity target, View source) {
        this.target = target;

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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields makes any second call fail the null check
        // above.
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
