/*
 * Binds HouseLocationActivity's layout views to its fields and sends clicks on three of them (the
 * left and right toolbar RelativeLayouts and the location TextView) to its onViewClicked; unbind
 * reverses all of it. Each required view is found by id under the given root and cast to the
 * field's type, and a missing id or wrong type throws with the quoted field description. The three
 * clickable views are also held in private fields, so unbind can still detach their listeners
 * after the activity's own fields are nulled. A binding can be unbound only once.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

import com.amap.api.maps2d.MapView;

public class HouseLocationActivity_ViewBinding implements Unbinder
{
	/**
	 * Set to null by unbind; that null is how a second unbind is detected.
	 */
	private HouseLocationActivity target;

	/**
	 * Kept only so unbind can remove click listeners, because the matching target fields are
	 * cleared before that step.
	 */
	private View rlLeftsureBlackView;
	private View rlRightsureBlackView;
	private View tvLocationView;

	public HouseLocationActivity_ViewBinding(HouseLocationActivity target)
	{
		// Looks views up under the window's decor view, so it only finds views once the activity's
		// content is set.
		this(target, target.getWindow().getDecorView());
	}

	public HouseLocationActivity_ViewBinding(final HouseLocationActivity target, View source)
	{
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
		target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
		rlLeftsureBlackView = view;
		// The debouncing listener ignores further clicks until a reset posted to the main thread
		// has run, so rapid taps do not call onViewClicked twice in a row.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onViewClicked(v);
			}
		});
		// Views without a click handler use findRequiredViewAsType, which does the lookup and the
		// cast in one call.
		target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
		target.toobalSureBlack = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
		view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onViewClicked'");
		target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
		rlRightsureBlackView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onViewClicked(v);
			}
		});
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
		view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
		target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
		tvLocationView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onViewClicked(v);
			}
		});
		target.imageViewIcon = Utils.findRequiredViewAsType(source, R.id.imageView_icon, "field 'imageViewIcon'", ImageView.class);
	}

	@Override
	public void unbind()
	{
		HouseLocationActivity target = this.target;
		if(target == null)
		{
			// Unbinding twice fails fast here instead of touching already cleared fields.
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.rlLeftsureBlack = null;
		target.toolbarTitleBlack = null;
		target.toobalSureBlack = null;
		target.rlRightsureBlack = null;
		target.toolbar = null;
		target.mapView = null;
		target.tvLocation = null;
		target.imageViewIcon = null;

		// Removing the listeners drops the anonymous listeners, each of which captures the target
		// activity.
		rlLeftsureBlackView.setOnClickListener(null);
		rlLeftsureBlackView = null;
		rlRightsureBlackView.setOnClickListener(null);
		rlRightsureBlackView = null;
		tvLocationView.setOnClickListener(null);
		tvLocationView = null;
	}
}
