/*
 * Shows one of two screens, chosen by the boolean extra intentLogoutAction: a logout confirmation
 * with a back button, or a notice that deletes caches as soon as it opens. initData picks the mode
 * and fetches the AppManager. deleteAllCache and clearCache save global info and remove the
 * picture cache. The finish button, and the back key in the notice mode, start LoginActivity and
 * then call AppManager.killAll with LoginActivity.class.
 */
package cn.com.jaltevio.kiopen.mvp.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.kiopen.R;
import cn.com.jaltevio.kiopen.app.utils.StateBarUtils;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;

public class LogoutActivity extends BaseActivity {
    /**
     * Not injected. setupActivityComponent is empty, so initData fills this from
     * AppManager.getAppManager() before any cache deletion or key handling uses it.
     */
    AppManager appManager;

    /**
     * true only when the starting intent carried intentLogoutAction=true. A missing extra or a
     * null intent gives false.
     */
    private boolean isLogoutAction;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.button_finish)
    Button buttonFinish;
    @BindView(R.id.button_back)
    Button buttonBack;

    @Override
    public int initView(Bundle savedInstanceState) {
        StateBarUtils.setImmersionBar(getWindow());
        return R.layout.activity_logout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        Intent intent = getIntent();
        if (intent != null) {
            isLogoutAction = intent.getBooleanExtra("intentLogoutAction", false);
        } else {
            isLogoutAction = false;
        }

        // Must be set before the else branch below, because deleteAllCache does nothing while
        // appManager is null.
        appManager = AppManager.getAppManager();

        // In logout mode the screen asks for confirmation and leaves deletion to the finish
        // button. In the other mode the back button is hidden and caches are deleted right away.
        if (isLogoutAction) {
            tvMessage.setText(getString(R.string.public_logout));
            buttonFinish.setText(getString(R.string.public_confirm));
            buttonBack.setVisibility(View.VISIBLE);
        } else {
            buttonBack.setVisibility(View.GONE);
            deleteAllCache();
        }
    }

    /**
     * Empty because this screen takes nothing from the dependency graph, which is why appManager
     * is fetched by hand.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * 删除全部缓存
     */
    private void deleteAllCache() {
        // saveGlobalInfo runs before the deletions. clearCache then deletes only when write
        // permission is held, and the last call deletes the picture cache directory whatever that
        // check returned.
        if (appManager != null) {
            WsCommonEvent.saveGlobalInfo(this);
            clearCache();
            PictureFileUtils.deleteAllCacheDirFile(this);
        }
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        if (PermissionChecker.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            // Without write permission, the permission request goes out with request code 1 and
            // clearCache deletes nothing itself.
            PermissionChecker.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In logout mode, any back event finishes the screen. Other keys return false without
        // reaching super, so the base activity never handles them.
        if (isLogoutAction) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            } else {
                return false;
            }
        } else {
            // In the cache-deleting mode, back goes to LoginActivity instead of the previous
            // screen. Only ACTION_DOWN events trigger the switch.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                startActivity(new Intent(this, LoginActivity.class));
                // Relies on initData having set appManager; this path has no null check.
                appManager.killAll(LoginActivity.class);
                return true;
            }

            return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick({R.id.button_finish, R.id.button_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_finish:
                // 防抖
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }

                // Caches are deleted here only in logout mode, because the other mode already
                // deleted them in initData.
                if (isLogoutAction) {
                    deleteAllCache();
                }
                // The same exit as the back key in the non-logout mode, but with a guard against a
                // null appManager.
                startActivity(new Intent(LogoutActivity.this, LoginActivity.class));
                if (appManager != null) {
                    appManager.killAll(LoginActivity.class);
                }
                break;
            // button_back is visible only in logout mode, so this branch just closes the
            // confirmation.
            case R.id.button_back:
                finish();
                break;
            default:
                break;
        }
    }
}
