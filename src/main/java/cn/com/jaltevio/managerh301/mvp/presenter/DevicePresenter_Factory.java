/*
 * Builds DevicePresenter instances for Dagger: the model and view go through the constructor, then
 * four more dependencies are set on fields through the static helpers of
 * DevicePresenter_MembersInjector. The factory holds one Provider per dependency and asks each one
 * again on every get(), keeping no presenter of its own. newInstance skips the field step.
 */
package cn.com.jaltevio.managerh301.mvp.presenter;

import cn.com.jaltevio.managerh301.mvp.contract.DeviceContract;
import cn.com.jaltevio.managerh301.mvp.model.entity.CentralDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.DeviceEntity;
import cn.com.jaltevio.managerh301.mvp.ui.adapter.DeviceDetailsAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DevicePresenter_Factory implements Factory<DevicePresenter> {
  // Providers are stored rather than their values, so nothing is resolved until get() runs.
  private final Provider<DeviceContract.Model> modelProvider;

  private final Provider<DeviceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<List<DeviceEntity>> mDeviceListProvider;

  private final Provider<DeviceDetailsAdapter> mAdapterProvider;

  private final Provider<CentralDeviceInfoEntity> mCentralDeviceInfoEntityProvider;

  public DevicePresenter_Factory(
      Provider<DeviceContract.Model> modelProvider,
      Provider<DeviceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<DeviceEntity>> mDeviceListProvider,
      Provider<DeviceDetailsAdapter> mAdapterProvider,
      Provider<CentralDeviceInfoEntity> mCentralDeviceInfoEntityProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mDeviceListProvider = mDeviceListProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mCentralDeviceInfoEntityProvider = mCentralDeviceInfoEntityProvider;
  }

  @Override
  public DevicePresenter get() {
    // The constructor must run first because field injection needs an existing object; both
    // constructor arguments are fetched before any field provider is asked.
    DevicePresenter instance = new DevicePresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the fixed order error handler, device list, adapter, central device info,
    // the same order injectMembers uses.
    DevicePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DevicePresenter_MembersInjector.injectMDeviceList(instance, mDeviceListProvider.get());
    DevicePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    DevicePresenter_MembersInjector.injectMCentralDeviceInfoEntity(instance, mCentralDeviceInfoEntityProvider.get());
    return instance;
  }

  // Static counterpart of the constructor, taking the six providers in the same order.
  public static DevicePresenter_Factory create(
      Provider<DeviceContract.Model> modelProvider,
      Provider<DeviceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<DeviceEntity>> mDeviceListProvider,
      Provider<DeviceDetailsAdapter> mAdapterProvider,
      Provider<CentralDeviceInfoEntity> mCentralDeviceInfoEntityProvider) {
    return new DevicePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mDeviceListProvider, mAdapterProvider, mCentralDeviceInfoEntityProvider);
  }

  // Builds the presenter from ready values without any Provider and does not set mErrorHandler,
  // mDeviceList, mAdapter or mCentralDeviceInfoEntity, leaving them as the constructor left them.
  public static DevicePresenter newInstance(DeviceContract.Model model,
      DeviceContract.View rootView) {
    return new DevicePresenter(model, rootView);
  }
}
