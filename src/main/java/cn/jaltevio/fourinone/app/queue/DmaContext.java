/*
 * Keeps the process-wide command state: a blocking queue of entities waiting to be sent, a list of
 * entities waiting for an acknowledgement, and a dialog counter. A lazily created singleton from
 * getDmaContext owns both collections, so every caller shares the same queues. Commands enter the
 * send queue through putToPendingControlQueue and the ack list through putToPendingAckQueue. Ack
 * lookups and removals match on request id alone, because ControlEntity equality compares only
 * that id.
 */
package cn.jaltevio.fourinone.app.queue;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import timber.log.Timber;

public class DmaContext {

    /**
     * volatile lets the double-checked creation in getDmaContext publish a fully built instance to
     * other threads.
     */
    private static volatile DmaContext dmaContext = null;
    /**
     * 待回复Ack命令数组
     */
    private volatile List<ControlEntity> pendingAckQueue = new CopyOnWriteArrayList<>();
    /**
     * 待发送数组
     */
    private volatile BlockingQueue<ControlEntity> pendingControlQueue = new LinkedBlockingQueue<>();

    /**
     * Checks without the lock first, then again under the class lock, so two threads racing on the
     * first call create only one instance.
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
     * 会话控制计数, reset 时清零
     */
    private int dialogId;

    /**
     * Clears only the dialog counter; both queues keep their contents.
     */
    public void reset() {
        dialogId = 0;
    }

    /**
     * 加入待发送队列
     */
    public void putToPendingControlQueue(String requestId, byte[] data, boolean isAck) {
        // Wraps the values in a ControlEntity with no callback.
        putToPendingControlQueue(new ControlEntity(requestId, data, isAck));
    }

    /**
     * 加入待发送队列
     */
    public void putToPendingControlQueue(ControlEntity entity) {
        try {
            // The queue has no capacity limit, so put only waits if interrupted. An interruption
            // is logged, the entity is queued without waiting and the thread's interrupt status is
            // restored.
            pendingControlQueue.put(entity);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            Timber.d("putToPendingControlQueue%s", e.toString());
            pendingControlQueue.offer(entity);
        } catch (Exception e) {
            Timber.d("putToPendingControlQueue%s", e.toString());
        }
    }

    /**
     * 加入待回复Ack命令数组
     */
    public void putToPendingAckQueue(ControlEntity entity) {
        // The list accepts duplicates, so adding an entity whose id is already present stores a
        // second entry.
        pendingAckQueue.add(entity);
        Timber.d("putToPendingControlQueue%s", "putToPendingAckQueue:: requestId= ".concat(entity.getRequestId()));
    }

    public BlockingQueue<ControlEntity> getPendingControlQueue() {
        return pendingControlQueue;
    }

    public List<ControlEntity> getPendingAckQueue() {
        return pendingAckQueue;
    }


    /**
     * 清空命令
     */
    public void clearPendingControlQueue() {
        pendingControlQueue.clear();
    }

    /**
     * 清空命令
     */
    public void clearPendingAckQueue() {
        pendingAckQueue.clear();
    }

    /**
     * 判断Ack队列中是否存在 requestId 标示的会话，包括读取和写入
     * synchronized method
     *
     * @return 找到对应的ControlEntity, 未找到则返回null
     */
    public synchronized ControlEntity containsPendingAckQueue(String requestId) {
        // Probe built from the id alone. Because equality is by id, it matches a stored entity
        // whose payload and flags differ. The first match in list order is returned, or null if
        // none matches.
        ControlEntity target = new ControlEntity(requestId);
        for (ControlEntity entity : pendingAckQueue) {
            if (target.equals(entity)) {
                return entity;
            }
        }
        return null;
    }

    /**
     * 删除Ack队列中的ControlEntity
     * synchronized method
     *
     * @param entity ControlEntity
     */
    public synchronized void removeFromPendingAckQueue(ControlEntity entity) {
        // Removes only the first entity whose id equals this one's. remove returns false when no
        // entity matches, and that result is only logged.
        boolean remove = pendingAckQueue.remove(entity);
        Timber.d("putToPendingControlQueue%s", "pollFromPendingAckQueue:: requestId = " + entity.getRequestId() + " remove result::" + remove);
    }

    /**
     * 删除Ack队列中 匹配到 requestId的ControlEntity
     * synchronized method
     * 请使用removeFromPendingAckQueue(ControlEntity entity)方法
     */
    @Deprecated
    public synchronized void removeFromPendingAckQueue(String requestId) {
        Timber.d("pollFromPendingAckQueue:: enter");
        ControlEntity entity = new ControlEntity(requestId);
        // Both the check and the removal go through id equality. Any stored entity with this id is
        // removed, whatever payload it carries.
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
