/*
 * Dagger Factory for MemberAdapter, bound through HouseModule's provideSceneAdapter. On each get()
 * it resolves the member list and the Application from their providers and forwards both, with the
 * module, to the static provideSceneAdapter. That method rejects a null adapter.
 */
package cn.jaltevio.smarthome.di.module;

import android.app.Application;

import cn.jaltevio.smarthome.mvp.http.entity.MemberBean;
import cn.jaltevio.smarthome.mvp.ui.adapter.MemberAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HouseModule_ProvideSceneAdapterFactory
    implements Factory<MemberAdapter> {
  private final HouseModule module;

  /**
   * Supplies the fragment-scoped List<MemberBean>, the same list object other consumers of that
   * type receive in this component.
   */
  private final Provider<List<MemberBean>> memberBeanListProvider;

  private final Provider<Application> applicationProvider;

  public HouseModule_ProvideSceneAdapterFactory(
      HouseModule module,
      Provider<List<MemberBean>> memberBeanListProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.memberBeanListProvider = memberBeanListProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MemberAdapter get() {
    // Both providers are queried on each call, member list first. Only the module decides what the
    // adapter is built from.
    return provideSceneAdapter(module, memberBeanListProvider.get(), applicationProvider.get());
  }

  public static HouseModule_ProvideSceneAdapterFactory create(
      HouseModule module,
      Provider<List<MemberBean>> memberBeanListProvider,
      Provider<Application> applicationProvider) {
    return new HouseModule_ProvideSceneAdapterFactory(
        module, memberBeanListProvider, applicationProvider);
  }

  public static MemberAdapter provideSceneAdapter(
      HouseModule module, List<MemberBean> sceneBeans, Application application) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideSceneAdapter(sceneBeans, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
