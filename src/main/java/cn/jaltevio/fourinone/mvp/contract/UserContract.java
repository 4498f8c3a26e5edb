/*
 * Pairs a view and a model for user, OSS and shared sound-effect features. The model returns
 * Observables for a paged, cacheable User list, the OSS configuration, and the calls that add or
 * fetch a shared effect. The view receives permission outcomes, OSS config, share results, model
 * names and byte arrays to send.
 */
package cn.jaltevio.fourinone.mvp.contract;

import android.app.Activity;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.jaltevio.fourinone.mvp.model.entity.OssAliStsEntity;
import cn.jaltevio.fourinone.mvp.model.entity.ResponseOss;
import cn.jaltevio.fourinone.mvp.model.entity.ShareXomConfigEntity;
import cn.jaltevio.fourinone.mvp.model.entity.User;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface UserContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void endLoadMore();

        void startLoadMore();

        Activity getActivity();

        RxPermissions getRxPermissions();
        //获取权限成功
        void getRxPermissionsSuccess();

        /**
         * Receives the names of the permissions that were refused, so the view can tell which ones
         * are missing.
         */
        void getRxPermissionsFailed(List<String> rejectPermissions);

        //oss配置信息返回成功
        void getOssConfigSuccessful(OssAliStsEntity config);
        //分享音效
        void addShareEffectXomSuccessful(String url);
        //获取分享音效
        void getShareEffectXomSuccessful(ShareXomConfigEntity config);

        void queryPerModelList(List<String> modelNames, String modelName);

        /**
         * Both send methods take raw bytes; the contract leaves how each one sends them to the
         * view.
         */
        void sendThrottleData(byte[] data);

        void sendAsynchronousData(byte[] data);

    }

    interface Model extends IModel {
        /**
         * 分页查询 User
         *
         * @param lastIdQueried 上一页的最后一个 User id
         * @param update        是否清空以前缓存的数据,传 true 会使用服务器返回的新数据,而不是缓存中的数据
         */
        Observable<List<User>> getUsers(int lastIdQueried, boolean update);


        /**
         * UserModel implements this by sending the JSON string {"type":"oss"} as one parameter
         * rather than a map.
         */
        Observable<BaseResponse<ResponseOss>> getOssConfigInfo();
        //分享音效
        Observable<BaseResponse<ShareXomConfigEntity>> addShareEffectXom(String url, String modelName);
        //获取分享音效
        Observable<BaseResponse<ShareXomConfigEntity>> getShareEffectXom(String xomId);

    }
}
