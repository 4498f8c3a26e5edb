/*
 * Hosts a full-screen settings dialog for an audio device, with three tabs. The first covers
 * volume limits and the keyboard lock, the second covers system options (device model slots,
 * system password, user/admin mode and models stored on the phone), and the third covers firmware
 * upload. Settings live in the SystemEntity that the hosting MajorActivity's GlobalEntity holds.
 * Each change is written to that entity first, then sent as a frame built by the activity's
 * beforeSending helpers through sendProtocolToStateMachine or sendAudioByThrottle. Stored models
 * are byte files in the external "model" folder, copied from assets on first run; file work runs
 * on background threads and reports back through MyHandler message codes 1 to 6. Views are bound
 * to the dialog in onActivityCreated, and onStart relies on that binding when it runs initViews
 * and then intEvents.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.R2;
import cn.com.jaltevio.effector.app.EventBusMessageEventInfo;
import cn.com.jaltevio.effector.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.utils.AppPageFunctionUtil;
import cn.com.jaltevio.effector.app.utils.WriteOrReadJsonUtils;
import cn.com.jaltevio.effector.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.effector.mvp.model.entity.SystemEntity;
import cn.com.jaltevio.effector.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.SafeKeyboard;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

import org.simple.eventbus.EventBus;

/**
 * DialogFragment that also implements CustomAdapt, so AutoSize scales its layout against the
 * 1920dp width design returned by getSizeInDp.
 */
@SuppressLint("NonConstantResourceId")
public class SystemCommonDialog extends DialogFragment implements CustomAdapt {
    /**
     * Argument key for the int action state read in onCreate; a value of 1 opens the device-model
     * page on start.
     */
    private static final String PARAMS1 = "PARAMS1";

    /**
     * Overlay for the firmware code entry: bt_update shows it, and bt_ota_chanel, bt_ota_next and
     * selecting the firmware tab hide it.
     */
    @BindView(R2.id.fl_volume_panel)
    ViewGroup flOtaChoose;
    /**
     * Header and content view of the firmware tab; the volume and system tabs use the same
     * header/content pair, and setPanelNoSelect clears all three.
     */
    @BindView(R2.id.ll_toa_panel)
    View llToaPanel;
    @BindView(R2.id.view_toa_panel)
    View viewToaPanel;
    @BindView(R2.id.ll_volume_panel)
    View llVolumePanel;
    @BindView(R2.id.view_volume_panel)
    View viewVolumePanel;
    @BindView(R2.id.tv_volume_limit)
    TextView tvVolumeLimit;
    @BindView(R2.id.tv_automatic_lock)
    TextView tvAutomaticLock;
    /**
     * Area around the card; tapping it dismisses the dialog. It is also handed to SafeKeyboard
     * together with cvPanel.
     */
    @BindView(R2.id.space)
    View systemBlank;
    @BindView(R2.id.ll_system_panel)
    View llSystemPanel;
    @BindView(R2.id.view_system_panel)
    View viewSystemPanel;
    @BindView(R2.id.cv_panel)
    CardView cvPanel;
    /**
     * Overlay that asks whether to overwrite when a model is saved under a name already on the
     * phone; selecting any tab hides it.
     */
    @BindView(R2.id.fl_message_dialog)
    View flMessageDialog;
    @BindView(R2.id.tv_message_dialog)
    TextView tvMessageDialog;
    @BindView(R2.id.ll_volume_limit)
    View llVolumeLimit;
    @BindView(R2.id.ll_automatic_lock)
    View llAutomaticLock;
    /**
     * Container that the SafeKeyboard inflates its keyboard layout into.
     */
    @BindView(R2.id.keyboard_place)
    CardView keyboardContainer;
    @BindView(R2.id.tv_start_password)
    TextView tvStartPassword;
    @BindView(R2.id.tv_ban_password)
    TextView tvBanPassword;
    @BindView(R2.id.ll_choose_model)
    View llChooseModel;
    @BindView(R2.id.tv_choose_model)
    View tvChooseModel;
    @BindView(R2.id.ll_change_password)
    View llChangePassword;
    @BindView(R2.id.tv_change_password)
    TextView tvChangePassword;
    @BindView(R2.id.ll_change_device_model)
    View llChangeDeviceModel;
    @BindView(R2.id.tv_change_device_model)
    TextView tvChangeDeviceModel;
    @BindView(R2.id.ll_phone_save_model)
    View llPhoneSaveModel;
    @BindView(R2.id.tv_phone_save_model)
    TextView tvPhoneSaveModel;

    /**
     * Start/max slider pairs; intEvents couples each pair so that the start value never ends above
     * the max value.
     */
    @BindView(R2.id.sb_music_start_volume)
    SeekBar sbMusicStartVolume;
    @BindView(R2.id.tv_music_start_volume)
    TextView tvMusicStartVolume;
    @BindView(R2.id.sb_music_max_volume)
    SeekBar sbMusicMaxVolume;
    @BindView(R2.id.tv_music_max_volume)
    TextView tvMusicMaxVolume;
    @BindView(R2.id.sb_microphone_start_volume)
    SeekBar sbMicrophoneStartVolume;
    @BindView(R2.id.tv_microphone_start_volume)
    TextView tvMicrophoneStartVolume;
    @BindView(R2.id.sb_microphone_max_volume)
    SeekBar sbMicrophoneMaxVolume;
    @BindView(R2.id.tv_microphone_max_volume)
    TextView tvMicrophoneMaxVolume;
    @BindView(R2.id.sb_effect_start_volume)
    SeekBar sbEffectStartVolume;
    @BindView(R2.id.tv_effect_start_volume)
    TextView tvEffectStartVolume;
    @BindView(R2.id.sb_effect_max_volume)
    SeekBar sbEffectMaxVolume;
    @BindView(R2.id.tv_effect_max_volume)
    TextView tvEffectMaxVolume;
    /**
     * Four-character keyboard-lock password entry; a correct entry enables edChangeKeyboardLockPw.
     */
    @BindView(R2.id.ed_keyboard_lock_pw)
    EditText edKeyboardLockPw;
    @BindView(R2.id.bt_keyboard_lock_pw_submit)
    Button btKeyboardLockPwSubmit;
    @BindView(R2.id.ed_change_keyboard_lock_pw)
    EditText edChangeKeyboardLockPw;
    @BindView(R2.id.bt_change_keyboard_lock_pw_submit)
    Button btChangeKeyboardLockPwSubmit;
    @BindView(R2.id.ed_input_pw)
    EditText edInputPw;
    @BindView(R2.id.bt_input_pw_submit)
    Button btInputPwSubmit;
    /**
     * Losing focus on this field triggers the old-password check, which enables the two
     * new-password fields.
     */
    @BindView(R2.id.ed_old_input_pw)
    EditText edOldInputPw;
    @BindView(R2.id.ed_new_input_pw)
    EditText edNewInputPw;
    @BindView(R2.id.ed_new_input_pw_confirm)
    EditText edNewInputPwConfirm;
    @BindView(R2.id.bt_change_pw_submit)
    Button btChangePwSubmit;
    /**
     * User/admin switch; it stays disabled until the system password is verified or
     * setRefreshModelUserOrAdmin is called.
     */
    @BindView(R2.id.tv_user)
    TextView tvUser;
    @BindView(R2.id.tv_admin)
    TextView tvAdmin;

    /**
     * Eight-column grid of the 16 device model slots.
     */
    @BindView(R2.id.rv_model_index)
    RecyclerView rvModelIndex;
    @BindView(R2.id.ed_input_device_name)
    EditText edInputDeviceName;
    @BindView(R2.id.bt_call_model)
    Button btCallModel;
    @BindView(R2.id.bt_save_model)
    Button btSaveModel;
    /**
     * List of model files stored on the phone, backed by mStringList.
     */
    @BindView(R2.id.rv_local_model)
    RecyclerView rvLocalModel;
    @BindView(R2.id.ed_save_input_device_name)
    EditText edSaveInputDeviceName;
    @BindView(R2.id.bt_save_model_to_phone)
    Button btSaveModelToPhone;
    @BindView(R2.id.bt_upload_model_to_device)
    Button btUploadModelToPhone;
    @BindView(R2.id.bt_delete_model)
    Button btDeleteModel;

    /**
     * Firmware progress bar and labels, fed by setUpdateProgress and setUpdateProgressTitle.
     */
    @BindView(R2.id.sb_update_progress)
    ProgressBar sbUpdateProgress;
    @BindView(R2.id.tv_update_progress_title)
    TextView tvUpdateProgressTitle;
    @BindView(R2.id.tv_update_progress_value)
    TextView tvUpdateProgressValue;

    /**
     * Six-character code entry that must pass before the firmware upload starts.
     */
    @BindView(R2.id.ed_input_ota_pw)
    EditText edInputOtaPw;

    /**
     * Released in onDestroyView; unbinding sets the bound view fields to null, which the delayed
     * button re-enable lambdas check for.
     */
    private Unbinder unbinder;

    /**
     * Taken from the hosting activity in onCreate. Nearly every handler below reads and writes
     * mEntity directly, so both must be set before onStart.
     */
    private GlobalEntity mGlobalEntity;
    private SystemEntity mEntity;
    private MajorActivity mActivity;
    /**
     * Custom on-screen keyboard for the password fields; created once in onActivityCreated and
     * released and nulled in onDestroyView.
     */
    private SafeKeyboard safeKeyboard;
    /**
     * Names of phone-stored models with any .xom suffix removed; shared by reference with
     * localModelAdapter and created afresh in initViews.
     */
    private List<String> mStringList;
    /**
     * Records that edOldInputPw has gained focus, so the old-password check runs once per
     * gain/loss pair.
     */
    private boolean isqValueInput = false;
    /**
     * Value of the PARAMS1 argument; 0 when the argument is absent.
     */
    private int actionState;
    /**
     * When true, the next dismiss closes at once without the keyboard check; that dismiss resets
     * it, and so does onCreate.
     */
    private boolean ignoreCondition;

    /**
     * Stores id under PARAMS1 so the value survives fragment re-creation; passing 1 opens the
     * dialog on the device-model page.
     */
    public static SystemCommonDialog newInstance(int id) {
        SystemCommonDialog systemCommonDialog = new SystemCommonDialog();
        Bundle args = new Bundle();
        args.putInt(PARAMS1, id);
        systemCommonDialog.setArguments(args);
        return systemCommonDialog;
    }

    public SystemCommonDialog() {
        // 使用newInstance创建dialog
    }

    /**
     * Runs before any views exist, so it only gathers state: the entities, actionState, and the
     * full-screen style that onCreateDialog later reads through getTheme.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws if the host is another activity type; a null activity leaves both entity
        // fields null.
        mActivity = (MajorActivity) getActivity();
        if (mActivity != null) {
            mGlobalEntity = mActivity.getGlobalEntity();
            if (mGlobalEntity != null) {
                mEntity = mGlobalEntity.getSystemEntity();
            }
        }
        // 拿到传递过来的数据
        Bundle bundle = getArguments();
        if (bundle != null) {
            actionState = bundle.getInt(PARAMS1, 0);
        }
        // Must run before onCreateDialog, which passes getTheme() to the Dialog it builds.
        setStyle(STYLE_NORMAL, R.style.effect_DialogFragment_PointsFullScreen);
        ignoreCondition = false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.effect_dialog_fragment_system_common, container, false);
    }

    /**
     * 关闭弹窗时如果安全键盘仍在显示则先收起键盘
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireNonNull fails fast when the fragment is detached. The subclass makes dismiss
        // two-stage while the safe keyboard needs closing: the first call only hides the keyboard
        // and the dialog stays open, and a later call closes it.
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                // One-shot bypass: the flag is cleared before closing, so only this single dismiss
                // skips the keyboard check.
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                } else {
                    if (safeKeyboard != null && safeKeyboard.stillNeedOptManually(false)) {
                        safeKeyboard.hideKeyboard();
                    } else {
                        super.dismiss();
                    }
                }

            }
        };
    }

    /**
     * Sizes and styles the window, then binds the views and registers the password fields with the
     * safe keyboard. The work follows super.onActivityCreated so that the dialog already holds the
     * inflated layout before binding.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                Rect rect = new Rect();
                View decorView = window.getDecorView();
                // The visible display frame is the area not covered by system decorations. A zero
                // width or height falls back to MATCH_PARENT; for example, a 1920x1080 frame sets
                // the window to exactly 1920x1080.
                decorView.getWindowVisibleDisplayFrame(rect);
                int height = rect.height();
                int width = rect.width();
                window.setLayout(width == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : width, height == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : height);
                WindowManager.LayoutParams params = window.getAttributes();
                // 设置dialog四边阴影全部去除
                params.dimAmount = 0;
                window.setAttributes(params);
                // 设置成透明背景
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // Binding to the dialog rather than to a view means every @BindView and @OnClick
                // id is resolved inside the dialog's content.
                this.unbinder = ButterKnife.bind(this, dialog);
                // An existing keyboard is kept so repeated calls reuse one instance; onDestroyView
                // releases it and sets it to null.
                if (safeKeyboard == null) {
                    safeKeyboard = new SafeKeyboard(dialog.getContext(), keyboardContainer, R.layout.effect_layout_keyboard_containor, R.id.safe_keyboard_letter, systemBlank, cvPanel);
                }
                // Only these seven password fields are registered with the safe keyboard; the two
                // model-name fields are not.
                safeKeyboard.putEditText(edKeyboardLockPw);
                safeKeyboard.putEditText(edChangeKeyboardLockPw);
                safeKeyboard.putEditText(edInputPw);
                safeKeyboard.putEditText(edOldInputPw);
                safeKeyboard.putEditText(edNewInputPw);
                safeKeyboard.putEditText(edNewInputPwConfirm);
                safeKeyboard.putEditText(edInputOtaPw);
                // 隐藏输入法
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }
    }

    /**
     * initViews and intEvents run again on every start. Adapters, mStringList and slider listeners
     * are rebuilt, and the volume tab is reselected, each time the dialog becomes visible; an
     * actionState of 1 then switches to the device-model page.
     */
    @Override
    public void onStart() {
        super.onStart();
        initViews();
        intEvents();
        if (actionState == 1) {
            openChangeDeviceModel();
        }
    }

    /**
     * Reapplies AutoSize density scaling, first globally and then using this dialog's 1920dp width
     * basis.
     */
    @Override
    public void onResume() {
        super.onResume();
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), getSizeInDp(), isBaseOnWidth());
    }

    /**
     * Only a change to landscape recomputes density against the activity; a change to portrait
     * keeps the current density.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), getSizeInDp(), isBaseOnWidth());
        }
    }

    /**
     * Single dispatcher for every clickable id bound through ButterKnife. Clicks on the card, the
     * content area, the keyboard container and the message overlay are consumed here and do
     * nothing.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R2.id.space, R2.id.cv_panel, R2.id.ll_content, R2.id.keyboard_place, R2.id.fl_message_dialog,
            R2.id.iv_pear_setting_close, R2.id.ll_volume_panel, R2.id.ll_system_panel, R2.id.ll_toa_panel,
            R2.id.tv_volume_limit, R2.id.tv_start_password, R2.id.tv_ban_password, R2.id.bt_keyboard_lock_pw_submit,
            R2.id.tv_choose_model, R2.id.tv_change_password, R2.id.tv_change_device_model, R2.id.tv_phone_save_model, R2.id.tv_user, R2.id.tv_admin,
            R2.id.bt_input_pw_submit, R2.id.bt_change_pw_submit, R2.id.bt_call_model, R2.id.bt_save_model, R2.id.bt_save_model_to_phone, R2.id.bt_upload_model_to_device,
            R2.id.bt_delete_model, R2.id.tv_automatic_lock, R2.id.bt_change_keyboard_lock_pw_submit,
            R2.id.bt_save_model_to_phone_confirm, R2.id.bt_save_model_to_phone_cancel,
            R2.id.bt_update, R2.id.bt_check_update, R2.id.bt_ota_chanel, R2.id.bt_ota_next})
    public void onClickView(View view) {

        // The annotation needs constant R2 ids, while runtime matching uses R ids. An if-chain is
        // used because library R ids are not compile-time constants, so they cannot serve as
        // switch labels.
        int id = view.getId();
        if (id == R.id.cv_panel || id == R.id.ll_content || id == R.id.keyboard_place || id == R.id.fl_message_dialog) {
            //  拦截点击，不做处理
        } else if (id == R.id.space || id == R.id.iv_pear_setting_close) {
            //  点击空白处或关闭按钮关闭弹窗
            dismiss();
        } else if (id == R.id.ll_volume_panel) {
            // Volume tab: clears all three tabs, then restores the volume-limit sub-page and hides
            // the overwrite overlay.
            setPanelNoSelect();
            llVolumePanel.setSelected(true);
            viewVolumePanel.setVisibility(View.VISIBLE);
            tvVolumeLimit.setSelected(true);
            tvAutomaticLock.setSelected(false);
            llVolumeLimit.setVisibility(View.VISIBLE);
            llAutomaticLock.setVisibility(View.GONE);
            flMessageDialog.setVisibility(View.GONE);
        } else if (id == R.id.ll_system_panel) {
            // The system tab always opens on the choose-model sub-page.
            setPanelNoSelect();
            llSystemPanel.setSelected(true);
            viewSystemPanel.setVisibility(View.VISIBLE);
            flMessageDialog.setVisibility(View.GONE);
            noSelectSystemButton();
            tvChooseModel.setSelected(true);
            llChooseModel.setVisibility(View.VISIBLE);
        } else if (id == R.id.ll_toa_panel) {
            // The firmware tab also hides the code overlay and both volume sub-pages.
            setPanelNoSelect();
            llToaPanel.setSelected(true);
            viewToaPanel.setVisibility(View.VISIBLE);
            flOtaChoose.setVisibility(View.GONE);
            tvVolumeLimit.setSelected(false);
            tvAutomaticLock.setSelected(false);
            llVolumeLimit.setVisibility(View.GONE);
            llAutomaticLock.setVisibility(View.GONE);
            flMessageDialog.setVisibility(View.GONE);
        } else if (id == R.id.tv_volume_limit) {
            tvVolumeLimit.setSelected(true);
            tvAutomaticLock.setSelected(false);
            llVolumeLimit.setVisibility(View.VISIBLE);
            llAutomaticLock.setVisibility(View.GONE);
        } else if (id == R.id.tv_automatic_lock) {
            tvVolumeLimit.setSelected(false);
            tvAutomaticLock.setSelected(true);
            llVolumeLimit.setVisibility(View.GONE);
            llAutomaticLock.setVisibility(View.VISIBLE);
            // The lock sub-page buttons mirror the entity's current lock state each time the
            // sub-page is opened.
            tvStartPassword.setSelected(mEntity.isOpenKeyboardLock());
            tvBanPassword.setSelected(!mEntity.isOpenKeyboardLock());
        } else if (id == R.id.tv_choose_model) {
            noSelectSystemButton();
            tvChooseModel.setSelected(true);
            llChooseModel.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_change_password) {
            noSelectSystemButton();
            tvChangePassword.setSelected(true);
            llChangePassword.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_change_device_model) {
            openChangeDeviceModel();
        } else if (id == R.id.tv_phone_save_model) {
            noSelectSystemButton();
            tvPhoneSaveModel.setSelected(true);
            llPhoneSaveModel.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_start_password) {
            // Choosing either lock option writes it to mEntity and sends it to the device straight
            // away.
            tvStartPassword.setSelected(true);
            tvBanPassword.setSelected(false);
            onOpenKeyboardLock(true);
        } else if (id == R.id.tv_ban_password) {
            tvStartPassword.setSelected(false);
            tvBanPassword.setSelected(true);
            onOpenKeyboardLock(false);
        } else if (id == R.id.bt_keyboard_lock_pw_submit) {
            // Debounce: the button is disabled on the next frame and re-enabled after 1200 ms; the
            // null check covers the views being unbound in between.
            btKeyboardLockPwSubmit.post(() -> {
                btKeyboardLockPwSubmit.setEnabled(false);
            });
            btKeyboardLockPwSubmit.postDelayed(() -> {
                if (btKeyboardLockPwSubmit != null) {
                    btKeyboardLockPwSubmit.setEnabled(true);
                }
            }, 1200);
            String etStr = edKeyboardLockPw.getText().toString();
            // A wrong length stops here with a toast. The field's LengthFilter caps input at 4
            // characters, so only shorter entries reach this check.
            if ("".equals(etStr) || etStr.length() != 4) {
                mActivity.sendToastMessage("请输入正确格式密码");
                return;
            }
            String fixedPw = mEntity.getKeyboardLockPasswordStr();
            // With no valid 4-character cached password, the entry is not compared; this click
            // only requests the password from the device, and the comparison happens on a later
            // submit.
            if (fixedPw == null || "".equals(fixedPw) || fixedPw.length() != 4) {
                onReadKeyboardLockPassword();
            } else {
                // A match enables edChangeKeyboardLockPw, which is the condition that lets
                // bt_change_keyboard_lock_pw_submit proceed.
                if (fixedPw.equals(etStr)) {
                    //  密码正确
                    setRefreshKeyboardPassword(true);
                } else {
                    mActivity.sendToastMessage("密码不正确");
                }
            }
        } else if (id == R.id.bt_change_keyboard_lock_pw_submit) {
            btChangeKeyboardLockPwSubmit.post(() -> {
                btChangeKeyboardLockPwSubmit.setEnabled(false);
            });
            btChangeKeyboardLockPwSubmit.postDelayed(() -> {
                if (btChangeKeyboardLockPwSubmit != null) {
                    btChangeKeyboardLockPwSubmit.setEnabled(true);
                }
            }, 1200);
            // Ignored silently until the current lock password has been verified.
            if (!edChangeKeyboardLockPw.isEnabled()) {
                return;
            }
            String etStr = edChangeKeyboardLockPw.getText().toString();
            // As with verification, a new lock password must be exactly 4 characters.
            if ("".equals(etStr) || etStr.length() != 4) {
                mActivity.sendToastMessage("请输入正确格式密码");
                return;
            }
            // mEntity is updated before the frame is sent, so later checks compare against the new
            // password.
            onUpdateKeyboardLockPassword(etStr);
        } else if (id == R.id.tv_user) {
            tvUser.setSelected(true);
            tvAdmin.setSelected(false);
            // Each switch writes the mode to the entity and sends it at once; both buttons stay
            // disabled until the system password is verified.
            onAdminManagerModelWrite(false);
        } else if (id == R.id.tv_admin) {
            tvUser.setSelected(false);
            tvAdmin.setSelected(true);
            onAdminManagerModelWrite(true);
        } else if (id == R.id.bt_input_pw_submit) {
            btInputPwSubmit.post(() -> {
                btInputPwSubmit.setEnabled(false);
            });
            btInputPwSubmit.postDelayed(() -> {
                if (btInputPwSubmit != null) {
                    btInputPwSubmit.setEnabled(true);
                }
            }, 1200);
            String etStr = edInputPw.getText().toString();
            // System passwords are exactly 6 characters, and edInputPw is capped at 6 by its
            // filter.
            if ("".equals(etStr) || etStr.length() != 6) {
                mActivity.sendToastMessage("请输入正确格式密码");
                return;
            }

            String fixedPw = mEntity.getSystemPasswordStr();
            // With no 6-character cached password, this click only sends a read request and
            // compares nothing.
            if (fixedPw == null || "".equals(fixedPw) || fixedPw.length() != 6) {
                onSystemPasswordRead();
            } else {
                // A match enables the user/admin switch and asks the device for the current mode.
                if (etStr.equals(fixedPw)) {
                    //  密码正确
                    tvUser.setEnabled(true);
                    tvAdmin.setEnabled(true);
                    onAdminManagerModelRead();
                } else {
                    mActivity.sendToastMessage("密码不正确");
                }
            }
        } else if (id == R.id.bt_change_pw_submit) {
            btChangePwSubmit.post(() -> {
                btChangePwSubmit.setEnabled(false);
            });
            btChangePwSubmit.postDelayed(() -> {
                if (btChangePwSubmit != null) {
                    btChangePwSubmit.setEnabled(true);
                }
            }, 1200);

            // The new-password fields are enabled only when a correct old password is entered in
            // edOldInputPw and the field then loses focus.
            if (!edNewInputPw.isEnabled() || !edNewInputPwConfirm.isEnabled()) {
                mActivity.sendToastMessage("请先在选择模式中验证系统密码");
                return;
            }

            String oldStr = mEntity.getSystemPasswordStr();
            String etOldStr = edOldInputPw.getText().toString();
            // Only a non-empty mismatch is rejected here; an empty old-password field passes this
            // check.
            if (!etOldStr.equals(oldStr) && !"".equals(etOldStr)) {
                mActivity.sendToastMessage("原密码不正确");
                return;
            }

            String etStr = edNewInputPw.getText().toString();
            if ("".equals(etStr) || etStr.length() != 6) {
                mActivity.sendToastMessage("请输入正确格式密码");
                return;
            }
            String etStr2 = edNewInputPwConfirm.getText().toString();
            if ("".equals(etStr2) || etStr2.length() != 6) {
                mActivity.sendToastMessage("请输入正确格式密码");
                return;
            }
            // Example: 123456 and 123465 both have the right length but differ, so nothing is
            // sent.
            if (!etStr.equals(etStr2)) {
                mActivity.sendToastMessage("两次输入密码不一致");
                return;
            }
            // Updates mEntity and then sends, so the next edOldInputPw check compares against the
            // new password.
            onChangeNewSystemPassword(etStr);
        } else if (id == R.id.bt_call_model) {
            // Uses the shared fast double-click guard instead of the disable/re-enable debounce.
            if (CommonUtils.isFastDoubleClick()) {
                return;
            }
            int currentSelection = modelIndexAdapter.getSelection();
            // The selection must be one of the 16 slots, 0 through 15.
            if (currentSelection < 0 || currentSelection >= modelIndexAdapter.getItemCount()) {
                mActivity.sendToastMessage("请先选择模式再进行操作");
                return;
            } else {
                onCallDeviceModel(currentSelection);
            }
        } else if (id == R.id.bt_save_model) {
            btSaveModel.post(() -> {
                btSaveModel.setEnabled(false);
            });
            btSaveModel.postDelayed(() -> {
                if (btSaveModel != null) {
                    btSaveModel.setEnabled(true);
                }
            }, 1200);

            int currentSelection = modelIndexAdapter.getSelection();
            if (currentSelection < 0 || currentSelection >= modelIndexAdapter.getItemCount()) {
                mActivity.sendToastMessage("请先选择模式再进行操作");
                return;
            } else {
                // A non-empty name is sent before the save command, so the device receives the
                // slot's name first; an empty field saves without renaming.
                String modelNameStr = edInputDeviceName.getText().toString();
                //  模式名上传
                if (!"".equals(modelNameStr)) {
                    mEntity.setCurrentModelNameStr(modelNameStr);
                    mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataCurrentDeviceModelWrite(mEntity.sendCurrentModelName()));
                }
                onSaveDeviceModel(currentSelection);
            }
        } else if (id == R.id.bt_save_model_to_phone) {
            btSaveModelToPhone.post(() -> {
                btSaveModelToPhone.setEnabled(false);
            });
            btSaveModelToPhone.postDelayed(() -> {
                if (btSaveModelToPhone != null) {
                    btSaveModelToPhone.setEnabled(true);
                }
            }, 1500);
            //  保存模式名
            saveInputDeviceName = edSaveInputDeviceName.getText().toString();
            // The typed name is kept in saveInputDeviceName so the overwrite confirm button can
            // write it later; empty input does nothing.
            if ("".equals(saveInputDeviceName)) {
                return;
            }
            //  判断重复
            boolean res = false;
            // Exact, case-sensitive match against listed names, which already have .xom removed;
            // for example, an entry Party matches input Party but not party.
            for (String str : mStringList) {
                if (str.equals(saveInputDeviceName)) {
                    res = true;
                    break;
                }
            }

            // A duplicate writes nothing yet; only bt_save_model_to_phone_confirm overwrites the
            // file.
            if (res) {
                //  有重复需要弹窗
                flMessageDialog.setVisibility(View.VISIBLE);
                tvMessageDialog.setText("是否覆盖原模式<".concat(saveInputDeviceName).concat(">?"));
            } else {
                //  无重复直接写入本地文件与app内存
                mStringList.add(saveInputDeviceName);
                // The list entry is added at once, while the file write finishes later on a
                // background thread and reports through message 2 or 6.
                writeXomFile(saveInputDeviceName);
                // The new entry is last in the list, so the code scrolls to it and marks it
                // selected.
                int pos = mStringList.size() - 1;
                localModelManager.scrollToPosition(pos);
                localModelAdapter.setSelection(pos);
                localModelAdapter.notifyDataSetChanged();
            }
        } else if (id == R.id.bt_upload_model_to_device) {
            if (CommonUtils.isFastDoubleClick()) {
                return;
            }
            // Loads a stored model from the phone into the global entities and then pushes it to
            // the device.
            String modelNameStr = edSaveInputDeviceName.getText().toString();
            //  判断手机上是否存在该模式
            boolean res = false;
            for (String str : mStringList) {
                if (str.equals(modelNameStr)) {
                    res = true;
                    break;
                }
            }
            if (res) {
                //  读取本地模式文件
                byte[] btt = null;
                try {
                    // Reads model/<name> from external storage. An IOException aborts with a
                    // toast; a null or empty result aborts with no message.
                    btt = WriteOrReadJsonUtils.externalFileToByteArray(mActivity, "model".concat(File.separator).concat(modelNameStr));
                } catch (IOException e) {
                    mActivity.sendToastMessage("模式操作失败");
                    return;
                }
                if (btt == null || btt.length == 0) {
                    return;
                }
                //  配置回全局对象
                byte[] b0c = Arrays.copyOfRange(btt, 0, 168);
                // Slices follow the writeXomFile layout: the 0C block at 0..167, 0D at 256, then
                // slots every 256 bytes up to 2048. Arrays.copyOfRange pads with zeros when a
                // slice end passes the file length and throws when a slice start does, so any file
                // shorter than 2048 bytes fails on the last slice.
                mGlobalEntity.getMusicEntity().parseFrom0C(b0c);
                mGlobalEntity.getMicrophoneEntity().parseFrom0C(b0c);
                mGlobalEntity.getEffectorEntity().parseFrom0C(b0c);
                mGlobalEntity.getMainOutputEntity().parseFrom0C(b0c);
                mGlobalEntity.getSubwooferOutputEntity().parseFrom0C(b0c);
                if (mActivity != null) {
                    // Reads back the two mode flags that writeXomFile stores: dance when offset 58
                    // equals 1, automatic when offset 56 equals 0.
                    mActivity.setDanceNoSing(HexConversionUtils.getShortFromData(b0c, 58) == 1, false);
                    mActivity.setAutomaticNoManual(HexConversionUtils.getShortFromData(b0c, 56) == 0, false);
                }

                // The 0D block is 176 bytes, taken from offsets 256 to 431.
                byte[] b0d = Arrays.copyOfRange(btt, 256, 432);
                mGlobalEntity.getCenterOutputEntity().parseFrom0D(b0d);
                mGlobalEntity.getRearOutputEntity().parseFrom0D(b0d);
                mGlobalEntity.getMusicEntity().parseFrom0D(b0d);
                mGlobalEntity.getSystemEntity().parseFrom0D(b0d);

                // This slice starts at 514, two bytes into the 512 slot, and is 76 bytes long.
                byte[] b2c = Arrays.copyOfRange(btt, 514, 590);
                mGlobalEntity.getMusicEntity().parseFrom2C(b2c);

                // The remaining slices start at their slot offsets, with lengths of 158 bytes for
                // 3C, 38 for 5C, 112 for 7C and 72 each for 9C, BC and DC.
                byte[] b3c = Arrays.copyOfRange(btt, 768, 926);
                mGlobalEntity.getMicrophoneEntity().parseFrom3C(b3c);

                byte[] b5c = Arrays.copyOfRange(btt, 1024, 1062);
                mGlobalEntity.getEffectorEntity().parseFrom5C(b5c);

                byte[] b7c = Arrays.copyOfRange(btt, 1280, 1392);
                mGlobalEntity.getMainOutputEntity().parseFrom7C(b7c);

                byte[] b9c = Arrays.copyOfRange(btt, 1536, 1608);
                mGlobalEntity.getCenterOutputEntity().parseFrom9C(b9c);

                byte[] bbc = Arrays.copyOfRange(btt, 1792, 1864);
                mGlobalEntity.getSubwooferOutputEntity().parseFromBC(bbc);

                byte[] bdc = Arrays.copyOfRange(btt, 2048, 2120);
                mGlobalEntity.getRearOutputEntity().parseFromDC(bdc);

                //  刷新状态
                mActivity.refreshAllPage();

                // After the pages are refreshed, the activity uploads the data; the success toast
                // (message 3) is queued as soon as this call returns.
                mActivity.dataUploadTask();
                handler.sendEmptyMessage(3);
            } else {
                //  手机上没有该模式
                mActivity.sendToastMessage("请选择正确的模式再进行操作");
            }

        } else if (id == R.id.bt_delete_model) {
            // Deletion is refused for names bundled in the assets model folder, and it goes ahead
            // only when the name is listed on the phone.
            if (CommonUtils.isFastDoubleClick()) {
                return;
            }
            //  删除模式
            String modelNameStr = edSaveInputDeviceName.getText().toString();

            //  默认文件没法删除
            AssetManager assetManager = mActivity.getAssets();
            String[] assBtts = null;
            try {
                // A failed asset listing shows the error toast but does not stop the delete.
                assBtts = assetManager.list("model");
            } catch (IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(6);
            }
            if (assBtts != null && assBtts.length != 0) {
                for (String fname : assBtts) {
                    if (fname.equals(modelNameStr)) {
                        //  是系统固定模式不能删
                        mActivity.sendToastMessage("该模式不可删除");
                        return;
                    }
                }
            }

            //  判断存在
            boolean res = false;
            // index holds the first match; a name that is not in the list ends the click with no
            // message.
            int index = 0;
            int limit = mStringList.size();
            for (int i = 0; i < limit; i++) {
                if (mStringList.get(i).equals(modelNameStr)) {
                    index = i;
                    res = true;
                    break;
                }
            }
            if (res) {
                //  删除本地
                int finalIndex = index;
                // The file is deleted off the UI thread, and the list change waits for message 4
                // so it runs on the handler's thread, with the index passed in arg1.
                new Thread(() -> {
                    boolean res1 = WriteOrReadJsonUtils.deleteSingleFile(mActivity, "model", modelNameStr);
                    if (res1) {
                        Message message = handler.obtainMessage();
                        message.arg1 = finalIndex;
                        message.what = 4;
                        handler.sendMessage(message);
                    } else {
                        handler.sendEmptyMessage(5);
                    }
                }).start();

            }

        } else if (id == R.id.bt_save_model_to_phone_confirm) {
            // Overwrite confirmed: the stored name is written again, and the list is left
            // unchanged because it already holds that name.
            flMessageDialog.setVisibility(View.GONE);
            if (saveInputDeviceName == null || "".equals(saveInputDeviceName)) {
                return;
            }
            writeXomFile(saveInputDeviceName);
        } else if (id == R.id.bt_save_model_to_phone_cancel) {
            flMessageDialog.setVisibility(View.GONE);
        } else if (id == R.id.bt_update) {
            // Firmware flow: bt_update opens the code overlay, while bt_check_update only relabels
            // the progress title.
            flOtaChoose.setVisibility(View.VISIBLE);
        } else if (id == R.id.bt_check_update) {
            tvUpdateProgressTitle.setText("下载进度");
        } else if (id == R.id.bt_ota_chanel) {
            flOtaChoose.setVisibility(View.GONE);
        } else if (id == R.id.bt_ota_next) {
            // Requires six characters and then an exact match with a fixed code before the upload
            // starts.
            String etStr = edInputOtaPw.getText().toString();
            if ("".equals(etStr) || etStr.length() != 6) {
                mActivity.sendToastMessage("请输入正确格式密码");
                return;
            }
            if (!"201001".equals(etStr)) {
                mActivity.sendToastMessage("密码错误");
                return;
            }
            flOtaChoose.setVisibility(View.GONE);
            tvUpdateProgressTitle.setText("上传进度");
            // Later title and progress changes arrive through setUpdateProgressTitle and
            // setUpdateProgress.
            mActivity.startOtaTransProtocol();
        }
    }

    /**
     * Clears the selection and hides the content of all three tabs; each tab click calls this
     * first and then turns one tab back on.
     */
    private void setPanelNoSelect() {
        llVolumePanel.setSelected(false);
        llSystemPanel.setSelected(false);
        llToaPanel.setSelected(false);
        viewVolumePanel.setVisibility(View.GONE);
        viewSystemPanel.setVisibility(View.GONE);
        viewToaPanel.setVisibility(View.GONE);
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        // 初始化dialog视图
        llVolumePanel.setSelected(true);
        // Resets the dialog to the volume tab and its limit sub-page. Everything below reads
        // mEntity, so onCreate must have set it.
        llAutomaticLock.setSelected(false);
        viewVolumePanel.setVisibility(View.VISIBLE);
        viewSystemPanel.setVisibility(View.GONE);
        tvVolumeLimit.setSelected(true);
        tvAutomaticLock.setSelected(false);
        llVolumeLimit.setVisibility(View.VISIBLE);
        llAutomaticLock.setVisibility(View.GONE);
        //  音量限制界面配置
        sbMusicStartVolume.setMax(84);
        // Music and microphone sliders run from 0 to 84 and effect sliders from 0 to 70. On the
        // first start no listener is attached yet; on later starts the previous listeners run with
        // fromUser false, which only updates mEntity and the labels.
        sbMusicStartVolume.setProgress(mEntity.getMusicStartVolume());
        tvMusicStartVolume.setText(String.valueOf(mEntity.getMusicStartVolume()));
        sbMusicMaxVolume.setMax(84);
        sbMusicMaxVolume.setProgress(mEntity.getMusicMaxVolume());
        tvMusicMaxVolume.setText(String.valueOf(mEntity.getMusicMaxVolume()));
        sbMicrophoneStartVolume.setMax(84);
        sbMicrophoneStartVolume.setProgress(mEntity.getMicrophoneStartVolume());
        tvMicrophoneStartVolume.setText(String.valueOf(mEntity.getMicrophoneStartVolume()));
        sbMicrophoneMaxVolume.setMax(84);
        sbMicrophoneMaxVolume.setProgress(mEntity.getMicrophoneMaxVolume());
        tvMicrophoneMaxVolume.setText(String.valueOf(mEntity.getMicrophoneMaxVolume()));
        sbEffectStartVolume.setMax(70);
        sbEffectStartVolume.setProgress(mEntity.getEffectStartVolume());
        tvEffectStartVolume.setText(String.valueOf(mEntity.getEffectStartVolume()));
        sbEffectMaxVolume.setMax(70);
        sbEffectMaxVolume.setProgress(mEntity.getEffectMaxVolume());
        tvEffectMaxVolume.setText(String.valueOf(mEntity.getEffectMaxVolume()));
        //  键盘位数限制
        edKeyboardLockPw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        edChangeKeyboardLockPw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});

        // With 8 columns, the 16 slots form two rows. The stored model is preselected only when it
        // is below 16; otherwise the selection stays at 0 and the name field is not filled.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 8);
        rvModelIndex.setLayoutManager(manager);
        modelIndexAdapter = new ModelIndexRecycleViewAdapter(mActivity);
        int nowPanelIndex = mEntity.getDeviceModel();
        if (nowPanelIndex < modelIndexAdapter.getItemCount()) {
            modelIndexAdapter.setSelection(nowPanelIndex);
            edInputDeviceName.setText(mEntity.getCurrentModelNameStr());
        }
        rvModelIndex.setAdapter(modelIndexAdapter);
        // Tapping a slot requests that slot's name from the device and selects it; the call and
        // save buttons act on this selection.
        modelIndexAdapter.setOnClickListener(position -> {
            //  单个点击更换模式
            onReadDeviceModelName(position);
            modelIndexAdapter.setSelection(position);
            modelIndexAdapter.notifyDataSetChanged();
        });

        // A fresh list is created on each start, and message 1 fills it later from the external
        // model folder.
        mStringList = new ArrayList<>();
        localModelManager = new LinearLayoutManager(mActivity);
        rvLocalModel.setLayoutManager(localModelManager);
        localModelAdapter = new LocalModelRecycleViewAdapter(getActivity(), mStringList);
        // The selection starts at 0 even while the list is still empty.
        localModelAdapter.setSelection(0);
        rvLocalModel.setAdapter(localModelAdapter);
        // Copies the tapped model's name, with .xom removed, into the name field used by save,
        // upload and delete; for example, Party.xom becomes Party.
        localModelAdapter.setOnClickListener(position -> {
            String str = mStringList.get(position);
            if (str.contains(".xom")) {
                str = str.substring(0, str.length() - 4);
            }
            edSaveInputDeviceName.setText(str);
            localModelAdapter.setSelection(position);
            localModelAdapter.notifyDataSetChanged();
        });

        // The mode buttons show the entity's mode but stay disabled until the system password is
        // verified.
        tvUser.setSelected(!mEntity.isAdminManagerModel());
        tvAdmin.setSelected(mEntity.isAdminManagerModel());
        tvUser.setEnabled(false);
        tvAdmin.setEnabled(false);
        edInputPw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        edInputOtaPw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        //  得到资源文件夹配置好数据
        final boolean exist = WriteOrReadJsonUtils.isExistExternalFile(mActivity, "model");
        AssetManager assetManager = mActivity.getAssets();
        //  首次遍历没有创建外部资源创建外部资源然后拷贝数据过去
        if (!exist) {
            String[] usersJsonArray = null;
            try {
                usersJsonArray = assetManager.list("model");
            } catch (IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(6);
            }
            if (usersJsonArray != null && usersJsonArray.length > 0) {
                String[] finalUsersJsonArray = usersJsonArray;
                new Thread(() -> {
                    for (String s : finalUsersJsonArray) {
                        String fileName = "model".concat(File.separator).concat(s);
                        // Each file is copied on its own; a failure sends message 6 and the loop
                        // moves on to the next file.
                        try (InputStream inputStream = assetManager.open(fileName)) {
                            WriteOrReadJsonUtils.copyExternalFileUsingFileStreams(mActivity, inputStream, "model", s);
                        } catch (IOException e) {
                            e.printStackTrace();
                            handler.sendEmptyMessage(6);
                        }
                    }
                    //  创建外部文件完成，发送handler刷新界面
                    handler.sendEmptyMessage(1);
                }).start();
            }
        } else {
            //  如果已经存在外部文件加刷新界面数据
            handler.sendEmptyMessage(1);
        }

        // The flag lets only a focus loss that follows a recorded gain run the check. A wrong
        // length or a wrong password shows a toast and leaves the new-password fields as they
        // were.
        edOldInputPw.setOnFocusChangeListener((v, hasFocus) -> {
            //  过滤重复的焦点回调
            if (!isqValueInput && hasFocus) {
                isqValueInput = true;
                //  首次得到焦点不用处理
            } else if (isqValueInput && !hasFocus) {
                //  消除布尔
                isqValueInput = false;
                //  失去焦点时校验旧密码，正确则允许输入新密码
                String oldStr = mEntity.getSystemPasswordStr();
                String etOldStr = edOldInputPw.getText().toString();
                if ("".equals(etOldStr) || etOldStr.length() != 6) {
                    mActivity.sendToastMessage("请输入正确格式密码");
                    return;
                }
                // A match enables edNewInputPw and edNewInputPwConfirm, which is the precondition
                // that bt_change_pw_submit checks.
                if (etOldStr.equals(oldStr)) {
                    setRefreshSystemPassword(true);
                } else {
                    mActivity.sendToastMessage("旧密码不正确");
                }
            } else {
                isqValueInput = false;
            }
        });
    }

    /**
     * 初始化回调事件
     */
    private void intEvents() {
        // Each start slider raises its max slider when it passes it, and each max slider lowers
        // its start slider. Example: music max is 60 and the user drags start to 70, so max is set
        // to 70. Its listener then runs with fromUser false and only updates the entity, after
        // which onMusicVolume(70, 70, true) sends both values.
        sbMusicStartVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int mMax = mEntity.getMusicMaxVolume();
                if (progress > mMax) {
                    mMax = progress;
                    sbMusicMaxVolume.setProgress(progress);
                }
                onMusicVolume(progress, mMax, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The start value is read from mEntity rather than from the slider, so the entity must
        // stay in step with both bars.
        sbMusicMaxVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int mMin = mEntity.getMusicStartVolume();
                if (progress < mMin) {
                    mMin = progress;
                    sbMusicStartVolume.setProgress(progress);
                }
                onMusicVolume(mMin, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Microphone pair, coupled the same way as the music pair.
        sbMicrophoneStartVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int mMax = mEntity.getMicrophoneMaxVolume();
                if (progress > mMax) {
                    mMax = progress;
                    sbMicrophoneMaxVolume.setProgress(progress);
                }
                onMicrophoneVolume(progress, mMax, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sbMicrophoneMaxVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int mMin = mEntity.getMicrophoneStartVolume();
                if (progress < mMin) {
                    mMin = progress;
                    sbMicrophoneStartVolume.setProgress(progress);
                }
                onMicrophoneVolume(mMin, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Effect pair, coupled the same way over the range 0 to 70.
        sbEffectStartVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int mMax = mEntity.getEffectMaxVolume();
                if (progress > mMax) {
                    mMax = progress;
                    sbEffectMaxVolume.setProgress(progress);
                }
                onEffectVolume(progress, mMax, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sbEffectMaxVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int mMin = mEntity.getEffectStartVolume();
                if (progress < mMin) {
                    mMin = progress;
                    sbEffectStartVolume.setProgress(progress);
                }
                onEffectVolume(mMin, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Clears all four system sub-page buttons and hides their pages; the caller then selects one.
     */
    private void noSelectSystemButton() {
        tvChooseModel.setSelected(false);
        tvChangePassword.setSelected(false);
        tvChangeDeviceModel.setSelected(false);
        tvPhoneSaveModel.setSelected(false);
        llChooseModel.setVisibility(View.GONE);
        llChangePassword.setVisibility(View.GONE);
        llChangeDeviceModel.setVisibility(View.GONE);
        llPhoneSaveModel.setVisibility(View.GONE);
    }

    /**
     * The entity and labels always follow the sliders, but only user drags send a throttled frame.
     * Programmatic moves, from the coupled slider or from initViews, are not sent.
     */
    private void onMusicVolume(int min, int max, boolean fromUser) {
        mEntity.setMusicStartVolume(min);
        mEntity.setMusicMaxVolume(max);
        tvMusicStartVolume.setText(String.valueOf(min));
        tvMusicMaxVolume.setText(String.valueOf(max));
        if (!fromUser) {
            return;
        }
        mActivity.sendAudioByThrottle(mActivity.beforeSending.getDataPanelMusic(mEntity.sendMusicVolume()));
    }

    /**
     * Same pattern as onMusicVolume, for the microphone pair.
     */
    private void onMicrophoneVolume(int min, int max, boolean fromUser) {
        mEntity.setMicrophoneStartVolume(min);
        mEntity.setMicrophoneMaxVolume(max);
        tvMicrophoneStartVolume.setText(String.valueOf(min));
        tvMicrophoneMaxVolume.setText(String.valueOf(max));
        if (!fromUser) {
            return;
        }
        mActivity.sendAudioByThrottle(mActivity.beforeSending.getDataPanelMicrophone(mEntity.sendMicrophoneVolume()));
    }

    /**
     * Same pattern as onMusicVolume, for the effect pair.
     */
    private void onEffectVolume(int min, int max, boolean fromUser) {
        mEntity.setEffectStartVolume(min);
        mEntity.setEffectMaxVolume(max);
        tvEffectStartVolume.setText(String.valueOf(min));
        tvEffectMaxVolume.setText(String.valueOf(max));
        if (!fromUser) {
            return;
        }
        mActivity.sendAudioByThrottle(mActivity.beforeSending.getDataPanelEffector(mEntity.sendEffectVolume()));
    }

    /**
     * Writes the lock state to mEntity and then sends the entity's encoded value.
     */
    private void onOpenKeyboardLock(boolean is) {
        mEntity.setOpenKeyboardLock(is);
        mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataKeyboardLockOpenOrClose(mEntity.sendOpenKeyboardLock()));
    }

    /**
     * Read requests are built with a null payload.
     */
    private void onReadKeyboardLockPassword() {
        mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataKeyboardLockRead(null));
    }

    /**
     * Updates the entity first and then sends, so later verification compares against the new
     * value.
     */
    private void onUpdateKeyboardLockPassword(String data) {
        mEntity.setKeyboardLockPasswordStr(data);
        mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataKeyboardLockUpdate(mEntity.sendKeyboardLockPassword()));
    }

    private void onAdminManagerModelRead() {
        mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataSystemModelRead(null));
    }

    /**
     * Updates the entity first and then sends the encoded mode.
     */
    private void onAdminManagerModelWrite(boolean is) {
        mEntity.setAdminManagerModel(is);
        mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataSystemModelWrite(mEntity.sendAdminManagerModel()));
    }

    private void onSystemPasswordRead() {
        mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataPasswordRead(null));
    }

    /**
     * Updates the entity first and then sends the encoded password.
     */
    private void onChangeNewSystemPassword(String data) {
        mEntity.setSystemPasswordStr(data);
        mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataPasswordUpdate(mEntity.sendSystemPassword()));
    }

    /**
     * Requests the stored name of slot data without changing mEntity's current model.
     */
    private void onReadDeviceModelName(int data) {
        mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataDeviceModelName(mEntity.sendDeviceModel(data)));
    }

    /**
     * Both call and save set mEntity's current model to the slot before encoding it, so the frame
     * carries the new slot.
     */
    private void onCallDeviceModel(int data) {
        mEntity.setDeviceModel(data);
        mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataCallModel(mEntity.sendDeviceModel()));
    }


    private void onSaveDeviceModel(int data) {
        mEntity.setDeviceModel(data);
        mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataSaveDeviceModel(mEntity.sendDeviceModel()));
    }

    /**
     * 刷新当前模式名
     */
    public void setRefreshCurrentModelName(String str) {
        // Fills the slot-name field that bt_save_model later sends.
        edInputDeviceName.setText(str);
    }

    /**
     * 刷新键盘锁密码输入框状态
     */
    public void setRefreshKeyboardPassword(boolean is) {
        // Enabling this field is what lets bt_change_keyboard_lock_pw_submit proceed.
        edChangeKeyboardLockPw.setEnabled(is);
    }

    /**
     * 刷新系统密码输入框状态
     */
    public void setRefreshSystemPassword(boolean is) {
        // Both new-password fields must be enabled for bt_change_pw_submit to proceed.
        edNewInputPw.setEnabled(is);
        edNewInputPwConfirm.setEnabled(is);
    }

    /**
     * 刷新管理模式切换按钮状态
     */
    public void setRefreshModelUserOrAdmin(boolean admin) {
        // Also enables the switch, with the same effect as verifying the system password in this
        // dialog.
        tvUser.setEnabled(true);
        tvAdmin.setEnabled(true);
        tvUser.setSelected(!admin);
        tvAdmin.setSelected(admin);
    }

    /**
     * 保存模式写入本地
     */
    private void writeXomFile(String str) {
        // Builds a 2179-byte model image and writes it off the UI thread. The 0C block goes at 0,
        // the 0D block at 256, and built frames at 512, 768, 1024, 1280, 1536, 1792 and 2048;
        // unused bytes stay zero. The upload branch reads the same offsets back.
        byte[] todayByte = new byte[2179];

        byte[] b0c = new byte[168];
        // Fixed leading bytes of the 0C block; the entities fill in the rest.
        b0c[0] = (byte) 0xAB;
        b0c[1] = 0x0C;
        b0c[2] = (byte) 0xA8;
        b0c[3] = 0x4A;
        //  音乐源输出
        b0c = mGlobalEntity.getMusicEntity().CombiningDataTo0C(b0c);
        //  话筒输入
        b0c = mGlobalEntity.getMicrophoneEntity().CombiningDataTo0C(b0c);
        //  效果器
        b0c = mGlobalEntity.getEffectorEntity().CombiningDataTo0C(b0c);
        //  前通道输出
        b0c = mGlobalEntity.getMainOutputEntity().CombiningDataTo0C(b0c);
        //  低音
        b0c = mGlobalEntity.getSubwooferOutputEntity().CombiningDataTo0C(b0c);

        // The mode flags are stored in this block so that upload can restore them: offset 56 is 0
        // for automatic, and offset 58 is 1 for dance.
        b0c[56] = (byte) (mGlobalEntity.isAutomaticNoManualType() ? 0 : 1);
        b0c[58] = (byte) (mGlobalEntity.isDanceNoSing() ? 1 : 0);

        // Copies the first 167 of the block's 168 bytes, so offset 167 of the image stays zero.
        System.arraycopy(b0c, 0, todayByte, 0, b0c.length - 1);

        byte[] b0d = new byte[176];
        b0d[0] = (byte) 0xB3;
        b0d[1] = (byte) 0x0D;
        b0d[2] = (byte) 0x20;
        b0d[3] = (byte) 0xFF;
        //  音乐源输出
        b0d = mGlobalEntity.getMusicEntity().CombiningDataTo0D(b0d);
        //  中央通道输出
        b0d = mGlobalEntity.getCenterOutputEntity().CombiningDataTo0D(b0d);
        //  后通道输出
        b0d = mGlobalEntity.getRearOutputEntity().CombiningDataTo0D(b0d);
        //  系统数据
        b0d = mGlobalEntity.getSystemEntity().combiningDataTo0D(b0d);
        // Copies 175 of the 176 bytes, filling offsets 256 to 430.
        System.arraycopy(b0d, 0, todayByte, 256, b0d.length - 1);
        //  音乐源输出->eq
        byte[] btt = mActivity.beforeSending.getDataMusicUploadModelToDevice(mGlobalEntity.getMusicEntity().CombiningDataToEq2C());
        // Each later frame is copied whole into its slot; System.arraycopy throws if the frame at
        // 2048 exceeds the 131 bytes left in the image.
        System.arraycopy(btt, 0, todayByte, 512, btt.length);
        //  话筒输入->eq
        btt = mActivity.beforeSending.getDataMicrophoneUploadModelToDevice(mGlobalEntity.getMicrophoneEntity().CombiningDataToEq3C());
        System.arraycopy(btt, 0, todayByte, 768, btt.length);
        //  效果器
        btt = mActivity.beforeSending.getDataEffectorUploadModelToDevice(mGlobalEntity.getEffectorEntity().CombiningDataTo5C());
        System.arraycopy(btt, 0, todayByte, 1024, btt.length);
        //  音乐 -> 前面
        btt = mActivity.beforeSending.getDataMainOutputUploadModelToDevice(mGlobalEntity.getMainOutputEntity().CombiningDataTo7C());
        System.arraycopy(btt, 0, todayByte, 1280, btt.length);
        //  前面 -> 中央
        btt = mActivity.beforeSending.getDataCenterOutputUploadModelToDevice(mGlobalEntity.getCenterOutputEntity().CombiningDataTo9C());
        System.arraycopy(btt, 0, todayByte, 1536, btt.length);
        //  前面 -> 低音
        btt = mActivity.beforeSending.getDataSubwooferUploadModelToDevice(mGlobalEntity.getSubwooferOutputEntity().CombiningDataToBC());
        System.arraycopy(btt, 0, todayByte, 1792, btt.length);
        //  前面 -> 后面
        btt = mActivity.beforeSending.getDataRearOutputUploadModelToDevice(mGlobalEntity.getRearOutputEntity().CombiningDataToDC());
        System.arraycopy(btt, 0, todayByte, 2048, btt.length);

        //  写入本地
        String finalStr = str;
        // Only the file write runs off the UI thread; success sends message 2, and an IOException
        // sends message 6.
        new Thread(() -> {
            try {
                WriteOrReadJsonUtils.writeBytesInputToExternalFile(mActivity, todayByte, "model", finalStr);
                handler.sendEmptyMessage(2);
            } catch (IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(6);
            }
        }).start();
    }

    //  改变升级进度标题
    public void setUpdateProgressTitle(String data) {
        // Public hook that lets the firmware flow relabel the progress title.
        tvUpdateProgressTitle.setText(data);
    }

    //  改变升级进度
    public void setUpdateProgress(int data) {
        // data is the percentage; for example, 42 sets the bar to 42 and shows 42%.
        sbUpdateProgress.setProgress(data);
        tvUpdateProgressValue.setText(String.valueOf(data).concat("%"));
    }

    /**
     * 因为执行位置在两个不同 所以提取为一个
     */
    private void openChangeDeviceModel() {
        // Shared by the tv_change_device_model click and by onStart when actionState is 1; selects
        // the system tab and its device-model page.
        setPanelNoSelect();
        llSystemPanel.setSelected(true);
        viewSystemPanel.setVisibility(View.VISIBLE);
        flMessageDialog.setVisibility(View.GONE);
        noSelectSystemButton();
        tvChangeDeviceModel.setSelected(true);
        llChangeDeviceModel.setVisibility(View.VISIBLE);
    }

    /**
     * Fixed grid of 16 slots labelled 1 to 16, where position i shows label i+1 and selection
     * holds the 0-based slot index.
     */
    static class ModelIndexRecycleViewAdapter extends RecyclerView.Adapter<ModelIndexRecycleViewAdapter.ModelIndexHolder> {

        private Context context;
        private OnClickItemListener onClickListener;
        /**
         * Index of the highlighted slot, 0 by default; callers call notifyDataSetChanged after
         * changing it.
         */
        private int selection;
        private int[] ints;

        ModelIndexRecycleViewAdapter(Context context) {
            this.context = context;
            ints = new int[]{
                    1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};
        }

        public void setOnClickListener(OnClickItemListener listener) {
            this.onClickListener = listener;
        }

        void setSelection(int pos) {
            this.selection = pos;
        }

        int getSelection() {
            return this.selection;
        }

        @NonNull
        @Override
        public ModelIndexHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ModelIndexHolder(LayoutInflater.from(context).inflate(R.layout.effect_layout_rv_model_index_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ModelIndexHolder holder, int i) {
            holder.tv1.setText(String.valueOf(ints[i]));
            if (i == selection) {
                holder.tv1.setSelected(true);
            } else {
                holder.tv1.setSelected(false);
            }
            // A new listener is attached on every bind and reports the bound position, so
            // onClickListener must be set before any item is tapped.
            holder.tv1.setOnClickListener(v -> {
                onClickListener.onClick(i);
            });
        }

        @Override
        public int getItemCount() {
            return ints.length;
        }

        static class ModelIndexHolder extends RecyclerView.ViewHolder {
            TextView tv1;

            ModelIndexHolder(@NonNull View itemView) {
                super(itemView);
                tv1 = itemView.findViewById(R.id.tv_model_index);
            }
        }
    }

    /**
     * Lists stored model names with a 1-based number; it shares mStringList by reference, so
     * changes to that list appear after notifyDataSetChanged.
     */
    static class LocalModelRecycleViewAdapter extends RecyclerView.Adapter<LocalModelRecycleViewAdapter.LocalModelHolder> {

        private Context context;
        private OnClickItemListener onClickListener;
        private List<String> mList;
        private int selection;

        LocalModelRecycleViewAdapter(Context context, List<String> list) {
            this.context = context;
            mList = list;
        }

        /**
         * A null or empty list is ignored, and the current list is kept.
         */
        void setList(List<String> list) {
            if (list != null && list.size() != 0) {
                this.mList = list;
                notifyDataSetChanged();
            }
        }

        public void setOnClickListener(OnClickItemListener listener) {
            this.onClickListener = listener;
        }

        void setSelection(int pos) {
            this.selection = pos;
        }

        @NonNull
        @Override
        public LocalModelHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new LocalModelHolder(LayoutInflater.from(context).inflate(R.layout.effect_layout_rv_local_model_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull LocalModelHolder holder, int i) {
            String str = mList.get(i);
            // Drops the last four characters when the name contains .xom; for example, Party.xom
            // shows as Party.
            if (str.contains(".xom")) {
                str = str.substring(0, str.length() - 4);
            }
            // The number column is 1-based.
            holder.tv1.setText(String.valueOf(i + 1));
            holder.tv2.setText(str);
            if (i == selection) {
                holder.view.setSelected(true);
            } else {
                holder.view.setSelected(false);
            }
            holder.view.setOnClickListener(v -> {
                onClickListener.onClick(i);
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        static class LocalModelHolder extends RecyclerView.ViewHolder {
            TextView tv1, tv2;
            View view;

            LocalModelHolder(@NonNull View itemView) {
                super(itemView);
                tv1 = itemView.findViewById(R.id.tv_local_model_position);
                tv2 = itemView.findViewById(R.id.tv_local_model_name);
                view = itemView.findViewById(R.id.ll_local_model_bg);
            }
        }
    }

    /**
     * Position callback used by both adapters.
     */
    interface OnClickItemListener {
        void onClick(int position);
    }

    /**
     * Created in initViews and set to null in onDestroyView; MyHandler treats a null
     * localModelAdapter as a destroyed view.
     */
    private LinearLayoutManager localModelManager;
    private ModelIndexRecycleViewAdapter modelIndexAdapter;
    private LocalModelRecycleViewAdapter localModelAdapter;

    /**
     * Name captured by bt_save_model_to_phone and reused by the overwrite confirm button.
     */
    private String saveInputDeviceName;

    /**
     * A Handler built without an explicit Looper uses the constructing thread's looper; file
     * threads send to it so list and toast updates run there.
     */
    private Handler handler = new MyHandler(this);

    /**
     * Holds the dialog weakly so queued messages do not keep it alive. The codes are 1 load list,
     * 2 saved, 3 uploaded, 4 deleted (index in arg1), 5 delete failed and 6 error.
     */
    private static class MyHandler extends Handler {

        private WeakReference<SystemCommonDialog> weakReference;

        MyHandler(SystemCommonDialog dialog) {
            this.weakReference = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            SystemCommonDialog out = weakReference.get();
            // onDestroyView sets localModelAdapter to null, so messages that arrive late from file
            // threads are dropped here.
            if (out == null || out.localModelAdapter == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    //  判断手机上是否已经存在模式资源
                    List<String> names = WriteOrReadJsonUtils.getExternalFileNames(out.mActivity, "model");
                    if (names == null) {
                        //  没有本地模式文件时清空列表
                        out.mStringList.clear();
                        out.localModelAdapter.notifyDataSetChanged();
                        return;
                    }
                    for (String n : names) {
                        if (n.contains(".xom")) {
                            n = n.substring(0, n.length() - 4);
                        }
                        out.mStringList.add(n);
                    }
                    //  存在设备模式赋值
                    if (out.mStringList != null && out.mStringList.size() > 0) {
                        // Passes the same list object back with a notify, selects the first stored
                        // model and puts its name in the name field.
                        out.localModelAdapter.setList(out.mStringList);
                        out.localModelAdapter.setSelection(0);
                        out.edSaveInputDeviceName.setText(out.mStringList.get(0));
                        out.localModelAdapter.notifyDataSetChanged();
                    }
                    break;
                case 2:
                    //  写入模式弹窗
                    out.mActivity.sendToastMessage("成功储存模式到手机");
                    break;
                case 3:
                    //  上传模式
                    out.mActivity.sendToastMessage("成功上传模式到设备");
                    break;
                case 4:
                    //  删除本地成功
                    int pos = msg.arg1;
                    // The index check skips the removal if the list has become shorter since the
                    // delete started.
                    if (out.mStringList != null && pos < out.mStringList.size()) {
                        out.mStringList.remove(pos);
                        out.localModelAdapter.notifyDataSetChanged();
                        out.edSaveInputDeviceName.setText("");
                        out.mActivity.sendToastMessage("成功删除模式");
                    }
                    break;
                case 5:
                    //  删除本地错误
                    out.mActivity.sendToastMessage("删除模式失败");
                    break;
                case 6:
                    //  异常弹窗
                    out.mActivity.sendToastMessage("操作发生异常，请再次进行操作");
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Drops queued messages and sets the adapters to null before unbinding, so messages that
        // file threads send later are ignored. An unbind error sends message 6, which is also
        // ignored once localModelAdapter is null.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (modelIndexAdapter != null) {
            modelIndexAdapter = null;
        }
        if (localModelAdapter != null) {
            localModelAdapter = null;
        }
        if (this.safeKeyboard != null) {
            this.safeKeyboard.release();
            this.safeKeyboard = null;
        }
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(6);
        }
        // Tells EventBus subscribers on this tag that the dialog has closed.
        EventBusMessageEventInfo info = new EventBusMessageEventInfo("close_system_dialog");
        EventBus.getDefault().post(info, "cn.com.jaltevio.effector.major.audio.tag");
        super.onDestroyView();
    }

    @Override
    public float getSizeInDp() {
        // Design width in dp for AutoSize; because isBaseOnWidth is true, 1920dp spans the full
        // screen width.
        return 1920f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }


}
