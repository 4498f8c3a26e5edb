/*
 * A role's code and name with a checked flag for selection. Only checked can be set, and it starts
 * false.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class RoleManagementBean implements Serializable {
    private boolean checked;
    private String roleCode;
    private String roleName;

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public String getRoleName() {
        return roleName;
    }
}
