/*
 * Binds HouseUpdateActivity's seven layout views to its fields and sends clicks on the left and
 * right toolbar RelativeLayouts to onViewClicked; unbind clears everything again. Views are found
 * by id under the given root, and a missing id or wrong type throws with the quoted field
 * description. The two clickable views are also held privately, so unbind can remove their
 * listeners after the activity's fields are nulled. After one unbind the target is null, and any
 * further unbind throws.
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
import cn.jaltevio.smarthome.mvp.ui.view.KYEditText;

public class HouseUpdateActivity_ViewBinding implements Unbinder
{
	private HouseUpdateActivity target;

	private View rlLeftsureBlackView;
	private View rlRightsureBlackView;

	public HouseUpdateActivity_ViewBinding(HouseUpdateActivity target)
	{
		// Roots the lookups at the window's decor view, so they only find views already in the
		// content.
		this(target, target.getWindow().getDecorView());
	}

	public HouseUpdateActivity_ViewBinding(final HouseUpdateActivity target, View source)
	{
		this.target = target;

		View view;
		target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
		target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
		rlLeftsureBlackView = view;
		// The debounced listener drops a repeat tap until the main thread resets it; the save path
		// also has its own isFastDoubleClick check.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onViewClicked(v);
			}
		});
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
		// The name field is cast to KYEditText, so the layout view must be that class or a
		// subclass of it.
		target.etHousename = Utils.findRequiredViewAsType(source, R.id.et_housename, "field 'etHousename'", KYEditText.class);
	}

	@Override
	public void unbind()
	{
		HouseUpdateActivity target = this.target;
		if(target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared first, so a repeated unbind throws above.
		this.target = null;

		target.ivLeftbackBlack = null;
		target.rlLeftsureBlack = null;
		target.toolbarTitleBlack = null;
		target.toobalSureBlack = null;
		target.rlRightsureBlack = null;
		target.toolbar = null;
		target.etHousename = null;

		// Removing the listeners releases the anonymous classes that capture the activity.
		rlLeftsureBlackView.setOnClickListener(null);
		rlLeftsureBlackView = null;
		rlRightsureBlackView.setOnClickListener(null);
		rlRightsureBlackView = null;
	}
}
