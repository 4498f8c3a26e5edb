/*
 * Supplies a new empty List<TimeLineEntity> through the static
 * TimeLineModule.provideTodayTimeLineList.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.TimeLineEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class TimeLineModule_ProvideTodayTimeLineListFactory
    implements Factory<List<TimeLineEntity>> {
  /**
   * The factory has no fields and no inputs, so one shared instance serves every create call.
   */
  private static final TimeLineModule_ProvideTodayTimeLineListFactory INSTANCE =
      new TimeLineModule_ProvideTodayTimeLineListFactory();

  @Override
  public List<TimeLineEntity> get() {
    return provideTodayTimeLineList();
  }

  public static TimeLineModule_ProvideTodayTimeLineListFactory create() {
    return INSTANCE;
  }

  /**
   * Rejects a null list from the module with an exception.
   */
  public static List<TimeLineEntity> provideTodayTimeLineList() {
    return Preconditions.checkNotNull(
        TimeLineModule.provideTodayTimeLineList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
