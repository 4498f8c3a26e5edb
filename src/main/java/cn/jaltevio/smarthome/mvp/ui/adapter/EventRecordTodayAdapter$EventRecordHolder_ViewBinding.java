/*
 * Binds each view field of an EventRecordTodayAdapter.EventRecordHolder to the child of a row view
 * with the matching layout id, and clears those fields again on unbind. The constructor looks up
 * twelve required views and casts each one to the field's widget type. If an id is missing or a
 * view has the wrong type, construction fails with the quoted field name in the error. unbind
 * works once: it drops the stored target and nulls every bound field, and a second call throws.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class EventRecordTodayAdapter$EventRecordHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private EventRecordTodayAdapter.EventRecordHolder target;

  public EventRecordTodayAdapter$EventRecordHolder_ViewBinding(EventRecordTodayAdapter.EventRecordHolder target,
      View source) {
    this.target = target;

    // The quoted string is used only in the exception message when tv_date is absent or is not a
    // TextView. The same applies to each lookup below.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivRecordIcon = Utils.findRequiredViewAsType(source, R.id.iv_record_icon, "field 'ivRecordIcon'", ImageView.class);
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvRecordTime'", TextView.class);
    target.sourceType = Utils.findRequiredViewAsType(source, R.id.source_type, "field 'sourceType'", ImageView.class);
    target.ivName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'ivName'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'ivState'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.becomeLayout = Utils.findRequiredViewAsType(source, R.id.tv_action_become_layout, "field 'becomeLayout'", LinearLayout.class);
    target.tvEndAction = Utils.findRequiredViewAsType(source, R.id.tv_action_end, "field 'tvEndAction'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.tvActionState = Utils.findRequiredViewAsType(source, R.id.tv_action_state, "field 'tvActionState'", TextView.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second call finds null
    // at the check below and throws instead of nulling the views again.
    EventRecordTodayAdapter.EventRecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.ivRecordIcon = null;
    target.tvRecordTime = null;
    target.sourceType = null;
    target.ivName = null;
    target.ivState = null;
    target.tvAction = null;
    target.becomeLayout = null;
    target.tvEndAction = null;
    target.llDate = null;
    target.tvActionState = null;
    target.ivUserIcon = null;
  }
}
