/*
 * Defines the cloud-model screen contract. The model side is a set of network calls, each
 * returning an RxJava Observable wrapped in BaseResponse, covering model lists, comments, OSS
 * config, add, delete, visibility, download records, sharing and phone lookup. The view side
 * receives the results through callbacks such as the load-more pair, the empty-list flag and the
 * per-action success methods.
 */
package cn.com.jaltevio.mk1519.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.mk1519.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCloudBean;
import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCommentsBean;
import cn.com.jaltevio.mk1519.mvp.model.entity.ResponseOss;
import cn.com.jaltevio.mk1519.mvp.model.entity.ShareXomConfigEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface ModelContract {

    interface Model extends IModel {
      /**
       * lastId is the paging cursor and sortType selects the ordering; the implementation sends
       * both with a fixed page size and the stored user id.
       */
      Observable<BaseResponse<List<ModelCloudBean>>> getCouldModelBeansBySortType(long lastId, int sortType);
      Observable<BaseResponse<List<ModelCommentsBean>>> getCouldModelCommentsBeans(long modelId, long lastId);
      Observable<BaseResponse<ResponseOss>> getOssConfigInfo();
      /**
       * isShare must be non-null, because the implementation unboxes it in a ternary to choose "1"
       * or "0".
       */
      Observable<BaseResponse> addCloudModel(String modelUrl, String modelName,String userId, Boolean isShare);
      Observable<BaseResponse> deleteCloudModel(long modelId);
      /**
       * isPublic goes out as the string "1" or "0".
       */
      Observable<BaseResponse> updateCloudModel(long modelId, String userId, boolean isPublic);
      /**
       * Only modelId is passed in; the implementation adds the stored user id itself.
       */
      Observable<BaseResponse> addCloudModelDown(long modelId);
      /**
       * The score travels as a float next to the comment text; the implementation adds the stored
       * user id.
       */
      Observable<BaseResponse> addCloudComments(long modelId, String modelComments, float modelScore);
      Observable<BaseResponse<ShareXomConfigEntity>> addShareEffectXom(String url, String modelName);
      Observable<BaseResponse<ByPhoneToUserInfoBean>> byPhoneToUserInfo(String username);
    }

    interface View extends IView {
        FragmentActivity getFragmentActivity();

        RxPermissions getRxPermissions();

        /**
         * Receives whether the cloud model list has no items.
         */
        void recycleViewIsEmpty(boolean isEmpty);

        void startLoadMore();
        void endLoadMore();

        void addModelToCloudSuccess();

        //查询指定的云模型信息
        void queryPerModelList(List<String> modelNames, String modelName, long modelId,String fileUrl);

        void doingResultBack(boolean successCaseBack, boolean isDetailsLook);

        void doingSuccessAndClose();

        void downloadModelToLocationSuccess();

        /**
         * Receives the phone lookup result together with a separate code string.
         */
        void onSuccessByPhoneToUser(ByPhoneToUserInfoBean byPhoneToUserInfo,String code);

        void addShareEffectXomSuccessful(String url);
    }
}
