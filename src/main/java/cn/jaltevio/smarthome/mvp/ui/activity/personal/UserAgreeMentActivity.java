/*
 * Shows an agreement, privacy or help page in a Tencent X5 WebView, picked from intent extras. A
 * non-empty "type" extra selects one of two bundled asset pages and becomes the toolbar title.
 * Without it, the "linkage" extra selects one of two remote pages. Only for remote pages does
 * onLoad install a WebViewClient that keeps link clicks inside the view and records them in
 * historyUrl. That client also shows or hides the operate_layout bar and enables goNext, which
 * onViewClicked uses for back and forward. onDestroy empties, detaches and destroys the WebView.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import timber.log.Timber;

/**
 * 用户协议  以及隐私政策
 */
public class UserAgreeMentActivity extends BaseSupportActivity {

    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.go_back)
    ImageView goBack;
    @BindView(R2.id.go_next)
    ImageView goNext;
    @BindView(R2.id.operate_layout)
    RelativeLayout layout_2;
    @BindView(R2.id.web_view)
    com.tencent.smtt.sdk.WebView webView;


    /**
     * Holds the "type" extra; when non-empty it selects a local asset page and also means onLoad
     * is never called.
     */
    private String  title;
    /**
     * The start page; the client compares the current and failing URLs against it to hide the
     * navigation bar and decide whether to reload.
     */
    private String  webUrl;
    /**
     * Last URL intercepted by shouldOverrideUrlLoading and the page go_next reloads; it stays null
     * until a link is clicked.
     */
    private String  historyUrl;
    /**
     * Read only when "type" is empty; any non-empty value switches to the linkage help page.
     */
    private String linkage;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_user_agreement;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //获取tyee判断隐私协议还是用户使用协议
        title = getIntent().getStringExtra("type");
        toolbarTitleBlack.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(title)){
            //服务协议的本地缓存文件
            toolbarTitleBlack.setText(title);
            // Only an exact match with the smarthome_privacy_two string picks the privacy asset;
            // any other non-empty type, for example a service-agreement title, falls to the
            // service agreement asset.
            if (title.equals( getString(R.string.smarthome_privacy_two))){
                webUrl ="file:android_asset/userPrivacy.htm";
            }else{
                webUrl ="file:android_asset/userServiceAgreement.htm";
            }
        }else{
           //用户协议与隐私政策
            //获取  联动使用说明
            linkage = getIntent().getStringExtra("linkage");
            if (TextUtils.isEmpty(linkage)){
                toolbarTitleBlack.setText("用户协议与隐私政策");
                webUrl = "https://st.vendor.example/cn/privacy.html";
            }else{
                toolbarTitleBlack.setText("联动使用说明");
                webUrl = "https://s.vendor.example/smart/help/linkageHelp.html";
            }
        }
        WebSettings webSettings = webView.getSettings();
        // 设置支持js
        webSettings.setJavaScriptEnabled(true);
        // 设置允许加载本地文件
        webSettings.setAllowFileAccess(true);
        // 设置是否显示缩放按钮
        webSettings.setBuiltInZoomControls(false);
        // The page starts loading before onLoad installs the client, so this first load runs
        // without the custom callbacks.
        webView.loadUrl(webUrl);
        // Asset pages skip onLoad, so links in them get no interception and no navigation-bar
        // handling.
        if (TextUtils.isEmpty(title)) {
            onLoad();
        }
        InitImmersionbar();
    }



    private void onLoad() {
        try {
            webView.setWebViewClient(
                    new WebViewClient() {
                        @Override
                        public void onLoadResource(WebView view, String s) {
                            Timber.i("onLoadResource url=".concat(s));
                            super.onLoadResource(view, s);
                        }
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String s) {
                            // Loads the link in this same view and records it; returning true
                            // tells the WebView the app handled the navigation itself.
                            view.loadUrl(s);
                            historyUrl = s;
                            String curRul = view.getUrl();
                            // The bar is hidden while the view reports the start page and shown on
                            // any other page.
                            if (curRul.equals(webUrl)) {
                                if (layout_2.getVisibility()== View.VISIBLE){
                                    layout_2.setVisibility(View.GONE);
                                }
                            }else {
                                layout_2.setVisibility(View.VISIBLE);
                            }

                            // Forward is enabled only when the recorded link differs from the
                            // view's current URL; with historyUrl equal to curRul, go_next would
                            // just reload the same page.
                            if (historyUrl == null || historyUrl.equals(curRul)) {
                                goNext.setEnabled(false);
                            } else {
                                goNext.setEnabled(true);
                            }
                            return true;
                        }

                        @Override
                        public void onPageFinished(WebView view, String s) {
                            Timber.i("onPageFinished WebView title=" + view.getTitle());
                            // Hides the bar again once a load ends on the start page, for example
                            // after go_back returns there.
                            if (webView.getUrl().equals(webUrl)){
                                if (layout_2.getVisibility()== View.VISIBLE){
                                    layout_2.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            // A load error on any page other than the start page reloads the start page.
                            if (!webUrl.equals(failingUrl)) {
                                // A failure of the start page itself is not retried, so a broken
                                // start page cannot keep reloading itself.
                                webView.loadUrl(webUrl);
                            }
                        }
                    }
            );
        } catch (Exception e) {

        }
    }
   //沉浸式
    private void InitImmersionbar() {
        // The first init pads for the toolbar and sets a white navigation bar. On devices that
        // have a navigation bar, the second init replaces it with black.
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }
    }

    @OnClick({R2.id.iv_leftback_black, R2.id.toobal_sure_black, R2.id.go_back, R2.id.go_next,})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_leftback_black) {
            finish();
        } else if (id == R.id.toobal_sure_black) {
            // 无操作
        } else if (id == R.id.go_back) {
            // Back uses the WebView's own history, which holds the pages loaded through
            // shouldOverrideUrlLoading.
            webView.goBack();
        } else if (id == R.id.go_next) {
            // Forward reloads historyUrl instead of calling goForward, so it depends on the link
            // last recorded by the client.
            webView.loadUrl(historyUrl);
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Loads an empty page and clears history before detaching the view from its parent and
            // destroying it. Nulling the field makes a repeat call skip this block.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
