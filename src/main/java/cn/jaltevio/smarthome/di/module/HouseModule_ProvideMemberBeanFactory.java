/*
 * Dagger Factory for the List<MemberBean> binding. get() delegates to the static
 * provideMemberBean, which takes a new empty ArrayList from the module and rejects null.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.MemberBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings("unchecked")
public final class HouseModule_ProvideMemberBeanFactory
    implements Factory<List<MemberBean>> {
  private final HouseModule module;

  public HouseModule_ProvideMemberBeanFactory(HouseModule module) {
    this.module = module;
  }

  @Override
  public List<MemberBean> get() {
    return provideMemberBean(module);
  }

  public static HouseModule_ProvideMemberBeanFactory create(HouseModule module) {
    return new HouseModule_ProvideMemberBeanFactory(module);
  }

  public static List<MemberBean> provideMemberBean(HouseModule module) {
    // The factory itself keeps no instance. One shared list per fragment scope depends on the
    // component wrapping this factory.
    return Preconditions.checkNotNull(
        module.provideMemberBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
