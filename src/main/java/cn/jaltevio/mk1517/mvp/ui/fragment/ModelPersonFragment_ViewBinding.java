/*
 * Binds the fragment's layout: it looks up the list and the share panel by id and routes clicks
 * from eight views, including that panel, to onClickView. unbind reverses this: it clears the
 * fragment's view fields and removes every listener, and it throws if it is called a second time.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;

/**
 * Keeps each clickable view in its own field, because unbind must remove those listeners after the
 * fragment's own references are gone.
 */
public class ModelPersonFragment_ViewBinding implements Unbinder {
  private ModelPersonFragment target;

  private View viewFlShare;

  private View viewTvSaveModel;

  private View viewBtnCancel;

  private View viewLlFriends;

  private View viewLlZone;

  private View viewLlWx;

  private View viewLlQq;

  private View viewLlCokPhone;

  /**
   * Uses the utility lookups, which fail at once when an id is missing from the inflated layout or
   * the view has the wrong type, so a layout change breaks binding rather than a later click.
   */
  public ModelPersonFragment_ViewBinding(ModelPersonFragment target, View source) {
    this.target = target;

    View view;
    target.rvModelCloud = Utils.findRequiredViewAsType(source, R.id.rv_model_cloud, "field 'rvModelCloud'", RecyclerView.class);
    // fl_share is both a field and a click target, so its lookup message names both uses.
    view = Utils.findRequiredView(source, R.id.fl_share, "field 'flShare' and method 'onClickView'");
    target.flShare = Utils.castView(view, R.id.fl_share, "field 'flShare'", ViewGroup.class);
    viewFlShare = view;
    // The debouncing listener drops further clicks that arrive before the first has been
    // dispatched, which adds to the fragment's own fast-click check for row actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_model, "method 'onClickView'");
    viewTvSaveModel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClickView'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_friends, "method 'onClickView'");
    viewLlFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zone, "method 'onClickView'");
    viewLlZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "method 'onClickView'");
    viewLlWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'onClickView'");
    viewLlQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cok_phone, "method 'onClickView'");
    viewLlCokPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    ModelPersonFragment target = this.target;
    // Clearing target first marks the binding as spent; a second unbind throws this
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvModelCloud = null;
    target.flShare = null;

    // Listeners are removed from each view, so a view that outlives the binding holds no reference
    // back to the fragment.
    viewFlShare.setOnClickListener(null);
    viewFlShare = null;
    viewTvSaveModel.setOnClickListener(null);
    viewTvSaveModel = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewLlFriends.setOnClickListener(null);
    viewLlFriends = null;
    viewLlZone.setOnClickListener(null);
    viewLlZone = null;
    viewLlWx.setOnClickListener(null);
    viewLlWx = null;
    viewLlQq.setOnClickListener(null);
    viewLlQq = null;
    viewLlCokPhone.setOnClickListener(null);
    viewLlCokPhone = null;
  }
}
