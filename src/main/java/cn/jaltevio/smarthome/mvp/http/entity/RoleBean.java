/*
 * A role's name and code, both read-only. It is nested in HouseBean as the user's role in a house.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class RoleBean implements Serializable {
    private String roleName;
    private String roleCode;

    public String getRoleName() {
        return roleName;
    }

    public String getRoleCode() {
        return roleCode;
    }
}
