/*
 * Sets four DevicePresenter fields after construction: error handler, device list, adapter and
 * central device info. injectMembers pulls one value from each stored Provider and hands it to a
 * static inject method that assigns the field directly. The factory calls the same static methods,
 * so both paths set the fields the same way. Calling injectMembers again overwrites the fields
 * with fresh provider results.
 */
package cn.com.jaltevio.managerh301.mvp.presenter;

import cn.com.jaltevio.managerh301.mvp.model.entity.CentralDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.DeviceEntity;
import cn.com.jaltevio.managerh301.mvp.ui.adapter.DeviceDetailsAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DevicePresenter_MembersInjector implements MembersInjector<DevicePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<List<DeviceEntity>> mDeviceListProvider;

  private final Provider<DeviceDetailsAdapter> mAdapterProvider;

  private final Provider<CentralDeviceInfoEntity> mCentralDeviceInfoEntityProvider;

  public DevicePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<DeviceEntity>> mDeviceListProvider,
      Provider<DeviceDetailsAdapter> mAdapterProvider,
      Provider<CentralDeviceInfoEntity> mCentralDeviceInfoEntityProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mDeviceListProvider = mDeviceListProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mCentralDeviceInfoEntityProvider = mCentralDeviceInfoEntityProvider;
  }

  // Returns the interface type, so callers can hold the injector without depending on this class.
  public static MembersInjector<DevicePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<DeviceEntity>> mDeviceListProvider,
      Provider<DeviceDetailsAdapter> mAdapterProvider,
      Provider<CentralDeviceInfoEntity> mCentralDeviceInfoEntityProvider) {
    return new DevicePresenter_MembersInjector(mErrorHandlerProvider, mDeviceListProvider, mAdapterProvider, mCentralDeviceInfoEntityProvider);
  }

  // Each call requests exactly one value from every provider, in the same order the factory uses.
  @Override
  public void injectMembers(DevicePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMDeviceList(instance, mDeviceListProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMCentralDeviceInfoEntity(instance, mCentralDeviceInfoEntityProvider.get());
  }

  // Writes the field directly, so it must be visible from this package; whatever is passed, null
  // included, replaces the current value.
  public static void injectMErrorHandler(DevicePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMDeviceList(DevicePresenter instance, List<DeviceEntity> mDeviceList) {
    instance.mDeviceList = mDeviceList;
  }

  public static void injectMAdapter(DevicePresenter instance, DeviceDetailsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMCentralDeviceInfoEntity(DevicePresenter instance,
      CentralDeviceInfoEntity mCentralDeviceInfoEntity) {
    instance.mCentralDeviceInfoEntity = mCentralDeviceInfoEntity;
  }
}
