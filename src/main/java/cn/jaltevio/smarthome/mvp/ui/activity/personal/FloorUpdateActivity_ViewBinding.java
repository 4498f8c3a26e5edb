/*
 * Connects FloorUpdateActivity's @BindView fields to views found by id under a source view, which
 * is the window's decor view when only the activity is given. Both toolbar containers get
 * debounced click listeners that forward to onViewClicked, and those views are kept in fields so
 * unbind can detach them. unbind nulls every bound field and may run once; a second call throws
 * IllegalStateException.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.ui.view.KYEditText;

public class FloorUpdateActivity_ViewBinding implements Unbinder {
  private FloorUpdateActivity target;

  private View rlLeftsureBlackView;

  private View rlRightsureBlackView;

  @UiThread
  public FloorUpdateActivity_ViewBinding(FloorUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FloorUpdateActivity_ViewBinding(final FloorUpdateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view has another type, so a layout mismatch fails here rather than as a later null.
    target.imgFloor = Utils.findRequiredViewAsType(source, R.id.img_floor, "field 'imgFloor'", ImageView.class);
    target.etFloorname = Utils.findRequiredViewAsType(source, R.id.et_floorname, "field 'etFloorname'", KYEditText.class);
    target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toobalSureBlack = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRootitle = Utils.findRequiredViewAsType(source, R.id.tv_rootitle, "field 'tvRootitle'", TextView.class);
    // Found untyped first so the same View is both cast into the field and given the listener; the
    // description names the click method for the error message.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    // The debouncing listener lets rapid repeated taps within one frame reach onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onViewClicked'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    rlRightsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FloorUpdateActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of running again on nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFloor = null;
    target.etFloorname = null;
    target.ivLeftbackBlack = null;
    target.toolbarTitleBlack = null;
    target.toobalSureBlack = null;
    target.toolbar = null;
    target.tvRootitle = null;
    target.rlLeftsureBlack = null;
    target.rlRightsureBlack = null;

    // Removing the listeners drops their reference to the activity held through target.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    rlRightsureBlackView.setOnClickListener(null);
    rlRightsureBlackView = null;
  }
}
