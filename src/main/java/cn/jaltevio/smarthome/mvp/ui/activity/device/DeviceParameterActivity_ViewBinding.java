/*
 * Binds the views of DeviceParameterActivity's layout to the activity's fields, and sends clicks
 * on five of them to the activity's onViewClicked. The constructor looks up each id under a source
 * view and throws if a required view is missing or has the wrong type. It keeps the five clickable
 * views in its own fields. unbind clears every bound field and detaches those five listeners. It
 * may be called only once, because a second call throws.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.utils.SeekBarView;

import com.jaygoo.widget.RangeSeekBar;

/**
 * Implements ButterKnife's Unbinder, so the owner of this object releases the bindings by calling
 * unbind.
 */
public class DeviceParameterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that null is how a repeated unbind
   * call is detected.
   */
  private DeviceParameterActivity target;

  /**
   * The five clickable views are kept here, apart from the target's fields, because unbind nulls
   * the target's fields first and still needs these views to remove their listeners.
   */
  private View leftSureView;

  private View rightSureView;

  private View resetView;

  private View calitionResetView;

  private View windowCalibrationView;

  /**
   * Binds against the window's decor view, so ids anywhere in the activity's content are found;
   * the layout must already be set, or the required lookups throw.
   */
  public DeviceParameterActivity_ViewBinding(DeviceParameterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceParameterActivity_ViewBinding(final DeviceParameterActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description text is used only in the exception message when a lookup or cast
    // fails.
    target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
    // For a clickable view, the view is found once as a plain View and then cast for the field.
    // The same instance gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    leftSureView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one
    // has been handled, so a fast double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five clickable views share onViewClicked, so that method has to tell them apart by
        // view id.
        target.onViewClicked(clickedView);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toobalSureBlack = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onViewClicked'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    rightSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlTitleBlack = Utils.findRequiredViewAsType(source, R.id.rl_title_black, "field 'rlTitleBlack'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rsbView = Utils.findRequiredViewAsType(source, R.id.rsb_view, "field 'rsbView'", RangeSeekBar.class);
    // This field is typed as the app's own SeekBarView, while the two neighbouring seek bars use
    // the library RangeSeekBar.
    target.rsbSingleView = Utils.findRequiredViewAsType(source, R.id.rsb_single_view, "field 'rsbSingleView'", SeekBarView.class);
    // The target field is named RangeSeekBar, the same as its type, and is bound like any other
    // field.
    target.RangeSeekBar = Utils.findRequiredViewAsType(source, R.id.range_seekBar, "field 'RangeSeekBar'", RangeSeekBar.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_calition_reset, "field 'btnCalitionReset' and method 'onViewClicked'");
    target.btnCalitionReset = Utils.castView(view, R.id.btn_calition_reset, "field 'btnCalitionReset'", Button.class);
    calitionResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cdParameter = Utils.findRequiredViewAsType(source, R.id.cd_parameter, "field 'cdParameter'", CardView.class);
    target.imgCalibration = Utils.findRequiredViewAsType(source, R.id.img_calibration, "field 'imgCalibration'", ImageView.class);
    target.tvCalibrationDes = Utils.findRequiredViewAsType(source, R.id.tv_calibration_des, "field 'tvCalibrationDes'", TextView.class);
    target.calibrationSeekbar = Utils.findRequiredViewAsType(source, R.id.calibration_seekbar, "field 'calibrationSeekbar'", SeekBar.class);
    target.cdCalibration = Utils.findRequiredViewAsType(source, R.id.cd_calibration, "field 'cdCalibration'", CardView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCalibrationValue = Utils.findRequiredViewAsType(source, R.id.tv_calibration_value, "field 'tvCalibrationValue'", TextView.class);
    target.calibrationTitle = Utils.findRequiredViewAsType(source, R.id.calibration_title, "field 'calibrationTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_window_calibration, "field 'llWindowCalibration' and method 'onViewClicked'");
    target.llWindowCalibration = Utils.castView(view, R.id.ll_window_calibration, "field 'llWindowCalibration'", LinearLayout.class);
    windowCalibrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etWindowOver = Utils.findRequiredViewAsType(source, R.id.et_window_over, "field 'etWindowOver'", EditText.class);
    target.etWindowElectric = Utils.findRequiredViewAsType(source, R.id.et_window_electric, "field 'etWindowElectric'", EditText.class);
    target.etWindowRotationtime = Utils.findRequiredViewAsType(source, R.id.et_window_rotationtime, "field 'etWindowRotationtime'", EditText.class);
    target.tvWindowCalibration = Utils.findRequiredViewAsType(source, R.id.tv_window_calibration, "field 'tvWindowCalibration'", TextView.class);
    target.tvWindowRotationTime = Utils.findRequiredViewAsType(source, R.id.tv_window_rotation_time, "field 'tvWindowRotationTime'", TextView.class);
    target.llWindowParamter = Utils.findRequiredViewAsType(source, R.id.ll_window_paramter, "field 'llWindowParamter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and then cleared before any other work, so a second call
    // finds null and throws rather than touching released views.
    DeviceParameterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to its view tree after unbinding.
    target.ivLeftbackBlack = null;
    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toobalSureBlack = null;
    target.rlRightsureBlack = null;
    target.rlTitleBlack = null;
    target.toolbar = null;
    target.rsbView = null;
    target.rsbSingleView = null;
    target.RangeSeekBar = null;
    target.btnReset = null;
    target.btnCalitionReset = null;
    target.cdParameter = null;
    target.imgCalibration = null;
    target.tvCalibrationDes = null;
    target.calibrationSeekbar = null;
    target.cdCalibration = null;
    target.tvContent = null;
    target.tvCalibrationValue = null;
    target.calibrationTitle = null;
    target.llWindowCalibration = null;
    target.etWindowOver = null;
    target.etWindowElectric = null;
    target.etWindowRotationtime = null;
    target.tvWindowCalibration = null;
    target.tvWindowRotationTime = null;
    target.llWindowParamter = null;

    // The anonymous listeners capture the target activity, so removing them from the kept views
    // keeps the view tree from holding the activity.
    leftSureView.setOnClickListener(null);
    leftSureView = null;
    rightSureView.setOnClickListener(null);
    rightSureView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    calitionResetView.setOnClickListener(null);
    calitionResetView = null;
    windowCalibrationView.setOnClickListener(null);
    windowCalibrationView = null;
  }
}
