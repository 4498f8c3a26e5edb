/*
 * Connects a SystemCommonDialog to its inflated layout. The constructor looks up each required
 * view by id in source and stores it in the dialog's fields, casting it where the field needs a
 * specific widget class. For every clickable view it installs a debouncing listener that passes
 * the clicked view to the dialog's single onClickView method. A missing id or a view of the wrong
 * class makes construction throw, so the layout and these lookups must change together. The
 * binding also keeps its own reference to each clickable view, so unbind can later clear the
 * dialog's fields and detach every listener; unbind may run only once.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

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

import cn.com.jaltevio.mk1519.R;

/**
 * Holds the bound dialog plus one reference per view that got a click listener; the target field
 * doubles as the marker that tells unbind whether the bindings are still live.
 */
public class SystemCommonDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; null means the bindings were already cleared,
   * and a later unbind call then throws.
   */
  private SystemCommonDialog target;

  /**
   * Each ...Clickable field keeps the exact view that received a listener, apart from the dialog's
   * own field. unbind nulls the dialog's copies before it detaches listeners, and eight of these
   * views have no dialog field at all, so these references are the only way back to them.
   */
  private View spaceClickable;

  private View llVolumePanelClickable;

  private View llSystemPanelClickable;

  private View llToaPanelClickable;

  private View cvPanelClickable;

  private View tvVolumeLimitClickable;

  private View tvAutomaticLockClickable;

  private View tvStartPasswordClickable;

  private View tvBanPasswordClickable;

  private View btKeyboardLockPwSubmitClickable;

  private View btChangeKeyboardLockPwSubmitClickable;

  private View tvChooseModelClickable;

  private View tvChangePasswordClickable;

  private View tvChangeDeviceModelClickable;

  private View tvPhoneSaveModelClickable;

  private View tvUserClickable;

  private View tvAdminClickable;

  private View btInputPwSubmitClickable;

  private View btChangePwSubmitClickable;

  private View btCallModelClickable;

  private View btSaveModelClickable;

  private View btSaveModelToPhoneClickable;

  private View btUploadModelToDeviceClickable;

  private View btDeleteModelClickable;

  private View flMessageDialogClickable;

  private View keyboardContainerClickable;

  private View llContentClickable;

  private View ivPearSettingCloseClickable;

  private View btSaveModelToPhoneConfirmClickable;

  private View btSaveModelToPhoneCancelClickable;

  private View btUpdateClickable;

  private View btCheckUpdateClickable;

  private View btOtaChanelClickable;

  private View btOtaNextClickable;

  /**
   * Precondition: source must contain every id used below. Lookups run top to bottom, so if one
   * throws, the earlier views are already stored in the dialog and already carry listeners, and
   * the caller gets no Unbinder to undo them.
   */
  public SystemCommonDialog_ViewBinding(SystemCommonDialog target, View source) {
    this.target = target;

    // Reused scratch variable: every lookup that also needs a listener lands here first, then goes
    // to both the dialog's field and this binding's Clickable field.
    View view;
    // The description string is used only in the exception message when the id is absent. For
    // example, a layout without space fails with a message naming field 'systemBlank' and method
    // 'onClickView'.
    view = Utils.findRequiredView(source, R.id.space, "field 'systemBlank' and method 'onClickView'");
    // Stored as a plain View, so no class check is made for this one; the cast-free pattern
    // repeats for the three panel containers below.
    target.systemBlank = view;
    spaceClickable = view;
    // The library's debouncing listener ignores further clicks, on this or any other debounced
    // view, until a re-enable task posted to the main thread has run. A quick double tap therefore
    // reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous class captures the constructor parameter target, not the field, so nulling
        // this.target later does not stop this call; only removing the listener does. All 34
        // listeners call this same method, so the passed view is the only thing that tells the
        // sources apart.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_volume_panel, "field 'llVolumePanel' and method 'onClickView'");
    target.llVolumePanel = view;
    llVolumePanelClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_system_panel, "field 'llSystemPanel' and method 'onClickView'");
    target.llSystemPanel = view;
    llSystemPanelClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_toa_panel, "field 'llToaPanel' and method 'onClickView'");
    target.llToaPanel = view;
    llToaPanelClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_panel, "field 'cvPanel' and method 'onClickView'");
    // castView checks the already-found view against CardView and throws IllegalStateException
    // naming the field if the layout uses another class. The uncast view is still what gets the
    // listener.
    target.cvPanel = Utils.castView(view, R.id.cv_panel, "field 'cvPanel'", CardView.class);
    cvPanelClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // These views are only bound, with no listener, so they get no Clickable field and unbind only
    // nulls the dialog's references to them.
    target.viewVolumePanel = Utils.findRequiredView(source, R.id.view_volume_panel, "field 'viewVolumePanel'");
    target.viewSystemPanel = Utils.findRequiredView(source, R.id.view_system_panel, "field 'viewSystemPanel'");
    target.viewToaPanel = Utils.findRequiredView(source, R.id.view_toa_panel, "field 'viewToaPanel'");
    // findRequiredViewAsType does the lookup and the class check in one call; it is used wherever
    // no listener is needed, so the untyped view never has to be kept.
    target.flOtaChoose = Utils.findRequiredViewAsType(source, R.id.fl_ota_choose, "field 'flOtaChoose'", ViewGroup.class);
    // For views that need both a typed field and a listener, the lookup and the cast are split
    // into two steps, so the same view instance ends up in the dialog field and in the Clickable
    // field.
    view = Utils.findRequiredView(source, R.id.tv_volume_limit, "field 'tvVolumeLimit' and method 'onClickView'");
    target.tvVolumeLimit = Utils.castView(view, R.id.tv_volume_limit, "field 'tvVolumeLimit'", TextView.class);
    tvVolumeLimitClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_automatic_lock, "field 'tvAutomaticLock' and method 'onClickView'");
    target.tvAutomaticLock = Utils.castView(view, R.id.tv_automatic_lock, "field 'tvAutomaticLock'", TextView.class);
    tvAutomaticLockClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Row containers for the two options above; unlike their TextViews, they receive no click
    // listener here.
    target.llVolumeLimit = Utils.findRequiredView(source, R.id.ll_volume_limit, "field 'llVolumeLimit'");
    target.llAutomaticLock = Utils.findRequiredView(source, R.id.ll_automatic_lock, "field 'llAutomaticLock'");
    // Each SeekBar is paired with a TextView of the same name stem; no change listener is attached
    // here, so any link between a bar's progress and its text is not made by this binding.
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
    // Same split pattern as above: find, cast to TextView, remember, then route clicks to
    // onClickView.
    view = Utils.findRequiredView(source, R.id.tv_start_password, "field 'tvStartPassword' and method 'onClickView'");
    target.tvStartPassword = Utils.castView(view, R.id.tv_start_password, "field 'tvStartPassword'", TextView.class);
    tvStartPasswordClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ban_password, "field 'tvBanPassword' and method 'onClickView'");
    target.tvBanPassword = Utils.castView(view, R.id.tv_ban_password, "field 'tvBanPassword'", TextView.class);
    tvBanPasswordClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Two EditTexts bound without listeners; only the submit buttons that follow forward clicks to
    // the dialog.
    target.edKeyboardLockPw = Utils.findRequiredViewAsType(source, R.id.ed_keyboard_lock_pw, "field 'edKeyboardLockPw'", EditText.class);
    target.edChangeKeyboardLockPw = Utils.findRequiredViewAsType(source, R.id.ed_change_keyboard_lock_pw, "field 'edChangeKeyboardLockPw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_keyboard_lock_pw_submit, "field 'btKeyboardLockPwSubmit' and method 'onClickView'");
    target.btKeyboardLockPwSubmit = Utils.castView(view, R.id.bt_keyboard_lock_pw_submit, "field 'btKeyboardLockPwSubmit'", Button.class);
    btKeyboardLockPwSubmitClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_change_keyboard_lock_pw_submit, "field 'btChangeKeyboardLockPwSubmit' and method 'onClickView'");
    target.btChangeKeyboardLockPwSubmit = Utils.castView(view, R.id.bt_change_keyboard_lock_pw_submit, "field 'btChangeKeyboardLockPwSubmit'", Button.class);
    btChangeKeyboardLockPwSubmitClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Unlike the neighbouring tv... fields, this view is assigned without a cast, so the dialog
    // field holds a plain View and no TextView check is made against the layout.
    view = Utils.findRequiredView(source, R.id.tv_choose_model, "field 'tvChooseModel' and method 'onClickView'");
    target.tvChooseModel = view;
    tvChooseModelClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_password, "field 'tvChangePassword' and method 'onClickView'");
    target.tvChangePassword = Utils.castView(view, R.id.tv_change_password, "field 'tvChangePassword'", TextView.class);
    tvChangePasswordClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_device_model, "field 'tvChangeDeviceModel' and method 'onClickView'");
    target.tvChangeDeviceModel = Utils.castView(view, R.id.tv_change_device_model, "field 'tvChangeDeviceModel'", TextView.class);
    tvChangeDeviceModelClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_save_model, "field 'tvPhoneSaveModel' and method 'onClickView'");
    target.tvPhoneSaveModel = Utils.castView(view, R.id.tv_phone_save_model, "field 'tvPhoneSaveModel'", TextView.class);
    tvPhoneSaveModelClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Four container views bound without listeners; their matching tv... entries above are the
    // clickable parts.
    target.llChooseModel = Utils.findRequiredView(source, R.id.ll_choose_model, "field 'llChooseModel'");
    target.llChangePassword = Utils.findRequiredView(source, R.id.ll_change_password, "field 'llChangePassword'");
    target.llChangeDeviceModel = Utils.findRequiredView(source, R.id.ll_change_device_model, "field 'llChangeDeviceModel'");
    target.llPhoneSaveModel = Utils.findRequiredView(source, R.id.ll_phone_save_model, "field 'llPhoneSaveModel'");
    // tv_user and tv_admin both go to onClickView, which has to tell them apart by the view it is
    // passed.
    view = Utils.findRequiredView(source, R.id.tv_user, "field 'tvUser' and method 'onClickView'");
    target.tvUser = Utils.castView(view, R.id.tv_user, "field 'tvUser'", TextView.class);
    tvUserClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_admin, "field 'tvAdmin' and method 'onClickView'");
    target.tvAdmin = Utils.castView(view, R.id.tv_admin, "field 'tvAdmin'", TextView.class);
    tvAdminClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Password input field; btInputPwSubmit below is its only clickable companion in this binding.
    target.edInputPw = Utils.findRequiredViewAsType(source, R.id.ed_input_pw, "field 'edInputPw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_input_pw_submit, "field 'btInputPwSubmit' and method 'onClickView'");
    target.btInputPwSubmit = Utils.castView(view, R.id.bt_input_pw_submit, "field 'btInputPwSubmit'", Button.class);
    btInputPwSubmitClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The old, new and confirm fields are plain EditText bindings; nothing here compares their
    // contents.
    target.edOldInputPw = Utils.findRequiredViewAsType(source, R.id.ed_old_input_pw, "field 'edOldInputPw'", EditText.class);
    target.edNewInputPw = Utils.findRequiredViewAsType(source, R.id.ed_new_input_pw, "field 'edNewInputPw'", EditText.class);
    target.edNewInputPwConfirm = Utils.findRequiredViewAsType(source, R.id.ed_new_input_pw_confirm, "field 'edNewInputPwConfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_change_pw_submit, "field 'btChangePwSubmit' and method 'onClickView'");
    target.btChangePwSubmit = Utils.castView(view, R.id.bt_change_pw_submit, "field 'btChangePwSubmit'", Button.class);
    btChangePwSubmitClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_call_model, "field 'btCallModel' and method 'onClickView'");
    target.btCallModel = Utils.castView(view, R.id.bt_call_model, "field 'btCallModel'", Button.class);
    btCallModelClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save_model, "field 'btSaveModel' and method 'onClickView'");
    target.btSaveModel = Utils.castView(view, R.id.bt_save_model, "field 'btSaveModel'", Button.class);
    btSaveModelClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Both RecyclerViews are only looked up and cast; no adapter or layout manager is set by this
    // binding.
    target.rvModelIndex = Utils.findRequiredViewAsType(source, R.id.rv_model_index, "field 'rvModelIndex'", RecyclerView.class);
    target.rvLocalModel = Utils.findRequiredViewAsType(source, R.id.rv_local_model, "field 'rvLocalModel'", RecyclerView.class);
    target.edInputDeviceName = Utils.findRequiredViewAsType(source, R.id.ed_input_device_name, "field 'edInputDeviceName'", EditText.class);
    target.edSaveInputDeviceName = Utils.findRequiredViewAsType(source, R.id.ed_save_input_device_name, "field 'edSaveInputDeviceName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_save_model_to_phone, "field 'btSaveModelToPhone' and method 'onClickView'");
    target.btSaveModelToPhone = Utils.castView(view, R.id.bt_save_model_to_phone, "field 'btSaveModelToPhone'", Button.class);
    btSaveModelToPhoneClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The dialog field btUploadModelToPhone receives the view with id bt_upload_model_to_device,
    // while this binding's own field follows the id name; renaming either side means changing this
    // line, its cast and its description strings together.
    view = Utils.findRequiredView(source, R.id.bt_upload_model_to_device, "field 'btUploadModelToPhone' and method 'onClickView'");
    target.btUploadModelToPhone = Utils.castView(view, R.id.bt_upload_model_to_device, "field 'btUploadModelToPhone'", Button.class);
    btUploadModelToDeviceClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_delete_model, "field 'btDeleteModel' and method 'onClickView'");
    target.btDeleteModel = Utils.castView(view, R.id.bt_delete_model, "field 'btDeleteModel'", Button.class);
    btDeleteModelClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The message frame is both stored and clickable, so taps on it reach onClickView like the
    // buttons do.
    view = Utils.findRequiredView(source, R.id.fl_message_dialog, "field 'flMessageDialog' and method 'onClickView'");
    target.flMessageDialog = view;
    flMessageDialogClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvMessageDialog = Utils.findRequiredViewAsType(source, R.id.tv_message_dialog, "field 'tvMessageDialog'", TextView.class);
    target.tvUpdateProgressTitle = Utils.findRequiredViewAsType(source, R.id.tv_update_progress_title, "field 'tvUpdateProgressTitle'", TextView.class);
    // Cast to ProgressBar rather than SeekBar; since SeekBar extends ProgressBar, either widget in
    // the layout passes this check.
    target.sbUpdateProgress = Utils.findRequiredViewAsType(source, R.id.sb_update_progress, "field 'sbUpdateProgress'", ProgressBar.class);
    target.tvUpdateProgressValue = Utils.findRequiredViewAsType(source, R.id.tv_update_progress_value, "field 'tvUpdateProgressValue'", TextView.class);
    target.edInputOtaPw = Utils.findRequiredViewAsType(source, R.id.ed_input_ota_pw, "field 'edInputOtaPw'", EditText.class);
    // The id keyboard_place is stored in the field keyboardContainer and must be a CardView in the
    // layout.
    view = Utils.findRequiredView(source, R.id.keyboard_place, "field 'keyboardContainer' and method 'onClickView'");
    target.keyboardContainer = Utils.castView(view, R.id.keyboard_place, "field 'keyboardContainer'", CardView.class);
    keyboardContainerClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // From here on, the description names only the method: these eight views are not stored in the
    // dialog, so the Clickable field is the only reference kept to each.
    view = Utils.findRequiredView(source, R.id.ll_content, "method 'onClickView'");
    llContentClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pear_setting_close, "method 'onClickView'");
    ivPearSettingCloseClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Confirm and cancel for saving to the phone share the one handler; which button fired is
    // known only from the passed view.
    view = Utils.findRequiredView(source, R.id.bt_save_model_to_phone_confirm, "method 'onClickView'");
    btSaveModelToPhoneConfirmClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save_model_to_phone_cancel, "method 'onClickView'");
    btSaveModelToPhoneCancelClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Update and check-update buttons, like every other source, funnel into onClickView.
    view = Utils.findRequiredView(source, R.id.bt_update, "method 'onClickView'");
    btUpdateClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_check_update, "method 'onClickView'");
    btCheckUpdateClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ota_chanel, "method 'onClickView'");
    btOtaChanelClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Last lookup; once it succeeds, every listed view is bound and the binding is complete.
    view = Utils.findRequiredView(source, R.id.bt_ota_next, "method 'onClickView'");
    btOtaNextClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Clears everything the constructor set up; callable once, after which the dialog must not touch
   * any of these view fields.
   */
  @Override
  public void unbind() {
    // Reads the field into a local before clearing it, so the rest of the method still reaches the
    // dialog while this.target already reads as null.
    SystemCommonDialog target = this.target;
    // A second call finds target null and throws, rather than nulling fields twice or calling
    // setOnClickListener on views it already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding counts as released even if a later step throws.
    this.target = null;

    // Nulls each dialog field the constructor filled, so the dialog stops holding the view tree.
    // Any dialog code that reads these fields after this point gets null.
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

    // Detaches listeners through this binding's own references, since the dialog fields are
    // already null. Clearing each listener drops the anonymous class and, with it, its captured
    // reference to the dialog; then the view reference itself is dropped.
    spaceClickable.setOnClickListener(null);
    spaceClickable = null;
    llVolumePanelClickable.setOnClickListener(null);
    llVolumePanelClickable = null;
    llSystemPanelClickable.setOnClickListener(null);
    llSystemPanelClickable = null;
    llToaPanelClickable.setOnClickListener(null);
    llToaPanelClickable = null;
    cvPanelClickable.setOnClickListener(null);
    cvPanelClickable = null;
    tvVolumeLimitClickable.setOnClickListener(null);
    tvVolumeLimitClickable = null;
    tvAutomaticLockClickable.setOnClickListener(null);
    tvAutomaticLockClickable = null;
    tvStartPasswordClickable.setOnClickListener(null);
    tvStartPasswordClickable = null;
    tvBanPasswordClickable.setOnClickListener(null);
    tvBanPasswordClickable = null;
    btKeyboardLockPwSubmitClickable.setOnClickListener(null);
    btKeyboardLockPwSubmitClickable = null;
    btChangeKeyboardLockPwSubmitClickable.setOnClickListener(null);
    btChangeKeyboardLockPwSubmitClickable = null;
    // tvChooseModel was stored uncast, but its listener sits on the same view instance, so removal
    // works the same way.
    tvChooseModelClickable.setOnClickListener(null);
    tvChooseModelClickable = null;
    tvChangePasswordClickable.setOnClickListener(null);
    tvChangePasswordClickable = null;
    tvChangeDeviceModelClickable.setOnClickListener(null);
    tvChangeDeviceModelClickable = null;
    tvPhoneSaveModelClickable.setOnClickListener(null);
    tvPhoneSaveModelClickable = null;
    tvUserClickable.setOnClickListener(null);
    tvUserClickable = null;
    tvAdminClickable.setOnClickListener(null);
    tvAdminClickable = null;
    btInputPwSubmitClickable.setOnClickListener(null);
    btInputPwSubmitClickable = null;
    btChangePwSubmitClickable.setOnClickListener(null);
    btChangePwSubmitClickable = null;
    btCallModelClickable.setOnClickListener(null);
    btCallModelClickable = null;
    btSaveModelClickable.setOnClickListener(null);
    btSaveModelClickable = null;
    btSaveModelToPhoneClickable.setOnClickListener(null);
    btSaveModelToPhoneClickable = null;
    btUploadModelToDeviceClickable.setOnClickListener(null);
    btUploadModelToDeviceClickable = null;
    btDeleteModelClickable.setOnClickListener(null);
    btDeleteModelClickable = null;
    flMessageDialogClickable.setOnClickListener(null);
    flMessageDialogClickable = null;
    keyboardContainerClickable.setOnClickListener(null);
    keyboardContainerClickable = null;
    // The eight listener-only views are reachable only through these fields, so skipping any of
    // these lines would leave a listener pointing at the dialog.
    llContentClickable.setOnClickListener(null);
    llContentClickable = null;
    ivPearSettingCloseClickable.setOnClickListener(null);
    ivPearSettingCloseClickable = null;
    btSaveModelToPhoneConfirmClickable.setOnClickListener(null);
    btSaveModelToPhoneConfirmClickable = null;
    btSaveModelToPhoneCancelClickable.setOnClickListener(null);
    btSaveModelToPhoneCancelClickable = null;
    btUpdateClickable.setOnClickListener(null);
    btUpdateClickable = null;
    btCheckUpdateClickable.setOnClickListener(null);
    btCheckUpdateClickable = null;
    btOtaChanelClickable.setOnClickListener(null);
    btOtaChanelClickable = null;
    // After this last pair, the binding holds neither views nor the dialog.
    btOtaNextClickable.setOnClickListener(null);
    btOtaNextClickable = null;
  }
}
