/*
 * Shows a screen with a back control and a single change button. The back control finishes the
 * activity, and the button opens ConfirmChangeActivity. The @BindView fields are filled by
 * ChangeNameActivity_ViewBinding, and clicks on the two annotated ids arrive at onViewClicked.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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

public class ChangeNameActivity extends BaseSupportActivity {

    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.btn_change)
    Button btnChange;

    /**
     * Returns a layout resource id instead of inflating views here.
     */
    @Override
    public int initView(@Nullable Bundle savadInstanceState) {
        return R.layout.smarthome_activity_change_name;
    }

    @Override
    public void initData(@Nullable Bundle savadInstanceState) {
        // Sets the toolbar title in code, which replaces whatever text the layout gives it.
        toolbarTitleBlack.setText("过户");
        InitImmersionbar();
    }
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * First pads for the toolbar under the status bar and sets a white navigation bar. Because the
     * second call runs after the first, devices that report a navigation bar end up with a black
     * one.
     */
    private void InitImmersionbar() {
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }
    }

    @Override
    public void post(Runnable runnable) {

    }

    /**
     * Both bound ids come to this method, and it dispatches on the clicked view's id.
     */
    @OnClick({R2.id.rl_leftsure_black, R2.id.btn_change})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.btn_change) {
            startActivity(new Intent(this, ConfirmChangeActivity.class));
        }
    }
}
