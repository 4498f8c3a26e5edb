/*
 * Checks a framed byte array from a device, converts it, and routes it by command byte to one
 * callback on a ReviewDataAfterCompare receiver. implementationReviewData checks length and the
 * check bit through Protocol, converts the frame, then reads index 1 as the command and index 2 as
 * a sub-code. For most commands, the instruction prefix found in EffectorInstructionReviewEnum is
 * cut off and only the remaining bytes are handed on; a few commands pass the whole converted
 * array instead. The receiver must be set through setReviewDataAfterCompare before frames arrive.
 * Any exception raised during dispatch is caught and logged rather than passed to the caller.
 */
package cn.com.jaltevio.mk1519.app.protocol;

import java.util.Arrays;

import timber.log.Timber;

/**
 * Holds no frame state between calls: each call works only on its argument, the receiver field and
 * the log tag.
 */
public class ReviewDataAfterCompareImp {

    /**
     * Tag applied to each Timber line written here, so raw, converted, rejected and unmatched
     * frames can be filtered together.
     */
    private final static String LOG_TAG = "ReviewDataAfterCompare";

    /**
     * Receives every decoded frame and stays null until the setter runs. A dispatch that reaches a
     * callback while it is null throws NullPointerException, which the catch block logs as a
     * receive error.
     */
    private ReviewDataAfterCompare reviewDataAfterCompare;

    /**
     * Replaces the receiver outright, so frames processed after this call go to the new instance.
     * Passing null makes later callbacks fail into the catch block.
     */
    public void setReviewDataAfterCompare(ReviewDataAfterCompare reviewDataAfterCompare) {
        this.reviewDataAfterCompare = reviewDataAfterCompare;
    }

    /**
     * Entry point for one raw device frame. Nothing is returned, so the only outcomes are a
     * receiver callback, a log line, or a silent drop.
     */
    public void implementationReviewData(byte[] reviewBytesByDevice) {
        // Null and short frames return silently with no log entry, unlike the check-bit failure
        // below.
        if (reviewBytesByDevice == null || reviewBytesByDevice.length < 7) return;

        // Validation runs on the raw bytes before conversion; the converted array is never checked
        // again.
        boolean checkBit = Protocol.protocolCheckBit(reviewBytesByDevice);
        if (!checkBit) {
            // The rejected frame is logged in hex so the failing bytes can be compared with what
            // the device sent.
            Timber.tag(LOG_TAG).i("reviewerErrorBytesByDevice:校验位错误".concat(HexConversionUtils.bytesToHex(reviewBytesByDevice)));
            return;
        }

        // Logged only after the check bit passes, so frames under this label are ones that went on
        // to conversion.
        Timber.tag(LOG_TAG).i("reviewerBytesByDevice:".concat(HexConversionUtils.bytesToHex(reviewBytesByDevice)));
        // Everything below reads only the converted array; the raw frame is not used again.
        byte[] reviewBytesOnCompare = Protocol.originalProtocolConversionOldBytes(reviewBytesByDevice);
        // Indexes 1 and 2 are read unconditionally next, so a shorter array would throw; it is
        // discarded here instead.
        if (reviewBytesOnCompare.length < 3) return;

        Timber.tag(LOG_TAG).i("reviewerBytesOnCompare:".concat(HexConversionUtils.bytesToHex(reviewBytesOnCompare)));
        try {
            // firstBit selects the case. secondBit matters only in the cases that test it, where
            // 0x0C, 0x14 and 0x18 choose between handlers.
            byte firstBit = reviewBytesOnCompare[1];
            byte secondBit = reviewBytesOnCompare[2];
            // Zero means no known prefix. Nearly every case treats zero as unrecognised and breaks
            // without calling the receiver or logging anything.
            int headerLength = 0;
            // Single-byte lookup keyed on the command. The length of the returned prefix is how
            // many leading bytes are cut before a payload is passed on. For example, a 12-byte
            // converted array with a 4-byte prefix yields an 8-byte payload holding indexes 4
            // through 11.
            final byte[] effectorInstruction = EffectorInstructionReviewEnum.getEffectorInstruction(firstBit);
            if (effectorInstruction != null) {
                headerLength = effectorInstruction.length;
            }
            // Java bytes are signed, so commands 0x80 and above are written with (byte) casts to
            // match; case (byte) 0xF0 compares equal to the byte value -16.
            switch (firstBit) {
                case (byte) 0xF0:
                    // If headerLength exceeded the array length, Arrays.copyOfRange would throw
                    // and the catch block would log the frame. An equal length gives the handler
                    // an empty array.
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewF0Response(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                case (byte) 0xF1:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewF1Response(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                //OTA升级，数据接收结果
                case (byte) 0xFD:
                    // No prefix check and no cutting: the receiver gets the full converted array,
                    // including index 0 and the command byte, even when the enum has no entry for
                    // 0xFD.
                    reviewDataAfterCompare.reviewOtaUpgradeDataTransResult(reviewBytesOnCompare);
                    break;

                case (byte) 0xFE:
                    // As with 0xFD, the whole converted array is passed, so offsets seen by the
                    // receiver start at index 0 of the converted frame.
                    reviewDataAfterCompare.reviewFEResponse(reviewBytesOnCompare);
                    break;

                case (byte) 0xF6:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewF6Response(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                case (byte) 0xF7:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewF7Response(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                case (byte) 0xF8:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewF8Response(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                case (byte) 0xF9:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewF9Response(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                case (byte) 0xFA:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewFAResponse(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                case (byte) 0xFB:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewFBResponse(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                //握手回复
                case 0x00:
                    // The prefix lookup still gates this case, yet the receiver gets the uncut
                    // array, unlike the neighbouring cases.
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewShakeHands(reviewBytesOnCompare);
                    break;

                //心跳
                case 0x01:
                    if (headerLength == 0) break;

                    // The payload starts right after the matched prefix, so its first byte is the
                    // first one not covered by the instruction.
                    reviewDataAfterCompare.reviewHeartBeat(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                //APP进入配置密码
                case 0x02:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewPasswordRead(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                //APP修改登录密码
                case 0x03:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewPasswordUpdate(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                //锁定面板
                case 0x04:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewKeyboardLockUpdate(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                //查询锁定面板状态
                case 0x05:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewKeyboardLockRead(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                //解锁面板
                case 0x06:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewKeyboardLockClose(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                // There is no sub-code test here: any secondBit reaches reviewSaveDeviceModel as
                // long as the command has a prefix.
                case 0x07:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewSaveDeviceModel(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                //普通用户及管理员读写
                case 0x08:
                    // Both handlers share command 0x08, so the prefix is looked up again with both
                    // bytes, which may give a different length than the single-byte lookup. A null
                    // result leaves the earlier single-byte length in place.
                    final byte[] effectorData = getEffectorData(reviewBytesOnCompare);
                    if (effectorData != null) {
                        headerLength = effectorData.length;
                    }
                    if (headerLength == 0) break;

                    //写
                    if (secondBit == 0x0C) {
                        // Write and read payloads are both cut at the two-byte prefix length. Any
                        // sub-code other than 0x0C or 0x18 reaches the break with no callback and
                        // no log.
                        reviewDataAfterCompare.reviewSystemUserOrAdminWrite(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    }
                    //读
                    else if (secondBit == 0x18) {
                        reviewDataAfterCompare.reviewSystemUserOrAdminRead(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    }
                    break;

                //来电显示
                case 0x09:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewCallModel(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                //设备别名
                case 0x0A:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewDeviceModelName(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                case 0x0E:
                    final byte[] mMicroEffectorData = getEffectorData(reviewBytesOnCompare);
                    if (mMicroEffectorData != null) {
                        headerLength = mMicroEffectorData.length;
                    }
                    if (headerLength == 0) break;

                    // Sub-codes 0x18 and 0x14 select different handlers for the same command;
                    // other sub-codes are dropped silently after the combined lookup.
                    if (secondBit == 0x18) {
                        reviewDataAfterCompare.reviewDeviceModelX5(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    } else if (secondBit == 0x14) {
                        reviewDataAfterCompare.reviewDeviceModelX3(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    }
                    break;

                case 0x0D:
                    // Only sub-code 0x0C uses the combined lookup and a cut payload. Every other
                    // sub-code sends the full array to reviewMusicCenterRearSystemOutputRead
                    // without any headerLength check.
                    if (secondBit == 0x0C) {
                        final byte[] mCenterOutputData0x0D = getEffectorData(reviewBytesOnCompare);
                        if (mCenterOutputData0x0D != null) {
                            headerLength = mCenterOutputData0x0D.length;
                        }
                        if (headerLength == 0) break;

                        reviewDataAfterCompare.reviewCenterOutputResponse(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    } else {
                        reviewDataAfterCompare.reviewMusicCenterRearSystemOutputRead(reviewBytesOnCompare);
                    }
                    break;

                //系统主输出
                case 0x0C:
                    // Same split as 0x0D: sub-code 0x0C is cut using the combined lookup, and any
                    // other sub-code goes whole to reviewMicroEffectorMainSubRead.
                    if (secondBit == 0x0C) {
                        final byte[] mCenterOutputData = getEffectorData(reviewBytesOnCompare);
                        if (mCenterOutputData != null) {
                            headerLength = mCenterOutputData.length;
                        }
                        if (headerLength == 0) break;

                        reviewDataAfterCompare.reviewMainOutputResponse(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    } else {
                        reviewDataAfterCompare.reviewMicroEffectorMainSubRead(reviewBytesOnCompare);
                    }
                    break;

                //查询当前产品是什么型号
                case 0x0F:
                    if (headerLength == 0) break;

                    // The payload is cut by the single-byte prefix, and no sub-code is tested.
                    reviewDataAfterCompare.reviewCurrentDeviceModelRead(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                //查询音乐参数
                case 0x10:
                    if (headerLength == 0) break;

                    //写
                    if (secondBit == 0x0C) {
                        // For this command, sub-code 0x0C leaves the switch here before the
                        // receiver is touched. Such frames produce no callback and cannot fail
                        // even when the receiver is unset.
                        break;
                    }
                    //读
                    else {
                        reviewDataAfterCompare.reviewMusicRead(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    }
                    break;

                //查询人声参数
                case 0x11:
                    if (headerLength == 0) break;

                    //写
                    if (secondBit == 0x0C) {
                        // Same rule as 0x10: only sub-codes other than 0x0C reach
                        // reviewMicrophoneRead.
                        break;
                    }
                    //读
                    else {
                        reviewDataAfterCompare.reviewMicrophoneRead(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    }
                    break;

                //查询效果器参数
                case 0x12:
                    if (headerLength == 0) break;

                    //写
                    if (secondBit == 0x0C) {
                        // Same rule again: a 0x0C frame is dropped, and any other sub-code goes to
                        // reviewEffectorRead with the single-byte prefix removed.
                        break;
                    }
                    //读
                    else {
                        reviewDataAfterCompare.reviewEffectorRead(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    }
                    break;

                case 0x1A:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.review1AResponse(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                case 0x1B:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.review1BResponse(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                case 0x1C:
                    if (headerLength == 0) break;

                    // Follows the same prefix-cutting pattern as 0x1A to 0x1F; only the handler
                    // called differs.
                    reviewDataAfterCompare.reviewRead(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                case 0x1D:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.review1DResponse(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                case 0x1E:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.review1EResponse(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                case 0x1F:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.review1FResponse(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                case 0x2A:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewMainEqResponse(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                case 0x2C:
                    // Unlike 0x3C and 0x5C, this case does the combined lookup before testing the
                    // sub-code. Both branches therefore cut a prefix, and both are skipped when no
                    // prefix is known.
                    final byte[] mMusicEqData = getEffectorData(reviewBytesOnCompare);
                    if (mMusicEqData != null) {
                        headerLength = mMusicEqData.length;
                    }
                    if (headerLength == 0) break;

                    //上传
                    if (secondBit == 0x0C) {
                        // Sub-code 0x0C goes to the upload handler and any other sub-code to
                        // reviewMusicEq, so no sub-code is dropped here.
                        reviewDataAfterCompare.reviewMainUploadResponse(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    } else {
                        reviewDataAfterCompare.reviewMusicEq(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    }
                    break;

                //反馈抑制
                case 0x30:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewMicrophoneMicFbeResponse(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                case 0x35:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewMicrophoneHighPassResponse(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                //人声均衡调整
                case 0x3A:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewMicrophoneEqResponse(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                //人声均衡
                case 0x3C:
                    //人声均衡上传
                    if (secondBit == 0x0C) {
                        // The combined lookup runs only on this branch. For a frame whose command
                        // and sub-code are 0x3C and 0x0C, the key is (0x3C << 8) + 0x0C = 0x3C0C.
                        final byte[] mMicrophoneUpData = getEffectorData(reviewBytesOnCompare);
                        if (mMicrophoneUpData != null) {
                            headerLength = mMicrophoneUpData.length;
                        }
                        if (headerLength == 0) break;

                        reviewDataAfterCompare.reviewMicrophoneUploadResponse(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    } else {
                        // Other sub-codes skip the prefix test entirely and pass the full array,
                        // so this branch runs even when no instruction is registered for 0x3C.
                        reviewDataAfterCompare.reviewMicrophoneEq(reviewBytesOnCompare);
                    }
                    break;

                //均衡器调整
                case 0x5A:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewEffectorEqResponse(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                //均衡器
                case 0x5C:
                    //均衡器上传
                    if (secondBit == 0x0C) {
                        // Same shape as 0x3C: the combined prefix is used only for sub-code 0x0C.
                        final byte[] mEffectorEqData = getEffectorData(reviewBytesOnCompare);
                        if (mEffectorEqData != null) {
                            headerLength = mEffectorEqData.length;
                        }
                        if (headerLength == 0) break;

                        reviewDataAfterCompare.reviewEffectorUploadResponse(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    } else {
                        // The full array is passed here, with index 0 and both command bytes still
                        // in place.
                        reviewDataAfterCompare.reviewEffectorEq(reviewBytesOnCompare);
                    }
                    break;

                case 0x7A:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewMusicEqResponse(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                case 0x7C:
                    //上传
                    if (secondBit == 0x0C) {
                        // Cutting happens only on the 0x0C branch; the prefix length comes from
                        // the combined key 0x7C0C when it is registered.
                        final byte[] mMusicUpData = getEffectorData(reviewBytesOnCompare);
                        if (mMusicUpData != null) {
                            headerLength = mMusicUpData.length;
                        }
                        if (headerLength == 0) break;

                        reviewDataAfterCompare.reviewMusicUploadResponse(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    } else {
                        // Other sub-codes bypass headerLength entirely and hand the whole
                        // converted frame to reviewMainEq.
                        reviewDataAfterCompare.reviewMainEq(reviewBytesOnCompare);
                    }
                    break;

                //中置调整
                case (byte) 0x9A:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewCenterOutputEqResponse(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                //中置补偿
                case (byte) 0x9C:
                    //中置上传
                    if (secondBit == 0x0C) {
                        // The combined key depends on the mask in getEffectorData. As a byte, 0x9C
                        // is negative, but masked it forms 0x9C0C with sub-code 0x0C.
                        final byte[] mCenterOutputUpData = getEffectorData(reviewBytesOnCompare);
                        if (mCenterOutputUpData != null) {
                            headerLength = mCenterOutputUpData.length;
                        }
                        if (headerLength == 0) break;

                        reviewDataAfterCompare.reviewCenterOutputUploadResponse(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    }
                    //中置查询
                    else {
                        // No prefix gate on this branch, so a frame with an unregistered command
                        // still reaches reviewCenterOutputEq.
                        reviewDataAfterCompare.reviewCenterOutputEq(reviewBytesOnCompare);
                    }
                    break;

                //低音炮调整
                case (byte) 0xBA:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewSubwooferEqResponse(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                //低音炮补偿
                case (byte) 0xBC:
                    //低音炮上传
                    if (secondBit == 0x0C) {
                        // 0xBC with sub-code 0x0C forms the key 0xBC0C, which is 48140.
                        final byte[] mSubwooferUpData = getEffectorData(reviewBytesOnCompare);
                        if (mSubwooferUpData != null) {
                            headerLength = mSubwooferUpData.length;
                        }
                        if (headerLength == 0) break;

                        reviewDataAfterCompare.reviewSubwooferUploadResponse(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    }
                    //低音炮查询
                    else {
                        // As in the other paired cases, the full array is passed without a prefix
                        // check.
                        reviewDataAfterCompare.reviewSubwooferEq(reviewBytesOnCompare);
                    }
                    break;

                //后输出补偿
                case (byte) 0xDC:
                    //后输出上传
                    if (secondBit == 0x0C) {
                        // The prefix length used here comes from the combined lookup only. The
                        // single-byte length found before the switch is overwritten when that
                        // lookup succeeds.
                        final byte[] mRearOutputUpData = getEffectorData(reviewBytesOnCompare);
                        if (mRearOutputUpData != null) {
                            headerLength = mRearOutputUpData.length;
                        }
                        if (headerLength == 0) break;

                        reviewDataAfterCompare.reviewRearOutputUploadResponse(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    }
                    //后输出查询
                    else {
                        // Reached for every sub-code other than 0x0C, with the uncut converted
                        // frame.
                        reviewDataAfterCompare.reviewRearOutputEq(reviewBytesOnCompare);
                    }
                    break;

                // Commands 0xA7 through 0xAF all use the single-byte prefix with no sub-code test,
                // each calling its own handler.
                case (byte) 0xA7:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewA7Response(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                case (byte) 0xA8:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewA8Response(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                case (byte) 0xA9:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewA9Response(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                case (byte) 0xAA:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewAAResponse(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                case (byte) 0xAB:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewABResponse(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                case (byte) 0xAC:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewACResponse(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                case (byte) 0xAD:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewADResponse(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                case (byte) 0xAE:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewAEResponse(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                case (byte) 0xAF:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.reviewAFResponse(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                // Commands 0x16 to 0x18 likewise use the single-byte prefix. A command with no
                // case at all goes to default instead.
                case 0x16:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.review16Response(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                case 0x17:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.review17Response(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                case 0x18:
                    if (headerLength == 0) break;

                    reviewDataAfterCompare.review18Response(Arrays.copyOfRange(reviewBytesOnCompare, headerLength, reviewBytesOnCompare.length));
                    break;

                default:
                    // Unmatched commands are logged as errors with the converted bytes, the same
                    // form as the earlier post-conversion log line.
                    Timber.tag(LOG_TAG).e("数据接收未找到对应参数，数据为：".concat(HexConversionUtils.bytesToHex(reviewBytesOnCompare)));
                    break;
            }
        } catch (Exception e) {
            // Catches exceptions from indexing, copying or a receiver callback, so one bad frame
            // or a failing handler does not reach the caller. The stack trace goes to standard
            // error and the frame hex to Timber.
            e.printStackTrace();
            Timber.tag(LOG_TAG).e("数据接收异常，数据为：".concat(HexConversionUtils.bytesToHex(reviewBytesOnCompare)));
        }
    }

    /**
     * Returns the instruction prefix for a frame, preferring a match on command plus sub-code over
     * a match on the command alone. It returns null when neither is registered.
     */
    private byte[] getEffectorData(byte[] bytes) {
        // The caller already guarantees three bytes, so this check only matters for other uses; a
        // null return makes callers keep their current headerLength.
        if (bytes.length < 3) return null;

        //先按两个指令字节查找，查不到时按首个指令字节查找
        int groupData = ((bytes[1] & 0xFF) << 8) + (bytes[2] & 0xFF);

        // bytes[1] is the high byte and bytes[2] the low byte, and masking with 0xFF stops sign
        // extension. Without the mask, 0xBC would shift to a negative key.
        byte[] effectorInstruction = EffectorInstructionReviewEnum.getEffectorInstruction(groupData);
        if (effectorInstruction == null) {
            // The fallback key is the command byte alone, the same key implementationReviewData
            // used for its initial headerLength.
            effectorInstruction = EffectorInstructionReviewEnum.getEffectorInstruction(bytes[1]);
        }
        return effectorInstruction;
    }
}
