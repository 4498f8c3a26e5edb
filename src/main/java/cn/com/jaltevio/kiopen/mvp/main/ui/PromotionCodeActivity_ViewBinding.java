/*
 * Binds four views of a PromotionCodeActivity to its fields by id, and clears them again. The
 * constructors look each view up under a root view and fail if one is absent or of the wrong type;
 * unbind nulls the fields and can run only once.
 */
package cn.com.jaltevio.kiopen.mvp.main.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

public class PromotionCodeActivity_ViewBinding implements Unbinder {
    private PromotionCodeActivity target;

    public PromotionCodeActivity_ViewBinding(PromotionCodeActivity target) {
        // With no explicit root, the window's decor view is searched, so the activity's content
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PromotionCodeActivity_ViewBinding(PromotionCodeActivity target, View source) {
        this.target = target;
        target.llPromotionCode = Utils.findRequiredViewAsType(source, R.id.ll_promotion_code, "field 'llPromotionCode'", LinearLayout.class);
        target.ivPromotionDel = Utils.findRequiredViewAsType(source, R.id.login_promotion_del, "field 'ivPromotionDel'", ImageView.class);
        target.llPrompt = Utils.findRequiredViewAsType(source, R.id.ll_prompt, "field 'llPrompt'", LinearLayout.class);
        target.cbNoAgain = Utils.findRequiredViewAsType(source, R.id.cb_no_again, "field 'cbNoAgain'", ImageView.class);
    }

    @Override
    public void unbind() {
        PromotionCodeActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llPromotionCode = null;
        target.ivPromotionDel = null;
        target.llPrompt = null;
        target.cbNoAgain = null;
    }
}
