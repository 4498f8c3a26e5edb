/*
 * Binds ProjectDebugActivity's fields to views from its layout and routes its clicks, following
 * Butter Knife's view-binding pattern. The constructor looks up each id under a root view, checks
 * its type, and assigns it to the activity field. For the sixteen clickable ids it installs a
 * DebouncingOnClickListener that forwards to onViewClicked. The clickable views are also kept here
 * so unbind can detach their listeners after the activity's fields are nulled. The layout must
 * already be set when the constructor runs, and unbind may be called only once.
 */
package cn.com.jaltevio.kiopen.mvp.main.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

public class ProjectDebugActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Null afterwards, which is how a second unbind is
   * detected.
   */
  private ProjectDebugActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener. The matching activity fields
   * are set to null first, so they cannot be used for that.
   */
  private View rlLeftsureBlackView;
  private View rdAppLanView;
  private View rdAppDebugView;
  private View rdAppReleaseView;
  private View rdAppApiView;
  private View rdMiniPreviewView;
  private View rdMiniReleaseView;
  private View rlRightsureBlackView;
  private View rdLogReportedView;
  private View cbTestbenchView;
  private View rbHttpsView;
  private View rdAppSpecialView;
  private View rbHttpView;
  private View btnSureView;
  private View llS0View;
  private View llS1View;

  /**
   * Searches the whole window from the decor view, so setContentView must have run already or the
   * required lookups fail.
   */
  public ProjectDebugActivity_ViewBinding(ProjectDebugActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectDebugActivity_ViewBinding(final ProjectDebugActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not the expected class.
    // The quoted description only feeds that error message.
    target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
    // One local reused for every clickable lookup, so that the same View can be cast into a field
    // and stored for unbind.
    View view;
    // Clickable views are found and cast in two steps because the uncast view is stored and gets
    // the listener.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    // Each listener forwards to the single onViewClicked, which switches on the view id. The
    // debouncing base class drops a click arriving before its re-enable step has run on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is display-only, so no listener is attached.
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rd_app_lan, "field 'rdAppLan' and method 'onViewClicked'");
    target.rdAppLan = Utils.castView(view, R.id.rd_app_lan, "field 'rdAppLan'", RadioButton.class);
    rdAppLanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_app_debug, "field 'rdAppDebug' and method 'onViewClicked'");
    target.rdAppDebug = Utils.castView(view, R.id.rd_app_debug, "field 'rdAppDebug'", RadioButton.class);
    rdAppDebugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_app_release, "field 'rdAppRelease' and method 'onViewClicked'");
    target.rdAppRelease = Utils.castView(view, R.id.rd_app_release, "field 'rdAppRelease'", RadioButton.class);
    rdAppReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_app_api, "field 'rdAppApi' and method 'onViewClicked'");
    target.rdAppApi = Utils.castView(view, R.id.rd_app_api, "field 'rdAppApi'", RadioButton.class);
    rdAppApiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_mini_preview, "field 'rdMiniPreview' and method 'onViewClicked'");
    target.rdMiniPreview = Utils.castView(view, R.id.rd_mini_preview, "field 'rdMiniPreview'", RadioButton.class);
    rdMiniPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_mini_release, "field 'rdMiniRelease' and method 'onViewClicked'");
    target.rdMiniRelease = Utils.castView(view, R.id.rd_mini_release, "field 'rdMiniRelease'", RadioButton.class);
    rdMiniReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm text gets no listener itself. Its taps are handled by the enclosing
    // rl_rightsure_black layout bound next.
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
    // The field named rdLogReported holds the cb_log_reported CheckBox, whose clicks toggle the
    // "isreported" flag in onViewClicked.
    view = Utils.findRequiredView(source, R.id.cb_log_reported, "field 'rdLogReported' and method 'onViewClicked'");
    target.rdLogReported = Utils.castView(view, R.id.cb_log_reported, "field 'rdLogReported'", CheckBox.class);
    rdLogReportedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_testbench, "field 'cbTestbench' and method 'onViewClicked'");
    target.cbTestbench = Utils.castView(view, R.id.cb_testbench, "field 'cbTestbench'", CheckBox.class);
    cbTestbenchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_https, "field 'rbHttps' and method 'onViewClicked'");
    target.rbHttps = Utils.castView(view, R.id.rb_https, "field 'rbHttps'", RadioButton.class);
    rbHttpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_app_special, "field 'rdAppSpecial' and method 'onViewClicked'");
    target.rdAppSpecial = Utils.castView(view, R.id.rd_app_special, "field 'rdAppSpecial'", RadioButton.class);
    rdAppSpecialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_http, "field 'rbHttp' and method 'onViewClicked'");
    target.rbHttp = Utils.castView(view, R.id.rb_http, "field 'rbHttp'", RadioButton.class);
    rbHttpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address box has no listener. Its text is read only when btn_sure or the confirm layout
    // is clicked.
    target.etIp = Utils.findRequiredViewAsType(source, R.id.et_ip, "field 'etIp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll view and llSimple are only shown or hidden by initData, depending on the "mTitle"
    // extra.
    target.complex = Utils.findRequiredViewAsType(source, R.id.complex, "field 'complex'", ScrollView.class);
    // The S0 and S1 images are not clickable. Their surrounding rows receive the taps, and
    // setBaseUrl toggles the images' selected state.
    target.imgS0 = Utils.findRequiredViewAsType(source, R.id.img_s0, "field 'imgS0'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_S0, "field 'llS0' and method 'onViewClicked'");
    target.llS0 = Utils.castView(view, R.id.ll_S0, "field 'llS0'", LinearLayout.class);
    llS0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgS1 = Utils.findRequiredViewAsType(source, R.id.img_s1, "field 'imgS1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_S1, "field 'llS1' and method 'onViewClicked'");
    target.llS1 = Utils.castView(view, R.id.ll_S1, "field 'llS1'", LinearLayout.class);
    llS1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSimple = Utils.findRequiredViewAsType(source, R.id.ll_simple, "field 'llSimple'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProjectDebugActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call to unbind fails at the guard above.
    this.target = null;

    // All 24 bound fields are nulled, so the activity no longer holds its views.
    target.ivLeftbackBlack = null;
    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.rdAppLan = null;
    target.rdAppDebug = null;
    target.rdAppRelease = null;
    target.rdAppApi = null;
    target.rdMiniPreview = null;
    target.rdMiniRelease = null;
    target.toobalSureBlack = null;
    target.rlRightsureBlack = null;
    target.rdLogReported = null;
    target.cbTestbench = null;
    target.rbHttps = null;
    target.rdAppSpecial = null;
    target.rbHttp = null;
    target.etIp = null;
    target.btnSure = null;
    target.complex = null;
    target.imgS0 = null;
    target.llS0 = null;
    target.imgS1 = null;
    target.llS1 = null;
    target.llSimple = null;

    // Removing each listener drops the anonymous class, which captures target. The stored
    // reference is then nulled too.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    rdAppLanView.setOnClickListener(null);
    rdAppLanView = null;
    rdAppDebugView.setOnClickListener(null);
    rdAppDebugView = null;
    rdAppReleaseView.setOnClickListener(null);
    rdAppReleaseView = null;
    rdAppApiView.setOnClickListener(null);
    rdAppApiView = null;
    rdMiniPreviewView.setOnClickListener(null);
    rdMiniPreviewView = null;
    rdMiniReleaseView.setOnClickListener(null);
    rdMiniReleaseView = null;
    rlRightsureBlackView.setOnClickListener(null);
    rlRightsureBlackView = null;
    rdLogReportedView.setOnClickListener(null);
    rdLogReportedView = null;
    cbTestbenchView.setOnClickListener(null);
    cbTestbenchView = null;
    rbHttpsView.setOnClickListener(null);
    rbHttpsView = null;
    rdAppSpecialView.setOnClickListener(null);
    rdAppSpecialView = null;
    rbHttpView.setOnClickListener(null);
    rbHttpView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    llS0View.setOnClickListener(null);
    llS0View = null;
    llS1View.setOnClickListener(null);
    llS1View = null;
  }
}
