/*
 * Shows the help-and-feedback web pages in a WebView with its own navigation bar. initData sets up
 * JavaScript, file access and a user agent suffix, and installs the WebViewClient before loading
 * the help home address. The home address carries a flag read from preferences. The client loads
 * every link itself and records it in historyUrl. It hides operate_layout on the home page and
 * shows it elsewhere, and on a load error it falls back to the home page. The back and forward
 * buttons use the WebView history and historyUrl, and onDestroy takes the WebView down.
 */
package cn.com.jaltevio.kiopen.mvp.mine.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.R;
import cn.com.jaltevio.kiopen.app.utils.StateBarUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import timber.log.Timber;

/**
 * 帮助与反馈
 */
public class FeedBackActivity extends BaseActivity {
    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.web_view)
    WebView webview;
    @BindView(R.id.operate_layout)
    RelativeLayout layout;
    @BindView(R.id.go_next)
    ImageView goNext;
    /**
     * Fixed for the life of the screen once initData has built it. Both page callbacks compare
     * against it to decide whether the page is the home page.
     */
    String webUrl;//帮助页首页地址
    /**
     * The last link intercepted by shouldOverrideUrlLoading. It stays null until the first link is
     * followed.
     */
    String historyUrl;//最近一次跳转的地址

    @Override
    public int initView(Bundle savedInstanceState) {
        StateBarUtils.setImmersionBar(getWindow());
        return R.layout.activity_user_agreement;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .init();
        toolbarTitleBlack.setVisibility(View.VISIBLE);
        toolbarTitleBlack.setText("\u5e2e\u52a9\u4e0e\u53cd\u9988");
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);// 允许访问文件
        webSettings.setBuiltInZoomControls(false);// 不显示缩放按钮
        String userAgentString = webSettings.getUserAgentString();
        // Keeps the stock user agent and appends a token and version after a semicolon, so every
        // request from this view carries them.
        webSettings.setUserAgent(userAgentString.concat(";").concat("cok").concat("/").concat("v2.8.18"));
        // The client is installed before the first loadUrl, so that first page already reports to
        // onPageFinished.
        onLoad();
        webUrl = "https://help.example/smart/help";
        boolean mainActivityType = SpUtils.getBoolean("mainActivityType", false);
        // The preference defaults to false, so a fresh install loads the home address followed by
        // "/?isMainWithHome=false".
        webUrl = webUrl.concat("/?isMainWithHome=").concat(String.valueOf(mainActivityType));
        webview.loadUrl(webUrl);

    }

    private void onLoad() {
        try {
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onLoadResource(WebView view, String url) {
                    Timber.i("onLoadResource url=" + url);
                    super.onLoadResource(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webview, String url) {
                    // The client starts the load itself and returns true, so every followed link
                    // goes through this bookkeeping and not through the default handling.
                    webview.loadUrl(url);
                    historyUrl = url;
                    // currentUrl is whatever getUrl reports right after the new load has started,
                    // and historyUrl is compared against it.
                    String currentUrl = webview.getUrl();
                    // operate_layout, which holds the back and forward controls, is hidden only
                    // when currentUrl equals the home address exactly. Any other address shows it.
                    if (currentUrl.equals(webUrl)) {
                        if (layout.getVisibility() == View.VISIBLE) {
                            layout.setVisibility(View.GONE);
                        }
                    } else {
                        layout.setVisibility(View.VISIBLE);
                    }
                    // Forward is enabled only while the recorded link differs from the reported
                    // current page.
                    if (historyUrl != null && !historyUrl.equals(currentUrl)) {
                        goNext.setEnabled(true);
                    } else {
                        goNext.setEnabled(false);
                    }
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    Timber.i("onPageFinished WebView title=" + view.getTitle());
                    // Hides the bar for loads that never pass through shouldOverrideUrlLoading,
                    // such as the first loadUrl. For other pages it leaves the visibility
                    // unchanged.
                    if (webview.getUrl().equals(webUrl)) {
                        if (layout.getVisibility() == View.VISIBLE) {
                            layout.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    String url = "https://help.example/smart/help";
                    // Falling back only when the failing address is not the home page keeps a
                    // failing home page from reloading itself in a loop.
                    if (!url.equals(failingUrl)) {
                        webview.loadUrl(url);
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    @OnClick({R.id.toobal_sure_black, R.id.go_back, R.id.go_next, R.id.rl_leftsure_black})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:

                // Steps back through the WebView's own history.
                webview.goBack();

                break;
            case R.id.go_next:

                // Forward reloads the last intercepted link rather than using the WebView's
                // forward history.
                webview.loadUrl(historyUrl);

                break;
            case R.id.rl_leftsure_black:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (webview != null) {
            // Loading empty content and clearing the history first stops the current page. The
            // view is then detached from its parent before destroy, so the view tree no longer
            // holds it. Finally the field is nulled so that later calls see the guard above.
            webview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webview.clearHistory();
            ((ViewGroup) webview.getParent()).removeView(webview);
            webview.destroy();
            webview = null;
        }
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
