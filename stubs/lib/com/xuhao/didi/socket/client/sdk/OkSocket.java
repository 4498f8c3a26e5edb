/*
 * Stand-in for OkSocket (com.xuhao.didi), which no registry here serves: a plain TCP client over
 * java.net.Socket. connect() opens the socket on its own thread, then reads packages as the
 * options' reader protocol cuts them (a head of fixed length telling the body's length); send()
 * writes each frame whole, in order, on a writer thread. Every event goes to the registered
 * receivers through the options' thread-mode token, or on the socket's thread without one.
 */
package com.xuhao.didi.socket.client.sdk;

import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.core.pojo.OriginalData;
import com.xuhao.didi.core.protocol.IReaderProtocol;
import com.xuhao.didi.socket.client.impl.client.action.ActionDispatcher;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public class OkSocket {

    /**
     * This makes a new connection on every call. OkSocket hands back the manager it keeps for an
     * equal ConnectionInfo.
     */
    public static IConnectionManager open(ConnectionInfo info) {
        return new Connection(info);
    }

    private static final class Connection implements IConnectionManager {
        private final ConnectionInfo info;
        private final List<SocketActionAdapter> receivers = new CopyOnWriteArrayList<>();
        private OkSocketOptions options = new OkSocketOptions.Builder().build();
        private volatile Socket socket;
        private volatile boolean closing;
        private ExecutorService writer;

        Connection(ConnectionInfo info) {
            this.info = info;
        }

        @Override
        public IConnectionManager option(OkSocketOptions options) {
            this.options = options;
            return this;
        }

        @Override
        public void registerReceiver(SocketActionAdapter receiver) {
            receivers.add(receiver);
        }

        @Override
        public void unRegisterReceiver(SocketActionAdapter receiver) {
            receivers.remove(receiver);
        }

        private void dispatch(Consumer<SocketActionAdapter> event) {
            ActionDispatcher.ActionRunnable runnable = new ActionDispatcher.ActionRunnable() {
                @Override
                public void run() {
                    for (SocketActionAdapter receiver : receivers) {
                        event.accept(receiver);
                    }
                }
            };
            if (options.getCallbackThreadModeToken() != null) {
                options.getCallbackThreadModeToken().handleCallbackEvent(runnable);
            } else {
                runnable.run();
            }
        }

        @Override
        public synchronized void connect() {
            if (socket != null) {
                return;
            }
            closing = false;
            writer = Executors.newSingleThreadExecutor();
            Thread thread = new Thread(this::run, "OkSocket " + info.getIp() + ":" + info.getPort());
            thread.setDaemon(true);
            thread.start();
        }

        /**
         * After a failed connect or a drop, this stub stays down until connect() is called again.
         * OkSocket's default reconnect manager retries on its own.
         */
        private void run() {
            Socket s = new Socket();
            try {
                s.connect(new InetSocketAddress(info.getIp(), info.getPort()), options.getConnectTimeoutSecond() * 1000);
            } catch (IOException e) {
                dispatch(r -> r.onSocketConnectionFailed(info, "action_connection_failed", e));
                return;
            }
            socket = s;
            dispatch(r -> r.onSocketConnectionSuccess(info, "action_connection_success"));
            // With no reader protocol in the options, this stub has nothing to cut packages with.
            // OkSocket falls back to its normal protocol, a four-byte length head.
            IReaderProtocol protocol = options.getReaderProtocol();
            try {
                DataInputStream in = new DataInputStream(s.getInputStream());
                while (true) {
                    byte[] head = new byte[protocol.getHeaderLength()];
                    in.readFully(head);
                    // The byte order is always big-endian and each body is read whole. OkSocket
                    // takes the options' read byte order and reads in pieces of readPackageBytes.
                    byte[] body = new byte[protocol.getBodyLength(head, ByteOrder.BIG_ENDIAN)];
                    in.readFully(body);
                    OriginalData data = new OriginalData(head, body);
                    dispatch(r -> r.onSocketReadResponse(info, "action_read_complete", data));
                }
            } catch (IOException e) {
                socket = null;
                Exception cause = closing ? new IOException("manually disconnect") : e;
                dispatch(r -> r.onSocketDisconnection(info, "action_disconnection", cause));
            }
        }

        @Override
        public IConnectionManager send(ISendable sendable) {
            ExecutorService w = writer;
            if (w == null) {
                return this;
            }
            w.execute(() -> {
                Socket s = socket;
                if (s == null) {
                    return;
                }
                try {
                    OutputStream out = s.getOutputStream();
                    out.write(sendable.parse());
                    out.flush();
                    dispatch(r -> r.onSocketWriteResponse(info, "action_write_complete", sendable));
                } catch (IOException ignored) {
                    // the reader sees the broken socket and reports the disconnection
                }
            });
            return this;
        }

        @Override
        public synchronized void disconnect() {
            closing = true;
            if (writer != null) {
                writer.shutdown();
                writer = null;
            }
            Socket s = socket;
            if (s != null) {
                try {
                    s.close();
                } catch (IOException ignored) {
                    // already closed
                }
            }
        }
    }
}
