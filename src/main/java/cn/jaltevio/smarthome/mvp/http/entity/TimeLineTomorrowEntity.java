package cn.jaltevio.smarthome.mvp.http.entity;

/**
 * 最近事件返回的Bean
 */
public class TimeLineTomorrowEntity extends TimeLineEntity {

}
