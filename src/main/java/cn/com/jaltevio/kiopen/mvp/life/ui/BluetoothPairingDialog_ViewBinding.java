/*
 * Binds BluetoothPairingDialog's message text view and connects four views to onClickDialogView
 * through debounced listeners: the blank area, the content card, cancel and pairing. Each clicked
 * view is kept in a field so unbind can detach it. There is only a two-argument constructor, which
 * takes the fragment's inflated view as the lookup root.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

public class BluetoothPairingDialog_ViewBinding implements Unbinder {
  /**
   * unbind clears this, and a null target marks the bindings as already released.
   */
  private BluetoothPairingDialog target;

  private View flBlankClick;

  private View cvContentClick;

  private View tvCancelClick;

  private View tvPairingClick;

  @UiThread
  public BluetoothPairingDialog_ViewBinding(BluetoothPairingDialog target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view found is not a TextView.
    target.tvBluetoothContent = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_content, "field 'tvBluetoothContent'", TextView.class);
    View view;
    // The same local variable is reused for each view, while the matching field keeps the
    // reference that unbind needs.
    view = Utils.findRequiredView(source, R.id.fl_blank, "method 'onClickDialogView'");
    flBlankClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDialogView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_content, "method 'onClickDialogView'");
    cvContentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDialogView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickDialogView'");
    tvCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDialogView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pairing, "method 'onClickDialogView'");
    tvPairingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDialogView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BluetoothPairingDialog target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBluetoothContent = null;

    // Removes all four listeners so none can call back into the dialog after its view is
    // destroyed.
    flBlankClick.setOnClickListener(null);
    flBlankClick = null;
    cvContentClick.setOnClickListener(null);
    cvContentClick = null;
    tvCancelClick.setOnClickListener(null);
    tvCancelClick = null;
    tvPairingClick.setOnClickListener(null);
    tvPairingClick = null;
  }
}
