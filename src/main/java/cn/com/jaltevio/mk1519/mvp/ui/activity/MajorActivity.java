/*
 * Connects to a device through a bound service, reads its whole parameter set into one
 * GlobalEntity, shows it on seven pager pages and a simple-mode dialog, and turns user edits back
 * into protocol frames. Service replies arrive on MessengerHandler and go to compareImp, which was
 * given this activity as its ReviewDataAfterCompare. The block reads form a chain in which each
 * review… handler parses its reply and queues the next request on timingTaskThreadPool. Edits from
 * clicks, dialogs and EventBus messages update GlobalEntity first and then leave by one of three
 * routes: the presenter's throttle or async batch, the SendProtocolStateMachine queue, or a direct
 * Messenger send to the service. Whole-model writes (restore, cloud preset, downloaded preset)
 * share dataUploadTask, and usbConnectStatus orders the start-up: handshake, first heartbeat, then
 * reads.
 */
package cn.com.jaltevio.mk1519.mvp.ui.activity;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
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
import android.widget.TextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.BindView;
import butterknife.OnClick;
import cn.com.jaltevio.commonres.utils.DialogProgressHelper;
import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.app.protocol.PrepareDataBeforeSending;
import cn.com.jaltevio.mk1519.app.protocol.ReviewDataAfterCompare;
import cn.com.jaltevio.mk1519.app.protocol.ReviewDataAfterCompareImp;
import cn.com.jaltevio.mk1519.app.utils.SendProtocolStateMachine;
import cn.com.jaltevio.mk1519.app.utils.ToastUtil;
import cn.com.jaltevio.mk1519.mvp.contract.UserContract;
import cn.com.jaltevio.mk1519.mvp.model.entity.EffectorEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.OssAliStsEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.SimpleEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.WirelessEffectEntity;
import cn.com.jaltevio.mk1519.mvp.presenter.MajorPresenter;
import cn.com.jaltevio.mk1519.mvp.presenter.ModelPresenter;
import cn.com.jaltevio.mk1519.mvp.ui.adapter.AudioFragmentAdapter;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.EffectorFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.MainOutputFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.MicrophoneFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.MusicFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.RearOutputFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.WirelessEffectFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.WirelessMicrophoneFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.CommonHintDialog;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.PowerOffDialogFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.SimpleOperationDialogFragment;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.MoveImageView;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.NoSlipViewPager;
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
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Looper;
import android.view.KeyEvent;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.EventBusMessageEventInfo;
import cn.com.jaltevio.mk1519.app.protocol.PrepareDataBeforeSendingImp;
import cn.com.jaltevio.mk1519.app.utils.AppPageFunctionUtil;
import cn.com.jaltevio.mk1519.di.component.DaggerUserComponent;
import cn.com.jaltevio.mk1519.mvp.model.entity.BootParametersEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.CenterOutputEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.MainOutputEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.MicrophoneEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.MusicEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.RearOutputEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.SubwooferOutputEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.SystemEntity;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.MajorControlDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import org.simple.eventbus.EventBus;
import android.view.MotionEvent;
import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;
import cn.com.jaltevio.mk1519.mvp.model.entity.EqPoints;
import cn.com.jaltevio.mk1519.mvp.model.entity.WirelessMicrophoneEntity;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import cn.com.jaltevio.mk1519.app.service.SppConnectService;
import cn.com.jaltevio.mk1519.mvp.model.entity.ShareXomConfigEntity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import cn.com.jaltevio.mk1519.app.protocol.Protocol;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.utils.DateUtil;
import java.util.Arrays;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import cn.com.jaltevio.commonsdk.http.Api;
import cn.com.jaltevio.mk1519.app.utils.WriteOrReadJsonUtils;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import java.io.IOException;
import android.app.Activity;
import java.lang.ref.WeakReference;

/**
 * 功能界面
 * <p>
 * Hosts the main control pager and the simple-mode dialog, and turns EventBus messages from those
 * screens into protocol frames sent to the device. All changes go through mGlobalEntity so the
 * fragments and the outgoing data stay in step.
 * <p>
 * This screen drives the device read chain and OTA packet sending. The masks stay visible while
 * usbConnectStatus moves from handshake to loading.
 * <p>
 * Holds the device parameter state in mGlobalEntity and fills it from two sources: the chained
 * read responses and downloaded parameter files. It also relays outgoing frames to the service
 * through a Messenger.
 * <p>
 * Main screen that reads the device's whole state as a chain. Each review…Response handler parses
 * one reply into mGlobalEntity and queues the read for the next block, in this order: FA, FB, A7,
 * A8, A9, 1E, 1A, 1B, AA, AB, AC, AD, AE, AF, 16, 17, 18. The 18 reply ends the chain and closes
 * the loading mask.
 * <p>
 * Main screen. It hosts the pager, reacts to connection and data messages delivered to
 * MessengerHandler, and pushes the current GlobalEntity state out through the send state machine.
 * <p>
 * Activity that queues read requests and bulk uploads to the device through stateMachine; each
 * nested Runnable builds one frame, and any exception is logged so the thread running it keeps
 * going.
 */
public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View,
        SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare, CustomAdapt {

    /**
     * Bundle key for the serialized GlobalEntity. initData and onSaveInstanceState write the same
     * text as a literal, so changing the value means changing it in all three places.
     */
    private static final String STATE_SAVE_DATA_TAG = "SaveInstanceStateForEntity";
    /**
     * Key under which the support library keeps fragment state. initData and onSaveInstanceState
     * remove it because initViews creates a new set of seven page fragments every time, and
     * restored copies would sit in the FragmentManager next to them.
     */
    private static final String BUNDLE_FRAGMENTS_KEY = "android:support:fragments";
    private static final String LOG_TAG = "MajorActivity";
    /**
     * Tag used by changeToSimple when the simple-mode dialog is shown; the call there passes the
     * same text as a literal.
     */
    private static final String SIMPLE_OPERATION_DIALOG_FRAGMENT = "SimpleOperationDialogFragment";

    /**
     * Simple-mode dialog. changeToSimple builds a new one whenever the old one is not visible, and
     * the main-pager switch, connection status messages and device-mode selection dismiss it.
     */
    private SimpleOperationDialogFragment simpleFragment;
    /**
     * 配置文件名称
     */
    private static final String CONFIG_SAVE_FILE_NAME = "SaveCurrentConfigForFileName";
    /**
     * Value of msg.what posted by the save-confirm thread after its 3 s wait. MessengerHandler
     * shares case 3 with upload requests and tells them apart by whether msg.obj holds a non-empty
     * path.
     */
    private static final int CONFIG_SAVE_FILE_SUCCESS = 3;

    /**
     * Hidden by restoringData when a restore starts; nothing else here changes it.
     */
    @BindView(5714)
    ViewGroup maskAttention;
    /**
     * Full-screen cover shown while connecting, loading or switching views. Clicks that land on it
     * are consumed in onClickViewForAction, and it stays up until review18Response, an offline
     * switch or the delayed hide in changeToSimple removes it.
     */
    @BindView(5715)
    View maskConnecting;
    /**
     * Text on the cover. The read chain writes loading percentages into it, MessengerHandler
     * writes connection states, and restoringData writes the restore notice.
     */
    @BindView(5716)
    TextView maskStr;
    /**
     * 总音量
     */
    @BindView(R2.id.tv_master_volume)
    TextView tvMasterVolume;
    /**
     * 音乐音量
     */
    @BindView(R2.id.tv_music_volume)
    TextView tvMusicVolume;
    /**
     * 麦克风音量
     */
    @BindView(R2.id.tv_microphone_volume)
    TextView tvMicrophoneVolume;
    /**
     * EQ clear button. isEqClearEnable disables it for 3 s after each use and isEqPass keeps it
     * disabled while pass-through is on.
     */
    @BindView(R2.id.tv_eq)
    TextView tvEqClear;


    /**
     * 底部按钮一 / ktv
     */
    @BindView(6311)
    TextView tvBottomModelBtn01;
    /**
     * 底部按钮二 / video
     */
    @BindView(6312)
    TextView tvBottomModelBtn02;
    /**
     * 底部按钮三 / 面对面
     */
    @BindView(6313)
    TextView tvBottomModelBtn03;
    /**
     * 功能选择按钮  /  音乐
     */
    @BindView(5131)
    TextView textView01;
    /**
     * 功能选择按钮  /  麦克风
     */
    @BindView(5132)
    TextView textView02;
    /**
     * 功能选择按钮  /  效果器
     */
    @BindView(5133)
    TextView textView03;
    /**
     * 功能选择按钮  /  无线麦
     */
    @BindView(5134)
    TextView textView04;
    /**
     * 功能选择按钮  /  无线效果器
     */
    @BindView(5135)
    TextView textView05;
    /**
     * 功能选择按钮  /  主输出
     */
    @BindView(5136)
    TextView textView06;
    /**
     * 功能选择按钮  /  后级输出
     */
    @BindView(5137)
    TextView textView07;

    /**
     * Looked up by id in initViews rather than bound. MessengerHandler shows it only for status
     * -2, where it opens the system Bluetooth settings; the other failure states show
     * btCloseDialog instead.
     */
    private TextView btChooseBluetooth;

    /**
     * Opens the current page's side panel. The click hides it, and it comes back only when a
     * close_left_dialog event arrives on the audio tag.
     */
    @BindView(5361)
    ImageView ivFunctionDialog;
    @BindView(5818)
    ContentLoadingProgressBar progressBar;

    /**
     * Close button of the message dialog, shown for timeout, disconnect and failure states in
     * place of btChooseBluetooth.
     */
    private TextView btCloseDialog;
    /**
     * The one parameter model that every page, read handler and upload runnable works on.
     * restoringData, the cloud-preset event and OSS downloads replace the whole object, so code
     * that kept a sub-entity from before a replacement keeps editing the old tree.
     */
    private GlobalEntity mGlobalEntity;
    /**
     * Created and started in initViews. Reads go in as SEND_BIG_DATA_PROTOCOL, writes from
     * sendProtocolToStateMachine as SEND_COMMON_PROTOCOL, and firmware packets as SEND_OTA_UPGRADE
     * and SEND_OTA_UPGRADE_CONTENT.
     */
    private SendProtocolStateMachine stateMachine;
    /**
     * 功能界面集合
     */
    private List<Fragment> mList;
    /**
     * Null until initViews runs. onClickViewForAction ignores every click until then and uses its
     * current position to pick the page a side-panel or clear click acts on.
     */
    private AudioFragmentAdapter fragmentAdapter;

    /**
     * Returns false instead of failing when no model exists yet. BigDataUpload0CRunnable writes
     * this flag into byte 58 of the 0C block, 1 for true.
     */
    public boolean isDanceNoSing() {
        if (mGlobalEntity == null) {
            return false;
        }
        return mGlobalEntity.isDanceNoSing();
    }

    /**
     * Same null fallback. BigDataUpload0CRunnable writes this flag into byte 56 of the 0C block, 0
     * for true and 1 for false.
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
     * Replaces the model without refreshing pages or writing to the device; a caller that needs
     * the screen to match must call refreshAllPage afterwards.
     */
    public void setGlobalEntity(GlobalEntity globalEntity) {
        mGlobalEntity = globalEntity;
    }

    /**
     * 默认选中
     */
    private final int DEFAULT_SELECT_MODEL = 0;
    /**
     * 返回时间
     */
    private long exitTime;
    /**
     * 收发数据处理
     */
    private ReviewDataAfterCompareImp compareImp;
    /**
     * 离线
     */
    private boolean isOffLine = false;
    /**
     * 是否在回调设备指令
     */
    private boolean isCallDevice = false;
    /**
     * 当前显示的界面
     */
    private int mNowShowPage = 1;
    /**
     * True while the main pager is in front. When false, the end of loading, the offline button
     * and offline status messages open the simple-mode dialog.
     */
    private boolean isCurrentMain = false;
    /**
     * Connection stage. The service's status messages set it (0, -1 and -2 produce the disconnect,
     * failure and pairing messages, positive values start connecting), reviewShakeHands sets 1,
     * and the first heartbeat moves 1 to 2 and starts the reads. Volatile because restoringData
     * sets it from a pool thread.
     */
    private volatile int usbConnectStatus = 0;
    /**
     * Set by the message_simple_eq_change_simple event. changeToSimple hands it to
     * SimpleEqActivity when mNowShowPage is 2 and opens nothing if it is empty.
     */
    private String mSimpleEqTag;
    /**
     * 麦克风界面
     */
    private MicrophoneFragment microphoneFragment;
    /**
     * The page fragments are created once in initViews and kept alive by the offscreen page limit,
     * so setEntity and setMusicEntity reach them while they are off screen.
     */
    private MainOutputFragment mainOutputFragment;
    private EffectorFragment effectorFragment;
    private MusicFragment musicFragment;
    private WirelessMicrophoneFragment wirelessMicrophoneFragment;
    private WirelessEffectFragment wirelessEffectFragment;
    private RearOutputFragment rearOutputFragment;

    /**
     * Guards unbindService in clearProcess, which runs from both closeProcess and onDestroy, so
     * the service is unbound at most once.
     */
    private boolean isServiceBound;

    /**
     * On connect, opens a two-way Messenger channel and sends message 1000 carrying the route
     * bundle, which gives the service the device address and connection type. Replies come back to
     * handler.
     */
    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // rMessenger talks to the service; mMessenger wraps handler and travels as replyTo so
            // the service can answer.
            rMessenger = new Messenger(iBinder);
            mMessenger = new Messenger(handler);
            Message msg = Message.obtain();
            msg.replyTo = mMessenger;
            msg.what = 1000;
            // Without route parameters nothing is sent and the cover is left as it was, although
            // both messengers already exist.
            if (aRouterBundle == null) {
                return;
            }
            aRouterBundleMacStr = aRouterBundle
                    .getString("aRouterBundleMacStr", "");
            int connectType =
                    aRouterBundle.getInt("aRouterBundleConnectType", 0);
            Timber.d("connectType----%s", connectType);
            msg.obj = aRouterBundle;
            // An empty address or a connection type of 0 leaves nothing to connect to, so the
            // screen runs offline.
            if (aRouterBundleMacStr == null || "".equals(aRouterBundleMacStr) ||
                    connectType == 0) {
                isOffLine = true;
            }
            // Type 2 shows the server-connecting text and type 1 the Bluetooth text; sppTv1, the
            // first help line, names the matching thing to check.
            if (connectType == 2) {
                maskStr.setText("服务器连接中...");
                sppTv1.setText("1.\u00a0网络是否可用");
                maskConnecting.setVisibility(View.VISIBLE);
            } else if (connectType == 1) {
                maskStr.setText(getString(R.string.mk1519_connecting));
                sppTv1.setText("1.\u00a0蓝牙是否被占用");
            }
            // The cover is shown for every type, including offline, where changeToSimple posts the
            // hide after 1 s.
            maskConnecting.setVisibility(View.VISIBLE);
            // Offline skips message 1000 entirely, so the service is never asked to connect for
            // this screen.
            if (isOffLine) {
                changeToSimple();
            } else {
                try {
                    rMessenger.send(msg);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                Timber.w("StartProcessActivity:" + "服务连接成功");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Only the service side is cleared. sendAudioToService checks rMessenger and drops
            // frames while it is null.
            rMessenger = null;
            Timber.w("StartProcessActivity:" + "服务断开");
        }
    };

    /**
     * Runs every read and write runnable, the restore timer and the OSS work. It has one thread
     * per processor, so tasks queued close together can run on different threads at once;
     * clearProcess shuts it down.
     */
    private ScheduledExecutorService timingTaskThreadPool;

    @Inject
    RxPermissions mRxPermissions;

    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    @Inject
    RecyclerView.Adapter mAdapter;

    /**
     * 友盟分享
     */
    private LinearLayout flShare;
    /**
     * First line of the connection help text; serviceConnection rewrites it for the connection
     * type.
     */
    private TextView sppTv1;
    private FrameLayout flShareBg;
    @BindView(R2.id.tv_message_title)
    TextView tvMessageTitle;
    private TextView tvMessageContent;
    /**
     * Touch-follow overlay drawn by dispatchTouchEvent. It is made non-clickable in initViews so
     * it never takes the touches it draws.
     */
    private MoveImageView ivMousePointer;

    /**
     * 下载弹窗
     */
    private FrameLayout flShareDownload, pbShare;
    private TextView tvDownloadTitle, tvDownloadContent;
    /**
     * Local file to upload, set by MessengerHandler case 3. Both uploadFileToOss and
     * shareDialogEvent check that the file still exists before acting.
     */
    private String mOssUploadPathName;
    /**
     * Shown by review18Response when the device reports shutdown. reviewFEResponse dismisses it
     * when the device reports power on, and MessengerHandler when the connection drops.
     */
    private PowerOffDialogFragment powerOffDialogFragment;

    /**
     * Toasts the share outcome; onError adds the throwable's message to the text.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtil.showByCross36Sp(MajorActivity.this, "成功了");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtil.showByCross36Sp(MajorActivity.this, "失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.showByCross36Sp(MajorActivity.this, "取消了");
        }
    };
    /**
     * Object key of the last upload. shareClickViews shares nothing while it is null or empty.
     */
    private String mShareFileName;
    /**
     * Share text returned by addShareEffectXomSuccessful after an upload; it is what the share
     * platforms receive.
     */
    private String mShareContent;

    @BindView(R2.id.view_pager)
    NoSlipViewPager mViewPager;
    /**
     * Both devices come from the route bundle in initData and are forwarded to SppConnectService
     * in getRxPermissionsSuccess.
     */
    private BluetoothDevice mPairBluetoothDevice;
    private BluetoothDevice mBluetoothDevice;
    /**
     * Contains information about the path of the specified area and the token for accessing OSS.
     */
    private OssAliStsEntity mOssAliStsEntity;
    /**
     * Built from the last STS result. checkOssTokenEffectiveness treats it as expired from 300 s
     * before its expiration time.
     */
    private OSSFederationToken mToken;
    /**
     * Object key from the share-code lookup; the download confirm button fetches it.
     */
    private String mDownloadName;
    @BindView(5709)
    ViewGroup majorContent;
    @BindView(5093)
    View flMessageDialog;
    /**
     * Set once a share code has been taken from the clipboard, which stops onResume, the offline
     * button and the share button from reading the clipboard again. The download panel buttons and
     * the model-cloud button clear it.
     */
    private boolean isClipboardState;
    /**
     * Firmware image that otaTransConversionBytes slices into 1024-byte packets; the slicer sends
     * nothing while it is null or empty.
     */
    private byte[] deviceProgram;
    /**
     * Wraps each block payload into a protocol frame; shared by the event handlers, read requests
     * and upload runnables.
     */
    public PrepareDataBeforeSending beforeSending;
    /**
     * 路由传入的参数
     */
    Bundle aRouterBundle;
    /**
     * Device address copied from the route bundle when the service connects; empty means offline.
     */
    String aRouterBundleMacStr;

    private Messenger mMessenger;
    /**
     * 服务端的 Messenger
     */
    private Messenger rMessenger;

    /**
     * MessengerHandler on the main thread. It receives service replies and the local messages 3, 5
     * and 6; clearProcess sets the field to null, after which service sends, timeout posts and the
     * save wait stop.
     */
    private Handler handler = new MessengerHandler(this);

    /**
     * One click entry for the bound views. Clicks are ignored until the pager exists and while the
     * current page fragment is not visible, so a button only acts when the page it targets is on
     * screen.
     */
    @OnClick({ 5131, 5132, 5133, 5134, 5135, 5136, 5137, 5361, R2.id.tv_eq, R2.id.tv_model_loading, 5715, 6338, R2.id.tv_master_volume, R2.id.tv_music_volume, R2.id.tv_microphone_volume,
               R2.id.tv_get_share, 5338, 6311, 6312, 6313, R2.id.tv_save })
    public void onClickViewForAction(View mask) {
        if (fragmentAdapter == null) {
            return;
        }
        int currentPosition = fragmentAdapter.getCurrentPosition();
        // Guards an adapter position past the seven pages.
        if (mList.size() <= currentPosition) {
            return;
        }
        Fragment fragment = mList.get(currentPosition);
        if (!fragment.isVisible()) {
            return;
        }
        // Clicks on the connecting cover stop here so nothing behind it reacts.
        if (mask.getId() == R.id.mask_connecting) {
            return;
        }
        // Function buttons 1 to 7 map to pager pages 0 to 6, and exactly one button stays selected
        // afterwards.
        if (mask.getId() == R.id.function_btn_01) {
            mViewPager.setCurrentItem(0);
            cancelFunctionBtnSelected();
            textView01.setSelected(true);
        } else if (mask.getId() == R.id.function_btn_02) {
            mViewPager.setCurrentItem(1);
            cancelFunctionBtnSelected();
            textView02.setSelected(true);
        } else if (mask.getId() == R.id.function_btn_03) {
            mViewPager.setCurrentItem(2);
            cancelFunctionBtnSelected();
            textView03.setSelected(true);
        } else if (mask.getId() == R.id.function_btn_04) {
            mViewPager.setCurrentItem(3);
            cancelFunctionBtnSelected();
            textView04.setSelected(true);
        } else if (mask.getId() == R.id.function_btn_05) {
            mViewPager.setCurrentItem(4);
            cancelFunctionBtnSelected();
            textView05.setSelected(true);
        } else if (mask.getId() == R.id.function_btn_06) {
            mViewPager.setCurrentItem(5);
            cancelFunctionBtnSelected();
            textView06.setSelected(true);
        } else if (mask.getId() == R.id.function_btn_07) {
            mViewPager.setCurrentItem(6);
            cancelFunctionBtnSelected();
            textView07.setSelected(true);
        } else if (mask.getId() == R.id.iv_function_dialog) {
            ivFunctionDialog.setVisibility(View.INVISIBLE);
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
                    wirelessMicrophoneFragment.leftDialog();
                    break;
                case 4:
                    wirelessEffectFragment.leftDialog();
                    break;
                case 5:
                    mainOutputFragment.leftDialog();
                    break;
                case 6:
                    rearOutputFragment.leftDialog();
                    break;
                default:
                    break;
            }
        } else if (mask.getId() == R.id.tv_eq) {
            // Disables the clear button for 3 s before clearing, so it cannot be used again during
            // that time; the clear goes to the page at the current position.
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
                    wirelessMicrophoneFragment.clearEqPoints();
                    break;
                case 4:
                    wirelessEffectFragment.clearEqPoints();
                    break;
                case 5:
                    mainOutputFragment.clearEqPoints();
                    break;
                case 6:
                    rearOutputFragment.clearEqPoints();
                    break;
                default:
                    break;
            }
        } else if (mask.getId() == R.id.tv_model_loading) {
            // 还原设备
            restoringData();
        } else if (mask.getId() == R.id.bt_choose_bluetooth) {
            // Opens the system Bluetooth settings; onActivityResult only logs the return for
            // request 10001.
            flMessageDialog.setVisibility(View.GONE);
            Intent intent = new Intent("android.settings.BLUETOOTH_SETTINGS");
            startActivityForResult(intent, 10001);
        } else if (mask.getId() == R.id.bt_choose_offline) {
            // Offline choice: the simple dialog opens unless the main pager is in front, the cover
            // lifts after 500 ms, and the clipboard is checked once for a share code.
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
        } else if (mask.getId() == R.id.iv_close_dialog) {
            flMessageDialog.setVisibility(View.GONE);
            closeProcess();
        } else if (mask.getId() == R.id.bt_close_dialog) {
            flMessageDialog.setVisibility(View.GONE);
            closeProcess();
        } else if (mask.getId() == R.id.tv_change_simple) {
            changeToSimple();
        } else if (mask.getId() == R.id.tv_master_volume) {
            // Volume buttons send frames, so they are refused offline. Each passes its own select
            // index to showMajorDialog: 0 from the master label, 1 from music, 2 from microphone.
            if (isOffLine) {
                ToastUtil.showByCross36Sp(this, "离线模式下无法使用该功能");
                return;
            }
            showMajorDialog(0);
        } else if (mask.getId() == R.id.tv_music_volume) {//歌曲音量
            if (isOffLine) {
                ToastUtil.showByCross36Sp(this, "离线模式下无法使用该功能");
                return;
            }
            showMajorDialog(1);
        } else if (mask.getId() == R.id.tv_microphone_volume) {//麦克风总音量
            if (isOffLine) {
                ToastUtil.showByCross36Sp(this, "离线模式下无法使用该功能");
                return;
            }
            showMajorDialog(2);
        } else if (mask.getId() == R.id.tv_model_cloud) {//方案另存为云
            // Clearing the flag lets the clipboard be read again when the screen resumes; the
            // whole model goes to ModelCloudActivity as a serializable extra.
            isClipboardState = false;
            startActivity(new Intent(this, ModelCloudActivity.class).putExtra(GlobalEntity.class.toString(),
                    mGlobalEntity));
        } else if (mask.getId() == R.id.tv_get_share) {
            shareBtnClick();
        } else if (mask.getId() == R.id.iv_back) {
            closeProcess();
        } else if (mask.getId() == R.id.tv_bottom_model_btn_01) {
            selectBottomModelBtn(0, true);
        } else if (mask.getId() == R.id.tv_bottom_model_btn_02) {
            selectBottomModelBtn(1, true);
        } else if (mask.getId() == R.id.tv_bottom_model_btn_03) {
            selectBottomModelBtn(2, true);
        } else if (mask.getId() == R.id.tv_save) {
            // Save to device: confirming sends the 0xFD frame at once, then a progress dialog
            // covers a fixed 3 s wait, after which a message 3 without a path closes it in
            // MessengerHandler.
            CommonHintDialog dialog =
                    CommonHintDialog.newInstance(getString(R.string.mk1519_common_dialog_save),
                            getString(R.string.public_confirm));
            dialog.setCommonHintListener(() -> {
                dialog.dismiss();
                // 写入配置的数据到设备
                sendSaveData();
                // 并且提示用户正在写入中...
                DialogProgressHelper.getInstance(this).showProgressDialog(this);
                // The wait runs on its own thread so the UI keeps responding while the progress
                // dialog is up.
                new Thread(() -> {
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Timber.i("等待结束");
                    // Read into a local once: clearProcess may set the field to null while this
                    // thread sleeps, and in that case no message is posted.
                    Handler saveHandler = handler;
                    if (saveHandler == null) {
                        return;
                    }
                    Message msg = Message.obtain();
                    msg.what = CONFIG_SAVE_FILE_SUCCESS;
                    saveHandler.sendMessage(msg);
                }).start();
            });
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * 写入配置的数据到设备
     */
    private void sendSaveData() {
        // Copies the live wired and wireless reverb and echo volumes into the slots of the current
        // scene (0, 1 or 2, as set by selectBottomModelBtn), so switching back to that scene later
        // restores them.
        SimpleEntity simpleEntity = mGlobalEntity.getSimpleEntity();
        EffectorEntity effectorEntity = mGlobalEntity.getEffectorEntity();
        WirelessEffectEntity wirelessEffectEntity = mGlobalEntity.getWirelessEffectEntity();

        int ktvReverberation = effectorEntity.getReverberationEffectVolume();
        int ktvEcho = effectorEntity.getEchoEffectVolume();
        int wirelessMicrophoneReverberation = wirelessEffectEntity.getReverberationEffectVolume();
        int wirelessMicrophoneEcho = wirelessEffectEntity.getEchoEffectVolume();
        // Any other scene value stores nothing, but the save frame is still sent.
        switch (simpleEntity.getBottomTagSelect()) {
            case 0:
                simpleEntity.setKtvWiredMicrophoneReverberation(ktvReverberation);
                simpleEntity.setKtvWiredMicrophoneEcho(ktvEcho);
                simpleEntity.setKtvWirelessMicrophoneReverberation(wirelessMicrophoneReverberation);
                simpleEntity.setKtvWirelessMicrophoneEcho(wirelessMicrophoneEcho);
                break;
            case 1:
                simpleEntity.setVideoWiredMicrophoneReverberation(ktvReverberation);
                simpleEntity.setVideoWiredMicrophoneEcho(ktvEcho);
                simpleEntity.setVideoWirelessMicrophoneReverberation(wirelessMicrophoneReverberation);
                simpleEntity.setVideoWirelessMicrophoneEcho(wirelessMicrophoneEcho);
                break;
            case 2:
                simpleEntity.setMetWiredMicrophoneReverberation(ktvReverberation);
                simpleEntity.setMetWiredMicrophoneEcho(ktvEcho);
                simpleEntity.setMetWirelessMicrophoneReverberation(wirelessMicrophoneReverberation);
                simpleEntity.setMetWirelessMicrophoneEcho(wirelessMicrophoneEcho);
                break;
            default:
                break;
        }
        if (mPresenter == null) {
            return;
        }
        // The returned payload becomes the body of the frame.
        byte[] bytes = mPresenter.sendValueData(0);
        // 前两字节: 长度 + 命令字 0xFD
        int length = bytes.length + 2;
        byte[] byteValue = new byte[length];
        // Byte 0 is the array length minus 1 plus 4: a 6-byte payload makes an 8-byte array whose
        // first byte is 11. The other frames built by hand in this class follow the same rule.
        byteValue[0] = (byte) (length - 1 + 4);
        byteValue[1] = (byte) 0xFD;
        System.arraycopy(bytes, 0, byteValue, 2, bytes.length);
        // Goes straight to the service, past the state machine and the presenter.
        sendAudioToServiceWithConversionNewBytes(byteValue);
    }

    /**
     * 分享点击
     */
    public void shareBtnClick() {
        // Runs the clipboard share-code lookup with a progress dialog, and only while no code has
        // been taken.
        if (!isClipboardState) {
            handlerClipboard2();
        }
    }

    /**
     * 获取简易模式数据, 没有全局数据时返回新对象
     */
    public SimpleEntity getSimpleEntity() {
        // The fallback object is new and not stored, so changes made to it never reach the model
        // or the device.
        if (mGlobalEntity != null) {
            return mGlobalEntity.getSimpleEntity();
        }
        return new SimpleEntity();
    }

    static {
        // Loads the library behind eqCalCoeFf when the class is initialized; if it cannot be
        // loaded, the class fails to initialize.
        System.loadLibrary("native-lib-mk1519");
    }

    /**
     * Highlights one of the three scene buttons. With isSend it also switches scenes: that scene's
     * stored wired and wireless reverb and echo become the live values, every page reloads with
     * the scene index, a 0xF5 frame is sent and the simple-EQ screen is told.
     */
    private void selectBottomModelBtn(int index,boolean isSend) {
        tvBottomModelBtn01.setSelected(index == 0);
        tvBottomModelBtn02.setSelected(index == 1);
        tvBottomModelBtn03.setSelected(index == 2);

        if (isSend) {
            SimpleEntity simpleEntity = this.mGlobalEntity.getSimpleEntity();
            int Reverberation = 0;
            int echo = 0;
            // An index outside 0 to 2 leaves both values at 0, which are then written as the live
            // values.
            if (index == 0) {
                Reverberation = simpleEntity.getKtvWiredMicrophoneReverberation();
                echo = simpleEntity.getKtvWiredMicrophoneEcho();
            } else if (index == 1) {
                Reverberation = simpleEntity.getVideoWiredMicrophoneReverberation();
                echo = simpleEntity.getVideoWiredMicrophoneEcho();
            } else if (index == 2) {
                Reverberation = simpleEntity.getMetWiredMicrophoneReverberation();
                echo = simpleEntity.getMetWiredMicrophoneEcho();
            }

            // The wireless pair is chosen the same way from the scene's wireless slots.
            int rearReverberation = 0;
            int rearEcho = 0;
            if (index == 0) {
                rearReverberation = simpleEntity.getKtvWirelessMicrophoneReverberation();
                rearEcho = simpleEntity.getKtvWirelessMicrophoneEcho();
            } else if (index == 1) {
                rearReverberation = simpleEntity.getVideoWirelessMicrophoneReverberation();
                rearEcho = simpleEntity.getVideoWirelessMicrophoneEcho();
            } else if (index == 2) {
                rearReverberation = simpleEntity.getMetWirelessMicrophoneReverberation();
                rearEcho = simpleEntity.getMetWirelessMicrophoneEcho();
            }

            // The reverse of sendSaveData, which stored live values into these scene slots.
            simpleEntity.setWiredMicrophoneReverberation(Reverberation);
            simpleEntity.setWiredMicrophoneEcho(echo);
            simpleEntity.setWirelessMicrophoneReverberation(rearReverberation);
            simpleEntity.setWirelessMicrophoneEcho(rearEcho);

            // Selecting scene 1 resets its master volume to 0 every time.
            if (index == 1) {
                simpleEntity.setVideoMasterVolume(0);
            }
            simpleEntity.setBottomTagSelect(index);
            EffectorEntity e = this.mGlobalEntity.getEffectorEntity();
            WirelessEffectEntity rf = this.mGlobalEntity.getWirelessEffectEntity();

            // Each page gets its entity together with the scene index, so scene-dependent lists
            // such as the EQ points are rebuilt for the new scene.
            musicFragment.setMusicEntity(this.mGlobalEntity.getMusicEntity(),index);
            microphoneFragment.setEntity(this.mGlobalEntity.getMicrophoneEntity(),index);
            effectorFragment.setEntity(e,index);
            wirelessMicrophoneFragment.setEntity(this.mGlobalEntity.getWirelessMicrophoneEntity(),index);
            wirelessEffectFragment.setEntity(rf,index);
            mainOutputFragment.setEntity(this.mGlobalEntity.getMainOutputEntity(),index);
            rearOutputFragment.setEntity(this.mGlobalEntity.getRearOutputEntity(),index);
            simpleFragment.refreshSimpleFragmentData(this.mGlobalEntity);
            if (mPresenter != null) {
                // Command byte -11 is 0xF5; the frame uses the same length rule as sendSaveData,
                // with the scene index as sendValueData's argument.
                byte[] simpleBuff = mPresenter.sendValueData(index);
                int dataLength = simpleBuff.length + 2;
                final byte[] newDataBytes = new byte[dataLength];
                newDataBytes[0] = (byte) (dataLength - 1 + 4);
                newDataBytes[1] = -11;
                System.arraycopy(simpleBuff, 0, newDataBytes, 2, simpleBuff.length);
                sendAudioToServiceWithConversionNewBytes(newDataBytes);
            }

            // Posted under its own tag for the simple-EQ screen, carrying the model and the new
            // scene.
            EventBus.getDefault().post(new EventBusMessageEventInfo("tag_simple_eq_activity_message", this.mGlobalEntity,index), "tag_simple_eq_activity_message");
        }
    }

    /**
     * Shows the volume dialog on the simple entity. Each slider change updates the right-hand
     * label and the entity first, then goes out as a throttled frame.
     */
    public void showMajorDialog(int select) {
        final SimpleEntity simpleEntity = mGlobalEntity.getSimpleEntity();
        MajorControlDialog dialog = MajorControlDialog.newInstance(simpleEntity, select);
        dialog.show(getSupportFragmentManager(), "");
        dialog.setListener(new MajorControlDialog.OnFragmentInteractionListener() {

            @Override
            public void onMasterValue(int masterValue) {
                tvMasterVolume.setText(String.format(getResources().getString(R.string.mk1519_power_on_setting_master_volume_value), masterValue));
                simpleEntity.setMasterVolume(masterValue);

                if (mPresenter == null) return;
                // The slider value is sendValueData's argument; the frame then gets the length
                // byte and the command byte.
                byte[] simpleBuff = mPresenter.sendValueData(masterValue);
                int dataLength = simpleBuff.length + 2;
                final byte[] newDataBytes = new byte[dataLength];
                newDataBytes[0] = (byte) (dataLength - 1 + 4);
                // -21 is 0xEB; the same value arriving as 235 in message_send_simple_protocol
                // refreshes these labels.
                newDataBytes[1] = -21;
                System.arraycopy(simpleBuff, 0, newDataBytes, 2, simpleBuff.length);

                sendAudioByThrottle(newDataBytes);
            }

            @Override
            public void onMusicValue(int musicValue) {
                tvMusicVolume.setText(String.format(getResources().getString(R.string.mk1519_music_volume_value), musicValue));
                simpleEntity.setMusicVolume(musicValue);

                if (mPresenter == null) return;
                byte[] simpleBuff = mPresenter.sendValueData(musicValue);
                int dataLength = simpleBuff.length + 2;
                final byte[] newDataBytes = new byte[dataLength];
                newDataBytes[0] = (byte) (dataLength - 1 + 4);
                // -18 is 0xEE, which arrives as 238 in message_send_simple_protocol.
                newDataBytes[1] = -18;
                System.arraycopy(simpleBuff, 0, newDataBytes, 2, simpleBuff.length);

                sendAudioByThrottle(newDataBytes);
            }

            @Override
            public void onMicrophoneValue(int microphoneValue) {
                tvMicrophoneVolume.setText(String.format(getResources().getString(R.string.mk1519_microphone_volume_value), microphoneValue));
                simpleEntity.setMicrophoneMasterVolume(microphoneValue);

                if (mPresenter == null) return;
                byte[] simpleBuff = mPresenter.sendValueData(microphoneValue);
                int dataLength = simpleBuff.length + 2;
                final byte[] newDataBytes = new byte[dataLength];
                newDataBytes[0] = (byte) (dataLength - 1 + 4);
                // -13 is 0xF3, which arrives as 243 in message_send_simple_protocol.
                newDataBytes[1] = -13;
                System.arraycopy(simpleBuff, 0, newDataBytes, 2, simpleBuff.length);

                sendAudioByThrottle(newDataBytes);
            }

            @Override
            public void onDialogDismiss() {
                // Posts to this activity's own audio tag, where close_left_dialog makes
                // ivFunctionDialog visible again.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }


    /**
     * Click handler for the share panel. Taps on the panel body (fl_share) are swallowed, cancel
     * hides it, and a platform item shares mShareContent as text and then hides the panel.
     */
    public void shareClickViews(View view) {
        int id = view.getId();
        if (id == R.id.fl_share) {
            return;
        }
        if (id == R.id.btn_cancel || id == R.id.tv_cancel_share) {
            flShareBg.setVisibility(View.GONE);
        } else {
            if (shareListener == null) {
                return;
            }
            // Nothing is shared before an upload has set the object key and the share text has
            // come back.
            if (mShareFileName == null || "".equals(mShareFileName)) {
                return;
            }
            Timber.e("分享内容:%s", mShareContent);
            if (mShareContent == null) {
                return;
            }
            if (id == R.id.ll_friends) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withText(mShareContent).setCallback(shareListener).share();
            } else if (id == R.id.ll_zone) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE).withText(mShareContent).setCallback(shareListener).share();
            } else if (id == R.id.ll_wx) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withText(mShareContent).setCallback(shareListener).share();
            } else if (id == R.id.ll_qq) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withText(mShareContent).setCallback(shareListener).share();
            }
            flShareBg.setVisibility(View.GONE);
        }
        Timber.i("点击事件,%s", id);
    }

    /**
     * Click handler for the download confirm panel. Both answers clear isClipboardState so the
     * clipboard can be read again.
     */
    public void shareDownClickViews(View view) {
        int id = view.getId();
        if (id == R.id.fl_share_download) {
            return;
        }
        if (id == R.id.bt_download_ok) {
            isClipboardState =false ;
            // The name shown in the panel, which queryPerModelList may have extended with a time
            // stamp, becomes the saved file name.
            String content = tvDownloadContent.getText().toString();
            downLoadFileByOss(mDownloadName, content);
            flShareDownload.setVisibility(View.GONE);
        } else if (id == R.id.bt_download_cancel || id == R.id.fl_share_download_bg) {
            flShareDownload.setVisibility(View.GONE);
            isClipboardState =false ;
        }
        Timber.i("点击事件,%s", id);
    }

    private void cancelFunctionBtnSelected() {
        textView01.setSelected(false);
        textView02.setSelected(false);
        textView03.setSelected(false);
        textView04.setSelected(false);
        textView05.setSelected(false);
        textView06.setSelected(false);
        textView07.setSelected(false);
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger injection supplies mPresenter and the injected fields; BaseActivity is expected
        // to call this before initData.
        DaggerUserComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.mk1519_activity_main; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * Restores the model from saved state when present, otherwise builds one with a new sub-entity
     * per block, then reads both Bluetooth devices from the route bundle, which must be present by
     * this point.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Route parameters are injected here, before aRouterBundle is read below.
        ARouter.getInstance().inject(this);
        AppPageFunctionUtil.navigationBarStatusBar(getWindow());
        if(savedInstanceState != null) {
            this.mGlobalEntity = (GlobalEntity) savedInstanceState.getSerializable("SaveInstanceStateForEntity");
            savedInstanceState.remove("android:support:fragments");
        }
        if (this.mGlobalEntity == null) {
            this.mGlobalEntity = new GlobalEntity();
            SimpleEntity simpleEntity = new SimpleEntity();
            this.mGlobalEntity.setSimpleEntity(simpleEntity);

            BootParametersEntity bootParametersEntity = new BootParametersEntity();
            this.mGlobalEntity.setBootParametersEntity(bootParametersEntity);

            SystemEntity systemEntity = new SystemEntity();
            this.mGlobalEntity.setSystemEntity(systemEntity);

            MusicEntity musicEntity = new MusicEntity();
            this.mGlobalEntity.setMusicEntity(musicEntity);

            MicrophoneEntity microphoneEntity = new MicrophoneEntity();
            this.mGlobalEntity.setMicrophoneEntity(microphoneEntity);

            EffectorEntity effectorEntity = new EffectorEntity();
            this.mGlobalEntity.setEffectorEntity(effectorEntity);

            MainOutputEntity mainOutputEntity = new MainOutputEntity();
            this.mGlobalEntity.setMainOutputEntity(mainOutputEntity);

            CenterOutputEntity centerOutputEntity = new CenterOutputEntity();
            this.mGlobalEntity.setCenterOutputEntity(centerOutputEntity);

            SubwooferOutputEntity subwooferOutputEntity = new SubwooferOutputEntity();
            this.mGlobalEntity.setSubwooferOutputEntity(subwooferOutputEntity);

            RearOutputEntity rearOutputEntity = new RearOutputEntity();
            this.mGlobalEntity.setRearOutputEntity(rearOutputEntity);
        }
        // The same devices go to SppConnectService when the service is bound.
        mBluetoothDevice = (BluetoothDevice) aRouterBundle.get("data");
        mPairBluetoothDevice = (BluetoothDevice) aRouterBundle.get("map");
        initViews();
    }

    /**
     * Wires the views not bound by annotation, registers for EventBus, builds the seven pages in
     * button order and starts the reply parser, pool and state machine. Messages and clicks that
     * arrive afterwards use all of these.
     */
    private void initViews() {
        tvMessageContent = (TextView) findViewById(R.id.tv_message_content);

        btChooseBluetooth = (TextView) findViewById(R.id.bt_choose_bluetooth);
        btCloseDialog = (TextView) findViewById(R.id.bt_close_dialog);
        ivMousePointer = (MoveImageView) findViewById(R.id.iv_mouse_pointer);
        ivMousePointer.setClickable(false);

        flShareBg = (FrameLayout) findViewById(R.id.fl_share_bg);
        flShare = (LinearLayout) findViewById(R.id.fl_share);
        pbShare = (FrameLayout) findViewById(R.id.pb_share);

        flShareDownload = (FrameLayout) findViewById(R.id.fl_share_download_bg);
        tvDownloadContent = (TextView) findViewById(R.id.tv_download_content);
        tvDownloadTitle = (TextView) findViewById(R.id.tv_download_title);
        sppTv1 = (TextView) findViewById(R.id.tv_spp_1);
        // Registration here is undone in clearProcess.
        EventBusManager.getInstance().register(this);

        musicFragment = new MusicFragment();
        microphoneFragment = new MicrophoneFragment();
        effectorFragment = new EffectorFragment();
        wirelessMicrophoneFragment = new WirelessMicrophoneFragment();
        wirelessEffectFragment = new WirelessEffectFragment();
        mainOutputFragment = new MainOutputFragment();
        rearOutputFragment = new RearOutputFragment();

        mList = new ArrayList<>();
        mList.add(musicFragment);
        mList.add(microphoneFragment);
        mList.add(effectorFragment);
        mList.add(wirelessMicrophoneFragment);
        mList.add(wirelessEffectFragment);
        mList.add(mainOutputFragment);
        mList.add(rearOutputFragment);

        // The list order matches the function buttons, so page index and button number differ by
        // one.
        fragmentAdapter = new AudioFragmentAdapter(getSupportFragmentManager(), mList);
        mViewPager.setAdapter(fragmentAdapter);
        // A limit of 7 keeps all seven fragments alive, so entity updates reach pages that are not
        // on screen.
        mViewPager.setOffscreenPageLimit(7);
        mViewPager.setCurrentItem(0);
        cancelFunctionBtnSelected();
        textView01.setSelected(true);
        // false: highlights scene 0 without sending anything during start-up.
        selectBottomModelBtn(0, false);

        // compareImp parses raw replies from the service and calls back the review… methods of
        // this activity.
        compareImp = new ReviewDataAfterCompareImp();
        compareImp.setReviewDataAfterCompare(this);
        //调音效处理类
        beforeSending = new PrepareDataBeforeSendingImp();

        timingTaskThreadPool = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors());

        // The state machine holds this activity; it is started before any handler can queue a
        // frame on it.
        stateMachine = new SendProtocolStateMachine("SendProtocolStateMachine", this);
        stateMachine.start();
        // The right-hand volume labels start from the simple entity's current values.
        setRightViewData(mGlobalEntity.getSimpleEntity());
    }

    /**
     * Asks the presenter to update the device firmware using the type id and address from the
     * route bundle; nothing happens without a presenter.
     */
    public void startUpdate() {
        String deviceIdToUpdate = (String) aRouterBundle.get("aRouterDeviceTypeIdBundle");
        String macStrOfDevice = (String) aRouterBundle.get("aRouterBundleMacStr");
        Timber.d("typeId-----  %s  %s ", deviceIdToUpdate, macStrOfDevice);
        if (mPresenter != null) {
            mPresenter.updateDeviceVersion(deviceIdToUpdate, macStrOfDevice, getActivity());
        }
    }

    /**
     * Writes master, music and microphone volume from the simple entity into the right-hand
     * labels; a null entity is ignored.
     */
    private void setRightViewData(SimpleEntity simpleEntity) {
        if (simpleEntity == null) return;
        Resources res = getResources();
        tvMasterVolume.setText(String.format(res.getString(R.string.mk1519_power_on_setting_master_volume_value), simpleEntity.getMasterVolume()));
        tvMusicVolume.setText(String.format(res.getString(R.string.mk1519_music_volume_value), simpleEntity.getMusicVolume()));
        tvMicrophoneVolume.setText(String.format(res.getString(R.string.mk1519_microphone_volume_value), simpleEntity.getMicrophoneMasterVolume()));
    }


    @Override
    protected void onStart() {
        super.onStart();
    }
    
    @Override
    public Resources getResources() {
        // Density is adapted to a 1920 dp base width only on the main thread; other threads get
        // the resources unchanged.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 1920, true);
        }
        return super.getResources();
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a landscape change re-applies the density.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(this, 1920, true);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Offline, every return to the screen checks the clipboard for a share code until one has
        // been taken.
        if (isOffLine && !isClipboardState) {
            Timber.e("isClipboardState,%s",isClipboardState);
            handlerClipboard();
        }
        // Both the global and this screen's densities are re-applied on each resume.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), 1920, true);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two back presses within 2000 ms close the screen; the first only shows a hint and
            // records the time.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtil.showByCross36Sp(getApplicationContext(), "再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                closeProcess();
                return true;
            }
        }
        return false;
    }

    /**
     * Releases the service, EventBus, pool and handler first, then finishes after 300 ms from a
     * background thread.
     */
    public void closeProcess(){
        clearProcess();
        new Thread(() -> {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // finish is called from the background thread after the pause.
            finish();
        }).start();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001) Timber.e("蓝牙设置返回");
        // Results are passed on to UMShareAPI so the share callbacks complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Shows the pointer overlay where a touch starts, moves it with the finger and hides it on
		// release; the event itself is passed on unchanged.
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				ivMousePointer.setVisibility(View.VISIBLE);
				ivMousePointer.setMovePointer(ev.getX(), ev.getY());
				break;
			case MotionEvent.ACTION_MOVE:
				ivMousePointer.setMovePointer(ev.getX(), ev.getY());
				break;
			case MotionEvent.ACTION_UP:
				ivMousePointer.setVisibility(View.GONE);
				break;
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Handles every message posted on the audio tag: simple-mode volumes and EQ, scene and view
	 * switches, preset replacement, remote keys and effect levels. Each case updates mGlobalEntity
	 * before sending, so a later full upload carries the same values. Cases that return early skip
	 * the status-bar reset at the end.
	 */
	@Subscriber(tag = "cn.com.jaltevio.effector.major.audio.tag", mode = ThreadMode.MAIN)
	public void onEventMainThread(EventBusMessageEventInfo event) {
		if (event == null) {
			return;
		}
		Timber.e("EventBusSubscriber,%s", event.toString());
		// Fetched before the switch; a case that replaces the model leaves these locals pointing
		// at the old sub-entities.
		MusicEntity musicEntity = mGlobalEntity.getMusicEntity();
		MicrophoneEntity microphoneEntity = mGlobalEntity.getMicrophoneEntity();
		MicrophoneFragment microphoneFragment;
		MusicFragment musicFragment;
		List<EqPoints> eqPointsList;
		List<byte[]> byteList;
		switch (event.getEventState()) {
			//侧滑面板打开该面板被关闭,允许再次打开
			case "close_left_dialog":
				ivFunctionDialog.setVisibility(View.VISIBLE);
				break;
			case "close_point_dialog":
				Timber.e("POINT_DIALOG关闭");
				break;
			case "simple_control_music_volume"://简易模式控制音频音量
				// The payload is the volume as one byte plus a 0; values above 127 turn negative
				// in the cast.
				sendAudioByThrottle(beforeSending.getDataMusicWrite(new byte[]{(byte) event.getVolume(), 0}));
				break;
			case "simple_control_micro_volume":
				sendAudioByThrottle(beforeSending.getDataMicrophoneWrite(new byte[]{(byte) event.getVolume(), 0}));
				break;
			case "simple_control_effect_volume":
				sendAudioByThrottle(beforeSending.getDataEffectorWrite(new byte[]{(byte) event.getVolume(), 0}));
				break;
			// EQ gain from the simple panel. The gain goes into the entity's point list for the
			// current scene, the page reloads, and the page's own point at the same index gets a
			// fixed frequency by label, q 1 and type 0 before it is encoded and sent.
			case "simple_control_music_gain":
				float musicGain = event.getEqGain();
				int musicEqPoint = event.getPosition();
				String musicEqPointType = event.getVolumeType();
				EqPoints musicDirectlyPoints;
				int musicBottomTagSelect = mGlobalEntity.getSimpleEntity().getBottomTagSelect();
				eqPointsList = musicEntity.byBottomTagToEqPointsList(musicBottomTagSelect);
				musicDirectlyPoints = eqPointsList.get(musicEqPoint);
				musicDirectlyPoints.setGain(musicGain);
				musicFragment = this.musicFragment;
				musicFragment.setMusicEntity(musicEntity, musicBottomTagSelect);
				EqPoints musicPoints = musicFragment.byBottomTagToEqPoints(musicEqPoint);
				if ("低音".equals(musicEqPointType)) {
					// Bass, mid and treble labels use entries 86, 205 and 325 of the shared
					// frequency table; any other label keeps the point's frequency.
					musicPoints.setFrequency(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[86]);
				} else if ("中音".equals(musicEqPointType)) {
					musicPoints.setFrequency(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[205]);
				} else if ("高音".equals(musicEqPointType)) {
					musicPoints.setFrequency(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[325]);
				}
				musicPoints.setqValue((double) 1);
				musicPoints.setEqType((byte) 0);
				sendAudioByThrottle(beforeSending.getDataMusicEq(musicEntity.genSetEq(musicPoints)));
				break;
			// Same steps as the music gain, through the microphone entity, its page and sendSetEq.
			case "simple_control_micro_gain":
				float microphoneGain = event.getEqGain();
				int microphoneEqPoint = event.getPosition();
				int microphoneBottomTagSelect = mGlobalEntity.getSimpleEntity().getBottomTagSelect();
				String microphoneEqType = event.getVolumeType();
				EqPoints microphoneDirectlyPoints;
				eqPointsList = microphoneEntity.byBottomTagToEqPointsList(microphoneBottomTagSelect);
				microphoneDirectlyPoints = eqPointsList.get(microphoneEqPoint);
				microphoneDirectlyPoints.setGain(microphoneGain);
				microphoneFragment = this.microphoneFragment;
				microphoneFragment.setEntity(microphoneEntity, microphoneBottomTagSelect);
				EqPoints microPoints = microphoneFragment.byBottomTagToEqPoints(microphoneEqPoint);
				if ("低音".equals(microphoneEqType)) {
					microPoints.setFrequency(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[86]);
				} else if ("中音".equals(microphoneEqType)) {
					microPoints.setFrequency(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[205]);
				} else if ("高音".equals(microphoneEqType)) {
					microPoints.setFrequency(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[325]);
				}
				microPoints.setqValue((double) 1);
				microPoints.setEqType((byte) 0);
				sendAudioByThrottle(beforeSending.getDataMicrophoneEq(microphoneEntity.sendSetEq(microPoints)));
				break;
			// Same steps for the wireless microphone, through that entity's own list, page and
			// sendSetEq.
			case "simple_control_wireless_micro_gain":
				float wirelessMicrophoneGain = event.getEqGain();
				int wirelessMicrophoneEqPoint = event.getPosition();
				String wirelessMicrophoneEqType = event.getVolumeType();
				WirelessMicrophoneEntity wirelessMicrophoneEntity;
				EqPoints wirelessMicrophoneDirectlyPoints;
				int wirelessMicrophoneBottomTagSelect = mGlobalEntity.getSimpleEntity().getBottomTagSelect();
				wirelessMicrophoneEntity = mGlobalEntity.getWirelessMicrophoneEntity();
				eqPointsList = wirelessMicrophoneEntity.byBottomTagToEqPointsList(wirelessMicrophoneBottomTagSelect);
				wirelessMicrophoneDirectlyPoints = eqPointsList.get(wirelessMicrophoneEqPoint);
				wirelessMicrophoneDirectlyPoints.setGain(wirelessMicrophoneGain);
				wirelessMicrophoneFragment.setEntity(wirelessMicrophoneEntity, wirelessMicrophoneBottomTagSelect);
				EqPoints wirelessMicrophonePoints = wirelessMicrophoneFragment.byBottomTagToEqPoints(wirelessMicrophoneEqPoint);
				if ("低音".equals(wirelessMicrophoneEqType)) {
					wirelessMicrophonePoints.setFrequency(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[86]);
				} else if ("中音".equals(wirelessMicrophoneEqType)) {
					wirelessMicrophonePoints.setFrequency(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[205]);
				} else if ("高音".equals(wirelessMicrophoneEqType)) {
					wirelessMicrophonePoints.setFrequency(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[325]);
				}
				wirelessMicrophonePoints.setqValue((double) 1);
				wirelessMicrophonePoints.setEqType((byte) 0);
				sendAudioByThrottle(beforeSending.getDataWirelessMicrophoneEq(wirelessMicrophoneEntity.sendSetEq(wirelessMicrophonePoints)));
				break;
			//设定音源eq点的选择
			case "simple_control_music_eq_type":
				// Music presets change points 3, 5 and 6; a list shorter than the default point
				// count ends the handler without sending.
				int musicEqType = event.getEqType();
				List<EqPoints> eqUiList = musicEntity.getEqUiList();
				if (eqUiList == null || eqUiList.size() < EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE.length) {
					return;
				}

				// Type 0 zeroes the three gains and keeps the frequencies. Any other type first
				// resets the entity's list and reloads the page, then sets the three frequencies
				// to 191, 1260 and 3780 on the list captured above.
				if (musicEqType == 0) {
					eqUiList.get(3).setGain((double) 0);
					eqUiList.get(5).setGain((double) 0);
					eqUiList.get(6).setGain((double) 0);
				} else {
					musicEntity.setEqUiList(null);
					this.musicFragment.setMusicEntity(musicEntity, mGlobalEntity.getSimpleEntity().getBottomTagSelect());
					eqUiList.get(3).setFrequency((double) 191);
					eqUiList.get(5).setFrequency((double) 1260);
					eqUiList.get(6).setFrequency((double) 3780);
				}

				// Example: type 2 sends point 3 at -1 and points 5 and 6 at +1; a type above 5
				// moves the frequencies but keeps the current gains.
				if (musicEqType == 1) {
					eqUiList.get(3).setGain((double) 0);
					eqUiList.get(5).setGain((double) 0);
					eqUiList.get(6).setGain((double) 0);
				} else if (musicEqType == 2) {
					eqUiList.get(3).setGain((double) -1);
					eqUiList.get(5).setGain((double) 1);
					eqUiList.get(6).setGain((double) 1);
				} else if (musicEqType == 3) {
					eqUiList.get(3).setGain(0.8);
					eqUiList.get(5).setGain(1.2);
					eqUiList.get(6).setGain(0.8);
				} else if (musicEqType == 4) {
					eqUiList.get(3).setGain(-0.6);
					eqUiList.get(5).setGain((double) 2);
					eqUiList.get(6).setGain(1.6);
				} else if (musicEqType == 5) {
					eqUiList.get(3).setGain(0.4);
					eqUiList.get(5).setGain(1.4);
					eqUiList.get(6).setGain(1.8);

				}
				// Every point of the list is framed, not only the three changed, and the batch
				// goes out through the presenter's asynchronous path.
				byteList = new ArrayList<>();
				for (EqPoints eqPoints : eqUiList) {
					byteList.add(beforeSending.getDataMusicEq(eqPoints.toByteArray()));
				}
				this.musicFragment.setMusicEntity(musicEntity, mGlobalEntity.getSimpleEntity().getBottomTagSelect());
				sendAudioByAsynchronous(byteList);

				break;
			//设置麦克风eq点的选择
			case "simple_control_micro_eq_type":
				// Microphone presets change points 6, 10 and 13, with 198, 1240 and 4940 as the
				// frequencies for any non-zero type.
				int microEqType = event.getEqType();
				List<EqPoints> equiList = microphoneEntity.getEqUiList();
				if (equiList == null || equiList.size() < EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE.length) {
					return;
				}

				if (microEqType == 0) {
					equiList.get(6).setGain((double) 0);
					equiList.get(10).setGain((double) 0);
					equiList.get(13).setGain((double) 0);
				} else {
					microphoneEntity.setEqUiList(null);
					this.microphoneFragment.setEntity(microphoneEntity, mGlobalEntity.getSimpleEntity().getBottomTagSelect());
					equiList.get(6).setFrequency((double) 198);
					equiList.get(10).setFrequency((double) 1240);
					equiList.get(13).setFrequency((double) 4940);
				}

				// Types 0 and 4 both end with zero gain on the three points; type 3, for example,
				// sends -2, 2 and 1.4.
				if (microEqType == 4) {
					equiList.get(6).setGain((double) 0);
					equiList.get(10).setGain((double) 0);
					equiList.get(13).setGain((double) 0);
				} else if (microEqType == 1) {
					equiList.get(6).setGain(0.6);
					equiList.get(10).setGain(0.8);
					equiList.get(13).setGain((double) 1);
				} else if (microEqType == 2) {
					equiList.get(6).setGain((double) -1);
					equiList.get(10).setGain(1.4);
					equiList.get(13).setGain(1.6);
				} else if (microEqType == 3) {
					equiList.get(6).setGain((double) -2);
					equiList.get(10).setGain((double) 2);
					equiList.get(13).setGain(1.4);
				}
				// As with music, the whole list is framed and sent as one batch.
				byteList = new ArrayList<>();
				for (EqPoints eqPoints : equiList) {
					byteList.add(beforeSending.getDataMicrophoneEq(eqPoints.toByteArray()));
				}
				this.microphoneFragment.setEntity(microphoneEntity, mGlobalEntity.getSimpleEntity().getBottomTagSelect());
				sendAudioByAsynchronous(byteList);


				break;
			// Back to the main pager: the selected function button is re-applied to the pager,
			// page 1 is recorded and the simple dialog closes.
			case "simple_change_main"://切换至主面板
				Timber.d("wjhh MESSAGE_SIMPLE_CHANGE_MAIN ->>>>>>>>>  simpleFragment:" + simpleFragment);

				isCurrentMain = true;
				if (textView01.isSelected()) {
					mViewPager.setCurrentItem(0);
					cancelFunctionBtnSelected();
					textView01.setSelected(true);
				} else if (textView02.isSelected()) {
					mViewPager.setCurrentItem(1);
					cancelFunctionBtnSelected();
					textView02.setSelected(true);
				} else if (textView03.isSelected()) {
					mViewPager.setCurrentItem(2);
					cancelFunctionBtnSelected();
					textView03.setSelected(true);
				} else if (textView04.isSelected()) {
					mViewPager.setCurrentItem(3);
					cancelFunctionBtnSelected();
					textView04.setSelected(true);
				} else if (textView05.isSelected()) {
					mViewPager.setCurrentItem(4);
					cancelFunctionBtnSelected();
					textView05.setSelected(true);
				} else if (textView06.isSelected()) {
					mViewPager.setCurrentItem(5);
					cancelFunctionBtnSelected();
					textView06.setSelected(true);
				} else if (textView07.isSelected()) {
					mViewPager.setCurrentItem(6);
					cancelFunctionBtnSelected();
					textView07.setSelected(true);
				}

				// Page 1 makes the next changeToSimple show the dialog rather than the simple-EQ
				// screen.
				mNowShowPage = 1;

				if (simpleFragment != null) {
					simpleFragment.dismiss();
				}
				break;
			// Records the simple-EQ tag and page 2, so the next changeToSimple opens
			// SimpleEqActivity instead of the dialog.
			case "message_simple_eq_change_simple"://切换 主面板简易EQ按钮
				Timber.d("wjhh MESSAGE_SIMPLE_EQ_CHANGE_SIMPLE ->>>>>>>>>  simpleFragment:" + simpleFragment);


				mSimpleEqTag = event.getSimpleEqTag();
				mNowShowPage = 2;
				isCurrentMain = true;

				if (simpleFragment != null) {
					simpleFragment.dismiss();
				}
				break;
			case "main_change_simple":
				break;
			// A preset chosen in the cloud screen replaces the whole model, is written to the
			// device block by block and is then shown on every page.
			case "model_cloud_used_callback":
				GlobalEntity globalEntity = event.getGlobalEntity();
				if (globalEntity == null) {
					ToastUtil.showByCross36Sp(this, "数据获取失败！");
					return;
				}
				mGlobalEntity = globalEntity;
				dataUploadTask();
				refreshAllPage();
				return;
			// Device mode 1, 2 and 3 send model indexes 18, 19 and 20 through the state machine
			// and close the simple dialog; other values do nothing.
			case "simple_control_model_type":
				int simpleEqDeviceModel = event.getEqType();
				if (simpleEqDeviceModel == 1) {
					simpleFragment.dismiss();
					sendProtocolToStateMachine(beforeSending.getDataDeviceModelName(mGlobalEntity.getSystemEntity().sendDeviceModel(18)));
				} else if (simpleEqDeviceModel == 2) {
					simpleFragment.dismiss();
					sendProtocolToStateMachine(beforeSending.getDataDeviceModelName(mGlobalEntity.getSystemEntity().sendDeviceModel(19)));
				} else if (simpleEqDeviceModel == 3) {
					simpleFragment.dismiss();
					sendProtocolToStateMachine(beforeSending.getDataDeviceModelName(mGlobalEntity.getSystemEntity().sendDeviceModel(20)));
				}
				break;
			// Frames a raw simple-mode payload: byte 0 follows the length rule and byte 1 is the
			// command. Commands 235, 238 and 243 are the unsigned forms of the master, music and
			// microphone command bytes, so the labels are refreshed first.
			case "message_send_simple_protocol":
				int sendCmd = event.getSendCmd();
				SimpleEntity simpleEntity = mGlobalEntity.getSimpleEntity();
				switch (sendCmd) {
					case 235:
					case 238:
					case 243:
						setRightViewData(simpleEntity);
						break;
				}

				byte[] sendData = event.getSendData();
				// Example: a 2-byte payload makes a 4-byte frame whose first byte is 7.
				byte[] totalByteData = new byte[sendData.length + 2];
				totalByteData[0] = (byte) (totalByteData.length - 1 + 4);
				totalByteData[1] = (byte) sendCmd;
				System.arraycopy(sendData, 0, totalByteData, 2, sendData.length);
				Timber.d("wjhh 发送简易模式相关:" + HexConversionUtils.bytesToHex(totalByteData));
				sendAudioByThrottle(totalByteData);
				break;
			case "message_remote_control_tag":
				final byte remoteControlPosition = event.getRemoteControlPosition();

				// -2 marks an invalid key position
				if (-2 == remoteControlPosition) {
					break;
				}

				// A touch count of 0 becomes action 0, sent at once; any other count becomes
				// action 1, sent throttled.
				int touchDownNum = event.getTouchDownNum();
				remoteControlClick(remoteControlPosition, touchDownNum == 0 ? 0 : 1);
				break;
			// Same as tapping a scene button, including the 0xF5 send.
			case "message_all_bottom_tag_select":
				int oldPosition = event.getPosition();
				selectBottomModelBtn(oldPosition, true);
				break;
			// Same save frame as the save button, without the confirm dialog or the progress wait.
			case "message_all_save":
				sendSaveData();
				break;
			// Effect level changes store the volume and its sign on the wired or wireless effect
			// entity, then send that entity's own encoding, throttled.
			case "wired_effect_reverberation":
				int wiredReverberationVolume = event.getVolume();
				boolean wiredReverberationSymbol = event.isPlusNoMinus();
				EffectorEntity effectorEntity = mGlobalEntity.getEffectorEntity();
				effectorEntity.setReverberationEffectVolume(wiredReverberationVolume);
				effectorEntity.setReverberationEffectVolumeSymbol(wiredReverberationSymbol);
				byte[] mainControlInformation = effectorEntity.sendReverberationEffectVolume();
				byte[] totalBytes = beforeSending.getDataEffectorReverberationVolume(mainControlInformation);
				Timber.d("wjhh 有线效果 混响效果音量&符号:" + HexConversionUtils.bytesToHex(totalBytes));
				sendAudioByThrottle(totalBytes);
				break;
			case "wired_effect_echo":
				int wiredEchoVolume = event.getVolume();
				boolean wiredEchoSymbol = event.isPlusNoMinus();
				EffectorEntity wiredEchoEffectorEntity = mGlobalEntity.getEffectorEntity();
				wiredEchoEffectorEntity.setEchoEffectVolume(wiredEchoVolume);
				wiredEchoEffectorEntity.setEchoEffectVolumeSymbol(wiredEchoSymbol);
				byte[] wiredEchoToByte = wiredEchoEffectorEntity.sendEchoEffectVolume();
				byte[] wiredEchoTotalBytes = beforeSending.getDataEffectorVolumeOfEcho(wiredEchoToByte);
				Timber.d("wjhh 有线效果 回声效果音量&符号:" + HexConversionUtils.bytesToHex(wiredEchoTotalBytes));
				sendAudioByThrottle(wiredEchoTotalBytes);
				break;
			case "wireless_effect_reverberation":
				int wirelessReverberationVolume = event.getVolume();
				boolean wirelessReverberationSymbol = event.isPlusNoMinus();
				WirelessEffectEntity wirelessEffectEntity = mGlobalEntity.getWirelessEffectEntity();
				wirelessEffectEntity.setReverberationEffectVolume(wirelessReverberationVolume);
				wirelessEffectEntity.setReverberationEffectVolumeSymbol(wirelessReverberationSymbol);
				byte[] wirelessMainControlInformation = wirelessEffectEntity.sendReverberationEffectVolume();

				byte[] wirelessTotalBytes = beforeSending.getDataWirelessEffectorReverberationVolume(wirelessMainControlInformation);
				Timber.d("wjhh 无线效果 混响效果音量&符号:" + HexConversionUtils.bytesToHex(wirelessTotalBytes));
				sendAudioByThrottle(wirelessTotalBytes);
				break;
			case "wireless_effect_echo":
				int wirelessEchoVolume = event.getVolume();
				boolean wirelessEchoSymbol = event.isPlusNoMinus();
				WirelessEffectEntity wirelessEchoEffectorEntity = mGlobalEntity.getWirelessEffectEntity();
				wirelessEchoEffectorEntity.setEchoEffectVolume(wirelessEchoVolume);
				wirelessEchoEffectorEntity.setEchoEffectVolumeSymbol(wirelessEchoSymbol);
				byte[] wirelessEchoToByte = wirelessEchoEffectorEntity.sendEchoEffectVolume();
				byte[] wirelessEchoTotalBytes = beforeSending.getDataWirelessEffectorVolumeOfEcho(wirelessEchoToByte);
				Timber.d("wjhh 无线效果 回声效果音量&符号:" + HexConversionUtils.bytesToHex(wirelessEchoTotalBytes));
				sendAudioByThrottle(wirelessEchoTotalBytes);
				break;

			default: {
				break;
			}
		}
		// Reached by every case except those that return early.
		AppPageFunctionUtil.navigationBarStatusBar(getWindow());
	}

	/**
	 * Negative key positions are dropped; any other goes out as a 0xFC remote frame.
	 */
	private void remoteControlClick(byte data, int show) {

		if (0 > data) {
			return;
		}

		sendRemoteControlKey((byte) 0xFC, data, show);
	}

    /**
     * 向dsp发起 读取 F0 请求 的线程 thread
     */
    private class RequestF0Data implements Runnable {
        /**
         * Starts the block read chain; its reply goes to reviewF0Response, which queues the next
         * read.
         */
        @Override
        public void run() {
            try {
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getDataF0Read(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Block writes such as this one log and drop any exception, so one failing block does not stop
     * the writes scheduled after it.
     */
    private class BigDataUploadAERunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] dataAE = mGlobalEntity.getMainOutputEntity().CombiningDataToAE();
                sendProtocolToStateMachine(beforeSending.getDataAEWrite(dataAE));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUploadAFRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] dataAF = mGlobalEntity.getMainOutputEntity().CombiningDataToAF();
                sendProtocolToStateMachine(beforeSending.getDataAFWrite(dataAF));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUpload16Runnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] data16 = mGlobalEntity.getRearOutputEntity().CombiningDataTo16();
                sendProtocolToStateMachine(beforeSending.getData16Write(data16));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUpload17Runnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] data17 = mGlobalEntity.getRearOutputEntity().CombiningDataTo17();
                sendProtocolToStateMachine(beforeSending.getData17Write(data17));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUpload18Runnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] data18 = mGlobalEntity.getRearOutputEntity().CombiningDataTo18();
                sendProtocolToStateMachine(beforeSending.getData18Write(data18));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * The 1F block is shared: a 92-byte buffer with a fixed 4-byte head passes through the
     * wireless effect, main output and rear output entities in turn, each writing its own fields
     * and returning the buffer.
     */
    private class BigDataUpload1FRunnable implements Runnable {
        @Override
        public void run() {
            try {
                //获取后级主输出数据
                byte[] rearOutputData = new byte[92];
                rearOutputData[0] = (byte) 0x60;
                rearOutputData[1] = (byte) 0xD4;
                rearOutputData[2] = (byte) 0x06;
                rearOutputData[3] = (byte) 0x00;
                rearOutputData = mGlobalEntity.getWirelessEffectEntity().CombiningDataTo1F(rearOutputData);
                rearOutputData = mGlobalEntity.getMainOutputEntity().CombiningDataTo1F(rearOutputData);
                rearOutputData = mGlobalEntity.getRearOutputEntity().CombiningDataTo1F(rearOutputData);

                sendProtocolToStateMachine(beforeSending.getData1FWrite(rearOutputData));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * 发送 F0 读取请求 thread
     */
    private void timingTask() {
        // Called by the first heartbeat; with no pool nothing is read.
        if (timingTaskThreadPool == null)
            return;
        timingTaskThreadPool.execute(new RequestF0Data());
    }

    /**
     * 批量数据上传
     */
    public void dataUploadTask() {
        // Writes the whole model back: F0 at once, then one block every 200 ms up to 1F at 4600
        // ms, 24 writes in all. Each runnable reads mGlobalEntity when it runs, so a model
        // replaced in between is the one that is sent.
        if (timingTaskThreadPool == null)
            return;
        timingTaskThreadPool.execute(new BigDataUploadF0Runnable());
        timingTaskThreadPool.schedule(new BigDataUploadF6Runnable(), 200, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadF7Runnable(), 400, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadF8Runnable(), 600, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadF9Runnable(), 800, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadFARunnable(), 1000, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadFBRunnable(), 1200, TimeUnit.MILLISECONDS);

        // The A7 to A9 blocks come from the effector entity.
        timingTaskThreadPool.schedule(new BigDataUploadA7Runnable(), 1400, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadA8Runnable(), 1600, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadA9Runnable(), 1800, TimeUnit.MILLISECONDS);

        // Wireless microphone, wireless effect, main output and rear output blocks follow, then
        // the combined 1D and 1F blocks last.
        timingTaskThreadPool.schedule(new BigDataUpload1ERunnable(), 2000, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUpload1ARunnable(), 2200, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUpload1BRunnable(), 2400, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadAARunnable(), 2600, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadABRunnable(), 2800, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadACRunnable(), 3000, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadADRunnable(), 3200, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadAERunnable(), 3400, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUploadAFRunnable(), 3600, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUpload16Runnable(), 3800, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUpload17Runnable(), 4000, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUpload18Runnable(), 4200, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUpload1DRunnable(), 4400, TimeUnit.MILLISECONDS);
        timingTaskThreadPool.schedule(new BigDataUpload1FRunnable(), 4600, TimeUnit.MILLISECONDS);
    }

    /**
     * 发送遥控器按键指令，action 为 0 时直接发送，否则节流发送
     */
    private void sendRemoteControlKey(byte type, byte key, int action) {
        // Builds the 6-byte frame [9, type, 42, -120, key, action]; 9 is 6 - 1 + 4, the same
        // length rule as the other frames.
        byte[] keyData = {42, -120, key, (byte) action};
        byte[] sendData = new byte[6];
        sendData[0] = (byte) 9;
        sendData[1] = type;
        System.arraycopy(keyData, 0, sendData, 2, 4);
        Timber.d("wjhh 遥控器 发送 -> %s", HexConversionUtils.bytesToHex(sendData));
        if (action == 0) {
            sendAudioToServiceWithConversionNewBytes(sendData);
        } else {
            sendAudioByThrottle(sendData);
        }
    }

    /**
     * 刷新所有界面数据
     */
    public void refreshAllPage() {
        // Pushes the current model to the simple dialog, the right-hand labels, the scene buttons
        // (highlight only, no send) and each page with the current scene, then tells the simple-EQ
        // screen. It touches views, so the OSS download posts it to the UI thread.
        SimpleEntity simpleEntity = mGlobalEntity.getSimpleEntity();
        if (simpleFragment != null) simpleFragment.refreshSimpleFragmentData(mGlobalEntity);
        setRightViewData(simpleEntity);
        int bottomTagSelect = simpleEntity.getBottomTagSelect();
        selectBottomModelBtn(bottomTagSelect, false);
        if (musicFragment != null) musicFragment.setMusicEntity(mGlobalEntity.getMusicEntity(), bottomTagSelect);
        if (microphoneFragment != null) microphoneFragment.setEntity(mGlobalEntity.getMicrophoneEntity(), bottomTagSelect);
        if (effectorFragment != null) effectorFragment.setEntity(mGlobalEntity.getEffectorEntity(), bottomTagSelect);
        if (wirelessMicrophoneFragment != null) wirelessMicrophoneFragment.setEntity(mGlobalEntity.getWirelessMicrophoneEntity(), bottomTagSelect);
        if (wirelessEffectFragment != null) wirelessEffectFragment.setEntity(mGlobalEntity.getWirelessEffectEntity(), bottomTagSelect);
        if (mainOutputFragment != null) mainOutputFragment.setEntity(mGlobalEntity.getMainOutputEntity(), bottomTagSelect);
        if (rearOutputFragment != null) rearOutputFragment.setEntity(mGlobalEntity.getRearOutputEntity(), bottomTagSelect);
        EventBus.getDefault().post(new EventBusMessageEventInfo("tag_simple_eq_activity_message", mGlobalEntity, bottomTagSelect), "tag_simple_eq_activity_message");
    }

    /**
     * Disables the clear button while pass-through is on and enables it when off.
     */
    public void isEqPass(boolean isPass) {
        tvEqClear.setEnabled(!isPass);
    }

    /**
     * 清除按钮禁用 3 秒后恢复
     */
    public void isEqClearEnable() {
        // Disabled through post so the change happens on the UI thread; the re-enable after 3000
        // ms checks that the view is still there.
        tvEqClear.post(() -> tvEqClear.setEnabled(false));
        tvEqClear.postDelayed(() -> {
            if (tvEqClear == null) return;
            tvEqClear.setEnabled(true);
        }, 3000);
    }

    public void sendToastMessage(String text) {
        // Null or empty text shows nothing.
        if (text == null || "".equals(text)) {
            return;
        }
        ToastUtil.showByCross36Sp(getApplicationContext(), text);
    }

    public void dismissSimpleDialog() {
        if (simpleFragment != null) simpleFragment.dismiss();
    }

    /**
     * 箭头跳转 simple view 界面
     */
    private void changeToSimple() {
        // Leaves the main pager: on page 2 it opens the simple-EQ screen, otherwise it builds a
        // new simple dialog unless one is already showing.
        isCurrentMain = false;
        //箭头显示等待菊花，防多次点击
        maskConnecting.setVisibility(View.VISIBLE);
        if (mNowShowPage == 2) {//如果当前是簡單EQ界面
            if (!TextUtils.isEmpty(mSimpleEqTag)) {
                SimpleEqActivity.jumpSimpleEqActivity(this, mGlobalEntity, mSimpleEqTag);
            }
        } else {
            // A visible dialog returns here, before the delayed hide of the cover is posted.
            if (simpleFragment != null && simpleFragment.isVisible()) {
                return;
            } else
                simpleFragment = null;

            // Firmware status and versions are copied into the model only when the route bundle
            // has a status.
            String updStatus = (String) aRouterBundle.get("aRouterDeviceStatusBundle");
            if (!TextUtils.isEmpty(updStatus)) {
                mGlobalEntity.setUpdStatus(updStatus);
                mGlobalEntity.setCurrentVersion((String) aRouterBundle.get("aRouterDeviceCurrentVersionBundle"));
                mGlobalEntity.setLatestVersion((String) aRouterBundle.get("aRouterDeviceLatestVersionBundle"));
            }
            Timber.d("aRouterBundle.getInt(ROUTER_BUNDLE_CONNECT_TO_EFFECT, 0) + \"\"    %s", aRouterBundle.getInt("aRouterBundleConnectType", 0) + "");
            // The connection type is stored as text, so 1 becomes "1".
            mGlobalEntity.setConnectType(aRouterBundle.getInt("aRouterBundleConnectType", 0) + "");
            // The dialog gets the model and the offline flag when it is created.
            simpleFragment = SimpleOperationDialogFragment.newInstance(mGlobalEntity, isOffLine);
            simpleFragment.show(getSupportFragmentManager(), "SimpleOperationDialogFragment");
        }
        // The cover shown above lifts after 1 s.
        maskConnecting.postDelayed(() -> maskConnecting.setVisibility(View.GONE), 1000);
    }

    /**
     * 滑动数据调用
     */
    @Override
    public void sendThrottleData(byte[] data) {
        // Callback for throttled frames; they join the state machine queue as common frames.
        Timber.e("发送2 sendThrottleData：" + HexConversionUtils.bytesToHex(data));
        sendProtocolToStateMachine(data);
    }

    @Override
    public void sendAsynchronousData(byte[] data) {
        // Null or empty data is dropped before the queue.
        if (data != null && data.length != 0) {
            sendProtocolToStateMachine(data);
        }
    }

    /**
     * 握手数据校验
     */
    @Override
    public void reviewShakeHands(byte[] data) {
        // Handshake replies must be exactly 4 bytes. Byte 2 of 15 shows the timeout dialog, 12
        // counts as success, and any other value is ignored.
        if (data == null || data.length != 4) {
            return;
        }
        if (data[2] == 15) {
            Timber.tag("MajorActivity").e("握手失败,数据错误：".concat(HexConversionUtils.bytesToHex(data)));
            connectDeviceTimeOutByHandler();
            return;
        }
        if (data[2] != 12) {
            return;
        }
        Timber.tag("MajorActivity").e("握手返回成功：".concat(HexConversionUtils.bytesToHex(data)));
        // Stage 1 lets the next heartbeat start the read chain.
        usbConnectStatus = 1;
        stateMachine.sendMessage(SendProtocolStateMachine.SEND_HAND_SHAKE_PROTOCOL_RECEIVE);
    }

    //====================================================================== 数据处理 ========================================================================

    @Override
    public void getRxPermissionsSuccess() {
        // Once permissions are granted, binds the connection service with both devices and the
        // device code; the connection callback then sends message 1000.
        Intent intent = new Intent(this, SppConnectService.class);
        intent.putExtra("data", mBluetoothDevice);
        intent.putExtra("map", mPairBluetoothDevice);
        intent.putExtra("aRouterDeviceBundle", (String) aRouterBundle.get("aRouterDeviceBundle"));
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        isServiceBound = true;
        Timber.w("StartProcessActivity:" + "绑定服务");
    }

    @Override
    public void getRxPermissionsFailed(List<String> deniedList) {
        ArmsUtils.snackbarText("请手动添加权限:" + deniedList.toString());
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void getOssConfigSuccessful(OssAliStsEntity ossAliStsEntity) {
        // A null config is ignored and no upload starts.
        if (ossAliStsEntity == null)
            return;
        mOssAliStsEntity = ossAliStsEntity;
        // Builds the token from the STS fields; the upload then proceeds with the same config.
        mToken = new OSSFederationToken(ossAliStsEntity.getAccessKeyId(), ossAliStsEntity.getAccessKeySecret(), ossAliStsEntity.getSecurityToken(), ossAliStsEntity.getExpiration());
        uploadFileToOss(ossAliStsEntity);
    }

    @Override
    public void getShareEffectXomSuccessful(ShareXomConfigEntity shareXomConfigEntity) {
        if (shareXomConfigEntity == null)
            return;
        Timber.e("isClipboardState5," + isClipboardState);
        // Share lookup result: keeps the object key, titles the download panel and asks the
        // presenter for local presets named like the shared one, which ends in queryPerModelList.
        mDownloadName = shareXomConfigEntity.getUrl();
        String stringModel = String.format(getString(R.string.mk1519_come_from_model), shareXomConfigEntity.getDesc());
        tvDownloadTitle.setText(stringModel);
        if (mPresenter != null) mPresenter.queryPerModel(shareXomConfigEntity.getModelName());
    }

    @Override
    public void queryPerModelList(List<String> name, String nowModelName) {
        // If a local preset already has the name, the suggested name gets an underscore and the
        // current time as yyyyMMdd_HH:mm; the panel opens either way.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HH:mm", Locale.CHINA);
        Date d1 = new Date();
        String dataStr = format.format(d1);
        boolean hasModel = false;
        for (String model : name) {
            if (TextUtils.equals(nowModelName, model)) {
                hasModel = true;
            }
        }
        if (hasModel) {
            tvDownloadContent.setText(nowModelName.concat("_").concat(dataStr));
        } else {
            tvDownloadContent.setText(nowModelName);
        }
        flShareDownload.setVisibility(View.VISIBLE);
    }

    @Override
    public void addShareEffectXomSuccessful(String id) {
        // Upload registered: the returned id becomes the share text, and the share panel opens if
        // the uploaded file still exists.
        mShareContent = id;
        shareDialogEvent();
    }

    @Override
    public void showMessage(String message) {
        // Null messages fail fast in Preconditions instead of reaching the snackbar.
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
        // Only request code 1 is handled, and each permission's result is only logged.
        switch (requestCode) {
            case 1:
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        Timber.tag(TAG).i("权限" + permissions[i] + "申请成功");
                    } else {
                        Timber.tag(TAG).i("权限" + permissions[i] + "申请失败");
                    }
                }
                break;
        }
    }

    /**
     * 保存全局数据，并移除 fragment 保存状态，避免恢复时 fragment 混乱
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("SaveInstanceStateForEntity", mGlobalEntity);
        outState.remove("android:support:fragments");
        super.onSaveInstanceState(outState);
    }

    /**
     * 清除与activity 绑定的 service / thread / eventBus
     */
    private void clearProcess() {
        // Runs from both closeProcess and onDestroy. The binding is released the first time only,
        // EventBus is unregistered, the pool is shut down and given up to 3 s before being
        // cancelled, and the handler is cleared.
        if (serviceConnection != null) {
            if (isServiceBound) {
                unbindService(serviceConnection);
                isServiceBound = false;
            }
            serviceConnection = null;
        }
        Timber.w("StartProcessActivity:" + "减绑服务");
        EventBusManager.getInstance().unregister(this);
        if (timingTaskThreadPool != null) {
            try {
                timingTaskThreadPool.shutdown();
                if (!timingTaskThreadPool.isTerminated()) {//返回true只能说明shutdown()方法被调用，并不能代表所有任务都执行完毕,如果没有完全关闭执行等待
                    if (!timingTaskThreadPool.awaitTermination(3000, TimeUnit.MILLISECONDS)) {//有任务这里就会阻塞，都完成后才会继续
                        timingTaskThreadPool.shutdownNow(); // 取消所有任务
                    }
                }
            } catch (InterruptedException ie) {
                ie.printStackTrace();
                timingTaskThreadPool.shutdownNow();
            }
        }
        if (handler != null) {
            // Pending messages are removed and the field set to null, so later sends, timeout
            // posts and the save wait find no handler and stop.
            if (handler.getLooper() == Looper.getMainLooper()) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        clearProcess();
        super.onDestroy();
    }

    /**
     * Fixed 4-byte read request; its first byte 7 is 4 - 1 + 4. It is queued after the subwoofer
     * reply, and its reply handler reviewRearOutputEq does nothing, so the older EQ read chain
     * stops here.
     */
    private class RearEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] sendByte = {0x07, (byte) 0xdc, 0x0d, (byte) 0x70};
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, sendByte);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Queued after the center output reply; leads to reviewSubwooferEq.
     */
    private class SubwooferEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] sendByte = {0x07, (byte) 0xbc, 0x0d, (byte) 0xf0};
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, sendByte);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Queued after the main EQ reply; leads to reviewCenterOutputEq.
     */
    private class CenterEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] sendByte = {0x07, (byte) 0x9c, 0x0d, (byte) 0x70};
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, sendByte);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Queued after the effector EQ reply; leads to reviewMainEq.
     */
    private class MainEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] sendByte = {0x07, (byte) 0x7c, 0x0d, (byte) 0xf0};
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, sendByte);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Queued after the microphone EQ reply; leads to reviewEffectorEq.
     */
    private class EffectorEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] sendByte = {0x07, 0x5c, 0x0d, 0x70};
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, sendByte);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Queued after the music EQ reply; leads to reviewMicrophoneEq.
     */
    private class MicrophoneEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] sendByte = {0x07, 0x3c, 0x0d, (byte) 0xf0};
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, sendByte);
                // Holds this pool thread 500 ms after queuing the request.
                Thread.sleep(500);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Queued after the 0D reply; leads to reviewMusicEq.
     */
    private class MusicEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] sendByte = beforeSending.getDataMusicEqRead(null);
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, sendByte);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Queued after the 0C reply; leads to reviewMusicCenterRearSystemOutputRead.
     */
    private class BigDataRequest0DRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] sendByte = beforeSending.getDataMusicCenterSystemRead(null);
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, sendByte);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }


    /**
     * Queued after the effector volume reply; leads to reviewMicroEffectorMainSubRead.
     */
    private class BigDataRequest0CRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] sendByte = beforeSending.getDataMicrophoneEffectorMainOutputRead(null);
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, sendByte);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Queued after the microphone volume reply; leads to reviewEffectorRead.
     */
    private class RequestEffectorVolume implements Runnable {
        @Override
        public void run() {
            try {
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getDataEffectorRead(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Queued after the music volume reply; leads to reviewMicrophoneRead.
     */
    private class RequestMicrophoneVolume implements Runnable {
        @Override
        public void run() {
            try {
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getDataMicrophoneRead(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    @Override
    public void reviewHeartBeat(byte[] reviewBytes) {
        Timber.tag("MajorActivity").e("心跳返回成功：" + HexConversionUtils.bytesToHex(reviewBytes));
        // Only the first heartbeat after a handshake (stage 1) counts: it moves the stage to 2 and
        // starts the block reads. Later heartbeats only log.
        if (usbConnectStatus == 1) {
            usbConnectStatus = 2;
            stateMachine.sendMessage(SendProtocolStateMachine.SEND_FIRST_HEARTBEAT_PROTOCOL_RECEIVE);
            maskStr.setText(getResources().getString(R.string.mk1519_start_loading_data));
            //数据的操作全部压到这里面
            timingTask();
        }
    }

    //系统密码
    @Override
    public void reviewPasswordRead(byte[] reviewBytes) {
        Timber.tag("MajorActivity").e("读[系统密码]：" + HexConversionUtils.bytesToHex(reviewBytes));
        // The payload is bytes 2 up to but not including the last byte, and its first six bytes
        // are the password. A 9-byte reply gives exactly 6; an 8-byte reply gives 5 and is
        // ignored.
        if (reviewBytes.length < 8) {
            return;
        }
        byte[] originData = Arrays.copyOfRange(reviewBytes, 2, reviewBytes.length - 1);
        if (originData.length < 6) {
            return;
        }
        mGlobalEntity.getSystemEntity().setSystemPassword(Arrays.copyOfRange(originData, 0, 6));
    }

    //修改系统密码
    @Override
    public void reviewPasswordUpdate(byte[] reviewBytes) {
        Timber.tag("MajorActivity").e("系统密码修改成功：" + HexConversionUtils.bytesToHex(reviewBytes));
        ToastUtil.showByCross36Sp(getApplicationContext(), "系统密码修改成功");
    }

    //修改键盘锁
    @Override
    public void reviewKeyboardLockUpdate(byte[] reviewBytes) {
        Timber.tag("MajorActivity").e("键盘锁密码修改成功：" + HexConversionUtils.bytesToHex(reviewBytes));
        ToastUtil.showByCross36Sp(this, "键盘锁密码修改成功");
    }

    //键盘锁密码
    @Override
    public void reviewKeyboardLockRead(byte[] reviewBytes) {
        Timber.tag("MajorActivity").e("读[键盘锁密码]：" + HexConversionUtils.bytesToHex(reviewBytes));
        // Keyboard lock: four payload bytes after the same trimming. A 7-byte reply is the
        // shortest that fills them; a 6-byte one gives 3 and is ignored.
        if (reviewBytes.length < 6) {
            return;
        }
        byte[] originData = Arrays.copyOfRange(reviewBytes, 2, reviewBytes.length - 1);
        if (originData.length < 4) {
            return;
        }
        mGlobalEntity.getSystemEntity().setKeyboardLockPassword(Arrays.copyOfRange(originData, 0, 4));
    }

    //打开关闭键盘锁
    @Override
    public void reviewKeyboardLockClose(byte[] reviewBytes) {
        Timber.tag("MajorActivity").e("开关键盘锁响应：" + HexConversionUtils.bytesToHex(reviewBytes));
    }

    //用户/管理模式
    @Override
    public void reviewSystemUserOrAdminRead(byte[] reviewBytes) {
        Timber.tag("MajorActivity").e("读 用户/管理模式 响应：" + HexConversionUtils.bytesToHex(reviewBytes));
        if (reviewBytes.length < 4) {
            return;
        }
        // A 16-bit value of 1 at offset 2 means admin mode; any other value means user mode.
        mGlobalEntity.getSystemEntity().setAdminManagerModel(HexConversionUtils.getShortFromData(reviewBytes, 2) == 1);
    }

    //写用户/管理模式的响应
    @Override
    public void reviewSystemUserOrAdminWrite(byte[] reviewBytes) {
        Timber.tag("MajorActivity").e("写 用户/管理模式 响应：" + HexConversionUtils.bytesToHex(reviewBytes));
    }

    //保存预设模式响应
    @Override
    public void reviewSaveDeviceModel(byte[] reviewBytes) {
        Timber.tag("MajorActivity").e("保存模式index响应：" + HexConversionUtils.bytesToHex(reviewBytes));
        ToastUtil.showByCross36Sp(this, "保存模式成功!!!");
    }

    //呼叫模式
    @Override
    public void reviewCallModel(byte[] reviewBytes) {
        Timber.tag("MajorActivity").e("写[设备模式]响应：" + HexConversionUtils.bytesToHex(reviewBytes));
        if (stateMachine == null) {
            return;
        }
        ToastUtil.showByCross36Sp(this, "开始调用模式...");
        // After a mode call the stage goes back to 1 and the cover returns, so the next heartbeat
        // reads every block again.
        isCallDevice = true;
        usbConnectStatus = 1;
        if (maskConnecting != null) {
            maskConnecting.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void reviewDeviceModelName(byte[] reviewBytes) {
        Timber.tag("MajorActivity").e("读[设备模式名称]响应：" + HexConversionUtils.bytesToHex(reviewBytes));
        if (reviewBytes.length < 22) {
            return;
        }
        // Bytes 2 to 21, 20 in all, hold the model name.
        byte[] originData = Arrays.copyOfRange(reviewBytes, 2, 22);
        mGlobalEntity.getSystemEntity().setCurrentModelName(originData);
    }

    @Override
    public void reviewMicroEffectorMainSubRead(byte[] microEffecMainSubByte) {
        // Queues the 0D read before parsing; the one 0C reply is parsed by five entities, each
        // taking its own fields.
        timingTaskThreadPool.execute(new MajorActivity.BigDataRequest0DRunnable());
        maskStr.setText("数据加载中：" + "30%");
        Timber.tag(TAG).e("reviewerBytesByService,0C:" + HexConversionUtils.bytesToHex(microEffecMainSubByte));
        mGlobalEntity.getMusicEntity().parseFrom0C(microEffecMainSubByte);
        mGlobalEntity.getMicrophoneEntity().parseFrom0C(microEffecMainSubByte);
        mGlobalEntity.getEffectorEntity().parseFrom0C(microEffecMainSubByte);
        mGlobalEntity.getMainOutputEntity().parseFrom0C(microEffecMainSubByte);
        mGlobalEntity.getSubwooferOutputEntity().parseFrom0C(microEffecMainSubByte);
    }

    @Override
    public void reviewMusicCenterRearSystemOutputRead(byte[] musicCentRearOutPutByte) {
        // Queues the music EQ read, then splits the 0D reply among four entities.
        timingTaskThreadPool.execute(new MajorActivity.MusicEqRunnable());
        Timber.tag(TAG).e("reviewerBytesByService,0D:" + HexConversionUtils.bytesToHex(musicCentRearOutPutByte));
        maskStr.setText("数据加载中：" + "35%");
        mGlobalEntity.getCenterOutputEntity().parseFrom0D(musicCentRearOutPutByte);
        mGlobalEntity.getRearOutputEntity().parseFrom0D(musicCentRearOutPutByte);
        mGlobalEntity.getMusicEntity().parseFrom0D(musicCentRearOutPutByte);
        mGlobalEntity.getSystemEntity().parseFrom0D(musicCentRearOutPutByte);
        // The three volumes are the 16-bit values HexConversionUtils reads at offsets 160, 164 and
        // 168 of the 0D reply.
        int postPositionOfMusic = 160;
        short musicValue = HexConversionUtils.getShortFromData(musicCentRearOutPutByte, postPositionOfMusic);
        mGlobalEntity.setMusicVolume(musicValue);
        int postPositionOfMicrophone = 164;
        short microphoneValue = HexConversionUtils.getShortFromData(musicCentRearOutPutByte, postPositionOfMicrophone);
        mGlobalEntity.setMicrophoneVolume(microphoneValue);
        int postPositionOfEffect = 168;
        short effectValue = HexConversionUtils.getShortFromData(musicCentRearOutPutByte, postPositionOfEffect);
        mGlobalEntity.setEffectVolume(effectValue);
    }

    @Override
    public void reviewMusicRead(byte[] microPhoneByte) {
        // The next read is queued even for an empty reply, so the chain still advances.
        timingTaskThreadPool.execute(new MajorActivity.RequestMicrophoneVolume());
        maskStr.setText("数据加载中：" + "5%");
        if (microPhoneByte == null || microPhoneByte.length == 0) {
            return;
        }
        Timber.tag(TAG).e("reviewerBytesByService,0x10:" + HexConversionUtils.bytesToHex(microPhoneByte));
        // Only the first two bytes of the reply are read.
        short musicVolume = HexConversionUtils.getShortFromData(Arrays.copyOfRange(microPhoneByte, 0, 2), 0);
        mGlobalEntity.setMusicVolume(musicVolume);
    }

    @Override
    public void reviewMicrophoneRead(byte[] effectorByte) {
        // Same pattern: queue the effector read, then take the microphone volume from the first
        // two bytes.
        timingTaskThreadPool.execute(new MajorActivity.RequestEffectorVolume());
        maskStr.setText("数据加载中：" + "10%");
        if (effectorByte == null || effectorByte.length == 0) {
            return;
        }
        Timber.tag(TAG).e("reviewerBytesByService,0x11:" + HexConversionUtils.bytesToHex(effectorByte));
        short microphoneVolume = HexConversionUtils.getShortFromData(Arrays.copyOfRange(effectorByte, 0, 2), 0);
        mGlobalEntity.setMicrophoneVolume(microphoneVolume);
    }

    @Override
    public void reviewEffectorRead(byte[] mainOutputByte) {
        // Same pattern: queue the 0C read, then take the effector volume from the first two bytes.
        timingTaskThreadPool.execute(new MajorActivity.BigDataRequest0CRunnable());
        maskStr.setText("数据加载中：" + "15%");
        if (mainOutputByte == null || mainOutputByte.length == 0) {
            return;
        }
        Timber.tag(TAG).e("reviewerBytesByService,0x12:" + HexConversionUtils.bytesToHex(mainOutputByte));
        short effectorVolume = HexConversionUtils.getShortFromData(Arrays.copyOfRange(mainOutputByte, 0, 2), 0);
        mGlobalEntity.setEffectVolume(effectorVolume);
    }

    @Override
    public void reviewMusicEq(byte[] musicEqByte) {
        // Queues the microphone EQ read; the music entity parses the 2C reply.
        timingTaskThreadPool.execute(new MajorActivity.MicrophoneEqRunnable());
        maskStr.setText("数据加载中：" + "50%");
        Timber.tag(TAG).e("reviewerBytesByService,2C:" + HexConversionUtils.bytesToHex(musicEqByte));
        mGlobalEntity.getMusicEntity().parseFrom2C(musicEqByte);
    }

    @Override
    public void reviewMicrophoneEq(byte[] microPhoneEqByte) {
        // Queues the effector EQ read; the microphone entity parses the 3C reply.
        timingTaskThreadPool.execute(new MajorActivity.EffectorEqRunnable());
        maskStr.setText("数据加载中：" + "55%");
        Timber.tag(TAG).e("reviewerBytesByService,3C:" + HexConversionUtils.bytesToHex(microPhoneEqByte));
        mGlobalEntity.getMicrophoneEntity().parseFrom3C(microPhoneEqByte);
    }

    @Override
    public void reviewEffectorEq(byte[] effectorEqByte) {
        // Queues the main EQ read; the effector entity parses the 5C reply.
        timingTaskThreadPool.execute(new MajorActivity.MainEqRunnable());
        maskStr.setText("数据加载中：" + "65%");
        Timber.tag(TAG).e("reviewerBytesByService,5C:" + HexConversionUtils.bytesToHex(effectorEqByte));
        mGlobalEntity.getEffectorEntity().parseFrom5C(effectorEqByte);
    }

    @Override
    public void reviewMainEq(byte[] mainEqByte) {
        // Queues the center EQ read; the main output entity parses the 7C reply.
        timingTaskThreadPool.execute(new MajorActivity.CenterEqRunnable());
        maskStr.setText("数据加载中：" + "75%");
        Timber.tag(TAG).e("reviewerBytesByService,7C:" + HexConversionUtils.bytesToHex(mainEqByte));
        mGlobalEntity.getMainOutputEntity().parseFrom7C(mainEqByte);//7c 主出口
    }

    @Override
    public void reviewCenterOutputEq(byte[] centerEqByte) {
        Timber.tag(TAG).e("reviewerBytesByService,9C:" + HexConversionUtils.bytesToHex(centerEqByte));
        maskStr.setText("数据加载中：" + "83%");
        // Queues the subwoofer EQ read after updating the text.
        timingTaskThreadPool.execute(new MajorActivity.SubwooferEqRunnable());
        mGlobalEntity.getCenterOutputEntity().parseFrom9C(centerEqByte);//9c 中置出
    }

    @Override
    public void reviewSubwooferEq(byte[] subwooferEqByte) {
        Timber.tag(TAG).e("reviewerBytesByService,BC:" + HexConversionUtils.bytesToHex(subwooferEqByte));
        maskStr.setText("数据加载中：" + "90%");
        // Queues the rear EQ read, the last request of this chain.
        timingTaskThreadPool.execute(new MajorActivity.RearEqRunnable());
        mGlobalEntity.getSubwooferOutputEntity().parseFromBC(subwooferEqByte);//bc 重低音出
    }

    /**
     * 还原之前备份的数据
     */
    public void restoringData() {
        // Restore: loads the backup file into the model when one exists (otherwise keeps the
        // current model), writes every block, and after 3 s sets stage 1 so the next heartbeat
        // reads everything back.
        if (isOffLine) {
            ToastUtil.showByCross36Sp(this, "离线模式，无法还原数据");
            return;
        }
        if (maskStr != null) {
            maskStr.setText(getString(R.string.mk1519_start_restore_data));
        }
        if (maskConnecting != null) {
            maskConnecting.setVisibility(View.VISIBLE);
        }
        if (maskAttention != null) {
            maskAttention.setVisibility(View.GONE);
        }
        // readSerializable is called on the current model; a null result keeps it.
        GlobalEntity globalEntityFile = mGlobalEntity.readSerializable(this);
        if (globalEntityFile != null) {
            this.mGlobalEntity = GlobalEntity.getInstance(globalEntityFile);
        }
        // Blocks are written from the model as it stands after the load above.
        dataUploadTask();

        if (timingTaskThreadPool == null) {
            return;
        }
        timingTaskThreadPool.schedule(() -> {
            //3s后重新进入握手状态
            usbConnectStatus = 1;
        }, 3000, TimeUnit.MILLISECONDS);

    }

    /***
     * OTA重置状态下的pc发送数据包
     */
    public void startOtaTransProtocol() {
        // Queues the pre-upgrade frame on the common path; reviewOtaPrepareBeforeStartUpgrade
        // takes no action on the reply.
        byte[] sendDataBefore = beforeSending.getOtaPrepareBeforeStartUpgrade(null);
        sendProtocolToStateMachine(sendDataBefore);
    }

    /**
     *
     * Ota转单片机的conversionBytes,serialNum表示的是从0开始的数值
     *
     */
    private void otaTransConversionBytes(int serialNum) {
        // Sends packet serialNum of the image as two state-machine messages: a 7-byte command and
        // the content. Example: a 2500-byte image has packets 0 and 1 of 1024 bytes and packet 2
        // of 452, announced as 454; serialNum 3 returns without sending.
        if (deviceProgram == null) {
            return;
        }
        if (deviceProgram.length == 0) {
            return;
        }
        // 2500 bytes give countPart 2 and a remainder of 452.
        int countPerPartOfPackages = 1024;
        int remainder1024Bit = deviceProgram.length % countPerPartOfPackages;
        int countPart = deviceProgram.length / countPerPartOfPackages;
        boolean serialNumIsNotOverFlow = (countPart < serialNum && remainder1024Bit > 0) || (countPart < serialNum - 1 && remainder1024Bit == 0);
        if (serialNumIsNotOverFlow) {
            return;
        }
        //表示该编号为最后一个包的编号
        boolean serialNumIsInTheLastPart = (countPart == serialNum && remainder1024Bit > 0) || (countPart == serialNum - 1 && remainder1024Bit == 0);
        byte[] originData;
        if (serialNumIsInTheLastPart) {
            originData = new byte[deviceProgram.length - serialNum * countPerPartOfPackages];
            System.arraycopy(deviceProgram, serialNum * countPerPartOfPackages, originData, 0, originData.length);
        } else {
            originData = new byte[countPerPartOfPackages];
            System.arraycopy(deviceProgram, serialNum * countPerPartOfPackages, originData, 0, countPerPartOfPackages);
        }
        int length = originData.length;
        // Command layout: 10 (7 - 1 + 4), -3 (0xFD), 4, then the packet number in bytes 3-4 and
        // the content length plus 2 in bytes 5-6.
        byte[] cmdBuffer = new byte[7];
        cmdBuffer[0] = 10;
        cmdBuffer[1] = -3;
        cmdBuffer[2] = 4;

        byte[] serialPackageNumData = HexConversionUtils.getDataFromShort((short) serialNum);
        byte[] lengthData = HexConversionUtils.getDataFromShort((short) (length + 2));

        System.arraycopy(serialPackageNumData, 0, cmdBuffer, 3, serialPackageNumData.length);
        System.arraycopy(lengthData, 0, cmdBuffer, 5, lengthData.length);
        sendOtaProtocolCommandToStateMachine(cmdBuffer);
        // The content is passed through Protocol.protocolCheckCombinationNewBytes before it is
        // queued.
        byte[] contentBuffer = Protocol.protocolCheckCombinationNewBytes(originData);
        sendOtaProtocolContentToStateMachine(contentBuffer);
    }

    /**
     * 发送数据到状态机中  固件升级
     *
     * @param action 动作
     */
    public void sendOtaProtocolCommandToStateMachine(byte[] action) {
        // Null or empty commands are not queued.
        if (action == null) {
            return;
        }
        if (action.length == 0) {
            return;
        }
        stateMachine.sendMessage(SendProtocolStateMachine.SEND_OTA_UPGRADE, action);
    }

    /**
     * 发送数据到状态机中  固件升级
     *
     * @param action 动作
     */
    public void sendOtaProtocolContentToStateMachine(byte[] action) {
        // Content goes in as its own message type, after the command queued by
        // otaTransConversionBytes.
        if (action == null) {
            return;
        }
        if (action.length == 0) {
            return;
        }
        stateMachine.sendMessage(SendProtocolStateMachine.SEND_OTA_UPGRADE_CONTENT, action);
    }

    /***
     * 判断阿里云对象储存的token值是否过期
     */
    private void checkOssTokenEffectiveness() {
        //ms
        long timeNow = DateUtil.getFixedSkewedTimeMillis();
        //token的过期时间
        long timeOss = mToken == null ? 0 : mToken.getExpiration();
        // Expiration is compared in seconds with a 300 s margin: a token expiring at 10000 counts
        // as expired from 9701. An expired or missing token fetches a new STS config, whose
        // callback uploads; a valid one uploads at once.
        if (mToken == null || timeNow / 1000 > timeOss - 300) {
            if (mToken != null) {
                OSSLog.logDebug("token expired! current time: " +
                        DateUtil.getFixedSkewedTimeMillis() / 1000 + " token expired: " + mToken.getExpiration());
            }
            if (mPresenter != null) {
                mPresenter.getOssConfigInfo();
            }

        } else {
            uploadFileToOss(mOssAliStsEntity);
        }
    }

    /**
     * Outcomes of a clipboard read: a code was taken, the clipboard could not give plain text, or
     * the text held no code.
     */
    private interface ClipboardCallback {
        void onSuccess();

        void onFailure();

        void onNoContent();
    }

    /**
     * Uploads mOssUploadPathName when it names an existing file and the STS config is not empty.
     * The object key is the file's MD5 from WriteOrReadJsonUtils and is also kept as
     * mShareFileName; the client setup and the async put run on the pool.
     */
    private void uploadFileToOss(OssAliStsEntity value) {
        if (mOssUploadPathName == null || "".equals(mOssUploadPathName)) {
            return;
        }
        if (!WriteOrReadJsonUtils.isExistFilePath(mOssUploadPathName)) {
            return;
        }
        if (ArmsUtils.isEmpty(value)) {
            return;
        }

        // Credentials come from the app server's STS endpoint through the provider rather than
        // from the fetched config.
        OSSCredentialProvider credentialProvider = new OSSAuthCredentialsProvider(Api.getServerHttpUrl() + "yl?_m=ali_sts&token=%22123%22&args={%22type%22:%22oss_test%22}");
        ClientConfiguration conf = new ClientConfiguration();
        // 15 s connect and socket timeouts, at most 5 concurrent requests and 2 retries; the
        // download uses the same settings.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        // The same file content gives the same key, so a repeat upload writes to the same object.
        String objectKey = WriteOrReadJsonUtils.getFileMD5(mOssUploadPathName);
        mShareFileName = objectKey;
        timingTaskThreadPool.execute(() -> {
            OSS oss = new OSSClient(getApplicationContext(), Api.getAliOssEndpoint(), credentialProvider, conf);
            // 构造上传请求
            PutObjectRequest put = new PutObjectRequest(value.getBucket(), objectKey, mOssUploadPathName);
            // 异步上传时可以设置进度回调
            put.setProgressCallback((obj, l, l1) -> {
                Timber.tag("OSS").e(l + "/" + l1);
            });
            OSSAsyncTask task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Timber.tag("OSS").d("PutObject UploadSuccess:%s", objectKey);
                    // The share text comes back from addShareEffectXom, whose success callback
                    // opens the share panel. With no presenter the success is dropped.
                    if (mPresenter != null) {
                        // The key registered here is the same one shareClickViews checks through
                        // mShareFileName.
                        mPresenter.addShareEffectXom(objectKey);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // 请求异常。
                    if (clientException != null) {
                        // 本地异常，如网络异常等。
                        clientException.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常。
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                    }
                }
            });
            // Read right after the async put starts, so it logs the state at that moment rather
            // than the upload's result.
            Boolean completed = task.isCompleted();
            Timber.i("OSSAsync事件完成,%s", completed);
        });
    }

    /**
     * Posts message 6, which shows the timeout text and the close button; skipped after
     * clearProcess.
     */
    public void connectDeviceTimeOutByHandler() {
        if (handler == null) {
            return;
        }
        // 连接设备超时
        handler.sendEmptyMessage(6);
    }

    /**
     * Switches the share panel from its progress view to the platform list on the UI thread, only
     * if the uploaded file still exists.
     */
    private void shareDialogEvent() {
        String b = mOssUploadPathName;
        if (b == null || "".equals(b)) {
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

    /**
     * Share button path: a progress dialog covers the clipboard read; both failure and no-code end
     * with the same no-content toast.
     */
    private void handlerClipboard2() {
        DialogProgressHelper.getInstance(MajorActivity.this).showProgressDialog(MajorActivity.this);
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
     * Clipboard read with no callback, so no toast or dialog; skipped once the handler is gone.
     */
    private void handlerClipboard() {
        if (handler == null) {
            return;
        }
        Timber.e("isClipboardState2,%s", isClipboardState);
        clipboard(null);
    }

    /**
     * Takes the text between the first two '$' signs of a plain-text clip, sends it to the
     * presenter's share lookup, marks the code as taken and empties the clipboard. Example:
     * "ab$xyz$cd" gives "xyz"; "ab$xyz" and "ab$" report no content; a clip that is not plain text
     * reports failure.
     */
    private void clipboard(ClipboardCallback clipboardCallback) {
        Timber.e("isClipboardState3,%s", isClipboardState);
        ClipboardManager clipboardManager = (ClipboardManager) this.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            if (clipboardCallback != null) {
                clipboardCallback.onFailure();
            }
            return;
        }
        if (!clipboardManager.hasPrimaryClip()) {
            if (clipboardCallback != null) {
                clipboardCallback.onFailure();
            }
            return;
        }
        ClipDescription clipDescription = clipboardManager.getPrimaryClipDescription();
        // Clips without a plain-text description fall through to the failure call at the end.
        if (clipDescription != null && clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            ClipData clipData = clipboardManager.getPrimaryClip();
            if (clipData == null) {
                if (clipboardCallback != null) {
                    clipboardCallback.onFailure();
                }
                return;
            }
            // Only the first item of the clip is read.
            ClipData.Item item = clipData.getItemAt(0);
            if (item != null && item.getText() != null) {
                String str = item.getText().toString();
                // Text without any '$' is not a share code.
                if (!str.contains("$")) {
                    if (clipboardCallback != null) {
                        clipboardCallback.onNoContent();
                    }
                    return;
                }
                // $4.48.8$ 51JQKBD2F
                /* 提取出两个"$"之间的分享码 */
                String shareCode1 = str.substring(str.indexOf("$"));
                // A lone trailing '$' leaves nothing to take.
                if (shareCode1.length() <= 1) {
                    if (clipboardCallback != null) {
                        clipboardCallback.onNoContent();
                    }
                    return;
                }
                // 4.48.8$ 51JQKBD2F
                shareCode1 = shareCode1.substring(1);
                if (!shareCode1.contains("$")) {
                    if (clipboardCallback != null) {
                        clipboardCallback.onNoContent();
                    }
                    return;
                }
                // 4.48.8
                shareCode1 = shareCode1.substring(0, shareCode1.indexOf("$"));

                if (mPresenter != null) {
                    Timber.e("isClipboardState4,%s", isClipboardState);
                    mPresenter.getShareEffectXom(shareCode1);
                }
                // Set even without a presenter, so the same text is not read again.
                isClipboardState = true;
                // An empty clip replaces the code so the next resume does not pick it up again.
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, null));
                if (clipboardCallback != null) {
                    clipboardCallback.onSuccess();
                }
                return;
            } else {
                if (clipboardCallback != null) {
                    clipboardCallback.onNoContent();
                }
                return;
            }
        }
        if (clipboardCallback != null) {
            clipboardCallback.onFailure();
        }
    }

    /**
     * Fetches a shared preset by object key, saves it under mk1519_model with the chosen name,
     * rebuilds the model from it, refreshes the pages, writes every block to the device and posts
     * message 5.
     */
    private void downLoadFileByOss(String fileObjectKeyName, String showFileName) {
        OSSCredentialProvider credentialProvider = new OSSAuthCredentialsProvider(Api.getServerHttpUrl() + "yl?_m=ali_sts&token=%22123%22&args={%22type%22:%22oss_test%22}");
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        OSS oss = new OSSClient(getApplicationContext(), Api.getAliOssEndpoint(), credentialProvider, conf);
        // 第一个参数为 bucket 名称，第二个为下载对象的 key。
        Timber.tag("OSS").e("download2:" + fileObjectKeyName);
        // The bucket name is fixed here rather than taken from the STS config.
        GetObjectRequest get = new GetObjectRequest("ki2019", fileObjectKeyName);

        // 异步下载
        oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {

                byte[] data;
                Timber.tag("OSS").e("download3");
                // The buffer is sized from the content length; the loop stops early on end of
                // stream or an error, leaving the rest of the buffer zero.
                data = new byte[(int) result.getContentLength()];
                int leng = 0;
                while (leng < result.getContentLength()) {

                    try {
                        int read = result.getObjectContent().read(data, leng, (int) result.getContentLength() - leng);
                        if (read < 0) {
                            break;
                        }
                        leng += read;
                    } catch (Exception e) {
                        Timber.e(e.toString());
                        break;
                    }

                }
                try {
                    result.getObjectContent().close();
                } catch (IOException e) {
                    Timber.e(e.toString());
                }
                Timber.tag("OSS").e("download4" + data.length);
                // Saving and parsing run on the pool, off the OSS callback thread.
                timingTaskThreadPool.execute(() -> {
                    // An empty body stops before anything is saved or replaced.
                    if (data.length == 0) {
                        return;
                    }
                    // 保存下载的文件
                    try {
                        // A failed save is logged and the preset is still applied to the device.
                        WriteOrReadJsonUtils.writeBytesInputToExternalFile(MajorActivity.this, data, "mk1519_model", showFileName);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The file is a preset as the local and cloud presets keep it (24 slots of
                    // 256 bytes, the layout ModelPresenter writes and reads).
                    mGlobalEntity = ModelPresenter.createGlobalEntity(data);

                    // Runs only after every entity has been parsed, so the pages and the upload
                    // see one complete set of values. Message 5 goes out last. The pages (and the
                    // simple-mode panel's switches, which animate) are refreshed on the UI thread.
                    runOnUiThread(MajorActivity.this::refreshAllPage);
                    // Blocks are written from the new model, the first at once and the rest 200 ms
                    // apart.
                    dataUploadTask();
                    // 文件下载完成
                    handler.sendEmptyMessage(5);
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

    /**
     * Hands a frame to the presenter's dataChangeListener.throttleChange, first creating the
     * listener through sendThrottleData when it is null. Frames are lost while there is no
     * presenter.
     */
    public void sendAudioByThrottle(byte[] bytes) {
        Timber.e("wjhh 发送1 sendAudioByThrottle：" + HexConversionUtils.bytesToHex(bytes));
        if (mPresenter == null) {
            return;
        }

        if (mPresenter.dataChangeListener == null) {
            mPresenter.sendThrottleData();
        }
        mPresenter.dataChangeListener.throttleChange(bytes);
    }

    /**
     * 异步发送数据
     *
     * @param bytes 表示数据帧集合
     */
    public void sendAudioByAsynchronous(List<byte[]> bytes) {
        // Sends a list of frames through the presenter's asynchronous path; nothing is sent
        // without a presenter.
        if (mPresenter == null) {
            return;
        }
        mPresenter.sendAsynchronousData(bytes);
    }

    public void sendProtocolToStateMachine(byte[] b) {
        // Null and empty frames never reach the queue.
        if (b != null && b.length != 0) {
            stateMachine.sendMessage(SendProtocolStateMachine.SEND_COMMON_PROTOCOL, b);
        }
    }

    /**
     * 发送音频或协议数据到服务
     * 发送方法---原协议转换为新协议发送至服务
     *
     * @param b 原协议
     */
    public void sendAudioToServiceWithConversionNewBytes(byte[] b) {
        // Converted by Protocol.originalProtocolConversionNewBytes before the service send.
        Timber.tag(TAG).e("wjhh 发送3 sendBytesOnActivity:" + HexConversionUtils.bytesToHex(b));
        //转换为新协议
        sendAudioToService(Protocol.originalProtocolConversionNewBytes(b));
    }

    /**
     * 发送音频或协议数据到服务
     *
     * @param b 新协议
     */
    public void sendAudioToService(byte[] b) {
        // Last step to the service, as message 1005 with the activity's messenger as replyTo.
        // Offline mode, a missing messenger or handler and empty data all drop the frame.
        if (isOffLine) {
            return;
        }
        if (rMessenger != null && mMessenger != null && b != null && b.length != 0 && handler != null) {
            // With a device code the payload becomes text: the hex of the frame, "&&", the code
            // and "_&", spaces removed, sent as its bytes. Example: hex "0A 0B" with code "D1"
            // gives "0A0B&&D1_&".
            String deviceCode = (String) aRouterBundle.get("aRouterDeviceBundle");
            if (!TextUtils.isEmpty(deviceCode)) {
                String byteStrs = HexConversionUtils.bytesToHex(b) + "&&" + deviceCode + "_&";
                byteStrs = byteStrs.replaceAll(" ", "");
                Timber.d("deviceCode-----00   %s", byteStrs);
                b = byteStrs.getBytes();
            }
            Timber.tag(TAG).e("发送4 sendBytesToService:" + HexConversionUtils.bytesToHex(b));
            Timber.tag(TAG).e("发送4 sendBytesToService  :" + new String(b));
            // Obtained from handler only as a message object; it is delivered to the service, not
            // to handler.
            Message obtain = handler.obtainMessage();
            obtain.replyTo = mMessenger;
            obtain.what = 1005;
            obtain.obj = b;
            try {
                rMessenger.send(obtain);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * First step of the block read chain: F0, F1, 1D, 1F, F6, F7, F8, F9, FA, FB, A7, A8, A9, 1E,
     * 1A, 1B, AA, AB, AC, AD, AE, AF, 16, 17, 18. Each step queues the next read before checking
     * its own reply, so an empty reply still advances the chain, and adds 4 to the percentage: F0
     * shows 4 and 18 shows 100.
     */
    @Override
    public void reviewF0Response(byte[] bytes) {
        String format = String.format(getString(R.string.mk1519_big_data_loading), 4);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new RequestF1Data());
        if (bytes == null || bytes.length <= 0) {
            return;
        }
        Timber.tag(TAG).d("reviewF0Response:" + HexConversionUtils.bytesToHex(bytes));
        // F0 holds the simple-mode settings.
        mGlobalEntity.getSimpleEntity().parseFromF0(bytes);
    }

    @Override
    public void reviewF1Response(byte[] bytes) {
        String format = String.format(getString(R.string.mk1519_big_data_loading), 8);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new Request1DData());
        if (bytes == null || bytes.length <= 0) {
            return;
        }
        Timber.tag(TAG).d("reviewF1Response:" + HexConversionUtils.bytesToHex(bytes));
        // F1 holds the boot parameters; the upload in dataUploadTask does not write this block
        // back.
        mGlobalEntity.getBootParametersEntity().parseFromF1(bytes);
    }

    @Override
    public void review1DResponse(byte[] bytes) {
        String format = String.format(getString(R.string.mk1519_big_data_loading), 12);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new Request1FData());
        if (bytes == null || bytes.length <= 0) {
            return;
        }
        Timber.tag(TAG).d("review1DResponse:" + HexConversionUtils.bytesToHex(bytes));

        // One 1D reply holds fields for four entities; each parses its own, the same four that
        // BigDataUpload1DRunnable combines.
        mGlobalEntity.getMusicEntity().parseFrom1D(bytes);
        mGlobalEntity.getMicrophoneEntity().parseFrom1D(bytes);
        mGlobalEntity.getEffectorEntity().parseFrom1D(bytes);
        mGlobalEntity.getWirelessMicrophoneEntity().parseFrom1D(bytes);
    }

    @Override
    public void review1FResponse(byte[] bytes) {
        String format = String.format(getString(R.string.mk1519_big_data_loading), 16);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new RequestF6Data());
        if (bytes == null || bytes.length <= 0) {
            return;
        }
        Timber.tag(TAG).d("review1FResponse:" + HexConversionUtils.bytesToHex(bytes));
        // 1F is split among the same three entities that BigDataUpload1FRunnable combines.
        mGlobalEntity.getWirelessEffectEntity().parseFrom1F(bytes);
        mGlobalEntity.getMainOutputEntity().parseFrom1F(bytes);
        mGlobalEntity.getRearOutputEntity().parseFrom1F(bytes);
    }

    @Override
    public void reviewF6Response(byte[] bytes) {
        String format = String.format(getString(R.string.mk1519_big_data_loading), 20);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new RequestF7Data());
        if (bytes == null || bytes.length <= 0) {
            return;
        }
        Timber.tag(TAG).d("reviewF6Response:" + HexConversionUtils.bytesToHex(bytes));
        // F6, F7 and F8 belong to the music entity.
        mGlobalEntity.getMusicEntity().parseFromF6(bytes);
    }

    @Override
    public void reviewF7Response(byte[] bytes) {
        String format = String.format(getString(R.string.mk1519_big_data_loading), 24);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new RequestF8Data());
        if (bytes == null || bytes.length <= 0) {
            return;
        }
        Timber.tag(TAG).d("reviewF7Response:" + HexConversionUtils.bytesToHex(bytes));
        mGlobalEntity.getMusicEntity().parseFromF7(bytes);
    }

    @Override
    public void reviewF8Response(byte[] bytes) {
        String format = String.format(getString(R.string.mk1519_big_data_loading), 28);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new RequestF9Data());
        if (bytes == null || bytes.length <= 0) {
            return;
        }
        Timber.tag(TAG).d("reviewF8Response:" + HexConversionUtils.bytesToHex(bytes));
        mGlobalEntity.getMusicEntity().parseFromF8(bytes);
    }

    @Override
    public void reviewF9Response(byte[] bytes) {
        String format = String.format(getString(R.string.mk1519_big_data_loading), 32);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new RequestFAData());
        if (bytes == null || bytes.length <= 0) {
            return;
        }
        Timber.tag(TAG).d("reviewF9Response:" + HexConversionUtils.bytesToHex(bytes));
        // F9, FA and FB belong to the microphone entity.
        mGlobalEntity.getMicrophoneEntity().parseFromF9(bytes);
    }

    /**
     * Next request of the chain. If queuing throws, the exception is logged, no reply arrives and
     * the chain waits.
     */
    private class RequestF1Data implements Runnable {

        @Override
        public void run() {
            try {
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getDataF1Read(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestF6Data implements Runnable {

        @Override
        public void run() {
            try {
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getDataF6Read(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestF7Data implements Runnable {

        @Override
        public void run() {
            try {
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getDataF7Read(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestF8Data implements Runnable {

        @Override
        public void run() {
            try {
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getDataF8Read(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestF9Data implements Runnable {

        @Override
        public void run() {
            try {
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getDataF9Read(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestFAData implements Runnable {

        @Override
        public void run() {
            try {
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getDataFARead(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class Request1DData implements Runnable {

        @Override
        public void run() {
            try {
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getData1DRead(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class Request1FData implements Runnable {

        @Override
        public void run() {
            try {
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getData1FRead(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }


    /**
     * The power state is the 16-bit value at bytes 6-7; 1 means shut down. When the device is on,
     * both this screen's power-off dialog and the simple dialog's are closed.
     */
    @Override
    public void reviewFEResponse(byte[] reviewer) {
        Timber.tag(TAG).e("reviewerBytesByService,FE:" + HexConversionUtils.bytesToHex(reviewer));
        SimpleEntity simpleEntity = mGlobalEntity.getSimpleEntity();
        short wordFromData = HexConversionUtils.getShortFromData(Arrays.copyOfRange(reviewer, 6, 8), 0);
        simpleEntity.setShutdown(wordFromData == 1);
        if (!simpleEntity.isShutdown()) {
            if (powerOffDialogFragment != null) {
                powerOffDialogFragment.dismiss();
            }
            if (simpleFragment != null) {
                simpleFragment.dismissPowerOffDialogFragment();
            }
        }
    }

    @Override
    public void reviewFAResponse(byte[] reviewer) {
        // 36 = 32 + 4: this half of the chain continues the 4-per-step count from F9's 32.
        int value = 32 + 4;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new RequestFBData());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("reviewFAResponse:" + HexConversionUtils.bytesToHex(reviewer));
            mGlobalEntity.getMicrophoneEntity().parseFromFA(reviewer);
        }
    }

    @Override
    public void reviewFBResponse(byte[] reviewer) {
        int value = 32 + 8;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new RequestA7Data());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("reviewFBResponse:" + HexConversionUtils.bytesToHex(reviewer));
            mGlobalEntity.getMicrophoneEntity().parseFromFB(reviewer);
        }
    }

    @Override
    public void reviewA7Response(byte[] reviewer) {
        int value = 32 + 12;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new RequestA8Data());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("reviewA7Response:" + HexConversionUtils.bytesToHex(reviewer));
            // A7, A8 and A9 belong to the effector entity.
            mGlobalEntity.getEffectorEntity().parseFromA7(reviewer);
        }
    }

    @Override
    public void reviewA8Response(byte[] reviewer) {
        int value = 32 + 16;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new RequestA9Data());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("reviewA8Response:" + HexConversionUtils.bytesToHex(reviewer));
            mGlobalEntity.getEffectorEntity().parseFromA8(reviewer);
        }
    }

    @Override
    public void reviewA9Response(byte[] reviewer) {
        int value = 32 + 20;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new Request1EData());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("reviewA9Response:" + HexConversionUtils.bytesToHex(reviewer));
            mGlobalEntity.getEffectorEntity().parseFromA9(reviewer);
        }
    }

    @Override
    public void review1EResponse(byte[] reviewer) {
        int value = 32 + 24;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new Request1AData());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("review1EResponse:" + HexConversionUtils.bytesToHex(reviewer));
            // 1E, 1A and 1B belong to the wireless microphone entity.
            mGlobalEntity.getWirelessMicrophoneEntity().parseFrom1E(reviewer);
        }
    }

    @Override
    public void review1AResponse(byte[] reviewer) {
        int value = 32 + 28;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new Request1BData());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("review1AResponse:" + HexConversionUtils.bytesToHex(reviewer));
            mGlobalEntity.getWirelessMicrophoneEntity().parseFrom1A(reviewer);
        }
    }

    @Override
    public void review1BResponse(byte[] reviewer) {
        int value = 32 + 32;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new RequestAAData());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("review1BResponse:" + HexConversionUtils.bytesToHex(reviewer));
            mGlobalEntity.getWirelessMicrophoneEntity().parseFrom1B(reviewer);
        }
    }

    @Override
    public void reviewAAResponse(byte[] reviewer) {
        int value = 32 + 36;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new RequestABData());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("reviewAAResponse:" + HexConversionUtils.bytesToHex(reviewer));
            // AA, AB and AC belong to the wireless effect entity.
            mGlobalEntity.getWirelessEffectEntity().parseFromAA(reviewer);
        }
    }

    @Override
    public void reviewABResponse(byte[] reviewer) {
        int value = 32 + 40;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new RequestACData());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("reviewABResponse:" + HexConversionUtils.bytesToHex(reviewer));
            mGlobalEntity.getWirelessEffectEntity().parseFromAB(reviewer);
        }
    }

    @Override
    public void reviewACResponse(byte[] reviewer) {
        int value = 32 + 44;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new RequestADData());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("reviewACResponse:" + HexConversionUtils.bytesToHex(reviewer));
            mGlobalEntity.getWirelessEffectEntity().parseFromAC(reviewer);
        }
    }

    @Override
    public void reviewADResponse(byte[] reviewer) {
        int value = 32 + 48;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new RequestAEData());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("reviewADResponse:" + HexConversionUtils.bytesToHex(reviewer));
            // AD, AE and AF belong to the main output entity.
            mGlobalEntity.getMainOutputEntity().parseFromAD(reviewer);
        }
    }

    @Override
    public void reviewAEResponse(byte[] reviewer) {
        int value = 32 + 52;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new RequestAFData());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("reviewAEResponse:" + HexConversionUtils.bytesToHex(reviewer));
            mGlobalEntity.getMainOutputEntity().parseFromAE(reviewer);
        }
    }

    @Override
    public void reviewAFResponse(byte[] reviewer) {
        int value = 32 + 56;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new Request16Data());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("reviewAFResponse:" + HexConversionUtils.bytesToHex(reviewer));
            mGlobalEntity.getMainOutputEntity().parseFromAF(reviewer);
        }
    }

    @Override
    public void review16Response(byte[] reviewer) {
        int value = 32 + 60;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new Request17Data());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("review16Response:" + HexConversionUtils.bytesToHex(reviewer));
            // 16, 17 and 18 belong to the rear output entity.
            mGlobalEntity.getRearOutputEntity().parseFrom16(reviewer);
        }
    }

    @Override
    public void review17Response(byte[] reviewer) {
        int value = 32 + 64;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new Request18Data());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("review17Response:" + HexConversionUtils.bytesToHex(reviewer));
            mGlobalEntity.getRearOutputEntity().parseFrom17(reviewer);
        }
    }

    /**
     * Last step: parses the rear output, refreshes every page, tells the state machine the bulk
     * read is over, opens the simple dialog unless the main pager is in front, shows the power-off
     * dialog when the device reports shutdown, and hides the message dialog and the cover.
     */
    @Override
    public void review18Response(byte[] reviewer) {
        int value = 32 + 68;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("review18Response:" + HexConversionUtils.bytesToHex(reviewer));
            mGlobalEntity.getRearOutputEntity().parseFrom18(reviewer);
        }

        // Pages are refreshed before the state machine is told the read is over.
        refreshAllPage();


        stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL_OVER);
        if (!isCurrentMain) {
            changeToSimple();
        }

        // The shutdown flag was parsed from the F0 reply at the start of the chain.
        if (mGlobalEntity.getSimpleEntity().isShutdown()) {
            powerOffDialogFragment = PowerOffDialogFragment.newInstance();
            powerOffDialogFragment.show(getSupportFragmentManager(), "");
        }
        flMessageDialog.setVisibility(View.GONE);
        // Posted with no delay, so the cover is hidden after this callback has returned.
        maskConnecting.postDelayed(()->{
            if (maskConnecting != null) {
                maskConnecting.setVisibility(View.GONE);
            }
        }, 0);
    }

    /**
     * From here, callbacks with empty bodies accept replies of these kinds and take no action.
     */
    @Override
    public void reviewOtaPrepareBeforeStartUpgrade(byte[] reviewer) {

    }

    @Override
    public void reviewOtaUpgradeDataTransResult(byte[] reviewer) {

    }

    @Override
    public void reviewCenterOutputEqResponse(byte[] reviewer) {

    }

    @Override
    public void reviewCenterOutputResponse(byte[] reviewer) {

    }

    @Override
    public void reviewMainEqResponse(byte[] reviewer) {

    }

    @Override
    public void reviewMicrophoneEqResponse(byte[] reviewer) {

    }

    @Override
    public void reviewMainOutputResponse(byte[] reviewer) {

    }

    @Override
    public void reviewMicrophoneHighPassResponse(byte[] reviewer) {

    }

    @Override
    public void reviewMicrophoneMicFbeResponse(byte[] reviewer) {

    }

    @Override
    public void reviewEffectorEqResponse(byte[] reviewer) {

    }

    @Override
    public void reviewSubwooferEqResponse(byte[] reviewer) {

    }

    @Override
    public void reviewRead(byte[] reviewer) {

    }

    @Override
    public void reviewCurrentDeviceModelRead(byte[] reviewer) {

    }

    @Override
    public void reviewRearOutputEq(byte[] reviewer) {

    }

    @Override
    public void reviewMainUploadResponse(byte[] reviewer) {

    }

    @Override
    public void reviewMusicUploadResponse(byte[] reviewer) {

    }

    @Override
    public void reviewDeviceModelX3(byte[] reviewer) {

    }

    @Override
    public void reviewDeviceModelX5(byte[] reviewer) {

    }

    @Override
    public void reviewEffectorUploadResponse(byte[] reviewer) {

    }

    @Override
    public void reviewCenterOutputUploadResponse(byte[] reviewer) {

    }

    @Override
    public void reviewSubwooferUploadResponse(byte[] reviewer) {

    }

    @Override
    public void reviewRearOutputUploadResponse(byte[] reviewer) {

    }

    @Override
    public void reviewMicrophoneUploadResponse(byte[] reviewer) {

    }

    @Override
    public void reviewMusicEqResponse(byte[] reviewer) {

    }

    /**
     * Builds the 4-byte frame [7, 0xFE, 0x0D, 0x30] (7 = 4 - 1 + 4) and sends it straight to the
     * service, past the state machine.
     */
    public void sendReadOnOffState() {
        byte[] bytes1 = {0x0D, 0x30};
        byte[] newBytes = new byte[1 + 1 + 2];
        newBytes[0] = 0x07;
        newBytes[1] = (byte) 0xFE;
        System.arraycopy(bytes1, 0, newBytes, 2, 2);
        sendAudioToServiceWithConversionNewBytes(newBytes);
    }

    /**
     * AutoSize base of 1920 dp across the width, the same value getResources uses.
     */
    @Override
    public float getSizeInDp() {
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Implemented in the library loaded by the static block.
     */
    public native double[] eqCalCoeFf(int frequency, int qValue, short gain, int sampleRate, byte filterType, double[] audioArray);

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void endLoadMore() {

    }

    /**
     * The presenter gets this activity through the view contract, for example in startUpdate.
     */
    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void startLoadMore() {

    }

    /**
     * Queued by reviewAFResponse; leads to review16Response.
     */
    private class Request16Data implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getData16Read(null);
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Queued by review16Response; leads to review17Response.
     */
    private class Request17Data implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getData17Read(null);
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Queued by review17Response; its reply ends the chain in review18Response.
     */
    private class Request18Data implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getData18Read(null);
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }


    /**
     * Queued by reviewAEResponse; leads to reviewAFResponse.
     */
    private class RequestAFData implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getDataAFRead(null);
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Queued by reviewADResponse; leads to reviewAEResponse.
     */
    private class RequestAEData implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getDataAERead(null);
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Queued by reviewACResponse; leads to reviewADResponse.
     */
    private class RequestADData implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getDataADRead(null);
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Queued by reviewABResponse; leads to reviewACResponse.
     */
    private class RequestACData implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getDataACRead(null);
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Queued by reviewAAResponse; leads to reviewABResponse.
     */
    private class RequestABData implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getDataABRead(null);
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Queued by review1BResponse; leads to reviewAAResponse.
     */
    private class RequestAAData implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getDataAARead(null);
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Queued by review1AResponse; leads to review1BResponse.
     */
    private class Request1BData implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getData1BRead(null);
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Queued by review1EResponse; leads to review1AResponse.
     */
    private class Request1AData implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getData1ARead(null);
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Queued by reviewA9Response; leads to review1EResponse.
     */
    private class Request1EData implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getData1ERead(null);
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Queued by reviewA8Response; leads to reviewA9Response.
     */
    private class RequestA9Data implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getDataA9Read(null);
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Queued by reviewA7Response; leads to reviewA8Response.
     */
    private class RequestA8Data implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getDataA8Read(null);
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Queued by reviewFBResponse; leads to reviewA7Response.
     */
    private class RequestA7Data implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getDataA7Read(null);
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    //reviewer FB
    private class RequestFBData implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getDataFBRead(null);
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * 72-byte buffer with a fixed 4-byte head, filled in turn by the music, microphone, effector
     * and wireless microphone entities; each returns the buffer for the next.
     */
    private class BigDataUpload1DRunnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] mInitially = new byte[72];
                mInitially[0] = 0x4C;
                mInitially[1] = (byte) 0xD4;
                mInitially[2] = 0x06;
                mInitially[3] = 0x00;
                byte[] music = mGlobalEntity.getMusicEntity().CombiningDataTo1D(mInitially);
                byte[] microphone = mGlobalEntity.getMicrophoneEntity().CombiningDataTo1D(music);
                byte[] effector = mGlobalEntity.getEffectorEntity().CombiningDataTo1D(microphone);
                byte[] wirelessMicrophone = mGlobalEntity.getWirelessMicrophoneEntity().CombiningDataTo1D(effector);
                byte[] bytes1D = beforeSending.getData1DWrite(wirelessMicrophone);
                sendProtocolToStateMachine(bytes1D);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Writes from here on each encode one entity's block and let beforeSending frame it before it
     * is queued.
     */
    private class BigDataUploadADRunnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] bytes = mGlobalEntity.getMainOutputEntity().CombiningDataToAD();
                byte[] bytesAD = beforeSending.getDataADWrite(bytes);
                sendProtocolToStateMachine(bytesAD);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUploadACRunnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] bytes = mGlobalEntity.getWirelessEffectEntity().CombiningDataToAC();
                byte[] bytesAC = beforeSending.getDataACWrite(bytes);
                sendProtocolToStateMachine(bytesAC);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUploadABRunnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] bytes = mGlobalEntity.getWirelessEffectEntity().CombiningDataToAB();
                byte[] bytesAB = beforeSending.getDataABWrite(bytes);
                sendProtocolToStateMachine(bytesAB);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUploadAARunnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] bytes = mGlobalEntity.getWirelessEffectEntity().CombiningDataToAA();
                byte[] bytesAA = beforeSending.getDataAAWrite(bytes);
                sendProtocolToStateMachine(bytesAA);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUpload1BRunnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] bytes = mGlobalEntity.getWirelessMicrophoneEntity().CombiningDataTo1B();
                byte[] bytes1B = beforeSending.getData1BWrite(bytes);
                sendProtocolToStateMachine(bytes1B);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUpload1ARunnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] bytes = mGlobalEntity.getWirelessMicrophoneEntity().CombiningDataTo1A();
                byte[] bytes1A = beforeSending.getData1AWrite(bytes);
                sendProtocolToStateMachine(bytes1A);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUpload1ERunnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] bytes = mGlobalEntity.getWirelessMicrophoneEntity().CombiningDataTo1E();
                byte[] bytes1E = beforeSending.getData1EWrite(bytes);
                sendProtocolToStateMachine(bytes1E);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUploadA9Runnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] bytes = mGlobalEntity.getEffectorEntity().CombiningDataToA9();
                byte[] bytesA9 = beforeSending.getDataA9Write(bytes);
                sendProtocolToStateMachine(bytesA9);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUploadA8Runnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] bytes = mGlobalEntity.getEffectorEntity().CombiningDataToA8();
                byte[] bytesA8 = beforeSending.getDataA8Write(bytes);
                sendProtocolToStateMachine(bytesA8);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUploadA7Runnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] bytes = mGlobalEntity.getEffectorEntity().CombiningDataToA7();
                byte[] bytesA7 = beforeSending.getDataA7Write(bytes);
                sendProtocolToStateMachine(bytesA7);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUploadFBRunnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] bytes = mGlobalEntity.getMicrophoneEntity().CombiningDataToFB();
                byte[] bytesFB = beforeSending.getDataFBWrite(bytes);
                sendProtocolToStateMachine(bytesFB);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUploadFARunnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] bytes = mGlobalEntity.getMicrophoneEntity().CombiningDataToFA();
                byte[] bytesFA = beforeSending.getDataFAWrite(bytes);
                sendProtocolToStateMachine(bytesFA);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUploadF9Runnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] bytes = mGlobalEntity.getMicrophoneEntity().CombiningDataToF9();
                byte[] bytesF9 = beforeSending.getDataF9Write(bytes);
                sendProtocolToStateMachine(bytesF9);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUploadF8Runnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] bytes = mGlobalEntity.getMusicEntity().CombiningDataToF8();
                byte[] bytesF8 = beforeSending.getDataF8Write(bytes);
                sendProtocolToStateMachine(bytesF8);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUploadF7Runnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] bytes = mGlobalEntity.getMusicEntity().CombiningDataToF7();
                byte[] bytesF7 = beforeSending.getDataF7Write(bytes);
                sendProtocolToStateMachine(bytesF7);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUploadF6Runnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] bytes = mGlobalEntity.getMusicEntity().CombiningDataToF6();
                byte[] bytesF6 = beforeSending.getDataF6Write(bytes);
                sendProtocolToStateMachine(bytesF6);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }


    /**
     * Simple-mode settings block, written first by dataUploadTask.
     */
    private class BigDataUploadF0Runnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] bytes = mGlobalEntity.getSimpleEntity().CombiningDataToF0();
                byte[] bytesF0 = beforeSending.getDataF0Write(bytes);
                sendProtocolToStateMachine(bytesF0);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Center output EQ block, framed with the model-upload wrapper rather than a block write.
     */
    private class BigDataUploadCenterEqRunnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] bytes = mGlobalEntity.getCenterOutputEntity().CombiningDataTo9C();
                byte[] bytes9C = beforeSending.getDataCenterOutputUploadModelToDevice(bytes);
                sendProtocolToStateMachine(bytes9C);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }


    /**
     * Subwoofer EQ block, same model-upload framing.
     */
    private class BigDataUploadSubwooferEqRunnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] bytes = mGlobalEntity.getSubwooferOutputEntity().CombiningDataToBC();
                byte[] bytesBC = beforeSending.getDataSubwooferUploadModelToDevice(bytes);
                sendProtocolToStateMachine(bytesBC);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Rear output EQ block, same model-upload framing.
     */
    private class BigDataUploadRearEqRunnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] bytes = mGlobalEntity.getRearOutputEntity().CombiningDataToDC();
                byte[] bytesDC = beforeSending.getDataRearOutputUploadModelToDevice(bytes);
                sendProtocolToStateMachine(bytesDC);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Main-thread receiver for service messages (1001 connection status, 1004 and 1006 data, 1009
     * server connection status) and local ones (3, 5, 6). It holds the activity through a weak
     * reference so queued messages do not keep a closed screen in memory.
     */
    private static class MessengerHandler extends Handler {
        private WeakReference<MajorActivity> weakReference;

        MessengerHandler(MajorActivity mBaseActivity) {
            weakReference = new WeakReference<>(mBaseActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            MajorActivity activity = weakReference.get();

            switch (msg.what) {
                // The upload path is stored and the token check run only for a non-null, non-empty
                // path. Otherwise it is the end of the save wait.
                case 3:
                    // Case 3 carries a file path when an upload is requested and none when the
                    // save wait ends.
                    String path = (String) msg.obj;
                    if (path != null && !"".equals(path)) {
                        activity.mOssUploadPathName = path;
                        activity.checkOssTokenEffectiveness();
                    } else {
                        // Posted without a path by the save-to-device wait: the save is done, so
                        // its progress dialog closes.
                        DialogProgressHelper.getInstance(activity).dismissProgressDialog();
                    }
                    break;
                case 5:
                    // Posted after a downloaded preset has been applied and written.
                    ArmsUtils.snackbarText(activity.getString(R.string.mk1519_model_download_success));
                    break;
                case 6:
                    // Posted by connectDeviceTimeOutByHandler when the handshake reply reports
                    // failure.
                    activity.maskStr.setText("连接超时...");
                    activity.flMessageDialog.setVisibility(View.VISIBLE);
                    activity.btChooseBluetooth.setVisibility(View.GONE);
                    activity.btCloseDialog.setVisibility(View.VISIBLE);
                    activity.tvMessageContent.setText("请将设备退回到主界面后再次进行尝试");
                    break;
                // Status in arg1 becomes usbConnectStatus. Offline screens only switch views;
                // online ones go back to page 0 behind the cover and then either start connecting
                // (positive) or show the matching message and tell the state machine the link is
                // down.
                case 1001:
                    // The service's messenger is taken from each reply, so a new binder on the
                    // service side is picked up.
                    activity.rMessenger = msg.replyTo;
                    activity.usbConnectStatus = msg.arg1;

                    // 当前已经退出该页面
                    if (activity.maskConnecting == null) {
                        return;
                    }

                    // 离线操作
                    if (activity.isOffLine) {
                        // 当前为总控界面，不进行自动切换
                        if (!activity.isCurrentMain) {
                            activity.changeToSimple();
                        }

                        // 隐藏加载进度
                        activity.maskConnecting.postDelayed(() -> {
                            if (activity.maskConnecting != null) {
                                activity.maskConnecting.setVisibility(View.GONE);
                            }
                        }, 500);
                        activity.flMessageDialog.setVisibility(View.GONE);
                        return;
                    }

                    // Closing the simple dialog here also marks the main pager as not in front.
                    if (activity.simpleFragment != null) {
                        activity.isCurrentMain = false;
                        activity.simpleFragment.dismiss();
                    }

                    activity.maskConnecting.setVisibility(View.VISIBLE);
                    activity.mViewPager.setCurrentItem(0);
                    activity.flMessageDialog.setVisibility(View.GONE);

                    // Any positive status goes to the state machine as IS_CONNECT.
                    if (activity.usbConnectStatus > 0) {
                        activity.stateMachine.sendMessage(SendProtocolStateMachine.IS_CONNECT);
                        activity.maskStr.setText(activity.getString(R.string.mk1519_connecting));
                    } else {
                        if (activity.usbConnectStatus == 0) {
                            activity.maskStr.setText(activity.getString(R.string.mk1519_disconnect));
                            activity.flMessageDialog.setVisibility(View.VISIBLE);
                            activity.btChooseBluetooth.setVisibility(View.GONE);
                            activity.btCloseDialog.setVisibility(View.VISIBLE);
                            activity.tvMessageContent.setText(activity.getString(R.string.mk1519_disconnect));
                            if (activity.powerOffDialogFragment != null) {
                                activity.powerOffDialogFragment.dismiss();
                            }
                        } else if (activity.usbConnectStatus == -1) {
                            activity.maskStr.setText(activity.getString(R.string.mk1519_connect_fail_please_restart));
                            activity.tvMessageContent.setText(activity.getString(R.string.mk1519_connect_fail_please_restart));
                            activity.flMessageDialog.setVisibility(View.VISIBLE);
                            activity.btChooseBluetooth.setVisibility(View.GONE);
                            activity.btCloseDialog.setVisibility(View.VISIBLE);
                            if (activity.powerOffDialogFragment != null) {
                                activity.powerOffDialogFragment.dismiss();
                            }
                        } else if (activity.usbConnectStatus == -2) {
                            // -2 is the only state that offers the Bluetooth settings button
                            // instead of the close button.
                            activity.maskStr.setText(activity.getString(R.string.mk1519_blue_no_matching));
                            activity.tvMessageContent.setText(activity.getString(R.string.mk1519_please_open_device_to_pairing));
                            activity.flMessageDialog.setVisibility(View.VISIBLE);
                            activity.btChooseBluetooth.setVisibility(View.VISIBLE);
                            activity.btCloseDialog.setVisibility(View.GONE);
                            if (activity.powerOffDialogFragment != null) {
                                activity.powerOffDialogFragment.dismiss();
                            }
                        }
                        // Every non-positive status ends here, including values other than 0, -1
                        // and -2.
                        activity.stateMachine.sendMessage(SendProtocolStateMachine.IS_DISCONNECT);
                    }
                    break;
                case 1006:
                case 1004:
                    // Data replies: the messenger is refreshed and non-empty bytes go to
                    // compareImp, which calls back the matching review… method on this thread.
                    activity.rMessenger = msg.replyTo;
                    byte[] bytes = (byte[]) msg.obj;
                    Timber.d("接收Messenger成功,数据为：" + HexConversionUtils.bytesToHex(bytes));
                    if (bytes.length == 0) {
                        return;
                    }

                    if (activity.compareImp != null) {
                        activity.compareImp.implementationReviewData(bytes);
                    }
                    break;
                case 1009:
                    // Server-side status, same layout as 1001 but with server texts, and it also
                    // leaves offline mode. An IllegalStateException, such as one from dismissing
                    // the dialog after state has been saved, is ignored.
                    activity.rMessenger = msg.replyTo;
                    activity.usbConnectStatus = msg.arg1;

                    // 页面被销毁
                    if (activity.maskConnecting == null) {
                        return;
                    }

                    // Already on the main thread; runOnUiThread runs the block at once there.
                    activity.runOnUiThread(() -> {
                        try {
                            if (activity.simpleFragment != null) {
                                activity.isCurrentMain = false;
                                activity.simpleFragment.dismiss();
                            }

                            activity.maskConnecting.setVisibility(View.VISIBLE);
                            activity.mViewPager.setCurrentItem(0);
                            activity.flMessageDialog.setVisibility(View.GONE);

                            if (activity.usbConnectStatus > 0) {
                                activity.stateMachine.sendMessage(SendProtocolStateMachine.IS_CONNECT);
                                activity.maskStr.setText("服务器连接中...");
                                activity.flMessageDialog.setVisibility(View.GONE);
                                // Positive status returns here, so offline mode is only left for
                                // non-positive statuses.
                                return;
                            } else if (activity.usbConnectStatus == 0) {
                                activity.maskStr.setText("服务器已经断开连接...");
                                activity.flMessageDialog.setVisibility(View.VISIBLE);
                                activity.btChooseBluetooth.setVisibility(View.GONE);
                                activity.btCloseDialog.setVisibility(View.VISIBLE);
                                activity.tvMessageContent.setText("服务器已经断开连接...");
                            } else if (activity.usbConnectStatus == -1) {
                                activity.maskStr.setText("服务器连接失败,请重启程序...");
                                activity.tvMessageContent.setText("服务器连接失败,请重启程序...");
                                activity.flMessageDialog.setVisibility(View.VISIBLE);
                                activity.btChooseBluetooth.setVisibility(View.GONE);
                                activity.btCloseDialog.setVisibility(View.VISIBLE);
                            }
                            // Reached for 0, -1 and any other non-positive status.
                            activity.isOffLine = false;
                            activity.stateMachine.sendMessage(SendProtocolStateMachine.IS_DISCONNECT);
                        } catch (IllegalStateException ignore) {
                        }
                    });
                    break;
            }
        }
    }


    /**
     * MUSIC音量请求
     */
    private class RequestMusicVolume implements Runnable {
        /**
         * Music volume read, the head of the older chain whose reply handler is reviewMusicRead.
         */
        @Override
        public void run() {
            try {
                stateMachine.sendMessage(SendProtocolStateMachine.SEND_BIG_DATA_PROTOCOL, beforeSending.getDataMusicRead(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }


    /**
     * Music 大数据上传
     */
    private class BigDataUploadMusicEqRunnable implements Runnable {

        @Override
        public void run() {
            try {
                // Older model-upload EQ writes: each entity encodes its EQ block and beforeSending
                // wraps it for the upload.
                byte[] data = mGlobalEntity.getMusicEntity().CombiningDataToEq2C();
                data = beforeSending.getDataMusicUploadModelToDevice(data);
                sendProtocolToStateMachine(data);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Microphone 大数据上传
     */
    private class BigDataUploadMicrophoneEqRunnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] data = mGlobalEntity.getMicrophoneEntity().CombiningDataToEq3C();
                data = beforeSending.getDataMicrophoneUploadModelToDevice(data);
                sendProtocolToStateMachine(data);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * effector 大数据上传
     */
    private class BigDataUploadEffectorEqRunnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] data = mGlobalEntity.getEffectorEntity().CombiningDataTo5C();
                data = beforeSending.getDataEffectorUploadModelToDevice(data);
                sendProtocolToStateMachine(data);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * MainOutput 大数据上传
     */
    private class BigDataUploadMainEqRunnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] data = mGlobalEntity.getMainOutputEntity().CombiningDataTo7C();
                data = beforeSending.getDataMainOutputUploadModelToDevice(data);
                sendProtocolToStateMachine(data);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }


    /**
     * MicrophoneEffectorMainOutput 大数据上传
     */
    private class BigDataUpload0CRunnable implements Runnable {

        @Override
        public void run() {
            try {
                // 168-byte work buffer: bytes 2-3 are preset, five entities fill their fields,
                // bytes 56 and 58 take the two mode flags, and then bytes 2 to 166 move to the
                // front of a 166-byte array (data[i] becomes arr[i - 2]), leaving arr[165] at 0.
                byte[] data = new byte[168];
                data[2] = (byte) 0xA8;
                data[3] = (byte) 0x4A;

                data = mGlobalEntity.getMusicEntity().CombiningDataTo0C(data);
                data = mGlobalEntity.getMicrophoneEntity().CombiningDataTo0C(data);
                data = mGlobalEntity.getEffectorEntity().CombiningDataTo0C(data);
                data = mGlobalEntity.getMainOutputEntity().CombiningDataTo0C(data);
                data = mGlobalEntity.getSubwooferOutputEntity().CombiningDataTo0C(data);


                // Byte 56 is 0 for automatic and 1 for manual; byte 58 is 1 for dance and 0 for
                // sing.
                data[56] = (byte) (mGlobalEntity.isAutomaticNoManualType() ? 0 : 1);
                data[58] = (byte) (mGlobalEntity.isDanceNoSing() ? 1 : 0);


                // data[167] is not copied; the two leading bytes are dropped.
                byte[] arr = new byte[166];
                //去除掉前两个数据
                System.arraycopy(data, 2, arr, 0, 165);

                data = beforeSending.getDataMicrophoneEffectorMainOutputWrite(arr);
                sendProtocolToStateMachine(data);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }


    /**
     * MusicCenterSystem 大数据上传
     */
    private class BigDataUpload0DRunnable implements Runnable {

        @Override
        public void run() {
            try {
                // 176-byte buffer with the same pattern: bytes 2 to 174 go to arr[0] to arr[172]
                // and arr[173] stays 0.
                byte[] data = new byte[176];
                data[2] = (byte) 0x20;
                data[3] = (byte) 0xFF;

                data = mGlobalEntity.getMusicEntity().CombiningDataTo0D(data);
                data = mGlobalEntity.getCenterOutputEntity().CombiningDataTo0D(data);
                data = mGlobalEntity.getRearOutputEntity().CombiningDataTo0D(data);
                // The system entity's method here starts with a lower-case c, unlike the other
                // combiners.
                data = mGlobalEntity.getSystemEntity().combiningDataTo0D(data);

                byte[] arr = new byte[174];
                //去除掉前两个数据
                System.arraycopy(data, 2, arr, 0, 173);

                data = beforeSending.getDataMusicCenterSystemWrite(arr);
                sendProtocolToStateMachine(data);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
}
