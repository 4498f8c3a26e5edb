/*
 * Fills ModelPersonFragment's injected fields from four Providers. injectMembers calls get() on
 * each provider once per injection and sets the presenter first, through the base fragment's
 * injector helper, then the permissions, the adapter and the name list. Those three are written
 * straight into the fragment's package-visible fields by the static inject methods, which also
 * lets them be called one at a time.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment;

import cn.com.jaltevio.effector.mvp.presenter.ModelPresenter;
import cn.com.jaltevio.effector.mvp.ui.adapter.ModelPersonAdapter;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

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

  /**
   * Factory that only passes the providers to the constructor; nothing is fetched until
   * injectMembers runs.
   */
  public static MembersInjector<ModelPersonFragment> create(
      Provider<ModelPresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider,
      Provider<ModelPersonAdapter> mModelPersonAdapterProvider,
      Provider<List<String>> mModelPersonListProvider) {
    return new ModelPersonFragment_MembersInjector(mPresenterProvider, mRxPermissionsProvider, mModelPersonAdapterProvider, mModelPersonListProvider);
  }

  @Override
  public void injectMembers(ModelPersonFragment instance) {
    // The presenter field belongs to BaseFragment, so it is set through that class's helper rather
    // than directly here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMModelPersonAdapter(instance, mModelPersonAdapterProvider.get());
    injectMModelPersonList(instance, mModelPersonListProvider.get());
  }

  /**
   * Each static setter overwrites the field without checking it, so a second injection replaces
   * the earlier objects.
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
