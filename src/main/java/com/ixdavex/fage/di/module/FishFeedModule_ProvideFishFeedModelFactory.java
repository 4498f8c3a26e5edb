/*
 * Adapts FishFeedModule's model binding to a provider: get pulls a FishFeedModel from the given
 * provider and passes it through the module.
 */
package com.ixdavex.fage.di.module;

import com.ixdavex.fage.mvp.contract.FishFeedContract;
import com.ixdavex.fage.mvp.model.FishFeedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FishFeedModule_ProvideFishFeedModelFactory implements Factory<FishFeedContract.Model> {
  private final FishFeedModule module;

  private final Provider<FishFeedModel> modelProvider;

  public FishFeedModule_ProvideFishFeedModelFactory(FishFeedModule module, Provider<FishFeedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FishFeedContract.Model get() {
    // No caching here; each get calls modelProvider, so the one instance per component comes from
    // the DoubleCheck wrapping in the component.
    return provideFishFeedModel(module, modelProvider.get());
  }

  public static FishFeedModule_ProvideFishFeedModelFactory create(FishFeedModule module, Provider<FishFeedModel> modelProvider) {
    return new FishFeedModule_ProvideFishFeedModelFactory(module, modelProvider);
  }

  public static FishFeedContract.Model provideFishFeedModel(FishFeedModule instance, FishFeedModel model) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFishFeedModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
