/*
 * Binds the homepage fragment's views with Butter Knife and wires their click handlers. The
 * constructor looks up each required view in `source`, checks its type and stores it in a field of
 * `target`. Nine of those views also get a debouncing click listener that forwards the clicked
 * view to `target.onViewClicked(v)`. `unbind()` must follow the constructor and may run only once.
 * It clears every field and detaches every listener, so the fragment stops pointing at a dead view
 * tree.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.commonres.widget.PublicTextViewWithImageView;
import cn.jaltevio.smarthome.R;

import com.cy.tablayoutniubility.TabLayoutScroll;

public class HomepageFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, set to null by `unbind()`. A null value means the bindings are already
   * cleared, so a second `unbind()` call fails.
   */
  private HomepageFragment target;

  /**
   * Keeps each clickable view so `unbind()` can remove its listener. Four of these views
   * (collection, ws records, mine, record) have no field on the fragment, so this class holds the
   * only reference to them.
   */
  private View tvNameClick;

  private View homeTvRiseRunClick;

  private View roomSingleClick;

  private View roomDoubleClick;

  private View ivTimingClick;

  private View ivCollectionClick;

  private View ivWsRecordsClick;

  private View ivMineClick;

  private View ivRecordClick;

  public HomepageFragment_ViewBinding(HomepageFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws `IllegalStateException` if the id is absent from `source`, and the
    // description string goes into that error. `castView` then fails if the view is not a
    // `TextView`.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameClick = view;
    // `DebouncingOnClickListener` drops quick repeat clicks before calling `doClick`. Every
    // listener here forwards to the same handler, `onViewClicked`, passing the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the clickable views, this view needs no listener, so one call both finds and casts
    // it. Nothing keeps it apart from the fragment's field.
    target.homeTvLocation = Utils.findRequiredViewAsType(source, R.id.home_tv_location, "field 'homeTvLocation'", PublicTextViewWithImageView.class);
    target.homeTvWeather = Utils.findRequiredViewAsType(source, R.id.home_tv_weather, "field 'homeTvWeather'", PublicTextViewWithImageView.class);
    target.homeTvHumidity = Utils.findRequiredViewAsType(source, R.id.home_tv_humidity, "field 'homeTvHumidity'", PublicTextViewWithImageView.class);
    target.homeTvTemperature = Utils.findRequiredViewAsType(source, R.id.home_tv_temperature, "field 'homeTvTemperature'", PublicTextViewWithImageView.class);
    target.homeTvAirQuality = Utils.findRequiredViewAsType(source, R.id.home_tv_air_quality, "field 'homeTvAirQuality'", PublicTextViewWithImageView.class);
    view = Utils.findRequiredView(source, R.id.home_tv_rise_run, "field 'homeTvRiseRun' and method 'onViewClicked'");
    target.homeTvRiseRun = Utils.castView(view, R.id.home_tv_rise_run, "field 'homeTvRiseRun'", PublicTextViewWithImageView.class);
    homeTvRiseRunClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // `toolbar` is bound as a plain `ViewGroup`, so any layout class with this id passes the type
    // check.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.room_swich_single, "field 'roomSingle' and method 'onViewClicked'");
    target.roomSingle = Utils.castView(view, R.id.room_swich_single, "field 'roomSingle'", ImageView.class);
    roomSingleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_swich_double, "field 'roomDouble' and method 'onViewClicked'");
    target.roomDouble = Utils.castView(view, R.id.room_swich_double, "field 'roomDouble'", ImageView.class);
    roomDoubleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabHomepage = Utils.findRequiredViewAsType(source, R.id.tab_homepage, "field 'tabHomepage'", TabLayoutScroll.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", LinearLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.llWeather = Utils.findRequiredViewAsType(source, R.id.ll_weather, "field 'llWeather'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_timing, "field 'ivTiming' and method 'onViewClicked'");
    target.ivTiming = Utils.castView(view, R.id.iv_timing, "field 'ivTiming'", ImageView.class);
    ivTimingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the click method needs this view; the fragment has no field for it. The id must still
    // exist in the layout, or construction fails.
    view = Utils.findRequiredView(source, R.id.iv_collection, "method 'onViewClicked'");
    ivCollectionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ws_records, "method 'onViewClicked'");
    ivWsRecordsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine, "method 'onViewClicked'");
    ivMineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record, "method 'onViewClicked'");
    ivRecordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading `target` into a local first lets the fields be cleared even after `this.target` is
    // set to null.
    HomepageFragment target = this.target;
    // Calling `unbind()` twice, or after a failed constructor left `target` null, is rejected
    // rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.homeTvLocation = null;
    target.homeTvWeather = null;
    target.homeTvHumidity = null;
    target.homeTvTemperature = null;
    target.homeTvAirQuality = null;
    target.homeTvRiseRun = null;
    target.toolbar = null;
    target.roomSingle = null;
    target.roomDouble = null;
    target.tabHomepage = null;
    target.viewpager = null;
    target.frame = null;
    target.tvVersion = null;
    target.llWeather = null;
    target.ivTiming = null;

    // Each anonymous listener captured `target`. Removing it lets the view tree drop that
    // reference, and nulling the field lets this class drop the view.
    tvNameClick.setOnClickListener(null);
    tvNameClick = null;
    homeTvRiseRunClick.setOnClickListener(null);
    homeTvRiseRunClick = null;
    roomSingleClick.setOnClickListener(null);
    roomSingleClick = null;
    roomDoubleClick.setOnClickListener(null);
    roomDoubleClick = null;
    ivTimingClick.setOnClickListener(null);
    ivTimingClick = null;
    ivCollectionClick.setOnClickListener(null);
    ivCollectionClick = null;
    ivWsRecordsClick.setOnClickListener(null);
    ivWsRecordsClick = null;
    ivMineClick.setOnClickListener(null);
    ivMineClick = null;
    ivRecordClick.setOnClickListener(null);
    ivRecordClick = null;
  }
}
