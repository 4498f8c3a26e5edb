/*
 * Stand-in for Espressif BluFi (blufi.espressif), which no registry here serves: the called
 * members. Frames go unencrypted over the BluFi GATT service: type | subtype << 2, frame control,
 * sequence, data length, data.
 */
package blufi.espressif.params;

import java.io.Serializable;

public class BlufiConfigureParams implements Serializable {
    private int opMode;
    private byte[] staSSIDBytes;
    private String staBSSID;
    private String staPassword;

    public int getOpMode() {
        return opMode;
    }

    public void setOpMode(int opMode) {
        this.opMode = opMode;
    }

    public byte[] getStaSSIDBytes() {
        return staSSIDBytes;
    }

    public void setStaSSIDBytes(byte[] staSSIDBytes) {
        this.staSSIDBytes = staSSIDBytes;
    }

    public String getStaBSSID() {
        return staBSSID;
    }

    public void setStaBSSID(String staBSSID) {
        this.staBSSID = staBSSID;
    }

    public String getStaPassword() {
        return staPassword;
    }

    public void setStaPassword(String staPassword) {
        this.staPassword = staPassword;
    }

    @Override
    public String toString() {
        return "BlufiConfigureParams{opMode=" + opMode + ", staSSID=" + (staSSIDBytes == null ? null : new String(staSSIDBytes))
                + ", staBSSID=" + staBSSID + "}";
    }
}
