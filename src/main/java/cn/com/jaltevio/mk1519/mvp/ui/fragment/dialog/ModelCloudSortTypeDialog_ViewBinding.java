/*
 * Attaches a click listener to each of the nine clickable views of a ModelCloudSortTypeDialog
 * layout, and each listener forwards the view to the dialog's onClickView; unbind removes them
 * again. No view is stored on the dialog, so its handler tells the views apart only by id. The
 * views are kept here solely so that unbind can detach their listeners, and unbind may run only
 * once.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;

public class ModelCloudSortTypeDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it so that a second call throws.
   */
  private ModelCloudSortTypeDialog target;

  /**
   * One field per clickable id, matching the ids in the dialog's click annotation.
   */
  private View llContentView;
  private View clBlankView;
  private View tvPublicView;
  private View tvHotView;
  private View tvScoreView;
  private View tvNameView;
  private View tvMineView;
  private View tvTimeView;
  private View tvAuthorView;

  /**
   * Each lookup is required: if an id is missing under source, the helper throws
   * IllegalStateException with the quoted method name, so all nine ids must stay in the layout.
   */
  public ModelCloudSortTypeDialog_ViewBinding(final ModelCloudSortTypeDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_content, "method 'onClickView'");
    llContentView = view;
    // The debouncing listener drops a second tap that arrives while an earlier debounced click is
    // still being handled in the same main-thread pass, so a quick double tap on a sort choice
    // calls the listener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_blank, "method 'onClickView'");
    clBlankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The public and hot views get separate listeners, but onClickView sends both to the same
    // callback.
    view = Utils.findRequiredView(source, R.id.tv_public, "method 'onClickView'");
    tvPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot, "method 'onClickView'");
    tvHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_score, "method 'onClickView'");
    tvScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "method 'onClickView'");
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine, "method 'onClickView'");
    tvMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "method 'onClickView'");
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_author, "method 'onClickView'");
    tvAuthorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * The dialog has no bound fields, so there is nothing to clear on it. unbind only releases the
   * target and the listeners.
   */
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Setting each listener to null drops the anonymous class's reference to the dialog, so the
    // views stop keeping it reachable.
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
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvAuthorView.setOnClickListener(null);
    tvAuthorView = null;
  }
}
