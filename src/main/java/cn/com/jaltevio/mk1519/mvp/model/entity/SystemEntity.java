/*
 * Holds system settings: three start/maximum volume pairs, a model name, a device model number,
 * two digit passwords, and admin-mode and keyboard-lock flags. parseFrom0D fills the fields from a
 * block at fixed offsets, and combiningDataTo0D writes them back into a caller's block at the same
 * offsets. Each send method instead encodes one setting as its own short payload through a
 * 100-byte ByteBuffer. The string accessors turn the name into printable ASCII and convert
 * passwords between digit characters and one-byte-per-digit arrays.
 */
package cn.com.jaltevio.mk1519.mvp.model.entity;

import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

import timber.log.Timber;

/**
 * 系统参数实体
 */

public class SystemEntity implements Serializable {

    /**
     * Each start/max pair is sent by its own send method, and in the 0D block the six values sit
     * as consecutive two-byte fields from offset 0x9e to 0xa9.
     */
    private int musicStartVolume;
    private int musicMaxVolume;

    private int microphoneStartVolume;
    private int microphoneMaxVolume;

    private int effectStartVolume;
    private int effectMaxVolume;

    /**
     * Holds 20 bytes when filled by parseFrom0D or setCurrentModelNameStr, but setCurrentModelName
     * stores any array as given.
     */
    private byte[] currentModelName;
    private int deviceModel;
    /**
     * One byte per digit value: six here and four in keyboardLockPassword when set by the string
     * setters or the parser.
     */
    private byte[] systemPassword;
    private byte[] keyboardLockPassword;

    /**
     * Sent and stored as ADMIN_MANAGE_MODEL (1) when true and USER_MANAGE_MODEL (0) when false.
     */
    private boolean isAdminManagerModel = false;
    public static final int ADMIN_MANAGE_MODEL = 1;
    /** 默认用户模式 */
    private static final int USER_MANAGE_MODEL = 0;

    /**
     * Sent and stored as KEYBOARD_LOCK_OPEN (1) when true and KEYBOARD_LOCK_CLOSE (0) when false.
     */
    private boolean isOpenKeyboardLock = false;
    private static final int KEYBOARD_LOCK_CLOSE = 0;
    private static final int KEYBOARD_LOCK_OPEN = 1;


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
        // Rewrites the stored array in place, so later sends see the cleaned bytes. Java bytes are
        // signed, so every byte from 0x80 up is negative and caught by the first test, and only
        // 127 reaches the second. Example: {0x41, 0x00, (byte) 0xC3} becomes "A" followed by two
        // spaces.
        for (int i = 0; i < currentModelName.length; i++) {
            if (currentModelName[i] < 0x20) {
                currentModelName[i] = 0x20;
            } else if (currentModelName[i] > 126) {
                currentModelName[i] = 0x20;
            }
        }
        return new String(currentModelName);
    }

    public void setCurrentModelNameStr(String currentModelName) {
        // Always builds exactly 20 bytes: longer input is cut at 20, shorter input is padded with
        // spaces, and null gives 20 spaces. "AB" becomes 'A', 'B' and 18 spaces.
        byte[] limitDst = new byte[20];
        byte[] bytes;
        if (currentModelName != null) {
            // Uses the platform default charset; the loop turns any byte outside 0x20 to 0x7E into
            // a space.
            bytes = currentModelName.getBytes();
        } else {
            bytes = null;
        }
        for (int i = 0; i < 20; i++) {
            if (bytes != null && i < bytes.length) {
                if (bytes[i] > 126) {
                    limitDst[i] = 0x20;
                } else if (bytes[i] < 0x20) {
                    limitDst[i] = 0x20;
                } else {
                    limitDst[i] = bytes[i];
                }
            } else {
                limitDst[i] = 0x20;
            }
        }
        this.currentModelName = limitDst;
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
        // Returns null when fewer than six bytes are stored.
        if (systemPassword == null || systemPassword.length < 6) return null;
        String str = "";
        int length = systemPassword.length;
        for (int i = 0; i < length; i++) {
            if (i >= 6) break;
            // Appends each byte's decimal text, so a value above 9 or below 0 adds more than one
            // character, and the substring keeps the first six. Example: {12, 3, 4, 5, 6, 7}
            // builds "1234567", which is cut to "123456".
            str += String.valueOf(systemPassword[i]);
        }
        if (!"".equals(str) && str.length() >= 6) {
            str = str.substring(0, 6);
        } else {
            str = null;
        }
        return str;
    }

    public void setSystemPasswordStr(String str) {
        // Null, empty and shorter strings are ignored and the old password stays; characters after
        // the sixth are dropped.
        if (str == null || "".equals(str) || str.length() < 6) return;
        byte[] results = new byte[6];
        try {
            // Subtracting '0' maps '0' to '9' onto 0 to 9. Other characters are stored as their
            // offset from '0', so 'A' gives 17.
            results[0] = (byte) (str.charAt(0) - '0');
            results[1] = (byte) (str.charAt(1) - '0');
            results[2] = (byte) (str.charAt(2) - '0');
            results[3] = (byte) (str.charAt(3) - '0');
            results[4] = (byte) (str.charAt(4) - '0');
            results[5] = (byte) (str.charAt(5) - '0');
        } catch (ClassCastException e) {
            return;
        }
        this.systemPassword = results;
    }

    public byte[] getKeyboardLockPassword() {
        return keyboardLockPassword;
    }

    public String getKeyboardLockPasswordStr() {
        if (keyboardLockPassword == null || keyboardLockPassword.length < 4) return null;
        String str = "";
        int length = keyboardLockPassword.length;
        for (int i = 0; i < length; i++) {
            if (i >= 4) break;
            // Same scheme as getSystemPasswordStr with four bytes: {1, 2, 3, 4} gives "1234".
            str += String.valueOf(keyboardLockPassword[i]);
        }
        if (!"".equals(str) && str.length() >= 4) {
            str = str.substring(0, 4);
        } else {
            str = null;
        }
        return str;
    }

    public void setKeyboardLockPassword(byte[] keyboardLockPassword) {
        this.keyboardLockPassword = keyboardLockPassword;
    }

    public void setKeyboardLockPasswordStr(String str) {
        // Same as setSystemPasswordStr with four digits: "5308" stores {5, 3, 0, 8}.
        if (str == null || "".equals(str) || str.length() < 4) return;
        byte[] results = new byte[4];
        try {
            results[0] = (byte) (str.charAt(0) - '0');
            results[1] = (byte) (str.charAt(1) - '0');
            results[2] = (byte) (str.charAt(2) - '0');
            results[3] = (byte) (str.charAt(3) - '0');
        } catch (ClassCastException e) {
            return;
        }
        this.keyboardLockPassword = results;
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

    public byte[] sendMusicVolume() {
        // Each send method below copies out the written bytes with the same limit/rewind
        // arithmetic as the other entity. The short cast keeps only the low 16 bits, so 70000 is
        // sent as 4464.
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) musicStartVolume));
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) musicMaxVolume));
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();
        byte[] limitDst = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(limitDst);
        ((Buffer) byteBuffer).clear();
        return limitDst;
    }

    public byte[] sendMicrophoneVolume() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        byteBuffer.put(HexConversionUtils.getDataFromShort((short)microphoneStartVolume));
        byteBuffer.put(HexConversionUtils.getDataFromShort((short)microphoneMaxVolume));
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();

        byte[] limitDst = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(limitDst);
        ((Buffer) byteBuffer).clear();
        return limitDst;
    }

    public byte[] sendEffectVolume() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        byteBuffer.put(HexConversionUtils.getDataFromShort((short)effectStartVolume));
        byteBuffer.put(HexConversionUtils.getDataFromShort((short)effectMaxVolume));
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();

        byte[] limitDst = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(limitDst);
        ((Buffer) byteBuffer).clear();
        return limitDst;
    }

    public byte[] sendCurrentModelName() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // currentModelName must be set; with the 20 bytes from the setter or parser, the payload
        // is those 20 bytes unchanged.
        byteBuffer.put(currentModelName);
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();
        byte[] limitDst = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(limitDst);
        ((Buffer) byteBuffer).clear();
        return limitDst;
    }

    public byte[] sendDeviceModel() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        byteBuffer.put(HexConversionUtils.getDataFromShort((short)deviceModel));
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();

        byte[] limitDst = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(limitDst);
        ((Buffer) byteBuffer).clear();
        return limitDst;
    }

    public byte[] sendDeviceModel(int i) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // Encodes the argument instead of deviceModel and leaves the field unchanged.
        byteBuffer.put(HexConversionUtils.getDataFromShort((short)i));
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();

        byte[] limitDst = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(limitDst);
        ((Buffer) byteBuffer).clear();
        return limitDst;
    }

    public byte[] sendSystemPassword() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // Sends the stored digit bytes as they are, one per digit; systemPassword must be set.
        byteBuffer.put(systemPassword);
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();

        byte[] limitDst = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(limitDst);
        ((Buffer) byteBuffer).clear();
        return limitDst;
    }

    public byte[] sendKeyboardLockPassword() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        byteBuffer.put(keyboardLockPassword);
        // The password bytes are followed by two fixed bytes, so a four-digit password gives a
        // six-byte payload.
        byteBuffer.put((byte) 0xd0);
        byteBuffer.put((byte) 0x9c);
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();
        byte[] limitDst = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(limitDst);
        ((Buffer) byteBuffer).clear();
        return limitDst;
    }

    public byte[] sendAdminManagerModel() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (isAdminManagerModel ? ADMIN_MANAGE_MODEL:USER_MANAGE_MODEL)));
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();

        byte[] limitDst = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(limitDst);
        ((Buffer) byteBuffer).clear();
        return limitDst;
    }

    public byte[] sendOpenKeyboardLock() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (isOpenKeyboardLock ? KEYBOARD_LOCK_OPEN:KEYBOARD_LOCK_CLOSE)));
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();

        byte[] limitDst = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(limitDst);
        ((Buffer) byteBuffer).clear();
        return limitDst;
    }

    public void parseFrom0D(byte[] buf) {
        // Logs the whole block in hex at error level on every call.
        Timber.e("buf.length 0D" + HexConversionUtils.bytesToHex(buf));
        // A block shorter than 0xAF (175) bytes is logged and skipped, leaving every field as it
        // was.
        if (buf.length < 0xAF) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length != 0xAF real: " + buf.length);
            return;
        }

        musicStartVolume = HexConversionUtils.getShortFromData(buf, 0x9e);
        musicMaxVolume = HexConversionUtils.getShortFromData(buf, 0xa0);
        microphoneStartVolume = HexConversionUtils.getShortFromData(buf, 0xa2);
        microphoneMaxVolume = HexConversionUtils.getShortFromData(buf, 0xa4);
        effectStartVolume = HexConversionUtils.getShortFromData(buf, 0xa6);
        effectMaxVolume = HexConversionUtils.getShortFromData(buf, 0xa8);
        // copyOfRange excludes its end index: the name spans 0x6c to 0x7f (20 bytes), the system
        // password spans 0x94 to 0x99 (six), and the keyboard password spans 0x9a to 0x9d (four).
        // Each is a new array, not a view into buf.
        currentModelName = Arrays.copyOfRange(buf, 0x6c, 0x80);
        deviceModel = HexConversionUtils.getShortFromData(buf, 0x90);
        systemPassword = Arrays.copyOfRange(buf, 0x94, 0x9a);
        keyboardLockPassword = Arrays.copyOfRange(buf, 0x9a, 0x9e);
        // A flag is set only when its value is exactly 1; 0, 2 or any other value reads as user
        // mode or lock closed.
        isAdminManagerModel = HexConversionUtils.getShortFromData(buf, 0xaa) == ADMIN_MANAGE_MODEL;
        isOpenKeyboardLock = HexConversionUtils.getShortFromData(buf, 0xac) == KEYBOARD_LOCK_OPEN;
    }

    /**
     * Writes the fields into the caller's buf in place at the offsets parseFrom0D reads and
     * returns the same array. Bytes outside those offsets keep their values, and buf must reach at
     * least index 0xad.
     */
    public byte[] combiningDataTo0D(byte[] buf) {
        byte[] musicStartVolumes = HexConversionUtils.getDataFromShort((short) musicStartVolume);
        byte[] musicMaxVolumes = HexConversionUtils.getDataFromShort((short) musicMaxVolume);
        byte[] microphoneStartVolumes = HexConversionUtils.getDataFromShort((short) microphoneStartVolume);
        byte[] microphoneMaxVolumes = HexConversionUtils.getDataFromShort((short) microphoneMaxVolume);
        byte[] effectStartVolumes = HexConversionUtils.getDataFromShort((short) effectStartVolume);
        byte[] effectMaxVolumes = HexConversionUtils.getDataFromShort((short) effectMaxVolume);
        byte[] deviceModels = HexConversionUtils.getDataFromShort((short) deviceModel);
        buf[0x90] = deviceModels[0];
        buf[0x91] = deviceModels[1];

        // The name and passwords are copied only when present and long enough, and only their
        // first 20, 6 or 4 bytes. Otherwise the bytes already in buf stay, so a null password
        // leaves the old one in the block.
        if (this.currentModelName != null && this.currentModelName.length >= 20) {
            System.arraycopy(currentModelName, 0, buf, 0x6c, 20);
        }

        if (this.systemPassword != null && this.systemPassword.length >= 6) {
            System.arraycopy(systemPassword, 0, buf, 0x94, 6);
        }

        if (this.keyboardLockPassword != null && this.keyboardLockPassword.length >= 4) {
            System.arraycopy(keyboardLockPassword, 0, buf, 0x9a, 4);
        }

        // Each value fills two consecutive bytes, taken as elements 0 and 1 of its
        // getDataFromShort result.
        buf[0x9e] = musicStartVolumes[0];
        buf[0x9f] = musicStartVolumes[1];
        buf[0xa0] = musicMaxVolumes[0];
        buf[0xa1] = musicMaxVolumes[1];
        buf[0xa2] = microphoneStartVolumes[0];
        buf[0xa3] = microphoneStartVolumes[1];
        buf[0xa4] = microphoneMaxVolumes[0];
        buf[0xa5] = microphoneMaxVolumes[1];
        buf[0xa6] = effectStartVolumes[0];
        buf[0xa7] = effectStartVolumes[1];
        buf[0xa8] = effectMaxVolumes[0];
        buf[0xa9] = effectMaxVolumes[1];

        // The flags become 1 or 0 before encoding, the same values parseFrom0D compares against.
        byte[] isAdminManagerModels = HexConversionUtils.getDataFromShort((short) (isAdminManagerModel ? ADMIN_MANAGE_MODEL:USER_MANAGE_MODEL));
        byte[] isOpenKeyboardLocks = HexConversionUtils.getDataFromShort((short)(isOpenKeyboardLock ? KEYBOARD_LOCK_OPEN:KEYBOARD_LOCK_CLOSE));
        buf[0xaa] = isAdminManagerModels[0];
        buf[0xab] = isAdminManagerModels[1];
        buf[0xac] = isOpenKeyboardLocks[0];
        buf[0xad] = isOpenKeyboardLocks[1];

        return buf;
    }
}
