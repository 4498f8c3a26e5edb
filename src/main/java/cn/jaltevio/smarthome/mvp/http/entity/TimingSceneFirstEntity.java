/*
 * Groups the timers of one scene under the scene's name, with a close flag that has the only
 * setter.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Server data bean.
 */
public class TimingSceneFirstEntity implements Serializable {
    private boolean close;
    /**
     * The getter hands back this same list, which stays null if the data held none.
     */
    private List<TimingSecondEntity> timingVOList;
    private String sceneName;

    public boolean isClose() {
        return close;
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    public List<TimingSecondEntity> getTimingVOList() {
        return timingVOList;
    }

    public String getSceneName() {
        return sceneName;
    }
}
