/*
 * Holds device system settings and moves them between typed fields, per-setting send payloads and
 * a large received block. The settings are start and maximum volumes for music, microphone and
 * effects, a model name, a device model, a six-digit system password, a four-digit keyboard-lock
 * password, and admin and keyboard-lock flags. parseFrom0D reads every field from fixed offsets
 * between 0x6C and 0xAD. combiningDataTo0D writes the fields back to the same offsets of a
 * caller-supplied block and leaves its other bytes alone, so combining into the block that was
 * parsed keeps everything else it held. Passwords are stored as one digit value per byte, not as
 * character codes, and the Str accessors convert between that form and digit strings.
 */
package cn.jaltevio.mk1517.mvp.model.entity;

import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.Arrays;

import timber.log.Timber;

/**
 * des: 系统设置
 */
public class SystemEntity implements Serializable {
    /**
     * Flag codes written as a short: admin mode is 1 and user mode 0, keyboard lock open is 1 and
     * closed 0. parseFrom0D treats only an exact 1 as true.
     */
    public static final int ADMIN_MANAGE_MODEL = 1;
    private static final int USER_MANAGE_MODEL = 0;
    private static final int KEYBOARD_LOCK_OPEN = 1;
    private static final int KEYBOARD_LOCK_CLOSE = 0;

    // 起始音量
    private int musicStartVolume;
    // 最大音量
    private int musicMaxVolume;
    // 起始话筒音量
    private int microphoneStartVolume;
    // 最大话筒音量
    private int microphoneMaxVolume;
    // 起始特效音量
    private int effectStartVolume;
    // 最大效果音量
    private int effectMaxVolume;
    // 当前主机名称
    private byte[] currentModelName;
    // 设备型号
    private int deviceModel;
    // 系统密码
    private byte[] systemPassword;
    // 解锁密码
    private byte[] keyboardLockPassword;
    /**
     * 是否为管理员模式？
     * true 为 是
     * false 为 否
     */
    private boolean isAdminManagerModel = false;
    /**
     * 是否开启键盘锁？
     * true 为 是
     * false 为 否
     */
    private boolean isOpenKeyboardLock = false;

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

    /**
     * Overwrites, in the stored array itself, each byte outside printable ASCII 32..126 with a
     * space. Since Java bytes are signed, every byte of 0x80 or more is negative and is replaced
     * too. The cleaned bytes are what later send and combine calls emit.
     */
    public String getCurrentModelNameStr() {
        // An unset name yields an empty string rather than null.
        if (currentModelName == null) {
            return "";
        }
        for (int i = 0; i < currentModelName.length; i++) {
            if (currentModelName[i] < 32 || 126 < currentModelName[i]) {
                currentModelName[i] = 32;
            }
        }
        return new String(currentModelName);
    }

    /**
     * Builds a fixed 20-byte name, the size parseFrom0D reads at 0x6C and combiningDataTo0D needs
     * before copying. Longer text is cut, shorter text is padded with spaces, and null gives 20
     * spaces; "AB" becomes 'A', 'B' and 18 spaces.
     */
    public void setCurrentModelNameStr(String currentModelName) {
        byte[] currentModelNameByte = new byte[20];
        byte[] param = null;
        if (currentModelName != null) {
            // getBytes uses the platform charset, so a character encoded as several bytes of 0x80
            // or more fills several positions, each turned into a space below.
            param = currentModelName.getBytes();
        }
        for (int i = 0; i < 20; i++) {
            if (param == null || i >= param.length) {
                currentModelNameByte[i] = 32;
            } else {
                // 判断是否为不可打印字符
                if (param[i] > 126 || param[i] < 32) {
                    currentModelNameByte[i] = 32;
                } else {
                    currentModelNameByte[i] = param[i];
                }
            }
        }
        this.currentModelName = currentModelNameByte;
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

    /**
     * Appends each of the first six bytes in decimal, so bytes 1,2,3,4,5,6 give "123456", and
     * fewer than six stored bytes give null. A byte outside 0..9 adds several characters and the
     * result is cut to six, so bytes 12,3,4,5,6,7 also give "123456".
     */
    public String getSystemPasswordStr() {
        String password = null;
        if (systemPassword != null && systemPassword.length >= 6) {
            password = "";
            int length = systemPassword.length;
            for (int i = 0; i < length && i < 6; i++) {
                password += String.valueOf(systemPassword[i]);
            }
            if (!"".equals(password) && password.length() >= 6) {
                password = password.substring(0, 6);
            } else {
                password = null;
            }
        }
        return password;
    }

    /**
     * Strings under six characters leave the stored password unchanged, and characters after the
     * sixth are ignored. Each of the first six becomes its character code minus 48, so "481920"
     * stores 4,8,1,9,2,0. A non-digit is not rejected: 'A' is stored as 17.
     */
    public void setSystemPasswordStr(String systemPassword) {
        if (systemPassword == null || "".equals(systemPassword) || systemPassword.length() < 6) {
            return;
        }
        byte[] sysPwdByte = new byte[6];
        try {
            sysPwdByte[0] = (byte) (systemPassword.charAt(0) - 48);
            sysPwdByte[1] = (byte) (systemPassword.charAt(1) - 48);
            sysPwdByte[2] = (byte) (systemPassword.charAt(2) - 48);
            sysPwdByte[3] = (byte) (systemPassword.charAt(3) - 48);
            sysPwdByte[4] = (byte) (systemPassword.charAt(4) - 48);
            sysPwdByte[5] = (byte) (systemPassword.charAt(5) - 48);
        } catch (ClassCastException e) {
            return;
        }
        // A fresh 6-byte array replaces the field, matching the six bytes parseFrom0D reads at
        // 0x94 and combiningDataTo0D writes there.
        this.systemPassword = sysPwdByte;
    }

    public byte[] getKeyboardLockPassword() {
        return keyboardLockPassword;
    }

    /**
     * Same decimal conversion as getSystemPasswordStr but over four bytes; returns null when fewer
     * than four are stored.
     */
    public String getKeyboardLockPasswordStr() {
        String password = null;
        if (keyboardLockPassword != null && keyboardLockPassword.length >= 4) {
            password = "";
            int length = keyboardLockPassword.length;
            for (int i = 0; i < length && i < 4; i++) {
                password += String.valueOf(keyboardLockPassword[i]);
            }
            if (!"".equals(password) && password.length() >= 4) {
                password = password.substring(0, 4);
            } else {
                password = null;
            }
        }
        return password;
    }

    public void setKeyboardLockPassword(byte[] keyboardLockPassword) {
        this.keyboardLockPassword = keyboardLockPassword;
    }

    /**
     * Same minus-48 mapping as setSystemPasswordStr over four characters. Shorter input is
     * ignored, and the new 4-byte array matches the slot at 0x9A.
     */
    public void setKeyboardLockPasswordStr(String keyboardLockPassword) {
        if (keyboardLockPassword == null || "".equals(keyboardLockPassword) || keyboardLockPassword.length() < 4) {
            return;
        }
        byte[] kbLockPwdByte = new byte[4];
        try {
            kbLockPwdByte[0] = (byte) (keyboardLockPassword.charAt(0) - 48);
            kbLockPwdByte[1] = (byte) (keyboardLockPassword.charAt(1) - 48);
            kbLockPwdByte[2] = (byte) (keyboardLockPassword.charAt(2) - 48);
            kbLockPwdByte[3] = (byte) (keyboardLockPassword.charAt(3) - 48);
        } catch (ClassCastException e) {
            return;
        }
        this.keyboardLockPassword = kbLockPwdByte;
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

    // region 发送数据

    public byte[] sendMusicVolume() {
        // Payload is the start volume followed by the maximum volume. Each (short) cast keeps the
        // low 16 bits, so 70000 is sent as 4464.
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) musicStartVolume));
        buffer.put(HexConversionUtils.getDataFromShort((short) musicMaxVolume));
        // Copies out exactly the n bytes written: limit becomes 100 - n and rewind sets position
        // 0, so the array length is 100 - (100 - n) = n. For example, n = 4 gives limit 96 and a
        // 4-byte result. This works only while n is at most 50.
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] output = new byte[100 - buffer.remaining()];
        buffer.get(output);
        buffer.clear();
        return output;
    }

    /**
     * Same layout as sendMusicVolume: microphone start volume, then maximum.
     */
    public byte[] sendMicrophoneVolume() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) microphoneStartVolume));
        buffer.put(HexConversionUtils.getDataFromShort((short) microphoneMaxVolume));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] output = new byte[100 - buffer.remaining()];
        buffer.get(output);
        buffer.clear();
        return output;
    }

    /**
     * Same layout as sendMusicVolume: effect start volume, then maximum.
     */
    public byte[] sendEffectVolume() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) effectStartVolume));
        buffer.put(HexConversionUtils.getDataFromShort((short) effectMaxVolume));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] output = new byte[100 - buffer.remaining()];
        buffer.get(output);
        buffer.clear();
        return output;
    }

    /**
     * Sends the stored name bytes as they are; the name must have been set by parseFrom0D or a
     * setter before this call.
     */
    public byte[] sendCurrentModelName() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(currentModelName);
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] output = new byte[100 - buffer.remaining()];
        buffer.get(output);
        buffer.clear();
        return output;
    }

    public byte[] sendDeviceModel() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) deviceModel));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] output = new byte[100 - buffer.remaining()];
        buffer.get(output);
        buffer.clear();
        return output;
    }

    /**
     * Encodes the argument instead of the field and does not store it, so deviceModel keeps its
     * previous value.
     */
    public byte[] sendDeviceModel(int deviceModel) {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) deviceModel));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] output = new byte[100 - buffer.remaining()];
        buffer.get(output);
        buffer.clear();
        return output;
    }

    /**
     * Payload is the raw password bytes, one digit value per byte as produced by
     * setSystemPasswordStr or parseFrom0D; the password must be set before calling.
     */
    public byte[] sendSystemPassword() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(systemPassword);
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] output = new byte[100 - buffer.remaining()];
        buffer.get(output);
        buffer.clear();
        return output;
    }

    /**
     * Payload is the stored lock-password bytes followed by two constant bytes, six bytes in all
     * for a 4-byte password.
     */
    public byte[] sendKeyboardLockPassword() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(keyboardLockPassword);
        // 密码后附加的两个固定字节
        buffer.put((byte) 0xD0);
        buffer.put((byte) 0x9C);
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] output = new byte[100 - buffer.remaining()];
        buffer.get(output);
        buffer.clear();
        return output;
    }

    /**
     * Single-short payload: 1 when admin mode is on, 0 otherwise.
     */
    public byte[] sendAdminManagerModel() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) (isAdminManagerModel ? ADMIN_MANAGE_MODEL : USER_MANAGE_MODEL)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] output = new byte[100 - buffer.remaining()];
        buffer.get(output);
        buffer.clear();
        return output;
    }

    /**
     * Single-short payload: 1 when the keyboard lock is on, 0 otherwise.
     */
    public byte[] sendOpenKeyboardLock() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) (isOpenKeyboardLock ? KEYBOARD_LOCK_OPEN : KEYBOARD_LOCK_CLOSE)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] output = new byte[100 - buffer.remaining()];
        buffer.get(output);
        buffer.clear();
        return output;
    }

    // endregion
    // region 接收数据

    public void parseFrom0D(byte[] buf) {
        // A block shorter than 0xAF (175) bytes is only logged, and every field keeps its previous
        // value.
        Timber.e("buf.length 0D" + buf.length);
        if (buf.length < 0xAF) {
            Timber.e("buf.length" + buf.length);
            Timber.e("buf.length != 0xAF real: " + buf.length);
            return;
        }
        // Volume pairs sit in consecutive 2-byte slots from 0x9E to 0xA9: music, microphone, then
        // effect, with start before maximum.
        this.musicStartVolume = HexConversionUtils.getShortFromData(buf, 0x9E);
        this.musicMaxVolume = HexConversionUtils.getShortFromData(buf, 0xA0);
        this.microphoneStartVolume = HexConversionUtils.getShortFromData(buf, 0xA2);
        this.microphoneMaxVolume = HexConversionUtils.getShortFromData(buf, 0xA4);
        this.effectStartVolume = HexConversionUtils.getShortFromData(buf, 0xA6);
        this.effectMaxVolume = HexConversionUtils.getShortFromData(buf, 0xA8);
        // copyOfRange excludes its end index and returns a new array. The name is bytes 0x6C..0x7F
        // (20), the system password 0x94..0x99 (6) and the lock password 0x9A..0x9D (4), so later
        // edits to these fields do not touch buf.
        this.currentModelName = Arrays.copyOfRange(buf, 0x6c, 0x80);
        this.deviceModel = HexConversionUtils.getShortFromData(buf, 0x90);
        this.systemPassword = Arrays.copyOfRange(buf, 0x94, 0x9A);
        this.keyboardLockPassword = Arrays.copyOfRange(buf, 0x9A, 0x9E);
        // Only an exact value of 1 sets a flag; 0 or any other value clears it.
        this.isAdminManagerModel = HexConversionUtils.getShortFromData(buf, 0xAA) == ADMIN_MANAGE_MODEL;
        this.isOpenKeyboardLock = HexConversionUtils.getShortFromData(buf, 0xAC) == KEYBOARD_LOCK_OPEN;
    }

    /**
     * Writes every field into the caller's block in place and returns that same array. Bytes
     * outside the written slots keep whatever the block held, and buf must be at least 0xAE bytes
     * long.
     */
    public byte[] combiningDataTo0D(byte[] buf) {
        /*------------------------------------------ 部分修改 ------------------------------------------*/
        {
            // Only the first two bytes of each encoded short are written, into its 2-byte slot.
            byte[] musicStartVolumeByte = HexConversionUtils.getDataFromShort((short) musicStartVolume);
            byte[] musicMaxVolumeByte = HexConversionUtils.getDataFromShort((short) musicMaxVolume);
            byte[] microphoneStartVolumeByte = HexConversionUtils.getDataFromShort((short) microphoneStartVolume);
            byte[] microphoneMaxVolumeByte = HexConversionUtils.getDataFromShort((short) microphoneMaxVolume);
            byte[] effectStartVolumeByte = HexConversionUtils.getDataFromShort((short) effectStartVolume);
            byte[] effectMaxVolumeByte = HexConversionUtils.getDataFromShort((short) effectMaxVolume);
            byte[] deviceModelByte = HexConversionUtils.getDataFromShort((short) deviceModel);
            buf[0x90] = deviceModelByte[0];
            buf[0x91] = deviceModelByte[1];
            // An array shorter than its slot (20, 6 or 4 bytes) is skipped, leaving the old bytes
            // in buf. A longer array contributes only its first 20, 6 or 4 bytes.
            if (this.currentModelName != null && this.currentModelName.length >= 20) {
                System.arraycopy(this.currentModelName, 0, buf, 0x6C, 20);
            }
            if (this.systemPassword != null && this.systemPassword.length >= 6) {
                System.arraycopy(this.systemPassword, 0, buf, 0x94, 6);
            }
            if (this.keyboardLockPassword != null && this.keyboardLockPassword.length >= 4) {
                System.arraycopy(this.keyboardLockPassword, 0, buf, 0x9A, 4);
            }
            buf[0x9E] = musicStartVolumeByte[0];
            buf[0x9F] = musicStartVolumeByte[1];
            buf[0xA0] = musicMaxVolumeByte[0];
            buf[0xA1] = musicMaxVolumeByte[1];
            buf[0xA2] = microphoneStartVolumeByte[0];
            buf[0xA3] = microphoneStartVolumeByte[1];
            buf[0xA4] = microphoneMaxVolumeByte[0];
            buf[0xA5] = microphoneMaxVolumeByte[1];
            buf[0xA6] = effectStartVolumeByte[0];
            buf[0xA7] = effectStartVolumeByte[1];
            buf[0xA8] = effectMaxVolumeByte[0];
            buf[0xA9] = effectMaxVolumeByte[1];
            // Flags go to 0xAA and 0xAC as 1 or 0, the values parseFrom0D reads back.
            byte[] adminManagerModelByte = HexConversionUtils.getDataFromShort((short) (this.isAdminManagerModel ? ADMIN_MANAGE_MODEL : USER_MANAGE_MODEL));
            byte[] openKeyboardLockByte = HexConversionUtils.getDataFromShort((short) (this.isOpenKeyboardLock ? KEYBOARD_LOCK_OPEN : KEYBOARD_LOCK_CLOSE));
            buf[0xAA] = adminManagerModelByte[0];
            buf[0xAB] = adminManagerModelByte[1];
            buf[0xAC] = openKeyboardLockByte[0];
            buf[0xAD] = openKeyboardLockByte[1];
        }
        return buf;
    }

    // endregion
}
