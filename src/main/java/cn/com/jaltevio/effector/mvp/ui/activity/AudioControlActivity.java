/*
 * Drives an audio device through a bound HidConnectService using Messengers, and shows an
 * equaliser curve with per-band seek bars. onCreate binds the service and fills the curve with
 * random values. It also wires the first dial so each change is turned by
 * audioValueToAudioByteData into an 11-byte frame and passed to sendAudioToService, which
 * throttles sends to one per 50 ms. The service's messenger is set on connect and can be replaced
 * by a what 1001 reply handled in MessengerHandler. The equaliser array mValue is shared between
 * the curve and the adapter callback, which writes band changes back into it.
 */
package cn.com.jaltevio.effector.mvp.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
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

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.R2;
import cn.com.jaltevio.effector.app.protocol.HexConversionUtils;
import cn.com.jaltevio.effector.app.service.HidConnectService;
import cn.com.jaltevio.effector.mvp.ui.adapter.EqualisationAdapter;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.CurveChart;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.DrawLineChart;
import cn.com.jaltevio.effector.mvp.ui.widgets.FanCircleSeekBar;

import java.lang.ref.WeakReference;
import java.util.Random;

public class AudioControlActivity extends AppCompatActivity {

    @BindView(R2.id.hc_sb)
    FanCircleSeekBar circleSeekBar;
    @BindView(R2.id.hc_sb2)
    FanCircleSeekBar circleSeekBar2;
    @BindView(R2.id.tv_test)
    TextView tvTest;
    /**
     * Messenger to the service and the target of every send; null before connecting and after a
     * disconnect.
     */
    private Messenger rMessenger;
    /**
     * Wraps handler; sent as replyTo so the service's answers reach MessengerHandler.
     */
    private Messenger mMessenger;
    private boolean usbServiceStatus = false;
    /**
     * Holds the arg1 of the last what 1001 message.
     */
    int usbConnectStatus = 0;
    private Handler handler = new MessengerHandler(this);
    /**
     * On connect, sends what 1000 with replyTo set, so the service can answer through this
     * activity's handler. usbServiceStatus records whether the binding is live; onDestroy always
     * releases the binding made in onCreate.
     */
    ServiceConnection serviceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName name, IBinder service) {
            rMessenger = new Messenger(service);
            mMessenger = new Messenger(handler);
            usbServiceStatus = true;

            Message msg = Message.obtain();
            msg.replyTo = mMessenger;
            msg.what = 1000;
            try {
                rMessenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        // Clearing the service messenger makes sends and clicks return early until the next
        // connection.
        public void onServiceDisconnected(ComponentName name) {
            rMessenger = null;
            usbServiceStatus = false;
        }
    };

    /**
     * Shared chart styling; the -12 to 12 value range matches the range of the generated equaliser
     * values.
     */
    private void setData(DrawLineChart drawLineChart) {
        drawLineChart.setBrokenLineLTRB(50, 10, 10, 5);

        drawLineChart.setRadius(2.5f);
        drawLineChart.setCircleWidth(1f);
        drawLineChart.setBorderTextSize(10);
        drawLineChart.setBrokenLineTextSize(10);
        drawLineChart.setMaxValue(12);
        drawLineChart.setMinValue(-12);
        drawLineChart.setNumberLine(5);
        drawLineChart.setBorderWidth(1);
        drawLineChart.setBrokenLineWidth(2);
        drawLineChart.setBorderTransverseLineWidth(0.3f);
    }

    /**
     * Time of the last send, or of onCreate before any send; sendAudioToService measures the 50 ms
     * gap against it.
     */
    private long lastTime = 0L;
    /**
     * Most recent frame held back by the throttle; each new hold overwrites it, so only the last
     * one is sent.
     */
    private byte[] heldData;
    /**
     * Resends the held frame; it is posted and cancelled only through handler.
     */
    private final Runnable sendHeldData = () -> sendAudioToService(heldData);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.effect_activity_audio_control);
        ButterKnife.bind(this);

        //连接USB服务
        bindService(new Intent(this, HidConnectService.class), serviceConnection, BIND_AUTO_CREATE);

        lastTime = System.currentTimeMillis();

        final CurveChart lineChartView = findViewById(R.id.curve_chart);
        setData(lineChartView);
        // Sets this chart's right margin to 0, replacing the value from setData.
        lineChartView.setBrokenLineLTRB(50, 10, 00, 5);
        Random mRandom = new Random();
        // Eleven points: both ends fixed at 0, the nine inner ones random in [-12, 12), since
        // nextFloat is in [0, 1).
        double[] mValue = new double[11];  //给定值
        for (int i = 0; i < mValue.length; i++) {
            if (i == 0 || i == 10) {
                mValue[i] = 0;
            } else {
                mValue[i] = mRandom.nextFloat() * 24.0 - 12.0;
            }
        }
        lineChartView.setValue(mValue);

        // The nine inner points shifted by 12 into [0, 24) for the adapter, so value[i] is
        // mValue[i + 1] + 12; for example -3.5 becomes 8.5.
        double[] value = new double[9];
        for (int i = 0; i < value.length; i++) {
            value[i] = mValue[i + 1] + 12;
        }

        final RecyclerView recyclerView = findViewById(R.id.recycle_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        EqualisationAdapter adapter = new EqualisationAdapter(value);
        adapter.setOnSeekBarProgressChangeListener(new EqualisationAdapter.OnSeekBarProgressChangeListener() {
            @Override
            public void progressChangeCallBack(int location, int value) {
                // Reverses that mapping: location 0 with progress 15 writes 3 into mValue[1], then
                // the curve is redrawn from the whole array.
                mValue[location + 1] = value - 12;
                lineChartView.setValue(mValue);
            }
        });
        recyclerView.setAdapter(adapter);

        circleSeekBar.setOnFanCircleSeekBarChangeListener(new FanCircleSeekBar.OnFanCircleSeekBarChangeListener() {
            @Override
            public void onProgressChanged(FanCircleSeekBar fanCircleSeekBar, int progress, boolean isUp) {
                tvTest.setText("The progress is " + progress + "%");
                // Only this first dial sends frames; the second one updates the text alone.
                byte[] data = audioValueToAudioByteData(progress);
                sendAudioToService(data);
            }

            @Override
            public void onInitProgress(String text) {
                tvTest.setText("The progress is " + text + "%");
            }
        });
        circleSeekBar2.setOnFanCircleSeekBarChangeListener(new FanCircleSeekBar.OnFanCircleSeekBarChangeListener() {
            @Override
            public void onProgressChanged(FanCircleSeekBar fanCircleSeekBar, int progress, boolean isUp) {
                tvTest.setText("The progress2 is " + progress + "%");
            }

            @Override
            public void onInitProgress(String text) {
                tvTest.setText("The progress2 is " + text + "%");
            }
        });
    }

    @OnClick(R2.id.tv_test)
    public void onClickView(View v) {
        if (v.getId() == R.id.tv_test) {
            // Resends the what 1000 registration, as on connect; returns without sending until the
            // service is connected.
            if (rMessenger == null) {
                return;
            }
            Message msg = Message.obtain();
            msg.replyTo = mMessenger;
            msg.what = 1000;
            try {
                rMessenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinding releases the binding made in onCreate; clearing the handler also cancels a
        // pending held frame and any queued replies.
        unbindService(serviceConnection);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }

    /**
     * lastTime is updated before the connection and data checks, so a call dropped by those checks
     * still starts a new 50 ms window. lastTime is first set in onCreate, so dial changes within
     * 50 ms of creation are held back as well.
     */
    private void sendAudioToService(byte[] data) {
        // 距上次发送不足50ms的消息先保留，50ms到时发送最后保留的一条。
        long tem = System.currentTimeMillis();
        long diff = tem - lastTime;
        // Example: last send at 1000 ms and a call at 1030 ms gives diff 30, so the frame is held
        // and sendHeldData is posted 20 ms later, replacing any earlier post; at 1050 ms diff is
        // 50 and the frame goes out.
        if ((long) 50 > diff) {
            heldData = data;
            handler.removeCallbacks(sendHeldData);
            handler.postDelayed(sendHeldData, 50 - diff);
            return;
        }
        lastTime = tem;
        // A frame is going out now, so any still-pending held frame is dropped as stale.
        handler.removeCallbacks(sendHeldData);
        if (rMessenger == null || mMessenger == null) {
            return;
        }
        if (data == null || data.length == 0) {
            return;
        }
        // what 1002 carries the frame in obj, with replyTo set for the answer.
        Message msg = Message.obtain();
        msg.replyTo = mMessenger;
        msg.what = 1002;
        msg.obj = data;
        try {
            rMessenger.send(msg);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 此处负责音量大小通信，分隔开的数据 用于调节左右声道。
     */
    private static final byte dataHead = 0x4B;
    /**
     * Copied into bytes 1 to 4 (dataAddress) and 5 to 6 (dataCmd) of every frame built below.
     */
    private static final byte[] dataAddress = new byte[]{(byte) 0xAD, 0x00, 0x00, 0x00};
    private static final byte[] dataCmd = new byte[]{0x55, 0x00};

    private static final byte[] DACR = new byte[]{
            (byte) 0x4B, (byte) 0xAD, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x55, (byte) 0x00
            , (byte) 0x00, (byte) 0x50, (byte) 0x00, (byte) 0x50
    };
    private static final byte[] DACL = new byte[]{
            (byte) 0x4B, (byte) 0xAD, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x55, (byte) 0x00
            , (byte) 0xCC, (byte) 0x00, (byte) 0xCC, (byte) 0x00
    };


    public static final String[] frequencies = new String[]{"31", "62", "125", "250", "500", "1K", "2K", "3K", "8K", "16K"};

    /**
     * Values at or below 0 use the number parsed from "cc", values at or above 100 the one parsed
     * from "5000", and values in between interpolate linearly between them, truncated to int, so
     * 50 lands halfway. The result is turned into hex text, has its byte order passed through
     * highToLowByHex, and is parsed into bytes.
     */
    public byte[] audioValueToAudioByteData(int audioValue) {
        int volumeDecimalCC = HexConversionUtils.audioHexToDecimal("cc");
        int volumeDecimal5400 = HexConversionUtils.audioHexToDecimal("5000");
        int volumeDecimal = volumeDecimalCC;
        if (audioValue <= 0) {
            volumeDecimal = volumeDecimalCC;
        } else if (audioValue >= 100) {
            volumeDecimal = volumeDecimal5400;
        } else {
            int dValue = volumeDecimal5400 - volumeDecimalCC;
            float rate = audioValue / (float) 100;
            volumeDecimal = (int) (rate * dValue) + volumeDecimalCC;
        }
        String hexVolume = Integer.toHexString(volumeDecimal);
        hexVolume = HexConversionUtils.highToLowByHex(hexVolume);
        byte[] mHexVolume = HexConversionUtils.hexStringToBytes(hexVolume);

        // Frame layout: byte 0 fixed, bytes 1 to 4 address, 5 to 6 command, then the same volume
        // bytes written at 7 and again at 9.
        byte[] audioVolumeData = new byte[11];
        audioVolumeData[0] = 0x4B;
        System.arraycopy(dataAddress, 0, audioVolumeData, 1, dataAddress.length);
        System.arraycopy(dataCmd, 0, audioVolumeData, 5, dataCmd.length);
        System.arraycopy(mHexVolume, 0, audioVolumeData, 7, mHexVolume.length);
        System.arraycopy(mHexVolume, 0, audioVolumeData, 9, mHexVolume.length);
        Log.e("Audio_data_send1", HexConversionUtils.bytesToHex(audioVolumeData));
        return audioVolumeData;
    }

    /**
     * Holds the activity only weakly so queued messages don't keep a destroyed activity alive;
     * messages arriving after it is collected are dropped.
     */
    private static class MessengerHandler extends Handler {
        private WeakReference<AudioControlActivity> weakReference;

        MessengerHandler(AudioControlActivity audio) {
            this.weakReference = new WeakReference<>(audio);
        }

        @Override
        public void handleMessage(Message msg) {

            AudioControlActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // Replaces the service messenger with the sender's replyTo and stores arg1 as the
                // connection status.
                case 1001: {
                    activity.rMessenger = msg.replyTo;
                    activity.usbConnectStatus = msg.arg1;
                }
                break;
                // Shows a short toast; all other codes are ignored.
                case 1004:
                    Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
                    break;
                default:

            }
        }
    }
}
