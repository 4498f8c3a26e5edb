/*
 * Provides the activity's presenter. injectMembers takes a ScenePresenter from the provider and
 * passes it to the base activity's injector, which stores it in mPresenter.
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
public final class SceneEditNameActivity_MembersInjector implements MembersInjector<SceneEditNameActivity> {
  private final Provider<ScenePresenter> mPresenterProvider;

  public SceneEditNameActivity_MembersInjector(Provider<ScenePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SceneEditNameActivity> create(
      Provider<ScenePresenter> mPresenterProvider) {
    return new SceneEditNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SceneEditNameActivity instance) {
    // Calls get() once per injection; whether that returns a shared or a fresh presenter depends
    // on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
