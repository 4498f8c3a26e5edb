/*
 * A process-wide singleton holding two stores of ControlEntity objects: a blocking queue of
 * entities waiting to be sent, and a list of entities waiting for an ack. It also holds a dialog
 * id counter. Consumers reach the send queue through getPendingControlQueue. Ack entries are found
 * and removed by request id, which relies on ControlEntity equality being based on that id alone.
 */
package cn.com.jaltevio.mk1519.app.queue;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import timber.log.Timber;

public class DmaContext {

    private static volatile DmaContext dmaContext;


    /**
     * Double-checked locking: the volatile field makes other threads see a fully built instance,
     * and the lock means only one instance is created.
     */
    public static DmaContext getDmaContext() {
        if (dmaContext == null) {
            synchronized (DmaContext.class) {
                if (dmaContext == null) {
                    dmaContext = new DmaContext();
                }
            }
        }
        return dmaContext;
    }

    /**
     * A copy-on-write list lets containsPendingAckQueue iterate while other threads add entries,
     * at the cost of copying the array on each add or remove.
     */
    private volatile List<ControlEntity> pendingAckQueue = new CopyOnWriteArrayList<>();

    /**
     * The queue is unbounded, so put normally returns at once instead of blocking.
     */
    private volatile BlockingQueue<ControlEntity> pendingControlQueue = new LinkedBlockingQueue<>();

    /**
     * trans id
     */
    private int dialogId;

    /**
     * Only the dialog id goes back to 0; both queues keep their entries.
     */
    public void reset() {
        this.dialogId = 0;
    }

    public void putToPendingControlQueue(String requestId, byte[] data, boolean isAck) {
        putToPendingControlQueue(new ControlEntity(requestId, data, isAck));
    }

    /**
     * 发送队列
     *
     * @param entity 待发送实体
     */
    public void putToPendingControlQueue(ControlEntity entity) {
        // If the thread is interrupted during put, the interrupt flag is restored and the entity
        // is added with a non-blocking offer, so it is not lost.
        try {
            pendingControlQueue.put(entity);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            Timber.d("putToPendingControlQueue%s", ex.toString());
            pendingControlQueue.offer(entity);
        } catch (Exception ex) {
            Timber.d("putToPendingControlQueue%s", ex.toString());
        }
    }

    public void putToPendingAckQueue(ControlEntity entity) {
        pendingAckQueue.add(entity);
        Timber.d("putToPendingControlQueue%s", "putToPendingAckQueue:: requestId= ".concat(entity.getRequestId()));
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
     * Builds an id-only probe and scans the list in insertion order. With duplicate ids, the
     * earliest entry is returned; if nothing matches, the result is null.
     */
    public synchronized ControlEntity containsPendingAckQueue(String requestId) {
        ControlEntity probe = new ControlEntity(requestId);
        for (ControlEntity entity : pendingAckQueue) {
            if (probe.equals(entity)) {
                return entity;
            }
        }
        return null;
    }


    public synchronized void removeFromPendingAckQueue(ControlEntity entity) {
        // List removal goes through equals, so the first entry with the same request id is
        // removed, even if it is a different object from the argument.
        boolean result = pendingAckQueue.remove(entity);
        Timber.d("putToPendingControlQueue%s", "pollFromPendingAckQueue:: requestId = "
                + entity.getRequestId() + " remove result::" + result);
    }

    /**
     * 移除已经ack回包的指令
     *
     * @param requestId 消息id
     */
    @Deprecated
    public synchronized void removeFromPendingAckQueue(String requestId) {
        // The contains check here only decides whether a miss is logged, because removal by an
        // equal probe would fail quietly anyway.
        Timber.d("pollFromPendingAckQueue:: enter");
        ControlEntity entity = new ControlEntity(requestId);
        if (pendingAckQueue.contains(entity)) {
            removeFromPendingAckQueue(entity);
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
