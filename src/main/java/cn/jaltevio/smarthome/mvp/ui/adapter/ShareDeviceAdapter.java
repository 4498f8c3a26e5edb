/*
 * Shows the user's shareable devices as cards in a RecyclerView, or one placeholder row when there
 * are none. setShareDeviceList copies the given list into mShareList and refreshes the view.
 * getItemCount, getItemViewType and onCreateViewHolder then agree on the empty case: one item of
 * type EMPTY_VIEW, inflated from the empty layout. For real items, onBindViewHolder picks an icon
 * from the device's dominate code and writes the name and a sharing summary built from the guest
 * count. Card taps go to the registered OnViewClickListener with the device code and the displayed
 * name.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class ShareDeviceAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * The adapter owns this list: the caller's elements are copied in, so later changes to the
     * caller's list don't show until the next setShareDeviceList.
     */
    private List<ShareDeviceBean> mShareList = new ArrayList<>();

    private final int EMPTY_VIEW = 1;

    public ShareDeviceAdapter(Context context) {
        this.mContext = context;
    }

    public void setShareDeviceList(List<ShareDeviceBean> shareDeviceList) {
        // A null list is ignored and leaves the current rows in place; an empty list clears them,
        // and the placeholder row appears.
        if (shareDeviceList != null) {
            mShareList.clear();
            mShareList.addAll(shareDeviceList);
            notifyDataSetChanged();
        }
    }

    private OnViewClickListener mOnViewLongClickListener;

    public void setOnViewLongClickListener(OnViewClickListener mOnViewLongClickListener) {
        this.mOnViewLongClickListener = mOnViewLongClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(getLayoutId(viewType), parent, false);
        if (EMPTY_VIEW == viewType) {
            // The placeholder needs no field lookups, so an anonymous holder wraps the view;
            // onBindViewHolder skips it because it is not a ShareDeviceItemHolder.
            return new RecyclerView.ViewHolder(view) {};
        }
        return new ShareDeviceItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ShareDeviceItemHolder) {
            ShareDeviceItemHolder itemHolder = (ShareDeviceItemHolder) holder;
            ShareDeviceBean shareDeviceBean = mShareList.get(position);
            if (shareDeviceBean == null)
                return;
            String dominateCode = shareDeviceBean.getDominateCode();
            // Two controller codes share one drawable. Any other code is looked up in
            // DominateCode.devicePicMap, and a missing entry gives resource id 0.
            if (TextUtils.equals("ylController", dominateCode)) {
                Glide.with(mContext).load(R.drawable.icon_effect).into(itemHolder.img);
            } else if (TextUtils.equals("oneSwitchController", dominateCode)) {
                Glide.with(mContext).load(R.drawable.icon_effect).into(itemHolder.img);
            } else {
                Integer integer = DominateCode.devicePicMap.get(dominateCode);
                itemHolder.img.setImageResource(integer == null ? 0 : integer);
                Glide.with(mContext).load(DominateCode.devicePicMap.get(dominateCode)).into(itemHolder.img);
            }
            itemHolder.name.setText(shareDeviceBean.getDeviceName());
            int guestUserNum = shareDeviceBean.getGuestUserNum();
            String guestUserName = shareDeviceBean.getGuestUserName();
            Resources resources = mContext.getResources();
            String shareDescription;
            // The summary depends on the guest count. 0 gives the not-shared text, and 1 formats
            // des_1 with the guest name. Anything else formats des_2 with the name, then the
            // count: 3 guests named A gives des_2 filled with A and 3.
            if (guestUserNum == 0) {
                shareDescription = resources.getString(R.string.smarthome_share_device_not_shared);
            } else if (guestUserNum == 1) {
                shareDescription = String.format(resources.getString(R.string.smarthome_share_device_shared_des_1),
                        guestUserName);
            } else {
                shareDescription = String.format(resources.getString(R.string.smarthome_share_device_shared_des_2),
                        guestUserName, guestUserNum);
            }
            itemHolder.shareTo.setText(shareDescription);
            if (itemHolder.arrowRight.getVisibility() == View.GONE)
                itemHolder.arrowRight.setVisibility(View.VISIBLE);
            // The listener is read at tap time, so one set after binding still receives taps. The
            // device code comes from the bean captured at this bind, and the name from the text
            // view as currently shown.
            itemHolder.layout.setOnClickListener(v -> {
                if (mOnViewLongClickListener == null)
                    return;
                mOnViewLongClickListener.onViewClickNormal(shareDeviceBean.getDeviceCode(), itemHolder.name.getText().toString());
            });
        }
    }

    @Override
    public int getItemCount() {
        // With no data this reports one row, the placeholder, rather than zero.
        return mShareList == null || mShareList.isEmpty() ? 1 : mShareList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any data gives the default type 0, which differs from EMPTY_VIEW, so getLayoutId picks
        // the item layout.
        if (mShareList.size() <= 0)
            return EMPTY_VIEW;
        return super.getItemViewType(position);
    }

    private int getLayoutId(int viewType) {
        if (EMPTY_VIEW == (viewType))
            return R.layout.layout_share_device_empty;
        return R.layout.smarthome_device_share_item;
    }

    public class ShareDeviceItemHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.share_device_layout)
        CardView layout;

        @BindView(R2.id.share_device_img)
        CircleImageView img;

        @BindView(R2.id.share_device_info_one)
        TextView name;

        @BindView(R2.id.share_device_info_two)
        TextView shareTo;

        @BindView(R2.id.share_device_arrow_right)
        ImageView arrowRight;

        public ShareDeviceItemHolder(View view) {
            super(view);
            ThirdViewUtil.bindTarget(this, view);
        }

    }

    public interface OnViewClickListener {
        /**
         * @param deviceCode 设备id
         * @param deviceName 设备名称
         * */
        void onViewClickNormal(String deviceCode, String deviceName);
    }

}
