/*
 * Dagger Factory for the List<HouseBean> binding. get() delegates to the static provideHouseBean,
 * which asks the module for a new empty ArrayList and rejects null.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.HouseBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings("unchecked")
public final class HouseModule_ProvideHouseBeanFactory
    implements Factory<List<HouseBean>> {
  private final HouseModule module;

  public HouseModule_ProvideHouseBeanFactory(HouseModule module) {
    this.module = module;
  }

  @Override
  public List<HouseBean> get() {
    return provideHouseBean(module);
  }

  public static HouseModule_ProvideHouseBeanFactory create(HouseModule module) {
    return new HouseModule_ProvideHouseBeanFactory(module);
  }

  public static List<HouseBean> provideHouseBean(HouseModule module) {
    // The factory keeps no instance itself. Any sharing of one list per fragment scope comes from
    // the component around it.
    return Preconditions.checkNotNull(
        module.provideHouseBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
