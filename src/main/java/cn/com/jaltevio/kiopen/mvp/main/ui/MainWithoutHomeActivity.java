/*
 * Runs the bottom-tab main screen after login. It sends the user to login when no token is stored;
 * otherwise it asks the presenter for the user's houses, user info and update data, and starts
 * AMap location. It builds a module list from the ARouter-filled service fields and hands it to
 * the life tab through the Navigation graph. Each location fix is measured against the current
 * house's "latitude/longitude" string. When the user is over 1000 m from it and within 1000 m of
 * another house, that house is stored and the activity stack is restarted. Presenter callbacks
 * write to SpUtils and refresh the visible tab, and EventBus events turn location on or off.
 */
package cn.com.jaltevio.kiopen.mvp.main.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import butterknife.BindView;

import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.Utils;
import cn.com.jaltevio.commonservice.effect.service.EffectInfoService;
import cn.com.jaltevio.commonservice.fourinone.service.FourinoneInfoService;
import cn.com.jaltevio.commonservice.managerh301.service.DeviceManagerInfoService;
import cn.com.jaltevio.commonservice.mk1517.service.MK1517InfoService;
import cn.com.jaltevio.commonservice.mk1519.service.Mk1519InfoService;
import cn.com.jaltevio.commonservice.protocol.service.ProtocolInfoService;
import cn.com.jaltevio.kiopen.R;
import cn.com.jaltevio.kiopen.app.eventbus.UmengEvent;
import cn.com.jaltevio.kiopen.app.utils.StateBarUtils;
import cn.com.jaltevio.kiopen.di.component.DaggerLoginComponent;
import cn.com.jaltevio.kiopen.di.module.LoginModule;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.AppModuleEntity;
import cn.com.jaltevio.kiopen.mvp.life.ui.LifeFragment;
import cn.com.jaltevio.kiopen.mvp.main.contract.LoginContract;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.AccountBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.LoginthridBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.UpdateAppBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.UserBean;
import cn.com.jaltevio.kiopen.mvp.main.presenter.LoginPresenter;
import cn.com.jaltevio.kiopen.mvp.mine.MineFragment;
import cn.com.jaltevio.kiopen.mvp.shopping.ShoppingFragment;
import cn.jaltevio.smarthome.app.config.AppLifecyclesImpl;
import cn.jaltevio.smarthome.mvp.http.entity.HouseBean;
import cn.jaltevio.smarthome.mvp.http.entity.VersionBean;
import cn.jaltevio.smarthome.mvp.http.event.HouseNameEvent;
import cn.jaltevio.smarthome.mvp.http.event.LocationRushEvent;
import cn.jaltevio.smarthome.mvp.ui.activity.house.HouseChangeActivity;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * <p>描述：主页面<p>
 */
public class MainWithoutHomeActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, OnButtonClickListener, CustomAdapt {
    /**
     * Compared with LocationRushEvent.getLocation() in onEvent: "0" fetches the houses again and
     * "1" turns location updates on or off.
     */
    private static final String REFRESH_STATE = "0";
    private static final String SB_CHECK_STATE = "1";
    /**
     * Also checked for null by the destination listener, which unregisters itself once the view is
     * gone.
     */
    @BindView(R.id.nav_view)
    BottomNavigationView navView;
    /**
     * Filled by the Dagger component in setupActivityComponent, handed to the presenter through
     * getRxPermissions, and set to null in onDestroy.
     */
    @Inject
    RxPermissions mRxPermissions;
    /**
     * Used to close every activity before the screen is restarted for a newly chosen house.
     */
    @Inject
    AppManager mManager;
    /**
     * Time of the last back press, shared by onBackPressed and onKeyDown. It starts at 0, so the
     * first press always shows the exit hint.
     */
    private long mPressedTime;
    /**
     * Menu id of the last selected tab. 0 means none yet, so the reselect check in the item
     * listener is skipped.
     */
    private int mCurrentFragmentViewId;
    /**
     * Rebuilt by loadPage and passed as a Parcelable list to the life tab, both on first
     * navigation and on every later selection of that tab.
     */
    private ArrayList<AppModuleEntity> mAppModuleEntity;
    /**
     * Package-private so that MainWithoutHomeActivity$$ARouter$$Autowired can assign it. Null
     * means the module is not added.
     */
    EffectInfoService mEffectInfoService;
    FourinoneInfoService mFourinoneInfoService;
    Mk1519InfoService mMk1519InfoService;
    MK1517InfoService mMk1517InfoService;
    DeviceManagerInfoService mDeviceManagerInfoService;
    ProtocolInfoService mSmartProtocolInfoService;
    /**
     * Replaced by getHouseByUserId. It starts empty, so the location listener returns early until
     * the first house list arrives.
     */
    private List<HouseBean> houseBeanList = new ArrayList<>();
    /**
     * Meters from the last calculateLineDistance call, or -1 when nothing has been measured. It is
     * shared scratch state between the listener and that method.
     */
    private float distance = -1;
    /**
     * The current house's coordinates as "latitude/longitude", set by getHouseByUserId. While it
     * is null, no distance is computed and fixes change nothing.
     */
    private String currentLongitudeAndLatitude;
    /**
     * Last coordinates parsed by calculateLineDistance; they are only written to the log.
     */
    private double houseLon;
    private double houseLat;
    private String houseId;
    private String userId;
    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                StringBuilder sb = new StringBuilder();
                // Any non-zero error code goes to the failure branch instead.
                if (aMapLocation.getErrorCode() == 0) {
                    double locLongitude = aMapLocation.getLongitude();
                    double locLatitude = aMapLocation.getLatitude();
                    distance = -1;
                    if (distance == -1) {
                        //计算距离
                        calculateLineDistance(currentLongitudeAndLatitude, locLatitude, locLongitude);
                    }
                    if (distance != -1 && distance > 1000) {
                        if (Utils.isNullOrEmpty(houseBeanList))
                            return;
                        for (int i = 0; i < houseBeanList.size(); i++) {
                            //如果没有经纬度
                            String longitudeAndLatitude = houseBeanList.get(i).getLongitudeAndLatitude();
                            if (!TextUtils.isEmpty(longitudeAndLatitude)) {
                                calculateLineDistance(longitudeAndLatitude, locLatitude, locLongitude);
                                // distance now holds the value for this candidate, because
                                // calculateLineDistance overwrote it. Entries without coordinates
                                // are skipped before this test.
                                if (distance < 1000) {
                                    houseId = houseBeanList.get(i).getHouseId();
                                    String houseCode = houseBeanList.get(i).getHouseCode();
                                    String housename = houseBeanList.get(i).getHouseName();

                                    // Stored under the keys that initData reads back when the new
                                    // instance starts.
                                    SpUtils.saveString("houseId", houseId);
                                    SpUtils.saveString("houseCode", houseCode);
                                    SpUtils.saveString("housename", housename);
                                    distance = -1;
                                    EventBus.getDefault().post(new HouseNameEvent(houseId + ""));
                                    // Every activity is closed before a fresh main screen starts
                                    // with the new house. The break stops at the first match, so
                                    // later houses are never checked.
                                    mManager.killAll();
                                    startActivity(new Intent(AppLifecyclesImpl.getInstance().getApplicationContext(), MainWithoutHomeActivity.class));
                                    break;
                                }
                            }

                            // Logs the last parsed house coordinates and distance for each house
                            // that did not match.
                            Timber.tag(TAG).d("houseLon---" + houseLon + "---houseLat---" + houseLat + "===distance===" + distance);
                        }
                    }
                } else {
                    //定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + aMapLocation.getErrorCode() + "\n");
                    sb.append("错误信息:" + aMapLocation.getErrorInfo() + "\n");
                    sb.append("错误描述:" + aMapLocation.getLocationDetail() + "\n");
                }
            }
        }
    };


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    /**
     * Applies the immersive status bar to the window, then returns the layout id for the base
     * class to use.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StateBarUtils.setImmersionBar(getWindow());
        return R.layout.activity_main_without_home;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).init();
        // Must run before loadPage, because each load method checks the service fields that this
        // fills.
        ARouter.getInstance().inject(this);
        //根据token判断是否登录
        if (TextUtils.isEmpty(SpUtils.getString("token", ""))) {
            // With no token, the login route opens and this screen finishes with a fade, so none
            // of the setup below runs.
            Utils.navigation(this, "/app/LoginActivity");
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            //加载
            houseId = SpUtils.getString("houseId", "");
            userId = SpUtils.getString("userId", "");
            if (mPresenter != null)
                mPresenter.getHouseByUserId(userId);
            //初始化定位
            initLocation();
            //定位
            startLocation();
            //判断houseid是否存在,若为空,则跳转至住所选择页面
            if (TextUtils.isEmpty(houseId)) {
                // The house picker is shown on top, but the page below is still built, so the tabs
                // exist when the user returns.
                startActivity(new Intent(this, HouseChangeActivity.class).putExtra("type", "hideback"));
            }
            //初始化布局
            loadPage();

            if (mPresenter != null)
                //版本更新
                mPresenter.updateApp();
        }

    }

    /**
     * The list order follows the call order. Example: if only the effect and MK1519 services are
     * present, the list is [effect, MK1519].
     */
    private void loadPage() {
        mAppModuleEntity = new ArrayList<>();
        //加载智能麦克风
        loadSmartMicInfo();
        //载入效应模块
        loadEffectInfo();
        //加载四合一中控
        load4in1EffectInfo();
        //加载MK1519模块
        loadMk1519EffectInfo();
        //加载MK1517模块
        loadMk1517EffectInfo();

        // The protocol module is added only when the stored "isContainsTest" flag is true.
        if (SpUtils.getBoolean("isContainsTest", false))
            //载入智控协议
            loadSmartProtocolInfo();

        // From API 23 the theme-aware getColorStateList overload is used; older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            navView.setItemTextColor(getResources().getColorStateList(R.color.navigation_text_setting, null));
            navView.setItemIconTintList(getResources().getColorStateList(R.color.navigation_text_setting, null));
        } else {
            navView.setItemTextColor(getResources().getColorStateList(R.color.navigation_text_setting));
            navView.setItemIconTintList(getResources().getColorStateList(R.color.navigation_text_setting));
        }

        final NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("appModuleEntity", mAppModuleEntity);
        // Opens the life tab first with the module list. The bundle is captured by the item
        // listener and reused when that tab is selected again.
        navController.navigate(R.id.navigation_life, bundle);
        navView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        // Build custom NavOptions for this use case.
                        NavOptions.Builder navOptions = new NavOptions.Builder()
                                .setLaunchSingleTop(true)
                                .setEnterAnim(R.anim.nav_default_enter_anim)
                                .setExitAnim(R.anim.nav_default_exit_anim)
                                .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
                                .setPopExitAnim(R.anim.nav_default_pop_exit_anim);
                        // Menu.CATEGORY_SECONDARY is a bit mask, so items without it, including
                        // those of default order 0, pop back to the graph's start destination
                        // without removing it. This keeps the back stack one tab deep.
                        if ((item.getOrder() & Menu.CATEGORY_SECONDARY) == 0) {
                            navOptions.setPopUpTo(findStartDestination(navController.getGraph()).getId(),
                                    false);
                        }

                        // Reselect pattern to prevent destination going through the graph again.
                        if (mCurrentFragmentViewId != 0 && mCurrentFragmentViewId == item.getItemId()){
                            return true;
                        }

                        // Updated before navigating, so a failed navigate still leaves this id
                        // recorded.
                        mCurrentFragmentViewId = item.getItemId();
                        NavOptions navOption = navOptions.build();
                        try {
                            if (mCurrentFragmentViewId == R.id.navigation_life) {
                                navController.navigate(mCurrentFragmentViewId, bundle, navOption);
                            } else {
                                navController.navigate(mCurrentFragmentViewId, null, navOption);
                            }
                        } catch (IllegalArgumentException e) {
                            return false;
                        }
                        return true;
                    }
                });
        // Keeps the checked menu item in step with navigation done by back presses or by code, not
        // only by taps.
        navController.addOnDestinationChangedListener(
                new NavController.OnDestinationChangedListener() {
                    @Override
                    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
                        if (navView == null) {
                            // The navigation view is gone, so stop listening
                            navController.removeOnDestinationChangedListener(this);
                            return;
                        }
                        Menu menu = navView.getMenu();
                        for (int h = 0, size = menu.size(); h < size; h++) {
                            MenuItem item = menu.getItem(h);
                            if (matchDestination(destination, item.getItemId())) {
                                item.setChecked(true);
                            }
                        }
                    }
                });
        // Permissions are requested through the presenter only after the page and listeners are
        // set up.
        if (mPresenter != null)
            mPresenter.getPermission();
    }

    /**
     * Follows the start destinations of nested graphs down to the first destination that is not a
     * graph. Example: root starts at nested graph X, and X starts at life, so life is returned.
     */
    static NavDestination findStartDestination(@NonNull NavGraph graph) {
        NavDestination startDestination = graph;
        while (startDestination instanceof NavGraph) {
            NavGraph parent = (NavGraph) startDestination;
            startDestination = parent.findNode(parent.getStartDestination());
        }
        return startDestination;
    }

    /**
     * Climbs the parent chain, so a destination nested inside a tab's graph still checks that tab.
     * It stops at the root if no id matches.
     */
    static boolean matchDestination(@NonNull NavDestination destination, @IdRes int destId) {
        NavDestination currentDestination = destination;
        while (currentDestination.getId() != destId && currentDestination.getParent() != null) {
            currentDestination = currentDestination.getParent();
        }
        return currentDestination.getId() == destId;
    }

    /**
     * Needs initLocation to have run, because it uses locationClient. Request code 200 is answered
     * in onRequestPermissionsResult, which starts location when permission is granted.
     */
    private void startLocation() {
        locationClient.setLocationOption(locationOption);
        //获取Android系统授予的权限
        int hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        //如果权限不足的话
        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            //请求获取权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
        } else {
            //启动定位
            locationClient.startLocation();
        }
    }

    private void initLocation() {
        //初始化定位
        locationClient = new AMapLocationClient(getApplicationContext());
        //初始化AMapLocationClientOption对象
        locationOption = getDefaultOption();
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * Index 0 is parsed as latitude and index 1 as longitude. Example: "31.2/121.4" gives houseLat
     * 31.2 and houseLon 121.4. A null or empty string leaves distance unchanged. A string without
     * "/" or with non-numeric parts throws from the index or from parseDouble.
     */
    private void calculateLineDistance(String longitudeAndLatitude, double mLat, double mLon) {
        if (!TextUtils.isEmpty(longitudeAndLatitude)) {
            String[] LAL = longitudeAndLatitude.split("/");
            houseLon = Double.parseDouble(LAL[1]);
            houseLat = Double.parseDouble(LAL[0]);
            //计算距离
            distance = AMapUtils.calculateLineDistance(new LatLng(houseLat, houseLon), new LatLng(mLat, mLon));
        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Each fix arrives about 10000 ms after the last, and network requests give up after 30000
        // ms.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(true);//设置gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(10000);//设置定位间隔
        mOption.setNeedAddress(true);//设置返回逆地理地址信息
        mOption.setWifiScan(true); //开启wifi扫描
        mOption.setLocationCacheEnable(true); //使用缓存定位
        return mOption;
    }


    /**
     * User info is fetched again on every resume, so the stored profile and the visible tab are
     * refreshed. After super, the density is scaled to a 375 dp design width.
     */
    @Override
    protected void onResume() {
        if (mPresenter != null)
            mPresenter.getUserInfo(SpUtils.getString("userId", ""));

        super.onResume();
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), 375.0F, true);
    }

    @Override
    protected void onDestroy() {
        this.mRxPermissions = null;
        // Location is destroyed after super.onDestroy through destroyLocation, which releases the
        // client and clears both location fields.
        super.onDestroy();
        destroyLocation();
    }

    /**
     * Each main-thread call re-applies the 375 dp width scaling before returning resources. Calls
     * from other threads get them unscaled.
     */
    @Override
    public Resources getResources() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 375.0F, true);
        }
        return super.getResources();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Scaling is re-applied only when the new orientation is portrait.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            AutoSize.autoConvertDensity(this, 375.0F, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result to UMShareAPI as well, so its share and login callbacks
        // receive them.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // The null check makes a second call do nothing, because the first call clears both
        // fields.
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    @Override
    public void isPromotionCodeSuccess() {
        // Shows a snackbar and closes this screen.
        ArmsUtils.snackbarText("邀请码添加成功！");
        this.finish();
    }

    @Override
    public void getUserInfo(AccountBean data) {
        if (CommonUtils.isNullOrEmpty(data))
            return;
        String userPictureUrl = data.getUserPictureUrl();
        if (!CommonUtils.isNullOrEmpty(userPictureUrl)) {
            SpUtils.saveString("userIcon", userPictureUrl);
        }
        String mobile = data.getMobile();
        if (!CommonUtils.isNullOrEmpty(mobile)) {
            SpUtils.saveString("mobile", mobile);
        }
        String userName = data.getUserName();
        if (!CommonUtils.isNullOrEmpty(userName)) {
            SpUtils.saveString("userName", userName);
        }
        String shareCode = data.getShareCode();
        if (!CommonUtils.isNullOrEmpty(shareCode)) {
            SpUtils.saveString("shareCode", shareCode);
        }
        //刷新当前页面
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (fragment != null) {
            // The nav host's child manager reports the fragment of the current destination as its
            // primary navigation fragment.
            Fragment primaryNavigationFragment = fragment.getChildFragmentManager().getPrimaryNavigationFragment();
            if (primaryNavigationFragment instanceof LifeFragment) {
                ((LifeFragment) primaryNavigationFragment).onRefreshPage();
            } else if (primaryNavigationFragment instanceof MineFragment) {
                ((MineFragment) primaryNavigationFragment).onRefreshPage();
            }
        }
    }

    /**
     * Each load method adds its module code and route only when its service field was filled by
     * ARouter.
     */
    private void loadEffectInfo() {
        if (mEffectInfoService == null) {
            return;
        }
        mAppModuleEntity.add(new AppModuleEntity(AppModuleEntity.LIFE_MODULE_EFFECT_CODE, "/effect/MajorActivity"));
    }

    private void load4in1EffectInfo() {
        if (mFourinoneInfoService == null) {
            return;
        }
        mAppModuleEntity.add(new AppModuleEntity(AppModuleEntity.LIFE_MODULE_4in1_EFFECT_CODE, "/fourinone/MajorActivity"));
    }

    private void loadMk1519EffectInfo() {
        if (mMk1519InfoService == null) {
            return;
        }
        mAppModuleEntity.add(new AppModuleEntity(AppModuleEntity.LIFE_MODULE_MK1519_EFFECT_CODE, "/mk1519/MajorActivity"));
    }

    private void loadMk1517EffectInfo() {
        if (mMk1517InfoService == null) {
            return;
        }
        mAppModuleEntity.add(new AppModuleEntity(AppModuleEntity.LIFE_MODULE_MK1517_EFFECT_CODE, "/mk1517/MajorActivity"));
    }

    /**
     * 载入智控协议
     */
    private void loadSmartProtocolInfo() {
        if (mSmartProtocolInfoService == null) {
            return;
        }
        mAppModuleEntity.add(new AppModuleEntity(AppModuleEntity.LIFE_MODULE_COMMON_CODE, "/protocol/MainActivity"));
    }

    private void loadSmartMicInfo() {
    }


    /**
     * Two presses within 2000 ms exit. Example: a press at t=10000 shows the hint; another at
     * 11500 (gap 1500) exits; one at 13000 instead (gap 3000) shows the hint again.
     */
    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - mPressedTime > 2000) {
            String appName = ArmsUtils.getString(getApplicationContext(), R.string.project_app_name);
            ArmsUtils.makeText(getApplicationContext(), "再按一次退出" + appName);
            mPressedTime = currentTime;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the shopping tab is shown, every key goes to it and its result is returned, so the
        // back handling below does not run.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (fragment != null) {
            Fragment primaryNavigationFragment = fragment.getChildFragmentManager().getPrimaryNavigationFragment();
            if (primaryNavigationFragment instanceof ShoppingFragment) {
                return ((ShoppingFragment) primaryNavigationFragment).onKeyDown(keyCode);
            }
        }
        // Same two-second rule as onBackPressed, but the second press calls finish. The method
        // returns false on every path that reaches here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - mPressedTime > 2000) {
                String appName = ArmsUtils.getString(getApplicationContext(), R.string.project_app_name);
                ArmsUtils.makeText(getApplicationContext(), "再按一次退出" + appName);
                mPressedTime = currentTime;
            } else {
                this.finish();
            }
        }
        return false;
    }


    @Override
    public void loginThirdSuccess(LoginthridBean data) {

    }

    @Override
    public void loginSuccess(String data) {

    }


    @Override
    public void requestPermissionsSuccess() {
    }

    /**
     * Gives the presenter this activity as its FragmentActivity.
     */
    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }

    @Override
    public void loginThirdResult(String data) {
    }

    @Override
    public void loginResult(UserBean data) {

    }


    @Override
    public RxPermissions getRxPermissions() {
        // Becomes null after onDestroy.
        return mRxPermissions;
    }


    /**
     * Together with getSizeInDp, this tells AutoSize to scale to a 375 dp width, the same base
     * used in getResources and onResume.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public void getHouseByUserId(List<HouseBean> data) {
        if (cn.jaltevio.smarthome.mvp.utils.Utils.isNullOrEmpty(data))
            return;
        houseBeanList = data;
        for (int i = 0; i < houseBeanList.size(); i++) {
            if (houseId.equals(houseBeanList.get(i).getHouseId())) {
                currentLongitudeAndLatitude = houseBeanList.get(i).getLongitudeAndLatitude();
            }
        }

    }

    @Override
    public void getVersionModel(List<VersionBean> data) {
    }

    @Override
    public void updateApp(UpdateAppBean data) {
        if (Utils.isNullOrEmpty(data))
            return;
        int updateStatus = data.getUpdateStatus();
        if (SpUtils.getBoolean("isupdate", true) || updateStatus == 2) {
            initUpdate(data);
        }
    }

    private void initUpdate(UpdateAppBean data) {
        String url = data.getUrl();
        // Any status other than 1 makes the update forced.
        boolean forcedUpgrade = data.getUpdateStatus() == 1 ? false : true;
        String modifyContent = data.getModifyContent();
        // "1" is appended and then the first and last characters are cut. Example: "V2.0" becomes
        // "V2.01", then "2.0". Because the appended string is never empty, the cut always runs.
        String versionName = data.getVersionName() + "1";
        if (!TextUtils.isEmpty(versionName))
            versionName = versionName.substring(1, versionName.length() - 1);
        UpdateConfiguration configuration = new UpdateConfiguration()
                .setEnableLog(true)
                .setJumpInstallPage(true)
                .setDialogButtonTextColor(Color.WHITE)
                .setShowNotification(true)
                .setShowBgdToast(false)
                .setForcedUpgrade(forcedUpgrade)
                .setButtonClickListener(this);

        // Downloads with the data's name, URL, version code and description, and uses the
        // configuration above. The configuration routes button clicks to onButtonClick.
        DownloadManager manager = DownloadManager.getInstance(this);
        manager.setApkName(data.getName())
                .setApkUrl(url)
                .setSmallIcon(R.drawable.default_img)
                .setShowNewerToast(false)
                .setConfiguration(configuration)
                .setApkVersionCode(data.getVersionCode())
                .setApkVersionName(versionName)
                .setApkDescription(modifyContent)
                .download();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only the exact message "SUCCESS" shows the house-added toast; any other message is
        // ignored.
        if (!TextUtils.isEmpty(message) && message.equals("SUCCESS")) {
            ToastUtil.shortToast(this, R.string.public_addhouse_success);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationRushEvent event) {
        if (REFRESH_STATE.equals(event.getLocation())) {
            //刷新数据
            if (mPresenter != null)
                mPresenter.getHouseByUserId(userId);
        } else if (SB_CHECK_STATE.equals(event.getLocation())) {
            if (event.isAutoHouse()) {
                //获取Android系统授予的权限
                int hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
                //如果权限不足的话
                if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                    //请求获取权限
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
                } else {
                    //启动定位
                    locationClient.startLocation();
                }
            } else {
                locationClient.stopLocation();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(UmengEvent umengEvent) {
        String title = umengEvent.getTitle();
        String mobile = umengEvent.getTicker();
        String houseId = umengEvent.getHouseId();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(title)
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) ->
                {
                    if (mPresenter != null) {
                        // Capacity 2 fits the two entries put in.
                        Map<String, Object> map = new HashMap<>(2);
                        map.put("mobile", mobile);
                        map.put("houseId", houseId);
                        mPresenter.addMember(map);
                    }
                }
                )
                .setNegativeButton("拒绝", null);
        builder.create().show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 200: {//当请求码为200
                //如果用户给权限了
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //启动定位
                    locationClient.startLocation();
                } else {
                    //用户拒绝授予权限的话
                    Toast.makeText(this, R.string.public_location_permision, Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }


    @Override
    public void onButtonClick(int id) {
        SpUtils.saveBoolean("isupdate", false);
    }
}
