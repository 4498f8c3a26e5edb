/*
 * Shows a list of model names in a RecyclerView through DefaultAdapter, inflating one row layout
 * for all view types and making a ModelCloudHolder per row. Each holder writes the name and
 * attaches click handlers that pass that name to the ModelPersonListener given to
 * setClickListener. A long press toggles an edit and a delete button, and a plain tap or any
 * forwarded action hides them again. The holder reaches the adapter only through a weak reference,
 * which onRelease clears.
 */
package cn.com.jaltevio.mk1519.mvp.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 模型库列表
 */

public class ModelPersonAdapter extends DefaultAdapter<String> {

    /**
     * Holders read this during setData, so a listener set later reaches a row only after it is
     * bound again; while null, the action buttons do nothing.
     */
    private ModelPersonListener mListener;

    public ModelPersonAdapter(List<String> infos) {
        super(infos);
    }

    public void setClickListener(ModelPersonListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        // Passes this adapter so the holder can read mListener when it binds.
        return new ModelCloudHolder(this, v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // The layout is the same for every viewType, so every row is a ModelCloudHolder.
        return R.layout.mk1519_item_model_person_layout;
    }


    /**
     * Each callback gets the model name shown in the row, not its position.
     */
    public interface ModelPersonListener {

        void shareCurrentModel(String modelName);

        void useCurrentModel(String modelName);

        void uploadCurrentModel(String modelName);

        void editCurrentModel(String modelName);

        void deleteCurrentModel(String modelName);

    }

    static class ModelCloudHolder extends BaseHolder<String> {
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
        @BindView(R2.id.tv_model_name)
        TextView tvModelName;

        /**
         * Weak, so a holder kept alive by its view does not by itself keep the adapter reachable.
         */
        private WeakReference<ModelPersonAdapter> mReference;

        ModelCloudHolder(ModelPersonAdapter adapter, View itemView) {
            super(itemView);
            mReference = new WeakReference<>(adapter);
        }

        @Override
        public void setData(String data, int position) {
            ModelPersonAdapter adapter = mReference.get();
            tvModelName.setText(data);
            // Rows are recycled, so both buttons are reset on each bind; otherwise a row toggled
            // open by a long press would show them for a different model.
            llEdit.setVisibility(View.GONE);
            llDelete.setVisibility(View.GONE);
            // Read once per bind; the lambdas below keep this value and data.
            ModelPersonListener listener = adapter.mListener;
            ivShare.setOnClickListener(v -> {
                // With no listener the click is ignored and the edit and delete buttons keep their
                // state.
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
            // A plain tap on the row only dismisses the edit and delete buttons.
            itemView.setOnClickListener(v -> {
                llEdit.setVisibility(View.GONE);
                llDelete.setVisibility(View.GONE);
            });
            // Each button flips separately, but since they are hidden together everywhere else
            // they stay in step, e.g. both GONE become both VISIBLE; returning true consumes the
            // long press so the tap handler does not also fire.
            itemView.setOnLongClickListener(v -> {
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
                return true;
            });
        }

        @Override
        protected void onRelease() {
            super.onRelease();
            // Guarded so that a second release does not dereference a null reference.
            if (null != mReference) {
                mReference.clear();
                mReference = null;
            }
            this.tvModelName = null;
        }
    }

}
