/*
 * Wires only the confirm view's click to ShareToPhoneSuccess.onClick, setting no fields on the
 * dialog, and removes that listener in unbind.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;

public class ShareToPhoneSuccess_ViewBinding implements Unbinder {
  private ShareToPhoneSuccess target;

  private View viewQuery;

  public ShareToPhoneSuccess_ViewBinding(final ShareToPhoneSuccess target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_query, "method 'onClick'");
    viewQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clears its own target field directly, since there are no dialog fields to null afterwards. A
    // second call still throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewQuery.setOnClickListener(null);
    viewQuery = null;
  }
}
