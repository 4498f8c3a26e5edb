/*
 * Shows and edits the signed-in user's current house. It reads the user id from SpUtils and asks
 * the presenter for that user's houses. The View callbacks then fill in the name, picture,
 * reverse-geocoded address, member list and role-dependent controls. The house shown is the one
 * whose id is saved under "houseId", or the first one when nothing is saved. Clicks open other
 * screens or send presenter requests, and string codes passed to showMessage drive the follow-up
 * steps. Location and picture results come back through onActivityResult, and picture uploads
 * report back through a Handler that parses a JSON reply.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.di.component.DaggerHouseComponet;
import cn.jaltevio.smarthome.di.module.HouseModule;
import cn.jaltevio.smarthome.mvp.contract.HouseContract;
import cn.jaltevio.smarthome.mvp.http.constant.HttpNetManager;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseBean;
import cn.jaltevio.smarthome.mvp.http.entity.MemberBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoleBean;
import cn.jaltevio.smarthome.mvp.http.event.HouseNameEvent;
import cn.jaltevio.smarthome.mvp.http.event.LocationRushEvent;
import cn.jaltevio.smarthome.mvp.http.event.PersonalEvent;
import cn.jaltevio.smarthome.mvp.presenter.HousePresenter;
import cn.jaltevio.smarthome.mvp.ui.activity.house.HouseChangeActivity;
import cn.jaltevio.smarthome.mvp.ui.adapter.MemberAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.CircleImageView;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.ActionSheetDialog;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;
import cn.jaltevio.smarthome.mvp.utils.pictureSelector.GlideEngine;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * des:家庭房屋信息详情
 */
public class HouseActivity extends BaseSupportActivity<HousePresenter> implements HouseContract.View {
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.rv_homemembers)
    RecyclerView rvHomemembers;
    /**
     * Its label is changed to the quit text when roleData sees the FAMILY role. Its click is
     * routed by roleCode and isDelhouse in onViewClicked.
     */
    @BindView(R2.id.btn_delhouse)
    Button btnDelhouse;
    /**
     * Dagger fills this in, but initData then replaces it with a new adapter built on
     * memberBeanList. The replacement is the one given to the RecyclerView.
     */
    @Inject
    MemberAdapter memberAdapter;
    /**
     * Starts as the injected list, which backs the new adapter. initData then swaps it for a fresh
     * one-row list, and refreshMember swaps it for the list the server returns.
     */
    @Inject
    List<MemberBean> memberBeanList;
    /**
     * Used only after a house is added, to close the activities it tracks other than this class.
     */
    @Inject
    AppManager appManager;
    @BindView(R2.id.ll_addHouse)
    LinearLayout llAddHouse;
    @BindView(R2.id.ll_housename)
    LinearLayout llHousename;
    @BindView(R2.id.tv_housename)
    TextView tvHousename;
    @BindView(R2.id.rl_title_black)
    RelativeLayout rlTitleBlack;
    @BindView(R2.id.tv_permision)
    TextView tvPermision;
    @BindView(R2.id.tv_location)
    TextView tvLocation;
    @BindView(R2.id.tv_my_permision)
    TextView tvMyPermision;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.iv_house)
    CircleImageView ivHouse;
    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R2.id.ll_location)
    LinearLayout llLocation;
    @BindView(R2.id.ll_myhouse)
    LinearLayout llMyhouse;
    @BindView(R2.id.ll_addroom)
    LinearLayout llAddroom;
    @BindView(R2.id.tv_add_houase)
    TextView tvAddHouase;
    @BindView(R2.id.tv_addroom)
    TextView tvAddroom;
    @BindView(R2.id.ll_changename)
    LinearLayout llChangename;
    @BindView(R2.id.ll_permisionpermision)
    LinearLayout llPermisionpermision;
    @BindView(R2.id.ll_center_control)
    LinearLayout llCenterControl;
    private TextView toobalSureBlack;
    private ImageView ivLeftbackBlack;
    /**
     * A blank member added once in initData, so the list shows a row before real members arrive.
     */
    private MemberBean memberBean;
    private String userId;
    /**
     * The house picked in refreshHouse and null until then. The house-name row checks it before
     * opening the edit screen, and it keeps its last value when a refresh finds no matching id.
     */
    private HouseBean houseBean;
    private String houseName;
    private String mobile;
    private String roleName;
    private String roleCode;
    /**
     * True only when the user has more than one house. Owners and admins may delete a house only
     * when this is set.
     */
    private boolean isDelhouse;
    /**
     * Taken from SpUtils, or from the first house when nothing is saved. It is sent with the
     * member, room, role, delete, quit and update requests. Before the first refreshHouse it is
     * null, so a footer click would send a null house id.
     */
    private String houseId;
    private boolean isMaster;
    public AMapLocationClient mLocationClient = null;
    private GeocodeSearch geocoderSearch;
    /**
     * lat and lon are the two halves of the "lat/lon" string, kept as text. They are also refilled
     * from HouseLocationActivity's result.
     */
    private String lon;
    private String lat;
    /**
     * Request code that tells onActivityResult the result belongs to HouseLocationActivity.
     */
    private static final int LOCATION = 18;
    private String address;
    /**
     * Stored latitude first, for example "31.2/121.5". location() splits it on "/" into lat "31.2"
     * and lon "121.5", and onActivityResult rebuilds it in the same order.
     */
    private String longitudeAndLatitude;
    /**
     * The house passed in the launching intent under "data"; null if the extra is absent. It is
     * only forwarded to CenterControlActivity and is separate from houseBean, which comes from the
     * server.
     */
    private HouseBean mHouseBean;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerHouseComponet //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .houseModule(new HouseModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.smarthome_activity_house;
    }

    /**
     * Sets up the toolbar, then requests the user's houses. The answer comes back through
     * refreshHouse, which in turn asks for the role. After that it builds the member list with an
     * add-member footer and applies the status-bar styling.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mHouseBean = (HouseBean) getIntent().getSerializableExtra("data");
        toolbarTitleBlack.setText(R.string.smarthome_house);
        toobalSureBlack = (TextView) findViewById(R.id.toobal_sure_black);
        toobalSureBlack.setVisibility(View.VISIBLE);
        toobalSureBlack.setTextColor(getResources().getColor(R.color.ed5327));
        toobalSureBlack.setText(R.string.smarthome_house_change);
        // An empty string is used when no user id has been saved, and it is still sent to the
        // presenter.
        userId = SpUtils.getString("userId", "");
        if (mPresenter != null) {
            mPresenter.getHouseByUserId(userId);

        }

        ivLeftbackBlack = (ImageView) findViewById(R.id.iv_leftback_black);
        ivLeftbackBlack.setVisibility(View.VISIBLE);

        //设置rv布局
        initRecycle();
        memberAdapter = new MemberAdapter(memberBeanList);
        // A footer click sends addMember with the current houseId and a fixed mobile value. A
        // "201" reply to showMessage then reloads the member list.
        View footerView = getFooterView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mPresenter != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("mobile", "13800000000");
                    map.put("houseId", houseId);
                    mPresenter.addMember(map);

                }

            }
        });
        memberAdapter.addFooterView(footerView);
        rvHomemembers.setAdapter(memberAdapter);
        // Replaces the list with a new one holding the single placeholder member; the loop runs
        // exactly once. setNewData hands this list to the adapter, so the injected list is no
        // longer shown.
        memberBeanList = new ArrayList<>();
        memberBean = new MemberBean();
        for (int i = 0; i < 1; i++) {
            memberBeanList.add(memberBean);
        }
        memberAdapter.setNewData(memberBeanList);

        InitImmersionbar();

    }

    /**
     * Inflates with the RecyclerView's parent only to get layout params. attachToRoot is false, so
     * the adapter alone places the view.
     */
    private View getFooterView(View.OnClickListener listener) {
        View view = getLayoutInflater().inflate(R.layout.member_footer_view, (ViewGroup) rvHomemembers.getParent(), false);
        view.setOnClickListener(listener);
        return view;
    }

    /**
     * Vertical linear layout, configured through ArmsUtils.
     */
    private void initRecycle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(rvHomemembers, linearLayoutManager);

    }

    /**
     * Uses the same singleton progress helper as the photo upload, so either path can dismiss the
     * other's dialog.
     */
    @Override
    public void showLoading() {
        DialogProgressHelper.getInstance(HouseActivity.this).showProgressDialog(HouseActivity.this);

    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(HouseActivity.this).dismissProgressDialog();

    }

    /**
     * Maps status strings to follow-up steps. "SUCCESS" redraws the list and "201" reloads the
     * members. "delSuccess" and "quitHosuse" open HouseChangeActivity with its back control
     * hidden. "addHouse" closes the other screens and reloads the houses, and "updateHouse" posts
     * a LocationRushEvent. Empty or unmatched strings do nothing.
     */
    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            if (message.equals("SUCCESS")) {
                memberAdapter.notifyDataSetChanged();
            } else if (message.equals("201")) {
                if (mPresenter != null) {
                    mPresenter.getMemberByHouseId(houseId);

                }
            } else if ("delSuccess".equals(message)) {
                startActivity(new Intent(this, HouseChangeActivity.class).putExtra("type", "hideback"));
                ToastUtil.shortToast(this, R.string.smarthome_house_del_success);
            } else if ("addHouse".equals(message)) {
                // Keeps only activities of this class open before the house list is fetched again.
                appManager.killAll(HouseActivity.class);
                if (mPresenter != null) {
                    // The user id is read again rather than reusing the field, so a value saved
                    // since initData is used.
                    userId = SpUtils.getString("userId", "");
                    mPresenter.getHouseByUserId(userId);
                    ToastUtil.shortToast(this, R.string.smarthome_addhouse_success);

                }
            } else if ("quitHosuse".equals(message)) {
                startActivity(new Intent(this, HouseChangeActivity.class).putExtra("type", "hideback"));
            } else if ("updateHouse".equals(message)) {
                EventBus.getDefault().post(new LocationRushEvent("0", false));
            }

        }
    }

    /**
     * The first init pads the toolbar for the status bar and sets a white navigation bar. When the
     * device has a navigation bar, the second init runs afterwards and overrides its colour with
     * black.
     */
    private void InitImmersionbar() {
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar
                    .with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }

    }


    /**
     * Picks the current house, then shows its name, location and picture. It sets isDelhouse from
     * the list size and requests the user's role for houseId. A null or empty list changes nothing
     * and sends no role request.
     */
    @Override
    public void refreshHouse(List<HouseBean> houseBeanList) {
        if (!Utils.isNullOrEmpty(houseBeanList)) {
            houseId = SpUtils.getString("houseId", "");
            Timber.d("refreshHouse houseId---" + houseId);
            if (!TextUtils.isEmpty(houseId)) {
                // The loop has no break, so if two entries share the id, the last one wins. If
                // none match, houseBean keeps its previous value, which is null on first load.
                for (int i = 0; i < houseBeanList.size(); i++) {
                    if (houseId.equals(houseBeanList.get(i).getHouseId())) {
                        houseBean = houseBeanList.get(i);
                    }
                }
            } else {
                // With no saved id the first house becomes current, and its id and code are saved
                // so later screens and refreshes choose the same house.
                houseBean = houseBeanList.get(0);
                houseId = houseBean.getHouseId();
                String houseCode = houseBean.getHouseCode();
                SpUtils.saveString("houseId", houseId);
                SpUtils.saveString("houseCode", houseCode);
            }
            if (!Utils.isNullOrEmpty(houseBean)) {
                houseName = houseBean.getHouseName();
                SpUtils.saveString("housename", houseName);
                if (!TextUtils.isEmpty(houseName)) {
                    tvHousename.setText(houseName);
                } else {
                    // An empty house name falls back to the saved mobile number as the label.
                    tvHousename.setText(SpUtils.getString("mobile", ""));
                }

                longitudeAndLatitude = houseBean.getLongitudeAndLatitude();
                //地址解析
                location();
                // The same default image covers loading, a null URL and a failed load.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.default_img)
                        .fallback(R.drawable.default_img)
                        .error(R.drawable.default_img);
                Glide.with(this).load(houseBean.getHousePictureUrl()).apply(options).into(ivHouse);


            }
            // Example: two houses give true, so an owner or admin sees the delete dialog; one
            // house gives false and the "cannot delete" toast.
            if (houseBeanList.size() > 1) {
                isDelhouse = true;
            } else {
                isDelhouse = false;

            }
            if (mPresenter != null) {
                // Runs even when no house matched, using whatever houseId holds.
                mPresenter.getRole(houseId);

            }
        }


    }

    /**
     * Reverse-geocodes the stored "lat/lon" string into a readable address shown in tvLocation. An
     * empty string leaves the label and lat/lon untouched. A new GeocodeSearch and listener are
     * made on each call, before getAddress sends the query.
     */
    private void location() {
        if (!TextUtils.isEmpty(longitudeAndLatitude)) {
            String[] s = longitudeAndLatitude.split("/");
            lat = s[0];
            lon = s[1];
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    // Only a success code with a non-null formatted address updates the label.
                    // Other replies keep the old text.
                    if (i == AMapException.CODE_AMAP_SUCCESS) {
                        if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                                && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                            // A fixed suffix is added to the formatted address. The result is also
                            // kept in address for HouseLocationActivity.
                            address = regeocodeResult.getRegeocodeAddress().getFormatAddress() + "附近";
                            tvLocation.setText(address);


                        }
                    }
                }

                // Forward geocoding is never requested here, so this callback has nothing to do.
                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }
            });
            // Double.valueOf parses the text halves, for example "31.2" to 31.2. lat goes first,
            // as LatLonPoint expects.
            getAddress(new LatLonPoint(Double.valueOf(lat), Double.valueOf(lon)));

        }

    }


    /**
     * Sends an asynchronous reverse-geocode query with a radius of 200 in AMap's coordinate type.
     * The reply goes to the listener set in location(), so geocoderSearch must be created first.
     */
    private void getAddress(final LatLonPoint latLonPoint) {

        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        //异步逆地址编码查询
        geocoderSearch.getFromLocationAsyn(query);

    }

    /**
     * Replaces the shown members with the server list. A null or empty list is ignored, so the
     * placeholder row stays.
     */
    @Override
    public void refreshMember(List<MemberBean> memberList) {
        if (!Utils.isNullOrEmpty(memberList)) {
            memberBeanList = memberList;
            memberAdapter.setNewData(memberList);
            mobile = SpUtils.getString("mobile", "");

        }

    }

    /**
     * Shows the role name in both permission labels and sets the rows for the role code. OWNER
     * shows the rename row. FAMILY hides it and relabels the delete button as quit. ADMIN hides
     * it. The centre-control row is hidden for all three, and any other code leaves the layout's
     * default visibility.
     */
    @Override
    public void roleData(RoleBean roleBean) {
        if (!Utils.isNullOrEmpty(roleBean)) {
            roleName = roleBean.getRoleName();
            tvMyPermision.setText(roleName);
            roleCode = roleBean.getRoleCode();
            tvPermision.setText(roleName);
            if ("OWNER".equals(roleCode)) {
                //房东
                llChangename.setVisibility(View.VISIBLE);
                llCenterControl.setVisibility(View.GONE);
            } else if ("FAMILY".equals(roleCode)) {
                //成员
                llChangename.setVisibility(View.GONE);
                llCenterControl.setVisibility(View.GONE);
                btnDelhouse.setText(R.string.smarthome_house_quit);
            } else if ("ADMIN".equals(roleCode)) {
                //管理员
                llChangename.setVisibility(View.GONE);
                llCenterControl.setVisibility(View.GONE);
            }


        }
    }

    @Override
    public void refreshHouseData(HouseBean houseBean) {

    }

    @Override
    public void getDeviceByHouseId(List<DeviceAddBean> deviceAddBeanList) {

    }


    @Override
    public void loginSuccess(String hxUserName) {

    }

    /**
     * Has no body, so a call leaves the screen open.
     */
    @Override
    public void killMyself() {

    }



    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void post(Runnable runnable) {

    }

    /**
     * ButterKnife binds the R2 ids for annotations, while the branches compare against R ids. Ids
     * without a branch, such as the title views, do nothing when clicked.
     */
    @OnClick({R2.id.rl_leftsure_black, R2.id.toolbar_title_black, R2.id.btn_delhouse, R2.id.rl_title_black, R2.id.iv_house, R2.id.ll_housename, R2.id.ll_location, R2.id.ll_myhouse, R2.id.ll_addroom, R2.id.ll_addHouse, R2.id.ll_changename, R2.id.rl_rightsure_black, R2.id.ll_center_control, 4868})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_leftsure_black) {
            finish();
        } else if (view.getId() == R.id.iv_house) {
            houseSelecPic();
        } else if (view.getId() == R.id.ll_housename) {
            if (Utils.isNullOrEmpty(houseBean)) {
                ToastUtil.shortToast(this, R.string.house_addhouse);
                return;
            }
            // Passes the current house and its name to the edit screen. A new name comes back as a
            // HouseNameEvent.
            startActivity(new Intent(this, HouseUpdateActivity.class).putExtra("houseBean", houseBean).putExtra("map", houseName));

        } else if (view.getId() == R.id.ll_location) {
            // lat, lon and address may still be null when the house has no stored coordinates.
            Intent intent = new Intent(this, HouseLocationActivity.class);
            intent.putExtra("latitude", lat);
            intent.putExtra("longitude", lon);
            intent.putExtra("address", address);
            startActivityForResult(intent, LOCATION);
        } else if (view.getId() == R.id.ll_changename) {
            startActivity(new Intent(this, ChangeNameActivity.class));
        } else if (view.getId() == R.id.btn_delhouse) {
            // Owners and admins get the confirm dialog only when isDelhouse is true. Family
            // members quit at once. The toast check that follows runs for every role, so with a
            // single house a family member both quits and sees the toast.
            if ("OWNER".equals(roleCode) && isDelhouse) {
                //房东
                delHouseDialog();
            } else if ("FAMILY".equals(roleCode)) {
                //家庭成员
                if (mPresenter != null) {
                    mPresenter.quitHouse(houseId);

                }
            } else if ("ADMIN".equals(roleCode) && isDelhouse) {
                //管理员
                delHouseDialog();
            }
            if (!isDelhouse) {
                ToastUtil.shortToast(this, R.string.smarthome_house_not_del);
            }
        } else if (view.getId() == R.id.ll_myhouse) {
            if (mPresenter != null) {
                userId = SpUtils.getString("userId", "");
                mPresenter.getHouseByUserId(userId);

            }
        } else if (view.getId() == R.id.ll_addroom) {
            if (mPresenter != null) {
                Map<String, Object> map = new HashMap<>();
                // Sends addRoom for the current house with a fixed room name.
                map.put("houseId", houseId);
                map.put("roomName", "客厅");
                mPresenter.addRoom(map);
            }
        } else if (view.getId() == R.id.ll_addHouse) {
            if (mPresenter != null) {
                // Sends addHouse with fixed sample values and the saved user id. An "addHouse"
                // reply to showMessage then reloads the houses.
                Map<String, Object> map = new HashMap<>();
                map.put("userId", SpUtils.getString("userId", ""));
                map.put("houseName", "中区4号楼");
                map.put("belonger", "小明");
                map.put("area", 400);
                map.put("building", "示例园区");
                mPresenter.addHouse(map);
            }
        } else if (view.getId() == R.id.rl_rightsure_black) {
            startActivity(new Intent(this, HouseChangeActivity.class));
        } else if (view.getId() == R.id.ll_center_control) {
            // The fast-double-click check stops a second tap from opening two screens. The
            // intent's house, not houseBean, is passed on.
            if (Utils.isFastDoubleClick()) {
                return;
            }
            startActivity(new Intent(this, CenterControlActivity.class).putExtra("data", mHouseBean));
        } else if (view.getId() == R.id.tv_my_permision) {
            if (Utils.isFastDoubleClick()) {
                return;
            }
        }
    }

    /**
     * Lets the user pick the camera or the album. Both paths return under
     * PictureConfig.CHOOSE_REQUEST, so onActivityResult handles them the same way.
     */
    private void houseSelecPic() {
        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setTitle(R.string.smarthome_house_pic)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                camera();
                            }
                        })
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                photoAlbum();
                            }
                        }).show();
    }


    /**
     * Confirming sends delHouse for the current houseId and closes the dialog without waiting.
     * Success comes back to showMessage as "delSuccess". Cancel only closes the dialog.
     */
    private void delHouseDialog() {
        final DialogSureAndCancel rxDialogSureCancel = new DialogSureAndCancel(this);
        rxDialogSureCancel.setTitle(R.string.smarthome_house_del);
        rxDialogSureCancel.setContent(R.string.smarthome_house_del_content);
        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //后台数据删除
                if (mPresenter != null) {
                    mPresenter.delHouse(houseId, HouseActivity.this);
                }
                rxDialogSureCancel.cancel();
            }
        });
        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxDialogSureCancel.cancel();
            }
        });
        rxDialogSureCancel.show();
    }



    /**
     * Gallery pick of a single image, cropped to a 2:1 ratio and compressed. Images under 100 are
     * left uncompressed, per minimumCompressSize.
     */
    private void photoAlbum() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())

                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)// 最大图片选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                //设置屏幕方向 影响拍照的图片方向
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isOriginalImageControl(false)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isPreviewImage(true)// 是否可预览图片 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(true)// 是否裁剪 true or false
                .isCompress(true)// 是否压缩 true or false
                .withAspectRatio(2, 1)
                .synOrAsy(true)//同步true或异步false 压缩
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }



    /**
     * Camera capture with the same 2:1 crop and compression settings. It returns under the same
     * request code as the gallery.
     */
    private void camera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewEggs(true)
                .isEnableCrop(true)
                .isCompress(true)
                .compressQuality(60)
                .withAspectRatio(2, 1)
                .cutOutQuality(90)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }



    /**
     * 房屋名称
     *
     * @param houseNameEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HouseNameEvent houseNameEvent) {
        // The name "addHouse" is ignored. Any other name is shown, saved under "housename", and
        // announced with a PersonalEvent so other screens can refresh. A null name here would
        // throw.
        if (!houseNameEvent.getHouseName().equals("addHouse")) {
            houseName = houseNameEvent.getHouseName();
            SpUtils.saveString("housename", houseName);

            tvHousename.setText(houseNameEvent.getHouseName());
            EventBus.getDefault().post(new PersonalEvent("housename", 1));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the location and picture stay unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case LOCATION:
                    // Takes the chosen point and address, shows the address, and sends updateHouse
                    // with "lat/lon" in the order location() expects. The weather refresh time
                    // saved in SpUtils is set to 0.
                    lon = data.getStringExtra("longitude");
                    lat = data.getStringExtra("latitude");
                    address = data.getStringExtra("address");
                    tvLocation.setText(address);
                    if (mPresenter != null) {
                        Map<String, Object> map = new HashMap<>(3);
                        map.put("houseId", houseId);
                        map.put("longitudeAndLatitude", lat + "/" + lon);
                        map.put("geographicalPosition", address);
                        mPresenter.updateHouse(map, this, null);
                        //更新天气
                        SpUtils.saveLong("weatherRefreshTime", 0L);


                    }

                    break;

                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selection is used, and it is uploaded only if it was
                    // compressed. The house id comes from SpUtils rather than the field. The
                    // progress dialog shown here is dismissed by the handler.
                    if (selectList.get(0).isCompressed()) {
                        String compressPath = selectList.get(0).getCompressPath();
                        DialogProgressHelper.getInstance(HouseActivity.this)
                                .showProgressDialog(HouseActivity.this);
                        HttpNetManager.getInstance().upAPhoto(compressPath,
                                "HOUSE",
                                SpUtils.getString("houseId", ""),
                                handler);


                    }
                    break;


            }
        }
    }

    /**
     * Receives upload replies. It always dismisses the progress dialog first, then drops empty or
     * unparsable bodies. Only a PHOTO_ONE message with code "200" updates the picture.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DialogProgressHelper.getInstance(HouseActivity.this).dismissProgressDialog();
            String str = (String) msg.obj;
            if (TextUtils.isEmpty(str)) {
                return;
            }
            Map<String, Object> data = MyJson.parseObject(str);
            if (Utils.isNullOrEmpty(data)) {
                return;
            }
            String code = (String) data.get("code");
            // PHOTO_ONE: 图片上传结果
            if (msg.what == HttpNetManager.PHOTO_ONE) {
                if (!TextUtils.isEmpty(code) && code.equals("200")) {
                    String imgUrl = (String) data.get("data");
                    // The new URL is saved under "imgurl", shown at once, and announced with a
                    // PersonalEvent.
                    SpUtils.saveString("imgurl", imgUrl);
                    Glide.with(HouseActivity.this).load(imgUrl).into(ivHouse);
                    EventBus.getDefault().post(new PersonalEvent("housename", 1));
                }
            }


        }
    };

    /**
     * Deletes PictureSelector's cached files when storage write permission is granted. Otherwise
     * it only requests the permission with request code 1, and nothing is deleted on that call.
     */
    private void clearCache() {
        Timber.d("clearCache---");
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker
                    .requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }


}
