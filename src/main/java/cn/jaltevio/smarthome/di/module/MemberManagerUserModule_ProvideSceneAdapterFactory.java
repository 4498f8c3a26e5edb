/*
 * Builds the RoleManagementAdapter by feeding MemberManagerUserModule.provideSceneAdapter a
 * RoleManagementBean list and the Application, each pulled from its own provider when get() runs.
 * The static provideSceneAdapter makes the module call and the null check, so callers that already
 * hold the values need no providers. The module shown returns a new adapter, so the check does not
 * fire for it.
 */
package cn.jaltevio.smarthome.di.module;

import android.app.Application;

import cn.jaltevio.smarthome.mvp.http.entity.RoleManagementBean;
import cn.jaltevio.smarthome.mvp.ui.adapter.RoleManagementAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MemberManagerUserModule_ProvideSceneAdapterFactory implements Factory<RoleManagementAdapter> {
  private final MemberManagerUserModule module;

  /**
   * Whatever list this provider returns is passed into the adapter's constructor.
   */
  private final Provider<List<RoleManagementBean>> listProvider;

  private final Provider<Application> applicationProvider;

  public MemberManagerUserModule_ProvideSceneAdapterFactory(
      MemberManagerUserModule module,
      Provider<List<RoleManagementBean>> listProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.listProvider = listProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RoleManagementAdapter get() {
    // Both providers are read on every call, in argument order, list before application.
    return provideSceneAdapter(module, listProvider.get(), applicationProvider.get());
  }

  public static MemberManagerUserModule_ProvideSceneAdapterFactory create(
      MemberManagerUserModule module,
      Provider<List<RoleManagementBean>> listProvider,
      Provider<Application> applicationProvider) {
    return new MemberManagerUserModule_ProvideSceneAdapterFactory(
        module, listProvider, applicationProvider);
  }

  /**
   * Proxies {@link MemberManagerUserModule#provideSceneAdapter(List, Application)}.
   */
  public static RoleManagementAdapter provideSceneAdapter(
      MemberManagerUserModule instance,
      List<RoleManagementBean> sceneBeans,
      Application application) {
    return Preconditions.checkNotNull(
        instance.provideSceneAdapter(sceneBeans, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
