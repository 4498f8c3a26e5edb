/*
 * Supplies the room-management screen: two empty lists, one of rooms and one of floors, three
 * adapters built over them, a model backed by the repository manager, and the view given at
 * construction. The room list feeds both RoomManagerAdapter and DeviceChooseRoomAdapter, so under
 * the activity scope those two adapters are handed the same list object.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.RoomManagerContract;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoomBean;
import cn.jaltevio.smarthome.mvp.model.RoomManagerModel;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceChooseRoomAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.RoomManagerAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.RoomManagerFloorAdapter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class RoomManagerModule {
    private RoomManagerContract.View view;

    public RoomManagerModule(RoomManagerContract.View view) {
        this.view = view;
    }

    /**
     * Binds the empty List<RoomBean> that both room adapters below receive.
     */
    @ActivityScope
    @Provides
    public List<RoomBean> provideSceneBean() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    public List<FloorListBean> provideFloorListBean() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    public RoomManagerAdapter provideSceneAdapter(List<RoomBean> roomBeanList){
        return new RoomManagerAdapter(roomBeanList);
    }

    @ActivityScope
    @Provides
    public RoomManagerFloorAdapter provideRoomManagerFloorAdapter(List<FloorListBean> floorListBeanList){
        return new RoomManagerFloorAdapter(floorListBeanList);
    }

    /**
     * Takes the same List<RoomBean> binding as provideSceneAdapter; the order of these methods has
     * no effect on which list each one gets.
     */
    @ActivityScope
    @Provides
    public DeviceChooseRoomAdapter provideDeviceChooseRoomAdapter(List<RoomBean> roomBeanList){
        return new DeviceChooseRoomAdapter(roomBeanList);
    }


    @ActivityScope
    @Provides
    public RoomManagerContract.Model provideModel(IRepositoryManager repositoryManager){
        return new RoomManagerModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public RoomManagerContract.View provideView(){
        return view;
    }
}
