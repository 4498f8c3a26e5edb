/*
 * Builds and checks the byte frames exchanged with a device. Each frame is a two-byte head, a
 * length byte, a command or state byte, an item code, an address byte, optional data, and a
 * two-byte CRC-16/XMODEM sent low byte first that covers everything before it. createCmd and
 * createResponse assemble frames. connectData gathers incoming chunks in a per-instance buffer
 * until one whole frame is present, and parseQueryMsg or parseQueryMsgWithoutCode then checks
 * head, code, address and CRC and returns state and data in a QueryResult. parseMsg adds a state
 * check that maps known error states to ProtocalExcption subclasses, and a second set of helpers
 * wraps a short [length, code, data] array in a frame with a fixed command and address and strips
 * it again.
 */
package cn.com.jaltevio.mk1519.app.protocol;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class Protocol {
    /**
     * State byte carried at offset 3 of a response; parseMsg compares it with the caller's
     * expected OK value, and parseErrorState turns 0x80 to 0x85 and 0x90 to 0x93 into exception
     * subclasses.
     */
    public static final byte MSG_STATE_OK = 0x00;
    public static final byte MSG_STATE_IDLE = 0x01;
    public static final byte MSG_STATE_DONE = 0x02;
    public static final byte MSG_STATE_WAIT = 0x03;
    public static final byte MSG_STATE_WEIGHTING = 0x10;
    //体成分的测试状态1-4
    public static final byte MSG_STATE_TESTING_1 = 0x20;
    public static final byte MSG_STATE_TESTING_2 = 0x21;
    public static final byte MSG_STATE_TESTING_3 = 0x22;
    public static final byte MSG_STATE_TESTING_4 = 0x23;
    //异常状态
    public static final byte MSG_STATE_ERR_DATA_PACK = (byte) 0x80;
    public static final byte MSG_STATE_ERR_GENDER = (byte) 0x81;
    public static final byte MSG_STATE_ERR_AGE = (byte) 0x82;
    public static final byte MSG_STATE_ERR_HEIGHT = (byte) 0x83;
    public static final byte MSG_STATE_ERR_WEIGHT = (byte) 0x84;
    public static final byte MSG_STATE_ERR_SOURCE = (byte) 0x85;

    //test 的时候报的错误码
    public static final byte MSG_STATE_ERR_TEST_1 = (byte) 0x90;
    public static final byte MSG_STATE_ERR_TEST_2 = (byte) 0x91;
    public static final byte MSG_STATE_ERR_TEST_3 = (byte) 0x92;
    public static final byte MSG_STATE_ERR_TEST_4 = (byte) 0x93;

    /** 数据包长度 */
    private static final int MSG_CMD_LENGTH = 1;
    private static final int MSG_STATE_LENGTH = 1;
    private static final int MSG_ITEM_CODE_LENGTH = 1;
    private static final int MSG_ITEM_ADDR_LENGTH = 1;
    private static final int MSG_CRC_LENGTH = 2;
    private static final int MSG_DATA_LENGTH = 0x00;
    private static final int MSG_LENGTH_LENGTH = 1;
    private static final int MSG_HEAD_LENGTH = 2;

    /**
     * Resulting offsets: head at 0, length byte at 2, state or command at 3, item code at 4,
     * address at 5, data from 6. MSG_CRC (0) is where CRC coverage starts, not where the CRC sits.
     */
    private static final int MSG_HEAD_START = 0x00;
    private static final int MSG_LENGTH_START = MSG_HEAD_START + MSG_HEAD_LENGTH;
    private static final int MSG_STATE_START =  MSG_LENGTH_START + MSG_LENGTH_LENGTH;
    public static final int  MSG_CRC = 0x00;
    private static final int MSG_ITEM_CODE_START = MSG_STATE_START + MSG_STATE_LENGTH;
    private static final int MSG_ITEM_ADDR_START = MSG_ITEM_CODE_START + MSG_ITEM_CODE_LENGTH;
    private static final int MSG_DATA_START =  MSG_ITEM_ADDR_START + MSG_ITEM_ADDR_LENGTH;

    public static final  byte[] EFFECTOR_HEART_BETA  = new byte[]{0x07,0x01,0x0E,0x04};
    public static final  byte[] EFFECTOR_SHAKE_HANDS = new byte[]{0x07,0x00,0x0E,0x00};



    /**
     * Written at offset 3 by createCmd, where a response carries its state byte instead.
     */
    public static final byte MSG_CMD_QUERY = (byte) 0xC1;
    public static final byte MSG_CMD_START = (byte) 0xC2;
    public static final byte MSG_CMD_STOP  = (byte) 0xC0;
    public static final byte MSG_CMD_WRITE       = (byte) 0xC6;
    public static final byte MSG_CMD_READ      = (byte) 0xC5;

    public static final byte PROTOCAL_GENDER_MALE = 0x01;
    public static final byte PROTOCAL_GENDER_FEMALE = 0x00;

    /**
     * Item codes sit at offset 4; parseQueryMsg rejects a reply whose offset-4 byte differs from
     * the code it was given.
     */
    public static final byte MSG_ITEM_CODE_TICHENGFEN = (byte)0x31;
    public static final byte MSG_ITEM_CODE_WEIGHT = (byte)0x30;
    /**
     * Both parse methods demand this address byte at offset 5, while createCmd and createResponse
     * write a literal 0x00 there rather than reading this field.
     */
    private static final byte MSG_ITEM_ADDR = 0x00;

    /**
     * Shared by calcCRC, both getShortFromData methods and getDataFromShort, so CRCs and 16-bit
     * values go low byte first.
     */
    private static final ByteOrder BYTE_ORDER = ByteOrder.LITTLE_ENDIAN;
    /**
     * Outgoing frames start with AA 55 and incoming ones with the swapped pair 55 AA; connectData
     * and both parsers accept only RECV_HEAD.
     */
    private static final byte[] SEND_HEAD = {(byte) 0xAA, 0x55};
    private static final byte[] RECV_HEAD = {0x55, (byte) 0xAA};
    /**
     * HEADER, command and address are spliced in by originalProtocolConversionNewBytes, which
     * therefore writes the 0xC6 command byte and the 0x13 address byte.
     */
    private static final byte[] HEADER  =  {(byte) 0xAA, 0x55};
    private static final byte[] command  = {(byte)0xC6};//写命令
    private static final byte[] address  = {(byte)0x13};//地址
    public static final int dataLength = 0x000000;//没有从数据
    private static final byte[] tmpdata  =
            {
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 40, -92, 6,
                    32, 3, 99, 25, -72, 21, 77, 0, 127, 10, 118, 10, 121, 1, -28, 9, -93, 9, -113, 20, -74, 18, 0, 0, 0, 0, 0,
                    123, 2, 22, 2, -75, 2, 53, 2, -4, 1, 27, 2, -21, 0, 95, 0, 127, 0, 18, 2, -43, 1, -11, 1, 54, 1, 10, 1, 74,
                    1, -100, 1, 109, 1, -124, 1, 118, 0, 100, 0, 113, 0, 35, 36, 38, 0, -123, 0, -112, 0, -92, 0, 23, 1, -9, 0,
                    11, 1, 38, 31, 33, 38, 31, 33, 28, 1, -22, 0, -7, 0, 84, 0, 86, 0, 92, 0, 86, 0, 86, 0, 92, 0, 14, 6, 8, 14,
                    6, 8, -120, 0, 47, 0, 63, 0, 36, 17, 23, 35, 17, 23, -21, 4, -124, 3, 76, 4, 20, 1, -71, 0, -16, 0, 37, 1,
                    -106, 0, -56, 0, 68, 4, 70, 4, 83, 4, -79, 3, 93, 80, 90, 32, 30, 35, 3, 4, -20, 4, -86, 2, 43, -91, -128,
                    124, -128, 45, -128, 15, 7, -36, 10
            };

    /**
     * Holds received chunks between connectData calls; more than 1024 pending bytes makes put
     * throw BufferOverflowException.
     */
    private ByteBuffer mByteBuffer;
    private static final int BYTE_BUFFER_ALLOCATE = 1024;
    private static byte[] sendMsg = null;

    private static final String TAG = "Protocol";

    public Protocol(){
        mByteBuffer = ByteBuffer.allocate(BYTE_BUFFER_ALLOCATE);
    }


    /**
     * A null data array is treated as empty. With empty data the length byte is 3 + 2 = 5 and the
     * pack length 8, giving AA 55 05 cmd code 00 followed by the CRC of those six bytes. The
     * length byte keeps only the low 8 bits, so it is exact only while data is at most 250 bytes.
     */
    public static byte[] createCmd(byte msg_cmd, byte item_code, byte[] data) {
        if (data == null) {
            data = new byte[0];
        }

        //cmd + code + addr + data + crc
        int mDSLength = MSG_DATA_LENGTH + (MSG_CMD_LENGTH + MSG_ITEM_CODE_LENGTH + MSG_ITEM_ADDR_LENGTH) + MSG_CRC_LENGTH + data.length;
        //包头 + 长度 + ds
        int mPackLength = mDSLength + MSG_HEAD_LENGTH + MSG_LENGTH_LENGTH;


        ByteBuffer msgs =  ByteBuffer.allocate(BYTE_BUFFER_ALLOCATE);

        msgs.put(SEND_HEAD);
        msgs.put((byte) (mDSLength & 0xff));
        msgs.put(msg_cmd);
        msgs.put(item_code);
        //0x00 的填充
        msgs.put((byte)0x00);
        if (data.length > 0) {
            msgs.put(data);
        }
        // mPackLength - 2 equals the bytes written so far, so the CRC covers head through data and
        // is appended right after them.
        byte[] crc_byte = calcCRC(Arrays.copyOfRange(msgs.array(), 0, mPackLength - MSG_CRC_LENGTH));
        msgs.put(crc_byte);

        ((Buffer) msgs).limit(msgs.remaining());
        ((Buffer) msgs).rewind();
        // The limit was just set to 1024 minus the bytes written and the position rewound, so this
        // array has exactly the frame length; the get needs remaining to cover it, which holds for
        // frames of at most 512 bytes.
        byte[] command = new byte[BYTE_BUFFER_ALLOCATE - msgs.remaining()];
        msgs.get(command);
        ((Buffer) msgs).clear();

        return command;
    }

    /**
     * Same layout and arithmetic as createCmd but with the 55 AA head and a state byte at offset
     * 3, so the output passes parseQueryMsg when item_code matches; state 0x00, code 0x30 and no
     * data give 55 AA 05 00 30 00 plus CRC.
     */
    public static byte[] createResponse(byte msg_state,byte item_code, byte[] data) {
        if (data == null) {
            data = new byte[0];
        }
        //State + code + addr + data + crc
        int mDSLength = MSG_DATA_LENGTH + (MSG_STATE_LENGTH + MSG_ITEM_CODE_LENGTH + MSG_ITEM_ADDR_LENGTH) + MSG_CRC_LENGTH + data.length;
        //包头 + 长度 + ds
        int mPackLength = mDSLength + MSG_HEAD_LENGTH + MSG_LENGTH_LENGTH;


        ByteBuffer msgs =  ByteBuffer.allocate(BYTE_BUFFER_ALLOCATE);

        msgs.put(RECV_HEAD);
        msgs.put((byte) (mDSLength & 0xff));
        msgs.put(msg_state);
        msgs.put(item_code);
        //0x00 的填充
        msgs.put((byte)0x00);
        if (data.length > 0) {
            msgs.put(data);
        }
        byte[] crc_byte = calcCRC(Arrays.copyOfRange(msgs.array(), 0, mPackLength - MSG_CRC_LENGTH));
        msgs.put(crc_byte);

        ((Buffer) msgs).limit(msgs.remaining());//追加的剩余部分
        ((Buffer) msgs).rewind();//去掉那些空数据
        byte[] command = new byte[BYTE_BUFFER_ALLOCATE - msgs.remaining()];
        msgs.get(command);
        ((Buffer) msgs).clear();

        return command;
    }

    /**
     * Reads two bytes at index, low byte first: {0x34, 0x12} gives 0x1234. Returns 0 for null, for
     * arrays shorter than 2 or for an index past length - 2, so 0 also stands for a missing value.
     * The final cast to short undoes the 0xffff mask, so values from 0x8000 up come back negative.
     */
    public static short getShortFromData(byte[] data, int index){
        if(data != null && data.length >= 2){
            if(index > data.length - 2){
                return 0;
            }

            byte[] shortArr = Arrays.copyOfRange(data, index, index+2);
            return (short) (ByteBuffer.wrap(shortArr).order(BYTE_ORDER).getShort() & 0xffff);
        }

        return 0;
    }

    /**
     * Inverse of getShortFromData: 0x1234 becomes {0x34, 0x12} under the little-endian BYTE_ORDER;
     * the BIG_ENDIAN branch runs only if that constant changes.
     */
    public static byte[] getDataFromShort(short value){
        byte[] data = new byte[2];
        byte h = (byte) ((value >> 8) & 0xff);
        byte l = (byte) ((value >> 0) & 0xff);
        if(BYTE_ORDER == ByteOrder.BIG_ENDIAN){
            data[0] = h;
            data[1] = l;
        }else{
            data[0] = l;
            data[1] = h;
        }
        return data;
    }

    /**
     * Compares only the first length bytes. The same reference, including both null, gives true
     * and exactly one null gives false. A length of 0 is true for any two non-null arrays, and a
     * length larger than either array throws ArrayIndexOutOfBoundsException.
     */
    public static boolean equals(byte[] data1, byte[] data2, int length) {
        if (data1 == data2) {
            return true;
        }
        if (data1 == null || data2 == null) {
            return false;
        }

        for (int i = 0; i < length; ++i) {
            if (data1[i] != data2[i]) {
                return false;
            }
        }

        return true;
    }

    /**
     * Checks run in frame order, each after a size test, so a short array fails with
     * ProtocalExcption rather than an index error. For 55 AA 05 00 30 00 c0 c1 with cmd 0x30:
     * length 5, package_size 8, data_length 6, so data is empty and bytes 6 and 7 are compared
     * with the CRC of bytes 0 to 5. Bytes past package_size are ignored.
     */
    public static QueryResult parseQueryMsg(byte[] msg, byte cmd) throws ProtocalExcption {

        QueryResult queryResult = new QueryResult();

        if (msg == null) {
            throw new ProtocalExcption("parsePackage: msg can not be null");
        }

        if(msg.length < MSG_HEAD_START + MSG_HEAD_LENGTH){
            throw new ProtocalExcption("parsePackage: msg.length < end error");
        }

        byte[] head = Arrays.copyOfRange(msg, MSG_HEAD_START, MSG_HEAD_START + MSG_HEAD_LENGTH);
        if (!Arrays.equals(head, RECV_HEAD)) {
            throw new ProtocalExcption("parsePackage: RESPONSE_PACK_HEAD error");
        }

        if(msg.length < MSG_LENGTH_START + MSG_LENGTH_LENGTH){
            throw new ProtocalExcption("parsePackage: response.length error");
        }

        // Unsigned length byte counting state, code, address, data and CRC, but not the head or
        // itself.
        int length = msg[MSG_LENGTH_START] & 0xff;

        if(msg.length < MSG_STATE_START + MSG_STATE_LENGTH){
            throw new ProtocalExcption("parsePackage: response.length error");
        }
        // The state is stored before the remaining checks, but any later throw discards the
        // result, so callers only receive fully checked frames.
        queryResult.setState(msg[MSG_STATE_START]);

        // A reply for another item code is rejected here, before the CRC is looked at.
        if(msg.length < MSG_ITEM_CODE_START + MSG_ITEM_CODE_LENGTH || (msg[MSG_ITEM_CODE_START] != cmd)){
            throw new ProtocalExcption("parsePackage: response.length error or code error");
        }

        if(msg.length < (MSG_ITEM_ADDR_START + MSG_ITEM_ADDR_LENGTH) || msg[MSG_ITEM_ADDR_START] != MSG_ITEM_ADDR){
            throw new ProtocalExcption("parsePackage: response.length error or MSG_ITEM_ADDR error");
        }

        //length 的值 + 包头2 + 长度一个字节 （总的长度）
        int package_size = length + MSG_HEAD_START + MSG_HEAD_LENGTH + MSG_LENGTH_LENGTH; //长度的数据+开头+长度变量本身
        //从数据开始 + 整个包的长度 - 从数据开始的位置 - MSG_CRC_LENGTH(CRC 的位置)
        int data_length = MSG_DATA_START + (package_size - MSG_DATA_START - MSG_CRC_LENGTH);
        //校验数据范围
        if (msg.length < data_length) {
            // data_length works out to package_size - 2, the end of the data. A length byte below
            // 5 makes it smaller than 6, and the data copy below then throws
            // IllegalArgumentException from Arrays.copyOfRange instead of ProtocalExcption.
            throw new ProtocalExcption("parsePackage: response.length error");
        }

        //获取数据
        queryResult.setData(Arrays.copyOfRange(msg, MSG_DATA_START, data_length));
        //校验 crc
        //从 0 开始到 长度的值+2+1  要减去2 个字节
        int package_data_size = MSG_CRC + (package_size - MSG_CRC_LENGTH);
        // package_data_size equals data_length, so the CRC is read from the two bytes at that
        // offset and computed over every byte before them.
        int crc_length = data_length + MSG_CRC_LENGTH;
        if(msg.length < crc_length){
            throw new ProtocalExcption("parsePackage: response.length error");
        }
        byte[] crc_byte_read = Arrays.copyOfRange(msg, data_length, crc_length);

        //计算校验
        byte[] crc_byte_cal = calcCRC(Arrays.copyOfRange(msg, 0, package_data_size));

        // Both CRCs are low byte first, so a plain array comparison decides the match; the message
        // shows both values and the covered range.
        if (!Arrays.equals(crc_byte_read, crc_byte_cal)) {
            throw new ProtocalExcption("parsePackage: MSG_CRC error read: " + HexConversionUtils.bytesToHex(crc_byte_read)
                    + " but cal: " + HexConversionUtils.bytesToHex(crc_byte_cal) + "( " + MSG_CRC + "-" + package_data_size + " )");
        }

        return queryResult;
    }

    /**
     * Same checks and trace as parseQueryMsg, except the item code is not matched against an
     * expected value; it is stored with setCode so a caller can dispatch on it, and this is the
     * only shown parser that fills QueryResult.code.
     */
    public static QueryResult parseQueryMsgWithoutCode(byte[] msg) throws ProtocalExcption {

        QueryResult queryResult = new QueryResult();

        if (msg == null) {
            throw new ProtocalExcption("parsePackage: msg can not be null");
        }

        if(msg.length < MSG_HEAD_START + MSG_HEAD_LENGTH){
            throw new ProtocalExcption("parsePackage: msg.length < end error");
        }

        byte[] head = Arrays.copyOfRange(msg, MSG_HEAD_START, MSG_HEAD_START + MSG_HEAD_LENGTH);
        if (!Arrays.equals(head, RECV_HEAD)) {
            throw new ProtocalExcption("parsePackage: RESPONSE_PACK_HEAD error");
        }

        if(msg.length < MSG_LENGTH_START + MSG_LENGTH_LENGTH){
            throw new ProtocalExcption("parsePackage: response.length error");
        }

        int length = msg[MSG_LENGTH_START] & 0xff;

        if(msg.length < MSG_STATE_START + MSG_STATE_LENGTH){
            throw new ProtocalExcption("parsePackage: response.length error");
        }
        queryResult.setState(msg[MSG_STATE_START]);

        if(msg.length < MSG_ITEM_CODE_START + MSG_ITEM_CODE_LENGTH ){
            throw new ProtocalExcption("parsePackage: response.length error or code error");
        }
        queryResult.setCode(msg[MSG_ITEM_CODE_START]);

        if(msg.length < (MSG_ITEM_ADDR_START + MSG_ITEM_ADDR_LENGTH) || msg[MSG_ITEM_ADDR_START] != MSG_ITEM_ADDR){
            throw new ProtocalExcption("parsePackage: response.length error or MSG_ITEM_ADDR error");
        }

        //length 的值 + 包头2 + 长度一个字节 （总的长度）
        int package_size = length + MSG_HEAD_START + MSG_HEAD_LENGTH + MSG_LENGTH_LENGTH; //长度的数据+开头+长度变量本身
        //从数据开始 + 整个包的长度 - 从数据开始的位置 - MSG_CRC_LENGTH(CRC 的位置)
        int data_length = MSG_DATA_START + (package_size - MSG_DATA_START - MSG_CRC_LENGTH);
        //校验数据范围
        if (msg.length < data_length) {
            throw new ProtocalExcption("parsePackage: response.length error");
        }

        //获取数据
        queryResult.setData(Arrays.copyOfRange(msg, MSG_DATA_START, data_length));
        //校验 crc
        //从 0 开始到 长度的值+2+1  要减去2 个字节
        int package_data_size = MSG_CRC + (package_size - MSG_CRC_LENGTH);
        int crc_length = data_length + MSG_CRC_LENGTH;
        if(msg.length < crc_length){
            throw new ProtocalExcption("parsePackage: response.length error");
        }
        byte[] crc_byte_read = Arrays.copyOfRange(msg, data_length, crc_length);

        //计算校验
        byte[] crc_byte_cal = calcCRC(Arrays.copyOfRange(msg, 0, package_data_size));

        if (!Arrays.equals(crc_byte_read, crc_byte_cal)) {
            throw new ProtocalExcption("parsePackage: MSG_CRC error read: " + HexConversionUtils.bytesToHex(crc_byte_read)
                    + " but cal: " + HexConversionUtils.bytesToHex(crc_byte_cal) + "( " + MSG_CRC + "-" + package_data_size + " )");
        }

        return queryResult;
    }


    //接收数据，保存到Bytebuffer
    public synchronized byte[] connectData(byte[] data) {
        // Calls on one instance are serialized. The chunk is appended, everything buffered is
        // copied into temp, and the limit returns to 1024 with the position left at the end, so
        // the next call keeps appending. Example: 55 AA 05 00 returns null (4 of 8 bytes); a
        // following 30 00 c0 c1 completes 8 bytes, which are returned and the buffer cleared.
        mByteBuffer.put(data);
        int length = mByteBuffer.position();
        ((Buffer) mByteBuffer).limit(length);
        ((Buffer) mByteBuffer).rewind();
        byte[] temp = new byte[length];
        mByteBuffer.get(temp);
        ((Buffer) mByteBuffer).limit(BYTE_BUFFER_ALLOCATE);
        if (length < MSG_HEAD_START + MSG_HEAD_LENGTH) {
            return null;
        }

        byte[] head = Arrays.copyOfRange(temp, 0x00, MSG_HEAD_START + MSG_HEAD_LENGTH);
        // A wrong head discards every buffered byte, so buffering restarts only with a chunk that
        // begins with 55 AA.
        if (!Arrays.equals(head, RECV_HEAD)) {
            ((Buffer) mByteBuffer).clear();
            return null;
        }

        if (length < MSG_LENGTH_START + MSG_LENGTH_LENGTH) {
            return null;
        }

        // Frame size is the length byte plus 3 for head and length byte; 0x05 gives 8.
        int packLength = (temp[0x02] & 0xff) + MSG_HEAD_LENGTH + MSG_LENGTH_LENGTH;
        if (length < packLength) {
            return null;
        }

        ((Buffer) mByteBuffer).limit(length);
        ((Buffer) mByteBuffer).rewind();
        // Only the first packLength bytes are returned and clear() drops the rest, so bytes of a
        // following frame that arrived in the same chunk are discarded.
        byte[] result = new byte[packLength];
        mByteBuffer.get(result);
        ((Buffer) mByteBuffer).clear();

        return result;
    }

    /**
     * Header, code, address and CRC problems throw from parseQueryMsg first. A state other than
     * data_ok_type then throws the matching subclass from parseErrorState, or yields null when
     * that state has no mapping, such as MSG_STATE_WAIT while data_ok_type is MSG_STATE_OK.
     */
    public static byte[] parseMsg(byte[] msg, byte code,byte data_ok_type) throws ProtocalExcption {

        QueryResult result = parseQueryMsg(msg, code);
        if(result == null){
            return null;
        }

        if (result.getState() != data_ok_type) {
            parseErrorState(result.getState());
            return null;
        }

        return result.getData();
    }

    /**
     * Throws only for 0x80 to 0x85 and 0x90 to 0x93; any other state returns without effect, so a
     * normal return does not mean the state was OK.
     */
    public static void parseErrorState(byte state)throws ProtocalExcption {

        switch (state) {
            case Protocol.MSG_STATE_ERR_DATA_PACK:
                throw new ProtocalExcption.PackageException();
            case Protocol.MSG_STATE_ERR_GENDER:
                throw new ProtocalExcption.GenderExcetion();
            case Protocol.MSG_STATE_ERR_AGE:
                throw new ProtocalExcption.AgeExcetion();
            case Protocol.MSG_STATE_ERR_HEIGHT:
                throw new ProtocalExcption.HeightExcetion();
            case Protocol.MSG_STATE_ERR_WEIGHT:
                throw new ProtocalExcption.WeightExcetion();
            case Protocol.MSG_STATE_ERR_SOURCE:
                throw new ProtocalExcption.SourceExcetion();
            case Protocol.MSG_STATE_ERR_TEST_1:
            case MSG_STATE_ERR_TEST_2:
            case MSG_STATE_ERR_TEST_3:
            case MSG_STATE_ERR_TEST_4:
                throw new ProtocalExcption.TichengfenTestExcetion();
            default:
        }

    }



    /**
     * Returns the 16-bit CRC low byte first: input {0x01} has CRC 0x1021, giving {0x21, 0x10}, and
     * an empty array gives {0x00, 0x00}.
     */
    public static byte[] calcCRC(byte[] data) {
        int value = CRC_XModem(data);
        return ByteBuffer.allocate(2).order(BYTE_ORDER).putShort((short) (value & 0xffff)).array();
    }

    /**
     * CRC-16 with polynomial 0x1021 and start value 0, taking each byte most significant bit
     * first. crc is an int whose bits keep shifting past 16, but only bit 15 is tested and the
     * result is masked, so the upper bits never change the outcome.
     */
    public static int CRC_XModem(byte[] bytes) {
        int crc = 0x00;

        int polynomial = 0x1021;
        for (int index = 0; index < bytes.length; index++) {
            byte b = bytes[index];
            for (int i = 0; i < 8; i++) {
                boolean bit = ((b >> (7 - i) & 1) == 1);
                boolean c15 = ((crc >> 15 & 1) == 1);

                crc <<= 1;

                // The polynomial is applied when the bit shifted out of position 15 differs from
                // the incoming data bit.
                if (c15 ^ bit) crc ^= polynomial;
            }
        }

        return 0xffff & crc;
    }

    /**
     * 构建符合体重秤协议的字节码列表
     * @param data 原始字节码列表
     * @return 符合协议的数据包
     */
    public static byte[] originalProtocolConversionNewBytes(byte[] data) {
        // Built layout: AA 55, data[0], C6, data[1], 13, data[2..], then the CRC over all of that,
        // so {0x05, 0x30, 0x7F} becomes AA 55 05 C6 30 13 7F plus two CRC bytes. data needs at
        // least 2 bytes or the third copyOfRange throws. Unlike createCmd, the length slot holds
        // data[0] as given and is not recomputed.
        byte[] byte1 = Arrays.copyOfRange(data, 0, 1);
        byte[] byte2 = Arrays.copyOfRange(data, 1, 2);
        byte[] byte3 = Arrays.copyOfRange(data, 2, data.length);
        int protocolLength = HEADER.length+command.length+address.length+byte1.length+byte2.length+byte3.length;
        //初始化数组
        byte[] result = new byte[protocolLength];
        //拷贝头部位数据
        System.arraycopy(HEADER, 0, result, 0, HEADER.length);
        System.arraycopy(byte1, 0, result, HEADER.length, byte1.length);
        System.arraycopy(command, 0, result, (HEADER.length+byte1.length), command.length);
        System.arraycopy(byte2, 0, result, HEADER.length+byte1.length + command.length, byte2.length);
        System.arraycopy(address, 0, result, HEADER.length+byte1.length + command.length + byte2.length, address.length);
        System.arraycopy(byte3, 0, result, HEADER.length+byte1.length + command.length + byte2.length +address.length, byte3.length);
        result=protocolCheckCombinationNewBytes(result);
        return result;
    }

    //对组装的数据进行校验码的匹配
    public static boolean protocolCheckBit(byte[] param){
        //最后2位校验码
        byte checkA = param[param.length-2];
        // The last two bytes must equal calcCRC of all earlier bytes, low byte first, which is
        // what protocolCheckCombinationNewBytes appends; param shorter than 2 bytes throws
        // ArrayIndexOutOfBoundsException.
        byte checkB = param[param.length-1];
        //step1对校验码之前的数据进行copy 生成新的数组
        byte[] newArr = new byte[param.length-2];
        System.arraycopy(param, 0, newArr, 0, param.length-2);
        //step2 调用方法
        byte[] resultBytes= calcCRC(newArr);
        if (resultBytes != null && resultBytes.length == 2) {
            //step3 校验
            if((resultBytes[0]==checkA)&&(resultBytes[1]==checkB)){
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * 移除掉协议的头,尾,以及校验码
     * @param data 新版本 byte码 放结果 老协议 数据
     */
    public static byte[] originalProtocolConversionOldBytes(byte[] data) {
        //len a
        byte[] byte1 = Arrays.copyOfRange(data, 2, 3);
        //cmd b
        byte[] byte2 = Arrays.copyOfRange(data, 4, 5);
        //data
        byte[] byte3 = Arrays.copyOfRange(data, 6, data.length-2);
        // Reverses originalProtocolConversionNewBytes by keeping offset 2, offset 4 and offsets 6
        // to length - 2, so AA 55 05 C6 30 13 7F c0 c1 gives {0x05, 0x30, 0x7F}. Head, offsets 3
        // and 5 and the CRC are dropped unchecked, so protocolCheckBit has to run first when the
        // CRC matters. Input needs at least 8 bytes.
        int protocolLength = byte1.length+byte2.length+byte3.length;
        //初始化数组
        byte[] result = new byte[protocolLength];
        System.arraycopy(byte1, 0, result, 0, byte1.length);
        System.arraycopy(byte2, 0, result, byte1.length, byte2.length);
        System.arraycopy(byte3, 0, result, byte1.length+byte2.length, byte3.length);
         return result;
    }


    /**
     * 对byte  校验码 值是根据所有字节生成的
     */
    public static byte[] protocolCheckCombinationNewBytes(byte[] bytes) {
        // Returns a new array two bytes longer with the CRC of every input byte appended low byte
        // first; the input array is not written to.
        byte[] resultBytes= calcCRC(bytes);
        byte[] result=new byte[bytes.length+2];
        System.arraycopy(bytes, 0, result, 0, bytes.length);
        System.arraycopy(resultBytes, 0, result, bytes.length, resultBytes.length);
        return result;
    }


    /**
     * Base type for protocol errors: the parse methods throw it directly with a message for
     * framing problems, and parseErrorState throws the subclasses below, without messages, for
     * device error states.
     */
    static public class ProtocalExcption extends Exception {

        public ProtocalExcption(){
            super();
        }

        public ProtocalExcption(String msg){
            super(msg);
        }

        public static class PackageException extends ProtocalExcption{
            public PackageException(){
                super();
            }

            public PackageException(String msg){
                super(msg);
            }
        }


        public static class GenderExcetion extends ProtocalExcption{
            public GenderExcetion(){
                super();
            }

            public GenderExcetion(String msg){
                super(msg);
            }
        }

        public static class AgeExcetion extends ProtocalExcption{
            public AgeExcetion(){
                super();
            }

            public AgeExcetion(String msg){
                super(msg);
            }
        }

        public static class HeightExcetion extends ProtocalExcption{
            public HeightExcetion(){
                super();
            }

            public HeightExcetion(String msg){
                super(msg);
            }
        }

        public static class WeightExcetion extends ProtocalExcption{
            public WeightExcetion(){
                super();
            }

            public WeightExcetion(String msg){
                super(msg);
            }
        }

        public static class SourceExcetion extends ProtocalExcption{
            public SourceExcetion(){
                super();
            }

            public SourceExcetion(String msg){
                super(msg);
            }
        }
        public static class TichengfenTestExcetion extends ProtocalExcption{
            public TichengfenTestExcetion(){
                super();
            }

            public TichengfenTestExcetion(String msg){
                super(msg);
            }
        }
        public static class UnkownExcetion extends ProtocalExcption{
            public UnkownExcetion(){
                super();
            }

            public UnkownExcetion(String msg){
                super(msg);
            }
        }

    }

    /**
     * Holder filled by the parse methods: data is the slice from offset 6 up to the CRC and may be
     * empty, and code stays 0 unless parseQueryMsgWithoutCode set it.
     */
    static public class QueryResult{
        private byte state;
        private byte[] data;
        private byte code;
        public QueryResult(){
        }

        public void setState(byte state) {
            this.state = state;
        }

        public byte getState(){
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
         * Reads the first two data bytes low byte first and returns 0 for null or empty data. A
         * single byte is padded with 0 by copyOfRange, so {0x05} gives 5, and values from 0x8000
         * up come back negative.
         */
        public short getShortFromData(){
            if(getData() == null || getData().length == 0){
                return 0;
            }
            byte[] shortArr = Arrays.copyOfRange(getData(), 0, 2);
            return (short)(ByteBuffer.wrap(shortArr).order(BYTE_ORDER).getShort() & 0xffff);
        }
    }

    /**
     * Stores the two ints given to the constructor and returns them through getters; nothing in
     * this class changes them afterwards.
     */
    static public class Radio{
        int weigthRatio;
        int tare;
        public Radio(int weigthRatio, int tare){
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
