/*
 * A debug screen for choosing the backend host and URL scheme, a mini-program channel, and two
 * on/off flags, all kept as strings in SpUtils. initData reads the saved values and checks the
 * matching radio buttons and checkboxes. Clicks go through onViewClicked, which writes each choice
 * at once, either directly or via setBaseUrl and saveMiniProgram. A non-empty "mTitle" intent
 * extra shows a simple two-row layout instead of the full scroll view. Confirming in the top right
 * restarts the process after one second, while leaving needs two presses within two seconds, timed
 * through mPressedTime.
 */
package cn.com.jaltevio.kiopen.mvp.main.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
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

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.http.Api;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.R;
import cn.jaltevio.smarthome.app.websocket.WsMessageManager;

import com.alibaba.android.arouter.utils.TextUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import timber.log.Timber;

@SuppressLint("NonConstantResourceId")
public class ProjectDebugActivity extends BaseActivity {


    @BindView(R.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R.id.rd_app_lan)
    RadioButton rdAppLan;
    @BindView(R.id.rd_app_debug)
    RadioButton rdAppDebug;
    @BindView(R.id.rd_app_release)
    RadioButton rdAppRelease;
    @BindView(R.id.rd_app_api)
    RadioButton rdAppApi;
    @BindView(R.id.rd_mini_preview)
    RadioButton rdMiniPreview;
    @BindView(R.id.rd_mini_release)
    RadioButton rdMiniRelease;
    @BindView(R.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R.id.cb_log_reported)
    CheckBox rdLogReported;
    @BindView(R.id.cb_testbench)
    CheckBox cbTestbench;
    @BindView(R.id.rb_https)
    RadioButton rbHttps;
    @BindView(R.id.rd_app_special)
    RadioButton rdAppSpecial;
    @BindView(R.id.rb_http)
    RadioButton rbHttp;
    @BindView(R.id.et_ip)
    EditText etIp;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.complex)
    ScrollView complex;

    @BindView(R.id.img_s0)
    ImageView imgS0;
    @BindView(R.id.ll_S0)
    LinearLayout llS0;
    @BindView(R.id.img_s1)
    ImageView imgS1;
    @BindView(R.id.ll_S1)
    LinearLayout llS1;
    @BindView(R.id.ll_simple)
    LinearLayout llSimple;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_project_debug;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .barColor(R.color.picture_color_transparent)
                .init();
        toobalSureBlack.setText(R.string.public_determine);
        toolbarTitleBlack.setText(R.string.public_project);
        toobalSureBlack.setVisibility(View.VISIBLE);

        // A non-empty "mTitle" extra selects the simple layout (llSimple with the S0 and S1 rows).
        // A missing or empty extra shows the full ScrollView with every option.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("mTitle"))) {
            complex.setVisibility(View.GONE);
            llSimple.setVisibility(View.VISIBLE);
        } else {
            complex.setVisibility(View.VISIBLE);
            llSimple.setVisibility(View.GONE);
        }
        // With nothing saved yet, the host falls back to Api.OFFICIAL_BASE_URL, and the edit box
        // is prefilled with whatever host is in effect.
        String url = SpUtils.getString("baseurl", Api.OFFICIAL_BASE_URL);
        etIp.setText(url);


        String miniProgram = SpUtils.getString("miniprogram", "minirelease");

        Timber.d("url-----%s", url);

        // The saved host picks the checked radio button. Any value matching none of the four named
        // hosts, including a custom address typed into etIp, falls to the LAN option. Only two of
        // the cases also set the S0/S1 row images.
        switch (url) {
            case "s10.jaltevio.cn":
                //发布环境
                rdAppRelease.setChecked(true);
                imgS0.setSelected(false);
                imgS1.setSelected(true);
                break;
            case "s20.jaltevio.cn":
                //debug环境
                rdAppDebug.setChecked(true);
                break;
            case "s0.jaltevio.cn":
                //api环境
                rdAppApi.setChecked(true);
                imgS0.setSelected(true);
                imgS1.setSelected(false);
                break;
            case "s11.jaltevio.cn":
                rdAppSpecial.setChecked(true);
                break;
            default:
                //局域网环境
                rdAppLan.setChecked(true);
                break;
        }

        // Only the exact value "minirelease" checks the release button. Any other stored string,
        // such as "preview", shows preview.
        if (miniProgram.equals("minirelease")) {
            rdMiniRelease.setChecked(true);
        } else {
            rdMiniPreview.setChecked(true);
        }

        // Both flags are stored as strings, where a non-empty value means on and the empty default
        // means off.
        String isreported = SpUtils.getString("isreported", "");
        rdLogReported.setChecked(!TextUtils.isEmpty(isreported));

        String testbench = SpUtils.getString("testbench", "");
        cbTestbench.setChecked(!TextUtils.isEmpty(testbench));

        // Only "https" and "http" are recognised. Any other stored value leaves both scheme
        // buttons unchecked.
        String http = SpUtils.getString("http", "https");
        if (http.equals("https")) {
            rbHttps.setChecked(true);
        } else if (http.equals("http")) {
            rbHttp.setChecked(true);
        }

    }

    /**
     * Time of the last exit attempt, shared by the back key and the top-left button, so one press
     * of each within two seconds also exits. It starts at 0, so the first press always shows the
     * warning.
     */
    private long mPressedTime;

    @SuppressLint("CheckResult")
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long mNowTime = System.currentTimeMillis();
            // Example: a press at t=10000 warns and stores 10000. A press at 11500 gives a gap of
            // 1500, which is at most 2000, so the screen finishes. A press at 12500 would give
            // 2500 and warn again.
            if ((mNowTime - mPressedTime) > 2000L) {
                ArmsUtils.makeText(getApplicationContext(), "未保存选择结果(右上角确定保存)," +
                        "再按一次退出");
                mPressedTime = mNowTime;
            } else {
                finish();
            }
        }
        return false;
    }

    @OnClick({R.id.rl_leftsure_black, R.id.rl_rightsure_black, R.id.rd_app_lan, R.id.rd_app_debug,
            R.id.rd_app_api, R.id.rd_app_release, R.id.rd_app_special, R.id.rb_https, R.id.rb_http, R.id.btn_sure,
            R.id.rd_mini_preview, R.id.rd_mini_release, R.id.cb_log_reported, R.id.cb_testbench, R.id.ll_S0, R.id.ll_S1})
    public void onViewClicked(View view) {
        // Most cases persist their choice immediately rather than waiting for the confirm button.
        // The confirm button only re-saves the typed LAN address and triggers the restart.
        switch (view.getId()) {
            case R.id.rl_leftsure_black:
                long mNowTime = System.currentTimeMillis();
                if ((mNowTime - mPressedTime) > 2000L) {
                    ArmsUtils.makeText(getApplicationContext(), "未保存选择结果,再按一次退出");
                    mPressedTime = mNowTime;
                } else {
                    finish();
                }
                break;
            case R.id.rl_rightsure_black:
                Timber.d("rdAppRelease.isChecked()-----%s", rdAppRelease.isChecked());
                // For LAN, the typed text is saved and the scheme is then forced to http. If that
                // text lacks the LAN prefix, setBaseUrl first writes https, and the next line
                // overwrites it.
                if (rdAppLan.isChecked()) {
                    setBaseUrl(etIp.getText().toString(), false);
                    SpUtils.saveString("http", "http");
                }
                // 重启app
                new Handler().postDelayed(() -> {
                    WsMessageManager.getSingleton(getApplicationContext()).releaseThread();
                    Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                    if (null != intent) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    startActivity(intent);
                    android.os.Process.killProcess(android.os.Process.myPid());
                }, 1000);


                break;
            case R.id.rb_https:
                SpUtils.saveString("http", "https");
                break;
            case R.id.rd_app_lan:
                // Picking LAN fills in only the prefix and saves it straight away as the host. The
                // user completes the address, then presses btn_sure or the confirm button.
                etIp.setText("192.168.10.");
                rdAppLan.setChecked(true);
                rdAppDebug.setChecked(false);
                rdAppRelease.setChecked(false);
                rdAppApi.setChecked(false);
                rbHttp.setChecked(true);
                setBaseUrl("192.168.10.", false);
                break;
            case R.id.rb_http:
                SpUtils.saveString("http", "http");
                break;
            // The S0 row and the API radio save the same host. Passing true marks the S0 image as
            // selected in simple mode.
            case R.id.ll_S0:
            case R.id.rd_app_api:
                setBaseUrl("s0.jaltevio.cn", true);
                break;
            // The S1 row and the release radio share a host. Passing false selects the S1 image
            // instead.
            case R.id.ll_S1:
            case R.id.rd_app_release:
                setBaseUrl("s10.jaltevio.cn", false);
                break;
            case R.id.rd_app_debug:
                setBaseUrl("s20.jaltevio.cn", false);
                break;
            case R.id.rd_app_special:
                setBaseUrl("s11.jaltevio.cn", false);
                break;
            // The typed text is saved as-is with no checks. Text without the LAN prefix also
            // switches the scheme to https inside setBaseUrl.
            case R.id.btn_sure:
                setBaseUrl(etIp.getText().toString(), false);
                break;
            case R.id.rd_mini_preview:
                saveMiniProgram("preview");
                break;
            case R.id.rd_mini_release:
                saveMiniProgram("minirelease");
                break;
            case R.id.cb_log_reported:
                // The toggle reads the stored value rather than the checkbox state, then sets the
                // checkbox to match. Saved preference and UI therefore stay in step even if the
                // click already flipped the box.
                if (TextUtils.isEmpty(SpUtils.getString("isreported", ""))) {
                    SpUtils.saveString("isreported", "isreported");
                    rdLogReported.setChecked(true);
                } else {
                    SpUtils.saveString("isreported", "");
                    rdLogReported.setChecked(false);
                }
                break;
            case R.id.cb_testbench:
                if (TextUtils.isEmpty(SpUtils.getString("testbench", ""))) {
                    SpUtils.saveString("testbench", "testbench");
                    cbTestbench.setChecked(true);
                } else {
                    SpUtils.saveString("testbench", "");
                    cbTestbench.setChecked(false);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Stores the channel name that initData later compares against "minirelease".
     */
    private void saveMiniProgram(String registerPreview) {
        SpUtils.saveString("miniprogram", registerPreview);
    }

    /**
     * 设置域名
     * //S0 / S1 / S11 / S20 / LAN
     */
    private void setBaseUrl(String url, boolean isoL0) {
        // Any host without the LAN prefix forces https, both saved and shown. A LAN host leaves
        // the scheme setting untouched.
        if (!url.contains("192.168.10.")) {
            SpUtils.saveString("http", "https");
            rbHttps.setChecked(true);
        }
        SpUtils.saveString("baseurl", url);
        // The row images only change when the simple layout is showing. Example: isoL0=true
        // selects imgS0 and deselects imgS1.
        if (llSimple.getVisibility() == View.VISIBLE) {
            imgS0.setSelected(isoL0);
            imgS1.setSelected(!isoL0);
        }
    }


    /**
     * Left empty, so no dependencies are injected into this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

}
