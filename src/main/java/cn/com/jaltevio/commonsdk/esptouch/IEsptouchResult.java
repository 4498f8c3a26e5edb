package cn.com.jaltevio.commonsdk.esptouch;

import java.net.InetAddress;

/**
 * <p>
 * Result for a single configuration process.
 *
 */
public interface IEsptouchResult {

    /**
     * Check whether configuring task completed successfully
     *
     * @return true for success, false for fail
     */
    boolean isSuc();

    /**
     * Check whether the esptouch task is cancelled
     *
     * @return true for cancelled
     */
    boolean isCancelled();

    /**
     * Gets the bssid of the AP
     *
     * @return the AP's bssid
     */
    String getBssid();

    /**
     * Gets the host name or ip address of the Esptouch device
     *
     * @return the ip of the Esptouch device or the host name which is a java term
     */
    InetAddress getInetAddress();
}
