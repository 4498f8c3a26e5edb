/*
 * Binds ReorderActivity's layout views to its fields and routes clicks on three views to its
 * onClick, then undoes both in unbind. The constructor looks up every view from one root view and
 * throws if an id is absent or has the wrong type. It keeps each clickable view so that unbind can
 * detach its listener. unbind may run only once, and afterwards the activity's view fields are
 * null.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class ReorderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ReorderActivity target;

  private View view7f0803b8;

  private View view7f0803b7;

  private View view7f080206;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public ReorderActivity_ViewBinding(ReorderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReorderActivity_ViewBinding(final ReorderActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, naming both the field and the method in the
    // message.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onClick'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    view7f0803b8 = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycleZuhe = Utils.findRequiredViewAsType(source, R.id.recycle_zuhe, "field 'recycleZuhe'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", TextView.class);
    target.toobalSureBlack = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onClick'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    view7f0803b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The edit image only gets a click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.img_edit, "method 'onClick'");
    view7f080206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReorderActivity target = this.target;
    // A second call fails here instead of touching the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.recycleZuhe = null;
    target.llNodata = null;
    target.toobalSureBlack = null;
    target.rlRightsureBlack = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view7f0803b8.setOnClickListener(null);
    view7f0803b8 = null;
    view7f0803b7.setOnClickListener(null);
    view7f0803b7 = null;
    view7f080206.setOnClickListener(null);
    view7f080206 = null;
  }
}
