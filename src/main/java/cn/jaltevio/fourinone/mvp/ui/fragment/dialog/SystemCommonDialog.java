package cn.jaltevio.fourinone.mvp.ui.fragment.dialog;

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
import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.app.EventBusMessageEventInfo;
import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;
import cn.jaltevio.fourinone.app.utils.WriteOrReadJsonUtils;
import cn.jaltevio.fourinone.mvp.model.entity.GlobalEntity;
import cn.jaltevio.fourinone.mvp.model.entity.SystemEntity;
import cn.jaltevio.fourinone.mvp.ui.activity.MajorActivity;
import cn.jaltevio.fourinone.mvp.ui.widgets.SafeKeyboard;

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
 * Implements CustomAdapt so that AndroidAutoSize scales this dialog against a design width of 1920
 * dp, as isBaseOnWidth and getSizeInDp at the end of the class report.
 */
public class SystemCommonDialog extends DialogFragment implements CustomAdapt {

    /**
     * Read from the PARAMS1 argument in onCreate; a value of 1 makes every onStart jump to the
     * change-device-model page, and any other value leaves the volume tab that initViews selects.
     */
    private int actionState;    //0=null, 1=change_model

    /**
     * When true, the next dismiss closes the dialog at once without asking SafeKeyboard; dismiss
     * clears it again after use, and onCreate forces it to false.
     */
    private boolean ignoreCondition;

    /**
     * Tracks whether the old system password field currently has focus, so its focus listener
     * checks the password only on the edge where focus is lost after being gained.
     */
    private boolean isqValueInput = false;

    /* activity init passover */
    private static final String PARAMS1 = "PARAMS1";

    /**
     * Empty area around the panel: a click on it dismisses the dialog, and it is also handed to
     * SafeKeyboard along with cvPanel.
     */
    @BindView(R2.id.space)
    View systemBlank;    // 空白位
    @BindView(R2.id.cv_panel)
    CardView cvPanel;

    /**
     * Tab headers; their selected state marks the active tab, and setPanelNoSelect clears all
     * three together.
     */
    @BindView(R2.id.ll_volume_panel)
    View llVolumePanel;
    @BindView(R2.id.ll_system_panel)
    View llSystemPanel;
    @BindView(R2.id.ll_toa_panel)
    View llToaPanel;

    /**
     * Content pages matching the three tabs; setPanelNoSelect hides all of them before a tab click
     * shows its own page.
     */
    @BindView(R2.id.view_volume_panel)
    View viewVolumePanel;
    @BindView(R2.id.view_system_panel)
    View viewSystemPanel;
    @BindView(R2.id.view_toa_panel)
    View viewToaPanel;

    /* Volume Limit */
    @BindView(R2.id.tv_volume_limit)
    TextView tvVolumeLimit;
    @BindView(R2.id.tv_automatic_lock)
    TextView tvAutomaticLock;
    @BindView(R2.id.ll_volume_limit)
    View llVolumeLimit;
    @BindView(R2.id.ll_automatic_lock)
    View llAutomaticLock;
    /**
     * Start and maximum volume bars for music, microphone and effect. initViews gives music and
     * microphone a range of 0 to 84 and effect 0 to 70, and the listeners from intEvents keep each
     * start at or below its maximum.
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
    /* Password Lock */
    @BindView(R2.id.tv_start_password)
    TextView tvStartPassword;
    @BindView(R2.id.tv_ban_password)
    TextView tvBanPassword;


    // keyboard lock
    @BindView(R2.id.bt_keyboard_lock_pw_submit)
    Button btKeyboardLockPwSubmit;
    @BindView(R2.id.bt_change_keyboard_lock_pw_submit)
    Button btChangeKeyboardLockPwSubmit;
    @BindView(R2.id.ed_keyboard_lock_pw)
    EditText edKeyboardLockPw;
    @BindView(R2.id.ed_change_keyboard_lock_pw)
    EditText edChangeKeyboardLockPw;

    /* Keyboard */
    @BindView(R2.id.keyboard_place)
    CardView keyboardContainer;
    /**
     * Custom keyboard used for every password field; created once in onActivityCreated, released
     * and nulled in onDestroyView, and consulted by the overridden dismiss.
     */
    private SafeKeyboard safeKeyboard;

    /**
     * The four sub-pages of the system tab and their switches; noSelectSystemButton hides and
     * deselects all four before one is shown.
     */
    @BindView(R2.id.ll_choose_model)
    View llChooseModel;
    @BindView(R2.id.ll_change_password)
    View llChangePassword;
    @BindView(R2.id.ll_change_device_model)
    View llChangeDeviceModel;
    @BindView(R2.id.ll_phone_save_model)
    View llPhoneSaveModel;
    @BindView(R2.id.tv_choose_model)
    View tvChooseModel;
    @BindView(R2.id.tv_change_password)
    TextView tvChangePassword;
    @BindView(R2.id.tv_change_device_model)
    TextView tvChangeDeviceModel;
    @BindView(R2.id.tv_phone_save_model)
    TextView tvPhoneSaveModel;

    /**
     * System password change fields; new and confirm are enabled only through
     * setRefreshSystemPassword, which the old-password focus listener calls once the old password
     * matches.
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
     * User/admin mode toggles, disabled by initViews until the system password is verified here or
     * the activity calls setRefreshModelUserOrAdmin.
     */
    @BindView(R2.id.tv_user)
    TextView tvUser;
    @BindView(R2.id.tv_admin)
    TextView tvAdmin;
    @BindView(R2.id.ed_input_pw)
    EditText edInputPw;
    @BindView(R2.id.bt_input_pw_submit)
    Button btInputPwSubmit;
    @BindView(R2.id.bt_call_model)
    Button btCallModel;
    @BindView(R2.id.bt_save_model)
    Button btSaveModel;
    @BindView(R2.id.bt_save_model_to_phone)
    Button btSaveModelToPhone;
    @BindView(R2.id.bt_upload_model_to_device)
    Button btUploadModelToPhone;
    @BindView(R2.id.bt_delete_model)
    Button btDeleteModel;

    /**
     * Grid of the device's preset slots; selection index 0 to 15 is the slot number sent to the
     * device.
     */
    @BindView(R2.id.rv_model_index)
    RecyclerView rvModelIndex;
    /**
     * Nulled in onDestroyView; the call and save buttons use it directly, so they rely on
     * initViews having run.
     */
    private ModelIndexRecycleViewAdapter modelIndexAdapter;
    /**
     * List of preset files stored on the phone, shown by name without the ".xom" ending.
     */
    @BindView(R2.id.rv_local_model)
    RecyclerView rvLocalModel;
    /**
     * Nulled in onDestroyView; MyHandler checks this field to drop file-list messages that arrive
     * after the views are gone.
     */
    private LocalModelRecycleViewAdapter localModelAdapter;
    /**
     * Kept so a newly saved preset can be scrolled into view at the end of the list.
     */
    private LinearLayoutManager localModelManager;
    /**
     * edInputDeviceName holds the name of the current device preset, sent along when saving to a
     * slot; the field below holds the local file name used by save, upload and delete.
     */
    @BindView(R2.id.ed_input_device_name)
    EditText edInputDeviceName;
    @BindView(R2.id.ed_save_input_device_name)
    EditText edSaveInputDeviceName;

    /*弹窗*/
    @BindView(R2.id.fl_message_dialog)
    View flMessageDialog;
    @BindView(R2.id.tv_message_dialog)
    TextView tvMessageDialog;

    /**
     * Overlay asking for the update password before a firmware transfer starts.
     */
    @BindView(R2.id.fl_ota_choose)
    ViewGroup flOtaChoose;
    @BindView(R2.id.tv_update_progress_title)
    TextView tvUpdateProgressTitle;
    @BindView(R2.id.ed_input_ota_pw)
    EditText edInputOtaPw;
    @BindView(R2.id.sb_update_progress)
    ProgressBar sbUpdateProgress;
    @BindView(R2.id.tv_update_progress_value)
    TextView tvUpdateProgressValue;

    /**
     * The host activity; onCreate casts getActivity(), so hosting this dialog in any other
     * activity type throws ClassCastException.
     */
    private MajorActivity mActivity;
    /**
     * Shared state owned by the activity; the dialog writes into these objects directly, so every
     * change here is seen by the rest of the app without copying.
     */
    private GlobalEntity mGlobalEntity;
    private SystemEntity mEntity;
    /**
     * Backing list of localModelAdapter, holding file names; recreated in each initViews, filled
     * by MyHandler message 1 and extended directly when a new preset is saved.
     */
    private List<String> mStringList;
    /**
     * The name entered for a save to phone, kept so the overwrite confirmation can write it later.
     */
    private String saveInputDeviceName;

    /**
     * MyHandler uses the no-argument Handler constructor, so it binds to the Looper of the thread
     * that constructs the dialog and runs its messages there; the file threads post to it instead
     * of touching views.
     */
    private Handler handler = new MyHandler(this);

    /**
     * Static with a weak reference so queued messages do not keep a closed dialog alive. Codes: 1
     * reload the local file list, 2 saved to phone, 3 uploaded to device, 4 delete the list entry
     * at arg1, 5 delete failed, 6 generic failure.
     */
    private static class MyHandler extends Handler {

        private WeakReference<SystemCommonDialog> weakReference;

        MyHandler(SystemCommonDialog dialog) {
            weakReference = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            SystemCommonDialog dialog = weakReference.get();
            // A file thread still running at close posts after onDestroyView released the list,
            // or after the dialog itself was collected.
            if (dialog == null || (msg.what == 1 || msg.what == 4) && dialog.localModelAdapter == null) return;
            switch (msg.what) {
                case 1:
                    // The folder listing is read again here on the handler thread; a null listing
                    // empties the visible list and stops.
                    List<String> externalFileNames = WriteOrReadJsonUtils.getExternalFileNames(dialog.mActivity, "fourinone_model");
                    if (externalFileNames == null) {
                        dialog.mStringList.clear();
                        dialog.localModelAdapter.notifyDataSetChanged();
                        break;
                    }
                    for (String str : externalFileNames) {
                        // Strips the last four characters from names holding ".xom", so
                        // "Party.xom" becomes "Party"; other names are added unchanged.
                        if (str.contains(".xom")) {
                            String substring = str.substring(0, str.length() - 4);
                            dialog.mStringList.add(substring);
                        } else {
                            dialog.mStringList.add(str);
                        }
                    }
                    // The first entry is selected and copied into the save field, so upload and
                    // delete act on it without a click.
                    if (dialog.mStringList != null && dialog.mStringList.size() > 0) {
                        dialog.localModelAdapter.setList(dialog.mStringList);
                        dialog.localModelAdapter.setSelection(0);
                        dialog.edSaveInputDeviceName.setText(dialog.mStringList.get(0));
                        dialog.localModelAdapter.notifyDataSetChanged();
                    }
                    break;
                case 2:
                    dialog.mActivity.sendToastMessage("成功储存模式到手机");
                    break;
                case 3:
                    dialog.mActivity.sendToastMessage("成功上传模式到设备");
                    break;
                case 4:
                    // arg1 is the index found when delete was clicked; the size check stops a
                    // removal when the list has shrunk in the meantime.
                    int position = msg.arg1;
                    if (dialog.mStringList != null && position < dialog.mStringList.size()) {
                        dialog.mStringList.remove(position);
                        dialog.localModelAdapter.notifyDataSetChanged();
                        dialog.edSaveInputDeviceName.setText("");
                        dialog.mActivity.sendToastMessage("成功删除模式");
                    }
                    break;
                case 5:
                    dialog.mActivity.sendToastMessage("删除模式失败");
                    break;
                case 6:
                    // 异常捕获
                    dialog.mActivity.sendToastMessage("操作发生异常，请再次进行操作");
                    break;
                default:
                    break;
            }
        }
    }

    public SystemCommonDialog() {
    }

    /**
     * param1 is stored as PARAMS1 and becomes actionState; pass 1 to open on the
     * change-device-model page.
     */
    public static SystemCommonDialog newInstance(int param1) {
        SystemCommonDialog fragment = new SystemCommonDialog();
        Bundle args = new Bundle();
        args.putInt(PARAMS1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Entities are fetched once here; each is left null when the activity or its global entity
        // is missing, and later code uses them without checks.
        mActivity = (MajorActivity) getActivity();
        if (mActivity != null) {
            mGlobalEntity = mActivity.getGlobalEntity();
            if (mGlobalEntity != null) {
                mEntity = mGlobalEntity.getSystemEntity();
            }
        }
        // 传递进来的值在这里接收
        Bundle arguments = getArguments();
        if (arguments != null) {
            actionState = arguments.getInt(PARAMS1, 0);
        }
        // Full-screen dialog style; the window is sized again in onActivityCreated.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.effect_DialogFragment_PointsFullScreen);
        // 强制设置这个值为false
        ignoreCondition = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fourinone_dialog_fragment_system_common, container, false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Back press cancels the dialog, and cancel goes through dismiss, so this override decides
        // every close: while SafeKeyboard still needs handling the first close only hides the
        // keyboard.
        return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
            @Override
            public void dismiss() {
                if (ignoreCondition) {
                    ignoreCondition = false;
                    super.dismiss();
                } else {
                    if (safeKeyboard != null && safeKeyboard.stillNeedOptManually(false)) {
                        // 显示自定义键盘 自己隐藏
                        safeKeyboard.hideKeyboard();
                        return;
                    }
                    // 不用自定义键盘 直接关闭
                    super.dismiss();
                }
            }
        };
    }

    private Unbinder unbinder;

    /**
     * 此处得到的对话框是自定义的
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sizes the window to the visible display frame; a zero width or height, as before the
        // frame is measured, falls back to MATCH_PARENT, so a 1920 by 1080 frame gives a 1920 by
        // 1080 window.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                Rect rec = new Rect();
                // 获取到DecorView是Window最顶层的View，从中可以获取到程序显示的区域，包括标题栏，但不包括状态栏。
                dialogWindow.getDecorView().getWindowVisibleDisplayFrame(rec);
                // 在整个手机可视显示界面内，获取窗口高度  该值不包含状态栏的高度
                int height = rec.height();
                int width = rec.width();
                dialogWindow.setLayout(width == 0 ? WindowManager.LayoutParams.MATCH_PARENT : width,
                        height == 0 ? WindowManager.LayoutParams.MATCH_PARENT : height);

                WindowManager.LayoutParams pa = dialogWindow.getAttributes();
                // No dimming and a transparent background, so only the panel layout itself is
                // drawn over the activity.
                pa.dimAmount = 0;
                dialogWindow.setAttributes(pa);
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                AppPageFunctionUtil.navigationBarStatusBar(dialogWindow);
                // ButterKnife binds against the dialog, not the fragment view, so every @BindView
                // field stays null until this line; onStart runs later and is the first place the
                // views are used.
                unbinder = ButterKnife.bind(this, dialog);
                // A keyboard surviving from an earlier pass is reused; onDestroyView nulls it, so
                // a new view gets a new one.
                if (safeKeyboard == null) {
                    safeKeyboard = new SafeKeyboard(dialog.getContext(), keyboardContainer, R.layout.fourinone_layout_keyboard_containor,
                            R.id.safe_keyboard_letter, systemBlank, cvPanel);
                }
                // Every password field is registered so SafeKeyboard takes input for it instead of
                // the system keyboard.
                safeKeyboard.putEditText(edKeyboardLockPw);
                safeKeyboard.putEditText(edChangeKeyboardLockPw);
                safeKeyboard.putEditText(edInputPw);
                safeKeyboard.putEditText(edOldInputPw);
                safeKeyboard.putEditText(edNewInputPw);
                safeKeyboard.putEditText(edNewInputPwConfirm);
                safeKeyboard.putEditText(edInputOtaPw);
                // 始终隐藏系统软键盘
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }
    }

    /**
     * 避免和onViewCreated以及onActivityCreated冲突，在这里处理建立数据以及处理结合初始化的事件
     */
    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the dialog becomes visible, so views and adapters are rebuilt and
        // the file list reloaded every time; the listeners follow in intEvents after the views
        // hold their values.
        initViews();
        intEvents();
        // 从主界面进入时，默认进入更换设备模式页面
        if (actionState == 1) {
            openChangeDeviceModel();
        }
    }

    @Override
    public void onResume() {
        // 重写此方法是为了限制Dialog页面UI大小随着App系统大小改变而改变，如系统放大2倍，app页面显示2倍，则其内部控件也会显示2倍，这里禁止它改变
        // 一般情况下，不需要重写onResume，因为AndroidAutoSize已经能满足需求，但某些特殊情况下(比如从A页面跳转到B页面时，B页面要修改cancel Adapt,
        // 这时B页面在AndroidAutoSize中的优先级 > A页面, 会导致A页面也随之改变), 就要这么做.
        super.onResume();
        // Density is converted first globally and then against a 1920 width design, matching
        // getSizeInDp.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources()); //如果没有自定义需求用这个方法
        AutoSizeCompat.autoConvertDensity(getResources(), 1920, true);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // 重写上面方法，可以使DialogFragment旋转屏幕时，不从新加载屏幕的大小
        super.onConfigurationChanged(newConfig);
        // 对包含的Activity横竖屏切换后 重新设定Dialog的相关参数
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 版面横置
            AutoSize.autoConvertDensity(Objects.requireNonNull(getActivity()), 1920, true);
        }
    }

    @Override
    public void onDestroyView() {
        // Pending messages are removed before the adapters and views are released.
        if (handler != null) {
            // Queued messages are cleared first, so no file-list update from an earlier post
            // reaches views being unbound below.
            handler.removeCallbacksAndMessages(null);
        }
        // With the adapters nulled, MyHandler drops messages 1 and 4 posted later by threads still
        // running.
        if (modelIndexAdapter != null) {
            modelIndexAdapter = null;
        }
        if (localModelAdapter != null) {
            localModelAdapter = null;
        }
        if (safeKeyboard != null) {
            safeKeyboard.release();
            safeKeyboard = null;
        }
        try {
            if (unbinder != null) {
                // 解除绑定ButterKnife
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(6);
        }
        // Tells the main audio page, through the EventBus tag, that the system dialog has closed.
        EventBus.getDefault().post(new EventBusMessageEventInfo("close_system_dialog"), "cn.com.jaltevio.effector.major.audio.tag");

        super.onDestroyView();
    }

    @OnClick({R2.id.space, R2.id.cv_panel, R2.id.ll_content, R2.id.keyboard_place, R2.id.fl_message_dialog,
            R2.id.ll_volume_panel, R2.id.ll_system_panel, R2.id.ll_toa_panel,
            R2.id.tv_volume_limit, R2.id.tv_automatic_lock, R2.id.tv_start_password, R2.id.tv_ban_password,
            R2.id.bt_keyboard_lock_pw_submit, R2.id.bt_change_keyboard_lock_pw_submit,
            R2.id.tv_choose_model, R2.id.tv_change_password, R2.id.tv_change_device_model, R2.id.tv_phone_save_model,
            R2.id.tv_user, R2.id.tv_admin,
            R2.id.bt_input_pw_submit, R2.id.bt_change_pw_submit, R2.id.bt_call_model, R2.id.bt_save_model,
            R2.id.bt_save_model_to_phone, R2.id.bt_upload_model_to_device, R2.id.bt_delete_model,
            R2.id.bt_save_model_to_phone_confirm, R2.id.bt_save_model_to_phone_cancel,
            R2.id.bt_update, R2.id.bt_check_update, R2.id.bt_ota_chanel, R2.id.bt_ota_next,
            R2.id.iv_pear_setting_close
    })
    public void onClickView(View view) {
        // One handler for every bound click, dispatching on the view id.
        int viewId = view.getId();
        // Clicks inside the panel are consumed here so they do not reach the blank area around it
        // and close the dialog.
        if (viewId == R.id.cv_panel || viewId == R.id.ll_content || viewId == R.id.keyboard_place
                || viewId == R.id.fl_message_dialog) {
            // 点击面板内容区域不触发任何事件
            return;
        }
        // Goes through the overridden dismiss, so with the custom keyboard up this only hides the
        // keyboard.
        if (viewId == R.id.space || viewId == R.id.iv_pear_setting_close) {
            dismiss();
        } else if (viewId == R.id.ll_volume_panel) {
            setPanelNoSelect();
            llVolumePanel.setSelected(true);
            viewVolumePanel.setVisibility(View.VISIBLE);
            tvVolumeLimit.setSelected(true);
            tvAutomaticLock.setSelected(false);
            llVolumeLimit.setVisibility(View.VISIBLE);
            llAutomaticLock.setVisibility(View.GONE);
            flMessageDialog.setVisibility(View.GONE);
        } else if (viewId == R.id.ll_system_panel) {
            setPanelNoSelect();
            llSystemPanel.setSelected(true);
            viewSystemPanel.setVisibility(View.VISIBLE);
            flMessageDialog.setVisibility(View.GONE);
            noSelectSystemButton();
            tvChooseModel.setSelected(true);
            llChooseModel.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.ll_toa_panel) {
            setPanelNoSelect();
            llToaPanel.setSelected(true);
            viewToaPanel.setVisibility(View.VISIBLE);
            flOtaChoose.setVisibility(View.GONE);
            tvVolumeLimit.setSelected(false);
            tvAutomaticLock.setSelected(false);
            llVolumeLimit.setVisibility(View.GONE);
            llAutomaticLock.setVisibility(View.GONE);
            flMessageDialog.setVisibility(View.GONE);
        } else if (viewId == R.id.tv_volume_limit) {
            tvVolumeLimit.setSelected(true);
            tvAutomaticLock.setSelected(false);
            llVolumeLimit.setVisibility(View.VISIBLE);
            llAutomaticLock.setVisibility(View.GONE);
        } else if (viewId == R.id.tv_automatic_lock) {
            tvVolumeLimit.setSelected(false);
            tvAutomaticLock.setSelected(true);
            llVolumeLimit.setVisibility(View.GONE);
            llAutomaticLock.setVisibility(View.VISIBLE);
            tvStartPassword.setSelected(mEntity.isOpenKeyboardLock());
            tvBanPassword.setSelected(!mEntity.isOpenKeyboardLock());
        } else if (viewId == R.id.tv_choose_model) {
            noSelectSystemButton();
            tvChooseModel.setSelected(true);
            llChooseModel.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.tv_change_password) {
            noSelectSystemButton();
            tvChangePassword.setSelected(true);
            llChangePassword.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.tv_change_device_model) {
            openChangeDeviceModel();
        } else if (viewId == R.id.tv_phone_save_model) {
            noSelectSystemButton();
            tvPhoneSaveModel.setSelected(true);
            llPhoneSaveModel.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.tv_start_password) {
            tvStartPassword.setSelected(true);
            tvBanPassword.setSelected(false);
            onOpenKeyboardLock(true);
        } else if (viewId == R.id.tv_ban_password) {
            tvStartPassword.setSelected(false);
            tvBanPassword.setSelected(true);
            onOpenKeyboardLock(false);
        } else if (viewId == R.id.bt_keyboard_lock_pw_submit) {
            // 防止重复点击
            btKeyboardLockPwSubmit.post(() -> btKeyboardLockPwSubmit.setEnabled(false));
            btKeyboardLockPwSubmit.postDelayed(() -> {
                if (btKeyboardLockPwSubmit != null) {
                    btKeyboardLockPwSubmit.setEnabled(true);
                }
            }, 1200);
            String inputPwStr = edKeyboardLockPw.getText().toString();
            // Exactly four characters are required; the length filter from initViews only caps
            // input at four, so shorter input lands here.
            if ("".equals(inputPwStr) || inputPwStr.length() != 4) {
                mActivity.sendToastMessage("请输入正确格式密码");
                return;
            }
            String keyboardLockPasswordStr = mEntity.getKeyboardLockPasswordStr();
            // A stored password that is not four characters means it was never read from the
            // device, so the device is asked for it and the user must press again once the reply
            // arrives.
            if (keyboardLockPasswordStr == null || "".equals(keyboardLockPasswordStr) || keyboardLockPasswordStr.length() != 4) {
                // 由于App刚进来密码是缺省值，所以当首次匹配密码的时候，如果发现密码是初始密码不匹配，会尝试去读取设备现有密码
                onReadKeyboardLockPassword();
                return;
            }
            if (!keyboardLockPasswordStr.equals(inputPwStr)) {
                // 输入密码和现有密码不匹配
                mActivity.sendToastMessage("密码不正确");
                return;
            }
            // A match enables the change field; nothing is sent to the device at this step.
            setRefreshKeyboardPassword(true);
        } else if (viewId == R.id.bt_change_keyboard_lock_pw_submit) {
            // 防止重复点击
            btChangeKeyboardLockPwSubmit.post(() -> btChangeKeyboardLockPwSubmit.setEnabled(false));
            btChangeKeyboardLockPwSubmit.postDelayed(() -> {
                if (btChangeKeyboardLockPwSubmit != null) {
                    btChangeKeyboardLockPwSubmit.setEnabled(true);
                }
            }, 1200);
            // The change field is enabled only by a successful check above or by the activity
            // through setRefreshKeyboardPassword.
            if (!edChangeKeyboardLockPw.isEnabled()) {
                // 输入框未启用，不进行后续操作
                return;
            }
            String inputPwStr = edChangeKeyboardLockPw.getText().toString();
            // Exactly 4 characters are required here, the same as the verify step.
            if ("".equals(inputPwStr) || inputPwStr.length() != 4) {
                mActivity.sendToastMessage("请输入正确格式密码");
                return;
            }
            // The new password is stored in the entity first and then sent, so the next check
            // compares against it.
            onUpdateKeyboardLockPassword(inputPwStr);
        } else if (viewId == R.id.tv_user) {
            tvUser.setSelected(true);
            tvAdmin.setSelected(false);
            // The chosen mode is written to the entity and sent to the device right away.
            onAdminManagerModelWrite(false);
        } else if (viewId == R.id.tv_admin) {
            tvUser.setSelected(false);
            tvAdmin.setSelected(true);
            onAdminManagerModelWrite(true);
        } else if (viewId == R.id.bt_input_pw_submit) {
            // 防止重复点击
            btInputPwSubmit.post(() -> btInputPwSubmit.setEnabled(false));
            btInputPwSubmit.postDelayed(() -> {
                if (btInputPwSubmit != null) {
                    btInputPwSubmit.setEnabled(true);
                }
            }, 1200);
            String inputPwStr = edInputPw.getText().toString();
            // System passwords are six characters, matching the length filter set on edInputPw.
            if ("".equals(inputPwStr) || inputPwStr.length() != 6) {
                mActivity.sendToastMessage("请输入正确格式密码");
                return;
            }
            String systemPasswordStr = mEntity.getSystemPasswordStr();
            // Same read-first rule as the keyboard lock: an unread stored password triggers a
            // device read, and the user must submit again.
            if (systemPasswordStr == null || "".equals(systemPasswordStr) || systemPasswordStr.length() != 6) {
                // 由于App刚进来密码是缺省值，所以当首次匹配密码的时候，如果发现密码是初始密码不匹配，会尝试去读取设备现有密码
                onSystemPasswordRead();
                return;
            }
            if (!inputPwStr.equals(systemPasswordStr)) {
                // 输入密码和现有密码不匹配
                mActivity.sendToastMessage("密码不正确");
                return;
            }
            // 成功进入后开启tag
            tvUser.setEnabled(true);
            tvAdmin.setEnabled(true);
            // After a successful check the device's current mode is requested; its reply sets the
            // toggles through setRefreshModelUserOrAdmin.
            onAdminManagerModelRead();
        } else if (viewId == R.id.bt_change_pw_submit) {
            // 防止重复点击
            btChangePwSubmit.post(() -> btChangePwSubmit.setEnabled(false));
            btChangePwSubmit.postDelayed(() -> {
                if (btChangePwSubmit != null) {
                    btChangePwSubmit.setEnabled(true);
                }
            }, 1200);

            // The new-password fields are enabled only after the old password passed the focus
            // check.
            if (!edNewInputPw.isEnabled() || !edNewInputPwConfirm.isEnabled()) {
                mActivity.sendToastMessage("请先在选择模式中验证系统密码");
                return;
            }

            String systemPasswordStr = mEntity.getSystemPasswordStr();
            String oldInputPwStr = edOldInputPw.getText().toString();
            // The old password is compared again here because the text may have changed after the
            // focus check enabled the new fields.
            if (!oldInputPwStr.equals(systemPasswordStr)) {
                // 输入密码信息和设备密码不匹配
                mActivity.sendToastMessage("原密码不正确");
                return;
            }
            String inputPwStr1 = edNewInputPw.getText().toString();
            if ("".equals(inputPwStr1) || inputPwStr1.length() != 6) {
                mActivity.sendToastMessage("请输入正确格式密码");
                return;
            }
            String inputPwStr2 = edNewInputPwConfirm.getText().toString();
            if ("".equals(inputPwStr2) || inputPwStr2.length() != 6) {
                mActivity.sendToastMessage("请输入正确格式密码");
                return;
            }
            if (!inputPwStr1.equals(inputPwStr2)) {
                // 两次输入的密码不匹配
                mActivity.sendToastMessage("两次输入密码不一致");
                return;
            }
            // Both entries matched, are six characters long and the old password is correct; the
            // new password is stored and sent.
            onChangeNewSystemPassword(inputPwStr1);
        } else if (viewId == R.id.bt_call_model) {
            // Rapid repeated clicks are dropped by the shared throttle before any command is sent.
            if (CommonUtils.isFastDoubleClick()) {
                // 双击过快，返回
                return;
            }
            // Selection must be a valid slot, 0 to 15; it is set in initViews only when mEntity's
            // device model is below 16, otherwise it keeps the adapter's default.
            int deviceModel = modelIndexAdapter.getSelection();
            if (deviceModel < 0 || deviceModel >= modelIndexAdapter.getItemCount()) {
                mActivity.sendToastMessage("请先选择模式再进行操作");
                return;
            }
            // Loads the preset stored in that slot on the device and records the slot in mEntity.
            onCallDeviceModel(deviceModel);
        } else if (viewId == R.id.bt_save_model) {
            // 防止重复点击
            btSaveModel.post(() -> btSaveModel.setEnabled(false));
            btSaveModel.postDelayed(() -> {
                if (btSaveModel != null) {
                    btSaveModel.setEnabled(true);
                }
            }, 1200);
            int deviceModel = modelIndexAdapter.getSelection();
            if (deviceModel < 0 || deviceModel >= modelIndexAdapter.getItemCount()) {
                mActivity.sendToastMessage("请先选择模式再进行操作");
                return;
            }
            // An empty name leaves the stored name unchanged; otherwise the name command is sent
            // before the save command, so the device gets the name first.
            String inputDeviceNameStr = edInputDeviceName.getText().toString();
            if (!"".equals(inputDeviceNameStr)) {
                // 输入框有内容 储存输入的内容
                mEntity.setCurrentModelNameStr(inputDeviceNameStr);
                mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataCurrentDeviceModelWrite(mEntity.sendCurrentModelName()));
            }
            onSaveDeviceModel(deviceModel);
        } else if (viewId == R.id.bt_save_model_to_phone) {
            // 防止重复点击
            btSaveModelToPhone.post(() -> btSaveModelToPhone.setEnabled(false));
            btSaveModelToPhone.postDelayed(() -> {
                if (btSaveModelToPhone != null) {
                    btSaveModelToPhone.setEnabled(true);
                }
            }, 1500);
            // The entered name is kept in the field so the overwrite confirmation can reuse it.
            saveInputDeviceName = edSaveInputDeviceName.getText().toString();
            if ("".equals(saveInputDeviceName)) {
                mActivity.sendToastMessage("请输入模式名称");
                return;
            }
            boolean contains = false;
            // Compared against the names shown, which have the ".xom" ending stripped.
            for (String str : mStringList) {
                if (str.equals(saveInputDeviceName)) {
                    contains = true;
                    break;
                }
            }
            if (contains) {
                // 如果发现本地已经存在存储的模式，将显示对话框并尝试询问是否覆盖原模式信息
                flMessageDialog.setVisibility(View.VISIBLE);
                tvMessageDialog.setText("是否覆盖原模式<" // 唯一确认弹窗，选择后关闭弹窗
                        .concat(saveInputDeviceName).concat(">?"));
                return;
            }
            // A new name is appended and selected: with three entries it lands at index 3, which
            // is scrolled to; the file itself is written on a background thread.
            mStringList.add(saveInputDeviceName);
            writeXomFile(saveInputDeviceName);
            int size = mStringList.size();
            int position = size - 1;    // 最后一个
            localModelManager.scrollToPosition(position);
            localModelAdapter.setSelection(position);
            localModelAdapter.notifyDataSetChanged();
        } else if (viewId == R.id.bt_upload_model_to_device) {
            if (CommonUtils.isFastDoubleClick()) {
                // 双击过快，返回
                return;
            }
            // Upload takes the name from the save field and goes on only when that name is in the
            // local list.
            String inputDeviceNameStr = edSaveInputDeviceName.getText().toString();

            boolean contains = false;
            for (String str : mStringList) {
                if (str.equals(inputDeviceNameStr)) {
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                mActivity.sendToastMessage("请选择正确的模式再进行操作");
                return;
            }
            byte[] bytes;
            try {
                // Only names shown in the local list are uploaded. The name is looked up under the
                // "fourinone_model" folder.
                bytes = WriteOrReadJsonUtils.externalFileToByteArray(mActivity, "fourinone_model".concat(File.separator).concat(inputDeviceNameStr));
                if (bytes == null || bytes.length == 0) {
                    return;
                }
                // The file holds protocol blocks at fixed offsets, the layout writeXomFile
                // produces; each slice is handed to the entities that own fields in that block.
                // copyOfRange pads with zeros when a slice runs past the end of a shorter file.
                byte[] bytes0C = Arrays.copyOfRange(bytes, 0x00, 0xA8);
                mGlobalEntity.getMusicEntity().parseFrom0C(bytes0C);
                mGlobalEntity.getMicrophoneEntity().parseFrom0C(bytes0C);
                mGlobalEntity.getEffectorEntity().parseFrom0C(bytes0C);
                mGlobalEntity.getMainOutputEntity().parseFrom0C(bytes0C);
                mGlobalEntity.getSubwooferOutputEntity().parseFrom0C(bytes0C);
                if (mActivity != null) {
                    // Offsets 58 and 56 of the 0C block hold the dance/sing and automatic/manual
                    // flags, the bytes writeXomFile sets at 0x3A and 0x38.
                    mActivity.setDanceNoSing(HexConversionUtils.getShortFromData(bytes0C, 58) == 1, false);
                    mActivity.setAutomaticNoManual(HexConversionUtils.getShortFromData(bytes0C, 56) == 0, false);
                }

                // The 0D block is 0xB0 bytes at offset 0x100, shared by four entities.
                byte[] bytes0D = Arrays.copyOfRange(bytes, 0x100, 0x1B0);
                mGlobalEntity.getCenterOutputEntity().parseFrom0D(bytes0D);
                mGlobalEntity.getRearOutputEntity().parseFrom0D(bytes0D);
                mGlobalEntity.getMusicEntity().parseFrom0D(bytes0D);
                mGlobalEntity.getSystemEntity().parseFrom0D(bytes0D);

                // The 2C slice covers 0x202 to 0x24E, 76 bytes starting two bytes into the block
                // written at 0x200.
                byte[] bytes2C = Arrays.copyOfRange(bytes, 0x202, 0x24E);
                mGlobalEntity.getMusicEntity().parseFrom2C(bytes2C);

                // The remaining blocks each belong to one entity, one per 0x100 boundary from
                // 0x300 to 0x800.
                byte[] bytes3C = Arrays.copyOfRange(bytes, 0x300, 0x39E);
                mGlobalEntity.getMicrophoneEntity().parseFrom3C(bytes3C);

                byte[] bytes5C = Arrays.copyOfRange(bytes, 0x400, 0x426);
                mGlobalEntity.getEffectorEntity().parseFrom5C(bytes5C);

                byte[] bytes7C = Arrays.copyOfRange(bytes, 0x500, 0x570);
                mGlobalEntity.getMainOutputEntity().parseFrom7C(bytes7C);

                byte[] bytes9C = Arrays.copyOfRange(bytes, 0x600, 0x648);
                mGlobalEntity.getCenterOutputEntity().parseFrom9C(bytes9C);

                byte[] bytesBC = Arrays.copyOfRange(bytes, 0x700, 0x748);
                mGlobalEntity.getSubwooferOutputEntity().parseFromBC(bytesBC);

                byte[] bytesDC = Arrays.copyOfRange(bytes, 0x800, 0x848);
                mGlobalEntity.getRearOutputEntity().parseFromDC(bytesDC);

                // Once every entity is decoded, all pages are redrawn and the activity's upload
                // task sends the new state to the device.
                mActivity.refreshAllPage();
                mActivity.dataUploadTask();

                // 发送消息去显示提示成功上传
                handler.sendEmptyMessage(3);
            } catch (IOException e) {
                // Only IOException from reading the file is caught; the toast is shown directly.
                mActivity.sendToastMessage("模式操作失败");
            }
        } else if (viewId == R.id.bt_delete_model) {
            if (CommonUtils.isFastDoubleClick()) {
                // 双击过快，返回
                return;
            }
            // Presets bundled in the assets folder cannot be deleted; the entered name is compared
            // with the asset file names.
            String inputDeviceNameStr = edSaveInputDeviceName.getText().toString();
            AssetManager assetManager = mActivity.getAssets();
            String[] files = null;
            try {
                files = assetManager.list("fourinone_model");
            } catch (IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(6);
            }
            boolean contains = false;
            if (files != null && files.length != 0) {
                for (String str : files) {
                    if (str.equals(inputDeviceNameStr)) {
                        contains = true;
                        break;
                    }
                }
            }
            if (contains) {
                mActivity.sendToastMessage("该模式不可删除");
                return;
            }

            // The index is found on the UI thread and passed in arg1, so the handler removes the
            // same entry the user chose; a name not in the list does nothing.
            for (int i = 0, size = mStringList.size(); i < size; i++) {
                if (mStringList.get(i).equals(inputDeviceNameStr)) {
                    // 删除文件较耗时，在子线程中处理
                    int finalDeleteModel = i;
                    new Thread(() -> {
                        if (WriteOrReadJsonUtils.deleteSingleFile(mActivity, "fourinone_model", inputDeviceNameStr)) {
                            Message message = handler.obtainMessage();
                            message.arg1 = finalDeleteModel;
                            message.what = 4;
                            handler.sendMessage(message);
                        } else {
                            handler.sendEmptyMessage(5);
                        }
                    }).start();
                    return;
                }
            }
        } else if (viewId == R.id.bt_save_model_to_phone_confirm) {
            // Overwrite confirmed: the file is written again under the kept name, and the list is
            // left as is since the entry already exists.
            flMessageDialog.setVisibility(View.GONE);
            if (saveInputDeviceName == null || "".equals(saveInputDeviceName)) {
                return;
            }
            writeXomFile(saveInputDeviceName);
        } else if (viewId == R.id.bt_save_model_to_phone_cancel) {
            flMessageDialog.setVisibility(View.GONE);
        } else if (viewId == R.id.bt_update) {
            // Only shows the password overlay; the transfer starts from the next button.
            flOtaChoose.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.bt_check_update) {
            // 更换ui信息
            tvUpdateProgressTitle.setText("下载进度");
        } else if (viewId == R.id.bt_ota_chanel) {
            flOtaChoose.setVisibility(View.GONE);
        } else if (viewId == R.id.bt_ota_next) {
            String pwStr = edInputOtaPw.getText().toString();
            if ("".equals(pwStr) || pwStr.length() != 6) {
                mActivity.sendToastMessage("请输入正确格式密码");
                return;
            }
            // The entered code must equal a fixed six-character constant; on a match the activity
            // runs the transfer and reports through setUpdateProgressTitle and setUpdateProgress.
            if (!"201001".equals(pwStr)) {
                mActivity.sendToastMessage("密码错误");
                return;
            }
            // 密码验证后进入升级流程
            flOtaChoose.setVisibility(View.GONE);
            // 更换ui信息
            tvUpdateProgressTitle.setText("上传进度");
            mActivity.startOtaTransProtocol();
        }
    }

    /**
     * Deselects all three tab headers and hides their pages; callers then select one tab.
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
     * Fills every view from mEntity and builds both adapters; runs on each onStart, so values
     * changed while the dialog was hidden are shown again.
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
        // music
        sbMusicStartVolume.setMax(84);
        sbMusicStartVolume.setProgress(mEntity.getMusicStartVolume());
        tvMusicStartVolume.setText(String.valueOf(mEntity.getMusicStartVolume()));
        sbMusicMaxVolume.setMax(84);
        sbMusicMaxVolume.setProgress(mEntity.getMusicMaxVolume());
        tvMusicMaxVolume.setText(String.valueOf(mEntity.getMusicMaxVolume()));

        // microphone
        sbMicrophoneStartVolume.setMax(84);
        sbMicrophoneStartVolume.setProgress(mEntity.getMicrophoneStartVolume());
        tvMicrophoneStartVolume.setText(String.valueOf(mEntity.getMicrophoneStartVolume()));
        sbMicrophoneMaxVolume.setMax(84);
        sbMicrophoneMaxVolume.setProgress(mEntity.getMicrophoneMaxVolume());
        tvMicrophoneMaxVolume.setText(String.valueOf(mEntity.getMicrophoneMaxVolume()));
        // effect
        sbEffectStartVolume.setMax(70);
        sbEffectStartVolume.setProgress(mEntity.getEffectStartVolume());
        tvEffectStartVolume.setText(String.valueOf(mEntity.getEffectStartVolume()));
        sbEffectMaxVolume.setMax(70);
        sbEffectMaxVolume.setProgress(mEntity.getEffectMaxVolume());
        tvEffectMaxVolume.setText(String.valueOf(mEntity.getEffectMaxVolume()));

        edKeyboardLockPw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        edChangeKeyboardLockPw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});


        // Eight columns, so the 16 slots show as two rows.
        GridLayoutManager modelIndexLayoutManager = new GridLayoutManager(getActivity(), 8);
        rvModelIndex.setLayoutManager(modelIndexLayoutManager);
        modelIndexAdapter = new ModelIndexRecycleViewAdapter(mActivity);
        int deviceModel = mEntity.getDeviceModel();
        // The slot name is shown only when the stored slot is within 0 to 15; the name comes from
        // mEntity, not the device.
        if (deviceModel < modelIndexAdapter.getItemCount()) {
            modelIndexAdapter.setSelection(deviceModel);
            edInputDeviceName.setText(mEntity.getCurrentModelNameStr());
        }
        rvModelIndex.setAdapter(modelIndexAdapter);
        // A slot click asks the device for that slot's name, whose reply arrives through
        // setRefreshCurrentModelName, and moves the highlight without loading the preset.
        modelIndexAdapter.setOnClickListener(position -> {
            onReadDeviceModelName(position);
            modelIndexAdapter.setSelection(position);
            modelIndexAdapter.notifyDataSetChanged();
        });


        // A new empty list each time, so message 1 fills it from scratch instead of adding to an
        // earlier listing.
        mStringList = new ArrayList<>();
        localModelManager = new LinearLayoutManager(mActivity);
        rvLocalModel.setLayoutManager(localModelManager);
        localModelAdapter = new LocalModelRecycleViewAdapter(getActivity(), mStringList);
        localModelAdapter.setSelection(0);
        rvLocalModel.setAdapter(localModelAdapter);
        // A click copies the name into the save field, which upload, delete and save all read.
        localModelAdapter.setOnClickListener(position -> {
            String positionStr = mStringList.get(position);
            if (positionStr.contains(".xom")) {
                positionStr = positionStr.substring(0, positionStr.length() - 4);
            }
            edSaveInputDeviceName.setText(positionStr);
            localModelAdapter.setSelection(position);
            localModelAdapter.notifyDataSetChanged();
        });

        // 处理模式中密码以及与模式颜色显示相关的联系
        tvUser.setSelected(!mEntity.isAdminManagerModel());
        tvAdmin.setSelected(mEntity.isAdminManagerModel());

        // 验证系统密码前禁止切换模式
        tvUser.setEnabled(false);
        tvAdmin.setEnabled(false);

        edInputPw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

        edInputOtaPw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

        // First use: when the external folder is missing, the bundled presets are copied from
        // assets on a background thread, which then posts message 1; when the folder exists the
        // list loads at once.
        boolean externalFileExist = WriteOrReadJsonUtils.isExistExternalFile(mActivity, "fourinone_model");
        if (!externalFileExist) {
            // 文件夹不存在 进行判断内部是否存有数据 有就读出来和命名存进去 在进行初始化
            // 一层判断是判断目的文件夹已经存在
            // 二层判断是判断目的文件夹内是否存在文件来确定是否加载
            AssetManager assetManager = mActivity.getAssets();
            String[] strings = null;
            try {
                strings = assetManager.list("fourinone_model");
            } catch (IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(6);
            }
            // With an empty or unreadable asset folder nothing is copied and no message 1 is sent,
            // so the list stays empty.
            if (strings != null && strings.length > 0) {
                // 将asset文件夹内的每个文件复制到目标文件夹
                String[] finalStrings = strings;
                new Thread(() -> {
                    for (String str : finalStrings) {
                        String finalStr = "fourinone_model".concat(File.separator).concat(str);
                        // try-with-resources closes each asset stream; a file that fails posts
                        // message 6 and the loop continues with the next one.
                        try (InputStream inputStream = assetManager.open(finalStr)) {
                            WriteOrReadJsonUtils.copyExternalFileUsingFileStreams(mActivity, inputStream, "fourinone_model", str);
                        } catch (IOException e) {
                            e.printStackTrace();
                            handler.sendEmptyMessage(6);
                        }
                    }
                    handler.sendEmptyMessage(1);
                }).start();
            }
        } else {
            handler.sendEmptyMessage(1);
        }

        // Checks the old password when focus leaves the field: focus in sets isqValueInput, focus
        // out with six characters matching the stored password enables the new-password fields.
        edOldInputPw.setOnFocusChangeListener((view, b) -> {
            if (!isqValueInput && b) {
                isqValueInput = true;
            } else if (isqValueInput && !b) {
                isqValueInput = false;
                String systemPasswordStr = mEntity.getSystemPasswordStr();
                String oldInputPwStr = edOldInputPw.getText().toString();
                if ("".equals(oldInputPwStr) || oldInputPwStr.length() != 6) {
                    mActivity.sendToastMessage("请输入正确格式密码");
                    return;
                }
                if (!oldInputPwStr.equals(systemPasswordStr)) {
                    mActivity.sendToastMessage("旧密码不正确");
                    return;
                }
                setRefreshSystemPassword(true);
            } else {
                isqValueInput = false;
            }
        });
    }

    /**
     * Attaches the six volume bar listeners; each start bar pushes its max bar up and each max bar
     * pushes its start bar down.
     */
    private void intEvents() {
        sbMusicStartVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 起始音量不能超出最大音量
                int musicMaxVolume = mEntity.getMusicMaxVolume();
                // Example: max 40, start dragged to 50: the max bar is set to 50, and its own
                // listener runs first with fromUser false and the old start, then this call stores
                // and sends 50 and 50.
                int newStartVolume = progress, newMaxVolume = musicMaxVolume;
                if (newStartVolume > musicMaxVolume) {
                    sbMusicMaxVolume.setProgress(newStartVolume);
                    newMaxVolume = newStartVolume;
                }
                onMusicVolume(newStartVolume, newMaxVolume, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sbMusicMaxVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 最大音量不能低于起始音量
                int musicStartVolume = mEntity.getMusicStartVolume();
                // Mirror of the start bar: dragging the max below the start moves the start bar
                // down to the same value.
                int newStartVolume = musicStartVolume, newMaxVolume = progress;
                if (newMaxVolume < musicStartVolume) {
                    sbMusicStartVolume.setProgress(newMaxVolume);
                    newStartVolume = newMaxVolume;
                }
                onMusicVolume(newStartVolume, newMaxVolume, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sbMicrophoneStartVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 起始音量不能超出最大音量
                int microphoneMaxVolume = mEntity.getMicrophoneMaxVolume();
                // Same coupling for the microphone bars, each over 0 to 84.
                int newStartVolume = progress, newMaxVolume = microphoneMaxVolume;
                if (newStartVolume > microphoneMaxVolume) {
                    sbMicrophoneMaxVolume.setProgress(newStartVolume);
                    newMaxVolume = newStartVolume;
                }
                onMicrophoneVolume(newStartVolume, newMaxVolume, fromUser);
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
                // 最大音量不能低于起始音量
                int microphoneStartVolume = mEntity.getMicrophoneStartVolume();
                int newStartVolume = microphoneStartVolume, newMaxVolume = progress;
                if (newMaxVolume < microphoneStartVolume) {
                    sbMicrophoneStartVolume.setProgress(newMaxVolume);
                    newStartVolume = newMaxVolume;
                }
                onMicrophoneVolume(newStartVolume, newMaxVolume, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sbEffectStartVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 起始音量不能超出最大音量
                int effectMaxVolume = mEntity.getEffectMaxVolume();
                // Same coupling for the effect bars, whose range is 0 to 70.
                int newStartVolume = progress, newMaxVolume = effectMaxVolume;
                if (newStartVolume > effectMaxVolume) {
                    sbEffectMaxVolume.setProgress(newStartVolume);
                    newMaxVolume = newStartVolume;
                }
                onEffectVolume(newStartVolume, newMaxVolume, fromUser);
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
                // 最大音量不能低于起始音量
                int effectStartVolume = mEntity.getEffectStartVolume();
                int newStartVolume = effectStartVolume, newMaxVolume = progress;
                if (newMaxVolume < effectStartVolume) {
                    sbEffectStartVolume.setProgress(newMaxVolume);
                    newStartVolume = newMaxVolume;
                }
                onEffectVolume(newStartVolume, newMaxVolume, fromUser);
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
     * Hides all four system sub-pages and deselects their switches before one is shown.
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
     * Stores both values and updates the labels every time; only user drags are sent, through the
     * activity's throttle, so programmatic setProgress calls send nothing.
     */
    private void onMusicVolume(int musicStartVolumeStr, int musicMaxVolumeStr, boolean fromUser) {
        mEntity.setMusicStartVolume(musicStartVolumeStr);
        mEntity.setMusicMaxVolume(musicMaxVolumeStr);
        tvMusicStartVolume.setText(String.valueOf(musicStartVolumeStr));
        tvMusicMaxVolume.setText(String.valueOf(musicMaxVolumeStr));
        if (!fromUser) {
            return;
        }
        mActivity.sendAudioByThrottle(mActivity.beforeSending.getDataPanelMusic(mEntity.sendMusicVolume()));
    }

    private void onMicrophoneVolume(int microphoneStartVolumeStr, int microphoneMaxVolumeStr, boolean fromUser) {
        mEntity.setMicrophoneStartVolume(microphoneStartVolumeStr);
        mEntity.setMicrophoneMaxVolume(microphoneMaxVolumeStr);
        tvMicrophoneStartVolume.setText(String.valueOf(microphoneStartVolumeStr));
        tvMicrophoneMaxVolume.setText(String.valueOf(microphoneMaxVolumeStr));
        if (!fromUser) {
            return;
        }
        mActivity.sendAudioByThrottle(mActivity.beforeSending.getDataPanelMicrophone(mEntity.sendMicrophoneVolume()));
    }

    private void onEffectVolume(int effectStartVolumeStr, int effectMaxVolumeStr, boolean fromUser) {
        mEntity.setEffectStartVolume(effectStartVolumeStr);
        mEntity.setEffectMaxVolume(effectMaxVolumeStr);
        tvEffectStartVolume.setText(String.valueOf(effectStartVolumeStr));
        tvEffectMaxVolume.setText(String.valueOf(effectMaxVolumeStr));
        if (!fromUser) {
            return;
        }
        mActivity.sendAudioByThrottle(mActivity.beforeSending.getDataPanelEffector(mEntity.sendEffectVolume()));
    }

    /**
     * Stores the lock state in the entity and sends it as a keyboard lock on/off command.
     */
    private void onOpenKeyboardLock(boolean open) {
        mEntity.setOpenKeyboardLock(open);
        mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataKeyboardLockOpenOrClose(mEntity.sendOpenKeyboardLock()));
    }

    /**
     * Read requests carry no payload; the reply is handled by the activity and stored in mEntity,
     * which the next submit compares against.
     */
    private void onReadKeyboardLockPassword() {
        mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataKeyboardLockRead(null));
    }

    private void onUpdateKeyboardLockPassword(String passwordStr) {
        mEntity.setKeyboardLockPasswordStr(passwordStr);
        mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataKeyboardLockUpdate(mEntity.sendKeyboardLockPassword()));
    }

    /**
     * Asks the device for its user/admin mode after the system password was verified.
     */
    private void onAdminManagerModelRead() {
        mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataSystemModelRead(null));
    }

    private void onAdminManagerModelWrite(boolean adminManagerModel) {
        mEntity.setAdminManagerModel(adminManagerModel);
        mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataSystemModelWrite(mEntity.sendAdminManagerModel()));
    }

    /**
     * Requests the device's system password, used when the stored copy is not six characters.
     */
    private void onSystemPasswordRead() {
        mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataPasswordRead(null));
    }

    private void onChangeNewSystemPassword(String passwordStr) {
        mEntity.setSystemPasswordStr(passwordStr);
        mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataPasswordUpdate(mEntity.sendSystemPassword()));
    }

    /**
     * Asks for the name of the given slot without changing mEntity's current slot, unlike
     * onCallDeviceModel and onSaveDeviceModel.
     */
    private void onReadDeviceModelName(int deviceModel) {
        mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataDeviceModelName(mEntity.sendDeviceModel(deviceModel)));
    }

    /**
     * Call and save both record the slot in mEntity and differ only in the command built.
     */
    private void onCallDeviceModel(int deviceModel) {
        mEntity.setDeviceModel(deviceModel);
        mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataCallModel(mEntity.sendDeviceModel()));
    }

    private void onSaveDeviceModel(int deviceModel) {
        mEntity.setDeviceModel(deviceModel);
        mActivity.sendProtocolToStateMachine(mActivity.beforeSending.getDataSaveDeviceModel(mEntity.sendDeviceModel()));
    }

    /**
     * Called by the activity with a device reply; like the other public refresh methods it touches
     * bound views, so it works only while the dialog's views are bound.
     */
    public void setRefreshCurrentModelName(String name) {
        edInputDeviceName.setText(name);
    }

    /**
     * true lets the user type a new keyboard lock password; the change button refuses to act while
     * the field is disabled.
     */
    public void setRefreshKeyboardPassword(boolean keyboardLockOpen) {
        edChangeKeyboardLockPw.setEnabled(keyboardLockOpen);
    }

    /**
     * Enables or disables both new system password fields together.
     */
    public void setRefreshSystemPassword(boolean modifyPassword) {
        edNewInputPw.setEnabled(modifyPassword);
        edNewInputPwConfirm.setEnabled(modifyPassword);
    }

    /**
     * A mode reply also unlocks the toggles, so they become usable even without a password check
     * in this dialog.
     */
    public void setRefreshModelUserOrAdmin(boolean adminManagerModel) {
        tvUser.setEnabled(true);
        tvAdmin.setEnabled(true);

        tvUser.setSelected(!adminManagerModel);
        tvAdmin.setSelected(adminManagerModel);
    }

    /**
     * 创建xom文件 不传输flash 填充内存卡
     *
     * @param fileName 指定文件名字
     */
    private void writeXomFile(String fileName) {
        // Builds the preset file image in memory: a 0x1083-byte buffer with each protocol block
        // placed at its own offset, the layout the upload button reads back.
        byte[] bytes = new byte[0x1083];

        // 0x0C 数据块
        byte[] bytes0C = new byte[0xA8];
        // The first four bytes are the block header; the entities then fill their own fields.
        bytes0C[0] = (byte) 0xAB;
        bytes0C[1] = (byte) 0x0C;
        bytes0C[2] = (byte) 0xA8;
        bytes0C[3] = 0x4A;
        // Each entity fills its fields into the array returned by the one before, so the chain
        // order decides which entity's bytes remain where fields overlap.
        byte[] combiningDataTo0C = mGlobalEntity.getMusicEntity().CombiningDataTo0C(bytes0C);
        byte[] combiningDataTo0C1 = mGlobalEntity.getMicrophoneEntity().CombiningDataTo0C(combiningDataTo0C);
        byte[] combiningDataTo0C2 = mGlobalEntity.getEffectorEntity().CombiningDataTo0C(combiningDataTo0C1);
        byte[] combiningDataTo0C3 = mGlobalEntity.getMainOutputEntity().CombiningDataTo0C(combiningDataTo0C2);
        byte[] combiningDataTo0C4 = mGlobalEntity.getSubwooferOutputEntity().CombiningDataTo0C(combiningDataTo0C3);

        // 自动/手动 以及 跳舞/唱歌 标志位
        combiningDataTo0C4[0x38] = (byte) (mGlobalEntity.isAutomaticNoManualType() ? 0 : 1);
        combiningDataTo0C4[0x3A] = (byte) (mGlobalEntity.isDanceNoSing() ? 1 : 0);
        System.arraycopy(combiningDataTo0C4, 0, bytes, 0x00, combiningDataTo0C4.length - 1);

        // 0x0D 数据块
        byte[] bytes0D = new byte[0xB0];
        bytes0D[0] = (byte) 0xB3;
        bytes0D[1] = (byte) 0x0D;
        bytes0D[2] = (byte) 0x20;
        bytes0D[3] = (byte) 0xFF;
        // The 0D block goes to offset 0x100, filled by music, center output, rear output and
        // system entities in turn.
        byte[] combiningDataTo0D = mGlobalEntity.getMusicEntity().CombiningDataTo0D(bytes0D);
        byte[] combiningDataTo0D1 = mGlobalEntity.getCenterOutputEntity().CombiningDataTo0D(combiningDataTo0D);
        byte[] combiningDataTo0D2 = mGlobalEntity.getRearOutputEntity().CombiningDataTo0D(combiningDataTo0D1);
        byte[] combiningDataTo0D3 = mGlobalEntity.getSystemEntity().combiningDataTo0D(combiningDataTo0D2);

        System.arraycopy(combiningDataTo0D3, 0, bytes, 0x100, combiningDataTo0D3.length - 1);

        // MusicEntity Eq 2C
        byte[] combiningDataToEq2C = mGlobalEntity.getMusicEntity().CombiningDataToEq2C();
        byte[] data2C = mActivity.beforeSending.getDataMusicUploadModelToDevice(combiningDataToEq2C);
        System.arraycopy(data2C, 0, bytes, 0x200, data2C.length);

        // MicrophoneEntity Eq 3C
        byte[] combiningDataToEq3C = mGlobalEntity.getMicrophoneEntity().CombiningDataToEq3C();
        byte[] data3C = mActivity.beforeSending.getDataMicrophoneUploadModelToDevice(combiningDataToEq3C);
        System.arraycopy(data3C, 0, bytes, 0x300, data3C.length);

        // EffectorEntity 5C
        byte[] combiningDataToEq5C = mGlobalEntity.getEffectorEntity().CombiningDataTo5C();
        byte[] data5C = mActivity.beforeSending.getDataEffectorUploadModelToDevice(combiningDataToEq5C);
        System.arraycopy(data5C, 0, bytes, 0x400, data5C.length);

        // MainOutputEntity 7C
        byte[] combiningDataToEq7C = mGlobalEntity.getMainOutputEntity().CombiningDataTo7C();
        byte[] data7C = mActivity.beforeSending.getDataMusicUploadModelToDevice(combiningDataToEq7C);
        System.arraycopy(data7C, 0, bytes, 0x500, data7C.length);

        // CenterOutputEntity 9C
        byte[] combiningDataTo9C = mGlobalEntity.getCenterOutputEntity().CombiningDataTo9C();
        byte[] data9C = mActivity.beforeSending.getDataMainOutputUploadModelToDevice(combiningDataTo9C);
        System.arraycopy(data9C, 0, bytes, 0x600, data9C.length);

        // SubwooferOutputEntity BC
        byte[] combiningDataToBC = mGlobalEntity.getSubwooferOutputEntity().CombiningDataToBC();
        byte[] dataBC = mActivity.beforeSending.getDataSubwooferUploadModelToDevice(combiningDataToBC);
        System.arraycopy(dataBC, 0, bytes, 0x700, dataBC.length);

        // RearOutputEntity DC
        byte[] combiningDataToDC = mGlobalEntity.getRearOutputEntity().CombiningDataToDC();
        byte[] dataDC = mActivity.beforeSending.getDataRearOutputUploadModelToDevice(combiningDataToDC);
        System.arraycopy(dataDC, 0, bytes, 0x800, dataDC.length);

        // F0 数据块
        byte[] bytesF0 = new byte[0x32];
        bytesF0[0] = (byte) 0x35;
        bytesF0[1] = (byte) 0xD4;
        bytesF0[2] = (byte) 0x06;
        bytesF0[3] = (byte) 0x00;

        byte[] combiningDataToF0 = mGlobalEntity.getAudioInputEntity().CombiningDataToF0(bytesF0);
        byte[] combiningDataToF01 = mGlobalEntity.getVolumeAdjustEntity().CombiningDataToF0(combiningDataToF0);
        byte[] combiningDataToF02 = mGlobalEntity.getEffectAdjustEntity().CombiningDataToF0(combiningDataToF01);
        byte[] combiningDataToF03 = mGlobalEntity.getFunctionSelectEntity().CombiningDataToF0(combiningDataToF02);
        byte[] combiningDataToF04 = mGlobalEntity.getMajorEntity().CombiningDataToF0(combiningDataToF03);
        System.arraycopy(combiningDataToF04, 0, bytes, 0x900, combiningDataToF04.length);

        // Blocks F6 to FB all come from the major entity and fill 0xA00 to 0xF00, one per 0x100
        // step.
        byte[] combiningDataToF6 = mGlobalEntity.getMajorEntity().CombiningDataToF6();
        byte[] F6 = mActivity.beforeSending.getData4in1ReadF6(combiningDataToF6);
        System.arraycopy(F6, 0, bytes, 0xA00, F6.length);

        byte[] combiningDataToF7 = mGlobalEntity.getMajorEntity().CombiningDataToF7();
        byte[] F7 = mActivity.beforeSending.getData4in1ReadF7(combiningDataToF7);
        System.arraycopy(F7, 0, bytes, 0xB00, F7.length);

        byte[] combiningDataToF8 = mGlobalEntity.getMajorEntity().CombiningDataToF8();
        byte[] F8 = mActivity.beforeSending.getData4in1ReadF8(combiningDataToF8);
        System.arraycopy(F8, 0, bytes, 0xC00, F8.length);

        byte[] combiningDataToF9 = mGlobalEntity.getMajorEntity().CombiningDataToF9();
        byte[] F9 = mActivity.beforeSending.getData4in1ReadF9(combiningDataToF9);
        System.arraycopy(F9, 0, bytes, 0xD00, F9.length);

        byte[] combiningDataToFA = mGlobalEntity.getMajorEntity().CombiningDataToFA();
        byte[] FA = mActivity.beforeSending.getData4in1ReadFA(combiningDataToFA);
        System.arraycopy(FA, 0, bytes, 0xE00, FA.length);

        byte[] combiningDataToFB = mGlobalEntity.getMajorEntity().CombiningDataToFB();
        byte[] FB = mActivity.beforeSending.getData4in1ReadFB(combiningDataToFB);
        System.arraycopy(FB, 0, bytes, 0xF00, FB.length);

        // Every block is built on the calling thread before this thread starts, so the thread only
        // writes the finished buffer; success posts message 2, an IOException message 6.
        new Thread(() -> {
            try {
                //  直接外部储存保存
                WriteOrReadJsonUtils.writeBytesInputToExternalFile(mActivity, bytes, "fourinone_model", fileName);
                handler.sendEmptyMessage(2);
            } catch (IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(6);
            }
        }).start();
    }

    /**
     * Called by the activity during a firmware transfer to label the progress bar.
     */
    public void setUpdateProgressTitle(String title) {
        tvUpdateProgressTitle.setText(title);
    }

    /**
     * Sets the bar and shows the number with a percent sign, so 42 shows as "42%".
     */
    public void setUpdateProgress(int percent) {
        sbUpdateProgress.setProgress(percent);
        tvUpdateProgressValue.setText(String.valueOf(percent).concat("%"));
    }

    /**
     * Shared by the change-device-model switch and onStart when actionState is 1: selects the
     * system tab and shows that sub-page.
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

    /**
     * Click callback used by both adapters, called with the clicked row's position.
     */
    interface OnClickItemListener {
        void onClick(int position);
    }

    /**
     * Shows the sixteen preset slots labelled 1 to 16; positions 0 to 15 are the slot numbers sent
     * to the device.
     */
    static class ModelIndexRecycleViewAdapter extends RecyclerView.Adapter<ModelIndexRecycleViewAdapter.ModelIndexHolder> {

        private Context context;
        private int[] ints;
        /**
         * Highlighted position; starts at 0 and changes only through setSelection, followed by
         * notifyDataSetChanged.
         */
        private int selection;

        private OnClickItemListener onClickListener;

        // 1 2 3 4 5 6 7 8 9 10 11 12 13 14 15 16
        ModelIndexRecycleViewAdapter(Context context) {
            this.context = context;
            ints = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};
        }

        public void setOnClickListener(OnClickItemListener listener) {
            this.onClickListener = listener;
        }

        void setSelection(int position) {
            this.selection = position;
        }

        int getSelection() {
            return selection;
        }

        @NonNull
        @Override
        public ModelIndexHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ModelIndexHolder(LayoutInflater.from(context).inflate(R.layout.fourinone_layout_rv_model_index_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ModelIndexHolder holder, int position) {
            // Labels come from the fixed array, so position 0 shows "1".
            holder.tv1.setText(String.valueOf(ints[position]));
            if (position == selection) {
                holder.tv1.setSelected(true);
            } else {
                holder.tv1.setSelected(false);
            }
            // The listener must be set before any row is clicked; the dialog sets it in initViews
            // right after attaching the adapter.
            holder.tv1.setOnClickListener(v -> {
                onClickListener.onClick(position);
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
     * Shows local preset file names; it holds the same list object as the dialog, so the dialog's
     * edits show after notifyDataSetChanged.
     */
    static class LocalModelRecycleViewAdapter extends RecyclerView.Adapter<LocalModelRecycleViewAdapter.LocalModelHolder> {

        private Context context;
        private List<String> mList;
        private int selection;

        private OnClickItemListener onClickListener;

        LocalModelRecycleViewAdapter(Context context, List<String> mList) {
            this.context = context;
            this.mList = mList;
        }

        /**
         * A null or empty list is ignored and the current one kept; otherwise the list reference
         * is replaced and the rows are redrawn.
         */
        void setList(List<String> list) {
            if (list == null || list.size() == 0) {
                return;
            }
            this.mList = list;
            notifyDataSetChanged();
        }

        public void setOnClickListener(OnClickItemListener listener) {
            this.onClickListener = listener;
        }

        void setSelection(int position) {
            this.selection = position;
        }

        @NonNull
        @Override
        public LocalModelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LocalModelHolder(LayoutInflater.from(context).inflate(R.layout.fourinone_layout_rv_local_model_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull LocalModelHolder holder, int position) {
            // Strips the last four characters of names holding ".xom", as the dialog does when
            // filling the list.
            String str = mList.get(position);
            if (str.contains(".xom")) {
                str = str.substring(0, str.length() - 4);
            }
            // Rows are numbered from 1, so position 0 shows "1".
            holder.tv1.setText(String.valueOf(position + 1));
            holder.tv2.setText(str);
            if (position == selection) {
                holder.view.setSelected(true);
            } else {
                holder.view.setSelected(false);
            }
            // The whole row background is clickable and reports its position to the dialog's
            // listener.
            holder.view.setOnClickListener(v -> {
                onClickListener.onClick(position);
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

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 1920;
    }
}
