/*
 * Connects the views of the MajorActivity layout to the activity's fields and sends their clicks
 * to one handler, using ButterKnife's Utils lookups. The constructor walks the view tree once.
 * Each id is found, checked against the type of its field, and stored on the activity. Each
 * clickable id also gets a DebouncingOnClickListener that forwards to target.onClickViewForAction.
 * Clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners later. unbind may run only once after construction; it nulls the activity's view
 * fields, strips every listener and drops every reference this object holds.
 */
package cn.jaltevio.fourinone.mvp.ui.activity;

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

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.mvp.ui.widgets.NoSlipViewPager;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object as an Unbinder and call
 * unbind without knowing the concrete binding type. All state flows one way: from the view tree
 * into the target's fields in the constructor, then back to null in unbind.
 */
public class MajorActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. unbind sets it to null first, and a null
   * value is how a second unbind call is detected and rejected.
   */
  private MajorActivity target;

  /**
   * Each viewX field keeps one clickable view found in the constructor. This class reads these
   * fields only in unbind, to remove the listener and release the reference. They are needed
   * because several clickable views have no matching field on the activity.
   */
  private View viewMusicVolume;

  private View viewMicrophoneVolume;

  private View viewEffectorVolume;

  private View viewFunctionBtn01;

  private View viewFunctionBtn02;

  private View viewFunctionBtn03;

  private View viewFunctionBtn04;

  private View viewFunctionBtn05;

  private View viewFunctionBtn06;

  private View viewFunctionBtn07;

  private View viewFunctionDialog;

  private View viewAutomatic;

  private View viewManual;

  private View viewSinging;

  private View viewDance;

  private View viewEqPass;

  private View viewEq;

  /**
   * Holds the mask_connecting view. The constructor also stores it on the activity as a plain
   * View, with no type check, so any widget type in the layout is accepted there.
   */
  private View viewMaskConnecting;

  private View viewFunctionBtn08;

  private View viewFunctionBtn09;

  private View viewFunctionBtn10;

  private View viewFunctionBtn11;

  private View viewFunctionBtn12;

  private View viewFunctionBtn13;

  private View viewMusicFun0;

  private View viewMusicFun1;

  private View viewMusicFun2;

  private View viewMusicFun3;

  private View viewMusicFun4;

  private View viewMusicFun5;

  private View viewMicrophoneFun0;

  private View viewMicrophoneFun1;

  private View viewMicrophoneFun2;

  private View viewMicrophoneFun3;

  private View viewMicrophoneFun4;

  private View viewMicrophoneFun5;

  private View viewEffectAdjustFun0;

  private View viewEffectAdjustFun1;

  private View viewEffectAdjustFun2;

  private View viewEffectAdjustFun3;

  private View viewEffectAdjustFun4;

  /**
   * viewMusicBg, viewMirBg and viewEffectBg hold plain Views that are also stored untyped on the
   * activity. Unlike the TextView buttons around them, a change of widget type in the layout
   * cannot break binding for them.
   */
  private View viewMusicBg;

  private View viewMirBg;

  private View viewEffectBg;

  private View viewEffectSave;

  private View viewBottomFunction6Btn0;

  private View viewBottomFunction6Btn1;

  private View viewBottomFunction6Btn2;

  private View viewBottomFunction7Btn0;

  private View viewBottomFunction7Btn1;

  private View viewBottomFunction7Btn2;

  private View viewBottomFunction7Save;

  /**
   * Holds the remote-control ImageView. It is the last clickable view that also has a field on the
   * activity.
   */
  private View viewRemoteControl;

  /**
   * viewModelLoading and the six fields after it hold views that the activity has no field for.
   * The only link to them is the click listener, so these references are the only way unbind can
   * reach and clear those listeners.
   */
  private View viewModelLoading;

  private View viewShare;

  private View viewChangeSimple;

  private View viewEqPwd;

  private View viewBottomFunction6Save;

  private View viewGetShare;

  private View viewBack;

  /**
   * Convenience constructor that searches the whole window by using the decor view as the root.
   * The activity's content view must already be set when it runs; otherwise the first required
   * lookup, major_content, fails with an IllegalStateException.
   */
  public MajorActivity_ViewBinding(MajorActivity target) {
    // getWindow().getDecorView() creates the decor view if the window has none yet. Even so, the
    // ids below exist only after the layout has been inflated into it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every bound id under source, in a fixed order, and assigns the results to the target.
   * Lookups are not transactional. If, say, tv_share is missing from the layout, findRequiredView
   * throws after every earlier view has been assigned and given its listener, and no Unbinder is
   * returned to clear them.
   */
  public MajorActivity_ViewBinding(final MajorActivity target, View source) {
    // Stored before any lookup so that a fully built object always has a non-null target for
    // unbind to check.
    this.target = target;

    // findRequiredViewAsType combines the lookup and the cast. It throws IllegalStateException if
    // the id is absent or the view is not a ViewGroup. The quoted text names the field in that
    // exception's message.
    target.majorContent = Utils.findRequiredViewAsType(source, R.id.major_content, "field 'majorContent'", ViewGroup.class);
    // A single local is reused for every clickable view. Each block below reads it right after
    // assigning it, so reusing it never mixes up two views.
    View view;
    // The message names both the field and the click method because this id serves both. If the
    // lookup fails, the exception points at both bindings.
    view = Utils.findRequiredView(source, R.id.tv_music_volume, "field 'tvMusic' and method 'onClickViewForAction'");
    // castView checks the same view against TextView. For example, a Button in the layout passes
    // because Button extends TextView, while an ImageView with this id throws
    // IllegalStateException naming field 'tvMusic'.
    target.tvMusic = Utils.castView(view, R.id.tv_music_volume, "field 'tvMusic'", TextView.class);
    // Kept so unbind can call setOnClickListener(null) on this exact view later.
    viewMusicVolume = view;
    // DebouncingOnClickListener drops a click while an earlier click's posted re-enable is still
    // pending. Its flag is static, so a tap on function_btn_01 followed in the same frame by a tap
    // on function_btn_02 delivers only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same method with the clicked view. The
        // handler's only way to tell the sources apart is that view, for example by its id. The
        // captured target is the final constructor parameter, not this.target, so clicks still
        // reach the activity after unbind nulls the field, until the listener is removed.
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_microphone_volume, "field 'tvMicrophone' and method 'onClickViewForAction'");
    target.tvMicrophone = Utils.castView(view, R.id.tv_microphone_volume, "field 'tvMicrophone'", TextView.class);
    viewMicrophoneVolume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_effector_volume, "field 'tvEffector' and method 'onClickViewForAction'");
    target.tvEffector = Utils.castView(view, R.id.tv_effector_volume, "field 'tvEffector'", TextView.class);
    viewEffectorVolume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // Typed as NoSlipViewPager rather than a plain ViewPager, so the layout must declare that
    // widget class, or a subclass of it, at view_pager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoSlipViewPager.class);
    // function_btn_01 through function_btn_07 follow one pattern each: a required TextView field
    // plus a click listener. The numbered fields textView01 to textView07 match the ids one to
    // one.
    view = Utils.findRequiredView(source, R.id.function_btn_01, "field 'textView01' and method 'onClickViewForAction'");
    target.textView01 = Utils.castView(view, R.id.function_btn_01, "field 'textView01'", TextView.class);
    viewFunctionBtn01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_02, "field 'textView02' and method 'onClickViewForAction'");
    target.textView02 = Utils.castView(view, R.id.function_btn_02, "field 'textView02'", TextView.class);
    viewFunctionBtn02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_03, "field 'textView03' and method 'onClickViewForAction'");
    target.textView03 = Utils.castView(view, R.id.function_btn_03, "field 'textView03'", TextView.class);
    viewFunctionBtn03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_04, "field 'textView04' and method 'onClickViewForAction'");
    target.textView04 = Utils.castView(view, R.id.function_btn_04, "field 'textView04'", TextView.class);
    viewFunctionBtn04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_05, "field 'textView05' and method 'onClickViewForAction'");
    target.textView05 = Utils.castView(view, R.id.function_btn_05, "field 'textView05'", TextView.class);
    viewFunctionBtn05 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_06, "field 'textView06' and method 'onClickViewForAction'");
    target.textView06 = Utils.castView(view, R.id.function_btn_06, "field 'textView06'", TextView.class);
    viewFunctionBtn06 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_07, "field 'textView07' and method 'onClickViewForAction'");
    target.textView07 = Utils.castView(view, R.id.function_btn_07, "field 'textView07'", TextView.class);
    viewFunctionBtn07 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // tvUpdate is bound for display only. It gets no listener, so it has no viewX field and unbind
    // only nulls the activity's field.
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    // The only ImageView among the early clickable views. An id of a text widget here would fail
    // the cast with a message naming 'ivFunctionDialog'.
    view = Utils.findRequiredView(source, R.id.iv_function_dialog, "field 'ivFunctionDialog' and method 'onClickViewForAction'");
    target.ivFunctionDialog = Utils.castView(view, R.id.iv_function_dialog, "field 'ivFunctionDialog'", ImageView.class);
    viewFunctionDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // tv_automatic, tv_manual, tv_singing and tv_dance are each bound the same way. They are
    // required TextViews whose clicks all reach the single handler.
    view = Utils.findRequiredView(source, R.id.tv_automatic, "field 'tvAutomatic' and method 'onClickViewForAction'");
    target.tvAutomatic = Utils.castView(view, R.id.tv_automatic, "field 'tvAutomatic'", TextView.class);
    viewAutomatic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manual, "field 'tvManual' and method 'onClickViewForAction'");
    target.tvManual = Utils.castView(view, R.id.tv_manual, "field 'tvManual'", TextView.class);
    viewManual = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_singing, "field 'tvSinging' and method 'onClickViewForAction'");
    target.tvSinging = Utils.castView(view, R.id.tv_singing, "field 'tvSinging'", TextView.class);
    viewSinging = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dance, "field 'tvDance' and method 'onClickViewForAction'");
    target.tvDance = Utils.castView(view, R.id.tv_dance, "field 'tvDance'", TextView.class);
    viewDance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eq_pass, "field 'tvEqPass' and method 'onClickViewForAction'");
    target.tvEqPass = Utils.castView(view, R.id.tv_eq_pass, "field 'tvEqPass'", TextView.class);
    viewEqPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // The id tv_eq is bound to the field tvEqClear, and the message text uses the field name. A
    // missing-view error therefore mentions 'tvEqClear' next to the id's resource name.
    view = Utils.findRequiredView(source, R.id.tv_eq, "field 'tvEqClear' and method 'onClickViewForAction'");
    target.tvEqClear = Utils.castView(view, R.id.tv_eq, "field 'tvEqClear'", TextView.class);
    viewEq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // No castView step here. The field takes the raw View, so the only failure case is the id
    // being absent.
    view = Utils.findRequiredView(source, R.id.mask_connecting, "field 'maskConnecting' and method 'onClickViewForAction'");
    target.maskConnecting = view;
    // Both the activity's field and this binding's field point at the same view object. Clearing
    // one in unbind does not clear the other, so both are set to null separately.
    viewMaskConnecting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // maskStr, flMessageDialog, maskAttention, tvMessageTitle and progressBar are looked up
    // without listeners. unbind therefore only nulls their fields on the activity.
    target.maskStr = Utils.findRequiredViewAsType(source, R.id.mask_str, "field 'maskStr'", TextView.class);
    // Plain findRequiredView with no cast, so flMessageDialog is accepted whatever widget class
    // fl_message_prompt uses.
    target.flMessageDialog = Utils.findRequiredView(source, R.id.fl_message_prompt, "field 'flMessageDialog'");
    target.maskAttention = Utils.findRequiredViewAsType(source, R.id.mask_attention, "field 'maskAttention'", ViewGroup.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    // The cast requires androidx's ContentLoadingProgressBar or a subclass. A framework
    // ProgressBar at this id would fail binding.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ContentLoadingProgressBar.class);
    // function_btn_08 to function_btn_13 continue the numbered button pattern, bound after the
    // mask views. Their position in this sequence only matters for how far binding gets when an
    // earlier id is missing.
    view = Utils.findRequiredView(source, R.id.function_btn_08, "field 'textView08' and method 'onClickViewForAction'");
    target.textView08 = Utils.castView(view, R.id.function_btn_08, "field 'textView08'", TextView.class);
    viewFunctionBtn08 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_09, "field 'textView09' and method 'onClickViewForAction'");
    target.textView09 = Utils.castView(view, R.id.function_btn_09, "field 'textView09'", TextView.class);
    viewFunctionBtn09 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_10, "field 'textView10' and method 'onClickViewForAction'");
    target.textView10 = Utils.castView(view, R.id.function_btn_10, "field 'textView10'", TextView.class);
    viewFunctionBtn10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_11, "field 'textView11' and method 'onClickViewForAction'");
    target.textView11 = Utils.castView(view, R.id.function_btn_11, "field 'textView11'", TextView.class);
    viewFunctionBtn11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_12, "field 'textView12' and method 'onClickViewForAction'");
    target.textView12 = Utils.castView(view, R.id.function_btn_12, "field 'textView12'", TextView.class);
    viewFunctionBtn12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_btn_13, "field 'textView13' and method 'onClickViewForAction'");
    target.textView13 = Utils.castView(view, R.id.function_btn_13, "field 'textView13'", TextView.class);
    viewFunctionBtn13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // Each bottom container is bound before the buttons it holds. A failed lookup for a container
    // stops binding before any of its buttons gets a listener.
    target.musicBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_function2, "field 'musicBottomLayout'", LinearLayout.class);
    // tv_music_fun_0 to tv_music_fun_5 map to musicFun0 to musicFun5. These six views are all
    // clickable TextViews routed to the shared handler.
    view = Utils.findRequiredView(source, R.id.tv_music_fun_0, "field 'musicFun0' and method 'onClickViewForAction'");
    target.musicFun0 = Utils.castView(view, R.id.tv_music_fun_0, "field 'musicFun0'", TextView.class);
    viewMusicFun0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music_fun_1, "field 'musicFun1' and method 'onClickViewForAction'");
    target.musicFun1 = Utils.castView(view, R.id.tv_music_fun_1, "field 'musicFun1'", TextView.class);
    viewMusicFun1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music_fun_2, "field 'musicFun2' and method 'onClickViewForAction'");
    target.musicFun2 = Utils.castView(view, R.id.tv_music_fun_2, "field 'musicFun2'", TextView.class);
    viewMusicFun2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music_fun_3, "field 'musicFun3' and method 'onClickViewForAction'");
    target.musicFun3 = Utils.castView(view, R.id.tv_music_fun_3, "field 'musicFun3'", TextView.class);
    viewMusicFun3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music_fun_4, "field 'musicFun4' and method 'onClickViewForAction'");
    target.musicFun4 = Utils.castView(view, R.id.tv_music_fun_4, "field 'musicFun4'", TextView.class);
    viewMusicFun4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music_fun_5, "field 'musicFun5' and method 'onClickViewForAction'");
    target.musicFun5 = Utils.castView(view, R.id.tv_music_fun_5, "field 'musicFun5'", TextView.class);
    viewMusicFun5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // Container for the microphone row. It is typed as LinearLayout, so replacing it in the layout
    // with a different ViewGroup breaks binding here.
    target.microphoneBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_function3, "field 'microphoneBottomLayout'", LinearLayout.class);
    // tv_microphone_fun_0 to tv_microphone_fun_5 repeat the music-row pattern with six clickable
    // TextViews.
    view = Utils.findRequiredView(source, R.id.tv_microphone_fun_0, "field 'microphoneFun0' and method 'onClickViewForAction'");
    target.microphoneFun0 = Utils.castView(view, R.id.tv_microphone_fun_0, "field 'microphoneFun0'", TextView.class);
    viewMicrophoneFun0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_microphone_fun_1, "field 'microphoneFun1' and method 'onClickViewForAction'");
    target.microphoneFun1 = Utils.castView(view, R.id.tv_microphone_fun_1, "field 'microphoneFun1'", TextView.class);
    viewMicrophoneFun1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_microphone_fun_2, "field 'microphoneFun2' and method 'onClickViewForAction'");
    target.microphoneFun2 = Utils.castView(view, R.id.tv_microphone_fun_2, "field 'microphoneFun2'", TextView.class);
    viewMicrophoneFun2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_microphone_fun_3, "field 'microphoneFun3' and method 'onClickViewForAction'");
    target.microphoneFun3 = Utils.castView(view, R.id.tv_microphone_fun_3, "field 'microphoneFun3'", TextView.class);
    viewMicrophoneFun3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_microphone_fun_4, "field 'microphoneFun4' and method 'onClickViewForAction'");
    target.microphoneFun4 = Utils.castView(view, R.id.tv_microphone_fun_4, "field 'microphoneFun4'", TextView.class);
    viewMicrophoneFun4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_microphone_fun_5, "field 'microphoneFun5' and method 'onClickViewForAction'");
    target.microphoneFun5 = Utils.castView(view, R.id.tv_microphone_fun_5, "field 'microphoneFun5'", TextView.class);
    viewMicrophoneFun5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // This container alone is cast to ConstraintLayout, while the neighbouring bottom containers
    // are cast to LinearLayout. Each field's declared type must match the layout's widget class.
    target.bootParametersBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_function4, "field 'bootParametersBottomLayout'", ConstraintLayout.class);
    target.effectAdjustBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_function5, "field 'effectAdjustBottomLayout'", LinearLayout.class);
    // The effect-adjust row has five clickable entries, numbered 0 to 4, unlike the six in the
    // music and microphone rows.
    view = Utils.findRequiredView(source, R.id.tv_effect_adjust_fun_0, "field 'effectAdjustFun0' and method 'onClickViewForAction'");
    target.effectAdjustFun0 = Utils.castView(view, R.id.tv_effect_adjust_fun_0, "field 'effectAdjustFun0'", TextView.class);
    viewEffectAdjustFun0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_effect_adjust_fun_1, "field 'effectAdjustFun1' and method 'onClickViewForAction'");
    target.effectAdjustFun1 = Utils.castView(view, R.id.tv_effect_adjust_fun_1, "field 'effectAdjustFun1'", TextView.class);
    viewEffectAdjustFun1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_effect_adjust_fun_2, "field 'effectAdjustFun2' and method 'onClickViewForAction'");
    target.effectAdjustFun2 = Utils.castView(view, R.id.tv_effect_adjust_fun_2, "field 'effectAdjustFun2'", TextView.class);
    viewEffectAdjustFun2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_effect_adjust_fun_3, "field 'effectAdjustFun3' and method 'onClickViewForAction'");
    target.effectAdjustFun3 = Utils.castView(view, R.id.tv_effect_adjust_fun_3, "field 'effectAdjustFun3'", TextView.class);
    viewEffectAdjustFun3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_effect_adjust_fun_4, "field 'effectAdjustFun4' and method 'onClickViewForAction'");
    target.effectAdjustFun4 = Utils.castView(view, R.id.tv_effect_adjust_fun_4, "field 'effectAdjustFun4'", TextView.class);
    viewEffectAdjustFun4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // view_music_bg, view_mir_bg and view_effect_bg are bound untyped and are clickable. The
    // handler receives them as plain Views.
    view = Utils.findRequiredView(source, R.id.view_music_bg, "field 'effectAdjustBottomMusicView' and method 'onClickViewForAction'");
    target.effectAdjustBottomMusicView = view;
    viewMusicBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_mir_bg, "field 'effectAdjustBottomMirView' and method 'onClickViewForAction'");
    target.effectAdjustBottomMirView = view;
    viewMirBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_effect_bg, "field 'effectAdjustBottomEffectView' and method 'onClickViewForAction'");
    target.effectAdjustBottomEffectView = view;
    viewEffectBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // The save entry of the effect-adjust row is cast to TextView, unlike the three untyped
    // background views just before it.
    view = Utils.findRequiredView(source, R.id.tv_effect_save, "field 'effectAdjustBottomSaveTv' and method 'onClickViewForAction'");
    target.effectAdjustBottomSaveTv = Utils.castView(view, R.id.tv_effect_save, "field 'effectAdjustBottomSaveTv'", TextView.class);
    viewEffectSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // The three tag labels are display-only TextViews with no listeners. unbind nulls their
    // activity fields and has nothing to detach from them.
    target.tvEffectTagSelectMusic = Utils.findRequiredViewAsType(source, R.id.tv_tag_select_music, "field 'tvEffectTagSelectMusic'", TextView.class);
    target.tvEffectTagSelectMir = Utils.findRequiredViewAsType(source, R.id.tv_tag_select_mir, "field 'tvEffectTagSelectMir'", TextView.class);
    target.tvEffectTagSelectEffect = Utils.findRequiredViewAsType(source, R.id.tv_tag_select_effect, "field 'tvEffectTagSelectEffect'", TextView.class);
    // bottomLayout6 and bottomLayout7 are LinearLayout containers. Each is bound just before its
    // own buttons.
    target.bottomLayout6 = Utils.findRequiredViewAsType(source, R.id.ll_bottom_function6, "field 'bottomLayout6'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_function6_btn0, "field 'tvBottomLayout6Btn0' and method 'onClickViewForAction'");
    target.tvBottomLayout6Btn0 = Utils.castView(view, R.id.tv_bottom_function6_btn0, "field 'tvBottomLayout6Btn0'", TextView.class);
    viewBottomFunction6Btn0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_function6_btn1, "field 'tvBottomLayout6Btn1' and method 'onClickViewForAction'");
    target.tvBottomLayout6Btn1 = Utils.castView(view, R.id.tv_bottom_function6_btn1, "field 'tvBottomLayout6Btn1'", TextView.class);
    viewBottomFunction6Btn1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_function6_btn2, "field 'tvBottomLayout6Btn2' and method 'onClickViewForAction'");
    target.tvBottomLayout6Btn2 = Utils.castView(view, R.id.tv_bottom_function6_btn2, "field 'tvBottomLayout6Btn2'", TextView.class);
    viewBottomFunction6Btn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // Row 7 binds a save TextView as a field here. Row 6's save button, tv_bottom_function6_save,
    // is bound further down with a listener only.
    target.bottomLayout7 = Utils.findRequiredViewAsType(source, R.id.ll_bottom_function7, "field 'bottomLayout7'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_function7_btn0, "field 'tvBottomLayout7Btn0' and method 'onClickViewForAction'");
    target.tvBottomLayout7Btn0 = Utils.castView(view, R.id.tv_bottom_function7_btn0, "field 'tvBottomLayout7Btn0'", TextView.class);
    viewBottomFunction7Btn0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_function7_btn1, "field 'tvBottomLayout7Btn1' and method 'onClickViewForAction'");
    target.tvBottomLayout7Btn1 = Utils.castView(view, R.id.tv_bottom_function7_btn1, "field 'tvBottomLayout7Btn1'", TextView.class);
    viewBottomFunction7Btn1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_function7_btn2, "field 'tvBottomLayout7Btn2' and method 'onClickViewForAction'");
    target.tvBottomLayout7Btn2 = Utils.castView(view, R.id.tv_bottom_function7_btn2, "field 'tvBottomLayout7Btn2'", TextView.class);
    viewBottomFunction7Btn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_function7_save, "field 'tvBottomLayout7Save' and method 'onClickViewForAction'");
    target.tvBottomLayout7Save = Utils.castView(view, R.id.tv_bottom_function7_save, "field 'tvBottomLayout7Save'", TextView.class);
    viewBottomFunction7Save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // The remote-control view is an ImageView. It is the last view bound both as an activity field
    // and as a click source.
    view = Utils.findRequiredView(source, R.id.iv_remote_control, "field 'ivRemoteControl' and method 'onClickViewForAction'");
    target.ivRemoteControl = Utils.castView(view, R.id.iv_remote_control, "field 'ivRemoteControl'", ImageView.class);
    viewRemoteControl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // With no field to fill, the message names only the method. A missing tv_model_loading reports
    // "method 'onClickViewForAction'" so the failing binding can still be found.
    view = Utils.findRequiredView(source, R.id.tv_model_loading, "method 'onClickViewForAction'");
    // This viewX field is the only reference this object keeps to the view. Without it, unbind
    // could not remove the listener that holds the activity.
    viewModelLoading = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // tv_share, tv_change_simple, tv_eq_pwd, tv_bottom_function6_save, tv_get_share and iv_back
    // are click-only too. Each is required: an absent id throws even though the activity never
    // stores the view.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClickViewForAction'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_simple, "method 'onClickViewForAction'");
    viewChangeSimple = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eq_pwd, "method 'onClickViewForAction'");
    viewEqPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_function6_save, "method 'onClickViewForAction'");
    viewBottomFunction6Save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_share, "method 'onClickViewForAction'");
    viewGetShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
    // Last lookup. A missing iv_back fails after every other view has already been bound and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickViewForAction'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewForAction(v);
      }
    });
  }

  /**
   * Reverses the constructor. After it returns, the activity's view fields are null and no bound
   * view holds a listener that points back at the activity.
   */
  @Override
  public void unbind() {
    // Reads the field into a local so the rest of the method keeps a reference even after the
    // field is cleared below.
    MajorActivity target = this.target;
    // A second unbind call finds target already null and throws. Callers must therefore call
    // unbind at most once per binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any view field is touched, so even if a later step threw, a retry would be
    // rejected rather than repeat partial work.
    this.target = null;

    // Nulls each activity field the constructor set, in the same order. Activity code that reads
    // these fields after unbind gets null, so any later access needs its own guard.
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

    // Detaching each listener is what frees the activity. Each anonymous listener captured the
    // activity, so a view kept alive elsewhere would otherwise keep the activity reachable. Each
    // field is nulled right after its listener is cleared.
    viewMusicVolume.setOnClickListener(null);
    viewMusicVolume = null;
    viewMicrophoneVolume.setOnClickListener(null);
    viewMicrophoneVolume = null;
    viewEffectorVolume.setOnClickListener(null);
    viewEffectorVolume = null;
    viewFunctionBtn01.setOnClickListener(null);
    viewFunctionBtn01 = null;
    viewFunctionBtn02.setOnClickListener(null);
    viewFunctionBtn02 = null;
    viewFunctionBtn03.setOnClickListener(null);
    viewFunctionBtn03 = null;
    viewFunctionBtn04.setOnClickListener(null);
    viewFunctionBtn04 = null;
    viewFunctionBtn05.setOnClickListener(null);
    viewFunctionBtn05 = null;
    viewFunctionBtn06.setOnClickListener(null);
    viewFunctionBtn06 = null;
    viewFunctionBtn07.setOnClickListener(null);
    viewFunctionBtn07 = null;
    viewFunctionDialog.setOnClickListener(null);
    viewFunctionDialog = null;
    viewAutomatic.setOnClickListener(null);
    viewAutomatic = null;
    viewManual.setOnClickListener(null);
    viewManual = null;
    viewSinging.setOnClickListener(null);
    viewSinging = null;
    viewDance.setOnClickListener(null);
    viewDance = null;
    viewEqPass.setOnClickListener(null);
    viewEqPass = null;
    viewEq.setOnClickListener(null);
    viewEq = null;
    // The mask view's activity field was already nulled above. This clears the separate reference
    // and listener held by the binding.
    viewMaskConnecting.setOnClickListener(null);
    viewMaskConnecting = null;
    viewFunctionBtn08.setOnClickListener(null);
    viewFunctionBtn08 = null;
    viewFunctionBtn09.setOnClickListener(null);
    viewFunctionBtn09 = null;
    viewFunctionBtn10.setOnClickListener(null);
    viewFunctionBtn10 = null;
    viewFunctionBtn11.setOnClickListener(null);
    viewFunctionBtn11 = null;
    viewFunctionBtn12.setOnClickListener(null);
    viewFunctionBtn12 = null;
    viewFunctionBtn13.setOnClickListener(null);
    viewFunctionBtn13 = null;
    viewMusicFun0.setOnClickListener(null);
    viewMusicFun0 = null;
    viewMusicFun1.setOnClickListener(null);
    viewMusicFun1 = null;
    viewMusicFun2.setOnClickListener(null);
    viewMusicFun2 = null;
    viewMusicFun3.setOnClickListener(null);
    viewMusicFun3 = null;
    viewMusicFun4.setOnClickListener(null);
    viewMusicFun4 = null;
    viewMusicFun5.setOnClickListener(null);
    viewMusicFun5 = null;
    viewMicrophoneFun0.setOnClickListener(null);
    viewMicrophoneFun0 = null;
    viewMicrophoneFun1.setOnClickListener(null);
    viewMicrophoneFun1 = null;
    viewMicrophoneFun2.setOnClickListener(null);
    viewMicrophoneFun2 = null;
    viewMicrophoneFun3.setOnClickListener(null);
    viewMicrophoneFun3 = null;
    viewMicrophoneFun4.setOnClickListener(null);
    viewMicrophoneFun4 = null;
    viewMicrophoneFun5.setOnClickListener(null);
    viewMicrophoneFun5 = null;
    viewEffectAdjustFun0.setOnClickListener(null);
    viewEffectAdjustFun0 = null;
    viewEffectAdjustFun1.setOnClickListener(null);
    viewEffectAdjustFun1 = null;
    viewEffectAdjustFun2.setOnClickListener(null);
    viewEffectAdjustFun2 = null;
    viewEffectAdjustFun3.setOnClickListener(null);
    viewEffectAdjustFun3 = null;
    viewEffectAdjustFun4.setOnClickListener(null);
    viewEffectAdjustFun4 = null;
    // The three untyped background views lose their listeners here. Their activity fields were
    // nulled earlier in the same way as the typed ones.
    viewMusicBg.setOnClickListener(null);
    viewMusicBg = null;
    viewMirBg.setOnClickListener(null);
    viewMirBg = null;
    viewEffectBg.setOnClickListener(null);
    viewEffectBg = null;
    viewEffectSave.setOnClickListener(null);
    viewEffectSave = null;
    viewBottomFunction6Btn0.setOnClickListener(null);
    viewBottomFunction6Btn0 = null;
    viewBottomFunction6Btn1.setOnClickListener(null);
    viewBottomFunction6Btn1 = null;
    viewBottomFunction6Btn2.setOnClickListener(null);
    viewBottomFunction6Btn2 = null;
    viewBottomFunction7Btn0.setOnClickListener(null);
    viewBottomFunction7Btn0 = null;
    viewBottomFunction7Btn1.setOnClickListener(null);
    viewBottomFunction7Btn1 = null;
    viewBottomFunction7Btn2.setOnClickListener(null);
    viewBottomFunction7Btn2 = null;
    viewBottomFunction7Save.setOnClickListener(null);
    viewBottomFunction7Save = null;
    viewRemoteControl.setOnClickListener(null);
    viewRemoteControl = null;
    // From here on, the views have no activity field. Removing the listener and dropping this
    // reference is the only cleanup they get.
    viewModelLoading.setOnClickListener(null);
    viewModelLoading = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewChangeSimple.setOnClickListener(null);
    viewChangeSimple = null;
    viewEqPwd.setOnClickListener(null);
    viewEqPwd = null;
    viewBottomFunction6Save.setOnClickListener(null);
    viewBottomFunction6Save = null;
    viewGetShare.setOnClickListener(null);
    viewGetShare = null;
    // The last listener removed. The binding now holds no view and no activity, and any further
    // unbind call fails at the null check.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
