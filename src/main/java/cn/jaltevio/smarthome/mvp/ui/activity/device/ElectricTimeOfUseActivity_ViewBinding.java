/*
 * Connects an ElectricTimeOfUseActivity to its layout and clicks. The constructor finds the
 * toolbar title and sure text, the toolbar and the period RecyclerView, stores them in the
 * activity, and routes taps on the left and right toolbar areas to the activity's onClick through
 * debounced listeners. unbind clears all of this and throws if it is called again.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class ElectricTimeOfUseActivity_ViewBinding implements Unbinder {
  private ElectricTimeOfUseActivity target;

  /**
   * Held only so unbind can remove its listener; the activity has no field for this view.
   */
  private View viewLeftsureBlack;

  private View viewRightsureBlack;

  public ElectricTimeOfUseActivity_ViewBinding(ElectricTimeOfUseActivity target) {
    // Searches from the window's decor view, so the ids are found anywhere in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  public ElectricTimeOfUseActivity_ViewBinding(final ElectricTimeOfUseActivity target,
      View source) {
    this.target = target;

    // These must be set before the activity's initData uses them; a missing id or a wrong view
    // type throws, naming the quoted field.
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toobalSureBlack = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvElectricTimeQuantum = Utils.findRequiredViewAsType(source, R.id.rv_electric_time_quantum, "field 'rvElectricTimeQuantum'", RecyclerView.class);
    viewLeftsureBlack = Utils.findRequiredView(source, R.id.rl_leftsure_black, "method 'onClick'");
    // Drops repeat taps that arrive before the first tap has been handled.
    viewLeftsureBlack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    viewRightsureBlack = Utils.findRequiredView(source, R.id.rl_rightsure_black, "method 'onClick'");
    viewRightsureBlack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ElectricTimeOfUseActivity target = this.target;
    // target is set to null below, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleBlack = null;
    target.toobalSureBlack = null;
    target.toolbar = null;
    target.rvElectricTimeQuantum = null;

    // Removing the listeners stops these views from keeping the activity reachable.
    viewLeftsureBlack.setOnClickListener(null);
    viewLeftsureBlack = null;
    viewRightsureBlack.setOnClickListener(null);
    viewRightsureBlack = null;
  }
}
