/*
 * Pairs an Android Wi-Fi ScanResult with an int level, both readable and settable.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import android.net.wifi.ScanResult;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class ScanWifiResult implements Serializable {
    private ScanResult scanResult;
    /**
     * Kept as its own field, so it need not equal the level stored inside the ScanResult.
     */
    private int level;

    public ScanResult getScanResult() {
        return scanResult;
    }

    public void setScanResult(ScanResult scanResult) {
        this.scanResult = scanResult;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
