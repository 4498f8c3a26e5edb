package cn.jaltevio.fourinone.mvp.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;

/**
 * Wires each annotated view field of a cloud model row holder to its view in the row layout, and
 * can later detach them. The constructor fills all eleven fields, and a single unbind call sets
 * the same eleven back to null. After unbind the binding keeps no reference to the holder. A
 * second unbind throws instead of doing nothing.
 */
public class ModelCloudAdapter$ModelCloudHolder_ViewBinding implements Unbinder {
    private ModelCloudAdapter.ModelCloudHolder target;

    @UiThread
    public ModelCloudAdapter$ModelCloudHolder_ViewBinding(ModelCloudAdapter.ModelCloudHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent from the layout or the view is
        // not of the requested type, so a layout change surfaces when the row is created rather
        // than at bind time.
        target.tvModelName = Utils.findRequiredViewAsType(source, R.id.tv_model_name, "field 'tvModelName'", TextView.class);
        target.tvModelAuthor = Utils.findRequiredViewAsType(source, R.id.tv_model_author, "field 'tvModelAuthor'", TextView.class);
        target.tvModelDownNum = Utils.findRequiredViewAsType(source, R.id.tv_model_down_num, "field 'tvModelDownNum'", TextView.class);
        target.tvModelScore = Utils.findRequiredViewAsType(source, R.id.tv_model_score, "field 'tvModelScore'", TextView.class);
        target.tvModelComments = Utils.findRequiredViewAsType(source, R.id.tv_model_comments, "field 'tvModelComments'", TextView.class);

        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownload'", ImageView.class);
        // The delete overlay is a FrameLayout even though its field name suggests a different
        // container.
        target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", FrameLayout.class);
        target.cvPrivate = Utils.findRequiredViewAsType(source, R.id.cv_private, "field 'cvPrivate'", CardView.class);
        target.tvPublic = Utils.findRequiredViewAsType(source, R.id.tv_public, "field 'tvPublic'", TextView.class);
        target.tvPrivate = Utils.findRequiredViewAsType(source, R.id.tv_private, "field 'tvPrivate'", TextView.class);
    }

    @Override
    public void unbind() {
        ModelCloudAdapter.ModelCloudHolder target = this.target;
        // Unbinding is one-shot; a repeated call is reported as a misuse instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding no longer holds
        // the holder once it returns.
        this.target = null;

        target.tvModelName = null;
        target.tvModelAuthor = null;
        target.tvModelDownNum = null;
        target.tvModelScore = null;
        target.tvModelComments = null;

        target.ivPlay = null;
        target.ivDownload = null;
        target.llDelete = null;
        target.cvPrivate = null;
        target.tvPublic = null;
        target.tvPrivate = null;
    }
}
