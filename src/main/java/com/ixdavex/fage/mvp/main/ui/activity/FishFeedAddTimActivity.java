/*
 * Lets the user set a feed count and a time for one feeding task, then adds or updates that task
 * through the user manager. On start it copies the current task from FFSingleTaskManage into the
 * shared temp edit task. It then fills the count box and points the date picker at either the
 * task's stored time or the current time. The repeat row opens FishFeedSelectTaskActivity, which
 * edits that same temp task, and this screen re-reads it on return. Confirm checks the count, the
 * device state and, for a once-only task, that the picked time is not before now. It then runs
 * IAsyncTask, which writes the pickers into the temp task and sends it.
 */
package com.ixdavex.fage.mvp.main.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jaltevio.commonres.widget.date.DatePickView;
import cn.com.jaltevio.commonres.widget.date.HourWheelView;
import cn.com.jaltevio.commonres.widget.date.MinuterWheelView;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.commonsdk.utils.Utils;

import com.ixdavex.fage.R;
import com.ixdavex.fage.R2;
import com.ixdavex.fage.base.FFSingleDevListManage;
import com.ixdavex.fage.base.FFSingleTaskManage;
import com.ixdavex.fage.base.FFSingleUserManage;
import com.ixdavex.fage.bean.DeviceManageBean;
import com.ixdavex.fage.bean.TaskBean;
import com.ixdavex.fage.mvp.utils.WheelView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.zyyoona7.picker.ex.DayWheelView;
import com.zyyoona7.picker.ex.MonthWheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * Screen for adding a feeding time or editing an existing one. Views are bound by ButterKnife in
 * initData, so no view field is usable before that call.
 */
public class FishFeedAddTimActivity extends BaseActivity {


    @BindView(R2.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R2.id.baseLayout)
    LinearLayout baseLayout;
    @BindView(R2.id.tv_feed_reduce)
    TextView tvFeedReduce;
    @BindView(R2.id.et_feed_num)
    EditText etFeedNum;
    @BindView(R2.id.tv_feed_add)
    TextView tvFeedAdd;
    @BindView(R2.id.mHourView)
    WheelView mHourView;
    @BindView(R2.id.mMinuteView)
    WheelView mMinuteView;
    @BindView(R2.id.llWheel)
    LinearLayout llWheel;
    @BindView(R2.id.datePickview)
    DatePickView datePickview;
    @BindView(R2.id.tv_ll_repeat)
    TextView tvLlRepeat;
    @BindView(R2.id.ll_repeat)
    LinearLayout mLlrepeat;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;


    /**
     * Never reassigned in the shown code, so saveTempEdit always writes true into the task's
     * isOpen.
     */
    private boolean isOpen = true;
    /**
     * Count mirrored from etFeedNum by the text watcher and the +/- buttons. It stays 0 until text
     * is parsed, and saveTempEdit refuses to write a count of 0.
     */
    private int feedNum;
    /**
     * Intent extra "fishfeed_type". When it is non-empty, the count box starts at 1 instead of the
     * task's stored count.
     */
    private String type;
    /**
     * Task taken from FFSingleTaskManage at start. A non-empty taskID means an existing task is
     * being edited, and it is only overwritten after the server reports success.
     */
    public TaskBean mCurtTask;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fishfeed_activity_add_timing;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Binding must come first, because every line below touches a bound view.
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("fishfeed_type");
        toolbarTitleBlack.setText(R.string.fishfeed_add_timing);
        toobalSureBlack.setVisibility(View.VISIBLE);
        // At this point the text comes from the layout. If parsing fails the error is swallowed
        // and feedNum stays 0.
        String count = etFeedNum.getText().toString().trim();
        if (!TextUtils.isEmpty(count)) {
            try {
                feedNum = Integer.parseInt(count);
            } catch (Throwable e) {

            }
        }
        mCurtTask = FFSingleTaskManage.getInstance().getCurtTask();
        // With no current task the method returns here, so the watcher, the wheels and the
        // immersion bar are never set up.
        if (Utils.isNullOrEmpty(mCurtTask)) {
            Timber.d("mCurtTask 为空");
            return;
        }
        // The watcher is attached before setText, so the initial text already updates feedNum and
        // the button states. For example, setText("1") gives feedNum 1 and a disabled reduce
        // button.
        initFeedCount();
        if (!TextUtils.isEmpty(type)) {
            etFeedNum.setText("" + 1);
        } else {
            etFeedNum.setText("" + mCurtTask.feedCount);
        }

        Timber.d("mCurtTask---  " + mCurtTask);
        // Later edits go into the temp task, not into mCurtTask. mCurtTask only takes them in
        // IAsyncTask after a successful reply.
        FFSingleTaskManage.getInstance().getTempEditTask().setTaskVlaueWithTask(mCurtTask);
        initWheel();
        onlyOnceTask(mCurtTask);
        InitImmersionbar();
    }

    private void initWheel() {

        // Labels "00" to "23", zero-padded with %02d.
        String[] hour_items = new String[24];
        for (int i = 0; i < 24; i++) {
            hour_items[i] = "" + String.format("%02d", i);
        }
        mHourView.setOffset(1);
        mHourView.setItems(Arrays.asList(hour_items));
        mHourView.setSeletion(1);
        // Both wheel listeners are empty. saveTempEdit reads times only from datePickview, never
        // from mHourView or mMinuteView.
        mHourView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {

            }
        });


        // Labels "00" to "59", built the same way as the hours.
        String[] minute_items = new String[60];
        for (int i = 0; i < 60; i++) {
            minute_items[i] = "" + String.format("%02d", i);
        }
        mMinuteView.setOffset(1);
        mMinuteView.setItems(Arrays.asList(minute_items));
        mMinuteView.setSeletion(1);
        mMinuteView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {

            }
        });


        // Visual setup only: a cyclic, curved picker with three visible rows and themed colours.
        datePickview.setTextSize(50f, false);
        datePickview.setShowDivider(true);
        datePickview.setDividerType(0);
        datePickview.setDividerColor(ContextCompat.getColor(this, R.color.public_color_F4F4F4));
        datePickview.setCyclic(true);
        datePickview.setVisibleItems(3);
        datePickview.setLineSpacing(30f, true);
        datePickview.setSelectedItemTextColor(ContextCompat.getColor(this, R.color.public_color_575757));
        datePickview.setCurvedArcDirection(1);
        datePickview.setNormalItemTextColor(ContextCompat.getColor(this, R.color.public_color_98a0a9));
        datePickview.setCurved(true);

        // The once-only fields are set first, then the repeat hour and minute. Both come from
        // mCurtTask when it is an existing task, otherwise from the current time.
        initDatePickView();
        initRepeatTime();


    }

    /**
     * A once-only task shows the picker's one-time items and hides the repeat items; any other
     * task does the reverse. It runs at start with mCurtTask and again with the temp task after
     * the repeat screen returns.
     */
    private void onlyOnceTask(TaskBean task) {
        if (task.onlyOnceTask) {
            datePickview.showOnlyItem();
            datePickview.hideRepeatItem();
        } else {
            datePickview.hideOnlyItem();
            datePickview.showRepeatItem();
        }
    }

    private void initRepeatTime() {

        Timber.d("mCurtTask---" + mCurtTask);
        int hour = 0;
        int mimute = 0;
        // An existing task uses its stored hour and minute. A stored hour outside 0..23 falls back
        // to 0.
        if (mCurtTask != null && mCurtTask.taskID.length() != 0) {
            hour = 0;
            if (mCurtTask.hour >= 0 && mCurtTask.hour < 24) {
                hour = mCurtTask.hour;
            }
            mimute = 0;
            if (mCurtTask.mimute >= 0 && mCurtTask.hour < 60) {
                mimute = mCurtTask.mimute;
            }
        } else {
            // A new task starts at the current time. For example, opening the screen at 14:05
            // preselects hour 14 and minute 5.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            int i = calendar.get(Calendar.YEAR);
            int j = calendar.get(Calendar.MONTH);
            int k = calendar.get(Calendar.DAY_OF_MONTH);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            mimute = calendar.get(Calendar.MINUTE);
        }
        Timber.d(hour + "--initRepeatTime--" + mimute);
        datePickview.setSelectedHourRepeat(hour);
        datePickview.setSelectedMinuteRepeat(mimute);

        HourWheelView hourWv = datePickview.getHourRepeatWv();

        MinuterWheelView minfWv = datePickview.getMinuterRepeatWv();

        // With this format a value of 5 is shown as "05".
        hourWv.setIntegerNeedFormat("%02d");
        minfWv.setIntegerNeedFormat("%02d");

        // The label is read from the temp task, which already holds the copied current task.
        tvLlRepeat.setText(FFSingleTaskManage.getInstance().getTempEditTask().getEditfeedTypeString());

    }

    private void initFeedCount() {
        etFeedNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change re-parses the box. Below 2 the reduce button is disabled and greyed;
                // from 2 to 98 both buttons are enabled; above 98 the add button is disabled. For
                // example, 99 disables add and leaves reduce as it was.
                String et = etFeedNum.getText().toString().trim();
                if (!TextUtils.isEmpty(et)) {
                    feedNum = Integer.parseInt(et);
                    if (feedNum < 2) {
                        tvFeedReduce.setEnabled(false);
                        tvFeedReduce.setTextColor(ContextCompat.getColor(FishFeedAddTimActivity.this, R.color.public_color_D0D0D0));
                    } else if (feedNum > 1 && feedNum < 99) {
                        tvFeedReduce.setEnabled(true);
                        tvFeedAdd.setEnabled(true);
                        tvFeedReduce.setTextColor(ContextCompat.getColor(FishFeedAddTimActivity.this, R.color.public_color_575757));
                        tvFeedAdd.setTextColor(ContextCompat.getColor(FishFeedAddTimActivity.this, R.color.public_color_575757));
                    } else if (feedNum > 98) {
                        tvFeedAdd.setEnabled(false);
                        tvFeedAdd.setTextColor(ContextCompat.getColor(FishFeedAddTimActivity.this, R.color.public_color_D0D0D0));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A leading zero is replaced by "1" with the cursor after it, so "0" or "05"
                // becomes "1". The new text does not start with "0", so the nested change event
                // does not loop.
                if (editable.toString().startsWith("0")) {
                    etFeedNum.setText("1");
                    etFeedNum.setSelection(1);
                }
            }
        });
    }


    @OnClick({R2.id.rl_leftsure_black, R2.id.rl_rightsure_black,
            R2.id.tv_feed_reduce, R2.id.tv_feed_add, R2.id.ll_repeat,})
    public void onViewClicked(View v) {
        // One handler serves the back button, confirm, the count buttons and the repeat row,
        // chosen by view id.
        int i = v.getId();
        if (i == R.id.rl_leftsure_black) {
            finish();
        } else if (i == R.id.rl_rightsure_black) {
            // An empty count box blocks saving before any device or time check.
            if (TextUtils.isEmpty(etFeedNum.getText().toString().trim())) {
                ToastUtils.show(R.string.fishfeed_feeCount_faile);
                return;
            }
            DeviceManageBean curtDev = FFSingleDevListManage.getInstance().getCurrentDevice();
            // A message is shown and nothing is saved when a current device exists and isOffline()
            // returns false. With no device, or isOffline() true, saving continues.
            if (!Utils.isNullOrEmpty(curtDev) && !curtDev.isOffline()) {
                ToastUtil.shortToast(FishFeedAddTimActivity.this, R.string.fishfeed_device_Off_Operate_falie);
            } else {
                if (FFSingleTaskManage.getInstance().getTempEditTask().onlyOnceTask) {
                    try {
                        // The picker values are joined without zero padding. Numeric
                        // SimpleDateFormat fields accept fewer digits, so month 3 and minute 5
                        // still parse.
                        String stsr0 = datePickview.getSelectedYear() + "-" + datePickview.getSelectedMonth() + "-" + datePickview.getSelectedDay() + " " + datePickview.getSelectedHour() + ":" + datePickview.getSelectedMinuter();
                        Timber.d("saveTempEdit0    " + stsr0);
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        Date date0 = simpleDateFormat.parse(stsr0);

                        Calendar calendar = Calendar.getInstance();
                        // Calendar.MONTH counts from 0, hence the +1. Both sides are cut to the
                        // minute, so picking the current minute passes the check below.
                        String str1 = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH) + " " + calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE);
                        Timber.d("saveTempEdit1    " + str1);
                        Date date1 = simpleDateFormat.parse(str1);
                        // Only a strictly earlier time is rejected; an equal time goes on to save.
                        if (date0.getTime() < date1.getTime()) {
                            ToastUtils.show(R.string.fishfeed_beyond_current_time);
                        } else {
                            new IAsyncTask().execute();
                        }
                    } catch (ParseException parseException) {
                        parseException.printStackTrace();
                    }
                } else {
                    new IAsyncTask().execute();
                }
            }
        } else if (i == R.id.tv_feed_reduce) {
            // Decrementing through setText fires the watcher, which re-evaluates both buttons. At
            // 1 the button is simply disabled.
            if (feedNum > 1) {
                feedNum = feedNum - 1;
                etFeedNum.setText("" + feedNum);
            } else {
                tvFeedReduce.setEnabled(false);
                tvFeedReduce.setTextColor(ContextCompat.getColor(FishFeedAddTimActivity.this, R.color.public_color_D0D0D0));
            }
        } else if (i == R.id.tv_feed_add) {
            // Like reduce, the new text goes through the watcher, which disables add once the
            // count passes 98.
            if (feedNum < 100) {
                feedNum = feedNum + 1;
                etFeedNum.setText("" + feedNum);
            } else {
                tvFeedAdd.setEnabled(false);
                tvFeedAdd.setTextColor(ContextCompat.getColor(FishFeedAddTimActivity.this, R.color.public_color_D0D0D0));
            }
        } else if (i == R.id.ll_repeat) {
            // 重复
            startActivityForResult(new Intent(FishFeedAddTimActivity.this, FishFeedSelectTaskActivity.class), 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The select screen edits this same temp task. The label, the visible picker items and
            // the once-only date are refreshed from it.
            TaskBean task = FFSingleTaskManage.getInstance().getTempEditTask();
            tvLlRepeat.setText(task.getEditfeedTypeString());
            onlyOnceTask(task);
            initDatePickView();

            // Only mHourView and mMinuteView are moved here, to the existing task's time or to
            // now. The repeat hour and minute in datePickview are left as they were.
            if (mCurtTask != null && mCurtTask.taskID.length() != 0) {
                if (mCurtTask.hour >= 0 && mCurtTask.hour < 24) {
                    mHourView.setSeletion(mCurtTask.hour);
                }
                if (mCurtTask.mimute >= 0 && mCurtTask.hour < 60) {
                    mMinuteView.setSeletion(mCurtTask.mimute);
                }
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                int i = calendar.get(Calendar.YEAR);
                int j = calendar.get(Calendar.MONTH);
                int k = calendar.get(Calendar.DAY_OF_MONTH);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int mimute = calendar.get(Calendar.MINUTE);
                mHourView.setSeletion(hour);
                mMinuteView.setSeletion(mimute);
            }
        }
    }

    private void initDatePickView() {
        String str = "";
        // Only an existing once-only task supplies its own time string. New tasks and repeating
        // tasks start the once-only picker at the current minute.
        if (mCurtTask != null && mCurtTask.taskID.length() != 0 && mCurtTask.onlyOnceTask) {
            str = mCurtTask.getTimeString();
        } else {
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            Date s_time = new Date();
            str = s.format(s_time);
        }
        Timber.d("str---" + mCurtTask + "----" + str);
        // The string is parsed back so the Calendar can split it into fields. If parsing fails the
        // picker keeps its previous selection.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = simpleDateFormat.parse(str);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            datePickview.setSelectedYear(calendar.get(Calendar.YEAR));
            // Calendar.MONTH counts from 0, while the picker takes 1 to 12.
            datePickview.setSelectedMonth(calendar.get(Calendar.MONTH) + 1);
            datePickview.setSelectedDay(calendar.get(Calendar.DAY_OF_MONTH));
            datePickview.setSelectedHour(calendar.get(Calendar.HOUR_OF_DAY));
            datePickview.setSelectedMinute(calendar.get(Calendar.MINUTE));


            MonthWheelView monthWv = datePickview.getMonthWv();
            DayWheelView dayWv = datePickview.getDayWv();
            HourWheelView hourWv = datePickview.getHourWv();
            MinuterWheelView minfWv = datePickview.getminuterWv();

            // Zero-pads month, day, hour and minute, so 7 shows as "07".
            monthWv.setIntegerNeedFormat("%02d");
            dayWv.setIntegerNeedFormat("%02d");
            hourWv.setIntegerNeedFormat("%02d");
            minfWv.setIntegerNeedFormat("%02d");

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Left empty, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Called from IAsyncTask on the main thread before it starts. It writes the count, the open
     * flag and the picked time into the temp edit task. A count of 0 shows a message and writes
     * nothing.
     */
    public void saveTempEdit() {
        if (feedNum == 0) {
            ToastUtils.show(R.string.fishfeed_count_error);
            return;
        }

        // The shared temp task is changed in place. The call to setTempEditTask at the end stores
        // the same object again.
        TaskBean saveTask = FFSingleTaskManage.getInstance().getTempEditTask();
        saveTask.isOpen = isOpen;
        saveTask.feedCount = feedNum;

        // A once-only task takes the full picked date and time. A repeating task overwrites only
        // hour and minute, and its date fields stay as they were.
        if (saveTask.onlyOnceTask) {
            try {
                // Built the same unpadded way as the check in onViewClicked, then parsed so the
                // Calendar can split it.
                String stsr0 = datePickview.getSelectedYear() + "-" + datePickview.getSelectedMonth() + "-" + datePickview.getSelectedDay() + " " + datePickview.getSelectedHour() + ":" + datePickview.getSelectedMinuter();
                Timber.d("saveTempEdit0    " + stsr0);
                @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date date = simpleDateFormat.parse(stsr0);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int i = calendar.get(Calendar.YEAR);
                int d = calendar.get(Calendar.DAY_OF_MONTH);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int min = calendar.get(Calendar.MINUTE);

                Timber.d("saveTempEdit2    " + i + "-" + d + "-" + hour + "-" + min);
                // the task stores the year as an offset from 2000
                saveTask.year = i - 2000;
                // Calendar.MONTH counts from 0, so the +1 stores months as 1 to 12.
                saveTask.month = calendar.get(Calendar.MONTH) + 1;
                saveTask.day = d;
                saveTask.hour = hour;
                saveTask.mimute = min;
            } catch (ParseException parseException) {
                parseException.printStackTrace();
            }
        } else {
            saveTask.hour = datePickview.getSelectedHourRepeat();
            saveTask.mimute = datePickview.getSelectedMinuteRepeat();
        }

        FFSingleTaskManage.getInstance().setTempEditTask(saveTask);
    }

    private void InitImmersionbar() {
        // The toolbar is padded as the title bar and the navigation bar starts white. On devices
        // that have a navigation bar, the second init turns it black.
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.public_black).init();
        }

    }


    /**
     * Saves the edit on the main thread, then runs the server call off it. The result string is
     * always empty, and onPostExecute ignores it.
     */
    private class IAsyncTask extends AsyncTask<String, Integer, String> {
        @Override

        public void onPreExecute() {

            // Runs on the main thread before doInBackground, so the background step reads a temp
            // task that already holds the count and the picked time.
            saveTempEdit();
        }

        @Override
        public String doInBackground(String... params) {

            // Re-read after onPreExecute, so this is the object saveTempEdit just filled.
            TaskBean task = FFSingleTaskManage.getInstance().getTempEditTask();

            // A non-empty taskID updates the existing task by ID; an empty one adds a new task.
            // Both send the task's index and its six task bytes.
            if (task.taskID.length() > 0) {
                // The first argument is the user zone with a fixed suffix appended. When there is
                // no current device, the device argument falls back to "1".
                int re = FFSingleUserManage.getInstance().updateTaskWithtaskID(
                        FFSingleUserManage.getInstance().getUserZone() + "10000000000",
                        Utils.isNullOrEmpty(FFSingleDevListManage.getInstance().getCurrentDevice()) ? "1" : FFSingleDevListManage.getInstance().getCurrentDevice().getDeviceId(),
                        task.taskID,
                        task.taskIndex,
                        task.gettaskByte0(),
                        task.gettaskByte1(),
                        task.gettaskByte2(),
                        task.gettaskByte3(),
                        task.gettaskByte4(),
                        task.gettaskByte5());
                // Any result other than 1 shows the message for its code below.
                if (re == 1) {
                    // On success mCurtTask takes the edited values and needFreshData is set, then
                    // the screen closes.
                    mCurtTask.setTaskVlaueWithTask(task);
                    FFSingleTaskManage.getInstance().needFreshData = true;
                    ToastUtils.show(R.string.fishfeed_update_task_success);
                    finish();
                } else if (re == 8) {
                    ToastUtils.show(R.string.fishfeed_update_task_faile_error_param);
                } else if (re == 7) {
                    ToastUtils.show(R.string.fishfeed_update_task_unlogged);
                } else {
                    ToastUtils.show(R.string.fishfeed_unconnected_server);
                }
            } else {
                // Unlike the update path, a device whose ID is empty also falls back to "1".
                String deviceId = Utils.isNullOrEmpty(FFSingleDevListManage.getInstance().getCurrentDevice()) ? "" : FFSingleDevListManage.getInstance().getCurrentDevice().getDeviceId();
                int res = FFSingleUserManage.getInstance().addTaskWthContent(FFSingleUserManage.getInstance().getUserZone() + "10000000000", TextUtils.isEmpty(deviceId)? "1" :deviceId, task.taskIndex, task.gettaskByte0(), task.gettaskByte1(), task.gettaskByte2(), task.gettaskByte3(), task.gettaskByte4(), task.gettaskByte5());

                // As with update, any result other than 1 shows the message for its code below.
                if (res == 1) {
                    // Same success handling as the update path: copy into mCurtTask, set
                    // needFreshData, close.
                    mCurtTask.setTaskVlaueWithTask(task);
                    FFSingleTaskManage.getInstance().needFreshData = true;
                    ToastUtils.show(R.string.fishfeed_add_task_success);
                    finish();
                } else if (res == 8) {
                    ToastUtils.show(R.string.fishfeed_add_task_faile_error_param);
                } else if (res == 7) {
                    ToastUtils.show(R.string.fishfeed_add_task_faile_unlogged);
                } else {
                    ToastUtils.show(R.string.fishfeed_unconnected_server);
                }


            }

            // The returned string is always empty, and onPostExecute ignores it.
            return "";
        }

        @Override
        public void onPostExecute(String result) {

        }
    }
}
