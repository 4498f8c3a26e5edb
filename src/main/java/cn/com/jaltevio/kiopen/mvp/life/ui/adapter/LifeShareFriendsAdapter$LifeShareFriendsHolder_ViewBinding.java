/*
 * Fills the three view fields of the share-friends row holder by looking each one up by id in the
 * row view, and clears them again on unbind. ButterKnife.bind in the holder constructor reaches
 * this class by the holder's name.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

public class LifeShareFriendsAdapter$LifeShareFriendsHolder_ViewBinding implements Unbinder {
  private LifeShareFriendsAdapter.LifeShareFriendsHolder target;

  public LifeShareFriendsAdapter$LifeShareFriendsHolder_ViewBinding(
      LifeShareFriendsAdapter.LifeShareFriendsHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and names the quoted
    // field in the error message.
    target.flFriendsContent = Utils.findRequiredViewAsType(source, R.id.fl_friends_content, "field 'flFriendsContent'", FrameLayout.class);
    target.tvFriendsImg = Utils.findRequiredViewAsType(source, R.id.tv_friends_img, "field 'tvFriendsImg'", ImageView.class);
    target.tvFriendsName = Utils.findRequiredViewAsType(source, R.id.tv_friends_name, "field 'tvFriendsName'", TextView.class);
  }

  @Override
  public void unbind() {
    LifeShareFriendsAdapter.LifeShareFriendsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flFriendsContent = null;
    target.tvFriendsImg = null;
    target.tvFriendsName = null;
  }
}
