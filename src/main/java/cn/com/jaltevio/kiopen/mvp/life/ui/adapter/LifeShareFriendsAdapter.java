/*
 * Shows a list of friend entries in a RecyclerView. Each row inflates the contact item layout, and
 * its holder gets its views bound by ButterKnife when it is built. Binding writes the entity's
 * friend name and a fixed placeholder color into the row. The adapter keeps the caller's list
 * rather than a copy, so the count and rows follow later changes to it once the caller notifies
 * the adapter.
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

import cn.com.jaltevio.kiopen.R;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.LifeShareWeChatFriendsEntity;

import java.util.List;

public class LifeShareFriendsAdapter extends RecyclerView.Adapter<LifeShareFriendsAdapter.LifeShareFriendsHolder> {

    private List<LifeShareWeChatFriendsEntity> mValues;

    public LifeShareFriendsAdapter(List<LifeShareWeChatFriendsEntity> values) {
        this.mValues = values;
    }

    @Override
    public LifeShareFriendsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_life_share_device_contact, parent, false);
        return new LifeShareFriendsHolder(view);
    }

    @Override
    public void onBindViewHolder(LifeShareFriendsHolder holder, int position) {
        LifeShareWeChatFriendsEntity entity = mValues.get(position);

        // Every row gets the same solid color from a color resource; nothing in the entity chooses
        // the image.
        holder.tvFriendsImg.setImageResource(R.color.public_color_F55122);
        holder.tvFriendsName.setText(entity.getFriendName());
        holder.flFriendsContent.setOnClickListener(v -> {
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }


    static class LifeShareFriendsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fl_friends_content)
        FrameLayout flFriendsContent;
        @BindView(R.id.tv_friends_img)
        ImageView tvFriendsImg;
        @BindView(R.id.tv_friends_name)
        TextView tvFriendsName;


        LifeShareFriendsHolder(View view) {
            super(view);
            // The three view fields stay null until this bind runs, so it has to finish before
            // onBindViewHolder touches them.
            ButterKnife.bind(this, view);
        }
    }
}
