/*
 * Fills LifeFragment's injected fields from Dagger providers. The presenter is set through the
 * base fragment's injector, and the adapter, the two entity lists and the permission helper are
 * set by the static methods here. injectMembers calls get() on each provider once per call, so
 * whether the fragment receives shared or fresh instances depends on the bindings behind the
 * providers. Each static inject method can also be called on its own to set a single field.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceTypeEntity;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.UserDeviceEntity;
import cn.com.jaltevio.kiopen.mvp.life.presentser.LifePresenter;
import cn.com.jaltevio.kiopen.mvp.life.ui.adapter.LifeAppRecyclerViewAdapter;
import cn.jaltevio.smarthome.app.base.BaseFragment_MembersInjector;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LifeFragment_MembersInjector implements MembersInjector<LifeFragment> {
    /**
     * Providers are stored unresolved; nothing is created until injectMembers asks for it.
     */
    private final Provider<LifePresenter> mPresenterProvider;

    private final Provider<LifeAppRecyclerViewAdapter> mAdapterProvider;

    private final Provider<List<UserDeviceEntity>> mWifiDeviceEntitiesProvider;

    private final Provider<List<DeviceTypeEntity>> mEntityTypeListProvider;

    private final Provider<RxPermissions> mRxPermissionsProvider;

    public LifeFragment_MembersInjector(Provider<LifePresenter> mPresenterProvider, Provider<LifeAppRecyclerViewAdapter> mAdapterProvider, Provider<List<UserDeviceEntity>> mWifiDeviceEntitiesProvider, Provider<List<DeviceTypeEntity>> mEntityTypeListProvider, Provider<RxPermissions> mRxPermissionsProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mWifiDeviceEntitiesProvider = mWifiDeviceEntitiesProvider;
        this.mEntityTypeListProvider = mEntityTypeListProvider;
        this.mRxPermissionsProvider = mRxPermissionsProvider;
    }

    /**
     * A static factory that passes the same five providers straight to the constructor.
     */
    public static MembersInjector<LifeFragment> create(Provider<LifePresenter> mPresenterProvider, Provider<LifeAppRecyclerViewAdapter> mAdapterProvider, Provider<List<UserDeviceEntity>> mWifiDeviceEntitiesProvider, Provider<List<DeviceTypeEntity>> mEntityTypeListProvider, Provider<RxPermissions> mRxPermissionsProvider) {
        return new LifeFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mWifiDeviceEntitiesProvider, mEntityTypeListProvider, mRxPermissionsProvider);
    }

    @Override
    public void injectMembers(LifeFragment instance) {
        // The presenter goes through the base fragment's injector rather than a method here; the
        // remaining four fields follow, each from exactly one get() call.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
        injectMWifiDeviceEntities(instance, mWifiDeviceEntitiesProvider.get());
        injectMEntityTypeList(instance, mEntityTypeListProvider.get());
        injectMRxPermissions(instance, mRxPermissionsProvider.get());
    }

    /**
     * This is a direct field write, so mAdapter must be visible within the package for this class
     * to compile.
     */
    public static void injectMAdapter(LifeFragment instance,
            LifeAppRecyclerViewAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectMWifiDeviceEntities(LifeFragment instance,
            List<UserDeviceEntity> mWifiDeviceEntities) {
        instance.mWifiDeviceEntities = mWifiDeviceEntities;
    }

    public static void injectMEntityTypeList(LifeFragment instance,
            List<DeviceTypeEntity> mEntityTypeList) {
        instance.mEntityTypeList = mEntityTypeList;
    }

    public static void injectMRxPermissions(LifeFragment instance,
            RxPermissions mRxPermissions) {
        instance.mRxPermissions = mRxPermissions;
    }
}
