/*
 * Looks up DeviceZuHeActivity's two list views, header views and edit controls in the given root
 * and writes them into the activity. Four clickable views, the two header buttons, llChangeLayout
 * and imgEdit, all send taps to the one onViewClicked, so the activity must branch on the view id.
 * References to those four are kept so unbind can detach their listeners after nulling the
 * activity fields. Binding needs the layout already attached, and unbind is allowed only once.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.scene;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.utils.seekbarListView.SeekBarListView;

public class DeviceZuHeActivity_ViewBinding implements Unbinder {
  private DeviceZuHeActivity target;

  /**
   * Each held view below pairs with one listener set in the constructor and removed in unbind;
   * adding a clickable view means adding a field here and a removal there.
   */
  private View rlRightsureBlackView;

  private View rlLeftsureBlackView;

  private View llChangeLayoutView;

  private View imgEditView;

  @UiThread
  public DeviceZuHeActivity_ViewBinding(DeviceZuHeActivity target) {
    // Searches from the window's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceZuHeActivity_ViewBinding(final DeviceZuHeActivity target, View source) {
    this.target = target;

    View view;
    target.recycleZuhe = Utils.findRequiredViewAsType(source, R.id.recycle_zuhe, "field 'recycleZuhe'", RecyclerView.class);
    // recycleZuheSeekbar is bound as SeekBarListView; a view of another type under this id fails
    // the type check when binding, not later.
    target.recycleZuheSeekbar = Utils.findRequiredViewAsType(source, R.id.recycle_zuhe_seekbar, "field 'recycleZuheSeekbar'", SeekBarListView.class);
    target.imgRightBlack = Utils.findRequiredViewAsType(source, R.id.img_right_black, "field 'imgRightBlack'", ImageView.class);
    target.toobalSureBlack = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onViewClicked'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    rlRightsureBlackView = view;
    // DebouncingOnClickListener drops clicks that follow too closely after one already handled, so
    // a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_change is bound as a field only and gets no click listener.
    target.img_change = Utils.findRequiredViewAsType(source, R.id.img_change, "field 'img_change'", ImageView.class);
    // The toolbar field is looked up under the id toobar, not toolbar, so the layout must carry
    // that exact id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", Toolbar.class);
    target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitleBlack = Utils.findRequiredViewAsType(source, R.id.rl_title_black, "field 'rlTitleBlack'", RelativeLayout.class);
    // llChangeLayout and imgEdit share onViewClicked with the header buttons; the activity tells
    // the four apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_change_layout, "field 'llChangeLayout' and method 'onViewClicked'");
    target.llChangeLayout = Utils.castView(view, R.id.ll_change_layout, "field 'llChangeLayout'", LinearLayout.class);
    llChangeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_edit, "field 'imgEdit' and method 'onViewClicked'");
    target.imgEdit = Utils.castView(view, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    imgEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceZuHeActivity target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleZuhe = null;
    target.recycleZuheSeekbar = null;
    target.imgRightBlack = null;
    target.toobalSureBlack = null;
    target.rlRightsureBlack = null;
    target.img_change = null;
    target.toolbar = null;
    target.ivLeftbackBlack = null;
    target.toolbarTitleBlack = null;
    target.rlLeftsureBlack = null;
    target.rlTitleBlack = null;
    target.llChangeLayout = null;
    target.imgEdit = null;

    // Listeners are removed through the held references, since the matching activity fields were
    // nulled just above.
    rlRightsureBlackView.setOnClickListener(null);
    rlRightsureBlackView = null;
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    llChangeLayoutView.setOnClickListener(null);
    llChangeLayoutView = null;
    imgEditView.setOnClickListener(null);
    imgEditView = null;
  }
}
