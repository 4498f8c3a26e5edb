/*
 * Shows one timing per row inside the device or scene rows. setData builds a clock-time text from
 * the cron hour and minute, plus an action name from TimeLineTodayAdapter. It then builds the
 * schedule text from the cron expression, or from the interval when the cron is blank or "empty",
 * and sets the switch from isStatus. The outer adapters listen for taps on this row's switch and
 * body, and report them through OnClickSecondSearch, which is declared here.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.TimingSecondEntity;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import timber.log.Timber;

public class TimingSecondSearchAdapter extends DefaultAdapter<TimingSecondEntity> {

    public TimingSecondSearchAdapter(List<TimingSecondEntity> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<TimingSecondEntity> getHolder(View v, int viewType) {
        return new TimeLineHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.smarthome_layout_timing_second_content_item;
    }

    @Override
    public int getItemCount() {
        if (mInfos == null || mInfos.size() == 0) {
            return 0;
        }
        return super.getItemCount();
    }


    /**
     * Static, so the holder holds no adapter instance; everything it shows comes from the entity
     * given to setData.
     */
    public static class TimeLineHolder extends BaseHolder<TimingSecondEntity> {

        @BindView(R2.id.tv_open_time)
        TextView tvOpenTime;
        @BindView(R2.id.tv_close_time)
        TextView tvCloseTime;
        @BindView(R2.id.tv_week_time)
        TextView tvWeekTime;
        @BindView(R2.id.iv_open_and_close)
        ImageView ivOpenAndClose;
        @BindView(R2.id.fl_content)
        ViewGroup flContent;

        TimeLineHolder(View itemView) {
            super(itemView);

        }

        @Override
        public void setData(TimingSecondEntity data, int position) {
            Timber.d( "TimingSecondSearchAdapter--- " + data);
            int cronHour = data.getCronHour();
            int cronMinutes = data.getCronMinutes();
            // Zero-pads values up to 9. Hour 7 and minute 5 give "07:05", while 12 stays "12".
            String hour = cronHour > 9 ? String.valueOf(cronHour) : "0".concat(String.valueOf(cronHour));
            String minute = cronMinutes > 9 ? String.valueOf(cronMinutes) : "0".concat(String.valueOf(cronMinutes));
            // A null command, as a cloud timing has, counts as not "ON".
            tvOpenTime.setText(hour.concat(":").concat(minute).concat("  ").concat(TimeLineTodayAdapter.getActionByType(data.getType(),data.getCommand() != null && data.getCommand().contains("ON"))));
            // Only the scene type touches the close-time view here, and it hides it.
            if ("scene".equals(data.getType())) {
                tvCloseTime.setVisibility(View.GONE);
            }
            String command = data.getCommand();
            String intervala = data.getIntervala();
            // Starting from an empty TbDevice keeps tbDevice non-null below when the command is
            // blank and nothing is parsed.
            TbDevice tbDevice = new TbDevice();
            String type = "动作为打开";
            if (!TextUtils.isEmpty(command)) {
                tbDevice = MyJson.gson.fromJson(command,TbDevice.class);
            }
            // The default action label changes only when the device has a non-empty switch value
            // and isOpen is false.
            if (!TextUtils.isEmpty(tbDevice.getSwitchX()) && !tbDevice.isOpen()) {
                type = "动作为关闭";
            }
            String cronExpression = data.getCronExpression();
            tvWeekTime.setText("");

            // Cron text wins over the interval. If both are empty, or cron is "empty" and there is
            // no interval, the week text stays blank.
            if (!TextUtils.isEmpty(cronExpression) && !"empty".equals(cronExpression)) {

                // One-time timings take their day and month from the cron fields instead of from
                // the week string.
                if (data.getCronWeekStr().equals("一次")){
                    Timber.d( "cronExpression---- " + cronExpression);
                    if (!TextUtils.isEmpty(cronExpression)) {
                        String[] split = cronExpression.split(" ");
                        // Needs at least six space-separated fields. For "s m h D M w" the text
                        // becomes "M-D", then the one-time label, a comma and the action label. A
                        // shorter expression leaves the week text blank.
                        if (split.length>5){
                            String day = split[3];
                            String month = split[4];
                            Timber.d( "day--- " + day + "----------"+month);
                            tvWeekTime.setText(month.concat("-").concat(day).concat("执行一次").concat(",").concat(type));
                        }
                    }
                } else {
                    tvWeekTime.setText(data.getCronWeekStr().concat(",").concat(type));
                }
            } else if (!TextUtils.isEmpty(intervala)) {
                // intervala is read as hours:minutes. "2:30" shows 2 hours and 30 minutes in the
                // unit labels, while "0:15" drops the hour part.
                String[] split = intervala.split(":");
                String timing;
                if ("0".equals(split[0])) {
                    timing = split[1]+"分钟";
                } else {
                    timing = split[0]+"小时"+split[1]+ "分钟";
                }
                // Overwrites the clock-time text set earlier, so an interval timing shows its
                // period instead of an hour and minute.
                tvOpenTime.setText(timing);
                tvWeekTime.setText("重复执行,".concat(type));
            }

            // The switch is selected exactly when status is true. An outer adapter's
            // notifyItemChanged redraws it from that value.
            if (data.isStatus()) {
                ivOpenAndClose.setSelected(true);
            } else {
                ivOpenAndClose.setSelected(false);
            }
            // The outer adapters' item listeners compare the clicked view's id with exactly these
            // two: iv_open_and_close and fl_content.
            ivOpenAndClose.setOnClickListener(this);
            flContent.setOnClickListener(this);
        }

        @Override
        protected void onRelease() {
            super.onRelease();
            tvOpenTime = null;
            tvCloseTime = null;
            tvWeekTime = null;
            ivOpenAndClose = null;
        }
    }

    /**
     * Set on either outer adapter. onClickTimingEdit gets the tapped timing and its nested index.
     * onClickSwitch gets the timing id, the new switch state, and the outer and nested indexes.
     */
    public interface OnClickSecondSearch {
        void onClickTimingEdit(TimingSecondEntity entity, int position);

        void onClickSwitch(String timingId, boolean checked, int firstPosition, int position);
    }
}
