/*
 * Pairs an empty view type with a model whose single call takes a device id and an exit id and
 * returns an Observable of BaseResponse.
 */
package com.ixdavex.fage.mvp.contract;

import cn.com.jaltevio.commonsdk.http.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * The feeder pairing screen's view and model.
 */
public interface FishFeedContract {

    interface View extends IView {
    }

    interface Model extends IModel {
        Observable<BaseResponse> updateSetting(String deviceId, String exitId);
    }
}
