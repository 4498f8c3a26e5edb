/*
 * Forwards the room-management screen's requests to RoomService through the repository manager and
 * returns each Observable as the service gives it. Lookups take a house or floor id, edits take a
 * caller-built params map, and changeRoomList takes a list of strings. No argument is checked or
 * altered here, and no state is kept between calls.
 */
package cn.jaltevio.smarthome.mvp.model;

import cn.jaltevio.smarthome.mvp.contract.RoomManagerContract;
import cn.jaltevio.smarthome.mvp.http.api.service.RoomService;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoomBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class RoomManagerModel extends BaseModel implements RoomManagerContract.Model {
    public RoomManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<RoomBean>>> getRoomList(String houseId) {
        // The contract's getRoomList maps onto the service's getRoomByHouseId.
        return mRepositoryManager.obtainRetrofitService(RoomService.class).getRoomByHouseId(houseId);
    }

    @Override
    public Observable<BaseResponse<List<RoomBean>>> getRoomListByFloorId(String floorId) {
        // getRoomListByFloorId maps onto the service's getRoomByFloorId.
        return mRepositoryManager.obtainRetrofitService(RoomService.class).getRoomByFloorId(floorId);
    }

    @Override
    public Observable<BaseResponse> addRoom(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(RoomService.class).addRoom(params);
    }

    @Override
    public Observable<BaseResponse> updateRoom(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(RoomService.class).updateRoom(params);
    }

    @Override
    public Observable<BaseResponse> delRoom(String roomId) {
        return mRepositoryManager.obtainRetrofitService(RoomService.class).delRoom(roomId);
    }

    @Override
    public Observable<BaseResponse<List<FloorListBean>>> getFloorList(String houseId) {
        return mRepositoryManager.obtainRetrofitService(RoomService.class).getFloorList(houseId);
    }

    @Override
    public Observable<BaseResponse> updateDeviceName(Map<String, Object> params) {
        // Device renaming goes through RoomService from this room model, not through a device
        // service.
        return mRepositoryManager.obtainRetrofitService(RoomService.class).updateDeviceName(params);
    }

    @Override
    public Observable<BaseResponse> deviceSetRoom(Map<String, Object> params) {
        // As with roomSetFloor below, the ids travel inside params under keys the caller chooses.
        return mRepositoryManager.obtainRetrofitService(RoomService.class).deviceSetRoom(params);
    }

    @Override
    public Observable<BaseResponse> roomSetFloor(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(RoomService.class).roomSetFloor(params);
    }

    @Override
    public Observable<BaseResponse> changeRoomList(List<String> list) {
        // The list is sent as the caller built it; empty or duplicate entries are not checked
        // here.
        return mRepositoryManager.obtainRetrofitService(RoomService.class).changeRoomList(list);
    }
}
