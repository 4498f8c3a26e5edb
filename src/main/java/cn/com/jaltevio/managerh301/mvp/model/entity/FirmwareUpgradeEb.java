/*
 * Carries a firmware-upgrade outcome as plain ints: a general result code, plus a code and a
 * message value for the H501 replace result. The two kind constants, 0 and 1, are read only
 * through getRESULT_VERSION and getRESULT_H501.
 */
package cn.com.jaltevio.managerh301.mvp.model.entity;

public class FirmwareUpgradeEb {

    /**
     * Instance constants rather than static, so their getters need an object; 0 and 1 are the only
     * values they give.
     */
    private final int RESULT_VERSION = 0;
    private final int RESULT_H501 = 1;

    private int resultCode;

    private int h501ReplaceResultCode;
    private int h501ReplaceResultMessage;

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setH501ReplaceResultMessage(int h501ReplaceResultMessage) {
        this.h501ReplaceResultMessage = h501ReplaceResultMessage;
    }

    public int getH501ReplaceResultMessage() {
        return h501ReplaceResultMessage;
    }

    public void setH501ReplaceResultCode(int h501ReplaceResultCode) {
        this.h501ReplaceResultCode = h501ReplaceResultCode;
    }

    public int getH501ReplaceResultCode() {
        return h501ReplaceResultCode;
    }

    public int getRESULT_H501() {
        return RESULT_H501;
    }

    public int getRESULT_VERSION() {
        return RESULT_VERSION;
    }
}
