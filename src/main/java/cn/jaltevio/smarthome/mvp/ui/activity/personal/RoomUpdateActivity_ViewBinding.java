/*
 * Binds RoomUpdateActivity's layout views to its fields and sends clicks on the two toolbar areas,
 * rlLeftsureBlack and rlRightsureBlack, to its onViewClicked(View); unbind() reverses this. Every
 * id is required, so a missing id or a view of the wrong type fails during construction. The two
 * clickable views are kept privately, so their listeners can be removed after the activity's
 * fields are cleared.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.ui.view.KYEditText;

public class RoomUpdateActivity_ViewBinding implements Unbinder {
  private RoomUpdateActivity target;

  private View viewRlLeftsureBlack;

  private View viewRlRightsureBlack;

  /**
   * Searches from the window's decor view, so the content layout must be set before this binding
   * is built.
   */
  public RoomUpdateActivity_ViewBinding(RoomUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoomUpdateActivity_ViewBinding(final RoomUpdateActivity target, View source) {
    this.target = target;

    View view;
    target.imgFloor = Utils.findRequiredViewAsType(source, R.id.img_floor, "field 'imgFloor'", ImageView.class);
    target.etFloorname = Utils.findRequiredViewAsType(source, R.id.et_floorname, "field 'etFloorname'", KYEditText.class);
    target.tvRootitle = Utils.findRequiredViewAsType(source, R.id.tv_rootitle, "field 'tvRootitle'", TextView.class);
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toobalSureBlack = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    viewRlLeftsureBlack = view;
    // Both listeners share onViewClicked, which tells left from right by view id. The debouncing
    // base ignores further bound clicks until its posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onViewClicked'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    viewRlRightsureBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomUpdateActivity target = this.target;
    // A second unbind() on the same instance throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFloor = null;
    target.etFloorname = null;
    target.tvRootitle = null;
    target.toolbarTitleBlack = null;
    target.toobalSureBlack = null;
    target.toolbar = null;
    target.rlLeftsureBlack = null;
    target.rlRightsureBlack = null;

    // Removing the listeners drops the activity reference that each anonymous listener holds.
    viewRlLeftsureBlack.setOnClickListener(null);
    viewRlLeftsureBlack = null;
    viewRlRightsureBlack.setOnClickListener(null);
    viewRlRightsureBlack = null;
  }
}
