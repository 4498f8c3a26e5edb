/*
 * Stand-in for the fish feeder's server (it commands devices): the user port (9582) and the
 * device port (9716) on a loopback host (the cloud stand-in's), speaking the line protocol of the app's native libraries
 * (src/main/c/DevConSocket-jni/consocket.h), and relaying feed commands to the Feeder stand-ins
 * that joined it. It keeps users, bindings, tasks and records in memory.
 */
package standin.feeder;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FeederServer {

    public static final int USER_PORT = 9582;
    public static final int DEVICE_PORT = 9716;

    private final Map<String, String[]> users = new ConcurrentHashMap<>();
    public final Map<String, Feeder> feeders = new ConcurrentHashMap<>();
    private final List<Socket> sockets = new ArrayList<>();
    private final List<ServerSocket> servers = new ArrayList<>();
    private final Gson gson = new Gson();
    private int nextTaskId = 1;
    public final String host;

    public FeederServer(String host) {
        this.host = host;
    }

    public void start() throws IOException {
        listen(USER_PORT, false);
        listen(DEVICE_PORT, true);
    }

    public synchronized void stop() throws IOException {
        for (ServerSocket s : servers) {
            s.close();
        }
        for (Socket s : sockets) {
            s.close();
        }
    }

    public void addUser(String userID, String password, String nickname) {
        users.put(userID, new String[]{password, nickname});
    }

    public void addFeeder(Feeder feeder) {
        feeder.online = true;
        feeders.put(feeder.devID, feeder);
    }

    private void listen(int port, boolean deviceSide) throws IOException {
        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getByName(host), port));
        servers.add(server);
        daemon(() -> {
            try {
                while (true) {
                    Socket socket = server.accept();
                    synchronized (this) {
                        sockets.add(socket);
                    }
                    daemon(() -> serve(socket, deviceSide));
                }
            } catch (IOException closed) {
                // stopped
            }
        });
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "feeder-server");
        t.setDaemon(true);
        t.start();
    }

    private void serve(Socket socket, boolean deviceSide) {
        String session = null;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
            OutputStream out = socket.getOutputStream();
            String line;
            while ((line = in.readLine()) != null) {
                String[] f = line.split("\t", -1);
                if (f[0].equals("LOGIN")) {
                    session = deviceSide ? deviceLogin(f, out) : userLogin(f, out);
                } else if (session == null) {
                    write(out, "R\t7\t");
                } else {
                    write(out, "R\t" + (deviceSide ? deviceRequest(session, f) : userRequest(f)));
                }
            }
        } catch (IOException | RuntimeException closed) {
            // the app closed the connection
        }
    }

    private static void write(OutputStream out, String line) throws IOException {
        synchronized (out) {
            out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
    }

    private String userLogin(String[] f, OutputStream out) throws IOException {
        String[] user = users.get(f[1]);
        if (user == null || !user[0].equals(f[2])) {
            write(out, "R\t2\t");
            return null;
        }
        write(out, "R\t1\t" + user[1]);
        return f[1];
    }

    /**
     * A device channel logs in with the feeder's id as password and then hears its status.
     */
    private String deviceLogin(String[] f, OutputStream out) throws IOException {
        Feeder feeder = feeders.get(f[2]);
        if (feeder == null) {
            write(out, "R\t8\t");
            return null;
        }
        write(out, "R\t1\t");
        if (feeder.online) {
            write(out, feeder.statusLine());
        }
        return feeder.devID;
    }

    private String deviceRequest(String devID, String[] f) {
        Feeder feeder = feeders.get(devID);
        if (!f[0].equals("FEED") || f.length < 3) {
            return "8\t";
        }
        if (!feeder.online) {
            return "2\t";
        }
        int grams = Integer.parseInt(f[2]);
        if (grams < 0) {
            return "8\t";
        }
        feeder.feed(f[1], grams);
        return "1\t";
    }

    private synchronized String userRequest(String[] f) {
        Feeder feeder = f.length > 2 ? feeders.get(f[2]) : null;
        switch (f[0]) {
            case "DEVICES": {
                List<Object> list = new ArrayList<>();
                for (Feeder d : feeders.values()) {
                    if (f[1].equals(d.owner)) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("devID", d.devID);
                        m.put("groupID", "");
                        m.put("devName", d.name);
                        m.put("feedCount", d.feedCount);
                        m.put("devType", d.devType);
                        m.put("devTimeZone", d.timeZone);
                        m.put("netType", 0);
                        m.put("imsiID", "");
                        m.put("devVersion", d.version);
                        list.add(m);
                    }
                }
                return page(list);
            }
            case "ADDDEVICE":
                if (feeder == null) {
                    return "8\t";
                }
                if (feeder.owner != null && !feeder.owner.equals(f[1])) {
                    return "16\t";
                }
                feeder.owner = f[1];
                feeder.name = f[3];
                // the fourth value (area code) carries the portion count, as UpdateDeviceWithdevID's caller sends it
                feeder.feedCount = Integer.parseInt(f[4]);
                feeder.timeZone = Integer.parseInt(f[5]);
                return "1\t";
            case "UPDATEDEVICE":
                if (feeder == null || !f[1].equals(feeder.owner)) {
                    return "8\t";
                }
                feeder.name = f[3];
                feeder.feedCount = Integer.parseInt(f[4]);
                feeder.timeZone = Integer.parseInt(f[5]);
                return "1\t";
            case "TASKS":
                return feeder == null ? "8\t" : page(new ArrayList<>(feeder.tasks));
            case "ADDTASK": {
                if (feeder == null) {
                    return "8\t";
                }
                Map<String, Object> task = new LinkedHashMap<>();
                task.put("taskID", "T" + nextTaskId++);
                task.put("devID", feeder.devID);
                feeder.tasks.removeIf(t -> t.get("taskIndex").equals(Integer.parseInt(f[3])));
                putContent(task, f, 3);
                feeder.tasks.add(task);
                return "1\t";
            }
            case "UPDATETASK":
            case "DELETETASK":
                if (feeder == null) {
                    return "8\t";
                }
                for (Map<String, Object> task : feeder.tasks) {
                    if (task.get("taskID").equals(f[3])) {
                        if (f[0].equals("DELETETASK")) {
                            feeder.tasks.remove(task);
                        } else {
                            putContent(task, f, 4);
                        }
                        return "1\t";
                    }
                }
                return "8\t";
            case "RECORDS":
                return feeder == null ? "8\t" : page(new ArrayList<>(feeder.records));
            case "FIRSTRECORD":
                if (feeder == null || feeder.records.isEmpty()) {
                    return "-1099\t";
                }
                return "1\t" + gson.toJson(feeder.records.get(0));
            default:
                return "8\t";
        }
    }

    private static void putContent(Map<String, Object> task, String[] f, int from) {
        task.put("taskIndex", Integer.parseInt(f[from]));
        for (int i = 0; i < 6; i++) {
            task.put("content" + i, Integer.parseInt(f[from + 1 + i]));
        }
    }

    private String page(List<Object> list) {
        Map<String, Object> m = new HashMap<>();
        m.put("curtPageCount", list.size());
        m.put("list", list);
        return "1\t" + gson.toJson(m);
    }
}
