/*
 * Holds process-wide state for sending control commands: a FIFO of commands waiting to be sent, a
 * list of sent commands waiting for acknowledgement, and a dialog id. getDmaContext creates a
 * single shared instance on first use. Producers put entities on the control queue, and a consumer
 * takes them from the BlockingQueue returned by getPendingControlQueue. Entries waiting for an ack
 * are added to the list and later looked up or removed by request id, which works because
 * ControlEntity equality uses the id alone.
 */
package cn.com.jaltevio.effector.app.queue;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import timber.log.Timber;

/**
 * 控制指令ws控制指令上下文
 */
public class DmaContext {
    private int dialogId;
    /**
     * volatile lets the double-checked creation in getDmaContext publish a fully built instance to
     * other threads.
     */
    private static volatile DmaContext dmaContext;
    /**
     * Copy-on-write list, so the loop in containsPendingAckQueue walks a snapshot and does not
     * throw when entries are added or removed at the same time.
     */
    private volatile List<ControlEntity> pendingAckQueue = new CopyOnWriteArrayList<>();
    /**
     * Created without a capacity, so its limit is Integer.MAX_VALUE and put does not wait for room
     * in normal use.
     */
    private volatile BlockingQueue<ControlEntity> pendingControlQueue = new LinkedBlockingQueue<>();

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
     * Only the dialog id goes back to 0; both queues keep their contents.
     */
    public void reset() {
        dialogId = 0;
    }


    public void putToPendingControlQueue(String requestId, byte[] data, boolean isAck) {
        ControlEntity entity = new ControlEntity(requestId, data, isAck);
        putToPendingControlQueue(entity);
    }

    /**
     * 约定： pending ACK必须在pending之后调用，否则poll的时候就导致ACK先于消息
     *
     * @param controlEntity 待发送的控制指令
     */
    public void putToPendingControlQueue(ControlEntity controlEntity) {
        try {
            pendingControlQueue.put(controlEntity);
        }catch(InterruptedException e){
            // The interrupt flag is restored, and offer is tried once, which never waits.
            Thread.currentThread().interrupt();
            Timber.d("putToPendingControlQueue%s", e.toString());
            pendingControlQueue.offer(controlEntity);
        }catch(Exception e){
            Timber.d("putToPendingControlQueue%s", e.toString());
        }
    }

    public void putToPendingAckQueue(ControlEntity controlEntity) {
        pendingAckQueue.add(controlEntity);
        Timber.d("putToPendingControlQueue%s", "putToPendingAckQueue:: requestId= " + controlEntity.getRequestId());
    }

    public BlockingQueue<ControlEntity> getPendingControlQueue() {
        return this.pendingControlQueue;
    }

    public List<ControlEntity> getPendingAckQueue() {
        return this.pendingAckQueue;
    }

    public void clearPendingControlQueue() {
        pendingControlQueue.clear();
    }

    public void clearPendingAckQueue() {
        pendingAckQueue.clear();
    }

    /**
     * Returns the stored instance, with its payload and callback, whose id matches requestId, or
     * null if none matches; an id-only key does the comparison.
     */
    public synchronized ControlEntity containsPendingAckQueue(String requestId) {
        ControlEntity target = new ControlEntity(requestId);
        for (ControlEntity entity : pendingAckQueue) {
            if (target.equals(entity)) {
                return entity;
            }
        }
        return null;
    }

    /**
     * 从待确认队列中删除指令
     *
     * @param controlEntity 要删除的指令
     */
    public synchronized void removeFromPendingAckQueue(ControlEntity controlEntity) {
        // Removal matches by request id, so a key built from the id alone removes the stored
        // entry.
        boolean result = pendingAckQueue.remove(controlEntity);
        Timber.d("putToPendingControlQueue%s", "pollFromPendingAckQueue:: requestId = " + controlEntity.getRequestId() + " remove result::" + result);
    }

    /**
     * 因为ControlEntity的equals重写了，整个List是个COL，所以remove的时候只能根据唯一标识被其他管理找到实例
     * 然后再调用非替代的 remove方法
     * @param requestId 指令的唯一标识
     */
    @Deprecated
    public synchronized void removeFromPendingAckQueue(String requestId) {
        Timber.d("pollFromPendingAckQueue:: enter");

       // The id-only key equals the stored entry, so contains and remove both find it by request
       // id.
       ControlEntity controlEntity = new ControlEntity(requestId);
        if (pendingAckQueue.contains(controlEntity)){
            removeFromPendingAckQueue(controlEntity);
        }else {
            Timber.d("putToPendingControlQueue%s","pollFromPendingAckQueue:: not find with requestId:"+requestId);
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
