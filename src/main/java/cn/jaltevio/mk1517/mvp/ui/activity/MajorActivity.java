/*
 * Drives the main tuning screen for an audio processor reached through SppConnectService. The
 * activity binds that service, exchanges Message objects with it through two Messengers, and turns
 * user actions into short byte frames. Those frames go either straight to the service or into a
 * queue on a SendProtocolStateMachine. Device replies come back to MessengerHandler, pass through
 * ReviewDataAfterCompareImp and arrive in the review* callbacks, which parse the bytes into the
 * shared GlobalEntity and push its sub-entities into the ViewPager fragments. During loading, each
 * reply queues the next read on timingTaskThreadPool and advances the percentage on the connecting
 * mask. The same entity is also saved to a local file for restore, packed into one byte image and
 * uploaded for sharing, or rebuilt from a downloaded share, and OTA data is sent in 1024-byte
 * packets.
 */
package cn.jaltevio.mk1517.mvp.ui.activity;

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
import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.mk1517.app.protocol.PrepareDataBeforeSending;
import cn.jaltevio.mk1517.app.protocol.ReviewDataAfterCompare;
import cn.jaltevio.mk1517.app.protocol.ReviewDataAfterCompareImp;
import cn.jaltevio.mk1517.app.utils.SendProtocolStateMachine;
import cn.jaltevio.mk1517.app.utils.ToastUtil;
import cn.jaltevio.mk1517.mvp.contract.UserContract;
import cn.jaltevio.mk1517.mvp.model.entity.EqPoints;
import cn.jaltevio.mk1517.mvp.model.entity.GlobalEntity;
import cn.jaltevio.mk1517.mvp.model.entity.OssAliStsEntity;
import cn.jaltevio.mk1517.mvp.presenter.MajorPresenter;
import cn.jaltevio.mk1517.mvp.presenter.ModelPresenter;
import cn.jaltevio.mk1517.mvp.ui.adapter.AudioFragmentAdapter;
import cn.jaltevio.mk1517.mvp.ui.constant.ErrorConstant;
import cn.jaltevio.mk1517.mvp.ui.fragment.AudioInputFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.BootParametersFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.CenterOutputFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.EffectAdjustFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.EffectorFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.FunctionSelectFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.MainOutputFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.MicrophoneFragment2;
import cn.jaltevio.mk1517.mvp.ui.fragment.MusicFragment2;
import cn.jaltevio.mk1517.mvp.ui.fragment.RearOutputFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.SubwooferFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.VoiceTubeVolumeFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.VolumeAdjustFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.PasswordVerifyDialog;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.PowerOffDialogFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.SimpleOperationDialogFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.SystemCommonDialog;
import cn.jaltevio.mk1517.mvp.ui.widgets.MoveImageView;
import cn.jaltevio.mk1517.mvp.ui.widgets.NoSlipViewPager;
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
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.AutomatedTestDialog;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.CommonHintDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.PopupWindow;
import cn.com.jaltevio.commonres.utils.DialogProgressHelper;
import cn.jaltevio.mk1517.mvp.model.entity.BootParametersEntity;
import cn.jaltevio.mk1517.mvp.model.entity.EffectAdjustEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MajorEntity;
import cn.jaltevio.mk1517.mvp.model.entity.AudioInputEntity;
import cn.jaltevio.mk1517.mvp.model.entity.FunctionSelectEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MicrophoneEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MusicEntity;
import cn.jaltevio.mk1517.mvp.model.entity.VolumeAdjustEntity;
import cn.jaltevio.mk1517.app.EventBusMessageEventInfo;
import cn.jaltevio.mk1517.mvp.model.entity.SystemEntity;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.MajorControlDialog;
import com.umeng.socialize.ShareAction;
import org.simple.eventbus.EventBus;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;
import cn.jaltevio.mk1517.di.component.DaggerUserComponent;
import cn.jaltevio.mk1517.mvp.model.entity.CenterOutputEntity;
import cn.jaltevio.mk1517.mvp.model.entity.EffectorEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MainOutputEntity;
import cn.jaltevio.mk1517.mvp.model.entity.RearOutputEntity;
import cn.jaltevio.mk1517.mvp.model.entity.SubwooferOutputEntity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import cn.jaltevio.mk1517.app.protocol.PrepareDataBeforeSendingImp;
import com.jess.arms.integration.EventBusManager;
import com.umeng.socialize.UMShareAPI;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import android.content.Context;
import android.text.TextUtils;
import cn.jaltevio.mk1517.app.service.SppConnectService;
import cn.jaltevio.fourinone.mvp.model.entity.ShareXomConfigEntity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;
import java.util.Arrays;
import cn.jaltevio.mk1517.app.utils.WriteOrReadJsonUtils;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import java.io.IOException;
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
import android.net.Uri;
import android.os.Build;
import cn.jaltevio.mk1517.app.utils.PatternUtils;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import java.lang.ref.WeakReference;

/**
 * Acts as the presenter's view through UserContract.View, receives decoded device replies through
 * ReviewDataAfterCompare, and fixes its screen density through CustomAdapt, whose two overrides
 * near the end of the class return a 1920 dp width base. Most public methods are called by the
 * fragments and dialogs it hosts, so their signatures are part of a wider contract.
 */
public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View, SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare, CustomAdapt {
    private static final String LOG_TAG = "MajorActivity";
    public static final String HELP_DIALOG_TAG = "HELP_DIALOG_TAG";
    /**
     * Holds the same literal that is passed as the tag when AutomatedTestDialog is shown from the
     * click handler, so the dialog can be looked up by this name in the support fragment manager.
     */
    private static final String DIALOG_TAG = "AutoTestActivity";
    /**
     * Single model behind every page. It is restored from saved state or built empty in initData,
     * built again in onStart if still null, and replaced whole by the model-cloud event and by
     * restoringData. Fragments receive its sub-entities by reference, so edits made here show on
     * the next setEntity call.
     */
    private GlobalEntity mGlobalEntity;

    static {
        // Runs when the class is first loaded, before any instance exists, so the native
        // eqCalCoeFf method declared near the end of the class can be bound; calling that method
        // without this library would raise UnsatisfiedLinkError.
        System.loadLibrary("native-lib-mk1517");
    }
    /**
     * Message overlay used by the handler for disconnect, load failure, handshake error and
     * no-match states. Its bluetooth and close buttons are switched per case, and several click
     * paths hide it again before acting.
     */
    @BindView(2696)
    View flMessageDialog;
    private FrameLayout pbShare;
    private FrameLayout flShareBg;
    private FrameLayout flShareDownload;
    private TextView tvDownloadContent;
    private TextView tvDownloadTitle;
    private LinearLayout flShare;
    private TextView tvMessageContent;
    @BindView(R2.id.tv_message_title)
    TextView tvMessageTitle;

    /**
     * Route arguments read in onServiceConnected (MAC text and connect type) and in initData (the
     * two devices). When it is null, onServiceConnected returns before the mask is shown or the
     * service is told anything.
     */
    Bundle aRouterBundle;
    /**
     * Empty text or a connect type of 0 in the bundle marks the session offline in
     * onServiceConnected.
     */
    String aRouterBundleMacStr;

    /**
     * Both devices are passed to SppConnectService as the "data" and "map" extras when the service
     * is bound in getRxPermissionsSuccess.
     */
    private BluetoothDevice mBluetoothDevice;
    private BluetoothDevice mPairBluetoothDevice;

    /**
     * While true, sendAudioToService drops every frame, several buttons show a toast instead of
     * acting, and onResume checks the clipboard for a share code. It is set by onServiceConnected
     * or the offline button, and cleared by the 1009 handler case when loading fails.
     */
    private boolean isOffLine = false;

    /**
     * Set by reviewCallModel while the device reloads a stored mode; reviewRearOutputEq clears it
     * and shows the success toast once the reload chain reaches its end.
     */
    private boolean isCallDevice = false;

    /**
     * Builds the framed read and write packets for each data block. It is assigned in initViews
     * after the package lookup, and the seek bars, mode switches and upload runnables all call it.
     */
    public PrepareDataBeforeSending beforeSending;

    /**
     * Cleared when the simple page is dismissed or changeToSimple runs; no branch shown here sets
     * it to true.
     */
    private boolean isCurrentMain = false;
    /**
     * Time of the last back press that showed the exit hint; onKeyDown compares against it with a
     * 2000 ms window.
     */
    private long exitTime;
    /**
     * Settings dialog opened from the settings button. Password, keyboard-lock, admin-mode,
     * model-name and OTA replies refresh it only while it is non-null and not hidden, and the
     * "close_system_dialog" event dismisses it and clears the reference.
     */
    private SystemCommonDialog systemDialog;
    private FunctionSelectFragment functionSelectFragment;
    @BindView(R2.id.major_content)
    ViewGroup majorContent;
    @BindView(R2.id.mask_connecting)
    View maskConnecting;
    @BindView(R2.id.mask_str)
    TextView maskStr;
    @BindView(R2.id.mask_attention)
    ViewGroup maskAttention;
    /**
     * Bound by findViewById in initViews rather than by annotation; its maximum is set there to 84
     * and it is also moved by device replies and by simple-control events.
     */
    SeekBar sbMusic;

    SeekBar sbMicrophone;

    SeekBar sbEffector;

    private TextView sppTv1;

    private TextView btCloseDialog;
    private TextView btChooseBluetooth;

    private SimpleOperationDialogFragment simpleFragment;
    private MusicFragment2 musicFragment;
    private MicrophoneFragment2 microphoneFragment;
    private EffectorFragment effectorFragment;

    /**
     * Index of the last scene button sent from bottom bar 6. It starts at -1, so the first tap on
     * any of the three buttons sends. initBottomTag also writes it, so a scene loaded from the
     * device blocks a resend of that same scene until another one is picked.
     */
    private int mBottomBtnRepetitionClick = -1;
    /**
     * Scheduled pool sized to the processor count. It runs read-chain steps, staggered uploads,
     * file writes and OTA reads off the main thread, and clearProcess shuts it down.
     */
    private ScheduledExecutorService timingTaskThreadPool;
    /**
     * Serializes outgoing traffic. Callers pick the path by message type: common protocol,
     * big-data reads, OTA command and content, or connection state changes. It is started in
     * initViews before any send.
     */
    private SendProtocolStateMachine stateMachine;

    /**
     * Last preset indexes reported by the device for the music and microphone EQ bars;
     * initMusicMirBottomTag applies the pair together, so a reply for one bar re-applies the other
     * from its saved value.
     */
    private int musicBottomTagSelect = 0;
    private int mirBottomTagSelect = 0;
    private int effectAdjustBottomTagSelect = 0;

    /**
     * Scene index taken from the F0 reply; the FB reply reuses it to redraw the scene without
     * sending.
     */
    private int mBottomTagSelect = 0;

    private BootParametersFragment bootParametersFragment;
    private MainOutputFragment mainOutputFragment;
    private CenterOutputFragment centerOutputFragment;
    private RearOutputFragment rearOutputFragment;
    private SubwooferFragment subwooferFragment;

    /**
     * Page order fixes the ViewPager indexes: 0 music, 1 microphone, 2 audio input, 3 volume
     * adjust, 4 voice tube, 5 effect adjust, 6 function select, 7 boot parameters. The function
     * buttons and the 1001/1009 handler cases select pages by these numbers.
     */
    private List<Fragment> mList;
    private AudioFragmentAdapter fragmentAdapter;

    /**
     * Boot-parameter popup selections as read from the F1 reply; initViews uses the zero defaults
     * and review4InOneF1Response overwrites them before redrawing the titles.
     */
    private int bootParamsEffectAdjustBottomTagSelectMusic = 0;
    private int bootParamsEffectAdjustBottomTagSelectMir = 0;

    private int bootParamsEffectAdjustBottomTagSelectEffect = 0;
    /**
     * Boot-parameter bottom button from the F1 reply; values other than 0 and 1 select the third
     * button in initBootParamsBottomTag.
     */
    private int bootParamsBottomTagSelect = 0;

    @Inject
    RxPermissions mRxPermissions;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    RecyclerView.Adapter mAdapter;

    /**
     * Connection stage shared by the handler, the reply callbacks and a pool task in
     * restoringData, hence volatile. The handler copies arg1 into it: above 0 starts loading, 0
     * shows a broken link, -1 a load failure, -2 no matching device. The handshake sets 1, and the
     * first heartbeat at 1 moves it to 2 and starts the F0 read chain.
     */
    private volatile int usbConnectStatus = 0;

    /**
     * Password dialog shown when slide EQ is already on; onDestroy dismisses it and drops the
     * reference.
     */
    private PasswordVerifyDialog passwordVerifyDialog;
    /**
     * Service-side Messenger. It is created in onServiceConnected, refreshed from replyTo on each
     * handler reply, and cleared on disconnect, which makes sendAudioToService return early.
     */
    private Messenger rMessenger;
    /**
     * Wraps the handler and is set as replyTo on outgoing messages so the service answers into
     * MessengerHandler.
     */
    private Messenger mMessenger;

    /**
     * OTA image read from the downloaded file. otaTransConversionBytes slices it into 1024-byte
     * packets and returns early while it is null or empty.
     */
    private byte[] deviceProgram;

    private VoiceTubeVolumeFragment voiceTubeVolumeFragment;
    @BindView(2708)
    TextView textView01;
    @BindView(2709)
    TextView textView02;
    @BindView(2710)
    TextView textView03;
    @BindView(2711)
    TextView textView04;
    @BindView(2712)
    TextView textView05;
    @BindView(2713)
    TextView textView06;
    @BindView(2714)
    TextView textView07;
    @BindView(2715)
    TextView textView08;
    @BindView(2716)
    TextView textView09;
    @BindView(2717)
    TextView textView10;
    @BindView(2718)
    TextView textView11;
    @BindView(2719)
    TextView textView12;
    @BindView(2720)
    TextView textView13;
    @BindView(R2.id.tv_manual)
    TextView tvManual;
    @BindView(R2.id.tv_bottom_function6_btn0)
    TextView tvBottomLayout6Btn0;
    @BindView(R2.id.tv_bottom_function6_btn1)
    TextView tvBottomLayout6Btn1;
    @BindView(R2.id.tv_bottom_function6_btn2)
    TextView tvBottomLayout6Btn2;
    @BindView(R2.id.tv_bottom_function7_save)
    TextView tvBottomLayout7Save;
    @BindView(R2.id.tv_bottom_function7_btn0)
    TextView tvBottomLayout7Btn0;
    @BindView(R2.id.tv_bottom_function7_btn1)
    TextView tvBottomLayout7Btn1;
    @BindView(R2.id.tv_bottom_function7_btn2)
    TextView tvBottomLayout7Btn2;
    @BindView(R2.id.tv_effect_save)
    TextView effectAdjustBottomSaveTv;
    @BindView(R2.id.tv_effect_adjust_fun_0)
    TextView effectAdjustFun0;
    @BindView(R2.id.tv_effect_adjust_fun_1)
    TextView effectAdjustFun1;
    @BindView(R2.id.tv_effect_adjust_fun_2)
    TextView effectAdjustFun2;
    @BindView(R2.id.tv_effect_adjust_fun_3)
    TextView effectAdjustFun3;
    @BindView(R2.id.tv_effect_adjust_fun_4)
    TextView effectAdjustFun4;
    @BindView(R2.id.view_effect_bg)
    View effectAdjustBottomEffectView;
    @BindView(R2.id.view_mir_bg)
    View effectAdjustBottomMirView;
    @BindView(R2.id.view_music_bg)
    View effectAdjustBottomMusicView;
    @BindView(R2.id.tv_tag_select_effect)
    TextView tvEffectTagSelectEffect;
    @BindView(R2.id.tv_tag_select_mir)
    TextView tvEffectTagSelectMir;
    @BindView(R2.id.tv_tag_select_music)
    TextView tvEffectTagSelectMusic;
    private VolumeAdjustFragment volumeAdjustFragment;
    @BindView(R2.id.tv_microphone_fun_0)
    TextView microphoneFun0;
    @BindView(R2.id.tv_microphone_fun_1)
    TextView microphoneFun1;
    @BindView(R2.id.tv_microphone_fun_2)
    TextView microphoneFun2;
    @BindView(R2.id.tv_microphone_fun_3)
    TextView microphoneFun3;
    @BindView(R2.id.tv_microphone_fun_4)
    TextView microphoneFun4;
    @BindView(R2.id.tv_microphone_fun_5)
    TextView microphoneFun5;
    @BindView(R2.id.tv_music_fun_0)
    TextView musicFun0;
    @BindView(R2.id.tv_music_fun_1)
    TextView musicFun1;
    @BindView(R2.id.tv_music_fun_2)
    TextView musicFun2;
    @BindView(R2.id.tv_music_fun_3)
    TextView musicFun3;
    @BindView(R2.id.tv_music_fun_4)
    TextView musicFun4;
    @BindView(R2.id.tv_music_fun_5)
    TextView musicFun5;
    @BindView(R2.id.tv_eq)
    TextView tvEqClear;
    @BindView(R2.id.tv_eq_pass)
    TextView tvEqPass;
    @BindView(R2.id.tv_effector_volume)
    TextView tvEffector;
    /**
     * Custom microphone EQ points from customEqUiList. When non-null, microphone preset 0 copies
     * these five points instead of the stored big-data list.
     */
    private List<EqPoints> mCustomMicrophoneEqList;

    /**
     * Custom music EQ points; customEqUiList stores the caller's list reference, so later changes
     * to that list show on the next preset 0 application.
     */
    private List<EqPoints> mCustomMusicEqList;
    private EffectAdjustFragment effectAdjustFragment;
    /**
     * The same literal is passed as the file name in getDeviceConfigInfo, so the saved share image
     * is overwritten on each share.
     */
    private static final String CONFIG_SAVE_FILE_NAME = "SaveCurrentConfigForFileName";
    /**
     * Handler message code posted after the share image is written to disk. Its handler case
     * stores the path and starts the upload token check.
     */
    private static final int CONFIG_SAVE_FILE_SUCCESS = 3;

    /**
     * Same literal as the key used in initData and onSaveInstanceState to store and read the
     * serialized GlobalEntity.
     */
    private static final String STATE_SAVE_DATA_TAG = "SaveInstanceStateForEntity";
    /**
     * Power-off dialog shown after the power-off frame or when the FB reply reports shutdown; the
     * FE reply and the failure cases in the handler dismiss it.
     */
    private PowerOffDialogFragment powerOffDialogFragment;
    /**
     * True once a share code has been taken from the clipboard, which stops the heartbeat and
     * onResume from reading it again. Opening the model cloud and closing the download panel reset
     * it to false.
     */
    private boolean isClipboardState;
    @BindView(R2.id.iv_function_dialog)
    ImageView ivFunctionDialog;
    @BindView(R2.id.iv_child_lock)
    ImageView ivChildLock;
    @BindView(R2.id.iv_startup_or_shutdown)
    ImageView ivStartupOrShutDown;
    @BindView(R2.id.iv_remote_control)
    ImageView ivRemoteControl;
    @BindView(R2.id.progress_bar)
    ContentLoadingProgressBar progressBar;
    @BindView(2800)
    LinearLayout musicBottomLayout;
    @BindView(2801)
    LinearLayout microphoneBottomLayout;
    @BindView(2802)
    ConstraintLayout bootParametersBottomLayout;
    @BindView(2803)
    LinearLayout effectAdjustBottomLayout;
    @BindView(2804)
    LinearLayout bottomLayout6;
    @BindView(2805)
    LinearLayout bottomLayout7;
    @BindView(R2.id.view_pager)
    NoSlipViewPager mViewPager;
    @BindView(R.id.tv_automatic)
    TextView tvAutomatic;

    @BindView(R2.id.tv_dance)
    TextView tvDance;

    @BindView(R2.id.tv_singing)
    TextView tvSinging;
    @BindView(R2.id.tv_microphone)
    TextView tvMicrophone;
    @BindView(R2.id.tv_music)
    TextView tvMusic;
    @BindView(R2.id.tv_update)
    TextView tvUpdate;
    /**
     * Local path of the saved share image; upload and share steps return early while it is empty
     * or the file is missing.
     */
    private String mOssUploadPathName;
    /**
     * Object key of a shared configuration returned by the share lookup; it is the source object
     * for downLoadFileByOss.
     */
    private String mDownloadName;
    /**
     * MD5 of the uploaded file, used as its object key; shareClickViews refuses to share while it
     * is empty.
     */
    private String mShareFileName;
    private static final String SYSTEM_SETTING_TAG = "SystemCommonDialog";
    private AudioInputFragment audioInputFragment;
    private ReviewDataAfterCompareImp compareImp;
    /**
     * Pointer overlay moved by dispatchTouchEvent; it is made non-clickable in initViews so it
     * does not take taps meant for the views below it.
     */
    private MoveImageView ivMousePointer;
    /**
     * Last STS entity from the presenter; checkOssTokenEffectiveness passes it to uploadFileToOss
     * when the token is still fresh.
     */
    private OssAliStsEntity mOssAliStsEntity;
    /**
     * Share text returned after the upload is registered; shareClickViews sends it as plain text
     * and stops while it is null.
     */
    private String mShareContent;
    /**
     * Federation token built from the STS entity. Its expiration is compared in seconds against
     * skewed server time in checkOssTokenEffectiveness.
     */
    private OSSFederationToken mToken;

    /**
     * Created on the main thread with the field, so it runs on the main looper. clearProcess
     * removes its pending work and nulls it, after which sends, clipboard checks and timeout
     * events return early.
     */
    private Handler handler = new MessengerHandler(this);

    /**
     * Share SDK callback; it only shows a toast for success, failure or cancel, and onStart does
     * nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA media) {
            ToastUtil.showByCross36Sp(MajorActivity.this, "成功了");
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable e) {
            ToastUtil.showByCross36Sp(MajorActivity.this, "失败" + e.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            ToastUtil.showByCross36Sp(MajorActivity.this, "取消了");
        }

        @Override
        public void onStart(SHARE_MEDIA media) {
        }
    };

    /**
     * Set only after bindService in getRxPermissionsSuccess, so clearProcess unbinds only a
     * connection that was actually requested.
     */
    private boolean isServiceBound;

    /**
     * Connection to SppConnectService. On connect it registers this activity's Messenger with the
     * service and decides between online loading and offline mode from the route bundle.
     */
    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            //解析出IBinder对象
            rMessenger = new Messenger(service);
            // Message 1000 carries mMessenger as replyTo so every later service reply reaches
            // MessengerHandler.
            mMessenger = new Messenger(handler);
            Message msg = Message.obtain();
            msg.replyTo = mMessenger;
            msg.what = 1000;
            // Without a bundle, the service is bound but never receives message 1000, and the mask
            // is left untouched.
            if (aRouterBundle == null) {
                return;
            }
            // A missing MAC or a connect type of 0 marks the session offline; the bundle itself
            // rides along as msg.obj for the service.
            aRouterBundleMacStr = aRouterBundle.getString("aRouterBundleMacStr", "");
            int connectType = aRouterBundle.getInt("aRouterBundleConnectType", 0);
            msg.obj = aRouterBundle;
            if (aRouterBundleMacStr == null || "".equals(aRouterBundleMacStr) || connectType == 0) {
                //没有设备地址或连接方式，按离线处理并进入简单页面
                isOffLine = true;
            }
            // The type picks the loading text and the first troubleshooting line on the mask: type
            // 2 shows the network hint and type 1 the Bluetooth hint. Other non-zero types keep
            // the default text.
            if (connectType == 2) {
                maskStr.setText(getString(R.string.fourinone_main_activity_service_loading));
                sppTv1.setText("1.\u00A0网络是否可用");
                maskConnecting.setVisibility(View.VISIBLE);
            } else if (connectType == 1) {
                maskStr.setText(getString(R.string.fourinone_main_activity_loading));
                sppTv1.setText("1.\u00A0蓝牙是否被占用");
            }
            // The mask is shown on both paths; offline mode hides it again after 500 ms, while
            // online mode waits for the load chain or a handler status.
            maskConnecting.setVisibility(View.VISIBLE);
            if (isOffLine) {
                // In offline mode message 1000 is never sent, so the service gets no bundle and no
                // replies are expected.
                maskConnecting.postDelayed(() -> {
                    changeToSimple();
                    maskConnecting.setVisibility(View.GONE);
                }, 500);
            } else {
                try {
                    // A RemoteException here is only printed; the mask stays up with no later
                    // handler status to hide it.
                    rMessenger.send(msg);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                Timber.w("StartProcessActivity:" + "服务连接成功");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the service Messenger makes sendAudioToService return early until a handler
            // reply supplies a new one through replyTo.
            rMessenger = null;
            Timber.w("StartProcessActivity:" + "服务断开");
        }
    };

    /**
     * Returns false before an entity exists, so UI code called early sees sing and manual mode.
     */
    public boolean isDanceNoSing() {
        if (mGlobalEntity == null) return false;
        return mGlobalEntity.isDanceNoSing();
    }

    public boolean isAutomaticNoManualType() {
        if (mGlobalEntity == null) return false;
        return mGlobalEntity.isAutomaticNoManualType();
    }

    public GlobalEntity getGlobalEntity() {
        return mGlobalEntity;
    }

    public void setGlobalEntity(GlobalEntity mGlobalEntity) {
        this.mGlobalEntity = mGlobalEntity;
    }

    @OnClick({2708, 2709, 2710, 2711, 2712, 2713, 2714, 2751, R2.id.tv_eq, R2.id.tv_eq_pass, R2.id.tv_model_loading, R2.id.tv_automatic, R2.id.tv_manual, R2.id.tv_singing, R2.id.tv_dance, 2849, R2.id.tv_share,
            R2.id.tv_change_simple, R2.id.tv_eq_pwd, R2.id.tv_music_volume, R2.id.tv_microphone_volume, R2.id.tv_effector_volume, 2715, 2716, 2717, 2718, 2719, 2720, R2.id.tv_music_fun_1, R2.id.tv_music_fun_2, R2.id.tv_music_fun_3, R2.id.tv_music_fun_4, R2.id.tv_music_fun_5, R2.id.tv_microphone_fun_1, R2.id.tv_microphone_fun_2,
            R2.id.tv_microphone_fun_3, R2.id.tv_microphone_fun_4, R2.id.tv_microphone_fun_5, R2.id.tv_music_fun_0, R2.id.tv_microphone_fun_0, R2.id.tv_effect_adjust_fun_0, R2.id.tv_effect_adjust_fun_1, R2.id.tv_effect_adjust_fun_2, R2.id.tv_effect_adjust_fun_3, R2.id.tv_effect_adjust_fun_4, R2.id.view_music_bg, R2.id.view_mir_bg, R2.id.view_effect_bg, R2.id.tv_effect_save, R2.id.tv_bottom_function6_btn0, R2.id.tv_bottom_function6_btn1, R2.id.tv_bottom_function6_btn2, R2.id.tv_bottom_function7_btn0,
            R2.id.tv_bottom_function7_btn1, R2.id.tv_bottom_function7_btn2, R2.id.tv_bottom_function7_save, 2769, R2.id.tv_bottom_function6_save, R2.id.tv_get_share, 2743, 2775, 2747})
    public void onClickViewForAction(View view) {
        // Every tap is ignored until initViews has built the adapter, and also while the current
        // page index is past the list or its fragment is not visible, such as during a page
        // change.
        if (fragmentAdapter == null) return;
        int currentPosition = fragmentAdapter.getCurrentPosition();
        if (mList.size() <= currentPosition) return;
        if (!mList.get(currentPosition).isVisible()) return;
        int viewId = view.getId();
        // Taps on the connecting mask are swallowed so controls under it cannot act while loading.
        if (viewId == R.id.mask_connecting) {
            return;
        }
        // Function buttons 01 to 13 switch the page, clear every button's selection and select the
        // tapped one, then show at most one bottom bar. Buttons 01, 02 and 10 show bar 6, 12 shows
        // bar 7, and only 04 to 07 show the auto, manual, sing and dance buttons. The pages run 01
        // to 07 onto 0 to 6, then 08 onto 2, 09 onto 3, 13 onto 4, 10 onto 5, 11 onto 6 and 12
        // onto 7.
        if (viewId == R.id.function_btn_01) {// 音乐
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
        } else if (viewId == R.id.function_btn_02) {//话筒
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
        } else if (viewId == R.id.function_btn_03) {//效果器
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
        } else if (viewId == R.id.function_btn_04) {//主输出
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
        } else if (viewId == R.id.function_btn_05) {//中置输出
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
        } else if (viewId == R.id.function_btn_06) {//低音炮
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
        } else if (viewId == R.id.function_btn_07) {//后置输出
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
        } else if (viewId == R.id.function_btn_08) {
            // Opens the same page as button 03 and differs only in which button is marked
            // selected.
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
        } else if (viewId == R.id.function_btn_09) {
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
        } else if (viewId == R.id.function_btn_13) {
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
        } else if (viewId == R.id.function_btn_10) {
            // Page 5 holds the effect-adjust fragment, and bar 6 with the scene buttons is shown
            // alongside it.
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
        } else if (viewId == R.id.function_btn_11) {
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
        } else if (viewId == R.id.function_btn_12) {
            // The only button that shows bar 7, which holds the boot-parameter buttons and their
            // save button for page 7.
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
        } else if (viewId == R.id.iv_function_dialog) {
            // The icon stays hidden until the left dialog posts "close_left_dialog". Positions 7
            // and above match no case, so there the icon is hidden and nothing opens.
            ivFunctionDialog.setVisibility(View.GONE);
            switch (currentPosition) {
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
        } else if (viewId == R.id.tv_eq) {
            // Disables the clear button for three seconds first, so quick repeated taps cannot
            // queue several clears to the same fragment.
            isEqClearEnable();
            switch (currentPosition) {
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
        } else if (viewId == R.id.tv_eq_pass) {
            // The new state is the inverse of the pass button's current selection; the button
            // itself is changed only when isEqPass is called.
            boolean state = !tvEqPass.isSelected();
            switch (currentPosition) {
                case 0:
                    musicFragment.eqPassMaskVisible(state, true);
                    break;
                case 1:
                    microphoneFragment.eqPassMaskVisible(state, true);
                    break;
                case 2:
                    effectorFragment.eqPassMaskVisible(state, true);
                    break;
                case 3:
                    mainOutputFragment.eqPassMaskVisible(state, true);
                    break;
                case 4:
                    centerOutputFragment.eqPassMaskVisible(state, true);
                    break;
                case 5:
                    subwooferFragment.eqPassMaskVisible(state, true);
                    break;
                case 6:
                    rearOutputFragment.eqPassMaskVisible(state, true);
                    break;
            }
        } else if (viewId == R.id.tv_model_loading) {
            // Reloads the locally saved entity and uploads it to the device; offline mode stops it
            // with a toast.
            restoringData();
        } else if (viewId == R.id.tv_automatic) {
            // Both mode buttons update the UI and then send the combined mode frame through the
            // state machine.
            setAutomaticNoManual(true, true);
        } else if (viewId == R.id.tv_manual) {
            setAutomaticNoManual(false, true);
        } else if (viewId == R.id.tv_singing) {
            // Passing true makes setDanceNoSing send; device replies call it with false so they
            // only redraw.
            setDanceNoSing(false, true);
        } else if (viewId == R.id.tv_dance) {
            setDanceNoSing(true, true);
        } else if (viewId == R.id.auto_test) {
            // The dialog is given the current entity instance itself, so its changes are visible
            // here.
            AutomatedTestDialog.newInstance(getGlobalEntity()).show(getSupportFragmentManager(), "AutoTestActivity");
        } else if (viewId == R.id.iv_pear_setting) {
            // The settings dialog relies on live device replies, so it is refused while offline.
            if (isOffLine) {
                ToastUtil.showByCross36Sp(MajorActivity.this, "离线模式下无法使用设置功能");
                return;
            }
            systemDialog = SystemCommonDialog.newInstance(0);
            systemDialog.show(getSupportFragmentManager(), "SystemCommonDialog");
        } else if (viewId == R.id.bt_choose_bluetooth) {
            // Request code 10001 is only logged in onActivityResult; the returned choice is not
            // read.
            flMessageDialog.setVisibility(View.GONE);
            startActivityForResult(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS), 10001);
        } else if (viewId == R.id.bt_choose_offline) {
            //禁用网络模式
            isOffLine = true;
            // After switching to offline the mask hides after 500 ms, with a null check in case
            // the view is gone by then. A share code on the clipboard is read at once unless one
            // was already taken.
            flMessageDialog.setVisibility(View.GONE);
            maskConnecting.postDelayed(() -> {
                if (maskConnecting != null) {
                    maskConnecting.setVisibility(View.GONE);
                }
            }, 500);
            if (!isClipboardState) {
                handlerClipboard();
            }
        } else if (viewId == R.id.iv_close_dialog) {
            flMessageDialog.setVisibility(View.GONE);
            closeProcess();
        } else if (viewId == R.id.bt_close_dialog) {
            flMessageDialog.setVisibility(View.GONE);
            closeProcess();
        } else if (viewId == R.id.tv_share) {
            // Starts the share chain: build and save the config image, post
            // CONFIG_SAVE_FILE_SUCCESS, check the token, upload, register the share, then reveal
            // the share panel.
            Timber.tag("OSS").e("1");
            // Fast repeated taps are dropped so only one image build and upload starts.
            if (CommonUtils.isFastDoubleClick()){
                return;
            }
            // The progress view is shown and the platform row hidden until shareDialogEvent swaps
            // them after the upload is registered.
            flShareBg.setVisibility(View.VISIBLE);
            pbShare.setVisibility(View.VISIBLE);
            flShare.setVisibility(View.GONE);
            getDeviceConfigInfo();
        } else if (viewId == R.id.tv_change_simple) {//切换调音
            changeToSimple();
        } else if (viewId == R.id.tv_music_volume) {
            // Types 0, 1 and 2 open the music, microphone and effect volume views of the same
            // dialog; the set-volume icon also opens type 0.
            if (isOffLine) {
                ToastUtil.showByCross36Sp(MajorActivity.this, "离线模式下无法使用该功能");
                return;
            }
            showMajorDialog(0);
        } else if (viewId == R.id.tv_microphone_volume) {
            if (isOffLine) {
                ToastUtil.showByCross36Sp(MajorActivity.this, "离线模式下无法使用该功能");
                return;
            }
            showMajorDialog(1);
        } else if (viewId == R.id.tv_effector_volume) {
            if (isOffLine) {
                ToastUtil.showByCross36Sp(MajorActivity.this, "离线模式下无法使用该功能");
                return;
            }
            showMajorDialog(2);
        } else if (viewId == R.id.iv_set_volume) {
            if (isOffLine) {
                ToastUtil.showByCross36Sp(MajorActivity.this, "离线模式下无法使用该功能");
                return;
            }
            showMajorDialog(0);
        } else if (viewId == R.id.tv_model_cloud) {
            // Resetting the flag lets a share code be read again later, through the heartbeat or,
            // when offline, in onResume.
            isClipboardState = false;
            startActivity(new Intent(MajorActivity.this, ModelCloudActivity.class)
                    .putExtra(GlobalEntity.class.toString(), this.mGlobalEntity));
        } else if (viewId == R.id.tv_music_fun_0) {
            // The six music preset buttons act as one radio group; the tapped index is applied to
            // the EQ points and sent.
            musicFun0.setSelected(true);
            musicFun1.setSelected(false);
            musicFun2.setSelected(false);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(0, true);
        } else if (viewId == R.id.tv_music_fun_1) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(true);
            musicFun2.setSelected(false);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(1, true);
        } else if (viewId == R.id.tv_music_fun_2) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(false);
            musicFun2.setSelected(true);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(2, true);
        } else if (viewId == R.id.tv_music_fun_3) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(false);
            musicFun2.setSelected(false);
            musicFun3.setSelected(true);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(3, true);
        } else if (viewId == R.id.tv_music_fun_4) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(false);
            musicFun2.setSelected(false);
            musicFun3.setSelected(false);
            musicFun4.setSelected(true);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(4, true);
        } else if (viewId == R.id.tv_music_fun_5) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(false);
            musicFun2.setSelected(false);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(true);
            clickSetMusicAndSend(5, true);
        } else if (viewId == R.id.tv_microphone_fun_0) {
            // Same radio group handling for the six microphone presets, sent with
            // clickSetMicrophoneAndSend.
            microphoneFun0.setSelected(true);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(0, true);
        } else if (viewId == R.id.tv_microphone_fun_1) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(true);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(1, true);
        } else if (viewId == R.id.tv_microphone_fun_2) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(true);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(2, true);
        } else if (viewId == R.id.tv_microphone_fun_3) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(true);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(3, true);
        } else if (viewId == R.id.tv_microphone_fun_4) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(true);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(4, true);
        } else if (viewId == R.id.tv_microphone_fun_5) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(true);
            clickSetMicrophoneAndSend(5, true);
        } else if (viewId == R.id.tv_effect_adjust_fun_0) {
            // Selection highlighting for the five effect buttons is done inside
            // clickSetEffectAndSend, because device replies reuse the same method.
            clickSetEffectAndSend(0, true);
        } else if (viewId == R.id.tv_effect_adjust_fun_1) {
            clickSetEffectAndSend(1, true);
        } else if (viewId == R.id.tv_effect_adjust_fun_2) {
            clickSetEffectAndSend(2, true);
        } else if (viewId == R.id.tv_effect_adjust_fun_3) {
            clickSetEffectAndSend(3, true);
        } else if (viewId == R.id.tv_effect_adjust_fun_4) {
            clickSetEffectAndSend(4, true);
        } else if (viewId == R.id.view_music_bg) {
            // The popup is 180 wide and 520 high for music and microphone, which show six choices,
            // and 450 high for the effect list, which hides its sixth button.
            initEffectPop(effectAdjustBottomMusicView, 0, 180, 520);
        } else if (viewId == R.id.view_mir_bg) {
            initEffectPop(effectAdjustBottomMirView, 1, 180, 520);
        } else if (viewId == R.id.view_effect_bg) {
            initEffectPop(effectAdjustBottomEffectView, 2, 180, 450);
        } else if (viewId == R.id.tv_effect_save) {
            // This save runs without a confirmation dialog, unlike the bar 7 save which asks
            // first.
            bootParamsSave();
        } else if (viewId == R.id.tv_bottom_function6_btn0) {
            // The tapped scene is sent only when it differs from the last one sent or loaded, so a
            // second tap on the active scene is a no-op.
            if (mBottomBtnRepetitionClick != 0) {
                clickSetBottomFun6AndSend(0, true);
                mBottomBtnRepetitionClick = 0;
            }
        } else if (viewId == R.id.tv_bottom_function6_btn1) {
            if (mBottomBtnRepetitionClick != 1) {
                clickSetBottomFun6AndSend(1, true);
                mBottomBtnRepetitionClick = 1;
            }
        } else if (viewId == R.id.tv_bottom_function6_btn2) {
            if (mBottomBtnRepetitionClick != 2) {
                clickSetBottomFun6AndSend(2, true);
                mBottomBtnRepetitionClick = 2;
            }
        } else if (viewId == R.id.tv_bottom_function7_btn0) {
            // These buttons only change the UI and the boot-parameter entity; nothing reaches the
            // device until a save.
            clickBootParamsBottomTag(0);
        } else if (viewId == R.id.tv_bottom_function7_btn1) {
            clickBootParamsBottomTag(1);
        } else if (viewId == R.id.tv_bottom_function7_btn2) {
            clickBootParamsBottomTag(2);
        } else if (viewId == R.id.tv_bottom_function7_save) {
            // The save runs from the confirm callback, which dismisses the dialog afterwards.
            CommonHintDialog dialog = CommonHintDialog.newInstance(getString(R.string.mk1519_common_dialog_save)
                    , getString(R.string.public_confirm));
            dialog.setCommonHintListener(() -> {
                bootParamsSave();
                dialog.dismiss();
            });
            dialog.show(getSupportFragmentManager(), "");
        } else if (viewId == R.id.tv_eq_pwd) {
            // Turning slide EQ off needs the password dialog, while turning it on takes effect at
            // once and redraws the music and microphone pages.
            if (mGlobalEntity.getMajorEntity().isSlideEq()) {
                //当前状态为点击拖动
                passwordVerifyDialog = PasswordVerifyDialog.newInstance(true);
                passwordVerifyDialog.show(getSupportFragmentManager(), "MajorActivity");
            } else {
                mGlobalEntity.getMajorEntity().setSlideEq(true);
                musicFragment.setMusicEntity(mGlobalEntity.getMusicEntity());
                microphoneFragment.setEntity(mGlobalEntity.getMicrophoneEntity());
            }
        } else if (viewId == R.id.iv_remote_control) {
            if (isOffLine) {
                ToastUtil.showByCross36Sp(MajorActivity.this, "离线模式下无法使用该功能");
                return;
            }
            // Remote keys come back as "message_remote_control_tag" events handled in
            // onEventMainThread.
            startActivity(new Intent(MajorActivity.this, RemoteControlActivity.class));
        } else if (viewId == R.id.tv_bottom_function6_save) {
            // Saves the current reverb and echo as the active scene's defaults after confirmation.
            CommonHintDialog dialog1 = CommonHintDialog.newInstance(getString(R.string.mk1519_common_dialog_save)
                    , getString(R.string.public_confirm));
            dialog1.setCommonHintListener(() -> {
                bottomTagSave();
                dialog1.dismiss();
            });
            dialog1.show(getSupportFragmentManager(), "");
        } else if (viewId == R.id.tv_get_share) {
            // Runs only while no share code has been taken yet; the progress dialog closes through
            // the callback outcomes.
            if (!isClipboardState) {
                handlerClipboard2();
            }
        } else if (viewId == R.id.iv_back) {
            closeProcess();
        } else if (viewId == R.id.iv_startup_or_shutdown) {
            if (isOffLine) {
                ToastUtil.showByCross36Sp(MajorActivity.this, "离线模式下无法使用该功能");
                return;
            }
            // Confirming sends (byte) -2, which is 0xFE, with data 0, then shows the power-off
            // dialog; the FE reply dismisses it when the device reports it is on.
            CommonHintDialog dialog2 = CommonHintDialog.newInstance(getString(R.string.mk1519_common_dialog_power_off)
                    , getString(R.string.public_confirm));
            dialog2.setCommonHintListener(() -> {
                sendBytes((byte) -2, 0);
                powerOffDialogFragment = PowerOffDialogFragment.newInstance();
                powerOffDialogFragment.show(getSupportFragmentManager(), "");
                dialog2.dismiss();
            });
            dialog2.show(getSupportFragmentManager(), "");
        } else if (viewId == R.id.iv_child_lock) {
            if (isOffLine) {
                ToastUtil.showByCross36Sp(MajorActivity.this, "离线模式下无法使用该功能");
                return;
            }
            // The current lock state picks the dialog text. Confirming sends 1 to lock or 0 to
            // unlock under header (byte) -1, then flips the entity and the icon without waiting
            // for a reply.
            boolean childLock = mGlobalEntity.getMajorEntity().isChildLock();
            CommonHintDialog dialog3 = CommonHintDialog.newInstance(getString(childLock
                            ? R.string.mk1519_common_dialog_child_lock_exit
                            : R.string.mk1519_common_dialog_child_lock_info)
                    , getString(R.string.public_confirm));
            dialog3.setCommonHintListener(() -> {
                sendBytes((byte) -1, !childLock ? 1 : 0);
                mGlobalEntity.getMajorEntity().setChildLock(!childLock);
                ivChildLock.setImageResource(childLock
                        ? R.drawable.mk1517_ic_child_unlock
                        : R.drawable.mk1517_ic_child_lock);

                dialog3.dismiss();
            });
            dialog3.show(getSupportFragmentManager(), "");
        }
    }

    public void sendBytes(byte header, int data) {
        // Builds the 6-byte frame 0x09, header, 0x2A, 0x88, data, 0x00; data keeps only its low 8
        // bits. For example, sendBytes((byte) -1, 1) produces 09 FF 2A 88 01 00, and data 300
        // would travel as 0x2C.
        byte[] source = new byte[]{
                (byte) 0x2A,
                (byte) 0x88,
                (byte) data, (byte) 0x00,
        };
        byte[] bytes = new byte[1 + 1 + 4];
        bytes[0] = (byte) 0x09;
        bytes[1] = header;
        // The four-byte body goes after the two header bytes; the result is framed again by
        // Protocol before reaching the service.
        System.arraycopy(source, 0, bytes, 2, source.length);
        sendAudioToServiceWithConversionNewBytes(bytes);
    }

    /**
     * 音频吧底部音效调节保存
     */
    private void bottomTagSave() {
        EffectAdjustEntity mEffectAdjustEntity = mGlobalEntity.getEffectAdjustEntity();
        MajorEntity mMajorEntity = mGlobalEntity.getMajorEntity();
        // Copies the live reverb and echo into the per-scene slots for scene 0, 1 or 2. Any other
        // scene copies nothing, but the save frame below is still sent.
        int bottomTagSelect = mMajorEntity.getBottomTagSelect();
        if (bottomTagSelect == 0) {
            mMajorEntity.setKtvEffectReverberation(mEffectAdjustEntity.getKtvReverberation());
            mMajorEntity.setKtvEffectEcho(mEffectAdjustEntity.getKtvEcho());
        } else if (bottomTagSelect == 1) {
            mMajorEntity.setVideoEffectReverberation(mEffectAdjustEntity.getVideoReverberation());
            mMajorEntity.setVideoEffectEcho(mEffectAdjustEntity.getVideoEcho());
        } else if (bottomTagSelect == 2) {
            mMajorEntity.setMetEffectReverberation(mEffectAdjustEntity.getMetReverberation());
            mMajorEntity.setMetEffectEcho(mEffectAdjustEntity.getMetEcho());
        }
        // Header byte 0xFD with data 0; this frame carries no values, and the slots updated above
        // stay in the local entity.
        byte[] source = new byte[]{
                (byte) 0x2A,
                (byte) 0x88,
                (byte) 0x00, (byte) 0x00,
        };
        byte[] bytes = new byte[1 + 1 + 4];
        bytes[0] = (byte) 0x09;
        bytes[1] = (byte) 0xFD;
        System.arraycopy(source, 0, bytes, 2, source.length);
        sendAudioToServiceWithConversionNewBytes(bytes);
        // The progress dialog closes after a fixed three seconds, not when the device answers.
        showSaveHintDialog();
    }

    /**
     * 显示保存结果
     */
    private void showSaveHintDialog() {
        DialogProgressHelper.getInstance(this).showProgressDialog(this);
        // The wait runs on its own thread so the UI stays responsive while the dialog shows.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3000);
                    DialogProgressHelper.getInstance(MajorActivity.this).dismissProgressDialog();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 启动参数底部按钮选择
     */
    private void clickBootParamsBottomTag(int position) {
        // Updates the buttons and stores the choice in the fragment's boot-parameter entity;
        // bootParamsSave reads it from there.
        BootParametersEntity mBootParametersEntity = bootParametersFragment.getBootParametersEntity();
        initBootParamsBottomTag(position);
        mBootParametersEntity.setBottomPattern(position);

    }


    /**
     * 启动参数保存
     */
    private void bootParamsSave() {
        // Reads twelve boot values from the fragment's entity. Each is cast to a byte, which keeps
        // only its low 8 bits, so 300 would be sent as 44.
        BootParametersEntity mBootParametersEntity = bootParametersFragment.getBootParametersEntity();
        byte MASTER_VOLUME = (byte) mBootParametersEntity.getMasterVolume();
        byte MICROPHONE_WIRELESS = (byte) mBootParametersEntity.getMicrophoneWireless();
        byte MICROPHONE_WIRED = (byte) mBootParametersEntity.getMicrophoneWired();
        byte MUSIC_VOLUME = (byte) mBootParametersEntity.getMusicVolume();
        byte REVERBERATION = (byte) mBootParametersEntity.getReverberation();
        byte ECHO = (byte) mBootParametersEntity.getEcho();
        byte MUSIC_PATTERN = (byte) mBootParametersEntity.getMusicPattern();
        byte MICROPHONE_PATTERN = (byte) mBootParametersEntity.getMicrophonePattern();
        byte LIVE_VOLUME = (byte) mBootParametersEntity.getLiveVolume();
        byte WIRED_MAIN_VOLUME = (byte) mBootParametersEntity.getWiredMainVolume();
        byte EFFECT_ADJUST_PATTERN = (byte) mBootParametersEntity.getEffectAdjustPattern();
        byte bottomPattern = (byte) mBootParametersEntity.getBottomPattern();
        // Each value takes one byte followed by 0x00, giving 2 + 12 × 2 = 26 body bytes behind the
        // fixed 0x2A 0x88 pair.
        byte[] source = new byte[]{
                (byte) 0x2A,
                (byte) 0x88,
                MASTER_VOLUME, (byte) 0x00,
                MICROPHONE_WIRELESS, (byte) 0x00,
                MICROPHONE_WIRED, (byte) 0x00,
                MUSIC_VOLUME, (byte) 0x00,
                REVERBERATION, (byte) 0x00,
                ECHO, (byte) 0x00,
                MUSIC_PATTERN, (byte) 0x00,
                MICROPHONE_PATTERN, (byte) 0x00,
                LIVE_VOLUME, (byte) 0x00,
                WIRED_MAIN_VOLUME, (byte) 0x00,
                EFFECT_ADJUST_PATTERN,
                (byte) 0x00,
                bottomPattern, (byte) 0x00,
        };
        // 28 bytes: 0x1F and 0xF2 as the two header bytes, then the 26-byte body copied in at
        // offset 2.
        byte[] bytes = new byte[1 + 1 + 26];
        bytes[0] = (byte) 0x1F;
        bytes[1] = (byte) 0xF2;
        System.arraycopy(source, 0, bytes, 2, source.length);
        sendAudioToServiceWithConversionNewBytes(bytes);
        showSaveHintDialog();
    }

    /**
     * Builds a six-choice popup for music (tag 0), microphone (tag 1) or effect (any other tag),
     * preselects the stored pattern, and on a pick stores it in the boot entity and retitles the
     * bottom bar. Nothing is sent until a save.
     */
    private void initEffectPop(View parentView, int tag, int width, int height) {
        View contentView = View.inflate(getActivity(), R.layout.mk1517_popwindow_boot_params_layout, null);
        TextView tv_effect_1 = contentView.findViewById(R.id.tv_effect_btn_1);
        TextView tv_effect_2 = contentView.findViewById(R.id.tv_effect_btn_2);
        TextView tv_effect_3 = contentView.findViewById(R.id.tv_effect_btn_3);
        TextView tv_effect_4 = contentView.findViewById(R.id.tv_effect_btn_4);
        TextView tv_effect_5 = contentView.findViewById(R.id.tv_effect_btn_5);
        TextView tv_effect_6 = contentView.findViewById(R.id.tv_effect_btn_6);
        // The lambdas below capture this entity instance, so picks land on the fragment's object
        // even after the popup closes.
        BootParametersEntity mBootParametersEntity = bootParametersFragment.getBootParametersEntity();

        int musicPattern = mBootParametersEntity.getMusicPattern();
        int microphonePattern = mBootParametersEntity.getMicrophonePattern();
        int effectAdjustPattern = mBootParametersEntity.getEffectAdjustPattern();
        if (tag == 0) {//音乐
            tv_effect_1.setText("自定义");
            tv_effect_2.setText("原声");
            tv_effect_3.setText("工作室");
            tv_effect_4.setText("影院");
            tv_effect_5.setText("广场");
            tv_effect_6.setText("音乐厅");
            // Values outside 0 to 5 leave every choice unselected.
            switch (musicPattern) {
                //0 自定义 1 原声 2 工作室 3 影院 4 广场 5 音乐厅
                case 0:
                    tv_effect_1.setSelected(true);
                    tv_effect_2.setSelected(false);
                    tv_effect_3.setSelected(false);
                    tv_effect_4.setSelected(false);
                    tv_effect_5.setSelected(false);
                    tv_effect_6.setSelected(false);
                    break;
                case 1:
                    tv_effect_1.setSelected(false);
                    tv_effect_2.setSelected(true);
                    tv_effect_3.setSelected(false);
                    tv_effect_4.setSelected(false);
                    tv_effect_5.setSelected(false);
                    tv_effect_6.setSelected(false);
                    break;
                case 2:
                    tv_effect_1.setSelected(false);
                    tv_effect_2.setSelected(false);
                    tv_effect_3.setSelected(true);
                    tv_effect_4.setSelected(false);
                    tv_effect_5.setSelected(false);
                    tv_effect_6.setSelected(false);
                    break;
                case 3:
                    tv_effect_1.setSelected(false);
                    tv_effect_2.setSelected(false);
                    tv_effect_3.setSelected(false);
                    tv_effect_4.setSelected(true);
                    tv_effect_5.setSelected(false);
                    tv_effect_6.setSelected(false);
                    break;
                case 4:
                    tv_effect_1.setSelected(false);
                    tv_effect_2.setSelected(false);
                    tv_effect_3.setSelected(false);
                    tv_effect_4.setSelected(false);
                    tv_effect_5.setSelected(true);
                    tv_effect_6.setSelected(false);
                    break;
                case 5:
                    tv_effect_1.setSelected(false);
                    tv_effect_2.setSelected(false);
                    tv_effect_3.setSelected(false);
                    tv_effect_4.setSelected(false);
                    tv_effect_5.setSelected(false);
                    tv_effect_6.setSelected(true);
                    break;
                default:
            }
        } else if (tag == 1) {//麦克风
            // Same six-choice layout as music, with microphone labels; patterns outside 0 to 5
            // again leave nothing selected.
            tv_effect_1.setText("自定义");
            tv_effect_2.setText("原声");
            tv_effect_3.setText("磁性");
            tv_effect_4.setText("明亮");
            tv_effect_5.setText("饱满");
            tv_effect_6.setText("高亢");
            switch (microphonePattern) {
                //0 自定义 1 原声 2 磁性 3 明亮 4 饱满 5 高亢
                case 0:
                    tv_effect_1.setSelected(true);
                    tv_effect_2.setSelected(false);
                    tv_effect_3.setSelected(false);
                    tv_effect_4.setSelected(false);
                    tv_effect_5.setSelected(false);
                    tv_effect_6.setSelected(false);
                    break;
                case 1:
                    tv_effect_1.setSelected(false);
                    tv_effect_2.setSelected(true);
                    tv_effect_3.setSelected(false);
                    tv_effect_4.setSelected(false);
                    tv_effect_5.setSelected(false);
                    tv_effect_6.setSelected(false);
                    break;
                case 2:
                    tv_effect_1.setSelected(false);
                    tv_effect_2.setSelected(false);
                    tv_effect_3.setSelected(true);
                    tv_effect_4.setSelected(false);
                    tv_effect_5.setSelected(false);
                    tv_effect_6.setSelected(false);
                    break;
                case 3:
                    tv_effect_1.setSelected(false);
                    tv_effect_2.setSelected(false);
                    tv_effect_3.setSelected(false);
                    tv_effect_4.setSelected(true);
                    tv_effect_5.setSelected(false);
                    tv_effect_6.setSelected(false);
                    break;
                case 4:
                    tv_effect_1.setSelected(false);
                    tv_effect_2.setSelected(false);
                    tv_effect_3.setSelected(false);
                    tv_effect_4.setSelected(false);
                    tv_effect_5.setSelected(true);
                    tv_effect_6.setSelected(false);
                    break;
                case 5:
                    tv_effect_1.setSelected(false);
                    tv_effect_2.setSelected(false);
                    tv_effect_3.setSelected(false);
                    tv_effect_4.setSelected(false);
                    tv_effect_5.setSelected(false);
                    tv_effect_6.setSelected(true);
                    break;
                default:
            }

        } else {
            // The effect list has five labels, so the sixth button is hidden and its listener can
            // fire only for tags 0 and 1.
            tv_effect_1.setText("原声");
            tv_effect_2.setText("大厅");
            tv_effect_3.setText("会议");
            tv_effect_4.setText("喊麦");
            tv_effect_5.setText("K歌");
            tv_effect_6.setVisibility(View.GONE);
            switch (effectAdjustPattern) {
                //0 原声 1 大厅 2 会议 3 喊麦 4 K歌
                case 0:
                    tv_effect_1.setSelected(true);
                    tv_effect_2.setSelected(false);
                    tv_effect_3.setSelected(false);
                    tv_effect_4.setSelected(false);
                    tv_effect_5.setSelected(false);
                    break;
                case 1:
                    tv_effect_1.setSelected(false);
                    tv_effect_2.setSelected(true);
                    tv_effect_3.setSelected(false);
                    tv_effect_4.setSelected(false);
                    tv_effect_5.setSelected(false);
                    break;
                case 2:
                    tv_effect_1.setSelected(false);
                    tv_effect_2.setSelected(false);
                    tv_effect_3.setSelected(true);
                    tv_effect_4.setSelected(false);
                    tv_effect_5.setSelected(false);
                    break;
                case 3:
                    tv_effect_1.setSelected(false);
                    tv_effect_2.setSelected(false);
                    tv_effect_3.setSelected(false);
                    tv_effect_4.setSelected(true);
                    tv_effect_5.setSelected(false);
                    break;
                case 4:
                    tv_effect_1.setSelected(false);
                    tv_effect_2.setSelected(false);
                    tv_effect_3.setSelected(false);
                    tv_effect_4.setSelected(false);
                    tv_effect_5.setSelected(true);
                    break;
                default:
            }

        }
        // The last argument makes the window focusable, so the back key closes it; setting a
        // background drawable lets outside taps dismiss it.
        PopupWindow popupWindow = new PopupWindow(contentView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x252e3a));

        // Each choice selects itself, stores its index in the pattern field for this tag, updates
        // only that tag's bottom title (−1 leaves the others), then closes.
        tv_effect_1.setOnClickListener(v -> {
            tv_effect_1.setSelected(true);
            tv_effect_2.setSelected(false);
            tv_effect_3.setSelected(false);
            tv_effect_4.setSelected(false);
            tv_effect_5.setSelected(false);
            tv_effect_6.setSelected(false);
            if (tag == 0) {
                mBootParametersEntity.setMusicPattern(0);
                initEffectAdjustBottomTagTitle(0, -1, -1);
            } else if (tag == 1) {
                mBootParametersEntity.setMicrophonePattern(0);
                initEffectAdjustBottomTagTitle(-1, 0, -1);
            } else {
                mBootParametersEntity.setEffectAdjustPattern(0);
                initEffectAdjustBottomTagTitle(-1, -1, 0);
            }
            popupWindow.dismiss();
        });
        tv_effect_2.setOnClickListener(v -> {
            tv_effect_1.setSelected(false);
            tv_effect_2.setSelected(true);
            tv_effect_3.setSelected(false);
            tv_effect_4.setSelected(false);
            tv_effect_5.setSelected(false);
            tv_effect_6.setSelected(false);
            if (tag == 0) {
                mBootParametersEntity.setMusicPattern(1);
                initEffectAdjustBottomTagTitle(1, -1, -1);
            } else if (tag == 1) {
                mBootParametersEntity.setMicrophonePattern(1);
                initEffectAdjustBottomTagTitle(-1, 1, -1);
            } else {
                mBootParametersEntity.setEffectAdjustPattern(1);
                initEffectAdjustBottomTagTitle(-1, -1, 1);
            }
            popupWindow.dismiss();
        });
        tv_effect_3.setOnClickListener(v -> {
            tv_effect_1.setSelected(false);
            tv_effect_2.setSelected(false);
            tv_effect_3.setSelected(true);
            tv_effect_4.setSelected(false);
            tv_effect_5.setSelected(false);
            tv_effect_6.setSelected(false);
            if (tag == 0) {
                mBootParametersEntity.setMusicPattern(2);
                initEffectAdjustBottomTagTitle(2, -1, -1);
            } else if (tag == 1) {
                mBootParametersEntity.setMicrophonePattern(2);
                initEffectAdjustBottomTagTitle(-1, 2, -1);
            } else {
                mBootParametersEntity.setEffectAdjustPattern(2);
                initEffectAdjustBottomTagTitle(-1, -1, 2);
            }
            popupWindow.dismiss();
        });
        tv_effect_4.setOnClickListener(v -> {
            tv_effect_1.setSelected(false);
            tv_effect_2.setSelected(false);
            tv_effect_3.setSelected(false);
            tv_effect_4.setSelected(true);
            tv_effect_5.setSelected(false);
            tv_effect_6.setSelected(false);
            if (tag == 0) {
                mBootParametersEntity.setMusicPattern(3);
                initEffectAdjustBottomTagTitle(3, -1, -1);
            } else if (tag == 1) {
                mBootParametersEntity.setMicrophonePattern(3);
                initEffectAdjustBottomTagTitle(-1, 3, -1);
            } else {
                mBootParametersEntity.setEffectAdjustPattern(3);
                initEffectAdjustBottomTagTitle(-1, -1, 3);
            }
            popupWindow.dismiss();
        });
        tv_effect_5.setOnClickListener(v -> {
            tv_effect_1.setSelected(false);
            tv_effect_2.setSelected(false);
            tv_effect_3.setSelected(false);
            tv_effect_4.setSelected(false);
            tv_effect_5.setSelected(true);
            tv_effect_6.setSelected(false);
            if (tag == 0) {
                mBootParametersEntity.setMusicPattern(4);
                initEffectAdjustBottomTagTitle(4, -1, -1);
            } else if (tag == 1) {
                mBootParametersEntity.setMicrophonePattern(4);
                initEffectAdjustBottomTagTitle(-1, 4, -1);
            } else {
                mBootParametersEntity.setEffectAdjustPattern(4);
                initEffectAdjustBottomTagTitle(-1, -1, 4);
            }
            popupWindow.dismiss();
        });
        // Stores pattern 5 only for music or microphone; for the effect tag this button is hidden.
        tv_effect_6.setOnClickListener(v -> {
            tv_effect_1.setSelected(false);
            tv_effect_2.setSelected(false);
            tv_effect_3.setSelected(false);
            tv_effect_4.setSelected(false);
            tv_effect_5.setSelected(false);
            tv_effect_6.setSelected(true);
            if (tag == 0) {
                mBootParametersEntity.setMusicPattern(5);
                initEffectAdjustBottomTagTitle(5, -1, -1);
            } else if (tag == 1) {
                mBootParametersEntity.setMicrophonePattern(5);
                initEffectAdjustBottomTagTitle(-1, 5, -1);
            }
            popupWindow.dismiss();
        });
        // Centers the popup over the anchor and places its bottom edge at the anchor's top.
        // Example: anchor at (600, 900), anchor width 200, popup 180 by 520 gives x = 600 + 100 −
        // 90 = 610 and y = 900 − 520 = 380.
        int[] xy = new int[2];
        parentView.getLocationOnScreen(xy);
        popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY,
                xy[0] + parentView.getWidth() / 2 - width / 2, xy[1] - height);
    }

    /**
     * @param position 0 音乐 1 麦克风 选择自定义
     */
    public void selectCustom(int position) {
        // Marks the custom preset selected for music (0) or microphone (any other value) without
        // touching EQ points or sending.
        if (position == 0) {
            musicFun0.setSelected(true);
            musicFun1.setSelected(false);
            musicFun2.setSelected(false);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
        } else {
            microphoneFun0.setSelected(true);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
        }
    }

    /**
     * @param pattern       0 音乐 1 麦克风
     * @param mEqPointsList 自定义均衡点列表
     */
    public void customEqUiList(int pattern, List<EqPoints> mEqPointsList) {
        if (pattern == 0) {
            // Keeps the caller's list, then re-applies preset 0 without sending so the page shows
            // the custom curve at once.
            mCustomMusicEqList = mEqPointsList;
            clickSetMusicAndSend(0, false);
        } else {
            mCustomMicrophoneEqList = mEqPointsList;
            clickSetMicrophoneAndSend(0, false);
        }
    }



    /**
     * Applies scene 0, 1 or 2. Defaults are read from the major entity only when sending; device
     * replies pass false to redraw. Example for scene 2 with sending: the frames F5 02, E9 with
     * the stored default, E0 02, E7 reverb, E8 echo, then F3 with the wire master volume.
     */
    private void clickSetBottomFun6AndSend(int index,boolean isSend){
        if(mGlobalEntity == null){
            return;
        }
        MajorEntity majorEntity ;
        FunctionSelectEntity functionSelectEntity ;
        EffectAdjustEntity effectAdjustEntity ;
        VolumeAdjustEntity volumeAdjustEntity;
        AudioInputEntity audioInputEntity ;
        MusicEntity musicEntity ;
        MicrophoneEntity microphoneEntity ;
        // Every sub-entity is read from the shared entity, so the fragment refreshes below show
        // the values written here.
        majorEntity = mGlobalEntity.getMajorEntity();
        musicEntity = mGlobalEntity.getMusicEntity();
        microphoneEntity = mGlobalEntity.getMicrophoneEntity();
        effectAdjustEntity = mGlobalEntity.getEffectAdjustEntity();
        functionSelectEntity = mGlobalEntity.getFunctionSelectEntity();
        volumeAdjustEntity = mGlobalEntity.getVolumeAdjustEntity();
        audioInputEntity = mGlobalEntity.getAudioInputEntity();

        // initBottomTag also updates mBottomBtnRepetitionClick, so a redraw from a reply blocks
        // resending the same scene.
        majorEntity.setBottomTagSelect(index);
        initBottomTag(index);
        // Starts from the current input selection, so without sending the value written back below
        // is unchanged.
        int mHASelect = audioInputEntity.getFunSelect();
        int mDodgeRating = 0 ;
        int mReverberation = 0 ;
        int mEcho = 0 ;
        // Scenes 0 and 1 set the dodge rating to 0 and scene 2 to 2. Indexes outside 0 to 2 change
        // nothing but are still sent as the scene byte.
        if(index == 0){
            if(isSend){
                mHASelect = majorEntity.getKtvSelectDefault() ;
                mReverberation = majorEntity.getKtvEffectReverberation() ;
                mEcho = majorEntity.getKtvEffectEcho() ;
                effectAdjustEntity.setReverberation(mReverberation);
                effectAdjustEntity.setEcho(mEcho);
                mDodgeRating = 0 ;
                functionSelectEntity.setDodgeRating(mDodgeRating);

            }
        }else if(index == 1){
            if(isSend){
                mHASelect = majorEntity.getVideoSelectDefault() ;
                mReverberation = majorEntity.getVideoEffectReverberation() ;
                mEcho = majorEntity.getVideoEffectEcho() ;

                effectAdjustEntity.setReverberation(mReverberation);
                effectAdjustEntity.setEcho(mEcho);
                // Scene 1 also zeroes the cinema wire master volume before the voice tube page is
                // refreshed.
                volumeAdjustEntity.setCinemaWireMasterVolume(0);
                mDodgeRating = 0 ;
                functionSelectEntity.setDodgeRating(mDodgeRating);
            }
        }else if(index == 2){
            if(isSend){
                mHASelect = majorEntity.getMetSelectDefault() ;
                mReverberation = majorEntity.getMetEffectReverberation() ;
                mEcho = majorEntity.getMetEffectEcho() ;
                effectAdjustEntity.setReverberation(mReverberation);
                effectAdjustEntity.setEcho(mEcho);
                mDodgeRating = 2 ;
                functionSelectEntity.setDodgeRating(mDodgeRating);
            }
        }

        audioInputEntity.setFunSelect(mHASelect);

        // Pages refresh in both modes so a device reply shows the loaded scene.
        effectAdjustFragment.setEffectAdjustEntity(effectAdjustEntity);
        functionSelectFragment.setFunctionSelectEntity(functionSelectEntity);

        musicFragment.setMusicEntity(musicEntity);
        microphoneFragment.setEntity(microphoneEntity);
        audioInputFragment.setAudioInputEntityEntity(audioInputEntity);

        // The redraw path stops here, before the voice tube refresh and every frame.
        if(!isSend) return;
        voiceTubeVolumeFragment.setVolumeAdjustEntity(volumeAdjustEntity, false) ;

        // F5 frame carrying the scene index in its data byte.
        byte[] bottomTagData = {(byte)0x2A,(byte)0x88,(byte)index,(byte)0x00};
        byte[] sendData = new byte[6];
        sendData[0] = (byte) 0x09;
        sendData[1] = (byte) 0xF5;
        System.arraycopy(bottomTagData,0,sendData,2,bottomTagData.length);
        sendAudioToServiceWithConversionNewBytes(sendData);

        // E9 frame carrying the input selection chosen above.
        bottomTagSelectSendData(mHASelect,(byte)0xE9);

        // E0 frame with the dodge rating; it is sent even when the rating is 0.
        byte[] dodgeRating = {(byte)0x2A,(byte)0x88,(byte)mDodgeRating,(byte)0x00};
        sendData = new byte[6];
        sendData[0] = (byte) 0x09;
        sendData[1] = (byte) 0xE0;
        System.arraycopy(dodgeRating,0,sendData,2,dodgeRating.length);
        sendAudioToServiceWithConversionNewBytes(sendData);

        // E7 and E8 frames carry the reverb and echo taken from the scene defaults.
        byte[] reverberationData = {(byte)0x2A,(byte)0x88,(byte)mReverberation,(byte)0x00};
        sendData = new byte[6];
        sendData[0] = (byte) 0x09;
        sendData[1] = (byte) 0xE7;
        System.arraycopy(reverberationData,0,sendData,2,reverberationData.length);
        sendAudioToServiceWithConversionNewBytes(sendData);

        byte[] echoData = {(byte)0x2A,(byte)0x88,(byte)mEcho,(byte)0x00};
        sendData = new byte[6];
        sendData[0] = (byte) 0x09;
        sendData[1] = (byte) 0xE8;
        System.arraycopy(echoData,0,sendData,2,echoData.length);
        sendAudioToServiceWithConversionNewBytes(sendData);

        // Scene 1 sends F3 with 1 and then 0 back to back; the other scenes send the current wire
        // master volume once.
        if(index == 1){
            sendVoiceTubeTotal(1);
            sendVoiceTubeTotal(0);
        }else{
            sendVoiceTubeTotal(volumeAdjustEntity.getWireMasterVolume());
        }

    }

    /**
     * F3 frame with the value's low 8 bits, sent directly to the service rather than through the
     * state machine.
     */
    private void sendVoiceTubeTotal(int value){
        byte[] voiceTubeTotalSign = {(byte)0x2A,(byte)0x88,(byte)value,(byte)0x00};
        byte[] sendData = new byte[6];
        sendData[0] = (byte) 0x09;
        sendData[1] = (byte) 0xF3;
        System.arraycopy(voiceTubeTotalSign,0,sendData,2,voiceTubeTotalSign.length);
        sendAudioToServiceWithConversionNewBytes(sendData);
    }

    /**
     * Generic 6-byte frame whose second byte is the sign passed in; used for the E9 input
     * selection.
     */
    private void bottomTagSelectSendData(int value,byte sign){
        byte[] bottomTagData = {(byte)0x2A,(byte)0x88,(byte)value,(byte)0x00};
        byte[] sendData = new byte[6];
        sendData[0] = (byte) 0x09;
        sendData[1] = sign;
        System.arraycopy(bottomTagData,0,sendData,2,bottomTagData.length);
        sendAudioToServiceWithConversionNewBytes(sendData);
    }

    /**
     * Copies gain, frequency, Q, type and LH value index by index over the length of outData.
     * inData must be at least as long, or get(i) throws IndexOutOfBoundsException.
     */
    private void setEqListData(List<EqPoints> outData,List<EqPoints> inData){
        for (int i = 0;i<outData.size();i++){
            outData.get(i).setGain(inData.get(i).getGain());
            outData.get(i).setFrequency(inData.get(i).getFrequency());
            outData.get(i).setqValue(inData.get(i).getqValue());
            outData.get(i).setEqType(inData.get(i).getEqType());
            outData.get(i).setLhValue(inData.get(i).getLhValue());
        }
    }

    /**
     * Applies an effect preset and, when asked, sends it. Index 0 keeps the current reverb and
     * echo, 1 uses 16/6 with the hall dodge rating, 2 uses 6/12, 3 uses 16/0, and any other index
     * uses 23/28 with effect type 4.
     */
    private void clickSetEffectAndSend(int index,boolean isSend){
        EffectAdjustEntity effectAdjustEntity ;
        FunctionSelectEntity functionSelectEntity ;

        effectAdjustEntity = mGlobalEntity.getEffectAdjustEntity();
        functionSelectEntity = mGlobalEntity.getFunctionSelectEntity();

        int mDodgeRating = 0 ;
        int mReverberation = 0 ;
        int mEcho = 0 ;
        // any index past 3 is sent as effect 4
        int mEffectType = index ;
        // The raw index is stored even when the frame below sends type 4 for it.
        effectAdjustEntity.setSelectTag(index);

        if(index == 0){
            effectAdjustFun0.setSelected(true);
            effectAdjustFun1.setSelected(false);
            effectAdjustFun2.setSelected(false);
            effectAdjustFun3.setSelected(false);
            effectAdjustFun4.setSelected(false);

            mReverberation = effectAdjustEntity.getReverberation();
            mEcho = effectAdjustEntity.getEcho();
            effectAdjustEntity.setReverberation(mReverberation);
            effectAdjustEntity.setEcho(mEcho);
            // Reading and writing back the same rating leaves it unchanged; the local copy goes
            // unused because index 0 returns right after the F4 frame.
            mDodgeRating = functionSelectEntity.getDodgeRating();
            functionSelectEntity.setDodgeRating(mDodgeRating);
        }else if(index == 1){
            effectAdjustFun0.setSelected(false);
            effectAdjustFun1.setSelected(true);
            effectAdjustFun2.setSelected(false);
            effectAdjustFun3.setSelected(false);
            effectAdjustFun4.setSelected(false);

            mReverberation = 16 ;
            mEcho = 6 ;
            effectAdjustEntity.setReverberation(mReverberation);
            effectAdjustEntity.setEcho(mEcho);
            // Only the hall preset assigns mDodgeRating, so it is the one index whose E0 frame can
            // be sent.
            mDodgeRating = functionSelectEntity.getHallDodgeRating() ;
            functionSelectEntity.setHallDodgeRating(mDodgeRating);
        }else if(index == 2){
            effectAdjustFun0.setSelected(false);
            effectAdjustFun1.setSelected(false);
            effectAdjustFun2.setSelected(true);
            effectAdjustFun3.setSelected(false);
            effectAdjustFun4.setSelected(false);

            mReverberation = 6 ;
            mEcho = 12 ;
            effectAdjustEntity.setReverberation(mReverberation);
            effectAdjustEntity.setEcho(mEcho);
            functionSelectEntity.setDodgeRating(functionSelectEntity.getDodgeRating());
        }else if(index == 3){
            effectAdjustFun0.setSelected(false);
            effectAdjustFun1.setSelected(false);
            effectAdjustFun2.setSelected(false);
            effectAdjustFun3.setSelected(true);
            effectAdjustFun4.setSelected(false);

            mReverberation = 16 ;
            mEcho = 0 ;
            effectAdjustEntity.setReverberation(mReverberation);
            effectAdjustEntity.setEcho(mEcho);
            functionSelectEntity.setDodgeRating(functionSelectEntity.getDodgeRating());
        }else{
            effectAdjustFun0.setSelected(false);
            effectAdjustFun1.setSelected(false);
            effectAdjustFun2.setSelected(false);
            effectAdjustFun3.setSelected(false);
            effectAdjustFun4.setSelected(true);

            mReverberation = 23 ;
            mEcho = 28 ;
            // Values above 3 and negative values both land here and are sent as effect type 4.
            mEffectType = 4 ;

            effectAdjustEntity.setReverberation(mReverberation);
            effectAdjustEntity.setEcho(mEcho);
            functionSelectEntity.setDodgeRating(functionSelectEntity.getDodgeRating());
        }

        // Pages refresh before the send check, so a reply-driven call redraws without sending.
        effectAdjustFragment.setEffectAdjustEntity(effectAdjustEntity);
        functionSelectFragment.setFunctionSelectEntity(functionSelectEntity);

        if(!isSend) return;
        // F4 frame with the effect type; for index 0 it is the only frame, since that preset keeps
        // the device's reverb and echo.
        byte[] effectAdjust = {(byte)0x2A,(byte)0x88,(byte)mEffectType,(byte)0x00};
        byte[] sendData = new byte[6];
        sendData[0] = (byte) 0x09;
        sendData[1] = (byte) 0xF4;
        System.arraycopy(effectAdjust,0,sendData,2,effectAdjust.length);
        sendAudioToServiceWithConversionNewBytes(sendData);
        if(index == 0) return;

        // E7 then E8 carry the preset reverb and echo. Example for index 2: F4 02, E7 06, E8 0C,
        // and no E0 because the rating stays 0.
        byte[] reverberationData = {(byte)0x2A,(byte)0x88,(byte)mReverberation,(byte)0x00};
        sendData = new byte[6];
        sendData[0] = (byte) 0x09;
        sendData[1] = (byte) 0xE7;
        System.arraycopy(reverberationData,0,sendData,2,reverberationData.length);
        sendAudioToServiceWithConversionNewBytes(sendData);

        byte[] echoData = {(byte)0x2A,(byte)0x88,(byte)mEcho,(byte)0x00};
        sendData = new byte[6];
        sendData[0] = (byte) 0x09;
        sendData[1] = (byte) 0xE8;
        System.arraycopy(echoData,0,sendData,2,echoData.length);
        sendAudioToServiceWithConversionNewBytes(sendData);

        // Skipped when the rating is 0, which covers every index except the hall preset with a
        // non-zero hall rating.
        if(mDodgeRating == 0) return;
        byte[] dodgeRatingData = {(byte)0x2A,(byte)0x88,(byte)mDodgeRating,(byte)0x00};
        sendData = new byte[6];
        sendData[0] = (byte) 0x09;
        sendData[1] = (byte) 0xE0;
        System.arraycopy(dodgeRatingData,0,sendData,2,dodgeRatingData.length);
        sendAudioToServiceWithConversionNewBytes(sendData);


    }

    // 应用所选音乐EQ预设到界面，sendToDevice 为 true 时同时发送到设备
    private void clickSetMusicAndSend(int musicTag, boolean sendToDevice) {
        MusicEntity musicEntity = mGlobalEntity.getMusicEntity();
        VolumeAdjustEntity volumeAdjustEntity = mGlobalEntity.getVolumeAdjustEntity();
        List<EqPoints> eqPointsList = musicEntity.getEqUiList();
        // Presets touch only the first five points, yet the list must hold at least as many
        // entries as the default frequency table, or nothing happens.
        if (null == eqPointsList || (eqPointsList.size() < EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE.length)) {
            return;
        }
        // Stored first, so the entity keeps the tag even for values outside 0 to 5, which fall
        // into the last preset branch.
        musicEntity.setBottomTag(musicTag);
        int switchN = 0;
        int models = 0;
        if (musicTag == 0) {
            models = 0;

            // Preset 0 source order: the custom list, then the first five points of the stored
            // big-data list, then a flat curve.
            if (mCustomMusicEqList == null) {

                if (musicEntity.getEqUiListBigData() != null && musicEntity.getEqUiListBigData().size() > 0) {

                    eqPointsList.get(0).setGain(musicEntity.getEqUiListBigData().get(0).getGain());

                    eqPointsList.get(1).setGain(musicEntity.getEqUiListBigData().get(1).getGain());

                    eqPointsList.get(2).setGain(musicEntity.getEqUiListBigData().get(2).getGain());

                    eqPointsList.get(3).setGain(musicEntity.getEqUiListBigData().get(3).getGain());

                    eqPointsList.get(4).setGain(musicEntity.getEqUiListBigData().get(4).getGain());

                    eqPointsList.get(0).setFrequency(musicEntity.getEqUiListBigData().get(0).getFrequency());

                    eqPointsList.get(1).setFrequency(musicEntity.getEqUiListBigData().get(1).getFrequency());

                    eqPointsList.get(2).setFrequency(musicEntity.getEqUiListBigData().get(2).getFrequency());

                    eqPointsList.get(3).setFrequency(musicEntity.getEqUiListBigData().get(3).getFrequency());

                    eqPointsList.get(4).setFrequency(musicEntity.getEqUiListBigData().get(4).getFrequency());

                    eqPointsList.get(0).setqValue(musicEntity.getEqUiListBigData().get(0).getqValue());

                    eqPointsList.get(1).setqValue(musicEntity.getEqUiListBigData().get(1).getqValue());

                    eqPointsList.get(2).setqValue(musicEntity.getEqUiListBigData().get(2).getqValue());

                    eqPointsList.get(3).setqValue(musicEntity.getEqUiListBigData().get(3).getqValue());

                    eqPointsList.get(4).setqValue(musicEntity.getEqUiListBigData().get(4).getqValue());

                    eqPointsList.get(0).setEqType(musicEntity.getEqUiListBigData().get(0).getEqType());

                    eqPointsList.get(1).setEqType(musicEntity.getEqUiListBigData().get(1).getEqType());

                    eqPointsList.get(2).setEqType(musicEntity.getEqUiListBigData().get(2).getEqType());

                    eqPointsList.get(3).setEqType(musicEntity.getEqUiListBigData().get(3).getEqType());

                    eqPointsList.get(4).setEqType(musicEntity.getEqUiListBigData().get(4).getEqType());
                } else {
                    // Flat fallback: zero gain at 20, 100, 500, 1000 and 10000 Hz. Q and type are
                    // not reset, so they keep their previous values.
                    eqPointsList.get(0).setGain(0);
                    eqPointsList.get(1).setGain(0);
                    eqPointsList.get(2).setGain(0);
                    eqPointsList.get(3).setGain(0);
                    eqPointsList.get(4).setGain(0);
                    eqPointsList.get(0).setFrequency(20);
                    eqPointsList.get(1).setFrequency(100);
                    eqPointsList.get(2).setFrequency(500);
                    eqPointsList.get(3).setFrequency(1000);
                    eqPointsList.get(4).setFrequency(10000);
                }

            } else {
                // Copies all four fields of the five custom points; the custom list must hold at
                // least five entries.
                eqPointsList.get(0).setGain(mCustomMusicEqList.get(0).getGain());
                eqPointsList.get(1).setGain(mCustomMusicEqList.get(1).getGain());
                eqPointsList.get(2).setGain(mCustomMusicEqList.get(2).getGain());
                eqPointsList.get(3).setGain(mCustomMusicEqList.get(3).getGain());
                eqPointsList.get(4).setGain(mCustomMusicEqList.get(4).getGain());
                // 更改相应频率
                eqPointsList.get(0).setFrequency(mCustomMusicEqList.get(0).getFrequency());
                eqPointsList.get(1).setFrequency(mCustomMusicEqList.get(1).getFrequency());
                eqPointsList.get(2).setFrequency(mCustomMusicEqList.get(2).getFrequency());
                eqPointsList.get(3).setFrequency(mCustomMusicEqList.get(3).getFrequency());
                eqPointsList.get(4).setFrequency(mCustomMusicEqList.get(4).getFrequency());
                // 更改相应qValue
                eqPointsList.get(0).setqValue(mCustomMusicEqList.get(0).getqValue());
                eqPointsList.get(1).setqValue(mCustomMusicEqList.get(1).getqValue());
                eqPointsList.get(2).setqValue(mCustomMusicEqList.get(2).getqValue());
                eqPointsList.get(3).setqValue(mCustomMusicEqList.get(3).getqValue());
                eqPointsList.get(4).setqValue(mCustomMusicEqList.get(4).getqValue());
                // 更改相应EqType
                eqPointsList.get(0).setEqType(mCustomMusicEqList.get(0).getEqType());
                eqPointsList.get(1).setEqType(mCustomMusicEqList.get(1).getEqType());
                eqPointsList.get(2).setEqType(mCustomMusicEqList.get(2).getEqType());
                eqPointsList.get(3).setEqType(mCustomMusicEqList.get(3).getEqType());
                eqPointsList.get(4).setEqType(mCustomMusicEqList.get(4).getEqType());

            }


        } else if (musicTag == 1) {
            // Presets 1 to 5 share the frequencies 165, 850, 2979, 5271 and 12575 Hz and the Q
            // values 1.0, 2.1, 4.3, 4.5 and 2.0, and differ only in gain.
            models = 1;
            eqPointsList.get(0).setGain(0);
            eqPointsList.get(1).setGain(0);
            eqPointsList.get(2).setGain(0);
            eqPointsList.get(3).setGain(0);
            eqPointsList.get(4).setGain(0);
            // 更改相应频率
            eqPointsList.get(0).setFrequency(165);
            eqPointsList.get(1).setFrequency(850);
            eqPointsList.get(2).setFrequency(2979);
            eqPointsList.get(3).setFrequency(5271);
            eqPointsList.get(4).setFrequency(12575);
            // 更改相应qValue
            eqPointsList.get(0).setqValue(1.0);
            eqPointsList.get(1).setqValue(2.1);
            eqPointsList.get(2).setqValue(4.3);
            eqPointsList.get(3).setqValue(4.5);
            eqPointsList.get(4).setqValue(2.0);
            // 更改相应EqType
            eqPointsList.get(0).setEqType(0);
            eqPointsList.get(1).setEqType(0);
            eqPointsList.get(2).setEqType(0);
            eqPointsList.get(3).setEqType(0);
            eqPointsList.get(4).setEqType(0);

        } else if (musicTag == 2) {
            models = 2;
            eqPointsList.get(0).setGain(2.6);
            eqPointsList.get(1).setGain(2.5);
            eqPointsList.get(2).setGain(-3.7);
            eqPointsList.get(3).setGain(-3.7);
            eqPointsList.get(4).setGain(-2.0);
            // 更改相应频率
            eqPointsList.get(0).setFrequency(165);
            eqPointsList.get(1).setFrequency(850);
            eqPointsList.get(2).setFrequency(2979);
            eqPointsList.get(3).setFrequency(5271);
            eqPointsList.get(4).setFrequency(12575);
            // 更改相应qValue
            eqPointsList.get(0).setqValue(1.0);
            eqPointsList.get(1).setqValue(2.1);
            eqPointsList.get(2).setqValue(4.3);
            eqPointsList.get(3).setqValue(4.5);
            eqPointsList.get(4).setqValue(2.0);
            // 更改相应EqType
            eqPointsList.get(0).setEqType(0);
            eqPointsList.get(1).setEqType(0);
            eqPointsList.get(2).setEqType(0);
            eqPointsList.get(3).setEqType(0);
            eqPointsList.get(4).setEqType(0);
        } else if (musicTag == 3) {
            models = 3;
            eqPointsList.get(0).setGain(4.1);
            eqPointsList.get(1).setGain(2.5);
            eqPointsList.get(2).setGain(-5.4);
            eqPointsList.get(3).setGain(-5.3);
            eqPointsList.get(4).setGain(-2.0);
            // 更改相应频率
            eqPointsList.get(0).setFrequency(165);
            eqPointsList.get(1).setFrequency(850);
            eqPointsList.get(2).setFrequency(2979);
            eqPointsList.get(3).setFrequency(5271);
            eqPointsList.get(4).setFrequency(12575);
            // 更改相应qValue
            eqPointsList.get(0).setqValue(1.0);
            eqPointsList.get(1).setqValue(2.1);
            eqPointsList.get(2).setqValue(4.3);
            eqPointsList.get(3).setqValue(4.5);
            eqPointsList.get(4).setqValue(2.0);
            // 更改相应EqType
            eqPointsList.get(0).setEqType(0);
            eqPointsList.get(1).setEqType(0);
            eqPointsList.get(2).setEqType(0);
            eqPointsList.get(3).setEqType(0);
            eqPointsList.get(4).setEqType(0);
            // Reads and writes back the same volume; only preset 3 captures it, for the extra F3
            // frame sent below.
            switchN = volumeAdjustEntity.getCinemaWireMasterVolume();
            volumeAdjustEntity.setCinemaWireMasterVolume(switchN);
        } else if (musicTag == 4) {
            models = 4;
            eqPointsList.get(0).setGain(3.5);
            eqPointsList.get(1).setGain(2.5);
            eqPointsList.get(2).setGain(-3.7);
            eqPointsList.get(3).setGain(-3.2);
            eqPointsList.get(4).setGain(-1.0);
            // 更改相应频率
            eqPointsList.get(0).setFrequency(165);
            eqPointsList.get(1).setFrequency(850);
            eqPointsList.get(2).setFrequency(2979);
            eqPointsList.get(3).setFrequency(5271);
            eqPointsList.get(4).setFrequency(12575);
            // 更改相应qValue
            eqPointsList.get(0).setqValue(1.0);
            eqPointsList.get(1).setqValue(2.1);
            eqPointsList.get(2).setqValue(4.3);
            eqPointsList.get(3).setqValue(4.5);
            eqPointsList.get(4).setqValue(2.0);
            // 更改相应EqType
            eqPointsList.get(0).setEqType(0);
            eqPointsList.get(1).setEqType(0);
            eqPointsList.get(2).setEqType(0);
            eqPointsList.get(3).setEqType(0);
            eqPointsList.get(4).setEqType(0);
        } else {
            models = 5;
            eqPointsList.get(0).setGain(3.0);
            eqPointsList.get(1).setGain(2.0);
            eqPointsList.get(2).setGain(-6.2);
            eqPointsList.get(3).setGain(-3.7);
            eqPointsList.get(4).setGain(-3.0);
            // 更改相应频率
            eqPointsList.get(0).setFrequency(165);
            eqPointsList.get(1).setFrequency(850);
            eqPointsList.get(2).setFrequency(2979);
            eqPointsList.get(3).setFrequency(5271);
            eqPointsList.get(4).setFrequency(12575);
            // 更改相应qValue
            eqPointsList.get(0).setqValue(1.0);
            eqPointsList.get(1).setqValue(2.1);
            eqPointsList.get(2).setqValue(4.3);
            eqPointsList.get(3).setqValue(4.5);
            eqPointsList.get(4).setqValue(2.0);
            // 更改相应EqType
            eqPointsList.get(0).setEqType(0);
            eqPointsList.get(1).setEqType(0);
            eqPointsList.get(2).setEqType(0);
            eqPointsList.get(3).setEqType(0);
            eqPointsList.get(4).setEqType(0);
        }
        // The voice tube page refreshes without forcing its own send, in both modes.
        musicFragment.setMusicEntity(musicEntity);
        voiceTubeVolumeFragment.setVolumeAdjustEntity(volumeAdjustEntity, false);
        if (!sendToDevice) {
            return;
        }
        // 发送模式
        byte[] bytes = new byte[4];
        // 0x2B frame whose data byte is the preset index, so the device applies its own copy of
        // the curve rather than receiving points.
        bytes[0] = (byte) 0x2A;
        bytes[1] = (byte) 0x88;
        bytes[2] = (byte) models;
        bytes[3] = (byte) 0x00;
        byte[] bytes1 = new byte[bytes.length + 2];
        // 两位数据头 命令头
        bytes1[0] = (byte) 0x09;
        // 两位数据头 子命令号
        bytes1[1] = (byte) 0x2B;
        System.arraycopy(bytes, 0, bytes1, 2, bytes.length);
        sendAudioToServiceWithConversionNewBytes(bytes1);
        // Preset 3 also sends F3 with the captured cinema wire master volume.
        if (musicTag == 3) {
            // 发送影院有线主音量
            byte[] bytes8 = new byte[4];
            bytes8[0] = (byte) 0x2A;
            bytes8[1] = (byte) 0x88;
            bytes8[2] = (byte) switchN;
            bytes8[3] = (byte) 0x00;
            byte[] bytes3 = new byte[bytes8.length + 2];
            // 两位数据头 命令头
            bytes3[0] = (byte) 0x09;
            // 两位数据头 子命令号
            bytes3[1] = (byte) 0xF3;
            System.arraycopy(bytes8, 0, bytes3, 2, bytes8.length);
            sendAudioToServiceWithConversionNewBytes(bytes3);
        }

    }



    private void clickSetMicrophoneAndSend(int bottomTag, boolean send) {
        MicrophoneEntity microphoneEntity = mGlobalEntity.getMicrophoneEntity();
        List<EqPoints> eqUiList = microphoneEntity.getEqUiList();
        int tag = 0;
        // Same length rule as music, using the microphone default table, and again only the first
        // five points change.
        if (eqUiList == null || eqUiList.size() < EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE.length) {
            return;
        }

        // Stored before the branches, so out-of-range tags keep their raw value while the curve
        // and the sent tag fall back to 5.
        microphoneEntity.setBottomTag(bottomTag);
        if (bottomTag == 0) {
            // The custom microphone list takes priority; without it the stored big-data points are
            // used, and without those a flat curve.
            if (mCustomMicrophoneEqList != null) {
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
            } else {
                if (microphoneEntity.getEqUiListBigData() != null && microphoneEntity.getEqUiListBigData().size() > 0)
                {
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
                }else {
                    // Flat microphone fallback at 200, 500, 2000, 5000 and 10000 Hz; Q and type
                    // keep their previous values.
                    eqUiList.get(0).setGain(0.0);
                    eqUiList.get(1).setGain(0.0);
                    eqUiList.get(2).setGain(0.0);
                    eqUiList.get(3).setGain(0.0);
                    eqUiList.get(4).setGain(0.0);
                    eqUiList.get(0).setFrequency((double) 200);
                    eqUiList.get(1).setFrequency((double) 500);
                    eqUiList.get(2).setFrequency((double) 2000);
                    eqUiList.get(3).setFrequency((double) 5000);
                    eqUiList.get(4).setFrequency((double) 10000);
                }

            }
            tag = 0;
        } else if (bottomTag == 1) {
            // Preset 1 is flat at 220, 850, 2979, 6793 and 10118 Hz with Q 1.6, 1.5, 2.4, 2.6 and
            // 4.8.
            eqUiList.get(0).setGain(0.0);
            eqUiList.get(1).setGain(0.0);
            eqUiList.get(2).setGain(0.0);
            eqUiList.get(3).setGain(0.0);
            eqUiList.get(4).setGain(0.0);
            eqUiList.get(0).setFrequency(new Double(220));
            eqUiList.get(1).setFrequency(new Double(850));
            eqUiList.get(2).setFrequency(new Double(2979));
            eqUiList.get(3).setFrequency(new Double(6793));
            eqUiList.get(4).setFrequency(new Double(10118));
            eqUiList.get(0).setqValue(new Double(1.6));
            eqUiList.get(1).setqValue(new Double(1.5));
            eqUiList.get(2).setqValue(new Double(2.4));
            eqUiList.get(3).setqValue(new Double(2.6));
            eqUiList.get(4).setqValue(new Double(4.8));
            eqUiList.get(0).setEqType(0);
            eqUiList.get(1).setEqType(0);
            eqUiList.get(2).setEqType(0);
            eqUiList.get(3).setEqType(0);
            eqUiList.get(4).setEqType(0);
            tag = 1;
        } else if (bottomTag == 2) {
            // Presets 2 to 5 move the second and third points to 822 and 4643 Hz and differ only
            // in gain.
            eqUiList.get(0).setGain(2.2d);
            eqUiList.get(1).setGain(2.0);
            eqUiList.get(2).setGain(-9.0);
            eqUiList.get(3).setGain(-4.5);
            eqUiList.get(4).setGain(-4.5);
            eqUiList.get(0).setFrequency(new Double(220));
            eqUiList.get(1).setFrequency(new Double(822));
            eqUiList.get(2).setFrequency(new Double(4643));
            eqUiList.get(3).setFrequency(new Double(6793));
            eqUiList.get(4).setFrequency(new Double(10118));
            eqUiList.get(0).setqValue(new Double(1.6));
            eqUiList.get(1).setqValue(new Double(1.5));
            eqUiList.get(2).setqValue(new Double(2.4));
            eqUiList.get(3).setqValue(new Double(2.6));
            eqUiList.get(4).setqValue(new Double(4.8));
            eqUiList.get(0).setEqType(0);
            eqUiList.get(1).setEqType(0);
            eqUiList.get(2).setEqType(0);
            eqUiList.get(3).setEqType(0);
            eqUiList.get(4).setEqType(0);
            tag = 2;
        } else if (bottomTag == 3) {
            eqUiList.get(0).setGain(1.8d);
            eqUiList.get(1).setGain(2.3);
            eqUiList.get(2).setGain(-9.0);
            eqUiList.get(3).setGain(0.0);
            eqUiList.get(4).setGain(-4.5);
            eqUiList.get(0).setFrequency(new Double(220));
            eqUiList.get(1).setFrequency(new Double(822));
            eqUiList.get(2).setFrequency(new Double(4643));
            eqUiList.get(3).setFrequency(new Double(6793));
            eqUiList.get(4).setFrequency(new Double(10118));
            eqUiList.get(0).setqValue(new Double(1.6));
            eqUiList.get(1).setqValue(new Double(1.5));
            eqUiList.get(2).setqValue(new Double(2.4));
            eqUiList.get(3).setqValue(new Double(2.6));
            eqUiList.get(4).setqValue(new Double(4.8));
            eqUiList.get(0).setEqType(0);
            eqUiList.get(1).setEqType(0);
            eqUiList.get(2).setEqType(0);
            eqUiList.get(3).setEqType(0);
            eqUiList.get(4).setEqType(0);
            tag = 3;
        } else if (bottomTag == 4) {
            eqUiList.get(0).setGain(1.8d);
            eqUiList.get(1).setGain(1.5);
            eqUiList.get(2).setGain(-7.0);
            eqUiList.get(3).setGain(-3.0);
            eqUiList.get(4).setGain(-3.0);
            eqUiList.get(0).setFrequency(new Double(220));
            eqUiList.get(1).setFrequency(new Double(822));
            eqUiList.get(2).setFrequency(new Double(4643));
            eqUiList.get(3).setFrequency(new Double(6793));
            eqUiList.get(4).setFrequency(new Double(10118));
            eqUiList.get(0).setqValue(new Double(1.6));
            eqUiList.get(1).setqValue(new Double(1.5));
            eqUiList.get(2).setqValue(new Double(2.4));
            eqUiList.get(3).setqValue(new Double(2.6));
            eqUiList.get(4).setqValue(new Double(4.8));
            eqUiList.get(0).setEqType(0);
            eqUiList.get(1).setEqType(0);
            eqUiList.get(2).setEqType(0);
            eqUiList.get(3).setEqType(0);
            eqUiList.get(4).setEqType(0);
            tag = 4;
        } else {
            eqUiList.get(0).setGain(1.8d);
            eqUiList.get(1).setGain(1.5);
            eqUiList.get(2).setGain(-7.5);
            eqUiList.get(3).setGain(-3.0);
            eqUiList.get(4).setGain(-3.0);
            eqUiList.get(0).setFrequency(new Double(220));
            eqUiList.get(1).setFrequency(new Double(822));
            eqUiList.get(2).setFrequency(new Double(4643));
            eqUiList.get(3).setFrequency(new Double(6793));
            eqUiList.get(4).setFrequency(new Double(10118));
            eqUiList.get(0).setqValue(new Double(1.6));
            eqUiList.get(1).setqValue(new Double(1.5));
            eqUiList.get(2).setqValue(new Double(2.4));
            eqUiList.get(3).setqValue(new Double(2.6));
            eqUiList.get(4).setqValue(new Double(4.8));
            eqUiList.get(0).setEqType(0);
            eqUiList.get(1).setEqType(0);
            eqUiList.get(2).setEqType(0);
            eqUiList.get(3).setEqType(0);
            eqUiList.get(4).setEqType(0);
            tag = 5;
        }
        // The page is refreshed before the send check, so reply-driven calls redraw only.
        microphoneFragment.setEntity(microphoneEntity);
        if (!send) {
            return;
        }
        // 0x3B frame carrying the preset tag, sent directly to the service.
        byte[] data = new byte[6];
        data[0] = 0x09;
        data[1] = 0x3b;
        byte[] b_2 = {0x2a, (byte) 0x88, (byte) tag, 0x00};
        System.arraycopy(b_2, 0, data, 2, b_2.length);
        sendAudioToServiceWithConversionNewBytes(data);
    }

    //左侧边栏弹出框
    public void showMajorDialog(int type) {
        // The dialog receives the live entity; its callbacks clamp, update the text and entity,
        // and send through the throttle.
        MajorControlDialog majorControlFragment = MajorControlDialog.newInstance(mGlobalEntity, type);
        majorControlFragment.show(getSupportFragmentManager(), "");
        majorControlFragment.setListener(new MajorControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onMusicValue(int value) {
                SystemEntity systemEntity = mGlobalEntity.getSystemEntity();
                // Clamps to the system maximum. Example: max 60 and value 70 gives 60; the seek
                // bar is moved too, and its listener then runs with fromUser false, so only this
                // callback sends.
                if (systemEntity != null && value > systemEntity.getMusicMaxVolume()) {
                    value = systemEntity.getMusicMaxVolume();
                    sbMusic.setProgress(value);
                }
                tvMusic.setText(String.valueOf(value));
                mGlobalEntity.setMusicVolume(value);
                byte[] bytes = new byte[2];
                bytes[0] = (byte) value;
                // The volume goes in the first of two bytes and beforeSending frames it;
                // throttling keeps a drag from flooding the link.
                sendAudioByThrottle(beforeSending.getDataMusicWrite(bytes));
            }

            @Override
            public void onMicrophoneValue(int value) {
                SystemEntity systemEntity = mGlobalEntity.getSystemEntity();
                if (systemEntity != null && value > systemEntity.getMicrophoneMaxVolume()) {
                    value = systemEntity.getMicrophoneMaxVolume();
                    sbMicrophone.setProgress(value);
                }
                tvMicrophone.setText(String.valueOf(value));
                mGlobalEntity.setMicrophoneVolume(value);
                byte[] bytes = new byte[2];
                bytes[0] = (byte) value;

                sendAudioByThrottle(beforeSending.getDataMicrophoneWrite(bytes));
            }

            @Override
            public void onEffectValue(int value) {
                SystemEntity systemEntity = mGlobalEntity.getSystemEntity();
                if (systemEntity != null && value > systemEntity.getEffectMaxVolume()) {
                    value = systemEntity.getEffectMaxVolume();
                    sbEffector.setProgress(value);
                }
                tvEffector.setText(String.valueOf(value));
                mGlobalEntity.setEffectVolume(value);
                byte[] bytes = new byte[2];
                bytes[0] = (byte) value;
                sendAudioByThrottle(beforeSending.getDataEffectorWrite(bytes));
            }

            @Override
            public void onDialogDismiss() {
                // Tells this activity, through the event bus, to show the left-dialog icon again.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    //分享点击事件
    public void shareClickViews(View view) {
        int vId = view.getId();
        // Taps on the panel body itself do nothing, so the overlay stays open.
        if (vId == R.id.fl_share) {
            return;
        } else if (vId == R.id.btn_cancel || vId == R.id.tv_cancel_share) {
            // Cancel only hides the overlay; the uploaded file and share text stay for a later
            // share.
            flShareBg.setVisibility(View.GONE);
            Timber.i("点击事件,%s", vId);
            return;
        }
        // Sharing needs both the uploaded key and the registered share text, so taps before the
        // upload chain completes do nothing.
        if (shareListener == null) return;
        if (mShareFileName == null || "".equals(mShareFileName)) return;
        Timber.e("分享内容:%s", mShareContent);
        if (mShareContent == null) return;
        SHARE_MEDIA share_media = null;
        // Each platform row sends the same text share with the shared callback; any other id
        // shares nothing but still closes the overlay.
        if (vId == R.id.ll_friends) {
            share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
            new ShareAction(this).setPlatform(share_media).withText(mShareContent).setCallback(shareListener)
                    .share();
        } else if (vId == R.id.ll_zone) {
            share_media = SHARE_MEDIA.QZONE;
            new ShareAction(this).setPlatform(share_media).withText(mShareContent).setCallback(shareListener)
                    .share();
        } else if (vId == R.id.ll_wx) {
            share_media = SHARE_MEDIA.WEIXIN;
            new ShareAction(this).setPlatform(share_media).withText(mShareContent).setCallback(shareListener)
                    .share();
        } else if (vId == R.id.ll_qq) {
            share_media = SHARE_MEDIA.QQ;
            new ShareAction(this).setPlatform(share_media).withText(mShareContent).setCallback(shareListener)
                    .share();
        }

        flShareBg.setVisibility(View.GONE);
        Timber.i("点击事件,%s", vId);
    }

    public void shareDownClickViews(View view) {
        // Handles the download prompt: OK starts the download under the name now in the text view,
        // and cancel or a tap on the background closes it.
        int vId = view.getId();
        if (vId == R.id.fl_share_download) {
            return;
        } else if (vId == R.id.bt_download_ok) {
            isClipboardState = false; //不监听剪贴板变化
            //点击下载
            String dName = tvDownloadContent.getText().toString();
            // The displayed name, possibly with a time suffix from queryPerModelList, becomes the
            // local file name for the downloaded model.
            downLoadFileByOss(mDownloadName, dName);
            flShareDownload.setVisibility(View.GONE);
        } else if (vId == R.id.bt_download_cancel || vId == R.id.fl_share_download_bg) {
            //点击取消
            flShareDownload.setVisibility(View.GONE);
            isClipboardState = false; //不监听剪贴板变化
        }
        Timber.i("点击事件,%s", vId);
    }

    private void cancelFunctionBtnSelected() {
        // Clears all thirteen function buttons so the caller can select exactly one.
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

    //显示底部自动手动歌曲唱歌跳舞
    private void showBottomButton() {
        // Shown on the output pages 04 to 07.
        tvAutomatic.setVisibility(View.VISIBLE);
        tvManual.setVisibility(View.VISIBLE);
        tvSinging.setVisibility(View.VISIBLE);
        tvDance.setVisibility(View.VISIBLE);
    }

    //隐藏底部自动手动歌曲唱歌跳舞
    private void hideBottomButton() {
        // INVISIBLE keeps the buttons' space in the layout, so the bar does not shift when they
        // hide.
        tvAutomatic.setVisibility(View.INVISIBLE);
        tvManual.setVisibility(View.INVISIBLE);
        tvSinging.setVisibility(View.INVISIBLE);
        tvDance.setVisibility(View.INVISIBLE);
    }

    private void enableSingAndDance() {
        // Restores the sing or dance selection from the entity when manual mode allows choosing.
        tvSinging.setEnabled(true);
        tvDance.setEnabled(true);
        tvDance.setSelected(isDanceNoSing());
        tvSinging.setSelected(!isDanceNoSing());
    }

    private void unEnableSingAndDance() {
        // Automatic mode clears and disables both buttons so the choice cannot change.
        tvSinging.setSelected(false);
        tvDance.setSelected(false);
        tvSinging.setEnabled(false);
        tvDance.setEnabled(false);
    }

    /*
     * 点击自动或手动模式
     * @param automatic true:自动模式，false:手动模式
     */
    public void setAutomaticNoManual(boolean automatic, boolean send) {
        // Updates the mode buttons, stores the mode and lets the four output pages redraw; device
        // replies pass send as false.
        tvAutomatic.setSelected(automatic);
        tvManual.setSelected(!automatic);
        //自动时不可选择模式，手动时可以选择模式
        if (automatic) {
            unEnableSingAndDance();
        } else {
            enableSingAndDance();
        }
        mGlobalEntity.setAutomaticNoManualType(automatic);
        mainOutputFragment.setAutomaticNoManualType();
        centerOutputFragment.setAutomaticNoManualType();
        subwooferFragment.setAutomaticNoManualType();
        rearOutputFragment.setAutomaticNoManualType();
        if (!send) {
            return;
        }
        // Four-byte body: byte 0 is 0 for automatic and 1 for manual, byte 2 is 1 for dance and 0
        // for sing. Example: manual with dance gives 01 00 01 00.
        byte[] bytes = new byte[4];
        if (automatic) {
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

        // Goes through the state machine's common protocol path, not the throttle.
        sendProtocolToStateMachine(beforeSending.getDataAutomaticOrManualAndSingOrDance(bytes));
    }

    public void setDanceNoSing(boolean flag, boolean isDataAfterCompare) {
        // Updates the buttons and entity, then hands each output page its entity again so it
        // redraws for the new mode.
        tvSinging.setSelected(!flag);
        tvDance.setSelected(flag);
        mGlobalEntity.setDanceNoSing(flag);
        mainOutputFragment.setEntity(mGlobalEntity.getMainOutputEntity());
        centerOutputFragment.setEntity(mGlobalEntity.getCenterOutputEntity());
        subwooferFragment.setEntity(mGlobalEntity.getSubwooferOutputEntity());
        rearOutputFragment.setEntity(mGlobalEntity.getRearOutputEntity());
        if(!isDataAfterCompare) {
            return;
        }
        byte[] array = new byte[4];
        // Byte 0 is fixed at 1, the manual value from setAutomaticNoManual; the sing and dance
        // buttons are enabled only in manual mode.
        array[0] = 1;
        array[1] = 0;
        if (flag) {
            array[2] = 1;
            array[3] = 0;
        } else {
            array[2] = 0;
            array[3] = 0;
        }
        // Same frame builder as the mode switch, so the device receives both fields together each
        // time.
        sendProtocolToStateMachine(beforeSending.getDataAutomaticOrManualAndSingOrDance(array));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component that injects the presenter, permissions helper and list
        // members declared above.
        DaggerUserComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource inflated by the base activity before initData runs.
        return R.layout.mk1517_activity_main; //初始化布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Route injection runs before the bundle fields are read below.
        ARouter.getInstance().inject(this);
        AppPageFunctionUtil.navigationBarStatusBar(getWindow());

        // State saved by onSaveInstanceState is read back under the same key.
        if (savedInstanceState != null) {  //恢复意外退出时保存的数据
            mGlobalEntity = (GlobalEntity) savedInstanceState.getSerializable("SaveInstanceStateForEntity");
        }
        // A fresh entity gets only these eight sub-entities; any other getter used later depends
        // on GlobalEntity itself.
        if (mGlobalEntity == null) {
            mGlobalEntity = new GlobalEntity();
            mGlobalEntity.setSystemEntity(new SystemEntity());
            mGlobalEntity.setMusicEntity(new MusicEntity());
            mGlobalEntity.setMicrophoneEntity(new MicrophoneEntity());
            mGlobalEntity.setEffectorEntity(new EffectorEntity());
            mGlobalEntity.setMainOutputEntity(new MainOutputEntity());
            mGlobalEntity.setCenterOutputEntity(new CenterOutputEntity());
            mGlobalEntity.setSubwooferOutputEntity(new SubwooferOutputEntity());
            mGlobalEntity.setRearOutputEntity(new RearOutputEntity());
        }


        // Without a route bundle both devices stay null. A missing key yields a null device, which
        // is only logged here.
        if (aRouterBundle != null) {
            mBluetoothDevice = (BluetoothDevice) aRouterBundle.get("data");
            mPairBluetoothDevice = (BluetoothDevice) aRouterBundle.get("map");
        }
        Timber.d("bluetoothDevice-----%s", mBluetoothDevice);
        Timber.d("mPairBluetoothDevice-----%s", mPairBluetoothDevice);

        // Views, fragments, protocol helpers and the state machine are created here, after the
        // entity exists.
        initViews();
    }


    private void initEffectAdjustBottomTagTitle(int tvEffectTagSelectMusic_,
                                                int tvEffectTagSelectMir_,
                                                int tvEffectTagSelectEffect_) {
        // −1 leaves that title untouched, and values outside each list's range also leave the text
        // as it is.
        if (tvEffectTagSelectMusic_ != -1) {
            if (tvEffectTagSelectMusic_ == 0) {
                tvEffectTagSelectMusic.setText("自定义");
            } else if (tvEffectTagSelectMusic_ == 1) {
                tvEffectTagSelectMusic.setText("原声");
            } else if (tvEffectTagSelectMusic_ == 2) {
                tvEffectTagSelectMusic.setText("工作室");
            } else if (tvEffectTagSelectMusic_ == 3) {
                tvEffectTagSelectMusic.setText("影院");
            } else if (tvEffectTagSelectMusic_ == 4) {
                tvEffectTagSelectMusic.setText("广场");
            } else if (tvEffectTagSelectMusic_ == 5) {
                tvEffectTagSelectMusic.setText("音乐厅");
            }
        }

        if (tvEffectTagSelectMir_ != -1) {
            if (tvEffectTagSelectMir_ == 0) {
                tvEffectTagSelectMir.setText("自定义");
            } else if (tvEffectTagSelectMir_ == 1) {
                tvEffectTagSelectMir.setText("原声");
            } else if (tvEffectTagSelectMir_ == 2) {
                tvEffectTagSelectMir.setText("磁性");
            } else if (tvEffectTagSelectMir_ == 3) {
                tvEffectTagSelectMir.setText("明亮");
            } else if (tvEffectTagSelectMir_ == 4) {
                tvEffectTagSelectMir.setText("饱满");
            } else if (tvEffectTagSelectMir_ == 5) {
                tvEffectTagSelectMir.setText("高亢");
            }
        }

        if (tvEffectTagSelectEffect_ != -1) {
            if (tvEffectTagSelectEffect_ == 0) {
                tvEffectTagSelectEffect.setText("原声");
            } else if (tvEffectTagSelectEffect_ == 1) {
                tvEffectTagSelectEffect.setText("大厅");
            } else if (tvEffectTagSelectEffect_ == 2) {
                tvEffectTagSelectEffect.setText("会议");
            } else if (tvEffectTagSelectEffect_ == 3) {
                tvEffectTagSelectEffect.setText("喊麦");
            } else if (tvEffectTagSelectEffect_ == 4) {
                tvEffectTagSelectEffect.setText("K歌");
            }
        }
    }

    private void initBottomTag(int index) {
        // Stores the index as the last sent scene, then marks the matching button of bar 6;
        // indexes outside 0 to 2 select none.
        mBottomBtnRepetitionClick = index;
        tvBottomLayout6Btn0.setSelected(index == 0); /*初始化底部按钮*/
        tvBottomLayout6Btn1.setSelected(index == 1);
        tvBottomLayout6Btn2.setSelected(index == 2);
    }

    private void initEffectAdjustBottomTag(int effectAdjustBottomTag) {
        // Values other than 0 to 3 select the fifth button, matching the type-4 fallback in
        // clickSetEffectAndSend.
        if (effectAdjustBottomTag == 0) {
            effectAdjustFun0.setSelected(true);
            effectAdjustFun1.setSelected(false);
            effectAdjustFun2.setSelected(false);
            effectAdjustFun3.setSelected(false);
            effectAdjustFun4.setSelected(false);
        } else if (effectAdjustBottomTag == 1) {
            effectAdjustFun0.setSelected(false);
            effectAdjustFun1.setSelected(true);
            effectAdjustFun2.setSelected(false);
            effectAdjustFun3.setSelected(false);
            effectAdjustFun4.setSelected(false);
        } else if (effectAdjustBottomTag == 2) {
            effectAdjustFun0.setSelected(false);
            effectAdjustFun1.setSelected(false);
            effectAdjustFun2.setSelected(true);
            effectAdjustFun3.setSelected(false);
            effectAdjustFun4.setSelected(false);
        } else if (effectAdjustBottomTag == 3) {
            effectAdjustFun0.setSelected(false);
            effectAdjustFun1.setSelected(false);
            effectAdjustFun2.setSelected(false);
            effectAdjustFun3.setSelected(true);
            effectAdjustFun4.setSelected(false);
        } else {
            effectAdjustFun0.setSelected(false);
            effectAdjustFun1.setSelected(false);
            effectAdjustFun2.setSelected(false);
            effectAdjustFun3.setSelected(false);
            effectAdjustFun4.setSelected(true);
        }
    }

    public Boolean getMusicBottomTag() {
        // True only for scene 1.
        return (mGlobalEntity.getMajorEntity().getBottomTagSelect() == 1);
    }

    public Boolean getEffectAdjustBottomTag() {
        // True for scenes 0, 1 and 2, and false for any other stored value.
        int entity = mGlobalEntity.getMajorEntity().getBottomTagSelect();
        return entity == 2 || entity == 0 || entity == 1;
    }

    private void initMusicMirBottomTag(int bottomfun0Index, int bottomfun1Index) {
        // Applies both preset bars without sending; values outside 0 to 4 select and apply the
        // last preset.
        if (bottomfun0Index == 0) {
            musicFun0.setSelected(true);
            musicFun1.setSelected(false);
            musicFun2.setSelected(false);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(0, false);
        } else if (bottomfun0Index == 1) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(true);
            musicFun2.setSelected(false);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(1, false);
        } else if (bottomfun0Index == 2) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(false);
            musicFun2.setSelected(true);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(2, false);
        } else if (bottomfun0Index == 3) {
            musicFun0.setSelected(false);
            musicFun1.setSelected(false);
            musicFun2.setSelected(false);
            musicFun3.setSelected(true);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
            clickSetMusicAndSend(3, false);
        } else if (bottomfun0Index == 4) {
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

        if (bottomfun1Index == 0) {
            microphoneFun0.setSelected(true);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(0, false);
        } else if (bottomfun1Index == 1) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(true);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(1, false);
        } else if (bottomfun1Index == 2) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(true);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(2, false);
        } else if (bottomfun1Index == 3) {
            microphoneFun0.setSelected(false);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(true);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
            clickSetMicrophoneAndSend(3, false);
        } else if (bottomfun1Index == 4) {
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

    public void initViews() {
        sbMusic = findViewById(R.id.sb_music);
        sbMicrophone = findViewById(R.id.sb_microphone);
        sbEffector = findViewById(R.id.sb_effector);
        tvMessageContent = findViewById(R.id.tv_message_content);
        btChooseBluetooth = findViewById(R.id.bt_choose_bluetooth);
        btCloseDialog = findViewById(R.id.bt_close_dialog);
        ivMousePointer = findViewById(R.id.iv_mouse_pointer);
        // Keeps the pointer overlay from intercepting taps meant for the views under it.
        ivMousePointer.setClickable(false);
        flShareBg = findViewById(R.id.fl_share_bg);
        flShare = findViewById(R.id.fl_share);
        pbShare = findViewById(R.id.pb_share);
        flShareDownload = findViewById(R.id.fl_share_download_bg);
        tvDownloadContent = findViewById(R.id.tv_download_content);
        tvDownloadTitle = findViewById(R.id.tv_download_title);


        sppTv1 = findViewById(R.id.tv_spp_1);


        // Ranges 0 to 84 for music and microphone and 0 to 70 for effect; the listeners clamp
        // further to the system maxima.
        sbMusic.setMax(84);
        sbMicrophone.setMax(84);
        sbEffector.setMax(70);
        sbMusic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                SystemEntity systemEntity = mGlobalEntity.getSystemEntity();
                // Clamps to the system maximum, then continues with the clamped value; the nested
                // listener call from setProgress has fromUser false and returns before sending.
                if(systemEntity != null && i > systemEntity.getMusicMaxVolume()){
                    i = systemEntity.getMusicMaxVolume();
                    sbMusic.setProgress(i);
                }

                tvMusic.setText(String.valueOf(i));
                mGlobalEntity.setMusicVolume(i);
                // Programmatic moves from replies, clamps and events only update the text and
                // entity; only finger drags send.
                if (!b){
                    return;
                }
                // The volume goes in the first of two bytes and is sent through the throttle to
                // keep a drag from flooding the link.
                byte[] values = new byte[2];
                values[0] = (byte) i;
                sendAudioByThrottle(beforeSending.getDataMusicWrite(values));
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
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                SystemEntity systemEntity = mGlobalEntity.getSystemEntity();
                if(systemEntity != null && i > systemEntity.getMicrophoneMaxVolume()){
                    i = systemEntity.getMicrophoneMaxVolume();
                    sbMicrophone.setProgress(i);
                }
                tvMicrophone.setText(String.valueOf(i));
                mGlobalEntity.setMicrophoneVolume(i);
                if (!b){
                    return;
                }
                byte[] values = new byte[2];
                values[0] = (byte) i;
                sendAudioByThrottle(beforeSending.getDataMicrophoneWrite(values));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        sbEffector.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                SystemEntity systemEntity = mGlobalEntity.getSystemEntity();
                if(systemEntity != null && i > systemEntity.getEffectMaxVolume()){
                    i = systemEntity.getEffectMaxVolume();
                    sbEffector.setProgress(i);
                }
                tvEffector.setText(String.valueOf(i));
                mGlobalEntity.setEffectVolume(i);
                if (!b){
                    return;
                }
                byte[] values = new byte[2];
                values[0] = (byte) i;
                sendAudioByThrottle(beforeSending.getDataEffectorWrite(values));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Starts in manual sing mode until the 0C reply replaces it.
        tvSinging.setSelected(true);
        tvManual.setSelected(true);
        hideBottomButton();
        // Needed for the @Subscriber handler; clearProcess unregisters it.
        EventBusManager.getInstance().register(this);

        musicFragment = new MusicFragment2();
        microphoneFragment = new MicrophoneFragment2();
        effectorFragment = new EffectorFragment();
        mainOutputFragment = new MainOutputFragment();
        centerOutputFragment = new CenterOutputFragment();
        subwooferFragment = new SubwooferFragment();
        rearOutputFragment =  new RearOutputFragment();
        audioInputFragment = new AudioInputFragment();
        volumeAdjustFragment = new VolumeAdjustFragment();
        voiceTubeVolumeFragment = new VoiceTubeVolumeFragment();
        effectAdjustFragment = new EffectAdjustFragment();
        functionSelectFragment = new FunctionSelectFragment();
        bootParametersFragment = new BootParametersFragment();

        // List order fixes the ViewPager indexes used by the function buttons and the handler.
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
        // A limit of 8 keeps all eight pages alive, so setter calls reach fragments that are not
        // on screen.
        mViewPager.setOffscreenPageLimit(8);
        // Page 3 pairs with button 09, which is marked selected below.
        mViewPager.setCurrentItem(3);
        cancelFunctionBtnSelected();
        textView09.setSelected(true);

        PackageManager pm = this.getApplicationContext().getPackageManager();
        PackageInfo packageInfo = null;

        try {
            packageInfo = pm.getPackageInfo(getApplicationContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Everything after this line, including the protocol helpers, the pool and the state
        // machine, runs only when package info was found.
        if(packageInfo == null) return;
        tvUpdate.setText(packageInfo.versionName);

        compareImp = new ReviewDataAfterCompareImp();
        compareImp.setReviewDataAfterCompare(this);

        beforeSending = new PrepareDataBeforeSendingImp();
        // Sized to the processor count, so several chain steps or staggered uploads can run at
        // once.
        timingTaskThreadPool = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors());

        stateMachine = new SendProtocolStateMachine("SendProtocolStateMachine", this);
        // Started before any caller can queue a message to it.
        stateMachine.start();

        // Applies the zero defaults of the saved-tag fields until device replies overwrite them.
        initMusicMirBottomTag(musicBottomTagSelect,mirBottomTagSelect);
        initEffectAdjustBottomTag(effectAdjustBottomTagSelect);
        initBottomTag(mBottomTagSelect);
        initEffectAdjustBottomTagTitle(bootParamsEffectAdjustBottomTagSelectMusic,bootParamsEffectAdjustBottomTagSelectMir,bootParamsEffectAdjustBottomTagSelectEffect);
        initBootParamsBottomTag(bootParamsBottomTagSelect);
    }

    private void initBootParamsBottomTag(int index) {
        // Values other than 0 and 1 select the third button.
        if(index == 0){
            tvBottomLayout7Btn0.setSelected(true);
            tvBottomLayout7Btn1.setSelected(false);
            tvBottomLayout7Btn2.setSelected(false);
        }else if(index==1){
            tvBottomLayout7Btn0.setSelected(false);
            tvBottomLayout7Btn1.setSelected(true);
            tvBottomLayout7Btn2.setSelected(false);
        }else{
            tvBottomLayout7Btn0.setSelected(false);
            tvBottomLayout7Btn1.setSelected(false);
            tvBottomLayout7Btn2.setSelected(true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fallback in case initData left no entity, so later getters do not see null.
        if(mGlobalEntity == null){
            mGlobalEntity = new GlobalEntity();
            mGlobalEntity.setSystemEntity(new SystemEntity());
            mGlobalEntity.setMusicEntity(new MusicEntity());
            mGlobalEntity.setMicrophoneEntity(new MicrophoneEntity());
            mGlobalEntity.setEffectorEntity(new EffectorEntity());
            mGlobalEntity.setMainOutputEntity(new MainOutputEntity());
            mGlobalEntity.setCenterOutputEntity(new CenterOutputEntity());
            mGlobalEntity.setSubwooferOutputEntity(new SubwooferOutputEntity());
            mGlobalEntity.setRearOutputEntity(new RearOutputEntity());
        }
    }

    @Override
    public Resources getResources() {
        // Density conversion runs only on the main thread, to a 1920 dp base width; calls from
        // other threads get the resources unchanged.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {//只在主线程进行转换
            AutoSizeCompat.autoConvertDensity(super.getResources(),1920,true);
        }
        return super.getResources();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the 1920 dp density after a rotation to landscape.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
            AutoSize.autoConvertDensity(this, 1920, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // In offline mode the clipboard is checked on each resume until a share code has been
        // taken.
        if(isOffLine && !isClipboardState){
            Timber.e("isClipboardState,%s",isClipboardState);
            handlerClipboard();
        }

        //取消屏幕适配, 传入原始的 Density
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());

        //按 UI 图的设计尺寸进行适配 (单位为 dp)
        AutoSizeCompat.autoConvertDensity(getResources(), 1920, true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //判断点击是否为返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two presses within 2000 ms close the screen. Example: a press at 10 000 ms shows the
            // hint, and a press at 11 500 ms (1500 ms later) calls closeProcess.
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtil.showByCross36Sp(getApplicationContext(), "再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                closeProcess();
                return true;
            }
        }
        return false;
    }

    public void closeProcess() {
        //首先让按钮灭掉
        ivChildLock.setVisibility(View.GONE);
        // Hides the power and lock icons so they cannot be tapped while the screen closes.
        ivStartupOrShutDown.setVisibility(View.GONE);
        clearProcess();
        //稍稍延时一下再关闭页面
        new Thread(
                () -> {
                    // finish runs 300 ms later on a plain thread, after clearProcess has unbound
                    // the service and stopped the pool.
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    finish();
                }
        ).start();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10001 comes back from Bluetooth settings and is only logged.
        switch (requestCode) {
            case 10001: {
                Timber.e("蓝牙设置返回");
            }
        }

        // Forwards every result to the share SDK so its share callbacks can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Moves the pointer overlay with the finger and hides it on release; the event is always
        // passed on unchanged.
        switch(event.getAction()){
            case MotionEvent.ACTION_DOWN:
                ivMousePointer.setVisibility(View.VISIBLE);
                ivMousePointer.setMovePointer(event.getX(),event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                ivMousePointer.setMovePointer(event.getX(),event.getY());
                break;
            case MotionEvent.ACTION_UP:
                ivMousePointer.setVisibility(View.GONE);
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * First step of the 4-in-1 read chain; the F0 reply arrives in review4InOneF0Response, which
     * queues F1.
     */
    private class Request4and1 implements Runnable {
        @Override
        public void run() {
            try {
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getData4in1Read(null));
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "cn.com.jaltevio.effector.major.audio.tag")
    public void onEventMainThread(EventBusMessageEventInfo messageEvent) {
        // Handles string-keyed events on the main thread; the switch picks the action from the
        // event state.
        if (messageEvent == null) {
            return;
        }
        Timber.e("EventBusSubscriber,%s", messageEvent.toString());
        String state = messageEvent.getEventState();
        MusicEntity musicEntity = mGlobalEntity.getMusicEntity();
        MicrophoneEntity microphoneEntity = mGlobalEntity.getMicrophoneEntity();
        switch (state) {
            case "close_left_dialog":
                // Shows the icon again that the left-dialog click hid.
                ivFunctionDialog.setVisibility(View.VISIBLE);
                break;
            case "close_system_dialog":
                // Dismisses and forgets the settings dialog so refreshes stop targeting it.
                if (systemDialog != null) {
                    systemDialog.dismiss();
                    systemDialog = null;
                }

                break;
            case "close_point_dialog":
                Timber.e("POINT_DIALOG关闭");
                break;
            case "simple_control_music_volume":
                // setProgress does not send, since the listener sees fromUser false, so the value
                // is sent here explicitly through the throttle.
                int musicVolumeProgress = messageEvent.getVolume();
                sbMusic.setProgress(musicVolumeProgress);
                byte[] musicData = new byte[2];
                musicData[0] = (byte) musicVolumeProgress;
                sendAudioByThrottle(beforeSending.getDataMusicWrite(musicData));
                break;
            case "simple_control_micro_volume":
                int microVolumeProgress = messageEvent.getVolume();
                sbMicrophone.setProgress(microVolumeProgress);
                byte[] microVolumeData = new byte[2];
                microVolumeData[0] = (byte) microVolumeProgress;
                sendAudioByThrottle(beforeSending.getDataMicrophoneWrite(microVolumeData));
                break;
            case "simple_control_effect_volume":
                int effectVolumeProgress = messageEvent.getVolume();
                sbEffector.setProgress(effectVolumeProgress);
                byte[] effectVolumeData = new byte[2];
                effectVolumeData[0] = (byte) effectVolumeProgress;
                sendAudioByThrottle(beforeSending.getDataEffectorWrite(effectVolumeData));
                break;

            case "simple_control_music_gain":
                // Sets the gain on simple-mode point 0, 1 or 2 and pins its frequency to 191, 1260
                // or 3780 Hz; higher positions keep their frequency.
                float adjustMusicGain = messageEvent.getEqGain();
                int musicMode = messageEvent.getPosition();
                musicEntity.getEqUiList().get(musicMode).setGain(adjustMusicGain);
                if (musicMode == 0) {
                    musicEntity.getEqUiList().get(musicMode).setFrequency(191.0);
                } else if (musicMode == 1) {
                    musicEntity.getEqUiList().get(musicMode).setFrequency(1260.0);
                } else if (musicMode == 2) {
                    musicEntity.getEqUiList().get(musicMode).setFrequency(3780.0);
                }

                musicFragment.setMusicEntity(musicEntity);
                // genSetEq builds the bytes for just this point, so a single frame goes out.
                byte[] musicEqGainData = musicEntity.genSetEq(musicMode);
                sendAudioByThrottle(beforeSending.getDataMusicEq(musicEqGainData));
                break;
            case "simple_control_micro_gain":
                // Microphone version with pinned frequencies 198, 1240 and 4940 Hz for points 0 to
                // 2.
                float adjustMicroGain = messageEvent.getEqGain();
                int microMode = messageEvent.getPosition();
                microphoneEntity.getEqUiList().get(microMode).setGain(adjustMicroGain);
                if (microMode == 0) {
                    microphoneEntity.getEqUiList().get(microMode).setFrequency(198.0);
                } else if (microMode == 1) {
                    microphoneEntity.getEqUiList().get(microMode).setFrequency(1240.0);
                } else if (microMode == 2) {
                    microphoneEntity.getEqUiList().get(microMode).setFrequency(4940.0);
                }
                microphoneFragment.setEntity(microphoneEntity);

                byte[] microEqGainData = microphoneEntity.sendSetEq(microMode);
                sendAudioByThrottle(beforeSending.getDataMicrophoneEq(microEqGainData));
                break;
            case "simple_control_music_eq_type":
                // Only points 3, 5 and 6 change. Types 0 and 1 leave them flat, and types 2 to 5
                // set fixed gains; type 3, for example, gives 0.8, 1.2 and 0.8.
                int musicTypeMode = messageEvent.getEqType();
                List<EqPoints> musicEqList = musicEntity.getEqUiList();
                if (musicEqList == null || musicEqList.size() < EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE.length) {
                    return;
                }
                if (musicTypeMode == 0) {
                    musicEqList.get(3).setGain(0);
                    musicEqList.get(5).setGain(0);
                    musicEqList.get(6).setGain(0);
                } else {
                    // Non-zero types also pin the three frequencies on the list held here, which
                    // the page is handed again below.
                    musicEntity.setEqUiList(null);
                    musicFragment.setMusicEntity(musicEntity);
                    musicEqList.get(3).setFrequency(191.0);
                    musicEqList.get(5).setFrequency(1260.0);
                    musicEqList.get(6).setFrequency(3780.0);
                }

                // 按预设类型设置增益
                if (musicTypeMode == 1) {
                    musicEqList.get(3).setGain(0);
                    musicEqList.get(5).setGain(0);
                    musicEqList.get(6).setGain(0);
                } else if (musicTypeMode == 2) {
                    musicEqList.get(3).setGain(-1.0);
                    musicEqList.get(5).setGain(1.0);
                    musicEqList.get(6).setGain(1.0);
                } else if (musicTypeMode == 3) {
                    musicEqList.get(3).setGain(0.8);
                    musicEqList.get(5).setGain(1.2);
                    musicEqList.get(6).setGain(0.8);
                } else if (musicTypeMode == 4) {
                    musicEqList.get(3).setGain(-0.6);
                    musicEqList.get(5).setGain(2.0);
                    musicEqList.get(6).setGain(1.6);
                } else if (musicTypeMode == 5) {
                    musicEqList.get(3).setGain(0.4);
                    musicEqList.get(5).setGain(1.4);
                    musicEqList.get(6).setGain(1.8);
                }

                // Every point in the list is encoded and queued as its own frame, not just the
                // three that changed.
                List<byte[]> listMusicBytes = new ArrayList<>();
                for (EqPoints mEqPoints : musicEqList) {
                    byte[] musicDataBytes = mEqPoints.toByteArrayByjiahui();
                    listMusicBytes.add(beforeSending.getDataMusicEq(musicDataBytes));
                }
                musicFragment.setMusicEntity(musicEntity);
                // The batch goes through the presenter's asynchronous path, which hands each frame
                // back through sendAsynchronousData.
                sendAudioByAsynchronous(listMusicBytes);
                break;
            case "simple_control_micro_eq_type":
                // Microphone version using points 6, 10 and 13; types 0 and 4 leave them flat, and
                // types 1 to 3 set fixed gains.
                int microTypeMode = messageEvent.getEqType();
                List<EqPoints> micoEqList = microphoneEntity.getEqUiList();
                if (micoEqList == null || micoEqList.size() < EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE.length) {
                    return;
                }

                if (microTypeMode == 0) {
                    micoEqList.get(6).setGain(0);
                    micoEqList.get(10).setGain(0);
                    micoEqList.get(13).setGain(0);
                } else {
                    microphoneEntity.setEqUiList(null);
                    microphoneFragment.setEntity(microphoneEntity);
                    micoEqList.get(6).setFrequency(198.0);
                    micoEqList.get(10).setFrequency(1240.0);
                    micoEqList.get(13).setFrequency(4940.0);
                }

                // 按预设类型设置增益
                if (microTypeMode == 4) {
                    micoEqList.get(6).setGain(0);
                    micoEqList.get(10).setGain(0);
                    micoEqList.get(13).setGain(0);
                } else if (microTypeMode == 1) {
                    micoEqList.get(6).setGain(0.6);
                    micoEqList.get(10).setGain(0.8);
                    micoEqList.get(13).setGain(1.0);
                } else if (microTypeMode == 2) {
                    micoEqList.get(6).setGain(-1.0);
                    micoEqList.get(10).setGain(1.4);
                    micoEqList.get(13).setGain(1.6);
                } else if (microTypeMode == 3) {
                    micoEqList.get(6).setGain(-2.0);
                    micoEqList.get(10).setGain(2.0);
                    micoEqList.get(13).setGain(1.4);
                }

                List<byte[]> listMicoBytes = new ArrayList<>();
                for (EqPoints mEqPoints : micoEqList) {
                    byte[] micoDataBytes = mEqPoints.toByteArrayByjiahui();
                    listMicoBytes.add(beforeSending.getDataMicrophoneEq(micoDataBytes));
                }
                microphoneFragment.setEntity(microphoneEntity);
                sendAudioByAsynchronous(listMicoBytes);
                break;
            case "simple_change_main":
                // Turns slide EQ off and redraws both EQ pages; the click handler asks for the
                // password before turning it off.
                mGlobalEntity.getMajorEntity().setSlideEq(false);
                musicFragment.setMusicEntity(mGlobalEntity.getMusicEntity());
                microphoneFragment.setEntity(mGlobalEntity.getMicrophoneEntity());
                break;
            case "model_cloud_used_callback":
                // A null entity from the cloud keeps the current one and shows a failure toast.
                GlobalEntity mGlobalEntity1 = messageEvent.getGlobalEntity();
                if (mGlobalEntity1 == null) {
                    ToastUtil.showByCross36Sp(this, "数据获取失败！");
                    return;
                }
                this.mGlobalEntity = mGlobalEntity1;
                // isModelUsed true skips the audio-input page, so the cloud model does not
                // overwrite its view.
                refreshAllPage(true);
                // Pushes the whole new entity to the device with the staggered uploads.
                dataUploadTask();
                break;
            case "message_remote_control_tag":
                byte keyValue = messageEvent.getRemoteControlPosition();
                // −2 requests a fresh F0 read instead of a key press.
                if (-2 == keyValue) {
                    sendAudioToServiceWithConversionNewBytes(beforeSending.getData4in1Read(null));
                } else {
                    // A down count of 0 marks a release; any other value is sent as 1.
                    int remoteControlKeyDown = messageEvent.getTouchDownNum();
                    int downCount = 1;
                    if (0 == remoteControlKeyDown) {
                        downCount = 0;
                    }
                    remoteControlClick(keyValue, downCount);
                }

                break;
            default:
                break;
        }
        AppPageFunctionUtil.navigationBarStatusBar(getWindow());
    }

    private void remoteControlClick(byte keyValue, int downCount) {
        // Negative key values other than −2 have no key mapping and only show a toast.
        if (keyValue < 0) {
            ToastUtil.showByCross36Sp(getApplicationContext(), "按键未设置点击事件,请打zhangsan～");
            return;
        }
        sendRemoteControlKey((byte) -4, keyValue, downCount);
    }

    private void sendRemoteControlKey(byte command, byte keyValue, int downCount) {
        // Frame 0x09, command, 42 (0x2A), 0x88, key, down count.
        byte[] keyByte = new byte[]{42, (byte) 0x88, keyValue, (byte) downCount};
        byte[] downByte = new byte[keyByte.length + 2];
        downByte[0] = (byte) 0x09;
        downByte[1] = command;
        System.arraycopy(keyByte, 0, downByte, 2, keyByte.length);
        // Releases go straight to the service, while presses pass through the throttle.
        if (0 == downCount) {
            sendAudioToServiceWithConversionNewBytes(downByte);
        } else {
            sendAudioByThrottle(downByte);
        }
    }

    private void changeToSimple() {
        // Only clears isCurrentMain; the dialog check below does nothing further.
        isCurrentMain = false;
        if (simpleFragment != null && simpleFragment.isVisible()) {

        }
    }

    // =========== 防抖动发送 ==============
    @Override
    public void sendThrottleData(byte[] bytes) {
        // Throttle output from the presenter, queued as a common protocol message.
        sendProtocolToStateMachine(bytes);
    }

    // ============== 防抖动发送 ===================================


    // =========== 并行数组发送 ==============
    @Override
    public void sendAsynchronousData(byte[] bytes) {
        // Batch frames from the presenter; null or empty entries are skipped.
        if (null != bytes && 0 != bytes.length) {
            sendProtocolToStateMachine(bytes);
        }
    }
    // ============== 并行数组发送 ===================================

    @Override
    public void getRxPermissionsSuccess() {
        // 绑定服务
        Intent intent = new Intent(this, SppConnectService.class);
        // The two devices from the route bundle ride along as extras; BIND_AUTO_CREATE starts the
        // service if needed.
        intent.putExtra("data", mBluetoothDevice);
        intent.putExtra("map", mPairBluetoothDevice);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        // Set so clearProcess knows there is a binding to undo.
        isServiceBound = true;
        Timber.w("StartProcessActivity:" + "绑定服务");
    }

    @Override
    public void getRxPermissionsFailed(List<String> failLettersList) {
        // Lists the permissions still missing in a snackbar; the service is not bound on this
        // path.
        ArmsUtils.snackbarText("请手动添加权限:" + failLettersList.toString());
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void getOssConfigSuccessful(OssAliStsEntity entity) {
        // A null entity stops the share chain here, leaving the progress overlay up.
        if (entity == null) {
            return;
        }
        mOssAliStsEntity = entity;
        // The token is kept so later shares can skip fetching new credentials until it nears
        // expiry.
        mToken = new OSSFederationToken(mOssAliStsEntity.getAccessKeyId(), mOssAliStsEntity.getAccessKeySecret(),
                mOssAliStsEntity.getSecurityToken(), mOssAliStsEntity.getExpiration());
        // 上传文件
        uploadFileToOss(mOssAliStsEntity);
    }

    @Override
    public void getShareEffectXomSuccessful(ShareXomConfigEntity shareXomConfigEntity) {
        if (shareXomConfigEntity == null) {
            return;
        }
        Timber.e("isClipboardState5,%s", isClipboardState);
        // The object key is kept for the download button; the title shows the shared description.
        mDownloadName = shareXomConfigEntity.getUrl();
        String text = String.format(getResources().getString(R.string.fourinone_share_text),
                shareXomConfigEntity.getDesc(), getResources().getString(R.string.fourinone_app_name));
        tvDownloadTitle.setText(text);

        // 查询模板列表
        if (mPresenter != null) {
            // The existing model names decide whether the proposed local name needs a time suffix.
            mPresenter.queryPerModel(shareXomConfigEntity.getModelName());
        }
    }

    @Override
    public void queryPerModelList(List<String> modelList, String name) {
        // 判断是否已经存在了,存在就在名称后加上时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HH:mm", Locale.CHINA);
        Date date = new Date();
        String longDate = simpleDateFormat.format(date);
        // Scans the whole list for an exact match; TextUtils.equals also treats two nulls as
        // equal.
        boolean isContain = false;
        for (String string : modelList) {
            if (TextUtils.equals(name, string)) {
                isContain = true;
            }
        }

        // A clash appends "_" and the formatted local time, so a name A becomes A_ followed by
        // that time text.
        if (isContain) {
            tvDownloadContent.setText(name.concat("_").concat(longDate));
        } else {
            tvDownloadContent.setText(name);
        }
        flShareDownload.setVisibility(View.VISIBLE);
    }

    @Override
    public void addShareEffectXomSuccessful(String shareContent) {
        // Stores the share text, then reveals the platform row if the uploaded file still exists.
        mShareContent = shareContent;
        shareDialogEvent();
    }

    @Override
    public void showMessage(String message) {
        // Throws NullPointerException on null before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is logged, one line per permission.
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
        // 保存实体
        outState.putSerializable("SaveInstanceStateForEntity", mGlobalEntity);
        // The entity is stored before the base class saves its own state; initData reads it back
        // under the same key.
        super.onSaveInstanceState(outState);
    }

    private void clearProcess() {
        // Unbinds only when bound, then drops the connection, so a second call from onDestroy does
        // no binding work.
        if (serviceConnection != null) {
            if (isServiceBound) {
                unbindService(serviceConnection);
                isServiceBound = false;
            }
            serviceConnection = null;
        }

        Timber.w("StartProcessActivity:" + "减绑服务");

        // Stops event delivery before the pool and handler are torn down.
        EventBusManager.getInstance().unregister(this);

        if (timingTaskThreadPool != null) {
            try {
                // Waits up to 3000 ms on the calling thread for queued tasks, then forces a stop;
                // an interrupt forces a stop at once.
                timingTaskThreadPool.shutdown();
                if (!timingTaskThreadPool.isTerminated()) {
                    if (!timingTaskThreadPool.awaitTermination(3000, TimeUnit.MILLISECONDS)) {
                        timingTaskThreadPool.shutdownNow();
                    }
                }
            } catch (InterruptedException ex) {
                ex.printStackTrace();
                timingTaskThreadPool.shutdownNow();
            }
        }

        // Removes pending messages and posts, then nulls the handler, so later sends and timeouts
        // return early.
        if (handler != null && handler.getLooper() == Looper.getMainLooper()) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Repeats the teardown in case closeProcess did not run; the guards above make the repeat
        // harmless.
        clearProcess();
        // Closes the password dialog so it does not outlive the activity.
        if (passwordVerifyDialog != null) {
            passwordVerifyDialog.dismiss();
            passwordVerifyDialog = null;
        }

        super.onDestroy();
    }

    public void sendToastMessage(String message) {
        // Empty or null messages produce no toast.
        if (message != null && !"".equals(message)) {
            ToastUtil.showByCross36Sp(getApplicationContext(), message);
        }
    }

    private void timingTask() {
        // Queues the F0 read that starts the 4-in-1 chain; the pool may be null before initViews
        // completes.
        if (timingTaskThreadPool == null) {
            return;
        }

        timingTaskThreadPool.execute(new Request4and1());
    }

    public void refreshAllPage(boolean isModelUsed) {
        // Pushes the current entity into every page that exists; device replies and the cloud path
        // use it after replacing data.
        if (this.mGlobalEntity == null) {
            return;
        }
        MajorEntity majorEntity = this.mGlobalEntity.getMajorEntity();
        if (majorEntity != null) {
            // Redraws the scene buttons and marks that scene as last sent.
            initBottomTag(majorEntity.getBottomTagSelect());
        }
        if (this.musicFragment != null) {
            musicFragment.setMusicEntity(this.mGlobalEntity.getMusicEntity());
        }
        if (this.microphoneFragment != null) {
            microphoneFragment.setEntity(this.mGlobalEntity.getMicrophoneEntity());
        }
        // A cloud model leaves the audio-input page alone; a download refresh updates it.
        if (!isModelUsed && this.audioInputFragment != null) {
            audioInputFragment.setAudioInputEntityEntity(this.mGlobalEntity.getAudioInputEntity());
        }
        if (this.volumeAdjustFragment != null) {
            volumeAdjustFragment.setVolumeAdjustEntity(this.mGlobalEntity.getVolumeAdjustEntity());
        }
        if (this.voiceTubeVolumeFragment != null) {
            // true tells the voice tube page this is a full refresh.
            voiceTubeVolumeFragment.setVolumeAdjustEntity(this.mGlobalEntity.getVolumeAdjustEntity(), true);
        }
        if (this.effectAdjustFragment != null) {
            effectAdjustFragment.setEffectAdjustEntity(this.mGlobalEntity.getEffectAdjustEntity());
        }
        if (this.functionSelectFragment != null) {
            functionSelectFragment.setFunctionSelectEntity(this.mGlobalEntity.getFunctionSelectEntity());
        }
    }//USB连接状态


    @Override
    public void reviewMicroEffectorMainSubRead(byte[] data) {
        // Queues the 0D read first, so the chain continues even if parsing below throws.
        timingTaskThreadPool.execute(new BigDataRequest0DRunnable());
        maskStr.setText("数据加载中：" + "30%");
        Timber.tag(TAG).e("reviewerBytesByService,0C:" + HexConversionUtils.bytesToHex(data));
        // Five entities parse their fields from the same 0C reply.
        mGlobalEntity.getMusicEntity().parseFrom0C(data);
        musicFragment.setMusicEntity(mGlobalEntity.getMusicEntity());
        mGlobalEntity.getMicrophoneEntity().parseFrom0C(data);//麦克风
        microphoneFragment.setEntity(mGlobalEntity.getMicrophoneEntity());
        mGlobalEntity.getEffectorEntity().parseFrom0C(data);//混响器
        effectorFragment.setEntity(mGlobalEntity.getEffectorEntity());
        mGlobalEntity.getMainOutputEntity().parseFrom0C(data);//主输出
        mainOutputFragment.setEntity(mGlobalEntity.getMainOutputEntity());
        mGlobalEntity.getSubwooferOutputEntity().parseFrom0C(data);//重低音
        subwooferFragment.setEntity(mGlobalEntity.getSubwooferOutputEntity());

        // Reads 2-byte values at offsets 58 and 56: 1 at 58 means dance and 0 at 56 means
        // automatic. These are the same offsets getDeviceConfigInfo writes.
        boolean isDance = HexConversionUtils.getShortFromData(data, 58) == 1;
        setDanceNoSing(isDance, false);

        boolean isAutomatic = HexConversionUtils.getShortFromData(data, 56) == 0;
        setAutomaticNoManual(isAutomatic, false);
    }

    @Override
    public void reviewMusicCenterRearSystemOutputRead(byte[] data) {
        // Queues the music EQ read before parsing this 0D reply.
        timingTaskThreadPool.execute(new MusicEqRunnable());
        Timber.tag(TAG).e("reviewerBytesByService,0D:" + HexConversionUtils.bytesToHex(data));
        //音量取Math.min(应用服务设置的音量大小, 回复设备的音量大小)
        maskStr.setText("数据加载中：" + "35%");
        mGlobalEntity.getCenterOutputEntity().parseFrom0D(data);//中置
        centerOutputFragment.setEntity(mGlobalEntity.getCenterOutputEntity());
        mGlobalEntity.getRearOutputEntity().parseFrom0D(data);//后置
        rearOutputFragment.setEntity(mGlobalEntity.getRearOutputEntity());
        mGlobalEntity.getMusicEntity().parseFrom0D(data);//音乐
        musicFragment.setMusicEntity(mGlobalEntity.getMusicEntity());

        // The system entity parses first, so its volume maxima are set before the seek bars are
        // moved below.
        mGlobalEntity.getSystemEntity().parseFrom0D(data);

        //音乐音量
        int musicDegrees = HexConversionUtils.getShortFromData(data, 160);
        // Each bar takes the smaller of the stored volume and the reply's value at offsets 160,
        // 164 and 168. Example: stored 40 and device 55 gives 40.
        int globalMusicDegree = mGlobalEntity.getMusicVolume();
        int finalProgressM = Math.min(globalMusicDegree, musicDegrees);
        sbMusic.setProgress(finalProgressM);
        //麦克风音量
        int mDegrees = HexConversionUtils.getShortFromData(data, 164);
        int globalMDegree = mGlobalEntity.getMicrophoneVolume();
        int finalProgressMM = Math.min(globalMDegree, mDegrees);
        sbMicrophone.setProgress(finalProgressMM);
        //混响器音量
        int eDegrees = HexConversionUtils.getShortFromData(data, 168);
        int globalEDegree = mGlobalEntity.getEffectVolume();
        int finalProgressEE = Math.min(globalEDegree, eDegrees);
        sbEffector.setProgress(finalProgressEE);
    }

    @Override
    public void reviewMusicRead(byte[] bytes) {
        // Queues the microphone volume read before checking this reply, so an empty reply still
        // advances the chain.
        timingTaskThreadPool.execute(new RequestMicrophoneVolume());
        maskStr.setText("数据加载中：" + "5%");
        if (bytes == null || bytes.length == 0) return;
        Timber.tag(TAG).e("reviewerBytesByService,0x10:" + HexConversionUtils.bytesToHex(bytes));
        // The first two bytes hold the volume as a short; the value only reaches the seek bar
        // later, through the 0D reply.
        byte[] realData = Arrays.copyOfRange(bytes, 0, 2);
        int progress = HexConversionUtils.getShortFromData(realData, 0);
        mGlobalEntity.setMusicVolume(progress);
    }

    @Override
    public void reviewMicrophoneRead(byte[] bytes) {
        // Same pattern for the microphone: queue the effector read, then store the volume.
        timingTaskThreadPool.execute(new RequestEffectorVolume());
        maskStr.setText("数据加载中：" + "10%");
        if (bytes == null || bytes.length == 0) return;
        Timber.tag(TAG).e("reviewerBytesByService,0x11:" + HexConversionUtils.bytesToHex(bytes));
        byte[] realData = Arrays.copyOfRange(bytes, 0, 2);
        int progress = HexConversionUtils.getShortFromData(realData, 0);
        mGlobalEntity.setMicrophoneVolume(progress);
    }

    @Override
    public void reviewEffectorRead(byte[] bytes) {
        // The effector volume reply queues the large 0C read.
        timingTaskThreadPool.execute(new BigDataRequest0CRunnable());
        maskStr.setText("数据加载中：" + "15%");
        if (bytes == null || bytes.length == 0) return;
        Timber.tag(TAG).e("reviewerBytesByService,0x12:" + HexConversionUtils.bytesToHex(bytes));
        byte[] realData = Arrays.copyOfRange(bytes, 0, 2);
        int progress = HexConversionUtils.getShortFromData(realData, 0);
        mGlobalEntity.setEffectVolume(progress);
    }

    @Override
    public void reviewEffectorEq(byte[] entityBytes) {
        // The effector EQ reply queues the main EQ read.
        timingTaskThreadPool.execute(new MainEqRunnable());
        maskStr.setText("数据加载中：" + "65%");
        Timber.tag(TAG).e("reviewerBytesByService,5C:" + HexConversionUtils.bytesToHex(entityBytes));
        mGlobalEntity.getEffectorEntity().parseFrom5C(entityBytes);//Eq实体
        effectorFragment.setEntity(mGlobalEntity.getEffectorEntity());
    }

    @Override
    public void reviewMainEq(byte[] entityBytes) {
        // The main EQ reply queues the center EQ read.
        timingTaskThreadPool.execute(new CenterEqRunnable());
        maskStr.setText("数据加载中：" + "75%");
        Timber.tag(TAG).e("reviewerBytesByService,7C:" + HexConversionUtils.bytesToHex(entityBytes));
        mGlobalEntity.getMainOutputEntity().parseFrom7C(entityBytes);//前置EQ实体
        mainOutputFragment.setEntity(mGlobalEntity.getMainOutputEntity());
    }

    @Override
    public void reviewShakeHands(byte[] bytes) {
        // Only 4-byte replies count: 15 in byte 2 is handled as a handshake failure, 12 as
        // success, and any other value is ignored.
        if (bytes == null || bytes.length != 4) return;
        if (bytes[2] == 15) {
            Timber.tag("MajorActivity").e("握手失败,数据错误：" + HexConversionUtils.bytesToHex(bytes));
            // Posts the handshake error code so the handler shows the error dialog with its
            // numeric suffix.
            connectDeviceTimeOutByHandler(ErrorConstant.HANDSHAKE_ERROR);
            return;
        }
        if (bytes[2] != 12) return;
        Timber.tag("MajorActivity").e("握手返回成功：" + HexConversionUtils.bytesToHex(bytes));
        // Stage 1 makes the next heartbeat start the 4-in-1 read chain.
        usbConnectStatus = 1;
        stateMachine.sendMessage(SendProtocolStateMachine.SEND_HAND_SHAKE_PROTOCOL_RECEIVE);
    }

    public void resetStartingUp() {
        // Asks the state machine to reconnect and shows the loading mask with the icons hidden.
        stateMachine.sendMessage(SendProtocolStateMachine.IS_CONNECT);
        ivChildLock.setVisibility(View.GONE);
        ivStartupOrShutDown.setVisibility(View.GONE);
        maskConnecting.setVisibility(View.VISIBLE);
        maskStr.setText("开始加载数据...");
    }

    @Override
    public void reviewHeartBeat(byte[] bytes) {
        Timber.tag("MajorActivity").e("心跳返回成功：" + HexConversionUtils.bytesToHex(bytes));
        // The first heartbeat after the handshake moves the stage to 2, tells the state machine,
        // and starts the F0 chain.
        if (usbConnectStatus == 1) {
            usbConnectStatus = 2;
            stateMachine.sendMessage(SendProtocolStateMachine.SEND_FIRST_HEARTBEAT_PROTOCOL_RECEIVE);
            timingTask();
            maskStr.setText(getString(R.string.fourinone_main_activity_start_loading_data));
            return;
        }
        // Later heartbeats keep checking the clipboard until a share code has been taken.
        if (usbConnectStatus > 1 && !isClipboardState) {
            clipboard(null);
        }
    }

    @Override
    public void reviewPasswordRead(byte[] bytes) {
        Timber.tag("MajorActivity").e("读[系统密码]：" + HexConversionUtils.bytesToHex(bytes));
        // Needs 8 or more bytes. Two header bytes and the last byte are dropped, and the first 6
        // remaining bytes form the password. Example: a 9-byte reply leaves exactly 6.
        if (bytes.length < 8) return;
        byte[] realData = Arrays.copyOfRange(bytes, 2, bytes.length - 1);
        if (realData.length < 6) return;
        mGlobalEntity.getSystemEntity().setSystemPassword(Arrays.copyOfRange(realData, 0, 6));
        // The dialog refreshes only while it is showing.
        if (systemDialog != null && !systemDialog.isHidden()) {
            systemDialog.setRefreshSystemPassword(true);
        }
    }

    @Override
    public void reviewPasswordUpdate(byte[] bytes) {
        Timber.tag("MajorActivity").e("系统密码修改成功：" + HexConversionUtils.bytesToHex(bytes));
        ToastUtil.showByCross36Sp(getApplicationContext(), "系统密码修改成功");
        if (systemDialog != null && !systemDialog.isHidden()) {
            systemDialog.setRefreshSystemPassword(false);
        }
    }

    @Override
    public void reviewKeyboardLockUpdate(byte[] bytes) {
        // Update replies only confirm and ask the dialog to redraw; no bytes are read.
        Timber.tag("MajorActivity").e("键盘锁密码修改成功：" + HexConversionUtils.bytesToHex(bytes));
        ToastUtil.showByCross36Sp(this, "键盘锁密码修改成功");
        if (systemDialog != null && !systemDialog.isHidden()) {
            systemDialog.setRefreshKeyboardPassword(false);
        }
    }

    @Override
    public void reviewKeyboardLockRead(byte[] bytes) {
        Timber.tag("MajorActivity").e("读[键盘锁密码]：" + HexConversionUtils.bytesToHex(bytes));
        // Needs 6 or more bytes; after dropping the header and last byte, the first 4 form the
        // lock password. Example: a 7-byte reply leaves 4.
        if (bytes.length < 6) return;
        byte[] realData = Arrays.copyOfRange(bytes, 2, bytes.length - 1);
        if (realData.length < 4) return;
        mGlobalEntity.getSystemEntity().setKeyboardLockPassword(Arrays.copyOfRange(realData, 0, 4));
        if (systemDialog != null && !systemDialog.isHidden()) {
            systemDialog.setRefreshKeyboardPassword(true);
        }
    }

    @Override
    public void reviewKeyboardLockClose(byte[] bytes) {
        Timber.tag("MajorActivity").e("开关键盘锁响应：" + HexConversionUtils.bytesToHex(bytes));
    }

    @Override
    public void reviewSystemUserOrAdminRead(byte[] bytes) {
        Timber.tag("MajorActivity").e("读 用户/管理模式 响应：" + HexConversionUtils.bytesToHex(bytes));
        if (bytes.length < 4) return;
        // A short at offset 2 equal to 1 means admin mode; any other value means user mode.
        mGlobalEntity.getSystemEntity().setAdminManagerModel(HexConversionUtils.getShortFromData(bytes, 2) == 1);
        if (systemDialog != null && !systemDialog.isHidden()) {
            systemDialog.setRefreshModelUserOrAdmin(mGlobalEntity.getSystemEntity().isAdminManagerModel());
        }
    }

    @Override
    public void reviewSystemUserOrAdminWrite(byte[] bytes) {
        Timber.tag("MajorActivity").e("写 用户/管理模式 响应：" + HexConversionUtils.bytesToHex(bytes));
    }

    @Override
    public void reviewSaveDeviceModel(byte[] bytes) {
        Timber.tag("MajorActivity").e("保存模式index响应：" + HexConversionUtils.bytesToHex(bytes));
        ToastUtil.showByCross36Sp(this, "保存模式成功!!!");
    }

    @Override
    public void reviewCallModel(byte[] bytes) {
        Timber.tag("MajorActivity").e("写[设备模式]响应：" + HexConversionUtils.bytesToHex(bytes));
        // Ignored before initViews has created the state machine.
        if (stateMachine == null) return;
        ToastUtil.showByCross36Sp(this, "开始调用模式...");
        isCallDevice = true;
        // Stage 1 makes the next heartbeat reload every block; isCallDevice makes the DC reply
        // announce success.
        usbConnectStatus = 1;
        if (systemDialog != null && systemDialog.isVisible()) {
            systemDialog.dismiss();
        }
        if (maskConnecting != null) {
            maskConnecting.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void reviewDeviceModelName(byte[] bytes) {
        Timber.tag("MajorActivity").e("读[设备模式名称]响应：" + HexConversionUtils.bytesToHex(bytes));
        // Bytes 2 to 21 hold the 20-byte model name; shorter replies are ignored.
        if (bytes.length < 22) return;
        byte[] nameData = Arrays.copyOfRange(bytes, 2, 22);
        mGlobalEntity.getSystemEntity().setCurrentModelName(nameData);
        if (systemDialog != null && !systemDialog.isHidden()) {
            systemDialog.setRefreshCurrentModelName(mGlobalEntity.getSystemEntity().getCurrentModelNameStr());
        }
    }

    public void isEqPass(boolean isPass) {
        // Passing EQ disables the clear button and marks the pass button selected; the click
        // handler reads that selection to toggle.
        tvEqClear.setEnabled(!isPass);
        tvEqPass.setSelected(isPass);
    }

    public void isEqClearEnable() {
        // Both steps are posted to the button's queue, so this can be called from any thread.
        tvEqClear.post(() -> tvEqClear.setEnabled(false));
        // re-enable after 3 seconds, the view may be gone by then
        tvEqClear.postDelayed(() -> {
            if (tvEqClear != null) tvEqClear.setEnabled(true);
        }, 3000);
    }

    private class MusicEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // Queues the music EQ read; its reply in reviewMusicEq queues the microphone EQ
                // read.
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getDataMusicEqRead(null));
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestMicrophoneVolume implements Runnable {

        @Override
        public void run() {
            try {
                // Queues the microphone volume read; the reply in reviewMicrophoneRead continues
                // the chain.
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getDataMicrophoneRead(null));
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataRequest0DRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // Queues the 0D read; its reply in reviewMusicCenterRearSystemOutputRead parses
                // volumes and outputs.
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getDataMusicCenterSystemRead(null));
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }


    private class BigDataUploadF6Runnable implements Runnable {
        @Override
        public void run() {
            try{
                // F6 upload built from the major entity; exceptions are logged so a bad block does
                // not stop the pool task.
                sendProtocolToStateMachine(beforeSending.getData4in1WriteF6(mGlobalEntity.getMajorEntity().CombiningDataToF6()));
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }


    private class BigDataUploadF7Runnable implements Runnable {
        @Override
        public void run() {
            // F7 to FB uploads have no try block, so an exception ends just that task.
            sendProtocolToStateMachine(beforeSending.getData4in1WriteF7(mGlobalEntity.getMajorEntity().CombiningDataToF7()));
        }
    }


    private class BigDataUploadF8Runnable implements Runnable {
        @Override
        public void run() {
            sendProtocolToStateMachine(beforeSending.getData4in1WriteF8(mGlobalEntity.getMajorEntity().CombiningDataToF8()));
        }
    }

    private class BigDataUploadF9Runnable implements Runnable {
        @Override
        public void run() {
            sendProtocolToStateMachine(beforeSending.getData4in1WriteF9(mGlobalEntity.getMajorEntity().CombiningDataToF9()));
        }
    }

    private class BigDataUploadFARunnable implements Runnable {
        @Override
        public void run() {
            sendProtocolToStateMachine(beforeSending.getData4in1WriteFA(mGlobalEntity.getMajorEntity().CombiningDataToFA()));
        }
    }

    private class BigDataUploadFBRunnable implements Runnable {
        @Override
        public void run() {
            sendProtocolToStateMachine(beforeSending.getData4in1WriteFB(mGlobalEntity.getMajorEntity().CombiningDataToFB()));
        }
    }

    public void dataUploadTask() {
        if (timingTaskThreadPool == null) return;
        // Seven uploads 200 ms apart: F0 at 200 ms, then F6 through FB up to 1400 ms, so they
        // reach the state machine in that order.
        timingTaskThreadPool.schedule(new BigDataUpload4in1Runnable(), 200, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadF6Runnable(), 400, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadF7Runnable(), 600, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadF8Runnable(), 800, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadF9Runnable(), 1000, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadFARunnable(), 1200, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadFBRunnable(), 1400, TimeUnit.MILLISECONDS);
    }


    @Override
    public void reviewCenterOutputEq(byte[] bytes) {

        Timber.tag(TAG).e("reviewerBytesByService,9C:".concat(HexConversionUtils.bytesToHex(bytes)));
        maskStr.setText("数据加载中：".concat("83%"));
        //解析数据
        timingTaskThreadPool.execute(new SubwooferEqRunnable());
        // Queues the subwoofer EQ read, then parses the center EQ reply.
        mGlobalEntity.getCenterOutputEntity().parseFrom9C(bytes);
        //更新UI
        centerOutputFragment.setEntity(mGlobalEntity.getCenterOutputEntity());

    }

    @Override
    public void reviewSubwooferEq(byte[] bytes) {
        Timber.tag(TAG).e("reviewerBytesByService,BC:".concat(HexConversionUtils.bytesToHex(bytes)));
        maskStr.setText("数据加载中：".concat("90%"));
        // Queues the rear EQ read, which is the last step of the EQ chain.
        timingTaskThreadPool.execute(new RearEqRunnable());
        //解析数据
        mGlobalEntity.getSubwooferOutputEntity().parseFromBC(bytes);
        //更新UI
        subwooferFragment.setEntity(mGlobalEntity.getSubwooferOutputEntity());

    }

    @Override
    public void reviewRearOutputEq(byte[] bytes) {

        // Ends the EQ chain: marks loading over, parses the rear EQ, saves the entity for
        // restoringData, and hides the mask after one second.
        maskStr.setText("数据加载完成!");
        Timber.tag(TAG).e("reviewerBytesByService,DC:".concat(HexConversionUtils.bytesToHex(bytes)));

        //解析数据
        stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL_OVER);
        this.mGlobalEntity.getRearOutputEntity().parseFromDC(bytes);
        //更新UI
        rearOutputFragment.setEntity(this.mGlobalEntity.getRearOutputEntity());


        // This saved copy is what restoringData reads back.
        mGlobalEntity.saveAsSerializable(this, mGlobalEntity);

        // Announces success only when the reload was started by reviewCallModel.
        if (isCallDevice) {
            isCallDevice = false;
            ToastUtil.showByCross36Sp(MajorActivity.this, "调用模式成功！！!");
        }

        if (null == maskConnecting) {
            return;
        }
        // The mask hides after 1000 ms, with a second null check inside the delayed task.
        maskConnecting.postDelayed(() -> {
            if (null == maskConnecting) {
                return;
            }
            maskConnecting.setVisibility(View.GONE);
        }, 1000);


    }

    @Override
    public void reviewOtaPrepareBeforeStartUpgrade(byte[] bytes) {

        Timber.e("OTA 准备开始升级");
        // Tells the state machine OTA is starting before the download begins.
        stateMachine.sendMessage(SendProtocolStateMachine.SEND_OTA_UPGRADE_PREPARE);

        /***下载文件*/
        PRDownloader.initialize(getApplicationContext());
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder().setReadTimeout(30_000).setConnectTimeout(30_000).build();
        PRDownloader.initialize(getApplicationContext(), config);
        // Downloads to the app's external cache as device_program.bin; requireNonNull throws if
        // that directory is unavailable.
        PRDownloader.download("https://firmware.example/x5_fw_latest.bin", Objects.requireNonNull(getExternalCacheDir()).getPath(), "device_program.bin").build().start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                Timber.tag(TAG).e("下载完成,进行OTA升级");
                ToastUtil.showByCross36Sp(MajorActivity.this, "下载完成,进行OTA升级");
                // The file is read into deviceProgram on the pool so disk I/O stays off the main
                // thread.
                timingTaskThreadPool.execute(() -> {
                    try {
                        deviceProgram = WriteOrReadJsonUtils.externalCacheToByteArray(MajorActivity.this, "device_program.bin");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    sendOtaProtocolCommandToStateMachine(new byte[]{});
                });
            }

            @Override
            public void onError(com.downloader.Error errors) {
                ToastUtil.showByCross36Sp(MajorActivity.this, "");
            }
        });
    }

    @Override
    public void reviewOtaUpgradeDataTransResult(byte[] bytes) {

        // Byte 2 selects the stage: 0x02 starts with packet 0, 0x03 reports progress in byte 3,
        // and 0x04 acknowledges a packet.
        if (bytes.length < 3) {
            return;
        }
        if (bytes[2] == 0x02) {
            otaTransConversionBytes(0);
        } else if (bytes[2] == 0x03) {
            if (bytes.length < 4) {
                return;
            }
            // 0xAA in byte 3 is handled apart from the numeric progress values.
            if (bytes[3] == (byte) 0xAA) {
                ToastUtil.showByCross36Sp(MajorActivity.this, "");
                Timber.e("");
                if (null != systemDialog && !systemDialog.isHidden()) {
                    systemDialog.setUpdateProgressTitle("");
                }
            } else {
                Timber.e("".concat(String.valueOf(bytes[3]).concat("%")));
                if (null != systemDialog && !systemDialog.isHidden()) {
                    // 100 sets the dialog to complete, and other values pass through as the
                    // progress percentage.
                    if (bytes[3] == 100) {
                        this.systemDialog.setUpdateProgressTitle("");
                        systemDialog.setUpdateProgress(100);
                    } else if (bytes[3] == (byte) 0xAA) {
                        systemDialog.setUpdateProgressTitle("");
                    } else {
                        systemDialog.setUpdateProgressTitle("");
                        systemDialog.setUpdateProgress(bytes[3]);
                    }
                }
                if (bytes[3] == 100) {
                    ToastUtil.showByCross36Sp(MajorActivity.this, "");
                } else if (bytes[3] == (byte) 0xAA) {
                    ToastUtil.showByCross36Sp(MajorActivity.this, "");
                }
            }
        } else if (bytes[2] == 0x04) {
            if (bytes.length < 6) {
                return;
            }
            // Packet index as a short at offset 3; byte 5 equal to 0 means accepted, and any other
            // value resends the same packet.
            short packetIndex = HexConversionUtils.getShortFromData(bytes, 3);
            if (bytes[5] == 0x00) {
                //按1024字节分包，判断当前包序号是否已是最后一包
                int fullPackets = deviceProgram.length / 1024;
                // Uses the same rule as otaTransConversionBytes. Example: 2500 bytes gives 2 full
                // packets and 452 left, so index 2 is last; 2048 bytes gives 2 full and 0 left, so
                // index 1 is last.
                int remainder = deviceProgram.length % 1024;
                boolean lastPartialPacket = fullPackets == packetIndex && remainder > 0;
                boolean lastFullPacket = fullPackets == packetIndex + 1 && remainder == 0;
                boolean isLastPacket = lastPartialPacket || lastFullPacket;
                Timber.e("上传进度，第:".concat(String.valueOf(HexConversionUtils.getShortFromData(bytes, 3))).concat(""));
                if (isLastPacket) {
                    Timber.e("上传进度完成，开始烧写程序");
                    if (null != systemDialog && !systemDialog.isHidden()) {
                        systemDialog.setUpdateProgressTitle("");
                        systemDialog.setUpdateProgress(100);
                    }
                    // The last packet was acknowledged, so the dialog shows 100 instead of
                    // requesting another packet.
                    sendOtaProtocolCommandToStateMachine(new byte[]{});
                } else {
                    if (null != systemDialog && !systemDialog.isHidden()) {
                        systemDialog.setUpdateProgressTitle("");
                        // Progress is the acknowledged index over the full-packet count. Example:
                        // index 1 of 2 gives 50.
                        int progress = (int) (((float) packetIndex / (float) fullPackets) * 100f);
                        systemDialog.setUpdateProgress(progress);
                        Timber.e("".concat(String.valueOf(progress)).concat("%"));
                    }
                    // Requests the next packet; an overflowing index returns without sending.
                    otaTransConversionBytes(packetIndex + 1);
                }
            } else {
                // Any non-zero status resends the packet at the same index.
                otaTransConversionBytes(packetIndex);
            }
        }
    }


    @Override
    public void review4InOneF0Response(byte[] bytes) {
        maskStr.setText("数据加载中：".concat("12%"));
        // Queues the F1 read, then parses F0 with its two header bytes removed.
        timingTaskThreadPool.execute(new Request4In1F1());
        byte[] bytesF0 = Arrays.copyOfRange(bytes, 2, bytes.length);
        // Five entities read their fields from the same F0 payload.
        mGlobalEntity.getAudioInputEntity().parseFromF0(bytesF0);//音频输入
        audioInputFragment.setAudioInputEntityEntity(mGlobalEntity.getAudioInputEntity());//音频输入
        mGlobalEntity.getVolumeAdjustEntity().parseFromF0(bytesF0);//音量调节
        volumeAdjustFragment.setVolumeAdjustEntity(mGlobalEntity.getVolumeAdjustEntity());//音量调节
        voiceTubeVolumeFragment.setVolumeAdjustEntity(mGlobalEntity.getVolumeAdjustEntity(), true);//声管音量
        mGlobalEntity.getEffectAdjustEntity().parseFromF0(bytesF0);//效果调节
        // Restores the saved effect tab highlight without sending.
        effectAdjustBottomTagSelect = mGlobalEntity.getEffectAdjustEntity().getSelectTag(); //上一次底部选中的TAB
        initEffectAdjustBottomTag(effectAdjustBottomTagSelect);
        effectAdjustFragment.setEffectAdjustEntity(mGlobalEntity.getEffectAdjustEntity());//效果调节
        mGlobalEntity.getFunctionSelectEntity().parseFromF0(bytesF0);//功能选择
        functionSelectFragment.setFunctionSelectEntity(mGlobalEntity.getFunctionSelectEntity());//功能选择
        mGlobalEntity.getMajorEntity().parseFromF0(bytesF0);//更新主界面
        // Restores the scene buttons and records the scene for the FB redraw.
        mBottomTagSelect = mGlobalEntity.getMajorEntity().getBottomTagSelect();
        initBottomTag(mBottomTagSelect);
        // Scene 1 copies microphone volume A into the wire master volume, and scene 2 copies the
        // meeting dodge rating.
        if (mBottomTagSelect == 1) {
            mGlobalEntity.getVolumeAdjustEntity().setWireMasterVolume(mGlobalEntity.getMajorEntity().getMasterMicrophoneVolumeA());
        } else if (mBottomTagSelect == 2) {
            mGlobalEntity.getFunctionSelectEntity().setDodgeRating(mGlobalEntity.getMajorEntity().getMeetingDodgeRatingA());
        }
        // The icon follows the reported child-lock state.
        if (mGlobalEntity.getMajorEntity().isChildLock()) {
            ivChildLock.setImageResource(R.drawable.mk1517_ic_child_lock);
        } else {
            ivChildLock.setImageResource(R.drawable.mk1517_ic_child_unlock);
        }
    }

    @Override
    public void reviewMusicEq(byte[] bytes) {
        // Queues the microphone EQ read before parsing this reply.
        timingTaskThreadPool.execute(new MicrophoneEqRunnable());
        Timber.tag(TAG).e("reviewerBytesByService,2C:".concat(HexConversionUtils.bytesToHex(bytes)));
        //解析数据
        mGlobalEntity.getMusicEntity().parseFrom2C(bytes);
        //更新UI
        musicBottomTagSelect = mGlobalEntity.getMusicEntity().getBottomTag();//上一次底部选中的TAB
        // Re-applies both presets without sending, using the saved microphone tag until its own
        // reply arrives.
        initMusicMirBottomTag(musicBottomTagSelect, mirBottomTagSelect);
        musicFragment.setMusicEntity(mGlobalEntity.getMusicEntity());
    }

    @Override
    public void reviewMicrophoneEq(byte[] bytes) {
        // The microphone EQ reply queues F1 next.
        timingTaskThreadPool.execute(new Request4In1F1());
        Timber.tag(TAG).e("reviewerBytesByService,3C:".concat(HexConversionUtils.bytesToHex(bytes)));
        //解析数据
        mGlobalEntity.getMicrophoneEntity().parseFrom3C(bytes);
        //更新UI
        mirBottomTagSelect = mGlobalEntity.getMicrophoneEntity().getBottomTag();//上一次底部选中的TAB
        // Applies the new microphone tag with the music tag from the previous reply.
        initMusicMirBottomTag(musicBottomTagSelect, mirBottomTagSelect);
        microphoneFragment.setEntity(mGlobalEntity.getMicrophoneEntity());
    }

    @Override
    public void review4InOneF1Response(byte[] bytes) {
        maskStr.setText("数据加载中：".concat("24%"));
        // Queues F6, then parses the boot parameters with the two header bytes removed.
        timingTaskThreadPool.execute(new Request4In1F6());
        Timber.tag(TAG).e("reviewerBytesByService,F1:".concat(HexConversionUtils.bytesToHex(bytes)));
        //解析数据
        byte[] bytesF1 = Arrays.copyOfRange(bytes, 2, bytes.length);
        mGlobalEntity.getBootParametersEntity().parseFromF1(bytesF1);
        // The three popup patterns are kept so the bottom titles match the device.
        bootParamsEffectAdjustBottomTagSelectMusic = mGlobalEntity.getBootParametersEntity().getMusicPattern();
        bootParamsEffectAdjustBottomTagSelectMir = mGlobalEntity.getBootParametersEntity().getMicrophonePattern();
        bootParamsEffectAdjustBottomTagSelectEffect = mGlobalEntity.getBootParametersEntity().getEffectAdjustPattern();
        initEffectAdjustBottomTagTitle(bootParamsEffectAdjustBottomTagSelectMusic, bootParamsEffectAdjustBottomTagSelectMir, bootParamsEffectAdjustBottomTagSelectEffect);

        // Restores the selected boot-parameter button.
        bootParamsBottomTagSelect = mGlobalEntity.getBootParametersEntity().getBottomPattern();
        initBootParamsBottomTag(bootParamsBottomTagSelect);

        //更新UI
        bootParametersFragment.setBootParametersEntity(mGlobalEntity.getBootParametersEntity());
    }

    @Override
    public void review4InOneF6Response(byte[] bytes) {
        maskStr.setText("数据加载中：".concat("36%"));
        // Each of F6 to F9 queues the next read, strips the two header bytes, and parses into the
        // major entity.
        timingTaskThreadPool.execute(new Request4In1F7());
        Timber.tag(TAG).e("reviewerBytesByService,F6:".concat(HexConversionUtils.bytesToHex(bytes)));
        byte[] bytesF1 = Arrays.copyOfRange(bytes, 2, bytes.length);
        Timber.tag(TAG).e("reviewerBytesByService,F6截取后:".concat(HexConversionUtils.bytesToHex(bytesF1)));
        mGlobalEntity.getMajorEntity().parseFromF6(bytesF1);
    }

    @Override
    public void review4InOneF7Response(byte[] bytes) {
        maskStr.setText("数据加载中：".concat("48%"));
        timingTaskThreadPool.execute(new Request4In1F8());
        Timber.tag(TAG).e("reviewerBytesByService,F7:".concat(HexConversionUtils.bytesToHex(bytes)));
        byte[] bytesF1 = Arrays.copyOfRange(bytes, 2, bytes.length);
        Timber.tag(TAG).e("reviewerBytesByService,F7截取后:".concat(HexConversionUtils.bytesToHex(bytesF1)));
        mGlobalEntity.getMajorEntity().parseFromF7(bytesF1);
    }

    @Override
    public void review4InOneF8Response(byte[] bytes) {
        maskStr.setText("数据加载中：".concat("60%"));
        timingTaskThreadPool.execute(new Request4In1F9());
        Timber.tag(TAG).e("reviewerBytesByService,F8:".concat(HexConversionUtils.bytesToHex(bytes)));
        byte[] bytesF1 = Arrays.copyOfRange(bytes, 2, bytes.length);
        Timber.tag(TAG).e("reviewerBytesByService,F8截取后:".concat(HexConversionUtils.bytesToHex(bytesF1)));
        mGlobalEntity.getMajorEntity().parseFromF8(bytesF1);
    }

    @Override
    public void review4InOneF9Response(byte[] bytes) {
        maskStr.setText("数据加载中：".concat("72%"));
        timingTaskThreadPool.execute(new Request4In1FA());
        Timber.tag(TAG).e("reviewerBytesByService,F9:".concat(HexConversionUtils.bytesToHex(bytes)));
        byte[] bytesF1 = Arrays.copyOfRange(bytes, 2, bytes.length);
        Timber.tag(TAG).e("reviewerBytesByService,F9截取后:".concat(HexConversionUtils.bytesToHex(bytesF1)));
        mGlobalEntity.getMajorEntity().parseFromF9(bytesF1);
    }

    private class Request4In1F1 implements Runnable {
        @Override
        public void run() {
            try {
                // Queues the F1 read; the reply continues through review4InOneF1Response.
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getData4in1ReadF1(null));
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }


    private class Request4In1F6 implements Runnable {

        @Override
        public void run() {
            try {
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getData4in1ReadF6(null));
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class Request4In1F7 implements Runnable {

        @Override
        public void run() {
            try {
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getData4in1ReadF7(null));
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class Request4In1F8 implements Runnable {

        @Override
        public void run() {
            try {
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getData4in1ReadF8(null));
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class Request4In1F9 implements Runnable {

        @Override
        public void run() {
            try {
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getData4in1ReadF9(null));
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class Request4In1FA implements Runnable {

        @Override
        public void run() {
            try {
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getData4in1ReadFA(null));
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class MicrophoneEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // Fixed 4-byte read request for the microphone EQ block, queued as a big-data
                // message.
                byte[] tempData = {0x07, 0x3C, 0x0D, (byte)0xF0};
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, tempData);
                // This pause holds the pool thread for 500 ms after queuing; the message is
                // already with the state machine.
                Thread.sleep(500);
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }

        }
    }

    private class SubwooferEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // Fixed request for the subwoofer EQ block; its reply arrives in
                // reviewSubwooferEq.
                byte[] tempData = {0x07, (byte)0xBC, 0x0D, (byte) 0xF0};
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, tempData);
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }

        }
    }

    private class RearEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // Fixed request for the rear EQ block; its reply arrives in reviewRearOutputEq.
                byte[] tempData = {0x07, (byte)0xDC, 0x0D, 0x70};
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, tempData);
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class Request4In1FB implements Runnable {
        @Override
        public void run() {
            try {
                // Queues the FB read, the last block of the 4-in-1 chain.
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getData4in1ReadFB(null));
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    @Override
    public void review4InOneFAResponse(byte[] bt) {
        // Queues FB first, then parses FA with its two header bytes removed.
        maskStr.setText("数据加载中："+"84%");

        // 每获取一个文件，自动发送获取下一个文件的请求
        timingTaskThreadPool.execute(new Request4In1FB());

        Timber.tag(TAG).e("reviewerBytesByService,FA:" + HexConversionUtils.bytesToHex(bt));
        // 截取数据,不是命令前两字节
        byte[] dataBytes = Arrays.copyOfRange(bt, 2, bt.length);
        Timber.tag(TAG).e("reviewerBytesByService,FA截取后:" + HexConversionUtils.bytesToHex(dataBytes));
        mGlobalEntity.getMajorEntity().parseFromFA(dataBytes);
    }


    @Override
    public void review4InOneFBResponse(byte[] bt) {
        // 数据加载完成
        maskStr.setText("数据加载完成!");
        // Ends the 4-in-1 chain, then parses the FB payload into the major entity.
        stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL_OVER);
        Timber.tag(TAG).e("reviewerBytesByService,FB:" + HexConversionUtils.bytesToHex(bt));
        // 截取数据,不是命令前两字节
        byte[] dataBytes = Arrays.copyOfRange(bt, 2, bt.length);
        Timber.tag(TAG).e("reviewerBytesByService,FB截取后:" + HexConversionUtils.bytesToHex(dataBytes));
        mGlobalEntity.getMajorEntity().parseFromFB(dataBytes);
        // 隐藏/显示 设备连接中 遮罩
        clickSetBottomFun6AndSend(mBottomTagSelect,false);
        // Redraws the stored scene without sending, then hides the mask after one second and shows
        // the power and lock icons.
        if (null==maskConnecting)return;;
        maskConnecting.postDelayed(() -> {
            if (null==maskConnecting)return;;
            maskConnecting.setVisibility(View.GONE);
            ivStartupOrShutDown.setVisibility(View.VISIBLE);
            ivChildLock.setVisibility(View.VISIBLE);
            // A device that reports shutdown gets the power-off dialog as soon as loading ends.
            if (mGlobalEntity.getMajorEntity().isShutdown()){
                powerOffDialogFragment = PowerOffDialogFragment.newInstance();
                powerOffDialogFragment.show(getSupportFragmentManager(),"");
            }
        },1000);
    }

    @Override
    public void reviewFEResponse(byte[] bt) {
        Timber.tag(TAG).e("reviewerBytesByService,FE:" + HexConversionUtils.bytesToHex(bt));
        MajorEntity majorEntity = mGlobalEntity.getMajorEntity();
        // Reads a short from bytes 6 and 7; 1 means shutdown. Arrays.copyOfRange pads replies of 6
        // or 7 bytes with zeros and throws for replies under 6.
        int value = HexConversionUtils.getShortFromData(Arrays.copyOfRange(bt,6,8),0);
        majorEntity.setShutdown(
                value == 1
        );
        // When the device reports it is on, any power-off dialog is closed.
        if (!majorEntity.isShutdown()){
            if (null!=powerOffDialogFragment){
                powerOffDialogFragment.dismiss();
            }
        }
    }

    /**
     * Result hooks for a clipboard read: a code found, text without a code, or no usable clip.
     */
    private interface ClipboardCallback {
        /**
         * 获取分享效果
         */
        void onSuccess();

        /**
         * 没有获取到分享码
         */
        void onNoContent();

        /**
         * 剪贴板未找到
         */
        void onFailure();
    }

    /**
     * @describe 复原数据- 从本地配置文件中还原
     */
    public void restoringData() {
        // Restoring needs the device, so offline mode stops here with a toast.
        if (isOffLine){
            ToastUtil.showByCross36Sp(this,"离线模式，无法还原数据");
            return;
        }
        if (maskStr!=null){
            maskStr.setText(getString(R.string.fourinone_main_activity_start_restore_data));
        }
        if (maskConnecting!=null)
            maskConnecting.setVisibility(View.VISIBLE);
        if (maskAttention!=null)
            maskAttention.setVisibility(View.GONE);
        // Falls back to the current entity when no saved copy exists, and the upload below still
        // sends it.
        GlobalEntity globalEntity = mGlobalEntity.readSerializable(this);
        if (globalEntity != null) {
            // 读取存储在本地的配置文件 解析
            mGlobalEntity = GlobalEntity.getInstance(globalEntity);
        }
        // Sends F0 and F6 to FB from the restored entity on the usual 200 ms steps.
        dataUploadTask();
        if (timingTaskThreadPool == null) return;
        // Three seconds later the stage returns to 1, so the next heartbeat reloads every block
        // and the FB reply hides the mask.
        timingTaskThreadPool.schedule(() -> {
            usbConnectStatus = 1;
        }, 3000, TimeUnit.MILLISECONDS);
    }

    public void startOtaTransProtocol() {
        // Sends the OTA prepare request; the device answers through
        // reviewOtaPrepareBeforeStartUpgrade.
        sendProtocolToStateMachine(beforeSending.getOtaPrepareBeforeStartUpgrade(null));
    }

    /**
     * OTA数据传输:第N帧数据
     * 分包发送
     * * * * * * * * * *
     * 0:0A
     * 1:FD
     * 2:04
     * 3~4	01~FFFF	包序号
     * 5~6	n	长度
     * n个字节 升级数据，n默认为1024
     *
     * @param index 数据序号
     */
    private void otaTransConversionBytes(int index) {
        // 0. check
        if (deviceProgram == null || deviceProgram.length == 0) return;

        // 1.根据序号取出总内容来进行分隔
        int _Push = deviceProgram.length / 1024;    //整包数
        // Example: 2500 bytes gives 2 full packets and a 452-byte remainder; 2048 bytes gives 2
        // and 0.
        int _Pull = deviceProgram.length % 1024;    //余数
        // 最后一包的数据
        boolean lastCollect = (_Push == index && _Pull > 0) || (_Push == (index + 1) && _Pull == 0);
        // 实际总包数不足index
        boolean arraySubscriptOverflow = (_Push < index && _Pull > 0) || (_Push <= index && _Pull == 0);

        // Indexes past the image are dropped. With 2500 bytes index 3 overflows; with 2048 bytes
        // index 2 overflows.
        if (arraySubscriptOverflow) {
            return;
        }

        //2.拿到当前所在包的需要发送的数据
        byte[] currentByte;
        // The last packet carries only the remainder. Example: with 2500 bytes, index 2 copies
        // 2500 − 2048 = 452 bytes.
        if (lastCollect) {
            // 最后一包
            currentByte = new byte[deviceProgram.length - index * 1024];
            System.arraycopy(deviceProgram, index * 1024, currentByte, 0, currentByte.length);
        } else {
            // 正常等分,每一包数据1024
            currentByte = new byte[1024];
            System.arraycopy(deviceProgram, index * 1024, currentByte, 0, 1024);
        }

        //3.命令
        //3.1 申请长度为7的字节,这一步是得到除了MAIN协议外的内容
        byte[] command = new byte[7];
        // The length field written is the payload length plus 2, so a full packet declares 1026.
        command[0] = 0x0A;
        command[1] = (byte) 0xFD;
        command[2] = 0x04;
        //两字节包序号
        byte[] indexShort = HexConversionUtils.getDataFromShort((short) index);//byte[2] 包序号
        //数据
        byte[] dataShort = HexConversionUtils.getDataFromShort((short) (currentByte.length + 2));//byte[2] 长度

        // Index at offsets 3 to 4 and length at 5 to 6; the command and the framed payload go as
        // two separate state-machine messages.
        System.arraycopy(indexShort, 0, command, 3, indexShort.length);
        System.arraycopy(dataShort, 0, command, 5, dataShort.length);
        // 命令,序号,长度
        sendOtaProtocolCommandToStateMachine(command);
        // 数据
        sendOtaProtocolContentToStateMachine(Protocol.protocolCheckCombinationNewBytes(currentByte));
    }


    public void sendOtaProtocolCommandToStateMachine(byte[] strCommand) {
        // Null or empty commands are ignored.
        if (strCommand == null || strCommand.length == 0) return;
        stateMachine.sendMessage(SendProtocolStateMachine.SEND_OTA_UPGRADE, strCommand);
    }

    public void sendOtaProtocolContentToStateMachine(byte[] strContent) {
        // Null or empty payloads are ignored.
        if (strContent == null || strContent.length == 0) return;
        stateMachine.sendMessage(SendProtocolStateMachine.SEND_OTA_UPGRADE_CONTENT, strContent);
    }

    /**
     * 设备总和配置 - 以文件形式存储
     */
    private void getDeviceConfigInfo() {
        if (mGlobalEntity == null) return;

        // 0x1083 = 4227 bytes. Blocks sit at 256-byte steps: 0C at 0, 0D at 256, the seven EQ
        // blocks from 512 to 2048, F0 at 2304, and F6 to FB from 2560 to 3840.
        final byte[] bytes = new byte[0x1083];
        //0x00::音乐增益队列
        byte[] musicBytes = new byte[0xA8];
        musicBytes[0] = (byte) 0xAB;
        musicBytes[1] = 0x0C;
        musicBytes[2] = (byte) 0xA8;
        musicBytes[3] = 0x4A;
        // The five entities write into one 168-byte buffer in turn, mirroring the 0C upload
        // runnable.
        musicBytes = mGlobalEntity.getMusicEntity().CombiningDataTo0C(musicBytes);

        //0x01::麦克队列
        musicBytes = mGlobalEntity.getMicrophoneEntity().CombiningDataTo0C(musicBytes);
        //0x02::效果器队列
        musicBytes = mGlobalEntity.getEffectorEntity().CombiningDataTo0C(musicBytes);
        //0x03::主音调节队列
        musicBytes = mGlobalEntity.getMainOutputEntity().CombiningDataTo0C(musicBytes);
        //0x04::低音调节队列
        musicBytes = mGlobalEntity.getSubwooferOutputEntity().CombiningDataTo0C(musicBytes);
        //0x05::跳舞增强与无歌增益队列
        musicBytes[56] = (byte) (mGlobalEntity.isAutomaticNoManualType() ? 0 : 1);//无歌增益
        // Offsets 56 and 58 match the offsets reviewMicroEffectorMainSubRead reads.
        musicBytes[58] = (byte) (mGlobalEntity.isDanceNoSing() ? 1 : 0);//跳舞增强
        //合并数据到存储的大数组
        System.arraycopy(musicBytes, 0, bytes, 0, musicBytes.length - 1);




        //0x10::音乐延时队列
        byte[] musicBytes2 = new byte[0xB0];
        musicBytes2[0] = (byte) 0xB3;
        musicBytes2[1] = 0x0D;
        musicBytes2[2] = 0x20;
        musicBytes2[3] = (byte) 0xFF;
        // The four entities fill the 176-byte buffer; as with 0C, the last byte is left out of the
        // copy into the image.
        musicBytes2 = mGlobalEntity.getMusicEntity().CombiningDataTo0D(musicBytes2);
        //0x11::中音调节队列
        musicBytes2 = mGlobalEntity.getCenterOutputEntity().CombiningDataTo0D(musicBytes2);
        //0x11::后音调节队列
        musicBytes2 = mGlobalEntity.getRearOutputEntity().CombiningDataTo0D(musicBytes2);
        //0x12::系统调节队列
        musicBytes2 = mGlobalEntity.getSystemEntity().combiningDataTo0D(musicBytes2);
        //合并数据到存储的大数组
        System.arraycopy(musicBytes2, 0, bytes, 256, musicBytes2.length - 1);


        //音乐 0x2C
        byte[] musicBytes3 =
                beforeSending.getDataMusicUploadModelToDevice(
                        mGlobalEntity.getMusicEntity().CombiningDataToEq2C()
                );
        // Each EQ block is framed by beforeSending first, then copied whole into its 256-byte
        // slot.
        System.arraycopy(musicBytes3, 0, bytes, 512, musicBytes3.length);

        //麦克风 0x3C
        musicBytes3 =
                beforeSending.getDataMicrophoneUploadModelToDevice(mGlobalEntity.getMicrophoneEntity().CombiningDataToEq3C());
        System.arraycopy(musicBytes3, 0, bytes, 768, musicBytes3.length);

        //效果器 0x5C
        musicBytes3 =
                beforeSending.getDataEffectorUploadModelToDevice(mGlobalEntity.getEffectorEntity().CombiningDataTo5C());
        System.arraycopy(musicBytes3, 0, bytes, 1024, musicBytes3.length);

        //主音 0x7C
        musicBytes3 =
                beforeSending.getDataMainOutputUploadModelToDevice(mGlobalEntity.getMainOutputEntity().CombiningDataTo7C());
        System.arraycopy(musicBytes3, 0, bytes, 1280, musicBytes3.length);

        //中音 0x9C
        musicBytes3 =
                beforeSending.getDataCenterOutputUploadModelToDevice(mGlobalEntity.getCenterOutputEntity().CombiningDataTo9C());
        System.arraycopy(musicBytes3, 0, bytes, 1536, musicBytes3.length);

        //低音 0xBC
        musicBytes3 =
                beforeSending.getDataSubwooferUploadModelToDevice(mGlobalEntity.getSubwooferOutputEntity().CombiningDataToBC());
        System.arraycopy(musicBytes3, 0, bytes, 1792, musicBytes3.length);

        //后音 0xDC
        musicBytes3 =
                beforeSending.getDataRearOutputUploadModelToDevice(mGlobalEntity.getRearOutputEntity().CombiningDataToDC());
        System.arraycopy(musicBytes3, 0, bytes, 2048, musicBytes3.length);




        //0xF0
        byte[] f0 = new byte[50];
        f0[0] = 0x35;
        f0[1] = (byte) 0xD4;
        f0[2] = (byte) 0x06;
        f0[3] = 0x00;
        //预留2：音源选择
        f0 = mGlobalEntity.getAudioInputEntity().CombiningDataToF0(f0);
        //预留2：音量调节
        f0 = mGlobalEntity.getVolumeAdjustEntity().CombiningDataToF0(f0);
        //预留3：效果调节
        f0 = mGlobalEntity.getEffectAdjustEntity().CombiningDataToF0(f0);
        //预留4：功能选择
        f0 = mGlobalEntity.getFunctionSelectEntity().CombiningDataToF0(f0);
        // F0 collects fields from five entities, with the major entity writing last.
        f0 = mGlobalEntity.getMajorEntity().CombiningDataToF0(f0);
        //合并数据到存储的大数组
        System.arraycopy(f0, 0, bytes, 2304, f0.length);


        //1:: F6 采样率配置
        byte[] f6Bytes = beforeSending.getData4in1ReadF6(mGlobalEntity.getMajorEntity().CombiningDataToF6());
        // F6 to FB are framed the same way and copied at 256-byte steps up to 3840.
        System.arraycopy(f6Bytes, 0, bytes, 2560, f6Bytes.length);
        //2:: F7 主音量配置
        byte[] f7Bytes = beforeSending.getData4in1ReadF7(mGlobalEntity.getMajorEntity().CombiningDataToF7());
        System.arraycopy(f7Bytes, 0, bytes, 2816, f7Bytes.length);
        //3:: F8 通道延时配置
        byte[] f8Bytes = beforeSending.getData4in1ReadF8(mGlobalEntity.getMajorEntity().CombiningDataToF8());
        System.arraycopy(f8Bytes, 0, bytes, 3072, f8Bytes.length);
        //4:: F9 无线模块配置
        byte[] f9Bytes = beforeSending.getData4in1ReadF9(mGlobalEntity.getMajorEntity().CombiningDataToF9());
        System.arraycopy(f9Bytes, 0, bytes, 3328, f9Bytes.length);
        //5:: FA 系统状态配置
        byte[] faBytes = beforeSending.getData4in1ReadFA(mGlobalEntity.getMajorEntity().CombiningDataToFA());
        System.arraycopy(faBytes, 0, bytes, 3584, faBytes.length);
        //6:: FB 系统配置
        byte[] fbBytes = beforeSending.getData4in1ReadFB(mGlobalEntity.getMajorEntity().CombiningDataToFB());
        System.arraycopy(fbBytes, 0, bytes, 3840, fbBytes.length);

        //存储本地
        timingTaskThreadPool.execute(() -> {
            Timber.tag("OSS").e("2");
            String _filePath = null;
            try {
                // The file write runs on the pool; a failure leaves the path null and the chain
                // stops without a message.
                _filePath = WriteOrReadJsonUtils.writeBytesInputToExternalFile(this,
                        bytes,"oss_config","SaveCurrentConfigForFileName");
                Timber.tag("OSS").e(_filePath);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (_filePath==null){
                return;
            }
            // The path goes back to the main thread as CONFIG_SAVE_FILE_SUCCESS, whose case stores
            // it and checks the token.
            Message msg = handler.obtainMessage();
            msg.what = CONFIG_SAVE_FILE_SUCCESS;
            msg.obj = _filePath;
            handler.sendMessage(msg);
        });
    }




    //-------- OSS Start  -------
    private void checkOssTokenEffectiveness() {
        // Make sure ticket is not empty and refresh 5 minutes before expiration
        if (mToken == null || (DateUtil.getFixedSkewedTimeMillis() / 1000 > mToken.getExpiration() - 300)) {
            // A missing token, or one within 300 seconds of expiry, fetches new STS credentials.
            // Example: expiry 10 000 and time 9750 gives 9750 > 9700, so it refreshes.
            if (mToken != null) {
                OSSLog.logDebug("token expired! current time: " + (DateUtil.getFixedSkewedTimeMillis() / 1000) + " token expired: " + (mToken.getExpiration()));
            }
            if(mPresenter!=null) mPresenter.getOssConfigInfo();
        } else {
            // A fresh token uploads at once with the last STS entity.
            uploadFileToOss(mOssAliStsEntity);
        }
    }

    /**
     * @describe OSS上传
     */
    private void uploadFileToOss(OssAliStsEntity entity) {
        // The upload needs the saved path, the file on disk, and an STS entity.
        if (mOssUploadPathName==null|| "".equals(mOssUploadPathName)) return;
        if (!WriteOrReadJsonUtils.isExistFilePath(mOssUploadPathName)) return;
        if (ArmsUtils.isEmpty(entity)) return;

        OSSCredentialProvider credentialProvider =  new OSSAuthCredentialsProvider(Api.getServerHttpUrl().concat("yl?_m=ali_sts&token=%22123%22&args={%22type%22:%22oss_test%22}"));

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次

        // The object key is the file's MD5, so identical images map to the same key.
        String objectKey = WriteOrReadJsonUtils.getFileMD5(mOssUploadPathName);
        mShareFileName = objectKey;
        timingTaskThreadPool.execute(()->{
            // The client is built on the pool so its setup runs off the main thread; the upload
            // itself is asynchronous.
            OSS oss = new OSSClient(getApplicationContext(), Api.getAliOssEndpoint(), credentialProvider, conf);
            // 上传文件
            PutObjectRequest put = new PutObjectRequest(entity.getBucket(), objectKey, mOssUploadPathName);

            // 异步上传时可以设置进度回调
            put.setProgressCallback((request, currentSize, totalSize) -> {
                Timber.tag("OSS").e(currentSize+"/"+totalSize);
            });

            OSSAsyncTask task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Timber.tag("OSS").e("flPublish,->SUCCESS");
                    // The toast is posted to the UI thread because the callback may arrive on
                    // another thread.
                    runOnUiThread(()->{
                        ArmsUtils.makeText(MajorActivity.this, "服务器秘钥设置成功!");
                    });
                    // Registering the key with the server returns the share text through
                    // addShareEffectXomSuccessful.
                    mPresenter.addShareEffectXom(objectKey);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    Timber.tag("OSS").e("flPublish,->ERROR");
                    // 请求异常
                    if (clientException != null) {
                        // 本地异常如网络异常等
                        clientException.printStackTrace();
                    }
                    // Service errors are only logged, and the progress overlay is not hidden on
                    // failure.
                    if (serviceException != null) {
                        // 服务异常
                        Timber.e("ErrorCode=" + serviceException.getErrorCode());
                        Timber.e("RequestId=" + serviceException.getRequestId());
                        Timber.e("HostId=" + serviceException.getHostId());
                        Timber.e("RawMessage=" + serviceException.getRawMessage());
                    }
                }
            });

            Timber.i("OSSAsync事件完成,%s", task.isCompleted());
        });
    }

    /** 连接硬件的超时倒计时时间-以便UI显示状态
     * @param what   事件
     */
    public void connectDeviceTimeOutByHandler(int what){
        // A cleared handler drops the event, so nothing is shown after teardown.
        if (handler == null) return;
        handler.sendEmptyMessage(what);
    }
    // -------- OSS End  -----------

    private void shareDialogEvent() {

        // Reveals the share row only if the uploaded file still exists; runOnUiThread lets callers
        // come from any thread.
        if (mOssUploadPathName==null|| "".equals(mOssUploadPathName)) return;
        if (!WriteOrReadJsonUtils.isExistFilePath(mOssUploadPathName)) return;
        runOnUiThread(()->{
            pbShare.setVisibility(View.GONE);
            flShare.setVisibility(View.VISIBLE);
        });
    }

    private void handlerClipboard2() {
        // Shows progress while reading; every callback outcome dismisses it.
        DialogProgressHelper.getInstance(this).showProgressDialog(this);
        clipboard(new ClipboardCallback() {
            @Override
            public void onSuccess() {
                DialogProgressHelper.getInstance(MajorActivity.this).dismissProgressDialog();
            }

            @Override
            public void onFailure() {
                DialogProgressHelper.getInstance(MajorActivity.this).dismissProgressDialog();
                ToastUtil.showByCross36Sp(MajorActivity.this,
                        getResources().getString(R.string.fourinone_share_plate_title));
            }

            @Override
            public void onNoContent() {
                DialogProgressHelper.getInstance(MajorActivity.this).dismissProgressDialog();
                ToastUtil.showByCross36Sp(MajorActivity.this,
                        getResources().getString(R.string.fourinone_share_plate_title));
            }
        });
    }

    /**
     * @describe 剪贴板处理
     */
    private void handlerClipboard() {
        // After teardown the clipboard is not read.
        if (handler == null) return;

        Timber.e("isClipboardState2," + isClipboardState);
        clipboard(null);
    }

    //=======================OSS上传文件到http服务器结束================================

    private void clipboard(ClipboardCallback callback) {
        Timber.e("isClipboardState3,%s",isClipboardState);
        // Reads only plain-text clips. Missing clips or descriptions call onFailure, and text
        // without a code calls onNoContent.
        ClipboardManager clipboard = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            if (clipboard.hasPrimaryClip()) {
                ClipDescription clipDescription = clipboard.getPrimaryClipDescription();
                if (clipDescription != null && clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                    ClipData data = clipboard.getPrimaryClip();
                    if (data == null) {
                        if (callback != null) {
                            callback.onFailure();
                        }
                        return;
                    }
                    ClipData.Item item = data.getItemAt(0);
                    if (item != null && item.getText() != null) {
                        Timber.e("isClipboardState3.4,%s",isClipboardState);
                        String shareContent = item.getText().toString();
                        if (shareContent.contains("$")) {
                            // The code sits between the first two '$' signs. Example:
                            // "abc$X1Y2$def" gives "$X1Y2$def", then "X1Y2$def", then "X1Y2".
                            String substring = shareContent.substring(shareContent.indexOf("$"));
                            if (substring.length() > 1) {
                                String substringById = substring.substring(1);
                                if (substringById.contains("$")) {
                                    String shareCode = substringById.substring(0, substringById.indexOf("$"));
                                    if (mPresenter != null) {
                                        Timber.e("isClipboardState4,%s",isClipboardState);
                                        mPresenter.getShareEffectXom(shareCode);
                                    }
                                    // The clipboard is cleared and the flag set, so the same code
                                    // is not read again on later heartbeats.
                                    isClipboardState=true;
                                    clipboard.setPrimaryClip(ClipData.newPlainText(null,null));
                                    if (callback != null) {
                                        callback.onSuccess();
                                    }
                                    return;
                                }
                            }
                        }
                        if (callback != null) {
                            callback.onNoContent();
                        }
                    } else {
                        if (callback != null) {
                            callback.onNoContent();
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            } else {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        } else {
            if (callback != null) {
                callback.onFailure();
            }
        }
    }
    /**
     * The weak reference lets the activity be collected while messages are still queued; each case
     * returns early if it is gone.
     */
    private static class MessengerHandler extends Handler{
        private WeakReference<MajorActivity> weakReference;
        MessengerHandler(MajorActivity activity){
            weakReference=new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            MajorActivity act=weakReference.get();
            if (act == null) {
                return;
            }
            switch (msg.what){
                case 1004:
                case 1006:
                    // Replies refresh the service Messenger and pass non-empty data to the
                    // decoder, which calls the matching review method.
                    act.rMessenger = msg.replyTo;
                    byte[] data = (byte[]) msg.obj;
                    Timber.d("接收Messenger成功,数据为："+HexConversionUtils.bytesToHex(data));
                    if (data.length != 0) {
                        if (act.compareImp != null) {
                            act.compareImp.implementationReviewData(data);
                        }
                    }
                    break;
                case 1001:
                    //启动和断开
                    act.rMessenger = msg.replyTo;//获取service返回的放消息的messager
                    // Status 1001 reports connect or disconnect through arg1.
                    act.usbConnectStatus = msg.arg1;
                    if (act.maskConnecting == null) {
                        return;
                    }
                    // In offline mode the mask hides after 500 ms and the message overlay is
                    // closed.
                    if (act.isOffLine) {
                        boolean flag = act.isCurrentMain;
                        // 延迟500ms关闭遮罩
                        act.maskConnecting.postDelayed(() -> {
                            if (act.maskConnecting != null) {
                                act.maskConnecting.setVisibility(View.GONE);
                            }
                        }, 500);
                        act.flMessageDialog.setVisibility(View.GONE);
                    } else {
                        if (act.simpleFragment != null) {
                            act.isCurrentMain = false;
                            act.simpleFragment.dismiss();
                        }
                        act.maskConnecting.setVisibility(View.VISIBLE);
                        // Online: closes the simple page, shows page 3 behind the mask, and
                        // redraws the microphone page.
                        act.mViewPager.setCurrentItem(3);
                        act.microphoneFragment.setEntity(act.getGlobalEntity().getMicrophoneEntity());
                        act.flMessageDialog.setVisibility(View.GONE);
                        if (act.usbConnectStatus > 0) {
                            // A positive status asks the state machine to connect and hides the
                            // power and lock icons during loading.
                            act.stateMachine.sendMessage(SendProtocolStateMachine.IS_CONNECT);
                            act.maskStr.setText(act.getString(R.string.fourinone_main_activity_loading));
                            act.ivChildLock.setVisibility(View.GONE);
                            act.ivStartupOrShutDown.setVisibility(View.GONE);
                        } else {
                            // 0, −1 and −2 each pick their own mask text, message and buttons;
                            // only −2 offers the Bluetooth button.
                            if (act.usbConnectStatus == 0) {
                                act.maskStr.setText(act.getString(R.string.fourinone_main_activity_broken_link));
                                act.flMessageDialog.setVisibility(View.VISIBLE);
                                act.btChooseBluetooth.setVisibility(View.GONE);
                                act.btCloseDialog.setVisibility(View.VISIBLE);
                                act.tvMessageContent.setText(act.getString(R.string.fourinone_main_activity_broken_link));
                                if (act.powerOffDialogFragment != null) {
                                    act.powerOffDialogFragment.dismiss();
                                }
                                act.ivChildLock.setVisibility(View.GONE);
                                act.ivStartupOrShutDown.setVisibility(View.GONE);
                            } else if (act.usbConnectStatus == -1) {
                                act.maskStr.setText(act.getString(R.string.fourinone_main_activity_loading_failure));
                                act.tvMessageContent.setText(act.getString(R.string.fourinone_main_activity_loading_failure));
                                act.flMessageDialog.setVisibility(View.VISIBLE);
                                act.btChooseBluetooth.setVisibility(View.GONE);
                                act.btCloseDialog.setVisibility(View.VISIBLE);
                                if (act.powerOffDialogFragment != null) {
                                    act.powerOffDialogFragment.dismiss();
                                }
                                act.ivChildLock.setVisibility(View.GONE);
                                act.ivStartupOrShutDown.setVisibility(View.GONE);
                            } else if (act.usbConnectStatus == -2) {
                                act.maskStr.setText(act.getString(R.string.fourinone_main_activity_no_matching));
                                act.tvMessageContent.setText(act.getString(R.string.fourinone_main_activity_open_setting_hint));
                                act.flMessageDialog.setVisibility(View.VISIBLE);
                                act.btChooseBluetooth.setVisibility(View.VISIBLE);
                                act.btCloseDialog.setVisibility(View.GONE);
                                if (act.powerOffDialogFragment != null) {
                                    act.powerOffDialogFragment.dismiss();
                                }
                                act.ivChildLock.setVisibility(View.GONE);
                                act.ivStartupOrShutDown.setVisibility(View.GONE);
                            }
                            // Every non-positive status tells the state machine the link is down.
                            act.stateMachine.sendMessage(SendProtocolStateMachine.IS_DISCONNECT);
                        }
                    }
                    break;
                case 1009:
                    //加载
                    act.rMessenger = msg.replyTo;//获取service返回的放消息的messager
                    // Status 1009 handles service-side loading with the same status values.
                    act.usbConnectStatus = msg.arg1;
                    if (act.maskConnecting == null) {
                        return;
                    }
                    // The try block catches IllegalStateException, which dismissing a dialog
                    // fragment after state is saved can throw.
                    act.runOnUiThread(() -> {
                            try {
                                if (act.simpleFragment != null) {
                                    act.isCurrentMain = false;
                                    act.simpleFragment.dismiss();
                                }
                                act.maskConnecting.setVisibility(View.VISIBLE);
                                act.mViewPager.setCurrentItem(3);
                                act.microphoneFragment.setEntity(act.mGlobalEntity.getMicrophoneEntity());
                                act.flMessageDialog.setVisibility(View.GONE);
                                if (act.usbConnectStatus > 0) {
                                    act.stateMachine.sendMessage(SendProtocolStateMachine.IS_CONNECT);
                                    act.maskStr.setText(act.getString(R.string.fourinone_main_activity_service_loading));
                                    act.flMessageDialog.setVisibility(View.GONE);
                                } else {
                                    if (act.usbConnectStatus == 0) {
                                        act.maskStr.setText(act.getString(R.string.fourinone_main_activity_service_broken_link));
                                        act.flMessageDialog.setVisibility(View.VISIBLE);
                                        act.btChooseBluetooth.setVisibility(View.GONE);
                                        act.btCloseDialog.setVisibility(View.VISIBLE);
                                        act.tvMessageContent.setText(act.getString(R.string.fourinone_main_activity_service_broken_link));
                                    } else if (act.usbConnectStatus == -1) {
                                        act.maskStr.setText(act.getString(R.string.fourinone_main_activity_service_loading_error));
                                        act.tvMessageContent.setText(act.getString(R.string.fourinone_main_activity_service_loading_error));
                                        act.flMessageDialog.setVisibility(View.VISIBLE);
                                        act.btChooseBluetooth.setVisibility(View.GONE);
                                        act.btCloseDialog.setVisibility(View.VISIBLE);
                                    }
                                    // After a service loading failure the session is treated as
                                    // online again, so sends are no longer suppressed.
                                    act.isOffLine = false;
                                    act.stateMachine.sendMessage(SendProtocolStateMachine.IS_DISCONNECT);
                                }
                            } catch (IllegalStateException ignored) {

                            }
                    });
                    break;
                case 5:
                    //数据更新完毕
                    act.refreshAllPage(false);
                    // Message 5 follows a download: pages are redrawn and the new entity is pushed
                    // to the device.
                    act.dataUploadTask();
                    ArmsUtils.snackbarText(act.getString(R.string.fourinone_main_activity_open_download_success));
                    break;
                case CONFIG_SAVE_FILE_SUCCESS:
                    // Stores the saved image path and starts the token check; an empty path is
                    // ignored.
                    String modelPathName = (String) msg.obj;
                    if (modelPathName != null && !"".equals(modelPathName)) {
                        act.mOssUploadPathName = modelPathName;
                        act.checkOssTokenEffectiveness();
                    }
                    break;
                case SendProtocolStateMachine.CONNECT_IS_FAILED:
                    act.maskStr.setText(act.getString(R.string.fourinone_main_activity_open_link_timeout));
                    act.flMessageDialog.setVisibility(View.VISIBLE);
                    act.btChooseBluetooth.setVisibility(View.GONE);
                    act.btCloseDialog.setVisibility(View.VISIBLE);
                    act.tvMessageContent.setText(act.getString(R.string.fourinone_main_activity_quit_device_try));
                    // The connect-timeout and handshake-error cases share one layout and differ in
                    // the number appended to the title.
                    act.tvMessageTitle.setText(act.getString(R.string.fourinone_state_information)+3016);
                    break;
                case ErrorConstant.HANDSHAKE_ERROR:
                    act.maskStr.setText(act.getString(R.string.fourinone_main_activity_open_link_timeout));
                    act.flMessageDialog.setVisibility(View.VISIBLE);
                    act.btChooseBluetooth.setVisibility(View.GONE);
                    act.btCloseDialog.setVisibility(View.VISIBLE);
                    act.tvMessageContent.setText(act.getString(R.string.fourinone_main_activity_quit_device_try));
                    act.tvMessageTitle.setText(act.getString(R.string.fourinone_state_information)+6001);
                    break;
            }
        }
    }

    private void downLoadFileByOss(String trainingModelPathName, String fileName) {
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(Api.getServerHttpUrl() + "yl?_m=ali_sts&token=%221"
                + "2" + "3%22&args={%22type%22:%22" + "oss_test" + "%22}");
        //该配置类如果不设置，会有默认配置。
        ClientConfiguration conf = new ClientConfiguration();
        //连接超时，默认15秒。
        conf.setConnectionTimeout(15 * 1000);
        //socket超时，默认15秒。
        conf.setSocketTimeout(15 * 1000);
        //最大并发请求书，默认5个。
        conf.setMaxConcurrentRequest(5);
        //失败后最大重试次数，默认2次。
        conf.setMaxErrorRetry(2);
        // A new client is built per download with 15 s timeouts, 5 concurrent requests and 2
        // retries.
        OSS oss = new OSSClient(this.getApplicationContext(), Api.getAliOssEndpoint(), credentialProvider, conf);
        Timber.tag("OSS").e("download2:" + trainingModelPathName);
        GetObjectRequest get = new GetObjectRequest("ki2019", trainingModelPathName);
        oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                // 请求成功
                Timber.tag("OSS").e("download3");
                long length = result.getContentLength();
                // Sizes outside 0 to Integer.MAX_VALUE cannot fit a byte array, so the stream is
                // closed and nothing is applied.
                if (length < 0 || length > Integer.MAX_VALUE) {
                    Timber.tag("OSS").e("invalid content length:%s", length);
                    ModelPresenter.closeObjectContent(result);
                    return;
                }
                byte[] buffer = new byte[(int) length];
                int bytesWritten = 0;
                int bytesRead;
                // Loops until the buffer is full, since one read may return less. Example: 3000
                // bytes could arrive as 1024, 1024 and 952.
                while (bytesWritten < length) {
                    try {
                        bytesRead = result.getObjectContent().read(buffer, bytesWritten, (int) length - bytesWritten);
                    } catch (Exception e) {
                        Timber.e(e.toString());
                        ModelPresenter.closeObjectContent(result);
                        return;
                    }
                    // End of stream before the full length closes the stream and abandons the
                    // download.
                    if (bytesRead < 0) {
                        Timber.tag("OSS").e("incomplete content:%s/%s", bytesWritten, length);
                        ModelPresenter.closeObjectContent(result);
                        return;
                    }
                    bytesWritten += bytesRead;
                }
                ModelPresenter.closeObjectContent(result);
                Timber.tag("OSS").e("download4" + buffer.length);
                // Writing the file and parsing the entity run on the pool; an empty buffer skips
                // both.
                timingTaskThreadPool.execute(() -> {
                    if (buffer.length == 0) {
                        return;
                    }

                    try {
                        WriteOrReadJsonUtils.writeBytesInputToExternalFile(MajorActivity.this, buffer, "mk1517_model", fileName);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The downloaded bytes overwrite fields of the current entity, then message 5
                    // redraws and uploads.
                    PatternUtils.updateGlobalEntity(buffer, mGlobalEntity);
                    handler.sendEmptyMessage(5);
                });
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常，不做处理
                Timber.tag("OSS").e("ClientException:%s,ServiceException%s",
                        clientException != null ? clientException.getMessage() : null,
                        serviceException != null ? serviceException.getMessage() : null);
            }
        });
    }

    public void sendAudioByThrottle(byte[] bytes) {
        if (mPresenter == null) {
            return;
        }

        // The presenter's throttle listener is created on first use, then receives every frame.
        if (mPresenter.dataChangeListener == null) {
            mPresenter.sendThrottleData();
        }
        mPresenter.dataChangeListener.throttleChange(bytes);
    }

    public void sendAudioByAsynchronous(List<byte[]> data) {
        if (mPresenter == null) {
            return;
        }

        // Passes the batch to the presenter, which hands frames back through sendAsynchronousData.
        mPresenter.sendAsynchronousData(data);
    }

    /**
     * 更改对应状态机的状态
     */
    public void sendProtocolToStateMachine(byte[] data) {
        if (data == null || data.length == 0) {
            return;
        }
        // Queues common frames on the state machine; null or empty data is ignored.
        stateMachine.sendMessage(SendProtocolStateMachine.SEND_COMMON_PROTOCOL, data);
    }
    public void sendAudioToServiceWithConversionNewBytes(final byte[] bytesOnActivity) {
        Timber.tag(TAG).i("sendBytesOnActivity:"+HexConversionUtils.bytesToHex(bytesOnActivity));
        // Protocol wraps the raw bytes into the transport format before sending.
        byte[] bytes=Protocol.originalProtocolConversionNewBytes(bytesOnActivity);
        sendAudioToService(bytes);
    }
    public void sendAudioToService(byte[] bytes) {
        // Frames are dropped in offline mode, before the service is connected, when empty, or
        // after the handler is cleared.
        if (isOffLine) {
            return;
        }
        if (rMessenger == null || mMessenger == null || bytes == null || bytes.length ==0||handler==null) {
            return;
        }
        Timber.tag(TAG).e("sendBytesToService:"+HexConversionUtils.bytesToHex(bytes));
        Message msg = handler.obtainMessage();
        msg.replyTo = mMessenger;
        // Message 1005 carries the framed bytes with replyTo set, so replies come back to the
        // handler.
        msg.what = 1005;
        msg.obj = bytes;
        try {
            rMessenger.send(msg);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    public void requestIgnoreBatteryOptimizations(){
        try {
            // The exemption screen exists from Android M; exceptions are only printed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Implemented in the native library loaded by the static block.
     */
    public native double[] eqCalCoeFf(int frequency, int qValue, short gain, int sampleRate, byte filterType, double[] audioArray);

    public void sendReadOnOffState() {
        // Builds the 4-byte request 07 FE 0D 30 and sends it through Protocol framing.
        byte[] data = new byte[2];
        data[0] = (byte) 0x07;
        data[1] = (byte) 0xFE;
        byte[] dataS = {(byte) 0x0D, 0x30};
        byte[] bytes = new byte[data.length + dataS.length];
        System.arraycopy(data, 0, bytes, 0, data.length);
        System.arraycopy(dataS, 0, bytes, data.length, dataS.length);
        sendAudioToServiceWithConversionNewBytes(bytes);
    }

    private class BigDataUploadMainEqRunnable implements Runnable {

        @Override
        public void run() {
            try {
                // Each EQ upload runnable frames one entity's block and queues it as a common
                // protocol message.
                sendProtocolToStateMachine(beforeSending.getDataMainOutputUploadModelToDevice(mGlobalEntity.getMainOutputEntity().CombiningDataTo7C()));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUploadCenterEqRunnable implements Runnable {

        @Override
        public void run() {
            try {
                sendProtocolToStateMachine(beforeSending.getDataCenterOutputUploadModelToDevice(mGlobalEntity.getCenterOutputEntity().CombiningDataTo9C()));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUploadSubwooferEqRunnable implements Runnable {

        @Override
        public void run() {
            try {
                sendProtocolToStateMachine(beforeSending.getDataSubwooferUploadModelToDevice(mGlobalEntity.getSubwooferOutputEntity().CombiningDataToBC()));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUploadRearEqRunnable implements Runnable {

        @Override
        public void run() {
            try {
                sendProtocolToStateMachine(beforeSending.getDataRearOutputUploadModelToDevice(mGlobalEntity.getRearOutputEntity().CombiningDataToDC()));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void startLoadMore() {

    }

    /**
     * Interface hooks with no action on this screen.
     */
    @Override
    public void reviewRead(byte[] payload) {

    }

    @Override
    public void reviewDeviceModelX3(byte[] payload) {

    }

    @Override
    public void reviewDeviceModelX5(byte[] payload) {

    }

    @Override
    public void reviewCurrentDeviceModelRead(byte[] payload) {

    }

    @Override
    public void reviewMainEqResponse(byte[] payload) {

    }

    @Override
    public void reviewCenterOutputResponse(byte[] payload) {

    }

    @Override
    public void reviewCenterOutputEqResponse(byte[] payload) {

    }

    @Override
    public void reviewMicrophoneEqResponse(byte[] payload) {

    }

    @Override
    public void reviewMicrophoneHighPassResponse(byte[] payload) {

    }

    @Override
    public void reviewMicrophoneMicFbeResponse(byte[] payload) {

    }

    @Override
    public void reviewSubwooferEqResponse(byte[] payload) {

    }

    @Override
    public void reviewMusicEqResponse(byte[] payload) {

    }

    @Override
    public void reviewEffectorEqResponse(byte[] payload) {

    }

    @Override
    public Activity getActivity() {
        // Lets fragments and dialogs reach the activity through the view interface.
        return this;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void reviewMainOutputResponse(byte[] payload) {
    }

    @Override
    public void reviewMainUploadResponse(byte[] payload) {
    }

    @Override
    public void reviewCenterOutputUploadResponse(byte[] payload) {
    }

    @Override
    public void reviewRearOutputUploadResponse(byte[] payload) {
    }

    @Override
    public void reviewSubwooferUploadResponse(byte[] payload) {
    }

    @Override
    public void reviewMusicUploadResponse(byte[] payload) {
    }

    @Override
    public void reviewEffectorUploadResponse(byte[] payload) {
    }

    @Override
    public void reviewMicrophoneUploadResponse(byte[] payload) {
    }

    @Override
    public boolean isBaseOnWidth() {
        // Width-based scaling with a 1920 dp design width, matching the AutoSizeCompat calls.
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 1920;
    }

    private class BigDataUpload0DRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // The 176-byte buffer has bytes 2 and 3 preset before the four entities fill their
                // fields.
                byte[] tempData =  new byte[176];
                tempData[2] = 0x20;
                tempData[3] = (byte) 0xFF;
                tempData = mGlobalEntity.getMusicEntity().CombiningDataTo0D(tempData);
                tempData = mGlobalEntity.getCenterOutputEntity().CombiningDataTo0D(tempData);
                tempData = mGlobalEntity.getRearOutputEntity().CombiningDataTo0D(tempData);
                tempData = mGlobalEntity.getSystemEntity().combiningDataTo0D(tempData);
                byte[] mData = new byte[174];
                // Drops the first two bytes and copies 173 bytes into a 174-byte payload, leaving
                // its last byte 0.
                System.arraycopy(tempData, 2, mData, 0, 173);
                sendProtocolToStateMachine(beforeSending.getDataMusicCenterSystemWrite(mData));
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
    private class BigDataUpload0CRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // The 168-byte 0C buffer is filled the same way as in getDeviceConfigInfo.
                byte[] tempData =  new byte[168];
                tempData[2] = (byte) 0xA8;
                tempData[3] = 0x4A;
                tempData = mGlobalEntity.getMusicEntity().CombiningDataTo0C(tempData);
                tempData = mGlobalEntity.getMicrophoneEntity().CombiningDataTo0C(tempData);
                tempData = mGlobalEntity.getEffectorEntity().CombiningDataTo0C(tempData);
                tempData = mGlobalEntity.getMainOutputEntity().CombiningDataTo0C(tempData);
                tempData = mGlobalEntity.getSubwooferOutputEntity().CombiningDataTo0C(tempData);
                //操作模式
                tempData[56] = (byte) (mGlobalEntity.isAutomaticNoManualType() ? 0x00 : 0x01);
                // 音效模式
                tempData[58] = (byte) (mGlobalEntity.isDanceNoSing() ? 0x01 : 0x00);
                // Drops two bytes and copies 165 into a 166-byte payload, leaving the last byte 0.
                byte[] mData = new byte[166];
                System.arraycopy(tempData, 2, mData, 0, 165);
                sendProtocolToStateMachine(beforeSending.getDataMicrophoneEffectorMainOutputWrite(mData));
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataRequest0CRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // Queues the large 0C read; the reply arrives in reviewMicroEffectorMainSubRead.
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getDataMicrophoneEffectorMainOutputRead(null));
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestEffectorVolume implements Runnable {

        @Override
        public void run() {
            try {
                // Queues the effector volume read; reviewEffectorRead continues the chain.
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getDataEffectorRead(null));
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestMusicVolume implements Runnable {

        @Override
        public void run() {
            try {
                // Queues the music volume read; reviewMusicRead queues the microphone volume read
                // next.
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getDataMusicRead(null));
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class MainEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // Fixed 4-byte request for the main EQ block; the reply arrives in reviewMainEq.
                byte[] tempData = {0x07, 0x7C, 0x0D, (byte) 0xF0};
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, tempData);
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class CenterEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // Fixed request for the center EQ block; the reply arrives in
                // reviewCenterOutputEq.
                byte[] tempData = {0x07, (byte)0x9C, 0x0D, 0x70};
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, tempData);
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }



    private class BigDataUpload4in1Runnable implements Runnable {
        @Override
        public void run() {
            try {
                // 50-byte F0 buffer with its first four bytes preset before the five entities fill
                // in their fields.
                byte[] tempData =  new byte[50];
                tempData[0] = (byte) 0x48;
                tempData[1] = (byte) 0xD4;
                tempData[2] = (byte) 0x06;
                tempData[3] = (byte) 0x00;
                // each entity fills its own fields and returns the combined buffer
                tempData = mGlobalEntity.getAudioInputEntity().CombiningDataToF0(tempData);
                tempData = mGlobalEntity.getVolumeAdjustEntity().CombiningDataToF0(tempData);
                tempData = mGlobalEntity.getEffectAdjustEntity().CombiningDataToF0(tempData);
                tempData = mGlobalEntity.getFunctionSelectEntity().CombiningDataToF0(tempData);
                tempData = mGlobalEntity.getMajorEntity().CombiningDataToF0(tempData);
                byte[] mData = new byte[48];
                // Unlike the 0C and 0D uploads, this copy starts at offset 0, keeping the preset
                // bytes, and copies 47 bytes into a 48-byte payload.
                System.arraycopy(tempData, 0, mData, 0, 47);
                sendProtocolToStateMachine(beforeSending.getData4in1Write(mData));
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestOnOffStateFE implements Runnable {
        @Override
        public void run() {
            try {
                // Queues the on/off state read as a big-data message.
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getDataReadOnOffStateFE(null));
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUploadMusicEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // Frames the music EQ block from the entity and queues it as a common protocol
                // message.
                sendProtocolToStateMachine(beforeSending.getDataMusicUploadModelToDevice(mGlobalEntity.getMusicEntity().CombiningDataToEq2C()));
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUploadMicrophoneEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // Frames the microphone EQ block the same way.
                sendProtocolToStateMachine(beforeSending.getDataMicrophoneUploadModelToDevice(mGlobalEntity.getMicrophoneEntity().CombiningDataToEq3C()));
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUploadEffectorEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // Frames the effector EQ block the same way.
                sendProtocolToStateMachine(beforeSending.getDataEffectorUploadModelToDevice(mGlobalEntity.getEffectorEntity().CombiningDataTo5C()));
            } catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }}
