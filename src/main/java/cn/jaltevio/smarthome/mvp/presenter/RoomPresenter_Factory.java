/*
 * Builds RoomPresenter instances from five providers. Each get() constructs the presenter from the
 * model and view providers, then fills its three injected fields through
 * RoomPresenter_MembersInjector's static setters. The constructor must run first because the
 * fields can only be set on an existing instance.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.contract.RoomContract;
import cn.jaltevio.smarthome.mvp.http.entity.UserCommonBean;
import cn.jaltevio.smarthome.mvp.ui.adapter.RoomAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomPresenter_Factory implements Factory<RoomPresenter> {
  private final Provider<RoomContract.Model> modelProvider;

  private final Provider<RoomContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<List<UserCommonBean>> mUserCommonBeanListProvider;

  private final Provider<RoomAdapter> mAdapterProvider;

  // Only stores the providers; nothing is resolved until get() is called.
  public RoomPresenter_Factory(Provider<RoomContract.Model> modelProvider,
      Provider<RoomContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<UserCommonBean>> mUserCommonBeanListProvider,
      Provider<RoomAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mUserCommonBeanListProvider = mUserCommonBeanListProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public RoomPresenter get() {
    // Every call creates a new presenter and asks each provider again; whether they return shared
    // objects depends on the providers' own scopes.
    RoomPresenter instance = new RoomPresenter(modelProvider.get(), rootViewProvider.get());
    RoomPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    RoomPresenter_MembersInjector.injectMUserCommonBeanList(instance, mUserCommonBeanListProvider.get());
    RoomPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  public static RoomPresenter_Factory create(Provider<RoomContract.Model> modelProvider,
      Provider<RoomContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<List<UserCommonBean>> mUserCommonBeanListProvider,
      Provider<RoomAdapter> mAdapterProvider) {
    return new RoomPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider, mUserCommonBeanListProvider, mAdapterProvider);
  }

  // Builds a presenter from the model and view only; the three field-injected members stay null
  // until they are injected separately.
  public static RoomPresenter newInstance(RoomContract.Model model, RoomContract.View rootView) {
    return new RoomPresenter(model, rootView);
  }
}
