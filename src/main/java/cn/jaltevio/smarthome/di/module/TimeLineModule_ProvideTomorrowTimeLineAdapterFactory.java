/*
 * Builds the tomorrow timeline adapter by pulling the List<TimeLineTomorrowEntity> from its
 * provider and handing it to TimeLineModule.provideTomorrowTimeLineAdapter. The only state held is
 * that provider, which is consulted on each get call.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.TimeLineTomorrowEntity;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimeLineTomorrowAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class TimeLineModule_ProvideTomorrowTimeLineAdapterFactory
    implements Factory<TimeLineTomorrowAdapter> {
  private final Provider<List<TimeLineTomorrowEntity>> listProvider;

  public TimeLineModule_ProvideTomorrowTimeLineAdapterFactory(
      Provider<List<TimeLineTomorrowEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public TimeLineTomorrowAdapter get() {
    // The list is fetched per call, so any scoping on that list binding decides whether adapters
    // share it.
    return provideTomorrowTimeLineAdapter(listProvider.get());
  }

  public static TimeLineModule_ProvideTomorrowTimeLineAdapterFactory create(
      Provider<List<TimeLineTomorrowEntity>> listProvider) {
    return new TimeLineModule_ProvideTomorrowTimeLineAdapterFactory(listProvider);
  }

  /**
   * Wraps the module call in a null check, so a null adapter throws instead of being injected.
   */
  public static TimeLineTomorrowAdapter provideTomorrowTimeLineAdapter(
      List<TimeLineTomorrowEntity> list) {
    return Preconditions.checkNotNull(
        TimeLineModule.provideTomorrowTimeLineAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
