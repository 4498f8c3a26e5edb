/*
 * Builds a fully wired EventRecordPresenter on every get() call. The model and view go through the
 * constructor. The error handler, the two adapters, the two entity lists and the user record count
 * are then taken from their providers and written onto the new instance through the static setters
 * of EventRecordPresenter_MembersInjector. create() builds the factory from eight providers, and
 * newInstance() runs only the constructor. Providers are held rather than values, so each get()
 * queries every provider again; whether that yields a new object depends on the provider.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.contract.EventRecordContract;
import cn.jaltevio.smarthome.mvp.http.entity.EventRecordEntity;
import cn.jaltevio.smarthome.mvp.http.entity.UserRecordEntity;
import cn.jaltevio.smarthome.mvp.ui.adapter.EventRecordTodayAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.UserRecordAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EventRecordPresenter_Factory implements Factory<EventRecordPresenter> {
  private final Provider<EventRecordContract.Model> modelProvider;

  private final Provider<EventRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<EventRecordTodayAdapter> mTodayAdapterProvider;

  private final Provider<UserRecordAdapter> mUserRecordAdapterProvider;

  private final Provider<List<EventRecordEntity>> mEventRecordEntitiesProvider;

  private final Provider<List<UserRecordEntity>> mUserRecordEntitiesProvider;

  /**
   * The provider yields a boxed Integer, but the presenter field is an int. A null from this
   * provider therefore throws a NullPointerException inside get() when it is unboxed.
   */
  private final Provider<Integer> userRecordCountProvider;

  public EventRecordPresenter_Factory(Provider<EventRecordContract.Model> modelProvider,
      Provider<EventRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<EventRecordTodayAdapter> mTodayAdapterProvider,
      Provider<UserRecordAdapter> mUserRecordAdapterProvider,
      Provider<List<EventRecordEntity>> mEventRecordEntitiesProvider,
      Provider<List<UserRecordEntity>> mUserRecordEntitiesProvider,
      Provider<Integer> userRecordCountProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mTodayAdapterProvider = mTodayAdapterProvider;
    this.mUserRecordAdapterProvider = mUserRecordAdapterProvider;
    this.mEventRecordEntitiesProvider = mEventRecordEntitiesProvider;
    this.mUserRecordEntitiesProvider = mUserRecordEntitiesProvider;
    this.userRecordCountProvider = userRecordCountProvider;
  }

  @Override
  public EventRecordPresenter get() {
    // Construction has to come first because the setters below write into the returned instance.
    // While the presenter's constructor runs, none of the six field dependencies has been set yet.
    EventRecordPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Each provider is asked exactly once per get(). Two presenters built by two get() calls share
    // an adapter or list only if that provider returns the same object twice.
    EventRecordPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    EventRecordPresenter_MembersInjector.injectMTodayAdapter(instance, mTodayAdapterProvider.get());
    EventRecordPresenter_MembersInjector.injectMUserRecordAdapter(instance, mUserRecordAdapterProvider.get());
    EventRecordPresenter_MembersInjector.injectMEventRecordEntities(instance, mEventRecordEntitiesProvider.get());
    EventRecordPresenter_MembersInjector.injectMUserRecordEntities(instance, mUserRecordEntitiesProvider.get());
    // The Integer from the provider is auto-unboxed to int at this call.
    EventRecordPresenter_MembersInjector.injectUserRecordCount(instance, userRecordCountProvider.get());
    return instance;
  }

  public static EventRecordPresenter_Factory create(
      Provider<EventRecordContract.Model> modelProvider,
      Provider<EventRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<EventRecordTodayAdapter> mTodayAdapterProvider,
      Provider<UserRecordAdapter> mUserRecordAdapterProvider,
      Provider<List<EventRecordEntity>> mEventRecordEntitiesProvider,
      Provider<List<UserRecordEntity>> mUserRecordEntitiesProvider,
      Provider<Integer> userRecordCountProvider) {
    // Only stores the eight providers; none of them is queried until get() runs.
    return new EventRecordPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider, mTodayAdapterProvider, mUserRecordAdapterProvider, mEventRecordEntitiesProvider, mUserRecordEntitiesProvider, userRecordCountProvider);
  }

  /**
   * Takes an already resolved model and view and skips field setting. A presenter built only
   * through this method keeps null adapters, null lists and a zero user record count until its
   * fields are set separately.
   */
  public static EventRecordPresenter newInstance(EventRecordContract.Model model,
      EventRecordContract.View rootView) {
    return new EventRecordPresenter(model, rootView);
  }
}
