/*
 * Dagger members injector for SceneChildAddActivity. It holds a ScenePresenter provider, and on
 * each injectMembers call it gets a presenter from that provider and stores it into mPresenter
 * through the base activity's injector.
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
public final class SceneChildAddActivity_MembersInjector implements MembersInjector<SceneChildAddActivity> {
  private final Provider<ScenePresenter> mPresenterProvider;

  public SceneChildAddActivity_MembersInjector(Provider<ScenePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SceneChildAddActivity> create(
      Provider<ScenePresenter> mPresenterProvider) {
    return new SceneChildAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SceneChildAddActivity instance) {
    // get() is called on every injection; whether that yields a new presenter depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
