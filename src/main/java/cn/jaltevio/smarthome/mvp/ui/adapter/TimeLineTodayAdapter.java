/*
 * Shows timed scene, device and linkage entries as a vertical time line. For each entry, the inner
 * TimeLineHolder sets the icon and action label from type, status and command, and prints room,
 * name and time. It then styles the row as enabled or greyed out according to
 * CommonUtils.compareTimeByDate, and for greyed rows it reads the next entry in mInfos to decide
 * whether the connecting line shows. Taps go to the holder as listener, and long presses go to the
 * listener set through setOnItemLongClickListener.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.mvp.http.entity.TimeLineEntity;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import timber.log.Timber;

public class TimeLineTodayAdapter extends DefaultAdapter<TimeLineEntity> {

    public TimeLineTodayAdapter(List<TimeLineEntity> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<TimeLineEntity> getHolder(View v, int viewType) {
        return new TimeLineHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.smarthome_layout_time_line_content_item;
    }

    @Override
    public int getItemCount() {
        if (mInfos == null || mInfos.size() == 0)
            return 0;
        return super.getItemCount();
    }

    /**
     * @param type 类型
     * @return 返回图标
     */
    static int getResourcesIconByType(String type, boolean selected) {
        // Any type other than scene, device or linkage, null included, falls through to 0, which
        // setData treats as keeping the current icon.
        if ("scene".equals(type)) {
            return selected ? R.drawable.smarthome_time_line_scene_action : R.drawable.smarthome_time_line_scene_noaction;
        } else if ("device".equals(type)) {
            return selected ? R.drawable.smarthome_time_line_device_open : R.drawable.smarthome_time_line_device_close;
        } else if ("linkage".equals(type)) {
            return selected ? R.drawable.smarthome_time_line_link_anction : R.drawable.smarthome_time_line_link_noanction;
        }
        return 0;
    }

    /**
     * Builds the action label: scene and linkage show 执行 only when selected and nothing otherwise,
     * a device shows 打开 or 关闭, and an unknown type gives an empty string. For example, type
     * "device" with a command containing "ON" gives 打开.
     */
    static String getActionByType(String type, boolean selected) {
        if ("scene".equals(type)) {
            return !selected ? "" : "执行";
        } else if ("device".equals(type)) {
            return selected ? "打开" : "关闭";
        } else if ("linkage".equals(type)) {
            return !selected ? "" : "执行";
        }
        return "";
    }


    public class TimeLineHolder extends BaseHolder<TimeLineEntity> {

        @BindView(R2.id.iv_timer_icon)
        ImageView ivTimerIcon;
        @BindView(R2.id.tv_timer_time)
        TextView tvTimerTime;
        @BindView(R2.id.iv_timer_bg)
        ImageView ivTimerBg;
        @BindView(R2.id.tv_room_name)
        TextView ivRoomName;
        @BindView(R2.id.tv_scene_name)
        TextView ivSceneName;
        @BindView(R2.id.tv_action)
        TextView tvAction;
        @BindView(R2.id.iv_timer_switch)
        ImageView ivTimerSwitch;
        @BindView(R2.id.iv_time_line)
        ImageView ivTimeLine;

        TimeLineHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(TimeLineEntity data, int position) {
            Timber.d("TimeLineEntity-----%s", data);
            //小图标
            int resourcesIconByType = getResourcesIconByType(data.getType(), data.isStatus());
            // A zero result leaves the icon that this reused view showed last.
            if (resourcesIconByType > 0) {
                ivTimerIcon.setImageResource(resourcesIconByType);
            }

            //房间名
            ivRoomName.setText(data.getPosition());

            //点亮状态
            ivTimerBg.setSelected(false);
            // The label is reset first because the branches below set it only in some cases.
            tvAction.setText("");
            // For iot-cloud entries the command is ignored, and only a scene gets a label.
            if ("iot-cloud".equals(data.getExternalType())) {
                if (!TextUtils.isEmpty(data.getType())) {
                    if ("scene".equals(data.getType())) {
                        tvAction.setText("执行");
                    }
                }
            } else {
                // For other entries, an empty or null command leaves the action text empty.
                if (!TextUtils.isEmpty(data.getCommand()))
                    tvAction.setText(getActionByType(data.getType(), data.getCommand().contains("ON")));
            }

            // For a device entry, the background is lit when the command contains "ON", and a
            // television class replaces the action text with 执行.
            if ("device".equals(data.getType())) {
                ivTimerBg.setSelected(data.getCommand() != null && data.getCommand().contains("ON"));
                if (data.getClassCode() != null && "television".equals(data.getClassCode())) {
                    tvAction.setText("执行");   //该deviceClass为命令设备,不包含开,关
                }
            }

            //场景名
            ivSceneName.setText(data.getTypeName());

            //根据定时时间,设置item样式状态等
            String timingDateTime = data.getTimingDateTime();

            //控制任务 竖线显示状态
            tvTimerTime.setText(CommonUtils.getTimeByDate(timingDateTime));
            // The connecting line starts hidden and only the greyed branch below can show it, so
            // enabled rows never show it.
            ivTimeLine.setVisibility(View.GONE);

            // When compareTimeByDate is true for this entry's time, the row is greyed out,
            // disabled and drawn with the inactive icon, whatever its status.
            if (CommonUtils.compareTimeByDate(timingDateTime)) {
                ivTimerBg.setBackgroundResource(R.drawable.smarthome_two_gray_bg_selector);
                itemView.setEnabled(false);
                ivTimerSwitch.setEnabled(false);

                int resourcesIconByType1 = getResourcesIconByType(data.getType(), false);
                if (resourcesIconByType1 > 0) {
                    ivTimerIcon.setImageResource(resourcesIconByType1);
                }

                if (mInfos != null) {
                    // Trace with three entries whose compareTimeByDate results are true, true,
                    // false. Row 0 hides the line because row 1 is also true, and row 1 shows it
                    // because row 2 is false. Row 2 takes the enabled branch and keeps the line
                    // hidden. If all three were true, only the last row would show it.
                    if (position < mInfos.size() - 1 && !CommonUtils.compareTimeByDate(mInfos.get(position + 1).getTimingDateTime())) {  //小于-1才有竖线
                        ivTimeLine.setVisibility(View.VISIBLE);
                    } else if (position == mInfos.size() - 1) {
                        ivTimeLine.setVisibility(View.VISIBLE);
                    } else {
                        ivTimeLine.setVisibility(View.GONE);
                    }
                }
            } else {
                ivTimerBg.setBackgroundResource(R.drawable.smarthome_yellow_white_bg_selector);
                itemView.setEnabled(true);
                ivTimerSwitch.setEnabled(true);
            }

            if (data.isStatus()) {
                ivTimerSwitch.setSelected(true);
            } else {
                ivTimerSwitch.setSelected(false);
            }
            ivTimerSwitch.setOnClickListener(this);
            itemView.setOnClickListener(this);

            // Returning true consumes the long press only when a listener exists; otherwise the
            // event passes on. The listener is read at press time, so one set after binding still
            // applies.
            itemView.setOnLongClickListener(v -> {  //长按事件
                if (mOnItemLongClickListener != null) {
                    mOnItemLongClickListener.onItemClick(data, position);
                    return true;
                } else
                    return false;
            });
        }

        @Override
        protected void onRelease() {
            ivTimerIcon = null;
            tvTimerTime = null;
            ivTimerBg = null;
            ivRoomName = null;
            ivSceneName = null;
            ivTimerSwitch = null;
        }
    }

    /**
     * This field is shared by every holder of this adapter, and null means long presses are not
     * handled.
     */
    private OnRecyclerViewItemLongClickListener mOnItemLongClickListener = null;

    public void setOnItemLongClickListener(OnRecyclerViewItemLongClickListener itemLongClickListener) {
        mOnItemLongClickListener = itemLongClickListener;
    }

    /**
     * Called on a long press with the pressed entry and the position it had when it was bound.
     */
    public interface OnRecyclerViewItemLongClickListener {
        void onItemClick(TimeLineEntity entity, int position);
    }
}
