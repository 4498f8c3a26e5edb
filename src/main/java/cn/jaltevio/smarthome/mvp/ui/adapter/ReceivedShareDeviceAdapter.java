/*
 * Lists devices that other users have shared with the current user, and shows a single placeholder
 * row when there are none. Each row shows the device icon, name and sharer, plus either an
 * accepted label or an accept button depending on the share status. A long press on an accepted
 * share swaps the label for a delete button. The accept and delete buttons hand the share id to
 * OnViewLongClickListener, which does the actual work.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.mvp.http.entity.ShareDeviceBean;
import cn.jaltevio.smarthome.mvp.ui.view.CircleImageView;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.ThirdViewUtil;

import java.util.ArrayList;
import java.util.List;

public class ReceivedShareDeviceAdapter extends RecyclerView.Adapter {

    /**
     * View type of the placeholder row. Ordinary rows use type 0, the value super.getItemViewType
     * returns.
     */
    private final int EMPTY_VIEW = 1;
    /**
     * Status value of an accepted share, compared against ShareDeviceBean.getStatus. It is
     * unrelated to EMPTY_VIEW even though both are 1.
     */
    private final int SHARED_FISH_OK = 1;
    private List<ShareDeviceBean> mData = new ArrayList<>();
    private Context mContext;
    private OnViewLongClickListener mOnViewLongClickListener;


    public ReceivedShareDeviceAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null list is ignored and the current rows stay. Any other list, including an empty one,
     * replaces mData's contents and redraws every row.
     */
    public void setData(List<ShareDeviceBean> shareRoomBeans) {
        if (shareRoomBeans != null) {
            mData.clear();
            mData.addAll(shareRoomBeans);
            notifyDataSetChanged();
        }
    }

    public void setOnViewLongClickListener(OnViewLongClickListener onViewLongClickListener) {
        mOnViewLongClickListener = onViewLongClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // The layout follows the view type, so the placeholder and the item rows inflate different
        // files.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        if (EMPTY_VIEW == viewType) {
            // The placeholder has nothing to bind, so a plain anonymous ViewHolder is enough, and
            // the instanceof check in onBindViewHolder skips it.
            return new RecyclerView.ViewHolder(view) {
            };
        } else {
            return new ReceivedShareDeviceItemHolder(view);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ReceivedShareDeviceItemHolder) {
            final ReceivedShareDeviceItemHolder itemHolder = (ReceivedShareDeviceItemHolder) holder;

            final ShareDeviceBean bean = mData.get(position);
            if (bean == null) return;

            String dominateCode=bean.getDominateCode();

            if (TextUtils.equals("ylController",dominateCode)){
                Glide.with(mContext).load(R.drawable.icon_effect).into(itemHolder.img);
            }else if (TextUtils.equals("oneSwitchController",dominateCode)){
                Glide.with(mContext).load(R.drawable.icon_effect).into(itemHolder.img);
            }else{
                // Other codes are looked up in DominateCode.devicePicMap. A missing entry sets
                // resource 0, which clears any previous image, and then Glide loads the mapped
                // value.
                itemHolder.img.setImageResource(DominateCode.devicePicMap.get(dominateCode) == null ? 0 : DominateCode.devicePicMap.get(dominateCode));
                Glide.with(mContext).load(DominateCode.devicePicMap.get(dominateCode)).into(itemHolder.img);
            }


            itemHolder.name.setText(bean.getDeviceName());

            final Resources resources = mContext.getResources();
            final String source = String.format(resources.getString(R.string.smarthome_received_device_come_from)
                    , bean.getHostUserName());
            itemHolder.source.setText(source);
            // Visibilities are reset on every bind so a recycled holder does not keep a delete
            // button shown by an earlier long press. Status 1 shows the accepted label, and any
            // other status shows the accept button.
            if (bean.getStatus() == SHARED_FISH_OK) {
                itemHolder.agree.setVisibility(View.VISIBLE);
                itemHolder.btnRight.setVisibility(View.GONE);
                itemHolder.btnReceivedRight.setVisibility(View.GONE);
            } else {
                itemHolder.agree.setVisibility(View.GONE);
                itemHolder.btnReceivedRight.setVisibility(View.VISIBLE);
                itemHolder.btnRight.setVisibility(View.GONE);
            }
            // Only accepted shares react to a long press, but the press is consumed either way.
            itemHolder.layout.setOnLongClickListener(v -> {
                if (bean.getStatus() == SHARED_FISH_OK) {
                    itemHolder.agree.setVisibility(View.GONE);
                    itemHolder.btnRight.setVisibility(View.VISIBLE);
                    itemHolder.btnReceivedRight.setVisibility(View.GONE);

                }
                return true;
            });

            // The prompt text names the device and is passed to the listener together with the
            // share id.
            itemHolder.btnRight.setOnClickListener(view -> {
                if (mOnViewLongClickListener != null) {
                    final String content = String.format(
                            resources.getString(R.string.smarthome_share_device_shared_user_del_des), bean.getDeviceName());
                    mOnViewLongClickListener.delShare(bean.getShareId(), content);
                }

            });
            itemHolder.btnReceivedRight.setOnClickListener(view -> {
                if (mOnViewLongClickListener != null) {
                    mOnViewLongClickListener.receivedShare(bean.getShareId());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item so that the placeholder row is drawn. For example,
        // 0 shares give 1 row and 3 shares give 3 rows.
        return mData == null ? 0 : (mData.isEmpty() ? 1 : mData.size());
    }

    @Override
    public int getItemViewType(int position) {

        // With no data, the only position is 0, and it is the placeholder.
        if (mData.size() <= 0) {
            return EMPTY_VIEW;
        }

        return super.getItemViewType(position);
    }

    private int getLayoutId(int viewType) {
        if (EMPTY_VIEW == viewType) {
            return R.layout.layout_received_share_device_empty;
        }
        return R.layout.smarthome_device_share_item;
    }


    /**
     * The annotations use R2 ids, while the binding class looks up the same views through R ids.
     * The fields must be filled in the constructor, before onBindViewHolder reads them.
     */
    public class ReceivedShareDeviceItemHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.share_device_layout)
        CardView layout;
        @BindView(R2.id.share_device_img)
        CircleImageView img;
        @BindView(R2.id.share_device_info_one)
        TextView name;
        @BindView(R2.id.share_device_info_two)
        TextView source;
        @BindView(R2.id.share_device_agree)
        TextView agree;
        @BindView(R2.id.share_device_del)
        Button btnRight;
        @BindView(R2.id.btn_share_device_received)
        Button btnReceivedRight;

        public ReceivedShareDeviceItemHolder(View itemView) {
            super(itemView);
            ThirdViewUtil.bindTarget(this, itemView);
        }

    }

    /**
     * delShare receives the share id and a prompt naming the device. receivedShare receives the
     * share id of the share to accept.
     */
    public interface OnViewLongClickListener {

        void delShare(String id, String des);

        void receivedShare(String id);
    }
}
