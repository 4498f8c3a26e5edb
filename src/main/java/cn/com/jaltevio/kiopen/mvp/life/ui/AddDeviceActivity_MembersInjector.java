/*
 * Fills an AddDeviceActivity's injectable fields from two Dagger providers. injectMembers takes a
 * LifePresenter and passes it to the base activity's injector, then writes a list of
 * DeviceInfoEntity straight into the activity's mEntityList field.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceInfoEntity;
import cn.com.jaltevio.kiopen.mvp.life.presentser.LifePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class AddDeviceActivity_MembersInjector implements MembersInjector<AddDeviceActivity> {
  private final Provider<LifePresenter> mPresenterProvider;

  private final Provider<List<DeviceInfoEntity>> mEntityListProvider;

  public AddDeviceActivity_MembersInjector(Provider<LifePresenter> mPresenterProvider,
      Provider<List<DeviceInfoEntity>> mEntityListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mEntityListProvider = mEntityListProvider;
  }

  public static MembersInjector<AddDeviceActivity> create(
      Provider<LifePresenter> mPresenterProvider,
      Provider<List<DeviceInfoEntity>> mEntityListProvider) {
    return new AddDeviceActivity_MembersInjector(mPresenterProvider, mEntityListProvider);
  }

  @Override
  public void injectMembers(AddDeviceActivity instance) {
    // Each get() returns whatever the provider's scope yields, either a shared or a new instance,
    // and the presenter is set before the list.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMEntityList(instance, mEntityListProvider.get());
  }

  /**
   * Static, so other injectors can reuse it; it assigns the given list reference as it is, null
   * included.
   */
  public static void injectMEntityList(AddDeviceActivity instance,
      List<DeviceInfoEntity> mEntityList) {
    instance.mEntityList = mEntityList;
  }
}
