/*
 * Holds request constants: the expected success code string, two base domains, and a name string
 * paired with the second domain.
 */
package cn.com.jaltevio.effector.mvp.model.api;

/**
 * 存放关于接口的常量
 *
 */
public interface Api {

    String RequestSuccess = "0";

    String APP_DOMAIN = "https://api.github.com";

    String EFFECT_DOMAIN = "http://news-at.zhihu.com";

    String EFFECT_DOMAIN_NAME = "zhihu";

}
