/*
 * Shows the about screen. initView picks the layout, and initData fills in a fixed title and the
 * app's version name, then styles the status and navigation bars. The back row closes the screen
 * and the update button asks Bugly's Beta module to check for an upgrade. Both clicks reach
 * onViewClicked through the view binding.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.mvp.utils.AppUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.tencent.bugly.beta.Beta;

/**
 * <p>描述：关于</p>
 */
public class AboutActivity extends BaseSupportActivity {

    @BindView(R.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_update)
    Button btnUpdate;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_about;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleBlack.setText("关于");
        // The version label is set from AppUtils.getVersionName for this context each time
        // initData runs.
        tvVersion.setText(AppUtils.getVersionName(this));
        InitImmersionbar();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void post(Runnable runnable) {

    }

    /**
     * The first pass pads the toolbar below the status bar and sets a white navigation bar. When
     * the device reports a navigation bar, a second ImmersionBar pass makes it black, so on such
     * devices the black color replaces the white one.
     */
    private void InitImmersionbar() {
        ImmersionBar.with(this)
                .titleBar(toolbar) //解决状态栏和布局重叠问题
                .navigationBarColorInt(Color.WHITE)
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }
    }

    @OnClick({R.id.rl_leftsure_black, R.id.btn_update})
    public void onViewClicked(View view) {
        // Both bound views share this handler, so the branch is chosen by view id, and any other
        // id does nothing.
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {//返回
            finish();
        } else if (id == R.id.btn_update) {//更新
            Beta.checkUpgrade();
        }
    }
}
