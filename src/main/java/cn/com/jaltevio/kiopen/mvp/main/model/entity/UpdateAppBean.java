package cn.com.jaltevio.kiopen.mvp.main.model.entity;

import java.io.Serializable;

/**
 * The newest release (sh/app/checkVersion): updateStatus 1 is an optional update, 2 is shown always, any other forces it.
 */
public class UpdateAppBean implements Serializable {
    private String name;
    private String url;
    private String versionName;
    private int versionCode;
    private int updateStatus;
    private String modifyContent;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }

    public String getModifyContent() {
        return modifyContent;
    }
}
