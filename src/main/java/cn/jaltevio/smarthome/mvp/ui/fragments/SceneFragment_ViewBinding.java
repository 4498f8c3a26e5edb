/*
 * Binds the scene fragment's views and click handling. The constructor looks up four required
 * views in the given root and stores them in the fragment's fields. Clicks on the three image
 * views go through debouncing listeners to the fragment's single onViewClicked handler. The
 * binding keeps its own references to those clicked views so unbind can detach their listeners
 * later. unbind may run only once; it clears the fragment's fields and the listeners so the
 * fragment no longer holds the view tree.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class SceneFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here marks the binding as already
   * released.
   */
  private SceneFragment target;

  private View sceneOrderView;

  private View sceneSwichSingleView;

  private View sceneSwitchDoubleView;

  public SceneFragment_ViewBinding(final SceneFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a layout without this view
    // fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.scene_order, "field 'sceneOrder' and method 'onViewClicked'");
    target.sceneOrder = Utils.castView(view, R.id.scene_order, "field 'sceneOrder'", ImageView.class);
    sceneOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler gets no click listener, so unlike the three image views no extra reference is
    // kept for it.
    target.roomtypeScenerecycle = Utils.findRequiredViewAsType(source, R.id.roomtype_scenerecycle, "field 'roomtypeScenerecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.scene_swich_single, "field 'sceneSwichSingle' and method 'onViewClicked'");
    target.sceneSwichSingle = Utils.castView(view, R.id.scene_swich_single, "field 'sceneSwichSingle'", ImageView.class);
    sceneSwichSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scene_swich_double, "field 'sceneSwitchDouble' and method 'onViewClicked'");
    target.sceneSwitchDouble = Utils.castView(view, R.id.scene_swich_double, "field 'sceneSwitchDouble'", ImageView.class);
    sceneSwitchDoubleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SceneFragment target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sceneOrder = null;
    target.roomtypeScenerecycle = null;
    target.sceneSwichSingle = null;
    target.sceneSwitchDouble = null;

    // Listeners are removed through the kept view references, because the fragment's own fields
    // were nulled just above.
    sceneOrderView.setOnClickListener(null);
    sceneOrderView = null;
    sceneSwichSingleView.setOnClickListener(null);
    sceneSwichSingleView = null;
    sceneSwitchDoubleView.setOnClickListener(null);
    sceneSwitchDoubleView = null;
  }
}
