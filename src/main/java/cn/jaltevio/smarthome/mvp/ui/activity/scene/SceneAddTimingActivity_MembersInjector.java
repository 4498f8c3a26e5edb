/*
 * Sets only the presenter: injectMembers reads mPresenterProvider once per call and hands the
 * value to the base activity's helper, so each injection asks the provider again.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.scene;

import cn.jaltevio.smarthome.mvp.presenter.ScenePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects SceneAddTimingActivity's presenter through the base activity's injector.
 */
public final class SceneAddTimingActivity_MembersInjector implements MembersInjector<SceneAddTimingActivity> {
  private final Provider<ScenePresenter> mPresenterProvider;

  public SceneAddTimingActivity_MembersInjector(Provider<ScenePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SceneAddTimingActivity> create(Provider<ScenePresenter> mPresenterProvider) {
    return new SceneAddTimingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SceneAddTimingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
