/*
 * Holds one message-center entry. Status is the only field with a setter, so a held message can
 * change state in place, for example from 0 (unread) to read, without a new object.
 */
package cn.com.jaltevio.kiopen.mvp.mine.model.entity;

import java.io.Serializable;

/**
 * One message of the message center (sh/message/getMessageList); status 0 is unread.
 */
public class MessageCenterEntity implements Serializable {
    private long msgId;
    private String msgTitle;
    private String msgBody;
    private String msgType;
    private String msgSendDateTime;
    private int status;

    public long getMsgId() {
        return msgId;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgBody() {
        return msgBody;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getMsgSendDateTime() {
        return msgSendDateTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Stores the value as given, with no check of its range.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
