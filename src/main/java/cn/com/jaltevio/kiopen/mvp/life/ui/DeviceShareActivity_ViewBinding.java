/*
 * Binds DeviceShareActivity's eight @BindView fields from a source view and wires the back layout
 * and the confirm button to the activity's onClick through debouncing listeners. Those two
 * clickable views are also kept here, so unbind can remove their listeners after clearing every
 * bound field. unbind works once; a second call throws IllegalStateException.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;
import cn.jaltevio.smarthome.mvp.ui.view.CircleImageView;

public class DeviceShareActivity_ViewBinding implements Unbinder {
  private DeviceShareActivity target;

  private View view2131362893;

  private View view2131361980;

  /**
   * Uses the window's decor view as the search root, so the layout must be set before this runs.
   */
  public DeviceShareActivity_ViewBinding(DeviceShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceShareActivity_ViewBinding(final DeviceShareActivity target, View source) {
    this.target = target;

    View view;
    // Both clickable views are fetched untyped first, because the same lookup feeds the field
    // cast, the reference kept for unbind and the listener.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onClick'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    view2131362893 = view;
    // The listener hands the tapped view to onClick, which switches on its id. A second tap
    // arriving before the debouncer re-enables itself is dropped, which avoids a second
    // shareUserDevice call from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llGetUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_get_user_info, "field 'llGetUserInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_deter_mine_share, "field 'btnDeterMineShare' and method 'onClick'");
    target.btnDeterMineShare = Utils.castView(view, R.id.btn_deter_mine_share, "field 'btnDeterMineShare'", Button.class);
    view2131361980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llShareDevice = Utils.findRequiredViewAsType(source, R.id.ll_share_device, "field 'llShareDevice'", LinearLayout.class);
    target.imgUserIcon = Utils.findRequiredViewAsType(source, R.id.img_user_icon, "field 'imgUserIcon'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.llGetUserInfo = null;
    target.btnDeterMineShare = null;
    target.llShareDevice = null;
    target.imgUserIcon = null;
    target.tvUserName = null;

    // Detaching the listeners releases the activity they captured.
    view2131362893.setOnClickListener(null);
    view2131362893 = null;
    view2131361980.setOnClickListener(null);
    view2131361980 = null;
  }
}
