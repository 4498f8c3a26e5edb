/*
 * Connects a SystemCommonDialog to the views of one inflated layout and later undoes that
 * connection. The constructor searches the given source view for each resource id, stores the
 * result in the dialog's matching field (cast to TextView, Button, EditText, SeekBar, ProgressBar,
 * RecyclerView, CardView or ViewGroup where a type is needed), and gives every clickable view a
 * debounced listener that calls the dialog's single onClickView(View) handler. It also keeps a
 * private reference to each of the 34 clicked views so that unbind() can detach their listeners.
 * The constructor must run once, after the layout exists. unbind() must run at most once; a second
 * call throws.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment.dialog;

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

import cn.jaltevio.fourinone.R;

/**
 * Holds the binding between one dialog instance and one view tree; as a ButterKnife Unbinder it is
 * kept by whoever created it and released through unbind() when the views are torn down.
 */
public class SystemCommonDialog_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind(); a null value means the bindings
     * are already cleared, which unbind() uses to reject a repeated call.
     */
    private SystemCommonDialog target;

    /**
     * These references exist only so unbind() can remove the click listeners; several of them
     * (ll_content, close, confirm, cancel, update, check update, OTA buttons) have no field on the
     * dialog, so this is the only handle to those views.
     */
    private View viewSpace;
    private View viewLlVolumePanel;
    private View viewLlSystemPanel;
    private View viewLlToaPanel;
    private View viewCvPanel;
    private View viewTvVolumeLimit;
    private View viewTvAutomaticLock;
    private View viewTvStartPassword;
    private View viewTvBanPassword;
    private View viewBtKeyboardLockPwSubmit;
    private View viewBtChangeKeyboardLockPwSubmit;
    private View viewTvChooseModel;
    private View viewTvChangePassword;
    private View viewTvChangeDeviceModel;
    private View viewTvPhoneSaveModel;
    private View viewTvUser;
    private View viewTvAdmin;
    private View viewBtInputPwSubmit;
    private View viewBtChangePwSubmit;
    private View viewBtCallModel;
    private View viewBtSaveModel;
    private View viewBtSaveModelToPhone;
    private View viewBtUploadModelToDevice;
    private View viewBtDeleteModel;
    private View viewFlMessageDialog;
    private View viewKeyboardPlace;
    private View viewLlContent;
    private View viewIvPearSettingClose;
    private View viewBtSaveModelToPhoneConfirm;
    private View viewBtSaveModelToPhoneCancel;
    private View viewBtUpdate;
    private View viewBtCheckUpdate;
    private View viewBtOtaChanel;
    private View viewBtOtaNext;

    /**
     * Every id looked up here must exist under source, or Utils.findRequiredView throws
     * IllegalStateException whose message includes the quoted description, such as "field
     * 'cvPanel' and method 'onClickView'"; a layout change that drops an id fails here at bind
     * time.
     */
    public SystemCommonDialog_ViewBinding(SystemCommonDialog target, View source) {
        this.target = target;

        // One local is reused for every clickable view: it receives the uncast lookup result, and
        // that same reference is stored both in the dialog field and in the matching private
        // field.
        View view;
        // systemBlank is assigned the plain View without a cast, so no type is checked for it;
        // only its presence in the layout is required.
        view = Utils.findRequiredView(source, R.id.space, "field 'systemBlank' and method 'onClickView'");
        target.systemBlank = view;
        viewSpace = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click
        // is still being handled, re-enabling clicks on the next main-thread pass, so a quick
        // double tap across any of these views reaches onClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls the same handler, so onClickView must
                // tell the views apart itself, typically by v.getId(); adding a new clickable id
                // here without handling it there gives a click that does nothing.
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_volume_panel, "field 'llVolumePanel' and method 'onClickView'");
        target.llVolumePanel = view;
        viewLlVolumePanel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_system_panel, "field 'llSystemPanel' and method 'onClickView'");
        target.llSystemPanel = view;
        viewLlSystemPanel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_toa_panel, "field 'llToaPanel' and method 'onClickView'");
        target.llToaPanel = view;
        viewLlToaPanel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // cvPanel is found first as a plain View and then cast; the uncast reference goes to
        // viewCvPanel for later listener removal, while the dialog gets the CardView.
        view = Utils.findRequiredView(source, R.id.cv_panel, "field 'cvPanel' and method 'onClickView'");
        // castView throws IllegalStateException naming the field and id if the layout element is
        // not a CardView, so a changed layout type fails at bind time rather than at first use.
        target.cvPanel = Utils.castView(view, R.id.cv_panel, "field 'cvPanel'", CardView.class);
        viewCvPanel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // These panels are only stored on the dialog; they receive no listener here and so need no
        // private reference for unbind().
        target.viewVolumePanel = Utils.findRequiredView(source, R.id.view_volume_panel, "field 'viewVolumePanel'");
        target.viewSystemPanel = Utils.findRequiredView(source, R.id.view_system_panel, "field 'viewSystemPanel'");
        target.viewToaPanel = Utils.findRequiredView(source, R.id.view_toa_panel, "field 'viewToaPanel'");
        // findRequiredViewAsType combines the lookup and the cast in one call; it is used where
        // the view takes no click listener, so no uncast reference needs to be kept.
        target.flOtaChoose = Utils.findRequiredViewAsType(source, R.id.fl_ota_choose, "field 'flOtaChoose'", ViewGroup.class);
        // The volume-limit and automatic-lock labels are both stored as TextView and routed to
        // onClickView, following the same find, cast, record and listen order as cvPanel.
        view = Utils.findRequiredView(source, R.id.tv_volume_limit, "field 'tvVolumeLimit' and method 'onClickView'");
        target.tvVolumeLimit = Utils.castView(view, R.id.tv_volume_limit, "field 'tvVolumeLimit'", TextView.class);
        viewTvVolumeLimit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_automatic_lock, "field 'tvAutomaticLock' and method 'onClickView'");
        target.tvAutomaticLock = Utils.castView(view, R.id.tv_automatic_lock, "field 'tvAutomaticLock'", TextView.class);
        viewTvAutomaticLock = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The rows holding those two labels are stored as plain Views with no listener.
        target.llVolumeLimit = Utils.findRequiredView(source, R.id.ll_volume_limit, "field 'llVolumeLimit'");
        target.llAutomaticLock = Utils.findRequiredView(source, R.id.ll_automatic_lock, "field 'llAutomaticLock'");
        // Three channels (music, microphone, effect) each get a start and a max SeekBar paired
        // with a TextView; no change listener is attached in this class, so any wiring of progress
        // to text happens elsewhere in the dialog.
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
        // The start-password and ban-password labels are clickable TextViews; their private
        // references are released in the same order in unbind().
        view = Utils.findRequiredView(source, R.id.tv_start_password, "field 'tvStartPassword' and method 'onClickView'");
        target.tvStartPassword = Utils.castView(view, R.id.tv_start_password, "field 'tvStartPassword'", TextView.class);
        viewTvStartPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ban_password, "field 'tvBanPassword' and method 'onClickView'");
        target.tvBanPassword = Utils.castView(view, R.id.tv_ban_password, "field 'tvBanPassword'", TextView.class);
        viewTvBanPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The two keyboard-lock password inputs are plain EditText lookups; their text is read by
        // whatever onClickView does for the submit buttons below.
        target.edKeyboardLockPw = Utils.findRequiredViewAsType(source, R.id.ed_keyboard_lock_pw, "field 'edKeyboardLockPw'", EditText.class);
        target.edChangeKeyboardLockPw = Utils.findRequiredViewAsType(source, R.id.ed_change_keyboard_lock_pw, "field 'edChangeKeyboardLockPw'", EditText.class);
        // Each keyboard-lock submit button is cast to Button before storage, so a non-Button
        // element in the layout under that id throws here.
        view = Utils.findRequiredView(source, R.id.bt_keyboard_lock_pw_submit, "field 'btKeyboardLockPwSubmit' and method 'onClickView'");
        target.btKeyboardLockPwSubmit = Utils.castView(view, R.id.bt_keyboard_lock_pw_submit, "field 'btKeyboardLockPwSubmit'", Button.class);
        viewBtKeyboardLockPwSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_change_keyboard_lock_pw_submit, "field 'btChangeKeyboardLockPwSubmit' and method 'onClickView'");
        target.btChangeKeyboardLockPwSubmit = Utils.castView(view, R.id.bt_change_keyboard_lock_pw_submit, "field 'btChangeKeyboardLockPwSubmit'", Button.class);
        viewBtChangeKeyboardLockPwSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // tvChooseModel, despite the prefix, is stored without a cast, unlike the neighbouring
        // labels that are cast to TextView.
        view = Utils.findRequiredView(source, R.id.tv_choose_model, "field 'tvChooseModel' and method 'onClickView'");
        target.tvChooseModel = view;
        viewTvChooseModel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The change-password, change-device-model and phone-save-model labels repeat the TextView
        // pattern and share the one click handler.
        view = Utils.findRequiredView(source, R.id.tv_change_password, "field 'tvChangePassword' and method 'onClickView'");
        target.tvChangePassword = Utils.castView(view, R.id.tv_change_password, "field 'tvChangePassword'", TextView.class);
        viewTvChangePassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_device_model, "field 'tvChangeDeviceModel' and method 'onClickView'");
        target.tvChangeDeviceModel = Utils.castView(view, R.id.tv_change_device_model, "field 'tvChangeDeviceModel'", TextView.class);
        viewTvChangeDeviceModel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone_save_model, "field 'tvPhoneSaveModel' and method 'onClickView'");
        target.tvPhoneSaveModel = Utils.castView(view, R.id.tv_phone_save_model, "field 'tvPhoneSaveModel'", TextView.class);
        viewTvPhoneSaveModel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // These four container rows are bound without listeners and without casts.
        target.llChooseModel = Utils.findRequiredView(source, R.id.ll_choose_model, "field 'llChooseModel'");
        target.llChangePassword = Utils.findRequiredView(source, R.id.ll_change_password, "field 'llChangePassword'");
        target.llChangeDeviceModel = Utils.findRequiredView(source, R.id.ll_change_device_model, "field 'llChangeDeviceModel'");
        target.llPhoneSaveModel = Utils.findRequiredView(source, R.id.ll_phone_save_model, "field 'llPhoneSaveModel'");
        // The user and admin labels are both clickable TextViews feeding onClickView.
        view = Utils.findRequiredView(source, R.id.tv_user, "field 'tvUser' and method 'onClickView'");
        target.tvUser = Utils.castView(view, R.id.tv_user, "field 'tvUser'", TextView.class);
        viewTvUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_admin, "field 'tvAdmin' and method 'onClickView'");
        target.tvAdmin = Utils.castView(view, R.id.tv_admin, "field 'tvAdmin'", TextView.class);
        viewTvAdmin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // edInputPw is the input read alongside btInputPwSubmit; the old, new and confirm inputs
        // below are the three fields read alongside btChangePwSubmit.
        target.edInputPw = Utils.findRequiredViewAsType(source, R.id.ed_input_pw, "field 'edInputPw'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_input_pw_submit, "field 'btInputPwSubmit' and method 'onClickView'");
        target.btInputPwSubmit = Utils.castView(view, R.id.bt_input_pw_submit, "field 'btInputPwSubmit'", Button.class);
        viewBtInputPwSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.edOldInputPw = Utils.findRequiredViewAsType(source, R.id.ed_old_input_pw, "field 'edOldInputPw'", EditText.class);
        target.edNewInputPw = Utils.findRequiredViewAsType(source, R.id.ed_new_input_pw, "field 'edNewInputPw'", EditText.class);
        target.edNewInputPwConfirm = Utils.findRequiredViewAsType(source, R.id.ed_new_input_pw_confirm, "field 'edNewInputPwConfirm'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_change_pw_submit, "field 'btChangePwSubmit' and method 'onClickView'");
        target.btChangePwSubmit = Utils.castView(view, R.id.bt_change_pw_submit, "field 'btChangePwSubmit'", Button.class);
        viewBtChangePwSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The call-model and save-model buttons are both cast to Button and sent to the shared
        // handler.
        view = Utils.findRequiredView(source, R.id.bt_call_model, "field 'btCallModel' and method 'onClickView'");
        target.btCallModel = Utils.castView(view, R.id.bt_call_model, "field 'btCallModel'", Button.class);
        viewBtCallModel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_save_model, "field 'btSaveModel' and method 'onClickView'");
        target.btSaveModel = Utils.castView(view, R.id.bt_save_model, "field 'btSaveModel'", Button.class);
        viewBtSaveModel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // Both RecyclerViews are only located here; no adapter or layout manager is set in this
        // class.
        target.rvModelIndex = Utils.findRequiredViewAsType(source, R.id.rv_model_index, "field 'rvModelIndex'", RecyclerView.class);
        target.rvLocalModel = Utils.findRequiredViewAsType(source, R.id.rv_local_model, "field 'rvLocalModel'", RecyclerView.class);
        // The two device-name inputs are plain EditText lookups with no listener.
        target.edInputDeviceName = Utils.findRequiredViewAsType(source, R.id.ed_input_device_name, "field 'edInputDeviceName'", EditText.class);
        target.edSaveInputDeviceName = Utils.findRequiredViewAsType(source, R.id.ed_save_input_device_name, "field 'edSaveInputDeviceName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_save_model_to_phone, "field 'btSaveModelToPhone' and method 'onClickView'");
        target.btSaveModelToPhone = Utils.castView(view, R.id.bt_save_model_to_phone, "field 'btSaveModelToPhone'", Button.class);
        viewBtSaveModelToPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The layout id and the dialog field name differ here: both the lookup and the cast use
        // R.id.bt_upload_model_to_device, the dialog field is btUploadModelToPhone, and the
        // private reference is viewBtUploadModelToDevice, so renaming one of them means updating
        // every spot where it appears.
        view = Utils.findRequiredView(source, R.id.bt_upload_model_to_device, "field 'btUploadModelToPhone' and method 'onClickView'");
        target.btUploadModelToPhone = Utils.castView(view, R.id.bt_upload_model_to_device, "field 'btUploadModelToPhone'", Button.class);
        viewBtUploadModelToDevice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // btDeleteModel follows the same Button cast and click routing.
        view = Utils.findRequiredView(source, R.id.bt_delete_model, "field 'btDeleteModel' and method 'onClickView'");
        target.btDeleteModel = Utils.castView(view, R.id.bt_delete_model, "field 'btDeleteModel'", Button.class);
        viewBtDeleteModel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // flMessageDialog is stored as a plain View yet still takes a click listener, so taps on
        // the message overlay reach onClickView like any button.
        view = Utils.findRequiredView(source, R.id.fl_message_dialog, "field 'flMessageDialog' and method 'onClickView'");
        target.flMessageDialog = view;
        viewFlMessageDialog = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The message text and the update progress title, bar and value are display-only; none
        // takes a listener.
        target.tvMessageDialog = Utils.findRequiredViewAsType(source, R.id.tv_message_dialog, "field 'tvMessageDialog'", TextView.class);
        target.tvUpdateProgressTitle = Utils.findRequiredViewAsType(source, R.id.tv_update_progress_title, "field 'tvUpdateProgressTitle'", TextView.class);
        // sbUpdateProgress is cast to ProgressBar, not SeekBar, so the layout element under this
        // id need only be a ProgressBar.
        target.sbUpdateProgress = Utils.findRequiredViewAsType(source, R.id.sb_update_progress, "field 'sbUpdateProgress'", ProgressBar.class);
        target.tvUpdateProgressValue = Utils.findRequiredViewAsType(source, R.id.tv_update_progress_value, "field 'tvUpdateProgressValue'", TextView.class);
        // edInputOtaPw is a plain EditText lookup with no listener.
        target.edInputOtaPw = Utils.findRequiredViewAsType(source, R.id.ed_input_ota_pw, "field 'edInputOtaPw'", EditText.class);
        // The element with id keyboard_place is stored on the dialog as keyboardContainer and must
        // be a CardView; it is also clickable.
        view = Utils.findRequiredView(source, R.id.keyboard_place, "field 'keyboardContainer' and method 'onClickView'");
        target.keyboardContainer = Utils.castView(view, R.id.keyboard_place, "field 'keyboardContainer'", CardView.class);
        viewKeyboardPlace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // From here on, views are bound for their click only: the description names just the
        // method, nothing is assigned on the dialog, and the private field is the sole reference
        // kept.
        view = Utils.findRequiredView(source, R.id.ll_content, "method 'onClickView'");
        viewLlContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The close icon, like the other views in this group, is reachable afterwards only through
        // its private field.
        view = Utils.findRequiredView(source, R.id.iv_pear_setting_close, "method 'onClickView'");
        viewIvPearSettingClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The confirm and cancel buttons for saving a model to the phone both go to onClickView,
        // which must check the id to tell confirm from cancel.
        view = Utils.findRequiredView(source, R.id.bt_save_model_to_phone_confirm, "method 'onClickView'");
        viewBtSaveModelToPhoneConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_save_model_to_phone_cancel, "method 'onClickView'");
        viewBtSaveModelToPhoneCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The update and check-update buttons have no dialog field, so the dialog cannot change
        // their state through this binding.
        view = Utils.findRequiredView(source, R.id.bt_update, "method 'onClickView'");
        viewBtUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_check_update, "method 'onClickView'");
        viewBtCheckUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The two OTA buttons close the group; bt_ota_next is the last view bound, and its
        // listener is the last one removed in unbind().
        view = Utils.findRequiredView(source, R.id.bt_ota_chanel, "method 'onClickView'");
        viewBtOtaChanel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_ota_next, "method 'onClickView'");
        viewBtOtaNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    /**
     * Releases the binding once. The first call clears the dialog's fields and detaches all 34
     * listeners; any later call throws IllegalStateException("Bindings already cleared.").
     */
    @Override
    public void unbind() {
        // The field is copied to a local and nulled before any clearing, so even if a later step
        // throws, a repeat call still sees null and is rejected.
        SystemCommonDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the dialog's view fields lets the view tree be collected while the dialog object
        // lives on; after this, any dialog code that reads these fields gets null.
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

        // Listeners must be removed explicitly because each anonymous listener captured the
        // constructor's target parameter, not this.target; nulling the field above does not break
        // the chain from view to listener to dialog, and only setOnClickListener(null) does.
        viewSpace.setOnClickListener(null);
        viewSpace = null;
        viewLlVolumePanel.setOnClickListener(null);
        viewLlVolumePanel = null;
        viewLlSystemPanel.setOnClickListener(null);
        viewLlSystemPanel = null;
        viewLlToaPanel.setOnClickListener(null);
        viewLlToaPanel = null;
        viewCvPanel.setOnClickListener(null);
        viewCvPanel = null;
        viewTvVolumeLimit.setOnClickListener(null);
        viewTvVolumeLimit = null;
        viewTvAutomaticLock.setOnClickListener(null);
        viewTvAutomaticLock = null;
        viewTvStartPassword.setOnClickListener(null);
        viewTvStartPassword = null;
        viewTvBanPassword.setOnClickListener(null);
        viewTvBanPassword = null;
        viewBtKeyboardLockPwSubmit.setOnClickListener(null);
        viewBtKeyboardLockPwSubmit = null;
        viewBtChangeKeyboardLockPwSubmit.setOnClickListener(null);
        viewBtChangeKeyboardLockPwSubmit = null;
        viewTvChooseModel.setOnClickListener(null);
        viewTvChooseModel = null;
        viewTvChangePassword.setOnClickListener(null);
        viewTvChangePassword = null;
        viewTvChangeDeviceModel.setOnClickListener(null);
        viewTvChangeDeviceModel = null;
        viewTvPhoneSaveModel.setOnClickListener(null);
        viewTvPhoneSaveModel = null;
        viewTvUser.setOnClickListener(null);
        viewTvUser = null;
        viewTvAdmin.setOnClickListener(null);
        viewTvAdmin = null;
        viewBtInputPwSubmit.setOnClickListener(null);
        viewBtInputPwSubmit = null;
        viewBtChangePwSubmit.setOnClickListener(null);
        viewBtChangePwSubmit = null;
        viewBtCallModel.setOnClickListener(null);
        viewBtCallModel = null;
        viewBtSaveModel.setOnClickListener(null);
        viewBtSaveModel = null;
        viewBtSaveModelToPhone.setOnClickListener(null);
        viewBtSaveModelToPhone = null;
        viewBtUploadModelToDevice.setOnClickListener(null);
        viewBtUploadModelToDevice = null;
        viewBtDeleteModel.setOnClickListener(null);
        viewBtDeleteModel = null;
        viewFlMessageDialog.setOnClickListener(null);
        viewFlMessageDialog = null;
        viewKeyboardPlace.setOnClickListener(null);
        viewKeyboardPlace = null;
        // The method-only views are detached here in the same order they were bound; none of them
        // had a dialog field to clear above.
        viewLlContent.setOnClickListener(null);
        viewLlContent = null;
        viewIvPearSettingClose.setOnClickListener(null);
        viewIvPearSettingClose = null;
        viewBtSaveModelToPhoneConfirm.setOnClickListener(null);
        viewBtSaveModelToPhoneConfirm = null;
        viewBtSaveModelToPhoneCancel.setOnClickListener(null);
        viewBtSaveModelToPhoneCancel = null;
        viewBtUpdate.setOnClickListener(null);
        viewBtUpdate = null;
        viewBtCheckUpdate.setOnClickListener(null);
        viewBtCheckUpdate = null;
        viewBtOtaChanel.setOnClickListener(null);
        viewBtOtaChanel = null;
        // After the final removal every private reference is null, so this binding object holds
        // nothing from the view tree or the dialog.
        viewBtOtaNext.setOnClickListener(null);
        viewBtOtaNext = null;
    }
}
