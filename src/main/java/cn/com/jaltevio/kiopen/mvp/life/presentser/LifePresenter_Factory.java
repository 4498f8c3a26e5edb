/*
 * Builds a fully set-up LifePresenter on each get() call. It first passes the model and view to
 * the constructor, then fills in five more fields through the static setters of
 * LifePresenter_MembersInjector, so both types assign those fields the same way. Every get()
 * creates a new presenter and calls get() once on each of the seven providers. Whether those calls
 * return shared or fresh objects depends on how each provider is bound.
 */
package cn.com.jaltevio.kiopen.mvp.life.presentser;

import cn.com.jaltevio.kiopen.mvp.life.contract.LifeContract;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceTypeEntity;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.UserDeviceEntity;
import cn.com.jaltevio.kiopen.mvp.life.ui.adapter.LifeAppRecyclerViewAdapter;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.AccountBean;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LifePresenter_Factory implements Factory<LifePresenter> {
  /**
   * Only the model and view providers feed the constructor; the other five supply values that are
   * assigned to fields after construction.
   */
  private final Provider<LifeContract.Model> modelProvider;

  private final Provider<LifeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<LifeAppRecyclerViewAdapter> mAdapterProvider;

  private final Provider<List<UserDeviceEntity>> mUserEntityListProvider;

  private final Provider<List<DeviceTypeEntity>> mEntityTypeListProvider;

  private final Provider<AccountBean> mAccountBeanProvider;

  public LifePresenter_Factory(
      Provider<LifeContract.Model> modelProvider,
      Provider<LifeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<LifeAppRecyclerViewAdapter> mAdapterProvider,
      Provider<List<UserDeviceEntity>> mUserEntityListProvider,
      Provider<List<DeviceTypeEntity>> mEntityTypeListProvider,
      Provider<AccountBean> mAccountBeanProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mUserEntityListProvider = mUserEntityListProvider;
    this.mEntityTypeListProvider = mEntityTypeListProvider;
    this.mAccountBeanProvider = mAccountBeanProvider;
  }

  @Override
  public LifePresenter get() {
    // The presenter must exist before its fields can be set, so the five field values are not yet
    // present while LifePresenter's constructor runs.
    LifePresenter instance =
        new LifePresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are assigned in the order error handler, adapter, device list, type list, account.
    // Any provider that throws leaves the presenter unreturned.
    LifePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LifePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    LifePresenter_MembersInjector.injectMUserEntityList(
        instance, mUserEntityListProvider.get());
    LifePresenter_MembersInjector.injectMEntityTypeList(
        instance, mEntityTypeListProvider.get());
    LifePresenter_MembersInjector.injectMAccountBean(instance, mAccountBeanProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no provider is called until get() runs.
   */
  public static LifePresenter_Factory create(
      Provider<LifeContract.Model> modelProvider,
      Provider<LifeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<LifeAppRecyclerViewAdapter> mAdapterProvider,
      Provider<List<UserDeviceEntity>> mUserEntityListProvider,
      Provider<List<DeviceTypeEntity>> mEntityTypeListProvider,
      Provider<AccountBean> mAccountBeanProvider) {
    return new LifePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAdapterProvider,
        mUserEntityListProvider,
        mEntityTypeListProvider,
        mAccountBeanProvider);
  }

  /**
   * Unlike get(), this skips field assignment, so the five fields keep whatever LifePresenter's
   * constructor leaves in them unless the caller sets them separately.
   */
  public static LifePresenter newInstance(LifeContract.Model model, LifeContract.View rootView) {
    return new LifePresenter(model, rootView);
  }
}
