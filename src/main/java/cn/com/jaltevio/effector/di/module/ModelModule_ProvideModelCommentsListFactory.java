/*
 * Dagger factory for the comments list. It has no dependencies, so a single shared INSTANCE serves
 * every component, while each get() still produces a new empty list from ModelModule.
 */
package cn.com.jaltevio.effector.di.module;

import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCommentsBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ModelModule_ProvideModelCommentsListFactory implements Factory<List<ModelCommentsBean>> {
  /**
   * Stateless, so one instance can be shared safely across components.
   */
  private static final ModelModule_ProvideModelCommentsListFactory INSTANCE = new ModelModule_ProvideModelCommentsListFactory();

  @Override
  public List<ModelCommentsBean> get() {
    return provideModelCommentsList();
  }

  public static ModelModule_ProvideModelCommentsListFactory create() {
    return INSTANCE;
  }

  /**
   * Throws NullPointerException with this message if ModelModule.provideModelCommentsList returns
   * null.
   */
  public static List<ModelCommentsBean> provideModelCommentsList() {
    return Preconditions.checkNotNull(
        ModelModule.provideModelCommentsList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
