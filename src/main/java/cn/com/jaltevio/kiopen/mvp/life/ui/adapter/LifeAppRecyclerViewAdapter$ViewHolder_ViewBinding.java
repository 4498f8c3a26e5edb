/*
 * Binds the twelve views of one device-card row to the fields of
 * LifeAppRecyclerViewAdapter.ViewHolder. The constructor assigns each field from the item view by
 * id, and unbind clears them all. No click listeners are attached here; the adapter's own holder
 * sets them in setData.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

public class LifeAppRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; null after unbind, which marks the binding as cleared.
   */
  private LifeAppRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public LifeAppRecyclerViewAdapter$ViewHolder_ViewBinding(LifeAppRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // mView is kept as a plain View, so any view type with the id fl_content is accepted; every
    // other lookup also checks the view's class.
    target.mView = Utils.findRequiredView(source, R.id.fl_content, "field 'mView'");
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivMask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'ivMask'", ImageView.class);
    target.ivBigBg = Utils.findRequiredViewAsType(source, R.id.iv_big_bg, "field 'ivBigBg'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mTvIntroduce'", TextView.class);
    target.ivWifiOnline = Utils.findRequiredViewAsType(source, R.id.iv_wifi_online, "field 'ivWifiOnline'", ImageView.class);
    target.ivBtOnline = Utils.findRequiredViewAsType(source, R.id.iv_bt_online, "field 'ivBtOnline'", ImageView.class);
    // The portrait card must be an androidx CardView, or the typed lookup throws
    // IllegalStateException.
    target.cdPortrait = Utils.findRequiredViewAsType(source, R.id.cd_portrait, "field 'cdPortrait'", CardView.class);
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", ImageView.class);
    target.ivShadow = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'ivShadow'", ImageView.class);
    target.tvUpdateStatus = Utils.findRequiredViewAsType(source, R.id.tv_update_status, "field 'tvUpdateStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeAppRecyclerViewAdapter.ViewHolder target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.ivBg = null;
    target.ivMask = null;
    target.ivBigBg = null;
    target.mTvTitle = null;
    target.mTvIntroduce = null;
    target.ivWifiOnline = null;
    target.ivBtOnline = null;
    target.cdPortrait = null;
    target.ivPortrait = null;
    target.ivShadow = null;
    target.tvUpdateStatus = null;
  }
}
