/*
 * Implements the cloud-model data calls by building request arguments and passing them to Retrofit
 * services obtained from the repository manager. Several methods read the signed-in user id from
 * SpUtils under "userId" instead of taking it as a parameter, so their requests depend on what was
 * stored there beforehand. Every method returns the service Observable without subscribing,
 * leaving threading and subscription to the caller.
 */
package cn.com.jaltevio.mk1519.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.mk1519.mvp.contract.ModelContract;
import cn.com.jaltevio.mk1519.mvp.model.api.service.CommonService;
import cn.com.jaltevio.mk1519.mvp.model.api.service.ModelService;
import cn.com.jaltevio.mk1519.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCloudBean;
import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCommentsBean;
import cn.com.jaltevio.mk1519.mvp.model.entity.ResponseOss;
import cn.com.jaltevio.mk1519.mvp.model.entity.ShareXomConfigEntity;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

@FragmentScope
public class ModelModel extends BaseModel implements ModelContract.Model {

    /**
     * 每次请求 20个数据
     */
    public static final int MSG_PER_PAGE = 20;

    /**
     * 分享edit效果记录0不分享,1分享
     */
    public static final Boolean IS_SHARE = true;


    /**
     * Dagger injects the manager, and the superclass keeps it as mRepositoryManager, which every
     * method uses to obtain services.
     */
    @Inject
    public ModelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<ModelCloudBean>>> getCouldModelBeansBySortType(long remoteId,int sortType) {
        // The service takes its arguments in a different order: sortType first, then the remoteId
        // cursor, a page size of 20, the stored user id (empty if none) and the model type as the
        // string "6".
        return mRepositoryManager.obtainRetrofitService(ModelService.class).getCouldModelBeansBySortType(sortType,remoteId,MSG_PER_PAGE , SpUtils.getString("userId","") ,String.valueOf(6));
    }

    @Override
    public Observable<BaseResponse<List<ModelCommentsBean>>> getCouldModelCommentsBeans(long modelId, long remoteId) {
        // Comment paging uses remoteId as its cursor with the same page size of 20, and no user id
        // is attached.
        return mRepositoryManager.obtainRetrofitService(ModelService.class).getCouldModelCommentsBeans(modelId,remoteId,MSG_PER_PAGE);
    }

    @Override
    public Observable<BaseResponse<ResponseOss>> getOssConfigInfo() {
        // Gson serialises the single pair into one JSON string argument, {"type":"oss"}, rather
        // than sending the map itself.
        Map<String, String> params = new HashMap<>(1);
        params.put("type", "oss");
        String paramsJson = new Gson().toJson(params);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getOssConfigInfo(paramsJson);
    }

    @Override
    public Observable<BaseResponse> addCloudModel(String modelUrl, String modelName,String userId,Boolean isShare) {
        // modelType is fixed at the integer 6, and isShare becomes "1" or "0", so a null isShare
        // would throw while unboxing.
        Map<String,Object> map = new HashMap<>();
        map.put("modelUrl",modelUrl);
        map.put("modelName",modelName);
        map.put("userId",userId);
        map.put("modelType",6);
        map.put("isShare",(isShare ? "1" : "0"));
        return mRepositoryManager.obtainRetrofitService(ModelService.class).addCouldModel(map);
    }

    @Override
    public Observable<BaseResponse> deleteCloudModel(long modelId) {
        // The user id comes from stored preferences and defaults to empty, and modelId is turned
        // into a string before sending.
        String userId = SpUtils.getString("userId", "");
        return  mRepositoryManager.obtainRetrofitService(ModelService.class).deleteCloudModel(userId,String.valueOf(modelId));
    }

    @Override
    public Observable<BaseResponse> updateCloudModel(long modelId, String userId, boolean isPublic) {
        // isPublic goes out as "1" or "0".
        return mRepositoryManager.obtainRetrofitService(ModelService.class).updateCloudModelPrivate(String.valueOf(modelId),userId,(isPublic ? "1" : "0"));
    }

    @Override
    public Observable<BaseResponse> addCloudModelDown(long modelId) {
        // Capacity 2 matches the two entries: modelId as a long and the stored user id.
        Map<String,Object> map = new HashMap<>(2);
        map.put("modelId",modelId);
        map.put("userId", SpUtils.getString("userId", ""));
        return  mRepositoryManager.obtainRetrofitService(ModelService.class).addCloudModelDown(map);
    }

    @Override
    public Observable<BaseResponse> addCloudComments(long modelId, String modelComments, float modelScore) {
        // The body carries four entries: modelId, the comment text, the float score and the stored
        // user id.
        Map<String,Object> map = new HashMap<>(3);
        map.put("modelId",modelId);
        map.put("modelComments",modelComments);
        map.put("modelScore",modelScore);
        map.put("userId", SpUtils.getString("userId", ""));
        return  mRepositoryManager.obtainRetrofitService(ModelService.class).addCloudComments(map);
    }

    @Override
    public Observable<BaseResponse<ShareXomConfigEntity>> addShareEffectXom(String url, String modelName) {
        //userId 用户Id
        //desc 描述
        Map<String, Object> map = new HashMap<>();
        // The defaults differ from the other methods: the user id falls back to "-1", and desc
        // uses userName, then wechatName, then an empty string.
        map.put("userId", SpUtils.getString("userId","-1"));
        map.put("desc", SpUtils.getString("userName",SpUtils.getString("wechatName","")));
        map.put("url", url);
        map.put("modelType", 6);
        map.put("modelName", modelName);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addShareEffectXom(map);
    }

    @Override
    public Observable<BaseResponse<ByPhoneToUserInfoBean>> byPhoneToUserInfo(String phone) {
        // The phone number passes straight through; the contract names this parameter username.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).byPhoneToUserInfo(phone);
    }

    /**
     * Runs on ON_PAUSE when this model observes a lifecycle, and it only logs.
     */
    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
