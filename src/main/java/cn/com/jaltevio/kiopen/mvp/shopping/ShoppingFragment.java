/*
 * Shows a fixed shop page inside an embedded web view and keeps the user's browsing within it.
 * onCreateView binds the view and styles the status bar, then setUp configures the web settings
 * and hands off to onLoad, which installs a client and loads either the home URL or the last link
 * that client recorded. The static lastWebUrl is shared by every instance, so a rebuilt fragment
 * reopens the last intercepted page. onKeyDown is a plain method taking a key code rather than a
 * framework override. It walks web history and, on the home page, asks for a second back press
 * within two seconds before finishing the activity.
 */
package cn.com.jaltevio.kiopen.mvp.shopping;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.jaltevio.kiopen.R;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import timber.log.Timber;

/**
 * 购物商城
 */
public class ShoppingFragment extends Fragment {

    //服务器地址
    private static final String WEB_URL = "https://shop.example/v2/showcase/homepage?alias=demo&redirect_count=1";

    /**
     * Static, so it outlives this fragment instance; it is set only in shouldOverrideUrlLoading
     * and read in onLoad to reopen that page instead of the home URL.
     */
    private static String lastWebUrl;

    /**
     * Time in milliseconds of the last back press on the home page; it starts at zero, so the
     * first press always shows the exit hint.
     */
    private long mPressedTime;
    private Unbinder mUnBinder;
    @BindView(R.id.wv_shopping)
    WebView webShopping;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping, container, false);
        // Binding must run before webShopping is touched, because ButterKnife fills that field;
        // the unbinder is released in onDetach.
        mUnBinder = ButterKnife.bind(this, view);

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .titleBar(R.id.toolbar)
                .statusBarColor(R.color.transparent)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .init();
        webShopping.requestFocus();
        webShopping.setHorizontalScrollBarEnabled(false);//Disable horizontal scroll bar
        webShopping.setVerticalScrollBarEnabled(false); //Disable vertical scroll bar


        setUp();
        return view;
    }

    /**
     * 初始化webView
     */
    private void setUp(){
        WebSettings settings = webShopping.getSettings();
        settings.setJavaScriptEnabled(true);
        //Adding user-agent string
        String sUserAgent = settings.getUserAgentString();
        StringBuilder sb = new StringBuilder();
        sb.append(sUserAgent);
        sb.append(";");
        sb.append("cok");
        sb.append("/");
        sb.append("v2.8.18");
        settings.setUserAgent(sb.toString());
        // Cached resources are used whenever present, even if stale, and the network is used only
        // when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setSupportMultipleWindows(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        // Called last so that every setting above is in place before the first page loads.
        onLoad();
    }

    /**
     * 加载
     */
    private void onLoad() {
        try {
            webShopping.setWebViewClient(new WebViewClient() {
                @Override
                public void onLoadResource(WebView webView, String s) {
                    Timber.i("onLoadResource url=" + s);
                    super.onLoadResource(webView, s);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Timber.i("intercept url=" + url);
                    // Links with this scheme prefix are handed through ACTION_VIEW to whichever
                    // installed app handles them; if none exists, the failure is only logged and
                    // the current page stays.
                    if (url.startsWith("weixin://wap/pay?")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Timber.w(e, "no app to handle url=" + url);
                        }
                        return true;
                    } else {
                        // Every other link loads in this same view and is remembered, so reopening
                        // the fragment returns here; returning true in both branches means the
                        // view never navigates on its own.
                        view.loadUrl(url);
                        lastWebUrl = url;
                        return true;
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    Timber.i("onPageFinished WebView title=" + view.getTitle());
                }

                @Override
                public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                    // A load error on any page other than the home page sends the view back to the home page.
                    if (!WEB_URL.equals(failingUrl)) {
                        // Skipping the home page itself means a failing home page is not reloaded
                        // again and again.
                        webShopping.loadUrl(WEB_URL);
                    }
                }
            });
            // Null or empty means no link has been intercepted yet, so the home URL is used.
            if (lastWebUrl == null || "".equals(lastWebUrl)) {
                webShopping.loadUrl(WEB_URL);
            } else {
                webShopping.loadUrl(lastWebUrl);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns true only when it consumed the press. Example: on the home page, a press at 10000 ms
     * with mPressedTime 0 gives a gap over 2000, so the hint shows and 10000 is stored; a press at
     * 11500 then gives 1500 and the activity finishes.
     */
    public boolean onKeyDown(int keyCode) {
        switch (keyCode) {
            default:
                break;
            case KeyEvent.KEYCODE_BACK:
                String webUrl = webShopping.getUrl();
                if (WEB_URL.equals(webUrl)) {
                    Activity activity = getActivity();
                    // Without an attached activity there is nothing to toast with or finish, so
                    // the press is left unconsumed.
                    if (activity == null) {
                        return false;
                    }
                    long now = System.currentTimeMillis();
                    if ((now - mPressedTime) > 2000) {
                        ArmsUtils.makeText(activity, "再按一次退出" + ArmsUtils.getString(activity, R.string.project_app_name));
                        mPressedTime = now;
                    } else {
                        activity.finish();
                    }
                } else if (webShopping.canGoBack()) {
                    webShopping.goBack();
                } else {
                    // Off the home page with no history left, the home URL is loaded but false is
                    // still returned, leaving the press unconsumed.
                    if (!WEB_URL.equals(webShopping.getUrl())) {
                        webShopping.loadUrl(WEB_URL);
                    }
                    return false;
                }
                return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        webShopping.onPause();
        webShopping.getSettings().setLightTouchEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        webShopping.onResume();
    }

    @Override
    public void onDestroyView() {
        if (webShopping != null) {
            // Loading empty content stops the current page before its history is cleared and the
            // view destroyed; nulling the field makes the check above skip a repeated teardown.
            webShopping.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webShopping.clearHistory();
            webShopping.removeAllViews();
            webShopping.destroy();
            webShopping = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Runs after onDestroyView, and unbinding also nulls webShopping through the generated
        // binding.
        if (mUnBinder != null)
            mUnBinder.unbind();
        super.onDetach();
    }
}
