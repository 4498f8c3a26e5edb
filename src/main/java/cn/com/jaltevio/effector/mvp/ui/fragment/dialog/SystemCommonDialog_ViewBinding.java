/*
 * Connects a dialog object to the views of its inflated layout. The constructor looks up every
 * view by resource id, stores each one in a field of the target dialog, and gives most of them a
 * debounced click listener. Each of those listeners forwards the clicked view to the same
 * target.onClickView method. The binding also keeps its own reference to every view that got a
 * listener. That way unbind can later null the dialog's fields, detach each listener and drop
 * those references. The constructor must run before any dialog code reads these fields, and unbind
 * must run at most once.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.effector.R;

/**
 * Implements Unbinder, so whoever creates this binding holds it as an Unbinder and calls unbind
 * when the dialog's views go away. The object stays usable from construction until that single
 * unbind call.
 */
public class SystemCommonDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind. The null value is what tells a second
   * unbind call to throw instead of clearing things again.
   */
  private SystemCommonDialog target;

  /**
   * Each field from here to otaNextView holds a view that was given a click listener, so unbind
   * can detach it. Several of these, such as contentView and closeView, have no matching field on
   * the dialog, so this binding holds the only reference it needs to reach them.
   */
  private View spaceView;
  private View volumePanelView;
  private View systemPanelView;
  private View toaPanelView;
  private View cvPanelView;
  private View volumeLimitView;
  private View automaticLockView;
  private View startPasswordView;
  private View banPasswordView;
  private View keyboardLockSubmitView;
  private View changeKeyboardLockSubmitView;
  private View chooseModelView;
  private View changePasswordView;
  private View changeDeviceModelView;
  private View phoneSaveModelView;
  private View userView;
  private View adminView;
  private View inputPwSubmitView;
  private View changePwSubmitView;
  private View callModelView;
  private View saveModelView;
  private View saveModelToPhoneView;
  private View uploadModelView;
  private View deleteModelView;
  private View messageDialogView;
  private View keyboardPlaceView;
  private View contentView;
  private View closeView;
  private View saveModelToPhoneConfirmView;
  private View saveModelToPhoneCancelView;
  private View updateView;
  private View checkUpdateView;
  private View otaChanelView;
  private View otaNextView;

  /**
   * Every lookup here is required: if the layout under source lacks any of these ids, the library
   * throws IllegalStateException and no binding is returned. The quoted description then names the
   * missing field or method in the error.
   */
  public SystemCommonDialog_ViewBinding(SystemCommonDialog target, View source) {
    this.target = target;

    // Reused for each clickable view so that the cast result, the stored listener field and the
    // listener call all refer to the same looked-up instance.
    View view;
    // The description text is only used in the exception message. For example, a layout without
    // R.id.space makes this call fail with a message naming field 'systemBlank' and method
    // 'onClickView'.
    view = Utils.findRequiredView(source, R.id.space, "field 'systemBlank' and method 'onClickView'");
    // Assigned with no castView call, so the dialog's field only needs to accept a plain View. The
    // same holds for llVolumePanel, llSystemPanel, llToaPanel, tvChooseModel and flMessageDialog.
    target.systemBlank = view;
    // Saved here as well as on the dialog, so unbind can still remove the listener after it has
    // nulled the dialog's field.
    spaceView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending its reset. Because of this, a fast double tap reaches onClickView once rather
    // than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this constructor calls this one method and passes the view that was
        // tapped. onClickView therefore has to tell the sources apart from that view, for example
        // by its id.
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_volume_panel, "field 'llVolumePanel' and method 'onClickView'");
    target.llVolumePanel = view;
    volumePanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_system_panel, "field 'llSystemPanel' and method 'onClickView'");
    target.llSystemPanel = view;
    systemPanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_toa_panel, "field 'llToaPanel' and method 'onClickView'");
    target.llToaPanel = view;
    toaPanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // The same view object goes into two places: a CardView-typed field on the dialog and the
    // View-typed cvPanelView field used for listener removal.
    view = Utils.findRequiredView(source, R.id.cv_panel, "field 'cvPanel' and method 'onClickView'");
    // castView checks the found view against CardView and throws IllegalStateException when the
    // layout puts a different widget type under cv_panel. This prevents a ClassCastException from
    // surfacing later in dialog code.
    target.cvPanel = Utils.castView(view, R.id.cv_panel, "field 'cvPanel'", CardView.class);
    cvPanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // These views are only stored, with no listener and no binding field. unbind clears them
    // simply by nulling the dialog's field.
    target.viewVolumePanel = Utils.findRequiredView(source, R.id.view_volume_panel, "field 'viewVolumePanel'");
    target.viewSystemPanel = Utils.findRequiredView(source, R.id.view_system_panel, "field 'viewSystemPanel'");
    target.viewToaPanel = Utils.findRequiredView(source, R.id.view_toa_panel, "field 'viewToaPanel'");
    // findRequiredViewAsType combines the lookup and the type check in one call. It is used where
    // the view needs no listener, so no intermediate View variable is required.
    target.flOtaChoose = Utils.findRequiredViewAsType(source, R.id.fl_ota_choose, "field 'flOtaChoose'", ViewGroup.class);
    // tvVolumeLimit and tvAutomaticLock are clickable and also kept as TextView. The llVolumeLimit
    // and llAutomaticLock rows bound just after them are stored only, with no click handling.
    view = Utils.findRequiredView(source, R.id.tv_volume_limit, "field 'tvVolumeLimit' and method 'onClickView'");
    target.tvVolumeLimit = Utils.castView(view, R.id.tv_volume_limit, "field 'tvVolumeLimit'", TextView.class);
    volumeLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_automatic_lock, "field 'tvAutomaticLock' and method 'onClickView'");
    target.tvAutomaticLock = Utils.castView(view, R.id.tv_automatic_lock, "field 'tvAutomaticLock'", TextView.class);
    automaticLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.llVolumeLimit = Utils.findRequiredView(source, R.id.ll_volume_limit, "field 'llVolumeLimit'");
    target.llAutomaticLock = Utils.findRequiredView(source, R.id.ll_automatic_lock, "field 'llAutomaticLock'");
    // Each volume setting is bound as a pair: a SeekBar and a TextView, covering start and max
    // values for music, microphone and effect. Keeping the two in step is left to the dialog,
    // since no listener is attached here.
    target.sbMusicStartVolume = Utils.findRequiredViewAsType(source, R.id.sb_music_start_volume, "field 'sbMusicStartVolume'", SeekBar.class);
    target.tvMusicStartVolume = Utils.findRequiredViewAsType(source, R.id.tv_music_start_volume, "field 'tvMusicStartVolume'", TextView.class);
    target.sbMusicMaxVolume = Utils.findRequiredViewAsType(source, R.id.sb_music_max_volume, "field 'sbMusicMaxVolume'", SeekBar.class);
    target.tvMusicMaxVolume = Utils.findRequiredViewAsType(source, R.id.tv_music_max_volume, "field 'tvMusicMaxVolume'", TextView.class);
    target.sbMicrophoneStartVolume = Utils.findRequiredViewAsType(source, R.id.sb_microphone_start_volume, "field 'sbMicrophoneStartVolume'", SeekBar.class);
    target.tvMicrophoneStartVolume = Utils.findRequiredViewAsType(source, R.id.tv_microphone_start_volume, "field 'tvMicrophoneStartVolume'", TextView.class);
    target.sbMicrophoneMaxVolume = Utils.findRequiredViewAsType(source, R.id.sb_microphone_max_volume, "field 'sbMicrophoneMaxVolume'", SeekBar.class);
    target.tvMicrophoneMaxVolume = Utils.findRequiredViewAsType(source, R.id.tv_microphone_max_volume, "field 'tvMicrophoneMaxVolume'", TextView.class);
    target.sbEffectStartVolume = Utils.findRequiredViewAsType(source, R.id.sb_effect_start_volume, "field 'sbEffectStartVolume'", SeekBar.class);
    target.tvEffectStartVolume = Utils.findRequiredViewAsType(source, R.id.tv_effect_start_volume, "field 'tvEffectStartVolume'", TextView.class);
    target.sbEffectMaxVolume = Utils.findRequiredViewAsType(source, R.id.sb_effect_max_volume, "field 'sbEffectMaxVolume'", SeekBar.class);
    target.tvEffectMaxVolume = Utils.findRequiredViewAsType(source, R.id.tv_effect_max_volume, "field 'tvEffectMaxVolume'", TextView.class);
    // tvStartPassword and tvBanPassword follow the same pattern as the other clickable labels.
    // They are typed as TextView on the dialog and forwarded to onClickView when tapped.
    view = Utils.findRequiredView(source, R.id.tv_start_password, "field 'tvStartPassword' and method 'onClickView'");
    target.tvStartPassword = Utils.castView(view, R.id.tv_start_password, "field 'tvStartPassword'", TextView.class);
    startPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ban_password, "field 'tvBanPassword' and method 'onClickView'");
    target.tvBanPassword = Utils.castView(view, R.id.tv_ban_password, "field 'tvBanPassword'", TextView.class);
    banPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // These EditTexts only hold text that the dialog reads itself, presumably in onClickView when
    // the matching submit button below is tapped. They get no listener from this binding.
    target.edKeyboardLockPw = Utils.findRequiredViewAsType(source, R.id.ed_keyboard_lock_pw, "field 'edKeyboardLockPw'", EditText.class);
    target.edChangeKeyboardLockPw = Utils.findRequiredViewAsType(source, R.id.ed_change_keyboard_lock_pw, "field 'edChangeKeyboardLockPw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_keyboard_lock_pw_submit, "field 'btKeyboardLockPwSubmit' and method 'onClickView'");
    target.btKeyboardLockPwSubmit = Utils.castView(view, R.id.bt_keyboard_lock_pw_submit, "field 'btKeyboardLockPwSubmit'", Button.class);
    keyboardLockSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_change_keyboard_lock_pw_submit, "field 'btChangeKeyboardLockPwSubmit' and method 'onClickView'");
    target.btChangeKeyboardLockPwSubmit = Utils.castView(view, R.id.bt_change_keyboard_lock_pw_submit, "field 'btChangeKeyboardLockPwSubmit'", Button.class);
    changeKeyboardLockSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // Unlike the neighbouring labels, tv_choose_model is stored as a plain View, so the dialog
    // cannot call TextView methods on this field without casting.
    view = Utils.findRequiredView(source, R.id.tv_choose_model, "field 'tvChooseModel' and method 'onClickView'");
    target.tvChooseModel = view;
    chooseModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_password, "field 'tvChangePassword' and method 'onClickView'");
    target.tvChangePassword = Utils.castView(view, R.id.tv_change_password, "field 'tvChangePassword'", TextView.class);
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_device_model, "field 'tvChangeDeviceModel' and method 'onClickView'");
    target.tvChangeDeviceModel = Utils.castView(view, R.id.tv_change_device_model, "field 'tvChangeDeviceModel'", TextView.class);
    changeDeviceModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_save_model, "field 'tvPhoneSaveModel' and method 'onClickView'");
    target.tvPhoneSaveModel = Utils.castView(view, R.id.tv_phone_save_model, "field 'tvPhoneSaveModel'", TextView.class);
    phoneSaveModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // These ll_ rows are stored for the dialog's own use with no listener. Taps on them are not
    // routed to onClickView unless the dialog adds a listener itself.
    target.llChooseModel = Utils.findRequiredView(source, R.id.ll_choose_model, "field 'llChooseModel'");
    target.llChangePassword = Utils.findRequiredView(source, R.id.ll_change_password, "field 'llChangePassword'");
    target.llChangeDeviceModel = Utils.findRequiredView(source, R.id.ll_change_device_model, "field 'llChangeDeviceModel'");
    target.llPhoneSaveModel = Utils.findRequiredView(source, R.id.ll_phone_save_model, "field 'llPhoneSaveModel'");
    view = Utils.findRequiredView(source, R.id.tv_user, "field 'tvUser' and method 'onClickView'");
    target.tvUser = Utils.castView(view, R.id.tv_user, "field 'tvUser'", TextView.class);
    userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_admin, "field 'tvAdmin' and method 'onClickView'");
    target.tvAdmin = Utils.castView(view, R.id.tv_admin, "field 'tvAdmin'", TextView.class);
    adminView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // The entry fields and their submit buttons are bound in layout order. Each button forwards to
    // onClickView, and the fields are simply stored for later reading.
    target.edInputPw = Utils.findRequiredViewAsType(source, R.id.ed_input_pw, "field 'edInputPw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_input_pw_submit, "field 'btInputPwSubmit' and method 'onClickView'");
    target.btInputPwSubmit = Utils.castView(view, R.id.bt_input_pw_submit, "field 'btInputPwSubmit'", Button.class);
    inputPwSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // All three password fields are stored with no listener, so any comparison between the new
    // value and its confirmation has to happen where btChangePwSubmit is handled.
    target.edOldInputPw = Utils.findRequiredViewAsType(source, R.id.ed_old_input_pw, "field 'edOldInputPw'", EditText.class);
    target.edNewInputPw = Utils.findRequiredViewAsType(source, R.id.ed_new_input_pw, "field 'edNewInputPw'", EditText.class);
    target.edNewInputPwConfirm = Utils.findRequiredViewAsType(source, R.id.ed_new_input_pw_confirm, "field 'edNewInputPwConfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_change_pw_submit, "field 'btChangePwSubmit' and method 'onClickView'");
    target.btChangePwSubmit = Utils.castView(view, R.id.bt_change_pw_submit, "field 'btChangePwSubmit'", Button.class);
    changePwSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_call_model, "field 'btCallModel' and method 'onClickView'");
    target.btCallModel = Utils.castView(view, R.id.bt_call_model, "field 'btCallModel'", Button.class);
    callModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save_model, "field 'btSaveModel' and method 'onClickView'");
    target.btSaveModel = Utils.castView(view, R.id.bt_save_model, "field 'btSaveModel'", Button.class);
    saveModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // Both RecyclerViews are only stored. Their adapters and layout managers must be set by the
    // dialog before they show anything.
    target.rvModelIndex = Utils.findRequiredViewAsType(source, R.id.rv_model_index, "field 'rvModelIndex'", RecyclerView.class);
    target.rvLocalModel = Utils.findRequiredViewAsType(source, R.id.rv_local_model, "field 'rvLocalModel'", RecyclerView.class);
    target.edInputDeviceName = Utils.findRequiredViewAsType(source, R.id.ed_input_device_name, "field 'edInputDeviceName'", EditText.class);
    target.edSaveInputDeviceName = Utils.findRequiredViewAsType(source, R.id.ed_save_input_device_name, "field 'edSaveInputDeviceName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_save_model_to_phone, "field 'btSaveModelToPhone' and method 'onClickView'");
    target.btSaveModelToPhone = Utils.castView(view, R.id.bt_save_model_to_phone, "field 'btSaveModelToPhone'", Button.class);
    saveModelToPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // The field receives the view found under R.id.bt_upload_model_to_device. The castView call
    // uses the same id, so any type error message refers to that id.
    view = Utils.findRequiredView(source, R.id.bt_upload_model_to_device, "field 'btUploadModelToPhone' and method 'onClickView'");
    target.btUploadModelToPhone = Utils.castView(view, R.id.bt_upload_model_to_device, "field 'btUploadModelToPhone'", Button.class);
    uploadModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_delete_model, "field 'btDeleteModel' and method 'onClickView'");
    target.btDeleteModel = Utils.castView(view, R.id.bt_delete_model, "field 'btDeleteModel'", Button.class);
    deleteModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // flMessageDialog is both stored on the dialog and made clickable. Taps on this container
    // therefore also reach onClickView.
    view = Utils.findRequiredView(source, R.id.fl_message_dialog, "field 'flMessageDialog' and method 'onClickView'");
    target.flMessageDialog = view;
    messageDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // The message text, update title, progress bar and progress value are stored without
    // listeners. sbUpdateProgress is typed as ProgressBar, so the dialog can only treat it as a
    // general progress view through this field.
    target.tvMessageDialog = Utils.findRequiredViewAsType(source, R.id.tv_message_dialog, "field 'tvMessageDialog'", TextView.class);
    target.tvUpdateProgressTitle = Utils.findRequiredViewAsType(source, R.id.tv_update_progress_title, "field 'tvUpdateProgressTitle'", TextView.class);
    target.sbUpdateProgress = Utils.findRequiredViewAsType(source, R.id.sb_update_progress, "field 'sbUpdateProgress'", ProgressBar.class);
    target.tvUpdateProgressValue = Utils.findRequiredViewAsType(source, R.id.tv_update_progress_value, "field 'tvUpdateProgressValue'", TextView.class);
    target.edInputOtaPw = Utils.findRequiredViewAsType(source, R.id.ed_input_ota_pw, "field 'edInputOtaPw'", EditText.class);
    // keyboardContainer is the dialog's name for the keyboard_place view, cast to CardView. It is
    // clickable, so taps inside it reach onClickView too.
    view = Utils.findRequiredView(source, R.id.keyboard_place, "field 'keyboardContainer' and method 'onClickView'");
    target.keyboardContainer = Utils.castView(view, R.id.keyboard_place, "field 'keyboardContainer'", CardView.class);
    keyboardPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // From here to the end of the constructor, views are bound only for their clicks. The
    // description therefore mentions just the method, and the binding's own fields are the only
    // references kept.
    view = Utils.findRequiredView(source, R.id.ll_content, "method 'onClickView'");
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // Taps on the close icon go through the same onClickView method as every other view. Closing
    // the dialog is up to that method, since nothing here dismisses it.
    view = Utils.findRequiredView(source, R.id.iv_pear_setting_close, "method 'onClickView'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save_model_to_phone_confirm, "method 'onClickView'");
    saveModelToPhoneConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save_model_to_phone_cancel, "method 'onClickView'");
    saveModelToPhoneCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // bt_update and bt_check_update are separate ids. Each keeps its own field so both listeners
    // can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.bt_update, "method 'onClickView'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_check_update, "method 'onClickView'");
    checkUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ota_chanel, "method 'onClickView'");
    otaChanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // This is the last lookup. If it throws, the listeners already attached to earlier views stay
    // in place, because no binding object is returned to unbind them.
    view = Utils.findRequiredView(source, R.id.bt_ota_next, "method 'onClickView'");
    otaNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  /**
   * Releases everything the constructor set up. After this call the dialog's fields are null, and
   * none of the listeners added here will call onClickView again.
   */
  @Override
  public void unbind() {
    // Copies the target into a local first so this.target can be nulled at once. The local is then
    // used to clear the dialog's fields.
    SystemCommonDialog target = this.target;
    // A second unbind finds this.target already null and throws. This keeps the method to one use
    // and avoids a NullPointerException on the listener fields that were nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field that the constructor assigned on the dialog, clickable or not. Dialog code
    // that reads one of them after unbind gets null instead of a detached view.
    target.systemBlank = null;
    target.llVolumePanel = null;
    target.llSystemPanel = null;
    target.llToaPanel = null;
    target.cvPanel = null;
    target.viewVolumePanel = null;
    target.viewSystemPanel = null;
    target.viewToaPanel = null;
    target.flOtaChoose = null;
    target.tvVolumeLimit = null;
    target.tvAutomaticLock = null;
    target.llVolumeLimit = null;
    target.llAutomaticLock = null;
    target.sbMusicStartVolume = null;
    target.tvMusicStartVolume = null;
    target.sbMusicMaxVolume = null;
    target.tvMusicMaxVolume = null;
    target.sbMicrophoneStartVolume = null;
    target.tvMicrophoneStartVolume = null;
    target.sbMicrophoneMaxVolume = null;
    target.tvMicrophoneMaxVolume = null;
    target.sbEffectStartVolume = null;
    target.tvEffectStartVolume = null;
    target.sbEffectMaxVolume = null;
    target.tvEffectMaxVolume = null;
    target.tvStartPassword = null;
    target.tvBanPassword = null;
    target.edKeyboardLockPw = null;
    target.edChangeKeyboardLockPw = null;
    target.btKeyboardLockPwSubmit = null;
    target.btChangeKeyboardLockPwSubmit = null;
    target.tvChooseModel = null;
    target.tvChangePassword = null;
    target.tvChangeDeviceModel = null;
    target.tvPhoneSaveModel = null;
    target.llChooseModel = null;
    target.llChangePassword = null;
    target.llChangeDeviceModel = null;
    target.llPhoneSaveModel = null;
    target.tvUser = null;
    target.tvAdmin = null;
    target.edInputPw = null;
    target.btInputPwSubmit = null;
    target.edOldInputPw = null;
    target.edNewInputPw = null;
    target.edNewInputPwConfirm = null;
    target.btChangePwSubmit = null;
    target.btCallModel = null;
    target.btSaveModel = null;
    target.rvModelIndex = null;
    target.rvLocalModel = null;
    target.edInputDeviceName = null;
    target.edSaveInputDeviceName = null;
    target.btSaveModelToPhone = null;
    target.btUploadModelToPhone = null;
    target.btDeleteModel = null;
    target.flMessageDialog = null;
    target.tvMessageDialog = null;
    target.tvUpdateProgressTitle = null;
    target.sbUpdateProgress = null;
    target.tvUpdateProgressValue = null;
    target.edInputOtaPw = null;
    target.keyboardContainer = null;

    // Each anonymous listener captured the dialog. Setting it to null stops a view that outlives
    // the dialog from keeping the dialog reachable or calling onClickView.
    spaceView.setOnClickListener(null);
    // The binding's own reference is dropped right after the listener is removed, so it no longer
    // holds onto the view.
    spaceView = null;
    volumePanelView.setOnClickListener(null);
    volumePanelView = null;
    systemPanelView.setOnClickListener(null);
    systemPanelView = null;
    toaPanelView.setOnClickListener(null);
    toaPanelView = null;
    cvPanelView.setOnClickListener(null);
    cvPanelView = null;
    volumeLimitView.setOnClickListener(null);
    volumeLimitView = null;
    automaticLockView.setOnClickListener(null);
    automaticLockView = null;
    startPasswordView.setOnClickListener(null);
    startPasswordView = null;
    banPasswordView.setOnClickListener(null);
    banPasswordView = null;
    keyboardLockSubmitView.setOnClickListener(null);
    keyboardLockSubmitView = null;
    changeKeyboardLockSubmitView.setOnClickListener(null);
    changeKeyboardLockSubmitView = null;
    chooseModelView.setOnClickListener(null);
    chooseModelView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    changeDeviceModelView.setOnClickListener(null);
    changeDeviceModelView = null;
    phoneSaveModelView.setOnClickListener(null);
    phoneSaveModelView = null;
    userView.setOnClickListener(null);
    userView = null;
    adminView.setOnClickListener(null);
    adminView = null;
    inputPwSubmitView.setOnClickListener(null);
    inputPwSubmitView = null;
    changePwSubmitView.setOnClickListener(null);
    changePwSubmitView = null;
    callModelView.setOnClickListener(null);
    callModelView = null;
    saveModelView.setOnClickListener(null);
    saveModelView = null;
    saveModelToPhoneView.setOnClickListener(null);
    saveModelToPhoneView = null;
    uploadModelView.setOnClickListener(null);
    uploadModelView = null;
    deleteModelView.setOnClickListener(null);
    deleteModelView = null;
    messageDialogView.setOnClickListener(null);
    messageDialogView = null;
    keyboardPlaceView.setOnClickListener(null);
    keyboardPlaceView = null;
    // contentView, closeView and the views after them had no dialog field to null. These lines are
    // the only cleanup those bindings get.
    contentView.setOnClickListener(null);
    contentView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    saveModelToPhoneConfirmView.setOnClickListener(null);
    saveModelToPhoneConfirmView = null;
    saveModelToPhoneCancelView.setOnClickListener(null);
    saveModelToPhoneCancelView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
    otaChanelView.setOnClickListener(null);
    otaChanelView = null;
    // This is the last detach. By this point every view that was given a listener in the
    // constructor has it removed.
    otaNextView.setOnClickListener(null);
    otaNextView = null;
  }
}
