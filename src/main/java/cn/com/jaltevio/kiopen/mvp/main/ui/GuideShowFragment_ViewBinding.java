/*
 * Fills GuideShowFragment's image and slogan fields from a given root view and sets them to null
 * in unbind. There is only a two-argument constructor because a fragment has no window of its own,
 * and ButterKnife.bind in initView supplies the inflated page view as the root. Calling unbind
 * twice throws, since target is cleared on the first call.
 */
package cn.com.jaltevio.kiopen.mvp.main.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

public class GuideShowFragment_ViewBinding implements Unbinder {
    private GuideShowFragment target;

    @UiThread
    public GuideShowFragment_ViewBinding(GuideShowFragment target, View source) {
        this.target = target;

        target.ivShowImg = Utils.findRequiredViewAsType(source, R.id.iv_show_img, "field 'ivShowImg'", ImageView.class);
        target.ivShowSlogan = Utils.findRequiredViewAsType(source, R.id.iv_show_slogan, "field 'ivShowSlogan'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuideShowFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivShowImg = null;
        target.ivShowSlogan = null;
    }
}
