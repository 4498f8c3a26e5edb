/*
 * Shows a transparent dialog for filtering time-line events, either by floor and rooms or by
 * device type, and asks the host time-line activity to run the chosen query. On view creation it
 * binds views, takes the host activity, builds three lists and requests floors, all rooms and
 * device types. The public show methods refill those lists, each with an "all" entry at index 0. A
 * floor tap reloads the rooms, room taps toggle selection, and save turns the room selection into
 * a query, while a type tap queries at once. All list state lives in fields that onDestroyView
 * releases.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.jaltevio.commonres.dialog.BaseDialogFragment;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoomBean;
import cn.jaltevio.smarthome.mvp.http.entity.SearchDeviceTypeBean;
import cn.jaltevio.smarthome.mvp.ui.activity.timer.TimeLineActivity;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimeLineConditionsFloorChooseAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimeLineConditionsRoomChooseAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimeLineConditionsTypeChooseAdapter;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 *   事件列表查询条件选择fragment
 */
public class TimeLineConditionsDialogFragment extends BaseDialogFragment implements CustomAdapt {

    private Unbinder unbinder;

    @BindView(R2.id.iv_timer)
    ImageView ivTimer;
    @BindView(R2.id.iv_conditions)
    ImageView ivConditions;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;

    @BindView(R2.id.tv_room)
    TextView tvRoom;
    @BindView(R2.id.tv_type_choose)
    TextView tvTypeChoose;
    @BindView(R2.id.rv_floor_choose)
    RecyclerView rvFloorChoose;
    @BindView(R2.id.rv_room_choose)
    RecyclerView rvRoomChoose;

    @BindView(R2.id.rv_type_choose)
    RecyclerView rvTypeChoose;
    @BindView(R2.id.fl_room)
    ViewGroup flRoom;

    /**
     * Cast from getActivity in onViewCreated, so the fragment only works inside a
     * TimeLineActivity; any other host makes the cast throw.
     */
    private TimeLineActivity mActivity;
    private List<FloorListBean> mFloorListBeans;
    private TimeLineConditionsFloorChooseAdapter mFloorAdapter;
    private TimeLineConditionsRoomChooseAdapter mRoomAdapter;

    private List<SearchDeviceTypeBean> mDeviceTypeBeans;
    private TimeLineConditionsTypeChooseAdapter mTypeAdapter;
    private List<RoomBean> mRoomBeans;
    // "-1" 表示全部
    private String mFloorValue = "-1";

    /**
     * Because isBaseOnWidth returns false, the AutoSize library scales this layout as if the
     * screen were 667 dp tall.
     */
    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    public static TimeLineConditionsDialogFragment newInstance(){
        TimeLineConditionsDialogFragment timeLineConditionsMenuDialogFragment = new TimeLineConditionsDialogFragment();
        Bundle bundle = new Bundle();
        timeLineConditionsMenuDialogFragment.setArguments(bundle);
        return timeLineConditionsMenuDialogFragment;
    }

    public TimeLineConditionsDialogFragment(){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.Smarthome_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.smarthome_dialog_time_line_conditions_fragment, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before initViews, which uses the bound views.
        unbinder = ButterKnife.bind(this, view);
        mActivity = (TimeLineActivity)getActivity();
        //改变背景
        Dialog dialog = getDialog();
        if(null != dialog){
            Window window = dialog.getWindow();
            if(null != window){
                WindowManager.LayoutParams lp = window.getAttributes();
                // A dim of 0 leaves the screen behind the dialog undimmed, and the transparent
                // background leaves only the inflated layout visible.
                lp.dimAmount = 0.0f;
                window.setAttributes(lp);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ImmersionBar.with(mActivity, dialog)
                        .statusBarDarkFont(true)    //状态栏字体是深色，不写默认为亮色
                        .flymeOSStatusBarFontColor(R.color.public_black)  //适配Flyme OS
                        .barColor(R.color.picture_color_transparent)
                        .init();
            }
        }
        initViews();
        initData();
    }

    private void initViews(){
        // Opens on the room tab with the floor filter at "-1", the whole-house value.
        mFloorValue = "-1";
        rvTypeChoose.setVisibility(View.GONE);
        flRoom.setVisibility(View.VISIBLE);
        tvRoom.setSelected(true);
        tvTypeChoose.setSelected(false);

        ivConditions.setVisibility(View.VISIBLE);
        ivTimer.setVisibility(View.VISIBLE);
        tvTitleName.setText(R.string.public_smarthome_time_line);
        tvRoom.setText(R.string.smarthome_room);
        tvTypeChoose.setText(R.string.smarthome_type_change);

        mFloorListBeans = new ArrayList<>();
        mFloorAdapter = new TimeLineConditionsFloorChooseAdapter((ArrayList<FloorListBean>) mFloorListBeans);
        // Floor taps are single choice: the tapped floor is checked and all others are cleared.
        // Index 0 is the whole-house entry that showFloorList adds, so it resets mFloorValue to
        // "-1" and loads all rooms. Any other index loads the rooms for that floor id, which
        // showRoomList then stamps onto its "all" entry.
        mFloorAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            if(null == mActivity || null == mFloorListBeans)
                return;
            int size = mFloorListBeans.size();
            if(size == 0 || size <= position)
                return;
            FloorListBean floor = mFloorListBeans.get(position);
            if(null == floor)
                return;
            view.setSelected(true);
            floor.setChecket(true);
            for (int i = 0; i < size; i++) {
                if(position != i){
                    FloorListBean bean = mFloorListBeans.get(i);
                    bean.setChecket(false);
                }

            }
            mFloorAdapter.notifyDataSetChanged();
            if(position == 0){
                mFloorValue = "-1";
                mActivity.getAllRoom();
            }else{
                mFloorValue = floor.getFloorId();
                mActivity.getRoomList(mFloorValue);
            }
        });
        rvFloorChoose.setAdapter(mFloorAdapter);

        //房间列表
        mRoomBeans = new ArrayList<>();
        mRoomAdapter = new TimeLineConditionsRoomChooseAdapter((ArrayList<RoomBean>) mRoomBeans);
        // Room taps toggle selection, and index 0 applies its new state to every room. For any
        // other room, the selected rooms are counted (index 0 included), and the "all" entry takes
        // the tapped room's state when that count plus one equals the list size. Example with
        // "all" plus three rooms, all selected: deselecting room 2 counts 3, and 3+1 is 4, so
        // "all" is deselected too.
        mRoomAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            if(null == mActivity || null == mRoomBeans)
                return;
            int size = mRoomBeans.size();
            if(size == 0 || size <= position)
                return;
            RoomBean room = mRoomBeans.get(position);
            if(null == room)
                return;
            boolean isChoose = !room.getStore();
           view.setSelected(isChoose);
            room.setStore(isChoose);
            if(position ==0){
                for(RoomBean roomBean : mRoomBeans){
                    roomBean.setStore(isChoose);
                }
                mRoomAdapter.notifyDataSetChanged();
            }else{
                int num = 0;
                for (int i = 0; i < size; i++) {
                    RoomBean bean = mRoomBeans.get(i);
                    if(bean.getStore())
                        num++;
                }
                if(++num == size){
                    RoomBean bean = mRoomBeans.get(0);
                    bean.setStore(isChoose);
                    mRoomAdapter.notifyItemChanged(0);
                }
            }
        });
        rvRoomChoose.setAdapter(mRoomAdapter);

        mDeviceTypeBeans = new ArrayList<>();
        mTypeAdapter = new TimeLineConditionsTypeChooseAdapter((ArrayList<SearchDeviceTypeBean>) mDeviceTypeBeans);
        // A type tap queries and closes the dialog at once, ignoring the room selection. Index 0
        // is the "-1" all-types entry and loads the full time line; any other index filters by
        // that type's class code.
        mTypeAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            if(null == mActivity)
                return;
            if(null == mDeviceTypeBeans || mDeviceTypeBeans.size() == 0 || mDeviceTypeBeans.size() <= position)
                return;

            if(position == 0){
                mActivity.getTimeLine();
            }else{
                mActivity.getTimeLineByDeviceTypeCode(mDeviceTypeBeans.get(position).getDeviceClassCode());
            }
            dismiss();

        });
        rvTypeChoose.setAdapter(mTypeAdapter);

    }

    /**
     * Also run by the reset button. It only requests fresh data; the lists change only when the
     * show methods are called.
     */
    private void initData(){
        mFloorValue = "-1";
        if(null != mActivity){
            mActivity.getFloorList();
            mActivity.getAllRoom();
            mActivity.getDeviceTypeList();
        }
    }

    @OnClick({R2.id.tv_room, R2.id.tv_type_choose, R2.id.btn_reset, R2.id.btn_save})
    public void onViewClicksChoose(View view){
        int id = view.getId();
        if (id == R.id.tv_room) {
            rvTypeChoose.setVisibility(View.GONE);
            flRoom.setVisibility(View.VISIBLE);
            tvRoom.setSelected(true);
            tvTypeChoose.setSelected(false);
        } else if (id == R.id.tv_type_choose) {
            flRoom.setVisibility(View.GONE);
            rvTypeChoose.setVisibility(View.VISIBLE);
            tvRoom.setSelected(false);
            tvTypeChoose.setSelected(true);
        } else if (id == R.id.btn_reset) {
            initData();
        } else if (id == R.id.btn_save) {
            saveRoomConditions();
        }

    }

    @Override
    public void onDestroyView() {
        // Release order matters: adapter holders are released while the recyclers are still set,
        // and the bindings are cleared before the superclass call.
        ImmersionBar.destroy(mActivity, getDialog());
        if(null != mActivity)
            mActivity = null;
        TimeLineConditionsFloorChooseAdapter.releaseAllHolder(rvFloorChoose);
        TimeLineConditionsRoomChooseAdapter.releaseAllHolder(rvRoomChoose);
        mFloorAdapter = null;
        mRoomAdapter = null;
        rvFloorChoose = null;
        rvRoomChoose = null;
        if(null != mFloorListBeans){
            mFloorListBeans.clear();
            mFloorListBeans = null;
        }
        if(null != mRoomBeans){
            mRoomBeans.clear();
            mRoomBeans = null;
        }
        if(null != unbinder)
            unbinder.unbind();
        super.onDestroyView();
    }

    /**
     *   显示楼层列表
     */
    public void showFloorList(List<FloorListBean> floorList){
        // Returns early once onDestroyView has nulled the list. Each refill puts a checked
        // whole-house entry with id "-1" first and unchecks the incoming floors, so the selection
        // goes back to the whole house.
        if(null == mFloorListBeans)
            return;
        mFloorListBeans.clear();
        FloorListBean f = new FloorListBean();
        f.setFloorName("\u5168\u5b85");
        f.setFloorId("-1");
        f.setChecket(true);
        mFloorListBeans.add(f);
        if(null != floorList && floorList.size() > 0){
            for (FloorListBean bean : floorList){
                bean.setChecket(false);
            }
            mFloorListBeans.addAll(floorList);
        }
        mFloorAdapter.notifyDataSetChanged();
    }

    /**
     *   显示房间列表
     */
    public void showRoomList(List<RoomBean> roomList){
        // The "all" entry carries the current mFloorValue and room id "-1", and every room arrives
        // selected. saveRoomConditions reads the floor from this entry, so the floor that counts
        // is the one current when the rooms were shown.
        if(null == mRoomBeans)
            return;
        mRoomBeans.clear();
        RoomBean r = new RoomBean();
        r.setFloorId(mFloorValue);
        r.setRoomId("-1");
        r.setRoomName("\u6240\u6709");
        r.setStore(true);
        mRoomBeans.add(r);
        if(null != roomList && roomList.size() > 0){
            for (RoomBean bean : roomList){
                bean.setStore(true);
            }
            mRoomBeans.addAll(roomList);
        }
        mRoomAdapter.notifyDataSetChanged();
    }

    /**
     *   显示设备类型
     */
    public void showDeviceList(List<SearchDeviceTypeBean> typeList){
        // A "-1" all-types entry goes at index 0, followed by the given types unchanged.
        if(null == mDeviceTypeBeans)
            return;
        mDeviceTypeBeans.clear();
        SearchDeviceTypeBean d = new SearchDeviceTypeBean();
        d.setDeviceClassCode("-1");
        d.setDeviceClassName("\u5168\u90e8");
        mDeviceTypeBeans.add(d);
        if(null != typeList && typeList.size() > 0){
            mDeviceTypeBeans.addAll(typeList);
        }
        mTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the query from the room list. If the "all" entry is selected, floor "-1" gives the
     * whole time line and any other floor id queries that floor. Otherwise only the selected rooms
     * after index 0 are sent; for example, on floor "3" with rooms A and B where only B is
     * selected, the query gets [B]. With no room selected, no query runs but the dialog still
     * closes.
     */
    private void saveRoomConditions(){
        if(null == mActivity || null == mRoomBeans || mRoomBeans.size() == 0)
            return;
        RoomBean room0 = mRoomBeans.get(0);
        //所有楼层、所有房间
        if("-1".equals(room0.getFloorId()) && "-1".equals(room0.getRoomId()) && room0.getStore()){
            mActivity.getTimeLine();
            dismiss();
            return;
        }
        //某楼层所有房间
        if("-1".equals(room0.getRoomId()) && room0.getStore()){
            mActivity.getTimeLineByFloor(room0.getFloorId());
            dismiss();
            return;
        }
        List<RoomBean> roomList = new ArrayList<>();
        int size = mRoomBeans.size();
        for (int i = 0; i < size; i++) {
            if(i == 0 || !mRoomBeans.get(i).getStore())
                continue;
            roomList.add(mRoomBeans.get(i));
        }
        if(roomList.size() > 0)
            mActivity.getTimeLineByRoomConditions(roomList);
        dismiss();
    }

}
