/*
 * Plain public-field holder with two lists: now, of TimeLineEntity, and tomorrow, of its subclass
 * TimeLineTomorrowEntity; either one stays null if it is never assigned.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.util.List;

public class TimeLineResponseBean {

    /**
     * 今日记录
     */
    public List<TimeLineEntity> now;
    /**
     * 明日计划
     */
    public List<TimeLineTomorrowEntity> tomorrow;

}
