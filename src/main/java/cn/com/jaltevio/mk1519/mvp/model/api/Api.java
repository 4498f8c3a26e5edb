/*
 * String constants: two base URLs, a domain name tag and a request-success code value.
 */
package cn.com.jaltevio.mk1519.mvp.model.api;

/**
 * @description Api地址
 */

public interface Api {
    String APP_DOMAIN = "https://api.github.com";
    String EFFECT_DOMAIN = "http://news-at.zhihu.com";
    String EFFECT_DOMAIN_NAME = "zhihu";
    String RequestSuccess="0";
}
