/*
 * Binds a list of User items to rows, creating a UserItemHolder for each row. Both overrides
 * ignore viewType, so every row uses the same layout.
 */
package cn.com.jaltevio.effector.mvp.ui.adapter;

import android.view.View;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.mk1519.mvp.model.entity.User;
import cn.com.jaltevio.effector.mvp.ui.holder.UserItemHolder;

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
        return R.layout.effect_recycle_list;
    }
}
