/*
 * Drives the serial service end to end in Robolectric with a shadowed USB board plugged in. The
 * service is created and bound through its Messenger, and a client Messenger on the main looper
 * collects every reply. The test waits for the link report, then sends a frame to write and feeds
 * bytes from the board. It then waits until the board has recorded both that frame and the
 * heartbeat and the client has got the board's bytes back.
 */
package cn.jaltevio.fourinone.app.service;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import standin.device.UsbBoard;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The serial service (nothing in the app binds it), on the FTDI board plugged into Robolectric's UsbManager. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UsbBoard.class)
public class SerialPortConnectServiceTest {

    /**
     * Polls at most 200 times, about 4 s. Each round advances the main looper's clock 20 ms so
     * delayed posts run, and sleeps 20 ms so the service's other threads can progress.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(condition.getAsBoolean());
    }

    /** The service reports the link, writes the heartbeat and the client's frame, and hands the board's bytes to the client. */
    @Test
    public void serviceTalksToTheBoard() throws Exception {
        UsbBoard.plugInSerial(RuntimeEnvironment.getApplication());
        ServiceController<SerialPortConnectService> controller = Robolectric.buildService(SerialPortConnectService.class).create();
        SerialPortConnectService service = controller.get();
        Messenger toService = new Messenger(service.onBind(new Intent()));
        List<Message> received = new CopyOnWriteArrayList<>();
        Messenger client = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Copies the message, because the looper recycles the original once handleMessage
                // returns.
                received.add(Message.obtain(msg));
            }
        });
        Message connect = Message.obtain(null, 1000);
        // The service answers through replyTo, so the client must be attached before sending.
        connect.replyTo = client;
        toService.send(connect);
        // Waits for a reply 1001 whose arg1 is 1.
        waitFor(() -> received.stream().anyMatch(m -> m.what == 1001 && m.arg1 == 1));

        byte[] frame = {0x09, (byte) 0xF5, 0x2A, (byte) 0x88, 0x02, 0x00};
        Message write = Message.obtain(null, 1005, frame);
        write.replyTo = client;
        toService.send(write);
        byte[] fromBoard = {0x55, (byte) 0xAA, 0x07, 0x00, 0x01, 0x00, 0x0C, 0x00};
        UsbBoard.send(fromBoard);
        byte[] heartbeat = {0x07, 0x01, 0x0E, 0x04};
        // Byte arrays are matched by content through has, since their equals compares identity.
        waitFor(() -> has(UsbBoard.REPORTS, frame) && has(UsbBoard.REPORTS, heartbeat)
                && received.stream().anyMatch(m -> m.what == 1006 && Arrays.equals(fromBoard, (byte[]) m.obj)));
        controller.destroy();
    }

    private static boolean has(List<byte[]> reports, byte[] bytes) {
        return reports.stream().anyMatch(r -> Arrays.equals(bytes, r));
    }
}
