/*
 * Sets the six field dependencies of an already constructed EventRecordPresenter. injectMembers()
 * asks each of its six providers for a value and passes it to the matching static setter, which
 * assigns the presenter field directly. EventRecordPresenter_Factory calls the same static setters
 * after construction, so both paths fill the fields in the same way and in the same order. The
 * direct field writes need those presenter fields to be visible from this package, so they cannot
 * be private.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.http.entity.EventRecordEntity;
import cn.jaltevio.smarthome.mvp.http.entity.UserRecordEntity;
import cn.jaltevio.smarthome.mvp.ui.adapter.EventRecordTodayAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.UserRecordAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EventRecordPresenter_MembersInjector implements MembersInjector<EventRecordPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<EventRecordTodayAdapter> mTodayAdapterProvider;

  private final Provider<UserRecordAdapter> mUserRecordAdapterProvider;

  private final Provider<List<EventRecordEntity>> mEventRecordEntitiesProvider;

  private final Provider<List<UserRecordEntity>> mUserRecordEntitiesProvider;

  private final Provider<Integer> userRecordCountProvider;

  public EventRecordPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<EventRecordTodayAdapter> mTodayAdapterProvider,
      Provider<UserRecordAdapter> mUserRecordAdapterProvider,
      Provider<List<EventRecordEntity>> mEventRecordEntitiesProvider,
      Provider<List<UserRecordEntity>> mUserRecordEntitiesProvider,
      Provider<Integer> userRecordCountProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mTodayAdapterProvider = mTodayAdapterProvider;
    this.mUserRecordAdapterProvider = mUserRecordAdapterProvider;
    this.mEventRecordEntitiesProvider = mEventRecordEntitiesProvider;
    this.mUserRecordEntitiesProvider = mUserRecordEntitiesProvider;
    this.userRecordCountProvider = userRecordCountProvider;
  }

  public static MembersInjector<EventRecordPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<EventRecordTodayAdapter> mTodayAdapterProvider,
      Provider<UserRecordAdapter> mUserRecordAdapterProvider,
      Provider<List<EventRecordEntity>> mEventRecordEntitiesProvider,
      Provider<List<UserRecordEntity>> mUserRecordEntitiesProvider,
      Provider<Integer> userRecordCountProvider) {
    // Returns the injector typed as the MembersInjector interface; the providers are stored and
    // not queried until injectMembers runs.
    return new EventRecordPresenter_MembersInjector(rxErrorHandlerProvider, mTodayAdapterProvider, mUserRecordAdapterProvider, mEventRecordEntitiesProvider, mUserRecordEntitiesProvider, userRecordCountProvider);
  }

  @Override
  public void injectMembers(EventRecordPresenter instance) {
    // Every provider is queried again on each call. Calling injectMembers twice on one presenter
    // replaces all six fields with whatever the providers return the second time.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMTodayAdapter(instance, mTodayAdapterProvider.get());
    injectMUserRecordAdapter(instance, mUserRecordAdapterProvider.get());
    injectMEventRecordEntities(instance, mEventRecordEntitiesProvider.get());
    injectMUserRecordEntities(instance, mUserRecordEntitiesProvider.get());
    injectUserRecordCount(instance, userRecordCountProvider.get());
  }

  /**
   * Each static setter does a plain assignment without a null check, so a null value leaves the
   * field null.
   */
  public static void injectRxErrorHandler(EventRecordPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectMTodayAdapter(EventRecordPresenter instance,
      EventRecordTodayAdapter mTodayAdapter) {
    instance.mTodayAdapter = mTodayAdapter;
  }

  public static void injectMUserRecordAdapter(EventRecordPresenter instance,
      UserRecordAdapter mUserRecordAdapter) {
    instance.mUserRecordAdapter = mUserRecordAdapter;
  }

  public static void injectMEventRecordEntities(EventRecordPresenter instance,
      List<EventRecordEntity> mEventRecordEntities) {
    instance.mEventRecordEntities = mEventRecordEntities;
  }

  public static void injectMUserRecordEntities(EventRecordPresenter instance,
      List<UserRecordEntity> mUserRecordEntities) {
    instance.mUserRecordEntities = mUserRecordEntities;
  }

  /**
   * Takes an int, so the boxed value from userRecordCountProvider is unboxed in injectMembers
   * before this method runs; a null there throws before any assignment.
   */
  public static void injectUserRecordCount(EventRecordPresenter instance, int userRecordCount) {
    instance.userRecordCount = userRecordCount;
  }
}
