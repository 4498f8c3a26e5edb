/*
 * Connects ModelPersonFragment to its inflated layout. The constructor looks up rv_model_cloud and
 * fl_share, assigns them to the fragment's fields, and gives eight views a debounced click
 * listener that calls onClickView. Each clicked view is also kept in its own field so that unbind
 * can remove its listener. unbind then clears the fragment's view fields, detaches every listener
 * and drops the target. It can run only once per binding.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.effector.R;

public class ModelPersonFragment_ViewBinding implements Unbinder {
  private ModelPersonFragment target;

  private View viewBtnCancel;

  private View viewFlShare;

  private View viewLlCokPhone;

  private View viewLlFriends;

  private View viewLlQq;

  private View viewLlWx;

  private View viewLlZone;

  private View viewTvSaveModel;

  @UiThread
  public ModelPersonFragment_ViewBinding(final ModelPersonFragment target, View source) {
    this.target = target;

    View view;
    // The required lookup fails with the quoted description if the layout lacks the id; the typed
    // variant also casts to RecyclerView.
    target.rvModelCloud = Utils.findRequiredViewAsType(source, R.id.rv_model_cloud, "field 'rvModelCloud'", RecyclerView.class);
    // fl_share is both a field and a click source, so it is looked up once, cast for the field,
    // and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.fl_share, "field 'flShare' and method 'onClickView'");
    target.flShare = Utils.castView(view, R.id.fl_share, "field 'flShare'", ViewGroup.class);
    viewFlShare = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, on top of
    // the fragment's own fast-click checks in the adapter callbacks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_model, "method 'onClickView'");
    viewTvSaveModel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClickView'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_friends, "method 'onClickView'");
    viewLlFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zone, "method 'onClickView'");
    viewLlZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "method 'onClickView'");
    viewLlWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'onClickView'");
    viewLlQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cok_phone, "method 'onClickView'");
    viewLlCokPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelPersonFragment target = this.target;
    // A cleared target marks a binding that has already been undone, so a second unbind throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields is what makes the fragment's null check on rvModelCloud in
    // doingSuccessAndClose return early after unbinding.
    target.rvModelCloud = null;
    target.flShare = null;

    // Each listener is removed before its view reference is dropped, so the layout no longer calls
    // back into the fragment.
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
