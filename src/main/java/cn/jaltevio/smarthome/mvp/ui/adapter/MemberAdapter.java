/*
 * Shows one household member per row with an avatar, a display name and a role label.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.MemberBean;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MemberAdapter extends BaseQuickAdapter<MemberBean,BaseViewHolder> {
    public MemberAdapter(List<MemberBean> datas) {
        super(R.layout.smarthome_item_member_view, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberBean item) {
        String pictureUrl = item.getUserPictureUrl();
        ImageView img_icon = helper.getView(R.id.img_userIcon);
        // A null or empty picture URL falls back to the bundled personal_account drawable, so
        // every row gets an image request either way.
        if(TextUtils.isEmpty(pictureUrl)){
            Glide.with(mContext)
                    .load(R.drawable.personal_account)
                    .into(img_icon);
        }else{
            Glide.with(mContext)
                    .load(pictureUrl)
                    .into(img_icon);
        }
        // Members without a user name are shown by their mobile number instead.
        if (!TextUtils.isEmpty(item.getUserName()))
            ((TextView) helper.getView(R.id.tv_membername)).setText(item.getUserName());
        else ((TextView) helper.getView(R.id.tv_membername)).setText(item.getMobile());

        // The role label is looked up by role code in DominateCode.memberRoleName, and the text is
        // set to whatever that lookup returns.
        String roleName = DominateCode.memberRoleName.get(item.getRoleCode());
        ((TextView) helper.getView(R.id.tv_membertype)).setText(roleName);
    }
}
