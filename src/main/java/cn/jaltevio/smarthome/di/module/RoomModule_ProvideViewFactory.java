/*
 * Hands out, as a Dagger Factory, the view that RoomModule received in its constructor.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.RoomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideViewFactory implements Factory<RoomContract.View> {
  private final RoomModule module;

  public RoomModule_ProvideViewFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public RoomContract.View get() {
    return provideView(module);
  }

  public static RoomModule_ProvideViewFactory create(RoomModule module) {
    return new RoomModule_ProvideViewFactory(module);
  }

  // If the module was constructed with a null view, this throws a NullPointerException with the
  // message below instead of returning null.
  public static RoomContract.View provideView(RoomModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
