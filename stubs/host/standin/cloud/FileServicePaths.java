/*
 * Stand-in for the app's cloud server, which commands real devices: the files it serves outside the
 * Retrofit services: the React Native bundles (commonsdk's DownloadJsBundleFileUtils),
 * and the APK of the newest release (the update dialog). The uploads (sh/upload/put) are
 * UploadPaths'.
 */
package standin.cloud;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class FileServicePaths {

    private FileServicePaths() {
    }

    static void register(CloudServer server) {
        CloudState state = server.state();
        KiopenState kiopen = state.kiopen;

        server.route("GET", "rn/{module}/{file}", false, call -> {
            byte[] bundle = kiopen.bundles.get(call.path.get("module"));
            return bundle == null ? new MockResponse().setResponseCode(404)
                    : new MockResponse().setBody(new Buffer().write(bundle));
        });

        server.route("GET", "app/{file}", false, call -> {
            if (call.path.get("file").equals(kiopen.release.name)) {
                return new MockResponse().setBody(new Buffer().write(kiopen.release.apk));
            }
            return new MockResponse().setBody(new Buffer().write(new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
        });
    }
}
