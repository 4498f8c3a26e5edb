package cn.com.jaltevio.mk1519.mvp.ui.activity;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.view.View;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.protocol.PrepareDataBeforeSending;
import cn.com.jaltevio.mk1519.app.protocol.ReviewDataAfterCompare;
import cn.com.jaltevio.mk1519.app.protocol.ReviewDataAfterCompareImp;
import cn.com.jaltevio.mk1519.app.utils.SendProtocolStateMachine;
import cn.com.jaltevio.mk1519.mvp.contract.UserContract;
import cn.com.jaltevio.mk1519.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.mk1519.mvp.presenter.MajorPresenter;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.PowerOffDialogFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.SimpleOperationDialogFragment;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.NoSlipViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import java.lang.ref.WeakReference;
import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

/**
 * Main screen. It hosts the pager, reacts to connection and data messages delivered to
 * MessengerHandler, and pushes the current GlobalEntity state out through the send state machine.
 */
public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View,
                                                                           SwipeRefreshLayout.OnRefreshListener,
                                                                           ReviewDataAfterCompare, CustomAdapt {

    /**
     * Volatile because it is written in handleMessage and read again inside the runOnUiThread
     * block of message 1009. A value above 0 means connected; 0, -1 and -2 select the error
     * screens below.
     */
    private volatile int usbConnectStatus;
    // ========================================通讯协议=======================================
    public PrepareDataBeforeSending beforeSending;
    private SendProtocolStateMachine stateMachine;
    private ReviewDataAfterCompareImp compareImp;
    /**
     * Holds the replyTo of the most recent 1001, 1004, 1006 or 1009 message, so it always points
     * at the last sender.
     */
    private Messenger rMessenger;

    @BindView(R.id.noSlipViewPager)
    NoSlipViewPager mViewPager;

    @BindView(R.id.fl_message_dialog)
    View flMessageDialog;
    private TextView tvMessageContent, btChooseBluetooth, btCloseDialog;

    @BindView(R.id.mask_connecting)
    View maskConnecting;
    @BindView(R.id.mask_stv)
    TextView maskStr;

    private PowerOffDialogFragment powerOffDialogFragment;
    private GlobalEntity mGlobalEntity;
    private String mOssUploadPathName;

    private boolean isOffLine;
    private SimpleOperationDialogFragment simpleFragment;
    private boolean isCurrentMain;

    /**
     * Builds the combined 1F block. Every upload runnable logs its exception and returns, so a
     * failure drops that one frame without telling the caller.
     */
    private class BigDataUpload1FRunnable implements Runnable {

        @Override
        public void run() {
            try {
                // Fixed 92-byte buffer whose first four bytes are a constant header. The entities
                // fill the rest, so keep the size and header matched to what CombiningDataTo1F
                // expects.
                byte[] mInitially = new byte[92];
                mInitially[0] = 0x60;
                mInitially[1] = (byte) 0xD4;
                mInitially[2] = 0x06;
                mInitially[3] = 0x00;
                // Order matters: each entity writes into the array returned by the one before it,
                // so wireless effect, main output and rear output must run in this sequence.
                byte[] wireless = mGlobalEntity.getWirelessEffectEntity().CombiningDataTo1F(mInitially);
                byte[] main = mGlobalEntity.getMainOutputEntity().CombiningDataTo1F(wireless);
                byte[] rear = mGlobalEntity.getRearOutputEntity().CombiningDataTo1F(main);
                byte[] bytes1F = beforeSending.getData1FWrite(rear);
                sendProtocolToStateMachine(bytes1F);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Builds the combined 1D block in the same way as the 1F runnable, but from a 72-byte buffer.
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
                // Chained like the 1F block: music, microphone, effector, then wireless
                // microphone, each feeding its result to the next.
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
     * Single-entity uploads follow: take one block from an entity, wrap it with the matching
     * PrepareDataBeforeSending method, and queue it on the state machine.
     */
    private class BigDataUpload18Runnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] bytes = mGlobalEntity.getRearOutputEntity().CombiningDataTo18();
                byte[] bytes18 = beforeSending.getData18Write(bytes);
                sendProtocolToStateMachine(bytes18);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUpload17Runnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] bytes = mGlobalEntity.getRearOutputEntity().CombiningDataTo17();
                byte[] bytes17 = beforeSending.getData17Write(bytes);
                sendProtocolToStateMachine(bytes17);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUpload16Runnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] bytes = mGlobalEntity.getRearOutputEntity().CombiningDataTo16();
                byte[] bytes16 = beforeSending.getData16Write(bytes);
                sendProtocolToStateMachine(bytes16);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUploadAFRunnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] bytes = mGlobalEntity.getMainOutputEntity().CombiningDataToAF();
                byte[] bytesAF = beforeSending.getDataAFWrite(bytes);
                sendProtocolToStateMachine(bytesAF);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUploadAERunnable implements Runnable {

        @Override
        public void run() {
            try {
                byte[] bytes = mGlobalEntity.getMainOutputEntity().CombiningDataToAE();
                byte[] bytesAE = beforeSending.getDataAEWrite(bytes);
                sendProtocolToStateMachine(bytesAE);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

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
     * The three EQ uploads use their own upload-model wrappers instead of the getDataXXWrite
     * family.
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
     * Static, with only a weak reference to the activity, so queued messages do not keep a
     * finished activity in memory.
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
                // path. Otherwise the message does nothing.
                case 3:
                    String path = (String) msg.obj;
                    if (path != null && !"".equals(path)) {
                        activity.mOssUploadPathName = path;
                        activity.checkOssTokenEffectiveness();
                    }
                    break;
                case 5:
                    ArmsUtils.snackbarText(activity.getString(R.string.mk1519_model_download_success));
                    break;
                // Timeout screen: only the close button is shown, and the user is asked to go back
                // to the main screen and try again.
                case 6:
                    activity.maskStr.setText("连接超时...");
                    activity.flMessageDialog.setVisibility(View.VISIBLE);
                    activity.btChooseBluetooth.setVisibility(View.GONE);
                    activity.btCloseDialog.setVisibility(View.VISIBLE);
                    activity.tvMessageContent.setText("请将设备退回到主界面后再次进行尝试");
                    break;
                case 1001:
                    // The reply messenger and status are recorded before the view check, so they
                    // stay current even after the page has been left.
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

                    // Any open simple dialog is closed and isCurrentMain is cleared before the
                    // connecting mask covers the screen.
                    if (activity.simpleFragment != null) {
                        activity.isCurrentMain = false;
                        activity.simpleFragment.dismiss();
                    }

                    activity.maskConnecting.setVisibility(View.VISIBLE);
                    activity.mViewPager.setCurrentItem(0);
                    activity.flMessageDialog.setVisibility(View.GONE);

                    // Connected: the state machine gets 3001. Every non-positive status ends with
                    // 3002 instead.
                    if (activity.usbConnectStatus > 0) {
                        activity.stateMachine.sendMessage(3001);
                        activity.maskStr.setText(activity.getString(R.string.mk1519_connecting));
                    } else {
                        // Only 0, -1 and -2 change the text. Any other negative status still sends
                        // 3002 but leaves the mask text as it was.
                        if (activity.usbConnectStatus == 0) {
                            activity.maskStr.setText(activity.getString(R.string.mk1519_disconnect));
                            activity.flMessageDialog.setVisibility(View.VISIBLE);
                            activity.btChooseBluetooth.setVisibility(View.GONE);
                            activity.btCloseDialog.setVisibility(View.VISIBLE);
                            activity.tvMessageContent.setText(activity.getString(R.string.mk1519_disconnect));
                            // The power-off dialog is closed on every failure screen so it cannot
                            // sit on top of the error.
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
                            activity.maskStr.setText(activity.getString(R.string.mk1519_blue_no_matching));
                            activity.tvMessageContent.setText(activity.getString(R.string.mk1519_please_open_device_to_pairing));
                            activity.flMessageDialog.setVisibility(View.VISIBLE);
                            // A pairing problem is the only case that shows the choose-bluetooth
                            // button in place of the close button.
                            activity.btChooseBluetooth.setVisibility(View.VISIBLE);
                            activity.btCloseDialog.setVisibility(View.GONE);
                            if (activity.powerOffDialogFragment != null) {
                                activity.powerOffDialogFragment.dismiss();
                            }
                        }
                        activity.stateMachine.sendMessage(3002);
                    }
                    break;
                case 1006:
                // 1004 and 1006 are handled the same way: the payload goes to the comparison
                // handler.
                case 1004:
                    activity.rMessenger = msg.replyTo;
                    byte[] bytes = (byte[]) msg.obj;
                    Timber.d("接收Messenger成功,数据为：" + HexConversionUtils.bytesToHex(bytes));
                    // An empty payload is ignored before it reaches the comparison step.
                    if (bytes.length == 0) {
                        return;
                    }

                    // Data that arrives before compareImp is set is dropped.
                    if (activity.compareImp != null) {
                        activity.compareImp.implementationReviewData(bytes);
                    }
                    break;
                case 1009:
                    activity.rMessenger = msg.replyTo;
                    activity.usbConnectStatus = msg.arg1;

                    // 页面被销毁
                    if (activity.maskConnecting == null) {
                        return;
                    }

                    // Runs on the UI thread. An IllegalStateException, which a DialogFragment
                    // dismiss can throw after the state has been saved, is swallowed so the
                    // handler keeps running.
                    activity.runOnUiThread(() -> {
                        try {
                            if (activity.simpleFragment != null) {
                                activity.isCurrentMain = false;
                                activity.simpleFragment.dismiss();
                            }

                            activity.maskConnecting.setVisibility(View.VISIBLE);
                            activity.mViewPager.setCurrentItem(0);
                            activity.flMessageDialog.setVisibility(View.GONE);

                            // This early return skips the isOffLine reset and the 3002 below. Only
                            // a non-positive status clears offline mode.
                            if (activity.usbConnectStatus > 0) {
                                activity.stateMachine.sendMessage(3001);
                                activity.maskStr.setText("服务器连接中...");
                                activity.flMessageDialog.setVisibility(View.GONE);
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
                            // Offline mode is switched off after a server failure, so a later 1001
                            // goes through the full connection flow again.
                            activity.isOffLine = false;
                            activity.stateMachine.sendMessage(3002);
                        } catch (IllegalStateException ignore) {
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Three exclusive outcomes of a clipboard read: success, failure, or nothing on the clipboard.
     */
    private interface ClipboardCallback {

        void onSuccess();

        void onFailure();

        void onNoContent();
    }

}
