/*
 * Mutable, Serializable record for one linkage condition or event. It holds device, room and type
 * identifiers, time and value ranges, mode, delay, and UI flags such as selection and edit state.
 * Nearly every field has a plain getter and setter pair. Two exceptions: the week accessors read
 * and write repeatType, and the start-up flag has both a raw string view and a boolean view. Field
 * initializers give linkageSecondConditionId, mode and delay starting values that are not empty.
 * toString turns the whole object into JSON through the shared MyJson.gson instance.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import cn.jaltevio.smarthome.mvp.http.constant.MyJson;

import java.io.Serializable;

public class LinkageAddSecondConditionBean implements Serializable {

    /**
     * Boxed Boolean, so it stays null until it is set or until JSON supplies it; a caller that
     * unboxes the getter's result into a boolean gets a NullPointerException in that case.
     */
    private Boolean outSideScene ;

    /**
     * 排序号
     */
    private String orderNumber;

    /**
     * 联动条件分类
     */
    private String conditionClass;

    public Boolean getOutSideScene() {
        return outSideScene;
    }

    public void setOutSideScene(Boolean outSideScene) {
        this.outSideScene = outSideScene;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getConditionClass() {
        return conditionClass;
    }

    public void setConditionClass(String conditionClass) {
        this.conditionClass = conditionClass;
    }
    /**
     * 联动条件Id
     */
    private int linkageSecondConditionId = 20;
    /**
     * 事件图标
     */
    private Integer imageCondition;
    /**
     * 事件名称
     */
    private String linkageEventName;

    /**事件状态类型**/
    private String keyNum;

    //设备类型
    private String deviceType;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }


    private String condition;

    public String getKeyNum() {
        return keyNum;
    }

    public void setKeyNum(String keyNum) {
        this.keyNum = keyNum;
    }

    /**
     * Reads intervala, which is declared further down; a new bean returns 0 because the field is a
     * primitive int with no initializer.
     */
    public int getIntervala() {
        return intervala;
    }

    public String getCommandDate() {
        return commandDate;
    }

    public void setCommandDate(String commandDate) {
        this.commandDate = commandDate;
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

    /**
     * 是否是编辑第二条件
     */
    private boolean isEdit;

    /**
     * 命令日期
     */
    private String commandDate;
    /**
     * 相对时间
     */
    private String relativeTime;
    /**
     * 绝对时间
     */
    private String absoluteTime;

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public String getCommandDesc() {
        return commandDesc;
    }

    public void setCommandDesc(String commandDesc) {
        this.commandDesc = commandDesc;
    }

    private String commandDesc;

    /**
     * Starts as the string "00". The class has an implicit no-argument constructor, so Gson runs
     * this initializer before it fills fields, and JSON without a mode key leaves "00" in place.
     */
    private String mode = "00";

    /**
     * Kept as a string that starts at "0", so callers that need a number must parse it; the same
     * Gson rule as for mode keeps "0" when the key is absent.
     */
    private String delay = "0";

    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getLinkageEventName() {
        return linkageEventName;
    }

    public void setLinkageEventName(String linkageEventName) {
        this.linkageEventName = linkageEventName;
    }

    /**
     * A fresh bean, or one parsed from JSON that lacks this key, returns 20 from the field
     * initializer rather than 0.
     */
    public int getLinkageSecondConditionId() {
        return linkageSecondConditionId;
    }

    public void setLinkageSecondConditionId(int linkageSecondConditionId) {
        this.linkageSecondConditionId = linkageSecondConditionId;
    }

    public void setIntervala(int intervala) {
        this.intervala = intervala;
    }

    /**
     * Boxed Integer, so it can return null when no icon value was set.
     */
    public Integer getImageCondition() {
        return imageCondition;
    }

    public void setImageCondition(Integer imageCondition) {
        this.imageCondition = imageCondition;
    }

    private int intervala;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Like isEdit, this UI state is a plain field, so toString and Java serialization carry it
     * along with the condition data.
     */
    private boolean isSelect;

    public String getDominateCode() {
        return dominateCode;
    }

    public void setDominateCode(String dominateCode) {
        this.dominateCode = dominateCode;
    }

    /**
     * 设备的code
     */
    private String dominateCode;

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }


    /**
     * Stored apart from deviceId; setting one never changes the other.
     */
    private String scenedeviceId;

    public String getScenedeviceId() {
        return scenedeviceId;
    }

    public void setScenedeviceId(String scenedeviceId) {
        this.scenedeviceId = scenedeviceId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    private String roomName;

    /**
     * repeat_type
     */
    private String repeatType;

    /**
     * Returns repeatType; the accessor name and the field name differ, and Gson works from fields,
     * so JSON from toString carries this value under a key derived from repeatType, not
     * conditionWeek.
     */
    public String getConditionWeek() {
        return repeatType;
    }

    /**
     * Writes repeatType; there is no separate conditionWeek field.
     */
    public void setConditionWeek(String conditionWeek) {
        this.repeatType = conditionWeek;
    }

    /**
     * A single string rather than two numbers; nothing here parses it or checks its format.
     */
    private String longitudeAndLatitude;

    public String getLongitudeAndLatitude() {
        return longitudeAndLatitude;
    }

    public void setLongitudeAndLatitude(String longitudeAndLatitude) {
        this.longitudeAndLatitude = longitudeAndLatitude;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    private String relation;

    /**
     * Primitive long, 0 until set; unlike startTime and endTime it is numeric rather than a
     * string.
     */
    private long beginTime;

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    private String conditionVal;

    public String getConditionVal() {
        return conditionVal;
    }

    public void setConditionVal(String conditionVal) {
        this.conditionVal = conditionVal;
    }


    private String typeName;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    private String typeAttrKey;

    public String getTypeAttrKey() {
        return typeAttrKey;
    }

    public void setTypeAttrKey(String typeAttrKey) {
        this.typeAttrKey = typeAttrKey;
    }

    private String typeAttrValue;

    public String getTypeAttrValue() {
        return typeAttrValue;
    }

    public void setTypeAttrValue(String typeAttrValue) {
        this.typeAttrValue = typeAttrValue;
    }


    private String typeId;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String typeNo;

    public String getTypeNo() {
        return typeNo;
    }

    public void setTypeNo(String typeNo) {
        this.typeNo = typeNo;
    }

    /**
     * Raw start-up flag as a string; only isStartUp and setStartup interpret it, while
     * getIsStartup and setIsStartup pass it through unchanged.
     */
    private String isStartup;

    public String getIsStartup() {
        return isStartup;
    }

    public void setIsStartup(String isStartup) {
        this.isStartup = isStartup;
    }

    /**
     * True only when the string is present, non-empty and not "1". For example, "0" gives true,
     * "1" gives false, null or "" gives false, and other text such as "2" gives true.
     */
    public boolean isStartUp() {
        return (isStartup != null && !isStartup.isEmpty() && !"1".equals(isStartup));
    }

    /**
     * Encodes true as "0" and false as "1", so setStartup(true) followed by isStartUp() reads back
     * "0" and returns true; this mapping must stay in step with isStartUp.
     */
    public void setStartup(boolean startup) {
        this.isStartup = startup ? "0" : "1";
    }

    private String startTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    private String endTime;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    private String conditionSelectMode;

    public String getConditionSelectMode() {
        return conditionSelectMode;
    }

    public void setConditionSelectMode(String conditionSelectMode) {
        this.conditionSelectMode = conditionSelectMode;
    }

    private String conditionKey;

    public String getConditionKey() {
        return conditionKey;
    }

    public void setConditionKey(String conditionKey) {
        this.conditionKey = conditionKey;
    }

    /**
     * Both range ends are held as strings and set independently; nothing here compares them or
     * checks that they parse.
     */
    private String startConditionVal;

    private String endConditionVal;

    public String getStartConditionVal() {
        return startConditionVal;
    }

    public void setStartConditionVal(String startConditionVal) {
        this.startConditionVal = startConditionVal;
    }

    public String getEndConditionVal() {
        return endConditionVal;
    }

    public void setEndConditionVal(String endConditionVal) {
        this.endConditionVal = endConditionVal;
    }

    private String geographicalPosition;

    public String getGeographicalPosition() {
        return geographicalPosition;
    }

    public void setGeographicalPosition(String geographicalPosition) {
        this.geographicalPosition = geographicalPosition;
    }

    private String linkageId;

    public String getLinkageId() {
        return linkageId;
    }

    public void setLinkageId(String linkageId) {
        this.linkageId = linkageId;
    }

    private String desired;

    public String getDesired() {
        return desired;
    }

    public void setDesired(String desired) {
        this.desired = desired;
    }

    private String deviceCode;

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    private String conditionName;

    public String getConditionName() {
        return conditionName;
    }

    public void setConditionName(String conditionName) {
        this.conditionName = conditionName;
    }


    @Override
    public String toString() {
        // Builds JSON of all non-transient fields through MyJson.gson, including isEdit and
        // isSelect, so each call walks the whole object rather than returning a short label.
        return MyJson.gson.toJson(this);
    }


    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getDelay() {
        return delay;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }
}
