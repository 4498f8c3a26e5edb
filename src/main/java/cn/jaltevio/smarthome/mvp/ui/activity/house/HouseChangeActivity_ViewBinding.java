/*
 * Binds HouseChangeActivity's views to its fields and sends clicks on the left container and the
 * add-house row to onViewClicked. The constructor looks up eight views from one root and throws if
 * an id is absent or has the wrong type. It keeps the two clickable views so that unbind can
 * remove their listeners. unbind clears the target reference first, so a second call throws, and
 * then nulls every bound field.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.house;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.utils.SwitchButton;

public class HouseChangeActivity_ViewBinding implements Unbinder {
  /**
   * A null value tells unbind that the bindings were already released.
   */
  private HouseChangeActivity target;

  private View view7f0803b8;

  private View view7f08021d;

  public HouseChangeActivity_ViewBinding(HouseChangeActivity target) {
    // Uses the decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HouseChangeActivity_ViewBinding(final HouseChangeActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.sbCheck = Utils.findRequiredViewAsType(source, R.id.sb_check, "field 'sbCheck'", SwitchButton.class);
    target.ivAddhouse = Utils.findRequiredViewAsType(source, R.id.iv_addhouse, "field 'ivAddhouse'", ImageView.class);
    // One lookup serves both the field and the click handler, so they refer to the same view.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    view7f0803b8 = view;
    // Debounced, so rapid repeated taps on close or add reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addhouse, "field 'llAddhouse' and method 'onViewClicked'");
    target.llAddhouse = Utils.castView(view, R.id.ll_addhouse, "field 'llAddhouse'", LinearLayout.class);
    view7f08021d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HouseChangeActivity target = this.target;
    // Fails on a repeated call instead of touching already nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftbackBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.recycle = null;
    target.sbCheck = null;
    target.ivAddhouse = null;
    target.rlLeftsureBlack = null;
    target.llAddhouse = null;

    // Detaching the listeners drops their references to the activity.
    view7f0803b8.setOnClickListener(null);
    view7f0803b8 = null;
    view7f08021d.setOnClickListener(null);
    view7f08021d = null;
  }
}
