/*
 * Runs the home screen: it shows the house name, a weather strip and one tab per floor, and each
 * tab's page is a RoomFragment. initData reads the house id from SpUtils, sets up the tab and page
 * adapters, and then asks the presenter for weather and floors. The presenter answers through
 * showWeather and getFloorList, which fill the views and rebuild the tabs and pages. The isDouble
 * flag is shared by the two layout buttons and createFragment, and each switch posts a
 * RoomFragmentRefushEvent; a received "refresh" event reloads the floors. A bubble menu on the
 * timing icon opens the timer, scene and linkage screens, and a camera photo is uploaded with its
 * reply delivered to a weakly referencing Handler.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonres.widget.PublicTextViewWithImageView;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.di.component.DaggerDeviceComponet;
import cn.jaltevio.smarthome.di.module.DeviceModule;
import cn.jaltevio.smarthome.mvp.contract.DeviceContract;
import cn.jaltevio.smarthome.mvp.http.constant.HttpNetManager;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.DoorPassWordBean;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;
import cn.jaltevio.smarthome.mvp.http.entity.OpenBindConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneManagerBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.SearchDeviceTypeBean;
import cn.jaltevio.smarthome.mvp.http.entity.SingleSwitchBean;
import cn.jaltevio.smarthome.mvp.http.entity.Weather;
import cn.jaltevio.smarthome.mvp.http.entity.WirSwitchBean;
import cn.jaltevio.smarthome.mvp.http.event.RoomFragmentRefushEvent;
import cn.jaltevio.smarthome.mvp.presenter.DevicePresenter;
import cn.jaltevio.smarthome.mvp.ui.activity.HomeCollectionActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.HomeMineActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.house.HouseChangeActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.record.EventRecordActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.record.WsRecordActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneManagerActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.timer.TimeLineActivity;
import cn.jaltevio.smarthome.mvp.ui.adapter.TabMediatorVp;
import cn.jaltevio.smarthome.mvp.utils.AppUtils;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;
import cn.jaltevio.smarthome.mvp.utils.buddle.BubbleDialog;
import cn.jaltevio.smarthome.mvp.utils.pictureSelector.GlideEngine;
import cn.jaltevio.smarthome.mvp.utils.zxing.CaptureActivity;

import com.cy.tablayoutniubility.FragPageAdapterVp;
import com.cy.tablayoutniubility.TabAdapter;
import com.cy.tablayoutniubility.TabLayoutScroll;
import com.cy.tablayoutniubility.TabViewHolder;
import com.google.zxing.integration.android.IntentIntegrator;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.xujiaji.happybubble.Auto;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * @desc : 首页
 */
public class HomepageFragment extends BaseFragment<DevicePresenter> implements DeviceContract.View, View.OnClickListener {
    /*房屋名称*/
    @BindView(R2.id.tv_name)
    TextView tvName;

    /*顶部标题栏*/
    @BindView(R2.id.toolbar)
    ViewGroup toolbar;

    /*导航栏*/
    @BindView(R2.id.tab_homepage)
    TabLayoutScroll tabHomepage;

    /*ViewPager*/
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    /*定时*/
    @BindView(R2.id.iv_timing)
    ImageView ivTiming;

    @BindView(R2.id.frame)
    LinearLayout frame;

    /**
     * Bubble menu built by initListDialog; onClick dismisses it, so it must have been shown before
     * any of its entries can be clicked.
     */
    private BubbleDialog mCurrentDialog;
    /**
     * Created with the fragment and passed to upAPhoto so the upload reply comes back here; it
     * holds the fragment only through a weak reference.
     */
    private final Handler handler = new HomePageHandler(this);

    /**
     * True while the single-list layout is selected (set together with the "single" event) and
     * false after the double button; createFragment reads it so new pages start in the current
     * layout.
     */
    public boolean isDouble;
    public String floorId,floorname;
    /**
     * The Bundle is empty, so the fragment takes no launch arguments.
     */
    public static HomepageFragment newInstance() {
        Bundle args = new Bundle();
        HomepageFragment fragment = new HomepageFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the device component with a DeviceModule bound to this view and injects it, which
        // fills mPresenter; later calls still guard against a null presenter.
        DaggerDeviceComponet.builder().appComponent(appComponent).deviceModule(new DeviceModule(this)).build().inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.smarthome_fragment_homepage, container, false);
    }

    @OnClick({R2.id.tv_name, R2.id.iv_ws_records, R2.id.iv_collection, R2.id.iv_mine,
            R2.id.iv_timing, R2.id.iv_record,R2.id.room_swich_single,R2.id.room_swich_double,
            R2.id.home_tv_rise_run})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_name) {
            startActivity(new Intent(getContext(), HouseChangeActivity.class));
        } else if (id == R.id.iv_ws_records) {
            startActivity(new Intent(getContext(), WsRecordActivity.class));
        } else if (id == R.id.iv_collection) {
            startActivity(new Intent(getContext(), HomeCollectionActivity.class));
        } else if (id == R.id.iv_mine) {
            startActivity(new Intent(getContext(), HomeMineActivity.class));
        } else if (id == R.id.iv_timing) {
            initListDialog();
        } else if (id == R.id.iv_record) {
            startActivity(new Intent(getContext(), EventRecordActivity.class));
        }else if (id == R.id.room_swich_single) {
            // Selects the single list only when it isn't already selected, so repeated taps post
            // no duplicate "single" event.
            if (isDouble){
                return;
            }else {
                roomDouble.setImageResource(R.drawable.icon_double_normal);
                roomSingle.setImageResource(R.drawable.icon_list_pressed);
                isDouble = true;
                EventBus.getDefault().post(new RoomFragmentRefushEvent("single"));
            }

        }else if (id == R.id.room_swich_double) {
            // Mirror of the single button: it acts only while isDouble is true, swaps the pressed
            // icons, posts "double" and clears the flag.
            if (isDouble){
                roomDouble.setImageResource(R.drawable.icon_double_pressed);
                roomSingle.setImageResource(R.drawable.icon_list_normal);
                EventBus.getDefault().post(new RoomFragmentRefushEvent("double"));
                isDouble = false;
            }else {
                return;
            }
        }else if (id == R.id.home_tv_rise_run) {
            // Tapping the sunrise/sunset item shows the app version name as a short toast.
            ToastUtil.shortToast(getContext(),AppUtils.getVersionName(getContext()));
        }

    }

    @BindView(R2.id.ll_weather)
    LinearLayout llWeather;

    @BindView(R2.id.home_tv_temperature)
    PublicTextViewWithImageView homeTvTemperature;
    @BindView(R2.id.home_tv_humidity)
    PublicTextViewWithImageView homeTvHumidity;
    @BindView(R2.id.home_tv_location)
    PublicTextViewWithImageView homeTvLocation;
    @BindView(R2.id.home_tv_weather)
    PublicTextViewWithImageView homeTvWeather;
    @BindView(R2.id.home_tv_air_quality)
    PublicTextViewWithImageView homeTvAirQuality;
    @BindView(R2.id.home_tv_rise_run)
    PublicTextViewWithImageView homeTvRiseRun;
    @BindView(R2.id.tv_version)
    TextView tvVersion;

    @BindView(R2.id.room_swich_double)
    ImageView roomDouble;
    @BindView(R2.id.room_swich_single)
    ImageView roomSingle;


    /**
     * Inflates the manager menu, makes this fragment the click handler for its entries and shows
     * it as a bubble anchored to ivTiming, placed by mPosition and mAuto.
     */
    private void initListDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.smarthome_dialog_homepage_manager_list, null);
        view.findViewById(R.id.ll_timing_manager).setOnClickListener(this);
        view.findViewById(R.id.ll_scene_manager).setOnClickListener(this);
        view.findViewById(R.id.ll_linke_manager).setOnClickListener(this);
        view.findViewById(R.id.ll_saomiao).setOnClickListener(this);
        // The scan entry keeps its listener but is hidden, so it is not shown in the menu.
        view.findViewById(R.id.ll_saomiao).setVisibility(View.GONE);
        mCurrentDialog = new BubbleDialog(getContext())
                .setBubbleContentView(view)
                .setClickedView(ivTiming)
                .setPosition(mPosition)
                .autoPosition(mAuto)
                .setThroughEvent(false, true);

        mCurrentDialog.show();

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //状态栏文字字体颜色变深
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .titleBar(toolbar)
                .statusBarColor(R.color.public_white)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .init();

        // Kept in the field because onEvent reuses it for later floor reloads; the weather request
        // below reads the preference again itself.
        houseId = SpUtils.getString("houseId", "");
        // Starts in single-list mode and broadcasts that mode so any RoomFragment already
        // listening matches the selected button.
        roomDouble.setImageResource(R.drawable.icon_double_normal);
        roomSingle.setImageResource(R.drawable.icon_list_pressed);
        isDouble = true;
        EventBus.getDefault().post(new RoomFragmentRefushEvent("single"));
        Timber.d("AppConstant.HOUSEID---%s", houseId);
        if (mPresenter != null) {
            mPresenter.getWeatherData(SpUtils.getString("houseId", ""));
        }

        houseName = SpUtils.getString("housename", "");

        // Falls back to the stored mobile number when no house name is saved; the trailing spaces
        // pad the title text.
        if (!TextUtils.isEmpty(houseName)) {
            tvName.setText(houseName + "   ");
        } else {
            tvName.setText(SpUtils.getString("mobile", "") + "   ");
        }
        //初始化
        fragmentPageAdapter = new FragPageAdapterVp<String>(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment createFragment(String s, int i) {
                // Page i gets the i-th entry of the adapter's list, which getFloorList fills with
                // floor ids, so index 0 gets the "全部" entry.
                return RoomFragment.newInstance(getList_bean().get(i), isDouble);
            }

            @Override
            public void bindDataToTab(TabViewHolder tabViewHolder, int i, String s, boolean b) {
                TextView tv = tabViewHolder.getView(R.id.tv);
                if (b) {
                    tv.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.public_color_3193FF));
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    tv.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.public_color_545454));
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                tv.setText(s);
            }

            @Override
            public int getTabLayoutID(int i, String con) {
                return R.layout.smarthome_item_tab_center;
            }
        };
        // Links the tab strip to the ViewPager; tabAdapter holds the titles and
        // fragmentPageAdapter the floor ids, so both must always be refilled together to keep
        // indices aligned.
        tabAdapter = (new TabMediatorVp<String>(tabHomepage, viewpager)).setAdapter(fragmentPageAdapter);

        // Requested only after both adapters exist, because getFloorList drops the result when
        // either adapter is null.
        if (mPresenter != null) {
            mPresenter.getFloorList(houseId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar status bar setup tied to this fragment.
        ImmersionBar.destroy(this);
    }


    private final BubbleDialog.Position mPosition = BubbleDialog.Position.BOTTOM;
    private Auto mAuto;

    /**
     * Handles the bubble menu entries; every branch starts its screen and then dismisses the
     * bubble, and the scene and linkage entries open the same activity and differ only by the
     * extra key.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_timing_manager) {
            startActivity(new Intent(getContext(), TimeLineActivity.class));
            mCurrentDialog.dismiss();
        } else if (view.getId() == R.id.ll_scene_manager) {
            startActivity(new Intent(getContext(), SceneManagerActivity.class).putExtra("scene", "scene"));
            mCurrentDialog.dismiss();
        } else if (view.getId() == R.id.ll_linke_manager) {
            //联动管理
            startActivity(new Intent(getContext(), SceneManagerActivity.class).putExtra("linkage", "linkage"));
            mCurrentDialog.dismiss();
        } else if (view.getId() == R.id.ll_saomiao) {
            //扫描
            IntentIntegrator intentIntegrator = new IntentIntegrator(getActivity());
            intentIntegrator.setCaptureActivity(CaptureActivity.class);
            intentIntegrator.setOrientationLocked(false);
            intentIntegrator.setBeepEnabled(false);
            intentIntegrator.initiateScan();
            mCurrentDialog.dismiss();
        }
    }


    /**
     * Takes one photo, lets the user crop it freely starting from a 2:1 ratio, and compresses it.
     * Request code CHOOSE_REQUEST must match the check in onActivityResult.
     */
    public void camera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewEggs(true)
                .enableCrop(true)
                .compress(true)
                .compressQuality(100)
                .withAspectRatio(2, 1)
                .freeStyleCropEnabled(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request CHOOSE_REQUEST is handled. Only the first image is uploaded,
        // and only if it was compressed.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Reads the first picked item; the upload happens only when the selector reports
                // it as compressed, using the compressed file path.
                List<LocalMedia> mLocalMedia = PictureSelector.obtainMultipleResult(data);
                if (mLocalMedia.get(0).isCompressed()) {
                    String path = mLocalMedia.get(0).getCompressPath();
                    Timber.d("path---" + "%s", path);
                    // The progress dialog shown here is closed by HomePageHandler once the upload
                    // reply arrives; the upload is tagged "HOUSE" with the current house id.
                    DialogProgressHelper.getInstance(getActivity()).showProgressDialog(getActivity());
                    HttpNetManager.getInstance().upAPhoto(path, "HOUSE", SpUtils.getString("houseId", ""), handler);
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showWeather(Weather data) {
        // A null or empty result hides the whole weather strip instead of showing stale values.
        if (!Utils.isNullOrEmpty(data)){
            Timber.d("data------%s", data);
            llWeather.setVisibility(View.VISIBLE);
            // A missing temperature or humidity becomes an empty string, so the item shows just
            // the unit, e.g. "℃".
            homeTvTemperature.setTextStr((data.getTemperature() == null ? "" : data.getTemperature()).concat("℃"));
            homeTvHumidity.setTextStr((data.getHumidity() == null ? "" : data.getHumidity()).concat("%"));
            homeTvLocation.setTextStr(data.getGeographicalPosition());
            homeTvWeather.setTextStr(data.getWeather());
            homeTvAirQuality.setTextStr(data.getQuality());
            Context context = getContext();
            if (context != null) {
                // Icons are looked up only while a context is attached; a result of 0 means no
                // mapping and leaves the current icon in place.
                int weatherIcon = homeSelectWeatherIcon(data.getWeatherCode());
                int airIcon = homeSelectAirIcon(data.getAqi());
                if (weatherIcon != 0) {
                    homeTvWeather.setImageViewSource(context.getDrawable(weatherIcon));
                }
                if (airIcon != 0) {
                    homeTvAirQuality.setImageViewSource(context.getDrawable(airIcon));
                }
            }
            // Empty sunrise or sunset values become "", so "06:10" and "18:30" show "06:10-18:30",
            // and two empty values show "-".
            String sunRise = TextUtils.isEmpty(data.getSunRise()) ? "" : data.getSunRise();
            String sunSet = TextUtils.isEmpty(data.getSunSet()) ? "" : data.getSunSet();
            Timber.d("sunRise----  %s%s", sunRise, sunSet);
            homeTvRiseRun.setTextStr(sunRise.concat("-").concat(sunSet));

            tvVersion.setText( AppUtils.getVersionName(mContext));
        } else {
            llWeather.setVisibility(View.GONE);
        }

    }

    private FragPageAdapterVp<String> fragmentPageAdapter;

    private TabAdapter<String> tabAdapter;

    /**
     * Filled in initData from SpUtils; houseId is reused by every floor reload.
     */
    public String houseId, houseName;

    @SuppressLint("CheckResult")
    @Override
    public void getFloorList(List<FloorListBean> data) {
        // Both lists start with the "全部" entry so tab 0 is an all-floors page; floors A(id1) and
        // B(id2) give tabs [全部, A, B] and ids [全部, id1, id2], keeping tab i paired with id i.
        List<String> tabArray = new ArrayList<>();
        List<String> floorids = new ArrayList<>();
        floorids.add("全部");
        tabArray.add("全部");
        if (!Utils.isNullOrEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                tabArray.add(data.get(i).getFloorName());
                floorids.add(data.get(i).getFloorId());
            }
        }
        if (tabAdapter != null && fragmentPageAdapter != null) {
            // Both adapters are cleared before adding, so a refresh replaces the tabs instead of
            // appending, and titles and ids stay at the same indices.
            tabAdapter.clear();
            fragmentPageAdapter.clear();
            tabAdapter.add(tabArray);
            fragmentPageAdapter.add(floorids);
        }
    }


    /**
     * Receives the photo upload reply as a JSON string in msg.obj. While the fragment still
     * exists, it dismisses the progress dialog first.
     */
    private static class HomePageHandler extends Handler {
        /**
         * The weak reference lets the fragment be collected while an upload is still pending.
         */
        private final WeakReference<HomepageFragment> weakReference;

        HomePageHandler(HomepageFragment homepageFragment) {
            weakReference = new WeakReference<>(homepageFragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            HomepageFragment homepageFragment = weakReference.get();
            super.handleMessage(msg);
            // If the fragment is gone the message is dropped, and the progress dialog is not
            // dismissed from here.
            if (homepageFragment == null) {
                return;
            }
            // The dialog is dismissed before the reply is checked, so it closes even for an empty
            // or unparseable reply.
            DialogProgressHelper.getInstance(homepageFragment.getActivity()).dismissProgressDialog();
            String result = (String) msg.obj;
            if (TextUtils.isEmpty(result)) {
                return;
            }
            // The parsed reply is only logged; nothing on screen changes after an upload.
            Map<String, Object> resultMap = MyJson.parseObject(result);
            if (Utils.isNullOrEmpty(resultMap)) {
                return;
            }
            Timber.d(resultMap.toString());
        }
    }

    /**
     * This and the other DeviceContract.View callbacks below have no body, so those presenter
     * results change nothing on this screen.
     */
    @Override
    public void doorAuthorPassWord(DoorPassWordBean bean) {

    }

    @Override
    public void getDeviceById(DeviceBySceneBean bean) {

    }

    @Override
    public void getDeviceCmdsType(List<ScenePresetVO> list) {

    }

    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> list) {

    }

    @Override
    public void getDeviceType(List<SearchDeviceTypeBean> list) {

    }

    @Override
    public void linkDetailById(LinkageBean bean) {

    }

    @Override
    public void longDistanceOpen(String s, String s1) {

    }

    @Override
    public void openBind(LinkedHashMap<String, List<OpenBindConditionBean>> map) {

    }

    @Override
    public void sceneManager(SceneManagerBean bean, String s) {

    }

    @Override
    public void setCollectDeviceSuccess(int i, String s, boolean z) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void singleController(List<SingleSwitchBean> list) {

    }

    @Override
    public void wirController(List<WirSwitchBean> list) {

    }


    /**
     * Only a "refresh" event reloads the floors for the stored house id; the "single" and "double"
     * events posted by this class are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomFragmentRefushEvent event) {
        if (event.getRefresh().equals("refresh")) {
            if (mPresenter != null) {
                mPresenter.getFloorList(houseId);
            }
        }

    }

    /**
     * Maps a weather code to a drawable through DominateCode.homeWeatherIcon, returning 0 for an
     * unknown or null key, which showWeather treats as "no icon".
     */
    private int homeSelectWeatherIcon(String code) {
        Integer icon = DominateCode.homeWeatherIcon.get(code);
        return icon == null ? 0 : icon;
    }

    /**
     * Maps an AQI string to a key by band: up to 50 is "00", 51 to 100 "01", 101 to 200 "02", 201
     * to 300 "03", and above 300 stays "04"; for example "120" gives "02".
     */
    private int homeSelectAirIcon(String aqi) {
        int defIcon = 0;
        //按 AQI 数值分段，映射为空气质量图标的键 00~04
        if (aqi != null && !"".equals(aqi)) {
            String paramsKey = "04";
            // Text that is not an integer, such as "12.5", throws and yields 0, and a null or
            // empty aqi also yields 0; negative numbers fall into the "00" band.
            try {
                int paramsNum = Integer.parseInt(aqi);
                if (paramsNum <= 50) {
                    paramsKey = "00";
                } else if (paramsNum <= 100) {
                    paramsKey = "01";
                } else if (paramsNum <= 200) {
                    paramsKey = "02";
                } else if (paramsNum <= 300) {
                    paramsKey = "03";
                }
            } catch (Exception e) {
                return defIcon;
            }
            Integer icon = DominateCode.homeAirQualityIcon.get(paramsKey);
            return icon == null ? defIcon : icon;
        }
        return defIcon;
    }
}
