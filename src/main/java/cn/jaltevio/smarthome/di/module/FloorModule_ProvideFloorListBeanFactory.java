/*
 * Supplies the List<FloorListBean> from FloorModule.provideFloorListBean on the stored module; get
 * and the static provideFloorListBean share that single call.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FloorModule_ProvideFloorListBeanFactory
    implements Factory<List<FloorListBean>> {
  private final FloorModule module;

  public FloorModule_ProvideFloorListBeanFactory(FloorModule module) {
    this.module = module;
  }

  @Override
  public List<FloorListBean> get() {
    return provideFloorListBean(module);
  }

  public static FloorModule_ProvideFloorListBeanFactory create(FloorModule module) {
    return new FloorModule_ProvideFloorListBeanFactory(module);
  }

  public static List<FloorListBean> provideFloorListBean(FloorModule instance) {
    // FloorModule returns a fresh ArrayList, and a null from the module would throw
    // NullPointerException here.
    return Preconditions.checkNotNull(instance.provideFloorListBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
