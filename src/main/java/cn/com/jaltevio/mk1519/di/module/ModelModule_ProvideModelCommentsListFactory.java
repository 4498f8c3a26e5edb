/*
 * Creates the empty comments list via ModelModule.provideModelCommentsList. It has no
 * dependencies, so one static instance serves every caller, yet each get() still returns a new
 * ArrayList.
 */
package cn.com.jaltevio.mk1519.di.module;

import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCommentsBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ModelModule_ProvideModelCommentsListFactory implements Factory<List<ModelCommentsBean>> {
  /**
   * Holds no state, so sharing one instance is harmless.
   */
  private static final ModelModule_ProvideModelCommentsListFactory INSTANCE = new ModelModule_ProvideModelCommentsListFactory();

  @Override
  public List<ModelCommentsBean> get() {
    return provideModelCommentsList();
  }

  public static ModelModule_ProvideModelCommentsListFactory create() {
    return INSTANCE;
  }

  public static List<ModelCommentsBean> provideModelCommentsList() {
    // Fails with NullPointerException if the module ever returns null.
    return Preconditions.checkNotNull(ModelModule.provideModelCommentsList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
