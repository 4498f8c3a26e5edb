/*
 * Dagger module that supplies the objects for a fragment-scoped component built around
 * LifeContract.View. It creates an RxPermissions instance and three empty, mutable lists. It also
 * creates an AccountBean and a LifeAppRecyclerViewAdapter, and binds LifeModel as the contract's
 * Model. The component must already hold a LifeContract.View binding, because the RxPermissions
 * method takes one as a parameter.
 */
package cn.com.jaltevio.kiopen.di.module;

import cn.com.jaltevio.kiopen.mvp.life.contract.LifeContract;
import cn.com.jaltevio.kiopen.mvp.life.model.LifeModel;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceInfoEntity;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceTypeEntity;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.UserDeviceEntity;
import cn.com.jaltevio.kiopen.mvp.life.ui.adapter.LifeAppRecyclerViewAdapter;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.AccountBean;

import com.jess.arms.di.scope.FragmentScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class LifeModule {

    @FragmentScope
    @Provides
    static RxPermissions provideRxPermissions(LifeContract.View view) {
        // The activity is taken from the view when this binding is resolved, so the view must be
        // able to return its activity at injection time.
        return new RxPermissions(view.getBaseActivity());
    }

    @FragmentScope
    @Provides
    static List<UserDeviceEntity> provideDeviceList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static List<DeviceTypeEntity> provideDeviceTypeList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static List<DeviceInfoEntity> provideDeviceInfoList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static AccountBean provideAccountBean() {
        return new AccountBean();
    }

    /**
     * The adapter is handed the List<UserDeviceEntity> provided above. Within one scope, items
     * added to that list are the ones the adapter holds.
     */
    @FragmentScope
    @Provides
    static LifeAppRecyclerViewAdapter provideWifiDeviceAdapter(List<UserDeviceEntity> list) {
        return new LifeAppRecyclerViewAdapter(list, true);
    }

    /**
     * Maps the Model interface straight onto LifeModel without a factory body, so LifeModel itself
     * must be injectable.
     */
    @Binds
    abstract LifeContract.Model bindLifeModel(LifeModel model);
}
