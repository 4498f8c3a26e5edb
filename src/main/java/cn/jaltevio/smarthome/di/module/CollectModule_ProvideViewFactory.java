package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.CollectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CollectContract.View by returning the view held by the given CollectModule each time
 * get is called.
 */
public final class CollectModule_ProvideViewFactory implements Factory<CollectContract.View> {
  private final CollectModule module;

  public CollectModule_ProvideViewFactory(CollectModule module) {
    this.module = module;
  }

  @Override
  public CollectContract.View get() {
    return provideView(module);
  }

  public static CollectModule_ProvideViewFactory create(CollectModule module) {
    return new CollectModule_ProvideViewFactory(module);
  }

  public static CollectContract.View provideView(CollectModule instance) {
    // A module constructed with a null view fails here with NullPointerException when the view is
    // first requested, not when the module is created.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
