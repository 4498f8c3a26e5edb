package cn.jaltevio.smarthome.mvp.http.entity;

/**
 * The server's answer envelope for smarthome's services: the common one of commonsdk.
 */
public class BaseResponse<T> extends cn.com.jaltevio.commonsdk.http.BaseResponse<T> {
}
