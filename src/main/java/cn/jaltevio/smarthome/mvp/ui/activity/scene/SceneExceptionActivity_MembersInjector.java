/*
 * Dagger members injector that supplies a SceneExceptionActivity with its ScenePresenter. It keeps
 * the provider given to its constructor or to create, and on each injectMembers call it sets the
 * activity's presenter through BaseActivity_MembersInjector.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.scene;

import cn.jaltevio.smarthome.mvp.presenter.ScenePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SceneExceptionActivity_MembersInjector implements MembersInjector<SceneExceptionActivity> {
  private final Provider<ScenePresenter> mPresenterProvider;

  public SceneExceptionActivity_MembersInjector(Provider<ScenePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SceneExceptionActivity> create(
      Provider<ScenePresenter> mPresenterProvider) {
    return new SceneExceptionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SceneExceptionActivity instance) {
    // Calls get() once per injection; whether the presenter is new each time depends on the
    // provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
