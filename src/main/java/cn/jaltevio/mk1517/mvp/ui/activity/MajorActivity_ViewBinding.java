/*
 * Wires MajorActivity's layout to the activity's fields and routes clicks on its controls to the
 * activity's single handler, onClickViewForAction. The constructor finds each view by resource id
 * under a root view and stores it in a field of the target activity. For the views that take
 * clicks, it also keeps its own reference and attaches a debounced listener. unbind later undoes
 * both kinds of state in one pass: it nulls the activity fields and detaches every listener this
 * object installed. The two constructors, then unbind once, is the only call order the shown code
 * supports.
 */
package cn.jaltevio.mk1517.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.mvp.ui.widgets.NoSlipViewPager;

/**
 * Holds the binding state for one activity instance: the activity itself plus one View reference
 * per clickable control. Those references are kept here rather than read back from the activity,
 * because seven of the clickable views are never assigned to any activity field. unbind could not
 * reach them through the activity.
 */
public class MajorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs. unbind sets it to null and then uses that null
   * as its "already cleared" flag.
   */
  private MajorActivity target;

  /**
   * Each field from here to ivBackView pairs with exactly one setOnClickListener call in the
   * constructor and one removal in unbind. A new clickable view needs changes in all three places,
   * or its listener will outlive the binding.
   */
  private View tvMusicVolumeView;
  private View tvMicrophoneVolumeView;
  private View tvEffectorVolumeView;
  private View functionBtn01View;
  private View functionBtn02View;
  private View functionBtn03View;
  private View functionBtn04View;
  private View functionBtn05View;
  private View functionBtn06View;
  private View functionBtn07View;
  /**
   * Holds the same view object as target.ivFunctionDialog. It is stored as a plain View because
   * unbind only needs it to call setOnClickListener(null).
   */
  private View ivFunctionDialogView;
  private View tvAutomaticView;
  private View tvManualView;
  private View tvSingingView;
  private View tvDanceView;
  private View tvEqPassView;
  private View tvEqView;
  /**
   * Stored as a plain View, like target.maskConnecting. No cast is done because the code only uses
   * this view to receive clicks, not through any subclass API.
   */
  private View maskConnectingView;
  private View functionBtn08View;
  private View functionBtn09View;
  private View functionBtn10View;
  private View functionBtn11View;
  private View functionBtn12View;
  private View functionBtn13View;
  /**
   * This field and the five after it track the six music function buttons, tv_music_fun_0 through
   * tv_music_fun_5, in id order.
   */
  private View tvMusicFun0View;
  private View tvMusicFun1View;
  private View tvMusicFun2View;
  private View tvMusicFun3View;
  private View tvMusicFun4View;
  private View tvMusicFun5View;
  private View tvMicrophoneFun0View;
  private View tvMicrophoneFun1View;
  private View tvMicrophoneFun2View;
  private View tvMicrophoneFun3View;
  private View tvMicrophoneFun4View;
  private View tvMicrophoneFun5View;
  private View tvEffectAdjustFun0View;
  private View tvEffectAdjustFun1View;
  private View tvEffectAdjustFun2View;
  private View tvEffectAdjustFun3View;
  private View tvEffectAdjustFun4View;
  /**
   * This field and the next two track background views whose ids end in _bg. They are bound as
   * plain Views yet still take clicks, so the whole background area acts as a button.
   */
  private View viewMusicBgView;
  private View viewMirBgView;
  private View viewEffectBgView;
  private View tvEffectSaveView;
  private View tvBottomFunction6Btn0View;
  private View tvBottomFunction6Btn1View;
  private View tvBottomFunction6Btn2View;
  private View tvBottomFunction7Btn2View;
  private View tvBottomFunction7Btn1View;
  private View tvBottomFunction7Btn0View;
  private View tvBottomFunction7SaveView;
  private View tvBottomFunction6SaveView;
  /**
   * This field and the next two track image buttons that are also exposed to the activity as
   * ImageView fields.
   */
  private View ivRemoteControlView;
  private View ivStartupOrShutDownView;
  private View ivChildLockView;
  /**
   * From here to ivBackView, the fields track views that get a click listener but have no activity
   * field. The activity sees them only as the v argument passed to onClickViewForAction.
   */
  private View tvModelLoadingView;
  private View tvShareView;
  private View tvChangeSimpleView;
  private View tvEqPwdView;
  private View tvGetShareView;
  private View ivBackView;

  /**
   * Convenience form that binds against the whole activity window. Call it only after the
   * activity's content view has been set. Otherwise the required ids are not present under the
   * decor view and the lookups fail.
   */
  public MajorActivity_ViewBinding(MajorActivity target) {
    // The decor view is the root of the window's view tree, so lookups made from it can reach any
    // id in the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup eagerly, in source order. If any required id is missing under source,
   * the ButterKnife Utils helpers throw, and the constructor stops partway. In that case the
   * activity fields already assigned stay set, and the listeners already attached stay attached.
   */
  public MajorActivity_ViewBinding(final MajorActivity target, View source) {
    // Stored before any lookup so that unbind can later find the activity. The anonymous listeners
    // below do not use this field; they capture the final parameter target directly.
    this.target = target;

    // Reused scratch variable. Each clickable view is first fetched untyped into it, then cast for
    // the activity field, then copied into this object's own field.
    View view;
    // findRequiredViewAsType combines the lookup and the cast in one call. It is used for views
    // that are only read by the activity and never receive a listener. The quoted text names the
    // field in the error message if the id is absent or the type does not match.
    target.majorContent = Utils.findRequiredViewAsType(source, R.id.major_content, "field 'majorContent'", ViewGroup.class);
    // The lookup and the cast are split for clickable views so the raw View can be kept in
    // tvMusicVolumeView. The description names both the field and the method, so a failure message
    // says which binding broke.
    view = Utils.findRequiredView(source, R.id.tv_music_volume, "field 'tvMusic' and method 'onClickViewForAction'");
    // castView checks that the found view really is a TextView. If the layout declares
    // tv_music_volume as some other widget, binding fails here instead of at first use in the
    // activity.
    target.tvMusic = Utils.castView(view, R.id.tv_music_volume, "field 'tvMusic'", TextView.class);
    // Kept so unbind can remove the listener attached on the next line, even after the activity
    // field has been nulled.
    tvMusicVolumeView = view;
    // DebouncingOnClickListener only forwards a click to doClick while its shared enabled flag is
    // set. It then clears the flag until a posted reset runs. The flag is shared by all such
    // listeners, so a second tap on any bound view, such as tvMusic and then tvMicrophone in the
    // same frame, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All click paths in this constructor end in this one method and pass the view that was
        // clicked. To tell the controls apart, the activity has to inspect that view, for example
        // its id, itself.
        target.onClickViewForAction(v);
      }
    });
    // Same three-step pattern as tvMusic: look up raw, cast for the activity field, then keep the
    // raw view here for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_microphone_volume, "field 'tvMicrophone' and method 'onClickViewForAction'");
    target.tvMicrophone = Utils.castView(view, R.id.tv_microphone_volume, "field 'tvMicrophone'", TextView.class);
    tvMicrophoneVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // The id is tv_effector_volume, but the activity field is named tvEffector. The link between
    // the two exists only in the strings and assignments on these lines.
    view = Utils.findRequiredView(source, R.id.tv_effector_volume, "field 'tvEffector' and method 'onClickViewForAction'");
    target.tvEffector = Utils.castView(view, R.id.tv_effector_volume, "field 'tvEffector'", TextView.class);
    tvEffectorVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // The pager is bound with its custom NoSlipViewPager type and gets no click listener. A layout
    // that uses a plain ViewPager at this id would fail the type check.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoSlipViewPager.class);
    // From here through function_btn_07, and again from function_btn_08 through function_btn_13
    // further down, the numbered buttons map one to one onto textView01..textView13. The numbers
    // are split into two runs, and other bindings sit between them.
    view = Utils.findRequiredView(source, R.id.function_btn_01, "field 'textView01' and method 'onClickViewForAction'");
    target.textView01 = Utils.castView(view, R.id.function_btn_01, "field 'textView01'", TextView.class);
    functionBtn01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_02, "field 'textView02' and method 'onClickViewForAction'");
    target.textView02 = Utils.castView(view, R.id.function_btn_02, "field 'textView02'", TextView.class);
    functionBtn02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_03, "field 'textView03' and method 'onClickViewForAction'");
    target.textView03 = Utils.castView(view, R.id.function_btn_03, "field 'textView03'", TextView.class);
    functionBtn03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_04, "field 'textView04' and method 'onClickViewForAction'");
    target.textView04 = Utils.castView(view, R.id.function_btn_04, "field 'textView04'", TextView.class);
    functionBtn04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_05, "field 'textView05' and method 'onClickViewForAction'");
    target.textView05 = Utils.castView(view, R.id.function_btn_05, "field 'textView05'", TextView.class);
    functionBtn05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_06, "field 'textView06' and method 'onClickViewForAction'");
    target.textView06 = Utils.castView(view, R.id.function_btn_06, "field 'textView06'", TextView.class);
    functionBtn06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_07, "field 'textView07' and method 'onClickViewForAction'");
    target.textView07 = Utils.castView(view, R.id.function_btn_07, "field 'textView07'", TextView.class);
    functionBtn07View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // Bound only for the activity to read or update. It gets no listener, so it has no matching
    // entry in unbind's listener section.
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    // An ImageView control. The cast target is ImageView rather than TextView, so a text-based
    // widget at this id would fail the binding.
    view = Utils.findRequiredView(source, R.id.iv_function_dialog, "field 'ivFunctionDialog' and method 'onClickViewForAction'");
    target.ivFunctionDialog = Utils.castView(view, R.id.iv_function_dialog, "field 'ivFunctionDialog'", ImageView.class);
    ivFunctionDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // tv_automatic, tv_manual, tv_singing, tv_dance, tv_eq_pass and tv_eq follow in sequence. Each
    // is exposed as a TextView and wired to the same handler.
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
    // Pattern unchanged. The field name tvEqPass matches the id tv_eq_pass, which is not the case
    // for the next binding.
    view = Utils.findRequiredView(source, R.id.tv_eq_pass, "field 'tvEqPass' and method 'onClickViewForAction'");
    target.tvEqPass = Utils.castView(view, R.id.tv_eq_pass, "field 'tvEqPass'", TextView.class);
    tvEqPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // Note the mismatch: id tv_eq is bound to the field tvEqClear, while the local tracking field
    // is named tvEqView after the id. Renaming either side needs the string and both assignments
    // updated together.
    view = Utils.findRequiredView(source, R.id.tv_eq, "field 'tvEqClear' and method 'onClickViewForAction'");
    target.tvEqClear = Utils.castView(view, R.id.tv_eq, "field 'tvEqClear'", TextView.class);
    tvEqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // The connecting mask is bound as an untyped View that also takes clicks. While it is visible
    // and covers the screen, taps on it reach onClickViewForAction instead of passing through to
    // the controls beneath.
    view = Utils.findRequiredView(source, R.id.mask_connecting, "field 'maskConnecting' and method 'onClickViewForAction'");
    // No castView call is made, because the activity field is declared as a plain View. Any widget
    // type at mask_connecting therefore binds without a type check.
    target.maskConnecting = view;
    maskConnectingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // The next five lookups bind display-only views: text, a container, a title and a progress
    // bar. They get no listeners and are cleared in unbind only by nulling the activity fields.
    target.maskStr = Utils.findRequiredViewAsType(source, R.id.mask_str, "field 'maskStr'", TextView.class);
    // findRequiredView without a type is used here, so flMessageDialog gets whatever View sits at
    // fl_message_prompt, with no type check.
    target.flMessageDialog = Utils.findRequiredView(source, R.id.fl_message_prompt, "field 'flMessageDialog'");
    target.maskAttention = Utils.findRequiredViewAsType(source, R.id.mask_attention, "field 'maskAttention'", ViewGroup.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    // Typed as ContentLoadingProgressBar from androidx. A plain ProgressBar at this id would fail
    // the cast check in findRequiredViewAsType.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ContentLoadingProgressBar.class);
    // Second run of numbered function buttons, 08 through 13. Each is wired exactly like 01
    // through 07.
    view = Utils.findRequiredView(source, R.id.function_btn_08, "field 'textView08' and method 'onClickViewForAction'");
    target.textView08 = Utils.castView(view, R.id.function_btn_08, "field 'textView08'", TextView.class);
    functionBtn08View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_09, "field 'textView09' and method 'onClickViewForAction'");
    target.textView09 = Utils.castView(view, R.id.function_btn_09, "field 'textView09'", TextView.class);
    functionBtn09View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_10, "field 'textView10' and method 'onClickViewForAction'");
    target.textView10 = Utils.castView(view, R.id.function_btn_10, "field 'textView10'", TextView.class);
    functionBtn10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_11, "field 'textView11' and method 'onClickViewForAction'");
    target.textView11 = Utils.castView(view, R.id.function_btn_11, "field 'textView11'", TextView.class);
    functionBtn11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_12, "field 'textView12' and method 'onClickViewForAction'");
    target.textView12 = Utils.castView(view, R.id.function_btn_12, "field 'textView12'", TextView.class);
    functionBtn12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_13, "field 'textView13' and method 'onClickViewForAction'");
    target.textView13 = Utils.castView(view, R.id.function_btn_13, "field 'textView13'", TextView.class);
    functionBtn13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // The container ll_bottom_function2 is exposed as musicBottomLayout. The buttons bound next,
    // tv_music_fun_0 through tv_music_fun_5, are not required by this code to sit inside it; each
    // is found independently from source.
    target.musicBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_function2, "field 'musicBottomLayout'", LinearLayout.class);
    // Music function buttons 0 to 5 are each cast to TextView and tracked in
    // tvMusicFun0View..tvMusicFun5View for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_music_fun_0, "field 'musicFun0' and method 'onClickViewForAction'");
    target.musicFun0 = Utils.castView(view, R.id.tv_music_fun_0, "field 'musicFun0'", TextView.class);
    tvMusicFun0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music_fun_1, "field 'musicFun1' and method 'onClickViewForAction'");
    target.musicFun1 = Utils.castView(view, R.id.tv_music_fun_1, "field 'musicFun1'", TextView.class);
    tvMusicFun1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music_fun_2, "field 'musicFun2' and method 'onClickViewForAction'");
    target.musicFun2 = Utils.castView(view, R.id.tv_music_fun_2, "field 'musicFun2'", TextView.class);
    tvMusicFun2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music_fun_3, "field 'musicFun3' and method 'onClickViewForAction'");
    target.musicFun3 = Utils.castView(view, R.id.tv_music_fun_3, "field 'musicFun3'", TextView.class);
    tvMusicFun3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music_fun_4, "field 'musicFun4' and method 'onClickViewForAction'");
    target.musicFun4 = Utils.castView(view, R.id.tv_music_fun_4, "field 'musicFun4'", TextView.class);
    tvMusicFun4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music_fun_5, "field 'musicFun5' and method 'onClickViewForAction'");
    target.musicFun5 = Utils.castView(view, R.id.tv_music_fun_5, "field 'musicFun5'", TextView.class);
    tvMusicFun5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // ll_bottom_function3 becomes microphoneBottomLayout. Six microphone function buttons follow,
    // in the same pattern as the music ones.
    target.microphoneBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_function3, "field 'microphoneBottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_microphone_fun_0, "field 'microphoneFun0' and method 'onClickViewForAction'");
    target.microphoneFun0 = Utils.castView(view, R.id.tv_microphone_fun_0, "field 'microphoneFun0'", TextView.class);
    tvMicrophoneFun0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_microphone_fun_1, "field 'microphoneFun1' and method 'onClickViewForAction'");
    target.microphoneFun1 = Utils.castView(view, R.id.tv_microphone_fun_1, "field 'microphoneFun1'", TextView.class);
    tvMicrophoneFun1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_microphone_fun_2, "field 'microphoneFun2' and method 'onClickViewForAction'");
    target.microphoneFun2 = Utils.castView(view, R.id.tv_microphone_fun_2, "field 'microphoneFun2'", TextView.class);
    tvMicrophoneFun2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_microphone_fun_3, "field 'microphoneFun3' and method 'onClickViewForAction'");
    target.microphoneFun3 = Utils.castView(view, R.id.tv_microphone_fun_3, "field 'microphoneFun3'", TextView.class);
    tvMicrophoneFun3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_microphone_fun_4, "field 'microphoneFun4' and method 'onClickViewForAction'");
    target.microphoneFun4 = Utils.castView(view, R.id.tv_microphone_fun_4, "field 'microphoneFun4'", TextView.class);
    tvMicrophoneFun4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_microphone_fun_5, "field 'microphoneFun5' and method 'onClickViewForAction'");
    target.microphoneFun5 = Utils.castView(view, R.id.tv_microphone_fun_5, "field 'microphoneFun5'", TextView.class);
    tvMicrophoneFun5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // Unlike its neighbours, ll_bottom_function4 is typed as a ConstraintLayout. Changing its root
    // in the layout file to a LinearLayout would break this binding.
    target.bootParametersBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_function4, "field 'bootParametersBottomLayout'", ConstraintLayout.class);
    // ll_bottom_function5 holds the effect-adjust group. Its five function buttons run from 0 to
    // 4, one fewer than the music and microphone groups.
    target.effectAdjustBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_function5, "field 'effectAdjustBottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_effect_adjust_fun_0, "field 'effectAdjustFun0' and method 'onClickViewForAction'");
    target.effectAdjustFun0 = Utils.castView(view, R.id.tv_effect_adjust_fun_0, "field 'effectAdjustFun0'", TextView.class);
    tvEffectAdjustFun0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_effect_adjust_fun_1, "field 'effectAdjustFun1' and method 'onClickViewForAction'");
    target.effectAdjustFun1 = Utils.castView(view, R.id.tv_effect_adjust_fun_1, "field 'effectAdjustFun1'", TextView.class);
    tvEffectAdjustFun1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_effect_adjust_fun_2, "field 'effectAdjustFun2' and method 'onClickViewForAction'");
    target.effectAdjustFun2 = Utils.castView(view, R.id.tv_effect_adjust_fun_2, "field 'effectAdjustFun2'", TextView.class);
    tvEffectAdjustFun2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_effect_adjust_fun_3, "field 'effectAdjustFun3' and method 'onClickViewForAction'");
    target.effectAdjustFun3 = Utils.castView(view, R.id.tv_effect_adjust_fun_3, "field 'effectAdjustFun3'", TextView.class);
    tvEffectAdjustFun3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_effect_adjust_fun_4, "field 'effectAdjustFun4' and method 'onClickViewForAction'");
    target.effectAdjustFun4 = Utils.castView(view, R.id.tv_effect_adjust_fun_4, "field 'effectAdjustFun4'", TextView.class);
    tvEffectAdjustFun4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // The three background views bound next are exposed as untyped Views but still take clicks.
    // Each is tracked in its own field so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.view_music_bg, "field 'effectAdjustBottomMusicView' and method 'onClickViewForAction'");
    // Assigned directly with no cast, because effectAdjustBottomMusicView is declared as a plain
    // View on the activity.
    target.effectAdjustBottomMusicView = view;
    viewMusicBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_mir_bg, "field 'effectAdjustBottomMirView' and method 'onClickViewForAction'");
    target.effectAdjustBottomMirView = view;
    viewMirBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_effect_bg, "field 'effectAdjustBottomEffectView' and method 'onClickViewForAction'");
    target.effectAdjustBottomEffectView = view;
    viewEffectBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // The save control for the effect-adjust group: a TextView that also takes clicks. It differs
    // from tv_bottom_function6_save, which has no activity field.
    view = Utils.findRequiredView(source, R.id.tv_effect_save, "field 'effectAdjustBottomSaveTv' and method 'onClickViewForAction'");
    target.effectAdjustBottomSaveTv = Utils.castView(view, R.id.tv_effect_save, "field 'effectAdjustBottomSaveTv'", TextView.class);
    tvEffectSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // Three tag labels for the effect-adjust selection, bound for display only, with no listeners.
    target.tvEffectTagSelectMusic = Utils.findRequiredViewAsType(source, R.id.tv_tag_select_music, "field 'tvEffectTagSelectMusic'", TextView.class);
    target.tvEffectTagSelectMir = Utils.findRequiredViewAsType(source, R.id.tv_tag_select_mir, "field 'tvEffectTagSelectMir'", TextView.class);
    target.tvEffectTagSelectEffect = Utils.findRequiredViewAsType(source, R.id.tv_tag_select_effect, "field 'tvEffectTagSelectEffect'", TextView.class);
    // ll_bottom_function6 becomes bottomLayout6. Its three buttons are exposed as fields, but its
    // save button is bound much later as a click-only view.
    target.bottomLayout6 = Utils.findRequiredViewAsType(source, R.id.ll_bottom_function6, "field 'bottomLayout6'", LinearLayout.class);
    // Buttons btn0 to btn2 of group 6 map to tvBottomLayout6Btn0..2, in index order.
    view = Utils.findRequiredView(source, R.id.tv_bottom_function6_btn0, "field 'tvBottomLayout6Btn0' and method 'onClickViewForAction'");
    target.tvBottomLayout6Btn0 = Utils.castView(view, R.id.tv_bottom_function6_btn0, "field 'tvBottomLayout6Btn0'", TextView.class);
    tvBottomFunction6Btn0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_function6_btn1, "field 'tvBottomLayout6Btn1' and method 'onClickViewForAction'");
    target.tvBottomLayout6Btn1 = Utils.castView(view, R.id.tv_bottom_function6_btn1, "field 'tvBottomLayout6Btn1'", TextView.class);
    tvBottomFunction6Btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_function6_btn2, "field 'tvBottomLayout6Btn2' and method 'onClickViewForAction'");
    target.tvBottomLayout6Btn2 = Utils.castView(view, R.id.tv_bottom_function6_btn2, "field 'tvBottomLayout6Btn2'", TextView.class);
    tvBottomFunction6Btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // ll_bottom_function7 becomes bottomLayout7. Unlike group 6, all four of its controls (three
    // buttons plus save) get activity fields.
    target.bottomLayout7 = Utils.findRequiredViewAsType(source, R.id.ll_bottom_function7, "field 'bottomLayout7'", LinearLayout.class);
    // Bound in index order 0, 1, 2, while the tracking fields above are declared in the order 2,
    // 1, 0. Declaration order has no effect; only the assignments here matter.
    view = Utils.findRequiredView(source, R.id.tv_bottom_function7_btn0, "field 'tvBottomLayout7Btn0' and method 'onClickViewForAction'");
    target.tvBottomLayout7Btn0 = Utils.castView(view, R.id.tv_bottom_function7_btn0, "field 'tvBottomLayout7Btn0'", TextView.class);
    tvBottomFunction7Btn0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_function7_btn1, "field 'tvBottomLayout7Btn1' and method 'onClickViewForAction'");
    target.tvBottomLayout7Btn1 = Utils.castView(view, R.id.tv_bottom_function7_btn1, "field 'tvBottomLayout7Btn1'", TextView.class);
    tvBottomFunction7Btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_function7_btn2, "field 'tvBottomLayout7Btn2' and method 'onClickViewForAction'");
    target.tvBottomLayout7Btn2 = Utils.castView(view, R.id.tv_bottom_function7_btn2, "field 'tvBottomLayout7Btn2'", TextView.class);
    tvBottomFunction7Btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // Save control of group 7, exposed as tvBottomLayout7Save and tracked in
    // tvBottomFunction7SaveView.
    view = Utils.findRequiredView(source, R.id.tv_bottom_function7_save, "field 'tvBottomLayout7Save' and method 'onClickViewForAction'");
    target.tvBottomLayout7Save = Utils.castView(view, R.id.tv_bottom_function7_save, "field 'tvBottomLayout7Save'", TextView.class);
    tvBottomFunction7SaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // Three image controls follow: remote control, startup or shutdown, and child lock. Each is
    // cast to ImageView for the activity and wired to the shared handler.
    view = Utils.findRequiredView(source, R.id.iv_remote_control, "field 'ivRemoteControl' and method 'onClickViewForAction'");
    target.ivRemoteControl = Utils.castView(view, R.id.iv_remote_control, "field 'ivRemoteControl'", ImageView.class);
    ivRemoteControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_startup_or_shutdown, "field 'ivStartupOrShutDown' and method 'onClickViewForAction'");
    target.ivStartupOrShutDown = Utils.castView(view, R.id.iv_startup_or_shutdown, "field 'ivStartupOrShutDown'", ImageView.class);
    ivStartupOrShutDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // Last binding that writes an activity field. Everything after this point only attaches
    // listeners.
    view = Utils.findRequiredView(source, R.id.iv_child_lock, "field 'ivChildLock' and method 'onClickViewForAction'");
    target.ivChildLock = Utils.castView(view, R.id.iv_child_lock, "field 'ivChildLock'", ImageView.class);
    ivChildLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // The description names only the method, because no field receives this view. Its only lasting
    // reference is tvModelLoadingView, which is why unbind can still detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_model_loading, "method 'onClickViewForAction'");
    // Without this field, the listener on tv_model_loading could not be removed in unbind, since
    // the activity holds no reference to the view.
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
    view = Utils.findRequiredView(source, R.id.tv_eq_pwd, "method 'onClickViewForAction'");
    tvEqPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // Group 6's save button is click-only. The activity can only recognise it through the v passed
    // to onClickViewForAction, not through a field.
    view = Utils.findRequiredView(source, R.id.tv_bottom_function6_save, "method 'onClickViewForAction'");
    tvBottomFunction6SaveView = view;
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
    // Final binding. iv_back is found, tracked in ivBackView and wired like the others. Any new
    // binding must also be added to unbind.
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
   * Releases the activity: it clears all activity fields this object set, then detaches every
   * listener it attached. It may be called only once per instance.
   */
  @Override
  public void unbind() {
    // Copied to a local variable so the field can be nulled at once while the clearing below still
    // reaches the activity.
    MajorActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException("Bindings already
    // cleared."). Calling unbind twice is a programming error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the rest of the cleanup, so this object stops pointing at the activity. If a
    // listener removal below threw, a retry would report "already cleared" rather than clear
    // twice.
    this.target = null;

    // Each activity field the constructor assigned is reset to null, in the same order it was
    // bound. The seven click-only views are absent here because they have no activity field.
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
    // The connecting mask is cleared here as a field. Its listener is removed separately through
    // maskConnectingView below.
    target.maskConnecting = null;
    target.maskStr = null;
    target.flMessageDialog = null;
    target.maskAttention = null;
    target.tvMessageTitle = null;
    target.progressBar = null;
    target.textView08 = null;
    target.textView09 = null;
    target.textView10 = null;
    target.textView11 = null;
    target.textView12 = null;
    target.textView13 = null;
    target.musicBottomLayout = null;
    target.musicFun0 = null;
    target.musicFun1 = null;
    target.musicFun2 = null;
    target.musicFun3 = null;
    target.musicFun4 = null;
    target.musicFun5 = null;
    target.microphoneBottomLayout = null;
    target.microphoneFun0 = null;
    target.microphoneFun1 = null;
    target.microphoneFun2 = null;
    target.microphoneFun3 = null;
    target.microphoneFun4 = null;
    target.microphoneFun5 = null;
    target.bootParametersBottomLayout = null;
    target.effectAdjustBottomLayout = null;
    target.effectAdjustFun0 = null;
    target.effectAdjustFun1 = null;
    target.effectAdjustFun2 = null;
    target.effectAdjustFun3 = null;
    target.effectAdjustFun4 = null;
    target.effectAdjustBottomMusicView = null;
    target.effectAdjustBottomMirView = null;
    target.effectAdjustBottomEffectView = null;
    target.effectAdjustBottomSaveTv = null;
    target.tvEffectTagSelectMusic = null;
    target.tvEffectTagSelectMir = null;
    target.tvEffectTagSelectEffect = null;
    target.bottomLayout6 = null;
    target.tvBottomLayout6Btn0 = null;
    target.tvBottomLayout6Btn1 = null;
    target.tvBottomLayout6Btn2 = null;
    target.bottomLayout7 = null;
    target.tvBottomLayout7Btn0 = null;
    target.tvBottomLayout7Btn1 = null;
    target.tvBottomLayout7Btn2 = null;
    target.tvBottomLayout7Save = null;
    target.ivRemoteControl = null;
    target.ivStartupOrShutDown = null;
    // Last field reset. From here on the activity no longer holds view references set by this
    // binding.
    target.ivChildLock = null;

    // Removing listeners matters beyond tidiness. Each anonymous listener captured the activity
    // through the final constructor parameter, so a view that outlives the activity would
    // otherwise keep it reachable.
    tvMusicVolumeView.setOnClickListener(null);
    // Nulled after the listener is removed, so this object no longer retains the view either.
    tvMusicVolumeView = null;
    tvMicrophoneVolumeView.setOnClickListener(null);
    tvMicrophoneVolumeView = null;
    tvEffectorVolumeView.setOnClickListener(null);
    tvEffectorVolumeView = null;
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
    tvEqView.setOnClickListener(null);
    tvEqView = null;
    // The mask's listener is removed through the tracking field, because target.maskConnecting was
    // already nulled above.
    maskConnectingView.setOnClickListener(null);
    maskConnectingView = null;
    functionBtn08View.setOnClickListener(null);
    functionBtn08View = null;
    functionBtn09View.setOnClickListener(null);
    functionBtn09View = null;
    functionBtn10View.setOnClickListener(null);
    functionBtn10View = null;
    functionBtn11View.setOnClickListener(null);
    functionBtn11View = null;
    functionBtn12View.setOnClickListener(null);
    functionBtn12View = null;
    functionBtn13View.setOnClickListener(null);
    functionBtn13View = null;
    tvMusicFun0View.setOnClickListener(null);
    tvMusicFun0View = null;
    tvMusicFun1View.setOnClickListener(null);
    tvMusicFun1View = null;
    tvMusicFun2View.setOnClickListener(null);
    tvMusicFun2View = null;
    tvMusicFun3View.setOnClickListener(null);
    tvMusicFun3View = null;
    tvMusicFun4View.setOnClickListener(null);
    tvMusicFun4View = null;
    tvMusicFun5View.setOnClickListener(null);
    tvMusicFun5View = null;
    tvMicrophoneFun0View.setOnClickListener(null);
    tvMicrophoneFun0View = null;
    tvMicrophoneFun1View.setOnClickListener(null);
    tvMicrophoneFun1View = null;
    tvMicrophoneFun2View.setOnClickListener(null);
    tvMicrophoneFun2View = null;
    tvMicrophoneFun3View.setOnClickListener(null);
    tvMicrophoneFun3View = null;
    tvMicrophoneFun4View.setOnClickListener(null);
    tvMicrophoneFun4View = null;
    tvMicrophoneFun5View.setOnClickListener(null);
    tvMicrophoneFun5View = null;
    tvEffectAdjustFun0View.setOnClickListener(null);
    tvEffectAdjustFun0View = null;
    tvEffectAdjustFun1View.setOnClickListener(null);
    tvEffectAdjustFun1View = null;
    tvEffectAdjustFun2View.setOnClickListener(null);
    tvEffectAdjustFun2View = null;
    tvEffectAdjustFun3View.setOnClickListener(null);
    tvEffectAdjustFun3View = null;
    tvEffectAdjustFun4View.setOnClickListener(null);
    tvEffectAdjustFun4View = null;
    // Background views are untyped but were clickable, so their listeners are detached here like
    // the typed ones.
    viewMusicBgView.setOnClickListener(null);
    viewMusicBgView = null;
    viewMirBgView.setOnClickListener(null);
    viewMirBgView = null;
    viewEffectBgView.setOnClickListener(null);
    viewEffectBgView = null;
    tvEffectSaveView.setOnClickListener(null);
    tvEffectSaveView = null;
    tvBottomFunction6Btn0View.setOnClickListener(null);
    tvBottomFunction6Btn0View = null;
    tvBottomFunction6Btn1View.setOnClickListener(null);
    tvBottomFunction6Btn1View = null;
    tvBottomFunction6Btn2View.setOnClickListener(null);
    tvBottomFunction6Btn2View = null;
    tvBottomFunction7Btn0View.setOnClickListener(null);
    tvBottomFunction7Btn0View = null;
    tvBottomFunction7Btn1View.setOnClickListener(null);
    tvBottomFunction7Btn1View = null;
    tvBottomFunction7Btn2View.setOnClickListener(null);
    tvBottomFunction7Btn2View = null;
    tvBottomFunction7SaveView.setOnClickListener(null);
    tvBottomFunction7SaveView = null;
    ivRemoteControlView.setOnClickListener(null);
    ivRemoteControlView = null;
    ivStartupOrShutDownView.setOnClickListener(null);
    ivStartupOrShutDownView = null;
    ivChildLockView.setOnClickListener(null);
    ivChildLockView = null;
    // The click-only views begin here. These tracking fields are the only path to them, which is
    // why they had to be stored in the constructor.
    tvModelLoadingView.setOnClickListener(null);
    tvModelLoadingView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvChangeSimpleView.setOnClickListener(null);
    tvChangeSimpleView = null;
    tvEqPwdView.setOnClickListener(null);
    tvEqPwdView = null;
    tvBottomFunction6SaveView.setOnClickListener(null);
    tvBottomFunction6SaveView = null;
    tvGetShareView.setOnClickListener(null);
    tvGetShareView = null;
    // Last removal. After this point neither this object nor any bound view holds a reference back
    // to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
