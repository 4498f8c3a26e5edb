/*
 * Holds echo, reverb, filter and EQ-point settings and converts them to and from fixed-layout byte
 * frames. Each parseFrom method reads 16-bit values at fixed offsets into the fields, scaling
 * delays and times and clamping filter indexes into the EqDefaultConstant tables. The send and
 * CombiningData methods encode the fields again with the inverse scaling. They either build a new
 * payload or frame, or patch a frame the caller passes in. Parsers and writers come in matching
 * pairs (1D, 0C, 5C, A7, A8, A9), and the 1D and 0C layouts put the same fields at different
 * offsets. EQ points live in four lists: one shared by the 5C frame and one each for the A7, A8
 * and A9 frames.
 */
package cn.com.jaltevio.mk1519.mvp.model.entity;

import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * 音效
 */
public class EffectorEntity implements Serializable {

    // 声音传到最近的声波时的音量
    private int echoReachesVolumeOfSound;//回声反射声的级别

    // 直达声音量
    private int reverberationDirectVolumeOfSound;//混响直达声的级别

    /**
     * Frequencies come from a table index read from the frame (offsets 32/34 in 1D, 26/28 in 0C)
     * and are written back as the index searchInsert finds in the same table. Each parse forces
     * the positions to 0 for the high-pass entity and 3 for the low-pass entity.
     */
    private HpfOrLpfPointEntity hpfPointEntity;
    private HpfOrLpfPointEntity lpfPointEntity;

    // 回声效果音量
    private int echoEffectVolume;

    // 混响效果音量
    private int reverberationEffectVolume;

    // 回声预延迟（协议值 * 2）
    private int echoPreDelay;

    // 回声延迟时间
    private int echoDelayTime;

    // 回声的反复率
    private int echoRepetitionRate;

    // 回声右声道预延迟
    private int echoRightChannelPreDelay;

    // 回声右声道延迟（协议值 - 50）
    private int echoRightChannelDelay;

    // 回声反射声音量的符号
    private boolean echoReachesVolumeOfSoundSymbol;

    // 混响直达声音量的符号
    private boolean reverberationDirectVolumeOfSoundSymbol;

    // 回声效果音量的符号
    private boolean echoEffectVolumeSymbol;

    // 混响效果音量的符号
    private boolean reverberationEffectVolumeSymbol;

    // 高通（混响）
    private double reverberationHighPass = 0;

    // 低通（混响）
    private double reverberationLowPass;

    // 混响预延迟（协议值 * 2）
    private int reverberationPreDelay;

    // 混响时间（协议值 * 62.5）
    private double reverberationTime;

    /**
     * Set from bytes 6-7 of a 5C frame (true only when the value is exactly 1). sendSetPass and
     * CombiningDataTo5C encode it as 1 or 0.
     */
    private boolean pass;

    private static final int MUSIC_VOLUME_SYMBOL_PLUS = 1;
    private static final int MUSIC_VOLUME_SYMBOL_MINUS = 0;

    private static final int VOLUME_PLUS = 1;
    private static final int VOLUME_MUTE = 0;

    /**
     * The 1/0 values that sendSetPass and CombiningDataTo5C write for the pass flag.
     */
    private static final int MUSIC_EQ_PASS = 1;
    private static final int MUSIC_EQ_NOT_PASS = 0;

    /**
     * Filled by parseFrom5C with three points at positions 0-2. sendSetEq(int),
     * genSetEqNoPosition(int) and CombiningDataTo5C read it, so it must be set before any of them
     * is called.
     */
    private List<EqPoints> eqUiList;

    /**
     * Built by parseFromA7 and serialized by CombiningDataToA7; the video and meeting lists below
     * follow the same pattern with A8 and A9.
     */
    private List<EqPoints> eqUiListKtv;

    private List<EqPoints> eqUiListVideo;

    private List<EqPoints> eqUiListMeeting;

    /**
     * Always replaces the list with a new one, so a second call never adds to the earlier points.
     * A null buffer yields the default points from setInitData; otherwise three points are decoded
     * from the frame.
     */
    public void parseFromA7(byte[] buf) {
        eqUiListKtv = new ArrayList<>();
        if (buf == null) {
            setInitData(eqUiListKtv);
        } else {
            Timber.e("wjhh parseFromF9 " + HexConversionUtils.bytesToHex(buf));
            setEqNextInitData(buf, eqUiListKtv);
        }
        setEqUiListKtv(eqUiListKtv);
    }

    public void parseFromA8(byte[] buf) {
        eqUiListVideo = new ArrayList<>();
        if (buf == null) {
            setInitData(eqUiListVideo);
        } else {
            Timber.e("wjhh parseFromFA " + HexConversionUtils.bytesToHex(buf));
            setEqNextInitData(buf, eqUiListVideo);
        }
        setEqUiListVideo(eqUiListVideo);
    }

    public void parseFromA9(byte[] buf) {
        eqUiListMeeting = new ArrayList<>();
        if (buf == null) {
            setInitData(eqUiListMeeting);
        } else {
            Timber.e("wjhh parseFromF6 " + HexConversionUtils.bytesToHex(buf));
            setEqNextInitData(buf, eqUiListMeeting);
        }
        setEqUiListMeeting(eqUiListMeeting);
    }

    /**
     * 初始数据
     */
    public void setInitData(List<EqPoints> eqUiList) {
        // Appends one default point per entry of EFFECTOR_POINT_FREQUENCY_DEFAULT_VALUE (Q 1.0,
        // gain 0, type 0) and never clears the list. Callers therefore pass a fresh list, as
        // parseFromA7, parseFromA8 and parseFromA9 do, to avoid duplicates.
        for (int i = 0; i < EqPoints.EFFECTOR_POINT_FREQUENCY_DEFAULT_VALUE.length; i++) {
            EqPoints points = new EqPoints();
            points.setqValue(1.0);
            points.setLhValue(0.4);
            points.setGain(0.0);
            points.setEqType(0);
            points.setFrequency(EqPoints.EFFECTOR_POINT_FREQUENCY_DEFAULT_VALUE[i]);
            // The position equals the list index, which the CombiningDataToA7/A8/A9 loops rely on
            // when they look points up by position.
            points.setPosition(i);
            eqUiList.add(points);
        }
    }

    /**
     * Skips the 4-byte header and decodes three consecutive 10-byte records: bytes 4-13, 14-23 and
     * 24-33. Arrays.copyOfRange zero-fills past the end, so a buffer of 24 to 33 bytes still
     * yields three records. A buffer shorter than 24 bytes throws.
     */
    private void setEqNextInitData(byte[] buf, List<EqPoints> eqUiList) {
        eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 4, 14)).setPosition(0));
        eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 14, 24)).setPosition(1));
        eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 24, 34)).setPosition(2));
    }

    // ktv合并
    public byte[] CombiningDataToA7() {

        // A null or empty list takes the else branch, so the device still receives a frame of
        // fixed size.
        if (eqUiListKtv != null && eqUiListKtv.size() > 0) {
            //每组10个数据  每个数据一个字节
            ByteBuffer buf = ByteBuffer.allocate(400);
            // The header is 76, then the byte named in the method (0xa7), then 0x06 and 0x00. A8
            // and A9 differ only in the second byte.
            buf.put((byte) 76);
            buf.put((byte) 0xa7);
            buf.put((byte) 0x06);
            buf.put((byte) 0x00);

            // Each point is serialized through list.get(point.getPosition()), not through the loop
            // variable. Positions must therefore be valid indexes, and output order follows the
            // stored positions. With the positions set by setInitData or setEqNextInitData (0, 1,
            // 2), this is the same as writing each point in turn.
            for (EqPoints point : eqUiListKtv) {
                buf.put(genSetEqNoPosition(point.getPosition(), eqUiListKtv));
            }

            ((Buffer) buf).limit(buf.remaining());

            ((Buffer) buf).rewind();
            // After n bytes are put, the limit becomes 400 - n and rewind resets the position to
            // 0, so capacity minus remaining equals n. For example, 34 bytes written gives limit
            // 366 and a 34-byte array. The following get only has 400 - n bytes available, so it
            // succeeds while n is at most 200.
            byte[] req = new byte[buf.capacity() - buf.remaining()];
            buf.get(req);
            ((Buffer) buf).clear();
            return req;
        } else {
            // 没有点位时只填帧头，其余为 0
            byte[] req = new byte[34];
            req[0] = (byte) 76;
            req[1] = (byte) 0xa7;
            req[2] = (byte) 0x06;
            req[3] = (byte) 0x00;
            return req;
        }
    }

    // video合并
    public byte[] CombiningDataToA8() {

        // Same frame building as CombiningDataToA7, using the video list and 0xa8 as the second
        // header byte.
        if (eqUiListVideo != null && eqUiListVideo.size() > 0) {
            //每组10个数据  每个数据一个字节
            ByteBuffer buf = ByteBuffer.allocate(400);
            buf.put((byte) 76);
            buf.put((byte) 0xa8);
            buf.put((byte) 0x06);
            buf.put((byte) 0x00);

            for (EqPoints point : eqUiListVideo) {
                buf.put(genSetEqNoPosition(point.getPosition(), eqUiListVideo));
            }

            ((Buffer) buf).limit(buf.remaining());

            ((Buffer) buf).rewind();
            byte[] req = new byte[buf.capacity() - buf.remaining()];
            buf.get(req);
            ((Buffer) buf).clear();
            return req;
        } else {
            // 没有点位时只填帧头，其余为 0
            byte[] req = new byte[34];
            req[0] = (byte) 76;
            req[1] = (byte) 0xa8;
            req[2] = (byte) 0x06;
            req[3] = (byte) 0x00;
            return req;
        }
    }

    // meeting合并
    public byte[] CombiningDataToA9() {

        // Same frame building as CombiningDataToA7, using the meeting list and 0xa9 as the second
        // header byte.
        if (eqUiListMeeting != null && eqUiListMeeting.size() > 0) {
            //每组10个数据  每个数据一个字节
            ByteBuffer buf = ByteBuffer.allocate(400);
            buf.put((byte) 76);
            buf.put((byte) 0xa9);
            buf.put((byte) 0x06);
            buf.put((byte) 0x00);

            for (EqPoints point : eqUiListMeeting) {
                buf.put(genSetEqNoPosition(point.getPosition(), eqUiListMeeting));
            }

            ((Buffer) buf).limit(buf.remaining());

            ((Buffer) buf).rewind();
            byte[] req = new byte[buf.capacity() - buf.remaining()];
            buf.get(req);
            ((Buffer) buf).clear();
            return req;
        } else {
            // 没有点位时只填帧头，其余为 0
            byte[] req = new byte[34];
            req[0] = (byte) 76;
            req[1] = (byte) 0xa9;
            req[2] = (byte) 0x06;
            req[3] = (byte) 0x00;
            return req;
        }
    }

    /**
     * A null or empty buffer is ignored and every field keeps its value. Otherwise this reads
     * 16-bit values at even offsets 22 through 58, the same offsets CombiningDataTo1D writes.
     */
    public void parseFrom1D(byte[] buf) {
        if (buf != null && buf.length > 0) {
            short esvs = HexConversionUtils.getShortFromData(buf, 22);
            // A sign flag is true only for exactly 1; 0, 2 or any other value gives false. This
            // rule applies to every symbol field below.
            setEchoEffectVolumeSymbol(esvs == 0x01);
            short ev = HexConversionUtils.getShortFromData(buf, 24);
            setEchoEffectVolume(ev);

            short esvors = HexConversionUtils.getShortFromData(buf, 26);
            setEchoReachesVolumeOfSoundSymbol(esvors == 0x01);
            short vors = HexConversionUtils.getShortFromData(buf, 28);
            setEchoReachesVolumeOfSound(vors);

            short eped = HexConversionUtils.getShortFromData(buf, 30);
            // The stored pre-delay is twice the raw value: raw 15 becomes 30, and sendEchoPreDelay
            // halves it back to 15.
            setEchoPreDelay(eped * 2);


            // The existing entity is reused when present, so any holder of the old reference sees
            // the new frequency.
            if (hpfPointEntity == null) {
                hpfPointEntity = new HpfOrLpfPointEntity();
            }
            hpfPointEntity.setPosition(0);
            // 混响高通
            int reverberationHighPassPosition = HexConversionUtils.getShortFromData(buf, 32);
            // Clamps the index into the table: a value past the end picks the last entry and a
            // negative value picks the first. Both bytes 0xFF read as the short -1, so that value
            // maps to entry 0.
            if (reverberationHighPassPosition >= EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length) {
                reverberationHighPassPosition = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1;
            }
            if (reverberationHighPassPosition < 0) {
                reverberationHighPassPosition = 0;
            }
            hpfPointEntity.setFrequency(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[reverberationHighPassPosition]);
            setHpfPointEntity(hpfPointEntity);

            if (lpfPointEntity == null) {
                lpfPointEntity = new HpfOrLpfPointEntity();
            }
            // The low-pass entity always gets position 3, whatever position it held before.
            lpfPointEntity.setPosition(3);
            int reverberationLowPassPosition = HexConversionUtils.getShortFromData(buf, 34);
            if (reverberationLowPassPosition >= EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length) {
                reverberationLowPassPosition = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1;
            }
            if (reverberationLowPassPosition < 0) {
                reverberationLowPassPosition = 0;
            }
            lpfPointEntity.setFrequency(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[reverberationLowPassPosition]);
            setLpfPointEntity(lpfPointEntity);

            short edt = HexConversionUtils.getShortFromData(buf, 36);
            setEchoDelayTime(edt);

            short er = HexConversionUtils.getShortFromData(buf, 38);
            setEchoRepetitionRate(er);

            short erpd = HexConversionUtils.getShortFromData(buf, 40);
            setEchoRightChannelPreDelay(erpd);

            short ercd = HexConversionUtils.getShortFromData(buf, 42);
            // The stored delay is the raw value minus 50: raw 80 becomes 30, and the send and
            // combine methods add 50 back.
            setEchoRightChannelDelay(ercd - 50);

            short revs = HexConversionUtils.getShortFromData(buf, 44);
            setReverberationEffectVolumeSymbol(revs == 0x01);

            // Log only; reads offset 46 a second time, and the next line reads it again for the
            // value.
            Timber.d("wjhh ->>>>> 混响效果音量:%s", HexConversionUtils.getShortFromData(buf, 46));

            short rv = HexConversionUtils.getShortFromData(buf, 46);
            setReverberationEffectVolume(rv);

            short rdvs = HexConversionUtils.getShortFromData(buf, 48);
            setReverberationDirectVolumeOfSoundSymbol(rdvs == 0x01);

            short rdv = HexConversionUtils.getShortFromData(buf, 50);
            setReverberationDirectVolumeOfSound(rdv);


            // A second high-pass index at offset 52, stored as a plain frequency and kept apart
            // from hpfPointEntity (offset 32), though both use the same table and clamping.
            int rhp = HexConversionUtils.getShortFromData(buf, 52);
            if (rhp >= EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length) {
                rhp = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1;
            }
            if (rhp < 0) {
                rhp = 0;
            }
            setReverberationHighPass(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[rhp]);

            int rlp = HexConversionUtils.getShortFromData(buf, 54);
            if (rlp >= EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length) {
                rlp = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1;
            }
            if (rlp < 0) {
                rlp = 0;
            }
            setReverberationLowPass(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[rlp]);

            int rpd = HexConversionUtils.getShortFromData(buf, 56);
            setReverberationPreDelay(rpd * 2);
            short rt = HexConversionUtils.getShortFromData(buf, 58);
            // Raw units of 62.5: raw 4 becomes 250.0, and sendReverberationTime divides by 62.5 to
            // send 4 again.
            setReverberationTime(rt * 62.5);
        }

    }

    public void setEqUiListMeeting(List<EqPoints> eqUiListMeeting) {
        this.eqUiListMeeting = eqUiListMeeting;
    }

    public void setEqUiListVideo(List<EqPoints> eqUiListVideo) {
        this.eqUiListVideo = eqUiListVideo;
    }

    public void setEqUiListKtv(List<EqPoints> eqUiListKtv) {
        this.eqUiListKtv = eqUiListKtv;
    }

    public List<EqPoints> getEqUiListMeeting() {
        return eqUiListMeeting;
    }

    public List<EqPoints> getEqUiListVideo() {
        return eqUiListVideo;
    }

    public List<EqPoints> getEqUiListKtv() {
        return eqUiListKtv;
    }

    /**
     * 设置 pass 状态
     */
    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public boolean isPass() {
        return pass;
    }

    /**
     * 发送 pass 状态
     */
    public byte[] sendSetPass() {
        // The payload is just the two bytes getDataFromShort makes from 1 or 0, with no header.
        // Its byte order is whatever that helper produces.
        ByteBuffer buf = ByteBuffer.allocate(100);
        buf.put(HexConversionUtils.getDataFromShort((short) ((this.pass ? MUSIC_EQ_PASS : MUSIC_EQ_NOT_PASS) & 0xffff)));


        ((Buffer) buf).limit(buf.remaining());
        ((Buffer) buf).rewind();
        byte[] req = new byte[buf.capacity() - buf.remaining()];
        buf.get(req);
        ((Buffer) buf).clear();
        return req;
    }

    public void setEqUiList(List<EqPoints> eqUiList) {
        this.eqUiList = eqUiList;
    }

    public List<EqPoints> getEqUiList() {
        return eqUiList;
    }

    /**
     * 发送 EQUI Points
     */
    public byte[] sendSetEq(int position) {
        // Serializes one point of eqUiList with toByteArray. The list must be non-null and the
        // position within its bounds, or the call throws.
        return eqUiList.get(position).toByteArray();
    }

    /**
     * 发送 EQUI Points
     */
    public byte[] sendSetEq(EqPoints eqPoints) {
        // Works on the given point directly, without looking it up in any stored list.
        return eqPoints.toByteArray();
    }

    /**
     * 发送 声音传到最近表面时的音量
     */
    public byte[] sendEchoReachesVolumeOfSound() {
        // A 4-byte payload: the level first, then the 1/0 sign flag. The 1D and 0C frames store
        // the sign before the level.
        ByteBuffer buf = ByteBuffer.allocate(100);
        buf.put(HexConversionUtils.getDataFromShort((short) echoReachesVolumeOfSound));
        buf.put(HexConversionUtils.getDataFromShort((short) (echoReachesVolumeOfSoundSymbol ? 1 : 0)));

        ((Buffer) buf).limit(buf.remaining());
        ((Buffer) buf).rewind();
        byte[] req = new byte[buf.capacity() - buf.remaining()];
        buf.get(req);
        ((Buffer) buf).clear();
        return req;
    }

    /**
     * 发送 直达声音量
     */
    public byte[] sendReverberationReachesVolumeOfSound() {
        // Same value-then-sign layout as sendEchoReachesVolumeOfSound, for the reverb direct-sound
        // level.
        ByteBuffer buf = ByteBuffer.allocate(100);
        buf.put(HexConversionUtils.getDataFromShort((short) reverberationDirectVolumeOfSound));
        buf.put(HexConversionUtils.getDataFromShort((short) (reverberationDirectVolumeOfSoundSymbol ? 1 : 0)));
        ((Buffer) buf).limit(buf.remaining());
        ((Buffer) buf).rewind();
        byte[] req = new byte[buf.capacity() - buf.remaining()];
        buf.get(req);
        ((Buffer) buf).clear();
        return req;
    }

    /**
     * 发送 回声效果音量
     */
    public byte[] sendEchoEffectVolume() {
        // Same value-then-sign layout, for the echo effect level.
        ByteBuffer buf = ByteBuffer.allocate(100);
        buf.put(HexConversionUtils.getDataFromShort((short) echoEffectVolume));
        buf.put(HexConversionUtils.getDataFromShort((short) (echoEffectVolumeSymbol ? 1 : 0)));
        ((Buffer) buf).limit(buf.remaining());
        ((Buffer) buf).rewind();
        byte[] req = new byte[buf.capacity() - buf.remaining()];
        buf.get(req);
        ((Buffer) buf).clear();
        return req;
    }

    /**
     * 发送 混响效果音量
     */
    public byte[] sendReverberationEffectVolume() {
        // Same value-then-sign layout, for the reverb effect level.
        ByteBuffer buf = ByteBuffer.allocate(100);
        buf.put(HexConversionUtils.getDataFromShort((short) reverberationEffectVolume));
        buf.put(HexConversionUtils.getDataFromShort((short) (reverberationEffectVolumeSymbol ? 1 : 0)));
        ((Buffer) buf).limit(buf.remaining());
        ((Buffer) buf).rewind();
        byte[] req = new byte[buf.capacity() - buf.remaining()];
        buf.get(req);
        ((Buffer) buf).clear();
        return req;
    }

    /**
     * 发送 回声预延迟 (默认步进2)
     */
    public byte[] sendEchoPreDelay() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        // Integer halving undoes the doubling in the parsers; an odd stored value truncates, so 31
        // sends 15.
        buf.put(HexConversionUtils.getDataFromShort((short) (echoPreDelay / 2)));
        ((Buffer) buf).limit(buf.remaining());
        ((Buffer) buf).rewind();
        byte[] req = new byte[buf.capacity() - buf.remaining()];
        buf.get(req);
        ((Buffer) buf).clear();
        return req;
    }

    /**
     * 发送 回声延迟时间
     */
    public byte[] sendEchoDelayTime() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        // Sent unscaled, as the parsers store it.
        buf.put(HexConversionUtils.getDataFromShort((short) echoDelayTime));
        ((Buffer) buf).limit(buf.remaining());
        ((Buffer) buf).rewind();
        byte[] req = new byte[buf.capacity() - buf.remaining()];
        buf.get(req);
        ((Buffer) buf).clear();
        return req;
    }

    /**
     * 发送 回声的反复率
     */
    public byte[] sendEchoRepetitionRate() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        buf.put(HexConversionUtils.getDataFromShort((short) echoRepetitionRate));
        ((Buffer) buf).limit(buf.remaining());
        ((Buffer) buf).rewind();
        byte[] req = new byte[buf.capacity() - buf.remaining()];
        buf.get(req);
        ((Buffer) buf).clear();
        return req;
    }

    /**
     * 发送 回声右声道预延迟
     */
    public byte[] sendEchoRightChannelPreDelay() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        // Sent unscaled, unlike the right-channel delay, which carries a 50 offset.
        buf.put(HexConversionUtils.getDataFromShort((short) echoRightChannelPreDelay));
        ((Buffer) buf).limit(buf.remaining());
        ((Buffer) buf).rewind();
        byte[] req = new byte[buf.capacity() - buf.remaining()];
        buf.get(req);
        ((Buffer) buf).clear();
        return req;
    }

    /**
     * 发送 回声右声道延迟
     */
    public byte[] sendEchoRightChannelDelay() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        // Undoes the minus-50 applied when parsing: a stored 30 sends 80.
        buf.put(HexConversionUtils.getDataFromShort((short) (echoRightChannelDelay + 50)));
        ((Buffer) buf).limit(buf.remaining());
        ((Buffer) buf).rewind();
        byte[] req = new byte[buf.capacity() - buf.remaining()];
        buf.get(req);
        ((Buffer) buf).clear();
        return req;
    }

    /**
     * 发送 混响高通
     */
    public byte[] sendReverberationHighPass() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        // The frequency is sent as its table index found by searchInsert, and a negative result is
        // raised to 0.
        int rhp = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, reverberationHighPass);
        if (rhp < 0) {
            rhp = 0;
        }
        buf.put(HexConversionUtils.getDataFromShort((short) rhp));
        ((Buffer) buf).limit(buf.remaining());
        ((Buffer) buf).rewind();
        byte[] req = new byte[buf.capacity() - buf.remaining()];
        buf.get(req);
        ((Buffer) buf).clear();
        return req;
    }

    /**
     * 发送 混响低通
     */
    public byte[] sendReverberationLowPass() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        // Sends the index that searchInsert returns for the stored low-pass frequency in the
        // low-pass table.
        buf.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, reverberationLowPass)));
        ((Buffer) buf).limit(buf.remaining());
        ((Buffer) buf).rewind();
        byte[] req = new byte[buf.capacity() - buf.remaining()];
        buf.get(req);
        ((Buffer) buf).clear();
        return req;
    }

    /**
     * 发送 混响预延迟
     */
    public byte[] sendReverberationPreDelay() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        // Halved like the echo pre-delay; odd values truncate.
        buf.put(HexConversionUtils.getDataFromShort((short) (reverberationPreDelay / 2)));
        ((Buffer) buf).limit(buf.remaining());
        ((Buffer) buf).rewind();
        byte[] req = new byte[buf.capacity() - buf.remaining()];
        buf.get(req);
        ((Buffer) buf).clear();
        return req;
    }

    /**
     * 发送 混响时间
     */
    public byte[] sendReverberationTime() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        // 250.0 / 62.5 sends 4. The short cast truncates, so 260.0 (4.16) also sends 4.
        buf.put(HexConversionUtils.getDataFromShort((short) (reverberationTime / 62.5)));
        ((Buffer) buf).limit(buf.remaining());
        ((Buffer) buf).rewind();
        byte[] req = new byte[buf.capacity() - buf.remaining()];
        buf.get(req);
        ((Buffer) buf).clear();
        return req;
    }


    public void setEchoReachesVolumeOfSoundSymbol(boolean echoReachesVolumeOfSoundSymbol) {
        this.echoReachesVolumeOfSoundSymbol = echoReachesVolumeOfSoundSymbol;
    }

    public void setReverberationDirectVolumeOfSoundSymbol(boolean reverberationDirectVolumeOfSoundSymbol) {
        this.reverberationDirectVolumeOfSoundSymbol = reverberationDirectVolumeOfSoundSymbol;
    }

    public void setEchoEffectVolumeSymbol(boolean echoEffectVolumeSymbol) {
        this.echoEffectVolumeSymbol = echoEffectVolumeSymbol;
    }

    public void setReverberationEffectVolumeSymbol(boolean reverberationEffectVolumeSymbol) {
        this.reverberationEffectVolumeSymbol = reverberationEffectVolumeSymbol;
    }

    public boolean isEchoReachesVolumeOfSoundSymbol() {
        return echoReachesVolumeOfSoundSymbol;
    }

    public boolean isReverberationDirectVolumeOfSoundSymbol() {
        return reverberationDirectVolumeOfSoundSymbol;
    }

    public boolean isEchoEffectVolumeSymbol() {
        return echoEffectVolumeSymbol;
    }

    public boolean isReverberationEffectVolumeSymbol() {
        return reverberationEffectVolumeSymbol;
    }

    public HpfOrLpfPointEntity getHpfPointEntity() {
        return hpfPointEntity;
    }

    public void setHpfPointEntity(HpfOrLpfPointEntity hpfPointEntity) {
        this.hpfPointEntity = hpfPointEntity;
    }

    public HpfOrLpfPointEntity getLpfPointEntity() {
        return lpfPointEntity;
    }

    public void setLpfPointEntity(HpfOrLpfPointEntity lpfPointEntity) {
        this.lpfPointEntity = lpfPointEntity;
    }

    public int getEchoEffectVolume() {
        return echoEffectVolume;
    }

    public void setEchoEffectVolume(int echoEffectVolume) {
        this.echoEffectVolume = echoEffectVolume;
    }

    public int getReverberationEffectVolume() {
        return reverberationEffectVolume;
    }

    public void setReverberationEffectVolume(int reverberationEffectVolume) {
        this.reverberationEffectVolume = reverberationEffectVolume;
    }

    public int getEchoReachesVolumeOfSound() {
        return echoReachesVolumeOfSound;
    }

    public void setEchoReachesVolumeOfSound(int echoReachesVolumeOfSound) {
        this.echoReachesVolumeOfSound = echoReachesVolumeOfSound;
    }

    public int getReverberationDirectVolumeOfSound() {
        return reverberationDirectVolumeOfSound;
    }

    public void setReverberationDirectVolumeOfSound(int reverberationDirectVolumeOfSound) {
        this.reverberationDirectVolumeOfSound = reverberationDirectVolumeOfSound;
    }

    public int getEchoPreDelay() {
        return echoPreDelay;
    }

    public void setEchoPreDelay(int echoPreDelay) {
        this.echoPreDelay = echoPreDelay;
    }

    public int getEchoDelayTime() {
        return echoDelayTime;
    }

    public void setEchoDelayTime(int echoDelayTime) {
        this.echoDelayTime = echoDelayTime;
    }

    public int getEchoRepetitionRate() {
        return echoRepetitionRate;
    }

    public void setEchoRepetitionRate(int echoRepetitionRate) {
        this.echoRepetitionRate = echoRepetitionRate;
    }

    public int getEchoRightChannelPreDelay() {
        return echoRightChannelPreDelay;
    }

    public void setEchoRightChannelPreDelay(int echoRightChannelPreDelay) {
        this.echoRightChannelPreDelay = echoRightChannelPreDelay;
    }

    public int getEchoRightChannelDelay() {
        return echoRightChannelDelay;
    }

    public void setEchoRightChannelDelay(int echoRightChannelDelay) {
        this.echoRightChannelDelay = echoRightChannelDelay;
    }

    public double getReverberationHighPass() {
        return reverberationHighPass;
    }

    public void setReverberationHighPass(double reverberationHighPass) {
        this.reverberationHighPass = reverberationHighPass;
    }

    public double getReverberationLowPass() {
        return reverberationLowPass;
    }

    public void setReverberationLowPass(double reverberationLowPass) {
        this.reverberationLowPass = reverberationLowPass;
    }

    public int getReverberationPreDelay() {
        return reverberationPreDelay;
    }

    public void setReverberationPreDelay(int reverberationPreDelay) {
        this.reverberationPreDelay = reverberationPreDelay;
    }

    public double getReverberationTime() {
        return reverberationTime;
    }

    public void setReverberationTime(double reverberationTime) {
        this.reverberationTime = reverberationTime;
    }

    /**
     * Frames shorter than 167 bytes are logged and rejected with every field unchanged. The 0C
     * layout holds the same settings as 1D at different offsets, starting at 16, and the reverb
     * pre-delay and time offsets are swapped.
     */
    public void parseFrom0C(byte[] buf) {
        Timber.e("buf.length 0C" + HexConversionUtils.bytesToHex(buf));

        if (buf.length < (167)) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length != 0xAF real: %s", buf.length);
            return;
        }

        if (hpfPointEntity == null) {
            hpfPointEntity = new HpfOrLpfPointEntity();
        }
        hpfPointEntity.setPosition(0);
        // 混响高通
        int reverberationHighPassPosition = HexConversionUtils.getShortFromData(buf, 26);
        if (reverberationHighPassPosition >= EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length) {
            reverberationHighPassPosition = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1;
        }
        if (reverberationHighPassPosition < 0) {
            reverberationHighPassPosition = 0;
        }
        hpfPointEntity.setFrequency(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[reverberationHighPassPosition]);
        setHpfPointEntity(hpfPointEntity);

        if (lpfPointEntity == null) {
            lpfPointEntity = new HpfOrLpfPointEntity();
        }
        lpfPointEntity.setPosition(3);
        int reverberationLowPassPosition = HexConversionUtils.getShortFromData(buf, 28);
        if (reverberationLowPassPosition >= EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length) {
            reverberationLowPassPosition = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1;
        }
        if (reverberationLowPassPosition < 0) {
            reverberationLowPassPosition = 0;
        }
        lpfPointEntity.setFrequency(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[reverberationLowPassPosition]);
        setLpfPointEntity(lpfPointEntity);

        // 回声效果音量的符号
        short esvs = HexConversionUtils.getShortFromData(buf, 16);
        setEchoEffectVolumeSymbol(esvs == 0x01);

        // 回声效果音量
        short ev = HexConversionUtils.getShortFromData(buf, 18);
        // Assigns the fields directly instead of calling the setters; the result is the same
        // because those setters only assign.
        echoEffectVolume = ev;

        // 回声反射声音量的符号
        short esvors = HexConversionUtils.getShortFromData(buf, 20);
        echoReachesVolumeOfSoundSymbol = (esvors == 0x01);

        // 声音传到最近的声波时的音量
        short vors = HexConversionUtils.getShortFromData(buf, 22);
        echoReachesVolumeOfSound = vors;

        // 混响效果音量、混响直达声的级别
        setReverberationEffectVolumeSymbol(HexConversionUtils.getShortFromData(buf, 40) == 0x01);
        setReverberationEffectVolume(HexConversionUtils.getShortFromData(buf, 42));
        setReverberationDirectVolumeOfSoundSymbol(HexConversionUtils.getShortFromData(buf, 44) == 0x01);
        setReverberationDirectVolumeOfSound(HexConversionUtils.getShortFromData(buf, 46));

        // 回声预延迟
        short eped = HexConversionUtils.getShortFromData(buf, 24);
        // Doubled like in parseFrom1D: raw 15 stores 30.
        echoPreDelay = eped * 2;

        // 回声右声道延迟
        short ercd = HexConversionUtils.getShortFromData(buf, 36);
        // The right-channel delay is at 36 and its pre-delay at 38, the reverse of the 1D layout
        // (pre-delay 40, delay 42).
        echoRightChannelDelay = ercd - 50;

        // 回声右声道预延迟
        short erpd = HexConversionUtils.getShortFromData(buf, 38);
        echoRightChannelPreDelay = erpd;

        // 回声延迟时间
        short edt = HexConversionUtils.getShortFromData(buf, 30);
        // In this layout the echo delay time is at 30 and the repetition rate at 32, while 1D uses
        // 36 and 38.
        echoDelayTime = edt;

        // 回声的反复率
        short er = HexConversionUtils.getShortFromData(buf, 32);
        echoRepetitionRate = er;

        // 混响高通
        int rhp = HexConversionUtils.getShortFromData(buf, 52);
        if (rhp >= EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length) {
            rhp = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1;
        }
        if (rhp < 0) {
            rhp = 0;
        }
        setReverberationHighPass(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[rhp]);

        // 混响低通
        int rlp = HexConversionUtils.getShortFromData(buf, 54);
        if (rlp >= EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length) {
            rlp = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1;
        }
        if (rlp < 0) {
            rlp = 0;
        }

        setReverberationLowPass(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[rlp]);

        // 混响预延迟
        int rpd = HexConversionUtils.getShortFromData(buf, 50);
        setReverberationPreDelay(rpd * 2);

        // 混响时间
        short rt = HexConversionUtils.getShortFromData(buf, 48);
        setReverberationTime(rt * 62.5);
    }

    /**
     * 解析 pass 状态和三个 eq 点位
     */
    public void parseFrom5C(byte[] buf){

        Timber.e("buf.length " + HexConversionUtils.bytesToHex(buf));
        // Needs at least 37 bytes. The pass flag sits at 6-7 and the records at 8-17, 18-27 and
        // 28-37. With exactly 37 bytes, copyOfRange zero-fills the last byte of the third record.
        // A rejected frame leaves pass and eqUiList unchanged.
        if (buf.length < 37){
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length != 76 real: " + buf.length);
            return;
        }

        // A new list on every accepted frame, so points from an earlier frame never remain.
        eqUiList = new ArrayList<>();

        // Copying bytes 6-7 and reading at offset 0 gives the same value as reading the frame at
        // offset 6.
        short p = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 6, 8), 0);
        setPass(p == 0x01);

        eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 8, 18)).setPosition(0));
        eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 18, 28)).setPosition(1));
        eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 28, 38)).setPosition(2));

    }

    /**
     * Looks the point up in eqUiList by index and encodes it with noPositionToByteArray, the form
     * used inside combined frames.
     */
    public byte[] genSetEqNoPosition(int position){
        return eqUiList.get(position).noPositionToByteArray();
    }

    /**
     * Same as the single-argument form but for any list, letting the A7/A8/A9 builders serialize
     * their own lists.
     */
    public byte[] genSetEqNoPosition(int position, List<EqPoints> list){
        return list.get(position).noPositionToByteArray();
    }

    /**
     * Builds the 5C frame: header 32, 0x7e, 0x00, 0x00, then the 2-byte pass flag, then each point
     * looked up by its position. The same size rule as CombiningDataToA7 applies with a 100-byte
     * buffer, so the frame can hold at most 50 bytes.
     */
    public byte[] CombiningDataTo5C(){

        if (eqUiList != null && eqUiList.size() != 0) {
            ByteBuffer buf = ByteBuffer.allocate(100);
            buf.put((byte) 32);
            buf.put((byte) 0x7e);
            buf.put((byte) 0x00);
            buf.put((byte) 0x00);

            buf.put(HexConversionUtils.getDataFromShort((short) ((pass ? MUSIC_EQ_PASS : MUSIC_EQ_NOT_PASS) & 0xffff)));

            for (EqPoints point : eqUiList){
                buf.put(genSetEqNoPosition(point.getPosition()));
            }

            ((Buffer) buf).limit(buf.remaining());

            ((Buffer) buf).rewind();
            byte[] req = new byte[buf.capacity() - buf.remaining()];
            buf.get(req);
            ((Buffer) buf).clear();
            return req;
        }else {
            // 没有点位时只填前两个字节，其余为 0
            byte[] req = new byte[36];
            req[0] = (byte) 32;
            req[1] = (byte) 0x7e;
            return req;
        }
    }


    /**
     * Patches the caller's array in place and returns the same reference. It writes bytes 22-59,
     * so the array needs at least 60 bytes. Bytes outside that range, such as the header, keep the
     * caller's values. The offsets mirror parseFrom1D.
     */
    public byte[] CombiningDataTo1D(byte[] buf){

            /* 回声效果音量的符号 */
            {
                byte[] req = HexConversionUtils.getDataFromShort((short) (echoEffectVolumeSymbol ? 1 : 0));
                buf[22] = req[0];
                buf[23] = req[1];
            }

            /* 回声效果音量 */
            {
                byte[] req = HexConversionUtils.getDataFromShort((short) echoEffectVolume);
                buf[24] = req[0];
                buf[25] = req[1];
            }

            /* 回声反射声音量的符号 */
            {
                byte[] req = HexConversionUtils.getDataFromShort((short) (echoReachesVolumeOfSoundSymbol ? 1 : 0));
                buf[26] = req[0];
                buf[27] = req[1];
            }

            /* 回声反射声音量 */
            {
                byte[] req = HexConversionUtils.getDataFromShort((short) echoReachesVolumeOfSound);
                buf[28] = req[0];
                buf[29] = req[1];
            }

            /* 回声预延迟 */
            {
                // Halves the stored pre-delay, undoing the doubling in parseFrom1D.
                byte[] req = HexConversionUtils.getDataFromShort((short) echoPreDelay / 2);
                buf[30] = req[0];
                buf[31] = req[1];
            }

            //高通
            if (hpfPointEntity != null) {
                byte[] req = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, hpfPointEntity.getFrequency()));
                buf[32] = req[0];
                buf[33] = req[1];
            }

            //低通
            if (lpfPointEntity != null) {
                byte[] req = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, lpfPointEntity.getFrequency()));
                buf[34] = req[0];
                buf[35] = req[1];
            }

            //回声的延迟时间
            {
                byte[] req = HexConversionUtils.getDataFromShort((short) echoDelayTime);
                buf[36] = req[0];
                buf[37] = req[1];
            }

            //回声的反复率
            {
                byte[] req = HexConversionUtils.getDataFromShort((short) echoRepetitionRate);
                buf[38] = req[0];
                buf[39] = req[1];
            }

            //回声右声道的预延迟
            {
                byte[] req = HexConversionUtils.getDataFromShort((short) echoRightChannelPreDelay);
                buf[40] = req[0];
                buf[41] = req[1];
            }

            //回声右声道的延迟
            {
                // Adds back the 50 that parseFrom1D subtracted.
                byte[] req = HexConversionUtils.getDataFromShort((short) (echoRightChannelDelay + 50));
                buf[42] = req[0];
                buf[43] = req[1];
            }

            /* 混响效果音量的符号 */
            {
                byte[] req = HexConversionUtils.getDataFromShort((short) (reverberationEffectVolumeSymbol ? 1 : 0));
                buf[44] = req[0];
                buf[45] = req[1];
            }

            /* 混响效果音量 */
            {
                byte[] req = HexConversionUtils.getDataFromShort((short) reverberationEffectVolume);
                buf[46] = req[0];
                buf[47] = req[1];
            }

            /* 混响直达声音量的符号 */
            {
                byte[] req = HexConversionUtils.getDataFromShort((short) (reverberationDirectVolumeOfSoundSymbol ? 1 : 0));
                buf[48] = req[0];
                buf[49] = req[1];
            }

            /* 混响直达声音量 */
            {
                byte[] req = HexConversionUtils.getDataFromShort((short) reverberationDirectVolumeOfSound);
                buf[50] = req[0];
                buf[51] = req[1];
            }

            //混响高通
            {
                // Offsets 52-55 carry the separate reverb filter frequencies as table indexes,
                // independent of the filter entities written at 32-35.
                byte[] req = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, reverberationHighPass));
                buf[52] = req[0];
                buf[53] = req[1];
            }

            //混响低通
            {
                byte[] req = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, reverberationLowPass));
                buf[54] = req[0];
                buf[55] = req[1];
            }

            //混响预延迟
            {
                byte[] req = HexConversionUtils.getDataFromShort((short) (reverberationPreDelay / 2));
                buf[56] = req[0];
                buf[57] = req[1];
            }

            //混响时间
            {
                // Divides by 62.5 to return to raw units, truncating any fraction.
                byte[] req = HexConversionUtils.getDataFromShort((short) (reverberationTime / 62.5));
                buf[58] = req[0];
                buf[59] = req[1];
            }

        return buf;
    }

    /**
     * Patches the caller's array in place at the offsets parseFrom0C reads, and returns the same
     * reference. It writes bytes 16-33 and 36-55, so the array needs at least 56 bytes. Bytes
     * 34-35 and everything outside these ranges are left unchanged.
     */
    public byte[] CombiningDataTo0C(byte[] temporaryRecordLocalData) {

        byte[] tmpEchoEVSymbol = HexConversionUtils.getDataFromShort((short) (echoEffectVolumeSymbol ? 1 : 0));
        byte[] tmpEchoEV = HexConversionUtils.getDataFromShort((short) echoEffectVolume);
        byte[] tmpEchoVORS = HexConversionUtils.getDataFromShort((short) (echoReachesVolumeOfSoundSymbol ? 1 : 0));
        byte[] tmpEchoVORSValue = HexConversionUtils.getDataFromShort((short) echoReachesVolumeOfSound);

        temporaryRecordLocalData[16] = tmpEchoEVSymbol[0];
        temporaryRecordLocalData[17] = tmpEchoEVSymbol[1];
        temporaryRecordLocalData[18] = tmpEchoEV[0];
        temporaryRecordLocalData[19] = tmpEchoEV[1];
        temporaryRecordLocalData[20] = tmpEchoVORS[0];
        temporaryRecordLocalData[21] = tmpEchoVORS[1];
        temporaryRecordLocalData[22] = tmpEchoVORSValue[0];
        temporaryRecordLocalData[23] = tmpEchoVORSValue[1];

        // Halved to undo the doubling in parseFrom0C.
        byte[] req = HexConversionUtils.getDataFromShort((short) echoPreDelay / 2);
        temporaryRecordLocalData[24] = req[0];
        temporaryRecordLocalData[25] = req[1];
        //高通
        if (hpfPointEntity != null){
            byte[] req1 = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, hpfPointEntity.getFrequency()));
            temporaryRecordLocalData[26] = req1[0];
            temporaryRecordLocalData[27] = req1[1];
        }

        //低通
        if (lpfPointEntity != null){
            byte[] req1 = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, lpfPointEntity.getFrequency()));
            temporaryRecordLocalData[28] = req1[0];
            temporaryRecordLocalData[29] = req1[1];
        }

        byte[] req1 = HexConversionUtils.getDataFromShort((short) echoDelayTime);
        temporaryRecordLocalData[30] = req1[0];
        temporaryRecordLocalData[31] = req1[1];

        req1 = HexConversionUtils.getDataFromShort((short) echoRepetitionRate);
        temporaryRecordLocalData[32] = req1[0];
        temporaryRecordLocalData[33] = req1[1];

        // The delay goes to 36 and the pre-delay to 38, the order parseFrom0C reads them in. The
        // delay gets back the 50 that parsing removed.
        byte[] eRCD = HexConversionUtils.getDataFromShort((short) (echoRightChannelDelay + 50));
        byte[] eRPD = HexConversionUtils.getDataFromShort((short) echoRightChannelPreDelay);
        temporaryRecordLocalData[36] = eRCD[0];
        temporaryRecordLocalData[37] = eRCD[1];
        temporaryRecordLocalData[38] = eRPD[0];
        temporaryRecordLocalData[39] = eRPD[1];

        // 混响效果音量、混响直达声的级别
        byte[] revsSymbol = HexConversionUtils.getDataFromShort((short)(reverberationEffectVolumeSymbol ? 1 : 0));
        byte[] revs =HexConversionUtils.getDataFromShort((short)reverberationEffectVolume);
        byte[] rdvsSymbol= HexConversionUtils.getDataFromShort((short)(reverberationDirectVolumeOfSoundSymbol ? 1 : 0));
        byte[] rdvs = HexConversionUtils.getDataFromShort((short)reverberationDirectVolumeOfSound);
        temporaryRecordLocalData[40] = revsSymbol[0];
        temporaryRecordLocalData[41] = revsSymbol[1];
        temporaryRecordLocalData[42] = revs[0];
        temporaryRecordLocalData[43] = revs[1];
        temporaryRecordLocalData[44] = rdvsSymbol[0];
        temporaryRecordLocalData[45] = rdvsSymbol[1];
        temporaryRecordLocalData[46] = rdvs[0];
        temporaryRecordLocalData[47] = rdvs[1];


        // Filter frequencies become table indexes via searchInsert. Then time goes to 48,
        // pre-delay to 50, high pass to 52 and low pass to 54, following the 0C layout rather than
        // the 1D one.
        int rhp = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, reverberationHighPass);
        int rlp = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, reverberationLowPass);
        byte[] rt = HexConversionUtils.getDataFromShort((short) (reverberationTime / 62.5));
        byte[] rpd = HexConversionUtils.getDataFromShort((short) (reverberationPreDelay / 2));
        byte[] rhpd = HexConversionUtils.getDataFromShort((short) rhp);
        byte[] rlpd = HexConversionUtils.getDataFromShort((short) rlp);
        temporaryRecordLocalData[48] = rt[0];
        temporaryRecordLocalData[49] = rt[1];
        temporaryRecordLocalData[50] = rpd[0];
        temporaryRecordLocalData[51] = rpd[1];

        temporaryRecordLocalData[52] = rhpd[0];
        temporaryRecordLocalData[53] = rhpd[1];
        temporaryRecordLocalData[54] = rlpd[0];
        temporaryRecordLocalData[55] = rlpd[1];

        return temporaryRecordLocalData;
    }
}
