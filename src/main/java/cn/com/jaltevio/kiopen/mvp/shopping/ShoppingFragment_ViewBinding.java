/*
 * Fills the fragment's web view field from the inflated layout and clears it again on unbind.
 * Construction fails if the layout lacks a matching view.
 */
package cn.com.jaltevio.kiopen.mvp.shopping;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

import com.tencent.smtt.sdk.WebView;

public class ShoppingFragment_ViewBinding implements Unbinder {
  private ShoppingFragment target;

  public ShoppingFragment_ViewBinding(ShoppingFragment target, View source) {
    this.target = target;

    target.webShopping = Utils.findRequiredViewAsType(source, R.id.wv_shopping, "field 'webShopping'", WebView.class);
  }

  @Override
  public void unbind() {
    ShoppingFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webShopping = null;
  }
}
