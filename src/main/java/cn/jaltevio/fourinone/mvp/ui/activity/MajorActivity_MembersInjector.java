/*
 * Fills a MajorActivity's injected fields from four Providers. The presenter goes through the base
 * activity's injector. The permission helper, RecyclerView layout manager and adapter are written
 * through this class's own static setters. The Providers are captured once, either by the
 * constructor or by create. Each injectMembers call then asks every Provider for one value, so
 * whether the activity gets a shared or a fresh instance depends on how each Provider was scoped.
 */
package cn.jaltevio.fourinone.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import cn.jaltevio.fourinone.mvp.presenter.MajorPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * MajorActivity MVP注入
 *
 */
public final class MajorActivity_MembersInjector implements MembersInjector<MajorActivity> {
  /**
   * Supplies the presenter that is handed to the base activity's mPresenter setter, not to a field
   * declared in MajorActivity.
   */
  private final Provider<MajorPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  public MajorActivity_MembersInjector(
          Provider<MajorPresenter> mPresenterProvider,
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
    return new MajorActivity_MembersInjector(
            mPresenterProvider,
            mRxPermissionsProvider,
            mLayoutManagerProvider,
            mAdapterProvider);
  }

  /**
   * The presenter goes in first, then permissions, layout manager and adapter. No value is
   * null-checked, so a Provider returning null leaves that field null.
   */
  @Override
  public void injectMembers(MajorActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this setter only compiles while the field stays
   * non-private and this class stays in the activity's package.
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
