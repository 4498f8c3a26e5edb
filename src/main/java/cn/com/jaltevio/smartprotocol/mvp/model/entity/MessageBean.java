/*
 * Holds one hex line for the message list. A flag marks it as received (true) or sent (false), and
 * the object can be passed through a Parcel.
 */
package cn.com.jaltevio.smartprotocol.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageBean implements Parcelable {
    private String dataStr;
    private boolean isReceive;

    public MessageBean(String dataStr, boolean isReceive) {
        this.dataStr = dataStr;
        this.isReceive = isReceive;
    }

    private MessageBean(Parcel in) {
        // Reads in the same order writeToParcel writes: the string first, then one byte, where any
        // nonzero value means received.
        this.dataStr = in.readString();
        this.isReceive = in.readByte() != 0;
    }

    public String getDataStr() {
        return dataStr;
    }

    public void setDataStr(String dataStr) {
        this.dataStr = dataStr;
    }

    public boolean isReceive() {
        return isReceive;
    }

    public void setReceive(boolean receive) {
        isReceive = receive;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dataStr);
        dest.writeByte((byte) (this.isReceive ? 1 : 0));
    }

    public static final Parcelable.Creator<MessageBean> CREATOR = new Parcelable.Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel source) {
            return new MessageBean(source);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };
}
