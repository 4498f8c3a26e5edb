/*
 * Declares a class whose body is empty: it has no constants, fields or methods.
 */
package cn.jaltevio.smarthome.mvp.utils;

public class HttpConstant {
}
