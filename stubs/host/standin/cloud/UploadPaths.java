/*
 * Stand-in for the app's cloud server, which commands real devices: the picture upload the app
 * posts outside Retrofit (smarthome's and the kiopen shell's HttpClient.upMorePost, multipart
 * "uploadType", "id" and the "file" parts to sh/upload/put). It keeps each picture, serves it back
 * at the address it answers with, and sets it as the user's (uploadType USER), the house's (HOUSE)
 * or the room's (ROOM) picture.
 */
package standin.cloud;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class UploadPaths {

    private UploadPaths() {
    }

    static void register(CloudServer server) {
        CloudState state = server.state();
        Map<String, byte[]> files = new ConcurrentHashMap<>();

        server.route("POST", "sh/upload/put", true, call -> {
            Map<String, byte[]> parts = parts(call.request.getHeader("Content-Type"), call.request.getBody().clone().readByteArray());
            byte[] file = parts.get("file");
            String id = parts.containsKey("id") ? new String(parts.get("id"), StandardCharsets.UTF_8) : "";
            String type = parts.containsKey("uploadType") ? new String(parts.get("uploadType"), StandardCharsets.UTF_8) : "";
            if (file == null || file.length == 0) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "文件不能为空");
            }
            String name = state.homes.newId() + ".jpg";
            files.put(name, file);
            String url = server.url() + "sh/upload/file/" + name;
            if ("USER".equals(type)) {
                call.user.userIcon = url;
            } else if ("HOUSE".equals(type) && state.house(id) != null) {
                state.homes.home(id).pictureUrl = url;
            } else if ("ROOM".equals(type)) {
                for (CloudState.House house : state.houses()) {
                    Map<String, Object> room = HomeState.find(house.rooms, "roomId", id);
                    if (room != null) {
                        room.put("roomPictureUrl", url);
                    }
                }
            }
            return CloudServer.ok(url);
        });

        server.route("GET", "sh/upload/file/{name}", false, call -> {
            byte[] file = files.get(call.path.get("name"));
            return file == null ? new MockResponse().setResponseCode(404)
                    : new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(file));
        });
    }

    /** The parts of a multipart/form-data body by name. */
    static Map<String, byte[]> parts(String contentType, byte[] body) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        byte[] boundary = ("--" + contentType.substring(at + "boundary=".length()).trim()).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2;
            int next = indexOf(body, boundary, headersStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd > 0 && headersEnd < next) {
                String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
                int name = headers.indexOf("name=\"");
                if (name >= 0) {
                    String partName = headers.substring(name + 6, headers.indexOf('"', name + 6));
                    int contentStart = headersEnd + 4;
                    int contentEnd = next - 2;
                    byte[] content = new byte[Math.max(0, contentEnd - contentStart)];
                    System.arraycopy(body, contentStart, content, 0, content.length);
                    parts.putIfAbsent(partName, content);
                }
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
