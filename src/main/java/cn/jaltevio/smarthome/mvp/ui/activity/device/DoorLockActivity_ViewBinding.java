/*
 * Wires the door lock screen's views into a DoorLockActivity and routes four of them to its
 * onClick handler. The constructor looks up each view by id under a root view, assigns it to the
 * activity's field and, for clickable views, keeps a private reference so its listener can be
 * removed later. unbind reverses this: it clears the activity's fields, detaches the listeners and
 * marks the binding as spent, so it can be called only once.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class DoorLockActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as "already unbound" and throws on
   * a second call.
   */
  private DoorLockActivity target;

  /**
   * These four view references exist only so unbind can remove the click listeners it attached.
   */
  private View rlLeftsureBlackView;

  private View rlRightsureBlackView;

  private View llAuthorDoorView;

  private View llOpenDoorSetView;

  @UiThread
  public DoorLockActivity_ViewBinding(DoorLockActivity target) {
    // With no root given, the search starts at the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoorLockActivity_ViewBinding(final DoorLockActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
    // Clickable views are fetched and cast in two steps so the same View instance can also be kept
    // for removing its listener.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onClick'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    // ButterKnife's debouncing listener ignores further clicks that follow too quickly; every
    // accepted click goes to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same onClick, so the activity must tell them apart by
        // view id.
        target.onClick(p0);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onClick'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    rlRightsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_author_door, "field 'llAuthorDoor' and method 'onClick'");
    target.llAuthorDoor = Utils.castView(view, R.id.ll_author_door, "field 'llAuthorDoor'", LinearLayout.class);
    llAuthorDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open_door_set, "field 'llOpenDoorSet' and method 'onClick'");
    target.llOpenDoorSet = Utils.castView(view, R.id.ll_open_door_set, "field 'llOpenDoorSet'", LinearLayout.class);
    llOpenDoorSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgRightBlack = Utils.findRequiredViewAsType(source, R.id.img_right_black, "field 'imgRightBlack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoorLockActivity target = this.target;
    // Reading and nulling target first makes a repeat unbind fail fast instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftbackBlack = null;
    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.rlRightsureBlack = null;
    target.toolbar = null;
    target.llAuthorDoor = null;
    target.llOpenDoorSet = null;
    target.imgRightBlack = null;

    // Listeners are removed as well, so the retained views no longer hold the anonymous listeners,
    // which reference the activity.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    rlRightsureBlackView.setOnClickListener(null);
    rlRightsureBlackView = null;
    llAuthorDoorView.setOnClickListener(null);
    llAuthorDoorView = null;
    llOpenDoorSetView.setOnClickListener(null);
    llOpenDoorSetView = null;
  }
}
