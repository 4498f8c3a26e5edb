/*
 * Supplies the objects a permission-management screen is built from: an empty device list, an
 * adapter over that list, a model backed by the repository manager, and the view passed in at
 * construction.
 */
package cn.jaltevio.smarthome.di.module;

import android.app.Application;

import cn.jaltevio.smarthome.mvp.contract.PermissionManageContract;
import cn.jaltevio.smarthome.mvp.http.entity.SelectDeviceBean;
import cn.jaltevio.smarthome.mvp.model.PermissionManageModel;
import cn.jaltevio.smarthome.mvp.ui.adapter.SelectDeviceAdapter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class PermissionManageModule {
    /**
     * Held from construction until provideView hands it out; this module keeps no other state.
     */
    private PermissionManageContract.View view;

    public PermissionManageModule(PermissionManageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public List<SelectDeviceBean> provideSelectDeviceBean() {
        return new ArrayList<>();
    }

    /**
     * Takes the list bound by provideSelectDeviceBean, so under the activity scope the adapter and
     * any other holder of that list get the same list object.
     */
    @ActivityScope
    @Provides
    public SelectDeviceAdapter provideSelectDeviceAdapter(Application application,List<SelectDeviceBean> selectDeviceBeanList){
        return new SelectDeviceAdapter(application,selectDeviceBeanList);
    }

    @ActivityScope
    @Provides
    public PermissionManageContract.Model provideModel(IRepositoryManager repositoryManager){
        return new PermissionManageModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public PermissionManageContract.View provideView(){
        return view;
    }
}
