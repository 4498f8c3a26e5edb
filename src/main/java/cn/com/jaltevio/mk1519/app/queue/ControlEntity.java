/*
 * An outgoing control message keyed by request id, carrying payload bytes, an ack flag, a
 * heartbeat flag, a creation time and an optional result callback. Equality and hashing use only
 * the request id, so an entity built from an id alone can find or remove a queued entity with the
 * same id. Its own fields are kept apart from the Properties table it inherits.
 */
package cn.com.jaltevio.mk1519.app.queue;

import java.util.Properties;

/**
 * 控制数据实体
 */
public class ControlEntity extends Properties {

    /**
     * 创建时间
     */
    private long createTime;
    /**
     * true: 该控制指令为心跳指令
     * false: 该控制指令为普通指令
     */
    private boolean isHeartSocket;
    private String requestId;
    private byte[] data;
    /**
     * isAck: 是否是ack消息
     * true = 是ack消息
     * false = 非ack消息
     */
    private boolean isAck;
    /**
     * 消息回调
     */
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

    /**
     * Stays 0 until setCreateTime is called, because no constructor sets it.
     */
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
     * Leaves data and callback null and both flags false, so it serves as an id-only probe for
     * equality lookups.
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
     * Every longer constructor ends here, so the callback defaults to null and isAck to false when
     * they are not given.
     */
    public ControlEntity(String requestId, byte[] data, IDmaRequestCmdCallback cmdCallback, boolean isAck) {
        this.requestId = requestId;
        this.data = data;
        this.isAck = isAck;
        this.cmdCallback = cmdCallback;
    }

    /**
     * Payload, flags, callback and inherited property entries are all ignored here, so two
     * entities with the same request id but different data count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ControlEntity that = (ControlEntity) obj;
        return requestId.equals(that.requestId);
    }

    /**
     * Matches equals by hashing the request id alone, so equal entities land in the same hash
     * bucket.
     */
    @Override
    public int hashCode() {
        return requestId.hashCode();
    }
}
