/*
 * Fills the injected mPresenter field of DeviceAddActivity from a ScenePresenter provider,
 * delegating the assignment to BaseActivity_MembersInjector.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.scene;

import cn.jaltevio.smarthome.mvp.presenter.ScenePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceAddActivity_MembersInjector implements MembersInjector<DeviceAddActivity> {
  private final Provider<ScenePresenter> mPresenterProvider;

  public DeviceAddActivity_MembersInjector(Provider<ScenePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceAddActivity> create(
      Provider<ScenePresenter> mPresenterProvider) {
    return new DeviceAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceAddActivity instance) {
    // Calls get on the provider once for each injectMembers call; whether that yields a shared or
    // a new presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
