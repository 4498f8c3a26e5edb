/*
 * Loads event records and user setting records through EventRecordService for the
 * EventRecordContract.Model interface. getEventRecordData builds the paged request itself, filling
 * in a fixed page size and the house id saved in local preferences, while getUserRecord unpacks a
 * caller-built map into separate arguments.
 */
package cn.jaltevio.smarthome.mvp.model;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.mvp.contract.EventRecordContract;
import cn.jaltevio.smarthome.mvp.http.api.service.EventRecordService;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.EventRecordEntity;
import cn.jaltevio.smarthome.mvp.http.entity.UserSetRecordBean;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class EventRecordModel extends BaseModel implements EventRecordContract.Model {
    /**
     * Sent as pageSize on every event record request, so each page asks for 20 records.
     */
    public static final int MSG_PER_PAGE = 20;

    @Inject
    public EventRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * msgId goes out as lastRecord and isBefore is not placed in the request; a startTime or
     * endTime of 0 means that bound is left out, so startTime 0 and endTime 1000 send only
     * endTime.
     */
    @Override
    public Observable<BaseResponse<List<EventRecordEntity>>> getEventRecordData(long msgId, boolean isBefore, long startTime, long endTime) {
        Map<String, Object> requestMap = new HashMap<>(3);
        requestMap.put("lastRecord", msgId);
        requestMap.put("pageSize", MSG_PER_PAGE);
        // The house id is read from saved preferences on each call, with a default used when none
        // is stored.
        requestMap.put("houseId", SpUtils.getString("houseId", ""));
        if (startTime != 0) {
            requestMap.put("startTime", startTime);
        }
        if (endTime != 0) {
            requestMap.put("endTime", endTime);
        }
        return mRepositoryManager.obtainRetrofitService(EventRecordService.class).getEventRecordData(requestMap);
    }

    @Override
    public Observable<BaseResponse<UserSetRecordBean>> getUserRecord(Map<String, Object> params) {
        String houseId = (String) params.get("houseId");
        // page, size and isAsc are unboxed, so each must be present with an Integer or Boolean
        // value; a missing key throws NullPointerException.
        int page = (int) params.get("page");
        int size = (int) params.get("size");
        String createTime = (String) params.get("createTime");
        boolean isAsc = (boolean) params.get("isAsc");
        return mRepositoryManager.obtainRetrofitService(EventRecordService.class).getUserRecord(houseId, page, size, createTime, isAsc);
    }
}
