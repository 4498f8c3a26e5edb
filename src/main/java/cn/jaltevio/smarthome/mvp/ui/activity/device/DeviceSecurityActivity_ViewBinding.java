/*
 * Binds the views of a DeviceSecurityActivity layout into the activity's fields and sends clicks
 * on nine of them to the activity's onViewClicked. The constructor finds each view by id under a
 * root view and casts it to the field's type. Each clickable view is also kept in a private field
 * here, so unbind can detach its listener after the activity's fields are cleared. unbind may run
 * only once per binding: it nulls every bound field, removes the listeners and throws if called
 * again.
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
import cn.jaltevio.smarthome.mvp.utils.RotateImageView;

public class DeviceSecurityActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, kept until unbind. A null value marks a binding already cleared, and
   * unbind uses that as its guard.
   */
  private DeviceSecurityActivity target;

  /**
   * This and the eight View fields below hold the views that got click listeners, so unbind can
   * still reach them after the matching activity fields are set to null.
   */
  private View rlLeftsureBlackView;

  private View llImgSettingView;

  private View imhWindowOpenView;

  private View imhWindowOpenNoHalfView;

  private View imgWindowStopView;

  private View imgWindowStopNoHalfView;

  private View imgWindowCloseView;

  private View imgWindowCloseNoHalfView;

  private View imgWindowHalfView;

  /**
   * Uses the window's decor view as the root, so lookups search the whole window. The content view
   * must already be set, or the required lookups find nothing and fail.
   */
  public DeviceSecurityActivity_ViewBinding(DeviceSecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view whose subtree holds every id below. A missing id or a view of the wrong
   * class stops binding with an exception whose message uses the quoted description.
   */
  public DeviceSecurityActivity_ViewBinding(final DeviceSecurityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; it is used for views that only need a
    // field and no listener.
    target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
    // A clickable view is looked up untyped first, because the same object is cast into the field,
    // stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not call the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners forward to the same onViewClicked, so the activity has to tell the
        // sources apart by the clicked view's id.
        target.onViewClicked(v);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_img_setting, "field 'llImgSetting' and method 'onViewClicked'");
    target.llImgSetting = Utils.castView(view, R.id.ll_img_setting, "field 'llImgSetting'", LinearLayout.class);
    llImgSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgCountDown = Utils.findRequiredViewAsType(source, R.id.img_count_down, "field 'imgCountDown'", ImageView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    // The Button fields are bound without listeners; in this binding only the image views and the
    // two layouts near the top get click handling.
    target.btnWindowOpen = Utils.findRequiredViewAsType(source, R.id.btn_window_open, "field 'btnWindowOpen'", Button.class);
    // The field name imhWindowOpen differs from the id img_window_open, and the error text quotes
    // the field name, not the id.
    view = Utils.findRequiredView(source, R.id.img_window_open, "field 'imhWindowOpen' and method 'onViewClicked'");
    target.imhWindowOpen = Utils.castView(view, R.id.img_window_open, "field 'imhWindowOpen'", ImageView.class);
    imhWindowOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_window_open_no_half, "field 'imhWindowOpenNoHalf' and method 'onViewClicked'");
    target.imhWindowOpenNoHalf = Utils.castView(view, R.id.img_window_open_no_half, "field 'imhWindowOpenNoHalf'", ImageView.class);
    imhWindowOpenNoHalfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btnWindowStop = Utils.findRequiredViewAsType(source, R.id.btn_window_stop, "field 'btnWindowStop'", Button.class);
    view = Utils.findRequiredView(source, R.id.img_window_stop, "field 'imgWindowStop' and method 'onViewClicked'");
    target.imgWindowStop = Utils.castView(view, R.id.img_window_stop, "field 'imgWindowStop'", ImageView.class);
    imgWindowStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_window_stop_no_half, "field 'imgWindowStopNoHalf' and method 'onViewClicked'");
    target.imgWindowStopNoHalf = Utils.castView(view, R.id.img_window_stop_no_half, "field 'imgWindowStopNoHalf'", ImageView.class);
    imgWindowStopNoHalfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btnWindowClose = Utils.findRequiredViewAsType(source, R.id.btn_window_close, "field 'btnWindowClose'", Button.class);
    view = Utils.findRequiredView(source, R.id.img_window_close, "field 'imgWindowClose' and method 'onViewClicked'");
    target.imgWindowClose = Utils.castView(view, R.id.img_window_close, "field 'imgWindowClose'", ImageView.class);
    imgWindowCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_window_close_no_half, "field 'imgWindowCloseNoHalf' and method 'onViewClicked'");
    target.imgWindowCloseNoHalf = Utils.castView(view, R.id.img_window_close_no_half, "field 'imgWindowCloseNoHalf'", ImageView.class);
    imgWindowCloseNoHalfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btnWindowOpenHalf = Utils.findRequiredViewAsType(source, R.id.btn_window_open_half, "field 'btnWindowOpenHalf'", Button.class);
    view = Utils.findRequiredView(source, R.id.img_window_half, "field 'imgWindowHalf' and method 'onViewClicked'");
    target.imgWindowHalf = Utils.castView(view, R.id.img_window_half, "field 'imgWindowHalf'", ImageView.class);
    imgWindowHalfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgWindowOpenGray = Utils.findRequiredViewAsType(source, R.id.img_window_open_gray, "field 'imgWindowOpenGray'", ImageView.class);
    target.imgWindowCloseGray = Utils.findRequiredViewAsType(source, R.id.img_window_close_gray, "field 'imgWindowCloseGray'", ImageView.class);
    target.imgWindowHalfGray = Utils.findRequiredViewAsType(source, R.id.img_window_half_gray, "field 'imgWindowHalfGray'", ImageView.class);
    // Cast to RotateImageView, so the layout must declare that class for this id, or the cast
    // fails and binding stops.
    target.imgWindowHalfOperation = Utils.findRequiredViewAsType(source, R.id.img_window_half_operation, "field 'imgWindowHalfOperation'", RotateImageView.class);
    // Both containers are required, so the layout must contain llWindow and llWindowNoHalf.
    target.llWindow = Utils.findRequiredViewAsType(source, R.id.ll_window, "field 'llWindow'", LinearLayout.class);
    target.llWindowNoHalf = Utils.findRequiredViewAsType(source, R.id.ll_window_no_half, "field 'llWindowNoHalf'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing this.target, so a second call sees null and
    // throws instead of clearing twice.
    DeviceSecurityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field of the activity is null, so activity code that runs after
    // unbind must not use these views.
    target.ivLeftbackBlack = null;
    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.tvDeviceName = null;
    target.imgSetting = null;
    target.llImgSetting = null;
    target.imgCountDown = null;
    target.tvRoom = null;
    target.btnWindowOpen = null;
    target.imhWindowOpen = null;
    target.imhWindowOpenNoHalf = null;
    target.btnWindowStop = null;
    target.imgWindowStop = null;
    target.imgWindowStopNoHalf = null;
    target.btnWindowClose = null;
    target.imgWindowClose = null;
    target.imgWindowCloseNoHalf = null;
    target.btnWindowOpenHalf = null;
    target.imgWindowHalf = null;
    target.imgWindowOpenGray = null;
    target.imgWindowCloseGray = null;
    target.imgWindowHalfGray = null;
    target.imgWindowHalfOperation = null;
    target.llWindow = null;
    target.llWindowNoHalf = null;

    // Listeners are removed through the saved references because the activity's fields are already
    // null. Each listener holds the activity, so removing it drops that reference from the view.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    llImgSettingView.setOnClickListener(null);
    llImgSettingView = null;
    imhWindowOpenView.setOnClickListener(null);
    imhWindowOpenView = null;
    imhWindowOpenNoHalfView.setOnClickListener(null);
    imhWindowOpenNoHalfView = null;
    imgWindowStopView.setOnClickListener(null);
    imgWindowStopView = null;
    imgWindowStopNoHalfView.setOnClickListener(null);
    imgWindowStopNoHalfView = null;
    imgWindowCloseView.setOnClickListener(null);
    imgWindowCloseView = null;
    imgWindowCloseNoHalfView.setOnClickListener(null);
    imgWindowCloseNoHalfView = null;
    imgWindowHalfView.setOnClickListener(null);
    imgWindowHalfView = null;
  }
}
