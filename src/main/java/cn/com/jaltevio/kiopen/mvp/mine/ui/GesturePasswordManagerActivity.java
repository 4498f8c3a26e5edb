/*
 * Shows a nine-node gesture pad that either creates a new gesture password or checks the saved
 * one, and initData chooses the mode. In create mode, a first gesture of at least five nodes is
 * kept under tmp_password in SpUtils. A matching second gesture becomes gesture_password and is
 * returned to the caller as the data extra. In check mode, each wrong gesture lowers error_count,
 * and at zero the user must log out through MinePresenter, whose logoutSuccess callback resets the
 * count and opens the login screen. tmp_password is shared across both gestures and across
 * instances, so onDestroy clears it.
 */
package cn.com.jaltevio.kiopen.mvp.mine.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.R;
import cn.com.jaltevio.kiopen.app.gesture.LinkageGroup;
import cn.com.jaltevio.kiopen.app.gesture.Lock9View;
import cn.com.jaltevio.kiopen.di.component.DaggerMineComponent;
import cn.com.jaltevio.kiopen.mvp.main.ui.LoginActivity;
import cn.com.jaltevio.kiopen.mvp.main.ui.MainActivity;
import cn.com.jaltevio.kiopen.mvp.mine.contract.MineContract;
import cn.com.jaltevio.kiopen.mvp.mine.model.entity.ShareActiveEntity;
import cn.com.jaltevio.kiopen.mvp.mine.presenter.MinePresenter;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.ui.view.CircleImageView;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogTrue;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import timber.log.Timber;

public class GesturePasswordManagerActivity extends BaseActivity<MinePresenter> implements MineContract.View {
    @BindView(R.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.linkage_parent_view)
    LinkageGroup linkageParentView;
    @BindView(R.id.lock_9_view)
    Lock9View mLock9View;
    @BindView(R.id.hint_desc_tv)
    TextView hintDescTv;
    private String type;//非空时不读取已存的手势密码，直接进入设置
    /**
     * Saved gesture as a string of node values. It stays null in create mode, which initData uses
     * to pick create mode and onKeyDown uses to allow the back key.
     */
    private String password;
    /**
     * Non-empty when the activity is launched with a splash extra; a correct check then opens
     * MainActivity before finishing.
     */
    private String splash;
    @BindView(R.id.rl_title_black)
    RelativeLayout rlTitleBlack;
    @BindView(R.id.tv_change_account)
    TextView tvChangeAccount;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    @BindView(R.id.user_icon_iv)
    CircleImageView userIconIv;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects
        // mPresenter, which the logout paths check for null before use.
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        // The base activity inflates this layout id before initData runs, so the bound views are
        // available there.
        return R.layout.activity_gesture_pasword_manager;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Timber.d("homeClicItem-----3 " + password);

        toolbarTitleBlack.setText(R.string.public_gesture_password_set);
        type = getIntent().getStringExtra("type");
        splash = getIntent().getStringExtra("splash");
        Timber.d("type----0 " + type);
        // With no type extra the saved gesture is loaded. With one, password stays null, so the
        // screen enters create mode even if a gesture is saved.
        if (TextUtils.isEmpty(type)) {
            password = SpUtils.getString("gesture_password", "");
        }
        Timber.d("type----1 " + password);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .titleBar(toolbar)
                .statusBarColor(R.color.white)
                .init();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
        // An empty or missing saved gesture selects create mode; otherwise the screen becomes a
        // lock screen that checks the input.
        if (TextUtils.isEmpty(password)) {
            linkageParentView.setVisibility(View.VISIBLE);
            userIconIv.setVisibility(View.GONE);
            mLock9View.setGestureCallback(new Lock9View.GestureCallback() {
                @Override
                public void onNodeConnected(int[] NodeArray) {
                    // Mirrors the connected nodes onto the small preview grid in the pad's line
                    // colour.
                    if (linkageParentView.getVisibility() == View.VISIBLE) {
                        linkageParentView.autoLinkage(NodeArray, mLock9View.lineColor);
                    }
                }

                @Override
                public boolean onGestureFinished(int[] NodeArray) {
                    // The gesture is stored as node values joined without separators, so nodes 1,
                    // 2, 3, 5, 9 give "12359". The check branch builds its string the same way, so
                    // the two compare equal.
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int value : NodeArray) {
                        stringBuilder.append(value);
                    }
                    String newPassword = stringBuilder.toString();
                    String tmp_password = SpUtils.getString("tmp_password", "");
                    // An empty tmp_password means this is the first of the two gestures.
                    if (TextUtils.isEmpty(tmp_password)) {
                        // Patterns under five nodes are rejected without storing anything, so the
                        // user stays on the first step.
                        if (NodeArray.length < 5) {
                            hintDescTv.setText(R.string.public_gesture_password_at_least_five);
                            hintDescTv.setTextColor(Color.RED);
                            if (linkageParentView.getVisibility() == View.VISIBLE) {
                                linkageParentView.clearLinkage();
                            }
                            return true;
                        }
                        if (linkageParentView.getVisibility() == View.VISIBLE) {
                            linkageParentView.clearLinkage();
                        }
                        hintDescTv.setText(R.string.public_gesture_password_confirm);
                        hintDescTv.setTextColor(ContextCompat.getColor(GesturePasswordManagerActivity.this, R.color.smarthome_5B5B5B));
                        // Holds the first gesture until the confirmation arrives. It lives in
                        // SpUtils rather than in a field, which is why onDestroy must clear it.
                        SpUtils.saveString("tmp_password", newPassword);
                    } else {
                        // On the second gesture, a match saves the password, and a mismatch
                        // discards the first gesture so setup starts over.
                        if (tmp_password.equals(newPassword)) {
                            hintDescTv.setText(R.string.public_gesture_password_set_sus);
                            hintDescTv.setTextColor(ContextCompat.getColor(GesturePasswordManagerActivity.this, R.color.smarthome_5B5B5B));
                            SpUtils.saveString("tmp_password", "");
                            SpUtils.saveString("gesture_password", newPassword);
                            // A new password starts with the full five attempts that the check
                            // branch counts down from.
                            SpUtils.saveInt("error_count", 5);
                            if (linkageParentView.getVisibility() == View.VISIBLE) {
                                linkageParentView.clearLinkage();
                            }
                            Intent data = new Intent();
                            // The caller receives the new gesture string under the data extra with
                            // RESULT_OK.
                            data.putExtra("data", newPassword);
                            setResult(RESULT_OK, data);
                            finish();
                            return false;
                        } else {
                            if (linkageParentView.getVisibility() == View.VISIBLE) {
                                linkageParentView.clearLinkage();
                            }
                            hintDescTv.setText(R.string.public_gesture_password_inconformity);
                            hintDescTv.setTextColor(Color.RED);
                            SpUtils.saveString("tmp_password", "");
                            return true;
                        }
                    }
                    return false;
                }
            });
        } else {
            // Check mode hides the back control and title and shows change-account, so leaving
            // needs a correct gesture or a logout.
            rlTitleBlack.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.public_color_F4F5F7));
            rlLeftsureBlack.setVisibility(View.GONE);
            toolbarTitleBlack.setVisibility(View.GONE);
            tvChangeAccount.setVisibility(View.VISIBLE);
            mLock9View.setSettingMode(false);
            linkageParentView.setVisibility(View.GONE);
            userIconIv.setVisibility(View.VISIBLE);

            // Prefers userIcon and falls back to wechatIcon; with neither, no image is loaded.
            String userIcon = SpUtils.getString("userIcon", SpUtils.getString("wechatIcon", ""));
            if (!TextUtils.isEmpty(userIcon)) {
                Glide.with(this)
                        .load(userIcon)
                        .into(userIconIv);
            }
            hintDescTv.setText(R.string.public_gesture_password_input);

            hintTv.setVisibility(View.GONE);
            mLock9View.setGestureCallback(new Lock9View.GestureCallback() {
                @Override
                public void onNodeConnected(int[] NodeArray) {
                }

                @Override
                public boolean onGestureFinished(int[] NodeArray) {
                    // Attempts left, counting down from 5. Five wrong gestures take it 5, 4, 3, 2,
                    // 1, 0, and the sixth gesture reaches the branch below without being compared.
                    int errorCount = SpUtils.getInt("error_count", 5);
                    Timber.d("errorCount---- " + errorCount);
                    if (errorCount <= 0) {
                        hintDescTv.setTextColor(Color.RED);
                        hintDescTv.setText("手势密码不正确,剩余尝试次数" + errorCount + "次");
                        // Once attempts run out, the only way on is the dialog's relogin button,
                        // which asks the presenter to log out; logoutSuccess then resets the
                        // count.
                        DialogTrue dialogTrue = new DialogTrue(GesturePasswordManagerActivity.this);
                        dialogTrue.getTitleView().setText("手势密码已失效");
                        dialogTrue.getContentView().setText("请重新登录");
                        dialogTrue.getmTvSure().setText("重新登录");
                        dialogTrue.getmTvSure().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogTrue.cancel();
                                if (mPresenter != null) {
                                    mPresenter.sendLogout();
                                }
                            }
                        });
                        dialogTrue.show();
                    } else {
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int value : NodeArray) {
                            stringBuilder.append(value);
                        }
                        String newPassword = stringBuilder.toString();
                        // The count shown is the value after the decrement, so the first miss
                        // reports 4.
                        if (!password.equals(newPassword)) {
                            --errorCount;
                            hintDescTv.setTextColor(Color.RED);
                            hintDescTv.setText("手势密码不正确,剩余尝试次数" + errorCount + "次");
                            SpUtils.saveInt("error_count", errorCount);
                        } else {
                            hintDescTv.setText("密码输入正确");
                            hintDescTv.setTextColor(ContextCompat.getColor(GesturePasswordManagerActivity.this, R.color.smarthome_5B5B5B));
                            // A correct gesture restores the full attempt count.
                            SpUtils.saveInt("error_count", 5);
                            // Success opens MainActivity only when the activity was started with
                            // the splash extra; otherwise it just finishes back to the caller.
                            if (!TextUtils.isEmpty(splash)) {
                                startActivity(new Intent(GesturePasswordManagerActivity.this, MainActivity.class));
                            }
                            finish();
                        }
                    }
                    return false;
                }
            });
        }

    }


    @Override
    public void showMessage(String message) {

    }

    @Override
    public void setLifeDeviceName(int position) {

    }

    @Override
    public void requestPermissionsCamera() {
    }

    @Override
    public void logoutSuccess() {
        // Resetting before leaving lets the next check of a saved gesture start with five
        // attempts.
        SpUtils.saveInt("error_count", 5);
        accountOut();
    }

    @Override
    public void updateUserNameSuccessful(String userName, String nameHead) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void getShareActiveInfoSuccessful(ShareActiveEntity shareActiveEntity) {

    }

    @OnClick({R.id.rl_leftsure_black, R.id.rl_modify_gesture_password, R.id.tv_change_account})
    public void onClick(View view) {
        // Only the back area and change-account have cases, so other ids in the annotation do
        // nothing here.
        switch (view.getId()) {
            case R.id.rl_leftsure_black:
                finish();
                break;
            case R.id.tv_change_account:
                if (mPresenter != null) {
                    mPresenter.sendLogout();
                }
                break;
        }
    }

    private void accountOut() {
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        AppManager instance = AppManager.getAppManager();
        // Saving global info and clearing caches happen only when an AppManager instance exists;
        // the login screen opens either way.
        if (instance != null) {
            WsCommonEvent.saveGlobalInfo(this);
            clearCache();
            PictureFileUtils.deleteAllCacheDirFile(this);
        }
        // LoginActivity is started before killAll and passed to it as the class to keep, so it
        // stays as the shown screen.
        startActivity(new Intent(this, LoginActivity.class));
        if (instance != null) {
            instance.killAll(LoginActivity.class);
        }
    }

    /**
     * Deletes the picture cache when storage write permission is granted. Otherwise it requests
     * the permission with request code 1 and deletes nothing in this call.
     */
    private void clearCache() {
        // 先判断是否有存储权限
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker
                    .requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the lock screen the first back press is consumed, so back cannot skip the check.
        // Create mode and repeated key events go to the default handling.
        if (!TextUtils.isEmpty(password)) {
            if (tvChangeAccount.getVisibility() == View.VISIBLE) {
                if (KeyEvent.KEYCODE_BACK == keyCode && event.getRepeatCount() == 0) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears a half-finished first gesture so that a later setup does not treat its first
        // gesture as the confirmation.
        SpUtils.saveString("tmp_password", "");
    }
}
