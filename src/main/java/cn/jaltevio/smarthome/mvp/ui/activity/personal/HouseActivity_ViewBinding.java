/*
 * Binds HouseActivity's layout views to its fields and routes their clicks to the single
 * onViewClicked handler. The constructor looks up each id in the source view, stores it on the
 * target, and for clickable ids also keeps the view here and attaches a debouncing listener. A
 * missing view or a view of the wrong type fails the lookup with an exception naming the field.
 * unbind reverses this once: it nulls the target's fields, detaches each listener and drops the
 * kept views, so neither side keeps the other reachable. A second unbind throws.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.ui.view.CircleImageView;

public class HouseActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which is what unbind tests to reject a second
   * call.
   */
  private HouseActivity target;

  /**
   * This field and the thirteen like it below keep a clickable view only so unbind can remove its
   * listener. They are not read anywhere else.
   */
  private View llMyhouseView;

  private View llAddroomView;

  private View llAddHouseView;

  private View toolbarTitleBlackView;

  private View rlTitleBlackView;

  private View ivHouseView;

  private View llHousenameView;

  private View llLocationView;

  private View btnDelhouseView;

  private View llChangenameView;

  private View rlLeftsureBlackView;

  private View rlRightsureBlackView;

  private View llCenterControlView;

  private View imgRightBlackView;

  public HouseActivity_ViewBinding(HouseActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public HouseActivity_ViewBinding(final HouseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the quoted description in the message, when the id is absent
    // from source. castView then rejects a view that is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_myhouse, "field 'llMyhouse' and method 'onViewClicked'");
    target.llMyhouse = Utils.castView(view, R.id.ll_myhouse, "field 'llMyhouse'", LinearLayout.class);
    llMyhouseView = view;
    // Every listener forwards the clicked view to the same onViewClicked, so the activity must
    // branch on the view's id. The debouncing base class drops a repeat click that arrives before
    // the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step. They get no listener and no kept
    // reference, so unbind only nulls the activity field.
    target.tvAddroom = Utils.findRequiredViewAsType(source, R.id.tv_addroom, "field 'tvAddroom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_addroom, "field 'llAddroom' and method 'onViewClicked'");
    target.llAddroom = Utils.castView(view, R.id.ll_addroom, "field 'llAddroom'", LinearLayout.class);
    llAddroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddHouase = Utils.findRequiredViewAsType(source, R.id.tv_addHouase, "field 'tvAddHouase'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_addHouse, "field 'llAddHouse' and method 'onViewClicked'");
    target.llAddHouse = Utils.castView(view, R.id.ll_addHouse, "field 'llAddHouse'", LinearLayout.class);
    llAddHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack' and method 'onViewClicked'");
    target.toolbarTitleBlack = Utils.castView(view, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    toolbarTitleBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_title_black, "field 'rlTitleBlack' and method 'onViewClicked'");
    target.rlTitleBlack = Utils.castView(view, R.id.rl_title_black, "field 'rlTitleBlack'", RelativeLayout.class);
    rlTitleBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar is bound for display only. Its clickable parts are the title and the left and
    // right containers bound separately.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_house, "field 'ivHouse' and method 'onViewClicked'");
    target.ivHouse = Utils.castView(view, R.id.iv_house, "field 'ivHouse'", CircleImageView.class);
    ivHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHousename = Utils.findRequiredViewAsType(source, R.id.tv_housename, "field 'tvHousename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_housename, "field 'llHousename' and method 'onViewClicked'");
    target.llHousename = Utils.castView(view, R.id.ll_housename, "field 'llHousename'", LinearLayout.class);
    llHousenameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The member list's RecyclerView is bound without a listener. Item clicks, if any, are left to
    // its adapter.
    target.rvHomemembers = Utils.findRequiredViewAsType(source, R.id.rv_homemembers, "field 'rvHomemembers'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_delhouse, "field 'btnDelhouse' and method 'onViewClicked'");
    target.btnDelhouse = Utils.castView(view, R.id.btn_delhouse, "field 'btnDelhouse'", Button.class);
    btnDelhouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_changename, "field 'llChangename' and method 'onViewClicked'");
    target.llChangename = Utils.castView(view, R.id.ll_changename, "field 'llChangename'", LinearLayout.class);
    llChangenameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both permission text views and the permission row are display-only, so no clicks from them
    // reach onViewClicked.
    target.tvPermision = Utils.findRequiredViewAsType(source, R.id.tv_permision, "field 'tvPermision'", TextView.class);
    target.tvMyPermision = Utils.findRequiredViewAsType(source, R.id.tv_my_permision, "field 'tvMyPermision'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onViewClicked'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    rlRightsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPermisionpermision = Utils.findRequiredViewAsType(source, R.id.ll_permisionpermision, "field 'llPermisionpermision'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_center_control, "field 'llCenterControl' and method 'onViewClicked'");
    target.llCenterControl = Utils.castView(view, R.id.ll_center_control, "field 'llCenterControl'", LinearLayout.class);
    llCenterControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_right_black is bound only for its click. The activity has no field for it, so only this
    // class keeps the reference, and only for unbind.
    view = Utils.findRequiredView(source, R.id.img_right_black, "method 'onViewClicked'");
    imgRightBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HouseActivity target = this.target;
    // Reading target into a local before clearing it lets the rest of unbind work on the activity
    // while the field already marks this binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared first. Any activity code that touches them after
    // unbind sees null rather than a detached view.
    target.llMyhouse = null;
    target.tvAddroom = null;
    target.llAddroom = null;
    target.tvAddHouase = null;
    target.llAddHouse = null;
    target.toolbarTitleBlack = null;
    target.rlTitleBlack = null;
    target.toolbar = null;
    target.ivHouse = null;
    target.tvHousename = null;
    target.llHousename = null;
    target.tvLocation = null;
    target.llLocation = null;
    target.rvHomemembers = null;
    target.btnDelhouse = null;
    target.llChangename = null;
    target.tvPermision = null;
    target.tvMyPermision = null;
    target.rlLeftsureBlack = null;
    target.rlRightsureBlack = null;
    target.llPermisionpermision = null;
    target.llCenterControl = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity. imgRightBlackView is detached too, although no activity field exists for it.
    llMyhouseView.setOnClickListener(null);
    llMyhouseView = null;
    llAddroomView.setOnClickListener(null);
    llAddroomView = null;
    llAddHouseView.setOnClickListener(null);
    llAddHouseView = null;
    toolbarTitleBlackView.setOnClickListener(null);
    toolbarTitleBlackView = null;
    rlTitleBlackView.setOnClickListener(null);
    rlTitleBlackView = null;
    ivHouseView.setOnClickListener(null);
    ivHouseView = null;
    llHousenameView.setOnClickListener(null);
    llHousenameView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    btnDelhouseView.setOnClickListener(null);
    btnDelhouseView = null;
    llChangenameView.setOnClickListener(null);
    llChangenameView = null;
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    rlRightsureBlackView.setOnClickListener(null);
    rlRightsureBlackView = null;
    llCenterControlView.setOnClickListener(null);
    llCenterControlView = null;
    imgRightBlackView.setOnClickListener(null);
    imgRightBlackView = null;
  }
}
