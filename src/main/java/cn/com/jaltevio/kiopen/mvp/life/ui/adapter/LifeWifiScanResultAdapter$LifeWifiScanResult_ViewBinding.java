/*
 * Binds the divider, network name, lock icon and signal icon fields of a scan-result row holder by
 * id, and releases all four on unbind.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

public class LifeWifiScanResultAdapter$LifeWifiScanResult_ViewBinding implements Unbinder {
  private LifeWifiScanResultAdapter.LifeWifiScanResult target;

  public LifeWifiScanResultAdapter$LifeWifiScanResult_ViewBinding(
      LifeWifiScanResultAdapter.LifeWifiScanResult target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws while the binding is built, with the quoted
    // field name in the error.
    target.mWifiLine = Utils.findRequiredViewAsType(source, R.id.iv_wifi_line, "field 'mWifiLine'", ImageView.class);
    target.mWifiName = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name, "field 'mWifiName'", TextView.class);
    target.mWifiEncrypt = Utils.findRequiredViewAsType(source, R.id.iv_wifi_encrypt, "field 'mWifiEncrypt'", ImageView.class);
    target.mWifiSignal = Utils.findRequiredViewAsType(source, R.id.iv_wifi_signal, "field 'mWifiSignal'", ImageView.class);
  }

  @Override
  public void unbind() {
    LifeWifiScanResultAdapter.LifeWifiScanResult target = this.target;
    // Nulling target first makes any repeated unbind fail fast with the state error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWifiLine = null;
    target.mWifiName = null;
    target.mWifiEncrypt = null;
    target.mWifiSignal = null;
  }
}
