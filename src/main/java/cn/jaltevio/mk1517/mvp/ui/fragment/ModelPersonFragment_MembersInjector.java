/*
 * Fills the fragment's injected fields from four providers: the presenter through the base-class
 * injector, and the permissions helper, adapter and name list by direct field assignment. The
 * fields are assigned from the outside, so they must not be private in ModelPersonFragment.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment;

import cn.jaltevio.mk1517.mvp.presenter.ModelPresenter;
import cn.jaltevio.mk1517.mvp.ui.adapter.ModelPersonAdapter;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; create and the constructor only store them, and no value
 * is fetched until injectMembers runs.
 */
public final class ModelPersonFragment_MembersInjector implements MembersInjector<ModelPersonFragment> {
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

  public static MembersInjector<ModelPersonFragment> create(
      Provider<ModelPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<ModelPersonAdapter> mModelPersonAdapterProvider,
      Provider<List<String>> mModelPersonListProvider) {
    return new ModelPersonFragment_MembersInjector(mPresenterProvider, mRxPermissionsProvider, mModelPersonAdapterProvider, mModelPersonListProvider);
  }

  @Override
  public void injectMembers(ModelPersonFragment instance) {
    // Each call fetches a new value from every provider, so injecting the same fragment again can
    // replace its adapter or list, depending on the providers' scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMModelPersonAdapter(instance, mModelPersonAdapterProvider.get());
    injectMModelPersonList(instance, mModelPersonListProvider.get());
  }

  /**
   * The three static setters let other code fill a single field without building the whole
   * injector.
   */
  public static void injectMRxPermissions(ModelPersonFragment instance, RxPermissions mRxPermissions) {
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
