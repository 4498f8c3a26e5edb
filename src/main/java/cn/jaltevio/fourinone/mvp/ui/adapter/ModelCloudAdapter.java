/*
 * Binds a list of cloud model entries to rows, each offering download, play, comment viewing,
 * delete and public/private controls. All user actions go to a single listener registered on the
 * adapter. The sortType flag picks between two row styles. Style 2 hides the author, shows a
 * public/private toggle and allows long-press delete. Any other value shows the author and never
 * opens the delete overlay.
 */
package cn.jaltevio.fourinone.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.mvp.model.entity.ModelCloudBean;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

public class ModelCloudAdapter extends DefaultAdapter<ModelCloudBean> {

    private ModelCloudListener mListener;

    /**
     * Read live by each row through the enclosing instance, so a change applies immediately to
     * long-press behaviour but only redraws visibility once rows are rebound.
     */
    private int sortType = 0;

    public ModelCloudAdapter(List<ModelCloudBean> infos) {
        super(infos);
    }

    public void setClickListener(ModelCloudListener mListener) {
        this.mListener = mListener;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public BaseHolder<ModelCloudBean> getHolder(View v, int viewType) {
        // The holder is given this adapter so it can read the registered listener each time it
        // binds a row.
        return new ModelCloudHolder(this, v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.fourinone_item_model_cloud_layout;
    }

    /**
     * Non-static so it can read sortType from the adapter that created it.
     */
    class ModelCloudHolder extends com.jess.arms.base.BaseHolder<ModelCloudBean> {

        @BindView(3233)
        TextView tvModelAuthor;
        @BindView(3239)
        TextView tvModelName;
        @BindView(3236)
        TextView tvModelDownNum;
        @BindView(3240)
        TextView tvModelScore;
        @BindView(3235)
        TextView tvModelComments;

        @BindView(2740)
        ImageView ivDownload;

        @BindView(2803)
        FrameLayout llDelete;

        @BindView(2628)
        CardView cvPrivate;
        @BindView(3284)
        TextView tvPublic;
        @BindView(3281)
        TextView tvPrivate;

        @BindView(2756)
        ImageView ivPlay;

        /**
         * Used only to reach the adapter's listener during setData; released in onRelease.
         */
        private WeakReference<ModelCloudAdapter> mReference;

        ModelCloudHolder(ModelCloudAdapter adapter, View itemView) {
            super(itemView);
            mReference = new WeakReference<>(adapter);
        }

        @Override
        public void setData(ModelCloudBean modelCloudBean, int position) {
            ModelCloudAdapter adapter = mReference.get();
            // An empty or missing name leaves whatever text the recycled row showed before.
            if (!TextUtils.isEmpty(modelCloudBean.getModelName())) {
                tvModelName.setText(modelCloudBean.getModelName());
            }

            // Style 2 shows the privacy toggle with exactly one of its two options selected, taken
            // from the entry's public flag; the delete overlay starts hidden in both styles.
            if (sortType == 2) {
                tvModelAuthor.setVisibility(View.GONE);
                llDelete.setVisibility(View.GONE);
                cvPrivate.setVisibility(View.VISIBLE);
                if (modelCloudBean.getIsPublic()) {
                    tvPublic.setSelected(true);
                    tvPrivate.setSelected(false);
                } else {
                    tvPublic.setSelected(false);
                    tvPrivate.setSelected(true);
                }
            } else {
                cvPrivate.setVisibility(View.GONE);
                llDelete.setVisibility(View.GONE);
                tvModelAuthor.setVisibility(View.VISIBLE);
            }

            // Cleared explicitly when absent so a recycled row never shows the previous entry's
            // author.
            if (!TextUtils.isEmpty(modelCloudBean.getModelAuthor())) {
                tvModelAuthor.setText("作者：".concat(modelCloudBean.getModelAuthor()));
            } else {
                tvModelAuthor.setText("");
            }

            if (!TextUtils.isEmpty(String.valueOf(modelCloudBean.getDownloadNum()))) {
                tvModelDownNum.setText(String.valueOf(modelCloudBean.getDownloadNum()).concat("下载"));
            }

            if (!TextUtils.isEmpty(String.valueOf(modelCloudBean.getModelScore()))) {
                tvModelScore.setText(String.valueOf(modelCloudBean.getModelScore()));
            }

            if (!TextUtils.isEmpty(String.valueOf(modelCloudBean.getModelCommentsNum()))) {
                tvModelComments.setText(String.valueOf(modelCloudBean.getModelCommentsNum()).concat("评论"));
            }

            // Captured at bind time, so a listener set later through setClickListener reaches only
            // rows bound afterwards; each handler below returns early while it is null.
            ModelCloudListener listener = adapter.mListener;

            // Every action handler hides the delete overlay after reporting, so an open overlay
            // closes whenever the row is used.
            ivDownload.setOnClickListener(v -> {
                if (listener == null) {
                    return;
                }
                listener.downloadModel(modelCloudBean.getModelId(), modelCloudBean.getModelName(), modelCloudBean.getModelUrl());
                llDelete.setVisibility(View.GONE);
            });

            // Long press toggles the overlay: it always closes an open one, but opens it only when
            // sortType is 2 at the moment of the press. Returning true consumes the event so the
            // row's click handler does not also fire.
            itemView.setOnLongClickListener(v -> {
                if (llDelete.getVisibility() == View.VISIBLE) {
                    llDelete.setVisibility(View.GONE);
                } else {
                    if (sortType == 2) {
                        llDelete.setVisibility(View.VISIBLE);
                    }
                }
                return true;
            });

            itemView.setOnClickListener(v -> {
                if (listener == null) {
                    return;
                }
                listener.toViewModelComments(modelCloudBean);
                llDelete.setVisibility(View.GONE);
            });

            ivPlay.setOnClickListener(v -> {
                if (listener == null) {
                    return;
                }
                listener.useCurrentModel(modelCloudBean.getModelUrl());
                llDelete.setVisibility(View.GONE);
            });

            llDelete.setOnClickListener(v -> {
                if (listener == null) {
                    return;
                }
                listener.deleteModels(modelCloudBean.getModelId());
                llDelete.setVisibility(View.GONE);
            });

            // Tapping either option flips both selections, even when the tapped one was already
            // selected, so exactly one stays selected. Example: with public selected, tapping
            // private gives private selected and reports isPublic false.
            tvPrivate.setOnClickListener(v -> {
                if (tvPrivate.isSelected()) {
                    tvPrivate.setSelected(false);
                    tvPublic.setSelected(true);
                } else {
                    tvPublic.setSelected(false);
                    tvPrivate.setSelected(true);
                }
                if (listener != null) {
                    listener.updateCloudModelPrivate(modelCloudBean.getModelId(), modelCloudBean.getUserId(), tvPublic.isSelected());
                }
            });

            // Mirror of the private handler: starting from private selected, tapping public
            // selects public and reports isPublic true.
            tvPublic.setOnClickListener(v -> {
                if (tvPublic.isSelected()) {
                    tvPublic.setSelected(false);
                    tvPrivate.setSelected(true);
                } else {
                    tvPrivate.setSelected(false);
                    tvPublic.setSelected(true);
                }
                if (listener != null) {
                    listener.updateCloudModelPrivate(modelCloudBean.getModelId(), modelCloudBean.getUserId(), tvPublic.isSelected());
                }
            });

        }

        /**
         * After release the weak reference and several view fields are null, so the holder must
         * not be bound again.
         */
        @Override
        protected void onRelease() {
            super.onRelease();
            if (mReference != null) {
                mReference.clear();
                mReference = null;
            }
            this.tvModelName = null;
            this.tvModelAuthor = null;
            this.tvModelDownNum = null;
            this.tvModelScore = null;
            this.tvModelComments = null;
            this.ivDownload = null;
        }
    }

    /**
     * Callbacks for row actions; ids, names and URLs are passed as the entry holds them.
     */
    public interface ModelCloudListener {
        void downloadModel(long modelId, String modelName, String modelUrl);

        void toViewModelComments(ModelCloudBean modelCloudBean);

        void useCurrentModel(String modelUrl);

        void deleteModels(long modelId);

        void updateCloudModelPrivate(long modelId, String userId, boolean isPublic);
    }

}
