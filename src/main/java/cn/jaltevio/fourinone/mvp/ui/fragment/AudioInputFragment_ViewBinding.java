/*
 * Binds thirteen views from a layout to fields of an AudioInputFragment and sends every click on
 * them to that fragment's single onClickListener method, then undoes all of it in unbind. The
 * constructor looks up each view by id under the source view, casts it to its field's type and
 * assigns it to the target. It also keeps its own reference to each view so the click listener can
 * still be removed after the target's fields are nulled. Call unbind at most once after
 * construction; a second call throws.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;

@SuppressWarnings("all")
public class AudioInputFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound, or null once unbind has run; unbind relies on that null to detect a
   * repeated call.
   */
  private AudioInputFragment target;

  /**
   * These private copies mirror the bound views so unbind can detach their listeners without
   * reading the target's fields, which it has already cleared by then.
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
   * The source must contain every listed id, because each lookup is required. A missing or wrongly
   * typed view throws here, and the target is then left partly bound.
   */
  public AudioInputFragment_ViewBinding(final AudioInputFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message raised when the id is missing
    // from source, naming both the field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_btn_01, "field 'tvBtn01' and method 'onClickListener'");
    // castView checks the found view against TextView and throws with the field description if the
    // layout uses another type for this id.
    target.tvBtn01 = Utils.castView(view, R.id.tv_btn_01, "field 'tvBtn01'", TextView.class);
    tvBtn01View = view;
    // The debouncing listener collapses rapid repeat taps before delegating. Every button shares
    // the same target method, so the fragment must tell them apart by the passed view, for example
    // by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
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
    // The three image views follow the same find, cast, store and listen sequence as the text
    // buttons, cast to ImageView instead.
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
    view = Utils.findRequiredView(source, R.id.view_btn_bg_hide, "field 'viewBtnBgHide' and method 'onClickListener'");
    // No cast is done here because the field is declared as a plain View, so any view type under
    // this id is accepted.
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
    // Copied to a local so the field can be nulled first while the fragment's fields are still
    // cleared through the local reference.
    AudioInputFragment target = this.target;
    // A second unbind, or one after clearing, fails fast here instead of hitting null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these keeps the fragment from holding views of a layout that may have been torn
    // down.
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

    // Each listener is set to null before its reference is dropped. Otherwise the view would keep
    // an anonymous listener that still points back at the fragment.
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
    // This is the last view to be released. After it, the object holds no references and cannot be
    // bound again.
    viewBtnBgHideView.setOnClickListener(null);
    viewBtnBgHideView = null;
  }
}
