/*
 * Lets the user pick a room for a device, or a floor for a room, and submits the choice through
 * RoomManagerPresenter. initData picks the mode from the "type" extra: if it is empty, rooms are
 * loaded for the stored house id; otherwise floors are loaded. The presenter answers through
 * getRoomList or getFloorList, which mark the current entry as selected, and clicks on rows move
 * that mark. The right toolbar button sends deviceSetRoom or roomSetFloor. A "SUCCESS" message
 * makes showMessage store values in SpUtils, post EventBus refresh events and finish.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.di.component.DaggerRoomManagerComponet;
import cn.jaltevio.smarthome.di.module.RoomManagerModule;
import cn.jaltevio.smarthome.mvp.contract.RoomManagerContract;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoomBean;
import cn.jaltevio.smarthome.mvp.http.entity.SingleSwitchBean;
import cn.jaltevio.smarthome.mvp.http.event.DeviceFragmentRefreshEvent;
import cn.jaltevio.smarthome.mvp.http.event.DeviceTimingEvent;
import cn.jaltevio.smarthome.mvp.http.event.FloorRefreshEvent;
import cn.jaltevio.smarthome.mvp.http.event.RoomFragmentRefushEvent;
import cn.jaltevio.smarthome.mvp.presenter.RoomManagerPresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceChooseRoomAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.RoomChooseFloorAdapter;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class DeviceRoomActivity extends BaseSupportActivity<RoomManagerPresenter> implements RoomManagerContract.View {
    @BindView(R2.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.recycle_chooseroom)
    RecyclerView recycleChooseroom;
    @BindView(R2.id.tv_choose_title)
    TextView tvChooseTitle;
    @Inject
    AppManager appManager;
    @Inject
    DeviceChooseRoomAdapter adapter;
    /**
     * Starts as the injected list but is replaced by the server list in getRoomList; the room
     * click handler flips selection flags on whichever list it holds.
     */
    @Inject
    List<RoomBean> roomBeanList;
    private RoomBean roomBean;
    //返回的房间ID和名称
    private String roomId = "0";
    private String roomName;
    //子设备绑定的Id和信息
    private String deviceId;
    private DeviceBySceneBean deviceBySceneBean;
    //设置常用设备以及ID
    private SingleSwitchBean mSingleSwitchBean;
    private String houseId;
    //喂鱼机设置房间的ID和名称
    private String fihsfeedRoomName;
    private String fishfeedRoomId;

    private RoomChooseFloorAdapter roomChooseFloorAdapter;
    /**
     * A non-empty value means floor mode. initData, onViewClicked and showMessage each branch on
     * this same test.
     */
    private String roomSetType;
    private List<FloorListBean> floorListBeanList;
    private String floorId;
    /**
     * The room whose floor is being changed, taken from the "roomId" extra; floorId starts as the
     * intent's value and is overwritten by floor clicks.
     */
    private String roomSetId;
    private String floorName;
    /**
     * Set only by clicking a room row, and sent with the device's room only when non-empty.
     */
    private String mSelectFloorId;



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRoomManagerComponet //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .roomManagerModule(new RoomManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id for the base class to inflate, not a view.
        return R.layout.smarthome_activity_device_room;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The right-hand toolbar text is made visible and labelled, because it acts as the submit
        // button in both modes.
        toobalSureBlack.setVisibility(View.VISIBLE);
        toobalSureBlack.setText(R.string.public_storage);
        houseId = SpUtils.getString("houseId", "");
        // This default is non-empty, so the fish-feeder branch below runs whenever there is
        // neither a "data" nor a "map" extra.
        fihsfeedRoomName = SpUtils.getString("fish_feed_room_name", "未设置房间");
        fishfeedRoomId = SpUtils.getString("fish_feed_room_id", "0");

        deviceBySceneBean = (DeviceBySceneBean) getIntent().getSerializableExtra("data");
        mSingleSwitchBean = (SingleSwitchBean) getIntent().getSerializableExtra("map");
        roomSetId = getIntent().getStringExtra("roomId");
        roomSetType = getIntent().getStringExtra("type");
        floorId = getIntent().getStringExtra("floorId");
        // Sources are tried in order: "data" extra, stored fish-feeder values when there is no
        // "map" extra, then "map" extra.
        // An empty id becomes "0" with the unset-room name.
        if (!Utils.isNullOrEmpty(deviceBySceneBean)) {
            roomName = deviceBySceneBean.getRoomName();
            roomId = deviceBySceneBean.getRoomId();
            if (TextUtils.isEmpty(roomId)) {
                roomId = "0";
                roomName = "未设置房间";
            }
            deviceId = deviceBySceneBean.getDeviceId();
        } else if (Utils.isNullOrEmpty(mSingleSwitchBean) && !TextUtils.isEmpty(fihsfeedRoomName)) {
            roomName = fihsfeedRoomName;
            roomId = fishfeedRoomId;
            // An empty or "0" stored id counts as no room even if a name was stored. For example,
            // the stored name "Kitchen" with id "0" ends up as roomId "0" and the unset-room name.
            if (TextUtils.isEmpty(roomId) || roomId.equals("0")) {
                roomId = "0";
                roomName = "未设置房间";
            }
            // In this branch the device id also comes from SpUtils, with "" when nothing was
            // stored.
            deviceId = SpUtils.getString("fish_feed_device_id", "");
        } else if (!Utils.isNullOrEmpty(mSingleSwitchBean)) {
            roomName = mSingleSwitchBean.getRoomName();
            roomId = mSingleSwitchBean.getRoomId();
            if (TextUtils.isEmpty(roomId)) {
                roomId = "0";
                roomName = "未设置房间";
            }
            deviceId = mSingleSwitchBean.getId();
        }
        // The vertical layout manager is set up before either adapter is attached below.
        initRecycle();
        if (!TextUtils.isEmpty(roomSetType)) {
            toolbarTitleBlack.setText(R.string.smarthome_floor_choose);
            tvChooseTitle.setText(R.string.smarthome_floor_choose_please);
            if (mPresenter != null) {
                // The floor list has not been loaded yet when the adapter is built; getFloorList
                // later replaces the adapter's data with the server list.
                mPresenter.getFloorList(houseId);
            }
            roomChooseFloorAdapter = new RoomChooseFloorAdapter(floorListBeanList);
            recycleChooseroom.setAdapter(roomChooseFloorAdapter);
        } else {
            toolbarTitleBlack.setText(R.string.smarthome_room_choose);
            if (mPresenter != null) {
                mPresenter.getRoomList(houseId);
            }
            recycleChooseroom.setAdapter(adapter);
        }
        // This listener is registered on the room adapter in both modes, but it takes effect only
        // when that adapter is attached, which happens in room mode.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                roomBean = (RoomBean) adapter.getData().get(position);
                // Clicking the row that is already marked does nothing. Otherwise every flag is
                // cleared and only the clicked row is set; for example, with row 0 marked,
                // clicking row 2 leaves only row 2 marked.
                if (!roomBean.getStore()) {
                    roomId = roomBean.getRoomId();
                    roomName = roomBean.getRoomName();
                    mSelectFloorId = roomBean.getFloorId();
                    for (int i = 0; i < roomBeanList.size(); i++) {
                        roomBeanList.get(i).setStore(false);
                    }
                    roomBeanList.get(position).setStore(true);
                    // The parameter adapter hides the field, so the refresh goes to the adapter
                    // that reported the click.
                    adapter.setNewData(roomBeanList);
                }
            }
        });
        if (!TextUtils.isEmpty(roomSetType)) {
            // Floor rows react to clicks on a child view of the row, not on the whole row, and use
            // the same single-selection pattern as rooms.
            roomChooseFloorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    FloorListBean bean = (FloorListBean) adapter.getData().get(position);
                    if (!bean.getStore()) {
                        floorId = bean.getFloorId();
                        floorName = bean.getFloorName();
                        for (int i = 0; i < floorListBeanList.size(); i++) {
                            floorListBeanList.get(i).setStore(false);
                        }
                        floorListBeanList.get(position).setStore(true);
                        adapter.setNewData(floorListBeanList);
                    }
                }
            });
        }
        InitImmersionbar();
    }

    @Override
    public void post(Runnable r) {

    }

    private void initRecycle() {
        // A LinearLayoutManager built this way lays rows out vertically.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(recycleChooseroom, manager);
    }

    @OnClick({R2.id.rl_leftsure_black, R2.id.rl_rightsure_black})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.rl_leftsure_black) {
            finish();
        } else if (i == R.id.rl_rightsure_black) {
            if (TextUtils.isEmpty(roomSetType)) {   //为空，代表是设置房间
                Map<String, Object> map = new HashMap<>();
                map.put("deviceId", deviceId);
                //roomId为"0"表示未设置房间，此时传null
                if ("0".equals(roomId)) {
                    roomId = null;
                }
                map.put("roomId", roomId);
                // floorId is sent only if a room row was clicked during this visit; keeping the
                // room chosen at start-up leaves it out of the request.
                if (!TextUtils.isEmpty(mSelectFloorId)) {
                    map.put("floorId", mSelectFloorId);
                }

                if (mPresenter != null) {
                    // The outcome comes back through showMessage, which finishes the screen on
                    // success.
                    mPresenter.deviceSetRoom(map);
                }
            } else {    //否则为设置楼层
                Map<String, Object> map = new HashMap<>(2);
                map.put("floorId", floorId);
                // floorId is the intent's value unless a floor row was clicked, so submitting
                // without a click sends the room's current floor back.
                map.put("roomId", roomSetId);
                if (mPresenter != null) {
                    mPresenter.roomSetFloor(map);
                }
            }
        }
    }

    @Override
    public void UpdateResult(BaseResponse baseResponse) {

    }

    @Override
    public void getRoomList(List<RoomBean> list) {
        if (!Utils.isNullOrEmpty(list)) {    //集合非空
            roomBeanList = list;
            // An extra unset entry with id "0" is appended after the server rooms; choosing it
            // makes onViewClicked send a null roomId.
            RoomBean roomBean = new RoomBean();
            roomBean.setRoomName("未设置房间");
            roomBean.setFloorName("全屋");
            roomBean.setRoomId("0");
            roomBean.setStore(false);
            roomBeanList.add(roomBean);
            // Marks the row whose id equals roomId. For example, with roomId "0" only the appended
            // unset entry is marked.
            for (int i = 0; i < roomBeanList.size(); i++) {
                if (!TextUtils.isEmpty(roomId)) {
                    if (roomId.equals(roomBeanList.get(i).getRoomId())) {
                        roomBeanList.get(i).setStore(true);
                    } else {
                        roomBeanList.get(i).setStore(false);
                    }
                } else {
                    roomBeanList.get(i).setStore(false);
                }


            }
            adapter.setNewData(roomBeanList);
            Timber.d("获取房间列表getRoomList--" + roomBeanList.toString());
        } else {
            tvChooseTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void getFloorList(List<FloorListBean> list) {
        // Same marking rule as rooms, matched against floorId; a null or empty list hides the
        // prompt title.
        if (!Utils.isNullOrEmpty(list)) {
            floorListBeanList = list;
            for (int i = 0; i < floorListBeanList.size(); i++) {
                if (floorId.equals(floorListBeanList.get(i).getFloorId())) {
                    floorListBeanList.get(i).setStore(true);
                } else {
                    floorListBeanList.get(i).setStore(false);
                }
                roomChooseFloorAdapter.setNewData(floorListBeanList);
            }
        } else {
            tvChooseTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void getRoomListByFloorId(List<RoomBean> list) {

    }

    @Override
    public void showLoading() {
        // Both loading methods go through the same DialogProgressHelper instance obtained for this
        // activity.
        DialogProgressHelper.getInstance(this).showProgressDialog(this);
    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(this).dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {

        // Only the exact text "SUCCESS" is acted on; any other message is ignored and the screen
        // stays open.
        if ("SUCCESS".equals(message)) {
            if (!Utils.isNullOrEmpty(mSingleSwitchBean)) {
                // onViewClicked may have set roomId to null for the unset room, so a name equal to
                // the smarthome_room_name_null string puts "0" back before saving.
                if (!TextUtils.isEmpty(roomName) && roomName.equals(getString(R.string.smarthome_room_name_null))) {
                    roomId = "0";
                }
                //设置单设备
                SpUtils.saveString("single_room_name", roomName);
                SpUtils.saveString("single_room_id", roomId);
            } else {
                if (!TextUtils.isEmpty(roomSetType)) {  //楼层非空，代表为设置楼层
                    EventBus.getDefault().post(new FloorRefreshEvent("refresh", ""));  //刷新楼层界面
                    EventBus.getDefault().post(new RoomFragmentRefushEvent("refresh"));

                } else {  //为设置房间
                    // Room mode tells the device list to refresh, with this activity's name as the
                    // source.
                    EventBus.getDefault().post(new DeviceFragmentRefreshEvent("DeviceRoomActivity", ""));
                    SpUtils.saveString("roomName", roomName);
                    if (!TextUtils.isEmpty(roomName) && roomName.equals(getString(R.string.smarthome_room_name_null))) {
                        roomId = "0";
                    }
                    SpUtils.saveString("roomId", roomId);
                    EventBus.getDefault().post(new DeviceTimingEvent(roomName, 4)); //修改定时中房间显示

                }
                SpUtils.clearDataByKey("fish_feed_room_name", "fish_feed_device_id"); //设置以后就清空设备ID和房间名称
                // These writes run after any success that was not for a single switch, in both
                // room and floor mode, using whatever roomName and roomId hold at that point.
                SpUtils.saveString("smart_home_room_name", roomName);
                SpUtils.saveString("fish_feed_room_id", roomId);
            }
            // The toast and finish run only on success, so a failed submit leaves the user on this
            // screen.
            ToastUtil.shortToast(this, R.string.smarthome_operate_success);
            finish();
        }

    }

    /**
     * Pads the toolbar below the status bar and sets a white navigation bar; when the device has a
     * navigation bar, a second init replaces that colour with black.
     */
    private void InitImmersionbar() {
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE).init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }
    }
}
