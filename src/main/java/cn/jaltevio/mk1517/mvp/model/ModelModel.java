/*
 * Implements the cloud mode model by turning each call into a request on ModelService or
 * CommonService, obtained from the injected repository manager through obtainRetrofitService. Most
 * requests add the user id that SpUtils returns for "userId", so callers pass only ids, names and
 * flags. Requests about modes also carry Constant.MODEL_TYPE, sometimes as the string "7" and
 * sometimes as the Integer 7. The class keeps no state of its own between calls.
 */
package cn.jaltevio.mk1517.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.mk1517.mvp.constant.Constant;
import cn.jaltevio.mk1517.mvp.contract.ModelContract;
import cn.jaltevio.mk1517.mvp.model.api.service.CommonService;
import cn.jaltevio.mk1517.mvp.model.api.service.ModelService;
import cn.jaltevio.fourinone.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.jaltevio.mk1517.mvp.model.entity.ModelCloudBean;
import cn.jaltevio.fourinone.mvp.model.entity.ModelCommentsBean;
import cn.jaltevio.mk1517.mvp.model.entity.ResponseOss;
import cn.jaltevio.fourinone.mvp.model.entity.ShareXomConfigEntity;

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
     * Page size sent with both the mode list and the comment list requests.
     */
    public static final int MSG_PER_PAGE = 20;
    public static final Boolean IS_SHARE = true;

    @Inject
    public ModelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs on ON_PAUSE of the lifecycle this model observes and only writes a log line.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseResponse<List<ModelCloudBean>>> getCouldModelBeansBySortType(long lastId, int sortType) {
        // The service takes sortType before lastId, then the page size 20, the stored user id
        // (fallback "") and the mode type as the text "7".
        return mRepositoryManager.obtainRetrofitService(ModelService.class)
                .getCouldModelBeansBySortType(sortType, lastId, MSG_PER_PAGE, SpUtils.getString("userId", ""), String.valueOf(Constant.MODEL_TYPE));
    }

    @Override
    public Observable<BaseResponse<List<ModelCommentsBean>>> getCouldModelCommentsBeans(long modelId, long lastCommentsId) {
        Map<String, Object> map = new HashMap<>(3);
        map.put("modelId", modelId);
        map.put("lastCommentsId", lastCommentsId);
        map.put("pageSize", MSG_PER_PAGE);

        // Comments for one mode are requested with lastCommentsId as the paging position and
        // MSG_PER_PAGE (20) as the page size.
        return mRepositoryManager.obtainRetrofitService(ModelService.class)
                .getCouldModelCommentsBeans(modelId, lastCommentsId, MSG_PER_PAGE);
    }

    @Override
    public Observable<BaseResponse<ResponseOss>> getOssConfigInfo() {
        // The service takes the request as one JSON string: Gson turns this single-entry map into
        // {"type":"oss"}.
        final Map<String, String> map = new HashMap<>(1);
        map.put("type", "oss");
        final Gson gson = new Gson();
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getOssConfigInfo(gson.toJson(map));
    }

    @Override
    public Observable<BaseResponse> addCloudModel(String modelUrl, String modelName, String userId, Boolean isShare) {
        Map<String, String> map = new HashMap<>();
        map.put("modelUrl", modelUrl);
        map.put("modelName", modelName);
        map.put("userId", userId);
        // Sent as text, so the server receives "7" here rather than a number.
        map.put("modelType", String.valueOf(Constant.MODEL_TYPE));
        // Unboxing isShare throws a NullPointerException if it is null; true becomes "1" and false
        // "0".
        map.put("isShare", isShare ? "1" : "0");
        return mRepositoryManager.obtainRetrofitService(ModelService.class)
                .addCouldModel(map);
    }

    @Override
    public Observable<BaseResponse> deleteCloudModel(long modelId) {
        // The user id comes from SpUtils, not from the caller, with "" as the fallback.
        String userId = SpUtils.getString("userId", "");
        return mRepositoryManager.obtainRetrofitService(ModelService.class)
                .deleteCloudModel(userId, String.valueOf(modelId));
    }

    @Override
    public Observable<BaseResponse> updateCloudModel(long modelId, String userId, boolean isPublic) {
        // Both values go out as text: for example modelId 42 with isPublic true is sent as "42"
        // and "1".
        return mRepositoryManager.obtainRetrofitService(ModelService.class)
                .updateCloudModelPrivate(String.valueOf(modelId), userId, isPublic ? "1" : "0");
    }

    @Override
    public Observable<BaseResponse> addCloudModelDown(long modelId) {
        Map<String, Object> map = new HashMap<>(2);
        // modelId stays a Long in the map while userId is a String; the service receives the map
        // as built.
        map.put("modelId", modelId);
        map.put("userId", SpUtils.getString("userId", ""));
        return mRepositoryManager.obtainRetrofitService(ModelService.class)
                .addCloudModelDown(map);
    }

    @Override
    public Observable<BaseResponse> addCloudComments(long modelId, String comments, float modelScore) {
        Map<String, Object> map = new HashMap<>(3);
        map.put("modelId", modelId);
        map.put("modelComments", comments);
        // modelScore is boxed as a Float, and the comment text is sent unchanged.
        map.put("modelScore", modelScore);
        map.put("userId", SpUtils.getString("userId", ""));
        return mRepositoryManager.obtainRetrofitService(ModelService.class)
                .addCloudComments(map);
    }
    /**
     * 获取分享二维码
     * @param url 文件url
     * @param modelName 模式名称
     * @return
     */
    @Override
    public Observable<BaseResponse<ShareXomConfigEntity>> addShareEffectXom(String url, String modelName) {
        final Map<String, Object> map = new HashMap<>();
        // The fallback here is "-1", unlike the "" fallback used by the other calls in this class.
        map.put("userId", SpUtils.getString("userId", "-1"));
        // userName is read first; its fallback is the wechatName value, which itself falls back to
        // "", so desc is userName, else wechatName, else empty. The wechatName lookup runs on
        // every call because it is an argument.
        map.put("desc", SpUtils.getString("userName", SpUtils.getString("wechatName", "")));
        map.put("url", url);
        // Put as the Integer 7, whereas addCloudModel sends the mode type as the string "7".
        map.put("modelType", Constant.MODEL_TYPE);
        map.put("modelName", modelName);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addShareEffectXom(map);
    }

    @Override
    public Observable<BaseResponse<ByPhoneToUserInfoBean>> byPhoneToUserInfo(String phone) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).byPhoneToUserInfo(phone);
    }


}
