/*
 * Declares the MVP pair for event records: the View shows record lists, empty and timeline states
 * and load-more progress, and the Model returns RxJava Observables wrapped in BaseResponse.
 */
package cn.jaltevio.smarthome.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.EventRecordEntity;
import cn.jaltevio.smarthome.mvp.http.entity.UserSetRecordBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/***
 * 事件记录
 *
 */
public interface EventRecordContract {
    // 对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        //结束刷新
        void endLoadMore();
        //开始刷新
        void startLoadMore();

        /**
         * Receives List<EventRecordEntity>, the payload of Model.getEventRecordData;
         * Model.getUserRecord, despite the shared name, yields UserSetRecordBean.
         */
        void getUserRecord(List<EventRecordEntity> list);
        FragmentActivity getBaseActivity();
        void showDataEmpty();
        void showTodayTimeLine();
    }

    // 使用IModel解藕
    interface Model extends IModel {
        /**
         * houseId and both time bounds are primitive longs, so none can be null; being positional,
         * a swapped startTime and endTime still compiles.
         */
        Observable<BaseResponse<List<EventRecordEntity>>> getEventRecordData(long houseId, boolean isRefresh, long startTime, long endTime);

        /**
         * 用户设置记录
         */
        Observable<BaseResponse<UserSetRecordBean>> getUserRecord(Map<String,Object> map);
    }
}
