package cn.com.jaltevio.kiopen.mvp.mine.model.event;

/**
 * Posted when the message at position pos of the message center has been read.
 */
public class MessageEvent {
    private int pos;

    public MessageEvent(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
