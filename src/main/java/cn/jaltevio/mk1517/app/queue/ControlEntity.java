/*
 * Holds one request and its state: an id, payload bytes, an ack flag, a heartbeat flag, a creation
 * time and an optional result callback. Equality and hashing look only at requestId. So a bare
 * entity built from an id can find or remove the stored entity with the same id in a list.
 */
package cn.jaltevio.mk1517.app.queue;

import java.util.Properties;

public class ControlEntity extends Properties {

    /**
     * Equality and hashing read this field, so it must be non-null on any entity that is compared
     * or hashed.
     */
    private String requestId;
    private byte[] data;
    private boolean isAck;
    private boolean isHeartSocket;
    /**
     * No constructor sets this, so it stays 0 until setCreateTime is called.
     */
    private long createTime;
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
     * Builds an id-only entity whose data and callback are null. DmaContext uses it as a lookup
     * probe.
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

    /**
     * Every constructor with a payload ends here; the shorter ones default cmdCallback to null and
     * isAck to false.
     */
    public ControlEntity(String requestId, byte[] data, IDmaRequestCmdCallback cmdCallback, boolean isAck) {
        this.requestId = requestId;
        this.data = data;
        this.isAck = isAck;
        this.cmdCallback = cmdCallback;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ControlEntity that = (ControlEntity) obj;
        // A null requestId on this side throws NullPointerException. Entities with equal ids match
        // whatever their data, flags or callback.
        return requestId.equals(that.requestId);
    }

    @Override
    public int hashCode() {
        return requestId.hashCode();
    }
}
