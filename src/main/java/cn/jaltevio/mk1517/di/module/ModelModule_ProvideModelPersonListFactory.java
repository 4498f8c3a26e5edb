/*
 * Supplies an empty List<String> through ModelModule for the person adapter. The factory is
 * stateless, so one static instance is shared by all callers.
 */
package cn.jaltevio.mk1517.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModelModule_ProvideModelPersonListFactory implements Factory<List<String>> {
  // Each get() still builds a new list; only the instance of the factory is shared.
  private static final ModelModule_ProvideModelPersonListFactory INSTANCE = new ModelModule_ProvideModelPersonListFactory();

  @Override
  public List<String> get() {
    return provideModelPersonList();
  }

  public static ModelModule_ProvideModelPersonListFactory create() {
    return INSTANCE;
  }

  public static List<String> provideModelPersonList() {
    return Preconditions.checkNotNull(ModelModule.provideModelPersonList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
