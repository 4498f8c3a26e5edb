/*
 * Binds the views of a DeviceBindSwitchActivity layout to that activity's fields and sends clicks
 * on four of them to the activity's onClick. The constructor looks up each id under the source
 * view, and ButterKnife's Utils fails if a required view is missing or has the wrong type. The
 * constructor keeps the four clickable views so that unbind can detach their listeners later.
 * unbind may run only once: it clears every target field and listener, and a second call throws.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class DeviceBindSwitchActivity_ViewBinding implements Unbinder {
  private DeviceBindSwitchActivity target;

  private View view570;

  private View view426;

  private View view213;

  private View view212;

  public DeviceBindSwitchActivity_ViewBinding(DeviceBindSwitchActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceBindSwitchActivity_ViewBinding(final DeviceBindSwitchActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
    // Looks up the view untyped first so the same reference can be cast into the field, kept in
    // view570 and given a listener; the message names both the field and the method for the error
    // text.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onClick'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    view570 = view;
    // Each click goes on to target.onClick; the debouncing base class drops clicks that come in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toobalSureBlack = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onClick'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    view426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgDeviceIcon = Utils.findRequiredViewAsType(source, R.id.img_device_icon, "field 'imgDeviceIcon'", ImageView.class);
    // The same lookup, store and listen pattern as above, repeated for the add-bind button and
    // kept in view213.
    view = Utils.findRequiredView(source, R.id.btn_add_bind, "field 'btnAddBind' and method 'onClick'");
    target.btnAddBind = Utils.castView(view, R.id.btn_add_bind, "field 'btnAddBind'", Button.class);
    view213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choose_control, "field 'btnChooseControl' and method 'onClick'");
    target.btnChooseControl = Utils.castView(view, R.id.btn_choose_control, "field 'btnChooseControl'", Button.class);
    view212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvControl = Utils.findRequiredViewAsType(source, R.id.tv_control, "field 'tvControl'", TextView.class);
    // The ll_control view must be an ImageView here, or the typed lookup fails when binding.
    target.llControl = Utils.findRequiredViewAsType(source, R.id.ll_control, "field 'llControl'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before anything else makes a second unbind hit the null check and
    // throw.
    DeviceBindSwitchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftbackBlack = null;
    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toobalSureBlack = null;
    target.rlRightsureBlack = null;
    target.toolbar = null;
    target.recycleview = null;
    target.tvName = null;
    target.imgDeviceIcon = null;
    target.btnAddBind = null;
    target.btnChooseControl = null;
    target.tvControl = null;
    target.llControl = null;

    // Detaching the listeners and dropping the stored views leaves no anonymous listener holding a
    // reference to the target.
    view570.setOnClickListener(null);
    view570 = null;
    view426.setOnClickListener(null);
    view426 = null;
    view213.setOnClickListener(null);
    view213 = null;
    view212.setOnClickListener(null);
    view212 = null;
  }
}
