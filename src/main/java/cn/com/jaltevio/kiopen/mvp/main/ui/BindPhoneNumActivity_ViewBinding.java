/*
 * Wires BindPhoneNumActivity's view fields and click handler to its inflated layout, and undoes
 * that wiring later. The constructors look up each required view by id inside a source view and
 * store typed references in the activity's fields. They also attach debounced click listeners that
 * all forward to the same target.onViewClicked, which tells clicks apart by the view passed in.
 * Views that carry a listener are also kept in this object's own fields so unbind can detach them,
 * and unbind may run only once, after construction.
 */
package cn.com.jaltevio.kiopen.mvp.main.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.commonres.widget.KYEditText;
import cn.com.jaltevio.kiopen.R;

public class BindPhoneNumActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks bindings that were already
     * released.
     */
    private BindPhoneNumActivity target;

    /**
     * Views that carry a listener, held only so unbind can remove their click listeners; the last
     * two have no matching field on the activity.
     */
    private View loginDel1View;
    private View loginDel2View;
    private View buttonNextView;
    private View llLoginThirdView;
    private View buttonYanzhengmaView;
    private View loginYanzhengmaView;

    @UiThread
    public BindPhoneNumActivity_ViewBinding(BindPhoneNumActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // hierarchy can be found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindPhoneNumActivity_ViewBinding(final BindPhoneNumActivity target, View source) {
        this.target = target;

        // Each required lookup throws when the id is absent or the view has a different type, and
        // the quoted description names the field or method in the error message.
        target.llBindIphoneTitle = Utils.findRequiredViewAsType(source, R.id.ll_bind_iphone_title, "field 'llBindIphoneTitle'", LinearLayout.class);
        target.editTextMobile = Utils.findRequiredViewAsType(source, R.id.editText_mobile, "field 'editTextMobile'", KYEditText.class);
        // Found untyped first because the same view serves both the field assignment and the
        // listener below; castView then checks that it is an ImageView.
        View loginDel1 = Utils.findRequiredView(source, R.id.login_del1, "field 'loginDel1' and method 'onViewClicked'");
        target.loginDel1 = Utils.castView(loginDel1, R.id.login_del1, "field 'loginDel1'", ImageView.class);
        loginDel1View = loginDel1;
        // The anonymous listener captures target, so it keeps the activity reachable until unbind
        // clears it; rapid repeat clicks are debounced before they reach onViewClicked.
        loginDel1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.editTextVerify = Utils.findRequiredViewAsType(source, R.id.editText_yanzheng, "field 'editTextVerify'", KYEditText.class);
        View loginDel2 = Utils.findRequiredView(source, R.id.login_del2, "field 'loginDel2' and method 'onViewClicked'");
        target.loginDel2 = Utils.castView(loginDel2, R.id.login_del2, "field 'loginDel2'", ImageView.class);
        loginDel2View = loginDel2;
        loginDel2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvHint'", TextView.class);
        target.llHintDialog = Utils.findRequiredViewAsType(source, R.id.ll_tishikuang, "field 'llHintDialog'", LinearLayout.class);
        View buttonNext = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onViewClicked'");
        target.buttonNext = Utils.castView(buttonNext, R.id.button_next, "field 'buttonNext'", Button.class);
        buttonNextView = buttonNext;
        buttonNext.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.loginWeChat = Utils.findRequiredViewAsType(source, R.id.login_wechat, "field 'loginWeChat'", ImageView.class);
        target.loginQq = Utils.findRequiredViewAsType(source, R.id.login_QQ, "field 'loginQq'", ImageView.class);
        target.loginWeiBo = Utils.findRequiredViewAsType(source, R.id.login_weibo, "field 'loginWeiBo'", ImageView.class);
        View llLoginthrid = Utils.findRequiredView(source, R.id.ll_loginthrid, "field 'llLoginThird' and method 'onViewClicked'");
        target.llLoginThird = Utils.castView(llLoginthrid, R.id.ll_loginthrid, "field 'llLoginThird'", LinearLayout.class);
        llLoginThirdView = llLoginthrid;
        llLoginthrid.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llVerifyCode = Utils.findRequiredViewAsType(source, R.id.ll_yanzhnegma, "field 'llVerifyCode'", LinearLayout.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        // Only a click handler is bound here: the activity has no field for this view, so the
        // reference lives only in buttonYanzhengmaView.
        View buttonYanzhengma = Utils.findRequiredView(source, R.id.button_yanzhengma, "method 'onViewClicked'");
        buttonYanzhengmaView = buttonYanzhengma;
        buttonYanzhengma.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View loginYanzhengma = Utils.findRequiredView(source, R.id.login_yanzhengma, "method 'onViewClicked'");
        loginYanzhengmaView = loginYanzhengma;
        loginYanzhengma.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindPhoneNumActivity target = this.target;
        // A second unbind call lands here, because this.target is set to null during the first
        // call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the object counts as unbound even if a later step in this
        // method throws.
        this.target = null;

        // Dropping the activity's view references lets the views be collected even if the activity
        // object lives on.
        target.llBindIphoneTitle = null;
        target.editTextMobile = null;
        target.loginDel1 = null;
        target.editTextVerify = null;
        target.loginDel2 = null;
        target.tvHint = null;
        target.llHintDialog = null;
        target.buttonNext = null;
        target.loginWeChat = null;
        target.loginQq = null;
        target.loginWeiBo = null;
        target.llLoginThird = null;
        target.llVerifyCode = null;
        target.tvVersion = null;

        // Detaching each listener removes the link from a view back to the activity through the
        // captured target.
        loginDel1View.setOnClickListener(null);
        loginDel1View = null;
        loginDel2View.setOnClickListener(null);
        loginDel2View = null;
        buttonNextView.setOnClickListener(null);
        buttonNextView = null;
        llLoginThirdView.setOnClickListener(null);
        llLoginThirdView = null;
        buttonYanzhengmaView.setOnClickListener(null);
        buttonYanzhengmaView = null;
        loginYanzhengmaView.setOnClickListener(null);
        loginYanzhengmaView = null;
    }
}
