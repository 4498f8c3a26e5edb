/*
 * Binds ModelCloudBean rows (name, author, download count, score and comment count) and turns taps
 * on each row into ModelCloudListener calls that view comments, use, download, delete or switch a
 * model between public and private. The adapter's sortType picks the row mode: with 2 the author
 * line is hidden, a public/private switch is shown and a long press can reveal a delete button;
 * any other value shows the author and keeps both hidden. The holder reads sortType and mListener
 * from the adapter during binding, so rows pick up a changed value only once they are rebound.
 */
package cn.com.jaltevio.effector.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.R2;
import cn.com.jaltevio.effector.mvp.model.entity.ModelCloudBean;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

public class ModelCloudAdapter extends DefaultAdapter<ModelCloudBean> {

    private ModelCloudListener mListener;

    /**
     * Row mode selector; only the value 2 is handled specially, and every other value gives the
     * same layout.
     */
    private int sortType = 0;

    public ModelCloudAdapter(List<ModelCloudBean> infos) {
        super(infos);
    }

    public interface ModelCloudListener {
        void toViewModelComments(ModelCloudBean bean);

        void deleteModels(long id);

        void updateCloudModelPrivate(long id, String userId, boolean isPublic);

        void useCurrentModel(String url);

        void downloadModel(long id, String title, String url);
    }

    public void setClickListener(ModelCloudListener l) {
        mListener = l;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    /**
     * Inner (non-static) class, so it reads the enclosing adapter's sortType directly; it also
     * keeps the adapter in a weak reference, which setData uses to fetch the listener.
     */
    class ModelCloudHolder extends BaseHolder<ModelCloudBean> {
        @BindView(R2.id.tv_model_name)
        TextView tvModelName;
        @BindView(R2.id.tv_model_author)
        TextView tvModelAuthor;
        @BindView(R2.id.tv_model_down_num)
        TextView tvModelDownNum;
        @BindView(R2.id.tv_model_score)
        TextView tvModelScore;
        @BindView(R2.id.tv_model_comments)
        TextView tvModelComments;
        @BindView(R2.id.iv_play)
        ImageView ivPlay;
        @BindView(R2.id.iv_download)
        ImageView ivDownload;
        @BindView(R2.id.ll_delete)
        FrameLayout llDelete;
        @BindView(R2.id.cv_private)
        CardView cvPrivate;
        @BindView(R2.id.tv_public)
        TextView tvPublic;
        @BindView(R2.id.tv_private)
        TextView tvPrivate;
        private WeakReference<ModelCloudAdapter> mReference;


        ModelCloudHolder(ModelCloudAdapter adapter, View itemView) {
            super(itemView);
            this.mReference = new WeakReference<>(adapter);
        }

        @Override
        public void setData(ModelCloudBean data, int position) {
            ModelCloudAdapter adapter = this.mReference.get();
            // An empty name or author clears its label.
            if (!TextUtils.isEmpty(data.getModelName())) {
                tvModelName.setText(data.getModelName());
            } else {
                tvModelName.setText("");
            }
            // Both branches set all three toggled views because holders are reused between rows.
            // llDelete is hidden on every bind, so a delete button revealed on one row does not
            // carry over when the holder shows another.
            if (sortType != 2) {
                cvPrivate.setVisibility(View.GONE);
                llDelete.setVisibility(View.GONE);
                tvModelAuthor.setVisibility(View.VISIBLE);
            } else {
                tvModelAuthor.setVisibility(View.GONE);
                cvPrivate.setVisibility(View.VISIBLE);
                llDelete.setVisibility(View.GONE);
                // Selection mirrors getIsPublic: true selects only tvPublic and false selects only
                // tvPrivate, so exactly one label is selected after binding.
                if (data.getIsPublic()) {
                    tvPublic.setSelected(true);
                    tvPrivate.setSelected(false);
                } else {
                    tvPublic.setSelected(false);
                    tvPrivate.setSelected(true);
                }
            }
            if (!TextUtils.isEmpty(data.getModelAuthor())) {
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
            // The listener is read once per bind and captured by the click lambdas below. A
            // listener set later reaches this row only after it is rebound; while it is null the
            // action taps do nothing, but the labels still flip their selection.
            ModelCloudListener listener = adapter.mListener;
            ivDownload.setOnClickListener(v -> {
                if (listener == null) {
                    return;
                }
                listener.downloadModel(data.getModelId(), data.getModelName(), data.getModelUrl());
                llDelete.setVisibility(View.GONE);
            });
            // Long press toggles the delete button: it hides a visible one and shows a hidden one
            // only in mode 2. Returning true consumes the press, so no click follows.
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
            // The row, download, play and delete taps each also hide the delete button, so it
            // stays visible only until the next such tap.
            itemView.setOnClickListener(v -> {
                if (listener == null) {
                    return;
                }
                listener.toViewModelComments(data);
                llDelete.setVisibility(View.GONE);
            });
            ivPlay.setOnClickListener(v -> {
                if (listener == null) {
                    return;
                }
                listener.useCurrentModel(data.getModelUrl());
                llDelete.setVisibility(View.GONE);
            });
            llDelete.setOnClickListener(v -> {
                if (listener == null) {
                    return;
                }
                listener.deleteModels(data.getModelId());
                llDelete.setVisibility(View.GONE);
            });
            // A tap on either label flips both. Example: with tvPublic selected, a tap on
            // tvPrivate takes the else branch, selects tvPrivate and reports isPublic=false; a
            // second tap on tvPrivate, now selected, switches back and reports true. The reported
            // flag is always the new tvPublic state, and the change shows locally even with no
            // listener.
            tvPrivate.setOnClickListener(v -> {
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
            tvPublic.setOnClickListener(v -> {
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
         * Drops the weak adapter reference and the text and download view fields; setData must not
         * run on a holder after this.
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

    @Override
    public BaseHolder<ModelCloudBean> getHolder(View v, int viewType) {
        return new ModelCloudHolder(this, v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.effect_item_model_cloud_layout;
    }
}
