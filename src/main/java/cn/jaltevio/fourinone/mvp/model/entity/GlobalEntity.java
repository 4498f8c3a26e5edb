/*
 * Holds one complete snapshot of the device settings: fourteen sub-entity objects, three volume
 * integers and two boolean flags. A new instance fills every sub-entity with a fresh default
 * object, and getInstance builds a copy that shares the sub-entity objects of its source.
 * saveAsSerializable and readSerializable store and load a snapshot with Java object serialization
 * in a private app file named by TAG. getChildrenIsNotNull lets callers check a loaded snapshot
 * before using its children.
 */
package cn.jaltevio.fourinone.mvp.model.entity;

import android.content.Context;

import cn.com.jaltevio.commonsdk.core.MyJson;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class GlobalEntity implements Serializable {

    /**
     * Also used as the file name for saving and loading; as a static field it is not part of the
     * serialized or JSON form.
     */
    private static final String TAG = "GlobalEntity";

    private MusicEntity musicEntity;
    private MicrophoneEntity microphoneEntity;
    private EffectorEntity effectorEntity;
    private MainOutputEntity mainOutputEntity;
    private CenterOutputEntity centerOutputEntity;
    private SubwooferOutputEntity subwooferOutputEntity;
    private RearOutputEntity rearOutputEntity;
    private SystemEntity systemEntity;
    private boolean isDanceNoSing;
    private boolean isAutomaticNoManualType;
    // 音频输入
    private AudioInputEntity audioInputEntity;
    // 功能选择
    private FunctionSelectEntity functionSelectEntity;
    // 音量调节
    private VolumeAdjustEntity volumeAdjustEntity;
    // 音效调节
    private EffectAdjustEntity effectAdjustEntity;
    // 开机参数
    private BootParametersEntity bootParametersEntity;
    private MajorEntity majorEntity;

    /**
     * The three volumes are plain ints that start at 0; their setters accept any value without
     * range checks.
     */
    private int musicVolume;
    private int microphoneVolume;
    private int effectVolume;

    /**
     * Every sub-entity reference starts as a new default object, so a freshly built instance
     * passes getChildrenIsNotNull; the flags start false and the volumes 0.
     */
    public GlobalEntity() {
        this.setSystemEntity(new SystemEntity());
        this.setMusicEntity(new MusicEntity());
        this.setMicrophoneEntity(new MicrophoneEntity());
        this.setEffectorEntity(new EffectorEntity());
        this.setMainOutputEntity(new MainOutputEntity());
        this.setCenterOutputEntity(new CenterOutputEntity());
        this.setSubwooferOutputEntity(new SubwooferOutputEntity());
        this.setRearOutputEntity(new RearOutputEntity());
        this.setAudioInputEntity(new AudioInputEntity());
        this.setVolumeAdjustEntity(new VolumeAdjustEntity());
        this.setFunctionSelectEntity(new FunctionSelectEntity());
        this.setEffectAdjustEntity(new EffectAdjustEntity());
        this.setBootParametersEntity(new BootParametersEntity());
        this.setMajorEntity(new MajorEntity());
    }

    /**
     * With null input the result is a default instance. Otherwise every field is copied, but the
     * setters only assign references, so the copy and the source share the same sub-entity objects
     * and a change made through one is seen through the other.
     */
    public static GlobalEntity getInstance(GlobalEntity globalMasterEntity) {
        // The default sub-entities built here are replaced by the source's references below unless
        // the source is null.
        GlobalEntity globalEntity = new GlobalEntity();
        if (globalMasterEntity == null)
            return globalEntity;

        globalEntity.setMusicEntity(globalMasterEntity.getMusicEntity());
        globalEntity.setMicrophoneEntity(globalMasterEntity.getMicrophoneEntity());
        globalEntity.setEffectorEntity(globalMasterEntity.getEffectorEntity());
        globalEntity.setMainOutputEntity(globalMasterEntity.getMainOutputEntity());
        globalEntity.setCenterOutputEntity(globalMasterEntity.getCenterOutputEntity());
        globalEntity.setSubwooferOutputEntity(globalMasterEntity.getSubwooferOutputEntity());
        globalEntity.setRearOutputEntity(globalMasterEntity.getRearOutputEntity());
        globalEntity.setSystemEntity(globalMasterEntity.getSystemEntity());
        // The flags are read straight from the source's fields, which gives the same values as
        // their getters.
        globalEntity.setDanceNoSing(globalMasterEntity.isDanceNoSing);
        globalEntity.setAutomaticNoManualType(globalMasterEntity.isAutomaticNoManualType);
        globalEntity.setMusicVolume(globalMasterEntity.getMusicVolume());
        globalEntity.setMicrophoneVolume(globalMasterEntity.getMicrophoneVolume());
        globalEntity.setEffectVolume(globalMasterEntity.getEffectVolume());
        globalEntity.setAudioInputEntity(globalMasterEntity.getAudioInputEntity());
        globalEntity.setFunctionSelectEntity(globalMasterEntity.getFunctionSelectEntity());
        globalEntity.setVolumeAdjustEntity(globalMasterEntity.getVolumeAdjustEntity());
        globalEntity.setEffectAdjustEntity(globalMasterEntity.getEffectAdjustEntity());
        globalEntity.setBootParametersEntity(globalMasterEntity.getBootParametersEntity());
        globalEntity.setMajorEntity(globalMasterEntity.getMajorEntity());
        return globalEntity;
    }

    public void setMajorEntity(MajorEntity majorEntity) {
        this.majorEntity = majorEntity;
    }

    public MajorEntity getMajorEntity() {
        return majorEntity;
    }

    public void setBootParametersEntity(BootParametersEntity bootParametersEntity) {
        this.bootParametersEntity = bootParametersEntity;
    }

    public BootParametersEntity getBootParametersEntity() {
        return bootParametersEntity;
    }

    public void setEffectAdjustEntity(EffectAdjustEntity effectAdjustEntity) {
        this.effectAdjustEntity = effectAdjustEntity;
    }

    public EffectAdjustEntity getEffectAdjustEntity() {
        return effectAdjustEntity;
    }

    public void setVolumeAdjustEntity(VolumeAdjustEntity volumeAdjustEntity) {
        this.volumeAdjustEntity = volumeAdjustEntity;
    }

    public VolumeAdjustEntity getVolumeAdjustEntity() {
        return volumeAdjustEntity;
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

    public AudioInputEntity getAudioInputEntity() {
        return audioInputEntity;
    }

    public void setAudioInputEntity(AudioInputEntity audioInputEntity) {
        this.audioInputEntity = audioInputEntity;
    }

    public FunctionSelectEntity getFunctionSelectEntity() {
        return functionSelectEntity;
    }

    public void setFunctionSelectEntity(FunctionSelectEntity functionSelectEntity) {
        this.functionSelectEntity = functionSelectEntity;
    }

    @Override
    public String toString() {
        // Gson writes every instance field, including the nested sub-entities, so the text
        // reflects the whole settings tree.
        return MyJson.gson.toJson(this);
    }

    /**
     * Writes the argument's object graph rather than this instance; the receiver is used only as a
     * place to call the method from.
     */
    public void saveAsSerializable(Context context, GlobalEntity globalMasterEntity) {

        // MODE_PRIVATE replaces any earlier file content, so only the last saved snapshot is kept.
        try (FileOutputStream outputStream = context.openFileOutput(TAG, Context.MODE_PRIVATE)) {
            ObjectOutputStream outObjectStream = new ObjectOutputStream(outputStream);
            // Every sub-entity reachable here must be Serializable, or writeObject throws
            // NotSerializableException, which the catch below only prints.
            outObjectStream.writeObject(globalMasterEntity);
            outObjectStream.close();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the snapshot from the file in a new object; the instance it is called on is neither
     * changed nor read.
     */
    public GlobalEntity readSerializable(Context context) {
        // When nothing has been saved yet, opening the file throws FileNotFoundException and the
        // method returns null.
        try (FileInputStream inputStream = context.openFileInput(TAG)) {
            ObjectInputStream inObjectStream = new ObjectInputStream(inputStream);
            // Deserialization does not run this class's constructor, so the fields hold only what
            // the stream contained and are not refilled with defaults.
            GlobalEntity globalMasterEntity =(GlobalEntity) inObjectStream.readObject();
            inObjectStream.close();
            inputStream.close();
            return globalMasterEntity;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns false at the first null sub-entity and true only when all fourteen are set; the
     * volumes and flags are primitives and need no check.
     */
    public boolean getChildrenIsNotNull() {

        if (musicEntity == null) {
            return false;
        }

        if (microphoneEntity == null) {
            return false;
        }
        if (effectorEntity == null) {
            return false;
        }
        if (mainOutputEntity == null) {
            return false;
        }
        if (centerOutputEntity == null) {
            return false;
        }
        if (subwooferOutputEntity == null) {
            return false;
        }
        if (rearOutputEntity == null) {
            return false;
        }

        if (audioInputEntity == null) {
            return false;
        }

        if (functionSelectEntity == null) {
            return false;
        }

        if (volumeAdjustEntity == null) {
            return false;
        }

        if (effectAdjustEntity == null) {
            return false;
        }

        if (bootParametersEntity == null) {
            return false;
        }

        if (majorEntity == null) {
            return false;
        }

        if (systemEntity == null) {
            return false;
        }

        return true;
    }
}
