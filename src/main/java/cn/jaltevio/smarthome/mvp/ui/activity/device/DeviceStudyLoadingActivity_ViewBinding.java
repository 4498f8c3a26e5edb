/*
 * Connects the activity's bound fields and its click handler to views in the layout. The
 * constructor looks up each view by id, fails when one is missing or of the wrong type, and stores
 * it in the activity's field. For the four clickable views it also keeps its own reference and
 * installs a debouncing listener that forwards to onViewClicked. unbind undoes this only once: it
 * nulls the activity's fields, detaches the four listeners and drops its references, and a second
 * call throws.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.utils.CountDownView;

public class DeviceStudyLoadingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private DeviceStudyLoadingActivity target;

  /**
   * Kept here so unbind can still detach the listener after the activity's own field has been
   * nulled.
   */
  private View rlLeftsureBlackView;

  private View rlRightsureBlackView;

  private View virtualBindSusView;

  private View virtualBindContinueView;

  public DeviceStudyLoadingActivity_ViewBinding(DeviceStudyLoadingActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceStudyLoadingActivity_ViewBinding(final DeviceStudyLoadingActivity target,
      View source) {
    this.target = target;

    View view;
    // The description text appears only in the error raised when the id cannot be found.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    // Debouncing drops clicks that arrive too close together, so rapid taps do not each reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler need only the typed lookup, with no reference kept here.
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toobalSureBlack = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onViewClicked'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    rlRightsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.countTime = Utils.findRequiredViewAsType(source, R.id.count_time, "field 'countTime'", CountDownView.class);
    target.imgStudySuccess = Utils.findRequiredViewAsType(source, R.id.img_study_success, "field 'imgStudySuccess'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.virtual_bind_sus, "field 'virtualBindSus' and method 'onViewClicked'");
    target.virtualBindSus = Utils.castView(view, R.id.virtual_bind_sus, "field 'virtualBindSus'", Button.class);
    virtualBindSusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.virtual_bind_continue, "field 'virtualBindContinue' and method 'onViewClicked'");
    target.virtualBindContinue = Utils.castView(view, R.id.virtual_bind_continue, "field 'virtualBindContinue'", Button.class);
    virtualBindContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStudyStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_study_status1, "field 'tvStudyStatus1'", TextView.class);
    target.llCountTime = Utils.findRequiredViewAsType(source, R.id.ll_count_time, "field 'llCountTime'", LinearLayout.class);
    target.tvStudyStatus = Utils.findRequiredViewAsType(source, R.id.tv_study_status, "field 'tvStudyStatus'", TextView.class);
    target.llStudySus = Utils.findRequiredViewAsType(source, R.id.ll_study_sus, "field 'llStudySus'", LinearLayout.class);
    target.imgStudyFaild = Utils.findRequiredViewAsType(source, R.id.img_study_faild, "field 'imgStudyFaild'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeviceStudyLoadingActivity target = this.target;
    // Guards against a second unbind, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that reads these fields sees null.
    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toobalSureBlack = null;
    target.rlRightsureBlack = null;
    target.toolbar = null;
    target.countTime = null;
    target.imgStudySuccess = null;
    target.virtualBindSus = null;
    target.virtualBindContinue = null;
    target.tvStudyStatus1 = null;
    target.llCountTime = null;
    target.tvStudyStatus = null;
    target.llStudySus = null;
    target.imgStudyFaild = null;

    // Detaching through the references kept here works even though the activity's fields were
    // cleared above.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    rlRightsureBlackView.setOnClickListener(null);
    rlRightsureBlackView = null;
    virtualBindSusView.setOnClickListener(null);
    virtualBindSusView = null;
    virtualBindContinueView.setOnClickListener(null);
    virtualBindContinueView = null;
  }
}
