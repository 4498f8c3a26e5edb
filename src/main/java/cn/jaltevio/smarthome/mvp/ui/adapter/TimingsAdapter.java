/*
 * Builds each row of a list of scheduled timers from a `TimingBean`. The JSON command is parsed
 * into a device action to get an open/close label. Then either the cron expression (time, plus a
 * one-off date or a weekday list) or the interval is formatted into the time and repeat text
 * views. The fields `action`, `deviceStatus`, `day`, `month`, `repeaType` and `strArr` are scratch
 * values that `convert` writes and reads during one bind. Toggling the row's switch reports the
 * checked state and adapter position to the registered `TimSwitchBottonListener`.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneTimingActivity;
import cn.jaltevio.smarthome.mvp.utils.SwitchButton;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import timber.log.Timber;

public class TimingsAdapter extends BaseQuickAdapter<TimingBean, BaseViewHolder> {

    private Context context;
    private String[] strArr;
    private boolean isActive;
    private String repeaType;
    private TbDevice action;
    private boolean switchX;//状态

    private String day;
    private String month;
    private String deviceStatus;
    private boolean timeOut;



    public TimingsAdapter(List<TimingBean> datas, SceneTimingActivity activity) {
        super(R.layout.item_timing_view, datas);
        // The activity is kept only as a `Context` for colour lookups in `convert`.
        context = activity;
    }

    private TimSwitchBottonListener timSwitchBottonListener;

    public void setTimSwitchBottonListener(TimSwitchBottonListener timSwitchBottonListener) {
        this.timSwitchBottonListener = timSwitchBottonListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TimingBean item) {
        Timber.d("TimingBean--- " + item);
        String command = item.getCommand();
        // Reset before parsing so that a row with an empty command does not show the action label
        // left over from the previously bound row.
        action = null;
        deviceStatus = "";
        if (!TextUtils.isEmpty(command))
            action = MyJson.gson.fromJson(command, TbDevice.class);

        // The open/close label is set only when the parsed command carries a switch value.
        // `isOpen()` picks which of the two labels is used.
        if (!Utils.isNullOrEmpty(action) && !TextUtils.isEmpty(action.getSwitchX())) {
            switchX = action.isOpen();
            if (switchX) {
                deviceStatus = "动作为打开";
            } else {
                deviceStatus = "动作为关闭";
            }
        }

        String str = item.getCronExpression();
        String interv = item.getIntervala();
        // The cron fields are read by index after splitting on whitespace: a[1] minute, a[2] hour,
        // a[3] day, a[4] month, a[5] weekday. For example, "0 5 8 ? * 2,4" shows "08:05" with
        // `repeaType` "2,4". "0 30 7 15 6 ?" shows "07:30" with day "15", month "6" and
        // `repeaType` "?".
        if (!TextUtils.isEmpty(str) && !"empty".equals(str)) {
            String[] a = str.split("\\s+");
            Timber.d("TimingBean0--- " + str);

            //日期后期处理  a[1] 分钟   a[2] 小时
            if (a[1].length() == 1) {
                a[1] = "0" + a[1];
            }
            if (a[2].length() == 1) {
                a[2] = "0" + a[2];
            }

            if (a != null && a.length >= 4) {
                this.day = a[3];
            }
            if (a != null && a.length >= 5) {
                this.month = a[4];
            }
            helper.setText(R.id.tv_time, a[2] + ":" + a[1]);

            if (a != null && a.length >= 6) {
                repeaType = a[5];//星期
            }
        } else if (!TextUtils.isEmpty(interv)) {
            String[] a = interv.split(":");
            String time = "";
            String externaltype = item.getExternalType();
            // Cloud intervals are a millisecond count converted to whole seconds. For example,
            // "5400000" gives 5400 s, so sumHour is 1 and min is 30, shown as "1小时30分钟". "1800000"
            // gives "30分钟". A value that fails to parse stays 0 and shows "0分钟".
            if ("iot-cloud".equals(externaltype)) {//云端定时
                int intervala = 0;
                try {
                    intervala = Integer.parseInt(interv) / 1000;
                } catch (Throwable ignored) {
                }
                int sumHour = intervala / 3600;
                int min = (intervala % 3600) / 60;
                if (sumHour == 0) {
                    time = min + "分钟";
                } else {
                    time = sumHour + "小时" + min + "分钟";
                }
            } else {
                // Other intervals are "hours:minutes". "0:45" shows only "45分钟", and "2:15" shows
                // "2小时15分钟".
                if ("0".equals(a[0])) {
                    time = a[1] + "分钟";
                } else {
                    time = a[0] + "小时" + a[1] + "分钟";
                }
            }
            Timber.d("intervala------%s", interv);
            helper.setText(R.id.tv_time, time);
            helper.setText(R.id.tv_weeks, "重复执行," + deviceStatus);

            // Cleared so the weekday block below does not overwrite the interval text just set.
            repeaType = null;
        }
        if (!TextUtils.isEmpty(repeaType)) {
            StringBuilder builder = new StringBuilder();
            // A "?" weekday field marks a one-off run, shown as month-day, e.g. "6-15执行一次".
            if (repeaType.equals("?")) {
                helper.setText(R.id.tv_weeks, month + "-" + day + "执行一次," + deviceStatus);
            } else {
                // Single-character values are wrapped as a one-element array; longer values are
                // split on commas.
                if (repeaType.length() > 1) {
                    strArr = repeaType.split(",");
                } else {
                    strArr = new String[1];
                    strArr[0] = repeaType;
                }
                // Cloud timers number weekdays 1=Sunday to 7=Saturday. Their label is taken from
                // the item's status flag rather than from the command. Day names are joined with
                // no separator in input order, so "2,4" gives "周一周三". Codes outside 1–7 add
                // nothing.
                if ("iot-cloud".equals(item.getExternalType())){//注意默认为周日1、周一2

                    if (!item.isStatus()) {
                        deviceStatus = "动作为关闭";
                    } else {
                        deviceStatus = "动作为打开";
                    }

                    for (int i = 0; i < strArr.length; i++) {
                        if ("1".equals(strArr[i])) {
                            builder.append("周日");
                        }
                        if ("2".equals(strArr[i])) {
                            builder.append("周一");
                        }
                        if ("3".equals(strArr[i])) {
                            builder.append("周二");
                        }
                        if ("4".equals(strArr[i])) {
                            builder.append("周三");
                        }
                        if ("5".equals(strArr[i])) {
                            builder.append("周四");
                        }
                        if ("6".equals(strArr[i])) {
                            builder.append("周五");
                        }
                        if ("7".equals(strArr[i])) {
                            builder.append("周六");
                        }
                    }

                }else {//注意默认为周日0、周一1
                    for (int i = 0; i < strArr.length; i++) {
                        if ("0".equals(strArr[i])) {
                            builder.append("周日");
                        }
                        if ("1".equals(strArr[i])) {
                            builder.append("周一");
                        }
                        if ("2".equals(strArr[i])) {
                            builder.append("周二");
                        }
                        if ("3".equals(strArr[i])) {
                            builder.append("周三");
                        }
                        if ("4".equals(strArr[i])) {
                            builder.append("周四");
                        }
                        if ("5".equals(strArr[i])) {
                            builder.append("周五");
                        }
                        if ("6".equals(strArr[i])) {
                            builder.append("周六");
                        }
                    }
                }
                helper.setText(R.id.tv_weeks, "重复,每" + builder.toString() + "," + deviceStatus);
            }
        }
        Timber.d("repeaType  "+repeaType);
        isActive = item.isStatus();

        SwitchButton switchButton = helper.getView(R.id.sb_check);
        // Inactive timers get grey text, and active ones black, so both colours are set explicitly
        // for recycled rows.
        if (!isActive) {
            ((TextView)helper.getView(R.id.tv_time)).setTextColor(context.getResources().getColor(R.color.c98a0a9));
            ((TextView)helper.getView(R.id.tv_weeks)).setTextColor(context.getResources().getColor(R.color.c98a0a9));
        }else {
            ((TextView)helper.getView(R.id.tv_time)).setTextColor(context.getResources().getColor(R.color.black));
            ((TextView)helper.getView(R.id.tv_weeks)).setTextColor(context.getResources().getColor(R.color.black));
        }
        timeOut = item.getTimeout();
        // Expired timers keep their displayed state but the user cannot toggle them.
        switchButton.setEnabled(!timeOut);//已过期的定时不可开关
        // The listener is cleared before setting the bound state, so a listener attached in an
        // earlier bind of this recycled view is not triggered by the programmatic change.
        switchButton.setOnCheckedChangeListener(null);
        switchButton.setCheckedImmediatelyNoEvent(isActive);
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The position is read at click time rather than captured at bind, so it reflects
                // the row's current place in the adapter.
                int position = helper.getAdapterPosition();
                if (timSwitchBottonListener != null) {
                    timSwitchBottonListener.onCheckedChanged(isChecked, position);
                }
            }
        });


    }


    /**
     * Callback receiving the new checked state and the row's adapter position, for the host to act
     * on.
     */
    public interface TimSwitchBottonListener {
        void onCheckedChanged(boolean isChecked, int position);
    }

}
