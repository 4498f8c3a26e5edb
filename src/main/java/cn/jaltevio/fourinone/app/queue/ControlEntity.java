/*
 * Holds one queued control command: a request id, a payload, an ack flag, a creation time, a
 * heartbeat flag and an optional callback. The four-argument constructor sets id, payload,
 * callback and ack. The shorter payload constructors delegate to it with a null callback or a
 * false ack. Equality and hash use only the request id, so an entity built from just an id matches
 * any stored entity with that id, whatever its payload or flags.
 */
package cn.jaltevio.fourinone.app.queue;

import java.util.Properties;

/**
 * DMA 控制命令
 */

public class ControlEntity extends Properties {
    
    private String requestId;
    private byte[] data;
    private boolean isAck;
    /**
     * 添加创建时间
     */
    private long createTime;
    /**
     * 是否为长连接的心跳
     */
    private boolean isHeartSocket;
    /**
     * 回调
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
     * Builds an id-only entity for use as a search key. Payload and callback stay null and ack
     * stays false.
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
    
    /**
     * 重写equals方法, 只按 requestId 判断相等
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        
        ControlEntity that = (ControlEntity) o;
        
        // A null id on this side throws NullPointerException. A null id on the other side gives
        // false.
        return this.requestId.equals(that.requestId);
    }
    
    /**
     * 这里也要重写, 与equals保持一致
     */
    @Override
    public int hashCode() {
        return requestId.hashCode();
    }
}
