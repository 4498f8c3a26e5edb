/*
 * Attaches the views of an EventRecordActivity layout to the activity's fields, and detaches them
 * again. The constructor looks up ten required views by id and casts each one to its field type.
 * unbind clears those fields and the stored target, so it can succeed only once per binding.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.commonres.widget.PublicTextViewWithUnderline;
import cn.jaltevio.smarthome.R;

public class EventRecordActivity_ViewBinding implements Unbinder {
  private EventRecordActivity target;

  /**
   * With no root view given, the lookup uses the activity window's decor view, which covers the
   * whole content layout.
   */
  public EventRecordActivity_ViewBinding(EventRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing view, or one of another class, makes the binding fail here
   * rather than leaving a null field. The quoted field names only appear in those failure
   * messages.
   */
  public EventRecordActivity_ViewBinding(EventRecordActivity target, View source) {
    this.target = target;

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivRecord = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'ivRecord'", ImageView.class);
    target.ivUserRecord = Utils.findRequiredViewAsType(source, R.id.iv_user_record, "field 'ivUserRecord'", ImageView.class);
    target.tvEventRecordEmpty = Utils.findRequiredViewAsType(source, R.id.tv_event_record_empty, "field 'tvEventRecordEmpty'", TextView.class);
    target.mTodayRv = Utils.findRequiredViewAsType(source, R.id.rv_today_event, "field 'mTodayRv'", RecyclerView.class);
    target.rvUserEvent = Utils.findRequiredViewAsType(source, R.id.rv_user_event, "field 'rvUserEvent'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSwipeRefreshLayoutUser = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout_user, "field 'mSwipeRefreshLayoutUser'", SwipeRefreshLayout.class);
    target.tvEventRecord = Utils.findRequiredViewAsType(source, R.id.tv_event_record, "field 'tvEventRecord'", PublicTextViewWithUnderline.class);
    target.tvUserRecord = Utils.findRequiredViewAsType(source, R.id.tv_user_record, "field 'tvUserRecord'", PublicTextViewWithUnderline.class);
  }

  /**
   * Takes the target into a local and nulls the stored reference before clearing fields, so a
   * second unbind finds null and throws instead of clearing twice. Nulling every view field lets
   * the activity stop holding its views after unbinding.
   */
  @Override
  public void unbind() {
    EventRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.ivRecord = null;
    target.ivUserRecord = null;
    target.tvEventRecordEmpty = null;
    target.mTodayRv = null;
    target.rvUserEvent = null;
    target.mSwipeRefreshLayout = null;
    target.mSwipeRefreshLayoutUser = null;
    target.tvEventRecord = null;
    target.tvUserRecord = null;
  }
}
