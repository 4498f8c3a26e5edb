/*
 * Binds the five views of the message record screen to WsRecordActivity's fields by id, and clears
 * them in unbind. Every lookup is required, so binding fails on a missing or wrong-typed view.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class WsRecordActivity_ViewBinding implements Unbinder {
  private WsRecordActivity target;

  /**
   * Without an explicit root, views are found under the activity window's decor view.
   */
  public WsRecordActivity_ViewBinding(WsRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WsRecordActivity_ViewBinding(WsRecordActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ws_records_recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvClearCache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'tvClearCache'", TextView.class);
  }

  /**
   * Clearing the stored target first makes any second unbind throw IllegalStateException. Nulling
   * the fields releases the activity's view references.
   */
  @Override
  public void unbind() {
    WsRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.tvClearCache = null;
  }
}
