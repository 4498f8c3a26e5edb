/*
 * Declares the pair of interfaces that a scene-management screen and its data source implement,
 * plus a factory for a placeholder fragment. Each Model method returns an RxJava Observable of
 * BaseResponse. Queries parameterize it with the payload type, while writes such as create, copy,
 * delete or timing changes leave it raw. The View callbacks take the payload already unwrapped, so
 * a query result moves from a Model Observable, out of its BaseResponse, into the View method with
 * the matching element type; for example, the getDeviceByClassCode list goes to
 * View.getDeviceByClassCode. The two interfaces share no state; they only agree on entity types.
 */
package cn.jaltevio.smarthome.mvp.contract;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.CalculationBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseAllBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetOutSideVO;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;
import cn.jaltevio.smarthome.mvp.model.SceneSetDetailsBean;
import cn.jaltevio.smarthome.mvp.ui.fragments.TestFragment;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * ================================================
 * 展示 {@link IView} 和 {@link IModel} 的使用方式
 * <p>
 * 将项目中所有 Activity 和 Fragment 都当做 View 层的对象, 而 View 对象通常不会只是单纯的展示数据, 还会包含改变数据的行为
 * 例如: LoginActivity 中的登录操作, LoginActivity 也可以称为管理登录的对象, 所以登录的动作应该由 LoginActivity(View 层)来完成,
 * LoginActivity(View 层)就无法单纯的只让他做好展示数据的分内事
 * 将 'V如何展示数据给用户' 与 '如何处理用户行为' 分离开, 分别由 {@link IView} 和 {@link IModel} 执行展示数据和处理用户行为
 * 这样 'V如何展示数据给用户' 就只用在 {@link IView} 中实现, '如何处理用户行为' 只用在 {@link IModel} 中实现了
 * <p>
 * 因为获取某种数据的方式直接决定 '如何处理用户行为'
 * 例如: 数据既可能由网络获取, 又能由缓存或本地数据库获得, 获取数据方式的变化以及获取到的数据传递给 {@link IView} 的过程都应该由 {@link IModel} 实现
 * <p>
 * 通常情况下, 如果我们请求服务器的一个接口, 拿到了返回的数据, 但是这些数据还必须通过其他的逻辑运算才能交给 {@link IView} 展示, 这些逻辑运算也应该由 {@link IModel} 实现
 * <p>
 * {@code SceneContract} 约定了 View 层需要实现的东西和 Model 层需要实现的东西, {@link IView} 和 {@link IModel} 可以理解为相应的基类
 * <p>
 *
 * ================================================
 */
public interface SceneContract {

    /**
     * Static interface method, so it is called as SceneContract.newInstance() without any
     * implementing class; it returns the Fragment supertype, so callers never see that the
     * instance is a TestFragment.
     */
    static Fragment newInstance() {
        // The Bundle stays empty, but attaching it means getArguments() on the new fragment
        // returns this Bundle instead of null.
        Bundle args = new Bundle();
        TestFragment detailsFragment = new TestFragment();
        // Arguments have to be set before the fragment is added to a FragmentManager, and Android
        // restores them when the fragment is recreated, which a plain field would not survive.
        detailsFragment.setArguments(args);
        return detailsFragment;
    }

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Takes the element type that both Model.getSceneLsitByDomain and Model.getScenesList emit
         * inside their BaseResponse.
         */
        void  getSceneListByDomain(List<SceneBean> dImageServers);//获取域下场景集合
        void  getDeviceByClassCode(List<DeviceBySceneBean> bySceneBeans);//根据分类code获取关联该分类的设备数据
        void  getDeviceLsitByDomain(List<DeviceBySceneBean> dImageServers);//根据条件获取域下设备
        void getDeviceCmdsType(List<ScenePresetVO> scenePresetvos);//返回设备场景预设项
        void getDeviceBySceneId(List<DeviceBySceneBean> bySceneBeans);//通过场景Id返回场景下的设备列表数据
        void getSceneById(SceneBean scenes);//通过场景Id返回场景数据
        void refreshSceneAndList(List<SceneBean> sceneLists);//刷新首页场景展示
        void refreshRoomScence(List<SceneBean> scenes);//刷新房间场景

        /**
         * This callback and getDeviceByRoomId take List<DeviceAddBean>, the type that all four
         * Model house/room device queries emit, including the OutSide variants, so one callback
         * can serve either source.
         */
        void getDeviceByHouseId(List<DeviceAddBean> deviceAddBeans);

        void getDeviceByRoomId(List<DeviceAddBean> deviceAddBeans);

        /**
         * Element type is DeviceBelongBean, as emitted by Model.getSceneByDeviceId, not SceneBean.
         */
        void getSceneByDeviceId(List<DeviceBelongBean> sceneBeans);

        void calculationSize(CalculationBean calculationBean);//返回计算的界面大小

        void searchChildScene(List<SceneBean> beans);//返回有无关联场景

        void searchTimBySceneId(List<TimingBean> beans);//返回场景是否存在定时任务

        void timingListByType(List<TimingBean> data);//根据定时器类型返回数据

        /**
         * Paired with Model.querySceneDetailsBySceneId, which wraps the same SceneSetDetailsBean
         * type.
         */
        void onSuccessQuerySceneDetailsBySceneId(SceneSetDetailsBean data);//根据场景id获取场景信息成功

        /**
         * Receives the HouseAllBean list that Model.getListByFloorId emits for one floor id.
         */
        void getListByFloorId(List<HouseAllBean> data);

        /**
         * Receives the DeviceBySceneBean list that Model.getRoomDevice emits for one room id.
         */
        void getRoomDevice(List<DeviceBySceneBean> data);

    }


    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节及是否使用缓存
    interface Model extends IModel {

        /**
         * Query criteria travel as an untyped Map<String,Object>, so the compiler checks neither
         * key names nor value types; callers must build the map with exactly the keys the
         * implementation reads.
         */
        Observable<BaseResponse<List<SceneBean>>> getSceneLsitByDomain(Map<String,Object> map);

        Observable<BaseResponse<List<DeviceBySceneBean>>> getDeviceLsitByDomain(Map<String,Object> map);

        Observable<BaseResponse<List<ScenePresetVO>>> getDeviceCmdsType(String houseId);

        /**
         * Raw BaseResponse: no payload type is declared, so callers of this and the other write
         * operations can only inspect the response envelope, not a typed result.
         */
        Observable<BaseResponse> createScene(Map<String,Object> maps);

        Observable<BaseResponse> updateSceneDevice(Map<String,Object> maps);

        Observable<BaseResponse> getSceneData(String sceneId);//发动/停止执行场景

        Observable<BaseResponse> addScene(Map<String,Object> maps);

        Observable<BaseResponse> copyScene(Map<String,Object> map);//复制场景

        Observable<BaseResponse> sceneDel(String sceneId);//删除场景

        Observable<BaseResponse> sceneAddDevice(Map<String,Object> map);//场景添加设备

        Observable<BaseResponse<List<DeviceBySceneBean>>> getDeviceBySceneId(String sceneId);//通过场景Id返回场景下的设备列表数据

        Observable<BaseResponse<SceneBean>> getSceneById(String sceneId);//场景Id返回场景数据

        Observable<BaseResponse> updateSceneName(Map<String,Object> maps);//修改场景名称或图标

        Observable<BaseResponse> delSceneDevice( String deviceId);//删除情景中的设备

        Observable<BaseResponse> forbiddenScene(Map<String,Object> maps);//启用/禁用场景

        Observable<BaseResponse<List<SceneBean>>> getFloorScenes(String floorId);//通过楼层Id返回该楼层下的场景

        Observable<BaseResponse<List<SceneBean>>> getRoomScenes(String roomId);//通过房间Id返回该房间下的场景

        Observable<BaseResponse<List<DeviceAddBean>>> getDeviceByHouseId(String houseId);

        Observable<BaseResponse<List<DeviceAddBean>>> getDeviceByRoomId(String roomId);

        /**
         * The OutSide variants have the same parameter and return types as getDeviceByHouseId and
         * getDeviceByRoomId, so results from both families fit the same View callbacks.
         */
        Observable<BaseResponse<List<DeviceAddBean>>> getOutSideDeviceByHouseId(String houseId);

        Observable<BaseResponse<List<DeviceAddBean>>> getOutSideDeviceByRoomId(String roomId);

        Observable<BaseResponse<List<DeviceBelongBean>>> getSceneByDeviceId(String deviceId);

        Observable<BaseResponse<List<DeviceBySceneBean>>> getOutSideDeviceBySceneId(String roomId);

        /**
         * Emits a single CalculationBean rather than a list; View.calculationSize takes exactly
         * that type.
         */
        Observable<BaseResponse<CalculationBean>> calculationSize(Map<String, Object> sceneParm);//计算界面大小

        Observable<BaseResponse<List<SceneBean>>> searchChildScene(String sceneId);

        /**
         * The by-scene variant takes one scene id and this one takes a criteria map, but both emit
         * List<SceneBean>, the type View.searchChildScene accepts.
         */
        Observable<BaseResponse<List<SceneBean>>> searchChildSceneByDomain(Map<String, Object> sceneParm);

        Observable<BaseResponse<List<TimingBean>>> searchTimBySceneId(String sceneId);

        /**
         * Like searchTimBySceneId, emits a TimingBean list, so either result fits
         * View.searchTimBySceneId or View.timingListByType.
         */
        Observable<BaseResponse<List<TimingBean>>> searchTimByDevice(String deviceId);

        Observable<BaseResponse> addSceneTiming( Map<String, Object> map);//添加场景定时

        Observable<BaseResponse> updateSceneTiming( Map<String, Object> map);//更新场景定时

        Observable<BaseResponse> delSceneTiming( String id);//删除场景定时

        Observable<BaseResponse<List<TimingBean>>> timingListByType(Map<String, Object> map);//根据定时器类型查询

        Observable<BaseResponse<SceneSetDetailsBean>> querySceneDetailsBySceneId(String sceneId);//根据场景id获取场景信息

        Observable<BaseResponse> exeOutSideCuteScene(String sceneId);//修改外部场景属性(执行和停止)

        Observable<BaseResponse> modifyChildScene(Map<String, Object> stringObjectMap);//修改子场景新建子场景

        Observable<BaseResponse<List<ScenePresetOutSideVO>>> getOutSideDeviceCmdType(String houseId);//获取外部设备预设项

        Observable<BaseResponse> setDeviceToRoom(Map<String, Object> map);//设置设备至房间

        Observable<BaseResponse> addOutSideSceneTiming(Map<String, Object> timerParm);//添加外部场景定时

        Observable<BaseResponse> stopScene(Map<String, Object> map);

        Observable<BaseResponse> addHomeFastControl(Map<String, Object> parmInfo);

        Observable<BaseResponse> delHomeFastControl(String deviceId);

        Observable<BaseResponse> checkHomeCentral(String houseId);

        /**
         * Unlike delSceneTiming, which takes one id string, this deletion takes its criteria as a
         * map.
         */
        Observable<BaseResponse> delTiming(Map<String, Object> map);

        Observable<BaseResponse> deviceReset(Map<String, Object> productNo);

        Observable<BaseResponse> addDevice(Map<String, Object> map);

        Observable<BaseResponse> delOutSideScene(String sceneId);

        Observable<BaseResponse> externalDevice(Map<String, Object> map);

        Observable<BaseResponse<List<SceneBean>>> getScenesList(String houseId);

        /**
         * Result elements are DeviceBySceneBean, matching View.getDeviceByClassCode.
         */
        Observable<BaseResponse<List<DeviceBySceneBean>>> getDeviceByClassCode(Map<String, Object> default_homeId);

        Observable<BaseResponse> setException(Map<String,Object> map);

        Observable<BaseResponse<List<HouseAllBean>>> getListByFloorId(String floorId);

        Observable<BaseResponse<List<DeviceBySceneBean>>> getRoomDevice(String roomId);

        Observable<BaseResponse> addUserCommon(Map<String,Object> map);
    }
}
