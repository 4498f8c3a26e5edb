/*
 * Drains the pending control queue from DmaContext in a loop and hands each message to an
 * IPendingControlSender, pausing 20 ms after each one. run is meant to be the body of a thread.
 * interrupt only sets a flag, so the loop stops at the start of its next pass.
 */
package cn.jaltevio.smarthome.mvp.db;

import cn.jaltevio.smarthome.app.queue.DmaContext;
import cn.jaltevio.smarthome.app.queue.IPendingControlSender;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.app.websocket.WsCommonMsg;

import java.util.concurrent.BlockingQueue;

import timber.log.Timber;

public class DmaCommandSender  implements Runnable {
    private static final String TAG = "DmaCommandSender";

    DmaContext mContext;
    IPendingControlSender mPendingControl;
    private volatile long lastQueueTime = 0;
    /**
     * Volatile so that a call to interrupt from another thread is seen by the loop.
     */
    public volatile boolean isInterrupted = false;

    public DmaCommandSender(DmaContext context, IPendingControlSender pendingControl) {
        mContext = context;
        mPendingControl = pendingControl;
    }

    @Override
    public void run() {

        if (mPendingControl == null ) return;
        while (!isInterrupted) {
            WsCommonMsg msg = null;
            try {
                BlockingQueue<WsCommonMsg<TbDevice, TbDevice>> queue =  mContext.getPendingControlQueue();
                // take is reached only when the queue already holds something, so it normally
                // returns at once; an empty queue leads straight to the next pass with no wait.
                if (queue != null && queue.size()>0) {
                    msg  = queue.take();
                }
            } catch (InterruptedException e) {
                Timber.e("dmaContext.getPendingControlQueue().take() :" + e.toString());
            }
            int i = mContext.getPendingControlQueue().size();
            if(msg == null) continue;

            if (mPendingControl != null) {
                if (mPendingControl == null) return;
                mPendingControl.pendingData(msg);
                try {
                    // With the 20 ms pause, at most about 50 messages per second reach
                    // pendingData.
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                lastQueueTime = System.currentTimeMillis();
            }

        }
    }


    public void interrupt() {
        isInterrupted = true;
    }
}
