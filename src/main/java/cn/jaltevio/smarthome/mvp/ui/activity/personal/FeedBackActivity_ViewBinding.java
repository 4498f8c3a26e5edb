/*
 * Binds a FeedBackActivity's layout views into its fields by id and routes clicks on three of
 * them, the back area, the add-picture area and the submit button, to the activity's
 * onViewClicked. When only the activity is given, views are looked up under the window's decor
 * view. unbind clears every bound field, removes the three listeners and throws if it is called a
 * second time.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * Only the views that get a click listener are kept here, so unbind can detach them; views bound
   * only for display are reached through the target's fields.
   */
  private View rlLeftsureBlackView;

  private View llAddCameraView;

  private View btnSubmitView;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Each click view is found first as a plain View so one reference can be cast into the field
    // and also receive the listener; a missing id throws an exception that names the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    // All three listeners call the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etQuestion = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'etQuestion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_add_camera, "field 'llAddCamera' and method 'onViewClicked'");
    target.llAddCamera = Utils.castView(view, R.id.ll_add_camera, "field 'llAddCamera'", LinearLayout.class);
    llAddCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContract = Utils.findRequiredViewAsType(source, R.id.et_contract, "field 'etContract'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // Debouncing ignores a repeat tap that arrives before the main thread re-enables clicks, so a
    // quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
    target.imgAddicon = Utils.findRequiredViewAsType(source, R.id.img_addicon, "field 'imgAddicon'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.etQuestion = null;
    target.llAddCamera = null;
    target.etContract = null;
    target.btnSubmit = null;
    target.ivLeftbackBlack = null;
    target.imgAddicon = null;

    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    llAddCameraView.setOnClickListener(null);
    llAddCameraView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
