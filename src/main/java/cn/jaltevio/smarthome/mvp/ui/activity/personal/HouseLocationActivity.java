/*
 * Lets the user choose a house location on a 2D map and returns latitude, longitude and address to
 * the caller. The map center is the selection: each finished camera move stores its coordinates in
 * lat and lon. Unless isonResult is set, each move also starts a reverse geocode whose formatted
 * address fills tvLocation. The starting point comes from intent extras, or else from a single
 * device location fix that recenters the map. Tapping the address opens SelectLocationActivity,
 * whose result moves the map and sets the address directly. Confirm returns the three values as
 * string extras with RESULT_OK.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.mvp.utils.MapUtils;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.util.Map;

import timber.log.Timber;

/**
 * 设置房屋位置
 */
public class HouseLocationActivity extends BaseSupportActivity
        implements  GeocodeSearch.OnGeocodeSearchListener,
        AMap.OnCameraChangeListener, AMapLocationListener {

    /**
     * The MapView needs its host's lifecycle forwarded. initData and the onSaveInstanceState,
     * onResume, onPause and onDestroy overrides below do that.
     */
    @BindView(R2.id.map_view)
    MapView mapView;
    //设置地位中心
    private Button mapCenter;
    @BindView(R2.id.tv_location)
    TextView tvLocation;

    @BindView(R2.id.img_icon)
    ImageView imageViewIcon;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    /**
     * The last device fix. It is set only in onLocationChanged and stays null until a fix
     * succeeds.
     */
    private LatLng latLng_Locaton;
    private AMap aMap;
    /**
     * These start as the intent extras and are overwritten by a successful device fix. They are
     * not what confirm returns; confirm returns lat and lon.
     */
    private String strLat;
    private String strLon;
    /**
     * The address returned on confirm. It comes from the intent, from a device fix only while
     * still empty, from a reverse geocode, or from the picker.
     */
    private String address;
    /**
     * The current map center, from onCameraChangeFinish or the picker. Both are 0 until one of
     * those runs, and confirm does nothing while either is 0.
     */
    private double lat;
    private double lon;
    /**
     * onRegeocodeSearched discards results while this is true. It is set when the address comes
     * from the intent or the picker, and onCameraChangeFinish clears it instead of starting the
     * next lookup.
     */
    private boolean isonResult;
    private boolean isLocation;


    /**
     * Replaced on each location() call, stopped in onPause and destroyed in onDestroy.
     */
    private AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Created once in init with this activity as listener, so every reverse-geocode result arrives
     * in onRegeocodeSearched.
     */
    private GeocodeSearch geocoderSearch;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_house_location;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleBlack.setText(R.string.smarthome_location_set);
        toobalSureBlack.setVisibility(View.VISIBLE);
        // The map view gets onCreate before init() asks it for the map.
        mapView.onCreate(savedInstanceState);
        // The extras are read before init() because init decides from them whether a device fix is
        // needed.
        strLat = getIntent().getStringExtra("latitude");
        strLon = getIntent().getStringExtra("longitude");
        address = getIntent().getStringExtra("address");
        init();
        Timber.d(aMap + "=====strLat====" + strLat + "====strLon====" + strLon);
        // A point only counts as passed in when all three extras are present. isonResult then
        // makes the camera move below keep the passed address: onCameraChangeFinish updates lat
        // and lon but clears the flag instead of geocoding.
        if (!TextUtils.isEmpty(strLat) && !TextUtils.isEmpty(strLon) && !TextUtils.isEmpty(address)) {
            isonResult = true;
            tvLocation.setText(address);
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new com.amap.api.maps2d.model.LatLng(Double.valueOf(strLat),
                    Double.valueOf(strLon))));
        }
        // latLng_Locaton is set only by the location callback, so this recenters only if a fix has
        // already arrived by this point.
        if(latLng_Locaton != null ){
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng_Locaton));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        }
        // Each tap requests a fresh device fix. When the fix arrives, the map moves to it and the
        // resulting camera finish geocodes the new center.
        mapCenter = (Button) findViewById(R.id.map_center);
        //设置地图位置中心
        mapCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 location();
                isLocation = true;
            }
        });
        InitImmersionbar();
    }

    /***
     * 初始化导航栏
     */
    private void InitImmersionbar() {
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        // On devices with a navigation bar, a second ImmersionBar setup replaces the white
        // navigation bar color with black.
        if(ImmersionBar.hasNavigationBar(this)){
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }
    }


    @OnClick({R2.id.rl_rightsure_black, R2.id.tv_location, R2.id.rl_leftsure_black})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {
            finish();

        } else if (id == R.id.rl_rightsure_black) {
            // This stops a confirm before any map center or picker result has been recorded.
            if (lat == 0 || lon == 0) {
                return;
            }
            Intent mIntent = new Intent();
            // Coordinates go back as strings under the same keys this activity reads from its own
            // intent, so a caller can pass them straight back in next time.
            mIntent.putExtra("latitude", String.valueOf(lat));
            mIntent.putExtra("longitude", String.valueOf(lon));
            mIntent.putExtra("address", address);
            setResult(Activity.RESULT_OK, mIntent);
            finish();
        }else if(id == R.id.tv_location){
            // Request code 3 is the one onActivityResult handles. The current address is passed so
            // the picker can start from it.
            Intent mapIntent = new Intent(this, SelectLocationActivity.class);
            mapIntent.putExtra("address", address);
            startActivityForResult(mapIntent, 3);
        }
    }

    /**
     * 初始化地图
     */
    private void init() {
        // Map setup runs only once, guarded by the null map. Registering the camera listener here
        // makes every camera move end in onCameraChangeFinish.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
            UiSettings mUiSettings = aMap.getUiSettings();
            mUiSettings.setZoomControlsEnabled(false);
            mUiSettings.setScaleControlsEnabled(false);
            mUiSettings.setMyLocationButtonEnabled(false);
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
            aMap.setOnCameraChangeListener(this);
            MapUtils.getInstance(this).setMapCustomStyleFile(aMap);
        }
        // A device fix is requested when any of the three extras is missing, even if the
        // coordinates alone were passed.
        if (TextUtils.isEmpty(strLat) || TextUtils.isEmpty(strLon) || TextUtils.isEmpty(address)) {
            location();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void post(Runnable runnable) {

    }

    /***
     * 定位
     */
    private void location() {
        //初始化client
        if (null != mLocationClient) {
            // An earlier client is destroyed before a new one is built, so repeated center-button
            // taps leave only one client running.
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(this);
        // 设置定位监听
        mLocationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        // Once mode delivers a single fix per location() call, so onLocationChanged runs about
        // once per request instead of continuously.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setWifiActiveScan(true);
        // 不允许模拟位置
        mLocationOption.setMockEnable(false);
        // 给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();

    }

    //地图移动结束后，根据地图中心点获取地址
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LatLng target = cameraPosition.target;
        // The center is recorded on every finish, including the suppressed one. Confirm therefore
        // always returns where the map actually rests.
        lat = target.latitude;
        lon = target.longitude;
        // The flag suppresses exactly one camera finish. For example, after a picker result the
        // move's finish clears it and skips the lookup, and the user's next drag geocodes
        // normally.
        if (isonResult) {
            isonResult = false;
        } else {
            getAddress(new LatLonPoint(lat, lon));
        }
        Timber.d("onCameraChangeFinish===" + cameraPosition + "target" +target);
    }
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            try {
                if (aMapLocation.getErrorCode() == 0) {
                    // A passed-in or picked address is kept. An empty one takes the fix's address,
                    // which the geocode started by the camera move below may then replace.
                    if(TextUtils.isEmpty(address)) {
                        address = aMapLocation.getAddress();
                    }
                    Timber.d("aMapLocation---" + aMapLocation);
                    Timber.d("aMapLocation.getAddress()" + aMapLocation.getAddress()+"---address" + address);
                    //定位成功回调信息，设置相关消息
                    double longitude = aMapLocation.getLongitude();//获取经度
                    double latitude = aMapLocation.getLatitude();//获取纬度
                    strLat = String.valueOf(latitude);
                    strLon = String.valueOf(longitude);
                    latLng_Locaton = new LatLng(latitude, longitude);
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng_Locaton));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(15));

                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息
                    Timber.e("location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    // On a failed fix, a toast is shown only when Utils.isOpen reports false for
                    // the application context. Otherwise the error is only logged.
                    if (!Utils.isOpen(getApplicationContext())) {
                        Toast.makeText(this, R.string.smarthome_location_no_GPS_permission, Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                Timber.d("AmapError--" + e.getMessage());
                Toast.makeText(this, R.string.smarthome_location_no_permission, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 3 with non-null data is handled. The map under "data" must hold a String
        // "title" and Double "latitude" and "longitude", or the casts throw.
        if (requestCode == 3) {
            if (data != null) {
                Map<String, Object> dataMap = (Map<String, Object>) data.getSerializableExtra("data");
                address = (String) dataMap.get("title");
                lat = (double) dataMap.get("latitude");
                lon = (double) dataMap.get("longitude");
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new com.amap.api.maps2d.model.LatLng(Double.valueOf(lat),
                        Double.valueOf(lon))));
                // The flag makes the camera finish that follows this move keep the picker's title
                // instead of geocoding the new center.
                isonResult = true;
                tvLocation.setText("");
                tvLocation.setText(address);
            }
        }
    }

    private void getAddress(final LatLonPoint latLonPoint) {
        Timber.d("getAddress===" +latLonPoint);
        // 200 is passed as the search radius around the point. The result arrives asynchronously
        // in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // While the flag is set, any result is dropped, including one from a lookup started before
        // an intent or picker address was set.
        if (isonResult) {
            return;
        }
        // Only result code 1000 with a non-null formatted address changes anything. Any other
        // outcome leaves the address and label as they were.
        if (rCode == 1000) {
            Timber.d("onRegeocodeSearched----result==" + JSON.toJSONString(result));
            if (result != null && result.getRegeocodeAddress() != null && result.getRegeocodeAddress().getFormatAddress() != null) {
                // A fixed suffix is appended, so the returned address is the formatted address
                // followed by that suffix.
                address = result.getRegeocodeAddress().getFormatAddress()
                        + "附近";

                tvLocation.setText("");
                tvLocation.setText(address);
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Map state is saved into the same bundle that initData later passes to mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        if(null != mLocationClient){
            // Pausing stops the client, and onResume does not restart it. A fix still pending when
            // the activity is paused is not requested again.
            mLocationClient.stopLocation();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mLocationClient) {
            // The client is destroyed and nulled before the map view, so no location callback can
            // arrive after this activity is gone.
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        mapView.onDestroy();
    }
}
