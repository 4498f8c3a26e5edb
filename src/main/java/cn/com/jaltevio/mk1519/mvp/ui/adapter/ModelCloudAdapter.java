/*
 * Shows cloud model entries in a RecyclerView by supplying the row layout and ModelCloudHolder to
 * the DefaultAdapter base, and each item is bound in setData. A row's look depends on the
 * adapter's shared sortType: the value 2 shows a public/private toggle and lets a long press
 * reveal a delete overlay, while any other value shows the author line instead. Taps on the row
 * and its play, download, delete and privacy controls are forwarded to the ModelCloudListener that
 * was set when the row was bound.
 */
package cn.com.jaltevio.mk1519.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCloudBean;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

public class ModelCloudAdapter extends DefaultAdapter<ModelCloudBean> {

    /**
     * Read by each holder at bind time, so set it before the list is bound, or rebind the rows
     * afterwards so they pick it up.
     */
    private ModelCloudListener mListener;

    public interface ModelCloudListener {
        void toViewModelComments(ModelCloudBean model);

        void useCurrentModel(String model);

        void updateCloudModelPrivate(long ModelId, String userId, boolean isPublic);

        void deleteModels(long ModelId);

        void downloadModel(long modelId, String modelName, String modelUrl);
    }

    public ModelCloudAdapter(List<ModelCloudBean> infos) {
        super(infos);
    }

    public void setClickListener(ModelCloudListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Only the value 2 changes behaviour here. setData reads it when a row binds and the
     * long-press handler reads it at press time, so rows already on screen keep their old layout
     * until they are rebound.
     */
    private int sortType = 0;

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public BaseHolder<ModelCloudBean> getHolder(View v, int viewType) {
        return new ModelCloudHolder(this, v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.mk1519_item_model_cloud_layout;
    }

    class ModelCloudHolder extends BaseHolder<ModelCloudBean> {

        @BindView(R2.id.tv_model_author)
        TextView tvModelAuthor;

        @BindView(R2.id.tv_model_comments)
        TextView tvModelComments;

        @BindView(R2.id.tv_model_down_num)
        TextView tvModelDownNum;

        @BindView(5359)
        ImageView ivDownload;

        @BindView(R2.id.tv_model_name)
        TextView tvModelName;

        @BindView(5393)
        ImageView ivPlay;

        @BindView(4955)
        CardView cvPrivate;

        @BindView(R2.id.tv_model_score)
        TextView tvModelScore;

        @BindView(R2.id.tv_private)
        TextView tvPrivate;

        @BindView(R2.id.tv_public)
        TextView tvPublic;

        @BindView(5532)
        FrameLayout llDelete;

        /**
         * Weak link back to the adapter; setData uses it to read the listener, and onRelease
         * releases it.
         */
        private WeakReference<ModelCloudAdapter> mReference;

        ModelCloudHolder(ModelCloudAdapter adapter, View itemView) {
            super(itemView);
            mReference = new WeakReference<ModelCloudAdapter>(adapter);
        }

        @Override
        public void setData(final ModelCloudBean data, final int position) {
            ModelCloudAdapter adapter = mReference.get();

            if (!TextUtils.isEmpty(data.getModelName())) {
                tvModelName.setText(data.getModelName());
            } else {
                tvModelName.setText("");
            }

            // Both branches hide the delete overlay on every bind, so an overlay opened on a
            // recycled row never carries over to the next item.
            if (sortType != 2) {
                cvPrivate.setVisibility(View.GONE);
                llDelete.setVisibility(View.GONE);
                tvModelAuthor.setVisibility(View.VISIBLE);
            } else {
                llDelete.setVisibility(View.GONE);
                tvModelAuthor.setVisibility(View.GONE);
                cvPrivate.setVisibility(View.VISIBLE);
                if (data.getIsPublic()) {
                    tvPublic.setSelected(true);
                    tvPrivate.setSelected(false);
                } else {
                    tvPublic.setSelected(false);
                    tvPrivate.setSelected(true);
                }
            }


            if (!TextUtils.isEmpty(data.getModelAuthor())) {
                // The author text gets a fixed label prefix; an empty or null author leaves the
                // line blank rather than showing a bare label.
                tvModelAuthor.setText("作者：".concat(data.getModelAuthor()));
            } else {
                tvModelAuthor.setText("");
            }
            if (!TextUtils.isEmpty(String.valueOf(data.getDownloadNum()))) {
                tvModelDownNum.setText(String.valueOf(data.getDownloadNum()).concat("下载"));
            }

            if (!TextUtils.isEmpty(String.valueOf(data.getModelScore()))) {
                tvModelScore.setText(String.valueOf(data.getModelScore()));
            }

            if (!TextUtils.isEmpty(String.valueOf(data.getModelCommentsNum()))) {
                tvModelComments.setText(String.valueOf(data.getModelCommentsNum()).concat("评论"));
            }


            // The listener is copied once here, so every click handler below uses the listener
            // that existed at bind time.
            ModelCloudListener listener = adapter.mListener;
            // Each action handler calls the listener and then hides the delete overlay. With no
            // listener, the tap does nothing and the overlay stays as it was.
            ivDownload.setOnClickListener(view -> {
                if (listener == null) {
                    return;
                }
                listener.downloadModel(data.getModelId(), data.getModelName(), data.getModelUrl());
                llDelete.setVisibility(View.GONE);
            });

            // A long press toggles the delete overlay: it hides an open overlay in any mode but
            // opens one only when sortType is 2. Returning true consumes the press, so the row's
            // click handler does not also fire.
            itemView.setOnLongClickListener(view -> {
                if (llDelete.getVisibility() == View.VISIBLE) {
                    llDelete.setVisibility(View.GONE);
                } else{
                    if(sortType == 2){
                        llDelete.setVisibility(View.VISIBLE);
                    }
                }
                return true;
            });

            itemView.setOnClickListener(view -> {
                if (listener == null) {
                    return;
                }
                listener.toViewModelComments(data);
                llDelete.setVisibility(View.GONE);
            });

            ivPlay.setOnClickListener(view -> {
                if (listener == null) {
                    return;
                }
                listener.useCurrentModel(data.getModelUrl());
                llDelete.setVisibility(View.GONE);
            });


            llDelete.setOnClickListener(view -> {
                if (listener == null) {
                    return;
                }
                listener.deleteModels(data.getModelId());
                llDelete.setVisibility(View.GONE);
            });

            // Tapping either label flips both, so tapping the already selected label moves the row
            // to the other state. For example, tapping the private label on a public row selects
            // private and reports isPublic false; tapping private again switches back and reports
            // true. The item's own flag is not changed here.
            tvPrivate.setOnClickListener(view -> {
                if (tvPrivate.isSelected()) {
                    tvPrivate.setSelected(false);
                    tvPublic.setSelected(true);
                } else {
                    tvPublic.setSelected(false);
                    tvPrivate.setSelected(true);
                }
                if (listener != null) {
                    listener.updateCloudModelPrivate(data.getModelId(), data.getUserId(), tvPublic.isSelected());
                }
            });


            tvPublic.setOnClickListener(view -> {
                if (tvPublic.isSelected()) {
                    tvPublic.setSelected(false);
                    tvPrivate.setSelected(true);
                } else {
                    tvPrivate.setSelected(false);
                    tvPublic.setSelected(true);
                }
                if (listener != null) {
                    listener.updateCloudModelPrivate(data.getModelId(), data.getUserId(), tvPublic.isSelected());
                }
            });

        }

        /**
         * Called by the base holder when the row is released; it drops the adapter link and nulls
         * the listed view fields.
         */
        @Override
        protected void onRelease() {
            super.onRelease();
            if (mReference != null) {
                mReference.clear();
                mReference = null;
            }
            tvModelName = null;
            tvModelAuthor = null;
            tvModelDownNum = null;
            tvModelScore = null;
            tvModelComments = null;
            ivDownload = null;
        }
    }
}
