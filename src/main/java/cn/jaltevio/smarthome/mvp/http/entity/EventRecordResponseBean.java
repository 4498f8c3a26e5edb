/*
 * Groups EventRecordEntity records into two public lists, named now and yesterday.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.util.List;

/**
 * 事件记录响应实体类
 */
public class EventRecordResponseBean {

    public List<EventRecordEntity> now;
    public List<EventRecordEntity> yesterday;

}
