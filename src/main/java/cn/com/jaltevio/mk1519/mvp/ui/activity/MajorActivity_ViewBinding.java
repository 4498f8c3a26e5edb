/*
 * Looks up MajorActivity's views by resource id, stores them in the activity's fields, and sends
 * clicks on most of them to the single onClickViewForAction handler. The constructor does every
 * lookup in one pass and stops with an exception at the first required view that is missing or has
 * the wrong type. For each view that gets a click listener it also keeps a private reference, so
 * unbind can later detach that listener. unbind clears all activity fields and listeners, and it
 * may succeed only once per binding.
 */
package cn.com.jaltevio.mk1519.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.NoSlipViewPager;

/**
 * Holds the bound activity plus one View for each click target; those View references exist only
 * so unbind can remove the listeners.
 */
public class MajorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind treats a null value here as a sign that
   * it has already been called.
   */
  private MajorActivity target;

  /**
   * This field and the View fields below match every view given a click listener, including five
   * (model loading, change simple, get share, back, save) that have no matching field on the
   * activity.
   */
  private View tvMasterVolumeView;

  private View tvMusicVolumeView;

  private View tvMicrophoneVolumeView;

  private View functionBtn01View;

  private View functionBtn02View;

  private View functionBtn03View;

  private View functionBtn04View;

  private View functionBtn05View;

  private View functionBtn06View;

  private View functionBtn07View;

  private View ivFunctionDialogView;

  private View tvEqView;

  private View maskConnectingView;

  private View tvBottomModelBtn01View;

  private View tvBottomModelBtn02View;

  private View tvBottomModelBtn03View;

  private View tvModelLoadingView;

  private View tvChangeSimpleView;

  private View tvGetShareView;

  private View ivBackView;

  private View tvSaveView;

  @UiThread
  public MajorActivity_ViewBinding(MajorActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window, and they
    // succeed only if the activity's layout is already attached to that window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MajorActivity_ViewBinding(final MajorActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the activity field,
    // remembered for unbind, and then given a listener.
    View view;
    // If the id is absent or the view has a different type, the lookup throws
    // IllegalStateException; the description string is used only to name the field in that
    // message.
    target.majorContent = Utils.findRequiredViewAsType(source, R.id.major_content, "field 'majorContent'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_master_volume, "field 'tvMasterVolume' and method 'onClickViewForAction'");
    target.tvMasterVolume = Utils.castView(view, R.id.tv_master_volume, "field 'tvMasterVolume'", TextView.class);
    tvMasterVolumeView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, and all such listeners share that flag, so a fast double tap
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself, so onClickViewForAction has to tell the
        // buttons apart using the view it receives.
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music_volume, "field 'tvMusicVolume' and method 'onClickViewForAction'");
    target.tvMusicVolume = Utils.castView(view, R.id.tv_music_volume, "field 'tvMusicVolume'", TextView.class);
    tvMusicVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_microphone_volume, "field 'tvMicrophoneVolume' and method 'onClickViewForAction'");
    target.tvMicrophoneVolume = Utils.castView(view, R.id.tv_microphone_volume, "field 'tvMicrophoneVolume'", TextView.class);
    tvMicrophoneVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    // The pager is only stored: it gets no listener and has no entry among the private View
    // fields.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoSlipViewPager.class);
    // The ids function_btn_01 to function_btn_07 land in fields textView01 to textView07, so id
    // names and field names differ for these seven.
    view = Utils.findRequiredView(source, R.id.function_btn_01, "field 'textView01' and method 'onClickViewForAction'");
    target.textView01 = Utils.castView(view, R.id.function_btn_01, "field 'textView01'", TextView.class);
    functionBtn01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_02, "field 'textView02' and method 'onClickViewForAction'");
    target.textView02 = Utils.castView(view, R.id.function_btn_02, "field 'textView02'", TextView.class);
    functionBtn02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_03, "field 'textView03' and method 'onClickViewForAction'");
    target.textView03 = Utils.castView(view, R.id.function_btn_03, "field 'textView03'", TextView.class);
    functionBtn03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_04, "field 'textView04' and method 'onClickViewForAction'");
    target.textView04 = Utils.castView(view, R.id.function_btn_04, "field 'textView04'", TextView.class);
    functionBtn04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_05, "field 'textView05' and method 'onClickViewForAction'");
    target.textView05 = Utils.castView(view, R.id.function_btn_05, "field 'textView05'", TextView.class);
    functionBtn05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_06, "field 'textView06' and method 'onClickViewForAction'");
    target.textView06 = Utils.castView(view, R.id.function_btn_06, "field 'textView06'", TextView.class);
    functionBtn06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_07, "field 'textView07' and method 'onClickViewForAction'");
    target.textView07 = Utils.castView(view, R.id.function_btn_07, "field 'textView07'", TextView.class);
    functionBtn07View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function_dialog, "field 'ivFunctionDialog' and method 'onClickViewForAction'");
    target.ivFunctionDialog = Utils.castView(view, R.id.iv_function_dialog, "field 'ivFunctionDialog'", ImageView.class);
    ivFunctionDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    // The tv_eq view is stored in the activity field tvEqClear, while its private reference for
    // unbinding is tvEqView.
    view = Utils.findRequiredView(source, R.id.tv_eq, "field 'tvEqClear' and method 'onClickViewForAction'");
    target.tvEqClear = Utils.castView(view, R.id.tv_eq, "field 'tvEqClear'", TextView.class);
    tvEqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mask_connecting, "field 'maskConnecting' and method 'onClickViewForAction'");
    // maskConnecting is kept as a plain View with no cast, yet it is clickable, so taps on the
    // mask reach the same handler as the buttons.
    target.maskConnecting = view;
    maskConnectingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    // These five views are looked up and stored but get no listener, so unbind only nulls their
    // activity fields.
    target.maskStr = Utils.findRequiredViewAsType(source, R.id.mask_str, "field 'maskStr'", TextView.class);
    target.flMessageDialog = Utils.findRequiredView(source, R.id.fl_message_prompt, "field 'flMessageDialog'");
    target.maskAttention = Utils.findRequiredViewAsType(source, R.id.mask_attention, "field 'maskAttention'", ViewGroup.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ContentLoadingProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_model_btn_01, "field 'tvBottomModelBtn01' and method 'onClickViewForAction'");
    target.tvBottomModelBtn01 = Utils.castView(view, R.id.tv_bottom_model_btn_01, "field 'tvBottomModelBtn01'", TextView.class);
    tvBottomModelBtn01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_model_btn_02, "field 'tvBottomModelBtn02' and method 'onClickViewForAction'");
    target.tvBottomModelBtn02 = Utils.castView(view, R.id.tv_bottom_model_btn_02, "field 'tvBottomModelBtn02'", TextView.class);
    tvBottomModelBtn02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_model_btn_03, "field 'tvBottomModelBtn03' and method 'onClickViewForAction'");
    target.tvBottomModelBtn03 = Utils.castView(view, R.id.tv_bottom_model_btn_03, "field 'tvBottomModelBtn03'", TextView.class);
    tvBottomModelBtn03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    // From here on the views get a listener only and no activity field receives them, so unbind
    // clears just the private reference for each.
    view = Utils.findRequiredView(source, R.id.tv_model_loading, "method 'onClickViewForAction'");
    tvModelLoadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_simple, "method 'onClickViewForAction'");
    tvChangeSimpleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_share, "method 'onClickViewForAction'");
    tvGetShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickViewForAction'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClickViewForAction'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewForAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorActivity target = this.target;
    // A second call finds target already null and throws, because the first call nulls it before
    // clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields leaves the activity holding no view references after unbinding;
    // activity code that reads these fields afterwards gets null.
    target.majorContent = null;
    target.tvMasterVolume = null;
    target.tvMusicVolume = null;
    target.tvMicrophoneVolume = null;
    target.mViewPager = null;
    target.textView01 = null;
    target.textView02 = null;
    target.textView03 = null;
    target.textView04 = null;
    target.textView05 = null;
    target.textView06 = null;
    target.textView07 = null;
    target.ivFunctionDialog = null;
    target.tvEqClear = null;
    target.maskConnecting = null;
    target.maskStr = null;
    target.flMessageDialog = null;
    target.maskAttention = null;
    target.tvMessageTitle = null;
    target.progressBar = null;
    target.tvBottomModelBtn01 = null;
    target.tvBottomModelBtn02 = null;
    target.tvBottomModelBtn03 = null;

    // Each listener is removed before its reference is dropped, so the view can no longer call
    // back into the activity. These fields are non-null here because the constructor either set
    // all of them or threw.
    tvMasterVolumeView.setOnClickListener(null);
    tvMasterVolumeView = null;
    tvMusicVolumeView.setOnClickListener(null);
    tvMusicVolumeView = null;
    tvMicrophoneVolumeView.setOnClickListener(null);
    tvMicrophoneVolumeView = null;
    functionBtn01View.setOnClickListener(null);
    functionBtn01View = null;
    functionBtn02View.setOnClickListener(null);
    functionBtn02View = null;
    functionBtn03View.setOnClickListener(null);
    functionBtn03View = null;
    functionBtn04View.setOnClickListener(null);
    functionBtn04View = null;
    functionBtn05View.setOnClickListener(null);
    functionBtn05View = null;
    functionBtn06View.setOnClickListener(null);
    functionBtn06View = null;
    functionBtn07View.setOnClickListener(null);
    functionBtn07View = null;
    ivFunctionDialogView.setOnClickListener(null);
    ivFunctionDialogView = null;
    tvEqView.setOnClickListener(null);
    tvEqView = null;
    maskConnectingView.setOnClickListener(null);
    maskConnectingView = null;
    tvBottomModelBtn01View.setOnClickListener(null);
    tvBottomModelBtn01View = null;
    tvBottomModelBtn02View.setOnClickListener(null);
    tvBottomModelBtn02View = null;
    tvBottomModelBtn03View.setOnClickListener(null);
    tvBottomModelBtn03View = null;
    // These last five views have no activity field, so removing the listener and dropping the
    // reference is all the cleanup they get.
    tvModelLoadingView.setOnClickListener(null);
    tvModelLoadingView = null;
    tvChangeSimpleView.setOnClickListener(null);
    tvChangeSimpleView = null;
    tvGetShareView.setOnClickListener(null);
    tvGetShareView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
