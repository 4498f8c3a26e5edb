/*
 * Screen shown during an air-switch replacement: it reads a chip id, page type, type code, switch
 * count and chip code from the launching intent. Its confirm button forwards all of them unchanged
 * to SmartManagerActivity, adds an "addDevice" extra, and closes this screen. The back area just
 * closes it. It uses no presenter, and setupActivityComponent injects nothing.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
     * These fields only carry intent values from initData to the forwarding intent in onClick.
     */
    private String mChipId;
    private int mPageType;
    private String mTypeCode;
    private int finalSwitchNum;
    private String mChipCode;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_air_switch_replace;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleBlack.setText(R.string.smarthome_device_air_switch_serial_num);
        mChipId = getIntent().getStringExtra("deviceSecondId");
        // Missing int extras default to 0 and missing strings to null, and these values are passed
        // on as they are.
        mPageType = getIntent().getIntExtra("thirdPageType", 0);
        mTypeCode = getIntent().getStringExtra("typeNo");
        finalSwitchNum = getIntent().getIntExtra("SWITCH_NUM", 0);
        mChipCode = getIntent().getStringExtra("secondDeviceCode");
        // The button label changes to the next-step text only when a chip id was supplied; the
        // click action is the same either way.
        if (!TextUtils.isEmpty(mChipId)) {
            //更改下一步按钮
            btnReplaceComplete.setText(R.string.public_next_step);
        }
        InitImmersionbar();

    }

    private void InitImmersionbar() {
        ImmersionBar.with(this)
                .titleBar(toolbar)//解决状态栏和布局重叠问题，任选其一
                .navigationBarColorInt(0xFFFFFFFF)
                .init();
        // On devices that report a navigation bar, this second call replaces the white navigation
        // bar colour set just above.
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this) .navigationBarColor(R.color.black).init();
        }
    }

    @OnClick({R2.id.rl_leftsure_black, R2.id.btn_replace_complete})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.btn_replace_complete) {
            // Extras are put under the same keys they were read from, plus "addDevice".
            startActivity(new Intent(AirSwitchReplaceActivity.this, SmartManagerActivity.class)
                    .putExtra("deviceSecondId", mChipId)
                    .putExtra("thirdPageType", mPageType)
                    .putExtra("typeNo", mTypeCode)
                    .putExtra("addDevice", "addDevice")
                    .putExtra("secondDeviceCode", mChipCode)
                    .putExtra("SWITCH_NUM", finalSwitchNum)
            );
            // Finishing after starting the next screen removes this one from the back stack.
            finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
