/*
 * Shows a titled screen with a completion button and closes it when either the back area or that
 * button is tapped. It applies immersive bar styling to the toolbar and navigation bar. It builds
 * no dependency component and loads no data, so the screen works only from its layout and the
 * title string set in initData.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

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

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class AirSwitchReplaceActivity extends BaseActivity {

    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.btn_replace_complete)
    Button btnReplaceComplete;

    /**
     * Returns the layout resource for this screen; every view bound above must exist in that
     * layout.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.smarthome_activity_air_switch_replace;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitleBlack.setText(R.string.smarthome_device_air_switch_serial_num);
        InitImmersionbar();
    }

    private void InitImmersionbar() {
        // Pads the toolbar below the status bar and makes the navigation bar white. On devices
        // that have a navigation bar, the second init turns it black.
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

    /**
     * Both taps simply call finish() without setting a result, so the caller receives no result
     * data from this screen.
     */
    @OnClick({R2.id.rl_leftsure_black, R2.id.btn_replace_complete})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if(id == R.id.btn_replace_complete){
            finish();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }
}
