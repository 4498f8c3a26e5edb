package cn.jaltevio.smarthome.mvp.http.event;

/**
 * EventBus event: A member's role changed or the member was removed.
 */
public class SaveRoleManagementEvent {
    private final String type;
    private final String roleName;

    public SaveRoleManagementEvent(String type, String roleName) {
        this.type = type;
        this.roleName = roleName;
    }

    public String getType() {
        return type;
    }

    public String getRoleName() {
        return roleName;
    }
}
