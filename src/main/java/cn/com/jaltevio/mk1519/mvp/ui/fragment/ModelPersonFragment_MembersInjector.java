/*
 * Fills the injected members of ModelPersonFragment from four Providers. It sets the presenter
 * through the base fragment's injector and writes the fragment's package-private fields directly,
 * which is why those fields are not private.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

import cn.com.jaltevio.mk1519.mvp.presenter.ModelPresenter;
import cn.com.jaltevio.mk1519.mvp.ui.adapter.ModelPersonAdapter;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ModelPersonFragment_MembersInjector implements MembersInjector<ModelPersonFragment> {
  /**
   * Each Provider's get() is called once per injectMembers call, so any scoping is up to the
   * component that supplies the Provider.
   */
  private final Provider<ModelPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<ModelPersonAdapter> mModelPersonAdapterProvider;

  private final Provider<List<String>> mModelPersonListProvider;

  public ModelPersonFragment_MembersInjector(Provider<ModelPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<ModelPersonAdapter> mModelPersonAdapterProvider,
      Provider<List<String>> mModelPersonListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mModelPersonAdapterProvider = mModelPersonAdapterProvider;
    this.mModelPersonListProvider = mModelPersonListProvider;
  }

  /**
   * Static factory that takes the same four Providers as the constructor.
   */
  public static MembersInjector<ModelPersonFragment> create(
      Provider<ModelPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<ModelPersonAdapter> mModelPersonAdapterProvider,
      Provider<List<String>> mModelPersonListProvider) {
    return new ModelPersonFragment_MembersInjector(mPresenterProvider, mRxPermissionsProvider, mModelPersonAdapterProvider, mModelPersonListProvider);
  }

  @Override
  public void injectMembers(ModelPersonFragment instance) {
    // The presenter is set first, then the other three fields in their listed order.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMModelPersonAdapter(instance, mModelPersonAdapterProvider.get());
    injectMModelPersonList(instance, mModelPersonListProvider.get());
  }

  /**
   * The static setters let other code inject a single field without building the whole injector.
   */
  public static void injectMRxPermissions(ModelPersonFragment instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectMModelPersonAdapter(ModelPersonFragment instance,
      ModelPersonAdapter mModelPersonAdapter) {
    instance.mModelPersonAdapter = mModelPersonAdapter;
  }

  public static void injectMModelPersonList(ModelPersonFragment instance,
      List<String> mModelPersonList) {
    instance.mModelPersonList = mModelPersonList;
  }
}
