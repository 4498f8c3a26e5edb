/*
 * Declares the room MVP pair for the home screen. The Model fetches quick-control items, rooms by
 * house or floor, floors, house-wide or per-floor HouseAllBean lists and UserCommonBean and
 * UserCommonShow lists, and stops a scene, each as an RxJava Observable of BaseResponse. The View
 * receives the quick-control, room, floor and HouseAllBean lists.
 */
package cn.jaltevio.smarthome.mvp.contract;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseAllBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoomBean;
import cn.jaltevio.smarthome.mvp.http.entity.UserCommonBean;
import cn.jaltevio.smarthome.mvp.http.entity.UserCommonShow;
import cn.jaltevio.smarthome.mvp.model.HomeQuickControlBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/***
 * 房间
 *
 */
public interface RoomContract {
    // 对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        /**
         * Takes the List<HomeQuickControlBean> that Model.getHomeQuickControlData yields.
         */
        void onSuccessGetHomeFastData(List<HomeQuickControlBean> homeQuickControlBeans);

        /**
         * Takes List<RoomBean>, the shape that both getRoomByHouseeId and getRoomListByFloorId
         * yield.
         */
        void refreshRoomList(List<RoomBean> list);

        void getRoomListByFloorId(List<RoomBean> list);

        void getFloorList(List<FloorListBean> list);

        void getListByFloorId(List<HouseAllBean> list);

        void getAllHouse(List<HouseAllBean> list);

    }

    // 使用IModel解藕
    interface Model extends IModel {

        /**
         * Four Strings in a fixed order: userId, houseId, domainType, domainId. A mix-up still compiles.
         */
        Observable<BaseResponse<List<HomeQuickControlBean>>> getHomeQuickControlData(String userId, String houseId, String domainType, String domainId);

        Observable<BaseResponse<List<RoomBean>>> getRoomByHouseeId(String houseId);

        /**
         * Returns a raw BaseResponse, so stopping a scene brings back no typed payload.
         */
        Observable<BaseResponse> stopScene(Map<String,Object> map);

        Observable<BaseResponse<List<RoomBean>>> getRoomListByFloorId(String floorId);

        Observable<BaseResponse<List<FloorListBean>>> getFloorList(String houseId);

        /**
         * Takes the floor id; getAllHouse takes the house id.
         */
        Observable<BaseResponse<List<HouseAllBean>>> getListByFloorId(String floorId);

        Observable<BaseResponse<List<HouseAllBean>>> getAllHouse(String houseId);

        /**
         * Needs a house id, while getUserCommonAttr takes no arguments; neither payload has a View
         * method here.
         */
        Observable<BaseResponse<List<UserCommonBean>>> getUserCommon(String houseId);

        Observable<BaseResponse<List<UserCommonShow>>> getUserCommonAttr();
    }
}
