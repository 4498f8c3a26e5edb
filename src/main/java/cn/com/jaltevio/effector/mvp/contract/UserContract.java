/*
 * The MVP contract for the user screen. The Model fetches users a page at a time through a cache
 * layer, fetches OSS configuration, and creates or resolves effect share links, each as an RxJava
 * Observable. UserModel implements it. The View provides permissions and its Activity and receives
 * callbacks for permission results, share and OSS results, model-name lists, raw byte payloads and
 * load-more state.
 */
package cn.com.jaltevio.effector.mvp.contract;

import android.app.Activity;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.effector.mvp.model.entity.OssAliStsEntity;
import cn.com.jaltevio.effector.mvp.model.entity.ResponseOss;
import cn.com.jaltevio.mk1519.mvp.model.entity.ShareXomConfigEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.User;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface UserContract {

    interface View extends IView {

        RxPermissions getRxPermissions();
        Activity getActivity();

        void getRxPermissionsSuccess();

        void getRxPermissionsFailed(List<String> permissions);

        void getShareEffectXomSuccessful(ShareXomConfigEntity shareXomConfigEntity);

        void queryPerModelList(List<String> modelNames,
                               String modelName);

        void getOssConfigSuccessful(OssAliStsEntity ossAliStsEntity);

        void addShareEffectXomSuccessful(String shareLink);

        void sendAsynchronousData(byte[] akSendData);

        void sendThrottleData(byte[] bytes);

        void startLoadMore();
        void endLoadMore();
    }

    interface Model extends IModel {
        /**
         * lastIdQueried is also the cache key for the page; update set to true evicts that cached
         * page so it is fetched again.
         */
        Observable<List<User>> getUsers(int lastIdQueried, boolean update);
        Observable<BaseResponse<ResponseOss>> getOssConfigInfo();

        Observable<BaseResponse<ShareXomConfigEntity>> addShareEffectXom(String audioType, String audioName);

        Observable<BaseResponse<ShareXomConfigEntity>> getShareEffectXom(String xomUrl);
    }

}
