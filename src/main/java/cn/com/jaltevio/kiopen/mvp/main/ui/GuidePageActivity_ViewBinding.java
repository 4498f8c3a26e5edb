/*
 * Fills GuidePageActivity's pager and dot-container fields from the layout and clears them again
 * in unbind. Both lookups are required, so a missing id or a wrong view type fails at bind time,
 * and a second unbind call throws because target is already null.
 */
package cn.com.jaltevio.kiopen.mvp.main.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

public class GuidePageActivity_ViewBinding implements Unbinder {
    private GuidePageActivity target;

    @UiThread
    public GuidePageActivity_ViewBinding(GuidePageActivity target) {
        // Searches the whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuidePageActivity_ViewBinding(GuidePageActivity target, View source) {
        this.target = target;

        target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
        target.llPoints = Utils.findRequiredViewAsType(source, R.id.ll_points, "field 'llPoints'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuidePageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.vpGuide = null;
        target.llPoints = null;
    }
}
