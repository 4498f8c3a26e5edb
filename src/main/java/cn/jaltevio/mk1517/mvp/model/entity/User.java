package cn.jaltevio.mk1517.mvp.model.entity;

/**
 * A user of the template's user list (UserService.getUsers): login name and avatar address.
 */
public class User {
    private String login;
    private String avatarUrl;

    public String getLogin() {
        return login;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
