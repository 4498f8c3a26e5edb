/*
 * Mirrors a device settings record. parseFrom0D copies fields out of a received byte block at
 * fixed offsets, the getters and setters let callers read and edit them, and combiningDataTo0D
 * writes them back into a block at the same offsets. String helpers turn the model name into
 * printable ASCII and convert the two passwords to and from per-digit byte arrays. Each send
 * method builds a small standalone payload for one setting with the same ByteBuffer copy-out
 * pattern, so fields must be filled by parsing or by setters first. sendCurrentModelName,
 * sendSystemPassword and sendKeyboardLockPassword need their arrays to be non-null.
 */
package cn.jaltevio.fourinone.mvp.model.entity;

import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.Arrays;

import timber.log.Timber;

/**
 * 0x0d命令
 */
public class SystemEntity implements Serializable {
    private int musicStartVolume;//(Word)
    private int musicMaxVolume;//(Word)
    private int microphoneStartVolume;//(Word)
    private int microphoneMaxVolume;//(Word)
    private int effectStartVolume;
    private int effectMaxVolume;
    /**
     * 20 bytes when filled by setCurrentModelNameStr or parseFrom0D; combiningDataTo0D copies it
     * only when it has at least 20.
     */
    private byte[] currentModelName;//(Word[10])
    private int deviceModel;//(Word)工作模式
    private static final int USER_MANAGE_MODEL = 0;
    /**
     * sendAdminManagerModel and combiningDataTo0D encode the admin flag as this value (1) and the
     * user mode as USER_MANAGE_MODEL (0).
     */
    public static final int ADMIN_MANAGE_MODEL = 1;
    /**
     * One digit value per byte, six bytes when set by setSystemPasswordStr or parseFrom0D.
     */
    private byte[] systemPassword;
    private byte[] keyboardLockPassword;//密码锁屏
    private boolean isAdminManagerModel = false;//是否进入管理员模式
    private boolean isOpenKeyboardLock = false;//是否开启锁屏
    private static final int KEYBOARD_LOCK_OPEN = 1;
    private static final int KEYBOARD_LOCK_CLOSE = 0;

    //下面是get set
    public int getMusicStartVolume() {
        return musicStartVolume;
    }

    public void setMusicStartVolume(int musicStartVolume) {
        this.musicStartVolume = musicStartVolume;
    }

    public int getMusicMaxVolume() {
        return musicMaxVolume;
    }

    public void setMusicMaxVolume(int musicMaxVolume) {
        this.musicMaxVolume = musicMaxVolume;
    }

    public int getMicrophoneStartVolume() {
        return microphoneStartVolume;
    }

    public void setMicrophoneStartVolume(int microphoneStartVolume) {
        this.microphoneStartVolume = microphoneStartVolume;
    }

    public int getMicrophoneMaxVolume() {
        return microphoneMaxVolume;
    }

    public void setMicrophoneMaxVolume(int microphoneMaxVolume) {
        this.microphoneMaxVolume = microphoneMaxVolume;
    }

    public int getEffectStartVolume() {
        return effectStartVolume;
    }

    public void setEffectStartVolume(int effectStartVolume) {
        this.effectStartVolume = effectStartVolume;
    }

    public int getEffectMaxVolume() {
        return effectMaxVolume;
    }

    public void setEffectMaxVolume(int effectMaxVolume) {
        this.effectMaxVolume = effectMaxVolume;
    }

    public byte[] getCurrentModelName() {
        return currentModelName;
    }

    public void setCurrentModelName(byte[] currentModelName) {
        this.currentModelName = currentModelName;
    }

    public String getCurrentModelNameStr() {
        if (currentModelName == null) {
            return "";
        }
        //即 <0x20 或 >0x7e的变为 0x20
        for (int i = 0; i < currentModelName.length; i++) {
            byte b = currentModelName[i];
            // Bytes are signed, so 0x80 to 0xFF are negative and also take this branch; only 0x7F
            // reaches the next one.
            if (b < 0x20) {
                // The stored array is changed in place, so later sends and combiningDataTo0D also
                // see the cleaned name.
                currentModelName[i] = 0x20;
            } else if (b > 0x7e) {
                currentModelName[i] = 0x20;
            } else {
                currentModelName[i] = b;
            }
        }
        // Decodes with the platform default charset; every byte is printable ASCII by now, e.g.
        // {0x41, 0x00} yields "A ".
        return new String(currentModelName);
    }

    public void setCurrentModelNameStr(String value) {
        // The result is always 20 bytes: longer input is cut and shorter input is padded with
        // spaces, so "AB" becomes A, B and 18 spaces, and null gives 20 spaces.
        byte[] dest = new byte[20];
        byte[] bytes=null;
        if(value!=null){
           // getBytes uses the default charset; a non-ASCII character becomes bytes at or above
           // 0x80, which are negative here and turn into spaces below.
           bytes = value.getBytes();
        }
        for (int i = 0; i < 20; i++) {
            if (bytes != null && i < bytes.length) {
                byte b = bytes[i];
                if (b > 0x7e) {
                    dest[i] = 0x20;//空格
                } else if (b < 0x20) {
                    dest[i] = 0x20;//空格
                } else
                    dest[i] = b;
            } else {
                dest[i] = 0x20;//空格
            }
        }
        currentModelName = dest;
    }

    public int getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(int deviceModel) {
        this.deviceModel = deviceModel;
    }

    public byte[] getSystemPassword() {
        return systemPassword;
    }

    public void setSystemPassword(byte[] systemPassword) {
        this.systemPassword = systemPassword;
    }

    public String getSystemPasswordStr() {
        // Fewer than six bytes yields null rather than a partial string.
        if (systemPassword == null || systemPassword.length < 6) {
            return null;
        }
        int length = systemPassword.length;
        String dst = "";
        for (int i = 0; i < length; i++) {
            if (i >= 6)
                break;
            // Appends each byte's decimal value, so bytes {1,2,3,4,5,6} give "123456". A byte of
            // 12 adds two characters and a negative byte adds a minus sign, which is why the
            // result is cut to six characters.
            dst = dst + (short)systemPassword[i];
        }
        if (!"".equals(dst) && dst.length() >= 6)
            return dst.substring(0, 6);
        return null;
    }

    /**
     * 每位数字字符转成对应的数值
     */
    public void setSystemPasswordStr(String value) {
        // Input shorter than six characters is ignored and the old password is kept; only the
        // first six characters are used.
        if (value == null || "".equals(value) || value.length() < 6)
            return;
        byte[] dest = new byte[6];
        try {
            // Subtracting 0x30 ('0') maps digit characters to their values, so "123456" becomes
            // {1,2,3,4,5,6}; other characters give other values, e.g. 'A' gives 17.
            dest[0] = (byte)(value.charAt(0) - 0x30);
            dest[1] = (byte)(value.charAt(1) - 0x30);
            dest[2] = (byte)(value.charAt(2) - 0x30);
            dest[3] = (byte)(value.charAt(3) - 0x30);
            dest[4] = (byte)(value.charAt(4) - 0x30);
            dest[5] = (byte)(value.charAt(5) - 0x30);
        } catch (ClassCastException e) {
            return;
        }
        systemPassword = dest;
    }

    public byte[] getKeyboardLockPassword() {
        return keyboardLockPassword;
    }

    public String getKeyboardLockPasswordStr() {
        if (keyboardLockPassword == null || keyboardLockPassword.length < 4) {
            return null;
        }
        int length = keyboardLockPassword.length;
        String dst = "";
        for (int i = 0; i < length; i++) {
            if (i >= 4)
                break;
            // Same decimal concatenation as getSystemPasswordStr over the first four bytes, so
            // {9,8,7,6} gives "9876".
            dst = dst + (short) keyboardLockPassword[i];
        }
        if (!"".equals(dst) && dst.length() >= 4)
            return dst.substring(0, 4);
        return null;
    }

    public void setKeyboardLockPassword(byte[] keyboardLockPassword) {
        this.keyboardLockPassword = keyboardLockPassword;
    }

    public void setKeyboardLockPasswordStr(String value) {
        // Input shorter than four characters is ignored; otherwise each of the first four
        // characters is stored as its value minus 0x30.
        if (value == null || "".equals(value) || value.length() < 4)
            return;
        byte[] dest = new byte[4];
        try {
            dest[0] = (byte)(value.charAt(0) - 0x30);
            dest[1] = (byte)(value.charAt(1) - 0x30);
            dest[2] = (byte)(value.charAt(2) - 0x30);
            dest[3] = (byte)(value.charAt(3) - 0x30);
        } catch (ClassCastException e) {
            return;
        }
        keyboardLockPassword = dest;
    }

    public boolean isAdminManagerModel() {
        return isAdminManagerModel;
    }

    public void setAdminManagerModel(boolean adminManagerModel) {
        isAdminManagerModel = adminManagerModel;
    }

    public boolean isOpenKeyboardLock() {
        return isOpenKeyboardLock;
    }

    public void setOpenKeyboardLock(boolean openKeyboardLock) {
        isOpenKeyboardLock = openKeyboardLock;
    }

    /**
     * 扩音音量
     */
    public byte[] sendMusicVolume() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Writes the start value, then the max value; sendMicrophoneVolume and sendEffectVolume
        // use the same two-value layout.
        buffer.put(HexConversionUtils.getDataFromShort((short) musicStartVolume));
        buffer.put(HexConversionUtils.getDataFromShort((short) musicMaxVolume));
        // The limit becomes the unused space, so after rewind 100 minus remaining() is the count
        // written. For example, 4 bytes written leaves 96 and dst gets 4. This works only while at
        // most 50 bytes are written.
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] dst = new byte[100 - buffer.remaining()];
        buffer.get(dst);
        buffer.clear();
        return dst;
    }
    /**
     * 混响音量
     */
    public byte[] sendMicrophoneVolume() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) microphoneStartVolume));
        buffer.put(HexConversionUtils.getDataFromShort((short) microphoneMaxVolume));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] dst = new byte[100 - buffer.remaining()];
        buffer.get(dst);
        buffer.clear();
        return dst;
    }
    /**
     * 回声音量
     */
    public byte[] sendEffectVolume() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) effectStartVolume));
        buffer.put(HexConversionUtils.getDataFromShort((short) effectMaxVolume));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] dst = new byte[100 - buffer.remaining()];
        buffer.get(dst);
        buffer.clear();
        return dst;
    }
    /**
     * 当前模式名称
     */
    public byte[] sendCurrentModelName() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Writes the raw array as stored, which is 20 bytes after setCurrentModelNameStr; a null
        // array makes put throw.
        buffer.put(currentModelName);
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] dst = new byte[100 - buffer.remaining()];
        buffer.get(dst);
        buffer.clear();
        return dst;
    }
    /**
     * 工作模式
     */
    public byte[] sendDeviceModel() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) deviceModel));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] dst = new byte[100 - buffer.remaining()];
        buffer.get(dst);
        buffer.clear();
        return dst;
    }
    /**
     * 指定的工作模式
     */
    public byte[] sendDeviceModel(int model) {
        // Encodes the argument instead of deviceModel and leaves the field unchanged.
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) model));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] dst = new byte[100 - buffer.remaining()];
        buffer.get(dst);
        buffer.clear();
        return dst;
    }
    /**
     * 系统密码
     */
    public byte[] sendSystemPassword() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(systemPassword);
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] dst = new byte[100 - buffer.remaining()];
        buffer.get(dst);
        buffer.clear();
        return dst;
    }
    /**
     * 锁屏密码
     */
    public byte[] sendKeyboardLockPassword() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(keyboardLockPassword);
        // Two fixed bytes always follow the password, so a 4-byte password gives a 6-byte payload.
        buffer.put((byte) 0xd0);
        buffer.put((byte) 0x9c);
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] dst = new byte[100 - buffer.remaining()];
        buffer.get(dst);
        buffer.clear();
        return dst;
    }

    /**
     * 是否进入管理员模式（用户0,管理1）
     */
    public byte[] sendAdminManagerModel() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) (isAdminManagerModel ? ADMIN_MANAGE_MODEL : USER_MANAGE_MODEL)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] dst = new byte[100 - buffer.remaining()];
        buffer.get(dst);
        buffer.clear();
        return dst;
    }

    /**
     * 是否开启锁屏（关闭0,开启1）
     */
    public byte[] sendOpenKeyboardLock() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) (isOpenKeyboardLock ? KEYBOARD_LOCK_OPEN : KEYBOARD_LOCK_CLOSE)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] dst = new byte[100 - buffer.remaining()];
        buffer.get(dst);
        buffer.clear();
        return dst;
    }


    /**
     * 从下位机查询的命令 转成本地命令对象
     */
    public void parseFrom0D(byte[] buf) {
        Timber.e("buf.length 0D" + buf.length);

        // 0xAF is 175; a shorter block is logged and ignored, leaving every field as before.
        if (buf.length < 0xAF) {
            Timber.e("buf.length" + buf.length);
            Timber.e("buf.length != 0xAF real: " + String.valueOf(buf.length));
            return;
        }

        musicStartVolume = HexConversionUtils.getShortFromData(buf, 0x9e);
        musicMaxVolume = HexConversionUtils.getShortFromData(buf, 0xa0);
        microphoneStartVolume = HexConversionUtils.getShortFromData(buf, 0xa2);
        microphoneMaxVolume = HexConversionUtils.getShortFromData(buf, 0xa4);
        effectStartVolume = HexConversionUtils.getShortFromData(buf, 0xa6);
        effectMaxVolume = HexConversionUtils.getShortFromData(buf, 0xa8);
        // 0x6c to 0x80 is 20 bytes, the same span combiningDataTo0D writes back; copyOfRange gives
        // new arrays not tied to buf.
        currentModelName = Arrays.copyOfRange(buf, 0x6c, 0x80);
        deviceModel = HexConversionUtils.getShortFromData(buf, 0x90);
        // 0x94 is 148, so this takes bytes 148 to 153, and the lock password takes the next four,
        // 154 to 157 (0x9a to 0x9d).
        systemPassword =Arrays.copyOfRange(buf, 0x94, 154);
        keyboardLockPassword = Arrays.copyOfRange(buf, 154, 158);
        // Only a value of exactly 1 sets each flag; any other value reads as false.
        isAdminManagerModel = (HexConversionUtils.getShortFromData(buf, 0xaa) == 1);
        isOpenKeyboardLock = (HexConversionUtils.getShortFromData(buf, 0xac) == 1);
    }

    /**
     *   解析从下位机查询的命令  生成的byte数组
     *   一个数据转成byte[]组合到对应的下标
     */
    public byte[] combiningDataTo0D(byte[] buff) {

        // Every value is converted first, and only elements 0 and 1 of each result are written,
        // giving two bytes per field.
        byte[] musicStartVolumeArray = HexConversionUtils.getDataFromShort((short) musicStartVolume);
        byte[] musicMaxVolumeArray = HexConversionUtils.getDataFromShort((short) musicMaxVolume);
        byte[] microphoneStartVolumeArray = HexConversionUtils.getDataFromShort((short) microphoneStartVolume);
        byte[] microphoneMaxVolumeArray = HexConversionUtils.getDataFromShort((short) microphoneMaxVolume);
        byte[] effectStartVolumeArray = HexConversionUtils.getDataFromShort((short) effectStartVolume);
        byte[] effectMaxVolumeArray = HexConversionUtils.getDataFromShort((short) effectMaxVolume);
        byte[] deviceModelArray = HexConversionUtils.getDataFromShort((short) deviceModel);
        // buff is changed in place and returned, so it must reach index 0xad (at least 174 bytes).
        // Offsets match parseFrom0D, and bytes outside these spans are left untouched, so passing
        // the block last received keeps data this class does not model.
        buff[0x90] = deviceModelArray[0];
        buff[0x91] = deviceModelArray[1];
        // The name and passwords are skipped when null or too short, leaving those bytes of buff
        // as they were.
        if (currentModelName != null && currentModelName.length >= 20) {
            System.arraycopy(currentModelName, 0, buff, 0x6c, 20);//目标数组：buff,目标数组起始位置：108，源数组：currentModelName 源数组起始位置：0，复制的长度：20
        }
        if (systemPassword != null && systemPassword.length >= 6) {
            System.arraycopy(systemPassword, 0, buff, 0x94, 6);
        }
        if (keyboardLockPassword != null && keyboardLockPassword.length >= 4) {
            System.arraycopy(keyboardLockPassword, 0, buff, 0x9a, 4);
        }
        buff[0x9e] = musicStartVolumeArray[0];
        buff[0x9f] = musicStartVolumeArray[1];
        buff[0xa0] = musicMaxVolumeArray[0];
        buff[0xa1] = musicMaxVolumeArray[1];
        buff[0xa2] = microphoneStartVolumeArray[0];
        buff[0xa3] = microphoneStartVolumeArray[1];
        buff[0xa4] = microphoneMaxVolumeArray[0];
        buff[0xa5] = microphoneMaxVolumeArray[1];
        buff[0xa6] = effectStartVolumeArray[0];
        buff[0xa7] = effectStartVolumeArray[1];
        buff[0xa8] = effectMaxVolumeArray[0];
        buff[0xa9] = effectMaxVolumeArray[1];
        // The flags are written as 1 or 0 at 0xaa and 0xac, matching the equals-1 test in
        // parseFrom0D.
        byte[] adminManagerModelArray = HexConversionUtils.getDataFromShort((short) (isAdminManagerModel ? ADMIN_MANAGE_MODEL : USER_MANAGE_MODEL));
        byte[] isOpenKeyboardLockArray = HexConversionUtils.getDataFromShort((short) (isOpenKeyboardLock ? KEYBOARD_LOCK_OPEN : KEYBOARD_LOCK_CLOSE));
        buff[0xaa] = adminManagerModelArray[0];
        buff[0xab] = adminManagerModelArray[1];
        buff[0xac] = isOpenKeyboardLockArray[0];
        buff[0xad] = isOpenKeyboardLockArray[1];
        return buff;
    }
}
