/*
 * Stand-in for Aliyun OSS, the object storage the audio consoles keep preset files in (the service
 * is not on this host; its Android SDK is, and talks to this). One MockWebServer on the cloud
 * stand-in's loopback host, reached as the app's "ossEndpoint" setting: objects are kept in memory
 * by bucket and key (PutObject, GetObject, path style since the endpoint is an address). A request
 * must be signed (header "Authorization: OSS id:signature", HMAC-SHA1 over the OSS string to sign)
 * with credentials the cloud stand-in handed out (CloudState.sts) and carry their security token.
 */
package standin.oss;

import java.net.InetAddress;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import standin.cloud.CloudState;

public class OssServer {

    private final MockWebServer server = new MockWebServer();
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final CloudState state;

    public OssServer(CloudState state) {
        this.state = state;
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return OssServer.this.dispatch(request);
            }
        });
    }

    /** Listens on a free port of host (the cloud stand-in's loopback address). */
    public void start(String host) throws IOException {
        server.start(InetAddress.getByName(host), 0);
    }

    /** The value for the app's "ossEndpoint" setting. */
    public String endpoint() {
        return "http://" + server.getHostName() + ":" + server.getPort();
    }

    /** Stores bytes under bucket/key, as an upload does. */
    public void put(String bucket, String key, byte[] bytes) {
        objects.put(bucket + "/" + key, bytes.clone());
    }

    /** The object under bucket/key, or null. */
    public byte[] object(String bucket, String key) {
        byte[] bytes = objects.get(bucket + "/" + key);
        return bytes == null ? null : bytes.clone();
    }

    private MockResponse dispatch(RecordedRequest request) {
        List<String> path = request.getRequestUrl().pathSegments();
        if (path.size() < 2) {
            return error(400, "InvalidArgument", "bucket and key required");
        }
        String resource = "/" + String.join("/", path);
        if (!signed(request, resource)) {
            return error(403, "SignatureDoesNotMatch", "The request signature we calculated does not match");
        }
        String name = String.join("/", path);
        if ("PUT".equals(request.getMethod())) {
            byte[] bytes = request.getBody().readByteArray();
            objects.put(name, bytes);
            return ok().setHeader("ETag", "\"" + md5(bytes) + "\"");
        }
        if ("GET".equals(request.getMethod())) {
            byte[] bytes = objects.get(name);
            if (bytes == null) {
                return error(404, "NoSuchKey", "The specified key does not exist.");
            }
            return ok().setHeader("ETag", "\"" + md5(bytes) + "\"")
                    .setHeader("Content-Type", "application/octet-stream")
                    .setBody(new Buffer().write(bytes));
        }
        return error(405, "MethodNotAllowed", "The specified method is not allowed");
    }

    /** The OSS header signature: HMAC-SHA1 with the secret over VERB, MD5, type, date, x-oss- headers, resource. */
    private boolean signed(RecordedRequest request, String resource) {
        String authorization = request.getHeader("Authorization");
        if (authorization == null || !authorization.startsWith("OSS ") || !authorization.contains(":")) {
            return false;
        }
        String accessKeyId = authorization.substring(4, authorization.lastIndexOf(':'));
        CloudState.Sts sts = state.sts(accessKeyId);
        if (sts == null || !sts.securityToken.equals(request.getHeader("x-oss-security-token"))) {
            return false;
        }
        StringBuilder text = new StringBuilder()
                .append(request.getMethod()).append('\n')
                .append(header(request, "Content-MD5")).append('\n')
                .append(header(request, "Content-Type")).append('\n')
                .append(header(request, "Date")).append('\n');
        Map<String, String> ossHeaders = new TreeMap<>();
        for (String name : request.getHeaders().names()) {
            if (name.toLowerCase(Locale.US).startsWith("x-oss-")) {
                ossHeaders.put(name.toLowerCase(Locale.US), request.getHeader(name).trim());
            }
        }
        for (Map.Entry<String, String> header : ossHeaders.entrySet()) {
            text.append(header.getKey()).append(':').append(header.getValue()).append('\n');
        }
        text.append(resource);
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(sts.accessKeySecret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String signature = Base64.getEncoder().encodeToString(mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8)));
            return authorization.equals("OSS " + accessKeyId + ":" + signature);
        } catch (Exception e) {
            return false;
        }
    }

    private static String header(RecordedRequest request, String name) {
        String value = request.getHeader(name);
        return value == null ? "" : value;
    }

    private static MockResponse ok() {
        SimpleDateFormat rfc822 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        rfc822.setTimeZone(TimeZone.getTimeZone("GMT"));
        return new MockResponse().setHeader("x-oss-request-id", Long.toHexString(System.nanoTime()))
                .setHeader("Date", rfc822.format(new Date())).setHeader("Last-Modified", rfc822.format(new Date()));
    }

    private static MockResponse error(int status, String code, String message) {
        return ok().setResponseCode(status).setHeader("Content-Type", "application/xml")
                .setBody("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                        + "</Message><RequestId>0</RequestId><HostId>oss</HostId></Error>");
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
