/*
 * Shared constants; the regex accepts 11-digit numbers beginning with 1 then 3–9.
 */
package cn.com.jaltevio.commonsdk.core;

public interface Constants {

    /**手机号校验正则*/
    String PHONE_REGULAR = "^1[3-9]\\d{9}$";
}
