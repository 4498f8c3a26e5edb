/*
 * Declares the user screen contract. The view exposes its Activity and RxPermissions and receives
 * permission outcomes, raw byte arrays to send, share and OSS config results, and load-more hooks.
 * The model supplies cached user pages plus network calls for OSS config, share records and device
 * version updates, and each call returns an Observable for a presenter to subscribe to.
 */
package cn.com.jaltevio.mk1519.mvp.contract;

import android.app.Activity;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.mk1519.mvp.model.entity.OssAliStsEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.ResponseOss;
import cn.com.jaltevio.mk1519.mvp.model.entity.ShareXomConfigEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.User;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link IView} 的契约类
 * 此类用于规范 MVP 架构, {@link IView} 和 {@link IModel} 间不再相互持有引用并且交互细节做到逻辑清晰,
 * 通过相应的接口便能了解对应页面的 {@link IModel} 和 {@link IView}, 难以维护的代码和沟通成本
 *
 * <p>
 *
 * ================================================
 */
public interface UserContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示打开新的Activity方法等

    interface View extends IView {
        Activity getActivity();

        RxPermissions getRxPermissions();

        //得到权限成功
        void getRxPermissionsSuccess();

        //权限不足
        void getRxPermissionsFailed(List<String> permissions);

        /**
         * Takes a raw byte array; sendThrottleData below has the same signature.
         */
        void sendAsynchronousData(byte[] bytes);

        void queryPerModelList(List<String> modelNames, String modelName);
        void addShareEffectXomSuccessful(String url);
        void getShareEffectXomSuccessful(ShareXomConfigEntity byEntity);

        void startLoadMore();

        void endLoadMore();

        void getOssConfigSuccessful(OssAliStsEntity ossConfig);

        void sendThrottleData(byte[] bytes);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节
    interface Model extends IModel {

        /**
         * lastIdQueried is both the page cursor and the cache key, and update true evicts that
         * cached page so it is fetched again.
         */
        Observable<List<User>> getUsers(int lastIdQueried, boolean update);

        Observable<BaseResponse<ResponseOss>> getOssConfigInfo();

        /**
         * The implementation names this argument url and sends it with a fixed model type of 6.
         */
        Observable<BaseResponse<ShareXomConfigEntity>> getShareEffectXom(String type);

        Observable<BaseResponse> updateDeviceVersion(String type, String version);
        /**
         * The implementation sends the second argument under the key modelName, alongside a fixed
         * modelType of 6.
         */
        Observable<BaseResponse<ShareXomConfigEntity>> addShareEffectXom(String url, String modelType);

    }
}
