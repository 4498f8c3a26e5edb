/*
 * Supplies an EventRecordTodayAdapter by passing a List<EventRecordEntity> from its provider to
 * the static EventRecordModule.provideTodayEventRecordAdapter. No module instance is held because
 * that provider method is static. get resolves the list and delegates to the static
 * provideTodayEventRecordAdapter, which rejects a null adapter.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.EventRecordEntity;
import cn.jaltevio.smarthome.mvp.ui.adapter.EventRecordTodayAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class EventRecordModule_ProvideTodayEventRecordAdapterFactory
    implements Factory<EventRecordTodayAdapter> {
  /**
   * Resolved inside get; when this provider is scoped, the adapter shares the list that other
   * injectees receive.
   */
  private final Provider<List<EventRecordEntity>> listProvider;

  public EventRecordModule_ProvideTodayEventRecordAdapterFactory(
      Provider<List<EventRecordEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public EventRecordTodayAdapter get() {
    return provideTodayEventRecordAdapter(listProvider.get());
  }

  public static EventRecordModule_ProvideTodayEventRecordAdapterFactory create(
      Provider<List<EventRecordEntity>> listProvider) {
    return new EventRecordModule_ProvideTodayEventRecordAdapterFactory(listProvider);
  }

  public static EventRecordTodayAdapter provideTodayEventRecordAdapter(
      List<EventRecordEntity> list) {
    return Preconditions.checkNotNull(
        EventRecordModule.provideTodayEventRecordAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
