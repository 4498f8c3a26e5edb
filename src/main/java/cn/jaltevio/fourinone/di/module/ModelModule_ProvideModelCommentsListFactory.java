/*
 * Hands out empty comment lists through ModelModule.provideModelCommentsList. The factory needs no
 * inputs, so every create() call returns one static INSTANCE.
 */
package cn.jaltevio.fourinone.di.module;

import cn.jaltevio.fourinone.mvp.model.entity.ModelCommentsBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModelModule_ProvideModelCommentsListFactory implements Factory<List<ModelCommentsBean>> {
  // The class has no fields, so sharing this instance mixes no state between callers. Each get()
  // still returns a separate list.
  private static final ModelModule_ProvideModelCommentsListFactory INSTANCE = new ModelModule_ProvideModelCommentsListFactory();

  @Override
  public List<ModelCommentsBean> get() {
    return provideModelCommentsList();
  }

  public static ModelModule_ProvideModelCommentsListFactory create() {
    return INSTANCE;
  }

  public static List<ModelCommentsBean> provideModelCommentsList() {
    return Preconditions.checkNotNull(ModelModule.provideModelCommentsList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
