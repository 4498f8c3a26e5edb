/*
 * Connects clicks on seven views of the model sort dialog to its onClickView, and stores no view
 * fields on the dialog. The constructor finds each view by id under the source, adds a debounced
 * listener, and keeps the view here. unbind later detaches every listener and drops the
 * references, and it may run only once.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;

public class ModelCloudSortTypeDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind so that a second call throws.
   */
  private ModelCloudSortTypeDialog target;

  /**
   * Kept only so unbind can remove its listener. The other View fields work the same way.
   */
  private View llContentView;

  private View clBlankView;

  private View tvPublicView;

  private View tvHotView;

  private View tvScoreView;

  private View tvNameView;

  private View tvMineView;

  public ModelCloudSortTypeDialog_ViewBinding(final ModelCloudSortTypeDialog target, View source) {
    this.target = target;

    View view;
    // Only the method is bound, so the lookup throws if the id is missing, and no cast or field
    // assignment follows.
    view = Utils.findRequiredView(source, R.id.ll_content, "method 'onClickView'");
    llContentView = view;
    // Each debounced listener drops rapid repeat clicks and forwards to onClickView, which
    // branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The blank background is bound like the options; onClickView dismisses the dialog for it.
    view = Utils.findRequiredView(source, R.id.cl_blank, "method 'onClickView'");
    clBlankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_public, "method 'onClickView'");
    tvPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot, "method 'onClickView'");
    tvHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_score, "method 'onClickView'");
    tvScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "method 'onClickView'");
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine, "method 'onClickView'");
    tvMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Unlike bindings that set fields, there are no dialog fields to clear here, so only the guard
    // and the listeners matter.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener releases the dialog, which each anonymous listener holds through
    // target.
    llContentView.setOnClickListener(null);
    llContentView = null;
    clBlankView.setOnClickListener(null);
    clBlankView = null;
    tvPublicView.setOnClickListener(null);
    tvPublicView = null;
    tvHotView.setOnClickListener(null);
    tvHotView = null;
    tvScoreView.setOnClickListener(null);
    tvScoreView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvMineView.setOnClickListener(null);
    tvMineView = null;
  }
}
