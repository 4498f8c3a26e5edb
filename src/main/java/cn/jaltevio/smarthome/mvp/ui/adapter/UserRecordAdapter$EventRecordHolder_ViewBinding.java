/*
 * Butter Knife view binding for `UserRecordAdapter.EventRecordHolder`. The constructor finds each
 * required child in the item view and assigns it to the matching holder field. `unbind()` nulls
 * those same fields and detaches the holder.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

/**
 * The target is held only until `unbind()`, which is how a repeated unbind is detected.
 */
public class UserRecordAdapter$EventRecordHolder_ViewBinding implements Unbinder {
  private UserRecordAdapter.EventRecordHolder target;

  public UserRecordAdapter$EventRecordHolder_ViewBinding(UserRecordAdapter.EventRecordHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has a different type.
    // The quoted field name appears in that exception's message.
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
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.tvActionState = Utils.findRequiredViewAsType(source, R.id.tv_action_state, "field 'tvActionState'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserRecordAdapter.EventRecordHolder target = this.target;
    // Unbinding is one-shot: a second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer holds the
    // holder.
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
    target.tvContent = null;
    target.flContent = null;
    target.tvActionState = null;
    target.llContent = null;
    target.ivUserIcon = null;
  }
}
