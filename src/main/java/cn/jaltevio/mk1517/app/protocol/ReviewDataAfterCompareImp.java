/*
 * Parses one frame received from the device and hands it to a single ReviewDataAfterCompare
 * listener. implementationReviewData first rejects frames that are too short or fail Protocol's
 * check-bit test. It then converts the frame with Protocol.originalProtocolConversionOldBytes and
 * reads byte 1 as the command and byte 2 as the type. For many commands, a header array from
 * EffectorInstructionReviewEnum sets how many leading bytes are dropped before the rest goes to
 * the listener. getEffectorData refines that header by looking up the command and type together.
 * If the listener has not been set when a frame arrives, the resulting exception is caught and
 * logged.
 */
package cn.jaltevio.mk1517.app.protocol;

import cn.jaltevio.fourinone.app.protocol.Protocol;

import java.util.Arrays;

import timber.log.Timber;

/**
 * Holds no state except the listener and buffers nothing. Each call to implementationReviewData is
 * handled alone, so each call must carry one complete frame.
 */
public class ReviewDataAfterCompareImp {
    /**
     * Tag for every Timber line written here: the hex dumps of accepted frames and the error lines
     * for rejected, unmatched or failing ones.
     */
    private static final String LOG_TAG = "ReviewDataAfterCompare";


    /**
     * Receiver of every dispatched frame. It is null until setReviewDataAfterCompare is called,
     * and calls through it happen only inside the try block in implementationReviewData.
     */
    private ReviewDataAfterCompare reviewDataAfterCompare;

    /**
     * Replaces any earlier listener, so only the one set last receives frames.
     */
    public void setReviewDataAfterCompare(ReviewDataAfterCompare reviewDataAfterCompare) {
        this.reviewDataAfterCompare = reviewDataAfterCompare;
    }

    /**
     * Calls at most one listener method per frame, except for command 0x1F, which can trigger two.
     * Nothing is returned. A dropped frame shows up only in the log, and not at all when it is
     * dropped for being short or for having no registered header.
     */
    public void implementationReviewData(byte[] reviewerBytesByDevice) {
        //check
        if (reviewerBytesByDevice == null || reviewerBytesByDevice.length < 7) {
            // Raw frames under seven bytes are dropped with no log line, before the check-bit test
            // sees them.
            return;
        }
        // A frame that fails Protocol.protocolCheckBit is logged in hex and dropped, so no
        // listener method runs for it.
        if (!Protocol.protocolCheckBit(reviewerBytesByDevice)) {
            Timber.tag(LOG_TAG).i("reviewerErrorBytesByDevice:校验位错误" + HexConversionUtils.bytesToHex(reviewerBytesByDevice));
            return;
        }

        // The raw frame is logged here and the converted one after conversion, so both forms
        // appear side by side in the log.
        Timber.tag(LOG_TAG).i("reviewerBytesByDevice:" + HexConversionUtils.bytesToHex(reviewerBytesByDevice));
        // All indexing and header stripping below works on this converted array, not on the raw
        // bytes, which is why its length is checked again.
        byte[] reviewerBytesOnCompare = Protocol.originalProtocolConversionOldBytes(reviewerBytesByDevice);
        if (reviewerBytesOnCompare.length < 3) {
            // Index 2 is read below, so a converted frame of fewer than three bytes cannot be
            // parsed and is dropped silently.
            return;
        }
        Timber.tag(LOG_TAG).i("reviewerBytesOnCompare:" + HexConversionUtils.bytesToHex(reviewerBytesOnCompare));

        // Any exception from slicing or from a listener method ends here and is logged with the
        // converted frame, so a bad frame never reaches the caller as an exception.
        try {
            // Byte 1 selects the switch case and byte 2 selects a variant inside it. Java bytes
            // are signed, so command values from 0x80 up arrive negative, which is why several
            // case labels below are negative numbers with their hex in the trailing comment.
            byte directionByte = reviewerBytesOnCompare[1];
            // 12 = write/upload response
            byte typeByte = reviewerBytesOnCompare[2];
            //包头数量未知，过滤手段
            byte[] headerEnum = EffectorInstructionReviewEnum.getEffectorInstruction(directionByte);
            // Number of leading bytes to strip. It stays 0 when no header is registered for the
            // command, and the cases that test it then return with no log. Example: a 4-byte
            // header on a 10-byte frame gives copyOfRange(frame, 4, 10), the 6 bytes at indices 4
            // to 9.
            int headerLength = 0;
            if (headerEnum != null) {
                headerLength = headerEnum.length;
            }

            switch (directionByte) {
                // Handshake is the one header-checked case that passes the whole converted frame
                // rather than the bytes after the header.
                case 0x00://0x00
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewShakeHands(reviewerBytesOnCompare);
                    break;
                case 0x01://0x01
                    if (headerLength == 0)
                        return;
                    // The payload starts right after the header. If the header is as long as the
                    // frame, the callback gets an empty array; if it is longer, copyOfRange throws
                    // and the catch block logs the frame.
                    reviewDataAfterCompare.reviewHeartBeat(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case 0x02://0x02
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewPasswordRead(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case 0x03://0x03
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewPasswordUpdate(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case 0x04://0x04
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewKeyboardLockUpdate(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case 0x05://0x05
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewKeyboardLockRead(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case 0x06://0x06
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewKeyboardLockClose(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case 0x07://0x07
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewSaveDeviceModel(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case 0x08://0x08
                    // For 0x08 the header comes from the command and type looked up together, so
                    // write and read replies may be registered with different headers. Any type
                    // other than 12 or 24 passes the header check but reaches no callback.
                    byte[] effectorSystemUserOrAdmin = getEffectorData(reviewerBytesOnCompare);
                    if (effectorSystemUserOrAdmin != null) {
                        headerLength = effectorSystemUserOrAdmin.length;
                    }
                    if (headerLength == 0)
                        return;
                    // typeByte is compared as a signed byte, so 12 and 24 match the bytes 0x0C and
                    // 0x18.
                    if (typeByte == 12) {
                        reviewDataAfterCompare.reviewSystemUserOrAdminWrite(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    } else if (typeByte == 24) {
                        reviewDataAfterCompare.reviewSystemUserOrAdminRead(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    }
                    break;
                case 0x0A://0x0A
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewDeviceModelName(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case 0x09://0x09
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewCallModel(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case 0x0F://0x0f
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewCurrentDeviceModelRead(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case 0x0E://0x0E
                    // Uses the same combined lookup as 0x08. Type 24 goes to the X5 callback and
                    // type 20 to the X3 callback; other types are dropped after the header check.
                    byte[] effectorDeviceModelX5OrX6 = getEffectorData(reviewerBytesOnCompare);
                    if (effectorDeviceModelX5OrX6 != null) {
                        headerLength = effectorDeviceModelX5OrX6.length;
                    }
                    if (headerLength == 0)
                        return;

                    if (typeByte == 24) {
                        reviewDataAfterCompare.reviewDeviceModelX5(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    } else if (typeByte == 20) {
                        reviewDataAfterCompare.reviewDeviceModelX3(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    }
                    break;
                case 0x1F://0x1F
                    // Every 0x1F frame goes whole to the OTA-prepare callback first. Execution
                    // then continues into the 0x2C code, where a second, combined header lookup
                    // keyed on 0x1F and the type can also send it to the upload or EQ callback.
                    reviewDataAfterCompare.reviewOtaPrepareBeforeStartUpgrade(reviewerBytesOnCompare);
                    // falls through to the main upload / music EQ handling
                case 0x2C://0x2C
                    // The combined key here is (0x2C << 8) + type; with type 12 that is 0x2C0C,
                    // which is 11276. Type 12 goes to the main upload callback, and every other
                    // type, not only a read type, goes to the music EQ callback.
                    byte[] effectorMain = getEffectorData(reviewerBytesOnCompare);
                    if (effectorMain != null) {
                        headerLength = effectorMain.length;
                    }
                    if (headerLength == 0)
                        return;
                    if (typeByte == 12) {
                        reviewDataAfterCompare.reviewMainUploadResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    } else {
                        reviewDataAfterCompare.reviewMusicEq(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    }
                    break;
                case 0x1C://0x1C
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewRead(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case 0x11://0x11
                    if (headerLength == 0)
                        return;
                    // For 0x11, 0x12 and 0x10, a type 12 frame is dropped even when a header
                    // exists, so only other types reach the read callbacks.
                    if (typeByte == 12) {
                        return;
                    }
                    reviewDataAfterCompare.reviewMicrophoneRead(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case 0x12://0x12
                    if (headerLength == 0)
                        return;
                    if (typeByte == 12) {
                        return;
                    }
                    reviewDataAfterCompare.reviewEffectorRead(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case 0x10://0x10
                    if (headerLength == 0)
                        return;
                    if (typeByte == 12) {
                        return;
                    }
                    reviewDataAfterCompare.reviewMusicRead(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case 0x0C://0x0C
                    // Only type 12 strips a header, taken from the combined lookup. Any other type
                    // goes whole to the read callback without a header check.
                    if (typeByte == 12) {
                        byte[] effectorData = getEffectorData(reviewerBytesOnCompare);
                        if (effectorData != null) {
                            headerLength = effectorData.length;
                        }
                        if (headerLength == 0)
                            return;
                        //主通道
                        reviewDataAfterCompare.reviewMainOutputResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    } else {
                        reviewDataAfterCompare.reviewMicroEffectorMainSubRead(reviewerBytesOnCompare);
                    }
                    break;
                case 0x0D://0x0D
                    // Same split as 0x0C: type 12 sends the stripped payload to the center-output
                    // callback, and other types send the whole frame.
                    if (typeByte == 12) {
                        byte[] effectorData = getEffectorData(reviewerBytesOnCompare);
                        if (effectorData != null) {
                            headerLength = effectorData.length;
                        }
                        if (headerLength == 0)
                            return;
                        //中置输出
                        reviewDataAfterCompare.reviewCenterOutputResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    } else {
                        reviewDataAfterCompare.reviewMusicCenterRearSystemOutputRead(reviewerBytesOnCompare);
                    }
                    break;
                // The cases from here through 0xF0 use no header: type 12 frames are ignored, and
                // every other frame goes whole to its matching callback.
                case -5://0xFB
                    if (typeByte == 12) {
                        return;
                    }
                    reviewDataAfterCompare.review4InOneFBResponse(reviewerBytesOnCompare);
                    break;
                case -6://0xFA
                    if (typeByte == 12) {
                        return;
                    }
                    reviewDataAfterCompare.review4InOneFAResponse(reviewerBytesOnCompare);
                    break;
                case -7://0xF9
                    if (typeByte == 12) {
                        return;
                    }
                    reviewDataAfterCompare.review4InOneF9Response(reviewerBytesOnCompare);
                    break;
                case -8://0xF8
                    if (typeByte == 12) {
                        return;
                    }
                    reviewDataAfterCompare.review4InOneF8Response(reviewerBytesOnCompare);
                    break;
                case -9://0xF7
                    if (typeByte == 12) {
                        return;
                    }
                    reviewDataAfterCompare.review4InOneF7Response(reviewerBytesOnCompare);
                    break;
                case -10://0xF6
                    if (typeByte == 12) {
                        return;
                    }
                    reviewDataAfterCompare.review4InOneF6Response(reviewerBytesOnCompare);
                    break;
                case -15://0xF1
                    if (typeByte == 12) {
                        return;
                    }
                    reviewDataAfterCompare.review4InOneF1Response(reviewerBytesOnCompare);
                    break;
                case -16://0xF0
                    if (typeByte == 12) {
                        return;
                    }
                    reviewDataAfterCompare.review4InOneF0Response(reviewerBytesOnCompare);
                    break;
                // 0xFD and 0xFE skip both the type check and the header check and always reach
                // their callbacks with the whole frame.
                case -3://0xFD
                    reviewDataAfterCompare.reviewOtaUpgradeDataTransResult(reviewerBytesOnCompare);
                    break;
                case -2://0xFE
                    reviewDataAfterCompare.reviewFEResponse(reviewerBytesOnCompare);
                    break;
                // Uses the command-only header found before the switch, unlike the 0x5C case
                // below, which uses the combined lookup for type 12.
                case 0x5A://0x5A
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewEffectorEqResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case 0x5C://0x5C
                    // Type 12 returns right after the upload callback, skipping the EQ call. Any
                    // other type hands the whole frame to the EQ callback without a header check.
                    // 0x7C, 0x3C, 0x9C, 0xBC and 0xDC follow the same split.
                    if (typeByte == 12) {
                        byte[] effectorData = getEffectorData(reviewerBytesOnCompare);
                        if (effectorData != null) {
                            headerLength = effectorData.length;
                        }
                        if (headerLength == 0)
                            return;
                        reviewDataAfterCompare.reviewEffectorUploadResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                        return;
                    }
                    reviewDataAfterCompare.reviewEffectorEq(reviewerBytesOnCompare);
                    break;
                case 0x7A://0x7A
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewMusicEqResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case 0x7C://0x7C
                    if (typeByte == 12) {
                        byte[] effectorData = getEffectorData(reviewerBytesOnCompare);
                        if (effectorData != null) {
                            headerLength = effectorData.length;
                        }
                        if (headerLength == 0)
                            return;
                        reviewDataAfterCompare.reviewMusicUploadResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                        return;
                    }
                    reviewDataAfterCompare.reviewMainEq(reviewerBytesOnCompare);
                    break;
                case 0x2A://0x2A
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewMainEqResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case 0x30://0x30
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewMicrophoneMicFbeResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case 0x35://0x35
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewMicrophoneHighPassResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case 0x3A://0x3A
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewMicrophoneEqResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case 0x3C://0x3C
                    if (typeByte == 12) {
                        byte[] effectorData = getEffectorData(reviewerBytesOnCompare);
                        if (effectorData != null) {
                            headerLength = effectorData.length;
                        }
                        if (headerLength == 0)
                            return;
                        reviewDataAfterCompare.reviewMicrophoneUploadResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                        return;
                    }
                    reviewDataAfterCompare.reviewMicrophoneEq(reviewerBytesOnCompare);
                    break;
                // Through the masking in getEffectorData, command 0x9C, seen here as -100, and
                // type 12 form the key 0x9C0C, which is 39948.
                case -100://0x9C
                    if (typeByte == 12) {
                        byte[] effectorCenterOutput = getEffectorData(reviewerBytesOnCompare);
                        if (effectorCenterOutput != null) {
                            headerLength = effectorCenterOutput.length;
                        }
                        if (headerLength == 0)
                            return;
                        reviewDataAfterCompare.reviewCenterOutputUploadResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                        return;
                    }
                    reviewDataAfterCompare.reviewCenterOutputEq(reviewerBytesOnCompare);
                    break;
                case -102://0x9A 中置输出反馈
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewCenterOutputEqResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case -70://0xBA
                    if (headerLength == 0)
                        return;
                    reviewDataAfterCompare.reviewSubwooferEqResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                    break;
                case -68://0xBC
                    if (typeByte == 12) {
                        byte[] effectorData = getEffectorData(reviewerBytesOnCompare);
                        if (effectorData != null) {
                            headerLength = effectorData.length;
                        }
                        if (headerLength == 0)
                            return;
                        reviewDataAfterCompare.reviewSubwooferUploadResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                        return;
                    }
                    reviewDataAfterCompare.reviewSubwooferEq(reviewerBytesOnCompare);
                    break;
                case -36://0xDC
                    if (typeByte == 12) {
                        byte[] effectorData = getEffectorData(reviewerBytesOnCompare);
                        if (effectorData != null) {
                            headerLength = effectorData.length;
                        }
                        if (headerLength == 0)
                            return;
                        reviewDataAfterCompare.reviewRearOutputUploadResponse(Arrays.copyOfRange(reviewerBytesOnCompare, headerLength, reviewerBytesOnCompare.length));
                        return;
                    }
                    reviewDataAfterCompare.reviewRearOutputEq(reviewerBytesOnCompare);
                    break;
                // A command with no case is logged in hex as an error and dropped; no listener
                // method is called.
                default:
                    Timber.tag(LOG_TAG).e("数据接收未找到对应参数，数据为：" + HexConversionUtils.bytesToHex(reviewerBytesOnCompare));
                    break;
            }
        } catch (Exception e) {
            // The stack trace goes to standard error, in addition to the tagged log line below.
            e.printStackTrace();
            Timber.tag(LOG_TAG).e("数据接收异常，数据为：" + HexConversionUtils.bytesToHex(reviewerBytesOnCompare));
        }
    }

    /**
     * Returns the header for a frame. It tries the 16-bit key with byte 1 as the high byte and
     * byte 2 as the low byte, then byte 1 alone. A null result means neither lookup matched, and
     * callers then leave headerLength as it was.
     */
    private byte[] getEffectorData(byte[] reviewerBytesOnCompare) {
        // Matches the length check in implementationReviewData: with fewer than three bytes the
        // type byte does not exist and no key can be built.
        if (reviewerBytesOnCompare.length < 3) {
            return null;
        }
        byte directionByte = reviewerBytesOnCompare[1];
        byte typeByte = reviewerBytesOnCompare[2];

        //包头数量未知，过滤手段
        int command16 = ((directionByte & 0xFF) << 8) + (typeByte & 0xFF);
        // Masking with 0xFF keeps a negative byte from sign-extending. For 0xDC (-36) and type 12
        // the key is 0xDC0C, which is 56332, whereas -36 << 8 without the mask would give -9216
        // before adding the type.
        byte[] effectorInstruction = EffectorInstructionReviewEnum.getEffectorInstruction(command16);
        if (effectorInstruction == null) {
            // The fallback asks with the command byte alone, the same lookup
            // implementationReviewData makes before its switch.
            effectorInstruction = EffectorInstructionReviewEnum.getEffectorInstruction(directionByte);
        }
        return effectorInstruction;
    }
}
