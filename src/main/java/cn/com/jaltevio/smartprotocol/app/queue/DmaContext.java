/*
 * Process-wide singleton that holds a dialog id and two collections of ControlEntity. The first is
 * a bounded send queue of commands waiting to go out. The second is a list of commands waiting for
 * an acknowledgement. Entries go into the send queue through putToPendingControlQueue and are read
 * from the live queue that getPendingControlQueue returns. Entries reach the ack list through
 * putToPendingAckQueue and are found or removed by requestId through ControlEntity.equals. The ack
 * list is copy-on-write, and its lookup and remove methods are synchronized on the instance, so a
 * check followed by a remove happens as one step.
 */
package cn.com.jaltevio.smartprotocol.app.queue;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import timber.log.Timber;

/**
 * 该类为网关控制通用类
 */
public class DmaContext {

    /**
     * The field is volatile so the double-checked locking in getDmaContext publishes a fully
     * constructed instance to other threads.
     */
    private static volatile DmaContext dmaContext;
    /**
     * 正在等待ACK队列
     */
    private volatile List<ControlEntity> pendingAckQueue = new CopyOnWriteArrayList<>();
    /**
     * 待指令发送队列，容量为 20
     */
    private volatile BlockingQueue<ControlEntity> pendingControlQueue = new LinkedBlockingQueue<>(20);
    /**
     * 对话ID，默认是 0
     */
    private int dialogId;

    public static DmaContext getDmaContext() {
        if (null == dmaContext) {
            synchronized (DmaContext.class) {
                if (null == dmaContext) {
                    dmaContext = new DmaContext();
                }
            }
        }

        return dmaContext;
    }

    /**
     * Only dialogId goes back to 0; both queues keep their contents until the clear methods are
     * called.
     */
    public void reset() {
        this.dialogId = 0;
    }

    /**
     * Wraps the id and data with no callback, so the put can block just like the overload below.
     */
    public void putToPendingControlQueue(String id, byte[] data, boolean isAck) {
        ControlEntity ce = new ControlEntity(id, data, isAck);
        putToPendingControlQueue(ce);
    }

    /**
     * put blocks the caller while the queue already holds 20 entries. If the wait is interrupted,
     * it is logged, the entity is dropped and the thread's interrupt status is restored.
     */
    public void putToPendingControlQueue(ControlEntity controlEntity) {
        try {
            pendingControlQueue.put(controlEntity);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            Timber.d("putToPendingControlQueue%s", e.toString());
        } catch (Exception e) {
            Timber.d("putToPendingControlQueue%s", e.toString());
        }
    }

    public void putToPendingAckQueue(ControlEntity controlEntity) {
        // There is no duplicate check, so two entries can share a requestId, and the lookups below
        // then see only the first one.
        pendingAckQueue.add(controlEntity);
        Timber.d("putToPendingControlQueue%s", "putToPendingAckQueue:: requestId= " + controlEntity.getRequestId());
    }

    /**
     * Returns the live queue, so consumers take or poll entries from it directly.
     */
    public BlockingQueue<ControlEntity> getPendingControlQueue() {
        return pendingControlQueue;
    }

    public List<ControlEntity> getPendingAckQueue() {
        return pendingAckQueue;
    }

    public void clearPendingControlQueue() {
        pendingControlQueue.clear();
    }

    public void clearPendingAckQueue() {
        this.pendingAckQueue.clear();
    }

    /**
     * Returns the stored entity whose requestId matches, or null when there is none. The probe
     * only carries the id, so the result is what holds the callback and data.
     */
    public synchronized ControlEntity containsPendingAckQueue(String requestId) {
        ControlEntity entity = null;
        ControlEntity controlEntity = new ControlEntity(requestId);
        int index = pendingAckQueue.indexOf(controlEntity);
        if (index != -1) {
            entity = pendingAckQueue.get(index);
        }

        return entity;
    }

    public synchronized void removeFromPendingAckQueue(ControlEntity controlEntity) {
        // remove matches by requestId and drops only the first equal entry; the log records
        // whether one was found.
        boolean bl = pendingAckQueue.remove(controlEntity);
        Timber.d("putToPendingControlQueue%s", "pollFromPendingAckQueue:: requestId = " + controlEntity.getRequestId() + " remove result::" + bl);
    }

    /**
     * 根据requestId 删除
     *
     * @param requestId
     */
    @Deprecated
    public synchronized void removeFromPendingAckQueue(String requestId) {
        Timber.d("pollFromPendingAckQueue:: enter");
        ControlEntity controlEntity = new ControlEntity(requestId);
        // The contains check and the remove run under one lock, since the inner synchronized call
        // re-enters the same monitor.
        if (pendingAckQueue.contains(controlEntity)) {
            removeFromPendingAckQueue(controlEntity);
        } else {
            Timber.d("putToPendingControlQueue%s", "pollFromPendingAckQueue:: not find with requestId:" + requestId);
        }
    }

    /**
     * These checks are snapshots; another thread may add or remove entries right after they
     * return.
     */
    public boolean isPendingControlQueueEmpty() {
        return pendingControlQueue.isEmpty();
    }

    public boolean isPendingAckQueueEmpty() {
        return pendingAckQueue.isEmpty();
    }

    public int getDialogId() {
        return this.dialogId;
    }

    public void setDialogId(int dialogId) {
        this.dialogId = dialogId;
    }

}
