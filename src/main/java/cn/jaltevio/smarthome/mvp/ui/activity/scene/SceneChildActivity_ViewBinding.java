/*
 * Connects SceneChildActivity's annotated fields to the views in its layout and sends clicks on
 * the back, right and edit views to the activity's onClick. The constructor resolves every view
 * from a root view, checks that it exists and has the expected type, and keeps the three clickable
 * views. unbind clears all of these references again, so it must run once and only after binding.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.scene;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class SceneChildActivity_ViewBinding implements Unbinder {
  private SceneChildActivity target;

  private View rlLeftsureBlackView;

  private View rlRightsureBlackView;

  private View imgEditView;

  @UiThread
  public SceneChildActivity_ViewBinding(SceneChildActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneChildActivity_ViewBinding(final SceneChildActivity target, View source) {
    this.target = target;

    target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
    View view;
    // The description string names the field and method that need this view and is used in the
    // error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onClick'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    // The view is kept so that unbind can remove its click listener later.
    rlLeftsureBlackView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before passing
    // the view on to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.imgRightBlack = Utils.findRequiredViewAsType(source, R.id.img_right_black, "field 'imgRightBlack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onClick'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    rlRightsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycleSceneChild = Utils.findRequiredViewAsType(source, R.id.recycle_scene_child, "field 'recycleSceneChild'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_edit, "field 'imgEdit' and method 'onClick'");
    target.imgEdit = Utils.castView(view, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    imgEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toobalSureBlack = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
  }

  @Override
  public void unbind() {
    SceneChildActivity target = this.target;
    // A second call to unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftbackBlack = null;
    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.imgRightBlack = null;
    target.rlRightsureBlack = null;
    target.toolbar = null;
    target.recycleSceneChild = null;
    target.imgEdit = null;
    target.toobalSureBlack = null;

    // Removing the listeners stops the views from calling back into an activity whose bindings
    // have been cleared.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    rlRightsureBlackView.setOnClickListener(null);
    rlRightsureBlackView = null;
    imgEditView.setOnClickListener(null);
    imgEditView = null;
  }
}
