/*
 * Feeds a list of User entities to a RecyclerView through DefaultAdapter. Every row inflates
 * fourinone_recycle_list and is handed to a UserItemHolder, which renders one User.
 */
package cn.jaltevio.fourinone.mvp.ui.adapter;

import android.view.View;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.mvp.model.entity.User;
import cn.jaltevio.fourinone.mvp.ui.holder.UserItemHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * ================================================
 * 展示 RecyclerView 的用法
 * <p>
 * ================================================
 */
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
        // The viewType is ignored, so all rows share one layout.
        return R.layout.fourinone_recycle_list;
    }
}
