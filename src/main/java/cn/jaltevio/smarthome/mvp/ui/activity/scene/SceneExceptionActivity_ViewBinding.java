/*
 * Looks up the views of a scene-exception screen and stores them on SceneExceptionActivity's
 * fields, and sends taps on eleven of them to the activity's one onClick(View) method. The
 * constructor searches each resource id under a root view, casts the result to the field's type,
 * and assigns it. For each clickable view it also keeps its own reference, so that unbind can
 * detach the listener later. The activity must not read its bound fields before the constructor
 * has run. unbind works only once, because it clears the target and a second call throws.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.scene;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class SceneExceptionActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, and that null is also how a
   * repeated unbind is detected.
   */
  private SceneExceptionActivity target;

  /**
   * These private copies of the clickable views exist only so unbind can remove their listeners
   * after it has nulled the activity's fields and dropped target.
   */
  private View rlLeftsureBlackView;

  private View rlRightsureBlackView;

  private View imgSelectView;

  private View imgSelectRollBackView;

  private View imgSelectContinueView;

  private View tvConditionView;

  private View tvAgainView;

  private View rlDeviceOpenView;

  private View rlDeviceCloseView;

  private View rlDeviceRollBackView;

  private View rlDeviceElectricBeforeView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's window. That means its content view has to be set before this runs.
   */
  public SceneExceptionActivity_ViewBinding(SceneExceptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id or a view of the wrong class throws, and the quoted
   * text names the field, and the method for clickable views, in the error message.
   */
  public SceneExceptionActivity_ViewBinding(final SceneExceptionActivity target, View source) {
    this.target = target;

    View view;
    // A plain field binding: the view is found, checked against TextView and assigned, with no
    // listener attached.
    target.tvLeftsureBlack = Utils.findRequiredViewAsType(source, R.id.tv_leftsure_black, "field 'tvLeftsureBlack'", TextView.class);
    // Clickable views take three steps. The view is found first as a plain View, cast and stored
    // on the activity, and then kept here, so the same object gets the listener and can later be
    // reached by unbind.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onClick'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    // ButterKnife's debouncing listener drops a tap that arrives before its shared enabled flag
    // has been reset on the main thread. Two very quick taps on any of these views therefore reach
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the tapped view itself, so onClick has to tell the eleven sources apart, for
        // example by the view's id.
        target.onClick(clickedView);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.imgRightBlack = Utils.findRequiredViewAsType(source, R.id.img_right_black, "field 'imgRightBlack'", ImageView.class);
    target.toobalSureBlack = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onClick'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    rlRightsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rlTitleBlack = Utils.findRequiredViewAsType(source, R.id.rl_title_black, "field 'rlTitleBlack'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The three select images each get their own listener, but all of them still reach the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.img_select, "field 'imgSelect' and method 'onClick'");
    target.imgSelect = Utils.castView(view, R.id.img_select, "field 'imgSelect'", ImageView.class);
    imgSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_select_roll_back, "field 'imgSelectRollBack' and method 'onClick'");
    target.imgSelectRollBack = Utils.castView(view, R.id.img_select_roll_back, "field 'imgSelectRollBack'", ImageView.class);
    imgSelectRollBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_select_continue, "field 'imgSelectContinue' and method 'onClick'");
    target.imgSelectContinue = Utils.castView(view, R.id.img_select_continue, "field 'imgSelectContinue'", ImageView.class);
    imgSelectContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_condition, "field 'tvCondition' and method 'onClick'");
    target.tvCondition = Utils.castView(view, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    tvConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_again, "field 'tvAgain' and method 'onClick'");
    target.tvAgain = Utils.castView(view, R.id.tv_again, "field 'tvAgain'", TextView.class);
    tvAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The container layouts are bound without listeners. The activity can reach them, for example
    // to change what they show, but taps on them are not forwarded.
    target.llSceneElectric = Utils.findRequiredViewAsType(source, R.id.ll_scene_electric, "field 'llSceneElectric'", LinearLayout.class);
    target.imgDeviceOpen = Utils.findRequiredViewAsType(source, R.id.img_device_open, "field 'imgDeviceOpen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_device_open, "field 'rlDeviceOpen' and method 'onClick'");
    target.rlDeviceOpen = Utils.castView(view, R.id.rl_device_open, "field 'rlDeviceOpen'", RelativeLayout.class);
    rlDeviceOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.imgDeviceClose = Utils.findRequiredViewAsType(source, R.id.img_device_close, "field 'imgDeviceClose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_device_close, "field 'rlDeviceClose' and method 'onClick'");
    target.rlDeviceClose = Utils.castView(view, R.id.rl_device_close, "field 'rlDeviceClose'", RelativeLayout.class);
    rlDeviceCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The field and the id are looked up exactly as spelled here. A rename in the layout or in the
    // activity must be matched in this string and constant, or this lookup throws at startup.
    target.imgDeviceRollBank = Utils.findRequiredViewAsType(source, R.id.img_device_roll_bank, "field 'imgDeviceRollBank'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_device_roll_back, "field 'rlDeviceRollBack' and method 'onClick'");
    target.rlDeviceRollBack = Utils.castView(view, R.id.rl_device_roll_back, "field 'rlDeviceRollBack'", RelativeLayout.class);
    rlDeviceRollBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_device_electric_before, "field 'rlDeviceElectricBefore' and method 'onClick'");
    target.rlDeviceElectricBefore = Utils.castView(view, R.id.rl_device_electric_before, "field 'rlDeviceElectricBefore'", RelativeLayout.class);
    rlDeviceElectricBeforeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These last two views get field bindings only, so taps on them are not forwarded to onClick.
    target.imgElectricBefore = Utils.findRequiredViewAsType(source, R.id.img_electric_before, "field 'imgElectricBefore'", ImageView.class);
    target.llElectricRollBack = Utils.findRequiredViewAsType(source, R.id.ll_electric_roll_back, "field 'llElectricRollBack'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field. The rest of the method can then still
    // reach the activity, while a second call sees null and throws at once instead of
    // dereferencing stale fields.
    SceneExceptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity holds no views after unbind. Any activity code
    // that reads these fields afterwards will see null.
    target.tvLeftsureBlack = null;
    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.imgRightBlack = null;
    target.toobalSureBlack = null;
    target.rlRightsureBlack = null;
    target.rlTitleBlack = null;
    target.toolbar = null;
    target.imgSelect = null;
    target.imgSelectRollBack = null;
    target.imgSelectContinue = null;
    target.tvCondition = null;
    target.ivLeftbackBlack = null;
    target.tvAgain = null;
    target.llSceneElectric = null;
    target.imgDeviceOpen = null;
    target.rlDeviceOpen = null;
    target.imgDeviceClose = null;
    target.rlDeviceClose = null;
    target.imgDeviceRollBank = null;
    target.rlDeviceRollBack = null;
    target.rlDeviceElectricBefore = null;
    target.imgElectricBefore = null;
    target.llElectricRollBack = null;

    // Each anonymous listener captures the activity through target. Removing them stops a view
    // that outlives this binding from keeping the activity reachable. Afterwards the copies are
    // dropped as well, so the binding holds no views either.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    rlRightsureBlackView.setOnClickListener(null);
    rlRightsureBlackView = null;
    imgSelectView.setOnClickListener(null);
    imgSelectView = null;
    imgSelectRollBackView.setOnClickListener(null);
    imgSelectRollBackView = null;
    imgSelectContinueView.setOnClickListener(null);
    imgSelectContinueView = null;
    tvConditionView.setOnClickListener(null);
    tvConditionView = null;
    tvAgainView.setOnClickListener(null);
    tvAgainView = null;
    rlDeviceOpenView.setOnClickListener(null);
    rlDeviceOpenView = null;
    rlDeviceCloseView.setOnClickListener(null);
    rlDeviceCloseView = null;
    rlDeviceRollBackView.setOnClickListener(null);
    rlDeviceRollBackView = null;
    rlDeviceElectricBeforeView.setOnClickListener(null);
    rlDeviceElectricBeforeView = null;
  }
}
