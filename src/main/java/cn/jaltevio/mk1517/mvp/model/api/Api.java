/*
 * Shared string constants: two base domains, a name string and a result code string.
 */
package cn.jaltevio.mk1517.mvp.model.api;

public interface Api {
    String APP_DOMAIN = "https://api.github.com";

    String RequestSuccess = "0";


    String EFFECT_DOMAIN ="http://news-at.zhihu.com";
    String EFFECT_DOMAIN_NAME ="zhihu";
}
