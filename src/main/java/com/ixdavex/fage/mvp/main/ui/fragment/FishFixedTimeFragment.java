/*
 * Edits a repeating feeding task: the task at index 12 in FFSingleTaskManage fills a switch, a
 * feed-count field and hour/minute wheels, and changes go to the server through
 * FFSingleUserManage. initData sets up the wheels and the count watcher before loading the cached
 * task. The hosting FishFeedMainActivity calls fixedTimeListener with position 1 to reload the
 * same values. Toggling the switch or tapping the update row starts IAsyncTask. It reads the
 * widgets on the UI thread, builds a copy of the cached task, and updates it when taskID is
 * non-empty or adds it otherwise; the cache is changed only on code 1.
 */
package com.ixdavex.fage.mvp.main.ui.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixdavex.fage.R;
import com.ixdavex.fage.base.FFSingleDevListManage;
import com.ixdavex.fage.base.FFSingleTaskManage;
import com.ixdavex.fage.base.FFSingleUserManage;
import com.ixdavex.fage.bean.TaskBean;
import com.ixdavex.fage.mvp.main.ui.activity.FishFeedMainActivity;
import com.ixdavex.fage.mvp.utils.AlarmClockView;
import com.ixdavex.fage.mvp.utils.FixedTimeListener;
import com.ixdavex.fage.mvp.utils.SwitchButton;
import com.ixdavex.fage.mvp.utils.WheelView;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.Arrays;

import timber.log.Timber;

/**
 * Must be attached to a FishFeedMainActivity, because onAttach casts the context to it to register
 * as its fixed-time listener.
 */
public class FishFixedTimeFragment extends BaseFragment implements FixedTimeListener {
    @BindView(R.id.rl_update_timing)
    RelativeLayout RlUpdateTiming;
    @BindView(R.id.tv_feed_reduce)
    TextView tvFeedReduce;
    @BindView(R.id.et_feed_num)
    EditText etFeedNum;
    @BindView(R.id.tv_feed_add)
    TextView tvFeedAdd;
    @BindView(R.id.alarmClockView)
    AlarmClockView alarmClockView;
    @BindView(R.id.sb_check)
    SwitchButton sbCheck;
    @BindView(R.id.wheel_hour)
    WheelView wheelHour;
    @BindView(R.id.wheel_minuter)
    WheelView wheelMinuter;
    /**
     * Last count parsed from etFeedNum by the text watcher; the reduce and add buttons step it and
     * write it back into the field, which runs the watcher again.
     */
    private int feedNum;

    public static FishFixedTimeFragment newInstance() {
        return new FishFixedTimeFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fishfeed_fragment_fixed, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initWheel();
        initFeedCount();
        // The widgets are filled with the NoEvent switch setter, so loading the saved state does
        // not start an update.
        TaskBean tp = FFSingleTaskManage.getInstance().getTaskWithIndex(12);
        sbCheck.setCheckedImmediatelyNoEvent(tp.isOpen);
        // Counts outside 0..99 leave the field's current text in place.
        if (tp.feedCount >= 0 && tp.feedCount < 100) {
            etFeedNum.setText(tp.feedCount + "");
        }

        Timber.d("loopMimute----" + tp.loopMimute + "--------" + tp);
        // loopMimute is a total in minutes split into wheel indexes, e.g. 150 gives hour 2 and
        // minute 30; onPreExecute reverses this split.
        int i1 = (tp.loopMimute % 60);
        int i2 = tp.loopMimute / 60;
        if (i2 >= 0 && i1 <= 160) {
            wheelHour.setSeletion(i2);
        }
        wheelMinuter.setSeletion(i1);
        // Registered after the initial state is set, so loading in this method does not trigger a
        // send, while each later toggle does.
        sbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                new IAsyncTask().execute();
            }
        });
    }

    private void initWheel() {
        // The hour wheel holds 0..160, so the longest interval is 160*60+59 = 9659 minutes, which
        // fits the short used for loopValue.
        String data[] = new String[161];
        for (int i = 0; i <= 160; i++) {
            data[i] = i + " ";
        }
        wheelHour.setOffset(1);
        wheelHour.setItems(Arrays.asList(data));
        // Default selection, replaced by the saved task's values later in initData.
        wheelHour.setSeletion(1);

        String data1[] = new String[60];
        for (int i = 0; i <= 59; i++) {
            data1[i] = i + " ";
        }
        wheelMinuter.setOffset(1);
        wheelMinuter.setItems(Arrays.asList(data1));
        wheelMinuter.setSeletion(1);

    }

    private void initFeedCount() {
        etFeedNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = etFeedNum.getText().toString().trim();
                // Button states follow the value: below 2 reduce is greyed, 2..98 enables both,
                // above 98 add is greyed; empty text leaves feedNum and the buttons unchanged.
                if (!TextUtils.isEmpty(str)) {
                    feedNum = Integer.parseInt(str);
                    if (feedNum < 2) {
                        tvFeedReduce.setEnabled(false);
                        tvFeedReduce.setTextColor(ContextCompat.getColor(getContext(), R.color.public_color_D0D0D0));
                    } else if (feedNum > 1 && feedNum < 99) {
                        tvFeedReduce.setEnabled(true);
                        tvFeedAdd.setEnabled(true);
                        tvFeedReduce.setTextColor(ContextCompat.getColor(getContext(), R.color.public_color_575757));
                        tvFeedAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.public_color_575757));
                    } else if (feedNum > 98) {
                        tvFeedAdd.setEnabled(false);
                        tvFeedAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.public_color_D0D0D0));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A leading zero is replaced by 1, e.g. typing 05 gives 1 with the cursor after
                // it; the setText re-enters this watcher with "1", which ends the cycle.
                if (s.toString().startsWith("0")) {
                    etFeedNum.setText("1");
                    etFeedNum.setSelection(1);
                }
            }
        });
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void fixedTimeListener(int Position, String param) {
        Timber.d("listener linstenr_dynamic 1" + Position);
        if (Position == 1) {
            TaskBean tp = FFSingleTaskManage.getInstance().getTaskWithIndex(12);
            if (tp != null) {
                sbCheck.setCheckedImmediatelyNoEvent(tp.isOpen);
                if (tp.feedCount >= 0 && tp.feedCount < 100) {
                    etFeedNum.setText(tp.feedCount + "");
                }
                int i1 = (tp.loopMimute % 60);
                int i2 = tp.loopMimute / 60;
                Timber.d("i1----" + i1 + "----i2---" + i2 + "-----" + tp);
                if (i2 >= 0 && i1 <= 160) {
                    wheelHour.setSeletion(i2);
                }
                wheelMinuter.setSeletion(i1);

            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((FishFeedMainActivity) context).setLinstenr_fixed(this);
    }


    @OnClick({R.id.tv_feed_reduce, R.id.tv_feed_add, R.id.rl_update_timing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_feed_reduce:
                if (feedNum > 1) {
                    feedNum = feedNum - 1;
                    etFeedNum.setText(feedNum + "");
                } else {
                    tvFeedReduce.setEnabled(false);
                    tvFeedReduce.setTextColor(ContextCompat.getColor(getContext(), R.color.public_color_D0D0D0));
                }
                break;
            case R.id.tv_feed_add:
                if (feedNum < 100) {
                    feedNum = feedNum + 1;
                    etFeedNum.setText(feedNum + "");
                } else {
                    tvFeedReduce.setEnabled(false);
                    tvFeedReduce.setTextColor(ContextCompat.getColor(getContext(), R.color.public_color_D0D0D0));
                }
                break;
            case R.id.rl_update_timing:
                // The update row sends the task only when the current device's isOffline() returns
                // true; otherwise it shows a toast instead.
                if (FFSingleDevListManage.getInstance().getCurrentDevice().isOffline()) {
                    new IAsyncTask().execute();
                } else {
                    ToastUtils.show(R.string.fishfeed_device_Off_Operate_falie);
                }
                break;

        }
    }

    public void freshTaskData() {
    }

    /**
     * Performs the send in the background; widget values are read in onPreExecute, which runs on
     * the UI thread where the views may be touched.
     */
    private class IAsyncTask extends AsyncTask<String, Integer, String> {

        private String et;
        private boolean checkedState;
        private short loopValue;

        @Override
        public void onPreExecute() {
            et = etFeedNum.getText().toString();
            checkedState = sbCheck.isChecked();
            // Wheel indexes are turned back into minutes, e.g. hour 2 and minute 30 give 150.
            loopValue = (short) (wheelHour.getSeletedIndex() * 60 + wheelMinuter.getSeletedIndex());
        }

        @Override
        public String doInBackground(String... s) {
            TaskBean tp = FFSingleTaskManage.getInstance().getTaskWithIndex(12);
            // The copy lets the cached task stay unchanged until the server reports success.
            TaskBean tb = new TaskBean();
            tb.setTaskVlaueWithTask(tp);
            // An empty count field is sent as 1.
            if (!TextUtils.isEmpty(et)) {
                tb.feedCount = Integer.parseInt(et);
            } else {
                tb.feedCount = 1;
            }
            tb.isOpen = checkedState;
            tb.loopMimute = loopValue;
            // A zero interval is rejected before any server call; onPostExecute does not read the
            // returned "8".
            if (tb.loopMimute == 0) {
                ToastUtils.show(R.string.fishfeed_repeat_feed_time_notice);
                return "8";
            }
            // A non-empty taskID means the task is updated by ID; otherwise it is added. Both
            // calls send the user key (zone followed by phone), the device ID, the task index and
            // six bytes taken from tb.
            if (tp.taskID.length() > 0) {
                int code = FFSingleUserManage.getInstance().updateTaskWithtaskID(FFSingleUserManage.getInstance().getUserZone() + FFSingleUserManage.getInstance().getUserPhone(),
                        FFSingleDevListManage.getInstance().getCurrentDevice().getDeviceId(), tb.taskID,
                        tb.taskIndex, tb.gettaskByte0(), tb.gettaskByte1(), tb.gettaskByte2(), tb.gettaskByte3(), tb.gettaskByte4(), tb.gettaskByte5());
                // Only code 1 copies the new values into the cached task; codes 8 and 7 and every
                // other code just show a message.
                if (code == 1) {
                    tp.setTaskVlaueWithTask(tb);
                    ToastUtils.show(R.string.fishfeed_update_fixed_task_success);
                } else if (code == 8) {
                    ToastUtils.show(R.string.fishfeed_update_task_faile_error_param);
                } else if (code == 7) {
                    ToastUtils.show(R.string.fishfeed_update_task_unlogged);
                } else {
                    ToastUtils.show(R.string.fishfeed_unconnected_server);
                }
            } else {
                int code = FFSingleUserManage.getInstance().addTaskWthContent(FFSingleUserManage.getInstance().getUserZone() + FFSingleUserManage.getInstance().getUserPhone(),
                        FFSingleDevListManage.getInstance().getCurrentDevice().getDeviceId(),
                        tb.taskIndex, tb.gettaskByte0(), tb.gettaskByte1(), tb.gettaskByte2(), tb.gettaskByte3(), tb.gettaskByte4(), tb.gettaskByte5());
                if (code == 1) {
                    tp.setTaskVlaueWithTask(tb);
                    ToastUtils.show(R.string.fishfeed_update_fixed_task_success);
                } else if (code == 8) {
                    ToastUtils.show(R.string.fishfeed_add_task_faile_error_param);
                } else if (code == 7) {
                    ToastUtils.show(R.string.fishfeed_add_task_faile_unlogged);
                } else {
                    ToastUtils.show(R.string.fishfeed_unconnected_server);
                }
            }
            return "";
        }

        @Override
        public void onPostExecute(String result) {
        }
    }
}
