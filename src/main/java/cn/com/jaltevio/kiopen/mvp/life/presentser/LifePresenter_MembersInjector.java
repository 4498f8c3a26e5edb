/*
 * Assigns five fields of an already constructed LifePresenter. injectMembers calls get() once on
 * each provider and hands each result to a matching static setter, which writes the field
 * directly. The setters are static so LifePresenter_Factory can reuse them after calling the
 * constructor. No setter checks its argument, so a null from a provider becomes a null field.
 */
package cn.com.jaltevio.kiopen.mvp.life.presentser;

import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceTypeEntity;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.UserDeviceEntity;
import cn.com.jaltevio.kiopen.mvp.life.ui.adapter.LifeAppRecyclerViewAdapter;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.AccountBean;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LifePresenter_MembersInjector implements MembersInjector<LifePresenter> {
  /**
   * Providers, not values, are held, so each injectMembers call fetches its values anew.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<LifeAppRecyclerViewAdapter> mAdapterProvider;

  private final Provider<List<UserDeviceEntity>> mUserEntityListProvider;

  private final Provider<List<DeviceTypeEntity>> mEntityTypeListProvider;

  private final Provider<AccountBean> mAccountBeanProvider;

  public LifePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<LifeAppRecyclerViewAdapter> mAdapterProvider,
      Provider<List<UserDeviceEntity>> mUserEntityListProvider,
      Provider<List<DeviceTypeEntity>> mEntityTypeListProvider,
      Provider<AccountBean> mAccountBeanProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mUserEntityListProvider = mUserEntityListProvider;
    this.mEntityTypeListProvider = mEntityTypeListProvider;
    this.mAccountBeanProvider = mAccountBeanProvider;
  }

  /**
   * Returns the instance typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<LifePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<LifeAppRecyclerViewAdapter> mAdapterProvider,
      Provider<List<UserDeviceEntity>> mUserEntityListProvider,
      Provider<List<DeviceTypeEntity>> mEntityTypeListProvider,
      Provider<AccountBean> mAccountBeanProvider) {
    return new LifePresenter_MembersInjector(
        mErrorHandlerProvider,
        mAdapterProvider,
        mUserEntityListProvider,
        mEntityTypeListProvider,
        mAccountBeanProvider);
  }

  @Override
  public void injectMembers(LifePresenter instance) {
    // Calling this again on the same presenter overwrites all five fields with the providers'
    // latest results, in the same fixed order.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMUserEntityList(instance, mUserEntityListProvider.get());
    injectMEntityTypeList(instance, mEntityTypeListProvider.get());
    injectMAccountBean(instance, mAccountBeanProvider.get());
  }

  public static void injectMErrorHandler(
      LifePresenter instance, RxErrorHandler mErrorHandler) {
    // A direct field write, which works only because the field is not private and both classes
    // share one package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAdapter(
      LifePresenter instance, LifeAppRecyclerViewAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMUserEntityList(
      LifePresenter instance, List<UserDeviceEntity> mUserEntityList) {
    // The list reference passed in is stored as is, so the presenter and whoever else holds that
    // list see the same contents.
    instance.mUserEntityList = mUserEntityList;
  }

  public static void injectMEntityTypeList(
      LifePresenter instance, List<DeviceTypeEntity> mEntityTypeList) {
    instance.mEntityTypeList = mEntityTypeList;
  }

  public static void injectMAccountBean(LifePresenter instance, AccountBean mAccountBean) {
    // Like the other setters, this replaces any earlier value without looking at it.
    instance.mAccountBean = mAccountBean;
  }
}
