/*
 * Adapts a list of User entities for a RecyclerView through DefaultAdapter, using one row layout
 * for all view types and binding each row through a UserItemHolder built from the inflated view.
 */
package cn.com.jaltevio.mk1519.mvp.ui.adapter;

import android.view.View;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.mvp.model.entity.User;
import cn.com.jaltevio.mk1519.mvp.ui.holder.UserItemHolder;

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
        return R.layout.mk1519_recycle_list;
    }
}
