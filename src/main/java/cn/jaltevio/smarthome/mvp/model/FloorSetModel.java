/*
 * Adds, edits and deletes floors through FloorService for the FloorSetContract.Model interface.
 * Each method fetches the service from the inherited repository manager on every call and returns
 * its Observable unchanged.
 */
package cn.jaltevio.smarthome.mvp.model;

import cn.jaltevio.smarthome.mvp.contract.FloorSetContract;
import cn.jaltevio.smarthome.mvp.http.api.service.FloorService;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class FloorSetModel extends BaseModel implements FloorSetContract.Model {

    public FloorSetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> addFloor(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(FloorService.class)
                .addFloor(params);
    }

    @Override
    public Observable<BaseResponse> updateFloor(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(FloorService.class)
                .updateFloor(params);
    }

    /**
     * Takes one string of ids and forwards it unchanged, so joining several ids is the caller's
     * job.
     */
    @Override
    public Observable<BaseResponse> delFloor(String ids) {
        return mRepositoryManager.obtainRetrofitService(FloorService.class)
                .delFloor(ids);
    }

    /**
     * Goes through FloorService like the floor calls, with the map passed on as is.
     */
    @Override
    public Observable<BaseResponse> updateuserName(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(FloorService.class)
                .updateuserName(map);
    }
}
