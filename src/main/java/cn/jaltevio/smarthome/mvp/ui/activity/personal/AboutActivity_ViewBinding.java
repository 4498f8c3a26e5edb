/*
 * Wires AboutActivity to its layout with ButterKnife. The constructor looks up each required view
 * by id, casts it to the field's type and stores it on the activity, then attaches debouncing
 * click listeners that forward to onViewClicked. unbind reverses this once, clearing the fields
 * and detaching the listeners so the activity's views are no longer referenced from here.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class AboutActivity_ViewBinding implements Unbinder {
	private AboutActivity target;

	private View btnUpdateView;
	private View rlLeftsureBlackView;

	@UiThread
	public AboutActivity_ViewBinding(AboutActivity target) {
		// The window's decor view is the search root, so every id must be present in the
		// activity's inflated content or the required lookup fails.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AboutActivity_ViewBinding(final AboutActivity target, View source) {
		this.target = target;

		View view;
		target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
		target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		// The update button and the back row are found as plain views first, so the same reference
		// can be kept and its listener detached in unbind.
		view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
		target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
		btnUpdateView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
		view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
		target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
		rlLeftsureBlackView = view;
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
		AboutActivity target = this.target;
		// A second unbind fails here, because the first call already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivLeftbackBlack = null;
		target.toolbarTitleBlack = null;
		target.toolbar = null;
		target.btnUpdate = null;
		target.tvVersion = null;
		target.rlLeftsureBlack = null;

		// The listeners are removed through the references stored in the constructor, after the
		// activity fields have been cleared.
		btnUpdateView.setOnClickListener(null);
		btnUpdateView = null;
		rlLeftsureBlackView.setOnClickListener(null);
		rlLeftsureBlackView = null;
	}
}
