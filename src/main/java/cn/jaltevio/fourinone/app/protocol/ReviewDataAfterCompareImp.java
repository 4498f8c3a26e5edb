/*
 * Receives raw response frames from a device, checks them, converts them, and routes each one by
 * its command byte to a single handler method on a ReviewDataAfterCompare receiver.
 * implementationReviewData checks the length and check bit of the raw frame and converts it
 * through Protocol. It then reads byte 1 as the command and byte 2 as the sub-command. For many
 * commands it strips a header, whose length comes from EffectorInstructionReviewEnum, and hands
 * only the remaining payload to the handler. getEffectorData supplies that header for commands
 * whose header depends on the sub-command, looking it up by both bytes together. The receiver is
 * shared state set through setReviewDataAfterCompare, and it must be set before any frame is
 * processed.
 */
package cn.jaltevio.fourinone.app.protocol;

import java.util.Arrays;

import timber.log.Timber;

/**
 * 实现类
 */
public class ReviewDataAfterCompareImp {


    /**
     * Tag used for every Timber log line written by this class, so raw, converted, rejected and
     * unmatched frames can all be filtered together.
     */
    private static final String LOG_TAG = "ReviewDataAfterCompare";

    /**
     * 对比返回数据，处理了FCM TC的新旧命令的转换
     * 并将返回数据分发到不同细分协议接收
     */
    public void implementationReviewData(byte[] reviewerBytesByDevice) {
        // Null frames and frames shorter than seven bytes are dropped silently, before the check
        // bit is tested and without any log line.
        if (reviewerBytesByDevice == null || reviewerBytesByDevice.length < 7) {
            return;
        }
        // The check bit is tested on the raw device bytes, before conversion. On failure the whole
        // raw frame is logged as hex and nothing is dispatched.
        if (!Protocol.protocolCheckBit(reviewerBytesByDevice)) {
            Timber.tag(LOG_TAG).i("reviewerErrorBytesByDevice:校验位错误"+ HexConversionUtils.bytesToHex(reviewerBytesByDevice));
            return;
        }
        // The raw frame is logged here and the converted frame is logged after conversion, so both
        // forms appear in the log for each accepted frame.
        Timber.tag(LOG_TAG).i("reviewerBytesByDevice:"+ HexConversionUtils.bytesToHex(reviewerBytesByDevice));
        byte[] reviewerBytesOnCompare;
        // Conversion runs outside the try block, so any exception it throws reaches the caller
        // instead of being logged below.
        reviewerBytesOnCompare = Protocol.originalProtocolConversionOldBytes(reviewerBytesByDevice);
        // Bytes 1 and 2 are read unconditionally below, so any converted frame shorter than three
        // bytes is dropped here.
        if(reviewerBytesOnCompare.length<3)
            return ;
        Timber.tag(LOG_TAG).i("reviewerBytesOnCompare:"+ HexConversionUtils.bytesToHex(reviewerBytesOnCompare));
        try {
            //固定取源码数据1,2位
            byte byEffect = (byte) (reviewerBytesOnCompare[1] & 0xFF);
            // byEffect selects the switch case and bySubCmd picks the branch inside a case. For
            // example, a converted frame starting 0x55 0x7C 0x0C gives byEffect 0x7C and bySubCmd
            // 0x0C, which takes the music-upload branch.
            byte bySubCmd = (byte) (reviewerBytesOnCompare[2] & 0xFF);
            // The header is looked up by the single command byte. A missing entry gives
            // headerLength 0, which the slicing cases treat as "drop the frame" rather than
            // passing it on unsliced.
            byte[] bytesHeader = EffectorInstructionReviewEnum.getEffectorInstruction(byEffect);
            int headerLength = bytesHeader != null ? bytesHeader.length : 0;

            // Case labels are cast to byte because Java bytes are signed: 0xFB as an int literal
            // is 251, which is outside the byte range, while (byte) 0xFB is -5 and matches the
            // value read from the frame.
            switch (byEffect) {
                case (byte) 0xFB:
                    if (bySubCmd == 0x0C) {

                    } else {
                        reviewDataAfterCompare.review4InOneFBResponse(reviewerBytesOnCompare);
                    }
                    break;
                case (byte) 0xFA:
                    if (bySubCmd == 0x0C) {

                    } else {
                        reviewDataAfterCompare.review4InOneFAResponse(reviewerBytesOnCompare);
                    }
                    break;
                case (byte) 0xF9:
                    if (bySubCmd == 0x0C) {

                    } else {
                        reviewDataAfterCompare.review4InOneF9Response(reviewerBytesOnCompare);
                    }
                    break;
                case (byte) 0xF8:
                    if (bySubCmd == 0x0C) {

                    } else {
                        reviewDataAfterCompare.review4InOneF8Response(reviewerBytesOnCompare);
                    }
                    break;
                case (byte) 0xF7:
                    if (bySubCmd == 0x0C) {

                    } else {
                        reviewDataAfterCompare.review4InOneF7Response(reviewerBytesOnCompare);
                    }
                    break;
                case (byte) 0xF6:
                    if (bySubCmd == 0x0C) {

                    } else {
                        reviewDataAfterCompare.review4InOneF6Response(reviewerBytesOnCompare);
                    }
                    break;

                case (byte) 0xF1:
                    if (bySubCmd == 0x0C) {

                    } else {
                        reviewDataAfterCompare.review4InOneF1Response(reviewerBytesOnCompare);
                    }
                    break;
                case (byte) 0xF0:
                    if (bySubCmd == 0x0C) {

                    } else {
                        reviewDataAfterCompare.review4InOneF0Response(reviewerBytesOnCompare);
                    }
                    break;
                // The OTA prepare reply gets the whole converted frame, header included, and no
                // header-length check is made first.
                case (byte) 0x1F:
                    //OTA升级远端返回准备应答
                    reviewDataAfterCompare.reviewOtaPrepareBeforeStartUpgrade(reviewerBytesOnCompare);
                    break;
                case (byte) 0x1C:
                    // With no header entry there is nothing to strip, so the frame is not
                    // dispatched.
                    if (headerLength == 0)
                        return;
                    // The payload is everything after the header. For a 10-byte converted frame
                    // and a 4-byte header, indexes 4 to 9 (6 bytes) are passed. A header longer
                    // than the frame makes copyOfRange throw IllegalArgumentException, which the
                    // catch block below logs.
                    reviewDataAfterCompare.reviewRead(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                // Like the OTA prepare reply, the OTA transfer result is passed as the whole
                // converted frame with no header check.
                case (byte) 0xFD://OTA升级数据传输结果
                    reviewDataAfterCompare.reviewOtaUpgradeDataTransResult(reviewerBytesOnCompare);
                    break;
                case (byte) 0x12:
                    // Frames with sub-command 0x0C, or with no header entry, return early for this
                    // command, so no handler is called.
                    if (headerLength == 0 || bySubCmd == 0x0C)
                        return;
                    reviewDataAfterCompare.reviewEffectorRead(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case (byte) 0x11://0x11-麦克风
                    if (headerLength == 0 || bySubCmd == 0x0C)
                        return;
                    reviewDataAfterCompare.reviewMicrophoneRead(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case (byte) 0x10://0x10-音乐
                    if (headerLength == 0 || bySubCmd == 0x0C)
                        return;
                    reviewDataAfterCompare.reviewMusicRead(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case (byte) 0x0F:
                    // A device-model read needs a header entry like the other slicing cases, but
                    // unlike 0x10 to 0x12 it does not exclude sub-command 0x0C.
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewCurrentDeviceModelRead(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case (byte) 0x0E://告知模式信息（第四和第五在同一条协议里）
                    // For 0x0E the header found by the single byte is discarded and recomputed
                    // from both bytes through getEffectorData, because the header length depends
                    // on the sub-command.
                    byte[] bytesEffectDataNew = getEffectorData(reviewerBytesOnCompare);
                    headerLength = bytesEffectDataNew != null ? bytesEffectDataNew.length : 0;//数据头长度
                    if (headerLength == 0)
                        return;
                    // Only sub-commands 0x18 and 0x14 are dispatched. Any other sub-command falls
                    // through to break without a log line, even when a header was found.
                    if (bySubCmd == 0x18) {//第五系列的Control X5
                        reviewDataAfterCompare.reviewDeviceModelX5(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    } else if (bySubCmd == 0x14) {//第四系列Control X3的model信息
                        reviewDataAfterCompare.reviewDeviceModelX3(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    }
                    break;
                case (byte) 0x0D://0x0D-[0x0C]中置输出;其他为系统输出配置
                    // Only the 0x0C branch strips a header, found by getEffectorData. The other
                    // branch passes the whole converted frame to the system-output handler.
                    if (bySubCmd == 0x0C) {
                        byte[] bytesEffectData = getEffectorData(reviewerBytesOnCompare);
                        headerLength = bytesEffectData != null ? bytesEffectData.length : 0;//数据头长度
                        if (headerLength == 0)
                            return;
                        reviewDataAfterCompare.reviewCenterOutputResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    } else {
                        reviewDataAfterCompare.reviewMusicCenterRearSystemOutputRead(reviewerBytesOnCompare);
                    }
                    break;
                case (byte) 0x0C://0x0C-[0x0C]主输出
                    // Same split as 0x0D: a header-stripped payload for 0x0C, and the whole frame
                    // for every other sub-command.
                    if (bySubCmd == 0x0C) {
                        byte[] bytesEffectData = getEffectorData(reviewerBytesOnCompare);
                        headerLength = bytesEffectData != null ? bytesEffectData.length : 0;//数据头长度
                        if (headerLength == 0)
                            return;
                        reviewDataAfterCompare.reviewMainOutputResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    } else {
                        reviewDataAfterCompare.reviewMicroEffectorMainSubRead(reviewerBytesOnCompare);

                    }
                    break;
                case (byte) 0x7C://0x7C-[0x0C]音乐上传;其他为主均衡
                    // In the 0x0C branch the header comes from the two-byte lookup. The main-EQ
                    // branch receives the whole converted frame, header included.
                    if (bySubCmd == 0x0C) {
                        byte[] bytesEffectData = getEffectorData(reviewerBytesOnCompare);
                        headerLength = bytesEffectData != null ? bytesEffectData.length : 0;//数据头长度
                        if (headerLength == 0)
                            return;
                        reviewDataAfterCompare.reviewMusicUploadResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    } else {
                        //0x7C-获取主均衡协议处理区
                        reviewDataAfterCompare.reviewMainEq(reviewerBytesOnCompare);
                    }
                    break;
                case (byte) 0x2C://0x2C-[0x0C]主上传;其他为音乐均衡
                    if (bySubCmd == 0x0C) {
                        byte[] bytesEffectData = getEffectorData(reviewerBytesOnCompare);
                        headerLength = bytesEffectData != null ? bytesEffectData.length : 0;//数据头长度
                        if (headerLength == 0)
                            return;
                        reviewDataAfterCompare.reviewMainUploadResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    } else {
                        //0x2C-获取音乐均衡协议处理区
                        byte[] bytesEffectData = getEffectorData(reviewerBytesOnCompare);
                        headerLength = bytesEffectData != null ? bytesEffectData.length : 0;//数据头长度
                        if (headerLength == 0)
                            return;
                        reviewDataAfterCompare.reviewMusicEq(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    }
                    break;
                case (byte) 0x5C://0x5C-效果均衡
                    // The 0x5C, 0x3C, 0x9C, 0xDC and 0xBC cases follow the 0x7C pattern: the 0x0C
                    // upload reply is header-stripped through getEffectorData, and the EQ branch
                    // gets the whole converted frame.
                    if (bySubCmd == 0x0C) {
                        byte[] bytesEffectData = getEffectorData(reviewerBytesOnCompare);
                        headerLength = bytesEffectData != null ? bytesEffectData.length : 0;//数据头长度
                        if (headerLength == 0)
                            return;
                        reviewDataAfterCompare.reviewEffectorUploadResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    } else {
                        //0x5C-获取效果均衡协议处理区；
                        reviewDataAfterCompare.reviewEffectorEq(reviewerBytesOnCompare);
                    }
                    break;
                case (byte) 0x3C://0x3C-麦克风均衡
                    if (bySubCmd == 0x0C) {
                        byte[] bytesEffectData = getEffectorData(reviewerBytesOnCompare);
                        headerLength = bytesEffectData != null ? bytesEffectData.length : 0;//数据头长度
                        if (headerLength == 0)
                            return;
                        reviewDataAfterCompare.reviewMicrophoneUploadResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    } else {
                        //0x3C-获取麦克风均衡协议处理区；
                        reviewDataAfterCompare.reviewMicrophoneEq(reviewerBytesOnCompare);
                    }
                    break;
                case (byte) 0x9C://0x9C-中置输出均衡
                    if (bySubCmd == 0x0C) {
                        byte[] bytesEffectData = getEffectorData(reviewerBytesOnCompare);
                        headerLength = bytesEffectData != null ? bytesEffectData.length : 0;//数据头长度
                        if (headerLength == 0)
                            return;
                        reviewDataAfterCompare.reviewCenterOutputUploadResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    } else {
                        reviewDataAfterCompare.reviewCenterOutputEq(reviewerBytesOnCompare);
                    }
                    break;
                case (byte) 0xDC://0xDC-环绕输出均衡
                    if (bySubCmd == 0x0C) {
                        byte[] bytesEffectData = getEffectorData(reviewerBytesOnCompare);
                        headerLength = bytesEffectData != null ? bytesEffectData.length : 0;//数据头长度
                        if (headerLength == 0)
                            return;
                        reviewDataAfterCompare.reviewRearOutputUploadResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    } else {
                        reviewDataAfterCompare.reviewRearOutputEq(reviewerBytesOnCompare);
                    }
                    break;
                case (byte) 0xBC://0xBC-重低音输出均衡
                    if (bySubCmd == 0x0C) {
                        byte[] bytesEffectData = getEffectorData(reviewerBytesOnCompare);
                        headerLength = bytesEffectData != null ? bytesEffectData.length : 0;//数据头长度
                        if (headerLength == 0)
                            return;
                        reviewDataAfterCompare.reviewSubwooferUploadResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    } else {
                        reviewDataAfterCompare.reviewSubwooferEq(reviewerBytesOnCompare);
                    }
                    break;
                // From here through 0x0A, most cases use the single-byte header length computed
                // before the switch and pass only the payload after it. The exceptions are 0x00,
                // which passes the whole frame, and 0x08, which recomputes the header.
                case (byte) 0x9A://0x9A-中置输出均衡应答
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewCenterOutputEqResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case (byte) 0xBA://0xBA-重低音均衡应答
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewSubwooferEqResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case (byte) 0x30://0x30-麦克风mic基础参数
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewMicrophoneMicFbeResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case (byte) 0x35://0x35-麦克风Hp配置
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewMicrophoneHighPassResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case (byte) 0x3A://0x3A-麦克风均衡
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewMicrophoneEqResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case (byte) 0x2A://0x2A-主均衡
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewMainEqResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case (byte) 0x5A://0x5A-音效均衡
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewEffectorEqResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case (byte) 0x7A://0x7A-音乐均衡
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewMusicEqResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case (byte) 0x00://0x00-握手
                    // A header entry is required for the handshake, yet the handler receives the
                    // whole converted frame rather than the payload after the header.
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewShakeHands(reviewerBytesOnCompare);
                    break;
                case (byte) 0x01://0x01-心跳
                    if (headerLength == 0)
                        return;
                    // The heartbeat handler receives only the payload after the single-byte
                    // header.
                    reviewDataAfterCompare.reviewHeartBeat(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case (byte) 0x02://0x02-密码读取
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewPasswordRead(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case (byte) 0x03://0x03-密码修改
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewPasswordUpdate(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case (byte) 0x04://0x04-lock key的设置
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewKeyboardLockUpdate(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case (byte) 0x05://0x05-lock key的查询
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewKeyboardLockRead(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case (byte) 0x06://0x06-lock key的关闭
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewKeyboardLockClose(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case (byte) 0x07://0x07-记忆型号
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewSaveDeviceModel(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case (byte) 0x08://0x08-[0x0C-写用户或管理员密码协议]、[0x18-查询用户或管理员密码协议]
                    // Both password sub-commands share the command byte 0x08, so the header is
                    // recomputed from both bytes before slicing.
                    byte[] bytesEffectData = getEffectorData(reviewerBytesOnCompare);
                    headerLength = bytesEffectData != null ? bytesEffectData.length : 0;//数据头长度
                    if (headerLength == 0)
                        return;
                    // Sub-commands other than 0x0C and 0x18 are ignored after the header check,
                    // with no log line.
                    if(bySubCmd==0x0C){//写用户或管理员密码协议
                        reviewDataAfterCompare.reviewSystemUserOrAdminWrite(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    }else if(bySubCmd==0x18){//查询用户或管理员密码协议
                        reviewDataAfterCompare.reviewSystemUserOrAdminRead(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    }
                    break;
                case (byte) 0x09://0x09-来电时，设置模式
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewCallModel(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case (byte) 0x0A://0x0A-设备型号名称
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewDeviceModelName(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;

                // Any command byte without a case is logged as an error, together with the
                // converted frame, and no handler is called.
                default:
                    Timber.tag(LOG_TAG).e("数据接收未找到对应参数，数据为："+HexConversionUtils.bytesToHex(reviewerBytesOnCompare));
                    break;
            }
        } catch (Exception e) {
            // Any exception from slicing or from a handler, including a NullPointerException when
            // no receiver has been set, is caught here. It is printed and logged with the
            // converted frame but not rethrown, so the caller never sees the failure.
            e.printStackTrace();
            Timber.tag(LOG_TAG).e("数据接收异常，数据为："+HexConversionUtils.bytesToHex(reviewerBytesOnCompare));

        }

    }

    /**
     * 获得效果树状型器指令（3路），没有效果器时使用Cmd指令*
     */
    private byte[] getEffectorData(byte[] reviewerBytesOnCompare) {
        // Bytes 1 and 2 form the lookup key, so frames shorter than three bytes return null, which
        // callers turn into a header length of 0.
        if (reviewerBytesOnCompare.length < 3) {
            return null;
        }
        // The command byte is kept for the single-byte fallback lookup below.
        byte byCmd = (byte) (reviewerBytesOnCompare[1] & 0xFF);
        // The mask keeps the high byte unsigned. For command 0xFB and sub-command 0x0C the key is
        // (0xFB << 8) + 0x0C = 0xFB0C = 64268, where a sign-extended byte would have produced a
        // negative key.
        int intLBT = ((byCmd & 0xFF) << 8) + (reviewerBytesOnCompare[2] & 0xFF);
        // The two-byte key is tried first, so a header registered for a specific command and
        // sub-command pair takes precedence over the header for the command alone.
        byte[] bytes = EffectorInstructionReviewEnum.getEffectorInstruction(intLBT);
        // When the pair has no entry, the header for the command byte alone is returned. That
        // lookup may also return null, and callers then drop the frame.
        if (bytes == null)
            bytes = EffectorInstructionReviewEnum.getEffectorInstruction(byCmd);
        return bytes;
    }

    /**
     * Single receiver for every dispatched frame. It starts out null, so each handler call in the
     * switch depends on the setter having run first.
     */
    private ReviewDataAfterCompare reviewDataAfterCompare;

    /**
     * Replaces the receiver for all later frames. Nothing here guards against concurrent calls to
     * implementationReviewData while it is being swapped.
     */
    public void setReviewDataAfterCompare(ReviewDataAfterCompare reviewDataAfterCompare) {
        this.reviewDataAfterCompare = reviewDataAfterCompare;
    }
}
