/*
 * Defines the user screen's MVP contract. The View can push raw byte buffers either directly or
 * throttled, reports the result of a permission request, and receives OSS credentials and
 * share-code results. The Model supplies paged users, OSS config, and share-code creation and
 * lookup, each as an Observable.
 */
package cn.jaltevio.mk1517.mvp.contract;

import android.app.Activity;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.jaltevio.mk1517.mvp.model.entity.OssAliStsEntity;
import cn.jaltevio.mk1517.mvp.model.entity.ResponseOss;
import cn.jaltevio.fourinone.mvp.model.entity.ShareXomConfigEntity;
import cn.jaltevio.fourinone.mvp.model.entity.User;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface UserContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * Direct counterpart of sendThrottleData: the buffer is handed over as one piece.
         */
        void sendAsynchronousData(byte[] dataBuffer);

        /**
         * 激活下拉刷新
         */
        void startLoadMore();
        /**
         * 关闭下拉刷新
         */
        void endLoadMore();

        /**
         * Delivers the list of mode names together with the currently chosen name.
         */
        void queryPerModelList(List<String> modelNames,String modelName);
        /**
         * 节流传送数据
         *
         * @param dataBuffer
         */
        void sendThrottleData(byte[] dataBuffer);

            /**
             * 得到Activity
             */
        Activity getActivity();

        RxPermissions getRxPermissions();
        /**
         * Success and failure outcomes of a permission request; the failure variant carries the
         * names of the refused permissions.
         */
        void getRxPermissionsSuccess();
        void getRxPermissionsFailed(List<String> refusedPermissionList);

        /**
         * 获取OSS配置信息
         *
         * @param entity
         */
        void getOssConfigSuccessful(OssAliStsEntity entity);

        /**
         * 获取分享二维码
         *
         * @param entity
         */
        void getShareEffectXomSuccessful(ShareXomConfigEntity entity);

        /**
         * 展示二维码
         *
         * @param url
         */
        void addShareEffectXomSuccessful(String url);
    }

    //使用IModel直接关联presenter,便于管理
    interface Model extends IModel {
        /**
         * lastIdQueried selects the page and also keys its cache entry; update set to true makes
         * UserModel evict that entry so the network result is used.
         */
        Observable<List<User>> getUsers(int lastIdQueried, boolean update);

        Observable<BaseResponse<ResponseOss>> getOssConfigInfo();

        Observable<BaseResponse<ShareXomConfigEntity>> addShareEffectXom(String url, String name);

        Observable<BaseResponse<ShareXomConfigEntity>> getShareEffectXom(String url);

    }
}
