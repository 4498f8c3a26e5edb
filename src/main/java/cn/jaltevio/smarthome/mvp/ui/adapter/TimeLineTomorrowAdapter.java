/*
 * Shows a RecyclerView list of TimeLineTomorrowEntity rows through DefaultAdapter, all using one
 * item layout. Each TimeLineHolder fills its row from one entity: icon, room, name, action label,
 * time and switch state. The icon and action lookups are reused from TimeLineTodayAdapter. A long
 * press on a row reports the entity and its position to the listener registered with
 * setOnItemLongClickListener.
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
import cn.jaltevio.smarthome.mvp.http.entity.TimeLineTomorrowEntity;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import timber.log.Timber;

/**
 * 时间轴
 */
public class TimeLineTomorrowAdapter extends DefaultAdapter<TimeLineTomorrowEntity> {

	/**
	 * Stays null until setOnItemLongClickListener is called; while it is null, long presses return
	 * false, so the event is not consumed.
	 */
	private OnRecyclerViewItemLongClickListener mOnItemLongClickListener = null;

	public TimeLineTomorrowAdapter(List<TimeLineTomorrowEntity> infos) {
		super(infos);
	}

	@Override
	public int getLayoutId(int viewType) {
		return R.layout.smarthome_layout_time_line_content_item;
	}

	@Override
	public BaseHolder<TimeLineTomorrowEntity> getHolder(View v, int viewType) {
		return new TimeLineHolder(v);
	}

	@Override
	public int getItemCount() {
		// A null or empty list reports zero rows; otherwise the base adapter's count is used.
		return mInfos == null || mInfos.size() == 0 ? 0 : super.getItemCount();
	}

	public class TimeLineHolder extends BaseHolder<TimeLineTomorrowEntity> {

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
		public void setData(TimeLineTomorrowEntity data, int position) {
			Timber.d("TimeLineTomorrowEntity-------%s",data);
			// The icon is set only when the lookup returns a positive resource id; otherwise
			// ivTimerIcon keeps whatever image it already showed.
			int resourcesIconByType = TimeLineTodayAdapter.getResourcesIconByType(data.getType(), data.isStatus());

			if (resourcesIconByType > 0) {
				ivTimerIcon.setImageResource(resourcesIconByType);
			}
			ivRoomName.setText(data.getPosition());

			// The background selection is cleared first, so a reused row does not keep an earlier
			// "on" state. Only device rows set it again below.
			ivTimerBg.setSelected(false);

			// For "iot-cloud" rows, only scene rows get the label "执行" and all others are blank.
			// Any other row takes its label from its type and from whether its command contains
			// "ON".
			if (!TextUtils.isEmpty(data.getExternalType()) && data.getExternalType().equals("iot-cloud")) {
				if (!TextUtils.isEmpty(data.getType()) && "scene".equals(data.getType())) {
					tvAction.setText("执行");
				} else {
					tvAction.setText("");
				}
			} else {
				if (TextUtils.isEmpty(data.getCommand())) {
					// A non-cloud row without a command shows no action text.
					tvAction.setText("");
				} else {
					tvAction.setText(TimeLineTodayAdapter.getActionByType(data.getType(), data.getCommand().contains("ON")));
				}
			}

			// This runs after the label logic above, so it overrides it. Device rows select the
			// background when their command contains "ON", and a device of class "television"
			// always shows "执行".
			if ("device".equals(data.getType())) {
				ivTimerBg.setSelected(data.getCommand() != null && data.getCommand().contains("ON"));
				if (data.getClassCode() != null && "television".equals(data.getClassCode())){
					tvAction.setText("执行");
				}
			}

			ivSceneName.setText(data.getTypeName());

			String timingDateTime = data.getTimingDateTime();
			// The raw timing date-time string is converted for display by
			// CommonUtils.getTimeByDate before it is shown.
			String timeByDate = CommonUtils.getTimeByDate(timingDateTime);


			tvTimerTime.setText(timeByDate);


			// The timeline connector image is hidden on every row of this list.
			ivTimeLine.setVisibility(View.GONE);

			itemView.setEnabled(true);         //设置禁用，或者启用


			if (data.isStatus()) {
				ivTimerSwitch.setSelected(true);

			} else {
				ivTimerSwitch.setSelected(false);
			}

			// The holder itself is passed as the switch's click listener, so switch taps are
			// handled by the holder's click handling.
			ivTimerSwitch.setOnClickListener(this);
			// A new long-press listener is attached on each bind, so it always reports this row's
			// current data and position.
			itemView.setOnLongClickListener(v -> {
				if (mOnItemLongClickListener != null) {
					mOnItemLongClickListener.onItemClick(data, position);
					return true;
				} else {
					return false;
				}

			});
		}

		@Override
		protected void onRelease() {
			this.ivTimerIcon = null;
			this.tvTimerTime = null;
			this.ivTimerBg = null;
			this.ivRoomName = null;
			this.ivSceneName = null;
			this.ivTimerSwitch = null;
		}
	}

	/**
	 * Called on a long press with the row's entity (passed as a TimeLineEntity) and its adapter
	 * position.
	 */
	public interface OnRecyclerViewItemLongClickListener {
		void onItemClick(TimeLineEntity data, int position);
	}

	public void setOnItemLongClickListener(OnRecyclerViewItemLongClickListener onItemLongClickListener) {
		mOnItemLongClickListener = onItemLongClickListener;
	}


}
