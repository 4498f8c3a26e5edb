/*
 * Injects SceneFragment's presenter through the framework's base fragment injector and its
 * sceneBeanList through injectSceneBeanList. injectMembers calls get() once on each provider,
 * presenter first.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.presenter.ScenePresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SceneFragment_MembersInjector implements MembersInjector<SceneFragment> {
  private final Provider<ScenePresenter> mPresenterProvider;

  /**
   * Whether the list it returns is shared with other objects depends on how this provider is
   * bound.
   */
  private final Provider<List<SceneBean>> sceneBeanListProvider;

  public SceneFragment_MembersInjector(Provider<ScenePresenter> mPresenterProvider,
      Provider<List<SceneBean>> sceneBeanListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.sceneBeanListProvider = sceneBeanListProvider;
  }

  public static MembersInjector<SceneFragment> create(Provider<ScenePresenter> mPresenterProvider,
      Provider<List<SceneBean>> sceneBeanListProvider) {
    return new SceneFragment_MembersInjector(mPresenterProvider, sceneBeanListProvider);
  }

  @Override
  public void injectMembers(SceneFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectSceneBeanList(instance, sceneBeanListProvider.get());
  }

  /**
   * Stores the given list reference, not a copy, so any later change to that list by another
   * holder shows in the fragment.
   */
  public static void injectSceneBeanList(SceneFragment instance, List<SceneBean> sceneBeanList) {
    instance.sceneBeanList = sceneBeanList;
  }
}
