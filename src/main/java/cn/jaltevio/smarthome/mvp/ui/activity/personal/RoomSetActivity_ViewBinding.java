/*
 * Binds RoomSetActivity's views from a root view into the activity's fields, and sends clicks on
 * seven of them to the activity's onViewClicked(View); unbind() undoes both. The two-argument
 * constructor looks up each id in source and casts it to the field's type. For each clickable id
 * it also keeps the raw View in a private field, so unbind() can later detach its listener. Every
 * lookup is required, so a layout that lacks one of these ids, or holds one of a different type,
 * fails during construction instead of leaving a null field. unbind() works once per instance, and
 * a second call throws.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.ui.view.CircleImageView;

public class RoomSetActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind() sets this to null, which is how a repeated unbind()
   * is detected.
   */
  private RoomSetActivity target;

  /**
   * Each view* field keeps the clickable view itself, apart from the activity's field, so unbind()
   * can still reach it after it has nulled the activity's references.
   */
  private View viewLlFloors;

  private View viewLlRoompic;

  private View viewBtnFloordel;

  private View viewLlRoomfloor;

  private View viewRlLeftsureBlack;

  private View viewRlRightsureBlack;

  private View viewLlDeviceManager;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be in
   * place when this runs, or the required lookups throw.
   */
  public RoomSetActivity_ViewBinding(RoomSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoomSetActivity_ViewBinding(final RoomSetActivity target, View source) {
    this.target = target;

    // Reused for each clickable id: it holds the found view long enough to cast it into the
    // activity field, remember it and attach a listener.
    View view;
    target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRoomtitle = Utils.findRequiredViewAsType(source, R.id.tv_roomtitle, "field 'tvRoomtitle'", TextView.class);
    target.tvFloortype = Utils.findRequiredViewAsType(source, R.id.tv_floortype, "field 'tvFloortype'", TextView.class);
    target.tvFloors = Utils.findRequiredViewAsType(source, R.id.tv_floors, "field 'tvFloors'", TextView.class);
    // The description string only appears in the error message when the id is absent or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.ll_floors, "field 'llFloors' and method 'onViewClicked'");
    target.llFloors = Utils.castView(view, R.id.ll_floors, "field 'llFloors'", LinearLayout.class);
    viewLlFloors = view;
    // All seven listeners call the same onViewClicked(View) and pass the clicked view, so the
    // activity tells them apart by view id. DebouncingOnClickListener ignores further clicks on
    // any view bound this way until a posted re-enable runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivRoompic is only looked up and gets no listener; only the llRoompic row below receives
    // clicks.
    target.ivRoompic = Utils.findRequiredViewAsType(source, R.id.iv_roompic, "field 'ivRoompic'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_roompic, "field 'llRoompic' and method 'onViewClicked'");
    target.llRoompic = Utils.castView(view, R.id.ll_roompic, "field 'llRoompic'", LinearLayout.class);
    viewLlRoompic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_floordel, "field 'btnFloordel' and method 'onViewClicked'");
    target.btnFloordel = Utils.castView(view, R.id.btn_floordel, "field 'btnFloordel'", Button.class);
    viewBtnFloordel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRoomfloor = Utils.findRequiredViewAsType(source, R.id.tv_roomfloor, "field 'tvRoomfloor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_roomfloor, "field 'llRoomfloor' and method 'onViewClicked'");
    target.llRoomfloor = Utils.castView(view, R.id.ll_roomfloor, "field 'llRoomfloor'", LinearLayout.class);
    viewLlRoomfloor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    viewRlLeftsureBlack = view;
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
    // Display-only field; no listener is attached to it.
    target.toobalSureBlack = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_device_manager, "field 'llDeviceManager' and method 'onViewClicked'");
    target.llDeviceManager = Utils.castView(view, R.id.ll_device_manager, "field 'llDeviceManager'", LinearLayout.class);
    viewLlDeviceManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Taken as a plain View with no cast, so any view type with this id is accepted.
    target.viewDeviceManager = Utils.findRequiredView(source, R.id.view_device_manager, "field 'viewDeviceManager'");
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing this.target first makes a second unbind() hit the exception
    // instead of nulling the fields twice.
    RoomSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so the views are no
    // longer reachable through the activity after unbinding.
    target.ivLeftbackBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.tvRoomtitle = null;
    target.tvFloortype = null;
    target.tvFloors = null;
    target.llFloors = null;
    target.ivRoompic = null;
    target.llRoompic = null;
    target.btnFloordel = null;
    target.tvRoomfloor = null;
    target.llRoomfloor = null;
    target.rlLeftsureBlack = null;
    target.rlRightsureBlack = null;
    target.toobalSureBlack = null;
    target.llDeviceManager = null;
    target.viewDeviceManager = null;

    // Each listener is an anonymous class that holds the activity, so clearing it breaks the
    // view-to-activity reference. The saved views are used here because the activity's own fields
    // were nulled above.
    viewLlFloors.setOnClickListener(null);
    viewLlFloors = null;
    viewLlRoompic.setOnClickListener(null);
    viewLlRoompic = null;
    viewBtnFloordel.setOnClickListener(null);
    viewBtnFloordel = null;
    viewLlRoomfloor.setOnClickListener(null);
    viewLlRoomfloor = null;
    viewRlLeftsureBlack.setOnClickListener(null);
    viewRlLeftsureBlack = null;
    viewRlRightsureBlack.setOnClickListener(null);
    viewRlRightsureBlack = null;
    viewLlDeviceManager.setOnClickListener(null);
    viewLlDeviceManager = null;
  }
}
