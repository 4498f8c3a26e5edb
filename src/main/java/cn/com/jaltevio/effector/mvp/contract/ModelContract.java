/*
 * The MVP contract for the cloud-model screen. The Model side returns RxJava Observables wrapping
 * BaseResponse for these operations: paging models and their comments, uploading, deleting,
 * switching visibility, recording downloads, posting comments, creating share links, and looking
 * up a user by phone number. ModelModel implements it. The View side provides permissions and a
 * FragmentActivity. It is called back with whether the list is empty, load-more start and end, and
 * a separate success notice for each operation.
 */
package cn.com.jaltevio.effector.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.mk1519.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.com.jaltevio.effector.mvp.model.entity.ModelCloudBean;
import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCommentsBean;
import cn.com.jaltevio.effector.mvp.model.entity.ResponseOss;
import cn.com.jaltevio.mk1519.mvp.model.entity.ShareXomConfigEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface ModelContract {

    interface View extends IView {
        RxPermissions getRxPermissions();

        FragmentActivity getFragmentActivity();

        void recycleViewIsEmpty(boolean isEmpty);
        void startLoadMore();
        void endLoadMore();

        void queryPerModelList(List<String> modelNames, String modelName, long modelId, String fileUrl);
        void addModelToCloudSuccess();

        void doingResultBack(boolean isSuccess, boolean isShutdown);
        void doingSuccessAndClose();
        void downloadModelToLocationSuccess();
        void addShareEffectXomSuccessful(String modelName);
        void onSuccessByPhoneToUser(ByPhoneToUserInfoBean byPhoneToUserInfoBean, String phoneNumber);
    }

    interface Model extends IModel {
        /**
         * 根据模型类型分页查询模型列表
         * @param lastId 最后一条记录的ID
         * @param sortType 排序方式
         */
        Observable<BaseResponse<List<ModelCloudBean>>> getCouldModelBeansBySortType(long lastId, int sortType);
        Observable<BaseResponse<ResponseOss>> getOssConfigInfo();
        /**
         * isShare must not be null, because ModelModel unboxes it when it turns the flag into "1"
         * or "0".
         */
        Observable<BaseResponse> addCloudModel(String modelUrl,String modelName,String userId,Boolean isShare);
        Observable<BaseResponse> deleteCloudModel(long modelId);
        /**
         * isPublic goes to the server as "1" or "0", not as a boolean.
         */
        Observable<BaseResponse> updateCloudModel(long modelId, String userId, boolean isPublic);
        /**
         * Comments are paged by the id of the last comment already loaded, and ModelModel fixes
         * the page size at MSG_PER_PAGE (20).
         */
        Observable<BaseResponse<List<ModelCommentsBean>>> getCouldModelCommentsBeans(long modelId, long lastCommentsId);
        Observable<BaseResponse> addCloudModelDown(long modelId);
        Observable<BaseResponse> addCloudComments(long modelId, String modelComments, float modelScore);
        Observable<BaseResponse<ShareXomConfigEntity>> addShareEffectXom(String url, String modelName);
        Observable<BaseResponse<ByPhoneToUserInfoBean>> byPhoneToUserInfo(String phoneNumber);
    }

}
