/*
 * Runs the app's main tabbed screen, using a presenter injected by Dagger and services filled in
 * by ARouter. On start it sends the user to login or to an alternate main screen, depending on
 * stored flags. Otherwise it fetches user, house, version and update data through the presenter,
 * starts location, and builds the bottom-navigation tabs. Location fixes are pushed through the
 * shared websocket manager, and when the house list arrives they can switch the app to a house
 * within 1000 metres. State shared with other screens lives in SpUtils keys such as token, houseId
 * and houseCode, and EventBus events trigger house reloads, member invites and device control.
 */
package cn.com.jaltevio.kiopen.mvp.main.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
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
import cn.com.jaltevio.commonsdk.utils.DownloadJsBundleFileUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.Utils;
import cn.com.jaltevio.commonservice.effect.service.EffectInfoService;
import cn.com.jaltevio.commonservice.fourinone.service.FourinoneInfoService;
import cn.com.jaltevio.commonservice.managerh301.service.DeviceManagerInfoService;
import cn.com.jaltevio.commonservice.mk1517.service.MK1517InfoService;
import cn.com.jaltevio.commonservice.mk1519.service.Mk1519InfoService;
import cn.com.jaltevio.commonservice.protocol.service.ProtocolInfoService;
import cn.com.jaltevio.commonservice.testcomponet.service.TestComponetInfoService;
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
import cn.com.jaltevio.kiopen.mvp.main.service.KiService;
import cn.com.jaltevio.kiopen.mvp.mine.MineFragment;
import cn.com.jaltevio.kiopen.mvp.shopping.ShoppingFragment;
import cn.jaltevio.smarthome.app.config.AppLifecyclesImpl;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.app.websocket.WsCommonMsg;
import cn.jaltevio.smarthome.app.websocket.WsMessageManager;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.HouseBean;
import cn.jaltevio.smarthome.mvp.http.entity.VersionBean;
import cn.jaltevio.smarthome.mvp.http.event.CollectRefushEvent;
import cn.jaltevio.smarthome.mvp.http.event.HouseNameEvent;
import cn.jaltevio.smarthome.mvp.http.event.LocationRushEvent;
import cn.jaltevio.smarthome.mvp.ui.activity.house.HouseChangeActivity;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.ScreenListener;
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
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Acts as the presenter's view, as the update dialog's button listener, and as the width-based
 * screen adaptation hook through getSizeInDp and isBaseOnWidth.
 */
public class MainActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, OnButtonClickListener, CustomAdapt {
    /**
     * Both injected fields are set by the Dagger injection in setupActivityComponent.
     */
    @Inject
    AppManager mManager;
    @Inject
    RxPermissions mRxPermissions;
    /**
     * Filled by ARouter.getInstance().inject in initData; stays null when no provider is
     * registered for its route, and then loadPage leaves the matching module out.
     */
    EffectInfoService mEffectInfoService;
    FourinoneInfoService mFourinoneInfoService;
    Mk1519InfoService mMk1519InfoService;
    MK1517InfoService mMk1517InfoService;
    DeviceManagerInfoService mDeviceManagerInfoService;

    TestComponetInfoService mTestComponetInfoService;

    ProtocolInfoService mSmartProtocolInfoService;


    @BindView(R.id.nav_view)
    BottomNavigationView navView;

    /**
     * Replaced as a whole by getHouseByUserId whenever the presenter returns a non-empty list.
     */
    private List<HouseBean> houseBeanList = new ArrayList<>();
    /**
     * Straight-line metres from the last fix to a house; -1 means nothing has been measured or the
     * last match has been used.
     */
    private float distance = -1;
    private String currentLongitudeAndLatitude;
    private String longitudeAndLatitude;
    private String userId;
    private String houseId;
    private String houseCode;
    private String houseName;
    private double houseLat;
    private double houseLon;
    private double lon;
    private double lat;
    private WsMessageManager mWsMessageManager;
    /**
     * Time of the last back press that showed the exit hint; because it starts at 0, the first
     * press always shows the hint.
     */
    private long mPressedTime;
    /**
     * Menu id of the selected tab; 0 means no tab has been selected, so the first tap always
     * navigates.
     */
    private int mCurrentFragmentViewId;
    /**
     * Module entries handed to the life tab as a navigation argument; rebuilt on every loadPage
     * call.
     */
    private ArrayList<AppModuleEntity> mAppModuleEntity;
    /**
     * Set only when the KiService binding connects, so it is null until that callback runs.
     */
    public KiService kiService;
    private DownloadManager manager;
    private CountDownTimer downTimer;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    private ScreenListener screenListener;
    /**
     * Runs on every location update: a successful fix, error code 0, overwrites lon and lat and
     * sends them over the websocket, while a failure leaves the previous coordinates in place.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
                if (amapLocation.getErrorCode() == 0) {
                    lon = amapLocation.getLongitude();
                    lat = amapLocation.getLatitude();
                    sendWs(lon, lat);
                } else {
                    //定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + amapLocation.getErrorCode() + "\n");
                    sb.append("错误信息:" + amapLocation.getErrorInfo() + "\n");
                    sb.append("错误描述:" + amapLocation.getLocationDetail() + "\n");
                }
            }
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mManager, mRxPermissions and the presenter that the rest of the activity uses.
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StateBarUtils.setImmersionBar(this.getWindow());
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Requested before the token check, so it goes out even when the activity finishes right
        // after.
        mPresenter.getUserInfo();
        houseCode = SpUtils.getString("houseCode", "");
        houseId = SpUtils.getString("houseId", "");

        Intent intent = new Intent(this, KiService.class);
        // The service is bound through the application context, so onDestroy unbinds through the
        // same context; BIND_AUTO_CREATE creates KiService if it is not running.
        getApplicationContext().bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
        ImmersionBar.with(this).init();
        // Must run before loadPage, whose load methods skip every module whose service field is
        // still null.
        ARouter.getInstance().inject(this);
        // With no stored token the user goes to login and this activity closes; with a token but
        // the mainActivityType flag false, the alternate main screen opens instead. The full setup
        // below runs only when both checks pass.
        if (TextUtils.isEmpty(SpUtils.getString("token", ""))) {
            Utils.navigation(this, "/app/LoginActivity");
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            if (!SpUtils.getBoolean("mainActivityType", false)) {
                Utils.navigation(this, "/app/MainWithoutHomeActivity");
                finish();
            } else {
                //注册网络变化监听器
                getVersionModule();
                cn.jaltevio.smarthome.mvp.utils.Utils.registerNetworkListener(this);
                houseId = SpUtils.getString("houseId", "");
                userId = SpUtils.getString("userId", "");
                Timber.d("Mainactivity--" + houseId + "----userId---" + userId);

                // 拿到定位权限之后获取定位-----------高德
                initLocation();
                startLocation();
                if (mPresenter != null) {
                    // The list comes back through getHouseByUserId, which may switch house by
                    // distance using whatever lat and lon hold by then.
                    mPresenter.getHouseByUserId(userId);
                    mPresenter.userHouseId();
                }

                // With no house chosen yet, the house picker opens with the hideback type;
                // onResume closes it once this activity resumes.
                if (TextUtils.isEmpty(houseId)) {
                    startActivity(new Intent(this, HouseChangeActivity.class).putExtra("type", "hideback"));
                }
                loadPage();

                if (mPresenter != null) {
                    mPresenter.updateApp();
                }
                // Works with initSocket below, which resets this flag to false unless the
                // house-switch flag was set; in that case only the house-switch flag is cleared
                // and this one stays true.
                SpUtils.saveBoolean("isfirst", true);
                // lon and lat hold a fix here only if the asynchronous location callback has
                // already run; otherwise they are still 0.
                Timber.d("用户当前位置---" + lon + "---lat---" + lat);
                //创建webSocket
                initSocket();

                //提前下载RN_bundle
                DownloadJsBundleFileUtils mDownloadJsBundleFileUtils = DownloadJsBundleFileUtils.getInstance();
                mDownloadJsBundleFileUtils.downFile(this.getApplicationContext(), "cn.jaltevio.smartswitch_1.4.0", null);
                mDownloadJsBundleFileUtils.downFile(this.getApplicationContext(), "cn.jaltevio.smartlockscrawl_1.0.0", null);
                mDownloadJsBundleFileUtils.downFile(this.getApplicationContext(), "cn.jaltevio.smarttiming_1.2.0", null);
                mDownloadJsBundleFileUtils.downFile(this.getApplicationContext(), "cn.jaltevio.smartairconditioner", null);
                mDownloadJsBundleFileUtils.downFile(this.getApplicationContext(), "cn.jaltevio.smartairconditionerdevice_1.0.0", null);
                mDownloadJsBundleFileUtils.downFile(this.getApplicationContext(), "cn.jaltevio.smartairswitch_1.0.0", null);
            }
        }
    }

    /**
     * Asks the presenter for the module versions of the stored house; the result arrives in
     * getVersionModel.
     */
    private void getVersionModule() {
        if (mPresenter != null) {
            mPresenter.getVersionModel(houseCode);
        }
    }

    private void initSocket() {
        // Gets the websocket manager singleton with the application context; sendWs reaches it the
        // same way.
        WsMessageManager.getSingleton(this.getApplicationContext());
        if (SpUtils.getBoolean("切换房屋", false)) {
            SpUtils.saveBoolean("切换房屋", false);
        } else {
            if (SpUtils.getBoolean("isfirst", false)) {
                SpUtils.saveBoolean("isfirst", false);
            }
        }
    }

    /**
     * Builds the module list, styles the bottom bar, and links the bar and the navigation
     * controller in both directions.
     */
    private void loadPage() {
        // The order of the calls below sets the order of modules in the list the life tab
        // receives.
        mAppModuleEntity = new ArrayList<>();
        loadSmartMicInfo();
        loadEffectInfo();
        load4in1EffectInfo();
        loadMk1519EffectInfo();
        loadMk1517EffectInfo();
        // The protocol module is added only when the stored isContainsTest flag is true and its
        // service resolved.
        if (SpUtils.getBoolean("isContainsTest", false))
            loadSmartProtocolInfo();

        // 该方法从 API 23 开始引入进来的，之前的已经之前弃用了
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            navView.setItemTextColor(getResources().getColorStateList(R.color.navigation_text_setting, null));
            navView.setItemIconTintList(getResources().getColorStateList(R.color.navigation_text_setting, null));
        } else {
            navView.setItemTextColor(getResources().getColorStateList(R.color.navigation_text_setting));
            navView.setItemIconTintList(getResources().getColorStateList(R.color.navigation_text_setting));
        }

        // Finds the controller of the nav host in the inflated layout; Navigation throws
        // IllegalStateException if no nav host has that id.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        navView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Each tap reuses the top destination instead of stacking a copy, and uses the
                // default navigation animations.
                NavOptions.Builder builder = new NavOptions.Builder()
                        .setLaunchSingleTop(true)
                        .setEnterAnim(R.anim.nav_default_enter_anim)
                        .setExitAnim(R.anim.nav_default_exit_anim)
                        .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
                        .setPopExitAnim(R.anim.nav_default_pop_exit_anim);
                // Items in the primary category pop back to the graph's start destination before
                // navigating, so back from any tab returns to the start tab; secondary items stack
                // normally.
                if ((item.getOrder() & Menu.CATEGORY_SECONDARY) == 0) {
                    builder.setPopUpTo(findStartDestination(navController.getGraph()).getId(),
                            false);
                }


                // A tap on the tab that is already selected is reported as handled without
                // navigating again.
                if (mCurrentFragmentViewId != 0 && mCurrentFragmentViewId == item.getItemId()) {
                    return true;
                } else {
                    // The id is stored before navigate runs, so it stays current even if navigate
                    // throws below.
                    mCurrentFragmentViewId = item.getItemId();
                }
                NavOptions navOptions = builder.build();
                try {
                    // Only the life tab receives the module list, under the key appModuleEntity.
                    if (mCurrentFragmentViewId == R.id.navigation_life) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("appModuleEntity", mAppModuleEntity);
                        //跳转
                        navController.navigate(mCurrentFragmentViewId, bundle, navOptions);
                    } else {
                        navController.navigate(mCurrentFragmentViewId, null, navOptions);
                    }
                } catch (IllegalArgumentException e) {
                    return false;
                }
                return true;
            }
        });


        // Keeps the bar's checked item in step with the destination, however it was reached,
        // including by going back.
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(@NonNull NavController controller,
                                             @NonNull NavDestination destination, @Nullable Bundle arguments) {
                // Once the bound view is gone, the listener removes itself instead of touching the
                // bar.
                if (navView == null) {
                    navController.removeOnDestinationChangedListener(this);
                    return;
                }
                Menu menu = navView.getMenu();
                for (int h = 0, size = menu.size(); h < size; h++) {
                    MenuItem item = menu.getItem(h);
                    // An item matches when the destination or any graph that encloses it has the
                    // item's id; the matched title is stored under mTitle.
                    if (matchDestination(destination, item.getItemId())) {
                        item.setChecked(true);
                        SpUtils.saveString("mTitle", (String) item.getTitle());
                    }
                }
            }
        });


        if (mPresenter != null) {
            mPresenter.getPermission();
        }
    }

    /**
     * 找到起始Destination
     */
    static NavDestination findStartDestination(@NonNull NavGraph graph) {
        // Goes down through nested graphs by their start ids until it reaches a destination that
        // is not a graph; for a root graph whose start is a graph that starts at a fragment, that
        // fragment is returned.
        NavDestination startDestination = graph;
        while (startDestination instanceof NavGraph) {
            NavGraph parent = (NavGraph) startDestination;
            startDestination = parent.findNode(parent.getStartDestination());
        }
        return startDestination;
    }

    /**
     * 判断destination或其上级是否与viewId对应
     */
    static boolean matchDestination(@NonNull NavDestination destination, @IdRes int viewId) {
        NavDestination currentDestination = destination;
        // Walks up through the parent graphs and returns true at the first one with viewId, or
        // false once it passes the root without a match.
        while (currentDestination.getId() != viewId && currentDestination.getParent() != null) {
            currentDestination = currentDestination.getParent();
        }
        return currentDestination.getId() == viewId;
    }


    /**
     * 定位
     */
    private void startLocation() {
        // Sets the option again, then checks permission; without fine location it requests it with
        // code 200, and onRequestPermissionsResult starts location if it is granted.
        locationClient.setLocationOption(locationOption);
        int permissionCheck1 = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionCheck1 != PackageManager.PERMISSION_GRANTED) {
            int requestCode1 = 200;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, requestCode1);
            //  如果用户同意的话，就可以直接开启定位了
        } else {

            // 开启定位
            locationClient.startLocation();

        }
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(getApplicationContext());
        // Settings come from getDefaultOption: high accuracy, GPS first, address lookup and cached
        // fixes.
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * Parses a "lat/lon" string and stores in distance the straight-line metres to the given
     * point; for example "30.5/114.3" gives houseLat 30.5 and houseLon 114.3. A null or empty
     * string leaves distance unchanged, and a string without a slash or with non-numeric parts
     * throws.
     */
    private void calculateLineDistance(String str, double lat, double lon) {
        if (!TextUtils.isEmpty(str)) {
            String[] split = str.split("/");
            houseLon = Double.parseDouble(split[1]);
            houseLat = Double.parseDouble(split[0]);
            distance = AMapUtils.calculateLineDistance(new LatLng(houseLat, houseLon), new LatLng(lat, lon));
        }
    }

    /**
     * Skipped while the stored disconnect flag is true; otherwise it sends the position, written
     * as longitude and latitude joined by a slash, with an allowed radius of "500" and a fresh
     * random request id, tagged with the current house code.
     */
    private void sendWs(double lon, double lat) {
        if (!SpUtils.getBoolean("disconnect", false)) {
            WsCommonMsg<TbDevice, TbDevice> makeCloudUp = new WsCommonMsg<>();
            TbDevice tbDevice = new TbDevice();
            TbDevice.PositionDetailBean positionDetailBean = new TbDevice.PositionDetailBean();
            positionDetailBean.setLongitudeAndLatitude(lon + "/" + lat);
            positionDetailBean.setAllowRadius("500");
            tbDevice.setPositionDetail(positionDetailBean);
            makeCloudUp.setDesired(tbDevice);
            makeCloudUp.setDeviceCode("0000000");
            makeCloudUp.setRequestId(UUID.randomUUID().toString());
            makeCloudUp.setTerminalId(houseCode);
            WsMessageManager.getSingleton(getApplicationContext()).sendTypeCommon(makeCloudUp);
        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(true);//设置gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(30000);//设置定位间隔
        mOption.setNeedAddress(true);//设置返回逆地理地址信息
        mOption.setWifiScan(true); //设置开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置使用缓存定位
        return mOption;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads account data on every resume, using the stored userId.
        if (mPresenter != null)
            mPresenter.getUserInfo(SpUtils.getString("userId", ""));
        // Closes the house picker that initData may have opened, once this activity is in front
        // again.
        if (mManager.activityClassIsLive(HouseChangeActivity.class)) {
            Timber.d("onResume----activityClassIsLive");
            mManager.killActivity(HouseChangeActivity.class);

        }

        /**
         * 根据屏幕的宽来自适应字体大小
         */
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        // Applies the 375 dp width-based density again on resume, on top of the global conversion
        // above.
        AutoSizeCompat.autoConvertDensity(getResources(), 375, true);

    }


    @Override
    protected void onDestroy() {
        getApplicationContext().unbindService(mServiceConnection);
        this.mRxPermissions = null;
        // The location client is destroyed before super.onDestroy, as the AMap client requires
        // when it was created in this activity.
        destroyLocation();
        super.onDestroy();
        if (screenListener != null) {
            screenListener.unregisterListener();
            screenListener = null;
        }
    }

    @Override
    public Resources getResources() {//按375dp宽度适配
        // On the main thread the density is adapted before each resource read, so every lookup on
        // the UI thread sees the 375 dp width scaling; other threads get the resources unchanged.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 375, true);
        }
        return super.getResources();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A change to landscape keeps the current density; only portrait applies the scaling
        // again.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            AutoSize.autoConvertDensity(this, 375, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**在使用QQ分享或者授权的时候，不能忘记在使用QQ功能的Activity中额外添加代码*/
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // Clearing both fields turns a second call into a no-op.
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

    /**
     * Adds the effect module only when its ARouter service resolved; the other load methods follow
     * the same rule with their own service and route.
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
     * Leaves the module list unchanged.
     */
    private void loadSmartMicInfo() {

    }


    private void loadSmartProtocolInfo() {
        if (mSmartProtocolInfoService == null) {
            return;
        }
        mAppModuleEntity.add(new AppModuleEntity(AppModuleEntity.LIFE_MODULE_COMMON_CODE, "/protocol/MainActivity"));
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // Example: with the last hint at 9000 ms, a press at 10000 ms (a gap of 1000) exits, while
        // a press at 11500 ms (a gap of 2500) shows the hint again and restarts the window.
        long mNowTime = System.currentTimeMillis();//获取第一次按键时间
        if ((mNowTime - mPressedTime) > 2000) {//比较两次按键时间差
            ArmsUtils.makeText(getApplicationContext(), "再按一次退出" + ArmsUtils.getString(getApplicationContext(), R.string.project_app_name));
            mPressedTime = mNowTime;
        } else {//退出程序
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the shopping tab is the visible fragment, every key goes to it and its result is
        // returned, so the exit logic below does not run.
        Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (navHostFragment != null) {
            Fragment lifeFragment = navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
            if (lifeFragment instanceof ShoppingFragment) {
                return ((ShoppingFragment) lifeFragment).onKeyDown(keyCode);
            }
        }
        // On the other tabs the back key follows the same 2000 ms double-press rule as
        // onBackPressed but calls finish directly; every key that reaches this point returns
        // false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long mNowTime = System.currentTimeMillis();//获取第一次按键时间
            if ((mNowTime - mPressedTime) > 2000) {//比较两次按键时间差
                ArmsUtils.makeText(getApplicationContext(), "再按一次退出" + ArmsUtils.getString(getApplicationContext(), R.string.project_app_name));
                mPressedTime = mNowTime;
            } else //退出程序
                this.finish();
        }
        return false;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only the exact text "SUCCESS" shows a toast; any other message is ignored.
        if (!TextUtils.isEmpty(message)) {
            if (message.equals("SUCCESS")) {
                ToastUtil.shortToast(this, R.string.public_addhouse_success);
            }
        }
    }

    @Override
    public void isPromotionCodeSuccess() {
        // Closes this screen after the confirmation.
        ArmsUtils.snackbarText("邀请码添加成功！");
        finish();
    }

    @Override
    public void getUserInfo(AccountBean accountBean) {
        // Each non-empty field is saved under its own SpUtils key; empty fields keep the value
        // stored before.
        if (!CommonUtils.isNullOrEmpty(accountBean)) {
            String userPictureUrl = accountBean.getUserPictureUrl();
            if (!CommonUtils.isNullOrEmpty(userPictureUrl)) {
                SpUtils.saveString("userIcon", userPictureUrl);
            }
            String mobile = accountBean.getMobile();
            if (!CommonUtils.isNullOrEmpty(mobile)) {
                SpUtils.saveString("mobile", mobile);
            }
            String userName = accountBean.getUserName();
            if (!CommonUtils.isNullOrEmpty(userName)) {
                SpUtils.saveString("userName", userName);
            }
            String shareCode = accountBean.getShareCode();
            if (!CommonUtils.isNullOrEmpty(shareCode)) {
                SpUtils.saveString("shareCode", shareCode);
            }
            // The visible tab is then told to refresh, but only if it is the life tab or the mine
            // tab.
            Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            if (navHostFragment != null) {
                Fragment lifeFragment = navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
                if (lifeFragment instanceof LifeFragment) {
                    ((LifeFragment) lifeFragment).onRefreshPage();
                } else if (lifeFragment instanceof MineFragment) {
                    ((MineFragment) lifeFragment).onRefreshPage();
                }

            }
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void getHouseByUserId(List<HouseBean> houseBean) {
        Timber.d("getHouseByUserId--- " + houseBean);
        // A null or empty list leaves the house list and the manualhouse flag untouched.
        if (cn.jaltevio.smarthome.mvp.utils.Utils.isNullOrEmpty(houseBean)) {
            return;
        } else {
            this.houseBeanList = houseBean;
            boolean manualhouse = SpUtils.getBoolean("manualhouse", false);
            boolean isAutoChange = SpUtils.getBoolean("isAutoChange", false);
            // Automatic switching runs only when it is enabled and the last house choice was not
            // made by hand.
            if (!manualhouse && isAutoChange) {
                // Finds the stored house's coordinates; if no house matches, the value from an
                // earlier call stays.
                for (int i = 0; i < houseBeanList.size(); i++) {
                    if (houseId.equals(houseBeanList.get(i).getHouseId())) {
                        currentLongitudeAndLatitude = houseBeanList.get(i).getLongitudeAndLatitude();
                    }
                }
                // distance is reset to -1 so the current house is measured afresh first.
                distance = -1;
                if (distance == -1)
                    calculateLineDistance(currentLongitudeAndLatitude, lat, lon);
                // The scan runs when the stored house has no usable coordinates (distance still
                // -1) or is more than 1000 m away. Example: if the stored house is 1500 m away and
                // another is 800 m away, the second is saved as houseId, houseCode and housename,
                // the activities close, and MainActivity starts again; if no house is under 1000
                // m, nothing changes.
                if (distance == -1 || distance > 1000) {
                    //遍历房屋，如果计算的各个房屋距离中有小于1000米的距离，就存储距离为对应房屋的数据
                    if (!Utils.isNullOrEmpty(houseBeanList)) {
                        // Houses are checked in list order and the first one under 1000 m wins,
                        // even when a later one is closer.
                        for (int i = 0; i < houseBeanList.size(); i++) {
                            longitudeAndLatitude = houseBeanList.get(i).getLongitudeAndLatitude();
                            if (!TextUtils.isEmpty(longitudeAndLatitude)) {
                                calculateLineDistance(longitudeAndLatitude, lat, lon);
                                if (distance < 1000) {
                                    houseId = houseBeanList.get(i).getHouseId();
                                    houseCode = houseBeanList.get(i).getHouseCode();
                                    houseName = houseBeanList.get(i).getHouseName();
                                    SpUtils.saveString("houseId", houseId);
                                    SpUtils.saveString("houseCode", houseCode);
                                    SpUtils.saveString("housename", houseName);
                                    distance = -1;
                                    EventBus.getDefault().post(new HouseNameEvent(houseId + ""));
                                    // killAll closes the activities tracked by the app manager
                                    // before a new MainActivity is started from the application
                                    // context.
                                    mManager.killAll();
                                    startActivity(new Intent(AppLifecyclesImpl.getInstance().getApplicationContext(), MainActivity.class));
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // Cleared after every non-empty list, so a manual choice blocks automatic switching
            // only once.
            SpUtils.saveBoolean("manualhouse", false);

        }
    }

    @Override
    public void loginResult(@NonNull UserBean userBean) {

    }

    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }

    @Override
    public void loginSuccess(@NonNull String itemId) {

    }

    @Override
    public void loginThirdSuccess(LoginthridBean loginthridBean) {

    }

    @Override
    public void loginThirdResult(@NonNull String code) {

    }

    @Override
    public void requestPermissionsSuccess() {

    }

    @Override
    public void updateApp(UpdateAppBean updateAppBean) {
        // The update flow runs while the user has not yet clicked an update dialog button
        // (isupdate still true), or whenever the status is 2.
        if (!Utils.isNullOrEmpty(updateAppBean)) {
            int update = updateAppBean.getUpdateStatus();
            boolean isupdate = SpUtils.getBoolean("isupdate", true);
            if (isupdate || update == 2) {
                initUpdate(updateAppBean);
            }
            Timber.d("updateAPP---" + updateAppBean);
        }
    }


    @Override
    public void getVersionModel(List<VersionBean> versionBeans) {
        // Each call puts a new map in place of the shared static one, so a null or empty list
        // leaves it empty; versions are keyed by position, and a repeated position keeps the last
        // version.
        DominateCode.versionBeanMap = new HashMap<>();
        if (!Utils.isNullOrEmpty(versionBeans)) {
            for (VersionBean mVersionBean : versionBeans) {
                DominateCode.versionBeanMap.put(mVersionBean.getPosition(), mVersionBean.getVersion());
            }
        }

    }

    private void initUpdate(UpdateAppBean updateAppBean) {
        String apkUrl = updateAppBean.getUrl();
        /**true 强制更新，false 不是强制更新*/
        boolean enableUpdate = (updateAppBean.getUpdateStatus() == 1) ? false : true;
        // Example: the version name "v1.2.0" becomes "v1.2.01", and the substring drops the first
        // character and the appended "1", giving "1.2.0".
        String address = updateAppBean.getVersionName() + "1";
        String versionName = null;
        if (!TextUtils.isEmpty(address)) {
            versionName = address.substring(1, address.length() - 1);
            Timber.d("versionName---" + versionName);
        }
        UpdateConfiguration configuration = new UpdateConfiguration()
                //输出错误日志
                .setEnableLog(true)
                //下载完成后自动跳转安装页面
                .setJumpInstallPage(true)
                //设置按钮的文字颜色
                .setDialogButtonTextColor(Color.WHITE)
                //设置是否显示通知栏进度
                .setShowNotification(true)
                //设置是否提示后台下载toast
                .setShowBgdToast(false)
                //设置强制更新
                .setForcedUpgrade(enableUpdate)
                //设置对话框按钮的点击监听
                .setButtonClickListener(this);
        // Sets up the shared download manager with the apk's name, url, version and notes, then
        // starts the update process with the configuration above.
        manager = DownloadManager.getInstance(this);
        manager.setApkName(updateAppBean.getName())
                .setApkUrl(apkUrl)
                .setSmallIcon(R.drawable.default_img)
                .setShowNewerToast(false)
                .setConfiguration(configuration)
                .setApkVersionCode(updateAppBean.getVersionCode())
                .setApkVersionName(versionName)
                .setApkDescription(updateAppBean.getModifyContent())
                .download();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationRushEvent message) {
        // "0" reloads the house list, which can trigger automatic switching; "1" turns location on
        // or off according to isAutoHouse; any other value is ignored.
        if (message.getLocation().equals("0")) {
            if (mPresenter != null)
                mPresenter.getHouseByUserId(userId);
        } else if (message.getLocation().equals("1")) {
            if (message.isAutoHouse()) {
                int permissionCheck1 = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
                if (permissionCheck1 != PackageManager.PERMISSION_GRANTED) {
                    int requestCode1 = 200;
                    // This request also asks for coarse location, under the same code 200, so
                    // onRequestPermissionsResult starts location when the first permission, fine
                    // location, is granted.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, requestCode1);
                    //  如果用户同意的话，就可以直接开启定位了
                } else {
                    // 开启定位
                    locationClient.startLocation();
                }
            } else {
                locationClient.stopLocation();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(UmengEvent umengEvent) {
        // The ticker carries the mobile number passed to addMember; the local houseId hides the
        // field and comes from the event.
        String title = umengEvent.getTitle();
        String mobile = umengEvent.getTicker();
        String houseId = umengEvent.getHouseId();
        // The dialog can't be dismissed by back or outside taps: agreeing sends an add-member
        // request for that mobile and house, and refusing just closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(title)
                //对话框不可取消
                .setCancelable(false)
                //点击是设置事件
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (mPresenter != null) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("mobile", mobile);
                            map.put("houseId", houseId);
                            mPresenter.addMember(map);
                        }
                    }
                }).setNegativeButton("拒绝", null);
        //创建AlertDialog
        AlertDialog alertDialog = builder.create();
        //显示对话框
        alertDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CollectRefushEvent collectRefushEvent) {
        // The refresh string is parsed as JSON into a Map for the presenter's device-control call;
        // malformed JSON makes Gson throw.
        String refresh = collectRefushEvent.getRefresh();
        if (!TextUtils.isEmpty(refresh)) {
            Timber.d("getRefresh().equals(cn.kichi------%s", refresh);
            Map map = MyJson.gson.fromJson(refresh, Map.class);
            mPresenter.deviceControl(map);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles both location requests made with code 200; only the first result, fine location,
        // decides whether location starts.
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationClient.startLocation();
            } else {
                Toast.makeText(this, R.string.public_location_permision, Toast.LENGTH_LONG).show();
            }
        }
    }


    @Override
    public void onButtonClick(int id) {
        // A click on any update dialog button stops later update prompts, except those with status
        // 2, because updateApp reads this flag.
        SpUtils.saveBoolean("isupdate", false);
    }


    /**
     * Tracks screen state through isClose and the ScreenState flag; turning the screen off starts
     * a 30 second timer, and turning it on cancels the timer.
     */
    private void screenChange() {
        screenListener = new ScreenListener(this);
        screenListener.begin(new ScreenListener.ScreenStateListener() {//返回屏幕状态
            @Override
            public void onScreenOn() {
                if (downTimer != null) {
                    downTimer.cancel();
                    downTimer = null;
                }
                isClose.set(false);
                SpUtils.saveBoolean("ScreenState", false);
            }

            @Override
            public void onScreenOff() {
                isClose.set(true);
                SpUtils.saveBoolean("ScreenState", true);
                if (downTimer != null) {
                    downTimer.cancel();
                    downTimer = null;
                }
                downTimer = new CountDownTimer(30000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // With ticks every 1000 ms, this window catches the tick about 12 to 13
                        // seconds after the screen went off; if the screen is still off then, the
                        // splash screen is launched.
                        if (isClose.get() && millisUntilFinished < 18000
                                && millisUntilFinished >= 17000)
                            ArmsUtils.startActivity(SplashActivity.class);
                    }

                    @Override
                    public void onFinish() {
                        if (isClose.get()) {
                            SpUtils.getBoolean("ScreenState", false);
                        }
                    }
                };
                downTimer.start();
            }

            @Override
            public void onUserPresent() {
                // Unlocking clears isClose without cancelling the timer, so the timer keeps
                // running but the splash launch is skipped.
                isClose.set(false);
            }
        });
    }

    /**
     * 服务回调
     **/
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The binder is cast to KiService.LocalBinder, so the service must return that type
            // from onBind.
            kiService = ((KiService.LocalBinder) iBinder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };
    /**
     * Shared by the screen callbacks and the timer; true means the screen was last reported off.
     */
    private final AtomicBoolean isClose = new AtomicBoolean();


    @Override
    public float getSizeInDp() {
        // Together with isBaseOnWidth returning true, makes the adaptation library scale this
        // activity to a design 375 dp wide.
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
