/*
 * ButterKnife binding for AudioControlActivity: it looks up the tv_test text view and the two fan
 * seek bars under the window's decor view or a given root, assigns them to the activity's fields,
 * and routes tv_test clicks to onClickView through a DebouncingOnClickListener. unbind clears
 * those fields and the click listener, and throws if it is called a second time.
 */
package cn.com.jaltevio.mk1519.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.FanCircleSeekBar;

public class AudioControlActivity_ViewBinding implements Unbinder {
  private AudioControlActivity target;

  private View tvTestView;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run.
   */
  public AudioControlActivity_ViewBinding(AudioControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AudioControlActivity_ViewBinding(final AudioControlActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if tv_test is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_test, "field 'tvTest' and method 'onClickView'");
    target.tvTest = Utils.castView(view, R.id.tv_test, "field 'tvTest'", TextView.class);
    tvTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.circleSeekBar = Utils.findRequiredViewAsType(source, R.id.hc_sb, "field 'circleSeekBar'", FanCircleSeekBar.class);
    target.circleSeekBar2 = Utils.findRequiredViewAsType(source, R.id.hc_sb2, "field 'circleSeekBar2'", FanCircleSeekBar.class);
  }

  @Override
  public void unbind() {
    AudioControlActivity target = this.target;
    // The target is cleared before the fields, so a second unbind fails fast instead of touching
    // stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTest = null;
    target.circleSeekBar = null;
    target.circleSeekBar2 = null;

    // Removes the click listener so the view no longer holds a reference to the activity.
    tvTestView.setOnClickListener(null);
    tvTestView = null;
  }
}
