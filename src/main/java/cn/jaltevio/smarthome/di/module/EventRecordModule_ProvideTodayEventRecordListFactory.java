package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.EventRecordEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Supplies a new empty List<EventRecordEntity> from EventRecordModule.provideTodayEventRecordList;
 * get and the static method share that call and its null check.
 */
public final class EventRecordModule_ProvideTodayEventRecordListFactory
    implements Factory<List<EventRecordEntity>> {
  /**
   * Holds no state, so create always returns this one shared factory instead of a new object.
   */
  private static final EventRecordModule_ProvideTodayEventRecordListFactory INSTANCE = new EventRecordModule_ProvideTodayEventRecordListFactory();

  @Override
  public List<EventRecordEntity> get() {
    return provideTodayEventRecordList();
  }

  public static EventRecordModule_ProvideTodayEventRecordListFactory create() {
    return INSTANCE;
  }

  public static List<EventRecordEntity> provideTodayEventRecordList() {
    // The module returns a fresh ArrayList on every call, so repeated unscoped calls yield
    // distinct lists.
    return Preconditions.checkNotNull(
        EventRecordModule.provideTodayEventRecordList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
