/*
 * Shows a static help and feedback screen: initData sets the toolbar title and applies
 * ImmersionBar styling to the status and navigation bars. The back container closes the screen and
 * the submit button opens FeedBackActivity, both through the single onViewClicked handler, which
 * tells them apart by view id. setupActivityComponent is empty, so nothing is injected.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

/**
 * @description:帮助与反馈
 */

public class HelpAndFeedBackActivity extends BaseSupportActivity {

    /**
     * 帮助与反馈
     */
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.btn_submit)
    Button btnSubmit;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.smarthome_activity_help_and_feed_back;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitleBlack.setText("帮助与反馈");

        InitImmersionbar();
    }

    private void InitImmersionbar() {
        // White navigation bar first; on devices that have one, the second setup switches it to
        // the black colour resource.
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColorInt(Color.WHITE).init();
        if (ImmersionBar.hasNavigationBar(this))
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
    }

    @Override
    public void post(Runnable runnable) {

    }

    @OnClick({R2.id.rl_leftsure_black, R2.id.btn_submit})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.rl_leftsure_black) {
            finish();
        } else if (i == R.id.btn_submit) {
            // No extras are passed, and this screen is not finished, so it stays beneath
            // FeedBackActivity.
            startActivity(new Intent(this, FeedBackActivity.class));
        }
    }
}
