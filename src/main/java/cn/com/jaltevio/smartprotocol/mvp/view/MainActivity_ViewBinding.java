/*
 * Wires MainActivity's views and click handlers. The constructor looks up each view by id in the
 * given root and stores it in the activity's fields, and routes clicks on the send and clear
 * buttons to onClickView. unbind reverses all of this.
 */
package cn.com.jaltevio.smartprotocol.mvp.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.smartprotocol.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View tvSendView;

  private View tvClearView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout missing any of these ids fails here instead of leaving
    // a field null. The address field is looked up by R.id.tv_address.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", ViewGroup.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvMac = Utils.findRequiredViewAsType(source, R.id.tv_mac, "field 'tvMac'", TextView.class);
    target.rvReceive = Utils.findRequiredViewAsType(source, R.id.rv_receive, "field 'rvReceive'", RecyclerView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'etAddress'", EditText.class);
    target.etData = Utils.findRequiredViewAsType(source, R.id.et_data, "field 'etData'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClickView'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    // The debouncing listener ignores clicks that come in quick succession, in addition to the
    // time check inside onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClickView'");
    // The clear button gets only a listener, so its view is kept just to remove that listener in
    // unbind.
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.tvState = null;
    target.tvMac = null;
    target.rvReceive = null;
    target.etAddress = null;
    target.etData = null;
    target.tvSend = null;

    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}
