/*
 * Fills one list row with a User. setData writes the login into the name text and hands the avatar
 * URL to the app-wide image loader for the avatar view. onRelease cancels that image work and
 * drops every reference once the row is released.
 */
package cn.com.jaltevio.mk1519.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.mvp.model.entity.User;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

/**
 * ================================================
 * 展示 {@link RecyclerView.ViewHolder} 的用法
 * ================================================
 */
public class UserItemHolder extends BaseHolder<User> {

    @BindView(R2.id.ic_avatar)
    ImageView mAvatar;

    @BindView(R2.id.tv_user_name)
    TextView mName;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public UserItemHolder(View itemView) {
        super(itemView);
        // 可根据 AppComponent 获取 Arms 其它的常用对象
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        // The loader is fetched once here and reused by every setData call on this holder.
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(User user, int position) {
        mName.setText(user.getLogin());
        String url = user.getAvatarUrl();

        mImageLoader.loadImage(itemView.getContext(),
                ImageConfigImpl
                        .builder()
                        .url(url)
                        .imageView(mAvatar)
                        .build());
    }

    @Override
    protected void onRelease() {
        // Clearing must run before mAvatar is nulled, because the config needs the view; it uses
        // the application context rather than the view's.
        mImageLoader.clear(mAppComponent.application(), ImageConfigImpl.builder().imageViews(mAvatar).build());
        this.mAvatar = null;
        this.mName = null;
        this.mAppComponent = null;
        this.mImageLoader = null;
    }
}
