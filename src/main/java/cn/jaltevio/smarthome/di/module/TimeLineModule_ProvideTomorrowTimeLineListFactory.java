/*
 * Supplies the empty List<TimeLineTomorrowEntity> from TimeLineModule.provideTomorrowTimeLineList,
 * with no inputs.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.TimeLineTomorrowEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class TimeLineModule_ProvideTomorrowTimeLineListFactory
    implements Factory<List<TimeLineTomorrowEntity>> {
  /**
   * Holds no state, so create always returns this single instance.
   */
  private static final TimeLineModule_ProvideTomorrowTimeLineListFactory INSTANCE =
      new TimeLineModule_ProvideTomorrowTimeLineListFactory();

  @Override
  public List<TimeLineTomorrowEntity> get() {
    return provideTomorrowTimeLineList();
  }

  public static TimeLineModule_ProvideTomorrowTimeLineListFactory create() {
    return INSTANCE;
  }

  /**
   * A null list from the module triggers an exception with the shown message.
   */
  public static List<TimeLineTomorrowEntity> provideTomorrowTimeLineList() {
    return Preconditions.checkNotNull(
        TimeLineModule.provideTomorrowTimeLineList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
