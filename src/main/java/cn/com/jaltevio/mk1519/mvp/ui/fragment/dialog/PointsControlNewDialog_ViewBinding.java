/*
 * Binds twelve views found in source onto fields of a PointsControlNewDialog and sends clicks on
 * eight of them (the pager, the gain, frequency, Q and type rows, the blank area, the panel and
 * the keyboard container) to target.onClickView. The four text views tvGain, tvFrequency, tvQv and
 * tvType are bound without listeners. The constructor does all the binding in one pass. unbind
 * clears the target's fields and removes the listeners through the references kept in the view
 * fields, and it may run only once.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.NoSlipViewPager;

public class PointsControlNewDialog_ViewBinding implements Unbinder {
  private PointsControlNewDialog target;

  /**
   * Each clickable view is also kept here so unbind can remove its listener after the target's
   * field has been set to null.
   */
  private View viewViewPager;

  private View viewTrGain;

  private View viewTrFrequency;

  private View viewTrQv;

  private View viewTrType;

  private View viewPointBlank;

  private View viewPointPanel;

  private View viewKeyboardContainer;

  public PointsControlNewDialog_ViewBinding(PointsControlNewDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, naming the field and method in
    // the message; castView throws if the view is not of the given class, so a layout change fails
    // here rather than later.
    view = Utils.findRequiredView(source, R.id.vp_turn_control, "field 'mViewPager' and method 'onClickView'");
    target.mViewPager = Utils.castView(view, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
    viewViewPager = view;
    // A DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tr_gain, "field 'trGain' and method 'onClickView'");
    target.trGain = Utils.castView(view, R.id.tr_gain, "field 'trGain'", ViewGroup.class);
    viewTrGain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The gain value is bound as an EditText with no click listener; taps on the row go through
    // trGain above.
    target.tvGain = Utils.findRequiredViewAsType(source, R.id.tv_gain, "field 'tvGain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tr_frequency, "field 'trFrequency' and method 'onClickView'");
    target.trFrequency = Utils.castView(view, R.id.tr_frequency, "field 'trFrequency'", ViewGroup.class);
    viewTrFrequency = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvFrequency = Utils.findRequiredViewAsType(source, R.id.tv_frequency, "field 'tvFrequency'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tr_q_value, "field 'trQv' and method 'onClickView'");
    target.trQv = Utils.castView(view, R.id.tr_q_value, "field 'trQv'", ViewGroup.class);
    viewTrQv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvQv = Utils.findRequiredViewAsType(source, R.id.tv_q_value, "field 'tvQv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tr_type, "field 'trType' and method 'onClickView'");
    target.trType = Utils.castView(view, R.id.tr_type, "field 'trType'", ViewGroup.class);
    viewTrType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // pointBlank and pointPanel are plain View fields, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.point_blank, "field 'pointBlank' and method 'onClickView'");
    target.pointBlank = view;
    viewPointBlank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_panel, "field 'pointPanel' and method 'onClickView'");
    target.pointPanel = view;
    viewPointPanel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_place, "field 'keyboardContainer' and method 'onClickView'");
    // The keyboard container must be a CardView in the layout, or castView throws.
    target.keyboardContainer = Utils.castView(view, R.id.keyboard_place, "field 'keyboardContainer'", CardView.class);
    viewKeyboardContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    PointsControlNewDialog target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's fields are nulled before the listeners are removed; the kept view fields still
    // hold the views, so this order is safe.
    target.mViewPager = null;
    target.trGain = null;
    target.tvGain = null;
    target.trFrequency = null;
    target.tvFrequency = null;
    target.trQv = null;
    target.tvQv = null;
    target.trType = null;
    target.tvType = null;
    target.pointBlank = null;
    target.pointPanel = null;
    target.keyboardContainer = null;

    // Clearing each listener drops the anonymous listener and its captured target.
    viewViewPager.setOnClickListener(null);
    viewViewPager = null;
    viewTrGain.setOnClickListener(null);
    viewTrGain = null;
    viewTrFrequency.setOnClickListener(null);
    viewTrFrequency = null;
    viewTrQv.setOnClickListener(null);
    viewTrQv = null;
    viewTrType.setOnClickListener(null);
    viewTrType = null;
    viewPointBlank.setOnClickListener(null);
    viewPointBlank = null;
    viewPointPanel.setOnClickListener(null);
    viewPointPanel = null;
    viewKeyboardContainer.setOnClickListener(null);
    viewKeyboardContainer = null;
  }
}
