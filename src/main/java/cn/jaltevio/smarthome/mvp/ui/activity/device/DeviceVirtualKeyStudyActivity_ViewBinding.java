/*
 * Wires the study activity's views to its fields and sends clicks on three of them to
 * onViewClicked; unbind undoes both. The layout must be set before binding, since a missing id
 * throws. Only one unbind may run, because a second one finds target cleared and throws.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class DeviceVirtualKeyStudyActivity_ViewBinding implements Unbinder {
  private DeviceVirtualKeyStudyActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity
   * fields are nulled.
   */
  private View rlLeftsureBlackView;

  private View tvCommonChooseView;

  private View tvStudyChooseView;

  public DeviceVirtualKeyStudyActivity_ViewBinding(DeviceVirtualKeyStudyActivity target) {
    // The decor view is used as the root, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceVirtualKeyStudyActivity_ViewBinding(final DeviceVirtualKeyStudyActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is absent, this throws with an error that names the field and method.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    // Each listener passes the tapped view, so onViewClicked must tell the three apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlVirtual = Utils.findRequiredViewAsType(source, R.id.rl_virtual, "field 'rlVirtual'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_choose, "field 'tvCommonChoose' and method 'onViewClicked'");
    target.tvCommonChoose = Utils.castView(view, R.id.tv_common_choose, "field 'tvCommonChoose'", TextView.class);
    tvCommonChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_study_choose, "field 'tvStudyChoose' and method 'onViewClicked'");
    target.tvStudyChoose = Utils.castView(view, R.id.tv_study_choose, "field 'tvStudyChoose'", TextView.class);
    tvStudyChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceVirtualKeyStudyActivity target = this.target;
    // target is nulled below, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.rlVirtual = null;
    target.tvCommonChoose = null;
    target.tvStudyChoose = null;

    // Clearing each listener drops its reference back to the activity.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    tvCommonChooseView.setOnClickListener(null);
    tvCommonChooseView = null;
    tvStudyChooseView.setOnClickListener(null);
    tvStudyChooseView = null;
  }
}
