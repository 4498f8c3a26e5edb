/*
 * Shows the child scenes chained under one scene in their run order, and lets the user reorder,
 * delete and retime them. initData reads the scene id and house data from the intent and asks the
 * presenter for the children. The list arrives in searchChildScene, which fills a drag-enabled
 * adapter. Each child keeps a relativeTime in seconds; tapping a row opens a bottom sheet of hour,
 * minute and second wheels that writes the chosen time back. Deleting, retiming or finishing edit
 * mode all end in updateChildScene, which recomputes order numbers and running absolute times and
 * sends the whole list to the presenter; showMessage and SceneChildEvent drive reloads afterwards.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.scene;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonres.widget.date.DatePickView;
import cn.com.jaltevio.commonres.widget.date.HourWheelView;
import cn.com.jaltevio.commonres.widget.date.MinuterWheelView;
import cn.com.jaltevio.commonres.widget.date.SecondWheelView;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.di.component.DaggerSceneComponet;
import cn.jaltevio.smarthome.di.module.SceneModule;
import cn.jaltevio.smarthome.mvp.contract.SceneContract;
import cn.jaltevio.smarthome.mvp.http.entity.CalculationBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseAllBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;
import cn.jaltevio.smarthome.mvp.http.event.SceneChildEvent;
import cn.jaltevio.smarthome.mvp.model.SceneSetDetailsBean;
import cn.jaltevio.smarthome.mvp.presenter.ScenePresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.SceneChildAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.itheima.wheelpicker.WheelPicker;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class SceneChildActivity extends BaseSupportActivity<ScenePresenter> implements SceneContract.View, View.OnClickListener {

    @BindView(R2.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.img_right_black)
    ImageView imgRightBlack;
    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.recycle_scene_child)
    RecyclerView recycleSceneChild;
    @BindView(R2.id.img_edit)
    ImageView imgEdit;
    @BindView(R2.id.toobal_sure_black)
    TextView toobalSureBlack;


    /**
     * House data from the intent's "data" extra; it is only forwarded to SceneManagerActivity.
     */
    private HouseAllBean mHouseAllBean;
    /**
     * Parent scene id from the intent, used by every query and every save.
     */
    private String sceneId;
    /**
     * Index of the row last tapped; the bottom-sheet confirm writes the new time into this row.
     */
    private int adapterPosition;
    /**
     * Reassigned from the adapter's data before each edit, and sent as the child list when saving
     * or when opening the manager screen.
     */
    private List<SceneBean> mSceneBeanList = new ArrayList<>();
    private SceneChildAdapter mSceneChildAdapter;
    private BottomSheetDialog mBottomSheetDialog;
    private DatePickView datePickView;
    private WheelPicker mWheelPicker;
    /**
     * Set to true just before a time or order save; showMessage clears it and returns early once.
     */
    private boolean modifyTime;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSceneComponet
                .builder()
                .appComponent(appComponent)
                .sceneModule(new SceneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_scene_child;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The bottom sheet is built first so that datePickView and mWheelPicker exist before any
        // row can be tapped.
        initBottomDialog();
        toolbarTitleBlack.setText(R.string.smarthome_scene_child);
        toobalSureBlack.setText(R.string.smarthome_device_finish);
        imgRightBlack.setVisibility(View.VISIBLE);
        sceneId = getIntent().getStringExtra("sceneId");
        mHouseAllBean = (HouseAllBean) getIntent().getSerializableExtra("data");
        if (mPresenter != null) {
            mPresenter.searchChildScene(sceneId, this);
        }
        initRecycleView();
        InitImmersionbar();
    }

    private void InitImmersionbar() {
        // Uses the toolbar as the title bar with a white navigation bar; on devices that report a
        // navigation bar, the second init switches it to black.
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

    private void initRecycleView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(recycleSceneChild, layoutManager);
        // The adapter starts on mSceneBeanList; each later setNewData call replaces its contents.
        mSceneChildAdapter = new SceneChildAdapter(null, mSceneBeanList, null);
        ItemDragAndSwipeCallback itemDragSwipeCallback = new ItemDragAndSwipeCallback(mSceneChildAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(itemDragSwipeCallback);
        helper.attachToRecyclerView(recycleSceneChild);
        // Rows can be swiped in either direction, while dragging starts only from the
        // R.id.img_sequence handle in each row.
        itemDragSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        mSceneChildAdapter.enableDragItem(helper, R.id.img_sequence);

        //拖拽事件
        mSceneChildAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // After a drop, the adapter is reset with its own data so rows redraw in their new
                // order; the order is saved only when the finish button is pressed.
                mSceneChildAdapter.setNewData(mSceneChildAdapter.getData());
            }
        });
        recycleSceneChild.setAdapter(mSceneChildAdapter);
        mSceneChildAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.smarthome_view_empty, null));
        /** 长按删除 */
        mSceneChildAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Confirming removes the long-pressed row and saves again, so the remaining rows get
            // new order numbers and absolute times; cancelling only closes the dialog.
            mSceneBeanList = mSceneChildAdapter.getData();
            DialogSureAndCancel dialogSureAndCancel = new DialogSureAndCancel(SceneChildActivity.this);
            dialogSureAndCancel.setTitle(R.string.public_again_prompt);
            dialogSureAndCancel.setContent(R.string.smarthome_scene_del_child);
            dialogSureAndCancel.getSureView().setOnClickListener(v -> {
                if (!Utils.isNullOrEmpty(mSceneBeanList)) {
                    mSceneBeanList.remove(position);
                    mSceneChildAdapter.setNewData(mSceneBeanList);
                }
                //删除之后需要重新排序更新时间
                updateChildScene();
                dialogSureAndCancel.cancel();
            });
            dialogSureAndCancel.getCancelView().setOnClickListener(v -> dialogSureAndCancel.cancel());
            dialogSureAndCancel.show();
            // Returning true consumes the event, so the click listener does not fire as well.
            return true;
        });
        /**
         * 点击弹框修改闹钟时间
         */
        mSceneChildAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Remembers the row, gives the wheel picker a single execute entry, and sets the time
            // wheels from the row's relativeTime before showing the sheet.
            adapterPosition = position;
            SceneBean sceneBean = mSceneChildAdapter.getData().get(position);
            Timber.d("sceneBean----%s", sceneBean);
            int relativeTime = sceneBean.getRelativeTime();
            List<String> dataList = new ArrayList<>();
            dataList.add(getString(R.string.public_execute));
            mWheelPicker.setData(dataList);
            setCurrenTime(relativeTime);
            mBottomSheetDialog.show();
        });
    }

    /**
     * 时间处理
     */
    private void setCurrenTime(int second) {
        // Splits a second count into wheel positions, e.g. 3725 gives 1 hour (3725 / 3600), 2
        // minutes (3725 % 3600 = 125, 125 / 60) and 5 seconds (3725 % 60).
        Timber.d("setCurrenTime cron_expression %s", second);
        String hour = null;
        String minut = null;
        String second1 = null;
        second1 = second % 60 + "";
        minut = second % 3600 / 60 + "";
        hour = second / 3600 + "";
        datePickView.setSelectedHourZuhe(Integer.valueOf(hour));
        datePickView.setSelectedMinuteZuhe(Integer.valueOf(minut));
        datePickView.setSelectedSecondZuhe(Integer.valueOf(second1));

        HourWheelView hourZuhe = datePickView.getHourZuhe();
        MinuterWheelView minuterZuhe = datePickView.getMinuterZuhe();
        SecondWheelView secondZuhe = datePickView.getSecondZuhe();
        // The wheels show two-digit values, so 5 minutes displays as 05.
        hourZuhe.setIntegerNeedFormat("%02d");
        minuterZuhe.setIntegerNeedFormat("%02d");
        secondZuhe.setIntegerNeedFormat("%02d");
    }

    /**
     * 组合闹钟选择
     */
    private void initBottomDialog() {
        mBottomSheetDialog = new BottomSheetDialog(this, R.style.smarthome_bottomSheetDialog);
        // The view is inflated without a parent because setContentView attaches it to the dialog.
        @SuppressLint("InflateParams") View mInflate = getLayoutInflater().inflate(R.layout.smarthome_bottom_device_zuhe, null);
        mBottomSheetDialog.setContentView(mInflate);

        TextView mTvBottomCancel = mInflate.findViewById(R.id.tv_bottom_cancel);
        TextView mTvBottomConfirm = mInflate.findViewById(R.id.tv_bottom_confirm);
        // Both buttons route to this activity's onClick, which handles them in its
        // tv_bottom_cancel and tv_bottom_confirm branches.
        mTvBottomCancel.setOnClickListener(this);
        mTvBottomConfirm.setOnClickListener(this);
        datePickView = mInflate.findViewById(R.id.date_pickview);
        mWheelPicker = mInflate.findViewById(R.id.wheel_pick);
        // Shows the hour, minute and second wheels and hides the repeat row, so the sheet picks
        // only a duration.
        datePickView.showDeviceZuheItem();
        datePickView.hideRepeatItem();
        initDatePickView(datePickView);
    }

    private void initDatePickView(DatePickView datePickView) {
        // Cyclic, curved wheels with three visible items, so moving past 59 wraps back to 00.
        datePickView.setTextSize(18, true);
        datePickView.setShowDivider(false);
        datePickView.setDividerType(0);
        datePickView.setDividerColor(ContextCompat.getColor(this, R.color.public_color_F4F4F4));
        datePickView.setCyclic(true);
        datePickView.setVisibleItems(3);
        datePickView.setLineSpacing(30, true);
        datePickView.setSelectedItemTextColor(ContextCompat.getColor(this, R.color.public_color_575757));
        datePickView.setCurvedArcDirection(1);
        datePickView.setNormalItemTextColor(ContextCompat.getColor(this, R.color.public_color_98a0a9));
        datePickView.setCurved(true);
    }

    @OnClick({R2.id.rl_leftsure_black, R2.id.rl_rightsure_black, R2.id.img_edit})
    @Override
    public void onClick(View v) {
        // Handles the toolbar back button, the right button and the edit icon bound through
        // @OnClick, as well as the two bottom-sheet buttons registered in initBottomDialog.
        int id = v.getId();
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.rl_rightsure_black) {
            // A visible finish text means edit mode is on, so the right button commits the edits;
            // otherwise it opens the manager screen.
            if (toobalSureBlack.getVisibility() == View.VISIBLE) {
                mSceneBeanList = new ArrayList<>();
                mSceneBeanList = mSceneChildAdapter.getData();
                // With no rows to commit, the screen leaves edit mode and keeps the edit icon
                // hidden.
                if (Utils.isNullOrEmpty(mSceneBeanList)) {
                    setRightStatus(View.VISIBLE);
                    imgEdit.setVisibility(View.GONE);
                    return;
                }
                // Set before the save so that showMessage skips the reply instead of reloading the
                // list.
                modifyTime = true;
                // Numbers the rows from 1 in their current, possibly dragged, order and clears
                // each edit flag before saving.
                for (int i = 0; i < mSceneBeanList.size(); i++) {
                    SceneBean sceneBean = mSceneBeanList.get(i);
                    sceneBean.setOrderNumber(i + 1);
                    sceneBean.setEdit(false);
                    mSceneBeanList.set(i, sceneBean);
                }
                Timber.d("mSceneBeanList-----%s", mSceneBeanList);
                mSceneChildAdapter.setNewData(mSceneBeanList);
                setRightStatus(View.VISIBLE);
                updateChildScene();
            } else {
                // Hands the house data, the current child list and the scene id to
                // SceneManagerActivity.
                Intent intent = new Intent(this, SceneManagerActivity.class);
                intent.putExtra("data", mHouseAllBean);
                intent.putExtra("data_list", (Serializable) mSceneBeanList);
                intent.putExtra("sceneId", sceneId);
                startActivity(intent);
            }
        } else if (id == R.id.img_edit) {
            // Marks every row editable and switches the toolbar into edit mode; nothing happens
            // when the list is empty.
            mSceneBeanList = new ArrayList<>();
            mSceneBeanList = mSceneChildAdapter.getData();
            if (Utils.isNullOrEmpty(mSceneBeanList)) {
                return;
            }
            for (SceneBean sceneBean : mSceneBeanList) {
                sceneBean.setEdit(true);
            }
            mSceneChildAdapter.setNewData(mSceneBeanList);
            setRightStatus(View.GONE);
        } else if (id == R.id.tv_bottom_cancel) {
            mBottomSheetDialog.cancel();
        } else if (id == R.id.tv_bottom_confirm) {
            modifyTime = true;
            // The new time is computed from the wheels, e.g. 0 h 1 min 30 s gives 0 * 3600 + 1 *
            // 60 + 30 = 90 seconds.
            SceneBean sceneBean = mSceneChildAdapter.getData().get(adapterPosition);
            int second = datePickView.getSelectedSecondZuhe();
            int minut = datePickView.getSelectedMinuteZuhe();
            sceneBean.setRelativeTime(datePickView.getSelectedHourZuhe() * 3600 + minut * 60 + second);
            //更新数据
            mSceneChildAdapter.setData(adapterPosition, sceneBean);
            // The save runs after the row update, so the recomputed absolute times already include
            // the new value.
            updateChildScene();
            mBottomSheetDialog.cancel();
        }
    }

    /**
     * 修改场景时间和顺序
     *
     */
    private void updateChildScene() {
        // Each row's absoluteTime is the running sum of relativeTimes up to and including that
        // row, and its orderNumber is its zero-based index; e.g. relative times 10, 20 and 5 give
        // absolute times 10, 30 and 35 with order numbers 0, 1 and 2.
        mSceneBeanList = mSceneChildAdapter.getData();
        Timber.d("mSceneBeanList----1 %s", mSceneBeanList);
        if (!Utils.isNullOrEmpty(mSceneBeanList)) {
            List<Integer> timeList = new ArrayList<>();
            for (int i = 0; i < mSceneBeanList.size(); i++) {
                SceneBean sceneBean = mSceneBeanList.get(i);
                int relativeTime = sceneBean.getRelativeTime();
                if (i > 0) {
                    // At this point timeList holds exactly i entries, so add(i, …) appends the new
                    // running total.
                    timeList.add(i, timeList.get(i - 1) + relativeTime);
                } else {
                    timeList.add(0, relativeTime);
                }
                sceneBean.setOrderNumber(i);
                sceneBean.setAbsoluteTime(timeList.get(i));
                mSceneBeanList.set(i, sceneBean);
            }
        }
        Timber.d("mSceneBeanList----2 %s", mSceneBeanList);
        // The request is sent even when the list is empty or null; houseCode comes from shared
        // preferences and is "" when it is absent.
        Map<String, Object> mSceneBeanMap = new HashMap<>(3);
        mSceneBeanMap.put("sceneInSceneRelationVOS", mSceneBeanList);
        mSceneBeanMap.put("sceneId", sceneId);
        mSceneBeanMap.put("houseCode", SpUtils.getString("houseCode", ""));
        if (mPresenter != null) {
            mPresenter.modifyChildScene(mSceneBeanMap, this);
        }
    }


    private void setRightStatus(int mState) {
        // GONE enters edit mode by hiding the edit icon and the right image and showing the finish
        // text; any other value does the reverse.
        imgEdit.setVisibility(mState == View.GONE ? View.GONE : View.VISIBLE);
        toobalSureBlack.setVisibility(mState == View.GONE ? View.VISIBLE : View.GONE);
        imgRightBlack.setVisibility(mState == View.GONE ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SceneChildEvent event) {
        // Each SceneChildEvent, delivered on the main thread, schedules a delayed reload of the
        // child list.
        getData();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void calculationSize(CalculationBean calculationBean) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getListByFloorId(List<HouseAllBean> houseAllBeans) {

    }

    @Override
    public void refreshSceneAndList(List<SceneBean> sceneBeans) {

    }

    @Override
    public void searchChildScene(List<SceneBean> sceneBeans) {
        // A null or empty result clears the adapter, shows the empty view on a transparent
        // background and hides the edit icon; otherwise the list is copied into mSceneBeanList and
        // shown on white.
        if (Utils.isNullOrEmpty(sceneBeans)) {
            mSceneChildAdapter.setNewData(sceneBeans);
            recycleSceneChild.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
            mSceneChildAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.smarthome_view_empty, null));
            imgEdit.setVisibility(View.GONE);
        } else {
            imgEdit.setVisibility(View.VISIBLE);
            mSceneBeanList = new ArrayList<>();
            mSceneBeanList.addAll(sceneBeans);
            mSceneChildAdapter.setNewData(sceneBeans);
            recycleSceneChild.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    @Override
    public void onSuccessQuerySceneDetailsBySceneId(SceneSetDetailsBean sceneSetDetailsBean) {

    }

    @Override
    public void getSceneByDeviceId(List<DeviceBelongBean> deviceBelongBeans) {

    }

    @Override
    public void getSceneListByDomain(List<SceneBean> sceneBeans) {

    }

    @Override
    public void getSceneById(SceneBean sceneBean) {

    }

    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> deviceBySceneBeans) {

    }

    @Override
    public void getRoomDevice(List<DeviceBySceneBean> deviceBySceneBeans) {

    }

    @Override
    public void getDeviceBySceneId(List<DeviceBySceneBean> deviceBySceneBeans) {

    }

    @Override
    public void searchTimBySceneId(List<TimingBean> timingListByType) {

    }

    @Override
    public void getDeviceCmdsType(List<ScenePresetVO> scenePresetVOS) {

    }

    @Override
    public void timingListByType(List<TimingBean> timingList) {

    }

    @Override
    public void refreshRoomScence(List<SceneBean> sceneBeans) {
    }

    @Override
    public void getDeviceByHouseId(List<DeviceAddBean> deviceBySceneBeans) {

    }

    @Override
    public void getDeviceByRoomId(List<DeviceAddBean> deviceAddBeans) {

    }

    @Override
    public void getDeviceByClassCode(List<DeviceBySceneBean> deviceBySceneBeans) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // The first message after a save only clears the flag and does not reload; any later
        // non-empty message reloads the list.
        if (modifyTime) {
            modifyTime = false;
            return;
        }
        if (!TextUtils.isEmpty(message)) {
            getData();
        }
    }

    private void getData() {
        // A 500 ms countdown whose finish queries the children again; each call creates its own
        // timer.
        CountDownTimerSupport countDownTimerSupport = new CountDownTimerSupport(500, 1000);
        countDownTimerSupport.start();
        countDownTimerSupport.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                if (mPresenter != null) {
                    mPresenter.searchChildScene(sceneId, SceneChildActivity.this);
                }
            }

            @Override
            public void onCancel() {

            }
        });

    }

    @Override
    public void post(Runnable runnable) {
    }
}
