/*
 * Attaches click handling for ModelCloudSortTypeDialog. Seven views are looked up by id, and each
 * gets a debounced listener that calls the dialog's onClickView. The dialog declares no bound view
 * fields, so the constructor only installs listeners. It keeps each view privately so that unbind
 * can detach them. Unbind can run only once, and a second call throws.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;

public class ModelCloudSortTypeDialog_ViewBinding implements Unbinder {
  private ModelCloudSortTypeDialog target;

  private View viewLlContent;

  private View viewClBlank;

  private View viewTvPublic;

  private View viewTvHot;

  private View viewTvScore;

  private View viewTvName;

  private View viewTvMine;

  public ModelCloudSortTypeDialog_ViewBinding(final ModelCloudSortTypeDialog target, View source) {
    this.target = target;

    View view;
    // If the id is missing from source, findRequiredView throws IllegalStateException quoting this
    // description.
    view = Utils.findRequiredView(source, R.id.ll_content, "method 'onClickView'");
    viewLlContent = view;
    // ButterKnife's debouncing listener drops a click that arrives before its re-enable post runs,
    // which guards against double taps firing the listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_blank, "method 'onClickView'");
    viewClBlank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_public, "method 'onClickView'");
    viewTvPublic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot, "method 'onClickView'");
    viewTvHot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_score, "method 'onClickView'");
    viewTvScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "method 'onClickView'");
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine, "method 'onClickView'");
    viewTvMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    // There are no dialog fields to clear, so no local copy of target is needed before it is
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners are removed from every stored view so that the views no longer hold references
    // back to the dialog.
    viewLlContent.setOnClickListener(null);
    viewLlContent = null;
    viewClBlank.setOnClickListener(null);
    viewClBlank = null;
    viewTvPublic.setOnClickListener(null);
    viewTvPublic = null;
    viewTvHot.setOnClickListener(null);
    viewTvHot = null;
    viewTvScore.setOnClickListener(null);
    viewTvScore = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewTvMine.setOnClickListener(null);
    viewTvMine = null;
  }
}
