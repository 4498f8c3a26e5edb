/*
 * Defines the contract between the mode screens' presenter, view and network model. The Model side
 * returns RxJava Observables of BaseResponse for paging cloud modes and their comments, OSS
 * config, uploading, deleting, changing visibility, counting downloads, creating share codes and
 * looking up users by phone. The View side receives the outcomes through callbacks such as
 * addModelToCloudSuccess, doingResultBack, recycleViewIsEmpty and onSuccessByPhoneToUser.
 */
package cn.jaltevio.mk1517.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.jaltevio.fourinone.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.jaltevio.mk1517.mvp.model.entity.ModelCloudBean;
import cn.jaltevio.fourinone.mvp.model.entity.ModelCommentsBean;
import cn.jaltevio.mk1517.mvp.model.entity.ResponseOss;
import cn.jaltevio.fourinone.mvp.model.entity.ShareXomConfigEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface ModelContract {
    interface View extends IView {
        /**
         * 跟新model
         */
        void doingSuccessAndClose();

        /**
         * 跟新model
         * @param isSuccess 是否成功
         * @param isFinish 是否返回
         */
        void doingResultBack(boolean isSuccess, boolean isFinish);

        /**
         * Delivers a list of mode names together with one chosen name, a list primary key and a
         * file URL in a single callback.
         */
        void queryPerModelList(List<String> modelNames,String modelName,long modelListPkid,String fileUrl);

        /**
         * 上传模式到云端成功
         */
        void addModelToCloudSuccess();

        /**
         * 下载模式到本地
         */
        void downloadModelToLocationSuccess();

        void startLoadMore();

        void endLoadMore();

        FragmentActivity getFragmentActivity();

        RxPermissions getRxPermissions();

        /**
         * 展示分享二维码
         * @param url 二维码地址
         */
        void addShareEffectXomSuccessful(String url);


        /**
         * Tells the view whether its list has no entries, so it can switch between the list and an
         * empty state.
         */
        void recycleViewIsEmpty(boolean isEmpty);
        /**
         * 查询手机对应用户信息成功
         */
        void onSuccessByPhoneToUser(ByPhoneToUserInfoBean mUserInfoBean, String phone);
    }

    interface Model extends IModel {

        /**
         * Pages cloud modes, with lastId as the paging position and sortType as the ordering;
         * ModelModel fixes the page size at 20 and adds the stored user id.
         */
        Observable<BaseResponse<List<ModelCloudBean>>> getCouldModelBeansBySortType(long lastId, int sortType);

        /**
         * Pages the comments of one mode, with lastCommentsId as the paging position.
         */
        Observable<BaseResponse<List<ModelCommentsBean>>> getCouldModelCommentsBeans(long modelId, long lastCommentsId);

        Observable<BaseResponse<ResponseOss>> getOssConfigInfo();

        /**
         * isShare is boxed; ModelModel unboxes it to send "1" or "0", so null is not accepted.
         */
        Observable<BaseResponse> addCloudModel(String ossUrl, String modelName, String userId, Boolean isShare);

        /**
         * Only the mode id comes from the caller; ModelModel adds the stored user id itself.
         */
        Observable<BaseResponse> deleteCloudModel(long modelId);

        /**
         * isPublic is sent as "1" or "0", and userId is sent together with it in the same
         * update.
         */
        Observable<BaseResponse> updateCloudModel(long modelId, String userId, boolean isPublic);

        /**
         * 模式下载量自增
         *
         * @param modelId 模式id
         * @return
         */
        Observable<BaseResponse> addCloudModelDown(long modelId);

        /**
         * 增加评论
         *
         * @param modelId  模式id
         * @param comments 评论
         * @return
         */
        Observable<BaseResponse> addCloudComments(long modelId, String comments, float modelScore);

        /**
         * Registers a file URL under a mode name and returns the share configuration for the QR
         * code.
         */
        Observable<BaseResponse<ShareXomConfigEntity>> addShareEffectXom(String url, String modelName);

        /**
         * Looks up the user info tied to a phone number.
         */
        Observable<BaseResponse<ByPhoneToUserInfoBean>> byPhoneToUserInfo(String phone);

    }
}
