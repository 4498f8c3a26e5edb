/*
 * Handles the text of a scanned code. If the text matches a web-address pattern, the code appends
 * the user id and server domain as query parameters, sets the saved token as a cookie and loads
 * the page in a Tencent WebView. Any other text is shown as-is in an error view. initData also
 * asks the presenter to update a message's state when an unread message and a list index arrive in
 * the intent. The page can close the activity through a JavaScript bridge, which posts a message
 * to a Handler that finishes the activity on the main thread.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.http.Api;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.R;
import cn.com.jaltevio.kiopen.di.component.DaggerMineComponent;
import cn.com.jaltevio.kiopen.mvp.mine.contract.MineContract;
import cn.com.jaltevio.kiopen.mvp.mine.model.entity.MessageCenterEntity;
import cn.com.jaltevio.kiopen.mvp.mine.model.entity.ShareActiveEntity;
import cn.com.jaltevio.kiopen.mvp.mine.presenter.MinePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import timber.log.Timber;

public class ScanToWebActivity extends BaseActivity<MinePresenter> implements MineContract.View {
    /**
     * The pattern accepts an http, ftp or https scheme, a host of at least two dot-separated
     * parts, and an optional path or query tail that must end on a word character or one of the
     * listed symbols. It is used with matches(), so the whole scan text must fit.
     */
    private static final String WEB_REGEX_STR = "(http|ftp|https):\\/\\/[\\w\\-_]+(\\.[\\w\\-_]+)+([\\w\\-\\" +
            ".,@?^=%&:/~\\+#]*[\\w\\-\\@?^=%&/~\\+#])?";

    @Inject
    RxPermissions mRxPermissions;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R.id.web_view)
    WebView webview;
    @BindView(R.id.tv_loading_error)
    TextView tvLoadingError;

    /**
     * The raw scanner text from the scanResult intent extra. It can be null.
     */
    private String mScanResult;

    /**
     * Built when the activity is constructed, holding only a weak reference back to this activity.
     * The JavaScript bridge uses it to move the close request onto the main thread.
     */
    private Handler mHandler = new JsHandler(this);
    /**
     * The full URL with the added parameters. It is kept so the error callback can reload the same
     * page.
     */
    private String mWebUrl;
    /**
     * Set on the first load error, so the stored URL is reloaded at most once. This stops an
     * endless reload loop when the error persists.
     */
    private boolean mErrorReloaded;
    private String activityPushUrl;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_scan_to_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.public_black).init();
        mScanResult = getIntent().getStringExtra("scanResult");
        String userId = SpUtils.getString("userId", "");
        activityPushUrl = getIntent().getStringExtra("data");
        Timber.d("activityPushUrl---" + activityPushUrl);
        toolbarTitleBlack.setVisibility(View.VISIBLE);
        toolbarTitleBlack.setText(R.string.project_app_name);
        MessageCenterEntity msgInfo = null;
        if (getIntent().getSerializableExtra("msgInfo") != null) {
            msgInfo = (MessageCenterEntity) getIntent().getSerializableExtra("msgInfo");
        }
        // Defaults to -1 when the extra is absent, and -1 turns off the state update below.
        int listPosition = getIntent().getIntExtra("index", -1);
        // Only a message with status 0 and a real list position triggers updateMsgState, which
        // receives both the position and the message id.
        if (mPresenter != null && msgInfo != null &&
                msgInfo.getStatus() == 0 && listPosition != -1 && msgInfo.getStatus() == 0) {
            mPresenter.updateMsgState(listPosition, msgInfo.getMsgId());
        }
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        // The user agent becomes the default string followed by ';', a tag, '/' and a version.
        // Pages loaded in this WebView can read this string.
        StringBuilder userAgent = new StringBuilder();
        userAgent.append(webSettings.getUserAgentString());
        userAgent.append(";");
        userAgent.append("cok");
        userAgent.append("/");
        userAgent.append("v2.8.18");
        webSettings.setUserAgent(userAgent.toString());
        // The client is installed before any loadUrl, so redirect handling, title updates and the
        // error reload apply from the first page.
        onLoad();
        //使用正则表达式来验证扫码的内容是否是网址
        Pattern pattern = Pattern.compile(WEB_REGEX_STR);
        // A null scan result is matched as the empty string. That fails the pattern and takes the
        // error branch.
        Matcher matcher = pattern.matcher(mScanResult != null ? mScanResult : "");
        if (matcher.matches()) {
            tvLoadingError.setVisibility(View.GONE);
            String token = SpUtils.getString("token", "");
            StringBuilder str = new StringBuilder();
            str.append(mScanResult != null ? mScanResult : "");
            str.append(mScanResult.contains("?") ? "&userId=" : "?userId=");
            str.append(userId);
            str.append("&domain=");
            str.append(Api.getServerHttpUrl());
            mWebUrl = str.toString();
            Timber.i("loading Url=" + mWebUrl);
            // The saved token is set as the cookie string for the page URL before loading, so the
            // first request already carries it.
            ArrayList<String> cookies = new ArrayList<>();
            cookies.add(token);
            //同步COOKIE
            syncCookie(mWebUrl, cookies);
            webview.loadUrl(mWebUrl);
            // Page scripts see the bridge object under this name, and its closeActivity method
            // ends the activity.
            webview.addJavascriptInterface(new JsMethodObject(), "finishWebView_Android");
        } else {
            // Text that is not a URL is displayed instead of being loaded.
            tvLoadingError.setVisibility(View.VISIBLE);
            tvLoadingError.setText(mScanResult != null ? mScanResult : "");
        }
    }

    private void onLoad() {
        try {
            webview.setWebViewClient(new WebViewClient() {

                @Override
                public void onLoadResource(WebView webView, String s) {
                    Timber.i("onLoadResource url=" + s);
                    super.onLoadResource(webView, s);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every navigation is loaded in this same WebView and is not handed to another
                    // app.
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onPageFinished(WebView webView, String s) {
                    // The toolbar title follows the title of each finished page. The null check
                    // covers a callback that arrives after the views were unbound.
                    String title = webView.getTitle();
                    if (toolbarTitleBlack != null) {
                        toolbarTitleBlack.setText(title);
                    }
                    Timber.i("onPageFinished WebView title=" + title);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String
                        failingUrl) {
                    //加载出错时重新加载页面
                    if (!mErrorReloaded && webview != null) {
                        // The reload uses the stored URL, not failingUrl, so a failing sub-request
                        // also reloads the whole page once.
                        mErrorReloaded = true;
                        webview.loadUrl(mWebUrl);
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 按钮的点击事件
     */
    @OnClick({R.id.rl_leftsure_black, R.id.toobal_sure_black})
    public void onViewClicked(View view) {
        // Both bound views call this method, but only the left button finishes the activity. A
        // click on the other id does nothing.
        if (view.getId() == R.id.rl_leftsure_black) {
            finish();
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void setLifeDeviceName(int listPosition) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void requestPermissionsCamera() {

    }

    @Override
    public FragmentActivity getBaseActivity() {
        // Returns this activity as the FragmentActivity that the view contract asks for.
        return this;
    }

    @Override
    protected void onDestroy() {
        // The null check lets this teardown run at most once, because webview is set to null at
        // the end.
        if (webview != null) {
            // The WebView is blanked, its history is cleared and it is removed from its parent
            // before destroy, so it no longer renders or stays in the layout when freed.
            webview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webview.clearHistory();
            ((ViewGroup) webview.getParent()).removeView(webview);
            webview.destroy();
            webview = null;
        }
        mScanResult = null;
        super.onDestroy();
    }


    @Override
    public void updateUserNameSuccessful(String nickName, String userLogo) {

    }

    @Override
    public void logoutSuccess() {

    }

    @Override
    public void getShareActiveInfoSuccessful(ShareActiveEntity activeEntity) {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void startLoadMore() {

    }

    private static class JsHandler extends Handler {
        /**
         * The weak reference lets the activity be collected while messages are still queued.
         */
        private WeakReference<ScanToWebActivity> webActivityWeakReference;

        JsHandler(ScanToWebActivity scanToWebActivity) {
            webActivityWeakReference = new WeakReference<>(scanToWebActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            ScanToWebActivity activity = webActivityWeakReference.get();
            // Code 600 is the one that closeActivity sends. All other codes are ignored.
            switch (msg.what) {
                case 600:
                    activity.finish();
                    break;
                default:
            }
        }
    }

    private class JsMethodObject {

        @JavascriptInterface
        public void closeActivity() {
            // Bridge calls do not arrive on the main thread, so finishing is posted to the Handler
            // rather than done here.
            mHandler.sendEmptyMessage(600);
        }
    }

    /**
     * 同步COOKIE的方法
     */
    private void syncCookie(String url, ArrayList<String> array) {
        // CookieSyncManager is created before the cookie manager is used, because older platforms
        // need it for the sync call below. Cookies, including third-party ones for this WebView,
        // are then accepted.
        CookieSyncManager.createInstance(this);
        CookieManager manager = CookieManager.getInstance();

        //允许cookie
        manager.setAcceptCookie(true);
        manager.setAcceptThirdPartyCookies(webview, true);
        //设置cookie
        if (array != null && array.size() > 0) {
            // Each string is passed whole to setCookie for the given URL, so it must already be in
            // cookie form. A null or empty list sets nothing.
            for (String s : array) {
                manager.setCookie(url, s);
            }
        }
        //同步到内存
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            manager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
    }
}
