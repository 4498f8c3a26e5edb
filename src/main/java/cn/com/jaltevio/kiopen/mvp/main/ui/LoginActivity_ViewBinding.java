/*
 * Looks up every view the login screen needs under a root view, stores the typed views in
 * LoginActivity's fields, and sends clicks on eleven views to the activity's one onViewClicked
 * handler, which tells them apart by the clicked view. The constructor has to run once the
 * activity's layout is in place, because every lookup is required and throws IllegalStateException
 * naming the field or method when an id is missing. unbind undoes this only once: it clears the
 * activity's fields, removes every listener and drops the views it held.
 */
package cn.com.jaltevio.kiopen.mvp.main.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.commonres.widget.KYEditText;
import cn.com.jaltevio.kiopen.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private LoginActivity target;

  /**
   * Each *View field holds a clickable view only so unbind can remove its listener. The activity
   * field cast from the same view is cleared separately.
   */
  private View loginDel1View;

  private View loginDel2View;

  private View buttonNextView;

  private View loginWechatView;

  private View loginQQView;

  private View loginWeiboView;

  private View tvVersionView;

  private View llTitleView;

  private View buttonOauthView;

  /**
   * button_yanzhengma and login_yanzhengma (next field) have no matching activity field, so this
   * reference is the only handle unbind has on them.
   */
  private View buttonYanzhengmaView;

  private View loginYanzhengmaView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the search root, so each id below is looked up across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it directly instead of reading
   * this.target.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // view is reused for each clickable id: it is found, cast into the activity field, kept for
    // unbind, and then given a listener.
    View view;
    target.editTextMobile = Utils.findRequiredViewAsType(source, R.id.editText_mobile, "field 'editTextMobile'", KYEditText.class);
    // The description names both the field and the method, so a missing login_del1 fails with a
    // message that points to both bindings.
    view = Utils.findRequiredView(source, R.id.login_del1, "field 'loginDel1' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view found is not an ImageView, so a wrong type
    // fails here and not later with a ClassCastException.
    target.loginDel1 = Utils.castView(view, R.id.login_del1, "field 'loginDel1'", ImageView.class);
    loginDel1View = view;
    // DebouncingOnClickListener ignores a click that arrives before the current one has been
    // handled and re-enabled on the main thread. That flag is shared by all such listeners, so a
    // fast tap on a second button right after the first is ignored as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editTextYanzheng = Utils.findRequiredViewAsType(source, R.id.editText_yanzheng, "field 'editTextYanzheng'", KYEditText.class);
    view = Utils.findRequiredView(source, R.id.login_del2, "field 'loginDel2' and method 'onViewClicked'");
    target.loginDel2 = Utils.castView(view, R.id.login_del2, "field 'loginDel2'", ImageView.class);
    loginDel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are found and cast in one call, and no reference to them is
    // kept.
    target.llYanzhnegma = Utils.findRequiredViewAsType(source, R.id.ll_yanzhnegma, "field 'llYanzhnegma'", LinearLayout.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.llTishikuang = Utils.findRequiredViewAsType(source, R.id.ll_tishikuang, "field 'llTishikuang'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onViewClicked'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    buttonNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wechat, "field 'loginWechat' and method 'onViewClicked'");
    target.loginWechat = Utils.castView(view, R.id.login_wechat, "field 'loginWechat'", ImageView.class);
    loginWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_QQ, "field 'loginQQ' and method 'onViewClicked'");
    target.loginQQ = Utils.castView(view, R.id.login_QQ, "field 'loginQQ'", ImageView.class);
    loginQQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_weibo, "field 'loginWeibo' and method 'onViewClicked'");
    target.loginWeibo = Utils.castView(view, R.id.login_weibo, "field 'loginWeibo'", ImageView.class);
    loginWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginThrid = Utils.findRequiredViewAsType(source, R.id.ll_loginthrid, "field 'loginThrid'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onViewClicked'");
    target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
    tvVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_other is bound as a plain ViewGroup, so any layout container at that id passes the cast.
    target.ll_other = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'll_other'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.ll_title, "field 'llTitle' and method 'onViewClicked'");
    target.llTitle = Utils.castView(view, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    llTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_oauth, "field 'buttonOauth' and method 'onViewClicked'");
    target.buttonOauth = Utils.castView(view, R.id.button_oauth, "field 'buttonOauth'", Button.class);
    buttonOauthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click binding exists for this id, so the view is never cast and can be any View type.
    view = Utils.findRequiredView(source, R.id.button_yanzhengma, "method 'onViewClicked'");
    buttonYanzhengmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_yanzhengma, "method 'onViewClicked'");
    loginYanzhengmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind throws at the check above instead of
    // reaching the views already set to null below.
    this.target = null;

    // Clears each activity field the constructor set. button_yanzhengma and login_yanzhengma are
    // missing from this list because they were never stored in the activity.
    target.editTextMobile = null;
    target.loginDel1 = null;
    target.editTextYanzheng = null;
    target.loginDel2 = null;
    target.llYanzhnegma = null;
    target.tvTishi = null;
    target.llTishikuang = null;
    target.buttonNext = null;
    target.loginWechat = null;
    target.loginQQ = null;
    target.loginWeibo = null;
    target.loginThrid = null;
    target.tvVersion = null;
    target.ll_other = null;
    target.llTitle = null;
    target.buttonOauth = null;

    // Removing the listeners breaks the link from each view back to the captured activity. None of
    // these views is null here, because the constructor's required lookups would have thrown
    // first.
    loginDel1View.setOnClickListener(null);
    loginDel1View = null;
    loginDel2View.setOnClickListener(null);
    loginDel2View = null;
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
    loginWechatView.setOnClickListener(null);
    loginWechatView = null;
    loginQQView.setOnClickListener(null);
    loginQQView = null;
    loginWeiboView.setOnClickListener(null);
    loginWeiboView = null;
    tvVersionView.setOnClickListener(null);
    tvVersionView = null;
    llTitleView.setOnClickListener(null);
    llTitleView = null;
    buttonOauthView.setOnClickListener(null);
    buttonOauthView = null;
    buttonYanzhengmaView.setOnClickListener(null);
    buttonYanzhengmaView = null;
    loginYanzhengmaView.setOnClickListener(null);
    loginYanzhengmaView = null;
  }
}
