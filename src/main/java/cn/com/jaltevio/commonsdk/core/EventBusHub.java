/*
 * Fixed string keys naming EventBus subscription sites.
 */
package cn.com.jaltevio.commonsdk.core;

/**
 * Eventbus 总线的订阅站点
 */
public interface EventBusHub {

    String APP = "app";
    String GOLD = "gold";
    String GANK = "gank";
    String ZHIHU = "zhihu";
}
