/*
 * Implements the cloud-model contract by turning each call into a Retrofit request from
 * ModelService or CommonService, obtained through the injected repository manager. Most requests
 * add the current user id, which they read from SpUtils under "userId". If none is stored, they
 * send "" (or "-1" when sharing), so a user should be saved before calls that depend on it. The
 * model type is fixed to 4 for the list, add and share requests.
 */
package cn.jaltevio.fourinone.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.fourinone.mvp.contract.ModelContract;
import cn.jaltevio.fourinone.mvp.model.api.service.CommonService;
import cn.jaltevio.fourinone.mvp.model.api.service.ModelService;
import cn.jaltevio.fourinone.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.jaltevio.fourinone.mvp.model.entity.ModelCloudBean;
import cn.jaltevio.fourinone.mvp.model.entity.ModelCommentsBean;
import cn.jaltevio.fourinone.mvp.model.entity.ResponseOss;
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
    public static final Boolean IS_SHARE = true;
    /**
     * Page size sent with both the model list and the comment queries, so each page asks for 20
     * items.
     */
    public static final int MSG_PER_PAGE = 20;

    @Inject
    public ModelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    //获取模型列表
    @Override
    public Observable<BaseResponse<List<ModelCloudBean>>> getCouldModelBeansBySortType(long sortId, int sortType) {
        //得到一个用来装参数的map
        Map map = new HashMap(4);
        //调用服务层方法,返回Observable对象
        return mRepositoryManager.obtainRetrofitService(ModelService.class).getCouldModelBeansBySortType(sortType,sortId,MSG_PER_PAGE,SpUtils.getString("userId", ""),"4");
    }
    //获取分类列表里面的评论列表
    @Override
    public Observable<BaseResponse<List<ModelCommentsBean>>> getCouldModelCommentsBeans(long modelId ,long commentId) {
        //得到一个用来装参数的map
        Map map = new HashMap(3);
        map.put("modelId", modelId);
        map.put("lastCommentsId", commentId);
        map.put("pageSize", MSG_PER_PAGE);
        //调用服务层方法,返回Observable对象
        return mRepositoryManager.obtainRetrofitService(ModelService.class).getCouldModelCommentsBeans(modelId,commentId,MSG_PER_PAGE);
    }

    //oss_配置信息
    @Override
    public Observable<BaseResponse<ResponseOss>> getOssConfigInfo() {
        //得到一个用来装参数的map
        Map map = new HashMap(1);
        map.put("type", "oss");
        // Gson turns the map into the JSON text {"type":"oss"}, which goes to the service as a
        // single string.
        String params = new Gson().toJson(map);
        //调用服务层方法,返回Observable对象
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getOssConfigInfo(params);

    }

    @Override
    public Observable<BaseResponse> addCloudModel(String url, String modeName, String userId, Boolean isShare) {
        //得到一个用来装参数的map
        Map map = new HashMap(5);
        map.put("modelUrl", url);
        map.put("modelName", modeName);
        // Unlike the other requests here, the user id comes from the caller rather than from
        // SpUtils.
        map.put("userId", userId);
        map.put("modelType", "4");
        // isShare must be non-null: the ternary unboxes it, so null throws a NullPointerException.
        // Otherwise true is sent as "1" and false as "0".
        map.put("isShare", isShare ? "1" : "0");
        //调用服务层方法,返回Observable对象
        return mRepositoryManager.obtainRetrofitService(ModelService.class).addCouldModel(map);
    }
    //删除模型
    @Override
    public Observable<BaseResponse> deleteCloudModel(long modelId) {
        // Read from preferences at call time; if no user is stored, the delete request carries an
        // empty user id.
        String userId=SpUtils.getString("userId", "");
        //调用服务层方法,返回Observable对象
        return mRepositoryManager.obtainRetrofitService(ModelService.class).deleteCloudModel(userId, String.valueOf(modelId));
    }
    //更新模型
    @Override
    public Observable<BaseResponse> updateCloudModel(long modelId, String userId, boolean isPublic) {

        //调用服务层方法,返回Observable对象
        return mRepositoryManager.obtainRetrofitService(ModelService.class).updateCloudModelPrivate(String.valueOf(modelId),userId, isPublic?"1":"0");
    }
    //添加模型下载
    @Override
    public Observable<BaseResponse> addCloudModelDown(long modelId ) {
        // Records a download of the given model by the stored user; the id is boxed to a Long and
        // the user id defaults to "".
        Map map = new HashMap(2);
        map.put("modelId", modelId);
        map.put("userId", SpUtils.getString("userId", ""));

        return mRepositoryManager.obtainRetrofitService(ModelService.class).addCloudModelDown(map);
    }
    //添加模型评论
    @Override
    public Observable<BaseResponse> addCloudComments(long modelId ,String modelComments,float modelScore) {
        Map map = new HashMap(3);
        map.put("modelId", modelId);
        map.put("modelComments", modelComments);
        map.put("modelScore", modelScore);
        // The comment text, score and model id are sent with the stored user id, so the comment is
        // attributed to whoever is saved under "userId".
        map.put("userId", SpUtils.getString("userId", ""));
        //调用服务层方法,返回Observable对象
        return mRepositoryManager.obtainRetrofitService(ModelService.class).addCloudComments(map);
    }

    //添加音效接口
    @Override
    public Observable<BaseResponse<ShareXomConfigEntity>> addShareEffectXom(String url, String modelName) {
        //得到一个用来装参数的map
        Map map = new HashMap(1);
        // Falls back to "-1" when no user is stored, where the other requests here fall back to
        // "".
        map.put("userId", SpUtils.getString("userId", "-1"));
        // The description is the stored user name; if that is absent the WeChat name is used, and
        // if both are absent an empty string.
        map.put("desc", SpUtils.getString("userName", SpUtils.getString("wechatName","")));
        map.put("url",url);
        map.put("modelType",4);
        map.put("modelName",modelName);
        //调用服务层方法,返回Observable对象
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addShareEffectXom(map);

    }
    //通过手机号获取信息
    @Override
    public Observable<BaseResponse<ByPhoneToUserInfoBean>> byPhoneToUserInfo(String phone) {

        //调用服务层方法,返回Observable对象
        return mRepositoryManager.obtainRetrofitService(CommonService.class).byPhoneToUserInfo(phone);
    }


    /**
     * Runs when an observed lifecycle owner pauses, provided this model is registered as its
     * observer; it only logs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
