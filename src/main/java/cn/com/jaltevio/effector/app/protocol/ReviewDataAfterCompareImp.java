/*
 * Checks raw device frames and routes them to callbacks on a ReviewDataAfterCompare listener.
 * implementationReviewData drops short frames and frames that fail Protocol's check, converts the
 * frame, then reads byte 1 as a command code and byte 2 as a sub-code. The length of an
 * instruction prefix from EffectorInstructionReviewEnum decides how many leading bytes are cut off
 * before the rest goes to the matching callback. That prefix is found by byte 1 alone, or by bytes
 * 1 and 2 combined through getEffectorData, and some branches pass the whole frame instead. The
 * listener set through setReviewDataAfterCompare is the only state the class keeps, so it must be
 * set before frames arrive.
 */
package cn.com.jaltevio.effector.app.protocol;

import cn.com.jaltevio.mk1519.app.protocol.Protocol;
import cn.com.jaltevio.mk1519.app.protocol.ReviewDataAfterCompare;

import java.util.Arrays;

import timber.log.Timber;

/**
 * Apart from the listener field, each call to implementationReviewData works only on the array
 * passed in and on the local arrays it derives from it.
 */
public class ReviewDataAfterCompareImp {

    /**
     * Shared by every Timber log line in this class, so all received traffic and dispatch errors
     * can be filtered under one tag.
     */
    private static final String LOG_TAG = "ReviewDataAfterCompare";

    /**
     * Receives every dispatched frame. While it is null, any branch that reaches a callback throws
     * NullPointerException, and the catch in implementationReviewData logs it instead of passing
     * it on.
     */
    private ReviewDataAfterCompare reviewDataAfterCompare;

    /**
     * Replaces the listener, and frames processed after this call go to the new one.
     */
    public void setReviewDataAfterCompare(ReviewDataAfterCompare reviewDataAfterCompare) {
        this.reviewDataAfterCompare = reviewDataAfterCompare;
    }

    /**
     * Handles one raw frame and returns nothing, so results reach the outside only through
     * listener callbacks. Null or short input, failed checks, unknown prefixes and ignored
     * sub-codes all end the call without a callback.
     */
    public void implementationReviewData(byte[] response) {
        // Frames under seven bytes are dropped before the protocol check, and unlike a failed
        // check they leave no log entry.
        if (response == null || response.length < 7) {
            return;
        }
        // A frame that fails the check is logged in hex and processing stops, so only frames that
        // pass are converted and dispatched.
        if (!Protocol.protocolCheckBit(response)) {
            Timber.tag(LOG_TAG).i("reviewerErrorBytesByDevice:校验位错误" + HexConversionUtils.bytesToHex(response));
            return;
        }
        Timber.tag(LOG_TAG).i("reviewerBytesByDevice:" + HexConversionUtils.bytesToHex(response));
        // All indexing from here works on the converted array rather than the received one, so
        // byte positions in the switch refer to the converted layout.
        response = Protocol.originalProtocolConversionOldBytes(response);
        // Indices 1 and 2 are read below, so at least three bytes must survive the conversion.
        if (response.length < 3) {
            return;
        }
        Timber.tag(LOG_TAG).i("reviewerBytesOnCompare:" + HexConversionUtils.bytesToHex(response));
        try {
            // Masking gives a value from 0 to 255, so labels such as 0xFD or 0x9A can match.
            // Unmasked, the byte 0xFD would read as -3 and miss every case.
            int industryHeader = response[1] & 0x0FF;
            int feedZoningHeader = response[2] & 0x0FF;
            // the instruction lookup uses the signed command byte
            byte[] bytes = EffectorInstructionReviewEnum.getEffectorInstruction(response[1]);
            // This single-byte prefix length is the default count of leading bytes to strip, and 0
            // means no prefix is known, which makes most branches return silently. Example: a
            // 4-byte prefix on a 10-byte frame leaves bytes 4 to 9, six bytes, for the listener.
            int header = bytes != null ? bytes.length : 0;

            // Command codes not listed fall to default and are only logged. A header longer than
            // the frame makes Arrays.copyOfRange throw IllegalArgumentException, which is caught
            // below, while a header equal to the frame length yields an empty payload.
            switch (industryHeader) {
                case 0x00:
                    if (header == 0) {
                        return;
                    }
                    // The handshake callback gets the whole frame, and header only decides whether
                    // the command is known at all.
                    reviewDataAfterCompare.reviewShakeHands(response);
                    break;
                case 0x01:
                    if (header == 0) {
                        return;
                    }
                    reviewDataAfterCompare.reviewHeartBeat(Arrays.copyOfRange(response, header, response.length));
                    break;
                case 0x02:
                    if (header == 0) {
                        return;
                    }
                    reviewDataAfterCompare.reviewPasswordRead(Arrays.copyOfRange(response, header, response.length));
                    break;
                case 0x03:
                    if (header == 0) {
                        return;
                    }
                    reviewDataAfterCompare.reviewPasswordUpdate(Arrays.copyOfRange(response, header, response.length));
                    break;
                case 0x04:
                    if (header == 0) {
                        return;
                    }
                    reviewDataAfterCompare.reviewKeyboardLockUpdate(Arrays.copyOfRange(response, header, response.length));
                    break;
                case 0x05:
                    if (header == 0) {
                        return;
                    }
                    reviewDataAfterCompare.reviewKeyboardLockRead(Arrays.copyOfRange(response, header, response.length));
                    break;
                case 0x06:
                    if (header == 0) {
                        return;
                    }
                    reviewDataAfterCompare.reviewKeyboardLockClose(Arrays.copyOfRange(response, header, response.length));
                    break;
                case 0x07:
                    if (header == 0) {
                        return;
                    }
                    reviewDataAfterCompare.reviewSaveDeviceModel(Arrays.copyOfRange(response, header, response.length));
                    break;
                case 0x09:
                    if (header == 0) {
                        return;
                    }
                    reviewDataAfterCompare.reviewCallModel(Arrays.copyOfRange(response, header, response.length));
                    break;
                case 0x0A:
                    if (header == 0) {
                        return;
                    }
                    reviewDataAfterCompare.reviewDeviceModelName(Arrays.copyOfRange(response, header, response.length));
                    break;
                case 0x08:
                    // Command 0x08 looks the prefix up with the two-byte key, so the sub-code can
                    // select a different prefix length. When getEffectorData returns null, header
                    // keeps the single-byte length from above.
                    byte[] sysUserOrAdminBytes = getEffectorData(response);
                    if (sysUserOrAdminBytes != null) {
                        header = sysUserOrAdminBytes.length;
                    }
                    if (header == 0) {
                        return;
                    }
                    // Sub-code 0x0C routes to the write callback and 0x18 to the read callback.
                    // Any other sub-code passes the header test but reaches no callback and is not
                    // logged.
                    if (feedZoningHeader == 0x0C) {
                        reviewDataAfterCompare.reviewSystemUserOrAdminWrite(Arrays.copyOfRange(response, header, response.length));
                    } else if (feedZoningHeader == 0x18) {
                        reviewDataAfterCompare.reviewSystemUserOrAdminRead(Arrays.copyOfRange(response, header, response.length));
                    }
                    break;
                case 0x0E:
                    byte[] x5Bytes = getEffectorData(response);
                    if (x5Bytes != null) {
                        header = x5Bytes.length;
                    }
                    if (header == 0) {
                        return;
                    }
                    // Sub-codes 0x18 and 0x14 choose the X5 and X3 callbacks, and any other
                    // sub-code is ignored without logging.
                    if (feedZoningHeader == 0x18) {
                        reviewDataAfterCompare.reviewDeviceModelX5(Arrays.copyOfRange(response, header, response.length));
                    } else if (feedZoningHeader == 0x14) {
                        reviewDataAfterCompare.reviewDeviceModelX3(Arrays.copyOfRange(response, header, response.length));
                    }
                    break;
                case 0x0F:
                    if (header == 0) {
                        return;
                    }
                    reviewDataAfterCompare.reviewCurrentDeviceModelRead(Arrays.copyOfRange(response, header, response.length));
                    break;
                case 0x0D:
                    // Here and in the similar cases below, sub-code 0x0C has its prefix stripped
                    // using the two-byte-keyed length. Any other sub-code sends the unstripped
                    // frame straight to the read or EQ callback, without looking at header.
                    if (feedZoningHeader == 0x0C) {
                        byte[] mkBytes = getEffectorData(response);
                        if (mkBytes != null) {
                            header = mkBytes.length;
                        }
                        if (header == 0) {
                            return;
                        }
                        reviewDataAfterCompare.reviewCenterOutputResponse(Arrays.copyOfRange(response, header, response.length));
                    } else {
                        reviewDataAfterCompare.reviewMusicCenterRearSystemOutputRead(response);
                    }
                    break;
                case 0x0C:
                    // This follows the same split as 0x0D: only sub-code 0x0C goes through the
                    // prefix lookup and the zero-header return.
                    if (feedZoningHeader == 0x0C) {
                        byte[] mesBytes = getEffectorData(response);
                        if (mesBytes != null) {
                            header = mesBytes.length;
                        }
                        if (header == 0) {
                            return;
                        }
                        reviewDataAfterCompare.reviewMainOutputResponse(Arrays.copyOfRange(response, header, response.length));
                    } else {
                        reviewDataAfterCompare.reviewMicroEffectorMainSubRead(response);
                    }
                    break;
                // OTA transfer results skip the header test and always reach the listener with the
                // full frame.
                case 0xFD:
                    reviewDataAfterCompare.reviewOtaUpgradeDataTransResult(response);
                    break;
                case 0x10:
                    // These three read commands are dropped when the sub-code is 0x0C, as well as
                    // when no prefix is known.
                    if (header == 0 || feedZoningHeader == 0x0C) {
                        return;
                    }
                    reviewDataAfterCompare.reviewMusicRead(Arrays.copyOfRange(response, header, response.length));
                    break;
                case 0x11:
                    if (header == 0 || feedZoningHeader == 0x0C) {
                        return;
                    }
                    reviewDataAfterCompare.reviewMicrophoneRead(Arrays.copyOfRange(response, header, response.length));
                    break;
                case 0x12:
                    if (header == 0 || feedZoningHeader == 0x0C) {
                        return;
                    }
                    reviewDataAfterCompare.reviewEffectorRead(Arrays.copyOfRange(response, header, response.length));
                    break;
                case 0x1C:
                    if (header == 0) {
                        return;
                    }
                    reviewDataAfterCompare.reviewRead(Arrays.copyOfRange(response, header, response.length));
                    break;
                case 0x1F:
                    // This callback receives the full frame before any prefix lookup, so it runs
                    // even when the 0x2C path below then returns on a zero header.
                    reviewDataAfterCompare.reviewOtaPrepareBeforeStartUpgrade(response);
                    // falls through
                case 0x2C:
                    // From here 0x1F and 0x2C share their handling, so a 0x1F frame also reaches
                    // reviewMainUploadResponse or reviewMusicEq, depending on its sub-code.
                    byte[] musicBytes = getEffectorData(response);
                    if (musicBytes != null) {
                        header = musicBytes.length;
                    }
                    if (header == 0) {
                        return;
                    }
                    if (feedZoningHeader == 0x0C) {
                        reviewDataAfterCompare.reviewMainUploadResponse(Arrays.copyOfRange(response, header, response.length));
                    } else {
                        reviewDataAfterCompare.reviewMusicEq(Arrays.copyOfRange(response, header, response.length));
                    }
                    break;
                case 0x7A:
                    if (header == 0) {
                        return;
                    }
                    reviewDataAfterCompare.reviewMusicEqResponse(Arrays.copyOfRange(response, header, response.length));
                    break;
                case 0x3A:
                    if (header == 0) {
                        return;
                    }
                    reviewDataAfterCompare.reviewMicrophoneEqResponse(Arrays.copyOfRange(response, header, response.length));
                    break;
                case 0x35:
                    if (header == 0) {
                        return;
                    }
                    reviewDataAfterCompare.reviewMicrophoneHighPassResponse(Arrays.copyOfRange(response, header, response.length));
                    break;
                case 0x30:
                    if (header == 0) {
                        return;
                    }
                    reviewDataAfterCompare.reviewMicrophoneMicFbeResponse(Arrays.copyOfRange(response, header, response.length));
                    break;
                case 0x5A:
                    if (header == 0) {
                        return;
                    }
                    reviewDataAfterCompare.reviewEffectorEqResponse(Arrays.copyOfRange(response, header, response.length));
                    break;
                case 0xBA:
                    if (header == 0) {
                        return;
                    }
                    reviewDataAfterCompare.reviewSubwooferEqResponse(Arrays.copyOfRange(response, header, response.length));
                    break;
                case 0x3C:
                    if (feedZoningHeader == 0x0C) {
                        // The two-byte lookup happens only inside the 0x0C branch, so the else
                        // path never consults or changes header.
                        byte[] micBytes = getEffectorData(response);
                        if (micBytes != null) {
                            header = micBytes.length;
                        }
                        if (header == 0) {
                            return;
                        }
                        reviewDataAfterCompare.reviewMicrophoneUploadResponse(Arrays.copyOfRange(response, header, response.length));
                    } else {
                        reviewDataAfterCompare.reviewMicrophoneEq(response);
                    }

                    break;
                case 0x5C:
                    if (feedZoningHeader == 0x0C) {
                        byte[] effectorBytes = getEffectorData(response);
                        if (effectorBytes != null) {
                            header = effectorBytes.length;
                        }
                        if (header == 0) {
                            return;
                        }
                        reviewDataAfterCompare.reviewEffectorUploadResponse(Arrays.copyOfRange(response, header, response.length));
                    } else {
                        reviewDataAfterCompare.reviewEffectorEq(response);
                    }
                    break;
                case 0x9A:
                    if (header == 0) {
                        return;
                    }
                    reviewDataAfterCompare.reviewCenterOutputEqResponse(Arrays.copyOfRange(response, header, response.length));
                    break;
                case 0x9C:
                    if (feedZoningHeader == 0x0C) {
                        byte[] carMainBytes = getEffectorData(response);
                        if (carMainBytes != null) {
                            header = carMainBytes.length;
                        }
                        if (header == 0) {
                            return;
                        }
                        reviewDataAfterCompare.reviewCenterOutputUploadResponse(Arrays.copyOfRange(response, header, response.length));
                    } else {
                        reviewDataAfterCompare.reviewCenterOutputEq(response);
                    }
                    break;
                case 0xBC:
                    if (feedZoningHeader == 0x0C) {
                        byte[] carSubBytes = getEffectorData(response);
                        if (carSubBytes != null) {
                            header = carSubBytes.length;
                        }
                        if (header == 0) {
                            return;
                        }
                        reviewDataAfterCompare.reviewSubwooferUploadResponse(Arrays.copyOfRange(response, header, response.length));
                    } else {
                        reviewDataAfterCompare.reviewSubwooferEq(response);
                    }
                    break;
                case 0xDC:
                    if (feedZoningHeader == 0x0C) {
                        byte[] carRearBytes = getEffectorData(response);
                        if (carRearBytes != null) {
                            header = carRearBytes.length;
                        }
                        if (header == 0) {
                            return;
                        }
                        reviewDataAfterCompare.reviewRearOutputUploadResponse(Arrays.copyOfRange(response, header, response.length));
                    } else {
                        reviewDataAfterCompare.reviewRearOutputEq(response);
                    }
                    break;
                case 0x7C:
                    // 0x7C uses the same sub-code split, and its non-0x0C path hands the
                    // unstripped frame to reviewMainEq.
                    if (feedZoningHeader == 0x0C) {
                        byte[] carMusicBytes = getEffectorData(response);
                        if (carMusicBytes != null) {
                            header = carMusicBytes.length;
                        }
                        if (header == 0) {
                            return;
                        }
                        reviewDataAfterCompare.reviewMusicUploadResponse(Arrays.copyOfRange(response, header, response.length));
                    } else {
                        reviewDataAfterCompare.reviewMainEq(response);
                    }
                    break;
                case 0x2A:
                    if (header == 0) {
                        return;
                    }
                    reviewDataAfterCompare.reviewMainEqResponse(Arrays.copyOfRange(response, header, response.length));
                    break;
                // Unknown command codes are logged with the converted frame in hex, and no
                // listener method is called.
                default:
                    Timber.tag(LOG_TAG).e("数据接收未找到对应参数，数据为：" + HexConversionUtils.bytesToHex(response));
                    break;
            }
        } catch (Exception e) {
            // Any exception thrown inside the switch is printed and logged with the converted
            // frame, so it does not reach the caller. Exceptions from the earlier checks and
            // conversion sit outside this try.
            e.printStackTrace();
            Timber.tag(LOG_TAG).e("数据接收异常，数据为：" + HexConversionUtils.bytesToHex(response));
        }
    }

    /**
     * 获取相应的指令位数
     */
    private byte[] getEffectorData(byte[] response) {
        // The only caller has already ensured at least three bytes, so this guard matters only if
        // the method gets other callers.
        if (response.length < 3) return null;
        int y = response[1] & 0xff;
        int x = response[2] & 0xff;
        // Joins the command and sub-code into one 16-bit key from 0 to 0xFFFF. For example, bytes
        // 0x9C and 0x0C give 0x9C00 + 0x0C = 0x9C0C, which is 39948.
        int comparer = ((y << 8) & 0xff00) + (x & 0xff);
        byte[] bytes = EffectorInstructionReviewEnum.getEffectorInstruction(comparer);
        if (bytes == null) {
            // With no two-byte entry, the lookup falls back to the command byte alone, the same
            // key used at the top of implementationReviewData. Null therefore comes back only when
            // neither lookup finds a prefix.
            bytes = EffectorInstructionReviewEnum.getEffectorInstruction(response[1]);
        }
        // Callers use only the length of the returned array, as the number of leading bytes to
        // skip.
        return bytes;
    }
}
