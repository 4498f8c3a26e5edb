package cn.jaltevio.smarthome.app.websocket.rxsocket;

import okhttp3.WebSocket;

/**
 * One emission of a WebSocket: the socket, whether it is open, and the text that came in (null
 * when the emission only tells that the socket opened).
 */
public class WebSocketInfo {

    private final WebSocket webSocket;
    private final String stringMsg;
    private final boolean connect;

    WebSocketInfo(WebSocket webSocket, String stringMsg, boolean connect) {
        this.webSocket = webSocket;
        this.stringMsg = stringMsg;
        this.connect = connect;
    }

    public WebSocket getWebSocket() {
        return webSocket;
    }

    public String getStringMsg() {
        return stringMsg;
    }

    public boolean isConnect() {
        return connect;
    }
}
