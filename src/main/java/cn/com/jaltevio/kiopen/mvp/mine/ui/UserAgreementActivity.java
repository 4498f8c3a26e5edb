/*
 * Shows the user agreement and privacy policy page in an smtt WebView. initView applies the window
 * setup and returns the layout. initData styles the status bar, configures the WebView, installs
 * the client through onLoad and then loads the policy page with a flag read from shared
 * preferences. The client keeps link navigation inside the WebView and reloads the policy page
 * when a different URL fails. onDestroy empties and detaches the WebView before destroying it.
 */
package cn.com.jaltevio.kiopen.mvp.mine.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
 * 使用协议和隐私政策
 */
public class UserAgreementActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView webview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The immersive window setup runs here, before the layout id returned below is inflated.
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
        toolbarTitleBlack.setText("用户协议与隐私政策");

        WebSettings webSetting = webview.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setAllowFileAccess(true);

        // 隐藏缩放控制器
        webSetting.setBuiltInZoomControls(false);

        // Appends ";cok/" plus a fixed version string to the default user agent, so every request
        // from this WebView carries that marker.
        webSetting.setUserAgent(webSetting.getUserAgentString()
                .concat(";")
                .concat("cok")
                .concat("/")
                .concat("v2.8.18")
        );
        // The client is installed before loadUrl, so the first page load already goes through it.
        onLoad();
        // The flag defaults to false when it was never stored. It is sent as the isMainWithHome
        // query value, e.g. "?isMainWithHome=false".
        boolean mainActivityType = SpUtils.getBoolean("mainActivityType", false);
        String url = "https://static.vendor.example/smart/privacy.html".concat("?isMainWithHome=").concat(String.valueOf(mainActivityType));
        webview.loadUrl(url);
    }

    private void onLoad() {

        try {
            webview.setWebViewClient(new WebViewClient() {

                @Override
                public void onLoadResource(WebView view, String url) {
                    Timber.i("onLoadResource url=".concat(url));
                    super.onLoadResource(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    Timber.i("onPageFinished WebView title=" + view.getTitle());
                }

                // Only a failure on some other URL triggers a reload of the policy page. When the
                // policy page itself fails, nothing is reloaded, so a failing page does not reload
                // in a loop.
                @Override
                public void onReceivedError(WebView view, int errorCode,
                                            String description, String failingUrl) {
                    if (!"https://static.vendor.example/smart/privacy.html".equals(failingUrl)) {
                        webview.loadUrl("https://static.vendor.example/smart/privacy.html");
                    }
                }

            });
        } catch (Exception e) {
        }


    }


    /**
     * Both ids are routed here, but only the left button finishes the activity.
     */
    @OnClick({R.id.rl_leftsure_black, R.id.toobal_sure_black})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_leftsure_black) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Loading empty content and clearing history stop the current page. Detaching the view
        // from its parent before destroy() lets it be released, and the null that follows blocks
        // any later use.
        if (webview != null) {
            webview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webview.clearHistory();
            ((ViewGroup) webview.getParent()).removeView(webview);
            webview.destroy();
            webview = null;
        }
        super.onDestroy();
    }
}
