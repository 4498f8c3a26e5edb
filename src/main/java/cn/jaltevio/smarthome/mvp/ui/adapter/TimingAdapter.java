/*
 * Shows a list of timers whose schedule is a cron string with six space-separated fields: seconds,
 * minutes, hours, day, month and weekday. Each row gets a clock time, a repeat or one-time
 * description with the action, and an active switch. Parsing writes into adapter fields that
 * convert resets at the start of each call, so those fields hold only the current row's values.
 * Toggling a row's switch reports the new state and the row's adapter position to
 * TimSwitchBottonListener.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneTimingActivity;
import cn.jaltevio.smarthome.mvp.utils.SwitchButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import timber.log.Timber;

public class TimingAdapter extends BaseQuickAdapter<TbDevice.TimingBean<TbDevice>, BaseViewHolder> {

	/**
	 * 点击监听
	 */
	private TimSwitchBottonListener timSwitchBottonListener;
	private String day;
	private String month;
	private boolean isActive;

	/**
	 * ms
	 */
	private static final int MIN_LIMIT_MS = 500;
	private SparseArray<Long> mIndexToClickTimeHashMap = new SparseArray<>();

	public TimingAdapter(List<TbDevice.TimingBean<TbDevice>> data, SceneTimingActivity context) {
		super(R.layout.item_timing_view, data);
		// The context is kept for resolving text colours in convert.
		this.context = context;
	}

	/**
	 * 点击监听
	 */
	public interface TimSwitchBottonListener {
		/**
		 * Receives the switch's new checked state and the row's adapter position at the time of
		 * the toggle.
		 */
		void onCheckedChanged(boolean isCheck, int position);
	}

	public void setTimSwitchBottonListener(TimSwitchBottonListener timSwitchBottonListener) {
		this.timSwitchBottonListener = timSwitchBottonListener;
	}

	private String repeaType;
	private String[] strArr;
	private Context context;
	private String deviceStatus;
	private boolean switchX;

	@Override
	protected void convert(BaseViewHolder helper, TbDevice.TimingBean<TbDevice> item) {
		//秒 分 时 日 月 星期
		String cron = item.getCron();
		TbDevice action = item.getAction();
		// deviceStatus, day, month and repeaType are adapter fields, so they are cleared here
		// before each row is bound.
		deviceStatus = "";
		day = null;
		month = null;
		repeaType = null;
		// switchX and the action text are taken only when the action has a switch value; otherwise
		// deviceStatus stays empty and the description ends with a bare comma.
		if(!TextUtils.isEmpty(action.getSwitchX())){
			switchX = action.isOpen();
			if(switchX){
				deviceStatus = "动作为打开";
			}else {
				deviceStatus = "动作为关闭";
			}
		}

		Timber.d("TimingAdapter  cron----" + cron);
		if (!TextUtils.isEmpty(cron)) {
			// Example: "0 5 7 ? * 1,3" splits into minutes "5", which is padded to "05", and hours
			// "7", giving "7:05". Here day is "?", month is "*" and repeaType is "1,3". An hour of
			// "0" becomes "00"; other hours are not padded.
			String[] split = cron.split("\\s+");
			if (split[1].length() == 1) {
				split[1] = "0" + split[1];
			}
			if (split[2].equals("0")) {
				split[2] = "00";
			}
			if (split != null && split.length >= 4) {
				day  = split[3];
			}
			if (split != null && split.length >= 5) {
				month  = split[4];
			}

			// Hours then minutes; a single-digit minute is zero-padded, so minute "5" shows as
			// "7:05".
			helper.setText(R.id.tv_time, split[2] + ":" + split[1]);
			if (split != null && split.length >= 6) {
				repeaType  = split[5];
			}
		}
		// With repeaType "1,3" and an action that switches on, the text reads "重复,每周一周三,动作为打开". A
		// weekday of "?" means the timer runs once, shown as month-day, for example
		// "6-15执行一次,...". Only the values 0 to 6 map to day names.
		if (!TextUtils.isEmpty(repeaType)) {
			StringBuilder stringBuilder = new StringBuilder();
			if (!repeaType.equals("?")) {
				// A single-character weekday is used as it is; longer values are split on commas.
				if (repeaType.length() > 1) {
					strArr = repeaType.split(",");
				} else {
					strArr = new String[]{repeaType};
				}
				for (int i = 0; i < strArr.length; i++) {
					if ("0".equals(strArr[i])) {
						stringBuilder.append("周日");
					}
					if ("1".equals(strArr[i])) {
						stringBuilder.append("周一");
					}
					if ("2".equals(strArr[i])) {

						stringBuilder.append("周二");
					}
					if ("3".equals(strArr[i])) {
						stringBuilder.append("周三");
					}
					if ("4".equals(strArr[i])) {
						stringBuilder.append("周四");
					}
					if ("5".equals(strArr[i])) {
						stringBuilder.append("周五");
					}
					if ("6".equals(strArr[i])) {
						stringBuilder.append("周六");
					}
				}
				helper.setText(R.id.tv_weeks, "重复,每" + stringBuilder.toString()+","+deviceStatus);
			} else {
				helper.setText(R.id.tv_weeks, month + "-" + day + "执行一次,"+deviceStatus);
			}
		} else {
			helper.setText(R.id.tv_weeks, "");
		}

		isActive = item.isActive();
		//开启定时
		SwitchButton switchButton = helper.getView(R.id.sb_check);
		// Inactive timers show their time and description in grey, and active timers show them in
		// black.
		if (!isActive) {
			((TextView) helper.getView(R.id.tv_time)).setTextColor(context.getResources().getColor(R.color.c98a0a9));
			((TextView) helper.getView(R.id.tv_weeks)).setTextColor(context.getResources().getColor(R.color.c98a0a9));
		} else {
			((TextView) helper.getView(R.id.tv_time)).setTextColor(context.getResources().getColor(R.color.black));
			((TextView) helper.getView(R.id.tv_weeks)).setTextColor(context.getResources().getColor(R.color.black));
		}

		// The old listener is removed before the state is set, so setting the state of a reused
		// row cannot fire the previous row's callback.
		switchButton.setOnCheckedChangeListener(null);
		switchButton.setCheckedImmediatelyNoEvent(isActive);
		switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The position is read when the switch is toggled, not when the row was bound, so
				// it reflects any moves made since binding.
				int adapterPosition = helper.getAdapterPosition();
				if (timSwitchBottonListener != null) {
					timSwitchBottonListener.onCheckedChanged(isChecked, adapterPosition);
				}
			}
		});
	}


}
