/*
 * Dagger module for DeviceTypeContract. It keeps the View given at construction and supplies it,
 * along with a DeviceTypeModel over the repository manager, a default FirmWareBean, three new
 * empty bean lists and two adapters built over those lists. Every provider carries @FragmentScope,
 * so a component of that scope holds one instance per binding, and both adapters then wrap the
 * same list objects that other injectees receive.
 */
package cn.jaltevio.smarthome.di.module;

import android.app.Application;

import cn.jaltevio.smarthome.mvp.contract.DeviceTypeContract;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceCountBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceTypeBean;
import cn.jaltevio.smarthome.mvp.http.entity.FirmWareBean;
import cn.jaltevio.smarthome.mvp.model.DeviceTypeModel;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceCountDounAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceTypeAdapter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class DeviceTypeModule {
    /**
     * Final and set only by the constructor. provideView returns it unchanged, null included.
     */
    private final DeviceTypeContract.View view;

    /**
     * 构建DeviceTypeModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public DeviceTypeModule(DeviceTypeContract.View view) {
        this.view = view;
    }


    @FragmentScope
    @Provides
    public FirmWareBean provideFirmWareBean() {
        // A new bean made with its no-argument constructor, so its fields start at their defaults.
        return new FirmWareBean();
    }

    @FragmentScope
    @Provides
    public List<DeviceTypeBean> provideSceneBean() {

        return new ArrayList<>();
    }


    @FragmentScope
    @Provides
    public List<DeviceBySceneBean> provideDeviceAddBean() {

        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    public List<DeviceCountBean> provideDeviceCountBean() {

        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    public DeviceTypeAdapter provideDeviceTypeAdapter(List<DeviceBySceneBean> deviceAddBean, Application application) {

        // Receives the list bound by provideDeviceAddBean and passes it on without copying.
        return new DeviceTypeAdapter(deviceAddBean, application);
    }


    @FragmentScope
    @Provides
    public DeviceCountDounAdapter provideDevicecountDounAdapter(List<DeviceCountBean> deviceCountBean) {

        // Built over the list from provideDeviceCountBean, which is passed on without copying.
        return new DeviceCountDounAdapter(deviceCountBean);
    }

    @FragmentScope
    @Provides
    public DeviceTypeContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new DeviceTypeModel(repositoryManager);
    }

    @FragmentScope
    @Provides
    public DeviceTypeContract.View provideView() {
        return this.view;
    }
}
