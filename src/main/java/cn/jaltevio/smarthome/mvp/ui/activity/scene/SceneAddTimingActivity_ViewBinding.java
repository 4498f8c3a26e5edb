/*
 * Finds SceneAddTimingActivity's repeat and switch rows, two DatePickView pickers, the labels and
 * the header views in the root it is given, and assigns each to a field of the activity. Four
 * views, the repeat row, the switch row and the two header buttons, send taps to the activity's
 * onViewClicked and are also held here. unbind nulls every activity field first, then detaches
 * those four listeners through the held references, and throws if called a second time.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.scene;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.com.jaltevio.commonres.widget.date.DatePickView;
import cn.jaltevio.smarthome.R;

public class SceneAddTimingActivity_ViewBinding implements Unbinder {
  private SceneAddTimingActivity target;

  /**
   * Held so unbind can remove this row's listener even after the activity's llRepeat field has
   * been nulled; the three fields below serve the same purpose.
   */
  private View llRepeatView;

  private View llSwitchView;

  private View rlLeftsureBlackView;

  private View rlRightsureBlackView;

  @UiThread
  public SceneAddTimingActivity_ViewBinding(SceneAddTimingActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneAddTimingActivity_ViewBinding(final SceneAddTimingActivity target, View source) {
    this.target = target;

    View view;
    // Clickable rows are found untyped first, so the same View can take the listener and then be
    // cast into its field; a view of the wrong type throws with the field's name in the message.
    view = Utils.findRequiredView(source, R.id.ll_repeat, "field 'llRepeat' and method 'onViewClicked'");
    target.llRepeat = Utils.castView(view, R.id.ll_repeat, "field 'llRepeat'", LinearLayout.class);
    llRepeatView = view;
    // DebouncingOnClickListener drops clicks that follow too closely after one already handled, so
    // a quick double tap on the row reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_switch, "field 'llSwitch' and method 'onViewClicked'");
    target.llSwitch = Utils.castView(view, R.id.ll_switch, "field 'llSwitch'", LinearLayout.class);
    llSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both pickers are required; if either id is missing from the layout, binding throws before
    // any later field is set.
    target.datePickview = Utils.findRequiredViewAsType(source, R.id.datePickview, "field 'datePickview'", DatePickView.class);
    target.datePickviewFixInterval = Utils.findRequiredViewAsType(source, R.id.datePickview_fix_interval, "field 'datePickviewFixInterval'", DatePickView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvFixsTime = Utils.findRequiredViewAsType(source, R.id.tvFixsTime, "field 'tvFixsTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toobalSureBlack = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onViewClicked'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    rlRightsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.rlTitleBlack = Utils.findRequiredViewAsType(source, R.id.rl_title_black, "field 'rlTitleBlack'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field baseLayout is looked up under the id ll_base; the two names differ, so renaming
    // the id means changing this lookup too.
    target.baseLayout = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'baseLayout'", LinearLayout.class);
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tvSwitch, "field 'tvSwitch'", TextView.class);
    target.tvRepeat = Utils.findRequiredViewAsType(source, R.id.tv_repeat, "field 'tvRepeat'", TextView.class);
  }

  @Override
  public void unbind() {
    SceneAddTimingActivity target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRepeat = null;
    target.llSwitch = null;
    target.datePickview = null;
    target.datePickviewFixInterval = null;
    target.tvStartTime = null;
    target.tvFixsTime = null;
    target.rlLeftsureBlack = null;
    target.toobalSureBlack = null;
    target.rlRightsureBlack = null;
    target.ivLeftbackBlack = null;
    target.toolbarTitleBlack = null;
    target.rlTitleBlack = null;
    target.toolbar = null;
    target.baseLayout = null;
    target.tvSwitch = null;
    target.tvRepeat = null;

    // Listeners are detached through the held views, because the activity's own fields for them
    // are already null at this point.
    llRepeatView.setOnClickListener(null);
    llRepeatView = null;
    llSwitchView.setOnClickListener(null);
    llSwitchView = null;
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    rlRightsureBlackView.setOnClickListener(null);
    rlRightsureBlackView = null;
  }
}
