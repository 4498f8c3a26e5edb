/*
 * Lists the friends a device is shared with. It holds the list passed in and inflates one row per
 * entry. Each row shows the friend's name, the share date and whether the share was accepted.
 * ButterKnife binds each row's views inside the holder's constructor, before onBindViewHolder
 * reads them.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jaltevio.kiopen.R;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.LifeShareDeviceManageEntity;

import java.util.List;

public class LifeShareDeviceManageAdapter extends RecyclerView.Adapter<LifeShareDeviceManageAdapter.LifeShareFriendsHolder> {

    /**
     * The list passed in, used directly and not copied; getItemCount and onBindViewHolder both
     * read it.
     */
    private List<LifeShareDeviceManageEntity> mValues;

    public LifeShareDeviceManageAdapter(List<LifeShareDeviceManageEntity> items) {
        mValues = items;
    }

    @Override
    public LifeShareFriendsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot set to false, because the RecyclerView adds the
        // row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_life_share_device_contact_manage, parent, false);
        return new LifeShareFriendsHolder(view);
    }

    @Override
    public void onBindViewHolder(final LifeShareFriendsHolder holder, int position) {
        LifeShareDeviceManageEntity entity = mValues.get(position);
        holder.tvFriendsImg.setImageResource(R.color.public_color_F55122);
        // The name is prefixed with the label "shared to", and the share date is followed by "
        // accepted" or " not accepted", chosen by isAccept.
        holder.tvFriendsName.setText("共享至".concat(entity.getFriendName()));
        holder.tvShareInfo.setText(entity.getDateTime().concat(entity.isAccept() ? " 已接受": " 未接受"));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    static class LifeShareFriendsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fl_devices_content)
        FrameLayout flFriendsContent;
        @BindView(R.id.tv_friends_img)
        ImageView tvFriendsImg;
        @BindView(R.id.tv_friends_name)
        TextView tvFriendsName;
        @BindView(R.id.tv_share_info)
        TextView tvShareInfo;
        @BindView(R.id.tv_share_delete)
        TextView tvShareDelete;

        LifeShareFriendsHolder(View view) {
            super(view);
            // Binding here fills the annotated fields before any bind call, and also attaches the
            // delete click handler.
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.tv_share_delete})
        public void onClickView(View view) {
            switch (view.getId()) {
                case R.id.tv_share_delete :
                    break;
            }
        }
    }

}
