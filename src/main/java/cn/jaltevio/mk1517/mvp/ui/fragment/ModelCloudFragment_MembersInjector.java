/*
 * Fills the cloud fragment's injected fields from four providers. injectMembers sets the presenter
 * first, through the base fragment's injector, and then the permissions helper, bean list and
 * adapter. Each value is taken from its provider at the moment of the call, so whether two
 * fragments share an instance depends on how each provider is scoped. Each static inject method
 * writes one field and can also be used alone.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment;

import cn.jaltevio.mk1517.mvp.model.entity.ModelCloudBean;
import cn.jaltevio.mk1517.mvp.presenter.ModelPresenter;
import cn.jaltevio.mk1517.mvp.ui.adapter.ModelCloudAdapter;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ModelCloudFragment_MembersInjector implements MembersInjector<ModelCloudFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call obtains values again.
   */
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

  /**
   * create does nothing beyond the constructor.
   */
  public static MembersInjector<ModelCloudFragment> create(
      Provider<ModelPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<List<ModelCloudBean>> mModelCloudBeansProvider,
      Provider<ModelCloudAdapter> mModelCloudAdapterProvider) {
    return new ModelCloudFragment_MembersInjector(mPresenterProvider, mRxPermissionsProvider, mModelCloudBeansProvider, mModelCloudAdapterProvider);
  }

  @Override
  public void injectMembers(ModelCloudFragment instance) {
    // The presenter field belongs to the base fragment, so it is set through that class's injector
    // rather than here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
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
