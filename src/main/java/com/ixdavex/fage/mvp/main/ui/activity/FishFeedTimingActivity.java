/*
 * Shows the current device's feeding-time tasks in a list and lets the user add, edit, delete or
 * switch them on and off. On start, IAsyncTask clears the shared FFSingleTaskManage store, fetches
 * the device's tasks from the server and writes each one into the store slot with the same
 * taskIndex; its onPostExecute rebuilds the list and then starts IAsyncRecord. freshTaskData shows
 * a copy of the store's list that keeps only entries with a devID, so empty slots stay hidden but
 * remain in the store for the add button. Editing and adding copy the chosen task into the store's
 * current and temp-edit task before FishFeedAddTimActivity is opened, while deletes and switch
 * changes call the server off the main thread and, on success, set needFreshData so onRestart
 * reloads.
 */
package com.ixdavex.fage.mvp.main.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.commonsdk.utils.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdavex.fage.R;
import com.ixdavex.fage.base.FFSingleDevListManage;
import com.ixdavex.fage.base.FFSingleTaskManage;
import com.ixdavex.fage.base.FFSingleUserManage;
import com.ixdavex.fage.bean.DeviceManageBean;
import com.ixdavex.fage.bean.OperationLogBean;
import com.ixdavex.fage.bean.TaskBean;
import com.ixdavex.fage.mvp.main.bean.TimingBean;
import com.ixdavex.fage.mvp.main.ui.adapter.FishfeedTimingAdapter;
import com.ixdavex.fage.mvp.utils.DialogProgressHelper;
import com.ixdavex.fage.mvp.utils.DialogSureAndCancel;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class FishFeedTimingActivity extends BaseActivity {

    /**
     * These fields are filled in by FishFeedTimingActivity_ViewBinding, which also routes clicks
     * on the two title-bar layouts to onViewClicked.
     */
    @BindView(2827)
    RecyclerView timingRecycle;
    @BindView(2594)
    ImageView ivLeftbackBlack;
    @BindView(2833)
    TextView toolbarTitleBlack;
    @BindView(2579)
    ImageView imgRightBlack;
    @BindView(2732)
    RelativeLayout rlTitleBlack;
    @BindView(2832)
    Toolbar toolbar;
    @BindView(2728)
    RelativeLayout rlLeftsureBlack;
    @BindView(2729)
    RelativeLayout rlRightsureBlack;

    /**
     * Holds the store's full list of task slots, including those without a devID; freshTaskData
     * replaces this reference on each refresh, and the add button scans it for a free slot.
     */
    private List<TaskBean> timingBeanList = new ArrayList<>();
    /**
     * Holds only the filtered copy made in freshTaskData; it is null until initRecycleView runs,
     * and freshTaskData does nothing before then.
     */
    private FishfeedTimingAdapter timingAdapter;

    /**
     * Nothing is injected for this screen.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.fishfeed_activity_fish_feed_timming;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Binding comes first because the lines below and initRecycleView use the bound views.
        ButterKnife.bind(this);
        toolbarTitleBlack.setText(R.string.fishfeed_timing);
        rlTitleBlack.setVisibility(View.VISIBLE);
        imgRightBlack.setVisibility(View.VISIBLE);
        imgRightBlack.setImageResource(R.drawable.fishfeed_img_right_add);

        // The adapter exists before the first load starts, so IAsyncTask's onPostExecute always
        // finds timingAdapter set and can refresh the list.
        initRecycleView();
        itemClick();
        InitImmersionbar();
        // Loads the device's tasks in the background; the list is rebuilt when the load finishes.
        new IAsyncTask().execute();

    }

    private void initRecycleView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(timingRecycle, manager);
        timingAdapter = new FishfeedTimingAdapter(timingBeanList, this);
        timingRecycle.setAdapter(timingAdapter);

        timingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Positions index the adapter's filtered data, not timingBeanList, because the
                // adapter holds only tasks that have a devID.
                TaskBean taskBean = timingAdapter.getData().get(position);

                // Editing is refused while the store's task at index 12 is open; the add button
                // applies the same check.
                TaskBean mCurtTask = FFSingleTaskManage.getInstance().getTaskWithIndex(12);
                if (!mCurtTask.isOpen) {
                    // The tapped task becomes the store's current task and its values are copied
                    // into the temp-edit task; changeAlock saves its time and weekdays to
                    // preferences before the add screen opens with request code 10.
                    FFSingleTaskManage.getInstance().setCurtTask(taskBean);
                    FFSingleTaskManage.getInstance().getTempEditTask().setTaskVlaueWithTask(taskBean);
                    changeAlock(taskBean);
                    startActivityForResult(new Intent(FishFeedTimingActivity.this, FishFeedAddTimActivity.class), 10);
                } else {
                    ToastUtil.shortToast(FishFeedTimingActivity.this, R.string.fishfeed_edit_free_task_faile);
                }

            }
        });
        timingAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                TaskBean taskBean = timingAdapter.getData().get(position);
                // The branch depends on isOffline(): a true result opens the delete confirmation,
                // while a false one only shows a toast and nothing is deleted. Returning true
                // consumes the long press.
                if (!FFSingleDevListManage.getInstance().getCurrentDevice().isOffline()) {
                    ToastUtils.show(R.string.fishfeed_device_Off_Operate_falie);
                } else {
                    showTipDialog(taskBean);
                }

                return true;
            }
        });
        timingAdapter.setTimSwitchBottonListener(new FishfeedTimingAdapter.TimSwitchBottonListener() {

            @Override
            public void onCheckedChanged(boolean isChecked, int position) {
                Timber.d("isChecked----" + isChecked);
                // Same isOffline() guard as the long press. When it passes, isOpen is changed on
                // the adapter's object, which the filtered copy shares with the store's list, and
                // IAsyncTimeTask then sends that task's bytes.
                if (!FFSingleDevListManage.getInstance().getCurrentDevice().isOffline()) {
                    ToastUtils.show(R.string.fishfeed_device_Off_Operate_falie);
                } else {
                    TaskBean taskBean = timingAdapter.getData().get(position);
                    taskBean.isOpen = isChecked;
                    new IAsyncTimeTask(taskBean).execute();
                }
            }

        });
    }

    /**
     * Parses the time as HH:mm, so the saved value is that clock time on the formatter's base day
     * in the local time zone, not a time today; in UTC, hour 8 and minute 30 give 30600000 ms.
     */
    private void changeAlock(TaskBean taskBean) {
        String dateStr = taskBean.hour + ":" + taskBean.mimute;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        Long alarmTime;
        String week;

        try {
            if (!TextUtils.isEmpty(dateStr)) {
                alarmTime = simpleDateFormat.parse(dateStr).getTime();
                SpUtils.saveLong("fishfeed_alarmtime", alarmTime);

                week = getWeek(taskBean);
                SpUtils.saveString("fishfeed_week", week);

                Timber.d("timingAdapter---" + alarmTime + "--" + week);
            }

        } catch (ParseException e) {
            // When parsing fails, neither preference is written and the earlier values stay.
            e.printStackTrace();
        }


    }


    /**
     * Builds a comma-terminated list of the selected days in the order 0 to 6, with sevenday as 0;
     * for example, sevenday, oneday and fireday set give "0,1,5,". A one-time task yields "?" and
     * ignores the day flags, and a task with no day selected yields an empty string.
     */
    private String getWeek(TaskBean mCurtTask) {
        StringBuffer weekStr = new StringBuffer();

        if (mCurtTask.onlyOnceTask) {
            weekStr.append("?");
        } else {
            if (mCurtTask.sevenday) {
                weekStr.append("0,");
            }
            if (mCurtTask.oneday) {
                weekStr.append("1,");
            }
            if (mCurtTask.twoday) {
                weekStr.append("2,");
            }
            if (mCurtTask.thirday) {
                weekStr.append("3,");
            }
            if (mCurtTask.fortday) {
                weekStr.append("4,");
            }
            if (mCurtTask.fireday) {
                weekStr.append("5,");
            }
            if (mCurtTask.sixday) {
                weekStr.append("6,");
            }
        }

        return String.valueOf(weekStr);
    }

    /**
     * The dialog stays open when the delete fails; it is dismissed only after a successful delete.
     */
    private void showTipDialog(TaskBean mCurtTask) {

        final DialogSureAndCancel rxDialogSureCancel = new DialogSureAndCancel(this);
        rxDialogSureCancel.setTitle(R.string.public_again_prompt);
        rxDialogSureCancel.setContent(R.string.fishfeed_del_task);
        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogProgressHelper.getInstance(FishFeedTimingActivity.this).showProgressDialog(FishFeedTimingActivity.this);
                // The progress dialog is shown first and the delete call follows 200 ms later on
                // a worker thread; the result is handled on the main thread through mHandler.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Runs on a separate thread, not the main thread; iRet is final so
                                // that the Runnable posted back to mHandler can read it.
                                final int iRet = FFSingleUserManage.getInstance().deleteTaskWithtaskID(FFSingleUserManage.getInstance().getUserZone(),
                                        FFSingleDevListManage.getInstance().getCurrentDevice().getDeviceId(), mCurtTask.taskID, mCurtTask.taskIndex);
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        DialogProgressHelper.getInstance(FishFeedTimingActivity.this).dismissProgressDialog();
                                        // Only 1 counts as success; any other result shows the
                                        // failure toast.
                                        if (iRet == 1) {
                                            ToastUtils.show(R.string.fishfeed_delete_task_success);
                                            // On success the flag makes onRestart reload from the
                                            // server, the task is passed to clearTask, and
                                            // freshTaskData rebuilds the list straight away.
                                            FFSingleTaskManage.getInstance().needFreshData = true;
                                            FFSingleTaskManage.getInstance().clearTask(mCurtTask);
                                            rxDialogSureCancel.dismiss();
                                            freshTaskData();
                                        } else {
                                            ToastUtils.show(R.string.fishfeed_delete_task_faile);
                                        }
                                    }
                                });
                            }
                        }).start();

                    }
                }, 200);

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
     * Created as a field while the activity is constructed on the main thread, so Runnables posted
     * to it run there; it handles no messages of its own.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Sends one task's six content bytes, with its taskID and taskIndex, to the server while the
     * progress dialog is shown.
     */
    private class IAsyncTimeTask extends AsyncTask<String, Integer, String> {
        /**
         * This default instance is replaced by the constructor argument.
         */
        TaskBean mCurtTask = new TaskBean();

        private IAsyncTimeTask(TaskBean taskBean) {
            super();
            mCurtTask = taskBean;
        }

        @Override
        public String doInBackground(String... params) {
            // With an empty taskID no request is made and only the unconnected-server toast
            // appears.
            if (0 < mCurtTask.taskID.length()) {
                // The first argument is the user's zone followed directly by their phone, with no
                // separator.
                int iRet = FFSingleUserManage.getInstance().updateTaskWithtaskID(
                        FFSingleUserManage.getInstance().getUserZone() + FFSingleUserManage.getInstance().getUserPhone(),
                        FFSingleDevListManage.getInstance().getCurrentDevice().getDeviceId(),
                        mCurtTask.taskID, mCurtTask.taskIndex,
                        mCurtTask.gettaskByte0(),
                        mCurtTask.gettaskByte1(),
                        mCurtTask.gettaskByte2(),
                        mCurtTask.gettaskByte3(),
                        mCurtTask.gettaskByte4(),
                        mCurtTask.gettaskByte5());

                // Result codes: 1 is success and also sets needFreshData so that onRestart
                // reloads, 8 and 7 each have their own message, and any other value reports no
                // server connection.
                if (1 == iRet) {
                    FFSingleTaskManage.getInstance().needFreshData = true;
                    ToastUtils.show(R.string.fishfeed_update_task_success);
                    return "";
                }
                if (8 == iRet) {
                    ToastUtils.show(R.string.fishfeed_update_task_faile_error_param);
                    return "";
                }
                if (7 == iRet) {
                    ToastUtils.show(R.string.fishfeed_update_task_unlogged);
                    return "";
                }
                ToastUtils.show(R.string.fishfeed_unconnected_server);
            } else {
                ToastUtils.show(R.string.fishfeed_unconnected_server);
            }
            return "";
        }

        @Override
        public void onPreExecute() {
            DialogProgressHelper.getInstance(FishFeedTimingActivity.this).showProgressDialog(FishFeedTimingActivity.this);
        }

        @Override
        public void onPostExecute(String status) {
            // Runs whatever the outcome, because doInBackground returns an empty string on every
            // path.
            DialogProgressHelper.getInstance(FishFeedTimingActivity.this).dismissProgressDialog();
        }

    }

    @OnClick({R.id.rl_leftsure_black, R.id.rl_rightsure_black})
    public void onViewClicked(View view) {
        // The left layout closes the screen and the right layout starts adding a task.
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.rl_rightsure_black) {
            Timber.d("rl_rightsure_black timingBeanList---" + timingBeanList);


            // The old keys are cleared and the alarm time is reset to now before a free slot is
            // searched for, so values saved by changeAlock for an earlier edit do not carry over.
            SpUtils.clearDataByKey(this, "fishfeed_time", "fishfeed_alarmtime", "fishfeed_week");
            SpUtils.saveLong("fishfeed_alarmtime", System.currentTimeMillis());//设置默认的当前时间
            SpUtils.saveString("fish_addTime", "fish_addTime");


            // the first task slot without a device id is the free one to add into
            for (TaskBean timingBean : timingBeanList) {
                String devID = timingBean.devID;
                Timber.d("devId--" + devID);
                if (TextUtils.isEmpty(devID)) {
                    // The index-12 check runs only once a free slot is found, and the method
                    // returns after the first free slot either way, so at most one add screen
                    // opens. If every slot has a devID, only the preference changes above take
                    // effect.
                    TaskBean mCurtTask = FFSingleTaskManage.getInstance().getTaskWithIndex(12);
                    if (!mCurtTask.isOpen) {
                        // The new task is switched on before it is copied into the store's current
                        // and temp-edit task.
                        timingBean.isOpen = true;

                        FFSingleTaskManage.getInstance().setCurtTask(timingBean);
                        FFSingleTaskManage.getInstance().getTempEditTask().setTaskVlaueWithTask(timingBean);
                        startActivityForResult(new Intent(FishFeedTimingActivity.this, FishFeedAddTimActivity.class).putExtra("fishfeed_type", "fishfeed_add"), 666);

                    } else {
                        ToastUtil.shortToast(FishFeedTimingActivity.this, R.string.fishfeed_edit_free_task_faile);
                    }

                    return;
                }
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the list from the store each time the screen returns, without a server request.
        freshTaskData();
    }

    /**
     * For example, if the store holds 12 slots and 3 of them have a devID, the list shows 3 rows
     * and 3 is saved as fish_feed_time_count. The count is saved only when Utils.isNullOrEmpty
     * reports the filtered copy as non-empty; the adapter receives the copy in every case.
     */
    public void freshTaskData() {
        if (timingAdapter != null) {
            timingBeanList = new ArrayList<>();
            timingBeanList = FFSingleTaskManage.getInstance().getTaskList();

            List<TaskBean> timingBeanList1 = new ArrayList<>();
            // The filtering works on a copy so that the store's list keeps its empty slots, which
            // the add button needs.
            timingBeanList1.addAll(timingBeanList);
            Iterator<TaskBean> iterator = timingBeanList1.iterator();
            while (iterator.hasNext()) {
                if (TextUtils.isEmpty(iterator.next().devID)) {
                    iterator.remove();
                }
            }
            if (!Utils.isNullOrEmpty(timingBeanList1)) {
                SpUtils.saveInt("fish_feed_time_count", timingBeanList1.size());

            }
            timingAdapter.setNewData(timingBeanList1);
        }
    }

    private void setTimingBeanList(List<TimingBean> timingBeans) {

    }

    /**
     * Reloads all tasks for the current device from the server into the store, then hands off to
     * IAsyncRecord.
     */
    private class IAsyncTask extends AsyncTask<String, Integer, String> {
        @Override
        public String doInBackground(String... params) {
            // The store is cleared first, even when one of the early returns below skips the
            // request.
            FFSingleTaskManage.getInstance().clearAllTask();
            // A 50 KB direct buffer receives the response; charset.decode reads from its position
            // to its limit.
            ByteBuffer rspData = ByteBuffer.allocateDirect(1024 * 50);
            Charset charset = Charset.forName("utf-8");

            if (Utils.isNullOrEmpty(FFSingleDevListManage.getInstance().getCurrentDevice())) {
                return "";
            }
            String deviceId = FFSingleDevListManage.getInstance().getCurrentDevice().getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                return "";
            }

            int iRet = FFSingleUserManage.getInstance().RequestTaskListWithDevID(
                    FFSingleUserManage.getInstance().getUserZone() + "10000000000",
                    deviceId, 0, 250, rspData);
            if (1 == iRet) {
                try {
                    JSONObject rspJson = new JSONObject(charset.decode(rspData).toString());
                    // getInt throws here when curtPageCount is missing, so a response without it
                    // loads no tasks.
                    rspJson.getInt("curtPageCount");

                    JSONArray status = rspJson.optJSONArray("list");
                    Log.i("TEST", "  -----mRunnableLoadData------status:" + rspJson.toString());
                    if (status != null && 0 < status.length()) {
                        for (int i = 0; i < status.length(); i++) {
                            JSONObject list = (JSONObject) status.get(i);

                            int taskIndex = list.getInt("taskIndex");
                            // Each entry goes into the existing slot with its taskIndex, and
                            // entries with no matching slot are skipped. content0 to content5 are
                            // cast to char and stored as the six task bytes that IAsyncTimeTask
                            // later sends.
                            TaskBean mCurtTask = FFSingleTaskManage.getInstance().getTaskWithIndex(taskIndex);
                            if (null != mCurtTask) {
                                mCurtTask.taskIndex = taskIndex;
                                mCurtTask.taskID = list.getString("taskID");
                                mCurtTask.devID = list.getString("devID");

                                mCurtTask.settaskByte0((char) list.getInt("content0"));
                                mCurtTask.settaskByte1((char) list.getInt("content1"));
                                mCurtTask.settaskByte2((char) list.getInt("content2"));
                                mCurtTask.settaskByte3((char) list.getInt("content3"));
                                mCurtTask.settaskByte4((char) list.getInt("content4"));
                                mCurtTask.settaskByte5((char) list.getInt("content5"));
                            }
                        }
                    }

                } catch (JSONException e) {
                    // A parse error stops at the failing entry; entries already written stay in
                    // the store.
                    e.printStackTrace();
                }
            } else if (8 == iRet) {
                ToastUtils.show(R.string.fishfeed_loading_fiale_offline);
            } else {
                ToastUtils.show(R.string.fishfeed_unconnected_server);
            }
            return "" + iRet;
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public void onProgressUpdate(Integer... values) {

        }

        @Override
        public void onPostExecute(String status) {
            // Refreshes the list whatever the result, then starts the record request only after
            // the task load has finished.
            FishFeedTimingActivity.this.freshTaskData();
            new IAsyncRecord().execute();
        }

        @Override
        public void onCancelled() {

        }

    }

    /**
     * Requests the device's first operation record and parses its fields into a local
     * OperationLogBean.
     */
    private class IAsyncRecord extends AsyncTask<String, Integer, String> {

        @Override
        public String doInBackground(String... params) {
            // A 2 KB buffer is used because only a single record is expected.
            ByteBuffer rspData = ByteBuffer.allocateDirect(1024 * 2);
            Charset charset = Charset.forName("utf-8");

            DeviceManageBean currentDevice = FFSingleDevListManage.getInstance().getCurrentDevice();
            if (Utils.isNullOrEmpty(currentDevice)) {
                // -1 marks a missing device or device id; onPostExecute refreshes the list either
                // way.
                return "-1";
            }
            String deviceId = currentDevice.getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                return "-1";
            }
            Timber.d("deviceId---" + deviceId);

            int iRet = FFSingleUserManage.getInstance().RequestFirstRecordWithID(
                    FFSingleUserManage.getInstance().getUserZone() + "10000000000",
                    deviceId,
                    rspData);
            if (1 == iRet) {
                String rspStr = charset.decode(rspData).toString();
                OperationLogBean mCurtRecord = new OperationLogBean();
                try {
                    JSONObject tRecordJson = new JSONObject(rspStr);
                    mCurtRecord.setUser(tRecordJson.getString("userID"));
                    mCurtRecord.setDevID(tRecordJson.getString("devID"));
                    mCurtRecord.setTime(tRecordJson.getString("opTime"));
                    mCurtRecord.setOprientation(tRecordJson.getInt("orientation"));
                    mCurtRecord.setFeedCount(tRecordJson.getInt("feedCount"));
                    mCurtRecord.setEventType(tRecordJson.getInt("eventType"));
                    mCurtRecord.getOperateContect();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return "" + iRet;
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public void onProgressUpdate(Integer... values) {

        }

        @Override
        public void onPostExecute(String status) {
            FishFeedTimingActivity.this.freshTaskData();
        }

        @Override
        public void onCancelled() {

        }

    }

    @Override
    public void onRestart() {
        // onResume runs after this and refreshes from the store; the server reload below happens
        // only when needFreshData is set.
        super.onRestart();

        if (FFSingleTaskManage.getInstance().needFreshData) {
            // The flag is reset before the load starts, so each request for fresh data triggers
            // only one reload.
            FFSingleTaskManage.getInstance().needFreshData = false;
            new IAsyncTask().execute();
        }
    }

    private void itemClick() {

    }

    /**
     * Uses toolbar as the immersion title bar with a white navigation bar; when the device has a
     * navigation bar, it is initialised again with public_black.
     */
    private void InitImmersionbar() {
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColorInt(Color.WHITE).init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.public_black).init();
        }
    }
}
