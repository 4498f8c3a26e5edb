/*
 * Adapts FishFeedModule's view binding to a provider; each get returns the view the module holds.
 */
package com.ixdavex.fage.di.module;

import com.ixdavex.fage.mvp.contract.FishFeedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FishFeedModule_ProvideFishFeedViewFactory implements Factory<FishFeedContract.View> {
  private final FishFeedModule module;

  public FishFeedModule_ProvideFishFeedViewFactory(FishFeedModule module) {
    this.module = module;
  }

  @Override
  public FishFeedContract.View get() {
    return provideFishFeedView(module);
  }

  public static FishFeedModule_ProvideFishFeedViewFactory create(FishFeedModule module) {
    return new FishFeedModule_ProvideFishFeedViewFactory(module);
  }

  public static FishFeedContract.View provideFishFeedView(FishFeedModule instance) {
    // A module built with a null view fails here with a NullPointerException, not earlier.
    return Preconditions.checkNotNull(instance.provideFishFeedView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
