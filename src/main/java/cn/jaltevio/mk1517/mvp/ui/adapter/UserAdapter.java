/*
 * Lays out each User with mk1517_recycle_list and binds it through UserItemHolder. Every view type
 * uses that same layout and holder.
 */
package cn.jaltevio.mk1517.mvp.ui.adapter;

import android.view.View;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.fourinone.mvp.model.entity.User;
import cn.jaltevio.mk1517.mvp.ui.holder.UserItemHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class UserAdapter extends DefaultAdapter<User> {

    public UserAdapter(List<User> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<User> getHolder(View v, int viewType) {
        return new UserItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.mk1517_recycle_list;
    }

}
