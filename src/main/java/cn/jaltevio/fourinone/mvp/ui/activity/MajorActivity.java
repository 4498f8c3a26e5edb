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

/**
 * Main screen. It talks to a bound service through a pair of Messengers, and it loads its native
 * library before the first instance is created.
 */
public class MajorActivity extends BaseActivity<MajorPresenter> implements
        UserContract.View, SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare, CustomAdapt {

    public static final String HELP_DIALOG_TAG = "HELP_DIALOG_TAG";
    private static final String LOG_TAG = "MajorActivity";
    @Inject
    RxPermissions mRxPermissions;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    RecyclerView.Adapter mAdapter;
    @BindView(R.id.music_bottom_layout)
    LinearLayout musicBottomLayout;
    @BindView(R.id.microphone_bottom_layout)
    LinearLayout microphoneBottomLayout;
    @BindView(R.id.effect_adjust_bottom_layout)
    LinearLayout effectAdjustBottomLayout;
    @BindView(R.id.bottom_layout_6)
    LinearLayout bottomLayout6;
    @BindView(R.id.bottom_layout_7)
    LinearLayout bottomLayout7;
    @BindView(R.id.boot_parameter_bottom_layout)
    ConstraintLayout bootParametersBottomLayout;
    @BindView(R.id.maskStr)
    TextView maskStr;
    @BindView(R.id.maskConnecting)
    View maskConnecting;
    @BindView(R.id.main_content)
    ViewGroup majorContent;
    @BindView(R.id.maskAttention)
    ViewGroup maskAttention;
    @BindView(R.id.progressBar)
    ContentLoadingProgressBar progressBar;
    @BindView(R.id.viewPager)
    NoSlipViewPager mViewPager;
    @BindView(R.id.fl_message_dialog)
    View flMessageDialog;
    @BindView(R.id.tv_message_title)
    TextView tvMessageTitle;

    @BindView(R.id.effect_adjust_fun_0)
    TextView effectAdjustFun0;
    @BindView(R.id.effect_adjust_fun_1)
    TextView effectAdjustFun1;
    @BindView(R.id.effect_adjust_fun_2)
    TextView effectAdjustFun2;
    @BindView(R.id.effect_adjust_fun_3)
    TextView effectAdjustFun3;
    @BindView(R.id.effect_adjust_fun_4)
    TextView effectAdjustFun4;
    @BindView(R.id.microphone_fun_0)
    TextView microphoneFun0;
    @BindView(R.id.microphone_fun_1)
    TextView microphoneFun1;
    @BindView(R.id.microphone_fun_2)
    TextView microphoneFun2;
    @BindView(R.id.microphone_fun_3)
    TextView microphoneFun3;
    @BindView(R.id.microphone_fun_4)
    TextView microphoneFun4;
    @BindView(R.id.microphone_fun_5)
    TextView microphoneFun5;
    @BindView(R.id.music_fun_0)
    TextView musicFun0;
    @BindView(R.id.music_fun_1)
    TextView musicFun1;
    @BindView(R.id.music_fun_2)
    TextView musicFun2;
    @BindView(R.id.music_fun_3)
    TextView musicFun3;
    @BindView(R.id.music_fun_4)
    TextView musicFun4;
    @BindView(R.id.music_fun_5)
    TextView musicFun5;
    @BindView(R.id.tv_music)
    TextView tvMusic;
    @BindView(R.id.tv_microphone)
    TextView tvMicrophone;
    @BindView(R.id.tv_effector)
    TextView tvEffector;
    @BindView(R.id.tv_bottom_layout_6_btn_0)
    TextView tvBottomLayout6Btn0;
    @BindView(R.id.tv_bottom_layout_6_btn_1)
    TextView tvBottomLayout6Btn1;
    @BindView(R.id.tv_bottom_layout_6_btn_2)
    TextView tvBottomLayout6Btn2;
    @BindView(R.id.tv_bottom_layout_7_btn_0)
    TextView tvBottomLayout7Btn0;
    @BindView(R.id.tv_bottom_layout_7_btn_1)
    TextView tvBottomLayout7Btn1;
    @BindView(R.id.tv_bottom_layout_7_btn_2)
    TextView tvBottomLayout7Btn2;
    @BindView(R.id.tv_eq_clear)
    TextView tvEqClear;
    @BindView(R.id.tv_bottom_layout_7_save)
    TextView tvBottomLayout7Save;
    @BindView(R.id.tv_eq_pass)
    TextView tvEqPass;
    @BindView(R.id.effect_adjust_bottom_mic_view)
    View effectAdjustBottomMirView;
    @BindView(R.id.effect_adjust_bottom_effect_view)
    View effectAdjustBottomEffectView;
    @BindView(R.id.effect_adjust_bottom_music_view)
    View effectAdjustBottomMusicView;
    @BindView(R.id.effect_adjust_bottom_save_tv)
    TextView effectAdjustBottomSaveTv;
    @BindView(R.id.iv_remote_control)
    ImageView ivRemoteControl;
    @BindView(R.id.iv_function_dialog)
    ImageView ivFunctionDialog;
    @BindView(R.id.tv_01)
    TextView textView01;
    @BindView(R.id.tv_02)
    TextView textView02;
    @BindView(R.id.tv_03)
    TextView textView03;
    @BindView(R.id.tv_04)
    TextView textView04;
    @BindView(R.id.tv_05)
    TextView textView05;
    @BindView(R.id.tv_06)
    TextView textView06;
    @BindView(R.id.tv_07)
    TextView textView07;
    @BindView(R.id.tv_08)
    TextView textView08;
    @BindView(R.id.tv_09)
    TextView textView09;
    @BindView(R.id.tv_10)
    TextView textView10;
    @BindView(R.id.tv_11)
    TextView textView11;
    @BindView(R.id.tv_12)
    TextView textView12;
    @BindView(R.id.tv_13)
    TextView textView13;
    @BindView(R.id.tv_effect_tag_select_music)
    TextView tvEffectTagSelectMusic;
    @BindView(R.id.tv_effect_tag_select_mir)
    TextView tvEffectTagSelectMir;
    @BindView(R.id.tv_effect_tag_select_effect)
    TextView tvEffectTagSelectEffect;
    @BindView(R.id.tv_automatic)
    TextView tvAutomatic;
    @BindView(R.id.tv_dance)
    TextView tvDance;
    @BindView(R.id.tv_singing)
    TextView tvSinging;
    @BindView(R.id.tv_manual)
    TextView tvManual;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    private static final String CONFIG_SAVE_FILE_NAME = "SaveCurrentConfigForFileName";
    private static final String SYSTEM_SETTING_TAG = "SystemCommonDialog";
    final private static String DIALOG_TAG = "AutoTestActivity";
    private static final int CONFIG_SAVE_FILE_SUCCESS = 3;
    private static final String STATE_SAVE_DATA_TAG = "SaveInstanceStateForEntity";
    public PrepareDataBeforeSending beforeSending;
    Bundle aRouterBundle;
    String aRouterBundleMacStr;
    SeekBar sbMusic, sbMicrophone, sbEffector;
    private long exitTime;
    private SimpleOperationDialogFragment simpleFragment;
    private SystemCommonDialog systemDialog;
    private boolean isOffLine = false;
    private boolean isCallDevice = false;
    private boolean isCurrentMain = false;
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
    private ReviewDataAfterCompareImp compareImp;
    private SendProtocolStateMachine stateMachine;
    /**
     * Volatile so a write from one thread is seen by readers on other threads without locking.
     */
    private volatile int usbConnectStatus = 0;
    private int mBottomBtnRepetitionClick = -1;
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
    private String mShareFileName;
    private String mDownloadName;
    private String mShareContent;
    private OssAliStsEntity mOssAliStsEntity;
    private String mOssUploadPathName;
    private OSSFederationToken mToken;
    private MoveImageView ivMousePointer;
    private TextView btCloseDialog;
    private TextView btChooseBluetooth;
    private int musicBottomTagSelect = 0;
    private int mirBottomTagSelect = 0;
    private int effectAdjustBottomTagSelect = 0;
    private int mBottomTagSelect = 0;
    private int bootParamsEffectAdjustBottomTagSelectMusic = 0;
    private int bootParamsEffectAdjustBottomTagSelectMir = 0;
    private int bootParamsEffectAdjustBottomTagSelectEffect = 0;
    private int bootParamsBottomTagSelect = 0;
    private List<Fragment> mList;
    private Messenger rMessenger;
    private Messenger mMessenger;
    /**
     * Created when the activity object is constructed. mMessenger wraps it, so the service's
     * replies arrive through this handler.
     */
    private Handler handler = new MessengerHandler(this);

    /**
     * Shows a toast for each share result: success, failure with the throwable's message, or
     * cancel. Nothing is shown when the share starts.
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
    private List<EqPoints> mCustomMusicEqList;
    private List<EqPoints> mCustomMicrophoneEqList;
    private byte[] deviceProgram;
    /**
     * 绑定连接服务的回调
     */
    ServiceConnection serviceConnection = new ServiceConnection() {
        // Order matters here. Both Messengers are set first. The bundle is checked, the mask is
        // shown, and the message is sent to the service only when the device is online.
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // 连接成功后，获取返回的 Server 端的 Messenger 对象
            rMessenger = new Messenger(iBinder);
            // 创建 Client 端的 Messenger
            mMessenger = new Messenger(handler);
            // Taken from the framework pool rather than allocated. what = 1000 tells the service
            // which request this is.
            Message msg = Message.obtain();
            // 设置 responseMessenger
            msg.replyTo = mMessenger;
            // 设置 Message what
            msg.what = 1000;

            // With no bundle, nothing is sent and no mask is shown. rMessenger and mMessenger stay
            // set regardless.
            if (aRouterBundle == null) return;
            // A missing key yields "". The null check below only guards against a stored null
            // value.
            aRouterBundleMacStr = aRouterBundle.getString("aRouterBundleMacStr", "");
            int connectType = aRouterBundle.getInt("aRouterBundleConnectType", 0);
            // A Bundle is a framework Parcelable. That is what Message.obj must hold if the
            // service lives in another process.
            msg.obj = aRouterBundle;

            // A missing MAC or a connect type of 0 puts the screen in offline mode. A missing type
            // key also reads as 0, so it counts as offline.
            if (aRouterBundleMacStr == null || "".equals(aRouterBundleMacStr) || connectType == 0)
                isOffLine = true;
            // Types 2 and 1 pick the loading text and the first troubleshooting hint. Any other
            // type leaves both texts as they were.
            if (connectType == 2) {
                maskStr.setText(getString(R.string.fourinone_main_activity_service_loading));
                sppTv1.setText("1.\u00a0网络是否可用");
                maskConnecting.setVisibility(View.VISIBLE);
            } else if (connectType == 1) {
                maskStr.setText(getString(R.string.fourinone_main_activity_loading));
                sppTv1.setText("1.\u00a0蓝牙是否被占用");
            }

            // The connecting mask is shown on every path that gets past the null bundle check.
            maskConnecting.setVisibility(View.VISIBLE);

            // Offline: after a 500 ms delay, switch to the simple mode and hide the mask.
            // Returning here means the service never gets the request.
            if (isOffLine) {
                maskConnecting.postDelayed(() -> {
                    changeToSimple();
                    maskConnecting.setVisibility(View.GONE);
                }, 500);
                return;
            }

            // On RemoteException the failure is only printed. The mask stays visible and no retry
            // happens here.
            try {
                rMessenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            Timber.w("StartProcessActivity:" + "服务连接成功");
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Only the outgoing Messenger is cleared. mMessenger and handler are kept, so a later
            // reconnect builds new Messengers.
            rMessenger = null;
            Timber.w("StartProcessActivity:" + "服务断开");
        }
    };
    private PasswordVerifyDialog passwordVerifyDialog;
    private ScheduledExecutorService timingTaskThreadPool;
    private boolean isClipboardState;

    static {
        // Runs once, when the class is initialised. If the library cannot be loaded,
        // UnsatisfiedLinkError is thrown and the activity cannot be created.
        System.loadLibrary("native-lib-fourinone");
    }

    /**
     * Returns false until a GlobalEntity has been set.
     */
    public boolean isDanceNoSing() {
        if (null == mGlobalEntity) return false;
        return mGlobalEntity.isDanceNoSing();
    }

    /**
     * Returns false until a GlobalEntity has been set.
     */
    public boolean isAutomaticNoManualType() {
        if (null == mGlobalEntity) return false;
        return mGlobalEntity.isAutomaticNoManualType();
    }

    private GlobalEntity mGlobalEntity;
    public GlobalEntity getGlobalEntity() {
        return mGlobalEntity;
    }

    /**
     * Replaces the shared entity outright. The two query methods above read it on every call, so
     * they see the new value at once.
     */
    public void setGlobalEntity(GlobalEntity mGlobalEntity) {
        this.mGlobalEntity = mGlobalEntity;
    }
}
