/*
 * Connects SceneTimingActivity's layout views to its fields and sends clicks on the left and right
 * confirm layouts to the activity's single onViewClicked handler, which receives the clicked view.
 * The constructor finds every view under the given root. A required view that is missing or of the
 * wrong type makes the lookup throw. It keeps the two clickable views so that unbind can detach
 * their listeners later. unbind works only once: it clears the activity's fields and the
 * listeners, and a second call throws.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.scene;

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

public class SceneTimingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null afterwards marks the bindings as already
   * cleared.
   */
  private SceneTimingActivity target;

  /**
   * Holds the left confirm layout, so its click listener can be removed in unbind.
   */
  private View view2131296848;

  private View view2131296849;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public SceneTimingActivity_ViewBinding(SceneTimingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SceneTimingActivity_ViewBinding(final SceneTimingActivity target, View source) {
    this.target = target;

    View view;
    target.timingRecycle = Utils.findRequiredViewAsType(source, R.id.timing_recycle, "field 'timingRecycle'", RecyclerView.class);
    target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.imgRightBlack = Utils.findRequiredViewAsType(source, R.id.img_right_black, "field 'imgRightBlack'", ImageView.class);
    target.rlTitleBlack = Utils.findRequiredViewAsType(source, R.id.rl_title_black, "field 'rlTitleBlack'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description names both the field and the method, so a failed lookup reports which
    // binding needed this view.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    view2131296848 = view;
    // Repeated taps in quick succession are dropped by the debouncing listener before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both confirm layouts call the same onViewClicked, so that method has to distinguish them by
    // the view it is passed.
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onViewClicked'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    view2131296849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SceneTimingActivity target = this.target;
    // A second unbind fails loudly here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first so that the activity is no longer referenced from this binding,
    // even though the local copy is still used below.
    this.target = null;

    target.timingRecycle = null;
    target.ivLeftbackBlack = null;
    target.toolbarTitleBlack = null;
    target.imgRightBlack = null;
    target.rlTitleBlack = null;
    target.toolbar = null;
    target.rlLeftsureBlack = null;
    target.rlRightsureBlack = null;

    // Removing the listeners drops the anonymous callbacks that hold the activity, so the views no
    // longer keep it reachable.
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
  }
}
