package cn.jaltevio.mk1517.mvp.ui.constant;

/**
 * 错误常量
 */
public interface ErrorConstant {

    /**
     * 握手错误
     */
    int HANDSHAKE_ERROR = 6001;

}
