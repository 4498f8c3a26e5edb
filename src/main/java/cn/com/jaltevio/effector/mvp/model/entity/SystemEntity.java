/*
 * Holds a device's system settings and converts them to and from bytes: three volume start/max
 * pairs, a 20-byte model name, a device model number, a six-byte system password, a four-byte
 * keyboard-lock password and two on/off flags. parseFrom0D fills every field from fixed offsets of
 * a received frame, and combiningDataTo0D writes the same fields back into a caller's frame at
 * those same offsets. Each send method encodes one setting as a short byte array through
 * HexConversionUtils. The Str accessors turn passwords into digit strings and back, and clean the
 * model name down to printable ASCII. All state lives in plain instance fields, with no
 * synchronization.
 */
package cn.com.jaltevio.effector.mvp.model.entity;

import cn.com.jaltevio.effector.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

import timber.log.Timber;

/**
 * describe：system setting data bean
 */
public class SystemEntity implements Serializable {


    /**
     * Wire value for the admin flag; sendAdminManagerModel and combiningDataTo0D encode true as 1
     * and false as USER_MANAGE_MODEL (0), while parseFrom0D treats only an exact 1 as true.
     */
    public static final int ADMIN_MANAGE_MODEL = 1;
    private final static int USER_MANAGE_MODEL = 0;

    /**
     * Wire values for the keyboard-lock flag, used the same way as the admin-mode pair: 1 when the
     * lock is open, 0 otherwise.
     */
    private final static int KEYBOARD_LOCK_OPEN = 1;
    private final static int KEYBOARD_LOCK_CLOSE = 0;

    private int musicStartVolume;
    private int musicMaxVolume;
    private int microphoneStartVolume;
    private int microphoneMaxVolume;
    private int effectStartVolume;
    private int effectMaxVolume;
    // byte[20]
    private byte[] currentModelName;
    /**
     * Kept as an int but always encoded through a (short) cast, so values outside the short range
     * lose their upper bits, e.g. 70000 is sent as 4464.
     */
    private int deviceModel;
    // systemPassword six byte
    private byte[] systemPassword;
    // keyboard password four byte
    private byte[] keyboardLockPassword;
    // default false
    private boolean isAdminManagerModel = false;
    // default false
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
     * Returns "" when no name is set; otherwise it rewrites the stored array itself before
     * building the string, so later calls to getCurrentModelName and sendCurrentModelName see the
     * cleaned bytes too.
     */
    public String getCurrentModelNameStr() {
        if (currentModelName == null) {
            return "";
        }
        for (int i = 0; i < currentModelName.length; i++) {
            // Java bytes are signed, so every byte from 0x80 to 0xFF is negative and caught here;
            // the > 126 branch therefore only catches 127. Either way the byte becomes a space.
            if (currentModelName[i] < 0x20) {
                currentModelName[i] = 0x20;
            } else if (currentModelName[i] > 126) {
                currentModelName[i] = 0x20;
            } else {
                currentModelName[i] = currentModelName[i];
            }
        }
        // Uses the platform default charset, but every byte is printable ASCII by now, so one byte
        // gives one character.
        return new String(currentModelName);
    }

    public void setCurrentModelNameStr(String currentModelName) {
        // Always stores exactly 20 bytes: longer text is cut at 20 and shorter or null text is
        // padded with spaces. For example, "ABC" gives 'A','B','C' followed by 17 spaces.
        byte[] bytes = new byte[20];
        byte[] modelBytes = null;
        if (currentModelName != null) {
            modelBytes = currentModelName.getBytes();
        }
        // getBytes uses the default charset, so a non-ASCII character may take several bytes;
        // those bytes are negative and each becomes a space.
        for (int i = 0; i < 20; i++) {
            if (modelBytes == null || i >= modelBytes.length) {
                bytes[i] = (byte) 0x20;
            } else if (modelBytes[i] > 126) {
                bytes[i] = (byte) 0x20;
            } else if (modelBytes[i] < 0x20) {
                bytes[i] = (byte) 0x20;
            } else {
                bytes[i] = modelBytes[i];
            }
        }
        this.currentModelName = bytes;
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
     * Turns each of the first six bytes into its decimal text and keeps the first six characters.
     * For example, {1,2,3,4,5,6} gives "123456", but {1,12,3,4,5,6} gives "1123456", cut to
     * "112345". Returns null when no password is set or fewer than six bytes are stored.
     */
    public String getSystemPasswordStr() {
        if (systemPassword == null || systemPassword.length < 6) {
            return null;
        }
        String systemPasswordStr = "";
        int len = systemPassword.length;
        for (int i = 0; i < len; i++) {
            if (i >= 6)
                break;
            // The (short) cast keeps the sign, so a negative byte such as -5 adds "-5".
            systemPasswordStr += String.valueOf((short) systemPassword[i]);
        }

        if ("".equals(systemPasswordStr)) {
            return null;
        }

        if (systemPasswordStr != null && systemPasswordStr.length() >= 6) {
            systemPasswordStr = systemPasswordStr.substring(0, 6);
            return systemPasswordStr;
        }
        return null;
    }

    /**
     * set six character password
     */
    public void setSystemPasswordStr(String systemPasswordStr) {
        // Null or empty input returns at once and leaves the stored password unchanged.
        byte[] bytes;
        if (systemPasswordStr == null || "".equals(systemPasswordStr))
            return;
        // Input shorter than six characters is ignored. Longer input uses only its first six
        // characters.
        if (systemPasswordStr.length() >= 6) {
            bytes = new byte[6];
            try {
                // Each character has '0' (0x30) subtracted, so "123456" becomes {1,2,3,4,5,6}, the
                // form getSystemPasswordStr turns back into the same text; a non-digit such as 'A'
                // becomes 17.
                bytes[0] = (byte) (((short) (systemPasswordStr.charAt(0))) - 0x30);
                bytes[1] = (byte) (((short) (systemPasswordStr.charAt(1))) - 0x30);
                bytes[2] = (byte) (((short) (systemPasswordStr.charAt(2))) - 0x30);
                bytes[3] = (byte) (((short) (systemPasswordStr.charAt(3))) - 0x30);
                bytes[4] = (byte) (((short) (systemPasswordStr.charAt(4))) - 0x30);
                bytes[5] = (byte) (((short) (systemPasswordStr.charAt(5))) - 0x30);
            } catch (ClassCastException e) {
                return;
            }
            this.systemPassword = bytes;
        }
    }

    public byte[] getKeyboardLockPassword() {
        return keyboardLockPassword;
    }

    /**
     * Same conversion as getSystemPasswordStr, but over the first four bytes with a four-character
     * result; e.g. {9,8,7,6} gives "9876".
     */
    public String getKeyboardLockPasswordStr() {
        if (keyboardLockPassword == null || keyboardLockPassword.length < 4) {
            return null;
        }
        String systemPasswordStr = "";
        int len = keyboardLockPassword.length;
        for (int i = 0; i < len; i++) {
            if (i >= 4)
                break;
            systemPasswordStr += String.valueOf((short) keyboardLockPassword[i]);
        }
        if ("".equals(systemPasswordStr)) {
            return null;
        }
        if (systemPasswordStr != null && systemPasswordStr.length() >= 4) {
            systemPasswordStr = systemPasswordStr.substring(0, 4);
            return systemPasswordStr;
        }
        return null;
    }

    public void setKeyboardLockPassword(byte[] keyboardLockPassword) {
        this.keyboardLockPassword = keyboardLockPassword;
    }

    /**
     * Four-character version of setSystemPasswordStr: each of the first four characters minus '0'
     * becomes one byte, and null, empty or shorter input leaves the stored value as it was.
     */
    public void setKeyboardLockPasswordStr(String keyboardLockPasswordStr) {
        byte[] bytes;
        if (keyboardLockPasswordStr == null || "".equals(keyboardLockPasswordStr))
            return;
        if (keyboardLockPasswordStr.length() >= 4) {
            bytes = new byte[4];
            try {
                bytes[0] = (byte) (((short) (keyboardLockPasswordStr.charAt(0))) - 0x30);
                bytes[1] = (byte) (((short) (keyboardLockPasswordStr.charAt(1))) - 0x30);
                bytes[2] = (byte) (((short) (keyboardLockPasswordStr.charAt(2))) - 0x30);
                bytes[3] = (byte) (((short) (keyboardLockPasswordStr.charAt(3))) - 0x30);
            } catch (ClassCastException e) {
                return;
            }

            this.keyboardLockPassword = bytes;
        }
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
     * The returned array holds exactly the bytes put into the buffer. After putting n bytes the
     * position is n, so limit(remaining) sets the limit to 100 - n, and after rewind the array
     * length is 100 - (100 - n) = n. The final get reads n bytes from index 0, which stays inside
     * the limit only while n is at most 50.
     */
    public byte[] sendMusicVolume() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        buf.put(HexConversionUtils.getDataFromShort((short) musicStartVolume));
        buf.put(HexConversionUtils.getDataFromShort((short) musicMaxVolume));
        ((Buffer) buf).limit(buf.remaining());
        ((Buffer) buf).rewind();
        // With two encoded shorts of two bytes each, n = 4: the limit becomes 96 and a 4-byte
        // array is read from the start.
        byte[] bytes = new byte[100 - buf.remaining()];
        buf.get(bytes);
        ((Buffer) buf).clear();
        return bytes;
    }

    /**
     * Same buffer steps as sendMusicVolume, for the microphone start and max volumes.
     */
    public byte[] sendMicrophoneVolume() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        buf.put(HexConversionUtils.getDataFromShort((short) microphoneStartVolume));
        buf.put(HexConversionUtils.getDataFromShort((short) microphoneMaxVolume));
        ((Buffer) buf).limit(buf.remaining());
        ((Buffer) buf).rewind();
        byte[] bytes = new byte[100 - buf.remaining()];
        buf.get(bytes);
        ((Buffer) buf).clear();
        return bytes;
    }

    /**
     * Same buffer steps as sendMusicVolume, for the effect start and max volumes.
     */
    public byte[] sendEffectVolume() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        buf.put(HexConversionUtils.getDataFromShort((short) effectStartVolume));
        buf.put(HexConversionUtils.getDataFromShort((short) effectMaxVolume));
        ((Buffer) buf).limit(buf.remaining());
        ((Buffer) buf).rewind();
        byte[] bytes = new byte[100 - buf.remaining()];
        buf.get(bytes);
        ((Buffer) buf).clear();
        return bytes;
    }

    /**
     * Sends the stored name bytes as they are; a 20-byte name gives limit 80 and a 20-byte result.
     * A null name makes ByteBuffer.put throw NullPointerException.
     */
    public byte[] sendCurrentModelName() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        buf.put(currentModelName);
        ((Buffer) buf).limit(buf.remaining());
        ((Buffer) buf).rewind();
        byte[] bytes = new byte[100 - buf.remaining()];
        buf.get(bytes);
        ((Buffer) buf).clear();
        return bytes;
    }

    /**
     * Encodes the stored device model the same way as the volume methods.
     */
    public byte[] sendDeviceModel() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        buf.put(HexConversionUtils.getDataFromShort((short) deviceModel));
        ((Buffer) buf).limit(buf.remaining());
        ((Buffer) buf).rewind();
        byte[] bytes = new byte[100 - buf.remaining()];
        buf.get(bytes);
        ((Buffer) buf).clear();
        return bytes;
    }

    /**
     * Encodes the argument, not the field; the stored deviceModel is left unchanged.
     */
    public byte[] sendDeviceModel(int deviceModel) {
        ByteBuffer buf = ByteBuffer.allocate(100);
        buf.put(HexConversionUtils.getDataFromShort((short) deviceModel));
        ((Buffer) buf).limit(buf.remaining());
        ((Buffer) buf).rewind();
        byte[] bytes = new byte[100 - buf.remaining()];
        buf.get(bytes);
        ((Buffer) buf).clear();
        return bytes;
    }

    /**
     * Sends the stored password bytes as they are; a null password makes ByteBuffer.put throw
     * NullPointerException.
     */
    public byte[] sendSystemPassword() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        buf.put(systemPassword);
        ((Buffer) buf).limit(buf.remaining());
        ((Buffer) buf).rewind();
        byte[] bytes = new byte[100 - buf.remaining()];
        buf.get(bytes);
        ((Buffer) buf).clear();
        return bytes;
    }

    public byte[] sendKeyboardLockPassword() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        buf.put(keyboardLockPassword);
        // Two fixed bytes follow the four password bytes, so a four-byte password gives a six-byte
        // result.
        buf.put((byte) 0xD0);
        buf.put((byte) 0x9C);
        ((Buffer) buf).limit(buf.remaining());
        ((Buffer) buf).rewind();
        byte[] bytes = new byte[100 - buf.remaining()];
        buf.get(bytes);
        ((Buffer) buf).clear();
        return bytes;
    }

    public byte[] sendAdminManagerModel() {
        ByteBuffer buf = ByteBuffer.allocate(100);

        // Sends the admin flag as the short 1 or 0.
        buf.put(HexConversionUtils.getDataFromShort((short)(isAdminManagerModel ? ADMIN_MANAGE_MODEL : USER_MANAGE_MODEL)));
        ((Buffer) buf).limit(buf.remaining());
        ((Buffer) buf).rewind();
        byte[] bytes = new byte[100 - buf.remaining()];
        buf.get(bytes);
        ((Buffer) buf).clear();
        return bytes;
    }

    public byte[] sendOpenKeyboardLock() {
        ByteBuffer buf = ByteBuffer.allocate(100);

        // Sends the keyboard-lock flag as the short 1 or 0.
        buf.put(HexConversionUtils.getDataFromShort((short)(isOpenKeyboardLock ? KEYBOARD_LOCK_OPEN : KEYBOARD_LOCK_CLOSE)));
        ((Buffer) buf).limit(buf.remaining());
        ((Buffer) buf).rewind();
        byte[] bytes = new byte[100 - buf.remaining()];
        buf.get(bytes);
        ((Buffer) buf).clear();
        return bytes;
    }

    /**
     * Reads every field from fixed offsets: the model name at 0x6C to 0x7F, the device model at
     * 0x90, the system password at 0x94 to 0x99, the lock password at 0x9A to 0x9D, the six
     * volumes at 0x9E to 0xA9 two bytes apart, and the flags at 0xAA and 0xAC.
     */
    public void parseFrom0D(byte[] buf) {
        Timber.e("buf.length 0D" + HexConversionUtils.bytesToHex(buf));
        // A frame shorter than 0xAF (175) bytes is only logged; every field keeps its previous
        // value.
        if (buf.length < 0xAF) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length != 0xAF real: " + String.valueOf(buf.length));
            return;
        }

        musicStartVolume = HexConversionUtils.getShortFromData(buf, 0x9E);
        musicMaxVolume = HexConversionUtils.getShortFromData(buf, 0xA0);
        microphoneStartVolume = HexConversionUtils.getShortFromData(buf, 0xA2);
        microphoneMaxVolume = HexConversionUtils.getShortFromData(buf, 0xA4);
        effectStartVolume = HexConversionUtils.getShortFromData(buf, 0xA6);
        effectMaxVolume = HexConversionUtils.getShortFromData(buf, 0xA8);
        // copyOfRange makes new arrays, so later changes to the frame do not reach the stored name
        // or passwords.
        currentModelName = Arrays.copyOfRange(buf, 0x6C, 0x6C + 20);
        deviceModel = HexConversionUtils.getShortFromData(buf, 0x90);
        systemPassword = Arrays.copyOfRange(buf, 0x94, 0x94 + 6);
        keyboardLockPassword = Arrays.copyOfRange(buf, 0x9A, 0x9A + 4);
        // Any value other than exactly 1, including 0 and 2, sets the flag to false.
        isAdminManagerModel = HexConversionUtils.getShortFromData(buf, 0xAA) == 1;
        isOpenKeyboardLock = HexConversionUtils.getShortFromData(buf, 0xAC) == 1;
    }

    /**
     * Writes the fields into the given array in place and returns that same array. The array must
     * be at least 0xAE (174) bytes long, since index 0xAD is written. Only the bytes at the
     * offsets parseFrom0D reads are changed; everything else in it is kept.
     */
    public byte[] combiningDataTo0D(byte[] in) {
        byte[] musicStartVolumeBytes = HexConversionUtils.getDataFromShort((short) musicStartVolume);
        byte[] musicMaxVolumeBytes = HexConversionUtils.getDataFromShort((short) musicMaxVolume);
        byte[] microphoneStartVolumeBytes = HexConversionUtils.getDataFromShort((short) microphoneStartVolume);
        byte[] microphoneMaxVolumeBytes = HexConversionUtils.getDataFromShort((short) microphoneMaxVolume);
        byte[] effectStartVolumeBytes = HexConversionUtils.getDataFromShort((short) effectStartVolume);
        byte[] effectMaxVolumeBytes = HexConversionUtils.getDataFromShort((short) effectMaxVolume);
        byte[] deviceModelBytes = HexConversionUtils.getDataFromShort((short) deviceModel);

        // Only the first two bytes of each encoded short are copied into the frame.
        in[0x90] = deviceModelBytes[0];
        in[0x91] = deviceModelBytes[1];
        // A null or too-short name or password skips its area, leaving the bytes already in that
        // part of the frame as they were; longer arrays give only their first 20, 6 or 4 bytes.
        if (currentModelName != null && currentModelName.length >= 20) {
            System.arraycopy(currentModelName, 0,
                    in, 0x6C, 20);
        }
        if (systemPassword != null && systemPassword.length >= 6) {
            System.arraycopy(systemPassword, 0,
                    in, 0x94, 6);
        }
        if (keyboardLockPassword != null && keyboardLockPassword.length >= 4) {
            System.arraycopy(keyboardLockPassword, 0,
                    in, 0x9A, 4);
        }
        in[0x9E] = musicStartVolumeBytes[0];
        in[0x9F] = musicStartVolumeBytes[1];
        in[0xA0] = musicMaxVolumeBytes[0];
        in[0xA1] = musicMaxVolumeBytes[1];
        in[0xA2] = microphoneStartVolumeBytes[0];
        in[0xA3] = microphoneStartVolumeBytes[1];
        in[0xA4] = microphoneMaxVolumeBytes[0];
        in[0xA5] = microphoneMaxVolumeBytes[1];
        in[0xA6] = effectStartVolumeBytes[0];
        in[0xA7] = effectStartVolumeBytes[1];
        in[0xA8] = effectMaxVolumeBytes[0];
        in[0xA9] = effectMaxVolumeBytes[1];

        // The flags are encoded with the same 1/0 constants the send methods use.
        byte[] sendAdminManagerModelBytes = HexConversionUtils.getDataFromShort((short)(isAdminManagerModel ? ADMIN_MANAGE_MODEL : USER_MANAGE_MODEL));

        byte[] sendOpenKeyboardLockBytes = HexConversionUtils.getDataFromShort((short)(isOpenKeyboardLock ? KEYBOARD_LOCK_OPEN : KEYBOARD_LOCK_CLOSE));
        in[0xAA] = sendAdminManagerModelBytes[0];
        in[0xAB] = sendAdminManagerModelBytes[1];
        in[0xAC] = sendOpenKeyboardLockBytes[0];
        in[0xAD] = sendOpenKeyboardLockBytes[1];

        return in;
    }
}
