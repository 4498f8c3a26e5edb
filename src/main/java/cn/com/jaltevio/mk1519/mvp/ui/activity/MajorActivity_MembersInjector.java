/*
 * Fills a MajorActivity's presenter, RxPermissions, RecyclerView layout manager and adapter from
 * four Dagger providers. create only wraps the constructor. injectMembers calls get on each
 * provider once per injection, in a fixed order, and assigns the results. The presenter is handed
 * to the base-activity injector, and the other three go through this class's static inject
 * methods, which are public and static so they can be called without an injector instance.
 */
package cn.com.jaltevio.mk1519.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import cn.com.jaltevio.mk1519.mvp.presenter.MajorPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MajorActivity_MembersInjector implements MembersInjector<MajorActivity> {
  // Providers are only stored here; none is queried until injectMembers runs, so every injection
  // call asks each provider again.
  private final Provider<MajorPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<LayoutManager> mLayoutManagerProvider;

  private final Provider<Adapter> mAdapterProvider;

  public MajorActivity_MembersInjector(
      Provider<MajorPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<LayoutManager> mLayoutManagerProvider,
      Provider<Adapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MajorActivity> create(
      Provider<MajorPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<LayoutManager> mLayoutManagerProvider,
      Provider<Adapter> mAdapterProvider) {
    return new MajorActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MajorActivity instance) {
    // Presenter assignment is delegated to BaseActivity_MembersInjector, while the remaining three
    // fields are set by the static methods below, in this order.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // A plain field assignment with no null check, so whatever the provider returned, including
  // null, is stored as is.
  public static void injectMRxPermissions(MajorActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectMLayoutManager(MajorActivity instance,
      LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(MajorActivity instance, Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
