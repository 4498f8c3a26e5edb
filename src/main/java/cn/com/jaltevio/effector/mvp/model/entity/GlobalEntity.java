/*
 * Holds one complete device setting and saves it with Java serialization. The setting is a tree of
 * eight child entities (music, microphone, effector, main, center, subwoofer and rear outputs, and
 * system), plus two mode flags and three volume levels. The constructor fills every child with a
 * fresh default object, and getInstance builds a new holder that shares the source's child
 * objects. saveAsSerializable and readSerializable write and read the tree in one private app file
 * named by TAG. getChildrenIsNotNull lets a caller check that a loaded or copied tree has all
 * eight children before using them.
 */
package cn.com.jaltevio.effector.mvp.model.entity;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 提前预加载所有Entity
 */
public
class GlobalEntity
        implements Serializable {

    /**
     * Being static, it is not serialized. Its value is also the file name used by
     * saveAsSerializable and readSerializable, so if it changes, reads look in a different file
     * from the one earlier saves wrote.
     */
    private static final String TAG = "GlobalEntity";
    /* 音乐 */
    private MusicEntity musicEntity;
    /* 麦克风 */
    private MicrophoneEntity microphoneEntity;
    /* 效果器 */
    private EffectorEntity effectorEntity;
    /* 主输出 */
    private MainOutputEntity mainOutputEntity;
    /* 中置输出 */
    private CenterOutputEntity centerOutputEntity;
    /* 低音炮输出 */
    private SubwooferOutputEntity subwooferOutputEntity;
    /* 后置输出 */
    private RearOutputEntity rearOutputEntity;
    /* 系统 */
    private SystemEntity systemEntity;
    
    /* 跳舞不唱歌 */
    private boolean isDanceNoSing;
    
    /* 自动不手动选择类型 */
    private boolean isAutomaticNoManualType;
    
    /**
     * Volume levels are stored as given, with no range check here. getInstance copies them, but
     * toString leaves them out.
     */
    private int musicVolume;
    private int microphoneVolume;
    private int effectVolume;
    
    /**
     * Every child reference starts non-null, so a freshly built instance passes
     * getChildrenIsNotNull. The flags start false and the volumes start at 0.
     */
    public
    GlobalEntity() {
        this.setSystemEntity(new SystemEntity());
        this.setMusicEntity(new MusicEntity());
        this.setMicrophoneEntity(new MicrophoneEntity());
        this.setEffectorEntity(new EffectorEntity());
        this.setMainOutputEntity(new MainOutputEntity());
        this.setCenterOutputEntity(new CenterOutputEntity());
        this.setSubwooferOutputEntity(new SubwooferOutputEntity());
        this.setRearOutputEntity(new RearOutputEntity());
    }
    
    
    /**
     * Returns a new holder, never the argument itself. For null, the result keeps the
     * constructor's defaults. Otherwise the default children are replaced by the source's own
     * references, so both holders share the same child objects and a change made through one shows
     * through the other. Only the booleans and ints are separate copies. A null child in the
     * source stays null in the result.
     */
    public static
    GlobalEntity getInstance(GlobalEntity globalEntity){
        GlobalEntity g = new GlobalEntity();
        if(null == globalEntity) return g;
        g.setMusicEntity(globalEntity.getMusicEntity());
        g.setMicrophoneEntity(globalEntity.getMicrophoneEntity());
        g.setEffectorEntity(globalEntity.getEffectorEntity());
        g.setMainOutputEntity(globalEntity.getMainOutputEntity());
        g.setCenterOutputEntity(globalEntity.getCenterOutputEntity());
        g.setSubwooferOutputEntity(globalEntity.getSubwooferOutputEntity());
        g.setRearOutputEntity(globalEntity.getRearOutputEntity());
        g.setSystemEntity(globalEntity.getSystemEntity());
        g.setDanceNoSing(globalEntity.isDanceNoSing);
        g.setAutomaticNoManualType(globalEntity.isAutomaticNoManualType);
        g.setMusicVolume(globalEntity.getMusicVolume());
        g.setMicrophoneVolume(globalEntity.getMicrophoneVolume());
        g.setEffectVolume(globalEntity.getEffectVolume());
        return g;
    }
    
    
    public
    int getMusicVolume() {
        return this.musicVolume;
    }
    
    public
    void setMusicVolume(int musicVolume) {
        this.musicVolume = musicVolume;
    }
    
    public
    int getMicrophoneVolume() {
        return this.microphoneVolume;
    }
    
    public
    void setMicrophoneVolume(int microphoneVolume) {
        this.microphoneVolume = microphoneVolume;
    }
    
    public
    int getEffectVolume() {
        return this.effectVolume;
    }
    
    public
    void setEffectVolume(int effectVolume) {
        this.effectVolume = effectVolume;
    }
    
    public
    MusicEntity getMusicEntity() {
        return this.musicEntity;
    }
    
    public
    void setMusicEntity(MusicEntity musicEntity) {
        this.musicEntity = musicEntity;
    }
    
    public
    MicrophoneEntity getMicrophoneEntity() {
        return this.microphoneEntity;
    }
    
    public
    void setMicrophoneEntity(MicrophoneEntity microphoneEntity) {
        this.microphoneEntity = microphoneEntity;
    }
    
    public
    EffectorEntity getEffectorEntity() {
        return this.effectorEntity;
    }
    
    public
    void setEffectorEntity(EffectorEntity effectorEntity) {
        this.effectorEntity = effectorEntity;
    }
    
    public
    MainOutputEntity getMainOutputEntity() {
        return this.mainOutputEntity;
    }
    
    public
    void setMainOutputEntity(MainOutputEntity mainOutputEntity) {
        this.mainOutputEntity = mainOutputEntity;
    }
    
    public
    CenterOutputEntity getCenterOutputEntity() {
        return this.centerOutputEntity;
    }
    
    public
    void setCenterOutputEntity(CenterOutputEntity centerOutputEntity) {
        this.centerOutputEntity = centerOutputEntity;
    }
    
    public
    SubwooferOutputEntity getSubwooferOutputEntity() {
        return this.subwooferOutputEntity;
    }
    
    public
    void setSubwooferOutputEntity(SubwooferOutputEntity subwooferOutputEntity) {
        this.subwooferOutputEntity = subwooferOutputEntity;
    }
    
    public
    RearOutputEntity getRearOutputEntity() {
        return this.rearOutputEntity;
    }
    
    public
    void setRearOutputEntity(RearOutputEntity rearOutputEntity) {
        this.rearOutputEntity = rearOutputEntity;
    }
    
    public
    SystemEntity getSystemEntity() {
        return this.systemEntity;
    }
    
    public
    void setSystemEntity(SystemEntity systemEntity) {
        this.systemEntity = systemEntity;
    }
    
    public
    boolean isDanceNoSing() {
        return this.isDanceNoSing;
    }
    
    public
    void setDanceNoSing(boolean danceNoSing) {
        this.isDanceNoSing = danceNoSing;
    }
    
    public
    boolean isAutomaticNoManualType() {
        return this.isAutomaticNoManualType;
    }
    
    public
    void setAutomaticNoManualType(boolean automaticNoManualType) {
        this.isAutomaticNoManualType = automaticNoManualType;
    }
    
    @Override
    public
    String toString() {
        // Lists only the child entities; the two flags and three volumes are left out.
        return "GlobalEntity{" +
                "musicEntity=" + this.musicEntity +
                ", microphoneEntity=" + this.microphoneEntity +
                ", effectorEntity=" + this.effectorEntity +
                ", mainOutputEntity=" + this.mainOutputEntity +
                ", centerOutputEntity=" + this.centerOutputEntity +
                ", subwooferOutputEntity=" + this.subwooferOutputEntity +
                ", rearOutputEntity=" + this.rearOutputEntity +
                ", systemEntity=" + this.systemEntity +
                '}';
    }
    
    
    /**
     * 持久化保存
     *
     * @param context Context
     */
    public
    void saveAsSerializable(Context context, GlobalEntity globalEntity) {
        // openFileOutput with MODE_PRIVATE replaces any earlier file of this name in the app's
        // internal storage. The object written is the argument, not this, and its whole child
        // graph goes with it. Every child entity class must therefore be Serializable, or
        // writeObject throws NotSerializableException.
        try (FileOutputStream fOut = context.openFileOutput(TAG, Context.MODE_PRIVATE)) {
            ObjectOutputStream objOut = new ObjectOutputStream(fOut);
            objOut.writeObject(globalEntity);
            objOut.close();
            fOut.close();
        } catch (Exception e) {
            // Any failure is only printed, so the caller cannot tell whether the save happened.
            e.printStackTrace();
        }
    }
    
    /**
     * 获取持久化数据
     *
     */
    public
    GlobalEntity readSerializable(Context context) {
        // Returns the object stored by saveAsSerializable as read, whatever instance this is
        // called on.
        try (FileInputStream fIn = context.openFileInput(TAG)) {
            ObjectInputStream objIn = new ObjectInputStream(fIn);
            GlobalEntity e = (GlobalEntity) objIn.readObject();
            objIn.close();
            fIn.close();
            
            return e;
        } catch (Exception e) {
            // Every failure ends here as null. That covers no file saved yet, an unreadable
            // stream, and a class whose fields changed since the save: no serialVersionUID is
            // declared, so a mismatch raises InvalidClassException. Passing the result to
            // getInstance turns null into defaults.
            return null;
        }
    }
    
    /**
     * Checks only the eight child references, not the flags or volumes, and returns false at the
     * first null found.
     */
    public
    boolean getChildrenIsNotNull() {
        if(null == musicEntity) return false;
        if(null == microphoneEntity) return false;
        if(null == effectorEntity) return false;
        if(null == mainOutputEntity) return false;
        if(null == centerOutputEntity) return false;
        if(null == subwooferOutputEntity) return false;
        if(null == rearOutputEntity) return false;
        if(null == systemEntity) return false;
        
        return true;
    }
}
