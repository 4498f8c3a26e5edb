/*
 * Connects ModelPersonFragment's layout to its fields and click handler. The constructor finds the
 * list and panel views, and gives all eight clickable views a debounced listener that calls
 * onClickView. Each clicked view is held in a field so unbind can detach its listener. unbind
 * clears the fragment's view fields and may run only once.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;

public class ModelPersonFragment_ViewBinding implements Unbinder {
  private ModelPersonFragment target;

  /**
   * These fields exist only so unbind can remove the listener from each clicked view; nothing else
   * reads them.
   */
  private View view7f0c00bc;

  private View view7f0c0139;

  private View view7f0c005b;

  private View view7f0c00db;

  private View view7f0c00e6;

  private View view7f0c00e2;

  private View view7f0c00e0;

  private View view7f0c00dc;

  public ModelPersonFragment_ViewBinding(final ModelPersonFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks this id or the view is not a RecyclerView,
    // so a layout mismatch fails at bind time and not later.
    target.rvModelCloud = Utils.findRequiredViewAsType(source, R.id.rv_model_cloud, "field 'rvModelCloud'", RecyclerView.class);
    // fl_share is both a bound field and a click target. Its clicks reach onClickView, which
    // swallows them.
    view = Utils.findRequiredView(source, R.id.fl_share, "field 'flShare' and method 'onClickView'");
    target.flShare = Utils.castView(view, R.id.fl_share, "field 'flShare'", ViewGroup.class);
    view7f0c00bc = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClickView. This sits
    // on top of the fragment's own fast-click checks on the row actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_model, "method 'onClickView'");
    view7f0c0139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClickView'");
    view7f0c005b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_friends, "method 'onClickView'");
    view7f0c00db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zone, "method 'onClickView'");
    view7f0c00e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "method 'onClickView'");
    view7f0c00e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'onClickView'");
    view7f0c00e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cok_phone, "method 'onClickView'");
    view7f0c00dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModelPersonFragment target = this.target;
    // A second unbind call throws here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvModelCloud = null;
    target.flShare = null;

    // Each listener is removed before its reference is cleared, so the views no longer call into
    // the fragment.
    view7f0c00bc.setOnClickListener(null);
    view7f0c00bc = null;
    view7f0c0139.setOnClickListener(null);
    view7f0c0139 = null;
    view7f0c005b.setOnClickListener(null);
    view7f0c005b = null;
    view7f0c00db.setOnClickListener(null);
    view7f0c00db = null;
    view7f0c00e6.setOnClickListener(null);
    view7f0c00e6 = null;
    view7f0c00e2.setOnClickListener(null);
    view7f0c00e2 = null;
    view7f0c00e0.setOnClickListener(null);
    view7f0c00e0 = null;
    view7f0c00dc.setOnClickListener(null);
    view7f0c00dc = null;
  }
}
