/*
 * Lists SceneBean entries, one row per entry, showing each scene's name. It uses the same
 * smarthome_layout_timing_add_item layout as the device list, so both lists share one row design.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class TimingAddChooseSceneAdapter extends DefaultAdapter<SceneBean> {

	public TimingAddChooseSceneAdapter(List<SceneBean> infos) {
		super(infos);
	}

	@Override
	public int getLayoutId(int viewType) {
		return R.layout.smarthome_layout_timing_add_item;
	}

	@Override
	public BaseHolder<SceneBean> getHolder(View v, int viewType) {
		return new TimingAddChooseSceneItemHolder(v);
	}

	/**
	 * mName is filled from tv_name through the holder's view binding before setData is called.
	 * setData only writes the scene name into it.
	 */
	static class TimingAddChooseSceneItemHolder extends BaseHolder<SceneBean> {
		@BindView(R2.id.tv_name)
		TextView mName;

		public TimingAddChooseSceneItemHolder(View itemView) {
			super(itemView);
		}

		@Override
		public void setData(SceneBean data, int position) {
			this.mName.setText(data.getSceneName());
		}

		@Override
		protected void onRelease() {
			// Drops the view reference when the holder is released.
			this.mName = null;
		}
	}
}
