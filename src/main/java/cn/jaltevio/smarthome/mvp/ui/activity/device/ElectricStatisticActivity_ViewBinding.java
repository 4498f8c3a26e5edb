/*
 * Connects an ElectricStatisticActivity to its layout and clicks. The constructor finds four
 * required views by id, stores them in the activity's fields, and gives the left and right toolbar
 * areas debounced click listeners that both call the activity's onClick. unbind undoes this by
 * clearing those fields and listeners, and it can succeed only once for each binding.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class ElectricStatisticActivity_ViewBinding implements Unbinder {
  private ElectricStatisticActivity target;

  /**
   * Kept only so unbind can remove the listener from this view, because the activity has no field
   * for it.
   */
  private View viewLeftsureBlack;

  private View viewRightsureBlack;

  public ElectricStatisticActivity_ViewBinding(ElectricStatisticActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ElectricStatisticActivity_ViewBinding(final ElectricStatisticActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view has another
    // type, so the layout must contain all four ids.
    target.imgRightBlack = Utils.findRequiredViewAsType(source, R.id.img_right_black, "field 'imgRightBlack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvElectricEnergy = Utils.findRequiredViewAsType(source, R.id.rv_electric_energy, "field 'rvElectricEnergy'", RecyclerView.class);
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    viewLeftsureBlack = Utils.findRequiredView(source, R.id.rl_leftsure_black, "method 'onClick'");
    // The debouncing listener drops repeat taps that arrive before the first tap has been handled.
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
    ElectricStatisticActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRightBlack = null;
    target.toolbar = null;
    target.rvElectricEnergy = null;
    target.toolbarTitleBlack = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous classes.
    viewLeftsureBlack.setOnClickListener(null);
    viewLeftsureBlack = null;
    viewRightsureBlack.setOnClickListener(null);
    viewRightsureBlack = null;
  }
}
