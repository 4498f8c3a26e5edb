/*
 * Holds one device's data as a mutable, serializable bean. The fields cover the addressing values
 * used to reach it (Modbus address, device address, IP and port), each paired with a read-prefixed
 * counterpart. They also cover the house, room and class fields, timing and scene-detail strings,
 * and UI flags such as edit, lock and online. Apart from setKongHuiDeviceCode and toString, every
 * method only reads or writes one field, so callers fill the object field by field and nothing is
 * validated or derived on set. setKongHuiDeviceCode is the one method that rewrites existing
 * state, stepping the digit at index 1 of deviceCode up or down within 0 to 9.
 */
package cn.com.jaltevio.managerh301.mvp.model.entity;

import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;

import java.io.Serializable;
import java.util.List;

/*
 * @desc: 设备实体
 */
public class DeviceEntity  implements Serializable {

    /**
     * id : 776465576573423616
     * houseId : string
     * roomId : string
     * roomName : string
     * roomPictureUrl : string
     * classCode : string
     * className : string
     * deviceId : string
     * deviceName : string
     * deviceCode : string
     * deviceClassCode : string
     * deviceDominateId : string
     * dominateCode : string
     * setting : string
     * maxOpenTime : 0
     * timingVOList : [{"id":"string","houseId":"string","deviceId":"string","startTime":"string","timePeriod":"string","devStatusId":"string","devDominateId":"string","scheduleId":"string","functionId":"string","enable":0,"versionNumber":0,"createTime":776510812706516992,"updateTime":776510812706516992}]
     * countdownTime : 0
     * countdownActive : {}
     * isStore : true
     * devicePictureUrl : string
     * status : 0
     * version : 0
     * isDeleted : true
     * remark : {}
     * createTime : 776510812706516992
     * updateTime : 776510812706516992
     */
    /**
     * 设备本地数据库唯一ID
     */
    private long id;
    /**
     * 设备ID
     */
    private String deviceId;
    /**
     * 设备名称
     */
    private String deviceName;
    /**
     * 设备code码
     */
    private String deviceCode;
    /**
     * 设备MODBUS地址
     */
    private int modBusAddress;
    /**
     * 设备读取MODBUS地址
     */
    private  int readModBusAddress;
    /**
     * 设备地址
     */
    private long deviceAddress;
    /**
     * 设备读取地址
     */
    private long readDeviceAddress;
    /**
     * 设备类型码K202=K202
     */
    private String typeCode;
    /**
     * 设备类型名称
     */
    private String deviceTypeName;
    /**
     * 0 单品 /1 网关 /2 灯泡
     */
    private int typeKind;
    /**
     * 按键序号
     * >10为W系列序号
     */
    private int keySort;
    /**
     * 读取 设备类型
     * 0 单品 /1 网关 /2 灯泡
     */
    private int readTypeKind;

    /**
     * Like modBusAddress, deviceAddress and typeKind, the IP and port each have a read-prefixed
     * twin; both sides are stored independently and no method in this class copies one into the
     * other, so a caller that compares them must set each.
     */
    private String deviceIp;

    /**
     * Stays 0 until setDevicePort is called, so a default 0 cannot be told apart from a port
     * explicitly set to 0.
     */
    private int devicePort;

    /**
     * Read-side twin of devicePort, printed in toString next to readDeviceIp.
     */
    private int readDevicePort;

    public int getReadDevicePort() {
        return readDevicePort;
    }

    public void setReadDevicePort(int readDevicePort) {
        this.readDevicePort = readDevicePort;
    }

    /**
     * Returns the stored port unchanged; no range check is made on set or get.
     */
    public int getDevicePort() {
        return devicePort;
    }

    public void setDevicePort(int devicePort) {
        this.devicePort = devicePort;
    }

    /**
     * Null until setReadDeviceIp is called; toString then prints it as 'null' in quotes.
     */
    private String readDeviceIp;
    /**
     * 设备MODBUS最小地址
     * 适用于B系列
     */
    private int modBusAddressMin;
    /**
     * 设备MODBUS最大地址
     * 适用于B系列
     */
    private int modBusAddressMax;

    /**
     * 设备code码是否有问题
     * 是否存在
     */
    private boolean isCodeExit;
    /**
     * From here through updateTime the fields follow the keys of the sample record in the class
     * comment; ids, codes and names stay strings, and no setter checks their format.
     */
    private String houseId;
    private String roomId;
    private String roomName;
    private String roomPictureUrl;
    private String classCode;
    private String className;
    private String deviceClassCode;
    private String deviceDominateId;
    private String dominateCode;
    private String setting;
    /**
     * maxOpenTime defaults to 0; nothing in this class counts countdownTime down or compares it
     * with maxOpenTime.
     */
    private int maxOpenTime;
    private int countdownTime;
    /**
     * Typed as Object because the sample shows an empty object there; Java serialization of a
     * DeviceEntity also writes the referenced value, which must then itself be Serializable, and
     * callers must cast what getCountdownActive returns.
     */
    private Object countdownActive;
    private boolean isStore;
    private String devicePictureUrl;
    /**
     * Boxed Integer, so unlike the int fields it starts as null; unboxing getStatus() into an int
     * before it is set throws NullPointerException.
     */
    private Integer status;
    private int version;
    private boolean isDeleted;
    /**
     * Same as countdownActive: an Object that serialization carries along, so it must be
     * Serializable when the entity is written.
     */
    private Object remark;
    /**
     * Kept as long because values like those in the sample record, around 7.7e17, are far beyond
     * int range.
     */
    private long createTime;
    private long updateTime;
    /**
     * setTimingVOList keeps the caller's list and getTimingVOList hands back that same list, so
     * edits through either reference show in both; the list and its TimingBean elements must be
     * Serializable for this entity to serialize.
     */
    private List<TimingBean> timingVOList;
    private boolean store;
    private boolean deleted;
    /**
     * False until setOnline(true); nothing here refreshes it.
     */
    private boolean isOnline;
    //定时专用
    private String timePosition; //时间位置 相对运行时间
    /**
     * Timing fields from here to resetState are plain strings; the class neither parses them nor
     * checks them against the codes listed beside them.
     */
    private String regionPosition; //模块位置 第几墙 线路
    private String delay; //延时功能 0-0.1s,1-0.2s,2-0.4s,3-0.8s,4-1.6s,5-3.2s,6-6.4s,7-12.8s
    private String orderNumber;//1,2,3,4,5,7-12,
    /**
     * Stored as text; no conversion to or from a time value happens in this class.
     */
    private String relativeTime;
    private String absoluteTime;
    private String resetState;

    //场景详情用的
    private List<DeviceBySceneBean.DeviceExInfoVo> deviceExInfoVoList;

    //场景详情用的 命令描述当前状态
    private String currentCommandDesc;
    //场景详情用的 命令描述目标状态
    private String commandDesc;

    //H201网关锁属性
    private boolean isLock;

    //进度时间 0-500ms 3 500ms-2s 4
    // 2s-4s 5 4s-6s 6 6s-8s 7
    // 8s-16s 8 16s-60s 9
    // 1m-5m 10 5m-10m 11
    // 10m-0m 12 20m-30m 13
    private String seekbarTime;
    //合并A201-2B 标识
    private String deviceZuHeId;

    /**
     * 编辑状态
     */
    private boolean isEdit;

    // 0:H201H-2B
    // 1:H201H-4B
    // 2:H201H-6B
    // 3:H201H-8B
    // 4:H201H-40B
    // 5:H201H-1G6S
    // 6:H201H-1G2S
    // 7:H201H-2G4S
    // 8:H201H-1EM
    // 9:H101H-M1R
    // 10:H101H-M1S
    // 11:H101H-M1M
    // 12:H101H-N1R4S
    // 13:H201-2L
    // 14:H201-4L
    // 15:H201-6L
    // 16:H201-8L
    // 17:H201-AXK
    // 18:H201-2D1RGB
    // 19:H201-2D2C
    // 20:H201-4FL
    // 21:H101-M2S
    private String deviceType;
    // 1：
    // 开关（开/关/暂停）：0x0501，
    // 调光灯：0x1201，
    // 普通可调音量的MP3：0x0801，
    // 带翻转的MP3：0x0821
    private String keyNum;

    //user 50
    private String functionTime;//使用时间

    //A 1-24 A201 25-36
    //B 37-46 B202 47-48
    // C 49-50
    //D 51-53 AXK 54
    //E 55-56 F 57-58
    //G 59-62 H 63-66
    //I 67-68 J 69-72
    //K 73-74 L 75-78
    //M 79 N 80 O 81-88
    //P 89 Q 90 W201 91-98?
    //W 99-100 R 101
    //S 102 T 103
    //U 104 v201 105-114
    //V 115-116 X 117-124

    /**
     * H201版本号
     */
    private String h201Version;
    /**
     * H301版本号
     */
    private String h301Version;

    /**
     * Kept separately from isDeleted, with its own accessors; toString prints every other field
     * but leaves this one out, so it never shows in logged output.
     */
    private boolean deletedTag;

    /**
     * Uses a get prefix even though the field is boolean, unlike isDeleted() and isOnline().
     */
    public boolean getDeletedTag() {
        return deletedTag;
    }

    public void setDeletedTag(boolean deletedTag) {
        this.deletedTag = deletedTag;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomPictureUrl() {
        return roomPictureUrl;
    }

    public void setRoomPictureUrl(String roomPictureUrl) {
        this.roomPictureUrl = roomPictureUrl;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getDeviceDominateId() {
        return deviceDominateId;
    }

    public void setDeviceDominateId(String deviceDominateId) {
        this.deviceDominateId = deviceDominateId;
    }

    public int getMaxOpenTime() {
        return maxOpenTime;
    }

    public void setMaxOpenTime(int maxOpenTime) {
        this.maxOpenTime = maxOpenTime;
    }

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<TimingBean> getTimingVOList() {
        return timingVOList;
    }

    public void setTimingVOList(List<TimingBean> timingVOList) {
        this.timingVOList = timingVOList;
    }

    public int getCountdownTime() {
        return countdownTime;
    }

    public void setCountdownTime(int countdownTime) {
        this.countdownTime = countdownTime;
    }

    /**
     * Returns Object; callers cast to whatever type was stored.
     */
    public Object getCountdownActive() {
        return countdownActive;
    }

    public void setCountdownActive(Object countdownActive) {
        this.countdownActive = countdownActive;
    }

    /**
     * The setter is named setStore and writes isStore, so the is prefix appears only on the field
     * and the getter.
     */
    public boolean isStore() {
        return isStore;
    }

    public void setStore(boolean store) {
        isStore = store;
    }

    public String getDevicePictureUrl() {
        return devicePictureUrl;
    }

    public void setDevicePictureUrl(String devicePictureUrl) {
        this.devicePictureUrl = devicePictureUrl;
    }

    /**
     * May return null until setStatus is called with a value.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Backed by isDeleted; setDeleted below writes that same field.
     */
    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public String getTimePosition() {
        return timePosition;
    }

    public void setTimePosition(String timePosition) {
        this.timePosition = timePosition;
    }

    public String getRegionPosition() {
        return regionPosition;
    }

    public void setRegionPosition(String regionPosition) {
        this.regionPosition = regionPosition;
    }

    public String getDelay() {
        return delay;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getRelativeTime() {
        return relativeTime;
    }

    public void setRelativeTime(String relativeTime) {
        this.relativeTime = relativeTime;
    }

    public String getAbsoluteTime() {
        return absoluteTime;
    }

    public void setAbsoluteTime(String absoluteTime) {
        this.absoluteTime = absoluteTime;
    }

    public String getResetState() {
        return resetState;
    }

    public void setResetState(String resetState) {
        this.resetState = resetState;
    }

    /**
     * Returns the stored list reference, shared with whoever set it.
     */
    public List<DeviceBySceneBean.DeviceExInfoVo> getDeviceExInfoVoList() {
        return deviceExInfoVoList;
    }

    public void setDeviceExInfoVoList(List<DeviceBySceneBean.DeviceExInfoVo> deviceExInfoVoList) {
        this.deviceExInfoVoList = deviceExInfoVoList;
    }

    public String getCurrentCommandDesc() {
        return currentCommandDesc;
    }

    public void setCurrentCommandDesc(String currentCommandDesc) {
        this.currentCommandDesc = currentCommandDesc;
    }

    public String getCommandDesc() {
        return commandDesc;
    }

    public void setCommandDesc(String commandDesc) {
        this.commandDesc = commandDesc;
    }

    /**
     * False unless setLock(true) was called; the value is only stored, not acted on here.
     */
    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public String getSeekbarTime() {
        return seekbarTime;
    }

    public void setSeekbarTime(String seekbarTime) {
        this.seekbarTime = seekbarTime;
    }

    public String getDeviceZuHeId() {
        return deviceZuHeId;
    }

    public void setDeviceZuHeId(String deviceZuHeId) {
        this.deviceZuHeId = deviceZuHeId;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getKeyNum() {
        return keyNum;
    }

    public void setKeyNum(String keyNum) {
        this.keyNum = keyNum;
    }

    public String getFunctionTime() {
        return functionTime;
    }

    public void setFunctionTime(String functionTime) {
        this.functionTime = functionTime;
    }

    public String getH201Version() {
        return h201Version;
    }

    public void setH201Version(String h201Version) {
        this.h201Version = h201Version;
    }

    public String getH301Version() {
        return h301Version;
    }

    public void setH301Version(String h301Version) {
        this.h301Version = h301Version;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getSetting() {
        return setting;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }

    public void setDeviceClassCode(String deviceClassCode) {
        this.deviceClassCode = deviceClassCode;
    }

    public String getDeviceClassCode() {
        return deviceClassCode;
    }

    /**
     * Any string, including null, is stored as the name.
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDominateCode(String dominateCode) {
        this.dominateCode = dominateCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDominateCode() {
        return dominateCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * deviceId is a String while id is a long; nothing here links the two.
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * id is a primitive long, 0 until setId is called.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        // Replacing deviceCode changes what setKongHuiDeviceCode acts on; any string is accepted
        // here, and null or fewer than four characters make that method a no-op.
        this.deviceCode = deviceCode;
    }

    /**
     * 设置控灵学习版的设备码
     * 如果不是控灵学习版的设备码
     * 则没有操作
     * @param cutInAdd true:增加数值, false:降低数值
     */
    public void setKongHuiDeviceCode(boolean cutInAdd) {
        // Null codes and codes shorter than four characters are left untouched; only the character
        // at index 1 is ever read or replaced.
        if(deviceCode != null && deviceCode.length() >= 4) {
            // substring(1, 2) is exactly one character; a non-digit there makes Integer.parseInt
            // throw NumberFormatException, and since deviceCode is only reassigned at the end it
            // keeps its old value.
            int number = Integer.parseInt(deviceCode.substring(1, 2));
            if (cutInAdd) {
                number++;
            } else {
                number--;
            }
            // Clamping keeps the result one decimal digit, so the code never changes length:
            // "A945" with cutInAdd true gives 10, held at 9, so the code stays "A945"; "A045" with
            // false gives -1, raised to 0.
            if (number < 0) {
                number = 0;
            } else if (number > 9) {
                number = 9;
            }
            // Rebuilds the string with only index 1 swapped, for example "A345" with cutInAdd true
            // becomes "A445"; the new string replaces deviceCode only after every step above has
            // succeeded.
            StringBuilder tempDeviceCode = new StringBuilder(deviceCode);
            tempDeviceCode.replace(1, 2, String.valueOf(number));
            deviceCode = tempDeviceCode.toString();
        }
    }

    public long getDeviceAddress() {
        return deviceAddress;
    }

    /**
     * deviceAddress is a long while modBusAddress is an int; each setter stores its value
     * unchanged with no range check.
     */
    public void setDeviceAddress(long deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public int getModBusAddress() {
        return modBusAddress;
    }

    public void setModBusAddress(int modBusAddress) {
        this.modBusAddress = modBusAddress;
    }

    public String getTypeCode() {
        return typeCode;
    }

    /**
     * Returns whatever int was set; the 0/1/2 kinds named in the field comment are not checked.
     */
    public int getTypeKind() {
        return typeKind;
    }

    public void setTypeKind(int typeKind) {
        this.typeKind = typeKind;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    /**
     * Read-side twin of modBusAddress, set and read independently of it.
     */
    public int getReadModBusAddress() {
        return readModBusAddress;
    }

    public void setReadModBusAddress(int readModBusAddress) {
        this.readModBusAddress = readModBusAddress;
    }

    public long getReadDeviceAddress() {
        return readDeviceAddress;
    }

    public void setReadDeviceAddress(long readDeviceAddress) {
        this.readDeviceAddress = readDeviceAddress;
    }

    /**
     * Read-side twin of typeKind; like typeKind it accepts any int.
     */
    public int getReadTypeKind() {
        return readTypeKind;
    }

    public void setReadTypeKind(int readTypeKind) {
        this.readTypeKind = readTypeKind;
    }

    public String getReadDeviceIp() {
        return readDeviceIp;
    }

    public void setReadDeviceIp(String readDeviceIp) {
        this.readDeviceIp = readDeviceIp;
    }

    public boolean isCodeExit() {
        return isCodeExit;
    }

    public void setCodeExit(boolean codeExit) {
        isCodeExit = codeExit;
    }

    public int getKeySort() {
        return keySort;
    }

    /**
     * Stores any int; the field comment treats values above 10 as a separate series, but nothing
     * here branches on that.
     */
    public void setKeySort(int keySort) {
        this.keySort = keySort;
    }

    public int getModBusAddressMin() {
        return modBusAddressMin;
    }

    /**
     * Set independently of modBusAddressMax; nothing here relates the two or the current
     * modBusAddress to that range.
     */
    public void setModBusAddressMin(int modBusAddressMin) {
        this.modBusAddressMin = modBusAddressMin;
    }

    public int getModBusAddressMax() {
        return modBusAddressMax;
    }

    public void setModBusAddressMax(int modBusAddressMax) {
        this.modBusAddressMax = modBusAddressMax;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    /**
     * Builds one string from every field except deletedTag, including store and deleted; strings
     * are quoted with single quotes and print as 'null' when unset, and lists and Object fields
     * use their own toString.
     */
    @Override
    public String toString() {
        // A field added to the class shows up in logs only if it is also added to this chain.
        return "DeviceEntity{" +
                "id=" + id +
                ", deviceCode='" + deviceCode + '\'' +
                ", modBusAddress=" + modBusAddress +
                ", readModBusAddress=" + readModBusAddress +
                ", deviceAddress=" + deviceAddress +
                ", readDeviceAddress=" + readDeviceAddress +
                ", typeCode='" + typeCode + '\'' +
                ", deviceTypeName='" + deviceTypeName + '\'' +
                ", typeKind=" + typeKind +
                ", keySort=" + keySort +
                ", readTypeKind=" + readTypeKind +
                ", deviceIp='" + deviceIp + '\'' +
                ", devicePort=" + devicePort +
                ", readDeviceIp='" + readDeviceIp + '\'' +
                ", readDevicePort=" + readDevicePort +
                ", modBusAddressMin=" + modBusAddressMin +
                ", modBusAddressMax=" + modBusAddressMax +
                ", isCodeExit=" + isCodeExit +
                ", deviceId='" + deviceId + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", dominateCode='" + dominateCode + '\'' +
                ", deviceClassCode='" + deviceClassCode + '\'' +
                ", houseId='" + houseId + '\'' +
                ", roomId='" + roomId + '\'' +
                ", roomName='" + roomName + '\'' +
                ", roomPictureUrl='" + roomPictureUrl + '\'' +
                ", classCode='" + classCode + '\'' +
                ", className='" + className + '\'' +
                ", deviceDominateId='" + deviceDominateId + '\'' +
                ", setting='" + setting + '\'' +
                ", maxOpenTime=" + maxOpenTime +
                ", timingVOList=" + timingVOList +
                ", countdownTime=" + countdownTime +
                ", countdownActive=" + countdownActive +
                ", isStore=" + isStore +
                ", devicePictureUrl='" + devicePictureUrl + '\'' +
                ", status=" + status +
                ", version=" + version +
                ", isDeleted=" + isDeleted +
                ", remark=" + remark +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", store=" + store +
                ", deleted=" + deleted +
                ", isOnline=" + isOnline +
                ", timePosition='" + timePosition + '\'' +
                ", regionPosition='" + regionPosition + '\'' +
                ", delay='" + delay + '\'' +
                ", orderNumber='" + orderNumber + '\'' +
                ", relativeTime='" + relativeTime + '\'' +
                ", absoluteTime='" + absoluteTime + '\'' +
                ", resetState='" + resetState + '\'' +
                ", deviceExInfoVoList=" + deviceExInfoVoList +
                ", currentCommandDesc='" + currentCommandDesc + '\'' +
                ", commandDesc='" + commandDesc + '\'' +
                ", isLock=" + isLock +
                ", seekbarTime='" + seekbarTime + '\'' +
                ", deviceZuHeId='" + deviceZuHeId + '\'' +
                ", isEdit=" + isEdit +
                ", deviceType='" + deviceType + '\'' +
                ", keyNum='" + keyNum + '\'' +
                ", functionTime='" + functionTime + '\'' +
                ", h201Version='" + h201Version + '\'' +
                ", h301Version='" + h301Version + '\'' +
                '}';
    }
}
