/*
 * Pairs a success flag with a message text, both settable after construction, and prints them
 * through toString.
 */
package cn.jaltevio.smarthome.mvp.db.entity;

public class LifeWifiConfigMsgEntity {
    private boolean isSuccessMsg;
    private String msgContent;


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
        // The text is wrapped in single quotes, so a null content prints as 'null'.
        return "LifeWifiConfigMsgEntity{" +
                "isSuccessMsg=" + isSuccessMsg +
                ", msgContent='" + msgContent + '\'' +
                '}';
    }
}
