/*
 * Runs the main control screen for an audio processor that is reached through a bound service.
 * Button, slider and dialog handlers write values into the shared mGlobalEntity and frame them as
 * small byte commands. Those commands go straight to the service Messenger, through the
 * presenter's throttle, or into SendProtocolStateMachine. Replies arrive in MessengerHandler,
 * whose data messages are parsed by ReviewDataAfterCompareImp and dispatched to the review*
 * callbacks. Those callbacks form read chains: each parses its block, pushes it into the page
 * fragments, shows a load percentage and queues the next read on timingTaskThreadPool. Sharing
 * writes the whole configuration to a file, uploads it to object storage, and turns clipboard
 * codes back into downloads.
 */
package cn.jaltevio.fourinone.mvp.ui.activity;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.BindView;
import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.app.protocol.PrepareDataBeforeSending;
import cn.jaltevio.fourinone.app.protocol.ReviewDataAfterCompare;
import cn.jaltevio.fourinone.app.protocol.ReviewDataAfterCompareImp;
import cn.jaltevio.fourinone.app.utils.SendProtocolStateMachine;
import cn.jaltevio.fourinone.app.utils.ToastUtil;
import cn.jaltevio.fourinone.mvp.contract.UserContract;
import cn.jaltevio.fourinone.mvp.model.entity.EqPoints;
import cn.jaltevio.fourinone.mvp.model.entity.GlobalEntity;
import cn.jaltevio.fourinone.mvp.model.entity.OssAliStsEntity;
import cn.jaltevio.fourinone.mvp.presenter.MajorPresenter;
import cn.jaltevio.fourinone.mvp.ui.adapter.AudioFragmentAdapter;
import cn.jaltevio.fourinone.mvp.ui.constant.ErrorConstant;
import cn.jaltevio.fourinone.mvp.ui.fragment.AudioInputFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.BootParametersFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.CenterOutputFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.EffectAdjustFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.EffectorFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.FunctionSelectFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.MainOutputFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.MicrophoneFragment2;
import cn.jaltevio.fourinone.mvp.ui.fragment.MusicFragment2;
import cn.jaltevio.fourinone.mvp.ui.fragment.RearOutputFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.SubwooferFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.VoiceTubeVolumeFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.VolumeAdjustFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.PasswordVerifyDialog;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.SimpleOperationDialogFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.SystemCommonDialog;
import cn.jaltevio.fourinone.mvp.ui.widgets.MoveImageView;
import cn.jaltevio.fourinone.mvp.ui.widgets.NoSlipViewPager;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.jess.arms.base.BaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import javax.inject.Inject;
import me.jessyan.autosize.internal.CustomAdapt;
import timber.log.Timber;
import android.content.Intent;
import android.provider.Settings;
import butterknife.OnClick;
import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.AutomatedTestDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.PopupWindow;
import cn.com.jaltevio.commonres.utils.DialogProgressHelper;
import cn.jaltevio.fourinone.mvp.model.entity.AudioInputEntity;
import cn.jaltevio.fourinone.mvp.model.entity.BootParametersEntity;
import cn.jaltevio.fourinone.mvp.model.entity.EffectAdjustEntity;
import cn.jaltevio.fourinone.mvp.model.entity.FunctionSelectEntity;
import cn.jaltevio.fourinone.mvp.model.entity.MajorEntity;
import cn.jaltevio.fourinone.mvp.model.entity.MicrophoneEntity;
import cn.jaltevio.fourinone.mvp.model.entity.MusicEntity;
import cn.jaltevio.fourinone.mvp.model.entity.VolumeAdjustEntity;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.BottomSaveHintDialog;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.app.EventBusMessageEventInfo;
import cn.jaltevio.fourinone.mvp.model.entity.SystemEntity;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.MajorControlDialog;
import com.umeng.socialize.ShareAction;
import org.simple.eventbus.EventBus;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;
import cn.jaltevio.fourinone.di.component.DaggerUserComponent;
import cn.jaltevio.fourinone.mvp.model.entity.CenterOutputEntity;
import cn.jaltevio.fourinone.mvp.model.entity.EffectorEntity;
import cn.jaltevio.fourinone.mvp.model.entity.MainOutputEntity;
import cn.jaltevio.fourinone.mvp.model.entity.RearOutputEntity;
import cn.jaltevio.fourinone.mvp.model.entity.SubwooferOutputEntity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import cn.jaltevio.fourinone.app.protocol.PrepareDataBeforeSendingImp;
import com.jess.arms.integration.EventBusManager;
import com.umeng.socialize.UMShareAPI;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import android.text.TextUtils;
import androidx.annotation.NonNull;
import cn.jaltevio.fourinone.app.service.SppConnectService;
import cn.jaltevio.fourinone.mvp.model.entity.ShareXomConfigEntity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;
import java.util.Arrays;
import cn.jaltevio.fourinone.app.utils.WriteOrReadJsonUtils;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import cn.com.jaltevio.commonsdk.http.Api;
import cn.jaltevio.fourinone.app.protocol.Protocol;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.DateUtil;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import cn.jaltevio.fourinone.app.utils.PatternUtils;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import java.lang.ref.WeakReference;

public class MajorActivity extends BaseActivity<MajorPresenter> implements
        UserContract.View, SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare, CustomAdapt {

    public static final String HELP_DIALOG_TAG = "HELP_DIALOG_TAG";
    private static final String LOG_TAG = "MajorActivity";
    /**
     * Filled by the Dagger component built in setupActivityComponent, together with the two
     * RecyclerView fields below. getRxPermissions hands this instance out through the view
     * contract, and getRxPermissionsSuccess, when called, binds SppConnectService.
     */
    @Inject
    RxPermissions mRxPermissions;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    RecyclerView.Adapter mAdapter;
    /**
     * The page-tab branches of onClickViewForAction toggle these bottom bars as a group. Those
     * branches always hide the music, microphone, effect-adjust and boot-parameter bars, and only
     * ever make bottomLayout6 or bottomLayout7 visible.
     */
    @BindView(R.id.ll_bottom_function2)
    LinearLayout musicBottomLayout;
    @BindView(R.id.ll_bottom_function3)
    LinearLayout microphoneBottomLayout;
    @BindView(R.id.ll_bottom_function5)
    LinearLayout effectAdjustBottomLayout;
    @BindView(R.id.ll_bottom_function6)
    LinearLayout bottomLayout6;
    @BindView(R.id.ll_bottom_function7)
    LinearLayout bottomLayout7;
    @BindView(R.id.ll_bottom_function4)
    ConstraintLayout bootParametersBottomLayout;
    /**
     * Status text on the connecting overlay. The read-chain callbacks overwrite it with a load
     * percentage as each device block arrives, and the connection cases in MessengerHandler
     * replace it with failure texts.
     */
    @BindView(R.id.mask_str)
    TextView maskStr;

    /**
     * Full-screen overlay shown while connecting, loading or restoring. Its id is in the click
     * list with an empty branch, so taps on it are consumed. It is hidden 500 milliseconds after
     * going offline, or 1000 milliseconds after the last block of a read chain is parsed.
     */
    @BindView(R.id.mask_connecting)
    View maskConnecting;
    @BindView(R.id.major_content)
    ViewGroup majorContent;
    /**
     * Hidden by restoringData when the restore overlay is shown.
     */
    @BindView(R.id.mask_attention)
    ViewGroup maskAttention;
    @BindView(R.id.progressBar)
    ContentLoadingProgressBar progressBar;
    /**
     * Pager whose indices follow mList as built in initViews: 0 music, 1 microphone, 2 audio
     * input, 3 volume adjust, 4 voice tube, 5 effect adjust, 6 function select, 7 boot parameters.
     * Tab buttons and the reconnect path in the handler select pages by these indices.
     */
    @BindView(R.id.view_pager)
    NoSlipViewPager mViewPager;
    /**
     * Message panel for connection trouble. MessengerHandler shows it with a text and with either
     * the Bluetooth-settings button or the close button. The offline, settings and close buttons
     * hide it again.
     */
    @BindView(R.id.fl_message_prompt)
    View flMessageDialog;
    @BindView(R.id.tv_message_title)
    TextView tvMessageTitle;

    /**
     * Five effect preset buttons; clickSetEffectAndSend and initEffectAdjustBottomTag keep exactly
     * one of them selected.
     */
    @BindView(R.id.tv_effect_adjust_fun_0)
    TextView effectAdjustFun0;
    @BindView(R.id.tv_effect_adjust_fun_1)
    TextView effectAdjustFun1;
    @BindView(R.id.tv_effect_adjust_fun_2)
    TextView effectAdjustFun2;
    @BindView(R.id.tv_effect_adjust_fun_3)
    TextView effectAdjustFun3;
    @BindView(R.id.tv_effect_adjust_fun_4)
    TextView effectAdjustFun4;
    /**
     * Six microphone EQ preset buttons, index 0 being the custom slot. The click branches and
     * initMusicMirBottomTag select exactly one before applying the preset.
     */
    @BindView(R.id.tv_microphone_fun_0)
    TextView microphoneFun0;
    @BindView(R.id.tv_microphone_fun_1)
    TextView microphoneFun1;
    @BindView(R.id.tv_microphone_fun_2)
    TextView microphoneFun2;
    @BindView(R.id.tv_microphone_fun_3)
    TextView microphoneFun3;
    @BindView(R.id.tv_microphone_fun_4)
    TextView microphoneFun4;
    @BindView(R.id.tv_microphone_fun_5)
    TextView microphoneFun5;
    /**
     * Six music EQ preset buttons, index 0 being the custom slot, handled the same way as the
     * microphone set.
     */
    @BindView(R.id.tv_music_fun_0)
    TextView musicFun0;
    @BindView(R.id.tv_music_fun_1)
    TextView musicFun1;
    @BindView(R.id.tv_music_fun_2)
    TextView musicFun2;
    @BindView(R.id.tv_music_fun_3)
    TextView musicFun3;
    @BindView(R.id.tv_music_fun_4)
    TextView musicFun4;
    @BindView(R.id.tv_music_fun_5)
    TextView musicFun5;
    /**
     * Numeric labels beside the three volume sliders. The seek-bar listeners and the volume dialog
     * callbacks write the clamped value here.
     */
    @BindView(R.id.tv_music_volume)
    TextView tvMusic;
    @BindView(R.id.tv_microphone_volume)
    TextView tvMicrophone;
    @BindView(R.id.tv_effector_volume)
    TextView tvEffector;
    /**
     * Three quick-mode buttons. initBottomTag selects one and records it in
     * mBottomBtnRepetitionClick, so a second tap on the selected button sends nothing.
     */
    @BindView(R.id.tv_bottom_function6_btn0)
    TextView tvBottomLayout6Btn0;
    @BindView(R.id.tv_bottom_function6_btn1)
    TextView tvBottomLayout6Btn1;
    @BindView(R.id.tv_bottom_function6_btn2)
    TextView tvBottomLayout6Btn2;
    /**
     * Three buttons for the boot-parameter bottom pattern, selected by initBootParamsBottomTag.
     * Choosing one only edits BootParametersEntity until a save button sends the block.
     */
    @BindView(R.id.tv_bottom_function7_btn0)
    TextView tvBottomLayout7Btn0;
    @BindView(R.id.tv_bottom_function7_btn1)
    TextView tvBottomLayout7Btn1;
    @BindView(R.id.tv_bottom_function7_btn2)
    TextView tvBottomLayout7Btn2;
    /**
     * EQ clear button. isEqClearEnable disables it for three seconds after each clear, and
     * isEqPass disables it while EQ pass is on.
     */
    @BindView(R.id.tv_eq)
    TextView tvEqClear;
    @BindView(R.id.tv_bottom_function7_save)
    TextView tvBottomLayout7Save;
    /**
     * EQ pass toggle. Its selected state is set only through isEqPass and is read by the click
     * branch to decide the new pass state.
     */
    @BindView(R.id.tv_eq_pass)
    TextView tvEqPass;
    /**
     * The next three views anchor the boot-parameter preset popups opened by initEffectPop; each
     * popup is centred horizontally on the view that was tapped.
     */
    @BindView(R.id.view_mir_bg)
    View effectAdjustBottomMirView;
    @BindView(R.id.view_effect_bg)
    View effectAdjustBottomEffectView;
    @BindView(R.id.view_music_bg)
    View effectAdjustBottomMusicView;
    /**
     * Save button of this bar. It sends the whole boot-parameter block through bootParamsSave, the
     * same as the save button of bottomLayout7.
     */
    @BindView(R.id.tv_effect_save)
    TextView effectAdjustBottomSaveTv;
    /**
     * Remote-control entry, made visible one second after the FB block ends the 4in1 read chain.
     */
    @BindView(R.id.iv_remote_control)
    ImageView ivRemoteControl;
    /**
     * Opens the left dialog of the current page. It is hidden on tap and shown again when the
     * "close_left_dialog" event arrives, which the volume dialog posts when it is dismissed.
     */
    @BindView(R.id.iv_function_dialog)
    ImageView ivFunctionDialog;
    /**
     * Thirteen page tabs; cancelFunctionBtnSelected clears all of them and one is then selected.
     * Several tabs share a page: 03 and 08 open page 2, 04 and 09 page 3, 05 and 13 page 4, 06 and
     * 10 page 5, 07 and 11 page 6.
     */
    @BindView(R.id.function_btn_01)
    TextView textView01;
    @BindView(R.id.function_btn_02)
    TextView textView02;
    @BindView(R.id.function_btn_03)
    TextView textView03;
    @BindView(R.id.function_btn_04)
    TextView textView04;
    @BindView(R.id.function_btn_05)
    TextView textView05;
    @BindView(R.id.function_btn_06)
    TextView textView06;
    @BindView(R.id.function_btn_07)
    TextView textView07;
    @BindView(R.id.function_btn_08)
    TextView textView08;
    @BindView(R.id.function_btn_09)
    TextView textView09;
    @BindView(R.id.function_btn_10)
    TextView textView10;
    @BindView(R.id.function_btn_11)
    TextView textView11;
    @BindView(R.id.function_btn_12)
    TextView textView12;
    @BindView(R.id.function_btn_13)
    TextView textView13;
    /**
     * Titles of the three boot-parameter preset pickers, written by initEffectAdjustBottomTagTitle
     * from the pattern indices.
     */
    @BindView(R.id.tv_tag_select_music)
    TextView tvEffectTagSelectMusic;
    @BindView(R.id.tv_tag_select_mir)
    TextView tvEffectTagSelectMir;
    @BindView(R.id.tv_tag_select_effect)
    TextView tvEffectTagSelectEffect;
    /**
     * Automatic, dance, singing and manual buttons are made visible only by tabs 04 to 07. In
     * automatic mode singing and dance are disabled and unselected.
     */
    @BindView(R.id.tv_automatic)
    TextView tvAutomatic;
    @BindView(R.id.tv_dance)
    TextView tvDance;
    @BindView(R.id.tv_singing)
    TextView tvSinging;
    @BindView(R.id.tv_manual)
    TextView tvManual;
    /**
     * Shows the installed versionName, read in initViews.
     */
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    /**
     * These string constants hold the same text as literals used elsewhere in the class: the
     * config file name in getDeviceConfigInfo, the two dialog tags in the click handler, and the
     * saved-state key in initData and onSaveInstanceState. Keep both in step if either changes.
     */
    private static final String CONFIG_SAVE_FILE_NAME = "SaveCurrentConfigForFileName";
    private static final String SYSTEM_SETTING_TAG = "SystemCommonDialog";
    final private static String DIALOG_TAG = "AutoTestActivity";
    /**
     * Message code sent to MessengerHandler once the config file is written. It must stay distinct
     * from the other codes the handler switches on: 5, 1001, 1004, 1006, 1009 and the two error
     * constants.
     */
    private static final int CONFIG_SAVE_FILE_SUCCESS = 3;
    private static final String STATE_SAVE_DATA_TAG = "SaveInstanceStateForEntity";
    /**
     * Frame builder created near the end of initViews. Every command helper and read runnable
     * calls it, so they rely on initViews having reached that point.
     */
    public PrepareDataBeforeSending beforeSending;
    /**
     * Navigation extras. initData reads the two Bluetooth devices under "data" and "map" without a
     * null check. onServiceConnected reads the MAC string and the connect type.
     */
    Bundle aRouterBundle;
    /**
     * MAC string from the extras; an empty or missing value marks the session offline.
     */
    String aRouterBundleMacStr;
    /**
     * Found in initViews with maxima 84, 84 and 70; the seek listeners clamp further to the
     * SystemEntity limits.
     */
    SeekBar sbMusic, sbMicrophone, sbEffector;
    /**
     * Time of the last unanswered back press; a second press within 2000 milliseconds closes the
     * screen.
     */
    private long exitTime;
    private SimpleOperationDialogFragment simpleFragment;
    private SystemCommonDialog systemDialog;
    /**
     * Offline flag. It is set when the extras carry no MAC or connect type 0, or when the user
     * picks offline. While it is true, sendAudioToService drops every frame and several buttons
     * only show a toast.
     */
    private boolean isOffLine = false;
    /**
     * Set when the device confirms a model call. The rear EQ response that ends the following read
     * chain clears it and shows the success toast.
     */
    private boolean isCallDevice = false;
    /**
     * Whether the main view rather than the simple dialog is meant to be current. It is set false
     * whenever the simple dialog is shown or is dismissed by a connection message, and true when
     * the simple dialog asks to switch back.
     */
    private boolean isCurrentMain = false;
    /**
     * Page fragments created in initViews. The eight in mList form the pager; the effector and the
     * four output fragments stay outside it and still receive entities from the read callbacks and
     * mode setters.
     */
    private BootParametersFragment bootParametersFragment;
    private MusicFragment2 musicFragment;
    private SubwooferFragment subwooferFragment;
    private MainOutputFragment mainOutputFragment;
    private CenterOutputFragment centerOutputFragment;
    private RearOutputFragment rearOutputFragment;
    private FunctionSelectFragment functionSelectFragment;
    private MicrophoneFragment2 microphoneFragment;
    private EffectorFragment effectorFragment;
    private VolumeAdjustFragment volumeAdjustFragment;
    private VoiceTubeVolumeFragment voiceTubeVolumeFragment;
    private EffectAdjustFragment effectAdjustFragment;
    private AudioInputFragment audioInputFragment;
    private AudioFragmentAdapter fragmentAdapter;
    /**
     * Parses each incoming data frame and calls back the matching review* method on this activity;
     * created in initViews.
     */
    private ReviewDataAfterCompareImp compareImp;
    /**
     * Outgoing queue started in initViews. Handshake, heartbeat, bulk reads and OTA transfer are
     * coordinated through the message codes sent to it.
     */
    private SendProtocolStateMachine stateMachine;
    /**
     * Shared between the UI thread and the pool; it is volatile because restoringData sets it from
     * a scheduled pool task. Besides the stages listed at reviewShakeHands, the service can report
     * -1 or -2 in arg1, which the handler shows as failures.
     */
    private volatile int usbConnectStatus = 0;
    /**
     * Last quick-mode button that was sent. It starts at -1, so the first tap on any of the three
     * buttons sends.
     */
    private int mBottomBtnRepetitionClick = -1;
    /**
     * Bluetooth devices taken from the extras in initData and forwarded to SppConnectService when
     * binding.
     */
    private BluetoothDevice mPairBluetoothDevice;
    private BluetoothDevice mBluetoothDevice;
    private TextView sppTv1;
    private FrameLayout pbShare;
    private FrameLayout flShareDownload;
    private TextView tvDownloadTitle;
    private TextView tvDownloadContent;
    private TextView tvMessageContent;
    private LinearLayout flShare;
    private FrameLayout flShareBg;
    /**
     * MD5 of the uploaded config file, used as its object key; shareClickViews refuses to share
     * until it is set.
     */
    private String mShareFileName;
    /**
     * Object key returned with a share code; the download confirm button fetches this key.
     */
    private String mDownloadName;
    /**
     * Share text returned after the uploaded key is registered; it is shared as plain text.
     */
    private String mShareContent;
    /**
     * Last STS credentials; checkOssTokenEffectiveness reuses them until fewer than five minutes
     * of mToken remain.
     */
    private OssAliStsEntity mOssAliStsEntity;
    /**
     * Path of the config file written for sharing, delivered by handler message 3. Upload and the
     * share dialog both require the file to still exist.
     */
    private String mOssUploadPathName;
    private OSSFederationToken mToken;
    /**
     * Pointer image that follows touches. It is positioned in dispatchTouchEvent and made
     * non-clickable in initViews.
     */
    private MoveImageView ivMousePointer;
    private TextView btCloseDialog;
    private TextView btChooseBluetooth;
    /**
     * Preset indices cached from device responses and used to restore selections. All start at 0,
     * so initViews first selects the first button of each group.
     */
    private int musicBottomTagSelect = 0;
    private int mirBottomTagSelect = 0;
    private int effectAdjustBottomTagSelect = 0;
    private int mBottomTagSelect = 0;
    private int bootParamsEffectAdjustBottomTagSelectMusic = 0;
    private int bootParamsEffectAdjustBottomTagSelectMir = 0;
    private int bootParamsEffectAdjustBottomTagSelectEffect = 0;
    private int bootParamsBottomTagSelect = 0;
    /**
     * Pager contents in page order; onClickViewForAction checks the current index against its
     * size.
     */
    private List<Fragment> mList;
    /**
     * Service-side Messenger. It is replaced by replyTo of every handled message and cleared on
     * disconnect; sendAudioToService sends nothing while it or mMessenger is null.
     */
    private Messenger rMessenger;
    /**
     * Client Messenger wrapping handler, given to the service as replyTo.
     */
    private Messenger mMessenger;
    /**
     * Receives service replies and internal results. clearProcess removes its queued messages and
     * sets it to null, after which sendAudioToService and handlerClipboard return early.
     */
    private Handler handler = new MessengerHandler(this);

    /**
     * The share callbacks only report the result as a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.showByCross36Sp(MajorActivity.this, "成功了");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showByCross36Sp(MajorActivity.this, "失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.showByCross36Sp(MajorActivity.this, "取消了");
        }
    };
    /**
     * Custom EQ points supplied by customEqUiList. When set, choosing preset 0 copies from them
     * instead of from the device data.
     */
    private List<EqPoints> mCustomMusicEqList;
    private List<EqPoints> mCustomMicrophoneEqList;
    /**
     * Firmware image read after the download completes; otaTransConversionBytes cuts it into
     * 1024-byte packets.
     */
    private byte[] deviceProgram;
    /**
     * True between bindService and unbindService, so clearProcess unbinds only once.
     */
    private boolean isServiceBound;
    /**
     * 绑定连接服务的回调
     */
    ServiceConnection serviceConnection = new ServiceConnection() {
        // Builds message 1000 with replyTo set, so the service can answer through handler, and
        // attaches the navigation extras. It sets the overlay texts for the connect type and sends
        // the message unless the session is offline.
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // 连接成功后，获取返回的 Server 端的 Messenger 对象
            rMessenger = new Messenger(iBinder);
            // 创建 Client 端的 Messenger
            mMessenger = new Messenger(handler);
            Message msg = Message.obtain();
            // 设置 responseMessenger
            msg.replyTo = mMessenger;
            // 设置 Message what
            msg.what = 1000;

            // Without extras nothing is sent and the overlay is left as it was, since every step
            // below depends on them.
            if (aRouterBundle == null) return;
            aRouterBundleMacStr = aRouterBundle.getString("aRouterBundleMacStr", "");
            int connectType = aRouterBundle.getInt("aRouterBundleConnectType", 0);
            msg.obj = aRouterBundle;

            // An empty MAC or connect type 0 means offline. Types 2 and 1 differ only in the
            // overlay texts set below.
            if (aRouterBundleMacStr == null || "".equals(aRouterBundleMacStr) || connectType == 0)
                isOffLine = true;
            if (connectType == 2) {
                maskStr.setText(getString(R.string.fourinone_main_activity_service_loading));
                sppTv1.setText("1.\u00a0网络是否可用");
                maskConnecting.setVisibility(View.VISIBLE);
            } else if (connectType == 1) {
                maskStr.setText(getString(R.string.fourinone_main_activity_loading));
                sppTv1.setText("1.\u00a0蓝牙是否被占用");
            }

            // Shown for every connect type; the offline branch hides it again after 500
            // milliseconds.
            maskConnecting.setVisibility(View.VISIBLE);

            // Offline sessions switch to the simple dialog and return before sending message 1000,
            // so the service is never given the device extras.
            if (isOffLine) {
                maskConnecting.postDelayed(() -> {
                    changeToSimple();
                    maskConnecting.setVisibility(View.GONE);
                }, 500);
                return;
            }

            // A failed send is only printed; nothing retries.
            try {
                rMessenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            Timber.w("StartProcessActivity:" + "服务连接成功");
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Clearing the reference makes sendAudioToService drop frames until a handled message
            // supplies a new replyTo.
            rMessenger = null;
            Timber.w("StartProcessActivity:" + "服务断开");
        }
    };
    /**
     * Password dialog for EQ sliding, kept so onDestroy can dismiss it.
     */
    private PasswordVerifyDialog passwordVerifyDialog;
    /**
     * Pool sized to the processor count. It runs every read request, upload step and file write,
     * and clearProcess shuts it down.
     */
    private ScheduledExecutorService timingTaskThreadPool;
    /**
     * True once a share code has been taken from the clipboard. It blocks further reads from
     * heartbeats, onResume and the get-share button until a download panel is closed or the model
     * cloud is opened.
     */
    private boolean isClipboardState;

    static {
        // Loads the native library behind eqCalCoeFf when the class is initialised. If the library
        // cannot be found, class initialisation fails with UnsatisfiedLinkError.
        System.loadLibrary("native-lib-fourinone");
    }

    /**
     * Both mode getters fall back to false before mGlobalEntity exists.
     */
    public boolean isDanceNoSing() {
        if (null == mGlobalEntity) return false;
        return mGlobalEntity.isDanceNoSing();
    }

    public boolean isAutomaticNoManualType() {
        if (null == mGlobalEntity) return false;
        return mGlobalEntity.isAutomaticNoManualType();
    }

    /**
     * Shared state for all pages. Device reads parse into it, UI handlers edit it, upload
     * runnables read it, and onSaveInstanceState saves it. Cloud use and restore replace it, and
     * downloads feed into it.
     */
    private GlobalEntity mGlobalEntity;
    public GlobalEntity getGlobalEntity() {
        return mGlobalEntity;
    }

    public void setGlobalEntity(GlobalEntity mGlobalEntity) {
        this.mGlobalEntity = mGlobalEntity;
    }

    /**
     * Binds every listed view to this one handler; dispatch happens through the R.id comparisons
     * in the body.
     */
    @OnClick({2699, 2700, 2701, 2702, 2703, 2704, 2705, 2741, 3143, 3150, 3238, 3054, 3193, 3329, 3090, 2837, 3328,
            3080, 3151, 3265, 3211, 3140, 2706, 2707, 2708, 2709, 2710, 2711, 3244, 3245, 3246, 3247, 3248, 3203, 3204,
            3205, 3206, 3207, 3243, 3202, 3124, 3125, 3126, 3127, 3128, 3398, 3397, 3388, 3137, 3058, 3059, 3060, 3062,
            3063, 3064, 3065, 2758, 3061, 3160, 2734
    })
    public void onClickViewForAction(View v) {
        // Clicks are ignored until initViews has built the adapter, and also while the fragment of
        // the current page is not visible.
        if (fragmentAdapter == null) return;
        int position = fragmentAdapter.getCurrentPosition();
        if (mList.size() <= position) return;
        if (!mList.get(position).isVisible()) return;
        int id = v.getId();
        // Empty branch: the overlay has a click listener, so it consumes the tap before it reaches
        // views underneath.
        if (id == R.id.mask_connecting) {//阻止点击
        } else if (id == R.id.function_btn_01) {
            mViewPager.setCurrentItem(0);
            cancelFunctionBtnSelected();
            textView01.setSelected(true);
            hideBottomButton();

            musicBottomLayout.setVisibility(View.GONE);
            microphoneBottomLayout.setVisibility(View.GONE);
            bootParametersBottomLayout.setVisibility(View.GONE);
            effectAdjustBottomLayout.setVisibility(View.GONE);
            bottomLayout6.setVisibility(View.VISIBLE);
            bottomLayout7.setVisibility(View.GONE);
        } else if (id == R.id.function_btn_02) {
            mViewPager.setCurrentItem(1);
            cancelFunctionBtnSelected();
            textView02.setSelected(true);
            hideBottomButton();

            musicBottomLayout.setVisibility(View.GONE);
            microphoneBottomLayout.setVisibility(View.GONE);
            bootParametersBottomLayout.setVisibility(View.GONE);
            effectAdjustBottomLayout.setVisibility(View.GONE);
            bottomLayout6.setVisibility(View.VISIBLE);
            bottomLayout7.setVisibility(View.GONE);
        } else if (id == R.id.function_btn_03) {
            mViewPager.setCurrentItem(2);
            cancelFunctionBtnSelected();
            textView03.setSelected(true);
            hideBottomButton();

            musicBottomLayout.setVisibility(View.GONE);
            microphoneBottomLayout.setVisibility(View.GONE);
            bootParametersBottomLayout.setVisibility(View.GONE);
            effectAdjustBottomLayout.setVisibility(View.GONE);
            bottomLayout6.setVisibility(View.GONE);
            bottomLayout7.setVisibility(View.GONE);
        } else if (id == R.id.function_btn_04) {
            mViewPager.setCurrentItem(3);
            cancelFunctionBtnSelected();
            textView04.setSelected(true);
            showBottomButton();

            musicBottomLayout.setVisibility(View.GONE);
            microphoneBottomLayout.setVisibility(View.GONE);
            bootParametersBottomLayout.setVisibility(View.GONE);
            effectAdjustBottomLayout.setVisibility(View.GONE);
            bottomLayout6.setVisibility(View.GONE);
            bottomLayout7.setVisibility(View.GONE);
        } else if (id == R.id.function_btn_05) {
            mViewPager.setCurrentItem(4);
            cancelFunctionBtnSelected();
            textView05.setSelected(true);
            showBottomButton();

            musicBottomLayout.setVisibility(View.GONE);
            microphoneBottomLayout.setVisibility(View.GONE);
            bootParametersBottomLayout.setVisibility(View.GONE);
            effectAdjustBottomLayout.setVisibility(View.GONE);
            bottomLayout6.setVisibility(View.GONE);
            bottomLayout7.setVisibility(View.GONE);
        } else if (id == R.id.function_btn_06) {
            mViewPager.setCurrentItem(5);
            cancelFunctionBtnSelected();
            textView06.setSelected(true);
            showBottomButton();

            musicBottomLayout.setVisibility(View.GONE);
            microphoneBottomLayout.setVisibility(View.GONE);
            bootParametersBottomLayout.setVisibility(View.GONE);
            effectAdjustBottomLayout.setVisibility(View.GONE);
            bottomLayout6.setVisibility(View.GONE);
            bottomLayout7.setVisibility(View.GONE);
        } else if (id == R.id.function_btn_07) {
            mViewPager.setCurrentItem(6);
            cancelFunctionBtnSelected();
            textView07.setSelected(true);
            showBottomButton();

            musicBottomLayout.setVisibility(View.GONE);
            microphoneBottomLayout.setVisibility(View.GONE);
            bootParametersBottomLayout.setVisibility(View.GONE);
            effectAdjustBottomLayout.setVisibility(View.GONE);
            bottomLayout6.setVisibility(View.GONE);
            bottomLayout7.setVisibility(View.GONE);
        } else if (id == R.id.function_btn_08) {
            // Tabs 08 to 13 reuse pages 2 to 7 with the mode buttons hidden. For example, tab 13
            // opens page 4, the same page as tab 05.
            mViewPager.setCurrentItem(2);
            cancelFunctionBtnSelected();
            textView08.setSelected(true);
            hideBottomButton();

            musicBottomLayout.setVisibility(View.GONE);
            microphoneBottomLayout.setVisibility(View.GONE);
            bootParametersBottomLayout.setVisibility(View.GONE);
            effectAdjustBottomLayout.setVisibility(View.GONE);
            bottomLayout6.setVisibility(View.GONE);
            bottomLayout7.setVisibility(View.GONE);
        } else if (id == R.id.function_btn_09) {
            mViewPager.setCurrentItem(3);
            cancelFunctionBtnSelected();
            textView09.setSelected(true);
            hideBottomButton();

            musicBottomLayout.setVisibility(View.GONE);
            microphoneBottomLayout.setVisibility(View.GONE);
            bootParametersBottomLayout.setVisibility(View.GONE);
            effectAdjustBottomLayout.setVisibility(View.GONE);
            bottomLayout6.setVisibility(View.GONE);
            bottomLayout7.setVisibility(View.GONE);
        } else if (id == R.id.function_btn_13) {
            mViewPager.setCurrentItem(4);
            cancelFunctionBtnSelected();
            textView13.setSelected(true);
            hideBottomButton();

            musicBottomLayout.setVisibility(View.GONE);
            microphoneBottomLayout.setVisibility(View.GONE);
            bootParametersBottomLayout.setVisibility(View.GONE);
            effectAdjustBottomLayout.setVisibility(View.GONE);
            bottomLayout6.setVisibility(View.GONE);
            bottomLayout7.setVisibility(View.GONE);
        } else if (id == R.id.function_btn_10) {
            mViewPager.setCurrentItem(5);
            cancelFunctionBtnSelected();
            textView10.setSelected(true);
            hideBottomButton();

            musicBottomLayout.setVisibility(View.GONE);
            microphoneBottomLayout.setVisibility(View.GONE);
            bootParametersBottomLayout.setVisibility(View.GONE);
            effectAdjustBottomLayout.setVisibility(View.GONE);
            bottomLayout6.setVisibility(View.VISIBLE);
            bottomLayout7.setVisibility(View.GONE);
        } else if (id == R.id.function_btn_11) {
            mViewPager.setCurrentItem(6);
            cancelFunctionBtnSelected();
            textView11.setSelected(true);
            hideBottomButton();

            musicBottomLayout.setVisibility(View.GONE);
            microphoneBottomLayout.setVisibility(View.GONE);
            bootParametersBottomLayout.setVisibility(View.GONE);
            effectAdjustBottomLayout.setVisibility(View.GONE);
            bottomLayout6.setVisibility(View.GONE);
            bottomLayout7.setVisibility(View.GONE);
        } else if (id == R.id.function_btn_12) {
            mViewPager.setCurrentItem(7);
            cancelFunctionBtnSelected();
            textView12.setSelected(true);
            hideBottomButton();

            musicBottomLayout.setVisibility(View.GONE);
            microphoneBottomLayout.setVisibility(View.GONE);
            bootParametersBottomLayout.setVisibility(View.GONE);
            effectAdjustBottomLayout.setVisibility(View.GONE);
            bottomLayout6.setVisibility(View.GONE);
            bottomLayout7.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_function_dialog) {//显示左边对话框
            // Opens the left dialog by page index: 0 music, 1 microphone, 2 effector, 3 main, 4
            // centre, 5 subwoofer, 6 rear. At index 7 no case matches and only the button
            // disappears.
            ivFunctionDialog.setVisibility(View.GONE);

            switch (position) {
                case 0:
                    musicFragment.leftDialog();
                    break;
                case 1:
                    microphoneFragment.leftDialog();
                    break;
                case 2:
                    effectorFragment.leftDialog();
                    break;
                case 3:
                    mainOutputFragment.leftDialog();
                    break;
                case 4:
                    centerOutputFragment.leftDialog();
                    break;
                case 5:
                    subwooferFragment.leftDialog();
                    break;
                case 6:
                    rearOutputFragment.leftDialog();
                    break;
            }
        } else if (id == R.id.tv_eq) {
            // Disables the clear button for three seconds, then clears the EQ points of the
            // fragment picked by the same index table as the left dialog.
            isEqClearEnable();
            switch (position) {
                case 0:
                    musicFragment.clearEqPoints();
                    break;
                case 1:
                    microphoneFragment.clearEqPoints();
                    break;
                case 2:
                    effectorFragment.clearEqPoints();
                    break;
                case 3:
                    mainOutputFragment.clearEqPoints();
                    break;
                case 4:
                    centerOutputFragment.clearEqPoints();
                    break;
                case 5:
                    subwooferFragment.clearEqPoints();
                    break;
                case 6:
                    rearOutputFragment.clearEqPoints();
                    break;
            }
        } else if (id == R.id.tv_eq_pass) {
            // The new pass state is the opposite of the button's current selection; the button
            // itself changes only through isEqPass.
            boolean show = !tvEqPass.isSelected();
            switch (position) {
                case 0:
                    musicFragment.eqPassMaskVisible(show, true);
                    break;
                case 1:
                    microphoneFragment.eqPassMaskVisible(show, true);
                    break;
                case 2:
                    effectorFragment.eqPassMaskVisible(show, true);
                    break;
                case 3:
                    mainOutputFragment.eqPassMaskVisible(show, true);
                    break;
                case 4:
                    centerOutputFragment.eqPassMaskVisible(show, true);
                    break;
                case 5:
                    subwooferFragment.eqPassMaskVisible(show, true);
                    break;
                case 6:
                    rearOutputFragment.eqPassMaskVisible(show, true);
                    break;
            }
        } else if (id == R.id.tv_model_loading) {
            restoringData();
        } else if (id == R.id.tv_automatic) {//自动
            // Mode buttons apply and send their change at once. Singing and dance are enabled only
            // in manual mode.
            setAutomaticNoManual(true, true);
        } else if (id == R.id.tv_manual) {//手动
            setAutomaticNoManual(false, true);
        } else if (id == R.id.tv_singing) {//唱歌
            setDanceNoSing(false, true);
        } else if (id == R.id.tv_dance) {//跳舞
            setDanceNoSing(true, true);
        } else if (id == R.id.auto_test) {//自动测试
            // The auto-test dialog is given the shared entity.
            AutomatedTestDialog.newInstance(getGlobalEntity()).show(getSupportFragmentManager(), "AutoTestActivity");
        } else if (id == R.id.iv_pear_setting) {//系统设置
            // Offline sessions get a toast instead of the settings dialog. The dialog is kept in
            // systemDialog so that device replies can refresh it while it is shown.
            if (isOffLine) {
                ToastUtil.showByCross36Sp(this, "离线模式下无法使用设置功能");
                return;
            }
            systemDialog = SystemCommonDialog.newInstance(0);
            systemDialog.show(getSupportFragmentManager(), "SystemCommonDialog");
        } else if (id == R.id.bt_choose_bluetooth) {
            flMessageDialog.setVisibility(View.GONE);
            // Opens system Bluetooth settings; the request code 10001 is only logged in
            // onActivityResult.
            startActivityForResult(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS), 10001);
        } else if (id == R.id.bt_choose_offline) {
            // Choosing offline hides the overlay after 500 milliseconds and tries once to read a
            // share code from the clipboard.
            isOffLine = true;
            flMessageDialog.setVisibility(View.GONE);
            maskConnecting.postDelayed(() -> {
                if (maskConnecting != null) {
                    maskConnecting.setVisibility(View.GONE);
                }
            }, 500);
            if (!isClipboardState) {
                handlerClipboard();
            }
        } else if (id == R.id.iv_close_dialog) {//关闭弹出的消息框
            // Both close buttons release the service, pool and event bus before finishing.
            flMessageDialog.setVisibility(View.GONE);
            closeProcess();
        } else if (id == R.id.bt_close_dialog) {
            flMessageDialog.setVisibility(View.GONE);
            closeProcess();
        } else if (id == R.id.tv_share) {//分享
            // Share flow: ignore fast double taps, show the overlay with its spinner, then build
            // the config file. The share buttons appear only after the upload and the key
            // registration succeed.
            Timber.tag("OSS").e("1");
            if (CommonUtils.isFastDoubleClick()) return;
            flShareBg.setVisibility(View.VISIBLE);
            pbShare.setVisibility(View.VISIBLE);
            flShare.setVisibility(View.GONE);
            getDeviceConfigInfo();
        } else if (id == R.id.tv_change_simple) {//切换为简单框
            changeToSimple();
        } else if (id == R.id.tv_music_volume) {//音乐音量对话框
            // Volume dialogs 0, 1 and 2 open the music, microphone and effect sliders;
            // iv_set_volume opens the music one. All of them are refused offline.
            if (isOffLine) {
                ToastUtil.showByCross36Sp(this, "离线模式下无法使用该功能");
                return;
            }
            showMajorDialog(0);
        } else if (id == R.id.tv_microphone_volume) {//麦克风音量对话框
            if (isOffLine) {
                ToastUtil.showByCross36Sp(this, "离线模式下无法使用该功能");
                return;
            }
            showMajorDialog(1);
        } else if (id == R.id.tv_effector_volume) {//效果器音量对话框
            if (isOffLine) {
                ToastUtil.showByCross36Sp(this, "离线模式下无法使用该功能");
                return;
            }
            showMajorDialog(2);
        } else if (id == R.id.iv_set_volume) {
            if (isOffLine) {
                ToastUtil.showByCross36Sp(this, "离线模式下无法使用该功能");
                return;
            }
            showMajorDialog(0);
        } else if (id == R.id.tv_model_cloud) {//模型云端
            // Leaving for the model cloud resets the clipboard flag, so a later clipboard read is
            // allowed again.
            isClipboardState = false;
            startActivity(new Intent(this, ModelCloudActivity.class).putExtra(GlobalEntity.class.toString(), mGlobalEntity));
        } else if (id == R.id.tv_music_fun_0) {
            // Music presets: select one button, apply the preset to the music EQ and send its
            // index.
            musicFun0.setSelected(true);
            musicFun1.setSelected(false);
            musicFun2.setSelected(false);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(0, true);
        } else if (id == R.id.tv_music_fun_1) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(true);
            musicFun2.setSelected(false);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(1, true);
        } else if (id == R.id.tv_music_fun_2) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(false);
            musicFun2.setSelected(true);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(2, true);
        } else if (id == R.id.tv_music_fun_3) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(false);
            musicFun2.setSelected(false);
            musicFun3.setSelected(true);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(3, true);
        } else if (id == R.id.tv_music_fun_4) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(false);
            musicFun2.setSelected(false);
            musicFun3.setSelected(false);
            musicFun4.setSelected(true);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(4, true);
        } else if (id == R.id.tv_music_fun_5) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(false);
            musicFun2.setSelected(false);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(true);
            clickSetMusicAndSend(5, true);
        } else if (id == R.id.tv_microphone_fun_0) {
            microphoneFun0.setSelected(true);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(0, true);
        } else if (id == R.id.tv_microphone_fun_1) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(true);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(1, true);
        } else if (id == R.id.tv_microphone_fun_2) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(true);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(2, true);
        } else if (id == R.id.tv_microphone_fun_3) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(true);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(3, true);
        } else if (id == R.id.tv_microphone_fun_4) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(true);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(4, true);
        } else if (id == R.id.tv_microphone_fun_5) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(true);
            clickSetMicrophoneAndSend(5, true);
        } else if (id == R.id.tv_effect_adjust_fun_0) {
            // Effect presets manage their own button selection inside clickSetEffectAndSend.
            clickSetEffectAndSend(0, true);
        } else if (id == R.id.tv_effect_adjust_fun_1) {
            clickSetEffectAndSend(1, true);
        } else if (id == R.id.tv_effect_adjust_fun_2) {
            clickSetEffectAndSend(2, true);
        } else if (id == R.id.tv_effect_adjust_fun_3) {
            clickSetEffectAndSend(3, true);
        } else if (id == R.id.tv_effect_adjust_fun_4) {
            clickSetEffectAndSend(4, true);
        } else if (id == R.id.view_music_bg) {//音乐
            // Preset popups for music, microphone and effect, sized in pixels. The effect list has
            // one button fewer and uses a smaller height.
            initEffectPop(effectAdjustBottomMusicView, 0, 180, 520);
        } else if (id == R.id.view_mir_bg) {//麦克风
            initEffectPop(effectAdjustBottomMirView, 1, 180, 520);
        } else if (id == R.id.view_effect_bg) {//效果器
            initEffectPop(effectAdjustBottomEffectView, 2, 180, 450);
        } else if (id == R.id.tv_effect_save) {
            // Sends the boot-parameter block, the same as the save button of bottomLayout7.
            bootParamsSave();
        } else if (id == R.id.tv_bottom_function6_btn0) {
            // Quick-mode buttons send only when they differ from the last one sent; initBottomTag
            // updates the same guard field.
            if (mBottomBtnRepetitionClick != 0) {
                clickSetBottomFun6AndSend(0, true);
                mBottomBtnRepetitionClick = 0;
            }
        } else if (id == R.id.tv_bottom_function6_btn1) {
            if (mBottomBtnRepetitionClick != 1) {
                clickSetBottomFun6AndSend(1, true);
                mBottomBtnRepetitionClick = 1;
            }
        } else if (id == R.id.tv_bottom_function6_btn2) {
            if (mBottomBtnRepetitionClick != 2) {
                clickSetBottomFun6AndSend(2, true);
                mBottomBtnRepetitionClick = 2;
            }
        } else if (id == R.id.tv_bottom_function7_btn0) {
            // Boot-parameter pattern buttons only edit the entity; sending waits for a save
            // button.
            clickBootParamsBottomTag(0);
        } else if (id == R.id.tv_bottom_function7_btn1) {
            clickBootParamsBottomTag(1);
        } else if (id == R.id.tv_bottom_function7_btn2) {
            clickBootParamsBottomTag(2);
        } else if (id == R.id.tv_bottom_function7_save) {
            bootParamsSave();
        } else if (id == R.id.tv_eq_pwd) {//显示 EQ密码
            // When isSlideEq is already true, the password dialog opens. When it is false, it is
            // set true and the music and microphone pages are refreshed with their entities.
            if (mGlobalEntity.getMajorEntity().isSlideEq()) {
                passwordVerifyDialog = PasswordVerifyDialog.newInstance(true);
                passwordVerifyDialog.show(getSupportFragmentManager(), "MajorActivity");
            } else {
                mGlobalEntity.getMajorEntity().setSlideEq(true);
                musicFragment.setMusicEntity(mGlobalEntity.getMusicEntity());
                microphoneFragment.setEntity(mGlobalEntity.getMicrophoneEntity());
            }
        } else if (id == R.id.iv_remote_control) {//遥控器
            // The remote-control screen is refused offline.
            if (isOffLine) {
                ToastUtil.showByCross36Sp(this, "离线模式下无法使用该功能");
                return;
            }
            startActivity(new Intent(this, RemoteControlActivity.class));
        } else if (id == R.id.tv_bottom_function6_save) {
            // Sends the quick-mode save command.
            bottomTagSave();
        } else if (id == R.id.tv_get_share) {//获取配置
            // Reads a share code from the clipboard with a progress dialog, unless one has already
            // been taken.
            if (isClipboardState) return;
            handlerClipboard2();
        } else if (id == R.id.iv_back) {
            closeProcess();
        }
    }

    private void bottomTagSave() {
        // Sends one six-byte frame (9, 253, then 42, -120, 0, 0) and shows the progress dialog for
        // a fixed three seconds; no reply is awaited before it closes.
        byte[] payload = new byte[]{(byte) 42, (byte) -120, (byte) 0, (byte) 0};
        byte[] packet = new byte[6];
        packet[0] = (byte) 9;
        packet[1] = (byte) 253;
        // Layout used by the six-byte commands in this class: first byte 9, a second byte that
        // varies per call, then four payload bytes 42, -120, value, 0.
        System.arraycopy(payload, 0, packet, 2, 4);
        this.sendAudioToServiceWithConversionNewBytes(packet);
        DialogProgressHelper.getInstance(this).showProgressDialog(this);
        // The dismiss runs on a new plain thread after it sleeps; an interrupt skips the dismiss
        // and is only printed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // keep the progress dialog up for three seconds
                    Thread.sleep(3000);
                    DialogProgressHelper.getInstance(MajorActivity.this).dismissProgressDialog();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void showSaveHintDialog() {
        BottomSaveHintDialog bottomSaveHintDialog = BottomSaveHintDialog.newInstance();

        bottomSaveHintDialog.show(getSupportFragmentManager(), "");
    }

    private void clickBootParamsBottomTag(int bottomPattern) {
        // Updates the button selection and the entity's bottom pattern only; nothing is sent until
        // bootParamsSave.
        BootParametersEntity bootParametersEntity = bootParametersFragment.getBootParametersEntity();
        initBootParamsBottomTag(bottomPattern);
        bootParametersEntity.setBottomPattern(bottomPattern);
    }

    private void bootParamsSave() {
        BootParametersEntity bootParametersEntity = bootParametersFragment.getBootParametersEntity();
        // Payload is the header 42, -120 followed by twelve parameters, each followed by a zero
        // byte. Each value is cast to byte and keeps its low 8 bits, so 200 goes out as -56 and
        // 300 as 44.
        byte[] payload = new byte[]{(byte) 42, (byte) -120, (byte) bootParametersEntity.getMasterVolume(), (byte) 0
                , (byte) bootParametersEntity.getMicrophoneWireless(), (byte) 0
                , (byte) bootParametersEntity.getMicrophoneWired(), (byte) 0
                , (byte) bootParametersEntity.getMusicVolume(), (byte) 0
                , (byte) bootParametersEntity.getReverberation(), (byte) 0
                , (byte) bootParametersEntity.getEcho(), (byte) 0
                , (byte) bootParametersEntity.getMusicPattern(), (byte) 0
                , (byte) bootParametersEntity.getMicrophonePattern(), (byte) 0
                , (byte) bootParametersEntity.getLiveVolume(), (byte) 0
                , (byte) bootParametersEntity.getWiredMainVolume(), (byte) 0
                , (byte) bootParametersEntity.getEffectAdjustPattern(), (byte) 0
                , (byte) bootParametersEntity.getBottomPattern(), (byte) 0};
        // The 26 payload bytes plus two leading bytes, 31 and 242, give a 28-byte frame.
        byte[] packet = new byte[28];
        packet[0] = (byte) 31;
        packet[1] = (byte) 242;
        System.arraycopy(payload, 0, packet, 2, 26);
        this.sendAudioToServiceWithConversionNewBytes(packet);
    }

    private void initEffectPop(View view, int index, int width, int height) {
        // Builds a six-button popup for one boot-parameter preset group: index 0 music, 1
        // microphone, any other value effect with the sixth button hidden. The current pattern is
        // preselected. A tap stores the new pattern in BootParametersEntity, updates that group's
        // title and closes the popup; nothing is sent.
        View contentView = View.inflate(this.getActivity(), R.layout.fourinone_popwindow_boot_params_layout, null);
        final TextView btn1 = (TextView) contentView.findViewById(R.id.tv_effect_btn_1);
        final TextView btn2 = (TextView) contentView.findViewById(R.id.tv_effect_btn_2);
        final TextView btn3 = (TextView) contentView.findViewById(R.id.tv_effect_btn_3);
        final TextView btn4 = (TextView) contentView.findViewById(R.id.tv_effect_btn_4);
        final TextView btn5 = (TextView) contentView.findViewById(R.id.tv_effect_btn_5);
        final TextView btn6 = (TextView) contentView.findViewById(R.id.tv_effect_btn_6);
        BootParametersEntity entity = this.bootParametersFragment.getBootParametersEntity();
        int musicPattern = entity.getMusicPattern();
        int microphonePattern = entity.getMicrophonePattern();
        int effectAdjustPattern = entity.getEffectAdjustPattern();
        // Preselection: pattern 0 to 5 selects button 1 to 6, and any other value leaves all
        // buttons unselected.
        if (index == 0) {
            btn1.setText("自定义");
            btn2.setText("原声");
            btn3.setText("工作室");
            btn4.setText("影院");
            btn5.setText("广场");
            btn6.setText("音乐厅");
            if (musicPattern != 0) {
                if (musicPattern != 1) {
                    if (musicPattern != 2) {
                        if (musicPattern != 3) {
                            if (musicPattern != 4) {
                                if (musicPattern == 5) {
                                    btn1.setSelected(false);
                                    btn2.setSelected(false);
                                    btn3.setSelected(false);
                                    btn4.setSelected(false);
                                    btn5.setSelected(false);
                                    btn6.setSelected(true);
                                }
                            } else {
                                btn1.setSelected(false);
                                btn2.setSelected(false);
                                btn3.setSelected(false);
                                btn4.setSelected(false);
                                btn5.setSelected(true);
                                btn6.setSelected(false);
                            }
                        } else {
                            btn1.setSelected(false);
                            btn2.setSelected(false);
                            btn3.setSelected(false);
                            btn4.setSelected(true);
                            btn5.setSelected(false);
                            btn6.setSelected(false);
                        }
                    } else {
                        btn1.setSelected(false);
                        btn2.setSelected(false);
                        btn3.setSelected(true);
                        btn4.setSelected(false);
                        btn5.setSelected(false);
                        btn6.setSelected(false);
                    }
                } else {
                    btn1.setSelected(false);
                    btn2.setSelected(true);
                    btn3.setSelected(false);
                    btn4.setSelected(false);
                    btn5.setSelected(false);
                    btn6.setSelected(false);
                }
            } else {
                btn1.setSelected(true);
                btn2.setSelected(false);
                btn3.setSelected(false);
                btn4.setSelected(false);
                btn5.setSelected(false);
                btn6.setSelected(false);
            }
        } else if (index == 1) {
            btn1.setText("自定义");
            btn2.setText("原声");
            btn3.setText("磁性");
            btn4.setText("明亮");
            btn5.setText("饱满");
            btn6.setText("高亢");
            if (microphonePattern != 0) {
                if (microphonePattern != 1) {
                    if (microphonePattern != 2) {
                        if (microphonePattern != 3) {
                            if (microphonePattern != 4) {
                                if (microphonePattern == 5) {
                                    btn1.setSelected(false);
                                    btn2.setSelected(false);
                                    btn3.setSelected(false);
                                    btn4.setSelected(false);
                                    btn5.setSelected(false);
                                    btn6.setSelected(true);
                                }
                            } else {
                                btn1.setSelected(false);
                                btn2.setSelected(false);
                                btn3.setSelected(false);
                                btn4.setSelected(false);
                                btn5.setSelected(true);
                                btn6.setSelected(false);
                            }
                        } else {
                            btn1.setSelected(false);
                            btn2.setSelected(false);
                            btn3.setSelected(false);
                            btn4.setSelected(true);
                            btn5.setSelected(false);
                            btn6.setSelected(false);
                        }
                    } else {
                        btn1.setSelected(false);
                        btn2.setSelected(false);
                        btn3.setSelected(true);
                        btn4.setSelected(false);
                        btn5.setSelected(false);
                        btn6.setSelected(false);
                    }
                } else {
                    btn1.setSelected(false);
                    btn2.setSelected(true);
                    btn3.setSelected(false);
                    btn4.setSelected(false);
                    btn5.setSelected(false);
                    btn6.setSelected(false);
                }
            } else {
                btn1.setSelected(true);
                btn2.setSelected(false);
                btn3.setSelected(false);
                btn4.setSelected(false);
                btn5.setSelected(false);
                btn6.setSelected(false);
            }
        } else {
            // The effect group has five presets; a pattern above 4 leaves none selected.
            btn1.setText("原声");
            btn2.setText("大厅");
            btn3.setText("会议");
            btn4.setText("喊麦");
            btn5.setText("K歌");
            btn6.setVisibility(View.GONE);
            if (effectAdjustPattern != 0) {
                if (effectAdjustPattern != 1) {
                    if (effectAdjustPattern != 2) {
                        if (effectAdjustPattern != 3) {
                            if (effectAdjustPattern == 4) {
                                btn1.setSelected(false);
                                btn2.setSelected(false);
                                btn3.setSelected(false);
                                btn4.setSelected(false);
                                btn5.setSelected(true);
                            }
                        } else {
                            btn1.setSelected(false);
                            btn2.setSelected(false);
                            btn3.setSelected(false);
                            btn4.setSelected(true);
                            btn5.setSelected(false);
                        }
                    } else {
                        btn1.setSelected(false);
                        btn2.setSelected(false);
                        btn3.setSelected(true);
                        btn4.setSelected(false);
                        btn5.setSelected(false);
                    }
                } else {
                    btn1.setSelected(false);
                    btn2.setSelected(true);
                    btn3.setSelected(false);
                    btn4.setSelected(false);
                    btn5.setSelected(false);
                }
            } else {
                btn1.setSelected(true);
                btn2.setSelected(false);
                btn3.setSelected(false);
                btn4.setSelected(false);
                btn5.setSelected(false);
            }
        }

        // Focusable popup, so it takes touch and key focus while it is open.
        final PopupWindow popupWindow = new PopupWindow(contentView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x252e3a));
        // Each button listener writes its position, 0 to 5, into the pattern of the group given by
        // index. It updates only that group's title by passing -1 for the other two.
        btn1.setOnClickListener(v -> {
            btn1.setSelected(true);
            btn2.setSelected(false);
            btn3.setSelected(false);
            btn4.setSelected(false);
            btn5.setSelected(false);
            btn6.setSelected(false);
            if (index == 0) {
                entity.setMusicPattern(0);
                MajorActivity.this.initEffectAdjustBottomTagTitle(0, -1, -1);
            } else if (index == 1) {
                entity.setMicrophonePattern(0);
                MajorActivity.this.initEffectAdjustBottomTagTitle(-1, 0, -1);
            } else {
                entity.setEffectAdjustPattern(0);
                MajorActivity.this.initEffectAdjustBottomTagTitle(-1, -1, 0);
            }

            popupWindow.dismiss();
        });
        View.OnClickListener secondListener = v -> {
            btn1.setSelected(false);
            btn2.setSelected(true);
            btn3.setSelected(false);
            btn4.setSelected(false);
            btn5.setSelected(false);
            btn6.setSelected(false);
            if (index == 0) {
                entity.setMusicPattern(1);
                MajorActivity.this.initEffectAdjustBottomTagTitle(1, -1, -1);
            } else if (index == 1) {
                entity.setMicrophonePattern(1);
                MajorActivity.this.initEffectAdjustBottomTagTitle(-1, 1, -1);
            } else {
                entity.setEffectAdjustPattern(1);
                MajorActivity.this.initEffectAdjustBottomTagTitle(-1, -1, 1);
            }

            popupWindow.dismiss();
        };
        btn2.setOnClickListener(secondListener);
        View.OnClickListener thirdListener = v -> {
            btn1.setSelected(false);
            btn2.setSelected(false);
            btn3.setSelected(true);
            btn4.setSelected(false);
            btn5.setSelected(false);
            btn6.setSelected(false);
            if (index == 0) {
                entity.setMusicPattern(2);
                MajorActivity.this.initEffectAdjustBottomTagTitle(2, -1, -1);
            } else if (index == 1) {
                entity.setMicrophonePattern(2);
                MajorActivity.this.initEffectAdjustBottomTagTitle(-1, 2, -1);
            } else {
                entity.setEffectAdjustPattern(2);
                MajorActivity.this.initEffectAdjustBottomTagTitle(-1, -1, 2);
            }

            popupWindow.dismiss();
        };
        btn3.setOnClickListener(thirdListener);
        View.OnClickListener fourthListener = v -> {
            btn1.setSelected(false);
            btn2.setSelected(false);
            btn3.setSelected(false);
            btn4.setSelected(true);
            btn5.setSelected(false);
            btn6.setSelected(false);
            if (index == 0) {
                entity.setMusicPattern(3);
                MajorActivity.this.initEffectAdjustBottomTagTitle(3, -1, -1);
            } else if (index == 1) {
                entity.setMicrophonePattern(3);
                MajorActivity.this.initEffectAdjustBottomTagTitle(-1, 3, -1);
            } else {
                entity.setEffectAdjustPattern(3);
                MajorActivity.this.initEffectAdjustBottomTagTitle(-1, -1, 3);
            }

            popupWindow.dismiss();
        };
        btn4.setOnClickListener(fourthListener);
        btn5.setOnClickListener(v -> {
            btn1.setSelected(false);
            btn2.setSelected(false);
            btn3.setSelected(false);
            btn4.setSelected(false);
            btn5.setSelected(true);
            btn6.setSelected(false);
            if (index == 0) {
                entity.setMusicPattern(4);
                MajorActivity.this.initEffectAdjustBottomTagTitle(4, -1, -1);
            } else if (index == 1) {
                entity.setMicrophonePattern(4);
                MajorActivity.this.initEffectAdjustBottomTagTitle(-1, 4, -1);
            } else {
                entity.setEffectAdjustPattern(4);
                MajorActivity.this.initEffectAdjustBottomTagTitle(-1, -1, 4);
            }

            popupWindow.dismiss();
        });
        // Sixth button: sets music or microphone pattern 5. For the effect group only the
        // selection changes, and that button is hidden there.
        btn6.setOnClickListener(v -> {
            btn1.setSelected(false);
            btn2.setSelected(false);
            btn3.setSelected(false);
            btn4.setSelected(false);
            btn5.setSelected(false);
            btn6.setSelected(true);
            if (index == 0) {
                entity.setMusicPattern(5);
                MajorActivity.this.initEffectAdjustBottomTagTitle(5, -1, -1);
            } else if (index == 1) {
                entity.setMicrophonePattern(5);
                MajorActivity.this.initEffectAdjustBottomTagTitle(-1, 5, -1);
            }

            popupWindow.dismiss();
        });
        // Worked placement: with the anchor at screen x 600 and width 200 and a popup 180 wide, x
        // is 600 + 100 - 90 = 610. With the anchor top at 900 and a height of 520, the popup top
        // is 900 - 520 = 380.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // center the popup horizontally above the anchor view
        int x = location[0] + view.getWidth() / 2 - width / 2;
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, location[1] - height);
    }

    public void selectCustom(int index) {
        // Marks the custom button of the music group for index 0, or of the microphone group for
        // any other index, without applying or sending anything.
        if (index == 0) {
            this.musicFun0.setSelected(true);
            this.musicFun1.setSelected(false);
            this.musicFun2.setSelected(false);
            this.musicFun3.setSelected(false);
            this.musicFun4.setSelected(false);
            this.musicFun5.setSelected(false);
        } else {
            this.microphoneFun0.setSelected(true);
            this.microphoneFun1.setSelected(false);
            this.microphoneFun2.setSelected(false);
            this.microphoneFun3.setSelected(false);
            this.microphoneFun4.setSelected(false);
            this.microphoneFun5.setSelected(false);
        }
    }

    public void customEqUiList(int type, List<EqPoints> eqList) {
        // Stores the custom EQ for music (type 0) or microphone (any other type) and reapplies
        // preset 0 locally so the page shows it; nothing is sent. The list is later read at
        // indices 0 to 4, so it needs at least five points.
        if (type == 0) {
            this.mCustomMusicEqList = eqList;
            this.clickSetMusicAndSend(0, false);
        } else {
            this.mCustomMicrophoneEqList = eqList;
            this.clickSetMicrophoneAndSend(0, false);
        }
    }

    private void clickSetBottomFun6AndSend(int index, boolean isSend) {
        // Applies a quick mode. It stores the index, updates the three buttons, adjusts effect,
        // audio input, volume and dodge settings, and refreshes the pages; when isSend is true it
        // also sends the mode frames. With isSend false only the stored index and the page refresh
        // take effect, which is how review4InOneFBResponse restores the loaded mode.
        if (this.mGlobalEntity == null) {
            return;
        }
        MajorEntity majorEntity = this.mGlobalEntity.getMajorEntity();
        MusicEntity musicEntity = this.mGlobalEntity.getMusicEntity();
        MicrophoneEntity microphoneEntity = this.mGlobalEntity.getMicrophoneEntity();
        EffectAdjustEntity effectAdjustEntity = this.mGlobalEntity.getEffectAdjustEntity();
        FunctionSelectEntity functionSelectEntity = this.mGlobalEntity.getFunctionSelectEntity();
        VolumeAdjustEntity volumeAdjustEntity = this.mGlobalEntity.getVolumeAdjustEntity();
        AudioInputEntity audioInputEntity = this.mGlobalEntity.getAudioInputEntity();
        majorEntity.setBottomTagSelect(index);
        this.initBottomTag(index);
        int reverberation = 0;
        int echo = 0;
        int dodgeRating = 0;
        // Mode values: 0 sets reverberation 19, echo 27 and dodge 0. Mode 1 keeps reverberation
        // and echo and zeroes the cinema wire master volume and dodge. Mode 2 sets reverberation 1
        // and dodge 2. All three set audio input function 8; other indices change nothing here but
        // are still sent.
        if (index != 0) {
            if (index != 1) {
                if (index == 2 && isSend) {
                    dodgeRating = 2;
                    reverberation = 1;
                    effectAdjustEntity.setReverberation(reverberation);
                    effectAdjustEntity.setEcho(effectAdjustEntity.getEcho());
                    audioInputEntity.setFunSelect(8);

                    functionSelectEntity.setDodgeRating(dodgeRating);
                }
            } else {
                if (isSend) {
                    effectAdjustEntity.setReverberation(effectAdjustEntity.getReverberation());
                    effectAdjustEntity.setEcho(effectAdjustEntity.getEcho());
                    audioInputEntity.setFunSelect(8);
                    volumeAdjustEntity.setCinemaWireMasterVolume(0);
                    functionSelectEntity.setDodgeRating(0);
                }
            }
        } else if (isSend) {
            reverberation = 19;
            echo = 27;
            effectAdjustEntity.setReverberation(reverberation);
            effectAdjustEntity.setEcho(echo);
            audioInputEntity.setFunSelect(8);
            functionSelectEntity.setDodgeRating(dodgeRating);
        }

        this.effectAdjustFragment.setEffectAdjustEntity(effectAdjustEntity);
        this.functionSelectFragment.setFunctionSelectEntity(functionSelectEntity);
        this.musicFragment.setMusicEntity(musicEntity);
        this.microphoneFragment.setEntity(microphoneEntity);
        this.audioInputFragment.setAudioInputEntityEntity(audioInputEntity);
        // Everything below is the device side; the voice tube page is refreshed only when sending.
        if (!isSend) {
            return;
        }
        this.voiceTubeVolumeFragment.setVolumeAdjustEntity(volumeAdjustEntity, false);
        // Send order: mode index (second byte 245), function 8 (233), dodge (224), then
        // reverberation (231) and echo (232) only when non-zero, then the voice tube total. For
        // mode 0 the values are 0, 8, 0, 19, 27 and the wire master volume. For mode 2 the echo
        // stays 0 and its frame is skipped.
        byte[] payload = new byte[]{(byte) 42, (byte) -120, (byte) index, (byte) 0};
        byte[] packet = new byte[6];
        packet[0] = (byte) 9;
        packet[1] = (byte) 245;
        System.arraycopy(payload, 0, packet, 2, 4);
        this.sendAudioToServiceWithConversionNewBytes(packet);
        this.bottomTagSelectSendData(8, (byte) 233);
        byte[] dodgePayload = new byte[]{(byte) 42, (byte) -120, (byte) dodgeRating, (byte) 0};
        packet = new byte[6];
        packet[0] = (byte) 9;
        packet[1] = (byte) 224;
        System.arraycopy(dodgePayload, 0, packet, 2, 4);
        this.sendAudioToServiceWithConversionNewBytes(packet);
        if (reverberation != 0) {
            payload = new byte[]{(byte) 42, (byte) -120, (byte) reverberation, (byte) 0};
            byte[] reverberationPacket = new byte[6];
            reverberationPacket[0] = (byte) 9;
            reverberationPacket[1] = (byte) 231;
            System.arraycopy(payload, 0, reverberationPacket, 2, 4);
            this.sendAudioToServiceWithConversionNewBytes(reverberationPacket);
        }

        if (echo != 0) {
            payload = new byte[]{(byte) 42, (byte) -120, (byte) echo, (byte) 0};
            packet = new byte[6];
            packet[0] = (byte) 9;
            packet[1] = (byte) 232;
            System.arraycopy(payload, 0, packet, 2, 4);
            this.sendAudioToServiceWithConversionNewBytes(packet);
        }

        // Mode 1 sends the voice tube total as 1 and then 0; other modes send the stored wire
        // master volume.
        if (index == 1) {
            this.sendVoiceTubeTotal(1);
            this.sendVoiceTubeTotal(0);
        } else {
            this.sendVoiceTubeTotal(volumeAdjustEntity.getWireMasterVolume());
        }
    }

    private void sendVoiceTubeTotal(int value) {
        // Sends a voice tube total in the six-byte layout with second byte 0xf3. The value keeps
        // only its low 8 bits, so 256 would go out as 0.
        byte b1 = (byte) 0x2a;
        byte b2 = (byte) 0x88;
        byte b3 = (byte) value;
        byte b4 = (byte) 0x00;
        byte[] sourceBytes = {b1, b2, b3, b4};
        byte[] targetArray = new byte[6];
        targetArray[0] = 0x09;
        targetArray[1] = (byte) 0xf3;
        //将字节数组 sourceBytes 复制到目标字节数组 targetArray 中
        System.arraycopy(sourceBytes, 0, targetArray, 2, 4);
        sendAudioToServiceWithConversionNewBytes(targetArray);
    }

    /**
     * 底部tag选择的快捷设置
     */
    private void bottomTagSelectSendData(int value,byte controlByte) {
        // Same layout as sendVoiceTubeTotal, with the second byte chosen by the caller.
        byte b1 = (byte) 0x2a;
        byte b2 = (byte) 0x88;
        byte b3 = (byte) value;
        byte b4 = (byte) 0x00;
        byte[] sourceBytes = {b1, b2, b3, b4};
        byte[] targetArray = new byte[6];
        targetArray[0] = 0x09;
        targetArray[1] = controlByte;
        //将字节数组 sourceBytes 复制到目标字节数组 targetArray 中
        System.arraycopy(sourceBytes, 0, targetArray, 2, 4);
        sendAudioToServiceWithConversionNewBytes(targetArray);
    }

    private void setEqListData(List<EqPoints> notNullEList, List<EqPoints> sourceList){
        // Copies gain, frequency, Q, type and lh value point by point for the length of the first
        // list, so the source must be at least that long.
        for (int i = 0; i< notNullEList.size();i++){
            notNullEList.get(i).setGain(sourceList.get(i).getGain());
            notNullEList.get(i).setFrequency(sourceList.get(i).getFrequency());
            notNullEList.get(i).setqValue(sourceList.get(i).getqValue());
            notNullEList.get(i).setEqType(sourceList.get(i).getEqType());
            notNullEList.get(i).setLhValue(sourceList.get(i).getLhValue());
        }
    }

    /**
     * 点击设置特效
     * @param isSendData 是否选中后发送指令
     */
    private void clickSetEffectAndSend(int tag, boolean isSendData){
        // Applies an effect preset. Tag 0 keeps the current reverberation, echo and dodge. Tag 1
        // sets 16/6 and resends the hall dodge rating, tag 2 sets 6/12, tag 3 sets 16/0, and any
        // other tag sets 23/28 as preset 4. There is no null check, so mGlobalEntity must exist.
        EffectAdjustEntity effectAdjustEntity = mGlobalEntity.getEffectAdjustEntity();
        FunctionSelectEntity functionSelectEntity = mGlobalEntity.getFunctionSelectEntity();
        effectAdjustEntity.setSelectTag(tag);

        int tagIndex;
        int sendReverberation;
        int sendEcho;
        int DodgeRating;
        if (tag == 0){
            effectAdjustFun0.setSelected(true);
            effectAdjustFun1.setSelected(false);
            effectAdjustFun2.setSelected(false);
            effectAdjustFun3.setSelected(false);
            effectAdjustFun4.setSelected(false);

            //特殊处理
            effectAdjustEntity.setReverberation(effectAdjustEntity.getReverberation());
            effectAdjustEntity.setEcho(effectAdjustEntity.getEcho());

            functionSelectEntity.setDodgeRating(functionSelectEntity.getDodgeRating());

            tagIndex = 0;
            sendReverberation = 0;
            sendEcho = 0;
            DodgeRating = 0;
        }else if (tag == 1){
            effectAdjustFun0.setSelected(false);
            effectAdjustFun1.setSelected(true);
            effectAdjustFun2.setSelected(false);
            effectAdjustFun3.setSelected(false);
            effectAdjustFun4.setSelected(false);

            effectAdjustEntity.setReverberation(16);
            effectAdjustEntity.setEcho(6);
            // The hall dodge rating is read and written back unchanged, and it becomes the only
            // non-zero dodge value this method can send.
            DodgeRating = functionSelectEntity.getHallDodgeRating();//避振
            functionSelectEntity.setHallDodgeRating(DodgeRating);

            tagIndex = 1;
            sendReverberation = 16;
            sendEcho = 6;
        }else if (tag == 2){
            effectAdjustFun0.setSelected(false);
            effectAdjustFun1.setSelected(false);
            effectAdjustFun2.setSelected(true);
            effectAdjustFun3.setSelected(false);
            effectAdjustFun4.setSelected(false);

            effectAdjustEntity.setReverberation(6);
            effectAdjustEntity.setEcho(12);

            functionSelectEntity.setDodgeRating(functionSelectEntity.getDodgeRating());

            tagIndex = 2;
            sendReverberation = 6;
            sendEcho = 12;
            DodgeRating = 0;
        }else if (tag == 3){
            effectAdjustFun0.setSelected(false);
            effectAdjustFun1.setSelected(false);
            effectAdjustFun2.setSelected(false);
            effectAdjustFun3.setSelected(true);
            effectAdjustFun4.setSelected(false);

            effectAdjustEntity.setReverberation(16);
            effectAdjustEntity.setEcho(0);

            functionSelectEntity.setDodgeRating(functionSelectEntity.getDodgeRating());

            tagIndex = 3;
            sendReverberation = 16;
            sendEcho = 0;
            DodgeRating = 0;
        }else {
            effectAdjustFun0.setSelected(false);
            effectAdjustFun1.setSelected(false);
            effectAdjustFun2.setSelected(false);
            effectAdjustFun3.setSelected(false);
            effectAdjustFun4.setSelected(true);

            effectAdjustEntity.setReverberation(23);
            effectAdjustEntity.setEcho(28);

            functionSelectEntity.setDodgeRating(functionSelectEntity.getDodgeRating());
            tagIndex = 4;
            sendReverberation = 23;
            sendEcho = 28;
            DodgeRating = 0;
        }
        effectAdjustFragment.setEffectAdjustEntity(effectAdjustEntity);
        functionSelectFragment.setFunctionSelectEntity(functionSelectEntity);
        // Sends the index frame (0xf4), and custom stops there. Other presets add reverberation
        // (0xe7) and echo (0xe8) even when the value is zero. A dodge frame (0xe0) follows only
        // when the dodge value is non-zero, which only preset 1 can produce.
        if(isSendData){
            //首先发送下标
            byte b1 = (byte) 0x2a;
            byte b2 = (byte) 0x88;
            byte b3 = (byte) tagIndex;
            byte b4 = (byte) 0x00;
            byte[] sourceBytes = {b1, b2, b3, b4};
            byte[] targetArray = new byte[6];
            targetArray[0] = 0x09;
            targetArray[1] = (byte) 0xf4;
            //将字节数组 sourceBytes 复制到目标字节数组 targetArray 中
            System.arraycopy(sourceBytes, 0, targetArray, 2, 4);
            sendAudioToServiceWithConversionNewBytes(targetArray);

            //然后判断下，是不是自定义，是的话直接返回，不是的话继续下发两个指令
            if (tag == 0){
                return;
            }

            byte a1 = (byte) 0x2a;
            byte a2 = (byte) 0x88;
            byte a3 = (byte) sendReverberation;
            byte a4 = (byte) 0x00;
            byte[] s = {a1, a2, a3, a4};
            byte[] t = new byte[6];
            t[0] = 0x09;
            t[1] = (byte) 0xe7;
            System.arraycopy(s, 0, t, 2, 4);
            sendAudioToServiceWithConversionNewBytes(t);

            byte m1 = (byte) 0x2a;
            byte m2 = (byte) 0x88;
            byte m3 = (byte) sendEcho;
            byte m4 = (byte) 0x00;
            byte[] m = {m1, m2, m3, m4};
            byte[] n = new byte[6];
            n[0] = 0x09;
            n[1] = (byte) 0xe8;
            System.arraycopy(m, 0, n, 2, 4);
            sendAudioToServiceWithConversionNewBytes(n);

            if (DodgeRating == 0){
                return;
            }
            byte c1 = (byte) 0x2a;
            byte c2 = (byte) 0x88;
            byte c3 = (byte) DodgeRating;
            byte c4 = (byte) 0x00;
            byte[] s1 = {c1, c2, c3, c4};
            byte[] t1 = new byte[6];
            t1[0] = 0x09;
            t1[1] = (byte) 0xe0;
            System.arraycopy(s1, 0, t1, 2, 4);
            sendAudioToServiceWithConversionNewBytes(t1);
        }
    }

    /**
     * 点击设置音乐均衡
     */
    private void clickSetMusicAndSend(int tag, boolean isSendData) {
         // Applies a music EQ preset to the first five points of eqUiList, refreshes the music and
         // voice tube pages, and optionally sends. The list must hold at least as many points as
         // the default frequency table; points after the fifth are left untouched.
         MusicEntity musicEntity = mGlobalEntity.getMusicEntity();
         VolumeAdjustEntity volumeAdjustEntity = mGlobalEntity.getVolumeAdjustEntity();
         List<EqPoints> eqUiList = musicEntity.getEqUiList();
         if(eqUiList == null || eqUiList.size() < EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE.length){
             return;
         }

        int tagIndex;
        int cinemaWireMasterVolume;
        musicEntity.setBottomTag(tag);
        // Preset 0 restores the custom points if customEqUiList set them, otherwise the device's
        // big-data copy. Failing both, it applies a flat curve at 20, 100, 500, 1000 and 10000 Hz
        // with gain 0, leaving Q and type as they were. A non-empty big-data list is read at
        // indices 0 to 4.
        if (tag == 0){
            if (mCustomMusicEqList == null){
                if (musicEntity.getEqUiListBigData() == null || musicEntity.getEqUiListBigData().size() <= 0){
                    eqUiList.get(0).setGain(0);
                    eqUiList.get(1).setGain(0);
                    eqUiList.get(2).setGain(0);
                    eqUiList.get(3).setGain(0);
                    eqUiList.get(4).setGain(0);
                    eqUiList.get(0).setFrequency(20);
                    eqUiList.get(1).setFrequency(100);
                    eqUiList.get(2).setFrequency(500);
                    eqUiList.get(3).setFrequency(1000);
                    eqUiList.get(4).setFrequency(10000);
                }else {
                    eqUiList.get(0).setGain(musicEntity.getEqUiListBigData().get(0).getGain());
                    eqUiList.get(1).setGain(musicEntity.getEqUiListBigData().get(1).getGain());
                    eqUiList.get(2).setGain(musicEntity.getEqUiListBigData().get(2).getGain());
                    eqUiList.get(3).setGain(musicEntity.getEqUiListBigData().get(3).getGain());
                    eqUiList.get(4).setGain(musicEntity.getEqUiListBigData().get(4).getGain());
                    eqUiList.get(0).setFrequency(musicEntity.getEqUiListBigData().get(0).getFrequency());
                    eqUiList.get(1).setFrequency(musicEntity.getEqUiListBigData().get(1).getFrequency());
                    eqUiList.get(2).setFrequency(musicEntity.getEqUiListBigData().get(2).getFrequency());
                    eqUiList.get(3).setFrequency(musicEntity.getEqUiListBigData().get(3).getFrequency());
                    eqUiList.get(4).setFrequency(musicEntity.getEqUiListBigData().get(4).getFrequency());
                    eqUiList.get(0).setqValue(musicEntity.getEqUiListBigData().get(0).getqValue());
                    eqUiList.get(1).setqValue(musicEntity.getEqUiListBigData().get(1).getqValue());
                    eqUiList.get(2).setqValue(musicEntity.getEqUiListBigData().get(2).getqValue());
                    eqUiList.get(3).setqValue(musicEntity.getEqUiListBigData().get(3).getqValue());
                    eqUiList.get(4).setqValue(musicEntity.getEqUiListBigData().get(4).getqValue());
                    eqUiList.get(0).setEqType(musicEntity.getEqUiListBigData().get(0).getEqType());
                    eqUiList.get(1).setEqType(musicEntity.getEqUiListBigData().get(1).getEqType());
                    eqUiList.get(2).setEqType(musicEntity.getEqUiListBigData().get(2).getEqType());
                    eqUiList.get(3).setEqType(musicEntity.getEqUiListBigData().get(3).getEqType());
                    eqUiList.get(4).setEqType(musicEntity.getEqUiListBigData().get(4).getEqType());
                }
            }else {
                eqUiList.get(0).setGain(mCustomMusicEqList.get(0).getGain());
                eqUiList.get(1).setGain(mCustomMusicEqList.get(1).getGain());
                eqUiList.get(2).setGain(mCustomMusicEqList.get(2).getGain());
                eqUiList.get(3).setGain(mCustomMusicEqList.get(3).getGain());
                eqUiList.get(4).setGain(mCustomMusicEqList.get(4).getGain());
                eqUiList.get(0).setFrequency(mCustomMusicEqList.get(0).getFrequency());
                eqUiList.get(1).setFrequency(mCustomMusicEqList.get(1).getFrequency());
                eqUiList.get(2).setFrequency(mCustomMusicEqList.get(2).getFrequency());
                eqUiList.get(3).setFrequency(mCustomMusicEqList.get(3).getFrequency());
                eqUiList.get(4).setFrequency(mCustomMusicEqList.get(4).getFrequency());
                eqUiList.get(0).setqValue(mCustomMusicEqList.get(0).getqValue());
                eqUiList.get(1).setqValue(mCustomMusicEqList.get(1).getqValue());
                eqUiList.get(2).setqValue(mCustomMusicEqList.get(2).getqValue());
                eqUiList.get(3).setqValue(mCustomMusicEqList.get(3).getqValue());
                eqUiList.get(4).setqValue(mCustomMusicEqList.get(4).getqValue());
                eqUiList.get(0).setEqType(mCustomMusicEqList.get(0).getEqType());
                eqUiList.get(1).setEqType(mCustomMusicEqList.get(1).getEqType());
                eqUiList.get(2).setEqType(mCustomMusicEqList.get(2).getEqType());
                eqUiList.get(3).setEqType(mCustomMusicEqList.get(3).getEqType());
                eqUiList.get(4).setEqType(mCustomMusicEqList.get(4).getEqType());
            }

            tagIndex = 0;
            cinemaWireMasterVolume = 0;
        }else if (tag == 1){
            // Presets 1 to 5 share frequencies 165, 850, 2979, 5271 and 12575 Hz, Q values 1.0,
            // 2.1, 4.3, 4.5 and 2.0, and type 0; only the five gains differ. Tags above 5 fall
            // into the last table and send index 5.
            eqUiList.get(0).setGain(0);
            eqUiList.get(1).setGain(0);
            eqUiList.get(2).setGain(0);
            eqUiList.get(3).setGain(0);
            eqUiList.get(4).setGain(0);
            eqUiList.get(0).setFrequency(165);
            eqUiList.get(1).setFrequency(850);
            eqUiList.get(2).setFrequency(2979);
            eqUiList.get(3).setFrequency(5271);
            eqUiList.get(4).setFrequency(12575);
            eqUiList.get(0).setqValue(1.0);
            eqUiList.get(1).setqValue(2.1);
            eqUiList.get(2).setqValue(4.3);
            eqUiList.get(3).setqValue(4.5);
            eqUiList.get(4).setqValue(2.0);
            eqUiList.get(0).setEqType(0);
            eqUiList.get(1).setEqType(0);
            eqUiList.get(2).setEqType(0);
            eqUiList.get(3).setEqType(0);
            eqUiList.get(4).setEqType(0);
            tagIndex = 1;
            cinemaWireMasterVolume = 0;
        }else if (tag == 2){
            eqUiList.get(0).setGain(2.6);
            eqUiList.get(1).setGain(2.5);
            eqUiList.get(2).setGain(-3.7);
            eqUiList.get(3).setGain(-3.7);
            eqUiList.get(4).setGain(-2);
            eqUiList.get(0).setFrequency(165);
            eqUiList.get(1).setFrequency(850);
            eqUiList.get(2).setFrequency(2979);
            eqUiList.get(3).setFrequency(5271);
            eqUiList.get(4).setFrequency(12575);
            eqUiList.get(0).setqValue(1.0);
            eqUiList.get(1).setqValue(2.1);
            eqUiList.get(2).setqValue(4.3);
            eqUiList.get(3).setqValue(4.5);
            eqUiList.get(4).setqValue(2.0);
            eqUiList.get(0).setEqType(0);
            eqUiList.get(1).setEqType(0);
            eqUiList.get(2).setEqType(0);
            eqUiList.get(3).setEqType(0);
            eqUiList.get(4).setEqType(0);
            tagIndex = 2;
            cinemaWireMasterVolume = 0;
        }else if (tag == 3){
            eqUiList.get(0).setGain(4.1);
            eqUiList.get(1).setGain(2.5);
            eqUiList.get(2).setGain(-5.4);
            eqUiList.get(3).setGain(-5.3);
            eqUiList.get(4).setGain(-2);
            eqUiList.get(0).setFrequency(165);
            eqUiList.get(1).setFrequency(850);
            eqUiList.get(2).setFrequency(2979);
            eqUiList.get(3).setFrequency(5271);
            eqUiList.get(4).setFrequency(12575);
            eqUiList.get(0).setqValue(1.0);
            eqUiList.get(1).setqValue(2.1);
            eqUiList.get(2).setqValue(4.3);
            eqUiList.get(3).setqValue(4.5);
            eqUiList.get(4).setqValue(2.0);
            eqUiList.get(0).setEqType(0);
            eqUiList.get(1).setEqType(0);
            eqUiList.get(2).setEqType(0);
            eqUiList.get(3).setEqType(0);
            eqUiList.get(4).setEqType(0);
            tagIndex = 3;
            // Preset 3 reads the cinema wire master volume and writes it back unchanged, so it can
            // be sent after the preset index.
            cinemaWireMasterVolume = volumeAdjustEntity.getCinemaWireMasterVolume();
            volumeAdjustEntity.setCinemaWireMasterVolume(cinemaWireMasterVolume);
        }else if (tag == 4){
            eqUiList.get(0).setGain(3.5);
            eqUiList.get(1).setGain(2.5);
            eqUiList.get(2).setGain(-3.7);
            eqUiList.get(3).setGain(-3.2);
            eqUiList.get(4).setGain(-1);
            eqUiList.get(0).setFrequency(165);
            eqUiList.get(1).setFrequency(850);
            eqUiList.get(2).setFrequency(2979);
            eqUiList.get(3).setFrequency(5271);
            eqUiList.get(4).setFrequency(12575);
            eqUiList.get(0).setqValue(1.0);
            eqUiList.get(1).setqValue(2.1);
            eqUiList.get(2).setqValue(4.3);
            eqUiList.get(3).setqValue(4.5);
            eqUiList.get(4).setqValue(2.0);
            eqUiList.get(0).setEqType(0);
            eqUiList.get(1).setEqType(0);
            eqUiList.get(2).setEqType(0);
            eqUiList.get(3).setEqType(0);
            eqUiList.get(4).setEqType(0);
            tagIndex = 4;
            cinemaWireMasterVolume = 0;
        }else {
            eqUiList.get(0).setGain(3);
            eqUiList.get(1).setGain(2);
            eqUiList.get(2).setGain(-6.2);
            eqUiList.get(3).setGain(-3.7);
            eqUiList.get(4).setGain(-3);
            eqUiList.get(0).setFrequency(165);
            eqUiList.get(1).setFrequency(850);
            eqUiList.get(2).setFrequency(2979);
            eqUiList.get(3).setFrequency(5271);
            eqUiList.get(4).setFrequency(12575);
            eqUiList.get(0).setqValue(1.0);
            eqUiList.get(1).setqValue(2.1);
            eqUiList.get(2).setqValue(4.3);
            eqUiList.get(3).setqValue(4.5);
            eqUiList.get(4).setqValue(2.0);
            eqUiList.get(0).setEqType(0);
            eqUiList.get(1).setEqType(0);
            eqUiList.get(2).setEqType(0);
            eqUiList.get(3).setEqType(0);
            eqUiList.get(4).setEqType(0);
            tagIndex = 5;
            cinemaWireMasterVolume = 0;
        }

        musicFragment.setMusicEntity(musicEntity);
        voiceTubeVolumeFragment.setVolumeAdjustEntity(volumeAdjustEntity,false);

        if (isSendData){
            //发送第几种eq
            byte b1 = (byte) 0x2a;
            byte b2 = (byte) 0x88;
            byte b3 = (byte) tagIndex;
            byte b4 = (byte) 0x00;
            byte[] sourceBytes = {b1, b2, b3, b4};
            byte[] targetArray = new byte[6];
            targetArray[0] = 0x09;
            targetArray[1] = (byte) 0x2b;
            //将字节数组 sourceBytes 复制到目标字节数组 targetArray 中
            System.arraycopy(sourceBytes, 0, targetArray, 2, 4);
            sendAudioToServiceWithConversionNewBytes(targetArray);

            // Only preset 3 sends a second frame: the stored cinema wire master volume with second
            // byte 0xf3.
            if (tag != 3){
                return;
            }
            byte a1 = (byte) 0x2a;
            byte a2 = (byte) 0x88;
            byte a3 = (byte) cinemaWireMasterVolume;
            byte a4 = (byte) 0x00;
            byte[] sourceBytes1 = {a1, a2, a3, a4};
            byte[] targetArray1 = new byte[6];
            targetArray1[0] = 0x09;
            targetArray1[1] = (byte) 0xf3;
            //将字节数组 sourceBytes 复制到目标字节数组 targetArray 中
            System.arraycopy(sourceBytes1, 0, targetArray1, 2, 4);
            //发送原声主音量
            sendAudioToServiceWithConversionNewBytes(targetArray1);
        }
    }


    private void clickSetMicrophoneAndSend(int position, boolean isSend) {
        // Microphone counterpart with the same guard and five-point update. It sends a single
        // frame with second byte 0x3B carrying the preset index, and it has no volume side effect.
        MicrophoneEntity microphoneEntity = mGlobalEntity.getMicrophoneEntity();
        List<EqPoints> eqUiList = microphoneEntity.getEqUiList();
        if (eqUiList == null || eqUiList.size() < EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE.length) {
            return;
        }
        microphoneEntity.setBottomTag(position);
        int businessType = 0;
        if (position == 0) {
            // The preset 0 fallback curve is 200, 500, 2000, 5000 and 10000 Hz at gain 0.
            if (mCustomMicrophoneEqList == null) {
                if (microphoneEntity.getEqUiListBigData() != null && microphoneEntity.getEqUiListBigData().size() > 0) {

                    eqUiList.get(0).setGain(microphoneEntity.getEqUiListBigData().get(0).getGain());
                    eqUiList.get(1).setGain(microphoneEntity.getEqUiListBigData().get(1).getGain());
                    eqUiList.get(2).setGain(microphoneEntity.getEqUiListBigData().get(2).getGain());
                    eqUiList.get(3).setGain(microphoneEntity.getEqUiListBigData().get(3).getGain());
                    eqUiList.get(4).setGain(microphoneEntity.getEqUiListBigData().get(4).getGain());

                    eqUiList.get(0).setFrequency(microphoneEntity.getEqUiListBigData().get(0).getFrequency());
                    eqUiList.get(1).setFrequency(microphoneEntity.getEqUiListBigData().get(1).getFrequency());
                    eqUiList.get(2).setFrequency(microphoneEntity.getEqUiListBigData().get(2).getFrequency());
                    eqUiList.get(3).setFrequency(microphoneEntity.getEqUiListBigData().get(3).getFrequency());
                    eqUiList.get(4).setFrequency(microphoneEntity.getEqUiListBigData().get(4).getFrequency());

                    eqUiList.get(0).setqValue(microphoneEntity.getEqUiListBigData().get(0).getqValue());
                    eqUiList.get(1).setqValue(microphoneEntity.getEqUiListBigData().get(1).getqValue());
                    eqUiList.get(2).setqValue(microphoneEntity.getEqUiListBigData().get(2).getqValue());
                    eqUiList.get(3).setqValue(microphoneEntity.getEqUiListBigData().get(3).getqValue());
                    eqUiList.get(4).setqValue(microphoneEntity.getEqUiListBigData().get(4).getqValue());

                    eqUiList.get(0).setEqType(microphoneEntity.getEqUiListBigData().get(0).getEqType());
                    eqUiList.get(1).setEqType(microphoneEntity.getEqUiListBigData().get(1).getEqType());
                    eqUiList.get(2).setEqType(microphoneEntity.getEqUiListBigData().get(2).getEqType());
                    eqUiList.get(3).setEqType(microphoneEntity.getEqUiListBigData().get(3).getEqType());
                    eqUiList.get(4).setEqType(microphoneEntity.getEqUiListBigData().get(4).getEqType());

                } else {
                    eqUiList.get(0).setGain(0);
                    eqUiList.get(1).setGain(0);
                    eqUiList.get(2).setGain(0);
                    eqUiList.get(3).setGain(0);
                    eqUiList.get(4).setGain(0);

                    eqUiList.get(0).setFrequency(200);
                    eqUiList.get(1).setFrequency(500);
                    eqUiList.get(2).setFrequency(2000);
                    eqUiList.get(3).setFrequency(5000);
                    eqUiList.get(4).setFrequency(10000);
                }

                businessType = 0;
            } else {
                eqUiList.get(0).setGain(mCustomMicrophoneEqList.get(0).getGain());
                eqUiList.get(1).setGain(mCustomMicrophoneEqList.get(1).getGain());
                eqUiList.get(2).setGain(mCustomMicrophoneEqList.get(2).getGain());
                eqUiList.get(3).setGain(mCustomMicrophoneEqList.get(3).getGain());
                eqUiList.get(4).setGain(mCustomMicrophoneEqList.get(4).getGain());

                eqUiList.get(0).setFrequency(mCustomMicrophoneEqList.get(0).getFrequency());
                eqUiList.get(1).setFrequency(mCustomMicrophoneEqList.get(1).getFrequency());
                eqUiList.get(2).setFrequency(mCustomMicrophoneEqList.get(2).getFrequency());
                eqUiList.get(3).setFrequency(mCustomMicrophoneEqList.get(3).getFrequency());
                eqUiList.get(4).setFrequency(mCustomMicrophoneEqList.get(4).getFrequency());

                eqUiList.get(0).setqValue(mCustomMicrophoneEqList.get(0).getqValue());
                eqUiList.get(1).setqValue(mCustomMicrophoneEqList.get(1).getqValue());
                eqUiList.get(2).setqValue(mCustomMicrophoneEqList.get(2).getqValue());
                eqUiList.get(3).setqValue(mCustomMicrophoneEqList.get(3).getqValue());
                eqUiList.get(4).setqValue(mCustomMicrophoneEqList.get(4).getqValue());

                eqUiList.get(0).setEqType(mCustomMicrophoneEqList.get(0).getEqType());
                eqUiList.get(1).setEqType(mCustomMicrophoneEqList.get(1).getEqType());
                eqUiList.get(2).setEqType(mCustomMicrophoneEqList.get(2).getEqType());
                eqUiList.get(3).setEqType(mCustomMicrophoneEqList.get(3).getEqType());
                eqUiList.get(4).setEqType(mCustomMicrophoneEqList.get(4).getEqType());
            }
        } else if (position == 1) {
            // Preset 1 uses 220, 850, 2979, 6793 and 10118 Hz; presets 2 to 5 share 220, 822,
            // 4643, 6793 and 10118 Hz. All use Q 1.6, 1.5, 2.4, 2.6 and 4.8 and differ only in
            // gains. Positions above 4 are treated as preset 5.
            eqUiList.get(0).setGain(0);
            eqUiList.get(1).setGain(0);
            eqUiList.get(2).setGain(0);
            eqUiList.get(3).setGain(0);
            eqUiList.get(4).setGain(0);

            eqUiList.get(0).setFrequency(220);
            eqUiList.get(1).setFrequency(850);
            eqUiList.get(2).setFrequency(2979);
            eqUiList.get(3).setFrequency(6793);
            eqUiList.get(4).setFrequency(10118);

            eqUiList.get(0).setqValue(1.6);
            eqUiList.get(1).setqValue(1.5);
            eqUiList.get(2).setqValue(2.4);
            eqUiList.get(3).setqValue(2.6);
            eqUiList.get(4).setqValue(4.8);

            eqUiList.get(0).setEqType(0);
            eqUiList.get(1).setEqType(0);
            eqUiList.get(2).setEqType(0);
            eqUiList.get(3).setEqType(0);
            eqUiList.get(4).setEqType(0);

            businessType = 1;
        } else if (position == 2) {
            eqUiList.get(0).setGain(2.2);
            eqUiList.get(1).setGain(2);
            eqUiList.get(2).setGain(-9);
            eqUiList.get(3).setGain(-4.5);
            eqUiList.get(4).setGain(-4.5);

            eqUiList.get(0).setFrequency(220);
            eqUiList.get(1).setFrequency(822);
            eqUiList.get(2).setFrequency(4643);
            eqUiList.get(3).setFrequency(6793);
            eqUiList.get(4).setFrequency(10118);

            eqUiList.get(0).setqValue(1.6);
            eqUiList.get(1).setqValue(1.5);
            eqUiList.get(2).setqValue(2.4);
            eqUiList.get(3).setqValue(2.6);
            eqUiList.get(4).setqValue(4.8);

            eqUiList.get(0).setEqType(0);
            eqUiList.get(1).setEqType(0);
            eqUiList.get(2).setEqType(0);
            eqUiList.get(3).setEqType(0);
            eqUiList.get(4).setEqType(0);

            businessType = 2;
        } else if (position == 3) {
            eqUiList.get(0).setGain(1.8);
            eqUiList.get(1).setGain(2.3);
            eqUiList.get(2).setGain(-9);
            eqUiList.get(3).setGain(0);
            eqUiList.get(4).setGain(-4.5);

            eqUiList.get(0).setFrequency(220);
            eqUiList.get(1).setFrequency(822);
            eqUiList.get(2).setFrequency(4643);
            eqUiList.get(3).setFrequency(6793);
            eqUiList.get(4).setFrequency(10118);

            eqUiList.get(0).setqValue(1.6);
            eqUiList.get(1).setqValue(1.5);
            eqUiList.get(2).setqValue(2.4);
            eqUiList.get(3).setqValue(2.6);
            eqUiList.get(4).setqValue(4.8);

            eqUiList.get(0).setEqType(0);
            eqUiList.get(1).setEqType(0);
            eqUiList.get(2).setEqType(0);
            eqUiList.get(3).setEqType(0);
            eqUiList.get(4).setEqType(0);

            businessType = 3;
        } else if (position == 4) {
            eqUiList.get(0).setGain(1.8);
            eqUiList.get(1).setGain(1.5);
            eqUiList.get(2).setGain(-7);
            eqUiList.get(3).setGain(-3);
            eqUiList.get(4).setGain(-3);

            eqUiList.get(0).setFrequency(220);
            eqUiList.get(1).setFrequency(822);
            eqUiList.get(2).setFrequency(4643);
            eqUiList.get(3).setFrequency(6793);
            eqUiList.get(4).setFrequency(10118);

            eqUiList.get(0).setqValue(1.6);
            eqUiList.get(1).setqValue(1.5);
            eqUiList.get(2).setqValue(2.4);
            eqUiList.get(3).setqValue(2.6);
            eqUiList.get(4).setqValue(4.8);

            eqUiList.get(0).setEqType(0);
            eqUiList.get(1).setEqType(0);
            eqUiList.get(2).setEqType(0);
            eqUiList.get(3).setEqType(0);
            eqUiList.get(4).setEqType(0);

            businessType = 4;
        } else {
            eqUiList.get(0).setGain(1.8);
            eqUiList.get(1).setGain(1.5);
            eqUiList.get(2).setGain(-7.5);
            eqUiList.get(3).setGain(-3);
            eqUiList.get(4).setGain(-3);

            eqUiList.get(0).setFrequency(220);
            eqUiList.get(1).setFrequency(822);
            eqUiList.get(2).setFrequency(4643);
            eqUiList.get(3).setFrequency(6793);
            eqUiList.get(4).setFrequency(10118);

            eqUiList.get(0).setqValue(1.6);
            eqUiList.get(1).setqValue(1.5);
            eqUiList.get(2).setqValue(2.4);
            eqUiList.get(3).setqValue(2.6);
            eqUiList.get(4).setqValue(4.8);

            eqUiList.get(0).setEqType(0);
            eqUiList.get(1).setEqType(0);
            eqUiList.get(2).setEqType(0);
            eqUiList.get(3).setEqType(0);
            eqUiList.get(4).setEqType(0);

            businessType = 5;
        }

        microphoneFragment.setEntity(microphoneEntity);
        if (!isSend) {
            return;
        }
        // two header bytes followed by the preset command carrying the selected preset index
        byte[] businessBytes = new byte[]{(byte) 0x2A, (byte) 0x88, (byte) businessType, (byte) 0x00};
        byte[] allData = new byte[businessBytes.length + 2];
        allData[0] = (byte) 0x09;
        allData[1] = (byte) 0x3B;
        System.arraycopy(businessBytes, 0, allData, 2, businessBytes.length);
        sendAudioToServiceWithConversionNewBytes(allData);
    }

    public void showMajorDialog(int i) {
        // Opens the volume dialog at slider i. Each callback clamps the value to the SystemEntity
        // maximum (no clamp when that entity is missing), moves the seek bar only when clamped,
        // updates label and entity, and sends the two bytes [v, 0] through the throttle. Example:
        // maximum 60 and input 70 send 60.
        final MajorControlDialog majorControlDialog = MajorControlDialog.newInstance(mGlobalEntity, i);
        majorControlDialog.show(getSupportFragmentManager(), "");
        majorControlDialog.setListener(new MajorControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onMusicValue(int e) {
                SystemEntity systemEntity = mGlobalEntity.getSystemEntity();
                if (systemEntity == null) {

                } else {
                    if (e > systemEntity.getMusicMaxVolume()) {
                        e = systemEntity.getMusicMaxVolume();
                        sbMusic.setProgress(e);
                    }
                }
                tvMusic.setText(String.valueOf(e));
                mGlobalEntity.setMusicVolume(e);
                byte music = (byte) e;
                byte[] musicValueWriteBytes = beforeSending.getDataMusicWrite(new byte[]{music, 0});
                sendAudioByThrottle(musicValueWriteBytes);
            }

            @Override
            public void onMicrophoneValue(int e) {
                SystemEntity systemEntity = mGlobalEntity.getSystemEntity();
                if (systemEntity == null) {

                } else {
                    if (e > systemEntity.getMicrophoneMaxVolume()) {
                        e = systemEntity.getMicrophoneMaxVolume();
                        sbMicrophone.setProgress(e);
                    }
                }
                tvMicrophone.setText(String.valueOf(e));
                mGlobalEntity.setMicrophoneVolume(e);
                byte microphone = (byte) e;
                byte[] microphoneValueWriteBytes = beforeSending.getDataMicrophoneWrite(new byte[]{microphone, 0});
                sendAudioByThrottle(microphoneValueWriteBytes);
            }

            @Override
            public void onEffectValue(int e) {
                SystemEntity systemEntity = mGlobalEntity.getSystemEntity();
                if (systemEntity == null) {

                } else {
                    if (e > systemEntity.getEffectMaxVolume()) {
                        e = systemEntity.getEffectMaxVolume();
                        sbEffector.setProgress(e);
                    }
                }
                tvEffector.setText(String.valueOf(e));
                mGlobalEntity.setEffectVolume(e);
                byte effector = (byte) e;
                byte[] effectorValueWriteBytes = beforeSending.getDataEffectorWrite(new byte[]{effector, 0});
                sendAudioByThrottle(effectorValueWriteBytes);
            }

            @Override
            public void onDialogDismiss() {
                // Dismissing re-shows the left-dialog button through the event bus, using the tag
                // this activity subscribes to.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    public void shareClickViews(View view) {
        // Handles taps in the share panel. Taps on the panel itself are consumed and cancel hides
        // the overlay. A share button needs a listener, the uploaded key and the share text before
        // it sends the text to its target, after which the overlay hides.
        int i = view.getId();

        if (i == R.id.fl_share) {
            return;
        } else if (i == R.id.btn_cancel || i == R.id.tv_cancel_share) {
            flShareBg.setVisibility(View.GONE);
        } else {
            if (shareListener == null) {
                return;
            }
            if (mShareFileName == null || "".equals(mShareFileName)) {
                return;
            }
            Timber.e("分享内容:%s", mShareContent);
            if (mShareContent == null) {
                return;
            }
            if (i == R.id.ll_friends) {
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withText(mShareContent)
                        .setCallback(shareListener).share();
            } else if (i == R.id.ll_zone) {
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .withText(mShareContent)
                        .setCallback(shareListener).share();
            } else if (i == R.id.ll_wx) {
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withText(mShareContent)
                        .setCallback(shareListener).share();
            } else if (i == R.id.ll_qq) {
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withText(mShareContent)
                        .setCallback(shareListener).share();
            }
            flShareBg.setVisibility(View.GONE);
        }
        Timber.i("点击事件,%s", i);
    }

    public void shareDownClickViews(View view) {
        // Download confirm panel. OK downloads mDownloadName and names the local copy after the
        // shown text, which queryPerModelList may have suffixed with a time. Both OK and cancel
        // allow clipboard reads again.
        int i = view.getId();
        if (i == R.id.fl_share_download) {
            return;
        } else if (i == R.id.bt_download_ok) {
            isClipboardState = false;
            String title = tvDownloadContent.getText().toString();
            downLoadFileByOss(mDownloadName, title);
            flShareDownload.setVisibility(View.GONE);

        } else if (i == R.id.bt_download_cancel || i == R.id.fl_share_download_bg) {
            flShareDownload.setVisibility(View.GONE);
            isClipboardState = false;
        }
        Timber.i("点击事件,%s", i);
    }

    private void cancelFunctionBtnSelected() {
        // Clears all thirteen tabs so the caller can select one.
        textView01.setSelected(false);
        textView02.setSelected(false);
        textView03.setSelected(false);
        textView04.setSelected(false);
        textView05.setSelected(false);
        textView06.setSelected(false);
        textView07.setSelected(false);
        textView08.setSelected(false);
        textView09.setSelected(false);
        textView10.setSelected(false);
        textView11.setSelected(false);
        textView12.setSelected(false);
        textView13.setSelected(false);
    }

    private void showBottomButton() {
        tvAutomatic.setVisibility(View.VISIBLE);
        tvManual.setVisibility(View.VISIBLE);
        tvSinging.setVisibility(View.VISIBLE);
        tvDance.setVisibility(View.VISIBLE);
    }

    private void hideBottomButton() {
        // INVISIBLE rather than GONE keeps their space in the layout.
        tvAutomatic.setVisibility(View.INVISIBLE);
        tvManual.setVisibility(View.INVISIBLE);
        tvSinging.setVisibility(View.INVISIBLE);
        tvDance.setVisibility(View.INVISIBLE);
    }

    private void enableSingAndDance() {
        // Selection follows the stored dance flag, so exactly one of the pair is selected.
        tvSinging.setEnabled(true);
        tvDance.setEnabled(true);
        tvDance.setSelected(isDanceNoSing());
        tvSinging.setSelected(!isDanceNoSing());
    }

    private void unEnableSingAndDance() {
        tvSinging.setSelected(false);
        tvDance.setSelected(false);
        tvSinging.setEnabled(false);
        tvDance.setEnabled(false);
    }

    /**
     * 自动和手动
     * @param isAutomatic 是否选中自动 true是自动 false是手动
     * @param isSend 是否发送协议
     */
    public void setAutomaticNoManual(boolean isAutomatic, boolean isSend) {
        // Pushes the mode to the four output pages and, when sending, the payload {mode, 0, dance,
        // 0}, where automatic is 0, manual 1, dance 1 and singing 0. Manual with dance therefore
        // gives {1, 0, 1, 0}.
        tvAutomatic.setSelected(isAutomatic);
        tvManual.setSelected(!isAutomatic);

        if (isAutomatic) {
            unEnableSingAndDance();//禁用
        } else {
            enableSingAndDance();//启用
        }

        mGlobalEntity.setAutomaticNoManualType(isAutomatic);

        mainOutputFragment.setAutomaticNoManualType();
        centerOutputFragment.setAutomaticNoManualType();
        subwooferFragment.setAutomaticNoManualType();
        rearOutputFragment.setAutomaticNoManualType();

        if (!isSend) {
            return;
        }
        byte[] bytes = new byte[4];
        if (isAutomatic) {
            bytes[0] = 0x00;
            bytes[1] = 0x00;
        } else {
            bytes[0] = 0x01;
            bytes[1] = 0x00;
        }
        if (isDanceNoSing()) {
            bytes[2] = 0x01;
            bytes[3] = 0x00;
        } else {
            bytes[2] = 0x00;
            bytes[3] = 0x00;
        }
        sendProtocolToStateMachine(beforeSending.getDataAutomaticOrManualAndSingOrDance(bytes));
    }

    /**
     * 唱歌和跳舞
     */
    public void setDanceNoSing(boolean isDance, boolean isSend) {
        // Refreshes the four output pages from their entities. When sending, the first pair is
        // fixed to 1, the manual value of setAutomaticNoManual, so dance gives {1, 0, 1, 0} and
        // singing {1, 0, 0, 0}.
        tvSinging.setSelected(!isDance);
        tvDance.setSelected(isDance);

        mGlobalEntity.setDanceNoSing(isDance);

        mainOutputFragment.setEntity(mGlobalEntity.getMainOutputEntity());
        centerOutputFragment.setEntity(mGlobalEntity.getCenterOutputEntity());
        subwooferFragment.setEntity(mGlobalEntity.getSubwooferOutputEntity());
        rearOutputFragment.setEntity(mGlobalEntity.getRearOutputEntity());

        if (!isSend) {
            return;
        }
        byte[] bytes = new byte[4];
        bytes[0] = 0x01;
        bytes[1] = 0x00;
        if (isDance) {
            bytes[2] = 0x01;
            bytes[3] = 0x00;
        } else {
            bytes[2] = 0x00;
            bytes[3] = 0x00;
        }
        sendProtocolToStateMachine(beforeSending.getDataAutomaticOrManualAndSingOrDance(bytes));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this view and injects the @Inject fields.
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.fourinone_activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Restores the entity saved in onSaveInstanceState or builds a fresh one. It then reads
        // the two Bluetooth devices from aRouterBundle, which must be non-null here, and builds
        // the views.
        ARouter.getInstance().inject(this);
        AppPageFunctionUtil.navigationBarStatusBar(getWindow());

        if (savedInstanceState != null) {
            mGlobalEntity = (GlobalEntity) savedInstanceState.getSerializable("SaveInstanceStateForEntity");
        }

        if (mGlobalEntity == null) {
            // A fresh entity gets eight sub-entities; onStart repeats the same construction when
            // the field is still null.
            mGlobalEntity = new GlobalEntity();
            SystemEntity systemEntity = new SystemEntity();
            mGlobalEntity.setSystemEntity(systemEntity);
            MusicEntity musicEntity = new MusicEntity();
            mGlobalEntity.setMusicEntity(musicEntity);
            MicrophoneEntity microphoneEntity = new MicrophoneEntity();
            mGlobalEntity.setMicrophoneEntity(microphoneEntity);
            EffectorEntity effectorEntity = new EffectorEntity();
            mGlobalEntity.setEffectorEntity(effectorEntity);
            MainOutputEntity mainOutputEntity = new MainOutputEntity();
            mGlobalEntity.setMainOutputEntity(mainOutputEntity);
            CenterOutputEntity centerOutputEntity = new CenterOutputEntity();
            mGlobalEntity.setCenterOutputEntity(centerOutputEntity);
            SubwooferOutputEntity subwooferOutputEntity = new SubwooferOutputEntity();
            mGlobalEntity.setSubwooferOutputEntity(subwooferOutputEntity);
            RearOutputEntity rearOutputEntity = new RearOutputEntity();
            mGlobalEntity.setRearOutputEntity(rearOutputEntity);
        }

        mBluetoothDevice = (BluetoothDevice) aRouterBundle.get("data");
        mPairBluetoothDevice = (BluetoothDevice) aRouterBundle.get("map");
        Timber.d("bluetoothDevice-----%s", mBluetoothDevice);
        Timber.d("mPairBluetoothDevice-----%s", mPairBluetoothDevice);
        initViews();
    }

    /**
     * 设置音乐、麦克风、效果三个标签的标题，-1 表示不改变
     */
    private void initEffectAdjustBottomTagTitle(int musicSelect, int microphoneSelect, int efficSelect) {
        // Each argument sets the title for its index (0 to 5 for music and microphone, 0 to 4 for
        // effect); -1 and out-of-range values leave the current text.
        if (musicSelect != -1) {
            if (musicSelect == 0) {
                tvEffectTagSelectMusic.setText("\u81ea\u5b9a\u4e49");
            } else if (musicSelect == 1) {
                tvEffectTagSelectMusic.setText("\u539f\u58f0");
            } else if (musicSelect == 2) {
                tvEffectTagSelectMusic.setText("\u5de5\u4f5c\u5ba4");
            } else if (musicSelect == 3) {
                tvEffectTagSelectMusic.setText("\u5f71\u9662");
            } else if (musicSelect == 4) {
                tvEffectTagSelectMusic.setText("\u5e7f\u573a");
            } else if (musicSelect == 5) {
                tvEffectTagSelectMusic.setText("\u97f3\u4e50\u5385");
            }
        }
        if (microphoneSelect != -1) {
            if (microphoneSelect == 0) {
                tvEffectTagSelectMir.setText("\u81ea\u5b9a\u4e49");
            } else if (microphoneSelect == 1) {
                tvEffectTagSelectMir.setText("\u539f\u58f0");
            } else if (microphoneSelect == 2) {
                tvEffectTagSelectMir.setText("\u78c1\u6027");
            } else if (microphoneSelect == 3) {
                tvEffectTagSelectMir.setText("\u660e\u4eae");
            } else if (microphoneSelect == 4) {
                tvEffectTagSelectMir.setText("\u9971\u6ee1");
            } else if (microphoneSelect == 5) {
                tvEffectTagSelectMir.setText("\u9ad8\u4ea2");
            }
        }
        if (efficSelect != -1) {
            if (efficSelect == 0) {
                tvEffectTagSelectEffect.setText("\u539f\u58f0");
            } else if (efficSelect == 1) {
                tvEffectTagSelectEffect.setText("\u5927\u5385");
            } else if (efficSelect == 2) {
                tvEffectTagSelectEffect.setText("\u4f1a\u8bae");
            } else if (efficSelect == 3) {
                tvEffectTagSelectEffect.setText("\u558a\u9ea6");
            } else if (efficSelect == 4) {
                tvEffectTagSelectEffect.setText("K\u6b4c");
            }
        }
    }

    /**
     * 设置底部标签页选中
     *
     * @param btn 0 1 2
     */
    private void initBottomTag(int btn) {
        // Recording the button here keeps the repeat-click guard in step when the mode comes from
        // the device.
        mBottomBtnRepetitionClick = btn;
        tvBottomLayout6Btn0.setSelected(btn == 0);
        tvBottomLayout6Btn1.setSelected(btn == 1);
        tvBottomLayout6Btn2.setSelected(btn == 2);
    }

    /**
     * 调音页面五个小功能按钮的选中状态
     *
     * @param btn 0 1 2 3，其他值选中最后一个
     */
    private void initEffectAdjustBottomTag(int btn) {
        if (btn == 0) {
            this.effectAdjustFun0.setSelected(true);
            this.effectAdjustFun1.setSelected(false);
            this.effectAdjustFun2.setSelected(false);
            this.effectAdjustFun3.setSelected(false);
            this.effectAdjustFun4.setSelected(false);
        } else if (btn == 1) {
            this.effectAdjustFun0.setSelected(false);
            this.effectAdjustFun1.setSelected(true);
            this.effectAdjustFun2.setSelected(false);
            this.effectAdjustFun3.setSelected(false);
            this.effectAdjustFun4.setSelected(false);
        } else if (btn == 2) {
            this.effectAdjustFun0.setSelected(false);
            this.effectAdjustFun1.setSelected(false);
            this.effectAdjustFun2.setSelected(true);
            this.effectAdjustFun3.setSelected(false);
            this.effectAdjustFun4.setSelected(false);
        } else if (btn == 3) {
            this.effectAdjustFun0.setSelected(false);
            this.effectAdjustFun1.setSelected(false);
            this.effectAdjustFun2.setSelected(false);
            this.effectAdjustFun3.setSelected(true);
            this.effectAdjustFun4.setSelected(false);
        } else {
            this.effectAdjustFun0.setSelected(false);
            this.effectAdjustFun1.setSelected(false);
            this.effectAdjustFun2.setSelected(false);
            this.effectAdjustFun3.setSelected(false);
            this.effectAdjustFun4.setSelected(true);
        }
    }

    /**
     * 判断底部导航是否选中
     */
    public Boolean getMusicBottomTag() {
        // True only when quick mode 1 is stored.
        return mGlobalEntity.getMajorEntity().getBottomTagSelect() == 1;
    }

    /**
     * 判断底部导航是否选中
     */
    public Boolean getEffectAdjustBottomTag() {
        // True for stored modes 0, 1 and 2.
        int id = mGlobalEntity.getMajorEntity().getBottomTagSelect();
        return id == 2 || id == 0 || id == 1;
    }

    private void initMusicMirBottomTag(int btn1, int btn2) {//btn1为音乐的  btn2为麦克风的
        // Selects the music and microphone preset buttons and reapplies both presets locally
        // without sending, so the EQ points match the stored presets after a device read. Values
        // outside 0 to 4 select the sixth button.
        if (btn1 == 0) {
            musicFun0.setSelected(true);
            musicFun1.setSelected(false);
            musicFun2.setSelected(false);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(0, false);
        } else if (btn1 == 1) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(true);
            musicFun2.setSelected(false);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(1, false);
        } else if (btn1 == 2) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(false);
            musicFun2.setSelected(true);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(2, false);
        } else if (btn1 == 3) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(false);
            musicFun2.setSelected(false);
            musicFun3.setSelected(true);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(3, false);
        } else if (btn1 == 4) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(false);
            musicFun2.setSelected(false);
            musicFun3.setSelected(false);
            musicFun4.setSelected(true);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(4, false);
        } else {
            musicFun0.setSelected(false);
            musicFun1.setSelected(false);
            musicFun2.setSelected(false);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(true);
            clickSetMusicAndSend(5, false);
        }

        if (btn2 == 0) {
            microphoneFun0.setSelected(true);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(0, false);
        } else if (btn2 == 1) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(true);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(1, false);
        } else if (btn2 == 2) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(true);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(2, false);
        } else if (btn2 == 3) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(true);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(3, false);
        } else if (btn2 == 4) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(true);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(4, false);
        } else {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(true);
            clickSetMicrophoneAndSend(5, false);
        }
    }

    private void initViews() {
        // Finds the views not bound by annotation, sets slider ranges and listeners, and builds
        // the fragments and pager. Only if the package info can be read does it go on to create
        // the parser, frame builder, pool and state machine and restore the preset selections.
        sbMusic = findViewById(R.id.sb_music);
        sbMicrophone = findViewById(R.id.sb_microphone);
        sbEffector = findViewById(R.id.sb_effector);
        tvMessageContent = findViewById(R.id.tv_message_content);
        btChooseBluetooth = findViewById(R.id.bt_choose_bluetooth);
        btCloseDialog = findViewById(R.id.bt_close_dialog);
        ivMousePointer = findViewById(R.id.iv_mouse_pointer);
        ivMousePointer.setClickable(false);
        flShareBg = findViewById(R.id.fl_share_bg);
        flShare = findViewById(R.id.fl_share);
        pbShare = findViewById(R.id.pb_share);
        flShareDownload = findViewById(R.id.fl_share_download_bg);
        tvDownloadContent = findViewById(R.id.tv_download_content);
        tvDownloadTitle = findViewById(R.id.tv_download_title);
        sppTv1 = findViewById(R.id.tv_spp_1);

        sbMusic.setMax(84);
        sbMicrophone.setMax(84);
        sbEffector.setMax(70);

        // The listener runs for user drags and for programmatic setProgress; both update label and
        // entity, but only user drags send. Example: with maximum 40, a drag to 50 sets progress
        // 40, which re-enters with fromUser false and only updates the label; the outer call then
        // sends 40 once.
        sbMusic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                SystemEntity systemEntity = mGlobalEntity.getSystemEntity();
                if (systemEntity != null) {
                    if (progress > systemEntity.getMusicMaxVolume()) {
                        progress = systemEntity.getMusicMaxVolume();
                        sbMusic.setProgress(progress);
                    }
                }
                tvMusic.setText(String.valueOf(progress));
                mGlobalEntity.setMusicVolume(progress);
                if (!fromUser) {
                    return;
                }
                // The payload is [progress, 0], and progress keeps its low 8 bits in the first
                // byte.
                byte[] sphereVolume = new byte[2];
                sphereVolume[0] = (byte) progress;
                byte[] bytes = beforeSending.getDataMusicWrite(sphereVolume);
                sendAudioByThrottle(bytes);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        sbMicrophone.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                SystemEntity systemEntity = mGlobalEntity.getSystemEntity();
                if (systemEntity != null) {
                    if (progress > systemEntity.getMicrophoneMaxVolume()) {
                        progress = systemEntity.getMicrophoneMaxVolume();
                        sbMicrophone.setProgress(progress);
                    }
                }
                tvMicrophone.setText(String.valueOf(progress));
                mGlobalEntity.setMicrophoneVolume(progress);
                if (!fromUser) {
                    return;
                }
                byte[] sphereVolume = new byte[2];
                sphereVolume[0] = (byte) progress;
                byte[] bytes = beforeSending.getDataMicrophoneWrite(sphereVolume);
                sendAudioByThrottle(bytes);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The effect slider tops out at 70 instead of 84; otherwise it behaves like the two
        // listeners above.
        sbEffector.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                SystemEntity systemEntity = mGlobalEntity.getSystemEntity();
                if (systemEntity != null) {
                    if (progress > systemEntity.getEffectMaxVolume()) {
                        progress = systemEntity.getEffectMaxVolume();
                        sbEffector.setProgress(progress);
                    }
                }
                tvEffector.setText(String.valueOf(progress));
                mGlobalEntity.setEffectVolume(progress);
                if (!fromUser) {
                    return;
                }
                byte[] sphereVolume = new byte[2];
                sphereVolume[0] = (byte) progress;
                byte[] bytes = beforeSending.getDataEffectorWrite(sphereVolume);
                sendAudioByThrottle(bytes);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        /*这里设置主页的展示选中效果*/
        tvSinging.setSelected(true);
        // Default selection before device data arrives: singing and manual.
        tvManual.setSelected(true);

        hideBottomButton();
        // Registered here and unregistered in clearProcess; the subscriber method below depends on
        // it.
        EventBusManager.getInstance().register(this);
        musicFragment = new MusicFragment2();
        microphoneFragment = new MicrophoneFragment2();
        effectorFragment = new EffectorFragment();
        mainOutputFragment = new MainOutputFragment();
        centerOutputFragment = new CenterOutputFragment();
        subwooferFragment = new SubwooferFragment();
        rearOutputFragment = new RearOutputFragment();
        audioInputFragment = new AudioInputFragment();
        volumeAdjustFragment = new VolumeAdjustFragment();
        voiceTubeVolumeFragment = new VoiceTubeVolumeFragment();
        effectAdjustFragment = new EffectAdjustFragment();
        functionSelectFragment = new FunctionSelectFragment();
        bootParametersFragment = new BootParametersFragment();

        // The insertion order fixes the page indices used by the tabs and by the index switches in
        // the click handler.
        mList = new ArrayList<>();
        mList.add(musicFragment);
        mList.add(microphoneFragment);
        mList.add(audioInputFragment);
        mList.add(volumeAdjustFragment);
        mList.add(voiceTubeVolumeFragment);
        mList.add(effectAdjustFragment);
        mList.add(functionSelectFragment);
        mList.add(bootParametersFragment);
        fragmentAdapter = new AudioFragmentAdapter(getSupportFragmentManager(), mList);
        mViewPager.setAdapter(fragmentAdapter);
        /*保留全部页面，不被销毁*/
        mViewPager.setOffscreenPageLimit(8);
        // Starts on the microphone page with tab 02 selected.
        mViewPager.setCurrentItem(1);

        cancelFunctionBtnSelected();
        textView02.setSelected(true);

        /*显示版本号*/
        PackageManager manager = getApplicationContext().getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(getApplicationContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // If the package lookup fails, the rest of the setup is skipped and beforeSending, the
        // pool and the state machine stay null.
        if (info == null) return;
        tvUpdate.setText(info.versionName);

        compareImp = new ReviewDataAfterCompareImp();
        compareImp.setReviewDataAfterCompare(this);

        beforeSending = new PrepareDataBeforeSendingImp();

        timingTaskThreadPool = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors());
        stateMachine = new SendProtocolStateMachine("SendProtocolStateMachine", this);
        stateMachine.start();

        // The cached indices are still 0 here, so this selects the first button of each group. The
        // read callbacks call the same methods with device values later.
        initMusicMirBottomTag(musicBottomTagSelect, mirBottomTagSelect);
        initEffectAdjustBottomTag(effectAdjustBottomTagSelect);
        initBottomTag(mBottomTagSelect);
        initEffectAdjustBottomTagTitle(bootParamsEffectAdjustBottomTagSelectMusic,
                bootParamsEffectAdjustBottomTagSelectMir, bootParamsEffectAdjustBottomTagSelectEffect);
        initBootParamsBottomTag(bootParamsBottomTagSelect);
    }

    private void initBootParamsBottomTag(int i) {
        // Values other than 0 and 1 select the third button.
        if (i == 0) {
            tvBottomLayout7Btn0.setSelected(true);
            tvBottomLayout7Btn1.setSelected(false);
            tvBottomLayout7Btn2.setSelected(false);
        } else if (i == 1) {
            tvBottomLayout7Btn0.setSelected(false);
            tvBottomLayout7Btn1.setSelected(true);
            tvBottomLayout7Btn2.setSelected(false);
        } else {
            tvBottomLayout7Btn0.setSelected(false);
            tvBottomLayout7Btn1.setSelected(false);
            tvBottomLayout7Btn2.setSelected(true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Rebuilds the default entity if it is still null, with the same construction as initData.
        if (mGlobalEntity == null) {
            mGlobalEntity = new GlobalEntity();
            SystemEntity systemEntity = new SystemEntity();
            mGlobalEntity.setSystemEntity(systemEntity);
            MusicEntity musicEntity = new MusicEntity();
            mGlobalEntity.setMusicEntity(musicEntity);
            MicrophoneEntity microphoneEntity = new MicrophoneEntity();
            mGlobalEntity.setMicrophoneEntity(microphoneEntity);
            EffectorEntity effectorEntity = new EffectorEntity();
            mGlobalEntity.setEffectorEntity(effectorEntity);
            MainOutputEntity mainOutputEntity = new MainOutputEntity();
            mGlobalEntity.setMainOutputEntity(mainOutputEntity);
            CenterOutputEntity centerOutputEntity = new CenterOutputEntity();
            mGlobalEntity.setCenterOutputEntity(centerOutputEntity);
            SubwooferOutputEntity subwooferOutputEntity = new SubwooferOutputEntity();
            mGlobalEntity.setSubwooferOutputEntity(subwooferOutputEntity);
            RearOutputEntity rearOutputEntity = new RearOutputEntity();
            mGlobalEntity.setRearOutputEntity(rearOutputEntity);
        }
    }

    @Override
    public Resources getResources() {
        // Density is adjusted only on the main thread; other threads get the resources unchanged.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 1920f, true);
        }
        return super.getResources();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes density for the 1920 design width only in landscape.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(this, 1920f, true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An offline session that has not taken a share code tries the clipboard each time the
        // screen resumes.
        if (isOffLine && !isClipboardState) {
            Timber.e("isClipboardState,%s", isClipboardState);
            handlerClipboard();
        }
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), 1920f, true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second back press within 2000 milliseconds closes the screen; otherwise a toast
            // shows and the time is recorded. The method returns false for the first press and for
            // every other key.
            if ((System.currentTimeMillis() - exitTime) <= 2000) {
                closeProcess();
                return true;
            } else {
                ToastUtil.showByCross36Sp(getApplicationContext(), "再按一次退出程序");
                exitTime = System.currentTimeMillis();
            }
        }
        return false;
    }

    public void closeProcess() {
        // Releases resources at once and finishes 300 milliseconds later from a background thread.
        clearProcess();
        new Thread(() -> {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            finish();
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001) {
            Timber.e("蓝牙设置返回");
        }
        // Forwards every result to the share SDK so its callbacks fire.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Shows the pointer on down, moves it on move and hides it on up; the event then continues
        // to the normal dispatch in every case.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ivMousePointer.setVisibility(View.VISIBLE);
                ivMousePointer.setMovePointer(ev.getX(), ev.getY());
                break;
            case MotionEvent.ACTION_UP:
                ivMousePointer.setVisibility(View.GONE);
                break;
            case MotionEvent.ACTION_MOVE:
                ivMousePointer.setMovePointer(ev.getX(), ev.getY());
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "cn.com.jaltevio.effector.major.audio.tag")
    public void onEventMainThread(EventBusMessageEventInfo messageEventInfo) {
        // Receives events posted with this tag on the main thread; the tag string must match the
        // poster's exactly.
        if (messageEventInfo == null) {
            return;
        }
        Timber.e("EventBusSubscriber,%s", messageEventInfo.toString());
        int touchDownNum;
        MusicEntity musicEntity = mGlobalEntity.getMusicEntity();
        MicrophoneEntity microphoneEntity = mGlobalEntity.getMicrophoneEntity();
        switch (messageEventInfo.getEventState()) {
            case "model_cloud_used_callback"://模型参数云端使用回调处理
                // A cloud model replaces the whole entity, refreshes the pages and pushes the 4in1
                // blocks to the device.
                GlobalEntity entityByCloudUsed = messageEventInfo.getGlobalEntity();
                if (entityByCloudUsed == null) {
                    ToastUtil.showByCross36Sp(this, "数据获取失败！");
                    return;
                }
                mGlobalEntity = entityByCloudUsed;
                refreshAllPage();
                dataUploadTask();
                break;
            case "main_change_simple":
                break;
            case "simple_change_main":
                // Switching back from the simple dialog disables EQ sliding and refreshes both EQ
                // pages.
                mGlobalEntity.getMajorEntity().setSlideEq(false);
                musicFragment.setMusicEntity(mGlobalEntity.getMusicEntity());
                microphoneFragment.setEntity(mGlobalEntity.getMicrophoneEntity());
                if (simpleFragment != null) {
                    isCurrentMain = true;
                    simpleFragment.dismiss();
                }
                break;
            case "close_system_dialog":
                if (systemDialog != null) {
                    systemDialog.dismiss();
                    systemDialog = null;
                }
                break;
            case "close_left_dialog":
                ivFunctionDialog.setVisibility(View.VISIBLE);
                break;
            case "close_point_dialog":
                Timber.e("POINT_DIALOG关闭");
                break;
            case "message_remote_control_tag":
                byte readRemoteControlData = messageEventInfo.getRemoteControlPosition();
                //为-2时为读取别的设置的快捷键
                if (-2 == readRemoteControlData) {
                    sendAudioToServiceWithConversionNewBytes(beforeSending.getData4in1Read(null));
                    break;
                }
                // Any non-zero press count becomes 1, which routes the key through the throttle
                // instead of a direct send.
                touchDownNum = messageEventInfo.getTouchDownNum();
                touchDownNum = 0 != touchDownNum ? 1 : touchDownNum;
                remoteControlClick(readRemoteControlData, touchDownNum);
                break;
            case "simple_control_music_volume":
                // setProgress runs the slider listener with fromUser false, which updates label
                // and entity without sending, so the throttled send here is the only one.
                touchDownNum = messageEventInfo.getVolume();
                sbMusic.setProgress(touchDownNum);
                sendAudioByThrottle(beforeSending.getDataMusicWrite(new byte[]{(byte) touchDownNum, 0}));
                break;
            case "simple_control_micro_volume":
                touchDownNum = messageEventInfo.getVolume();
                sbMicrophone.setProgress(touchDownNum);
                sendAudioByThrottle(beforeSending.getDataMicrophoneWrite(new byte[]{(byte) touchDownNum, 0}));
                break;
            case "simple_control_effect_volume":
                touchDownNum = messageEventInfo.getVolume();
                sbEffector.setProgress(touchDownNum);
                sendAudioByThrottle(beforeSending.getDataEffectorWrite(new byte[]{(byte) touchDownNum, 0}));
                break;
            case "simple_control_music_gain":
                // Gain edits from the simple dialog change one point's gain. Points 0, 1 and 2
                // also get fixed frequencies of 191, 1260 and 3780 Hz, and only that one point is
                // sent.
                float gainMusic = messageEventInfo.getEqGain();
                int ordinal = messageEventInfo.getPosition();
                musicEntity.getEqUiList().get(ordinal).setGain(gainMusic);
                if (0 == ordinal) {
                    musicEntity.getEqUiList().get(ordinal).setFrequency(191.0);
                } else if (1 == ordinal) {
                    musicEntity.getEqUiList().get(ordinal).setFrequency(1260.0);
                } else if (2 == ordinal) {
                    musicEntity.getEqUiList().get(ordinal).setFrequency(3780.0);
                }
                musicFragment.setMusicEntity(musicEntity);
                sendAudioByThrottle(beforeSending.getDataMusicEq(musicEntity.genSetEq(ordinal)));
                break;
            case "simple_control_micro_gain":
                // Microphone version, with fixed frequencies 198, 1240 and 4940 Hz for points 0 to
                // 2.
                float gainMicro = messageEventInfo.getEqGain();
                int ordinal1 = messageEventInfo.getPosition();
                microphoneEntity.getEqUiList().get(ordinal1).setGain(gainMicro);
                if (0 == ordinal1) {
                    microphoneEntity.getEqUiList().get(ordinal1).setFrequency(198.0);
                } else if (1 == ordinal1) {
                    microphoneEntity.getEqUiList().get(ordinal1).setFrequency(1240.0);
                } else if (2 == ordinal1) {
                    microphoneEntity.getEqUiList().get(ordinal1).setFrequency(4940.0);
                }
                microphoneFragment.setEntity(microphoneEntity);
                sendAudioByThrottle(beforeSending.getDataMicrophoneEq(microphoneEntity.sendSetEq(ordinal1)));
                break;
            case "simple_control_music_eq_type":
                // Music EQ type acts on points 3, 5 and 6. Type 0 zeroes their gains; other types
                // clear the entity's list, refresh the page and set 191, 1260 and 3780 Hz on the
                // list held here. The gains are then 0/0/0 for type 1, -1/1/1 for type 2,
                // 0.8/1.2/0.8 for type 3, -0.6/2/1.6 for type 4 and 0.4/1.4/1.8 for type 5. Every
                // point of that list is framed and sent as one asynchronous batch.
                int eqType = messageEventInfo.getEqType();
                List<EqPoints> listMusic = musicEntity.getEqUiList();
                if (listMusic == null || listMusic.size() < EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE.length) {
                    return;
                }
                //为0时表示自定义（需要将参数恢复，上一次当为自定义时选择的音效后其在页面显示的数据为自定义时存的数据，而不是音效数据）
                if (0 == eqType) {
                    listMusic.get(3).setGain(0d);
                    listMusic.get(5).setGain(0d);
                    listMusic.get(6).setGain(0d);
                } else {
                    musicEntity.setEqUiList(null);
                    musicFragment.setMusicEntity(musicEntity);
                    listMusic.get(3).setFrequency(191d);
                    listMusic.get(5).setFrequency(1260d);
                    listMusic.get(6).setFrequency(3780d);
                }
                //重置参数
                if (1 == eqType) {
                    listMusic.get(3).setGain(0d);
                    listMusic.get(5).setGain(0d);
                    listMusic.get(6).setGain(0d);
                } else if (2 == eqType) {
                    listMusic.get(3).setGain(-1d);
                    listMusic.get(5).setGain(1d);
                    listMusic.get(6).setGain(1d);
                } else if (3 == eqType) {
                    listMusic.get(3).setGain(0.8d);
                    listMusic.get(5).setGain(1.2d);
                    listMusic.get(6).setGain(0.8d);
                } else if (4 == eqType) {
                    listMusic.get(3).setGain(-0.6d);
                    listMusic.get(5).setGain(2d);
                    listMusic.get(6).setGain(1.6d);
                } else if (5 == eqType) {
                    listMusic.get(3).setGain(0.4d);
                    listMusic.get(5).setGain(1.4d);
                    listMusic.get(6).setGain(1.8d);
                }
                List<byte[]> listBufferMusic = new ArrayList<>();
                for (EqPoints eqPoints : listMusic) {
                    listBufferMusic.add(beforeSending.getDataMusicEq(eqPoints.toByteArrayByjiahui()));
                }
                musicFragment.setMusicEntity(musicEntity);
                sendAudioByAsynchronous(listBufferMusic);
                break;
            case "simple_control_micro_eq_type":
                // Microphone EQ type works the same way on points 6, 10 and 13 with 198, 1240 and
                // 4940 Hz. The gains are 0/0/0 for type 4, 0.6/0.8/1 for type 1, -1/1.4/1.6 for
                // type 2 and -2/2/1.4 for type 3.
                int eqTypeMicro = messageEventInfo.getEqType();
                List<EqPoints> listMicro = microphoneEntity.getEqUiList();
                if (listMicro == null || listMicro.size() < EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE.length) {
                    return;
                }
                //为0时表示自定义（需要将参数恢复，上一次当为自定义时选择的音效后其在页面显示的数据为自定义时存的数据，而不是音效数据）
                if (0 == eqTypeMicro) {
                    listMicro.get(6).setGain(0d);
                    listMicro.get(10).setGain(0d);
                    listMicro.get(13).setGain(0d);
                } else {
                    microphoneEntity.setEqUiList(null);
                    microphoneFragment.setEntity(microphoneEntity);
                    listMicro.get(6).setFrequency(198d);
                    listMicro.get(10).setFrequency(1240d);
                    listMicro.get(13).setFrequency(4940d);
                }
                //重置参数
                if (4 == eqTypeMicro) {
                    listMicro.get(6).setGain(0d);
                    listMicro.get(10).setGain(0d);
                    listMicro.get(13).setGain(0d);
                } else if (1 == eqTypeMicro) {
                    listMicro.get(6).setGain(0.6d);
                    listMicro.get(10).setGain(0.8d);
                    listMicro.get(13).setGain(1d);
                } else if (2 == eqTypeMicro) {
                    listMicro.get(6).setGain(-1d);
                    listMicro.get(10).setGain(1.4d);
                    listMicro.get(13).setGain(1.6d);
                } else if (3 == eqTypeMicro) {
                    listMicro.get(6).setGain(-2d);
                    listMicro.get(10).setGain(2d);
                    listMicro.get(13).setGain(1.4d);
                }
                List<byte[]> listBufferMicro = new ArrayList<>();
                for (EqPoints eqPoints : listMicro) {
                    listBufferMicro.add(beforeSending.getDataMicrophoneEq(eqPoints.toByteArrayByjiahui()));
                }
                microphoneFragment.setEntity(microphoneEntity);
                sendAudioByAsynchronous(listBufferMicro);
                break;
            default:
                break;
        }
        // Reached after every handled case except the early returns.
        AppPageFunctionUtil.navigationBarStatusBar(getWindow());
    }

    private void remoteControlClick(byte readDataByType, int touchDownNum) {
        // Negative key values mean the key has no action and are refused with a toast.
        if (readDataByType < 0) {
            ToastUtil.showByCross36Sp(getApplicationContext(), "按键未设置点击事件,请打xyz～");
            return;
        }
        sendRemoteControlKey((byte) -4, readDataByType, touchDownNum);
    }

    private void sendRemoteControlKey(byte eventType, byte readDataByType, int touchDownNum) {
        // Frames a remote key with the event type as second byte. A press count of 0 goes straight
        // to the service; any other count goes through the throttle.
        byte[] bytesTemp = new byte[]{42, (byte) -120, readDataByType, (byte) touchDownNum};
        // frame: 9, event type, then the four key bytes
        byte[] buffer = new byte[6];
        buffer[0] = (byte) 9;
        buffer[1] = eventType;
        System.arraycopy(bytesTemp, 0, buffer, 2, 4);
        if (0 == touchDownNum) {
            sendAudioToServiceWithConversionNewBytes(buffer);
        } else {
            sendAudioByThrottle(buffer);
        }
    }

    private void changeToSimple() {
        isCurrentMain = false;
        // Does nothing while the simple dialog is visible, so repeated calls open only one.
        if (null != simpleFragment && simpleFragment.isVisible()) {
            return;
        }
        simpleFragment = SimpleOperationDialogFragment.newInstance(mGlobalEntity, isOffLine);
        simpleFragment.show(getSupportFragmentManager(), "SimpleOperationDialogFragment");
    }

    @Override
    public void sendThrottleData(byte[] bufferTemp) {
        // Throttled frames are queued in the state machine as common protocol.
        sendProtocolToStateMachine(bufferTemp);
    }

    @Override
    public void sendAsynchronousData(byte[] buffer) {
        // Empty or null frames are dropped before they reach the state machine.
        if (null == buffer || buffer.length == 0) {
            return;
        }
        sendProtocolToStateMachine(buffer);
    }

    @Override
    public void getRxPermissionsSuccess() {
        // Binds SppConnectService with the two devices; onServiceConnected continues the
        // connection once the bind completes.
        final Intent intentSppService = new Intent(this, SppConnectService.class);
        intentSppService.putExtra("data", mBluetoothDevice);
        intentSppService.putExtra("map", mPairBluetoothDevice);
        bindService(intentSppService, serviceConnection, BIND_AUTO_CREATE);
        isServiceBound = true;
        Timber.w("StartProcessActivity:".concat("绑定服务"));
    }

    @Override
    public void getRxPermissionsFailed(List<String> deniedList) {
        ArmsUtils.snackbarText("请手动添加权限:".concat(deniedList.toString()));
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void getOssConfigSuccessful(OssAliStsEntity ossAliStsEntity) {
        // Stores fresh STS credentials, builds the token checked by checkOssTokenEffectiveness,
        // and retries the pending upload.
        if (ossAliStsEntity == null) {
            return;
        }
        mOssAliStsEntity = ossAliStsEntity;
        mToken = new OSSFederationToken(ossAliStsEntity.getAccessKeyId(),
                ossAliStsEntity.getAccessKeySecret(),
                ossAliStsEntity.getSecurityToken(),
                ossAliStsEntity.getExpiration());
        uploadFileToOss(ossAliStsEntity);
    }

    @Override
    public void getShareEffectXomSuccessful(ShareXomConfigEntity shareXomUrlEntity) {
        // Keeps the download key, fills the panel title, and asks which model names exist so that
        // queryPerModelList can avoid a clash.
        if (shareXomUrlEntity == null) {
            return;
        }
        Timber.e("isClipboardState5,%s", isClipboardState);
        mDownloadName = shareXomUrlEntity.getUrl();
        String formatStringText = getResources().getString(R.string.fourinone_share_text);
        formatStringText = String.format(formatStringText, shareXomUrlEntity.getDesc(), getResources().getString(R.string.fourinone_app_name));
        tvDownloadTitle.setText(formatStringText);

        if (mPresenter != null) {
            mPresenter.queryPerModel(shareXomUrlEntity.getModelName());
        }
    }

    @Override
    public void queryPerModelList(List<String> modelNameList, String modelName) {
        // If the shared model name already exists locally, the suggested name gets an underscore
        // and the current time in the yyyyMMdd_HH:mm pattern appended; otherwise the name is used
        // as is. The download panel then opens.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HH:mm", Locale.CHINA);
        String format = simpleDateFormat.format(new Date());
        boolean isExit = false;
        for (String str : modelNameList) {
            if (TextUtils.equals(modelName, str)) {
                isExit = true;
            }
        }
        if (isExit) {
            tvDownloadContent.setText(modelName.concat("_").concat(format));
        } else {
            tvDownloadContent.setText(modelName);
        }
        flShareDownload.setVisibility(View.VISIBLE);
    }

    @Override
    public void addShareEffectXomSuccessful(String shareDownloadUrl) {
        // The returned link becomes the share text, and the share buttons appear once the file is
        // confirmed.
        mShareContent = shareDownloadUrl;
        //分享dialog
        shareDialogEvent();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is logged, with one line per permission.
        if (requestCode == 1) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    Timber.tag(TAG).i("权限" + permissions[i] + "申请成功");
                } else {
                    Timber.tag(TAG).i("权限" + permissions[i] + "申请失败");
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored under the key initData reads, so the entity must stay Serializable.
        outState.putSerializable("SaveInstanceStateForEntity", mGlobalEntity);
        super.onSaveInstanceState(outState);
    }

    /**
     * 请求四合一参数
     */
    private class Request4and1 implements Runnable
    {
        @Override
        public void run()
        {
            // First read of the 4in1 chain, issued by timingTask after the first heartbeat.
            try {
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getData4in1Read(null));
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private void timingTask() {
        // Does nothing before the pool exists.
        if (null == timingTaskThreadPool) {
            return;
        }
        timingTaskThreadPool.execute(new Request4and1());
    }

    private void clearProcess() {
        // Unbinds once, unregisters from the event bus, stops the pool and drops the handler. It
        // runs from closeProcess and again from onDestroy; the second time the service step is
        // skipped because serviceConnection is null.
        if (null != serviceConnection) {
            if (isServiceBound) {
                unbindService(serviceConnection);
                isServiceBound = false;
            }
            serviceConnection = null;
        }
        Timber.w("StartProcessActivity:".concat("减绑服务"));
        EventBusManager.getInstance().unregister(this);
        if (null != timingTaskThreadPool) {
            try {
                timingTaskThreadPool.shutdown();
                // The wait blocks the calling thread, normally the main thread, for up to three
                // seconds before the pool is forced down.
                if (!timingTaskThreadPool.awaitTermination(3000, TimeUnit.MILLISECONDS)) {
                    timingTaskThreadPool.shutdownNow();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                timingTaskThreadPool.shutdownNow();
            }
        }
        // The handler is created on the main thread, so this check passes and its pending messages
        // are removed before it is dropped.
        if ((handler != null) && (handler.getLooper() == Looper.getMainLooper())) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    protected void onDestroy() {
        clearProcess();
        if (null != passwordVerifyDialog) {
            passwordVerifyDialog.dismiss();
            passwordVerifyDialog = null;
        }
        super.onDestroy();
    }

    public void sendToastMessage(String msg) {
        if (null != msg && !"".equals(msg)) {
            ToastUtil.showByCross36Sp(getApplicationContext(), msg);
        }
    }

    public void refreshAllPage() {
        // Pushes the current sub-entities into seven of the paged fragments (not boot parameters)
        // and restores the quick-mode selection; the effector and output fragments are not
        // refreshed here.
        if (mGlobalEntity == null) return;
        MajorEntity majorEntity = mGlobalEntity.getMajorEntity();
        if (majorEntity != null) {
            initBottomTag(majorEntity.getBottomTagSelect());
        }
        if (musicFragment != null) {
            musicFragment.setMusicEntity(mGlobalEntity.getMusicEntity());
        }
        if (microphoneFragment != null) {
            microphoneFragment.setEntity(mGlobalEntity.getMicrophoneEntity());
        }
        if (audioInputFragment != null) {
            audioInputFragment.setAudioInputEntityEntity(mGlobalEntity.getAudioInputEntity());
        }
        if (volumeAdjustFragment != null) {
            volumeAdjustFragment.setVolumeAdjustEntity(mGlobalEntity.getVolumeAdjustEntity());
        }
        if (voiceTubeVolumeFragment != null) {
            voiceTubeVolumeFragment.setVolumeAdjustEntity(mGlobalEntity.getVolumeAdjustEntity(), true);
        }
        if (effectAdjustFragment != null) {
            effectAdjustFragment.setEffectAdjustEntity(mGlobalEntity.getEffectAdjustEntity());
        }
        if (functionSelectFragment != null) {
            functionSelectFragment.setFunctionSelectEntity(mGlobalEntity.getFunctionSelectEntity());
        }

    }

    public void dataUploadTask(){
        // Queues the F0 block and then F6 to FB 200 milliseconds apart, from 200 to 1400
        // milliseconds, so the device receives them in that order.
        if(timingTaskThreadPool == null) return;

        // 按间隔依次上传各段数据
        timingTaskThreadPool.schedule(new BigDataUpload4in1Runnable(), 200, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadF6Runnable(), 400, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadF7Runnable(), 600, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadF8Runnable(), 800, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadF9Runnable(), 1000, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadFARunnable(), 1200, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadFBRunnable(), 1400, TimeUnit.MILLISECONDS);
    }
    /**
     * 大数据FB回传
     */
    private class BigDataUploadFBRunnable implements Runnable {
        @Override
        public void run() {
            // Each upload runnable frames the current MajorEntity data for its block at the time
            // it runs; among them only F6 catches exceptions.
            sendProtocolToStateMachine(beforeSending.getData4in1WriteFB(mGlobalEntity.getMajorEntity().CombiningDataToFB()));
        }
    }
    /**
     * 大数据FA回传
     */
    private class BigDataUploadFARunnable implements Runnable {
        @Override
        public void run() {
            sendProtocolToStateMachine(beforeSending.getData4in1WriteFA(mGlobalEntity.getMajorEntity().CombiningDataToFA()));
        }
    }
    /**
     * 大数据F9回传
     */
    private class BigDataUploadF9Runnable implements Runnable {
        @Override
        public void run() {
            sendProtocolToStateMachine(beforeSending.getData4in1WriteF9(mGlobalEntity.getMajorEntity().CombiningDataToF9()));
        }
    }
    /**
     * 大数据F8回传
     */
    private class BigDataUploadF8Runnable implements Runnable {
        @Override
        public void run() {
            sendProtocolToStateMachine(beforeSending.getData4in1WriteF8(mGlobalEntity.getMajorEntity().CombiningDataToF8()));
        }
    }
    /**
     * 大数据F7回传
     */
    private class BigDataUploadF7Runnable implements Runnable {
        @Override
        public void run() {
            sendProtocolToStateMachine(beforeSending.getData4in1WriteF7(mGlobalEntity.getMajorEntity().CombiningDataToF7()));
        }
    }
    /**
     * 大数据F6回传
     */
    private class BigDataUploadF6Runnable implements Runnable {
        @Override
        public void run() {
            try {
                sendProtocolToStateMachine(beforeSending.getData4in1WriteF6(mGlobalEntity.getMajorEntity().CombiningDataToF6()));
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
    /**
     * 请求音乐+中置+系统 参数
     */
    private class BigDataRequest0DRunnable implements Runnable {
        @Override
        public void run() {
            // 0D read, queued by the 0C response.
            try {
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getDataMusicCenterSystemRead(null));
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
    /**
     * 请求音乐EQ参数
     */
    //EQ equalization
    private class MusicEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // Music EQ read, queued by the 0D response.
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getDataMusicEqRead(null));
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
    /**
     * 请求麦克风音量
     */
    private class RequestMicrophoneVolume implements Runnable {
        @Override
        public void run() {
            try {
                // Microphone volume read, queued by the music volume response.
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getDataMicrophoneRead(null));
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * 设置eq pass按钮
     */
    public void isEqPass(boolean index) {
        // Turning pass on disables clearing and selects the pass button; turning it off reverses
        // both.
        tvEqClear.setEnabled(!index);
        tvEqPass.setSelected(index);
    }

    /**
     * 设置EQ清除按键  3s 切换
     */
    public void isEqClearEnable() {
        // Disabled through post and re-enabled three seconds later; each tap schedules its own
        // re-enable.
        tvEqClear.post(()->tvEqClear.setEnabled(false));
        tvEqClear.postDelayed(() -> {
            if (tvEqClear == null) return;
            tvEqClear.setEnabled(true);
        }, 3000);
    }

    @Override
    public void reviewShakeHands(byte[] msg) {
        // Accepts only four-byte replies. Byte 2 at 0x0f shows the handshake error panel, 0x0c
        // moves to stage 1 and notifies the state machine, and any other value is ignored.
        if (msg == null) return;
        if (msg.length != 4) return;// 检查长度
        switch (msg[2]) {
            case 0x0f: { // 验证失败,数据错误
                Timber.tag("MajorActivity").e("握手失败,数据错误：" + HexConversionUtils.bytesToHex(msg));
                connectDeviceTimeOutByHandler(ErrorConstant.HANDSHAKE_ERROR);
                break;
            }
            case 0x0c: {
                Timber.tag("MajorActivity").e("握手返回成功：" + HexConversionUtils.bytesToHex(msg));
                usbConnectStatus = 1;
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_HAND_SHAKE_PROTOCOL_RECEIVE);
                break;
            }
        }
    } // 0-首次连接,未发送 1-发送了一次,还未响应 2-已经连接了,完成
    @Override
    public void reviewHeartBeat(byte[] data) {
        Timber.tag("MajorActivity").e("心跳返回成功：" + HexConversionUtils.bytesToHex(data));
        // The first heartbeat after a handshake moves to stage 2 and starts the 4in1 read chain.
        // Later heartbeats try the clipboard while no share code has been taken.
        if(usbConnectStatus == 1){
            usbConnectStatus = 2;
            stateMachine.sendMessage(SendProtocolStateMachine.SEND_FIRST_HEARTBEAT_PROTOCOL_RECEIVE);
            timingTask();
            maskStr.setText(getString(R.string.fourinone_main_activity_start_loading_data));
        } else if(usbConnectStatus > 1 && !isClipboardState){
            clipboard(null);
        }
    }

    @Override
    public void reviewPasswordRead(byte[] data) {
        Timber.tag("MajorActivity").e("读[系统密码]：" + HexConversionUtils.bytesToHex(data));
        // Drops the two leading bytes and the last byte, then takes six password bytes, so a
        // ten-byte reply keeps indices 2 to 7. An eight-byte reply passes the first check but
        // leaves five bytes and returns.
        if (data.length < 8) return;
        data = Arrays.copyOfRange(data, 2, data.length - 1);
        if (data.length < 6) return;
        byte[] pwd = Arrays.copyOfRange(data, 0, 6);
        mGlobalEntity.getSystemEntity().setSystemPassword(pwd);
        if (systemDialog != null && !systemDialog.isHidden()) {
            systemDialog.setRefreshSystemPassword(true);
        }
    }

    @Override
    public void reviewPasswordUpdate(byte[] msg) {
        Timber.tag("MajorActivity").e("系统密码修改成功：" + HexConversionUtils.bytesToHex(msg));
        ToastUtil.showByCross36Sp(getApplicationContext(), "系统密码修改成功");
        if (systemDialog != null && !systemDialog.isHidden()) {
            systemDialog.setRefreshSystemPassword(false);
        }
    }

    @Override
    public void reviewKeyboardLockUpdate(byte[] msg) {
        Timber.tag("MajorActivity").e("键盘锁密码修改成功：" + HexConversionUtils.bytesToHex(msg));
        ToastUtil.showByCross36Sp(this, "键盘锁密码修改成功");
        if (systemDialog != null && !systemDialog.isHidden()) {
            systemDialog.setRefreshKeyboardPassword(false);
        }
    }

    @Override
    public void reviewKeyboardLockRead(byte[] data) {
        Timber.tag("MajorActivity").e("读[键盘锁密码]：" + HexConversionUtils.bytesToHex(data));
        // Same trimming with four bytes. A seven-byte reply keeps indices 2 to 5; a six-byte reply
        // leaves three bytes and returns.
        if (data.length < 6) return;
        data = Arrays.copyOfRange(data, 2, data.length - 1);
        if (data.length < 4) return;
        byte[] pwd = Arrays.copyOfRange(data, 0, 4);
        mGlobalEntity.getSystemEntity().setKeyboardLockPassword(pwd);
        if (systemDialog != null && !systemDialog.isHidden()) {
            systemDialog.setRefreshKeyboardPassword(true);
        }
    }

    @Override
    public void reviewKeyboardLockClose(byte[] msg) {
        Timber.tag("MajorActivity").e("开关键盘锁响应：" + HexConversionUtils.bytesToHex(msg));
    }

    @Override
    public void reviewSystemUserOrAdminRead(byte[] data) {
        Timber.tag("MajorActivity").e("读 用户/管理模式 响应：" + HexConversionUtils.bytesToHex(data));
        if (data.length < 4) return;
        // A short at offset 2 equal to 1 means admin mode; any other value means user mode.
        int index = HexConversionUtils.getShortFromData(data, 2);
        mGlobalEntity.getSystemEntity().setAdminManagerModel(index == 1);
        if (systemDialog != null && !systemDialog.isHidden()) {
            systemDialog.setRefreshModelUserOrAdmin(mGlobalEntity.getSystemEntity().isAdminManagerModel());
        }
    }

    @Override
    public void reviewSystemUserOrAdminWrite(byte[] data) {
        Timber.tag("MajorActivity").e("写 用户/管理模式 响应：" + HexConversionUtils.bytesToHex(data));
    }

    @Override
    public void reviewSaveDeviceModel(byte[] msg) {
        Timber.tag("MajorActivity").e("保存模式index响应：" + HexConversionUtils.bytesToHex(msg));
        ToastUtil.showByCross36Sp(this, "保存模式成功!!!");
    }

    @Override
    public void reviewCallModel(byte[] data) {
        Timber.tag("MajorActivity").e("写[设备模式]响应：" + HexConversionUtils.bytesToHex(data));
        if (stateMachine == null) return;
        ToastUtil.showByCross36Sp(this, "开始调用模式...");
        // Stage 1 lets the next heartbeat start a full reload. The overlay stays up until the
        // reload ends, where the success toast is shown.
        isCallDevice = true;
        usbConnectStatus = 1;
        if (systemDialog != null && systemDialog.isVisible()) {
            systemDialog.dismiss();
        }
        if (maskConnecting != null) {
            maskConnecting.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void reviewDeviceModelName(byte[] data) {
        Timber.tag("MajorActivity").e("读[设备模式名称]响应：" + HexConversionUtils.bytesToHex(data));
        if (data.length < 22) return;
        // Twenty name bytes starting at offset 2.
        byte[] names = Arrays.copyOfRange(data, 2, 22);
        mGlobalEntity.getSystemEntity().setCurrentModelName(names);
        if (systemDialog != null && !systemDialog.isHidden()) {
            systemDialog.setRefreshCurrentModelName( mGlobalEntity.getSystemEntity().getCurrentModelNameStr());
        }
    }

    @Override
    public void reviewMicroEffectorMainSubRead(byte[] data) {
        // 0C queues the 0D read before parsing, so the chain continues even if parsing throws. It
        // then feeds five entities and shows 30%.
        timingTaskThreadPool.execute(new BigDataRequest0DRunnable());
        maskStr.setText("数据加载中："+"30%");
        Timber.tag(TAG).e("reviewerBytesByService,0C:" + HexConversionUtils.bytesToHex(data));
        mGlobalEntity.getMusicEntity().parseFrom0C(data);
        musicFragment.setMusicEntity(mGlobalEntity.getMusicEntity());
        mGlobalEntity.getMicrophoneEntity().parseFrom0C(data);
        microphoneFragment.setEntity(mGlobalEntity.getMicrophoneEntity());
        mGlobalEntity.getEffectorEntity().parseFrom0C(data);
        effectorFragment.setEntity(mGlobalEntity.getEffectorEntity());
        mGlobalEntity.getMainOutputEntity().parseFrom0C(data);
        mainOutputFragment.setEntity(mGlobalEntity.getMainOutputEntity());
        mGlobalEntity.getSubwooferOutputEntity().parseFrom0C(data);
        subwooferFragment.setEntity(mGlobalEntity.getSubwooferOutputEntity());
        // Shorts at 56 and 58 carry the modes: 0 at 56 means automatic and 1 at 58 means dance,
        // the same offsets the 0C upload writes. Dance is applied first so that
        // setAutomaticNoManual reads the new flag when it re-enables the pair.
        int wk1 = HexConversionUtils.getShortFromData(data, 56);
        int wk2 = HexConversionUtils.getShortFromData(data, 58);
        setDanceNoSing(wk2 == 1,false);
        setAutomaticNoManual(wk1 == 0, false); // 设置自动/手动
    }

    @Override
    public void reviewMusicCenterRearSystemOutputRead(byte[] data) {
        // 请求音乐EQ数据
        timingTaskThreadPool.execute(new MusicEqRunnable());
        // 0D feeds the centre, rear, music and system entities and queues the music EQ read at
        // 35%.
        Timber.tag(TAG).e("reviewerBytesByService,0D:" + HexConversionUtils.bytesToHex(data));
        maskStr.setText("数据加载中："+"35%");
        mGlobalEntity.getCenterOutputEntity().parseFrom0D(data);
        centerOutputFragment.setEntity(mGlobalEntity.getCenterOutputEntity());
        mGlobalEntity.getRearOutputEntity().parseFrom0D(data);
        rearOutputFragment.setEntity(mGlobalEntity.getRearOutputEntity());
        mGlobalEntity.getMusicEntity().parseFrom0D(data);
        musicFragment.setMusicEntity(mGlobalEntity.getMusicEntity());
        mGlobalEntity.getSystemEntity().parseFrom0D(data);

        // 3D-音乐阈值 = min( 阈值,当前手动的音量 )
        int m3D = HexConversionUtils.getShortFromData(data, 160);
        int mLocal = mGlobalEntity.getMusicVolume();
        int valMusic = mLocal <= m3D ? mLocal : m3D;
        sbMusic.setProgress(valMusic);
        // 3D-麦克风阈值 = min( 阈值,当前手动的音量 )
        int mc3D = HexConversionUtils.getShortFromData(data, 164);
        int mcLocal = mGlobalEntity.getMicrophoneVolume();
        int valMicrophone = mcLocal <= mc3D ? mcLocal : mc3D;
        sbMicrophone.setProgress(valMicrophone);
        // 3D-效果器阈值 = min( 阈值,当前手动的音量 )
        int effect3D = HexConversionUtils.getShortFromData(data, 168);
        int effectLocal = mGlobalEntity.getEffectVolume();
        int effectVal = effectLocal <= effect3D ? effectLocal : effect3D;
        sbEffector.setProgress(effectVal);
    }

    @Override
    public void reviewMusicRead(byte[] data) {
        //请求获取麦克风音量数据
        timingTaskThreadPool.execute(new RequestMicrophoneVolume());
        // The progress text and the next read come before the empty check, so an empty reply still
        // advances the chain.
        maskStr.setText("数据加载中："+"5%");
        if (data == null || data.length == 0) return;
        Timber.tag(TAG).e("reviewerBytesByService,0x10:" + HexConversionUtils.bytesToHex(data));
        //保存音乐音量到全局控制器
        mGlobalEntity.setMusicVolume( HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 0, 2), 0));

    }
    /**
     * 请求环绕音效EQ參數
     */
    //Surround EQ
    private class RearEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // The fixed request frames in these EQ runnables are sent as written, without
                // going through beforeSending.
                byte[] message1 = {0x07, (byte) 0xDC, (byte) 0x0D, 0x70};
                // Rear EQ read, queued by the subwoofer EQ response.
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, message1);
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
    /**
     * 请求副声道EQ参数
     */
    //subwoofer
    private class SubwooferEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte b = (byte) (0xF0 & 0xFF); // 0 + 副声道
                byte[] message1 = {0x07, (byte) 0xBC, (byte) 0x0D, b};
                // Subwoofer EQ read, queued by the centre EQ response.
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, message1);
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
    /**
     * 请求中置EQ参数
     */
    //EQ equalization
    private class CenterEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] message1 = {0x07, (byte) 0x9C, (byte) 0x0D, 0x70};
                // Centre EQ read, queued by the main EQ response.
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, message1);
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
    /**
     * 请求主输出EQ参数
     */
    //EQ equalization
    private class MainEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte b = (byte) (0xF0 & 0xFF); // 0 + 主输出
                byte[] message1 = {0x07, 0x7C, (byte) 0x0D, b};
                // Main EQ read, queued by the effector EQ response.
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, message1);
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * 请求麦克风+音效+主输出 参数
     */
    private class BigDataRequest0CRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // 0C read, queued by the effector volume response.
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getDataMicrophoneEffectorMainOutputRead(null));
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
    /**
     * 请求音效音量
     */
    private class RequestEffectorVolume implements Runnable {
        @Override
        public void run() {
            try {
                // Effector volume read, queued by the microphone volume response.
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getDataEffectorRead(null));
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
    /**
     * 请求麦克风EQ参数
     */
    //EQ equalization
    private class MicrophoneEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] message1 = {0x07, 0x3C, (byte) 0x0D, (byte) 0xF0};
                // Microphone EQ read, queued by the music EQ response; the pool thread then sleeps
                // 500 milliseconds before it is free again.
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, message1);
                Thread.sleep(500);
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
    private class Request4In1F6 implements Runnable {
        @Override
        public void run() {
            try {
                //编号 F6 请求四合一参数
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getData4in1ReadF6(null));
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
    private class Request4In1F1 implements Runnable {
        @Override
        public void run() {
            try {
                // F1 read, queued by both the F0 response and the microphone EQ response.
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getData4in1ReadF1(null));
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    //2C
    @Override
    public void reviewMusicEq(byte[] bytes) {
        // Music EQ (2C) queues the microphone EQ read, then restores the music preset selection
        // from the parsed tag without sending.
        timingTaskThreadPool.execute(new MicrophoneEqRunnable());
        Timber.tag(TAG).e("reviewerBytesByService,2C:" + HexConversionUtils.bytesToHex(bytes));
        mGlobalEntity.getMusicEntity().parseFrom2C(bytes);
        musicBottomTagSelect = mGlobalEntity.getMusicEntity().getBottomTag();
        initMusicMirBottomTag(musicBottomTagSelect, mirBottomTagSelect);
        musicFragment.setMusicEntity(mGlobalEntity.getMusicEntity());
    }

    //3C
    @Override
    public void reviewMicrophoneEq(byte[] bytes) {
        // Microphone EQ (3C) continues with the F1 read and restores the microphone preset
        // selection.
        timingTaskThreadPool.execute(new Request4In1F1());
        Timber.tag(TAG).e("reviewerBytesByService,3C:" + HexConversionUtils.bytesToHex(bytes));
        mGlobalEntity.getMicrophoneEntity().parseFrom3C(bytes);
        mirBottomTagSelect = mGlobalEntity.getMicrophoneEntity().getBottomTag();
        initMusicMirBottomTag(musicBottomTagSelect, mirBottomTagSelect);
        microphoneFragment.setEntity(mGlobalEntity.getMicrophoneEntity());
    }

    //5C
    @Override
    public void reviewEffectorEq(byte[] bytes) {
        // Effector EQ (5C) continues with the main output EQ read at 65%.
        timingTaskThreadPool.execute(new MainEqRunnable());
        maskStr.setText("数据加载中：" + "65%");
        Timber.tag(TAG).e("reviewerBytesByService,5C:" + HexConversionUtils.bytesToHex(bytes));
        mGlobalEntity.getEffectorEntity().parseFrom5C(bytes);
        effectorFragment.setEntity(mGlobalEntity.getEffectorEntity());
    }

    //7C
    @Override
    public void reviewMainEq(byte[] bytes) {
        // Main EQ (7C) continues with the centre EQ read at 75%.
        timingTaskThreadPool.execute(new CenterEqRunnable());
        maskStr.setText("数据加载中：" + "75%");
        Timber.tag(TAG).e("reviewerBytesByService,7C:" + HexConversionUtils.bytesToHex(bytes));
        mGlobalEntity.getMainOutputEntity().parseFrom7C(bytes);
        mainOutputFragment.setEntity(mGlobalEntity.getMainOutputEntity());
    }

    //9C
    @Override
    public void reviewCenterOutputEq(byte[] bytes) {
        // Centre EQ (9C) continues with the subwoofer EQ read at 83%.
        Timber.tag(TAG).e("reviewerBytesByService,9C:" + HexConversionUtils.bytesToHex(bytes));
        maskStr.setText("数据加载中：" + "83%");
        timingTaskThreadPool.execute(new SubwooferEqRunnable());
        mGlobalEntity.getCenterOutputEntity().parseFrom9C(bytes);
        centerOutputFragment.setEntity(mGlobalEntity.getCenterOutputEntity());
    }

    //BC
    @Override
    public void reviewSubwooferEq(byte[] bytes) {
        // Subwoofer EQ (BC) continues with the rear EQ read at 90%.
        Timber.tag(TAG).e("reviewerBytesByService,BC:" + HexConversionUtils.bytesToHex(bytes));
        maskStr.setText("数据加载中：" + "90%");
        timingTaskThreadPool.execute(new RearEqRunnable());
        mGlobalEntity.getSubwooferOutputEntity().parseFromBC(bytes);
        subwooferFragment.setEntity(mGlobalEntity.getSubwooferOutputEntity());
    }

    //DC
    @Override
    public void reviewRearOutputEq(byte[] bytes) {
        // Rear EQ (DC) ends its chain: the state machine is told the bulk transfer is over, the
        // entity is saved to storage, a pending model call is confirmed, and the overlay hides one
        // second later.
        maskStr.setText("数据加载完成!");
        Timber.tag(TAG).e("reviewerBytesByService,DC:" + HexConversionUtils.bytesToHex(bytes));
        stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL_OVER);
        mGlobalEntity.getRearOutputEntity().parseFromDC(bytes);
        rearOutputFragment.setEntity(mGlobalEntity.getRearOutputEntity());

        mGlobalEntity.saveAsSerializable(this, mGlobalEntity);

        if (isCallDevice) {
            isCallDevice = false;
            ToastUtil.showByCross36Sp(this, "调用模式成功！！!");
        }

        if (maskConnecting == null) {
            return;
        }
        maskConnecting.postDelayed(() -> {
            if (maskConnecting == null) {
                return;
            }
            maskConnecting.setVisibility(View.GONE);
        }, 1000);

    }

    @Override
    public void reviewMicrophoneRead(byte[] bytes) {
        // 0x11 queues the effector volume read at 10%; the volume comes from the first two bytes.
        timingTaskThreadPool.execute(new RequestEffectorVolume());
        maskStr.setText("数据加载中：" + "10%");
        if (bytes != null && bytes.length != 0) {
            Timber.tag(TAG).e("reviewerBytesByService,0x11:" + HexConversionUtils.bytesToHex(bytes));
            mGlobalEntity.setMicrophoneVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 0, 2), 0));
        }
    }

    @Override
    public void reviewEffectorRead(byte[] bytes) {
        // 0x12 queues the 0C read at 15%; the volume comes from the first two bytes.
        timingTaskThreadPool.execute(new BigDataRequest0CRunnable());
        maskStr.setText("数据加载中：" + "15%");
        if (bytes != null && bytes.length != 0) {
            Timber.tag(TAG).e("reviewerBytesByService,0x12:" + HexConversionUtils.bytesToHex(bytes));
            mGlobalEntity.setEffectVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 0, 2), 0));
        }
    }

    @Override
    public void review4InOneF0Response(byte[] bytes) {
        // F0 feeds the audio input, volume, effect adjust, function select and major entities from
        // the bytes after the two-byte header, then restores the effect preset and quick-mode
        // buttons.
        maskStr.setText("数据加载中：" + "12%");
        timingTaskThreadPool.execute(new Request4In1F1());
        Timber.tag(TAG).e("reviewerBytesByService,F0:" + HexConversionUtils.bytesToHex(bytes));

        bytes = Arrays.copyOfRange(bytes, 2, bytes.length);
        mGlobalEntity.getAudioInputEntity().parseFromF0(bytes);
        audioInputFragment.setAudioInputEntityEntity(mGlobalEntity.getAudioInputEntity());

        mGlobalEntity.getVolumeAdjustEntity().parseFromF0(bytes);
        volumeAdjustFragment.setVolumeAdjustEntity(mGlobalEntity.getVolumeAdjustEntity());
        ///////////麦克杆
        voiceTubeVolumeFragment.setVolumeAdjustEntity(mGlobalEntity.getVolumeAdjustEntity(), true);

        mGlobalEntity.getEffectAdjustEntity().parseFromF0(bytes);
        effectAdjustBottomTagSelect = mGlobalEntity.getEffectAdjustEntity().getSelectTag();
        initEffectAdjustBottomTag(effectAdjustBottomTagSelect);
        effectAdjustFragment.setEffectAdjustEntity(mGlobalEntity.getEffectAdjustEntity());

        mGlobalEntity.getFunctionSelectEntity().parseFromF0(bytes);
        functionSelectFragment.setFunctionSelectEntity(mGlobalEntity.getFunctionSelectEntity());

        mGlobalEntity.getMajorEntity().parseFromF0(bytes);
        mBottomTagSelect = mGlobalEntity.getMajorEntity().getBottomTagSelect();
        initBottomTag(mBottomTagSelect);
        // Quick mode 1 copies getMasterMicrophoneVolumeA into the wire master volume, and mode 2
        // copies getMeetingDodgeRatingA into the dodge rating.
        if (mBottomTagSelect == 1) {
            mGlobalEntity.getVolumeAdjustEntity().setWireMasterVolume(mGlobalEntity.getMajorEntity().getMasterMicrophoneVolumeA());
        } else if (mBottomTagSelect == 2) {
            mGlobalEntity.getFunctionSelectEntity().setDodgeRating(mGlobalEntity.getMajorEntity().getMeetingDodgeRatingA());
        }
    }

    @Override
    public void review4InOneF1Response(byte[] bytes) {
        // F1 fills the boot parameters, caches their pattern indices and refreshes the titles and
        // buttons; the chain then continues with F6.
        maskStr.setText("数据加载中：" + "24%");
        timingTaskThreadPool.execute(new Request4In1F6());
        Timber.tag(TAG).e("reviewerBytesByService,F1:" + HexConversionUtils.bytesToHex(bytes));
        bytes = Arrays.copyOfRange(bytes, 2, bytes.length);
        mGlobalEntity.getBootParametersEntity().parseFromF1(bytes);
        bootParamsEffectAdjustBottomTagSelectMusic = mGlobalEntity.getBootParametersEntity().getMusicPattern();
        bootParamsEffectAdjustBottomTagSelectMir = mGlobalEntity.getBootParametersEntity().getMicrophonePattern();
        bootParamsEffectAdjustBottomTagSelectEffect = mGlobalEntity.getBootParametersEntity().getEffectAdjustPattern();
        initEffectAdjustBottomTagTitle(bootParamsEffectAdjustBottomTagSelectMusic, bootParamsEffectAdjustBottomTagSelectMir, bootParamsEffectAdjustBottomTagSelectEffect);
        bootParamsBottomTagSelect = mGlobalEntity.getBootParametersEntity().getBottomPattern();
        initBootParamsBottomTag(bootParamsBottomTagSelect);
        bootParametersFragment.setBootParametersEntity(mGlobalEntity.getBootParametersEntity());

    }

    @Override
    public void reviewOtaPrepareBeforeStartUpgrade(byte[] bytes) {
        // Notifies the state machine that an upgrade is starting, downloads the firmware into the
        // external cache as device_program.bin with 30-second timeouts, and on completion loads it
        // into deviceProgram on the pool.
        Timber.e("OTA 准备开始升级");
        stateMachine.sendMessage(SendProtocolStateMachine.SEND_OTA_UPGRADE_PREPARE);
        PRDownloader.initialize(getApplicationContext());
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setReadTimeout(30_000)
                .setConnectTimeout(30_000)
                .build();
        PRDownloader.initialize(getApplicationContext(), config);
        String url = "https://downloads.vendor.example/x5_fw_latest.bin";
        PRDownloader.download(url, Objects.requireNonNull(this.getExternalCacheDir()).getPath(), "device_program.bin").build().start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                Timber.tag(TAG).e("下载完成,进行OTA升级");
                ToastUtil.showByCross36Sp(MajorActivity.this, "下载完成,进行OTA升级");
                timingTaskThreadPool.execute(()->{
                    try {
                        deviceProgram = WriteOrReadJsonUtils.externalCacheToByteArray(MajorActivity.this, "device_program.bin");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    sendOtaProtocolCommandToStateMachine(new byte[]{});
                });

            }

            @Override
            public void onError(com.downloader.Error error) {
                ToastUtil.showByCross36Sp(MajorActivity.this, "");
            }

        });

    }

    /**
     * OTA升级数据传输结果
     **/
    @Override
    public void reviewOtaUpgradeDataTransResult(byte[] bytes) {
        // Byte 2 selects the reply type: 0x02 asks for packet 0, 0x03 reports progress in byte 3,
        // and 0x04 acknowledges the packet whose index is the short at offset 3.
        if (bytes.length < 3) {
            return;
        }
        if (bytes[2] == 0x02) {
            /*传第一包*/
            otaTransConversionBytes(0x0000);
        } else if (bytes[2] == 0x03) {
            if (bytes.length < 4) {
                return;
            }
            if (bytes[3] == (byte) 0xAA) {
                ToastUtil.showByCross36Sp(MajorActivity.this, "");
                Timber.e("");
                if (systemDialog != null && !systemDialog.isHidden()) {
                    systemDialog.setUpdateProgressTitle("");
                }
            } else {
                Timber.e("" + bytes[3] + "%");
                if (systemDialog != null && !systemDialog.isHidden()) {
                    // 0x64 is 100 and is shown as full progress; other values are shown as the
                    // percentage itself.
                    if (bytes[3] == (byte) 0x64) {
                        systemDialog.setUpdateProgressTitle("");
                        systemDialog.setUpdateProgress(100);
                    } else if (bytes[3] == (byte) 0xAA) {
                        systemDialog.setUpdateProgressTitle("");
                    } else {
                        systemDialog.setUpdateProgressTitle("");
                        systemDialog.setUpdateProgress(bytes[3]);
                    }
                }

                if (bytes[3] == (byte) 0x64) {
                    ToastUtil.showByCross36Sp(MajorActivity.this, "");
                } else if (bytes[3] == (byte) 0xAA) {
                    ToastUtil.showByCross36Sp(MajorActivity.this, "");

                }
            }
        } else if (bytes[2] == 0x04) {
            if (bytes.length < 6) {
                return;
            }
            // Byte 5 at zero accepts the packet; any other value sends the same index again.
            short numOfData = HexConversionUtils.getShortFromData(bytes, 3);
            if (bytes[5] == 0) {
                // Completion check: 2500 bytes make 2 full packets with 452 bytes left, so the ack
                // of index 2 ends the transfer. 2048 bytes make 2 full packets with none left, so
                // the ack of index 1 ends it. Otherwise progress is index over full packets (ack 1
                // of 2500 bytes shows 50%) and the next index is sent.
                int i = deviceProgram.length / 1024;
                int i1 = deviceProgram.length % 1024;
                boolean tranS = (i == numOfData && i1 > 0) || (i == numOfData + 1 && i1 == 0);
                Timber.e("上传进度，第:" + HexConversionUtils.getShortFromData(bytes, 3) + "");
                if (tranS) {
                    Timber.e("上传进度完成，开始烧写程序");
                    if (systemDialog != null && !systemDialog.isHidden()) {
                        systemDialog.setUpdateProgressTitle("");
                        systemDialog.setUpdateProgress(100);
                    }
                    sendOtaProtocolCommandToStateMachine(new byte[]{});
                } else {

                    if (systemDialog != null && !systemDialog.isHidden()) {
                        systemDialog.setUpdateProgressTitle("");
                        int convert = (int) ((numOfData / (float) i) * 100);
                        systemDialog.setUpdateProgress(convert);
                        Timber.e("" + convert + "%");
                    }

                    otaTransConversionBytes(numOfData + 1);
                }
            } else {
                // 重传当前包
                otaTransConversionBytes(numOfData);
            }
        }
    }
    private class Request4In1FB implements Runnable {
        @Override
        public void run() {
            // FB read, queued by the FA response.
            try {
                //编号 FB 请求四合一高低音
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getData4in1ReadFB(null));
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
    private class Request4In1FA implements Runnable {
        @Override
        public void run() {
            // FA read, queued by the F9 response.
            try {
                //编号 FA 请求四合一静音
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getData4in1ReadFA(null));
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
    private class Request4In1F9 implements Runnable {
        @Override
        public void run() {
            // F9 read, queued by the F8 response.
            try {
                //编号 F9 请求四合一麦克风总音量
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getData4in1ReadF9(null));
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
    private class Request4In1F8 implements Runnable {
        @Override
        public void run() {
            // F8 read, queued by the F7 response.
            try {
                //编号 F8 请求四合一麦克风效果
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getData4in1ReadF8(null));
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
    private class Request4In1F7 implements Runnable {
        @Override
        public void run() {
            // F7 read, queued by the F6 response.
            try {
                //编号 F7 请求自动麦模式
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getData4in1ReadF7(null));
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
	@Override
	public void review4InOneF6Response(byte[] bytes) {
		// F6 to FA each store their block in MajorEntity after the two-byte header and queue the
		// next read (F6, F7, F8, F9, FA, FB), showing 36, 48, 60, 72 and 84%.
		maskStr.setText("数据加载中：36%");
		timingTaskThreadPool.execute(new Request4In1F7());
		Timber.tag(TAG).e("reviewerBytesByService,F6:" + HexConversionUtils.bytesToHex(bytes));
		bytes = Arrays.copyOfRange(bytes, 2, bytes.length);
		Timber.tag(TAG).e("reviewerBytesByService,F6截取后:" + HexConversionUtils.bytesToHex(bytes));
		mGlobalEntity.getMajorEntity().parseFromF6(bytes);
	}
	@Override
	public void review4InOneF7Response(byte[] bytes) {
		maskStr.setText("数据加载中：48%");
		timingTaskThreadPool.execute(new Request4In1F8());
		Timber.tag(TAG).e("reviewerBytesByService,F7:" + HexConversionUtils.bytesToHex(bytes));
		bytes = Arrays.copyOfRange(bytes, 2, bytes.length);
		Timber.tag(TAG).e("reviewerBytesByService,F7截取后:" + HexConversionUtils.bytesToHex(bytes));
		mGlobalEntity.getMajorEntity().parseFromF7(bytes);
	}

	@Override
	public void review4InOneF8Response(byte[] bytes) {
		maskStr.setText("数据加载中：60%");
		timingTaskThreadPool.execute(new Request4In1F9());
		Timber.tag(TAG).e("reviewerBytesByService,F8:" + HexConversionUtils.bytesToHex(bytes));
		bytes = Arrays.copyOfRange(bytes, 2, bytes.length);
		Timber.tag(TAG).e("reviewerBytesByService,F8截取后:" + HexConversionUtils.bytesToHex(bytes));
		mGlobalEntity.getMajorEntity().parseFromF8(bytes);
	}

	@Override
	public void review4InOneF9Response(byte[] bytes) {
		maskStr.setText("数据加载中：72%");
		timingTaskThreadPool.execute(new Request4In1FA());
		Timber.tag(TAG).e("reviewerBytesByService,F9:" + HexConversionUtils.bytesToHex(bytes));
		bytes = Arrays.copyOfRange(bytes, 2, bytes.length);
		Timber.tag(TAG).e("reviewerBytesByService,F9截取后:" + HexConversionUtils.bytesToHex(bytes));
		mGlobalEntity.getMajorEntity().parseFromF9(bytes);
	}

	@Override
	public void review4InOneFAResponse(byte[] bytes) {
		maskStr.setText("数据加载中：84%");
		timingTaskThreadPool.execute(new Request4In1FB());
		Timber.tag(TAG).e("reviewerBytesByService,FA:"+HexConversionUtils.bytesToHex(bytes));
		bytes = Arrays.copyOfRange(bytes, 2, bytes.length);
		Timber.tag(TAG).e("reviewerBytesByService,FA截取后:"+HexConversionUtils.bytesToHex(bytes));
		mGlobalEntity.getMajorEntity().parseFromFA(bytes);
	}

	@Override
	public void review4InOneFBResponse(byte[] bytes) {
		// FB ends the 4in1 chain: the state machine is told, and the stored quick mode is
		// reapplied without sending. After one second the overlay hides and the remote control
		// appears.
		maskStr.setText("数据加载完成!");
		stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL_OVER);
		Timber.tag(TAG).e("reviewerBytesByService,FB:"+HexConversionUtils.bytesToHex(bytes));
		bytes = Arrays.copyOfRange(bytes, 2, bytes.length);
		Timber.tag(TAG).e("reviewerBytesByService,FB截取后:"+HexConversionUtils.bytesToHex(bytes));
		mGlobalEntity.getMajorEntity().parseFromFB(bytes);
		clickSetBottomFun6AndSend(mBottomTagSelect,false);
		if (maskConnecting == null) return;
		maskConnecting.postDelayed(() -> {
			if (maskConnecting == null) return;
			maskConnecting.setVisibility(View.GONE);
			ivRemoteControl.setVisibility(View.VISIBLE);
		},1000);
	}

	public void restoringData(){
		// Reloads the saved entity if there is one and pushes the 4in1 blocks. Three seconds later
		// stage 1 is set, so the next heartbeat starts a full read. Refused offline.
		if (isOffLine){
			ToastUtil.showByCross36Sp(this,"离线模式，无法还原数据");
			return;
		}
		if (maskStr != null)maskStr.setText(getString(R.string.fourinone_main_activity_start_restore_data));
		if (maskConnecting != null)maskConnecting.setVisibility(View.VISIBLE);
		if (maskAttention != null)maskAttention.setVisibility(View.GONE);
		GlobalEntity globalEntity = mGlobalEntity.readSerializable(this);
		if (globalEntity != null) mGlobalEntity = GlobalEntity.getInstance(globalEntity);
		dataUploadTask();
		if (timingTaskThreadPool == null)return;
		timingTaskThreadPool.schedule(() -> usbConnectStatus = 1,
				3000,TimeUnit.MILLISECONDS);
	}
	public void startOtaTransProtocol(){
		// Sends the upgrade-prepare frame through the state machine.
		byte[] bytesByService = beforeSending.getOtaPrepareBeforeStartUpgrade(null);
		sendProtocolToStateMachine(bytesByService);
	}

	private void otaTransConversionBytes(int count){
		// Sends packet count of deviceProgram as a 7-byte header (0x0A, 0xFD, 0x04, two index
		// bytes, two length bytes) followed by the packet run through
		// protocolCheckCombinationNewBytes. With 2500 bytes, packets 0 and 1 are full, packet 2
		// carries 452 bytes with length field 454, and index 3 is out of range and sends nothing.
		if (deviceProgram == null || deviceProgram.length == 0)return;
		int multipleOfNT = deviceProgram.length / 1024; // 完整1024字节包的个数
		int offsetNT = deviceProgram.length % 1024; // 不足1024字节的剩余单独发送的字节数
		// 如果请求的index大于完整整除时，那么则是最后的不足1024字节长度的一部分
		boolean moreThan = multipleOfNT == count && offsetNT > 0 || multipleOfNT == count - 1 && offsetNT == 0;
		// 请求的index超出程序范围时不发送
		boolean outOfRange = multipleOfNT < count && offsetNT > 0 || multipleOfNT <= count && offsetNT == 0;
		if (outOfRange) return;
		byte[] content;
		if (moreThan) {
			content = new byte[deviceProgram.length - (count * 1024)];
			System.arraycopy(deviceProgram, count * 1024, content, 0, content.length);
		} else {
			// index请求在正常包索引内
			content = new byte[1024];
			System.arraycopy(deviceProgram, count * 1024, content, 0, content.length);
		}
		byte[] bytes = new byte[7];
		bytes[0] = (byte) 0x0A;
		bytes[1] = (byte) 0xFD;
		bytes[2] = (byte) 0x04;
		byte[] dataFromShort = HexConversionUtils.getDataFromShort((short)count);
		byte[] indexDoubleBytes = dataFromShort;
		// The length field is the content length plus 2.
		byte[] legthDoubleBytes = HexConversionUtils.getDataFromShort((short) (content.length + 2));
		System.arraycopy(indexDoubleBytes,0,bytes,3,indexDoubleBytes.length);
		System.arraycopy(legthDoubleBytes,0,bytes,5,legthDoubleBytes.length);
		sendOtaProtocolCommandToStateMachine(bytes);
		sendOtaProtocolContentToStateMachine(Protocol.protocolCheckCombinationNewBytes(content));
	}
	public void sendOtaProtocolCommandToStateMachine(byte[] bytes){
		// Both OTA senders drop null or empty arrays.
		if (bytes == null || bytes.length == 0)return;
		stateMachine.sendMessage(SendProtocolStateMachine.SEND_OTA_UPGRADE,bytes);
	}
	public void sendOtaProtocolContentToStateMachine(byte[] bytes){
		if (bytes == null || bytes.length == 0)return;
		stateMachine.sendMessage(SendProtocolStateMachine.SEND_OTA_UPGRADE_CONTENT,bytes);
	}

	/****
	 * 将各Entity的配置数据经由beforeSending组帧后拼接为一个字节数组，保存为临时文件，
	 * 再通过handler把文件路径发出去。
	 */
	private void getDeviceConfigInfo(){
		// Assembles a 4227-byte config. The 0C and 0D blocks go at 0 and 256 without their last
		// byte, the seven framed EQ uploads at 512 to 2048 in 256-byte steps, the F0 block at
		// 2304, and framed F6 to FB at 2560 to 3840. Each block must fit before the next offset.
		if (mGlobalEntity == null) return;
		byte[] config = new byte[4227];
		//------------------------- music 音乐信号量 ------------------------------
		byte[] music_00 = new byte[168];
		music_00[0] = (byte) 0xAB;
		music_00[1] = (byte) 0x0C;
		music_00[2] = (byte) 0xA8;
		music_00[3] = (byte) 0x4A;
		byte[] music = mGlobalEntity.getMusicEntity().CombiningDataTo0C(music_00);
		byte[] mic = mGlobalEntity.getMicrophoneEntity().CombiningDataTo0C(music);
		byte[] effect = mGlobalEntity.getEffectorEntity().CombiningDataTo0C(mic);
		byte[] main = mGlobalEntity.getMainOutputEntity().CombiningDataTo0C(effect);
		byte[] subwoofer = mGlobalEntity.getSubwooferOutputEntity().CombiningDataTo0C(main);
		// Same mode bytes and offsets as the 0C upload runnable.
		subwoofer[56] = (byte) (mGlobalEntity.isAutomaticNoManualType() ? 0 : 1);
		subwoofer[58] = (byte) (mGlobalEntity.isDanceNoSing() ? 1 : 0);
		System.arraycopy(subwoofer, 0, config, 0 ,subwoofer.length - 1);
		//------------------------- music 音乐数值 ------------------------------
		byte[] music_01 = new byte[176];
		music_01[0] = (byte) 0xB3;
		music_01[1] = (byte) 0x0D;
		music_01[2] = (byte) 0x20;
		music_01[3] = (byte) 0xFF;
		music = mGlobalEntity.getMusicEntity().CombiningDataTo0D(music_01);
		byte[] center = mGlobalEntity.getCenterOutputEntity().CombiningDataTo0D(music);
		byte[] rear = mGlobalEntity.getRearOutputEntity().CombiningDataTo0D(center);
		byte[] system = mGlobalEntity.getSystemEntity().combiningDataTo0D(rear);
		System.arraycopy(system, 0, config, 256 ,system.length - 1);
		//------------------------- 音乐基础计算包 ------------------------------
		byte[] eqMusic_02 = mGlobalEntity.getMusicEntity().CombiningDataToEq2C();
		byte[] dataToDevice = beforeSending.getDataMusicUploadModelToDevice(eqMusic_02);
		System.arraycopy(dataToDevice, 0, config, 512 ,dataToDevice.length);
		//------------------------- 麦身基础计算包 ------------------------------
		byte[] eqMic_03 = mGlobalEntity.getMicrophoneEntity().CombiningDataToEq3C();
		dataToDevice = beforeSending.getDataMicrophoneUploadModelToDevice(eqMic_03);
		System.arraycopy(dataToDevice, 0, config, 768 ,dataToDevice.length);
		//------------------------- 效果器基础计算包 ------------------------------
		byte[] eq5C = mGlobalEntity.getEffectorEntity().CombiningDataTo5C();
		dataToDevice = beforeSending.getDataEffectorUploadModelToDevice(eq5C);
		System.arraycopy(dataToDevice, 0, config, 1024 ,dataToDevice.length);
		//------------------------- 主输出基础计算包 ------------------------------
		byte[] eq7C = mGlobalEntity.getMainOutputEntity().CombiningDataTo7C();
		dataToDevice = beforeSending.getDataMainOutputUploadModelToDevice(eq7C);
		System.arraycopy(dataToDevice, 0, config, 1280 ,dataToDevice.length);
		//------------------------- 中置输出基础计算包 ------------------------------
		byte[] eq9C = mGlobalEntity.getCenterOutputEntity().CombiningDataTo9C();
		dataToDevice = beforeSending.getDataCenterOutputUploadModelToDevice(eq9C);
		System.arraycopy(dataToDevice, 0, config, 1536 ,dataToDevice.length);
		//------------------------- 低音基础计算包 ------------------------------
		byte[] eqBC = mGlobalEntity.getSubwooferOutputEntity().CombiningDataToBC();
		dataToDevice = beforeSending.getDataSubwooferUploadModelToDevice(eqBC);
		System.arraycopy(dataToDevice, 0, config, 1792 ,dataToDevice.length);
		//------------------------- 环绕输出基础计算包 ------------------------------
		byte[] eqDC = mGlobalEntity.getRearOutputEntity().CombiningDataToDC();
		dataToDevice = beforeSending.getDataRearOutputUploadModelToDevice(eqDC);
		System.arraycopy(dataToDevice, 0, config, 2048 ,dataToDevice.length);
		//------------------------- 其它功能基础计算包 ------------------------------
		byte[] eqF0 = new byte[50];
		eqF0[0] = (byte) 0x35;
		eqF0[1] = (byte) 0xD4;
		eqF0[2] = (byte) 0x06;
		eqF0[3] = (byte) 0x0;
		eqF0 = mGlobalEntity.getAudioInputEntity().CombiningDataToF0(eqF0);
		eqF0 = mGlobalEntity.getVolumeAdjustEntity().CombiningDataToF0(eqF0);
		eqF0 = mGlobalEntity.getEffectAdjustEntity().CombiningDataToF0(eqF0);
		eqF0 = mGlobalEntity.getFunctionSelectEntity().CombiningDataToF0(eqF0);
		eqF0 = mGlobalEntity.getMajorEntity().CombiningDataToF0(eqF0);
		System.arraycopy(eqF0, 0, config, 2304 ,eqF0.length);
		//------------------------- 其它功能数据包F6 ------------------------------
		byte[] eqF6 = mGlobalEntity.getMajorEntity().CombiningDataToF6();
		eqF6 = beforeSending.getData4in1ReadF6(eqF6);
		System.arraycopy(eqF6, 0, config, 2560 ,eqF6.length);
		//------------------------- 其它功能数据包F7 ------------------------------
		byte[] eqF7 = mGlobalEntity.getMajorEntity().CombiningDataToF7();
		eqF7 = beforeSending.getData4in1ReadF7(eqF7);
		System.arraycopy(eqF7, 0, config, 2816 ,eqF7.length);
		//------------------------- 其它功能数据包F8 ------------------------------
		byte[] eqF8 = mGlobalEntity.getMajorEntity().CombiningDataToF8();
		eqF8 = beforeSending.getData4in1ReadF8(eqF8);
		System.arraycopy(eqF8, 0, config, 3072 ,eqF8.length);
		//------------------------- 其它功能数据包F9 ------------------------------
		byte[] eqF9 = mGlobalEntity.getMajorEntity().CombiningDataToF9();
		eqF9 = beforeSending.getData4in1ReadF9(eqF9);
		System.arraycopy(eqF9, 0, config, 3328 ,eqF9.length);
		//------------------------- 其它功能数据包FA ------------------------------
		byte[] eqFA = mGlobalEntity.getMajorEntity().CombiningDataToFA();
		eqFA = beforeSending.getData4in1ReadFA(eqFA);
		System.arraycopy(eqFA, 0, config, 3584 ,eqFA.length);
		//------------------------- 其它功能数据包FB ------------------------------
		byte[] eqFB = mGlobalEntity.getMajorEntity().CombiningDataToFB();
		eqFB = beforeSending.getData4in1ReadFB(eqFB);
		System.arraycopy(eqFB, 0, config, 3840 ,eqFB.length);
		//在线程池中把配置写入临时文件，再把文件路径通过handler发出去
		timingTaskThreadPool.execute(() -> {
			Timber.tag("OSS").e("2");
			String saveFileName = null;
			try {
				saveFileName = WriteOrReadJsonUtils.writeBytesInputToExternalFile(this, config,
						"oss_config",  "SaveCurrentConfigForFileName");
				Timber.tag("OSS").e(saveFileName);
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (saveFileName == null)return;
			Message message = handler.obtainMessage();
			message.what = CONFIG_SAVE_FILE_SUCCESS;
			message.obj = saveFileName;
			handler.sendMessage(message);
		});

	}

	private void checkOssTokenEffectiveness() {
		// Refreshes when there is no token or fewer than five minutes remain. With expiry at 10000
		// s, a time of 9701 s exceeds 9700 and triggers a refresh through the presenter, whose
		// success callback uploads. Otherwise the upload starts now.
		if (mToken == null || (DateUtil.getFixedSkewedTimeMillis() / 1000L > (mToken.getExpiration() - 5 * 60))) {
			if (mToken != null) {
				OSSLog.logDebug("token expired! current time: " + DateUtil.getFixedSkewedTimeMillis() / 1000L + " token expired: " + mToken.getExpiration());
			}
			if (mPresenter != null)mPresenter.getOssConfigInfo();
		} else {
			uploadFileToOss(mOssAliStsEntity);
		}
	}
	private void uploadFileToOss(OssAliStsEntity entity){
		// Needs the file path, the file itself and the STS entity. The object key is the file's
		// MD5 and the bucket comes from the entity, while the credentials are fetched by the
		// provider from the app server.
		if (mOssUploadPathName == null || "".equals(mOssUploadPathName)) {
			return;
		}

		if (!WriteOrReadJsonUtils.isExistFilePath(mOssUploadPathName)) {
			return;
		}
		if (ArmsUtils.isEmpty(entity)) {
			return;
		}
		OSSCredentialProvider credentialProvider = new OSSAuthCredentialsProvider(Api.getServerHttpUrl()+
				"yl?_m=ali_sts&token=%22123%22&args={%22type%22:%22oss_test%22}");
		final ClientConfiguration conf = new ClientConfiguration();
		conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
		conf.setSocketTimeout(15 * 1000); // socket超时15秒
		conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
		conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
		final String objectKey = WriteOrReadJsonUtils.getFileMD5(mOssUploadPathName);
		mShareFileName = objectKey;
		// The client is built and the upload started on the pool. On success the presenter
		// registers the key for sharing; on failure the errors are only logged.
		timingTaskThreadPool.execute(() -> {
			OSS oss = new OSSClient(getApplicationContext(), Api.getAliOssEndpoint(), credentialProvider, conf);
			PutObjectRequest put = new PutObjectRequest(entity.getBucket(), objectKey, mOssUploadPathName);
			put.setProgressCallback((request, currentSize, totalSize) -> Timber.tag("OSS").e(String.valueOf(currentSize) + "/" + String.valueOf(totalSize)));
			OSSAsyncTask task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
				@Override
				public void onSuccess(PutObjectRequest request, PutObjectResult result) {
					Timber.e("UploadSuccess");
					Timber.e(result.getETag());
					Timber.e(result.getRequestId());
					if (mPresenter != null){
						mPresenter.addShareEffectXom(request.getObjectKey());
					}
					Timber.tag("OSS").e("6");
					Timber.tag("OSS").e(request.getObjectKey());
				}

				@Override
				public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
					// 请求异常。
					if (clientException != null) {
						Timber.e("OSSClientException");
						// 本地异常如网络异常等。
						clientException.printStackTrace();
					}
					if (serviceException != null) {
						// 服务异常。
						Timber.e("ErrorCode%s", serviceException.getErrorCode());
						Timber.e("RequestId%s", serviceException.getRequestId());
						Timber.e("HostId%s", serviceException.getHostId());
						Timber.e("RawMessage%s", serviceException.getRawMessage());
					}
				}
			});
			Timber.i("OSSAsync事件完成,%s", task.isCompleted());
		});
	}


    public void connectDeviceTimeOutByHandler(int msgCode) {
        // Delivers an error code to the handler, which shows the timeout panel for the handshake
        // error and connection failure codes.
        if (handler == null) {
            return;
        }
        handler.sendEmptyMessage(msgCode);
    }

    private void shareDialogEvent() {
        // Swaps the spinner for the share buttons on the UI thread, provided the uploaded file
        // still exists.
        if (mOssUploadPathName == null || "".equals(mOssUploadPathName)) {
            return;
        }
        if (!WriteOrReadJsonUtils.isExistFilePath(mOssUploadPathName)) {
            return;
        }
        runOnUiThread(() -> {
            pbShare.setVisibility(View.GONE);
            flShare.setVisibility(View.VISIBLE);
        });
    }

    private void handlerClipboard2() {
        // Clipboard read with a progress dialog that every outcome dismisses; failure and no
        // content show the same toast.
        DialogProgressHelper.getInstance(this).showProgressDialog(this);
        clipboard(new ClipboardCallback() {
            @Override
            public void onSuccess() {
                DialogProgressHelper.getInstance(MajorActivity.this).dismissProgressDialog();
            }

            @Override
            public void onFailure() {
                DialogProgressHelper.getInstance(MajorActivity.this).dismissProgressDialog();
                ToastUtil.showByCross36Sp(MajorActivity.this, getResources().getString(R.string.fourinone_share_plate_title));
            }

            @Override
            public void onNoContent() {
                DialogProgressHelper.getInstance(MajorActivity.this).dismissProgressDialog();
                ToastUtil.showByCross36Sp(MajorActivity.this, getResources().getString(R.string.fourinone_share_plate_title));
            }
        });
    }

    private void handlerClipboard() {
        // Clipboard read without feedback, skipped after clearProcess.
        if (handler == null) {
            return;
        }
        Timber.e("isClipboardState2,%s", isClipboardState);
        clipboard(null);

    }

    /**
     * 从剪贴板中取出两个 $ 之间的分享码并请求对应的效果
     */
    private void clipboard(ClipboardCallback callback) {
        // Takes the text between the first two $ signs. "see $AB12$ now" yields AB12 and asks the
        // presenter for it, while "x$abc" has no second $ and reports no content. On success the
        // flag is set and the clipboard is replaced by an empty clip, so each code is read once.
        Timber.e("isClipboardState3,%s", isClipboardState);
        ClipboardManager clipboardManager = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            if (callback != null)
                callback.onFailure();
            return;
        }
        if (!clipboardManager.hasPrimaryClip()) {
            if (callback != null)
                callback.onFailure();
            return;
        }
        ClipDescription clipDescription = clipboardManager.getPrimaryClipDescription();
        if (clipDescription != null) {
            if (clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                ClipData clipData = clipboardManager.getPrimaryClip();
                if (clipData == null) {
                    if (callback != null)
                        callback.onFailure();
                    return;
                }
                ClipData.Item itemAt = clipData.getItemAt(0);
                if (itemAt != null && itemAt.getText() != null) {
                    Timber.e("isClipboardState3.4,%s", isClipboardState);
                    String input = itemAt.getText().toString();
                    if (!input.contains("$")) {
                        if (callback != null)
                            callback.onNoContent();
                        return;
                    }
                    String substring = input.substring(input.indexOf("$"));
                    if (substring.length() <= 1) {
                        if (callback != null)
                            callback.onNoContent();
                        return;
                    }
                    substring = substring.substring(1);
                    if (!substring.contains("$")) {
                        if (callback != null)
                            callback.onNoContent();
                        return;
                    }
                    String targetSubstring = substring.substring(0, substring.indexOf("$"));
                    if (mPresenter != null) {
                        Timber.e("isClipboardState4,%s", isClipboardState);
                        mPresenter.getShareEffectXom(targetSubstring);
                    }
                    isClipboardState = true;//剪切板是否有效的标志
                    ClipData clipData1 = ClipData.newPlainText(null, null);
                    clipboardManager.setPrimaryClip(clipData1);
                    if (callback != null)
                        callback.onSuccess();
                } else {
                    if (callback != null)
                        callback.onNoContent();
                }
            } else {
                if (callback != null)
                    callback.onFailure();
            }
        } else {
            if (callback != null)
                callback.onFailure();
        }
    }

    private void downLoadFileByOss(String ossPath, String fileName) {
        // Downloads from a fixed bucket with the same credential and timeout setup as the upload.
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(Api.getServerHttpUrl() + "yl?_m=ali_sts&token=%22123%22&args={%22type%22:%22oss_test%22}");
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        OSS oss = new OSSClient(getApplicationContext(), Api.getAliOssEndpoint(),
                credentialProvider, conf);
        Timber.tag("OSS").e("download2:" + ossPath);
        GetObjectRequest get = new GetObjectRequest("ki2019", ossPath);
        oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                Timber.tag("OSS").e("download3");
                // Reads until content-length bytes arrive or the stream ends. A short read leaves
                // the method without saving or applying anything.
                long length = result.getContentLength();
                byte[] buffer = new byte[(int) length];
                int readLength = 0;
                InputStream objectContent = result.getObjectContent();
                try {
                    while (readLength < length) {
                        int n = objectContent.read(buffer, readLength, (int) length - readLength);
                        if (n < 0) break;
                        readLength += n;
                    }
                } catch (Exception e) {
                    Timber.e(e.toString());
                } finally {
                    try {
                        objectContent.close();
                    } catch (IOException e) {
                        Timber.e(e.toString());
                        return;
                    }
                }
                if (readLength < length) return;
                Timber.tag("OSS").e("download4" + String.valueOf(buffer.length));
                // The download is handed to the pool so that writing the file runs off the OSS
                // callback thread, and parsing and refreshing are posted to the UI thread. The
                // final message 5 goes back through the handler, which shows the success snackbar.
                timingTaskThreadPool.execute(() -> {
                    try {
                        if (buffer.length == 0) {
                            return;
                        }
                        //存放到外部文件
                        WriteOrReadJsonUtils.writeBytesInputToExternalFile(MajorActivity.this, buffer, "fourinone_model", fileName);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    //解析到实体类
                    runOnUiThread(() -> {
                        // Skipped if the activity was destroyed while the file was being written.
                        if (isDestroyed()) return;
                        PatternUtils.updateGlobalEntity(buffer, mGlobalEntity);
                        //更新所有页面
                        refreshAllPage();
                        dataUploadTask();
                        handler.sendEmptyMessage(5);
                    });
                });
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                Timber.tag("OSS").e("ClientException:%s,ServiceException%s",
                        clientException != null ? clientException.getMessage() : null,
                        serviceException != null ? serviceException.getMessage() : null);
            }
        });
    }

    public void sendAudioByThrottle(byte[] mData) {
        // Has the presenter create its throttle listener on first use, then hands the frame to it.
        if (mPresenter == null) return;
        if (mPresenter.dataChangeListener == null) {
            mPresenter.sendThrottleData();
        }
        mPresenter.dataChangeListener.throttleChange(mData);
    }

    public void sendAudioByAsynchronous(List<byte[]> byteList) {
        // Batch send through the presenter, dropped when there is none.
        if (mPresenter == null) return;
        mPresenter.sendAsynchronousData(byteList);
    }

    /**
     * 将包含协议首部和尾部的字节流发送到状态机中
     *
     * @param bytes 协议字节
     */
    public void sendProtocolToStateMachine(byte[] bytes) {
        // stateMachine is created in initViews, so calls before that point fail.
        if (bytes == null) return;
        if (bytes.length == 0) return;
        stateMachine.sendMessage(SendProtocolStateMachine.SEND_COMMON_PROTOCOL, bytes);
    }

    /***
     * 获取原始数据，匹配协议转为新的字节流并发送
     * @param bytes 原始协议字节
     */
    public void sendAudioToServiceWithConversionNewBytes(byte[] bytes) {
        Timber.tag(TAG).i("sendBytesOnActivity:" + HexConversionUtils.bytesToHex(bytes));
        // Converts the raw command through Protocol before handing it to the service.
        sendAudioToService(Protocol.originalProtocolConversionNewBytes(bytes));
    }

    public void sendAudioToService(byte[] bytes) {
        // Drops the frame when offline, when either Messenger is missing, when it is empty, or
        // after clearProcess. Otherwise it is sent as message 1005 with replyTo so the service can
        // answer.
        if (isOffLine) return;
        if (rMessenger == null || mMessenger == null) return;
        if (bytes == null || bytes.length == 0) return;
        if (handler == null) return;
        Timber.tag(TAG).e("sendBytesToService:" + HexConversionUtils.bytesToHex(bytes));
        Message message = handler.obtainMessage();
        message.replyTo = mMessenger;
        message.what = 1005;
        message.obj = bytes;

        try {
            rMessenger.send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /***
     * 接收Messenger数据
     */
    private static class MessengerHandler extends Handler {

        /**
         * A static nested class holds no reference to the outer instance, so only this weak
         * reference ties queued messages to the activity.
         */
        private WeakReference<MajorActivity> weakReference;

        MessengerHandler(MajorActivity rActivity) {
            weakReference = new WeakReference<>(rActivity);
        }

        @Override
        public void handleMessage(Message msg) {

            MajorActivity rActivity = weakReference.get();
            // 1004 and 1006 carry data frames for the parser. Each handled service message's
            // replyTo replaces rMessenger.
            switch (msg.what) {
                case 1004:
                case 1006:
                    rActivity.rMessenger = msg.replyTo;
                    byte[] bytes = (byte[]) msg.obj;
                    Timber.d("接收Messenger成功,数据为：" + HexConversionUtils.bytesToHex(bytes));
                    if (bytes.length != 0) {
                        if (rActivity.compareImp != null) {
                            rActivity.compareImp.implementationReviewData(bytes);
                        }
                    }
                    break;
                // 1001 reports the connection result in arg1: positive means connected and
                // loading, 0 a broken link, -1 a load failure, and -2 no match, which shows the
                // Bluetooth settings button. Offline sessions only hide the overlay and the panel.
                case 1001:
                    rActivity.rMessenger = msg.replyTo;
                    rActivity.usbConnectStatus = msg.arg1;

                    if (rActivity.maskConnecting == null) return;
                    if (rActivity.isOffLine) {
                        boolean isCurrentMain = rActivity.isCurrentMain;
                        // 延迟500毫秒隐藏连接遮罩
                        rActivity.maskConnecting.postDelayed(() -> {
                            if (rActivity.maskConnecting != null) {
                                rActivity.maskConnecting.setVisibility(View.GONE);
                            }
                        }, 500);

                        rActivity.flMessageDialog.setVisibility(View.GONE);
                        return;
                    }
                    if (rActivity.simpleFragment != null) {
                        rActivity.isCurrentMain = false;
                        rActivity.simpleFragment.dismiss();
                    }
                    rActivity.maskConnecting.setVisibility(View.VISIBLE);
                    rActivity.mViewPager.setCurrentItem(1);
                    rActivity.microphoneFragment.setEntity(rActivity.getGlobalEntity().getMicrophoneEntity());
                    rActivity.flMessageDialog.setVisibility(View.GONE);
                    if (rActivity.usbConnectStatus > 0) {
                        rActivity.stateMachine.sendMessage(SendProtocolStateMachine.IS_CONNECT);
                        rActivity.maskStr.setText(rActivity.getString(R.string.fourinone_main_activity_loading));
                    } else {
                        if (rActivity.usbConnectStatus == 0) {
                            rActivity.maskStr.setText(rActivity.getString(R.string.fourinone_main_activity_broken_link));
                            rActivity.flMessageDialog.setVisibility(View.VISIBLE);
                            rActivity.btChooseBluetooth.setVisibility(View.GONE);
                            rActivity.btCloseDialog.setVisibility(View.VISIBLE);
                            rActivity.tvMessageContent.setText(rActivity.getString(R.string.fourinone_main_activity_broken_link));
                        } else if (rActivity.usbConnectStatus == -1) {
                            rActivity.maskStr.setText(rActivity.getString(R.string.fourinone_main_activity_loading_failure));
                            rActivity.tvMessageContent.setText(rActivity.getString(R.string.fourinone_main_activity_loading_failure));
                            rActivity.flMessageDialog.setVisibility(View.VISIBLE);
                            rActivity.btChooseBluetooth.setVisibility(View.GONE);
                            rActivity.btCloseDialog.setVisibility(View.VISIBLE);
                        } else if (rActivity.usbConnectStatus == -2) {
                            rActivity.maskStr.setText(rActivity.getString(R.string.fourinone_main_activity_no_matching));
                            rActivity.tvMessageContent.setText(rActivity.getString(R.string.fourinone_main_activity_open_setting_hint));
                            rActivity.flMessageDialog.setVisibility(View.VISIBLE);
                            rActivity.btChooseBluetooth.setVisibility(View.VISIBLE);
                            rActivity.btCloseDialog.setVisibility(View.GONE);
                        }
                        rActivity.stateMachine.sendMessage(SendProtocolStateMachine.IS_DISCONNECT);
                    }

                    break;
                // 1009 is the variant run on the UI thread with the service texts shown for
                // connect type 2. A failure also clears the offline flag, and an
                // IllegalStateException from the dialog or view calls is dropped.
                case 1009:

                    rActivity.rMessenger = msg.replyTo;
                    rActivity.usbConnectStatus = msg.arg1;
                    if (rActivity.maskConnecting == null) return;
                    rActivity.runOnUiThread(() -> {
                        try {
                            if (rActivity.simpleFragment != null) {
                                rActivity.isCurrentMain = false;
                                rActivity.simpleFragment.dismiss();
                            }
                            rActivity.maskConnecting.setVisibility(View.VISIBLE);
                            rActivity.mViewPager.setCurrentItem(1);
                            rActivity.microphoneFragment.setEntity(rActivity.mGlobalEntity.getMicrophoneEntity());
                            rActivity.flMessageDialog.setVisibility(View.GONE);
                            if (rActivity.usbConnectStatus > 0) {
                                rActivity.stateMachine.sendMessage(SendProtocolStateMachine.IS_CONNECT);
                                rActivity.maskStr.setText(rActivity.getString(R.string.fourinone_main_activity_service_loading));
                                rActivity.flMessageDialog.setVisibility(View.GONE);
                            } else {
                                if (rActivity.usbConnectStatus == 0) {
                                    rActivity.maskStr.setText(rActivity.getString(R.string.fourinone_main_activity_service_broken_link));
                                    rActivity.flMessageDialog.setVisibility(View.VISIBLE);
                                    rActivity.btChooseBluetooth.setVisibility(View.GONE);
                                    rActivity.btCloseDialog.setVisibility(View.VISIBLE);
                                    rActivity.tvMessageContent.setText(rActivity.getString(R.string.fourinone_main_activity_service_broken_link));
                                } else if (rActivity.usbConnectStatus == -1) {
                                    rActivity.maskStr.setText(rActivity.getString(R.string.fourinone_main_activity_service_loading_error));
                                    rActivity.tvMessageContent.setText(rActivity.getString(R.string.fourinone_main_activity_service_loading_error));
                                    rActivity.flMessageDialog.setVisibility(View.VISIBLE);
                                    rActivity.btChooseBluetooth.setVisibility(View.GONE);
                                    rActivity.btCloseDialog.setVisibility(View.VISIBLE);
                                }
                                rActivity.isOffLine = false;
                                rActivity.stateMachine.sendMessage(SendProtocolStateMachine.IS_DISCONNECT);
                            }
                        } catch (IllegalStateException e) {
                        }
                    });
                    break;
                // Config file written: store the path, then check the token and upload.
                case CONFIG_SAVE_FILE_SUCCESS:
                    String str = (String) msg.obj;
                    if (str == null || "".equals(str)) return;
                    rActivity.mOssUploadPathName = str;
                    rActivity.checkOssTokenEffectiveness();
                    break;
                // Connection failure and handshake error show the timeout panel with the code
                // appended to its title.
                case SendProtocolStateMachine.CONNECT_IS_FAILED:
                case ErrorConstant.HANDSHAKE_ERROR:

                    rActivity.maskStr.setText(rActivity.getString(R.string.fourinone_main_activity_open_link_timeout));
                    rActivity.flMessageDialog.setVisibility(View.VISIBLE);
                    rActivity.btChooseBluetooth.setVisibility(View.GONE);
                    rActivity.btCloseDialog.setVisibility(View.VISIBLE);
                    rActivity.tvMessageContent.setText(rActivity.getString(R.string.fourinone_main_activity_quit_device_try));
                    rActivity.tvMessageTitle.setText(rActivity.getString(R.string.fourinone_state_information) + msg.what);
                    break;
                // Posted after a downloaded model has been applied.
                case 5:
                    ArmsUtils.snackbarText(rActivity.getString(R.string.fourinone_main_activity_open_download_success));
                    break;
            }
        }

    }

    public void requestIgnoreBatteryOptimizations() {
        try {
            // Asks the system to exempt the app from battery optimisation on API level M and
            // later; any failure to start the intent is printed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void endLoadMore() {
    }

    /**
     * 均衡器系数计算，由原生库实现
     */
    public native double[] eqCalCoeFf(int frequency, int qValue, short gain, int sampleRate, byte filterType, double[] audioArray);

    @Override
    public Activity getActivity() {
        // initEffectPop uses it as the inflation context.
        return this;
    }

    @Override
    public float getSizeInDp() {
        // Design width of 1920 for AutoSize, the same value used by getResources and
        // onConfigurationChanged.
        return 1920.0F;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public void onRefresh() {
    }

    /**
     * The callbacks from here to startLoadMore accept their notifications and do nothing.
     */
    @Override
    public void reviewCenterOutputEqResponse(byte[] bytes) {
    }

    @Override
    public void reviewCenterOutputResponse(byte[] bytes) {
    }

    @Override
    public void reviewCenterOutputUploadResponse(byte[] bytes) {
    }

    @Override
    public void reviewCurrentDeviceModelRead(byte[] bytes) {
    }

    @Override
    public void reviewDeviceModelX3(byte[] bytes) {
    }

    @Override
    public void reviewDeviceModelX5(byte[] bytes) {
    }

    @Override
    public void reviewEffectorEqResponse(byte[] bytes) {
    }

    @Override
    public void reviewEffectorUploadResponse(byte[] bytes) {
    }

    @Override
    public void reviewMainEqResponse(byte[] bytes) {
    }

    @Override
    public void reviewMainOutputResponse(byte[] bytes) {
    }

    @Override
    public void reviewMainUploadResponse(byte[] bytes) {
    }

    @Override
    public void reviewMicrophoneEqResponse(byte[] bytes) {
    }

    @Override
    public void reviewMicrophoneHighPassResponse(byte[] bytes) {
    }

    @Override
    public void reviewMicrophoneMicFbeResponse(byte[] bytes) {
    }

    @Override
    public void reviewMicrophoneUploadResponse(byte[] bytes) {
    }

    @Override
    public void reviewMusicEqResponse(byte[] bytes) {
    }

    @Override
    public void reviewMusicUploadResponse(byte[] bytes) {
    }

    @Override
    public void reviewRead(byte[] bytes) {
    }

    @Override
    public void reviewRearOutputUploadResponse(byte[] bytes) {
    }

    @Override
    public void reviewSubwooferEqResponse(byte[] bytes) {
    }

    @Override
    public void reviewSubwooferUploadResponse(byte[] bytes) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void startLoadMore() {
    }

    private class BigDataUploadSubwooferEqRunnable implements Runnable {

        @Override
        public void run() {
            try {
                // Frames the subwoofer EQ (BC) for upload and queues it; exceptions are logged.
                sendProtocolToStateMachine(beforeSending.getDataSubwooferUploadModelToDevice(mGlobalEntity.getSubwooferOutputEntity().CombiningDataToBC()));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /************* 大数据上传上传数据线程任务 *************/
    private class BigDataUploadRearEqRunnable implements Runnable {

        @Override
        public void run() {
            try {
                // Frames the rear EQ (DC) for upload and queues it; exceptions are logged.
                sendProtocolToStateMachine(beforeSending.getDataRearOutputUploadModelToDevice(mGlobalEntity.getRearOutputEntity().CombiningDataToDC()));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }

        }
    }

    /**
     * Three outcomes of clipboard(): a code was found and requested, the clipboard is unavailable
     * or not plain text, or the text holds no $-delimited code.
     */
    private interface ClipboardCallback {
        void onSuccess();

        void onFailure();

        void onNoContent();
    }
    /**
     * 请求音乐音量
     */
    private class RequestMusicVolume implements Runnable {
        @Override
        public void run() {
            try {
                // Music volume read; reviewMusicRead queues the next volume read after it.
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getDataMusicRead(null));
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * 大数据5C回传
     */
    private class BigDataUploadEffectorEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // Frames the effector EQ (5C) for upload and queues it.
                byte[] message1 = mGlobalEntity.getEffectorEntity().CombiningDataTo5C();
                byte[] message= beforeSending.getDataEffectorUploadModelToDevice(message1);
                sendProtocolToStateMachine(message);
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUploadMusicEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // Frames the music EQ (2C) for upload and queues it.
                byte[] message1 = mGlobalEntity.getMusicEntity().CombiningDataToEq2C();
                byte[] message = beforeSending.getDataMusicUploadModelToDevice(message1);
                sendProtocolToStateMachine(message);
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    //麦克风的EQ全都回传一次,3C的协议
    private class BigDataUploadMicrophoneEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // Frames the microphone EQ (3C) for upload and queues it.
                byte[] message1 = mGlobalEntity.getMicrophoneEntity().CombiningDataToEq3C();
                byte[] message= beforeSending.getDataMicrophoneUploadModelToDevice(message1);
                sendProtocolToStateMachine(message);
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUpload4in1Runnable implements Runnable {
        @Override
        public void run() {
            try {
                // Builds the F0 block in a 50-byte buffer that the five entities fill in turn. Its
                // first 47 bytes are copied into a 48-byte array, leaving the last byte zero, and
                // framed with getData4in1Write.
                byte[] message1 = new byte[50];
                message1[0] = 0x48;
                message1[1] = (byte) 0xd4;
                message1[2] = 0x06;
                message1[3] = 0x00;

                message1 = mGlobalEntity.getAudioInputEntity().CombiningDataToF0(message1);
                message1 = mGlobalEntity.getVolumeAdjustEntity().CombiningDataToF0(message1);
                message1 = mGlobalEntity.getEffectAdjustEntity().CombiningDataToF0(message1);
                message1 = mGlobalEntity.getFunctionSelectEntity().CombiningDataToF0(message1);
                message1 = mGlobalEntity.getMajorEntity().CombiningDataToF0(message1);

                byte[] message = new byte[48];
                System.arraycopy(message1, 0, message, 0, 47);

                message= beforeSending.getData4in1Write(message);
                sendProtocolToStateMachine(message);
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
    private class BigDataUploadCenterEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // Frames the centre EQ (9C) for upload and queues it.
                byte[] message1 = mGlobalEntity.getCenterOutputEntity().CombiningDataTo9C();
                byte[] message = beforeSending.getDataCenterOutputUploadModelToDevice(message1);
                sendProtocolToStateMachine(message);
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
    private class BigDataUploadMainEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // Frames the main output EQ (7C) for upload and queues it.
                byte[] message1 = mGlobalEntity.getMainOutputEntity().CombiningDataTo7C();
                byte[] message = beforeSending.getDataMainOutputUploadModelToDevice(message1);
                sendProtocolToStateMachine(message);
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
    /**
     * 大数据0D回传：音乐+中置+环绕+系统
     */
    private class BigDataUpload0DRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // Builds 0D in 176 bytes with bytes 2 and 3 preset, then drops the first two: 173
                // bytes from index 2 go into a 174-byte array whose last byte stays zero.
                byte[] message1 = new byte[176];
                message1[2] = 0x20;
                message1[3] = (byte) 0xFF;

                message1 = mGlobalEntity.getMusicEntity().CombiningDataTo0D(message1);
                message1 = mGlobalEntity.getCenterOutputEntity().CombiningDataTo0D(message1);
                message1 = mGlobalEntity.getRearOutputEntity().CombiningDataTo0D(message1);
                message1 = mGlobalEntity.getSystemEntity().combiningDataTo0D(message1);

                // 去掉前两个字节
                byte[] message = new byte[174];
                System.arraycopy(message1, 2, message, 0, 173);

                message = beforeSending.getDataMusicCenterSystemWrite(message);
                sendProtocolToStateMachine(message);
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
    /**
     * 大数据0C回传：音乐+麦克风+音效+主输出+副声道
     */
    private class BigDataUpload0CRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // Same for 0C in 168 bytes: 165 bytes from index 2 go into a 166-byte array. The
                // mode bytes at 56 and 58 of the full buffer therefore land at 54 and 56 of the
                // sent payload.
                byte[] message1 = new byte[168];
                message1[2] = (byte) 0xA8;
                message1[3] = 0x4A;

                message1 = mGlobalEntity.getMusicEntity().CombiningDataTo0C(message1);
                message1 = mGlobalEntity.getMicrophoneEntity().CombiningDataTo0C(message1);
                message1 = mGlobalEntity.getEffectorEntity().CombiningDataTo0C(message1);
                message1 = mGlobalEntity.getMainOutputEntity().CombiningDataTo0C(message1);
                message1 = mGlobalEntity.getSubwooferOutputEntity().CombiningDataTo0C(message1);
                // 自动/手动、跳舞/唱歌模式
                message1[56] = (byte) (mGlobalEntity.isAutomaticNoManualType() ? 0 : 1);
                message1[58] = (byte) (mGlobalEntity.isDanceNoSing() ? 1 : 0);

                // 去掉前两个字节
                byte[] message = new byte[166];
                System.arraycopy(message1, 2, message, 0, 165);

                message = beforeSending.getDataMicrophoneEffectorMainOutputWrite(message);
                sendProtocolToStateMachine(message);
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
}
