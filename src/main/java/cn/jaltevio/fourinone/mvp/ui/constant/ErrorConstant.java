/*
 * Declares the numeric code 6001 for a handshake error.
 */
package cn.jaltevio.fourinone.mvp.ui.constant;

public interface ErrorConstant{
    int HANDSHAKE_ERROR = 6001;
}
