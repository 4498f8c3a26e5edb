/*
 * Builds, buffers, checks and splits byte frames for a request/reply link. Each frame has a
 * two-byte head, a length byte, a command or state byte, an item code, an address byte, a payload
 * and a CRC-16 (polynomial 0x1021) stored low byte first. Outgoing frames come from createCmd with
 * head AA 55, or from createResponse with head 55 AA. Incoming bytes go through connectData, which
 * gathers chunks in an instance buffer until a whole 55 AA frame is present. They then pass to
 * parseQueryMsg or parseQueryMsgWithoutCode, which check the frame and return state, item code and
 * payload in a QueryResult; parseMsg and parseErrorState turn an unexpected device state into a
 * typed exception. A second set of static helpers moves bytes between a bare form and a frame with
 * fixed head, command and address bytes, and adds or checks a trailing CRC.
 */
package cn.jaltevio.fourinone.app.protocol;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * Holds frame-layout constants, static encode, decode and CRC helpers, and one instance buffer
 * that only connectData uses, so only connectData needs an instance.
 */
public class Protocol {

    /**
     * Checked base exception for every framing failure: the parsers throw it directly with a
     * message naming the failed check, while parseErrorState throws one of the nested subclasses
     * with no message, so callers can catch either the base or one specific device error.
     */
    public static class ProtocalExcption extends Exception {

        public ProtocalExcption() {
        }

        public ProtocalExcption(String message) {
            super(message);
        }

        public static class UnkownExcetion extends ProtocalExcption {
            public UnkownExcetion() {
            }

            public UnkownExcetion(String message) {
                super(message);
            }
        }

        /**
         * Thrown by parseErrorState when the state byte is MSG_STATE_ERR_SOURCE.
         */
        public static class SourceExcetion extends ProtocalExcption {
            public SourceExcetion() {
            }

            public SourceExcetion(String message) {
                super(message);
            }
        }

        /**
         * Thrown by parseErrorState when the state byte is MSG_STATE_ERR_WEIGHT.
         */
        public static class WeightExcetion extends ProtocalExcption {
            public WeightExcetion() {
            }

            public WeightExcetion(String message) {
                super(message);
            }
        }

        /**
         * Thrown by parseErrorState when the state byte is MSG_STATE_ERR_HEIGHT.
         */
        public static class HeightExcetion extends ProtocalExcption {
            public HeightExcetion() {
            }

            public HeightExcetion(String message) {
                super(message);
            }
        }

        /**
         * Thrown by parseErrorState when the state byte is MSG_STATE_ERR_AGE.
         */
        public static class AgeExcetion extends ProtocalExcption {
            public AgeExcetion() {
            }

            public AgeExcetion(String message) {
                super(message);
            }
        }

        /**
         * Thrown by parseErrorState when the state byte is MSG_STATE_ERR_GENDER.
         */
        public static class GenderExcetion extends ProtocalExcption {
            public GenderExcetion() {
            }

            public GenderExcetion(String message) {
                super(message);
            }
        }

        /**
         * Thrown by parseErrorState when the state byte is MSG_STATE_ERR_DATA_PACK.
         */
        public static class PackageException extends ProtocalExcption {
            public PackageException() {
            }

            public PackageException(String message) {
                super(message);
            }
        }

        /**
         * Thrown by parseErrorState for any of the four MSG_STATE_ERR_TEST codes, so the exception
         * alone does not tell which one the device reported.
         */
        public static class TichengfenTestExcetion extends ProtocalExcption {
            public TichengfenTestExcetion() {
            }

            public TichengfenTestExcetion(String message) {
                super(message);
            }
        }

    }

    //return -- MCU工作状态
    public static final byte MSG_STATE_OK = (byte) 0;
    public static final byte MSG_STATE_IDLE = (byte) 1;
    public static final byte MSG_STATE_DONE = (byte) 2;
    public static final byte MSG_STATE_WAIT = (byte) 3;
    /**
     * State values are compared with byte 3 of a reply; parseMsg treats any value other than the
     * one the caller expects as either not ready yet or an error.
     */
    public static final byte MSG_STATE_WEIGHTING = (byte) 16;
    public static final byte MSG_STATE_TESTING_1 = (byte) 32;
    public static final byte MSG_STATE_TESTING_2 = (byte) 33;
    public static final byte MSG_STATE_TESTING_3 = (byte) 34;
    public static final byte MSG_STATE_TESTING_4 = (byte) 35;

    /**
     * Error states all have the top bit set, so as signed bytes they lie between -128 and -109;
     * parseErrorState maps each one listed here to an exception, and any other value passes
     * through it without effect.
     */
    public static final byte MSG_STATE_ERR_DATA_PACK = (byte) -128;
    public static final byte MSG_STATE_ERR_GENDER = (byte) -127;
    public static final byte MSG_STATE_ERR_AGE = (byte) -126;
    public static final byte MSG_STATE_ERR_HEIGHT = (byte) -125;
    public static final byte MSG_STATE_ERR_WEIGHT = (byte) -124;
    public static final byte MSG_STATE_ERR_SOURCE = (byte) -123;
    public static final byte MSG_STATE_ERR_TEST_1 = (byte) -112;
    public static final byte MSG_STATE_ERR_TEST_2 = (byte) -111;
    public static final byte MSG_STATE_ERR_TEST_3 = (byte) -110;
    public static final byte MSG_STATE_ERR_TEST_4 = (byte) -109;

    //item code -- cmd
    public static final byte MSG_ITEM_CODE_WEIGHT = 0x30;
    /**
     * Item codes go into offset 4 of frames built by createCmd, and parseQueryMsg compares its
     * sourceCode argument with offset 4 of a reply.
     */
    public static final byte MSG_ITEM_CODE_TICHENGFEN = 0x31;

    //sex -- paramer
    public static final byte PROTOCAL_GENDER_FEMALE = (byte) 0;
    public static final byte PROTOCAL_GENDER_MALE = (byte) 1;

    /**
     * Command bytes fill offset 3 of an outgoing frame built by createCmd; in replies the same
     * offset is read as the state byte instead.
     */
    public static final byte MSG_CMD_START = (byte) 0xc2;
    public static final byte MSG_CMD_STOP = (byte) 0xc0;
    public static final byte MSG_CMD_QUERY = (byte) 0xc1;
    public static final byte MSG_CMD_READ = (byte) 0xc5;
    public static final byte MSG_CMD_WRITE = (byte) 0xc6;

    public static final int dataLength = 0;

    /**
     * Frame layout by offset: 0-1 head, 2 length, 3 command (outgoing) or state (incoming), 4 item
     * code, 5 item address, 6 onward payload, last two bytes CRC; the length byte counts every
     * byte after itself, so a whole frame is length + 3 bytes.
     */
    private static final int MSG_HEAD_START = 0;
    private static final int MSG_HEAD_LENGTH = 2;

    private static final int MSG_LENGTH_START = 2;
    private static final int MSG_LENGTH_LENGTH = 1;

    private static final int MSG_CMD_LENGTH = 1;

    private static final int MSG_STATE_START = 3;
    private static final int MSG_STATE_LENGTH = 1;

    private static final int MSG_ITEM_CODE_START = 4;
    private static final int MSG_ITEM_CODE_LENGTH = 1;

    private static final int MSG_ITEM_ADDR_START = 5;
    private static final int MSG_ITEM_ADDR_LENGTH = 1;

    private static final int MSG_DATA_START = 6;
    private static final int MSG_DATA_LENGTH = 0;

    private static final int MSG_CRC_LENGTH = 2;
    /**
     * Added to the computed CRC offset in both parsers; at 0 the CRC is read from the two bytes
     * right after the payload.
     */
    public static final int MSG_CRC = 0;

    //ITEM_ADDR的值
    private static final byte MSG_ITEM_ADDR = (byte)0x00;

    /**
     * Must equal the capacity passed to each ByteBuffer.allocate here, because written byte counts
     * are computed as this value minus remaining().
     */
    private static final int BYTE_BUFFER_ALLOCATE = 1024;

    private static final String TAG = Protocol.class.getSimpleName();
    /**
     * Drives getShortFromData, getDataFromShort, QueryResult.getShortFromData and calcCRC, so it
     * also fixes that the CRC goes on the wire low byte first; changing it changes the frame
     * format.
     */
    private static final ByteOrder BYTE_ORDER = ByteOrder.LITTLE_ENDIAN;
    /**
     * Outgoing command frames start AA 55, while connectData and both parsers accept only frames
     * starting 55 AA; createResponse writes the latter, so its output parses here.
     */
    private static final byte[] SEND_HEAD = new byte[]{(byte) 0xAA, (byte) 0x55};
    public static final byte[] EFFECTOR_HEART_BETA = {(byte) 0x07, (byte) 0x01, (byte) 0x0E, (byte) 0x04};
    public static final byte[] EFFECTOR_SHAKE_HANDS = {(byte) 0x07, (byte) 0x00, (byte) 0x0E, (byte) 0x00};
    private static final byte[] RECV_HEAD = new byte[]{(byte) 0x55, (byte) 0xAA};
    /**
     * Holds the bytes of a frame still arriving between connectData calls; it lives per instance,
     * so each instance must be fed a single stream in order.
     */
    private ByteBuffer mByteBuffer = ByteBuffer.allocate(1024);

    /**
     * Appends a chunk and returns one whole frame once enough bytes have arrived, or null while
     * more are needed or after bad head bytes; synchronized because it changes mByteBuffer.
     * Example: chunk 55 AA 05 returns null (3 of 8 bytes), then chunk 00 30 00 xx xx returns the
     * 8-byte frame (length 5 + 3).
     */
    public synchronized byte[] connectData(byte[] bytes) {
        //开始接受数据，这里只允许单包接受发送，并且要保证返回数据的正确
        mByteBuffer.put(bytes);
        // The position after put equals the count of bytes held, since the buffer starts at 0 and
        // is never flipped; the total held must stay within 1024 or put throws
        // BufferOverflowException.
        int arrivedSize = BYTE_BUFFER_ALLOCATE - mByteBuffer.remaining();
        // Copy out the held bytes without consuming them: after get the position is back at
        // arrivedSize and the limit is restored, so the next put appends after them.
        mByteBuffer.limit(arrivedSize);
        mByteBuffer.rewind();
        byte[] recDatas = new byte[arrivedSize];
        mByteBuffer.get(recDatas);
        mByteBuffer.limit(BYTE_BUFFER_ALLOCATE);
        // With fewer than two bytes the head cannot be checked yet, so the bytes are kept and the
        // caller waits.
        if (arrivedSize < Protocol.MSG_HEAD_LENGTH) {
            return null;
        }
        byte[] head = Arrays.copyOfRange(recDatas, Protocol.MSG_HEAD_START, Protocol.MSG_HEAD_START + Protocol.MSG_HEAD_LENGTH);
        // A wrong head drops everything held; matching resumes only when a later chunk itself
        // begins with 55 AA.
        if (!Arrays.equals(head, RECV_HEAD)) {
            mByteBuffer.clear();
            return null;
        }
        if (arrivedSize < MSG_HEAD_LENGTH + MSG_LENGTH_LENGTH) {
            return null;
        }

        //校验包的大小
        int msgLength = recDatas[MSG_LENGTH_START] & 0xff;
        // The length byte is read unsigned (0-255) and counts bytes after itself, so the frame
        // needs length + 3 bytes in all.
        if (arrivedSize < msgLength +2+1) {
            return null;
        }



        // Copy just the frame from index 0, then clear: any bytes past the frame in this buffer
        // are discarded, not kept for the next call.
        mByteBuffer.limit(arrivedSize);
        mByteBuffer.rewind();
        byte[] result = new byte[msgLength +2+1];
        mByteBuffer.get(result);
        mByteBuffer.clear();
        return result;
    }

    /**
     * 解析接受的信息
     *
     * @param data 接收到的数据
     * @param preCode 期望的item code
     * @param currentState 期望的状态
     * @return 数据部分
     * @throws ProtocalExcption
     */
    public static byte[] parseMsg(final byte[] data, byte preCode, byte currentState) throws ProtocalExcption {
        // parseQueryMsg checks head, item code, address and CRC and throws on failure; only the
        // state comparison happens here.
        QueryResult queryResult = parseQueryMsg(data, preCode);
        if (queryResult == null) {
            return null;
        } else if (queryResult.getState() != currentState) {
            // A different state throws if it is a known error code, e.g. -124 gives
            // WeightExcetion; a non-error state such as MSG_STATE_WEIGHTING (16) while expecting
            // MSG_STATE_OK falls through to null, so the caller can ask again.
            parseErrorState(queryResult.getState());
            return null;
        }
        return queryResult.getData();
    }

    /**
     * 解析操作结果的错误码
     *
     * @param state 状态
     * @throws ProtocalExcption
     */
    public static void parseErrorState(byte state) throws ProtocalExcption {
        // States not listed, including every non-error state, leave the switch and the method
        // returns normally, so the caller still decides what to do with them.
        switch (state) {
            case MSG_STATE_ERR_TEST_1:
            case MSG_STATE_ERR_TEST_2:
            case MSG_STATE_ERR_TEST_3:
            case MSG_STATE_ERR_TEST_4:
                throw new ProtocalExcption.TichengfenTestExcetion();
            case MSG_STATE_ERR_AGE:
                throw new ProtocalExcption.AgeExcetion();
            case MSG_STATE_ERR_DATA_PACK:
                throw new ProtocalExcption.PackageException();
            case MSG_STATE_ERR_GENDER:
                throw new ProtocalExcption.GenderExcetion();
            case MSG_STATE_ERR_HEIGHT:
                throw new ProtocalExcption.HeightExcetion();
            case MSG_STATE_ERR_WEIGHT:
                throw new ProtocalExcption.WeightExcetion();
            case MSG_STATE_ERR_SOURCE:
                throw new ProtocalExcption.SourceExcetion();
        }
    }

    /**
     * 获取指定索引的short值
     *
     * @param startPos 开始索引
     * @return short值
     */
    public static short getShortFromData(byte[] rowData, int startPos) {
        // Returns 0 for null input, input shorter than two bytes, or a startPos leaving fewer than
        // two bytes; otherwise reads two bytes little-endian, e.g. {0x34, 0x12} at 0 gives 0x1234
        // (4660) and {0xFF, 0xFF} gives -1.
        short data = 0x0000;
        if (rowData == null || rowData.length < 2) {
            return data;
        } else if (startPos > rowData.length - 2) {
            return data;
        }
        byte[] dataBuf = Arrays.copyOfRange(rowData, startPos, startPos + 2);
        ByteBuffer buffer = ByteBuffer.wrap(dataBuf).order(BYTE_ORDER);
        data = buffer.getShort();
        return (short) (data & 0xFFFF);
    }

    /**
     * 根据数据生成vale
     *
     * @param data 数据
     * @return value 值
     */
    public static byte[] getDataFromShort(short data) {
        // Inverse of getShortFromData: with the little-endian BYTE_ORDER the low byte goes first,
        // so 0x1234 becomes {0x34, 0x12}.
        byte hi = (byte) ((data >> 8) & 0xff);
        byte lo = (byte) ((data >> 0) & 0xff);
        byte[] value = new byte[2];
        if (BYTE_ORDER == ByteOrder.BIG_ENDIAN) {
            value[0] = hi;
            value[1] = lo;
        } else {
            value[0] = lo;
            value[1] = hi;
        }
        return value;
    }

    /**
     * 比较两个数组的前length个字节
     */
    public static boolean equals(byte[] first, byte[] second, int length) {
        // The same reference, including two nulls, counts as equal before any length check;
        // otherwise length must not exceed either array or indexing throws.
        if (first == second) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (first[i] != second[i]) {
                return false;
            }
        }
        return true;
    }

    //数据结果
    public static class QueryResult {
        /**
         * Filled by the parsers: data is the payload copy, state is byte 3 and code is byte 4 of
         * the reply.
         */
        private byte[] data;
        private byte state;

        private byte code;

        public void setState(byte state) {
            this.state = state;
        }

        public byte getState() {
            return state;
        }

        public byte[] getData() {
            return data;
        }

        public void setData(byte[] data) {
            this.data = data;
        }

        public void setCode(byte code) {
            this.code = code;
        }

        public byte getCode() {
            return code;
        }

        /**
         * Reads the first two payload bytes little-endian; copyOfRange pads a one-byte payload
         * with a zero, so {0x05} gives 5, and a null or empty payload gives 0.
         */
        public short getShortFromData() {
            if (data != null && data.length != 0) {
                ByteBuffer buffer =
                        ByteBuffer.wrap(Arrays.copyOfRange(getData(), 0, 2)).order(BYTE_ORDER);
                short data = buffer.getShort();
                return (short) (data & 0xFFFF);
            }
            return 0;
        }
    }

    /**
     * 返回无附加code的query结果
     *
     * @param mesg 返回数据
     * @return 结果
     * @throws ProtocalExcption
     */
    public static QueryResult parseQueryMsgWithoutCode(final byte[] mesg) throws ProtocalExcption {
        // Runs the same checks as parseQueryMsg except that the item code is stored in the result
        // instead of compared, so it accepts a reply for any item.
        QueryResult queryResult = new QueryResult();
        byte[] data;
        byte state;
        int pos;
        int packetTrueLength;
        int packLength;
        byte code;

        //检测接受到的信息是否为空
        if (mesg == null) {
            throw new ProtocalExcption("parsePackage: msg can not be null");
        }
        //检测所需要读取的信息的长度是否对，包尾的长度
        if (mesg.length < MSG_HEAD_START + MSG_HEAD_LENGTH) {
            throw new ProtocalExcption("parsePackage: msg.length < end error");
        }
        // check the msg head
        //检测头信息是否正确
        if (!Arrays.equals(Arrays.copyOfRange(mesg, MSG_HEAD_START, MSG_HEAD_START + MSG_HEAD_LENGTH), RECV_HEAD)) {
            throw new ProtocalExcption("parsePackage: RESPONSE_PACK_HEAD error");
        }
        //检测包的长度
        if (mesg.length < MSG_LENGTH_START + 1) {
            throw new ProtocalExcption("parsePackage: response.length error");
        }
        // Declared length, read unsigned; the real frame is this value + 3 bytes, and bytes in
        // mesg past that point are ignored.
        packLength = mesg[MSG_LENGTH_START] & 0xff;

        if (mesg.length < MSG_STATE_START + 1) {
            throw new ProtocalExcption("parsePackage: response.length error");
        }
        // check the msg state
        // 检测操作结果
        state = mesg[MSG_STATE_START];
        // State is stored before the remaining checks, but the result is returned only if every
        // later check passes.
        queryResult.setState(state);

        //读取MSG_ITEM_CODE
        if (mesg.length < MSG_ITEM_CODE_START + 1) {
            throw new ProtocalExcption("parsePackage: response.length error or code error");
        }
        code = mesg[MSG_ITEM_CODE_START];
        queryResult.setCode(code);
        if (mesg.length < MSG_ITEM_ADDR_START + 1
                || mesg[MSG_ITEM_ADDR_START] != MSG_ITEM_ADDR) {
            throw new ProtocalExcption("parsePackage: response.length error or MSG_ITEM_ADDR error");
        }
        // Example: length byte 7 gives a 10-byte frame; the payload length is 10 - 8 = 2, so data
        // is bytes 6-7.
        packetTrueLength = packLength + MSG_HEAD_LENGTH + MSG_LENGTH_LENGTH;
        pos = packetTrueLength - (MSG_HEAD_LENGTH + MSG_LENGTH_LENGTH + MSG_STATE_LENGTH + MSG_ITEM_CODE_LENGTH
                + MSG_ITEM_ADDR_LENGTH + MSG_CRC_LENGTH);
        if (mesg.length < MSG_DATA_START + pos) {
            throw new ProtocalExcption("parsePackage: response.length error");
        }
        data = Arrays.copyOfRange(mesg, MSG_DATA_START, MSG_DATA_START + pos);
        queryResult.setData(data);

        // The CRC sits in the last two bytes of the declared frame and covers bytes 0 up to it;
        // with length 7 it is read from bytes 8-9 and computed over bytes 0-7.
        pos = packetTrueLength - MSG_CRC_LENGTH + MSG_CRC;
        if (mesg.length < pos + MSG_CRC_LENGTH) {
            throw new ProtocalExcption("parsePackage: response.length error");
        }
        byte[] msgCRC = Arrays.copyOfRange(mesg, pos, pos + MSG_CRC_LENGTH);
        byte[] tempCRC = calcCRC(Arrays.copyOfRange(mesg, 0, pos));
        // calcCRC yields the low byte first, so the frame must carry its CRC in that order to
        // match.
        if (!Arrays.equals(msgCRC, tempCRC)) {
            String error =
                    "parsePackage: MSG_CRC error read: " + HexConversionUtils.bytesToHex(msgCRC) + " but cal: "
                            + HexConversionUtils.bytesToHex(tempCRC) + "( 0-" + pos + " )";
            throw new ProtocalExcption(error);
        }

        return queryResult;
    }

    /**
     * Validates one reply frame in order: non-null, 55 AA head, length byte, state byte, item code
     * equal to sourceCode, address byte equal to MSG_ITEM_ADDR, payload length from the length
     * byte, then CRC; the first failure throws ProtocalExcption with a message naming that check.
     */
    public static QueryResult parseQueryMsg(final byte[] mesg, byte sourceCode) throws ProtocalExcption {
        QueryResult queryResult = new QueryResult();
        byte[] data;
        byte state;
        int pos;
        int packetTrueLength;
        int packLength;

        //检测接受到的信息是否为空
        if (mesg == null) {
            throw new ProtocalExcption("parsePackage: msg can not be null");
        }
        //检测所需要读取的信息的长度是否对，包尾的长度
        if (mesg.length < MSG_HEAD_START + MSG_HEAD_LENGTH) {
            throw new ProtocalExcption("parsePackage: msg.length < end error");
        }
        // check the msg head
        //检测头信息是否正确
        if (!Arrays.equals(Arrays.copyOfRange(mesg, MSG_HEAD_START, MSG_HEAD_START + MSG_HEAD_LENGTH), RECV_HEAD)) {
            throw new ProtocalExcption("parsePackage: RESPONSE_PACK_HEAD error");
        }
        //检测包的长度
        if (mesg.length < MSG_LENGTH_START + 1) {
            throw new ProtocalExcption("parsePackage: response.length error");
        }
        packLength = mesg[MSG_LENGTH_START] & 0xff;

        if (mesg.length < MSG_STATE_START + 1) {
            throw new ProtocalExcption("parsePackage: response.length error");
        }
        // check the msg state
        // 检测操作结果
        state = mesg[MSG_STATE_START];
        queryResult.setState(state);

        //检测MSG_ITEM_CODE是否要对应上
        if (mesg.length < MSG_ITEM_CODE_START + 1 || mesg[MSG_ITEM_CODE_START] != sourceCode) {
            // Reached for a frame too short to hold byte 4 or whose item code differs from
            // sourceCode; parseQueryMsgWithoutCode skips this comparison.
            throw new ProtocalExcption("parsePackage: response.length error or code error");
        }
        if (mesg.length < MSG_ITEM_ADDR_START + 1
                || mesg[MSG_ITEM_ADDR_START] != MSG_ITEM_ADDR) {
            throw new ProtocalExcption("parsePackage: response.length error or MSG_ITEM_ADDR error");
        }
        // Payload length is the length byte minus 5, so a frame with no payload has length byte 5.
        packetTrueLength = packLength + MSG_HEAD_LENGTH + MSG_LENGTH_LENGTH;
        pos = packetTrueLength - (MSG_HEAD_LENGTH + MSG_LENGTH_LENGTH + MSG_STATE_LENGTH + MSG_ITEM_CODE_LENGTH
                + MSG_ITEM_ADDR_LENGTH + MSG_CRC_LENGTH);
        if (mesg.length < MSG_DATA_START + pos) {
            throw new ProtocalExcption("parsePackage: response.length error");
        }
        data = Arrays.copyOfRange(mesg, MSG_DATA_START, MSG_DATA_START + pos);
        queryResult.setData(data);

        pos = packetTrueLength - MSG_CRC_LENGTH + MSG_CRC;
        if (mesg.length < pos + MSG_CRC_LENGTH) {
            throw new ProtocalExcption("parsePackage: response.length error");
        }
        byte[] msgCRC = Arrays.copyOfRange(mesg, pos, pos + MSG_CRC_LENGTH);
        // The CRC input includes the head and excludes the CRC itself, so a reply built by
        // createResponse with matching fields passes this check.
        byte[] tempCRC = calcCRC(Arrays.copyOfRange(mesg, 0, pos));
        if (!Arrays.equals(msgCRC, tempCRC)) {
            String error =
                    "parsePackage: MSG_CRC error read: " + HexConversionUtils.bytesToHex(msgCRC) + " but cal: "
                            + HexConversionUtils.bytesToHex(tempCRC) + "( 0-" + pos + " )";
            throw new ProtocalExcption(error);
        }
        return queryResult;
    }

    /**
     * 生成命令
     */
    public static byte[] createCmd(byte cmd, byte code, byte[] data) {
        // Builds an outgoing frame: AA 55, length byte, cmd, code, address 0, payload, then the
        // CRC of everything before it. Example: cmd 0xc1, code 0x30 and no data give length 5 and
        // the 8 bytes AA 55 05 C1 30 00 followed by two CRC bytes.
        byte[] addr = new byte[]{MSG_ITEM_ADDR};
        // A null data argument is sent as an empty payload.
        byte[] msgData = data != null ? data : new byte[0];
        // Counts the bytes after the length byte; only its low 8 bits are written, so the payload
        // fits the field only up to 250 bytes.
        int length = MSG_CMD_LENGTH + MSG_ITEM_CODE_LENGTH + MSG_ITEM_ADDR_LENGTH + msgData.length + MSG_CRC_LENGTH;
        ByteBuffer mByteBuffer = ByteBuffer.allocate(1024);
        mByteBuffer.put(SEND_HEAD);
        mByteBuffer.put((byte) (length & 0xff));
        mByteBuffer.put(cmd);
        mByteBuffer.put(code);
        mByteBuffer.put(addr);
        mByteBuffer.put(msgData);
        // The CRC range is head + length byte + (length - 2) bytes, which is everything written so
        // far.
        mByteBuffer.put(Protocol.calcCRC(Arrays.copyOfRange(mByteBuffer.array(), 0, MSG_HEAD_LENGTH
                + MSG_LENGTH_LENGTH + length - MSG_CRC_LENGTH)));
        //已写入的字节数
        int arrivedSize = BYTE_BUFFER_ALLOCATE - mByteBuffer.remaining();
        mByteBuffer.limit(mByteBuffer.remaining());
        mByteBuffer.rewind();

        // result receives exactly the arrivedSize bytes written, read from index 0 after the
        // rewind.
        byte[] result = new byte[arrivedSize];
        mByteBuffer.get(result);
        mByteBuffer.clear();
        return result;
    }

    /**
     * 生成响应
     */
    public static byte[] createResponse(byte cmd, byte code, byte[] data) {
        // Same layout as createCmd but with the 55 AA head, giving a frame that connectData and
        // the parsers accept; the cmd argument lands at offset 3, where the parsers read the state
        // byte.
        byte[] addr = new byte[]{MSG_ITEM_ADDR};
        byte[] msgData = data != null ? data : new byte[0];
        int length = MSG_CMD_LENGTH + MSG_ITEM_CODE_LENGTH + MSG_ITEM_ADDR_LENGTH + msgData.length + MSG_CRC_LENGTH;
        ByteBuffer mByteBuffer = ByteBuffer.allocate(1024);
        mByteBuffer.put(RECV_HEAD);
        mByteBuffer.put((byte) (length & 0xff));
        mByteBuffer.put(cmd);
        mByteBuffer.put(code);
        mByteBuffer.put(addr);
        mByteBuffer.put(msgData);
        mByteBuffer.put(Protocol.calcCRC(Arrays.copyOfRange(mByteBuffer.array(), 0, MSG_HEAD_LENGTH
                + MSG_LENGTH_LENGTH + length - MSG_CRC_LENGTH)));
        //已写入的字节数
        int arrivedSize = BYTE_BUFFER_ALLOCATE - mByteBuffer.remaining();
        mByteBuffer.limit(mByteBuffer.remaining());
        mByteBuffer.rewind();

        byte[] result = new byte[arrivedSize];
        mByteBuffer.get(result);
        mByteBuffer.clear();
        return result;
    }


    /**
     * 计算校验码
     *
     * @return 校验字节数组
     */
    public static byte[] calcCRC(byte[] data) {
        // Packs the 16-bit CRC with BYTE_ORDER, so low byte first: a CRC of 0x1021 becomes {0x21,
        // 0x10}.
        int temp = CRC_XModem(data);
        ByteBuffer buffer = ByteBuffer.allocate(2).order(BYTE_ORDER);
        buffer.putShort((short) (temp & 0xFFFF));
        return buffer.array();
    }

    /**
     * CRC校验
     */
    public static int CRC_XModem(byte[] bytes) {
        // CRC-16 with polynomial 0x1021, start value 0, bits taken most significant first and no
        // final XOR. Example: {0x01} leaves crc at 0 for seven bits, then the set last bit XORs in
        // the polynomial, giving 0x1021; an empty array gives 0.
        int crc = 0x0000; // initial value
        int polynomial = 0x1021;
        for (int index = 0; index < bytes.length; index++) {
            byte b = bytes[index];
            for (int i = 0; i < 8; i++) {
                boolean bit = ((b >> (7 - i) & 1) == 1);
                boolean c15 = ((crc >> 15 & 1) == 1);
                // Bits above 15 build up in the int but never feed back into the test of bit 15,
                // and the mask after the loop removes them.
                crc <<= 1;
                if (c15 ^ bit)
                    crc ^= polynomial;
            }
        }

        crc &= 0xffff;
        return crc;
    }

    /**
     * Head, command and address bytes that originalProtocolConversionNewBytes places around its
     * input; the head has the same AA 55 order as SEND_HEAD.
     */
    private static final byte[] HEADER = new byte[]{(byte) 0xaa, (byte) 0x55};
    private static final byte[] command = new byte[]{(byte) 0xc6};
    private static final byte[] address = new byte[]{(byte) 0x13};
    private static final byte[] tmpdata = new byte[]{
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00,
            0x28, (byte) 0xa4, 0x06, 0x20, 0x03, 0x63, 0x19, (byte) 0xb8,
            0x15, 0x4d, 0x00, 0x7f, 0x0a, 0x76, 0x0a, 0x79,
            0x01, (byte) 0xe4, 0x09, (byte) 0xa3, 0x09, (byte) 0x8f, 0x14, (byte) 0xb6,
            0x12, 0x00, 0x00, 0x00, 0x00, 0x00, 0x7b, 0x02,
            0x16, 0x02, (byte) 0xb5, 0x02, 0x35, 0x02, (byte) 0xfc, 0x01,
            0x1b, 0x02, (byte) 0xeb, 0x00, 0x5f, 0x00, 0x7f, 0x00,
            0x12, 0x02, (byte) 0xd5, 0x01, (byte) 0xf5, 0x01, 0x36, 0x01,
            0x0a, 0x01, 0x4a, 0x01, (byte) 0x9c, 0x01, 0x6d, 0x01,
            (byte) 0x84, 0x01, 0x76, 0x00, 0x64, 0x00, 0x71, 0x00,
            0x23, 0x24, 0x26, 0x00, (byte) 0x85, 0x00, (byte) 0x90, 0x00,
            (byte) 0xa4, 0x00, 0x17, 0x01, (byte) 0xf7, 0x00, 0x0b, 0x01,
            0x26, 0x1f, 0x21, 0x26, 0x1f, 0x21, 0x1c, 0x01,
            (byte) 0xea, 0x00, (byte) 0xf9, 0x00, 0x54, 0x00, 0x56, 0x00,
            0x5c, 0x00, 0x56, 0x00, 0x56, 0x00, 0x5c, 0x00,
            0x0e, 0x06, 0x08, 0x0e, 0x06, 0x08, (byte) 0x88, 0x00,
            0x2f, 0x00, 0x3f, 0x00, 0x24, 0x11, 0x17, 0x23,
            0x11, 0x17, (byte) 0xeb, 0x04, (byte) 0x84, 0x03, 0x4c, 0x04,
            0x14, 0x01, (byte) 0xb9, 0x00, (byte) 0xf0, 0x00, 0x25, 0x01,
            (byte) 0x96, 0x00, (byte) 0xc8, 0x00, 0x44, 0x04, 0x46, 0x04,
            0x53, 0x04, (byte) 0xb1, 0x03, 0x5d, 0x50, 0x5a, 0x20,
            0x1e, 0x23, 0x03, 0x04, (byte) 0xec, 0x04, (byte) 0xaa, 0x02,
            0x2b, (byte) 0xa5, (byte) 0x80, 0x7c, (byte) 0x80, 0x2d, (byte) 0x80, 0x0f,
            0x07, (byte) 0xdc, 0x0a
    };


    private static byte[] sendMsg = null;

    /**
     * 生成原始协议转换新的字节数组
     */
    public static byte[] originalProtocolConversionNewBytes(byte[] data) {
        // Input must hold at least two bytes. The first byte is copied unchanged into the length
        // slot (offset 2) and the second into the item-code slot (offset 4), with 0xc6 at offset
        // 3, 0x13 at offset 5 and the rest from offset 6. Example: {0x07, 0x01, 0x0E, 0x04}
        // becomes AA 55 07 C6 01 13 0E 04 plus the CRC of those eight bytes.
        byte[] first = Arrays.copyOfRange(data, 0, 1);
        byte[] second = Arrays.copyOfRange(data, 1, 2);
        byte[] rest = Arrays.copyOfRange(data, 2, data.length);

        int totalLength = first.length + second.length + rest.length +
                HEADER.length + command.length + address.length;
        byte[] totalData = new byte[totalLength];

        System.arraycopy(HEADER, 0, totalData, 0, HEADER.length);
        System.arraycopy(first, 0, totalData, HEADER.length, first.length);
        System.arraycopy(command, 0, totalData, HEADER.length + first.length, command.length);
        System.arraycopy(second, 0, totalData, HEADER.length + first.length + command.length, second.length);
        System.arraycopy(address, 0, totalData, HEADER.length + first.length + command.length + second.length, address.length);
        System.arraycopy(rest, 0, totalData, HEADER.length + first.length + command.length + second.length + address.length, rest.length);
        // The CRC covers the whole assembled frame and is appended low byte first.
        byte[] bCrc = calcCRC(totalData);
        byte[] newData = new byte[totalData.length + 2];

        System.arraycopy(totalData, 0, newData, 0, totalData.length);
        System.arraycopy(bCrc, 0, newData, totalData.length, bCrc.length);

        return newData;
    }

    /**
     * 校验
     */
    public static boolean protocolCheckBit(byte[] data) {
        // Takes the last two bytes as the CRC and compares them with calcCRC of the rest; whatever
        // the variable names say, the second-to-last byte must equal the low CRC byte. Needs at
        // least two bytes; e.g. {0x01, 0x21, 0x10} returns true.
        byte byteCrcHight = data[data.length - 2];
        byte byteCrcLow = data[data.length - 1];
        byte[] newBytes = new byte[data.length - 2];
        System.arraycopy(data, 0, newBytes, 0, data.length - 2);
        byte[] bCrc = Protocol.calcCRC(newBytes);
        return bCrc != null && bCrc.length == 2 && bCrc[0] == byteCrcHight && bCrc[1] == byteCrcLow;
    }

    /**
     * 生成原始协议转换旧的字节数组
     */
    public static byte[] originalProtocolConversionOldBytes(byte[] data) {
        // Reverses originalProtocolConversionNewBytes by keeping bytes 2 and 4 and the bytes from
        // 6 up to the CRC, so it returns x from the frame built for any x of two or more bytes.
        // Input needs at least 8 bytes, and the CRC is not checked here.
        byte[] first = Arrays.copyOfRange(data, 2, 3);
        byte[] second = Arrays.copyOfRange(data, 4, 5);
        byte[] rest = Arrays.copyOfRange(data, 6, data.length - 2);
        byte[] newData = new byte[first.length + second.length + rest.length];
        System.arraycopy(first, 0, newData, 0, first.length);
        System.arraycopy(second, 0, newData, first.length, second.length);
        System.arraycopy(rest, 0, newData, first.length + second.length, rest.length);
        return newData;
    }

    /**
     * 添加校验码
     */
    public static byte[] protocolCheckCombinationNewBytes(byte[] bytes) {
        // Appends calcCRC(bytes) low byte first, so protocolCheckBit on the result returns true;
        // e.g. {0x01} becomes {0x01, 0x21, 0x10}.
        byte[] checkBytes = calcCRC(bytes);
        byte[] string = new byte[bytes.length + 2];
        //生成的byte数组最后两位为校验码
        System.arraycopy(bytes, 0, string, 0, bytes.length);
        //把校验码copy到新数组末尾
        System.arraycopy(checkBytes, 0, string, bytes.length, checkBytes.length);
        return string;
    }

    //重量比例与皮重
    public static class Radio {
        /**
         * Pair of ints with no setters and no unit or range checks; the fields have package
         * access, so code in this package can reach them without the getters.
         */
        int weigthRatio;
        int tare;

        public Radio(int weigthRatio, int tare) {
            this.weigthRatio = weigthRatio;
            this.tare = tare;
        }

        public int getWeigthRatio() {
            return weigthRatio;
        }

        public int getTare() {
            return tare;
        }
    }
}
