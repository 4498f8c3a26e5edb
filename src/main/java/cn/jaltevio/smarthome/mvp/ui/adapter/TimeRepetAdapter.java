/*
 * Lists the repeat choices for a timer, one ChooseRepeatBean per row, showing the choice's name
 * and a selection mark when it is selected.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.ChooseRepeatBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import timber.log.Timber;

/**
 * 定时器中设置 重复状态
 *
 */

public class TimeRepetAdapter extends BaseQuickAdapter<ChooseRepeatBean, BaseViewHolder> {

	private Context mContext;

	public TimeRepetAdapter(List<ChooseRepeatBean> titles, Context context) {
		super(R.layout.smarthome_item_weekday, titles);
	}

	@Override
	protected void convert(BaseViewHolder helper, ChooseRepeatBean item) {
		Timber.d("ChooseRepeatBean  %s",item);
		TextView view = helper.getView(R.id.tvWeekDay);
		view.setText(item.getName());
		if (item.isSelect()){
			helper.getView(R.id.ivSelect).setVisibility(View.VISIBLE);
		}else {
			// INVISIBLE hides the mark but keeps its space in the layout, so the row's layout does
			// not shift when the selection changes.
			helper.getView(R.id.ivSelect).setVisibility(View.INVISIBLE);
		}

	}

}
