/*
 * Carries one queued control command: a request id, its payload bytes, an ack flag, an optional
 * callback, and a creation time and heartbeat flag that callers set after construction. Equality
 * and hash code depend on the request id alone, so an instance built from just an id can find or
 * remove the full entry in a collection.
 */
package cn.com.jaltevio.effector.app.queue;

import java.util.Properties;

public class ControlEntity extends Properties {

    private String requestId;
    private byte[] data;
    private boolean isAck = false;
    private long createTime;
    private boolean isHeartSocket;

    private IDmaRequestCmdCallback cmdCallback;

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

    public void setCreateTime(long time) {
        this.createTime = time;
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
     * Builds an id-only key with no payload, which DmaContext uses to look up entries by request
     * id.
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

    public ControlEntity(String requestId, byte[] data,IDmaRequestCmdCallback cmdCallback) {
        this(requestId, data, cmdCallback, false);
    }

    /**
     * Every payload constructor ends here; the shorter forms default the callback to null and the
     * ack flag to false.
     */
    public ControlEntity(String requestId, byte[] data,IDmaRequestCmdCallback cmdCallback, boolean isAck) {
        this.requestId = requestId;
        this.data = data;
        this.isAck = isAck;
        this.cmdCallback = cmdCallback;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Only requestId is compared, so two entities with the same id but different data, ack
        // flag or callback count as equal.
        return requestId.equals(((ControlEntity) o).requestId);
    }

    @Override
    public int hashCode() {
        return requestId.hashCode();
    }

}
