/*
 * Builds the today timeline adapter by taking the List<TimeLineEntity> from the injected provider
 * and passing it to the static TimeLineModule.provideTodayTimeLineAdapter. The factory holds only
 * the provider, and it resolves the list on every get call.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.TimeLineEntity;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimeLineTodayAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class TimeLineModule_ProvideTodayTimeLineAdapterFactory
    implements Factory<TimeLineTodayAdapter> {
  private final Provider<List<TimeLineEntity>> listProvider;

  public TimeLineModule_ProvideTodayTimeLineAdapterFactory(
      Provider<List<TimeLineEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public TimeLineTodayAdapter get() {
    // The provider is read at call time, so a scoped list binding hands the same list to every
    // adapter built here.
    return provideTodayTimeLineAdapter(listProvider.get());
  }

  public static TimeLineModule_ProvideTodayTimeLineAdapterFactory create(
      Provider<List<TimeLineEntity>> listProvider) {
    return new TimeLineModule_ProvideTodayTimeLineAdapterFactory(listProvider);
  }

  /**
   * Null-checks the module's result, so a null adapter fails here.
   */
  public static TimeLineTodayAdapter provideTodayTimeLineAdapter(List<TimeLineEntity> list) {
    return Preconditions.checkNotNull(
        TimeLineModule.provideTodayTimeLineAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
