package cn.jaltevio.fourinone.mvp.ui.activity;

import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import cn.jaltevio.fourinone.app.protocol.PrepareDataBeforeSending;
import cn.jaltevio.fourinone.app.protocol.ReviewDataAfterCompare;
import cn.jaltevio.fourinone.app.utils.SendProtocolStateMachine;
import cn.jaltevio.fourinone.mvp.contract.UserContract;
import cn.jaltevio.fourinone.mvp.model.entity.GlobalEntity;
import cn.jaltevio.fourinone.mvp.presenter.MajorPresenter;
import com.jess.arms.base.BaseActivity;
import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

/**
 * 描述：主界面：混响、音效、EQI、主输出音量、全局静音、扩音麦克风、响度、LINE选择、唱歌跳舞模式、主界面RefreshLoad
 */
public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View, SwipeRefreshLayout.OnRefreshListener/*下拉刷新*/, ReviewDataAfterCompare, CustomAdapt {

    /**
     * Must be set before any upload task runs. Each upload reads the entity state when run()
     * executes, not when the task was queued.
     */
    private GlobalEntity mGlobalEntity;
    
    /**
     * Read requests go straight to sendMessage with code 3007, while uploads go through
     * sendProtocolToStateMachine.
     */
    private SendProtocolStateMachine stateMachine;
    public PrepareDataBeforeSending beforeSending;

    /**
     * 请求四合一参数
     */
    private class Request4and1 implements Runnable
    {
        @Override
        public void run()
        {
            // Any failure while building or sending the request is only logged. The request is not
            // retried and no caller is told.
            try {
                byte[] message1 = beforeSending.getData4in1Read(null);
                stateMachine.sendMessage(3007, message1);
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
    private class Request4In1F1 implements Runnable {
        @Override
        public void run() {
            try {
                byte[] message1 = beforeSending.getData4in1ReadF1(null);
                stateMachine.sendMessage(3007, message1);
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
    private class Request4In1F6 implements Runnable {
        @Override
        public void run() {
            try {
                byte[] message = beforeSending.getData4in1ReadF6(null);
                //编号 F6 请求四合一参数
                stateMachine.sendMessage(3007, message);
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
    private class Request4In1F7 implements Runnable {
        @Override
        public void run() {
            try {
                byte[] message = beforeSending.getData4in1ReadF7(null);
                //编号 F7 请求自动麦模式
                stateMachine.sendMessage(3007, message);
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
    private class Request4In1F8 implements Runnable {
        @Override
        public void run() {
            try {
                byte[] message = beforeSending.getData4in1ReadF8(null);
                //编号 F8 请求四合一麦克风效果
                stateMachine.sendMessage(3007, message);
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
    private class Request4In1F9 implements Runnable {
        @Override
        public void run() {
            try {
                byte[] message = beforeSending.getData4in1ReadF9(null);
                //编号 F9 请求四合一麦克风总音量
                stateMachine.sendMessage(3007, message);
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
    private class Request4In1FA implements Runnable {
        @Override
        public void run() {
            try {
                byte[] message = beforeSending.getData4in1ReadFA(null);
                //编号 FA 请求四合一静音
                stateMachine.sendMessage(3007, message);
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
    private class Request4In1FB implements Runnable {
        @Override
        public void run() {
            try {
                byte[] message = beforeSending.getData4in1ReadFB(null);
                //编号 FB 请求四合一高低音
                stateMachine.sendMessage(3007, message);
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
    /**
     * 请求音乐音量
     */
    private class RequestMusicVolume implements Runnable {
        @Override
        public void run() {
            try {
                byte[] message = beforeSending.getDataMusicRead(null);
                stateMachine.sendMessage(3007, message);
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
                byte[] message = beforeSending.getDataEffectorRead(null);
                stateMachine.sendMessage(3007, message);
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
                byte[] message = beforeSending.getDataMicrophoneRead(null);
                stateMachine.sendMessage(3007, message);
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
                byte[] message1 = beforeSending.getDataMusicEqRead(null);
                stateMachine.sendMessage(3007, message1);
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
                // These four fixed bytes are sent as built here, not through beforeSending like
                // the other read requests.
                byte[] message1 = {0x07, 0x3C, (byte) 0x0D, (byte) 0xF0};
                stateMachine.sendMessage(3007, message1);
                // Holds the thread running this task for 500 ms after the send. An interrupt
                // during the wait goes to the catch below and is only logged.
                Thread.sleep(500);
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
                // 0xF0 & 0xFF is still 0xF0, so b is the byte 0xF0 (-16 as a signed Java byte).
                byte b = (byte) (0xF0 & 0xFF); // 0 + 主输出
                byte[] message1 = {0x07, 0x7C, (byte) 0x0D, b};
                stateMachine.sendMessage(3007, message1);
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
                stateMachine.sendMessage(3007, message1);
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
                // Same value as the main output request: b is 0xF0.
                byte b = (byte) (0xF0 & 0xFF); // 0 + 副声道
                byte[] message1 = {0x07, (byte) 0xBC, (byte) 0x0D, (byte) b};
                stateMachine.sendMessage(3007, message1);
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
    /**
     * 请求环绕音效EQ參數
     */
    //Surround EQ
    private class RearEqRunnable implements Runnable {
        @Override
        public void run() {
            try {
                byte[] message1 = {0x07, (byte) 0xDC, (byte) 0x0D, 0x70};
                stateMachine.sendMessage(3007, message1);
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
                byte[] message = beforeSending.getDataMicrophoneEffectorMainOutputRead(null);
                stateMachine.sendMessage(3007, message);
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
            try {
                byte[] message = beforeSending.getDataMusicCenterSystemRead(null);
                stateMachine.sendMessage(3007, message);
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
                // The 5C payload is built from the current effector state first, then wrapped by
                // beforeSending before it is handed on.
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
                byte[] message1 = new byte[50];
                // These four values are set before any entity call, so an entity that writes
                // indices 0 to 3 would replace them.
                message1[0] = 0x48;
                message1[1] = (byte) 0xd4;
                message1[2] = 0x06;
                message1[3] = 0x00;

                // Each call gets the array returned by the previous one, and its result replaces
                // message1, so the call order decides which value wins where two entities write
                // the same index.
                message1 = mGlobalEntity.getAudioInputEntity().CombiningDataToF0(message1);
                message1 = mGlobalEntity.getVolumeAdjustEntity().CombiningDataToF0(message1);
                message1 = mGlobalEntity.getEffectAdjustEntity().CombiningDataToF0(message1);
                message1 = mGlobalEntity.getFunctionSelectEntity().CombiningDataToF0(message1);
                message1 = mGlobalEntity.getMajorEntity().CombiningDataToF0(message1);

                // Only bytes 0 to 46 of the 50-byte work buffer are copied, so the last element of
                // this 48-byte array stays 0 and work-buffer bytes 47 to 49 are never sent.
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
                // Indices 0 and 1 are left at 0 and dropped by the copy below, so 0x20 and 0xFF at
                // indices 2 and 3 become the first two bytes sent.
                byte[] message1 = new byte[176];
                message1[2] = 0x20;
                message1[3] = (byte) 0xFF;

                message1 = mGlobalEntity.getMusicEntity().CombiningDataTo0D(message1);
                message1 = mGlobalEntity.getCenterOutputEntity().CombiningDataTo0D(message1);
                message1 = mGlobalEntity.getRearOutputEntity().CombiningDataTo0D(message1);
                message1 = mGlobalEntity.getSystemEntity().combiningDataTo0D(message1);

                // 去掉前两个字节
                byte[] message = new byte[174];
                // Shifts everything by two, so message[i] = message1[i + 2]. Only 173 bytes fill
                // 174 slots, so message[173] stays 0 and message1[175] is not sent.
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
                // Same layout rule as the 0D upload: indices 2 and 3 become the first two bytes
                // after the two-byte shift below.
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
                // 165 of 166 slots are filled from message1[2..166], so message[165] stays 0 and
                // message1[167] is dropped.
                System.arraycopy(message1, 2, message, 0, 165);

                message = beforeSending.getDataMicrophoneEffectorMainOutputWrite(message);
                sendProtocolToStateMachine(message);
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
    /**
     * 大数据FA回传
     */
    private class BigDataUploadFARunnable implements Runnable {
        @Override
        public void run() {
            // Unlike most tasks here, the FA, FB, F9, F8 and F7 uploads have no try/catch. An
            // exception from the entity or from beforeSending reaches whatever runs this task.
            byte[] message = mGlobalEntity.getMajorEntity().CombiningDataToFA();
            sendProtocolToStateMachine(beforeSending.getData4in1WriteFA(message));
        }
    }
    /**
     * 大数据FB回传
     */
    private class BigDataUploadFBRunnable implements Runnable {
        @Override
        public void run() {
            byte[] message = mGlobalEntity.getMajorEntity().CombiningDataToFB();
            sendProtocolToStateMachine(beforeSending.getData4in1WriteFB(message));
        }
    }
    /**
     * 大数据F9回传
     */
    private class BigDataUploadF9Runnable implements Runnable {
        @Override
        public void run() {
            byte[] message = mGlobalEntity.getMajorEntity().CombiningDataToF9();
            sendProtocolToStateMachine(beforeSending.getData4in1WriteF9(message));
        }
    }
    /**
     * 大数据F8回传
     */
    private class BigDataUploadF8Runnable implements Runnable {
        @Override
        public void run() {
            byte[] message = mGlobalEntity.getMajorEntity().CombiningDataToF8();
            sendProtocolToStateMachine(beforeSending.getData4in1WriteF8(message));
        }
    }
    /**
     * 大数据F7回传
     */
    private class BigDataUploadF7Runnable implements Runnable {
        @Override
        public void run() {
            byte[] message = mGlobalEntity.getMajorEntity().CombiningDataToF7();
            sendProtocolToStateMachine(beforeSending.getData4in1WriteF7(message));
        }
    }
    /**
     * 大数据F6回传
     */
    private class BigDataUploadF6Runnable implements Runnable {
        /**
         * This is the only single-block F upload that catches and logs its exceptions instead of
         * letting them propagate.
         */
        @Override
        public void run() {
            try {
                byte[] message = mGlobalEntity.getMajorEntity().CombiningDataToF6();
                sendProtocolToStateMachine(beforeSending.getData4in1WriteF6(message));
            }  catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
}
