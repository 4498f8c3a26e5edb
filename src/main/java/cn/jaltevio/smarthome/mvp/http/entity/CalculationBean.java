/*
 * Holds three counts, for timings, scenes and linkages, each typed as Number so the field accepts
 * whatever numeric object it is given. toString renders the bean as JSON through the shared MyJson
 * Gson instance.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import cn.jaltevio.smarthome.mvp.http.constant.MyJson;

public class CalculationBean {

    /**
     * All three counts stay null until set, and Number leaves the caller to choose intValue or
     * longValue when reading one.
     */
    private Number timingCount;
    private Number sceneCount;
    private Number linkageCount;

    public Number getTimingCount() {
        return timingCount;
    }

    public void setTimingCount(Number timingCount) {
        this.timingCount = timingCount;
    }

    public Number getSceneCount() {
        return sceneCount;
    }

    public void setSceneCount(Number sceneCount) {
        this.sceneCount = sceneCount;
    }

    public Number getLinkageCount() {
        return linkageCount;
    }

    public void setLinkageCount(Number linkageCount) {
        this.linkageCount = linkageCount;
    }

    @Override
    public String toString() {
        return MyJson.gson.toJson(this);
    }
}
