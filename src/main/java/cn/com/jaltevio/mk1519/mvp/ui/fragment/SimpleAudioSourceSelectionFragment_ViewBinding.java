/*
 * Binds SimpleAudioSourceSelectionFragment to its inflated layout. The constructor looks up
 * seventeen views by id: nine text buttons, one background view and seven play-control views. It
 * stores the ten that have fields into the fragment and gives every one of the seventeen a click
 * listener that forwards to the fragment's single onClickView handler. The private view fields
 * keep each clicked view reachable so unbind can detach the listeners. Construct it once on a
 * bound layout and call unbind exactly once afterward, because a second call throws.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;

public class SimpleAudioSourceSelectionFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value means the bindings were already cleared, which is how unbind
   * detects a repeated call.
   */
  private SimpleAudioSourceSelectionFragment target;

  /**
   * Each of these view fields is kept only so unbind can remove the listener that was set on it.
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

  private View playViewBgView;

  /**
   * The seven views from here on have no field in the fragment, so these references are the only
   * way unbind can reach them.
   */
  private View ivUpBigView;

  private View tvUpView;

  private View ivStopBigView;

  private View ivStopIcView;

  private View tvStopView;

  private View ivNextBigView;

  private View tvNextView;

  /**
   * Each lookup uses Utils.findRequiredView, which throws if the id is missing from source. The
   * quoted description names the field and the handler, and it appears in that exception's
   * message.
   */
  public SimpleAudioSourceSelectionFragment_ViewBinding(
      final SimpleAudioSourceSelectionFragment target, View source) {
    this.target = target;

    // One local variable is reused for each lookup in turn. The view is copied into its dedicated
    // field before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_btn_01, "field 'tvBtn01' and method 'onClickView'");
    // castView throws if the view with this id is not a TextView, so the layout must declare these
    // nine buttons as TextView or a subclass.
    target.tvBtn01 = Utils.castView(view, R.id.tv_btn_01, "field 'tvBtn01'", TextView.class);
    tvBtn01View = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that arrive in quick succession, so a
    // rapid double tap reaches the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that the shared handler can tell which of the
        // seventeen views fired.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_02, "field 'tvBtn02' and method 'onClickView'");
    target.tvBtn02 = Utils.castView(view, R.id.tv_btn_02, "field 'tvBtn02'", TextView.class);
    tvBtn02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_03, "field 'tvBtn03' and method 'onClickView'");
    target.tvBtn03 = Utils.castView(view, R.id.tv_btn_03, "field 'tvBtn03'", TextView.class);
    tvBtn03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_04, "field 'tvBtn04' and method 'onClickView'");
    target.tvBtn04 = Utils.castView(view, R.id.tv_btn_04, "field 'tvBtn04'", TextView.class);
    tvBtn04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_05, "field 'tvBtn05' and method 'onClickView'");
    target.tvBtn05 = Utils.castView(view, R.id.tv_btn_05, "field 'tvBtn05'", TextView.class);
    tvBtn05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_06, "field 'tvBtn06' and method 'onClickView'");
    target.tvBtn06 = Utils.castView(view, R.id.tv_btn_06, "field 'tvBtn06'", TextView.class);
    tvBtn06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_07, "field 'tvBtn07' and method 'onClickView'");
    target.tvBtn07 = Utils.castView(view, R.id.tv_btn_07, "field 'tvBtn07'", TextView.class);
    tvBtn07View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_08, "field 'tvBtn08' and method 'onClickView'");
    target.tvBtn08 = Utils.castView(view, R.id.tv_btn_08, "field 'tvBtn08'", TextView.class);
    tvBtn08View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_09, "field 'tvBtn09' and method 'onClickView'");
    target.tvBtn09 = Utils.castView(view, R.id.tv_btn_09, "field 'tvBtn09'", TextView.class);
    tvBtn09View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // This view is stored in the fragment as a plain View with no cast, so any view type in the
    // layout is accepted.
    view = Utils.findRequiredView(source, R.id.view_btn_bg_hide, "field 'playViewBg' and method 'onClickView'");
    target.playViewBg = view;
    playViewBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Only a listener is attached here. The description mentions just the method because no
    // fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_up_big, "method 'onClickView'");
    ivUpBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up, "method 'onClickView'");
    tvUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_stop_big, "method 'onClickView'");
    ivStopBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_stop_ic, "method 'onClickView'");
    ivStopIcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stop, "method 'onClickView'");
    tvStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_big, "method 'onClickView'");
    ivNextBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClickView'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SimpleAudioSourceSelectionFragment target = this.target;
    // A repeated unbind fails loudly instead of calling methods on fields that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the remaining work, so any later call sees null and throws at
    // the check above.
    this.target = null;

    // The fragment's view fields are nulled, so it must not touch them after unbind.
    target.tvBtn01 = null;
    target.tvBtn02 = null;
    target.tvBtn03 = null;
    target.tvBtn04 = null;
    target.tvBtn05 = null;
    target.tvBtn06 = null;
    target.tvBtn07 = null;
    target.tvBtn08 = null;
    target.tvBtn09 = null;
    target.playViewBg = null;

    // The anonymous listeners capture the target, so clearing them stops the views from
    // referencing the fragment.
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
    playViewBgView.setOnClickListener(null);
    playViewBgView = null;
    ivUpBigView.setOnClickListener(null);
    ivUpBigView = null;
    tvUpView.setOnClickListener(null);
    tvUpView = null;
    ivStopBigView.setOnClickListener(null);
    ivStopBigView = null;
    ivStopIcView.setOnClickListener(null);
    ivStopIcView = null;
    tvStopView.setOnClickListener(null);
    tvStopView = null;
    ivNextBigView.setOnClickListener(null);
    ivNextBigView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
