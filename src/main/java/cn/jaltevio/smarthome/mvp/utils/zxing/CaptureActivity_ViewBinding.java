/*
 * Connects the views of CaptureActivity's layout to its fields and its click handler. The
 * constructor looks up each id in the source view, checks the type and stores the view in the
 * matching field of the activity. Four clickable views also get a DebouncingOnClickListener that
 * forwards to onViewClicked, and those views are kept here so unbind can detach them. unbind
 * clears every bound field and listener, and a second call throws.
 */
package cn.jaltevio.smarthome.mvp.utils.zxing;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.utils.zxing.view.ViewfinderView;

public class CaptureActivity_ViewBinding implements Unbinder {
  private CaptureActivity target;

  /**
   * These four views are kept only so unbind can remove the listeners installed on them.
   */
  private View llDevicesTips2View;

  private View rlLeftsureBlackView;

  private View rlRightsureBlackView;

  private View imgSelectPhotoView;

  @UiThread
  public CaptureActivity_ViewBinding(CaptureActivity target) {
    // With no explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaptureActivity_ViewBinding(final CaptureActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in the message, when the id is missing or
    // the view has another type, so a layout change fails at bind time.
    target.previewView = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'previewView'", SurfaceView.class);
    target.viewKuang = Utils.findRequiredView(source, R.id.view_kuang, "field 'viewKuang'");
    View view;
    // The description names both the field and onViewClicked, so an error shows which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.ll_devices_tips2, "field 'llDevicesTips2' and method 'onViewClicked'");
    target.llDevicesTips2 = Utils.castView(view, R.id.ll_devices_tips2, "field 'llDevicesTips2'", LinearLayout.class);
    llDevicesTips2View = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled. It
    // then passes the clicked view to onViewClicked, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinder_view, "field 'viewfinderView'", ViewfinderView.class);
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toobalSureBlack = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onViewClicked'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    rlRightsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.btnSelectPhoto = Utils.findRequiredViewAsType(source, R.id.btn_select_photo, "field 'btnSelectPhoto'", Button.class);
    view = Utils.findRequiredView(source, R.id.img_select_photo, "field 'imgSelectPhoto' and method 'onViewClicked'");
    target.imgSelectPhoto = Utils.castView(view, R.id.img_select_photo, "field 'imgSelectPhoto'", ImageView.class);
    imgSelectPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CaptureActivity target = this.target;
    // Guards against a double unbind; target is cleared right after the check, so the next call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewView = null;
    target.viewKuang = null;
    target.llDevicesTips2 = null;
    target.viewfinderView = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.rlLeftsureBlack = null;
    target.toobalSureBlack = null;
    target.rlRightsureBlack = null;
    target.btnSelectPhoto = null;
    target.imgSelectPhoto = null;

    // Removing the listeners drops each view's reference to the activity, which the anonymous
    // listener classes hold.
    llDevicesTips2View.setOnClickListener(null);
    llDevicesTips2View = null;
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    rlRightsureBlackView.setOnClickListener(null);
    rlRightsureBlackView = null;
    imgSelectPhotoView.setOnClickListener(null);
    imgSelectPhotoView = null;
  }
}
