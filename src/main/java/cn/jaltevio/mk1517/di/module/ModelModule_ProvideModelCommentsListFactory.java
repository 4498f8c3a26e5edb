/*
 * Supplies an empty ModelCommentsBean list by delegating to ModelModule, and holds no state of its
 * own. For that reason one shared instance serves every caller.
 */
package cn.jaltevio.mk1517.di.module;

import cn.jaltevio.fourinone.mvp.model.entity.ModelCommentsBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModelModule_ProvideModelCommentsListFactory implements Factory<List<ModelCommentsBean>> {
  // The factory has no fields, so create() can hand out this one object instead of allocating.
  private static final ModelModule_ProvideModelCommentsListFactory INSTANCE = new ModelModule_ProvideModelCommentsListFactory();

  @Override
  public List<ModelCommentsBean> get() {
    // Each call returns a new ArrayList; only the component's scoping makes consumers share one
    // list.
    return provideModelCommentsList();
  }

  public static ModelModule_ProvideModelCommentsListFactory create() {
    return INSTANCE;
  }

  public static List<ModelCommentsBean> provideModelCommentsList() {
    return Preconditions.checkNotNull(ModelModule.provideModelCommentsList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
