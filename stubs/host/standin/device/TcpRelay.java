/*
 * The device stand-in's network side: the cloud host's relay port (18898 on the "baseurl" host),
 * which joins the app to its device. It takes the app's JSON token first, then serves frames.
 */
package standin.device;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class TcpRelay implements AutoCloseable {

    public static final int PORT = 18898;

    private final ServerSocket server;
    private volatile String token;

    /** Listens on the relay port of {@code host}, the app's "baseurl" host (the cloud stand-in's). */
    public TcpRelay(AudioDevice device, String host, int port) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getByName(host), port));
        Thread thread = new Thread(() -> {
            try {
                while (true) {
                    serve(device, server.accept());
                }
            } catch (IOException closed) {
                // relay closed
            }
        }, "AudioDevice relay");
        thread.setDaemon(true);
        thread.start();
    }

    /** The JSON token the app sent on connecting, or null. */
    public String token() {
        return token;
    }

    private void serve(AudioDevice device, Socket socket) throws IOException {
        InputStream in = socket.getInputStream();
        OutputStream out = socket.getOutputStream();
        ByteArrayOutputStream pending = new ByteArrayOutputStream();
        byte[] buffer = new byte[512];
        for (int n; (n = in.read(buffer)) > 0; ) {
            pending.write(buffer, 0, n);
            if (token == null && pending.size() > 0 && pending.toByteArray()[0] == '{') {
                String text = new String(pending.toByteArray(), StandardCharsets.UTF_8);
                int end = text.indexOf('}');
                if (end < 0) {
                    continue;
                }
                token = text.substring(0, end + 1);
                byte[] all = pending.toByteArray();
                pending.reset();
                pending.write(all, token.getBytes(StandardCharsets.UTF_8).length, all.length - token.getBytes(StandardCharsets.UTF_8).length);
            }
            for (byte[] reply : device.feed(pending)) {
                out.write(reply);
                out.flush();
            }
        }
        socket.close();
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
