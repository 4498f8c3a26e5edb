/*
 * Wires the views of a MineFragment's layout into the fragment and routes clicks on thirteen views
 * to its onClickViews method. The constructor looks up each view in the given source view by
 * resource id, stores six of them in fields on the fragment, and attaches a debouncing click
 * listener to every clickable one, keeping each clickable view in a private field here. unbind may
 * run once after construction; it nulls the fragment's fields and removes every listener so the
 * views stop referencing the fragment.
 */
package cn.com.jaltevio.kiopen.mvp.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a second unbind call is detected.
   */
  private MineFragment target;

  /**
   * One field per clickable view, held only so unbind can remove its listener later; these are
   * separate from the fragment's own view fields.
   */
  private View cvShareView;

  private View ivShareView;

  private View flMineSmartHomeSetView;

  private View cvMineInfoView;

  private View flMineHelpView;

  private View flMineAgreementView;

  private View flMineAboutView;

  private View flMineShareView;

  private View ivRightMineView;

  private View tvShareView;

  private View flMineDiscoverView;

  private View ivShareBgView;

  private View flMineSmartHomeDeviceShareView;

  /**
   * source is the root view searched. Every lookup here is required, so a layout lacking any of
   * these ids makes construction throw, with the quoted field or method description in the
   * message.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The head-portrait field is found under iv_life_head_portrait, an id whose name differs from
    // the field's, so both must change together if the layout does.
    target.ivMineHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_life_head_portrait, "field 'ivMineHeadPortrait'", ImageView.class);
    target.tvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvMineName'", TextView.class);
    target.tvMineDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_mine_device_num, "field 'tvMineDeviceNum'", TextView.class);
    // For a view that is both a field and a click target, it is found once untyped, cast for the
    // fragment field, and the same reference is kept for the listener; castView throws if the view
    // is not a ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.cv_share, "field 'cvShare' and method 'onClickViews'");
    target.cvShare = Utils.castView(view, R.id.cv_share, "field 'cvShare'", ConstraintLayout.class);
    cvShareView = view;
    // DebouncingOnClickListener suppresses a second click arriving in quick succession, so a fast
    // double tap reaches onClickViews once. The clicked view is passed on, letting onClickViews
    // tell the thirteen sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClickViews'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_mine_smarthome_set, "field 'flMineSmartHomeSet' and method 'onClickViews'");
    target.flMineSmartHomeSet = Utils.castView(view, R.id.fl_mine_smarthome_set, "field 'flMineSmartHomeSet'", ViewGroup.class);
    flMineSmartHomeSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
    // From here on each view is only a click target: nothing is stored on the fragment, just the
    // local reference unbind needs.
    view = Utils.findRequiredView(source, R.id.cv_mine_info, "method 'onClickViews'");
    cvMineInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_mine_help, "method 'onClickViews'");
    flMineHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_mine_agreement, "method 'onClickViews'");
    flMineAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_mine_about, "method 'onClickViews'");
    flMineAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_mine_share, "method 'onClickViews'");
    flMineShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_mine, "method 'onClickViews'");
    ivRightMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClickViews'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_mine_discover, "method 'onClickViews'");
    flMineDiscoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_bg, "method 'onClickViews'");
    ivShareBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_mine_smarthome_device_share, "method 'onClickViews'");
    flMineSmartHomeDeviceShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // target is copied to a local first so the field can be cleared at once; a second unbind finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be collected while the
    // fragment instance lives on.
    target.ivMineHeadPortrait = null;
    target.tvMineName = null;
    target.tvMineDeviceNum = null;
    target.cvShare = null;
    target.ivShare = null;
    target.flMineSmartHomeSet = null;

    // Each listener is an anonymous class holding the fragment, so removing it cuts the link from
    // the view back to the fragment before the view reference itself is dropped.
    cvShareView.setOnClickListener(null);
    cvShareView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    flMineSmartHomeSetView.setOnClickListener(null);
    flMineSmartHomeSetView = null;
    cvMineInfoView.setOnClickListener(null);
    cvMineInfoView = null;
    flMineHelpView.setOnClickListener(null);
    flMineHelpView = null;
    flMineAgreementView.setOnClickListener(null);
    flMineAgreementView = null;
    flMineAboutView.setOnClickListener(null);
    flMineAboutView = null;
    flMineShareView.setOnClickListener(null);
    flMineShareView = null;
    ivRightMineView.setOnClickListener(null);
    ivRightMineView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    flMineDiscoverView.setOnClickListener(null);
    flMineDiscoverView = null;
    ivShareBgView.setOnClickListener(null);
    ivShareBgView = null;
    flMineSmartHomeDeviceShareView.setOnClickListener(null);
    flMineSmartHomeDeviceShareView = null;
  }
}
