/*
 * Lets the user pick devices of the current house and link them to a managed user, then sends that
 * choice to the presenter. initData reads the user id from the intent and the house id from
 * SpUtils, binds an adapter to the still-empty list and asks the presenter for devices. The
 * presenter answers through refreshDeviceList, which refills the shared deviceBeanList, sorts it
 * and binds a new adapter whose toggle callback flips each bean's checked flag. Choosing a room or
 * floor opens SelectRoomActivity for a result, which is passed to the presenter with the same
 * list. The confirm button sends the checked devices as JSON through setDeviceRelation.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.di.component.DaggerPermissionManageComponent;
import cn.jaltevio.smarthome.di.module.PermissionManageModule;
import cn.jaltevio.smarthome.mvp.contract.PermissionManageContract;
import cn.jaltevio.smarthome.mvp.http.entity.SelectDeviceBean;
import cn.jaltevio.smarthome.mvp.presenter.PermissionPresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.SortAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.SideBar;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * 功能：权限管理选择设备
 */
public class SelectDeviceActivity extends BaseActivity<PermissionPresenter> implements PermissionManageContract.View {

    /**
     * Confirm button; initData makes it visible and onViewClicked handles its click.
     */
    @BindView(R2.id.toobal_sure_black)
    TextView save;
    @BindView(R2.id.toolbar_title_black)
    TextView title;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    /**
     * Row that opens SelectRoomActivity so a room or floor can be applied to the device list.
     */
    @BindView(R2.id.selected_room_or_floor)
    RelativeLayout selectRoomOrFloor;

    /**
     * Letter index; its callback, set in initRecycle, scrolls the list to the first device with
     * the chosen letter.
     */
    @BindView(R2.id.side_bar)
    SideBar sideBar;


    @BindView(R2.id.select_device_recycle)
    RecyclerView recyclerView;


    /**
     * Devices on screen, shared with the adapters, the side bar callback, the confirm handler and
     * dealSelectedRoomOrFloorData; refreshDeviceList changes its contents in place and never swaps
     * the reference, so every reader sees the same data.
     */
    List<SelectDeviceBean> deviceBeanList = new ArrayList<>();

    /**
     * Set only in initRecycle; refreshDeviceList binds a separate local adapter and leaves this
     * field as it was.
     */
    SortAdapter adapter;

    private String houseId;

    /**
     * Id of the user being managed, from the "userId" extra; it is copied into every bean sent on
     * confirm.
     */
    private String manageUserId;

    /**
     * Request code for SelectRoomActivity; onActivityResult acts only on results that carry this
     * code.
     */
    private int REQUEST_CODE = 100;

    /**
     * Builds the Dagger component with this activity as the contract view, which injects
     * mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPermissionManageComponent
                .builder()
                .appComponent(appComponent)
                .permissionManageModule(new PermissionManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_select_device;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("选择设备");
        save.setVisibility(View.VISIBLE);
        manageUserId = getIntent().getStringExtra("userId");
        // An empty string is used when no house id is stored, and it is passed unchanged to the
        // presenter.
        houseId = SpUtils.getString("houseId","");
        InitImmersionBar();
        initRecycle();
        if (mPresenter != null){
            mPresenter.getDevicesByHouseId(houseId);
        }
    }

    /**
     * The side bar callback does a linear scan and compares letters without regard to case: for
     * sorted first letters A, A, B, selecting "b" scrolls to index 2. If no bean matches, nothing
     * scrolls.
     */
    private void initRecycle() {
        adapter = new SortAdapter(getApplicationContext(), deviceBeanList);
        recyclerView.setAdapter(adapter);
        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                for (int i = 0; i < deviceBeanList.size(); i++) {
                    if (selectStr.equalsIgnoreCase(deviceBeanList.get(i).getFirstLetter())) {
                        recyclerView.getLayoutManager().scrollToPosition(i);//滚动到指定位置
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUEST_CODE is handled; a cancelled room picker leaves the
        // list unchanged.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK){
            // SelectRoomActivity places the chosen bean under "data"; the presenter applies it to
            // deviceBeanList.
            SelectDeviceBean selectDeviceBean = (SelectDeviceBean)data.getSerializableExtra("data");

            Timber.e("data :" + selectDeviceBean.toString());
            if (selectDeviceBean != null && mPresenter != null){
                mPresenter.dealSelectedRoomOrFloorData(selectDeviceBean,deviceBeanList);
            }

        }
    }

    /**
     * The first call pads the toolbar and sets a white navigation bar; on devices that have a
     * navigation bar, a second call replaces that with the black color resource.
     */
    private void InitImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.shortToast(this, message);
    }

    /**
     * One handler serves the back area, the confirm button and the room/floor row, told apart by
     * view id.
     */
    @OnClick({R2.id.rl_leftsure_black, R2.id.toobal_sure_black, R2.id.selected_room_or_floor})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_leftsure_black){ //左侧返回
            finish();
        }else if (id == R.id.toobal_sure_black){ //右侧确定
            // With no devices loaded, confirm does nothing and shows no message.
            if (deviceBeanList.size() == 0){
                return;
            }
            // Builds one new bean per checked device from its device id, the stored house id and
            // manageUserId. For example, 3 checked devices out of 5 give 3 beans; here the house
            // id default is "1L" rather than the empty string used in initData.
            List<SelectDeviceBean> selectedDeviceList = new ArrayList<>();
            for (int i = 0; i < deviceBeanList.size(); i++) {
                if (deviceBeanList.get(i).isChecked()){ //已选中设备
                    String selectedDeviceId = deviceBeanList.get(i).getDeviceId();
                    String selectedHouseId = SpUtils.getString("houseId", "1L");
                    selectedDeviceList.add(new SelectDeviceBean(selectedDeviceId,selectedHouseId,manageUserId));
                }
            }
            // The JSON array goes under the single key "data", so the map is sized for one entry.
            // If no device is checked, a toast is shown and nothing is sent.
            if (selectedDeviceList.size() > 0) {
                Gson gson = new Gson();
                String data = gson.toJson(selectedDeviceList);
                if (mPresenter != null) {
                    Map<String,Object> requestMap = new HashMap<>(1);
                    requestMap.put("data",data);
                    mPresenter.setDeviceRelation(requestMap);
                }
            }else {
                showMessage("请选择设备");
            }
        }else if(id == R.id.selected_room_or_floor){ //选择房间或楼层
            // The result comes back through onActivityResult with REQUEST_CODE.
            Intent intent = new Intent(SelectDeviceActivity.this, SelectRoomActivity.class);
            startActivityForResult(intent,REQUEST_CODE);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void refreshDeviceList(List<SelectDeviceBean> deviceBeanList) {
        // A null list is ignored and the current contents stay as they are.
        if (deviceBeanList != null){
            this.deviceBeanList.clear();
            this.deviceBeanList.addAll(deviceBeanList);
            // Sorted by SelectDeviceBean's natural order, and the side bar scan then relies on
            // that order.
            Collections.sort(this.deviceBeanList);
            SortAdapter adapter = new SortAdapter(this, this.deviceBeanList);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Position indexes this.deviceBeanList because the new adapter wraps that same list.
            // The view's selected state is flipped first and the bean's checked flag second, so
            // both end with the same value.
            adapter.setDeviceSelectedListener(new SortAdapter.DeviceSelectedListener() {
                @Override
                public void onSelectedChanged(ImageView imageView, int position) {
                    boolean checked = SelectDeviceActivity.this.deviceBeanList.get(position).isChecked();
                    //先更新UI，然后才更新数据源
                    imageView.setSelected(!checked);
                    SelectDeviceActivity.this.deviceBeanList.get(position).setChecked(!checked);
                }
            });
        }
    }

    /**
     * No-op here; in SelectRoomActivity this callback fills its list.
     */
    @Override
    public void getRoomAndFloorByHouseId(List<SelectDeviceBean> selectDeviceBeanList) {
        //这里无逻辑
    }
}
