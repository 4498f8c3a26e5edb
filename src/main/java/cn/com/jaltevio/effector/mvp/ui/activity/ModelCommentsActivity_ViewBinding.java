/*
 * Looks up the nine views of the comment list screen in a layout tree, stores them in
 * ModelCommentsActivity's fields, and clears them again on unbind. The one-argument constructor
 * searches the activity window's decor view, so the content view must already be set. A lookup
 * throws if an id is absent or the view has another type. Unbind throws if it is called a second
 * time, because it clears its target first.
 */
package cn.com.jaltevio.effector.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.effector.R;

public class ModelCommentsActivity_ViewBinding implements Unbinder {
    private ModelCommentsActivity target;

    public ModelCommentsActivity_ViewBinding(ModelCommentsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ModelCommentsActivity_ViewBinding(ModelCommentsActivity target, View source) {
        this.target = target;
        // The card and the tv_input_comments text view are bound separately. The list activity's
        // touch listener toggles the card's visibility.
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
        // The target is cleared before the fields, so a repeated unbind fails the check above
        // instead of nulling the fields a second time.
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
