/*
 * A bottom-sheet-style dialog lets the user narrow a timing list to the whole home, one floor or a
 * set of rooms. The hosting TimingActivity does all loading, and its getFloorList, getAllRoom and
 * getRoomList calls are made from here. The public showFloorList and showRoomList methods refill
 * the two lists, each with a synthetic "-1" entry at index 0. That entry's stored flag and ids
 * later decide which getTiming variant saveRoomConditions asks the activity for. View state is set
 * up in onViewCreated and torn down in onDestroyView.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import cn.jaltevio.smarthome.mvp.ui.activity.timer.TimingActivity;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimeLineConditionsFloorChooseAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimeLineConditionsRoomChooseAdapter;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 *  TimingConditionsDialogFragment
 */
public class TimingConditionsDialogFragment extends BaseDialogFragment implements CustomAdapt {

    @BindView(R2.id.rv_floor_choose)
    RecyclerView rvFloorChoose;
    @BindView(R2.id.rv_room_choose)
    RecyclerView rvRoomChoose;
    private Unbinder unbinder;
    private TimingActivity mActivity;
    /**
     * Floor id used for the next synthetic room entry. "-1" means no single floor is chosen.
     */
    private String mFloorValue = "-1";/*  所有 */
    private TimeLineConditionsFloorChooseAdapter mFloorAdapter;
    private List<FloorListBean> mFloorListBeans;

    private TimeLineConditionsRoomChooseAdapter mRoomAdapter;
    private List<RoomBean> mRoomBeans;


    /**
     * 公有无参构造，供系统重建时使用
     */
    public TimingConditionsDialogFragment() {

    }

    /**
     * @return TimingConditionsDialogFragment
     */
    public static TimingConditionsDialogFragment newInstance() {
        // The Bundle is empty, but setting it gives the fragment an arguments object for system
        // recreation.
        TimingConditionsDialogFragment fragment = new TimingConditionsDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The style must be set here, before the dialog is built, for the no-title theme to apply.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Smarthome_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 绑定布局
        return inflater.inflate(R.layout.smarthome_dialog_timing_conditions_fragment, container, false);
    }

    /**
     * The binding must happen before initViews, because initViews sets adapters on the bound
     * RecyclerViews. The getActivity cast assumes the host is a TimingActivity and throws
     * ClassCastException otherwise.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        mActivity = (TimingActivity) getActivity();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // A dim amount of zero keeps the screen behind the dialog from darkening.
                attributes.dimAmount = 0.0F;
                window.setAttributes(attributes);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ImmersionBar.with(mActivity, dialog)
                        .statusBarDarkFont(true)
                        .flymeOSStatusBarFontColor(R.color.public_black)
                        .barColor(R.color.picture_color_transparent)
                        .init();
            }
        }
        /*  初始化View */
        initViews();
        /*  View 数据初始化 */
        initData();
    }

    /**
     * Both adapters wrap the same list instances that the show methods later clear and refill, so
     * a notify call is enough to redraw.
     */
    private void initViews() {
        /*  楼层选择控件 */
        mFloorValue = "-1";
        mFloorListBeans = new ArrayList<>();
        mFloorAdapter = new TimeLineConditionsFloorChooseAdapter(mFloorListBeans);
        mFloorAdapter.setOnItemClickListener((view1, viewType, data, position) -> {
            if (mActivity != null) {
                if (mFloorListBeans == null) {
                    return;
                }
                int size = mFloorListBeans.size();
                // Guards against a click on a stale position, for example after the list shrank.
                if (size == 0 || size <= position) {
                    return;
                }
                FloorListBean floorListBean = mFloorListBeans.get(position);
                if (floorListBean == null) {
                    return;
                }
                view1.setSelected(true);
                floorListBean.setChecket(true);
                // Floor choice is single-select: the clicked entry is checked and every other
                // entry is unchecked.
                for (int i = 0; i < size; i++) {
                    if (position != i) {
                        mFloorListBeans.get(i).setChecket(false);
                    }
                }
                mFloorAdapter.notifyDataSetChanged();
                // Index 0 is the synthetic whole-home entry. Choosing it resets mFloorValue to
                // "-1" and reloads all rooms, while any other index loads that floor's rooms.
                if (position ==  0) {
                    mFloorValue = "-1";
                    mActivity.getAllRoom();
                } else {
                    mFloorValue = floorListBean.getFloorId();
                    mActivity.getRoomList(mFloorValue);
                }
            }
        });
        rvFloorChoose.setAdapter(mFloorAdapter);
        /*  房间选择控件 */
        mRoomBeans = new ArrayList<>();
        mRoomAdapter = new TimeLineConditionsRoomChooseAdapter(mRoomBeans);
        mRoomAdapter.setOnItemClickListener((view1, viewType, data, position) -> {
            if (mActivity != null) {
                if (mRoomBeans == null) {
                    return;
                }
                int size = mRoomBeans.size();
                if (size == 0 || size <= position) {
                    return;
                }
                RoomBean roomBean = mRoomBeans.get(position);
                if (roomBean == null) {
                    return;
                }
                // Room choice is a multi-select toggle that flips the clicked entry's stored flag.
                boolean tempSelect = !roomBean.getStore();
                view1.setSelected(tempSelect);
                roomBean.setStore(tempSelect);
                if (position == 0) {
                    /*  点击所有时 */
                    for (RoomBean roomBean1 : mRoomBeans) {
                        roomBean1.setStore(tempSelect);
                    }
                    mRoomAdapter.notifyDataSetChanged();
                } else {
                    // The count includes index 0. Example with size 4 and all selected: un-ticking
                    // room 2 gives [true,true,false,true], so the count is 3 and 3+1 equals 4, and
                    // index 0 turns false. Re-ticking it gives [false,true,true,true], again 3,
                    // and index 0 turns true.
                    int selectItem = 0;
                    for (int i = 0; i < size; i++) {
                       if (mRoomBeans.get(i).getStore()) {
                           selectItem++;
                       }
                    }
                    if (selectItem + 1 == size) {
                        mRoomBeans.get(0).setStore(tempSelect);
                        mRoomAdapter.notifyItemChanged(0);
                    }
                }
            }
        });
        rvRoomChoose.setAdapter(mRoomAdapter);
    }

    /**
     * Used both on first show and by reset, so both reload the floor list and the full room list.
     */
    private void initData() {
        if (mActivity != null) {
            mActivity.getFloorList();
            mActivity.getAllRoom();
        }
    }

    @OnClick({R2.id.btn_reset, R2.id.btn_save,R2.id.fl_blank,R2.id.fl_room})
    public void onViewClicks(View v) {
        int id = v.getId();
        // Reset only restores mFloorValue and reloads. The lists are re-marked when the show
        // methods run.
        if (id == R.id.btn_reset) {
            mFloorValue = "-1";
            initData();
        } else if (id == R.id.btn_save) {
            saveRoomConditions();
        } else if (id == R.id.fl_blank) {
            dismiss();
        } else if (id == R.id.fl_room) {
            // 点击内容区域不关闭弹窗
        }
    }


    /**
     * ImmersionBar is destroyed before mActivity is cleared, because it needs the activity.
     * Holders are released before the RecyclerView fields are nulled.
     */
    @Override
    public void onDestroyView() {
        ImmersionBar.destroy(mActivity, getDialog());
        if (mActivity != null) {
            mActivity = null;
        }
        TimeLineConditionsFloorChooseAdapter.releaseAllHolder(rvFloorChoose);
        TimeLineConditionsRoomChooseAdapter.releaseAllHolder(rvRoomChoose);
        mFloorAdapter = null;
        mRoomAdapter = null;
        rvFloorChoose = null;
        rvRoomChoose = null;
        if (mFloorListBeans != null) {
            mFloorListBeans.clear();
            mFloorListBeans = null;
        }
        if (mRoomBeans != null) {
            mRoomBeans.clear();
            mRoomBeans = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    /**
     * A call after onDestroyView finds mFloorListBeans null and does nothing. The whole-home entry
     * is always placed first and checked, and incoming floors are unchecked.
     */
    public void showFloorList(List<FloorListBean> list) {
        if (mFloorListBeans == null) {
            return;
        }
        mFloorListBeans.clear();
        FloorListBean floorListBean = new FloorListBean();
        floorListBean.setFloorName("全宅");
        floorListBean.setFloorId("-1");
        floorListBean.setChecket(true);
        mFloorListBeans.add(floorListBean);
        if (list != null && list.size() > 0) {
            for (FloorListBean floorListBean1 : list) {
                floorListBean1.setChecket(false);
            }
            mFloorListBeans.addAll(list);
        }
        mFloorAdapter.notifyDataSetChanged();
    }

    /**
     * The synthetic "All" entry takes the floor id current at call time, and it and every incoming
     * room start stored. This is what lets saveRoomConditions read a whole-home or whole-floor
     * choice from index 0 alone.
     */
    public void showRoomList(List<RoomBean> list) {
        if (mRoomBeans == null) {
            return;
        }
        mRoomBeans.clear();
        RoomBean roomBean = new RoomBean();
        roomBean.setFloorId(mFloorValue);
        roomBean.setRoomId("-1");
        roomBean.setRoomName("所有");
        roomBean.setStore(true);
        mRoomBeans.add(roomBean);
        if (list != null && list.size() > 0) {
            for (RoomBean roomBean1 : list) {
                roomBean1.setStore(true);
            }
            mRoomBeans.addAll(list);
        }
        mRoomAdapter.notifyDataSetChanged();
    }

    /**
     * Index 0 decides the request. Floor "-1" with room "-1" stored asks for all timings. A real
     * floor id with room "-1" stored asks by floor. Otherwise the stored rooms after index 0 are
     * sent, and if none are stored the dialog just closes.
     */
    private void saveRoomConditions() {
        if (mActivity == null) {
            return;
        }
        if (mRoomBeans == null || mRoomBeans.size() == 0) {
            return;
        }
        RoomBean roomBean = mRoomBeans.get(0);
        if ("-1".equals(roomBean.getFloorId()) && "-1".equals(roomBean.getRoomId()) && roomBean.getStore()) {
            // 获取全宅数据
            mActivity.getTiming();
            dismiss();
            return;
        } else if ("-1".equals(roomBean.getRoomId()) && roomBean.getStore()) {
            // 获取选择的楼层
            mActivity.getTimingByFloor(roomBean.getFloorId());
            dismiss();
            return;
        }
        List<RoomBean> mDataList = new ArrayList<>();
        int size = mRoomBeans.size();
        for (int i = 0; i < size; i++) {
            if (i != 0 && mRoomBeans.get(i).getStore()) {
                // 获取所有房间时 第一个为所有 不需要添加
                mDataList.add(mRoomBeans.get(i));
            }
        }
        if (mDataList.size() > 0) {
            mActivity.getTimingByRoom(mDataList);
        }
        dismiss();
    }

    /**
     * With isBaseOnWidth returning false, AndroidAutoSize scales this dialog against a design
     * height of 667 dp rather than a width.
     */
    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
