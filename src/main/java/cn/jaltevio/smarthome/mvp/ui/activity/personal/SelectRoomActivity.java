/*
 * Lists the rooms and floors of the current house and returns the tapped one to the caller.
 * initData configures the RecyclerView, reads the stored house id and asks the presenter for
 * entries. The presenter calls back getRoomAndFloorByHouseId, which refills the list the adapter
 * wraps. A tap stores the chosen bean under "data" in this activity's launch intent, sets
 * RESULT_OK and finishes; SelectDeviceActivity reads that bean in onActivityResult.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import cn.jaltevio.smarthome.mvp.ui.adapter.SelectRoomOrFloorAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 功能：权限管理选择功能页面
 */
public class SelectRoomActivity extends BaseActivity<PermissionPresenter> implements PermissionManageContract.View {


    @BindView(R2.id.toobal_sure_black)
    TextView save;
    @BindView(R2.id.toolbar_title_black)
    TextView title;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @BindView(R2.id.rv_room_or_floor_list)
    RecyclerView roomOrFloorRecycle;

    SelectRoomOrFloorAdapter selectRoomOrFloorAdapter;

    private String houseId;

    /**
     * Shared with selectRoomOrFloorAdapter and refilled in place, so the adapter always reads the
     * current entries.
     */
    List<SelectDeviceBean> selectRoomOrFloorBeanList = new ArrayList<>();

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
        return R.layout.smarthome_activity_select_room;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("选择房间和楼层");
        initRecycle();
        InitImmersionBar();
        houseId = SpUtils.getString("houseId","");
        if (mPresenter != null){
            mPresenter.getRoomAndFloorByHouseId(houseId);
        }
    }

    private void initRecycle() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        // ArmsUtils.configRecyclerView applies the linear layout manager before the adapter is
        // attached.
        ArmsUtils.configRecyclerView(roomOrFloorRecycle,mLinearLayoutManager);
        selectRoomOrFloorAdapter = new SelectRoomOrFloorAdapter(selectRoomOrFloorBeanList);
        roomOrFloorRecycle.setAdapter(selectRoomOrFloorAdapter);
        selectRoomOrFloorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The launching intent is reused as the result. The bean is stored under "data",
                // and SelectDeviceActivity reads it back with getSerializableExtra.
                Intent intent = SelectRoomActivity.this.getIntent();
                intent.putExtra("data", selectRoomOrFloorBeanList.get(position));
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }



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
     * No-op here; device lists are handled in SelectDeviceActivity.
     */
    @Override
    public void refreshDeviceList(List<SelectDeviceBean> deviceBeanList) {
        //这里无逻辑
    }

    @Override
    public void getRoomAndFloorByHouseId(List<SelectDeviceBean> selectDeviceBeanList) {
        // Cleared and refilled in place, then notifyDataSetChanged redraws the list.
        selectRoomOrFloorBeanList.clear();
        selectRoomOrFloorBeanList.addAll(selectDeviceBeanList);
        selectRoomOrFloorAdapter.notifyDataSetChanged();
    }

    /**
     * The confirm button also reaches this handler, but only the back id leads to any action;
     * every click's id is logged.
     */
    @OnClick({R2.id.iv_leftback_black,R2.id.toobal_sure_black})
    public void onViewClicked(View view) {
        int id = view.getId();
        Timber.e("id ="+ id);
        if (id == R.id.iv_leftback_black) {
            finish();
        }
    }
}
