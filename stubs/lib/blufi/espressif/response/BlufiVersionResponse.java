/*
 * Stand-in for Espressif BluFi (blufi.espressif), which no registry here serves: the called
 * members. Frames go unencrypted over the BluFi GATT service: type | subtype << 2, frame control,
 * sequence, data length, data.
 */
package blufi.espressif.response;

public class BlufiVersionResponse {
    private final int major;
    private final int minor;

    public BlufiVersionResponse(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    public String getVersionString() {
        return major + "." + minor;
    }
}
