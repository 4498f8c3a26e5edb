/*
 * Shows a list of strings as rows, each with a name, share, play and upload icons, and edit and
 * delete controls that start hidden. A long press on a row toggles edit and delete, and a plain
 * tap on the row or any action hides them. Every action goes to the one ModelPersonListener set on
 * the adapter, which each holder reads through a weak reference to the adapter when it binds.
 */
package cn.jaltevio.mk1517.mvp.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

public class ModelPersonAdapter extends DefaultAdapter<String> {

    /**
     * Null until setClickListener; while it is null, the five row actions return without doing
     * anything.
     */
    private ModelPersonListener mListener;

    public ModelPersonAdapter(List<String> infos) {
        super(infos);
    }

    public void setClickListener(ModelPersonListener listener) {
        mListener = listener;
    }

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        // Every view type gets the same holder, passed this adapter so it can read mListener
        // during binding.
        return new ModelCloudHolder(this, v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.mk1517_item_model_person_layout;
    }

    /**
     * Reaches its adapter only through a WeakReference, so holding a holder does not by itself
     * keep the adapter reachable.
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

        ModelCloudHolder(ModelPersonAdapter cloudAdapter, View itemView) {
            super(itemView);
            mReference = new WeakReference<>(cloudAdapter);
        }

        @Override
        public void setData(@NonNull final String data, int position) {
            ModelPersonAdapter modelPersonAdapter = mReference.get();
            tvModelName.setText(data);
            // Both controls are hidden on every bind because holders are reused; a row recycled
            // while expanded would otherwise show them next to new data.
            llEdit.setVisibility(View.GONE);
            llDelete.setVisibility(View.GONE);

            // The listener is captured once per bind, so a later setClickListener reaches a row
            // only after that row is bound again.
            final ModelPersonListener listener = modelPersonAdapter.mListener;
            ivShare.setOnClickListener(view -> {
                // With no listener the tap is ignored and the edit and delete controls keep their
                // current visibility.
                if (listener == null) return;
                listener.shareCurrentModel(data);
                llEdit.setVisibility(View.GONE);
                llDelete.setVisibility(View.GONE);
            });
            ivPlay.setOnClickListener(view -> {
                if (listener == null) return;
                listener.useCurrentModel(data);
                llEdit.setVisibility(View.GONE);
                llDelete.setVisibility(View.GONE);
            });
            ivUpload.setOnClickListener(view -> {
                if (listener == null) return;
                listener.uploadCurrentModel(data);
                llEdit.setVisibility(View.GONE);
                llDelete.setVisibility(View.GONE);
            });
            llEdit.setOnClickListener(view -> {
                if (listener == null) return;
                listener.editCurrentModel(data);
                llEdit.setVisibility(View.GONE);
                llDelete.setVisibility(View.GONE);
            });
            llDelete.setOnClickListener(view -> {
                if (listener == null) return;
                listener.deleteCurrentModel(data);
                llEdit.setVisibility(View.GONE);
                llDelete.setVisibility(View.GONE);
            });
            // A tap on the row itself only collapses the controls and never calls the listener.
            itemView.setOnClickListener(view -> {
                llEdit.setVisibility(View.GONE);
                llDelete.setVisibility(View.GONE);
            });
            // The two visibilities are flipped separately, but every other path sets them
            // together, so they stay in step.
            itemView.setOnLongClickListener(view -> {
                if (llEdit.getVisibility() == View.VISIBLE) {
                    llEdit.setVisibility(View.GONE);
                } else {
                    llEdit.setVisibility(View.VISIBLE);
                }
                if (llDelete.getVisibility() == View.VISIBLE) {
                    llDelete.setVisibility(View.GONE);
                } else {
                    llDelete.setVisibility(View.VISIBLE);
                }
                // Returning true consumes the long press, so the row's plain click listener does
                // not also run and collapse what was just shown.
                return true;
            });
        }

        @Override
        protected void onRelease() {
            super.onRelease();

            // The null check lets a second release pass without failing.
            if (mReference != null) {
                mReference.clear();
                mReference = null;
            }
            tvModelName = null;
        }
    }

    /**
     * One callback per row action, each given the string bound to that row.
     */
    public interface ModelPersonListener {

        void shareCurrentModel(String data);

        void useCurrentModel(String data);

        void uploadCurrentModel(String data);

        void editCurrentModel(String data);

        void deleteCurrentModel(String data);

    }

}
