/*
 * Fills a TimeLineActivity's injected fields from five Dagger providers. The constructor, or the
 * static create factory, only stores the providers. injectMembers then takes one value from each
 * provider and writes it into the activity: the presenter through BaseActivity's injector, and the
 * two adapters and two entity lists through the static inject methods here. Every injectMembers
 * call asks each provider again, so whether activities share instances depends on how those
 * providers are scoped.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.timer;

import cn.jaltevio.smarthome.mvp.http.entity.TimeLineEntity;
import cn.jaltevio.smarthome.mvp.http.entity.TimeLineTomorrowEntity;
import cn.jaltevio.smarthome.mvp.presenter.TimeLinePresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimeLineTodayAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimeLineTomorrowAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Holds no state besides the five providers, so one instance can inject any number of activities.
 */
public final class TimeLineActivity_MembersInjector implements MembersInjector<TimeLineActivity> {
  private final Provider<TimeLinePresenter> mPresenterProvider;

  private final Provider<TimeLineTodayAdapter> mTodayAdapterProvider;

  private final Provider<TimeLineTomorrowAdapter> mTomorrowAdapterProvider;

  /**
   * Supplies today's entry list, which is written straight into the activity's field by reference.
   */
  private final Provider<List<TimeLineEntity>> mTimeLineEntitiesProvider;

  private final Provider<List<TimeLineTomorrowEntity>> mTomorrowTimeLineEntitiesProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public TimeLineActivity_MembersInjector(Provider<TimeLinePresenter> mPresenterProvider,
      Provider<TimeLineTodayAdapter> mTodayAdapterProvider,
      Provider<TimeLineTomorrowAdapter> mTomorrowAdapterProvider,
      Provider<List<TimeLineEntity>> mTimeLineEntitiesProvider,
      Provider<List<TimeLineTomorrowEntity>> mTomorrowTimeLineEntitiesProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTodayAdapterProvider = mTodayAdapterProvider;
    this.mTomorrowAdapterProvider = mTomorrowAdapterProvider;
    this.mTimeLineEntitiesProvider = mTimeLineEntitiesProvider;
    this.mTomorrowTimeLineEntitiesProvider = mTomorrowTimeLineEntitiesProvider;
  }

  public static MembersInjector<TimeLineActivity> create(
      Provider<TimeLinePresenter> mPresenterProvider,
      Provider<TimeLineTodayAdapter> mTodayAdapterProvider,
      Provider<TimeLineTomorrowAdapter> mTomorrowAdapterProvider,
      Provider<List<TimeLineEntity>> mTimeLineEntitiesProvider,
      Provider<List<TimeLineTomorrowEntity>> mTomorrowTimeLineEntitiesProvider) {
    return new TimeLineActivity_MembersInjector(mPresenterProvider, mTodayAdapterProvider, mTomorrowAdapterProvider, mTimeLineEntitiesProvider, mTomorrowTimeLineEntitiesProvider);
  }

  @Override
  public void injectMembers(TimeLineActivity instance) {
    // The presenter is set through BaseActivity_MembersInjector because it is the base class's
    // field; the four other fields belong to TimeLineActivity and use the setters below.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMTodayAdapter(instance, mTodayAdapterProvider.get());
    injectMTomorrowAdapter(instance, mTomorrowAdapterProvider.get());
    // The entity lists come from their own providers, apart from the adapters, so this code does
    // not tie any list to an adapter.
    injectMTimeLineEntities(instance, mTimeLineEntitiesProvider.get());
    injectMTomorrowTimeLineEntities(instance, mTomorrowTimeLineEntitiesProvider.get());
  }

  /**
   * These static setters assign one field directly, with no provider. Callers can set a single
   * member, and the target fields must be visible from this package.
   */
  public static void injectMTodayAdapter(TimeLineActivity instance,
      TimeLineTodayAdapter mTodayAdapter) {
    instance.mTodayAdapter = mTodayAdapter;
  }

  public static void injectMTomorrowAdapter(TimeLineActivity instance,
      TimeLineTomorrowAdapter mTomorrowAdapter) {
    instance.mTomorrowAdapter = mTomorrowAdapter;
  }

  public static void injectMTimeLineEntities(TimeLineActivity instance,
      List<TimeLineEntity> mTimeLineEntities) {
    instance.mTimeLineEntities = mTimeLineEntities;
  }

  public static void injectMTomorrowTimeLineEntities(TimeLineActivity instance,
      List<TimeLineTomorrowEntity> mTomorrowTimeLineEntities) {
    instance.mTomorrowTimeLineEntities = mTomorrowTimeLineEntities;
  }
}
