/*
 * Holds one process-wide pair of device-command collections: a FIFO blocking queue of commands to
 * send, filled by both put methods and drained through getPendingControlQueue, and a thread-safe
 * list of commands awaiting a reply, which this class only clears.
 */
package cn.jaltevio.smarthome.app.queue;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.app.websocket.WsCommonMsg;
import timber.log.Timber;

/**
 * The queues of WebSocket device commands: those waiting to be sent and those waiting for an answer.
 */
public class DmaContext {

    private static volatile DmaContext dmaContext = null;
    /**
     * 待回复命令
     */
    private final List<WsCommonMsg<TbDevice, TbDevice>> pendingAckQueue = new CopyOnWriteArrayList<>();
    /**
     * 待发送队列
     */
    private final BlockingQueue<WsCommonMsg<TbDevice, TbDevice>> pendingControlQueue = new LinkedBlockingQueue<>();

    public static DmaContext getDmaContext() {
        if (dmaContext == null) {
            // The second null check, under the class lock, stops two threads that both saw null
            // from creating two instances.
            synchronized (DmaContext.class) {
                if (dmaContext == null) {
                    dmaContext = new DmaContext();
                }
            }
        }
        return dmaContext;
    }

    /**
     * 加入待发送队列
     */
    public void putToPendingControlQueue(WsCommonMsg<TbDevice, TbDevice> msg) {
        try {
            pendingControlQueue.put(msg);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set for the caller, then uses offer, which never waits and
            // on this queue, built without a capacity, accepts the message.
            Thread.currentThread().interrupt();
            Timber.d("putToPendingControlQueue %s", e.toString());
            pendingControlQueue.offer(msg);
        }
    }

    /**
     * 重发的命令加入待发送队列
     */
    public void putToPendingControlQueue2(WsCommonMsg<TbDevice, TbDevice> msg) {
        // A resent command joins the tail, behind those already waiting.
        putToPendingControlQueue(msg);
    }

    public BlockingQueue<WsCommonMsg<TbDevice, TbDevice>> getPendingControlQueue() {
        return pendingControlQueue;
    }

    public void clearPendingControlQueue() {
        pendingControlQueue.clear();
    }

    public void clearPendingAckQueue() {
        pendingAckQueue.clear();
    }
}
