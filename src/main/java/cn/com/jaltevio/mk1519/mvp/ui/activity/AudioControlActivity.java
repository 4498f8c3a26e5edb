/*
 * Activity that binds to HidConnectService over Messengers and drives it from a fan-shaped seek
 * bar, while also showing an editable equaliser curve. On connect it sends code 1000 with its own
 * reply Messenger; a 1001 reply swaps in the service's reply Messenger and records a status from
 * arg1. Each change of the first seek bar becomes an 11-byte packet that sendAudioToService
 * throttles to at most one send per 50 ms, holding the latest value back on the shared handler.
 * The curve starts with random inner points, and the horizontal list of bars writes changes back
 * into the same values array and redraws it.
 */
package cn.com.jaltevio.mk1519.mvp.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.service.HidConnectService;
import cn.com.jaltevio.mk1519.mvp.ui.adapter.EqualisationAdapter;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.CurveChart;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.DrawLineChart;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.FanCircleSeekBar;

import java.lang.ref.WeakReference;
import java.util.Random;

/**
 * Views are bound by ButterKnife, and all Messenger traffic and delayed sends run through the one
 * MessengerHandler.
 */
public class AudioControlActivity extends AppCompatActivity {
    @BindView(R2.id.tv_test)
    TextView tvTest;
    @BindView(R2.id.hc_sb)
    FanCircleSeekBar circleSeekBar;

    @BindView(R2.id.hc_sb2)
    FanCircleSeekBar circleSeekBar2;

    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected.
     */
    private boolean usbServiceStatus = false;
    /**
     * Holds the result of bindService so onDestroy unbinds only when binding was started.
     */
    private boolean serviceBound = false;

    //service
    private Messenger rMessenger;
    /**
     * Wraps handler so the service can reply to this activity; created on connect and not cleared
     * on disconnect.
     */
    private Messenger mMessenger;
    /**
     * Set from arg1 of a 1001 message and not read in the code shown here.
     */
    int usbConnectStatus = 0;
    private Handler handler = new MessengerHandler(this);
    /**
     * Until onServiceConnected runs, rMessenger is null and audio sends are skipped.
     */
    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            rMessenger = new Messenger(service);
            mMessenger = new Messenger(handler);
            usbServiceStatus = true;
            Message msg1 = Message.obtain();
            msg1.replyTo = mMessenger;
            // Code 1000 carries replyTo so the service gets a Messenger for its answers.
            msg1.what = 1000;
            try {
                rMessenger.send(msg1);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            rMessenger = null;
            usbServiceStatus = false;
        }
    };

    /**
     * Static with a weak reference, so messages still queued cannot keep a destroyed activity in
     * memory; messages arriving after collection are dropped.
     */
    private static class MessengerHandler extends Handler {
        private WeakReference<AudioControlActivity> weakReference;

        MessengerHandler(AudioControlActivity audioControlActivity) {
            this.weakReference = new WeakReference<>(audioControlActivity);
        }


        @Override
        public void handleMessage(Message msg) {
            AudioControlActivity activity = this.weakReference.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 1001: {
                    //将conn对应的操作对象传出来。
                    activity.rMessenger = msg.replyTo;
                    activity.usbConnectStatus = msg.arg1;
                    break;
                }
                case 1004:
                    Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
                    break;
                default:

            }
        }
    }

    /**
     * Shared chart setup: value axis from -12 to 12, with margins and line and text sizes.
     */
    private void setData(DrawLineChart drawLineChart) {
        drawLineChart.setBrokenLineLTRB(50, 10, 10, 5);//方框距离左上右下的距离
        drawLineChart.setRadius(2.5f);//折线点上的小圆点半径
        drawLineChart.setCircleWidth(1);//折线点上的小圆点宽度

        drawLineChart.setBorderTextSize(10);//方框外坐标文字大小
        drawLineChart.setBrokenLineTextSize(10);//每个折线点上的数字大小

        drawLineChart.setMaxValue(12);//坐标最大值
        drawLineChart.setMinValue(-12);//坐标最小值
        drawLineChart.setNumberLine(5);//平均多少行一个点

        drawLineChart.setBorderWidth(1);//方框的宽度
        drawLineChart.setBrokenLineWidth(2);//折线的宽度
        drawLineChart.setBorderTransverseLineWidth(0.3f);//线的宽度
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mk1519_activity_audio_control);

        ButterKnife.bind(this);
        // BIND_AUTO_CREATE starts the service if it is not running.
        serviceBound = bindService(new Intent(this, HidConnectService.class), serviceConnection, BIND_AUTO_CREATE);

        // Starts the 50 ms send throttle at creation time, so a change within the first 50 ms is
        // sent once they have passed.
        lastTime = System.currentTimeMillis();
        CurveChart curveChart = findViewById(R.id.curve_chart);

        setData(curveChart);
        // Overrides only the right margin set to 10 by setData.
        curveChart.setBrokenLineLTRB(50, 10, 0, 5);//方框距离左上右下的距离
        Random random = new Random();
        // Eleven curve points; the two ends are pinned at 0 and the nine inner ones get random
        // values in [-12, 12).
        double values[] = new double[11];
        for (int i = 0; i < 11; i++) {
            if (i == 0 || i == 10) {
                values[i] = 0;
            } else {
                values[i] = random.nextFloat() * 24 - 12;
            }
        }
        curveChart.setValue(values);


        double initSeekBarValues[] = new double[9];
        for (int i = 0; i < 9; i++) {
            // Shifts each inner point by +12 into the bar range; for example a curve value of -4.5
            // starts its bar at 7.5.
            initSeekBarValues[i] = values[i + 1] + 12;
        }

        RecyclerView recycleView = findViewById(R.id.recycle_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //LinearLayoutManager.HORIZONTAL:水平排列
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //布局管理者与RecycleView组件绑定在一起。
        recycleView.setLayoutManager(linearLayoutManager);


        EqualisationAdapter adapter = new EqualisationAdapter(initSeekBarValues);
        adapter.setOnSeekBarProgressChangeListener(new EqualisationAdapter.OnSeekBarProgressChangeListener() {
            @Override
            public void progressChangeCallBack(int position, int changedProgress) {
                // Inverse of the shift above: a bar at position 0 moved to 18 sets values[1] to 6,
                // then the whole curve is redrawn.
                values[position + 1] = changedProgress - 12;
                curveChart.setValue(values);
            }
        });
        recycleView.setAdapter(adapter);

        circleSeekBar.setOnFanCircleSeekBarChangeListener(new FanCircleSeekBar.OnFanCircleSeekBarChangeListener() {
            @Override
            public void onProgressChanged(FanCircleSeekBar view, int progress, boolean fromUser) {
                tvTest.setText("The progress is " + progress + "%");
                // Every progress change, user-driven or not, builds a packet and passes it through
                // the 50 ms throttle.
                sendAudioToService(audioValueToAudioByteData(progress));
            }

            @Override
            public void onInitProgress(String initProgress) {
                tvTest.setText("The progress is " + initProgress + "%");
            }
        });
        circleSeekBar2.setOnFanCircleSeekBarChangeListener(new FanCircleSeekBar.OnFanCircleSeekBarChangeListener() {
            @Override
            public void onProgressChanged(FanCircleSeekBar view, int progress, boolean fromUser) {
                // The second bar only updates the text and sends nothing.
                tvTest.setText("The progress2 is " + progress + "%");
            }

            @Override
            public void onInitProgress(String initProgress) {
                tvTest.setText("The progress2 is " + initProgress + "%");
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (serviceBound) {
            unbindService(serviceConnection);
        }
        if (handler != null) {
            // Removes any held send still queued, so sendHeldAudio cannot run after the activity
            // is gone.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }

    /**
     * Resends the 1000 handshake on demand, only once a service Messenger exists.
     */
    @OnClick({R2.id.tv_test})
    public void onClickView(View v) {
        if (v.getId() == R.id.tv_test && rMessenger != null) {
            Message msg1 = Message.obtain();
            msg1.replyTo = mMessenger;
            msg1.what = 1000;
            try {
                rMessenger.send(msg1);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    //向usb服务发送数据
    private long lastTime = 0L;
    /**
     * Latest packet held back by the throttle; each new held call overwrites it, so only the
     * newest value is sent.
     */
    private byte[] heldAudioData;
    /**
     * Re-enters the throttle with the held packet, so the delayed send is accepted by the same
     * time check.
     */
    private final Runnable sendHeldAudio = () -> sendAudioToService(heldAudioData);

    /**
     * Holds back any call within 50 ms of the last accepted one, and sends the latest one held once
     * the 50 ms have passed, so the last value of a quick drag reaches the device. lastTime advances
     * even when nothing is sent because a messenger is null or the data is empty.
     */
    private void sendAudioToService(byte[] audioData) {
        long currentTime = System.currentTimeMillis();
        long fixTime = 50L;
        // Example: last accepted at t=0, a call at t=30 is held and posted for t=50; at t=50 the
        // difference is 50, not less, so that call is sent and lastTime becomes 50.
        if (fixTime > currentTime - lastTime) {
            heldAudioData = audioData;
            handler.removeCallbacks(sendHeldAudio);
            handler.postDelayed(sendHeldAudio, fixTime - (currentTime - lastTime));
            return;
        } else {
            lastTime = currentTime;
            handler.removeCallbacks(sendHeldAudio);
        }
        // Skipped silently when either Messenger is missing or the packet is null or empty; the
        // throttle window still moves on.
        if (rMessenger != null && mMessenger != null && audioData != null && audioData.length != 0) {
            Message msg = Message.obtain();
            msg.replyTo = mMessenger;
            // Code 1002 carries the packet as msg.obj.
            msg.what = 1002;
            msg.obj = audioData;

            try {
                rMessenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

        }

    }

    //全局变量，数据包头
    private static final byte dataHead = 75;


    //数据包内容
    private static final byte[] dataAddress = new byte[]{(byte) 173, 0, 0, 0};
    private static final byte[] dataCmd = new byte[]{(byte) 85, 0};

    public static final String[] frequencies = {"31", "62", "125", "250", "500", "1K", "2K", "3K", "8K", "16K"};

    private static final byte[] DACR = new byte[]{(byte) 75, (byte) 173, 0, 0, 0, (byte) 85, 0, 0, (byte) 80, 0, (byte) 80};

    private static final byte[] DACL = new byte[]{(byte) 75, (byte) 173, 0, 0, 0, (byte) 85, 0, (byte) 204, 0, (byte) 204, 0};

    public byte[] audioValueToAudioByteData(int audioProgress) {
        // Both ends of the volume range come from HexConversionUtils and are recomputed on every
        // call.
        int audioMax = HexConversionUtils.audioHexToDecimal("5000");
        int audioMin = HexConversionUtils.audioHexToDecimal("cc");
        int audioUse = audioMax;

        // Progress 0 or below gives the minimum and 100 or above gives the maximum; in between it
        // is linear and truncated, so progress 25 gives min plus (int)(0.25 × (max − min)).
        if (audioProgress <= 0) {
            audioUse = audioMin;
        } else if (audioProgress < 100) {
            audioUse = (int) (((float) audioProgress / (float) 100) * (float) (audioMax - audioMin)) + audioMin;
        }

        // The chosen value goes through Integer.toHexString, then highToLowByHex, then
        // hexStringToBytes to get the bytes placed in the packet.
        String realAudioData = HexConversionUtils.highToLowByHex(Integer.toHexString(audioUse));

        byte[] realAudioByteData = HexConversionUtils.hexStringToBytes(realAudioData);
        // Layout: byte 0 is the head, bytes 1–4 the address, bytes 5–6 the command, the value
        // bytes from 7 for the right channel and again from 9 for the left.
        byte[] audioDataPacket = new byte[11];
        audioDataPacket[0] = dataHead;
        //add address
        System.arraycopy(dataAddress, 0, audioDataPacket, 1, dataAddress.length);
        //add command
        System.arraycopy(dataCmd, 0, audioDataPacket, 5, dataCmd.length);
        //添加右声道
        System.arraycopy(realAudioByteData, 0, audioDataPacket, 7, realAudioByteData.length);
        //添加左声道
        System.arraycopy(realAudioByteData, 0, audioDataPacket, 9, realAudioByteData.length);
        // Every packet built is logged in hex at error level.
        Log.e("Audio_data_send1", HexConversionUtils.bytesToHex(audioDataPacket));

        return audioDataPacket;
    }
}
