package cn.jaltevio.fourinone.mvp.ui.activity;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.app.service.HidConnectService;
import cn.jaltevio.fourinone.mvp.ui.widgets.FanCircleSeekBar;
import standin.device.UsbBoard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The USB-HID test screen with its service, on a HID board plugged into Robolectric's UsbManager. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UsbBoard.class)
public class AudioControlActivityTest {

    private ActivityController<AudioControlActivity> screen;

    /** Only the screen is closed: the service, once destroyed, posts its status to a client it has let go. */
    @After
    public void tearDown() {
        if (screen != null) screen.destroy();
    }

    /** The screen, connected to a HID board through HidConnectService. */
    private AudioControlActivity onBoard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UsbBoard.plugInHid(app);
        Intent intent = new Intent(app, HidConnectService.class);
        ServiceController<HidConnectService> service = Robolectric.buildService(HidConnectService.class, intent).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, HidConnectService.class), service.get().onBind(intent));
        screen = Robolectric.buildActivity(AudioControlActivity.class).setup();
        AudioControlActivity activity = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.usbConnectStatus);

        Thread.sleep(60);
        return activity;
    }

    /** The screen connects to the board through HidConnectService; turning the first knob sends the DAC volume report. */
    @Test
    public void knobSendsVolumeReportToTheBoard() throws Exception {
        AudioControlActivity activity = onBoard();
        FanCircleSeekBar knob = activity.findViewById(R.id.hc_sb);
        long now = SystemClock.uptimeMillis();
        // a touch right of the knob's centre
        float x = knob.getWidth() / 2f + 10, y = knob.getHeight() / 2f;
        knob.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        knob.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The progress is 81%", ((TextView) activity.findViewById(R.id.tv_test)).getText().toString());
        for (int i = 0; i < 100 && UsbBoard.REPORTS.isEmpty(); i++) {
            Thread.sleep(20);
        }
        // 0xCC + (0x5000 - 0xCC) * 81% = 0x40F3, low byte first, written twice.
        assertArrayEquals(new byte[]{0x4B, (byte) 0xAD, 0, 0, 0, 0x55, 0, (byte) 0xF3, 0x40, (byte) 0xF3, 0x40},
                UsbBoard.REPORTS.get(0));
    }

    /** A tap on the first knob, with no drag, sends the volume the screen then shows. */
    @Test
    public void knobTapSendsTheVolumeItShows() throws Exception {
        FanCircleSeekBar knob = onBoard().findViewById(R.id.hc_sb);
        long now = SystemClock.uptimeMillis();
        float x = knob.getWidth() / 2f + 10, y = knob.getHeight() / 2f;
        knob.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        knob.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 100 && UsbBoard.REPORTS.isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertArrayEquals(new byte[]{0x4B, (byte) 0xAD, 0, 0, 0, 0x55, 0, (byte) 0xF3, 0x40, (byte) 0xF3, 0x40},
                UsbBoard.REPORTS.get(0));
    }

    /** A quick drag of the first knob that stops within 50 ms of the last report still sends the volume it stops at. */
    @Test
    public void quickDragSendsTheVolumeItStopsAt() throws Exception {
        AudioControlActivity activity = onBoard();
        FanCircleSeekBar knob = activity.findViewById(R.id.hc_sb);
        long now = SystemClock.uptimeMillis();
        float x = knob.getWidth() / 2f, y = knob.getHeight() / 2f;
        // from right of the knob's centre to above it, at once
        knob.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x + 10, y, 0));
        knob.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y - 10, 0));
        knob.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y - 10, 0));
        assertEquals("The progress is 50%", ((TextView) activity.findViewById(R.id.tv_test)).getText().toString());
        // the screen and the HID service each send the last value held once their window has passed
        byte[] stoppedAt = activity.audioValueToAudioByteData(50);
        for (int i = 0; i < 50 && (UsbBoard.REPORTS.size() < 2 || !java.util.Arrays.equals(stoppedAt, UsbBoard.REPORTS.get(UsbBoard.REPORTS.size() - 1))); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        assertEquals(2, UsbBoard.REPORTS.size());
        assertArrayEquals(stoppedAt, UsbBoard.REPORTS.get(1));
    }
}
