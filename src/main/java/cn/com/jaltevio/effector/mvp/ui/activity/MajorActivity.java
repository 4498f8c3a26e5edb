/*
 * Runs the main control screen for an audio effect unit. Seven pages (music, microphone, effector
 * and four outputs) edit one shared GlobalEntity, and changes are turned into protocol frames by
 * beforeSending and queued on SendProtocolStateMachine. Device traffic goes through a bound
 * SppConnectService over a Messenger pair: MessengerHandler passes incoming bytes to
 * ReviewDataAfterCompareImp, which reports back through the review* callbacks here, and those
 * callbacks chain one read request after another to load the whole configuration after the first
 * heartbeat. dataUploadTask does the reverse, pushing every block to the device on a timed
 * schedule, while the rest of the class covers offline mode with a simple dialog, commands from
 * that dialog over the event bus, sharing and downloading whole configurations through OSS and the
 * clipboard, and firmware upgrade in 1024-byte packets.
 */
package cn.com.jaltevio.effector.mvp.ui.activity;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonres.utils.DialogProgressHelper;
import cn.com.jaltevio.commonsdk.http.Api;
import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.R2;
import cn.com.jaltevio.effector.app.EventBusMessageEventInfo;
import cn.com.jaltevio.effector.app.protocol.HexConversionUtils;
import cn.com.jaltevio.effector.app.protocol.PrepareDataBeforeSending;
import cn.com.jaltevio.effector.app.protocol.PrepareDataBeforeSendingImp;
import cn.com.jaltevio.mk1519.app.protocol.Protocol;
import cn.com.jaltevio.mk1519.app.protocol.ReviewDataAfterCompare;
import cn.com.jaltevio.effector.app.protocol.ReviewDataAfterCompareImp;
import cn.com.jaltevio.effector.app.service.SppConnectService;
import cn.com.jaltevio.mk1519.app.utils.AppPageFunctionUtil;
import cn.com.jaltevio.effector.app.utils.SendProtocolStateMachine;
import cn.com.jaltevio.effector.app.utils.ToastUtil;
import cn.com.jaltevio.effector.app.utils.WriteOrReadJsonUtils;
import cn.com.jaltevio.effector.di.component.DaggerUserComponent;
import cn.com.jaltevio.effector.mvp.contract.UserContract;
import cn.com.jaltevio.effector.mvp.model.entity.CenterOutputEntity;
import cn.com.jaltevio.effector.mvp.model.entity.EffectorEntity;
import cn.com.jaltevio.effector.mvp.model.entity.EqPoints;
import cn.com.jaltevio.effector.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.effector.mvp.model.entity.MainOutputEntity;
import cn.com.jaltevio.effector.mvp.model.entity.MicrophoneEntity;
import cn.com.jaltevio.effector.mvp.model.entity.MusicEntity;
import cn.com.jaltevio.effector.mvp.model.entity.OssAliStsEntity;
import cn.com.jaltevio.effector.mvp.model.entity.RearOutputEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.ShareXomConfigEntity;
import cn.com.jaltevio.effector.mvp.model.entity.SubwooferOutputEntity;
import cn.com.jaltevio.effector.mvp.model.entity.SystemEntity;
import cn.com.jaltevio.effector.mvp.presenter.MajorPresenter;
import cn.com.jaltevio.effector.mvp.ui.adapter.AudioFragmentAdapter;
import cn.com.jaltevio.effector.mvp.ui.fragment.CenterOutputFragment;
import cn.com.jaltevio.effector.mvp.ui.fragment.EffectorFragment;
import cn.com.jaltevio.effector.mvp.ui.fragment.MainOutputFragment;
import cn.com.jaltevio.effector.mvp.ui.fragment.MicrophoneFragment;
import cn.com.jaltevio.effector.mvp.ui.fragment.MusicFragment;
import cn.com.jaltevio.effector.mvp.ui.fragment.RearOutputFragment;
import cn.com.jaltevio.effector.mvp.ui.fragment.SubwooferFragment;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.AutomatedTestDialog;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.MajorControlDialog;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.SimpleOperationDialogFragment;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.SystemCommonDialog;
import cn.com.jaltevio.effector.mvp.ui.widgets.MoveImageView;
import cn.com.jaltevio.effector.mvp.ui.widgets.NoSlipViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.DateUtil;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Besides the presenter's View contract, the activity is the ReviewDataAfterCompare target that
 * receives parsed device replies, and the CustomAdapt implementation that AutoSize asks for its
 * design size in getSizeInDp and isBaseOnWidth.
 */
public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View, SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare, CustomAdapt {

    /**
     * File name given to WriteOrReadJsonUtils when getDeviceConfigInfo writes the packed
     * configuration image into the "oss_config" folder before upload.
     */
    private static final String CONFIG_SAVE_FILE_NAME = "SaveCurrentConfigForFileName";
    /**
     * Handler message code for "config image saved"; MessengerHandler reads the file path from
     * msg.obj and starts the OSS upload. It shares the what-space with the service codes 1001 to
     * 1009 and the local codes 5 and 6, so a new code must not reuse any of them.
     */
    private static final int CONFIG_SAVE_FILE_SUCCESS = 3;
    private static final String LOG_TAG = "MajorActivity";
    private static final String SIMPLE_OPERATION_DIALOG_FRAGMENT = "SimpleOperationDialogFragment";
    /**
     * Bundle key under which onSaveInstanceState stores mGlobalEntity and initData reads it back
     * after the activity is recreated.
     */
    private static final String STATE_SAVE_DATA_TAG = "SaveInstanceStateForEntity";
    private static final String SYSTEM_SETTING_TAG = "SystemCommonDialog";

    /**
     * Navigation extras read after ARouter injection. The keys read here are "data" and "map" (the
     * Bluetooth devices), "aRouterBundleMacStr" and "aRouterBundleConnectType" (used to decide
     * offline mode) and "aRouterBleStr" (used to pick the firmware file). The whole bundle is also
     * sent to the service as the payload of message 1000.
     */
    Bundle aRouterBundle;

    @BindView(R2.id.major_content)
    ViewGroup majorContent;
    @BindView(R2.id.mask_attention)
    ViewGroup maskAttention;
    @BindView(2751)
    View maskConnecting;
    @BindView(R2.id.mask_str)
    TextView maskStr;
    @BindView(R2.id.view_pager)
    NoSlipViewPager mViewPager;

    /**
     * Hint text in the connecting mask; onServiceConnected sets it to a network hint or a
     * Bluetooth hint depending on the connect type.
     */
    private TextView sppTv1;

    @Inject
    RxPermissions mRxPermissions;
    @Inject
    RecyclerView.Adapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;


    private EffectorFragment effectorFragment;
    private CenterOutputFragment centerOutputFragment;
    private SubwooferFragment subwooferFragment;
    private RearOutputFragment rearOutputFragment;
    private MusicFragment musicFragment;
    private MicrophoneFragment microphoneFragment;
    private MainOutputFragment mainOutputFragment;
    private AudioFragmentAdapter fragmentAdapter;
    private List<Fragment> mList;

    /**
     * Filled in onServiceConnected; an empty value, or connect type 0, switches the screen to
     * offline mode.
     */
    String aRouterBundleMacStr;
    /**
     * Local Messenger wrapping handler; it is set as replyTo on every message sent to the service
     * so replies come back to MessengerHandler.
     */
    private Messenger mMessenger;
    /**
     * Messenger for the service side. It is first built from the binder, then replaced with
     * msg.replyTo on each status or data message from the service, and cleared when the service
     * disconnects; sendAudioToService does nothing while it is null.
     */
    private Messenger rMessenger;
    /**
     * Parser for raw device replies; initViews gives it this activity as its callback target, so
     * parsed results arrive in the review* methods below.
     */
    private ReviewDataAfterCompareImp compareImp;
    /**
     * Builds the outgoing protocol frames (getData*Write, getData*Read, upload-model wrappers)
     * from payload bytes; it is created in initViews and used by almost every send path.
     */
    public PrepareDataBeforeSending beforeSending;

    private TextView btChooseBluetooth;
    private TextView btCloseDialog;
    /**
     * True when there is no device to talk to: no MAC or connect type 0 in the bundle, or the user
     * chose offline. While true, sendAudioToService drops every frame and several controls only
     * show a toast. Message 1009 sets it back to false.
     */
    private boolean isOffLine = false;
    /**
     * Time of the last back press, used by onKeyDown to require a second press within 2000 ms.
     */
    private long exitTime;
    /**
     * Set by reviewCallModel and cleared by reviewRearOutputEq, so the success toast after the
     * reload appears only when the reload was started by call mode.
     */
    private boolean isCallDevice = false;
    /**
     * True after the simple dialog hands control to this full screen (simple_change_main); while
     * false, several paths reopen the simple dialog after connecting or loading.
     */
    private boolean isCurrentMain = false;
    private BluetoothDevice mBluetoothDevice;
    private BluetoothDevice mPairBluetoothDevice;
    /**
     * Connection state shared across threads, which is why it is volatile: pool tasks write it and
     * the main thread reads it. Values used here: 0 disconnected, 1 handshake done or reload
     * requested, 2 configuration load started, and -1 or -2 for failure states reported by the
     * service, where -2 offers the Bluetooth settings button.
     */
    private volatile int usbConnectStatus = 0;


    static {
        // Loads the native library when the class is initialised; eqCalCoeFf is bound to it, and a
        // missing library makes class loading fail with UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }


    /**
     * On-screen pointer that dispatchTouchEvent moves under the finger; initViews makes it
     * non-clickable so it never takes touches away from the views below.
     */
    private MoveImageView ivMousePointer;
    @BindView(R2.id.fl_message_prompt)
    View flMessageDialog;
    private TextView tvMessageContent;
    /**
     * Pool sized to the CPU count. It runs the read-chain requests, the timed uploads in
     * dataUploadTask, file writes and the OSS work. clearProcess shuts it down, after which tasks
     * submitted to it are rejected.
     */
    private ScheduledExecutorService timingTaskThreadPool;
    private FrameLayout flShareBg, pbShare, flShareDownload;
    private LinearLayout flShare;
    private TextView tvDownloadContent;
    private TextView tvDownloadTitle;
    /**
     * MD5 of the uploaded config file, used as the OSS object key; shareClickViews refuses to
     * share until it is set.
     */
    private String mShareFileName;
    /**
     * STS token from the last OSS config; checkOssTokenEffectiveness fetches a new one when it is
     * missing or within 300 seconds of expiry.
     */
    private OSSFederationToken mToken;
    /**
     * Path of the config image written by getDeviceConfigInfo; the upload and the share panel both
     * require it to name an existing file.
     */
    private String mOssUploadPathName;

    /**
     * Share code returned by the server after upload; it is the text handed to the share targets.
     */
    private String mShareContent;

    /**
     * Main-thread handler (it is created on the UI thread with the field initialisers). It
     * receives service messages and the local codes 3, 5 and 6, and clearProcess sets it to null.
     */
    private Handler handler = new MessengerHandler(MajorActivity.this);



    /**
     * These three seek bars are looked up in initViews rather than bound by ButterKnife; their
     * listeners clamp and store the volumes.
     */
    SeekBar sbMusic;
    SeekBar sbMicrophone;
    SeekBar sbEffector;
    /**
     * Simple-mode dialog. changeToSimple creates a new instance each time, and several service
     * messages dismiss it when the connection state changes.
     */
    private SimpleOperationDialogFragment simpleFragment;
    /**
     * Settings dialog opened from the settings button. Reply callbacks push passwords, model name
     * and upgrade progress into it only while it is non-null and not hidden, and the
     * close_system_dialog event dismisses and clears it.
     */
    private SystemCommonDialog systemDialog;
    private static final String DIALOG_TAG = "AutoTestActivity";
    private OssAliStsEntity mOssAliStsEntity;



    /**
     * Clears all seven page tabs so that the caller can mark exactly one as selected.
     */
    private void cancelFunctionBtnSelected() {
        textView01.setSelected(false);
        textView02.setSelected(false);
        textView03.setSelected(false);
        textView04.setSelected(false);
        textView05.setSelected(false);
        textView06.setSelected(false);
        textView07.setSelected(false);
    }

    /**
     * The automatic/manual and sing/dance buttons apply to the output pages (indices 3 to 6), so
     * they are shown only there.
     */
    private void showBottomButton() {
        tvAutomatic.setVisibility(View.VISIBLE);
        tvManual.setVisibility(View.VISIBLE);
        tvSinging.setVisibility(View.VISIBLE);
        tvDance.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE keeps the buttons' space in the layout, so the bar does not shift
     * when switching between page groups.
     */
    private void hideBottomButton() {
        tvAutomatic.setVisibility(View.INVISIBLE);
        tvManual.setVisibility(View.INVISIBLE);
        tvSinging.setVisibility(View.INVISIBLE);
        tvDance.setVisibility(View.INVISIBLE);
    }

    /**
     * Restores the selection from the entity so that exactly one of singing and dance is selected
     * when manual mode re-enables them.
     */
    private void enableSingAndDance() {
        tvSinging.setEnabled(true);
        tvDance.setEnabled(true);

        tvDance.setSelected(isDanceNoSing());
        tvSinging.setSelected(!isDanceNoSing());
    }

    /**
     * Both selections are cleared before disabling, so automatic mode shows neither choice as
     * active.
     */
    private void unEnableSingAndDance() {
        tvSinging.setSelected(false);
        tvDance.setSelected(false);
        tvSinging.setEnabled(false);
        tvDance.setEnabled(false);
    }

    /**
     * Applies automatic or manual mode to the buttons, the entity and the four output fragments,
     * and optionally sends it. Callers that only mirror device state (refreshAllPage, reply
     * parsing, download) pass isSendProtocol false so the value is not echoed back.
     */
    public void setAutomaticNoManual(boolean isAutomaticNoManualType, boolean isSendProtocol) {
        tvAutomatic.setSelected(isAutomaticNoManualType);
        tvManual.setSelected(!isAutomaticNoManualType);
        if (isAutomaticNoManualType) {
            unEnableSingAndDance();
        } else {
            enableSingAndDance();
        }
        // The flag is written to mGlobalEntity before the output fragments are told, as their
        // setAutomaticNoManualType calls carry no value of their own.
        mGlobalEntity.setAutomaticNoManualType(isAutomaticNoManualType);

        mainOutputFragment.setAutomaticNoManualType();
        centerOutputFragment.setAutomaticNoManualType();
        subwooferFragment.setAutomaticNoManualType();
        rearOutputFragment.setAutomaticNoManualType();

        if (!isSendProtocol) return;
        // Payload layout: byte 0 is 0 for automatic and 1 for manual, byte 2 is 1 for dance and 0
        // for singing, bytes 1 and 3 stay zero. For example, manual with singing gives {1, 0, 0,
        // 0} and automatic with dance gives {0, 0, 1, 0}.
        byte[] writeByte = new byte[4];
        if (isAutomaticNoManualType) {
            writeByte[0] = 0;
            writeByte[1] = 0;
        } else {
            writeByte[0] = 1;
            writeByte[1] = 0;
        }
        if (isDanceNoSing()) {
            writeByte[2] = 1;
            writeByte[3] = 0;
        } else {
            writeByte[2] = 0;
            writeByte[3] = 0;
        }
        sendProtocolToStateMachine(beforeSending.getDataAutomaticOrManualAndSingOrDance(writeByte));
    }

    /**
     * Switches between singing and dance, pushes the four output entities to their fragments
     * again, and optionally sends the combined mode frame.
     */
    public void setDanceNoSing(boolean isDanceNoSing, boolean isSendProtocol) {
        tvSinging.setSelected(!isDanceNoSing);
        tvDance.setSelected(isDanceNoSing);
        mGlobalEntity.setDanceNoSing(isDanceNoSing);

        // The output entities are handed to the fragments again because their data is read per
        // sing/dance state after the flag changes.
        mainOutputFragment.setEntity(mGlobalEntity.getMainOutputEntity());
        centerOutputFragment.setEntity(mGlobalEntity.getCenterOutputEntity());
        subwooferFragment.setEntity(mGlobalEntity.getSubwooferOutputEntity());
        rearOutputFragment.setEntity(mGlobalEntity.getRearOutputEntity());

        if (!isSendProtocol) return;
        byte[] writeByte = new byte[4];
        // Byte 0 is fixed at the manual value. The shown callers that send reach this only in
        // manual mode: the buttons are disabled in automatic mode, and BigDataRemedyRunnable
        // checks the flag first.
        writeByte[0] = 1;
        writeByte[1] = 0;
        if (isDanceNoSing) {
            writeByte[2] = 1;
            writeByte[3] = 0;
        } else {
            writeByte[2] = 0;
            writeByte[3] = 0;
        }
        sendProtocolToStateMachine(beforeSending.getDataAutomaticOrManualAndSingOrDance(writeByte));
    }

    private GlobalEntity mGlobalEntity;

    /**
     * Returns false until an entity exists, so button setup can call it before initData has built
     * one.
     */
    public boolean isDanceNoSing() {
        if (mGlobalEntity == null) {
            return false;
        }
        return mGlobalEntity.isDanceNoSing();
    }

    /**
     * Same null default as isDanceNoSing: no entity reads as manual mode.
     */
    public boolean isAutomaticNoManualType() {
        if (mGlobalEntity == null) {
            return false;
        }
        return mGlobalEntity.isAutomaticNoManualType();
    }

    public GlobalEntity getGlobalEntity() {
        return mGlobalEntity;
    }

    /**
     * Replaces the shared entity without refreshing any page; call refreshAllPage afterwards to
     * show it. If it is set to null, onStart rebuilds a default entity.
     */
    public void setGlobalEntity(GlobalEntity mGlobalEntity) {
        this.mGlobalEntity = mGlobalEntity;
    }


    /**
     * One handler serves every bound control; each branch below compares the clicked view's id.
     */
    @OnClick({R2.id.function_btn_01, R2.id.function_btn_02, R2.id.function_btn_03, R2.id.function_btn_04,
            R2.id.function_btn_05, R2.id.function_btn_06, R2.id.function_btn_07, R2.id.iv_function_dialog,
            R2.id.tv_eq, R2.id.tv_eq_pass, 3047, R2.id.tv_automatic, R2.id.tv_manual, R2.id.tv_singing,
            R2.id.tv_dance, 2751, 3101, 2963, R2.id.tv_music_volume, R2.id.tv_microphone_volume,
            R2.id.tv_effector_volume, 3013, 2669})
    public void onClickViewForAction(View view) {
        // Clicks are ignored until the page adapter exists and while the current page's fragment
        // is not visible, so fragment calls below never run against a page that is not shown.
        if (fragmentAdapter == null) {
            return;
        }
        int currentItem = fragmentAdapter.getCurrentPosition();
        if (mList.size() <= currentItem) {
            return;
        }
        if (!mList.get(currentItem).isVisible()) {
            return;
        }
        int viewId = view.getId();
        // Taps on the connecting mask are swallowed here, so the controls underneath cannot be
        // used while it is shown.
        if (viewId == R.id.mask_connecting) {
            return;
        }
        // The settings dialog needs a live device, so offline mode only shows a toast.
        if (viewId == R.id.iv_pear_setting) {
            if (isOffLine) {
                ToastUtil.showByCross36Sp(MajorActivity.this, "离线模式下无法使用设置功能");
                return;
            }
            systemDialog = SystemCommonDialog.newInstance(0);
            systemDialog.show(getSupportFragmentManager(), SYSTEM_SETTING_TAG);
        } else if (viewId == R.id.iv_function_dialog) {
            // The opener stays hidden while a page's side dialog is open; onDialogDismiss posts
            // close_left_dialog, and the subscriber makes it visible again.
            ivFunctionDialog.setVisibility(View.GONE);
            // Page indices follow the order of mList built in initViews: 0 music, 1 microphone, 2
            // effector, 3 main output, 4 center, 5 subwoofer, 6 rear.
            switch (currentItem) {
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
                default:
                    break;
            }
        } else if (viewId == R.id.function_btn_01) {
            mViewPager.setCurrentItem(0);
            cancelFunctionBtnSelected();
            textView01.setSelected(true);
            this.hideBottomButton();
        } else if (viewId == R.id.function_btn_02) {
            mViewPager.setCurrentItem(1);
            cancelFunctionBtnSelected();
            textView02.setSelected(true);
            this.hideBottomButton();
        } else if (viewId == R.id.function_btn_03) {
            mViewPager.setCurrentItem(2);
            cancelFunctionBtnSelected();
            textView03.setSelected(true);
            this.hideBottomButton();
        } else if (viewId == R.id.function_btn_04) {
            mViewPager.setCurrentItem(3);
            cancelFunctionBtnSelected();
            textView04.setSelected(true);
            this.showBottomButton();
        } else if (viewId == R.id.function_btn_05) {
            mViewPager.setCurrentItem(4);
            cancelFunctionBtnSelected();
            textView05.setSelected(true);
            this.showBottomButton();
        } else if (viewId == R.id.function_btn_06) {
            mViewPager.setCurrentItem(5);
            cancelFunctionBtnSelected();
            textView06.setSelected(true);
            this.showBottomButton();
        } else if (viewId == R.id.function_btn_07) {
            mViewPager.setCurrentItem(6);
            cancelFunctionBtnSelected();
            textView07.setSelected(true);
            this.showBottomButton();
        } else if (viewId == R.id.tv_eq_pass) {
            // The new state is the inverse of the button's current selection; the fragment applies
            // it and isEqPass later brings the buttons into line.
            boolean selected = !tvEqPass.isSelected();
            switch (currentItem) {
                case 0:
                    musicFragment.eqPassMaskVisible(selected, true);
                    break;
                case 1:
                    microphoneFragment.eqPassMaskVisible(selected, true);
                    break;
                case 2:
                    effectorFragment.eqPassMaskVisible(selected, true);
                    break;
                case 3:
                    mainOutputFragment.eqPassMaskVisible(selected, true);
                    break;
                case 4:
                    centerOutputFragment.eqPassMaskVisible(selected, true);
                    break;
                case 5:
                    subwooferFragment.eqPassMaskVisible(selected, true);
                    break;
                case 6:
                    rearOutputFragment.eqPassMaskVisible(selected, true);
                    break;
                default:
                    break;
            }
        } else if (viewId == R.id.tv_eq) {
            // Disables the clear button for three seconds before clearing, so repeated taps cannot
            // send several clear sequences in a row.
            isEqClearEnable();
            switch (currentItem) {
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
                default:
                    break;
            }
        } else if (viewId == R.id.tv_model_loading) {
            // Reloads the locally saved configuration and pushes it to the device.
            restoringData();
        } else if (viewId == R.id.tv_automatic) {
            setAutomaticNoManual(true, true);
        } else if (viewId == R.id.tv_manual) {
            setAutomaticNoManual(false, true);
        } else if (viewId == R.id.tv_singing) {
            setDanceNoSing(false, true);
        } else if (viewId == R.id.tv_dance) {
            setDanceNoSing(true, true);
        } else if (viewId == R.id.tv_music_volume) {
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
        } else if (viewId == R.id.auto_test) {
            // Opens the automated test dialog with the current entity; it has no offline check of
            // its own.
            AutomatedTestDialog.newInstance(getGlobalEntity()).show(getSupportFragmentManager(), DIALOG_TAG);
        } else if (viewId == R.id.bt_choose_bluetooth) {
            flMessageDialog.setVisibility(View.GONE);
            // Sends the user to the system Bluetooth settings; request code 10001 is only logged
            // in onActivityResult.
            startActivityForResult(new Intent("android.settings.BLUETOOTH_SETTINGS"), 10001);
        } else if (viewId == R.id.bt_choose_offline) {
            // Choosing offline opens the simple dialog unless the full screen is active, removes
            // the connecting mask after 500 ms, and reads any share code waiting on the clipboard.
            isOffLine = true;
            if (!isCurrentMain) {
                changeToSimple();
            }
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
            // Builds the config image and starts the upload chain; the double-click guard stops a
            // second tap from starting a second upload, and the panel shows a progress bar until
            // shareDialogEvent swaps in the share targets.
            Timber.tag("").e("1");
            if (CommonUtils.isFastDoubleClick()) {
                return;
            }
            flShareBg.setVisibility(View.VISIBLE);
            pbShare.setVisibility(View.VISIBLE);
            flShare.setVisibility(View.GONE);
            getDeviceConfigInfo();
        } else if (viewId == R.id.tv_change_simple) {
            changeToSimple();
        } else if (viewId == R.id.iv_set_volume) {
            if (isOffLine) {
                ToastUtil.showByCross36Sp(MajorActivity.this, "离线模式下无法使用该功能");
                return;
            }
            showMajorDialog(0);
        } else if (viewId == R.id.tv_model_cloud) {
            // Clearing the clipboard flag lets onResume, in offline mode, read the clipboard again
            // when the user returns from the cloud model screen.
            isClipboardState = false;
            startActivity(new Intent(this, ModelCloudActivity.class)
                    .putExtra(GlobalEntity.class.toString(), mGlobalEntity));
        } else if (viewId == R.id.tv_get_share) {
            // Manual clipboard read with a progress dialog and toasts; it is skipped once a code
            // has already been taken and the download dialog has not yet been closed.
            if (!isClipboardState) {
                handlerClipboard2();
            }
        } else if (viewId == R.id.iv_back) {
            closeProcess();
        }
    }

    /**
     * Handles the share panel. Taps on the panel itself do nothing, cancel closes it, and the four
     * target items share mShareContent as text; the listener, the uploaded file name and the share
     * code must all exist first.
     */
    public void shareClickViews(View view) {
        if (view.getId() == R.id.fl_share) return;
        if (view.getId() == R.id.btn_cancel || view.getId() == R.id.tv_cancel_share) {
            flShareBg.setVisibility(View.GONE);
        } else {
            if (shareListener == null)
                return;
            if (mShareFileName == null || "".equals(mShareFileName)) return;
            Timber.e("", mShareContent);
            if (mShareContent == null) return;
            if (view.getId() == R.id.ll_friends) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withText(mShareContent).setCallback(shareListener).share();
            } else if (view.getId() == R.id.ll_zone) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE).withText(mShareContent).setCallback(shareListener).share();
            } else if (view.getId() == R.id.ll_wx) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withText(mShareContent).setCallback(shareListener).share();
            } else if (view.getId() == R.id.ll_qq) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withText(mShareContent).setCallback(shareListener).share();
            }
            flShareBg.setVisibility(View.GONE);
        }
        Timber.i("", view.getId());
    }

    /**
     * Handles the download confirmation. Confirming downloads mDownloadName and saves it under the
     * name in the edit field, while cancelling or tapping the backdrop just closes the dialog;
     * both reset isClipboardState so a later clipboard code can be read.
     */
    public void shareDownClickViews(View view) {
        if (view.getId() == R.id.fl_share_download) return;
        if (view.getId() == R.id.bt_download_ok) {
            isClipboardState = false;
            String contentStr = tvDownloadContent.getText().toString();
            downLoadFileByOss(mDownloadName, contentStr);
            flShareDownload.setVisibility(View.GONE);
        } else if (view.getId() == R.id.bt_download_cancel || view.getId() == R.id.fl_share_download_bg) {
            flShareDownload.setVisibility(View.GONE);
            isClipboardState = false;
        }
        Timber.i("", view.getId());
    }

    /**
     * Opens the volume dialog on tab 0, 1 or 2 (music, microphone, effect, as the callers use
     * them). Each callback clamps to the SystemEntity maximum, updates label and entity, and sends
     * through the throttle.
     */
    public void showMajorDialog(int position) {
        MajorControlDialog dialog = MajorControlDialog.newInstance(mGlobalEntity, position);
        dialog.show(getSupportFragmentManager(), "");
        dialog.setListener(new MajorControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onMusicValue(int value) {
                SystemEntity systemEntity = mGlobalEntity.getSystemEntity();
                // Clamp example: with a music maximum of 60 and a dialog value of 75, the value
                // becomes 60 and the bar is moved to 60. The bar listener sees fromUser false, so
                // it does not send a second frame.
                if (systemEntity != null && value > systemEntity.getMusicMaxVolume()) {
                    value = systemEntity.getMusicMaxVolume();
                    sbMusic.setProgress(value);
                }
                tvMusic.setText((String.valueOf(value)));
                mGlobalEntity.setMusicVolume(value);
                // The write payload is the volume as one byte followed by a zero byte, so values
                // above 127 wrap in the byte cast; the bars here go up to 84.
                byte[] musicRead = beforeSending.getDataMusicWrite(new byte[]{(byte) value, 0});
                sendAudioByThrottle(musicRead);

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
                byte[] microphoneRead = beforeSending.getDataMicrophoneWrite(new byte[]{(byte) value, 0});
                sendAudioByThrottle(microphoneRead);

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
                byte[] effectRead = beforeSending.getDataEffectorWrite(new byte[]{(byte) value, 0});
                sendAudioByThrottle(effectRead);
            }

            @Override
            public void onDialogDismiss() {
                // Posted on the activity's own event tag, so onEventMainThread restores the
                // function-dialog opener.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger injection of the presenter, permissions helper and list dependencies; it must run
        // before initData, which uses mPresenter indirectly.
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.effect_activity_main;
    }

    /**
     * Restores or builds the GlobalEntity, takes the Bluetooth devices from the navigation bundle,
     * then builds the views and the protocol machinery.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);

        AppPageFunctionUtil.navigationBarStatusBar(this.getWindow());

        // After recreation, the entity saved in onSaveInstanceState is used so edits are not lost.
        if (savedInstanceState != null) {
            mGlobalEntity = (GlobalEntity) savedInstanceState.getSerializable(STATE_SAVE_DATA_TAG);
        }
        // A fresh entity gets every sub-entity up front, because the send and parse paths call
        // getters such as getMusicEntity without null checks.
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

        // The same two devices are passed to SppConnectService in getRxPermissionsSuccess under
        // the same "data" and "map" keys.
        mBluetoothDevice = (BluetoothDevice) aRouterBundle.get("data");
        mPairBluetoothDevice = (BluetoothDevice) aRouterBundle.get("map");


        this.initViews();
    }

    @BindView(R2.id.function_btn_01)
    TextView textView01;
    @BindView(R2.id.function_btn_02)
    TextView textView02;
    @BindView(R2.id.function_btn_03)
    TextView textView03;
    @BindView(R2.id.function_btn_04)
    TextView textView04;
    @BindView(R2.id.function_btn_05)
    TextView textView05;
    @BindView(R2.id.function_btn_06)
    TextView textView06;
    @BindView(R2.id.function_btn_07)
    TextView textView07;
    @BindView(R2.id.iv_function_dialog)
    ImageView ivFunctionDialog;
    @BindView(R2.id.tv_automatic)
    TextView tvAutomatic;
    @BindView(R2.id.tv_manual)
    TextView tvManual;
    @BindView(R2.id.tv_singing)
    TextView tvSinging;
    @BindView(R2.id.tv_dance)
    TextView tvDance;
    @BindView(R2.id.tv_update)
    TextView tvUpdate;
    @BindView(R2.id.tv_eq)
    TextView tvEqClear;
    @BindView(R2.id.tv_eq_pass)
    TextView tvEqPass;
    @BindView(R2.id.progressBar)
    ContentLoadingProgressBar progressBar;
    @BindView(R2.id.tv_message_title)
    TextView tvMessageTitle;

    private final String COK_1 = "";
    // on the firmware server, the setting "firmware_server" (by default the address the code names)
    private final String OTA_DOWNLOAD_COK_1_URL = "/x5_fw_latest.bin";
    private final String OTA_DOWNLOAD_COK_2_URL = "/x5_2.0_fw_latest.bin";

    @BindView(R2.id.tv_music_volume)
    TextView tvMusic;
    @BindView(R2.id.tv_microphone_volume)
    TextView tvMicrophone;
    @BindView(R2.id.tv_effector_volume)
    TextView tvEffector;

    /**
     * Wires the volume bars and page fragments, then creates the reply parser, frame builder,
     * thread pool and state machine that every send path relies on.
     */
    private void initViews() {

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

        // The bar ranges are fixed here: music and microphone 0 to 84, effect 0 to 70. The
        // SystemEntity maxima can lower the effective limit further.
        sbMusic.setMax(84);
        sbMicrophone.setMax(84);
        sbEffector.setMax(70);

        // Every progress change is clamped, shown and stored, but only user drags send a frame.
        // Calls to setProgress from code, such as refreshAllPage or the 0D reply, update the
        // screen without writing back to the device.
        sbMusic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                SystemEntity systemEntity = mGlobalEntity.getSystemEntity();
                if (systemEntity != null && progress > systemEntity.getMusicMaxVolume()) {
                    progress = systemEntity.getMusicMaxVolume();
                    sbMusic.setProgress(progress);
                }
                tvMusic.setText((String.valueOf(progress)));
                mGlobalEntity.setMusicVolume(progress);
                if (!fromUser) {
                    return;
                }
                byte[] musicRead = beforeSending.getDataMusicWrite(new byte[]{(byte) progress, 0});
                sendAudioByThrottle(musicRead);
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
                if (systemEntity != null && progress > systemEntity.getMicrophoneMaxVolume()) {
                    progress = systemEntity.getMicrophoneMaxVolume();
                    sbMicrophone.setProgress(progress);
                }
                tvMicrophone.setText(String.valueOf(progress));
                mGlobalEntity.setMicrophoneVolume(progress);
                if (!fromUser) {
                    return;
                }
                byte[] microphoneWrite = beforeSending.getDataMicrophoneWrite(new byte[]{(byte) progress, 0});
                sendAudioByThrottle(microphoneWrite);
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
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                SystemEntity systemEntity = mGlobalEntity.getSystemEntity();
                if (systemEntity != null && progress > systemEntity.getEffectMaxVolume()) {
                    progress = systemEntity.getEffectMaxVolume();
                    sbEffector.setProgress(progress);
                }
                tvEffector.setText(String.valueOf(progress));
                mGlobalEntity.setEffectVolume(progress);
                if (!fromUser) {
                    return;
                }
                byte[] effectWrite = beforeSending.getDataEffectorWrite(new byte[]{(byte) progress, 0});
                sendAudioByThrottle(effectWrite);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The screen starts with singing and manual shown as selected, before any device state
        // arrives.
        tvSinging.setSelected(true);
        tvManual.setSelected(true);
        this.hideBottomButton();

        // Registers for the simple-dialog and page events handled in onEventMainThread;
        // clearProcess unregisters.
        EventBusManager.getInstance().register(this);
        musicFragment = new MusicFragment();
        microphoneFragment = new MicrophoneFragment();
        effectorFragment = new EffectorFragment();
        mainOutputFragment = new MainOutputFragment();
        centerOutputFragment = new CenterOutputFragment();
        subwooferFragment = new SubwooferFragment();
        rearOutputFragment = new RearOutputFragment();
        // The order of this list defines the page indices that every currentItem switch in the
        // class relies on.
        mList = new ArrayList<>();

        mList.add(musicFragment);
        mList.add(microphoneFragment);
        mList.add(effectorFragment);
        mList.add(mainOutputFragment);
        mList.add(centerOutputFragment);
        mList.add(subwooferFragment);
        mList.add(rearOutputFragment);
        fragmentAdapter = new AudioFragmentAdapter(getSupportFragmentManager(), mList);

        mViewPager.setAdapter(fragmentAdapter);
        // Keeps every page's fragment alive, so setEntity and the other fragment calls can reach
        // pages that are not on screen.
        mViewPager.setOffscreenPageLimit(7);
        // Opens on the microphone page with its tab selected; the service status messages also
        // return the pager to index 1.
        mViewPager.setCurrentItem(1);

        cancelFunctionBtnSelected();
        textView02.setSelected(true);

        PackageManager packageManager = getApplicationContext().getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(getApplicationContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // When the package lookup fails, the method returns here, before compareImp,
        // beforeSending, the thread pool and the state machine are created.
        if (packInfo == null) return;
        String version = packInfo.versionName;
        tvUpdate.setText(version);

        // Incoming bytes reach compareImp from MessengerHandler; with this activity registered,
        // its results come back as the review* callbacks.
        compareImp = new ReviewDataAfterCompareImp();
        compareImp.setReviewDataAfterCompare(this);

        beforeSending = new PrepareDataBeforeSendingImp();

        // The pool is created before the state machine, so the reply callbacks that queue the next
        // request find it ready.
        timingTaskThreadPool = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors());

        // Every outgoing frame goes through this state machine as a message such as
        // SEND_COMMON_PROTOCOL, SEND_BIG_DATA_PROTOCOL or SEND_OTA_UPGRADE; it must be started
        // before the first send.
        stateMachine = new SendProtocolStateMachine("SendProtocolStateMachine", this);
        stateMachine.start();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Rebuilds a full default entity if it was cleared after initData, with the same
        // sub-entities that initData creates.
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

    /**
     * AutoSize density is applied on each resource lookup from the main thread, so screen sizes
     * follow the 1920 design width even after the system resets the density.
     */
    @Override
    public Resources getResources() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            if (this.getSizeInDp() > 0) {
                AutoSizeCompat.autoConvertDensity(super.getResources(), this.getSizeInDp(), this.isBaseOnWidth());
            }
        }
        return super.getResources();
    }

    @Override
    public float getSizeInDp() {
        // Design width in dp that AutoSize scales against; isBaseOnWidth returning true makes this
        // a width value.
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In landscape, the activity's density is converted again to the same 1920 width baseline
        // after a configuration change.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            AutoSize.autoConvertDensity(this, 1920, true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // In offline mode, a share code copied in another app is picked up when the user returns,
        // unless one is already being handled.
        if (isOffLine && !isClipboardState) {
            Timber.e("isClipboardState,%s", isClipboardState);
            handlerClipboard();
        }
        // The density is reapplied on resume, both globally and for this activity's resources.
        AutoSizeCompat.autoConvertDensityOfGlobal((getResources()));
        AutoSizeCompat.autoConvertDensity(getResources(),this.getSizeInDp(),this.isBaseOnWidth());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The first back press only shows a prompt and records the time; a second press within
        // 2000 ms shuts down the service link and pool and finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtil.showByCross36Sp(getApplicationContext(), "再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {//在2s内连续点击返回键
                this.closeProcess();
                return true;
            }
        }
        return false;
    }

    /**
     * Releases the service, event bus, pool and handler at once, then finishes after a 300 ms
     * pause on a separate thread.
     */
    public void closeProcess() {
        clearProcess();
        //开启个线程延时退出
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
            Timber.e("");
        }
        // The share SDK receives activity results through this call so it can complete a share
        // started from shareClickViews.
        UMShareAPI.get(MajorActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Shows the pointer on touch down, follows the finger while it moves and hides it on
        // release; the event is then passed on unchanged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ivMousePointer.setVisibility(View.VISIBLE);
                ivMousePointer.setMovePointer(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                ivMousePointer.setMovePointer(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                ivMousePointer.setVisibility(View.GONE);
                break;
        }
        return super.dispatchTouchEvent(event);
    }


    /**
     * Receives commands on the activity's event tag on the main thread, mostly from the simple
     * dialog: volume, EQ gain and preset, device model and mode switches.
     */
    @Subscriber(tag = "cn.com.jaltevio.effector.major.audio.tag", mode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessageEventInfo event) {
        if (event == null) return;
        Timber.e("EventBusSubscriber,%s", event.toString());
        // Fetched before the switch because the EQ cases below edit these entities in place.
        MusicEntity musicEntity = mGlobalEntity.getMusicEntity();
        MicrophoneEntity microphoneEntity = mGlobalEntity.getMicrophoneEntity();
        switch (event.getEventState()) {
            case "close_point_dialog":
                Timber.e("POINT_DIALOG关闭");
                break;
            case "close_left_dialog":
                ivFunctionDialog.setVisibility(View.VISIBLE);
                break;
            case "close_system_dialog":
                if (systemDialog != null) {
                    systemDialog.dismiss();
                    systemDialog = null;
                }
                break;
            case "main_change_simple":
                changeToSimple();
                break;
            case "model_cloud_used_callback":
                // A model chosen in the cloud screen replaces the whole entity; a null entity
                // shows a toast and returns before the window bar setup at the end.
                GlobalEntity newEntity = event.getGlobalEntity();
                if (newEntity == null) {
                    ToastUtil.showByCross36Sp(MajorActivity.this, "");
                    return;
                }
                // 自定义的几段式数据需要 继承当前活动主界面的一些数据
                newEntity.setMusicVolume(mGlobalEntity.getMusicVolume());
                newEntity.setMicrophoneVolume(mGlobalEntity.getMicrophoneVolume());
                newEntity.setEffectVolume(mGlobalEntity.getEffectVolume());
                // After the swap, the pages are refreshed from the new entity and the whole
                // configuration is pushed to the device on the dataUploadTask schedule.
                mGlobalEntity = newEntity;
                refreshAllPage();
                dataUploadTask();
                break;
            case "simple_change_main":
                // From here on the full screen is active, so loading and connecting no longer
                // reopen the simple dialog.
                isCurrentMain = true;
                if (simpleFragment != null) {
                    simpleFragment.dismiss();
                }
                break;
            case "simple_control_model_type":
                int modelType = event.getEqType();
                // Model types 1, 2 and 3 map to sendDeviceModel codes 0x12, 0x13 and 0x14; any
                // other type does nothing, and the simple dialog is dismissed only for the three
                // known types.
                if (modelType == 1) {
                    simpleFragment.dismiss();
                    byte[] dataModelName = mGlobalEntity.getSystemEntity().sendDeviceModel(0x12);
                    byte[] sendBytes = beforeSending.getDataDeviceModelName(dataModelName);
                    sendProtocolToStateMachine(sendBytes);
                } else if (modelType == 2) {
                    simpleFragment.dismiss();
                    byte[] dataModelName = mGlobalEntity.getSystemEntity().sendDeviceModel(0x13);
                    byte[] sendBytes = beforeSending.getDataDeviceModelName(dataModelName);
                    sendProtocolToStateMachine(sendBytes);
                } else if (modelType == 3) {
                    simpleFragment.dismiss();
                    byte[] dataModelName = mGlobalEntity.getSystemEntity().sendDeviceModel(0x14);
                    byte[] sendBytes = beforeSending.getDataDeviceModelName(dataModelName);
                    sendProtocolToStateMachine(sendBytes);
                }
                break;
            case "simple_control_music_volume":
                int musicVolume = event.getVolume();
                // setProgress does not send (fromUser is false in the listener), so the frame is
                // built and throttled here explicitly. The listener still clamps, labels and
                // stores the value.
                sbMusic.setProgress(musicVolume);
                byte[] writeDataMusic = new byte[]{(byte) musicVolume, 0};
                byte[] setMusicRead = beforeSending.getDataMusicWrite(writeDataMusic);
                sendAudioByThrottle(setMusicRead);
                break;
            case "simple_control_micro_volume":
                int microphoneVolume = event.getVolume();
                sbMicrophone.setProgress(microphoneVolume);
                byte[] writeDataMicrophone = new byte[]{(byte) microphoneVolume, 0};
                byte[] setMicrophoneRead = beforeSending.getDataMicrophoneWrite(writeDataMicrophone);
                sendAudioByThrottle(setMicrophoneRead);
                break;
            case "simple_control_effect_volume":
                int effectVolume = event.getVolume();
                sbEffector.setProgress(effectVolume);
                byte[] writeDataEffector = new byte[]{(byte) effectVolume, 0};
                byte[] setEffectorRead = beforeSending.getDataEffectorWrite(writeDataEffector);
                sendAudioByThrottle(setEffectorRead);
                break;
            case "simple_control_music_gain":
                // Positions 0 to 2 of the simple dialog's music EQ get fixed frequencies of 191,
                // 1260 and 3780 together with the new gain; only the edited point is sent through
                // genSetEq.
                float musicGain = event.getEqGain();
                int musicPosition = event.getPosition();
                musicEntity.getEqUiList().get(musicPosition).setGain(musicGain);
                if (musicPosition == 0) {
                    musicEntity.getEqUiList().get(musicPosition).setFrequency(191);
                } else if (musicPosition == 1) {
                    musicEntity.getEqUiList().get(musicPosition).setFrequency(1260);
                } else if (musicPosition == 2) {
                    musicEntity.getEqUiList().get(musicPosition).setFrequency(3780);
                }
                musicFragment.setMusicEntity(musicEntity);

                byte[] musicData = musicEntity.genSetEq(musicPosition);
                byte[] musicWriteBytes = beforeSending.getDataMusicEq(musicData);
                sendAudioByThrottle(musicWriteBytes);
                break;
            case "simple_control_music_eq_type":
                int musicType = event.getEqType();// 简易模式下音乐EQ
                List<EqPoints> musicPoints = musicEntity.getEqUiList();
                // Returns when the point list is shorter than the default frequency table, before
                // indices 3, 5 and 6 are touched.
                if (musicPoints == null || musicPoints.size() < EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE.length)
                    return;
                // Type 0 zeroes the three simple-mode gains and leaves their frequencies as they
                // are.
                if (musicType == 0) {
                    musicPoints.get(3).setGain(0);
                    musicPoints.get(5).setGain(0);
                    musicPoints.get(6).setGain(0);
                } else {
                    musicEntity.setEqUiList(null);
                    musicFragment.setMusicEntity(musicEntity);

                    musicPoints.get(3).setFrequency(191);
                    musicPoints.get(5).setFrequency(1260);
                    musicPoints.get(6).setFrequency(3780);
                }
                // Preset gains for points 3, 5 and 6: type 1 flat, 2 is -1/1/1, 3 is 0.8/1.2/0.8,
                // 4 is -0.6/2/1.6, and 5 is 0.4/1.4/1.8. Other types keep whatever gains the
                // points had.
                if (musicType == 1) {
                    musicPoints.get(3).setGain(0);
                    musicPoints.get(5).setGain(0);
                    musicPoints.get(6).setGain(0);
                } else if (musicType == 2) {
                    musicPoints.get(3).setGain(-1);
                    musicPoints.get(5).setGain(1);
                    musicPoints.get(6).setGain(1);
                } else if (musicType == 3) {
                    musicPoints.get(3).setGain(0.8);
                    musicPoints.get(5).setGain(1.2);
                    musicPoints.get(6).setGain(0.8);
                } else if (musicType == 4) {
                    musicPoints.get(3).setGain(-0.6);
                    musicPoints.get(5).setGain(2);
                    musicPoints.get(6).setGain(1.6);
                } else if (musicType == 5) {
                    musicPoints.get(3).setGain(0.4);
                    musicPoints.get(5).setGain(1.4);
                    musicPoints.get(6).setGain(1.8);
                }

                // Every point is sent, not only the three edited ones, as one list through the
                // presenter's asynchronous sender.
                List<byte[]> listMusicType = new ArrayList<>();
                for (EqPoints point : musicPoints) {
                    byte[] tempEditData = beforeSending.getDataMusicEq(point.toByteArray());
                    listMusicType.add(tempEditData);
                }
                musicFragment.setMusicEntity(musicEntity);
                sendAudioByAsynchronous(listMusicType);
                break;
            case "simple_control_micro_gain":
                float microGain = event.getEqGain();
                // Microphone counterpart of the music gain case, with fixed frequencies 198, 1240
                // and 4940 for positions 0 to 2.
                int microPosition = event.getPosition();
                microphoneEntity.getEqUiList().get(microPosition).setGain(microGain);
                if (microPosition == 0) {
                    microphoneEntity.getEqUiList().get(microPosition).setFrequency(198);
                } else if (microPosition == 1) {
                    microphoneEntity.getEqUiList().get(microPosition).setFrequency(1240);
                } else if (microPosition == 2) {
                    microphoneEntity.getEqUiList().get(microPosition).setFrequency(4940);
                }
                microphoneFragment.setEntity(microphoneEntity);

                byte[] microData = microphoneEntity.sendSetEq(microPosition);
                byte[] microWriteBytes = beforeSending.getDataMicrophoneEq(microData);
                sendAudioByThrottle(microWriteBytes);
                break;
            case "simple_control_micro_eq_type":
                int micType = event.getEqType();// 简易模式下麦克风EQ
                List<EqPoints> microPoints = microphoneEntity.getEqUiList();
                // Same length guard as the music preset, protecting indices 6, 10 and 13.
                if (microPoints == null || microPoints.size() < EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE.length)
                    return;

                if (micType == 0) {
                    microPoints.get(6).setGain(0);
                    microPoints.get(10).setGain(0);
                    microPoints.get(13).setGain(0);
                } else {
                    microphoneEntity.setEqUiList(null);
                    microphoneFragment.setEntity(microphoneEntity);

                    microPoints.get(6).setFrequency(198);
                    microPoints.get(10).setFrequency(1240);
                    microPoints.get(13).setFrequency(4940);
                }
                // Microphone presets for points 6, 10 and 13: type 4 flat, 1 is 0.6/0.8/1, 2 is
                // -1/1.4/1.6, and 3 is -2/2/1.4. Type 0 was already zeroed above.
                if (micType == 4) {
                    microPoints.get(6).setGain(0);
                    microPoints.get(10).setGain(0);
                    microPoints.get(13).setGain(0);
                } else if (micType == 1) {
                    microPoints.get(6).setGain(0.6);
                    microPoints.get(10).setGain(0.8);
                    microPoints.get(13).setGain(1);
                } else if (micType == 2) {
                    microPoints.get(6).setGain(-1);
                    microPoints.get(10).setGain(1.4);
                    microPoints.get(13).setGain(1.6);
                } else if (micType == 3) {
                    microPoints.get(6).setGain(-2);
                    microPoints.get(10).setGain(2);
                    microPoints.get(13).setGain(1.4);
                }
                List<byte[]> listMicroType = new ArrayList<>();
                for (EqPoints point : microPoints) {
                    byte[] tempEditData = beforeSending.getDataMicrophoneEq(point.toByteArray());
                    listMicroType.add(tempEditData);
                }
                microphoneFragment.setEntity(microphoneEntity);
                sendAudioByAsynchronous(listMicroType);
                break;
            default:
                break;
        }
        // Reapplies the window bar setup after each handled event, since dialogs opening and
        // closing can change it; cases that return early skip this.
        AppPageFunctionUtil.navigationBarStatusBar(this.getWindow());
    }

    /**
     * Opens the simple dialog unless one is already visible, passing the current entity and the
     * offline flag; it always marks the full screen as inactive, even when it returns early.
     */
    private void changeToSimple() {
        isCurrentMain = false;
        if (simpleFragment != null && simpleFragment.isVisible())
            return;
        simpleFragment = null;
        simpleFragment = SimpleOperationDialogFragment.newInstance(mGlobalEntity, isOffLine);
        simpleFragment.show(getSupportFragmentManager(), SIMPLE_OPERATION_DIALOG_FRAGMENT);
    }

    /**
     * View-side entry point for throttled frames; it forwards the bytes unchanged to the common
     * send path.
     */
    @Override
    public void sendThrottleData(byte[] writeByte) {
        sendProtocolToStateMachine(writeByte);
    }

    @Override
    public void sendAsynchronousData(byte[] writeByte) {
        // Empty frames from the asynchronous list are dropped here rather than queued on the state
        // machine.
        if (writeByte == null || writeByte.length == 0)
            return;
        sendProtocolToStateMachine(writeByte);
    }


    /**
     * First step of the configuration read chain started by timingTask: it requests the music
     * volume, and reviewMusicRead queues the next request. Read requests use
     * SEND_BIG_DATA_PROTOCOL rather than the common send path.
     */
    private class RequestMusicVolume implements Runnable {
        @Override
        public void run() {
            try {
                byte[] dataMusicWrite = beforeSending.getDataMusicRead(null);
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, dataMusicWrite);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestMicrophoneVolume implements Runnable {
        @Override
        public void run() {
            try {
                byte[] dataMicrophoneWrite = beforeSending.getDataMicrophoneRead(null);
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, dataMicrophoneWrite);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestEffectorVolume implements Runnable {
        @Override
        public void run() {
            try {
                byte[] dataEffectorWrite = beforeSending.getDataEffectorRead(null);
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, dataEffectorWrite);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Pushes the whole entity to the volume bars and all seven pages, then restores the two mode
     * flags without sending. The bar updates go through the listeners with fromUser false, so none
     * of this writes to the device.
     */
    public void refreshAllPage() {
        if (sbMusic != null)
            sbMusic.setProgress(mGlobalEntity.getMusicVolume());
        if (sbMicrophone != null)
            sbMicrophone.setProgress(mGlobalEntity.getMicrophoneVolume());
        if (sbEffector != null)
            sbEffector.setProgress(mGlobalEntity.getEffectVolume());

        musicFragment.setMusicEntity(mGlobalEntity.getMusicEntity());
        microphoneFragment.setEntity(mGlobalEntity.getMicrophoneEntity());
        effectorFragment.setEntity(mGlobalEntity.getEffectorEntity());
        mainOutputFragment.setEntity(mGlobalEntity.getMainOutputEntity());
        centerOutputFragment.setEntity(mGlobalEntity.getCenterOutputEntity());
        subwooferFragment.setEntity(mGlobalEntity.getSubwooferOutputEntity());
        rearOutputFragment.setEntity(mGlobalEntity.getRearOutputEntity());
        setDanceNoSing(mGlobalEntity.isDanceNoSing(), false);
        setAutomaticNoManual(mGlobalEntity.isAutomaticNoManualType(), false);
    }

    /**
     * Writes the whole configuration to the device: the 0C and 0D blocks, then the seven EQ
     * blocks, each 200 ms after the one before, from 0 to 1600 ms, and finally the mode toggle at
     * 2800 ms. The blocks are not sent back to back in one burst.
     */
    public void dataUploadTask() {
        if (timingTaskThreadPool == null)
            return;
        timingTaskThreadPool.execute(new BigDataUpload0CRunnable());
        timingTaskThreadPool.schedule(new BigDataUpload0DRunnable(), 200, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadMusicEqRunnable(), 400, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadMicrophoneEqRunnable(), 600, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadEffectorEqRunnable(), 800, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadMainEqRunnable(), 1000, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadCenterEqRunnable(), 1200, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadSubwooferEqRunnable(), 1400, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadRearEqRunnable(), 1600, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataRemedyRunnable(), 2800, TimeUnit.MILLISECONDS);
    }

    public void isEqPass(boolean enable) {
        // When pass-through is on the clear button is disabled, and when it is off the clear
        // button is enabled again.
        tvEqClear.setEnabled(!enable);
        tvEqPass.setSelected(enable);
    }

    public void isEqClearEnable() {
        // Disables the clear button now and re-enables it 3000 ms later; the null check covers the
        // view being gone when the delay ends.
        tvEqClear.post(() -> tvEqClear.setEnabled(false));
        tvEqClear.postDelayed(() -> {
            if (tvEqClear == null) return;
            tvEqClear.setEnabled(true);
        }, 3000);
    }

    /**
     * Packs the music, microphone, effector, main and subwoofer settings into the 168-byte 0C
     * block and sends it as one write.
     */
    private class BigDataUpload0CRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] writeBytes = new byte[168];
                // Fixed header bytes at positions 2 and 3; the entity combiners fill their own
                // fields around them.
                writeBytes[2] = (byte) 0xA8;
                writeBytes[3] = (byte) 0x4A;
                writeBytes = mGlobalEntity.getMusicEntity().CombiningDataTo0C(writeBytes);
                writeBytes = mGlobalEntity.getMicrophoneEntity().CombiningDataTo0C(writeBytes);
                writeBytes = mGlobalEntity.getEffectorEntity().CombiningDataTo0C(writeBytes);
                writeBytes = mGlobalEntity.getMainOutputEntity().CombiningDataTo0C(writeBytes);
                writeBytes = mGlobalEntity.getSubwooferOutputEntity().CombiningDataTo0C(writeBytes);
                // The mode flags sit at fixed offsets: 56 holds 0 for automatic and 1 for manual,
                // and 58 holds 1 for dance and 0 for singing. reviewMicroEffectorMainSubRead reads
                // them back from the same offsets.
                writeBytes[56] = (byte) (mGlobalEntity.isAutomaticNoManualType() ? 0 : 1);
                writeBytes[58] = (byte) (mGlobalEntity.isDanceNoSing() ? 1 : 0);

                // The frame body starts at offset 2: 165 bytes are copied into a 166-byte array,
                // so its last byte stays zero before beforeSending adds the framing.
                byte[] reserve = new byte[166];
                System.arraycopy(writeBytes, 2, reserve, 0, 165);

                byte[] writeData = beforeSending.getDataMicrophoneEffectorMainOutputWrite(reserve);
                sendProtocolToStateMachine(writeData);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Same pattern for the 176-byte 0D block: music, center, rear and system settings, with 173
     * bytes from offset 2 copied into a 174-byte body.
     */
    private class BigDataUpload0DRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] writeBytes = new byte[176];
                writeBytes[2] = (byte) 0x20;
                writeBytes[3] = (byte) 0xFF;
                writeBytes = mGlobalEntity.getMusicEntity().CombiningDataTo0D(writeBytes);
                writeBytes = mGlobalEntity.getCenterOutputEntity().CombiningDataTo0D(writeBytes);
                writeBytes = mGlobalEntity.getRearOutputEntity().CombiningDataTo0D(writeBytes);
                writeBytes = mGlobalEntity.getSystemEntity().combiningDataTo0D(writeBytes);

                byte[] reserve = new byte[174];
                System.arraycopy(writeBytes, 2, reserve, 0, 173);

                byte[] writeData = beforeSending.getDataMusicCenterSystemWrite(reserve);
                sendProtocolToStateMachine(writeData);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Each EQ upload task serialises one entity's EQ block, wraps it with the matching upload
     * frame and sends it; the schedule in dataUploadTask fixes their order.
     */
    private class BigDataUploadMusicEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] musicEq = mGlobalEntity.getMusicEntity().CombiningDataToEq2C();
                byte[] musicEqData = beforeSending.getDataMusicUploadModelToDevice(musicEq);
                sendProtocolToStateMachine(musicEqData);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Microphone EQ block (3C), sent 600 ms into the upload schedule.
     */
    private class BigDataUploadMicrophoneEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] microphoneEq = mGlobalEntity.getMicrophoneEntity().CombiningDataToEq3C();
                byte[] microphoneEqData = beforeSending.getDataMicrophoneUploadModelToDevice(microphoneEq);
                sendProtocolToStateMachine(microphoneEqData);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Effector EQ block (5C), sent 800 ms into the schedule.
     */
    private class BigDataUploadEffectorEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] effectorEq = mGlobalEntity.getEffectorEntity().CombiningDataTo5C();
                byte[] effectorEqData = beforeSending.getDataEffectorUploadModelToDevice(effectorEq);
                sendProtocolToStateMachine(effectorEqData);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Main output EQ block (7C), sent at 1000 ms.
     */
    private class BigDataUploadMainEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] mainEq = mGlobalEntity.getMainOutputEntity().CombiningDataTo7C();
                byte[] mainEqData = beforeSending.getDataMainOutputUploadModelToDevice(mainEq);
                sendProtocolToStateMachine(mainEqData);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Center output EQ block (9C), sent at 1200 ms.
     */
    private class BigDataUploadCenterEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] centerEq = mGlobalEntity.getCenterOutputEntity().CombiningDataTo9C();
                byte[] centerEqData = beforeSending.getDataCenterOutputUploadModelToDevice(centerEq);
                sendProtocolToStateMachine(centerEqData);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Subwoofer EQ block (BC), sent at 1400 ms.
     */
    private class BigDataUploadSubwooferEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] subwooferEq = mGlobalEntity.getSubwooferOutputEntity().CombiningDataToBC();
                byte[] subwooferEqData = beforeSending.getDataSubwooferUploadModelToDevice(subwooferEq);
                sendProtocolToStateMachine(subwooferEqData);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Rear output EQ block (DC), the last block in the schedule at 1600 ms.
     */
    private class BigDataUploadRearEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] rearEq = mGlobalEntity.getRearOutputEntity().CombiningDataToDC();
                byte[] rearEqData = beforeSending.getDataRearOutputUploadModelToDevice(rearEq);
                sendProtocolToStateMachine(rearEqData);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Runs last in the upload schedule. In manual mode it switches to the other sing/dance state,
     * waits 500 ms and switches back, so the device receives both mode frames and ends on the
     * current state; in automatic mode it sends nothing.
     */
    private class BigDataRemedyRunnable implements Runnable {
        @Override
        public void run() {
            try {
                Timber.e("");
                if (!mGlobalEntity.isAutomaticNoManualType()) {
                    if (!mGlobalEntity.isDanceNoSing()) {
                        setDanceNoSing(true, true);
                        Thread.sleep(500);
                        setDanceNoSing(false, true);
                    } else {
                        setDanceNoSing(false, true);
                        Thread.sleep(500);
                        setDanceNoSing(true, true);
                    }
                }
                Timber.e("");
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Read-chain step that requests the 0C block; its reply arrives in
     * reviewMicroEffectorMainSubRead.
     */
    private class BigDataRequest0CRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] dataWrite = beforeSending.getDataMicrophoneEffectorMainOutputRead(null);
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, dataWrite);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Read-chain step that requests the 0D block; its reply arrives in
     * reviewMusicCenterRearSystemOutputRead.
     */
    private class BigDataRequest0DRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] dataWrite = beforeSending.getDataMusicCenterSystemRead(null);
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, dataWrite);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Requests the music EQ block through beforeSending; the reply lands in reviewMusicEq.
     */
    private class MusicEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] dataRead = beforeSending.getDataMusicEqRead(null);
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, dataRead);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * The remaining EQ requests send fixed four-byte read requests directly, without
     * beforeSending; this one's reply lands in reviewMicrophoneEq.
     */
    private class MicrophoneEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] dataRead = {0x07, 0x3C, 0x0D, (byte) 0xF0};
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, dataRead);
                Thread.sleep(500);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Fixed request for the effector EQ block, answered in reviewEffectorEq.
     */
    private class EffectorEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] dataRead = {0x07, 0x5C, 0x0D, 0x70};
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, dataRead);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Fixed request for the main output EQ block, answered in reviewMainEq.
     */
    private class MainEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] dataRead = {0x07, 0x7C, 0x0D, (byte) 0xF0};
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, dataRead);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Fixed request for the center output EQ block, answered in reviewCenterOutputEq.
     */
    private class CenterEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] dataRead = {0x07, (byte) 0x9C, 0x0D, 0x70};
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, dataRead);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Fixed request for the subwoofer EQ block, answered in reviewSubwooferEq.
     */
    private class SubwooferEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] dataRead = {0x07, (byte) 0xBC, 0x0D, (byte) 0xF0};
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, dataRead);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Fixed request for the rear output EQ block, the last read of the chain, answered in
     * reviewRearOutputEq.
     */
    private class RearEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] dataRead = {0x07, (byte) 0xDC, 0x0D, 0x70};
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, dataRead);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    @Override
    public void reviewPasswordRead(byte[] sourceByte) {
        Timber.tag(LOG_TAG).e("" + sourceByte.length);
        // Drops the first two bytes and the last byte, then keeps six. A 9-byte reply gives
        // exactly 6 usable bytes; an 8-byte reply passes the first check but leaves only 5 and
        // returns at the second.
        if (sourceByte.length < 8) return;
        byte[] tempByte = Arrays.copyOfRange(sourceByte, 2, sourceByte.length - 1);
        if (tempByte.length < 6) return;
        mGlobalEntity.getSystemEntity().setSystemPassword(Arrays.copyOfRange(tempByte, 0, 6));
        // The settings dialog is refreshed only while it is shown; otherwise it picks the password
        // up from the entity when it next opens.
        if (systemDialog != null && !systemDialog.isHidden()) {
            systemDialog.setRefreshSystemPassword(true);
        }
    }

    @Override
    public void reviewPasswordUpdate(byte[] sourceByte) {
        Timber.tag(LOG_TAG).e("" + HexConversionUtils.bytesToHex(sourceByte));
        ToastUtil.showByCross36Sp(getApplicationContext(), "系统密码修改成功");
        // The flag false passed to the dialog marks a completed update, whereas the read path
        // passes true.
        if (systemDialog != null && !systemDialog.isHidden()) {
            systemDialog.setRefreshSystemPassword(false);
        }
    }

    @Override
    public void reviewKeyboardLockUpdate(byte[] sourceByte) {
        Timber.tag(LOG_TAG).e("" + HexConversionUtils.bytesToHex(sourceByte));
        ToastUtil.showByCross36Sp(MajorActivity.this, "");
        if (systemDialog != null && !systemDialog.isHidden()) {
            systemDialog.setRefreshKeyboardPassword(false);
        }
    }

    @Override
    public void reviewKeyboardLockRead(byte[] sourceByte) {
        Timber.tag(LOG_TAG).e("" + sourceByte.length);
        // Same framing as the password read, keeping four bytes: a 7-byte reply is the shortest
        // that yields them, and a 6-byte reply returns at the second check.
        if (sourceByte.length < 6) return;
        byte[] tempByte = Arrays.copyOfRange(sourceByte, 2, sourceByte.length - 1);
        if (tempByte.length < 4) return;
        mGlobalEntity.getSystemEntity().setKeyboardLockPassword(Arrays.copyOfRange(tempByte, 0, 4));
        if (systemDialog != null && !systemDialog.isHidden()) {
            systemDialog.setRefreshKeyboardPassword(true);
        }
    }

    @Override
    public void reviewKeyboardLockClose(byte[] sourceByte) {
        Timber.tag(LOG_TAG).e("开关键盘锁响应：" + HexConversionUtils.bytesToHex(sourceByte));
    }

    @Override
    public void reviewSystemUserOrAdminRead(byte[] sourceByte) {
        Timber.tag(LOG_TAG).e("" + HexConversionUtils.bytesToHex(sourceByte));
        if (sourceByte.length < 4) return;
        // Admin mode is read as a short starting at byte 2, and only the value 1 means admin.
        mGlobalEntity.getSystemEntity().setAdminManagerModel(HexConversionUtils.getShortFromData(sourceByte, 2) == 1);
        if (systemDialog != null && !systemDialog.isHidden()) {
            systemDialog.setRefreshModelUserOrAdmin(mGlobalEntity.getSystemEntity().isAdminManagerModel());
        }
    }

    @Override
    public void reviewSystemUserOrAdminWrite(byte[] sourceByte) {
        Timber.tag(LOG_TAG).e("" + HexConversionUtils.bytesToHex(sourceByte));
    }

    /**
     * The device has switched to a stored model. Setting the status to 1 makes the next heartbeat
     * run the full read chain, and isCallDevice makes reviewRearOutputEq report success when that
     * chain finishes.
     */
    @Override
    public void reviewCallModel(byte[] sourceByte) {
        Timber.tag(LOG_TAG).e("" + HexConversionUtils.bytesToHex(sourceByte));
        if (stateMachine == null) return;
        ToastUtil.showByCross36Sp(MajorActivity.this, "开始调用模式...");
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
    public void reviewDeviceModelName(byte[] sourceByte) {
        Timber.tag(LOG_TAG).e("" + HexConversionUtils.bytesToHex(sourceByte));
        // The model name is the 20 bytes at offsets 2 to 21, so shorter replies are ignored.
        if (sourceByte.length < 22) return;
        byte[] tempByte = Arrays.copyOfRange(sourceByte, 2, 22);
        mGlobalEntity.getSystemEntity().setCurrentModelName(tempByte);
        if (systemDialog != null && !systemDialog.isHidden()) {
            systemDialog.setRefreshCurrentModelName(mGlobalEntity.getSystemEntity().getCurrentModelNameStr());
        }
    }

    /**
     * The empty callbacks below are parts of the reply interface that this screen does not act on.
     */
    @Override
    public void reviewCurrentDeviceModelRead(byte[] sourceByte) {

    }

    @Override
    public void reviewSaveDeviceModel(byte[] sourceByte) {
        Timber.tag(LOG_TAG).e("" + HexConversionUtils.bytesToHex(sourceByte));
        ToastUtil.showByCross36Sp(MajorActivity.this, "保存模式成功!!!");
    }

    @Override
    public void reviewDeviceModelX3(byte[] sourceByte) {

    }

    @Override
    public void reviewDeviceModelX5(byte[] sourceByte) {

    }

    /**
     * Upload acknowledgements need no action, because dataUploadTask sends its blocks on fixed
     * delays instead of waiting for these replies.
     */
    @Override
    public void reviewMusicUploadResponse(byte[] sourceByte) {

    }

    @Override
    public void reviewMicrophoneUploadResponse(byte[] sourceByte) {

    }

    @Override
    public void reviewEffectorUploadResponse(byte[] sourceByte) {

    }

    @Override
    public void reviewMainUploadResponse(byte[] sourceByte) {

    }

    @Override
    public void reviewCenterOutputUploadResponse(byte[] sourceByte) {

    }

    @Override
    public void reviewSubwooferUploadResponse(byte[] sourceByte) {

    }

    @Override
    public void reviewRearOutputUploadResponse(byte[] sourceByte) {

    }

    /**
     * The write paths here do not wait for EQ write acknowledgements, so these stay empty as well.
     */
    @Override
    public void reviewMusicEqResponse(byte[] sourceByte) {

    }

    @Override
    public void reviewMicrophoneEqResponse(byte[] sourceByte) {

    }

    @Override
    public void reviewEffectorEqResponse(byte[] sourceByte) {

    }

    @Override
    public void reviewMainEqResponse(byte[] sourceByte) {

    }

    @Override
    public void reviewCenterOutputEqResponse(byte[] sourceByte) {

    }

    @Override
    public void reviewSubwooferEqResponse(byte[] sourceByte) {

    }

    @Override
    public void reviewRead(byte[] sourceByte) {

    }

    @Override
    public void reviewMicrophoneMicFbeResponse(byte[] sourceByte) {

    }

    @Override
    public void reviewMicrophoneHighPassResponse(byte[] sourceByte) {

    }

    @Override
    public void reviewMainOutputResponse(byte[] sourceByte) {

    }

    @Override
    public void reviewCenterOutputResponse(byte[] sourceByte) {

    }

    /**
     * Created and started at the end of initViews; most send paths dereference it without a null
     * check, so sends before initViews completes fail.
     */
    private SendProtocolStateMachine stateMachine;

    @Override
    public void reviewShakeHands(byte[] sourceByte) {
        // Only 4-byte replies are handled. 0x0F at byte 2 raises the "return to main screen and
        // retry" dialog through handler message 6, while 0x0C records status 1 and tells the state
        // machine the handshake arrived.
        if (sourceByte == null) return;
        if (sourceByte.length != 4) return;
        if (sourceByte[2] == 0x0F) {
            Timber.tag(LOG_TAG).e("" + HexConversionUtils.bytesToHex(sourceByte));
            connectDeviceTimeOutByHandler();
        } else if (sourceByte[2] == 0x0C) {
            Timber.tag(LOG_TAG).e("握手返回成功：" + HexConversionUtils.bytesToHex(sourceByte));
            usbConnectStatus = 1;
            stateMachine.sendMessage(SendProtocolStateMachine.SEND_HAND_SHAKE_PROTOCOL_RECEIVE);
        }
    }

    @Override
    public void reviewHeartBeat(byte[] sourceByte) {
        Timber.tag(LOG_TAG).e("心跳返回成功：" + HexConversionUtils.bytesToHex(sourceByte));
        // The first heartbeat after a handshake (status 1) moves to status 2 and starts the read
        // chain through timingTask. Later heartbeats only retry the clipboard until a share code
        // has been taken.
        if (usbConnectStatus == 1) {
            usbConnectStatus = 2;
            stateMachine.sendMessage(SendProtocolStateMachine.SEND_FIRST_HEARTBEAT_PROTOCOL_RECEIVE);
            timingTask();
            maskStr.setText("");
            flMessageDialog.setVisibility(View.GONE);

            // Fallback after 30 seconds: if loading has not already done so, the mask is removed
            // and the simple dialog opened. A state exception from showing the dialog while the
            // activity is stopped is ignored.
            maskConnecting.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isCurrentMain) {
                        try {
                            changeToSimple();
                        } catch (IllegalStateException e) {
                        }
                    }

                    if (maskConnecting != null) {
                        maskConnecting.setVisibility(View.GONE);
                    }
                }
            }, 30000);

        } else if (usbConnectStatus > 1 && !isClipboardState) {
            clipboard(null);
        }
    }

    public void sendToastMessage(String message) {
        // Null or empty messages are ignored so callers can pass unchecked text.
        if (message == null || "".equals(message)) return;
        ToastUtil.showByCross36Sp(getApplicationContext(), message);
    }

    @Override
    public void reviewMusicRead(byte[] sourceByte) {
        // The next request is queued before the reply is checked, so the chain keeps going even
        // when the device returns nothing. The volume is the short at the start of the reply.
        timingTaskThreadPool.execute(new RequestMicrophoneVolume());
        maskStr.setText("数据加载中：" + "5%");
        if (sourceByte == null || sourceByte.length == 0)
            return;
        Timber.tag(TAG).e("reviewerBytesByService,0x10:" + HexConversionUtils.bytesToHex(sourceByte));
        byte[] tempError = Arrays.copyOfRange(sourceByte, 0, 2);
        int music = HexConversionUtils.getShortFromData(tempError, 0);
        mGlobalEntity.setMusicVolume(music);
    }

    @Override
    public void reviewMicrophoneRead(byte[] sourceByte) {
        // Chain step two: it queues the effector volume request, then stores the microphone volume
        // from the first two bytes.
        timingTaskThreadPool.execute(new RequestEffectorVolume());
        maskStr.setText("数据加载中：" + "10%");
        if (sourceByte == null || sourceByte.length == 0)
            return;
        Timber.tag(TAG).e("reviewerBytesByService,0x11:" + HexConversionUtils.bytesToHex(sourceByte));
        byte[] tempError = Arrays.copyOfRange(sourceByte, 0, 2);
        int microphone = HexConversionUtils.getShortFromData(tempError, 0);
        mGlobalEntity.setMicrophoneVolume(microphone);
    }

    @Override
    public void reviewEffectorRead(byte[] sourceByte) {
        // Chain step three: it queues the 0C block request, then stores the effect volume. The
        // stored volumes are later compared with the device limits in the 0D reply.
        timingTaskThreadPool.execute(new BigDataRequest0CRunnable());
        maskStr.setText("数据加载中：" + "15%");
        if (sourceByte == null || sourceByte.length == 0)
            return;
        Timber.tag(TAG).e("reviewerBytesByService,0x12:" + HexConversionUtils.bytesToHex(sourceByte));
        byte[] tempError = Arrays.copyOfRange(sourceByte, 0, 2);
        int effect = HexConversionUtils.getShortFromData(tempError, 0);
        mGlobalEntity.setEffectVolume(effect);
    }

    @Override
    public void reviewMusicEq(byte[] sourceByte) {
        // EQ replies are parsed into the entity and pushed to the page as they arrive, each one
        // queuing the next block's request first.
        timingTaskThreadPool.execute(new MicrophoneEqRunnable());
        maskStr.setText("数据加载中：" + "50%");
        Timber.tag(TAG).e("reviewerBytesByService,2C:" + HexConversionUtils.bytesToHex(sourceByte));
        mGlobalEntity.getMusicEntity().parseFrom2C(sourceByte);
        musicFragment.setMusicEntity(mGlobalEntity.getMusicEntity());
    }

    @Override
    public void reviewMicrophoneEq(byte[] sourceByte) {
        timingTaskThreadPool.execute(new EffectorEqRunnable());
        maskStr.setText("数据加载中：" + "55%");
        Timber.tag(TAG).e("reviewerBytesByService,3C:" + HexConversionUtils.bytesToHex(sourceByte));
        mGlobalEntity.getMicrophoneEntity().parseFrom3C(sourceByte);
        microphoneFragment.setEntity(mGlobalEntity.getMicrophoneEntity());
    }

    @Override
    public void reviewEffectorEq(byte[] sourceByte) {
        timingTaskThreadPool.execute(new MainEqRunnable());
        maskStr.setText("数据加载中：" + "65%");
        Timber.tag(TAG).e("reviewerBytesByService,5C:" + HexConversionUtils.bytesToHex(sourceByte));
        mGlobalEntity.getEffectorEntity().parseFrom5C(sourceByte);
        effectorFragment.setEntity(mGlobalEntity.getEffectorEntity());
    }

    @Override
    public void reviewMainEq(byte[] sourceByte) {
        // Main output EQ reply; it queues the center request next.
        timingTaskThreadPool.execute(new CenterEqRunnable());
        maskStr.setText("数据加载中：" + "75%");
        Timber.tag(TAG).e("reviewerBytesByService,7C:" + HexConversionUtils.bytesToHex(sourceByte));
        mGlobalEntity.getMainOutputEntity().parseFrom7C(sourceByte);
        mainOutputFragment.setEntity(mGlobalEntity.getMainOutputEntity());
    }

    @Override
    public void reviewCenterOutputEq(byte[] sourceByte) {
        Timber.tag(TAG).e("reviewerBytesByService,9C:" + HexConversionUtils.bytesToHex(sourceByte));
        maskStr.setText("数据加载中：" + "83%");
        // Unlike the earlier steps, the mask text is set before the next request is queued;
        // parsing still follows.
        timingTaskThreadPool.execute(new SubwooferEqRunnable());
        mGlobalEntity.getCenterOutputEntity().parseFrom9C(sourceByte);
        centerOutputFragment.setEntity(mGlobalEntity.getCenterOutputEntity());
    }

    @Override
    public void reviewSubwooferEq(byte[] sourceByte) {
        Timber.tag(TAG).e("reviewerBytesByService,BC:" + HexConversionUtils.bytesToHex(sourceByte));
        maskStr.setText("数据加载中：" + "90%");
        // Subwoofer EQ reply; it queues the rear request, the last one of the chain.
        timingTaskThreadPool.execute(new RearEqRunnable());
        mGlobalEntity.getSubwooferOutputEntity().parseFromBC(sourceByte);
        subwooferFragment.setEntity(mGlobalEntity.getSubwooferOutputEntity());
    }

    @Override
    public void reviewRearOutputEq(byte[] sourceByte) {
        maskStr.setText("数据加载完成!");
        Timber.tag(TAG).e("reviewerBytesByService,DC:" + HexConversionUtils.bytesToHex(sourceByte));
        // End of the read chain. The state machine is told the bulk transfer is over, the rear
        // block is parsed, and the whole entity is saved locally.
        stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL_OVER);
        mGlobalEntity.getRearOutputEntity().parseFromDC(sourceByte);
        rearOutputFragment.setEntity(mGlobalEntity.getRearOutputEntity());
        // This saved copy is what restoringData reads back and pushes to the device.
        mGlobalEntity.saveAsSerializable(MajorActivity.this, mGlobalEntity);
        if (isCallDevice) {
            isCallDevice = false;
            ToastUtil.showByCross36Sp(MajorActivity.this, "调用模式成功！！!");
        }
        // Unless the user has switched to the full screen, loading ends in the simple dialog; the
        // mask is removed one second later.
        if (!isCurrentMain) {
            changeToSimple();
        }
        if (maskConnecting == null) return;
        maskConnecting.postDelayed(() -> {
            if (maskConnecting == null) return;
            maskConnecting.setVisibility(View.GONE);
        }, 1000);
    }

    @Override
    public void reviewMicroEffectorMainSubRead(byte[] sourceByte) {
        // The 0C reply feeds five entities, so each one parses its own fields from the same bytes
        // and its page is refreshed straight away.
        timingTaskThreadPool.execute(new BigDataRequest0DRunnable());
        maskStr.setText("数据加载中：" + "30%");
        Timber.tag(TAG).e("reviewerBytesByService,0C:" + HexConversionUtils.bytesToHex(sourceByte));
        mGlobalEntity.getMusicEntity().parseFrom0C(sourceByte);
        musicFragment.setMusicEntity(mGlobalEntity.getMusicEntity());

        mGlobalEntity.getMicrophoneEntity().parseFrom0C(sourceByte);
        microphoneFragment.setEntity(mGlobalEntity.getMicrophoneEntity());

        mGlobalEntity.getEffectorEntity().parseFrom0C(sourceByte);
        effectorFragment.setEntity(mGlobalEntity.getEffectorEntity());

        mGlobalEntity.getMainOutputEntity().parseFrom0C(sourceByte);
        mainOutputFragment.setEntity(mGlobalEntity.getMainOutputEntity());

        mGlobalEntity.getSubwooferOutputEntity().parseFrom0C(sourceByte);
        subwooferFragment.setEntity(mGlobalEntity.getSubwooferOutputEntity());

        // Mode flags read from the same offsets BigDataUpload0CRunnable writes: 58 equal to 1
        // means dance, and 56 equal to 0 means automatic. They are applied without sending.
        int danceNoSing = HexConversionUtils.getShortFromData(sourceByte, 58);
        setDanceNoSing(danceNoSing == 1, false);

        int automaticNoManual = HexConversionUtils.getShortFromData(sourceByte, 56);
        setAutomaticNoManual(automaticNoManual == 0, false);
    }

    @Override
    public void reviewMusicCenterRearSystemOutputRead(byte[] sourceByte) {
        timingTaskThreadPool.execute(new MusicEqRunnable());
        Timber.tag(TAG).e("reviewerBytesByService,0D:" + HexConversionUtils.bytesToHex(sourceByte));
        maskStr.setText("数据加载中：" + "35%");
        // The 0D reply feeds the center, rear, music and system entities; the system entity
        // supplies the volume limits used below.
        mGlobalEntity.getCenterOutputEntity().parseFrom0D(sourceByte);
        centerOutputFragment.setEntity(mGlobalEntity.getCenterOutputEntity());

        mGlobalEntity.getRearOutputEntity().parseFrom0D(sourceByte);
        rearOutputFragment.setEntity(mGlobalEntity.getRearOutputEntity());

        mGlobalEntity.getMusicEntity().parseFrom0D(sourceByte);
        musicFragment.setMusicEntity(mGlobalEntity.getMusicEntity());

        mGlobalEntity.getSystemEntity().parseFrom0D(sourceByte);
        int localVolume = mGlobalEntity.getMusicVolume();
        int resetVolume = HexConversionUtils.getShortFromData(sourceByte, 160);
        // The bar shows the smaller of the stored volume and the device value at offset 160. For
        // example, a stored 60 with a device value of 50 shows 50, and the listener then stores 50
        // as well.
        int resultVolume = localVolume <= resetVolume ? localVolume : resetVolume;
        sbMusic.setProgress(resultVolume);

        int localMicroVolume = mGlobalEntity.getMicrophoneVolume();
        int resetMicroVolume = HexConversionUtils.getShortFromData(sourceByte, 164);
        // Same minimum rule for the microphone with the value at offset 164, and for the effect
        // below with offset 168.
        int resultMicroVolume = localMicroVolume <= resetMicroVolume ? localMicroVolume : resetMicroVolume;
        sbMicrophone.setProgress(resultMicroVolume);

        int localEffectVolume = mGlobalEntity.getEffectVolume();
        int resetEffectVolume = HexConversionUtils.getShortFromData(sourceByte, 168);
        int resultEffectVolume = localEffectVolume <= resetEffectVolume ? localEffectVolume : resetEffectVolume;
        sbEffector.setProgress(resultEffectVolume);
    }

    // The mk1519 blocks that this device has no reply for; the ReviewDataAfterCompareImp here never calls them.
    @Override
    public void reviewF0Response(byte[] state) {
    }

    @Override
    public void reviewF1Response(byte[] state) {
    }

    @Override
    public void reviewF6Response(byte[] state) {
    }

    @Override
    public void reviewF7Response(byte[] state) {
    }

    @Override
    public void reviewF8Response(byte[] state) {
    }

    @Override
    public void reviewF9Response(byte[] state) {
    }

    @Override
    public void reviewFAResponse(byte[] state) {
    }

    @Override
    public void reviewFBResponse(byte[] state) {
    }

    @Override
    public void reviewFEResponse(byte[] state) {
    }

    @Override
    public void reviewA7Response(byte[] state) {
    }

    @Override
    public void reviewA8Response(byte[] state) {
    }

    @Override
    public void reviewA9Response(byte[] state) {
    }

    @Override
    public void reviewAAResponse(byte[] state) {
    }

    @Override
    public void reviewABResponse(byte[] state) {
    }

    @Override
    public void reviewACResponse(byte[] state) {
    }

    @Override
    public void reviewADResponse(byte[] state) {
    }

    @Override
    public void reviewAEResponse(byte[] state) {
    }

    @Override
    public void reviewAFResponse(byte[] state) {
    }

    @Override
    public void review16Response(byte[] state) {
    }

    @Override
    public void review17Response(byte[] state) {
    }

    @Override
    public void review18Response(byte[] state) {
    }

    @Override
    public void review1AResponse(byte[] state) {
    }

    @Override
    public void review1BResponse(byte[] state) {
    }

    @Override
    public void review1DResponse(byte[] state) {
    }

    @Override
    public void review1EResponse(byte[] state) {
    }

    @Override
    public void review1FResponse(byte[] state) {
    }

    /**
     * The device is ready for an upgrade. The state machine is told, then the firmware is
     * downloaded from the server in the "firmware_server" setting, with the file name chosen by
     * whether "aRouterBleStr" contains COK_1, into the external cache as device_program.bin.
     */
    @Override
    public void reviewOtaPrepareBeforeStartUpgrade(byte[] sourceByte) {
        Timber.e("OTA 准备开始升级");
        stateMachine.sendMessage(SendProtocolStateMachine.SEND_OTA_UPGRADE_PREPARE);

        PRDownloader.initialize(getApplicationContext());
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setReadTimeout(30000)
                .setConnectTimeout(30000)
                .build();
        PRDownloader.initialize(getApplicationContext(), config);
        // Objects.requireNonNull throws when no external cache directory is available, before any
        // download starts.
        PRDownloader.download(SpUtils.getString("firmware_server", "https://downloads.example")
                        + (aRouterBundle.getString("aRouterBleStr", "").contains(COK_1) ? OTA_DOWNLOAD_COK_1_URL : OTA_DOWNLOAD_COK_2_URL), Objects.requireNonNull(getExternalCacheDir()).getPath(), "device_program.bin")
                .build().start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        Timber.tag(TAG).e("下载完成,进行OTA升级");
                        ToastUtil.showByCross36Sp(MajorActivity.this, "下载完成,进行OTA升级");
                        // File reading is moved to the pool so the download callback does not
                        // block on it; deviceProgram then holds the whole image for
                        // otaTransConversionBytes.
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
                    public void onError(com.downloader.Error error) {
                        ToastUtil.showByCross36Sp(MajorActivity.this, "");
                    }
                });
    }

    @Override
    public void reviewOtaUpgradeDataTransResult(byte[] sourceByte) {
        // Byte 2 selects the report type: 2 starts sending at packet 0, 3 reports burn status in
        // byte 3 (100 when done, 0xAA as a separate status, otherwise a percentage), and 4
        // acknowledges a packet.
        if (sourceByte.length < 3) return;
        if (sourceByte[2] == 2) {
            otaTransConversionBytes(0);
        } else if (sourceByte[2] == 3) {
            if (sourceByte.length < 4) return;
            if (sourceByte[3] == (byte) 0xAA) {
                ToastUtil.showByCross36Sp(MajorActivity.this, "");
                Timber.e("");
                if (systemDialog != null && !systemDialog.isHidden()) {
                    systemDialog.setUpdateProgressTitle("");
                }
            } else {
                Timber.e("" + sourceByte[3] + "%");
                if (systemDialog != null && !systemDialog.isHidden()) {
                    if (sourceByte[3] == 100) {
                        systemDialog.setUpdateProgressTitle("");
                        systemDialog.setUpdateProgress(100);
                    } else if (sourceByte[3] == (byte) 0xAA) {
                        systemDialog.setUpdateProgressTitle("");
                    } else {
                        systemDialog.setUpdateProgressTitle("");
                        systemDialog.setUpdateProgress(sourceByte[3]);
                    }
                }
                if (sourceByte[3] == 100) {
                    ToastUtil.showByCross36Sp(MajorActivity.this, "");
                } else if (sourceByte[3] == (byte) 0xAA) {
                    ToastUtil.showByCross36Sp(MajorActivity.this, "");
                }
            }
        } else if (sourceByte[2] == 4) {
            if (sourceByte.length < 6) return;
            // For a packet acknowledgement, bytes 3 and 4 hold the packet index, and byte 5 equal
            // to 0 means accepted; any other value resends the same packet.
            int transIndex = HexConversionUtils.getShortFromData(sourceByte, 3);
            boolean isRecAllPack = false;
            if (sourceByte[5] == 0) {
                // Completion check: with a 2500-byte image, quotient 2 and remainder 452, the
                // acknowledgement of packet 2 ends the transfer. With a 2048-byte image, quotient
                // 2 and remainder 0, the acknowledgement of packet 1 ends it.
                int quotient = deviceProgram.length / 1024;
                int remainder = deviceProgram.length % 1024;
                if ((quotient == transIndex && remainder > 0)
                        || (quotient == (transIndex + 1) && remainder == 0)) {
                    isRecAllPack = true;
                }
                Timber.e("上传进度，第:" + String.valueOf(HexConversionUtils.getShortFromData(sourceByte, 3)) + "");
                if (isRecAllPack) {
                    Timber.e("上传进度完成，开始烧写程序");
                    if (systemDialog != null && !systemDialog.isHidden()) {
                        systemDialog.setUpdateProgressTitle("");
                        systemDialog.setUpdateProgress(100);
                    }
                    sendOtaProtocolCommandToStateMachine(new byte[]{});
                } else {
                    if (systemDialog != null && !systemDialog.isHidden()) {
                        systemDialog.setUpdateProgressTitle("");
                        // Progress is the acknowledged index over the number of full packets; for
                        // example, index 1 out of 4 shows 25.
                        systemDialog.setUpdateProgress((int) ((float) transIndex / quotient *100));
                        Timber.e("" + (int) ((float) transIndex / quotient *100) + "%");
                    }
                    // Sending is driven by acknowledgements: the next packet goes out only after
                    // the device accepts the current one.
                    otaTransConversionBytes(transIndex + 1);
                }
            } else {
                otaTransConversionBytes(transIndex);
            }
        }
    }

    /**
     * Converts the frame through Protocol.originalProtocolConversionNewBytes before handing it to
     * the service.
     */
    public void sendAudioToServiceWithConversionNewBytes(byte[] sourceByte) {
        Timber.tag(TAG).i("sendBytesOnActivity:" + HexConversionUtils.bytesToHex(sourceByte));
        sendAudioToService(Protocol.originalProtocolConversionNewBytes(sourceByte));
    }

    /**
     * Sends one frame to the service as message 1005 with replyTo set so replies reach
     * MessengerHandler. It does nothing offline, before the service is bound, after clearProcess,
     * or for an empty frame.
     */
    public void sendAudioToService(byte[] writeByte) {
        if (isOffLine) {
            return;
        }
        if (rMessenger == null || mMessenger == null) return;
        if (writeByte == null || writeByte.length == 0) return;
        if (handler == null) return;

        Timber.tag(TAG).e("sendBytesToService:" + HexConversionUtils.bytesToHex(writeByte));
        Message message = handler.obtainMessage();
        message.replyTo = mMessenger;
        message.what = 1005;
        message.obj = writeByte;
        try {
            rMessenger.send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tracks whether bindService was called, so clearProcess unbinds only once even when both
     * closeProcess and onDestroy run.
     */
    private boolean isServiceBound;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder serviceBinder) {
            // Both Messengers are set up first, so sendAudioToService can work as soon as message
            // 1000 reaches the service.
            rMessenger = new Messenger(serviceBinder);
            mMessenger = new Messenger(handler);

            Message message = Message.obtain();
            message.replyTo = mMessenger;
            message.what = 1000;
            // Without navigation extras, no connect message is sent and the offline decision is
            // never made.
            if (aRouterBundle == null) return;
            aRouterBundleMacStr = aRouterBundle.getString("aRouterBundleMacStr", "");
            int aRouterBundleConnectType = aRouterBundle.getInt("aRouterBundleConnectType", 0);
            message.obj = aRouterBundle;
            // With no MAC or connect type 0 there is no device to reach, so the screen goes
            // offline.
            if (aRouterBundleMacStr == null || "".equals(aRouterBundleMacStr) || aRouterBundleConnectType == 0) {
                isOffLine = true;
            }
            // Type 2 shows the server-connection mask text and type 1 the Bluetooth mask text; the
            // mask is shown either way.
            if (aRouterBundleConnectType == 2) {
                maskStr.setText("服务器连接中...");
                sppTv1.setText("1.\u00a0网络是否可用");
                maskConnecting.setVisibility(View.VISIBLE);
            } else if (aRouterBundleConnectType == 1) {
                maskStr.setText("效果器连接中...");
                sppTv1.setText("1.\u00a0蓝牙是否被占用");
            }
            maskConnecting.setVisibility(View.VISIBLE);
            // Offline: after 500 ms the simple dialog opens and the mask is removed, and message
            // 1000 is never sent to the service.
            if (isOffLine) {
                maskConnecting.postDelayed(() -> {
                    changeToSimple();
                    maskConnecting.setVisibility(View.GONE);
                }, 500);
                return;
            }
            try {
                rMessenger.send(message);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            Timber.w("StartProcessActivity:" + "服务连接成功");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the service Messenger makes sendAudioToService drop frames until a status
            // message supplies a new replyTo.
            rMessenger = null;
            Timber.w("StartProcessActivity:" + "");
        }
    };

    /**
     * Reports the result of a share started in shareClickViews; the error case adds the
     * throwable's message to the toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.showByCross36Sp(MajorActivity.this, "");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showByCross36Sp(MajorActivity.this, "" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.showByCross36Sp(MajorActivity.this, "");
        }
    };

    public void requestIgnoreBatteryOptimizations() {
        try {
            // The system prompt for ignoring battery optimisation exists from API 23, so older
            // versions skip it; any failure to launch it is only printed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs once permissions are granted: it binds SppConnectService with the two devices from the
     * bundle, and onServiceConnected continues the connection.
     */
    @Override
    public void getRxPermissionsSuccess() {
        Intent intent = new Intent(MajorActivity.this, SppConnectService.class);
        intent.putExtra("data", mBluetoothDevice);
        intent.putExtra("map", mPairBluetoothDevice);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        isServiceBound = true;
        Timber.w("StartProcessActivity:" + "");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Null messages and intents fail fast in Preconditions rather than reaching the snackbar
        // or the launcher.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void getRxPermissionsFailed(List<String> permissions) {
        // Lists the permissions that were refused in a snackbar asking the user to grant them by
        // hand.
        ArmsUtils.snackbarText("请手动添加权限" + ":" + permissions.toString());
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Logs each permission's grant result for request code 1; the results are not acted on
        // here.
        if (requestCode == 0x00000001) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    Timber.tag(TAG).i("" + permissions[i] + "");
                } else {
                    Timber.tag(TAG).i("" + permissions[i] + "");
                }
            }
        }
    }

    @Override
    public void getOssConfigSuccessful(OssAliStsEntity entity) {
        // New OSS credentials become the cached token, which checkOssTokenEffectiveness checks
        // next time, and the pending upload starts at once.
        if (entity == null)
            return;
        mOssAliStsEntity = entity;
        mToken = new OSSFederationToken(mOssAliStsEntity.getAccessKeyId(), mOssAliStsEntity.getAccessKeySecret(), mOssAliStsEntity.getSecurityToken(), mOssAliStsEntity.getExpiration());
        uploadFileToOss(entity);
    }

    @Override
    public void getShareEffectXomSuccessful(ShareXomConfigEntity entity) {
        if (entity == null)
            return;
        Timber.e("isClipboardState5,%s", isClipboardState);
        // Keeps the object URL for the download confirmation, shows who shared the model, and asks
        // the presenter which model names already exist so the saved name can avoid a clash.
        mDownloadName = entity.getUrl();
        tvDownloadTitle.setText("" + entity.getDesc() + "分享的X5效果器模式");

        if (mPresenter != null) {
            mPresenter.queryPerModel(entity.getModelName());
        }
    }


    @Override
    public void queryPerModelList(List<String> list, String modelName) {
        // The suffix is formatted from the current date and is used only when the shared model
        // name is already present in the list.
        String ymdHms = new SimpleDateFormat("", Locale.CHINA).format(new Date());

        boolean isContent = false;
        for (String perModelName : list) {
            if (TextUtils.equals(modelName, perModelName)) {
                isContent = true;
            }
        }
        if (isContent) {
            tvDownloadContent.setText(modelName + "_" + ymdHms);
        } else {
            tvDownloadContent.setText(modelName);
        }
        flShareDownload.setVisibility(View.VISIBLE);
    }

    @Override
    public void addShareEffectXomSuccessful(String shareCode) {
        // The server's share code arrives after a successful upload and becomes the share text;
        // the share targets then replace the progress bar.
        mShareContent = shareCode;
        shareDialogEvent();
    }

    @Override
    protected void onDestroy() {
        // clearProcess is safe to reach again after closeProcess: the unbind and the handler
        // clean-up are guarded, and the pool shutdown calls do nothing the second time.
        clearProcess();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The entity is Serializable, so the whole configuration survives activity recreation and
        // initData restores it.
        outState.putSerializable(STATE_SAVE_DATA_TAG, mGlobalEntity);
        super.onSaveInstanceState(outState);
    }

    private void clearProcess() {
        // Unbinds once, then drops the connection object so a second call skips this block.
        if (serviceConnection != null) {
            if (isServiceBound) {
                unbindService(serviceConnection);
                isServiceBound = false;
            }
            serviceConnection = null;
        }
        Timber.w("StartProcessActivity:" + "");
        EventBusManager.getInstance().unregister(this);
        // Lets queued tasks finish for up to 3000 ms, then cancels what is left; an interrupt
        // while waiting also cancels them.
        if (timingTaskThreadPool != null) {
            try {
                timingTaskThreadPool.shutdown();
                if (!timingTaskThreadPool.isTerminated()) {
                    if (!timingTaskThreadPool.awaitTermination(3000, TimeUnit.MILLISECONDS)) {
                        timingTaskThreadPool.shutdownNow();
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                timingTaskThreadPool.shutdownNow();
            }
        }
        // Pending messages and delayed posts are removed, and the null handler makes later
        // handler-dependent calls such as sendAudioToService and connectDeviceTimeOutByHandler
        // return.
        if (handler != null && handler.getLooper() == Looper.getMainLooper()) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Sends the upgrade-prepare request; the device's answer arrives in
     * reviewOtaPrepareBeforeStartUpgrade, which downloads the firmware.
     */
    public void startOtaTransProtocol() {
        byte[] dataTransOtaProtocol = beforeSending.getOtaPrepareBeforeStartUpgrade(null);
        sendProtocolToStateMachine(dataTransOtaProtocol);
    }

    /**
     * Whole firmware image, filled after the download completes; the packet math in
     * otaTransConversionBytes and reviewOtaUpgradeDataTransResult uses its length.
     */
    private byte[] deviceProgram;

    // 固件按1024字节分包发送，transIndex为包序号
    private void otaTransConversionBytes(int transIndex) {
        // Nothing is sent until a non-empty image has been read.
        if (deviceProgram == null || deviceProgram.length == 0) return;
        boolean isRecAllPack = false;
        int quotient = deviceProgram.length / 1024;
        int remainder = deviceProgram.length % 1024;
        // The last packet is packet `quotient` when there is a remainder, or packet `quotient - 1`
        // when the length is an exact multiple of 1024.
        if ((quotient == transIndex && remainder > 0)
                || (quotient == (transIndex + 1) && remainder == 0)) {
            isRecAllPack = true;
        }
        // Indices past the last packet are ignored. For 2500 bytes, index 3 returns here; for 2048
        // bytes, index 2 does.
        if ((quotient < transIndex && remainder > 0)
                || (quotient <= transIndex && remainder == 0)) {
            return;
        }
        byte[] tempDevProgram;
        // The last packet carries only the remaining bytes. For 2500 bytes, packet 2 holds 2500 -
        // 2048 = 452 bytes; every other packet holds exactly 1024.
        if (isRecAllPack) {
            tempDevProgram = new byte[deviceProgram.length - transIndex * 1024];
            System.arraycopy(deviceProgram, transIndex * 1024, tempDevProgram, 0, tempDevProgram.length);
        } else {
            tempDevProgram = new byte[1024];
            System.arraycopy(deviceProgram, transIndex * 1024, tempDevProgram, 0, 1024);
        }
        // Seven-byte command header: three fixed bytes, then the packet index from byte 3 and the
        // packet length plus two from byte 5.
        byte[] writeByte = new byte[7];
        writeByte[0] = (byte) 0x0A;
        writeByte[1] = (byte) 0xFD;
        writeByte[2] = (byte) 0x04;
        byte[] transIndexByte = HexConversionUtils.getDataFromShort((short) (transIndex));
        byte[] bnumByte = HexConversionUtils.getDataFromShort((short) (tempDevProgram.length + 2));
        System.arraycopy(transIndexByte, 0, writeByte, 3, transIndexByte.length);
        System.arraycopy(bnumByte, 0, writeByte, 5, bnumByte.length);

        // The header is queued before the content, and the content gets its check bytes from
        // Protocol.protocolCheckCombinationNewBytes first, so the device sees the header, then the
        // checked data.
        sendOtaProtocolCommandToStateMachine(writeByte);
        tempDevProgram = Protocol.protocolCheckCombinationNewBytes(tempDevProgram);
        sendOtaProtocolContentToStateMachine(tempDevProgram);
    }

    /**
     * Queues an upgrade command frame; empty arrays are dropped.
     */
    public void sendOtaProtocolCommandToStateMachine(byte[] command) {
        if (command == null || command.length == 0) return;
        stateMachine.sendMessage(SendProtocolStateMachine.SEND_OTA_UPGRADE, command);
    }

    /**
     * Queues an upgrade data frame; the state machine keeps it separate from command frames by its
     * message type.
     */
    public void sendOtaProtocolContentToStateMachine(byte[] command) {
        if (command == null || command.length == 0) return;
        stateMachine.sendMessage(SendProtocolStateMachine.SEND_OTA_UPGRADE_CONTENT, command);
    }

    /**
     * Reloads the last saved configuration and pushes it to the device with the connecting mask
     * shown. It is not available offline.
     */
    public void restoringData() {
        if (isOffLine) {
            ToastUtil.showByCross36Sp(MajorActivity.this, "离线模式，无法还原数据");
            return;
        }
        if (maskStr != null)
            maskStr.setText("开始还原效果器数据信息...");
        if (maskConnecting != null)
            maskConnecting.setVisibility(View.VISIBLE);
        if (maskAttention != null)
            maskAttention.setVisibility(View.GONE);

        // The copy saved at the end of the read chain is used when it exists; otherwise the
        // current entity is uploaded unchanged.
        GlobalEntity readEntity = mGlobalEntity.readSerializable(MajorActivity.this);
        if (readEntity != null) {
            mGlobalEntity = GlobalEntity.getInstance(readEntity);
        }

        dataUploadTask();

        if (timingTaskThreadPool == null)
            return;
        // Three seconds after the upload begins, the status is set back to 1, so the next
        // heartbeat rereads the whole configuration and the mask is cleared when that reload
        // completes.
        timingTaskThreadPool.schedule(() -> {
            usbConnectStatus = 1;
        }, 3000, TimeUnit.MILLISECONDS);
    }

    /**
     * Native EQ coefficient calculation from the library loaded in the static block.
     */
    public native double[] eqCalCoeFf(int frequency, int qValue, short gain, int sampleRate, byte filterType, double[] audioArray);

    /**
     * Common send path for single frames; null and empty frames never reach the state machine.
     */
    public void sendProtocolToStateMachine(byte[] writeData) {
        if (writeData == null || writeData.length == 0) return;
        stateMachine.sendMessage(SendProtocolStateMachine.SEND_COMMON_PROTOCOL, writeData);
    }

    /**
     * Hands the handshake-timeout display to the main thread as message 6; after clearProcess it
     * does nothing.
     */
    public void connectDeviceTimeOutByHandler() {
        if (handler == null) return;
        handler.sendEmptyMessage(6);
    }

    /**
     * Starts the configuration read chain with the music volume request; each reply queues the
     * next request.
     */
    private void timingTask() {
        if (timingTaskThreadPool == null)
            return;
        timingTaskThreadPool.execute(new RequestMusicVolume());

    }

    /**
     * Holds the activity only weakly, so queued service messages do not keep a finished activity
     * in memory; messages that arrive after it is collected are dropped.
     */
    private static class MessengerHandler extends Handler {
        private WeakReference<MajorActivity> weakReference;

        MessengerHandler(MajorActivity dialog) {
            weakReference = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            MajorActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // Data from the service: the sender becomes the new reply target and non-empty
                // bytes go to the parser, which calls the review* methods.
                case 1004:
                case 1006:
                    activity.rMessenger = msg.replyTo;
                    byte[] temp = (byte[]) msg.obj;
                    Timber.d("接收Messenger成功,数据为：" + HexConversionUtils.bytesToHex(temp));
                    if (temp == null || temp.length == 0)
                        return;
                    if (activity.compareImp == null)
                        return;
                    activity.compareImp.implementationReviewData(temp);
                    break;
                // Server connection status in arg1. Any positive status tells the state machine to
                // connect and shows the server text; 0 and -1 show the disconnect dialog, and
                // those paths leave offline mode and tell the state machine it is disconnected.
                case 1009:
                    activity.rMessenger = msg.replyTo;
                    activity.usbConnectStatus = msg.arg1;
                    if (activity.maskConnecting == null)
                        return;
                    activity.runOnUiThread(() -> {
                        try {
                            if (activity.simpleFragment != null) {
                                activity.isCurrentMain = false;
                                activity.simpleFragment.dismiss();
                            }
                            activity.maskConnecting.setVisibility(View.VISIBLE);
                            activity.mViewPager.setCurrentItem(1);
                            activity.microphoneFragment.setEntity(activity.mGlobalEntity.getMicrophoneEntity());
                            activity.flMessageDialog.setVisibility(View.GONE);
                            if (activity.usbConnectStatus > 0) {
                                activity.stateMachine.sendMessage(SendProtocolStateMachine.IS_CONNECT);
                                activity.maskStr.setText("服务器连接中...");
                                activity.flMessageDialog.setVisibility(View.GONE);
                                return;
                            }
                            if (activity.usbConnectStatus == 0) {
                                activity.maskStr.setText("服务器已经断开连接...");
                                activity.flMessageDialog.setVisibility(View.VISIBLE);
                                activity.btChooseBluetooth.setVisibility(View.GONE);
                                activity.btCloseDialog.setVisibility(View.VISIBLE);
                                activity.tvMessageContent.setText("服务器已经断开连接...");
                            } else if (activity.usbConnectStatus == -1) {
                                activity.maskStr.setText("");
                                activity.tvMessageContent.setText("");
                                activity.flMessageDialog.setVisibility(View.VISIBLE);
                                activity.btChooseBluetooth.setVisibility(View.GONE);
                                activity.btCloseDialog.setVisibility(View.VISIBLE);
                            }
                            activity.isOffLine = false;
                            activity.stateMachine.sendMessage(SendProtocolStateMachine.IS_DISCONNECT);
                        } catch (IllegalStateException e) {
                        }
                    });
                    break;
                // Device connection status in arg1. In offline mode it only settles the simple
                // dialog and the mask; otherwise it mirrors the 1009 handling, with a -2 case that
                // offers the Bluetooth settings button instead of close.
                case 1001:
                    activity.rMessenger = msg.replyTo;
                    activity.usbConnectStatus = msg.arg1;
                    if (activity.maskConnecting == null)
                        return;
                    if (activity.isOffLine) {
                        if (!activity.isCurrentMain)
                            activity.changeToSimple();
                        activity.maskConnecting.postDelayed(() -> {
                            if (activity.maskConnecting == null)
                                return;
                            activity.maskConnecting.setVisibility(View.GONE);
                        }, 500);
                        activity.flMessageDialog.setVisibility(View.GONE);
                        return;
                    }
                    if (activity.simpleFragment != null) {
                        activity.isCurrentMain = false;
                        activity.simpleFragment.dismiss();
                    }
                    activity.maskConnecting.setVisibility(View.VISIBLE);
                    activity.mViewPager.setCurrentItem(1);
                    activity.microphoneFragment.setEntity(activity.getGlobalEntity().getMicrophoneEntity());
                    activity.flMessageDialog.setVisibility(View.GONE);
                    if (activity.usbConnectStatus > 0) {
                        activity.stateMachine.sendMessage(SendProtocolStateMachine.IS_CONNECT);
                        activity.maskStr.setText("效果器连接中...");
                    } else {
                        if (activity.usbConnectStatus == 0) {
                            activity.maskStr.setText("效果器已经断开连接...");
                            activity.flMessageDialog.setVisibility(View.VISIBLE);
                            activity.btChooseBluetooth.setVisibility(View.GONE);
                            activity.btCloseDialog.setVisibility(View.VISIBLE);
                            activity.tvMessageContent.setText("效果器已经断开连接...");
                        } else if (activity.usbConnectStatus == -1) {
                            activity.maskStr.setText("");
                            activity.tvMessageContent.setText("");
                            activity.flMessageDialog.setVisibility(View.VISIBLE);
                            activity.btChooseBluetooth.setVisibility(View.GONE);
                            activity.btCloseDialog.setVisibility(View.VISIBLE);
                        } else if (activity.usbConnectStatus == -2) {
                            activity.maskStr.setText("效果器蓝牙沒有配对项目...");
                            activity.tvMessageContent.setText("");
                            activity.flMessageDialog.setVisibility(View.VISIBLE);
                            activity.btChooseBluetooth.setVisibility(View.VISIBLE);
                            activity.btCloseDialog.setVisibility(View.GONE);
                        }
                        activity.stateMachine.sendMessage(SendProtocolStateMachine.IS_DISCONNECT);
                    }
                    break;
                // The config image was written on the pool; the upload continues here on the main
                // thread with a token check.
                case CONFIG_SAVE_FILE_SUCCESS:
                    String filePath = (String) msg.obj;
                    if (filePath == null || "".equals(filePath)) {
                        return;
                    }
                    activity.mOssUploadPathName = filePath;
                    activity.checkOssTokenEffectiveness();
                    break;
                // Sent from the download task after the model has been saved, parsed and pushed to
                // the device.
                case 5:
                    ArmsUtils.snackbarText("效果器模式下载成功,请到系统面板->手机储存的模式中查看");
                    break;
                // Shown when the handshake reply reports failure; only the close button is
                // offered.
                case 6:
                    activity.maskStr.setText("");
                    activity.flMessageDialog.setVisibility(View.VISIBLE);
                    activity.btChooseBluetooth.setVisibility(View.GONE);
                    activity.btCloseDialog.setVisibility(View.VISIBLE);
                    activity.tvMessageContent.setText("请将设备退回到主界面后再次进行尝试");
                    break;
                default:
                    break;
            }
        }
    }

    private void checkOssTokenEffectiveness() {
        // The token is renewed when it is missing or expires within the next 300 seconds. For
        // example, with the clock at 1000 and expiry at 1250, 1000 > 950, so new credentials are
        // requested and the upload continues from getOssConfigSuccessful.
        if (mToken == null || ((DateUtil.getFixedSkewedTimeMillis() / 1000)
                > (mToken.getExpiration() - 300))) {
            if (mToken != null) {
                OSSLog.logDebug("token expired! current time: "
                        + (DateUtil.getFixedSkewedTimeMillis() / 1000)
                        + " token expired: "
                        + mToken.getExpiration());
            }
            if (mPresenter != null) {
                mPresenter.getOssConfigInfo();
            }
        } else {
            uploadFileToOss(mOssAliStsEntity);
        }
    }

    /**
     * Set once a share code has been taken from the clipboard, so onResume and the heartbeat do
     * not read it again; closing the download dialog or opening the cloud screen resets it.
     */
    private boolean isClipboardState = false;
    private String mDownloadName;

    /**
     * Lets the manual clipboard read report its outcome, while the automatic reads pass null and
     * stay silent.
     */
    private interface ClipboardCallback {
        void onSuccess();

        void onFailure();

        void onNoContent();
    }

    /**
     * Manual clipboard read: a progress dialog is shown and each outcome dismisses it, with a
     * toast for failure and for no content.
     */
    private void handlerClipboard2() {
        DialogProgressHelper.getInstance(this).showProgressDialog(this);
        clipboard(new ClipboardCallback() {
            @Override
            public void onSuccess() {
                DialogProgressHelper.getInstance(MajorActivity.this).dismissProgressDialog();
            }

            @Override
            public void onFailure() {
                DialogProgressHelper.getInstance(MajorActivity.this).dismissProgressDialog();
                ToastUtil.showByCross36Sp(MajorActivity.this, getResources().getString(R.string.effect_share_clipboard_no_content));
            }

            @Override
            public void onNoContent() {
                DialogProgressHelper.getInstance(MajorActivity.this).dismissProgressDialog();
                ToastUtil.showByCross36Sp(MajorActivity.this, getResources().getString(R.string.effect_share_clipboard_no_content));
            }
        });
    }

    /**
     * Silent clipboard read that is skipped after clearProcess has cleared the handler.
     */
    private void handlerClipboard() {
        if (handler == null) return;
        Timber.e("isClipboardState2,%s", isClipboardState);
        clipboard(null);
    }

    /**
     * Reads the primary clip as plain text, takes the share code between the first two dollar
     * signs, asks the presenter for that share, then marks the code as taken.
     */
    private void clipboard(ClipboardCallback callback) {
        Timber.e("isClipboardState3,%s", isClipboardState);
        ClipboardManager systemService;
        systemService = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (systemService == null) {
            if (callback != null)
                callback.onFailure();
            return;
        }
        if (!systemService.hasPrimaryClip()) {
            if (callback != null)
                callback.onFailure();
            return;
        }
        ClipDescription description = systemService.getPrimaryClipDescription();
        // Only plain-text clips are examined; other clip types count as failure.
        if (description != null && description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            ClipData clip = systemService.getPrimaryClip();
            if (clip == null) {
                if (callback != null)
                    callback.onFailure();
                return;
            }
            ClipData.Item item = clip.getItemAt(0);
            if (item == null || item.getText() == null) {
                if (callback != null)
                    callback.onNoContent();
                return;
            }
            String content = item.getText().toString();

            // 分享码夹在两个 $ 之间
            if (!content.contains("$")) {
                if (callback != null)
                    callback.onNoContent();
                return;
            } else {
                content = content.substring(content.indexOf("$"));
            }
            if (content.length() <= 1) {
                if (callback != null)
                    callback.onNoContent();
                return;
            } else {
                content = content.substring(1);
            }
            if (!content.contains("$")) {
                if (callback != null)
                    callback.onNoContent();
                return;
            } else {
                // Worked example: "abc$XYZ$def" becomes "$XYZ$def", then "XYZ$def", then "XYZ".
                // Text with a single dollar sign reports no content.
                content = content.substring(0, content.indexOf("$"));
            }
            if (mPresenter != null) {
                Timber.e("isClipboardState4,%s", isClipboardState);
                mPresenter.getShareEffectXom(content);
            }
            isClipboardState = true;
            // The clipboard is cleared after a code is taken, so the same code is not offered
            // again on the next resume or heartbeat.
            systemService.setPrimaryClip(ClipData.newPlainText(null, null));
            if (callback != null)
                callback.onSuccess();
        } else {
            if (callback != null)
                callback.onFailure();
        }
    }

    private void shareDialogEvent() {
        // The share targets appear only if the uploaded config file still exists; the UI change is
        // posted to the main thread because this can run from a presenter callback.
        if (mOssUploadPathName == null || "".equals(mOssUploadPathName)) return;
        if (!WriteOrReadJsonUtils.isExistFilePath(mOssUploadPathName)) return;
        runOnUiThread(() -> {
            pbShare.setVisibility(View.GONE);
            flShare.setVisibility(View.VISIBLE);
        });
    }

    private void uploadFileToOss(OssAliStsEntity entity) {
        // Nothing is uploaded unless the config file exists and OSS config has been received.
        if (mOssUploadPathName == null || "".equals(mOssUploadPathName)) return;
        if (!WriteOrReadJsonUtils.isExistFilePath(mOssUploadPathName)) return;
        if (ArmsUtils.isEmpty(entity)) return;

        OSSCredentialProvider credentialProvider = new OSSAuthCredentialsProvider(Api.getServerHttpUrl() + "yl?_m=ali_sts&token=%22123%22&args={%22type%22:%22oss_test%22}");
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        // The file's MD5 is both the stored share name and the OSS object key, so identical
        // configurations map to the same object.
        String shareFileName = mShareFileName = WriteOrReadJsonUtils.getFileMD5(mOssUploadPathName);
        timingTaskThreadPool.execute(() -> {
            OSS oss2 = new OSSClient(getApplicationContext(), Api.getAliOssEndpoint(), credentialProvider, conf);
            PutObjectRequest put2 = new PutObjectRequest(entity.getBucket(), shareFileName, mOssUploadPathName);

            put2.setProgressCallback((request1, currentSize, totalSize) ->
                    Timber.tag("").e(String.valueOf(currentSize) + "/" + String.valueOf(totalSize))
            );

            // A successful upload registers the object name with the server, which answers with
            // the share code in addShareEffectXomSuccessful; failure only hides the progress bar.
            OSSAsyncTask task2 = oss2.asyncPutObject(put2, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Timber.i("" + result.getRequestId());
                    if (mPresenter != null) {
                        mPresenter.addShareEffectXom(shareFileName);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    runOnUiThread(() -> pbShare.setVisibility(View.GONE));
                    Timber.tag("").e("ClientException:%s,ServiceException%s", clientException.getMessage(), serviceException.getMessage());
                }
            });
            Timber.i("", task2.isCompleted());
        });
    }

    /**
     * Packs the whole configuration into a 2179-byte image: the 0C block at offset 0, the 0D block
     * at 256, and the seven wrapped EQ blocks at 512, 768, 1024, 1280, 1536, 1792 and 2048.
     * downLoadFileByOss reads the same offsets back.
     */
    private void getDeviceConfigInfo() {
        if (mGlobalEntity == null) return;
        byte[] writeBytes = new byte[2179];

        byte[] head0C = new byte[168];
        head0C[0] = (byte) 0xAB;
        head0C[1] = (byte) 0x0C;
        head0C[2] = (byte) 0xA8;
        head0C[3] = (byte) 0x4A;

        head0C = mGlobalEntity.getMusicEntity().CombiningDataTo0C(head0C);
        head0C = mGlobalEntity.getMicrophoneEntity().CombiningDataTo0C(head0C);
        head0C = mGlobalEntity.getEffectorEntity().CombiningDataTo0C(head0C);
        head0C = mGlobalEntity.getMainOutputEntity().CombiningDataTo0C(head0C);
        head0C = mGlobalEntity.getSubwooferOutputEntity().CombiningDataTo0C(head0C);
        head0C[56] = (byte) (mGlobalEntity.isAutomaticNoManualType() ? 0 : 1);
        head0C[58] = (byte) (mGlobalEntity.isDanceNoSing() ? 1 : 0);
        // Only the first 167 bytes of the 168-byte 0C block are copied, leaving byte 167 of the
        // image zero.
        System.arraycopy(head0C, 0, writeBytes, 0, head0C.length - 1);


        byte[] head0D = new byte[176];
        head0D[0] = (byte) 0xB3;
        head0D[1] = (byte) 0x0D;
        head0D[2] = (byte) 0x20;
        head0D[3] = (byte) 0xFF;
        head0D = mGlobalEntity.getMusicEntity().CombiningDataTo0D(head0D);
        head0D = mGlobalEntity.getCenterOutputEntity().CombiningDataTo0D(head0D);
        head0D = mGlobalEntity.getRearOutputEntity().CombiningDataTo0D(head0D);
        head0D = mGlobalEntity.getSystemEntity().combiningDataTo0D(head0D);
        // Likewise 175 of the 176 bytes of the 0D block are copied, into offsets 256 to 430.
        System.arraycopy(head0D, 0, writeBytes, 256, head0D.length - 1);

        byte[] head2C = mGlobalEntity.getMusicEntity().CombiningDataToEq2C();
        head2C = beforeSending.getDataMusicUploadModelToDevice(head2C);
        // The EQ blocks are stored complete with their upload framing from beforeSending, each in
        // its own 256-byte slot.
        System.arraycopy(head2C, 0, writeBytes, 512, head2C.length);

        byte[] head3C = mGlobalEntity.getMicrophoneEntity().CombiningDataToEq3C();
        head3C = beforeSending.getDataMicrophoneUploadModelToDevice(head3C);
        System.arraycopy(head3C, 0, writeBytes, 768, head3C.length);

        byte[] head5C = mGlobalEntity.getEffectorEntity().CombiningDataTo5C();
        head5C = beforeSending.getDataEffectorUploadModelToDevice(head5C);
        System.arraycopy(head5C, 0, writeBytes, 1024, head5C.length);

        byte[] head7C = mGlobalEntity.getMainOutputEntity().CombiningDataTo7C();
        head7C = beforeSending.getDataMainOutputUploadModelToDevice(head7C);
        System.arraycopy(head7C, 0, writeBytes, 1280, head7C.length);

        byte[] head9C = mGlobalEntity.getCenterOutputEntity().CombiningDataTo9C();
        head9C = beforeSending.getDataCenterOutputUploadModelToDevice(head9C);
        System.arraycopy(head9C, 0, writeBytes, 1536, head9C.length);

        byte[] headBC = mGlobalEntity.getSubwooferOutputEntity().CombiningDataToBC();
        headBC = beforeSending.getDataSubwooferUploadModelToDevice(headBC);
        System.arraycopy(headBC, 0, writeBytes, 1792, headBC.length);

        byte[] headDC = mGlobalEntity.getRearOutputEntity().CombiningDataToDC();
        headDC = beforeSending.getDataRearOutputUploadModelToDevice(headDC);
        System.arraycopy(headDC, 0, writeBytes, 2048, headDC.length);

        byte[] finalWriteBytes = writeBytes;
        // The file is written on the pool, and the path is handed back through the handler, so the
        // upload decision runs on the main thread.
        timingTaskThreadPool.execute(() -> {
            Timber.tag("").e("2");
            String pathName = null;
            try {
                pathName = WriteOrReadJsonUtils.writeBytesInputToExternalFile(MajorActivity.this, finalWriteBytes, "oss_config", CONFIG_SAVE_FILE_NAME);
                Timber.tag("").e(pathName);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (pathName == null)
                return;

            Message msg = handler.obtainMessage();
            msg.what = CONFIG_SAVE_FILE_SUCCESS;
            msg.obj = pathName;
            handler.sendMessage(msg);
        });
    }

    /**
     * Downloads a shared model, saves it under contentStr in the "model" folder, parses it into
     * the entity using the layout written by getDeviceConfigInfo, and pushes it to the device.
     */
    private void downLoadFileByOss(String name, String contentStr) {

        OSSCredentialProvider credentialProvider = new OSSAuthCredentialsProvider(Api.getServerHttpUrl() + "yl?_m=ali_sts&token=%22123%22&args={%22type%22:%22oss_test%22}");
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        OSS oss2 = new OSSClient(getApplicationContext(), Api.getAliOssEndpoint(), credentialProvider, conf);
        Timber.tag("").e("download2:" + name);
        GetObjectRequest get = new GetObjectRequest("ki2019", name);
        oss2.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {


            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                Timber.tag("").e("download3");
                // 请求成功
                long length = result.getContentLength();
                byte[] buffer = new byte[(int) length];
                int readCount = 0;
                InputStream objectContent = result.getObjectContent();
                try {
                    // A single read may return fewer bytes than asked, so the loop continues until
                    // the whole content length has been read or the stream ends; a short read
                    // returns without saving.
                    while (readCount < length) {
                        int n = objectContent.read(buffer, readCount, (int) (length - readCount));
                        if (n < 0) break;
                        readCount += n;
                    }
                } catch (Exception e) {
                    Timber.e(e.toString());
                } finally {
                    try {
                        objectContent.close();
                    } catch (IOException e) {
                        Timber.e(e.toString());
                    }
                }
                if (readCount < length) return;
                Timber.tag("").e("download4" + (int) length);

                timingTaskThreadPool.execute(() -> {
                    if (buffer.length == 0)
                        return;
                    try {
                        WriteOrReadJsonUtils.writeBytesInputToExternalFile(MajorActivity.this, buffer, "model", contentStr);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // Slices follow the image layout: 0C from 0, 0D from 256, and each EQ slice
                    // from its 256-byte slot with its own end offset.
                    byte[] head0C = Arrays.copyOfRange(buffer, 0, 168);
                    mGlobalEntity.getMusicEntity().parseFrom0C(head0C);
                    mGlobalEntity.getMicrophoneEntity().parseFrom0C(head0C);
                    mGlobalEntity.getEffectorEntity().parseFrom0C(head0C);
                    mGlobalEntity.getMainOutputEntity().parseFrom0C(head0C);
                    mGlobalEntity.getSubwooferOutputEntity().parseFrom0C(head0C);
                    // The mode flags are taken from offsets 58 and 56 of the 0C slice, as in the
                    // live 0C reply, and applied without sending.
                    int danceNoSing = HexConversionUtils.getShortFromData(head0C, 58);
                    setDanceNoSing(danceNoSing == 1, false);

                    int automaticNoManual = HexConversionUtils.getShortFromData(head0C, 56);
                    setAutomaticNoManual(automaticNoManual == 0, false);

                    byte[] head0D = Arrays.copyOfRange(buffer, 256, 432);
                    mGlobalEntity.getCenterOutputEntity().parseFrom0D(head0D);
                    mGlobalEntity.getRearOutputEntity().parseFrom0D(head0D);
                    mGlobalEntity.getMusicEntity().parseFrom0D(head0D);
                    mGlobalEntity.getSystemEntity().parseFrom0D(head0D);

                    byte[] head2C = Arrays.copyOfRange(buffer, 512 + 2, 592 - 2);
                    mGlobalEntity.getMusicEntity().parseFrom2C(head2C);

                    byte[] head3C = Arrays.copyOfRange(buffer, 768, 928 - 2);
                    mGlobalEntity.getMicrophoneEntity().parseFrom3C(head3C);

                    byte[] head5C = Arrays.copyOfRange(buffer, 1024, 1064 - 2);
                    mGlobalEntity.getEffectorEntity().parseFrom5C(head5C);

                    byte[] head7C = Arrays.copyOfRange(buffer, 1280, 1394 - 2);
                    mGlobalEntity.getMainOutputEntity().parseFrom7C(head7C);

                    byte[] head9C = Arrays.copyOfRange(buffer, 1536, 1610 - 2);
                    mGlobalEntity.getCenterOutputEntity().parseFrom9C(head9C);

                    byte[] headBC = Arrays.copyOfRange(buffer, 1792, 1866 - 2);
                    mGlobalEntity.getSubwooferOutputEntity().parseFromBC(headBC);

                    byte[] headDC = Arrays.copyOfRange(buffer, 2048, 2122 - 2);
                    mGlobalEntity.getRearOutputEntity().parseFromDC(headDC);

                    // After the pages are refreshed, the downloaded configuration is uploaded on
                    // the dataUploadTask schedule, and the success snackbar is raised through
                    // handler message 5.
                    refreshAllPage();
                    dataUploadTask();
                    handler.sendEmptyMessage(5);
                });
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                Timber.tag("").e("ClientException:%s,ServiceException%s", clientException.getMessage(), serviceException.getMessage());
            }
        });
    }

    /**
     * Creates the presenter's throttle listener on first use, then hands it the frame, so fast
     * volume and gain changes are rate-limited before reaching the device.
     */
    public void sendAudioByThrottle(byte[] bs) {
        if (mPresenter == null)
            return;
        if (mPresenter.dataChangeListener == null) {
            mPresenter.sendThrottleData();
        }
        mPresenter.dataChangeListener.throttleChange(bs);
    }

    /**
     * Hands a list of frames to the presenter for asynchronous sending; each frame reaching
     * sendAsynchronousData is queued separately.
     */
    public void sendAudioByAsynchronous(List<byte[]> list) {
        if (mPresenter == null)
            return;
        mPresenter.sendAsynchronousData(list);
    }


    /**
     * Resends the 0D block and the rear EQ block straight away, without the delays used by
     * dataUploadTask.
     */
    public void remedyDirectSound() {
        byte[] writeBytes = new byte[176];
        writeBytes[2] = (byte) 0x20;
        writeBytes[3] = (byte) 0xFF;
        writeBytes = mGlobalEntity.getMusicEntity().CombiningDataTo0D(writeBytes);
        writeBytes = mGlobalEntity.getCenterOutputEntity().CombiningDataTo0D(writeBytes);
        writeBytes = mGlobalEntity.getRearOutputEntity().CombiningDataTo0D(writeBytes);
        writeBytes = mGlobalEntity.getSystemEntity().combiningDataTo0D(writeBytes);

        byte[] reserve = new byte[174];
        System.arraycopy(writeBytes, 2, reserve, 0, 173);

        byte[] writeData = beforeSending.getDataMusicCenterSystemWrite(reserve);
        sendProtocolToStateMachine(writeData);

        byte[] rear = mGlobalEntity.getRearOutputEntity().CombiningDataToDC();
        sendProtocolToStateMachine(beforeSending.getDataRearOutputUploadModelToDevice(rear));
    }

    /**
     * Resends the 0D block, then the current automatic/manual and sing/dance state, then the
     * effector EQ block, queued in that order.
     */
    public void remedyDirectSound(boolean isSendDc) {
        byte[] writeBytes = new byte[176];
        writeBytes[2] = (byte) 0x20;
        writeBytes[3] = (byte) 0xFF;
        writeBytes = mGlobalEntity.getMusicEntity().CombiningDataTo0D(writeBytes);
        writeBytes = mGlobalEntity.getCenterOutputEntity().CombiningDataTo0D(writeBytes);
        writeBytes = mGlobalEntity.getRearOutputEntity().CombiningDataTo0D(writeBytes);
        writeBytes = mGlobalEntity.getSystemEntity().combiningDataTo0D(writeBytes);

        byte[] reserve = new byte[174];
        System.arraycopy(writeBytes, 2, reserve, 0, 173);

        byte[] writeData = beforeSending.getDataMusicCenterSystemWrite(reserve);
        sendProtocolToStateMachine(writeData);

        setAutomaticNoManual(mGlobalEntity.isAutomaticNoManualType(), true);

        byte[] effectorEq = mGlobalEntity.getEffectorEntity().CombiningDataTo5C();
        byte[] effectorEqData = beforeSending.getDataEffectorUploadModelToDevice(effectorEq);
        sendProtocolToStateMachine(effectorEqData);
    }
}
