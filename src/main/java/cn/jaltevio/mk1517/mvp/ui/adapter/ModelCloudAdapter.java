/*
 * Lists cloud model entries, each row showing name, author, downloads, score and comment count,
 * and turns row gestures into calls on one ModelCloudListener. The base DefaultAdapter asks for
 * the layout and the holder, and each ModelCloudHolder reads the adapter's sortType and listener
 * when it binds. Mode 2 adds a public/private switch and lets a long press reveal a delete button;
 * every other row action hides that button again.
 */
package cn.jaltevio.mk1517.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.mk1517.mvp.model.entity.ModelCloudBean;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

public class ModelCloudAdapter extends DefaultAdapter<ModelCloudBean> {

    /**
     * Read by each holder at bind time, so a listener set later reaches only rows bound
     * afterwards.
     */
    private ModelCloudListener mListener;
    /**
     * Read at bind time and inside the long-click handler; set it before the list binds, or rebind
     * rows after changing it.
     */
    private int sortType = 0;//0 云,2 用户

    public ModelCloudAdapter(List<ModelCloudBean> infos) {
        super(infos);
    }

    public void setClickListener(ModelCloudListener listener){
        this.mListener = listener;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public BaseHolder<ModelCloudBean> getHolder(View v, int viewType) {
        return new ModelCloudHolder(this, v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.mk1517_item_model_cloud_layout;
    }

    /**
     * Callbacks for row actions; each is skipped when no listener was set at bind time.
     */
    public interface ModelCloudListener{
        void toViewModelComments(ModelCloudBean bean);
        void useCurrentModel(String modelUrl);
        void downloadModel(long id, String name, String url);
        void deleteModels(long id);

        /**
         * isPublic is the switch state after the tap has flipped it.
         */
        void updateCloudModelPrivate(long id, String userId, boolean isPublic);
    }

    class ModelCloudHolder extends BaseHolder<ModelCloudBean> {
        /**
         * Weak so a holder does not keep the adapter alive; setData reads the listener through it.
         */
        private WeakReference<ModelCloudAdapter> mReference;
        @BindView(R2.id.tv_model_name) TextView tvModelName;
        @BindView(R2.id.tv_model_author) TextView tvModelAuthor;
        @BindView(R2.id.tv_model_down_num) TextView tvModelDownNum;
        @BindView(R2.id.tv_model_score) TextView tvModelScore;
        @BindView(R2.id.tv_model_comments) TextView tvModelComments;
        @BindView(R2.id.iv_play) ImageView ivPlay;
        @BindView(R2.id.iv_download) ImageView ivDownload;
        @BindView(R2.id.ll_delete) FrameLayout llDelete;
        @BindView(R2.id.cv_private) CardView cvPrivate;
        @BindView(R2.id.tv_public) TextView tvPublic;
        @BindView(R2.id.tv_private) TextView tvPrivate;

        ModelCloudHolder(ModelCloudAdapter adapter, View itemView) {
            super(itemView);
            mReference = new WeakReference<>(adapter);
        }

        @Override
        public void setData(ModelCloudBean data, int position) {
            ModelCloudAdapter adapter = mReference.get();
            tvModelName.setText(data.getModelName());
            // Mode 2 hides the author and shows the switch. Other modes hide the switch. The
            // delete button starts hidden in both.
            if (sortType != 2) {
                cvPrivate.setVisibility(View.GONE);
                llDelete.setVisibility(View.GONE);
                tvModelAuthor.setVisibility(View.VISIBLE);

            } else {
                llDelete.setVisibility(View.GONE);
                tvModelAuthor.setVisibility(View.GONE);
                cvPrivate.setVisibility(View.VISIBLE);
                if (data.getIsPublic()){
                    tvPublic.setSelected(true);
                    tvPrivate.setSelected(false);
                }else {
                    tvPublic.setSelected(false);
                    tvPrivate.setSelected(true);
                }
            }
            // The author text is filled even in mode 2, where the view is gone, so a later rebind
            // in another mode shows it.
            if (!TextUtils.isEmpty(data.getModelAuthor()))
                tvModelAuthor.setText(  "作者："+ data.getModelAuthor());
            else
                tvModelAuthor.setText("");
            if (!TextUtils.isEmpty(String.valueOf(data.getDownloadNum())))
                tvModelDownNum.setText(String.valueOf(data.getDownloadNum())+"下载");
            if (!TextUtils.isEmpty(String.valueOf(data.getModelScore())))
                tvModelScore.setText(String.valueOf(data.getModelScore()));
            if (!TextUtils.isEmpty(String.valueOf(data.getModelCommentsNum())))
                tvModelComments.setText(String.valueOf(data.getModelCommentsNum())+"评论");
            // Captured once per bind; every click handler below uses this copy.
            ModelCloudListener listener = adapter.mListener;
            ivDownload.setOnClickListener(v -> {
                if (listener == null)
                    return;
                listener.downloadModel(data.getModelId(), data.getModelName(), data.getModelUrl());
                llDelete.setVisibility(View.GONE);
            });
            // Long press toggles the delete button: it always hides a visible one, but only mode 2
            // can show it. Returning true consumes the press, so the plain click handler does not
            // also run.
            itemView.setOnLongClickListener(v -> {
                if (llDelete.getVisibility() == View.VISIBLE){
                    llDelete.setVisibility(View.GONE);
                }else {
                    if (sortType == 2) {
                        llDelete.setVisibility(View.VISIBLE);
                    }
                }
                return true;
            });
            itemView.setOnClickListener(v -> {
                if (listener == null)
                    return;
                listener.toViewModelComments(data);
                llDelete.setVisibility(View.GONE);
            });
            ivPlay.setOnClickListener(v -> {
                if (listener == null)
                    return;
                listener.useCurrentModel(data.getModelUrl());
                llDelete.setVisibility(View.GONE);
            });
            llDelete.setOnClickListener(v -> {
                if (listener == null)
                    return;
                listener.deleteModels(data.getModelId());
                llDelete.setVisibility(View.GONE);
            });
            // Either option flips the pair, even when tapped while already selected. Example: on a
            // public row, tapping private selects private and the listener gets isPublic false;
            // tapping private again selects public and the listener gets true.
            tvPrivate.setOnClickListener(v -> {
                if (tvPrivate.isSelected()){
                    tvPrivate.setSelected(false);
                    tvPublic.setSelected(true);
                }else{
                    tvPublic.setSelected(false);
                    tvPrivate.setSelected(true);
                }
                if (listener!=null){
                    listener.updateCloudModelPrivate(data.getModelId(),data.getUserId(), tvPublic.isSelected());
                }
            });
            // Mirror of the private handler; the listener still receives tvPublic's new state.
            tvPublic.setOnClickListener(v -> {
                if (tvPublic.isSelected()){
                    tvPublic.setSelected(false);
                    tvPrivate.setSelected(true);
                }else{
                    tvPrivate.setSelected(false);
                    tvPublic.setSelected(true);
                }
                if (listener!=null){
                    listener.updateCloudModelPrivate(data.getModelId(),data.getUserId(), tvPublic.isSelected());
                }
            });
        }

        @Override
        protected void onRelease() {
            // Drops the adapter reference and the view fields when the base class releases the
            // holder.
            super.onRelease();
            if (mReference != null){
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
