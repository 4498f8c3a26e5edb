package cn.com.jaltevio.mk1519.mvp.ui.activity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import cn.com.jaltevio.mk1519.app.protocol.PrepareDataBeforeSending;
import cn.com.jaltevio.mk1519.app.protocol.ReviewDataAfterCompare;
import cn.com.jaltevio.mk1519.app.utils.SendProtocolStateMachine;
import cn.com.jaltevio.mk1519.mvp.contract.UserContract;
import cn.com.jaltevio.mk1519.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.mk1519.mvp.presenter.MajorPresenter;
import com.jess.arms.base.BaseActivity;
import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

/**
 * Activity that queues read requests and bulk uploads to the device through stateMachine; each
 * nested Runnable builds one frame, and any exception is logged so the thread running it keeps
 * going.
 */
public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View,
        SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare, CustomAdapt {


    private GlobalEntity mGlobalEntity;
    private SendProtocolStateMachine stateMachine;

    public PrepareDataBeforeSending beforeSending;

    /**
     * EFFECTOR音量请求
     */
    private class RequestEffectorVolume implements Runnable {
        @Override
        public void run() {
            try {
                // Every read request is posted to the state machine as message 3007, with the
                // frame built by beforeSending.
                stateMachine.sendMessage(3007, beforeSending.getDataEffectorRead(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }


    /**
     * Microphone音量请求
     */
    private class RequestMicrophoneVolume implements Runnable {
        @Override
        public void run() {
            try {
                stateMachine.sendMessage(3007, beforeSending.getDataMicrophoneRead(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }


    /**
     * MUSIC音量请求
     */
    private class RequestMusicVolume implements Runnable {
        @Override
        public void run() {
            try {
                stateMachine.sendMessage(3007, beforeSending.getDataMusicRead(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }


    /**
     * 大数据请求_MusicCenterSystem
     */
    private class BigDataRequest0DRunnable implements Runnable {
        @Override
        public void run() {
            try {
                stateMachine.sendMessage(3007, beforeSending.getDataMusicCenterSystemRead(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }


    /**
     * 大数据请求_MicrophoneEffectorMainOutput
     */
    private class BigDataRequest0CRunnable implements Runnable {
        @Override
        public void run() {
            try {
                stateMachine.sendMessage(3007, beforeSending.getDataMicrophoneEffectorMainOutputRead(null));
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
                // The entity builds the EQ payload first; beforeSending then turns it into the
                // upload frame, so the two calls must stay in this order.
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
                // Bytes 2 and 3 are a fixed header, and the entities fill in the rest. The first
                // two bytes stay zero and are dropped before sending.
                byte[] data = new byte[168];
                data[2] = (byte) 0xA8;
                data[3] = (byte) 0x4A;

                // Each entity call returns the array to use next, so data is reassigned every time
                // rather than assumed to be the same buffer.
                data = mGlobalEntity.getMusicEntity().CombiningDataTo0C(data);
                data = mGlobalEntity.getMicrophoneEntity().CombiningDataTo0C(data);
                data = mGlobalEntity.getEffectorEntity().CombiningDataTo0C(data);
                data = mGlobalEntity.getMainOutputEntity().CombiningDataTo0C(data);
                data = mGlobalEntity.getSubwooferOutputEntity().CombiningDataTo0C(data);


                // Written after all entity calls, so these two bytes always hold the mode flags.
                // Automatic type gives 0 and manual gives 1; dance gives 1 and sing gives 0.
                data[56] = (byte) (mGlobalEntity.isAutomaticNoManualType() ? 0 : 1);
                data[58] = (byte) (mGlobalEntity.isDanceNoSing() ? 1 : 0);


                // Only 165 bytes are copied, from data[2] through data[166]. That leaves arr[165]
                // at zero and data[167] unsent.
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
                // Same layout as the 0C upload, with a 176-byte buffer and bytes 2 and 3 as its
                // header.
                byte[] data = new byte[176];
                data[2] = (byte) 0x20;
                data[3] = (byte) 0xFF;

                data = mGlobalEntity.getMusicEntity().CombiningDataTo0D(data);
                data = mGlobalEntity.getCenterOutputEntity().CombiningDataTo0D(data);
                data = mGlobalEntity.getRearOutputEntity().CombiningDataTo0D(data);
                data = mGlobalEntity.getSystemEntity().combiningDataTo0D(data);

                // Only 173 bytes are copied, from data[2] through data[174]. That leaves arr[173]
                // at zero and data[175] unsent.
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


    /**
     * Microphone EQ请求
     */
    private class MicrophoneEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // The fixed four-byte request is sent as is, without going through beforeSending.
                stateMachine.sendMessage(3007, new byte[]{0x07, 0x3C, 0x0D, (byte) 0xf0});
                // Holds the running thread for 500 ms after the send, so anything queued behind
                // this task on the same thread starts at least that much later. The other EQ
                // requests do not wait.
                Thread.sleep(500);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * effector EQ请求
     */
    private class EffectorEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                stateMachine.sendMessage(3007, new byte[]{0x07, 0x5C, 0x0D, 0x70});
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Main eq请求
     */
    private class MainEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                stateMachine.sendMessage(3007, new byte[]{0x07, 0x7C, 0x0D, (byte) 0xf0});
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Center eq请求
     */
    private class CenterEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                stateMachine.sendMessage(3007, new byte[]{0x07, (byte) 0x9c, 0x0D, 0x70});
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Subwoofer eq请求
     */
    private class SubwooferEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                stateMachine.sendMessage(3007, new byte[]{0x07, (byte) 0xbc, 0x0D, (byte) 0xf0});
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Rear eq请求
     */
    private class RearEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                stateMachine.sendMessage(3007, new byte[]{0x07, (byte) 0xdc, 0x0D, 0x70});
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * music eq请求
     */
    private class MusicEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                stateMachine.sendMessage(3007, beforeSending.getDataMusicEqRead(null));
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
}
