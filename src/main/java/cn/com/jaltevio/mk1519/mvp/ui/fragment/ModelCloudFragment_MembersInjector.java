/*
 * Fills a ModelCloudFragment's dependencies from four Dagger providers: first the presenter
 * through the base fragment's injector, then the permissions helper, the row list and the adapter.
 * Each call to injectMembers calls get() once on every provider, so whether instances are shared
 * or new depends on each provider's scope. Every static inject method sets one field and can be
 * used alone. They write package-visible fields, which requires this class to be in the fragment's
 * package.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCloudBean;
import cn.com.jaltevio.mk1519.mvp.presenter.ModelPresenter;
import cn.com.jaltevio.mk1519.mvp.ui.adapter.ModelCloudAdapter;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  // Static factory that just calls the constructor with the same four providers.
  public static MembersInjector<ModelCloudFragment> create(
      Provider<ModelPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<List<ModelCloudBean>> mModelCloudBeansProvider,
      Provider<ModelCloudAdapter> mModelCloudAdapterProvider) {
    return new ModelCloudFragment_MembersInjector(mPresenterProvider, mRxPermissionsProvider, mModelCloudBeansProvider, mModelCloudAdapterProvider);
  }

  @Override
  public void injectMembers(ModelCloudFragment instance) {
    // The presenter field belongs to the base fragment, so the base class's injector sets it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    // The list and the adapter come from separate providers, and this injector does not link them.
    injectMModelCloudBeans(instance, mModelCloudBeansProvider.get());
    injectMModelCloudAdapter(instance, mModelCloudAdapterProvider.get());
  }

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
