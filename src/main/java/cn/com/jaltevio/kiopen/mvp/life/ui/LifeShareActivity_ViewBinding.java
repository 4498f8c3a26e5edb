/*
 * Connects LifeShareActivity's annotated fields and click handler to views found under a source
 * view, and undoes that in unbind. Each id is looked up as required, so a layout without one of
 * them fails at bind time, and the error carries the quoted field description. Both clickable
 * views call the same onClickViews through debouncing listeners. The two clickable views are kept
 * in fields only so that unbind can detach their listeners.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

public class LifeShareActivity_ViewBinding implements Unbinder {
  private LifeShareActivity target;

  private View scanDeviceView;
  private View backLifeView;

  @UiThread
  public LifeShareActivity_ViewBinding(LifeShareActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LifeShareActivity_ViewBinding(final LifeShareActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.inputBox = Utils.findRequiredViewAsType(source, R.id.fl_input_box, "field 'inputBox'", FrameLayout.class);
    // Fetched as a plain View first, so one reference can be cast into the field and also given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_scan_device, "field 'scanDevice' and method 'onClickViews'");
    target.scanDevice = Utils.castView(view, R.id.iv_scan_device, "field 'scanDevice'", ImageView.class);
    scanDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    target.rvFriendsList = Utils.findRequiredViewAsType(source, R.id.rv_friends_list, "field 'rvFriendsList'", RecyclerView.class);
    // The back view has no field on the activity; only its click listener is attached.
    view = Utils.findRequiredView(source, R.id.iv_back_life, "method 'onClickViews'");
    backLifeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeShareActivity target = this.target;
    // A second unbind call fails here instead of clearing fields and listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks this binding as spent, which is what the guard above checks.
    this.target = null;

    target.tvTitleContent = null;
    target.inputBox = null;
    target.scanDevice = null;
    target.rvFriendsList = null;

    // Detaching the listeners drops the hold that the anonymous listener classes keep on the
    // activity through target.
    scanDeviceView.setOnClickListener(null);
    scanDeviceView = null;
    backLifeView.setOnClickListener(null);
    backLifeView = null;
  }
}
