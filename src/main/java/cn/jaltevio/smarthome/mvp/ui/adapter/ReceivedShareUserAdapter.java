/*
 * Lists the users who received a shared device, with a delete action on each row. When the list is
 * empty, it shows a single placeholder row instead. setReceivedShareUserList replaces the list and
 * triggers a redraw. getItemCount, getItemViewType and getLayoutId then choose between the
 * placeholder and the user rows. onBindViewHolder fills user rows and sends delete taps to the
 * registered OnViewLongClickListener. The adapter owns its own list copy, so later changes to the
 * caller's list are not shown until that list is passed in again.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.mvp.http.entity.ShareDeviceBean;
import cn.jaltevio.smarthome.mvp.ui.view.CircleImageView;
import cn.jaltevio.smarthome.mvp.utils.TimeUtils;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.ThirdViewUtil;

import java.util.ArrayList;
import java.util.List;

public class ReceivedShareUserAdapter extends RecyclerView.Adapter {
    private List<ShareDeviceBean> mReceivedShareUserList;
    private Context mContext;
    /**
     * View type for the placeholder row. RecyclerView's default getItemViewType returns 0, so any
     * non-empty list never produces this value.
     */
    private final int EMPTY_VIEW = 1;//定义常量，自己用来标记当前的viewType
    /**
     * Compared with getStatus() to choose between the two share-status strings.
     */
    private final int SHARED_FISH_OK = 1;//状态：完成
    private OnViewLongClickListener OnViewLongClickListener;


    public ReceivedShareUserAdapter(Context mContext) {
        this.mReceivedShareUserList = new ArrayList<ShareDeviceBean>();
        this.mContext = mContext;
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the elements are copied into the
     * owned list, so an empty list switches the view to the placeholder row.
     */
    public void setReceivedShareUserList(List<ShareDeviceBean> list) {
        if (list != null) {
            mReceivedShareUserList.clear();
            mReceivedShareUserList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setOnViewLongClickListener(OnViewLongClickListener onViewLongClickListener) {
        this.OnViewLongClickListener = onViewLongClickListener;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // The placeholder row gets a plain anonymous holder, so the instanceof check in
        // onBindViewHolder skips it and nothing is read from the empty list.
        if (EMPTY_VIEW == viewType) {
            return new RecyclerView.ViewHolder(itemView) {
            };
        } else {
            return new ReceivedShareUserItemHolder(itemView);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ReceivedShareUserItemHolder) {
            ReceivedShareUserItemHolder itemHolder = (ReceivedShareUserItemHolder) holder;
            ShareDeviceBean data = mReceivedShareUserList.get(position);
            String sharedUserImg = data.getGuestUserPicUrl();
            if (!TextUtils.isEmpty(sharedUserImg)) {
                Glide.with(mContext)
                        .load(sharedUserImg)
                        .into(itemHolder.img);
            }

            Resources mResource = mContext.getResources();

            String sharedUserName = data.getGuestUserName();
            if (!TextUtils.isEmpty(sharedUserName)) {
                // The guest name is inserted into a localized format string. An empty name clears
                // the text instead, so a recycled row does not keep the previous user's name.
                String usefName = String.format(mResource.getString(R.string.smarthome_share_device_shared_des_1), sharedUserName);
                itemHolder.receivedUser.setText(usefName);
            } else {
                itemHolder.receivedUser.setText("");
            }

            String sharedTime = data.getCreateTime();
            if (!TextUtils.isEmpty(sharedTime)) {
                try {
                    // createTime arrives as a numeric string. If it fails to parse, the exception
                    // is caught and printed and the time line is left as it was. For example, a
                    // status of 1 picks the "fished_yes" string and any other value picks
                    // "fished_no". Both strings are then formatted together with the date.
                    String desTime = TimeUtils.formatDate(Long.parseLong(sharedTime));
                    String desFished;
                    if (SHARED_FISH_OK == data.getStatus()) {
                        desFished = mResource.getString(R.string.smarthome_share_device_shared_fished_yes);
                    } else {
                        desFished = mResource.getString(R.string.smarthome_share_device_shared_fished_no);
                    }

                    String desSharedFished = String.format(mResource.getString(R.string.smarthome_share_device_shared_fished_des), desTime, desFished);
                    itemHolder.receivedTime.setText(desSharedFished);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (itemHolder.del.getVisibility() == View.GONE) {
                itemHolder.del.setVisibility(View.VISIBLE);
            }

            itemHolder.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null == OnViewLongClickListener) {
                        return;
                    }

                    // The click handler captures data and position at bind time. When no listener
                    // is set, the tap does nothing. Otherwise the confirmation title and the ids
                    // of the row are handed to onViewDelUser.
                    String desTitle = String.format(mContext.getResources().getString(R.string.smarthome_share_device_shared_user_del_des), data.getGuestUserName());
                    OnViewLongClickListener.onViewDelUser(position, data.getUserId(), desTitle, data.getShareId());
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // An empty or null list still reports one item, which is the placeholder row. For example,
        // 0 users gives a count of 1 and 3 users gives 3.
        return mReceivedShareUserList == null || mReceivedShareUserList.isEmpty() ? 1 : mReceivedShareUserList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mReceivedShareUserList.size() <= 0) {
            return EMPTY_VIEW;
        }
        return super.getItemViewType(position);
    }

    private int getLayoutId(int viewType) {
        if (EMPTY_VIEW == viewType) {
            return R.layout.layout_msg_center_empty;//布局文件，等同于空值页面的效果图
        } else {
            return R.layout.smarthome_device_share_item;//自定义的子view
        }
    }


    /**
     * onBindViewHolder reads these fields, so ThirdViewUtil.bindTarget in the constructor must
     * fill them before any bind.
     */
    public class ReceivedShareUserItemHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.share_device_layout)
        CardView layout;
        @BindView(R2.id.share_device_img)
        CircleImageView img;
        @BindView(R2.id.share_device_info_one)
        TextView receivedUser;
        @BindView(R2.id.share_device_info_two)
        TextView receivedTime;
        @BindView(R2.id.share_device_del)
        TextView del;

        public ReceivedShareUserItemHolder(View itemView) {
            super(itemView);
            ThirdViewUtil.bindTarget(this, itemView);
        }
    }


    public interface OnViewLongClickListener {
        void onViewDelUser(int position, String userId, String desTitle, String shareId);
    }


}
