/*
 * Sends a new ordering of devices or scenes to ReorderService. The caller's ReorderBean list is
 * passed through unchanged, and the service Observable is returned without subscribing.
 */
package cn.jaltevio.smarthome.mvp.model;

import cn.jaltevio.smarthome.mvp.contract.ReorderContract;
import cn.jaltevio.smarthome.mvp.http.api.service.ReorderService;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.ReorderBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class ReorderModel extends BaseModel implements ReorderContract.Model {
    public ReorderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 设备排序保存
     *
     * @param config
     * @return
     */
    @Override
    public Observable<BaseResponse> deviceReorder(List<ReorderBean> config) {
        return mRepositoryManager.obtainRetrofitService(ReorderService.class).deviceReorder(config);
    }

    @Override
    public Observable<BaseResponse> sceneReorder(List<ReorderBean> config) {
        // Uses the same list shape as deviceReorder, and only the service method differs, so one
        // ReorderBean type serves both orderings.
        return mRepositoryManager.obtainRetrofitService(ReorderService.class).sceneReorder(config);
    }
}
