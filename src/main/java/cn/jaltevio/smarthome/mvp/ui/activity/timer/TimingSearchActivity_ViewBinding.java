/*
 * Binds the search activity's views and click handlers by id and releases them again. The
 * constructor finds each required view under source (the window's decor view by default), assigns
 * it to the activity's fields, and routes clicks on the clear and cancel views to onClickViews
 * through debouncing listeners. unbind nulls those fields and listeners and may run only once,
 * because a second call throws.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.timer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class TimingSearchActivity_ViewBinding implements Unbinder {
  private TimingSearchActivity target;

  /**
   * Kept so unbind can detach the click listeners.
   */
  private View viewTimingClear;

  private View viewSearchCancel;

  public TimingSearchActivity_ViewBinding(TimingSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimingSearchActivity_ViewBinding(final TimingSearchActivity target, View source) {
    this.target = target;

    View view;
    target.edTimingSearch = Utils.findRequiredViewAsType(source, R.id.ed_timing_search, "field 'edTimingSearch'", EditText.class);
    // Looked up as a plain View first, so the same instance serves both the field cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_timing_clear, "field 'tvTimingClear' and method 'onClickViews'");
    target.tvTimingClear = Utils.castView(view, R.id.tv_timing_clear, "field 'tvTimingClear'", ImageView.class);
    viewTimingClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickViews(clicked);
      }
    });
    target.rvScene = Utils.findRequiredViewAsType(source, R.id.rv_scene, "field 'rvScene'", RecyclerView.class);
    target.rvDevice = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'rvDevice'", RecyclerView.class);
    target.flContentEmpty = Utils.findRequiredViewAsType(source, R.id.fl_content_empty, "field 'flContentEmpty'", ViewGroup.class);
    // The cancel view has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "method 'onClickViews'");
    viewSearchCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickViews(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TimingSearchActivity target = this.target;
    // target is nulled below, so this check turns a repeated unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edTimingSearch = null;
    target.tvTimingClear = null;
    target.rvScene = null;
    target.rvDevice = null;
    target.flContentEmpty = null;

    viewTimingClear.setOnClickListener(null);
    viewTimingClear = null;
    viewSearchCancel.setOnClickListener(null);
    viewSearchCancel = null;
  }
}
