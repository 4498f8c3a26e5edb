/*
 * Supplies the user event count as an Integer by boxing the int 0 from
 * EventRecordModule.provideUserEventCount.
 */
package cn.jaltevio.smarthome.di.module;

import dagger.internal.Factory;

public final class EventRecordModule_ProvideUserEventCountFactory
    implements Factory<Integer> {
  private static final EventRecordModule_ProvideUserEventCountFactory INSTANCE = new EventRecordModule_ProvideUserEventCountFactory();

  @Override
  public Integer get() {
    return provideUserEventCount();
  }

  public static EventRecordModule_ProvideUserEventCountFactory create() {
    return INSTANCE;
  }

  public static int provideUserEventCount() {
    // No null check, since a primitive int cannot be null.
    return EventRecordModule.provideUserEventCount();
  }
}
