/*
 * Fills a ModelCloudFragment's injected fields from four Dagger Providers. The presenter is set
 * through BaseFragment_MembersInjector, and the other three by the static inject methods, which
 * assign the package-visible fields directly. The constructor and create only store the providers,
 * and each injectMembers call asks every provider for a fresh get().
 */
package cn.com.jaltevio.effector.mvp.ui.fragment;

import cn.com.jaltevio.effector.mvp.model.entity.ModelCloudBean;
import cn.com.jaltevio.effector.mvp.presenter.ModelPresenter;
import cn.com.jaltevio.effector.mvp.ui.adapter.ModelCloudAdapter;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ModelCloudFragment_MembersInjector implements MembersInjector<ModelCloudFragment> {
  private final Provider<ModelPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<List<ModelCloudBean>> mModelCloudBeansProvider;

  private final Provider<ModelCloudAdapter> mModelCloudAdapterProvider;

  public ModelCloudFragment_MembersInjector(Provider<ModelPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<List<ModelCloudBean>> mModelCloudBeansProvider,
      Provider<ModelCloudAdapter> mModelCloudAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mModelCloudBeansProvider = mModelCloudBeansProvider;
    this.mModelCloudAdapterProvider = mModelCloudAdapterProvider;
  }

  public static MembersInjector<ModelCloudFragment> create(
      Provider<ModelPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<List<ModelCloudBean>> mModelCloudBeansProvider,
      Provider<ModelCloudAdapter> mModelCloudAdapterProvider) {
    return new ModelCloudFragment_MembersInjector(mPresenterProvider, mRxPermissionsProvider, mModelCloudBeansProvider, mModelCloudAdapterProvider);
  }

  @Override
  public void injectMembers(ModelCloudFragment instance) {
    // Order is presenter, permissions, bean list, adapter, each value fetched from its provider at
    // this moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMModelCloudBeans(instance, mModelCloudBeansProvider.get());
    injectMModelCloudAdapter(instance, mModelCloudAdapterProvider.get());
  }

  /**
   * Direct assignment works only while the target field stays non-private and in this package; the
   * same holds for the two methods below.
   */
  public static void injectMRxPermissions(ModelCloudFragment instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectMModelCloudBeans(ModelCloudFragment instance,
      List<ModelCloudBean> mModelCloudBeans) {
    instance.mModelCloudBeans = mModelCloudBeans;
  }

  public static void injectMModelCloudAdapter(ModelCloudFragment instance,
      ModelCloudAdapter mModelCloudAdapter) {
    instance.mModelCloudAdapter = mModelCloudAdapter;
  }
}
