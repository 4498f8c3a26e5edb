/*
 * A list item holder that shows a User's login and avatar. The constructor gets the shared image
 * loader through the app component, which is reached from the item view's context. setData fills
 * both views for each bound item. onRelease cancels or clears the avatar load and nulls every
 * reference, so setData must not be called on a holder after it has been released.
 */
package cn.com.jaltevio.effector.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.jaltevio.effector.R2;

import cn.com.jaltevio.mk1519.mvp.model.entity.User;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class UserItemHolder extends BaseHolder<User> {
    /**
     * Filled through the R2 id by the holder's binding class. Both fields must be set before
     * setData runs.
     */
    @BindView(R2.id.iv_avatar)
    ImageView mAvatar;
    @BindView(R2.id.tv_name)
    TextView mName;

    private ImageLoader mImageLoader;//用于加载图片的管理类
    private AppComponent mAppComponent;//用于管理一些框架必要的单例对象

    public UserItemHolder(View itemView) {
        super(itemView);
        //通过 Context 拿到 AppComponent,从而得到其中的单例对象
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        // The loader is fetched once per holder and reused for every item bound to it.
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(User data, int position) {
            mName.setText(data.getLogin());
            // The config names the URL and the target view. The loader fills mAvatar
            // asynchronously, so the image can appear after setData returns.
            mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl
                    .builder()
                    .url(data.getAvatarUrl())
                    .imageView(mAvatar)
                    .build());
    }

    @Override
    protected void onRelease() {
        // The clear call uses the application context instead of the item view's, and passes
        // mAvatar so any request tied to that view is cleared before the field is nulled.
        mImageLoader.clear(mAppComponent.application(), ImageConfigImpl.builder()
                .imageViews(mAvatar)
                .build());
        this.mAvatar = null;
        this.mName = null;
        this.mAppComponent = null;
        this.mImageLoader = null;
    }
}
