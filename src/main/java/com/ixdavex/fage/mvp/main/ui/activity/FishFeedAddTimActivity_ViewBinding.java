/*
 * Binds the views of FishFeedAddTimActivity's layout to its fields and sends clicks on five of
 * them to the activity's onViewClicked. The constructor looks up each id under a source view and
 * casts it to the expected widget type. It also keeps its own reference to every clickable view so
 * unbind can later detach the listeners. unbind is the teardown half: it clears all fifteen
 * activity fields and the five listener references, and it can run only once per binding.
 */
package com.ixdavex.fage.mvp.main.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.commonres.widget.date.DatePickView;

import com.ixdavex.fage.R;
import com.ixdavex.fage.mvp.utils.WheelView;

public class FishFeedAddTimActivity_ViewBinding implements Unbinder {
  private FishFeedAddTimActivity target;

  /**
   * Held apart from the activity's field so unbind can still remove the listener after that field
   * has been nulled.
   */
  private View viewLeftsureBlack;

  private View viewRightsureBlack;

  private View viewFeedReduce;

  private View viewFeedAdd;

  private View viewRepeat;

  public FishFeedAddTimActivity_ViewBinding(FishFeedAddTimActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be in
    // place; otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public FishFeedAddTimActivity_ViewBinding(final FishFeedAddTimActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is
    // absent, and castView throws if the view found is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    viewLeftsureBlack = view;
    // The debouncing listener drops taps that arrive before it re-enables itself, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each of the five clickable views forwards to the same onViewClicked and passes itself as
        // v.
        target.onViewClicked(v);
      }
    });
    // Views that take no clicks are looked up and cast in one step.
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toobalSureBlack = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onViewClicked'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    viewRightsureBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.baseLayout = Utils.findRequiredViewAsType(source, R.id.base_layout, "field 'baseLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_feed_reduce, "field 'tvFeedReduce' and method 'onViewClicked'");
    target.tvFeedReduce = Utils.castView(view, R.id.tv_feed_reduce, "field 'tvFeedReduce'", TextView.class);
    viewFeedReduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etFeedNum = Utils.findRequiredViewAsType(source, R.id.et_feed_num, "field 'etFeedNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_feed_add, "field 'tvFeedAdd' and method 'onViewClicked'");
    target.tvFeedAdd = Utils.castView(view, R.id.tv_feed_add, "field 'tvFeedAdd'", TextView.class);
    viewFeedAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLlRepeat = Utils.findRequiredViewAsType(source, R.id.tv_ll_repeat, "field 'tvLlRepeat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_repeat, "field 'mLlrepeat' and method 'onViewClicked'");
    target.mLlrepeat = Utils.castView(view, R.id.ll_repeat, "field 'mLlrepeat'", LinearLayout.class);
    viewRepeat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The hour and minute wheels and the date picker must be the project's WheelView and
    // DatePickView types; a plain view with these ids fails the cast.
    target.mHourView = Utils.findRequiredViewAsType(source, R.id.wheel_hour, "field 'mHourView'", WheelView.class);
    target.mMinuteView = Utils.findRequiredViewAsType(source, R.id.wheel_minuter, "field 'mMinuteView'", WheelView.class);
    target.llWheel = Utils.findRequiredViewAsType(source, R.id.ll_wheel, "field 'llWheel'", LinearLayout.class);
    target.datePickview = Utils.findRequiredViewAsType(source, R.id.date_pickview, "field 'datePickview'", DatePickView.class);
  }

  @Override
  public void unbind() {
    FishFeedAddTimActivity target = this.target;
    // The first call nulls target below, so a second unbind stops here instead of failing on the
    // already-cleared view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, any use of these fields in the activity sees null.
    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toobalSureBlack = null;
    target.rlRightsureBlack = null;
    target.toolbar = null;
    target.baseLayout = null;
    target.tvFeedReduce = null;
    target.etFeedNum = null;
    target.tvFeedAdd = null;
    target.tvLlRepeat = null;
    target.mLlrepeat = null;
    target.mHourView = null;
    target.mMinuteView = null;
    target.llWheel = null;
    target.datePickview = null;

    // Detaching each listener cuts the link from the view to the anonymous listener, which holds
    // the activity.
    viewLeftsureBlack.setOnClickListener(null);
    viewLeftsureBlack = null;
    viewRightsureBlack.setOnClickListener(null);
    viewRightsureBlack = null;
    viewFeedReduce.setOnClickListener(null);
    viewFeedReduce = null;
    viewFeedAdd.setOnClickListener(null);
    viewFeedAdd = null;
    viewRepeat.setOnClickListener(null);
    viewRepeat = null;
  }
}
