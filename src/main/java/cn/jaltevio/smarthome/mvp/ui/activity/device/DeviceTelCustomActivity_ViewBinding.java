/*
 * Binds views from the DeviceTelCustomActivity layout to the activity's fields and sends clicks on
 * ten of them to the activity's one onViewClicked method. The constructor finds each id under a
 * root view, casts and assigns it, and keeps a private reference to each clickable view. unbind
 * then nulls every activity field and removes the listeners through those private references.
 * Every lookup is required, so every listed id must exist in the layout with a compatible view
 * type, or construction throws.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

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

import com.dlong.rep.dlroundmenuview.DLRoundMenuView;

public class DeviceTelCustomActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. unbind nulls it, and a null value marks this binding
   * as already cleared.
   */
  private DeviceTelCustomActivity target;

  /**
   * One field per clickable view, ten in all. They let unbind detach listeners even after the
   * matching activity fields have been set to null.
   */
  private View rlLeftsureBlackView;

  private View rlSettingView;

  private View tvCommonChooseView;

  private View tvStudyChooseView;

  private View remotecontroCloseView;

  private View remotecontroMenuView;

  private View imgCloseView;

  private View tvOnekeyView;

  private View tvTwokeyView;

  private View tvThreekeyView;

  public DeviceTelCustomActivity_ViewBinding(DeviceTelCustomActivity target) {
    // The decor view is used as the search root, so setContentView must already have run or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceTelCustomActivity_ViewBinding(final DeviceTelCustomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent, and the quoted text names
    // the field and handler in the message. castView throws the same exception type when the view
    // is not the declared class.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    // Every clickable view gets a separate debouncing listener, but all of them forward to the
    // same onViewClicked, so that method has to branch on the clicked view's id. Each listener
    // captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTelecontrolName = Utils.findRequiredViewAsType(source, R.id.tv_telecontrol_name, "field 'tvTelecontrolName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onViewClicked'");
    target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    rlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_choose, "field 'tvCommonChoose' and method 'onViewClicked'");
    target.tvCommonChoose = Utils.castView(view, R.id.tv_common_choose, "field 'tvCommonChoose'", TextView.class);
    tvCommonChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_study_choose, "field 'tvStudyChoose' and method 'onViewClicked'");
    target.tvStudyChoose = Utils.castView(view, R.id.tv_study_choose, "field 'tvStudyChoose'", TextView.class);
    tvStudyChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    // remotecontroClose and remotecontroMenu are cast to ImageView, so the layout must declare an
    // ImageView or a subclass under these ids.
    view = Utils.findRequiredView(source, R.id.remotecontro_close, "field 'remotecontroClose' and method 'onViewClicked'");
    target.remotecontroClose = Utils.castView(view, R.id.remotecontro_close, "field 'remotecontroClose'", ImageView.class);
    remotecontroCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remotecontro_menu, "field 'remotecontroMenu' and method 'onViewClicked'");
    target.remotecontroMenu = Utils.castView(view, R.id.remotecontro_menu, "field 'remotecontroMenu'", ImageView.class);
    remotecontroMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cast requires the layout to use DLRoundMenuView or a subclass at this id. This binding
    // attaches no listener to it.
    target.dlRoundmenu = Utils.findRequiredViewAsType(source, R.id.dl_roundmenu, "field 'dlRoundmenu'", DLRoundMenuView.class);
    target.llSeven = Utils.findRequiredViewAsType(source, R.id.ll_seven, "field 'llSeven'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nineRecycle = Utils.findRequiredViewAsType(source, R.id.nine_recycle, "field 'nineRecycle'", RecyclerView.class);
    target.llNine = Utils.findRequiredViewAsType(source, R.id.ll_nine, "field 'llNine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_onekey, "field 'tvOnekey' and method 'onViewClicked'");
    target.tvOnekey = Utils.castView(view, R.id.tv_onekey, "field 'tvOnekey'", TextView.class);
    tvOnekeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_twokey, "field 'tvTwokey' and method 'onViewClicked'");
    target.tvTwokey = Utils.castView(view, R.id.tv_twokey, "field 'tvTwokey'", TextView.class);
    tvTwokeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_threekey, "field 'tvThreekey' and method 'onViewClicked'");
    target.tvThreekey = Utils.castView(view, R.id.tv_threekey, "field 'tvThreekey'", TextView.class);
    tvThreekeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llLayoutHome = Utils.findRequiredViewAsType(source, R.id.ll_layout_home, "field 'llLayoutHome'", LinearLayout.class);
    // The five round-menu images are bound as plain fields with no listener here, so they have no
    // entry in unbind's listener cleanup.
    target.roundmenuUp = Utils.findRequiredViewAsType(source, R.id.roundmenu_up, "field 'roundmenuUp'", ImageView.class);
    target.roundmenuDown = Utils.findRequiredViewAsType(source, R.id.roundmenu_down, "field 'roundmenuDown'", ImageView.class);
    target.roundmenuLeft = Utils.findRequiredViewAsType(source, R.id.roundmenu_left, "field 'roundmenuLeft'", ImageView.class);
    target.roundmenuRight = Utils.findRequiredViewAsType(source, R.id.roundmenu_right, "field 'roundmenuRight'", ImageView.class);
    target.roundmenuOk = Utils.findRequiredViewAsType(source, R.id.roundmenu_ok, "field 'roundmenuOk'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeviceTelCustomActivity target = this.target;
    // Calling unbind twice throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before any other step, so the instance is marked as unbound even if a
    // later step fails.
    this.target = null;

    // Nulling each activity field removes the activity's references to the view tree, so the views
    // can be collected while the activity object itself still exists.
    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.tvTelecontrolName = null;
    target.rlSetting = null;
    target.tvCommonChoose = null;
    target.tvStudyChoose = null;
    target.llThree = null;
    target.remotecontroClose = null;
    target.remotecontroMenu = null;
    target.dlRoundmenu = null;
    target.llSeven = null;
    target.imgClose = null;
    target.nineRecycle = null;
    target.llNine = null;
    target.tvOnekey = null;
    target.tvTwokey = null;
    target.tvThreekey = null;
    target.llLayoutHome = null;
    target.roundmenuUp = null;
    target.roundmenuDown = null;
    target.roundmenuLeft = null;
    target.roundmenuRight = null;
    target.roundmenuOk = null;

    // Each listener is detached before its reference is dropped, because the anonymous listener
    // holds the activity. A view that outlives the activity would otherwise keep it reachable.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
    tvCommonChooseView.setOnClickListener(null);
    tvCommonChooseView = null;
    tvStudyChooseView.setOnClickListener(null);
    tvStudyChooseView = null;
    remotecontroCloseView.setOnClickListener(null);
    remotecontroCloseView = null;
    remotecontroMenuView.setOnClickListener(null);
    remotecontroMenuView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvOnekeyView.setOnClickListener(null);
    tvOnekeyView = null;
    tvTwokeyView.setOnClickListener(null);
    tvTwokeyView = null;
    tvThreekeyView.setOnClickListener(null);
    tvThreekeyView = null;
  }
}
