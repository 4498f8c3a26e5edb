package cn.jaltevio.fourinone.mvp.constant;

/**
 * Audible frequency bounds in hertz; MIN_FREQUENCY stays below MAX_FREQUENCY.
 */
public interface Constant {
    //最高音

    /**
     * 最大音，HZ
     */
    int MAX_FREQUENCY = 20000;

    //最低音

    /**
     * 最小音，HZ
     */
    int MIN_FREQUENCY = 20;


}
