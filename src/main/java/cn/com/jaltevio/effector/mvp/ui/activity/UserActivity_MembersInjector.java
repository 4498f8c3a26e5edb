/*
 * Fills UserActivity's injected fields for Dagger. injectMembers pulls the presenter, layout
 * manager and adapter from their providers and writes them in that order. The presenter goes
 * through BaseActivity_MembersInjector because that field is inherited from the base class.
 */
package cn.com.jaltevio.effector.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import cn.com.jaltevio.effector.mvp.presenter.UserPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserActivity_MembersInjector implements MembersInjector<UserActivity> {
  // Providers are held unresolved and asked afresh on each injectMembers call, so a second
  // injection may hand different objects unless they are scoped.
  private final Provider<UserPresenter> mPresenterProvider;

  private final Provider<LayoutManager> mLayoutManagerProvider;

  private final Provider<Adapter> mAdapterProvider;

  public UserActivity_MembersInjector(
      Provider<UserPresenter> mPresenterProvider,
      Provider<LayoutManager> mLayoutManagerProvider,
      Provider<Adapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<UserActivity> create(
      Provider<UserPresenter> mPresenterProvider,
      Provider<LayoutManager> mLayoutManagerProvider,
      Provider<Adapter> mAdapterProvider) {
    return new UserActivity_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(UserActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMLayoutManager(UserActivity instance,
      LayoutManager mLayoutManager) {
    // Writes the field directly, so UserActivity must keep mLayoutManager and mAdapter visible to
    // this package.
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(UserActivity instance, Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
