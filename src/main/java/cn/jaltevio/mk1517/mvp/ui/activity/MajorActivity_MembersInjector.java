/*
 * Fills the injectable fields of a MajorActivity from four Providers: the presenter goes through
 * the base activity's injector, and the permissions helper, list layout manager and list adapter
 * are written straight into fields. create and the constructor only store the Providers, and
 * nothing is fetched until injectMembers runs. Each call of injectMembers asks every Provider
 * once, so the Providers' own scoping decides whether instances are shared between activities.
 */
package cn.jaltevio.mk1517.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import cn.jaltevio.mk1517.mvp.presenter.MajorPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MajorActivity_MembersInjector implements MembersInjector<MajorActivity> {
  private final Provider<MajorPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  public MajorActivity_MembersInjector(Provider<MajorPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MajorActivity> create(
      Provider<MajorPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider) {
    return new MajorActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MajorActivity instance) {
    // The presenter goes first, through the base class's injector, because that field is declared
    // in the base activity and not here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * These static setters assign the activity's fields directly, so those fields must stay visible
   * to this package rather than private.
   */
  public static void injectMRxPermissions(MajorActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectMLayoutManager(MajorActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(MajorActivity instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
