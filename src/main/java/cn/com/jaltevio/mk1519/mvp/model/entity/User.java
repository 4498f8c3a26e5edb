/*
 * Plain data holder for one user shown in a list: a numeric id, a login name and an avatar
 * address, each read and written through a getter and setter with no checks.
 */
package cn.com.jaltevio.mk1519.mvp.model.entity;

/**
 * A user of the list screen: id, login and avatar url.
 */
public class User {
    private int id;
    private String login;
    private String avatarUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
