/*
 * Runs a full-screen settings dialog with three tabs: volume limits and keyboard lock, system
 * options (device mode slots, password change, mode files on the phone), and firmware update. User
 * actions write into the SystemEntity and GlobalEntity obtained from MajorActivity, then go out as
 * frames built by the activity's beforeSending helpers. Seek bars send through
 * sendAudioByThrottle, and other actions send through sendProtocolToStateMachine. Saved modes are
 * packed by writeXomFile into a fixed-slot byte file under the external "mk1519_model" folder and
 * unpacked slice by slice on upload. File work runs on plain threads that report back through a
 * static Handler, whose message codes drive list refreshes and toasts.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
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
import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.EventBusMessageEventInfo;
import cn.com.jaltevio.mk1519.app.utils.AppPageFunctionUtil;
import cn.com.jaltevio.mk1519.app.utils.WriteOrReadJsonUtils;
import cn.com.jaltevio.mk1519.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.SystemEntity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.MajorActivity;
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
 * Implements CustomAdapt so AutoSize scales this dialog against a 1920-unit design width measured
 * along the screen width, as returned by getSizeInDp and isBaseOnWidth.
 */
public class SystemCommonDialog extends DialogFragment implements CustomAdapt {

    /**
     * Bundle key for the start state given to newInstance; onCreate reads it back into
     * actionState, defaulting to 0 when absent.
     */
    private static final String PARAMS1 = "PARAMS1";

    @BindView(R2.id.cv_panel)
    CardView cvPanel;
    @BindView(R2.id.ll_volume_panel)
    View llVolumePanel;
    @BindView(R2.id.ll_system_panel)
    View llSystemPanel;
    @BindView(R2.id.ll_toa_panel)
    View llToaPanel;
    @BindView(R2.id.view_volume_panel)
    View viewVolumePanel;
    @BindView(R2.id.view_system_panel)
    View viewSystemPanel;
    @BindView(R2.id.view_toa_panel)
    View viewToaPanel;
    @BindView(R2.id.tv_volume_limit)
    TextView tvVolumeLimit;
    @BindView(R2.id.tv_automatic_lock)
    TextView tvAutomaticLock;
    @BindView(R2.id.ll_volume_limit)
    View llVolumeLimit;
    @BindView(R2.id.ll_automatic_lock)
    View llAutomaticLock;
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
    @BindView(R2.id.ed_keyboard_lock_pw)
    EditText edKeyboardLockPw;
    @BindView(R2.id.bt_keyboard_lock_pw_submit)
    Button btKeyboardLockPwSubmit;
    @BindView(R2.id.ed_change_keyboard_lock_pw)
    EditText edChangeKeyboardLockPw;
    @BindView(R2.id.bt_change_keyboard_lock_pw_submit)
    Button btChangeKeyboardLockPwSubmit;
    @BindView(R2.id.tv_start_password)
    TextView tvStartPassword;
    @BindView(R2.id.tv_ban_password)
    TextView tvBanPassword;
    @BindView(R2.id.rv_model_index)
    RecyclerView rvModelIndex;
    @BindView(R2.id.ed_input_device_name)
    EditText edInputDeviceName;
    @BindView(R2.id.bt_call_model)
    Button btCallModel;
    @BindView(R2.id.bt_save_model)
    Button btSaveModel;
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
    @BindView(R2.id.tv_choose_model)
    View tvChooseModel;
    @BindView(R2.id.ll_choose_model)
    View llChooseModel;
    @BindView(R2.id.tv_change_password)
    TextView tvChangePassword;
    @BindView(R2.id.ll_change_password)
    View llChangePassword;
    @BindView(R2.id.ed_old_input_pw)
    EditText edOldInputPw;
    @BindView(R2.id.ed_new_input_pw)
    EditText edNewInputPw;
    @BindView(R2.id.ed_new_input_pw_confirm)
    EditText edNewInputPwConfirm;
    @BindView(R2.id.bt_change_pw_submit)
    Button btChangePwSubmit;
    @BindView(R2.id.tv_phone_save_model)
    TextView tvPhoneSaveModel;
    @BindView(R2.id.ll_phone_save_model)
    View llPhoneSaveModel;
    @BindView(R2.id.tv_user)
    TextView tvUser;
    @BindView(R2.id.tv_admin)
    TextView tvAdmin;
    @BindView(R2.id.ed_input_pw)
    EditText edInputPw;
    @BindView(R2.id.bt_input_pw_submit)
    Button btInputPwSubmit;
    @BindView(R2.id.tv_message_dialog)
    TextView tvMessageDialog;
    @BindView(R2.id.fl_message_dialog)
    View flMessageDialog;
    @BindView(R2.id.keyboard_place)
    CardView keyboardContainer;
    @BindView(R2.id.space)
    View systemBlank;
    @BindView(R2.id.fl_ota_choose)
    ViewGroup flOtaChoose;
    @BindView(R2.id.ed_input_ota_pw)
    EditText edInputOtaPw;
    @BindView(R2.id.tv_change_device_model)
    TextView tvChangeDeviceModel;
    @BindView(R2.id.ll_change_device_model)
    View llChangeDeviceModel;
    @BindView(R2.id.tv_update_progress_title)
    TextView tvUpdateProgressTitle;
    @BindView(R2.id.tv_update_progress_value)
    TextView tvUpdateProgressValue;
    @BindView(R2.id.sb_update_progress)
    ProgressBar sbUpdateProgress;

    /**
     * Set by ButterKnife.bind in onActivityCreated. Unbinding in onDestroyView nulls the bound
     * view fields, which is why the delayed button runnables null-check their button before
     * re-enabling it.
     */
    private Unbinder unbinder;
    /**
     * Host activity, cast in onCreate. Every send path and every toast goes through it, so it must
     * be a MajorActivity.
     */
    private MajorActivity mActivity;
    private GlobalEntity mGlobalEntity;
    private SystemEntity mEntity;
    /**
     * When true, the next dismiss closes at once, skipping the keyboard check, and the flag resets
     * to false; onCreate starts it at false.
     */
    private boolean ignoreCondition;
    /**
     * Start state from the arguments: 1 makes onStart open the change-device-model sub-panel; any
     * other value leaves the volume tab showing.
     */
    private int actionState;
    private SafeKeyboard safeKeyboard;
    /**
     * True while the old-password field holds focus after gaining it, so its validation runs once
     * on each focus loss that follows a gain.
     */
    private boolean isqValueInput = false;
    /**
     * Mode names shown in the local list. The same list object is handed to localModelAdapter, so
     * adds and removes made here appear after notifyDataSetChanged without calling setList.
     */
    private List<String> mStringList;
    private LocalModelRecycleViewAdapter localModelAdapter;
    private LinearLayoutManager localModelManager;
    private ModelIndexRecycleViewAdapter modelIndexAdapter;
    /**
     * Name kept between the save-to-phone click and the overwrite-confirm click, so the confirm
     * button writes the name that triggered the prompt.
     */
    private String saveInputDeviceName;


    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the
     * dialog, so background file threads post their results back onto that thread.
     */
    private Handler handler = new MyHandler(this);

    /**
     * Holds the dialog weakly so queued messages do not keep a closed dialog alive. Codes: 1
     * reload the local list, 2 saved toast, 3 uploaded toast, 4 remove the entry at arg1, 5 delete
     * failed, 6 generic error.
     */
    private static class MyHandler extends Handler{
        private WeakReference<SystemCommonDialog> weakReference;

        MyHandler(SystemCommonDialog systemCommonDialog){
            weakReference = new WeakReference<SystemCommonDialog>(systemCommonDialog);
        }

        @Override
        public void handleMessage(Message msg) {
            // Null when the dialog has already been garbage-collected; the check below then drops
            // the message.
            SystemCommonDialog systemCommonDialog = weakReference.get();
            // A file thread still running at close posts after onDestroyView released the list,
            // or after the dialog itself was collected.
            if (systemCommonDialog == null || (msg.what == 1 || msg.what == 4) && systemCommonDialog.localModelAdapter == null) return;
            switch (msg.what){
                case 1:
                    // Lists the external folder on the handler's thread. Names are appended to
                    // whatever mStringList already holds; only the null branch clears it.
                    List<String> localFileList = WriteOrReadJsonUtils.getExternalFileNames(systemCommonDialog.mActivity, "mk1519_model");
                    String modelName2;
                    // A null listing empties the list and redraws it, leaving the selection and
                    // the name field unchanged.
                    if (localFileList == null) {
                        systemCommonDialog.mStringList.clear();
                        systemCommonDialog.localModelAdapter.notifyDataSetChanged();
                        return;
                    }

                    for (String s : localFileList) {
                        // Any name containing ".xom" loses its last four characters, so
                        // "party.xom" is stored as "party", matching what the user types in the
                        // save field.
                        if (s.contains(".xom")) {
                            modelName2 = s.substring(0, s.length() - 4);
                            systemCommonDialog.mStringList.add(modelName2);
                        } else {
                            systemCommonDialog.mStringList.add(s);
                        }
                    }

                    // With at least one entry, selects the first row and pre-fills the save-name
                    // field with it, so upload and delete act on that entry unless the user picks
                    // another.
                    if (systemCommonDialog.mStringList != null && systemCommonDialog.mStringList.size() > 0) {
                        systemCommonDialog.localModelAdapter.setList(systemCommonDialog.mStringList);
                        systemCommonDialog.localModelAdapter.setSelection(0);
                        systemCommonDialog.edSaveInputDeviceName.setText(systemCommonDialog.mStringList.get(0));
                        systemCommonDialog.localModelAdapter.notifyDataSetChanged();
                    }
                    break;
                case 2:
                    systemCommonDialog.mActivity.sendToastMessage("成功储存模式到手机");
                    break;
                case 3:
                    systemCommonDialog.mActivity.sendToastMessage("成功上传模式到设备");
                    break;
                case 4:
                    // arg1 is the index found when delete was clicked. The bounds check skips the
                    // removal and the toast if the list has shrunk below it since then.
                    int removePosi = msg.arg1;
                    if(systemCommonDialog.mStringList != null && removePosi<systemCommonDialog.mStringList.size()){
                        systemCommonDialog.mStringList.remove(removePosi);
                        systemCommonDialog.localModelAdapter.notifyDataSetChanged();
                        // Clears the name field so that a repeated delete click finds no matching
                        // entry.
                        systemCommonDialog.edSaveInputDeviceName.setText("");
                        systemCommonDialog.mActivity.sendToastMessage("成功删除模式");
                    }
                    break;
                case 5:
                    systemCommonDialog.mActivity.sendToastMessage("删除模式失败");
                    break;
                case 6:
                    systemCommonDialog.mActivity.sendToastMessage("操作发生异常，请再次进行操作");
                    break;
            }
        }
    }

    public SystemCommonDialog() {}

    /**
     * The state travels in the arguments Bundle, which the framework restores when it recreates
     * the fragment, rather than in a constructor parameter.
     */
    public static SystemCommonDialog newInstance(int state) {
        SystemCommonDialog fragment = new SystemCommonDialog();
        Bundle args = new Bundle();
        args.putInt(PARAMS1, state);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mGlobalEntity and mEntity stay null if the activity or its global entity is missing;
        // initViews and the click handlers use mEntity, so both must be present before onStart.
        mActivity = (MajorActivity) getActivity();
        if(mActivity!=null){
            mGlobalEntity = mActivity.getGlobalEntity();
            if(mGlobalEntity!=null){
                mEntity = mGlobalEntity.getSystemEntity();
            }
        }
        // A missing Bundle leaves actionState at its default of 0.
        Bundle arguments = getArguments();
        if(arguments!=null)actionState = arguments.getInt(PARAMS1,0);
        // getTheme() later returns this full-screen style, and onCreateDialog passes it to the
        // Dialog it builds.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.effect_DialogFragment_PointsFullScreen);
        // Starts false so the first dismiss goes through the keyboard check in onCreateDialog.
        ignoreCondition = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mk1519_dialog_fragment_system_common, container, false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Overrides dismiss so that back presses and close clicks first deal with the custom
        // keyboard before the dialog itself goes away.
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            public void dismiss() {
                if (SystemCommonDialog.this.ignoreCondition) {
                    SystemCommonDialog.this.ignoreCondition = false;
                    super.dismiss();
                } else {
                    // If the keyboard reports it still needs manual handling, it is hidden and the
                    // dialog stays open; only a dismiss with no such keyboard state closes the
                    // dialog.
                    if (SystemCommonDialog.this.safeKeyboard != null && SystemCommonDialog.this.safeKeyboard.stillNeedOptManually(false))
                        SystemCommonDialog.this.safeKeyboard.hideKeyboard();
                    else super.dismiss();
                }
            }
        };
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if(window!=null) {
                Rect windowRect = new Rect();
                // The visible display frame is the window area not covered by system bars,
                // measured from the decor view.
                window.getDecorView().getWindowVisibleDisplayFrame(windowRect);
                int windowHeight = windowRect.height();
                int width = windowRect.width();
                // A zero width or height means the frame has no size yet, so MATCH_PARENT is used
                // instead; a 1920 by 1080 frame gives a 1920 by 1080 layout.
                window.setLayout(width == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : width,windowHeight == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : windowHeight);
                WindowManager.LayoutParams attributes = window.getAttributes();
                // No dim behind the dialog and a transparent window background, so only the
                // layout's own views are drawn.
                attributes.dimAmount = 0f;
                window.setAttributes(attributes);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                AppPageFunctionUtil.navigationBarStatusBar(window);
                // Binds against the dialog because the view from onCreateView becomes the dialog's
                // content. This must run before the SafeKeyboard is built, since it takes
                // keyboardContainer, systemBlank and cvPanel.
                unbinder = ButterKnife.bind(this, dialog);
                // The keyboard is created once per view lifetime; onDestroyView releases it and
                // sets it back to null.
                if (safeKeyboard == null)
                    safeKeyboard = new SafeKeyboard(dialog.getContext(), keyboardContainer, R.layout.mk1519_layout_keyboard_containor,R.id.safe_keyboard_letter, systemBlank,cvPanel);
                safeKeyboard.putEditText(edKeyboardLockPw);
                safeKeyboard.putEditText(edChangeKeyboardLockPw);
                safeKeyboard.putEditText(edInputPw);
                safeKeyboard.putEditText(edOldInputPw);
                safeKeyboard.putEditText(edNewInputPw);
                safeKeyboard.putEditText(edNewInputPwConfirm);
                safeKeyboard.putEditText(edInputOtaPw);
                // Keeps the system soft keyboard hidden so that only SafeKeyboard appears for the
                // registered fields.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so adapters and the local list are rebuilt each time. On the
        // first run the listeners attach after initViews sets the seek-bar progress, so the
        // initial values send nothing.
        initViews();
        intEvents();
        // Opens the change-device-model sub-panel when the dialog was created with state 1.
        if(actionState==1)openChangeDeviceModel();
    }

    public void onResume() {
        super.onResume();
        // Sets the global and resource densities for a 1920-wide design before the dialog becomes
        // interactive again.
        AutoSizeCompat.autoConvertDensityOfGlobal((getResources()));
        AutoSizeCompat.autoConvertDensity(getResources(), 1920.0f, true);
    }

    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a switch to landscape recalculates the density; portrait changes keep the current
        // scaling.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920.0f, true);
    }

    public float getSizeInDp() {
        return 1920f;
    }

    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public void onDestroyView() {

        // Drops queued messages first, so file results already waiting in the queue are not
        // applied to views that are about to be released.
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
        }

        // With localModelAdapter null, the handler's guard ignores codes 1 and 4 from file threads
        // that finish after this point.
        if(modelIndexAdapter!=null)modelIndexAdapter=null;
        if(localModelAdapter!=null)localModelAdapter=null;
        if(safeKeyboard!=null){
            safeKeyboard.release();
            safeKeyboard = null;
        }

        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        }catch (Exception e){
            e.printStackTrace();
            handler.sendEmptyMessage(6);
        }


        // Broadcasts a close event on the given EventBus tag so subscribers can react to the
        // dialog going away.
        EventBus.getDefault().post(new EventBusMessageEventInfo("close_system_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
        super.onDestroyView();
    }

    @OnClick({R2.id.space, R2.id.cv_panel, R2.id.ll_content, R2.id.keyboard_place, R2.id.iv_pear_setting_close,
            R2.id.ll_volume_panel, R2.id.ll_system_panel, R2.id.ll_toa_panel,
            R2.id.tv_volume_limit, R2.id.tv_automatic_lock, R2.id.tv_start_password,
            R2.id.tv_ban_password, R2.id.bt_keyboard_lock_pw_submit, R2.id.bt_change_keyboard_lock_pw_submit,
            R2.id.tv_choose_model, R2.id.tv_change_password,R2.id.tv_change_device_model,
            R2.id.tv_phone_save_model,R2.id.tv_user,R2.id.tv_admin,
            R2.id.bt_input_pw_submit,R2.id.bt_change_pw_submit, R2.id.bt_call_model,  R2.id.bt_save_model,
            R2.id.bt_save_model_to_phone,R2.id.bt_upload_model_to_device,R2.id.bt_delete_model, R2.id.fl_message_dialog,
            R2.id.bt_save_model_to_phone_confirm,R2.id.bt_save_model_to_phone_cancel,R2.id.bt_update,
            R2.id.bt_check_update,R2.id.bt_ota_chanel,R2.id.bt_ota_next})
    public void onClickView(View view) {
        // One handler for every bound click. The annotation lists R2 ids, as ButterKnife requires
        // in library modules, while the comparisons use the matching R ids.
        int i = view.getId();
        // Clicks on the panel, content, keyboard area and message overlay are consumed here so
        // they do not fall through to the blank space behind them, which dismisses the dialog.
        if (i == R.id.cv_panel || i == R.id.ll_content || i == R.id.keyboard_place || i == R.id.fl_message_dialog) {
            //Nothing
        } else if (i == R.id.space || i == R.id.iv_pear_setting_close) {
            dismiss();
        } else if (i == R.id.ll_volume_panel) {
            setPanelNoSelect();
            llVolumePanel.setSelected(true);
            viewVolumePanel.setVisibility(View.VISIBLE);
            tvVolumeLimit.setSelected(true);
            tvAutomaticLock.setSelected(false);
            llVolumeLimit.setVisibility(View.VISIBLE);
            llAutomaticLock.setVisibility(View.GONE);
            flMessageDialog.setVisibility(View.GONE);

        } else if (i == R.id.ll_system_panel) {
            setPanelNoSelect();
            llSystemPanel.setSelected(true);
            viewSystemPanel.setVisibility(View.VISIBLE);
            flMessageDialog.setVisibility(View.GONE);
            noSelectSystemButton();
            tvChooseModel.setSelected(true);
            llChooseModel.setVisibility(View.VISIBLE);

        } else if (i == R.id.ll_toa_panel) {
            setPanelNoSelect();
            llToaPanel.setSelected(true);
            viewToaPanel.setVisibility(View.VISIBLE);
            flOtaChoose.setVisibility(View.GONE);
            tvVolumeLimit.setSelected(false);
            tvAutomaticLock.setSelected(false);
            llVolumeLimit.setVisibility(View.GONE);
            llAutomaticLock.setVisibility(View.GONE);
            flMessageDialog.setVisibility(View.GONE);

        } else if (i == R.id.tv_volume_limit) {
            tvVolumeLimit.setSelected(true);
            tvAutomaticLock.setSelected(false);
            llVolumeLimit.setVisibility(View.VISIBLE);
            llAutomaticLock.setVisibility(View.GONE);

        } else if (i == R.id.tv_automatic_lock) {
            tvVolumeLimit.setSelected(false);
            tvAutomaticLock.setSelected(true);
            llVolumeLimit.setVisibility(View.GONE);
            llAutomaticLock.setVisibility(View.VISIBLE);
            // The lock on/off buttons mirror the cached lock state in the entity each time this
            // sub-panel opens.
            tvStartPassword.setSelected(mEntity.isOpenKeyboardLock());
            tvBanPassword.setSelected(!mEntity.isOpenKeyboardLock());

        } else if (i == R.id.tv_choose_model) {
            noSelectSystemButton();
            tvChooseModel.setSelected(true);
            llChooseModel.setVisibility(View.VISIBLE);

        } else if (i == R.id.tv_change_password) {
            noSelectSystemButton();
            tvChangePassword.setSelected(true);
            llChangePassword.setVisibility(View.VISIBLE);

        } else if (i == R.id.tv_change_device_model) {
            openChangeDeviceModel();

        } else if (i == R.id.tv_phone_save_model) {
            noSelectSystemButton();
            tvPhoneSaveModel.setSelected(true);
            llPhoneSaveModel.setVisibility(View.VISIBLE);

        } else if (i == R.id.tv_start_password) {
            tvStartPassword.setSelected(true);
            tvBanPassword.setSelected(false);
            onOpenKeyboardLock(true);

        } else if (i == R.id.tv_ban_password) {
            tvStartPassword.setSelected(false);
            tvBanPassword.setSelected(true);
            onOpenKeyboardLock(false);

        } else if (i == R.id.bt_keyboard_lock_pw_submit) {
            // The button is disabled on the next frame and re-enabled 1200 ms later to block
            // repeat submits; the null check covers a view that was unbound in the meantime.
            btKeyboardLockPwSubmit.post(() -> btKeyboardLockPwSubmit.setEnabled(false));
            btKeyboardLockPwSubmit.postDelayed(() -> {
                if (btKeyboardLockPwSubmit != null) btKeyboardLockPwSubmit.setEnabled(true);
            }, 1200);
            String keyboardLock = edKeyboardLockPw.getText().toString();
            // Exactly four characters are needed; the length filter set in initViews caps input at
            // four, so this rejects shorter entries.
            if ("".equals(keyboardLock) || keyboardLock.length() != 4) {
                mActivity.sendToastMessage("请输入正确格式密码");
                return;
            }
            // If a four-character password is already cached, the input is compared locally and a
            // match enables the change field. Otherwise the device is asked for the password and
            // this input is not checked.
            String pw = mEntity.getKeyboardLockPasswordStr();
            if (pw != null && !"".equals(pw) && pw.length() == 4) {
                if (pw.equals(keyboardLock)) {
                    setRefreshKeyboardPassword(true);
                } else {
                    mActivity.sendToastMessage("密码不正确");
                }
            } else onReadKeyboardLockPassword();

        } else if (i == R.id.bt_change_keyboard_lock_pw_submit) {
            btChangeKeyboardLockPwSubmit.post(() -> btChangeKeyboardLockPwSubmit.setEnabled(false));
            btChangeKeyboardLockPwSubmit.postDelayed(() -> {
                if (btChangeKeyboardLockPwSubmit != null)
                    btChangeKeyboardLockPwSubmit.setEnabled(true);
            }, 1200);

            // The change field is enabled only after a successful check above, through
            // setRefreshKeyboardPassword. The new value must be exactly 4 characters, the same as
            // the check above.
            if (!edChangeKeyboardLockPw.isEnabled()) return;
            String keyboardLock = edChangeKeyboardLockPw.getText().toString();
            if ("".equals(keyboardLock) || keyboardLock.length() != 4) {
                mActivity.sendToastMessage("请输入正确格式密码");
                return;
            }
            onUpdateKeyboardLockPassword(keyboardLock);

        } else if (i == R.id.tv_user) {
            tvUser.setSelected(true);
            tvAdmin.setSelected(false);
            onAdminManagerModelWrite(false);

        }else if (i == R.id.tv_admin) {
            tvUser.setSelected(false);
            tvAdmin.setSelected(true);
            onAdminManagerModelWrite(true);

        }else if (i == R.id.bt_input_pw_submit) {
            btInputPwSubmit.post(() -> btInputPwSubmit.setEnabled(false));
            btInputPwSubmit.postDelayed(() -> {
                if (btInputPwSubmit != null)
                    btInputPwSubmit.setEnabled(true);
            }, 1200);
            // The system password must be exactly six characters, the same limit the length filter
            // enforces.
            String pw = edInputPw.getText().toString();
            if ("".equals(pw) || pw.length() != 6) {
                mActivity.sendToastMessage("请输入正确格式密码");
                return;
            }
            // On a local match, the user and admin toggles are enabled and the current admin mode
            // is requested from the device; with no cached six-character password, a read request
            // is sent instead.
            String pw2 = mEntity.getSystemPasswordStr();
            if (pw2 != null && !"".equals(pw2) && pw2.length() == 6) {
                if (pw.equals(pw2)) {
                    tvUser.setEnabled(true);
                    tvAdmin.setEnabled(true);
                    onAdminManagerModelRead();
                } else {
                    mActivity.sendToastMessage("密码不正确");
                }
            } else onSystemPasswordRead();

        } else if (i == R.id.bt_change_pw_submit) {
            btChangePwSubmit.post(() -> btChangePwSubmit.setEnabled(false));
            btChangePwSubmit.postDelayed(() -> {
                if (btChangePwSubmit != null)
                    btChangePwSubmit.setEnabled(true);
            }, 1200);

            // The new-password fields are enabled only by setRefreshSystemPassword, which the
            // old-password focus listener calls after a correct old password.
            if (!edNewInputPw.isEnabled() || !edNewInputPwConfirm.isEnabled()) {
                mActivity.sendToastMessage("请先在选择模式中验证系统密码");
                return;
            }
            // The cached password may be null, in which case equals returns false and the change
            // is refused.
            String pw = mEntity.getSystemPasswordStr();
            String oldPw = edOldInputPw.getText().toString();
            // The old password must equal the cached system password.
            if (!oldPw.equals(pw)) {
                mActivity.sendToastMessage("原密码不正确");
                return;
            }
            // Both new entries must be six characters and identical before the new password is
            // stored and sent.
            String newPw = edNewInputPw.getText().toString();
            if ("".equals(newPw) || newPw.length() != 6) {
                mActivity.sendToastMessage("请输入正确格式密码");
                return;
            }
            String confirmPw = edNewInputPwConfirm.getText().toString();
            if ("".equals(confirmPw) || confirmPw.length() != 6) {
                mActivity.sendToastMessage("请输入正确格式密码");
                return;
            }
            if (!newPw.equals(confirmPw)) {
                mActivity.sendToastMessage("两次输入密码不一致");
                return;
            }
            onChangeNewSystemPassword(newPw);

        } else if (i == R.id.bt_call_model) {
            // The double-click guard drops rapid repeats. The selection must lie in 0 to 15, the
            // slot range of modelIndexAdapter.
            if (CommonUtils.isFastDoubleClick()) return;
            int selection = modelIndexAdapter.getSelection();
            if (selection < 0 || selection >= modelIndexAdapter.getItemCount()) {
                mActivity.sendToastMessage("请先选择模式再进行操作");
                return;
            }
            onCallDeviceModel(selection);

        } else if (i == R.id.bt_save_model) {
            btSaveModel.post(() -> btSaveModel.setEnabled(false));
            btSaveModel.postDelayed(() -> {
                if (btSaveModel != null) btSaveModel.setEnabled(true);
            }, 1200);

            // The selection starts as the device model set in initViews, or 0, and changes when a
            // slot is clicked.
            int selection = modelIndexAdapter.getSelection();
            if (selection < 0 || selection >= modelIndexAdapter.getItemCount()) {
                mActivity.sendToastMessage("请先选择模式再进行操作");
                return;
            }
            // An empty name skips the rename; otherwise the rename frame is sent before the save
            // frame, so the name is set before the slot is saved.
            String modelName = edInputDeviceName.getText().toString();
            if (!"".equals(modelName)) {
                mEntity.setCurrentModelNameStr(modelName);
                mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataCurrentDeviceModelWrite(mEntity.sendCurrentModelName()));
            }
            onSaveDeviceModel(selection);

        } else if (i == R.id.bt_save_model_to_phone) {
            btSaveModelToPhone.post(() -> btSaveModelToPhone.setEnabled(false));
            btSaveModelToPhone.postDelayed(() -> {
                if (btSaveModelToPhone != null)
                    btSaveModelToPhone.setEnabled(true);
            }, 1500);

            // Kept in a field so the overwrite-confirm branch can write the same name later.
            saveInputDeviceName = edSaveInputDeviceName.getText().toString();
            if ("".equals(saveInputDeviceName)) {
                mActivity.sendToastMessage("请输入模式名称");
                return;
            }
            // Exact, case-sensitive match against the stored names, which already have any ".xom"
            // suffix removed.
            boolean isHasSameName = false;
            for (String str : mStringList) {
                if (str.equals(saveInputDeviceName)) {
                    isHasSameName = true;
                    break;
                }
            }
            // A duplicate name opens the overwrite prompt and writes nothing; the confirm button
            // performs the write.
            if (isHasSameName) {
                flMessageDialog.setVisibility(View.VISIBLE);
                tvMessageDialog.setText("是否覆盖原模式<".concat(saveInputDeviceName).concat(">?"));
            } else {
                // A new name is appended, written on a background thread, then scrolled to and
                // highlighted. With three entries, the new one lands at index 3. The entry is
                // added even if the write later fails with code 6.
                mStringList.add(saveInputDeviceName);
                writeXomFile(saveInputDeviceName);
                int last = mStringList.size() - 1;
                localModelManager.scrollToPosition(last);
                localModelAdapter.setSelection(last);
                localModelAdapter.notifyDataSetChanged();

            }

        } else if (i == R.id.bt_upload_model_to_device) {
            if (CommonUtils.isFastDoubleClick()) return;
            // Upload uses the name in the save field, which must match a list entry exactly.
            String modelName = edSaveInputDeviceName.getText().toString();
            boolean isHasSameName = false;
            for (String str : mStringList) {
                if (str.equals(modelName)) {
                    isHasSameName = true;
                    break;
                }
            }
            if (isHasSameName) {
                byte[] bytes;
                // Reads the file named exactly as the entry, inside the mode folder; a read
                // failure shows a toast and changes nothing.
                try {
                    bytes = WriteOrReadJsonUtils.externalFileToByteArray(mActivity,"mk1519_model".concat(File.separator).concat(modelName));
                }catch (IOException e){
                    mActivity.sendToastMessage("模式操作失败");
                    return;
                }

                // An empty or missing result stops here without a toast.
                if(bytes==null || bytes.length==0)return;

                // Each slice follows the 256-byte slot layout that writeXomFile produces. Bytes 0
                // to 167 form the 0C frame, which five entities each parse from the same array.
                byte[] data0CBody = Arrays.copyOfRange(bytes, 0, 168);
                mGlobalEntity.getMusicEntity().parseFrom0C(data0CBody);
                mGlobalEntity.getMicrophoneEntity().parseFrom0C(data0CBody);
                mGlobalEntity.getEffectorEntity().parseFrom0C(data0CBody);
                mGlobalEntity.getMainOutputEntity().parseFrom0C(data0CBody);
                mGlobalEntity.getSubwooferOutputEntity().parseFrom0C(data0CBody);

                // Bytes 256 to 431, 176 in all, feed the 0D parsers of the centre, rear, music and
                // system entities.
                byte[] data0DBody = Arrays.copyOfRange(bytes, 256, 432);
                mGlobalEntity.getCenterOutputEntity().parseFrom0D(data0DBody);
                mGlobalEntity.getRearOutputEntity().parseFrom0D(data0DBody);
                mGlobalEntity.getMusicEntity().parseFrom0D(data0DBody);
                mGlobalEntity.getSystemEntity().parseFrom0D(data0DBody);

                // The remaining slices sit at 514 (76 bytes), 768 (158), 1024 (38), 1280 (112),
                // and at 1536, 1792 and 2048 with 72 bytes each.
                byte[] data2CBody = Arrays.copyOfRange(bytes, 514, 590);
                mGlobalEntity.getMusicEntity().parseFrom2C(data2CBody);

                byte[] data3CBody = Arrays.copyOfRange(bytes, 768, 926);
                mGlobalEntity.getMicrophoneEntity().parseFrom3C(data3CBody);

                byte[] data5CBody = Arrays.copyOfRange(bytes, 1024, 1062);
                mGlobalEntity.getEffectorEntity().parseFrom5C(data5CBody);

                byte[] data7CBody = Arrays.copyOfRange(bytes, 1280, 1392);
                mGlobalEntity.getMainOutputEntity().parseFrom7C(data7CBody);

                byte[] data9CBody = Arrays.copyOfRange(bytes, 1536, 1608);
                mGlobalEntity.getCenterOutputEntity().parseFrom9C(data9CBody);

                byte[] dataBCBody = Arrays.copyOfRange(bytes, 1792, 1864);
                mGlobalEntity.getSubwooferOutputEntity().parseFromBC(dataBCBody);

                byte[] dataDCBody = Arrays.copyOfRange(bytes, 2048, 2120);
                mGlobalEntity.getRearOutputEntity().parseFromDC(dataDCBody);

                // After parsing, all pages are redrawn from the entities, the activity's upload
                // task runs, and code 3 shows the success toast.
                mActivity.refreshAllPage();
                mActivity.dataUploadTask();
                handler.sendEmptyMessage(3);

            } else mActivity.sendToastMessage("请选择正确的模式再进行操作");

        } else if (i == R.id.bt_delete_model) {
            if (CommonUtils.isFastDoubleClick()) return;
            String modelName = edSaveInputDeviceName.getText().toString();
            // Names bundled in the app's assets under the mode folder cannot be deleted; an asset
            // listing failure posts code 6 and deletion proceeds.
            AssetManager assets = mActivity.getAssets();
            String[] assetList = null;
            try {
                assetList = assets.list("mk1519_model");
            } catch (IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(6);
            }
            if(assetList!=null && assetList.length!=0){
                for (String str : assetList) {
                    if (str.equals(modelName)) {
                        mActivity.sendToastMessage("该模式不可删除");
                        return;
                    }
                }
            }
            // Only the first matching entry is handled. Its index is captured so the handler can
            // remove that row once the file is gone.
            for (int i1 = 0, size = mStringList.size(); i1 < size; i1++) {
                if (mStringList.get(i1).equals(modelName)) {
                    int removePosi = i1;
                    // The file deletion runs off the main thread; success posts code 4 with the
                    // index in arg1, and failure posts code 5.
                    new Thread(()->{
                        if(WriteOrReadJsonUtils.deleteSingleFile(mActivity,"mk1519_model",modelName)){
                            Message message = handler.obtainMessage();
                            message.arg1 = removePosi;
                            message.what = 4;
                            handler.sendMessage(message);
                        }else {
                            handler.sendEmptyMessage(5);
                        }
                    }).start();

                    // Stops after starting one deletion so a single click removes at most one
                    // entry.
                    break;
                }
            }

        } else if (i == R.id.bt_save_model_to_phone_confirm) {
            // Confirming overwrites the file; the list already holds the name, so it is left as
            // is.
            flMessageDialog.setVisibility(View.GONE);
            if (saveInputDeviceName != null && !"".equals(saveInputDeviceName))
                writeXomFile(saveInputDeviceName);

        } else if (i == R.id.bt_save_model_to_phone_cancel) {
            flMessageDialog.setVisibility(View.GONE);

        } else if (i == R.id.bt_update) {
            flOtaChoose.setVisibility(View.VISIBLE);

        } else if (i == R.id.bt_check_update) {
            // Only retitles the progress display; no request is sent from here.
            tvUpdateProgressTitle.setText("下载进度");

        } else if (i == R.id.bt_ota_chanel) {
            flOtaChoose.setVisibility(View.GONE);

        } else if (i == R.id.bt_ota_next) {
            // The OTA password must be six characters and equal a fixed constant. Only then is the
            // prompt hidden, the title switched, and the activity's OTA transfer started.
            String otaPw = edInputOtaPw.getText().toString();
            if ("".equals(otaPw) || otaPw.length() != 6) {
                mActivity.sendToastMessage("请输入正确格式密码");
                return;
            }
            if(!"201001".equals(otaPw)){
                mActivity.sendToastMessage("密码错误");
                return;
            }
            flOtaChoose.setVisibility(View.GONE);
            tvUpdateProgressTitle.setText("上传进度");
            mActivity.startOtaTransProtocol();

        }
    }




    /**
     * Clears all three tab selections and hides their indicators; each caller then selects exactly
     * one.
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
     * Fills every view from the cached entity and builds both lists. Called from onStart, so it
     * runs again each time the dialog restarts.
     */
    private void initViews() {
        llVolumePanel.setSelected(true);
        llAutomaticLock.setSelected(false);
        viewVolumePanel.setVisibility(View.VISIBLE);
        viewSystemPanel.setVisibility(View.GONE);

        tvVolumeLimit.setSelected(true);
        tvAutomaticLock.setSelected(false);
        llVolumeLimit.setVisibility(View.VISIBLE);
        llAutomaticLock.setVisibility(View.GONE);


        // Music and microphone bars range 0 to 84 and effect bars 0 to 70; SeekBar clamps any
        // cached value outside its range.
        sbMusicStartVolume.setMax(84);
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

        // These length filters match the submit checks: four characters for the keyboard lock, six
        // for the system and OTA passwords.
        edKeyboardLockPw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        edChangeKeyboardLockPw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});

        // Eight columns over the 16 slots give two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),8);
        rvModelIndex.setLayoutManager(gridLayoutManager);
        modelIndexAdapter = new ModelIndexRecycleViewAdapter(mActivity);
        // The slot is preselected, and its cached name shown, only when the device model is below
        // 16.
        int deviceModel = mEntity.getDeviceModel();
        if(deviceModel < modelIndexAdapter.getItemCount()){
            modelIndexAdapter.setSelection(deviceModel);
            edInputDeviceName.setText(mEntity.getCurrentModelNameStr());
        }
        rvModelIndex.setAdapter(modelIndexAdapter);
        // Clicking a slot requests that slot's name from the device and highlights it; it does not
        // change the entity's current model.
        modelIndexAdapter.setOnClickListener(position -> {
            onReadDeviceModelName(position);
            modelIndexAdapter.setSelection(position);
            modelIndexAdapter.notifyDataSetChanged();
        });

        // A fresh list and adapter on each start; the handler's code 1 fills this list once the
        // folder is read.
        mStringList = new ArrayList<>();
        localModelManager = new LinearLayoutManager(mActivity);
        rvLocalModel.setLayoutManager(localModelManager);
        // The adapter receives the same list object, so later additions to mStringList show up in
        // it.
        localModelAdapter = new LocalModelRecycleViewAdapter(getActivity() ,mStringList);
        localModelAdapter.setSelection(0);
        rvLocalModel.setAdapter(localModelAdapter);
        localModelAdapter.setOnClickListener(position -> {
            String modelName = mStringList.get(position);
            String modelName2;
            if(modelName.contains(".xom")){
                modelName2 = modelName.substring(0, modelName.length() - 4);
            }else {
                modelName2 = modelName;
            }
            edSaveInputDeviceName.setText(modelName2);
            localModelAdapter.setSelection(position);
            localModelAdapter.notifyDataSetChanged();
        });

        // The toggles show the cached mode but stay disabled until the system password is verified
        // or the device reports its mode.
        tvUser.setSelected(!mEntity.isAdminManagerModel());
        tvAdmin.setSelected(mEntity.isAdminManagerModel());
        tvUser.setEnabled(false);
        tvAdmin.setEnabled(false);
        edInputPw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        edInputOtaPw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

        // On first run the folder does not exist, so the bundled modes are copied out on a
        // background thread and code 1 then loads the list. A failed file posts code 6 and the
        // rest are still copied.
        if(!WriteOrReadJsonUtils.isExistExternalFile(mActivity,"mk1519_model")){
            AssetManager assets = mActivity.getAssets();
            String[] strings = null;
            try {
                strings = assets.list("mk1519_model");
            } catch (IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(6);
            }
            if(strings!=null && strings.length > 0) {
                final String[] strings1 = strings;
                // The copy thread posts code 1 after all assets, including failed ones, so the
                // list loads once.
                new Thread(()->{
                    for (String str:strings1) {
                        String path = "mk1519_model".concat(File.separator).concat(str);
                        try (InputStream inputStream = assets.open(path)){
                            WriteOrReadJsonUtils.copyExternalFileUsingFileStreams(mActivity,inputStream,"mk1519_model",str);
                        }catch (IOException e){
                            e.printStackTrace();
                            handler.sendEmptyMessage(6);
                        }
                    }
                    handler.sendEmptyMessage(1);
                }).start();
            }
        }else {
            // If the folder already exists, the list loads straight away through code 1.
            handler.sendEmptyMessage(1);
        }

        // Checks the old password when the field loses focus, so the new-password fields unlock
        // before submit is pressed.
        edOldInputPw.setOnFocusChangeListener((v, hasFocus) -> {
            // A gain sets the flag, a loss with the flag set validates, and any other combination
            // just clears the flag.
            if (!isqValueInput && hasFocus) {
                isqValueInput = true;
            } else if (isqValueInput && !hasFocus) {
                //失去焦点
                isqValueInput = false;
                // A wrong length or a mismatch with the cached password shows a toast and leaves
                // the new fields as they were.
                String pw = mEntity.getSystemPasswordStr();
                String inputPw = edOldInputPw.getText().toString();
                if ("".equals(inputPw) || inputPw.length() != 6) {
                    mActivity.sendToastMessage("请输入正确格式密码");
                    return;
                }
                if (!inputPw.equals(pw)) {
                    mActivity.sendToastMessage("旧密码不正确");
                    return;
                }
                // A correct old password enables both new-password fields, which
                // bt_change_pw_submit requires.
                setRefreshSystemPassword(true);
            } else {
                isqValueInput = false;
            }
        });


    }


    /**
     * Pairs each start bar with its max bar so that start never exceeds max. Music max 40, start
     * 30, drag start to 50: max is set to 50, its listener stores 30/50 with fromUser false, then
     * this listener stores 50/50.
     */
    private void intEvents() {
        sbMusicStartVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Reads max from the entity rather than the bar, because the bar's own listener
                // may not have updated the entity yet.
                int musicMaxVolume = mEntity.getMusicMaxVolume();
                if(progress > musicMaxVolume){
                    sbMusicMaxVolume.setProgress(progress);
                    musicMaxVolume = progress;
                }
                // b is SeekBar's fromUser flag, so only a user drag sends a frame; a programmatic
                // change only updates the entity and the labels.
                onMusicVolume(progress,musicMaxVolume,b);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });

        sbMusicMaxVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Mirror of the start rule: dragging max below start pulls start down to the same
                // value.
                int musicStartVolume = mEntity.getMusicStartVolume();
                if(progress < musicStartVolume){
                    sbMusicStartVolume.setProgress(progress);
                    musicStartVolume = progress;
                }
                onMusicVolume(musicStartVolume,progress,b);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });

        sbMicrophoneStartVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                int microphoneMaxVolume = mEntity.getMicrophoneMaxVolume();
                if(progress > microphoneMaxVolume){
                    sbMicrophoneMaxVolume.setProgress(progress);
                    microphoneMaxVolume = progress;
                }
                onMicrophoneVolume(progress,microphoneMaxVolume,b);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });

        sbMicrophoneMaxVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                int microphoneStartVolume = mEntity.getMicrophoneStartVolume();
                if(progress < microphoneStartVolume){
                    sbMicrophoneStartVolume.setProgress(progress);
                    microphoneStartVolume = progress;
                }
                onMicrophoneVolume(microphoneStartVolume,progress,b);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });

        sbEffectStartVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                int effectMaxVolume = mEntity.getEffectMaxVolume();
                if(progress > effectMaxVolume){
                    sbEffectMaxVolume.setProgress(progress);
                    effectMaxVolume = progress;
                }
                onEffectVolume(progress,effectMaxVolume,b);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });

        sbEffectMaxVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                int effectStartVolume = mEntity.getEffectStartVolume();
                if(progress < effectStartVolume){
                    sbEffectStartVolume.setProgress(progress);
                    effectStartVolume = progress;
                }
                onEffectVolume(effectStartVolume,progress,b);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });
    }

    /**
     * Hides all four system sub-panels and clears their selection; the caller then shows one.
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
     * Stores both limits in the entity and the labels first, so the frame built next carries the
     * new pair.
     */
    private void onMusicVolume(int startValue , int maxValue,boolean b) {
        mEntity.setMusicStartVolume(startValue);
        mEntity.setMusicMaxVolume(maxValue);
        tvMusicStartVolume.setText(String.valueOf(startValue));
        tvMusicMaxVolume.setText(String.valueOf(maxValue));

        // Sent through the throttled path because drags fire many progress changes in a row.
        if(b)mActivity.sendAudioByThrottle(mActivity.beforeSending.getDataPanelMusic(mEntity.sendMusicVolume()));
    }

    private void onMicrophoneVolume(int startValue , int maxValue,boolean b) {
        mEntity.setMicrophoneStartVolume(startValue);
        mEntity.setMicrophoneMaxVolume(maxValue);


        tvMicrophoneStartVolume.setText(String.valueOf(startValue));
        tvMicrophoneMaxVolume.setText(String.valueOf(maxValue));

        if(b)mActivity.sendAudioByThrottle(mActivity.beforeSending.getDataPanelMicrophone(mEntity.sendMicrophoneVolume()));
    }

    private void onEffectVolume(int startValue , int maxValue,boolean b) {
        mEntity.setEffectStartVolume(startValue);
        mEntity.setEffectMaxVolume(maxValue);

        tvEffectStartVolume.setText(String.valueOf(startValue));
        tvEffectMaxVolume.setText(String.valueOf(maxValue));

        if(b)mActivity.sendAudioByThrottle(mActivity.beforeSending.getDataPanelEffector(mEntity.sendEffectVolume()));

    }

    /**
     * Stores the lock state before building the frame, since the frame is built from the entity's
     * send method.
     */
    private void onOpenKeyboardLock(boolean b) {
        mEntity.setOpenKeyboardLock(b);
        mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataKeyboardLockOpenOrClose(mEntity.sendOpenKeyboardLock()));

    }

    /**
     * A read request with no payload; the reply is handled outside this class.
     */
    private void onReadKeyboardLockPassword() {
        mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataKeyboardLockRead(null));

    }

    /**
     * Stores the new four-character password before sending, so the local check uses it from then
     * on.
     */
    private void onUpdateKeyboardLockPassword(String keyboardLock) {
        mEntity.setKeyboardLockPasswordStr( keyboardLock);
        mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataKeyboardLockUpdate(mEntity.sendKeyboardLockPassword()));

    }

    /**
     * Requests the device's user or admin mode; a reply can update the toggles through
     * setRefreshModelUserOrAdmin.
     */
    private void onAdminManagerModelRead() {
        mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataSystemModelRead(null));
    }

    /**
     * Stores the chosen mode, then sends it; true selects admin and false selects user.
     */
    private void onAdminManagerModelWrite(boolean b) {
        mEntity.setAdminManagerModel(b);
        mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataSystemModelWrite(mEntity.sendAdminManagerModel()));
    }

    /**
     * Requests the system password from the device; the submit handler checks only against a
     * cached copy.
     */
    private void onSystemPasswordRead() {
        mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataPasswordRead(null));
    }

    /**
     * Updates the cached password before sending, so later old-password checks compare against the
     * new value.
     */
    private void onChangeNewSystemPassword(String newPw) {
        mEntity.setSystemPasswordStr(newPw);
        mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataPasswordUpdate(mEntity.sendSystemPassword()));
    }

    /**
     * Passes the index straight into the frame without changing the entity's current model, unlike
     * the call and save methods.
     */
    private void onReadDeviceModelName(int index) {
        mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataDeviceModelName(mEntity.sendDeviceModel(index)));
    }

    /**
     * Sets the entity's current model first because the frame is built from the entity's stored
     * value.
     */
    private void onCallDeviceModel(int model) {
        mEntity.setDeviceModel(model);
        mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataCallModel(mEntity.sendDeviceModel()));
    }

    /**
     * Same order as the call method, with a save frame for the selected slot.
     */
    private void onSaveDeviceModel(int model) {
        mEntity.setDeviceModel(model);
        mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataSaveDeviceModel(mEntity.sendDeviceModel()));
    }

    /**
     * Writes a slot's name into the rename field; the dialog's views must still be bound.
     */
    public void setRefreshCurrentModelName(String modelName) {
        edInputDeviceName.setText(modelName);
    }

    /**
     * Enables or disables the field used to enter a new keyboard-lock password; the change submit
     * refuses input while it is disabled.
     */
    public void setRefreshKeyboardPassword(boolean isTrue) {
        edChangeKeyboardLockPw.setEnabled(isTrue);
    }

    /**
     * Enables both new-password fields together, which the change submit requires before checking
     * any input.
     */
    public void setRefreshSystemPassword(boolean isTrue) {
        edNewInputPw.setEnabled(isTrue);
        edNewInputPwConfirm.setEnabled(isTrue);
    }

    /**
     * Unlocks both toggles and shows the given mode: true selects admin and false selects user.
     */
    public void setRefreshModelUserOrAdmin(boolean isAdminManagerModel) {
        tvUser.setEnabled(true);
        tvAdmin.setEnabled(true);
        tvUser.setSelected(!isAdminManagerModel);
        tvAdmin.setSelected(isAdminManagerModel);

    }


    /**
     * Packs the current settings into one 2179-byte buffer with sections at 256-byte steps (0,
     * 256, 512 up to 2048), then writes it under the given name off the main thread.
     */
    private void writeXomFile(final String modelName) {
        // Bytes not filled by a section stay zero, since Java zero-fills new arrays.
        byte[] data = new byte[2179];

        // The 0C frame starts from a 168-byte array whose first four bytes are fixed; each entity
        // in turn fills its fields into the array returned by the previous one.
        byte[] data0CHead = new byte[168];
        data0CHead[0] = (byte) 0xAB;
        data0CHead[1] = (byte) 0x0C;
        data0CHead[2] = (byte) 0xA8;
        data0CHead[3] = (byte) 0x4A;
        // The five-entity chain here matches the five 0C parsers used on upload.
        byte[] data0CBody = mGlobalEntity.getMusicEntity().CombiningDataTo0C(data0CHead);
        data0CBody = mGlobalEntity.getMicrophoneEntity().CombiningDataTo0C(data0CBody);
        data0CBody = mGlobalEntity.getEffectorEntity().CombiningDataTo0C(data0CBody);
        data0CBody = mGlobalEntity.getMainOutputEntity().CombiningDataTo0C(data0CBody);
        data0CBody = mGlobalEntity.getSubwooferOutputEntity().CombiningDataTo0C(data0CBody);
        // Byte 56 is 1 when the global entity is not in automatic type; byte 58 is 1 in dance
        // mode.
        byte ignore = (byte) (!mGlobalEntity.isAutomaticNoManualType()?0x01:0x00);
        data0CBody[56] = ignore;
        byte dance = (byte) (mGlobalEntity.isDanceNoSing()?0x01:0x00);
        data0CBody[58] = dance;
        // Copies all but the final byte of the built frame into the first slot.
        System.arraycopy(data0CBody, 0, data, 0, data0CBody.length-1);

        // Same pattern for the 176-byte 0D frame: four fixed header bytes, then four entities fill
        // it in turn.
        byte[] data0DHead = new byte[176];
        data0DHead[0] = (byte) 0xB3;
        data0DHead[1] = (byte) 0x0D;
        data0DHead[2] = (byte) 0x20;
        data0DHead[3] = (byte) 0xFF;
        byte[] data0DBody = mGlobalEntity.getMusicEntity().CombiningDataTo0D(data0DHead);
        data0DBody = mGlobalEntity.getCenterOutputEntity().CombiningDataTo0D(data0DBody);
        data0DBody = mGlobalEntity.getRearOutputEntity().CombiningDataTo0D( data0DBody);
        data0DBody = mGlobalEntity.getSystemEntity().combiningDataTo0D( data0DBody);
        // Placed at 256, again without its final byte.
        System.arraycopy(data0DBody, 0, data, 256, data0DBody.length-1);


        // The remaining sections are built by the activity's upload wrappers and copied whole at
        // 512, 768, 1024, 1280, 1536, 1792 and 2048.
        byte[] data2CBody = mActivity.beforeSending.getDataMusicUploadModelToDevice(mGlobalEntity.getMusicEntity().CombiningDataToEq2C());
        System.arraycopy(data2CBody, 0, data, 512, data2CBody.length);

        byte[] data3CBody = mActivity.beforeSending.getDataMicrophoneUploadModelToDevice(mGlobalEntity.getMicrophoneEntity().CombiningDataToEq3C());
        System.arraycopy(data3CBody, 0, data, 768, data3CBody.length);

        byte[] data5CBody = mActivity.beforeSending.getDataEffectorUploadModelToDevice(mGlobalEntity.getEffectorEntity().CombiningDataTo5C());
        System.arraycopy(data5CBody, 0, data, 1024, data5CBody.length);

        byte[] data7CBody = mActivity.beforeSending.getDataMainOutputUploadModelToDevice(mGlobalEntity.getMainOutputEntity().CombiningDataTo7C());
        System.arraycopy(data7CBody, 0, data, 1280, data7CBody.length);

        byte[] data9CBody = mActivity.beforeSending.getDataCenterOutputUploadModelToDevice(mGlobalEntity.getCenterOutputEntity().CombiningDataTo9C());
        System.arraycopy(data9CBody, 0, data, 1536, data9CBody.length);

        byte[] dataBCBody = mActivity.beforeSending.getDataSubwooferUploadModelToDevice(mGlobalEntity.getSubwooferOutputEntity().CombiningDataToBC());
        System.arraycopy(dataBCBody, 0, data, 1792, dataBCBody.length);

        byte[] dataDCBody = mActivity.beforeSending.getDataRearOutputUploadModelToDevice(mGlobalEntity.getRearOutputEntity().CombiningDataToDC());
        System.arraycopy(dataDCBody, 0, data, 2048, dataDCBody.length);


        // The write runs on its own thread; success posts code 2 and an IOException posts code 6,
        // both handled on the handler's thread.
        new Thread(()->{
            try {
                WriteOrReadJsonUtils.writeBytesInputToExternalFile(mActivity,data,"mk1519_model",modelName);
                handler.sendEmptyMessage(2);
            } catch (IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(6);
            }
        }).start();
    }


    /**
     * Lets the OTA flow relabel the progress area, for example between download and upload.
     */
    public void setUpdateProgressTitle(String title){
        tvUpdateProgressTitle.setText(title);
    }

    /**
     * Shows the value on the bar and as a percent label, so 42 gives "42%".
     */
    public void setUpdateProgress(int value){
        sbUpdateProgress.setProgress(value);
        tvUpdateProgressValue.setText(String.valueOf(value).concat("%"));

    }


    /**
     * Adapter for the local mode list; it shows entries from the list object it holds and
     * highlights the row at selection.
     */
    static class LocalModelRecycleViewAdapter extends RecyclerView.Adapter<LocalModelRecycleViewAdapter.LocalModelHolder>{
        private List<String> mList;
        private Context context;
        private int selection;
        private OnClickItemListener onClickListener;


        LocalModelRecycleViewAdapter(Context context, List<String> mList){
            this.context = context;
            this.mList = mList;
        }

        /**
         * Ignores a null or empty list, so the list is emptied by clearing the shared list itself
         * and notifying.
         */
        void setList(List<String> mList){
            if(mList!=null && mList.size()!=0){
                this.mList = mList;
                notifyDataSetChanged();
            }
        }

        public void setOnClickListener(OnClickItemListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        /**
         * Not range-checked; an index outside the list highlights no row.
         */
        void setSelection(int selection) {
            this.selection = selection;
        }

        @NonNull
        @Override
        public LocalModelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LocalModelHolder(LayoutInflater.from(context).inflate(R.layout.mk1519_layout_rv_local_model_item,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull LocalModelHolder holder, int position) {
            // Strips ".xom" again when displaying, covering entries added without going through
            // the handler.
            String modelName = mList.get(position);
            String modelName2;
            if(modelName.contains(".xom")){
                modelName2 = modelName.substring(0, modelName.length() - 4);
            }else {
                modelName2 = modelName;
            }
            // The row number is one-based, so position 0 shows "1".
            holder.tv1.setText(String.valueOf(position+1));
            holder.tv2.setText(modelName2);

            if(position==selection) holder.view.setSelected(true);
            else holder.view.setSelected(false);

            // Position is captured at bind time, and a listener must be set before rows bind, or
            // the click has none to call.
            holder.view.setOnClickListener(v -> onClickListener.onClick(position));
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        static class LocalModelHolder extends RecyclerView.ViewHolder{
            View view;
            TextView tv1,tv2;
            LocalModelHolder(View view){
                super(view);
                tv1 = view.findViewById(R.id.tv_local_model_position);
                tv2 = view.findViewById(R.id.tv_local_model_name);
                this.view = view.findViewById(R.id.ll_local_model_bg);
            }
        }

    }

    /**
     * Adapter for the 16 device mode slots; selection defaults to 0, the first slot.
     */
    static class ModelIndexRecycleViewAdapter extends RecyclerView.Adapter<ModelIndexRecycleViewAdapter.ModelIndexHolder>{
        private int[] indexes;
        private Context context;
        private int selection;
        private OnClickItemListener onClickListener;


        ModelIndexRecycleViewAdapter(Context context){
            this.context = context;
            // Labels 1 to 16 for positions 0 to 15, so selection and the frames use the zero-based
            // position.
            indexes = new int[]{1, 2 ,3 ,4 ,5 ,6 ,7 ,8,9,10,11,12,13,14,15,16};
        }

        public void setOnClickListener(OnClickItemListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        /**
         * Not range-checked here; the click handlers check it against getItemCount before sending.
         */
        void setSelection(int selection) {
            this.selection = selection;
        }

        int getSelection(){
            return selection;
        }

        @NonNull
        @Override
        public ModelIndexHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ModelIndexHolder(LayoutInflater.from(context).inflate(R.layout.mk1519_layout_rv_model_index_item,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull ModelIndexHolder holder, int position) {
            // Highlights only the text of the selected slot.
            holder.tv1.setText(String.valueOf(indexes[position]));
            if(position==selection) holder.tv1.setSelected(true);
            else holder.tv1.setSelected(false);

            // Same precondition as the local list: the click listener must be set before rows
            // bind.
            holder.tv1.setOnClickListener(v -> onClickListener.onClick(position));
        }

        @Override
        public int getItemCount() {
            return indexes.length;
        }

        static class ModelIndexHolder extends RecyclerView.ViewHolder{
            TextView tv1;
            ModelIndexHolder(View view){
                super(view);
                tv1 = view.findViewById(R.id.tv_model_index);
            }
        }

    }
    /**
     * Click callback shared by both adapters, receiving the adapter position of the tapped row.
     */
    interface OnClickItemListener{
        void onClick(int position);
    }


    /**
     * Switches to the system tab with the change-device-model sub-panel showing; used by its tab
     * button and by onStart when actionState is 1.
     */
    private void openChangeDeviceModel() {
        setPanelNoSelect();
        llSystemPanel.setSelected(true);
        viewSystemPanel.setVisibility(View.VISIBLE);
        flMessageDialog.setVisibility(View.GONE);
        noSelectSystemButton();
        tvChangeDeviceModel.setSelected(true);
        llChangeDeviceModel.setVisibility(View.VISIBLE);
    }
}
