/*
 * Holds the SMS-code login answer as read-only values: the user, the session token, the houses and
 * three flags, with getters only. Its fields match LoginthridBean one for one. Being Serializable,
 * with Serializable HouseBean elements, it can travel whole as one object.
 */
package cn.com.jaltevio.kiopen.mvp.main.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The SMS-code login answer (sh/login/smsCode): the user, the session cookie in token and the user's houses.
 */
public class UserBean implements Serializable {
    private String userId;
    private String name;
    private String userIcon;
    private String token;
    private List<HouseBean> houseList;
    private boolean work;
    private boolean mainWithHome;
    private boolean first;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getToken() {
        return token;
    }

    /**
     * Hands out the held list itself rather than a copy; it is null if the answer carried none.
     */
    public List<HouseBean> getHouseList() {
        return houseList;
    }

    public boolean isWork() {
        return work;
    }

    public boolean isMainWithHome() {
        return mainWithHome;
    }

    public boolean isFirst() {
        return first;
    }
}
