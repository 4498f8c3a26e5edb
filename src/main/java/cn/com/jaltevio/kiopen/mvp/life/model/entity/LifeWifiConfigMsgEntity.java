/*
 * Pairs the text of a Wi-Fi configuration message with a flag that tells whether it reports
 * success, so callers can tell success messages from error messages by that one flag.
 */
package cn.com.jaltevio.kiopen.mvp.life.model.entity;

public class LifeWifiConfigMsgEntity {
    /**
     * 消息是否为成功提示
     */
    private boolean isSuccessMsg;
    /**
     * 消息内容
     */
    private String msgContent;

    /**
     * Both values are set at construction. msgContent may be null, and toString then prints it as
     * null.
     */
    public LifeWifiConfigMsgEntity(boolean isSuccessMsg, String msgContent) {
        this.isSuccessMsg = isSuccessMsg;
        this.msgContent = msgContent;
    }

    public boolean isSuccessMsg() {
        return isSuccessMsg;
    }

    public void setSuccessMsg(boolean successMsg) {
        isSuccessMsg = successMsg;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    @Override
    public String toString() {
        return "LifeWifiConfigMsgEntity{" +
                "isSuccessMsg=" + isSuccessMsg +
                ", msgContent='" + msgContent + '\'' +
                '}';
    }
}
