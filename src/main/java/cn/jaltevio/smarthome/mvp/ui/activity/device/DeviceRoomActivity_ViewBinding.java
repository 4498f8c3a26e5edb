/*
 * Binds a DeviceRoomActivity to its layout views. The constructor looks up six views by id and
 * casts them into the activity's fields. It then finds the two "sure" layouts, keeps them, and
 * attaches click listeners that forward to the activity's onViewClicked. unbind reverses all of
 * this by clearing every bound field and detaching both listeners, and it may run only once per
 * binding.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class DeviceRoomActivity_ViewBinding implements Unbinder {
  private DeviceRoomActivity target;

  /**
   * Held separately so unbind can still reach the view and drop its listener after the activity's
   * field has been nulled.
   */
  private View leftSureView;

  private View rightSureView;

  public DeviceRoomActivity_ViewBinding(DeviceRoomActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceRoomActivity_ViewBinding(DeviceRoomActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has the wrong type;
    // the quoted string names the field in that error.
    target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toobalSureBlack = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycleChooseroom = Utils.findRequiredViewAsType(source, R.id.recycle_chooseroom, "field 'recycleChooseroom'", RecyclerView.class);
    target.tvChooseTitle = Utils.findRequiredViewAsType(source, R.id.tv_choose_title, "field 'tvChooseTitle'", TextView.class);
    View view;
    // Looked up as a plain View first because the same view both fills a field and receives a
    // click listener.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    leftSureView = view;
    // The debouncing listener suppresses repeated clicks that arrive before the previous one has
    // been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onViewClicked'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    rightSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceRoomActivity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftbackBlack = null;
    target.toolbarTitleBlack = null;
    target.toobalSureBlack = null;
    target.toolbar = null;
    target.recycleChooseroom = null;
    target.tvChooseTitle = null;
    target.rlLeftsureBlack = null;
    target.rlRightsureBlack = null;

    // Detaching the listeners breaks the reference from each view back to the activity held by the
    // anonymous listener.
    leftSureView.setOnClickListener(null);
    leftSureView = null;
    rightSureView.setOnClickListener(null);
    rightSureView = null;
  }
}
