/*
 * Maps each cloud-model operation to a call on ModelService or CommonService, obtained from the
 * injected repository manager on every call. Parameters are reshaped before sending: ids become
 * strings or map entries, booleans become "1" or "0", and apart from addCloudModel and
 * updateCloudModel, any user id sent is read from SpUtils preferences rather than passed in.
 * @FragmentScope makes one instance shared within a fragment-scoped component.
 */
package cn.com.jaltevio.effector.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.effector.mvp.contract.ModelContract;
import cn.com.jaltevio.effector.mvp.model.api.service.CommonService;
import cn.com.jaltevio.effector.mvp.model.api.service.ModelService;
import cn.com.jaltevio.mk1519.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.com.jaltevio.effector.mvp.model.entity.ModelCloudBean;
import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCommentsBean;
import cn.com.jaltevio.effector.mvp.model.entity.ResponseOss;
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
     * Page size sent with both model-list and comment-list requests.
     */
    public static final int MSG_PER_PAGE = 20;
    public static final Boolean IS_SHARE = true;

    @Inject
    public ModelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The service takes sortType before lastId, so the arguments are swapped here. Example: lastId
     * 0 and sortType 2 call the service with (2, 0, 20, stored userId), and the userId is "" if
     * none is stored.
     */
    @Override
    public Observable<BaseResponse<List<ModelCloudBean>>> getCouldModelBeansBySortType(long lastId, int sortType) {
        Map<String, Object> modelBeansBySortType_map = new HashMap<>(4);
        return mRepositoryManager.
                obtainRetrofitService(ModelService.class).
                getCouldModelBeansBySortType(sortType, lastId, MSG_PER_PAGE, SpUtils.getString("userId", ""));
    }

    @Override
    public Observable<BaseResponse<List<ModelCommentsBean>>> getCouldModelCommentsBeans(long modelId, long lastCommentsId) {
        Map<String, Object> modelBeansBySortType_map = new HashMap<>(3);
        modelBeansBySortType_map.put("modelId", modelId);
        modelBeansBySortType_map.put("lastCommentsId", lastCommentsId);
        modelBeansBySortType_map.put("pageSize", MSG_PER_PAGE);
        return mRepositoryManager.
                obtainRetrofitService(ModelService.class).
                getCouldModelCommentsBeans(modelId, lastCommentsId, MSG_PER_PAGE);
    }

    /**
     * The map is serialized by Gson into the JSON string {"type":"oss"} and sent as one string
     * argument, not as a map.
     */
    @Override
    public Observable<BaseResponse<ResponseOss>> getOssConfigInfo() {
        Map<String, Object> ossConfigInfo_map = new HashMap<>(1);
        ossConfigInfo_map.put("type", "oss");
        String json = new Gson().toJson(ossConfigInfo_map);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getOssConfigInfo(json);
    }

    @Override
    public Observable<BaseResponse> addCloudModel(String modelUrl, String modelName, String userId, Boolean isShare) {
        Map<String, Object> addCloudModel_map = new HashMap<>(4);
        addCloudModel_map.put("modelUrl", modelUrl);
        addCloudModel_map.put("modelName", modelName);
        addCloudModel_map.put("userId", userId);
        addCloudModel_map.put("isShare", isShare ? "1" : "0");
        return mRepositoryManager.
                obtainRetrofitService(ModelService.class).
                addCouldModel(addCloudModel_map);
    }

    /**
     * The user id comes from preferences, not from the caller, and modelId is sent as text; for
     * example, 42 becomes "42".
     */
    @Override
    public Observable<BaseResponse> deleteCloudModel(long modelId) {
        String userId = SpUtils.getString("userId", "");
        return mRepositoryManager.
                obtainRetrofitService(ModelService.class).
                deleteCloudModel(userId, String.valueOf(modelId));
    }

    /**
     * Unlike deleteCloudModel, this uses the caller's userId rather than the stored one.
     */
    @Override
    public Observable<BaseResponse> updateCloudModel(long modelId, String userId, boolean isPublic) {
        return mRepositoryManager.
                obtainRetrofitService(ModelService.class).
                updateCloudModelPrivate(String.valueOf(modelId), userId, isPublic ? "1" : "0");
    }

    /**
     * Records a download of modelId against the stored user id, which is "" when none is stored.
     */
    @Override
    public Observable<BaseResponse> addCloudModelDown(long modelId) {
        Map<String, Object> addCloudModel_map = new HashMap<>(2);
        addCloudModel_map.put("modelId", modelId);
        addCloudModel_map.put("userId", SpUtils.getString("userId", ""));
        return mRepositoryManager.
                obtainRetrofitService(ModelService.class).
                addCloudModelDown(addCloudModel_map);
    }

    /**
     * The score goes into the map as a float without conversion, next to the comment text and the
     * stored user id.
     */
    @Override
    public Observable<BaseResponse> addCloudComments(long modelId, String modelComments, float modelScore) {
        Map<String, Object> addCloudModel_map = new HashMap<>(3);
        addCloudModel_map.put("modelId", modelId);
        addCloudModel_map.put("modelComments", modelComments);
        addCloudModel_map.put("modelScore", modelScore);
        addCloudModel_map.put("userId", SpUtils.getString("userId", ""));
        return mRepositoryManager.
        obtainRetrofitService(ModelService.class).
        addCloudComments(addCloudModel_map);
    }

    /**
     * The desc fallback is read eagerly. If "userName" is stored it is used; otherwise
     * "wechatName" is used; if neither is stored, desc is "". userId falls back to "-1" rather
     * than "", and modelType is always 1.
     */
    @Override
    public Observable<BaseResponse<ShareXomConfigEntity>> addShareEffectXom(String url, String modelName) {
        Map<String, Object> addXomEffects_map = new HashMap<>(1);
        addXomEffects_map.put("userId", SpUtils.getString("userId", "-1"));
        addXomEffects_map.put("desc", SpUtils.getString("userName", SpUtils.getString("wechatName", "")));
        addXomEffects_map.put("url", url);
        addXomEffects_map.put("modelType", 1);
        addXomEffects_map.put("modelName", modelName);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addShareEffectXom(addXomEffects_map);
    }

    @Override
    public Observable<BaseResponse<ByPhoneToUserInfoBean>> byPhoneToUserInfo(String phoneNumber) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).byPhoneToUserInfo(phoneNumber);
    }

    /**
     * Runs on ON_PAUSE when this model observes a lifecycle; it only writes a debug log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
