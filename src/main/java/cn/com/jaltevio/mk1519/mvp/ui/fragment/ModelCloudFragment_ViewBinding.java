/*
 * Binds the list view and the empty-state text of a ModelCloudFragment layout to its fields, and
 * fails at once if either id is missing or holds another view type. unbind nulls both fields and
 * throws when called a second time.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;

public class ModelCloudFragment_ViewBinding implements Unbinder {
    private ModelCloudFragment target;

    public ModelCloudFragment_ViewBinding(ModelCloudFragment target, View source) {
        this.target = target;

        target.rvModelCloud = Utils.findRequiredViewAsType(source, R.id.rv_model_cloud, "field 'rvModelCloud'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        ModelCloudFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // ModelCloudFragment.onDestroy calls unbind only while its unbinder is set, and then
        // clears it.
        target.rvModelCloud = null;
        target.tvEmpty = null;
    }
}
