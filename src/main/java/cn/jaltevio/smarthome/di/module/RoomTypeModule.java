/*
 * Supplies the room-type screen's Dagger bindings under the fragment scope: five empty bean lists,
 * four adapters each built on one of those lists, a RoomTypeModel on the repository manager, and
 * the view from the constructor. Each adapter method takes its list as a parameter, so Dagger
 * resolves the matching list binding first and builds the adapter on that scoped list instance.
 * The DeviceBySceneBean list gets no adapter here and is provided on its own.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.RoomTypeContract;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoomDeviceMultipleItemBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneHardBean;
import cn.jaltevio.smarthome.mvp.model.RoomTypeModel;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceRoomTypeAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkageItemAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.SceneAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.SceneHardAdapter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class RoomTypeModule {
    /**
     * Returned as-is by provideView; a null value here makes the view binding fail with a
     * NullPointerException when it is requested.
     */
    private RoomTypeContract.View view;

    public RoomTypeModule(RoomTypeContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public List<SceneBean> provideSceneBean() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    public List<SceneHardBean> provideSceneHardBean() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    public List<DeviceBySceneBean> provideDeviceBySceneBean() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    public List<RoomDeviceMultipleItemBean> provideRoomDeviceMultipleItemBean() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    public List<LinkageBean> provideLinkageBean() {
        return new ArrayList<>();
    }

    // 这里是提供另一个 Adapter
    @FragmentScope
    @Provides
    public SceneAdapter provideSceneAdapter(List<SceneBean> list) {
        return new SceneAdapter(list);
    }

    @FragmentScope
    @Provides
    public SceneHardAdapter provideSceneHardAdapter(List<SceneHardBean> list) {
        return new SceneHardAdapter(list);
    }

    @FragmentScope
    @Provides
    public DeviceRoomTypeAdapter provideDeviceRoomTypeAdapter(List<RoomDeviceMultipleItemBean> list) {
        return new DeviceRoomTypeAdapter(list);
    }

    // 这里是提供另一个 Adapter
    @FragmentScope
    @Provides
    public LinkageItemAdapter provideLinkageItemAdapter(List<LinkageBean> list) {
        return new LinkageItemAdapter(list);
    }


    @FragmentScope
    @Provides
    public RoomTypeContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new RoomTypeModel(repositoryManager);
    }

    @FragmentScope
    @Provides
    public RoomTypeContract.View provideView() {
        return view;   // 在 构造函数里面,
    }
}
