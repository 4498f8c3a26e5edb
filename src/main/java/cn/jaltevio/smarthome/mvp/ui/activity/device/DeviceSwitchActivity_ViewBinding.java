/*
 * Binds views from the DeviceSwitchActivity layout to the activity's fields and sends clicks on
 * four of them to the activity's single onViewClicked handler. The constructor looks up each id
 * under a root view, casts it, assigns it to the activity, and keeps its own reference to every
 * clickable view. unbind reverses this: it nulls the activity's fields, then detaches the
 * listeners through those kept references. The constructor must run after the layout is inflated,
 * and unbind may run only once per instance.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class DeviceSwitchActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private DeviceSwitchActivity target;

  /**
   * Each of the four view fields holds a clickable view, so unbind can still remove its listener
   * after the activity's own fields are cleared.
   */
  private View rlLeftsureBlackView;

  private View rlRightsureBlackView;

  private View tvCommonChooseView;

  private View tvStudyChooseView;

  public DeviceSwitchActivity_ViewBinding(DeviceSwitchActivity target) {
    // The window's decor view is the search root, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceSwitchActivity_ViewBinding(final DeviceSwitchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing, and the quoted
    // description names the field and method in that message. castView also throws if the view is
    // not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    // Each clickable view gets its own debouncing listener, but all of them call the same
    // onViewClicked, so the activity must tell them apart by the view's id. The listener captures
    // target, which is why unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.imgRightBlack = Utils.findRequiredViewAsType(source, R.id.img_right_black, "field 'imgRightBlack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onViewClicked'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    rlRightsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_common_choose, "field 'tvCommonChoose' and method 'onViewClicked'");
    target.tvCommonChoose = Utils.castView(view, R.id.tv_common_choose, "field 'tvCommonChoose'", TextView.class);
    tvCommonChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_study_choose, "field 'tvStudyChoose' and method 'onViewClicked'");
    target.tvStudyChoose = Utils.castView(view, R.id.tv_study_choose, "field 'tvStudyChoose'", TextView.class);
    tvStudyChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llStudyStatus = Utils.findRequiredViewAsType(source, R.id.ll_study_status, "field 'llStudyStatus'", LinearLayout.class);
    target.rvPSwitch = Utils.findRequiredViewAsType(source, R.id.rv_p_switch, "field 'rvPSwitch'", RecyclerView.class);
    target.tvRoomNameOne = Utils.findRequiredViewAsType(source, R.id.tv_room_name_one, "field 'tvRoomNameOne'", TextView.class);
    target.tvRoomNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_room_name_two, "field 'tvRoomNameTwo'", TextView.class);
    target.tvRoomNameThree = Utils.findRequiredViewAsType(source, R.id.tv_room_thr, "field 'tvRoomNameThree'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceSwitchActivity target = this.target;
    // A second unbind on the same instance throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.imgRightBlack = null;
    target.rlRightsureBlack = null;
    target.toolbar = null;
    target.tvCommonChoose = null;
    target.tvStudyChoose = null;
    target.llStudyStatus = null;
    target.rvPSwitch = null;
    target.tvRoomNameOne = null;
    target.tvRoomNameTwo = null;
    target.tvRoomNameThree = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity, so a view
    // that outlives the activity does not keep it reachable.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    rlRightsureBlackView.setOnClickListener(null);
    rlRightsureBlackView = null;
    tvCommonChooseView.setOnClickListener(null);
    tvCommonChooseView = null;
    tvStudyChooseView.setOnClickListener(null);
    tvStudyChooseView = null;
  }
}
