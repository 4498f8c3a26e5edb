/*
 * Returns new empty string lists from ModelModule.provideModelPersonList through one shared
 * INSTANCE that holds no state.
 */
package cn.jaltevio.fourinone.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModelModule_ProvideModelPersonListFactory implements Factory<List<String>> {
  private static final ModelModule_ProvideModelPersonListFactory INSTANCE = new ModelModule_ProvideModelPersonListFactory();

  @Override
  public List<String> get() {
    return provideModelPersonList();
  }

  public static ModelModule_ProvideModelPersonListFactory create() {
    return INSTANCE;
  }

  public static List<String> provideModelPersonList() {
    // A null from the module surfaces here as a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(ModelModule.provideModelPersonList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
