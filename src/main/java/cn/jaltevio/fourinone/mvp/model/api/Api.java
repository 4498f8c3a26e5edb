/*
 * Declares constant base domains, a domain name key and a request success code.
 */
package cn.jaltevio.fourinone.mvp.model.api;

/**
 * <pre>
 *     desc   : API 配置
 * </pre>
 */
public interface Api {
    String APP_DOMAIN = "https://api.github.com";
    String EFFECT_DOMAIN = "http://news-at.zhihu.com";
    String EFFECT_DOMAIN_NAME = "zhihu";
    String RequestSuccess = "0";
}
