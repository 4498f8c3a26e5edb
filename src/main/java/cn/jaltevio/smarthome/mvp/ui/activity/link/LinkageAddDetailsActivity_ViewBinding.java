/*
 * Binds the views of the linkage-details screen onto the activity's fields and sends clicks on six
 * views to the activity's single onClickViews handler. The constructor looks up each view by
 * resource id under the source view and casts it when a field needs a concrete type. It keeps
 * private references to the clicked views so unbind can later detach their listeners. unbind may
 * run once after construction; it clears both the activity's fields and this object's own
 * references.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.link;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class LinkageAddDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private LinkageAddDetailsActivity target;

  /**
   * Each View field below holds a view that received a click listener, so unbind can remove that
   * listener; only clickable views get such a field.
   */
  private View rlRightsureBlackView;

  private View imgEditView;

  private View tvEditView;

  private View rlLeftsureBlackView;

  private View tvLinkageConditionsView;

  private View tvLinkageDeviceView;

  /**
   * Searches from the window's decor view, so it must run after the content layout is set, or the
   * required lookups fail.
   */
  public LinkageAddDetailsActivity_ViewBinding(LinkageAddDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LinkageAddDetailsActivity_ViewBinding(final LinkageAddDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view has another type, so a layout change fails here at bind time instead of
    // later with a null field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitle'", TextView.class);
    target.toolbarSure = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toolbarSure'", TextView.class);
    target.rvConditions = Utils.findRequiredViewAsType(source, R.id.rv_add_conditions, "field 'rvConditions'", RecyclerView.class);
    target.rvDevices = Utils.findRequiredViewAsType(source, R.id.rv_add_devices, "field 'rvDevices'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // For a view that is both a field and a click target, the view is found once, cast for the
    // field, and the uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onClickViews'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    rlRightsureBlackView = view;
    // Every listener forwards the clicked view to onClickViews, which must tell the sources apart
    // by id; the debouncing listener drops a repeat click that arrives before it re-arms.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    target.edtLinkageName = Utils.findRequiredViewAsType(source, R.id.edt_linkage_name, "field 'edtLinkageName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_edit, "field 'imgEdit' and method 'onClickViews'");
    target.imgEdit = Utils.castView(view, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    imgEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClickViews'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    // These three ids have no field on the activity, only a click listener, so no cast is done and
    // unbind nulls no target field for them.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "method 'onClickViews'");
    rlLeftsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_linkage_conditions, "method 'onClickViews'");
    tvLinkageConditionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_linkage_device, "method 'onClickViews'");
    tvLinkageDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LinkageAddDetailsActivity target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so they can be collected
    // even if the activity lives on.
    target.toolbarTitle = null;
    target.toolbarSure = null;
    target.rvConditions = null;
    target.rvDevices = null;
    target.toolbar = null;
    target.rlRightsureBlack = null;
    target.edtLinkageName = null;
    target.imgEdit = null;
    target.tvEdit = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners, which keep the activity reachable.
    rlRightsureBlackView.setOnClickListener(null);
    rlRightsureBlackView = null;
    imgEditView.setOnClickListener(null);
    imgEditView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    tvLinkageConditionsView.setOnClickListener(null);
    tvLinkageConditionsView = null;
    tvLinkageDeviceView.setOnClickListener(null);
    tvLinkageDeviceView = null;
  }
}
