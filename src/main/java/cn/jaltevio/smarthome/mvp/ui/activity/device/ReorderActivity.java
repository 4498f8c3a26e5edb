/*
 * Shows a list of devices or scenes that the user reorders by dragging, then submits the new
 * order. initData takes a device list from the "data" extra or, when the "map" extra holds scenes,
 * rebuilds the list from those scenes as DeviceBySceneBean items so one adapter shows both.
 * initRecycleView sets up drag support on the adapter, and the confirm button turns the adapter's
 * current order into ReorderBean entries numbered from 0. Whether mSceneBeanList is non-empty
 * decides between the presenter's sceneReorder and deviceReorder.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.di.component.DaggerReorderComponet;
import cn.jaltevio.smarthome.di.module.ReorderModule;
import cn.jaltevio.smarthome.mvp.contract.ReorderContract;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ReorderBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.presenter.ReorderPresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceReorderAdapter;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ReorderActivity extends BaseActivity<ReorderPresenter> implements ReorderContract.View {

    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R2.id.recycle_zuhe)
    RecyclerView recycleZuhe;
    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.ll_nodata)
    TextView llNodata;


    /**
     * Holds the list after setNewData; its getData is read at save time to get the dragged order.
     */
    private DeviceReorderAdapter mDeviceReorderAdapter;
    private List<DeviceBySceneBean> mDeviceBySceneBeanList = new ArrayList<>();
    /**
     * A non-empty scene list marks scene mode for both loading and saving.
     */
    private List<SceneBean> mSceneBeanList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReorderComponet
                .builder()
                .appComponent(appComponent)
                .reorderModule(new ReorderModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_reorder;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleBlack.setText(R.string.smarthome_reorder);
        toobalSureBlack.setVisibility(View.VISIBLE);
        // Unchecked casts: the extras must be serialized lists of these bean types.
        mDeviceBySceneBeanList = (List<DeviceBySceneBean>) getIntent().getSerializableExtra("data");
        mSceneBeanList = (List<SceneBean>) getIntent().getSerializableExtra("map");
        if (!Utils.isNullOrEmpty(mSceneBeanList)) {
            Timber.d("mSceneBeanList------ " + mSceneBeanList);
            mDeviceBySceneBeanList = new ArrayList<>();
            for (SceneBean sceneBeean : mSceneBeanList) {
                DeviceBySceneBean deviceBySceneBean = new DeviceBySceneBean();
                // The scene id goes into deviceId, so saving reads one id field for both modes.
                deviceBySceneBean.setDeviceId(sceneBeean.getSceneId());
                deviceBySceneBean.setDeviceName(sceneBeean.getSceneName());
                deviceBySceneBean.setRoomName(sceneBeean.getRoomName());
                mDeviceBySceneBeanList.add(deviceBySceneBean);
            }
        }
        Timber.d("mDeviceBySceneBeanList------ " + mDeviceBySceneBeanList);
        initRecycleView();
        InitImmersionbar();
    }

    /**
     * 沉浸式
     */
    private void InitImmersionbar() {
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColorInt(Color.WHITE).init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }
    }

    private void initRecycleView() {
        //布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(recycleZuhe, layoutManager);
        //adapter初始化和设置
        mDeviceReorderAdapter = new DeviceReorderAdapter(ReorderActivity.this, mDeviceBySceneBeanList);
        // The callback routes drag moves through the adapter so they reorder its data list.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mDeviceReorderAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recycleZuhe);
        //添加拖动功能,设置方向
        itemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        //添加拖动功能,指定拖动控件
        mDeviceReorderAdapter.enableDragItem(itemTouchHelper, R.id.ll_up_down, true);
        // 开启拖动事件，当拖动发生改变
        mDeviceReorderAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder t1, int i1) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {
                Timber.d("setOnItemDragListener " + mDeviceReorderAdapter.getData());
                // Re-sets the adapter with its own reordered list to refresh the rows after a
                // drop.
                mDeviceReorderAdapter.setNewData(mDeviceReorderAdapter.getData());
            }
        });
        recycleZuhe.setAdapter(mDeviceReorderAdapter);
        Timber.d("mDeviceBySceneBeanList---- " + mDeviceBySceneBeanList);
        // Shows the initial list, which may have come from either extra.
        mDeviceReorderAdapter.setNewData(mDeviceBySceneBeanList);
    }

    @Override
    public void showLoading() {
        //显示进度条
        DialogProgressHelper.getInstance(this).showProgressDialog(this);
    }

    @Override
    public void hideLoading() {
        //隐藏进度条
        DialogProgressHelper.getInstance(this).dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @OnClick({R2.id.rl_leftsure_black, R2.id.img_edit, R2.id.rl_rightsure_black})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.img_edit) {
        } else if (id == R.id.rl_rightsure_black) {
            mDeviceBySceneBeanList = new ArrayList<>();
            // Takes the order the user left after dragging.
            mDeviceBySceneBeanList = mDeviceReorderAdapter.getData();
            // An empty list sends nothing to the presenter.
            if (!Utils.isNullOrEmpty(mDeviceBySceneBeanList)) {
                List<ReorderBean> reorderBeanList = new ArrayList<>();
                for (int i = 0; i < mDeviceBySceneBeanList.size(); i++) {
                    DeviceBySceneBean deviceBySceneBean = mDeviceBySceneBeanList.get(i);
                    ReorderBean reorderBean = new ReorderBean();
                    reorderBean.setDeviceId(deviceBySceneBean.getDeviceId());
                    // Both ids take getDeviceId, which holds the scene id in scene mode, as set in
                    // initData.
                    reorderBean.setSceneId(deviceBySceneBean.getDeviceId());
                    // serialNum is the row position, e.g. the third row gets 2.
                    reorderBean.setSerialNum(i);
                    reorderBeanList.add(reorderBean);
                }
                Timber.d("--reorderBeanList--- " + reorderBeanList);
                //判断是更新设备排序还是场景排序
                if (!Utils.isNullOrEmpty(mSceneBeanList)) {
                    if (mPresenter != null) {
                        mPresenter.sceneReorder(this, reorderBeanList);
                    }
                } else {
                    if (mPresenter != null) {
                        mPresenter.deviceReorder(this, reorderBeanList);
                    }
                }
            }
        }
    }
}
