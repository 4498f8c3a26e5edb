package cn.jaltevio.smarthome.mvp.model;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.mvp.contract.RoomContract;
import cn.jaltevio.smarthome.mvp.http.api.cache.HouseCache;
import cn.jaltevio.smarthome.mvp.http.api.service.DeviceService;
import cn.jaltevio.smarthome.mvp.http.api.service.RoomService;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseAllBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoomBean;
import cn.jaltevio.smarthome.mvp.http.entity.UserCommonBean;
import cn.jaltevio.smarthome.mvp.http.entity.UserCommonShow;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.Map;

/**
 * Home screen data. Most calls go straight to Retrofit, but getAllHouse goes through the RxCache
 * HouseCache.
 */
public class RoomModel extends BaseModel implements RoomContract.Model {
    public RoomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取房间列表数据
     *
     * @param houseId
     * @return
     */
    @Override
    public Observable<BaseResponse<List<RoomBean>>> getRoomByHouseeId(String houseId) {
        return mRepositoryManager.obtainRetrofitService(RoomService.class).getRoomByHouseId(houseId);
    }

    /**
     * 获取楼层下房屋列表
     *
     * @param floorId
     * @return
     */
    @Override
    public Observable<BaseResponse<List<RoomBean>>> getRoomListByFloorId(String floorId) {
        return mRepositoryManager.obtainRetrofitService(RoomService.class).getRoomByFloorId(floorId);
    }

    /**
     * 房屋/楼层
     *
     * @param houseId
     * @return
     */
    @Override
    public Observable<BaseResponse<List<FloorListBean>>> getFloorList(String houseId) {
        return mRepositoryManager.obtainRetrofitService(RoomService.class).getFloorList(houseId);
    }

    /**
     * 获取所有房屋，缓存总是被刷新
     */
    @Override
    public Observable<BaseResponse<List<HouseAllBean>>> getAllHouse(String houseId) {
        SpUtils.getBoolean("houseUpdateState", true);
        // The network Observable is wrapped unsubscribed and handed to the cache provider.
        // DynamicKey(houseId) keeps one cache entry per house id, and EvictDynamicKey(true) drops
        // that entry first, so every call fetches from the network and stores the fresh result.
        // Reply::getData then strips the cache wrapper, so callers get the plain BaseResponse.
        return Observable.just(mRepositoryManager.obtainRetrofitService(RoomService.class).getAllHouse(houseId))
                .flatMap(listObservable -> mRepositoryManager.obtainCacheService(HouseCache.class)
                                .getAllHouse(listObservable, new DynamicKey(houseId), new EvictDynamicKey(true)).map(Reply::getData));
    }

    /**
     * 获取选择楼层列表
     *
     * @param floorId
     * @return
     */
    @Override
    public Observable<BaseResponse<List<HouseAllBean>>> getListByFloorId(String floorId) {
        return mRepositoryManager.obtainRetrofitService(RoomService.class).getListByFloorId(floorId);
    }

    /**
     * 常用列表
     *
     * @param houseId
     * @return
     */
    @Override
    public Observable<BaseResponse<List<UserCommonBean>>> getUserCommon(String houseId) {
        // The user id comes from SpUtils, not from the caller. When none is stored, the request
        // goes out with an empty string.
        return mRepositoryManager.obtainRetrofitService(RoomService.class).getUserCommon(houseId, SpUtils.getString("userId", ""));
    }

    /**
     * 终绝场景
     *
     * @param param
     * @return
     */
    @Override
    public Observable<BaseResponse> stopScene(Map<String, Object> param) {
        // Stopping a scene goes through DeviceService, not the scene services.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).stopScene(param);
    }

    /**
     * 首页快捷操作列表
     *
     * @param userId
     * @param houseId
     * @param domainType
     * @param domainId
     * @return
     */
    @Override
    public Observable<BaseResponse<List<HomeQuickControlBean>>> getHomeQuickControlData(String userId, String houseId, String domainType, String domainId) {
        // All four arguments are passed through unchanged and in this order, so swapping two
        // at a call site is not caught here.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getHomeQuickControlData(userId, houseId, domainType, domainId);
    }

    /**
     * 常用属性
     *
     * @return
     */
    @Override
    public Observable<BaseResponse<List<UserCommonShow>>> getUserCommonAttr() {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getUserCommonAttr();
    }
}
