/*
 * Declares room management: the Model lists rooms by house or floor and floors by house, adds,
 * updates and deletes rooms, sets room floors and device rooms, renames devices and sends a list
 * of room ids, all as RxJava Observables of BaseResponse; the View receives room and floor lists
 * and a raw response.
 */
package cn.jaltevio.smarthome.mvp.contract;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoomBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface RoomManagerContract {
    interface View extends IView{
        void getRoomList(List<RoomBean> list);

        /**
         * Takes the raw BaseResponse type that all seven update-style calls in the Model return.
         */
        void UpdateResult(BaseResponse result);

        void getFloorList(List<FloorListBean> list);

        void getRoomListByFloorId(List<RoomBean> list);
    }

    interface Model extends IModel{
        Observable<BaseResponse<List<RoomBean>>> getRoomList(String houseId);

        Observable<BaseResponse> roomSetFloor(Map<String, Object> map);

        Observable<BaseResponse> updateRoom(Map<String,Object> map);

        Observable<BaseResponse> addRoom(Map<String,Object> map);

        Observable<BaseResponse> delRoom(String roomId);

        Observable<BaseResponse> updateDeviceName(Map<String, Object> map);

        Observable<BaseResponse> deviceSetRoom(Map<String, Object> map);

        Observable<BaseResponse<List<FloorListBean>>> getFloorList(String houseId);

        Observable<BaseResponse<List<RoomBean>>> getRoomListByFloorId(String floorId);

        Observable<BaseResponse> changeRoomList(List<String> room);
    }
}
