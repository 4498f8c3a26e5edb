/*
 * Connects a dialog fragment's layout to its fields and its click handler. The constructor looks
 * up each required view under the given root, stores typed references into the fragment, and
 * attaches a debouncing click listener that forwards taps to the fragment's single
 * onClickViewForAction method. Each view that gets a listener is also kept in this object's own
 * fields so that unbind can later detach it. unbind must come after the constructor and only once;
 * it nulls the fragment's view fields, removes each listener and drops its own references.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.NoSlipViewPager;

/**
 * Holds the fragment being bound plus a reference to each view that received a click listener;
 * unbind is the only place these references are released.
 */
public class SimpleOperationDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and relies on that null to
   * reject a second call.
   */
  private SimpleOperationDialogFragment target;

  /**
   * Each viewNNN field keeps the exact view whose listener was set, including views the fragment
   * has no field for, so unbind can call setOnClickListener(null) on it without looking the view
   * up again.
   */
  private View view2131296334;

  private View view2131296335;

  private View view2131296336;

  private View view2131296337;

  private View view2131296338;

  private View view2131296339;

  private View view2131296340;

  private View view2131296405;

  private View view2131296407;

  private View view2131296408;

  private View view2131296392;

  private View view2131296395;

  private View view2131296397;

  private View view2131296396;

  private View view2131296356;

  private View view2131296352;

  private View view2131296351;

  private View view2131296353;

  private View view2131296357;

  private View view2131296358;

  private View view2131296359;

  private View view2131296360;

  private View view2131296355;

  /**
   * Declared here but assigned last in the constructor, from tv_get_share. Declaration order and
   * assignment order differ, so match each field to the id passed to findRequiredView rather than
   * by position.
   */
  private View view2131296425;

  private View view2131296518;

  private View view2131296514;

  private View view2131296301;

  /**
   * Runs every lookup eagerly against source, which must be the inflated root containing every id
   * used below. A missing id or a view of the wrong class makes Utils throw IllegalStateException,
   * with the description string naming the field or method. Because assignments happen in order, a
   * throw leaves the fragment partly bound: the fields before the failing one are already set.
   */
  public SimpleOperationDialogFragment_ViewBinding(final SimpleOperationDialogFragment target,
      View source) {
    this.target = target;

    // Reused scratch variable: each block finds a view into it, casts it into the fragment field,
    // copies it into its own viewNNN field, then attaches the listener.
    View view;
    // The pager only gets a typed reference and no listener, so nothing for it is stored in this
    // object, and unbind just nulls the fragment field.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoSlipViewPager.class);
    // findRequiredView returns a plain View, so the same object can both be cast for the fragment
    // field and kept untyped for listener removal. The description names both the field and the
    // method, so an error points at whichever binding failed.
    view = Utils.findRequiredView(source, R.id.function_btn_01, "field 'textView01' and method 'onClickViewForAction'");
    // castView throws if the view found under function_btn_01 is not a TextView, for example if
    // the layout turns it into an ImageView.
    target.textView01 = Utils.castView(view, R.id.function_btn_01, "field 'textView01'", TextView.class);
    view2131296334 = view;
    // DebouncingOnClickListener from the library calls doClick only while its shared enable flag
    // is set, so a second tap arriving right after the first, on this or any other debounced view,
    // is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor hands the clicked view to the same handler, so the
        // handler has to branch on p0 to tell the buttons apart.
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_02, "field 'textView02' and method 'onClickViewForAction'");
    target.textView02 = Utils.castView(view, R.id.function_btn_02, "field 'textView02'", TextView.class);
    view2131296335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_03, "field 'textView03' and method 'onClickViewForAction'");
    target.textView03 = Utils.castView(view, R.id.function_btn_03, "field 'textView03'", TextView.class);
    view2131296336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_04, "field 'textView04' and method 'onClickViewForAction'");
    target.textView04 = Utils.castView(view, R.id.function_btn_04, "field 'textView04'", TextView.class);
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_05, "field 'textView05' and method 'onClickViewForAction'");
    target.textView05 = Utils.castView(view, R.id.function_btn_05, "field 'textView05'", TextView.class);
    view2131296338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_06, "field 'textView06' and method 'onClickViewForAction'");
    target.textView06 = Utils.castView(view, R.id.function_btn_06, "field 'textView06'", TextView.class);
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_07, "field 'textView07' and method 'onClickViewForAction'");
    target.textView07 = Utils.castView(view, R.id.function_btn_07, "field 'textView07'", TextView.class);
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music_eq, "field 'tvMusicEqBtn' and method 'onClickViewForAction'");
    target.tvMusicEqBtn = Utils.castView(view, R.id.tv_music_eq, "field 'tvMusicEqBtn'", TextView.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    // tvSpeakersInput and swSpeakersInput get typed references only. No click or checked-change
    // listener is attached to the Switch here, so this class reacts to none of its toggles.
    target.tvSpeakersInput = Utils.findRequiredViewAsType(source, R.id.tv_speakers_input_text, "field 'tvSpeakersInput'", TextView.class);
    target.swSpeakersInput = Utils.findRequiredViewAsType(source, R.id.sw_speakers_input, "field 'swSpeakersInput'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tv_wired_tube_eq, "field 'tvWiredTubeEqBtn' and method 'onClickViewForAction'");
    target.tvWiredTubeEqBtn = Utils.castView(view, R.id.tv_wired_tube_eq, "field 'tvWiredTubeEqBtn'", TextView.class);
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wireless_tube_eq, "field 'tvWirelessTubeEqBtn' and method 'onClickViewForAction'");
    target.tvWirelessTubeEqBtn = Utils.castView(view, R.id.tv_wireless_tube_eq, "field 'tvWirelessTubeEqBtn'", TextView.class);
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    // A plain text reference with no listener, unlike the three model buttons that follow it.
    target.tvPowerOnSettingModelText = Utils.findRequiredViewAsType(source, R.id.tv_power_on_setting_model, "field 'tvPowerOnSettingModelText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_power_on_setting_model_btn_01, "field 'tvPowerOnSettingModelBtn01' and method 'onClickViewForAction'");
    target.tvPowerOnSettingModelBtn01 = Utils.castView(view, R.id.tv_power_on_setting_model_btn_01, "field 'tvPowerOnSettingModelBtn01'", TextView.class);
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_power_on_setting_model_btn_02, "field 'tvPowerOnSettingModelBtn02' and method 'onClickViewForAction'");
    target.tvPowerOnSettingModelBtn02 = Utils.castView(view, R.id.tv_power_on_setting_model_btn_02, "field 'tvPowerOnSettingModelBtn02'", TextView.class);
    view2131296395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_power_on_setting_model_btn_03, "field 'tvPowerOnSettingModelBtn03' and method 'onClickViewForAction'");
    target.tvPowerOnSettingModelBtn03 = Utils.castView(view, R.id.tv_power_on_setting_model_btn_03, "field 'tvPowerOnSettingModelBtn03'", TextView.class);
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_power_on_setting_save, "field 'tvPowerOnSettingSave' and method 'onClickViewForAction'");
    target.tvPowerOnSettingSave = Utils.castView(view, R.id.tv_power_on_setting_save, "field 'tvPowerOnSettingSave'", TextView.class);
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_power_on_setting_factory, "field 'tvPowerOnSettingFactory' and method 'onClickViewForAction'");
    target.tvPowerOnSettingFactory = Utils.castView(view, R.id.tv_power_on_setting_factory, "field 'tvPowerOnSettingFactory'", TextView.class);
    view2131296356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    // This view and the child-lock view are cast to ImageView rather than TextView, so the
    // fragment fields they are assigned to must accept an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_startup_or_shutdown, "field 'ivStartupOrShutDown' and method 'onClickViewForAction'");
    target.ivStartupOrShutDown = Utils.castView(view, R.id.iv_startup_or_shutdown, "field 'ivStartupOrShutDown'", ImageView.class);
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_child_lock, "field 'ivChildLock' and method 'onClickViewForAction'");
    target.ivChildLock = Utils.castView(view, R.id.iv_child_lock, "field 'ivChildLock'", ImageView.class);
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eq_model, "field 'tvEqModel' and method 'onClickViewForAction'");
    target.tvEqModel = Utils.castView(view, R.id.tv_eq_model, "field 'tvEqModel'", TextView.class);
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eq_model_btn_01, "field 'tvEqModel01' and method 'onClickViewForAction'");
    target.tvEqModel01 = Utils.castView(view, R.id.tv_eq_model_btn_01, "field 'tvEqModel01'", TextView.class);
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eq_model_btn_02, "field 'tvEqModel02' and method 'onClickViewForAction'");
    target.tvEqModel02 = Utils.castView(view, R.id.tv_eq_model_btn_02, "field 'tvEqModel02'", TextView.class);
    view2131296358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eq_model_btn_03, "field 'tvEqModel03' and method 'onClickViewForAction'");
    target.tvEqModel03 = Utils.castView(view, R.id.tv_eq_model_btn_03, "field 'tvEqModel03'", TextView.class);
    view2131296359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eq_model_save, "field 'tvEqModelSave' and method 'onClickViewForAction'");
    target.tvEqModelSave = Utils.castView(view, R.id.tv_eq_model_save, "field 'tvEqModelSave'", TextView.class);
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    // From here on the views have no fragment field; only the listener is bound. The view is kept
    // solely in its viewNNN field, and unbind has no fragment field to null for it.
    view = Utils.findRequiredView(source, R.id.tv_change_main, "method 'onClickViewForAction'");
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_remote_control, "method 'onClickViewForAction'");
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickViewForAction'");
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_model_cloud, "method 'onClickViewForAction'");
    view2131296301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    // Last binding. Once the constructor returns, every listed view is bound, and nothing else in
    // this class touches the layout until unbind.
    view = Utils.findRequiredView(source, R.id.tv_get_share, "method 'onClickViewForAction'");
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set, in two passes: fragment fields first, then the
   * listeners and this object's own references. It may be called at most once, after a successful
   * construction.
   */
  @Override
  public void unbind() {
    SimpleOperationDialogFragment target = this.target;
    // A repeated unbind fails here with IllegalStateException rather than running the clearing a
    // second time on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other field is touched, so a later call is rejected by the check above
    // even if a step below throws.
    this.target = null;

    // Only fields the constructor assigned are nulled here. The views bound by method only, from
    // tv_change_main onward, have no fragment field to clear.
    target.mViewPager = null;
    target.textView01 = null;
    target.textView02 = null;
    target.textView03 = null;
    target.textView04 = null;
    target.textView05 = null;
    target.textView06 = null;
    target.textView07 = null;
    target.tvMusicEqBtn = null;
    target.tvSpeakersInput = null;
    target.swSpeakersInput = null;
    target.tvWiredTubeEqBtn = null;
    target.tvWirelessTubeEqBtn = null;
    target.tvPowerOnSettingModelText = null;
    target.tvPowerOnSettingModelBtn01 = null;
    target.tvPowerOnSettingModelBtn02 = null;
    target.tvPowerOnSettingModelBtn03 = null;
    target.tvPowerOnSettingSave = null;
    target.tvPowerOnSettingFactory = null;
    target.ivStartupOrShutDown = null;
    target.ivChildLock = null;
    target.tvEqModel = null;
    target.tvEqModel01 = null;
    target.tvEqModel02 = null;
    target.tvEqModel03 = null;
    target.tvEqModelSave = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener, which captures the
    // final target parameter, so views that outlive this binding no longer keep the fragment
    // reachable.
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
    view2131296356.setOnClickListener(null);
    view2131296356 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131296301.setOnClickListener(null);
    view2131296301 = null;
    // This list must mirror the constructor: a view whose listener is added there but not cleared
    // here would keep calling onClickViewForAction on an unbound fragment.
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
  }
}
