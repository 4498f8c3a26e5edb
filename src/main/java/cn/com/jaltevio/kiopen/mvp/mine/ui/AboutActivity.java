/*
 * Shows the app's version name and checks for app updates through the injected LoginPresenter. The
 * request made on start is silent: updateApp only changes the update label when the reported
 * status is not 0. Tapping the update row sets searchInfo first, so the next result goes to
 * initUpdate, which configures DownloadManager and starts its update flow. The class implements
 * LoginContract.View only to receive updateApp, so most of the view callbacks are empty. The bound
 * views are filled and cleared by AboutActivity_ViewBinding.
 */
package cn.com.jaltevio.kiopen.mvp.mine.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.AppUtils;
import cn.com.jaltevio.commonsdk.utils.Utils;
import cn.com.jaltevio.kiopen.R;
import cn.com.jaltevio.kiopen.app.utils.StateBarUtils;
import cn.com.jaltevio.kiopen.di.component.DaggerLoginComponent;
import cn.com.jaltevio.kiopen.di.module.LoginModule;
import cn.com.jaltevio.kiopen.mvp.main.contract.LoginContract;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.AccountBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.LoginthridBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.UpdateAppBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.UserBean;
import cn.com.jaltevio.kiopen.mvp.main.presenter.LoginPresenter;
import cn.jaltevio.smarthome.mvp.http.entity.HouseBean;
import cn.jaltevio.smarthome.mvp.http.entity.VersionBean;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public class AboutActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, OnButtonClickListener {

    @BindView(R.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_update)
    FrameLayout flUpdate;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;

    /**
     * Builds the login component around a LoginModule that holds this view and injects the
     * presenter. Until injection has set mPresenter, the null checks in initData and onViewClicked
     * skip the update request instead of throwing.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        // The immersive window setup runs before the layout id is handed back, so it is in place
        // before the content view exists.
        StateBarUtils.setImmersionBar(getWindow());
        return R.layout.activity_about;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .barColor(R.color.picture_color_transparent)
                .init();
        // The black navigation bar colour is applied only on devices that report a navigation bar,
        // so devices without one keep the first ImmersionBar setup.
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }
        toolbarTitleBlack.setText("关于");
        tvVersion.setText(AppUtils.getVersionName(this));
        flUpdate.setVisibility(View.VISIBLE);
        // searchInfo is still false here, so this first result only relabels tvUpdate and never
        // opens the update flow.
        if (mPresenter != null)
            mPresenter.updateApp();
    }

    @OnClick({R.id.fl_update, R.id.rl_leftsure_black})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_update:
                // The flag is set before the request so that the response reaches initUpdate.
                // Nothing resets it, so every later result on this screen also starts the download
                // flow.
                searchInfo = true;
                if (mPresenter != null)
                    mPresenter.updateApp();
                break;
            case R.id.rl_leftsure_black:
                finish();
                break;
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void loginSuccess(String str) {

    }

    @Override
    public void loginResult(UserBean userBean) {

    }

    @Override
    public void getUserInfo(AccountBean accountBean) {

    }

    @Override
    public FragmentActivity getBaseActivity() {
        return null;
    }

    /**
     * Holds the DownloadManager instance for the current update. It is replaced on each initUpdate
     * call.
     */
    private DownloadManager manager;
    /**
     * Chooses between the silent label update (false) and the full update flow (true) in
     * updateApp.
     */
    private boolean searchInfo;

    @Override
    public void updateApp(UpdateAppBean updateAppBean) {
        // A result that is null or empty (as the helper decides) is ignored, and the label keeps
        // its layout text.
        if (Utils.isNullOrEmpty(updateAppBean)) return;
        int updateStatus = updateAppBean.getUpdateStatus();
        if (!searchInfo) {
            // Status 0 leaves the label unchanged. Any other status, for example 1 or 2, switches
            // it to the update string.
            if (updateStatus != 0) {//不是最新版本
                tvUpdate.setText(R.string.public_update_version);
            }
            return;
        }
        // This point is reached only after the user tapped the update row.
        initUpdate(updateAppBean);
    }

    @Override
    public void loginThirdSuccess(LoginthridBean loginthridBean) {

    }

    @Override
    public void isPromotionCodeSuccess() {

    }

    @Override
    public void requestPermissionsSuccess() {

    }

    @Override
    public void loginThirdResult(String result) {

    }

    @Override
    public void getHouseByUserId(List<HouseBean> houses) {

    }

    @Override
    public void getVersionModel(List<VersionBean> versionBeans) {

    }

    /**
     * @param updateAppBean 初始化升级信息
     */
    private void initUpdate(UpdateAppBean updateAppBean) {
        String apkUrl = updateAppBean.getUrl();
        // Only status 1 makes the upgrade optional. Any other value, including 0 or 2, marks it as
        // forced.
        boolean isForce = updateAppBean.getUpdateStatus() != 1;
        // Appending "1" and then cutting one character from each end drops the first character of
        // the name. For example, "V1.2.0" becomes "V1.2.01", and substring(1, 6) gives "1.2.0".
        String versionName = updateAppBean.getVersionName() + "1";
        String versionNameStr = null;
        if (!TextUtils.isEmpty(versionName)) {
            versionNameStr = versionName.substring(1, versionName.length() - 1);
        }
        // The button listener is this activity, so dialog clicks arrive at onButtonClick.
        UpdateConfiguration configuration = new UpdateConfiguration()
                //输出错误日志
                .setEnableLog(true)
                //设置是否跳转到安装页面
                .setJumpInstallPage(true)
                //设置自定义对话框部分按钮文字的颜色值
                .setDialogButtonTextColor(Color.WHITE)
                //设置是否显示通知栏进度
                .setShowNotification(true)
                //设置是否显示后台下载toast
                .setShowBgdToast(false)
                //设置强制更新
                .setForcedUpgrade(isForce)
                //设置对话框按钮的点击监听
                .setButtonClickListener(this);
        // The manager is configured with the apk name, url, icon, version code, trimmed name and
        // change notes. Then download() hands control to the library's update flow, using the
        // configuration above.
        manager = DownloadManager.getInstance(this);
        manager.setApkName(updateAppBean.getName())
                .setApkUrl(apkUrl)
                //设置通知栏小图标
                .setSmallIcon(R.drawable.default_img)
                .setShowNewerToast(true)
                //设置更新参数
                .setConfiguration(configuration)
                .setApkVersionCode(updateAppBean.getVersionCode())
                .setApkVersionName(versionNameStr)
                .setApkDescription(updateAppBean.getModifyContent())
                .download();
    }

    /**
     * Receives the id of the update dialog button that was pressed. It adds no behaviour of its
     * own.
     */
    @Override
    public void onButtonClick(int id) {

    }
}
