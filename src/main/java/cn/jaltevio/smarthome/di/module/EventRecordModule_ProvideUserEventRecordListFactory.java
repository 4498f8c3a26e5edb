/*
 * Supplies a new empty List<UserRecordEntity> from EventRecordModule.provideUserEventRecordList;
 * get and the static method share that call and its null check.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.UserRecordEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class EventRecordModule_ProvideUserEventRecordListFactory
    implements Factory<List<UserRecordEntity>> {
  /**
   * Holds no state, so create always returns this one shared factory instead of a new object.
   */
  private static final EventRecordModule_ProvideUserEventRecordListFactory INSTANCE = new EventRecordModule_ProvideUserEventRecordListFactory();

  @Override
  public List<UserRecordEntity> get() {
    return provideUserEventRecordList();
  }

  public static EventRecordModule_ProvideUserEventRecordListFactory create() {
    return INSTANCE;
  }

  public static List<UserRecordEntity> provideUserEventRecordList() {
    // The module returns a fresh ArrayList on every call, so repeated unscoped calls yield
    // distinct lists.
    return Preconditions.checkNotNull(
        EventRecordModule.provideUserEventRecordList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
