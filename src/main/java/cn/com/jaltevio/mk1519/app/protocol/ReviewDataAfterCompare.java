/*
 * Declares one callback per kind of device reply, each taking the received bytes as a byte array
 * named state. Every method is abstract with no default body, so each implementation must supply
 * all of them, and adding a method here breaks every implementing class until it adds one too.
 * Which method runs for a given reply is decided by the caller, not here.
 */
package cn.com.jaltevio.mk1519.app.protocol;

public interface ReviewDataAfterCompare {
    /**
     * The parameter has the same name in every method, but nothing here limits it to one state
     * byte; its length and layout are whatever the caller passes.
     */
    void reviewRead(byte[] state);
    void reviewMusicRead(byte[] state);
    //key lock
    void reviewKeyboardLockRead(byte[] state);
    void reviewKeyboardLockUpdate(byte[] state);
    void reviewKeyboardLockClose(byte[] state);
    // password
    void reviewPasswordRead(byte[] state);
    void reviewPasswordUpdate(byte[] state);
    // music
    void reviewMusicUploadResponse(byte[] state);

    void reviewMusicEqResponse(byte[] state);
    //shake hands
    void reviewShakeHands(byte[] state);
    // dsp
    void reviewA7Response(byte[] state);
    /**
     * These methods and the review16 to reviewFE groups below differ only by name, so the caller
     * picks one per reply and an implementation cannot learn the reply kind from the arguments.
     */
    void reviewA8Response(byte[] state);
    void reviewA9Response(byte[] state);
    void reviewAAResponse(byte[] state);
    void reviewABResponse(byte[] state);
    void reviewACResponse(byte[] state);
    void reviewADResponse(byte[] state);
    void reviewAEResponse(byte[] state);
    void reviewAFResponse(byte[] state);
    // heart beat
    void reviewHeartBeat(byte[] state);
    void reviewCallModel(byte[] state);
    // system admin & user
    void reviewSystemUserOrAdminRead(byte[] state);
    void reviewSystemUserOrAdminWrite(byte[] state);

    //main out send
    void review16Response(byte[] state);
    void review17Response(byte[] state);
    void review18Response(byte[] state);
    void reviewMainOutputResponse(byte[] state);
    void reviewMainEqResponse(byte[] state);
    void reviewMainUploadResponse(byte[] state);
    //out send
    void review1AResponse(byte[] state);
    void review1BResponse(byte[] state);
    void review1DResponse(byte[] state);
    void review1EResponse(byte[] state);
    void review1FResponse(byte[] state);
    void reviewCenterOutputResponse(byte[] state);
    void reviewRearOutputUploadResponse(byte[] state);
    void reviewCenterOutputEqResponse(byte[] state);
    void reviewCenterOutputUploadResponse(byte[] state);
    //o3 send
    void reviewF0Response(byte[] state);
    void reviewF1Response(byte[] state);
    void reviewF6Response(byte[] state);
    void reviewF7Response(byte[] state);
    void reviewF8Response(byte[] state);
    void reviewF9Response(byte[] state);
    void reviewFAResponse(byte[] state);
    void reviewFBResponse(byte[] state);
    void reviewFEResponse(byte[] state);

    //effector
    void reviewEffectorUploadResponse(byte[] state);
    void reviewEffectorEqResponse(byte[] state);
    //subwoofer send
    void reviewSubwooferEqResponse(byte[] state);
    void reviewSubwooferUploadResponse(byte[] state);
    //microphone send
    void reviewMicrophoneUploadResponse(byte[] state);
    void reviewMicrophoneMicFbeResponse(byte[] state);
    void reviewMicrophoneHighPassResponse(byte[] state);
    void reviewMicrophoneEqResponse(byte[] state);
    //device type recognition
    void reviewCurrentDeviceModelRead(byte[] state);
    void reviewDeviceModelX3(byte[] state);
    void reviewDeviceModelX5(byte[] state);
    void reviewDeviceModelName(byte[] state);
    void reviewSaveDeviceModel(byte[] state);
    /**
     * These two are separate callbacks, so an implementation that must connect what each receives
     * has to keep that state itself between calls.
     */
    void reviewOtaPrepareBeforeStartUpgrade(byte[] state);
    void reviewOtaUpgradeDataTransResult(byte[] state);
    //microphone read
    void reviewMicrophoneRead(byte[] state);
    void reviewEffectorRead(byte[] state);

    /**
     * Each of these is a distinct method from the similarly named ...EqResponse methods above, so
     * implementing one does not handle the other.
     */
    void reviewMainEq(byte[] state);
    void reviewCenterOutputEq(byte[] state);
    void reviewRearOutputEq(byte[] state);
    void reviewMusicEq(byte[] state);
    void reviewEffectorEq(byte[] state);
    void reviewSubwooferEq(byte[] state);
    void reviewMicrophoneEq(byte[] state);
    void reviewMicroEffectorMainSubRead(byte[] state);
    void reviewMusicCenterRearSystemOutputRead(byte[] state);
}
