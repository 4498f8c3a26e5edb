package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.CollectMultipleItemBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Supplies the List<CollectMultipleItemBean> binding through the module's provideSceneBean, which
 * returns a new empty ArrayList on every call; this factory itself keeps no cached list.
 */
public final class CollectModule_ProvideSceneBeanFactory implements Factory<List<CollectMultipleItemBean>> {
  private final CollectModule module;

  public CollectModule_ProvideSceneBeanFactory(CollectModule module) {
    this.module = module;
  }

  @Override
  public List<CollectMultipleItemBean> get() {
    return provideSceneBean(module);
  }

  public static CollectModule_ProvideSceneBeanFactory create(CollectModule module) {
    return new CollectModule_ProvideSceneBeanFactory(module);
  }

  public static List<CollectMultipleItemBean> provideSceneBean(CollectModule instance) {
    // Throws NullPointerException with this message if the module ever returns null for this
    // non-@Nullable binding.
    return Preconditions.checkNotNull(
        instance.provideSceneBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
