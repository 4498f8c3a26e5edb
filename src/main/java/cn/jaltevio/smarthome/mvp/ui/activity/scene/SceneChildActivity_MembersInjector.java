/*
 * Gives a SceneChildActivity its presenter. The Provider passed to the constructor or to create is
 * asked for an instance on each injectMembers call, and that instance is stored through the base
 * activity's presenter injector.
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
public final class SceneChildActivity_MembersInjector implements MembersInjector<SceneChildActivity> {
  private final Provider<ScenePresenter> mPresenterProvider;

  public SceneChildActivity_MembersInjector(Provider<ScenePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SceneChildActivity> create(
      Provider<ScenePresenter> mPresenterProvider) {
    return new SceneChildActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SceneChildActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
