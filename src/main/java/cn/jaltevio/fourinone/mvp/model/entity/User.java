package cn.jaltevio.fourinone.mvp.model.entity;

/**
 * A user of the list screen (UserService.getUsers): login name and avatar.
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
