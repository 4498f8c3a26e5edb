/*
 * Shows a house's floors in one list and the rooms of the selected floor in a second, draggable
 * list, then submits a new room order. On start, floors are requested for the house id saved in
 * preferences. That callback puts a synthetic "unset floor" row with id "1" in front, restores the
 * selected floor and requests rooms. The room callback keeps the full response in mRoomBeanList
 * and shows only the selected floor's rooms. Tapping a floor refilters that full copy locally, and
 * the confirm button merges the visible order with the other rooms before sending every id to the
 * presenter.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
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
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoomBean;
import cn.jaltevio.smarthome.mvp.http.event.FloorRefreshEvent;
import cn.jaltevio.smarthome.mvp.http.event.RoomFragmentRefushEvent;
import cn.jaltevio.smarthome.mvp.presenter.RoomManagerPresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.RoomChangeFloorAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.RoomManagerAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.RoomManagerFloorAdapter;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class RoomManagerActivity extends BaseSupportActivity<RoomManagerPresenter> implements RoomManagerContract.View {


    @BindView(R2.id.floor_recycleview)
    RecyclerView floorRecycleview;
    @BindView(R2.id.room_recycleview)
    RecyclerView roomRecycleview;
    @BindView(R2.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.tv_addroom)
    TextView tvAddroom;
    @BindView(R2.id.toobal_sure_black)
    TextView toobalSureBlack;
    /**
     * Room list adapter. initRecycle makes its rows draggable, and the order of its getData() is
     * what changeRoomList submits.
     */
    @Inject
    RoomManagerAdapter adapter;
    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;

    private Boolean isChecked = false;
    private String houseId;
    /**
     * Selected floor id, where "1" stands for rooms whose floor id is empty. It is passed on to
     * RoomSetActivity and RoomUpdateActivity.
     */
    private String floorId;
    private String floorname;
    /**
     * Index of the highlighted floor row. It is null until a floor is tapped or getFloorList
     * restores one, and getFloorList reads it to decide between row 0 and a lookup by floorId.
     */
    private Integer positions;
    @Inject
    RoomManagerFloorAdapter mRoomManagerFloorAdapter;

    /**
     * Starting data for the floor adapter and the list behind the bottom floor picker.
     * getFloorList hands its own parameter to the adapter and does not assign this field.
     */
    private List<FloorListBean> floorListBeanList = new ArrayList<>();
    /**
     * Rooms on the selected floor. It starts as the injected list, and getRoomList replaces it
     * with a new filtered list.
     */
    @Inject
    List<RoomBean> roomListBean;
    private Dialog bottomDialog;
    private TextView tv;
    private RecyclerView recycle;
    private RoomChangeFloorAdapter roomChangeFloorAdapter;

    /**
     * Unfiltered copy of the latest room response. Floor taps filter copies of it, and
     * changeRoomList takes the rooms that are not on screen from it.
     */
    private List<RoomBean> mRoomBeanList = new ArrayList<>();


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRoomManagerComponet.builder()
                .appComponent(appComponent)
                .roomManagerModule(new RoomManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.smarthome_activity_room_manager;
    }

    /**
     * houseId falls back to "" when none is saved. The room list shows the injected list until
     * getRoomList replaces it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitleBlack.setText(R.string.smarthome_room_manager);
        toobalSureBlack.setVisibility(View.VISIBLE);
        toobalSureBlack.setText(R.string.public_determine);
        houseId = SpUtils.getString("houseId", "");
        if (mPresenter != null) {
            mPresenter.getFloorList(houseId);
        }
        initRecycle();
        roomRecycleview.setAdapter(adapter);
        adapter.setNewData(roomListBean);
        adapter.setRoomListBean(roomListBean);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the activity's adapter, because the listener parameter of the same
                // name shadows it. The current floor id and name go along so the room screen knows
                // its floor.
                RoomBean roomBean = RoomManagerActivity.this.adapter.getData().get(position);
                startActivity(new Intent(RoomManagerActivity.this, RoomSetActivity.class).putExtra("map", roomBean).putExtra("floorId", floorId).putExtra("floorName", floorname));
            }
        });
        InitImmersionbar();
    }


    private void initRecycle() {
        LinearLayoutManager mLayoutManage =new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(roomRecycleview,mLayoutManage);
        // The library callback is attached through ItemTouchHelper, and enableDragItem lets a drag
        // move rows within adapter.getData(). changeRoomList later reads that reordered data.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        //利用该库封装好的ItemDragAndSwipeCallback给Callback绑定来实现拖拽效果。
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(roomRecycleview);
        itemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        adapter.enableDragItem(itemTouchHelper);

        LinearLayoutManager mLayoutManager =new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(floorRecycleview,mLayoutManager);
        floorRecycleview.setAdapter(mRoomManagerFloorAdapter);
        mRoomManagerFloorAdapter.setNewData(floorListBeanList);
        // positions is still null on first setup, so row 0 is highlighted.
        if (positions == null) {
            mRoomManagerFloorAdapter.setItemTv(0);
        } else {
            mRoomManagerFloorAdapter.setItemTv(positions);
        }
        mRoomManagerFloorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Filters a copy of mRoomBeanList, so the full list survives repeated taps.
                // Example: rooms A(floor "5"), B(floor ""), C(floor "7"): tapping floor "5" shows
                // [A], and tapping the unset row "1" shows [B].
                floorId = mRoomManagerFloorAdapter.getData().get(position).getFloorId();
                floorname = mRoomManagerFloorAdapter.getData().get(position).getFloorName();
                List<RoomBean> listRoom = new ArrayList<>();
                listRoom.addAll(mRoomBeanList);
                Iterator<RoomBean> iterators = listRoom.iterator();
                while (iterators.hasNext()) {
                    RoomBean roomBean = iterators.next();
                    String ID = roomBean.getFloorId();
                    if (floorId.equals("1")) {
                        if (!TextUtils.isEmpty(ID)) {
                            iterators.remove();
                        }
                    } else {
                        if (!floorId.equals(roomBean.getFloorId())) {
                            iterators.remove();
                        }
                    }
                }

                // The filtered list becomes both the shown data and the adapter's room list.
                RoomManagerActivity.this.adapter.setNewData(listRoom);
                // Remembered so that getFloorList can restore this floor after a reload.
                positions = position;
                RoomManagerActivity.this.adapter.setRoomListBean(listRoom);
                mRoomManagerFloorAdapter.setItemTv(position);
                mRoomManagerFloorAdapter.notifyDataSetChanged();
            }
        });

    }




    /**
     * Uses a shared progress dialog helper, so hideLoading dismisses the same dialog.
     */
    @Override
    public void showLoading() {
        DialogProgressHelper.getInstance(this).showProgressDialog(this);
    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(this).dismissProgressDialog();
    }

    /**
     * Only the text "SUCCESS" has an effect; every other message is ignored. On success the floors
     * are requested again and the screen closes when a presenter exists, and the toast is shown in
     * either case.
     */
    @Override
    public void showMessage(String message) {
        if ("SUCCESS".equals(message)) {
            if (mPresenter != null) {
                mPresenter.getFloorList(houseId);
                finish();
            }
            ToastUtil.shortToast(this, R.string.smarthome_operate_success);
        }
    }

    /**
     * Intentionally empty; nothing is scheduled through this view.
     */
    @Override
    public void post(Runnable runnable) {

    }

    /**
     * 通过设置全屏，设置状态栏透明
     */
    private void InitImmersionbar() {

        // Places the toolbar below the status bar and makes the navigation bar white.
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();

        // On devices with a navigation bar, this second init runs after the first and replaces the
        // white colour with black.
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }

    }

    /**
     * Only a "refresh" payload reloads. Floors are fetched first, and their callback then fetches
     * rooms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FloorRefreshEvent event) {
        Timber.d("event" + "---" + event.toString());
        if ("refresh".equals(event.getRefresh())) {
            if (mPresenter != null) {
                mPresenter.getFloorList(houseId);
            }
        }
    }

    /**
     * A non-empty response is changed in place: the unset row (id "1") is inserted at index 0, so
     * every real floor moves down one row. An empty or null response hides the floor list, but
     * rooms are still requested afterwards.
     */
    @Override
    public void getFloorList(List<FloorListBean> floorListBeanList) {
        if (!Utils.isNullOrEmpty(floorListBeanList)) {
            Timber.d("getFloorList" + " " + "data" + "---" + floorListBeanList);
            FloorListBean mapFloorListBean = new FloorListBean();
            mapFloorListBean.setFloorName("未设置楼层");
            mapFloorListBean.setFloorId("1");
            floorListBeanList.add(0, mapFloorListBean);
            mRoomManagerFloorAdapter.setNewData(floorListBeanList);
        } else {
            floorRecycleview.setVisibility(View.GONE);
        }

        if (mRoomManagerFloorAdapter != null) {
            if (!Utils.isNullOrEmpty(floorListBeanList)) {
                //默认第一次选中第一个 后面的选中对应的楼层
                if (positions == null) {
                    // On first load row 0 is the unset row, so the first room filter shows only
                    // rooms without a floor id.
                    floorId = floorListBeanList.get(0).getFloorId();
                    floorname = floorListBeanList.get(0).getFloorName();
                    mRoomManagerFloorAdapter.setItemTv(0);
                } else {
                    // Re-selects the previously chosen floor by id after a reload, or row 0 if it is gone.
                    int index = 0;
                    for (int i = 0; i < floorListBeanList.size(); i++) {
                        if (TextUtils.equals(floorId, floorListBeanList.get(i).getFloorId())) {
                            index = i;
                            break;
                        }
                    }
                    // positions follows the id rather than the old index. Example: floor "7" was
                    // at row 4, a floor above it is deleted, and the search now finds it at row 3,
                    // so positions becomes 3.
                    positions = index;
                    floorId = floorListBeanList.get(positions).getFloorId();
                    floorname = floorListBeanList.get(positions).getFloorName();
                    mRoomManagerFloorAdapter.setItemTv(positions);

                }
            }
        }
        // Rooms are always requested after floors, so getRoomList filters with the floorId chosen
        // here.
        if (mPresenter != null) {
            mPresenter.getRoomList(houseId);
        }
    }

    /**
     * The full response is copied to mRoomBeanList before roomBeanList itself is filtered in place
     * by removing rooms through its iterator.
     */
    @Override
    public void getRoomList(List<RoomBean> roomBeanList) {
        List<RoomBean> roomListBean = new ArrayList<>();
        Timber.d("floorId" + "---" + floorId);
        if (!Utils.isNullOrEmpty(roomBeanList)) {
            Timber.d("---getRoomList" + " " + "data" + "---" + roomBeanList);
            mRoomBeanList = new ArrayList<>();
            mRoomBeanList.addAll(roomBeanList);
            Iterator<RoomBean> iterators = roomBeanList.iterator();
            while (iterators.hasNext()) {
                RoomBean roomBean = iterators.next();
                String ID = roomBean.getFloorId();
                //楼层是未设置隐藏
                if (TextUtils.isEmpty(floorId)) {
                    floorId = "1";
                }
                //楼层是未设置隐藏
                if (floorId.equals("1")) {
                    if (!TextUtils.isEmpty(ID)) {
                        iterators.remove();
                    }
                } else {
                    if (!floorId.equals(roomBean.getFloorId())) {
                        iterators.remove();
                    }
                }
            }
            Timber.d("---getRoomList roomBeanList" + "---" + roomListBean);
            // A fresh list replaces the injected one, so the adapter's data no longer shares the
            // injected instance.
            this.roomListBean = new ArrayList<>();
            this.roomListBean.addAll(roomBeanList);
            adapter.setRoomListBean(this.roomListBean);
            Timber.d("---getRoomList roomBeanList" + "---" + this.roomListBean);

        } else {
            mRoomBeanList = new ArrayList<>();
            this.roomListBean = new ArrayList<>();
        }
        // When the response is empty or null, both room lists are cleared and an empty list is shown.
        adapter.setNewData(this.roomListBean);
        adapter.setRoomListBean(this.roomListBean);
        // The add-room entry is shown after every room response, including an empty one.
        tvAddroom.setVisibility(View.VISIBLE);

    }

    /**
     * Left empty; filtering by floor is done locally from mRoomBeanList instead.
     */
    @Override
    public void getRoomListByFloorId(List<RoomBean> roomBeanList) {

    }

    @Override
    public void UpdateResult(BaseResponse response) {

    }


    /**
     * Each bound view id leads to one action: back closes the screen, add room opens
     * RoomUpdateActivity with the current floorId, and confirm submits the order.
     */
    @OnClick({R2.id.rl_leftsure_black, R2.id.tv_addroom,R2.id.rl_rightsure_black})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.tv_addroom) {
            startActivity(new Intent(RoomManagerActivity.this, RoomUpdateActivity.class).putExtra("floorId", floorId));
        } else if (id == R.id.rl_rightsure_black) {
            changeRoomList();
        }
    }

    /**
     * Submits every room id: first the rooms not on screen, in response order, then the visible
     * rooms in their dragged order. Example: all rooms [A,B,C,D] and visible rooms dragged to
     * [C,A] give [B,D,C,A].
     */
    private void changeRoomList() {
        List<RoomBean> roomBeanList = adapter.getData();
        Timber.d("roomBeanList" + "---" + roomBeanList);
        List<String> roomID = new ArrayList<>();
        for (RoomBean mapRoom : roomBeanList) {
            roomID.add(mapRoom.getRoomId());
        }

        List<RoomBean> allRoomBean = new ArrayList<>();
        allRoomBean.addAll(mRoomBeanList);


        List<String> allID = new ArrayList<>();
        // Removes each room whose id appears in the visible list, so no id is sent twice.
        Iterator<RoomBean> roomIt = allRoomBean.iterator();
        while (roomIt.hasNext()) {
            RoomBean roombb = roomIt.next();
            for (String room : roomID) {
                if (roombb.getRoomId().equals(room)) {
                    roomIt.remove();
                }
            }

        }

        for (RoomBean rooms : allRoomBean) {
            allID.add(rooms.getRoomId());
        }
        allID.addAll(roomID);

        if (mPresenter != null) {
            mPresenter.changeRoomList(allID);
        }
    }

    /**
     * Bottom-sheet floor picker over floorListBeanList. A tap checks only the chosen floor and
     * saves its id and name to preferences. It then reloads all rooms for the unset or empty
     * floor, or asks for rooms by floor id otherwise, and broadcasts a refresh event before
     * closing.
     */
    private void initBottomDialog() {
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        //加载底部距离的布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.smarthome_popupwindow_floor, null);

        bottomDialog.setContentView(contentView);

        recycle = (RecyclerView) contentView.findViewById(R.id.recycle);
        LinearLayoutManager layoutManger = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(recycle,layoutManger);
        roomChangeFloorAdapter = new RoomChangeFloorAdapter(this, floorListBeanList);
        recycle.setAdapter(roomChangeFloorAdapter);
        roomChangeFloorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every check mark first, so exactly one floor is checked after a tap.
                for (int i = 0; i < floorListBeanList.size(); i++) {
                    floorListBeanList.get(i).setChecket(false);
                }
                floorListBeanList.get(position).setChecket(true);
                floorname = floorListBeanList.get(position).getFloorName();
                floorId = floorListBeanList.get(position).getFloorId();
                SpUtils.saveString("floorId", floorId);
                SpUtils.saveString("floorName", floorname);
                if (TextUtils.isEmpty(floorId) || floorId.equals("1")) {

                    if (mPresenter != null) {
                        mPresenter.getRoomList(houseId);
                    }
                } else {
                    if (mPresenter != null) {
                        mPresenter.getRoomListByFloorId(floorId);
                    }
                }
                Timber.d("---floorId" + "----" + floorId + "-----" + floorname);
                EventBus.getDefault().post(new RoomFragmentRefushEvent("refresh"));
                bottomDialog.dismiss();
            }
        });


        // The sheet is widened to the full screen width, anchored at the bottom and closed by a
        // touch outside it.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

}
