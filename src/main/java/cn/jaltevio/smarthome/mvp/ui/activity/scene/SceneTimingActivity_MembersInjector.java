/*
 * Sets the two injected members of SceneTimingActivity from their providers. The presenter goes
 * through the base activity's injector, and the timing list is assigned straight to its field.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.scene;

import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.mvp.presenter.ScenePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SceneTimingActivity_MembersInjector implements MembersInjector<SceneTimingActivity> {
  private final Provider<ScenePresenter> mPresenterProvider;

  private final Provider<List<TbDevice.TimingBean<TbDevice>>> timingBeanListProvider;

  public SceneTimingActivity_MembersInjector(
      Provider<ScenePresenter> mPresenterProvider,
      Provider<List<TbDevice.TimingBean<TbDevice>>> timingBeanListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.timingBeanListProvider = timingBeanListProvider;
  }

  /**
   * Factory that wraps the two providers into an injector for SceneTimingActivity.
   */
  public static MembersInjector<SceneTimingActivity> create(
      Provider<ScenePresenter> mPresenterProvider,
      Provider<List<TbDevice.TimingBean<TbDevice>>> timingBeanListProvider) {
    return new SceneTimingActivity_MembersInjector(mPresenterProvider, timingBeanListProvider);
  }

  @Override
  public void injectMembers(SceneTimingActivity instance) {
    // Each injection pulls a value from each provider: presenter first, then the timing list.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectTimingBeanList(instance, timingBeanListProvider.get());
  }

  public static void injectTimingBeanList(SceneTimingActivity instance,
      List<TbDevice.TimingBean<TbDevice>> timingBeanList) {
    // A direct field write, which requires timingBeanList to be non-private and in the same
    // package as this class.
    instance.timingBeanList = timingBeanList;
  }
}
