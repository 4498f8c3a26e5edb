/*
 * Writes five fields of an existing TimeLinePresenter: the RxErrorHandler, the today and tomorrow
 * adapters, and the today and tomorrow entity lists. injectMembers reads each provider once and
 * assigns the values in that fixed order. The static inject methods take ready values;
 * TimeLinePresenter_Factory calls them right after construction. Every assignment is a direct
 * field write, so those fields must stay non-private and visible from this package.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.http.entity.TimeLineEntity;
import cn.jaltevio.smarthome.mvp.http.entity.TimeLineTomorrowEntity;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimeLineTodayAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimeLineTomorrowAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TimeLinePresenter_MembersInjector implements MembersInjector<TimeLinePresenter> {
  /**
   * All five providers are stored unread and queried only in injectMembers, so each call gets
   * whatever instance its provider returns at that moment.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<TimeLineTodayAdapter> mTodayAdapterProvider;

  private final Provider<TimeLineTomorrowAdapter> mTomorrowAdapterProvider;

  private final Provider<List<TimeLineEntity>> mTimeLineEntitiesProvider;

  private final Provider<List<TimeLineTomorrowEntity>> mTomorrowTimeLineEntitiesProvider;

  public TimeLinePresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<TimeLineTodayAdapter> mTodayAdapterProvider,
      Provider<TimeLineTomorrowAdapter> mTomorrowAdapterProvider,
      Provider<List<TimeLineEntity>> mTimeLineEntitiesProvider,
      Provider<List<TimeLineTomorrowEntity>> mTomorrowTimeLineEntitiesProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mTodayAdapterProvider = mTodayAdapterProvider;
    this.mTomorrowAdapterProvider = mTomorrowAdapterProvider;
    this.mTimeLineEntitiesProvider = mTimeLineEntitiesProvider;
    this.mTomorrowTimeLineEntitiesProvider = mTomorrowTimeLineEntitiesProvider;
  }

  public static MembersInjector<TimeLinePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<TimeLineTodayAdapter> mTodayAdapterProvider,
      Provider<TimeLineTomorrowAdapter> mTomorrowAdapterProvider,
      Provider<List<TimeLineEntity>> mTimeLineEntitiesProvider,
      Provider<List<TimeLineTomorrowEntity>> mTomorrowTimeLineEntitiesProvider) {
    return new TimeLinePresenter_MembersInjector(rxErrorHandlerProvider, mTodayAdapterProvider, mTomorrowAdapterProvider, mTimeLineEntitiesProvider, mTomorrowTimeLineEntitiesProvider);
  }

  /**
   * Calling this again overwrites every field with new provider results; no field is skipped or
   * checked for null.
   */
  @Override
  public void injectMembers(TimeLinePresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMTodayAdapter(instance, mTodayAdapterProvider.get());
    injectMTomorrowAdapter(instance, mTomorrowAdapterProvider.get());
    injectMTimeLineEntities(instance, mTimeLineEntitiesProvider.get());
    injectMTomorrowTimeLineEntities(instance, mTomorrowTimeLineEntitiesProvider.get());
  }

  public static void injectRxErrorHandler(TimeLinePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  /**
   * The adapter and the list are set separately; nothing here links mTodayAdapter to
   * mTimeLineEntities, so any pairing of the two is up to TimeLinePresenter or the providers.
   */
  public static void injectMTodayAdapter(TimeLinePresenter instance,
      TimeLineTodayAdapter mTodayAdapter) {
    instance.mTodayAdapter = mTodayAdapter;
  }

  /**
   * The tomorrow adapter is likewise set apart from mTomorrowTimeLineEntities, with no link
   * between the two made here.
   */
  public static void injectMTomorrowAdapter(TimeLinePresenter instance,
      TimeLineTomorrowAdapter mTomorrowAdapter) {
    instance.mTomorrowAdapter = mTomorrowAdapter;
  }

  public static void injectMTimeLineEntities(TimeLinePresenter instance,
      List<TimeLineEntity> mTimeLineEntities) {
    instance.mTimeLineEntities = mTimeLineEntities;
  }

  /**
   * This is the last of the five writes that injectMembers makes; a caller using the static
   * methods alone must call all five to fill the presenter.
   */
  public static void injectMTomorrowTimeLineEntities(TimeLinePresenter instance,
      List<TimeLineTomorrowEntity> mTomorrowTimeLineEntities) {
    instance.mTomorrowTimeLineEntities = mTomorrowTimeLineEntities;
  }
}
