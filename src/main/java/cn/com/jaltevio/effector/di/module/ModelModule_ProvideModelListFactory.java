/*
 * Dagger factory for the cloud-model list. It holds no state, so create() always returns the same
 * INSTANCE, yet each get() asks ModelModule for a new empty ArrayList.
 */
package cn.com.jaltevio.effector.di.module;

import cn.com.jaltevio.effector.mvp.model.entity.ModelCloudBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ModelModule_ProvideModelListFactory implements Factory<List<ModelCloudBean>> {
  private static final ModelModule_ProvideModelListFactory INSTANCE = new ModelModule_ProvideModelListFactory();

  @Override
  public List<ModelCloudBean> get() {
    return provideModelList();
  }

  public static ModelModule_ProvideModelListFactory create() {
    return INSTANCE;
  }

  /**
   * A null from the module becomes a NullPointerException with the message shown.
   */
  public static List<ModelCloudBean> provideModelList() {
    return Preconditions.checkNotNull(
        ModelModule.provideModelList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
