package cn.jaltevio.mk1517.app.protocol;

/**
 * The callbacks of fourinone's ReviewDataAfterCompare, which mk1517 shares, plus the power-state
 * reply (code 0xFE) that only mk1517 parses.
 */
public interface ReviewDataAfterCompare extends cn.jaltevio.fourinone.app.protocol.ReviewDataAfterCompare {
    void reviewFEResponse(byte[] bytes);
}
