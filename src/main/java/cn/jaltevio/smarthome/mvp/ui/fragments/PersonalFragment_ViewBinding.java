/*
 * Binds the views of an inflated PersonalFragment layout to the fragment's fields and sends clicks
 * on seventeen views to the fragment's single onViewClicked method. unbind undoes all of this. The
 * constructor looks up each view in source by resource id and casts it when a typed field receives
 * it. For each clickable view it also keeps the view in a private field here and attaches a
 * DebouncingOnClickListener that forwards the clicked view. unbind may run once after
 * construction: it nulls the target fields, detaches every stored listener and clears the stored
 * views. A second call throws.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.ui.view.CircleImageView;
import cn.jaltevio.smarthome.mvp.utils.SwitchButton;

public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private PersonalFragment target;

  /**
   * Each private view field keeps one clickable view only so unbind can remove its listener; the
   * fragment never sees these fields.
   */
  private View view2131296431;

  private View view2131296764;

  private View view2131296425;

  private View view2131296905;

  private View view2131296845;

  private View view2131296854;

  private View view2131296871;

  private View view2131296853;

  private View view2131296872;

  private View view2131296863;

  private View view2131296860;

  private View view2131297330;

  private View view2131297325;

  private View view2131296877;

  private View view2131296429;

  private View view2131296849;

  private View viewBindHome;

  /**
   * source is the root view to search. Every lookup is required, so a missing id or a view of the
   * wrong type makes Utils throw, and the quoted description string names the field or method in
   * the error message.
   */
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable lookup, because the raw view is needed for the
    // cast, for the stored field and for the listener.
    View view;
    target.tvMyhourse = Utils.findRequiredViewAsType(source, R.id.tv_myhourse, "field 'tvMyhourse'", TextView.class);
    // Each clickable view follows the same four steps: find it once, cast it for the fragment
    // field, keep the raw view for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.person_icon, "field 'personIcon' and method 'onViewClicked'");
    target.personIcon = Utils.castView(view, R.id.person_icon, "field 'personIcon'", CircleImageView.class);
    view2131296431 = view;
    // The debouncing listener drops a tap that comes before the previous debounced click has been
    // re-enabled on the main thread, so a rapid second tap does nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the clicked view, so the fragment must tell
        // the clicks apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.personHouse = Utils.findRequiredViewAsType(source, R.id.person_house, "field 'personHouse'", TextView.class);
    target.personDevice = Utils.findRequiredViewAsType(source, R.id.person_device, "field 'personDevice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_myhouse, "field 'llMyhouse' and method 'onViewClicked'");
    target.llMyhouse = Utils.castView(view, R.id.ll_myhouse, "field 'llMyhouse'", LinearLayout.class);
    view2131296764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account, "field 'llAccount' and method 'onViewClicked'");
    target.llAccount = Utils.castView(view, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_room, "field 'llRoom' and method 'onViewClicked'");
    target.llRoom = Utils.castView(view, R.id.ll_room, "field 'llRoom'", LinearLayout.class);
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_floor, "field 'llFloor' and method 'onViewClicked'");
    target.llFloor = Utils.castView(view, R.id.ll_floor, "field 'llFloor'", LinearLayout.class);
    view2131296845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_device, "field 'llDevice' and method 'onViewClicked'");
    target.llDevice = Utils.castView(view, R.id.ll_device, "field 'llDevice'", LinearLayout.class);
    view2131296854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyFans = Utils.findRequiredViewAsType(source, R.id.tv_my_fans, "field 'tvMyFans'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_habit, "field 'llHabit' and method 'onViewClicked'");
    target.llHabit = Utils.castView(view, R.id.ll_habit, "field 'llHabit'", LinearLayout.class);
    view2131296871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyCollect = Utils.findRequiredViewAsType(source, R.id.tv_my_collect, "field 'tvMyCollect'", TextView.class);
    // sbCheck is bound as a field only; no click listener is attached to it here.
    target.sbCheck = Utils.findRequiredViewAsType(source, R.id.sb_check, "field 'sbCheck'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.ll_speech, "field 'llSpeech' and method 'onViewClicked'");
    target.llSpeech = Utils.castView(view, R.id.ll_speech, "field 'llSpeech'", LinearLayout.class);
    view2131296853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "field 'llHelp' and method 'onViewClicked'");
    target.llHelp = Utils.castView(view, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
    view2131296872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_useragreement, "field 'llUseragreement' and method 'onViewClicked'");
    target.llUseragreement = Utils.castView(view, R.id.ll_useragreement, "field 'llUseragreement'", LinearLayout.class);
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    view2131296860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_testbench, "field 'llTestbench' and method 'onViewClicked'");
    target.llTestbench = Utils.castView(view, R.id.ll_testbench, "field 'llTestbench'", LinearLayout.class);
    view2131297330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member_manager, "field 'llMemberManager' and method 'onViewClicked'");
    target.llMemberManager = Utils.castView(view, R.id.ll_member_manager, "field 'llMemberManager'", LinearLayout.class);
    view2131297325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ws_record, "field 'llWsRecord' and method 'onViewClicked'");
    target.llWsRecord = Utils.castView(view, R.id.ll_ws_record, "field 'llWsRecord'", LinearLayout.class);
    view2131296877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_device_manager, "field 'llDeviceManager' and method 'onViewClicked'");
    // Unlike the other rows, llDeviceManager is cast to ViewGroup, so the layout may use any
    // ViewGroup subclass for this id.
    target.llDeviceManager = Utils.castView(view, R.id.ll_device_manager, "field 'llDeviceManager'", ViewGroup.class);
    view2131296429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mSwitchButton comes from sb_check_habit and, like sbCheck, gets no listener.
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.sb_check_habit, "field 'mSwitchButton'", SwitchButton.class);
    // ll_share and ll_bind_home have no fragment field; they only get a click listener, so the
    // description names the method alone.
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    view2131296849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind_home, "method 'onViewClicked'");
    // Kept for unbind in the same way as the numbered view fields.
    viewBindHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target before touching anything else, so a second call throws before it
    // reaches the views.
    PersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references into the view tree once the bindings are
    // released.
    target.tvMyhourse = null;
    target.personIcon = null;
    target.personHouse = null;
    target.personDevice = null;
    target.llMyhouse = null;
    target.llAccount = null;
    target.llRoom = null;
    target.llFloor = null;
    target.llDevice = null;
    target.tvMyFans = null;
    target.llHabit = null;
    target.tvMyCollect = null;
    target.sbCheck = null;
    target.llSpeech = null;
    target.llHelp = null;
    target.llUseragreement = null;
    target.llAbout = null;
    target.llTestbench = null;
    target.llMemberManager = null;
    target.llWsRecord = null;
    target.llDeviceManager = null;
    target.mSwitchButton = null;

    // Removing each listener and then clearing the stored view means this binder no longer holds
    // the views, or the fragment through the anonymous listeners.
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
    view2131296854.setOnClickListener(null);
    view2131296854 = null;
    view2131296871.setOnClickListener(null);
    view2131296871 = null;
    view2131296853.setOnClickListener(null);
    view2131296853 = null;
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296860.setOnClickListener(null);
    view2131296860 = null;
    view2131297330.setOnClickListener(null);
    view2131297330 = null;
    view2131297325.setOnClickListener(null);
    view2131297325 = null;
    view2131296877.setOnClickListener(null);
    view2131296877 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
    viewBindHome.setOnClickListener(null);
    viewBindHome = null;
  }
}
