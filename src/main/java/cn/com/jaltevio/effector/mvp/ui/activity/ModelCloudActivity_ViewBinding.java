/*
 * Binds the cloud screen's view pager and tab strip into ModelCloudActivity fields, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view. Unbind may
 * run only once, because it clears its target and a second call then throws.
 */
package cn.com.jaltevio.effector.mvp.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.effector.R;

import com.google.android.material.tabs.TabLayout;

public class ModelCloudActivity_ViewBinding implements Unbinder {
    private ModelCloudActivity target;

    public ModelCloudActivity_ViewBinding(ModelCloudActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ModelCloudActivity_ViewBinding(ModelCloudActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent from the layout or the view found
        // there is not a ViewPager.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    }

    @Override
    public void unbind() {
        ModelCloudActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.viewPager = null;
        target.tabs = null;
    }
}
