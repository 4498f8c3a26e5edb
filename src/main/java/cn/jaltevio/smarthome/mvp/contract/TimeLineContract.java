/*
 * Declares the view and data-source interfaces for a timing timeline screen. Model methods return
 * RxJava Observables of BaseResponse for scene and device timings over a start/end range, for
 * timing edits, and for floor, room and device-type lookups. View methods receive the unwrapped
 * lists, plus callbacks for the today, tomorrow, empty and completed-action states.
 */
package cn.jaltevio.smarthome.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoomBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.SearchDeviceTypeBean;
import cn.jaltevio.smarthome.mvp.http.entity.TimeLineDeviceEntity;
import cn.jaltevio.smarthome.mvp.http.entity.TimeLineResponseBean;
import cn.jaltevio.smarthome.mvp.http.entity.TimingDeviceFirstEntity;
import cn.jaltevio.smarthome.mvp.http.entity.TimingSceneFirstEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface TimeLineContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Lets callers obtain a FragmentActivity from the view for work that needs an activity,
         * not just the view interface.
         */
        FragmentActivity getBaseActivity();

        void actionSuccessful();

        /**
         * Takes the TimingDeviceFirstEntity list that getDeviceTimingData emits;
         * showTimingDeviceListByFloorOrRoom uses the same type.
         */
        void showTimingDeviceList(List<TimingDeviceFirstEntity> data);

        void showTimingSceneList(List<TimingSceneFirstEntity> data);

        void showTimingDeviceListByFloorOrRoom(List<TimingDeviceFirstEntity> data);

        void showTimingSceneListByFloorOrRoom(List<TimingSceneFirstEntity> data);

        void getDeviceLsitByDomain(List<DeviceBySceneBean> dImageServers);//根据条件获取域下设备

        /**
         * Has the same parameter type as getDeviceLsitByDomain, so the two callbacks differ only
         * in which call site invokes them.
         */
        void setDeviceListByDomain(List<DeviceBySceneBean> data);//此处添加多一个回调用于设置定时获取全屋设备数据时的回调

        void showTodayTimeLine();

        void showTomorrowTimeLine();

        void timeLineIsEmpty();

        void showTimingDeviceDetailsList(List<TimeLineDeviceEntity> data);

        void setSceneListByDomain(List<SceneBean> datas);

        void showDeviceTypeList(List<SearchDeviceTypeBean> data);

        void showFloorList(List<FloorListBean> houseList);

        void showRoomList(List<RoomBean> roomLists);
    }


    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节及是否使用缓存
    interface Model extends IModel {

        /**
         * Start time, end time and type are all plain strings, so nothing here checks their
         * format.
         */
        Observable<BaseResponse<List<TimingSceneFirstEntity>>> getSceneTimingData(String startTime, String EndTime,String type);

        Observable<BaseResponse<List<TimingDeviceFirstEntity>>> getDeviceTimingData(String startTime, String EndTime,String type);

        /**
         * getDeviceListByDomain and getDeviceLsitByDomain declare identical parameter and return
         * types, and every implementation must provide both.
         */
        Observable<BaseResponse<List<DeviceBySceneBean>>> getDeviceListByDomain(Map<String, Object> map);

        Observable<BaseResponse<List<SceneBean>>> getSceneListByDomain(Map<String, Object> map);

        Observable<BaseResponse> delSceneTiming(String id);//删除场景定时

        Observable<BaseResponse> delTiming(Map<String, Object> map);//删除设备定时

        Observable<BaseResponse> updateSceneTiming(Map<String, Object> map);//修改场景定时

        Observable<BaseResponse> addSceneTiming(Map<String, Object> map);//添加场景定时

        Observable<BaseResponse<List<TimeLineDeviceEntity>>> getTimeLineDeviceTimingDetailsData(String timingId, String timerJobId);//获取设备定时详情

        Observable<BaseResponse<List<DeviceBySceneBean>>> getDeviceLsitByDomain(Map<String,Object> map);

        Observable<BaseResponse<List<FloorListBean>>> getFloorList();//获取楼层列表

        Observable<BaseResponse<List<RoomBean>>> getRoomByFloorId(String floorId);

        /**
         * Unlike getRoomByFloorId, it takes no argument, so the caller does not pass the house it
         * reads from.
         */
        Observable<BaseResponse<List<RoomBean>>> getRoomByHouseId();

        Observable<BaseResponse<List<SearchDeviceTypeBean>>> getDeviceType();//获取设备分类

        /**
         * Emits one TimeLineResponseBean for the whole date range instead of a list.
         */
        Observable<BaseResponse<TimeLineResponseBean>> getTimeLineData(String startDate, String endDate,String type);

    }
}
