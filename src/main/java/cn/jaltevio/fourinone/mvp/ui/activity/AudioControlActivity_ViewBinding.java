/*
 * Looks up AudioControlActivity's text view and two round seek bars under a root view, assigns
 * them to its fields and routes clicks on the text view to onClickView; unbind undoes this.
 */
package cn.jaltevio.fourinone.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.mvp.ui.widgets.FanCircleSeekBar;

public class AudioControlActivity_ViewBinding implements Unbinder {
  private AudioControlActivity target;

  private View viewSource;

  public AudioControlActivity_ViewBinding(AudioControlActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AudioControlActivity_ViewBinding(final AudioControlActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_test, "field 'tvTest' and method 'onClickView'");
    target.tvTest = Utils.castView(view, R.id.tv_test, "field 'tvTest'", TextView.class);
    viewSource = view;
    // Clicks on the text view go through ButterKnife's debouncing listener before reaching
    // onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.circleSeekBar = Utils.findRequiredViewAsType(source, R.id.hc_sb, "field 'circleSeekBar'", FanCircleSeekBar.class);
    target.circleSeekBar2 = Utils.findRequiredViewAsType(source, R.id.hc_sb2, "field 'circleSeekBar2'", FanCircleSeekBar.class);
  }

  @Override
  public void unbind() {
    AudioControlActivity target = this.target;
    // unbind can run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTest = null;
    target.circleSeekBar = null;
    target.circleSeekBar2 = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
