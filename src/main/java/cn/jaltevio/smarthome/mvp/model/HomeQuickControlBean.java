/*
 * Plain holder for one quick-control entry, with String fields for ids, type data, command and
 * scene states plus three boolean flags. Fields start as null or false and are only changed
 * through their setters, which store values without any checks.
 */
package cn.jaltevio.smarthome.mvp.model;

/**
 * No constructor is declared, so the default one leaves every field unset until the setters run.
 */
public class HomeQuickControlBean{

    private String id;
    private String userId;
    private String houseId;
    private String type;
    private String typeId;
    private String typeNo;
    private String currentCommand;
    private String domainId;
    private String domainType;
    private String dominateCode;
    private String typeName;
    private String sceneOpenState;
    private String sceneProhibitState;

    /**
     * The three flags use isX getters with setX setters, the JavaBean form for booleans.
     */
    private boolean isOnline;
    private boolean isOpen;
    private boolean isLock;

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public boolean isOnline() {
        return isOnline;
    }

    /**
     * The scene state values are kept as raw strings and never parsed or compared inside this
     * class.
     */
    public void setSceneOpenState(String sceneOpenState) {
        this.sceneOpenState = sceneOpenState;
    }

    public void setSceneProhibitState(String sceneProhibitState) {
        this.sceneProhibitState = sceneProhibitState;
    }

    public String getSceneOpenState() {
        return sceneOpenState;
    }

    public String getSceneProhibitState() {
        return sceneProhibitState;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setCurrentCommand(String currentCommand) {
        this.currentCommand = currentCommand;
    }

    public void setDominateCode(String dominateCode) {
        this.dominateCode = dominateCode;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setDomainType(String domainType) {
        this.domainType = domainType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setTypeNo(String typeNo) {
        this.typeNo = typeNo;
    }

    public String getId() {
        return id;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getUserId() {
        return userId;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getCurrentCommand() {
        return currentCommand;
    }

    public String getDominateCode() {
        return dominateCode;
    }

    public String getDomainId() {
        return domainId;
    }

    public String getDomainType() {
        return domainType;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeNo() {
        return typeNo;
    }

    /**
     * Writes each String field as name='value' and prints unset ones as 'null', so an id of "7"
     * appears as id='7'; the booleans follow unquoted, as in isOnline=true.
     */
    @Override
    public String toString() {
        return "HomeQuickControlBean{" +
                "id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", houseId='" + houseId + '\'' +
                ", type='" + type + '\'' +
                ", typeId='" + typeId + '\'' +
                ", typeNo='" + typeNo + '\'' +
                ", currentCommand='" + currentCommand + '\'' +
                ", domainId='" + domainId + '\'' +
                ", domainType='" + domainType + '\'' +
                ", dominateCode='" + dominateCode + '\'' +
                ", typeName='" + typeName + '\'' +
                ", sceneOpenState='" + sceneOpenState + '\'' +
                ", sceneProhibitState='" + sceneProhibitState + '\'' +
                ", isOnline=" + isOnline +
                ", isOpen=" + isOpen +
                '}';
    }
}
