/*
 * Binds OpenBindActivity's toolbar, list and sure text from a layout tree and sends taps on the
 * left and right toolbar containers to onViewClicked(View). Both clickable views are also kept in
 * private fields. This lets unbind remove their listeners after it has cleared the activity's
 * fields. unbind works once and throws on a second call.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class OpenBindActivity_ViewBinding implements Unbinder {
  private OpenBindActivity target;

  private View rlLeftsureBlackView;

  private View rlRightsureBlackView;

  public OpenBindActivity_ViewBinding(OpenBindActivity target) {
    // The search root is the decor view, so the content view has to be set before this binding is
    // built.
    this(target, target.getWindow().getDecorView());
  }

  public OpenBindActivity_ViewBinding(final OpenBindActivity target, View source) {
    this.target = target;

    View view;
    // The same view is stored in rlLeftsureBlack and wired to the click handler; the lookup throws
    // if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.toobalSureBlack = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
    // Same pattern as the left container: the field assignment, the private reference for unbind,
    // and the click forwarding all use one lookup.
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onViewClicked'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    rlRightsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenBindActivity target = this.target;
    // Guards against a double unbind by throwing once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.recycle = null;
    target.toobalSureBlack = null;
    target.rlRightsureBlack = null;

    // The target's fields are already null at this point, so the listeners are detached through
    // the private references.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    rlRightsureBlackView.setOnClickListener(null);
    rlRightsureBlackView = null;
  }
}
