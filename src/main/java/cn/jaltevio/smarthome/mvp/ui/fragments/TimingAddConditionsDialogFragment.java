/*
 * Shows a floor list and a room list in a transparent dialog so the user can choose which timing
 * entries the host TimingAddActivity should load. Floors and rooms are requested from the host
 * activity, and showFloorList and showRoomList are the public entry points that rebuild the lists
 * from results, each with a synthetic first row (whole house for floors, all for rooms). Tapping a
 * floor re-requests rooms for that floor. Tapping rooms toggles checks, with the first row
 * following the rest. Save turns the checks into one of three host calls and then dismisses.
 * onDestroyView nulls the lists and the activity, after which late results and clicks are ignored.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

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
import cn.jaltevio.smarthome.mvp.ui.activity.timer.TimingAddActivity;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimeLineConditionsFloorChooseAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimeLineConditionsRoomChooseAdapter;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * <pre>
 *     desc  : 定时属性添加条件框  选择房间列表dialog
 * </pre>
 */
public class TimingAddConditionsDialogFragment extends BaseDialogFragment implements CustomAdapt {

  @BindView(R2.id.rv_floor_choose)
  RecyclerView rvFloorChoose;//楼层选择列表
  @BindView(R2.id.rv_room_choose)
  RecyclerView rvRoomChoose;//房间选择列表

  /**
   * Returned by ButterKnife.bind in onViewCreated and used in onDestroyView to clear the bound
   * views.
   */
  private Unbinder unbinder;

  private List<FloorListBean>  mFloorListBeans;//所有楼层列表
  private List<RoomBean>  mRoomBeans;//所有房间的列表

  private TimeLineConditionsFloorChooseAdapter mFloorAdapter;
  private TimeLineConditionsRoomChooseAdapter mRoomAdapter;
  private TimingAddActivity mActivity; //宿主activity

  /**
   * "-1" means no specific floor, that is, the whole-house row. showRoomList copies this value
   * into the all row, and saveRoomConditions later reads it to choose between host calls.
   */
  private String mFloorValue = "-1";//记录当前选择的楼层id


  public TimingAddConditionsDialogFragment() {
  }

  /**
   * The arguments are an empty Bundle; no state is passed in, and everything is fetched through
   * the host activity after the view is created.
   */
  public static TimingAddConditionsDialogFragment newInstance() {
    TimingAddConditionsDialogFragment fragment = new TimingAddConditionsDialogFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NO_TITLE, R.style.Smarthome_Dialog);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.smarthome_dialog_timing_conditions_fragment, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    unbinder = ButterKnife.bind(this, view);
    // The cast throws ClassCastException if the dialog is shown from any other activity; the click
    // handlers and initData rely on TimingAddActivity methods.
    mActivity = (TimingAddActivity) getActivity();

    Dialog dialog = getDialog();
    if (null != dialog){
      Window window = dialog.getWindow();
      if (null != window){
        //设置window背景
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Zero dim and a fully transparent window background leave the screen behind undimmed, so
        // only the inflated layout is visible.
        windowParams.dimAmount = 0.0f;
        window.setAttributes(windowParams);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));

        ImmersionBar.with(mActivity,dialog)
            .statusBarDarkFont(true)
            .flymeOSStatusBarFontColor(R.color.public_black)
            .barColor(R.color.picture_color_transparent)
            .init();
      }
    }

    // initViews must run before initData, because it creates the adapters and backing lists that
    // showFloorList and showRoomList fill.
    initViews();
    initData();
  }

  private void initViews(){
    //楼层选择初始化
    mFloorValue = "-1";
    mFloorListBeans = new ArrayList<>();
    mFloorAdapter = new TimeLineConditionsFloorChooseAdapter(mFloorListBeans);
    // Single-select: the tapped floor becomes the only checked entry, then rooms are reloaded for
    // it. Position 0 is the whole-house row, so it asks for all rooms and resets mFloorValue to
    // "-1".
    mFloorAdapter.setOnItemClickListener((view, viewType, data, position) -> {
      //校验数据是的否合法
      if (mActivity == null || mFloorListBeans == null ) return;
      int mFloorSize = mFloorListBeans.size();
      // Guards against a stale position, for example a click delivered after the list shrank.
      if (mFloorSize == 0 || mFloorSize <= position ) return;
      FloorListBean mFloorListBean = mFloorListBeans.get(position);
      if (mFloorListBean == null )return ;
      //1.更改位置的选中状态
      view.setSelected(true);
      mFloorListBean.setChecket(true);
      //2.更改其他项的的选中状态
      for (int i = 0 ; i < mFloorSize ; i++){
        if (position == i ) continue;//排除当前选中的
        mFloorListBeans.get(i).setChecket(false);
      }
      //3.刷新列表
      mFloorAdapter.notifyDataSetChanged();
      //4.更新房间列表
      if ( position == 0){//全屋 更新数据
        // mFloorValue is set before the request so that the all row later built by showRoomList
        // carries this floor id.
        mFloorValue = "-1";
        mActivity.getAllRoom();
      }else {
        mFloorValue = mFloorListBean.getFloorId();
        mActivity.getRoomList(mFloorValue);
      }
    });
    rvFloorChoose.setAdapter(mFloorAdapter);

    //房间选择初始化
    mRoomBeans = new ArrayList<>();
    mRoomAdapter = new TimeLineConditionsRoomChooseAdapter(mRoomBeans);
    // Multi-select toggle: position 0 sets every room to its new state, while any other row flips
    // only itself and may pull the all row along.
    mRoomAdapter.setOnItemClickListener((view, viewType, data, position) -> {
      //校验数据是的否合法
      if (mActivity == null || mRoomBeans == null ) return;
      int mRoomSize = mRoomBeans.size();
      if (mRoomSize == 0 || mRoomSize <= position ) return;
      RoomBean mRoomBean = mRoomBeans.get(position);
      if (mRoomBean == null )return ;
      boolean roomCheck = !mRoomBean.getStore();
      //1.更改位置的选中状态
      view.setSelected(roomCheck);
      mRoomBean.setStore(roomCheck);
      //2.更改相应联动 列表
      if (position == 0){//所有 更改所有列表的选中状态
        for (RoomBean mBean : mRoomBeans){
          mBean.setStore(roomCheck);
        }
        mRoomAdapter.notifyDataSetChanged();
      }else {
        //判断 `所有`按钮的选中状态是否需要更改
        int checkes = 0;//记录选中项的个数
        for (int i = 0; i < mRoomSize ; i++) {
          RoomBean roomBean = mRoomBeans.get(i);
          if (roomBean.getStore()){
            checkes ++ ;
          }
        }
        //选中项个数+1 如果等于列表个数 则全选项跟随当前状态
        checkes++;
        if (checkes == mRoomSize){//全选项变为 当前选中
          RoomBean roomBean = mRoomBeans.get(0);
          roomBean.setStore(roomCheck);
          mRoomAdapter.notifyItemChanged(0);
        }
      }
    });
    rvRoomChoose.setAdapter(mRoomAdapter);
  }

  /**
   * Also serves as the reset action. Both requests are sent again, and when showFloorList and
   * showRoomList run they check only the whole-house row and every room, which restores the
   * starting selection.
   */
  private void initData(){
    mFloorValue = "-1";
    if (mActivity != null){
      mActivity.getFloorList();
      mActivity.getAllRoom();
    }
  }

  /**
   * Dispatches by view id; the binding class routes all four ids to this method.
   */
  @OnClick({R2.id.fl_room,R2.id.btn_reset,R2.id.btn_save,R2.id.fl_blank})
  public void onViewClicks(View view){
    int id = view.getId();
    if (id == R.id.fl_room ){
    }else if (id == R.id.btn_reset ){//重置
      initData();
    }else if (id == R.id.btn_save ){//保存房间选择 dismiss
      saveRoomConditions();
    }else if (id == R.id.fl_blank ){//空白点击 dismiss
      dismiss();
    }
  }

  @Override
  public void onDestroyView() {
    // ImmersionBar is torn down before mActivity is nulled, because the call takes the activity.
    ImmersionBar.destroy(mActivity,getDialog());
    if (null != mActivity)
      mActivity = null;
    // Holders are released while the RecyclerView references still exist; nulling the views first
    // would pass null here.
    TimeLineConditionsFloorChooseAdapter.releaseAllHolder(rvFloorChoose);
    TimeLineConditionsRoomChooseAdapter.releaseAllHolder(rvRoomChoose);
    mFloorAdapter = null;
    mRoomAdapter = null;
    rvFloorChoose = null;
    rvRoomChoose = null;
    // Nulling the lists makes showFloorList, showRoomList and the item click handlers return early
    // if a result or click arrives after the view is gone.
    if (mFloorListBeans != null){
      mFloorListBeans.clear();
      mFloorListBeans = null;
    }

    if (mRoomBeans != null){
      mRoomBeans.clear();
      mRoomBeans = null;
    }
    if(unbinder != null){
      unbinder.unbind();
    }
    super.onDestroyView();
  }


  @Override
  public float getSizeInDp() {
    // With isBaseOnWidth false, AndroidAutoSize scales this dialog's layout as if the screen were
    // 667dp high.
    return 667;
  }

  @Override
  public boolean isBaseOnWidth() {
    return false;
  }


  /**************************服务器请求回来的结果 回调 start********************/

  /**
   * 显示楼层列表
   */
  public void showFloorList(List<FloorListBean> floorListBeans) {
    if (mFloorListBeans == null) return;
    mFloorListBeans.clear();
    // The whole-house row always leads the list with id "-1" and starts checked, matching position
    // 0 in the floor click handler.
    FloorListBean mListBean = new FloorListBean();
    mListBean.setFloorName("全宅");
    mListBean.setFloorId("-1");
    mListBean.setChecket(true);//全屋自带选中
    mFloorListBeans.add(mListBean);
    if (floorListBeans != null && floorListBeans.size() > 0){
      for (FloorListBean mFloor : floorListBeans){
        mFloor.setChecket(false);//其他楼层为 未选中转态
      }
      mFloorListBeans.addAll(floorListBeans);
    }
    mFloorAdapter.notifyDataSetChanged();
  }

  /**
   * 显示房间列表
   */
  public void showRoomList(List<RoomBean> roomBeans) {
    if (mRoomBeans == null) return;
    mRoomBeans.clear();
    // The all row takes the current floor id, so its floorId is "-1" only after a whole-house
    // load. All incoming rooms start checked.
    RoomBean mRoomBean = new RoomBean();
    mRoomBean.setFloorId(mFloorValue);
    mRoomBean.setRoomId("-1");
    mRoomBean.setRoomName("所有");
    mRoomBean.setStore(true);//选中转态 初始化需要选中
    mRoomBeans.add(mRoomBean);
    if (roomBeans != null && roomBeans.size() > 0){
      for (RoomBean bean : roomBeans){
        bean.setStore(true);
      }
      mRoomBeans.addAll(roomBeans);
    }
    mRoomAdapter.notifyDataSetChanged();
  }

  /**************************服务器请求回来的结果 回调 end ********************/


  /**
   *   保存房间信息 根据选择内容 通知activity获取不同的定时属性列表
   */
  private void saveRoomConditions() {
    if (mActivity == null )return;
    if (mRoomBeans == null || mRoomBeans.size() == 0 ) return;
    // Three outcomes are read from the all row. If floor is "-1" and the row is checked, every
    // timing entry is loaded. If a specific floor is set and the row is checked, entries are
    // loaded by that floor. Otherwise only the individually checked rooms are sent. With no room
    // checked nothing is requested, but the dialog still closes.
    RoomBean mAllRoom = mRoomBeans.get(0);//获取所有选项 判断是否被选中
    if ("-1".equals(mAllRoom.getFloorId())
        && "-1".equals(mAllRoom.getRoomId())
        && mAllRoom.getStore() ){//只有全屋+房间选项按钮 选中的时候 执行
      mActivity.getTiming();
      dismiss();
    }else if ("-1".equals(mAllRoom.getRoomId()) && mAllRoom.getStore()){//全部时通过楼层id获取所有的定时属性列表
      mActivity.getTimingByFloor(mAllRoom.getFloorId());
      dismiss();
    }else {//不包含全选选项

      //判断是否选择了额外的房间 是 就在回调结果
      List<RoomBean> checkedBeans = new ArrayList<>();
      int size = mRoomBeans.size();
      for (int i = 0; i < size ; i++) {
        if (i==0) continue;//去除 所有选择按钮的信息
        RoomBean mRoomBean = mRoomBeans.get(i);
        if (mRoomBean.getStore()){//被选中就进行记录
          checkedBeans.add(mRoomBeans.get(i));
        }
      }
      if (checkedBeans.size() > 0 ){
        mActivity.getTimingByRoom(checkedBeans);
      }
      dismiss();
    }
  }
}
