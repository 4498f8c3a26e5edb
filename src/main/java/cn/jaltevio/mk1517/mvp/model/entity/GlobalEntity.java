/*
 * Holds the whole app-side settings state as one serializable object: fourteen child entity
 * references, three volume integers and two mode flags. The constructor fills every child with a
 * fresh default object. getInstance builds a new holder that shares the children of an existing
 * one. saveAsSerializable and readSerializable move such a holder to and from one private file
 * named after TAG. getChildrenIsNotNull lets callers check, after a load or copy, that no child
 * reference is null before they use the children.
 */
package cn.jaltevio.mk1517.mvp.model.entity;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class GlobalEntity implements Serializable {


    /**
     * Also serves as the name of the private file that saveAsSerializable writes and
     * readSerializable reads, so a holder saved under an earlier value of this name would no
     * longer be found.
     */
    private final static String TAG = "GlobalEntity";

    private MusicEntity musicEntity;
    private MicrophoneEntity microphoneEntity;
    private EffectorEntity effectorEntity;
    private MainOutputEntity mainOutputEntity;
    private CenterOutputEntity centerOutputEntity;
    private SubwooferOutputEntity subwooferOutputEntity;
    private RearOutputEntity rearOutputEntity;
    private SystemEntity systemEntity;
    /**
     * The three volumes and the two flags are not set in the constructor, so a new holder starts
     * with 0 and false for them.
     */
    private int musicVolume;
    private int microphoneVolume;
    private int effectVolume;
    private AudioInputEntity audioInputEntity;
    private VolumeAdjustEntity volumeAdjustEntity;
    private FunctionSelectEntity functionSelectEntity;
    private EffectAdjustEntity effectAdjustEntity;
    private BootParametersEntity bootParametersEntity;
    private MajorEntity majorEntity;
    private boolean isDanceNoSing;
    private boolean isAutomaticNoManualType;

    /**
     * Creates a default child for every entity field, so a freshly constructed holder always
     * passes getChildrenIsNotNull.
     */
    public GlobalEntity() {
        setSystemEntity(new SystemEntity());
        setMusicEntity(new MusicEntity());
        setMicrophoneEntity(new MicrophoneEntity());
        setEffectorEntity(new EffectorEntity());
        setMainOutputEntity(new MainOutputEntity());
        setCenterOutputEntity(new CenterOutputEntity());
        setSubwooferOutputEntity(new SubwooferOutputEntity());
        setRearOutputEntity(new RearOutputEntity());
        setAudioInputEntity(new AudioInputEntity());
        setVolumeAdjustEntity(new VolumeAdjustEntity());
        setFunctionSelectEntity(new FunctionSelectEntity());
        setEffectAdjustEntity(new EffectAdjustEntity());
        setBootParametersEntity(new BootParametersEntity());
        setMajorEntity(new MajorEntity());
    }


    /**
     * Returns a new holder rather than the argument, and with null it returns the all-default
     * holder from the constructor. Otherwise the setters overwrite the fresh defaults with the
     * source's references. Both holders then share the same child objects, so a change made
     * through one shows in the other, while the ints and booleans are copied by value. A child
     * that is null in the source stays null in the result.
     */
    public static GlobalEntity getInstance(GlobalEntity globalEntity) {
        GlobalEntity instance = new GlobalEntity();

        // Null input is treated as no earlier state and yields defaults rather than an exception.
        if (globalEntity == null) {
            return instance;
        }

        instance.setMusicEntity(globalEntity.getMusicEntity());
        instance.setMicrophoneEntity(globalEntity.getMicrophoneEntity());
        instance.setEffectorEntity(globalEntity.getEffectorEntity());
        instance.setMainOutputEntity(globalEntity.getMainOutputEntity());
        instance.setCenterOutputEntity(globalEntity.getCenterOutputEntity());
        instance.setSubwooferOutputEntity(globalEntity.getSubwooferOutputEntity());
        instance.setRearOutputEntity(globalEntity.getRearOutputEntity());
        instance.setSystemEntity(globalEntity.getSystemEntity());
        // The flags are read straight from the source's private fields, which a static method of
        // the same class may do.
        instance.setDanceNoSing(globalEntity.isDanceNoSing);
        instance.setAutomaticNoManualType(globalEntity.isAutomaticNoManualType);
        instance.setMusicVolume(globalEntity.getMusicVolume());
        instance.setMicrophoneVolume(globalEntity.getMicrophoneVolume());
        instance.setEffectVolume(globalEntity.getEffectVolume());
        instance.setAudioInputEntity(globalEntity.getAudioInputEntity());
        instance.setFunctionSelectEntity(globalEntity.getFunctionSelectEntity());
        instance.setVolumeAdjustEntity(globalEntity.getVolumeAdjustEntity());
        instance.setEffectAdjustEntity(globalEntity.getEffectAdjustEntity());
        instance.setBootParametersEntity(globalEntity.getBootParametersEntity());
        instance.setMajorEntity(globalEntity.getMajorEntity());
        return instance;
    }

    /**
     * Setters store the reference as given, with no copy and no null check, which is why
     * getInstance shares children and why getChildrenIsNotNull is needed.
     */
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
        return "GlobalEntity{" +
                "musicEntity=" + musicEntity +
                ", microphoneEntity=" + microphoneEntity +
                ", effectorEntity=" + effectorEntity +
                ", mainOutputEntity=" + mainOutputEntity +
                ", centerOutputEntity=" + centerOutputEntity +
                ", subwooferOutputEntity=" + subwooferOutputEntity +
                ", rearOutputEntity=" + rearOutputEntity +
                ", systemEntity=" + systemEntity +
                ", musicVolume=" + musicVolume +
                ", microphoneVolume=" + microphoneVolume +
                ", effectVolume=" + effectVolume +
                ", audioInputEntity=" + audioInputEntity +
                ", volumeAdjustEntity=" + volumeAdjustEntity +
                ", functionSelectEntity=" + functionSelectEntity +
                ", effectAdjustEntity=" + effectAdjustEntity +
                ", bootParametersEntity=" + bootParametersEntity +
                ", isDanceNoSing=" + isDanceNoSing +
                ", isAutomaticNoManualType=" + isAutomaticNoManualType +
                '}';
    }

    /**
     * Serializes the argument, not this instance, into the app-private file named by TAG, and
     * MODE_PRIVATE replaces any earlier content. Every object reachable from the holder goes
     * through ObjectOutputStream, so a child that cannot be serialized makes writeObject throw.
     * Any exception is only printed, so the caller cannot tell whether the save succeeded and
     * cannot count on a later readSerializable finding it.
     */
    public void saveAsSerializable(Context context, GlobalEntity globalentity) {

        try {
            FileOutputStream fos = context.openFileOutput(TAG, Context.MODE_PRIVATE);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(globalentity);
            oos.close();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads back the holder written by saveAsSerializable and returns it as a new object, leaving
     * this instance unchanged. Any failure yields null instead of an exception, such as no file
     * yet, an unreadable stream or a class mismatch. Callers must handle null, for example by
     * passing the result to getInstance, which then returns defaults.
     */
    public GlobalEntity readSerializable(Context context) {
        GlobalEntity globalentity;
        // try-with-resources closes both streams whether readObject succeeds or throws.
        try (FileInputStream fis = context.openFileInput(TAG);
             ObjectInputStream ois = new ObjectInputStream(fis)) {
            // The cast throws ClassCastException if the file holds some other object, and the
            // catch below turns that into null as well.
            globalentity = (GlobalEntity) ois.readObject();
            return globalentity;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns true only when all fourteen child entity references are set; the volume and flag
     * fields are not checked. The first null found ends the check, so the order of the tests does
     * not change the result. A holder from readSerializable or getInstance may fail it, because it
     * keeps whatever null children its source had.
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
        if(effectAdjustEntity == null) {
            return false;
        }
        if(bootParametersEntity == null) {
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
