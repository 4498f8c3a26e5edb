/*
 * Binds the remote-control screen's views to fields on a DeviceTelecontrolActivity and routes
 * their clicks to the activity, using ButterKnife's Unbinder contract. The constructor looks up
 * each required view by resource id, type-checks it, and stores it in the matching activity field.
 * For 31 of the views it also keeps its own reference and installs a debouncing click listener
 * that forwards to target.onViewClicked(v). unbind() reverses this: it nulls all 51 activity
 * fields, detaches every listener it installed, and refuses a second call. The expected order is
 * one construction after the layout is in place, then at most one unbind().
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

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

import com.dlong.rep.dlroundmenuview.DLRoundMenuView;

/**
 * Holds the activity being bound plus a private handle to each clickable view, so that unbind()
 * can detach listeners even after the activity's own fields have been nulled.
 */
public class DeviceTelecontrolActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until the first unbind() call, and
   * unbind() uses null here to detect a repeated call.
   */
  private DeviceTelecontrolActivity target;

  /**
   * Each ...ClickView field keeps the exact View that received a listener. It is typed as plain
   * View because only setOnClickListener is needed on it later.
   */
  private View rlLeftsureBlackClickView;

  private View remotecontrolClospClickView;

  private View remotecontrolSlientClickView;

  private View remotecontrolAddClickView;

  private View remotecontrolReduceClickView;

  private View remotecontrolUpClickView;

  private View remotecontrolDownClickView;

  private View remotecontrolHomeClickView;

  private View remotecontrolBackClickView;

  private View remotecontrolMenuClickView;

  private View tvStudyClickView;

  private View rlSettingClickView;

  private View tvCommonChooseClickView;

  private View tvStudyChooseClickView;

  /**
   * The ten digit rows, llNum1 through llNum0, each get their own handle, although all of them
   * call the same activity method.
   */
  private View llNum1ClickView;

  private View llNum2ClickView;

  private View llNum3ClickView;

  private View llNum4ClickView;

  private View llNum5ClickView;

  private View llNum6ClickView;

  private View llNum7ClickView;

  private View llNum8ClickView;

  private View llNum9ClickView;

  private View llNum0ClickView;

  private View llRefreshClickView;

  private View imgCircleRefreshClickView;

  /**
   * The five round-menu handles follow the same pattern, one field per direction plus the OK
   * button.
   */
  private View roundmenuUpClickView;

  private View roundmenuDownClickView;

  private View roundmenuLeftClickView;

  private View roundmenuRightClickView;

  private View roundmenuOkClickView;

  /**
   * Binds against the window's decor view, so every id is searched in the whole window. The
   * content view must already be set, or the first required lookup fails.
   */
  public DeviceTelecontrolActivity_ViewBinding(DeviceTelecontrolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup and listener install in one pass, in source order. The first id that is
   * missing or has the wrong type throws, and fields later in the order are then left unassigned.
   */
  public DeviceTelecontrolActivity_ViewBinding(final DeviceTelecontrolActivity target, View source) {
    this.target = target;

    // A single scratch variable is reused for each clickable view between its lookup and its
    // listener install.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent. The description string
    // names both the field and the click method so that the message points at the binding that
    // failed.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    // castView checks the found view against the declared class and throws if the layout uses a
    // different widget type for this id.
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    // The handle is stored before the listener is set, so unbind() can later reach this exact
    // view.
    rlLeftsureBlackClickView = view;
    // ButterKnife's debouncing listener swallows a click that arrives while an earlier debounced
    // click is still being handled. This guards against double taps that would otherwise send a
    // command twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same onViewClicked, so the activity has to tell the
        // buttons apart by v's id. A new clickable view needs a case there as well as a block
        // here.
        target.onViewClicked(v);
      }
    });
    // Views with no click handling are found and cast in one call, and they get no handle field
    // here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTelecontrolName = Utils.findRequiredViewAsType(source, R.id.tv_telecontrol_name, "field 'tvTelecontrolName'", TextView.class);
    // The same lookup, cast, store and listen block repeats for each remotecontrol_ button. Only
    // the id, the field and the widget class change between blocks.
    view = Utils.findRequiredView(source, R.id.remotecontrol_closp, "field 'remotecontrolClosp' and method 'onViewClicked'");
    target.remotecontrolClosp = Utils.castView(view, R.id.remotecontrol_closp, "field 'remotecontrolClosp'", ImageView.class);
    remotecontrolClospClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remotecontrol_slient, "field 'remotecontrolSlient' and method 'onViewClicked'");
    target.remotecontrolSlient = Utils.castView(view, R.id.remotecontrol_slient, "field 'remotecontrolSlient'", ImageView.class);
    remotecontrolSlientClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The add and reduce buttons are cast to ImageView. Changing either widget in the layout means
    // changing the class passed here too.
    view = Utils.findRequiredView(source, R.id.remotecontrol_add, "field 'remotecontrolAdd' and method 'onViewClicked'");
    target.remotecontrolAdd = Utils.castView(view, R.id.remotecontrol_add, "field 'remotecontrolAdd'", ImageView.class);
    remotecontrolAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remotecontrol_reduce, "field 'remotecontrolReduce' and method 'onViewClicked'");
    target.remotecontrolReduce = Utils.castView(view, R.id.remotecontrol_reduce, "field 'remotecontrolReduce'", ImageView.class);
    remotecontrolReduceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The up and down buttons here are separate from the roundmenu_ up and down views bound
    // further below. Each pair has its own ids, fields and handles.
    view = Utils.findRequiredView(source, R.id.remotecontrol_up, "field 'remotecontrolUp' and method 'onViewClicked'");
    target.remotecontrolUp = Utils.castView(view, R.id.remotecontrol_up, "field 'remotecontrolUp'", ImageView.class);
    remotecontrolUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remotecontrol_down, "field 'remotecontrolDown' and method 'onViewClicked'");
    target.remotecontrolDown = Utils.castView(view, R.id.remotecontrol_down, "field 'remotecontrolDown'", ImageView.class);
    remotecontrolDownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Home, back and menu follow the same pattern, each cast to ImageView and forwarded to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.remotecontrol_home, "field 'remotecontrolHome' and method 'onViewClicked'");
    target.remotecontrolHome = Utils.castView(view, R.id.remotecontrol_home, "field 'remotecontrolHome'", ImageView.class);
    remotecontrolHomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remotecontrol_back, "field 'remotecontrolBack' and method 'onViewClicked'");
    target.remotecontrolBack = Utils.castView(view, R.id.remotecontrol_back, "field 'remotecontrolBack'", ImageView.class);
    remotecontrolBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remotecontrol_menu, "field 'remotecontrolMenu' and method 'onViewClicked'");
    target.remotecontrolMenu = Utils.castView(view, R.id.remotecontrol_menu, "field 'remotecontrolMenu'", ImageView.class);
    remotecontrolMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvStudy, rlSetting, tvCommonChoose and tvStudyChoose are clickable TextView and
    // RelativeLayout items, and they also route to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_study, "field 'tvStudy' and method 'onViewClicked'");
    target.tvStudy = Utils.castView(view, R.id.tv_study, "field 'tvStudy'", TextView.class);
    tvStudyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onViewClicked'");
    target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    rlSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvCommonChoose and tvStudyChoose are bound the same way, and any switching between them is
    // left to the activity's click handling.
    view = Utils.findRequiredView(source, R.id.tv_common_choose, "field 'tvCommonChoose' and method 'onViewClicked'");
    target.tvCommonChoose = Utils.castView(view, R.id.tv_common_choose, "field 'tvCommonChoose'", TextView.class);
    tvCommonChooseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_study_choose, "field 'tvStudyChoose' and method 'onViewClicked'");
    target.tvStudyChoose = Utils.castView(view, R.id.tv_study_choose, "field 'tvStudyChoose'", TextView.class);
    tvStudyChooseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These seven toolbar-area views are looked up without a listener. rlLeftsureBlack, which is
    // clickable, was bound at the top instead.
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.tvLeftsureBlack = Utils.findRequiredViewAsType(source, R.id.tv_leftsure_black, "field 'tvLeftsureBlack'", TextView.class);
    target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
    target.imgRightBlack = Utils.findRequiredViewAsType(source, R.id.img_right_black, "field 'imgRightBlack'", ImageView.class);
    target.toobalSureBlack = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
    target.rlRightsureBlack = Utils.findRequiredViewAsType(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    target.rlTitleBlack = Utils.findRequiredViewAsType(source, R.id.rl_title_black, "field 'rlTitleBlack'", RelativeLayout.class);
    // The click target for each digit is the LinearLayout row, not its text. The matching tvNum
    // TextViews are bound separately below without listeners.
    view = Utils.findRequiredView(source, R.id.ll_num1, "field 'llNum1' and method 'onViewClicked'");
    target.llNum1 = Utils.castView(view, R.id.ll_num1, "field 'llNum1'", LinearLayout.class);
    llNum1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_num2, "field 'llNum2' and method 'onViewClicked'");
    target.llNum2 = Utils.castView(view, R.id.ll_num2, "field 'llNum2'", LinearLayout.class);
    llNum2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_num3, "field 'llNum3' and method 'onViewClicked'");
    target.llNum3 = Utils.castView(view, R.id.ll_num3, "field 'llNum3'", LinearLayout.class);
    llNum3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_num4, "field 'llNum4' and method 'onViewClicked'");
    target.llNum4 = Utils.castView(view, R.id.ll_num4, "field 'llNum4'", LinearLayout.class);
    llNum4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_num5, "field 'llNum5' and method 'onViewClicked'");
    target.llNum5 = Utils.castView(view, R.id.ll_num5, "field 'llNum5'", LinearLayout.class);
    llNum5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_num6, "field 'llNum6' and method 'onViewClicked'");
    target.llNum6 = Utils.castView(view, R.id.ll_num6, "field 'llNum6'", LinearLayout.class);
    llNum6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_num7, "field 'llNum7' and method 'onViewClicked'");
    target.llNum7 = Utils.castView(view, R.id.ll_num7, "field 'llNum7'", LinearLayout.class);
    llNum7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_num8, "field 'llNum8' and method 'onViewClicked'");
    target.llNum8 = Utils.castView(view, R.id.ll_num8, "field 'llNum8'", LinearLayout.class);
    llNum8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_num9, "field 'llNum9' and method 'onViewClicked'");
    target.llNum9 = Utils.castView(view, R.id.ll_num9, "field 'llNum9'", LinearLayout.class);
    llNum9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Zero is bound after nine, following the on-screen order rather than numeric order. The order
    // matters only for which failure surfaces first.
    view = Utils.findRequiredView(source, R.id.ll_num0, "field 'llNum0' and method 'onViewClicked'");
    target.llNum0 = Utils.castView(view, R.id.ll_num0, "field 'llNum0'", LinearLayout.class);
    llNum0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llRefresh and imgCircleRefresh are two separate click targets with separate handles. The
    // activity sees them as two different ids.
    view = Utils.findRequiredView(source, R.id.ll_refresh, "field 'llRefresh' and method 'onViewClicked'");
    target.llRefresh = Utils.castView(view, R.id.ll_refresh, "field 'llRefresh'", LinearLayout.class);
    llRefreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // imgCircleRefresh is cast to ImageView, while llRefresh above is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.img_circle_refresh, "field 'imgCircleRefresh' and method 'onViewClicked'");
    target.imgCircleRefresh = Utils.castView(view, R.id.img_circle_refresh, "field 'imgCircleRefresh'", ImageView.class);
    imgCircleRefreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ten tvNum text views are required too, so a layout without any one of them fails binding
    // even though it is never clicked.
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tvNum3'", TextView.class);
    target.tvNum4 = Utils.findRequiredViewAsType(source, R.id.tv_num4, "field 'tvNum4'", TextView.class);
    target.tvNum5 = Utils.findRequiredViewAsType(source, R.id.tv_num5, "field 'tvNum5'", TextView.class);
    target.tvNum6 = Utils.findRequiredViewAsType(source, R.id.tv_num6, "field 'tvNum6'", TextView.class);
    target.tvNum7 = Utils.findRequiredViewAsType(source, R.id.tv_num7, "field 'tvNum7'", TextView.class);
    target.tvNum8 = Utils.findRequiredViewAsType(source, R.id.tv_num8, "field 'tvNum8'", TextView.class);
    target.tvNum9 = Utils.findRequiredViewAsType(source, R.id.tv_num9, "field 'tvNum9'", TextView.class);
    target.tvNum0 = Utils.findRequiredViewAsType(source, R.id.tv_num0, "field 'tvNum0'", TextView.class);
    // The round-menu direction and OK views are ImageViews bound with listeners in the same way.
    view = Utils.findRequiredView(source, R.id.roundmenu_up, "field 'roundmenuUp' and method 'onViewClicked'");
    target.roundmenuUp = Utils.castView(view, R.id.roundmenu_up, "field 'roundmenuUp'", ImageView.class);
    roundmenuUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.roundmenu_down, "field 'roundmenuDown' and method 'onViewClicked'");
    target.roundmenuDown = Utils.castView(view, R.id.roundmenu_down, "field 'roundmenuDown'", ImageView.class);
    roundmenuDownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.roundmenu_left, "field 'roundmenuLeft' and method 'onViewClicked'");
    target.roundmenuLeft = Utils.castView(view, R.id.roundmenu_left, "field 'roundmenuLeft'", ImageView.class);
    roundmenuLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.roundmenu_right, "field 'roundmenuRight' and method 'onViewClicked'");
    target.roundmenuRight = Utils.castView(view, R.id.roundmenu_right, "field 'roundmenuRight'", ImageView.class);
    roundmenuRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // OK is the last clickable view bound, so its handle is the last one assigned in the
    // constructor.
    view = Utils.findRequiredView(source, R.id.roundmenu_ok, "field 'roundmenuOk' and method 'onViewClicked'");
    target.roundmenuOk = Utils.castView(view, R.id.roundmenu_ok, "field 'roundmenuOk'", ImageView.class);
    roundmenuOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // dlRoundMenuView is bound as a DLRoundMenuView without a click listener, so any input
    // handling on it happens outside this class.
    target.dlRoundMenuView = Utils.findRequiredViewAsType(source, R.id.dl_roundmenu, "field 'dlRoundMenuView'", DLRoundMenuView.class);
  }

  /**
   * Releases what the constructor set up. It should run once, when the activity's views are going
   * away.
   */
  @Override
  public void unbind() {
    DeviceTelecontrolActivity target = this.target;
    // A second call, or a call on an instance whose target was already cleared, fails fast instead
    // of dereferencing null handles.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other work, so a repeated call hits the check above even if
    // this call throws partway through.
    this.target = null;

    // Nulling every activity field stops the activity from holding views through these references.
    // Code that reads these fields after unbind() sees null.
    target.rlLeftsureBlack = null;
    target.toolbar = null;
    target.tvTelecontrolName = null;
    target.remotecontrolClosp = null;
    target.remotecontrolSlient = null;
    target.remotecontrolAdd = null;
    target.remotecontrolReduce = null;
    target.remotecontrolUp = null;
    target.remotecontrolDown = null;
    target.remotecontrolHome = null;
    target.remotecontrolBack = null;
    target.remotecontrolMenu = null;
    target.tvStudy = null;
    target.rlSetting = null;
    target.tvCommonChoose = null;
    target.tvStudyChoose = null;
    target.toolbarTitleBlack = null;
    target.tvLeftsureBlack = null;
    target.ivLeftbackBlack = null;
    target.imgRightBlack = null;
    target.toobalSureBlack = null;
    target.rlRightsureBlack = null;
    target.rlTitleBlack = null;
    target.llNum1 = null;
    target.llNum2 = null;
    target.llNum3 = null;
    target.llNum4 = null;
    target.llNum5 = null;
    target.llNum6 = null;
    target.llNum7 = null;
    target.llNum8 = null;
    target.llNum9 = null;
    target.llNum0 = null;
    target.llRefresh = null;
    target.imgCircleRefresh = null;
    // The tvNum text fields are cleared even though they had no listeners, because they were still
    // assigned by the constructor.
    target.tvNum1 = null;
    target.tvNum2 = null;
    target.tvNum3 = null;
    target.tvNum4 = null;
    target.tvNum5 = null;
    target.tvNum6 = null;
    target.tvNum7 = null;
    target.tvNum8 = null;
    target.tvNum9 = null;
    target.tvNum0 = null;
    target.roundmenuUp = null;
    target.roundmenuDown = null;
    target.roundmenuLeft = null;
    target.roundmenuRight = null;
    target.roundmenuOk = null;
    // dlRoundMenuView is the last of the 51 activity fields cleared, matching the last field
    // assigned in the constructor.
    target.dlRoundMenuView = null;

    // Listeners are detached through this class's own handles, because the activity fields are
    // already null. Without this, a late click would still call onViewClicked on an activity whose
    // view fields are null.
    rlLeftsureBlackClickView.setOnClickListener(null);
    rlLeftsureBlackClickView = null;
    remotecontrolClospClickView.setOnClickListener(null);
    remotecontrolClospClickView = null;
    remotecontrolSlientClickView.setOnClickListener(null);
    remotecontrolSlientClickView = null;
    remotecontrolAddClickView.setOnClickListener(null);
    remotecontrolAddClickView = null;
    remotecontrolReduceClickView.setOnClickListener(null);
    remotecontrolReduceClickView = null;
    remotecontrolUpClickView.setOnClickListener(null);
    remotecontrolUpClickView = null;
    remotecontrolDownClickView.setOnClickListener(null);
    remotecontrolDownClickView = null;
    remotecontrolHomeClickView.setOnClickListener(null);
    remotecontrolHomeClickView = null;
    remotecontrolBackClickView.setOnClickListener(null);
    remotecontrolBackClickView = null;
    remotecontrolMenuClickView.setOnClickListener(null);
    remotecontrolMenuClickView = null;
    tvStudyClickView.setOnClickListener(null);
    tvStudyClickView = null;
    rlSettingClickView.setOnClickListener(null);
    rlSettingClickView = null;
    tvCommonChooseClickView.setOnClickListener(null);
    tvCommonChooseClickView = null;
    tvStudyChooseClickView.setOnClickListener(null);
    tvStudyChooseClickView = null;
    // The digit-row handles are detached and cleared in the same order in which they were bound.
    llNum1ClickView.setOnClickListener(null);
    llNum1ClickView = null;
    llNum2ClickView.setOnClickListener(null);
    llNum2ClickView = null;
    llNum3ClickView.setOnClickListener(null);
    llNum3ClickView = null;
    llNum4ClickView.setOnClickListener(null);
    llNum4ClickView = null;
    llNum5ClickView.setOnClickListener(null);
    llNum5ClickView = null;
    llNum6ClickView.setOnClickListener(null);
    llNum6ClickView = null;
    llNum7ClickView.setOnClickListener(null);
    llNum7ClickView = null;
    llNum8ClickView.setOnClickListener(null);
    llNum8ClickView = null;
    llNum9ClickView.setOnClickListener(null);
    llNum9ClickView = null;
    llNum0ClickView.setOnClickListener(null);
    llNum0ClickView = null;
    llRefreshClickView.setOnClickListener(null);
    llRefreshClickView = null;
    imgCircleRefreshClickView.setOnClickListener(null);
    imgCircleRefreshClickView = null;
    roundmenuUpClickView.setOnClickListener(null);
    roundmenuUpClickView = null;
    roundmenuDownClickView.setOnClickListener(null);
    roundmenuDownClickView = null;
    roundmenuLeftClickView.setOnClickListener(null);
    roundmenuLeftClickView = null;
    roundmenuRightClickView.setOnClickListener(null);
    roundmenuRightClickView = null;
    // The last handle is cleared, after which this instance holds no views and no activity.
    roundmenuOkClickView.setOnClickListener(null);
    roundmenuOkClickView = null;
  }
}
