/*
 * Turns the Wi-Fi details ESP-Touch sends into bytes: a colon-separated BSSID into one byte per
 * part, and the phone's Wi-Fi IPv4 address into an InetAddress.
 */
package cn.com.jaltevio.commonsdk.esptouch.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Network helpers of ESP-Touch: the BSSID as bytes and the phone's address on the Wi-Fi.
 */
public class TouchNetUtil {

    /** "aa:bb:cc:dd:ee:ff" as its six bytes. */
    public static byte[] parseBssid2bytes(String bssid) {
        String[] parts = bssid.split(":");
        byte[] result = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            // Each part is read as hex and cast, so "ff" becomes the byte -1; a part that is not
            // hex throws NumberFormatException.
            result[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return result;
    }

    public static InetAddress getLocalInetAddress(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        int ip = info == null ? 0 : info.getIpAddress();
        // WifiInfo keeps the first octet in the int's lowest byte, so the address is unpacked
        // lowest byte first; with no Wi-Fi info it comes out as 0.0.0.0.
        byte[] address = {(byte) ip, (byte) (ip >> 8), (byte) (ip >> 16), (byte) (ip >> 24)};
        try {
            return InetAddress.getByAddress(address);
        } catch (UnknownHostException e) {
            throw new IllegalStateException(e);
        }
    }
}
