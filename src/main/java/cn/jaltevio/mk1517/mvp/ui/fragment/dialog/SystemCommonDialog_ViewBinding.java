/*
 * Connects the views of an inflated dialog layout to the fields of a SystemCommonDialog and routes
 * taps on 34 of those views to its single onClickView handler. The constructor finds each view by
 * id under the given root and checks its type where the field needs one. It stores the view on the
 * target, and for each clickable view it also keeps a private reference here. unbind reverses
 * this: it nulls the target's fields, detaches every listener the constructor attached and drops
 * its own references. The calls must therefore come in order: one construction per inflated
 * layout, then exactly one unbind.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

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

import cn.jaltevio.mk1517.R;

/**
 * Implements ButterKnife's Unbinder so the dialog can hold this object and call unbind when its
 * views are torn down. Apart from the clickable views below, it keeps no state other than the
 * target.
 */
public class SystemCommonDialog_ViewBinding implements Unbinder {
    /**
     * The dialog whose fields get filled. This field is also the guard for unbind: it is non-null
     * from construction until the first unbind and null afterwards.
     */
    private SystemCommonDialog target;

    /**
     * Each of these 34 fields holds the same view instance that got a click listener in the
     * constructor, kept only so unbind can detach that listener. The last eight, from
     * viewLlContent on, are views with no field on the target, so these fields are the binding's
     * only reference to them.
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
     * source must be the root of the already inflated dialog layout, since every id is searched
     * below it. A missing id or a wrong type throws IllegalStateException from Utils and stops the
     * constructor. The target is then left partly filled and the listeners attached so far stay on
     * their views, with no Unbinder to undo them.
     */
    public SystemCommonDialog_ViewBinding(final SystemCommonDialog target, View source) {
        this.target = target;

        // Holds the current view for each view that is both stored and clicked. It is reassigned
        // before every use, so the private field and the target field always get the same
        // instance.
        View view;
        // The description string is used only to build the exception message when R.id.space is
        // absent. The view goes to target.systemBlank as a plain View with no cast, so any view
        // type in the layout is accepted.
        view = Utils.findRequiredView(source, R.id.space, "field 'systemBlank' and method 'onClickView'");
        target.systemBlank = view;
        viewSpace = view;
        // ButterKnife's DebouncingOnClickListener runs doClick only while a static enabled flag is
        // set. It clears the flag, posts its reset to the main thread, and then calls doClick. Two
        // quick taps, even on two different views, therefore produce a single onClickView call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener here forwards to the same onClickView with the tapped view. The
                // dialog can tell the 34 sources apart only through v, for example by its id. A
                // new clickable view needs a block like this here and a branch there.
                target.onClickView(v);
            }
        });
        // ll_volume_panel, ll_system_panel and ll_toa_panel follow the same pattern as the blank
        // area: they are stored on the target as plain Views and made clickable.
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
        view = Utils.findRequiredView(source, R.id.cv_panel, "field 'cvPanel' and method 'onClickView'");
        // castView checks that the found view is a CardView and throws IllegalStateException
        // naming cvPanel if it is not. viewCvPanel keeps the uncast reference, which is the same
        // object.
        target.cvPanel = Utils.castView(view, R.id.cv_panel, "field 'cvPanel'", CardView.class);
        viewCvPanel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // These three views are stored but get no listener, so unbind nulls them on the target and
        // has no listener of its own to clear.
        target.viewVolumePanel = Utils.findRequiredView(source, R.id.view_volume_panel, "field 'viewVolumePanel'");
        target.viewSystemPanel = Utils.findRequiredView(source, R.id.view_system_panel, "field 'viewSystemPanel'");
        target.viewToaPanel = Utils.findRequiredView(source, R.id.view_toa_panel, "field 'viewToaPanel'");
        // findRequiredViewAsType does the lookup and the type check in one call. It is used for
        // every view that needs a narrower type but no click handling; here the field accepts any
        // ViewGroup.
        target.flOtaChoose = Utils.findRequiredViewAsType(source, R.id.fl_ota_choose, "field 'flOtaChoose'", ViewGroup.class);
        // tv_volume_limit and tv_automatic_lock are clickable TextViews. Their containers,
        // ll_volume_limit and ll_automatic_lock below, are bound without listeners.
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
        target.llVolumeLimit = Utils.findRequiredView(source, R.id.ll_volume_limit, "field 'llVolumeLimit'");
        target.llAutomaticLock = Utils.findRequiredView(source, R.id.ll_automatic_lock, "field 'llAutomaticLock'");
        // The music, microphone and effect rows each pair a SeekBar with a TextView, in
        // start-then-max order. This class binds only clicks, so any SeekBar change listener has
        // to be set on these fields elsewhere.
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
        // tv_start_password and tv_ban_password are clickable and checked as TextViews. Both go to
        // the same handler as every other view here.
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
        // These two EditTexts only get fields. The submit buttons that follow are the clickable
        // parts of the keyboard-lock rows.
        target.edKeyboardLockPw = Utils.findRequiredViewAsType(source, R.id.ed_keyboard_lock_pw, "field 'edKeyboardLockPw'", EditText.class);
        target.edChangeKeyboardLockPw = Utils.findRequiredViewAsType(source, R.id.ed_change_keyboard_lock_pw, "field 'edChangeKeyboardLockPw'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_keyboard_lock_pw_submit, "field 'btKeyboardLockPwSubmit' and method 'onClickView'");
        target.btKeyboardLockPwSubmit = Utils.castView(view, R.id.bt_keyboard_lock_pw_submit, "field 'btKeyboardLockPwSubmit'", Button.class);
        viewBtKeyboardLockPwSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // Like the button above, this one is checked as a Button. A layout that uses another
        // widget type for this id fails the cast with IllegalStateException.
        view = Utils.findRequiredView(source, R.id.bt_change_keyboard_lock_pw_submit, "field 'btChangeKeyboardLockPwSubmit' and method 'onClickView'");
        target.btChangeKeyboardLockPwSubmit = Utils.castView(view, R.id.bt_change_keyboard_lock_pw_submit, "field 'btChangeKeyboardLockPwSubmit'", Button.class);
        viewBtChangeKeyboardLockPwSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // tv_choose_model is stored as a plain View with no cast, unlike the neighbouring tv_
        // rows, which are checked as TextView. Its layout element may therefore be any View type.
        view = Utils.findRequiredView(source, R.id.tv_choose_model, "field 'tvChooseModel' and method 'onClickView'");
        target.tvChooseModel = view;
        viewTvChooseModel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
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
        // The four ll_ containers for the model, password, device-model and phone-save rows are
        // bound without listeners. Their clickable parts are the tv_ views above.
        target.llChooseModel = Utils.findRequiredView(source, R.id.ll_choose_model, "field 'llChooseModel'");
        target.llChangePassword = Utils.findRequiredView(source, R.id.ll_change_password, "field 'llChangePassword'");
        target.llChangeDeviceModel = Utils.findRequiredView(source, R.id.ll_change_device_model, "field 'llChangeDeviceModel'");
        target.llPhoneSaveModel = Utils.findRequiredView(source, R.id.ll_phone_save_model, "field 'llPhoneSaveModel'");
        // tv_user and tv_admin are both clickable and checked as TextViews. Like the others, both
        // reach the single onClickView.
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
        // edInputPw, and the old, new and confirm inputs below, are EditTexts with no listener.
        // Only the submit buttons next to them route clicks.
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
        // bt_call_model and bt_save_model are clickable Buttons. The cast throws if either id
        // names a view that is not a Button.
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
        // Both RecyclerViews are bound here with no adapter or layout manager, and nothing in this
        // class sets either.
        target.rvModelIndex = Utils.findRequiredViewAsType(source, R.id.rv_model_index, "field 'rvModelIndex'", RecyclerView.class);
        target.rvLocalModel = Utils.findRequiredViewAsType(source, R.id.rv_local_model, "field 'rvLocalModel'", RecyclerView.class);
        // These two device-name inputs are EditTexts bound without listeners, like the password
        // fields above.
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
        // The target field is btUploadModelToPhone, while the id and the private field are named
        // for the device. Search for both names when tracing this button.
        view = Utils.findRequiredView(source, R.id.bt_upload_model_to_device, "field 'btUploadModelToPhone' and method 'onClickView'");
        target.btUploadModelToPhone = Utils.castView(view, R.id.bt_upload_model_to_device, "field 'btUploadModelToPhone'", Button.class);
        viewBtUploadModelToDevice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // bt_delete_model is the last typed Button in the model section. It routes to onClickView
        // like the rest.
        view = Utils.findRequiredView(source, R.id.bt_delete_model, "field 'btDeleteModel' and method 'onClickView'");
        target.btDeleteModel = Utils.castView(view, R.id.bt_delete_model, "field 'btDeleteModel'", Button.class);
        viewBtDeleteModel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // fl_message_dialog is stored as a plain View and made clickable. Its text,
        // tv_message_dialog below, is bound without a listener.
        view = Utils.findRequiredView(source, R.id.fl_message_dialog, "field 'flMessageDialog' and method 'onClickView'");
        target.flMessageDialog = view;
        viewFlMessageDialog = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.tvMessageDialog = Utils.findRequiredViewAsType(source, R.id.tv_message_dialog, "field 'tvMessageDialog'", TextView.class);
        target.tvUpdateProgressTitle = Utils.findRequiredViewAsType(source, R.id.tv_update_progress_title, "field 'tvUpdateProgressTitle'", TextView.class);
        // The field is cast to ProgressBar. A SeekBar in the layout also passes, because SeekBar
        // extends ProgressBar, but the field exposes only ProgressBar methods.
        target.sbUpdateProgress = Utils.findRequiredViewAsType(source, R.id.sb_update_progress, "field 'sbUpdateProgress'", ProgressBar.class);
        target.tvUpdateProgressValue = Utils.findRequiredViewAsType(source, R.id.tv_update_progress_value, "field 'tvUpdateProgressValue'", TextView.class);
        // The OTA password input gets a field but no listener. Its buttons are among the
        // click-only views at the end.
        target.edInputOtaPw = Utils.findRequiredViewAsType(source, R.id.ed_input_ota_pw, "field 'edInputOtaPw'", EditText.class);
        // The view with id keyboard_place is stored on the target as keyboardContainer and checked
        // as a CardView; it is clickable too.
        view = Utils.findRequiredView(source, R.id.keyboard_place, "field 'keyboardContainer' and method 'onClickView'");
        target.keyboardContainer = Utils.castView(view, R.id.keyboard_place, "field 'keyboardContainer'", CardView.class);
        viewKeyboardPlace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // From here on, each view gets a click listener but no target field. The description names
        // only the method, and the private field is the only reference this binding keeps, for use
        // by unbind.
        view = Utils.findRequiredView(source, R.id.ll_content, "method 'onClickView'");
        viewLlContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // iv_pear_setting_close is click-only. It needs no cast, because setOnClickListener exists
        // on every View.
        view = Utils.findRequiredView(source, R.id.iv_pear_setting_close, "method 'onClickView'");
        viewIvPearSettingClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The confirm and cancel buttons of the save-to-phone step are both click-only and reach
        // the same handler, so onClickView has to tell them apart by v.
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
        // bt_update and bt_check_update are click-only, like the views around them.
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
        // bt_ota_chanel and bt_ota_next close the list. Both are click-only, like the six views
        // before them.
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
     * Undoes the constructor. It may succeed only once per binding.
     */
    @Override
    public void unbind() {
        // Copies the target into a local before the field is cleared, so the rest of the method
        // can still null the dialog's views after this.target is gone.
        SystemCommonDialog target = this.target;
        // A second call throws IllegalStateException instead of doing nothing. A caller that might
        // unbind twice needs its own guard.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first sends any later unbind into the check above, and it drops
        // this binding's hold on the dialog.
        this.target = null;

        // Nulls each target field assigned in the constructor, in the same order. The eight
        // click-only views have no target field, so they appear only in the listener block below.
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

        // Removing each listener breaks the chain from view to listener to dialog, because every
        // anonymous listener captures target; the private field is then nulled. A view given a
        // listener in the constructor needs both lines here, or the dialog stays reachable through
        // that view.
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
        viewBtOtaNext.setOnClickListener(null);
        viewBtOtaNext = null;
    }
}
