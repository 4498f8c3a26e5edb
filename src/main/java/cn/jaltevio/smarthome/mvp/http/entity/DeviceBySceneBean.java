/*
 * Carries one device's record: its identity, room, floor and domain ids, its switch and online
 * state and firmware versions, its timing, delay and countdown values, its protection times and
 * price, its collection and display flags, and lists of timings and extra properties. Every member
 * is a plain field with accessors. The only other behaviour is toString, which serialises the
 * whole object through the shared MyJson Gson instance, and getItemType, which reports the
 * constant 1 to a multi-type list adapter. The nested DeviceExInfoVo holds one extra property row
 * of the device.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import cn.jaltevio.smarthome.mvp.http.constant.MyJson;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Being Serializable, an instance can be written with Java serialization together with its lists,
 * as long as the objects held in those lists and in the Object-typed fields are serializable at
 * runtime too.
 */
public class DeviceBySceneBean implements Serializable, MultiItemEntity {

    /**
     * Price-mode key strings; they are instance fields rather than static ones, so code reaches
     * them through an object, as in bean.FIXED_PRICE, not through the class name.
     */
    public final String FIXED_PRICE = "fixedPrice";
    public final String PEAK_VALLEY_PRICE = "peakValleyPrice";
    /**
     * Boxed so that a status never set or absent from the payload stays null instead of defaulting
     * to 0; it is read through isStatus.
     */
    private Integer status;
    private int version;
    /**
     * isDeleted and deleted are two independent fields with their own accessor pairs
     * (isIsDeleted/setIsDeleted and isDeleted/setDeleted), so setting one never changes the other,
     * and under Gson's default field naming each has its own JSON key.
     */
    private boolean isDeleted;
    private boolean deleted;
    /**
     * Typed as Object, so its runtime type is whatever the parser or caller supplied; check the
     * type before casting.
     */
    private Object remark;
    private long createTime;
    private long updateTime;
    private String orderNumber;
    private String deviceCode;
    private String deviceClassCode;
    private String dominateCode;
    private String className;
    private String deviceName;
    private String deviceId;
    private String deviceSwitchState;
    private String houseId;
    private String roomId;
    private String devicePictureUrl;
    private String deviceZuHeId;
    /**
     * Read and written through isOnLine/setOnLine, but field-based JSON mapping uses the field
     * name isOnline, so renaming the accessors does not change the key while renaming the field
     * does.
     */
    private boolean isOnline;
    private String h201Version;
    private String h301Version;
    private String domainType;
    private String domainId;
    private String floorId;
    private String deviceDominateId;
    private String relativeTime;
    private String absoluteTime;
    private String keyNum;
    private String setting;
    private String commandDesc;//场景H501场景描述
    private String currentCommandDesc;
    /**
     * Primitive numeric fields such as this one stay 0 when never set or missing from parsed JSON,
     * so 0 and "absent" look the same; status is boxed to keep that difference.
     */
    private int countdownTime;
    private boolean isStore;//是否收藏
    private boolean store;
    private String delay;//设备联动场景延时时间
    private String functionTime;
    private String timePosition; //时间传感器设备点选到24小时时间轴上的位置
    private String regionPosition;//区域传感器设备点选到360度区域中的位置
    private String seekbarTime;//场景seekbar时间
    /**
     * Exposed as getTimings/setTimings. The setter keeps the given list reference and the getter
     * returns that same reference, so a change made through either side shows up in this bean.
     */
    private List<TimingBean> timingVOList;
    private String deviceAttrKey;
    private String deviceAttrValue;
    private String classCode;
    private String roomName;
    private List<DeviceExInfoVo> deviceExInfoVoList;//设备扩展信息列表
    private int maxOpenTime;//最大开关计时支持多少小时
    private Object countdownActive;//设备是否支持倒计时
    private boolean isEdit;
    private int openOvertimeTime;
    private int closeOvertimeTime;
    private String buttonContent;
    private boolean isShortcut;
    private boolean isSwitchgear;//是否支持界面内档位切换
    private String resetState;
    private String type;
    private String valMethod;//气保算法 算法 ，前端根据此属性匹配显示内容
    private String overcurrent;              //过流保护时间
    private String overpressure;            //过压保护时间
    private String undervoltage;                //欠压保护时间
    /**
     * Reached through getElePrice/setElePrice rather than accessors named after the field; it is
     * kept as text, so no numeric check happens here.
     */
    private String fixedElePrice;
    private boolean isShow;//通用设备控制按钮是否显示

    public int getAirPanelNumber() {
        return airPanelNumber;
    }

    public void setAirPanelNumber(int airPanelNumber) {
        this.airPanelNumber = airPanelNumber;
    }

    /**
     * Declared after its accessors, like roomPictureUrl, isLock, buttonDisplay, deviceType,
     * endTime and isEnd further down; where a field is declared in the class has no effect on how
     * it is read or set.
     */
    private int airPanelNumber;
    private boolean volProtect; //气保类设备进入设置界面在获取状态是是否选中

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDeviceAttrKey() {
        return deviceAttrKey;
    }

    public void setDeviceAttrKey(String deviceAttrKey) {
        this.deviceAttrKey = deviceAttrKey;
    }

    public String getDeviceAttrValue() {
        return deviceAttrValue;
    }

    public void setDeviceAttrValue(String deviceAttrValue) {
        this.deviceAttrValue = deviceAttrValue;
    }

    public String getButtonContent() {
        return buttonContent;
    }

    public void setButtonContent(String buttonContent) {
        this.buttonContent = buttonContent;
    }

    /**
     * Boolean fields named isX get setX/isX accessors here (setShortcut/isShortcut,
     * setSwitchgear/isSwitchgear), while field-based JSON mapping still uses the isX field name as
     * the key.
     */
    public void setShortcut(boolean shortcut) {
        isShortcut = shortcut;
    }

    public void setSwitchgear(boolean switchgear) {
        isSwitchgear = switchgear;
    }

    public boolean isShortcut() {
        return isShortcut;
    }

    public boolean isSwitchgear() {
        return isSwitchgear;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getFloorId() {
        return floorId;
    }

    public String getDeviceSwitchState() {
        return deviceSwitchState;
    }

    public void setDeviceSwitchState(String deviceSwitchState) {
        this.deviceSwitchState = deviceSwitchState;
    }

    public int getOpenOvertimeTime() {
        return openOvertimeTime;
    }

    public void setOpenOvertimeTime(int openOvertimeTime) {
        this.openOvertimeTime = openOvertimeTime;
    }

    public int getCloseOvertimeTime() {
        return closeOvertimeTime;
    }

    public void setCloseOvertimeTime(int closeOvertimeTime) {
        this.closeOvertimeTime = closeOvertimeTime;
    }

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public String getDomainType() {
        return domainType;
    }

    public void setDomainType(String domainType) {
        this.domainType = domainType;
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

    public String getResetState() {
        return resetState;
    }

    public void setResetState(String resetState) {
        this.resetState = resetState;
    }

    public String getFunctionTime() {
        return functionTime;
    }

    public void setFunctionTime(String functionTime) {
        this.functionTime = functionTime;
    }

    public String getKeyNum() {
        return keyNum;
    }

    public void setKeyNum(String keyNum) {
        this.keyNum = keyNum;
    }

    public String getDeviceClassCode() {
        return deviceClassCode;
    }

    public void setDeviceClassCode(String deviceClassCode) {
        this.deviceClassCode = deviceClassCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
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

    private String roomPictureUrl;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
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

    public String getDominateCode() {
        return dominateCode;
    }

    public void setDominateCode(String dominateCode) {
        this.dominateCode = dominateCode;
    }

    public String getSetting() {
        return setting;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }

    public int getMaxOpenTime() {
        return maxOpenTime;
    }

    public void setMaxOpenTime(int maxOpenTime) {
        this.maxOpenTime = maxOpenTime;
    }

    public int getCountdownTime() {
        return countdownTime;
    }

    public void setCountdownTime(int countdownTime) {
        this.countdownTime = countdownTime;
    }

    /**
     * Returns the stored Object unchanged, or null if none was set; a caller that wants a boolean
     * or a number has to check the type first.
     */
    public Object getCountdownActive() {
        return countdownActive;
    }

    public void setCountdownActive(Object countdownActive) {
        this.countdownActive = countdownActive;
    }

    /**
     * Accessor pair for the isStore field. The doubled prefix keeps it apart from isStore(), which
     * reads the separate store field.
     */
    public boolean isIsStore() {
        return isStore;
    }

    public void setIsStore(boolean isStore) {
        this.isStore = isStore;
    }

    public String getDevicePictureUrl() {
        return devicePictureUrl;
    }

    public void setDevicePictureUrl(String devicePictureUrl) {
        this.devicePictureUrl = devicePictureUrl;
    }

    /**
     * Returns the boxed Integer, so assigning the result to an int throws NullPointerException
     * when no status was set.
     */
    public Integer isStatus() {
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
     * Reads the isDeleted field; isDeleted() further down reads the separate deleted field.
     */
    public boolean isIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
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

    /**
     * Reads store, not isStore, despite the method's name, and nothing in the class keeps the two
     * flags in step.
     */
    public boolean isStore() {
        return store;
    }

    public void setStore(boolean store) {
        this.store = store;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean isOnLine() {
        return isOnline;
    }

    public void setOnLine(boolean online) {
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

    /**
     * Returns the list held in timingVOList, or null if none was set.
     */
    public List<TimingBean> getTimings() {
        return timingVOList;
    }

    public void setTimings(List<TimingBean> timingBeanList) {
        this.timingVOList = timingBeanList;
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

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    private boolean isLock;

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

    /**
     * Returns the stored list reference directly, or null if none was set, so editing the returned
     * list edits this bean.
     */
    public List<DeviceExInfoVo> getDeviceExInfoVoList() {
        return deviceExInfoVoList;
    }

    public void setDeviceExInfoVoList(List<DeviceExInfoVo> deviceExInfoVoList) {
        this.deviceExInfoVoList = deviceExInfoVoList;
    }

    public String getDeviceDominateId() {
        return deviceDominateId;
    }

    public void setDeviceDominateId(String deviceDominateId) {
        this.deviceDominateId = deviceDominateId;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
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

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getOvercurrent() {
        return overcurrent;
    }

    public void setOvercurrent(String overcurrent) {
        this.overcurrent = overcurrent;
    }

    public String getOverpressure() {
        return overpressure;
    }

    public void setOverpressure(String overpressure) {
        this.overpressure = overpressure;
    }

    public String getUndervoltage() {
        return undervoltage;
    }

    public void setUndervoltage(String undervoltage) {
        this.undervoltage = undervoltage;
    }

    public boolean getVolProtect() {
        return volProtect;
    }

    public void setVolProtect(boolean volProtect) {
        this.volProtect = volProtect;
    }

    public String getValMethod() {
        return valMethod;
    }

    public void setValMethod(String valMethod) {
        this.valMethod = valMethod;
    }

    public String getButtonDisplay() {
        return buttonDisplay;
    }

    public void setButtonDisplay(String buttonDisplay) {
        this.buttonDisplay = buttonDisplay;
    }

    private String buttonDisplay;
    private String deviceType;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * Returns fixedElePrice; the shorter accessor name differs from the field name used for JSON.
     */
    public String getElePrice() {
        return fixedElePrice;
    }

    public void setElePrice(String fixedElePrice) {
        this.fixedElePrice = fixedElePrice;
    }

    private long endTime;

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Serialises every field through the shared MyJson Gson instance, including both nested lists,
     * so the text grows with timingVOList and deviceExInfoVoList; which fields appear and under
     * what names follows that instance's configuration.
     */
    @Override
    public String toString() {
        return MyJson.gson.toJson(this);
    }

    /**
     * Package-private, unlike the other fields, so classes in this package can read or write it
     * directly as well as through isEnd/setEnd; it starts false.
     */
    boolean isEnd=false;

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    /**
     * One extra property of a device: its own id, the owning device's id, the property's name and
     * id, and its value. It is static, so it is created without an outer bean, and Serializable,
     * so it can be serialized inside the outer bean's deviceExInfoVoList.
     */
    public static class DeviceExInfoVo implements Serializable{
        private String id;
        /**
         * Holds the owning device's id as a separate copy; nothing here checks that it matches the
         * outer bean's deviceId.
         */
        private String deviceId;
        private String deviceExPropertyName;
        /**
         * Kept as a string whatever kind of value the property has.
         */
        private String propertyValue;
        private String deviceExPropertyId;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDeviceExPropertyName() {
            return deviceExPropertyName;
        }

        public void setDeviceExPropertyName(String deviceExPropertyName) {
            this.deviceExPropertyName = deviceExPropertyName;
        }

        public String getDeviceExPropertyId() {
            return deviceExPropertyId;
        }

        public void setDeviceExPropertyId(String deviceExPropertyId) {
            this.deviceExPropertyId = deviceExPropertyId;
        }

        public String getPropertyValue() {
            return propertyValue;
        }

        public void setPropertyValue(String propertyValue) {
            this.propertyValue = propertyValue;
        }


        /**
         * Prints this property row as JSON through the same MyJson Gson instance as the outer
         * bean.
         */
        @Override
        public String toString() {
            return MyJson.gson.toJson(this);
        }
    }

    /**
     * Fixed at 1 for every instance, the same value as CollectMultipleItemBean.SINGLE, so an
     * adapter that picks layouts by type binds all of these beans to the layout registered for 1.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
