/*
 * Binds each view field of WsRecordDetailsActivity to its view in the layout, and clears those
 * fields again in unbind. The one-argument constructor searches the activity's decor view, so it
 * only works once the content view has been set. The two-argument constructor searches any root it
 * is given. Each lookup fails at once if an id is missing or a view has another type, so the
 * layout and the activity's fields must stay in step. unbind may be called only once per binding.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class WsRecordDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a second call to unbind
   * is detected.
   */
  private WsRecordDetailsActivity target;

  @UiThread
  public WsRecordDetailsActivity_ViewBinding(WsRecordDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WsRecordDetailsActivity_ViewBinding(WsRecordDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, with the quoted field name in the
    // message, when the id is absent or the view is not of the given class. No field is ever left
    // null by a failed lookup.
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    target.msgID = Utils.findRequiredViewAsType(source, R.id.records_details_id, "field 'msgID'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.records_details_create_time, "field 'createTime'", TextView.class);
    target.cloudLayout = Utils.findRequiredViewAsType(source, R.id.cloud_time_layout, "field 'cloudLayout'", LinearLayout.class);
    target.cloudTime = Utils.findRequiredViewAsType(source, R.id.records_details_cloud_time, "field 'cloudTime'", TextView.class);
    target.centerLayout = Utils.findRequiredViewAsType(source, R.id.center_control_layout, "field 'centerLayout'", LinearLayout.class);
    target.centerTime = Utils.findRequiredViewAsType(source, R.id.records_details_center_control_time, "field 'centerTime'", TextView.class);
    target.uiUpdateLayout = Utils.findRequiredViewAsType(source, R.id.ui_update_layout, "field 'uiUpdateLayout'", LinearLayout.class);
    target.uiUpdateTime = Utils.findRequiredViewAsType(source, R.id.ui_update_time, "field 'uiUpdateTime'", TextView.class);
    target.houseId = Utils.findRequiredViewAsType(source, R.id.records_details_house_Id, "field 'houseId'", TextView.class);
    target.houseName = Utils.findRequiredViewAsType(source, R.id.records_details_house_name, "field 'houseName'", TextView.class);
    target.server = Utils.findRequiredViewAsType(source, R.id.records_details_server, "field 'server'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.records_details_type, "field 'type'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.records_details_phone, "field 'phone'", TextView.class);
    target.requestID = Utils.findRequiredViewAsType(source, R.id.records_details_requestID, "field 'requestID'", TextView.class);
    target.msgStatus = Utils.findRequiredViewAsType(source, R.id.records_details_status, "field 'msgStatus'", TextView.class);
    target.userID = Utils.findRequiredViewAsType(source, R.id.records_details_userID, "field 'userID'", TextView.class);
    target.updateTime = Utils.findRequiredViewAsType(source, R.id.records_details_update_time, "field 'updateTime'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.records_details_content, "field 'content'", TextView.class);
    // The cause-of-error layout and text are required like every other view, so the layout must
    // contain them even on screens where they are not shown.
    target.llCauseOfErr = Utils.findRequiredViewAsType(source, R.id.ll_cause_of_err, "field 'llCauseOfErr'", LinearLayout.class);
    target.recordsDetailsCauseOfErr = Utils.findRequiredViewAsType(source, R.id.records_details_cause_of_err, "field 'recordsDetailsCauseOfErr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WsRecordDetailsActivity target = this.target;
    // A second unbind throws here instead of quietly doing nothing, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // activity.
    this.target = null;

    // After this block every bound field is null, so any activity code that still touches these
    // views after unbind would fail.
    target.back = null;
    target.title = null;
    target.msgID = null;
    target.createTime = null;
    target.cloudLayout = null;
    target.cloudTime = null;
    target.centerLayout = null;
    target.centerTime = null;
    target.uiUpdateLayout = null;
    target.uiUpdateTime = null;
    target.houseId = null;
    target.houseName = null;
    target.server = null;
    target.type = null;
    target.phone = null;
    target.requestID = null;
    target.msgStatus = null;
    target.userID = null;
    target.updateTime = null;
    target.content = null;
    target.llCauseOfErr = null;
    target.recordsDetailsCauseOfErr = null;
  }
}
