/*
 * Holds one set of backup details as five String fields, each with a setter and a getter and no
 * logic between them. All fields stay null until set, and toString joins them into one line for
 * logs.
 */
package cn.com.jaltevio.managerh301.mvp.model.entity;

/**
 * @Description: 中央备份信息
 */
public class H501BackupsInfoBean {

    private String id;
    private String deviceCode;
    private String replaceCode;
    private String houseId;
    private String modelUrl;

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModelUrl(String modelUrl) {
        this.modelUrl = modelUrl;
    }

    public void setReplaceCode(String replaceCode) {
        this.replaceCode = replaceCode;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getId() {
        return id;
    }

    public String getModelUrl() {
        return modelUrl;
    }

    public String getReplaceCode() {
        return replaceCode;
    }

    /**
     * A field that was never set prints as the word null inside its quotes, e.g. modelUrl='null'.
     */
    @Override
    public String toString() {
        return "H501BackupsInfoBean{" +
                "id='" + id + '\'' +
                ", deviceCode='" + deviceCode + '\'' +
                ", replaceCode='" + replaceCode + '\'' +
                ", houseId='" + houseId + '\'' +
                ", modelUrl='" + modelUrl + '\'' +
                '}';
    }
}
