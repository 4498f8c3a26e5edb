/*
 * Stand-in for Espressif BluFi (blufi.espressif), which no registry here serves: the called
 * members. Frames go unencrypted over the BluFi GATT service: type | subtype << 2, frame control,
 * sequence, data length, data.
 */
package blufi.espressif.response;

public class BlufiScanResult {
    private final String ssid;
    private final int rssi;

    public BlufiScanResult(String ssid, int rssi) {
        this.ssid = ssid;
        this.rssi = rssi;
    }

    public String getSsid() {
        return ssid;
    }

    public int getRssi() {
        return rssi;
    }
}
