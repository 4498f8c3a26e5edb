/*
 * Fills a DeviceShareActivity's injected fields from two providers. injectMembers sets the
 * presenter through the base-activity injector, then sets the AppManager through
 * injectMAppManager. Each injection asks both providers anew, so which instances arrive depends on
 * how the providers are scoped.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import cn.com.jaltevio.kiopen.mvp.life.presentser.LifePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DeviceShareActivity_MembersInjector implements MembersInjector<DeviceShareActivity> {
  private final Provider<LifePresenter> mPresenterProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DeviceShareActivity_MembersInjector(Provider<LifePresenter> mPresenterProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<DeviceShareActivity> create(
      Provider<LifePresenter> mPresenterProvider, Provider<AppManager> mAppManagerProvider) {
    return new DeviceShareActivity_MembersInjector(mPresenterProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(DeviceShareActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  // mAppManager has package access, so this static setter can write it directly only because it
  // lives in the activity's package.
  public static void injectMAppManager(DeviceShareActivity instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
