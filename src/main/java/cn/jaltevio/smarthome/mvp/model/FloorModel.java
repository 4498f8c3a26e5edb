/*
 * Reads the floor list of a house and sends a changed list of floor ids back, both through
 * FloorService via the inherited repository manager, returning each Observable unchanged.
 */
package cn.jaltevio.smarthome.mvp.model;

import cn.jaltevio.smarthome.mvp.contract.FloorContract;
import cn.jaltevio.smarthome.mvp.http.api.service.FloorService;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class FloorModel extends BaseModel implements FloorContract.Model {

    public FloorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<FloorListBean>>> getFloorList(String houseId) {
        return mRepositoryManager.obtainRetrofitService(FloorService.class)
                .getFloorList(houseId);
    }

    /**
     * The floor ids are sent as one list in the order the caller built it; nothing here sorts or
     * checks them.
     */
    @Override
    public Observable<BaseResponse> changeFloorList(List<String> floorIds) {
        return mRepositoryManager.obtainRetrofitService(FloorService.class)
                .changeFloorList(floorIds);
    }
}
