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
import cn.jaltevio.mk1517.mvp.ui.adapter.AudioFragmentAdapter;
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

/**
 * Main device screen. It binds to the device service, holds the feature fragments and their bottom
 * bars, and keeps the shared GlobalEntity state.
 */
public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View, SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare, CustomAdapt {
    private static final String LOG_TAG = "MajorActivity";
    public static final String HELP_DIALOG_TAG = "HELP_DIALOG_TAG";
    private static final String DIALOG_TAG = "AutoTestActivity";
    private GlobalEntity mGlobalEntity;

    static {
        // This runs once when the class loads, before any instance exists. If the library is
        // missing, loading the class throws UnsatisfiedLinkError.
        System.loadLibrary("native-lib-mk1517");
    }

    @BindView(R2.id.fl_message_dialog)
    View flMessageDialog;
    private FrameLayout pbShare;
    private FrameLayout flShareBg;
    private FrameLayout flShareDownload;
    private TextView tvDownloadContent;
    private TextView tvDownloadTitle;
    private LinearLayout flShare;
    private TextView tvMessageContent;
    @BindView(3213)
    TextView tvMessageTitle;

    /**
     * Route bundle with the keys aRouterBundleMacStr and aRouterBundleConnectType. It is forwarded
     * unchanged to the service.
     */
    Bundle aRouterBundle;
    String aRouterBundleMacStr;

    private BluetoothDevice mBluetoothDevice;
    private BluetoothDevice mPairBluetoothDevice;

    /**
     * The shown code only ever sets this to true, in onServiceConnected, when there is no MAC or
     * connect type.
     */
    private boolean isOffLine = false;

    private boolean isCallDevice = false;

    public PrepareDataBeforeSending beforeSending;

    private boolean isCurrentMain = false;
    private long exitTime;
    private SystemCommonDialog systemDialog;
    private FunctionSelectFragment functionSelectFragment;
    @BindView(R2.id.major_content)
    ViewGroup majorContent;
    @BindView(R2.id.mask_connecting)
    View maskConnecting;
    @BindView(R2.id.tv_mask_s)
    TextView maskStr;
    @BindView(R2.id.mask_attention)
    ViewGroup maskAttention;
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

    private int mBottomBtnRepetitionClick = -1;
    private ScheduledExecutorService timingTaskThreadPool;
    private SendProtocolStateMachine stateMachine;

    private int musicBottomTagSelect = 0;
    private int mirBottomTagSelect = 0;
    private int effectAdjustBottomTagSelect = 0;

    private int mBottomTagSelect = 0;

    private BootParametersFragment bootParametersFragment;
    private MainOutputFragment mainOutputFragment;
    private CenterOutputFragment centerOutputFragment;
    private RearOutputFragment rearOutputFragment;
    private SubwooferFragment subwooferFragment;

    private List<Fragment> mList;
    private AudioFragmentAdapter fragmentAdapter;

    private int bootParamsEffectAdjustBottomTagSelectMusic = 0;
    private int bootParamsEffectAdjustBottomTagSelectMir = 0;

    private int bootParamsEffectAdjustBottomTagSelectEffect = 0;
    private int bootParamsBottomTagSelect = 0;

    @Inject
    RxPermissions mRxPermissions;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    RecyclerView.Adapter mAdapter;

    /**
     * volatile makes a write from one thread visible to reads on other threads. It does not make
     * read-modify-write updates atomic.
     */
    private volatile int usbConnectStatus = 0;

    private PasswordVerifyDialog passwordVerifyDialog;
    private Messenger rMessenger;
    private Messenger mMessenger;

    private byte[] deviceProgram;

    private VoiceTubeVolumeFragment voiceTubeVolumeFragment;
    @BindView(R2.id.textView01)
    TextView textView01;
    @BindView(R2.id.textView02)
    TextView textView02;
    @BindView(R2.id.textView03)
    TextView textView03;
    @BindView(R2.id.textView04)
    TextView textView04;
    @BindView(R2.id.textView05)
    TextView textView05;
    @BindView(R2.id.textView06)
    TextView textView06;
    @BindView(R2.id.textView07)
    TextView textView07;
    @BindView(R2.id.textView08)
    TextView textView08;
    @BindView(R2.id.textView09)
    TextView textView09;
    @BindView(R2.id.textView10)
    TextView textView10;
    @BindView(R2.id.textView11)
    TextView textView11;
    @BindView(R2.id.textView12)
    TextView textView12;
    @BindView(R2.id.textView13)
    TextView textView13;
    @BindView(R2.id.tv_manual)
    TextView tvManual;
    @BindView(3070)
    TextView tvBottomLayout6Btn0;
    @BindView(3071)
    TextView tvBottomLayout6Btn1;
    @BindView(3072)
    TextView tvBottomLayout6Btn2;
    @BindView(3077)
    TextView tvBottomLayout7Save;
    @BindView(3074)
    TextView tvBottomLayout7Btn0;
    @BindView(3075)
    TextView tvBottomLayout7Btn1;
    @BindView(3076)
    TextView tvBottomLayout7Btn2;
    @BindView(3149)
    TextView effectAdjustBottomSaveTv;
    @BindView(3136)
    TextView effectAdjustFun0;
    @BindView(3137)
    TextView effectAdjustFun1;
    @BindView(3138)
    TextView effectAdjustFun2;
    @BindView(3139)
    TextView effectAdjustFun3;
    @BindView(3140)
    TextView effectAdjustFun4;
    @BindView(3400)
    View effectAdjustBottomEffectView;
    @BindView(3409)
    View effectAdjustBottomMirView;
    @BindView(3410)
    View effectAdjustBottomMusicView;
    @BindView(3351)
    TextView tvEffectTagSelectEffect;
    @BindView(3352)
    TextView tvEffectTagSelectMir;
    @BindView(3353)
    TextView tvEffectTagSelectMusic;
    private VolumeAdjustFragment volumeAdjustFragment;
    @BindView(3214)
    TextView microphoneFun0;
    @BindView(3215)
    TextView microphoneFun1;
    @BindView(3216)
    TextView microphoneFun2;
    @BindView(3217)
    TextView microphoneFun3;
    @BindView(3218)
    TextView microphoneFun4;
    @BindView(3219)
    TextView microphoneFun5;
    @BindView(3255)
    TextView musicFun0;
    @BindView(3256)
    TextView musicFun1;
    @BindView(3257)
    TextView musicFun2;
    @BindView(3258)
    TextView musicFun3;
    @BindView(3259)
    TextView musicFun4;
    @BindView(3260)
    TextView musicFun5;
    @BindView(3155)
    TextView tvEqClear;
    @BindView(3162)
    TextView tvEqPass;
    @BindView(3152)
    TextView tvEffector;
    private List<EqPoints> mCustomMicrophoneEqList;

    private List<EqPoints> mCustomMusicEqList;
    private EffectAdjustFragment effectAdjustFragment;
    private static final String CONFIG_SAVE_FILE_NAME = "SaveCurrentConfigForFileName";
    private static final int CONFIG_SAVE_FILE_SUCCESS = 3;

    private static final String STATE_SAVE_DATA_TAG = "SaveInstanceStateForEntity";
    private PowerOffDialogFragment powerOffDialogFragment;
    private boolean isClipboardState;
    @BindView(R2.id.iv_function_dialog)
    ImageView ivFunctionDialog;
    @BindView(R2.id.iv_child_lock)
    ImageView ivChildLock;
    @BindView(R2.id.iv_startup_or_shut_down)
    ImageView ivStartupOrShutDown;
    @BindView(R2.id.iv_remote_control)
    ImageView ivRemoteControl;
    @BindView(R2.id.progress_bar)
    ContentLoadingProgressBar progressBar;
    @BindView(R2.id.bottom_layout1)
    LinearLayout musicBottomLayout;
    @BindView(R2.id.bottom_layout2)
    LinearLayout microphoneBottomLayout;
    @BindView(R2.id.bottom_layout3)
    ConstraintLayout bootParametersBottomLayout;
    @BindView(R2.id.bottom_layout5)
    LinearLayout effectAdjustBottomLayout;
    @BindView(R2.id.bottom_layout6)
    LinearLayout bottomLayout6;
    @BindView(R2.id.bottom_layout7)
    LinearLayout bottomLayout7;
    @BindView(R2.id.vp_eq)
    NoSlipViewPager mViewPager;
    @BindView(R2.id.tv_eq_comprehensive)
    TextView tvAutomatic;
    @BindView(R2.id.tv_eq_dance)
    TextView tvDance;
    @BindView(R2.id.tv_eq_singing)
    TextView tvSinging;
    @BindView(R2.id.tv_microphone)
    TextView tvMicrophone;
    @BindView(R2.id.tv_music)
    TextView tvMusic;
    @BindView(R2.id.tv_update)
    TextView tvUpdate;
    private String mOssUploadPathName;
    private String mDownloadName;
    private String mShareFileName;
    private static final String SYSTEM_SETTING_TAG = "SystemCommonDialog";
    private AudioInputFragment audioInputFragment;
    private ReviewDataAfterCompareImp compareImp;
    private MoveImageView ivMousePointer;
    private OssAliStsEntity mOssAliStsEntity;
    private String mShareContent;
    private OSSFederationToken mToken;

    /**
     * The reply Messenger built in onServiceConnected wraps this handler, so service messages end
     * up here.
     */
    private Handler handler = new MessengerHandler(this);

    /**
     * Shows a toast for share success, failure (with the error message) or cancel. Nothing happens
     * on start.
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
     * This binds to the device service. On connect it reads the MAC and connect type from the
     * route bundle, then either sends the bundle to the service or falls back to the simple page.
     */
    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            //解析出IBinder对象
            rMessenger = new Messenger(service);
            // Replies from the service come back through this Messenger, which wraps the
            // activity's handler, so they are handled on that handler's thread.
            mMessenger = new Messenger(handler);
            Message msg = Message.obtain();
            msg.replyTo = mMessenger;
            // 1000 is the request code the service gets, with the route bundle as the payload.
            msg.what = 1000;
            // Without a route bundle nothing is sent, the mask is left as it is and isOffLine
            // keeps its old value, so the screen waits with no device session.
            if (aRouterBundle == null) {
                return;
            }
            aRouterBundleMacStr = aRouterBundle.getString("aRouterBundleMacStr", "");
            int connectType = aRouterBundle.getInt("aRouterBundleConnectType", 0);
            msg.obj = aRouterBundle;
            // The defaults read above make a missing MAC key or connect type count as offline, the
            // same as an empty MAC or connect type 0.
            if (aRouterBundleMacStr == null || "".equals(aRouterBundleMacStr) || connectType == 0) {
                //没有设备地址或连接方式，按离线处理并进入简单页面
                isOffLine = true;
            }
            if (connectType == 2) {
                maskStr.setText(getString(R.string.fourinone_main_activity_service_loading));
                sppTv1.setText("1.\u00A0网络是否可用");
                maskConnecting.setVisibility(View.VISIBLE);
            } else if (connectType == 1) {
                maskStr.setText(getString(R.string.fourinone_main_activity_loading));
                sppTv1.setText("1.\u00A0蓝牙是否被占用");
            }
            // The mask is shown for every connect type. Types other than 1 and 2 keep whatever
            // mask and hint text were there before.
            maskConnecting.setVisibility(View.VISIBLE);
            if (isOffLine) {
                // Offline does not message the service. After 500 ms the simple page is shown and
                // the mask is hidden, and the mask stays up until then.
                maskConnecting.postDelayed(() -> {
                    changeToSimple();
                    maskConnecting.setVisibility(View.GONE);
                }, 500);
            } else {
                try {
                    // A RemoteException is only printed, so the mask stays visible and no retry
                    // happens here.
                    rMessenger.send(msg);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                Timber.w("StartProcessActivity:" + "服务连接成功");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the outgoing Messenger is cleared. mMessenger and the offline flag keep their
            // values until the next connect.
            rMessenger = null;
            Timber.w("StartProcessActivity:" + "服务断开");
        }
    };

    /**
     * Returns false until a GlobalEntity has been set, so callers never see a null entity here.
     */
    public boolean isDanceNoSing() {
        if (mGlobalEntity == null) return false;
        return mGlobalEntity.isDanceNoSing();
    }

    /**
     * Returns false until a GlobalEntity has been set, the same as isDanceNoSing.
     */
    public boolean isAutomaticNoManualType() {
        if (mGlobalEntity == null) return false;
        return mGlobalEntity.isAutomaticNoManualType();
    }

    /**
     * May return null before setGlobalEntity is called.
     */
    public GlobalEntity getGlobalEntity() {
        return mGlobalEntity;
    }

    /**
     * Stores the given reference as is. Later changes to that object show through the getters
     * above.
     */
    public void setGlobalEntity(GlobalEntity mGlobalEntity) {
        this.mGlobalEntity = mGlobalEntity;
    }

}
