package cn.jaltevio.mk1517.mvp.ui.activity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import cn.jaltevio.mk1517.app.protocol.PrepareDataBeforeSending;
import cn.jaltevio.mk1517.app.protocol.ReviewDataAfterCompare;
import cn.jaltevio.mk1517.app.utils.SendProtocolStateMachine;
import cn.jaltevio.mk1517.mvp.contract.UserContract;
import cn.jaltevio.mk1517.mvp.model.entity.GlobalEntity;
import cn.jaltevio.mk1517.mvp.presenter.MajorPresenter;
import com.jess.arms.base.BaseActivity;
import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

/**
 * Activity that also hosts the Runnables which build device commands. Each Runnable sends one
 * command per run. Reads go straight to the state machine as message 3007. Writes go through
 * sendProtocolToStateMachine.
 */
public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View, SwipeRefreshLayout.OnRefreshListener,
        ReviewDataAfterCompare, CustomAdapt {

    /**
     * Every Runnable below reads this field without a null check. Where a Runnable has a try
     * block, a null entity is only logged and no command is sent.
     */
    private GlobalEntity mGlobalEntity;
    public PrepareDataBeforeSending beforeSending;
    private SendProtocolStateMachine stateMachine;

    /**
     * Builds the 0D write from the music, center, rear and system entities. The buffer is 176
     * bytes, but only indices 2 to 174 reach the payload.
     */
    private class BigDataUpload0DRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] tempData =  new byte[176];
                // Indices 2 and 3 become the first two payload bytes after the copy below. Indices
                // 0 and 1 are never sent.
                tempData[2] = 0x20;
                tempData[3] = (byte) 0xFF;
                // Each call returns the buffer to carry forward, so the result must be reassigned
                // rather than ignored.
                tempData = mGlobalEntity.getMusicEntity().CombiningDataTo0D(tempData);
                tempData = mGlobalEntity.getCenterOutputEntity().CombiningDataTo0D(tempData);
                tempData = mGlobalEntity.getRearOutputEntity().CombiningDataTo0D(tempData);
                tempData = mGlobalEntity.getSystemEntity().combiningDataTo0D(tempData);
                byte[] mData = new byte[174];
                // This copies 173 bytes, from tempData[2..174], into a 174-byte array. So
                // mData[173] always stays 0 and tempData[175] is dropped.
                System.arraycopy(tempData, 2, mData, 0, 173);
                byte[] dataCmd = beforeSending.getDataMusicCenterSystemWrite(mData);
                sendProtocolToStateMachine(dataCmd);
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
    /**
     * Builds the 0C write from the music, microphone, effector, main and subwoofer entities, plus
     * the two mode bytes.
     */
    private class BigDataUpload0CRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] tempData =  new byte[168];
                tempData[2] = (byte) 0xA8;
                tempData[3] = 0x4A;
                // The mode bytes at 56 and 58 are set after these calls, so they overwrite
                // whatever an entity left at those indices.
                tempData = mGlobalEntity.getMusicEntity().CombiningDataTo0C(tempData);
                tempData = mGlobalEntity.getMicrophoneEntity().CombiningDataTo0C(tempData);
                tempData = mGlobalEntity.getEffectorEntity().CombiningDataTo0C(tempData);
                tempData = mGlobalEntity.getMainOutputEntity().CombiningDataTo0C(tempData);
                tempData = mGlobalEntity.getSubwooferOutputEntity().CombiningDataTo0C(tempData);
                //操作模式
                tempData[56] = (byte) (mGlobalEntity.isAutomaticNoManualType() ? 0x00 : 0x01);
                // 音效模式
                tempData[58] = (byte) (mGlobalEntity.isDanceNoSing() ? 0x01 : 0x00);
                byte[] mData = new byte[166];
                // This copies tempData[2..166], 165 bytes, into 166 bytes. So tempData[56] lands
                // at mData[54], tempData[58] at mData[56], and mData[165] always stays 0.
                System.arraycopy(tempData, 2, mData, 0, 165);
                byte[] dataCmd = beforeSending.getDataMicrophoneEffectorMainOutputWrite(mData);
                sendProtocolToStateMachine(dataCmd);
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataRequest0DRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // Read requests carry no payload, so null is passed to the framing call. The
                // command goes straight to the state machine instead of through
                // sendProtocolToStateMachine.
                byte[] dataCmd = beforeSending.getDataMusicCenterSystemRead(null);
                stateMachine.sendMessage(3007, dataCmd);
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataRequest0CRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] dataCmd = beforeSending.getDataMicrophoneEffectorMainOutputRead(null);
                stateMachine.sendMessage(3007, dataCmd);
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestEffectorVolume implements Runnable {

        @Override
        public void run() {
            try {
                byte[] dataCmd = beforeSending.getDataEffectorRead(null);
                stateMachine.sendMessage(3007, dataCmd);
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestMicrophoneVolume implements Runnable {

        @Override
        public void run() {
            try {
                byte[] dataCmd = beforeSending.getDataMicrophoneRead(null);
                stateMachine.sendMessage(3007, dataCmd);
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestMusicVolume implements Runnable {

        @Override
        public void run() {
            try {
                byte[] dataCmd = beforeSending.getDataMusicRead(null);
                stateMachine.sendMessage(3007, dataCmd);
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Sends a fixed 4-byte frame without going through beforeSending. The other EQ read Runnables
     * below follow the same pattern and differ only in the second and fourth bytes.
     */
    private class MicrophoneEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] tempData = {0x07, 0x3C, 0x0D, (byte)0xF0};
                stateMachine.sendMessage(3007, tempData);
                // Sleeping after the send holds whichever thread runs this for 500 ms. An
                // interrupt here is caught by the generic handler and logged, which clears the
                // thread's interrupt status.
                Thread.sleep(500);
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }

        }
    }

    private class MusicEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] dataCmd = beforeSending.getDataMusicEqRead(null);
                stateMachine.sendMessage(3007, dataCmd);
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class MainEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] tempData = {0x07, 0x7C, 0x0D, (byte) 0xF0};
                stateMachine.sendMessage(3007, tempData);
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class CenterEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] tempData = {0x07, (byte)0x9C, 0x0D, 0x70};
                stateMachine.sendMessage(3007, tempData);
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class SubwooferEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] tempData = {0x07, (byte)0xBC, 0x0D, (byte) 0xF0};
                stateMachine.sendMessage(3007, tempData);
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }

        }
    }

    private class RearEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] tempData = {0x07, (byte)0xDC, 0x0D, 0x70};
                stateMachine.sendMessage(3007, tempData);
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class Request4In1FB implements Runnable {
        @Override
        public void run() {
            try {
                byte[] dataCmd = beforeSending.getData4in1ReadFB(null);
                stateMachine.sendMessage(3007, dataCmd);
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class Request4In1FA implements Runnable {

        @Override
        public void run() {
            try {
                byte[] dataCmd = beforeSending.getData4in1ReadFA(null);
                stateMachine.sendMessage(3007, dataCmd);
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class Request4In1F9 implements Runnable {

        @Override
        public void run() {
            try {
                byte[] dataCmd = beforeSending.getData4in1ReadF9(null);
                stateMachine.sendMessage(3007, dataCmd);
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class Request4In1F8 implements Runnable {

        @Override
        public void run() {
            try {
                byte[] dataCmd = beforeSending.getData4in1ReadF8(null);
                stateMachine.sendMessage(3007, dataCmd);
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class Request4In1F7 implements Runnable {

        @Override
        public void run() {
            try {
                byte[] dataCmd = beforeSending.getData4in1ReadF7(null);
                stateMachine.sendMessage(3007, dataCmd);
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }


    private class Request4In1F6 implements Runnable {

        @Override
        public void run() {
            try {
                byte[] dataCmd = beforeSending.getData4in1ReadF6(null);
                stateMachine.sendMessage(3007, dataCmd);
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class Request4In1F1 implements Runnable {
        @Override
        public void run() {
            try {
                byte[] dataCmd = beforeSending.getData4in1ReadF1(null);
                stateMachine.sendMessage(3007, dataCmd);
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class Request4and1 implements Runnable {
        @Override
        public void run() {
            try {
                byte[] dataCmd = beforeSending.getData4in1Read(null);
                stateMachine.sendMessage(3007, dataCmd);
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Unlike most Runnables here, the FB to F7 uploads have no try block. An exception while
     * combining or framing propagates to whatever executes the Runnable.
     */
    private class BigDataUploadFBRunnable implements Runnable {
        @Override
        public void run() {
            // The major entity builds the whole FB payload itself, so no header bytes are set
            // here.
            byte[] dataCmd = mGlobalEntity.getMajorEntity().CombiningDataToFB();
            sendProtocolToStateMachine(beforeSending.getData4in1WriteFB(dataCmd));
        }
    }

    private class BigDataUploadFARunnable implements Runnable {
        @Override
        public void run() {
            byte[] dataCmd = mGlobalEntity.getMajorEntity().CombiningDataToFA();
            sendProtocolToStateMachine(beforeSending.getData4in1WriteFA(dataCmd));
        }
    }

    private class BigDataUploadF9Runnable implements Runnable {
        @Override
        public void run() {
            byte[] dataCmd = mGlobalEntity.getMajorEntity().CombiningDataToF9();
            sendProtocolToStateMachine(beforeSending.getData4in1WriteF9(dataCmd));
        }
    }


    private class BigDataUploadF8Runnable implements Runnable {
        @Override
        public void run() {
            byte[] dataCmd = mGlobalEntity.getMajorEntity().CombiningDataToF8();
            sendProtocolToStateMachine(beforeSending.getData4in1WriteF8(dataCmd));
        }
    }


    private class BigDataUploadF7Runnable implements Runnable {
        @Override
        public void run() {
            byte[] dataCmd = mGlobalEntity.getMajorEntity().CombiningDataToF7();
            sendProtocolToStateMachine(beforeSending.getData4in1WriteF7(dataCmd));
        }
    }


    /**
     * This is the only F-series upload wrapped in a try block, so its failures are logged instead
     * of thrown.
     */
    private class BigDataUploadF6Runnable implements Runnable {
        @Override
        public void run() {
            try{
                byte[] dataCmd = mGlobalEntity.getMajorEntity().CombiningDataToF6();
                sendProtocolToStateMachine(beforeSending.getData4in1WriteF6(dataCmd));
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }



    /**
     * Builds the combined four-in-one write from five entities into a 50-byte buffer.
     */
    private class BigDataUpload4in1Runnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] tempData =  new byte[50];
                // Unlike 0C and 0D, the copy below starts at index 0, so these four header bytes
                // become the first four payload bytes.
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
                // This copies only tempData[0..46] into 48 bytes. So mData[47] always stays 0 and
                // tempData[47..49] never reach the device.
                System.arraycopy(tempData, 0, mData, 0, 47);
                byte[] dataCmd = beforeSending.getData4in1Write(mData);
                sendProtocolToStateMachine(dataCmd);
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestOnOffStateFE implements Runnable {
        @Override
        public void run() {
            try {
                byte[] dataCmd = beforeSending.getDataReadOnOffStateFE(null);
                stateMachine.sendMessage(3007, dataCmd);
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    /**
     * Uploads the music EQ block as produced by the entity, with no header bytes added here. The
     * microphone and effector EQ uploads below do the same.
     */
    private class BigDataUploadMusicEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] tempData = mGlobalEntity.getMusicEntity().CombiningDataToEq2C();
                byte[] dataCmd = beforeSending.getDataMusicUploadModelToDevice(tempData);
                sendProtocolToStateMachine(dataCmd);
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUploadMicrophoneEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] tempData = mGlobalEntity.getMicrophoneEntity().CombiningDataToEq3C();
                byte[] dataCmd = beforeSending.getDataMicrophoneUploadModelToDevice(tempData);
                sendProtocolToStateMachine(dataCmd);
            }catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class BigDataUploadEffectorEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] tempData = mGlobalEntity.getEffectorEntity().CombiningDataTo5C();
                byte[] dataCmd = beforeSending.getDataEffectorUploadModelToDevice(tempData);
                sendProtocolToStateMachine(dataCmd);
            } catch (Exception e){
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

}
