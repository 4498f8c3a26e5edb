package cn.com.jaltevio.commonsdk.esptouch;

import java.net.InetAddress;

/**
 * What a device answered to ESP-Touch: its BSSID and its address, or a failure or a cancel.
 */
public class EsptouchResult implements IEsptouchResult {
    private final boolean suc;
    private final boolean cancelled;
    private final String bssid;
    private final InetAddress inetAddress;

    EsptouchResult(boolean suc, boolean cancelled, String bssid, InetAddress inetAddress) {
        this.suc = suc;
        this.cancelled = cancelled;
        this.bssid = bssid;
        this.inetAddress = inetAddress;
    }

    @Override
    public boolean isSuc() {
        return suc;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public String getBssid() {
        return bssid;
    }

    @Override
    public InetAddress getInetAddress() {
        return inetAddress;
    }
}
