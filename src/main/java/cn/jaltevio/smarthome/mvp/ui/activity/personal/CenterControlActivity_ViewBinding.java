/*
 * Binds the views of a CenterControlActivity layout to the activity's fields, and sends clicks on
 * three of them to the activity's onClick. The constructor looks up each required view under the
 * source root. findRequiredView and castView fail when an id is missing or has the wrong type, and
 * the quoted description names the field in that error. The three clickable views are also kept in
 * fields here, so unbind can detach their listeners later. unbind may run only once, because it
 * clears target and a second call throws.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class CenterControlActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, and a later unbind uses that
   * null to detect a repeat call.
   */
  private CenterControlActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view, and likewise for the next
   * two fields.
   */
  private View view967;

  private View view939;

  private View view1107;

  public CenterControlActivity_ViewBinding(CenterControlActivity target) {
    // Searches the whole window through its decor view, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CenterControlActivity_ViewBinding(final CenterControlActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onClick'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    view967 = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive in quick succession. It
    // passes the clicked view on, so the shared onClick can tell the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.toobal_sure_black, "field 'toolbarSureBack' and method 'onClick'");
    target.toolbarSureBack = Utils.castView(view, R.id.toobal_sure_black, "field 'toolbarSureBack'", TextView.class);
    view1107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCenterControlStatus = Utils.findRequiredViewAsType(source, R.id.tv_center_control_status, "field 'tvCenterControlStatus'", TextView.class);
    target.tvCenterControlId = Utils.findRequiredViewAsType(source, R.id.tv_center_control_id, "field 'tvCenterControlId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_center_control_id, "field 'llCenterControlId' and method 'onClick'");
    target.llCenterControlId = Utils.castView(view, R.id.ll_center_control_id, "field 'llCenterControlId'", LinearLayout.class);
    view939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCenterVersion = Utils.findRequiredViewAsType(source, R.id.ll_center_version, "field 'tvCenterVersion'", TextView.class);
    target.llCenterIp = Utils.findRequiredViewAsType(source, R.id.ll_center_ip, "field 'llCenterIp'", TextView.class);
  }

  @Override
  public void unbind() {
    CenterControlActivity target = this.target;
    // A second unbind ends here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds the views after unbinding.
    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.toolbarSureBack = null;
    target.tvCenterControlStatus = null;
    target.tvCenterControlId = null;
    target.llCenterControlId = null;
    target.tvCenterVersion = null;
    target.llCenterIp = null;

    // Detaches each stored listener so no click can reach the activity after unbind.
    view967.setOnClickListener(null);
    view967 = null;
    view939.setOnClickListener(null);
    view939 = null;
    view1107.setOnClickListener(null);
    view1107 = null;
  }
}
