/*
 * Dagger factory for the List<String> used by the person adapter. With no inputs, one static
 * INSTANCE is reused, and every get() returns a new empty list from ModelModule.
 */
package cn.com.jaltevio.effector.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ModelModule_ProvideModelPersonListFactory implements Factory<List<String>> {
  private static final ModelModule_ProvideModelPersonListFactory INSTANCE = new ModelModule_ProvideModelPersonListFactory();

  @Override
  public List<String> get() {
    return provideModelPersonList();
  }

  public static ModelModule_ProvideModelPersonListFactory create() {
    return INSTANCE;
  }

  /**
   * Throws NullPointerException with the message if the module returns null.
   */
  public static List<String> provideModelPersonList() {
    return Preconditions.checkNotNull(
        ModelModule.provideModelPersonList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
