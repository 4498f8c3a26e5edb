/*
 * Butter Knife binder for the model comments screen. The constructors find nine views by id under
 * a root view and write them into the activity's fields, and unbind sets those fields back to
 * null. The one-argument constructor searches the window's decor view, so the activity's layout
 * must already be set when binding runs. Each binder instance can be unbound once; a second unbind
 * throws.
 */
package cn.com.jaltevio.mk1519.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;

public class ModelCommentsActivity_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; null afterwards marks the bindings as cleared.
     */
    private ModelCommentsActivity target;

    @UiThread
    public ModelCommentsActivity_ViewBinding(ModelCommentsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModelCommentsActivity_ViewBinding(ModelCommentsActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // the view has another type. Removing one of these ids from the layout therefore breaks
        // binding immediately instead of leaving a null field.
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cv_input_comments, "field 'cardView'", CardView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvModelName = Utils.findRequiredViewAsType(source, R.id.tv_model_name, "field 'tvModelName'", TextView.class);
        target.tvModelCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_model_createtime, "field 'tvModelCreateTime'", TextView.class);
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
        // Clearing target before the fields means a repeated unbind hits the check above and
        // throws instead of clearing a second time.
        this.target = null;

        target.cardView = null;
        target.toolbar = null;
        target.tvModelName = null;
        target.tvModelCreateTime = null;
        target.tvModelAuthor = null;
        target.tvModelComments = null;
        target.rvModelComments = null;
        target.tvEmpty = null;
        target.tvInputComments = null;
    }
}
