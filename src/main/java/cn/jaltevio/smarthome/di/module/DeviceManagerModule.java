/*
 * Dagger module for the device manager screens. It returns the view given to its constructor, a
 * DeviceManagerModel over the repository manager, four empty lists of different element types, and
 * two adapters. Both adapters are constructed with the List<MultiItemEntity> binding, and that
 * binding is activity-scoped. A DeviceManagerAdapter and an OpenBindAdapter injected from one
 * component instance are therefore built on the same list object.
 */
package cn.jaltevio.smarthome.di.module;

import android.app.Application;

import cn.jaltevio.smarthome.mvp.contract.DeviceManagerContract;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceManagerBean;
import cn.jaltevio.smarthome.mvp.http.entity.OpenBindConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.OpenBindManagerBean;
import cn.jaltevio.smarthome.mvp.model.DeviceManagerModel;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceManagerAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.OpenBindAdapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备管理模块
 */
@dagger.Module
public class DeviceManagerModule {
    private DeviceManagerContract.View view;
    public DeviceManagerModule(DeviceManagerContract.View view){
        this.view=view;
    }

    /**
     * Each list binding starts empty and is activity-scoped, so every injection point in one
     * component instance receives the same list. The three typed lists are separate from the
     * MultiItemEntity list the adapters use.
     */
    @ActivityScope
    @Provides
    public List<DeviceManagerBean> provideDeviceManagerBean() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    public List<OpenBindManagerBean> provideOpenBindManagerBean() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    public List<OpenBindConditionBean> provideOpenBindConditionBean() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    public List<MultiItemEntity> provideMultiItemEntity() {
        return new ArrayList<>();
    }
    /**
     * Built on the shared MultiItemEntity list, not the DeviceManagerBean list.
     */
    @ActivityScope
    @Provides
    public DeviceManagerAdapter provideDeviceManagerAdapter(List<MultiItemEntity> list, Application application) {
        return new DeviceManagerAdapter( list);
    }

    /**
     * Receives the same MultiItemEntity list object that the DeviceManagerAdapter gets within one
     * component instance.
     */
    @ActivityScope
    @Provides
    public OpenBindAdapter provideOpenBindAdapter(List<MultiItemEntity> list, Application application) {
        return new OpenBindAdapter(list);
    }

    @ActivityScope
    @Provides
    public DeviceManagerContract.Model provideModel(IRepositoryManager iRepositoryManager){
        // One DeviceManagerModel per component instance, wrapping the repository manager.
        return new DeviceManagerModel(iRepositoryManager);
    }

    @ActivityScope
    @Provides
    public DeviceManagerContract.View provideView(){
        return view;
    }
}
