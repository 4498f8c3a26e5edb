/*
 * Holds one command as it moves through the queues: its request id, payload bytes, an ack flag, an
 * optional result callback, a creation timestamp and a heartbeat flag. The constructors chain down
 * to the four-argument form, filling in no callback and false for ack. Equality and hash code use
 * only requestId, so an entity built from just an id finds the stored entity with the same id.
 * DmaContext relies on this for its ack-list lookups and removals.
 */
package cn.com.jaltevio.smartprotocol.app.queue;

import java.util.Properties;

public class ControlEntity extends Properties {

    private byte[] data;
    private String requestId;
    private boolean isAck;
    private IDmaRequestCmdCallback cmdCallback;
    /**
     * 创建时间戳
     */
    private long createTime;

    private boolean isHeartSocket;

    public String getRequestId() {
        return requestId;
    }


    public byte[] getData() {
        return data;
    }

    public boolean isAck() {
        return isAck;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isHeartSocket() {
        return isHeartSocket;
    }

    public void setHeartSocket(boolean heartSocket) {
        isHeartSocket = heartSocket;
    }

    public IDmaRequestCmdCallback getCmdCallback() {
        return cmdCallback;
    }

    /**
     * This constructor makes a lookup probe only, with data and callback left null and isAck
     * false.
     */
    public ControlEntity(String requestId) {
        this.requestId = requestId;
    }


    public ControlEntity(String requestId, byte[] data) {
        this(requestId, data, false);
    }

    public ControlEntity(String requestId, byte[] data, boolean isAck) {
        this(requestId, data, null, isAck);
    }

    public ControlEntity(String requestId, byte[] data, IDmaRequestCmdCallback cmdCallback) {
        this(requestId, data, cmdCallback, false);
    }

    public ControlEntity(String requestId, byte[] data, IDmaRequestCmdCallback cmdCallback, boolean isAck) {
        this.requestId = requestId;
        this.data = data;
        this.isAck = isAck;
        this.cmdCallback = cmdCallback;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // requestId must be non-null; a null id makes equals and hashCode throw
        // NullPointerException.
        return requestId.equals(((ControlEntity) o).requestId);
    }

    @Override
    public int hashCode() {
        return requestId.hashCode();
    }
}
