/*
 * Holds the app's whole saved device state in one object: twelve child settings entities, three
 * volumes, two mode flags, a connection type, and upgrade and version strings. The constructor
 * fills every child with a fresh instance. getInstance builds a new object that shares the
 * children and copies the volume and flag values of an old one. saveAsSerializable and
 * readSerializable write and read the whole tree with Java serialization to an app-private file
 * named by TAG, and getChildrenIsNotNull lets callers check that all twelve children are present
 * before use.
 */
package cn.com.jaltevio.mk1519.mvp.model.entity;

import android.content.Context;

import cn.com.jaltevio.commonsdk.core.MyJson;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Java serialization writes every reachable field, so each child entity type must also be
 * Serializable or saveAsSerializable fails.
 */
public class GlobalEntity implements Serializable {
    /**
     * Also the name of the private file used for saving and reading. Changing it makes
     * readSerializable miss data saved under the old name and return null.
     */
    private static final String TAG = "GlobalEntity";

    /**
     * Each child is non-null after construction. The setters accept null, which
     * getChildrenIsNotNull then reports as incomplete.
     */
    private SimpleEntity simpleEntity;
    private BootParametersEntity bootParametersEntity;
    private MusicEntity musicEntity;
    private MicrophoneEntity microphoneEntity;
    private EffectorEntity effectorEntity;
    private WirelessMicrophoneEntity wirelessMicrophoneEntity;
    private WirelessEffectEntity wirelessEffectEntity;
    private MainOutputEntity mainOutputEntity;
    private CenterOutputEntity centerOutputEntity;
    private SubwooferOutputEntity subwooferOutputEntity;
    private RearOutputEntity rearOutputEntity;
    private SystemEntity systemEntity;

    /**
     * Volumes default to 0 and have no range check in this class.
     */
    private int musicVolume;
    private int microphoneVolume;
    private int effectVolume;

    private boolean isDanceNoSing; //伴舞无唱
    private boolean isAutomaticNoManualType; //自动/手动类型
    /**
     * getInstance does not copy connectType or the three strings below.
     */
    private String connectType; //连接方式

    private String updStatus; //升级状态
    private String latestVersion; //控制器最新版本
    private String currentVersion; //控制器当前版本

    public String getConnectType() {
        return connectType;
    }

    public void setConnectType(String connectType) {
        this.connectType = connectType;
    }

    public String getUpdStatus() {
        return updStatus;
    }

    public void setUpdStatus(String updStatus) {
        this.updStatus = updStatus;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    /**
     * Creates every child, so a new instance passes getChildrenIsNotNull; getInstance relies on
     * this when old is null.
     */
    public GlobalEntity() {
        this.setSimpleEntity(new SimpleEntity());
        this.setBootParametersEntity(new BootParametersEntity());

        this.setSystemEntity(new SystemEntity());

        this.setMusicEntity(new MusicEntity());
        this.setMicrophoneEntity(new MicrophoneEntity());
        this.setEffectorEntity(new EffectorEntity());

        this.setWirelessMicrophoneEntity(new WirelessMicrophoneEntity());
        this.setWirelessEffectEntity(new WirelessEffectEntity());

        this.setMainOutputEntity(new MainOutputEntity());
        this.setCenterOutputEntity(new CenterOutputEntity());
        this.setSubwooferOutputEntity(new SubwooferOutputEntity());
        this.setRearOutputEntity(new RearOutputEntity());
    }

    /**
     * Returns a new object holding the same child references as old, not copies, so a change made
     * through either object's children shows in both. A null old gives a fresh default instance.
     */
    public static GlobalEntity getInstance(GlobalEntity old) {
        GlobalEntity newEntity = new GlobalEntity();
        if (old == null) return newEntity;
        // If old has a null child, the default child the constructor created is overwritten with
        // null.
        newEntity.setSimpleEntity(old.getSimpleEntity());
        newEntity.setBootParametersEntity(old.getBootParametersEntity());

        newEntity.setMusicEntity(old.getMusicEntity());
        newEntity.setMicrophoneEntity(old.getMicrophoneEntity());
        newEntity.setEffectorEntity(old.getEffectorEntity());

        newEntity.setWirelessMicrophoneEntity(old.getWirelessMicrophoneEntity());
        newEntity.setWirelessEffectEntity(old.getWirelessEffectEntity());
        newEntity.setMainOutputEntity(old.getMainOutputEntity());
        newEntity.setCenterOutputEntity(old.getCenterOutputEntity());
        newEntity.setSubwooferOutputEntity(old.getSubwooferOutputEntity());
        newEntity.setRearOutputEntity(old.getRearOutputEntity());

        newEntity.setSystemEntity(old.getSystemEntity());

        // Reads the boolean fields directly rather than through their getters.
        newEntity.setDanceNoSing(old.isDanceNoSing);
        newEntity.setAutomaticNoManualType(old.isAutomaticNoManualType);
        newEntity.setMusicVolume(old.getMusicVolume());
        newEntity.setMicrophoneVolume(old.getMicrophoneVolume());
        newEntity.setEffectVolume(old.getEffectVolume());

        // connectType, updStatus, latestVersion and currentVersion stay null on the returned
        // object.
        return newEntity;
    }

    public void setBootParametersEntity(BootParametersEntity bootParametersEntity) {
        this.bootParametersEntity = bootParametersEntity;
    }

    public BootParametersEntity getBootParametersEntity() {
        return bootParametersEntity;
    }

    public void setSimpleEntity(SimpleEntity simpleEntity) {
        this.simpleEntity = simpleEntity;
    }

    public SimpleEntity getSimpleEntity() {
        return simpleEntity;
    }

    public int getMusicVolume() {
        return musicVolume;
    }

    public void setMusicVolume(int musicVolume) {
        this.musicVolume = musicVolume;
    }

    public int getMicrophoneVolume() {
        return microphoneVolume;
    }

    public void setMicrophoneVolume(int microphoneVolume) {
        this.microphoneVolume = microphoneVolume;
    }

    public int getEffectVolume() {
        return effectVolume;
    }

    public void setEffectVolume(int effectVolume) {
        this.effectVolume = effectVolume;
    }

    public MusicEntity getMusicEntity() {
        return musicEntity;
    }

    public void setMusicEntity(MusicEntity musicEntity) {
        this.musicEntity = musicEntity;
    }

    public MicrophoneEntity getMicrophoneEntity() {
        return microphoneEntity;
    }

    public void setMicrophoneEntity(MicrophoneEntity microphoneEntity) {
        this.microphoneEntity = microphoneEntity;
    }

    public EffectorEntity getEffectorEntity() {
        return effectorEntity;
    }

    public void setEffectorEntity(EffectorEntity effectorEntity) {
        this.effectorEntity = effectorEntity;
    }

    public void setWirelessMicrophoneEntity(WirelessMicrophoneEntity wirelessMicrophoneEntity) {
        this.wirelessMicrophoneEntity = wirelessMicrophoneEntity;
    }

    public WirelessMicrophoneEntity getWirelessMicrophoneEntity() {
        return wirelessMicrophoneEntity;
    }

    public void setWirelessEffectEntity(WirelessEffectEntity wirelessEffectEntity) {
        this.wirelessEffectEntity = wirelessEffectEntity;
    }

    public WirelessEffectEntity getWirelessEffectEntity() {
        return wirelessEffectEntity;
    }

    public MainOutputEntity getMainOutputEntity() {
        return mainOutputEntity;
    }

    public void setMainOutputEntity(MainOutputEntity mainOutputEntity) {
        this.mainOutputEntity = mainOutputEntity;
    }

    public CenterOutputEntity getCenterOutputEntity() {
        return centerOutputEntity;
    }

    public void setCenterOutputEntity(CenterOutputEntity centerOutputEntity) {
        this.centerOutputEntity = centerOutputEntity;
    }

    public SubwooferOutputEntity getSubwooferOutputEntity() {
        return subwooferOutputEntity;
    }

    public void setSubwooferOutputEntity(SubwooferOutputEntity subwooferOutputEntity) {
        this.subwooferOutputEntity = subwooferOutputEntity;
    }

    public RearOutputEntity getRearOutputEntity() {
        return rearOutputEntity;
    }

    public void setRearOutputEntity(RearOutputEntity rearOutputEntity) {
        this.rearOutputEntity = rearOutputEntity;
    }

    public SystemEntity getSystemEntity() {
        return systemEntity;
    }

    public void setSystemEntity(SystemEntity systemEntity) {
        this.systemEntity = systemEntity;
    }

    public boolean isDanceNoSing() {
        return isDanceNoSing;
    }

    public void setDanceNoSing(boolean danceNoSing) {
        isDanceNoSing = danceNoSing;
    }

    public boolean isAutomaticNoManualType() {
        return isAutomaticNoManualType;
    }

    public void setAutomaticNoManualType(boolean automaticNoManualType) {
        isAutomaticNoManualType = automaticNoManualType;
    }

    /**
     * 序列化保存
     */
    public void saveAsSerializable(Context context, GlobalEntity serializableObject) {
        // Writes the argument, not this, so any instance can save any GlobalEntity. MODE_PRIVATE
        // replaces the previous content of the file.
        try {
            FileOutputStream fileOutputStream =
                    context.openFileOutput(TAG, Context.MODE_PRIVATE);
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream);
            objectOutputStream.writeObject(serializableObject);
            objectOutputStream.close();
            fileOutputStream.close();
        } catch (Exception e) {
            // Failures are only printed, so the caller cannot tell whether the save happened.
            e.printStackTrace();
        }
    }

    /**
     * 序列化读取
     */
    public GlobalEntity readSerializable(Context context) {
        // Try-with-resources closes both streams on every path. The returned object is read from
        // the file and is separate from this one.
        try (FileInputStream fileInputStream = context.openFileInput(TAG);
             ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream)) {
            return (GlobalEntity) objectInputStream.readObject();
        } catch (Exception e) {
            // Any failure, including a missing file, gives null, so callers must check for null
            // and then call getChildrenIsNotNull.
            return null;
        }
    }

    /**
     * 判断当前的数据是否完全
     */
    public boolean getChildrenIsNotNull() {
        // Returns false at the first null child; volumes, flags and strings are not checked.
        if (this.simpleEntity == null) return false;
        if (this.bootParametersEntity == null) return false;
        if (this.musicEntity == null) return false;
        if (this.microphoneEntity == null) return false;
        if (this.effectorEntity == null) return false;
        if (this.wirelessMicrophoneEntity == null) return false;
        if (this.wirelessEffectEntity == null) return false;
        if (this.mainOutputEntity == null) return false;
        if (this.centerOutputEntity == null) return false;
        if (this.subwooferOutputEntity == null) return false;
        if (this.rearOutputEntity == null) return false;
        if (this.systemEntity == null) return false;
        return true;
    }

    @Override
    public String toString() {
        // Gson serializes the nested child entities as well, and leaves out the static TAG by
        // default.
        return MyJson.gson.toJson(this);
    }
}
