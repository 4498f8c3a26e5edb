package cn.com.jaltevio.smartprotocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import cn.com.jaltevio.smartprotocol.app.queue.ControlEntity;
import cn.com.jaltevio.smartprotocol.app.queue.DmaContext;
import cn.com.jaltevio.smartprotocol.mvp.view.MainActivity;

/** The terminal's frame building and its send queue's limit and order. */
@RunWith(RobolectricTestRunner.class)
public class FrameAndQueueRulesTest {

    @Test
    public void typedCodeAndDataBecomeOneConvertedFrame() throws Exception {
        // Offline (no aRouterBundle): the frame is built and listed, and goes nowhere.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.tv_address)).setText("10");
        ((EditText) activity.findViewById(R.id.et_data)).setText("01 02");
        Thread.sleep(2000); // the terminal refuses a send within 2 s of the last one
        activity.findViewById(R.id.tv_send).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.rv_receive);
        assertEquals(1, list.getAdapter().getItemCount());
        // AA 55, the count of the bytes after it, C6, code, 13, data, CRC-16/XMODEM low byte first
        assertEquals("发送:AA 55 07 C6 10 13 01 02 3E A0 ", TerminalTest.row(list, 0));
    }

    @Test
    public void aCodePastFFIsRefusedNotCutToItsLowByte() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.tv_address)).setText("0110");
        ((EditText) activity.findViewById(R.id.et_data)).setText("01");
        Thread.sleep(2000); // the terminal refuses a send within 2 s of the last one
        activity.findViewById(R.id.tv_send).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_receive)).getAdapter().getItemCount());
    }

    @Test
    public void queueHoldsTwentyInOrderAndMakesTheNextWait() throws Exception {
        // a queue of its own: the service's senders take from the shared one
        DmaContext context = new DmaContext();
        for (int i = 0; i < 20; i++) context.putToPendingControlQueue(null, new byte[]{(byte) i}, true);
        Thread late = new Thread(() -> context.putToPendingControlQueue(null, new byte[]{20}, true));
        late.start();
        late.join(300);
        assertTrue(late.isAlive());
        assertEquals(20, context.getPendingControlQueue().size());
        for (int i = 0; i <= 20; i++) {
            ControlEntity next = context.getPendingControlQueue().take();
            assertEquals(i, next.getData()[0]);
            if (i == 0) late.join(1000);
        }
        assertTrue(context.isPendingControlQueueEmpty());
    }
}
