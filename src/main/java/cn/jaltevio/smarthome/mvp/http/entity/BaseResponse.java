package cn.jaltevio.smarthome.mvp.http.entity;

import cn.jaltevio.smarthome.mvp.http.constant.MyJson;

/**
 * The server's answer envelope for smarthome's services: the common one of commonsdk. Its text
 * is the envelope's JSON, which some presenters parse back.
 */
public class BaseResponse<T> extends cn.com.jaltevio.commonsdk.http.BaseResponse<T> {

    @Override
    public String toString() {
        return MyJson.gson.toJson(this);
    }
}
