/*
 * Connects a MajorActivity to its layout. The constructor looks up each required view by resource
 * id under a root view and stores most of them in the activity's fields with a type check. It
 * gives each clickable view a debouncing listener that forwards the click to the activity's single
 * onClickViewForAction method. The binding also keeps its own reference to each clickable view so
 * that unbind can detach the listeners later. unbind reverses the work once: it clears the
 * activity's view fields, removes every listener and drops the stored views, and a second call
 * throws.
 */
package cn.com.jaltevio.effector.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.mvp.ui.widgets.NoSlipViewPager;

public class MajorActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; it is set to null in unbind, and that null is how a repeated
   * unbind is detected.
   */
  private MajorActivity target;

  /**
   * This and the following View fields hold each clickable view apart from the activity's typed
   * fields, because unbind must still reach the view to remove its listener after it has nulled
   * the activity's fields.
   */
  private View tvMusicVolumeView;

  private View tvMicrophoneVolumeView;

  private View tvEffectorVolumeView;

  private View textView01View;

  private View textView02View;

  private View textView03View;

  private View textView04View;

  private View textView05View;

  private View textView06View;

  private View textView07View;

  private View ivFunctionDialogView;

  private View tvAutomaticView;

  private View tvManualView;

  private View tvSingingView;

  private View tvDanceView;

  private View tvEqPassView;

  private View tvEqClearView;

  private View maskConnectingView;

  private View tvModelLoadingView;

  private View tvShareView;

  private View tvChangeSimpleView;

  private View tvGetShareView;

  private View ivBackView;

  /**
   * Uses the window's decor view as the search root, so every id bound below must be in the
   * activity's view hierarchy. If the content view is not set yet, the first required lookup
   * throws.
   */
  public MajorActivity_ViewBinding(MajorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: ButterKnife's Utils throws IllegalStateException, quoting the
   * description string, when an id is absent, and castView throws when the view has another type.
   * Binding stops at the first failure, and the activity's later fields stay unset.
   */
  public MajorActivity_ViewBinding(final MajorActivity target, View source) {
    this.target = target;

    // Plain field bindings like this one only store the view; they get no listener and no entry
    // among the binding's own fields.
    target.majorContent = Utils.findRequiredViewAsType(source, R.id.major_content, "field 'majorContent'", ViewGroup.class);
    View view;
    // Steps repeated for each clickable view: find it once, cast it into the activity's field,
    // keep the untyped view here for unbind, then attach the click forwarder. If the layout id or
    // widget class changes without a matching change here, the lookup or the cast throws while
    // binding.
    view = Utils.findRequiredView(source, R.id.tv_music_volume, "field 'tvMusic' and method 'onClickViewForAction'");
    target.tvMusic = Utils.castView(view, R.id.tv_music_volume, "field 'tvMusic'", TextView.class);
    tvMusicVolumeView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending
    // and otherwise calls doClick. The anonymous listener captures the final target, so the view
    // keeps a path back to the activity until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same method receives every click, and only the view passed in shows which control
        // was pressed.
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_microphone_volume, "field 'tvMicrophone' and method 'onClickViewForAction'");
    target.tvMicrophone = Utils.castView(view, R.id.tv_microphone_volume, "field 'tvMicrophone'", TextView.class);
    tvMicrophoneVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_effector_volume, "field 'tvEffector' and method 'onClickViewForAction'");
    target.tvEffector = Utils.castView(view, R.id.tv_effector_volume, "field 'tvEffector'", TextView.class);
    tvEffectorVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // The view is cast to NoSlipViewPager, so the layout must declare that class for view_pager;
    // any other type makes the cast throw.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoSlipViewPager.class);
    // The seven ids function_btn_01 to function_btn_07 map in order to textView01 to textView07,
    // each with the shared click forwarder.
    view = Utils.findRequiredView(source, R.id.function_btn_01, "field 'textView01' and method 'onClickViewForAction'");
    target.textView01 = Utils.castView(view, R.id.function_btn_01, "field 'textView01'", TextView.class);
    textView01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_02, "field 'textView02' and method 'onClickViewForAction'");
    target.textView02 = Utils.castView(view, R.id.function_btn_02, "field 'textView02'", TextView.class);
    textView02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_03, "field 'textView03' and method 'onClickViewForAction'");
    target.textView03 = Utils.castView(view, R.id.function_btn_03, "field 'textView03'", TextView.class);
    textView03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_04, "field 'textView04' and method 'onClickViewForAction'");
    target.textView04 = Utils.castView(view, R.id.function_btn_04, "field 'textView04'", TextView.class);
    textView04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_05, "field 'textView05' and method 'onClickViewForAction'");
    target.textView05 = Utils.castView(view, R.id.function_btn_05, "field 'textView05'", TextView.class);
    textView05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_06, "field 'textView06' and method 'onClickViewForAction'");
    target.textView06 = Utils.castView(view, R.id.function_btn_06, "field 'textView06'", TextView.class);
    textView06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_07, "field 'textView07' and method 'onClickViewForAction'");
    target.textView07 = Utils.castView(view, R.id.function_btn_07, "field 'textView07'", TextView.class);
    textView07View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_function_dialog, "field 'ivFunctionDialog' and method 'onClickViewForAction'");
    target.ivFunctionDialog = Utils.castView(view, R.id.iv_function_dialog, "field 'ivFunctionDialog'", ImageView.class);
    ivFunctionDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_automatic, "field 'tvAutomatic' and method 'onClickViewForAction'");
    target.tvAutomatic = Utils.castView(view, R.id.tv_automatic, "field 'tvAutomatic'", TextView.class);
    tvAutomaticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manual, "field 'tvManual' and method 'onClickViewForAction'");
    target.tvManual = Utils.castView(view, R.id.tv_manual, "field 'tvManual'", TextView.class);
    tvManualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_singing, "field 'tvSinging' and method 'onClickViewForAction'");
    target.tvSinging = Utils.castView(view, R.id.tv_singing, "field 'tvSinging'", TextView.class);
    tvSingingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dance, "field 'tvDance' and method 'onClickViewForAction'");
    target.tvDance = Utils.castView(view, R.id.tv_dance, "field 'tvDance'", TextView.class);
    tvDanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eq_pass, "field 'tvEqPass' and method 'onClickViewForAction'");
    target.tvEqPass = Utils.castView(view, R.id.tv_eq_pass, "field 'tvEqPass'", TextView.class);
    tvEqPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // tvEqClear is bound to the id tv_eq, so when this view changes, look for tv_eq in the layout.
    view = Utils.findRequiredView(source, R.id.tv_eq, "field 'tvEqClear' and method 'onClickViewForAction'");
    target.tvEqClear = Utils.castView(view, R.id.tv_eq, "field 'tvEqClear'", TextView.class);
    tvEqClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mask_connecting, "field 'maskConnecting' and method 'onClickViewForAction'");
    // maskConnecting is stored as a plain View with no cast, so any widget type with this id is
    // accepted; it still gets the shared click listener.
    target.maskConnecting = view;
    maskConnectingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    target.maskStr = Utils.findRequiredViewAsType(source, R.id.mask_str, "field 'maskStr'", TextView.class);
    // flMessageDialog also takes the untyped View result, so unlike its neighbours it has no type
    // check.
    target.flMessageDialog = Utils.findRequiredView(source, R.id.fl_message_prompt, "field 'flMessageDialog'");
    target.maskAttention = Utils.findRequiredViewAsType(source, R.id.mask_attention, "field 'maskAttention'", ViewGroup.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ContentLoadingProgressBar.class);
    // These five views are bound for clicks only. The activity gets no field for them, and the
    // binding's field is the only reference kept, which unbind uses.
    view = Utils.findRequiredView(source, R.id.tv_model_loading, "method 'onClickViewForAction'");
    tvModelLoadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClickViewForAction'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_simple, "method 'onClickViewForAction'");
    tvChangeSimpleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_share, "method 'onClickViewForAction'");
    tvGetShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickViewForAction'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
  }

  /**
   * Runs once per binding. Afterwards the activity's view fields are null, so any later method
   * call through them in the activity throws NullPointerException.
   */
  @Override
  public void unbind() {
    MajorActivity target = this.target;
    // Reads and clears target before anything else, so a second call fails here with a clear
    // message. Without the check it would hit the already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields that the constructor assigned are reset; the five click-only views never had
    // activity fields.
    target.majorContent = null;
    target.tvMusic = null;
    target.tvMicrophone = null;
    target.tvEffector = null;
    target.mViewPager = null;
    target.textView01 = null;
    target.textView02 = null;
    target.textView03 = null;
    target.textView04 = null;
    target.textView05 = null;
    target.textView06 = null;
    target.textView07 = null;
    target.tvUpdate = null;
    target.ivFunctionDialog = null;
    target.tvAutomatic = null;
    target.tvManual = null;
    target.tvSinging = null;
    target.tvDance = null;
    target.tvEqPass = null;
    target.tvEqClear = null;
    target.maskConnecting = null;
    target.maskStr = null;
    target.flMessageDialog = null;
    target.maskAttention = null;
    target.tvMessageTitle = null;
    target.progressBar = null;

    // Removing each listener breaks the chain from view to listener to activity, so a view that
    // outlives the activity no longer keeps it reachable. The binding's own reference is dropped
    // next.
    tvMusicVolumeView.setOnClickListener(null);
    tvMusicVolumeView = null;
    tvMicrophoneVolumeView.setOnClickListener(null);
    tvMicrophoneVolumeView = null;
    tvEffectorVolumeView.setOnClickListener(null);
    tvEffectorVolumeView = null;
    textView01View.setOnClickListener(null);
    textView01View = null;
    textView02View.setOnClickListener(null);
    textView02View = null;
    textView03View.setOnClickListener(null);
    textView03View = null;
    textView04View.setOnClickListener(null);
    textView04View = null;
    textView05View.setOnClickListener(null);
    textView05View = null;
    textView06View.setOnClickListener(null);
    textView06View = null;
    textView07View.setOnClickListener(null);
    textView07View = null;
    ivFunctionDialogView.setOnClickListener(null);
    ivFunctionDialogView = null;
    tvAutomaticView.setOnClickListener(null);
    tvAutomaticView = null;
    tvManualView.setOnClickListener(null);
    tvManualView = null;
    tvSingingView.setOnClickListener(null);
    tvSingingView = null;
    tvDanceView.setOnClickListener(null);
    tvDanceView = null;
    tvEqPassView.setOnClickListener(null);
    tvEqPassView = null;
    tvEqClearView.setOnClickListener(null);
    tvEqClearView = null;
    maskConnectingView.setOnClickListener(null);
    maskConnectingView = null;
    tvModelLoadingView.setOnClickListener(null);
    tvModelLoadingView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvChangeSimpleView.setOnClickListener(null);
    tvChangeSimpleView = null;
    tvGetShareView.setOnClickListener(null);
    tvGetShareView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
