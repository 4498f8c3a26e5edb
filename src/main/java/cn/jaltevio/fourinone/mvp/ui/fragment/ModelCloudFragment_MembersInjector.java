/*
 * Fills a ModelCloudFragment's injected fields from four Dagger providers. injectMembers sets the
 * presenter first, through the BaseFragment injector, then the permissions, the bean list and the
 * adapter. It calls get on each provider once per injection, so whether instances are shared
 * depends on each provider's scope. The static inject methods only assign a field and can also be
 * called on their own.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

import cn.jaltevio.fourinone.mvp.model.entity.ModelCloudBean;
import cn.jaltevio.fourinone.mvp.presenter.ModelPresenter;
import cn.jaltevio.fourinone.mvp.ui.adapter.ModelCloudAdapter;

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
  // Providers are stored at construction and are not resolved; nothing is fetched until
  // injectMembers runs.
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

  // A factory with the same effect as the constructor, taking the providers in the same order.
  public static MembersInjector<ModelCloudFragment> create(
      Provider<ModelPresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider,
      Provider<List<ModelCloudBean>> mModelCloudBeansProvider,
      Provider<ModelCloudAdapter> mModelCloudAdapterProvider) {
    return new ModelCloudFragment_MembersInjector(mPresenterProvider, mRxPermissionsProvider, mModelCloudBeansProvider, mModelCloudAdapterProvider);
  }

  @Override
  public void injectMembers(ModelCloudFragment instance) {
    // The presenter goes in through the base injector's helper because mPresenter is inherited
    // from BaseFragment and is not declared in this fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMModelCloudBeans(instance, mModelCloudBeansProvider.get());
    injectMModelCloudAdapter(instance, mModelCloudAdapterProvider.get());
  }

  // Assigns the field directly; a null from the provider is stored as it is, which matches the
  // field's Nullable mark.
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
