/*
 * Supplies the objects the device screens share: the model behind DeviceContract.Model, a
 * permissions helper and a layout manager built on the view's activity, and one list that backs
 * the adapter.
 */
package cn.com.jaltevio.managerh301.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jaltevio.managerh301.mvp.contract.DeviceContract;
import cn.com.jaltevio.managerh301.mvp.model.DeviceModel;
import cn.com.jaltevio.managerh301.mvp.model.entity.CentralDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.DeviceEntity;
import cn.com.jaltevio.managerh301.mvp.ui.adapter.DeviceDetailsAdapter;

import com.jess.arms.di.scope.FragmentScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class DeviceModule {

    /**
     * Any request for DeviceContract.Model receives the DeviceModel that Dagger builds.
     */
    @Binds
    abstract DeviceContract.Model bindDeviceModel(DeviceModel model);


    @FragmentScope
    @Provides
    static RxPermissions provideRxPermissions(DeviceContract.View view) {
        return new RxPermissions(view.getBaseActivity());
    }

    /**
     * Scoped, so within one component the adapter and any screen injecting List<DeviceEntity> are
     * handed this same list instance.
     */
    @FragmentScope
    @Provides
    static List<DeviceEntity> provideUserList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static CentralDeviceInfoEntity provideCentralDeviceInfoEntity() {
        return new CentralDeviceInfoEntity();
    }

    @FragmentScope
    @Provides
    static DeviceDetailsAdapter provideDeviceAdapter(List<DeviceEntity> list) {
        return new DeviceDetailsAdapter(list, 0, null);
    }

    /**
     * A LinearLayoutManager built from a context lays out vertically, and one manager can be
     * attached to only one RecyclerView at a time.
     */
    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(DeviceContract.View view) {
        return new LinearLayoutManager(view.getBaseActivity());
    }
}
