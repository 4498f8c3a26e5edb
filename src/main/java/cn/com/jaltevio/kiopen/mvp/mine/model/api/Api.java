/*
 * Declares an empty interface in the mine model's api package.
 */
package cn.com.jaltevio.kiopen.mvp.mine.model.api;

public interface Api {
}
