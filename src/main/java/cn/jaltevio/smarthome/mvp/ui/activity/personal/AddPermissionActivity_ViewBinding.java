/*
 * Binds AddPermissionActivity's title, toolbar, select row and device list by id. Clicks on the
 * select row and the back arrow are routed to onViewClicked through debouncing listeners. unbind
 * may run once; it nulls the bound fields and removes both listeners.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class AddPermissionActivity_ViewBinding implements Unbinder {
	private AddPermissionActivity target;

	private View selectDeviceView;
	private View ivLeftbackBlackView;

	@UiThread
	public AddPermissionActivity_ViewBinding(AddPermissionActivity target) {
		// Searching from the decor view means every id must exist in the layout returned by
		// initView.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AddPermissionActivity_ViewBinding(final AddPermissionActivity target, View source) {
		this.target = target;

		View view;
		target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'title'", TextView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		view = Utils.findRequiredView(source, R.id.select_device, "field 'selectDevice' and method 'onViewClicked'");
		target.selectDevice = Utils.castView(view, R.id.select_device, "field 'selectDevice'", RelativeLayout.class);
		selectDeviceView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.deviceRecycle = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'deviceRecycle'", RecyclerView.class);
		// The back arrow has no field on the activity; only its view is kept here so its listener
		// can be removed later.
		view = Utils.findRequiredView(source, R.id.iv_leftback_black, "method 'onViewClicked'");
		ivLeftbackBlackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		AddPermissionActivity target = this.target;
		// A second call throws, because the first call cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.title = null;
		target.toolbar = null;
		target.selectDevice = null;
		target.deviceRecycle = null;

		// The listeners are detached after the fields are cleared, through the references stored
		// in the constructor.
		selectDeviceView.setOnClickListener(null);
		selectDeviceView = null;
		ivLeftbackBlackView.setOnClickListener(null);
		ivLeftbackBlackView = null;
	}
}
