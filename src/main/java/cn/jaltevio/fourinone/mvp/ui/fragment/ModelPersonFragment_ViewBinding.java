/*
 * Links the fragment to its inflated layout: it finds the list and the share panel, stores them in
 * the fragment's fields, and gives eight views click listeners that all call onClickView. The
 * fragment builds it through ButterKnife.bind in initView and calls unbind in onDestroy, which
 * clears the fields and detaches every listener. The lookups are required, so a layout without one
 * of these ids fails at bind time.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;

public class ModelPersonFragment_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind; a null value marks the bindings as already cleared.
	 */
	private ModelPersonFragment target;
	
	/**
	 * Each clicked view is kept so unbind can remove its listener later.
	 */
	private View flShareView;
	private View tvSaveModelView;
	private View btnCancelView;
	private View llFriendsView;
	private View llZoneView;
	private View llWxView;
	private View llQqView;
	private View llCokPhoneView;
	
	public ModelPersonFragment_ViewBinding(ModelPersonFragment target, View source) {
		this.target = target;
		
		// Throws an exception naming the field when the id is not in the layout or the view is not
		// a RecyclerView.
		target.rvModelCloud = Utils.findRequiredViewAsType(source, R.id.rv_model_cloud, "field 'rvModelCloud'", RecyclerView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.fl_share, "field 'flShare' and method 'onClickView'");
		// fl_share is both a field and a click target, so it is cast to ViewGroup and also given a
		// listener.
		target.flShare = Utils.castView(view, R.id.fl_share, "field 'flShare'", ViewGroup.class);
		flShareView = view;
		// DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which
		// forwards the clicked view to onClickView.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClickView(clicked);
			}
		});
		// The remaining views only receive click listeners; the fragment has no field for them.
		view = Utils.findRequiredView(source, R.id.tv_save_model, "method 'onClickView'");
		tvSaveModelView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClickView(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClickView'");
		btnCancelView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClickView(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_friends, "method 'onClickView'");
		llFriendsView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClickView(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_zone, "method 'onClickView'");
		llZoneView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClickView(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_wx, "method 'onClickView'");
		llWxView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClickView(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_qq, "method 'onClickView'");
		llQqView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClickView(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_cok_phone, "method 'onClickView'");
		llCokPhoneView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClickView(clicked);
			}
		});
	}
	
	@Override
	public void unbind() {
		ModelPersonFragment target = this.target;
		// A second unbind throws; the fragment nulls its unbinder after the first call, so this is
		// not reached from onDestroy.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		// Clears the fragment's view fields so they no longer point into the destroyed layout.
		target.rvModelCloud = null;
		target.flShare = null;
		
		// Removing each listener stops the views from referring to this binding and through it to
		// the fragment.
		flShareView.setOnClickListener(null);
		flShareView = null;
		tvSaveModelView.setOnClickListener(null);
		tvSaveModelView = null;
		btnCancelView.setOnClickListener(null);
		btnCancelView = null;
		llFriendsView.setOnClickListener(null);
		llFriendsView = null;
		llZoneView.setOnClickListener(null);
		llZoneView = null;
		llWxView.setOnClickListener(null);
		llWxView = null;
		llQqView.setOnClickListener(null);
		llQqView = null;
		llCokPhoneView.setOnClickListener(null);
		llCokPhoneView = null;
	}
}
