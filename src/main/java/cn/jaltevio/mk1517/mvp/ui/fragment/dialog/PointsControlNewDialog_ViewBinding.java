/*
 * Binds the dialog's layout views to its package-visible fields by id, and routes clicks from
 * eight of them to onClickView through debouncing listeners. Required lookups use the description
 * strings in their error messages when a view is missing. It keeps its own reference to each
 * clicked view so unbind can detach those listeners. Unbind then nulls every bound field, and a
 * second call throws.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.mvp.ui.widgets.NoSlipViewPager;

public class PointsControlNewDialog_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; it doubles as the already-cleared marker.
   */
  private PointsControlNewDialog target;

  /**
   * The view fields are kept only so unbind can remove their click listeners.
   */
  private View turnControlView;

  private View gainView;

  private View frequencyView;

  private View qValueView;

  private View typeView;

  private View pointBlankView;

  private View pointPanelView;

  private View keyboardPlaceView;

  /**
   * For each clickable view: find it, cast it into the target field, remember it, and attach a
   * listener that forwards to onClickView.
   */
  public PointsControlNewDialog_ViewBinding(PointsControlNewDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception raised when the id is not
    // in the layout.
    view = Utils.findRequiredView(source, R.id.vp_turn_control, "field 'mViewPager' and method 'onClickView'");
    target.mViewPager = Utils.castView(view, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
    turnControlView = view;
    // The debouncing listener ignores clicks until its state resets on the next main-thread post,
    // so a quick double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tr_gain, "field 'trGain' and method 'onClickView'");
    target.trGain = Utils.castView(view, R.id.tr_gain, "field 'trGain'", ViewGroup.class);
    gainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The EditTexts get no click listener, so a typed lookup is enough.
    target.tvGain = Utils.findRequiredViewAsType(source, R.id.tv_gain, "field 'tvGain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tr_frequency, "field 'trFrequency' and method 'onClickView'");
    target.trFrequency = Utils.castView(view, R.id.tr_frequency, "field 'trFrequency'", ViewGroup.class);
    frequencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvFrequency = Utils.findRequiredViewAsType(source, R.id.tv_frequency, "field 'tvFrequency'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tr_q_value, "field 'trQv' and method 'onClickView'");
    target.trQv = Utils.castView(view, R.id.tr_q_value, "field 'trQv'", ViewGroup.class);
    qValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvQv = Utils.findRequiredViewAsType(source, R.id.tv_q_value, "field 'tvQv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tr_type, "field 'trType' and method 'onClickView'");
    target.trType = Utils.castView(view, R.id.tr_type, "field 'trType'", ViewGroup.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.point_blank, "field 'pointBlank' and method 'onClickView'");
    // Declared as a plain View, so no cast is needed.
    target.pointBlank = view;
    pointBlankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_panel, "field 'pointPanel' and method 'onClickView'");
    target.pointPanel = view;
    pointPanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_place, "field 'keyboardContainer' and method 'onClickView'");
    target.keyboardContainer = Utils.castView(view, R.id.keyboard_place, "field 'keyboardContainer'", CardView.class);
    keyboardPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PointsControlNewDialog target = this.target;
    // A repeated unbind fails here; the dialog's onDestroyView catches this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view hierarchy from the fragment.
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

    // Detaching listeners stops stale clicks reaching a fragment whose views are gone.
    turnControlView.setOnClickListener(null);
    turnControlView = null;
    gainView.setOnClickListener(null);
    gainView = null;
    frequencyView.setOnClickListener(null);
    frequencyView = null;
    qValueView.setOnClickListener(null);
    qValueView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    pointBlankView.setOnClickListener(null);
    pointBlankView = null;
    pointPanelView.setOnClickListener(null);
    pointPanelView = null;
    keyboardPlaceView.setOnClickListener(null);
    keyboardPlaceView = null;
  }
}
