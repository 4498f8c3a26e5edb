/*
 * Fills CentralDeviceInfoActivity's injected fields from three providers. The presenter goes
 * through the base activity's injector, then RxPermissions and the entity are assigned directly.
 * Each provider is asked once per injectMembers call.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import cn.com.jaltevio.managerh301.mvp.model.entity.CentralDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class CentralDeviceInfoActivity_MembersInjector implements MembersInjector<CentralDeviceInfoActivity> {
  // Each provider is held for the injector's lifetime and asked for a value only when members are
  // injected.
  private final Provider<DevicePresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<CentralDeviceInfoEntity> mDeviceInfoEntityProvider;

  public CentralDeviceInfoActivity_MembersInjector(Provider<DevicePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<CentralDeviceInfoEntity> mDeviceInfoEntityProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mDeviceInfoEntityProvider = mDeviceInfoEntityProvider;
  }

  public static MembersInjector<CentralDeviceInfoActivity> create(
      Provider<DevicePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<CentralDeviceInfoEntity> mDeviceInfoEntityProvider) {
    return new CentralDeviceInfoActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider, mDeviceInfoEntityProvider);
  }

  // Assigns the presenter first, then the permissions helper, then the entity.
  @Override
  public void injectMembers(CentralDeviceInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMDeviceInfoEntity(instance, mDeviceInfoEntityProvider.get());
  }

  // Writes the field directly, which needs it to be non-private and reachable from this package.
  public static void injectMRxPermissions(CentralDeviceInfoActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectMDeviceInfoEntity(CentralDeviceInfoActivity instance,
      CentralDeviceInfoEntity mDeviceInfoEntity) {
    instance.mDeviceInfoEntity = mDeviceInfoEntity;
  }
}
