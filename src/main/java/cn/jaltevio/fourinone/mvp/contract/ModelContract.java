/*
 * Declares both sides of the cloud-model screen. The model sends each request (list, comments,
 * add, delete, update, download record, share, phone lookup, OSS config) as an RxJava Observable
 * wrapping a BaseResponse. The view receives the outcomes through callbacks, exposes paging hooks,
 * and provides the RxPermissions instance and the FragmentActivity it needs. ModelModel implements
 * the model side.
 */
package cn.jaltevio.fourinone.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.jaltevio.fourinone.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.jaltevio.fourinone.mvp.model.entity.ModelCloudBean;
import cn.jaltevio.fourinone.mvp.model.entity.ModelCommentsBean;
import cn.jaltevio.fourinone.mvp.model.entity.ResponseOss;
import cn.jaltevio.fourinone.mvp.model.entity.ShareXomConfigEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface ModelContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息


    interface Model extends IModel {

        //添加模型评论
        Observable<BaseResponse> addCloudComments(long modelId, String modelComments, float modelScore);

        //添加模型
        Observable<BaseResponse> addCloudModel(String url, String modeName, String userId, Boolean isShare);

        //添加模型下载
        Observable<BaseResponse> addCloudModelDown(long modelId);

        //分享音效
        Observable<BaseResponse<ShareXomConfigEntity>> addShareEffectXom(String url, String modelName);

        //获取用户信息
        Observable<BaseResponse<ByPhoneToUserInfoBean>> byPhoneToUserInfo(String phone);

        //删除模型
        Observable<BaseResponse> deleteCloudModel(long modelId);

        //获取模型列表
        Observable<BaseResponse<List<ModelCloudBean>>> getCouldModelBeansBySortType(long sortId, int sortType);

        //获取评论列表
        Observable<BaseResponse<List<ModelCommentsBean>>> getCouldModelCommentsBeans(long modelId, long commentId);

        //oss配置信息
        Observable<BaseResponse<ResponseOss>> getOssConfigInfo();

        //更新模型
        Observable<BaseResponse> updateCloudModel(long modelId, String userId, boolean isPublic);


    }





    interface View extends IView {
        //分享音效
        void addShareEffectXomSuccessful(String url);

        /**
         * Passes a list of model names together with one chosen name, its list pkid and its file
         * URL.
         */
        void queryPerModelList(List<String> modelNames,String modelName,long modelListPkid,String fileUrl);

        void doingResultBack(boolean idCloudModel, boolean isSuccess) ;

        void doingSuccessAndClose();

        void onSuccessByPhoneToUser(ByPhoneToUserInfoBean bean,String userId);



        /**
         * empty is true when the view's list has no items to show.
         */
        void recycleViewIsEmpty(boolean empty);

        //下载模型到本地成功
        void downloadModelToLocationSuccess();

    /**
     * startLoadMore and endLoadMore form a pair around a paged load.
     */
    void startLoadMore();

    void endLoadMore();

    RxPermissions getRxPermissions();

    FragmentActivity getFragmentActivity();

    void addModelToCloudSuccess();
}

}
