/*
 * Wires an AudioInputFragment's inflated layout to its fields and to its single click handler. The
 * constructor looks up thirteen views by id in source: nine are cast to TextView, three to
 * ImageView, and one is stored as a plain View. Each view gets a debouncing listener that forwards
 * the click to target.onClickListener. The binding keeps its own reference to every view so that
 * unbind can later clear the fragment's fields and detach every listener. Call the constructor
 * once the layout exists; unbind may run only once, because a second call throws.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;

public class AudioInputFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and unbind uses null as its marker that the
   * bindings are already cleared.
   */
  private AudioInputFragment target;

  /**
   * These private view references are kept apart from the fragment's fields, so unbind can still
   * reach each view to remove its listener after it has nulled the target.
   */
  private View tvBtn01View;

  private View tvBtn02View;

  private View tvBtn03View;

  private View tvBtn04View;

  private View tvBtn05View;

  private View tvBtn06View;

  private View tvBtn07View;

  private View tvBtn08View;

  private View tvBtn09View;

  private View ivUpBigView;

  private View ivStopBigView;

  private View ivNextBigView;

  private View viewBtnBgHideView;

  /**
   * Every id below must exist in source, or findRequiredView fails with an exception whose message
   * comes from the description string that names the field and method.
   */
  public AudioInputFragment_ViewBinding(final AudioInputFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_btn_01, "field 'tvBtn01' and method 'onClickListener'");
    // castView checks the type, so a view with this id that is not a TextView fails with a message
    // naming the field instead of causing a later ClassCastException.
    target.tvBtn01 = Utils.castView(view, R.id.tv_btn_01, "field 'tvBtn01'", TextView.class);
    tvBtn01View = view;
    // The debouncing listener filters out repeat clicks that arrive in quick succession, so a fast
    // double tap reaches onClickListener only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All thirteen views share this handler and pass themselves as v, so onClickListener must
        // tell the buttons apart by the view it receives, for example by its id.
        target.onClickListener(v);
      }
    });
    // Buttons 02 to 09 repeat the same lookup, cast, store and listen steps as button 01 and
    // differ only in id and field.
    view = Utils.findRequiredView(source, R.id.tv_btn_02, "field 'tvBtn02' and method 'onClickListener'");
    target.tvBtn02 = Utils.castView(view, R.id.tv_btn_02, "field 'tvBtn02'", TextView.class);
    tvBtn02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_03, "field 'tvBtn03' and method 'onClickListener'");
    target.tvBtn03 = Utils.castView(view, R.id.tv_btn_03, "field 'tvBtn03'", TextView.class);
    tvBtn03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_04, "field 'tvBtn04' and method 'onClickListener'");
    target.tvBtn04 = Utils.castView(view, R.id.tv_btn_04, "field 'tvBtn04'", TextView.class);
    tvBtn04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_05, "field 'tvBtn05' and method 'onClickListener'");
    target.tvBtn05 = Utils.castView(view, R.id.tv_btn_05, "field 'tvBtn05'", TextView.class);
    tvBtn05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_06, "field 'tvBtn06' and method 'onClickListener'");
    target.tvBtn06 = Utils.castView(view, R.id.tv_btn_06, "field 'tvBtn06'", TextView.class);
    tvBtn06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_07, "field 'tvBtn07' and method 'onClickListener'");
    target.tvBtn07 = Utils.castView(view, R.id.tv_btn_07, "field 'tvBtn07'", TextView.class);
    tvBtn07View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_08, "field 'tvBtn08' and method 'onClickListener'");
    target.tvBtn08 = Utils.castView(view, R.id.tv_btn_08, "field 'tvBtn08'", TextView.class);
    tvBtn08View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_09, "field 'tvBtn09' and method 'onClickListener'");
    target.tvBtn09 = Utils.castView(view, R.id.tv_btn_09, "field 'tvBtn09'", TextView.class);
    tvBtn09View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    // The three large controls are cast to ImageView rather than TextView, with the same single
    // shared handler.
    view = Utils.findRequiredView(source, R.id.iv_up_big, "field 'ivUpBig' and method 'onClickListener'");
    target.ivUpBig = Utils.castView(view, R.id.iv_up_big, "field 'ivUpBig'", ImageView.class);
    ivUpBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_stop_big, "field 'ivStopBig' and method 'onClickListener'");
    target.ivStopBig = Utils.castView(view, R.id.iv_stop_big, "field 'ivStopBig'", ImageView.class);
    ivStopBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_big, "field 'ivNextBig' and method 'onClickListener'");
    target.ivNextBig = Utils.castView(view, R.id.iv_next_big, "field 'ivNextBig'", ImageView.class);
    ivNextBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    // No cast is done here, because the field takes a plain View, so any view type with this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.view_btn_bg_hide, "field 'viewBtnBgHide' and method 'onClickListener'");
    target.viewBtnBgHide = view;
    viewBtnBgHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is nulled, so the fields below can still
    // be cleared through it.
    AudioInputFragment target = this.target;
    // Calling unbind a second time fails loudly here instead of dereferencing views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding views that belong to a layout that is
    // being torn down.
    target.tvBtn01 = null;
    target.tvBtn02 = null;
    target.tvBtn03 = null;
    target.tvBtn04 = null;
    target.tvBtn05 = null;
    target.tvBtn06 = null;
    target.tvBtn07 = null;
    target.tvBtn08 = null;
    target.tvBtn09 = null;
    target.ivUpBig = null;
    target.ivStopBig = null;
    target.ivNextBig = null;
    target.viewBtnBgHide = null;

    // Each anonymous listener captures target, so removing it breaks the path from a surviving
    // view back to the fragment before the reference is dropped.
    tvBtn01View.setOnClickListener(null);
    tvBtn01View = null;
    tvBtn02View.setOnClickListener(null);
    tvBtn02View = null;
    tvBtn03View.setOnClickListener(null);
    tvBtn03View = null;
    tvBtn04View.setOnClickListener(null);
    tvBtn04View = null;
    tvBtn05View.setOnClickListener(null);
    tvBtn05View = null;
    tvBtn06View.setOnClickListener(null);
    tvBtn06View = null;
    tvBtn07View.setOnClickListener(null);
    tvBtn07View = null;
    tvBtn08View.setOnClickListener(null);
    tvBtn08View = null;
    tvBtn09View.setOnClickListener(null);
    tvBtn09View = null;
    ivUpBigView.setOnClickListener(null);
    ivUpBigView = null;
    ivStopBigView.setOnClickListener(null);
    ivStopBigView = null;
    ivNextBigView.setOnClickListener(null);
    ivNextBigView = null;
    // The thirteenth and last pair, which matches the thirteen lookups in the constructor one for
    // one.
    viewBtnBgHideView.setOnClickListener(null);
    viewBtnBgHideView = null;
  }
}
