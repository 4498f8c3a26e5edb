/*
 * Wraps PersonalModule.provideView as a Factory of PersonalContract.View, with create building an
 * instance and the static provideView calling the module without one.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalModule_ProvideViewFactory implements Factory<PersonalContract.View> {
  private final PersonalModule module;

  public PersonalModule_ProvideViewFactory(PersonalModule module) {
    this.module = module;
  }

  /**
   * A null from the module becomes a NullPointerException here, so the view must be present before
   * anything requests it.
   */
  @Override
  public PersonalContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PersonalModule_ProvideViewFactory create(PersonalModule module) {
    return new PersonalModule_ProvideViewFactory(module);
  }

  /** Proxies {@link PersonalModule#provideView()}. */
  public static PersonalContract.View provideView(PersonalModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
