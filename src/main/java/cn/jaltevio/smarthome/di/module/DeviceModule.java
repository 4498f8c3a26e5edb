/*
 * Dagger module for DeviceContract. It keeps the View passed in at construction and supplies it,
 * along with a DeviceModel built on the repository manager, three new empty bean lists and a
 * DeviceRoomTypeAdapter over the room-device list. Every provider is marked @FragmentScope, so a
 * component of that scope keeps one instance of each binding.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.DeviceContract;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoomDeviceMultipleItemBean;
import cn.jaltevio.smarthome.mvp.http.entity.SearchDeviceTypeBean;
import cn.jaltevio.smarthome.mvp.model.DeviceModel;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceRoomTypeAdapter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class DeviceModule {
    /**
     * The field is not final, but only the constructor assigns it. provideView returns it as is,
     * and a null here makes DeviceModule_ProvideViewFactory throw.
     */
    private DeviceContract.View view;

    /**
     * 构建DeviceModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public DeviceModule(DeviceContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public List<SearchDeviceTypeBean> provideSceneBean() {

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
    public DeviceRoomTypeAdapter provideDeviceRoomTypeAdapter(List<RoomDeviceMultipleItemBean> collectMultipleItemBeanList) {

        // Passes the injected list straight to the adapter's constructor without copying it.
        return new DeviceRoomTypeAdapter(collectMultipleItemBeanList);
    }


    @FragmentScope
    @Provides
    public DeviceContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new DeviceModel(repositoryManager);
    }

    @FragmentScope
    @Provides
    public DeviceContract.View provideView() {
        return this.view;
    }
}
