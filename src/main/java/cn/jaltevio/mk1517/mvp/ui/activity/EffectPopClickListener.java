package cn.jaltevio.mk1517.mvp.ui.activity;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jaltevio.mk1517.mvp.model.entity.BootParametersEntity;

/**
 * Click listener for the effect popup. It forwards each click to MajorActivity together with the
 * six TextViews, index, entity and window that were fixed when the listener was built.
 */
public final class EffectPopClickListener implements View.OnClickListener {
  private final MajorActivity activity;

  private final TextView firstView;

  private final TextView secondView;

  private final TextView thirdView;

  private final TextView fourthView;

  private final TextView fifthView;

  private final TextView sixthView;

  private final int index;

  private final BootParametersEntity entity;

  private final PopupWindow window;

  /**
   * Every argument is stored as given, with no checks. A null view or window only surfaces when
   * MajorActivity's handler uses it.
   */
  public EffectPopClickListener(MajorActivity activity, TextView firstView, TextView secondView,
      TextView thirdView, TextView fourthView, TextView fifthView, TextView sixthView, int index,
      BootParametersEntity entity, PopupWindow window) {
    this.activity = activity;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.sixthView = sixthView;
    this.index = index;
    this.entity = entity;
    this.window = window;
  }

  @Override
  public final void onClick(View v) {
    // Each click passes the same captured values plus the clicked view. A listener is therefore
    // tied to one window and index, and a new popup needs a new instance.
    activity._lambda$initEffectPop$5$MajorActivity(firstView, secondView, thirdView, fourthView, fifthView, sixthView, index, entity, window, v);
  }
}
