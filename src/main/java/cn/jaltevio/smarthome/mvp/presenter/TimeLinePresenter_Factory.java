/*
 * Builds TimeLinePresenter. get constructs it from the model and view providers, then fills five
 * fields through TimeLinePresenter_MembersInjector: the error handler, the today and tomorrow
 * adapters, and the two entity lists. All five are unset while the constructor runs, so
 * TimeLinePresenter code that uses them can only work after get returns. create only wraps the
 * seven providers, and newInstance builds without any of the field injections.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.contract.TimeLineContract;
import cn.jaltevio.smarthome.mvp.http.entity.TimeLineEntity;
import cn.jaltevio.smarthome.mvp.http.entity.TimeLineTomorrowEntity;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimeLineTodayAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimeLineTomorrowAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TimeLinePresenter_Factory implements Factory<TimeLinePresenter> {
  private final Provider<TimeLineContract.Model> modelProvider;

  private final Provider<TimeLineContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<TimeLineTodayAdapter> mTodayAdapterProvider;

  private final Provider<TimeLineTomorrowAdapter> mTomorrowAdapterProvider;

  /**
   * Supplies the list injected into mTimeLineEntities; the next field does the same for
   * mTomorrowTimeLineEntities.
   */
  private final Provider<List<TimeLineEntity>> mTimeLineEntitiesProvider;

  private final Provider<List<TimeLineTomorrowEntity>> mTomorrowTimeLineEntitiesProvider;

  public TimeLinePresenter_Factory(Provider<TimeLineContract.Model> modelProvider,
      Provider<TimeLineContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<TimeLineTodayAdapter> mTodayAdapterProvider,
      Provider<TimeLineTomorrowAdapter> mTomorrowAdapterProvider,
      Provider<List<TimeLineEntity>> mTimeLineEntitiesProvider,
      Provider<List<TimeLineTomorrowEntity>> mTomorrowTimeLineEntitiesProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mTodayAdapterProvider = mTodayAdapterProvider;
    this.mTomorrowAdapterProvider = mTomorrowAdapterProvider;
    this.mTimeLineEntitiesProvider = mTimeLineEntitiesProvider;
    this.mTomorrowTimeLineEntitiesProvider = mTomorrowTimeLineEntitiesProvider;
  }

  /**
   * Construction comes first, then the five injections in a fixed order: handler, today adapter,
   * tomorrow adapter, today list, tomorrow list. Each provider is asked once per call, so two
   * calls give two presenters holding whatever instances the providers return.
   */
  @Override
  public TimeLinePresenter get() {
    TimeLinePresenter instance = new TimeLinePresenter(modelProvider.get(), rootViewProvider.get());
    TimeLinePresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    TimeLinePresenter_MembersInjector.injectMTodayAdapter(instance, mTodayAdapterProvider.get());
    TimeLinePresenter_MembersInjector.injectMTomorrowAdapter(instance, mTomorrowAdapterProvider.get());
    TimeLinePresenter_MembersInjector.injectMTimeLineEntities(instance, mTimeLineEntitiesProvider.get());
    TimeLinePresenter_MembersInjector.injectMTomorrowTimeLineEntities(instance, mTomorrowTimeLineEntitiesProvider.get());
    return instance;
  }

  /**
   * The arguments follow the constructor's order. Each provider has a distinct generic type, so
   * the compiler rejects swapping any two of them.
   */
  public static TimeLinePresenter_Factory create(Provider<TimeLineContract.Model> modelProvider,
      Provider<TimeLineContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<TimeLineTodayAdapter> mTodayAdapterProvider,
      Provider<TimeLineTomorrowAdapter> mTomorrowAdapterProvider,
      Provider<List<TimeLineEntity>> mTimeLineEntitiesProvider,
      Provider<List<TimeLineTomorrowEntity>> mTomorrowTimeLineEntitiesProvider) {
    return new TimeLinePresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider, mTodayAdapterProvider, mTomorrowAdapterProvider, mTimeLineEntitiesProvider, mTomorrowTimeLineEntitiesProvider);
  }

  /**
   * Leaves all five injected fields null; callers must run injectMembers or the static inject
   * methods of TimeLinePresenter_MembersInjector before the presenter uses them.
   */
  public static TimeLinePresenter newInstance(TimeLineContract.Model model,
      TimeLineContract.View rootView) {
    return new TimeLinePresenter(model, rootView);
  }
}
