/*
 * Shows a list of model names in which every row has share, play and upload actions, plus edit and
 * delete actions that a long press reveals. Each row holder keeps only a weak reference to its
 * adapter. When a row is bound, the holder reads the adapter's listener and wires every action to
 * pass that row's name to it. Any action click, or a plain tap on the row, hides edit and delete
 * again. Set the listener before rows are bound, because each row captures it at bind time.
 */
package cn.jaltevio.fourinone.mvp.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

public class ModelPersonAdapter extends DefaultAdapter<String> {

    /**
     * Read by each holder in setData; while it is null, every action click does nothing.
     */
    private ModelPersonListener mListener;

    public ModelPersonAdapter(List<String> infos) {
        super(infos);
    }

    /**
     * Rows that are already bound keep the listener they captured and only see this one after they
     * are bound again.
     */
    public void setClickListener(ModelPersonListener listener){
        mListener = listener;
    }

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        // The adapter is passed in so the holder can reach mListener when it binds.
        return new ModelCloudHolder(this,v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // The viewType is ignored, so every row uses the same layout.
        return R.layout.fourinone_item_model_person_layout;
    }


    /**
     * Each callback receives the name string of the row that was clicked.
     */
    public interface ModelPersonListener{
        void deleteCurrentModel(String modelName);
        void editCurrentModel(String modelName);
        void shareCurrentModel(String modelName);
        void uploadCurrentModel(String modelName);
        void useCurrentModel(String modelName);
    }


    static class ModelCloudHolder extends BaseHolder<String> {
        @BindView(R2.id.iv_play)
        ImageView ivPlay;
        @BindView(R2.id.iv_share)
        ImageView ivShare;
        @BindView(R2.id.iv_upload)
        ImageView ivUpload;
        @BindView(R2.id.ll_delete)
        FrameLayout llDelete;
        @BindView(R2.id.ll_edit)
        FrameLayout llEdit;
        @BindView(R2.id.tv_model_name)
        TextView tvModelName;

        /**
         * Weak, so a holder does not keep the adapter reachable. It is cleared and nulled in
         * onRelease.
         */
        private WeakReference<ModelPersonAdapter> mReference;

        ModelCloudHolder(ModelPersonAdapter adapter,View view) {
            super(view);
            mReference = new WeakReference<>(adapter);
        }

        @Override
        public void setData(String data, int position) {
            final ModelPersonAdapter adapter = mReference.get();

            tvModelName.setText(data);
            // Recycled views may still show the panel from an earlier row, so every bind starts
            // with edit and delete hidden.
            llEdit.setVisibility(View.GONE);
            llDelete.setVisibility(View.GONE);

            // Taken once per bind; the lambdas below use this snapshot and the data string of this
            // bind.
            final ModelPersonListener listener = adapter.mListener;
            ivShare.setOnClickListener(v -> {
                if(null == listener){
                    return;
                }
                listener.shareCurrentModel(data);
                // After the action is forwarded, the edit and delete panel collapses.
                llEdit.setVisibility(View.GONE);
                llDelete.setVisibility(View.GONE);
            });
            ivPlay.setOnClickListener(v -> {
                if(null == listener){
                    return;
                }
                listener.useCurrentModel(data);
                llEdit.setVisibility(View.GONE);
                llDelete.setVisibility(View.GONE);
            });
            ivUpload.setOnClickListener(v -> {
                if(null == listener){
                    return;
                }
                listener.uploadCurrentModel(data);
                llEdit.setVisibility(View.GONE);
                llDelete.setVisibility(View.GONE);
            });
            llEdit.setOnClickListener(v -> {
                if(null == listener){
                    return;
                }
                listener.editCurrentModel(data);
                llEdit.setVisibility(View.GONE);
                llDelete.setVisibility(View.GONE);
            });
            llDelete.setOnClickListener(v -> {
                if(null == listener){
                    return;
                }
                listener.deleteCurrentModel(data);
                llEdit.setVisibility(View.GONE);
                llDelete.setVisibility(View.GONE);
            });
            // A plain tap on the row collapses the panel without calling the listener.
            itemView.setOnClickListener(v -> {
                llEdit.setVisibility(View.GONE);
                llDelete.setVisibility(View.GONE);
            });
            // Each view is toggled on its own. Both start GONE and are always changed together
            // elsewhere, so they flip as a pair: one long press shows both, and a second hides
            // both. Returning true consumes the long press, so no click follows it.
            itemView.setOnLongClickListener(v -> {
                if(llEdit.getVisibility() == View.VISIBLE){
                    llEdit.setVisibility(View.GONE);
                }else{
                    llEdit.setVisibility(View.VISIBLE);
                }

                if(llDelete.getVisibility() == View.VISIBLE){
                    llDelete.setVisibility(View.GONE);
                }else{
                    llDelete.setVisibility(View.VISIBLE);
                }

                return true;
            });

        }

        @Override
        protected void onRelease() {
            super.onRelease();
            // The null check lets onRelease run more than once without an error.
            if (mReference != null) {
                mReference.clear();
                mReference = null;
            }
            tvModelName = null;
        }
    }
}
