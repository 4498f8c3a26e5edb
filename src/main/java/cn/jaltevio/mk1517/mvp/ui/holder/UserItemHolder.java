/*
 * Shows one User in a list row, with the login as text and the avatar loaded by URL through the
 * app-wide image loader. The component and loader are taken from the item view's context at
 * construction. onRelease clears the avatar's image request and drops all references, so setData
 * must not be called after it.
 */
package cn.jaltevio.mk1517.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.fourinone.mvp.model.entity.User;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class UserItemHolder extends BaseHolder<User> {

    @BindView(R.id.iv_avatar)
    ImageView mAvatar;
    @BindView(R.id.tv_name)
    TextView mName;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public UserItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(User data, int position) {
        // position is not used; the name and avatar come only from data, which must not be null.
        mName.setText(data.getLogin());
        mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder()
                .url(data.getAvatarUrl())
                .imageView(mAvatar)
                .build());
    }

    @Override
    protected void onRelease() {
        // Clearing uses the application rather than the item's context and targets the same image
        // view that setData loaded into.
        mImageLoader.clear(mAppComponent.application(), ImageConfigImpl.builder().imageViews(mAvatar).build());
        this.mAvatar = null;
        this.mName = null;
        this.mAppComponent = null;
        this.mImageLoader = null;
    }
}
