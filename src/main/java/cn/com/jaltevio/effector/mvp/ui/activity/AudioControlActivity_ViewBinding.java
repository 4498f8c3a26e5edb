/*
 * Connects AudioControlActivity's layout to its fields and click handler. The constructor looks up
 * tv_test and both FanCircleSeekBar views under the given root and fails if any is missing or of
 * the wrong type. It routes tv_test clicks through a debouncing listener to onClickView. unbind
 * clears those fields and the listener, and it may be called only once.
 */
package cn.com.jaltevio.effector.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.mvp.ui.widgets.FanCircleSeekBar;

public class AudioControlActivity_ViewBinding implements Unbinder {
  private AudioControlActivity target;

  private View tvTestView;

  public AudioControlActivity_ViewBinding(AudioControlActivity target) {
    // The one-argument form searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public AudioControlActivity_ViewBinding(final AudioControlActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_test, "field 'tvTest' and method 'onClickView'");
    target.tvTest = Utils.castView(view, R.id.tv_test, "field 'tvTest'", TextView.class);
    tvTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.circleSeekBar = Utils.findRequiredViewAsType(source, R.id.hc_sb, "field 'circleSeekBar'", FanCircleSeekBar.class);
    target.circleSeekBar2 = Utils.findRequiredViewAsType(source, R.id.hc_sb2, "field 'circleSeekBar2'", FanCircleSeekBar.class);
  }

  @Override
  public void unbind() {
    AudioControlActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTest = null;
    target.circleSeekBar = null;
    target.circleSeekBar2 = null;

    tvTestView.setOnClickListener(null);
    tvTestView = null;
  }
}
