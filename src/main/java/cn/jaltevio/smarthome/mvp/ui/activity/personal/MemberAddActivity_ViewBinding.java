/*
 * Binds MemberAddActivity's seven layout views to its fields and sends clicks on the back
 * RelativeLayout and the invite button to onViewClicked; unbind reverses this. Each view is found
 * by id under the root, and a missing id or wrong type throws with the quoted field description.
 * The back layout and the button are also held privately, so unbind can remove their listeners
 * after the activity's fields are nulled. A binding can be unbound once; after that target is null
 * and a repeat call throws.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class MemberAddActivity_ViewBinding implements Unbinder
{
	private MemberAddActivity target;

	private View rlLeftsureBlackView;
	private View btnSenInviteView;

	public MemberAddActivity_ViewBinding(MemberAddActivity target)
	{
		// Roots the lookups at the window's decor view, so the content must already be set.
		this(target, target.getWindow().getDecorView());
	}

	public MemberAddActivity_ViewBinding(final MemberAddActivity target, View source)
	{
		this.target = target;

		View view;
		target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
		target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
		rlLeftsureBlackView = view;
		// The debounced listener ignores a repeat tap until the main thread has reset it.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onViewClicked(v);
			}
		});
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
		// The invite button gets its listener whatever its background shows, so every tap that
		// passes the debounce reaches onViewClicked.
		view = Utils.findRequiredView(source, R.id.btn_sen_invite, "field 'btnSenInvite' and method 'onViewClicked'");
		target.btnSenInvite = Utils.castView(view, R.id.btn_sen_invite, "field 'btnSenInvite'", Button.class);
		btnSenInviteView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onViewClicked(v);
			}
		});
		target.toobalSureBlack = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
		target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
	}

	@Override
	public void unbind()
	{
		MemberAddActivity target = this.target;
		if(target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared first, so a repeated unbind throws above.
		this.target = null;

		target.ivLeftbackBlack = null;
		target.rlLeftsureBlack = null;
		target.toolbar = null;
		target.etMobile = null;
		target.btnSenInvite = null;
		target.toobalSureBlack = null;
		target.toolbarTitleBlack = null;

		// Removing the listeners releases the anonymous classes that capture the activity.
		rlLeftsureBlackView.setOnClickListener(null);
		rlLeftsureBlackView = null;
		btnSenInviteView.setOnClickListener(null);
		btnSenInviteView = null;
	}
}
