/*
 * Declares both sides of the mine screen's MVP split: the callbacks a view must offer and the
 * network calls a model exposes as RxJava Observables of BaseResponse. Several view callbacks are
 * named for outcomes of model calls, such as updateUserNameSuccessful for updateUserName and
 * logoutSuccess for logout.
 */
package cn.com.jaltevio.kiopen.mvp.mine.contract;

import androidx.fragment.app.FragmentActivity;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.kiopen.mvp.mine.model.entity.MessageCenterEntity;
import cn.com.jaltevio.kiopen.mvp.mine.model.entity.ResponseShareActiveEntity;
import cn.com.jaltevio.kiopen.mvp.mine.model.entity.ShareActiveEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface MineContract {

    interface View extends IView {
        void getShareActiveInfoSuccessful(ShareActiveEntity shareActiveEntity);

        FragmentActivity getBaseActivity();

        /**
         * Supplies the RxPermissions instance for runtime permission requests, such as the camera
         * request declared next.
         */
        RxPermissions getRxPermissions();

        void requestPermissionsCamera();

        void updateUserNameSuccessful(String userId, String userName);

        void logoutSuccess();

        void setLifeDeviceName(int num);

        /**
         * 开始加载更多
         */
        void startLoadMore();

        /**
         * 结束加载更多
         */
        void endLoadMore();
    }
    
    /**
     * Every call returns an Observable of BaseResponse, typed with a payload only where one comes
     * back.
     */
    interface Model extends IModel {
        Observable<BaseResponse> updateUserName(String userId, String userName);

        Observable<BaseResponse<ResponseShareActiveEntity>> getShareActiveInfo(String shareActiveId);

        Observable<BaseResponse> logout();

        /**
         * In MineModel lastId is sent as the lastRecord paging cursor, together with a fixed page
         * size.
         */
        Observable<BaseResponse<List<MessageCenterEntity>>> getMessageCenterInfo(long lastId, boolean isRefresh);

        Observable<BaseResponse> updateMsgState(long id);
    }
}
