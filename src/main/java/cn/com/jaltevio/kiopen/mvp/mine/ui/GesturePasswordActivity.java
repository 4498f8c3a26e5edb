/*
 * Turns a stored gesture password on or off. The incoming extra "gesture_password" decides the
 * start state: when it is present, the modify row is shown, the set row is disabled and the switch
 * is enabled and checked. Otherwise the reverse applies. Switching off clears the stored value and
 * returns to the unset state. Either row opens GesturePasswordManagerActivity for a result, and
 * onActivityResult restores the set state when a non-empty password comes back.
 */
package cn.com.jaltevio.kiopen.mvp.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.R;
import cn.jaltevio.smarthome.mvp.utils.SwitchButton;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import timber.log.Timber;

public class GesturePasswordActivity extends BaseActivity {

    @BindView(R.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_modify_gesture_password)
    RelativeLayout rlModifyGesturePassword;
    @BindView(R.id.rl_gesture_password)
    RelativeLayout rlGesturePassword;
    @BindView(R.id.sb_check)
    SwitchButton sbCheck;

    @Override
    public int initView(Bundle savedInstanceState) {
        // This screen does not apply the immersive window helper before inflating. Its bars are
        // set in initData instead.
        return R.layout.activity_gesture_pasword;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
    /**
     * Holds the latest known password text. It comes from the launching intent and is then
     * replaced by each non-null result.
     */
    private String password;

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitleBlack.setText(R.string.public_gesture_password_manager);

        password = getIntent().getStringExtra("gesture_password");
        // An empty or missing extra counts as no password, which leaves only the set row usable
        // and the switch off and disabled.
        if (!TextUtils.isEmpty(password)) {
            rlModifyGesturePassword.setVisibility(View.VISIBLE);
            rlGesturePassword.setEnabled(false);
            sbCheck.setEnabled(true);
            sbCheck.setCheckedImmediatelyNoEvent(true);
        } else {
            rlModifyGesturePassword.setVisibility(View.GONE);
            rlGesturePassword.setEnabled(true);
            sbCheck.setEnabled(false);
            sbCheck.setCheckedImmediatelyNoEvent(false);
        }
        // The first builder fits the toolbar under a white status bar, and the second adds dark
        // status and navigation icons on top of it.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .titleBar(toolbar)
                .statusBarColor(R.color.white)
                .init();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
        // The listener is attached after the start state has been applied. It reacts only to
        // unchecking, so checking the switch later cannot clear the stored password.
        sbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    rlModifyGesturePassword.setVisibility(View.GONE);
                    rlGesturePassword.setEnabled(true);
                    sbCheck.setEnabled(false);
                    // Saving an empty string clears the stored password. The password field is
                    // left as it is.
                    SpUtils.saveString("gesture_password","");
                }
            }
        });
    }

    @OnClick({R.id.rl_leftsure_black, R.id.rl_modify_gesture_password, R.id.rl_gesture_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_gesture_password:
            case R.id.rl_modify_gesture_password:
                // Both rows open the same manager screen with request code 666. The activity must
                // return the new password in the "data" extra.
                startActivityForResult(new Intent(this, GesturePasswordManagerActivity.class).putExtra("type", "type"), 666);
                break;
            case R.id.rl_leftsure_black:
                finish();
                break;
            default:
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.d("requestCode-- "+requestCode+" ----"+" "+resultCode+" ------"+" "+data);
        // The request and result codes are not checked. A null intent leaves the earlier value of
        // password, and that value then decides whether the set state is restored.
        if (data != null) password = data.getStringExtra("data");
        if (!TextUtils.isEmpty(password)) {
            rlModifyGesturePassword.setVisibility(View.VISIBLE);
            rlGesturePassword.setEnabled(false);
            sbCheck.setEnabled(true);
            sbCheck.setCheckedImmediatelyNoEvent(true);
        }
    }
}
