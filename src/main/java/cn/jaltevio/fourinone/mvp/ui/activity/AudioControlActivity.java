/*
 * Binds to HidConnectService and exchanges messages with it through a pair of Messengers. It turns
 * a round seek bar's progress into an 11-byte frame and sends it to the service, and it draws a
 * curve chart driven by a horizontal list of seek bars. On connection the activity wraps its
 * handler in its own Messenger and sends request 1000 with replyTo set. A 1001 reply then replaces
 * rMessenger and records usbConnectStatus. Every frame goes through sendAudioToService, which
 * allows one send per 50 ms using lastTime, heldData and a delayed runnable on the same handler.
 */
package cn.jaltevio.fourinone.mvp.ui.activity;

import android.content.ComponentName;
import android.content.Context;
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

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.service.HidConnectService;
import cn.jaltevio.fourinone.mvp.ui.adapter.EqualisationAdapter;
import cn.jaltevio.fourinone.mvp.ui.widgets.CurveChart;
import cn.jaltevio.fourinone.mvp.ui.widgets.DrawLineChart;
import cn.jaltevio.fourinone.mvp.ui.widgets.FanCircleSeekBar;

import java.lang.ref.WeakReference;
import java.util.Random;

public class AudioControlActivity extends AppCompatActivity {

    /**
     * These three constants form the frame header: byte 0 is the head, bytes 1 to 4 the address
     * and bytes 5 and 6 the command, copied at offsets 0, 1 and 5 by audioValueToAudioByteData.
     */
    private static final byte dataHead = 0x4B;
    private static final byte[] dataAddress = {(byte) 0xAD,0x00,0x00,0x00};
    private static final byte[] dataCmd = {0x55, 0x00};
    public static final  String[] frequencies = new String[] {"31","62","125","250","500","1K","2K","3K","8K","16K"};

    /**
     * Fixed 11-byte frames with the same header bytes, followed by two 2-byte values at offsets 7
     * and 9, the same layout that audioValueToAudioByteData builds.
     */
    private static final byte[] DACR = new byte[]{0x4B,(byte) 0xAD,0x00,0x00,0x00,0x55,0x00,0x00,0x50,0x00,0x50};
    private static final byte[] DACL = new byte[]{0x4B,(byte) 0xAD,0x00,0x00,0x00,0x55,0x00,(byte)0xCC,0x00,(byte)0xCC,0x00};

    @BindView(R.id.tv_test)
    TextView tvTest;

    @BindView(R.id.hc_sb)
    FanCircleSeekBar circleSeekBar;

    @BindView(R.id.hc_sb2)
    FanCircleSeekBar circleSeekBar2;

    private Messenger mMessenger;
    private Messenger rMessenger;
    /**
     * Set true in onServiceConnected and false in onServiceDisconnected, so it tracks the live
     * connection rather than the bind request.
     */
    private boolean usbServiceStatus = false;
    /**
     * Holds bindService's result so onDestroy unbinds only a bind that was accepted.
     */
    private boolean serviceBound = false;
    /**
     * arg1 of the latest 1001 reply; it stays 0 until the first reply arrives.
     */
    int usbConnectStatus = 0;

    /**
     * The handler is the target of this activity's Messenger and also runs the delayed sends. It
     * is a static class with a weak reference, so queued messages do not keep a destroyed activity
     * reachable.
     */
    private Handler handler = new MessengerHandler(this);
    private static class MessengerHandler extends Handler{
        private WeakReference<AudioControlActivity> weakReference;
        MessengerHandler(AudioControlActivity audioControlActivity) {
            weakReference = new WeakReference<>(audioControlActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            AudioControlActivity audioControlActivity = weakReference.get();
            // Once the activity has been collected, incoming messages are dropped.
            if (audioControlActivity == null) return;
            switch (msg.what) {
                case 1001://服务器返回的消息
                    // From here on, sends go to the Messenger the service supplied as replyTo
                    // instead of the one built from the binder.
                    audioControlActivity.rMessenger = msg.replyTo;
                    audioControlActivity.usbConnectStatus = msg.arg1;
                    break;
                case 1004:
                    Toast.makeText(audioControlActivity,"",Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            rMessenger = new Messenger(iBinder);//通信的桥梁
            // mMessenger exists only after the first connection, which is why sendAudioToService
            // checks it along with rMessenger.
            mMessenger = new Messenger(handler);
            usbServiceStatus = true;
            Message msg = Message.obtain();
            msg.replyTo = mMessenger;
            msg.what = 1000;
            //向服务端请求usb设备信息，服务器端会把usb信息返回
            try {
                rMessenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Clearing rMessenger makes sends and clicks do nothing until the service connects
            // again; mMessenger is kept.
            rMessenger = null;
            usbServiceStatus = false;
        }
    };

    private long lastTime = 0;
    private byte[] heldData;
    /**
     * The runnable reads heldData when it runs, not when it is posted, so it sends the newest held
     * frame.
     */
    private final Runnable sendHeldData = () -> sendAudioToService(heldData);


    /**
     * Sets the chart's range to -12 to 12, the same span as the +12 offset between chart values
     * and seek bar progress.
     */
    private void setData(DrawLineChart curveChart){
        //距离左下LR,距离上下边界TB
        curveChart.setBrokenLineLTRB(50,10,10,5);
        //曲线上的点的半径
        curveChart.setRadius(2.5f);
        //曲线上的点的圆圈的空心宽度
        curveChart.setCircleWidth(1f);
        //曲线上面文字的大小
        curveChart.setBorderTextSize(10);
        //折线图下面文字的大小
        curveChart.setBrokenLineTextSize(10);
        //设定最大值
        curveChart.setMaxValue(12f);
        curveChart.setMinValue(-12f);
        //设定横线的条数
        curveChart.setNumberLine(5);
        //边框的线宽
        curveChart.setBorderWidth(1);
        //折线的线宽
        curveChart.setBrokenLineWidth(2f);
        //折线上面实线的线宽
        curveChart.setBorderTransverseLineWidth(0.3f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fourinone_activity_audio_control);
        ButterKnife.bind(this);
        Intent hidIntent = new Intent(this,HidConnectService.class);
        serviceBound = bindService(hidIntent,serviceConnection, Context.BIND_AUTO_CREATE);
        // Starting the clock here means sends in the first 50 ms after creation wait until they
        // have passed.
        lastTime = System.currentTimeMillis();

        final CurveChart curveChart = findViewById(R.id.curve_chart);
        setData(curveChart);
        // Replaces the third margin, set to 10 in setData, with 0 for this chart.
        curveChart.setBrokenLineLTRB(50,10,0,5);
        // Eleven points are used, with both ends fixed at 0. Each inner point is
        // nextFloat()*24-12, which lies in [-12, 12); for example, 0.5 gives 0.
        final double[] floats = new double[11];
        Random r = new Random();
        for(int i = 0; i<floats.length; i++){
                if(i == 0 || i == 10){
                    floats[i] = 0;
                }else {
                    floats[i] = r.nextFloat()*24.0-12.0;
                }
        }
        curveChart.setValue(floats);

        // The nine inner points are shifted up by 12 into the seek bars' 0 to 24 scale; floats[1]
        // = -3.5 gives datas[0] = 8.5.
        double[] datas = new double[9];
        for(int i =0 ; i<datas.length;i++){//加12
            datas[i] = floats[i+1]+12;
        }
        RecyclerView rv = (RecyclerView)findViewById(R.id.recycle_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(linearLayoutManager);
        EqualisationAdapter equalisationAdapter = new EqualisationAdapter((datas));
        equalisationAdapter.setOnSeekBarProgressChangeListener(new EqualisationAdapter.OnSeekBarProgressChangeListener() {
            @Override
            public void progressChangeCallBack(int position, int progress) {
                // This is the reverse mapping: seek bar p drives floats[p+1], so progress 20 at
                // position 0 sets floats[1] to 8. The end points stay 0, and the same array is
                // redrawn.
                floats[position+1] = progress-12;
                curveChart.setValue(floats);
            }
        });
        rv.setAdapter(equalisationAdapter);

        circleSeekBar.setOnFanCircleSeekBarChangeListener(new FanCircleSeekBar.OnFanCircleSeekBarChangeListener() {
            @Override
            public void onProgressChanged(FanCircleSeekBar view, int newProgress, boolean byTouch) {
                tvTest.setText("The progress is " + newProgress + "%");
                // Every progress change builds a new frame and passes it through the 50 ms
                // throttle.
                sendAudioToService(audioValueToAudioByteData(newProgress));
            }
            @Override
            public void onInitProgress(String progress) {
                tvTest.setText("The progress is " + progress + "%");
            }
        });

        circleSeekBar2.setOnFanCircleSeekBarChangeListener(new FanCircleSeekBar.OnFanCircleSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final FanCircleSeekBar view, final int newProgress, boolean byTouch) {
                // The second seek bar only updates the text; it sends nothing.
                tvTest.setText("The progress2 is " + newProgress + "%");
            }
            @Override
            public void onInitProgress(String progress) {
                tvTest.setText("The progress2 is " + progress + "%");
            }
        });
    }

    @OnClick(value = {R.id.tv_test})
    public void onClickView(View view){
        // The click repeats request 1000 only while rMessenger is set, and that happens only after
        // onServiceConnected has also set mMessenger.
        if(view.getId() ==R.id.tv_test && rMessenger != null){
            Message msg = Message.obtain();
            msg.replyTo = mMessenger;
            msg.what = 1000;
            //向服务端请求usb设备信息，服务器端会把usb信息返回
            try {
                rMessenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinds whenever the bind request was accepted, whether or not the service is
        // currently connected.
        if (serviceBound)
            unbindService(serviceConnection);
        if(handler != null) {
            // This also drops a pending sendHeldData, so a frame that is still held is discarded
            // rather than sent after destroy.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }
    //发送信息到服务器，并写入HID
    private void sendAudioToService(byte[] data) {
        long nowTime = System.currentTimeMillis();
        // Calls within 50 ms of the last accepted one are held back, and the latest one held is
        // sent once the 50 ms have passed, so the final value of a fast drag is sent.
        if((50L) >(nowTime - lastTime)) {
            heldData = data;
            handler.removeCallbacks(sendHeldData);
            // Example: the last accepted send was at 1000 ms and this call comes at 1030 ms. The
            // frame is held and posted with a delay of 20 ms. When the runnable runs at 1050 ms,
            // 50 > 50 is false, so it is accepted.
            handler.postDelayed(sendHeldData, 50L - (nowTime - lastTime));
            return;
        }
        lastTime = nowTime;
        // This send goes out now, so any held frame it replaces is cancelled.
        handler.removeCallbacks(sendHeldData);
        // If the service is not connected, the frame is dropped but lastTime has already advanced,
        // so it still counts toward the 50 ms window.
        if (rMessenger != null && mMessenger != null && data !=null && data.length != 0) {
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
    }

    public byte[] audioValueToAudioByteData(int progress) {
        int audioMax = HexConversionUtils.audioHexToDecimal("5000");
        int audioMin = HexConversionUtils.audioHexToDecimal("cc");
        // Progress at or below 0 gives audioMin and at or above 100 gives audioMax. Anything in
        // between is interpolated linearly and truncated by the int cast; for example, 50 gives
        // audioMin plus half the span.
        int audioData = audioMax;
        if (progress <= 0) {
            audioData = audioMin;
        } else if (progress < 100) {
            audioData = audioMin + (int) ((audioMax - audioMin) * (progress / 100.0f));
        }
        //得到数据部分
        byte[] b = HexConversionUtils.hexStringToBytes(HexConversionUtils.highToLowByHex(Integer.toHexString(audioData)));


        byte[] dacByteData = new byte[11];
        dacByteData[0] = dataHead;
        System.arraycopy(dataAddress, 0, dacByteData, 1, dataAddress.length);
        System.arraycopy(dataCmd, 0, dacByteData, 5, dataCmd.length);
        // The same value bytes are written at offsets 7 and 9. This fits only when b is at most
        // two bytes; a longer b makes the second copy throw IndexOutOfBoundsException, and a
        // one-byte b leaves bytes 8 and 10 at zero.
        System.arraycopy(b, 0, dacByteData, 7, b.length);
        System.arraycopy(b, 0, dacByteData, 9, b.length);
        // Every frame built is logged at error level as hex.
        Log.e("Audio_data_send1",HexConversionUtils.bytesToHex(dacByteData));
        return dacByteData;
    }

}
