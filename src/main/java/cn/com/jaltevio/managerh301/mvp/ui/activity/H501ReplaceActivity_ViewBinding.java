/*
 * Connects a H501ReplaceActivity to three views in its layout. The constructors look up the
 * relative layout, title text and toolbar and store them in the activity's fields, and unbind
 * clears them again.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

public class H501ReplaceActivity_ViewBinding implements Unbinder {
  private H501ReplaceActivity target;

  public H501ReplaceActivity_ViewBinding(H501ReplaceActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public H501ReplaceActivity_ViewBinding(H501ReplaceActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type, and the quoted text names the field
    // in that message.
    target.rlLeftsureBlack = Utils.findRequiredViewAsType(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    H501ReplaceActivity target = this.target;
    // A second unbind is rejected because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
  }
}
