/*
 * Shared store for request traffic with three parts: a blocking FIFO of entities waiting to be
 * sent, a list of entities waiting for an acknowledgement, and a dialog id. Callers normally reach
 * one process-wide instance through getDmaContext, though the public constructor also allows
 * separate instances. Lookups and removals in the ack list match by requestId through
 * ControlEntity.equals, so a new id-only entity stands in for the stored one. The lookup and
 * removal methods lock the instance; adds and clears go straight to the concurrent collections.
 */
package cn.jaltevio.mk1517.app.queue;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import timber.log.Timber;

public class DmaContext {

    /**
     * Must stay volatile so the double-checked locking in getDmaContext never hands out a partly
     * built instance.
     */
    private static volatile DmaContext dmaContext;
    private volatile BlockingQueue<ControlEntity> pendingControlQueue;
    private volatile List<ControlEntity> pendingAckQueue;

    // 设备开启对话 id
    private int dialogId;


    public DmaContext() {
        // The copy-on-write list lets containsPendingAckQueue iterate while other threads add
        // entries, without ConcurrentModificationException.
        pendingAckQueue = new CopyOnWriteArrayList<>();
        // The queue has no capacity limit, so put never blocks waiting for space.
        pendingControlQueue = new LinkedBlockingQueue<>();
    }

    public static DmaContext getDmaContext() {
        if (dmaContext == null) {
            synchronized (DmaContext.class) {
                if (dmaContext == null){
                    dmaContext = new DmaContext();
                }
            }
        }
        return dmaContext;
    }


    /**
     * Only the dialog id returns to 0; neither queue is cleared here.
     */
    public void reset() {
        dialogId = 0;
    }

    public void putToPendingControlQueue(String requestId, byte[] inst, boolean isAck) {
        // The wrapped entity carries no callback, because the three-argument constructor passes
        // null for it.
        putToPendingControlQueue(new ControlEntity(requestId, inst, isAck));
    }

    /**
     * put on an unbounded LinkedBlockingQueue does not wait for space. An interrupt is logged, the
     * item is queued without waiting and the thread's interrupt status is restored.
     */
    public void putToPendingControlQueue(ControlEntity item) {
        try {
            pendingControlQueue.put(item);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            Timber.d("putToPendingControlQueue%s", e.toString());
            pendingControlQueue.offer(item);
        } catch (Exception e) {
            Timber.d("putToPendingControlQueue%s", e.toString());
        }
    }

    public void putToPendingAckQueue(ControlEntity item) {
        pendingAckQueue.add(item);
        Timber.d("putToPendingControlQueue%s", "putToPendingAckQueue:: requestId= ".concat(item.getRequestId()));
    }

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
        pendingAckQueue.clear();
    }


    /**
     * Returns the stored entity rather than the probe, so the caller gets its data and callback.
     * Returns null when no entry has the id; with duplicate ids the first one added wins.
     */
    public synchronized ControlEntity containsPendingAckQueue(String requestId) {
        ControlEntity probe = new ControlEntity(requestId);
        for (ControlEntity entity : pendingAckQueue) {
            if (probe.equals(entity)) return entity;
        }
        return null;
    }

    public synchronized void removeFromPendingAckQueue(ControlEntity controlEntity) {
        // List.remove uses equals, so this drops the first entry with the same requestId even when
        // a different object is passed in.
        boolean remove = pendingAckQueue.remove(controlEntity);
        Timber.d("putToPendingControlQueue%s", "pollFromPendingAckQueue:: requestId = " + controlEntity.getRequestId() + " remove result::" + remove);
    }

    @Deprecated
    public synchronized void removeFromPendingAckQueue(String requestId) {
        Timber.d("pollFromPendingAckQueue:: enter");
        ControlEntity controlEntity = new ControlEntity(requestId);
        // Both the contains check and the removal match by id alone. An id that is absent is only
        // logged.
        if (pendingAckQueue.contains(controlEntity)) {
            removeFromPendingAckQueue(controlEntity);
        } else {
            Timber.d("putToPendingControlQueue%s", "pollFromPendingAckQueue:: not find with requestId:" + requestId);
        }
    }

    public boolean isPendingControlQueueEmpty() {
        return pendingControlQueue.isEmpty();
    }

    public boolean isPendingAckQueueEmpty() {
        return pendingAckQueue.isEmpty();
    }

    public int getDialogId() {
        return dialogId;
    }

    public void setDialogId(int dialogId) {
        this.dialogId = dialogId;
    }
}
