/*
 * Binds the five views of one shared-friend row to the fields of
 * LifeShareDeviceManageAdapter.LifeShareFriendsHolder. The constructor looks up each field by id,
 * and also sends clicks on the delete view to the holder's onClickView. unbind clears the fields,
 * detaches that listener, and throws if the holder has already been unbound.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

public class LifeShareDeviceManageAdapter$LifeShareFriendsHolder_ViewBinding implements Unbinder {
  private LifeShareDeviceManageAdapter.LifeShareFriendsHolder target;

  /**
   * The delete view is kept here only so unbind can remove its click listener.
   */
  private View tvShareDeleteView;

  @UiThread
  public LifeShareDeviceManageAdapter$LifeShareFriendsHolder_ViewBinding(final LifeShareDeviceManageAdapter.LifeShareFriendsHolder target,
      View source) {
    this.target = target;

    View view;
    // The field flFriendsContent is filled from the id fl_devices_content, which must be a
    // FrameLayout, or the lookup throws.
    target.flFriendsContent = Utils.findRequiredViewAsType(source, R.id.fl_devices_content, "field 'flFriendsContent'", FrameLayout.class);
    target.tvFriendsImg = Utils.findRequiredViewAsType(source, R.id.tv_friends_img, "field 'tvFriendsImg'", ImageView.class);
    target.tvFriendsName = Utils.findRequiredViewAsType(source, R.id.tv_friends_name, "field 'tvFriendsName'", TextView.class);
    target.tvShareInfo = Utils.findRequiredViewAsType(source, R.id.tv_share_info, "field 'tvShareInfo'", TextView.class);
    // The delete view is both a field and a click target, so the description names both; the click
    // then reaches onClickView through a debouncing listener.
    view = Utils.findRequiredView(source, R.id.tv_share_delete, "field 'tvShareDelete' and method 'onClickView'");
    target.tvShareDelete = Utils.castView(view, R.id.tv_share_delete, "field 'tvShareDelete'", TextView.class);
    tvShareDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeShareDeviceManageAdapter.LifeShareFriendsHolder target = this.target;
    // Clearing target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flFriendsContent = null;
    target.tvFriendsImg = null;
    target.tvFriendsName = null;
    target.tvShareInfo = null;
    target.tvShareDelete = null;

    tvShareDeleteView.setOnClickListener(null);
    tvShareDeleteView = null;
  }
}
