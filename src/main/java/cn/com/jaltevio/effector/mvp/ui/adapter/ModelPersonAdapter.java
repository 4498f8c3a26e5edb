/*
 * Shows a list of model-name strings, one row per string. Each row has share, play and upload
 * buttons, plus edit and delete panels that a long press reveals. The holder reaches the adapter
 * through a weak reference, only to read its listener when a row is bound. Each button passes that
 * row's string to the listener. Edit and delete are hidden on every bind, again on a tap on the
 * row, and after any action the listener handles.
 */
package cn.com.jaltevio.effector.mvp.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.R2;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

public class ModelPersonAdapter extends DefaultAdapter<String> {

    /**
     * Read by holders at bind time, so rows already bound keep the listener they captured until
     * they are bound again.
     */
    private ModelPersonListener mListener;

    public ModelPersonAdapter(List<String> infos) {
        super(infos);
    }

    public void setClickListener(ModelPersonListener listener){
        this.mListener = listener;
    }

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        return new ModelCloudHolder(this,v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.effect_item_model_person_layout;
    }

    /**
     * Static, and holds the adapter only weakly, so a holder does not by itself keep the adapter
     * reachable.
     */
    static class ModelCloudHolder extends BaseHolder<String> {

        @BindView(R2.id.tv_model_name)
        TextView tvModelName;

        @BindView(R2.id.iv_share)
        ImageView ivShare;

        @BindView(R2.id.iv_play)
        ImageView ivPlay;

        @BindView(R2.id.iv_upload)
        ImageView ivUpload;

        @BindView(R2.id.ll_edit)
        FrameLayout llEdit;

        @BindView(R2.id.ll_delete)
        FrameLayout llDelete;


        private WeakReference<ModelPersonAdapter> mReference;

        ModelCloudHolder(ModelPersonAdapter adapter, View itemView) {
            super(itemView);
            mReference = new WeakReference<>(adapter);
        }

        @Override
        public void setData(String data, int position) {
            ModelPersonAdapter adapter = mReference.get();
            tvModelName.setText(data);
            // Rows are recycled, so both panels are reset here; otherwise a row could show panels
            // that were opened while it held another string.
            llEdit.setVisibility(View.GONE);
            llDelete.setVisibility(View.GONE);
            // Captured once per bind. With no listener set, every button click returns early and
            // leaves the panels as they are.
            final ModelPersonListener listener = adapter.mListener;
            ivShare.setOnClickListener(v -> {
                if (listener == null) return;
                listener.shareCurrentModel(data);
                llEdit.setVisibility(View.GONE);
                llDelete.setVisibility(View.GONE);
            });
            ivPlay.setOnClickListener(v -> {
                if (listener == null) return;
                listener.useCurrentModel(data);
                llEdit.setVisibility(View.GONE);
                llDelete.setVisibility(View.GONE);
            });
            ivUpload.setOnClickListener(v -> {
                if (listener == null) return;
                listener.uploadCurrentModel(data);
                llEdit.setVisibility(View.GONE);
                llDelete.setVisibility(View.GONE);
            });
            llEdit.setOnClickListener(v -> {
                if (listener == null) return;
                listener.editCurrentModel(data);
                llEdit.setVisibility(View.GONE);
                llDelete.setVisibility(View.GONE);
            });
            llDelete.setOnClickListener(v -> {
                if (listener == null) return;
                listener.deleteCurrentModel(data);
                llEdit.setVisibility(View.GONE);
                llDelete.setVisibility(View.GONE);
            });

            itemView.setOnClickListener(v -> {
                llEdit.setVisibility(View.GONE);
                llDelete.setVisibility(View.GONE);
            });

            // Each panel flips on its own, but both start GONE on bind and every other path
            // changes them together, so they stay in step: the first long press shows both and the
            // next hides both. Returning true consumes the press, so the row's click listener does
            // not also run.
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
            // A second release finds the reference already null and skips the clear.
            if (mReference != null) {
                mReference.clear();
                mReference = null;
            }

            tvModelName = null;
        }
    }

    /**
     * Each method receives the model-name string of the row whose control was pressed.
     */
    public interface ModelPersonListener{
        void editCurrentModel(String name);
        void deleteCurrentModel(String name);
        void useCurrentModel(String name);
        void shareCurrentModel(String name);
        void uploadCurrentModel(String name);
    }
}
