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

/**
 * 功能界面
 */
public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View,
        SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare, CustomAdapt {

    private static final String STATE_SAVE_DATA_TAG = "SaveInstanceStateForEntity";
    private static final String BUNDLE_FRAGMENTS_KEY = "android:support:fragments";
    private static final String LOG_TAG = "MajorActivity";
    private static final String SIMPLE_OPERATION_DIALOG_FRAGMENT = "SimpleOperationDialogFragment";

    private SimpleOperationDialogFragment simpleFragment;
    /**
     * 配置文件名称
     */
    private static final String CONFIG_SAVE_FILE_NAME = "SaveCurrentConfigForFileName";
    /**
     * This is the message "what" posted after the save wait. It must stay distinct from the other
     * codes the same handler receives, such as 1000.
     */
    private static final int CONFIG_SAVE_FILE_SUCCESS = 3;

    @BindView(5714)
    ViewGroup maskAttention;
    @BindView(5715)
    View maskConnecting;
    @BindView(5716)
    TextView maskStr;
    /**
     * 总音量
     */
    @BindView(6553)
    TextView tvMasterVolume;
    /**
     * 音乐音量
     */
    @BindView(6613)
    TextView tvMusicVolume;
    /**
     * 麦克风音量
     */
    @BindView(6572)
    TextView tvMicrophoneVolume;
    @BindView(6447)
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

    private TextView btChooseBluetooth;

    @BindView(5361)
    ImageView ivFunctionDialog;
    @BindView(5818)
    ContentLoadingProgressBar progressBar;

    private TextView btCloseDialog;
    private GlobalEntity mGlobalEntity;
    private SendProtocolStateMachine stateMachine;
    /**
     * 功能界面集合
     */
    private List<Fragment> mList;
    private AudioFragmentAdapter fragmentAdapter;

    /**
     * This returns false until a global entity has been set.
     */
    public boolean isDanceNoSing() {
        if (mGlobalEntity == null) {
            return false;
        }
        return mGlobalEntity.isDanceNoSing();
    }

    /**
     * This returns false until a global entity has been set.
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
    private boolean isCurrentMain = false;
    /**
     * volatile makes a write from one thread visible to reads on others.
     */
    private volatile int usbConnectStatus = 0;
    private String mSimpleEqTag;
    /**
     * 麦克风界面
     */
    private MicrophoneFragment microphoneFragment;
    private MainOutputFragment mainOutputFragment;
    private EffectorFragment effectorFragment;
    private MusicFragment musicFragment;
    private WirelessMicrophoneFragment wirelessMicrophoneFragment;
    private WirelessEffectFragment wirelessEffectFragment;
    private RearOutputFragment rearOutputFragment;

    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            rMessenger = new Messenger(iBinder);
            mMessenger = new Messenger(handler);
            // The message carries replyTo, so service replies reach this activity's handler. If
            // the route bundle is null, no request is sent and the mask and offline state stay as
            // they are.
            Message msg = Message.obtain();
            msg.replyTo = mMessenger;
            msg.what = 1000;
            if (aRouterBundle == null) {
                return;
            }
            aRouterBundleMacStr = aRouterBundle
                    .getString("aRouterBundleMacStr", "");
            int connectType =
                    aRouterBundle.getInt("aRouterBundleConnectType", 0);
            Timber.d("connectType----%s", connectType);
            msg.obj = aRouterBundle;
            // An empty or missing MAC, or connect type 0, means offline. In that case the activity
            // switches to simple mode and sends nothing to the service.
            if (aRouterBundleMacStr == null || "".equals(aRouterBundleMacStr) ||
                    connectType == 0) {
                isOffLine = true;
            }
            // Type 2 labels the mask for a network connection and type 1 for Bluetooth. The line
            // after this block shows the mask for every type, offline included.
            if (connectType == 2) {
                maskStr.setText("服务器连接中...");
                sppTv1.setText("1.\u00a0网络是否可用");
                maskConnecting.setVisibility(View.VISIBLE);
            } else if (connectType == 1) {
                maskStr.setText(getString(R.string.mk1519_connecting));
                sppTv1.setText("1.\u00a0蓝牙是否被占用");
            }
            maskConnecting.setVisibility(View.VISIBLE);
            if (isOffLine) {
                changeToSimple();
            } else {
                try {
                    // The request uses code 1000 and carries the whole route bundle as its object.
                    rMessenger.send(msg);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                Timber.w("StartProcessActivity:" + "服务连接成功");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Only the remote messenger is dropped; the local one is kept.
            rMessenger = null;
            Timber.w("StartProcessActivity:" + "服务断开");
        }
    };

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
    private TextView sppTv1;
    private FrameLayout flShareBg;
    @BindView(6564)
    TextView tvMessageTitle;
    private TextView tvMessageContent;
    private MoveImageView ivMousePointer;

    /**
     * 下载弹窗
     */
    private FrameLayout flShareDownload, pbShare;
    private TextView tvDownloadTitle, tvDownloadContent;
    private String mOssUploadPathName;
    private PowerOffDialogFragment powerOffDialogFragment;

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
            // The toast text includes the throwable's message, which may read "null" when it has
            // none.
            ToastUtil.showByCross36Sp(MajorActivity.this, "失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.showByCross36Sp(MajorActivity.this, "取消了");
        }
    };
    private String mShareFileName;
    private String mShareContent;

    @BindView(6976)
    NoSlipViewPager mViewPager;
    private BluetoothDevice mPairBluetoothDevice;
    private BluetoothDevice mBluetoothDevice;
    /**
     * Contains information about the path of the specified area and the token for accessing OSS.
     */
    private OssAliStsEntity mOssAliStsEntity;
    private OSSFederationToken mToken;
    private String mDownloadName;
    @BindView(5709)
    ViewGroup majorContent;
    @BindView(5093)
    View flMessageDialog;
    private boolean isClipboardState;
    private byte[] deviceProgram;
    public PrepareDataBeforeSending beforeSending;
    /**
     * 路由传入的参数
     */
    Bundle aRouterBundle;
    String aRouterBundleMacStr;

    private Messenger mMessenger;
    /**
     * 服务端的 Messenger
     */
    private Messenger rMessenger;

    /**
     * This is created at field initialisation, before any service connection can use it as the
     * replyTo target.
     */
    private Handler handler = new MessengerHandler(this);

    @OnClick({ 5131, 5132, 5133, 5134, 5135, 5136, 5137, 5361, 6447, 6594, 5715, 6338, 6553, 6613, 6572,
               6481, 5338, 6311, 6312, 6313, 6739 })
    public void onClickViewForAction(View mask) {
        // Clicks are ignored until the adapter exists, when the page index is out of range, or
        // while the current page's fragment is not visible.
        if (fragmentAdapter == null) {
            return;
        }
        int currentPosition = fragmentAdapter.getCurrentPosition();
        if (mList.size() <= currentPosition) {
            return;
        }
        Fragment fragment = mList.get(currentPosition);
        if (!fragment.isVisible()) {
            return;
        }
        // Taps on the connecting mask end here with no action.
        if (mask.getId() == R.id.mask_connecting) {
            return;
        }
        // Button N selects page N-1. This mapping and both switches below assume the pages are
        // ordered music, microphone, effector, wireless mic, wireless effect, main output, rear
        // output.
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
            // The case numbers must follow the same page order as the function buttons.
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
            // This runs before the current page clears its EQ points.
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
            flMessageDialog.setVisibility(View.GONE);
            Intent intent = new Intent("android.settings.BLUETOOTH_SETTINGS");
            // The result comes back through onActivityResult with request code 10001.
            startActivityForResult(intent, 10001);
        } else if (mask.getId() == R.id.bt_choose_offline) {
            // Offline is set before the mask is hidden. The mask is hidden after a 500 ms delay,
            // and the field is checked again when the delayed task runs, because the activity may
            // have closed in the meantime.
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
            // Clipboard handling here and in shareBtnClick runs only while isClipboardState is
            // false.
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
            // Volume dialogs are refused offline. The dialog index is 0 for master, 1 for music
            // and 2 for microphone.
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
            // Clearing the flag lets the next share or offline choice handle the clipboard again
            // after returning from the cloud screen.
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
            CommonHintDialog dialog =
                    CommonHintDialog.newInstance(getString(R.string.mk1519_common_dialog_save),
                            getString(R.string.public_confirm));
            // The save waits a fixed 3 seconds and does not wait for any device reply. After that
            // the worker thread posts CONFIG_SAVE_FILE_SUCCESS to the handler, so the follow-up
            // runs on the handler's thread rather than on the sleeping one.
            dialog.setCommonHintListener(() -> {
                dialog.dismiss();
                // 写入配置的数据到设备
                sendSaveData();
                // 并且提示用户正在写入中...
                DialogProgressHelper.getInstance(this).showProgressDialog(this);
                new Thread(() -> {
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Timber.i("等待结束");
                    Message msg = Message.obtain();
                    msg.what = CONFIG_SAVE_FILE_SUCCESS;
                    handler.sendMessage(msg);
                }).start();
            });
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * 写入配置的数据到设备
     */
    private void sendSaveData() {
        SimpleEntity simpleEntity = mGlobalEntity.getSimpleEntity();
        EffectorEntity effectorEntity = mGlobalEntity.getEffectorEntity();
        WirelessEffectEntity wirelessEffectEntity = mGlobalEntity.getWirelessEffectEntity();

        int ktvReverberation = effectorEntity.getReverberationEffectVolume();
        int ktvEcho = effectorEntity.getEchoEffectVolume();
        int wirelessMicrophoneReverberation = wirelessEffectEntity.getReverberationEffectVolume();
        int wirelessMicrophoneEcho = wirelessEffectEntity.getEchoEffectVolume();
        // This copies the current effector and wireless effect reverb and echo volumes into the
        // slot of the selected bottom mode (0, 1 or 2). Any other value leaves the simple entity
        // unchanged.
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
        // The copy above has already changed the simple entity even when this return skips
        // sending.
        if (mPresenter == null) {
            return;
        }
        byte[] bytes = mPresenter.sendValueData(0);
        // 前两字节: 长度 + 命令字 0xFD
        int length = bytes.length + 2;
        byte[] byteValue = new byte[length];
        // The first byte is the frame length field: it equals the array length plus 3, for example
        // 10 payload bytes give a 12-byte array and a first byte of 15. The cast keeps only the
        // low 8 bits, so values above 255 wrap.
        byteValue[0] = (byte) (length - 1 + 4);
        byteValue[1] = (byte) 0xFD;
        System.arraycopy(bytes, 0, byteValue, 2, bytes.length);
        sendAudioToServiceWithConversionNewBytes(byteValue);
    }

    /**
     * 分享点击
     */
    public void shareBtnClick() {
        if (!isClipboardState) {
            handlerClipboard2();
        }
    }

    /**
     * 获取简易模式数据, 没有全局数据时返回新对象
     */
    public SimpleEntity getSimpleEntity() {
        if (mGlobalEntity != null) {
            return mGlobalEntity.getSimpleEntity();
        }
        return new SimpleEntity();
    }

    static {
        // The native library loads when the class is first initialised. If loading fails, an
        // UnsatisfiedLinkError leaves the class unusable.
        System.loadLibrary("native-lib-mk1519");
    }
}
