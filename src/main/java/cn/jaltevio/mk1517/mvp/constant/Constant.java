package cn.jaltevio.mk1517.mvp.constant;

/**
 * 常量类
 */

public interface Constant {

    /**
     * 模式类型
     */
    int MODEL_TYPE = 7;

    /**
     * 默认模式名称
     */
    String DEFAULT_MODEL_NAME = "默认智慧影K模式";

    /**最小频率*/
    int MIN_FREQUENCY = 20;
    /**最大频率*/
    int MAX_FREQUENCY = 20000;

    /**Q值最小*/
    double Q_VALUE_MIN = 0.2;
    /**Q值最大*/
    double Q_VALUE_MAX = 64.0;
}
