/*
 * Declares Api as an empty interface with no methods.
 */
package cn.com.jaltevio.smartprotocol.mvp.model.api;

public interface Api {}
