/*
 * Lists DeviceBySceneBean entries, one row per entry, showing each entry's device name in the
 * smarthome_layout_timing_add_item layout. Each row is bound by a holder that writes the name into
 * its tv_name view.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class TimingAddChooseDeviceAdapter extends DefaultAdapter<DeviceBySceneBean> {

	public TimingAddChooseDeviceAdapter(List<DeviceBySceneBean> infos) {
		super(infos);
	}

	@Override
	public int getLayoutId(int viewType) {
		return R.layout.smarthome_layout_timing_add_item;
	}

	@Override
	public BaseHolder<DeviceBySceneBean> getHolder(View v, int viewType) {
		return new TimingAddChooseDeviceItemHolder(v);
	}
	/**
	 * mName is filled from tv_name through the holder's view binding before setData is called.
	 * setData only writes the entry's device name into it.
	 */
	static class TimingAddChooseDeviceItemHolder extends BaseHolder<DeviceBySceneBean> {
		@BindView(R2.id.tv_name)
		TextView mName;

		public TimingAddChooseDeviceItemHolder(View itemView) {
			super(itemView);
		}

		@Override
		public void setData(DeviceBySceneBean data, int position) {
			this.mName.setText(data.getDeviceName());
		}

		@Override
		protected void onRelease() {
			// Drops the view reference when the holder is released.
			this.mName = null;
		}
	}
}
