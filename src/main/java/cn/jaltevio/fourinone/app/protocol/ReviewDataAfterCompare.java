/*
 * Declares 55 callbacks, each taking one byte array and returning nothing, through which an
 * implementation receives bytes for the message kind its method name gives.
 */
package cn.jaltevio.fourinone.app.protocol;

/**
 * No method has a default body, so an implementing class must define all 55, with empty bodies for
 * kinds it ignores; none declares a checked exception, so a ProtocalExcption thrown while handling
 * the bytes must be caught inside the implementation.
 */
public interface ReviewDataAfterCompare {
    void review4InOneF1Response(byte[] bytes);

    void review4InOneF0Response(byte[] bytes);

    /**
     * The interface sets no rule on array length or null, so each implementation must check the
     * bytes before indexing into them.
     */
    void reviewShakeHands(byte[] bytes);

    void reviewHeartBeat(byte[] bytes);

    void review4InOneF7Response(byte[] bytes);

    void review4InOneF6Response(byte[] bytes);

    void review4InOneF8Response(byte[] bytes);

    void review4InOneF9Response(byte[] bytes);

    void review4InOneFAResponse(byte[] bytes);

    void review4InOneFBResponse(byte[] bytes);

    void reviewCallModel(byte[] bytes);

    void reviewCenterOutputEq(byte[] bytes);

    void reviewCenterOutputEqResponse(byte[] bytes);

    void reviewDeviceModelX3(byte[] bytes);

    void reviewDeviceModelX5(byte[] bytes);

    void reviewCenterOutputResponse(byte[] bytes);

    void reviewCenterOutputUploadResponse(byte[] bytes);

    void reviewCurrentDeviceModelRead(byte[] bytes);

    void reviewDeviceModelName(byte[] bytes);

    void reviewEffectorEq(byte[] bytes);

    void reviewEffectorEqResponse(byte[] bytes);

    void reviewEffectorRead(byte[] bytes);

    void reviewEffectorUploadResponse(byte[] bytes);

    void reviewKeyboardLockClose(byte[] bytes);

    void reviewKeyboardLockRead(byte[] bytes);

    void reviewKeyboardLockUpdate(byte[] bytes);

    void reviewMainEq(byte[] bytes);

    void reviewMainEqResponse(byte[] bytes);

    void reviewMainUploadResponse(byte[] bytes);

    void reviewMainOutputResponse(byte[] bytes);

    void reviewMicrophoneEq(byte[] bytes);

    void reviewMicrophoneEqResponse(byte[] bytes);

    void reviewMicroEffectorMainSubRead(byte[] bytes);

    void reviewMicrophoneHighPassResponse(byte[] bytes);

    void reviewMicrophoneMicFbeResponse(byte[] bytes);

    void reviewMicrophoneRead(byte[] bytes);

    void reviewMicrophoneUploadResponse(byte[] bytes);

    void reviewMusicCenterRearSystemOutputRead(byte[] bytes);

    void reviewMusicEq(byte[] bytes);

    void reviewMusicEqResponse(byte[] bytes);

    void reviewMusicRead(byte[] bytes);

    void reviewMusicUploadResponse(byte[] bytes);

    /**
     * Because the return type is void, any outcome of handling these bytes has to be reported by
     * the implementation through its own state or calls.
     */
    void reviewOtaUpgradeDataTransResult(byte[] bytes);

    void reviewOtaPrepareBeforeStartUpgrade(byte[] bytes);

    void reviewPasswordRead(byte[] bytes);

    void reviewPasswordUpdate(byte[] bytes);

    void reviewRead(byte[] bytes);

    void reviewRearOutputEq(byte[] bytes);

    void reviewRearOutputUploadResponse(byte[] bytes);

    void reviewSaveDeviceModel(byte[] bytes);

    void reviewSubwooferEq(byte[] bytes);

    void reviewSubwooferEqResponse(byte[] bytes);

    void reviewSubwooferUploadResponse(byte[] bytes);

    void reviewSystemUserOrAdminRead(byte[] bytes);

    void reviewSystemUserOrAdminWrite(byte[] bytes);
}
